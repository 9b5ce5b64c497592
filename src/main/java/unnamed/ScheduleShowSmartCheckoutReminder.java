/*
 * A stateless smart checkout action. All instances are equal, hash like false, and print with
 * isMissingInVehicle fixed at false.
 */
package unnamed;

public final class ScheduleShowSmartCheckoutReminder extends SmartCheckoutAction {
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ScheduleShowSmartCheckoutReminder)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(false);
    }

    @Override
    public final String toString() {
        return "ScheduleShowSmartCheckoutReminder(isMissingInVehicle=false)";
    }
}
