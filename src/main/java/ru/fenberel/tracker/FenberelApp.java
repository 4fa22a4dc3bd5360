package ru.fenberel.tracker;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;

import application.AppCompanion;

/**
 * Application-класс. Инициализируем notification channel для трекинга.
 *
 * Notification channels нужны на Android 8+. Создаём канал сразу при запуске.
 */
public final class FenberelApp extends Application {
    public static final AppCompanion Companion = new AppCompanion();

    @Override
    public final void onCreate() {
        super.onCreate();

        // The id "fenberel_tracking" is what notifications must use to post here. Re-creating an
        // existing channel keeps its importance, so changing LOW later won't reach existing
        // installs.
        NotificationChannel channel = new NotificationChannel(
            "fenberel_tracking",
            "Fenberel Tracking",
            NotificationManager.IMPORTANCE_LOW  // LOW = без звука и вибрации
        );
        channel.setDescription("Канал для уведомлений GPS-трекинга");

        NotificationManager manager = getSystemService(NotificationManager.class);
        manager.createNotificationChannel(channel);
    }
}
