/*
 * Callbacks a host offers fragments: registering a toolbar button, managing drawer sections and
 * their counts, and setting or hiding the toolbar.
 */
package searchtoolbar;

import android.view.View;

import app.drawer.DrawerItem;

public interface ToolbarHost {
    void setupToolbar(int containerId, int icon, View.OnClickListener onClickListener);

    void addFragment(DrawerItem position);

    void hideCount(DrawerItem position, int index);

    void selectSection(DrawerItem position);

    void showCount(DrawerItem position, int index);

    void onSectionShown();

    void setToolbarTitle(int title);

    void hideToolbar();
}
