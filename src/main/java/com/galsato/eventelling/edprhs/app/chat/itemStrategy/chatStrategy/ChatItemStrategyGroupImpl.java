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
 * A chat with several users: the row shows no online status, and messages of other users carry
 * their sender's name.
 */
public class ChatItemStrategyGroupImpl implements ChatItemStrategy {

    @Override
    public void bind(Context context, EmoticonTextView lastMessageView, View statusView, Chat chat, ChatMessage message) {
        statusView.setVisibility(View.GONE);
        if (message == null) {
            lastMessageView.setText("");
            lastMessageView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            return;
        }
        UserChat currentUser = SessionManager.getInstance().getChatUser(context);
        boolean own = message.getUser() != null && currentUser != null
                && message.getUser().getUserId().equals(currentUser.getUserId());
        String label = message.getItemStrategy().getLabel(context);
        // Messages of other users are prefixed with the sender, e.g. "Ann: hello".
        if (!own && message.getUser() != null && message.getUser().getUserName() != null) {
            label = message.getUser().getUserName() + ": " + label;
        }
        lastMessageView.setText(label);
        lastMessageView.setCompoundDrawablesWithIntrinsicBounds(own ? message.getStatus().getCheckIcon() : 0, 0, 0, 0);
    }

    @Override
    public void bindHeader(View dateView, View userView, ChatMessage message) {
        ((TextView) dateView).setCompoundDrawablesWithIntrinsicBounds(0, 0, message.getStatus().getCheckIcon(), 0);
        userView.setVisibility(View.VISIBLE);
    }

    @Override
    public int getBackgroundRes(ChatMessage message) {
        return message.getStatus().getBackground();
    }
}
