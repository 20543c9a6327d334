// Stand-in for the native ad loader builder; U2() builds (holds the listeners).
package c.e.b.c.g.a;

import android.os.RemoteException;

public class xk2 {
    public i5 a;
    public mj2 b;

    public void Q1(i5 listener) throws RemoteException {
        a = listener;
    }

    public void M1(mj2 listener) throws RemoteException {
        b = listener;
    }

    public xk2 U2() throws RemoteException {
        return this;
    }
}
