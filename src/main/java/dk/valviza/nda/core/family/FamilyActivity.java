package dk.valviza.nda.core.family;

import android.os.Bundle;

import unnamed.AppActivity;
import unnamed.ComposableLambda2;
import unnamed.ComposeContent;
import unnamed.ScreenContentLambda;

public final class FamilyActivity extends AppActivity {
    public static final int INITIAL_STATE = 0;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // Either extra may be absent and is then passed on as null; this activity does not check
        // for it.
        String stringExtra = getIntent().getStringExtra("familyId");
        String stringExtra2 = getIntent().getStringExtra("userId");
        ComposableLambda2 composableLambda = new ComposableLambda2(new ScreenContentLambda(stringExtra, stringExtra2, this, 17), 1662464084, true);
        ComposeContent.setContent(this, composableLambda);
    }
}
