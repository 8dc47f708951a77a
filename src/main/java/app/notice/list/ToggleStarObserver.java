/*
 * Completes toggleStar once the changed message has been saved, telling the view that this message
 * was updated. It keeps the message itself because a Completable emits no value.
 */
package app.notice.list;

import com.galsato.eventelling.edprhs.data.model.Message;

import app.di.ErrorObservers;

public class ToggleStarObserver extends ErrorObservers.CompletableErrorObserver {
    public final WishlistRepositoryImpl repository;
    public final Message message;
    public ToggleStarObserver(WishlistRepositoryImpl wishlistRepository, Message message) {
        wishlistRepository.super();
        repository = wishlistRepository;
        this.message = message;
    }
    @Override
    public void onComplete() {
        repository.view.onMessageUpdated(message);
    }
}
