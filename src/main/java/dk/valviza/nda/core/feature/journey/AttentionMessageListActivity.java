/*
 * Shows a list of journey attention messages handed over in the launching Intent. A caller builds
 * that Intent with newIntent, and onCreate reads the messages back under the same extra key.
 * onCreate inflates the layout and sets up the app bar. It then gives the messages to an
 * AttentionMessageListAdapter, whose link callback opens the URL in an external view.
 */
package dk.valviza.nda.core.feature.journey;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import dk.valviza.nda.core.BaseActivity;
import dk.valviza.nda.core.R;
import dk.valviza.nda.core.databinding.ViewAppbarBinding;
import dk.valviza.nda.repo.model.journey.JourneyMessage;

import java.util.ArrayList;

import kotlin.Unit;

public final class AttentionMessageListActivity extends BaseActivity {
    /**
     * The messages travel under "mL", where onCreate reads them.
     */
    public static Intent newIntent(Context context, ArrayList<JourneyMessage> messages) {
        return new Intent(context, AttentionMessageListActivity.class).putParcelableArrayListExtra("mL", messages);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        View view; int i;
        super.onCreate(savedInstanceState);
        View inflate = getLayoutInflater().inflate(R.layout.activity_journey_attention_message_list, null, false);
        // Both the app bar include and the list must exist before the layout is shown; if either
        // is missing, the activity fails naming its resource.
        view = ViewBindings.findChildViewById(inflate, R.id.include_appbar);
        if (view != null) {
            ViewAppbarBinding appBar = ViewAppbarBinding.bind(view);
            RecyclerView rvTripOverviewList = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.rvTripOverviewList);
            if (rvTripOverviewList != null) {
                // The root is cast to LinearLayout, so the layout's root must be one. The content
                // is set only after both required children were found.
                setContentView((LinearLayout) inflate);
                appBar.title.setText(getString(R.string.order_ticket_list_title_attention_messages));
                // Back only finishes this screen, and the close button is hidden.
                appBar.btnBack.setOnClickListener(v -> finish());
                appBar.btnClose.setVisibility(View.GONE);
                // Messages handed over by the starting screen
                ArrayList parcelableArrayListExtra = getIntent().getParcelableArrayListExtra("mL");
                // With no extra, the list gets no adapter and stays empty, but the screen still
                // shows.
                if (parcelableArrayListExtra != null) {
                    rvTripOverviewList.setAdapter(new AttentionMessageListAdapter(
                            parcelableArrayListExtra,
                            url -> {
                                // A message's link opens in the browser.
                                startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                                // The adapter takes a Kotlin function, so the lambda has to return
                                // Unit.
                                return Unit.INSTANCE;
                            }
                    ));
                    // A fixed size lets the RecyclerView skip measuring itself again when its
                    // items change.
                    rvTripOverviewList.setHasFixedSize(true);
                }
                return;
            }
            // Reached when the app bar exists but the list does not; i picks the id the exception
            // names.
            i = R.id.rvTripOverviewList;
        } else {
            i = R.id.include_appbar;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(
                inflate.getResources().getResourceName(i)));
    }
}
