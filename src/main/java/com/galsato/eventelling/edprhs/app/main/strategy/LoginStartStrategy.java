/*
 * Runs the first data load after login. It fetches messages, appointments and pending item counts
 * and connects to chat in parallel, saves messages and appointments to local repositories, shows
 * the counts in the view, then picks and opens a drawer section. A loaded flag, kept across
 * parceling, makes later start calls do nothing once a load has succeeded. The subscription handle
 * is kept so MainActivity can cancel a load in progress when it saves state.
 */
package com.galsato.eventelling.edprhs.app.main.strategy;

import android.os.Parcel;

import app.chat.list.ChatRepository;
import app.drawer.DrawerItem;
import searchtoolbar.PendingItemsView;
import app.data.DataProvider;
import app.remote.task.LoadAppointments;
import app.remote.task.LoadMessages;
import app.remote.task.LoadPendingItems;
import com.galsato.eventelling.edprhs.data.exception.NoChatConfigAvailableException;
import com.galsato.eventelling.edprhs.data.model.Appointment;
import com.galsato.eventelling.edprhs.data.model.Message;
import com.galsato.eventelling.edprhs.data.model.PendingItems;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.functions.Function4;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class LoginStartStrategy implements MainStartStrategy {

    public static final String TAG = LoginStartStrategy.class.getSimpleName();

    /**
     * Set only in onSuccess. A load that fails or is cancelled leaves it false, so the next start
     * loads again.
     */
    public boolean loaded = false;

    /**
     * Captured in onSubscribe so cancel can dispose the whole zipped load.
     */
    public Disposable subscription;

    @Override
    public void cancel() {
        // Does nothing before start has subscribed or once the load has ended or been disposed.
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // One byte, 1 or 0. The Parcel constructor reads this same byte back, so the two must stay
        // in step if fields are added.
        dest.writeByte(loaded ? (byte) 1 : (byte) 0);
    }

    public LoginStartStrategy() {
        super();
    }

    public LoginStartStrategy(Parcel in) {
        super();
        loaded = in.readByte() != 0;
    }

    public static final Creator<LoginStartStrategy> CREATOR = new Creator<LoginStartStrategy>() {
        @Override
        public LoginStartStrategy createFromParcel(Parcel in) {
            return new LoginStartStrategy(in);
        }

        @Override
        public LoginStartStrategy[] newArray(int size) {
            return new LoginStartStrategy[size];
        }
    };

    @Override
    public void start(final PendingItemsView view) {
        // Once a load has succeeded, including one restored from a parcel, a repeat start shows no
        // progress and loads nothing.
        if (loaded)
            return;
        view.showProgress();
        // The zip emits only when all four sources succeed, and any single failure goes to
        // onError. Messages and appointments are bound to the lifecycle, while pending items and
        // the chat connection are bound until destroy.
        Single
                .zip(
                        view.bindLifecycle(new LoadMessages(view.getHostContext()).execute()),
                        view.bindLifecycle(new LoadAppointments(view.getHostContext()).execute()),
                        view.bindUntilDestroy(new LoadPendingItems(view.getHostContext()).execute()),
                        view.bindUntilDestroy(ChatRepository.getInstance().connect(view.getHostContext())
                                .onErrorResumeNext(new Function<Throwable, CompletableSource>() {
                                    @Override
                                    public CompletableSource apply(Throwable throwable) throws Exception {
                                        // A missing chat configuration does not stop the start
                                        if (throwable instanceof NoChatConfigAvailableException)
                                            return Completable.complete();
                                        return Completable.error(throwable);
                                    }
                                }))
                                .toSingleDefault(true),
                        new Function4<List<Message>, List<Appointment>, PendingItems, Boolean, PendingItems>() {
                            @Override
                            public PendingItems apply(List<Message> messages, List<Appointment> appointments, PendingItems pendingItems, Boolean offlineLoaded) throws Exception {
                                // blockingAwait finishes each save before pending items are
                                // emitted. A save that throws fails the zip, and the error goes to
                                // onError.
                                DataProvider.getInstance().getSyncRepository(view.getHostContext()).saveMessages(messages).blockingAwait();
                                DataProvider.getInstance().getAppointmentRepository(view.getHostContext()).saveAppointments(appointments).blockingAwait();
                                return pendingItems;
                            }
                        }
                )
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<PendingItems>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {
                        LoginStartStrategy.this.subscription = disposable;
                    }

                    @Override
                    public void onError(@NonNull Throwable throwable) {
                        view.handleError(throwable);
                    }

                    @Override
                    public void onSuccess(PendingItems pendingItems) {
                        loaded = true;

                        view.showPendingItems(pendingItems);

                        DrawerItem item = DrawerItem.MESSAGES;

                        // Ties are resolved in the order appointments, chats, documents. For
                        // example, with a max count of 4 where appointments is 4 and chats is 4,
                        // EVENTS is chosen. A max count of 0 gives HOME. If no count matches,
                        // MESSAGES stays.
                        int maxCount = pendingItems.getMaxCount();
                        if (maxCount == 0)
                            item = DrawerItem.HOME;
                        else if (maxCount == pendingItems.getAppointments())
                            item = DrawerItem.EVENTS;
                        else if (maxCount == pendingItems.getChats())
                            item = DrawerItem.CHAT;
                        else if (maxCount == pendingItems.getDocuments())
                            item = DrawerItem.DOCUMENTS;

                        // Progress is hidden before the section opens. setFragmentEnabled with
                        // true selects the item and toggles the drawer after a short delay.
                        view.hideProgress();
                        view.setFragmentEnabled(item, true);
                    }
                });
    }

}
