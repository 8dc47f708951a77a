/*
 * Drives a chat screen: it binds a chat and its stored messages, polls for new messages, and sends
 * text, camera photos and picked files. setStrategy hands the strategy two one-shot subjects. When
 * the chat subject emits, the chat is stored and polling starts after a short delay. When the
 * messages subject emits, that list is merged with the repository's stored messages and shown.
 * Every send appends the new message to the view, uploads any file to the configured bucket, and
 * then sends through the strategy; the result observers restart polling. Polling state lives in
 * refreshDisposable and the synchronized loading flag, which incoming-message events check so that
 * two loads of the bound chat don't run at once.
 */
package app.chat.send;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;

import app.remote.task.LoadChatMessages;
import app.remote.task.LoadChatMessagesInRange;
import app.di.ErrorObservers;
import app.base.BaseFragment;
import app.base.BaseView;
import app.chat.list.ChatRepository;
import app.chatroom.ui.ChatroomView;
import app.data.DataProvider;
import app.events.EventBus;
import app.media.ImageResizer;
import app.media.MediaUtils;
import app.message.net.SessionManager;

import com.crashlytics.android.Crashlytics;
import com.kbeanie.multipicker.api.FilePicker;
import com.kbeanie.multipicker.api.callbacks.FilePickerCallback;
import com.kbeanie.multipicker.api.entity.ChosenFile;
import com.miguelbcr.ui.rx_paparazzo2.RxPaparazzo;
import com.miguelbcr.ui.rx_paparazzo2.entities.FileData;
import com.miguelbcr.ui.rx_paparazzo2.entities.Response;
import com.galsato.eventelling.edprhs.app.chat.chatroom.strategy.ChatStrategy;
import com.galsato.eventelling.edprhs.app.util.AmazonS3UploadFile;
import com.galsato.eventelling.edprhs.data.exception.NoChatAvailableException;
import com.galsato.eventelling.edprhs.data.exception.PopupException;
import com.galsato.eventelling.edprhs.data.exception.SendChatMessageException;
import com.galsato.eventelling.edprhs.data.model.chat.Chat;
import com.galsato.eventelling.edprhs.data.model.chat.ChatConfig;
import com.galsato.eventelling.edprhs.data.model.chat.ChatMessage;
import com.galsato.eventelling.edprhs.data.model.chat.ChatMessageFile;
import com.galsato.eventelling.edprhs.data.model.chat.ChatMessageFileAttachment;
import com.galsato.eventelling.edprhs.data.model.chat.ChatMessageImage;
import com.galsato.eventelling.edprhs.data.model.chat.ChatMessageText;
import com.galsato.eventelling.edprhs.data.model.chat.ChatSendMessageResponse;
import com.galsato.eventelling.edprhs.domain.firebase.EventellingFirebaseMessagingService;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.SingleSubject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ChatPresenter extends ErrorObservers implements ChatRoomView {
    /**
     * Set by showData and read by the other methods for the host context and UI calls, so it must
     * be set before anything else runs.
     */
    public ChatroomView view;
    /**
     * Set by setStrategy; it sends every outgoing message and loads the chat in showLoading.
     */
    public ChatStrategy strategy;
    /**
     * Created lazily on the first accepted activity result and reused afterwards, always with
     * filePickerCallback as its callback.
     */
    public FilePicker filePicker;
    /**
     * Null until the chat subject emits. The send paths then skip the local append, while polling,
     * range loading, addMessages and the error callbacks dereference it.
     */
    public Chat chat;
    /**
     * Handle of the running 10-second poll; non-null and not disposed means polling is active,
     * which is how startPolling avoids starting a second timer.
     */
    public Disposable refreshDisposable;
    /**
     * True while a message load started by a poll tick or an incoming event is in flight; the
     * shown code reads and writes it through the synchronized isLoading and setLoading.
     */
    public boolean loading = false;

    /**
     * Receives results from the FilePicker built in handleActivityResult: picker errors become
     * popups, and chosen files go through key, MIME, upload and send steps.
     */
    public FilePickerCallback filePickerCallback = new FilePickerCallback() {
        @Override
        public void onError(String s) {
            view.handleError(new PopupException(s));
        }

        @Override
        public void onFilesChosen(List<ChosenFile> files) {
            // A null or empty selection sends nothing and leaves polling running.
            if (files == null || files.isEmpty()) {
                return;
            }
            // Polling stays stopped for the whole upload and send; the send observer restarts it
            // on success or failure.
            stopPolling();

            // Only the first chosen file is sent; any further ones are ignored.
            ChosenFile chosenFile = files.get(0);
            File file;
            if (TextUtils.equals(chosenFile.getQueryUri(), chosenFile.getOriginalPath())) {
                Uri uri = Uri.parse(chosenFile.getQueryUri());
                file = new File(uri.getPath());
            } else {
                file = new File(chosenFile.getOriginalPath());
            }
            String filename = file.getName();

            // The object key comes from the file name and is slugged to ASCII. The public URL is
            // built from the same key before the upload, so the message can be shown at once.
            String fileKey = AmazonS3UploadFile.buildFileKey(filename);
            fileKey = MediaUtils.toAsciiSlug(fileKey);
            // The MIME type is resolved from the query URI through the host context, not from the
            // file name.
            String mimeType = MediaUtils.getMimeType(view.getHostContext(), Uri.parse(chosenFile.getQueryUri()));

            // MPEG audio/video is uploaded as mp3
            if ((mimeType != null && mimeType.equals("audio/mpeg")) ||
                    (mimeType != null && mimeType.equals("video/mpeg"))) {
                // Relies on the key containing a dot: the text from the last dot onward is swapped
                // for '.mp3', e.g. 'clip.mpg' becomes 'clip.mp3'.
                String extension = fileKey.substring(fileKey.lastIndexOf("."));
                fileKey = fileKey.replace(extension, ".mp3");
                mimeType = "audio/mp3";
            } else if (mimeType == null) {
                // An unknown type is sent as the wildcard, so the attachment always carries a MIME
                // value.
                mimeType = "*/*";
            }
            String url = AmazonS3UploadFile.objectUrl(
                    SessionManager.getInstance().getChatConfig(view.getHostContext()).getAmazonS3Bucket(), fileKey);


            // Only JPEG and PNG take the image path; everything else, including other image types
            // and the wildcard, becomes a file attachment.
            if ((mimeType != null && mimeType.equals("image/jpeg")) ||
                    (mimeType != null && mimeType.equals("image/png"))) {
                // The file is decoded and rewritten in place by writeBitmap before the upload; if
                // decoding returns null, the file is left as it was.
                Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
                writeBitmap(file, bitmap);
                final ChatMessageImage imageMessage = new ChatMessageImage(url, SessionManager.getInstance().getChatUser(view.getHostContext()));
                // The message is shown locally only when a chat is bound; it is still uploaded and
                // sent without one.
                if (chat != null) {
                    ArrayList<ChatMessage> messages = new ArrayList<ChatMessage>();
                    messages.add(imageMessage);
                    view.appendMessages(messages);
                }
                // The upload runs first, and the strategy send starts only after it succeeds. An
                // upload error skips the send and reaches the send observer's onError.
                uploadFile(file, fileKey)
                        .flatMap(new Function<String, SingleSource<ChatSendMessageResponse>>() {
                            @Override
                            public SingleSource<ChatSendMessageResponse> apply(String s) throws Exception {
                                if (chat != null) {
                                    ArrayList<ChatMessage> messages = new ArrayList<ChatMessage>();
                                    messages.add(imageMessage);
                                    view.appendMessages(messages);
                                }
                                return strategy.sendMessage(view.getHostContext(), imageMessage);
                            }
                        })
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(createSendObserver());
            } else {
                // Attachments carry their MIME type, original file name, URL and byte size;
                // file.length() gives 0 for a file that doesn't exist.
                ChatMessageFileAttachment fileAttachment = new ChatMessageFileAttachment();
                fileAttachment.setMimeType(mimeType);
                fileAttachment.setName(filename);
                fileAttachment.setUrl(url);
                fileAttachment.setSize(file.length());
                final ChatMessageFile fileMessage = new ChatMessageFile(fileAttachment, SessionManager.getInstance().getChatUser(view.getHostContext()));
                if (chat != null) {
                    ArrayList<ChatMessage> messages = new ArrayList<ChatMessage>();
                    messages.add(fileMessage);
                    view.appendMessages(messages);
                }

                uploadFile(file, fileKey)
                        .flatMap(new Function<String, SingleSource<ChatSendMessageResponse>>() {
                            @Override
                            public SingleSource<ChatSendMessageResponse> apply(String s) throws Exception {
                                if (chat != null) {
                                    ArrayList<ChatMessage> messages = new ArrayList<ChatMessage>();
                                    messages.add(fileMessage);
                                    view.appendMessages(messages);
                                }
                                return strategy.sendMessage(view.getHostContext(), fileMessage);
                            }
                        })
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(createSendObserver());
            }
        }
    };

    /**
     * Cancels the poll timer and clears the loading flag, so an incoming event after resuming
     * isn't skipped as if a load were still running.
     */
    @Override
    public void pause() {
        stopPolling();
        setLoading(false);
    }

    /**
     * Reads the access key, secret and bucket from the session's chat config at call time and
     * uploads the file under the given key. The returned Single emits on the main thread, so the
     * callers' flatMap bodies can touch the view.
     */
    public final Single<String> uploadFile(File file, String key) {
        ChatConfig config = SessionManager.getInstance().getChatConfig(view.getHostContext());
        return AmazonS3UploadFile.uploadFile(view.getHostContext(), file,
                config.getAmazonS3AccessKeyId(), config.getAmazonS3SecretKey(),
                config.getAmazonS3Bucket(), key)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Each call returns a new SendMessageCallback, so every send and every poll result gets its
     * own observer.
     */
    public final SingleErrorObserver<ChatSendMessageResponse> createSendObserver() {
        return new SendMessageCallback(this);
    }

    /**
     * Used for the messages subject built in setStrategy.
     */
    public final SingleErrorObserver<List<ChatMessage>> createMessagesObserver() {
        return new LoadMessagesCallback(this);
    }

    @Override
    public BaseView errorReporter() {
        return view;
    }

    /**
     * Only stores the view that the other methods use; call it before setStrategy, whose pipelines
     * read the view.
     */
    @Override
    public void showData(ChatroomView view) {
        this.view = view;
    }

    /**
     * Installs the strategy, builds two pipelines and then hands their subjects to it. A
     * SingleSubject emits at most once, so a second chat or message list needs another call.
     */
    @Override
    public void setStrategy(ChatStrategy strategy) {
        this.strategy = strategy;

        final SingleSubject<Chat> chatSubject = SingleSubject.create();
        chatSubject.flatMapCompletable(new Function<Chat, CompletableSource>() {
            @Override
            public CompletableSource apply(final Chat c) throws Exception {
                // The chat is stored first so that the messages pipeline, polling and the
                // observers can read it.
                chat = c;
                view.bindChat(c);

                // Clears this chat's notification; the result of that call is not observed.
                ChatRepository.getInstance().cancelNotification(view.getHostContext(), c.getId())
                        .subscribe();

                // Completing after a 500 ms timer delays ChatAvailabilityObserver.onComplete, and
                // with it the start of polling, by half a second after the chat is bound.
                return Completable.timer(500, TimeUnit.MILLISECONDS);
            }
        }).subscribe(new ChatAvailabilityObserver(this));

        final SingleSubject<List<ChatMessage>> messageSubject = SingleSubject.create();
        messageSubject.flatMap(new Function<List<ChatMessage>, SingleSource<List<ChatMessage>>>() {
            @Override
            public SingleSource<List<ChatMessage>> apply(final List<ChatMessage> messages) throws Exception {
                // Reads chat.getId(), so the chat subject must emit before the messages subject
                // does. The emitted list is merged with the repository's stored messages for that
                // chat.
                return DataProvider.getInstance().getChatRepository(view.getHostContext()).findByChat(chat.getId())
                        .flatMap(new Function<List<ChatMessage>, SingleSource<? extends List<ChatMessage>>>() {
                            @Override
                            public SingleSource<? extends List<ChatMessage>> apply(List<ChatMessage> list) throws Exception {
                                // The emitted list itself is extended, sorted by the messages'
                                // natural order and reversed, e.g. orders 1, 3 plus 2 become 3, 2,
                                // 1, which is the order addMessages expects.
                                messages.addAll(list);
                                Collections.sort(messages);
                                Collections.reverse(messages);
                                return Single.just(messages);
                            }
                        });
            }
        }).subscribe(createMessagesObserver());

        // The strategy receives the subjects only after both pipelines are subscribed.
        this.strategy.setChatSubject(chatSubject);
        this.strategy.setMessagesSubject(messageSubject);
    }

    @Override
    public void start() {
    }

    @Override
    public void stop() {
    }

    /**
     * Restarts polling and clears the notification only when a chat is bound. The two event
     * subscriptions are made on every call and are wrapped with the view's bindLifecycle.
     */
    @Override
    public void refresh() {
        if (chat != null) {
            startPolling();
            ChatRepository.getInstance().cancelNotification(view.getHostContext(), chat.getId())
                    .subscribe();
        }

        // Detail events trigger a reload or a notification; chat events update read status or are
        // acknowledged.
        view.bindLifecycle(EventBus.getInstance().observeDetailEvents())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new IncomingMessageObserver(this));

        view.bindLifecycle(EventBus.getInstance().observeChatEvents())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ReadReceiptObserver(this));
    }

    /**
     * Synchronized with setLoading, so reads and writes of the flag from different threads are
     * ordered.
     */
    public synchronized boolean isLoading() {
        return loading;
    }

    /**
     * Asks the strategy to load the chat for the bound view; nothing is shown here.
     */
    @Override
    public void showLoading() {
        strategy.loadChat(view);
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showChatRoom(BaseFragment fragment, Activity activity) {
        // take(1) followed by singleOrError turns the capture stream into a Single; a stream that
        // ends without a photo becomes an error for CameraUploadCallback.
        RxPaparazzo.single(fragment).usingCamera()
                .take(1L)
                .singleOrError()
                .flatMap(new Function<Response<BaseFragment, FileData>, SingleSource<ChatSendMessageResponse>>() {
                    @Override
                    public SingleSource<ChatSendMessageResponse> apply(Response<BaseFragment, FileData> response) throws Exception {
                        // Polling stops only after a photo response arrives.
                        stopPolling();

                        File file = response.data().getFile();
                        // The key and URL come from the captured file's name and are fixed before
                        // resizing, so the resized file is uploaded under the key that the shown
                        // message already points to.
                        final String fileKey = MediaUtils.toAsciiSlug(AmazonS3UploadFile.buildFileKey(file.getName()));
                        String url = AmazonS3UploadFile.objectUrl(
                                SessionManager.getInstance().getChatConfig(view.getHostContext())
                                        .getAmazonS3Bucket(), fileKey);
                        final ChatMessageImage imageMessage = new ChatMessageImage(url, SessionManager.getInstance().getChatUser(view.getHostContext()));
                        if (chat != null) {
                            ArrayList<ChatMessage> messages = new ArrayList<ChatMessage>();
                            messages.add(imageMessage);
                            view.appendMessages(messages);
                        }

                        // Resize, upload and send run in that order; a failure in any step stops
                        // the rest and reaches CameraUploadCallback.onError.
                        return ImageResizer.resizeImageAsync(file.getPath())
                                .flatMap(new Function<File, SingleSource<String>>() {
                                    @Override
                                    public SingleSource<String> apply(File resizedFile) throws Exception {
                                        return uploadFile(resizedFile, fileKey);
                                    }
                                })
                                .flatMap(new Function<String, SingleSource<? extends ChatSendMessageResponse>>() {
                                    @Override
                                    public SingleSource<? extends ChatSendMessageResponse> apply(String s) throws Exception {
                                        if (chat != null) {
                                            ArrayList<ChatMessage> messages = new ArrayList<ChatMessage>();
                                            messages.add(imageMessage);
                                            view.appendMessages(messages);
                                        }
                                        return strategy.sendMessage(view.getHostContext(), imageMessage);
                                    }
                                });
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CameraUploadCallback(this));
    }

    /**
     * Sends each response from the file picker stream through flatMapSingle, so the sends of
     * several files can overlap. The file name and MIME type come from the response itself rather
     * than from a URI lookup.
     */
    @Override
    public void showChatHeader(BaseFragment fragment) {
        RxPaparazzo.single(fragment).usingFiles()
                .flatMapSingle(new Function<Response<BaseFragment, FileData>, SingleSource<ChatSendMessageResponse>>() {
            @Override
            public SingleSource<ChatSendMessageResponse> apply(Response<BaseFragment, FileData> response) throws Exception {
                File file = response.data().getFile();
                String filename = response.data().getFilename();

                // The key, MPEG and wildcard handling match the FilePicker path, e.g. 'clip.mpg'
                // is keyed as 'clip.mp3' with type audio/mp3.
                String fileKey = AmazonS3UploadFile.buildFileKey(filename);
                fileKey = MediaUtils.toAsciiSlug(fileKey);
                String mimeType = response.data().getMimeType();

                // MPEG audio/video is uploaded as mp3
                if ((mimeType != null && mimeType.equals("audio/mpeg")) ||
                        (mimeType != null && mimeType.equals("video/mpeg"))) {
                    String extension = fileKey.substring(fileKey.lastIndexOf("."));
                    fileKey = fileKey.replace(extension, ".mp3");
                    mimeType = "audio/mp3";
                } else if (mimeType == null) {
                    mimeType = "*/*";
                }
                String url = AmazonS3UploadFile.objectUrl(
                        SessionManager.getInstance().getChatConfig(view.getHostContext()).getAmazonS3Bucket(), fileKey);


                // JPEG and PNG are re-encoded and sent as images; anything else is sent as an
                // attachment.
                if ((mimeType != null && mimeType.equals("image/jpeg")) ||
                        (mimeType != null && mimeType.equals("image/png"))) {
                    Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
                    writeBitmap(file, bitmap);
                    final ChatMessageImage imageMessage = new ChatMessageImage(url, SessionManager.getInstance().getChatUser(view.getHostContext()));
                    if (chat != null) {
                        ArrayList<ChatMessage> messages = new ArrayList<ChatMessage>();
                        messages.add(imageMessage);
                        view.appendMessages(messages);
                    }
                    // The Single is returned, so flatMapSingle subscribes to it, and
                    // FileUploadObserver gets one onNext for each sent file.
                    return uploadFile(file, fileKey)
                            .flatMap(new Function<String, SingleSource<? extends ChatSendMessageResponse>>() {
                                @Override
                                public SingleSource<? extends ChatSendMessageResponse> apply(String s) throws Exception {
                                    if (chat != null) {
                                        ArrayList<ChatMessage> messages = new ArrayList<ChatMessage>();
                                        messages.add(imageMessage);
                                        view.appendMessages(messages);
                                    }
                                    return strategy.sendMessage(view.getHostContext(), imageMessage);
                                }
                            });
                } else {
                    ChatMessageFileAttachment fileAttachment = new ChatMessageFileAttachment();
                    fileAttachment.setMimeType(mimeType);
                    fileAttachment.setName(filename);
                    fileAttachment.setUrl(url);
                    fileAttachment.setSize(file.length());
                    final ChatMessageFile fileMessage = new ChatMessageFile(fileAttachment, SessionManager.getInstance().getChatUser(view.getHostContext()));
                    if (chat != null) {
                        ArrayList<ChatMessage> messages = new ArrayList<ChatMessage>();
                        messages.add(fileMessage);
                        view.appendMessages(messages);
                    }

                    // The attachment's size is read before the upload, from the file as picked.
                    return uploadFile(file, fileKey)
                            .flatMap(new Function<String, SingleSource<? extends ChatSendMessageResponse>>() {
                                @Override
                                public SingleSource<? extends ChatSendMessageResponse> apply(String s) throws Exception {
                                    if (chat != null) {
                                        ArrayList<ChatMessage> messages = new ArrayList<ChatMessage>();
                                        messages.add(fileMessage);
                                        view.appendMessages(messages);
                                    }
                                    return strategy.sendMessage(view.getHostContext(), fileMessage);
                                }
                            });
                }
            }
        }).subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(new FileUploadObserver(this));
    }

    /**
     * Sends a text message. Input that is empty after trimming returns before the field is
     * cleared, so whitespace-only text stays in the input.
     */
    @Override
    public void showText(String text) {
        if (text.trim().isEmpty()) {
            return;
        }
        // The input is cleared and polling stopped before sending; SendMessageCallback restarts
        // polling whatever the result.
        view.clearInput();
        stopPolling();
        final ChatMessageText textMessage = new ChatMessageText(text, SessionManager.getInstance().getChatUser(view.getHostContext()));
        if (chat != null) {
            ArrayList<ChatMessage> messages = new ArrayList<ChatMessage>();
            messages.add(textMessage);
            view.appendMessages(messages);
        }

        // The send runs on a new thread and its result comes back on the main thread to a fresh
        // SendMessageCallback.
        view.bindLifecycle(strategy.sendMessage(view.getHostContext(), textMessage))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createSendObserver());
    }

    /**
     * Loads the bound chat's messages for the range given by this message's id and prepends them;
     * it needs a bound chat, and MarkReadCallback lowers the unread count by the number loaded.
     */
    @Override
    public void showMessage(ChatMessage message) {
        new LoadChatMessagesInRange(view.getHostContext(),
                chat.getId(), message.getId()).execute()
                .subscribe(new MarkReadCallback(this));
    }

    /**
     * Takes the first element as the chat's last message, so callers pass lists that are already
     * sorted and reversed. The unread count drops by the list size but never below zero, e.g. 3
     * unread and 5 new gives max(-2, 0) = 0. An empty list changes nothing; the chat must be
     * bound.
     */
    public final void addMessages(List<ChatMessage> messages) {
        if (!messages.isEmpty()) {
            ChatMessage lastMessage = messages.get(0);
            chat.setLastMessage(lastMessage);
            chat.setUnreadCount(Math.max(chat.getUnreadCount()-messages.size(), 0));

            view.appendMessages(messages);
        }
    }

    /**
     * Only request code 7555 with RESULT_OK is handled. The picker is built once with the view
     * cast to BaseFragment, so the view must be one, and submit passes the result data to the
     * picker, which calls back filePickerCallback.
     */
    @Override
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 7555 && resultCode == Activity.RESULT_OK) {
            if (filePicker == null) {
                filePicker = new FilePicker((BaseFragment) view);
                filePicker.setFilePickerCallback(filePickerCallback);
            }
            filePicker.submit(data);
        }
    }

    /**
     * Does nothing while a poll is active. The first tick comes after 10 seconds, not at once;
     * each tick loads the chat's messages, sorts and reverses them, adds them to the view, and
     * then lets the repository connect and send.
     */
    public final void startPolling() {
        if (refreshDisposable != null && !refreshDisposable.isDisposed()) return;
        // Poll for new messages every 10 seconds
        Observable.interval(10L, 10L, TimeUnit.SECONDS)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        refreshDisposable = disposable;
                    }
                })
                .flatMapSingle(new Function<Long, SingleSource<List<ChatMessage>>>() {
                    @Override
                    public SingleSource<List<ChatMessage>> apply(Long aLong) throws Exception {
                        // Loading is set for each tick and cleared when the list arrives; an
                        // incoming event seen in between skips its own reload.
                        setLoading(true);
                        return view.bindLifecycle(new LoadChatMessages(view.getHostContext(),
                                chat.getId()).execute())
                                .subscribeOn(Schedulers.newThread())
                                .observeOn(AndroidSchedulers.mainThread());
                    }
                })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMapSingle(new Function<List<ChatMessage>, SingleSource<ChatSendMessageResponse>>() {
                    @Override
                    public SingleSource<ChatSendMessageResponse> apply(List<ChatMessage> messages) throws Exception {
                        // Sorting and reversing put the list in the order addMessages expects,
                        // with the first element taken as the last message.
                        setLoading(false);
                        Collections.sort(messages);
                        Collections.reverse(messages);
                        addMessages(messages);
                        // After the messages are added, the result of the repository's
                        // connectAndSend goes to SendResultObserver, which passes it on as a send
                        // result.
                        return ChatRepository.getInstance()
                                .connectAndSend(view.getHostContext());
                    }
                })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SendResultObserver(this));
    }

    /**
     * Disposing and nulling the handle lets the next startPolling create a new timer; when no poll
     * is active, nothing happens.
     */
    public final void stopPolling() {
        if (refreshDisposable != null && !refreshDisposable.isDisposed()) {
            refreshDisposable.dispose();
            refreshDisposable = null;
        }
    }

    /**
     * Overwrites the file with JPEG bytes when a bitmap is given. An IOException is only printed,
     * and the caller still uploads whatever is on disk.
     */
    public final void writeBitmap(File file, Bitmap bitmap) {
        if (bitmap == null) return;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Quality 100 is the highest JPEG setting; a PNG source is rewritten as JPEG bytes as
        // well.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        byte[] b = baos.toByteArray();
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            try {
                fileOutputStream.write(b);
                fileOutputStream.flush();
            } finally {
                // The stream is closed in finally, so the file handle is released even when the
                // write fails.
                fileOutputStream.close();
            }

            baos.flush();
            baos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Synchronized like isLoading; it is called from poll ticks, event handling, the refresh
     * callbacks and pause.
     */
    public synchronized void setLoading(boolean loading) {
        this.loading = loading;
    }

    /**
     * Observes the chat-subject pipeline; completion after the post-bind delay starts polling.
     */
    public class ChatAvailabilityObserver extends CompletableErrorObserver {
        private final ChatPresenter presenter;

        public ChatAvailabilityObserver(ChatPresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public void onError(Throwable e) {
            Crashlytics.logException(e);
            // A missing chat is only logged. Any other error hides the progress and is passed to
            // the default error handling.
            if (!(e instanceof NoChatAvailableException)) {
                presenter.view.hideProgress();
                super.onError(e);
            }
        }

        @Override
        public void onComplete() {
            presenter.startPolling();
        }
    }

    public class LoadMessagesCallback extends SingleErrorObserver<List<ChatMessage>> {
        private final ChatPresenter presenter;

        public LoadMessagesCallback(ChatPresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public void onSuccess(List<ChatMessage> messages) {
            // First load after binding: the progress is hidden, then the merged list is added
            // newest first.
            presenter.view.hideProgress();
            addMessages(messages);
        }
    }

    /**
     * Handles chat events. For the bound chat, the event's message is marked read in the view; for
     * any other chat, or when no chat is bound, the message is acknowledged through the messaging
     * service.
     */
    public class ReadReceiptObserver extends DisposableErrorObserver<EventBus.ChatEvent> {
        private final ChatPresenter presenter;

        public ReadReceiptObserver(ChatPresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public void onNext(EventBus.ChatEvent chatEvent) {
            if (chat != null && chat.getId().equals(chatEvent.chatId)) {
                presenter.view.setMessageStatus(chatEvent.message, ChatMessage.DeliveryStatus.STATUS_READ);
            } else {
                EventellingFirebaseMessagingService.acknowledgeMessage(chatEvent.chatId,
                        chatEvent.message);
            }
        }

        @Override
        public void onComplete() {}
    }

    public class IncomingMessageObserver extends DisposableErrorObserver<EventBus.DetailEvent> {
        private final ChatPresenter presenter;

        public IncomingMessageObserver(ChatPresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public void onNext(EventBus.DetailEvent detailEvent) {
            // The event's chatId is compared with, and then used as, the chat id. Events for
            // other chats, or any event when no chat is bound, become notifications.
            if (chat != null && chat.getId().equals(detailEvent.chatId)) {
                // If a load is already in flight, this event is dropped rather than queued.
                if (isLoading()) return;
                // Polling stops during this load so that a tick doesn't load alongside it;
                // RefreshMessagesCallback clears loading and restarts polling after both success
                // and error.
                stopPolling();
                setLoading(true);
                view.bindLifecycle(new LoadChatMessages(view.getHostContext(),
                        detailEvent.chatId).execute())
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new RefreshMessagesCallback(this));
            } else {
                EventellingFirebaseMessagingService.showChatNotification(view
                        .getHostContext(), detailEvent);
            }
        }

        @Override
        public void onComplete() {}

        /**
         * On success the list is sorted, reversed and added like a poll result; on error it is
         * only logged. Either way, loading is cleared and polling resumes.
         */
        public class RefreshMessagesCallback extends SingleErrorObserver<List<ChatMessage>> {
            private final IncomingMessageObserver observer;

            public RefreshMessagesCallback(IncomingMessageObserver observer) {
                this.observer = observer;
            }

            @Override
            public void onSuccess(List<ChatMessage> messages) {
                setLoading(false);
                startPolling();
                Collections.sort(messages);
                Collections.reverse(messages);
                addMessages(messages);
            }

            @Override
            public void onError(Throwable e) {
                Crashlytics.logException(e);
                setLoading(false);
                startPolling();
            }
        }
    }

    /**
     * Result of the range load in showMessage: lowers the unread count by the loaded count,
     * floored at zero, and puts the messages at the front of the view's list.
     */
    public class MarkReadCallback extends SingleErrorObserver<List<ChatMessage>> {
        private final ChatPresenter presenter;

        public MarkReadCallback(ChatPresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public void onSuccess(List<ChatMessage> messages) {
            chat.setUnreadCount(Math.max(chat.getUnreadCount()-messages.size(), 0));
            view.prependMessages(messages);
        }
    }

    /**
     * Result of a camera send. Success reports the response to the view, a
     * SendChatMessageException makes its message the chat's last message and refreshes it, and
     * polling restarts in every case.
     */
    public class CameraUploadCallback extends SingleErrorObserver<ChatSendMessageResponse> {
        private final ChatPresenter presenter;

        public CameraUploadCallback(ChatPresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public void onSuccess(ChatSendMessageResponse response) {
            presenter.view.onMessageSent(response);
            startPolling();
        }

        @Override
        public void onError(Throwable e) {
            Crashlytics.logException(e);

            if (e instanceof SendChatMessageException) {
                ChatMessage message = ((SendChatMessageException) e).getChatMessage();
                // Requires a bound chat.
                presenter.chat.setLastMessage(message);
                presenter.view.refreshMessage(message);
            }

            startPolling();
        }
    }

    /**
     * Same handling as CameraUploadCallback, but as an Observable observer, because the file
     * picker stream can deliver several results.
     */
    public class FileUploadObserver extends DisposableErrorObserver<ChatSendMessageResponse> {
        private final ChatPresenter presenter;

        public FileUploadObserver(ChatPresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public void onNext(ChatSendMessageResponse response) {
            presenter.view.onMessageSent(response);
            startPolling();
        }

        @Override
        public void onError(Throwable e) {
            Crashlytics.logException(e);

            if (e instanceof SendChatMessageException) {
                ChatMessage message = ((SendChatMessageException) e).getChatMessage();
                presenter.chat.setLastMessage(message);
                presenter.view.refreshMessage(message);
            }

            startPolling();
        }

        @Override
        public void onComplete() {}
    }

    /**
     * Passes each connectAndSend result from polling to a new SendMessageCallback, so poll results
     * reuse the send handling.
     */
    public class SendResultObserver extends DisposableErrorObserver<ChatSendMessageResponse> {
        private final ChatPresenter presenter;

        public SendResultObserver(ChatPresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public void onNext(ChatSendMessageResponse chatSendMessageResponse) {
            // The startPolling call inside that callback returns at once while this poll is still
            // active.
            presenter.createSendObserver().onSuccess(chatSendMessageResponse);
        }

        @Override
        public void onError(Throwable e) {
            Crashlytics.logException(e);
            presenter.createSendObserver().onError(e);
        }

        @Override
        public void onComplete() {}
    }

    /**
     * Result of a single send from text, FilePicker uploads or polling. A failure carrying a
     * SendChatMessageException refreshes that message in the view and needs a bound chat, and
     * polling restarts after every outcome.
     */
    public class SendMessageCallback extends ErrorObservers.SingleErrorObserver<ChatSendMessageResponse> {
        private final ChatPresenter presenter;

        public SendMessageCallback(ChatPresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public void onError(Throwable e) {
            Crashlytics.logException(e);
            if (e instanceof SendChatMessageException) {
                ChatMessage message = ((SendChatMessageException) e).getChatMessage();
                presenter.chat.setLastMessage(message);
                presenter.view.refreshMessage(message);
            }

            startPolling();
        }

        @Override
        public void onSuccess(ChatSendMessageResponse chatSendMessageResponse) {
            presenter.view.onMessageSent(chatSendMessageResponse);
            startPolling();
        }
    }
}
