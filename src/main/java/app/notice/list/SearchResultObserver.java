/*
 * Receives each result list from search and shows it with selection index 0 instead of the
 * repository page, so every query's results start at the first position. onComplete needs no
 * action, because the view already holds the last result.
 */
package app.notice.list;

import com.galsato.eventelling.edprhs.data.model.Message;

import app.di.ErrorObservers;

import io.reactivex.annotations.NonNull;

import java.util.List;

public class SearchResultObserver extends ErrorObservers.DisposableErrorObserver<List<Message>> {
    public final WishlistRepositoryImpl repository;
    public SearchResultObserver(WishlistRepositoryImpl wishlistRepository) {
        wishlistRepository.super();
        repository = wishlistRepository;
    }
    @Override
    public void onNext(@NonNull List<Message> messageCollection) {
        repository.view.showMessagesAndSelect(messageCollection, 0);
    }
    @Override
    public void onComplete() {
    }
}
