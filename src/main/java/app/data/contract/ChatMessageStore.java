package app.data.contract;

import com.galsato.eventelling.edprhs.data.model.chat.ChatMessage;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;
import java.util.Map;

public interface ChatMessageStore {

    /**
     * Messages are filed under the chatId given to addPendingMessage, and findByChat reads them back by that
     * same id.
     */
    Single<Map<String, List<ChatMessage>>> getPendingMessages();
    Single<List<ChatMessage>> findByChat(String chatId);
    Completable addPendingMessage(ChatMessage data, String chatId);
    Completable deleteAll();

}
