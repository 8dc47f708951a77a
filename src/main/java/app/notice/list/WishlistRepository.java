/*
 * Presenter contract for the notice list screen: loading and paging, search, opening and updating
 * single messages, sending a batch, and toggling a message flag. setPage records which position
 * later list results select.
 */
package app.notice.list;

import app.notices.NoticesView;

import com.galsato.eventelling.edprhs.data.model.Message;

import app.di.Presenter;

import io.reactivex.Observable;

import java.util.ArrayList;

public interface WishlistRepository extends Presenter<NoticesView> {
    void openMessage(Message message);
    void search(Observable<String> observable);
    void updateMessage(Message message);
    void showMessages(ArrayList<Message> messages);
    void setPage(int sectionPosition);
    void loadNextPage();
    void toggleStar(Message message);
}
