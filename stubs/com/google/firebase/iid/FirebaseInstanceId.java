// Stand-in for Firebase instance ids: one token for this install, kept for the process.
package com.google.firebase.iid;

import c.e.b.c.c.a_2;
import c.e.b.c.k.j_2;

import java.util.UUID;

public class FirebaseInstanceId {
    static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();
    /**
     * A new token is made on each process start, while Firebase keeps an install's token across
     * restarts.
     */
    final String token = UUID.randomUUID().toString();

    public static FirebaseInstanceId a() {
        return INSTANCE;
    }

    public j_2<c.e.d.x.a_2> b() {
        return a_2.K(new c.e.d.x.a_2(token));
    }
}
