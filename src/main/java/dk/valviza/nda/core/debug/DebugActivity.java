package dk.valviza.nda.core.debug;

import android.os.Bundle;

import unnamed.TimerActivity;

/**
 * Shows a fixed debug layout and adds no behaviour of its own.
 */
public final class DebugActivity extends TimerActivity {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(2131558430);
    }
}
