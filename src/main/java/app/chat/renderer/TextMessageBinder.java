/*
 * Binds text chat messages into the text row layout and makes web URLs in them clickable.
 * TextBinder applies the shared bubble layout, puts the text into an emoticon-aware view, and
 * aligns that view to the end side for the session user's own messages and to the start side
 * otherwise. It then runs linkify, which splits the text on spaces and passes each token matching
 * Patterns.WEB_URL to linkifySpan. That method attaches a LinkSpan to the next occurrence that has
 * no span yet. Tapping a span opens the URL through an ACTION_VIEW intent, adding an http scheme
 * when none is present.
 */
package app.chat.renderer;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.text.style.ClickableSpan;
import android.util.Patterns;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.emoji.apple.EmoticonProviders;
import app.message.net.SessionManager;

import com.github.vivchar.rendererrecyclerviewadapter.binder.ViewFinder;
import com.kevalpatel2106.emoticongifkeyboard.widget.EmoticonTextView;
import com.galsato.eventelling.edprhs.R;
import com.galsato.eventelling.edprhs.data.model.chat.Chat;
import com.galsato.eventelling.edprhs.data.model.chat.ChatMessageText;

import java.util.List;

public class TextMessageBinder extends MessageBinder<ChatMessageText> {
    public TextMessageBinder(Context context, int ownMargin, Chat chat) {
        super(R.layout.row_chatroom_text, ChatMessageText.class, new TextBinder(context, ownMargin, chat));
    }


    public static class TextBinder extends CommonBinder<ChatMessageText> {
        public TextBinder(Context context, int ownMargin, Chat chat) {
            super(context, ownMargin, chat);
        }


        @Override
        public void bindView(ChatMessageText item, ViewFinder finder, List<Object> payloads) {
            super.bindCommon(item, finder, payloads);
            EmoticonTextView emoticonView = finder.find(R.id.tvText);

            emoticonView.setEmoticonProvider(EmoticonProviders.getProvider());
            emoticonView.setText(item.getText());

            // A message without a user, or with no session chat user available, is not own.
            boolean own = item.getUser() != null && SessionManager.getInstance().getChatUser(context) != null
                    && item.getUser().getUserId().equals(SessionManager.getInstance().getChatUser(context).getUserId());
            // The same ownership test as in bindCommon, here applied to the gravity of the text
            // view inside the bubble.
            if (own) {
                ((LinearLayout.LayoutParams) emoticonView.getLayoutParams()).gravity = Gravity.RIGHT;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    ((LinearLayout.LayoutParams) emoticonView.getLayoutParams()).gravity = Gravity.END;
                }

            } else {
                ((LinearLayout.LayoutParams) emoticonView.getLayoutParams()).gravity = Gravity.LEFT;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    ((LinearLayout.LayoutParams) emoticonView.getLayoutParams()).gravity = Gravity.START;

                }

            }


            // Runs after setText because linkifySpan reads and spans whatever text the view holds
            // now.
            linkify(emoticonView, item.getText());


        }

        public final void linkify(TextView view, String value) {
            // Only single spaces separate tokens, so "see example.com now" gives three tokens and
            // only "example.com" is linkified. A URL followed by a comma or a newline stays inside
            // a larger token.
            String[] links = value.split(" ");
            if (links != null && links.length > 0) {
                for (final String linkValue : links) {
                    boolean isLink = Patterns.WEB_URL.matcher(linkValue).matches();
                    if (isLink) {
                        // Each matching token gets its own listener holding that token, so a URL
                        // that appears twice gets two spans with the same target.
                        linkifySpan(view, linkValue, new OnLinkClick() {
                            @Override
                            public void onLinkClick() {
                                String url = linkValue;
                                if (!url.startsWith("http://") && !url.startsWith("https://"))
                                    url = "http://" + linkValue;
                                Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                                browserIntent.setData(Uri.parse(url));
                                context.startActivity(browserIntent);
                            }
                        });
                    }
                }
            }
        }

        /**
         * Spans one occurrence of link in the view's current text and makes sure the view passes
         * taps to its ClickableSpans.
         */
        public final void linkifySpan(TextView textView, String link, OnLinkClick listener) {
            final CharSequence text = textView.getText();
            final String string = text.toString();
            final LinkSpan span = new LinkSpan(listener);

            // Each call spans the first occurrence of the link that does not already carry a
            // LinkSpan, so a repeated link gets one span per occurrence.
            int start = string.indexOf(link);
            // For example, with the text "a.io x a.io", the first call spans index 0. The second
            // call finds that span, moves on to index 7 and spans there.
            while (start != -1 && text instanceof Spanned
                    && ((Spanned) text).getSpans(start, start + link.length(), LinkSpan.class).length > 0) {
                start = string.indexOf(link, start + 1);
            }
            int end = start + link.length();

            if (start == -1) return;

            // Spannable text takes the span in place. Otherwise a SpannableString copy is spanned
            // and set back on the view, so the next call sees Spanned text and its skip loop
            // works.
            if (text instanceof Spannable) {
                ((Spannable) text).setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                SpannableString s = SpannableString.valueOf(text);
                s.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                textView.setText(s);
            }

            MovementMethod m = textView.getMovementMethod();
            // A ClickableSpan's onClick fires on taps only under LinkMovementMethod, so that
            // method is installed when no movement method or a different one is set.
            if (m == null || !(m instanceof LinkMovementMethod)) {
                textView.setMovementMethod(LinkMovementMethod.getInstance());

            }
        }

        /**
         * Callback run by a LinkSpan when it is tapped.
         */
        public interface OnLinkClick {
            void onLinkClick();
        }

        /**
         * Forwards span clicks to its OnLinkClick. With a null listener the span still draws as a
         * link but does nothing when tapped.
         */
        public static class LinkSpan extends ClickableSpan {
            public OnLinkClick listener;

            public LinkSpan(OnLinkClick listener) {
                this.listener = listener;
            }


            @Override
            public void onClick(View widget) {
                if (listener != null)
                    listener.onLinkClick();
            }
        }
    }
}
