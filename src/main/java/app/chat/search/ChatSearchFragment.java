/*
 * Hosts the chat user search screen: it inflates a filterable list layout, hands itself to the
 * search presenter as the view and forwards each lifecycle callback to it. The SearchToolbar base
 * receives the search field, toolbar frame and overlay list through the create methods. The query
 * stream reaches the presenter through bindSearchQuery. Results come back through showChats, and
 * tapping one opens a chatroom for that user and closes this screen.
 */
package app.chat.search;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import app.base.Navigator;
import app.chat.search2.ChatSearchPresenter;
import app.ui.decoration.TopMarginDecoration;
import searchtoolbar.SearchToolbar;

import com.galsato.eventelling.edprhs.R;
import com.galsato.eventelling.edprhs.app.chat.chatroom.strategy.FromUserChatStrategy;
import com.galsato.eventelling.edprhs.data.model.chat.UserChat;
import com.midatix.zapptypography.ZappEditView;
import com.midatix.zapptypography.ZappTextView;

import io.reactivex.Observable;

import java.util.List;

public class ChatSearchFragment extends SearchToolbar implements ChatSearchView, ChatFoundAdapter.ChatFoundListener  {

    public ChatSearchPresenter presenter;
    public SwipeRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public FrameLayout searchFrame;
    public ZappEditView searchEdit;
    public ZappTextView emptyText;
    public LinearLayoutManager layoutManager;
    public ChatFoundAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.only_recycler_filterable, container, false);

        recyclerView = (RecyclerView) view.findViewById(R.id.rvContent);
        refreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swlUpdate);

        searchFrame = (FrameLayout) view.findViewById(R.id.frmSearch);
        searchEdit = (ZappEditView) view.findViewById(R.id.etSearch);

        emptyText = (ZappTextView) view.findViewById(R.id.tvEmptyContent);

        // Swipe-to-refresh is turned off for this screen; the empty state shows the no-contacts
        // text with the chat icon drawn above it.
        refreshLayout.setEnabled(false);
        emptyText.setText(R.string.no_contacts);
        emptyText.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.chat_empty, 0, 0);

        // The presenter comes from the host's component and is given this fragment as its view
        // before loading starts.
        presenter = getComponent().getSearchPresenter();
        presenter.showData(this);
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
        // A refresh runs on every resume, before the screen name is reported.
        presenter.refresh();

        super.onResume();

        setScreenName(getString(R.string.fa_sv_chat_search_users));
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
    public int getContainerId() {
        return 0;
    }

    @Override
    public View createOverlayView() {
        return recyclerView;
    }

    @Override
    public EditText createSearchField() {
        return searchEdit;
    }

    @Override
    public FrameLayout createToolbarFrame() {
        return searchFrame;
    }

    @Override
    public void onChatClick(UserChat chat) {
        // Finishing the host activity removes the search screen, so leaving the chatroom does not
        // return to it.
        Navigator.openChatroom(getHostContext(), new FromUserChatStrategy(chat));
        getActivity().finish();
    }

    @Override
    public void bindSearchQuery(Observable<String> query) {
        presenter.search(query);
    }

    @Override
    public void showChats(List<UserChat> chats) {
        // The adapter, layout manager and decoration are set up once, on the first result; adding
        // the decoration on every call would apply it repeatedly.
        if (adapter == null) {
            adapter = new ChatFoundAdapter(chats, getHostContext(), ChatSearchFragment.this);
            layoutManager = new LinearLayoutManager(getHostContext(), LinearLayoutManager.VERTICAL, false);

            recyclerView.setAdapter(adapter);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.addItemDecoration(new TopMarginDecoration());
        }

        adapter.notifyDataSetChanged();

        // chats must not be null here; an empty list shows the no-contacts text instead of rows.
        emptyText.setVisibility(chats.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
