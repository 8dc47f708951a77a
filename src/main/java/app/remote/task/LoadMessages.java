/*
 * Single task emitting the Message list from MessageRepository.getAllMessages with no arguments;
 * LoadAllMessages differs only by calling getPendingMessages.
 */
package app.remote.task;

import android.content.Context;

import app.message.remote.MessageRepository;
import app.data.retry.SingleAuthRetry;

import com.galsato.eventelling.edprhs.data.model.Message;

import io.reactivex.Single;

import java.util.List;

public class LoadMessages extends SingleAuthRetry<List<Message>> {
    public LoadMessages(Context context) {
        super(context);
    }

    @Override
    public Single<List<Message>> createSource() {
        return new MessageRepository(context).getAllMessages();
    }
}
