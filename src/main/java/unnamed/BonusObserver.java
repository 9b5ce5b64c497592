package unnamed;

import android.view.View;

import androidx.lifecycle.Observer;

import dk.valviza.nda.core.BonusConsentActivity;
import dk.valviza.nda.core.viewmodel.ConsentViewModel;
import dk.valviza.nda.repo.model.bonus.ManageBonusResponse;

/**
 * One observer class serves the bonus consent screen's view model streams, chosen by kind: 0 the
 * marketing read, 1 the text read, 2 the text, 3 the marketing write, anything else the bonus
 * write.
 */
public final class BonusObserver implements Observer<Object> {
    public final BonusConsentActivity activity;
    public final int kind;

    public BonusObserver(BonusConsentActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        ConsentViewModel viewModel = activity.bonusViewModel;
        switch (kind) {
            case 0: {
                // A failed read keeps the stored marketing consent, which still picks the text.
                ManageBonusResponse marketingConsent = viewModel.getMarketingConsent().getValue();
                boolean hasMarketing = marketingConsent != null && marketingConsent.getActive();
                viewModel.readText(hasMarketing ? ConsentViewModel.BONUS_NUDGING_TEXT_HAS_MARKETING : ConsentViewModel.BONUS_NUDGING_TEXT);
                break;
            }
            case 1:
                activity.viewBinding.loadContainer.getRoot().setVisibility(View.GONE);
                break;
            case 2:
                activity.viewBinding.descriptionText.setText((String) value);
                break;
            case 3:
                // Bonus is written once the marketing permission it needs is in place.
                if ((Boolean) value) {
                    viewModel.writeBonusSubscription(true);
                } else {
                    activity.viewBinding.loadContainer.getRoot().setVisibility(View.GONE);
                }
                break;
            default:
                if ((Boolean) value) {
                    activity.finish();
                } else {
                    activity.viewBinding.loadContainer.getRoot().setVisibility(View.GONE);
                }
                break;
        }
    }
}
