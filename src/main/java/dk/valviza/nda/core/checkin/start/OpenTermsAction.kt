/*
 * Callback that parses the terms address into a URI and starts a view intent through the given
 * context.
 */
package dk.valviza.nda.core.checkin.start

import android.content.Context
import android.content.Intent
import android.net.Uri

internal class OpenTermsAction(
    private val context: Context,
    private val termsUrl: String,
) : () -> Unit {
    override fun invoke() {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(termsUrl))
        context.startActivity(intent)
    }
}
