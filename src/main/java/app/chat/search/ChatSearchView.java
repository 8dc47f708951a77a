/*
 * View contract for the search screen, which receives the list of found users.
 */
package app.chat.search;

import app.base.BaseView;

import com.galsato.eventelling.edprhs.data.model.chat.UserChat;

import java.util.List;

public interface ChatSearchView extends BaseView {
    void showChats(List<UserChat> chats);
}
