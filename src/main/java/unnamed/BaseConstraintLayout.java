/*
 * Abstract ConstraintLayout base implementing LayoutHook, with a zero DEFAULT_VALUE constant.
 */
package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class BaseConstraintLayout extends ConstraintLayout implements LayoutHook {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    protected BaseConstraintLayout() {
		super(null);
	}
}
