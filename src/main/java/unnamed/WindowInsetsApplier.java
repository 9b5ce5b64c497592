/*
 * An insets builder that converts an androidx insets type and value into their platform forms
 * before setting them on the inherited builder.
 */
package unnamed;

public class WindowInsetsApplier
extends WindowInsetsCompatBuilder {

    public WindowInsetsApplier() {
    }

    public WindowInsetsApplier(TaskSource insets) {
        super(insets);
    }

    @Override
    public void setInsets(int type, InsetsValues androidxInsets) {
        this.builder.setInsets(InsetsType.toPlatformType(type), androidxInsets.toPlatformInsets());
    }
}
