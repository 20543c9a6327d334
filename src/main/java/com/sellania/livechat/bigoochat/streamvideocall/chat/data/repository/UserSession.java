/*
 * db refers to the same object as database when the object is built; reassigning either one later
 * leaves the other unchanged.
 */
package com.sellania.livechat.bigoochat.streamvideocall.chat.data.repository;

// the sign-up side's name for the chat's session
public class UserSession extends app.chat.client.core.main.messaging.data.repository.UserSession {
    public c.e.d.r.i_2 db = database;
}
