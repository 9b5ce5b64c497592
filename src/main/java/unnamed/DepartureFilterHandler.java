/*
 * Callback bound to a BoardViewModel whose behaviour depends on its variant. Variant 0 applies a
 * transport-type filter, and any other variant treats its argument as a failure and clears the
 * loading flag. A real filter change reloads the board in the view model's scope and reports an
 * analytics event, tagged with the chosen type and login state, before the selection is stored.
 */
package unnamed;

import dk.valviza.nda.core.auth.AuthStateManager;
import dk.valviza.nda.core.feature.boards.BoardActivity;
import dk.valviza.nda.repo.model.search.MeansOfTransportationGroup;

import java.util.Arrays;

public final class DepartureFilterHandler implements Function1 {
    public final int variant;
    public final BoardViewModel viewModel;

    public DepartureFilterHandler(BoardViewModel viewModel, int i) {
        this.variant = i;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        BoardViewModel this$0 = this.viewModel;
        switch (i) {
            case 0: {
                MeansOfTransportationGroup selectedTransportType = (MeansOfTransportationGroup) obj;
                int i2 = BoardActivity.INITIAL_POSITION;
                selectedTransportType.getClass();
                this$0.getClass();
                String message = "BoardViewModel.filterDeparturesByTransportationType: " + selectedTransportType;
                System.out.println((Object) message);
                StateCell selectedType = this$0.selectedTransportationType;
                // Reload and analytics run only when the selection actually changes. Picking the
                // current type again skips both but still writes the state below.
                if (selectedType.getValue() != selectedTransportType) {
                    CoroutineLauncher2.launch(ScopeProvider.viewModelScope(this$0), null, null, new ArrivalBoardLoader(this$0, null, 0), 3);
                    String label;
                    // Maps each enum constant to the label used in the analytics tag; for example
                    // S_TRAIN becomes "S-TRAIN" and LIGHT_RAIL becomes "LIGHTRAIL".
                    switch (selectedTransportType) {
                        case BUS:
                            label = "BUS";
                            break;
                        case TRAIN:
                            label = "TRAIN";
                            break;
                        case S_TRAIN:
                            label = "S-TRAIN";
                            break;
                        case METRO:
                            label = "METRO";
                            break;
                        case LIGHT_RAIL:
                            label = "LIGHTRAIL";
                            break;
                        case FERRY:
                            label = "FERRY";
                            break;
                        case OTHER:
                            label = "OTHER";
                            break;
                        default:
                            Unreachable.fail();
                            return null;
                    }
                    AuthStateManager.INSTANCE.getClass();
                    boolean loggedIn = AuthStateManager.authState.isLoggedIn();
                    // Builds two tags; for example, a logged-in user picking BUS yields
                    // SELECTED_TRANSPORTATION_TYPE_BUS and IS_LOGGED_IN_TRUE.
                    String[] eventTags = (String[]) ArrayHelpers.toList(new String[]{"SELECTED_TRANSPORTATION_TYPE_".concat(label),
                            "IS_LOGGED_IN_".concat(loggedIn ? "TRUE" : "FALSE")}).toArray(new String[0]);
                    String[] tagsCopy = Arrays.copyOf(eventTags, eventTags.length);
                    AnalyticsEvents.logReportEvent(AnalyticsScreen.BOARDS, AnalyticsEventName.BOARD_TRANSPORTATION_TYPE_FILTER, AnalyticsInteraction.TAP, null, tagsCopy);
                }
                // The write comes after the comparison above, so that check still sees the
                // previous selection.
                selectedType.updateState(null, selectedTransportType);
                return unit;
            }
            // The throwable is not inspected; any failure just turns the loading indicator off.
            default: {
                Throwable it = (Throwable) obj;
                StateCell loading = this$0.loading;
                Boolean bool = Boolean.FALSE;
                loading.getClass();
                loading.updateState(null, bool);
                return unit;
            }
        }
    }
}
