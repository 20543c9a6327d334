/*
 * Runnable that MainActivity posts with a delay. When it runs, it shows a ThemeDialog on that
 * activity with the Testing style and a ThemeDialogListener that points back to this task.
 */
package com.sellania.livechat.bigoochat.streamvideocall.livevideocall;

import com.sellania.livechat.bigoochat.R;
import com.sellania.livechat.bigoochat.streamvideocall.common.ThemeDialog;

public class ThemeDialogTask implements Runnable {
    public final MainActivity mainActivity;

    public ThemeDialogTask(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void run() {
        new ThemeDialog(mainActivity, R.style.Testing, new ThemeDialogListener(this)).show();
    }
}
