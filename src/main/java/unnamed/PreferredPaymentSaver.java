/*
 * Handles the outcomes of a BookingFulfillmentViewModel flow, and kind selects the branch. Kind 0
 * receives a chosen PaymentMethodItem, stores it in tripState and saves its normalized identifier
 * as the preferred payment method in shared preferences. Every other kind receives a Throwable,
 * ignores it and resets uiState to a new FulfillmentUiState(31). Each branch returns Unit.
 */
package unnamed;

import android.content.SharedPreferences;

import dk.valviza.nda.core.NdaApplication;
import dk.valviza.nda.core.extension.StringExtensionsKt;
import dk.valviza.nda.repo.model.payment.PaymentMethodItem;

public final class PreferredPaymentSaver implements Function1 {
   public final int kind;
   public final BookingFulfillmentViewModel viewModel;

   public PreferredPaymentSaver(BookingFulfillmentViewModel bookingFulfillmentViewModel, int i) {
      this.kind = i;
      this.viewModel = bookingFulfillmentViewModel;
   }

   @Override
   public final Object invoke(Object pError) {
      int id = this.kind;
      Unit unit = Unit.INSTANCE;
      BookingFulfillmentViewModel viewModel = this.viewModel;
      switch (id) {
         case 0: {
            PaymentMethodItem item = (PaymentMethodItem) pError;
            // getClass() throws NullPointerException on a null item before any state changes.
            item.getClass();
            MutableState tripState = viewModel.tripState;
            tripState.getClass();
            tripState.updateState(null, item);
            String identifier = PaymentMethodUtils.getIdentifier(item);
            // An item without an identifier stores null, and putString with null removes the
            // preference key.
            String value = identifier != null ? StringExtensionsKt.normalize(identifier) : null;
            NdaApplication application = NdaApplication.instance;
            // The file is opened in private mode (0) through the context from ContextProvider.
            SharedPreferences prefs = ContextProvider.getContext().getSharedPreferences("dk.valviza.nda.PREFERENCE_FILE_KEY", 0);
            prefs.getClass();
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("PREF_KEY_PREFERRED_PAYMENT_METHOD", value);
            // apply() updates the in-memory preferences at once and writes to disk in the
            // background, so there is no result to check.
            editor.apply();
            return unit;
         }
         case 1: {
            Throwable error = (Throwable) pError;
            MutableState uiState = viewModel.uiState;
            FulfillmentUiState state = new FulfillmentUiState(31);
            uiState.getClass();
            uiState.updateState(null, state);
            return unit;
         }
         case 2: {
            Throwable error = (Throwable) pError;
            MutableState uiState = viewModel.uiState;
            FulfillmentUiState state = new FulfillmentUiState(31);
            uiState.getClass();
            uiState.updateState(null, state);
            return unit;
         }
         default: {
            Throwable error = (Throwable) pError;
            MutableState uiState = viewModel.uiState;
            FulfillmentUiState state = new FulfillmentUiState(31);
            uiState.getClass();
            uiState.updateState(null, state);
            return unit;
         }
      }
   }
}
