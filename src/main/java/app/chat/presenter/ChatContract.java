/*
 * Declares the chat presenter contract, a presenter whose views are ConnectivityListener
 * instances.
 */
package app.chat.presenter;

import app.webview.ConnectivityListener;

public interface ChatContract {

    interface Presenter extends app.di.Presenter<ConnectivityListener> {

    }

}
