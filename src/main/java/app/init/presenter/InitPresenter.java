/*
 * Presenter contract for the start screen, taking register and access button clicks.
 */
package app.init.presenter;

import app.di.Presenter;
import app.init.view.InitView;

public interface InitPresenter extends Presenter<InitView> {

    void onRegisterClicked();

    void onAccessClicked();
}
