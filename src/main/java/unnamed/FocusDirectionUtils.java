/*
 * Bridges Android view focus and an internal direction value. It computes a view's focused rect
 * relative to another view, requests focus in a given direction, and maps between the internal
 * direction numbers and Android's View focus constants. getRelativeRect writes into the static
 * array and Rect on every call, so calls on more than one thread at once would overwrite each
 * other's values.
 */
package unnamed;

import android.graphics.Rect;
import android.view.FocusFinder;
import android.view.View;
import android.view.ViewGroup;

public abstract class FocusDirectionUtils {
   /**
    * Scratch buffer reused for each getLocationInWindow call instead of allocating a new one.
    */
   public static final int[] locationInWindow = new int[2];
   /**
    * Scratch Rect reused to receive each getFocusedRect result.
    */
   public static final Rect focusedRect = new Rect();

   // focused rect of the view, relative to the window position of the second view
   public static final PlaybackError getRelativeRect(View view, View relativeTo) {
      int[] location = locationInWindow;
      view.getLocationInWindow(location);
      int viewX = location[0];
      int viewY = location[1];
      relativeTo.getLocationInWindow(location);
      int relativeX = location[0];
      // Example: the view at window (100,200), relativeTo at (40,50) and a focused rect
      // (0,0,30,10) give left 60, top 150, right 90, bottom 160.
      float offsetY = viewY - location[1];
      Rect rect = focusedRect;
      view.getFocusedRect(rect);
      float left = (float)(viewX - relativeX) + rect.left;
      float top = rect.top + offsetY;
      float right = rect.width() + left;
      float bottom = offsetY + rect.top + rect.height();
      return new PlaybackError(left, top, right, bottom);
   }

   public static final boolean requestFocusWithDirection(View view, Integer direction, Rect rect) {
      // With no direction, plain requestFocus is used and rect is ignored.
      if (direction == null) {
         return view.requestFocus();
      } else if (!(view instanceof ViewGroup)) {
         return view.requestFocus(direction.intValue(), rect);
      }

      ViewGroup group = (ViewGroup)view;
      // A group that is already focused counts as success without moving focus.
      if (group.isFocused()) {
         return true;
      } else if (group.isFocusable() && !group.hasFocus()) {
         return group.requestFocus(direction.intValue(), rect);
      } else if (view instanceof ComposeHostView) {
         return ((ComposeHostView)view).requestFocus(direction.intValue(), rect);
      } else if (rect != null) {
         // With a rect, the search starts from that rect; if no candidate is found, the group
         // itself is asked to take focus.
         View next = FocusFinder.getInstance().findNextFocusFromRect(group, rect, direction);
         return next != null ? next.requestFocus(direction.intValue(), rect) : group.requestFocus(direction.intValue(), rect);
      } else {
         // Without a rect, the search starts from the focused descendant, or from no view when the
         // group has no focus.
         View focused = group.hasFocus() ? group.findFocus() : null;
         View next = FocusFinder.getInstance().findNextFocus(group, focused, direction);
         return next != null ? next.requestFocus(direction.intValue()) : view.requestFocus(direction.intValue());
      }
   }

   /**
    * Maps internal values to Android View focus constants: 5→FOCUS_UP (33), 6→FOCUS_DOWN (130),
    * 3→LEFT (17), 4→RIGHT (66), 1→FORWARD (2), 2→BACKWARD (1); any other value gives null.
    */
   public static final Integer keyCodeToFocusDirection(int direction) {
      if (direction == 5) {
         return 33;
      } else if (direction == 6) {
         return 130;
      } else if (direction == 3) {
         return 17;
      } else if (direction == 4) {
         return 66;
      } else if (direction == 1) {
         return 2;
      } else {
         return direction == 2 ? 1 : null;
      }
   }

   /**
    * Inverse of the mapping above; e.g. 66 gives FocusDirection(4). A constant outside the six
    * gives null.
    */
   public static final FocusDirection focusDirectionToSearch(int direction) {
      if (direction != 1) {
         if (direction != 2) {
            if (direction != 17) {
               if (direction != 33) {
                  if (direction != 66) {
                     return direction != 130 ? null : new FocusDirection(6);
                  } else {
                     return new FocusDirection(4);
                  }
               } else {
                  return new FocusDirection(5);
               }
            } else {
               return new FocusDirection(3);
            }
         } else {
            return new FocusDirection(1);
         }
      } else {
         return new FocusDirection(2);
      }
   }
}
