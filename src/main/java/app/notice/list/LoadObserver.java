/*
 * Completes loadNextPage: it shows the sorted list with the repository's current page selected,
 * then hides the progress that loadNextPage showed. It is built through wishlistRepository.super()
 * because SingleErrorObserver is an inner class of ErrorObservers.
 */
package app.notice.list;

import com.galsato.eventelling.edprhs.data.model.Message;

import app.di.ErrorObservers;

import io.reactivex.annotations.NonNull;

import java.util.List;

public class LoadObserver extends ErrorObservers.SingleErrorObserver<List<Message>> {
    public final WishlistRepositoryImpl repository;
    public LoadObserver(WishlistRepositoryImpl wishlistRepository) {
        wishlistRepository.super();
        repository = wishlistRepository;
    }
    @Override
    public void onSuccess(@NonNull List<Message> messageCollection) {
        repository.view.showMessagesAndSelect(messageCollection, repository.page);
        repository.view.hideProgress();
    }
}
