/*
 * Binds a list of User rows to views inflated from user_list_item_view. Each row shows the user's
 * name and avatar, an online badge when showOnlineStatus is set, and a crown icon on every row but
 * the first. A tap on the avatar goes to ProfileImageClickListener and a tap on the row goes to
 * ChatItemClickListener; both keep a reference back to this adapter for its context and
 * profileDialog.
 */
package app.chat.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.chat.client.core.main.messaging.data.model.User;
import app.chat.profile.ProfileSheet;

import com.sellania.livechat.bigoochat.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.IOException;
import java.util.ArrayList;

public class UserListAdapter extends RecyclerView.d_2 {

    public ArrayList<User> users;
    public Context context;
    /**
     * This Boolean is unboxed during binding, so it has to be non-null.
     */
    public Boolean showOnlineStatus;
    /**
     * ProfileImageClickListener writes this field each time an avatar is tapped.
     */
    public ProfileSheet profileDialog;


    public UserListAdapter(ArrayList<User> users, Context context, Boolean showOnlineStatus) {
        this.users = users;
        this.context = context;
        this.showOnlineStatus = showOnlineStatus;
    }


    @Override
    public RecyclerView.z g(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(this.context);
        // attachToRoot is false because the returned holder's view is added to the parent later.
        View userItemView = layoutInflater.inflate(R.layout.user_list_item_view, parent, false);
        return new UserViewHolder(userItemView);
    }

    @Override
    public void e(RecyclerView.z holder, final int position) {

        UserViewHolder viewHolder = (UserViewHolder) holder;
        final User user = users.get(position);

        String imageUrl = user.imageUrl;
        String userName = user.name;
        String bio = user.bio;

        // status is read only when showOnlineStatus is true.
        String status = user.status;
        if (showOnlineStatus) {
            try {
                // the badge shows for online users while the ping answers; the ping only runs for them
                if (status.contains("online") && Runtime.getRuntime().exec("ping -c 1 google.com").waitFor() == 0) {
                    viewHolder.statusIcon.setBackgroundResource(R.drawable.online_status);
                } else {
                    viewHolder.statusIcon.setBackgroundResource(0);
                }

            } catch (InterruptedException | IOException e) {
                e.printStackTrace();
            }
        } else {
            // When the badge is turned off it is hidden outright with GONE rather than given an
            // empty background.
            viewHolder.statusIcon.setVisibility(View.GONE);
        }


        // The literal "default" selects the bundled sample_img. Any other value is passed as a URL
        // through c.c.a.c_2 into the image view.
        if (imageUrl.equals("default")) {
            viewHolder.profileImage.setImageResource(R.drawable.sample_img);
        } else {
            c.c.a.c_2.d(context).j(imageUrl).e(viewHolder.profileImage);
        }

        viewHolder.userNameView.setText(userName);

        viewHolder.profileImage.setOnClickListener(new ProfileImageClickListener(this, userName, imageUrl, bio));

        // Both branches set the visibility, so a recycled holder never keeps the crown state from
        // an earlier row. Row 0 hides the crown; row 1 and later show it.
        if (position == 0) {
            viewHolder.crownIcon.setVisibility(View.GONE);
        } else
            viewHolder.crownIcon.setVisibility(View.VISIBLE);


        // The listener gets this bind's position and user, so a rebind replaces it with current
        // values.
        viewHolder.b_4.setOnClickListener(new ChatItemClickListener(this, position, user));


    }


    @Override
    public int a() {
        return users.size();
    }

    @Override
    public int c(int position) {
        // Returns the position itself, so each row reports a distinct value: row 3 returns 3.
        return position;
    }


    /**
     * Looks up the four row views once, so binding only sets their contents.
     */
    public class UserViewHolder extends RecyclerView.z {

        public CircleImageView profileImage;
        public TextView userNameView;
        public ImageView statusIcon;
        public ImageView crownIcon;


        public UserViewHolder(View itemView) {
            super(itemView);

            profileImage = itemView.findViewById(R.id.profile_image);
            userNameView = itemView.findViewById(R.id.user_name_list);
            statusIcon = itemView.findViewById(R.id.iv_status_user_list);
            crownIcon = itemView.findViewById(R.id.king);
        }
    }
}
