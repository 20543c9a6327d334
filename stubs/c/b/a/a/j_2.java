// Stand-in for billing item details: a() sku, b() price.
package c.b.a.a;

public class j_2 {
    final String s, p;

    j_2(String s, String p) {
        this.s = s;
        this.p = p;
    }

    public String a() {
        return s;
    }

    public String b() {
        return p;
    }
}
