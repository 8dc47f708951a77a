/*
 * Image counterpart of FileSendFunction: when the presenter has a chat, it appends the image to
 * the view right away, then hands the image to the presenter's strategy to send.
 */
package app.chat.send;

import com.galsato.eventelling.edprhs.data.model.chat.ChatMessage;
import com.galsato.eventelling.edprhs.data.model.chat.ChatMessageImage;
import com.galsato.eventelling.edprhs.data.model.chat.ChatSendMessageResponse;

import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import java.util.ArrayList;

public class ImageSendFunction implements Function<String, SingleSource<ChatSendMessageResponse>> {

    public final ChatPresenter presenter;
    public final ChatMessageImage image;

    public ImageSendFunction(ChatPresenter presenter, ChatMessageImage image) {
        this.presenter = presenter;
        this.image = image;
    }

    @Override
    public SingleSource<ChatSendMessageResponse> apply(String s) {
        // The append runs synchronously inside apply, so the image appears in the list before the
        // returned send is subscribed.
        if (presenter.chat != null) {
            ArrayList<ChatMessage> messages = new ArrayList<>();
            messages.add(image);

            presenter.view.appendMessages(messages);
        }

        return presenter.strategy.sendMessage(presenter.view.getHostContext(), image);
    }
}
