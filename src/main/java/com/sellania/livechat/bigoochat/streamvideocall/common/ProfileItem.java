/*
 * lock is the one non-string field; ProfileAdapter passes it as a boolean extra.
 */
package com.sellania.livechat.bigoochat.streamvideocall.common;

/** An entry of node "profile". */
public class ProfileItem {
    public String id, name, year, country, love, image, gender;
    public boolean lock;
}
