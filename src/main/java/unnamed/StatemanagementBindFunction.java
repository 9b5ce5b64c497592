/*
 * Function object whose j casts the given View to ComposeView and wraps it in
 * FragmentDebugStatemanagementBinding. BINDER is the shared instance, and its super arguments
 * describe a one-argument static bind(View) reference.
 */
package unnamed;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;

public final class StatemanagementBindFunction extends mi3 implements bh3 {
    public static final StatemanagementBindFunction BINDER = new StatemanagementBindFunction(1, FragmentDebugStatemanagementBinding.class, "bind", "bind(Landroid/view/View;)Ldk/valviza/nda/core/databinding/FragmentDebugStatemanagementBinding;", 0);

    @Override
    public final Object j(Object v) {
        View view = (View) v;
        // A null view throws NullPointerException here. A view that is not a ComposeView fails at
        // the cast below.
        view.getClass();
        ComposeView composeView = (ComposeView) view;
        return new FragmentDebugStatemanagementBinding(composeView);
    }

    public StatemanagementBindFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
