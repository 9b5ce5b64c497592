package dk.valviza.nda.core.trafficinfo.detail;

import android.os.Bundle;

import unnamed.ComposeBaseActivity;
import unnamed.ContentSetter;
import unnamed.ComposableLambda2;
import unnamed.AddonItemBlock;

/**
 * Traffic info detail screen, keyed by the subscriptionId intent extra.
 */
public final class TrafficInfoDetailActivity extends ComposeBaseActivity {
    public static final int NONE = 0;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        String subscriptionId = getIntent().getStringExtra("subscriptionId");

        // A missing extra becomes an empty id, so the content never receives null.
        String subId = subscriptionId != null ? subscriptionId : "";
        ContentSetter.setContent(this, new ComposableLambda2(new AddonItemBlock(22, subId, this), 1899935470, true));
    }
}
