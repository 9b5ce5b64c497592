/*
 * Shared function reference that turns a receipt layout's root view into a ReceiptBinding by
 * locating its required ComposeView.
 */
package unnamed;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ReceiptBindingAdapter extends FunctionReference implements Function1 {
    public static final ReceiptBindingAdapter BINDER = new ReceiptBindingAdapter(1, ReceiptBinding.class, "bind", "bind(Landroid/view/View;)Ldk/valviza/nda/core/databinding/FragmentReceiptBinding;", 0);

    @Override
    public final Object invoke(Object obj) {
        View rootView = (View) obj;
        // Throws NullPointerException for a null root view.
        rootView.getClass();

        int id = 2131362658;
        // A missing view is not thrown on; its resource name is logged and null is returned, so
        // callers must handle null.
        ComposeView view = (ComposeView) ViewFinder.findView(rootView, id);
        if (view != null) {
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;
            return new ReceiptBinding(view);
        }
        ErrorLogger.logError("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }

    public ReceiptBindingAdapter(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
