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
        SignupActivity a = activity;
        a.pendingName = a.usernameInput.getText().toString().trim();
        a.pendingEmail = a.emailInput.getText().toString().trim();
        a.pendingPassword = a.passwordInput.getText().toString();
        if (a.pendingName.isEmpty() || a.pendingEmail.isEmpty() || a.pendingPassword.isEmpty()) {
            Toast.makeText(a, R.string.chat_fill_all, Toast.LENGTH_SHORT).show();
            return;
        }
        a.progressBar.setVisibility(View.VISIBLE);
        a.authViewModel.signUp(a.pendingEmail, a.pendingPassword).h(this);
    }

    // sign-up finished
    @Override
    public void a(j_2<p> task) {
        SignupActivity a = activity;
        a.progressBar.setVisibility(View.GONE);
        if (task.r()) {
            a.firebaseUser = task.n();
            a.registerUser(a.pendingName, a.pendingEmail);
            a.startActivity(new Intent(a, HomeActivity.class));
            a.finish();
        } else
            Toast.makeText(a, task.m().getMessage(), Toast.LENGTH_SHORT).show();
    }
}
