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
import unnamed.InsertOutcome
import unnamed.MapUtil
import unnamed.StatementCursor
import unnamed.StatementUtil.getColumnIndexOrThrow

@Suppress(names = ["CAST_NEVER_SUCCEEDS", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL", "UNCHECKED_CAST"])
public class TicketRecordDao_Impl : TicketRecordDao {
  /**
   * The converters are created once per DAO instance and reused for every row and every call.
   */
  private val __dateConverter: DateConverter = DateConverter()

  private val __textArrayConverter: TextArrayConverter = TextArrayConverter()

  private val __arrayConverter: ArrayConverter = ArrayConverter()

  // Runs the wear ticket query with its single text argument, loads the related records of every
  // ticket and assembles the results.
  private fun getWearTicketsAsFlowQuery(
    _sql: String,
    argument: String,
    _connection: InsertOutcome,
  ): List<TicketWithRelations> {
    val _stmt: StatementCursor = _connection.prepare(_sql)
    try {
      _stmt.bindText(1, argument)
      // Every column index is resolved before the first row is read. Any column missing from the
      // query's result throws at this point, so a query that drops a column fails even when it
      // would return no rows.
      val _stmtIdIdx: Int = getColumnIndexOrThrow(_stmt, "id")
      val _stmtDeliveryIdIdx: Int = getColumnIndexOrThrow(_stmt, "deliveryId")
      val _stmtCheckInIdIdx: Int = getColumnIndexOrThrow(_stmt, "checkInId")
      val _stmtOrderIdIdx: Int = getColumnIndexOrThrow(_stmt, "orderId")
      val _stmtBookingCodeIdx: Int = getColumnIndexOrThrow(_stmt, "bookingCode")
      val _stmtInstallationIdIdx: Int = getColumnIndexOrThrow(_stmt, "installationId")
      val _stmtTicketNumberIdx: Int = getColumnIndexOrThrow(_stmt, "ticketNumber")
      val _stmtMediaTypeIdx: Int = getColumnIndexOrThrow(_stmt, "mediaType")
      val _stmtBarcodeIdx: Int = getColumnIndexOrThrow(_stmt, "barcode")
      val _stmtStatusIdx: Int = getColumnIndexOrThrow(_stmt, "status")
      val _stmtDateOfSaleIdx: Int = getColumnIndexOrThrow(_stmt, "dateOfSale")
      val _stmtVisitedDateIdx: Int = getColumnIndexOrThrow(_stmt, "visitedDate")
      val _stmtReceivedDateIdx: Int = getColumnIndexOrThrow(_stmt, "receivedDate")
      val _stmtLastestRefundDateIdx: Int = getColumnIndexOrThrow(_stmt, "lastestRefundDate")
      val _stmtLatestTransferDateIdx: Int = getColumnIndexOrThrow(_stmt, "latestTransferDate")
      val _stmtCommuterCardTransferCountIdx: Int = getColumnIndexOrThrow(_stmt,
          "commuterCardTransferCount")
      val _stmtRefundAmountIdx: Int = getColumnIndexOrThrow(_stmt, "refundAmount")
      val _stmtRefundCurrencyIdx: Int = getColumnIndexOrThrow(_stmt, "refundCurrency")
      val _stmtRefundDateIdx: Int = getColumnIndexOrThrow(_stmt, "refundDate")
      val _stmtRefundBonusIdx: Int = getColumnIndexOrThrow(_stmt, "refundBonus")
      val _stmtControlDigitsIdx: Int = getColumnIndexOrThrow(_stmt, "controlDigits")
      val _stmtCustomerIdIdx: Int = getColumnIndexOrThrow(_stmt, "customerId")
      val _stmtMultiPartsTicketIdx: Int = getColumnIndexOrThrow(_stmt, "multiPartsTicket")
      val _stmtMaxActivationsIdx: Int = getColumnIndexOrThrow(_stmt, "maxActivations")
      val _stmtBusinessDebtorNumberIdx: Int = getColumnIndexOrThrow(_stmt, "businessDebtorNumber")
      val _stmtBusinessDebtorNameIdx: Int = getColumnIndexOrThrow(_stmt, "businessDebtorName")
      val _stmtBusinessNoteIdx: Int = getColumnIndexOrThrow(_stmt, "businessNote")
      val _stmtReferenceCardNumberIdx: Int = getColumnIndexOrThrow(_stmt, "referenceCardNumber")
      val _stmtCustomerNameIdx: Int = getColumnIndexOrThrow(_stmt, "customerName")
      val _stmtCustomerBirthDayIdx: Int = getColumnIndexOrThrow(_stmt, "customerBirthDay")
      val _stmtCustomerPhotoIdx: Int = getColumnIndexOrThrow(_stmt, "customerPhoto")
      val _stmtPriceIdx: Int = getColumnIndexOrThrow(_stmt, "price")
      val _stmtBonusIdx: Int = getColumnIndexOrThrow(_stmt, "bonus")
      val _stmtCurrencyIdx: Int = getColumnIndexOrThrow(_stmt, "currency")
      val _stmtSearchProductCodeIdx: Int = getColumnIndexOrThrow(_stmt, "searchProductCode")
      val _stmtServicingIdx: Int = getColumnIndexOrThrow(_stmt, "servicing")
      val _stmtStampsIdx: Int = getColumnIndexOrThrow(_stmt, "stamps")
      val _stmtLogoIdx: Int = getColumnIndexOrThrow(_stmt, "logo")
      val _stmtValidFromIdx: Int = getColumnIndexOrThrow(_stmt, "validFrom")
      val _stmtValidToIdx: Int = getColumnIndexOrThrow(_stmt, "validTo")
      val _stmtPrintedValidToIdx: Int = getColumnIndexOrThrow(_stmt, "printedValidTo")
      val _stmtPrintedValidFromIdx: Int = getColumnIndexOrThrow(_stmt, "printedValidFrom")
      val _stmtRemarksIdx: Int = getColumnIndexOrThrow(_stmt, "remarks")
      val _stmtZoneCountIdx: Int = getColumnIndexOrThrow(_stmt, "zoneCount")
      val _stmtTrainIdx: Int = getColumnIndexOrThrow(_stmt, "train")
      val _stmtWagonNumberIdx: Int = getColumnIndexOrThrow(_stmt, "wagonNumber")
      val _stmtOriginTransitAreaIdx: Int = getColumnIndexOrThrow(_stmt, "originTransitArea")
      val _stmtDestinationTransitAreaIdx: Int = getColumnIndexOrThrow(_stmt,
          "destinationTransitArea")
      val _stmtSeatNumbersIdx: Int = getColumnIndexOrThrow(_stmt, "seatNumbers")
      val _stmtPrintedOriginIdx: Int = getColumnIndexOrThrow(_stmt, "printedOrigin")
      val _stmtPrintedDestinationIdx: Int = getColumnIndexOrThrow(_stmt, "printedDestination")
      // The column name journey_recon_context differs from the journeyContext field it fills
      // below. Renaming either side means keeping this lookup in step.
      val _stmtJourneyContextIdx: Int = getColumnIndexOrThrow(_stmt, "journey_recon_context")
      // The origin_ and destination_ prefixes separate the two embedded location records within
      // one flat row. Each prefix must match the column aliases produced by the query.
      val _stmtOriginTicketLocationRecordIdIdx: Int = getColumnIndexOrThrow(_stmt, "origin_id")
      val _stmtOriginTicketLocationRecordTicketRecordIdIdx: Int = getColumnIndexOrThrow(_stmt,
          "origin_ticketRecordId")
      val _stmtOriginTicketLocationRecordLocationIdIdx: Int = getColumnIndexOrThrow(_stmt,
          "origin_locationId")
      val _stmtOriginTicketLocationRecordNameIdx: Int = getColumnIndexOrThrow(_stmt, "origin_name")
      val _stmtOriginTicketLocationRecordLatitudeIdx: Int = getColumnIndexOrThrow(_stmt,
          "origin_latitude")
      val _stmtOriginTicketLocationRecordLongitudeIdx: Int = getColumnIndexOrThrow(_stmt,
          "origin_longitude")
      val _stmtOriginTicketLocationRecordZoneNumberIdx: Int = getColumnIndexOrThrow(_stmt,
          "origin_zoneNumber")
      val _stmtOriginTicketLocationRecordZoneCodeIdx: Int = getColumnIndexOrThrow(_stmt,
          "origin_zoneCode")
      val _stmtOriginTicketLocationRecordZoneNameIdx: Int = getColumnIndexOrThrow(_stmt,
          "origin_zoneName")
      val _stmtDestinationTicketLocationRecordIdIdx: Int = getColumnIndexOrThrow(_stmt,
          "destination_id")
      val _stmtDestinationTicketLocationRecordTicketRecordIdIdx: Int = getColumnIndexOrThrow(_stmt,
          "destination_ticketRecordId")
      val _stmtDestinationTicketLocationRecordLocationIdIdx: Int = getColumnIndexOrThrow(_stmt,
          "destination_locationId")
      val _stmtDestinationTicketLocationRecordNameIdx: Int = getColumnIndexOrThrow(_stmt,
          "destination_name")
      val _stmtDestinationTicketLocationRecordLatitudeIdx: Int = getColumnIndexOrThrow(_stmt,
          "destination_latitude")
      val _stmtDestinationTicketLocationRecordLongitudeIdx: Int = getColumnIndexOrThrow(_stmt,
          "destination_longitude")
      val _stmtDestinationTicketLocationRecordZoneNumberIdx: Int = getColumnIndexOrThrow(_stmt,
          "destination_zoneNumber")
      val _stmtDestinationTicketLocationRecordZoneCodeIdx: Int = getColumnIndexOrThrow(_stmt,
          "destination_zoneCode")
      val _stmtDestinationTicketLocationRecordZoneNameIdx: Int = getColumnIndexOrThrow(_stmt,
          "destination_zoneName")
      val _collectionTicketPassengerRecord: ArrayMap<String, MutableList<Any?>> =
          ArrayMap()
      val _collectionAddOnsWithPassengersRecord: ArrayMap<String, MutableList<Any?>> =
          ArrayMap()
      val _collectionProductDescriptionRecord: ArrayMap<String, MutableList<Any?>> =
          ArrayMap()
      val _collectionTicketZoneRecords: ArrayMap<String, MutableList<Any?>> = ArrayMap()
      val _collectionVia: ArrayMap<String, MutableList<Any?>> = ArrayMap()
      val _collectionActivationRecord: ArrayMap<String, MutableList<Any?>> = ArrayMap()
      val _collectionTransportRecord: ArrayMap<String, MutableList<Any?>> = ArrayMap()
      // The first pass only gathers ticket ids. Each map gets an empty list per id, so that the
      // relationship fetches below know which parent keys to load. A ticket with no related rows
      // still keeps its empty list, which is what the second pass later hands out.
      while (_stmt.step()) {
        val _key: String
        _key = _stmt.getText(_stmtIdIdx)
        // The containsKey check keeps one list per id even when the query returns the same id on
        // several rows. A duplicate id in the second pass then yields a separate
        // TicketWithRelations that shares the same related list as the first.
        if (!_collectionTicketPassengerRecord.containsKey(_key)) {
          _collectionTicketPassengerRecord.put(_key, ArrayList<Any?>())
        }
        val _key_1: String
        _key_1 = _stmt.getText(_stmtIdIdx)
        if (!_collectionAddOnsWithPassengersRecord.containsKey(_key_1)) {
          _collectionAddOnsWithPassengersRecord.put(_key_1, ArrayList<Any?>())
        }
        val _key_2: String
        _key_2 = _stmt.getText(_stmtIdIdx)
        if (!_collectionProductDescriptionRecord.containsKey(_key_2)) {
          _collectionProductDescriptionRecord.put(_key_2, ArrayList<Any?>())
        }
        val _key_3: String
        _key_3 = _stmt.getText(_stmtIdIdx)
        if (!_collectionTicketZoneRecords.containsKey(_key_3)) {
          _collectionTicketZoneRecords.put(_key_3, ArrayList<Any?>())
        }
        val _key_4: String
        _key_4 = _stmt.getText(_stmtIdIdx)
        if (!_collectionVia.containsKey(_key_4)) {
          _collectionVia.put(_key_4, ArrayList<Any?>())
        }
        val _key_5: String
        _key_5 = _stmt.getText(_stmtIdIdx)
        if (!_collectionActivationRecord.containsKey(_key_5)) {
          _collectionActivationRecord.put(_key_5, ArrayList<Any?>())
        }
        val _key_6: String
        _key_6 = _stmt.getText(_stmtIdIdx)
        if (!_collectionTransportRecord.containsKey(_key_6)) {
          _collectionTransportRecord.put(_key_6, ArrayList<Any?>())
        }
      }
      // The first pass has already consumed every row, so the cursor is rewound here and the
      // second loop starts again from the first row. Related records are loaded between the two
      // passes, so every list is complete before any TicketWithRelations is built from it.
      // Removing this reset would leave the second loop with no rows and the result always empty.
      _stmt.reset()
      // These seven fetches run once for the whole result set rather than once per row. Each call
      // fills the lists already keyed by ticket id in its map. With no rows, all maps are empty
      // and each fetch receives an empty key set.
      __fetchRelationshipPassengerRecordAsdkDsbNdaPersistencyEntityPassengerRecord(_connection,
          _collectionTicketPassengerRecord)
      __fetchRelationshipAddOnRecordAsdkDsbNdaPersistencyPojoAddOnWithPassengers(_connection,
          _collectionAddOnsWithPassengersRecord)
      __fetchRelationshipProductDescriptionRecordAsdkDsbNdaPersistencyEntityProductDescriptionRecord(_connection,
          _collectionProductDescriptionRecord)
      __fetchRelationshipTicketZoneRecordAsdkDsbNdaPersistencyEntityTicketZoneRecord(_connection,
          _collectionTicketZoneRecords)
      // The via locations are loaded into their own map. They are separate from the origin and
      // destination records, which come from the main row's prefixed columns.
      __fetchRelationshipTicketLocationRecordAsdkDsbNdaPersistencyEntityTicketLocationRecord(_connection,
          _collectionVia)
      __fetchRelationshipActivationRecordAsdkDsbNdaPersistencyEntityActivationRecord(_connection,
          _collectionActivationRecord)
      __fetchRelationshipTicketTransportRecordAsdkDsbNdaPersistencyEntityTicketTransportRecord(_connection,
          _collectionTransportRecord)
      // This list is built only after all related records are loaded, so each item receives
      // completed collections.
      val _result: MutableList<TicketWithRelations> = mutableListOf()
      while (_stmt.step()) {
        val _item: TicketWithRelations
        val _tmpOrigin: TicketLocationRecord?
        val _tmpIsNull: Boolean
        // Origin is treated as absent only when all nine origin_ columns are null. If any one of
        // them holds a value, a TicketLocationRecord is built and its remaining null columns
        // become null fields.
        _tmpIsNull = _stmt.isNull(_stmtOriginTicketLocationRecordIdIdx)
            && _stmt.isNull(_stmtOriginTicketLocationRecordTicketRecordIdIdx) &&
            _stmt.isNull(_stmtOriginTicketLocationRecordLocationIdIdx) &&
            _stmt.isNull(_stmtOriginTicketLocationRecordNameIdx) &&
            _stmt.isNull(_stmtOriginTicketLocationRecordLatitudeIdx) &&
            _stmt.isNull(_stmtOriginTicketLocationRecordLongitudeIdx) &&
            _stmt.isNull(_stmtOriginTicketLocationRecordZoneNumberIdx) &&
            _stmt.isNull(_stmtOriginTicketLocationRecordZoneCodeIdx) &&
            _stmt.isNull(_stmtOriginTicketLocationRecordZoneNameIdx)
        if (_tmpIsNull) {
          _tmpOrigin = null
        } else {
          _tmpOrigin = TicketLocationRecord()
          // The id is read without a null check. A row where origin_id is null but another origin_
          // column is set reaches getText on a null column here.
          _tmpOrigin.id = _stmt.getText(_stmtOriginTicketLocationRecordIdIdx)
          if (_stmt.isNull(_stmtOriginTicketLocationRecordTicketRecordIdIdx)) {
            _tmpOrigin.ticketRecordId = null
          } else {
            _tmpOrigin.ticketRecordId = _stmt.getText(_stmtOriginTicketLocationRecordTicketRecordIdIdx)
          }
          if (_stmt.isNull(_stmtOriginTicketLocationRecordLocationIdIdx)) {
            _tmpOrigin.locationId = null
          } else {
            _tmpOrigin.locationId = _stmt.getText(_stmtOriginTicketLocationRecordLocationIdIdx)
          }
          if (_stmt.isNull(_stmtOriginTicketLocationRecordNameIdx)) {
            _tmpOrigin.name = null
          } else {
            _tmpOrigin.name = _stmt.getText(_stmtOriginTicketLocationRecordNameIdx)
          }
          if (_stmt.isNull(_stmtOriginTicketLocationRecordLatitudeIdx)) {
            _tmpOrigin.latitude = null
          } else {
            _tmpOrigin.latitude = _stmt.getText(_stmtOriginTicketLocationRecordLatitudeIdx)
          }
          if (_stmt.isNull(_stmtOriginTicketLocationRecordLongitudeIdx)) {
            _tmpOrigin.longitude = null
          } else {
            _tmpOrigin.longitude = _stmt.getText(_stmtOriginTicketLocationRecordLongitudeIdx)
          }
          if (_stmt.isNull(_stmtOriginTicketLocationRecordZoneNumberIdx)) {
            _tmpOrigin.zoneNumber = null
          } else {
            _tmpOrigin.zoneNumber = _stmt.getText(_stmtOriginTicketLocationRecordZoneNumberIdx)
          }
          if (_stmt.isNull(_stmtOriginTicketLocationRecordZoneCodeIdx)) {
            _tmpOrigin.zoneCode = null
          } else {
            _tmpOrigin.zoneCode = _stmt.getText(_stmtOriginTicketLocationRecordZoneCodeIdx)
          }
          if (_stmt.isNull(_stmtOriginTicketLocationRecordZoneNameIdx)) {
            _tmpOrigin.zoneName = null
          } else {
            _tmpOrigin.zoneName = _stmt.getText(_stmtOriginTicketLocationRecordZoneNameIdx)
          }
        }
        val _tmpDestination: TicketLocationRecord?
        val _tmpIsNull_1: Boolean
        // The same all-columns-null rule as for the origin applies, using the destination_ prefix.
        _tmpIsNull_1 = _stmt.isNull(_stmtDestinationTicketLocationRecordIdIdx)
            && _stmt.isNull(_stmtDestinationTicketLocationRecordTicketRecordIdIdx) &&
            _stmt.isNull(_stmtDestinationTicketLocationRecordLocationIdIdx) &&
            _stmt.isNull(_stmtDestinationTicketLocationRecordNameIdx) &&
            _stmt.isNull(_stmtDestinationTicketLocationRecordLatitudeIdx) &&
            _stmt.isNull(_stmtDestinationTicketLocationRecordLongitudeIdx) &&
            _stmt.isNull(_stmtDestinationTicketLocationRecordZoneNumberIdx) &&
            _stmt.isNull(_stmtDestinationTicketLocationRecordZoneCodeIdx) &&
            _stmt.isNull(_stmtDestinationTicketLocationRecordZoneNameIdx)
        if (_tmpIsNull_1) {
          _tmpDestination = null
        } else {
          _tmpDestination = TicketLocationRecord()
          // As with the origin, destination_id is read without a null check once any destination_
          // column is non-null.
          _tmpDestination.id = _stmt.getText(_stmtDestinationTicketLocationRecordIdIdx)
          if (_stmt.isNull(_stmtDestinationTicketLocationRecordTicketRecordIdIdx)) {
            _tmpDestination.ticketRecordId = null
          } else {
            _tmpDestination.ticketRecordId = _stmt.getText(_stmtDestinationTicketLocationRecordTicketRecordIdIdx)
          }
          if (_stmt.isNull(_stmtDestinationTicketLocationRecordLocationIdIdx)) {
            _tmpDestination.locationId = null
          } else {
            _tmpDestination.locationId = _stmt.getText(_stmtDestinationTicketLocationRecordLocationIdIdx)
          }
          if (_stmt.isNull(_stmtDestinationTicketLocationRecordNameIdx)) {
            _tmpDestination.name = null
          } else {
            _tmpDestination.name = _stmt.getText(_stmtDestinationTicketLocationRecordNameIdx)
          }
          if (_stmt.isNull(_stmtDestinationTicketLocationRecordLatitudeIdx)) {
            _tmpDestination.latitude = null
          } else {
            _tmpDestination.latitude = _stmt.getText(_stmtDestinationTicketLocationRecordLatitudeIdx)
          }
          if (_stmt.isNull(_stmtDestinationTicketLocationRecordLongitudeIdx)) {
            _tmpDestination.longitude = null
          } else {
            _tmpDestination.longitude = _stmt.getText(_stmtDestinationTicketLocationRecordLongitudeIdx)
          }
          if (_stmt.isNull(_stmtDestinationTicketLocationRecordZoneNumberIdx)) {
            _tmpDestination.zoneNumber = null
          } else {
            _tmpDestination.zoneNumber = _stmt.getText(_stmtDestinationTicketLocationRecordZoneNumberIdx)
          }
          if (_stmt.isNull(_stmtDestinationTicketLocationRecordZoneCodeIdx)) {
            _tmpDestination.zoneCode = null
          } else {
            _tmpDestination.zoneCode = _stmt.getText(_stmtDestinationTicketLocationRecordZoneCodeIdx)
          }
          if (_stmt.isNull(_stmtDestinationTicketLocationRecordZoneNameIdx)) {
            _tmpDestination.zoneName = null
          } else {
            _tmpDestination.zoneName = _stmt.getText(_stmtDestinationTicketLocationRecordZoneNameIdx)
          }
        }
        val _tmpTicketRecord: TicketRecord
        val _tmpId: String
        // The ticket id is read with getText and no null check, unlike every other ticket column.
        // The id is also the key into all seven relationship maps.
        _tmpId = _stmt.getText(_stmtIdIdx)
        val _tmpDeliveryId: String?
        if (_stmt.isNull(_stmtDeliveryIdIdx)) {
          _tmpDeliveryId = null
        } else {
          _tmpDeliveryId = _stmt.getText(_stmtDeliveryIdIdx)
        }
        val _tmpCheckInId: String?
        if (_stmt.isNull(_stmtCheckInIdIdx)) {
          _tmpCheckInId = null
        } else {
          _tmpCheckInId = _stmt.getText(_stmtCheckInIdIdx)
        }
        val _tmpOrderId: String?
        if (_stmt.isNull(_stmtOrderIdIdx)) {
          _tmpOrderId = null
        } else {
          _tmpOrderId = _stmt.getText(_stmtOrderIdIdx)
        }
        val _tmpBookingCode: String?
        if (_stmt.isNull(_stmtBookingCodeIdx)) {
          _tmpBookingCode = null
        } else {
          _tmpBookingCode = _stmt.getText(_stmtBookingCodeIdx)
        }
        val _tmpInstallationId: String?
        if (_stmt.isNull(_stmtInstallationIdIdx)) {
          _tmpInstallationId = null
        } else {
          _tmpInstallationId = _stmt.getText(_stmtInstallationIdIdx)
        }
        val _tmpTicketNumber: String?
        if (_stmt.isNull(_stmtTicketNumberIdx)) {
          _tmpTicketNumber = null
        } else {
          _tmpTicketNumber = _stmt.getText(_stmtTicketNumberIdx)
        }
        val _tmpMediaType: String?
        if (_stmt.isNull(_stmtMediaTypeIdx)) {
          _tmpMediaType = null
        } else {
          _tmpMediaType = _stmt.getText(_stmtMediaTypeIdx)
        }
        val _tmpBarcode: ByteArray?
        if (_stmt.isNull(_stmtBarcodeIdx)) {
          _tmpBarcode = null
        } else {
          // Blob columns are read as raw bytes without any conversion. A null column stays null,
          // so callers must handle a missing barcode or photo.
          _tmpBarcode = _stmt.getBlob(_stmtBarcodeIdx)
        }
        val _tmpStatus: String?
        if (_stmt.isNull(_stmtStatusIdx)) {
          _tmpStatus = null
        } else {
          _tmpStatus = _stmt.getText(_stmtStatusIdx)
        }
        val _tmp_1: String?
        if (_stmt.isNull(_stmtDateOfSaleIdx)) {
          _tmp_1 = null
        } else {
          _tmp_1 = _stmt.getText(_stmtDateOfSaleIdx)
        }
        // A null column reaches the converter as null. How a null or malformed date string is
        // mapped is left to DateConverter, the same as for every date field below.
        val _tmpDateOfSale = __dateConverter.fromDateString(_tmp_1)
        val _tmp_2: String?
        if (_stmt.isNull(_stmtVisitedDateIdx)) {
          _tmp_2 = null
        } else {
          _tmp_2 = _stmt.getText(_stmtVisitedDateIdx)
        }
        val _tmpVisitedDate = __dateConverter.fromDateString(_tmp_2)
        val _tmp_3: String?
        if (_stmt.isNull(_stmtReceivedDateIdx)) {
          _tmp_3 = null
        } else {
          _tmp_3 = _stmt.getText(_stmtReceivedDateIdx)
        }
        val _tmpReceivedDate = __dateConverter.fromDateString(_tmp_3)
        val _tmp_4: String?
        if (_stmt.isNull(_stmtLastestRefundDateIdx)) {
          _tmp_4 = null
        } else {
          _tmp_4 = _stmt.getText(_stmtLastestRefundDateIdx)
        }
        val _tmpLastestRefundDate = __dateConverter.fromDateString(_tmp_4)
        val _tmp_5: String?
        if (_stmt.isNull(_stmtLatestTransferDateIdx)) {
          _tmp_5 = null
        } else {
          _tmp_5 = _stmt.getText(_stmtLatestTransferDateIdx)
        }
        val _tmpLatestTransferDate = __dateConverter.fromDateString(_tmp_5)
        val _tmpCommuterCardTransferCount: Int?
        if (_stmt.isNull(_stmtCommuterCardTransferCountIdx)) {
          _tmpCommuterCardTransferCount = null
        } else {
          // Integer columns are read as Long and narrowed with toInt, which keeps only the low 32
          // bits. A stored value above Int.MAX_VALUE, such as 2147483648, comes back as
          // -2147483648. The same narrowing applies to every Int field below.
          _tmpCommuterCardTransferCount = _stmt.getLong(_stmtCommuterCardTransferCountIdx).toInt()
        }
        val _tmpRefundAmount: Int?
        if (_stmt.isNull(_stmtRefundAmountIdx)) {
          _tmpRefundAmount = null
        } else {
          _tmpRefundAmount = _stmt.getLong(_stmtRefundAmountIdx).toInt()
        }
        val _tmpRefundCurrency: String?
        if (_stmt.isNull(_stmtRefundCurrencyIdx)) {
          _tmpRefundCurrency = null
        } else {
          _tmpRefundCurrency = _stmt.getText(_stmtRefundCurrencyIdx)
        }
        val _tmp_6: String?
        if (_stmt.isNull(_stmtRefundDateIdx)) {
          _tmp_6 = null
        } else {
          _tmp_6 = _stmt.getText(_stmtRefundDateIdx)
        }
        val _tmpRefundDate = __dateConverter.fromDateString(_tmp_6)
        val _tmpRefundBonus: Int?
        if (_stmt.isNull(_stmtRefundBonusIdx)) {
          _tmpRefundBonus = null
        } else {
          _tmpRefundBonus = _stmt.getLong(_stmtRefundBonusIdx).toInt()
        }
        val _tmpControlDigits: Int?
        if (_stmt.isNull(_stmtControlDigitsIdx)) {
          _tmpControlDigits = null
        } else {
          _tmpControlDigits = _stmt.getLong(_stmtControlDigitsIdx).toInt()
        }
        val _tmpCustomerId: String?
        if (_stmt.isNull(_stmtCustomerIdIdx)) {
          _tmpCustomerId = null
        } else {
          _tmpCustomerId = _stmt.getText(_stmtCustomerIdIdx)
        }
        val _tmpMultiPartsTicket: Boolean?
        val _tmp_7: Int?
        if (_stmt.isNull(_stmtMultiPartsTicketIdx)) {
          _tmp_7 = null
        } else {
          _tmp_7 = _stmt.getLong(_stmtMultiPartsTicketIdx).toInt()
        }
        // A null column stays null instead of becoming false. Any non-zero value counts as true,
        // so a stored 2 gives true and 0 gives false.
        _tmpMultiPartsTicket = _tmp_7?.let{ it != 0 }
        val _tmpMaxActivations: Int?
        if (_stmt.isNull(_stmtMaxActivationsIdx)) {
          _tmpMaxActivations = null
        } else {
          _tmpMaxActivations = _stmt.getLong(_stmtMaxActivationsIdx).toInt()
        }
        val _tmpBusinessDebtorNumber: String?
        if (_stmt.isNull(_stmtBusinessDebtorNumberIdx)) {
          _tmpBusinessDebtorNumber = null
        } else {
          _tmpBusinessDebtorNumber = _stmt.getText(_stmtBusinessDebtorNumberIdx)
        }
        val _tmpBusinessDebtorName: String?
        if (_stmt.isNull(_stmtBusinessDebtorNameIdx)) {
          _tmpBusinessDebtorName = null
        } else {
          _tmpBusinessDebtorName = _stmt.getText(_stmtBusinessDebtorNameIdx)
        }
        val _tmpBusinessNote: String?
        if (_stmt.isNull(_stmtBusinessNoteIdx)) {
          _tmpBusinessNote = null
        } else {
          _tmpBusinessNote = _stmt.getText(_stmtBusinessNoteIdx)
        }
        val _tmpReferenceCardNumber: String?
        if (_stmt.isNull(_stmtReferenceCardNumberIdx)) {
          _tmpReferenceCardNumber = null
        } else {
          _tmpReferenceCardNumber = _stmt.getText(_stmtReferenceCardNumberIdx)
        }
        val _tmpCustomerName: String?
        if (_stmt.isNull(_stmtCustomerNameIdx)) {
          _tmpCustomerName = null
        } else {
          _tmpCustomerName = _stmt.getText(_stmtCustomerNameIdx)
        }
        val _tmp_8: String?
        if (_stmt.isNull(_stmtCustomerBirthDayIdx)) {
          _tmp_8 = null
        } else {
          _tmp_8 = _stmt.getText(_stmtCustomerBirthDayIdx)
        }
        val _tmpCustomerBirthDay = __dateConverter.fromDateString(_tmp_8)
        val _tmpCustomerPhoto: ByteArray?
        if (_stmt.isNull(_stmtCustomerPhotoIdx)) {
          _tmpCustomerPhoto = null
        } else {
          _tmpCustomerPhoto = _stmt.getBlob(_stmtCustomerPhotoIdx)
        }
        val _tmpPrice: Int?
        if (_stmt.isNull(_stmtPriceIdx)) {
          _tmpPrice = null
        } else {
          _tmpPrice = _stmt.getLong(_stmtPriceIdx).toInt()
        }
        val _tmpBonus: Int?
        if (_stmt.isNull(_stmtBonusIdx)) {
          _tmpBonus = null
        } else {
          _tmpBonus = _stmt.getLong(_stmtBonusIdx).toInt()
        }
        val _tmpCurrency: String?
        if (_stmt.isNull(_stmtCurrencyIdx)) {
          _tmpCurrency = null
        } else {
          _tmpCurrency = _stmt.getText(_stmtCurrencyIdx)
        }
        val _tmpSearchProductCode: String?
        if (_stmt.isNull(_stmtSearchProductCodeIdx)) {
          _tmpSearchProductCode = null
        } else {
          _tmpSearchProductCode = _stmt.getText(_stmtSearchProductCodeIdx)
        }
        val _tmpServicing: String?
        if (_stmt.isNull(_stmtServicingIdx)) {
          _tmpServicing = null
        } else {
          _tmpServicing = _stmt.getText(_stmtServicingIdx)
        }
        val _tmpStamps: Int?
        if (_stmt.isNull(_stmtStampsIdx)) {
          _tmpStamps = null
        } else {
          _tmpStamps = _stmt.getLong(_stmtStampsIdx).toInt()
        }
        val _tmpLogo: String?
        if (_stmt.isNull(_stmtLogoIdx)) {
          _tmpLogo = null
        } else {
          _tmpLogo = _stmt.getText(_stmtLogoIdx)
        }
        val _tmp_9: String?
        if (_stmt.isNull(_stmtValidFromIdx)) {
          _tmp_9 = null
        } else {
          _tmp_9 = _stmt.getText(_stmtValidFromIdx)
        }
        val _tmpValidFrom = __dateConverter.fromDateString(_tmp_9)
        val _tmp_10: String?
        if (_stmt.isNull(_stmtValidToIdx)) {
          _tmp_10 = null
        } else {
          _tmp_10 = _stmt.getText(_stmtValidToIdx)
        }
        val _tmpValidTo = __dateConverter.fromDateString(_tmp_10)
        val _tmp_11: String?
        if (_stmt.isNull(_stmtPrintedValidToIdx)) {
          _tmp_11 = null
        } else {
          _tmp_11 = _stmt.getText(_stmtPrintedValidToIdx)
        }
        val _tmpPrintedValidTo = __dateConverter.fromDateString(_tmp_11)
        val _tmp_12: String?
        if (_stmt.isNull(_stmtPrintedValidFromIdx)) {
          _tmp_12 = null
        } else {
          _tmp_12 = _stmt.getText(_stmtPrintedValidFromIdx)
        }
        val _tmpPrintedValidFrom = __dateConverter.fromDateString(_tmp_12)
        val _tmp_13: String?
        if (_stmt.isNull(_stmtRemarksIdx)) {
          _tmp_13 = null
        } else {
          _tmp_13 = _stmt.getText(_stmtRemarksIdx)
        }
        // Remarks are stored as one text column and split into a list by TextArrayConverter. A
        // null column is passed through to the converter unchanged.
        val _tmpRemarks = __textArrayConverter.fromStringToList(_tmp_13)
        val _tmpZoneCount: Int?
        if (_stmt.isNull(_stmtZoneCountIdx)) {
          _tmpZoneCount = null
        } else {
          _tmpZoneCount = _stmt.getLong(_stmtZoneCountIdx).toInt()
        }
        val _tmpTrain: String?
        if (_stmt.isNull(_stmtTrainIdx)) {
          _tmpTrain = null
        } else {
          _tmpTrain = _stmt.getText(_stmtTrainIdx)
        }
        val _tmpWagonNumber: Int?
        if (_stmt.isNull(_stmtWagonNumberIdx)) {
          _tmpWagonNumber = null
        } else {
          _tmpWagonNumber = _stmt.getLong(_stmtWagonNumberIdx).toInt()
        }
        val _tmpOriginTransitArea: String?
        if (_stmt.isNull(_stmtOriginTransitAreaIdx)) {
          _tmpOriginTransitArea = null
        } else {
          _tmpOriginTransitArea = _stmt.getText(_stmtOriginTransitAreaIdx)
        }
        val _tmpDestinationTransitArea: String?
        if (_stmt.isNull(_stmtDestinationTransitAreaIdx)) {
          _tmpDestinationTransitArea = null
        } else {
          _tmpDestinationTransitArea = _stmt.getText(_stmtDestinationTransitAreaIdx)
        }
        val _tmp_14: String?
        if (_stmt.isNull(_stmtSeatNumbersIdx)) {
          _tmp_14 = null
        } else {
          _tmp_14 = _stmt.getText(_stmtSeatNumbersIdx)
        }
        // Seat numbers use ArrayConverter rather than TextArrayConverter, so their stored text
        // format differs from remarks. Both converters must agree with whatever wrote these
        // columns.
        val _tmpSeatNumbers = __arrayConverter.fromString(_tmp_14)
        val _tmpPrintedOrigin: String?
        if (_stmt.isNull(_stmtPrintedOriginIdx)) {
          _tmpPrintedOrigin = null
        } else {
          _tmpPrintedOrigin = _stmt.getText(_stmtPrintedOriginIdx)
        }
        val _tmpPrintedDestination: String?
        if (_stmt.isNull(_stmtPrintedDestinationIdx)) {
          _tmpPrintedDestination = null
        } else {
          _tmpPrintedDestination = _stmt.getText(_stmtPrintedDestinationIdx)
        }
        val _tmpJourneyContext: String?
        if (_stmt.isNull(_stmtJourneyContextIdx)) {
          _tmpJourneyContext = null
        } else {
          _tmpJourneyContext = _stmt.getText(_stmtJourneyContextIdx)
        }
        _tmpTicketRecord = TicketRecord()
        _tmpTicketRecord.id = _tmpId
        _tmpTicketRecord.deliveryId = _tmpDeliveryId
        _tmpTicketRecord.checkInId = _tmpCheckInId
        _tmpTicketRecord.orderId = _tmpOrderId
        _tmpTicketRecord.bookingCode = _tmpBookingCode
        _tmpTicketRecord.installationId = _tmpInstallationId
        _tmpTicketRecord.ticketNumber = _tmpTicketNumber
        _tmpTicketRecord.mediaType = _tmpMediaType
        _tmpTicketRecord.barcode = _tmpBarcode
        _tmpTicketRecord.status = _tmpStatus
        _tmpTicketRecord.dateOfSale = _tmpDateOfSale
        _tmpTicketRecord.visitedDate = _tmpVisitedDate
        _tmpTicketRecord.receivedDate = _tmpReceivedDate
        _tmpTicketRecord.lastestRefundDate = _tmpLastestRefundDate
        _tmpTicketRecord.latestTransferDate = _tmpLatestTransferDate
        _tmpTicketRecord.commuterCardTransferCount = _tmpCommuterCardTransferCount
        _tmpTicketRecord.refundAmount = _tmpRefundAmount
        _tmpTicketRecord.refundCurrency = _tmpRefundCurrency
        _tmpTicketRecord.refundDate = _tmpRefundDate
        _tmpTicketRecord.refundBonus = _tmpRefundBonus
        _tmpTicketRecord.controlDigits = _tmpControlDigits
        _tmpTicketRecord.customerId = _tmpCustomerId
        _tmpTicketRecord.multiPartsTicket = _tmpMultiPartsTicket
        _tmpTicketRecord.maxActivations = _tmpMaxActivations
        _tmpTicketRecord.businessDebtorNumber = _tmpBusinessDebtorNumber
        _tmpTicketRecord.businessDebtorName = _tmpBusinessDebtorName
        _tmpTicketRecord.businessNote = _tmpBusinessNote
        _tmpTicketRecord.referenceCardNumber = _tmpReferenceCardNumber
        _tmpTicketRecord.customerName = _tmpCustomerName
        _tmpTicketRecord.customerBirthDay = _tmpCustomerBirthDay
        _tmpTicketRecord.customerPhoto = _tmpCustomerPhoto
        _tmpTicketRecord.price = _tmpPrice
        _tmpTicketRecord.bonus = _tmpBonus
        _tmpTicketRecord.currency = _tmpCurrency
        _tmpTicketRecord.searchProductCode = _tmpSearchProductCode
        _tmpTicketRecord.servicing = _tmpServicing
        _tmpTicketRecord.stamps = _tmpStamps
        _tmpTicketRecord.logo = _tmpLogo
        _tmpTicketRecord.validFrom = _tmpValidFrom
        _tmpTicketRecord.validTo = _tmpValidTo
        _tmpTicketRecord.printedValidTo = _tmpPrintedValidTo
        _tmpTicketRecord.printedValidFrom = _tmpPrintedValidFrom
        _tmpTicketRecord.remarks = _tmpRemarks
        _tmpTicketRecord.zoneCount = _tmpZoneCount
        _tmpTicketRecord.train = _tmpTrain
        _tmpTicketRecord.wagonNumber = _tmpWagonNumber
        _tmpTicketRecord.originTransitArea = _tmpOriginTransitArea
        _tmpTicketRecord.destinationTransitArea = _tmpDestinationTransitArea
        _tmpTicketRecord.seatNumbers = _tmpSeatNumbers
        _tmpTicketRecord.printedOrigin = _tmpPrintedOrigin
        _tmpTicketRecord.printedDestination = _tmpPrintedDestination
        _tmpTicketRecord.journeyContext = _tmpJourneyContext
        _tmpTicketRecord.origin = _tmpOrigin
        _tmpTicketRecord.destination = _tmpDestination
        val _tmpTicketPassengerRecordCollection: List<PassengerRecord?>
        val _tmpKey: String
        _tmpKey = _stmt.getText(_stmtIdIdx)
        // The unchecked cast relies on the matching fetch helper having stored only
        // PassengerRecord items in these lists. A wrong element type would not fail here but
        // later, where an element is read. Every key looked up here was inserted in the first
        // pass, so each ticket gets a list, possibly empty.
        _tmpTicketPassengerRecordCollection = MapUtil.getValue(_tmpKey,
            _collectionTicketPassengerRecord) as List<PassengerRecord?>
        val _tmpAddOnsWithPassengersRecordCollection: List<AddOnWithPassengers?>
        val _tmpKey_1: String
        _tmpKey_1 = _stmt.getText(_stmtIdIdx)
        _tmpAddOnsWithPassengersRecordCollection = MapUtil.getValue(_tmpKey_1,
            _collectionAddOnsWithPassengersRecord) as List<AddOnWithPassengers?>
        val _tmpProductDescriptionRecordCollection: List<ProductDescriptionRecord?>
        val _tmpKey_2: String
        _tmpKey_2 = _stmt.getText(_stmtIdIdx)
        _tmpProductDescriptionRecordCollection = MapUtil.getValue(_tmpKey_2,
            _collectionProductDescriptionRecord) as List<ProductDescriptionRecord?>
        val _tmpTicketZoneRecordsCollection: List<TicketZoneRecord?>
        val _tmpKey_3: String
        _tmpKey_3 = _stmt.getText(_stmtIdIdx)
        _tmpTicketZoneRecordsCollection = MapUtil.getValue(_tmpKey_3,
            _collectionTicketZoneRecords) as List<TicketZoneRecord?>
        val _tmpViaCollection: List<TicketLocationRecord?>
        val _tmpKey_4: String
        _tmpKey_4 = _stmt.getText(_stmtIdIdx)
        _tmpViaCollection = MapUtil.getValue(_tmpKey_4,
            _collectionVia) as List<TicketLocationRecord?>
        val _tmpActivationRecordCollection: List<ActivationRecord?>
        val _tmpKey_5: String
        _tmpKey_5 = _stmt.getText(_stmtIdIdx)
        _tmpActivationRecordCollection = MapUtil.getValue(_tmpKey_5,
            _collectionActivationRecord) as List<ActivationRecord?>
        val _tmpTransportRecordCollection: List<TicketTransportRecord?>
        val _tmpKey_6: String
        _tmpKey_6 = _stmt.getText(_stmtIdIdx)
        _tmpTransportRecordCollection = MapUtil.getValue(_tmpKey_6,
            _collectionTransportRecord) as List<TicketTransportRecord?>
        // Each item combines the flat ticket row, its optional origin and destination, and the
        // seven lists looked up by ticket id.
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
      return _result
    } finally {
      _stmt.close()
    }
  }
}
