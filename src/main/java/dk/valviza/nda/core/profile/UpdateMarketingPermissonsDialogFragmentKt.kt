/*
 * Declares a file-level tag string for the marketing permissions dialog.
 */
package dk.valviza.nda.core.profile

private const val TAG = "UpdateMarketingPermissonsDialogFragment"
