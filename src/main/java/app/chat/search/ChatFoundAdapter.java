/*
 * Binds UserChat search results to rows showing name, email, phone and avatar, and reports row
 * taps to a ChatFoundListener. A null or empty field hides its view. An email or phone that is
 * present becomes tappable and opens a mail composer or the dialer through a chooser.
 * ChatSearchFragment creates this adapter and calls notifyDataSetChanged when results arrive.
 */
package app.chat.search;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;
import com.galsato.eventelling.edprhs.R;
import com.galsato.eventelling.edprhs.data.model.chat.UserChat;
import com.midatix.zapptypography.ZappTextView;

import java.util.List;

public class ChatFoundAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held by reference and read on each bind; getItemCount treats null as an empty list.
     */
    public List<UserChat> chats;
    public Context context;
    public ChatFoundListener listener;

    public ChatFoundAdapter(List<UserChat> chats, Context context, ChatFoundListener listener) {
        this.chats = chats;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.row_chat_found, parent, false);
        return new ChatFoundViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ChatFoundViewHolder viewHolder = (ChatFoundViewHolder) holder;
        // Declared final so the row click below reports the chat bound at this position.
        final UserChat chat = chats.get(position);

        final String title = chat.getUserName();
        final String email = chat.getEmail();
        final String phone = chat.getPhone();
        final String avatar = chat.getAvatarUrl();

        if (title == null || title.isEmpty()) {
            viewHolder.titleText.setVisibility(View.GONE);
        } else {
            viewHolder.titleText.setText(title);
            viewHolder.titleText.setVisibility(View.VISIBLE);
        }

        if (email == null || email.isEmpty()) {
            viewHolder.emailText.setVisibility(View.GONE);
            // Clearing the listener drops the click action the recycled view kept from the row it
            // showed before.
            viewHolder.emailText.setOnClickListener(null);
        } else {
            viewHolder.emailText.setText(email);
            viewHolder.emailText.setVisibility(View.VISIBLE);
            viewHolder.emailText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
                    // ACTION_SENDTO with a mailto URI offers only mail apps; the chooser title
                    // comes from the send_email string.
                    emailIntent.setData(Uri.parse("mailto:" + email));
                    context.startActivity(Intent.createChooser(emailIntent, context.getString(R.string.send_email)));
                }
            });
        }

        if (phone == null || phone.isEmpty()) {
            viewHolder.phoneText.setVisibility(View.GONE);
            viewHolder.phoneText.setOnClickListener(null);
        } else {
            viewHolder.phoneText.setText(phone);
            viewHolder.phoneText.setVisibility(View.VISIBLE);
            viewHolder.phoneText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // ACTION_DIAL opens the dialer with the number filled in and does not place
                    // the call itself.
                    Intent phoneIntent = new Intent(Intent.ACTION_DIAL);
                    phoneIntent.setData(Uri.parse("tel:" + phone));
                    context.startActivity(Intent.createChooser(phoneIntent, context.getString(R.string.call)));
                }
            });
        }

        if (avatar == null || avatar.isEmpty()) {
            // Cancelling first stops a pending load, started for a previous row in this recycled
            // view, from later replacing the placeholder.
            Picasso.with(context).cancelRequest(viewHolder.avatarImage);
            viewHolder.avatarImage.setImageResource(R.drawable.user_empty);
        } else {
            // The image is resized to a square whose side is the row height dimension in pixels,
            // then center-cropped to fill it.
            int size = context.getResources().getDimensionPixelSize(R.dimen.notice_row_height);

            Picasso.with(context)
                    .load(avatar)
                    .resize(size, size)
                    .centerCrop()
                    .into(viewHolder.avatarImage);
        }

        viewHolder.contentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onChatClick(chat);
            }
        });
    }

    @Override
    public int getItemCount() {
        return chats != null ? chats.size() : 0;
    }

    public interface ChatFoundListener {
        void onChatClick(UserChat chat);
    }

    /**
     * Holds the row's views, looked up once when the row is inflated, so binding does not repeat
     * the findViewById calls.
     */
    public class ChatFoundViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout contentLayout;
        public RoundedImageView avatarImage;
        public ZappTextView titleText, emailText, phoneText;

        public ChatFoundViewHolder(View itemView) {
            super(itemView);

            contentLayout = (LinearLayout) itemView.findViewById(R.id.rvContent);
            phoneText = (ZappTextView) itemView.findViewById(R.id.tvPhone);
            emailText = (ZappTextView) itemView.findViewById(R.id.tvEmail);
            titleText = (ZappTextView) itemView.findViewById(R.id.tvTitle);
            avatarImage = (RoundedImageView) itemView.findViewById(R.id.rivImage);
        }
    }
}
