/*
 * A category for notifications that passes a fixed resource id to its base and exposes one shared
 * constant.
 */
package unnamed;

public final class NotificationsCategory extends CategoryBase {
    public static final NotificationsCategory NOTIFICATIONS = new NotificationsCategory(2131953346);

    @Override
    public final boolean equals(Object obj) {
        // Every NotificationsCategory counts as equal to every other one, and all share one
        // constant hash, so any instance works as the same map key.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotificationsCategory)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1369278421;
    }

    public final String toString() {
        return "Notifications";
    }

    public NotificationsCategory(int i) {
        super(i);
    }
}
