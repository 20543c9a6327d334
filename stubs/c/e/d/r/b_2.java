// Stand-in for the realtime database's DatabaseError: a message.
package c.e.d.r;

public class b_2 {
    public final String a;

    public b_2(String a) {
        this.a = a;
    }
}
