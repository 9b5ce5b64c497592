package dk.valviza.nda.persistency.dao

import dk.valviza.nda.persistency.converter.ArrayConverter
import dk.valviza.nda.persistency.converter.DateConverter
import dk.valviza.nda.persistency.converter.TextArrayConverter
import dk.valviza.nda.persistency.entity.ActivationRecord
import dk.valviza.nda.persistency.entity.PassengerRecord
import dk.valviza.nda.persistency.entity.ProductDescriptionRecord
import dk.valviza.nda.persistency.entity.TicketLocationRecord
import dk.valviza.nda.persistency.entity.TicketRecord
import dk.valviza.nda.persistency.entity.TicketTransportRecord
import dk.valviza.nda.persistency.entity.TicketZoneRecord
import dk.valviza.nda.persistency.pojo.AddOnWithPassengers
import dk.valviza.nda.persistency.pojo.TicketWithRelations
import unnamed.ArrayMap
import unnamed.MapLookup
import unnamed.SqlConnection
import unnamed.StatementColumns
import unnamed.StatementCursor

/**
 * Maps joined ticket rows into TicketWithRelations. The date, text-list and array converters turn
 * stored strings into field values while rows are read.
 */
class TicketRecordDao_Impl(
    private val __dateConverter: DateConverter,
    private val __textArrayConverter: TextArrayConverter,
    private val __arrayConverter: ArrayConverter
) : TicketRecordDao {

    // Runs the ticket query and attaches every related record set to each ticket row
    private fun readAllTickets(sql: String, connection: SqlConnection): List<TicketWithRelations> {
        // The statement is closed in the finally block, so it is released even when column lookup,
        // a relation fetch or row mapping throws.
        val statement: StatementCursor = connection.prepare(sql)
        try {
            val idxId                     = StatementColumns.columnIndexOf(statement, "id")
            val idxDeliveryId             = StatementColumns.columnIndexOf(statement, "deliveryId")
            val idxCheckInId              = StatementColumns.columnIndexOf(statement, "checkInId")
            val idxOrderId                = StatementColumns.columnIndexOf(statement, "orderId")
            val idxBookingCode            = StatementColumns.columnIndexOf(statement, "bookingCode")
            val idxInstallationId         = StatementColumns.columnIndexOf(statement, "installationId")
            val idxTicketNumber           = StatementColumns.columnIndexOf(statement, "ticketNumber")
            val idxMediaType              = StatementColumns.columnIndexOf(statement, "mediaType")
            val idxBarcode                = StatementColumns.columnIndexOf(statement, "barcode")
            val idxStatus                 = StatementColumns.columnIndexOf(statement, "status")
            val idxDateOfSale             = StatementColumns.columnIndexOf(statement, "dateOfSale")
            val idxVisitedDate            = StatementColumns.columnIndexOf(statement, "visitedDate")
            val idxReceivedDate           = StatementColumns.columnIndexOf(statement, "receivedDate")
            // The column name is spelled "lastestRefundDate", unlike the variable. It must match
            // the query result and the lastestRefundDate field exactly, or the lookup finds no
            // column.
            val idxLatestRefundDate       = StatementColumns.columnIndexOf(statement, "lastestRefundDate")
            val idxLatestTransferDate     = StatementColumns.columnIndexOf(statement, "latestTransferDate")
            val idxCommuterTransferCount  = StatementColumns.columnIndexOf(statement, "commuterCardTransferCount")
            val idxRefundAmount           = StatementColumns.columnIndexOf(statement, "refundAmount")
            val idxRefundCurrency         = StatementColumns.columnIndexOf(statement, "refundCurrency")
            val idxRefundDate             = StatementColumns.columnIndexOf(statement, "refundDate")
            val idxRefundBonus            = StatementColumns.columnIndexOf(statement, "refundBonus")
            val idxControlDigits          = StatementColumns.columnIndexOf(statement, "controlDigits")
            val idxCustomerId             = StatementColumns.columnIndexOf(statement, "customerId")
            val idxMultipleParts          = StatementColumns.columnIndexOf(statement, "multiPartsTicket")
            val idxMaxActivations         = StatementColumns.columnIndexOf(statement, "maxActivations")
            val idxDebtorNumber           = StatementColumns.columnIndexOf(statement, "businessDebtorNumber")
            val idxDebtorName             = StatementColumns.columnIndexOf(statement, "businessDebtorName")
            val idxNote                   = StatementColumns.columnIndexOf(statement, "businessNote")
            val idxReferenceCard          = StatementColumns.columnIndexOf(statement, "referenceCardNumber")
            val idxCustomerName           = StatementColumns.columnIndexOf(statement, "customerName")
            val idxCustomerBirthDay       = StatementColumns.columnIndexOf(statement, "customerBirthDay")
            val idxCustomerPhoto          = StatementColumns.columnIndexOf(statement, "customerPhoto")
            val idxPrice                  = StatementColumns.columnIndexOf(statement, "price")
            val idxBonus                  = StatementColumns.columnIndexOf(statement, "bonus")
            val idxCurrency               = StatementColumns.columnIndexOf(statement, "currency")
            val idxSearchProductCode      = StatementColumns.columnIndexOf(statement, "searchProductCode")
            val idxServicing              = StatementColumns.columnIndexOf(statement, "servicing")
            val idxStamps                 = StatementColumns.columnIndexOf(statement, "stamps")
            val idxLogo                   = StatementColumns.columnIndexOf(statement, "logo")
            val idxValidFrom              = StatementColumns.columnIndexOf(statement, "validFrom")
            val idxValidTo                = StatementColumns.columnIndexOf(statement, "validTo")
            val idxPrintedValidTo         = StatementColumns.columnIndexOf(statement, "printedValidTo")
            val idxPrintedValidFrom       = StatementColumns.columnIndexOf(statement, "printedValidFrom")
            val idxRemarks                = StatementColumns.columnIndexOf(statement, "remarks")
            val idxZoneCount              = StatementColumns.columnIndexOf(statement, "zoneCount")
            val idxTrain                  = StatementColumns.columnIndexOf(statement, "train")
            val idxWagonNumber            = StatementColumns.columnIndexOf(statement, "wagonNumber")
            val idxOriginTransitArea      = StatementColumns.columnIndexOf(statement, "originTransitArea")
            val idxDestTransitArea        = StatementColumns.columnIndexOf(statement, "destinationTransitArea")
            val idxSeatNumbers            = StatementColumns.columnIndexOf(statement, "seatNumbers")
            val idxPrintedOrigin          = StatementColumns.columnIndexOf(statement, "printedOrigin")
            val idxPrintedDest            = StatementColumns.columnIndexOf(statement, "printedDestination")
            // This column is named in snake_case, unlike its neighbours, and feeds the
            // journeyContext field. Renaming either side breaks the lookup.
            val idxJourneyContext         = StatementColumns.columnIndexOf(statement, "journey_recon_context")

            // embedded origin/destination
            val idxOriginId               = StatementColumns.columnIndexOf(statement, "origin_id")
            // Origin columns use the "origin_" prefix so they do not collide with the ticket's own
            // columns of the same name, such as id.
            val idxOriginTicketRecordId   = StatementColumns.columnIndexOf(statement, "origin_ticketRecordId")
            val idxOriginLocationId       = StatementColumns.columnIndexOf(statement, "origin_locationId")
            val idxOriginName             = StatementColumns.columnIndexOf(statement, "origin_name")
            val idxOriginLatitude         = StatementColumns.columnIndexOf(statement, "origin_latitude")
            val idxOriginLongitude        = StatementColumns.columnIndexOf(statement, "origin_longitude")
            val idxOriginZoneNumber       = StatementColumns.columnIndexOf(statement, "origin_zoneNumber")
            val idxOriginZoneCode         = StatementColumns.columnIndexOf(statement, "origin_zoneCode")
            val idxOriginZoneName         = StatementColumns.columnIndexOf(statement, "origin_zoneName")

            // Destination columns repeat the origin set under the "destination_" prefix and are
            // read the same way.
            val idxDestinationId          = StatementColumns.columnIndexOf(statement, "destination_id")
            val idxDestinationTicketRecordId = StatementColumns.columnIndexOf(statement, "destination_ticketRecordId")
            val idxDestinationLocationId  = StatementColumns.columnIndexOf(statement, "destination_locationId")
            val idxDestinationName        = StatementColumns.columnIndexOf(statement, "destination_name")
            val idxDestinationLatitude    = StatementColumns.columnIndexOf(statement, "destination_latitude")
            val idxDestinationLongitude   = StatementColumns.columnIndexOf(statement, "destination_longitude")
            val idxDestinationZoneNumber  = StatementColumns.columnIndexOf(statement, "destination_zoneNumber")
            val idxDestinationZoneCode    = StatementColumns.columnIndexOf(statement, "destination_zoneCode")
            val idxDestinationZoneName    = StatementColumns.columnIndexOf(statement, "destination_zoneName")

            // relation maps
            val passengerMap     = ArrayMap<String, MutableList<PassengerRecord>>()
            // Every map is keyed by the ticket id. Each holds one list per ticket, which the
            // matching relation fetch fills.
            val addOnsMap        = ArrayMap<String, MutableList<AddOnWithPassengers>>()
            val productDescMap   = ArrayMap<String, MutableList<ProductDescriptionRecord>>()
            val zoneMap          = ArrayMap<String, MutableList<TicketZoneRecord>>()
            val viaMap           = ArrayMap<String, MutableList<TicketLocationRecord>>()
            val activationMap    = ArrayMap<String, MutableList<ActivationRecord>>()
            val transportMap     = ArrayMap<String, MutableList<TicketTransportRecord>>()

            // The first pass only collects ticket ids. Building records here would be wasted,
            // because relations must be loaded before any TicketWithRelations is assembled.
            while (statement.step()) {
                val tmpKey = statement.getText(idxId)
                // Each id gets an empty list up front. A ticket with no related rows then still
                // receives an empty list rather than a missing entry. A repeated id keeps its
                // first list, so duplicate rows share one relation list.
                if (!passengerMap.containsKey(tmpKey)) { passengerMap[tmpKey] = mutableListOf() }
                val tmpKey_1 = statement.getText(idxId)
                if (!addOnsMap.containsKey(tmpKey_1)) { addOnsMap[tmpKey_1] = mutableListOf() }
                val tmpKey_2 = statement.getText(idxId)
                if (!productDescMap.containsKey(tmpKey_2)) { productDescMap[tmpKey_2] = mutableListOf() }
                val tmpKey_3 = statement.getText(idxId)
                if (!zoneMap.containsKey(tmpKey_3)) { zoneMap[tmpKey_3] = mutableListOf() }
                val tmpKey_4 = statement.getText(idxId)
                if (!viaMap.containsKey(tmpKey_4)) { viaMap[tmpKey_4] = mutableListOf() }
                val tmpKey_5 = statement.getText(idxId)
                if (!activationMap.containsKey(tmpKey_5)) { activationMap[tmpKey_5] = mutableListOf() }
                val tmpKey_6 = statement.getText(idxId)
                if (!transportMap.containsKey(tmpKey_6)) { transportMap[tmpKey_6] = mutableListOf() }
            }
            // Rewinds the cursor so the second pass reads the same rows again from the start.
            // Without it, the second loop would see no rows and return an empty list.
            statement.reset()
            // Each fetch is given a map that already lists every id from the first pass. Running
            // the fetches before the second loop lets every record be attached directly while rows
            // are mapped.
            __fetchRelationshipPassengerRecordAsdkDsbNdaPersistencyEntityPassengerRecord(connection, passengerMap)
            __fetchRelationshipAddOnRecordAsdkDsbNdaPersistencyPojoAddOnWithPassengers(connection, addOnsMap)
            __fetchRelationshipProductDescriptionRecordAsdkDsbNdaPersistencyEntityProductDescriptionRecord(connection, productDescMap)
            __fetchRelationshipTicketZoneRecordAsdkDsbNdaPersistencyEntityTicketZoneRecord(connection, zoneMap)
            __fetchRelationshipTicketLocationRecordAsdkDsbNdaPersistencyEntityTicketLocationRecord(connection, viaMap)
            __fetchRelationshipActivationRecordAsdkDsbNdaPersistencyEntityActivationRecord(connection, activationMap)
            __fetchRelationshipTicketTransportRecordAsdkDsbNdaPersistencyEntityTicketTransportRecord(connection, transportMap)
            // An empty query result gives an empty list. No relation lists have ids in that case.
            val result: MutableList<TicketWithRelations> = mutableListOf()
            while (statement.step()) {
                // An origin exists only if at least one origin column is non-null. A join that
                // matched no location yields all nulls, and then origin stays null rather than an
                // empty record.
                val _tmpOrigin: TicketLocationRecord?
                if (
                    statement.isNull(idxOriginId) &&
                    statement.isNull(idxOriginTicketRecordId) &&
                    statement.isNull(idxOriginLocationId) &&
                    statement.isNull(idxOriginName) &&
                    statement.isNull(idxOriginLatitude) &&
                    statement.isNull(idxOriginLongitude) &&
                    statement.isNull(idxOriginZoneNumber) &&
                    statement.isNull(idxOriginZoneCode) &&
                    statement.isNull(idxOriginZoneName)
                ) {
                    _tmpOrigin = null
                } else {
                    _tmpOrigin = TicketLocationRecord().apply {
                        // The id is read without a null check. It relies on the record existing
                        // because some origin column is set. If only a column other than id is
                        // non-null, this reads a null column.
                        this.id = statement.getText(idxOriginId)
                        if (statement.isNull(idxOriginTicketRecordId)) { this.ticketRecordId = null } else { this.ticketRecordId = statement.getText(idxOriginTicketRecordId) }
                        if (statement.isNull(idxOriginLocationId)) { this.locationId = null } else { this.locationId = statement.getText(idxOriginLocationId) }
                        if (statement.isNull(idxOriginName)) { this.name = null } else { this.name = statement.getText(idxOriginName) }
                        if (statement.isNull(idxOriginLatitude)) { this.latitude = null } else { this.latitude = statement.getText(idxOriginLatitude) }
                        if (statement.isNull(idxOriginLongitude)) { this.longitude = null } else { this.longitude = statement.getText(idxOriginLongitude) }
                        if (statement.isNull(idxOriginZoneNumber)) { this.zoneNumber = null } else { this.zoneNumber = statement.getText(idxOriginZoneNumber) }
                        if (statement.isNull(idxOriginZoneCode)) { this.zoneCode = null } else { this.zoneCode = statement.getText(idxOriginZoneCode) }
                        if (statement.isNull(idxOriginZoneName)) { this.zoneName = null } else { this.zoneName = statement.getText(idxOriginZoneName) }
                    }
                }
                // The same rule applies to destination: it is null only when every destination
                // column is null.
                val _tmpDestination: TicketLocationRecord?
                if (
                    statement.isNull(idxDestinationId) &&
                    statement.isNull(idxDestinationTicketRecordId) &&
                    statement.isNull(idxDestinationLocationId) &&
                    statement.isNull(idxDestinationName) &&
                    statement.isNull(idxDestinationLatitude) &&
                    statement.isNull(idxDestinationLongitude) &&
                    statement.isNull(idxDestinationZoneNumber) &&
                    statement.isNull(idxDestinationZoneCode) &&
                    statement.isNull(idxDestinationZoneName)
                ) {
                    _tmpDestination = null
                } else {
                    _tmpDestination = TicketLocationRecord().apply {
                        this.id = statement.getText(idxDestinationId)
                        if (statement.isNull(idxDestinationTicketRecordId)) { this.ticketRecordId = null } else { this.ticketRecordId = statement.getText(idxDestinationTicketRecordId) }
                        if (statement.isNull(idxDestinationLocationId)) { this.locationId = null } else { this.locationId = statement.getText(idxDestinationLocationId) }
                        if (statement.isNull(idxDestinationName)) { this.name = null } else { this.name = statement.getText(idxDestinationName) }
                        if (statement.isNull(idxDestinationLatitude)) { this.latitude = null } else { this.latitude = statement.getText(idxDestinationLatitude) }
                        if (statement.isNull(idxDestinationLongitude)) { this.longitude = null } else { this.longitude = statement.getText(idxDestinationLongitude) }
                        if (statement.isNull(idxDestinationZoneNumber)) { this.zoneNumber = null } else { this.zoneNumber = statement.getText(idxDestinationZoneNumber) }
                        if (statement.isNull(idxDestinationZoneCode)) { this.zoneCode = null } else { this.zoneCode = statement.getText(idxDestinationZoneCode) }
                        if (statement.isNull(idxDestinationZoneName)) { this.zoneName = null } else { this.zoneName = statement.getText(idxDestinationZoneName) }
                    }
                }
                // Each nullable column is checked with isNull before reading. A null stays null
                // instead of becoming a default value such as 0 or an empty string.
                val _item_1: TicketRecord = TicketRecord().apply {
                    this.id = statement.getText(idxId)
                    if (statement.isNull(idxDeliveryId)) { this.deliveryId = null } else { this.deliveryId = statement.getText(idxDeliveryId) }
                    if (statement.isNull(idxCheckInId)) { this.checkInId = null } else { this.checkInId = statement.getText(idxCheckInId) }
                    if (statement.isNull(idxOrderId)) { this.orderId = null } else { this.orderId = statement.getText(idxOrderId) }
                    if (statement.isNull(idxBookingCode)) { this.bookingCode = null } else { this.bookingCode = statement.getText(idxBookingCode) }
                    if (statement.isNull(idxInstallationId)) { this.installationId = null } else { this.installationId = statement.getText(idxInstallationId) }
                    if (statement.isNull(idxTicketNumber)) { this.ticketNumber = null } else { this.ticketNumber = statement.getText(idxTicketNumber) }
                    if (statement.isNull(idxMediaType)) { this.mediaType = null } else { this.mediaType = statement.getText(idxMediaType) }
                    // Barcode is read as raw bytes, not text.
                    if (statement.isNull(idxBarcode)) { this.barcode = null } else { this.barcode = statement.getBlob(idxBarcode) }
                    if (statement.isNull(idxStatus)) { this.status = null } else { this.status = statement.getText(idxStatus) }
                    val _tmp_2: String?
                    if (statement.isNull(idxDateOfSale)) {
                        _tmp_2 = null
                    } else {
                        _tmp_2 = statement.getText(idxDateOfSale)
                    }
                    // A null date column passes null to the converter, so the converter's own null
                    // handling decides the field value.
                    this.dateOfSale = __dateConverter.fromDateString(_tmp_2)
                    val _tmp_3: String?
                    if (statement.isNull(idxVisitedDate)) {
                        _tmp_3 = null
                    } else {
                        _tmp_3 = statement.getText(idxVisitedDate)
                    }
                    this.visitedDate = __dateConverter.fromDateString(_tmp_3)
                    val _tmp_4: String?
                    if (statement.isNull(idxReceivedDate)) {
                        _tmp_4 = null
                    } else {
                        _tmp_4 = statement.getText(idxReceivedDate)
                    }
                    this.receivedDate = __dateConverter.fromDateString(_tmp_4)
                    val _tmp_5: String?
                    if (statement.isNull(idxLatestRefundDate)) {
                        _tmp_5 = null
                    } else {
                        _tmp_5 = statement.getText(idxLatestRefundDate)
                    }
                    this.lastestRefundDate = __dateConverter.fromDateString(_tmp_5)
                    val _tmp_6: String?
                    if (statement.isNull(idxLatestTransferDate)) {
                        _tmp_6 = null
                    } else {
                        _tmp_6 = statement.getText(idxLatestTransferDate)
                    }
                    this.latestTransferDate = __dateConverter.fromDateString(_tmp_6)
                    // Integer columns are read as Long and narrowed with toInt(). Values outside
                    // the Int range wrap silently. For example, 4294967297 becomes 1.
                    if (statement.isNull(idxCommuterTransferCount)) { this.commuterCardTransferCount = null } else { this.commuterCardTransferCount = statement.getLong(idxCommuterTransferCount).toInt()
                    }
                    if (statement.isNull(idxRefundAmount)) { this.refundAmount = null } else { this.refundAmount = statement.getLong(idxRefundAmount).toInt()
                    }
                    if (statement.isNull(idxRefundCurrency)) { this.refundCurrency = null } else { this.refundCurrency = statement.getText(idxRefundCurrency) }
                    val _tmp_7: String?
                    if (statement.isNull(idxRefundDate)) {
                        _tmp_7 = null
                    } else {
                        _tmp_7 = statement.getText(idxRefundDate)
                    }
                    this.refundDate = __dateConverter.fromDateString(_tmp_7)
                    if (statement.isNull(idxRefundBonus)) { this.refundBonus = null } else { this.refundBonus = statement.getLong(idxRefundBonus).toInt()
                    }
                    if (statement.isNull(idxControlDigits)) { this.controlDigits = null } else { this.controlDigits = statement.getLong(idxControlDigits).toInt()
                    }
                    if (statement.isNull(idxCustomerId)) { this.customerId = null } else { this.customerId = statement.getText(idxCustomerId) }
                    val _tmp_8: Int?
                    if (statement.isNull(idxMultipleParts)) {
                        _tmp_8 = null
                    } else {
                        _tmp_8 = statement.getLong(idxMultipleParts).toInt()
                    }
                    // The flag is stored as an integer. 0 maps to false, any other value to true,
                    // and null stays null. For example, 2 gives true.
                    this.multiPartsTicket = _tmp_8?.let { it != 0 }
                    if (statement.isNull(idxMaxActivations)) { this.maxActivations = null } else { this.maxActivations = statement.getLong(idxMaxActivations).toInt()
                    }
                    if (statement.isNull(idxDebtorNumber)) { this.businessDebtorNumber = null } else { this.businessDebtorNumber = statement.getText(idxDebtorNumber) }
                    if (statement.isNull(idxDebtorName))  { this.businessDebtorName = null  } else { this.businessDebtorName = statement.getText(idxDebtorName) }
                    if (statement.isNull(idxNote)) { this.businessNote = null } else { this.businessNote = statement.getText(idxNote) }
                    if (statement.isNull(idxReferenceCard)) { this.referenceCardNumber = null } else { this.referenceCardNumber = statement.getText(idxReferenceCard) }
                    if (statement.isNull(idxCustomerName)) { this.customerName = null } else { this.customerName = statement.getText(idxCustomerName) }
                    val _tmp_9: String?
                    if (statement.isNull(idxCustomerBirthDay)) {
                        _tmp_9 = null
                    } else {
                        _tmp_9 = statement.getText(idxCustomerBirthDay)
                    }
                    this.customerBirthDay = __dateConverter.fromDateString(_tmp_9)
                    // The photo is read as raw bytes, like the barcode.
                    if (statement.isNull(idxCustomerPhoto)) { this.customerPhoto = null } else { this.customerPhoto = statement.getBlob(idxCustomerPhoto) }
                    if (statement.isNull(idxPrice)) { this.price = null } else { this.price = statement.getLong(idxPrice).toInt() }
                    if (statement.isNull(idxBonus)) { this.bonus = null } else { this.bonus = statement.getLong(idxBonus).toInt()
                    }
                    if (statement.isNull(idxCurrency)) { this.currency = null } else { this.currency = statement.getText(idxCurrency) }
                    if (statement.isNull(idxSearchProductCode)) { this.searchProductCode = null } else { this.searchProductCode = statement.getText(idxSearchProductCode) }
                    if (statement.isNull(idxServicing)) { this.servicing = null } else { this.servicing = statement.getText(idxServicing) }
                    if (statement.isNull(idxStamps)) { this.stamps = null } else { this.stamps = statement.getLong(idxStamps).toInt()
                    }
                    if (statement.isNull(idxLogo)) { this.logo = null } else { this.logo = statement.getText(idxLogo) }
                    val _tmp_10: String?
                    if (statement.isNull(idxValidFrom)) {
                        _tmp_10 = null
                    } else {
                        _tmp_10 = statement.getText(idxValidFrom)
                    }
                    this.validFrom = __dateConverter.fromDateString(_tmp_10)
                    val _tmp_11: String?
                    if (statement.isNull(idxValidTo)) {
                        _tmp_11 = null
                    } else {
                        _tmp_11 = statement.getText(idxValidTo)
                    }
                    this.validTo = __dateConverter.fromDateString(_tmp_11)
                    val _tmp_12: String?
                    if (statement.isNull(idxPrintedValidTo)) {
                        _tmp_12 = null
                    } else {
                        _tmp_12 = statement.getText(idxPrintedValidTo)
                    }
                    this.printedValidTo = __dateConverter.fromDateString(_tmp_12)
                    val _tmp_13: String?
                    if (statement.isNull(idxPrintedValidFrom)) {
                        _tmp_13 = null
                    } else {
                        _tmp_13 = statement.getText(idxPrintedValidFrom)
                    }
                    this.printedValidFrom = __dateConverter.fromDateString(_tmp_13)
                    val _tmp_14: String?
                    if (statement.isNull(idxRemarks)) {
                        _tmp_14 = null
                    } else {
                        _tmp_14 = statement.getText(idxRemarks)
                    }
                    // Remarks are kept as one string and split into a list by the text-array
                    // converter. A null column still goes through the converter.
                    this.remarks = __textArrayConverter.fromStringToList(_tmp_14)
                    if (statement.isNull(idxZoneCount)) { this.zoneCount = null } else { this.zoneCount = statement.getLong(idxZoneCount).toInt() }
                    if (statement.isNull(idxTrain)) { this.train = null } else { this.train = statement.getText(idxTrain) }
                    if (statement.isNull(idxWagonNumber)) { this.wagonNumber = null } else { this.wagonNumber = statement.getLong(idxWagonNumber).toInt() }
                    if (statement.isNull(idxOriginTransitArea)) { this.originTransitArea = null } else { this.originTransitArea = statement.getText(idxOriginTransitArea) }
                    if (statement.isNull(idxDestTransitArea)) { this.destinationTransitArea = null } else { this.destinationTransitArea = statement.getText(idxDestTransitArea) }
                    val _tmp_15: String?
                    if (statement.isNull(idxSeatNumbers)) {
                        _tmp_15 = null
                    } else {
                        _tmp_15 = statement.getText(idxSeatNumbers)
                    }
                    // Seat numbers are stored as a single string and are expanded by the array
                    // converter.
                    this.seatNumbers = __arrayConverter.fromString(_tmp_15)
                    if (statement.isNull(idxPrintedOrigin)) { this.printedOrigin = null } else { this.printedOrigin = statement.getText(idxPrintedOrigin) }
                    if (statement.isNull(idxPrintedDest)) { this.printedDestination = null } else { this.printedDestination = statement.getText(idxPrintedDest) }
                    if (statement.isNull(idxJourneyContext)) { this.journeyContext = null } else { this.journeyContext = statement.getText(idxJourneyContext) }
                    // Origin and destination were built from this same row before the ticket
                    // record, so they belong to this ticket.
                    this.origin = _tmpOrigin
                    this.destination = _tmpDestination
                }
                // The lookup uses the same id read in the first pass, so the list is found when
                // the id is non-null. Rows with the same id receive the same list instance.
                val passengers = MapLookup.getValue(statement.getText(idxId), passengerMap)
                val addOns = MapLookup.getValue(statement.getText(idxId), addOnsMap)
                val productDescriptions = MapLookup.getValue(statement.getText(idxId), productDescMap)
                val zones = MapLookup.getValue(statement.getText(idxId), zoneMap)
                val via = MapLookup.getValue(statement.getText(idxId), viaMap)
                val activations = MapLookup.getValue(statement.getText(idxId), activationMap)
                val transports = MapLookup.getValue(statement.getText(idxId), transportMap)
                // One wrapper is added per cursor row. Duplicate ticket rows therefore produce
                // duplicate results that share relation lists.
                val _item: TicketWithRelations = TicketWithRelations()
                _item.ticketRecord = _item_1
                _item.ticketPassengerRecord = passengers
                _item.addOnsWithPassengersRecord = addOns
                _item.productDescriptionRecord = productDescriptions
                _item.ticketZoneRecords = zones
                _item.via = via
                _item.activationRecord = activations
                _item.transportRecord = transports
                result.add(_item)
            }
            return result
        } finally {
            statement.close()
        }
    }

}
