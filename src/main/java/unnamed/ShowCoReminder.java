/*
 * Reminder with one flag. Two reminders are equal, hash alike and print alike exactly when
 * isMissingInVehicle matches, e.g. "ShowCoReminder(isMissingInVehicle=true)".
 */
package unnamed;

public final class ShowCoReminder extends ReminderBase {
    public final boolean isMissingInVehicle;

    public ShowCoReminder(boolean z) {
        this.isMissingInVehicle = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ShowCoReminder) && this.isMissingInVehicle == ((ShowCoReminder) obj).isMissingInVehicle;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isMissingInVehicle);
    }

    @Override
    public final String toString() {
        return "ShowCoReminder(isMissingInVehicle=" + this.isMissingInVehicle + ")";
    }
}
