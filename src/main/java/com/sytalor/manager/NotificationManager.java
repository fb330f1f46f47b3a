/*
 * Posts one system notification under a fixed id, optionally with a progress bar. show picks the
 * builder by API level: on Android O and above it registers the channel and uses the platform
 * Notification.Builder, below that it uses NotificationCompat.Builder. Both builders use the same
 * title, text, logo icons and a content intent that opens the given activity's class, or
 * MainActivity when none was given. Repeated show calls with the same manageId update one
 * notification, and cancelNotification removes it. SytalorApplication.appcontext must already be
 * set.
 */
package com.sytalor.manager;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.sytalor.MainActivity;
import com.sytalor.SytalorApplication;
import com.sytalor.R;

public class NotificationManager {
    private String title = "";
    private String content = "";
    /**
     * Both constructors overwrite this, so the initial value only holds during construction.
     */
    private int manageId = 0x30;
    private String channelId = "";
    private android.app.NotificationManager manager;
    /**
     * Stays null with the four-argument constructor, which makes a tap open MainActivity.
     */
    private Activity intentActivity;

    public NotificationManager(String title, String content, int manageId, String channelId) {
        this.title = title;
        this.content = content;
        this.manageId = manageId;
        this.channelId = channelId;
    }

    public NotificationManager(String title, String content, int manageId, String channelId, Activity context) {
        this.title = title;
        this.content = content;
        this.manageId = manageId;
        this.channelId = channelId;
        this.intentActivity = context;
    }

    /**
     * Fetched lazily from the application context on first use and cached for later calls.
     */
    private android.app.NotificationManager getManager() {
        if (manager == null) {
            manager = (android.app.NotificationManager) SytalorApplication.appcontext.getSystemService(
                    Context.NOTIFICATION_SERVICE);
        }
        return manager;
    }

    private Notification.Builder getNotificationBuilder() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel, named after the package at default importance, is created again every
            // time a builder is made, which means on every show call.
            NotificationChannel channel = new NotificationChannel(channelId,
                    SytalorApplication.appcontext.getPackageName(), android.app.NotificationManager.IMPORTANCE_DEFAULT);
            channel.canBypassDnd();
            channel.enableLights(true);
            // VISIBILITY_SECRET hides the notification on the lock screen, and setSound(null,
            // null) makes the channel silent.
            channel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
            channel.setLightColor(Color.RED);
            channel.canShowBadge();
            channel.setSound(null, null);
            channel.getGroup();
            channel.setBypassDnd(true);
            channel.shouldShowLights();
            getManager().createNotificationChannel(channel);
        }
        Notification.Builder builder = new Notification.Builder(SytalorApplication.appcontext)
                .setAutoCancel(true)
                .setChannelId(channelId)
                .setContentTitle(title)
                .setContentText(content)
                .setSmallIcon(R.mipmap.logo)
                .setOnlyAlertOnce(true)
                .setLargeIcon(BitmapFactory.decodeResource(SytalorApplication.appcontext.getResources(), R.mipmap.logo))
                .setDefaults(8)
                .setAutoCancel(true)
                .setContentIntent(getIntent(intentActivity))
                .setWhen(System.currentTimeMillis());
        return builder;
    }

    private NotificationCompat.Builder getNotificationBuilderLowerO() {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(SytalorApplication.appcontext,
                channelId);
        builder.setContentTitle(title);
        builder.setContentText(content);
        builder.setSmallIcon(R.mipmap.logo);
        builder.setLargeIcon(BitmapFactory.decodeResource(
                SytalorApplication.appcontext.getResources(),
                R.mipmap.logo));
        builder.setAutoCancel(true);
        builder.setContentIntent(getIntent(intentActivity));
        return builder;
    }

    /**
     * The target activity is chosen by class, so a tap starts a new instance of that class rather
     * than returning the passed object.
     */
    private static PendingIntent getIntent(Activity activity) {
        Intent intent;
        if (activity != null) {
            intent = new Intent(SytalorApplication.appcontext, activity.getClass());
        } else {
            intent = new Intent(SytalorApplication.appcontext,
                    MainActivity.class);
        }
        return PendingIntent.getActivity(SytalorApplication.appcontext, 0, intent, 0);
    }

    /**
     * Passing a total of 0 takes the branch that posts without a progress bar.
     */
    public void show() {
        show(0, 0);
    }

    public void show(int currentProgress, int totalProgress) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Notification.Builder builder = getNotificationBuilder();
            // For example, show(40, 100) posts a bar at 40 of 100, while show(100, 100) posts a
            // full bar and then cancels it right away. A total of 0 or less posts without a bar.
            if (totalProgress > 0) {
                builder.setProgress(totalProgress, currentProgress, false);
                getManager().notify(manageId, builder.build());
                // Cancellation needs exact equality, so a current value above the total leaves the
                // notification showing.
                if (currentProgress == totalProgress) {
                    cancelNotification();
                }
            } else {
                getManager().notify(manageId, builder.build());
            }
        } else {
            NotificationCompat.Builder builder = getNotificationBuilderLowerO();
            if (totalProgress > 0) {
                builder.setProgress(totalProgress, currentProgress, false);
                getManager().notify(manageId, builder.build());
                if (currentProgress == totalProgress) {
                    cancelNotification();
                }
            } else {
                getManager().notify(manageId, builder.build());
            }
        }

    }

    /**
     * Removes whatever was last posted under manageId.
     */
    public void cancelNotification() {
        getManager().cancel(manageId);
    }


}
