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
import unnamed.InsertOutcome
import unnamed.MapLookup
import unnamed.StatementCursor

public class TicketRecordDao_Impl : TicketRecordDao {
  /**
   * The converters live on the instance, and the companion function reads them through impl, which
   * is why impl is passed in.
   */
  private val __dateConverter: DateConverter = DateConverter()

  private val __textArrayConverter: TextArrayConverter = TextArrayConverter()

  private val __arrayConverter: ArrayConverter = ArrayConverter()

  public companion object {
    // Runs the swipe-checked-in delivery query and maps the first row, with its origin,
    // destination and related records, or returns null when there is no row.
    @Suppress("UNCHECKED_CAST")
    private fun readSwipeCheckedInDelivery(
      _sql: String,
      impl: TicketRecordDao_Impl,
      _connection: InsertOutcome,
    ): TicketWithRelations? {
      // The statement belongs to this method and is closed in the finally block on every path,
      // including exceptions thrown while mapping.
      val _stmt: StatementCursor = _connection.prepare(_sql)
      try {
        // Column positions are looked up once by name, before any row is read, and then reused in
        // both passes.
        val _cursorIndexOfId: Int = ArrayHelper.getColumnIndex(_stmt, "id")
        val _cursorIndexOfDeliveryId: Int = ArrayHelper.getColumnIndex(_stmt, "deliveryId")
        val _cursorIndexOfCheckInId: Int = ArrayHelper.getColumnIndex(_stmt, "checkInId")
        val _cursorIndexOfOrderId: Int = ArrayHelper.getColumnIndex(_stmt, "orderId")
        val _cursorIndexOfBookingCode: Int = ArrayHelper.getColumnIndex(_stmt, "bookingCode")
        val _cursorIndexOfInstallationId: Int = ArrayHelper.getColumnIndex(_stmt, "installationId")
        val _cursorIndexOfTicketNumber: Int = ArrayHelper.getColumnIndex(_stmt, "ticketNumber")
        val _cursorIndexOfMediaType: Int = ArrayHelper.getColumnIndex(_stmt, "mediaType")
        val _cursorIndexOfBarcode: Int = ArrayHelper.getColumnIndex(_stmt, "barcode")
        val _cursorIndexOfStatus: Int = ArrayHelper.getColumnIndex(_stmt, "status")
        val _cursorIndexOfDateOfSale: Int = ArrayHelper.getColumnIndex(_stmt, "dateOfSale")
        val _cursorIndexOfVisitedDate: Int = ArrayHelper.getColumnIndex(_stmt, "visitedDate")
        val _cursorIndexOfReceivedDate: Int = ArrayHelper.getColumnIndex(_stmt, "receivedDate")
        val _cursorIndexOfLastestRefundDate: Int = ArrayHelper.getColumnIndex(_stmt, "lastestRefundDate")
        val _cursorIndexOfLatestTransferDate: Int = ArrayHelper.getColumnIndex(_stmt, "latestTransferDate")
        val _cursorIndexOfCommuterCardTransferCount: Int =
            ArrayHelper.getColumnIndex(_stmt, "commuterCardTransferCount")
        val _cursorIndexOfRefundAmount: Int = ArrayHelper.getColumnIndex(_stmt, "refundAmount")
        val _cursorIndexOfRefundCurrency: Int = ArrayHelper.getColumnIndex(_stmt, "refundCurrency")
        val _cursorIndexOfRefundDate: Int = ArrayHelper.getColumnIndex(_stmt, "refundDate")
        val _cursorIndexOfRefundBonus: Int = ArrayHelper.getColumnIndex(_stmt, "refundBonus")
        val _cursorIndexOfControlDigits: Int = ArrayHelper.getColumnIndex(_stmt, "controlDigits")
        val _cursorIndexOfCustomerId: Int = ArrayHelper.getColumnIndex(_stmt, "customerId")
        val _cursorIndexOfMultiPartsTicket: Int = ArrayHelper.getColumnIndex(_stmt, "multiPartsTicket")
        val _cursorIndexOfMaxActivations: Int = ArrayHelper.getColumnIndex(_stmt, "maxActivations")
        val _cursorIndexOfBusinessDebtorNumber: Int = ArrayHelper.getColumnIndex(_stmt, "businessDebtorNumber")
        val _cursorIndexOfBusinessDebtorName: Int = ArrayHelper.getColumnIndex(_stmt, "businessDebtorName")
        val _cursorIndexOfBusinessNote: Int = ArrayHelper.getColumnIndex(_stmt, "businessNote")
        val _cursorIndexOfReferenceCardNumber: Int = ArrayHelper.getColumnIndex(_stmt, "referenceCardNumber")
        val _cursorIndexOfCustomerName: Int = ArrayHelper.getColumnIndex(_stmt, "customerName")
        val _cursorIndexOfCustomerBirthDay: Int = ArrayHelper.getColumnIndex(_stmt, "customerBirthDay")
        val _cursorIndexOfCustomerPhoto: Int = ArrayHelper.getColumnIndex(_stmt, "customerPhoto")
        val _cursorIndexOfPrice: Int = ArrayHelper.getColumnIndex(_stmt, "price")
        val _cursorIndexOfBonus: Int = ArrayHelper.getColumnIndex(_stmt, "bonus")
        val _cursorIndexOfCurrency: Int = ArrayHelper.getColumnIndex(_stmt, "currency")
        val _cursorIndexOfSearchProductCode: Int = ArrayHelper.getColumnIndex(_stmt, "searchProductCode")
        val _cursorIndexOfServicing: Int = ArrayHelper.getColumnIndex(_stmt, "servicing")
        val _cursorIndexOfStamps: Int = ArrayHelper.getColumnIndex(_stmt, "stamps")
        val _cursorIndexOfLogo: Int = ArrayHelper.getColumnIndex(_stmt, "logo")
        val _cursorIndexOfValidFrom: Int = ArrayHelper.getColumnIndex(_stmt, "validFrom")
        val _cursorIndexOfValidTo: Int = ArrayHelper.getColumnIndex(_stmt, "validTo")
        val _cursorIndexOfPrintedValidTo: Int = ArrayHelper.getColumnIndex(_stmt, "printedValidTo")
        val _cursorIndexOfPrintedValidFrom: Int = ArrayHelper.getColumnIndex(_stmt, "printedValidFrom")
        val _cursorIndexOfRemarks: Int = ArrayHelper.getColumnIndex(_stmt, "remarks")
        val _cursorIndexOfZoneCount: Int = ArrayHelper.getColumnIndex(_stmt, "zoneCount")
        val _cursorIndexOfTrain: Int = ArrayHelper.getColumnIndex(_stmt, "train")
        val _cursorIndexOfWagonNumber: Int = ArrayHelper.getColumnIndex(_stmt, "wagonNumber")
        val _cursorIndexOfOriginTransitArea: Int = ArrayHelper.getColumnIndex(_stmt, "originTransitArea")
        val _cursorIndexOfDestinationTransitArea: Int =
            ArrayHelper.getColumnIndex(_stmt, "destinationTransitArea")
        val _cursorIndexOfSeatNumbers: Int = ArrayHelper.getColumnIndex(_stmt, "seatNumbers")
        val _cursorIndexOfPrintedOrigin: Int = ArrayHelper.getColumnIndex(_stmt, "printedOrigin")
        val _cursorIndexOfPrintedDestination: Int = ArrayHelper.getColumnIndex(_stmt, "printedDestination")
        // The column name differs from the field it fills (journeyContext). Renaming either side
        // means updating this lookup.
        val _cursorIndexOfJourneyContext: Int = ArrayHelper.getColumnIndex(_stmt, "journey_recon_context")
        // The origin_ and destination_ prefixed columns carry the two embedded
        // TicketLocationRecord values in the same row as the ticket.
        val _cursorIndexOfOriginId: Int = ArrayHelper.getColumnIndex(_stmt, "origin_id")
        val _cursorIndexOfOriginTicketRecordId: Int = ArrayHelper.getColumnIndex(_stmt, "origin_ticketRecordId")
        val _cursorIndexOfOriginLocationId: Int = ArrayHelper.getColumnIndex(_stmt, "origin_locationId")
        val _cursorIndexOfOriginName: Int = ArrayHelper.getColumnIndex(_stmt, "origin_name")
        val _cursorIndexOfOriginLatitude: Int = ArrayHelper.getColumnIndex(_stmt, "origin_latitude")
        val _cursorIndexOfOriginLongitude: Int = ArrayHelper.getColumnIndex(_stmt, "origin_longitude")
        val _cursorIndexOfOriginZoneNumber: Int = ArrayHelper.getColumnIndex(_stmt, "origin_zoneNumber")
        val _cursorIndexOfOriginZoneCode: Int = ArrayHelper.getColumnIndex(_stmt, "origin_zoneCode")
        val _cursorIndexOfOriginZoneName: Int = ArrayHelper.getColumnIndex(_stmt, "origin_zoneName")
        val _cursorIndexOfDestinationId: Int = ArrayHelper.getColumnIndex(_stmt, "destination_id")
        val _cursorIndexOfDestinationTicketRecordId: Int =
            ArrayHelper.getColumnIndex(_stmt, "destination_ticketRecordId")
        val _cursorIndexOfDestinationLocationId: Int =
            ArrayHelper.getColumnIndex(_stmt, "destination_locationId")
        val _cursorIndexOfDestinationName: Int = ArrayHelper.getColumnIndex(_stmt, "destination_name")
        val _cursorIndexOfDestinationLatitude: Int = ArrayHelper.getColumnIndex(_stmt, "destination_latitude")
        val _cursorIndexOfDestinationLongitude: Int = ArrayHelper.getColumnIndex(_stmt, "destination_longitude")
        val _cursorIndexOfDestinationZoneNumber: Int =
            ArrayHelper.getColumnIndex(_stmt, "destination_zoneNumber")
        val _cursorIndexOfDestinationZoneCode: Int = ArrayHelper.getColumnIndex(_stmt, "destination_zoneCode")
        val _cursorIndexOfDestinationZoneName: Int = ArrayHelper.getColumnIndex(_stmt, "destination_zoneName")
        // There is one map per relation, each keyed by ticket id. The names follow the
        // TicketWithRelations fields they end up in, not the entity types.
        val _collectionTicketPassengerRecord: ArrayMap = ArrayMap()
        val _collectionAddOnsWithPassengersRecord: ArrayMap = ArrayMap()
        val _collectionProductDescriptionRecord: ArrayMap = ArrayMap()
        val _collectionTicketZoneRecords: ArrayMap = ArrayMap()
        val _collectionVia: ArrayMap = ArrayMap()
        val _collectionActivationRecord: ArrayMap = ArrayMap()
        val _collectionTransportRecord: ArrayMap = ArrayMap()
        // First pass over every row. It registers each ticket id, with an empty list, in all seven
        // relation maps. A duplicate id keeps the list already there, so each id owns exactly one
        // list per relation.
        while (_stmt.step()) {
          val _tmpKey: String = _stmt.getText(_cursorIndexOfId)
          // Checking containsKey avoids replacing a list that an earlier row with the same id
          // already put there.
          if (!_collectionTicketPassengerRecord.containsKey(_tmpKey)) {
            _collectionTicketPassengerRecord.put(_tmpKey, mutableListOf<PassengerRecord>())
          }
          val _tmpKey_1: String = _stmt.getText(_cursorIndexOfId)
          if (!_collectionAddOnsWithPassengersRecord.containsKey(_tmpKey_1)) {
            _collectionAddOnsWithPassengersRecord.put(_tmpKey_1, mutableListOf<AddOnWithPassengers>())
          }
          val _tmpKey_2: String = _stmt.getText(_cursorIndexOfId)
          if (!_collectionProductDescriptionRecord.containsKey(_tmpKey_2)) {
            _collectionProductDescriptionRecord.put(_tmpKey_2,
                mutableListOf<ProductDescriptionRecord>())
          }
          val _tmpKey_3: String = _stmt.getText(_cursorIndexOfId)
          if (!_collectionTicketZoneRecords.containsKey(_tmpKey_3)) {
            _collectionTicketZoneRecords.put(_tmpKey_3, mutableListOf<TicketZoneRecord>())
          }
          val _tmpKey_4: String = _stmt.getText(_cursorIndexOfId)
          if (!_collectionVia.containsKey(_tmpKey_4)) {
            _collectionVia.put(_tmpKey_4, mutableListOf<TicketLocationRecord>())
          }
          val _tmpKey_5: String = _stmt.getText(_cursorIndexOfId)
          if (!_collectionActivationRecord.containsKey(_tmpKey_5)) {
            _collectionActivationRecord.put(_tmpKey_5, mutableListOf<ActivationRecord>())
          }
          val _tmpKey_6: String = _stmt.getText(_cursorIndexOfId)
          if (!_collectionTransportRecord.containsKey(_tmpKey_6)) {
            _collectionTransportRecord.put(_tmpKey_6, mutableListOf<TicketTransportRecord>())
          }
        }
        // Rewinds the statement so the second step() below starts again at the first row. The
        // first pass only gathered keys, and the relation maps must be filled before any row is
        // mapped.
        _stmt.reset()
        // These fetches fill the lists in each map in place, keyed by ticket id. They must run
        // between the two passes, because the second pass takes those same list instances out of
        // the maps.
        impl.__fetchRelationshipPassengerRecordAsdkDsbNdaPersistencyEntityPassengerRecord(_connection,
            _collectionTicketPassengerRecord)
        impl.__fetchRelationshipAddOnRecordAsdkDsbNdaPersistencyPojoAddOnWithPassengers(_connection,
            _collectionAddOnsWithPassengersRecord)
        impl.__fetchRelationshipProductDescriptionRecordAsdkDsbNdaPersistencyEntityProductDescriptionRecord(_connection,
            _collectionProductDescriptionRecord)
        impl.__fetchRelationshipTicketZoneRecordAsdkDsbNdaPersistencyEntityTicketZoneRecord(_connection,
            _collectionTicketZoneRecords)
        impl.__fetchRelationshipTicketLocationRecordAsdkDsbNdaPersistencyEntityTicketLocationRecord(_connection,
            _collectionVia)
        impl.__fetchRelationshipActivationRecordAsdkDsbNdaPersistencyEntityActivationRecord(_connection,
            _collectionActivationRecord)
        impl.__fetchRelationshipTicketTransportRecordAsdkDsbNdaPersistencyEntityTicketTransportRecord(_connection,
            _collectionTransportRecord)
        val _result: TicketWithRelations?
        if (_stmt.step()) {
          val _tmpOrigin: TicketLocationRecord?
          if (_stmt.isNull(_cursorIndexOfOriginId) && _stmt.isNull(_cursorIndexOfOriginTicketRecordId)
              && _stmt.isNull(_cursorIndexOfOriginLocationId) &&
              _stmt.isNull(_cursorIndexOfOriginName) && _stmt.isNull(_cursorIndexOfOriginLatitude) &&
              _stmt.isNull(_cursorIndexOfOriginLongitude) && _stmt.isNull(_cursorIndexOfOriginZoneNumber)
              && _stmt.isNull(_cursorIndexOfOriginZoneCode) && _stmt.isNull(_cursorIndexOfOriginZoneName)) {
            _tmpOrigin = null
          } else {
            _tmpOrigin = TicketLocationRecord()
            // The id is read without a null check, unlike the other origin fields. Any row that
            // reaches this branch needs a value in origin_id.
            _tmpOrigin.id = _stmt.getText(_cursorIndexOfOriginId)
            if (_stmt.isNull(_cursorIndexOfOriginTicketRecordId)) {
              _tmpOrigin.ticketRecordId = null
            } else {
              _tmpOrigin.ticketRecordId = _stmt.getText(_cursorIndexOfOriginTicketRecordId)
            }
            if (_stmt.isNull(_cursorIndexOfOriginLocationId)) {
              _tmpOrigin.locationId = null
            } else {
              _tmpOrigin.locationId = _stmt.getText(_cursorIndexOfOriginLocationId)
            }
            if (_stmt.isNull(_cursorIndexOfOriginName)) {
              _tmpOrigin.name = null
            } else {
              _tmpOrigin.name = _stmt.getText(_cursorIndexOfOriginName)
            }
            if (_stmt.isNull(_cursorIndexOfOriginLatitude)) {
              _tmpOrigin.latitude = null
            } else {
              _tmpOrigin.latitude = _stmt.getText(_cursorIndexOfOriginLatitude)
            }
            if (_stmt.isNull(_cursorIndexOfOriginLongitude)) {
              _tmpOrigin.longitude = null
            } else {
              _tmpOrigin.longitude = _stmt.getText(_cursorIndexOfOriginLongitude)
            }
            if (_stmt.isNull(_cursorIndexOfOriginZoneNumber)) {
              _tmpOrigin.zoneNumber = null
            } else {
              _tmpOrigin.zoneNumber = _stmt.getText(_cursorIndexOfOriginZoneNumber)
            }
            if (_stmt.isNull(_cursorIndexOfOriginZoneCode)) {
              _tmpOrigin.zoneCode = null
            } else {
              _tmpOrigin.zoneCode = _stmt.getText(_cursorIndexOfOriginZoneCode)
            }
            if (_stmt.isNull(_cursorIndexOfOriginZoneName)) {
              _tmpOrigin.zoneName = null
            } else {
              _tmpOrigin.zoneName = _stmt.getText(_cursorIndexOfOriginZoneName)
            }
          }
          val _tmpDestination: TicketLocationRecord?
          if (_stmt.isNull(_cursorIndexOfDestinationId) &&
              _stmt.isNull(_cursorIndexOfDestinationTicketRecordId) &&
              _stmt.isNull(_cursorIndexOfDestinationLocationId) &&
              _stmt.isNull(_cursorIndexOfDestinationName) &&
              _stmt.isNull(_cursorIndexOfDestinationLatitude) &&
              _stmt.isNull(_cursorIndexOfDestinationLongitude) &&
              _stmt.isNull(_cursorIndexOfDestinationZoneNumber) &&
              _stmt.isNull(_cursorIndexOfDestinationZoneCode) &&
              _stmt.isNull(_cursorIndexOfDestinationZoneName)) {
            _tmpDestination = null
          } else {
            _tmpDestination = TicketLocationRecord()
            // Same rule as the origin: the id is read without a null check once any destination_
            // column is non-null.
            _tmpDestination.id = _stmt.getText(_cursorIndexOfDestinationId)
            if (_stmt.isNull(_cursorIndexOfDestinationTicketRecordId)) {
              _tmpDestination.ticketRecordId = null
            } else {
              _tmpDestination.ticketRecordId = _stmt.getText(_cursorIndexOfDestinationTicketRecordId)
            }
            if (_stmt.isNull(_cursorIndexOfDestinationLocationId)) {
              _tmpDestination.locationId = null
            } else {
              _tmpDestination.locationId = _stmt.getText(_cursorIndexOfDestinationLocationId)
            }
            if (_stmt.isNull(_cursorIndexOfDestinationName)) {
              _tmpDestination.name = null
            } else {
              _tmpDestination.name = _stmt.getText(_cursorIndexOfDestinationName)
            }
            if (_stmt.isNull(_cursorIndexOfDestinationLatitude)) {
              _tmpDestination.latitude = null
            } else {
              _tmpDestination.latitude = _stmt.getText(_cursorIndexOfDestinationLatitude)
            }
            if (_stmt.isNull(_cursorIndexOfDestinationLongitude)) {
              _tmpDestination.longitude = null
            } else {
              _tmpDestination.longitude = _stmt.getText(_cursorIndexOfDestinationLongitude)
            }
            if (_stmt.isNull(_cursorIndexOfDestinationZoneNumber)) {
              _tmpDestination.zoneNumber = null
            } else {
              _tmpDestination.zoneNumber = _stmt.getText(_cursorIndexOfDestinationZoneNumber)
            }
            if (_stmt.isNull(_cursorIndexOfDestinationZoneCode)) {
              _tmpDestination.zoneCode = null
            } else {
              _tmpDestination.zoneCode = _stmt.getText(_cursorIndexOfDestinationZoneCode)
            }
            if (_stmt.isNull(_cursorIndexOfDestinationZoneName)) {
              _tmpDestination.zoneName = null
            } else {
              _tmpDestination.zoneName = _stmt.getText(_cursorIndexOfDestinationZoneName)
            }
          }
          val _tmpTicketRecord: TicketRecord
          _tmpTicketRecord = TicketRecord()
          // The ticket id is read without a null check. The same column serves as the key for
          // every relation map.
          _tmpTicketRecord.id = _stmt.getText(_cursorIndexOfId)
          if (_stmt.isNull(_cursorIndexOfDeliveryId)) {
            _tmpTicketRecord.deliveryId = null
          } else {
            _tmpTicketRecord.deliveryId = _stmt.getText(_cursorIndexOfDeliveryId)
          }
          if (_stmt.isNull(_cursorIndexOfCheckInId)) {
            _tmpTicketRecord.checkInId = null
          } else {
            _tmpTicketRecord.checkInId = _stmt.getText(_cursorIndexOfCheckInId)
          }
          if (_stmt.isNull(_cursorIndexOfOrderId)) {
            _tmpTicketRecord.orderId = null
          } else {
            _tmpTicketRecord.orderId = _stmt.getText(_cursorIndexOfOrderId)
          }
          if (_stmt.isNull(_cursorIndexOfBookingCode)) {
            _tmpTicketRecord.bookingCode = null
          } else {
            _tmpTicketRecord.bookingCode = _stmt.getText(_cursorIndexOfBookingCode)
          }
          if (_stmt.isNull(_cursorIndexOfInstallationId)) {
            _tmpTicketRecord.installationId = null
          } else {
            _tmpTicketRecord.installationId = _stmt.getText(_cursorIndexOfInstallationId)
          }
          if (_stmt.isNull(_cursorIndexOfTicketNumber)) {
            _tmpTicketRecord.ticketNumber = null
          } else {
            _tmpTicketRecord.ticketNumber = _stmt.getText(_cursorIndexOfTicketNumber)
          }
          if (_stmt.isNull(_cursorIndexOfMediaType)) {
            _tmpTicketRecord.mediaType = null
          } else {
            _tmpTicketRecord.mediaType = _stmt.getText(_cursorIndexOfMediaType)
          }
          if (_stmt.isNull(_cursorIndexOfBarcode)) {
            _tmpTicketRecord.barcode = null
          } else {
            // Barcode is read as raw bytes, not text. customerPhoto is handled the same way
            // further down.
            _tmpTicketRecord.barcode = _stmt.getBlob(_cursorIndexOfBarcode)
          }
          if (_stmt.isNull(_cursorIndexOfStatus)) {
            _tmpTicketRecord.status = null
          } else {
            _tmpTicketRecord.status = _stmt.getText(_cursorIndexOfStatus)
          }
          val _tmp: String?
          if (_stmt.isNull(_cursorIndexOfDateOfSale)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_cursorIndexOfDateOfSale)
          }
          // Whatever fromDateString returns for its input is assigned directly, including for a
          // null input.
          _tmpTicketRecord.dateOfSale = impl.__dateConverter.fromDateString(_tmp)
          val _tmp_1: String?
          if (_stmt.isNull(_cursorIndexOfVisitedDate)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_cursorIndexOfVisitedDate)
          }
          _tmpTicketRecord.visitedDate = impl.__dateConverter.fromDateString(_tmp_1)
          val _tmp_2: String?
          if (_stmt.isNull(_cursorIndexOfReceivedDate)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_cursorIndexOfReceivedDate)
          }
          _tmpTicketRecord.receivedDate = impl.__dateConverter.fromDateString(_tmp_2)
          val _tmp_3: String?
          if (_stmt.isNull(_cursorIndexOfLastestRefundDate)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getText(_cursorIndexOfLastestRefundDate)
          }
          _tmpTicketRecord.lastestRefundDate = impl.__dateConverter.fromDateString(_tmp_3)
          val _tmp_4: String?
          if (_stmt.isNull(_cursorIndexOfLatestTransferDate)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getText(_cursorIndexOfLatestTransferDate)
          }
          _tmpTicketRecord.latestTransferDate = impl.__dateConverter.fromDateString(_tmp_4)
          if (_stmt.isNull(_cursorIndexOfCommuterCardTransferCount)) {
            _tmpTicketRecord.commuterCardTransferCount = null
          } else {
            // The column is read as a Long and narrowed with toInt(), which keeps only the low 32
            // bits. For example, 4294967297 becomes 1. The same applies to every
            // getLong(...).toInt() field below.
            _tmpTicketRecord.commuterCardTransferCount =
                _stmt.getLong(_cursorIndexOfCommuterCardTransferCount).toInt()
          }
          if (_stmt.isNull(_cursorIndexOfRefundAmount)) {
            _tmpTicketRecord.refundAmount = null
          } else {
            _tmpTicketRecord.refundAmount = _stmt.getLong(_cursorIndexOfRefundAmount).toInt()
          }
          if (_stmt.isNull(_cursorIndexOfRefundCurrency)) {
            _tmpTicketRecord.refundCurrency = null
          } else {
            _tmpTicketRecord.refundCurrency = _stmt.getText(_cursorIndexOfRefundCurrency)
          }
          val _tmp_5: String?
          if (_stmt.isNull(_cursorIndexOfRefundDate)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getText(_cursorIndexOfRefundDate)
          }
          _tmpTicketRecord.refundDate = impl.__dateConverter.fromDateString(_tmp_5)
          if (_stmt.isNull(_cursorIndexOfRefundBonus)) {
            _tmpTicketRecord.refundBonus = null
          } else {
            _tmpTicketRecord.refundBonus = _stmt.getLong(_cursorIndexOfRefundBonus).toInt()
          }
          if (_stmt.isNull(_cursorIndexOfControlDigits)) {
            _tmpTicketRecord.controlDigits = null
          } else {
            _tmpTicketRecord.controlDigits = _stmt.getLong(_cursorIndexOfControlDigits).toInt()
          }
          if (_stmt.isNull(_cursorIndexOfCustomerId)) {
            _tmpTicketRecord.customerId = null
          } else {
            _tmpTicketRecord.customerId = _stmt.getText(_cursorIndexOfCustomerId)
          }
          val _tmp_6: Int?
          if (_stmt.isNull(_cursorIndexOfMultiPartsTicket)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getLong(_cursorIndexOfMultiPartsTicket).toInt()
          }
          val _tmp_7: Boolean?
          _tmp_7 = if (_tmp_6 == null) {
            null
          } else if (_tmp_6 != 0) {
            true
          } else {
            false
          }
          _tmpTicketRecord.multiPartsTicket = _tmp_7
          if (_stmt.isNull(_cursorIndexOfMaxActivations)) {
            _tmpTicketRecord.maxActivations = null
          } else {
            _tmpTicketRecord.maxActivations = _stmt.getLong(_cursorIndexOfMaxActivations).toInt()
          }
          if (_stmt.isNull(_cursorIndexOfBusinessDebtorNumber)) {
            _tmpTicketRecord.businessDebtorNumber = null
          } else {
            _tmpTicketRecord.businessDebtorNumber =
                _stmt.getText(_cursorIndexOfBusinessDebtorNumber)
          }
          if (_stmt.isNull(_cursorIndexOfBusinessDebtorName)) {
            _tmpTicketRecord.businessDebtorName = null
          } else {
            _tmpTicketRecord.businessDebtorName = _stmt.getText(_cursorIndexOfBusinessDebtorName)
          }
          if (_stmt.isNull(_cursorIndexOfBusinessNote)) {
            _tmpTicketRecord.businessNote = null
          } else {
            _tmpTicketRecord.businessNote = _stmt.getText(_cursorIndexOfBusinessNote)
          }
          if (_stmt.isNull(_cursorIndexOfReferenceCardNumber)) {
            _tmpTicketRecord.referenceCardNumber = null
          } else {
            _tmpTicketRecord.referenceCardNumber = _stmt.getText(_cursorIndexOfReferenceCardNumber)
          }
          if (_stmt.isNull(_cursorIndexOfCustomerName)) {
            _tmpTicketRecord.customerName = null
          } else {
            _tmpTicketRecord.customerName = _stmt.getText(_cursorIndexOfCustomerName)
          }
          val _tmp_8: String?
          if (_stmt.isNull(_cursorIndexOfCustomerBirthDay)) {
            _tmp_8 = null
          } else {
            _tmp_8 = _stmt.getText(_cursorIndexOfCustomerBirthDay)
          }
          _tmpTicketRecord.customerBirthDay = impl.__dateConverter.fromDateString(_tmp_8)
          if (_stmt.isNull(_cursorIndexOfCustomerPhoto)) {
            _tmpTicketRecord.customerPhoto = null
          } else {
            _tmpTicketRecord.customerPhoto = _stmt.getBlob(_cursorIndexOfCustomerPhoto)
          }
          if (_stmt.isNull(_cursorIndexOfPrice)) {
            _tmpTicketRecord.price = null
          } else {
            _tmpTicketRecord.price = _stmt.getLong(_cursorIndexOfPrice).toInt()
          }
          if (_stmt.isNull(_cursorIndexOfBonus)) {
            _tmpTicketRecord.bonus = null
          } else {
            _tmpTicketRecord.bonus = _stmt.getLong(_cursorIndexOfBonus).toInt()
          }
          if (_stmt.isNull(_cursorIndexOfCurrency)) {
            _tmpTicketRecord.currency = null
          } else {
            _tmpTicketRecord.currency = _stmt.getText(_cursorIndexOfCurrency)
          }
          if (_stmt.isNull(_cursorIndexOfSearchProductCode)) {
            _tmpTicketRecord.searchProductCode = null
          } else {
            _tmpTicketRecord.searchProductCode = _stmt.getText(_cursorIndexOfSearchProductCode)
          }
          if (_stmt.isNull(_cursorIndexOfServicing)) {
            _tmpTicketRecord.servicing = null
          } else {
            _tmpTicketRecord.servicing = _stmt.getText(_cursorIndexOfServicing)
          }
          if (_stmt.isNull(_cursorIndexOfStamps)) {
            _tmpTicketRecord.stamps = null
          } else {
            _tmpTicketRecord.stamps = _stmt.getLong(_cursorIndexOfStamps).toInt()
          }
          if (_stmt.isNull(_cursorIndexOfLogo)) {
            _tmpTicketRecord.logo = null
          } else {
            _tmpTicketRecord.logo = _stmt.getText(_cursorIndexOfLogo)
          }
          val _tmp_9: String?
          if (_stmt.isNull(_cursorIndexOfValidFrom)) {
            _tmp_9 = null
          } else {
            _tmp_9 = _stmt.getText(_cursorIndexOfValidFrom)
          }
          _tmpTicketRecord.validFrom = impl.__dateConverter.fromDateString(_tmp_9)
          val _tmp_10: String?
          if (_stmt.isNull(_cursorIndexOfValidTo)) {
            _tmp_10 = null
          } else {
            _tmp_10 = _stmt.getText(_cursorIndexOfValidTo)
          }
          _tmpTicketRecord.validTo = impl.__dateConverter.fromDateString(_tmp_10)
          val _tmp_11: String?
          if (_stmt.isNull(_cursorIndexOfPrintedValidTo)) {
            _tmp_11 = null
          } else {
            _tmp_11 = _stmt.getText(_cursorIndexOfPrintedValidTo)
          }
          _tmpTicketRecord.printedValidTo = impl.__dateConverter.fromDateString(_tmp_11)
          val _tmp_12: String?
          if (_stmt.isNull(_cursorIndexOfPrintedValidFrom)) {
            _tmp_12 = null
          } else {
            _tmp_12 = _stmt.getText(_cursorIndexOfPrintedValidFrom)
          }
          _tmpTicketRecord.printedValidFrom = impl.__dateConverter.fromDateString(_tmp_12)
          val _tmp_13: String?
          if (_stmt.isNull(_cursorIndexOfRemarks)) {
            _tmp_13 = null
          } else {
            _tmp_13 = _stmt.getText(_cursorIndexOfRemarks)
          }
          // Remarks are stored as a single text value and split into a list by the text array
          // converter. A null column reaches the converter as null.
          _tmpTicketRecord.remarks = impl.__textArrayConverter.fromStringToList(_tmp_13)
          if (_stmt.isNull(_cursorIndexOfZoneCount)) {
            _tmpTicketRecord.zoneCount = null
          } else {
            _tmpTicketRecord.zoneCount = _stmt.getLong(_cursorIndexOfZoneCount).toInt()
          }
          if (_stmt.isNull(_cursorIndexOfTrain)) {
            _tmpTicketRecord.train = null
          } else {
            _tmpTicketRecord.train = _stmt.getText(_cursorIndexOfTrain)
          }
          if (_stmt.isNull(_cursorIndexOfWagonNumber)) {
            _tmpTicketRecord.wagonNumber = null
          } else {
            _tmpTicketRecord.wagonNumber = _stmt.getLong(_cursorIndexOfWagonNumber).toInt()
          }
          if (_stmt.isNull(_cursorIndexOfOriginTransitArea)) {
            _tmpTicketRecord.originTransitArea = null
          } else {
            _tmpTicketRecord.originTransitArea = _stmt.getText(_cursorIndexOfOriginTransitArea)
          }
          if (_stmt.isNull(_cursorIndexOfDestinationTransitArea)) {
            _tmpTicketRecord.destinationTransitArea = null
          } else {
            _tmpTicketRecord.destinationTransitArea =
                _stmt.getText(_cursorIndexOfDestinationTransitArea)
          }
          val _tmp_14: String?
          if (_stmt.isNull(_cursorIndexOfSeatNumbers)) {
            _tmp_14 = null
          } else {
            _tmp_14 = _stmt.getText(_cursorIndexOfSeatNumbers)
          }
          // Seat numbers use a different converter from remarks, so the two text formats are not
          // interchangeable.
          _tmpTicketRecord.seatNumbers = impl.__arrayConverter.fromString(_tmp_14)
          if (_stmt.isNull(_cursorIndexOfPrintedOrigin)) {
            _tmpTicketRecord.printedOrigin = null
          } else {
            _tmpTicketRecord.printedOrigin = _stmt.getText(_cursorIndexOfPrintedOrigin)
          }
          if (_stmt.isNull(_cursorIndexOfPrintedDestination)) {
            _tmpTicketRecord.printedDestination = null
          } else {
            _tmpTicketRecord.printedDestination = _stmt.getText(_cursorIndexOfPrintedDestination)
          }
          if (_stmt.isNull(_cursorIndexOfJourneyContext)) {
            _tmpTicketRecord.journeyContext = null
          } else {
            _tmpTicketRecord.journeyContext = _stmt.getText(_cursorIndexOfJourneyContext)
          }
          // Origin and destination come from the same row, not from the relation maps. They are
          // attached only after both have been decided.
          _tmpTicketRecord.origin = _tmpOrigin
          _tmpTicketRecord.destination = _tmpDestination
          // The id is re-read for each relation, and each read gives the same key, because the
          // cursor stays on one row during mapping.
          val _tmpKey_7: String = _stmt.getText(_cursorIndexOfId)
          // The key exists because the first pass added every row's id. The cast restores the list
          // type that was erased in ArrayMap. The returned list is the instance the fetch helper
          // filled.
          val _tmpTicketPassengerRecordCollection: MutableList<PassengerRecord> =
              MapLookup.getValue(_tmpKey_7, _collectionTicketPassengerRecord) as MutableList<PassengerRecord>
          val _tmpKey_8: String = _stmt.getText(_cursorIndexOfId)
          val _tmpAddOnsWithPassengersRecordCollection: MutableList<AddOnWithPassengers> =
              MapLookup.getValue(_tmpKey_8, _collectionAddOnsWithPassengersRecord) as MutableList<AddOnWithPassengers>
          val _tmpKey_9: String = _stmt.getText(_cursorIndexOfId)
          val _tmpProductDescriptionRecordCollection: MutableList<ProductDescriptionRecord> =
              MapLookup.getValue(_tmpKey_9, _collectionProductDescriptionRecord) as MutableList<ProductDescriptionRecord>
          val _tmpKey_10: String = _stmt.getText(_cursorIndexOfId)
          val _tmpTicketZoneRecordsCollection: MutableList<TicketZoneRecord> =
              MapLookup.getValue(_tmpKey_10, _collectionTicketZoneRecords) as MutableList<TicketZoneRecord>
          val _tmpKey_11: String = _stmt.getText(_cursorIndexOfId)
          val _tmpViaCollection: MutableList<TicketLocationRecord> =
              MapLookup.getValue(_tmpKey_11, _collectionVia) as MutableList<TicketLocationRecord>
          val _tmpKey_12: String = _stmt.getText(_cursorIndexOfId)
          val _tmpActivationRecordCollection: MutableList<ActivationRecord> =
              MapLookup.getValue(_tmpKey_12, _collectionActivationRecord) as MutableList<ActivationRecord>
          val _tmpKey_13: String = _stmt.getText(_cursorIndexOfId)
          val _tmpTransportRecordCollection: MutableList<TicketTransportRecord> =
              MapLookup.getValue(_tmpKey_13, _collectionTransportRecord) as MutableList<TicketTransportRecord>
          // The result gets the ticket plus seven lists. Any relation with no matching rows still
          // has the empty list added in the first pass, not null.
          _result = TicketWithRelations()
          _result.ticketRecord = _tmpTicketRecord
          _result.ticketPassengerRecord = _tmpTicketPassengerRecordCollection
          _result.addOnsWithPassengersRecord = _tmpAddOnsWithPassengersRecordCollection
          _result.productDescriptionRecord = _tmpProductDescriptionRecordCollection
          _result.ticketZoneRecords = _tmpTicketZoneRecordsCollection
          _result.via = _tmpViaCollection
          _result.activationRecord = _tmpActivationRecordCollection
          _result.transportRecord = _tmpTransportRecordCollection
        } else {
          // The null result covers both an empty query and a statement that yields no row after
          // reset.
          _result = null
        }
        return _result
      } finally {
        _stmt.close()
      }
    }
  }
}
