// Stand-in for the realtime database's config: j = frozen (in use), h = persistence enabled.
package c.e.d.r.t;

public class h_2 {
    public boolean j, h;
}
