/*
 * Contract for views told when network connectivity is gained or lost.
 */
package app.webview;

import app.base.BaseView;

public interface ConnectivityListener extends BaseView {
    void onConnectivityChanged(boolean isConnected);
}
