// Stand-in for the mobile ads native ad (headline a) and its loaded listener.
package c.e.b.c.a;

public class o_2 {
    public final String a;

    public o_2(String headline) {
        a = headline;
    }

    public interface a_2 {
        void a(o_2 ad);
    }
}
