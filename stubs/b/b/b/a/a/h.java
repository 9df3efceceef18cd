// Stand-in for the ads SDK's interstitial ad (an ad service, not rebuilt): it shows nothing, and
// showing a loaded one reports the ad closed once the main looper runs.
package b.b.b.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class h {
    public final a_5 a_5 = new a_5();
    private b_2 listener;

    public h(Context context) {
    }

    /** Sets the ad unit that the ad comes from. */
    public void a(String adUnitId) {
    }

    public void a(b_2 listener) {
        this.listener = listener;
    }

    public class a_5 {
        private boolean loaded;

        /** Loads an ad for the request. */
        public void a(d.a request) {
            loaded = true;
        }

        public boolean b() {
            return loaded;
        }

        /** Shows a loaded ad; the listener hears that it closed once the main looper runs. */
        public void c() {
            if (loaded) {
                loaded = false;
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            listener.a();
                        }
                    }
                });
            }
        }
    }
}
