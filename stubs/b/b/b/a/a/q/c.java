// Stand-in for the ads SDK's initialisation listener (an ad service, not rebuilt).
package b.b.b.a.a.q;

public interface c {
    void a(b_2 status);
}
