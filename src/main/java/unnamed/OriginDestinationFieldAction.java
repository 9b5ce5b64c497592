/*
 * Click action that opens the station picker for one route field: variant 0 for the origin input,
 * any other variant for the destination. It passes the route's current station for that field and
 * the enabled flag.
 */
package unnamed;

import android.content.Context;

public final class OriginDestinationFieldAction implements Function0 {
    public final int variant;
    public final LauncherResultCallback state;
    public final Context context;
    public final RouteInputHandler viewModel;
    public final boolean enabled;

    public OriginDestinationFieldAction(LauncherResultCallback state, Context context, RouteInputHandler viewModel, boolean enabled, int variant) {
        this.variant = variant;
        this.state = state;
        this.context = context;
        this.viewModel = viewModel;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        boolean enabled = this.enabled;
        RouteInputHandler viewModel = this.viewModel;
        Context context = this.context;
        LauncherResultCallback state = this.state;
        switch (variant) {
            case 0:
                // The current route is read when the click happens, not when the action is built,
                // so the picker starts from the latest origin or destination.
                StationPickerLauncher.openStationPicker(state, context, "ORIGIN_INPUT_FIELD", viewModel.currentRoute().getOrigin(), enabled);
                return unit;
            default:
                StationPickerLauncher.openStationPicker(state, context, "DESTINATION_INPUT_FIELD", viewModel.currentRoute().getDestination(), enabled);
                return unit;
        }
    }
}
