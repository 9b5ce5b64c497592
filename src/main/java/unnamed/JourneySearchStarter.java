/*
 * Runs one of three journey search actions on a JourneyContext with a Context, picked by mode: a
 * fresh search from a default request, a repeat search, or opening search.
 */
package unnamed;

import android.content.Context;

import dk.valviza.nda.repo.model.journey.JourneySearchRequest;

import java.time.OffsetDateTime;

public final class JourneySearchStarter implements NoArgFunction {
    public final int mode;

    public final JourneyContext viewModel;
    public final Context context;

    public JourneySearchStarter(JourneyContext journeyContext, Context context, int mode) {
        this.mode = mode;
        this.viewModel = journeyContext;
        this.context = context;
    }

    @Override
    public final Object call() {
        int mode = this.mode;
        UnitValue unit = UnitValue.INSTANCE;
        Context context = this.context;
        JourneyContext viewModel = this.viewModel;

        switch (mode) {
            case 0:
                JourneySearchRequest request = JourneySearchFactory.buildDefaultRequest();
                // OffsetDateTime.MIN becomes the start date of the default request before that
                // request replaces entry 1 of requests.
                OffsetDateTime dateTime = OffsetDateTime.MIN;
                dateTime.getClass();

                request.setStartDate(dateTime);
                viewModel.requests.set(1, request);
                viewModel.startSearch(context, false);
                return unit;
            case 1:
                viewModel.searchAgain(context, false);
                return unit;
            // Any mode other than 0 or 1 opens search.
            default:
                viewModel.openSearch(context);
                return unit;
        }
    }
}
