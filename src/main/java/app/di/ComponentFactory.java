/*
 * Declares one abstract accessor for each presenter or repository that screens obtain, so callers
 * depend on this type and the interfaces rather than on concrete classes; LazyComponentFactory
 * supplies the implementations.
 */
package app.di;

import app.appointment.detail.AppointmentDetailContract;
import app.appointment.list.AppointmentListContract;
import app.chat.list2.ChatListView;
import app.chat.search2.ChatSearchPresenter;
import app.chat.send.ChatRoomView;
import app.chat.presenter.ChatContract;
import app.document.browser.BrowserPresenter;
import app.document.presenter.DocumentView;
import app.event.detail.presenter.EventDetailPresenter;
import app.folders.detail.presenter.FolderDetailPresenter;
import app.init.presenter.InitPresenter;
import app.main.start.MainStartContract;
import app.notice.detail.presenter.ReviewRepository;
import app.notice.list.WishlistRepository;
import app.password.change.presenter.ChangePasswordPresenter;
import app.register.ui.form.presenter.RegisterPresenterContract;
import app.splash.presenter.SplashPresenter;
import app.user.presenter.UserPresenter;
import player.control.PlayerPresenter;
import presenter.ForgotPasswordPresenter;
import register.RegisterPresenter;

public abstract class ComponentFactory {
    public abstract AppointmentListContract appointmentListPresenter();
    public abstract ChangePasswordPresenter getChangePasswordPresenter();
    /**
     * Returns a ChatListView, which LazyComponentFactory fills with a ChatListPresenter.
     */
    public abstract ChatListView getChatListPresenter();
    public abstract ChatRoomView chatroomPresenter();
    public abstract DocumentView documentPresenter();
    public abstract BrowserPresenter getBrowserPresenter();
    public abstract SplashPresenter splashPresenter();
    public abstract EventDetailPresenter eventDetailPresenter();
    public abstract AppointmentDetailContract getAppointmentDetailPresenter();
    public abstract FolderDetailPresenter folderDetailPresenter();
    public abstract ForgotPasswordPresenter forgotPasswordPresenter();
    /**
     * Returns an InitPresenter; LazyComponentFactory backs it with InitPresenterImpl.
     */
    public abstract InitPresenter animalArticlePresenter();
    /**
     * Returns RegisterPresenter from the top-level register package; appRegisterPresenter below
     * returns a type of the same simple name from app.register.presenter.
     */
    public abstract RegisterPresenter registerPresenter();
    public abstract MainStartContract getMainPresenter();
    public abstract ReviewRepository reviewRepository();
    public abstract WishlistRepository wishlistRepository();
    public abstract RegisterPresenterContract registerFormPresenter();
    /**
     * Fully qualified because the simple name RegisterPresenter is already imported from the
     * register package.
     */
    public abstract app.register.presenter.RegisterPresenter appRegisterPresenter();
    public abstract ChatSearchPresenter getSearchPresenter();
    public abstract UserPresenter userPresenter();
    public abstract PlayerPresenter playerPresenter();
    /**
     * Returns a ChatContract.Presenter, which LazyComponentFactory builds as a ChatPresenter.
     */
    public abstract ChatContract.Presenter webviewPresenter();
}
