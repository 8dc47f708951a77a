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
    public abstract AppointmentListContract provideProfileRepository();
    public abstract ChangePasswordPresenter provideEventRepository();
    public abstract ChatListView provideCalendarRepository();
    public abstract ChatRoomView provideFeedRepository();
    public abstract DocumentView provideNotificationRepository();
    public abstract BrowserPresenter provideSettingsRepository();
    public abstract SplashPresenter provideLocationRepository();
    public abstract EventDetailPresenter provideMediaRepository();
    public abstract AppointmentDetailContract provideUploadRepository();
    public abstract FolderDetailPresenter provideSyncRepository();
    public abstract ForgotPasswordPresenter provideSearchRepository();
    public abstract InitPresenter providePaymentRepository();
    public abstract RegisterPresenter provideOrderRepository();
    public abstract MainStartContract provideCartRepository();
    public abstract ReviewRepository provideReviewRepository();
    public abstract WishlistRepository provideWishlistRepository();
    public abstract RegisterPresenterContract provideShippingRepository();
    public abstract app.register.presenter.RegisterPresenter provideInventoryRepository();
    public abstract ChatSearchPresenter provideCatalogRepository();
    public abstract UserPresenter provideAnalyticsRepository();
    public abstract PlayerPresenter provideStorageRepository();
    public abstract ChatContract provideSessionRepository();
}
