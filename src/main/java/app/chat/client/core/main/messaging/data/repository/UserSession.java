/*
 * Reads both handles once, when the object is built, into public fields.
 */
package app.chat.client.core.main.messaging.data.repository;

import com.google.firebase.auth.FirebaseAuth;

public class UserSession {
    public c.e.d.r.i_2 database = c.e.d.r.i_2.b();
    public c.e.d.p.p user = FirebaseAuth.getInstance().f;
}
