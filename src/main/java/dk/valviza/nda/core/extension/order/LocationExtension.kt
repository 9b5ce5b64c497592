package dk.valviza.nda.core.extension.order

import dk.valviza.nda.repo.model.order.Location

fun Location.hasLocation(): Boolean {
    return this.latitude != null && this.longitude != null
}
