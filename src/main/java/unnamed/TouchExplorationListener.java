/*
 * While touch exploration is on, the dropdown's icon is hidden from accessibility, and it is shown
 * again when exploration turns off.
 */
package unnamed;

import android.view.accessibility.AccessibilityManager;
import android.widget.TextView;

public final class TouchExplorationListener implements AccessibilityManager.TouchExplorationStateChangeListener {
    public final DropdownEndIcon owner;

    public TouchExplorationListener(DropdownEndIcon dropdownEndIcon) {
        this.owner = dropdownEndIcon;
    }

    @Override
    public final void onTouchExplorationStateChanged(boolean z) {
        DropdownEndIcon dropdownEndIcon = this.owner;
        TextView textView = dropdownEndIcon.textView;
        if (textView != null) {
            // Only a text view with input type 0 (TYPE_NULL) is handled. Editable fields and a
            // missing text view are left as they are.
            if (textView.getInputType() != 0) {
                return;
            }
            // 2 is IMPORTANT_FOR_ACCESSIBILITY_NO and 1 is IMPORTANT_FOR_ACCESSIBILITY_YES.
            dropdownEndIcon.iconView.setImportantForAccessibility(z ? 2 : 1);
        }
    }
}
