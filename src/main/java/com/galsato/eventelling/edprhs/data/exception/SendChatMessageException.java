/*
 * Carries the ChatMessage that the exception is about, so a catcher can reach it through the
 * public field or through getChatMessage; the constructor calls BaseException's no-argument
 * constructor first.
 */
package com.galsato.eventelling.edprhs.data.exception;

import com.galsato.eventelling.edprhs.data.model.chat.ChatMessage;
import com.midatix.zappwebservices.exception.BaseException;

public class SendChatMessageException extends BaseException {

    public ChatMessage chatMessage;

    public SendChatMessageException(ChatMessage chatMessage) {
        super();
        this.chatMessage = chatMessage;
    }

    public ChatMessage getChatMessage() {
        return chatMessage;
    }
}
