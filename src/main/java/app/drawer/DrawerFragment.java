/*
 * Fragment for the navigation drawer. It adds one row per DrawerItem visible in the current
 * resources, fills the header from the signed-in user's profile, and shows unread counts from
 * PendingItems as badges. Row clicks go to a ToolbarHost, which is the activity or the parent
 * fragment. Lifecycle calls are forwarded to a SplashPresenter taken from the component. A chat
 * broadcast receiver is registered only between onResume and onPause. The selected row and pending
 * counts survive recreation through the instance-state bundle.
 */
package app.drawer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.base.BaseFragment;
import app.message.net.SessionManager;
import app.model.UserProfile;
import app.splash.presenter.SplashPresenter;

import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.galsato.eventelling.edprhs.R;
import com.galsato.eventelling.edprhs.data.model.PendingItems;
import com.midatix.zapptypography.ZappTextView;

import java.util.ArrayList;
import java.util.List;

import searchtoolbar.ToolbarHost;

public class DrawerFragment extends BaseFragment implements DrawerView, View.OnClickListener {

    /**
     * Bundle key for the index of the selected row within itemViews, not a DrawerItem ordinal.
     */
    private static final String ARG_NEXTINDEX = "index_selected";
    private static final String ARG_PENDINGITEMS = "pending_items";
    public ZappTextView emailView;
    public ZappTextView nameView;
    public RoundedImageView avatarView;
    public LinearLayout sectionsLayout;
    /**
     * The host that shows the fragment for a picked item; set in onAttach and never null after it
     * returns.
     */
    public ToolbarHost listener;
    public SplashPresenter presenter;
    /**
     * Rows in display order; hidden items have no entry, so indexes shift with visibility
     * resources.
     */
    public List<View> itemViews;
    /**
     * Last counts shown; null until showPendingItems gets a non-null value, and badge updates are
     * skipped until then.
     */
    public PendingItems pendingItems;

    /**
     * -1 means no row is selected.
     */
    public int selectedIndex = -1;

    public DrawerFragment() {
    }

    public static DrawerFragment newInstance() {
        Bundle args = new Bundle();
        DrawerFragment fragment = new DrawerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Runs after bindViews, because loadUserInfo writes into the header views bound there.
     */
    public final void initPresenter() {
        presenter = getComponent().splashPresenter();
        presenter.showData(this);
        presenter.showLoading();
        loadUserInfo();
    }

    /**
     * Sets the chat count to the given value and then redraws all four badges.
     */
    public void clearItemCount(int position) {
        if (pendingItems != null) {
            pendingItems.setChats(position);
            showPendingItems(pendingItems);
        }
    }

    @Override
    public void loadUserInfo() {
        // Without a stored user the header keeps its layout defaults.
        UserProfile myProfile = SessionManager.getInstance().getUser(getContext());
        if (myProfile != null) {
            nameView.setText(myProfile.getName());
            emailView.setText(myProfile.getEmail());
            // Only strings matching the platform web URL pattern are loaded; anything else,
            // including null, shows the placeholder.
            if (myProfile.getImageUrl() != null && Patterns.WEB_URL.matcher(myProfile.getImageUrl()).matches()) {
                // The image is resized to a square of this size and center-cropped to fill it.
                int dimensionPixelSize = getResources().getDimensionPixelSize(R.dimen.menu_avatar_size);
                Picasso.with(getContext())
                        .load(myProfile.getImageUrl())
                        .resize(dimensionPixelSize, dimensionPixelSize)
                        .centerCrop()
                        .into(avatarView, new Callback() {
                            @Override
                            public void onSuccess() {

                            }

                            @Override
                            public void onError() {
                                // A failed download shows the same placeholder as a missing URL.
                                avatarView.setImageResource(R.drawable.user_empty);
                            }
                        });
            } else {
                avatarView.setImageResource(R.drawable.user_empty);
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The activity is checked first, so a parent fragment is only used when the activity is
        // not a ToolbarHost.
        if (context instanceof ToolbarHost) {
            listener = (ToolbarHost) context;
        } else if (getParentFragment() instanceof ToolbarHost) {
            listener = ((ToolbarHost) getParentFragment());
        } else {
            throw new IllegalStateException(
                    "Fragment or activity must be implemented " + ToolbarHost.class.getSimpleName()
            );
        }
    }

    @Override
    @SuppressWarnings("all")
    public void onClick(View v) {
        // A click on the already selected item deselects it
        DrawerItem drawerItem = (DrawerItem) v.getTag();
        // The tag is an enum constant, so this clears notificationId for that item everywhere in
        // the process.
        drawerItem.notificationId = 0;
        // Views before the clicked one are deselected as the loop goes, so a repeat click stops at
        // the match after changing only those earlier rows.
        for (View view : itemViews) {
            final DrawerItem item = (DrawerItem) view.getTag();
            if (item == drawerItem && v.isSelected()) {
                listener.addFragment(null);
                return;
            } else {
                view.setSelected(false);
            }
        }
        // Reached only when the clicked row was not selected: every row is now deselected and the
        // clicked one becomes the only selected row.
        listener.addFragment(drawerItem);
        v.setSelected(true);
        listener.hideToolbar();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.fragment_drawer, container, false);
        bindViews(rootView);
        initPresenter();
        // Restoring after bindViews means itemViews exists, but the saved index only maps to the
        // same row if visibility has not changed.
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey(ARG_NEXTINDEX)) {
                selectedIndex = savedInstanceState.getInt(ARG_NEXTINDEX);
                if (selectedIndex >= 0) {
                    itemViews.get(selectedIndex).setSelected(true);
                }
            }
            if (savedInstanceState.containsKey(ARG_PENDINGITEMS)) {
                showPendingItems((PendingItems) savedInstanceState.getParcelable(ARG_PENDINGITEMS));
            }
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Paired with the showLoading call made in initPresenter.
        presenter.hideLoading();
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        presenter.pause();
        // The receiver is registered in onResume, so each register has a matching unregister on
        // the same host context.
        getHostContext().unregisterReceiver(chatReceiver);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.refresh();
        // The action string must match the one checked in chatReceiver and used by whoever sends
        // the broadcast.
        IntentFilter filter = new IntentFilter("com.galsato.eventelling.edprhs.action.chat.increment_count");
        getHostContext().registerReceiver(chatReceiver, filter);
    }

    /**
     * Each broadcast adds one to the chat count and shows the new total; broadcasts that arrive
     * before counts are known are dropped.
     */
    public BroadcastReceiver chatReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("com.galsato.eventelling.edprhs.action.chat.increment_count")) {
                if (pendingItems != null) {
                    showItemBadge(pendingItems.increase(DrawerItem.CHAT, 1), DrawerItem.CHAT);
                }
            }
        }
    };

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saves the first selected row; if none is selected, the field's previous value, -1 unless
        // set earlier, is saved instead.
        for (int i = 0; i < itemViews.size(); i++) {
            if (itemViews.get(i).isSelected()) {
                selectedIndex = i;
                break;
            }
        }
        outState.putInt(ARG_NEXTINDEX, selectedIndex);
        outState.putParcelable(ARG_PENDINGITEMS, pendingItems);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        presenter.start();
        super.onStart();
    }

    @Override
    public void onStop() {
        presenter.stop();
        super.onStop();
    }

    public void showPendingItems(PendingItems pendingItems) {
        // A null argument leaves the current counts and badges as they are.
        if (pendingItems == null) return;
        this.pendingItems = pendingItems;
        showItemBadge(pendingItems.getAppointments(), DrawerItem.EVENTS);
        showItemBadge(pendingItems.getMessages(), DrawerItem.MESSAGES);
        showItemBadge(pendingItems.getDocuments(), DrawerItem.DOCUMENTS);
        showItemBadge(pendingItems.getChats(), DrawerItem.CHAT);
    }

    public final void bindViews(View rootView) {
        // Fresh list each time, so rebuilt views never mix with rows from an earlier view.
        itemViews = new ArrayList<>();
        emailView = (ZappTextView) rootView.findViewById(R.id.tvEmail);
        nameView = (ZappTextView) rootView.findViewById(R.id.tvName);
        avatarView = (RoundedImageView) rootView.findViewById(R.id.ivUser);
        sectionsLayout = (LinearLayout) rootView.findViewById(R.id.llSections);
        for (DrawerItem item : DrawerItem.getItems()) {
            // Visibility is decided once, when the view is built; a resource change needs a new
            // view to add or drop rows.
            if (item.getItem().isVisible(getContext())) {
                View view = item.getItem().createView(getContext());
                // The enum constant as tag lets showItemBadge and onClick find a row by item.
                view.setTag(item);
                view.setOnClickListener(this);
                sectionsLayout.addView(view);
                itemViews.add(view);
            }
        }
    }

    /**
     * Increases the item's count by amount and shows the result returned by PendingItems.
     */
    public void updateBadgeCountOnce(DrawerItem documents, int amount) {
        if (pendingItems != null) {
            int count = this.pendingItems.increase(documents, amount);
            showItemBadge(count, documents);
        }
    }

    /**
     * Selects only the row whose tag equals item, then opens it; unlike onClick it neither hides
     * the toolbar nor resets notificationId.
     */
    public void selectItem(DrawerItem item) {
        for (View view : itemViews) {
            DrawerItem tag = (DrawerItem) view.getTag();
            view.setSelected(tag.equals(item));
        }
        listener.addFragment(item);
    }

    /**
     * Decreases the item's count by amount and shows the result returned by PendingItems.
     */
    public void updateBadgeCount(DrawerItem item, int amount) {
        if (pendingItems != null) {
            int count = this.pendingItems.decrease(item, amount);
            showItemBadge(count, item);
        }
    }

    public final void showItemBadge(int notificationCount, DrawerItem item) {
        View drawerItem = sectionsLayout.findViewWithTag(item);
        // Items hidden by resources have no row, so their badges are skipped.
        if (drawerItem == null) return;
        ZappTextView tvNotification = (ZappTextView) drawerItem.findViewById(R.id.tvNotification);
        // Zero or negative counts show an empty badge, not "0".
        tvNotification.setText((notificationCount > 0) ? String.valueOf(notificationCount) : "");
    }
}
