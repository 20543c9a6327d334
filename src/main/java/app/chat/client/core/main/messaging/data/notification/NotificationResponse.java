/*
 * Declares an empty type with no fields or methods.
 */
package app.chat.client.core.main.messaging.data.notification;

public class NotificationResponse {
}
