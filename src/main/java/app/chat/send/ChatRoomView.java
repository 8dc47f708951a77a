/*
 * Presenter contract for the chat room screen, bound to a ChatroomView. It takes activity results,
 * shows the header and the room in given fragments, takes the chat strategy and displays single
 * messages or text.
 */
package app.chat.send;

import android.app.Activity;
import android.content.Intent;

import app.base.BaseFragment;
import app.chatroom.ui.ChatroomView;
import app.di.Presenter;

import com.galsato.eventelling.edprhs.app.chat.chatroom.strategy.ChatStrategy;
import com.galsato.eventelling.edprhs.data.model.chat.ChatMessage;

public interface ChatRoomView extends Presenter<ChatroomView> {

    void handleActivityResult(int requestCode, int resultCode, Intent data);

    void showChatHeader(BaseFragment baseFragment);

    void showChatRoom(BaseFragment baseFragment, Activity activity);

    void setStrategy(ChatStrategy strategy);

    void showMessage(ChatMessage message);

    void showText(String text);
}
