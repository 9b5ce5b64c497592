/*
 * Binds a dialog's inflated view to a DialogLatestActivationBinding through a one-argument
 * function reference to that class's bind method. invoke checks the required child views in a
 * fixed order, and the first lookup that returns null stops the chain and is reported by resource
 * name. Only six of the found views are passed to the binding; the rest are only checked for
 * presence.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import dk.valviza.nda.core.widget.SecureRotatingBitmapView;

public final class LatestActivationDialogBinder extends FunctionReference implements ClickCallback {
    /**
     * The shared instance describes bind with arity 1, DialogLatestActivationBinding as owner, and
     * the bind signature taking a View.
     */
    public static final LatestActivationDialogBinder bindingFunction = new LatestActivationDialogBinder(1, DialogLatestActivationBinding.class, "bind", "bind(Landroid/view/View;)Ldk/valviza/nda/core/databinding/DialogLatestActivationBinding;", 0);

    public LatestActivationDialogBinder(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object p0) {
        View view = (View) p0;
        // id holds the view that was looked up last, for the error message
        int id = 2131361969;
        // Each nested check runs only if every earlier view was found, so the lookups always
        // happen in this order.
        if ((ImageView) ViewLookup.findChildViewById(view, 2131361969) != null) {
            id = 2131361972;
            TextView textView = (TextView) ViewLookup.findChildViewById(view, 2131361972);
            if (textView != null) {
                id = 2131362016;
                ImageView imageView = (ImageView) ViewLookup.findChildViewById(view, 2131362016);
                if (imageView != null) {
                    id = 2131362081;
                    if ((RelativeLayout) ViewLookup.findChildViewById(view, 2131362081) != null) {
                        id = 2131362154;
                        // This view is checked for presence only, with no cast to a specific
                        // widget type.
                        if (ViewLookup.findChildViewById(view, 2131362154) != null) {
                            id = 2131362737;
                            SecureRotatingBitmapView bitmapView = (SecureRotatingBitmapView) ViewLookup.findChildViewById(view, 2131362737);
                            if (bitmapView != null) {
                                id = 2131362738;
                                FrameLayout frameLayout = (FrameLayout) ViewLookup.findChildViewById(view, 2131362738);
                                if (frameLayout != null) {
                                    id = 2131362894;
                                    if ((TextView) ViewLookup.findChildViewById(view, 2131362894) != null) {
                                        id = 2131362895;
                                        TextView secondTextView = (TextView) ViewLookup.findChildViewById(view, 2131362895);
                                        if (secondTextView != null) {
                                            id = 2131362929;
                                            TextView thirdTextView = (TextView) ViewLookup.findChildViewById(view, 2131362929);
                                            if (thirdTextView != null) {
                                                id = 2131362971;
                                                if ((TextView) ViewLookup.findChildViewById(view, 2131362971) != null) {
                                                    ConstraintLayout rootView = (ConstraintLayout) view;
                                                    // Argument order is the first TextView, the second
                                                    // ImageView, the rotating bitmap view, the frame
                                                    // layout, then the TextViews found at the tenth and
                                                    // eleventh lookups.
                                                    return new DialogLatestActivationBinding(textView, imageView, bitmapView, frameLayout, secondTextView, thirdTextView);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. For example, if the first four views exist
        // but the fifth is missing, id is 2131362154 at this point.
        ErrorHelper.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }
}
