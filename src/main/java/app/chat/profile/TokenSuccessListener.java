/*
 * Reads the string from the token result through a() and passes it to the fragment's
 * chatViewModel.updateToken.
 */
package app.chat.profile;

public class TokenSuccessListener implements c.e.b.c.k.g_2 {
    public final ChatsFragment fragment;

    public TokenSuccessListener(ChatsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void b(Object o) {
        String token = ((c.e.d.x.a_2) o).a();
        this.fragment.chatViewModel.updateToken(token);
    }
}
