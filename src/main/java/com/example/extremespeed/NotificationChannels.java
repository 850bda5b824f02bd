/*
 * Static helpers that create Android notification channels, each with a fixed ID, a name and an
 * importance level. Other helpers look up registered channels by those same IDs and turn channel
 * lights on or off or set their color. The create methods only build channel objects; they have no
 * effect until a caller registers them with NotificationManager. Of the two remaining helpers, one
 * clips a canvas and one does nothing.
 */
package com.example.extremespeed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.os.IBinder;

/** Кастомные Channel */

public abstract class NotificationChannels {

    /** Канал для сервисов. */
    public static NotificationChannel createServiceChannel() {
      // Unlike the other channels, this one has a fixed name. Low importance means its
      // notifications make no sound.
      return new NotificationChannel("service",
        "extreme-speed service",
        NotificationManager.IMPORTANCE_LOW);
    }

    /** Канал для Firebase. */
    public static NotificationChannel createFcmFallbackChannel(String channelName) {
        return new NotificationChannel("fcm_fallback_notification_channel",
                channelName, NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static NotificationChannel findFcmFallbackChannel(
            NotificationManager notificationManager) {
        // Returns null when no channel with this ID has been registered yet.
        return notificationManager.getNotificationChannel(
                "fcm_fallback_notification_channel");
    }

    public static void applyGrayLight(NotificationChannel channel) {
        // The light color only has an effect on a channel whose lights are enabled, for example
        // through enableChannelLights.
        channel.setLightColor(Color.DKGRAY);
    }

    public static void enableChannelLights(NotificationChannel channel) {
        channel.enableLights(true);
    }

    public static void applyBlueLight(NotificationChannel channel) {
        channel.setLightColor(Color.BLUE);
    }

    /** Канал статуса OpenVPN. */
    public static NotificationChannel createOpenVpnStatusChannel(String channelName) {
        return new NotificationChannel("openvpn_newstat",
                channelName, NotificationManager.IMPORTANCE_DEFAULT);
    }

    /** Фоновый канал OpenVPN. */
    public static NotificationChannel createOpenVpnBackgroundChannel(String channelName) {
        // Minimum importance keeps these notifications out of the status bar, so they show only in
        // the notification shade.
        return new NotificationChannel("openvpn_bg",
                channelName, NotificationManager.IMPORTANCE_MIN);
    }

    /** Канал для GMS. */
    public static NotificationChannel createGmsAvailabilityChannel(String channelName) {
        return new NotificationChannel("com.google.android.gms.availability",
                channelName, NotificationManager.IMPORTANCE_HIGH);
    }

    public static NotificationChannel findGmsAvailabilityChannel(
            NotificationManager notificationManager) {
        // Uses the same ID as createGmsAvailabilityChannel, so it finds that channel once it is
        // registered, and null before then.
        return notificationManager.getNotificationChannel(
                "com.google.android.gms.availability");
    }

    public static void clipCanvasOutRect(Canvas canvas, RectF rectF) {
        // Removes the rectangle from the current clip, so later drawing on this canvas skips that
        // area until the clip is restored.
        canvas.clipOutRect(rectF);
    }

    public static void disableChannelLights(NotificationChannel channel) {
        channel.enableLights(false);
    }

    public static void noOp() {
        // Do nothing
    }
}
