// Stand-in for the app's renamed AppCompatActivity, which no registry serves: it hands on to the
// framework's Activity.
package a.b.k;

import android.app.Activity;

public class l extends Activity {
}
