/*
 * Starts the main screen after a push notification. It loads pending items and connects the chat
 * repository in parallel, then picks a drawer section from the push type and tags it with the
 * notification id. The strategy is Parcelable, so it can travel in an Intent and keep its finished
 * flag when the screen is recreated. start subscribes and stores the Disposable, and cancel
 * disposes it.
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
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public class PushStartStrategy implements MainStartStrategy {
    /**
     * Set to true only after a successful load. Once it is true, start returns at once, so a
     * restored strategy does not load again or reopen the section.
     */
    public boolean finished;
    public String type;
    public int notificationId;

    /**
     * Assigned in onSubscribe and disposed by cancel; it is not written to the Parcel.
     */
    public Disposable subscription;

    public PushStartStrategy(String type, String notificationId) {
        this.type = type;
        // The id arrives as a hexadecimal string, so "1a" becomes 26. A null string, non-hex text
        // or a value above 7fffffff throws NumberFormatException here.
        this.notificationId = Integer.parseInt(notificationId, 16);
    }

    @Override
    public void start(final PendingItemsView view) {
        if (this.finished) {
            return;
        }
        view.showProgress();

        // zip emits only after both sources succeed, and fails as soon as either fails. The chat
        // Completable is turned into a Single of true so it can be zipped.
        Single
                .zip(view.bindUntilDestroy(new LoadPendingItems(view.getHostContext()).execute()),
                        view.bindUntilDestroy(ChatRepository.getInstance().connect(view.getHostContext()).onErrorResumeNext(new Function<Throwable, CompletableSource>() {
                            @Override
                            public CompletableSource apply(Throwable throwable) {
                                // A missing chat configuration does not stop the start
                                if (throwable instanceof NoChatConfigAvailableException) {
                                    return Completable.complete();
                                } else {
                                    // Every other connection error still fails the zip and reaches
                                    // onError.
                                    return Completable.error(throwable);
                                }
                            }
                        })).toSingleDefault(true),
                        new BiFunction<PendingItems, Boolean, PendingItems>() {
                            @Override
                            public PendingItems apply(PendingItems pendingItems, Boolean aBoolean) {
                                // The Boolean only signals that the chat step finished, so only
                                // the pending items are passed on.
                                return pendingItems;
                            }
                        })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<PendingItems>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        PushStartStrategy.this.subscription = d;
                    }

                    @Override
                    public void onSuccess(PendingItems value) {
                        finished = true;
                        // Pick the drawer section that matches the push type
                        DrawerItem option;
                        // Integer.valueOf throws NumberFormatException for a null or non-numeric
                        // type. Case 5 and any unlisted number fall to the default, so "5" selects
                        // DOCUMENTS.
                        switch (Integer.valueOf(type)) {
                            case 1:
                                option = DrawerItem.MESSAGES;
                                break;
                            case 2:
                                option = DrawerItem.EVENTS;
                                break;
                            case 3:
                                option = DrawerItem.USER;
                                break;
                            case 4:
                                option = DrawerItem.HOME;
                                break;
                            case 6:
                                option = DrawerItem.DONATE;
                                break;
                            case 7:
                                option = DrawerItem.CHAT;
                                break;
                            default:
                                option = DrawerItem.DOCUMENTS;
                                break;
                        }

                        // DrawerItem.MESSAGES and the other options are static fields, so this id
                        // stays on that shared object for anyone who reads it later.
                        option.notificationId = notificationId;

                        view.showPendingItems(value);
                        view.hideProgress();
                        // isNotifiable decides whether the selected section is enabled as
                        // notifiable.
                        view.setFragmentEnabled(option, isNotifiable());
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // finished stays false on error, so calling start again retries both
                        // loads.
                        view.handleError(e);
                    }
                });

    }

    @Override
    public void cancel() {
        // subscription is null before start has subscribed. Disposing is skipped if the stream has
        // already ended or been cancelled.
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
    }

    public boolean isNotifiable() {
        // Always true in this class; subclasses can override it to change what start passes to
        // setFragmentEnabled.
        return true;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order (flag, type, id) must match the read order in the Parcel constructor, or
        // the fields are read into the wrong places.
        dest.writeByte(this.finished ? (byte) 1 : (byte) 0);
        dest.writeString(this.type);
        dest.writeInt(this.notificationId);
    }

    public PushStartStrategy(Parcel in) {
        this.finished = in.readByte() != 0;
        this.type = in.readString();
        this.notificationId = in.readInt();
    }

    /**
     * Android uses this CREATOR to rebuild the strategy from a Parcel, for example when it is
     * unpacked from an Intent extra.
     */
    public static final Parcelable.Creator<PushStartStrategy> CREATOR = new Parcelable.Creator<PushStartStrategy>() {
        @Override
        public PushStartStrategy createFromParcel(Parcel source) {
            return new PushStartStrategy(source);
        }

        @Override
        public PushStartStrategy[] newArray(int size) {
            return new PushStartStrategy[size];
        }
    };
}
