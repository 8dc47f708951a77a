/*
 * Contract for a screen that displays the chat list and a loading indicator.
 */
package app.chat.list;

import app.base.BaseView;

import com.galsato.eventelling.edprhs.data.model.chat.Chat;

import java.util.List;

public interface ChatListView extends BaseView {

    void showChats(List<Chat> chats);
    void showLoading();
    void hideLoading();
}
