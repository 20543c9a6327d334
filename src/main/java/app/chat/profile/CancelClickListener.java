/*
 * Hands a click to the sheet's g0(), the same call SaveClickListener makes after saving.
 */
package app.chat.profile;

import android.view.View;

public class CancelClickListener implements View.OnClickListener{
    public final EditProfileSheet sheet;


    public CancelClickListener(EditProfileSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public void onClick(View v) {
        sheet.g0();
    }
}
