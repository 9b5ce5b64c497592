/*
 * Click handler for a line in the RTGP line selection fragment, with kind picking the action. Kind
 * 0 navigates to the CPR number screen, passing the line and the fragment's reference number in a
 * bundle. Any other kind asks the fragment's view model to select the line as a product category.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.Navigation;

import dk.valviza.nda.core.R;
import dk.valviza.nda.core.rtgp.LineItemSelectionViewModel;
import dk.valviza.nda.core.rtgp.RtgpLineSelectionFragment;
import dk.valviza.nda.repo.model.compensation.Line;

import kotlin.jvm.internal.Intrinsics;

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
            // refNo is a late-initialized property; reading it before it is set throws instead of
            // navigating.
            if(refNo == null) {
               Intrinsics.throwUninitializedPropertyAccessException("refNo");
               throw null;
            } else {
               View fragmentView = fragment.getView();
               // A fragment without a view has no navigation controller to find, so the click is
               // ignored.
               if(fragmentView != null) {
                  Bundle arguments = new Bundle();
                  arguments.putParcelable("RTGP_LINE", line);
                  arguments.putString("RTGP_REF_NO", refNo);
                  Navigation.findNavController(fragmentView).navigate(R.id.navigateToCprNo, arguments);
               }
               break;
            }
         default:
            LineItemSelectionViewModel viewModel = fragment.getViewModel();
            viewModel.selectProductCategory(line);
      }
   }
}
