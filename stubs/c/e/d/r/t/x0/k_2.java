// Stand-in for the realtime database's QuerySpec: a path and the child its children are ordered by (null: by key).
package c.e.d.r.t.x0;

public class k_2 {
    public final String a, b;

    public k_2(String a, String b) {
        this.a = a;
        this.b = b;
    }
}
