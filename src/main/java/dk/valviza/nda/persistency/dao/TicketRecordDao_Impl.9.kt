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

/**
 * These suppressions cover the unchecked casts from ArrayList<Any> to typed lists when the
 * relations are attached.
 */
@Suppress(names = [
  "CAST_NEVER_SUCCEEDS",
  "UNCHECKED_CAST",
])
public class TicketRecordDao_Impl : TicketRecordDao {
  /**
   * The converters are created once for each DAO instance and reused for every row. Dates use a
   * single DateConverter for all date fields.
   */
  private val __dateConverter: DateConverter = DateConverter()

  private val __textArrayConverter: TextArrayConverter = TextArrayConverter()

  private val __arrayConverter: ArrayConverter = ArrayConverter()

  // Turns the ticket rows of the query into TicketWithRelations objects. Related rows are
  // first collected per ticket id, fetched through the relationship helpers, then attached.
  private fun readAllTickets(_sql: String, _connection: InsertOutcome): ArrayList<TicketWithRelations> {
    val stmt = _connection.prepare(_sql)
    try {
      // Column positions are looked up once by name, before any row is read. The loops then use
      // these indexes for every row.
      val _cursorIndexOfId = ArrayHelper.getColumnIndex(stmt, "id")
      val _cursorIndexOfDeliveryId = ArrayHelper.getColumnIndex(stmt, "deliveryId")
      val _cursorIndexOfCheckInId = ArrayHelper.getColumnIndex(stmt, "checkInId")
      val _cursorIndexOfOrderId = ArrayHelper.getColumnIndex(stmt, "orderId")
      val _cursorIndexOfBookingCode = ArrayHelper.getColumnIndex(stmt, "bookingCode")
      val _cursorIndexOfInstallationId = ArrayHelper.getColumnIndex(stmt, "installationId")
      val _cursorIndexOfTicketNumber = ArrayHelper.getColumnIndex(stmt, "ticketNumber")
      val _cursorIndexOfMediaType = ArrayHelper.getColumnIndex(stmt, "mediaType")
      val _cursorIndexOfBarcode = ArrayHelper.getColumnIndex(stmt, "barcode")
      val _cursorIndexOfStatus = ArrayHelper.getColumnIndex(stmt, "status")
      val _cursorIndexOfDateOfSale = ArrayHelper.getColumnIndex(stmt, "dateOfSale")
      val _cursorIndexOfVisitedDate = ArrayHelper.getColumnIndex(stmt, "visitedDate")
      val _cursorIndexOfReceivedDate = ArrayHelper.getColumnIndex(stmt, "receivedDate")
      val _cursorIndexOfLastestRefundDate = ArrayHelper.getColumnIndex(stmt, "lastestRefundDate")
      val _cursorIndexOfLatestTransferDate = ArrayHelper.getColumnIndex(stmt, "latestTransferDate")
      val _cursorIndexOfCommuterCardTransferCount =
          ArrayHelper.getColumnIndex(stmt, "commuterCardTransferCount")
      val _cursorIndexOfRefundAmount = ArrayHelper.getColumnIndex(stmt, "refundAmount")
      val _cursorIndexOfRefundCurrency = ArrayHelper.getColumnIndex(stmt, "refundCurrency")
      val _cursorIndexOfRefundDate = ArrayHelper.getColumnIndex(stmt, "refundDate")
      val _cursorIndexOfRefundBonus = ArrayHelper.getColumnIndex(stmt, "refundBonus")
      val _cursorIndexOfControlDigits = ArrayHelper.getColumnIndex(stmt, "controlDigits")
      val _cursorIndexOfCustomerId = ArrayHelper.getColumnIndex(stmt, "customerId")
      val _cursorIndexOfMultiPartsTicket = ArrayHelper.getColumnIndex(stmt, "multiPartsTicket")
      val _cursorIndexOfMaxActivations = ArrayHelper.getColumnIndex(stmt, "maxActivations")
      val _cursorIndexOfBusinessDebtorNumber =
          ArrayHelper.getColumnIndex(stmt, "businessDebtorNumber")
      val _cursorIndexOfBusinessDebtorName = ArrayHelper.getColumnIndex(stmt, "businessDebtorName")
      val _cursorIndexOfBusinessNote = ArrayHelper.getColumnIndex(stmt, "businessNote")
      val _cursorIndexOfReferenceCardNumber =
          ArrayHelper.getColumnIndex(stmt, "referenceCardNumber")
      val _cursorIndexOfCustomerName = ArrayHelper.getColumnIndex(stmt, "customerName")
      val _cursorIndexOfCustomerBirthDay = ArrayHelper.getColumnIndex(stmt, "customerBirthDay")
      val _cursorIndexOfCustomerPhoto = ArrayHelper.getColumnIndex(stmt, "customerPhoto")
      val _cursorIndexOfPrice = ArrayHelper.getColumnIndex(stmt, "price")
      val _cursorIndexOfBonus = ArrayHelper.getColumnIndex(stmt, "bonus")
      val _cursorIndexOfCurrency = ArrayHelper.getColumnIndex(stmt, "currency")
      val _cursorIndexOfSearchProductCode = ArrayHelper.getColumnIndex(stmt, "searchProductCode")
      val _cursorIndexOfServicing = ArrayHelper.getColumnIndex(stmt, "servicing")
      val _cursorIndexOfStamps = ArrayHelper.getColumnIndex(stmt, "stamps")
      val _cursorIndexOfLogo = ArrayHelper.getColumnIndex(stmt, "logo")
      val _cursorIndexOfValidFrom = ArrayHelper.getColumnIndex(stmt, "validFrom")
      val _cursorIndexOfValidTo = ArrayHelper.getColumnIndex(stmt, "validTo")
      val _cursorIndexOfPrintedValidTo = ArrayHelper.getColumnIndex(stmt, "printedValidTo")
      val _cursorIndexOfPrintedValidFrom = ArrayHelper.getColumnIndex(stmt, "printedValidFrom")
      val _cursorIndexOfRemarks = ArrayHelper.getColumnIndex(stmt, "remarks")
      val _cursorIndexOfZoneCount = ArrayHelper.getColumnIndex(stmt, "zoneCount")
      val _cursorIndexOfTrain = ArrayHelper.getColumnIndex(stmt, "train")
      val _cursorIndexOfWagonNumber = ArrayHelper.getColumnIndex(stmt, "wagonNumber")
      val _cursorIndexOfOriginTransitArea = ArrayHelper.getColumnIndex(stmt, "originTransitArea")
      val _cursorIndexOfDestinationTransitArea =
          ArrayHelper.getColumnIndex(stmt, "destinationTransitArea")
      val _cursorIndexOfSeatNumbers = ArrayHelper.getColumnIndex(stmt, "seatNumbers")
      val _cursorIndexOfPrintedOrigin = ArrayHelper.getColumnIndex(stmt, "printedOrigin")
      val _cursorIndexOfPrintedDestination = ArrayHelper.getColumnIndex(stmt, "printedDestination")
      // This column is named journey_recon_context, unlike the field name, so renaming either side
      // must keep this string in step.
      val _cursorIndexOfJourneyContext = ArrayHelper.getColumnIndex(stmt, "journey_recon_context")
      // The origin_ and destination_ column sets fill two embedded TicketLocationRecord objects
      // from the same row. Their suffixes must match the names read below.
      val _cursorIndexOfId_1 = ArrayHelper.getColumnIndex(stmt, "origin_id")
      val _cursorIndexOfTicketRecordId = ArrayHelper.getColumnIndex(stmt, "origin_ticketRecordId")
      val _cursorIndexOfLocationId = ArrayHelper.getColumnIndex(stmt, "origin_locationId")
      val _cursorIndexOfName = ArrayHelper.getColumnIndex(stmt, "origin_name")
      val _cursorIndexOfLatitude = ArrayHelper.getColumnIndex(stmt, "origin_latitude")
      val _cursorIndexOfLongitude = ArrayHelper.getColumnIndex(stmt, "origin_longitude")
      val _cursorIndexOfZoneNumber = ArrayHelper.getColumnIndex(stmt, "origin_zoneNumber")
      val _cursorIndexOfZoneCode = ArrayHelper.getColumnIndex(stmt, "origin_zoneCode")
      val _cursorIndexOfZoneName = ArrayHelper.getColumnIndex(stmt, "origin_zoneName")
      val _cursorIndexOfId_2 = ArrayHelper.getColumnIndex(stmt, "destination_id")
      val _cursorIndexOfTicketRecordId_1 =
          ArrayHelper.getColumnIndex(stmt, "destination_ticketRecordId")
      val _cursorIndexOfLocationId_1 = ArrayHelper.getColumnIndex(stmt, "destination_locationId")
      val _cursorIndexOfName_1 = ArrayHelper.getColumnIndex(stmt, "destination_name")
      val _cursorIndexOfLatitude_1 = ArrayHelper.getColumnIndex(stmt, "destination_latitude")
      val _cursorIndexOfLongitude_1 = ArrayHelper.getColumnIndex(stmt, "destination_longitude")
      val _cursorIndexOfZoneNumber_1 = ArrayHelper.getColumnIndex(stmt, "destination_zoneNumber")
      val _cursorIndexOfZoneCode_1 = ArrayHelper.getColumnIndex(stmt, "destination_zoneCode")
      val _cursorIndexOfZoneName_1 = ArrayHelper.getColumnIndex(stmt, "destination_zoneName")
      // There is one map per relation, all keyed by ticket id. Via uses TicketLocationRecord, the
      // same type as origin and destination, but it is filled by its own fetch.
      val _collectionTicketPassengerRecord: RelationMap<String, ArrayList<Any>> =
          RelationMap<String, ArrayList<Any>>()
      val _collectionAddOnsWithPassengersRecord: RelationMap<String, ArrayList<Any>> =
          RelationMap<String, ArrayList<Any>>()
      val _collectionProductDescriptionRecord: RelationMap<String, ArrayList<Any>> =
          RelationMap<String, ArrayList<Any>>()
      val _collectionTicketZoneRecords: RelationMap<String, ArrayList<Any>> =
          RelationMap<String, ArrayList<Any>>()
      val _collectionVia: RelationMap<String, ArrayList<Any>> = RelationMap<String, ArrayList<Any>>()
      val _collectionActivationRecord: RelationMap<String, ArrayList<Any>> =
          RelationMap<String, ArrayList<Any>>()
      val _collectionTransportRecord: RelationMap<String, ArrayList<Any>> =
          RelationMap<String, ArrayList<Any>>()
      // The first pass only collects ticket ids. Each id gets an empty list in all seven maps, so
      // the later lookup finds a list even for a ticket with no related rows. A ticket with none
      // keeps an empty list, not null.
      while (stmt.step()) {
        val _tmpKey: String
        _tmpKey = stmt.getText(_cursorIndexOfId)
        // The containsKey check keeps duplicate ids from replacing a list. Two rows with the same
        // id share one list, and both tickets get the same related records.
        if (!_collectionTicketPassengerRecord.containsKey(_tmpKey)) {
          _collectionTicketPassengerRecord.put(_tmpKey, ArrayList<Any>())
        }
        val _tmpKey_1: String
        _tmpKey_1 = stmt.getText(_cursorIndexOfId)
        if (!_collectionAddOnsWithPassengersRecord.containsKey(_tmpKey_1)) {
          _collectionAddOnsWithPassengersRecord.put(_tmpKey_1, ArrayList<Any>())
        }
        val _tmpKey_2: String
        _tmpKey_2 = stmt.getText(_cursorIndexOfId)
        if (!_collectionProductDescriptionRecord.containsKey(_tmpKey_2)) {
          _collectionProductDescriptionRecord.put(_tmpKey_2, ArrayList<Any>())
        }
        val _tmpKey_3: String
        _tmpKey_3 = stmt.getText(_cursorIndexOfId)
        if (!_collectionTicketZoneRecords.containsKey(_tmpKey_3)) {
          _collectionTicketZoneRecords.put(_tmpKey_3, ArrayList<Any>())
        }
        val _tmpKey_4: String
        _tmpKey_4 = stmt.getText(_cursorIndexOfId)
        if (!_collectionVia.containsKey(_tmpKey_4)) {
          _collectionVia.put(_tmpKey_4, ArrayList<Any>())
        }
        val _tmpKey_5: String
        _tmpKey_5 = stmt.getText(_cursorIndexOfId)
        if (!_collectionActivationRecord.containsKey(_tmpKey_5)) {
          _collectionActivationRecord.put(_tmpKey_5, ArrayList<Any>())
        }
        val _tmpKey_6: String
        _tmpKey_6 = stmt.getText(_cursorIndexOfId)
        if (!_collectionTransportRecord.containsKey(_tmpKey_6)) {
          _collectionTransportRecord.put(_tmpKey_6, ArrayList<Any>())
        }
      }
      // The statement is rewound here so the second loop reads the same rows again from the start.
      // The relationship fetches run in between, so their lists are filled before any ticket reads
      // them.
      stmt.reset()
      // These calls take the maps of id to empty list and are expected to fill those lists in
      // place. The second loop reads the same list objects, so these calls must stay before it.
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
      val _result: ArrayList<TicketWithRelations> = ArrayList<TicketWithRelations>()
      // The second pass builds one TicketWithRelations per row, in query order. So the result has
      // as many entries as the query has rows, and duplicates stay.
      while (stmt.step()) {
        val _tmpOrigin: TicketLocationRecord?
        if (stmt.isNull(_cursorIndexOfId_1) && stmt.isNull(_cursorIndexOfTicketRecordId) &&
            stmt.isNull(_cursorIndexOfLocationId) && stmt.isNull(_cursorIndexOfName) &&
            stmt.isNull(_cursorIndexOfLatitude) && stmt.isNull(_cursorIndexOfLongitude) &&
            stmt.isNull(_cursorIndexOfZoneNumber) && stmt.isNull(_cursorIndexOfZoneCode) &&
            stmt.isNull(_cursorIndexOfZoneName)) {
          _tmpOrigin = null
        } else {
          _tmpOrigin = TicketLocationRecord()
          // The id is read without a null check. If only some origin_ columns hold values while
          // origin_id is null, this reads a null text column.
          _tmpOrigin.setId(stmt.getText(_cursorIndexOfId_1))
          if (stmt.isNull(_cursorIndexOfTicketRecordId)) {
            _tmpOrigin.setTicketRecordId(null)
          } else {
            _tmpOrigin.setTicketRecordId(stmt.getText(_cursorIndexOfTicketRecordId))
          }
          if (stmt.isNull(_cursorIndexOfLocationId)) {
            _tmpOrigin.setLocationId(null)
          } else {
            _tmpOrigin.setLocationId(stmt.getText(_cursorIndexOfLocationId))
          }
          if (stmt.isNull(_cursorIndexOfName)) {
            _tmpOrigin.setName(null)
          } else {
            _tmpOrigin.setName(stmt.getText(_cursorIndexOfName))
          }
          if (stmt.isNull(_cursorIndexOfLatitude)) {
            _tmpOrigin.setLatitude(null)
          } else {
            _tmpOrigin.setLatitude(stmt.getText(_cursorIndexOfLatitude))
          }
          if (stmt.isNull(_cursorIndexOfLongitude)) {
            _tmpOrigin.setLongitude(null)
          } else {
            _tmpOrigin.setLongitude(stmt.getText(_cursorIndexOfLongitude))
          }
          if (stmt.isNull(_cursorIndexOfZoneNumber)) {
            _tmpOrigin.setZoneNumber(null)
          } else {
            _tmpOrigin.setZoneNumber(stmt.getText(_cursorIndexOfZoneNumber))
          }
          if (stmt.isNull(_cursorIndexOfZoneCode)) {
            _tmpOrigin.setZoneCode(null)
          } else {
            _tmpOrigin.setZoneCode(stmt.getText(_cursorIndexOfZoneCode))
          }
          if (stmt.isNull(_cursorIndexOfZoneName)) {
            _tmpOrigin.setZoneName(null)
          } else {
            _tmpOrigin.setZoneName(stmt.getText(_cursorIndexOfZoneName))
          }
        }
        val _tmpDestination: TicketLocationRecord?
        if (stmt.isNull(_cursorIndexOfId_2) && stmt.isNull(_cursorIndexOfTicketRecordId_1) &&
            stmt.isNull(_cursorIndexOfLocationId_1) && stmt.isNull(_cursorIndexOfName_1) &&
            stmt.isNull(_cursorIndexOfLatitude_1) && stmt.isNull(_cursorIndexOfLongitude_1) &&
            stmt.isNull(_cursorIndexOfZoneNumber_1) && stmt.isNull(_cursorIndexOfZoneCode_1) &&
            stmt.isNull(_cursorIndexOfZoneName_1)) {
          _tmpDestination = null
        } else {
          _tmpDestination = TicketLocationRecord()
          _tmpDestination.setId(stmt.getText(_cursorIndexOfId_2))
          if (stmt.isNull(_cursorIndexOfTicketRecordId_1)) {
            _tmpDestination.setTicketRecordId(null)
          } else {
            _tmpDestination.setTicketRecordId(stmt.getText(_cursorIndexOfTicketRecordId_1))
          }
          if (stmt.isNull(_cursorIndexOfLocationId_1)) {
            _tmpDestination.setLocationId(null)
          } else {
            _tmpDestination.setLocationId(stmt.getText(_cursorIndexOfLocationId_1))
          }
          if (stmt.isNull(_cursorIndexOfName_1)) {
            _tmpDestination.setName(null)
          } else {
            _tmpDestination.setName(stmt.getText(_cursorIndexOfName_1))
          }
          if (stmt.isNull(_cursorIndexOfLatitude_1)) {
            _tmpDestination.setLatitude(null)
          } else {
            _tmpDestination.setLatitude(stmt.getText(_cursorIndexOfLatitude_1))
          }
          if (stmt.isNull(_cursorIndexOfLongitude_1)) {
            _tmpDestination.setLongitude(null)
          } else {
            _tmpDestination.setLongitude(stmt.getText(_cursorIndexOfLongitude_1))
          }
          if (stmt.isNull(_cursorIndexOfZoneNumber_1)) {
            _tmpDestination.setZoneNumber(null)
          } else {
            _tmpDestination.setZoneNumber(stmt.getText(_cursorIndexOfZoneNumber_1))
          }
          if (stmt.isNull(_cursorIndexOfZoneCode_1)) {
            _tmpDestination.setZoneCode(null)
          } else {
            _tmpDestination.setZoneCode(stmt.getText(_cursorIndexOfZoneCode_1))
          }
          if (stmt.isNull(_cursorIndexOfZoneName_1)) {
            _tmpDestination.setZoneName(null)
          } else {
            _tmpDestination.setZoneName(stmt.getText(_cursorIndexOfZoneName_1))
          }
        }
        val _item: TicketRecord
        _item = TicketRecord()
        // The ticket id is read without a null check. It is also the key for every relation map,
        // so it must match the keys gathered in the first pass.
        _item.setId(stmt.getText(_cursorIndexOfId))
        if (stmt.isNull(_cursorIndexOfDeliveryId)) {
          _item.setDeliveryId(null)
        } else {
          _item.setDeliveryId(stmt.getText(_cursorIndexOfDeliveryId))
        }
        if (stmt.isNull(_cursorIndexOfCheckInId)) {
          _item.setCheckInId(null)
        } else {
          _item.setCheckInId(stmt.getText(_cursorIndexOfCheckInId))
        }
        if (stmt.isNull(_cursorIndexOfOrderId)) {
          _item.setOrderId(null)
        } else {
          _item.setOrderId(stmt.getText(_cursorIndexOfOrderId))
        }
        if (stmt.isNull(_cursorIndexOfBookingCode)) {
          _item.setBookingCode(null)
        } else {
          _item.setBookingCode(stmt.getText(_cursorIndexOfBookingCode))
        }
        if (stmt.isNull(_cursorIndexOfInstallationId)) {
          _item.setInstallationId(null)
        } else {
          _item.setInstallationId(stmt.getText(_cursorIndexOfInstallationId))
        }
        if (stmt.isNull(_cursorIndexOfTicketNumber)) {
          _item.setTicketNumber(null)
        } else {
          _item.setTicketNumber(stmt.getText(_cursorIndexOfTicketNumber))
        }
        if (stmt.isNull(_cursorIndexOfMediaType)) {
          _item.setMediaType(null)
        } else {
          _item.setMediaType(stmt.getText(_cursorIndexOfMediaType))
        }
        if (stmt.isNull(_cursorIndexOfBarcode)) {
          _item.setBarcode(null)
        } else {
          // The barcode is read as a blob, not text. The stored column must hold bytes.
          _item.setBarcode(stmt.getBlob(_cursorIndexOfBarcode))
        }
        if (stmt.isNull(_cursorIndexOfStatus)) {
          _item.setStatus(null)
        } else {
          _item.setStatus(stmt.getText(_cursorIndexOfStatus))
        }
        // Date columns are passed on as raw text, or null, and DateConverter turns them into the
        // field type. A null column reaches the converter as null.
        val _tmp: String?
        if (stmt.isNull(_cursorIndexOfDateOfSale)) {
          _tmp = null
        } else {
          _tmp = stmt.getText(_cursorIndexOfDateOfSale)
        }
        _item.setDateOfSale(__dateConverter.fromDateString(_tmp))
        val _tmp_1: String?
        if (stmt.isNull(_cursorIndexOfVisitedDate)) {
          _tmp_1 = null
        } else {
          _tmp_1 = stmt.getText(_cursorIndexOfVisitedDate)
        }
        _item.setVisitedDate(__dateConverter.fromDateString(_tmp_1))
        val _tmp_2: String?
        if (stmt.isNull(_cursorIndexOfReceivedDate)) {
          _tmp_2 = null
        } else {
          _tmp_2 = stmt.getText(_cursorIndexOfReceivedDate)
        }
        _item.setReceivedDate(__dateConverter.fromDateString(_tmp_2))
        val _tmp_3: String?
        if (stmt.isNull(_cursorIndexOfLastestRefundDate)) {
          _tmp_3 = null
        } else {
          _tmp_3 = stmt.getText(_cursorIndexOfLastestRefundDate)
        }
        _item.setLastestRefundDate(__dateConverter.fromDateString(_tmp_3))
        val _tmp_4: String?
        if (stmt.isNull(_cursorIndexOfLatestTransferDate)) {
          _tmp_4 = null
        } else {
          _tmp_4 = stmt.getText(_cursorIndexOfLatestTransferDate)
        }
        _item.setLatestTransferDate(__dateConverter.fromDateString(_tmp_4))
        if (stmt.isNull(_cursorIndexOfCommuterCardTransferCount)) {
          _item.setCommuterCardTransferCount(null)
        } else {
          // getLong gives a 64-bit value, and toInt keeps only its low 32 bits. So 4294967297
          // becomes 1. The same narrowing applies to every Int column below.
          _item.setCommuterCardTransferCount(stmt.getLong(_cursorIndexOfCommuterCardTransferCount).toInt())
        }
        if (stmt.isNull(_cursorIndexOfRefundAmount)) {
          _item.setRefundAmount(null)
        } else {
          _item.setRefundAmount(stmt.getLong(_cursorIndexOfRefundAmount).toInt())
        }
        if (stmt.isNull(_cursorIndexOfRefundCurrency)) {
          _item.setRefundCurrency(null)
        } else {
          _item.setRefundCurrency(stmt.getText(_cursorIndexOfRefundCurrency))
        }
        val _tmp_5: String?
        if (stmt.isNull(_cursorIndexOfRefundDate)) {
          _tmp_5 = null
        } else {
          _tmp_5 = stmt.getText(_cursorIndexOfRefundDate)
        }
        _item.setRefundDate(__dateConverter.fromDateString(_tmp_5))
        if (stmt.isNull(_cursorIndexOfRefundBonus)) {
          _item.setRefundBonus(null)
        } else {
          _item.setRefundBonus(stmt.getLong(_cursorIndexOfRefundBonus).toInt())
        }
        if (stmt.isNull(_cursorIndexOfControlDigits)) {
          _item.setControlDigits(null)
        } else {
          _item.setControlDigits(stmt.getLong(_cursorIndexOfControlDigits).toInt())
        }
        if (stmt.isNull(_cursorIndexOfCustomerId)) {
          _item.setCustomerId(null)
        } else {
          _item.setCustomerId(stmt.getText(_cursorIndexOfCustomerId))
        }
        val _tmp_6: Int?
        if (stmt.isNull(_cursorIndexOfMultiPartsTicket)) {
          _tmp_6 = null
        } else {
          _tmp_6 = stmt.getLong(_cursorIndexOfMultiPartsTicket).toInt()
        }
        // This stored integer becomes a Boolean. 0 gives false, any other value gives true (2
        // gives true), and SQL null stays null.
        _item.setMultiPartsTicket(_tmp_6?.let { it != 0 })
        if (stmt.isNull(_cursorIndexOfMaxActivations)) {
          _item.setMaxActivations(null)
        } else {
          _item.setMaxActivations(stmt.getLong(_cursorIndexOfMaxActivations).toInt())
        }
        if (stmt.isNull(_cursorIndexOfBusinessDebtorNumber)) {
          _item.setBusinessDebtorNumber(null)
        } else {
          _item.setBusinessDebtorNumber(stmt.getText(_cursorIndexOfBusinessDebtorNumber))
        }
        if (stmt.isNull(_cursorIndexOfBusinessDebtorName)) {
          _item.setBusinessDebtorName(null)
        } else {
          _item.setBusinessDebtorName(stmt.getText(_cursorIndexOfBusinessDebtorName))
        }
        if (stmt.isNull(_cursorIndexOfBusinessNote)) {
          _item.setBusinessNote(null)
        } else {
          _item.setBusinessNote(stmt.getText(_cursorIndexOfBusinessNote))
        }
        if (stmt.isNull(_cursorIndexOfReferenceCardNumber)) {
          _item.setReferenceCardNumber(null)
        } else {
          _item.setReferenceCardNumber(stmt.getText(_cursorIndexOfReferenceCardNumber))
        }
        if (stmt.isNull(_cursorIndexOfCustomerName)) {
          _item.setCustomerName(null)
        } else {
          _item.setCustomerName(stmt.getText(_cursorIndexOfCustomerName))
        }
        val _tmp_7: String?
        if (stmt.isNull(_cursorIndexOfCustomerBirthDay)) {
          _tmp_7 = null
        } else {
          _tmp_7 = stmt.getText(_cursorIndexOfCustomerBirthDay)
        }
        _item.setCustomerBirthDay(__dateConverter.fromDateString(_tmp_7))
        if (stmt.isNull(_cursorIndexOfCustomerPhoto)) {
          _item.setCustomerPhoto(null)
        } else {
          // The customer photo is read as a blob, like the barcode.
          _item.setCustomerPhoto(stmt.getBlob(_cursorIndexOfCustomerPhoto))
        }
        if (stmt.isNull(_cursorIndexOfPrice)) {
          _item.setPrice(null)
        } else {
          _item.setPrice(stmt.getLong(_cursorIndexOfPrice).toInt())
        }
        if (stmt.isNull(_cursorIndexOfBonus)) {
          _item.setBonus(null)
        } else {
          _item.setBonus(stmt.getLong(_cursorIndexOfBonus).toInt())
        }
        if (stmt.isNull(_cursorIndexOfCurrency)) {
          _item.setCurrency(null)
        } else {
          _item.setCurrency(stmt.getText(_cursorIndexOfCurrency))
        }
        if (stmt.isNull(_cursorIndexOfSearchProductCode)) {
          _item.setSearchProductCode(null)
        } else {
          _item.setSearchProductCode(stmt.getText(_cursorIndexOfSearchProductCode))
        }
        if (stmt.isNull(_cursorIndexOfServicing)) {
          _item.setServicing(null)
        } else {
          _item.setServicing(stmt.getText(_cursorIndexOfServicing))
        }
        if (stmt.isNull(_cursorIndexOfStamps)) {
          _item.setStamps(null)
        } else {
          _item.setStamps(stmt.getLong(_cursorIndexOfStamps).toInt())
        }
        if (stmt.isNull(_cursorIndexOfLogo)) {
          _item.setLogo(null)
        } else {
          _item.setLogo(stmt.getText(_cursorIndexOfLogo))
        }
        val _tmp_8: String?
        if (stmt.isNull(_cursorIndexOfValidFrom)) {
          _tmp_8 = null
        } else {
          _tmp_8 = stmt.getText(_cursorIndexOfValidFrom)
        }
        _item.setValidFrom(__dateConverter.fromDateString(_tmp_8))
        val _tmp_9: String?
        if (stmt.isNull(_cursorIndexOfValidTo)) {
          _tmp_9 = null
        } else {
          _tmp_9 = stmt.getText(_cursorIndexOfValidTo)
        }
        _item.setValidTo(__dateConverter.fromDateString(_tmp_9))
        val _tmp_10: String?
        if (stmt.isNull(_cursorIndexOfPrintedValidTo)) {
          _tmp_10 = null
        } else {
          _tmp_10 = stmt.getText(_cursorIndexOfPrintedValidTo)
        }
        _item.setPrintedValidTo(__dateConverter.fromDateString(_tmp_10))
        val _tmp_11: String?
        if (stmt.isNull(_cursorIndexOfPrintedValidFrom)) {
          _tmp_11 = null
        } else {
          _tmp_11 = stmt.getText(_cursorIndexOfPrintedValidFrom)
        }
        _item.setPrintedValidFrom(__dateConverter.fromDateString(_tmp_11))
        val _tmp_12: String?
        if (stmt.isNull(_cursorIndexOfRemarks)) {
          _tmp_12 = null
        } else {
          _tmp_12 = stmt.getText(_cursorIndexOfRemarks)
        }
        // Remarks are stored as one text value and split into a list by TextArrayConverter. A null
        // column is passed to it as null.
        _item.setRemarks(__textArrayConverter.fromStringToList(_tmp_12))
        if (stmt.isNull(_cursorIndexOfZoneCount)) {
          _item.setZoneCount(null)
        } else {
          _item.setZoneCount(stmt.getLong(_cursorIndexOfZoneCount).toInt())
        }
        if (stmt.isNull(_cursorIndexOfTrain)) {
          _item.setTrain(null)
        } else {
          _item.setTrain(stmt.getText(_cursorIndexOfTrain))
        }
        if (stmt.isNull(_cursorIndexOfWagonNumber)) {
          _item.setWagonNumber(null)
        } else {
          _item.setWagonNumber(stmt.getLong(_cursorIndexOfWagonNumber).toInt())
        }
        if (stmt.isNull(_cursorIndexOfOriginTransitArea)) {
          _item.setOriginTransitArea(null)
        } else {
          _item.setOriginTransitArea(stmt.getText(_cursorIndexOfOriginTransitArea))
        }
        if (stmt.isNull(_cursorIndexOfDestinationTransitArea)) {
          _item.setDestinationTransitArea(null)
        } else {
          _item.setDestinationTransitArea(stmt.getText(_cursorIndexOfDestinationTransitArea))
        }
        val _tmp_13: String?
        if (stmt.isNull(_cursorIndexOfSeatNumbers)) {
          _tmp_13 = null
        } else {
          _tmp_13 = stmt.getText(_cursorIndexOfSeatNumbers)
        }
        // Seat numbers are read as text and converted by ArrayConverter, not TextArrayConverter.
        // The two converters are not interchangeable.
        _item.setSeatNumbers(__arrayConverter.fromString(_tmp_13))
        if (stmt.isNull(_cursorIndexOfPrintedOrigin)) {
          _item.setPrintedOrigin(null)
        } else {
          _item.setPrintedOrigin(stmt.getText(_cursorIndexOfPrintedOrigin))
        }
        if (stmt.isNull(_cursorIndexOfPrintedDestination)) {
          _item.setPrintedDestination(null)
        } else {
          _item.setPrintedDestination(stmt.getText(_cursorIndexOfPrintedDestination))
        }
        if (stmt.isNull(_cursorIndexOfJourneyContext)) {
          _item.setJourneyContext(null)
        } else {
          _item.setJourneyContext(stmt.getText(_cursorIndexOfJourneyContext))
        }
        _item.setOrigin(_tmpOrigin)
        _item.setDestination(_tmpDestination)
        val _tmpTicketPassengerRecordCollection: List<PassengerRecord>
        val _key: String
        _key = stmt.getText(_cursorIndexOfId)
        // Each map holds ArrayList<Any>, so this cast is unchecked. It relies on the matching
        // fetch call having added only that element type. A wrong type surfaces later, when the
        // list is read.
        _tmpTicketPassengerRecordCollection = MapLookup.getValueForKey(_key, _collectionTicketPassengerRecord) as List<PassengerRecord>
        val _tmpAddOnsWithPassengersRecordCollection: List<AddOnWithPassengers>
        val _key_1: String
        _key_1 = stmt.getText(_cursorIndexOfId)
        _tmpAddOnsWithPassengersRecordCollection = MapLookup.getValueForKey(_key_1, _collectionAddOnsWithPassengersRecord) as List<AddOnWithPassengers>
        val _tmpProductDescriptionRecordCollection: List<ProductDescriptionRecord>
        val _key_2: String
        _key_2 = stmt.getText(_cursorIndexOfId)
        _tmpProductDescriptionRecordCollection = MapLookup.getValueForKey(_key_2, _collectionProductDescriptionRecord) as List<ProductDescriptionRecord>
        val _tmpTicketZoneRecordsCollection: List<TicketZoneRecord>
        val _key_3: String
        _key_3 = stmt.getText(_cursorIndexOfId)
        _tmpTicketZoneRecordsCollection = MapLookup.getValueForKey(_key_3, _collectionTicketZoneRecords) as List<TicketZoneRecord>
        val _tmpViaCollection: List<TicketLocationRecord>
        val _key_4: String
        _key_4 = stmt.getText(_cursorIndexOfId)
        _tmpViaCollection = MapLookup.getValueForKey(_key_4, _collectionVia) as List<TicketLocationRecord>
        val _tmpActivationRecordCollection: List<ActivationRecord>
        val _key_5: String
        _key_5 = stmt.getText(_cursorIndexOfId)
        _tmpActivationRecordCollection = MapLookup.getValueForKey(_key_5, _collectionActivationRecord) as List<ActivationRecord>
        val _tmpTransportRecordCollection: List<TicketTransportRecord>
        val _key_6: String
        _key_6 = stmt.getText(_cursorIndexOfId)
        _tmpTransportRecordCollection = MapLookup.getValueForKey(_key_6, _collectionTransportRecord) as List<TicketTransportRecord>
        val _item_1: TicketWithRelations
        _item_1 = TicketWithRelations()
        // The ticket row and its seven related lists are joined here. Each setter receives the
        // shared list from its map, not a copy made in this method.
        _item_1.setTicketRecord(_item)
        _item_1.setTicketPassengerRecord(_tmpTicketPassengerRecordCollection)
        _item_1.setAddOnsWithPassengersRecord(_tmpAddOnsWithPassengersRecordCollection)
        _item_1.setProductDescriptionRecord(_tmpProductDescriptionRecordCollection)
        _item_1.setTicketZoneRecords(_tmpTicketZoneRecordsCollection)
        _item_1.setVia(_tmpViaCollection)
        _item_1.setActivationRecord(_tmpActivationRecordCollection)
        _item_1.setTransportRecord(_tmpTransportRecordCollection)
        _result.add(_item_1)
      }
      return _result
    } finally {
      // The statement is closed in finally, so it is released both on return and when a read or a
      // relationship fetch throws.
      stmt.close()
    }
  }
}
