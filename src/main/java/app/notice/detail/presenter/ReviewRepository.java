/*
 * Presenter contract for the notice detail screen, adding loadMessage to start showing a given
 * Message.
 */
package app.notice.detail.presenter;

import app.notice.detail.NoticeDetailView;

import com.galsato.eventelling.edprhs.data.model.Message;

import app.di.Presenter;

public interface ReviewRepository extends Presenter<NoticeDetailView> {
    void loadMessage(Message message);
}
