/*
 * Function0 callback bound to one TrafficInfoDetailActivity, with kind choosing the action.
 * invoke() always returns Kotlin's Unit.
 */
package unnamed;

import dk.valviza.nda.core.trafficinfo.detail.TrafficInfoDetailActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TrafficInfoCloseAction implements Function0 {
	public final int kind;

	public final TrafficInfoDetailActivity activity;

	public TrafficInfoCloseAction(TrafficInfoDetailActivity activity, int kind) {
		this.kind = kind;
		this.activity = activity;
	}

	@Override
	public final Object invoke() {
		final int kind = this.kind;
		final Unit unit = Unit.INSTANCE;
		TrafficInfoDetailActivity activity = this.activity;
		// Case 0 and any unknown value close the screen; case 1 goes back.
		int i2 = TrafficInfoDetailActivity.NONE;
        switch (kind) {
            case 0:
                activity.finish();
                return unit;
            case 1:
                // Going through the OnBackPressedDispatcher lets registered back callbacks run
                // before the default back handling, unlike calling finish() directly.
                activity.getOnBackPressedDispatcher().onBackPressed();
                return unit;
            default:
                activity.finish();
                return unit;
        }
	}
}
