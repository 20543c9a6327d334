/*
 * Shows a read-only profile sheet. The username, bio and image URL are all fixed at construction,
 * and nothing is fetched. The view is filled once when F builds it, so a sheet that is already
 * built does not pick up later changes to these values.
 */
package app.chat.profile;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.sellania.livechat.bigoochat.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Objects;

public class ProfileSheet extends c.e.b.d.h.e_2 {
    public CircleImageView avatarImage;
    public TextView usernameView;
    public TextView bioView;
    /**
     * Used only for loading a non-default image.
     */
    public Context context;

    public String imageUrl;
    public String username;
    public String bio;


    public ProfileSheet(String username, String imageUrl, String bio, Context context) {
        this.username = username;
        this.imageUrl = imageUrl;
        this.bio = bio;
        this.context = context;
    }


    @Override
    public void E(Bundle savedInstanceState) {
        super.E(savedInstanceState);
        // normal dialog style, themed as a bottom sheet
        this.g0 = 0;
        this.h0 = R.style.CustomBottomSheetDialogTheme;
    }


    @Override
    public View F(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bottom_sheet_show_profile, container, false);
        // l0's window must be non-null, otherwise requireNonNull throws before the view is
        // returned.
        Objects.requireNonNull(this.l0.getWindow()).setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        this.avatarImage = view.findViewById(R.id.iv_profile_bottom_sheet);
        this.usernameView = view.findViewById(R.id.tv_profile__bottom_sheet_fragment_username);
        this.bioView = view.findViewById(R.id.tv_profile_bottom_sheet_fragment_bio);

        // username and bio are set as given. A null value simply leaves the text view empty.
        this.usernameView.setText(this.username);
        this.bioView.setText(this.bio);
        // The "default" image value shows the bundled sample_img, and any other value is treated
        // as a URL.
        if (this.imageUrl.equals("default")) {
            this.avatarImage.setImageResource(R.drawable.sample_img);
        } else {
            c.c.a.c_2.d(this.context).j(this.imageUrl).e(this.avatarImage);
        }

        return view;
    }


}
