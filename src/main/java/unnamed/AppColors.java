/*
 * Holds three EasingCurve constants, each built from four float control values in the static
 * initializer, which runs once when the class is first initialized.
 */
package unnamed;

public abstract class AppColors {
    public static final EasingCurve primaryColor;
    public static final EasingCurve secondaryColor;
    public static final EasingCurve successColor;

    // only some of the curves created here are kept in fields
    static {
        new EasingCurve(0.2f, 0.0f, 0.0f, 1.0f);
        primaryColor = new EasingCurve(0.3f, 0.0f, 0.8f, 0.15f);
        secondaryColor = new EasingCurve(0.05f, 0.7f, 0.1f, 1.0f);
        new EasingCurve(0.4f, 0.0f, 0.2f, 1.0f);
        new EasingCurve(0.4f, 0.0f, 1.0f, 1.0f);
        new EasingCurve(0.0f, 0.0f, 0.2f, 1.0f);
        new EasingCurve(0.0f, 0.0f, 1.0f, 1.0f);
        // Uses the same four values as the first curve built above, yet it is a separate instance.
        successColor = new EasingCurve(0.2f, 0.0f, 0.0f, 1.0f);
        new EasingCurve(0.3f, 0.0f, 1.0f, 1.0f);
        new EasingCurve(0.0f, 0.0f, 0.0f, 1.0f);
    }
}
