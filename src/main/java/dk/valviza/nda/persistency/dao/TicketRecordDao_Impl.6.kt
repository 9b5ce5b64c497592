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
import unnamed.InsertOutcome
import unnamed.MapLookup
import unnamed.RelationMap
import unnamed.StatementCursor

@Suppress(names = ["CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "KotlinRedundantDiagnosticSuppress"])
public class TicketRecordDao_Impl : TicketRecordDao {
  /**
   * Converter instances are held by the DAO and reached through impl in the companion's static
   * query.
   */
  private val __dateConverter: DateConverter = DateConverter()

  private val __textArrayConverter: TextArrayConverter = TextArrayConverter()

  private val __arrayConverter: ArrayConverter = ArrayConverter()

  public companion object {
    // Reads every ticket row of the query, loads the related records for all ticket ids in
    // one pass per relation, then assembles one TicketWithRelations per row.
    private fun getAllBookingTicketsBlockingQuery(
      _sql: String,
      impl: TicketRecordDao_Impl,
      _connection: InsertOutcome,
    ): List<TicketWithRelations> {
      val _stmt: StatementCursor = _connection.prepare(_sql)
      try {
        // Column indexes are resolved once by name so later reads do not depend on the column
        // order of the query.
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
        val _columnIndexOfCommuterCardTransferCount: Int = ArrayHelper.getColumnIndexOrThrow(_stmt, "commuterCardTransferCount")
        val _columnIndexOfRefundAmount: Int = ArrayHelper.getColumnIndexOrThrow(_stmt, "refundAmount")
        val _columnIndexOfRefundCurrency: Int = ArrayHelper.getColumnIndexOrThrow(_stmt, "refundCurrency")
        val _columnIndexOfRefundDate: Int = ArrayHelper.getColumnIndexOrThrow(_stmt, "refundDate")
        val _columnIndexOfRefundBonus: Int = ArrayHelper.getColumnIndexOrThrow(_stmt, "refundBonus")
        val _columnIndexOfControlDigits: Int = ArrayHelper.getColumnIndexOrThrow(_stmt, "controlDigits")
        val _columnIndexOfCustomerId: Int = ArrayHelper.getColumnIndexOrThrow(_stmt, "customerId")
        val _columnIndexOfMultiPartsTicket: Int = ArrayHelper.getColumnIndexOrThrow(_stmt, "multiPartsTicket")
        val _columnIndexOfMaxActivations: Int = ArrayHelper.getColumnIndexOrThrow(_stmt, "maxActivations")
        val _columnIndexOfBusinessDebtorNumber: Int = ArrayHelper.getColumnIndexOrThrow(_stmt, "businessDebtorNumber")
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
        // This column name differs from the journeyContext property it fills.
        val _columnIndexOfJourneyContext: Int = ArrayHelper.getColumnIndexOrThrow(_stmt, "journey_recon_context")
        val _columnIndexOfOriginId: Int = ArrayHelper.getColumnIndexOrThrow(_stmt, "origin_id")
        val _columnIndexOfOriginTicketRecordId: Int = ArrayHelper.getColumnIndexOrThrow(_stmt, "origin_ticketRecordId")
        val _columnIndexOfOriginLocationId: Int = ArrayHelper.getColumnIndexOrThrow(_stmt, "origin_locationId")
        val _columnIndexOfOriginName: Int = ArrayHelper.getColumnIndexOrThrow(_stmt, "origin_name")
        val _columnIndexOfOriginLatitude: Int = ArrayHelper.getColumnIndexOrThrow(_stmt, "origin_latitude")
        val _columnIndexOfOriginLongitude: Int = ArrayHelper.getColumnIndexOrThrow(_stmt, "origin_longitude")
        val _columnIndexOfOriginZoneNumber: Int = ArrayHelper.getColumnIndexOrThrow(_stmt, "origin_zoneNumber")
        val _columnIndexOfOriginZoneCode: Int = ArrayHelper.getColumnIndexOrThrow(_stmt, "origin_zoneCode")
        val _columnIndexOfOriginZoneName: Int = ArrayHelper.getColumnIndexOrThrow(_stmt, "origin_zoneName")
        val _columnIndexOfDestinationId: Int = ArrayHelper.getColumnIndexOrThrow(_stmt, "destination_id")
        val _columnIndexOfDestinationTicketRecordId: Int = ArrayHelper.getColumnIndexOrThrow(_stmt, "destination_ticketRecordId")
        val _columnIndexOfDestinationLocationId: Int = ArrayHelper.getColumnIndexOrThrow(_stmt, "destination_locationId")
        val _columnIndexOfDestinationName: Int = ArrayHelper.getColumnIndexOrThrow(_stmt, "destination_name")
        val _columnIndexOfDestinationLatitude: Int = ArrayHelper.getColumnIndexOrThrow(_stmt, "destination_latitude")
        val _columnIndexOfDestinationLongitude: Int = ArrayHelper.getColumnIndexOrThrow(_stmt, "destination_longitude")
        val _columnIndexOfDestinationZoneNumber: Int = ArrayHelper.getColumnIndexOrThrow(_stmt, "destination_zoneNumber")
        val _columnIndexOfDestinationZoneCode: Int = ArrayHelper.getColumnIndexOrThrow(_stmt, "destination_zoneCode")
        val _columnIndexOfDestinationZoneName: Int = ArrayHelper.getColumnIndexOrThrow(_stmt, "destination_zoneName")
        // One map per relation, keyed by ticket id, with a list that the matching fetch call
        // fills.
        val _collectionTicketPassengerRecord: RelationMap<String, ArrayList<Any?>> = RelationMap()
        val _collectionAddOnsWithPassengersRecord: RelationMap<String, ArrayList<Any?>> = RelationMap()
        val _collectionProductDescriptionRecord: RelationMap<String, ArrayList<Any?>> = RelationMap()
        val _collectionTicketZoneRecords: RelationMap<String, ArrayList<Any?>> = RelationMap()
        val _collectionVia: RelationMap<String, ArrayList<Any?>> = RelationMap()
        val _collectionActivationRecord: RelationMap<String, ArrayList<Any?>> = RelationMap()
        val _collectionTransportRecord: RelationMap<String, ArrayList<Any?>> = RelationMap()
        // First pass over the rows only collects ticket ids as keys; a duplicate id keeps the list
        // already stored and is not reset.
        while (_stmt.step()) {
          val _tmpKey: String
          _tmpKey = _stmt.getText(_columnIndexOfId)
          // Every ticket id gets an empty list in each relation map before any relation is
          // fetched, so a ticket with no related rows still maps to an empty list rather than to
          // no entry.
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
        // The ticket rows are read twice, so the statement is rewound here; without this reset the
        // second loop would start past the last row and return an empty list.
        _stmt.reset()
        // Each relation is loaded once for all collected ids and the results are added into the
        // matching lists, which avoids one query per ticket per relation.
        impl.__fetchRelationshipPassengerRecordAsdkDsbNdaPersistencyEntityPassengerRecord(_connection, _collectionTicketPassengerRecord)
        impl.__fetchRelationshipAddOnRecordAsdkDsbNdaPersistencyPojoAddOnWithPassengers(_connection, _collectionAddOnsWithPassengersRecord)
        impl.__fetchRelationshipProductDescriptionRecordAsdkDsbNdaPersistencyEntityProductDescriptionRecord(_connection, _collectionProductDescriptionRecord)
        impl.__fetchRelationshipTicketZoneRecordAsdkDsbNdaPersistencyEntityTicketZoneRecord(_connection, _collectionTicketZoneRecords)
        impl.__fetchRelationshipTicketLocationRecordAsdkDsbNdaPersistencyEntityTicketLocationRecord(_connection, _collectionVia)
        impl.__fetchRelationshipActivationRecordAsdkDsbNdaPersistencyEntityActivationRecord(_connection, _collectionActivationRecord)
        impl.__fetchRelationshipTicketTransportRecordAsdkDsbNdaPersistencyEntityTicketTransportRecord(_connection, _collectionTransportRecord)
        val _result: MutableList<TicketWithRelations> = ArrayList()
        // Second pass builds the results; it depends on the maps already holding the loaded
        // relations, so the fetch calls above must run before this loop.
        while (_stmt.step()) {
          val _tmpOrigin: TicketLocationRecord?
          if (_stmt.isNull(_columnIndexOfOriginId) && _stmt.isNull(_columnIndexOfOriginTicketRecordId) && _stmt.isNull(_columnIndexOfOriginLocationId) && (_stmt.isNull(_columnIndexOfOriginName) && (_stmt.isNull(_columnIndexOfOriginLatitude)
              && (_stmt.isNull(_columnIndexOfOriginLongitude) && (_stmt.isNull(_columnIndexOfOriginZoneNumber) && (_stmt.isNull(_columnIndexOfOriginZoneCode) && _stmt.isNull(_columnIndexOfOriginZoneName))))))) {
            _tmpOrigin = null
          } else {
            _tmpOrigin = TicketLocationRecord()
            // The id is read without a null check, so this branch assumes the origin id is present
            // whenever any other origin column is set.
            _tmpOrigin.id = _stmt.getText(_columnIndexOfOriginId)
            if (_stmt.isNull(_columnIndexOfOriginTicketRecordId)) {
              _tmpOrigin.ticketRecordId = null
            } else {
              _tmpOrigin.ticketRecordId = _stmt.getText(_columnIndexOfOriginTicketRecordId)
            }
            if (_stmt.isNull(_columnIndexOfOriginLocationId)) {
              _tmpOrigin.locationId = null
            } else {
              _tmpOrigin.locationId = _stmt.getText(_columnIndexOfOriginLocationId)
            }
            if (_stmt.isNull(_columnIndexOfOriginName)) {
              _tmpOrigin.name = null
            } else {
              _tmpOrigin.name = _stmt.getText(_columnIndexOfOriginName)
            }
            if (_stmt.isNull(_columnIndexOfOriginLatitude)) {
              _tmpOrigin.latitude = null
            } else {
              _tmpOrigin.latitude = _stmt.getText(_columnIndexOfOriginLatitude)
            }
            if (_stmt.isNull(_columnIndexOfOriginLongitude)) {
              _tmpOrigin.longitude = null
            } else {
              _tmpOrigin.longitude = _stmt.getText(_columnIndexOfOriginLongitude)
            }
            if (_stmt.isNull(_columnIndexOfOriginZoneNumber)) {
              _tmpOrigin.zoneNumber = null
            } else {
              _tmpOrigin.zoneNumber = _stmt.getText(_columnIndexOfOriginZoneNumber)
            }
            if (_stmt.isNull(_columnIndexOfOriginZoneCode)) {
              _tmpOrigin.zoneCode = null
            } else {
              _tmpOrigin.zoneCode = _stmt.getText(_columnIndexOfOriginZoneCode)
            }
            if (_stmt.isNull(_columnIndexOfOriginZoneName)) {
              _tmpOrigin.zoneName = null
            } else {
              _tmpOrigin.zoneName = _stmt.getText(_columnIndexOfOriginZoneName)
            }
          }
          val _tmpDestination: TicketLocationRecord?
          if (_stmt.isNull(_columnIndexOfDestinationId) && (_stmt.isNull(_columnIndexOfDestinationTicketRecordId) && (_stmt.isNull(_columnIndexOfDestinationLocationId) && (_stmt.isNull(_columnIndexOfDestinationName) && (_stmt.isNull(_columnIndexOfDestinationLatitude)
              && (_stmt.isNull(_columnIndexOfDestinationLongitude) && (_stmt.isNull(_columnIndexOfDestinationZoneNumber) && (_stmt.isNull(_columnIndexOfDestinationZoneCode) && _stmt.isNull(_columnIndexOfDestinationZoneName))))))))) {
            _tmpDestination = null
          } else {
            _tmpDestination = TicketLocationRecord()
            // As with origin, the destination id is read without a null check once any destination
            // column is set.
            _tmpDestination.id = _stmt.getText(_columnIndexOfDestinationId)
            if (_stmt.isNull(_columnIndexOfDestinationTicketRecordId)) {
              _tmpDestination.ticketRecordId = null
            } else {
              _tmpDestination.ticketRecordId = _stmt.getText(_columnIndexOfDestinationTicketRecordId)
            }
            if (_stmt.isNull(_columnIndexOfDestinationLocationId)) {
              _tmpDestination.locationId = null
            } else {
              _tmpDestination.locationId = _stmt.getText(_columnIndexOfDestinationLocationId)
            }
            if (_stmt.isNull(_columnIndexOfDestinationName)) {
              _tmpDestination.name = null
            } else {
              _tmpDestination.name = _stmt.getText(_columnIndexOfDestinationName)
            }
            if (_stmt.isNull(_columnIndexOfDestinationLatitude)) {
              _tmpDestination.latitude = null
            } else {
              _tmpDestination.latitude = _stmt.getText(_columnIndexOfDestinationLatitude)
            }
            if (_stmt.isNull(_columnIndexOfDestinationLongitude)) {
              _tmpDestination.longitude = null
            } else {
              _tmpDestination.longitude = _stmt.getText(_columnIndexOfDestinationLongitude)
            }
            if (_stmt.isNull(_columnIndexOfDestinationZoneNumber)) {
              _tmpDestination.zoneNumber = null
            } else {
              _tmpDestination.zoneNumber = _stmt.getText(_columnIndexOfDestinationZoneNumber)
            }
            if (_stmt.isNull(_columnIndexOfDestinationZoneCode)) {
              _tmpDestination.zoneCode = null
            } else {
              _tmpDestination.zoneCode = _stmt.getText(_columnIndexOfDestinationZoneCode)
            }
            if (_stmt.isNull(_columnIndexOfDestinationZoneName)) {
              _tmpDestination.zoneName = null
            } else {
              _tmpDestination.zoneName = _stmt.getText(_columnIndexOfDestinationZoneName)
            }
          }
          val _tmpTicketRecord: TicketRecord = TicketRecord()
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
            // Barcode is read as raw bytes, unlike the other text columns.
            _tmpTicketRecord.barcode = _stmt.getBlob(_columnIndexOfBarcode)
          }
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmpTicketRecord.status = null
          } else {
            _tmpTicketRecord.status = _stmt.getText(_columnIndexOfStatus)
          }
          val _tmpDateOfSale: String?
          if (_stmt.isNull(_columnIndexOfDateOfSale)) {
            _tmpDateOfSale = null
          } else {
            _tmpDateOfSale = _stmt.getText(_columnIndexOfDateOfSale)
          }
          // Date columns are stored as text and parsed by the converter; a null column is passed
          // through as null to the converter.
          _tmpTicketRecord.dateOfSale = impl.__dateConverter.fromDateString(_tmpDateOfSale)
          val _tmpVisitedDate: String? = if (_stmt.isNull(_columnIndexOfVisitedDate)) null else _stmt.getText(_columnIndexOfVisitedDate)
          _tmpTicketRecord.visitedDate = impl.__dateConverter.fromDateString(_tmpVisitedDate)
          val _tmpReceivedDate: String? = if (_stmt.isNull(_columnIndexOfReceivedDate)) null else _stmt.getText(_columnIndexOfReceivedDate)
          _tmpTicketRecord.receivedDate = impl.__dateConverter.fromDateString(_tmpReceivedDate)
          val _tmpLastestRefundDate: String? = if (_stmt.isNull(_columnIndexOfLastestRefundDate)) null else _stmt.getText(_columnIndexOfLastestRefundDate)
          _tmpTicketRecord.lastestRefundDate = impl.__dateConverter.fromDateString(_tmpLastestRefundDate)
          val _tmpLatestTransferDate: String? = if (_stmt.isNull(_columnIndexOfLatestTransferDate)) null else _stmt.getText(_columnIndexOfLatestTransferDate)
          _tmpTicketRecord.latestTransferDate = impl.__dateConverter.fromDateString(_tmpLatestTransferDate)
          if (_stmt.isNull(_columnIndexOfCommuterCardTransferCount)) {
            _tmpTicketRecord.commuterCardTransferCount = null
          } else {
            // Integer columns are read as Long and narrowed with toInt(), so a stored value
            // outside the Int range is truncated rather than rejected.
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
            _tmpTicketRecord.refundCurrency = _stmt.getText(_columnIndexOfRefundCurrency)
          }
          val _tmpRefundDate: String?
          if (_stmt.isNull(_columnIndexOfRefundDate)) {
            _tmpRefundDate = null
          } else {
            _tmpRefundDate = _stmt.getText(_columnIndexOfRefundDate)
          }
          _tmpTicketRecord.refundDate = impl.__dateConverter.fromDateString(_tmpRefundDate)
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
          // The flag is stored as an integer column; null stays null, 0 becomes false and any
          // other value, such as 1 or -1, becomes true.
          val _tmpMultiPartsTicket: Int?
          if (_stmt.isNull(_columnIndexOfMultiPartsTicket)) {
            _tmpMultiPartsTicket = null
          } else {
            _tmpMultiPartsTicket = _stmt.getLong(_columnIndexOfMultiPartsTicket).toInt()
          }
          // Maps the stored integer to a nullable Boolean: null gives null, 0 gives false,
          // anything else gives true.
          _tmpTicketRecord.multiPartsTicket = _tmpMultiPartsTicket?.let { it != 0 }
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
          val _tmpCustomerBirthDay: String?
          if (_stmt.isNull(_columnIndexOfCustomerBirthDay)) {
            _tmpCustomerBirthDay = null
          } else {
            _tmpCustomerBirthDay = _stmt.getText(_columnIndexOfCustomerBirthDay)
          }
          _tmpTicketRecord.customerBirthDay = impl.__dateConverter.fromDateString(_tmpCustomerBirthDay)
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
          val _tmpValidFrom: String?
          if (_stmt.isNull(_columnIndexOfValidFrom)) {
            _tmpValidFrom = null
          } else {
            _tmpValidFrom = _stmt.getText(_columnIndexOfValidFrom)
          }
          _tmpTicketRecord.validFrom = impl.__dateConverter.fromDateString(_tmpValidFrom)
          val _tmpValidTo: String? = if (_stmt.isNull(_columnIndexOfValidTo)) null else _stmt.getText(_columnIndexOfValidTo)
          _tmpTicketRecord.validTo = impl.__dateConverter.fromDateString(_tmpValidTo)
          val _tmpPrintedValidTo: String? = if (_stmt.isNull(_columnIndexOfPrintedValidTo)) null else _stmt.getText(_columnIndexOfPrintedValidTo)
          _tmpTicketRecord.printedValidTo = impl.__dateConverter.fromDateString(_tmpPrintedValidTo)
          val _tmpPrintedValidFrom: String? = if (_stmt.isNull(_columnIndexOfPrintedValidFrom)) null else _stmt.getText(_columnIndexOfPrintedValidFrom)
          _tmpTicketRecord.printedValidFrom = impl.__dateConverter.fromDateString(_tmpPrintedValidFrom)
          val _tmpRemarks: String? = if (_stmt.isNull(_columnIndexOfRemarks)) null else _stmt.getText(_columnIndexOfRemarks)
          // Remarks are stored as one text column and split into a list by the converter.
          _tmpTicketRecord.remarks = impl.__textArrayConverter.fromStringToList(_tmpRemarks)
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
          val _tmpSeatNumbers: String?
          if (_stmt.isNull(_columnIndexOfSeatNumbers)) {
            _tmpSeatNumbers = null
          } else {
            _tmpSeatNumbers = _stmt.getText(_columnIndexOfSeatNumbers)
          }
          // Seat numbers are stored as one text column and turned into an array by the converter.
          _tmpTicketRecord.seatNumbers = impl.__arrayConverter.fromString(_tmpSeatNumbers)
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
          // Origin and destination are attached after the ticket fields are filled, using the
          // embedded records built at the start of this row.
          _tmpTicketRecord.origin = _tmpOrigin
          _tmpTicketRecord.destination = _tmpDestination
          // Every id has a list from the first pass, so the lookup is expected to find a list
          // here; the cast only restates the element type of the lists the fetch step filled.
          val _tmpTicketPassengerRecordCollection: List<PassengerRecord> = MapLookup.getValue(_stmt.getText(_columnIndexOfId), _collectionTicketPassengerRecord) as List<PassengerRecord>
          val _tmpAddOnsWithPassengersRecordCollection: List<AddOnWithPassengers> = MapLookup.getValue(_stmt.getText(_columnIndexOfId), _collectionAddOnsWithPassengersRecord) as List<AddOnWithPassengers>
          val _tmpProductDescriptionRecordCollection: List<ProductDescriptionRecord> = MapLookup.getValue(_stmt.getText(_columnIndexOfId), _collectionProductDescriptionRecord) as List<ProductDescriptionRecord>
          val _tmpTicketZoneRecordsCollection: List<TicketZoneRecord> = MapLookup.getValue(_stmt.getText(_columnIndexOfId), _collectionTicketZoneRecords) as List<TicketZoneRecord>
          val _tmpViaCollection: List<TicketLocationRecord> = MapLookup.getValue(_stmt.getText(_columnIndexOfId), _collectionVia) as List<TicketLocationRecord>
          val _tmpActivationRecordCollection: List<ActivationRecord> = MapLookup.getValue(_stmt.getText(_columnIndexOfId), _collectionActivationRecord) as List<ActivationRecord>
          val _tmpTransportRecordCollection: List<TicketTransportRecord> = MapLookup.getValue(_stmt.getText(_columnIndexOfId), _collectionTransportRecord) as List<TicketTransportRecord>
          // Each result row holds the ticket plus one list for each of the seven relations; a list
          // is empty when no related rows were found.
          val _item: TicketWithRelations = TicketWithRelations()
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
}
