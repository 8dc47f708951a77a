/*
 * Receives the re-sorted message list each time the detail screen opened by openMessage returns a
 * result, and shows it with the repository's current page selected. The constructor calls
 * wishlistRepository.super() because DisposableErrorObserver is an inner class of ErrorObservers
 * and needs that enclosing instance.
 */
package app.notice.list;

import com.galsato.eventelling.edprhs.data.model.Message;

import app.di.ErrorObservers;

import io.reactivex.annotations.NonNull;

import java.util.List;

public class ListUpdateObserver extends ErrorObservers.DisposableErrorObserver<List<Message>> {
    public final WishlistRepositoryImpl repository;
    public ListUpdateObserver(WishlistRepositoryImpl wishlistRepository) {
        wishlistRepository.super();
        repository = wishlistRepository;
    }
    @Override
    public void onNext(@NonNull List<Message> messageCollection) {
        repository.view.showMessagesAndSelect(messageCollection, repository.page);
    }
    /**
     * No action is needed on completion, because onNext has already updated the list.
     */
    @Override
    public void onComplete() {
    }
}
