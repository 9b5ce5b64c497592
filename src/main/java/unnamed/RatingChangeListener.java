/*
 * Reacts to a rating change on the purchase-done screen by replacing the feedback title, logging a
 * Firebase Analytics "rating" event with the integer rating, delivery id, ticket policy, ticket
 * code and login state, hiding the keyboard for ratings of 4 or more, and setting the bar's
 * content description to the rating plus one of two string resources, one used only for exactly 1.
 * Every value is read from the fragment at the moment of the change.
 */
package unnamed;

import android.os.Bundle;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.firebase.analytics.FirebaseAnalytics;

import dk.valviza.nda.core.auth.AuthStateManager;
import dk.valviza.nda.core.search.MainSearchActivity;
import dk.valviza.nda.repo.model.order.Delivery;
import dk.valviza.nda.repo.model.order.ProductDescription;
import dk.valviza.nda.repo.model.order.Ticket;

import java.lang.ref.Reference;

public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    /**
     * Every callback reads this fragment's binding, delivery, resources and activity.
     */
    public final PurchaseDoneFragment fragment;

    public RatingChangeListener(PurchaseDoneFragment purchaseDoneFragment) {
        this.fragment = purchaseDoneFragment;
    }

    @Override // android.widget.RatingBar.OnRatingBarChangeListener
    public final void onRatingChanged(RatingBar ratingBar, float f, boolean z) {
        PurchaseDoneFragmentCompanion companion = PurchaseDoneFragment.INSTANCE;
        // The title is replaced before delivery is checked, so it changes even when a missing
        // delivery later ends the call with an exception.
        PurchaseDoneFragment purchaseDoneFragment = this.fragment;
        ((TextView) purchaseDoneFragment.getBinding().feedback.feedbackTitle).setText(purchaseDoneFragment.getString(2131952272));
        // The cast drops the fraction, so 3.5 is logged as 3; the content description uses the
        // same truncation.
        int rating = (int) ratingBar.getRating();
        Delivery delivery = purchaseDoneFragment.delivery;
        String code = null;
        // Each of the three reads of delivery throws when it is null, so no event is logged
        // without one.
        if (delivery == null) {
            ObjectUtils.throwMissing("delivery");
            throw null;
        }
        String deliveryId = delivery.getDeliveryId();
        // A missing delivery id, like a missing policy or code below, is sent as the literal text
        // "null".
        if (deliveryId == null) {
            deliveryId = "null";
        }
        Delivery delivery2 = purchaseDoneFragment.delivery;
        if (delivery2 == null) {
            ObjectUtils.throwMissing("delivery");
            throw null;
        }
        Ticket ticket = delivery2.getTicket();
        ProductDescription productDescription;
        ProductDescription.TicketPolicy policy;
        if (ticket == null || (productDescription = ticket.getProductDescription()) == null) {
            policy = null;
        } else {
            policy = productDescription.getTicketPolicy();
        }
        String string = String.valueOf(policy);
        Delivery delivery3 = purchaseDoneFragment.delivery;
        if (delivery3 == null) {
            ObjectUtils.throwMissing("delivery");
            throw null;
        }
        Ticket ticket2 = delivery3.getTicket();
        if (ticket2 != null) {
            ProductDescription productDescription2 = ticket2.getProductDescription();
            if (productDescription2 != null) {
                code = productDescription2.getCode();
            }
        }
        String string2 = String.valueOf(code);
        boolean isLoggedIn = AuthStateManager.authState.isLoggedIn();
        Bundle bundle = new Bundle();
        bundle.putInt("value", rating);
        bundle.putString("deliveryId", deliveryId);
        bundle.putString("ticket_policy", string);
        bundle.putString("ticket_code", string2);
        bundle.putBoolean("is_logged_in", isLoggedIn);
        Reference reference = AnalyticsHolder.instance;
        FirebaseAnalytics firebaseAnalytics = (FirebaseAnalytics) reference.get();
        firebaseAnalytics.logEvent("rating", bundle);
        // Compares the unrounded rating, so 3.5 leaves the keyboard alone while 4.0 hides it.
        if (ratingBar.getRating() >= 4.0d) {
            MainSearchActivityCompanion searchCompanion = MainSearchActivity.Companion;
            FragmentActivity activity = purchaseDoneFragment.requireActivity();
            KeyboardUtils.hideKeyboard(activity);
        }
        ((RatingBar) purchaseDoneFragment.getBinding().feedback.feedbackRating).setContentDescription(((int) ratingBar.getRating()) + " " + purchaseDoneFragment.getResources().getString(((int) ratingBar.getRating()) == 1 ? 2131952269 : 2131952270));
    }
}
