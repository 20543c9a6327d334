// Stand-in for the mobile ads request and its builder.
package c.e.b.c.a;

public class e_2 {
    public static class a_2 {
        public e_2 a() {
            return new e_2();
        }
    }
}
