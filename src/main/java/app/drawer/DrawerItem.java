/*
 * Defines every navigation drawer entry as an enum constant, each holding an ItemDelegate. The
 * delegate decides from boolean resources whether the entry is shown, inflates its row with a
 * title and a leading icon, and creates the fragment opened when it is picked. MESSAGES, EVENTS
 * and DOCUMENTS read an int under "notificationId" from the arguments bundle, 0 if absent. SHARE
 * starts a chooser itself and returns no fragment, so callers of createFragment must accept null.
 * Because enum constants are single instances, the mutable notificationId field is shared
 * process-wide per item.
 */
package app.drawer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import app.chat.list.ChatListFragment;
import app.event.list.EventListFragment;
import app.notices.NoticesFragment;
import app.ui.documents.DocumentsFragment;
import app.user.UserFragment;
import app.webview.WebviewFragment;

import com.galsato.eventelling.edprhs.R;
import com.galsato.eventelling.edprhs.app.webview.strategy.HomeStrategy;
import com.midatix.zapptypography.ZappTextView;

import searchtoolbar.ToolbarHostFragment;

import java.util.ArrayList;
import java.util.List;

public enum DrawerItem {
    /**
     * Always shown; opens a web view on the home URL with the home title.
     */
    HOME(new ItemDelegate() {
        @Override
        public ToolbarHostFragment createFragment(Bundle args, Context ctx) {
            return WebviewFragment.newInstance(
                    new HomeStrategy(
                            ctx.getString(R.string.eventelling_home_url),
                            ctx.getString(R.string.home)
                    )
            );
        }

        @Override
        public View createView(Context ctx) {
            // Inflated without a parent, so the row's layout params come from the layout it is
            // later added to.
            View itemView = LayoutInflater.from(ctx).inflate(R.layout.drawer_item, null);
            ZappTextView tvTitle = (ZappTextView) itemView.findViewById(R.id.tvTitle);
            tvTitle.setText(R.string.home);
            // Icon at the start edge only; 0 for the other sides means no drawable there.
            tvTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icn_home, 0, 0, 0);
            return itemView;
        }

        @Override
        public boolean isVisible(Context ctx) {
            return true;
        }
    }),
    MESSAGES(
            new ItemDelegate() {
                @Override
                public ToolbarHostFragment createFragment(Bundle args, Context ctx) {
                    NoticesFragment noticesFragment = new NoticesFragment();
                    noticesFragment.setArguments(args);
                    if (args != null) {
                        // With args null the fragment keeps its own default value.
                        noticesFragment.pendingIndex = args.getInt("notificationId", 0);
                    }
                    return noticesFragment;
                }

                @Override
                public View createView(Context ctx) {
                    View itemView = LayoutInflater.from(ctx).inflate(R.layout.drawer_item, null);
                    ZappTextView tvTitle = (ZappTextView) itemView.findViewById(R.id.tvTitle);
                    tvTitle.setText(R.string.advice);
                    tvTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icn_notices, 0, 0, 0);
                    return itemView;
                }

                @Override
                public boolean isVisible(Context ctx) {
                    return true;
                }
            }
    ),
    EVENTS(new ItemDelegate() {

        @Override
        public boolean isVisible(Context ctx) {
            // Shown only when the show_events resource is true, so it can differ per build or
            // configuration.
            return ctx.getResources().getBoolean(R.bool.show_events);
        }

        @Override
        public View createView(Context ctx) {
            View itemView = LayoutInflater.from(ctx).inflate(R.layout.drawer_item, null);
            ZappTextView tvTitle = (ZappTextView) itemView.findViewById(R.id.tvTitle);
            tvTitle.setText(R.string.events);
            tvTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icn_event, 0, 0, 0);
            return itemView;
        }

        @Override
        public ToolbarHostFragment createFragment(Bundle args, Context ctx) {
            EventListFragment eventListFragment = new EventListFragment();
            eventListFragment.setArguments(args);
            if (args != null) {
                // The same bundle key as the other items, stored here as a filter type.
                eventListFragment.filterType = args.getInt("notificationId", 0);
            }
            return eventListFragment;
        }
    }
    ),
    DOCUMENTS(new ItemDelegate() {

        @Override
        public boolean isVisible(Context ctx) {
            return ctx.getResources().getBoolean(R.bool.show_documents);
        }

        @Override
        public View createView(Context ctx) {
            View itemView = LayoutInflater.from(ctx).inflate(R.layout.drawer_item, null);
            ZappTextView tvTitle = (ZappTextView) itemView.findViewById(R.id.tvTitle);
            tvTitle.setText(R.string.docs);
            tvTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icn_doc, 0, 0, 0);
            return itemView;
        }

        @Override
        public ToolbarHostFragment createFragment(Bundle args, Context ctx) {
            DocumentsFragment fragment = new DocumentsFragment();
            fragment.setArguments(args);
            if (args != null) {
                // Stored as a page id for the documents screen.
                fragment.pageId = args.getInt("notificationId", 0);
            }
            return fragment;
        }
    }
    ),

    CHAT(new ItemDelegate() {

        @Override
        public boolean isVisible(Context ctx) {
            return ctx.getResources().getBoolean(R.bool.show_chat);
        }

        @Override
        public View createView(Context ctx) {
            View itemView = LayoutInflater.from(ctx).inflate(R.layout.drawer_item, null);
            ZappTextView tvTitle = (ZappTextView) itemView.findViewById(R.id.tvTitle);
            tvTitle.setText(R.string.chat);
            tvTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icn_chat, 0, 0, 0);
            return itemView;
        }


        @Override
        public ToolbarHostFragment createFragment(Bundle args, Context ctx) {
            ChatListFragment fragment = new ChatListFragment();
            // Ignores args, so any notificationId passed is not used by the chat list.
            return fragment;
        }
    }
    ),
    USER(new ItemDelegate() {
        @Override
        public ToolbarHostFragment createFragment(Bundle args, Context ctx) {
            // Ignores args and always opens a new UserFragment.
            return new UserFragment();
        }

        @Override
        public View createView(Context ctx) {
            View itemView = LayoutInflater.from(ctx).inflate(R.layout.drawer_item, null);
            ZappTextView tvTitle = (ZappTextView) itemView.findViewById(R.id.tvTitle);
            tvTitle.setText(R.string.user);
            tvTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icn_user, 0, 0, 0);
            return itemView;
        }

        @Override
        public boolean isVisible(Context ctx) {
            return true;
        }
    }),
    DONATE(new ItemDelegate() {
        @Override
        public boolean isVisible(Context ctx) {
            return ctx.getResources().getBoolean(R.bool.show_donate);
        }

        @Override
        public View createView(Context ctx) {
            View itemView = LayoutInflater.from(ctx).inflate(R.layout.drawer_item, null);
            ZappTextView tvTitle = (ZappTextView) itemView.findViewById(R.id.tvTitle);
            tvTitle.setText(R.string.donate);
            tvTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icn_donate, 0, 0, 0);
            return itemView;
        }

        @Override
        public ToolbarHostFragment createFragment(Bundle args, Context ctx) {
            // Uses the same web view strategy as HOME, with the donate URL and title.
            return WebviewFragment.newInstance(
                    new HomeStrategy(
                            ctx.getString(R.string.eventelling_donate_url),
                            ctx.getString(R.string.donate)
                    )
            );
        }
    }),
    SHARE(new ItemDelegate() {
        @Override
        public boolean isVisible(Context ctx) {
            return true;
        }

        @Override
        public ToolbarHostFragment createFragment(Bundle args, Context ctx) {
            // Opens the system chooser with the subject and app link as plain text instead of
            // creating a screen.
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, ctx.getString(R.string.share_subject));
            sendIntent.putExtra(Intent.EXTRA_TEXT, ctx.getString(R.string.share_app_url));
            sendIntent.setType("text/plain");
            ctx.startActivity(
                    Intent.createChooser(
                            sendIntent,
                            ctx.getString(R.string.share_with)));
            // No fragment exists for this item, so the caller receives null.
            return null;
        }

        @Override
        public View createView(Context ctx) {
            View itemView = LayoutInflater.from(ctx).inflate(R.layout.drawer_item, null);
            ZappTextView tvTitle = (ZappTextView) itemView.findViewById(R.id.tvTitle);
            tvTitle.setText(R.string.share);
            tvTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icn_share, 0, 0, 0);
            return itemView;
        }
    }),;
    /**
     * The behaviour for this entry, fixed at construction.
     */
    public ItemDelegate item;
    /**
     * Starts at 0; writable by any code, with one value per constant for the whole process.
     */
    public int notificationId;

    /**
     * Returns the drawer order as a new list each call, so callers may change it without affecting
     * others.
     */
    public static List<DrawerItem> getItems() {
        List<DrawerItem> out = new ArrayList<>();
        out.add(HOME);
        out.add(MESSAGES);
        out.add(EVENTS);
        out.add(DOCUMENTS);
        out.add(CHAT);
        out.add(USER);
        out.add(DONATE);
        out.add(SHARE);
        return out;
    }

    DrawerItem(ItemDelegate item) {
        this.item = item;
    }

    public ItemDelegate getItem() {
        return item;
    }

    /**
     * The three callbacks each entry must supply; createFragment may return null.
     */
    public interface ItemDelegate {
        ToolbarHostFragment createFragment(Bundle args, Context ctx);

        boolean isVisible(Context ctx);

        View createView(Context ctx);
    }
}
