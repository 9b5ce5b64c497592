package unnamed;

import dk.valviza.nda.core.trafficinfo.detail.TrafficInfoDetailActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TrafficInfoCloseAction implements Function0 {
	public final int switching_field;

	public final TrafficInfoDetailActivity activity;

	public TrafficInfoCloseAction(TrafficInfoDetailActivity trafficInfoDetailActivityMainActivity, int i) {
		this.switching_field = i;
		this.activity = trafficInfoDetailActivityMainActivity;
	}

	@Override
	public final Object invoke() {
		final int i = this.switching_field;
		final Unit unit = Unit.INSTANCE;
		TrafficInfoDetailActivity trafficInfoDetailActivityMainActivity = this.activity;
		// Case 0 and any unknown value close the screen; case 1 goes back.
		int i2 = TrafficInfoDetailActivity.NONE;
        switch (i) {
            case 0:
                trafficInfoDetailActivityMainActivity.finish();
                return unit;
            case 1:
                trafficInfoDetailActivityMainActivity.getOnBackPressedDispatcher().onBackPressed();
                return unit;
            default:
                trafficInfoDetailActivityMainActivity.finish();
                return unit;
        }
	}
}
