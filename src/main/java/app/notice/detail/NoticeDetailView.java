/*
 * Extends BaseView with the single callback the detail presenter uses to hand over how the notice
 * body is rendered.
 */
package app.notice.detail;

import app.base.BaseView;

import com.galsato.eventelling.edprhs.app.webview.strategy.WebviewStrategy;

public interface NoticeDetailView extends BaseView {
    void showWebview(WebviewStrategy strategy);
}
