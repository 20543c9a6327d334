/*
 * Plain public holder for a user's id, name, picture address, bio and status.
 */
package app.chat.client.core.main.messaging.data.model;

public class User {
    public String id;
    public String name;
    public String imageUrl;
    public String bio;
    public String status;

    // the database keeps the name under "username"
    public void setUsername(String username) {
        this.name = username;
    }
}
