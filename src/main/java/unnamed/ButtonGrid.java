/*
 * Wraps a raw List of buttons as a value: equality and hash both come from that list, and the text
 * form comes from BoundaryGenerator.format.
 */
package unnamed;

import java.util.List;

public final class ButtonGrid {
    public final List buttons;

    public ButtonGrid(List buttons) {
        this.buttons = buttons;
    }

    @Override
    public final boolean equals(Object other) {
        // The same reference is equal; otherwise only a ButtonGrid with an equal list matches, so
        // null gives false.
        if (this != other) {
            if (other instanceof ButtonGrid) {
                ButtonGrid buttonGrid = (ButtonGrid) other;
                if (this.buttons.equals(buttonGrid.buttons)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.buttons.hashCode();
    }

    @Override
    public final String toString() {
        return BoundaryGenerator.format("Grid(buttons=", ")", this.buttons);
    }
}
