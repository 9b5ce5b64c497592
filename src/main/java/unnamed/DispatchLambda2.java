/*
 * Draws the price info with one of three composable functions, picked by the variant stored at
 * construction, and always returns the unit result.
 */
package unnamed;

/** Renders one of three composables for the price info, chosen by {@code variant}. */
public final class DispatchLambda2 implements TwoArgLambda {
    public final int variant;
    public final PriceInfo source;

    public DispatchLambda2(PriceInfo priceInfo, int i, int i2) {
        this.variant = i2;
        this.source = priceInfo;
    }

    @Override // unnamed.TwoArgLambda
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        UnitResult unitResult = UnitResult.INSTANCE;
        PriceInfo priceInfo = this.source;
        UiComposer composer = (UiComposer) obj;
        // Variant 0 draws ticket details, 1 a price row and any other value the transport section;
        // each receives the same price info, the composer and updateChangedFlags(9).
        switch (i) {
            case 0:
                CheckinScreens.TicketDetails(priceInfo, composer, ComposeFlags.updateChangedFlags(9));
                return unitResult;
            case 1:
                IconFactory.PriceRow(priceInfo, composer, ComposeFlags.updateChangedFlags(9));
                return unitResult;
            default:
                ComposeUiUtils.TransportSection(priceInfo, composer, ComposeFlags.updateChangedFlags(9));
                return unitResult;
        }
    }
}
