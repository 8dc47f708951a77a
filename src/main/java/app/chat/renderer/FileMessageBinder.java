/*
 * Binds file-attachment chat messages into the attachment row layout. The outer binder pairs that
 * layout and the ChatMessageFile class with a FileBinder. FileBinder first applies the shared
 * bubble layout from bindCommon. It then shows the file name with its formatted size and the MIME
 * subtype, and shows a progress bar while the message is sending. Taps on the MIME type label
 * reach the OutgoingActionListener only when the message is not in the SENDING state.
 */
package app.chat.renderer;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

import app.media.MediaUtils;

import com.github.vivchar.rendererrecyclerviewadapter.binder.ViewFinder;
import com.galsato.eventelling.edprhs.R;
import com.galsato.eventelling.edprhs.data.model.chat.Chat;
import com.galsato.eventelling.edprhs.data.model.chat.ChatMessage;
import com.galsato.eventelling.edprhs.data.model.chat.ChatMessageFile;

import java.util.List;

public class FileMessageBinder extends MessageBinder<ChatMessageFile> {
    public FileMessageBinder(Context context, int ownMargin, Chat chat, OutgoingActionListener listener) {
        super(R.layout.row_chatroom_attachment, ChatMessageFile.class, new FileBinder(context, ownMargin, chat, listener));
    }

    public static class FileBinder extends CommonBinder<ChatMessageFile> {
        /**
         * Public and not final, so the target of file taps can be swapped after construction.
         */
        public OutgoingActionListener listener;

        public FileBinder(Context context, int ownMargin, Chat chat, OutgoingActionListener listener) {
            super(context, ownMargin, chat);
            this.listener = listener;
        }

        @Override
        public void bindView(final ChatMessageFile message, ViewFinder finder, List<Object> payloads) {
            super.bindCommon(message, finder, payloads);
            // Built from the name and size only, before the MIME type is read or rewritten.
            String fileNameFormatted = message.getAttachment().getName() + " (" + MediaUtils.formatFileSize(message.getAttachment().getSize()) + ")";
            // MPEG audio/video attachments are handled as MP3
            if (message.getAttachment().getMimeType().equals("audio/mpeg") || message.getAttachment().getMimeType().equals("video/mpeg"))
                message.getAttachment().setMimeType("audio/mp3");
            // The MPEG rewrite above changes the attachment object itself, so every later read or
            // bind of this message sees audio/mp3.
            finder.setText(R.id.tvFileName, fileNameFormatted);
            String[] typeSplit = message.getAttachment().getMimeType().split("/");
            // Shows the part after the first slash, so "application/pdf" shows "pdf". A type with
            // no slash is shown whole.
            String type = typeSplit.length > 1 ? typeSplit[1] : typeSplit[0];
            ((ProgressBar) finder.find(R.id.pbDoc)).setVisibility(message.getStatus() == ChatMessage.DeliveryStatus.SENDING ? View.VISIBLE : View.GONE);
            finder.setText(R.id.tvMimeType, type);
            // A new listener is set on each bind so that a tap refers to the message now bound to
            // this recycled row.
            finder.setOnClickListener(R.id.tvMimeType, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (message.getStatus() != ChatMessage.DeliveryStatus.SENDING)
                        listener.openFile(message.getAttachment().getUrl());
                }
            });


        }
    }

    /**
     * Receives the attachment URL of a tapped file message that is not sending.
     */
    public interface OutgoingActionListener {
        void openFile(String fileUri);
    }
}
