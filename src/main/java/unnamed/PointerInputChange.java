/*
 * Records one pointer's state at an input event together with its previous state, and tracks
 * whether the change has been consumed. Changes can be chained through next. consume and
 * isConsumed forward along the chain, so only its last link holds the flags, and every earlier
 * link reports that last link's state. toString renders the long-packed positions and offsets
 * through FloatVector and prints an empty list when no history was supplied.
 */
package unnamed;

import java.util.ArrayList;

public final class PointerInputChange {
    public final long id;
    public final long uptimeMillis;
    /**
     * position, previousPosition, scrollDelta and panOffset are packed longs, shown by
     * FloatVector.toStringValue in toString.
     */
    public final long position;
    public final boolean pressed;
    public final float pressure;
    public final long previousUptimeMillis;
    public final long previousPosition;
    public final boolean previousPressed;
    /**
     * Stays null unless the second constructor supplies a list.
     */
    public ArrayList historical;
    public long historicalTime;
    public final int type;
    public final long scrollDelta;
    public final float scaleFactor;
    public final long panOffset;
    /**
     * consumed and wasConsumed start equal; consume sets both, and isConsumed reports true if
     * either one is set.
     */
    public boolean consumed;
    /**
     * When set, consumption is read and written on this successor instead of on this object.
     */
    public PointerInputChange next;
    public boolean wasConsumed;

    public PointerInputChange(long id, long uptimeMillis, long position, boolean pressed, float pressure, long previousUptimeMillis, long previousPosition, boolean previousPressed, boolean consumed, int type, long scrollDelta, float scaleFactor, long panOffset) {
        this.id = id;
        this.uptimeMillis = uptimeMillis;
        this.position = position;
        this.pressed = pressed;
        this.pressure = pressure;
        this.previousUptimeMillis = previousUptimeMillis;
        this.previousPosition = previousPosition;
        this.previousPressed = previousPressed;
        this.type = type;
        this.scrollDelta = scrollDelta;
        this.scaleFactor = scaleFactor;
        this.panOffset = panOffset;
        this.historicalTime = 0;
        this.consumed = consumed;
        this.wasConsumed = consumed;
    }

    /**
     * Always starts unconsumed, stores the history list as given and replaces the zero
     * historicalTime set by the first constructor.
     */
    public PointerInputChange(long id, long uptimeMillis, long position, boolean pressed, float pressure, long previousUptimeMillis, long previousPosition, boolean previousPressed, int type, ArrayList historical, long scrollDelta, float scaleFactor, long panOffset, long historicalTime) {
        this(id, uptimeMillis, position, pressed, pressure, previousUptimeMillis, previousPosition, previousPressed, false, type, scrollDelta, scaleFactor, panOffset);
        this.historical = historical;
        this.historicalTime = historicalTime;
    }

    /**
     * With next set, only the end of the chain is marked, and this link's own flags stay
     * unchanged.
     */
    public final void consume() {
        PointerInputChange pointerInputChange = this.next;
        if (pointerInputChange != null) {
            if (pointerInputChange != null) {
                pointerInputChange.consume();
            }
            return;
        }
        this.consumed = true;
        this.wasConsumed = true;
    }

    /**
     * For example, in a chain a to b where only b was consumed, a.isConsumed() is true even though
     * a's own flags are false.
     */
    public final boolean isConsumed() {
        PointerInputChange pointerInputChange = this.next;
        if (pointerInputChange != null) {
            return pointerInputChange.isConsumed();
        }
        return this.consumed || this.wasConsumed;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PointerInputChange(id=");
        sb.append((Object) TicketComposables2.pointerIdToString(this.id));
        sb.append(", uptimeMillis=");
        sb.append(this.uptimeMillis);
        sb.append(", position=");
        sb.append((Object) FloatVector.toStringValue(this.position));
        sb.append(", pressed=");
        sb.append(this.pressed);
        sb.append(", pressure=");
        sb.append(this.pressure);
        sb.append(", previousUptimeMillis=");
        sb.append(this.previousUptimeMillis);
        sb.append(", previousPosition=");
        sb.append((Object) FloatVector.toStringValue(this.previousPosition));
        sb.append(", previousPressed=");
        sb.append(this.previousPressed);
        sb.append(", isConsumed=");
        // Uses isConsumed rather than the fields, so the printed value follows the chain.
        sb.append(this.isConsumed());
        sb.append(", type=");
        sb.append((Object) PointerTypes.nameOf(this.type));
        sb.append(", historical=");
        Object object = this.historical;
        // A missing history prints as an empty list instead of null.
        if (object == null) {
            object = EmptyList.INSTANCE;
        }
        sb.append(object);
        sb.append(", scrollDelta=");
        sb.append((Object) FloatVector.toStringValue(this.scrollDelta));
        sb.append(", scaleFactor=");
        sb.append(this.scaleFactor);
        sb.append(", panOffset=");
        sb.append((Object) FloatVector.toStringValue(this.panOffset));
        sb.append(')');
        return sb.toString();
    }
}
