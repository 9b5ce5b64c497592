package dk.valviza.nda.core.checkin.start

import dk.valviza.nda.core.checkin.viewmodel.CheckInViewModel
import dk.valviza.nda.core.extension.sha256 as toSha256Hash
import dk.valviza.nda.core.extension.order.key
import dk.valviza.nda.core.utils.PersistedPreferencesStore
import dk.valviza.nda.repo.model.checkin.PaymentMethodItem

internal class PaymentMethodSelected(
    private val paymentMethods: List<PaymentMethodItem>?,
    private val viewModel: CheckInViewModel,
    private val preferences: PersistedPreferencesStore
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        // An out-of-range index or a null list does nothing. Nothing is selected and the stored
        // preference stays unchanged.
        paymentMethods?.getOrNull(index)?.let { method ->
            viewModel.selectPaymentMethod(method)
            // Stores only a SHA-256 hash of the key. When the key is null, the saved
            // preference is cleared to null.
            preferences.setSwipePreferredPaymentMethod(method.key?.toSha256Hash())
        }
    }
}
