/*
 * Single task that hands the stored ArrayList of Message to MessageRepository.deleteMessages in
 * one call and emits the ArrayList it returns.
 */
package app.remote.task;

import android.content.Context;

import app.message.remote.MessageRepository;
import app.data.retry.SingleAuthRetry;

import com.galsato.eventelling.edprhs.data.model.Message;

import io.reactivex.Single;

import java.util.ArrayList;

public class SendMessages extends SingleAuthRetry<ArrayList<Message>> {

    public ArrayList<Message> messages;

    public SendMessages(Context context, ArrayList<Message> messages) {
        super(context);
        this.messages = messages;
    }

    @Override
    public Single<ArrayList<Message>> createSource() {
        // The list is held by reference, so changes to it before createSource runs change what is
        // sent; an empty or null list is passed on unchecked here.
        return new MessageRepository(context).deleteMessages(messages);
    }
}
