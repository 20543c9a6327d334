/*
 * A sheet with a single input field used both for username and for bio edits. isUsernameMode,
 * fixed when the sheet is constructed, decides which one SaveClickListener writes. The save and
 * cancel listeners read this sheet's public fields, so the view model and the field references
 * must be set by F before any click.
 */
package app.chat.profile;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import app.chat.client.core.main.messaging.ProfileViewModel;

import com.sellania.livechat.bigoochat.R;

import java.util.Objects;

public class EditProfileSheet extends c.e.b.d.h.e_2 {
    /**
     * Scoped to this sheet. SaveClickListener reads its session for the current user.
     */
    public ProfileViewModel viewModel;

    public EditText inputField;
    public TextView saveButton;
    public TextView cancelButton;

    /**
     * SaveClickListener fills this and newBio with trimmed input just before writing.
     */
    public String newUsername;
    public String newBio;
    /**
     * This is unboxed when a save is clicked, so it must be non-null.
     */
    public Boolean isUsernameMode;


    public EditProfileSheet(Context context, Boolean isUsernameMode) {
        this.isUsernameMode = isUsernameMode;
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
        View view = inflater.inflate(R.layout.fragment_bottom_sheet_bio_username_update, container, false);
        // With adjust-resize the window shrinks when the keyboard opens. l0's window must be
        // non-null here, otherwise requireNonNull throws.
        Objects.requireNonNull(this.l0.getWindow()).setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Focus goes to the same input that is stored in inputField below.
        view.findViewById(R.id.et_user_input_bottom_sheet_fragment).requestFocus();


        Application application = Objects.requireNonNull(this.g()).getApplication();
        ViewModelProvider.AndroidViewModelFactory factory = ViewModelProvider.AndroidViewModelFactory.getInstance(application);
        this.viewModel = new ViewModelProvider(this, factory).get(ProfileViewModel.class);

        this.inputField = view.findViewById(R.id.et_user_input_bottom_sheet_fragment);
        this.saveButton = view.findViewById(R.id.btn_save_bottom_sheet);
        this.cancelButton = view.findViewById(R.id.btn_cancel_bottom_sheet);

        // Both listeners keep this sheet and reach its fields when they are clicked.
        saveButton.setOnClickListener(new SaveClickListener(this));

        cancelButton.setOnClickListener(new CancelClickListener(this));

        return view;
    }


}
