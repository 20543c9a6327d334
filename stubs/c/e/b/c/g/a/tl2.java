// Stand-in for the mobile ads service; reports initialisation done to its listener.
package c.e.b.c.g.a;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import c.e.b.c.e.b_2;

public class tl2 {
    public void A4(gb adapterCreator) throws RemoteException {
    }

    public void Q() throws RemoteException {
    }

    public void N6(String appId, b_2<?> wrapper) throws RemoteException {
        // Completes at once by running the wrapped listener; nothing is initialised.
        new Handler(Looper.getMainLooper()).post((Runnable) wrapper.a);
    }
}
