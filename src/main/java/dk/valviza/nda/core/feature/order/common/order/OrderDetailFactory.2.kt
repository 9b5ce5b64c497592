package dk.valviza.nda.core.feature.order.common.order

import dk.valviza.nda.core.feature.common.items.PassengerItem

/**
 * Only a list with exactly one passenger item has a description or title; empty or longer lists
 * give null.
 */
internal val List<PassengerItem>.description: String?
    get() = takeIf { it.size == 1 }?.firstOrNull()?.description
internal val List<PassengerItem>.title: String?
    get() = takeIf { it.size == 1 }?.firstOrNull()?.title
