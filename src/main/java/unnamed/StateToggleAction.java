/*
 * A no-argument callback that changes a CheckoutState in one of ten branches chosen by kind, such
 * as showing or hiding the sheet or dialog, flagging a reload or clearing the result, and then
 * returns UnitValue.INSTANCE.
 */
package unnamed;

public final class StateToggleAction implements Callback0 {
   public final int kind;
   public final CheckoutState state;

   public StateToggleAction(CheckoutState state, int kind) {
      this.kind = kind;
      this.state = state;
   }

   @Override
   public final Object invoke() {
      int kind = this.kind;
      UnitValue result = UnitValue.INSTANCE;
      CheckoutState state = this.state;
      switch(kind) {
      case 0:
         state.setSheetVisible(false);
         break;
      case 1:
         state.setDialogVisible(false);
         break;
      case 2:
         // Kind 2 hides the dialog and then the sheet, sets loading to false and only then calls
         // refresh.
         state.setDialogVisible(false);
         state.setSheetVisible(false);
         state.loadingState.setValue(Boolean.FALSE);
         state.refresh();
         return result;
      case 3:
         state.setDialogVisible(true);
         break;
      case 4:
         state.setSheetVisible(true);
         break;
      case 5:
         state.setDialogVisible(false);
         break;
      case 6:
         state.reloadRequested = true;
         break;
      case 7:
         state.reloadRequested = true;
         break;
      case 8:
         state.resultHolder.setValue((Object)null);
         break;
      // Any kind above 8 or below 0 hides the dialog and shows the sheet.
      default:
         state.setDialogVisible(false);
         state.setSheetVisible(true);
      }

      return result;
   }
}
