/*
 * Contract for reactive message storage, with single and bulk saves, deletion by numeric id and a
 * full wipe.
 */
package app.data.contract;

import com.galsato.eventelling.edprhs.data.model.Message;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

public interface MessageStore {
    Single<List<Message>> getMessages();
    Completable saveMessage(Message messages);
    /**
     * Java overload resolution picks this version for any argument statically typed as ArrayList,
     * and other List types go to the next one.
     */
    Completable saveMessages(ArrayList<Message> messages);
    Completable saveMessages(List<Message> messages);
    Completable deleteMessage(int id);
    Completable deleteAll();
}
