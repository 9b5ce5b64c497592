package dk.valviza.nda.core;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.AnalyticsEvents;
import unnamed.AnalyticsScreen;
import unnamed.BindingErrors;
import unnamed.BonusConsentBinding;
import unnamed.BonusConsentClickListener;
import unnamed.BonusConsentDialog;
import unnamed.BonusObserver;
import unnamed.BonusViewHost;
import unnamed.BonusViewModel;
import unnamed.ClassHandle;
import unnamed.ClassHandles;
import unnamed.ConsentInfoBinding;
import unnamed.ModelErrors;
import unnamed.ModelFactory;
import unnamed.ModelStore;
import unnamed.TimerActivity;
import unnamed.ViewFinder;
import unnamed.ViewModelCreationExtras;
import unnamed.ViewModelResolver;

/**
 * Bonus consent screen; it sets the incoming result code and hides back navigation.
 */
public final class BonusConsentActivity
extends TimerActivity
implements BonusViewHost {

    public static final int DEFAULT_RESULT = 0;

    public Integer receivedResultCode;

    public BonusViewModel bonusViewModel;

    public BonusConsentBinding viewBinding;

    @Override
    public void onCreate(Bundle anSavedInstanceState) {
        super.onCreate(anSavedInstanceState);

        View view = getLayoutInflater().inflate(2131558429, null, false);

        // Id of the view currently looked up, reported if it is missing
        int missingId = 2131361989;
        TextView skipText = (TextView) ViewFinder.findChildViewById(view, 2131361989);
        if (skipText != null) {
            missingId = 2131361990;
            TextView descriptionText = (TextView) ViewFinder.findChildViewById(view, 2131361990);
            if (descriptionText != null) {
                missingId = 2131361992;
                // This view is only checked for presence; it is not kept in the binding.
                if (ViewFinder.findChildViewById(view, 2131361992) != null) {
                    missingId = 2131362399;
                    View consentInfoView = ViewFinder.findChildViewById(view, 2131362399);
                    if (consentInfoView != null) {
                        ConsentInfoBinding consentInfo = ConsentInfoBinding.bind(consentInfoView);
                        missingId = 2131362710;
                        Button acceptButton = (Button) ViewFinder.findChildViewById(view, 2131362710);
                        if (acceptButton != null) {
                            missingId = 2131362751;
                            Button declineButton = (Button) ViewFinder.findChildViewById(view, 2131362751);
                            if (declineButton != null) {
                                ConstraintLayout root = (ConstraintLayout) view;
                                viewBinding = new BonusConsentBinding(root, skipText, descriptionText, consentInfo, acceptButton, declineButton);

                                setContentView(root);

                                ModelStore viewModelStore = getViewModelStore();
                                ModelFactory defaultViewModelProviderFactory = getDefaultViewModelProviderFactory();
                                ViewModelCreationExtras defaultViewModelCreationExtras = getDefaultViewModelCreationExtras();
                                ViewModelResolver resolver = new ViewModelResolver(viewModelStore, defaultViewModelProviderFactory,
                                        defaultViewModelCreationExtras);
                                ClassHandle modelClass = ClassHandles.provider.of(BonusViewModel.class);
                                String qualifiedName = modelClass.qualifiedName();
                                // A ViewModel key needs a qualified class name, so anonymous or
                                // local classes abort here.
                                if (qualifiedName == null) {
                                    ModelErrors.fail("Local and anonymous classes can not be ViewModels");
                                    return;
                                }

                                bonusViewModel = (BonusViewModel) resolver.get(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName));

                                Bundle extras = getIntent().getExtras();
                                if (extras != null) {
                                    // getInt returns 0 when the key is absent, so any non-null
                                    // extras yield a result code.
                                    receivedResultCode = extras.getInt("RECEIVED_RESULT_CODE");
                                }

                                if (receivedResultCode != null) {
                                    setResult(receivedResultCode, new Intent());
                                }

                                // Each observer index selects which view model stream it handles.
                                bonusViewModel.consentPrompt.observe(this, new BonusObserver(this, 0));
                                bonusViewModel.loadingState.observe(this, new BonusObserver(this, 1));
                                bonusViewModel.errorState.observe(this, new BonusObserver(this, 2));
                                bonusViewModel.closeEvent.observe(this, new BonusObserver(this, 3));
                                bonusViewModel.finishEvent.observe(this, new BonusObserver(this, 4));
                                bonusViewModel.contentState.observe(this, new BonusObserver(this, 5));

                                ((TextView) viewBinding.skipText).setOnClickListener(new BonusConsentClickListener(this, 0));
                                ((Button) viewBinding.acceptButton).setOnClickListener(new BonusConsentClickListener(this, 1));
                                ((Button) viewBinding.declineButton).setOnClickListener(new BonusConsentClickListener(this, 2));
                                ((ConstraintLayout) ((ConsentInfoBinding) viewBinding.consentInfo).root).setVisibility(View.VISIBLE);

                                bonusViewModel.start();
                                return;
                            }
                        }
                    }
                }
            }
        }

        // Reached only when one of the required views above was not found.
        BindingErrors.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public void showConsentDialog() {
        BonusConsentDialog dialog = new BonusConsentDialog(this);

        dialog.show(getSupportFragmentManager(), dialog.getTag());
    }

    @Override
    public void retryLoad() {
        bonusViewModel.load(true);
    }

    @Override
    public boolean onKeyDown(int anKeyCode, KeyEvent anEvent) {
        // Back navigation is disabled on this screen.
        if (anKeyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }

        return super.onKeyDown(anKeyCode, anEvent);
    }

    @Override
    public void onResume() {
        super.onResume();

        AnalyticsEvents.logScreenViewSimple(this, AnalyticsScreen.BONUS_PERMISSION_NUDGE, new String[0]);
    }
}
