/*
 * Binds an inflated debug-info view. It needs a scroll view and a text view inside the given root
 * and returns a FragmentDebugInfoBinding that wraps the text view. BIND_FUNCTION is the shared
 * instance of this reference.
 */
package unnamed;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class DebugInfoBindingFunction extends FunctionReference implements Function1 {

    public static final DebugInfoBindingFunction BIND_FUNCTION = new DebugInfoBindingFunction(1, FragmentDebugInfoBinding.class, "bind",
            "bind(Landroid/view/View;)Ldk/valviza/nda/core/databinding/FragmentDebugInfoBinding;", 0);

    public DebugInfoBindingFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        view.getClass();
        // id holds the view being looked up, so the failure message names the first view that was
        // missing. When the scroll view is absent, the text view is never searched.
        int id = 2131362721;
        ScrollView scrollView = (ScrollView) ViewFinder.find(view, id);
        if (scrollView != null) {
            id = 2131362846;
            TextView textView = (TextView) ViewFinder.find(view, id);
            if (textView != null) {
                ConstraintLayout root = (ConstraintLayout) view;
                return new FragmentDebugInfoBinding(textView);
            }
        }

        // Reached only when a required view was not found. The message is built from the resource
        // name of that id.
        ErrorLogger.raise("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }
}
