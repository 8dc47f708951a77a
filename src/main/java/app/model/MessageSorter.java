/*
 * Sorts messages by Message's own compareTo, either through a deferred RxJava Single or as a
 * Comparator passed to a sort.
 */
package app.model;

import com.galsato.eventelling.edprhs.data.model.Message;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.annotations.NonNull;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Sorts a group of messages by their natural order
 *
 */
public class MessageSorter implements Comparator<Message> {

    public static Single<List<Message>> sortMessages(List<Message> messages) {
        return Single.create(new SingleOnSubscribe<List<Message>>() {
            @Override
            public void subscribe(@NonNull SingleEmitter<List<Message>> e) {
                // Sorting happens in place at subscription, not at creation, and the caller's own
                // list is emitted; each subscription sorts it again.
                Collections.sort(messages);
                e.onSuccess(messages);
            }
        });
    }

    @Override
    public int compare(Message first, Message second) {
        // Delegates to Message.compareTo, matching the natural order used by sortMessages.
        return first.compareTo(second);
    }

}
