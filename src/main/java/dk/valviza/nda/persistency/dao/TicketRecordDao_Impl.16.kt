package dk.valviza.nda.persistency.dao

import androidx.collection.ArrayMap
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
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
import java.util.ArrayList
import java.util.Date

/**
 * Reads a ticket row together with all of its child collections and maps them onto the persistence
 * entities. Every query here binds its argument before it steps.
 */
@Suppress("KotlinRedundantDiagnosticSuppress", "LocalVariableName")
public class TicketRecordDao_Impl(
  private val __db: RoomDatabase,
) : TicketRecordDao {
  /**
   * Turns the stored date text of each date column back into a Date. A NULL column reaches the
   * converter as null.
   */
  private val __dateConverter: DateConverter = DateConverter()

  /**
   * Turns the stored remarks text back into a mutable list of strings.
   */
  private val __textArrayConverter: TextArrayConverter = TextArrayConverter()

  /**
   * Turns the stored seat numbers text back into a list of possibly null strings.
   */
  private val __arrayConverter: ArrayConverter = ArrayConverter()

  /**
   * Returns the single ticket with this id and all its related rows, or null when no row matches.
   * An unknown id is not an error; it simply yields null.
   */
  override suspend fun getTicketByIdAsync(ticketId: String): TicketWithRelations? {
    val _sql: String = "select * from ticket_items where id=? limit 1"
    // Runs on a read-only connection and outside a transaction. The main row and each child
    // collection are read by separate statements on this same connection.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      // The try block owns the prepared statement, so every exit path reaches the close in
      // finally. That includes the early return of the result and any exception from a column
      // lookup or a child fetch.
      try {
        // SQLite parameter positions start at 1, so the single placeholder in the query is
        // position 1.
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, ticketId)
        // Each column lookup throws if the name is absent from the result set. A renamed or
        // dropped column fails here, before any row is read, rather than silently returning nulls.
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
        // The journey context field is stored under a column name that differs from the field
        // name, so this lookup must follow the column name.
        val _columnIndexOfJourneyContext: Int = getColumnIndexOrThrow(_stmt, "journey_recon_context")
        // The origin location is stored inline with an "origin_" prefix on each column. That is
        // why these indices carry numbered suffixes that keep them apart from the ticket's own
        // columns.
        val _columnIndexOfId_1: Int = getColumnIndexOrThrow(_stmt, "origin_id")
        val _columnIndexOfTicketRecordId: Int = getColumnIndexOrThrow(_stmt, "origin_ticketRecordId")
        val _columnIndexOfLocationId: Int = getColumnIndexOrThrow(_stmt, "origin_locationId")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "origin_name")
        val _columnIndexOfLatitude: Int = getColumnIndexOrThrow(_stmt, "origin_latitude")
        val _columnIndexOfLongitude: Int = getColumnIndexOrThrow(_stmt, "origin_longitude")
        val _columnIndexOfZoneNumber: Int = getColumnIndexOrThrow(_stmt, "origin_zoneNumber")
        val _columnIndexOfZoneCode: Int = getColumnIndexOrThrow(_stmt, "origin_zoneCode")
        val _columnIndexOfZoneName: Int = getColumnIndexOrThrow(_stmt, "origin_zoneName")
        // The destination location uses the same inline layout with a "destination_" prefix.
        val _columnIndexOfId_2: Int = getColumnIndexOrThrow(_stmt, "destination_id")
        val _columnIndexOfTicketRecordId_1: Int = getColumnIndexOrThrow(_stmt, "destination_ticketRecordId")
        val _columnIndexOfLocationId_1: Int = getColumnIndexOrThrow(_stmt, "destination_locationId")
        val _columnIndexOfName_1: Int = getColumnIndexOrThrow(_stmt, "destination_name")
        val _columnIndexOfLatitude_1: Int = getColumnIndexOrThrow(_stmt, "destination_latitude")
        val _columnIndexOfLongitude_1: Int = getColumnIndexOrThrow(_stmt, "destination_longitude")
        val _columnIndexOfZoneNumber_1: Int = getColumnIndexOrThrow(_stmt, "destination_zoneNumber")
        val _columnIndexOfZoneCode_1: Int = getColumnIndexOrThrow(_stmt, "destination_zoneCode")
        val _columnIndexOfZoneName_1: Int = getColumnIndexOrThrow(_stmt, "destination_zoneName")
        // Each map is keyed by ticket id and gathers one child collection. Every map is filled for
        // the same keys in the first pass, so the second pass can look every key up.
        val _collectionPassengers: ArrayMap<String, ArrayList<PassengerRecord>> = ArrayMap()
        val _collectionAddons: ArrayMap<String, ArrayList<AddOnWithPassengers>> = ArrayMap()
        val _collectionProductDescriptions:
            ArrayMap<String, ArrayList<ProductDescriptionRecord>> = ArrayMap()
        val _collectionZones: ArrayMap<String, ArrayList<TicketZoneRecord>> = ArrayMap()
        val _collectionVia: ArrayMap<String, ArrayList<TicketLocationRecord>> = ArrayMap()
        val _collectionActivationRecord:
            ArrayMap<String, ArrayList<ActivationRecord>> = ArrayMap()
        val _collectionTransportRecord:
            ArrayMap<String, ArrayList<TicketTransportRecord>> = ArrayMap()
        // This is the first pass over the result: it only collects ticket ids. With "limit 1" it
        // sees at most one row. An entry with an empty list is made for every id, so a ticket that
        // has no children still ends up with an empty list rather than a missing key.
        while (_stmt.step()) {
          val _tmpKey: String
          _tmpKey = _stmt.getText(_columnIndexOfId)
          // The containsKey check keeps an existing list in place if the same id were seen twice,
          // so nothing gathered for that id is lost.
          if (!_collectionPassengers.containsKey(_tmpKey)) {
            _collectionPassengers.put(_tmpKey, ArrayList())
          }
          val _tmpKey_1: String
          _tmpKey_1 = _stmt.getText(_columnIndexOfId)
          if (!_collectionAddons.containsKey(_tmpKey_1)) {
            _collectionAddons.put(_tmpKey_1, ArrayList())
          }
          val _tmpKey_2: String
          _tmpKey_2 = _stmt.getText(_columnIndexOfId)
          if (!_collectionProductDescriptions.containsKey(_tmpKey_2)) {
            _collectionProductDescriptions.put(_tmpKey_2, ArrayList())
          }
          val _tmpKey_3: String
          _tmpKey_3 = _stmt.getText(_columnIndexOfId)
          if (!_collectionZones.containsKey(_tmpKey_3)) {
            _collectionZones.put(_tmpKey_3, ArrayList())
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
        // Rewinds the statement so the same row can be read again after the child collections are
        // fetched; the bound id stays in place. Dropping this reset would make the next step
        // report no row, and the method would return null even for an existing ticket.
        _stmt.reset()
        // The child fetches must run after the key pass and before the second pass. They fill the
        // prepared lists in place, and the lookups below read those lists.
        __fetchRelationshipPassengerRecordAsdkDsbNdaPersistencyEntityPassengerRecord(_connection, _collectionPassengers)
        __fetchRelationshipAddOnRecordAsdkDsbNdaPersistencyPojoAddOnWithPassengers(_connection, _collectionAddons)
        __fetchRelationshipProductDescriptionRecordAsdkDsbNdaPersistencyEntityProductDescriptionRecord(_connection, _collectionProductDescriptions)
        __fetchRelationshipTicketZoneRecordAsdkDsbNdaPersistencyEntityTicketZoneRecord(_connection, _collectionZones)
        __fetchRelationshipTicketLocationRecordAsdkDsbNdaPersistencyEntityTicketLocationRecord(_connection, _collectionVia)
        __fetchRelationshipActivationRecordAsdkDsbNdaPersistencyEntityActivationRecord(_connection, _collectionActivationRecord)
        __fetchRelationshipTicketTransportRecordAsdkDsbNdaPersistencyEntityTicketTransportRecord(_connection, _collectionTransportRecord)
        val _result: TicketWithRelations?
        if (_stmt.step()) {
          val _tmpOrigin: TicketLocationRecord?
          val _tmpId: String
          // The inline origin becomes null only when every one of its prefixed columns is NULL. A
          // single non-null column is enough to create the location object.
          if (_stmt.isNull(_columnIndexOfId_1)
              && _stmt.isNull(_columnIndexOfTicketRecordId)
              && _stmt.isNull(_columnIndexOfLocationId)
              && _stmt.isNull(_columnIndexOfName)
              && _stmt.isNull(_columnIndexOfLatitude)
              && _stmt.isNull(_columnIndexOfLongitude)
              && _stmt.isNull(_columnIndexOfZoneNumber)
              && _stmt.isNull(_columnIndexOfZoneCode)
              && _stmt.isNull(_columnIndexOfZoneName)) {
            _tmpOrigin = null
          } else {
            _tmpOrigin = TicketLocationRecord()
            // Once any origin column is set, the origin id is read as non-null text.
            _tmpId = _stmt.getText(_columnIndexOfId_1)
            _tmpOrigin.id = _tmpId
            val _tmpTicketRecordId: String?
            if (_stmt.isNull(_columnIndexOfTicketRecordId)) {
              _tmpTicketRecordId = null
            } else {
              _tmpTicketRecordId = _stmt.getText(_columnIndexOfTicketRecordId)
            }
            _tmpOrigin.ticketRecordId = _tmpTicketRecordId
            val _tmpLocationId: String?
            if (_stmt.isNull(_columnIndexOfLocationId)) {
              _tmpLocationId = null
            } else {
              _tmpLocationId = _stmt.getText(_columnIndexOfLocationId)
            }
            _tmpOrigin.locationId = _tmpLocationId
            val _tmpName: String?
            if (_stmt.isNull(_columnIndexOfName)) {
              _tmpName = null
            } else {
              _tmpName = _stmt.getText(_columnIndexOfName)
            }
            _tmpOrigin.name = _tmpName
            val _tmpLatitude: String?
            if (_stmt.isNull(_columnIndexOfLatitude)) {
              _tmpLatitude = null
            } else {
              _tmpLatitude = _stmt.getText(_columnIndexOfLatitude)
            }
            _tmpOrigin.latitude = _tmpLatitude
            val _tmpLongitude: String?
            if (_stmt.isNull(_columnIndexOfLongitude)) {
              _tmpLongitude = null
            } else {
              _tmpLongitude = _stmt.getText(_columnIndexOfLongitude)
            }
            _tmpOrigin.longitude = _tmpLongitude
            val _tmpZoneNumber: String?
            if (_stmt.isNull(_columnIndexOfZoneNumber)) {
              _tmpZoneNumber = null
            } else {
              _tmpZoneNumber = _stmt.getText(_columnIndexOfZoneNumber)
            }
            _tmpOrigin.zoneNumber = _tmpZoneNumber
            val _tmpZoneCode: String?
            if (_stmt.isNull(_columnIndexOfZoneCode)) {
              _tmpZoneCode = null
            } else {
              _tmpZoneCode = _stmt.getText(_columnIndexOfZoneCode)
            }
            _tmpOrigin.zoneCode = _tmpZoneCode
            val _tmpZoneName: String?
            if (_stmt.isNull(_columnIndexOfZoneName)) {
              _tmpZoneName = null
            } else {
              _tmpZoneName = _stmt.getText(_columnIndexOfZoneName)
            }
            _tmpOrigin.zoneName = _tmpZoneName
          }
          val _tmpDestination: TicketLocationRecord?
          val _tmpId_1: String
          // The same all-NULL rule decides whether the destination is null.
          if (_stmt.isNull(_columnIndexOfId_2)
              && _stmt.isNull(_columnIndexOfTicketRecordId_1)
              && _stmt.isNull(_columnIndexOfLocationId_1)
              && _stmt.isNull(_columnIndexOfName_1)
              && _stmt.isNull(_columnIndexOfLatitude_1)
              && _stmt.isNull(_columnIndexOfLongitude_1)
              && _stmt.isNull(_columnIndexOfZoneNumber_1)
              && _stmt.isNull(_columnIndexOfZoneCode_1)
              && _stmt.isNull(_columnIndexOfZoneName_1)) {
            _tmpDestination = null
          } else {
            _tmpDestination = TicketLocationRecord()
            // As with the origin, the destination id is read as non-null text as soon as any
            // destination column is set.
            _tmpId_1 = _stmt.getText(_columnIndexOfId_2)
            _tmpDestination.id = _tmpId_1
            val _tmpTicketRecordId_1: String?
            if (_stmt.isNull(_columnIndexOfTicketRecordId_1)) {
              _tmpTicketRecordId_1 = null
            } else {
              _tmpTicketRecordId_1 = _stmt.getText(_columnIndexOfTicketRecordId_1)
            }
            _tmpDestination.ticketRecordId = _tmpTicketRecordId_1
            val _tmpLocationId_1: String?
            if (_stmt.isNull(_columnIndexOfLocationId_1)) {
              _tmpLocationId_1 = null
            } else {
              _tmpLocationId_1 = _stmt.getText(_columnIndexOfLocationId_1)
            }
            _tmpDestination.locationId = _tmpLocationId_1
            val _tmpName_1: String?
            if (_stmt.isNull(_columnIndexOfName_1)) {
              _tmpName_1 = null
            } else {
              _tmpName_1 = _stmt.getText(_columnIndexOfName_1)
            }
            _tmpDestination.name = _tmpName_1
            val _tmpLatitude_1: String?
            if (_stmt.isNull(_columnIndexOfLatitude_1)) {
              _tmpLatitude_1 = null
            } else {
              _tmpLatitude_1 = _stmt.getText(_columnIndexOfLatitude_1)
            }
            _tmpDestination.latitude = _tmpLatitude_1
            val _tmpLongitude_1: String?
            if (_stmt.isNull(_columnIndexOfLongitude_1)) {
              _tmpLongitude_1 = null
            } else {
              _tmpLongitude_1 = _stmt.getText(_columnIndexOfLongitude_1)
            }
            _tmpDestination.longitude = _tmpLongitude_1
            val _tmpZoneNumber_1: String?
            if (_stmt.isNull(_columnIndexOfZoneNumber_1)) {
              _tmpZoneNumber_1 = null
            } else {
              _tmpZoneNumber_1 = _stmt.getText(_columnIndexOfZoneNumber_1)
            }
            _tmpDestination.zoneNumber = _tmpZoneNumber_1
            val _tmpZoneCode_1: String?
            if (_stmt.isNull(_columnIndexOfZoneCode_1)) {
              _tmpZoneCode_1 = null
            } else {
              _tmpZoneCode_1 = _stmt.getText(_columnIndexOfZoneCode_1)
            }
            _tmpDestination.zoneCode = _tmpZoneCode_1
            val _tmpZoneName_1: String?
            if (_stmt.isNull(_columnIndexOfZoneName_1)) {
              _tmpZoneName_1 = null
            } else {
              _tmpZoneName_1 = _stmt.getText(_columnIndexOfZoneName_1)
            }
            _tmpDestination.zoneName = _tmpZoneName_1
          }
          val _tmpValue: TicketRecord = TicketRecord()
          val _tmpId_2: String
          // The ticket id is read as non-null text. It is the same value that served as the key in
          // the first pass.
          _tmpId_2 = _stmt.getText(_columnIndexOfId)
          _tmpValue.id = _tmpId_2
          val _tmpDeliveryId: String?
          if (_stmt.isNull(_columnIndexOfDeliveryId)) {
            _tmpDeliveryId = null
          } else {
            _tmpDeliveryId = _stmt.getText(_columnIndexOfDeliveryId)
          }
          _tmpValue.deliveryId = _tmpDeliveryId
          val _tmpCheckInId: String?
          if (_stmt.isNull(_columnIndexOfCheckInId)) {
            _tmpCheckInId = null
          } else {
            _tmpCheckInId = _stmt.getText(_columnIndexOfCheckInId)
          }
          _tmpValue.checkInId = _tmpCheckInId
          val _tmpOrderId: String?
          if (_stmt.isNull(_columnIndexOfOrderId)) {
            _tmpOrderId = null
          } else {
            _tmpOrderId = _stmt.getText(_columnIndexOfOrderId)
          }
          _tmpValue.orderId = _tmpOrderId
          val _tmpBookingCode: String?
          if (_stmt.isNull(_columnIndexOfBookingCode)) {
            _tmpBookingCode = null
          } else {
            _tmpBookingCode = _stmt.getText(_columnIndexOfBookingCode)
          }
          _tmpValue.bookingCode = _tmpBookingCode
          val _tmpInstallationId: String?
          if (_stmt.isNull(_columnIndexOfInstallationId)) {
            _tmpInstallationId = null
          } else {
            _tmpInstallationId = _stmt.getText(_columnIndexOfInstallationId)
          }
          _tmpValue.installationId = _tmpInstallationId
          val _tmpTicketNumber: String?
          if (_stmt.isNull(_columnIndexOfTicketNumber)) {
            _tmpTicketNumber = null
          } else {
            _tmpTicketNumber = _stmt.getText(_columnIndexOfTicketNumber)
          }
          _tmpValue.ticketNumber = _tmpTicketNumber
          val _tmpMediaType: String?
          if (_stmt.isNull(_columnIndexOfMediaType)) {
            _tmpMediaType = null
          } else {
            _tmpMediaType = _stmt.getText(_columnIndexOfMediaType)
          }
          _tmpValue.mediaType = _tmpMediaType
          // The barcode is read as raw bytes and is kept as it is stored.
          val _tmpBarcode: ByteArray?
          if (_stmt.isNull(_columnIndexOfBarcode)) {
            _tmpBarcode = null
          } else {
            _tmpBarcode = _stmt.getBlob(_columnIndexOfBarcode)
          }
          _tmpValue.barcode = _tmpBarcode
          val _tmpStatus: String?
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmpStatus = null
          } else {
            _tmpStatus = _stmt.getText(_columnIndexOfStatus)
          }
          _tmpValue.status = _tmpStatus
          // Each date column is first read as nullable text and then handed to the date converter.
          // A NULL column therefore gives a null Date without ever parsing.
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfDateOfSale)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfDateOfSale)
          }
          val _tmp_1: Date? = __dateConverter.fromDateString(_tmp)
          _tmpValue.dateOfSale = _tmp_1
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfVisitedDate)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfVisitedDate)
          }
          val _tmp_3: Date? = __dateConverter.fromDateString(_tmp_2)
          _tmpValue.visitedDate = _tmp_3
          val _tmp_4: String?
          if (_stmt.isNull(_columnIndexOfReceivedDate)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfReceivedDate)
          }
          val _tmp_5: Date? = __dateConverter.fromDateString(_tmp_4)
          _tmpValue.receivedDate = _tmp_5
          val _tmp_6: String?
          if (_stmt.isNull(_columnIndexOfLastestRefundDate)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getText(_columnIndexOfLastestRefundDate)
          }
          val _tmp_7: Date? = __dateConverter.fromDateString(_tmp_6)
          _tmpValue.lastestRefundDate = _tmp_7
          val _tmp_8: String?
          if (_stmt.isNull(_columnIndexOfLatestTransferDate)) {
            _tmp_8 = null
          } else {
            _tmp_8 = _stmt.getText(_columnIndexOfLatestTransferDate)
          }
          val _tmp_9: Date? = __dateConverter.fromDateString(_tmp_8)
          _tmpValue.latestTransferDate = _tmp_9
          val _tmpCommuterCardTransferCount: Int?
          if (_stmt.isNull(_columnIndexOfCommuterCardTransferCount)) {
            _tmpCommuterCardTransferCount = null
          } else {
            // The stored 64-bit integer is narrowed to Int by toInt, which keeps only the low 32
            // bits. For example, 4294967297 becomes 1. The same narrowing applies to every Int
            // field below.
            _tmpCommuterCardTransferCount = _stmt.getLong(_columnIndexOfCommuterCardTransferCount).toInt()
          }
          _tmpValue.commuterCardTransferCount = _tmpCommuterCardTransferCount
          val _tmpRefundAmount: Int?
          if (_stmt.isNull(_columnIndexOfRefundAmount)) {
            _tmpRefundAmount = null
          } else {
            _tmpRefundAmount = _stmt.getLong(_columnIndexOfRefundAmount).toInt()
          }
          _tmpValue.refundAmount = _tmpRefundAmount
          val _tmpRefundCurrency: String?
          if (_stmt.isNull(_columnIndexOfRefundCurrency)) {
            _tmpRefundCurrency = null
          } else {
            _tmpRefundCurrency = _stmt.getText(_columnIndexOfRefundCurrency)
          }
          _tmpValue.refundCurrency = _tmpRefundCurrency
          val _tmp_10: String?
          if (_stmt.isNull(_columnIndexOfRefundDate)) {
            _tmp_10 = null
          } else {
            _tmp_10 = _stmt.getText(_columnIndexOfRefundDate)
          }
          val _tmp_11: Date? = __dateConverter.fromDateString(_tmp_10)
          _tmpValue.refundDate = _tmp_11
          val _tmpRefundBonus: Int?
          if (_stmt.isNull(_columnIndexOfRefundBonus)) {
            _tmpRefundBonus = null
          } else {
            _tmpRefundBonus = _stmt.getLong(_columnIndexOfRefundBonus).toInt()
          }
          _tmpValue.refundBonus = _tmpRefundBonus
          val _tmpControlDigits: Int?
          if (_stmt.isNull(_columnIndexOfControlDigits)) {
            _tmpControlDigits = null
          } else {
            _tmpControlDigits = _stmt.getLong(_columnIndexOfControlDigits).toInt()
          }
          _tmpValue.controlDigits = _tmpControlDigits
          val _tmpCustomerId: String?
          if (_stmt.isNull(_columnIndexOfCustomerId)) {
            _tmpCustomerId = null
          } else {
            _tmpCustomerId = _stmt.getText(_columnIndexOfCustomerId)
          }
          _tmpValue.customerId = _tmpCustomerId
          val _tmpMultiPartsTicket: Boolean?
          val _tmp_12: Int?
          if (_stmt.isNull(_columnIndexOfMultiPartsTicket)) {
            _tmp_12 = null
          } else {
            _tmp_12 = _stmt.getLong(_columnIndexOfMultiPartsTicket).toInt()
          }
          // A stored integer becomes a Boolean: 0 gives false and any other value, such as 1 or 2,
          // gives true. NULL stays null rather than becoming false.
          _tmpMultiPartsTicket = _tmp_12?.let { it != 0 }
          _tmpValue.multiPartsTicket = _tmpMultiPartsTicket
          val _tmpMaxActivations: Int?
          if (_stmt.isNull(_columnIndexOfMaxActivations)) {
            _tmpMaxActivations = null
          } else {
            _tmpMaxActivations = _stmt.getLong(_columnIndexOfMaxActivations).toInt()
          }
          _tmpValue.maxActivations = _tmpMaxActivations
          val _tmpBusinessDebtorNumber: String?
          if (_stmt.isNull(_columnIndexOfBusinessDebtorNumber)) {
            _tmpBusinessDebtorNumber = null
          } else {
            _tmpBusinessDebtorNumber = _stmt.getText(_columnIndexOfBusinessDebtorNumber)
          }
          _tmpValue.businessDebtorNumber = _tmpBusinessDebtorNumber
          val _tmpBusinessDebtorName: String?
          if (_stmt.isNull(_columnIndexOfBusinessDebtorName)) {
            _tmpBusinessDebtorName = null
          } else {
            _tmpBusinessDebtorName = _stmt.getText(_columnIndexOfBusinessDebtorName)
          }
          _tmpValue.businessDebtorName = _tmpBusinessDebtorName
          val _tmpBusinessNote: String?
          if (_stmt.isNull(_columnIndexOfBusinessNote)) {
            _tmpBusinessNote = null
          } else {
            _tmpBusinessNote = _stmt.getText(_columnIndexOfBusinessNote)
          }
          _tmpValue.businessNote = _tmpBusinessNote
          val _tmpReferenceCardNumber: String?
          if (_stmt.isNull(_columnIndexOfReferenceCardNumber)) {
            _tmpReferenceCardNumber = null
          } else {
            _tmpReferenceCardNumber = _stmt.getText(_columnIndexOfReferenceCardNumber)
          }
          _tmpValue.referenceCardNumber = _tmpReferenceCardNumber
          val _tmpCustomerName: String?
          if (_stmt.isNull(_columnIndexOfCustomerName)) {
            _tmpCustomerName = null
          } else {
            _tmpCustomerName = _stmt.getText(_columnIndexOfCustomerName)
          }
          _tmpValue.customerName = _tmpCustomerName
          val _tmp_13: String?
          if (_stmt.isNull(_columnIndexOfCustomerBirthDay)) {
            _tmp_13 = null
          } else {
            _tmp_13 = _stmt.getText(_columnIndexOfCustomerBirthDay)
          }
          val _tmp_14: Date? = __dateConverter.fromDateString(_tmp_13)
          _tmpValue.customerBirthDay = _tmp_14
          // The customer photo is read as raw bytes, just like the barcode.
          val _tmpCustomerPhoto: ByteArray?
          if (_stmt.isNull(_columnIndexOfCustomerPhoto)) {
            _tmpCustomerPhoto = null
          } else {
            _tmpCustomerPhoto = _stmt.getBlob(_columnIndexOfCustomerPhoto)
          }
          _tmpValue.customerPhoto = _tmpCustomerPhoto
          val _tmpPrice: Int?
          if (_stmt.isNull(_columnIndexOfPrice)) {
            _tmpPrice = null
          } else {
            _tmpPrice = _stmt.getLong(_columnIndexOfPrice).toInt()
          }
          _tmpValue.price = _tmpPrice
          val _tmpBonus: Int?
          if (_stmt.isNull(_columnIndexOfBonus)) {
            _tmpBonus = null
          } else {
            _tmpBonus = _stmt.getLong(_columnIndexOfBonus).toInt()
          }
          _tmpValue.bonus = _tmpBonus
          val _tmpCurrency: String?
          if (_stmt.isNull(_columnIndexOfCurrency)) {
            _tmpCurrency = null
          } else {
            _tmpCurrency = _stmt.getText(_columnIndexOfCurrency)
          }
          _tmpValue.currency = _tmpCurrency
          val _tmpSearchProductCode: String?
          if (_stmt.isNull(_columnIndexOfSearchProductCode)) {
            _tmpSearchProductCode = null
          } else {
            _tmpSearchProductCode = _stmt.getText(_columnIndexOfSearchProductCode)
          }
          _tmpValue.searchProductCode = _tmpSearchProductCode
          val _tmpServicing: String?
          if (_stmt.isNull(_columnIndexOfServicing)) {
            _tmpServicing = null
          } else {
            _tmpServicing = _stmt.getText(_columnIndexOfServicing)
          }
          _tmpValue.servicing = _tmpServicing
          val _tmpStamps: Int?
          if (_stmt.isNull(_columnIndexOfStamps)) {
            _tmpStamps = null
          } else {
            _tmpStamps = _stmt.getLong(_columnIndexOfStamps).toInt()
          }
          _tmpValue.stamps = _tmpStamps
          val _tmpLogo: String?
          if (_stmt.isNull(_columnIndexOfLogo)) {
            _tmpLogo = null
          } else {
            _tmpLogo = _stmt.getText(_columnIndexOfLogo)
          }
          _tmpValue.logo = _tmpLogo
          val _tmp_15: String?
          if (_stmt.isNull(_columnIndexOfValidFrom)) {
            _tmp_15 = null
          } else {
            _tmp_15 = _stmt.getText(_columnIndexOfValidFrom)
          }
          val _tmp_16: Date? = __dateConverter.fromDateString(_tmp_15)
          _tmpValue.validFrom = _tmp_16
          val _tmp_17: String?
          if (_stmt.isNull(_columnIndexOfValidTo)) {
            _tmp_17 = null
          } else {
            _tmp_17 = _stmt.getText(_columnIndexOfValidTo)
          }
          val _tmp_18: Date? = __dateConverter.fromDateString(_tmp_17)
          _tmpValue.validTo = _tmp_18
          val _tmp_19: String?
          if (_stmt.isNull(_columnIndexOfPrintedValidTo)) {
            _tmp_19 = null
          } else {
            _tmp_19 = _stmt.getText(_columnIndexOfPrintedValidTo)
          }
          val _tmp_20: Date? = __dateConverter.fromDateString(_tmp_19)
          _tmpValue.printedValidTo = _tmp_20
          val _tmp_21: String?
          if (_stmt.isNull(_columnIndexOfPrintedValidFrom)) {
            _tmp_21 = null
          } else {
            _tmp_21 = _stmt.getText(_columnIndexOfPrintedValidFrom)
          }
          val _tmp_22: Date? = __dateConverter.fromDateString(_tmp_21)
          _tmpValue.printedValidFrom = _tmp_22
          val _tmp_23: String?
          if (_stmt.isNull(_columnIndexOfRemarks)) {
            _tmp_23 = null
          } else {
            _tmp_23 = _stmt.getText(_columnIndexOfRemarks)
          }
          // The remarks text is handed to its converter even when it is null, so the converter
          // alone decides what a missing value turns into.
          val _tmp_24: MutableList<String>? = __textArrayConverter.fromStringToList(_tmp_23)
          _tmpValue.remarks = _tmp_24
          val _tmpZoneCount: Int?
          if (_stmt.isNull(_columnIndexOfZoneCount)) {
            _tmpZoneCount = null
          } else {
            _tmpZoneCount = _stmt.getLong(_columnIndexOfZoneCount).toInt()
          }
          _tmpValue.zoneCount = _tmpZoneCount
          val _tmpTrain: String?
          if (_stmt.isNull(_columnIndexOfTrain)) {
            _tmpTrain = null
          } else {
            _tmpTrain = _stmt.getText(_columnIndexOfTrain)
          }
          _tmpValue.train = _tmpTrain
          val _tmpWagonNumber: Int?
          if (_stmt.isNull(_columnIndexOfWagonNumber)) {
            _tmpWagonNumber = null
          } else {
            _tmpWagonNumber = _stmt.getLong(_columnIndexOfWagonNumber).toInt()
          }
          _tmpValue.wagonNumber = _tmpWagonNumber
          val _tmpOriginTransitArea: String?
          if (_stmt.isNull(_columnIndexOfOriginTransitArea)) {
            _tmpOriginTransitArea = null
          } else {
            _tmpOriginTransitArea = _stmt.getText(_columnIndexOfOriginTransitArea)
          }
          _tmpValue.originTransitArea = _tmpOriginTransitArea
          val _tmpDestinationTransitArea: String?
          if (_stmt.isNull(_columnIndexOfDestinationTransitArea)) {
            _tmpDestinationTransitArea = null
          } else {
            _tmpDestinationTransitArea = _stmt.getText(_columnIndexOfDestinationTransitArea)
          }
          _tmpValue.destinationTransitArea = _tmpDestinationTransitArea
          val _tmp_25: String?
          if (_stmt.isNull(_columnIndexOfSeatNumbers)) {
            _tmp_25 = null
          } else {
            _tmp_25 = _stmt.getText(_columnIndexOfSeatNumbers)
          }
          // Seat numbers use a different converter from remarks, and their list may hold null
          // entries.
          val _tmp_26: List<String?>? = __arrayConverter.fromString(_tmp_25)
          _tmpValue.seatNumbers = _tmp_26
          val _tmpPrintedOrigin: String?
          if (_stmt.isNull(_columnIndexOfPrintedOrigin)) {
            _tmpPrintedOrigin = null
          } else {
            _tmpPrintedOrigin = _stmt.getText(_columnIndexOfPrintedOrigin)
          }
          _tmpValue.printedOrigin = _tmpPrintedOrigin
          val _tmpPrintedDestination: String?
          if (_stmt.isNull(_columnIndexOfPrintedDestination)) {
            _tmpPrintedDestination = null
          } else {
            _tmpPrintedDestination = _stmt.getText(_columnIndexOfPrintedDestination)
          }
          _tmpValue.printedDestination = _tmpPrintedDestination
          val _tmpJourneyContext: String?
          if (_stmt.isNull(_columnIndexOfJourneyContext)) {
            _tmpJourneyContext = null
          } else {
            _tmpJourneyContext = _stmt.getText(_columnIndexOfJourneyContext)
          }
          _tmpValue.journeyContext = _tmpJourneyContext
          // The inline locations built earlier are attached only after all the scalar fields are
          // set.
          _tmpValue.origin = _tmpOrigin
          _tmpValue.destination = _tmpDestination
          val _tmpTicketPassengerRecord: List<PassengerRecord>
          val _tmpKey_7: String
          _tmpKey_7 = _stmt.getText(_columnIndexOfId)
          // getValue throws if the key is missing. The first pass put an entry for this same id
          // into every map, so each lookup here finds a list, possibly an empty one.
          _tmpTicketPassengerRecord = _collectionPassengers.getValue(_tmpKey_7)
          val _tmpAddonsWithPassengersRecord: List<AddOnWithPassengers>
          val _tmpKey_8: String
          _tmpKey_8 = _stmt.getText(_columnIndexOfId)
          _tmpAddonsWithPassengersRecord = _collectionAddons.getValue(_tmpKey_8)
          val _tmpProductDescriptionRecord: List<ProductDescriptionRecord>
          val _tmpKey_9: String
          _tmpKey_9 = _stmt.getText(_columnIndexOfId)
          _tmpProductDescriptionRecord = _collectionProductDescriptions.getValue(_tmpKey_9)
          val _tmpTicketZoneRecords: List<TicketZoneRecord>
          val _tmpKey_10: String
          _tmpKey_10 = _stmt.getText(_columnIndexOfId)
          _tmpTicketZoneRecords = _collectionZones.getValue(_tmpKey_10)
          val _tmpVia: List<TicketLocationRecord>
          val _tmpKey_11: String
          _tmpKey_11 = _stmt.getText(_columnIndexOfId)
          _tmpVia = _collectionVia.getValue(_tmpKey_11)
          val _tmpActivationRecord: List<ActivationRecord>
          val _tmpKey_12: String
          _tmpKey_12 = _stmt.getText(_columnIndexOfId)
          _tmpActivationRecord = _collectionActivationRecord.getValue(_tmpKey_12)
          val _tmpTransportRecord: List<TicketTransportRecord>
          val _tmpKey_13: String
          _tmpKey_13 = _stmt.getText(_columnIndexOfId)
          _tmpTransportRecord = _collectionTransportRecord.getValue(_tmpKey_13)
          // The result wraps the ticket and its seven child lists. Each list is the same list
          // object that the corresponding fetch filled in.
          _result = TicketWithRelations()
          _result.ticketRecord = _tmpValue
          _result.ticketPassengerRecord = _tmpTicketPassengerRecord
          _result.addOnsWithPassengersRecord = _tmpAddonsWithPassengersRecord
          _result.productDescriptionRecord = _tmpProductDescriptionRecord
          _result.ticketZoneRecords = _tmpTicketZoneRecords
          _result.via = _tmpVia
          _result.activationRecord = _tmpActivationRecord
          _result.transportRecord = _tmpTransportRecord
        } else {
          // No row for the bound id means there is no ticket, and the method returns null.
          _result = null
        }
        return@performSuspending _result
      } finally {
        // Closing here releases the statement whether the lookup succeeded, found nothing or
        // threw.
        _stmt.close()
      }
    }
  }
}
