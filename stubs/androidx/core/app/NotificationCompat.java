// Stand-in for androidx.core.app.NotificationCompat (AndroidX core): the Builder hands each call on
// to the platform's android.app.Notification.Builder.
package androidx.core.app;

import android.app.Notification;
import android.content.Context;

public final class NotificationCompat {
    public static final String CATEGORY_SERVICE = Notification.CATEGORY_SERVICE;
    public static final int PRIORITY_HIGH = 1;

    private NotificationCompat() {
    }

    public static final class Builder {
        private final Notification.Builder platform;

        public Builder(Context context) {
            this.platform = new Notification.Builder(context);
        }

        public Builder setOngoing(boolean ongoing) {
            platform.setOngoing(ongoing);
            return this;
        }

        public Builder setChannelId(String channelId) {
            // Calls the platform method, added in API 26, with no version check;
            // NotificationCompat only sets the channel on API 26 and up.
            platform.setChannelId(channelId);
            return this;
        }

        public Builder setContentTitle(CharSequence title) {
            platform.setContentTitle(title);
            return this;
        }

        public Builder setSmallIcon(int icon) {
            platform.setSmallIcon(icon);
            return this;
        }

        @SuppressWarnings("deprecation")
        public Builder setPriority(int priority) {
            platform.setPriority(priority);
            return this;
        }

        public Builder setCategory(String category) {
            platform.setCategory(category);
            return this;
        }

        public Builder setTicker(CharSequence ticker) {
            platform.setTicker(ticker);
            return this;
        }

        public Builder setAutoCancel(boolean autoCancel) {
            platform.setAutoCancel(autoCancel);
            return this;
        }

        public Notification build() {
            return platform.build();
        }
    }
}
