// Stand-in for the ads SDK's ad request (an ad service, not rebuilt).
package b.b.b.a.a;

import java.util.HashSet;
import java.util.Set;

public class d {
    /** The request data that an ad loads. */
    public final a a;

    private d(a data) {
        a = data;
    }

    public static class a {
        /** Ids of the test devices. */
        public final Set<String> d = new HashSet<>();
    }

    /** Builds a request. */
    public static class a_2 {
        public final d.a a = new d.a();

        public d a() {
            return new d(a);
        }
    }
}
