/*
 * MapItem2 subtype that passes its context holder to the superclass constructor.
 */
package unnamed;

public final class SafeWrapper extends MapItem2 {
    public SafeWrapper(CoroutineContextHolder context) {
        super(context);
    }
}
