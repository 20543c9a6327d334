/*
 * Handles a tap on one chat row. The row at position 0 always opens MessageActivity. Any other row
 * opens it only when the purchase value from UserPrefs is non-empty, and otherwise starts
 * AdsDialog.
 */
package app.chat.list;

import android.content.Intent;
import android.view.View;

import app.chat.client.core.main.messaging.data.model.User;
import app.chat.client.core.main.prefs.UserPrefs;

import com.sellania.livechat.bigoochat.streamvideocall.chat.view.ui.MessageActivity;
import com.sellania.livechat.bigoochat.streamvideocall.inapp.AdsDialog;

public class ChatItemClickListener implements View.OnClickListener {
    /**
     * This is the adapter position captured when the row was bound, and it is never updated. If
     * rows move without rebinding, the gate uses the old index.
     */
    public final int position;
    public final User user;
    public final UserListAdapter adapter;


    public ChatItemClickListener(UserListAdapter adapter, int position, User user) {
        this.adapter = adapter;
        this.position = position;
        this.user = user;
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        if (position == 0) {
            intent = new Intent(adapter.context, MessageActivity.class);
            // Both branches that open the chat pass the row user's id under the "userid" extra,
            // and both start the activity from the adapter's context.
            intent.putExtra("userid", user.id);
            adapter.context.startActivity(intent);
        } else if (!UserPrefs.getInstance().getPurchase().equals("")) {
            intent = new Intent(adapter.context, MessageActivity.class);
            intent.putExtra("userid", user.id);
            adapter.context.startActivity(intent);
        } else {
            adapter.context.startActivity(new Intent(adapter.context, AdsDialog.class));
        }
    }
}
