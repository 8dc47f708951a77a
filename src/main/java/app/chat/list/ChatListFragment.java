package app.chat.list;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galsato.eventelling.edprhs.R;
import app.base.Navigator;
import com.galsato.eventelling.edprhs.app.chat.chatroom.strategy.FromChatStrategy;
import app.drawer.DrawerItem;
import app.message.net.SessionManager;
import app.ui.decoration.TopMarginDecoration;
import com.galsato.eventelling.edprhs.data.model.chat.Chat;
import searchtoolbar.ToolbarHostFragment;
import com.midatix.zapptypography.ZappTextView;

import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import io.reactivex.CompletableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ChatListFragment extends ToolbarHostFragment implements ChatListView, SwipeRefreshLayout.OnRefreshListener, ChatListAdapter.OnChatActionListener {



    public app.chat.list2.ChatListView presenter;
    public ZappTextView emptyView;
    public SwipeRefreshLayout refreshLayout;
    public RecyclerView recyclerView;

    public ArrayList<Chat> chats;
    public ChatListAdapter chatAdapter;
    public LinearLayoutManager layoutManager;



    @Override
    public View.OnClickListener getToggleListener() {
        if(getHostContext() != null && SessionManager.getInstance().getChatConfig(getHostContext()) != null && getResources().getBoolean(R.bool.show_search_user_chat)){
            return new View.OnClickListener(){

                @Override
                public void onClick(View v) {
                    Navigator.openSearchChatUser(getHostContext());
                }
            };
        }else
            return null;

    }

    @Override
    public int getIconResource() {
        if(getHostContext() != null && SessionManager.getInstance().getChatConfig(getHostContext()) != null && getResources().getBoolean(R.bool.show_search_user_chat)){
            return R.drawable.selector_button_toolbar_search_chat;
        }else
            return 0;

    }

    @Override
    public int getContainerId() {
        return R.string.chat;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.only_recycler,container, false);

        refreshLayout = (SwipeRefreshLayout)layout.findViewById(R.id.swlUpdate);
        emptyView = (ZappTextView)layout.findViewById(R.id.tvEmptyContent);
        recyclerView = (RecyclerView)layout.findViewById(R.id.rvContent);

        refreshLayout.setOnRefreshListener(this);

        refreshLayout.setColorSchemeColors(ContextCompat.getColor(getHostContext(), R.color.colorPrimary));

        chats = new ArrayList<>();

        chatAdapter = new ChatListAdapter<>(getHostContext(),chats,this);

        layoutManager = new LinearLayoutManager(getHostContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setAdapter(chatAdapter);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.getItemAnimator().setChangeDuration(0L);
        recyclerView.addItemDecoration(new TopMarginDecoration());
        recyclerView.setVisibility(View.GONE);
        emptyView.setVisibility(View.GONE);

        presenter = this.getComponent().getChatListPresenter();
        presenter.showData(this);
        presenter.showLoading();

        return layout;
    }

    @Override
    public void onPause() {
        presenter.pause();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.refresh();
        if(chatAdapter != null)
            chatAdapter.notifyDataSetChanged();
        ChatRepository.getInstance().getState().flatMapCompletable(new Function<ChatRepository.ConnectionState, CompletableSource>() {
            @Override
            public CompletableSource apply(final ChatRepository.ConnectionState state) throws Exception {
                return Completable.create(new CompletableOnSubscribe() {
                    @Override
                    public void subscribe(CompletableEmitter e) throws Exception {
                       if (state == ChatRepository.ConnectionState.LOGGED_IN && chats != null) {

                            int unreadGroups = 0;
                            for (Chat chat : chats)
                                if (chat.getUnreadCount() > 0)
                                    unreadGroups++;
                            toolbarHost.setToolbarTitle(unreadGroups);
                        }
                        e.onComplete();
                    }
                });
            }
        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe();
        setScreenName(getString(R.string.fa_sv_chat));

    }



    @Override
    public void showLoading() {
        toolbarHost.showCount(DrawerItem.CHAT,1);
    }

    @Override
    public void hideLoading() {
        refreshLayout.setRefreshing(false);
        emptyView.setText(R.string.no_chats_got);
        emptyView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.chat_empty, 0, 0);
        emptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onChatClick(Chat chat) {
        presenter.openChat(chat);
    }


    @Override
    public void showProgress() {
        // The swipe indicator already shows progress while refreshing
        if(!refreshLayout.isRefreshing())
            super.showProgress();
    }

    @Override
    public void onChatSilence(Chat chat) {
        if(chat.getUnreadCount() > 0)
            toolbarHost.hideCount(DrawerItem.CHAT,1);

        Navigator.openChatroom(getHostContext(),new FromChatStrategy(chat.getId()));
    }

    @Override
    public void onRefresh() {

        refreshLayout.setRefreshing(true);
        recyclerView.setVisibility(View.GONE);
        emptyView.setVisibility(View.GONE);

        presenter.loadChatList();
        Bundle params = new Bundle();
        params.putString(getString(R.string.fa_param_email), SessionManager.getInstance().getUser(getHostContext()).getEmail());
        logEvent(getString(R.string.fa_e_chat_refresh),params);

    }

    @Override
    public void showChats(final List<Chat> chats) {
        Completable.fromAction(new Action() {
            @Override
            public void run() throws Exception {
                ChatListFragment.this.chats.clear();
                ChatListFragment.this.chats.addAll(chats);
                chatAdapter.notifyDataSetChanged();

                refreshLayout.setRefreshing(false);
                recyclerView.setVisibility(View.VISIBLE);

                if(ChatListFragment.this.chats.isEmpty())
                    hideLoading();
                else
                    emptyView.setVisibility(View.GONE);

            }
        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe();



    }
}
