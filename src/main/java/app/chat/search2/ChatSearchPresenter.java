/*
 * Presenter contract for ChatSearchView that adds one entry point taking a stream of search
 * strings.
 */
package app.chat.search2;

import app.chat.search.ChatSearchView;
import app.di.Presenter;

import io.reactivex.Observable;

public interface ChatSearchPresenter extends Presenter<ChatSearchView> {

    void search(Observable<String> searchString);

}
