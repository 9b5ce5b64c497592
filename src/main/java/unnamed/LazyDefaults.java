/*
 * Provides one shared defaultState, built from hl6(0) once when the class loads.
 */
package unnamed;

public abstract class LazyDefaults implements UiStateFlow {
    public static final hd6 defaultState = h8b.c0(new hl6(0));
}
