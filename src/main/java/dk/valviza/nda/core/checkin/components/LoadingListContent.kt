/*
 * Fills the received scope by calling y.w_2.c with count 3 and the shared lambda_1.
 */
package dk.valviza.nda.core.checkin.components

object LoadingListContent : (y.w_2) -> Unit {
    override fun invoke(scope: y.w_2) {
        // Three placeholder items
        y.w_2.c(scope, 3, null, null, `ComposableSingletons$CheckinComponentsKt`.lambda_1, 6, null)
    }
}
