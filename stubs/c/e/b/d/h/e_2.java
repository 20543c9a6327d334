// Stand-in for Material's BottomSheetDialogFragment: shows the fragment's view in a Dialog.
package c.e.b.d.h;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.Fragment;

import b.l.a.j_2;

public class e_2 extends Fragment {
    public int g0;
    public int h0;
    public Dialog l0;

    public void f0(j_2 manager, String tag) {
        activity = manager.activity;
        E(null);
        // Shows an ordinary Dialog rather than a bottom sheet, and the tag is ignored.
        l0 = new Dialog(activity, h0);
        View content = view = F(l0.getLayoutInflater(), null, null);
        if (content != null) l0.setContentView(content);
        l0.show();
        manager.b(this);
    }

    public void g0() {
        if (l0 != null) l0.dismiss();
    }
}
