/*
 * View contract adding a success message and an error string resource.
 */
package app.password.change;

import app.base.BaseView;

public interface ChangePasswordView extends BaseView{
    void showMessage(String message);
    void showErrorRes(int res);
}
