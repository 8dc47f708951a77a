/*
 * Callbacks a chat screen exposes: binding a chat, adding older or newer messages, applying send
 * results, and refreshing delivery status or a single message.
 */
package app.chatroom.ui;

import app.base.BaseView;

import com.galsato.eventelling.edprhs.data.model.chat.Chat;
import com.galsato.eventelling.edprhs.data.model.chat.ChatMessage;
import com.galsato.eventelling.edprhs.data.model.chat.ChatSendMessageResponse;

import java.util.List;

public interface ChatroomView extends BaseView {

    void bindChat(Chat chat);

    void prependMessages(List<ChatMessage> messages);

    void appendMessages(List<ChatMessage> messages);

    void clearInput();

    void onMessageSent(ChatSendMessageResponse response);

    /**
     * ChatroomFragment matches by id and updates only the first message found.
     */
    void setMessageStatus(String messageId, ChatMessage.DeliveryStatus deliveryStatus);

    void refreshMessage(ChatMessage message);
}
