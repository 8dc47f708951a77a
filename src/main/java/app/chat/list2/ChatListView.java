/*
 * Presenter contract for the chat list: loading the list and opening one chat.
 */
package app.chat.list2;

import app.di.Presenter;

import com.galsato.eventelling.edprhs.data.model.chat.Chat;

public interface ChatListView extends Presenter<app.chat.list.ChatListView> {

    void loadChatList();

    void openChat(Chat chat);
}
