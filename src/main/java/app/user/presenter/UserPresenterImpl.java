/*
 * Presenter for the user screen that keeps a UserView set by showData and drives it through RxJava
 * chains wrapped in view.bindLifecycle. showLoading loads sponsors once and caches them, maps them
 * to carousel items and starts a timer that pushes page indexes to the view. logout runs
 * GenerateKey, then clears the sync, appointment and user repositories and disconnects chat;
 * LogoutSubscriber then clears the session and notifications and shows a dialog with the
 * GenerateKey string. The camera and gallery flows pass a picked image path to FetchChatTitle,
 * whose string result ProfileUpdateSubscriber saves as the user's image URL and shows. start,
 * stop, pause, refresh and hideLoading do nothing.
 */
package app.user.presenter;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import app.base.BaseView;
import app.chat.list.ChatRepository;
import app.data.DataProvider;
import app.di.ErrorObservers;
import app.events.EventBus;
import app.events.SimpleEvent;
import app.media.ImageResizer;
import app.message.net.SessionManager;
import app.model.UserProfile;
import app.remote.task.FetchChatTitle;
import app.remote.task.GenerateKey;
import app.remote.task.LoadSponsors;
import app.user.UserView;

import com.miguelbcr.ui.rx_paparazzo2.RxPaparazzo;
import com.galsato.eventelling.edprhs.R;
import com.galsato.eventelling.edprhs.app.carousel.image.ImageCarouselable;
import com.galsato.eventelling.edprhs.app.init.ImageCarouselableSponsor;
import com.galsato.eventelling.edprhs.data.model.Sponsor;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class UserPresenterImpl extends ErrorObservers implements UserPresenter
{
    /**
     * Set only by showData, and every other method dereferences it, so showData has to be called
     * first.
     */
    public UserView view;

    public Observable<Integer> sponsorsTimer;

    /**
     * Null until the first sponsor load succeeds; after that, showLoading reuses this list instead
     * of running LoadSponsors again.
     */
    public List<Sponsor> sponsors;

    /**
     * Current carousel page; the first timer tick moves it from 0 to 1.
     */
    public int sponsorPageIndex = 0;

    @Override
    public void logout()
    {
        this.view.showProgress();
        DataProvider dataProvider = DataProvider.getInstance();
        // The three deleteAll Completables are subscribed inside the flatMap after GenerateKey
        // emits, in the order sync, appointment, user, followed by the chat disconnect.
        Completable syncReset = dataProvider.getSyncRepository(this.view.getHostContext()).deleteAll();

        Completable appointmentsReset = dataProvider.getAppointmentRepository(this.view.getHostContext()).deleteAll();
        Completable appointmentsDelete = dataProvider.getUserRepository(this.view.getHostContext()).deleteAll();

        view.bindLifecycle(new GenerateKey(this.view.getHostContext()).execute()).flatMap(
                new Function<String, Single<String>>()
                {
                    @Override
                    public Single<String> apply(@NonNull String result)
                    {
                        // Single.just(result) carries the GenerateKey string past the
                        // Completables, so LogoutSubscriber receives it as the dialog message.
                        return syncReset.andThen(appointmentsReset)
                                        .andThen(appointmentsDelete)
                                        .andThen(ChatRepository.getInstance().disconnect(
                                                UserPresenterImpl.this.view.getHostContext()))
                                        .andThen(Single.just(result));
                    }
                })
        .subscribe(new LogoutSubscriber(this));
    }

    @Override
    public BaseView errorReporter()
    {
        // Gives the ErrorObservers base the view to report errors to.
        return this.view;
    }

    @Override
    public void refresh()
    {
    }

    @Override
    public void hideLoading()
    {
    }

    @Override
    public void pause()
    {
    }

    @Override
    public void shareApp()
    {
        // Sends a plain-text ACTION_SEND with the share subject and app URL through a chooser
        // titled share_with.
        Intent share = new Intent();
        share.setAction(Intent.ACTION_SEND);
        share.putExtra(Intent.EXTRA_SUBJECT, this.view.getHostContext().getString(R.string.share_subject));
        share.putExtra(Intent.EXTRA_TEXT, this.view.getHostContext().getString(R.string.share_app_url));
        share.setType("text/plain");
        this.view.getHostContext()
                 .startActivity(Intent.createChooser(share, this.view.getHostContext().getString(R.string.share_with)));
    }

    // Advances the sponsor carousel every interval, wrapping back to the first page.
    public final void startSponsorRotation(int interval, final int pageCount)
    {
        // The interval is in milliseconds and its first tick comes after one full interval;
        // because map sits after observeOn, the index update and showSponsorPage both run on the
        // main thread.
        sponsorsTimer = view.bindLifecycle(
                Observable.interval(interval, interval, TimeUnit.MILLISECONDS)
                                          .subscribeOn(Schedulers.newThread())
                                          .observeOn(AndroidSchedulers.mainThread())
                                          .map(new Function<Long, Integer>()
                                          {
                                              @Override
                                              public Integer apply(@NonNull Long aLong)
                                              {
                                                  // With pageCount 3, the ticks yield 1, 2, 0, 1, and
                                                  // so on; a pageCount of 1 always yields 0.
                                                  sponsorPageIndex++;
                                                  if (sponsorPageIndex >= pageCount)
                                                  {
                                                      sponsorPageIndex = 0;
                                                  }
                                                  return sponsorPageIndex;
                                              }
                                          }));

        sponsorsTimer.subscribe(new Consumer<Integer>()
        {
            @Override
            public void accept(@NonNull Integer integer)
            {
                UserPresenterImpl.this.view.showSponsorPage(integer);
            }
        });
    }

    @Override
    public void showLoading()
    {
        // The source is LoadSponsors when nothing is cached, and otherwise the cached list wrapped
        // in Single.just.
        this.view.showProgress();
        view.bindLifecycle(this.sponsors == null ? new LoadSponsors(this.view.getHostContext()).execute()
                           : Single.just(this.sponsors))

            .map(new Function<List<Sponsor>, List<ImageCarouselable>>()
            {
                @Override
                public List<ImageCarouselable> apply(@NonNull List<Sponsor> sponsors)
                {
                    // The list is cached inside map and the rotation starts there. The interval
                    // comes from the first sponsor's getChangeImageInterval and the page count
                    // from the list size; for example, 4 sponsors with 5000 show pages 1, 2, 3, 0
                    // every 5 seconds. An empty list starts no rotation and reaches the view as an
                    // empty list.
                    UserPresenterImpl.this.sponsors = sponsors;
                    final List<ImageCarouselable> logos = new ArrayList<>();
                    for (Sponsor item : sponsors)
                    {
                        logos.add(new ImageCarouselableSponsor(item));
                    }
                    if (!sponsors.isEmpty())
                    {
                        int milliseconds = sponsors.get(0)
                                                   .getChangeImageInterval();
                        startSponsorRotation(milliseconds, sponsors.size());
                    }
                    return logos;
                }
            })
            .subscribe(new SponsorsSubscriber(this));
    }

    @Override
    public void pickGalleryPhoto(Activity activity)
    {
        // Progress is shown only once an image has been picked. Unlike the camera flow, the
        // gallery file path goes to FetchChatTitle without resizing.
        RxPaparazzo.single(activity)
                   .usingGallery()
                   .flatMapSingle(response -> {
                               view.showProgress();
                               return view.bindLifecycle(new FetchChatTitle(view.getHostContext(),
                                       response.data()
                                               .getFile()
                                               .getPath())
                                       .execute());
                           }
                   )
                   .subscribeOn(Schedulers.newThread())
                   .observeOn(AndroidSchedulers.mainThread())
                   .subscribe(new ProfileUpdateSubscriber());
    }

    @Override
    public void takeCameraPhoto(final Activity activity)
    {
        // take(1).singleOrError turns the camera stream into a Single for the resize step, and
        // toObservable turns it back so the Observable-based ProfileUpdateSubscriber can consume
        // it.
        RxPaparazzo.single(activity)
                   .usingCamera()
                   .take(1)
                   .singleOrError()
                   .flatMap(response -> ImageResizer.resizeImageAsync(
                           response.data()
                                   .getFile()
                                   .getPath()))
                   .flatMap(file -> {
                       view.showProgress();
                       return view.bindLifecycle(new FetchChatTitle(view.getHostContext(), file.getPath()).execute());
                   })
                   .toObservable()
                   .subscribeOn(Schedulers.newThread())
                   .observeOn(AndroidSchedulers.mainThread())
                   .subscribe(new ProfileUpdateSubscriber());
    }

    @Override
    public void start()
    {
    }

    @Override
    public void stop()
    {
    }

    @Override
    public void showData(UserView view)
    {
        // Binds the view; this presenter uses it from here on.
        this.view = view;
    }

    public class LogoutSubscriber extends SingleErrorObserver<String>
    {
        private final UserPresenterImpl presenter;

        LogoutSubscriber(UserPresenterImpl presenter)
        {
            super();
            this.presenter = presenter;
        }

        @Override
        public void onSuccess(@NonNull String disclaimer)
        {
            // The email is read before clearSession so the logout event and dialog still receive
            // it. All notifications are then cancelled, and progress is hidden before the dialog
            // appears.
            SessionManager manager = SessionManager.getInstance();
            UserProfile loggedUser = manager.getUser(this.presenter.view.getHostContext());
            String email = loggedUser.getEmail();
            manager.clearSession(this.presenter.view.getHostContext());
            NotificationManager mNotifyMgr = (NotificationManager) this.presenter.view.getHostContext()
                                                                                      .getSystemService(
                                                                                              Context.NOTIFICATION_SERVICE);
            mNotifyMgr.cancelAll();
            this.presenter.view.hideProgress();
            this.presenter.view.showLogoutDialog(disclaimer, email);
        }
    }

    public class SponsorsSubscriber extends SingleErrorObserver<List<ImageCarouselable>>
    {
        private final UserPresenterImpl presenter;

        SponsorsSubscriber(UserPresenterImpl presenter)
        {
            super();
            this.presenter = presenter;
        }

        @Override
        public void onSuccess(@NonNull List<ImageCarouselable> sponsors)
        {
            // This closes the progress shown by showLoading.
            this.presenter.view.showSponsors(sponsors);
            this.presenter.view.hideProgress();
        }
    }

    public class ProfileUpdateSubscriber extends DisposableErrorObserver<String>
    {
        /**
         * onComplete and onError both hide the progress shown inside the photo flows' flatMap, and
         * onError then hands the error to the base observer.
         */
        @Override
        public void onComplete()
        {
            view.hideProgress();
        }

        @Override
        public void onError(Throwable e)
        {
            view.hideProgress();
            super.onError(e);
        }

        @Override
        public void onNext(@NonNull String imageUrl)
        {
            // The emitted string is stored as the session user's image URL and saved, then shown
            // as the avatar, and a SimpleEvent is posted on the EventBus.
            SessionManager manager = SessionManager.getInstance();
            UserProfile user = manager.getUser(view.getHostContext());
            user.setImageUrl(imageUrl);

            manager.saveUser(view.getHostContext(), user);
            UserPresenterImpl.this.view.showAvatar(imageUrl);
            EventBus.getInstance()
                    .postBaseEvent(new SimpleEvent());
        }
    }
}
