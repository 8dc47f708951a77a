/*
 * Single task emitting the Message list from MessageRepository.getPendingMessages; LoadMessages
 * differs only by calling getAllMessages.
 */
package app.remote.task;

import android.content.Context;

import app.message.remote.MessageRepository;
import app.data.retry.SingleAuthRetry;

import com.galsato.eventelling.edprhs.data.model.Message;

import io.reactivex.Single;

import java.util.List;

public class LoadAllMessages extends SingleAuthRetry<List<Message>> {
    public LoadAllMessages(Context context) {
        super(context);
    }

    @Override
    public Single<List<Message>> createSource() {
        // A new MessageRepository is built from the inherited context on each call.
        return new MessageRepository(context).getPendingMessages();
    }
}
