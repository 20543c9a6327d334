// Stand-in for a signed-in Firebase user: its uid (a) and email (b).
package c.e.d.p;

public class p {
    public final String a, b;

    public p(String a, String b) {
        this.a = a;
        this.b = b;
    }

    public String K() {
        return a;
    }
}
