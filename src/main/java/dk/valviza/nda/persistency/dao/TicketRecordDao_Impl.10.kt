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
import unnamed.ArrayHelper
import unnamed.ArrayMap
import unnamed.CoroutineUtils
import unnamed.StatementCursor

public class TicketRecordDao_Impl() : TicketRecordDao {
  /**
   * One converter instance is kept per type and reused for every row and every column of that
   * kind.
   */
  private val __arrayConverter: ArrayConverter = ArrayConverter()

  private val __textArrayConverter: TextArrayConverter = TextArrayConverter()

  private val __dateConverter: DateConverter = DateConverter()

  // Reads all ticket rows together with their related records.
  public override fun getAllTicketsBlocking(): List<TicketWithRelations> {
    val _sql: String = "SELECT * FROM TicketRecord"
    // The whole read, both passes over the tickets and the seven relation fetches, runs inside one
    // blocking call on the same connection.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: StatementCursor = _connection.prepare(_sql)
      try {
        // Column indexes are looked up once by name before the loops, so a change in the SELECT
        // column order does not affect reading.
        val _columnIndexOfId: Int = ArrayHelper.getColumnIndex(_stmt, "id")
        val _columnIndexOfDeliveryId: Int = ArrayHelper.getColumnIndex(_stmt, "deliveryId")
        val _columnIndexOfCheckInId: Int = ArrayHelper.getColumnIndex(_stmt, "checkInId")
        val _columnIndexOfOrderId: Int = ArrayHelper.getColumnIndex(_stmt, "orderId")
        val _columnIndexOfBookingCode: Int = ArrayHelper.getColumnIndex(_stmt, "bookingCode")
        val _columnIndexOfInstallationId: Int = ArrayHelper.getColumnIndex(_stmt, "installationId")
        val _columnIndexOfTicketNumber: Int = ArrayHelper.getColumnIndex(_stmt, "ticketNumber")
        val _columnIndexOfMediaType: Int = ArrayHelper.getColumnIndex(_stmt, "mediaType")
        val _columnIndexOfBarcode: Int = ArrayHelper.getColumnIndex(_stmt, "barcode")
        val _columnIndexOfStatus: Int = ArrayHelper.getColumnIndex(_stmt, "status")
        val _columnIndexOfDateOfSale: Int = ArrayHelper.getColumnIndex(_stmt, "dateOfSale")
        val _columnIndexOfVisitedDate: Int = ArrayHelper.getColumnIndex(_stmt, "visitedDate")
        val _columnIndexOfReceivedDate: Int = ArrayHelper.getColumnIndex(_stmt, "receivedDate")
        val _columnIndexOfLastestRefundDate: Int = ArrayHelper.getColumnIndex(_stmt, "lastestRefundDate")
        val _columnIndexOfLatestTransferDate: Int = ArrayHelper.getColumnIndex(_stmt, "latestTransferDate")
        val _columnIndexOfCommuterCardTransferCount: Int =
            ArrayHelper.getColumnIndex(_stmt, "commuterCardTransferCount")
        val _columnIndexOfRefundAmount: Int = ArrayHelper.getColumnIndex(_stmt, "refundAmount")
        val _columnIndexOfRefundCurrency: Int = ArrayHelper.getColumnIndex(_stmt, "refundCurrency")
        val _columnIndexOfRefundDate: Int = ArrayHelper.getColumnIndex(_stmt, "refundDate")
        val _columnIndexOfRefundBonus: Int = ArrayHelper.getColumnIndex(_stmt, "refundBonus")
        val _columnIndexOfControlDigits: Int = ArrayHelper.getColumnIndex(_stmt, "controlDigits")
        val _columnIndexOfCustomerId: Int = ArrayHelper.getColumnIndex(_stmt, "customerId")
        val _columnIndexOfMultiPartsTicket: Int = ArrayHelper.getColumnIndex(_stmt, "multiPartsTicket")
        val _columnIndexOfMaxActivations: Int = ArrayHelper.getColumnIndex(_stmt, "maxActivations")
        val _columnIndexOfBusinessDebtorNumber: Int =
            ArrayHelper.getColumnIndex(_stmt, "businessDebtorNumber")
        val _columnIndexOfBusinessDebtorName: Int = ArrayHelper.getColumnIndex(_stmt, "businessDebtorName")
        val _columnIndexOfBusinessNote: Int = ArrayHelper.getColumnIndex(_stmt, "businessNote")
        val _columnIndexOfReferenceCardNumber: Int =
            ArrayHelper.getColumnIndex(_stmt, "referenceCardNumber")
        val _columnIndexOfCustomerName: Int = ArrayHelper.getColumnIndex(_stmt, "customerName")
        val _columnIndexOfCustomerBirthDay: Int = ArrayHelper.getColumnIndex(_stmt, "customerBirthDay")
        val _columnIndexOfCustomerPhoto: Int = ArrayHelper.getColumnIndex(_stmt, "customerPhoto")
        val _columnIndexOfPrice: Int = ArrayHelper.getColumnIndex(_stmt, "price")
        val _columnIndexOfBonus: Int = ArrayHelper.getColumnIndex(_stmt, "bonus")
        val _columnIndexOfCurrency: Int = ArrayHelper.getColumnIndex(_stmt, "currency")
        val _columnIndexOfSearchProductCode: Int = ArrayHelper.getColumnIndex(_stmt, "searchProductCode")
        val _columnIndexOfServicing: Int = ArrayHelper.getColumnIndex(_stmt, "servicing")
        val _columnIndexOfStamps: Int = ArrayHelper.getColumnIndex(_stmt, "stamps")
        val _columnIndexOfLogo: Int = ArrayHelper.getColumnIndex(_stmt, "logo")
        val _columnIndexOfValidFrom: Int = ArrayHelper.getColumnIndex(_stmt, "validFrom")
        val _columnIndexOfValidTo: Int = ArrayHelper.getColumnIndex(_stmt, "validTo")
        val _columnIndexOfPrintedValidTo: Int = ArrayHelper.getColumnIndex(_stmt, "printedValidTo")
        val _columnIndexOfPrintedValidFrom: Int = ArrayHelper.getColumnIndex(_stmt, "printedValidFrom")
        val _columnIndexOfRemarks: Int = ArrayHelper.getColumnIndex(_stmt, "remarks")
        val _columnIndexOfZoneCount: Int = ArrayHelper.getColumnIndex(_stmt, "zoneCount")
        val _columnIndexOfTrain: Int = ArrayHelper.getColumnIndex(_stmt, "train")
        val _columnIndexOfWagonNumber: Int = ArrayHelper.getColumnIndex(_stmt, "wagonNumber")
        val _columnIndexOfOriginTransitArea: Int = ArrayHelper.getColumnIndex(_stmt, "originTransitArea")
        val _columnIndexOfDestinationTransitArea: Int = ArrayHelper.getColumnIndex(_stmt,
            "destinationTransitArea")
        val _columnIndexOfSeatNumbers: Int = ArrayHelper.getColumnIndex(_stmt, "seatNumbers")
        val _columnIndexOfPrintedOrigin: Int = ArrayHelper.getColumnIndex(_stmt, "printedOrigin")
        val _columnIndexOfPrintedDestination: Int = ArrayHelper.getColumnIndex(_stmt, "printedDestination")
        // This column name differs from the property it fills, journeyContext, so renaming the
        // column or the property needs this lookup changed with it.
        val _columnIndexOfJourneyContext: Int = ArrayHelper.getColumnIndex(_stmt, "journey_recon_context")
        // The origin_ and destination_ prefixes separate the two embedded location records that
        // share one set of field names in the same row.
        val _columnIndexOfIdJourneyRecon: Int = ArrayHelper.getColumnIndex(_stmt, "origin_id")
        val _columnIndexOfTicketRecordIdJourneyRecon: Int = ArrayHelper.getColumnIndex(_stmt,
            "origin_ticketRecordId")
        val _columnIndexOfLocationIdJourneyRecon: Int = ArrayHelper.getColumnIndex(_stmt, "origin_locationId")
        val _columnIndexOfNameJourneyRecon: Int = ArrayHelper.getColumnIndex(_stmt, "origin_name")
        val _columnIndexOfLatitudeJourneyRecon: Int = ArrayHelper.getColumnIndex(_stmt, "origin_latitude")
        val _columnIndexOfLongitudeJourneyRecon: Int = ArrayHelper.getColumnIndex(_stmt, "origin_longitude")
        val _columnIndexOfZoneNumberJourneyRecon: Int = ArrayHelper.getColumnIndex(_stmt, "origin_zoneNumber")
        val _columnIndexOfZoneCodeJourneyRecon: Int = ArrayHelper.getColumnIndex(_stmt, "origin_zoneCode")
        val _columnIndexOfZoneNameJourneyRecon: Int = ArrayHelper.getColumnIndex(_stmt, "origin_zoneName")
        val _columnIndexOfIdJourneyRecon_1: Int = ArrayHelper.getColumnIndex(_stmt, "destination_id")
        val _columnIndexOfTicketRecordIdJourneyRecon_1: Int =
            ArrayHelper.getColumnIndex(_stmt, "destination_ticketRecordId")
        val _columnIndexOfLocationIdJourneyRecon_1: Int =
            ArrayHelper.getColumnIndex(_stmt, "destination_locationId")
        val _columnIndexOfNameJourneyRecon_1: Int = ArrayHelper.getColumnIndex(_stmt, "destination_name")
        val _columnIndexOfLatitudeJourneyRecon_1: Int =
            ArrayHelper.getColumnIndex(_stmt, "destination_latitude")
        val _columnIndexOfLongitudeJourneyRecon_1: Int =
            ArrayHelper.getColumnIndex(_stmt, "destination_longitude")
        val _columnIndexOfZoneNumberJourneyRecon_1: Int =
            ArrayHelper.getColumnIndex(_stmt, "destination_zoneNumber")
        val _columnIndexOfZoneCodeJourneyRecon_1: Int =
            ArrayHelper.getColumnIndex(_stmt, "destination_zoneCode")
        val _columnIndexOfZoneNameJourneyRecon_1: Int =
            ArrayHelper.getColumnIndex(_stmt, "destination_zoneName")
        // Each map is keyed by ticket id and collects one relation type, so seven maps give seven
        // separate lookups per ticket.
        val _collectionPassengerRecord: ArrayMap<String, MutableList<PassengerRecord>> = ArrayMap()
        val _collectionAddOnRecord: ArrayMap<String, MutableList<AddOnWithPassengers>> = ArrayMap()
        val _collectionProductDescriptionRecord: ArrayMap<String,
            MutableList<ProductDescriptionRecord>> = ArrayMap()
        val _collectionTicketZoneRecord: ArrayMap<String, MutableList<TicketZoneRecord>> =
            ArrayMap()
        val _collectionTicketLocationRecord: ArrayMap<String, MutableList<TicketLocationRecord>> =
            ArrayMap()
        val _collectionActivationRecord: ArrayMap<String, MutableList<ActivationRecord>> = ArrayMap()
        val _collectionTicketTransportRecord: ArrayMap<String, MutableList<TicketTransportRecord>> =
            ArrayMap()
        // First pass: collect the ticket ids so the related records can be fetched in bulk
        while (_stmt.step()) {
          // Each relation map reads the id column again; all seven maps end up with the same key
          // set, one entry per ticket row.
          val _tmpKey: String = _stmt.getText(_columnIndexOfId)
          // One bucket is made per distinct ticket id before any related rows are read, so a
          // ticket with no related records still gets an empty list rather than a missing entry.
          if (!_collectionPassengerRecord.containsKey(_tmpKey)) {
            _collectionPassengerRecord.put(_tmpKey, ArrayList())
          }
          val _tmpKey_1: String = _stmt.getText(_columnIndexOfId)
          if (!_collectionAddOnRecord.containsKey(_tmpKey_1)) {
            _collectionAddOnRecord.put(_tmpKey_1, ArrayList())
          }
          val _tmpKey_2: String = _stmt.getText(_columnIndexOfId)
          if (!_collectionProductDescriptionRecord.containsKey(_tmpKey_2)) {
            _collectionProductDescriptionRecord.put(_tmpKey_2, ArrayList())
          }
          val _tmpKey_3: String = _stmt.getText(_columnIndexOfId)
          if (!_collectionTicketZoneRecord.containsKey(_tmpKey_3)) {
            _collectionTicketZoneRecord.put(_tmpKey_3, ArrayList())
          }
          val _tmpKey_4: String = _stmt.getText(_columnIndexOfId)
          if (!_collectionTicketLocationRecord.containsKey(_tmpKey_4)) {
            _collectionTicketLocationRecord.put(_tmpKey_4, ArrayList())
          }
          val _tmpKey_5: String = _stmt.getText(_columnIndexOfId)
          if (!_collectionActivationRecord.containsKey(_tmpKey_5)) {
            _collectionActivationRecord.put(_tmpKey_5, ArrayList())
          }
          val _tmpKey_6: String = _stmt.getText(_columnIndexOfId)
          if (!_collectionTicketTransportRecord.containsKey(_tmpKey_6)) {
            _collectionTicketTransportRecord.put(_tmpKey_6, ArrayList())
          }
        }
        // The first pass has consumed every row, so the statement must be rewound here or the
        // second loop would see no rows and return an empty list.
        _stmt.reset()
        // These bulk fetches fill the buckets created above in place, so they must run after the
        // first pass and before the second, which only looks the buckets up.
        __fetchRelationshipPassengerRecordAsdkDsbNdaPersistencyEntityPassengerRecord(_connection,
            _collectionPassengerRecord)
        __fetchRelationshipAddOnRecordAsdkDsbNdaPersistencyPojoAddOnWithPassengers(_connection,
            _collectionAddOnRecord)
        __fetchRelationshipProductDescriptionRecordAsdkDsbNdaPersistencyEntityProductDescriptionRecord(_connection,
            _collectionProductDescriptionRecord)
        __fetchRelationshipTicketZoneRecordAsdkDsbNdaPersistencyEntityTicketZoneRecord(_connection,
            _collectionTicketZoneRecord)
        __fetchRelationshipTicketLocationRecordAsdkDsbNdaPersistencyEntityTicketLocationRecord(_connection,
            _collectionTicketLocationRecord)
        __fetchRelationshipActivationRecordAsdkDsbNdaPersistencyEntityActivationRecord(_connection,
            _collectionActivationRecord)
        __fetchRelationshipTicketTransportRecordAsdkDsbNdaPersistencyEntityTicketTransportRecord(_connection,
            _collectionTicketTransportRecord)
        // The result holds one item per ticket row, in the order the statement returns them; an
        // empty table yields an empty list, not null.
        val _result: ArrayList<TicketWithRelations> = ArrayList()
        while (_stmt.step()) {
          val _item: TicketWithRelations
          val _tmpTicketRecord: TicketRecord
          _tmpTicketRecord = TicketRecord()
          _tmpTicketRecord.setId(_stmt.getText(_columnIndexOfId))
          if (_stmt.isNull(_columnIndexOfDeliveryId)) {
            _tmpTicketRecord.deliveryId = null
          } else {
            _tmpTicketRecord.deliveryId = _stmt.getText(_columnIndexOfDeliveryId)
          }
          if (_stmt.isNull(_columnIndexOfCheckInId)) {
            _tmpTicketRecord.checkInId = null
          } else {
            _tmpTicketRecord.checkInId = _stmt.getText(_columnIndexOfCheckInId)
          }
          if (_stmt.isNull(_columnIndexOfOrderId)) {
            _tmpTicketRecord.orderId = null
          } else {
            _tmpTicketRecord.orderId = _stmt.getText(_columnIndexOfOrderId)
          }
          if (_stmt.isNull(_columnIndexOfBookingCode)) {
            _tmpTicketRecord.bookingCode = null
          } else {
            _tmpTicketRecord.bookingCode = _stmt.getText(_columnIndexOfBookingCode)
          }
          if (_stmt.isNull(_columnIndexOfInstallationId)) {
            _tmpTicketRecord.installationId = null
          } else {
            _tmpTicketRecord.installationId = _stmt.getText(_columnIndexOfInstallationId)
          }
          if (_stmt.isNull(_columnIndexOfTicketNumber)) {
            _tmpTicketRecord.ticketNumber = null
          } else {
            _tmpTicketRecord.ticketNumber = _stmt.getText(_columnIndexOfTicketNumber)
          }
          if (_stmt.isNull(_columnIndexOfMediaType)) {
            _tmpTicketRecord.mediaType = null
          } else {
            _tmpTicketRecord.mediaType = _stmt.getText(_columnIndexOfMediaType)
          }
          if (_stmt.isNull(_columnIndexOfBarcode)) {
            _tmpTicketRecord.barcode = null
          } else {
            // Barcode and customer photo are raw blobs, copied into the record without any
            // conversion.
            _tmpTicketRecord.barcode = _stmt.getBlob(_columnIndexOfBarcode)
          }
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmpTicketRecord.status = null
          } else {
            _tmpTicketRecord.status = _stmt.getText(_columnIndexOfStatus)
          }
          // A null date column passes null to the converter, so whether the field ends up null
          // depends on fromDateString's handling of null input.
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfDateOfSale)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfDateOfSale)
          }
          _tmpTicketRecord.dateOfSale = __dateConverter.fromDateString(_tmp)
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfVisitedDate)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfVisitedDate)
          }
          _tmpTicketRecord.visitedDate = __dateConverter.fromDateString(_tmp_1)
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfReceivedDate)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfReceivedDate)
          }
          _tmpTicketRecord.receivedDate = __dateConverter.fromDateString(_tmp_2)
          val _tmp_3: String?
          if (_stmt.isNull(_columnIndexOfLastestRefundDate)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfLastestRefundDate)
          }
          _tmpTicketRecord.lastestRefundDate = __dateConverter.fromDateString(_tmp_3)
          val _tmp_4: String?
          if (_stmt.isNull(_columnIndexOfLatestTransferDate)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfLatestTransferDate)
          }
          _tmpTicketRecord.latestTransferDate = __dateConverter.fromDateString(_tmp_4)
          if (_stmt.isNull(_columnIndexOfCommuterCardTransferCount)) {
            _tmpTicketRecord.commuterCardTransferCount = null
          } else {
            // Integer columns are read as Long and narrowed with toInt, so a stored value outside
            // the Int range wraps; for example 2147483648 becomes -2147483648.
            _tmpTicketRecord.commuterCardTransferCount =
                _stmt.getLong(_columnIndexOfCommuterCardTransferCount).toInt()
          }
          if (_stmt.isNull(_columnIndexOfRefundAmount)) {
            _tmpTicketRecord.refundAmount = null
          } else {
            _tmpTicketRecord.refundAmount = _stmt.getLong(_columnIndexOfRefundAmount).toInt()
          }
          if (_stmt.isNull(_columnIndexOfRefundCurrency)) {
            _tmpTicketRecord.refundCurrency = null
          } else {
            _tmpTicketRecord.refundCurrency = _stmt.getText(_columnIndexOfRefundCurrency)
          }
          val _tmp_5: String?
          if (_stmt.isNull(_columnIndexOfRefundDate)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfRefundDate)
          }
          _tmpTicketRecord.refundDate = __dateConverter.fromDateString(_tmp_5)
          if (_stmt.isNull(_columnIndexOfRefundBonus)) {
            _tmpTicketRecord.refundBonus = null
          } else {
            _tmpTicketRecord.refundBonus = _stmt.getLong(_columnIndexOfRefundBonus).toInt()
          }
          if (_stmt.isNull(_columnIndexOfControlDigits)) {
            _tmpTicketRecord.controlDigits = null
          } else {
            _tmpTicketRecord.controlDigits = _stmt.getLong(_columnIndexOfControlDigits).toInt()
          }
          if (_stmt.isNull(_columnIndexOfCustomerId)) {
            _tmpTicketRecord.customerId = null
          } else {
            _tmpTicketRecord.customerId = _stmt.getText(_columnIndexOfCustomerId)
          }
          // Stored as an integer, where 0 reads as false and any other value, such as 1 or -1,
          // reads as true; a null column stays null rather than becoming false.
          val _tmp_6: Number?
          if (_stmt.isNull(_columnIndexOfMultiPartsTicket)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getLong(_columnIndexOfMultiPartsTicket).toInt()
          }
          _tmpTicketRecord.multiPartsTicket = _tmp_6?.let { it.toInt() != 0 }
          if (_stmt.isNull(_columnIndexOfMaxActivations)) {
            _tmpTicketRecord.maxActivations = null
          } else {
            _tmpTicketRecord.maxActivations = _stmt.getLong(_columnIndexOfMaxActivations).toInt()
          }
          if (_stmt.isNull(_columnIndexOfBusinessDebtorNumber)) {
            _tmpTicketRecord.businessDebtorNumber = null
          } else {
            _tmpTicketRecord.businessDebtorNumber = _stmt.getText(_columnIndexOfBusinessDebtorNumber)
          }
          if (_stmt.isNull(_columnIndexOfBusinessDebtorName)) {
            _tmpTicketRecord.businessDebtorName = null
          } else {
            _tmpTicketRecord.businessDebtorName = _stmt.getText(_columnIndexOfBusinessDebtorName)
          }
          if (_stmt.isNull(_columnIndexOfBusinessNote)) {
            _tmpTicketRecord.businessNote = null
          } else {
            _tmpTicketRecord.businessNote = _stmt.getText(_columnIndexOfBusinessNote)
          }
          if (_stmt.isNull(_columnIndexOfReferenceCardNumber)) {
            _tmpTicketRecord.referenceCardNumber = null
          } else {
            _tmpTicketRecord.referenceCardNumber = _stmt.getText(_columnIndexOfReferenceCardNumber)
          }
          if (_stmt.isNull(_columnIndexOfCustomerName)) {
            _tmpTicketRecord.customerName = null
          } else {
            _tmpTicketRecord.customerName = _stmt.getText(_columnIndexOfCustomerName)
          }
          val _tmp_7: String?
          if (_stmt.isNull(_columnIndexOfCustomerBirthDay)) {
            _tmp_7 = null
          } else {
            _tmp_7 = _stmt.getText(_columnIndexOfCustomerBirthDay)
          }
          _tmpTicketRecord.customerBirthDay = __dateConverter.fromDateString(_tmp_7)
          if (_stmt.isNull(_columnIndexOfCustomerPhoto)) {
            _tmpTicketRecord.customerPhoto = null
          } else {
            _tmpTicketRecord.customerPhoto = _stmt.getBlob(_columnIndexOfCustomerPhoto)
          }
          if (_stmt.isNull(_columnIndexOfPrice)) {
            _tmpTicketRecord.price = null
          } else {
            _tmpTicketRecord.price = _stmt.getLong(_columnIndexOfPrice).toInt()
          }
          if (_stmt.isNull(_columnIndexOfBonus)) {
            _tmpTicketRecord.bonus = null
          } else {
            _tmpTicketRecord.bonus = _stmt.getLong(_columnIndexOfBonus).toInt()
          }
          if (_stmt.isNull(_columnIndexOfCurrency)) {
            _tmpTicketRecord.currency = null
          } else {
            _tmpTicketRecord.currency = _stmt.getText(_columnIndexOfCurrency)
          }
          if (_stmt.isNull(_columnIndexOfSearchProductCode)) {
            _tmpTicketRecord.searchProductCode = null
          } else {
            _tmpTicketRecord.searchProductCode = _stmt.getText(_columnIndexOfSearchProductCode)
          }
          if (_stmt.isNull(_columnIndexOfServicing)) {
            _tmpTicketRecord.servicing = null
          } else {
            _tmpTicketRecord.servicing = _stmt.getText(_columnIndexOfServicing)
          }
          if (_stmt.isNull(_columnIndexOfStamps)) {
            _tmpTicketRecord.stamps = null
          } else {
            _tmpTicketRecord.stamps = _stmt.getLong(_columnIndexOfStamps).toInt()
          }
          if (_stmt.isNull(_columnIndexOfLogo)) {
            _tmpTicketRecord.logo = null
          } else {
            _tmpTicketRecord.logo = _stmt.getText(_columnIndexOfLogo)
          }
          val _tmp_8: String?
          if (_stmt.isNull(_columnIndexOfValidFrom)) {
            _tmp_8 = null
          } else {
            _tmp_8 = _stmt.getText(_columnIndexOfValidFrom)
          }
          _tmpTicketRecord.validFrom = __dateConverter.fromDateString(_tmp_8)
          val _tmp_9: String?
          if (_stmt.isNull(_columnIndexOfValidTo)) {
            _tmp_9 = null
          } else {
            _tmp_9 = _stmt.getText(_columnIndexOfValidTo)
          }
          _tmpTicketRecord.validTo = __dateConverter.fromDateString(_tmp_9)
          val _tmp_10: String?
          if (_stmt.isNull(_columnIndexOfPrintedValidTo)) {
            _tmp_10 = null
          } else {
            _tmp_10 = _stmt.getText(_columnIndexOfPrintedValidTo)
          }
          _tmpTicketRecord.printedValidTo = __dateConverter.fromDateString(_tmp_10)
          val _tmp_11: String?
          if (_stmt.isNull(_columnIndexOfPrintedValidFrom)) {
            _tmp_11 = null
          } else {
            _tmp_11 = _stmt.getText(_columnIndexOfPrintedValidFrom)
          }
          _tmpTicketRecord.printedValidFrom = __dateConverter.fromDateString(_tmp_11)
          val _tmp_12: String?
          if (_stmt.isNull(_columnIndexOfRemarks)) {
            _tmp_12 = null
          } else {
            _tmp_12 = _stmt.getText(_columnIndexOfRemarks)
          }
          // Remarks are stored as a single text column and split into a list by the text array
          // converter; null goes to the converter as is.
          _tmpTicketRecord.remarks = __textArrayConverter.fromStringToList(_tmp_12)
          if (_stmt.isNull(_columnIndexOfZoneCount)) {
            _tmpTicketRecord.zoneCount = null
          } else {
            _tmpTicketRecord.zoneCount = _stmt.getLong(_columnIndexOfZoneCount).toInt()
          }
          if (_stmt.isNull(_columnIndexOfTrain)) {
            _tmpTicketRecord.train = null
          } else {
            _tmpTicketRecord.train = _stmt.getText(_columnIndexOfTrain)
          }
          if (_stmt.isNull(_columnIndexOfWagonNumber)) {
            _tmpTicketRecord.wagonNumber = null
          } else {
            _tmpTicketRecord.wagonNumber = _stmt.getLong(_columnIndexOfWagonNumber).toInt()
          }
          if (_stmt.isNull(_columnIndexOfOriginTransitArea)) {
            _tmpTicketRecord.originTransitArea = null
          } else {
            _tmpTicketRecord.originTransitArea = _stmt.getText(_columnIndexOfOriginTransitArea)
          }
          if (_stmt.isNull(_columnIndexOfDestinationTransitArea)) {
            _tmpTicketRecord.destinationTransitArea = null
          } else {
            _tmpTicketRecord.destinationTransitArea =
                _stmt.getText(_columnIndexOfDestinationTransitArea)
          }
          val _tmp_13: String?
          if (_stmt.isNull(_columnIndexOfSeatNumbers)) {
            _tmp_13 = null
          } else {
            _tmp_13 = _stmt.getText(_columnIndexOfSeatNumbers)
          }
          // Seat numbers use a separate array converter from remarks, so the two columns are
          // encoded differently and their converters are not interchangeable.
          _tmpTicketRecord.seatNumbers = __arrayConverter.fromString(_tmp_13)
          if (_stmt.isNull(_columnIndexOfPrintedOrigin)) {
            _tmpTicketRecord.printedOrigin = null
          } else {
            _tmpTicketRecord.printedOrigin = _stmt.getText(_columnIndexOfPrintedOrigin)
          }
          if (_stmt.isNull(_columnIndexOfPrintedDestination)) {
            _tmpTicketRecord.printedDestination = null
          } else {
            _tmpTicketRecord.printedDestination = _stmt.getText(_columnIndexOfPrintedDestination)
          }
          if (_stmt.isNull(_columnIndexOfJourneyContext)) {
            _tmpTicketRecord.journeyContext = null
          } else {
            _tmpTicketRecord.journeyContext = _stmt.getText(_columnIndexOfJourneyContext)
          }
          // An embedded location is left null when all of its columns are null
          val _tmpOrigin: TicketLocationRecord?
          if (_stmt.isNull(_columnIndexOfIdJourneyRecon) &&
              _stmt.isNull(_columnIndexOfTicketRecordIdJourneyRecon) &&
              _stmt.isNull(_columnIndexOfLocationIdJourneyRecon) &&
              _stmt.isNull(_columnIndexOfNameJourneyRecon) &&
              _stmt.isNull(_columnIndexOfLatitudeJourneyRecon) &&
              _stmt.isNull(_columnIndexOfLongitudeJourneyRecon) &&
              _stmt.isNull(_columnIndexOfZoneNumberJourneyRecon) &&
              _stmt.isNull(_columnIndexOfZoneCodeJourneyRecon) &&
              _stmt.isNull(_columnIndexOfZoneNameJourneyRecon)) {
            _tmpOrigin = null
          } else {
            _tmpOrigin = TicketLocationRecord()
            // The id is read without a null check, unlike the other fields; this branch runs
            // whenever any origin column is set, including when only the id is null.
            _tmpOrigin.id = _stmt.getText(_columnIndexOfIdJourneyRecon)
            if (_stmt.isNull(_columnIndexOfTicketRecordIdJourneyRecon)) {
              _tmpOrigin.ticketRecordId = null
            } else {
              _tmpOrigin.ticketRecordId = _stmt.getText(_columnIndexOfTicketRecordIdJourneyRecon)
            }
            if (_stmt.isNull(_columnIndexOfLocationIdJourneyRecon)) {
              _tmpOrigin.locationId = null
            } else {
              _tmpOrigin.locationId = _stmt.getText(_columnIndexOfLocationIdJourneyRecon)
            }
            if (_stmt.isNull(_columnIndexOfNameJourneyRecon)) {
              _tmpOrigin.name = null
            } else {
              _tmpOrigin.name = _stmt.getText(_columnIndexOfNameJourneyRecon)
            }
            if (_stmt.isNull(_columnIndexOfLatitudeJourneyRecon)) {
              _tmpOrigin.latitude = null
            } else {
              _tmpOrigin.latitude = _stmt.getText(_columnIndexOfLatitudeJourneyRecon)
            }
            if (_stmt.isNull(_columnIndexOfLongitudeJourneyRecon)) {
              _tmpOrigin.longitude = null
            } else {
              _tmpOrigin.longitude = _stmt.getText(_columnIndexOfLongitudeJourneyRecon)
            }
            if (_stmt.isNull(_columnIndexOfZoneNumberJourneyRecon)) {
              _tmpOrigin.zoneNumber = null
            } else {
              _tmpOrigin.zoneNumber = _stmt.getText(_columnIndexOfZoneNumberJourneyRecon)
            }
            if (_stmt.isNull(_columnIndexOfZoneCodeJourneyRecon)) {
              _tmpOrigin.zoneCode = null
            } else {
              _tmpOrigin.zoneCode = _stmt.getText(_columnIndexOfZoneCodeJourneyRecon)
            }
            if (_stmt.isNull(_columnIndexOfZoneNameJourneyRecon)) {
              _tmpOrigin.zoneName = null
            } else {
              _tmpOrigin.zoneName = _stmt.getText(_columnIndexOfZoneNameJourneyRecon)
            }
          }
          // Destination follows the same all-null rule as origin, using the nine destination
          // columns.
          val _tmpDestination: TicketLocationRecord?
          if (_stmt.isNull(_columnIndexOfIdJourneyRecon_1) &&
              _stmt.isNull(_columnIndexOfTicketRecordIdJourneyRecon_1) &&
              _stmt.isNull(_columnIndexOfLocationIdJourneyRecon_1) &&
              _stmt.isNull(_columnIndexOfNameJourneyRecon_1) &&
              _stmt.isNull(_columnIndexOfLatitudeJourneyRecon_1) &&
              _stmt.isNull(_columnIndexOfLongitudeJourneyRecon_1) &&
              _stmt.isNull(_columnIndexOfZoneNumberJourneyRecon_1) &&
              _stmt.isNull(_columnIndexOfZoneCodeJourneyRecon_1) &&
              _stmt.isNull(_columnIndexOfZoneNameJourneyRecon_1)) {
            _tmpDestination = null
          } else {
            _tmpDestination = TicketLocationRecord()
            // As with origin, the destination id is read without a null check.
            _tmpDestination.id = _stmt.getText(_columnIndexOfIdJourneyRecon_1)
            if (_stmt.isNull(_columnIndexOfTicketRecordIdJourneyRecon_1)) {
              _tmpDestination.ticketRecordId = null
            } else {
              _tmpDestination.ticketRecordId = _stmt.getText(_columnIndexOfTicketRecordIdJourneyRecon_1)
            }
            if (_stmt.isNull(_columnIndexOfLocationIdJourneyRecon_1)) {
              _tmpDestination.locationId = null
            } else {
              _tmpDestination.locationId = _stmt.getText(_columnIndexOfLocationIdJourneyRecon_1)
            }
            if (_stmt.isNull(_columnIndexOfNameJourneyRecon_1)) {
              _tmpDestination.name = null
            } else {
              _tmpDestination.name = _stmt.getText(_columnIndexOfNameJourneyRecon_1)
            }
            if (_stmt.isNull(_columnIndexOfLatitudeJourneyRecon_1)) {
              _tmpDestination.latitude = null
            } else {
              _tmpDestination.latitude = _stmt.getText(_columnIndexOfLatitudeJourneyRecon_1)
            }
            if (_stmt.isNull(_columnIndexOfLongitudeJourneyRecon_1)) {
              _tmpDestination.longitude = null
            } else {
              _tmpDestination.longitude = _stmt.getText(_columnIndexOfLongitudeJourneyRecon_1)
            }
            if (_stmt.isNull(_columnIndexOfZoneNumberJourneyRecon_1)) {
              _tmpDestination.zoneNumber = null
            } else {
              _tmpDestination.zoneNumber = _stmt.getText(_columnIndexOfZoneNumberJourneyRecon_1)
            }
            if (_stmt.isNull(_columnIndexOfZoneCodeJourneyRecon_1)) {
              _tmpDestination.zoneCode = null
            } else {
              _tmpDestination.zoneCode = _stmt.getText(_columnIndexOfZoneCodeJourneyRecon_1)
            }
            if (_stmt.isNull(_columnIndexOfZoneNameJourneyRecon_1)) {
              _tmpDestination.zoneName = null
            } else {
              _tmpDestination.zoneName = _stmt.getText(_columnIndexOfZoneNameJourneyRecon_1)
            }
          }
          // Origin and destination come from columns of the ticket row itself, not from the
          // bulk-fetched location lists; the via list is filled separately from the location
          // buckets.
          _tmpTicketRecord.origin = _tmpOrigin
          _tmpTicketRecord.destination = _tmpDestination
          // The lookup keys come from the same id column used to create the buckets, so every
          // ticket row finds its own list, empty when nothing was fetched for it.
          val _tmpTicketPassengerRecordCollection: MutableList<PassengerRecord> =
              CoroutineUtils.getValue(_stmt.getText(_columnIndexOfId), _collectionPassengerRecord)
          val _tmpAddOnsWithPassengersRecordCollection: MutableList<AddOnWithPassengers> =
              CoroutineUtils.getValue(_stmt.getText(_columnIndexOfId), _collectionAddOnRecord)
          val _tmpProductDescriptionRecordCollection: MutableList<ProductDescriptionRecord> =
              CoroutineUtils.getValue(_stmt.getText(_columnIndexOfId), _collectionProductDescriptionRecord)
          val _tmpTicketZoneRecordsCollection: MutableList<TicketZoneRecord> =
              CoroutineUtils.getValue(_stmt.getText(_columnIndexOfId), _collectionTicketZoneRecord)
          val _tmpViaCollection: MutableList<TicketLocationRecord> =
              CoroutineUtils.getValue(_stmt.getText(_columnIndexOfId), _collectionTicketLocationRecord)
          val _tmpActivationRecordCollection: MutableList<ActivationRecord> =
              CoroutineUtils.getValue(_stmt.getText(_columnIndexOfId), _collectionActivationRecord)
          val _tmpTransportRecordCollection: MutableList<TicketTransportRecord> =
              CoroutineUtils.getValue(_stmt.getText(_columnIndexOfId), _collectionTicketTransportRecord)
          _item = TicketWithRelations()
          _item.ticketRecord = _tmpTicketRecord
          _item.ticketPassengerRecord = _tmpTicketPassengerRecordCollection
          _item.addOnsWithPassengersRecord = _tmpAddOnsWithPassengersRecordCollection
          _item.productDescriptionRecord = _tmpProductDescriptionRecordCollection
          _item.ticketZoneRecords = _tmpTicketZoneRecordsCollection
          _item.via = _tmpViaCollection
          _item.activationRecord = _tmpActivationRecordCollection
          _item.transportRecord = _tmpTransportRecordCollection
          _result.add(_item)
        }
        return@performBlocking _result
      } finally {
        _stmt.close()
      }
    }
  }
}
