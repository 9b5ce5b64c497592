/*
 * Adapts an upstream flow by wrapping the downstream collector in a DeliveryCollector that also
 * holds the view model and delivery, then collecting upstream into that wrapper. The variant only
 * chooses the wrapper's mode: 0 for variant 0 and 1 for every other value.
 */
package unnamed;

import dk.valviza.nda.repo.model.order.Delivery;

public final class DeliveryFlow implements Dispatcher2 {
    public final int variant;
    public final FlowRunner upstream;
    public final JourneyAssistantViewModel viewModel;
    public final Delivery delivery;

    @Override
    public final Object collect(FlowCollector2 flowCollector2, Continuation continuation) {
        int variant = this.variant;
        Object unit = Unit.INSTANCE;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Delivery delivery = this.delivery;
        JourneyAssistantViewModel viewModel = this.viewModel;
        FlowRunner upstream = this.upstream;
        switch (variant) {
            case 0:
                {
                    Object collect = upstream.collect(new DeliveryCollector(flowCollector2, viewModel, delivery, 0), continuation);
                    // Returning the suspension marker tells the caller to wait for resumption; any
                    // other result means upstream collection finished, reported as Unit.
                    return collect == suspended ? collect : unit;
                }
            default:
                {
                    Object collect = upstream.collect(new DeliveryCollector(flowCollector2, viewModel, delivery, 1), continuation);
                    return collect == suspended ? collect : unit;
                }
        }
    }

    public DeliveryFlow(FlowRunner upstream, JourneyAssistantViewModel viewModel, Delivery delivery, int variant) {
        this.variant = variant;
        this.upstream = upstream;
        this.viewModel = viewModel;
        this.delivery = delivery;
    }
}
