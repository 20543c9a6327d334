/*
 * Applies a user snapshot to ProfileFragment. It maps the snapshot to a User, copies name,
 * imageUrl and bio into the fragment's fields, then shows them in its views. When the mapping
 * yields null, only a toast is shown and the fields keep their earlier values.
 */
package app.chat.profile;

import android.widget.Toast;

import androidx.lifecycle.Observer;

import app.chat.client.core.main.messaging.data.model.User;

import com.sellania.livechat.bigoochat.R;

public class ProfileObserver implements Observer {
    public final ProfileFragment profileFragment;

    public ProfileObserver(ProfileFragment profileFragment) {
        this.profileFragment = profileFragment;
    }

    @Override
    public void onChanged(Object o) {
        c.e.d.r.a_2 snapshot = (c.e.d.r.a_2) o;
        User user = c.e.d.r.t.w0.p.a_2.b(snapshot.a.l.getValue(), User.class);
        if (user != null) {
            // The fields are updated before the views, so anything that reads them later sees this
            // snapshot's values.
            this.profileFragment.name = user.name;
            this.profileFragment.imageUrl = user.imageUrl;
            this.profileFragment.bio = user.bio;
            this.profileFragment.nameView.setText(this.profileFragment.name);
            this.profileFragment.bioView.setText(this.profileFragment.bio);
            // "default" selects sample_img, and any other value is loaded as a URL through
            // c.c.a.c_2, the same rule the user list and ProfileSheet use.
            if (this.profileFragment.imageUrl.equals("default")) {
                this.profileFragment.avatarView.setImageResource(R.drawable.sample_img);
            } else {
                c.c.a.c_2.d(this.profileFragment.context).j(this.profileFragment.imageUrl).e(this.profileFragment.avatarView);
            }
        } else
            Toast.makeText(this.profileFragment.context,"User not found..", Toast.LENGTH_SHORT).show();
    }
}
