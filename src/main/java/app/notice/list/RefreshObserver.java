/*
 * Completes showLoading, the full reload, by showing the sorted list with the current page
 * selected and hiding progress. Errors, including a SessionExpiredException that showLoading lets
 * through, go to the inherited SingleErrorObserver handling.
 */
package app.notice.list;

import com.galsato.eventelling.edprhs.data.model.Message;

import app.di.ErrorObservers;

import io.reactivex.annotations.NonNull;

import java.util.List;

public class RefreshObserver extends ErrorObservers.SingleErrorObserver<List<Message>> {
    public final WishlistRepositoryImpl repository;
    public RefreshObserver(WishlistRepositoryImpl wishlistRepository) {
        wishlistRepository.super();
        repository = wishlistRepository;
    }
    @Override
    public void onSuccess(@NonNull List<Message> messageCollection) {
        repository.view.showMessagesAndSelect(messageCollection, repository.page);
        repository.view.hideProgress();
    }
}
