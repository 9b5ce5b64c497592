/*
 * Stores up to five untyped arguments plus changed and defaultFlags and, on invoke, casts them
 * back for one of six composable calls chosen by switchIndex, passing the composer argument along
 * and returning Unit.a in every branch. Selectors 0 to 4 each forward changed with bit 0 set
 * through ChangedFlags.interleaveBits; the default branch instead passes changed as a plain
 * argument and uses fixed flags. The casts hold only when the constructor got values of the types
 * the chosen case expects; otherwise invoke throws ClassCastException.
 */
package unnamed;

import dk.valviza.nda.repo.model.checkin.TransportCategory;
import dk.valviza.nda.repo.model.search.Trip;

import java.util.List;
import java.util.UUID;

public final class ScreenContentLambda3 implements SuspendFunction2 {
    /**
     * Chooses the branch in invoke; 0 to 4 pick a named branch, and any other value, such as the 5
     * set by the first constructor, takes the default branch.
     */
    public final int switchIndex;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    /**
     * Cases 0 to 4 treat this as change flags; the default case passes it as the second data
     * argument to LabeledValueRow.
     */
    public final int changed;
    /**
     * Passed on unchanged as the last argument in every case.
     */
    public final int defaultFlags;

    /**
     * Builds the default-branch form: modifier2, the three strings and onDateChange fill the five
     * slots in order, and the unnamed int parameter is discarded.
     */
    public ScreenContentLambda3(Modifier2 modifier2, int changed, String selectedDate, String minDate, String maxDate, Function0 onDateChange, int unused, int defaultFlags) {
        switchIndex = 5;
        this.first = modifier2;
        this.changed = changed;
        this.second = selectedDate;
        this.third = minDate;
        this.fourth = maxDate;
        this.fifth = onDateChange;
        this.defaultFlags = defaultFlags;
    }

    /**
     * The flags argument is never read; only the composer argument is passed on.
     */
    @Override
    public final Object invoke(Object composer, Object flags) {
        Object unit = Unit.a;
        switch (switchIndex) {
            case 0: {
                UUID tripId = (UUID) first;
                TransportCategory transportCategory = (TransportCategory) second;
                LocationFix userLocation = (LocationFix) third;
                BeaconReading closestBeacon = (BeaconReading) fourth;
                ComposableFunction canHail = (ComposableFunction) fifth;

                // Sets bit 0 of changed before interleaving, so a changed of 6 is handed over as
                // 7; cases 1 to 4 do the same.
                IconFactory.TransportCategoryContent(
                        tripId,
                        transportCategory,
                        userLocation,
                        closestBeacon,
                        canHail,
                        (Composer) composer,
                        ChangedFlags.interleaveBits(this.changed | 1),
                        defaultFlags
                );
                return unit;
            }
            case 1: {
                String ticketNumber = (String) first;
                Integer frequencyHz = (Integer) second;
                NavigationRepository repository = (NavigationRepository) third;
                IntTripleResolver resolver = (IntTripleResolver) fourth;
                ComposableLambda2 content = (ComposableLambda2) fifth;

                PriceFormatter.LabeledContent(
                        ticketNumber,
                        frequencyHz,
                        repository,
                        resolver,
                        content,
                        (Composer) composer,
                        ChangedFlags.interleaveBits(this.changed | 1),
                        defaultFlags
                );
                return unit;
            }
            case 2: {
                Modifier2 modifier2 = (Modifier2) first;
                String shortTitle = (String) second;
                String longTitle = (String) third;
                String shortDetail = (String) fourth;
                String longDetail = (String) fifth;

                JourneyComposables.ShowTextBlock(
                        modifier2,
                        shortTitle,
                        longTitle,
                        shortDetail,
                        longDetail,
                        (Composer) composer,
                        ChangedFlags.interleaveBits(this.changed | 1),
                        defaultFlags
                );
                return unit;
            }
            case 3: {
                // The lists arrive as raw List, so element types go unchecked until the callee
                // reads them.
                List results = (List) first;
                TicketUiModel ticketUiModel = (TicketUiModel) second;
                TripSummary tripSummary = (TripSummary) third;
                List pricePointsA = (List) fourth;
                Function0 onSelect = (Function0) fifth;

                ComposeHelpersKt.SearchResultsScreen(
                        results,
                        ticketUiModel,
                        tripSummary,
                        pricePointsA,
                        onSelect,
                        (Composer) composer,
                        ChangedFlags.interleaveBits(this.changed | 1),
                        defaultFlags
                );
                return unit;
            }
            case 4: {
                Trip trip = (Trip) first;
                List dateLabels = (List) second;
                List dateFilter = (List) third;
                Boolean selectedDate = (Boolean) fourth;
                Function0 onDateChange = (Function0) fifth;

                FloatRounding.TripContent(
                        trip,
                        dateLabels,
                        dateFilter,
                        selectedDate,
                        onDateChange,
                        (Composer) composer,
                        ChangedFlags.interleaveBits(this.changed | 1),
                        defaultFlags
                );
                return unit;
            }
            default: {
                Modifier2 modifier2 = (Modifier2) first;
                String shortTitle = (String) second;
                String longTitle = (String) third;
                String shortDetail = (String) fourth;
                Function0 onClickAction = (Function0) fifth;

                // Uses the constant 24577 instead of changed, so the flags given to
                // LabeledValueRow do not vary with the stored value.
                int combinedFlags = ChangedFlags.interleaveBits(24577);
                // changed is inserted after modifier2, so the callee receives six leading
                // arguments rather than five.
                ComposeHelpers2.LabeledValueRow(
                        modifier2,
                        this.changed,
                        shortTitle,
                        longTitle,
                        shortDetail,
                        onClickAction,
                        (Composer) composer,
                        combinedFlags,
                        defaultFlags
                );
                return unit;
            }
        }
    }

    /**
     * General form used for every selector; the argument order is five slots, changed,
     * defaultFlags, then switchIndex, unlike the first constructor, which takes changed second and
     * ends with defaultFlags.
     */
    public ScreenContentLambda3(Object first, Object second, Object third, Object fourth, Object fifth, int changed, int defaultFlags, int switchIndex) {
        this.switchIndex = switchIndex;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }
}
