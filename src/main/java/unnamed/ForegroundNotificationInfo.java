/*
 * Immutable value that pairs a notification with its id and foreground service type, and builds
 * equality, hash and text form from all three fields.
 */
package unnamed;

import android.app.Notification;

public final class ForegroundNotificationInfo {
    public final int mForegroundServiceType;
    public final Notification mNotification;
    public final int mNotificationId;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ForegroundNotificationInfo.class != obj.getClass()) {
            return false;
        }
        ForegroundNotificationInfo foregroundNotificationInfo = (ForegroundNotificationInfo) obj;
        if (this.mNotificationId != foregroundNotificationInfo.mNotificationId || this.mForegroundServiceType != foregroundNotificationInfo.mForegroundServiceType) {
            return false;
        }
        // The cheap int fields are compared first, and the notification is compared last. It is
        // expected to be non-null, since both equals and hashCode call it without a check.
        return this.mNotification.equals(foregroundNotificationInfo.mNotification);
    }

    public final int hashCode() {
        // For id 5 and type 2, this gives (5*31+2)*31 = 4867, plus the notification's hash.
        return this.mNotification.hashCode() + (((this.mNotificationId * 31) + this.mForegroundServiceType) * 31);
    }

    public final String toString() {
        return "ForegroundInfo{mNotificationId=" + this.mNotificationId + ", mForegroundServiceType=" + this.mForegroundServiceType + ", mNotification=" + this.mNotification + '}';
    }

    public ForegroundNotificationInfo(int i, Notification notification, int i2) {
        this.mNotificationId = i;
        this.mNotification = notification;
        this.mForegroundServiceType = i2;
    }
}
