/*
 * Full-screen nudge that asks for marketing consent. onCreate binds the views by hand and fails
 * with the first missing id. It then records the showing, gets the ConsentViewModel, passes any
 * incoming result code on as this activity's result, wires five observers and three click
 * listeners, shows the loading overlay and starts the marketing consent read. Accepting in either
 * dialog writes the subscription as true. A first refusal opens a second dialog, and a second
 * refusal only hides the overlay.
 */
package dk.valviza.nda.core;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.viewbinding.ViewBindings;

import dk.valviza.nda.core.databinding.LayoutLoadingViewBinding;
import dk.valviza.nda.core.profile.MarketingPermissionAdditionalDialogFragment;
import dk.valviza.nda.core.profile.UpdateMarketingPermissonsDialogFragment;
import dk.valviza.nda.core.viewmodel.ConsentViewModel;
import dk.valviza.nda.logging.Logger;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

import unnamed.BonusConsentBinding;
import unnamed.BonusConsentClickListener;
import unnamed.BonusObserver;

public final class BonusConsentActivity
extends BaseActivity
implements UpdateMarketingPermissonsDialogFragment.MarketingVersionPermissionCallback,
        MarketingPermissionAdditionalDialogFragment.MarketingPermissonAdditionalCallback {

    public static final int DEFAULT_RESULT = 0;

    /**
     * Stays null when the intent has no extras. When extras exist without the key, getInt yields
     * 0.
     */
    public Integer receivedResultCode;

    public ConsentViewModel bonusViewModel;

    public BonusConsentBinding viewBinding;

    @Override
    public void onCreate(Bundle anSavedInstanceState) {
        super.onCreate(anSavedInstanceState);

        // Inflated with no parent; the root becomes the content view once every child is found.
        View view = getLayoutInflater().inflate(R.layout.activity_bonus_consent, null, false);

        // Id of the view currently looked up, reported if it is missing
        int missingId = R.id.bonus_consent_link;
        // Each lookup must succeed before missingId moves to the next id, so the exception below
        // names the first view that is absent.
        TextView skipText = (TextView) ViewBindings.findChildViewById(view, R.id.bonus_consent_link);
        if (skipText != null) {
            missingId = R.id.bonus_consent_description;
            TextView descriptionText = (TextView) ViewBindings.findChildViewById(view, R.id.bonus_consent_description);
            if (descriptionText != null) {
                missingId = R.id.bonus_consent_title;
                if (ViewBindings.findChildViewById(view, R.id.bonus_consent_title) != null) {
                    missingId = R.id.loadContainer;
                    View loadContainerView = ViewBindings.findChildViewById(view, R.id.loadContainer);
                    if (loadContainerView != null) {
                        // The loading container is an included layout, so it gets its own binding.
                        LayoutLoadingViewBinding loadContainer = LayoutLoadingViewBinding.bind(loadContainerView);
                        missingId = R.id.bonus_consent_accept_button;
                        Button acceptButton = (Button) ViewBindings.findChildViewById(view, R.id.bonus_consent_accept_button);
                        if (acceptButton != null) {
                            missingId = R.id.bonus_consent_reject_button;
                            Button declineButton = (Button) ViewBindings.findChildViewById(view, R.id.bonus_consent_reject_button);
                            if (declineButton != null) {
                                // The cast requires the layout's root to be a ConstraintLayout.
                                ConstraintLayout root = (ConstraintLayout) view;
                                viewBinding = new BonusConsentBinding(root, skipText, descriptionText, loadContainer, acceptButton, declineButton);

                                setContentView(root);
                                // Counted per showing: its openers offer it while the count is below two.
                                ConsentStateManager.getInstance().consentHasBeenShown(this);

                                ViewModelStore viewModelStore = getViewModelStore();
                                ViewModelProvider.Factory defaultViewModelProviderFactory = getDefaultViewModelProviderFactory();
                                CreationExtras defaultViewModelCreationExtras = getDefaultViewModelCreationExtras();
                                ViewModelProvider resolver = new ViewModelProvider(viewModelStore, defaultViewModelProviderFactory,
                                        defaultViewModelCreationExtras);
                                KClass<ConsentViewModel> modelClass = JvmClassMappingKt.getKotlinClass(ConsentViewModel.class);
                                String qualifiedName = modelClass.getQualifiedName();
                                if (qualifiedName == null) {
                                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                                }

                                // The key follows the provider's default-key form. The instance is
                                // therefore shared with any lookup of ConsentViewModel by class in
                                // this store, and it survives configuration changes.
                                bonusViewModel = resolver.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), ConsentViewModel.class);

                                Bundle extras = getIntent().getExtras();
                                if (extras != null) {
                                    receivedResultCode = extras.getInt("RECEIVED_RESULT_CODE");
                                }

                                if (receivedResultCode != null) {
                                    // Set up front, so this code is returned however the activity
                                    // finishes unless a later setResult replaces it.
                                    setResult(receivedResultCode, new Intent());
                                }

                                // Each observer is bound to this activity's lifecycle and gets
                                // updates only while it is active.
                                bonusViewModel.getMarketingReadResult().observe(this, new BonusObserver(this, 0));
                                bonusViewModel.getTextReadResult().observe(this, new BonusObserver(this, 1));
                                bonusViewModel.getTextValue().observe(this, new BonusObserver(this, 2));
                                bonusViewModel.getMarketingWriteResult().observe(this, new BonusObserver(this, 3));
                                bonusViewModel.getBonusWriteResult().observe(this, new BonusObserver(this, 4));

                                viewBinding.skipText.setOnClickListener(new BonusConsentClickListener(this, 0));
                                viewBinding.acceptButton.setOnClickListener(new BonusConsentClickListener(this, 1));
                                viewBinding.declineButton.setOnClickListener(new BonusConsentClickListener(this, 2));
                                // Shown from the start; onAdditionalReject is the only place in
                                // this class that hides it.
                                viewBinding.loadContainer.getRoot().setVisibility(View.VISIBLE);

                                // The nudge text depends on the marketing consent, so that is read first.
                                bonusViewModel.readMarketingConsent();
                                return;
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null; getResourceName turns the id into its readable
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * Bonus needs the marketing permission; declining it is asked about once more.
     */
    @Override
    public void onReject() {
        MarketingPermissionAdditionalDialogFragment dialog = new MarketingPermissionAdditionalDialogFragment(this);

        // The tag of a fragment not yet added is null, so the dialog is shown without a tag.
        dialog.show(getSupportFragmentManager(), dialog.getTag());
    }

    @Override
    public void onAccept() {
        // The write's outcome arrives through the marketing-write observer registered in onCreate.
        bonusViewModel.writeMarketingSubscription(true);
    }

    @Override
    public void onAdditionalAccept() {
        bonusViewModel.writeMarketingSubscription(true);
    }

    @Override
    public void onAdditionalReject() {
        // Nothing is written; hiding the overlay makes the consent buttons usable again.
        viewBinding.loadContainer.getRoot().setVisibility(View.GONE);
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

        // Logged on every resume, not only when the screen is created.
        Logger.logScreenView(this, Logger.Screen.BONUS_PERMISSION_NUDGE);
    }
}
