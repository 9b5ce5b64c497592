package dk.valviza.nda.core.payment.reepay

import androidx.compose.runtime.Composable

// Composable content shown while the Reepay web view is loading
object `ComposableSingletons$RegisterPaymentCardActivityKt` {
    /**
     * Stateless content, so one shared instance serves every composition of the loading view.
     */
    internal val lambda_1: @Composable () -> Unit = {
        LoadingReepayWebview()
    }
}
