/*
 * Declares a presenter for a PendingItemsView that loads pending items and runs a
 * MainStartStrategy.
 */
package app.main.start;

import searchtoolbar.PendingItemsView;
import app.di.Presenter;

import com.galsato.eventelling.edprhs.app.main.strategy.MainStartStrategy;

public interface MainStartContract extends Presenter<PendingItemsView> {

    void loadItems();

    void runStrategy(MainStartStrategy strategy);
}
