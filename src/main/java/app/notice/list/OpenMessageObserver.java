/*
 * Completes updateMessage after the sent message has been deleted locally: it hides progress,
 * removes that message from the view, then calls openMessages. The enclosing repository is passed
 * to super() because SingleErrorObserver is an inner class of ErrorObservers.
 */
package app.notice.list;

import com.galsato.eventelling.edprhs.data.model.Message;

import app.di.ErrorObservers;

import io.reactivex.annotations.NonNull;

public class OpenMessageObserver extends ErrorObservers.SingleErrorObserver<Message> {
    public final WishlistRepositoryImpl repository;
    public OpenMessageObserver(WishlistRepositoryImpl wishlistRepository) {
        wishlistRepository.super();
        repository = wishlistRepository;
    }
    @Override
    public void onSuccess(@NonNull Message message) {
        repository.view.hideProgress();
        repository.view.removeMessage(message);
        repository.view.openMessages();
    }
}
