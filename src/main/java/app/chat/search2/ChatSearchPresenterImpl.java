/*
 * Loads the user's chats once, then filters them by user name as query strings arrive and pushes
 * each result list to the view. showData must run first so the view is set. showLoading then
 * creates the two lists and starts the load, and search reads those lists, so it needs showLoading
 * to have run. Loaded and filtered lists reach the observers on the Android main thread.
 */
package app.chat.search2;

import app.base.BaseView;
import app.chat.search.ChatSearchView;
import app.di.ErrorObservers;
import app.remote.task.LoadUserChats;

import com.galsato.eventelling.edprhs.data.model.chat.UserChat;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ChatSearchPresenterImpl extends ErrorObservers implements ChatSearchPresenter {

    private ChatSearchView view;
    /**
     * searchResults is the full set, filled once by the load and only read afterwards. allChats is
     * rewritten on every search result to hold the list last shown.
     */
    private List<UserChat> searchResults, allChats;

    @Override
    public BaseView errorReporter() {
        return view;
    }

    @Override
    public void showLoading() {
        view.showProgress();
        searchResults = new ArrayList<>();
        allChats = new ArrayList<>();
        // Fetches chats with an empty string argument on a new thread and hands the list, on the
        // main thread, to ChatLoadObserver. That observer fills both lists and hides the progress
        // shown just above.
        view.bindLifecycle(new LoadUserChats(view.getHostContext(), "")
                .execute())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChatLoadObserver(this));
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void stop() {

    }

    @Override
    public void refresh() {

    }

    @Override
    public void showData(ChatSearchView view) {
        this.view = view;
    }

    @Override
    public void search(Observable<String> searchString) {
        // Each query becomes one list. An empty query emits the searchResults list object itself,
        // and any other query emits the matching chats collected with toList. Results are observed
        // on the main thread and passed to ChatSearchObserver.
        view.bindLifecycle(searchString
                .flatMap(new Function<String, ObservableSource<List<UserChat>>>() {
                    @Override
                    public ObservableSource<List<UserChat>> apply(@NonNull final String text) {
                        // An empty query shows every loaded chat; otherwise filter by user name
                        return text.isEmpty() ?
                                Observable.just(searchResults) : Observable.fromIterable(searchResults)
                                .filter(new Predicate<UserChat>() {
                                    @Override
                                    public boolean test(
                                            @NonNull UserChat chat) {
                                        // Case-insensitive substring match in the default locale:
                                        // the query "An" against the user name "Dana" compares
                                        // "dana" with "an" and keeps the chat.
                                        return chat.getUserName()
                                                .toLowerCase(Locale.getDefault())
                                                .contains(text.toLowerCase(Locale.getDefault()));
                                    }
                                })
                                .toList().toObservable();
                    }
                })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
        )
                .subscribe(new ChatSearchObserver(this));
    }

    private class ChatLoadObserver extends SingleErrorObserver<List<UserChat>> {
        private final ChatSearchPresenterImpl presenter;

        public ChatLoadObserver(ChatSearchPresenterImpl presenter) {
            this.presenter = presenter;
        }

        @Override
        public void onSuccess(List<UserChat> chats) {
            // Both lists start with the same chats; only allChats is later rewritten by searches.
            presenter.searchResults.addAll(chats);
            presenter.allChats.addAll(chats);
            view.hideProgress();
            view.showChats(allChats);
        }
    }

    private class ChatSearchObserver extends DisposableErrorObserver<List<UserChat>> {
        private final ChatSearchPresenterImpl presenter;

        public ChatSearchObserver(ChatSearchPresenterImpl presenter) {
            this.presenter = presenter;
        }

        @Override
        public void onNext(@NonNull List<UserChat> chats) {
            // Clearing before addAll keeps allChats equal to the latest result instead of growing
            // with each query.
            presenter.allChats.clear();
            presenter.allChats.addAll(chats);
            presenter.view.showChats(chats);
        }

        @Override
        public void onComplete() {

        }

    }
}
