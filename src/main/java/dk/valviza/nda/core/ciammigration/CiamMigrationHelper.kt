/*
 * Builds a non-cancelable migration dialog whose content comes from DialogCiamMigrationBinding,
 * with title, description, confirm and cancel buttons. createMigrationDialog creates the
 * AlertDialog first and then passes it into the view builders, so the cancel button can dismiss
 * the dialog it sits in. The required variant reuses the same binding and hides cancel. Confirming
 * never dismisses the dialog: it swaps the buttons for a loader and calls onConfirm.
 */
package dk.valviza.nda.core.ciammigration

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dk.valviza.nda.core.databinding.DialogCiamMigrationBinding

object CiamMigrationHelper {

    private fun createPostponableMigrationView(
        context: Context,
        title: String,
        description: String,
        confirmTitle: String,
        cancelTitle: String,
        dialog: AlertDialog,
        onConfirm: () -> Unit
    ): View = createViewBinding(
        context = context,
        title = title,
        description = description,
        confirmTitle = confirmTitle,
        cancelTitle = cancelTitle,
        dialog = dialog,
        onConfirm = onConfirm
    ).root

    private fun createRequiredMigrationView(
        context: Context,
        title: String,
        description: String,
        confirmTitle: String,
        dialog: AlertDialog,
        onConfirm: () -> Unit
    ): View = createViewBinding(
        context = context,
        title = title,
        description = description,
        confirmTitle = confirmTitle,
        cancelTitle = "",
        dialog = dialog,
        onConfirm = onConfirm
    ).apply {
        // The dialog is built with setCancelable(false), so once cancel is hidden, confirm is the
        // only button left in the dialog.
        migrationCancel.visibility = View.GONE
    }.root

    private fun createViewBinding(
        context: Context,
        title: String,
        description: String,
        confirmTitle: String,
        cancelTitle: String,
        dialog: AlertDialog,
        onConfirm: () -> Unit
    ): DialogCiamMigrationBinding = DialogCiamMigrationBinding.inflate(
        LayoutInflater.from(context)
    ).apply {
        // Every variant fills these views the same way; the variants differ only after the binding
        // is returned.
        migrationTitle.text = title
        migrationDescription.text = description

        migrationCancel.text = cancelTitle
        // Cancel only closes the dialog; onConfirm is not called.
        migrationCancel.setOnClickListener {
            dialog.dismiss()
        }

        migrationConfirm.text = confirmTitle
        migrationConfirm.setOnClickListener {
            // Hiding the button row keeps confirm from firing again while the loader shows and the
            // dialog stays open.
            migrationButtons.visibility = View.GONE
            migrationLoader.visibility = View.VISIBLE

            onConfirm()
        }
    }

    fun createMigrationDialog(
        context: Context,
        title: String,
        description: String,
        confirmTitle: String,
        cancelTitle: String,
        isRequired: Boolean,
        onConfirm: () -> Unit
    ): AlertDialog = MaterialAlertDialogBuilder(context)
        .setCancelable(false)
        .create().apply {

            // A transparent window lets the inflated layout supply the visible background instead
            // of the default dialog frame.
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            // When isRequired is true, cancelTitle is ignored and the cancel button is hidden;
            // otherwise both buttons are shown.
            setView(
                if (isRequired) createRequiredMigrationView(
                    context = context,
                    title = title,
                    description = description,
                    confirmTitle = confirmTitle,
                    dialog = this,
                    onConfirm = onConfirm
                )
                else createPostponableMigrationView(
                    context = context,
                    title = title,
                    description = description,
                    confirmTitle = confirmTitle,
                    cancelTitle = cancelTitle,
                    dialog = this,
                    onConfirm = onConfirm
                )
            )
        }
}
