package unnamed;

import dk.valviza.nda.core.trafficinfo.detail.TrafficInfoDetailActivity;

public final class TrafficInfoCloseAction implements zg3 {
	public final int switching_field;

	public final TrafficInfoDetailActivity activity;

	public TrafficInfoCloseAction(TrafficInfoDetailActivity trafficInfoDetailActivityMainActivity, int i) {
		this.switching_field = i;
		this.activity = trafficInfoDetailActivityMainActivity;
	}

	@Override
	public final Object a() {
		final int i = this.switching_field;
		final pl9 unit = pl9.a;
		TrafficInfoDetailActivity trafficInfoDetailActivityMainActivity = this.activity;
		// Case 0 and any unknown value close the screen; case 1 delegates to b().
		int i2 = TrafficInfoDetailActivity.NONE;
        switch (i) {
            case 0:
                trafficInfoDetailActivityMainActivity.finish();
                return unit;
            case 1:
                trafficInfoDetailActivityMainActivity.b().c();
                return unit;
            default:
                trafficInfoDetailActivityMainActivity.finish();
                return unit;
        }
	}
}
