/*
 * Passes sign-up and sign-in straight through: each method returns the j_2 task from a or b on the
 * FirebaseAuth instance unchanged, and callers attach their own listeners.
 */
package com.sellania.livechat.bigoochat.streamvideocall.chat;

import androidx.lifecycle.ViewModel;

import c.e.b.c.k.j_2;
import c.e.d.p.p;
import com.google.firebase.auth.FirebaseAuth;

public class AuthViewModel extends ViewModel {

    public j_2<p> signUp(String email, String password) {
        return FirebaseAuth.getInstance().a(email, password);
    }

    public j_2<p> signIn(String email, String password) {
        return FirebaseAuth.getInstance().b(email, password);
    }
}
