/*
 * Binds a list of chats to swipeable rows in a RecyclerView. Each row shows the chat's avatar,
 * name, silence state, unread count and the relative date of its last message. The chat's own item
 * strategy fills in the last-message text and the status view. Taps on the silence area, taps on
 * the row and long presses go back through the adapter's OnChatActionListener or open the row's
 * swipe layout.
 */
package app.chat.list;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.kevalpatel2106.emoticongifkeyboard.widget.EmoticonTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;
import com.galsato.eventelling.edprhs.R;
import com.galsato.eventelling.edprhs.app.EventellingApplication;
import app.emoji.apple.EmoticonProviders;
import app.media.DateFormatter;
import com.galsato.eventelling.edprhs.data.model.chat.Chat;
import com.galsato.eventelling.edprhs.data.model.chat.ChatMessage;
import com.midatix.zapptypography.ZappTextView;

import java.util.List;

public class ChatListAdapter<T extends Chat> extends RecyclerView.Adapter<ChatListAdapter.ChatViewHolder> {

    public Context context;
    public List<T> chats;
    public OnChatActionListener listener;

    public ChatListAdapter(Context context, List<T> chats, OnChatActionListener listener) {
        this.context = context;
        this.chats = chats;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the list shows no rows instead of failing.
        return chats != null ? chats.size() : 0;
    }

    @Override
    public void onBindViewHolder(ChatViewHolder holder, int position) {

        final Chat chat = chats.get(position);

        // The row width is set on every bind to the app-wide landscape or portrait width, picked
        // by the is_land resource boolean.
        holder.rowContent.getLayoutParams().width = context.getResources().getBoolean(R.bool.is_land) ? EventellingApplication.landscapeWidth : EventellingApplication.portraitWidth;


        // Holders are recycled, so the no-avatar branch first cancels any pending Picasso load
        // into this ImageView; otherwise a late download for an earlier chat could replace the
        // placeholder.
        if(chat.getAvatar() != null){
            int size = context.getResources().getDimensionPixelSize(R.dimen.notice_row_image_size);

            Picasso.with(context)
                    .load(chat.getAvatar())
                    .resize(size,size)
                    .centerCrop()
                    .into(holder.imageView);
        }else{
            Picasso.with(context).cancelRequest(holder.imageView);
            holder.imageView.setImageResource(R.drawable.user_empty);

        }

        holder.titleView.setText(chat.getName());
        // The silence label, the swipe icon and the small silenced marker all read isSilenced, so
        // they match for the bound chat.
        holder.silenceTextView.setText(chat.isSilenced() ? R.string.cancel_silence : R.string.shut_up);

        holder.silenceStatusIcon.setImageResource(chat.isSilenced() ? R.drawable.btn_desactivar_silencio : R.drawable.btn_silenciar);
        holder.silencedIcon.setVisibility(chat.isSilenced() ? View.VISIBLE : View.GONE);

        holder.silenceContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onChatClick(chat);
            }
        });


        ChatMessage message = chat.getLastMessage();

        // The chat's strategy fills in the last-message text and the status view; message may be
        // null here, and the date code below allows for that.
        chat.getItemStrategy().bind(context, holder.lastMessageView, holder.statusView, chat, message);

        // Both branches set the typeface and the badge visibility because a recycled holder keeps
        // whatever the previous chat left. For example, 3 unread gives a bold preview and a badge
        // reading 3, while 0 hides the badge and sets the normal typeface.
        if(chat.getUnreadCount() > 0){
            holder.lastMessageView.setTypeface(null, Typeface.BOLD);
            holder.newMessagesView.setText(String.valueOf(chat.getUnreadCount()));
            holder.newMessagesView.setVisibility(View.VISIBLE);
        }else{
            holder.newMessagesView.setVisibility(View.GONE);
            holder.lastMessageView.setTypeface(null, Typeface.NORMAL);
        }

        // With no last message the date is hidden; otherwise the message's creation time in
        // milliseconds is formatted as a relative date.
        if(message != null){
            holder.dateView.setVisibility(View.VISIBLE);
            holder.dateView.setText(((DateFormatter)null).formatRelativeDate(context,message.getCreated().getTimeInMillis()));
        }else{
            holder.dateView.setVisibility(View.GONE);
        }

        holder.rowContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onChatSilence(chat);
            }
        });


        holder.rowContent.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // Opens the swipe layout with animation and returns true, which consumes the long
                // press so no click follows it.
                holder.swipeLayout.open(true);
                return true;
            }
        });


    }

    @Override
    public ChatViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);

        View rootView = inflater.inflate(R.layout.row_chat,parent,false);

        return new ChatViewHolder(rootView);
    }

    /**
     * Receives row actions; the adapter calls it without a null check, so a listener must be
     * supplied.
     */
    public interface OnChatActionListener {
        void onChatClick(Chat chat);
        void onChatSilence(Chat chat);
    }

    /**
     * Finds every row view once, when the holder is created, so each bind only sets content;
     * lastMessageView gets the emoticon provider here so message text can show emoticons.
     */
    public static class ChatViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout silenceContainer;
        public View statusView;

        public ImageView silenceStatusIcon;
        public ImageView silencedIcon;

        public ZappTextView newMessagesView;
        public ZappTextView dateView;
        public ZappTextView titleView;
        public ZappTextView silenceTextView;

        public EmoticonTextView lastMessageView;

        public RelativeLayout rowContent;
        public RoundedImageView imageView;
        public SwipeRevealLayout swipeLayout;

        public ChatViewHolder(View itemView) {
            super(itemView);
            rowContent = (RelativeLayout)itemView.findViewById(R.id.rlContent);
            lastMessageView = (EmoticonTextView)itemView.findViewById(R.id.tvLastMessage);

            newMessagesView = (ZappTextView)itemView.findViewById(R.id.tvNewMessages);
            titleView = (ZappTextView)itemView.findViewById(R.id.tvTitle);

            statusView = itemView.findViewById(R.id.vStatus);

            dateView = (ZappTextView)itemView.findViewById(R.id.tvDate);

            imageView = (RoundedImageView)itemView.findViewById(R.id.rivImage);

            silenceContainer = (LinearLayout)itemView.findViewById(R.id.llSilence);
            silenceTextView = (ZappTextView)itemView.findViewById(R.id.tvSilence);

            silenceStatusIcon = (ImageView)itemView.findViewById(R.id.ivSilenceStatus);

            ZappTextView tvWritting = (ZappTextView)itemView.findViewById(R.id.tvWritting);
            silencedIcon = (ImageView)itemView.findViewById(R.id.ivSilenced);

            swipeLayout = (SwipeRevealLayout)itemView.findViewById(R.id.srlContent);

            lastMessageView.setEmoticonProvider(EmoticonProviders.getProvider());


        }
    }
}
