/*
 * Singleton four-argument callback that casts its arguments and returns the shared unit value.
 */
package unnamed;

/* Content lambda that draws nothing. */
public final class EmptyContentLambda implements Action4 {
    public static final EmptyContentLambda INSTANCE = new EmptyContentLambda();

    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2, Object arg3) {
        // The casts throw ClassCastException for arguments of other types, and unboxing a null
        // fourth argument throws NullPointerException.
        ContentScope scope = (ContentScope) arg0;
        RouteState route = (RouteState) arg1;
        UiComposer composer = (UiComposer) arg2;
        ((Number) arg3).intValue();
        return UnitValue.INSTANCE;
    }
}
