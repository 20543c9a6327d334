// Stand-in for remote-config settings: fetch timeout (a) and minimum fetch interval (b), in seconds.
package c.e.d.d0;

public class p {
    public final long a, b;

    public p(b_2 builder, Object unused) {
        a = builder.a;
        b = builder.b;
    }

    public static class b_2 {
        public long a = 60, b = 43200;
    }
}
