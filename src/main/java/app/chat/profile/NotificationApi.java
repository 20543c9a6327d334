/*
 * Declares one call to "fcm/send" that sends a MessagePayload and returns NotificationResponse.
 * The Content-Type and Authorization strings are fixed on every request.
 */
package app.chat.profile;

import app.chat.client.core.main.messaging.data.notification.MessagePayload;
import app.chat.client.core.main.messaging.data.notification.NotificationResponse;

public interface NotificationApi {

    @l.g0.k_2({"Content-Type:application/json",
            "Authorization:key=YOUR_FCM_SERVER_KEY"
    })

    @l.g0.o("fcm/send")
    l.d_2<NotificationResponse> sendMessage(@l.g0.a_2 MessagePayload messagePayload);
}
