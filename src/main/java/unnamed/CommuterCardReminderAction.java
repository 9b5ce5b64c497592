/*
 * Zero-argument action that sets the commuter-card expiry reminder flag on the view model and
 * persists the same flag as JSON in the "prefsSearch" store. Mode 0 turns the reminder off, and
 * every other mode turns it on. The in-memory state is written before the preference in both
 * branches.
 */
package unnamed;

public final class CommuterCardReminderAction implements Function0 {

    public final int mode;
    public final CommuterCardViewModel viewModel;

    public CommuterCardReminderAction(CommuterCardViewModel viewModel, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        CommuterCardViewModel viewModel = this.viewModel;
        switch (mode) {
            case 0:
                {
                    MutableStateHolder enabled = viewModel.reminderEnabled;
                    Boolean value = Boolean.FALSE;
                    // Null check before writing. The first argument to putValue is null in both
                    // branches.
                    enabled.getClass();
                    enabled.putValue(null, value);
                    ((PreferencesStore) viewModel.preferences.getValue()).putBooleanAsJson("prefsSearch",
                            "PERMISSION_PREFERENCE_COMMUTERCARD_EXPIRYREMINDER_ENABLED", false);
                    return unit;
                }
            // Any mode other than 0, for example 1 or -1, lands here and enables the reminder.
            default:
                {
                    MutableStateHolder enabled = viewModel.reminderEnabled;
                    Boolean value = Boolean.TRUE;
                    enabled.getClass();
                    enabled.putValue(null, value);
                    ((PreferencesStore) viewModel.preferences.getValue()).putBooleanAsJson("prefsSearch",
                            "PERMISSION_PREFERENCE_COMMUTERCARD_EXPIRYREMINDER_ENABLED", true);
                    return unit;
                }
        }
    }
}
