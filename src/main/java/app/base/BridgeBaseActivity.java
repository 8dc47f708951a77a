/*
 * Operations a BaseFragment forwards to its host, implemented by BaseActivity or by a parent
 * fragment.
 */
package app.base;

import android.os.Bundle;

import app.di.ComponentFactory;

public interface BridgeBaseActivity {

    void showProgress();

    void hideProgress();

    void handleError(Throwable throwable);

    ComponentFactory getComponent();

    void setScreenName(String screenName);

    void logEvent(String eventName, Bundle params);
}
