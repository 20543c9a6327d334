/*
 * Builds a ProfileSheet for one row from the name, image URL and bio captured at bind time. It
 * stores the sheet on the adapter's profileDialog field and passes it the result of the context's
 * k() together with the tag "edit".
 */
package app.chat.list;

import android.view.View;

import app.chat.profile.ProfileSheet;

import b.b.c.h_2;
import b.l.a.j_2;

public class ProfileImageClickListener implements View.OnClickListener {
    public final String userName;
    public final String imageUrl;
    public final String bio;
    public final UserListAdapter adapter;


    public ProfileImageClickListener(UserListAdapter adapter, String userName, String imageUrl, String bio) {
        this.adapter = adapter;
        this.userName = userName;
        this.imageUrl = imageUrl;
        this.bio = bio;
    }

    @Override
    public void onClick(View v) {
        adapter.profileDialog = new ProfileSheet(userName, imageUrl, bio, adapter.context);
        // The adapter's context must be an h_2, otherwise this cast throws ClassCastException.
        j_2 manager = ((h_2) adapter.context).k();
        adapter.profileDialog.f0(manager, "edit");
    }
}
