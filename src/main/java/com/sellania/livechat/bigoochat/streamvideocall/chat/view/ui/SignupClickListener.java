/*
 * Reads the sign-up form, refuses it with a toast if a field is empty, else shows the progress bar
 * and starts account creation with itself as the result listener. The typed values wait in
 * SignupActivity's pending fields until a() runs, which either stores the user, records name and
 * email and opens HomeActivity, or toasts the message of task.m().
 */
package com.sellania.livechat.bigoochat.streamvideocall.chat.view.ui;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import c.e.b.c.k.j_2;
import c.e.d.p.p;

import com.sellania.livechat.bigoochat.R;

public class SignupClickListener implements View.OnClickListener, c.e.b.c.k.e_2<p> {
    public final SignupActivity activity;

    public SignupClickListener(SignupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.pendingName = activity.usernameInput.getText().toString().trim();
        activity.pendingEmail = activity.emailInput.getText().toString().trim();
        // The password is not trimmed, so surrounding spaces stay part of it, while a name or
        // email of only spaces becomes empty and fails the check below.
        activity.pendingPassword = activity.passwordInput.getText().toString();
        if (activity.pendingName.isEmpty() || activity.pendingEmail.isEmpty() || activity.pendingPassword.isEmpty()) {
            Toast.makeText(activity, R.string.chat_fill_all, Toast.LENGTH_SHORT).show();
            return;
        }
        activity.progressBar.setVisibility(View.VISIBLE);
        activity.authViewModel.signUp(activity.pendingEmail, activity.pendingPassword).h(this);
    }

    // sign-up finished
    @Override
    public void a(j_2<p> task) {
        activity.progressBar.setVisibility(View.GONE);
        if (task.r()) {
            activity.firebaseUser = task.n();
            activity.registerUser(activity.pendingName, activity.pendingEmail);
            activity.startActivity(new Intent(activity, HomeActivity.class));
            activity.finish();
        } else
            Toast.makeText(activity, task.m().getMessage(), Toast.LENGTH_SHORT).show();
    }
}
