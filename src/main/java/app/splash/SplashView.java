/*
 * Base view contract plus the progress setter the splash presenters drive.
 */
package app.splash;

import app.base.BaseView;

public interface SplashView extends BaseView {
    void setProgress(int progress);
}
