package app.data.contract;

import com.galsato.eventelling.edprhs.data.model.chat.ChatMessage;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;
import java.util.Map;

public interface ChatMessageStore {

    /**
     * Messages are filed under the chatId given to save, and findByChat reads them back by that
     * same id.
     */
    Single<Map<String, List<ChatMessage>>> findAllGroupedByChat();
    Single<List<ChatMessage>> findByChat(String chatId);
    Completable save(ChatMessage data, String chatId);
    Completable deleteAll();

}
