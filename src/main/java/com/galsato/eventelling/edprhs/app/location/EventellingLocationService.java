/*
 * Runs as a foreground service that streams device locations. Each location becomes a TrackerModel
 * tagged with the user's receiver id and the current time, and is pushed through RealtimeChatStore
 * under the guid and timestamp node passed to start. onCreate posts the notification, builds the
 * LocationRequest from the location_interval resource and resolves the receiver id. onStartCommand
 * checks permission, takes guid and node from the intent and subscribes only once, keeping the
 * Disposable in subscription. onDestroy disposes it, and the static start and stop methods drive
 * the lifecycle.
 */
package com.galsato.eventelling.edprhs.app.location;

import android.support.v4.app.NotificationCompat;
import android.support.v4.content.ContextCompat;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Build;
import android.os.IBinder;

import app.message.net.SessionManager;
import app.model.UserProfile;
import app.tracker.model.TrackerModel;
import app.message.remote.RealtimeChatStore;
import app.data.store.PreferenceStore;

import com.crashlytics.android.Crashlytics;
import com.google.android.gms.location.LocationRequest;
import com.galsato.eventelling.edprhs.R;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Date;

public class EventellingLocationService extends Service {

    public Disposable subscription;
    public LocationRequest locationRequest;

    /**
     * Stays -1 when no user is logged in; that value is stamped on every pushed record.
     */
    public int sourceId = -1;
    /**
     * These placeholders are used only if no start intent has supplied the extras yet.
     */
    public String guid = "[NO_GUID_FOUND]";
    public String timestampNode = "[NO_TIMESTAMP_NODE_FOUND]";

    @Override
    public IBinder onBind(Intent intent) {
        // Not bindable; the service is driven only through start and stop.
        return null;
    }

    public static void start(Context context, String guid, String timestampNode) {
        Intent intent = new Intent(context, EventellingLocationService.class);
        intent.putExtra("extra_guid", guid);
        // These extra keys must match the ones read in onStartCommand.
        intent.putExtra("extra_child_node", timestampNode);
        context.startService(intent);
    }

    public static void stop(Context context) {
        context.stopService(new Intent(context, EventellingLocationService.class));
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Foreground notification shown while locations are being tracked
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, ensureNotificationChannel(this));
        notificationBuilder.setContentTitle(getString(R.string.app_name));
        notificationBuilder.setContentText((CharSequence) getString(R.string.location_service_enabled));
        notificationBuilder.setSmallIcon(R.drawable.client__stat_notify);
        // Zero turns off the default sound, vibration and lights for this ongoing notification.
        notificationBuilder.setDefaults(0);
        notificationBuilder.setColor(ContextCompat.getColor(this, R.color.colorPrimary));
        // The notification's channel must exist first on Oreo and later, which is why the builder
        // got its id from ensureNotificationChannel.
        startForeground(347, notificationBuilder.build());

        Resources resources = getResources();
        int updateInterval = resources.getInteger(R.integer.location_interval);

        // The fastest interval is half the normal one, by integer division. For example, 10000 ms
        // gives 5000 ms, and an odd 7001 gives 3500.
        locationRequest = LocationRequest.create()
                .setPriority(100)
                .setFastestInterval(updateInterval / 2)
                .setInterval(updateInterval);

        UserProfile user = SessionManager.getInstance().getUser(this);
        // The user is read once per service creation, so a change of login needs the service to be
        // recreated.
        this.sourceId = (user != null) ? user.getReceiverId() : -1;
    }

    @Override
    public void onDestroy() {
        // Disposing stops the location stream and any push still in flight.
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
            subscription = null;
        }
        super.onDestroy();
    }

    @SuppressLint("CheckResult")
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The service stops only when both fine and coarse location are denied. NOT_STICKY keeps
        // the system from restarting it without permission.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) !=
                PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) !=
                        PackageManager.PERMISSION_GRANTED) {
            stopSelf();
            return START_NOT_STICKY;
        }

        // A sticky restart delivers a null intent
        if (intent != null && intent.hasExtra("extra_guid")){
            // A later start overwrites these fields. The push lambda reads them each time it runs,
            // so records pushed afterwards use the new values.
            this.guid = intent.getStringExtra("extra_guid");
        }

        if (intent != null && intent.hasExtra("extra_child_node")){
            this.timestampNode = intent.getStringExtra("extra_child_node");
        }

        // Guards against a second location stream when start is called again; repeated starts only
        // refresh guid and node.
        if (subscription == null) {
            PreferenceStore.getInstance(this).getStorage().getLocationProvider()
                    .getUpdatedLocation(locationRequest)
                    .map(location -> {
                        TrackerModel model = new TrackerModel();
                        model.latitude = location.getLatitude();
                        model.longitude = location.getLongitude();
                        model.receiverId = sourceId;
                        // The timestamp comes from the device clock when the location is mapped.
                        model.timestamp = new Date().getTime();
                        model.accuracy = location.getAccuracy();
                        return model;
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .flatMapCompletable(model -> new RealtimeChatStore(this).pushRecord(model, guid, timestampNode)
                            .doOnError(Crashlytics::logException)
                            .onErrorComplete())
                    .subscribe(new CompletableObserver() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            subscription = d;
                        }

                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            Crashlytics.logException(e);
                            // Clearing the field after a stream error lets the next onStartCommand
                            // subscribe again.
                            subscription = null;
                        }
                    });
        }
        // STICKY lets the system restart the service after it is killed, with a null intent, so
        // the earlier intent checks keep the last guid and node.
        return START_STICKY;
    }

    public static String ensureNotificationChannel(Context context) {
        // Notification channels exist only on API 26 and later. The same id is returned on every
        // version, so callers need no version check.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String id = "location-service";
            String name = context.getString(R.string.app_name);

            NotificationChannel mChannel = new NotificationChannel(id, name, NotificationManager.IMPORTANCE_DEFAULT);
            mChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);

            NotificationManager notificationManager =
                    (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);

            notificationManager.createNotificationChannel(mChannel);

            return id;
        }
        return "location-service";
    }
}
