/*
 * View contract for enabling a drawer section by emptiness and showing pending items.
 */
package searchtoolbar;

import app.base.BaseView;
import app.drawer.DrawerItem;

import com.galsato.eventelling.edprhs.data.model.PendingItems;

public interface PendingItemsView extends BaseView {
    void setFragmentEnabled(DrawerItem chats, boolean isEmpty);

    void showPendingItems(PendingItems myChatItems);
}
