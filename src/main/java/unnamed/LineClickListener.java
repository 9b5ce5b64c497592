package unnamed;

import android.view.View;

import dk.valviza.nda.core.rtgp.RtgpLineSelectionFragment;
import dk.valviza.nda.repo.model.compensation.Line;

/**
 * Kind 0 opens line details, and any other kind emits the line as the new selection.
 */
public final class LineClickListener implements View.OnClickListener {
   public final int kind;
   public final Line line;
   public final RtgpLineSelectionFragment fragment;

   public LineClickListener(RtgpLineSelectionFragment fragment, Line line, int kind) {
      this.kind = kind;
      this.fragment = fragment;
      this.line = line;
   }

   @Override
   public final void onClick(View view) {
      int kind = this.kind;
      Line line = this.line;
      RtgpLineSelectionFragment fragment = this.fragment;
      switch(kind) {
         case 0:
            String refNo = fragment.refNo;
            // refNo must be set before a kind-0 click. A null refNo throws instead of navigating.
            if(refNo == null) {
               ObjectUtils.throwNullValue("refNo");
               throw null;
            } else {
               View fragmentView = fragment.getView();
               // Without a view, the click does nothing.
               if(fragmentView != null) {
                  NavigationHelper.navigate(fragmentView, new LineDetails(line, refNo));
               }
               break;
            }
         default:
            KProperty[] properties = RtgpLineSelectionFragment.properties;
            LineSelectionViewModel viewModel = (LineSelectionViewModel)fragment.viewModel.getValue();
            LineSelection current = (LineSelection)viewModel.selectionState.getValue();
            viewModel.selectionEvents.emit(new LineSelection(line));
      }
   }
}
