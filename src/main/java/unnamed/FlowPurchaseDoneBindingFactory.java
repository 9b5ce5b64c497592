/*
 * Builds a FlowPurchaseDoneBinding from an inflated view by looking up each required child by
 * resource id in a fixed order, stopping at the first one that is missing. Before each lookup, id
 * is set to the id about to be looked up, so once a null check fails it names the absent view.
 * That view is then logged by resource name, and null is returned instead of throwing. Two
 * children are wrapped in their own nested bindings, and several are only checked for presence and
 * are not stored.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

public final class FlowPurchaseDoneBindingFactory extends FunctionReference implements Function1 {
   /**
    * Shared instance; the name and signature given to the superclass describe the bind method this
    * object stands for.
    */
   public static final FlowPurchaseDoneBindingFactory BINDER = new FlowPurchaseDoneBindingFactory(1, FlowPurchaseDoneBinding.class, "bind", "bind(Landroid/view/View;)Ldk/valviza/nda/core/databinding/FragmentFlowPurchaseDoneBinding;", 0);

   public FlowPurchaseDoneBindingFactory(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   @Override
   public final Object invoke(Object argument) {
      View view = (View)argument;
      // id tracks the lookup in progress; each assignment before a find keeps the error log
      // accurate.
      int id = 2131361989;
      TextView headerText = (TextView)ViewFinder.find(view, 2131361989);
      if (headerText != null) {
         id = 2131361991;
         ConstraintLayout headerLayout = (ConstraintLayout)ViewFinder.find(view, 2131361991);
         if (headerLayout != null) {
            id = 2131362126;
            // Checked only for presence; this view is not passed to the binding, but its absence
            // still fails the bind.
            if ((LinearLayout)ViewFinder.find(view, 2131362126) != null) {
               id = 2131362185;
               Button actionButton = (Button)ViewFinder.find(view, 2131362185);
               if (actionButton != null) {
                  id = 2131362208;
                  ComposeView composeView = (ComposeView)ViewFinder.find(view, 2131362208);
                  if (composeView != null) {
                     id = 2131362209;
                     ScrollView scrollView = (ScrollView)ViewFinder.find(view, 2131362209);
                     if (scrollView != null) {
                        // The root itself is cast to ConstraintLayout, which throws
                        // ClassCastException if the inflated root is any other type.
                        ConstraintLayout root = (ConstraintLayout)view;
                        id = 2131362254;
                        EditText inputField = (EditText)ViewFinder.find(view, 2131362254);
                        if (inputField != null) {
                           id = 2131362255;
                           TextView inputLabel = (TextView)ViewFinder.find(view, 2131362255);
                           if (inputLabel != null) {
                              id = 2131362324;
                              // Presence-only check, like the LinearLayout above.
                              if ((ImageView)ViewFinder.find(view, 2131362324) != null) {
                                 id = 2131362410;
                                 TextView messageText = (TextView)ViewFinder.find(view, 2131362410);
                                 if (messageText != null) {
                                    id = 2131362539;
                                    View searchLocationView = ViewFinder.find(view, 2131362539);
                                    if (searchLocationView != null) {
                                       // The nested layout gets its own binding, whose bind does
                                       // its own lookups inside that subtree.
                                       SearchLocationBinding searchLocation = SearchLocationBinding.bind(searchLocationView);
                                       id = 2131362585;
                                       TextView infoText = (TextView)ViewFinder.find(view, 2131362585);
                                       if (infoText != null) {
                                          id = 2131362608;
                                          // These two TextViews must exist but are not stored in
                                          // the binding.
                                          if ((TextView)ViewFinder.find(view, 2131362608) != null) {
                                             id = 2131362607;
                                             if ((TextView)ViewFinder.find(view, 2131362607) != null) {
                                                id = 2131362611;
                                                View consentInfoView = ViewFinder.find(view, 2131362611);
                                                if (consentInfoView != null) {
                                                   // Same nested-binding step for the consent info
                                                   // block.
                                                   ConsentInfoBinding consentInfo = ConsentInfoBinding.bind(consentInfoView);
                                                   id = 2131362742;
                                                   Button secondaryButton = (Button)ViewFinder.find(view, 2131362742);
                                                   if (secondaryButton != null) {
                                                      id = 2131362748;
                                                      MaterialButton primaryButton = (MaterialButton)ViewFinder.find(view, 2131362748);
                                                      if (primaryButton != null) {
                                                         // Arguments follow the binding's constructor order,
                                                         // not the lookup order; the views checked only for
                                                         // presence are left out.
                                                         return new FlowPurchaseDoneBinding(headerText, headerLayout, actionButton, composeView, scrollView, inputField, inputLabel, messageText, searchLocation, infoText, consentInfo, secondaryButton, primaryButton);
                                                      }
                                                   }
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached only when some lookup returned null; callers must handle the null result.
      // getResourceName throws Resources.NotFoundException if the id is unknown.
      ErrorLogger.log("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
      return null;
   }
}
