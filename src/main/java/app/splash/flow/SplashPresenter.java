/*
 * Presenter contract shared by the three splash flows, typed to the splash view.
 */
package app.splash.flow;

import app.di.Presenter;
import app.splash.SplashView;

public interface SplashPresenter extends Presenter<SplashView> {
}
