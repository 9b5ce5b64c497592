/*
 * Builds the navigation directions that lead out of the gallery's main screen. Five plain actions
 * return ActionOnlyNavDirections with only an action id. Four show actions each return their own
 * NavDirections class carrying one int argument. Each of those classes stores its argument in a
 * private HashMap under a fixed key. The private constructor sets the value, a chainable setter
 * can replace it, and getArguments copies it into a new Bundle under the same key for the
 * destination to read. equals, hashCode and toString are built from that value and the action id.
 */
package dk.valviza.nda.core.gallery;

import android.os.Bundle;

import dk.valviza.nda.core.R;

import java.util.HashMap;

import q3.ActionOnlyNavDirections;
import q3.NavDirections;

public class GalleryMainFragmentDirections {
    private GalleryMainFragmentDirections() {
    }

    public static NavDirections navigateToIcon() {
        return new ActionOnlyNavDirections(R.id.navigateToIcon);
    }

    /**
     * The int is stored unchanged with no range check, so any value the caller passes reaches the
     * destination's Bundle.
     */
    public static NavigateToIconShow navigateToIconShow(int icon) {
        return new NavigateToIconShow(icon);
    }

    public static NavDirections navigateToButton() {
        return new ActionOnlyNavDirections(R.id.navigateToButton);
    }

    public static NavigateToButtonShow navigateToButtonShow(int button) {
        return new NavigateToButtonShow(button);
    }

    public static NavDirections navigateToFont() {
        return new ActionOnlyNavDirections(R.id.navigateToFont);
    }

    public static NavigateToFontShow navigateToFontShow(int font) {
        return new NavigateToFontShow(font);
    }

    public static NavDirections navigateToColor() {
        return new ActionOnlyNavDirections(R.id.navigateToColor);
    }

    public static NavigateToColorShow navigateToColorShow(int color) {
        return new NavigateToColorShow(color);
    }

    public static NavDirections navigateToInput() {
        return new ActionOnlyNavDirections(R.id.navigateToInput);
    }

    /**
     * Carries one int under the key "button". Because the constructor is private, instances come
     * only from navigateToButtonShow.
     */
    public static class NavigateToButtonShow implements NavDirections {
        /**
         * A raw map from argument name to boxed value. The only key ever put into it is "button":
         * the constructor sets it and setButton overwrites it.
         */
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private NavigateToButtonShow(int button) {
            this.arguments.put("button", button);
        }

        @Override
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            // Each call builds a new Bundle, so changes a receiver makes to it are not reflected
            // in this object.
            Bundle __outBundle = new Bundle();
            // The guard skips a key that was never set. Because the constructor always sets the
            // key, the value is always copied: button 5 gives a Bundle whose getInt("button")
            // returns 5.
            if (arguments.containsKey("button")) {
                int button = (int) arguments.get("button");
                __outBundle.putInt("button", button);
            }
            return __outBundle;
        }

        @Override
        public int getActionId() {
            // Every instance reports this same action id, so two instances in practice differ only
            // in their button value.
            return R.id.navigateToButtonShow;
        }

        @SuppressWarnings("unchecked")
        public int getButton() {
            return (int) arguments.get("button");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            NavigateToButtonShow that = (NavigateToButtonShow) object;
            // Compares whether each side holds the key before comparing values, so a missing value
            // on one side alone makes the objects unequal.
            if (arguments.containsKey("button") != that.arguments.containsKey("button")) {
                return false;
            }
            if (getButton() != that.getButton()) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // For example, button 5 gives 31 * (31 + 5) + actionId, which is 1116 + actionId.
            // Larger values wrap around on int overflow.
            result = 31 * result + getButton();
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Produces text such as NavigateToButtonShow(actionId=<the id>){button=5}, which is
            // readable in logs and assertion messages.
            return "NavigateToButtonShow(actionId=" + getActionId() + "){"
                    + "button=" + getButton()
                    + "}";
        }

        @SuppressWarnings("unchecked")
        public NavigateToButtonShow setButton(int button) {
            this.arguments.put("button", button);
            return this;
        }
    }

    /**
     * Works like NavigateToButtonShow, but the int is stored under the key "icon" and the action
     * id is R.id.navigateToIconShow.
     */
    public static class NavigateToIconShow implements NavDirections {
        private final HashMap arguments = new HashMap();

        private NavigateToIconShow(int icon) {
            this.arguments.put("icon", icon);
        }

        @Override
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            if (arguments.containsKey("icon")) {
                int icon = (int) arguments.get("icon");
                __outBundle.putInt("icon", icon);
            }
            return __outBundle;
        }

        @Override
        public int getActionId() {
            return R.id.navigateToIconShow;
        }

        public int getIcon() {
            // The stored value is an Integer held as Object, so the cast unboxes it back to int.
            return (int) arguments.get("icon");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            NavigateToIconShow that = (NavigateToIconShow) object;
            if (arguments.containsKey("icon") != that.arguments.containsKey("icon")) {
                return false;
            }
            if (getIcon() != that.getIcon()) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // For example, icon 2 gives 31 * 33 + actionId, which is 1023 + actionId.
            result = 31 * result + getIcon();
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "NavigateToIconShow(actionId=" + getActionId() + "){"
                    + "icon=" + getIcon()
                    + "}";
        }

        public NavigateToIconShow setIcon(int icon) {
            // Overwrites the single "icon" entry and returns this for chaining. Later calls to
            // getArguments, equals and hashCode see the new value.
            this.arguments.put("icon", icon);
            return this;
        }
    }

    /**
     * Works like NavigateToButtonShow, but the int is stored under the key "font" and the action
     * id is R.id.navigateToFontShow.
     */
    public static class NavigateToFontShow implements NavDirections {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private NavigateToFontShow(int font) {
            this.arguments.put("font", font);
        }

        @Override
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            if (arguments.containsKey("font")) {
                // The cast unboxes the stored Integer before putInt writes it under the same
                // "font" key the destination reads.
                int font = (int) arguments.get("font");
                __outBundle.putInt("font", font);
            }
            return __outBundle;
        }

        @Override
        public int getActionId() {
            return R.id.navigateToFontShow;
        }

        @SuppressWarnings("unchecked")
        public int getFont() {
            return (int) arguments.get("font");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            NavigateToFontShow that = (NavigateToFontShow) object;
            // Compares key presence first and then values, so both sides must hold a font with the
            // same number to be equal.
            if (arguments.containsKey("font") != that.arguments.containsKey("font")) {
                return false;
            }
            if (getFont() != that.getFont()) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // For example, font 0 gives 31 * 31 + actionId, which is 961 + actionId.
            result = 31 * result + getFont();
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "NavigateToFontShow(actionId=" + getActionId() + "){"
                    + "font=" + getFont()
                    + "}";
        }

        @SuppressWarnings("unchecked")
        public NavigateToFontShow setFont(int font) {
            this.arguments.put("font", font);
            return this;
        }
    }

    /**
     * Works like NavigateToButtonShow, but the int is stored under the key "color" and the action
     * id is R.id.navigateToColorShow. Any int value, including a negative one, passes through
     * unchanged.
     */
    public static class NavigateToColorShow implements NavDirections {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private NavigateToColorShow(int color) {
            this.arguments.put("color", color);
        }

        @Override
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            // The key is always present because the constructor puts it, so the Bundle always gets
            // a "color" entry.
            if (arguments.containsKey("color")) {
                int color = (int) arguments.get("color");
                __outBundle.putInt("color", color);
            }
            return __outBundle;
        }

        @Override
        public int getActionId() {
            return R.id.navigateToColorShow;
        }

        @SuppressWarnings("unchecked")
        public int getColor() {
            return (int) arguments.get("color");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            NavigateToColorShow that = (NavigateToColorShow) object;
            // Objects are equal only when both hold a color with the same int value and report the
            // same action id.
            if (arguments.containsKey("color") != that.arguments.containsKey("color")) {
                return false;
            }
            if (getColor() != that.getColor()) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // For example, color -1 gives 31 * 30 + actionId, which is 930 + actionId.
            result = 31 * result + getColor();
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Gives text such as NavigateToColorShow(actionId=<the id>){color=-1}.
            return "NavigateToColorShow(actionId=" + getActionId() + "){"
                    + "color=" + getColor()
                    + "}";
        }

        @SuppressWarnings("unchecked")
        public NavigateToColorShow setColor(int color) {
            this.arguments.put("color", color);
            return this;
        }
    }
}
