/*
 * A callback that opens termsUrl with an ACTION_VIEW intent, letting the system choose an app to
 * handle it.
 */
package dk.valviza.nda.core.search.components

import android.content.Context
import android.content.Intent
import android.net.Uri

internal class ConfirmGeneralTermsCtaOpenTerms(
    private val context: Context,
    private val termsUrl: String
) : () -> Unit {
    override fun invoke() {
        context.startActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse(termsUrl))
        )
    }
}
