/*
 * Runs one of two activity actions chosen by kind: kind 0 stops the commuter view model's running
 * job, marks it inactive and goes back, while any other kind starts the payment screen for the
 * current order draft.
 */
package unnamed;

import android.content.Intent;

import dk.valviza.nda.core.payment.compose.NewPaymentActivity;
import dk.valviza.nda.core.search.commuter.MainCommuterActivity;
import dk.valviza.nda.repo.model.order.OrderDraft;

public final class CommuterAction implements Action {

   public final int kind;
   public final MainCommuterActivity activity;

   public CommuterAction(MainCommuterActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      int kind = this.kind;
      Unit unit = Unit.INSTANCE;
      MainCommuterActivity activity = this.activity;
      switch (kind) {
         case 0:
         {
            int noResult = MainCommuterActivity.NO_RESULT;
            CommuterViewModel viewModel = activity.getViewModel();
            ChildJobReference job = viewModel.job;
            // The job may be absent when nothing is running, so cancel is only called on a
            // non-null reference.
            if (job != null) {
               job.cancel(null);
            }
            FlowState active = viewModel.active;
            Boolean value = Boolean.FALSE;
            // getClass() here only forces a NullPointerException if the state is missing, before
            // update writes false.
            active.getClass();
            active.update(null, value);
            activity.backDispatcher().dispatch();
            return unit;
         }
         default:
         {
            int noResult = MainCommuterActivity.NO_RESULT;
            OrderDraft draft = (OrderDraft) activity.getViewModel().orderDraft.getValue();
            // With no draft yet, nothing is launched and the action does nothing.
            if (draft != null) {
               ActivityResultLauncher launcher = activity.destinationLauncher;
               Intent intent = new Intent(activity, NewPaymentActivity.class);
               intent.putExtra("TICKET_FLOW_ORDER_DRAFT", draft);
               launcher.a(intent);
            }
            return unit;
         }
      }
   }
}
