/*
 * Process-wide publish/subscribe hub with three separate RxJava PublishSubject streams, one per
 * event type. Posting pushes an event only to the observers subscribed at that moment. Nothing is
 * buffered or replayed, so late subscribers miss earlier events. The hasDetailObservers and
 * hasChatObservers checks let a poster find out whether anyone is listening on those streams.
 */
package app.events;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class EventBus {

    public PublishSubject<BaseEvent> baseEvents = PublishSubject.create();
    public PublishSubject<DetailEvent> detailEvents = PublishSubject.create();
    public PublishSubject<ChatEvent> chatEvents = PublishSubject.create();

    public static EventBus instance;

    /**
     * Created on the first call; posters and observers must share this instance for events to
     * reach each other.
     */
    public static EventBus getInstance() {
        if (instance == null) {
            instance = new EventBus();
        }

        return instance;
    }

    public void postBaseEvent(BaseEvent event) {
        baseEvents.onNext(event);
    }

    public void postDetailEvent(DetailEvent event) {
        detailEvents.onNext(event);
    }

    public void postChatEvent(ChatEvent event) {
        chatEvents.onNext(event);
    }

    public Observable<BaseEvent> observeBaseEvents() {
        return baseEvents;
    }

    public Observable<DetailEvent> observeDetailEvents() {
        return detailEvents;
    }

    public Observable<ChatEvent> observeChatEvents() {
        return chatEvents;
    }

    public boolean hasDetailObservers() {
        return detailEvents.hasObservers();
    }
    
    public boolean hasChatObservers() {
        return chatEvents.hasObservers();
    }

    public static class BaseEvent {

    }

    public static class ChatEvent {

        public String message;
        public String chatId;

        public ChatEvent(String chatId, String message) {
            this.chatId = chatId;
            this.message = message;
        }
    }

    public static class DetailEvent {

        public String title;
        public String text;
        public String url;
        public String chatId;

        /**
         * Argument order is title, text, chatId, url, which differs from the field order above.
         */
        public DetailEvent(String title, String text, String chatId, String url) {
            this.chatId = chatId;
            this.title = title;
            this.text = text;
            this.url = url;
        }
    }
}
