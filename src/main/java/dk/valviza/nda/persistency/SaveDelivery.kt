package dk.valviza.nda.persistency

import dk.valviza.nda.repo.model.checkin.SessionData

// Updates the delivery when the check-in is already stored; otherwise replaces this device's deliveries.
fun saveDelivery(database: AppDatabase, data: SessionData) {
    if (database.isCheckInIdKnown(data.session.id.toString())) {
        database.updateDeliveryByCheckInId(data)
    } else {
        // Deleting first leaves this installation with only the new delivery stored.
        database.deleteCheckinDeliveriesCurrentDevice(data.session.installationId.toString())
        database.insertCheckInDelivery(data)
    }
}

/**
 * Runs the check-and-write in one transaction so no other writer can slip in between the lookup
 * and the delete or insert.
 */
suspend fun AppDatabase.saveCheckinDeliveryCurrentDeviceInTransaction(data: SessionData) {
    this.database.runInTransaction {
        saveDelivery(this, data)
    }
}
