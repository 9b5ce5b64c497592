/*
 * Plain holder that pairs a screen's UI state with a factory for its effect.
 */
package unnamed;

public final class UiStatePair {
    public final ScreenUiState uiState;
    public final ZeroArgFactory effect;

    public UiStatePair(ScreenUiState uiState, ZeroArgFactory effect) {
        this.uiState = uiState;
        this.effect = effect;
    }
}
