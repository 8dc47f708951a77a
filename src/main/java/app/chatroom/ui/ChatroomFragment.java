/*
 * Chat screen fragment that shows one chat's messages in a RecyclerView and handles typing, an
 * emoji keyboard, attachments and the camera button. onCreateView finds the views, reads the
 * ChatStrategy from its arguments or saved state, and gets a presenter that receives this fragment
 * as its view. bindChat then builds the adapter, the layout manager and the paging scroll
 * listener, so appendMessages, prependMessages and onMessageSent need bindChat to have run first.
 * Every change to the conversation goes through the shared messages list, which is also the list
 * given to the adapter. Lifecycle hooks forward start, stop, pause and refresh to the presenter,
 * and attach or detach the text watcher and the scroll listener.
 */
package app.chatroom.ui;

import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.base.BaseFragment;
import app.base.Navigator;
import app.chat.renderer.FileMessageBinder.OutgoingActionListener;
import app.chat.renderer.ImageMessageBinder.MessageActionListener;
import app.chat.renderer.ImageMessageBinder;
import app.chat.renderer.TextMessageBinder;
import app.chat.renderer.FileMessageBinder;
import app.chat.send.ChatRoomView;
import app.ui.decoration.TopMarginDecoration;
import app.emoji.apple.EmoticonProviders;

import com.crashlytics.android.Crashlytics;
import com.github.vivchar.rendererrecyclerviewadapter.RendererRecyclerViewAdapter;
import com.kevalpatel2106.emoticongifkeyboard.EmoticonGIFKeyboardFragment;
import com.kevalpatel2106.emoticongifkeyboard.emoticons.Emoticon;
import com.kevalpatel2106.emoticongifkeyboard.emoticons.EmoticonSelectListener;
import com.kevalpatel2106.emoticongifkeyboard.widget.EmoticonEditText;
import com.galsato.eventelling.edprhs.R;
import com.galsato.eventelling.edprhs.app.EventellingApplication;
import com.galsato.eventelling.edprhs.app.chat.chatroom.strategy.ChatStrategy;
import com.galsato.eventelling.edprhs.data.model.chat.Chat;
import com.galsato.eventelling.edprhs.data.model.chat.ChatMessage;
import com.galsato.eventelling.edprhs.data.model.chat.ChatSendMessageResponse;

import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ChatroomFragment extends BaseFragment implements ChatroomView, View.OnClickListener,
                                                              ChatMarker,
                                                              MessageActionListener,
                                                              OutgoingActionListener {

    /**
     * Simple class name, handed out by getLogTag.
     */
    private static final String TAG = ChatroomFragment.class.getSimpleName();

    private RecyclerView conversationList;
    private EmoticonGIFKeyboardFragment emoticonFragment;
    private ImageView sendButton;
    private ImageView keyboardButton;
    private EmoticonEditText messageInput;
    private LinearLayout attachLayout;
    private FrameLayout emojiKeyboardContainer;
    private RendererRecyclerViewAdapter adapter;
    private LinearLayoutManager layoutManager;
    private ImageView cameraButton;
    private ImageView attachButton;
    private View rootView;
    /**
     * The inflater and container from onCreateView are kept so that onConfigurationChanged can
     * inflate the layout again.
     */
    private LayoutInflater layoutInflater;
    private ViewGroup container;

    /**
     * The one list behind the adapter: every add, sort and status update works on it in place, and
     * it is the list passed to adapter.setItems. Index 0 is the message the scroll listener passes
     * on to fetch the page before it.
     */
    private List<ChatMessage> messages = new ArrayList<>();

    /**
     * Set by bindChat; until then the scroll listener does nothing.
     */
    private Chat chat;

    /**
     * Obtained from getComponent().chatroomPresenter() in onCreateView; every lifecycle hook and
     * button tap goes through it.
     */
    private ChatRoomView presenter;

    /**
     * Read under "chat_strategy" from the arguments on a fresh creation or from the saved state
     * after a restore, and written back in onSaveInstanceState.
     */
    private ChatStrategy strategy;

    /**
     * When text goes from blank to non-blank, the attach buttons slide off to the right and the
     * input widens. When it is deleted back to blank, both animations run in reverse. Added in
     * onResume and removed in onPause.
     */
    private TextWatcher messageTextWatcher = new TextWatcher() {
        ObjectAnimator slideAnimator;
        ValueAnimator widthAnimator;

        @Override
        public void beforeTextChanged(CharSequence chatMessages, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence chatMessages, int i, int i1, int i2) {
            // onTextChanged gets (start, before, count), so i1 > i2 means characters were removed.
            // E.g. deleting the only letter "a" gives before 1, count 0, an empty text and, with
            // the attach layout moved out (x > 0), a reverse.
            if (i1 > i2 && chatMessages.toString().trim().isEmpty()
                && attachLayout.getX() > 0) {
                slideAnimator.reverse();
                widthAnimator.reverse();
            } else if (i2 > i1 && !chatMessages.toString().trim().isEmpty()
                       && attachLayout.getX() == 0) {
                // Both animators are built only once, so their start and end values come from the
                // positions and widths on the first slide-out and are reused on every later run.
                if (slideAnimator == null && widthAnimator == null) {
                    // Moves the attach layout's x from where it stands to the screen width, which
                    // puts it just past the right edge.
                    slideAnimator =
                            ObjectAnimator.ofFloat(ChatroomFragment.this.attachLayout, "x",
                                    ChatroomFragment.this.attachLayout.getX(),
                                    EventellingApplication.screenWidth);
                    // The width grows by the send button's x position. E.g. an input 400 px wide
                    // with the send button at x 600 animates from 400 to 1000.
                    widthAnimator = ValueAnimator.ofInt(messageInput.getWidth(),
                            messageInput.getWidth() + (int) sendButton.getX());
                    widthAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator valueAnimator) {
                            // get the new width
                            Integer val = (Integer) valueAnimator.getAnimatedValue();
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(val,
                                    ViewGroup.LayoutParams.WRAP_CONTENT);
                            int margins = getResources().getDimensionPixelSize(
                                    R.dimen.chat_message_edit_text_margin);
                            layoutParams.leftMargin = margins;
                            layoutParams.rightMargin = margins;
                            messageInput.setMaxLines(5);
                            messageInput.requestLayout();
                        }
                    });
                }
                // Both animations last 200 ms and start together.
                widthAnimator.setDuration(200);
                widthAnimator.start();
                slideAnimator.setDuration(200);
                slideAnimator.start();
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {
        }
    };

    /**
     * Fires on scroll when layoutManager.findFirstVisibleItemPosition() returns 0 and passes the first held message to
     * presenter.showMessage. It removes itself first, so repeated scroll events cannot send the
     * same request again. prependMessages re-adds it only for a non-empty page.
     */
    private RecyclerView.OnScrollListener
            scrollListener =
            new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    // findFirstVisibleItemPosition returns 0 only when the adapter shows at least
                    // one item, and those items are the messages list, so messages.get(0) has an
                    // element to read.
                    if (chat != null && layoutManager.findFirstVisibleItemPosition() == 0) {

                        removeScrollListener();
                        presenter.showMessage(messages.get(0));
                    }
                }
            };

    /**
     * Stores the strategy under "chat_strategy"; onCreateView reads it back from there on a fresh
     * creation.
     */
    public static ChatroomFragment newInstance(ChatStrategy strategy) {
        Bundle args = new Bundle();
        args.putParcelable("chat_strategy", strategy);
        ChatroomFragment fragment = new ChatroomFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void bindChat(Chat chat) {
        this.chat = chat;

        // A new adapter is built on each call and replaces the previous one on the list.
        adapter = new RendererRecyclerViewAdapter(getContext());
        adapter.enableDiffUtil();

        // Messages get a maximum width of 30% of the screen width, e.g. 1080 px gives (int) 324.0
        // = 324 px, which each binder receives.
        int maxWidth = (int) (EventellingApplication.screenWidth * 0.3);

        adapter.registerRenderer(
                new TextMessageBinder(getContext(), maxWidth, chat));
        // The image and file binders receive this fragment as their action listener; openImage and
        // openFile are among the callbacks it implements for them.
        adapter.registerRenderer(
                new ImageMessageBinder(getContext(), maxWidth, chat, this));
        adapter.registerRenderer(
                new FileMessageBinder(getContext(), maxWidth, chat, this));

        layoutManager = new LinearLayoutManager(getHostContext(),
                LinearLayoutManager.VERTICAL, false);
        // Items stack from the bottom, so a short conversation sits next to the input instead of
        // at the top.
        layoutManager.setStackFromEnd(true);
        conversationList.setLayoutManager(layoutManager);

        // A change duration of 0 makes the notifyItemChanged calls from status updates redraw at
        // once, without a crossfade.
        conversationList.getItemAnimator().setChangeDuration(0);

        conversationList.addItemDecoration(new TopMarginDecoration());
        conversationList.setAdapter(adapter);

        // Starts paging: reaching the top of the list asks for older messages.
        addScrollListener();

        // Sets the screen title after a 1000 ms delay, on the main thread, unless the view is gone
        // by then. A type of "1" picks the private-chat title and anything else the group title.
        // Errors, the cancellation when the view goes first included, only go to Crashlytics.
        bindUntilDestroy(Single.timer(1000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()))
                .subscribe(new DisposableSingleObserver<Long>() {
                    @Override
                    public void onSuccess(Long value) {
                        if (String.valueOf(chat.getType()).equals("1")) {
                            setScreenName(
                                    getString(R.string.fa_sv_chat_private_title, chat.getName()));
                        } else {
                            setScreenName(
                                    getString(R.string.fa_sv_chat_group_title, chat.getName()));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Crashlytics.logException(e);
                    }
                });
    }

    @Override
    public void appendMessages(final List<ChatMessage> newMessages) {
        // The work runs inside a Completable that is subscribed on, and observed on, the main
        // thread, so the list and adapter are touched on the UI thread.
        Completable.create(new CompletableOnSubscribe() {
            @Override
            public void subscribe(CompletableEmitter emitter) {
                // Reverses the caller's list itself, not a copy, before it is compared and added.
                Collections.reverse(newMessages);
                //no agregues nada si tiene todos los mensajes
                if (messages.containsAll(newMessages)) {
                    emitter.onComplete();
                    return;
                }
                int currSize = messages.size();
                messages.addAll(currSize, newMessages);
                adapter.setItems(messages);

                // Compares the position from layoutManager.findLastVisibleItemPosition() with the old last index (new size -
                // 1 - added count). E.g. 10 held and 3 added: pos must be 9, then 12 goes to
                // layoutManager.scrollToPosition.
                int pos = layoutManager.findLastVisibleItemPosition();
                if (pos == (messages.size() - 1 - newMessages.size())) {
                    layoutManager.scrollToPosition(messages.size() - 1);
                }
                emitter.onComplete();
            }
        }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();
    }

    @Override
    public void openImage(String filePath) {
        // Opens the gallery screen with the bound chat's name and the file path, so a chat must
        // already be bound.
        Navigator.openGallery(getHostContext(), chat.getName(), filePath);
    }

    @Override
    public void openFile(String filePath) {
        // The path is parsed as a Uri and shown with ACTION_VIEW. Any exception from
        // startActivity, including no app handling the type, ends in the same short toast.
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(filePath));
            startActivity(intent);
        } catch (Exception e) {
            //no se encuentra aplicación que abra el documento
            Toast.makeText(getHostContext(), R.string.no_file_explorer_found, Toast.LENGTH_SHORT)
                    .show();
        }
    }

    @Override
    public synchronized void onMessageSent(ChatSendMessageResponse response) {
        if (messages.isEmpty()) {
            messages.addAll(response.getSent());
            Collections.sort(messages);
            chat.setLastMessage(messages.get(messages.size() - 1));
            adapter.setItems(messages);
        } else {

            // Taken before any change, because adding and sorting shift the indexes. E.g. 20
            // messages with index 19 visible means the user was at the bottom, and the list
            // follows the new end after the merge.
            boolean lastItem = layoutManager.findLastVisibleItemPosition() == messages.size() - 1;
            for (ChatMessage message : messages) {
                for (ChatMessage receivedMessage : response.getSent()) {
                    // A local message's id equals the appId the server sends back. On a match it
                    // takes the server id and creation time and becomes DELIVERED, so later
                    // lookups by id, as in setMessageStatus, use the server id. Only the first
                    // match per local message is applied.
                    if (message.getId().equals(receivedMessage.getAppId())) {
                        //Update del ID
                        message.setStatus(ChatMessage.DeliveryStatus.DELIVERED);
                        message.setId(receivedMessage.getId());
                        message.setCreated(receivedMessage.getCreated());
                        break;
                    }
                }
            }

            messages.addAll(response.getUnread());
            // Re-sorting after the id and creation times change can move any item, which is why
            // the whole data set is refreshed below instead of single rows.
            Collections.sort(messages);
            if (lastItem) {
                layoutManager.scrollToPosition(messages.size() - 1);
            }

            adapter.notifyDataSetChanged();
            // Read after sorting, so the chat's last message is whatever the natural order puts at
            // the end.
            chat.setLastMessage(messages.get(messages.size() - 1));
        }
    }

    @Override
    public void prependMessages(List<ChatMessage> list) {
        // Reverses the passed list in place before it is inserted at the top.
        Collections.reverse(list);

        String oldMessagesLog = "RECIBO VIEJOS!!! -> " + (!list.isEmpty() ?
                                                      list.get(0).getItemStrategy().getLabel(getContext())
                                                      + " ---- " + list.get(0).getId() : "");

        for (ChatMessage message : list) {
            String messageLog =
                    "-> " + message.getItemStrategy().getLabel(getContext()) + " -> " + message.getId();
        }

        // Inserting at index 0 puts the older page above the messages already shown, so the next
        // top-of-list scroll passes the oldest of them to the presenter.
        messages.addAll(0, list);//add from top of the list.
        adapter.setItems(messages);

        // Moves the list up by 50 px after the insert.
        conversationList.smoothScrollBy(0, -50);

        // An empty page means there is nothing older, so the scroll listener that removed itself
        // stays removed and paging stops until addScrollListener is called again.
        if (!list.isEmpty()) {
            addScrollListener();
        }
    }

    @Override public void setMessageStatus(String messageId, ChatMessage.DeliveryStatus deliveryStatus) {
        // -1 means no match; then nothing is redrawn. Only the first message with the given id
        // gets the new status.
        int posToRefresh = -1;
        for (int index = 0; index < messages.size(); index++) {
            ChatMessage message = messages.get(index);
            if (message.getId().equals(messageId)) {
                posToRefresh = index;
                message.setStatus(deliveryStatus);
                break;
            }
        }

        if (posToRefresh >= 0) {
            adapter.notifyItemChanged(posToRefresh);
        }
    }

    @Override public void refreshMessage(ChatMessage message) {
        // indexOf compares with equals and only redraws the row; the message is expected to have
        // been changed already.
        int pos = messages.indexOf(message);
        if (pos >= 0) {
            adapter.notifyItemChanged(pos);
        }
    }

    @Override
    public void clearInput() {
        // Clearing the text fires the watcher while it is attached. E.g. clearing "hello" gives
        // before 5, count 0 and an empty text, so the attach buttons slide back if they were out.
        messageInput.setText("");
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity is checked first, then the parent fragment; if neither implements
        // ChatroomMarker, attaching fails with IllegalStateException.
        if (context instanceof ChatroomMarker) {
            ChatroomMarker container = (ChatroomMarker) context;

        } else if (getParentFragment() instanceof ChatroomMarker) {
            ChatroomMarker container = (ChatroomMarker) getParentFragment();
        } else {
            throw new IllegalStateException(
                    "Your BaseActivity or fragment must implement " + "ChatroomContainerListener");
        }
    }

    public void addScrollListener() {
        conversationList.addOnScrollListener(scrollListener);
    }

    @Override
    public void onClick(View view) {

        // Taps are told apart by view id. The emoji button's icon shows the keyboard a tap would
        // switch to: the soft-keyboard icon while the emoji panel is up, and the emoji icon
        // otherwise.
        if (view.getId() == keyboardButton.getId()) {

            //Click on stick/emoji keyboard button
            if (emoticonFragment == null) {
                // The first tap creates the emoji keyboard fragment; later taps only open or close
                // that same instance.
                showEmoticonKeyboard();
                hideKeyboard();
                keyboardButton.setImageResource(R.drawable.selector_soft_keyboard);
            } else {
                if (emoticonFragment.isOpen()) {
                    emoticonFragment.close();
                    toggleKeyboard();
                    keyboardButton.setImageResource(R.drawable.selector_emoji_keyboard);
                } else {
                    hideKeyboard();
                    emoticonFragment.open();
                    keyboardButton.setImageResource(R.drawable.selector_soft_keyboard);
                }
            }
        } else if (view.getId() == messageInput.getId()) {

            //Click on edit text message
            if (emoticonFragment != null && emoticonFragment.isOpen()) {
                emoticonFragment.close();
                keyboardButton.setImageResource(R.drawable.selector_emoji_keyboard);
            }
        } else if (view.getId() == sendButton.getId()) {
            // The raw text, whitespace included, goes to the presenter; the input is not cleared
            // here, since clearInput does that.
            String message = messageInput.getText().toString();
            presenter.showText(message);
        } else if (view.getId() == attachButton.getId()) {
            //Check for storage permission
            if (ContextCompat.checkSelfPermission(getActivity(),
                    Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[] { Manifest.permission.READ_EXTERNAL_STORAGE }, 1);
            } else {
                presenter.showChatHeader(this);
            }
        } else if (view.getId() == cameraButton.getId()) {
            presenter.showChatRoom(this, getActivity());
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        rootView = layoutInflater.inflate(R.layout.fragment_chatroom, container, false);
        hideKeyboard();
        showKeyboard();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        this.layoutInflater = inflater;
        this.container = container;

        rootView = this.layoutInflater.inflate(R.layout.fragment_chatroom, container, false);

        conversationList = (RecyclerView) rootView.findViewById(R.id.rvConversation);

        attachLayout = (LinearLayout) rootView.findViewById(R.id.llAttach);
        cameraButton = (ImageView) rootView.findViewById(R.id.ivCamera);
        attachButton = (ImageView) rootView.findViewById(R.id.ivAttach);
        sendButton = (ImageView) rootView.findViewById(R.id.ivSend);

        ImageView chatBackgroundImage = (ImageView) rootView.findViewById(R.id.ivChatBackground);

        messageInput = (EmoticonEditText) rootView.findViewById(R.id.etMessage);
        keyboardButton = (ImageView) rootView.findViewById(R.id.ivKeyboard);
        emojiKeyboardContainer = (FrameLayout) rootView.findViewById(R.id.frmEmojiKeyboard);

        // On a fresh creation the arguments set by newInstance must exist. After a restore the
        // saved state is read instead, and if it lacks the key, strategy stays null.
        if (savedInstanceState == null && getArguments().containsKey("chat_strategy")) {
            strategy = getArguments().getParcelable("chat_strategy");
        } else if (savedInstanceState != null && savedInstanceState.containsKey("chat_strategy")) {
            strategy = savedInstanceState.getParcelable("chat_strategy");
        }

        messageInput.setEmoticonProvider(EmoticonProviders.getProvider());

        keyboardButton.setOnClickListener(this);
        messageInput.setOnClickListener(this);
        attachButton.setOnClickListener(this);
        cameraButton.setOnClickListener(this);
        sendButton.setOnClickListener(this);

        // The presenter is given this view first, then the strategy, and then asked to show
        // loading.
        presenter = getComponent().chatroomPresenter();
        presenter.showData(this);
        presenter.setStrategy(strategy);
        presenter.showLoading();
        // Any editor action from the keyboard only hides the keyboard and is consumed; it does not
        // send the message.
        messageInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                hideKeyboard();
                return true;
            }
        });
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Loading is hidden before the view hierarchy is torn down.
        presenter.hideLoading();
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        presenter.pause();
        // Both listeners are detached while paused; onResume re-adds only the text watcher.
        messageInput.removeTextChangedListener(messageTextWatcher);
        removeScrollListener();
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The request code is not checked: any grant of the first permission continues to the
        // attachment chooser.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            presenter.showChatHeader(this);
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every activity result, whatever its request code, is forwarded to the presenter.
        presenter.handleActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.refresh();
        messageInput.addTextChangedListener(messageTextWatcher);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        //Save the fragment's instance
        outState.putParcelable("chat_strategy", strategy);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        // The presenter is started before the superclass, and stopped in onStop the same way.
        presenter.start();
        super.onStart();
    }

    @Override
    public void onStop() {
        presenter.stop();
        super.onStop();
    }

    public final void showEmoticonKeyboard() {
        // The panel uses the same emoticon provider as the input. A pick replaces the current
        // selection, or inserts at the cursor when start equals end.
        EmoticonGIFKeyboardFragment.EmoticonConfig sampleConfig =
                new EmoticonGIFKeyboardFragment.EmoticonConfig().setEmoticonProvider(
                        EmoticonProviders.getProvider()).setEmoticonSelectListener(new EmoticonSelectListener() {
                    @Override
                    public void emoticonSelected(Emoticon emoticon) {
                        String selectedLog = "emoticonSelected: " + emoticon.getUnicode();
                        messageInput.getText().replace(messageInput.getSelectionStart(),
                                messageInput.getSelectionEnd(), emoticon.getUnicode());
                    }

                    @Override
                    public void onBackSpace() {

                    }
                });
        //Generate new instance for emoticon fragment
        emoticonFragment =
                EmoticonGIFKeyboardFragment.getNewInstance(emojiKeyboardContainer, sampleConfig,
                        null);

        //Replace current fragment with existing one
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        fragmentTransaction.replace(emojiKeyboardContainer.getId(), emoticonFragment);
        fragmentTransaction.commit();
    }

    public final void hideKeyboard() {
        InputMethodManager imm =
                (InputMethodManager) getHostContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // The window token comes from the emoji container; any view attached to the same window
        // identifies it.
        imm.hideSoftInputFromWindow(emojiKeyboardContainer.getWindowToken(), 0);
    }

    public final void showKeyboard() {
        InputMethodManager imm =
                (InputMethodManager) getHostContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInputFromInputMethod(emojiKeyboardContainer.getWindowToken(),
                InputMethodManager.SHOW_FORCED);
    }

    public final void toggleKeyboard() {
        InputMethodManager imm =
                (InputMethodManager) getHostContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // getSystemService can return null, so the toggle is skipped in that case.
        if (imm != null) {
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        }
    }

    public void removeScrollListener() {
        conversationList.removeOnScrollListener(scrollListener);
    }

    public boolean handleBackPressed() {
        // Returns true only when the emoji keyboard exists and consumes the back press; the button
        // then goes back to the emoji icon.
        boolean backPressHandled = emoticonFragment != null && emoticonFragment.handleBackPressed();
        if (backPressHandled) keyboardButton.setImageResource(R.drawable.selector_emoji_keyboard);
        return backPressHandled;
    }

    public static String getLogTag() {
        return TAG;
    }
}
