// Stand-in for Firebase sign-in: email accounts of this app start and of the stub.auth.file JSON, kept in memory.
package com.google.firebase.auth;

import android.text.TextUtils;
import android.util.Log;

import c.e.b.c.c.a_2;
import c.e.b.c.k.j_2;
import c.e.d.h_2;
import c.e.d.p.p;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;

public class FirebaseAuth {
    static FirebaseAuth instance;
    static h_2 app;
    public p f;
    // email -> {password, uid}
    final Map<String, String[]> accounts = new HashMap<>();

    FirebaseAuth() {
        try {
            JSONObject file = h_2.json("stub.auth.file");
            for (Iterator<String> emails = file.keys(); emails.hasNext(); ) {
                String email = emails.next();
                accounts.put(email, new String[]{file.getJSONObject(email).getString("password"), file.getJSONObject(email).getString("uid")});
            }
        } catch (Exception e) {
            Log.w("FirebaseAuth", "no accounts read: " + e);
        }
    }

    public static synchronized FirebaseAuth getInstance() {
        h_2 current = h_2.c();
        if (current != app) {
            app = current;
            instance = new FirebaseAuth();
        }
        return instance;
    }

    // creates the account and signs it in
    public synchronized j_2<p> a(String email, String password) {
        if (TextUtils.isEmpty(email) || TextUtils.isEmpty(password)) return a_2.E(new IllegalArgumentException("Given String is empty or null"));
        if (accounts.containsKey(email)) return a_2.E(new Exception("The email address is already in use by another account."));
        // Accounts made here live only in this object's map and are lost when the process ends or
        // the app changes, and no password length or email format is checked, unlike Firebase
        // Authentication.
        accounts.put(email, new String[]{password, UUID.randomUUID().toString().replace("-", "").substring(0, 28)});
        return b(email, password);
    }

    public synchronized j_2<p> b(String email, String password) {
        if (TextUtils.isEmpty(email) || TextUtils.isEmpty(password)) return a_2.E(new IllegalArgumentException("Given String is empty or null"));
        String[] account = accounts.get(email);
        if (account == null || !account[0].equals(password)) return a_2.E(new Exception("The password is invalid or the user does not exist."));
        return a_2.K(f = new p(account[1], email));
    }
}
