/*
 * Holds a single public id for a chat entry.
 */
package app.chat.client.core.main.messaging.data.model;

public class ChatItem {
    public String id;
}
