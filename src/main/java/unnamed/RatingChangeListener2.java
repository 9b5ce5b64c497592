/*
 * Handles a change on the purchase-done screen's rating bar. It shows a message and logs a rating
 * analytics event describing the rating and the purchased product. A rating of 4 or more also
 * passes the host activity to ActivityUtils.prepare. Finally it updates the bar's content
 * description for accessibility.
 */
package unnamed;

import android.os.Bundle;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.firebase.analytics.FirebaseAnalytics;

import dk.valviza.nda.core.auth.AuthStateManager;
import dk.valviza.nda.core.search.MainSearchActivity;
import dk.valviza.nda.repo.model.order.ProductDescription;

import java.lang.ref.Reference;

public final class RatingChangeListener2 implements RatingBar.OnRatingBarChangeListener {
    public final PurchaseDoneFragment2 fragment;
    public final ProductDescription productDescription;
    public final PurchaseDoneViewModel viewModel;

    public RatingChangeListener2(PurchaseDoneFragment2 fragment, PurchaseDoneViewModel viewModel, ProductDescription productDescription) {
        this.fragment = fragment;
        this.viewModel = viewModel;
        this.productDescription = productDescription;
    }

    @Override // android.widget.RatingBar.OnRatingBarChangeListener
    public final void onRatingChanged(RatingBar ratingBar, float f, boolean z) {
        String string;
        ProductDescription.TicketPolicy ticketPolicy;
        String obj;
        AuthFlowManager companion = PurchaseDoneFragment2.Companion;
        ((TextView) this.fragment.getBinding().ratingSection.messageView).setText(this.fragment.getString(2131952272));
        // The rating is truncated to a whole number, so 3.5 is logged and announced as 3; the
        // 4-or-more check below uses the raw value.
        int i = (int) f;
        String deliveryId = this.viewModel.delivery.getDeliveryId();
        if (deliveryId == null) {
            // Missing values are sent as the text null, so every analytics key is always present.
            deliveryId = "null";
        }
        ProductDescription productDescription = this.productDescription;
        String str = "null";
        // The ticket policy falls back to null when there is no product description, no policy, or
        // its toString gives null.
        String str2 = (productDescription == null || (ticketPolicy = productDescription.getTicketPolicy()) == null || (obj = ticketPolicy.toString()) == null) ? str : obj;
        String str3 = productDescription != null ? productDescription.getCode() : null;
        if (str3 != null) {
            str = str3;
        }
        AuthStateManager.INSTANCE.getClass();
        // Login state is read from the shared auth state at the moment the rating changes.
        boolean isLoggedIn = AuthStateManager.authState.isLoggedIn();
        Bundle bundle = new Bundle();
        bundle.putInt("value", i);
        bundle.putString("deliveryId", deliveryId);
        bundle.putString("ticket_policy", str2);
        bundle.putString("ticket_code", str);
        bundle.putBoolean("is_logged_in", isLoggedIn);
        Reference analyticsReference = AnalyticsHolder.analyticsReference;
        // The analytics instance is held through a Reference and fetched again on each rating.
        Object analytics = analyticsReference.get();
        ((FirebaseAnalytics) analytics).logEvent("rating", bundle);
        // Compared as a double against the untruncated rating, so a bar set to 3.5 does not pass.
        if (f >= 4.0d) {
            MainSearchCompanion searchCompanion = MainSearchActivity.Companion;
            FragmentActivity requireActivity = this.fragment.requireActivity();
            ActivityUtils.prepare(requireActivity);
        }
        RatingBar ratingBar2 = (RatingBar) this.fragment.getBinding().ratingSection.ratingBar;
        StringBuilder sb = new StringBuilder();
        sb.append(i);
        sb.append(" ");
        // Exactly one star picks one string resource and every other count picks the other.
        // Example: a rating of 3 gives the text 3, a space, then the second string.
        if (i == 1) {
            string = this.fragment.getResources().getString(2131952269);
        } else {
            string = this.fragment.getResources().getString(2131952270);
        }
        sb.append(string);
        ratingBar2.setContentDescription(sb.toString());
    }
}
