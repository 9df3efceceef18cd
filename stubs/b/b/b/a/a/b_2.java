// Stand-in for the ads SDK's ad listener (an ad service, not rebuilt).
package b.b.b.a.a;

public class b_2 {
    /** Called when the ad has closed. */
    public void a() {
    }
}
