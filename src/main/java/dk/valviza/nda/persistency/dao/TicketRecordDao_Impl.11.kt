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
import unnamed.ak7
import unnamed.ce9
import unnamed.nz
import unnamed.pe5
import unnamed.uj7

/**
 * Reads tickets and their related rows on one connection. The date and list columns are turned
 * into field values by the injected converters.
 */
public class TicketRecordDao_Impl(
  private val __dateConverter: DateConverter,
  private val __textArrayConverter: TextArrayConverter,
  private val __arrayConverter: ArrayConverter,
) : TicketRecordDao {
  // Runs the given query with one bound argument and loads each ticket together with its
  // passengers, add-ons, product descriptions, zones, via locations, activations and transports.
  private fun readCommuterCardsForRenewal(
    _sql: String,
    customerId: String,
    _connection: uj7,
  ): List<TicketWithRelations> {
    // The statement is prepared here and closed in the finally block, on both the return path and
    // the exception path.
    val _stmt: ak7 = _connection.x0(_sql)
    try {
      // The query must have exactly one placeholder, bound to customerId at position 1.
      var _argIndex: Int = 1
      _stmt.I(_argIndex, customerId)
      // Column positions are looked up by name once, before any row is read. The query must
      // therefore return columns with these exact names, including the prefixed ones below.
      val _columnIndexOfId: Int = ce9.Q(_stmt, "id")
      val _columnIndexOfDeliveryId: Int = ce9.Q(_stmt, "deliveryId")
      val _columnIndexOfCheckInId: Int = ce9.Q(_stmt, "checkInId")
      val _columnIndexOfOrderId: Int = ce9.Q(_stmt, "orderId")
      val _columnIndexOfBookingCode: Int = ce9.Q(_stmt, "bookingCode")
      val _columnIndexOfInstallationId: Int = ce9.Q(_stmt, "installationId")
      val _columnIndexOfTicketNumber: Int = ce9.Q(_stmt, "ticketNumber")
      val _columnIndexOfMediaType: Int = ce9.Q(_stmt, "mediaType")
      val _columnIndexOfBarcode: Int = ce9.Q(_stmt, "barcode")
      val _columnIndexOfStatus: Int = ce9.Q(_stmt, "status")
      val _columnIndexOfDateOfSale: Int = ce9.Q(_stmt, "dateOfSale")
      val _columnIndexOfVisitedDate: Int = ce9.Q(_stmt, "visitedDate")
      val _columnIndexOfReceivedDate: Int = ce9.Q(_stmt, "receivedDate")
      val _columnIndexOfLastestRefundDate: Int = ce9.Q(_stmt, "lastestRefundDate")
      val _columnIndexOfLatestTransferDate: Int = ce9.Q(_stmt, "latestTransferDate")
      val _columnIndexOfCommuterCardTransferCount: Int = ce9.Q(_stmt, "commuterCardTransferCount")
      val _columnIndexOfRefundAmount: Int = ce9.Q(_stmt, "refundAmount")
      val _columnIndexOfRefundCurrency: Int = ce9.Q(_stmt, "refundCurrency")
      val _columnIndexOfRefundDate: Int = ce9.Q(_stmt, "refundDate")
      val _columnIndexOfRefundBonus: Int = ce9.Q(_stmt, "refundBonus")
      val _columnIndexOfControlDigits: Int = ce9.Q(_stmt, "controlDigits")
      val _columnIndexOfCustomerId: Int = ce9.Q(_stmt, "customerId")
      val _columnIndexOfMultiPartsTicket: Int = ce9.Q(_stmt, "multiPartsTicket")
      val _columnIndexOfMaxActivations: Int = ce9.Q(_stmt, "maxActivations")
      val _columnIndexOfBusinessDebtorNumber: Int = ce9.Q(_stmt, "businessDebtorNumber")
      val _columnIndexOfBusinessDebtorName: Int = ce9.Q(_stmt, "businessDebtorName")
      val _columnIndexOfBusinessNote: Int = ce9.Q(_stmt, "businessNote")
      val _columnIndexOfReferenceCardNumber: Int = ce9.Q(_stmt, "referenceCardNumber")
      val _columnIndexOfCustomerName: Int = ce9.Q(_stmt, "customerName")
      val _columnIndexOfCustomerBirthDay: Int = ce9.Q(_stmt, "customerBirthDay")
      val _columnIndexOfCustomerPhoto: Int = ce9.Q(_stmt, "customerPhoto")
      val _columnIndexOfPrice: Int = ce9.Q(_stmt, "price")
      val _columnIndexOfBonus: Int = ce9.Q(_stmt, "bonus")
      val _columnIndexOfCurrency: Int = ce9.Q(_stmt, "currency")
      val _columnIndexOfSearchProductCode: Int = ce9.Q(_stmt, "searchProductCode")
      val _columnIndexOfServicing: Int = ce9.Q(_stmt, "servicing")
      val _columnIndexOfStamps: Int = ce9.Q(_stmt, "stamps")
      val _columnIndexOfLogo: Int = ce9.Q(_stmt, "logo")
      val _columnIndexOfValidFrom: Int = ce9.Q(_stmt, "validFrom")
      val _columnIndexOfValidTo: Int = ce9.Q(_stmt, "validTo")
      val _columnIndexOfPrintedValidTo: Int = ce9.Q(_stmt, "printedValidTo")
      val _columnIndexOfPrintedValidFrom: Int = ce9.Q(_stmt, "printedValidFrom")
      val _columnIndexOfRemarks: Int = ce9.Q(_stmt, "remarks")
      val _columnIndexOfZoneCount: Int = ce9.Q(_stmt, "zoneCount")
      val _columnIndexOfTrain: Int = ce9.Q(_stmt, "train")
      val _columnIndexOfWagonNumber: Int = ce9.Q(_stmt, "wagonNumber")
      val _columnIndexOfOriginTransitArea: Int = ce9.Q(_stmt, "originTransitArea")
      val _columnIndexOfDestinationTransitArea: Int = ce9.Q(_stmt, "destinationTransitArea")
      val _columnIndexOfSeatNumbers: Int = ce9.Q(_stmt, "seatNumbers")
      val _columnIndexOfPrintedOrigin: Int = ce9.Q(_stmt, "printedOrigin")
      val _columnIndexOfPrintedDestination: Int = ce9.Q(_stmt, "printedDestination")
      // The journeyContext field is read from the column named journey_recon_context, not from a
      // column named after the field.
      val _columnIndexOfJourneyContext: Int = ce9.Q(_stmt, "journey_recon_context")
      // The origin_ and destination_ prefixed columns hold the two embedded TicketLocationRecord
      // values of the ticket.
      val _columnIndexOfOriginId: Int = ce9.Q(_stmt, "origin_id")
      val _columnIndexOfOriginTicketRecordId: Int = ce9.Q(_stmt, "origin_ticketRecordId")
      val _columnIndexOfOriginLocationId: Int = ce9.Q(_stmt, "origin_locationId")
      val _columnIndexOfOriginName: Int = ce9.Q(_stmt, "origin_name")
      val _columnIndexOfOriginLatitude: Int = ce9.Q(_stmt, "origin_latitude")
      val _columnIndexOfOriginLongitude: Int = ce9.Q(_stmt, "origin_longitude")
      val _columnIndexOfOriginZoneNumber: Int = ce9.Q(_stmt, "origin_zoneNumber")
      val _columnIndexOfOriginZoneCode: Int = ce9.Q(_stmt, "origin_zoneCode")
      val _columnIndexOfOriginZoneName: Int = ce9.Q(_stmt, "origin_zoneName")
      val _columnIndexOfDestinationId: Int = ce9.Q(_stmt, "destination_id")
      val _columnIndexOfDestinationTicketRecordId: Int = ce9.Q(_stmt, "destination_ticketRecordId")
      val _columnIndexOfDestinationLocationId: Int = ce9.Q(_stmt, "destination_locationId")
      val _columnIndexOfDestinationName: Int = ce9.Q(_stmt, "destination_name")
      val _columnIndexOfDestinationLatitude: Int = ce9.Q(_stmt, "destination_latitude")
      val _columnIndexOfDestinationLongitude: Int = ce9.Q(_stmt, "destination_longitude")
      val _columnIndexOfDestinationZoneNumber: Int = ce9.Q(_stmt, "destination_zoneNumber")
      val _columnIndexOfDestinationZoneCode: Int = ce9.Q(_stmt, "destination_zoneCode")
      val _columnIndexOfDestinationZoneName: Int = ce9.Q(_stmt, "destination_zoneName")
      // One map per relation of TicketWithRelations, keyed by ticket id. The values are held as
      // Any? and cast back to the element type when each ticket is assembled.
      val _collectionPassengerRecord: nz<String, ArrayList<Any?>> = nz<String,
          ArrayList<Any?>>()
      val _collectionAddOnsWithPassengers: nz<String, ArrayList<Any?>> = nz<String,
          ArrayList<Any?>>()
      val _collectionProductDescriptionRecord: nz<String, ArrayList<Any?>> =
          nz<String, ArrayList<Any?>>()
      val _collectionTicketZoneRecords: nz<String, ArrayList<Any?>> = nz<String,
          ArrayList<Any?>>()
      val _collectionVia: nz<String, ArrayList<Any?>> = nz<String, ArrayList<Any?>>()
      val _collectionActivationRecord: nz<String, ArrayList<Any?>> = nz<String,
          ArrayList<Any?>>()
      val _collectionTransportRecord: nz<String, ArrayList<Any?>> = nz<String,
          ArrayList<Any?>>()
      // First pass: each row adds its ticket id as a key, with an empty list, to all seven
      // relation maps. A ticket with no related rows therefore still gets an empty list, never a
      // missing entry.
      while (_stmt.s0()) {
        val _tmpKey: String = _stmt.c0(_columnIndexOfId)
        // The containsKey check keeps one list per id when the same id comes back on several rows.
        // Replacing the list would drop children already gathered for that id.
        if (!_collectionPassengerRecord.containsKey(_tmpKey)) {
          _collectionPassengerRecord.put(_tmpKey, ArrayList<Any?>())
        }
        val _tmpKey_1: String = _stmt.c0(_columnIndexOfId)
        if (!_collectionAddOnsWithPassengers.containsKey(_tmpKey_1)) {
          _collectionAddOnsWithPassengers.put(_tmpKey_1, ArrayList<Any?>())
        }
        val _tmpKey_2: String = _stmt.c0(_columnIndexOfId)
        if (!_collectionProductDescriptionRecord.containsKey(_tmpKey_2)) {
          _collectionProductDescriptionRecord.put(_tmpKey_2, ArrayList<Any?>())
        }
        val _tmpKey_3: String = _stmt.c0(_columnIndexOfId)
        if (!_collectionTicketZoneRecords.containsKey(_tmpKey_3)) {
          _collectionTicketZoneRecords.put(_tmpKey_3, ArrayList<Any?>())
        }
        val _tmpKey_4: String = _stmt.c0(_columnIndexOfId)
        if (!_collectionVia.containsKey(_tmpKey_4)) {
          _collectionVia.put(_tmpKey_4, ArrayList<Any?>())
        }
        val _tmpKey_5: String = _stmt.c0(_columnIndexOfId)
        if (!_collectionActivationRecord.containsKey(_tmpKey_5)) {
          _collectionActivationRecord.put(_tmpKey_5, ArrayList<Any?>())
        }
        val _tmpKey_6: String = _stmt.c0(_columnIndexOfId)
        if (!_collectionTransportRecord.containsKey(_tmpKey_6)) {
          _collectionTransportRecord.put(_tmpKey_6, ArrayList<Any?>())
        }
      }
      // The rows are walked twice. The first pass only gathers ticket ids, so every relation can
      // be loaded before any ticket object is built. The second loop then reads the same rows
      // again, which is why this reset sits between the passes.
      _stmt.reset()
      // These seven loads fill the lists keyed by ticket id. They must all finish before the
      // second loop, which only reads the lists.
      __fetchRelationshipPassengerRecordAsdkDsbNdaPersistencyEntityPassengerRecord(_connection,
          _collectionPassengerRecord)
      __fetchRelationshipAddOnRecordAsdkDsbNdaPersistencyPojoAddOnWithPassengers(_connection,
          _collectionAddOnsWithPassengers)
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
      // Results keep the row order of the query. Each row yields one TicketWithRelations.
      val _result: MutableList<TicketWithRelations> = mutableListOf()
      while (_stmt.s0()) {
        val _item: TicketWithRelations
        val _tmpTicketRecord: TicketRecord
        _tmpTicketRecord = TicketRecord()
        // The id is read without a null check, so the query is expected never to return a null id.
        // The same id is used as the key into every relation map.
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
          // Barcode and customerPhoto are read as raw bytes. No converter is applied to them.
          _tmpTicketRecord.barcode = _stmt.getBlob(_columnIndexOfBarcode)
        }
        if (_stmt.isNull(_columnIndexOfStatus)) {
          _tmpTicketRecord.status = null
        } else {
          _tmpTicketRecord.status = _stmt.c0(_columnIndexOfStatus)
        }
        // A null date column is still handed to the converter, as null. What comes out of it for
        // null is up to DateConverter.
        val _tmp: String?
        if (_stmt.isNull(_columnIndexOfDateOfSale)) {
          _tmp = null
        } else {
          _tmp = _stmt.c0(_columnIndexOfDateOfSale)
        }
        _tmpTicketRecord.dateOfSale = __dateConverter.fromDateString(_tmp)
        val _tmp_1: String?
        if (_stmt.isNull(_columnIndexOfVisitedDate)) {
          _tmp_1 = null
        } else {
          _tmp_1 = _stmt.c0(_columnIndexOfVisitedDate)
        }
        _tmpTicketRecord.visitedDate = __dateConverter.fromDateString(_tmp_1)
        val _tmp_2: String?
        if (_stmt.isNull(_columnIndexOfReceivedDate)) {
          _tmp_2 = null
        } else {
          _tmp_2 = _stmt.c0(_columnIndexOfReceivedDate)
        }
        _tmpTicketRecord.receivedDate = __dateConverter.fromDateString(_tmp_2)
        val _tmp_3: String?
        if (_stmt.isNull(_columnIndexOfLastestRefundDate)) {
          _tmp_3 = null
        } else {
          _tmp_3 = _stmt.c0(_columnIndexOfLastestRefundDate)
        }
        _tmpTicketRecord.lastestRefundDate = __dateConverter.fromDateString(_tmp_3)
        val _tmp_4: String?
        if (_stmt.isNull(_columnIndexOfLatestTransferDate)) {
          _tmp_4 = null
        } else {
          _tmp_4 = _stmt.c0(_columnIndexOfLatestTransferDate)
        }
        _tmpTicketRecord.latestTransferDate = __dateConverter.fromDateString(_tmp_4)
        if (_stmt.isNull(_columnIndexOfCommuterCardTransferCount)) {
          _tmpTicketRecord.commuterCardTransferCount = null
        } else {
          // The column is read as a Long and narrowed with toInt(). The same pattern is used for
          // every integer field in this record.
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
          _tmpTicketRecord.refundCurrency = _stmt.c0(_columnIndexOfRefundCurrency)
        }
        val _tmp_5: String?
        if (_stmt.isNull(_columnIndexOfRefundDate)) {
          _tmp_5 = null
        } else {
          _tmp_5 = _stmt.c0(_columnIndexOfRefundDate)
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
          _tmpTicketRecord.customerId = _stmt.c0(_columnIndexOfCustomerId)
        }
        // The flag is read as a whole number first and then turned into a Boolean below.
        val _tmp_6: Boolean?
        val _tmp_7: Int?
        if (_stmt.isNull(_columnIndexOfMultiPartsTicket)) {
          _tmp_7 = null
        } else {
          _tmp_7 = _stmt.getLong(_columnIndexOfMultiPartsTicket).toInt()
        }
        // A null column stays null. Zero maps to false and any other value maps to true, so a
        // stored 2 gives true.
        _tmp_6 = _tmp_7?.let { it -> it != 0 }
        _tmpTicketRecord.multiPartsTicket = _tmp_6
        if (_stmt.isNull(_columnIndexOfMaxActivations)) {
          _tmpTicketRecord.maxActivations = null
        } else {
          _tmpTicketRecord.maxActivations =
              _stmt.getLong(_columnIndexOfMaxActivations).toInt()
        }
        if (_stmt.isNull(_columnIndexOfBusinessDebtorNumber)) {
          _tmpTicketRecord.businessDebtorNumber = null
        } else {
          _tmpTicketRecord.businessDebtorNumber =
              _stmt.c0(_columnIndexOfBusinessDebtorNumber)
        }
        if (_stmt.isNull(_columnIndexOfBusinessDebtorName)) {
          _tmpTicketRecord.businessDebtorName = null
        } else {
          _tmpTicketRecord.businessDebtorName =
              _stmt.c0(_columnIndexOfBusinessDebtorName)
        }
        if (_stmt.isNull(_columnIndexOfBusinessNote)) {
          _tmpTicketRecord.businessNote = null
        } else {
          _tmpTicketRecord.businessNote = _stmt.c0(_columnIndexOfBusinessNote)
        }
        if (_stmt.isNull(_columnIndexOfReferenceCardNumber)) {
          _tmpTicketRecord.referenceCardNumber = null
        } else {
          _tmpTicketRecord.referenceCardNumber =
              _stmt.c0(_columnIndexOfReferenceCardNumber)
        }
        if (_stmt.isNull(_columnIndexOfCustomerName)) {
          _tmpTicketRecord.customerName = null
        } else {
          _tmpTicketRecord.customerName = _stmt.c0(_columnIndexOfCustomerName)
        }
        val _tmp_8: String?
        if (_stmt.isNull(_columnIndexOfCustomerBirthDay)) {
          _tmp_8 = null
        } else {
          _tmp_8 = _stmt.c0(_columnIndexOfCustomerBirthDay)
        }
        _tmpTicketRecord.customerBirthDay = __dateConverter.fromDateString(_tmp_8)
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
        val _tmp_9: String?
        if (_stmt.isNull(_columnIndexOfValidFrom)) {
          _tmp_9 = null
        } else {
          _tmp_9 = _stmt.c0(_columnIndexOfValidFrom)
        }
        _tmpTicketRecord.validFrom = __dateConverter.fromDateString(_tmp_9)
        val _tmp_10: String?
        if (_stmt.isNull(_columnIndexOfValidTo)) {
          _tmp_10 = null
        } else {
          _tmp_10 = _stmt.c0(_columnIndexOfValidTo)
        }
        _tmpTicketRecord.validTo = __dateConverter.fromDateString(_tmp_10)
        val _tmp_11: String?
        if (_stmt.isNull(_columnIndexOfPrintedValidTo)) {
          _tmp_11 = null
        } else {
          _tmp_11 = _stmt.c0(_columnIndexOfPrintedValidTo)
        }
        _tmpTicketRecord.printedValidTo = __dateConverter.fromDateString(_tmp_11)
        val _tmp_12: String?
        if (_stmt.isNull(_columnIndexOfPrintedValidFrom)) {
          _tmp_12 = null
        } else {
          _tmp_12 = _stmt.c0(_columnIndexOfPrintedValidFrom)
        }
        _tmpTicketRecord.printedValidFrom = __dateConverter.fromDateString(_tmp_12)
        val _tmp_13: String?
        if (_stmt.isNull(_columnIndexOfRemarks)) {
          _tmp_13 = null
        } else {
          _tmp_13 = _stmt.c0(_columnIndexOfRemarks)
        }
        // Remarks are stored as one string and split into a list by TextArrayConverter. A null
        // column is passed through to the converter.
        _tmpTicketRecord.remarks = __textArrayConverter.fromStringToList(_tmp_13)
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
          _tmpTicketRecord.destinationTransitArea =
              _stmt.c0(_columnIndexOfDestinationTransitArea)
        }
        val _tmp_14: String?
        if (_stmt.isNull(_columnIndexOfSeatNumbers)) {
          _tmp_14 = null
        } else {
          _tmp_14 = _stmt.c0(_columnIndexOfSeatNumbers)
        }
        // Seat numbers are stored as one string and decoded by ArrayConverter, which is a
        // different converter from the one used for remarks.
        _tmpTicketRecord.seatNumbers = __arrayConverter.fromString(_tmp_14)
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
        // Origin becomes null only when all nine of its columns are null. If even one column, such
        // as the name, has a value, a record is built.
        val _tmpOrigin: TicketLocationRecord?
        if (_stmt.isNull(_columnIndexOfOriginId) && _stmt.isNull(_columnIndexOfOriginTicketRecordId) && _stmt.isNull(_columnIndexOfOriginLocationId) && _stmt.isNull(_columnIndexOfOriginName) && _stmt.isNull(_columnIndexOfOriginLatitude) && _stmt.isNull(_columnIndexOfOriginLongitude) && _stmt.isNull(_columnIndexOfOriginZoneNumber) && _stmt.isNull(_columnIndexOfOriginZoneCode) && _stmt.isNull(_columnIndexOfOriginZoneName)) {
          _tmpOrigin = null
        } else {
          _tmpOrigin = TicketLocationRecord()
          // The id is read without a null check. A row with an origin name but a null origin_id
          // still reaches this read.
          _tmpOrigin.id = _stmt.c0(_columnIndexOfOriginId)
          if (_stmt.isNull(_columnIndexOfOriginTicketRecordId)) {
            _tmpOrigin.ticketRecordId = null
          } else {
            _tmpOrigin.ticketRecordId = _stmt.c0(_columnIndexOfOriginTicketRecordId)
          }
          if (_stmt.isNull(_columnIndexOfOriginLocationId)) {
            _tmpOrigin.locationId = null
          } else {
            _tmpOrigin.locationId = _stmt.c0(_columnIndexOfOriginLocationId)
          }
          if (_stmt.isNull(_columnIndexOfOriginName)) {
            _tmpOrigin.name = null
          } else {
            _tmpOrigin.name = _stmt.c0(_columnIndexOfOriginName)
          }
          if (_stmt.isNull(_columnIndexOfOriginLatitude)) {
            _tmpOrigin.latitude = null
          } else {
            _tmpOrigin.latitude = _stmt.c0(_columnIndexOfOriginLatitude)
          }
          if (_stmt.isNull(_columnIndexOfOriginLongitude)) {
            _tmpOrigin.longitude = null
          } else {
            _tmpOrigin.longitude = _stmt.c0(_columnIndexOfOriginLongitude)
          }
          if (_stmt.isNull(_columnIndexOfOriginZoneNumber)) {
            _tmpOrigin.zoneNumber = null
          } else {
            _tmpOrigin.zoneNumber = _stmt.c0(_columnIndexOfOriginZoneNumber)
          }
          if (_stmt.isNull(_columnIndexOfOriginZoneCode)) {
            _tmpOrigin.zoneCode = null
          } else {
            _tmpOrigin.zoneCode = _stmt.c0(_columnIndexOfOriginZoneCode)
          }
          if (_stmt.isNull(_columnIndexOfOriginZoneName)) {
            _tmpOrigin.zoneName = null
          } else {
            _tmpOrigin.zoneName = _stmt.c0(_columnIndexOfOriginZoneName)
          }
        }
        // Same rule as origin: destination is null only when every destination_ column is null.
        val _tmpDestination: TicketLocationRecord?
        if (_stmt.isNull(_columnIndexOfDestinationId) && _stmt.isNull(_columnIndexOfDestinationTicketRecordId) && _stmt.isNull(_columnIndexOfDestinationLocationId) && _stmt.isNull(_columnIndexOfDestinationName) && _stmt.isNull(_columnIndexOfDestinationLatitude) && _stmt.isNull(_columnIndexOfDestinationLongitude) && _stmt.isNull(_columnIndexOfDestinationZoneNumber) && _stmt.isNull(_columnIndexOfDestinationZoneCode) && _stmt.isNull(_columnIndexOfDestinationZoneName)) {
          _tmpDestination = null
        } else {
          _tmpDestination = TicketLocationRecord()
          _tmpDestination.id = _stmt.c0(_columnIndexOfDestinationId)
          if (_stmt.isNull(_columnIndexOfDestinationTicketRecordId)) {
            _tmpDestination.ticketRecordId = null
          } else {
            _tmpDestination.ticketRecordId =
                _stmt.c0(_columnIndexOfDestinationTicketRecordId)
          }
          if (_stmt.isNull(_columnIndexOfDestinationLocationId)) {
            _tmpDestination.locationId = null
          } else {
            _tmpDestination.locationId = _stmt.c0(_columnIndexOfDestinationLocationId)
          }
          if (_stmt.isNull(_columnIndexOfDestinationName)) {
            _tmpDestination.name = null
          } else {
            _tmpDestination.name = _stmt.c0(_columnIndexOfDestinationName)
          }
          if (_stmt.isNull(_columnIndexOfDestinationLatitude)) {
            _tmpDestination.latitude = null
          } else {
            _tmpDestination.latitude = _stmt.c0(_columnIndexOfDestinationLatitude)
          }
          if (_stmt.isNull(_columnIndexOfDestinationLongitude)) {
            _tmpDestination.longitude = null
          } else {
            _tmpDestination.longitude = _stmt.c0(_columnIndexOfDestinationLongitude)
          }
          if (_stmt.isNull(_columnIndexOfDestinationZoneNumber)) {
            _tmpDestination.zoneNumber = null
          } else {
            _tmpDestination.zoneNumber = _stmt.c0(_columnIndexOfDestinationZoneNumber)
          }
          if (_stmt.isNull(_columnIndexOfDestinationZoneCode)) {
            _tmpDestination.zoneCode = null
          } else {
            _tmpDestination.zoneCode = _stmt.c0(_columnIndexOfDestinationZoneCode)
          }
          if (_stmt.isNull(_columnIndexOfDestinationZoneName)) {
            _tmpDestination.zoneName = null
          } else {
            _tmpDestination.zoneName = _stmt.c0(_columnIndexOfDestinationZoneName)
          }
        }
        _tmpTicketRecord.origin = _tmpOrigin
        _tmpTicketRecord.destination = _tmpDestination
        val _tmpTicketPassengerRecordCollection: List<PassengerRecord>
        val _tmpKey_7: String = _stmt.c0(_columnIndexOfId)
        // The unchecked cast depends on the matching load above having put only PassengerRecord
        // values into this map. The same holds for the six casts that follow.
        val _tmpValue: List<PassengerRecord> =
            pe5.M(_tmpKey_7, _collectionPassengerRecord) as List<PassengerRecord>
        _tmpTicketPassengerRecordCollection = _tmpValue
        val _tmpAddOnsWithPassengersRecordCollection: List<AddOnWithPassengers>
        val _tmpKey_8: String = _stmt.c0(_columnIndexOfId)
        val _tmpValue_1: List<AddOnWithPassengers> =
            pe5.M(_tmpKey_8, _collectionAddOnsWithPassengers) as List<AddOnWithPassengers>
        _tmpAddOnsWithPassengersRecordCollection = _tmpValue_1
        val _tmpProductDescriptionRecordCollection: List<ProductDescriptionRecord>
        val _tmpKey_9: String = _stmt.c0(_columnIndexOfId)
        val _tmpValue_2: List<ProductDescriptionRecord> =
            pe5.M(_tmpKey_9, _collectionProductDescriptionRecord) as List<ProductDescriptionRecord>
        _tmpProductDescriptionRecordCollection = _tmpValue_2
        val _tmpTicketZoneRecordsCollection: List<TicketZoneRecord>
        val _tmpKey_10: String = _stmt.c0(_columnIndexOfId)
        val _tmpValue_3: List<TicketZoneRecord> =
            pe5.M(_tmpKey_10, _collectionTicketZoneRecords) as List<TicketZoneRecord>
        _tmpTicketZoneRecordsCollection = _tmpValue_3
        val _tmpViaCollection: List<TicketLocationRecord>
        val _tmpKey_11: String = _stmt.c0(_columnIndexOfId)
        val _tmpValue_4: List<TicketLocationRecord> =
            pe5.M(_tmpKey_11, _collectionVia) as List<TicketLocationRecord>
        _tmpViaCollection = _tmpValue_4
        val _tmpActivationRecordCollection: List<ActivationRecord>
        val _tmpKey_12: String = _stmt.c0(_columnIndexOfId)
        val _tmpValue_5: List<ActivationRecord> =
            pe5.M(_tmpKey_12, _collectionActivationRecord) as List<ActivationRecord>
        _tmpActivationRecordCollection = _tmpValue_5
        val _tmpTransportRecordCollection: List<TicketTransportRecord>
        val _tmpKey_13: String = _stmt.c0(_columnIndexOfId)
        val _tmpValue_6: List<TicketTransportRecord> =
            pe5.M(_tmpKey_13, _collectionTransportRecord) as List<TicketTransportRecord>
        _tmpTransportRecordCollection = _tmpValue_6
        // Each ticket receives the very list objects held in the maps. If two rows share an id,
        // their tickets share those lists.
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
      // An empty result set returns an empty list. The relation loads still run, with empty maps.
      return _result
    } finally {
      _stmt.close()
    }
  }
}
