package dk.valviza.nda.persistency.dao

import androidx.collection.ArrayMap
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteStatement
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
import java.util.Date
import kotlinx.coroutines.flow.Flow

/**
 * Room's generated code relies on unchecked casts and deprecated helpers, so those warnings are
 * silenced for the whole class.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class TicketRecordDao_Impl(
  private val __db: RoomDatabase,
) : TicketRecordDao {

    /**
     * Converters are built once per DAO and shared by every row read, so they must hold no per-row
     * state.
     */
    private val __dateConverter: DateConverter = DateConverter()

    private val __textArrayConverter: TextArrayConverter = TextArrayConverter()

    private val __arrayConverter: ArrayConverter = ArrayConverter()

    /**
     * Emits the first ticket whose check-in is active, or null when none is, together with every
     * related list, and re-emits when any observed table changes.
     */
    override fun getActiveCheckInDeliveryAsync(argument: String): Flow<TicketWithRelations?> {
        // Origin and destination columns are aliased with origin_ and destination_ prefixes
        // because both joins read the same table; without the aliases their names would clash with
        // each other and with t.* columns such as id.
        val _sql: String = """
        SELECT 
          t.*, 
          l.id AS origin_id, l.ticketRecordId AS origin_ticketRecordId, l.locationId AS origin_locationId, l.name AS origin_name, l.latitude AS origin_latitude, l.longitude AS origin_longitude, l.zoneNumber AS origin_zoneNumber, l.zoneCode AS origin_zoneCode, l.zoneName AS origin_zoneName,
          d.id AS destination_id, d.ticketRecordId AS destination_ticketRecordId, d.locationId AS destination_locationId, d.name AS destination_name, d.latitude AS destination_latitude, d.longitude AS destination_longitude, d.zoneNumber AS destination_zoneNumber, d.zoneCode AS destination_zoneCode, d.zoneName AS destination_zoneName
        FROM ticket_table t
        JOIN check_in_table c ON t.checkInId = c.id
        LEFT JOIN ticket_location_table l ON t.id = l.ticketRecordId AND l.name = t.printedOrigin AND l.locationId != '-2'
        LEFT JOIN ticket_location_table d ON t.id = d.ticketRecordId AND d.name = t.printedDestination AND d.locationId != '-2'
        WHERE c.status = 'active'
        ORDER BY t.rowid ASC
    """.trimIndent()
        // The flag runs the read in a transaction, so the first pass, the relation fetches and the
        // second read all see one consistent snapshot. The table list sets which writes re-trigger
        // the query; it must name every table the relation fetches read, or changes to those rows
        // would not emit a new value.
        return createFlow(__db, true, arrayOf("ticket_table", "products", "qr_codes", "barcodes", "rf_ids", "check_in_table", "ticket_location_table", "ota_table", "ticket_zone_table", "product_table", "product_description_table", "passenger_table", "pictograms", "add_ons", "add_ons_passengers_cross_ref", "transport_table")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // The argument is always bound to parameter index 1.
                _stmt.bindText(1, argument)
                // Indexes are looked up by name once, before stepping, and getColumnIndexOrThrow
                // fails fast if the query stops returning a column the entity needs.
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfDeliveryId: Int = getColumnIndexOrThrow(_stmt, "deliveryId")
                val _columnIndexOfCheckInId: Int = getColumnIndexOrThrow(_stmt, "checkInId")
                val _columnIndexOfOrderId: Int = getColumnIndexOrThrow(_stmt, "orderId")
                val _columnIndexOfBookingCode: Int = getColumnIndexOrThrow(_stmt, "bookingCode")
                val _columnIndexOfInstallationId: Int = getColumnIndexOrThrow(_stmt, "installationId")
                val _columnIndexOfTicketNumber: Int = getColumnIndexOrThrow(_stmt, "ticketNumber")
                val _columnIndexOfMediaType: Int = getColumnIndexOrThrow(_stmt, "mediaType")
                val _columnIndexOfBarcode: Int = getColumnIndexOrThrow(_stmt, "barcode")
                val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
                val _columnIndexOfDateOfSale: Int = getColumnIndexOrThrow(_stmt, "dateOfSale")
                val _columnIndexOfVisitedDate: Int = getColumnIndexOrThrow(_stmt, "visitedDate")
                val _columnIndexOfReceivedDate: Int = getColumnIndexOrThrow(_stmt, "receivedDate")
                val _columnIndexOfLastestRefundDate: Int = getColumnIndexOrThrow(_stmt, "lastestRefundDate")
                val _columnIndexOfLatestTransferDate: Int = getColumnIndexOrThrow(_stmt, "latestTransferDate")
                val _columnIndexOfCommuterCardTransferCount: Int = getColumnIndexOrThrow(_stmt, "commuterCardTransferCount")
                val _columnIndexOfRefundAmount: Int = getColumnIndexOrThrow(_stmt, "refundAmount")
                val _columnIndexOfRefundCurrency: Int = getColumnIndexOrThrow(_stmt, "refundCurrency")
                val _columnIndexOfRefundDate: Int = getColumnIndexOrThrow(_stmt, "refundDate")
                val _columnIndexOfRefundBonus: Int = getColumnIndexOrThrow(_stmt, "refundBonus")
                val _columnIndexOfControlDigits: Int = getColumnIndexOrThrow(_stmt, "controlDigits")
                val _columnIndexOfCustomerId: Int = getColumnIndexOrThrow(_stmt, "customerId")
                val _columnIndexOfMultiPartsTicket: Int = getColumnIndexOrThrow(_stmt, "multiPartsTicket")
                val _columnIndexOfMaxActivations: Int = getColumnIndexOrThrow(_stmt, "maxActivations")
                val _columnIndexOfBusinessDebtorNumber: Int = getColumnIndexOrThrow(_stmt, "businessDebtorNumber")
                val _columnIndexOfBusinessDebtorName: Int = getColumnIndexOrThrow(_stmt, "businessDebtorName")
                val _columnIndexOfBusinessNote: Int = getColumnIndexOrThrow(_stmt, "businessNote")
                val _columnIndexOfReferenceCardNumber: Int = getColumnIndexOrThrow(_stmt, "referenceCardNumber")
                val _columnIndexOfCustomerName: Int = getColumnIndexOrThrow(_stmt, "customerName")
                val _columnIndexOfCustomerBirthDay: Int = getColumnIndexOrThrow(_stmt, "customerBirthDay")
                val _columnIndexOfCustomerPhoto: Int = getColumnIndexOrThrow(_stmt, "customerPhoto")
                val _columnIndexOfPrice: Int = getColumnIndexOrThrow(_stmt, "price")
                val _columnIndexOfBonus: Int = getColumnIndexOrThrow(_stmt, "bonus")
                val _columnIndexOfCurrency: Int = getColumnIndexOrThrow(_stmt, "currency")
                val _columnIndexOfSearchProductCode: Int = getColumnIndexOrThrow(_stmt, "searchProductCode")
                val _columnIndexOfServicing: Int = getColumnIndexOrThrow(_stmt, "servicing")
                val _columnIndexOfStamps: Int = getColumnIndexOrThrow(_stmt, "stamps")
                val _columnIndexOfLogo: Int = getColumnIndexOrThrow(_stmt, "logo")
                val _columnIndexOfValidFrom: Int = getColumnIndexOrThrow(_stmt, "validFrom")
                val _columnIndexOfValidTo: Int = getColumnIndexOrThrow(_stmt, "validTo")
                val _columnIndexOfPrintedValidTo: Int = getColumnIndexOrThrow(_stmt, "printedValidTo")
                val _columnIndexOfPrintedValidFrom: Int = getColumnIndexOrThrow(_stmt, "printedValidFrom")
                val _columnIndexOfRemarks: Int = getColumnIndexOrThrow(_stmt, "remarks")
                val _columnIndexOfZoneCount: Int = getColumnIndexOrThrow(_stmt, "zoneCount")
                val _columnIndexOfTrain: Int = getColumnIndexOrThrow(_stmt, "train")
                val _columnIndexOfWagonNumber: Int = getColumnIndexOrThrow(_stmt, "wagonNumber")
                val _columnIndexOfOriginTransitArea: Int = getColumnIndexOrThrow(_stmt, "originTransitArea")
                val _columnIndexOfDestinationTransitArea: Int = getColumnIndexOrThrow(_stmt, "destinationTransitArea")
                val _columnIndexOfSeatNumbers: Int = getColumnIndexOrThrow(_stmt, "seatNumbers")
                val _columnIndexOfPrintedOrigin: Int = getColumnIndexOrThrow(_stmt, "printedOrigin")
                val _columnIndexOfPrintedDestination: Int = getColumnIndexOrThrow(_stmt, "printedDestination")
                val _columnIndexOfJourneyContext: Int = getColumnIndexOrThrow(_stmt, "journey_recon_context")
                // The aliased join columns are looked up like entity columns, so renaming an alias
                // in the SQL without updating these names throws here.
                val _columnIndexOfOriginId: Int = getColumnIndexOrThrow(_stmt, "origin_id")
                val _columnIndexOfOriginTicketRecordId: Int = getColumnIndexOrThrow(_stmt, "origin_ticketRecordId")
                val _columnIndexOfOriginLocationId: Int = getColumnIndexOrThrow(_stmt, "origin_locationId")
                val _columnIndexOfOriginName: Int = getColumnIndexOrThrow(_stmt, "origin_name")
                val _columnIndexOfOriginLatitude: Int = getColumnIndexOrThrow(_stmt, "origin_latitude")
                val _columnIndexOfOriginLongitude: Int = getColumnIndexOrThrow(_stmt, "origin_longitude")
                val _columnIndexOfOriginZoneNumber: Int = getColumnIndexOrThrow(_stmt, "origin_zoneNumber")
                val _columnIndexOfOriginZoneCode: Int = getColumnIndexOrThrow(_stmt, "origin_zoneCode")
                val _columnIndexOfOriginZoneName: Int = getColumnIndexOrThrow(_stmt, "origin_zoneName")
                val _columnIndexOfDestinationId: Int = getColumnIndexOrThrow(_stmt, "destination_id")
                val _columnIndexOfDestinationTicketRecordId: Int = getColumnIndexOrThrow(_stmt, "destination_ticketRecordId")
                val _columnIndexOfDestinationLocationId: Int = getColumnIndexOrThrow(_stmt, "destination_locationId")
                val _columnIndexOfDestinationName: Int = getColumnIndexOrThrow(_stmt, "destination_name")
                val _columnIndexOfDestinationLatitude: Int = getColumnIndexOrThrow(_stmt, "destination_latitude")
                val _columnIndexOfDestinationLongitude: Int = getColumnIndexOrThrow(_stmt, "destination_longitude")
                val _columnIndexOfDestinationZoneNumber: Int = getColumnIndexOrThrow(_stmt, "destination_zoneNumber")
                val _columnIndexOfDestinationZoneCode: Int = getColumnIndexOrThrow(_stmt, "destination_zoneCode")
                val _columnIndexOfDestinationZoneName: Int = getColumnIndexOrThrow(_stmt, "destination_zoneName")
                // Each map is keyed by ticket id and collects one relation; ArrayMap keeps memory
                // low for the usually small number of keys.
                val _collectionTicketPassengerRecord: ArrayMap<String, MutableList<PassengerRecord>> = ArrayMap<String, MutableList<PassengerRecord>>()
                val _collectionAddOnsWithPassengersRecord: ArrayMap<String, MutableList<AddOnWithPassengers>> = ArrayMap<String, MutableList<AddOnWithPassengers>>()
                val _collectionProductDescriptionRecord: ArrayMap<String, MutableList<ProductDescriptionRecord>> = ArrayMap<String, MutableList<ProductDescriptionRecord>>()
                val _collectionTicketZoneRecords: ArrayMap<String, MutableList<TicketZoneRecord>> = ArrayMap<String, MutableList<TicketZoneRecord>>()
                val _collectionVia: ArrayMap<String, MutableList<TicketLocationRecord>> = ArrayMap<String, MutableList<TicketLocationRecord>>()
                val _collectionActivationRecord: ArrayMap<String, MutableList<ActivationRecord>> = ArrayMap<String, MutableList<ActivationRecord>>()
                val _collectionTransportRecord: ArrayMap<String, MutableList<TicketTransportRecord>> = ArrayMap<String, MutableList<TicketTransportRecord>>()
                // First pass: register every ticket id so the related rows can be fetched in bulk
                while (_stmt.step()) {
                    val _tmpKey: String
                    _tmpKey = _stmt.getText(_columnIndexOfId)
                    // The containsKey check keeps one list per ticket even when the joins yield
                    // the same ticket id on several rows, for example when more than one location
                    // row matches a printed name.
                    if (!_collectionTicketPassengerRecord.containsKey(_tmpKey)) {
                        _collectionTicketPassengerRecord.put(_tmpKey, ArrayList())
                    }
                    val _tmpKey_1: String
                    _tmpKey_1 = _stmt.getText(_columnIndexOfId)
                    if (!_collectionAddOnsWithPassengersRecord.containsKey(_tmpKey_1)) {
                        _collectionAddOnsWithPassengersRecord.put(_tmpKey_1, ArrayList())
                    }
                    val _tmpKey_2: String
                    _tmpKey_2 = _stmt.getText(_columnIndexOfId)
                    if (!_collectionProductDescriptionRecord.containsKey(_tmpKey_2)) {
                        _collectionProductDescriptionRecord.put(_tmpKey_2, ArrayList())
                    }
                    val _tmpKey_3: String
                    _tmpKey_3 = _stmt.getText(_columnIndexOfId)
                    if (!_collectionTicketZoneRecords.containsKey(_tmpKey_3)) {
                        _collectionTicketZoneRecords.put(_tmpKey_3, ArrayList())
                    }
                    val _tmpKey_4: String
                    _tmpKey_4 = _stmt.getText(_columnIndexOfId)
                    if (!_collectionVia.containsKey(_tmpKey_4)) {
                        _collectionVia.put(_tmpKey_4, ArrayList())
                    }
                    val _tmpKey_5: String
                    _tmpKey_5 = _stmt.getText(_columnIndexOfId)
                    if (!_collectionActivationRecord.containsKey(_tmpKey_5)) {
                        _collectionActivationRecord.put(_tmpKey_5, ArrayList())
                    }
                    val _tmpKey_6: String
                    _tmpKey_6 = _stmt.getText(_columnIndexOfId)
                    if (!_collectionTransportRecord.containsKey(_tmpKey_6)) {
                        _collectionTransportRecord.put(_tmpKey_6, ArrayList())
                    }
                }
                // Rewind so the row can be read again after the relations are loaded
                _stmt.reset()
                // Each fetch fills the pre-registered lists in place, so the lists must exist for
                // every id before these calls run.
                __fetchRelationshipPassengerRecordAsdkDsbNdaPersistencyEntityPassengerRecord(_connection, _collectionTicketPassengerRecord)
                __fetchRelationshipAddOnRecordAsdkDsbNdaPersistencyPojoAddOnWithPassengers(_connection, _collectionAddOnsWithPassengersRecord)
                __fetchRelationshipProductDescriptionRecordAsdkDsbNdaPersistencyEntityProductDescriptionRecord(_connection, _collectionProductDescriptionRecord)
                __fetchRelationshipTicketZoneRecordAsdkDsbNdaPersistencyEntityTicketZoneRecord(_connection, _collectionTicketZoneRecords)
                __fetchRelationshipTicketLocationRecordAsdkDsbNdaPersistencyEntityTicketLocationRecord(_connection, _collectionVia)
                __fetchRelationshipActivationRecordAsdkDsbNdaPersistencyEntityActivationRecord(_connection, _collectionActivationRecord)
                __fetchRelationshipTicketTransportRecordAsdkDsbNdaPersistencyEntityTicketTransportRecord(_connection, _collectionTransportRecord)
                // Only the first row after the rewind becomes the result; with ORDER BY t.rowid
                // that is the earliest inserted active ticket, and any later rows are ignored.
                val _result: TicketWithRelations?
                if (_stmt.step()) {
                    val _tmpid: String
                    // The id is read without a null check because it is the primary key and is
                    // also the key used for the relation maps.
                    _tmpid = _stmt.getText(_columnIndexOfId)
                    val _tmpdeliveryId: String?
                    if (_stmt.isNull(_columnIndexOfDeliveryId)) {
                        _tmpdeliveryId = null
                    } else {
                        _tmpdeliveryId = _stmt.getText(_columnIndexOfDeliveryId)
                    }
                    val _tmpcheckInId: String?
                    if (_stmt.isNull(_columnIndexOfCheckInId)) {
                        _tmpcheckInId = null
                    } else {
                        _tmpcheckInId = _stmt.getText(_columnIndexOfCheckInId)
                    }
                    val _tmporderId: String?
                    if (_stmt.isNull(_columnIndexOfOrderId)) {
                        _tmporderId = null
                    } else {
                        _tmporderId = _stmt.getText(_columnIndexOfOrderId)
                    }
                    val _tmpbookingCode: String?
                    if (_stmt.isNull(_columnIndexOfBookingCode)) {
                        _tmpbookingCode = null
                    } else {
                        _tmpbookingCode = _stmt.getText(_columnIndexOfBookingCode)
                    }
                    val _tmpinstallationId: String?
                    if (_stmt.isNull(_columnIndexOfInstallationId)) {
                        _tmpinstallationId = null
                    } else {
                        _tmpinstallationId = _stmt.getText(_columnIndexOfInstallationId)
                    }
                    val _tmpticketNumber: String?
                    if (_stmt.isNull(_columnIndexOfTicketNumber)) {
                        _tmpticketNumber = null
                    } else {
                        _tmpticketNumber = _stmt.getText(_columnIndexOfTicketNumber)
                    }
                    val _tmpmediaType: String?
                    if (_stmt.isNull(_columnIndexOfMediaType)) {
                        _tmpmediaType = null
                    } else {
                        _tmpmediaType = _stmt.getText(_columnIndexOfMediaType)
                    }
                    val _tmpbarcode: ByteArray?
                    if (_stmt.isNull(_columnIndexOfBarcode)) {
                        _tmpbarcode = null
                    } else {
                        _tmpbarcode = _stmt.getBlob(_columnIndexOfBarcode)
                    }
                    val _tmpstatus: String?
                    if (_stmt.isNull(_columnIndexOfStatus)) {
                        _tmpstatus = null
                    } else {
                        _tmpstatus = _stmt.getText(_columnIndexOfStatus)
                    }
                    val _tmp: String?
                    if (_stmt.isNull(_columnIndexOfDateOfSale)) {
                        _tmp = null
                    } else {
                        _tmp = _stmt.getText(_columnIndexOfDateOfSale)
                    }
                    val _tmpdateOfSale: Date?
                    _tmpdateOfSale = __dateConverter.fromDateString(_tmp)
                    val _tmp_1: String?
                    if (_stmt.isNull(_columnIndexOfVisitedDate)) {
                        _tmp_1 = null
                    } else {
                        _tmp_1 = _stmt.getText(_columnIndexOfVisitedDate)
                    }
                    val _tmpvisitedDate: Date?
                    _tmpvisitedDate = __dateConverter.fromDateString(_tmp_1)
                    val _tmp_2: String?
                    if (_stmt.isNull(_columnIndexOfReceivedDate)) {
                        _tmp_2 = null
                    } else {
                        _tmp_2 = _stmt.getText(_columnIndexOfReceivedDate)
                    }
                    val _tmpreceivedDate: Date?
                    _tmpreceivedDate = __dateConverter.fromDateString(_tmp_2)
                    val _tmp_3: String?
                    if (_stmt.isNull(_columnIndexOfLastestRefundDate)) {
                        _tmp_3 = null
                    } else {
                        _tmp_3 = _stmt.getText(_columnIndexOfLastestRefundDate)
                    }
                    val _tmplastestRefundDate: Date?
                    _tmplastestRefundDate = __dateConverter.fromDateString(_tmp_3)
                    val _tmp_4: String?
                    if (_stmt.isNull(_columnIndexOfLatestTransferDate)) {
                        _tmp_4 = null
                    } else {
                        _tmp_4 = _stmt.getText(_columnIndexOfLatestTransferDate)
                    }
                    val _tmplatestTransferDate: Date?
                    _tmplatestTransferDate = __dateConverter.fromDateString(_tmp_4)
                    val _tmpcommuterCardTransferCount: Int?
                    if (_stmt.isNull(_columnIndexOfCommuterCardTransferCount)) {
                        _tmpcommuterCardTransferCount = null
                    } else {
                        // SQLite integers are 64-bit; toInt keeps only the low 32 bits, so a
                        // stored value above Int.MAX_VALUE would wrap.
                        _tmpcommuterCardTransferCount = _stmt.getLong(_columnIndexOfCommuterCardTransferCount).toInt()
                    }
                    val _tmprefundAmount: Int?
                    if (_stmt.isNull(_columnIndexOfRefundAmount)) {
                        _tmprefundAmount = null
                    } else {
                        _tmprefundAmount = _stmt.getLong(_columnIndexOfRefundAmount).toInt()
                    }
                    val _tmprefundCurrency: String?
                    if (_stmt.isNull(_columnIndexOfRefundCurrency)) {
                        _tmprefundCurrency = null
                    } else {
                        _tmprefundCurrency = _stmt.getText(_columnIndexOfRefundCurrency)
                    }
                    val _tmp_5: String?
                    if (_stmt.isNull(_columnIndexOfRefundDate)) {
                        _tmp_5 = null
                    } else {
                        _tmp_5 = _stmt.getText(_columnIndexOfRefundDate)
                    }
                    val _tmprefundDate: Date?
                    _tmprefundDate = __dateConverter.fromDateString(_tmp_5)
                    val _tmprefundBonus: Int?
                    if (_stmt.isNull(_columnIndexOfRefundBonus)) {
                        _tmprefundBonus = null
                    } else {
                        _tmprefundBonus = _stmt.getLong(_columnIndexOfRefundBonus).toInt()
                    }
                    val _tmpcontrolDigits: Int?
                    if (_stmt.isNull(_columnIndexOfControlDigits)) {
                        _tmpcontrolDigits = null
                    } else {
                        _tmpcontrolDigits = _stmt.getLong(_columnIndexOfControlDigits).toInt()
                    }
                    val _tmpcustomerId: String?
                    if (_stmt.isNull(_columnIndexOfCustomerId)) {
                        _tmpcustomerId = null
                    } else {
                        _tmpcustomerId = _stmt.getText(_columnIndexOfCustomerId)
                    }
                    val _tmp_6: Int?
                    if (_stmt.isNull(_columnIndexOfMultiPartsTicket)) {
                        _tmp_6 = null
                    } else {
                        _tmp_6 = _stmt.getLong(_columnIndexOfMultiPartsTicket).toInt()
                    }
                    val _tmpmultiPartsTicket: Boolean?
                    val _tmp_7: Int?
                    _tmp_7 = _tmp_6
                    // SQLite has no boolean type: NULL stays null, 0 becomes false and any other
                    // value, for example 2, becomes true.
                    _tmpmultiPartsTicket = if (_tmp_7 == null) null else _tmp_7 != 0
                    val _tmpmaxActivations: Int?
                    if (_stmt.isNull(_columnIndexOfMaxActivations)) {
                        _tmpmaxActivations = null
                    } else {
                        _tmpmaxActivations = _stmt.getLong(_columnIndexOfMaxActivations).toInt()
                    }
                    val _tmpbusinessDebtorNumber: String?
                    if (_stmt.isNull(_columnIndexOfBusinessDebtorNumber)) {
                        _tmpbusinessDebtorNumber = null
                    } else {
                        _tmpbusinessDebtorNumber = _stmt.getText(_columnIndexOfBusinessDebtorNumber)
                    }
                    val _tmpbusinessDebtorName: String?
                    if (_stmt.isNull(_columnIndexOfBusinessDebtorName)) {
                        _tmpbusinessDebtorName = null
                    } else {
                        _tmpbusinessDebtorName = _stmt.getText(_columnIndexOfBusinessDebtorName)
                    }
                    val _tmpbusinessNote: String?
                    if (_stmt.isNull(_columnIndexOfBusinessNote)) {
                        _tmpbusinessNote = null
                    } else {
                        _tmpbusinessNote = _stmt.getText(_columnIndexOfBusinessNote)
                    }
                    val _tmpreferenceCardNumber: String?
                    if (_stmt.isNull(_columnIndexOfReferenceCardNumber)) {
                        _tmpreferenceCardNumber = null
                    } else {
                        _tmpreferenceCardNumber = _stmt.getText(_columnIndexOfReferenceCardNumber)
                    }
                    val _tmpcustomerName: String?
                    if (_stmt.isNull(_columnIndexOfCustomerName)) {
                        _tmpcustomerName = null
                    } else {
                        _tmpcustomerName = _stmt.getText(_columnIndexOfCustomerName)
                    }
                    val _tmp_8: String?
                    if (_stmt.isNull(_columnIndexOfCustomerBirthDay)) {
                        _tmp_8 = null
                    } else {
                        _tmp_8 = _stmt.getText(_columnIndexOfCustomerBirthDay)
                    }
                    val _tmpcustomerBirthDay: Date?
                    _tmpcustomerBirthDay = __dateConverter.fromDateString(_tmp_8)
                    val _tmpcustomerPhoto: ByteArray?
                    if (_stmt.isNull(_columnIndexOfCustomerPhoto)) {
                        _tmpcustomerPhoto = null
                    } else {
                        _tmpcustomerPhoto = _stmt.getBlob(_columnIndexOfCustomerPhoto)
                    }
                    val _tmpprice: Int?
                    if (_stmt.isNull(_columnIndexOfPrice)) {
                        _tmpprice = null
                    } else {
                        _tmpprice = _stmt.getLong(_columnIndexOfPrice).toInt()
                    }
                    val _tmpbonus: Int?
                    if (_stmt.isNull(_columnIndexOfBonus)) {
                        _tmpbonus = null
                    } else {
                        _tmpbonus = _stmt.getLong(_columnIndexOfBonus).toInt()
                    }
                    val _tmpcurrency: String?
                    if (_stmt.isNull(_columnIndexOfCurrency)) {
                        _tmpcurrency = null
                    } else {
                        _tmpcurrency = _stmt.getText(_columnIndexOfCurrency)
                    }
                    val _tmpsearchProductCode: String?
                    if (_stmt.isNull(_columnIndexOfSearchProductCode)) {
                        _tmpsearchProductCode = null
                    } else {
                        _tmpsearchProductCode = _stmt.getText(_columnIndexOfSearchProductCode)
                    }
                    val _tmpservicing: String?
                    if (_stmt.isNull(_columnIndexOfServicing)) {
                        _tmpservicing = null
                    } else {
                        _tmpservicing = _stmt.getText(_columnIndexOfServicing)
                    }
                    val _tmpstamps: Int?
                    if (_stmt.isNull(_columnIndexOfStamps)) {
                        _tmpstamps = null
                    } else {
                        _tmpstamps = _stmt.getLong(_columnIndexOfStamps).toInt()
                    }
                    val _tmplogo: String?
                    if (_stmt.isNull(_columnIndexOfLogo)) {
                        _tmplogo = null
                    } else {
                        _tmplogo = _stmt.getText(_columnIndexOfLogo)
                    }
                    val _tmp_9: String?
                    if (_stmt.isNull(_columnIndexOfValidFrom)) {
                        _tmp_9 = null
                    } else {
                        _tmp_9 = _stmt.getText(_columnIndexOfValidFrom)
                    }
                    val _tmpvalidFrom: Date?
                    _tmpvalidFrom = __dateConverter.fromDateString(_tmp_9)
                    val _tmp_10: String?
                    if (_stmt.isNull(_columnIndexOfValidTo)) {
                        _tmp_10 = null
                    } else {
                        _tmp_10 = _stmt.getText(_columnIndexOfValidTo)
                    }
                    val _tmpvalidTo: Date?
                    _tmpvalidTo = __dateConverter.fromDateString(_tmp_10)
                    val _tmp_11: String?
                    if (_stmt.isNull(_columnIndexOfPrintedValidTo)) {
                        _tmp_11 = null
                    } else {
                        _tmp_11 = _stmt.getText(_columnIndexOfPrintedValidTo)
                    }
                    val _tmpprintedValidTo: Date?
                    _tmpprintedValidTo = __dateConverter.fromDateString(_tmp_11)
                    val _tmp_12: String?
                    if (_stmt.isNull(_columnIndexOfPrintedValidFrom)) {
                        _tmp_12 = null
                    } else {
                        _tmp_12 = _stmt.getText(_columnIndexOfPrintedValidFrom)
                    }
                    val _tmpprintedValidFrom: Date?
                    _tmpprintedValidFrom = __dateConverter.fromDateString(_tmp_12)
                    val _tmp_13: String?
                    if (_stmt.isNull(_columnIndexOfRemarks)) {
                        _tmp_13 = null
                    } else {
                        _tmp_13 = _stmt.getText(_columnIndexOfRemarks)
                    }
                    val _tmpremarks: List<String>
                    // Unlike the other fields this is a non-null list, so the converter must turn
                    // a NULL column into a list rather than null.
                    _tmpremarks = __textArrayConverter.fromStringToList(_tmp_13)
                    val _tmpzoneCount: Int?
                    if (_stmt.isNull(_columnIndexOfZoneCount)) {
                        _tmpzoneCount = null
                    } else {
                        _tmpzoneCount = _stmt.getLong(_columnIndexOfZoneCount).toInt()
                    }
                    val _tmptrain: String?
                    if (_stmt.isNull(_columnIndexOfTrain)) {
                        _tmptrain = null
                    } else {
                        _tmptrain = _stmt.getText(_columnIndexOfTrain)
                    }
                    val _tmpwagonNumber: Int?
                    if (_stmt.isNull(_columnIndexOfWagonNumber)) {
                        _tmpwagonNumber = null
                    } else {
                        _tmpwagonNumber = _stmt.getLong(_columnIndexOfWagonNumber).toInt()
                    }
                    val _tmporiginTransitArea: String?
                    if (_stmt.isNull(_columnIndexOfOriginTransitArea)) {
                        _tmporiginTransitArea = null
                    } else {
                        _tmporiginTransitArea = _stmt.getText(_columnIndexOfOriginTransitArea)
                    }
                    val _tmpdestinationTransitArea: String?
                    if (_stmt.isNull(_columnIndexOfDestinationTransitArea)) {
                        _tmpdestinationTransitArea = null
                    } else {
                        _tmpdestinationTransitArea = _stmt.getText(_columnIndexOfDestinationTransitArea)
                    }
                    val _tmp_14: String?
                    if (_stmt.isNull(_columnIndexOfSeatNumbers)) {
                        _tmp_14 = null
                    } else {
                        _tmp_14 = _stmt.getText(_columnIndexOfSeatNumbers)
                    }
                    val _tmpseatNumbers: List<String>
                    // Seat numbers use a different converter from remarks, so the two columns are
                    // stored in different text formats and must not be swapped.
                    _tmpseatNumbers = __arrayConverter.fromString(_tmp_14)
                    val _tmpprintedOrigin: String?
                    if (_stmt.isNull(_columnIndexOfPrintedOrigin)) {
                        _tmpprintedOrigin = null
                    } else {
                        _tmpprintedOrigin = _stmt.getText(_columnIndexOfPrintedOrigin)
                    }
                    val _tmpprintedDestination: String?
                    if (_stmt.isNull(_columnIndexOfPrintedDestination)) {
                        _tmpprintedDestination = null
                    } else {
                        _tmpprintedDestination = _stmt.getText(_columnIndexOfPrintedDestination)
                    }
                    val _tmpjourneyContext: String?
                    if (_stmt.isNull(_columnIndexOfJourneyContext)) {
                        _tmpjourneyContext = null
                    } else {
                        _tmpjourneyContext = _stmt.getText(_columnIndexOfJourneyContext)
                    }
                    val _item: TicketRecord
                    _item = TicketRecord()
                    _item.setId(_tmpid)
                    _item.setDeliveryId(_tmpdeliveryId)
                    _item.setCheckInId(_tmpcheckInId)
                    _item.setOrderId(_tmporderId)
                    _item.setBookingCode(_tmpbookingCode)
                    _item.setInstallationId(_tmpinstallationId)
                    _item.setTicketNumber(_tmpticketNumber)
                    _item.setMediaType(_tmpmediaType)
                    _item.setBarcode(_tmpbarcode)
                    _item.setStatus(_tmpstatus)
                    _item.setDateOfSale(_tmpdateOfSale)
                    _item.setVisitedDate(_tmpvisitedDate)
                    _item.setReceivedDate(_tmpreceivedDate)
                    _item.setLastestRefundDate(_tmplastestRefundDate)
                    _item.setLatestTransferDate(_tmplatestTransferDate)
                    _item.setCommuterCardTransferCount(_tmpcommuterCardTransferCount)
                    _item.setRefundAmount(_tmprefundAmount)
                    _item.setRefundCurrency(_tmprefundCurrency)
                    _item.setRefundDate(_tmprefundDate)
                    _item.setRefundBonus(_tmprefundBonus)
                    _item.setControlDigits(_tmpcontrolDigits)
                    _item.setCustomerId(_tmpcustomerId)
                    _item.setMultiPartsTicket(_tmpmultiPartsTicket)
                    _item.setMaxActivations(_tmpmaxActivations)
                    _item.setBusinessDebtorNumber(_tmpbusinessDebtorNumber)
                    _item.setBusinessDebtorName(_tmpbusinessDebtorName)
                    _item.setBusinessNote(_tmpbusinessNote)
                    _item.setReferenceCardNumber(_tmpreferenceCardNumber)
                    _item.setCustomerName(_tmpcustomerName)
                    _item.setCustomerBirthDay(_tmpcustomerBirthDay)
                    _item.setCustomerPhoto(_tmpcustomerPhoto)
                    _item.setPrice(_tmpprice)
                    _item.setBonus(_tmpbonus)
                    _item.setCurrency(_tmpcurrency)
                    _item.setSearchProductCode(_tmpsearchProductCode)
                    _item.setServicing(_tmpservicing)
                    _item.setStamps(_tmpstamps)
                    _item.setLogo(_tmplogo)
                    _item.setValidFrom(_tmpvalidFrom)
                    _item.setValidTo(_tmpvalidTo)
                    _item.setPrintedValidTo(_tmpprintedValidTo)
                    _item.setPrintedValidFrom(_tmpprintedValidFrom)
                    _item.setRemarks(_tmpremarks)
                    _item.setZoneCount(_tmpzoneCount)
                    _item.setTrain(_tmptrain)
                    _item.setWagonNumber(_tmpwagonNumber)
                    _item.setOriginTransitArea(_tmporiginTransitArea)
                    _item.setDestinationTransitArea(_tmpdestinationTransitArea)
                    _item.setSeatNumbers(_tmpseatNumbers)
                    _item.setPrintedOrigin(_tmpprintedOrigin)
                    _item.setPrintedDestination(_tmpprintedDestination)
                    _item.setJourneyContext(_tmpjourneyContext)
                    val _tmpOrigin: TicketLocationRecord?
                    // No origin location when every joined origin column is NULL
                    if (_stmt.isNull(_columnIndexOfOriginId) && _stmt.isNull(_columnIndexOfOriginTicketRecordId) && _stmt.isNull(_columnIndexOfOriginLocationId) && _stmt.isNull(_columnIndexOfOriginName) && _stmt.isNull(_columnIndexOfOriginLatitude) && _stmt.isNull(_columnIndexOfOriginLongitude) && _stmt.isNull(_columnIndexOfOriginZoneNumber) && _stmt.isNull(_columnIndexOfOriginZoneCode) && _stmt.isNull(_columnIndexOfOriginZoneName)) {
                        _tmpOrigin = null
                    } else {
                        _tmpOrigin = TicketLocationRecord()
                        val _tmpOrigin_1: String
                        // Reached only when some origin column is non-null, which with a real
                        // match means the location's primary key is present.
                        _tmpOrigin_1 = _stmt.getText(_columnIndexOfOriginId)
                        _tmpOrigin.setId(_tmpOrigin_1)
                        if (_stmt.isNull(_columnIndexOfOriginTicketRecordId)) {
                            _tmpOrigin.setTicketRecordId(null)
                        } else {
                            _tmpOrigin.setTicketRecordId(_stmt.getText(_columnIndexOfOriginTicketRecordId))
                        }
                        if (_stmt.isNull(_columnIndexOfOriginLocationId)) {
                            _tmpOrigin.setLocationId(null)
                        } else {
                            _tmpOrigin.setLocationId(_stmt.getText(_columnIndexOfOriginLocationId))
                        }
                        if (_stmt.isNull(_columnIndexOfOriginName)) {
                            _tmpOrigin.setName(null)
                        } else {
                            _tmpOrigin.setName(_stmt.getText(_columnIndexOfOriginName))
                        }
                        if (_stmt.isNull(_columnIndexOfOriginLatitude)) {
                            _tmpOrigin.setLatitude(null)
                        } else {
                            _tmpOrigin.setLatitude(_stmt.getText(_columnIndexOfOriginLatitude))
                        }
                        if (_stmt.isNull(_columnIndexOfOriginLongitude)) {
                            _tmpOrigin.setLongitude(null)
                        } else {
                            _tmpOrigin.setLongitude(_stmt.getText(_columnIndexOfOriginLongitude))
                        }
                        if (_stmt.isNull(_columnIndexOfOriginZoneNumber)) {
                            _tmpOrigin.setZoneNumber(null)
                        } else {
                            _tmpOrigin.setZoneNumber(_stmt.getText(_columnIndexOfOriginZoneNumber))
                        }
                        if (_stmt.isNull(_columnIndexOfOriginZoneCode)) {
                            _tmpOrigin.setZoneCode(null)
                        } else {
                            _tmpOrigin.setZoneCode(_stmt.getText(_columnIndexOfOriginZoneCode))
                        }
                        if (_stmt.isNull(_columnIndexOfOriginZoneName)) {
                            _tmpOrigin.setZoneName(null)
                        } else {
                            _tmpOrigin.setZoneName(_stmt.getText(_columnIndexOfOriginZoneName))
                        }
                    }
                    // A null origin means no location row matched the printed origin or the match
                    // had locationId '-2'.
                    _item.setOrigin(_tmpOrigin)
                    val _tmpDestination: TicketLocationRecord?
                    // No destination location when every joined destination column is NULL
                    if (_stmt.isNull(_columnIndexOfDestinationId) && _stmt.isNull(_columnIndexOfDestinationTicketRecordId) && _stmt.isNull(_columnIndexOfDestinationLocationId) && _stmt.isNull(_columnIndexOfDestinationName) && _stmt.isNull(_columnIndexOfDestinationLatitude) && _stmt.isNull(_columnIndexOfDestinationLongitude) && _stmt.isNull(_columnIndexOfDestinationZoneNumber) && _stmt.isNull(_columnIndexOfDestinationZoneCode) && _stmt.isNull(_columnIndexOfDestinationZoneName)) {
                        _tmpDestination = null
                    } else {
                        _tmpDestination = TicketLocationRecord()
                        val _tmpDestination_1: String
                        _tmpDestination_1 = _stmt.getText(_columnIndexOfDestinationId)
                        _tmpDestination.setId(_tmpDestination_1)
                        if (_stmt.isNull(_columnIndexOfDestinationTicketRecordId)) {
                            _tmpDestination.setTicketRecordId(null)
                        } else {
                            _tmpDestination.setTicketRecordId(_stmt.getText(_columnIndexOfDestinationTicketRecordId))
                        }
                        if (_stmt.isNull(_columnIndexOfDestinationLocationId)) {
                            _tmpDestination.setLocationId(null)
                        } else {
                            _tmpDestination.setLocationId(_stmt.getText(_columnIndexOfDestinationLocationId))
                        }
                        if (_stmt.isNull(_columnIndexOfDestinationName)) {
                            _tmpDestination.setName(null)
                        } else {
                            _tmpDestination.setName(_stmt.getText(_columnIndexOfDestinationName))
                        }
                        if (_stmt.isNull(_columnIndexOfDestinationLatitude)) {
                            _tmpDestination.setLatitude(null)
                        } else {
                            _tmpDestination.setLatitude(_stmt.getText(_columnIndexOfDestinationLatitude))
                        }
                        if (_stmt.isNull(_columnIndexOfDestinationLongitude)) {
                            _tmpDestination.setLongitude(null)
                        } else {
                            _tmpDestination.setLongitude(_stmt.getText(_columnIndexOfDestinationLongitude))
                        }
                        if (_stmt.isNull(_columnIndexOfDestinationZoneNumber)) {
                            _tmpDestination.setZoneNumber(null)
                        } else {
                            _tmpDestination.setZoneNumber(_stmt.getText(_columnIndexOfDestinationZoneNumber))
                        }
                        if (_stmt.isNull(_columnIndexOfDestinationZoneCode)) {
                            _tmpDestination.setZoneCode(null)
                        } else {
                            _tmpDestination.setZoneCode(_stmt.getText(_columnIndexOfDestinationZoneCode))
                        }
                        if (_stmt.isNull(_columnIndexOfDestinationZoneName)) {
                            _tmpDestination.setZoneName(null)
                        } else {
                            _tmpDestination.setZoneName(_stmt.getText(_columnIndexOfDestinationZoneName))
                        }
                    }
                    // A null destination means no location row matched the printed destination or
                    // the match had locationId '-2'.
                    _item.setDestination(_tmpDestination)
                    val _tmpTicketPassengerRecord: List<PassengerRecord>
                    val _tmpkey: String
                    _tmpkey = _stmt.getText(_columnIndexOfId)
                    // getValue throws on a missing key, but every id seen in the first pass was
                    // registered, and the rewound statement returns the same rows inside the
                    // transaction.
                    _tmpTicketPassengerRecord = _collectionTicketPassengerRecord.getValue(_tmpkey)
                    val _tmpAddOnsWithPassengersRecord: List<AddOnWithPassengers>
                    val _tmpkey_1: String
                    _tmpkey_1 = _stmt.getText(_columnIndexOfId)
                    _tmpAddOnsWithPassengersRecord = _collectionAddOnsWithPassengersRecord.getValue(_tmpkey_1)
                    val _tmpProductDescriptionRecord: List<ProductDescriptionRecord>
                    val _tmpkey_2: String
                    _tmpkey_2 = _stmt.getText(_columnIndexOfId)
                    _tmpProductDescriptionRecord = _collectionProductDescriptionRecord.getValue(_tmpkey_2)
                    val _tmpTicketZoneRecords: List<TicketZoneRecord>
                    val _tmpkey_3: String
                    _tmpkey_3 = _stmt.getText(_columnIndexOfId)
                    _tmpTicketZoneRecords = _collectionTicketZoneRecords.getValue(_tmpkey_3)
                    val _tmpVia: List<TicketLocationRecord>
                    val _tmpkey_4: String
                    _tmpkey_4 = _stmt.getText(_columnIndexOfId)
                    _tmpVia = _collectionVia.getValue(_tmpkey_4)
                    val _tmpActivationRecord: List<ActivationRecord>
                    val _tmpkey_5: String
                    _tmpkey_5 = _stmt.getText(_columnIndexOfId)
                    _tmpActivationRecord = _collectionActivationRecord.getValue(_tmpkey_5)
                    val _tmpTransportRecord: List<TicketTransportRecord>
                    val _tmpkey_6: String
                    _tmpkey_6 = _stmt.getText(_columnIndexOfId)
                    _tmpTransportRecord = _collectionTransportRecord.getValue(_tmpkey_6)
                    // The wrapper is built only after all relations are read, so a caller never
                    // sees a partly filled result.
                    _result = TicketWithRelations()
                    _result.setTicketRecord(_item)
                    _result.setTicketPassengerRecord(_tmpTicketPassengerRecord)
                    _result.setAddOnsWithPassengersRecord(_tmpAddOnsWithPassengersRecord)
                    _result.setProductDescriptionRecord(_tmpProductDescriptionRecord)
                    _result.setTicketZoneRecords(_tmpTicketZoneRecords)
                    _result.setVia(_tmpVia)
                    _result.setActivationRecord(_tmpActivationRecord)
                    _result.setTransportRecord(_tmpTransportRecord)
                } else {
                    // No active check-in with a ticket gives null rather than an empty wrapper.
                    _result = null
                }
                return@createFlow _result
            } finally {
                // Closing in finally releases the prepared statement even when a column lookup or
                // a relation fetch throws.
                _stmt.close()
            }
        }
    }
}
