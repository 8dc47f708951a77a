/*
 * Binds Message rows into a RecyclerView and tracks a multi-selection of them. Each bind fills the
 * title, date and time from the message's EventDetailDisplay and sets the row width by
 * orientation. It also attaches handlers that either report actions through NoticeActionListener
 * or change the selection. The selection list is shared state: the handlers edit it, bindImage
 * reads it to choose between a check mark and the message image, and the host reads or clears it
 * through getSelectedMessages.
 */
package app.notices;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import app.event.detail2.EventDetailDisplay;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;
import com.galsato.eventelling.edprhs.R;
import com.galsato.eventelling.edprhs.app.EventellingApplication;
import com.galsato.eventelling.edprhs.data.model.Message;
import com.midatix.zapptypography.ZappTextView;
import com.midatix.zapptypography.ZappTypography;

import java.util.ArrayList;
import java.util.List;

public class NoticesAdapter extends RecyclerView.Adapter<NoticesAdapter.ViewHolder> {

    private Context context;
    /**
     * Held by reference, not copied, so the owner can change its contents and then notify the
     * adapter; getItemCount treats null as empty.
     */
    private List<Message> messages;
    /**
     * Messages currently selected; an empty list means selection mode is off.
     */
    private ArrayList<Message> selectedMessages;
    private NoticeActionListener listener;

    public NoticesAdapter(Context context, List<Message> messages, NoticeActionListener listener) {
        this.context = context;
        this.messages = messages;
        this.listener = listener;
        selectedMessages = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return messages != null ? messages.size() : 0;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View itemView = inflater.inflate(R.layout.row_notice, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final Message message = messages.get(position);
        EventDetailDisplay display = message.createItem();
        bindImage(holder.imageView, message);
        // The layout params are changed in place to the landscape or portrait width kept on
        // EventellingApplication, chosen by the is_land boolean resource.
        ViewGroup.LayoutParams params = holder.contentView.getLayoutParams();
        params.width = context.getResources().getBoolean(R.bool.is_land) ?
                EventellingApplication.landscapeWidth : EventellingApplication.portraitWidth;
        holder.titleView.setText(display.getTitle());
        // Title, date and time all get the same typeface, looked up from the display's font style
        // string resource.
        holder.titleView.setTypeface(ZappTypography.getInstance().getTypeface(context.getString(display.getFontStyle()), context));
        holder.dateView.setText(display.getFullDate());
        holder.dateView.setTypeface(ZappTypography.getInstance().getTypeface(context.getString(display.getFontStyle()), context));
        holder.timeView.setText(display.getTimeLabel());
        holder.timeView.setTypeface(ZappTypography.getInstance().getTypeface(context.getString(display.getFontStyle()), context));
        // The favourite star drawn above the time label follows message.isExpanded; tapping the
        // label reports onItemFavorite.
        holder.timeView.setCompoundDrawablesWithIntrinsicBounds(0,
                message.isExpanded() ? R.drawable.icn_fav : R.drawable.icn_fav_off, 0, 0);
        holder.contentView.setBackgroundResource(display.getReadIcon());

        // Listeners are set again on every bind because holders are recycled, so each closure
        // refers to the message at the current position.
        holder.deleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemDelete(message);
            }
        });
        holder.contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // While a selection is active a tap toggles the message, otherwise it opens it
                if (selectedMessages.size() > 0) {
                    // Example: with one selected message, tapping it calls onSelectionEnded before
                    // removal, leaving the list empty so the next tap opens a message.
                    if (selectedMessages.contains(message)) {
                        if (selectedMessages.size() == 1) {
                            listener.onSelectionEnded();
                        }
                        selectedMessages.remove(message);
                    } else {
                        selectedMessages.add(message);
                    }
                    // Only the image depends on selection, so it alone is redrawn instead of
                    // rebinding the whole row.
                    bindImage(holder.imageView, message);
                } else {
                    listener.onItemClick(message);
                }
            }
        });
        holder.contentView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // onSelectionStarted fires only on the first long press; later ones add the
                // message only if it is missing, so the list holds no duplicates.
                if (selectedMessages.size() == 0) {
                    listener.onSelectionStarted();
                }
                if (!selectedMessages.contains(message)) {
                    selectedMessages.add(message);
                }
                bindImage(holder.imageView, message);
                // Returning true consumes the long press, so the click listener does not also
                // fire.
                return true;
            }
        });
        holder.timeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemFavorite(message);
            }
        });
        // Swiping to reveal the delete action is locked while the message is unread.
        holder.swipeLayout.setLockDrag(!display.isRead());
    }

    private void bindImage(RoundedImageView imageView, Message message) {
        // Selected rows show a check on an oval coloured background instead of the message image.
        if (selectedMessages.contains(message)) {
            imageView.setImageResource(R.drawable.icn_check);
            imageView.setOval(true);
            imageView.setBackgroundColor(
                    imageView.getResources().getColor(R.color.multi_select_message_deleted_background_icon));
        } else {
            // Clears a selection background left on this recycled view from an earlier bind.
            imageView.setBackgroundResource(0);
            String imageUrl = message.getImageUrl();
            // Only non-empty strings matching Patterns.WEB_URL are loaded; anything else shows
            // the row's default icon.
            if (imageUrl != null && !imageUrl.isEmpty() && Patterns.WEB_URL.matcher(imageUrl).matches()) {
                int size = context.getResources().getDimensionPixelSize(R.dimen.notice_row_image_size);
                // The image is resized to the square notice_row_image_size and centre-cropped.
                Picasso.with(context).load(imageUrl).resize(size, size).centerCrop().into(imageView);
            } else {
                // Cancelling any pending load for this view keeps an earlier request from
                // replacing the default icon.
                Picasso.with(context).cancelRequest(imageView);
                imageView.setImageResource(R.drawable.icn_notices);
            }
        }
    }

    /**
     * Returns the live selection list itself, so callers that clear it change the adapter's state.
     */
    public ArrayList<Message> getSelectedMessages() {
        return selectedMessages;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ZappTextView dateView;
        RoundedImageView imageView;
        ZappTextView titleView;
        ZappTextView timeView;
        RelativeLayout contentView;
        LinearLayout deleteView;
        SwipeRevealLayout swipeLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            dateView = (ZappTextView) itemView.findViewById(R.id.tvDate);
            titleView = (ZappTextView) itemView.findViewById(R.id.tvTitle);
            timeView = (ZappTextView) itemView.findViewById(R.id.tvTime);
            imageView = (RoundedImageView) itemView.findViewById(R.id.rivImage);
            deleteView = (LinearLayout) itemView.findViewById(R.id.tvDelete);
            contentView = (RelativeLayout) itemView.findViewById(R.id.rvContent);
            swipeLayout = (SwipeRevealLayout) itemView.findViewById(R.id.srlContent);
        }
    }

    /**
     * onSelectionStarted and onSelectionEnded bracket the period in which taps toggle selection
     * instead of calling onItemClick.
     */
    public interface NoticeActionListener {
        void onItemClick(Message message);
        void onItemFavorite(Message message);
        void onItemDelete(Message message);
        void onSelectionStarted();
        void onSelectionEnded();
    }
}
