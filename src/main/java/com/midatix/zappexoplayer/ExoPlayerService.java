/*
 * Runs a SimpleExoPlayer inside a media browser service and exposes it to bound clients as an
 * ExoPlayerProxy, where commands return lazy RxJava Completables or Singles and events arrive
 * through PublishSubjects. Media button presses from the MediaSessionCompat and taps on
 * notification actions are both sent to whatever proxy ProxyBinder holds, which is the service
 * itself unless a client installs another. Player callbacks arrive on this class because
 * initExoPlayer registers it as every listener. The shared state is player, playing, proxy and the
 * subjects. Most commands use player without a null check, so they need onStartCommand or playUri
 * to have created it, and they act only when subscribed.
 */
package com.midatix.zappexoplayer;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.support.v4.app.NotificationCompat;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaBrowserServiceCompat;
import android.support.v4.media.session.MediaButtonReceiver;
import android.support.v4.media.session.MediaSessionCompat;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.Surface;

import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.MetadataOutput;
import com.google.android.exoplayer2.metadata.MetadataRenderer;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.ui.PlaybackControlView;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.video.VideoRendererEventListener;

import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import io.reactivex.CompletableSource;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

/**
 * Acts as the player's event, video, audio and metadata listener and as its own default
 * ExoPlayerProxy, so the same object both receives player callbacks and carries out commands.
 */
public class ExoPlayerService extends MediaBrowserServiceCompat implements Player.EventListener, ExoPlayerProxy, VideoRendererEventListener, AudioRendererEventListener, MetadataRenderer.Output {

    public static final String TAG = ExoPlayerService.class.getSimpleName();
    /**
     * Period of the progress interval in milliseconds: 1000 gives one ProgressPlayerInfo at most
     * per second.
     */
    public static final int TIMER_TICK = 1000;
    /**
     * Passed to startForeground on every keepServiceForeground call, so each rebuilt notification
     * takes the slot of the previous one instead of adding another.
     */
    public static final int FOREGROUND_ID = 7623;
    /**
     * Each of these four action strings is used twice: as the action of a notification
     * PendingIntent in createNotif and as an entry in the receiver filter in onCreate, so a value
     * changed in one place must still match the other.
     */
    public static final String ACTION_PREV_FROM_NOTIF = "action_prev";
    public static final String ACTION_TOOGLE_PLAY_FROM_NOTIF = "action_toogle_play";
    public static final String ACTION_NEXT_FROM_NOTIF = "action_next";
    public static final String ACTION_STOP_FROM_NOTIF = "action_stop";
    /**
     * Extra key that notifIntent writes notifToken under and br reads it back from; a broadcast
     * without a matching value is ignored.
     */
    private static final String EXTRA_NOTIF_TOKEN = "notif_token";
    /**
     * Random per-instance value carried by the notification broadcasts and checked on receipt.
     */
    private final String notifToken = UUID.randomUUID().toString();
    /**
     * Static, so every service instance shares one meter; it feeds the adaptive track selection
     * and both data source factories.
     */
    public static final DefaultBandwidthMeter BANDWIDTH_METER = new DefaultBandwidthMeter();

    /**
     * Null until initExoPlayer runs and again after stop() releases it; play(), pause(), seekTo,
     * togglePlay and getCurrentTime dereference it directly.
     */
    public SimpleExoPlayer player;
    /**
     * Set in initExoPlayer and read by buildHttpDataSourceFactory, so media sources must be built
     * after initialization.
     */
    public String userAgent;
    /**
     * Created in initExoPlayer on the calling thread and handed to each ExtractorMediaSource as
     * its event handler.
     */
    public Handler mainHandler;
    /**
     * Set by play(track, ...) before the source is prepared; it is the value every subject emits,
     * and stays set after stop().
     */
    public Playerable playing;
    /**
     * Created eagerly, unlike the other subjects, so play(track, ...) can always emit on it;
     * subscribers get only tracks started after they subscribe.
     */
    public PublishSubject<Playerable> onTrackChangeSubject = PublishSubject.create();
    /**
     * Stays null until getOnPlayerStateChanged first runs; player state callbacks that arrive
     * before that are dropped. onDestroy completes it.
     */
    public PublishSubject<Playerable> playerStateChangedSubject;
    /**
     * Created by getOnVideoReady on first call; onVideoEnabled emits only once it exists.
     */
    public PublishSubject<Playerable> playerVideoReadySubject;
    /**
     * Created by getOnPlayerError on first call; onPlayerError forwards errors only once it
     * exists.
     */
    public PublishSubject<Throwable> playerErrorSubject;
    /**
     * Counts headset ACTION_DOWN presses inside the current 500 ms window; the delayed runnable
     * reads it and sets it back to zero.
     */
    public int headSetHookDouble = 0;
    /**
     * One binder for the whole service life; onBind returns it to every client.
     */
    public ProxyBinder binder = new ProxyBinder();
    /**
     * Target of media button and notification commands. It stays null until
     * ProxyBinder.getPlayerProxy is called, and until then br ignores broadcasts and media buttons
     * cannot be served.
     */
    public ExoPlayerProxy proxy;

    /**
     * Created in onCreate and released in onDestroy.
     */
    public MediaSessionCompat mediaSession;

    /**
     * Binds with BIND_AUTO_CREATE, so the service is created if it is not running.
     */
    public static void bind(Context context, ServiceConnection conn) {
        bind(context, conn, Context.BIND_AUTO_CREATE);
    }

    /**
     * Starting before binding keeps the service alive after every client unbinds, and it also runs
     * onStartCommand, which creates the player. Both calls use the same explicit intent.
     */
    public static void bind(Context context, ServiceConnection conn, int flags) {
        Intent serviceIntent = new Intent(context, ExoPlayerService.class);
        context.startService(serviceIntent);
        context.bindService(serviceIntent,
                conn, flags);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return this.binder;
    }

    /**
     * Returning true asks Android to call onRebind, not onBind, when clients bind again later.
     */
    @Override
    public boolean onUnbind(Intent intent) {
        super.onUnbind(intent);
        return true;
    }

    @Override
    public void onRebind(Intent intent) {
        super.onRebind(intent);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        ComponentName mediaButtonReceiver = new ComponentName(this, MediaButtonReceiver.class);
        // The MediaButtonReceiver component lets media button intents reach this session's
        // callback.
        mediaSession = new MediaSessionCompat(getBaseContext(), TAG, mediaButtonReceiver, null);
        // Handles media buttons and transport controls
        mediaSession.setFlags(3);

        mediaSession.setCallback(new MediaSessionCompat.Callback() {

            @Override
            public boolean onMediaButtonEvent(Intent mediaButtonEvent) {
                // Intents without a key event skip the switch and still report as handled at the
                // end.
                KeyEvent ke = mediaButtonEvent.getParcelableExtra(Intent.EXTRA_KEY_EVENT);
                if (ke != null) {
                    int action = ke.getAction();
                    switch (ke.getKeyCode()) {
                        case KeyEvent.KEYCODE_HEADSETHOOK:
                        case KeyEvent.KEYCODE_MEDIA_PLAY:
                        case KeyEvent.KEYCODE_MEDIA_PAUSE:

                            // A single press toggles playback, a double press skips to the next track
                            if (action == KeyEvent.ACTION_DOWN) {
                                // Only the first press in a window posts the runnable, and later
                                // presses only raise the count. For example, two presses within
                                // 500 ms leave the count at 2 when the runnable runs, so next() is
                                // called. Three or more match neither branch and only reset the
                                // count.
                                headSetHookDouble++;
                                // Handler() binds to the Looper of the thread running this
                                // callback, so the runnable runs back on that thread.
                                final Handler handler = new Handler();
                                final Runnable runnable = new Runnable() {
                                    @Override
                                    public void run() {
                                        if (headSetHookDouble == 1) {
                                            proxy.togglePlay()
                                                    .subscribe();
                                        }
                                        if (headSetHookDouble == 2) {
                                            proxy.next()
                                                    .subscribe();
                                        }

                                        // Resetting here opens a new window for the next press,
                                        // whatever the count was.
                                        headSetHookDouble = 0;
                                    }
                                };

                                // Later presses in the same window must not post again, or the
                                // runnable would run once per press.
                                if (headSetHookDouble == 1) {
                                    handler.postDelayed(runnable, 500);

                                }

                            }

                            // Returning true consumes ACTION_UP and repeat events too, though only
                            // ACTION_DOWN is counted.
                            return true;
                        // Previous and next act on ACTION_DOWN only, with no counting window.
                        case KeyEvent.KEYCODE_MEDIA_PREVIOUS:
                            if (action == KeyEvent.ACTION_DOWN) {
                                proxy.prev()
                                        .subscribe();
                            }

                            return true;
                        case KeyEvent.KEYCODE_MEDIA_NEXT:
                            if (action == KeyEvent.ACTION_DOWN) {
                                proxy.next()
                                        .subscribe();
                            }

                            return true;
                    }
                }
                // Any media button intent reports as handled, including unlisted key codes, so
                // nothing else processes it.
                return true;
            }
        });
        mediaSession.setActive(true);

        // Los receptores para los controles
        IntentFilter filter = new IntentFilter();
        filter.addAction(ACTION_PREV_FROM_NOTIF);
        filter.addAction(ACTION_TOOGLE_PLAY_FROM_NOTIF);
        filter.addAction(ACTION_NEXT_FROM_NOTIF);
        filter.addAction(ACTION_STOP_FROM_NOTIF);
        // Registered for the service's lifetime and unregistered in onDestroy; br checks both
        // proxy and the token before acting.
        this.registerReceiver(br, filter);
    }

    /**
     * Runs on every startService call. initExoPlayer rebuilds userAgent and mainHandler each time
     * but keeps an existing player. handleIntent forwards any media button intent in the start
     * intent to the session callback above. START_NOT_STICKY means the system does not recreate
     * the service after killing it.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        initExoPlayer();
        MediaButtonReceiver.handleIntent(this.mediaSession, intent);

        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        // Completing first gives state subscribers an end signal before the player is released.
        if (this.playerStateChangedSubject != null) {
            playerStateChangedSubject.onComplete();
        }

        // stop() does its work while subscribing, so the player is already released when the next
        // line runs.
        this.stop().subscribe();

        this.unregisterReceiver(br);
        mediaSession.release();
        super.onDestroy();
    }

    /**
     * Does nothing if the player does not exist yet, so the view has to be set again after the
     * player is created.
     */
    @Override
    public void setExoPlayerPlayback(PlaybackControlView player) {
        if (this.player != null) {
            player.setPlayer(this.player);
        }
    }

    @Override
    public void setExoPlayerView(SimpleExoPlayerView player) {
        if (this.player != null) {
            player.setPlayer(this.player);
        }
    }

    /**
     * Calls stopForeground only on subscription; passing true also removes the notification.
     */
    @Override
    public Completable removeServiceForeground(final boolean removeNoti) {
        return Completable.create(new CompletableOnSubscribe() {
            @Override
            public void subscribe(CompletableEmitter emitter) throws Exception {
                stopForeground(removeNoti);
                emitter.onComplete();
            }
        });
    }

    /**
     * Builds the notification first, which waits for the track's large icon, then moves the
     * service to the foreground with it.
     */
    @Override
    public Completable keepServiceForeground(Playerable currentTrack, PendingIntent piContent) {

        return createNotif(currentTrack, piContent)
                .flatMapCompletable(new Function<Notification, CompletableSource>() {
                    @Override
                    public CompletableSource apply(@NonNull final Notification notification) throws Exception {
                        return Completable.create(new CompletableOnSubscribe() {
                            @Override
                            public void subscribe(CompletableEmitter emitter) throws Exception {
                                startForeground(FOREGROUND_ID, notification);
                                emitter.onComplete();
                            }
                        });
                    }
                });
    }

    /**
     * setPackage keeps the broadcast inside this app, and the token ties it to this service
     * instance.
     */
    private Intent notifIntent(String action) {
        return new Intent(action).setPackage(getPackageName()).putExtra(EXTRA_NOTIF_TOKEN, notifToken);
    }

    /**
     * The notification is built only after getLargeIconBitmap emits. It reads player for the
     * toggle icon, so player must be non-null when the bitmap arrives.
     */
    private Single<Notification> createNotif(final Playerable currentTrack, final PendingIntent piContent) {

        return currentTrack.getLargeIconBitmap(this)
                .flatMap(new Function<Bitmap, SingleSource<Notification>>() {
                    @Override
                    public SingleSource<Notification> apply(@NonNull final Bitmap bitmap) throws Exception {

                        return Single.create(new SingleOnSubscribe<Notification>() {
                            @Override
                            public void subscribe(SingleEmitter<Notification> emitter) throws Exception {
                                // Despite its name, piCancel carries the previous-track action;
                                // piStop is the intent wired to the style's cancel button.
                                PendingIntent piCancel, piToogle, piNext, piStop;

                                // Request codes 1 to 4 give each action its own PendingIntent.
                                // FLAG_UPDATE_CURRENT replaces the extras of a PendingIntent that
                                // already exists, so it always carries this instance's token.
                                piCancel = PendingIntent.getBroadcast(getBaseContext(), 1,
                                        notifIntent(ACTION_PREV_FROM_NOTIF), PendingIntent.FLAG_UPDATE_CURRENT);

                                piToogle = PendingIntent.getBroadcast(getBaseContext(), 2,
                                        notifIntent(ACTION_TOOGLE_PLAY_FROM_NOTIF), PendingIntent.FLAG_UPDATE_CURRENT);
                                piNext = PendingIntent.getBroadcast(getBaseContext(), 3,
                                        notifIntent(ACTION_NEXT_FROM_NOTIF), PendingIntent.FLAG_UPDATE_CURRENT);

                                piStop = PendingIntent.getBroadcast(getBaseContext(), 4,
                                        notifIntent(ACTION_STOP_FROM_NOTIF), PendingIntent.FLAG_UPDATE_CURRENT);

                                NotificationCompat.Builder builder = new NotificationCompat.Builder(getBaseContext())
                                        .setContentIntent(piContent);
                                // Shown in full on the lock screen
                                builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
                                builder
                                        .setLargeIcon(bitmap);

                                builder.setSmallIcon(currentTrack.getNotificationSmallIcon(getBaseContext()));


                                // Added in the order previous, toggle, next, which makes them
                                // indices 0, 1 and 2 for setShowActionsInCompactView below.
                                builder.addAction(android.R.drawable.ic_media_previous, "", piCancel);
                                // The icon follows player.getPlayWhenReady() at build time. It
                                // changes only when the notification is built again, and player
                                // must exist when this runs.
                                builder.addAction(player.getPlayWhenReady() ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play, "", piToogle);
                                builder.addAction(android.R.drawable.ic_media_next, "", piNext);

                                builder.setShowWhen(false);

                                builder.setContentTitle(currentTrack.getNotificationContentTitle(getBaseContext()));
                                builder.setContentText((CharSequence) currentTrack.getTitle());

                                builder.setColor(currentTrack.getNotificationBackgroundColor(getBaseContext()));



                                // The compact view shows all three actions. The cancel button
                                // fires piStop, which br turns into a pause followed by
                                // removeServiceForeground(true).
                                builder.setStyle(new android.support.v4.media.app.NotificationCompat.MediaStyle()
                                        .setShowActionsInCompactView(0, 1, 2)
                                        .setShowCancelButton(true)
                                        .setCancelButtonIntent(piStop));
                                emitter.onSuccess(builder.build());
                            }
                        });

                    }
                });
    }

    /**
     * Receives the four notification actions and sends each to the current proxy, subscribing at
     * once; pause on stop must complete before the foreground state and notification are removed.
     */
    public BroadcastReceiver br = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            //Las notificaciones son las responsables de invocar a los métodos.
            if (proxy == null || !notifToken.equals(intent.getStringExtra(EXTRA_NOTIF_TOKEN))) {
                return;
            }
            // getAction() is one of the four filter actions here, because only those pass the
            // filter registered in onCreate.
            if (intent.getAction().equals(ACTION_PREV_FROM_NOTIF)) {
                proxy.prev()
                        .subscribe();
            } else if (intent.getAction().equals(ACTION_TOOGLE_PLAY_FROM_NOTIF)) {
                proxy.togglePlay()
                        .subscribe();
            } else if (intent.getAction().equals(ACTION_NEXT_FROM_NOTIF)) {
                proxy.next()
                        .subscribe();
            } else if (intent.getAction().equals(ACTION_STOP_FROM_NOTIF)) {
                // andThen keeps the order: playback is paused before the notification goes away.
                proxy.pause()
                        .andThen(ExoPlayerService.this.removeServiceForeground(true))
                        .subscribe();
            }
        }
    };

    /**
     * Creates the shared subject on first use, so every state-based stream below reuses the same
     * hot source. Subscribers receive only changes after they subscribe, with nothing replayed.
     */
    private Observable<Playerable> getOnPlayerStateChanged() {
        if (this.playerStateChangedSubject == null) {
            this.playerStateChangedSubject = PublishSubject.create();
        }

        return this.playerStateChangedSubject;
    }

    public SimpleExoPlayer getPlayer() {
        return player;
    }

    public Playerable getPlaying() {
        return playing;
    }

    /**
     * Guards against a null player, unlike the other commands, and reports false in that case; it
     * needs both the ready state and playWhenReady.
     */
    @Override
    public Single<Boolean> isPlaying() {
        return Single.create(new SingleOnSubscribe<Boolean>() {
            @Override
            public void subscribe(SingleEmitter<Boolean> emitter) throws Exception {
                // State 3 is "ready"
                emitter.onSuccess(player != null && player.getPlaybackState() == 3 && (player.getPlayWhenReady()));
            }
        });
    }

    /**
     * Emits the current position in milliseconds on each player state change that finds the player
     * ready and not set to play. Player is read when the event arrives.
     */
    @Override
    public Observable<Long> getOnSeekinPauseState() {
        return getOnPlayerStateChanged()
                .filter(new Predicate<Playerable>() {
                    @Override
                    public boolean test(Playerable playerable) throws Exception {
                        return (player.getPlaybackState() == 3) && !player.getPlayWhenReady();
                    }
                })
                .map(new Function<Playerable, Long>() {
                    @Override
                    public Long apply(Playerable playerable) throws Exception {
                        return player.getCurrentPosition();
                    }
                });
    }

    /**
     * Only sets playWhenReady; it prepares nothing, so it resumes whatever source is already
     * loaded.
     */
    @Override
    public Completable play() {
        return Completable.create(new CompletableOnSubscribe() {
            @Override
            public void subscribe(CompletableEmitter emitter) throws Exception {
                player.setPlayWhenReady(true);
                emitter.onComplete();
            }
        });
    }

    /**
     * next() and prev() both return play(), so in this class they only resume the current source.
     */
    @Override
    public Completable next() {
        return play();
    }

    @Override
    public Completable prev() {
        return play();
    }

    /**
     * Emits playWhenReady on every state change that finds the player ready, so the same value can
     * repeat.
     */
    @Override
    public Observable<Boolean> getOnPlayPauseListener() {
        return getOnPlayerStateChanged().filter(new Predicate<Playerable>() {
            @Override
            public boolean test(@NonNull Playerable playerable) throws Exception {
                return player.getPlaybackState() == 3;
            }
        })
                .map(new Function<Playerable, Boolean>() {
                    @Override
                    public Boolean apply(Playerable playerable) throws Exception {
                        return player.getPlayWhenReady();
                    }
                });
    }

    @Override
    public Observable<ProgressPlayerInfo> getOnProgressListener() {
        // The first tick comes after one full second, not at subscription. While the player is not
        // in state 3 or getPlayWhenReady() is false, ticks are dropped, so nothing is emitted while
        // paused. The stream never ends by itself; subscribers must dispose it.
        return Observable.interval(TIMER_TICK, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.computation())
                .filter(new Predicate<Long>() {
                    @Override
                    public boolean test(Long tick) throws Exception {
                        return (player != null && player.getPlayWhenReady() && player.getPlaybackState() == 3);
                    }
                })
                .map(new Function<Long, ProgressPlayerInfo>() {
                    @Override
                    public ProgressPlayerInfo apply(Long tick) throws Exception {
                        ProgressPlayerInfo progress = new ProgressPlayerInfo();
                        // getPlayer() reads the field at tick time; the filter above has already
                        // checked it was non-null and playing.
                        progress.duration = getPlayer().getDuration();
                        progress.progress = getPlayer().getCurrentPosition();
                        return progress;

                    }
                });
    }

    /**
     * Created on first call; fed by onVideoEnabled with the current track.
     */
    @Override
    public Observable<Playerable> getOnVideoReady() {
        if (this.playerVideoReadySubject == null) {
            playerVideoReadySubject = PublishSubject.create();
        }

        return this.playerVideoReadySubject;
    }

    /**
     * Created on first call; errors reported before any subscriber asked for it are lost.
     */
    @Override
    public Observable<Throwable> getOnPlayerError() {
        if (this.playerErrorSubject == null) {
            playerErrorSubject = PublishSubject.create();
        }
        return this.playerErrorSubject;
    }

    /**
     * Emits the current track when a state change finds the player ended. The filter runs on a new
     * thread and results are delivered on the Android main thread.
     */
    @Override
    public Observable getOnCompletionListener() {
        return getOnPlayerStateChanged().filter(new Predicate<Playerable>() {
            @Override
            public boolean test(@NonNull Playerable playerable) throws Exception {
                // State 4 is "ended"
                return player.getPlaybackState() == 4;
            }
        })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable getOnChangeTrack() {
        return this.onTrackChangeSubject;
    }

    /**
     * Resolves the track's URI first. Only then does it record the track as playing and emit the
     * track change, before preparing, so subscribers see the new track even if the source later
     * fails.
     */
    @Override
    public Completable play(final Playerable track, final boolean playWhenReady) {
        return track.getUri(this)
                .flatMapCompletable(new Function<String, CompletableSource>() {
                    @Override
                    public CompletableSource apply(@NonNull String trackUrl) throws Exception {
                        playing = track;
                        onTrackChangeSubject.onNext(playing);
                        return playUri(Uri.parse(trackUrl), playWhenReady);
                    }
                });
    }

    /**
     * Passes the position to ExoPlayer as-is, in milliseconds; player must be non-null.
     */
    @Override
    public Completable seekTo(final long milliseconds) {
        return Completable.create(new CompletableOnSubscribe() {
            @Override
            public void subscribe(CompletableEmitter emitter) throws Exception {
                player.seekTo(milliseconds);
                emitter.onComplete();
            }
        });
    }

    /**
     * Recreates the player if stop() released it. playWhenReady is set before prepare, so with
     * true playback starts as soon as the source is ready, and each call replaces the loaded
     * source.
     */
    private Completable playUri(final Uri trackUrl, final boolean playWhenReady) {
        return Completable.create(new CompletableOnSubscribe() {
            @Override
            public void subscribe(CompletableEmitter emitter) throws Exception {
                if (player == null) {
                    initExoPlayer();
                }

                player.setPlayWhenReady(playWhenReady);

                player.prepare(buildMediaSource(trackUrl));
                emitter.onComplete();
            }
        });
    }

    /**
     * Keeps the source loaded and the position held; play() resumes from there.
     */
    @Override
    public Completable pause() {
        return Completable.create(new CompletableOnSubscribe() {
            @Override
            public void subscribe(CompletableEmitter emitter) throws Exception {
                player.setPlayWhenReady(false);
                emitter.onComplete();
            }
        });
    }

    /**
     * Releases the player and clears the field. A later play(track, ...) recreates it through
     * playUri, but commands that dereference player directly need that to happen first.
     */
    @Override
    public Completable stop() {
        return Completable.create(new CompletableOnSubscribe() {
            @Override
            public void subscribe(CompletableEmitter emitter) throws Exception {
                if (player != null) {
                    player.stop();
                    player.release();
                    player = null;
                }

                emitter.onComplete();
            }
        });
    }

    /**
     * Fails with IllegalStateException until some track has gone through play(track, ...).
     */
    @Override
    public Single getCurrentTrack() {
        return Single.create(new SingleOnSubscribe() {
            @Override
            public void subscribe(SingleEmitter emitter) throws Exception {
                if (playing != null)
                    emitter.onSuccess(playing);
                else
                    emitter.onError(new IllegalStateException("Not current track"));
            }
        });
    }


    @Override
    public Single<Boolean> togglePlay() {
        return Single.create(new SingleOnSubscribe<Boolean>() {
            @Override
            public void subscribe(SingleEmitter<Boolean> emitter) throws Exception {
                // Emits the value just passed to player.setPlayWhenReady, the negation of
                // player.getPlayWhenReady() before the toggle.
                boolean playWhenReady = !player.getPlayWhenReady();
                player.setPlayWhenReady(playWhenReady);
                emitter.onSuccess(playWhenReady);
            }
        });
    }

    /**
     * attachPlayerService and detachPlayerService are empty here, so when ProxyBinder swaps the
     * service out or in as proxy, its own side does nothing.
     */
    @Override
    public void attachPlayerService(ExoPlayerService playerService) {

    }

    @Override
    public void detachPlayerService() {

    }

    @Override
    public Single<Long> getCurrentTime() {
        return Single.create(new SingleOnSubscribe<Long>() {
            @Override
            public void subscribe(SingleEmitter<Long> emitter) throws Exception {
                // Fails unless getPlaybackState() returns 3, so callers get no position while the
                // player is in any other state.
                if (player.getPlaybackState() == 3) {
                    emitter.onSuccess(player.getCurrentPosition());
                } else {
                    emitter.onError(new IllegalStateException());
                }
            }
        });
    }

    /**
     * Creates the player and registers this service as its listener, if no player exists yet.
     */
    private void initExoPlayer() {
        // userAgent and mainHandler are rebuilt on every call, even when the player already
        // exists, and the handler takes the calling thread's Looper.
        userAgent = Util.getUserAgent(this, getString(R.string.app_name));
        mainHandler = new Handler();
        AdaptiveTrackSelection.Factory videoTrackSelectionFactory =
                new AdaptiveTrackSelection.Factory(BANDWIDTH_METER);
        DefaultTrackSelector trackSelector =
                new DefaultTrackSelector(videoTrackSelectionFactory);


        DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(this);
        // The guard keeps one player per service; the selector and renderers factory built above
        // are used only when it is created.
        if (player == null) {

            player = ExoPlayerFactory.newSimpleInstance(renderersFactory, trackSelector);
            // The casts pick the interface-specific registration methods; these listeners are what
            // feed the subjects.
            player.addListener((Player.EventListener) this);
            player.setVideoDebugListener((VideoRendererEventListener) this);
            player.setAudioDebugListener((AudioRendererEventListener) this);
            player.addMetadataOutput((MetadataOutput) this);
        }
    }



    /**
     * Builds a media source for the given uri.
     *
     * @param uri provided by {@link com.midatix.zappexoplayer.Playerable} implementation
     * @return MediaSource for the track
     */
    private MediaSource buildMediaSource(Uri uri) {
        // Builds a new factory chain for every track, all sharing the static bandwidth meter.
        DataSource.Factory dataSourceFactory = buildDataSourceFactory(BANDWIDTH_METER);
        // The listener argument is null, so mainHandler receives no extractor source events for
        // this source.
        return new ExtractorMediaSource(
                uri,
                dataSourceFactory,
                new DefaultExtractorsFactory(),
                mainHandler,
                null);
    }

    /**
     * Builds a DataSource factory.
     *
     * @param bandwidthMeter the bandwidth meter.
     * @return A new DataSource factory.
     */
    public DataSource.Factory buildDataSourceFactory(DefaultBandwidthMeter bandwidthMeter) {
        // DefaultDataSourceFactory serves local and content URIs itself and passes http(s) URIs to
        // the factory built below.
        return new DefaultDataSourceFactory(this, bandwidthMeter,
                buildHttpDataSourceFactory(bandwidthMeter));
    }

    /**
     * Returns a HttpDataSource factory.
     *
     * @param bandwidthMeter the bandwidth meter.
     * @return A new HttpDataSource factory.
     */
    public HttpDataSource.Factory buildHttpDataSourceFactory(DefaultBandwidthMeter bandwidthMeter) {
        return new DefaultHttpDataSourceFactory(userAgent, bandwidthMeter);
    }

    /**
     * Only this app's own package gets a browse root; any other package gets null, which refuses
     * the connection.
     */
    @Override
    public BrowserRoot onGetRoot(@NonNull String clientPackageName, int clientUid, Bundle rootHints) {
        if (TextUtils.equals(clientPackageName,
                getPackageName())) {
            return new BrowserRoot(getString(R.string.app_name),
                    null);
        }

        return null;
    }

    @Override
    public void onLoadChildren(@NonNull String parentId, @NonNull Result<List<MediaBrowserCompat.MediaItem>> result) {
        // A null result means browsing returns no children for any parent id.
        result.sendResult((List<MediaBrowserCompat.MediaItem>) null);
    }

    @Override
    public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {
    }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
        String message = "onTracksChanged: " + trackGroups + ", " + trackSelections;

    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
        String message = "onLoadingChanged " + isLoading;

    }

    /**
     * Emits playing, not the state values; subscribers read the player's state themselves, as the
     * filters above do.
     */
    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {

        String message = "onPlayerStateChanged: " + playWhenReady + ", " + playbackState;
        if (this.playerStateChangedSubject != null) {
            this.playerStateChangedSubject.onNext(this.playing);
        }
    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {
        String message = "onRepeatModeChanged: " + repeatMode;

    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
        String message = "onShuffleModeEnabledChanged: " + shuffleModeEnabled;

    }

    /**
     * Forwarded only if getOnPlayerError has already created the subject.
     */
    @Override
    public void onPlayerError(ExoPlaybackException error) {
        String message = "onPlayerError: " + error.getMessage();
        if (playerErrorSubject != null) {
            playerErrorSubject.onNext(error);
        }

    }

    @Override
    public void onPositionDiscontinuity(int reason) {

    }

    @Override
    public void onSeekProcessed() {

    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
        String message = "onPlaybackParametersChanged: " + playbackParameters;
    }

    /**
     * The video-ready signal fires when the video renderer is enabled, not when the first frame is
     * rendered.
     */
    @Override
    public void onVideoEnabled(DecoderCounters counters) {
        String message = "onVideoEnabled: " + counters;
        if (this.playerVideoReadySubject != null) {
            this.playerVideoReadySubject.onNext(this.playing);
        }
    }

    @Override
    public void onVideoDecoderInitialized(String decoderName, long initializedTimestampMs, long initializationDurationMs) {
        String message = "onVideoDecoderInitialized: " + decoderName + ", " + initializedTimestampMs + ",  " + initializationDurationMs;

    }

    @Override
    public void onVideoInputFormatChanged(Format format) {
        String message = "onVideoInputFormatChanged: " + format;

    }

    @Override
    public void onDroppedFrames(int count, long elapsedMs) {
        String message = "onDroppedFrames: " + count + ", " + elapsedMs;

    }

    @Override
    public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
        String message = "onVideoSizeChanged: " + width + ", " + height + ", " + unappliedRotationDegrees + ", " + pixelWidthHeightRatio;

    }

    @Override
    public void onRenderedFirstFrame(Surface surface) {
        String message = "onRenderedFirstFrame: " + surface;

    }

    @Override
    public void onVideoDisabled(DecoderCounters counters) {
        String message = "onVideoDisabled: " + counters;

    }

    @Override
    public void onAudioEnabled(DecoderCounters counters) {
        String message = "onAudioEnabled: " + counters;

    }

    @Override
    public void onAudioSessionId(int audioSessionId) {
        String message = "onAudioSessionId: " + audioSessionId;

    }

    @Override
    public void onAudioDecoderInitialized(String decoderName, long initializedTimestampMs, long initializationDurationMs) {
        String message = "onAudioDecoderInitialized: " + decoderName + ", " + initializedTimestampMs + ", " + initializationDurationMs;

    }

    @Override
    public void onAudioInputFormatChanged(Format format) {
        String message = "onAudioInputFormatChanged: " + format;

    }

    @Override
    public void onAudioDisabled(DecoderCounters counters) {
        String message = "onAudioDisabled: " + counters;

    }

    @Override
    public void onAudioSinkUnderrun(int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs) {
        String message = "onAudioSinkUnderrun: " + bufferSize + ", " + bufferSizeMs + ", " + elapsedSinceLastFeedMs;

    }

    @Override
    public void onMetadata(Metadata metadata) {
        String message = "onMetadata: " + metadata;

    }

    /**
     * Handed to every bound client; it lets a client read the proxy or install another one that
     * media buttons and notifications then use.
     */
    public class ProxyBinder extends Binder {

        /**
         * Returns the current proxy, falling back to this service when none is set.
         *
         * @return the player proxy
         */
        public ExoPlayerProxy getPlayerProxy() {
            if (null == proxy) {
                proxy = ExoPlayerService.this;
            }
            return proxy;
        }

        public void setPlayerProxy(ExoPlayerProxy proxy) {
            // Compares canonical class names, so a new instance of the same class as the current
            // proxy is ignored. For example, with the service as proxy and a new proxy of another
            // class, the service is detached, the field is replaced, and the new proxy is attached
            // to this service. The first getPlayerProxy call makes sure the service is installed
            // before that comparison.
            if (!getPlayerProxy().getClass().getCanonicalName().equals(proxy.getClass().getCanonicalName())) {
                ExoPlayerService.this.proxy.detachPlayerService();
                ExoPlayerService.this.proxy = proxy;
                proxy.attachPlayerService(ExoPlayerService.this);
            }

        }

    }

    /**
     * A new instance is filled on each progress tick, holding getDuration() as duration and getCurrentPosition() as progress.
     */
    public static class ProgressPlayerInfo {
        /**
         * Both values come from ExoPlayer in milliseconds: progress is the current position and
         * duration the media length.
         */
        public long progress;
        public long duration;
    }

}
