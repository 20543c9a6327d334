// Stand-in for an instance-id result: its token.
package c.e.d.x;

public class a_2 {
    final String b;

    public a_2(String b) {
        this.b = b;
    }

    public String a() {
        return b;
    }
}
