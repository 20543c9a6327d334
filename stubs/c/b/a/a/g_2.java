// Stand-in for a billing purchase: a() its sku.
package c.b.a.a;

public class g_2 {
    final String s;

    g_2(String s) {
        this.s = s;
    }

    public String a() {
        return s;
    }
}
