package dk.valviza.nda.core.feature.journey;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import dk.valviza.nda.core.R;

import java.util.ArrayList;

import unnamed.AppBarBinding;
import unnamed.ClickHandler;
import unnamed.DispatchFunction;
import unnamed.ErrorLogger;
import unnamed.TimerActivity;
import unnamed.TripAdapter;
import unnamed.ViewFinder;

/**
 * Shows the attention messages passed in the launching intent as a list below an app bar with a
 * title.
 */
public final class AttentionMessageListActivity extends TimerActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        View view; int i;
        super.onCreate(savedInstanceState);
        View inflate = getLayoutInflater().inflate(R.layout.activity_journey_attention_message_list, null, false);
        // Both the app bar include and the list must exist before the layout is shown; if either
        // is missing, the activity logs its resource name and shows nothing.
        view = ViewFinder.findChild(inflate, R.id.include_appbar);
        if (view != null) {
            AppBarBinding appBar = AppBarBinding.bind(view);
            RecyclerView rvTripOverviewList = (RecyclerView) ViewFinder.findChild(inflate, R.id.rvTripOverviewList);
            if (rvTripOverviewList != null) {
                // Only reached once both required views are found, so the content view is never
                // set with a partial layout.
                setContentView((LinearLayout) inflate);
                appBar.titleView.setText(getString(R.string.order_ticket_list_title_attention_messages));
                ((ImageView) appBar.iconView).setOnClickListener(new ClickHandler(0, this));
                ((ImageView) appBar.rootView).setVisibility(8);
                // Messages handed over by the starting screen
                ArrayList parcelableArrayListExtra = getIntent().getParcelableArrayListExtra("mL");
                // Without the "mL" extra the list stays empty and no adapter is attached.
                if (parcelableArrayListExtra != null) {
                    rvTripOverviewList.setAdapter(new TripAdapter(
                            parcelableArrayListExtra,
                            new DispatchFunction(5, this),
                            0
                    ));
                    rvTripOverviewList.setHasFixedSize(true);
                }
                return;
            }
            // Records which view was missing so the log names it.
            i = R.id.rvTripOverviewList;
        } else {
            i = R.id.include_appbar;
        }
        ErrorLogger.logError("Missing required view with ID: ".concat(
                inflate.getResources().getResourceName(i)));
    }
}
