/*
 * Turns an order delivery and its renew details into a parcelable renewal draft. It returns null
 * when the product name is blank or the ticket or either endpoint is missing. Zones are keyed
 * differently for Øresund cards (name plus country) than for other tickets (zone code). A private
 * helper decides whether the renewal is a metro upgrade.
 */
package dk.valviza.nda.core.feature.order.commuter.renew.model

import android.os.Parcelable
import dk.valviza.nda.core.extension.getNonBlank
import dk.valviza.nda.core.extension.order.isOresundCardAny
import dk.valviza.nda.core.feature.order.commuter.model.CommuterEndpoint
import dk.valviza.nda.repo.model.order.Delivery
import dk.valviza.nda.repo.model.order.RenewDetails
import kotlinx.parcelize.Parcelize

@Parcelize
class CommuterRenewDraft(
    val name: String,
    val isMetroUpgrade: Boolean,
    val origin: CommuterEndpoint,
    val destination: CommuterEndpoint,
    val zoneCodes: Set<String>,
    val zoneNumbers: List<String>,
    val legal: String?,
) : Parcelable {
    companion object {
        fun from(delivery: Delivery, renewDetails: RenewDetails): CommuterRenewDraft? {
            // Any missing required piece (product name, start or end endpoint, or ticket) yields
            // null rather than a partial draft.
            val productCode = renewDetails.productDescription.name?.getNonBlank() ?: return null
            val origin = CommuterEndpoint.startFrom(delivery.ticket) ?: return null
            val destination = CommuterEndpoint.endFrom(delivery.ticket) ?: return null

            val ticket = delivery.ticket ?: return null

            // For Øresund cards each key joins name and country, so name "A" with country "DK"
            // gives "ADK"; for other tickets, zones without a code are skipped.
            val zoneCodes = if (delivery.isOresundCardAny) {
                ticket.zones?.map { it.name + it.country }?.toSet()
            } else {
                ticket.zones?.mapNotNull { zone ->
                    zone.code?.let { it }
                }?.toSet()
            } ?: setOf()

            // Unlike zoneCodes, this keeps the ticket's zone order and any duplicates, and drops
            // only null names or numbers.
            val zonesNumbers = if(delivery.isOresundCardAny) {
                ticket.zones?.mapNotNull { zone ->
                    zone.name
                }
            } else  {
                ticket.zones?.mapNotNull { zone ->
                    zone.number
                }
            } ?: listOf()

            return CommuterRenewDraft(
                name = productCode,
                isMetroUpgrade = renewDetails.isMetroUpgrade(),
                origin = origin,
                destination = destination,
                zoneCodes = zoneCodes,
                zoneNumbers = zonesNumbers,
                legal = renewDetails.productDescription.legal,
            )
        }
    }
}

/**
 * A metro upgrade means the upgrade data names a main product code different from this product's
 * code; for example, main "A" with code "B" gives true. A missing or blank code on either side
 * gives false.
 */
private fun RenewDetails.isMetroUpgrade(): Boolean {
    val mainProductCode = productDescription.upgradeData?.mainProductCode?.getNonBlank() ?: return false
    val productCode = productDescription.code?.getNonBlank() ?: return false
    return productCode != mainProductCode
}
