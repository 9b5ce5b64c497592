/*
 * Builds a WindowInsetsState through the platform WindowInsets.Builder. Each setter converts an
 * InsetValues with d() and sets the matching inset type on the builder. b() builds and wraps the
 * platform insets, then copies the inherited b array and the c and d values onto the result.
 */
package unnamed;

import android.view.WindowInsets;

public class WindowInsetsCompatBuilder extends InsetsBuilderBase {
    public final WindowInsets.Builder builder;

    public WindowInsetsCompatBuilder(WindowInsetsState compat) {
        super(compat);
        WindowInsets insets = compat.g();
        // Starts from a copy of the existing platform insets when compat has them, otherwise from
        // an empty builder.
        this.builder = insets != null ? InsetsBuilderFactory.d(insets) : InsetsBuilderFactory.c();
    }

    public WindowInsetsCompatBuilder() {
        this.builder = InsetsBuilderFactory.c();
    }

    @Override
    public WindowInsetsState b() {
        a();
        WindowInsetsState result = WindowInsetsState.h(this.builder.build(), null);
        InsetValues[] types = this.b;
        InsetsImpl impl = result.a;
        impl.w(types);
        impl.v(null);
        impl.B(c);
        impl.C(d);
        return result;
    }

    @Override
    public void e(InsetValues insets) {
        this.builder.setMandatorySystemGestureInsets(insets.d());
    }

    @Override
    public void f(InsetValues insets) {
        this.builder.setStableInsets(insets.d());
    }

    @Override
    public void g(InsetValues insets) {
        this.builder.setSystemGestureInsets(insets.d());
    }

    @Override
    public void h(InsetValues insets) {
        this.builder.setSystemWindowInsets(insets.d());
    }

    @Override
    public void i(InsetValues insets) {
        this.builder.setTappableElementInsets(insets.d());
    }
}
