/*
 * Adapts a float property of MaterialButton to PropertyAccessor, casting the target object to
 * MaterialButton in both get and set.
 */
package unnamed;

import com.google.android.material.button.MaterialButton;

public final class MaterialButtonProperty extends PropertyAccessor {
    @Override
    public final float get(Object obj) {
        return MaterialButton.b((MaterialButton) obj);
    }

    @Override
    public final void set(ButtonView buttonView, float f2) {
        MaterialButton.c((MaterialButton) (Object) buttonView, f2);
    }
}
