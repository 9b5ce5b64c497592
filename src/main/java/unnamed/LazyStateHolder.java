/*
 * Holds one mutable state created at construction from a StateInitializer wrapping the given int.
 */
package unnamed;

public final class LazyStateHolder implements StateProvider {
    public final RemoteState state;

    public LazyStateHolder(int value) {
        this.state = ComposeUiUtils.mutableStateOf(new StateInitializer(value));
    }
}
