package com.galsato.eventelling.edprhs.app.chat.itemStrategy.chatStrategy;

import android.content.Context;
import android.view.View;

import com.galsato.eventelling.edprhs.data.model.chat.Chat;
import com.galsato.eventelling.edprhs.data.model.chat.ChatMessage;
import com.kevalpatel2106.emoticongifkeyboard.widget.EmoticonTextView;

/**
 * How a kind of chat (individual or group) shows its row in the chat list and the header of its
 * messages in the chat room.
 */
public interface ChatItemStrategy {

    /**
     * Fills the list row: the last message's label (message may be null) and the status view.
     */
    void bind(Context context, EmoticonTextView lastMessageView, View statusView, Chat chat, ChatMessage message);

    /**
     * Sets the delivery tick on the date view and shows or hides the sender view. The message
     * binder clears the tick and fills the sender afterwards for messages of other users.
     */
    void bindHeader(View dateView, View userView, ChatMessage message);

    /**
     * Bubble background of an own message.
     */
    int getBackgroundRes(ChatMessage message);
}
