/*
 * Concrete ComponentFactory that builds presenters and repositories on demand. Most accessors
 * create their object on the first call, store it in a public field and return that same instance
 * afterwards, so screens sharing one factory share that state. appointmentListPresenter,
 * chatroomPresenter, getBrowserPresenter and wishlistRepository instead return a new object on
 * every call. Because the fields are public, setting one to null makes the next call build a fresh
 * instance, and assigning one changes what its accessor returns.
 */
package app.di;

import app.appointment.detail.AppointmentDetailContract;
import app.appointment.detail.AppointmentDetailPresenter;
import app.appointment.list.AppointmentListContract;
import app.appointment.list.AppointmentListPresenter;
import app.chat.list2.ChatListPresenter;
import app.chat.list2.ChatListView;
import app.chat.search2.ChatSearchPresenter;
import app.chat.search2.ChatSearchPresenterImpl;
import app.chat.presenter.ChatPresenter;
import app.chat.presenter.ChatContract;
import app.chat.send.ChatRoomView;
import app.document.browser.BrowserPresenter;
import app.document.browser.BrowserPresenterImpl;
import app.document.presenter.DocumentPresenter;
import app.document.presenter.DocumentView;
import app.event.detail.presenter.EventDetailPresenter;
import app.event.detail.presenter.EventDetailPresenterImpl;
import app.folders.detail.presenter.FolderDetailPresenter;
import app.init.presenter.InitPresenter;
import app.init.presenter.InitPresenterImpl;
import app.main.start.MainStartContract;
import app.main.start.MainStartPresenter;
import app.notice.detail.presenter.ReviewRepository;
import app.notice.detail.presenter.ReviewRepositoryImpl;
import app.notice.list.WishlistRepository;
import app.notice.list.WishlistRepositoryImpl;
import app.password.change.presenter.ChangePasswordPresenter;
import app.password.change.presenter.ChangePasswordPresenterImpl;
import app.register.ui.form.presenter.RegisterFormPresenter;
import app.register.ui.form.presenter.RegisterPresenterContract;
import app.splash.presenter.SplashPresenter;
import app.splash.presenter.SplashPresenterImpl;
import app.user.presenter.UserPresenter;
import app.user.presenter.UserPresenterImpl;
import player.control.ExoPlayerPresenter;
import player.control.PlayerPresenter;
import presenter.ForgotPasswordPresenter;
import presenter.ForgotPasswordPresenterImpl;
import register.RegisterPresenter;
import register.RegisterPresenterImpl;

public class LazyComponentFactory extends ComponentFactory{

    /**
     * Backs animalArticlePresenter; no accessor is named after this field.
     */
    public InitPresenter initPresenter;
    /**
     * Type from the top-level register package; appRegisterPresenter holds the
     * app.register.presenter type with the same simple name.
     */
    public RegisterPresenter registerPresenter;
    /**
     * Cache for registerFormPresenter, holding a RegisterFormPresenter once created.
     */
    public RegisterPresenterContract registerPresenterContract;
    public ForgotPasswordPresenter forgotPasswordPresenter;
    public app.register.presenter.RegisterPresenter appRegisterPresenter;
    public SplashPresenter splashPresenter;
    public MainStartContract mainStartPresenter;
    public ReviewRepository reviewRepository;
    /**
     * Cache for webviewPresenter, holding app.chat.presenter.ChatPresenter; chatroomPresenter uses
     * a different ChatPresenter from app.chat.send and does not cache it.
     */
    public ChatContract.Presenter chatPresenter;
    public EventDetailPresenter eventDetailPresenter;
    public AppointmentDetailContract appointmentDetailPresenter;
    public UserPresenter userPresenter;
    public ChangePasswordPresenter changePasswordPresenter;
    /**
     * Holds app.folders.detail.presenter.DocumentPresenter, a different class from the
     * app.document.presenter.DocumentPresenter stored in documentPresenter.
     */
    public FolderDetailPresenter folderDetailPresenter;
    public DocumentView documentPresenter;
    public ChatListView chatListPresenter;
    public ChatSearchPresenter chatSearchPresenter;
    public PlayerPresenter playerPresenter;

    /**
     * No cache field: each call yields a new AppointmentListPresenter, so callers do not share its
     * state.
     */
    @Override
    public AppointmentListContract appointmentListPresenter() {
        return new AppointmentListPresenter();
    }

    @Override
    public ChangePasswordPresenter getChangePasswordPresenter() {
        // The lazy pattern used by most accessors here: a null field triggers construction, and
        // later calls return the stored object until the field is reset.
        if (changePasswordPresenter == null) {
            changePasswordPresenter = new ChangePasswordPresenterImpl();
        }
        return changePasswordPresenter;
    }

    @Override
    public ChatListView getChatListPresenter() {
        if (chatListPresenter == null) {
            chatListPresenter = new ChatListPresenter();
        }
        return chatListPresenter;
    }

    @Override
    public ChatRoomView chatroomPresenter() {
        // Fully qualified to choose app.chat.send.ChatPresenter over the imported
        // app.chat.presenter.ChatPresenter; a new one is made on every call.
        return new app.chat.send.ChatPresenter();
    }

    @Override
    public DocumentView documentPresenter() {
        if (documentPresenter == null) {
            documentPresenter = new DocumentPresenter();
        }
        return documentPresenter;
    }

    @Override
    public BrowserPresenter getBrowserPresenter() {
        // Not cached; every call returns a fresh BrowserPresenterImpl.
        return new BrowserPresenterImpl();
    }

    @Override
    public SplashPresenter splashPresenter() {
        if (splashPresenter == null) {
            splashPresenter = new SplashPresenterImpl();
        }
        return splashPresenter;
    }

    @Override
    public EventDetailPresenter eventDetailPresenter() {
        if (eventDetailPresenter == null) {
            eventDetailPresenter = new EventDetailPresenterImpl();
        }
        return eventDetailPresenter;
    }

    @Override
    public AppointmentDetailContract getAppointmentDetailPresenter() {
        if (appointmentDetailPresenter == null) {
            appointmentDetailPresenter = new AppointmentDetailPresenter();
        }
        return appointmentDetailPresenter;
    }

    @Override
    public FolderDetailPresenter folderDetailPresenter() {
        if (folderDetailPresenter == null) {
            folderDetailPresenter = new app.folders.detail.presenter.DocumentPresenter();
        }
        return folderDetailPresenter;
    }

    @Override
    public ForgotPasswordPresenter forgotPasswordPresenter() {
        if (forgotPasswordPresenter == null) {
            forgotPasswordPresenter = new ForgotPasswordPresenterImpl();
        }
        return forgotPasswordPresenter;
    }

    @Override
    public InitPresenter animalArticlePresenter() {
        // The first call stores an InitPresenterImpl in initPresenter.
        if (initPresenter == null) {
            initPresenter = new InitPresenterImpl();
        }
        return initPresenter;
    }

    @Override
    public RegisterPresenter registerPresenter() {
        if (registerPresenter == null) {
            registerPresenter = new RegisterPresenterImpl();
        }
        return registerPresenter;
    }

    @Override
    public MainStartContract getMainPresenter() {
        if (mainStartPresenter == null) {
            mainStartPresenter = new MainStartPresenter();
        }
        return mainStartPresenter;
    }

    @Override
    public ReviewRepository reviewRepository() {
        if (reviewRepository == null) {
            reviewRepository = new ReviewRepositoryImpl();
        }
        return reviewRepository;
    }

    @Override
    public WishlistRepository wishlistRepository() {
        // Unlike reviewRepository above, not cached; every call returns a new
        // WishlistRepositoryImpl.
        return new WishlistRepositoryImpl();
    }

    @Override
    public RegisterPresenterContract registerFormPresenter() {
        if (registerPresenterContract == null) {
            registerPresenterContract = new RegisterFormPresenter();
        }
        return registerPresenterContract;
    }

    @Override
    public app.register.presenter.RegisterPresenter appRegisterPresenter() {
        // Uses app.register.presenter.RegisterPresenterImpl, distinct from the
        // register.RegisterPresenterImpl created by registerPresenter.
        if (appRegisterPresenter == null) {
            appRegisterPresenter = new app.register.presenter.RegisterPresenterImpl();
        }
        return appRegisterPresenter;
    }

    @Override
    public ChatSearchPresenter getSearchPresenter() {
        if (chatSearchPresenter == null) {
            chatSearchPresenter = new ChatSearchPresenterImpl();
        }
        return chatSearchPresenter;
    }

    @Override
    public UserPresenter userPresenter() {
        if (userPresenter == null) {
            userPresenter = new UserPresenterImpl();
        }
        return userPresenter;
    }

    @Override
    public PlayerPresenter playerPresenter() {
        if (playerPresenter == null) {
            // The PlayerPresenter handed out is an ExoPlayerPresenter, created once per factory.
            playerPresenter = new ExoPlayerPresenter();
        }
        return playerPresenter;
    }

    @Override
    public ChatContract.Presenter webviewPresenter() {
        // Creates the imported app.chat.presenter.ChatPresenter once and keeps it in
        // chatPresenter.
        if (chatPresenter == null) {
            chatPresenter = new ChatPresenter();
        }
        return chatPresenter;
    }
}
