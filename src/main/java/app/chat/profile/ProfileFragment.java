/*
 * Profile page with the name, the bio and a picture, each of which the user can change. Building
 * the view wires the three controls to onClick, gets a ProfileViewModel for this fragment, starts
 * loading the current user and lets ProfileObserver handle the result. A picture pick goes through
 * the hosting activity with request code 1. It comes back only if that activity forwards
 * onActivityResult here, after which ImageUploadTask takes the returned URI.
 */
package app.chat.profile;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.chat.client.core.main.messaging.ProfileViewModel;

import com.sellania.livechat.bigoochat.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ProfileFragment extends Fragment implements View.OnClickListener {
    public String name, imageUrl, bio;
    public TextView nameView, bioView;
    public CircleImageView avatarView;
    /**
     * Must be the hosting Activity, because onClick casts it to both Activity and h_2.
     */
    public Context context;
    public ProfileViewModel viewModel;
    /**
     * Set by ImageUploadTask.upload on each upload; null until the first one.
     */
    public c.e.d.e0.i_2 storageReference;

    public ProfileFragment(Context context) {
        this.context = context;
    }

    @Override
    public View F(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_profile, container, false);
        nameView = view.findViewById(R.id.tv_profile_username);
        bioView = view.findViewById(R.id.tv_profile_bio);
        avatarView = view.findViewById(R.id.iv_profile_image);
        avatarView.setOnClickListener(this);
        view.findViewById(R.id.btn_edit_username).setOnClickListener(this);
        view.findViewById(R.id.btn_edit_bio).setOnClickListener(this);
        // The provider is keyed to this fragment, so each ProfileFragment gets its own model.
        viewModel = new ViewModelProvider(this).get(ProfileViewModel.class);
        viewModel.loadCurrentUser();
        // Loading starts before observing, but LiveData gives an observer the latest value when it
        // becomes active, so a value posted in between is not lost.
        viewModel.currentUserLiveData.observe(this, new ProfileObserver(this));
        return view;
    }

    // the avatar picks a picture, the buttons edit the username or the bio
    @Override
    public void onClick(View v) {
        // Any click other than the avatar is taken as an edit button; the boolean is true only for
        // the username button. The pick's result arrives through the activity, not here.
        if (v == avatarView)
            ((Activity) context).startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), 1);
        else
            new EditProfileSheet(context, v.getId() == R.id.btn_edit_username).f0(((b.b.c.h_2) context).k(), "edit");
    }

    // handed on by the activity
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both the code and RESULT_OK must match, so a cancelled pick uploads nothing.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK)
            new ImageUploadTask(this).upload(data.getData());
    }
}
