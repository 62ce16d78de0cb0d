package app.core;

import android.app.Notification;

public final class ForegroundInfo {
    public final int mNotificationId;
    public final Notification mNotification;
    public final int mForegroundServiceType;

    public ForegroundInfo(int notificationId, Notification notification,
            int foregroundServiceType) {
        mNotificationId = notificationId;
        mNotification = notification;
        mForegroundServiceType = foregroundServiceType;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Exact class match, so a subclass instance is never equal to a ForegroundInfo.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        ForegroundInfo that = (ForegroundInfo) o;

        if (mNotificationId != that.mNotificationId) {
            return false;
        }
        if (mForegroundServiceType != that.mForegroundServiceType) {
            return false;
        }
        // Throws NullPointerException if this instance was built with a null notification.
        return mNotification.equals(that.mNotification);
    }

    @Override
    public int hashCode() {
        // Uses the same three fields as equals(), so equal objects hash alike; e.g. id 1, type 0
        // gives 31 before the notification hash is added.
        int result = mNotificationId;
        result = 31 * result + mForegroundServiceType;
        result = 31 * result + mNotification.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "ForegroundInfo{" + "mNotificationId=" + mNotificationId + ", mForegroundServiceType"
                + "=" + mForegroundServiceType + ", mNotification=" + mNotification + '}';
    }
}
