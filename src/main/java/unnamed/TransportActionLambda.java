/*
 * Draws a transport for the composer given as the first argument and ignores the second argument.
 * Variant 0 draws it through JourneyComposables.transport, and every other variant draws a
 * TransportBadge.
 */
package unnamed;

import dk.valviza.nda.repo.model.journey.Transport;

public final class TransportActionLambda implements TwoArgFunction {
    public final int variant;
    public final Transport transport;

    public TransportActionLambda(Transport transport, int i, int variant) {
        this.variant = variant;
        this.transport = transport;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        UnitValue unit = UnitValue.INSTANCE;
        Transport transport = this.transport;
        UiComposer composer = (UiComposer) obj;

        // Both branches pass the same updated change flags and return the unit value, so the
        // caller sees the same result for either variant.
        switch (variant) {
            case 0:
                JourneyComposables.transport(transport, composer, ChangedFlags.update(1));
                return unit;
            default:
                TravelUiUtils.TransportBadge(transport, composer, ChangedFlags.update(1));
                return unit;
        }
    }
}
