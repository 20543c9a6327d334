/*
 * Sets up the sign-up screen by binding the username, email and password inputs, the button and
 * the login link, creating the auth and profile view models, and passing the activity itself to
 * the click listener objects. registerUser builds a new user's profile map and writes it to the
 * "Users" collection under the id taken from firebaseUser. One MutableLiveData is shared by the
 * save success and error listeners, then stored on the profile view model and observed for this
 * activity's lifetime. firebaseUser must be assigned before registerUser runs.
 */
package com.sellania.livechat.bigoochat.streamvideocall.chat.view.ui;

import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import b.b.c.h_2;

import com.sellania.livechat.bigoochat.streamvideocall.chat.AuthViewModel;
import com.sellania.livechat.bigoochat.streamvideocall.chat.ProfileViewModel;
import com.sellania.livechat.bigoochat.streamvideocall.chat.data.repository.SaveUserErrorListener;
import com.sellania.livechat.bigoochat.streamvideocall.chat.data.repository.SaveUserListener;
import com.sellania.livechat.bigoochat.streamvideocall.chat.data.repository.UserSession;
import c.e.d.p.p;

import com.sellania.livechat.bigoochat.R;

import java.util.HashMap;

public class SignupActivity extends h_2 {

    public FrameLayout progressBar;
    public Context context;
    public EditText usernameInput, emailInput, passwordInput;
    public Button signInButton;
    public TextView loginLink;

    public p firebaseUser;
    public AuthViewModel authViewModel;
    public ProfileViewModel profileViewModel;

    public String timestamp;
    public String defaultImageUrl;
    public String userId;

    public String pendingName, pendingEmail, pendingPassword;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_signup);

        usernameInput = findViewById(R.id.et_signin_username);
        emailInput = findViewById(R.id.et_signin_email);
        passwordInput = findViewById(R.id.et_signin_password);

        signInButton = findViewById(R.id.btn_signin);
        loginLink = findViewById(R.id.text_to_login);

        context = this;

        // Both providers use this activity as owner, so the same AuthViewModel and
        // ProfileViewModel instances come back after a configuration change. The
        // AndroidViewModelFactory passes the Application to their constructors.
        authViewModel = new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())).get(AuthViewModel.class);
        profileViewModel = new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())).get(ProfileViewModel.class);

        progressBar = findViewById(R.id.progress_bar_signIn);

        // Each listener receives the activity, so it can reach the public fields and methods
        // declared here.
        signInButton.setOnClickListener(new SignupClickListener(this));

        loginLink.setOnClickListener(new LoginLinkClickListener(this));

    }

    /**
     * Requires firebaseUser to be set, or the call at the userId line throws NullPointerException
     * before anything is written. The profile map has eight entries, and the same result LiveData
     * is handed to both write listeners.
     */
    public final void registerUser(final String username, final String emailID) {

        // Stored as a decimal string of epoch milliseconds, not as a number.
        timestamp = Long.toString(System.currentTimeMillis());
        defaultImageUrl = "default";

        userId = firebaseUser.K();

        // store the new user's profile in the "Users" collection
        UserSession userSession = profileViewModel.userSession;
        MutableLiveData<Boolean> result = app.common.util.text.TextBuilder.newLiveData(userSession);
        HashMap<String, Object> user = new HashMap<>();
        user.put("id", userId);
        user.put("username", username);
        user.put("emailId", emailID);
        user.put("timestamp", timestamp);
        user.put("imageUrl", defaultImageUrl);
        user.put("bio", "Hey there!");
        user.put("status", "offline");
        // Keeps a lowercased copy of the name next to the original, so "Alice" is saved with
        // search "alice".
        user.put("search", username.toLowerCase());
        userSession.db.d("Users").i(userId).k(user).c(new SaveUserListener(userSession, result)).e(new SaveUserErrorListener(userSession, result));
        // Replacing saveResult leaves observers of any earlier LiveData without further updates.
        // The observer below is tied to this activity's lifecycle and is removed when the activity
        // is destroyed.
        profileViewModel.saveResult = result;

        profileViewModel.saveResult.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {

            }
        });

    }
}
