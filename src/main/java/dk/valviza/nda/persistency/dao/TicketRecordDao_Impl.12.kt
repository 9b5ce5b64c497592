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
import unnamed.InsertOutcome
import unnamed.StatementCursor

@Suppress("unchecked_cast", "LocalVariableName", "REDUNDANT_PROJECTION", "RedundantVisibilityModifier")
public class TicketRecordDao_Impl : TicketRecordDao {

  /**
   * Each converter is created once per DAO instance and reused for every row the DAO reads.
   */
  private val __dateConverter: DateConverter = DateConverter()

  private val __textArrayConverter: TextArrayConverter = TextArrayConverter()

  private val __arrayConverter: ArrayConverter = ArrayConverter()

  companion object {
    // Reads the first ticket row of the query, with its origin, destination and related records;
    // returns null when the query yields no row.
    @JvmStatic
    private fun `getSwipeCheckedInDelivery$lambda$0`(
      _sql: String,
      deliveryId: String,
      impl: TicketRecordDao_Impl,
      _connection: InsertOutcome,
    ): TicketWithRelations? {
      // The statement belongs to this function alone and is closed in the finally block below; it
      // must not be kept beyond this call.
      val _stmt: StatementCursor = _connection.x0(_sql)
      return try {
        // The delivery id is bound as the query's first and only parameter.
        _stmt.I(1, deliveryId)
        // Column positions are looked up by name once, before any row is read, so the query's
        // column order does not matter, but every named column must be present in it.
        val _columnIndexOfId: Int = ArrayHelper.Q(_stmt, "id")
        val _columnIndexOfDeliveryId: Int = ArrayHelper.Q(_stmt, "deliveryId")
        val _columnIndexOfCheckInId: Int = ArrayHelper.Q(_stmt, "checkInId")
        val _columnIndexOfOrderId: Int = ArrayHelper.Q(_stmt, "orderId")
        val _columnIndexOfBookingCode: Int = ArrayHelper.Q(_stmt, "bookingCode")
        val _columnIndexOfInstallationId: Int = ArrayHelper.Q(_stmt, "installationId")
        val _columnIndexOfTicketNumber: Int = ArrayHelper.Q(_stmt, "ticketNumber")
        val _columnIndexOfMediaType: Int = ArrayHelper.Q(_stmt, "mediaType")
        val _columnIndexOfBarcode: Int = ArrayHelper.Q(_stmt, "barcode")
        val _columnIndexOfStatus: Int = ArrayHelper.Q(_stmt, "status")
        val _columnIndexOfDateOfSale: Int = ArrayHelper.Q(_stmt, "dateOfSale")
        val _columnIndexOfVisitedDate: Int = ArrayHelper.Q(_stmt, "visitedDate")
        val _columnIndexOfReceivedDate: Int = ArrayHelper.Q(_stmt, "receivedDate")
        val _columnIndexOfLastestRefundDate: Int = ArrayHelper.Q(_stmt, "lastestRefundDate")
        val _columnIndexOfLatestTransferDate: Int = ArrayHelper.Q(_stmt, "latestTransferDate")
        val _columnIndexOfCommuterCardTransferCount: Int = ArrayHelper.Q(_stmt, "commuterCardTransferCount")
        val _columnIndexOfRefundAmount: Int = ArrayHelper.Q(_stmt, "refundAmount")
        val _columnIndexOfRefundCurrency: Int = ArrayHelper.Q(_stmt, "refundCurrency")
        val _columnIndexOfRefundDate: Int = ArrayHelper.Q(_stmt, "refundDate")
        val _columnIndexOfRefundBonus: Int = ArrayHelper.Q(_stmt, "refundBonus")
        val _columnIndexOfControlDigits: Int = ArrayHelper.Q(_stmt, "controlDigits")
        val _columnIndexOfCustomerId: Int = ArrayHelper.Q(_stmt, "customerId")
        val _columnIndexOfMultiPartsTicket: Int = ArrayHelper.Q(_stmt, "multiPartsTicket")
        val _columnIndexOfMaxActivations: Int = ArrayHelper.Q(_stmt, "maxActivations")
        val _columnIndexOfBusinessDebtorNumber: Int = ArrayHelper.Q(_stmt, "businessDebtorNumber")
        val _columnIndexOfBusinessDebtorName: Int = ArrayHelper.Q(_stmt, "businessDebtorName")
        val _columnIndexOfBusinessNote: Int = ArrayHelper.Q(_stmt, "businessNote")
        val _columnIndexOfReferenceCardNumber: Int = ArrayHelper.Q(_stmt, "referenceCardNumber")
        val _columnIndexOfCustomerName: Int = ArrayHelper.Q(_stmt, "customerName")
        val _columnIndexOfCustomerBirthDay: Int = ArrayHelper.Q(_stmt, "customerBirthDay")
        val _columnIndexOfCustomerPhoto: Int = ArrayHelper.Q(_stmt, "customerPhoto")
        val _columnIndexOfPrice: Int = ArrayHelper.Q(_stmt, "price")
        val _columnIndexOfBonus: Int = ArrayHelper.Q(_stmt, "bonus")
        val _columnIndexOfCurrency: Int = ArrayHelper.Q(_stmt, "currency")
        val _columnIndexOfSearchProductCode: Int = ArrayHelper.Q(_stmt, "searchProductCode")
        val _columnIndexOfServicing: Int = ArrayHelper.Q(_stmt, "servicing")
        val _columnIndexOfStamps: Int = ArrayHelper.Q(_stmt, "stamps")
        val _columnIndexOfLogo: Int = ArrayHelper.Q(_stmt, "logo")
        val _columnIndexOfValidFrom: Int = ArrayHelper.Q(_stmt, "validFrom")
        val _columnIndexOfValidTo: Int = ArrayHelper.Q(_stmt, "validTo")
        val _columnIndexOfPrintedValidTo: Int = ArrayHelper.Q(_stmt, "printedValidTo")
        val _columnIndexOfPrintedValidFrom: Int = ArrayHelper.Q(_stmt, "printedValidFrom")
        val _columnIndexOfRemarks: Int = ArrayHelper.Q(_stmt, "remarks")
        val _columnIndexOfZoneCount: Int = ArrayHelper.Q(_stmt, "zoneCount")
        val _columnIndexOfTrain: Int = ArrayHelper.Q(_stmt, "train")
        val _columnIndexOfWagonNumber: Int = ArrayHelper.Q(_stmt, "wagonNumber")
        val _columnIndexOfOriginTransitArea: Int = ArrayHelper.Q(_stmt, "originTransitArea")
        val _columnIndexOfDestinationTransitArea: Int = ArrayHelper.Q(_stmt, "destinationTransitArea")
        val _columnIndexOfSeatNumbers: Int = ArrayHelper.Q(_stmt, "seatNumbers")
        val _columnIndexOfPrintedOrigin: Int = ArrayHelper.Q(_stmt, "printedOrigin")
        val _columnIndexOfPrintedDestination: Int = ArrayHelper.Q(_stmt, "printedDestination")
        // The column name differs from the property it fills, journeyContext. Renaming either side
        // breaks this lookup.
        val _columnIndexOfJourneyContext: Int = ArrayHelper.Q(_stmt, "journey_recon_context")
        // The origin and destination fields come from prefixed columns of the same row ("origin_…"
        // and "destination_…"), so each position is kept separately from the ticket's own columns.
        val _columnIndexOfId_1: Int = ArrayHelper.Q(_stmt, "origin_id")
        val _columnIndexOfTicketRecordId: Int = ArrayHelper.Q(_stmt, "origin_ticketRecordId")
        val _columnIndexOfLocationId: Int = ArrayHelper.Q(_stmt, "origin_locationId")
        val _columnIndexOfName: Int = ArrayHelper.Q(_stmt, "origin_name")
        val _columnIndexOfLatitude: Int = ArrayHelper.Q(_stmt, "origin_latitude")
        val _columnIndexOfLongitude: Int = ArrayHelper.Q(_stmt, "origin_longitude")
        val _columnIndexOfZoneNumber: Int = ArrayHelper.Q(_stmt, "origin_zoneNumber")
        val _columnIndexOfZoneCode: Int = ArrayHelper.Q(_stmt, "origin_zoneCode")
        val _columnIndexOfZoneName: Int = ArrayHelper.Q(_stmt, "origin_zoneName")
        val _columnIndexOfId_2: Int = ArrayHelper.Q(_stmt, "destination_id")
        val _columnIndexOfTicketRecordId_1: Int = ArrayHelper.Q(_stmt, "destination_ticketRecordId")
        val _columnIndexOfLocationId_1: Int = ArrayHelper.Q(_stmt, "destination_locationId")
        val _columnIndexOfName_1: Int = ArrayHelper.Q(_stmt, "destination_name")
        val _columnIndexOfLatitude_1: Int = ArrayHelper.Q(_stmt, "destination_latitude")
        val _columnIndexOfLongitude_1: Int = ArrayHelper.Q(_stmt, "destination_longitude")
        val _columnIndexOfZoneNumber_1: Int = ArrayHelper.Q(_stmt, "destination_zoneNumber")
        val _columnIndexOfZoneCode_1: Int = ArrayHelper.Q(_stmt, "destination_zoneCode")
        val _columnIndexOfZoneName_1: Int = ArrayHelper.Q(_stmt, "destination_zoneName")
        // One map per relation, all keyed by the ticket's "id" column. Each fetch call below fills
        // the lists in these maps for the keys they already hold.
        val _collectionTicketPassengerRecord: ArrayMap<String, MutableList<PassengerRecord>> = ArrayMap<String, MutableList<PassengerRecord>>()
        val _collectionAddOnsWithPassengersRecord: ArrayMap<String, MutableList<AddOnWithPassengers>> = ArrayMap<String, MutableList<AddOnWithPassengers>>()
        val _collectionProductDescriptionRecord: ArrayMap<String, MutableList<ProductDescriptionRecord>> = ArrayMap<String, MutableList<ProductDescriptionRecord>>()
        val _collectionTicketZoneRecords: ArrayMap<String, MutableList<TicketZoneRecord>> = ArrayMap<String, MutableList<TicketZoneRecord>>()
        val _collectionVia: ArrayMap<String, MutableList<TicketLocationRecord>> = ArrayMap<String, MutableList<TicketLocationRecord>>()
        val _collectionActivationRecord: ArrayMap<String, MutableList<ActivationRecord>> = ArrayMap<String, MutableList<ActivationRecord>>()
        val _collectionTransportRecord: ArrayMap<String, MutableList<TicketTransportRecord>> = ArrayMap<String, MutableList<TicketTransportRecord>>()
        // First pass: collect the ticket id of every row as a key in each relation map. No entity
        // is built here.
        while (_stmt.s0()) {
          val _tmpKey: String
          _tmpKey = _stmt.c0(_columnIndexOfId)
          // Each ticket id gets its own empty list before the batch fetch. A ticket with no
          // related rows then ends with an empty list rather than a missing entry, and a repeated
          // id keeps its first list instead of replacing it.
          if (!_collectionTicketPassengerRecord.containsKey(_tmpKey)) {
            _collectionTicketPassengerRecord.put(_tmpKey, ArrayList<PassengerRecord>())
          }
          val _tmpKey_1: String
          _tmpKey_1 = _stmt.c0(_columnIndexOfId)
          if (!_collectionAddOnsWithPassengersRecord.containsKey(_tmpKey_1)) {
            _collectionAddOnsWithPassengersRecord.put(_tmpKey_1, ArrayList<AddOnWithPassengers>())
          }
          val _tmpKey_2: String
          _tmpKey_2 = _stmt.c0(_columnIndexOfId)
          if (!_collectionProductDescriptionRecord.containsKey(_tmpKey_2)) {
            _collectionProductDescriptionRecord.put(_tmpKey_2, ArrayList<ProductDescriptionRecord>())
          }
          val _tmpKey_3: String
          _tmpKey_3 = _stmt.c0(_columnIndexOfId)
          if (!_collectionTicketZoneRecords.containsKey(_tmpKey_3)) {
            _collectionTicketZoneRecords.put(_tmpKey_3, ArrayList<TicketZoneRecord>())
          }
          val _tmpKey_4: String
          _tmpKey_4 = _stmt.c0(_columnIndexOfId)
          if (!_collectionVia.containsKey(_tmpKey_4)) {
            _collectionVia.put(_tmpKey_4, ArrayList<TicketLocationRecord>())
          }
          val _tmpKey_5: String
          _tmpKey_5 = _stmt.c0(_columnIndexOfId)
          if (!_collectionActivationRecord.containsKey(_tmpKey_5)) {
            _collectionActivationRecord.put(_tmpKey_5, ArrayList<ActivationRecord>())
          }
          val _tmpKey_6: String
          _tmpKey_6 = _stmt.c0(_columnIndexOfId)
          if (!_collectionTransportRecord.containsKey(_tmpKey_6)) {
            _collectionTransportRecord.put(_tmpKey_6, ArrayList<TicketTransportRecord>())
          }
        }
        // The first loop has already walked every row, so the cursor must be put back before the
        // second pass; without this the result pass would start past the last row and always
        // return null.
        _stmt.reset()
        // The related records are loaded in batches keyed by ticket id, one call per relation,
        // after all ids are gathered and before any row is turned into an object. The lookups
        // further down depend on these maps already being filled.
        impl.__fetchRelationshipPassengerRecordAsdkDsbNdaPersistencyEntityPassengerRecord(_connection, _collectionTicketPassengerRecord)
        impl.__fetchRelationshipAddOnRecordAsdkDsbNdaPersistencyPojoAddOnWithPassengers(_connection, _collectionAddOnsWithPassengersRecord)
        impl.__fetchRelationshipProductDescriptionRecordAsdkDsbNdaPersistencyEntityProductDescriptionRecord(_connection, _collectionProductDescriptionRecord)
        impl.__fetchRelationshipTicketZoneRecordAsdkDsbNdaPersistencyEntityTicketZoneRecord(_connection, _collectionTicketZoneRecords)
        impl.__fetchRelationshipTicketLocationRecordAsdkDsbNdaPersistencyEntityTicketLocationRecord(_connection, _collectionVia)
        impl.__fetchRelationshipActivationRecordAsdkDsbNdaPersistencyEntityActivationRecord(_connection, _collectionActivationRecord)
        impl.__fetchRelationshipTicketTransportRecordAsdkDsbNdaPersistencyEntityTicketTransportRecord(_connection, _collectionTransportRecord)
        val _result: TicketWithRelations?
        if (_stmt.s0()) {
          val _tmpOrigin: TicketLocationRecord?
          if (_stmt.isNull(_columnIndexOfId_1) && _stmt.isNull(_columnIndexOfTicketRecordId) && _stmt.isNull(_columnIndexOfLocationId) && _stmt.isNull(_columnIndexOfName) && _stmt.isNull(_columnIndexOfLatitude) && _stmt.isNull(_columnIndexOfLongitude) && _stmt.isNull(_columnIndexOfZoneNumber) && _stmt.isNull(_columnIndexOfZoneCode) && _stmt.isNull(_columnIndexOfZoneName)) {
            _tmpOrigin = null
          } else {
            _tmpOrigin = TicketLocationRecord()
            // The id is the only origin field read without a null check. A row whose origin id is
            // null but has some other origin column set reaches this read with a null column.
            _tmpOrigin.id = _stmt.c0(_columnIndexOfId_1)
            if (_stmt.isNull(_columnIndexOfTicketRecordId)) {
              _tmpOrigin.ticketRecordId = null
            } else {
              _tmpOrigin.ticketRecordId = _stmt.c0(_columnIndexOfTicketRecordId)
            }
            if (_stmt.isNull(_columnIndexOfLocationId)) {
              _tmpOrigin.locationId = null
            } else {
              _tmpOrigin.locationId = _stmt.c0(_columnIndexOfLocationId)
            }
            if (_stmt.isNull(_columnIndexOfName)) {
              _tmpOrigin.name = null
            } else {
              _tmpOrigin.name = _stmt.c0(_columnIndexOfName)
            }
            if (_stmt.isNull(_columnIndexOfLatitude)) {
              _tmpOrigin.latitude = null
            } else {
              _tmpOrigin.latitude = _stmt.c0(_columnIndexOfLatitude)
            }
            if (_stmt.isNull(_columnIndexOfLongitude)) {
              _tmpOrigin.longitude = null
            } else {
              _tmpOrigin.longitude = _stmt.c0(_columnIndexOfLongitude)
            }
            if (_stmt.isNull(_columnIndexOfZoneNumber)) {
              _tmpOrigin.zoneNumber = null
            } else {
              _tmpOrigin.zoneNumber = _stmt.c0(_columnIndexOfZoneNumber)
            }
            if (_stmt.isNull(_columnIndexOfZoneCode)) {
              _tmpOrigin.zoneCode = null
            } else {
              _tmpOrigin.zoneCode = _stmt.c0(_columnIndexOfZoneCode)
            }
            if (_stmt.isNull(_columnIndexOfZoneName)) {
              _tmpOrigin.zoneName = null
            } else {
              _tmpOrigin.zoneName = _stmt.c0(_columnIndexOfZoneName)
            }
          }
          val _tmpDestination: TicketLocationRecord?
          if (_stmt.isNull(_columnIndexOfId_2) && _stmt.isNull(_columnIndexOfTicketRecordId_1) && _stmt.isNull(_columnIndexOfLocationId_1) && _stmt.isNull(_columnIndexOfName_1) && _stmt.isNull(_columnIndexOfLatitude_1) && _stmt.isNull(_columnIndexOfLongitude_1) && _stmt.isNull(_columnIndexOfZoneNumber_1) && _stmt.isNull(_columnIndexOfZoneCode_1) && _stmt.isNull(_columnIndexOfZoneName_1)) {
            _tmpDestination = null
          } else {
            _tmpDestination = TicketLocationRecord()
            // As with the origin, the destination id is read without a null check.
            _tmpDestination.id = _stmt.c0(_columnIndexOfId_2)
            if (_stmt.isNull(_columnIndexOfTicketRecordId_1)) {
              _tmpDestination.ticketRecordId = null
            } else {
              _tmpDestination.ticketRecordId = _stmt.c0(_columnIndexOfTicketRecordId_1)
            }
            if (_stmt.isNull(_columnIndexOfLocationId_1)) {
              _tmpDestination.locationId = null
            } else {
              _tmpDestination.locationId = _stmt.c0(_columnIndexOfLocationId_1)
            }
            if (_stmt.isNull(_columnIndexOfName_1)) {
              _tmpDestination.name = null
            } else {
              _tmpDestination.name = _stmt.c0(_columnIndexOfName_1)
            }
            if (_stmt.isNull(_columnIndexOfLatitude_1)) {
              _tmpDestination.latitude = null
            } else {
              _tmpDestination.latitude = _stmt.c0(_columnIndexOfLatitude_1)
            }
            if (_stmt.isNull(_columnIndexOfLongitude_1)) {
              _tmpDestination.longitude = null
            } else {
              _tmpDestination.longitude = _stmt.c0(_columnIndexOfLongitude_1)
            }
            if (_stmt.isNull(_columnIndexOfZoneNumber_1)) {
              _tmpDestination.zoneNumber = null
            } else {
              _tmpDestination.zoneNumber = _stmt.c0(_columnIndexOfZoneNumber_1)
            }
            if (_stmt.isNull(_columnIndexOfZoneCode_1)) {
              _tmpDestination.zoneCode = null
            } else {
              _tmpDestination.zoneCode = _stmt.c0(_columnIndexOfZoneCode_1)
            }
            if (_stmt.isNull(_columnIndexOfZoneName_1)) {
              _tmpDestination.zoneName = null
            } else {
              _tmpDestination.zoneName = _stmt.c0(_columnIndexOfZoneName_1)
            }
          }
          val _tmpTicketRecord: TicketRecord = TicketRecord()
          // The ticket id is read without a null check; it is also the key used for every relation
          // lookup below.
          _tmpTicketRecord.id = _stmt.c0(_columnIndexOfId)
          if (_stmt.isNull(_columnIndexOfDeliveryId)) {
            _tmpTicketRecord.deliveryId = null
          } else {
            _tmpTicketRecord.deliveryId = _stmt.c0(_columnIndexOfDeliveryId)
          }
          if (_stmt.isNull(_columnIndexOfCheckInId)) {
            _tmpTicketRecord.checkInId = null
          } else {
            _tmpTicketRecord.checkInId = _stmt.c0(_columnIndexOfCheckInId)
          }
          if (_stmt.isNull(_columnIndexOfOrderId)) {
            _tmpTicketRecord.orderId = null
          } else {
            _tmpTicketRecord.orderId = _stmt.c0(_columnIndexOfOrderId)
          }
          if (_stmt.isNull(_columnIndexOfBookingCode)) {
            _tmpTicketRecord.bookingCode = null
          } else {
            _tmpTicketRecord.bookingCode = _stmt.c0(_columnIndexOfBookingCode)
          }
          if (_stmt.isNull(_columnIndexOfInstallationId)) {
            _tmpTicketRecord.installationId = null
          } else {
            _tmpTicketRecord.installationId = _stmt.c0(_columnIndexOfInstallationId)
          }
          if (_stmt.isNull(_columnIndexOfTicketNumber)) {
            _tmpTicketRecord.ticketNumber = null
          } else {
            _tmpTicketRecord.ticketNumber = _stmt.c0(_columnIndexOfTicketNumber)
          }
          if (_stmt.isNull(_columnIndexOfMediaType)) {
            _tmpTicketRecord.mediaType = null
          } else {
            _tmpTicketRecord.mediaType = _stmt.c0(_columnIndexOfMediaType)
          }
          if (_stmt.isNull(_columnIndexOfBarcode)) {
            _tmpTicketRecord.barcode = null
          } else {
            // Barcode and customer photo are read as raw bytes, not text.
            _tmpTicketRecord.barcode = _stmt.getBlob(_columnIndexOfBarcode)
          }
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmpTicketRecord.status = null
          } else {
            _tmpTicketRecord.status = _stmt.c0(_columnIndexOfStatus)
          }
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfDateOfSale)) {
            _tmp = null
          } else {
            _tmp = _stmt.c0(_columnIndexOfDateOfSale)
          }
          _tmpTicketRecord.dateOfSale = impl.__dateConverter.fromDateString(_tmp)
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfVisitedDate)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.c0(_columnIndexOfVisitedDate)
          }
          _tmpTicketRecord.visitedDate = impl.__dateConverter.fromDateString(_tmp_1)
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfReceivedDate)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.c0(_columnIndexOfReceivedDate)
          }
          _tmpTicketRecord.receivedDate = impl.__dateConverter.fromDateString(_tmp_2)
          val _tmp_3: String?
          if (_stmt.isNull(_columnIndexOfLastestRefundDate)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.c0(_columnIndexOfLastestRefundDate)
          }
          _tmpTicketRecord.lastestRefundDate = impl.__dateConverter.fromDateString(_tmp_3)
          val _tmp_4: String?
          if (_stmt.isNull(_columnIndexOfLatestTransferDate)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.c0(_columnIndexOfLatestTransferDate)
          }
          _tmpTicketRecord.latestTransferDate = impl.__dateConverter.fromDateString(_tmp_4)
          if (_stmt.isNull(_columnIndexOfCommuterCardTransferCount)) {
            _tmpTicketRecord.commuterCardTransferCount = null
          } else {
            // The stored value is read as a Long and narrowed with toInt(). Values outside the Int
            // range wrap around instead of failing; for example 4294967297 becomes 1. The same
            // applies to every toInt() read below.
            _tmpTicketRecord.commuterCardTransferCount = _stmt.getLong(_columnIndexOfCommuterCardTransferCount).toInt()
          }
          if (_stmt.isNull(_columnIndexOfRefundAmount)) {
            _tmpTicketRecord.refundAmount = null
          } else {
            _tmpTicketRecord.refundAmount = _stmt.getLong(_columnIndexOfRefundAmount).toInt()
          }
          if (_stmt.isNull(_columnIndexOfRefundCurrency)) {
            _tmpTicketRecord.refundCurrency = null
          } else {
            _tmpTicketRecord.refundCurrency = _stmt.c0(_columnIndexOfRefundCurrency)
          }
          val _tmp_5: String?
          if (_stmt.isNull(_columnIndexOfRefundDate)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.c0(_columnIndexOfRefundDate)
          }
          _tmpTicketRecord.refundDate = impl.__dateConverter.fromDateString(_tmp_5)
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
            _tmpTicketRecord.customerId = _stmt.c0(_columnIndexOfCustomerId)
          }
          val _tmp_6: Int?
          if (_stmt.isNull(_columnIndexOfMultiPartsTicket)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getLong(_columnIndexOfMultiPartsTicket).toInt()
          }
          // Stored integers become a Boolean: 0 gives false, any other value such as 1 or 2 gives
          // true, and a null column stays null.
          _tmpTicketRecord.multiPartsTicket = _tmp_6?.let { it != 0 }
          if (_stmt.isNull(_columnIndexOfMaxActivations)) {
            _tmpTicketRecord.maxActivations = null
          } else {
            _tmpTicketRecord.maxActivations = _stmt.getLong(_columnIndexOfMaxActivations).toInt()
          }
          if (_stmt.isNull(_columnIndexOfBusinessDebtorNumber)) {
            _tmpTicketRecord.businessDebtorNumber = null
          } else {
            _tmpTicketRecord.businessDebtorNumber = _stmt.c0(_columnIndexOfBusinessDebtorNumber)
          }
          if (_stmt.isNull(_columnIndexOfBusinessDebtorName)) {
            _tmpTicketRecord.businessDebtorName = null
          } else {
            _tmpTicketRecord.businessDebtorName = _stmt.c0(_columnIndexOfBusinessDebtorName)
          }
          if (_stmt.isNull(_columnIndexOfBusinessNote)) {
            _tmpTicketRecord.businessNote = null
          } else {
            _tmpTicketRecord.businessNote = _stmt.c0(_columnIndexOfBusinessNote)
          }
          if (_stmt.isNull(_columnIndexOfReferenceCardNumber)) {
            _tmpTicketRecord.referenceCardNumber = null
          } else {
            _tmpTicketRecord.referenceCardNumber = _stmt.c0(_columnIndexOfReferenceCardNumber)
          }
          if (_stmt.isNull(_columnIndexOfCustomerName)) {
            _tmpTicketRecord.customerName = null
          } else {
            _tmpTicketRecord.customerName = _stmt.c0(_columnIndexOfCustomerName)
          }
          val _tmp_7: String?
          if (_stmt.isNull(_columnIndexOfCustomerBirthDay)) {
            _tmp_7 = null
          } else {
            _tmp_7 = _stmt.c0(_columnIndexOfCustomerBirthDay)
          }
          _tmpTicketRecord.customerBirthDay = impl.__dateConverter.fromDateString(_tmp_7)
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
            _tmpTicketRecord.currency = _stmt.c0(_columnIndexOfCurrency)
          }
          if (_stmt.isNull(_columnIndexOfSearchProductCode)) {
            _tmpTicketRecord.searchProductCode = null
          } else {
            _tmpTicketRecord.searchProductCode = _stmt.c0(_columnIndexOfSearchProductCode)
          }
          if (_stmt.isNull(_columnIndexOfServicing)) {
            _tmpTicketRecord.servicing = null
          } else {
            _tmpTicketRecord.servicing = _stmt.c0(_columnIndexOfServicing)
          }
          if (_stmt.isNull(_columnIndexOfStamps)) {
            _tmpTicketRecord.stamps = null
          } else {
            _tmpTicketRecord.stamps = _stmt.getLong(_columnIndexOfStamps).toInt()
          }
          if (_stmt.isNull(_columnIndexOfLogo)) {
            _tmpTicketRecord.logo = null
          } else {
            _tmpTicketRecord.logo = _stmt.c0(_columnIndexOfLogo)
          }
          val _tmp_8: String?
          if (_stmt.isNull(_columnIndexOfValidFrom)) {
            _tmp_8 = null
          } else {
            _tmp_8 = _stmt.c0(_columnIndexOfValidFrom)
          }
          _tmpTicketRecord.validFrom = impl.__dateConverter.fromDateString(_tmp_8)
          val _tmp_9: String?
          if (_stmt.isNull(_columnIndexOfValidTo)) {
            _tmp_9 = null
          } else {
            _tmp_9 = _stmt.c0(_columnIndexOfValidTo)
          }
          _tmpTicketRecord.validTo = impl.__dateConverter.fromDateString(_tmp_9)
          val _tmp_10: String?
          if (_stmt.isNull(_columnIndexOfPrintedValidTo)) {
            _tmp_10 = null
          } else {
            _tmp_10 = _stmt.c0(_columnIndexOfPrintedValidTo)
          }
          _tmpTicketRecord.printedValidTo = impl.__dateConverter.fromDateString(_tmp_10)
          val _tmp_11: String?
          if (_stmt.isNull(_columnIndexOfPrintedValidFrom)) {
            _tmp_11 = null
          } else {
            _tmp_11 = _stmt.c0(_columnIndexOfPrintedValidFrom)
          }
          _tmpTicketRecord.printedValidFrom = impl.__dateConverter.fromDateString(_tmp_11)
          val _tmp_12: String?
          if (_stmt.isNull(_columnIndexOfRemarks)) {
            _tmp_12 = null
          } else {
            _tmp_12 = _stmt.c0(_columnIndexOfRemarks)
          }
          // Remarks are stored as a single text value and split into a list by the text-array
          // converter. Seat numbers below go through a separate array converter, so the two
          // encodings are not interchangeable.
          _tmpTicketRecord.remarks = impl.__textArrayConverter.fromStringToList(_tmp_12)
          if (_stmt.isNull(_columnIndexOfZoneCount)) {
            _tmpTicketRecord.zoneCount = null
          } else {
            _tmpTicketRecord.zoneCount = _stmt.getLong(_columnIndexOfZoneCount).toInt()
          }
          if (_stmt.isNull(_columnIndexOfTrain)) {
            _tmpTicketRecord.train = null
          } else {
            _tmpTicketRecord.train = _stmt.c0(_columnIndexOfTrain)
          }
          if (_stmt.isNull(_columnIndexOfWagonNumber)) {
            _tmpTicketRecord.wagonNumber = null
          } else {
            _tmpTicketRecord.wagonNumber = _stmt.getLong(_columnIndexOfWagonNumber).toInt()
          }
          if (_stmt.isNull(_columnIndexOfOriginTransitArea)) {
            _tmpTicketRecord.originTransitArea = null
          } else {
            _tmpTicketRecord.originTransitArea = _stmt.c0(_columnIndexOfOriginTransitArea)
          }
          if (_stmt.isNull(_columnIndexOfDestinationTransitArea)) {
            _tmpTicketRecord.destinationTransitArea = null
          } else {
            _tmpTicketRecord.destinationTransitArea = _stmt.c0(_columnIndexOfDestinationTransitArea)
          }
          val _tmp_13: String?
          if (_stmt.isNull(_columnIndexOfSeatNumbers)) {
            _tmp_13 = null
          } else {
            _tmp_13 = _stmt.c0(_columnIndexOfSeatNumbers)
          }
          _tmpTicketRecord.seatNumbers = impl.__arrayConverter.fromString(_tmp_13)
          if (_stmt.isNull(_columnIndexOfPrintedOrigin)) {
            _tmpTicketRecord.printedOrigin = null
          } else {
            _tmpTicketRecord.printedOrigin = _stmt.c0(_columnIndexOfPrintedOrigin)
          }
          if (_stmt.isNull(_columnIndexOfPrintedDestination)) {
            _tmpTicketRecord.printedDestination = null
          } else {
            _tmpTicketRecord.printedDestination = _stmt.c0(_columnIndexOfPrintedDestination)
          }
          if (_stmt.isNull(_columnIndexOfJourneyContext)) {
            _tmpTicketRecord.journeyContext = null
          } else {
            _tmpTicketRecord.journeyContext = _stmt.c0(_columnIndexOfJourneyContext)
          }
          // Origin and destination were built before the ticket itself and are attached only now,
          // once the ticket's own columns are read.
          _tmpTicketRecord.origin = _tmpOrigin
          _tmpTicketRecord.destination = _tmpDestination
          val _tmpTicketPassengerRecordCollection: List<PassengerRecord>
          val _tmpKey_7: String
          // The ticket id is read again to look up each relation's list. The map was filled in the
          // first pass with the same id, so the lookup key matches.
          _tmpKey_7 = _stmt.c0(_columnIndexOfId)
          // The cast assumes the looked-up value is a list of this relation's type, which holds
          // because each map was built with lists of only that type.
          _tmpTicketPassengerRecordCollection = CoroutineUtils.M(_tmpKey_7, _collectionTicketPassengerRecord) as List<PassengerRecord>
          val _tmpAddOnsWithPassengersRecordCollection: List<AddOnWithPassengers>
          val _tmpKey_8: String
          _tmpKey_8 = _stmt.c0(_columnIndexOfId)
          _tmpAddOnsWithPassengersRecordCollection = CoroutineUtils.M(_tmpKey_8, _collectionAddOnsWithPassengersRecord) as List<AddOnWithPassengers>
          val _tmpProductDescriptionRecordCollection: List<ProductDescriptionRecord>
          val _tmpKey_9: String
          _tmpKey_9 = _stmt.c0(_columnIndexOfId)
          _tmpProductDescriptionRecordCollection = CoroutineUtils.M(_tmpKey_9, _collectionProductDescriptionRecord) as List<ProductDescriptionRecord>
          val _tmpTicketZoneRecordsCollection: List<TicketZoneRecord>
          val _tmpKey_10: String
          _tmpKey_10 = _stmt.c0(_columnIndexOfId)
          _tmpTicketZoneRecordsCollection = CoroutineUtils.M(_tmpKey_10, _collectionTicketZoneRecords) as List<TicketZoneRecord>
          val _tmpViaCollection: List<TicketLocationRecord>
          val _tmpKey_11: String
          _tmpKey_11 = _stmt.c0(_columnIndexOfId)
          _tmpViaCollection = CoroutineUtils.M(_tmpKey_11, _collectionVia) as List<TicketLocationRecord>
          val _tmpActivationRecordCollection: List<ActivationRecord>
          val _tmpKey_12: String
          _tmpKey_12 = _stmt.c0(_columnIndexOfId)
          _tmpActivationRecordCollection = CoroutineUtils.M(_tmpKey_12, _collectionActivationRecord) as List<ActivationRecord>
          val _tmpTransportRecordCollection: List<TicketTransportRecord>
          val _tmpKey_13: String
          _tmpKey_13 = _stmt.c0(_columnIndexOfId)
          _tmpTransportRecordCollection = CoroutineUtils.M(_tmpKey_13, _collectionTransportRecord) as List<TicketTransportRecord>
          // The result joins the ticket with its origin and destination and every relation list. A
          // list with no matching related rows is empty, never absent.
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
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }
}
