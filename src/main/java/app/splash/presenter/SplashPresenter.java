/*
 * Presenter contract for the splash screen, bound to a DrawerView and adding no methods.
 */
package app.splash.presenter;

import app.di.Presenter;
import app.drawer.DrawerView;

public interface SplashPresenter extends Presenter<DrawerView> {
}
