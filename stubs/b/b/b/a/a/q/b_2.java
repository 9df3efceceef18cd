// Stand-in for the ads SDK's initialisation status (an ad service, not rebuilt).
package b.b.b.a.a.q;

public class b_2 {
}
