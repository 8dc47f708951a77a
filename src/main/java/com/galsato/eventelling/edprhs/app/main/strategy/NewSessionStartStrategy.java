/*
 * Start strategy that loads only the pending item counts while connecting to chat in parallel,
 * then shows the counts and opens the drawer section with the largest count. It saves nothing to
 * local repositories. Its loaded flag, kept across parceling, stops later start calls once a load
 * has succeeded. The subscription is kept so cancel can stop a load in progress.
 */
package com.galsato.eventelling.edprhs.app.main.strategy;

import android.os.Parcel;
import android.os.Parcelable;

import app.chat.list.ChatRepository;
import app.drawer.DrawerItem;
import searchtoolbar.PendingItemsView;
import app.remote.task.LoadPendingItems;
import com.galsato.eventelling.edprhs.data.exception.NoChatConfigAvailableException;
import com.galsato.eventelling.edprhs.data.model.PendingItems;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public class NewSessionStartStrategy implements MainStartStrategy {

    /**
     * Becomes true only in onSuccess and is written to the parcel. A failed or cancelled load
     * leaves it false.
     */
    public boolean loaded = false;

    /**
     * Assigned in onSubscribe. It is null until start subscribes.
     */
    public Disposable subscription;

    @Override
    public void cancel() {
        // Does nothing when no load has started or the load is already disposed.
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
        // The only parceled state is a single byte. The Parcel constructor reads it back in the
        // same order.
        dest.writeByte(this.loaded ? (byte) 1 : (byte) 0);
    }

    public NewSessionStartStrategy() {
        super();
    }

    public NewSessionStartStrategy(Parcel in) {
        super();
        this.loaded = in.readByte() != 0;
    }

    public static final Parcelable.Creator<NewSessionStartStrategy> CREATOR = new Parcelable.Creator<NewSessionStartStrategy>() {
        @Override
        public NewSessionStartStrategy createFromParcel(Parcel source) {
            return new NewSessionStartStrategy(source);
        }

        @Override
        public NewSessionStartStrategy[] newArray(int size) {
            return new NewSessionStartStrategy[size];
        }
    };

    @Override
    public void start(final PendingItemsView view) {
        // After a successful load, start returns without showing progress.
        if (loaded)
            return;
        view.showProgress();
        // Both sources are bound until destroy, and the zip emits only when both succeed. A
        // failure of either one goes to onError.
        Single
                .zip(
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
                        new BiFunction<PendingItems, Boolean, PendingItems>() {
                            @Override
                            public PendingItems apply(PendingItems pendingItems, Boolean offlineLoaded) throws Exception {
                                return pendingItems;
                            }
                        }
                )
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<PendingItems>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        subscription = disposable;
                    }

                    @Override
                    public void onSuccess(PendingItems pendingItems) {
                        loaded = true;

                        view.showPendingItems(pendingItems);

                        DrawerItem item = DrawerItem.MESSAGES;

                        // A max count of 0 opens HOME. Otherwise the first of appointments, chats
                        // or documents equal to the max wins. For example, with chats at 3,
                        // documents at 3 and a max of 3, CHAT is chosen. When none match, MESSAGES
                        // stays.
                        int maxCount = pendingItems.getMaxCount();
                        if (maxCount == 0)
                            item = DrawerItem.HOME;
                        else if (maxCount == pendingItems.getAppointments())
                            item = DrawerItem.EVENTS;
                        else if (maxCount == pendingItems.getChats())
                            item = DrawerItem.CHAT;
                        else if (maxCount == pendingItems.getDocuments())
                            item = DrawerItem.DOCUMENTS;

                        // setFragmentEnabled with true marks the item selected and toggles the
                        // drawer after a delay.
                        view.hideProgress();
                        view.setFragmentEnabled(item, true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.handleError(e);
                    }
                });
    }

}
