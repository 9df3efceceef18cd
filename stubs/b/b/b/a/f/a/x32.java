// Stand-in for the ads SDK's entry point (an ad service, not rebuilt): it loads no ads.
package b.b.b.a.f.a;

import android.content.Context;

import b.b.b.a.a.q.b_2;
import b.b.b.a.a.q.c;

public class x32 {
    private static final x32 instance = new x32();

    public static x32 a() {
        return instance;
    }

    /** Initialises the SDK for appId and reports the status to listener, when one is given. */
    public void a(Context context, String appId, c listener) {
        if (listener != null) {
            listener.a(new b_2());
        }
    }
}
