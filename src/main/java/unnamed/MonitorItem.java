/*
 * Immutable value made of a monitor flag and two booleans. The one-argument constructor defaults
 * to not selected and enabled. equals compares all three fields, and hashCode combines the same
 * three fields, so equal items hash alike.
 */
package unnamed;

import dk.valviza.nda.repo.model.subscription.MonitorFlag;

public final class MonitorItem {
    public final MonitorFlag monitorFlag;
    public final boolean isSelected;
    public final boolean isEnabled;

    public MonitorItem(MonitorFlag monitorFlag) {
        this(monitorFlag, false, true);
    }

    public MonitorItem(MonitorFlag monitorFlag, boolean isSelected, boolean isEnabled) {
        // getClass() serves as a null check, so a null flag throws NullPointerException here.
        monitorFlag.getClass();
        this.monitorFlag = monitorFlag;
        this.isSelected = isSelected;
        this.isEnabled = isEnabled;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MonitorItem)) {
            return false;
        }
        MonitorItem monitorItem = (MonitorItem) other;
        // Flags are compared with !=, that is, by reference identity.
        if (this.monitorFlag != monitorItem.monitorFlag) {
            return false;
        }
        if (this.isSelected != monitorItem.isSelected) {
            return false;
        }
        return this.isEnabled == monitorItem.isEnabled;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isEnabled) + StringUtils2.hashWithBoolean(this.monitorFlag.hashCode() * 31, this.isSelected, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TypeItem(monitorFlag=");
        sb.append(this.monitorFlag);
        sb.append(", isSelected=");
        sb.append(this.isSelected);
        sb.append(", isEnabled=");
        return Unsupported.appendAndFinish(sb, this.isEnabled, ")");
    }
}
