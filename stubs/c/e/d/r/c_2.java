// Stand-in for the realtime database's DatabaseException.
package c.e.d.r;

public class c_2 extends RuntimeException {
    public c_2(String message) {
        super(message);
    }
}
