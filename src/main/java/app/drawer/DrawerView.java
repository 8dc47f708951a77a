/*
 * View contract for the drawer: reloading the user's header information.
 */
package app.drawer;

import app.base.BaseView;

public interface DrawerView extends BaseView {
    void loadUserInfo();
}
