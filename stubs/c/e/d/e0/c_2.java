// Stand-in for Firebase Storage: files kept under the folder that stub.storage.dir names.
package c.e.d.e0;

public class c_2 {
    public static c_2 c() {
        return new c_2();
    }

    public i_2 f(String path) {
        return new i_2(path);
    }
}
