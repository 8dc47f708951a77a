/*
 * Binds image chat messages into the picture row layout. ImageBinder first applies the shared
 * bubble layout from bindCommon. If the message URL is a web URL, Picasso loads it into the
 * picture view, resized and cropped to a square. Otherwise any pending load is cancelled and the
 * view is cleared, so a recycled row does not keep the previous image. A progress bar shows while
 * the message is sending, and taps on the picture reach the MessageActionListener only outside the
 * SENDING state.
 */
package app.chat.renderer;

import android.content.Context;
import android.util.Patterns;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.github.vivchar.rendererrecyclerviewadapter.binder.ViewFinder;
import com.squareup.picasso.Picasso;
import com.galsato.eventelling.edprhs.R;
import com.galsato.eventelling.edprhs.data.model.chat.Chat;
import com.galsato.eventelling.edprhs.data.model.chat.ChatMessage;
import com.galsato.eventelling.edprhs.data.model.chat.ChatMessageImage;

import java.util.List;

public class ImageMessageBinder extends MessageBinder<ChatMessageImage> {
    public ImageMessageBinder(Context context, int ownMargin, Chat chat, MessageActionListener listener) {
        super(R.layout.row_chatroom_picture, ChatMessageImage.class,
                new ImageBinder(context, ownMargin, chat, listener));
    }

    public static class ImageBinder extends CommonBinder<ChatMessageImage> {
        /**
         * Final, so every image tap for this binder goes to the listener given at construction.
         */
        public final MessageActionListener listener;

        public ImageBinder(Context context, int ownMargin, Chat chat, MessageActionListener listener) {
            super(context, ownMargin, chat);
            this.listener = listener;
        }


        @Override
        public void bindView(final ChatMessageImage message, ViewFinder finder, List<Object> payloads) {
            super.bindCommon(message, finder, payloads);
            // A load starts only for a non-null URL that matches Patterns.WEB_URL. Otherwise this
            // bind cancels any pending load and clears the ImageView.
            if (message.getUrl() != null && Patterns.WEB_URL.matcher(message.getUrl()).matches()) {
                // Square target edge in pixels, read from resources. resize followed by centerCrop
                // fills that square and cuts off the longer side of the source.
                final int largeImageSize = finder.getRootView().getContext().getResources()
                        .getDimensionPixelSize(R.dimen.chat_message_picture_large);
                Picasso.with(context)
                        .load(message.getUrl())
                        .resize(largeImageSize, largeImageSize)
                        .centerCrop()
                        .into((ImageView) finder.find(R.id.ivPicture));
            } else {
                final ImageView picture = (ImageView) finder.find(R.id.ivPicture);
                Picasso.with(context).cancelRequest(picture);
                picture.setImageDrawable(null);
            }

            ((ProgressBar) finder.find(R.id.pbDoc)).setVisibility(message.getStatus() == ChatMessage.DeliveryStatus.SENDING ? View.VISIBLE : View.GONE);
            // A new listener is set on each bind so the tap uses this message. The listener gets
            // the raw URL, which can be null or a non-web string when the picture was cleared
            // above.
            finder.setOnClickListener(R.id.ivPicture, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (message.getStatus() != ChatMessage.DeliveryStatus.SENDING)
                        listener.openImage(message.getUrl());
                }
            });
        }
    }

    /**
     * Receives the URL of a tapped picture message that is not sending.
     */
    public interface MessageActionListener {
        void openImage(String fileUri);
    }
}
