package dk.valviza.nda.persistency.dao

import androidx.room.RoomDatabase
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
import unnamed.InsertOutcome
import unnamed.MapHelper
import unnamed.StatementCursor

/**
 * Room data access implementation for tickets. Each query reads the ticket row and then attaches
 * its related records, which are loaded in batches keyed by ticket id.
 */
public class TicketRecordDao_Impl(
  db: RoomDatabase,
) : TicketRecordDao {
  /**
   * Converter instances are created once per DAO and reused for every row, so they must hold no
   * per-row state.
   */
  private val __dateConverter: DateConverter = DateConverter()

  private val __textArrayConverter: TextArrayConverter = TextArrayConverter()

  private val __arrayConverter: ArrayConverter = ArrayConverter()

  /**
   * Loads the ticket whose checkInId matches, with all of its relations. It returns null when no
   * row matches. When several rows match, relations are fetched for all of them, but only the
   * first row is turned into the result. The statement is opened on the given connection and is
   * always closed before returning, including when an exception is thrown.
   */
  private fun getTicketByCheckInIdLambda(
    _sql: String,
    checkInId: String,
    this_: TicketRecordDao_Impl,
    _connection: InsertOutcome,
  ): TicketWithRelations? {
    val _stmt: StatementCursor = _connection.prepare(_sql)
    try {
      // SQL bind parameters are 1-based, so the single placeholder in the query is index 1.
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, checkInId)
      // Column positions are looked up once by name before any row is read. The row-reading code
      // depends on these names matching the query's result columns.
      val _columnIndexOfId: Int = ArrayHelper.getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfDeliveryId: Int = ArrayHelper.getColumnIndexOrThrow(_stmt, "deliveryId")
      val _columnIndexOfCheckInId: Int = ArrayHelper.getColumnIndexOrThrow(_stmt, "checkInId")
      val _columnIndexOfOrderId: Int = ArrayHelper.getColumnIndexOrThrow(_stmt, "orderId")
      val _columnIndexOfBookingCode: Int = ArrayHelper.getColumnIndexOrThrow(_stmt, "bookingCode")
      val _columnIndexOfInstallationId: Int = ArrayHelper.getColumnIndexOrThrow(_stmt, "installationId")
      val _columnIndexOfTicketNumber: Int = ArrayHelper.getColumnIndexOrThrow(_stmt, "ticketNumber")
      val _columnIndexOfMediaType: Int = ArrayHelper.getColumnIndexOrThrow(_stmt, "mediaType")
      val _columnIndexOfBarcode: Int = ArrayHelper.getColumnIndexOrThrow(_stmt, "barcode")
      val _columnIndexOfStatus: Int = ArrayHelper.getColumnIndexOrThrow(_stmt, "status")
      val _columnIndexOfDateOfSale: Int = ArrayHelper.getColumnIndexOrThrow(_stmt, "dateOfSale")
      val _columnIndexOfVisitedDate: Int = ArrayHelper.getColumnIndexOrThrow(_stmt, "visitedDate")
      val _columnIndexOfReceivedDate: Int = ArrayHelper.getColumnIndexOrThrow(_stmt, "receivedDate")
      val _columnIndexOfLastestRefundDate: Int = ArrayHelper.getColumnIndexOrThrow(_stmt, "lastestRefundDate")
      val _columnIndexOfLatestTransferDate: Int = ArrayHelper.getColumnIndexOrThrow(_stmt, "latestTransferDate")
      val _columnIndexOfCommuterCardTransferCount: Int = ArrayHelper.getColumnIndexOrThrow(_stmt,
          "commuterCardTransferCount")
      val _columnIndexOfRefundAmount: Int = ArrayHelper.getColumnIndexOrThrow(_stmt, "refundAmount")
      val _columnIndexOfRefundCurrency: Int = ArrayHelper.getColumnIndexOrThrow(_stmt, "refundCurrency")
      val _columnIndexOfRefundDate: Int = ArrayHelper.getColumnIndexOrThrow(_stmt, "refundDate")
      val _columnIndexOfRefundBonus: Int = ArrayHelper.getColumnIndexOrThrow(_stmt, "refundBonus")
      val _columnIndexOfControlDigits: Int = ArrayHelper.getColumnIndexOrThrow(_stmt, "controlDigits")
      val _columnIndexOfCustomerId: Int = ArrayHelper.getColumnIndexOrThrow(_stmt, "customerId")
      val _columnIndexOfMultiPartsTicket: Int = ArrayHelper.getColumnIndexOrThrow(_stmt, "multiPartsTicket")
      val _columnIndexOfMaxActivations: Int = ArrayHelper.getColumnIndexOrThrow(_stmt, "maxActivations")
      val _columnIndexOfBusinessDebtorNumber: Int = ArrayHelper.getColumnIndexOrThrow(_stmt,
          "businessDebtorNumber")
      val _columnIndexOfBusinessDebtorName: Int = ArrayHelper.getColumnIndexOrThrow(_stmt, "businessDebtorName")
      val _columnIndexOfBusinessNote: Int = ArrayHelper.getColumnIndexOrThrow(_stmt, "businessNote")
      val _columnIndexOfReferenceCardNumber: Int = ArrayHelper.getColumnIndexOrThrow(_stmt, "referenceCardNumber")
      val _columnIndexOfCustomerName: Int = ArrayHelper.getColumnIndexOrThrow(_stmt, "customerName")
      val _columnIndexOfCustomerBirthDay: Int = ArrayHelper.getColumnIndexOrThrow(_stmt, "customerBirthDay")
      val _columnIndexOfCustomerPhoto: Int = ArrayHelper.getColumnIndexOrThrow(_stmt, "customerPhoto")
      val _columnIndexOfPrice: Int = ArrayHelper.getColumnIndexOrThrow(_stmt, "price")
      val _columnIndexOfBonus: Int = ArrayHelper.getColumnIndexOrThrow(_stmt, "bonus")
      val _columnIndexOfCurrency: Int = ArrayHelper.getColumnIndexOrThrow(_stmt, "currency")
      val _columnIndexOfSearchProductCode: Int = ArrayHelper.getColumnIndexOrThrow(_stmt, "searchProductCode")
      val _columnIndexOfServicing: Int = ArrayHelper.getColumnIndexOrThrow(_stmt, "servicing")
      val _columnIndexOfStamps: Int = ArrayHelper.getColumnIndexOrThrow(_stmt, "stamps")
      val _columnIndexOfLogo: Int = ArrayHelper.getColumnIndexOrThrow(_stmt, "logo")
      val _columnIndexOfValidFrom: Int = ArrayHelper.getColumnIndexOrThrow(_stmt, "validFrom")
      val _columnIndexOfValidTo: Int = ArrayHelper.getColumnIndexOrThrow(_stmt, "validTo")
      val _columnIndexOfPrintedValidTo: Int = ArrayHelper.getColumnIndexOrThrow(_stmt, "printedValidTo")
      val _columnIndexOfPrintedValidFrom: Int = ArrayHelper.getColumnIndexOrThrow(_stmt, "printedValidFrom")
      val _columnIndexOfRemarks: Int = ArrayHelper.getColumnIndexOrThrow(_stmt, "remarks")
      val _columnIndexOfZoneCount: Int = ArrayHelper.getColumnIndexOrThrow(_stmt, "zoneCount")
      val _columnIndexOfTrain: Int = ArrayHelper.getColumnIndexOrThrow(_stmt, "train")
      val _columnIndexOfWagonNumber: Int = ArrayHelper.getColumnIndexOrThrow(_stmt, "wagonNumber")
      val _columnIndexOfOriginTransitArea: Int = ArrayHelper.getColumnIndexOrThrow(_stmt, "originTransitArea")
      val _columnIndexOfDestinationTransitArea: Int = ArrayHelper.getColumnIndexOrThrow(_stmt, "destinationTransitArea")
      val _columnIndexOfSeatNumbers: Int = ArrayHelper.getColumnIndexOrThrow(_stmt, "seatNumbers")
      val _columnIndexOfPrintedOrigin: Int = ArrayHelper.getColumnIndexOrThrow(_stmt, "printedOrigin")
      val _columnIndexOfPrintedDestination: Int = ArrayHelper.getColumnIndexOrThrow(_stmt, "printedDestination")
      // The column name differs from the property it fills (journeyContext). Renaming either side
      // requires updating this lookup.
      val _columnIndexOfJourneyContext: Int = ArrayHelper.getColumnIndexOrThrow(_stmt, "journey_recon_context")
      // Origin and destination come from the same location type. Their columns are told apart by
      // the origin_ and destination_ prefixes, and the Kotlin names are told apart by the _1, _2
      // and _3 suffixes.
      val _columnIndexOfLocationId: Int = ArrayHelper.getColumnIndexOrThrow(_stmt, "origin_id")
      val _columnIndexOfTicketRecordId: Int = ArrayHelper.getColumnIndexOrThrow(_stmt, "origin_ticketRecordId")
      val _columnIndexOfLocationId_1: Int = ArrayHelper.getColumnIndexOrThrow(_stmt, "origin_locationId")
      val _columnIndexOfName: Int = ArrayHelper.getColumnIndexOrThrow(_stmt, "origin_name")
      val _columnIndexOfLatitude: Int = ArrayHelper.getColumnIndexOrThrow(_stmt, "origin_latitude")
      val _columnIndexOfLongitude: Int = ArrayHelper.getColumnIndexOrThrow(_stmt, "origin_longitude")
      val _columnIndexOfZoneNumber: Int = ArrayHelper.getColumnIndexOrThrow(_stmt, "origin_zoneNumber")
      val _columnIndexOfZoneCode: Int = ArrayHelper.getColumnIndexOrThrow(_stmt, "origin_zoneCode")
      val _columnIndexOfZoneName: Int = ArrayHelper.getColumnIndexOrThrow(_stmt, "origin_zoneName")
      val _columnIndexOfLocationId_2: Int = ArrayHelper.getColumnIndexOrThrow(_stmt, "destination_id")
      val _columnIndexOfTicketRecordId_1: Int = ArrayHelper.getColumnIndexOrThrow(_stmt, "destination_ticketRecordId")
      val _columnIndexOfLocationId_3: Int = ArrayHelper.getColumnIndexOrThrow(_stmt, "destination_locationId")
      val _columnIndexOfName_1: Int = ArrayHelper.getColumnIndexOrThrow(_stmt, "destination_name")
      val _columnIndexOfLatitude_1: Int = ArrayHelper.getColumnIndexOrThrow(_stmt, "destination_latitude")
      val _columnIndexOfLongitude_1: Int = ArrayHelper.getColumnIndexOrThrow(_stmt, "destination_longitude")
      val _columnIndexOfZoneNumber_1: Int = ArrayHelper.getColumnIndexOrThrow(_stmt, "destination_zoneNumber")
      val _columnIndexOfZoneCode_1: Int = ArrayHelper.getColumnIndexOrThrow(_stmt, "destination_zoneCode")
      val _columnIndexOfZoneName_1: Int = ArrayHelper.getColumnIndexOrThrow(_stmt, "destination_zoneName")
      // Each map goes from ticket id to the list that its relation fetch fills. Values are typed
      // ArrayList<Any> here and cast to the concrete record list when the result is built.
      val _collectionTicketPassengerRecord: ArrayMap<String, ArrayList<Any>> = ArrayMap<String, ArrayList<Any>>()
      val _collectionAddonsWithPassengersRecord: ArrayMap<String, ArrayList<Any>> = ArrayMap<String, ArrayList<Any>>()
      val _collectionProductDescriptionRecord: ArrayMap<String, ArrayList<Any>> = ArrayMap<String, ArrayList<Any>>()
      val _collectionTicketZoneRecords: ArrayMap<String, ArrayList<Any>> = ArrayMap<String, ArrayList<Any>>()
      val _collectionVia: ArrayMap<String, ArrayList<Any>> = ArrayMap<String, ArrayList<Any>>()
      val _collectionActivationRecord: ArrayMap<String, ArrayList<Any>> = ArrayMap<String, ArrayList<Any>>()
      val _collectionTransportRecord: ArrayMap<String, ArrayList<Any>> = ArrayMap<String, ArrayList<Any>>()
      // First pass collects the ticket ids so each relation is fetched in one batch
      while (_stmt.step()) {
        val _tmpKey: String = _stmt.getText(_columnIndexOfId)
        // Seeding every id with an empty list means a ticket with no related rows still has an
        // entry and ends up with an empty list rather than a missing one. The containsKey check
        // keeps a single entry when the same id appears on more than one row.
        if (!_collectionTicketPassengerRecord.containsKey(_tmpKey)) {
          _collectionTicketPassengerRecord.put(_tmpKey, ArrayList())
        }
        val _tmpKey_1: String = _stmt.getText(_columnIndexOfId)
        if (!_collectionAddonsWithPassengersRecord.containsKey(_tmpKey_1)) {
          _collectionAddonsWithPassengersRecord.put(_tmpKey_1, ArrayList())
        }
        val _tmpKey_2: String = _stmt.getText(_columnIndexOfId)
        if (!_collectionProductDescriptionRecord.containsKey(_tmpKey_2)) {
          _collectionProductDescriptionRecord.put(_tmpKey_2, ArrayList())
        }
        val _tmpKey_3: String = _stmt.getText(_columnIndexOfId)
        if (!_collectionTicketZoneRecords.containsKey(_tmpKey_3)) {
          _collectionTicketZoneRecords.put(_tmpKey_3, ArrayList())
        }
        val _tmpKey_4: String = _stmt.getText(_columnIndexOfId)
        if (!_collectionVia.containsKey(_tmpKey_4)) {
          _collectionVia.put(_tmpKey_4, ArrayList())
        }
        val _tmpKey_5: String = _stmt.getText(_columnIndexOfId)
        if (!_collectionActivationRecord.containsKey(_tmpKey_5)) {
          _collectionActivationRecord.put(_tmpKey_5, ArrayList())
        }
        // This uses the same id column as the keys above. All seven maps end up with an identical
        // key set.
        val _tmpKey_13: String = _stmt.getText(_columnIndexOfId)
        if (!_collectionTransportRecord.containsKey(_tmpKey_13)) {
          _collectionTransportRecord.put(_tmpKey_13, ArrayList())
        }
      }
      // The first loop stepped past the last row. Rewinding the statement here lets the step below
      // read the first row again. Without it, the second step would find no row and the method
      // would return null even when a match exists.
      _stmt.reset()
      // All relation fetches must finish before the row is built, because the lists read out of
      // the maps below are filled by these calls. Each call covers every collected id in one go
      // instead of querying once per ticket.
      this_.__fetchRelationshipPassengerRecordAsdkDsbNdaPersistencyEntityPassengerRecord(_connection,
          _collectionTicketPassengerRecord)
      this_.__fetchRelationshipAddOnRecordAsdkDsbNdaPersistencyPojoAddOnWithPassengers(_connection,
          _collectionAddonsWithPassengersRecord)
      this_.__fetchRelationshipProductDescriptionRecordAsdkDsbNdaPersistencyEntityProductDescriptionRecord(_connection,
          _collectionProductDescriptionRecord)
      this_.__fetchRelationshipTicketZoneRecordAsdkDsbNdaPersistencyEntityTicketZoneRecord(_connection,
          _collectionTicketZoneRecords)
      // The via relation reuses the location record type that origin and destination also use. The
      // rows come from a separate fetch, not from the prefixed columns of this row.
      this_.__fetchRelationshipTicketLocationRecordAsdkDsbNdaPersistencyEntityTicketLocationRecord(_connection,
          _collectionVia)
      this_.__fetchRelationshipActivationRecordAsdkDsbNdaPersistencyEntityActivationRecord(_connection,
          _collectionActivationRecord)
      this_.__fetchRelationshipTicketTransportRecordAsdkDsbNdaPersistencyEntityTicketTransportRecord(_connection,
          _collectionTransportRecord)
      val _result: TicketWithRelations?
      if (_stmt.step()) {
        val _tmpOrigin: TicketLocationRecord?
        if (_stmt.isNull(_columnIndexOfLocationId) && _stmt.isNull(_columnIndexOfTicketRecordId)
            && _stmt.isNull(_columnIndexOfLocationId_1) && _stmt.isNull(_columnIndexOfName) &&
            _stmt.isNull(_columnIndexOfLatitude) && _stmt.isNull(_columnIndexOfLongitude) &&
            _stmt.isNull(_columnIndexOfZoneNumber) && _stmt.isNull(_columnIndexOfZoneCode) &&
            _stmt.isNull(_columnIndexOfZoneName)) {
          _tmpOrigin = null
        } else {
          _tmpOrigin = TicketLocationRecord()
          // The id is read without a null check, unlike the other location fields.
          _tmpOrigin.id = _stmt.getText(_columnIndexOfLocationId)
          if (_stmt.isNull(_columnIndexOfTicketRecordId)) {
            _tmpOrigin.ticketRecordId = null
          } else {
            _tmpOrigin.ticketRecordId = _stmt.getText(_columnIndexOfTicketRecordId)
          }
          if (_stmt.isNull(_columnIndexOfLocationId_1)) {
            _tmpOrigin.locationId = null
          } else {
            _tmpOrigin.locationId = _stmt.getText(_columnIndexOfLocationId_1)
          }
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpOrigin.name = null
          } else {
            _tmpOrigin.name = _stmt.getText(_columnIndexOfName)
          }
          if (_stmt.isNull(_columnIndexOfLatitude)) {
            _tmpOrigin.latitude = null
          } else {
            _tmpOrigin.latitude = _stmt.getText(_columnIndexOfLatitude)
          }
          if (_stmt.isNull(_columnIndexOfLongitude)) {
            _tmpOrigin.longitude = null
          } else {
            _tmpOrigin.longitude = _stmt.getText(_columnIndexOfLongitude)
          }
          if (_stmt.isNull(_columnIndexOfZoneNumber)) {
            _tmpOrigin.zoneNumber = null
          } else {
            _tmpOrigin.zoneNumber = _stmt.getText(_columnIndexOfZoneNumber)
          }
          if (_stmt.isNull(_columnIndexOfZoneCode)) {
            _tmpOrigin.zoneCode = null
          } else {
            _tmpOrigin.zoneCode = _stmt.getText(_columnIndexOfZoneCode)
          }
          if (_stmt.isNull(_columnIndexOfZoneName)) {
            _tmpOrigin.zoneName = null
          } else {
            _tmpOrigin.zoneName = _stmt.getText(_columnIndexOfZoneName)
          }
        }
        // This follows the same all-null rule as the origin, applied to the destination_ columns.
        val _tmpDestination: TicketLocationRecord?
        if (_stmt.isNull(_columnIndexOfLocationId_2) && _stmt.isNull(_columnIndexOfTicketRecordId_1)
            && _stmt.isNull(_columnIndexOfLocationId_3) && _stmt.isNull(_columnIndexOfName_1) &&
            _stmt.isNull(_columnIndexOfLatitude_1) && _stmt.isNull(_columnIndexOfLongitude_1) &&
            _stmt.isNull(_columnIndexOfZoneNumber_1) && _stmt.isNull(_columnIndexOfZoneCode_1) &&
            _stmt.isNull(_columnIndexOfZoneName_1)) {
          _tmpDestination = null
        } else {
          _tmpDestination = TicketLocationRecord()
          _tmpDestination.id = _stmt.getText(_columnIndexOfLocationId_2)
          if (_stmt.isNull(_columnIndexOfTicketRecordId_1)) {
            _tmpDestination.ticketRecordId = null
          } else {
            _tmpDestination.ticketRecordId = _stmt.getText(_columnIndexOfTicketRecordId_1)
          }
          if (_stmt.isNull(_columnIndexOfLocationId_3)) {
            _tmpDestination.locationId = null
          } else {
            _tmpDestination.locationId = _stmt.getText(_columnIndexOfLocationId_3)
          }
          if (_stmt.isNull(_columnIndexOfName_1)) {
            _tmpDestination.name = null
          } else {
            _tmpDestination.name = _stmt.getText(_columnIndexOfName_1)
          }
          if (_stmt.isNull(_columnIndexOfLatitude_1)) {
            _tmpDestination.latitude = null
          } else {
            _tmpDestination.latitude = _stmt.getText(_columnIndexOfLatitude_1)
          }
          if (_stmt.isNull(_columnIndexOfLongitude_1)) {
            _tmpDestination.longitude = null
          } else {
            _tmpDestination.longitude = _stmt.getText(_columnIndexOfLongitude_1)
          }
          if (_stmt.isNull(_columnIndexOfZoneNumber_1)) {
            _tmpDestination.zoneNumber = null
          } else {
            _tmpDestination.zoneNumber = _stmt.getText(_columnIndexOfZoneNumber_1)
          }
          if (_stmt.isNull(_columnIndexOfZoneCode_1)) {
            _tmpDestination.zoneCode = null
          } else {
            _tmpDestination.zoneCode = _stmt.getText(_columnIndexOfZoneCode_1)
          }
          if (_stmt.isNull(_columnIndexOfZoneName_1)) {
            _tmpDestination.zoneName = null
          } else {
            _tmpDestination.zoneName = _stmt.getText(_columnIndexOfZoneName_1)
          }
        }
        val _tmpTicketRecord: TicketRecord
        _tmpTicketRecord = TicketRecord()
        // The ticket id is read without a null check. The same column also serves as the key for
        // every relation map.
        _tmpTicketRecord.id = _stmt.getText(_columnIndexOfId)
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
          // The barcode is stored as a blob and copied into the record as bytes.
          _tmpTicketRecord.barcode = _stmt.getBlob(_columnIndexOfBarcode)
        }
        if (_stmt.isNull(_columnIndexOfStatus)) {
          _tmpTicketRecord.status = null
        } else {
          _tmpTicketRecord.status = _stmt.getText(_columnIndexOfStatus)
        }
        val _tmp_1: String?
        if (_stmt.isNull(_columnIndexOfDateOfSale)) {
          _tmp_1 = null
        } else {
          _tmp_1 = _stmt.getText(_columnIndexOfDateOfSale)
        }
        // A null column is passed to the converter as null. What a null or unparsable string turns
        // into is decided by the converter.
        _tmpTicketRecord.dateOfSale = this_.__dateConverter.fromDateString(_tmp_1)
        val _tmp_2: String?
        if (_stmt.isNull(_columnIndexOfVisitedDate)) {
          _tmp_2 = null
        } else {
          _tmp_2 = _stmt.getText(_columnIndexOfVisitedDate)
        }
        _tmpTicketRecord.visitedDate = this_.__dateConverter.fromDateString(_tmp_2)
        val _tmp_3: String?
        if (_stmt.isNull(_columnIndexOfReceivedDate)) {
          _tmp_3 = null
        } else {
          _tmp_3 = _stmt.getText(_columnIndexOfReceivedDate)
        }
        _tmpTicketRecord.receivedDate = this_.__dateConverter.fromDateString(_tmp_3)
        val _tmp_4: String?
        if (_stmt.isNull(_columnIndexOfLastestRefundDate)) {
          _tmp_4 = null
        } else {
          _tmp_4 = _stmt.getText(_columnIndexOfLastestRefundDate)
        }
        _tmpTicketRecord.lastestRefundDate = this_.__dateConverter.fromDateString(_tmp_4)
        val _tmp_5: String?
        if (_stmt.isNull(_columnIndexOfLatestTransferDate)) {
          _tmp_5 = null
        } else {
          _tmp_5 = _stmt.getText(_columnIndexOfLatestTransferDate)
        }
        _tmpTicketRecord.latestTransferDate = this_.__dateConverter.fromDateString(_tmp_5)
        if (_stmt.isNull(_columnIndexOfCommuterCardTransferCount)) {
          _tmpTicketRecord.commuterCardTransferCount = null
        } else {
          // The column is read as Long and narrowed to Int, which keeps only the low 32 bits. For
          // example, 4294967297 becomes 1. The same narrowing applies to every integer field
          // below.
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
        val _tmp_6: String?
        if (_stmt.isNull(_columnIndexOfRefundDate)) {
          _tmp_6 = null
        } else {
          _tmp_6 = _stmt.getText(_columnIndexOfRefundDate)
        }
        _tmpTicketRecord.refundDate = this_.__dateConverter.fromDateString(_tmp_6)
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
        // The flag is stored as an integer.
        val _tmp_7: Int?
        if (_stmt.isNull(_columnIndexOfMultiPartsTicket)) {
          _tmp_7 = null
        } else {
          _tmp_7 = _stmt.getLong(_columnIndexOfMultiPartsTicket).toInt()
        }
        // A stored 0 maps to false and any other value maps to true; for example, 2 becomes true.
        // A null column stays null rather than defaulting to false.
        _tmpTicketRecord.multiPartsTicket = _tmp_7?.let { it != 0 }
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
        val _tmp_8: String?
        if (_stmt.isNull(_columnIndexOfCustomerBirthDay)) {
          _tmp_8 = null
        } else {
          _tmp_8 = _stmt.getText(_columnIndexOfCustomerBirthDay)
        }
        _tmpTicketRecord.customerBirthDay = this_.__dateConverter.fromDateString(_tmp_8)
        if (_stmt.isNull(_columnIndexOfCustomerPhoto)) {
          _tmpTicketRecord.customerPhoto = null
        } else {
          // The photo is read as a blob in the same way as the barcode.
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
        val _tmp_9: String?
        if (_stmt.isNull(_columnIndexOfValidFrom)) {
          _tmp_9 = null
        } else {
          _tmp_9 = _stmt.getText(_columnIndexOfValidFrom)
        }
        _tmpTicketRecord.validFrom = this_.__dateConverter.fromDateString(_tmp_9)
        val _tmp_10: String?
        if (_stmt.isNull(_columnIndexOfValidTo)) {
          _tmp_10 = null
        } else {
          _tmp_10 = _stmt.getText(_columnIndexOfValidTo)
        }
        _tmpTicketRecord.validTo = this_.__dateConverter.fromDateString(_tmp_10)
        val _tmp_11: String?
        if (_stmt.isNull(_columnIndexOfPrintedValidTo)) {
          _tmp_11 = null
        } else {
          _tmp_11 = _stmt.getText(_columnIndexOfPrintedValidTo)
        }
        _tmpTicketRecord.printedValidTo = this_.__dateConverter.fromDateString(_tmp_11)
        val _tmp_12: String?
        if (_stmt.isNull(_columnIndexOfPrintedValidFrom)) {
          _tmp_12 = null
        } else {
          _tmp_12 = _stmt.getText(_columnIndexOfPrintedValidFrom)
        }
        _tmpTicketRecord.printedValidFrom = this_.__dateConverter.fromDateString(_tmp_12)
        val _tmp_13: String?
        if (_stmt.isNull(_columnIndexOfRemarks)) {
          _tmp_13 = null
        } else {
          _tmp_13 = _stmt.getText(_columnIndexOfRemarks)
        }
        // Remarks are kept as one text column and turned into a list by the text-array converter.
        // A null column is passed through to the converter.
        _tmpTicketRecord.remarks = this_.__textArrayConverter.fromStringToList(_tmp_13)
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
          _tmpTicketRecord.destinationTransitArea = _stmt.getText(_columnIndexOfDestinationTransitArea)
        }
        val _tmp_14: String?
        if (_stmt.isNull(_columnIndexOfSeatNumbers)) {
          _tmp_14 = null
        } else {
          _tmp_14 = _stmt.getText(_columnIndexOfSeatNumbers)
        }
        // Seat numbers use a different converter from the one used for remarks, so the two columns
        // are not stored in the same text format.
        _tmpTicketRecord.seatNumbers = this_.__arrayConverter.fromString(_tmp_14)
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
        // Origin and destination are attached only after the ticket's own columns are read. A null
        // here means the all-null rule above was met.
        _tmpTicketRecord.origin = _tmpOrigin
        _tmpTicketRecord.destination = _tmpDestination
        val _tmpTicketPassengerRecordCollection: List<PassengerRecord>
        // The id is read again from the current row to pick this ticket's lists from the maps
        // seeded in the first pass.
        val _tmpKey_6: String = _stmt.getText(_columnIndexOfId)
        // The cast assumes the passenger fetch filled this list with PassengerRecord entries.
        // Because of erasure, a wrong element type would only fail later, when an element is used.
        _tmpTicketPassengerRecordCollection =
            MapHelper.getValue(_tmpKey_6, _collectionTicketPassengerRecord) as List<PassengerRecord>
        val _tmpAddonsWithPassengersRecordCollection: List<AddOnWithPassengers>
        val _tmpKey_7: String = _stmt.getText(_columnIndexOfId)
        // This list holds AddOnWithPassengers entries, which already bundle each add-on with its
        // passengers, so no further loading happens here.
        _tmpAddonsWithPassengersRecordCollection =
            MapHelper.getValue(_tmpKey_7, _collectionAddonsWithPassengersRecord) as List<AddOnWithPassengers>
        val _tmpProductDescriptionRecordCollection: List<ProductDescriptionRecord>
        val _tmpKey_8: String = _stmt.getText(_columnIndexOfId)
        _tmpProductDescriptionRecordCollection =
            MapHelper.getValue(_tmpKey_8, _collectionProductDescriptionRecord) as List<ProductDescriptionRecord>
        val _tmpTicketZoneRecordsCollection: List<TicketZoneRecord>
        val _tmpKey_9: String = _stmt.getText(_columnIndexOfId)
        _tmpTicketZoneRecordsCollection =
            MapHelper.getValue(_tmpKey_9, _collectionTicketZoneRecords) as List<TicketZoneRecord>
        val _tmpViaCollection: List<TicketLocationRecord>
        val _tmpKey_10: String = _stmt.getText(_columnIndexOfId)
        // Via locations are taken from their own fetch and can be empty even when origin and
        // destination are present.
        _tmpViaCollection =
            MapHelper.getValue(_tmpKey_10, _collectionVia) as List<TicketLocationRecord>
        val _tmpActivationRecordCollection: List<ActivationRecord>
        val _tmpKey_11: String = _stmt.getText(_columnIndexOfId)
        _tmpActivationRecordCollection =
            MapHelper.getValue(_tmpKey_11, _collectionActivationRecord) as List<ActivationRecord>
        val _tmpTransportRecordCollection: List<TicketTransportRecord>
        val _tmpKey_12: String = _stmt.getText(_columnIndexOfId)
        _tmpTransportRecordCollection =
            MapHelper.getValue(_tmpKey_12, _collectionTransportRecord) as List<TicketTransportRecord>
        val _tmpTicketWithRelations: TicketWithRelations
        // The relations are set on the wrapper object, while origin and destination live on the
        // ticket record itself.
        _tmpTicketWithRelations = TicketWithRelations()
        _tmpTicketWithRelations.ticketRecord = _tmpTicketRecord
        _tmpTicketWithRelations.ticketPassengerRecord = _tmpTicketPassengerRecordCollection
        _tmpTicketWithRelations.addOnsWithPassengersRecord = _tmpAddonsWithPassengersRecordCollection
        _tmpTicketWithRelations.productDescriptionRecord = _tmpProductDescriptionRecordCollection
        _tmpTicketWithRelations.ticketZoneRecords = _tmpTicketZoneRecordsCollection
        _tmpTicketWithRelations.via = _tmpViaCollection
        _tmpTicketWithRelations.activationRecord = _tmpActivationRecordCollection
        _tmpTicketWithRelations.transportRecord = _tmpTransportRecordCollection
        _result = _tmpTicketWithRelations
      } else {
        // No matching row leaves the result null. The relation maps are still built in that case
        // but stay empty.
        _result = null
      }
      return _result
    } finally {
      // The statement is always closed, whether the method returns a ticket, returns null, or
      // throws while reading.
      _stmt.close()
    }
  }
}
