/*
 * One-argument callback for the traffic info detail screen whose action depends on variant.
 * Variant 0 sets up an effect: it cancels and relaunches the view model's load job and returns a
 * disposer. Variants 1 to 3 store the given Boolean in enabledState, selectedState or visibleState
 * through a compare-and-set retry loop. Variant 4 clears loading, variant 5 clears refreshing, and
 * every other variant clears sending. The expected argument type depends on the variant, so a
 * mismatched argument fails its cast.
 */
package unnamed;

import dk.valviza.nda.core.trafficinfo.detail.TrafficInfoDetailActivity;

// Callbacks for the traffic info detail screen, chosen by variant.
public final class DetailViewModelCallback implements Function1 {
    public final int variant;
    public final TrafficInfoDetailViewModel viewModel;

    public DetailViewModelCallback(TrafficInfoDetailViewModel viewModel, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object o) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        TrafficInfoDetailViewModel viewModel = this.viewModel;
        switch (variant) {
            case 0:
                {
                    EffectScope scope = (EffectScope) o;
                    int stable = TrafficInfoDetailActivity.stable;
                    scope.getClass();
                    // Restart the loading job.
                    TaskHandle job = viewModel.loadJob;
                    // A null loadJob means no load has been started yet. Otherwise the previous
                    // job is cancelled before it is replaced, so a repeated effect does not leave
                    // it running next to the new one.
                    if (job != null) {
                        job.cancel(null);
                    }
                    // The job is launched in the view model's scope. The new handle is stored so
                    // that the next run of this effect can cancel it.
                    viewModel.loadJob = CoroutineBuilders.launch(
                            ViewModelScopes.scopeOf(viewModel), null, null, new DetailLoadTask(viewModel, null, 1), 3);
                    return new EffectDisposer(scope, viewModel, 4);
                }
            case 1:
                {
                    Boolean value = (Boolean) o;
                    // The result is discarded. Unboxing makes a null argument throw
                    // NullPointerException before any state changes.
                    value.booleanValue();
                    MutableStateHolder state = viewModel.enabledState;
                    Object current;
                    // Reads the current value and retries until compareAndSet succeeds against
                    // exactly that value. The cast to Boolean makes a non-Boolean stored value
                    // fail. The new value does not depend on the old one.
                    do {
                        Object previous;
                        current = previous = state.getValue();
                        ((Boolean) previous).getClass();
                    } while (!state.compareAndSet(current, value));
                    return unit;
                }
            case 2:
                {
                    Boolean value = (Boolean) o;
                    value.booleanValue();
                    MutableStateHolder state = viewModel.selectedState;
                    Object current;
                    do {
                        Object previous;
                        current = previous = state.getValue();
                        ((Boolean) previous).getClass();
                    } while (!state.compareAndSet(current, value));
                    return unit;
                }
            case 3:
                {
                    Boolean value = (Boolean) o;
                    // getClass() serves as the same null check that booleanValue() gives in
                    // variants 1 and 2.
                    value.getClass();
                    MutableStateHolder state = viewModel.visibleState;
                    Object current;
                    do {
                        Object previous;
                        current = previous = state.getValue();
                        ((Boolean) previous).getClass();
                    } while (!state.compareAndSet(current, value));
                    return unit;
                }
            case 4:
                {
                    MutableStateHolder loading = viewModel.loading;
                    Boolean value = Boolean.FALSE;
                    loading.getClass();
                    // loading is written directly with putValue, not through the compare-and-set
                    // loop used for refreshing.
                    loading.putValue(null, value);
                    return unit;
                }
            case 5:
                {
                    MutableStateHolder refreshing = viewModel.refreshing;
                    // The argument o is ignored here, and refreshing always ends as FALSE.
                    Object current;
                    do {
                        Object previous;
                        current = previous = refreshing.getValue();
                        ((Boolean) previous).getClass();
                    } while (!refreshing.compareAndSet(current, Boolean.FALSE));
                    return unit;
                }
            // Covers variant 6 and every value not listed above, including negative values.
            default:
                {
                    MutableStateHolder sending = viewModel.sending;
                    Boolean value = Boolean.FALSE;
                    sending.getClass();
                    sending.putValue(null, value);
                    return unit;
                }
        }
    }
}
