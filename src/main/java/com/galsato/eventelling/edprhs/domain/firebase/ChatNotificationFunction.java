package com.galsato.eventelling.edprhs.domain.firebase;

import android.content.Context;

import app.chat.list.ChatRepository;
import app.events.EventBus;

import com.galsato.eventelling.edprhs.data.model.chat.Chat;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.functions.Function;

/**
 * Passes the fetched {@link Chat} to the {@link ChatRepository} and then resolves a
 * {@link Completable} that shows the status bar notification through a
 * {@link ChatNotificationSubscriber}.
 */
public final class ChatNotificationFunction implements Function<Chat, CompletableSource> {

    /**
     * Context and event are public because ChatNotificationSubscriber reads them.
     */
    public final Context context;
    public final EventBus.DetailEvent event;

    public ChatNotificationFunction(Context context, EventBus.DetailEvent event) {
        this.context = context;
        this.event = event;
    }

    @Override
    public CompletableSource apply(Chat chat) {
        // The chat is stored before notifying. With andThen, a failed upsert means no notification
        // is shown.
        return ChatRepository.getInstance().upsertChat(chat)
                .andThen(Completable.create(new ChatNotificationSubscriber(this, chat)));
    }
}
