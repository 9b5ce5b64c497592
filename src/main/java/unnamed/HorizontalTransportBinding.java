package unnamed;

import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;

/**
 * The views of HorizontalTransportWidget's layout that the widget sets: the departure and arrival
 * times with their delays, and the row of transports.
 */
public final class HorizontalTransportBinding {
    public final TextView arrivalDelayText;
    public final TextView arrivalTimeText;
    public final TextView departureDelayText;
    public final TextView departureTimeText;
    public final FlexboxLayout transportsLayout;

    public HorizontalTransportBinding(TextView arrivalDelayText, TextView arrivalTimeText,
            TextView departureDelayText, TextView departureTimeText, FlexboxLayout transportsLayout) {
        this.arrivalDelayText = arrivalDelayText;
        this.arrivalTimeText = arrivalTimeText;
        this.departureDelayText = departureDelayText;
        this.departureTimeText = departureTimeText;
        this.transportsLayout = transportsLayout;
    }
}
