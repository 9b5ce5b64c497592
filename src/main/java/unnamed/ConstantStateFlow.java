/*
 * Keeps mutable state made from the initial boolean; create ignores arguments, returning this.
 */
package unnamed;

public final class ConstantStateFlow implements ValueFactory {
	public final LoadingState stateFlow;

	public ConstantStateFlow(boolean initial) {
		this.stateFlow = ComposeUiUtils.mutableStateOf(initial);
	}

	@Override
	public final Object create(Density density, Object obj) {
		return this;
	}
}
