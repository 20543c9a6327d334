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
    static FirebaseAuth I;
    static h_2 O;
    public p f;
    final Map<String, String[]> m = new HashMap<>();

    FirebaseAuth() {
        try {
            JSONObject o = h_2.json("stub.auth.file");
            for (Iterator<String> i = o.keys(); i.hasNext(); ) {
                String e = i.next();
                m.put(e, new String[]{o.getJSONObject(e).getString("password"), o.getJSONObject(e).getString("uid")});
            }
        } catch (Exception e) {
            Log.w("FirebaseAuth", "no accounts read: " + e);
        }
    }

    public static synchronized FirebaseAuth getInstance() {
        h_2 a = h_2.c();
        if (a != O) {
            O = a;
            I = new FirebaseAuth();
        }
        return I;
    }

    // creates the account and signs it in
    public synchronized j_2<p> a(String email, String password) {
        if (TextUtils.isEmpty(email) || TextUtils.isEmpty(password)) return a_2.E(new IllegalArgumentException("Given String is empty or null"));
        if (m.containsKey(email)) return a_2.E(new Exception("The email address is already in use by another account."));
        m.put(email, new String[]{password, UUID.randomUUID().toString().replace("-", "").substring(0, 28)});
        return b(email, password);
    }

    public synchronized j_2<p> b(String email, String password) {
        if (TextUtils.isEmpty(email) || TextUtils.isEmpty(password)) return a_2.E(new IllegalArgumentException("Given String is empty or null"));
        String[] a = m.get(email);
        if (a == null || !a[0].equals(password)) return a_2.E(new Exception("The password is invalid or the user does not exist."));
        return a_2.K(f = new p(a[1], email));
    }
}
