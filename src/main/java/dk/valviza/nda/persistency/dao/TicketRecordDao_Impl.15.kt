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
import java.util.Date
import unnamed.ArrayMap
import unnamed.RoomDatabase
import unnamed.StatementCursor
import unnamed.getColumnIndex
import unnamed.getMapValue
import unnamed.performSuspending

class TicketRecordDao_Impl(
  __db: RoomDatabase,
) : TicketRecordDao {
  /**
   * All queries and relation fetches in this class run through this database.
   */
  private val __db: RoomDatabase = __db

  /**
   * A single converter instance is shared by every date column read in this class.
   */
  private val __dateConverter: DateConverter = DateConverter()

  /**
   * Used only for the remarks column.
   */
  private val __textArrayConverter: TextArrayConverter = TextArrayConverter()

  /**
   * Used only for the seatNumbers column.
   */
  private val __arrayConverter: ArrayConverter = ArrayConverter()

  // Reads one ticket with its relations by delivery id. The related rows are first loaded
  // into maps keyed by the ticket id, then the ticket row is read again and assembled.
  override suspend fun getTicketByDeliveryId(id: String): TicketWithRelations? {
    val _sql: String = "SELECT * FROM TicketRecord WHERE deliveryId = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: StatementCursor = _connection.prepare(_sql)
      try {
        // Placeholder positions are 1-based, so the single ? is bound at index 1.
        var _argIndex: Int = 1
        _stmt.bindString(_argIndex, id)
        // Column positions are looked up once by name and reused on both passes. This keeps the
        // reads independent of how SELECT * orders the columns.
        val _columnIndexOfId: Int = getColumnIndex(_stmt, "id")
        val _columnIndexOfDeliveryId: Int = getColumnIndex(_stmt, "deliveryId")
        val _columnIndexOfCheckInId: Int = getColumnIndex(_stmt, "checkInId")
        val _columnIndexOfOrderId: Int = getColumnIndex(_stmt, "orderId")
        val _columnIndexOfBookingCode: Int = getColumnIndex(_stmt, "bookingCode")
        val _columnIndexOfInstallationId: Int = getColumnIndex(_stmt, "installationId")
        val _columnIndexOfTicketNumber: Int = getColumnIndex(_stmt, "ticketNumber")
        val _columnIndexOfMediaType: Int = getColumnIndex(_stmt, "mediaType")
        val _columnIndexOfBarcode: Int = getColumnIndex(_stmt, "barcode")
        val _columnIndexOfStatus: Int = getColumnIndex(_stmt, "status")
        val _columnIndexOfDateOfSale: Int = getColumnIndex(_stmt, "dateOfSale")
        val _columnIndexOfVisitedDate: Int = getColumnIndex(_stmt, "visitedDate")
        val _columnIndexOfReceivedDate: Int = getColumnIndex(_stmt, "receivedDate")
        val _columnIndexOfLastestRefundDate: Int = getColumnIndex(_stmt, "lastestRefundDate")
        val _columnIndexOfLatestTransferDate: Int = getColumnIndex(_stmt, "latestTransferDate")
        val _columnIndexOfCommuterCardTransferCount: Int = getColumnIndex(_stmt,
            "commuterCardTransferCount")
        val _columnIndexOfRefundAmount: Int = getColumnIndex(_stmt, "refundAmount")
        val _columnIndexOfRefundCurrency: Int = getColumnIndex(_stmt, "refundCurrency")
        val _columnIndexOfRefundDate: Int = getColumnIndex(_stmt, "refundDate")
        val _columnIndexOfRefundBonus: Int = getColumnIndex(_stmt, "refundBonus")
        val _columnIndexOfControlDigits: Int = getColumnIndex(_stmt, "controlDigits")
        val _columnIndexOfCustomerId: Int = getColumnIndex(_stmt, "customerId")
        val _columnIndexOfMultiPartsTicket: Int = getColumnIndex(_stmt, "multiPartsTicket")
        val _columnIndexOfMaxActivations: Int = getColumnIndex(_stmt, "maxActivations")
        val _columnIndexOfBusinessDebtorNumber: Int = getColumnIndex(_stmt, "businessDebtorNumber")
        val _columnIndexOfBusinessDebtorName: Int = getColumnIndex(_stmt, "businessDebtorName")
        val _columnIndexOfBusinessNote: Int = getColumnIndex(_stmt, "businessNote")
        val _columnIndexOfReferenceCardNumber: Int = getColumnIndex(_stmt, "referenceCardNumber")
        val _columnIndexOfCustomerName: Int = getColumnIndex(_stmt, "customerName")
        val _columnIndexOfCustomerBirthDay: Int = getColumnIndex(_stmt, "customerBirthDay")
        val _columnIndexOfCustomerPhoto: Int = getColumnIndex(_stmt, "customerPhoto")
        val _columnIndexOfPrice: Int = getColumnIndex(_stmt, "price")
        val _columnIndexOfBonus: Int = getColumnIndex(_stmt, "bonus")
        val _columnIndexOfCurrency: Int = getColumnIndex(_stmt, "currency")
        val _columnIndexOfSearchProductCode: Int = getColumnIndex(_stmt, "searchProductCode")
        val _columnIndexOfServicing: Int = getColumnIndex(_stmt, "servicing")
        val _columnIndexOfStamps: Int = getColumnIndex(_stmt, "stamps")
        val _columnIndexOfLogo: Int = getColumnIndex(_stmt, "logo")
        val _columnIndexOfValidFrom: Int = getColumnIndex(_stmt, "validFrom")
        val _columnIndexOfValidTo: Int = getColumnIndex(_stmt, "validTo")
        val _columnIndexOfPrintedValidTo: Int = getColumnIndex(_stmt, "printedValidTo")
        val _columnIndexOfPrintedValidFrom: Int = getColumnIndex(_stmt, "printedValidFrom")
        val _columnIndexOfRemarks: Int = getColumnIndex(_stmt, "remarks")
        val _columnIndexOfZoneCount: Int = getColumnIndex(_stmt, "zoneCount")
        val _columnIndexOfTrain: Int = getColumnIndex(_stmt, "train")
        val _columnIndexOfWagonNumber: Int = getColumnIndex(_stmt, "wagonNumber")
        val _columnIndexOfOriginTransitArea: Int = getColumnIndex(_stmt, "originTransitArea")
        val _columnIndexOfDestinationTransitArea: Int = getColumnIndex(_stmt,
            "destinationTransitArea")
        val _columnIndexOfSeatNumbers: Int = getColumnIndex(_stmt, "seatNumbers")
        val _columnIndexOfPrintedOrigin: Int = getColumnIndex(_stmt, "printedOrigin")
        val _columnIndexOfPrintedDestination: Int = getColumnIndex(_stmt, "printedDestination")
        // The column is named journey_recon_context, not journeyContext. The value is stored on
        // the journeyContext property further down.
        val _columnIndexOfJourneyContext: Int = getColumnIndex(_stmt, "journey_recon_context")
        // The origin_ and destination_ prefixed columns hold two TicketLocationRecord values
        // embedded in the ticket row itself. They are separate from the via list, which is fetched
        // as a relation.
        val _columnIndexOfOriginId: Int = getColumnIndex(_stmt, "origin_id")
        val _columnIndexOfOriginTicketRecordId: Int = getColumnIndex(_stmt, "origin_ticketRecordId")
        val _columnIndexOfOriginLocationId: Int = getColumnIndex(_stmt, "origin_locationId")
        val _columnIndexOfOriginName: Int = getColumnIndex(_stmt, "origin_name")
        val _columnIndexOfOriginLatitude: Int = getColumnIndex(_stmt, "origin_latitude")
        val _columnIndexOfOriginLongitude: Int = getColumnIndex(_stmt, "origin_longitude")
        val _columnIndexOfOriginZoneNumber: Int = getColumnIndex(_stmt, "origin_zoneNumber")
        val _columnIndexOfOriginZoneCode: Int = getColumnIndex(_stmt, "origin_zoneCode")
        val _columnIndexOfOriginZoneName: Int = getColumnIndex(_stmt, "origin_zoneName")
        val _columnIndexOfDestinationId: Int = getColumnIndex(_stmt, "destination_id")
        val _columnIndexOfDestinationTicketRecordId: Int = getColumnIndex(_stmt,
            "destination_ticketRecordId")
        val _columnIndexOfDestinationLocationId: Int = getColumnIndex(_stmt,
            "destination_locationId")
        val _columnIndexOfDestinationName: Int = getColumnIndex(_stmt, "destination_name")
        val _columnIndexOfDestinationLatitude: Int = getColumnIndex(_stmt, "destination_latitude")
        val _columnIndexOfDestinationLongitude: Int = getColumnIndex(_stmt, "destination_longitude")
        val _columnIndexOfDestinationZoneNumber: Int = getColumnIndex(_stmt,
            "destination_zoneNumber")
        val _columnIndexOfDestinationZoneCode: Int = getColumnIndex(_stmt, "destination_zoneCode")
        val _columnIndexOfDestinationZoneName: Int = getColumnIndex(_stmt, "destination_zoneName")
        val _collectionTicketPassengerRecord: ArrayMap<String, ArrayList<PassengerRecord>> =
            ArrayMap<String, ArrayList<PassengerRecord>>()
        val _collectionAddOnsWithPassengersRecord: ArrayMap<String,
            ArrayList<AddOnWithPassengers>> = ArrayMap<String,
            ArrayList<AddOnWithPassengers>>()
        val _collectionProductDescriptionRecord: ArrayMap<String,
            ArrayList<ProductDescriptionRecord>> = ArrayMap<String,
            ArrayList<ProductDescriptionRecord>>()
        val _collectionTicketZoneRecords: ArrayMap<String, ArrayList<TicketZoneRecord>> =
            ArrayMap<String, ArrayList<TicketZoneRecord>>()
        val _collectionVia: ArrayMap<String, ArrayList<TicketLocationRecord>> =
            ArrayMap<String, ArrayList<TicketLocationRecord>>()
        val _collectionActivationRecord: ArrayMap<String, ArrayList<ActivationRecord>> =
            ArrayMap<String, ArrayList<ActivationRecord>>()
        val _collectionTransportRecord: ArrayMap<String, ArrayList<TicketTransportRecord>> =
            ArrayMap<String, ArrayList<TicketTransportRecord>>()
        // First pass: every matching row's id is added as a key, with an empty list, to each of
        // the seven relation maps. This gives each fetch below the full set of parent ids to load
        // for. It also means a ticket with no related rows of some kind already has an entry. If
        // deliveryId matches several rows, related rows are loaded for all of them, even though
        // only the first ticket is returned.
        while (_stmt.step()) {
          val _tmpKey: String
          _tmpKey = _stmt.getText(_columnIndexOfId)
          // The containsKey check keeps the first list for an id. A repeated id therefore does not
          // replace a list that is already there.
          if (!_collectionTicketPassengerRecord.containsKey(_tmpKey)) {
            _collectionTicketPassengerRecord.put(_tmpKey, arrayListOf())
          }
          val _tmpKey_1: String
          _tmpKey_1 = _stmt.getText(_columnIndexOfId)
          if (!_collectionAddOnsWithPassengersRecord.containsKey(_tmpKey_1)) {
            _collectionAddOnsWithPassengersRecord.put(_tmpKey_1, arrayListOf())
          }
          val _tmpKey_2: String
          _tmpKey_2 = _stmt.getText(_columnIndexOfId)
          if (!_collectionProductDescriptionRecord.containsKey(_tmpKey_2)) {
            _collectionProductDescriptionRecord.put(_tmpKey_2, arrayListOf())
          }
          val _tmpKey_3: String
          _tmpKey_3 = _stmt.getText(_columnIndexOfId)
          if (!_collectionTicketZoneRecords.containsKey(_tmpKey_3)) {
            _collectionTicketZoneRecords.put(_tmpKey_3, arrayListOf())
          }
          val _tmpKey_4: String
          _tmpKey_4 = _stmt.getText(_columnIndexOfId)
          if (!_collectionVia.containsKey(_tmpKey_4)) {
            _collectionVia.put(_tmpKey_4, arrayListOf())
          }
          val _tmpKey_5: String
          _tmpKey_5 = _stmt.getText(_columnIndexOfId)
          if (!_collectionActivationRecord.containsKey(_tmpKey_5)) {
            _collectionActivationRecord.put(_tmpKey_5, arrayListOf())
          }
          val _tmpKey_6: String
          _tmpKey_6 = _stmt.getText(_columnIndexOfId)
          if (!_collectionTransportRecord.containsKey(_tmpKey_6)) {
            _collectionTransportRecord.put(_tmpKey_6, arrayListOf())
          }
        }
        // Rewinds the cursor so the same query can be stepped again from its first row. The value
        // bound to the placeholder is kept across the reset, so there is no need to rebind it.
        // Without this rewind, the step below would start after the last row and always yield
        // null.
        _stmt.reset()
        // The related rows must be fetched before the second pass, because the lists attached to
        // the result come from these maps. The fetches share this connection and run while the
        // statement is still open.
        __fetchRelationshipPassengerRecordAsdkDsbNdaPersistencyEntityPassengerRecord(_connection,
            _collectionTicketPassengerRecord)
        __fetchRelationshipAddOnRecordAsdkDsbNdaPersistencyPojoAddOnWithPassengers(_connection,
            _collectionAddOnsWithPassengersRecord)
        __fetchRelationshipProductDescriptionRecordAsdkDsbNdaPersistencyEntityProductDescriptionRecord(_connection,
            _collectionProductDescriptionRecord)
        __fetchRelationshipTicketZoneRecordAsdkDsbNdaPersistencyEntityTicketZoneRecord(_connection,
            _collectionTicketZoneRecords)
        __fetchRelationshipTicketLocationRecordAsdkDsbNdaPersistencyEntityTicketLocationRecord(_connection,
            _collectionVia)
        __fetchRelationshipActivationRecordAsdkDsbNdaPersistencyEntityActivationRecord(_connection,
            _collectionActivationRecord)
        __fetchRelationshipTicketTransportRecordAsdkDsbNdaPersistencyEntityTicketTransportRecord(_connection,
            _collectionTransportRecord)
        val _result: TicketWithRelations?
        if (_stmt.step()) {
          val _tmpOrigin: TicketLocationRecord?
          if (_stmt.isNull(_columnIndexOfOriginId) && _stmt.isNull(_columnIndexOfOriginTicketRecordId) &&
              _stmt.isNull(_columnIndexOfOriginLocationId) && _stmt.isNull(_columnIndexOfOriginName)
              && _stmt.isNull(_columnIndexOfOriginLatitude) &&
              _stmt.isNull(_columnIndexOfOriginLongitude) && _stmt.isNull(_columnIndexOfOriginZoneNumber)
              && _stmt.isNull(_columnIndexOfOriginZoneCode) &&
              _stmt.isNull(_columnIndexOfOriginZoneName)) {
            _tmpOrigin = null
          } else {
            val _tmpId_1: String
            // origin_id is read without a null check. The all-NULL test above only rules out the
            // case where every origin column is NULL, not this one alone.
            _tmpId_1 = _stmt.getText(_columnIndexOfOriginId)
            val _tmpTicketRecordId: String?
            if (_stmt.isNull(_columnIndexOfOriginTicketRecordId)) {
              _tmpTicketRecordId = null
            } else {
              _tmpTicketRecordId = _stmt.getText(_columnIndexOfOriginTicketRecordId)
            }
            val _tmpLocationId: String?
            if (_stmt.isNull(_columnIndexOfOriginLocationId)) {
              _tmpLocationId = null
            } else {
              _tmpLocationId = _stmt.getText(_columnIndexOfOriginLocationId)
            }
            val _tmpName: String?
            if (_stmt.isNull(_columnIndexOfOriginName)) {
              _tmpName = null
            } else {
              _tmpName = _stmt.getText(_columnIndexOfOriginName)
            }
            val _tmpLatitude: String?
            if (_stmt.isNull(_columnIndexOfOriginLatitude)) {
              _tmpLatitude = null
            } else {
              _tmpLatitude = _stmt.getText(_columnIndexOfOriginLatitude)
            }
            val _tmpLongitude: String?
            if (_stmt.isNull(_columnIndexOfOriginLongitude)) {
              _tmpLongitude = null
            } else {
              _tmpLongitude = _stmt.getText(_columnIndexOfOriginLongitude)
            }
            val _tmpZoneNumber: String?
            if (_stmt.isNull(_columnIndexOfOriginZoneNumber)) {
              _tmpZoneNumber = null
            } else {
              _tmpZoneNumber = _stmt.getText(_columnIndexOfOriginZoneNumber)
            }
            val _tmpZoneCode: String?
            if (_stmt.isNull(_columnIndexOfOriginZoneCode)) {
              _tmpZoneCode = null
            } else {
              _tmpZoneCode = _stmt.getText(_columnIndexOfOriginZoneCode)
            }
            val _tmpZoneName: String?
            if (_stmt.isNull(_columnIndexOfOriginZoneName)) {
              _tmpZoneName = null
            } else {
              _tmpZoneName = _stmt.getText(_columnIndexOfOriginZoneName)
            }
            _tmpOrigin = TicketLocationRecord()
            _tmpOrigin.id = _tmpId_1
            _tmpOrigin.ticketRecordId = _tmpTicketRecordId
            _tmpOrigin.locationId = _tmpLocationId
            _tmpOrigin.name = _tmpName
            _tmpOrigin.latitude = _tmpLatitude
            _tmpOrigin.longitude = _tmpLongitude
            _tmpOrigin.zoneNumber = _tmpZoneNumber
            _tmpOrigin.zoneCode = _tmpZoneCode
            _tmpOrigin.zoneName = _tmpZoneName
          }
          val _tmpDestination: TicketLocationRecord?
          if (_stmt.isNull(_columnIndexOfDestinationId) && _stmt.isNull(_columnIndexOfDestinationTicketRecordId)
              && _stmt.isNull(_columnIndexOfDestinationLocationId) &&
              _stmt.isNull(_columnIndexOfDestinationName) && _stmt.isNull(_columnIndexOfDestinationLatitude)
              && _stmt.isNull(_columnIndexOfDestinationLongitude) &&
              _stmt.isNull(_columnIndexOfDestinationZoneNumber) &&
              _stmt.isNull(_columnIndexOfDestinationZoneCode) &&
              _stmt.isNull(_columnIndexOfDestinationZoneName)) {
            _tmpDestination = null
          } else {
            val _tmpId_2: String
            // destination_id is read without its own null check, just like origin_id.
            _tmpId_2 = _stmt.getText(_columnIndexOfDestinationId)
            val _tmpTicketRecordId_1: String?
            if (_stmt.isNull(_columnIndexOfDestinationTicketRecordId)) {
              _tmpTicketRecordId_1 = null
            } else {
              _tmpTicketRecordId_1 = _stmt.getText(_columnIndexOfDestinationTicketRecordId)
            }
            val _tmpLocationId_1: String?
            if (_stmt.isNull(_columnIndexOfDestinationLocationId)) {
              _tmpLocationId_1 = null
            } else {
              _tmpLocationId_1 = _stmt.getText(_columnIndexOfDestinationLocationId)
            }
            val _tmpName_1: String?
            if (_stmt.isNull(_columnIndexOfDestinationName)) {
              _tmpName_1 = null
            } else {
              _tmpName_1 = _stmt.getText(_columnIndexOfDestinationName)
            }
            val _tmpLatitude_1: String?
            if (_stmt.isNull(_columnIndexOfDestinationLatitude)) {
              _tmpLatitude_1 = null
            } else {
              _tmpLatitude_1 = _stmt.getText(_columnIndexOfDestinationLatitude)
            }
            val _tmpLongitude_1: String?
            if (_stmt.isNull(_columnIndexOfDestinationLongitude)) {
              _tmpLongitude_1 = null
            } else {
              _tmpLongitude_1 = _stmt.getText(_columnIndexOfDestinationLongitude)
            }
            val _tmpZoneNumber_1: String?
            if (_stmt.isNull(_columnIndexOfDestinationZoneNumber)) {
              _tmpZoneNumber_1 = null
            } else {
              _tmpZoneNumber_1 = _stmt.getText(_columnIndexOfDestinationZoneNumber)
            }
            val _tmpZoneCode_1: String?
            if (_stmt.isNull(_columnIndexOfDestinationZoneCode)) {
              _tmpZoneCode_1 = null
            } else {
              _tmpZoneCode_1 = _stmt.getText(_columnIndexOfDestinationZoneCode)
            }
            val _tmpZoneName_1: String?
            if (_stmt.isNull(_columnIndexOfDestinationZoneName)) {
              _tmpZoneName_1 = null
            } else {
              _tmpZoneName_1 = _stmt.getText(_columnIndexOfDestinationZoneName)
            }
            _tmpDestination = TicketLocationRecord()
            _tmpDestination.id = _tmpId_2
            _tmpDestination.ticketRecordId = _tmpTicketRecordId_1
            _tmpDestination.locationId = _tmpLocationId_1
            _tmpDestination.name = _tmpName_1
            _tmpDestination.latitude = _tmpLatitude_1
            _tmpDestination.longitude = _tmpLongitude_1
            _tmpDestination.zoneNumber = _tmpZoneNumber_1
            _tmpDestination.zoneCode = _tmpZoneCode_1
            _tmpDestination.zoneName = _tmpZoneName_1
          }
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpDeliveryId: String?
          if (_stmt.isNull(_columnIndexOfDeliveryId)) {
            _tmpDeliveryId = null
          } else {
            _tmpDeliveryId = _stmt.getText(_columnIndexOfDeliveryId)
          }
          val _tmpCheckInId: String?
          if (_stmt.isNull(_columnIndexOfCheckInId)) {
            _tmpCheckInId = null
          } else {
            _tmpCheckInId = _stmt.getText(_columnIndexOfCheckInId)
          }
          val _tmpOrderId: String?
          if (_stmt.isNull(_columnIndexOfOrderId)) {
            _tmpOrderId = null
          } else {
            _tmpOrderId = _stmt.getText(_columnIndexOfOrderId)
          }
          val _tmpBookingCode: String?
          if (_stmt.isNull(_columnIndexOfBookingCode)) {
            _tmpBookingCode = null
          } else {
            _tmpBookingCode = _stmt.getText(_columnIndexOfBookingCode)
          }
          val _tmpInstallationId: String?
          if (_stmt.isNull(_columnIndexOfInstallationId)) {
            _tmpInstallationId = null
          } else {
            _tmpInstallationId = _stmt.getText(_columnIndexOfInstallationId)
          }
          val _tmpTicketNumber: String?
          if (_stmt.isNull(_columnIndexOfTicketNumber)) {
            _tmpTicketNumber = null
          } else {
            _tmpTicketNumber = _stmt.getText(_columnIndexOfTicketNumber)
          }
          val _tmpMediaType: String?
          if (_stmt.isNull(_columnIndexOfMediaType)) {
            _tmpMediaType = null
          } else {
            _tmpMediaType = _stmt.getText(_columnIndexOfMediaType)
          }
          val _tmpBarcode: ByteArray?
          if (_stmt.isNull(_columnIndexOfBarcode)) {
            _tmpBarcode = null
          } else {
            // Blob columns are read as raw bytes with no conversion. NULL gives a null array
            // rather than an empty one.
            _tmpBarcode = _stmt.getBlob(_columnIndexOfBarcode)
          }
          val _tmpStatus: String?
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmpStatus = null
          } else {
            _tmpStatus = _stmt.getText(_columnIndexOfStatus)
          }
          val _tmp_dateOfSale: String?
          if (_stmt.isNull(_columnIndexOfDateOfSale)) {
            _tmp_dateOfSale = null
          } else {
            _tmp_dateOfSale = _stmt.getText(_columnIndexOfDateOfSale)
          }
          // A NULL column is passed on to the converter as null rather than skipped. What comes
          // back for null is decided by the converter. The same pattern is used for every date
          // column below.
          val _tmpDateOfSale: Date? = __dateConverter.fromDateString(_tmp_dateOfSale)
          val _tmp_visitedDate: String?
          if (_stmt.isNull(_columnIndexOfVisitedDate)) {
            _tmp_visitedDate = null
          } else {
            _tmp_visitedDate = _stmt.getText(_columnIndexOfVisitedDate)
          }
          val _tmpVisitedDate: Date? = __dateConverter.fromDateString(_tmp_visitedDate)
          val _tmp_receivedDate: String?
          if (_stmt.isNull(_columnIndexOfReceivedDate)) {
            _tmp_receivedDate = null
          } else {
            _tmp_receivedDate = _stmt.getText(_columnIndexOfReceivedDate)
          }
          val _tmpReceivedDate: Date? = __dateConverter.fromDateString(_tmp_receivedDate)
          val _tmp_lastestRefundDate: String?
          if (_stmt.isNull(_columnIndexOfLastestRefundDate)) {
            _tmp_lastestRefundDate = null
          } else {
            _tmp_lastestRefundDate = _stmt.getText(_columnIndexOfLastestRefundDate)
          }
          val _tmpLastestRefundDate: Date? = __dateConverter.fromDateString(_tmp_lastestRefundDate)
          val _tmp_latestTransferDate: String?
          if (_stmt.isNull(_columnIndexOfLatestTransferDate)) {
            _tmp_latestTransferDate = null
          } else {
            _tmp_latestTransferDate = _stmt.getText(_columnIndexOfLatestTransferDate)
          }
          val _tmpLatestTransferDate: Date? = __dateConverter.fromDateString(_tmp_latestTransferDate)
          val _tmpCommuterCardTransferCount: Int?
          if (_stmt.isNull(_columnIndexOfCommuterCardTransferCount)) {
            _tmpCommuterCardTransferCount = null
          } else {
            // The stored integer is read as a Long and narrowed with toInt. That keeps only the
            // low 32 bits, so for example 2147483648 becomes -2147483648. All Int columns in this
            // method are read this way.
            _tmpCommuterCardTransferCount = _stmt.getLong(_columnIndexOfCommuterCardTransferCount).toInt()
          }
          val _tmpRefundAmount: Int?
          if (_stmt.isNull(_columnIndexOfRefundAmount)) {
            _tmpRefundAmount = null
          } else {
            _tmpRefundAmount = _stmt.getLong(_columnIndexOfRefundAmount).toInt()
          }
          val _tmpRefundCurrency: String?
          if (_stmt.isNull(_columnIndexOfRefundCurrency)) {
            _tmpRefundCurrency = null
          } else {
            _tmpRefundCurrency = _stmt.getText(_columnIndexOfRefundCurrency)
          }
          val _tmp_refundDate: String?
          if (_stmt.isNull(_columnIndexOfRefundDate)) {
            _tmp_refundDate = null
          } else {
            _tmp_refundDate = _stmt.getText(_columnIndexOfRefundDate)
          }
          val _tmpRefundDate: Date? = __dateConverter.fromDateString(_tmp_refundDate)
          val _tmpRefundBonus: Int?
          if (_stmt.isNull(_columnIndexOfRefundBonus)) {
            _tmpRefundBonus = null
          } else {
            _tmpRefundBonus = _stmt.getLong(_columnIndexOfRefundBonus).toInt()
          }
          val _tmpControlDigits: Int?
          if (_stmt.isNull(_columnIndexOfControlDigits)) {
            _tmpControlDigits = null
          } else {
            _tmpControlDigits = _stmt.getLong(_columnIndexOfControlDigits).toInt()
          }
          val _tmpCustomerId: String?
          if (_stmt.isNull(_columnIndexOfCustomerId)) {
            _tmpCustomerId = null
          } else {
            _tmpCustomerId = _stmt.getText(_columnIndexOfCustomerId)
          }
          val _tmp: Int?
          if (_stmt.isNull(_columnIndexOfMultiPartsTicket)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfMultiPartsTicket).toInt()
          }
          // A stored integer becomes a Boolean: 0 gives false, and any other value gives true, so
          // 1 and 2 are both true. NULL stays null rather than defaulting to false.
          val _tmpMultiPartsTicket: Boolean? = _tmp?.let { it != 0 }
          val _tmpMaxActivations: Int?
          if (_stmt.isNull(_columnIndexOfMaxActivations)) {
            _tmpMaxActivations = null
          } else {
            _tmpMaxActivations = _stmt.getLong(_columnIndexOfMaxActivations).toInt()
          }
          val _tmpBusinessDebtorNumber: String?
          if (_stmt.isNull(_columnIndexOfBusinessDebtorNumber)) {
            _tmpBusinessDebtorNumber = null
          } else {
            _tmpBusinessDebtorNumber = _stmt.getText(_columnIndexOfBusinessDebtorNumber)
          }
          val _tmpBusinessDebtorName: String?
          if (_stmt.isNull(_columnIndexOfBusinessDebtorName)) {
            _tmpBusinessDebtorName = null
          } else {
            _tmpBusinessDebtorName = _stmt.getText(_columnIndexOfBusinessDebtorName)
          }
          val _tmpBusinessNote: String?
          if (_stmt.isNull(_columnIndexOfBusinessNote)) {
            _tmpBusinessNote = null
          } else {
            _tmpBusinessNote = _stmt.getText(_columnIndexOfBusinessNote)
          }
          val _tmpReferenceCardNumber: String?
          if (_stmt.isNull(_columnIndexOfReferenceCardNumber)) {
            _tmpReferenceCardNumber = null
          } else {
            _tmpReferenceCardNumber = _stmt.getText(_columnIndexOfReferenceCardNumber)
          }
          val _tmpCustomerName: String?
          if (_stmt.isNull(_columnIndexOfCustomerName)) {
            _tmpCustomerName = null
          } else {
            _tmpCustomerName = _stmt.getText(_columnIndexOfCustomerName)
          }
          val _tmp_customerBirthDay: String?
          if (_stmt.isNull(_columnIndexOfCustomerBirthDay)) {
            _tmp_customerBirthDay = null
          } else {
            _tmp_customerBirthDay = _stmt.getText(_columnIndexOfCustomerBirthDay)
          }
          val _tmpCustomerBirthDay: Date? = __dateConverter.fromDateString(_tmp_customerBirthDay)
          val _tmpCustomerPhoto: ByteArray?
          if (_stmt.isNull(_columnIndexOfCustomerPhoto)) {
            _tmpCustomerPhoto = null
          } else {
            // The photo is read as raw bytes. NULL gives null.
            _tmpCustomerPhoto = _stmt.getBlob(_columnIndexOfCustomerPhoto)
          }
          val _tmpPrice: Int?
          if (_stmt.isNull(_columnIndexOfPrice)) {
            _tmpPrice = null
          } else {
            _tmpPrice = _stmt.getLong(_columnIndexOfPrice).toInt()
          }
          val _tmpBonus: Int?
          if (_stmt.isNull(_columnIndexOfBonus)) {
            _tmpBonus = null
          } else {
            _tmpBonus = _stmt.getLong(_columnIndexOfBonus).toInt()
          }
          val _tmpCurrency: String?
          if (_stmt.isNull(_columnIndexOfCurrency)) {
            _tmpCurrency = null
          } else {
            _tmpCurrency = _stmt.getText(_columnIndexOfCurrency)
          }
          val _tmpSearchProductCode: String?
          if (_stmt.isNull(_columnIndexOfSearchProductCode)) {
            _tmpSearchProductCode = null
          } else {
            _tmpSearchProductCode = _stmt.getText(_columnIndexOfSearchProductCode)
          }
          val _tmpServicing: String?
          if (_stmt.isNull(_columnIndexOfServicing)) {
            _tmpServicing = null
          } else {
            _tmpServicing = _stmt.getText(_columnIndexOfServicing)
          }
          val _tmpStamps: Int?
          if (_stmt.isNull(_columnIndexOfStamps)) {
            _tmpStamps = null
          } else {
            _tmpStamps = _stmt.getLong(_columnIndexOfStamps).toInt()
          }
          val _tmpLogo: String?
          if (_stmt.isNull(_columnIndexOfLogo)) {
            _tmpLogo = null
          } else {
            _tmpLogo = _stmt.getText(_columnIndexOfLogo)
          }
          val _tmp_validFrom: String?
          if (_stmt.isNull(_columnIndexOfValidFrom)) {
            _tmp_validFrom = null
          } else {
            _tmp_validFrom = _stmt.getText(_columnIndexOfValidFrom)
          }
          val _tmpValidFrom: Date? = __dateConverter.fromDateString(_tmp_validFrom)
          val _tmp_validTo: String?
          if (_stmt.isNull(_columnIndexOfValidTo)) {
            _tmp_validTo = null
          } else {
            _tmp_validTo = _stmt.getText(_columnIndexOfValidTo)
          }
          val _tmpValidTo: Date? = __dateConverter.fromDateString(_tmp_validTo)
          val _tmp_printedValidTo: String?
          if (_stmt.isNull(_columnIndexOfPrintedValidTo)) {
            _tmp_printedValidTo = null
          } else {
            _tmp_printedValidTo = _stmt.getText(_columnIndexOfPrintedValidTo)
          }
          val _tmpPrintedValidTo: Date? = __dateConverter.fromDateString(_tmp_printedValidTo)
          val _tmp_printedValidFrom: String?
          if (_stmt.isNull(_columnIndexOfPrintedValidFrom)) {
            _tmp_printedValidFrom = null
          } else {
            _tmp_printedValidFrom = _stmt.getText(_columnIndexOfPrintedValidFrom)
          }
          val _tmpPrintedValidFrom: Date? = __dateConverter.fromDateString(_tmp_printedValidFrom)
          val _tmp_remarks: String?
          if (_stmt.isNull(_columnIndexOfRemarks)) {
            _tmp_remarks = null
          } else {
            _tmp_remarks = _stmt.getText(_columnIndexOfRemarks)
          }
          // remarks are decoded with the text-array converter. seatNumbers use a different
          // converter, so the two columns are not decoded the same way.
          val _tmpRemarks: List<String>? = __textArrayConverter.fromStringToList(_tmp_remarks)
          val _tmpZoneCount: Int?
          if (_stmt.isNull(_columnIndexOfZoneCount)) {
            _tmpZoneCount = null
          } else {
            _tmpZoneCount = _stmt.getLong(_columnIndexOfZoneCount).toInt()
          }
          val _tmpTrain: String?
          if (_stmt.isNull(_columnIndexOfTrain)) {
            _tmpTrain = null
          } else {
            _tmpTrain = _stmt.getText(_columnIndexOfTrain)
          }
          val _tmpWagonNumber: Int?
          if (_stmt.isNull(_columnIndexOfWagonNumber)) {
            _tmpWagonNumber = null
          } else {
            _tmpWagonNumber = _stmt.getLong(_columnIndexOfWagonNumber).toInt()
          }
          val _tmpOriginTransitArea: String?
          if (_stmt.isNull(_columnIndexOfOriginTransitArea)) {
            _tmpOriginTransitArea = null
          } else {
            _tmpOriginTransitArea = _stmt.getText(_columnIndexOfOriginTransitArea)
          }
          val _tmpDestinationTransitArea: String?
          if (_stmt.isNull(_columnIndexOfDestinationTransitArea)) {
            _tmpDestinationTransitArea = null
          } else {
            _tmpDestinationTransitArea = _stmt.getText(_columnIndexOfDestinationTransitArea)
          }
          val _tmp_seatNumbers: String?
          if (_stmt.isNull(_columnIndexOfSeatNumbers)) {
            _tmp_seatNumbers = null
          } else {
            _tmp_seatNumbers = _stmt.getText(_columnIndexOfSeatNumbers)
          }
          // seatNumbers go through the array converter. A NULL column is handed to it as null.
          val _tmpSeatNumbers: List<String>? = __arrayConverter.fromString(_tmp_seatNumbers)
          val _tmpPrintedOrigin: String?
          if (_stmt.isNull(_columnIndexOfPrintedOrigin)) {
            _tmpPrintedOrigin = null
          } else {
            _tmpPrintedOrigin = _stmt.getText(_columnIndexOfPrintedOrigin)
          }
          val _tmpPrintedDestination: String?
          if (_stmt.isNull(_columnIndexOfPrintedDestination)) {
            _tmpPrintedDestination = null
          } else {
            _tmpPrintedDestination = _stmt.getText(_columnIndexOfPrintedDestination)
          }
          val _tmpJourneyContext: String?
          if (_stmt.isNull(_columnIndexOfJourneyContext)) {
            _tmpJourneyContext = null
          } else {
            _tmpJourneyContext = _stmt.getText(_columnIndexOfJourneyContext)
          }
          // The entity is built empty and then filled property by property from the values read
          // above. The origin and destination records built earlier are attached at the end.
          val _item: TicketRecord
          _item = TicketRecord()
          _item.id = _tmpId
          _item.deliveryId = _tmpDeliveryId
          _item.checkInId = _tmpCheckInId
          _item.orderId = _tmpOrderId
          _item.bookingCode = _tmpBookingCode
          _item.installationId = _tmpInstallationId
          _item.ticketNumber = _tmpTicketNumber
          _item.mediaType = _tmpMediaType
          _item.barcode = _tmpBarcode
          _item.status = _tmpStatus
          _item.dateOfSale = _tmpDateOfSale
          _item.visitedDate = _tmpVisitedDate
          _item.receivedDate = _tmpReceivedDate
          _item.lastestRefundDate = _tmpLastestRefundDate
          _item.latestTransferDate = _tmpLatestTransferDate
          _item.commuterCardTransferCount = _tmpCommuterCardTransferCount
          _item.refundAmount = _tmpRefundAmount
          _item.refundCurrency = _tmpRefundCurrency
          _item.refundDate = _tmpRefundDate
          _item.refundBonus = _tmpRefundBonus
          _item.controlDigits = _tmpControlDigits
          _item.customerId = _tmpCustomerId
          _item.multiPartsTicket = _tmpMultiPartsTicket
          _item.maxActivations = _tmpMaxActivations
          _item.businessDebtorNumber = _tmpBusinessDebtorNumber
          _item.businessDebtorName = _tmpBusinessDebtorName
          _item.businessNote = _tmpBusinessNote
          _item.referenceCardNumber = _tmpReferenceCardNumber
          _item.customerName = _tmpCustomerName
          _item.customerBirthDay = _tmpCustomerBirthDay
          _item.customerPhoto = _tmpCustomerPhoto
          _item.price = _tmpPrice
          _item.bonus = _tmpBonus
          _item.currency = _tmpCurrency
          _item.searchProductCode = _tmpSearchProductCode
          _item.servicing = _tmpServicing
          _item.stamps = _tmpStamps
          _item.logo = _tmpLogo
          _item.validFrom = _tmpValidFrom
          _item.validTo = _tmpValidTo
          _item.printedValidTo = _tmpPrintedValidTo
          _item.printedValidFrom = _tmpPrintedValidFrom
          _item.remarks = _tmpRemarks
          _item.zoneCount = _tmpZoneCount
          _item.train = _tmpTrain
          _item.wagonNumber = _tmpWagonNumber
          _item.originTransitArea = _tmpOriginTransitArea
          _item.destinationTransitArea = _tmpDestinationTransitArea
          _item.seatNumbers = _tmpSeatNumbers
          _item.printedOrigin = _tmpPrintedOrigin
          _item.printedDestination = _tmpPrintedDestination
          _item.journeyContext = _tmpJourneyContext
          _item.origin = _tmpOrigin
          _item.destination = _tmpDestination
          val _tmpTicketPassengerRecordCollection: ArrayList<PassengerRecord>
          val _tmpKey_7: String
          // The id is read again from the current row to look up the lists filled by the fetches.
          // Since every id was given an entry in the first pass, this ticket's id has an entry in
          // each map.
          _tmpKey_7 = _stmt.getText(_columnIndexOfId)
          _tmpTicketPassengerRecordCollection = getMapValue(_tmpKey_7,
              _collectionTicketPassengerRecord)
          val _tmpAddOnsWithPassengersRecordCollection: ArrayList<AddOnWithPassengers>
          val _tmpKey_8: String
          _tmpKey_8 = _stmt.getText(_columnIndexOfId)
          _tmpAddOnsWithPassengersRecordCollection = getMapValue(_tmpKey_8,
              _collectionAddOnsWithPassengersRecord)
          val _tmpProductDescriptionRecordCollection: ArrayList<ProductDescriptionRecord>
          val _tmpKey_9: String
          _tmpKey_9 = _stmt.getText(_columnIndexOfId)
          _tmpProductDescriptionRecordCollection = getMapValue(_tmpKey_9,
              _collectionProductDescriptionRecord)
          val _tmpTicketZoneRecordsCollection: ArrayList<TicketZoneRecord>
          val _tmpKey_10: String
          _tmpKey_10 = _stmt.getText(_columnIndexOfId)
          _tmpTicketZoneRecordsCollection = getMapValue(_tmpKey_10, _collectionTicketZoneRecords)
          val _tmpViaCollection: ArrayList<TicketLocationRecord>
          val _tmpKey_11: String
          _tmpKey_11 = _stmt.getText(_columnIndexOfId)
          _tmpViaCollection = getMapValue(_tmpKey_11, _collectionVia)
          val _tmpActivationRecordCollection: ArrayList<ActivationRecord>
          val _tmpKey_12: String
          _tmpKey_12 = _stmt.getText(_columnIndexOfId)
          _tmpActivationRecordCollection = getMapValue(_tmpKey_12, _collectionActivationRecord)
          val _tmpTransportRecordCollection: ArrayList<TicketTransportRecord>
          val _tmpKey_13: String
          _tmpKey_13 = _stmt.getText(_columnIndexOfId)
          _tmpTransportRecordCollection = getMapValue(_tmpKey_13, _collectionTransportRecord)
          // The result holds the ticket plus one list per relation, all taken from the maps above.
          _result = TicketWithRelations()
          _result.ticketRecord = _item
          _result.ticketPassengerRecord = _tmpTicketPassengerRecordCollection
          _result.addOnsWithPassengersRecord = _tmpAddOnsWithPassengersRecordCollection
          _result.productDescriptionRecord = _tmpProductDescriptionRecordCollection
          _result.ticketZoneRecords = _tmpTicketZoneRecordsCollection
          _result.via = _tmpViaCollection
          _result.activationRecord = _tmpActivationRecordCollection
          _result.transportRecord = _tmpTransportRecordCollection
        } else {
          _result = null
        }
        _result
      } finally {
        // The statement is closed in finally, so it is released even when reading or one of the
        // relation fetches throws.
        _stmt.close()
      }
    }
  }
}
