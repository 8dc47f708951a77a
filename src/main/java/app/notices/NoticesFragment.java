/*
 * Shows the notices list with search, pull-to-refresh and multi-select deletion, forwarding user
 * actions and lifecycle events to a WishlistRepository obtained in onCreateView. The fragment owns
 * one messages list shared with NoticesAdapter, always edits it in place, and then notifies the
 * adapter. The adapter's selection callbacks switch the toolbar between its default action and a
 * delete button. Single and multiple deletions both go through a confirmation dialog before
 * reaching the presenter. Incoming lists are shown by showMessagesAndSelect, which can also open
 * one message by id.
 */
package app.notices;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import app.ui.decoration.TopMarginDecoration;
import app.ui.dialog.TwoOptionDialog;
import app.drawer.DrawerItem;
import searchtoolbar.SearchToolbar;
import app.notice.list.WishlistRepository;

import com.galsato.eventelling.edprhs.R;
import com.galsato.eventelling.edprhs.data.model.Message;
import com.midatix.zapptypography.ZappEditView;
import com.midatix.zapptypography.ZappTextView;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class NoticesFragment
        extends SearchToolbar
        implements NoticesView, NoticesAdapter.NoticeActionListener, SwipeRefreshLayout.OnRefreshListener {

    RecyclerView recyclerView;

    SwipeRefreshLayout swipeRefresh;

    FrameLayout searchContainer;

    ZappEditView searchInput;

    ZappTextView emptyView;

    private WishlistRepository presenter;
    private NoticesAdapter adapter;
    private LinearLayoutManager layoutManager;
    private List<Message> messages;
    /**
     * Page passed to the presenter when the view is created, then reset to 0, so a later
     * recreation starts from 0 unless this is set again.
     */
    public int pendingIndex;

    /**
     * The search hooks return views found in onCreateView, so they are null before it has run.
     */
    @Override
    public EditText createSearchField() {
        return searchInput;
    }

    @Override
    public FrameLayout createToolbarFrame() {
        return searchContainer;
    }

    @Override
    public View createOverlayView() {
        return recyclerView;
    }

    @Override
    public void bindSearchQuery(Observable<String> observable) {
        // Hands the query stream to the presenter, which is only set once onCreateView has run.
        presenter.search(observable);
    }

    @Override
    public int getContainerId() {
        // A string resource id, passed as the first argument of every setupToolbar call here.
        return R.string.advice;
    }

    @Override
    public void showMessages(List<Message> messages) {
        // Restores the default toolbar and drops any selection before the new list arrives; id 0
        // is passed, so only a message whose id is the string 0 is opened.
        toolbarHost.setupToolbar(getContainerId(), getIconResource(), getToggleListener());
        adapter.getSelectedMessages().clear();
        showMessagesAndSelect(messages, 0);
    }

    @Override
    public void openMessages() {
        toolbarHost.selectSection(DrawerItem.MESSAGES);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.only_recycler_filterable, container, false);
        recyclerView = (RecyclerView) view.findViewById(R.id.rvContent);
        swipeRefresh = (SwipeRefreshLayout) view.findViewById(R.id.swlUpdate);
        searchContainer = (FrameLayout) view.findViewById(R.id.frmSearch);
        searchInput = (ZappEditView) view.findViewById(R.id.etSearch);
        emptyView = (ZappTextView) view.findViewById(R.id.tvEmptyContent);
        // The adapter keeps this exact list, so it is only cleared and refilled, never replaced.
        messages = new ArrayList<>();
        adapter = new NoticesAdapter(getHostContext(), messages, this);
        layoutManager = new LinearLayoutManager(getHostContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new TopMarginDecoration());
        emptyView.setText(R.string.no_notices_got);
        emptyView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.avisos_empty, 0, 0);
        swipeRefresh.setOnRefreshListener(this);
        swipeRefresh.setColorSchemeColors(ContextCompat.getColor(getHostContext(), R.color.colorPrimary));
        // The presenter receives this view before setPage and showLoading are called on it.
        presenter = getComponent().wishlistRepository();
        presenter.showData(this);

        presenter.setPage(pendingIndex);
        pendingIndex = 0;
        presenter.showLoading();
        return view;
    }

    @Override
    public void onDestroyView() {
        presenter.hideLoading();
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        presenter.pause();
        super.onPause();

    }

    @Override
    public void onResume() {
        // Each lifecycle callback forwards to the presenter before calling super.
        presenter.refresh();
        super.onResume();
        setScreenName(getString(R.string.fa_sv_notices));
        toolbarHost.onSectionShown();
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

    @Override
    public void onSelectionStarted() {
        toolbarHost.setupToolbar(getContainerId(), R.drawable.btn_delete, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This is the adapter's own selection list, not a copy, so the dialog action sees
                // its contents at the moment Accept is pressed.
                final ArrayList<Message> selected = adapter.getSelectedMessages();
                TwoOptionDialog.ConfirmDialogBuilder builder = new TwoOptionDialog.ConfirmDialogBuilder();
                builder.setTitle(getString(R.string.warning));
                builder.setMessage(getString(R.string.delete_a_new_question));
                builder.setAcceptButton(getString(R.string.accept), new TwoOptionDialog.ActionListener() {
                    @Override
                    public void onAction() {
                        // All selected messages go to presenter.showMessages in one call.
                        presenter.showMessages(selected);
                    }
                });
                TwoOptionDialog dialog = builder.build();
                dialog.show(getChildFragmentManager(), TwoOptionDialog.TAG);
            }
        });
    }

    @Override
    public void onSelectionEnded() {
        toolbarHost.setupToolbar(getContainerId(), getIconResource(), getToggleListener());
    }

    @Override
    public void onMessageUpdated(Message message) {
        int index = messages.indexOf(message);
        // The row is found with equals on the message, so the passed object has to match an item
        // in the list.
        adapter.notifyItemChanged(index);
    }

    @Override
    public void showProgress() {
        // The swipe indicator already shows progress while refreshing
        if (!swipeRefresh.isRefreshing()) {
            super.showProgress();
        }
    }

    @Override
    public void onItemClick(Message message) {
        presenter.openMessage(message);
    }

    @Override
    public void onItemFavorite(Message message) {
        presenter.toggleStar(message);
    }

    @Override
    public void showMessagesAndSelect(List<Message> messages, int idMessage) {
        this.messages.clear();
        this.messages.addAll(messages);
        adapter.notifyDataSetChanged();
        // Any incoming list ends a pull-to-refresh and toggles the empty text.
        swipeRefresh.setRefreshing(false);
        emptyView.setVisibility(this.messages.isEmpty() ? View.VISIBLE : View.GONE);
        Message message = null;
        // Ids are compared as strings: idMessage 42 matches a message whose getAppMobileMessageId
        // is 42, and only the first match is opened.
        for (Message msg : messages) {
            if (msg.getAppMobileMessageId().equals(Integer.toString(idMessage))) {
                message = msg;
                break;
            }
        }
        if (message != null) {
            presenter.openMessage(message);
        }
    }

    @Override
    public void onItemDelete(final Message message) {
        TwoOptionDialog.ConfirmDialogBuilder builder = new TwoOptionDialog.ConfirmDialogBuilder();
        builder.setTitle(getString(R.string.warning));
        builder.setMessage(getString(R.string.delete_a_new_question));
        builder.setAcceptButton(getString(R.string.accept), new TwoOptionDialog.ActionListener() {
            @Override
            public void onAction() {
                // A single deletion reaches presenter.updateMessage only once Accept is pressed.
                presenter.updateMessage(message);
            }
        });
        TwoOptionDialog dialog = builder.build();
        dialog.show(getChildFragmentManager(), TwoOptionDialog.TAG);
    }

    @Override
    public void onRefresh() {
        swipeRefresh.setRefreshing(true);
        // Selection is cleared and the default toolbar restored first, so the delete action does
        // not outlive a refresh.
        adapter.getSelectedMessages().clear();
        onSelectionEnded();
        presenter.loadNextPage();
    }

    @Override
    public void removeMessage(Message message) {
        int index = messages.indexOf(message);
        this.messages.remove(index);
        adapter.notifyItemRemoved(index);
        // The empty text appears once the last message is removed.
        emptyView.setVisibility(this.messages.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void navigateTo(int pendingIndex) {
        // The pending index is passed to hideCount for the messages drawer item.
        toolbarHost.hideCount(DrawerItem.MESSAGES, pendingIndex);
    }
}
