/*
 * A route base class whose d() resolves a screen by passing the event's l0() result to
 * resolveScreen.
 */
package unnamed;

public abstract class ScreenRoute extends qe9 {
    public static final EmptyMarker2 DEFAULT_INSTANCE = new EmptyMarker2(24);

    public abstract le9 resolveScreen(md9 navigator);

    @Override
    public final le9 d(ao4 navigationEvent) {
        return resolveScreen(navigationEvent.l0());
    }
}
