/*
 * Listener given to ThemeDialog that holds the ThemeDialogTask which opened the dialog. It
 * declares no methods of its own.
 */
package com.sellania.livechat.bigoochat.streamvideocall.livevideocall;

import com.sellania.livechat.bigoochat.streamvideocall.common.ThemeDialog;

public class ThemeDialogListener implements ThemeDialog.Listener {
    public final ThemeDialogTask task;

    public ThemeDialogListener(ThemeDialogTask task) {
        this.task = task;
    }


}
