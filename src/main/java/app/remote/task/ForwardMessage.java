/*
 * Single task that hands the whole stored Message object to MessageRepository.getMessageById and
 * emits the Message it returns.
 */
package app.remote.task;

import android.content.Context;

import app.message.remote.MessageRepository;
import app.data.retry.SingleAuthRetry;

import com.galsato.eventelling.edprhs.data.model.Message;

import io.reactivex.Single;

public class ForwardMessage extends SingleAuthRetry<Message> {

    public Message message;

    public ForwardMessage(Context context, Message message) {
        super(context);
        this.message = message;
    }

    @Override
    public Single<Message> createSource() {
        // A new MessageRepository is built from the inherited context for each source.
        return new MessageRepository(context).getMessageById(message);
    }
}
