/*
 * Accessibility delegate that, after the default setup, marks the node as labeled by the owner
 * layout's edit text whenever that layout has one.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;

public final class LabelAccessibilityDelegate extends View.AccessibilityDelegate {
    public final InputLayout owner;

    public LabelAccessibilityDelegate(InputLayout inputLayout) {
        super();
        this.owner = inputLayout;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfo accessibilityNodeInfo) {
        // Calling super first keeps the default node info; with no edit text, the node is left
        // exactly as super set it.
        super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
        EditText editText = this.owner.textInputLayout.getEditText();
        if (editText != null) {
            accessibilityNodeInfo.setLabeledBy(editText);
        }
    }
}
