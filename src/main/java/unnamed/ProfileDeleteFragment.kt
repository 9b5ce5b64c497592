/*
 * Shows the delete-profile screen and sends its result to a dialog. onCreate gets the
 * DeleteProfileViewModel from a shared factory and observes deleteResult. onCreateView inflates
 * the layout, checks that every required child view exists, keeps the few it uses in a binding and
 * wires the delete and cancel buttons. showDetailDialog places an EmptyDialogFragment carrying a
 * message, a title and a cancel flag into a container of the activity.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

class ProfileDeleteFragment : BaseFragment() {

   /**
    * Assigned only in onCreateView once all required views were found, so reading it earlier
    * throws.
    */
   lateinit var binding: IncludedLayoutBinding
   lateinit var viewModel: DeleteProfileViewModel

   override fun onCreate(savedInstanceState: Bundle?) {
      super.onCreate(savedInstanceState)
      val application = AppSession.app()
      // The factory is created lazily on first use and then reused by later instances of this
      // fragment.
      if (ViewModelProviderFactory.instance == null) {
         ViewModelProviderFactory.instance = ViewModelProviderFactory(application)
      }
      val factory = ViewModelProviderFactory.instance!!
      viewModel = factory.get(DeleteProfileViewModel::class.java) as DeleteProfileViewModel
      // The observer is tied to this fragment's lifecycle, so updates stop once the fragment is
      // destroyed.
      viewModel.deleteResult.observe(this, DataCollector1(HostCallback(22, this), 1))
   }

   override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
   ): View? {
      // attachToRoot is false because the fragment manager adds the returned view itself.
      val view = inflater.inflate(R.layout.fragment_profile_delete, container, false)
      // missingId always holds the ID currently being checked, so the error below names the first
      // view that was not found.
      var missingId = 2131362060
      // The lookups form a chain: each nested check runs only if every earlier view was found.
      val btnDelete = ViewBindingUtils.findChildViewById(view, 2131362060) as Button?
      if (btnDelete != null) {
         missingId = 2131362105
         // Several views are only checked for presence and are not kept in the binding.
         if ((ViewBindingUtils.findChildViewById(view, 2131362105) as TextView?) != null) {
            missingId = 2131362380
            val btnCancel = ViewBindingUtils.findChildViewById(view, 2131362380) as Button?
            if (btnCancel != null) {
               missingId = 2131362399
               val deleteAccountView = ViewBindingUtils.findChildViewById(view, 2131362399)
               if (deleteAccountView != null) {
                  // This child is an included layout, so it is bound to its own binding class
                  // rather than kept as a bare view.
                  val deleteAccount = LDeleteAccountBinding.bind(deleteAccountView)
                  missingId = 2131362413
                  if ((ViewBindingUtils.findChildViewById(view, 2131362413) as TextView?) != null) {
                     missingId = 2131362414
                     if ((ViewBindingUtils.findChildViewById(view, 2131362414) as TextView?) != null) {
                        missingId = 2131362415
                        if ((ViewBindingUtils.findChildViewById(view, 2131362415) as TextView?) != null) {
                           missingId = 2131362416
                           if ((ViewBindingUtils.findChildViewById(view, 2131362416) as TextView?) != null) {
                              missingId = 2131362417
                              if ((ViewBindingUtils.findChildViewById(view, 2131362417) as TextView?) != null) {
                                 missingId = 2131362418
                                 if ((ViewBindingUtils.findChildViewById(view, 2131362418) as TextView?) != null) {
                                    missingId = 2131362419
                                    if ((ViewBindingUtils.findChildViewById(view, 2131362419) as TextView?) != null) {
                                       missingId = 2131362420
                                       if ((ViewBindingUtils.findChildViewById(view, 2131362420) as TextView?) != null) {
                                          missingId = 2131362421
                                          val viewFade = ViewBindingUtils.findChildViewById(view, 2131362421) as TextView?
                                          if (viewFade != null) {
                                             missingId = 2131362969
                                             if ((ViewBindingUtils.findChildViewById(view, 2131362969) as TextView?) != null) {
                                                missingId = 2131362970
                                                if ((ViewBindingUtils.findChildViewById(view, 2131362970) as TextView?) != null) {
                                                   // The inflated root is treated as a ConstraintLayout
                                                   // and returned as the fragment's view.
                                                   val layout = view as ConstraintLayout
                                                   binding = IncludedLayoutBinding(
                                                      layout, btnDelete, btnCancel, deleteAccount, viewFade)
                                                   // Both buttons share one listener class; the second
                                                   // argument selects delete (0) or cancel (1).
                                                   btnDelete.setOnClickListener(ProfileDeleteClickListener(this, 0))
                                                   btnCancel.setOnClickListener(ProfileDeleteClickListener(this, 1))
                                                   viewFade.visibility = View.VISIBLE
                                                   return layout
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
      // Reached only when a lookup returned null; the message gives the resource name for
      // missingId.
      Throwables.throwNullPointer("Missing required view with ID: " + view.resources.getResourceName(missingId))
      return null
   }

   /**
    * Replaces whatever fragment sits in the container with a new dialog fragment that carries the
    * arguments below.
    */
   fun showDetailDialog(
      res: String?,
      title: String?,
      showCancel: Boolean
   ) {
      val fm = requireActivity().supportFragmentManager
      val transaction = fm.beginTransaction()
      val fragment = EmptyDialogFragment()
      val arguments = Bundle()
      // The keys "rD", "rT" and "rST" must match the ones EmptyDialogFragment reads back from its
      // arguments.
      arguments.putString("rD", res)
      arguments.putString("rT", title)
      arguments.putBoolean("rST", showCancel)
      fragment.arguments = arguments
      transaction.replace(2131362214, fragment, null)
      // commit() schedules the transaction instead of running it at once, and it requires the
      // activity state not to be saved yet.
      transaction.commit()
   }
}
