package com.galsato.eventelling.edprhs.app.chat.itemStrategy.chatStrategy;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.message.net.SessionManager;

import com.galsato.eventelling.edprhs.data.model.chat.Chat;
import com.galsato.eventelling.edprhs.data.model.chat.ChatMessage;
import com.galsato.eventelling.edprhs.data.model.chat.UserChat;
import com.kevalpatel2106.emoticongifkeyboard.widget.EmoticonTextView;

/**
 * A chat with one other user: the row shows whether that user is online, and messages carry no
 * sender name.
 */
public class ChatItemStrategyIndividualImpl implements ChatItemStrategy {

    @Override
    public void bind(Context context, EmoticonTextView lastMessageView, View statusView, Chat chat, ChatMessage message) {
        statusView.setVisibility(chat.online ? View.VISIBLE : View.GONE);
        if (message == null) {
            lastMessageView.setText("");
            lastMessageView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            return;
        }
        lastMessageView.setText(message.getItemStrategy().getLabel(context));
        // Own messages show their delivery tick before the text.
        UserChat currentUser = SessionManager.getInstance().getChatUser(context);
        boolean own = message.getUser() != null && currentUser != null
                && message.getUser().getUserId().equals(currentUser.getUserId());
        lastMessageView.setCompoundDrawablesWithIntrinsicBounds(own ? message.getStatus().getCheckIcon() : 0, 0, 0, 0);
    }

    @Override
    public void bindHeader(View dateView, View userView, ChatMessage message) {
        ((TextView) dateView).setCompoundDrawablesWithIntrinsicBounds(0, 0, message.getStatus().getCheckIcon(), 0);
        userView.setVisibility(View.GONE);
    }

    @Override
    public int getBackgroundRes(ChatMessage message) {
        return message.getStatus().getBackground();
    }
}
