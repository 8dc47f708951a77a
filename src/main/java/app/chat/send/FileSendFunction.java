/*
 * Send step for a file message, used as a function that maps a String to a send result. When the
 * presenter has a chat, it first appends the file to the view's message list. It then returns the
 * presenter strategy's send for that file.
 */
package app.chat.send;

import com.galsato.eventelling.edprhs.data.model.chat.ChatMessage;
import com.galsato.eventelling.edprhs.data.model.chat.ChatMessageFile;
import com.galsato.eventelling.edprhs.data.model.chat.ChatSendMessageResponse;

import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import java.util.ArrayList;

public class FileSendFunction implements Function<String, SingleSource<ChatSendMessageResponse>> {

    public final ChatPresenter presenter;
    public final ChatMessageFile file;

    public FileSendFunction(ChatPresenter presenter, ChatMessageFile file) {
        this.presenter = presenter;
        this.file = file;
    }

    @Override
    public SingleSource<ChatSendMessageResponse> apply(String s) {
        if (presenter.chat != null) {
            // Notifico a la vista actual que hay un nuevo mensaje para mostrar
            ArrayList<ChatMessage> messages = new ArrayList<>();
            messages.add(file);

            presenter.view.appendMessages(messages);
        }

        // The send still happens when presenter.chat is null; only the local append is skipped.
        return presenter.strategy.sendMessage(presenter.view.getHostContext(), file);
    }
}
