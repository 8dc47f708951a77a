/*
 * Provides the shared base for chat message row binders. MessageBinder ties a layout id and
 * message class to a CommonBinder, and each concrete binder calls bindCommon before filling its
 * own views. bindCommon lets the chat's item strategy fill the header, then compares the message
 * author with the session chat user. Own messages sit on the end side with the strategy's
 * background and no user label. Others sit on the start side with a fixed background and a "name:
 * " label. The relative date is set last in both cases.
 */
package app.chat.renderer;

import android.content.Context;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.media.DateFormatter;
import app.message.net.SessionManager;

import com.github.vivchar.rendererrecyclerviewadapter.binder.ViewBinder;
import com.github.vivchar.rendererrecyclerviewadapter.binder.ViewFinder;
import com.galsato.eventelling.edprhs.R;
import com.galsato.eventelling.edprhs.app.chat.itemStrategy.chatStrategy.ChatItemStrategy;
import com.galsato.eventelling.edprhs.app.chat.itemStrategy.chatStrategy.ChatItemStrategyIndividualImpl;
import com.galsato.eventelling.edprhs.data.model.chat.Chat;
import com.galsato.eventelling.edprhs.data.model.chat.ChatMessage;
import com.galsato.eventelling.edprhs.data.model.chat.UserChat;
import com.midatix.zapptypography.ZappTextView;

import java.util.List;

public abstract class MessageBinder<T extends ChatMessage> extends ViewBinder<T> {
    public MessageBinder(int layoutId, Class<T> classType, CommonBinder<T> binder) {
        super(layoutId, classType, binder);
    }

    /**
     * Holds the context, margin and chat shared by every message kind; subclasses supply bindView
     * and call bindCommon from it.
     */
    public static abstract class CommonBinder<T extends ChatMessage> implements ViewBinder.Binder<T> {
        public final Context context;
        /**
         * In both branches ownMargin goes on the side away from the bubble, and the resource
         * margin otherMargin goes on the side the bubble hugs.
         */
        public int ownMargin;
        public Chat chat;

        public CommonBinder(Context context, int ownMargin, Chat chat) {
            this.context = context;
            this.ownMargin = ownMargin;
            this.chat = chat;
        }

        public void bindCommon(T item, ViewFinder finder, List<Object> payloads) {
            // The params object is changed in place, so llContainer's parent must use FrameLayout
            // params or this cast fails.
            FrameLayout.LayoutParams transform = (FrameLayout.LayoutParams) finder.find(R.id.llContainer).getLayoutParams();
            final int otherMargin = context.getResources().getDimensionPixelSize(R.dimen.chat_message_start_margin);
            TextView tvDate = (ZappTextView) finder.find(R.id.tvDate);
            // With no chat, the individual-chat strategy supplies the header binding and the
            // own-message background.
            final ChatItemStrategy strategy = chat != null ? chat.getItemStrategy()
                    : new ChatItemStrategyIndividualImpl();
            strategy.bindHeader(finder.find(R.id.tvDate), finder.find(R.id.tvUser), item);
            final UserChat currentUser = SessionManager.getInstance().getChatUser(context);
            // A message with no user, or a session with no chat user, falls to the other-party
            // branch.
            if (item.getUser() != null && currentUser != null && item.getUser().getUserId().equals(currentUser.getUserId())) {
                transform.leftMargin = ownMargin;
                transform.rightMargin = otherMargin;
                finder.setBackgroundResource(R.id.llContainer, strategy.getBackgroundRes(item));
                transform.gravity = Gravity.RIGHT;
                // Left and right values are set on every API level. From API 17 the start and end
                // margins and gravity are set as well, so the bubble mirrors in right-to-left
                // layouts.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    transform.setMarginStart(ownMargin);
                    transform.setMarginEnd(otherMargin);
                    transform.gravity = Gravity.END;
                }
                finder.setVisibility(R.id.tvUser, View.GONE);
            } else {
                transform.rightMargin = ownMargin;
                transform.leftMargin = otherMargin;
                finder.setBackgroundResource(R.id.llContainer, R.drawable.chat_pt);
                transform.gravity = Gravity.LEFT;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    transform.setMarginEnd(ownMargin);
                    transform.setMarginStart(otherMargin);
                    transform.gravity = Gravity.START;
                }
                ((ZappTextView) finder.find(R.id.tvDate)).setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                // For example, a user named "guest" gives the label "guest: ", and a null user
                // leaves the label empty.
                finder.setText(R.id.tvUser, item.getUser() != null ? item.getUser().getUserName().concat(": ") : "");
            }

            // Runs after either branch, so every row gets a date; the created time must be
            // non-null.
            tvDate.setText(DateFormatter.formatRelativeDate(context, item.getCreated().getTimeInMillis()));
        }
    }
}
