/*
 * Single task that passes the stored Message to MessageRepository.deleteMessage and emits the
 * Message returned by that call.
 */
package app.remote.task;

import android.content.Context;

import app.message.remote.MessageRepository;
import app.data.retry.SingleAuthRetry;

import com.galsato.eventelling.edprhs.data.model.Message;

import io.reactivex.Single;

public class SendMessage extends SingleAuthRetry<Message> {

    public Message message;

    public SendMessage(Context context, Message message) {
        super(context);
        this.message = message;
    }

    @Override
    public Single<Message> createSource() {
        // SendMessages does the same for an ArrayList through deleteMessages.
        return new MessageRepository(context).deleteMessage(message);
    }
}
