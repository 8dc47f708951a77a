/*
 * Connects a video view to a player held by a bound Android service. The view arrives through
 * showData, refresh binds the service, and when the binder arrives setupPlayer installs a new
 * VideoPlayer, starts playback at the view's saved position and forwards the player's event
 * streams to the view. Every subscription goes into one CompositeDisposable, which pause disposes
 * after pausing, stopping and unbinding. Both refresh and pause do nothing while the view has no
 * video.
 */
package player.control;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import app.base.BaseView;
import app.remote.task.ObserveChatEvents;
import app.di.ErrorObservers;
import app.video.tracking.VideoPlayer;
import app.video.tracking.VideoPlayerView;

import com.crashlytics.android.Crashlytics;
import com.midatix.zappexoplayer.ExoPlayerService;
import com.midatix.zappexoplayer.Playerable;

import io.reactivex.CompletableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

/**
 * Binds the player service on refresh and unbinds it on pause; start, stop, showLoading and
 * hideLoading do nothing.
 */
public class ExoPlayerPresenter extends ErrorObservers implements PlayerPresenter {

    /**
     * Set by showData; refresh, pause and every player callback read it without a null check, so
     * showData must run first.
     */
    public VideoPlayerView view;
    public VideoPlayer playerProxy;
    /**
     * Collects every subscription made in setupPlayer so that pause or a lost connection can
     * cancel them together; it is replaced on each bind.
     */
    public CompositeDisposable disposables;
    /**
     * Null until bindService runs, and reset to null when the service connection is lost.
     */
    public ServiceConnection serviceConnection;

    @Override
    public VideoPlayer getPlayerProxy() {
        return playerProxy;
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }

    @Override
    public void pause() {
        if(view.getVideo()!=null){
            if(view.getWatchTracker()!=null) {
                // Chat events are ignored here; only errors are handled, and those are logged to
                // Crashlytics.
                new ObserveChatEvents(view.getHostContext(), view.getWatchTracker())
                        .observe().subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(event -> { }, Crashlytics::logException);
            }
            // Blocks the calling thread until pause and then stop complete, so the player is
            // stopped before the service is unbound.
            // Without a connected service there is no player to stop.
            if (playerProxy != null) {
                playerProxy.pause().concatWith(playerProxy.stop()).blockingGet();
            }
            if(serviceConnection!=null){
                view.getHostContext().unbindService(serviceConnection);
            }
            // Disposing cancels the play, completion, progress, error, ready and play-state
            // subscriptions added in setupPlayer.
            if(disposables!=null && !disposables.isDisposed()){
                disposables.dispose();
            }
            view.getPlaybackState().setPlayer(null);
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void refresh() {
        bindService();
    }

    public void bindService(){
        if(view.getVideo()!=null) {
            // A disposed CompositeDisposable disposes anything added to it at once, so each bind
            // after pause needs a fresh one.
            disposables = new CompositeDisposable();
            serviceConnection = new ServiceConnection() {
                @Override
                public void onServiceConnected(ComponentName name, IBinder service) {
                    // The binder is cast without a check, so the bound service must return a
                    // ProxyBinder.
                    setupPlayer((ExoPlayerService.ProxyBinder) service);
                }

                @Override
                public void onServiceDisconnected(ComponentName name) {
                    // Android calls this when the connection is lost, not after unbindService;
                    // clearing the field stops pause from unbinding a connection that is already
                    // gone.
                    if (disposables != null && !disposables.isDisposed()) {
                        disposables.dispose();
                    }
                    serviceConnection = null;
                }
            };
            ExoPlayerService.bind(view.getHostContext(),serviceConnection);
        }
    }

    @Override
    public BaseView errorReporter() {
        return view;
    }

    @Override
    public void showData(VideoPlayerView view) {
        this.view = view;
    }

    public final void setupPlayer(ExoPlayerService.ProxyBinder binder) {
        //Set player proxy object.
        binder.setPlayerProxy(new VideoPlayer());
        // The proxy is read back through the binder and cast, so the binder must return the
        // VideoPlayer that was just set.
        playerProxy = ((VideoPlayer) binder.getPlayerProxy());
        view.onCompleted();
        // Playback resumes at the view's saved position because play completes before seekTo runs,
        // so a saved position of 30000 resumes there rather than at 0. Any failure in either step
        // goes to view.onError.
        playerProxy.play(view.getVideo(), true).andThen(playerProxy.seekTo(view.getCurrentPosition())).doOnSubscribe(
                new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable d) throws Exception {
                        disposables.add(d);
                    }
                }
        ).subscribe(() -> { }, e -> view.onError(e));
        // When the video ends, it is paused and sought back to 0, so the next play starts from the
        // beginning rather than at the end.
        playerProxy.getOnCompletionListener().flatMapCompletable(new Function<Playerable, CompletableSource>() {
            @Override
            public CompletableSource apply(@io.reactivex.annotations.NonNull Playerable playerable) throws Exception {
                return playerProxy.pause().andThen(playerProxy.seekTo(0L));
            }
        })
                .observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(
                new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable d) throws Exception {
                        disposables.add(d);
                    }
                }
        ).subscribe(() -> { }, e -> view.onError(e));
        // Progress, errors, readiness and play state are forwarded to the view unchanged; progress
        // ticks come on a computation thread, so they are moved to the main thread first.
        playerProxy.getOnProgressListener().observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(
                new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable d) throws Exception {
                        disposables.add(d);
                    }
                }
        ).subscribe(new Consumer<ExoPlayerService.ProgressPlayerInfo>() {
            @Override
            public void accept(ExoPlayerService.ProgressPlayerInfo playerInfo) throws Exception {
                view.onProgress(playerInfo);
            }
        });
        // This subscription and the ready, play-state and progress subscriptions pass no error
        // consumer, so an error on one of those streams goes to RxJava's global error handler
        // rather than to the view.
        playerProxy.getOnPlayerError().doOnSubscribe(
                new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable d) throws Exception {
                        disposables.add(d);
                    }
                }
        ).subscribe(new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) throws Exception {
                view.onError(e);
            }
        });
        playerProxy.getOnVideoReady().doOnSubscribe(
                new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable d) throws Exception {
                        disposables.add(d);
                    }
                }
        ).subscribe(new Consumer<Playerable>() {
            @Override
            public void accept(Playerable playerable) throws Exception {
                view.onPlayerReady(playerable);
            }
        });
        playerProxy.getOnPlayPauseListener().doOnSubscribe(
                new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable d) throws Exception {
                        disposables.add(d);
                    }
                }
        ).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean playing) throws Exception {
                view.onPlayingChanged(playing);
            }
        });
    }
}
