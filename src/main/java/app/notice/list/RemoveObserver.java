/*
 * Completes showMessages after the batch has been sent and saved: it hides progress, shows the
 * reloaded list without a page selection, and navigates using the unread count. showMessages
 * counts unreadCount from its input list before the request, so the count reflects the state
 * before sending.
 */
package app.notice.list;

import com.galsato.eventelling.edprhs.data.model.Message;

import app.di.ErrorObservers;

import java.util.List;

public class RemoveObserver extends ErrorObservers.SingleErrorObserver<List<Message>> {
    public final WishlistRepositoryImpl repository;
    public final int unreadCount;
    public RemoveObserver(WishlistRepositoryImpl wishlistRepository, int unreadNotices) {
        wishlistRepository.super();
        repository = wishlistRepository;
        unreadCount = unreadNotices;
    }
    @Override
    public void onSuccess(List<Message> messageCollection) {
        repository.view.hideProgress();
        repository.view.showMessages(messageCollection);
        repository.view.navigateTo(unreadCount);
    }
}
