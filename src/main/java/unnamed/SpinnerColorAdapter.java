/*
 * Dropdown adapter that highlights the row whose text matches the owning DropdownTextView's
 * current text. It paints that row with the owner's selected color and, when a ripple color is
 * set, adds a ripple with tinted hover and selected states. updateColors caches the ripple and
 * tint lists from the owner, so it must run again after the owner's colors change.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

public final class SpinnerColorAdapter extends ArrayAdapter {
    public final DropdownTextView owner;
    public ColorStateList rippleColors;
    public ColorStateList tintColors;

    public SpinnerColorAdapter(DropdownTextView owner, Context context, int resource, String[] items) {
        super(context, resource, items);
        this.owner = owner;
        updateColors();
    }

    public final void updateColors() {
        ColorStateList listForState;
        DropdownTextView owner = this.owner;
        ColorStateList colorStateList = null;
        if (owner.selectedRippleColor != null) {
            // The pressed ripple uses the owner's pressed-state color. Every other state maps to
            // 0, so a ripple shows only while pressed.
            int colorForState = owner.selectedRippleColor.getColorForState(new int[]{android.R.attr.state_pressed}, 0);
            listForState = new ColorStateList(new int[][]{new int[]{android.R.attr.state_pressed}, new int[0]}, new int[]{colorForState, 0});
        } else {
            listForState = null;
        }
        this.rippleColors = listForState;
        if (!(this.owner.selectedColor == 0 || this.owner.selectedRippleColor == null)) {
            // Negative attributes mean the state must be absent. Selected or hovered rows that are
            // not pressed get that state's ripple color composited over selectedColor, and all
            // other states get plain selectedColor. This list is built only when both a selected
            // color and a ripple list exist.
            colorStateList = new ColorStateList(new int[][]{new int[]{android.R.attr.state_selected, -android.R.attr.state_pressed}, new int[]{android.R.attr.state_hovered, -android.R.attr.state_pressed}, new int[0]}, new int[]{ColorMath.composite(this.owner.selectedRippleColor.getColorForState(new int[]{android.R.attr.state_selected, -android.R.attr.state_pressed}, 0), this.owner.selectedColor), ColorMath.composite(this.owner.selectedRippleColor.getColorForState(new int[]{android.R.attr.state_hovered, -android.R.attr.state_pressed}, 0), this.owner.selectedColor), this.owner.selectedColor});
        }
        this.tintColors = colorStateList;
    }

    @Override
    public final View getView(int position, View view, ViewGroup viewGroup) {
        View view2 = super.getView(position, view, viewGroup);
        if (view2 instanceof TextView) {
            TextView textView = (TextView) view2;
            Drawable colorDrawable = null;
            // Rows that don't match, or any row when selectedColor is 0, get a null background,
            // which also clears a highlight left on a recycled view.
            if (this.owner.getText().toString().contentEquals(textView.getText()) && this.owner.selectedColor != 0) {
                colorDrawable = new ColorDrawable(this.owner.selectedColor);
                if (this.rippleColors != null) {
                    colorDrawable.setTintList(this.tintColors);
                    colorDrawable = new RippleDrawable(this.rippleColors, colorDrawable, null);
                }
            }
            textView.setBackground(colorDrawable);
        }
        return view2;
    }
}
