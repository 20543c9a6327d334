/*
 * Signs in with email and password. onClick shows a toast when either field is empty; otherwise it
 * calls AuthViewModel.signIn and registers this activity as the task's listener. a(task) opens
 * HomeActivity and finishes when task.r() is true, and otherwise toasts the message of task.m().
 * The signup link only starts SignupActivity and leaves this one below it.
 */
package com.sellania.livechat.bigoochat.streamvideocall.chat.view.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import b.b.c.h_2;
import c.e.b.c.k.j_2;
import c.e.d.p.p;

import com.sellania.livechat.bigoochat.R;
import com.sellania.livechat.bigoochat.streamvideocall.chat.AuthViewModel;

public class LoginActivity extends h_2 implements View.OnClickListener, c.e.b.c.k.e_2<p> {
    public EditText emailInput, passwordInput;
    public View signupLink;
    public AuthViewModel authViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        emailInput = findViewById(R.id.et_login_email);
        passwordInput = findViewById(R.id.et_login_password);
        signupLink = findViewById(R.id.text_to_signup);
        authViewModel = new ViewModelProvider(this).get(AuthViewModel.class);
        findViewById(R.id.btn_login).setOnClickListener(this);
        signupLink.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == signupLink) {
            startActivity(new Intent(this, SignupActivity.class));
            return;
        }
        // Only the email is trimmed, so a password made only of spaces still counts as filled.
        String email = emailInput.getText().toString().trim(), password = passwordInput.getText().toString();
        if (email.isEmpty() || password.isEmpty())
            Toast.makeText(this, R.string.chat_fill_all, Toast.LENGTH_SHORT).show();
        else
            authViewModel.signIn(email, password).h(this);
    }

    // sign-in finished
    @Override
    public void a(j_2<p> task) {
        if (task.r()) {
            startActivity(new Intent(this, HomeActivity.class));
            // finish() takes the login screen off the back stack, so back from HomeActivity does
            // not return here.
            finish();
        } else
            Toast.makeText(this, task.m().getMessage(), Toast.LENGTH_SHORT).show();
    }
}
