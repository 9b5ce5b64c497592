/*
 * Shows a subscription app message, passed in the fragment arguments, as an alert dialog with a
 * title, a message, a close button and an optional link button. onCreate sets the dialog style
 * before onCreateDialog runs. onCreateDialog reads the argument, inflates the layout and looks up
 * each of the four required child views. It builds the binding only when all four are present;
 * otherwise it logs the missing view's ID and falls back to the default dialog. A missing argument
 * throws instead.
 */
package unnamed

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBindings

import dk.valviza.nda.core.R
import dk.valviza.nda.core.databinding.AppMessageDialogBinding
import dk.valviza.nda.logging.Logger
import dk.valviza.nda.repo.model.subscription.AppMessage

class AppMessageDialogFragment : BaseLogFragment() {
    val dialogTag = AppMessageDialogFragment::class.simpleName

    /**
     * Assigned only in onCreateDialog after all four views are found. On the fallback path it
     * stays uninitialized, so reading it there throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: AppMessageDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppMessageDialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Null when there are no arguments or the key holds no value. That case ends in the
        // IllegalStateException at the end of the method.
        val appMessage = arguments?.getParcelable<AppMessage>("ARG_APP_MESSAGE")

        if (appMessage != null) {
            // Title and message may be null, either from a missing localized message or from
            // missing fields. Null is set as the text and logged as "NA".
            val title = appMessage.localizedAppMessage?.title
            val message = appMessage.localizedAppMessage?.message

            val builder = AlertDialog.Builder(
                ContextThemeWrapper(requireActivity(), R.style.AppMessageDialog_DialogTheme)
            )

            // Inflate and set the layout for the dialog
            // Pass null as the parent view because its going in the dialog layout
            val inflater = LayoutInflater.from(context)
            val view: View = inflater.inflate(R.layout.app_message_dialog, null, false)

            // id is reassigned before each lookup, so after a failed lookup it names the view that
            // was missing in the error log below.
            var id = R.id.dialogMessage
            val dialogMessage = ViewBindings.findChildViewById<View>(view, id) as TextView?
            if (dialogMessage != null) {
                id = R.id.dialogTitle
                val dialogTitle = ViewBindings.findChildViewById<View>(view, id) as TextView?
                if (dialogTitle != null) {
                    id = R.id.closeButton
                    val closeButton = ViewBindings.findChildViewById<View>(view, id) as Button?
                    if (closeButton != null) {
                        id = R.id.actionButton
                        val actionButton = ViewBindings.findChildViewById<View>(view, id) as Button?
                        if (actionButton != null) {
                            // The layout's root is cast to ConstraintLayout without a check.
                            val rootLayout = view as ConstraintLayout
                            this.binding = AppMessageDialogBinding(
                                rootLayout,
                                dialogMessage, dialogTitle,
                                closeButton, actionButton,
                            )
                            builder.setView(rootLayout)

                            dialogTitle.text = title
                            dialogMessage.text = message

                            binding.closeButton.setOnClickListener {
                                dismiss()
                            }

                            // Only the first localized action is used. The button is hidden when
                            // there is no action or its link is null or blank, for example a link
                            // of "  ".
                            val appMessageAction = appMessage.localizedAppActions?.firstOrNull()
                            val url = appMessageAction?.link
                            if ((appMessageAction == null) || url.isNullOrBlank()) {
                                binding.actionButton.visibility = View.GONE
                            } else {
                                binding.actionButton.text = appMessageAction.title
                                binding.actionButton.setOnClickListener {
                                    // Tapping opens the link in any activity that handles
                                    // ACTION_VIEW for the URI, then closes this dialog.
                                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                                    startActivity(intent)
                                    dismiss()
                                }
                                binding.actionButton.visibility = View.VISIBLE

                                // The show event is logged only when the action button is visible.
                                // Null title or message becomes "TITLE_NA" or "MESSAGE_NA".
                                Logger.logEventAction(
                                    Logger.Screen.APP_MESSAGE_DIALOG, Logger.Source.NA, Logger.ActionType.SHOW,
                                    *listOf("TITLE_" + (title ?: "NA"), "MESSAGE_" + (message ?: "NA")).toTypedArray()
                                )
                            }
                            return builder.create()
                        }
                    }
                }
            }
            Logger.logError("UI", "Missing required view with ID: " + view.resources.getResourceName(id))
            // Returns DialogFragment's default dialog, which has none of this message's content.
            return super.onCreateDialog(savedInstanceState)
        }
        throw IllegalStateException("Passed on AppMessage as ARG_APPMESSAGE argument in bundle could NOT be found! ")
    }
}
