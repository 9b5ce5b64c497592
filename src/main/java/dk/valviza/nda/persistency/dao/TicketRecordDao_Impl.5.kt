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
import unnamed.DbConnection
import unnamed.DbStatement
import unnamed.KeyedListMap
import unnamed.ListUtils
import unnamed.MapUtils

/**
 * Holds one instance of each column converter. The companion helpers reach these and the relation
 * loaders through an explicit impl argument because companion code has no receiver of its own.
 */
class TicketRecordDao_Impl : TicketRecordDao {
  private val __dateConverter: DateConverter = DateConverter()

  private val __textArrayConverter: TextArrayConverter = TextArrayConverter()

  private val __arrayConverter: ArrayConverter = ArrayConverter()

  companion object {
    // Returns the text in the first column of the first row for the given ticket id. It returns
    // null both when there is no row and when that column is null, so callers cannot tell those
    // two cases apart.
    private fun activeCheckInId(sql: String, ticketId: String, _connection: DbConnection): String? {
        val _stmt: DbStatement = _connection.prepare(sql)
        try {
            // Parameter indices start at 1. The SQL must have exactly one placeholder, and it
            // takes the ticket id.
            _stmt.bindText(1, ticketId)
            // Only the first row is read, even if the query matches more.
            return if (_stmt.step() && !_stmt.isNull(0)) _stmt.getText(0) else null
        } finally {
            // Closing in finally frees the statement even when binding or reading throws.
            _stmt.close()
        }
    }

    // Runs a query bound to one ticket id and returns that ticket with all of its relations, or
    // null when the query yields no row. The statement is closed on every path, including when a
    // relation loader or a checkNotNull throws.
    private fun activeCheckinDelivery(sql: String, ticketId: String, impl: TicketRecordDao_Impl, _connection: DbConnection): TicketWithRelations? {
        val _stmt: DbStatement = _connection.prepare(sql)
        try {
            _stmt.bindText(1, ticketId)
            // Column positions are looked up by name once, before any row is read. The SQL must
            // therefore expose these exact names, including the origin_ and destination_ prefixes
            // for the two embedded locations.
            val _cursorIndexOfId = ListUtils.getColumnIndex(_stmt, "id")
            val _cursorIndexOfDeliveryId = ListUtils.getColumnIndex(_stmt, "deliveryId")
            val _cursorIndexOfCheckInId = ListUtils.getColumnIndex(_stmt, "checkInId")
            val _cursorIndexOfOrderId = ListUtils.getColumnIndex(_stmt, "orderId")
            val _cursorIndexOfBookingCode = ListUtils.getColumnIndex(_stmt, "bookingCode")
            val _cursorIndexOfInstallationId = ListUtils.getColumnIndex(_stmt, "installationId")
            val _cursorIndexOfTicketNumber = ListUtils.getColumnIndex(_stmt, "ticketNumber")
            val _cursorIndexOfMediaType = ListUtils.getColumnIndex(_stmt, "mediaType")
            val _cursorIndexOfBarcode = ListUtils.getColumnIndex(_stmt, "barcode")
            val _cursorIndexOfStatus = ListUtils.getColumnIndex(_stmt, "status")
            val _cursorIndexOfDateOfSale = ListUtils.getColumnIndex(_stmt, "dateOfSale")
            val _cursorIndexOfVisitedDate = ListUtils.getColumnIndex(_stmt, "visitedDate")
            val _cursorIndexOfReceivedDate = ListUtils.getColumnIndex(_stmt, "receivedDate")
            val _cursorIndexOfLastestRefundDate = ListUtils.getColumnIndex(_stmt, "lastestRefundDate")
            val _cursorIndexOfLatestTransferDate = ListUtils.getColumnIndex(_stmt, "latestTransferDate")
            val _cursorIndexOfCommuterCardTransferCount = ListUtils.getColumnIndex(_stmt, "commuterCardTransferCount")
            val _cursorIndexOfRefundAmount = ListUtils.getColumnIndex(_stmt, "refundAmount")
            val _cursorIndexOfRefundCurrency = ListUtils.getColumnIndex(_stmt, "refundCurrency")
            val _cursorIndexOfRefundDate = ListUtils.getColumnIndex(_stmt, "refundDate")
            val _cursorIndexOfRefundBonus = ListUtils.getColumnIndex(_stmt, "refundBonus")
            val _cursorIndexOfControlDigits = ListUtils.getColumnIndex(_stmt, "controlDigits")
            val _cursorIndexOfCustomerId = ListUtils.getColumnIndex(_stmt, "customerId")
            val _cursorIndexOfMultiPartsTicket = ListUtils.getColumnIndex(_stmt, "multiPartsTicket")
            val _cursorIndexOfMaxActivations = ListUtils.getColumnIndex(_stmt, "maxActivations")
            val _cursorIndexOfBusinessDebtorNumber = ListUtils.getColumnIndex(_stmt, "businessDebtorNumber")
            val _cursorIndexOfBusinessDebtorName = ListUtils.getColumnIndex(_stmt, "businessDebtorName")
            val _cursorIndexOfBusinessNote = ListUtils.getColumnIndex(_stmt, "businessNote")
            val _cursorIndexOfReferenceCardNumber = ListUtils.getColumnIndex(_stmt, "referenceCardNumber")
            val _cursorIndexOfCustomerName = ListUtils.getColumnIndex(_stmt, "customerName")
            val _cursorIndexOfCustomerBirthDay = ListUtils.getColumnIndex(_stmt, "customerBirthDay")
            val _cursorIndexOfCustomerPhoto = ListUtils.getColumnIndex(_stmt, "customerPhoto")
            val _cursorIndexOfPrice = ListUtils.getColumnIndex(_stmt, "price")
            val _cursorIndexOfBonus = ListUtils.getColumnIndex(_stmt, "bonus")
            val _cursorIndexOfCurrency = ListUtils.getColumnIndex(_stmt, "currency")
            val _cursorIndexOfSearchProductCode = ListUtils.getColumnIndex(_stmt, "searchProductCode")
            val _cursorIndexOfServicing = ListUtils.getColumnIndex(_stmt, "servicing")
            val _cursorIndexOfStamps = ListUtils.getColumnIndex(_stmt, "stamps")
            val _cursorIndexOfLogo = ListUtils.getColumnIndex(_stmt, "logo")
            val _cursorIndexOfValidFrom = ListUtils.getColumnIndex(_stmt, "validFrom")
            val _cursorIndexOfValidTo = ListUtils.getColumnIndex(_stmt, "validTo")
            val _cursorIndexOfPrintedValidTo = ListUtils.getColumnIndex(_stmt, "printedValidTo")
            val _cursorIndexOfPrintedValidFrom = ListUtils.getColumnIndex(_stmt, "printedValidFrom")
            val _cursorIndexOfRemarks = ListUtils.getColumnIndex(_stmt, "remarks")
            val _cursorIndexOfZoneCount = ListUtils.getColumnIndex(_stmt, "zoneCount")
            val _cursorIndexOfTrain = ListUtils.getColumnIndex(_stmt, "train")
            val _cursorIndexOfWagonNumber = ListUtils.getColumnIndex(_stmt, "wagonNumber")
            val _cursorIndexOfOriginTransitArea = ListUtils.getColumnIndex(_stmt, "originTransitArea")
            val _cursorIndexOfDestinationTransitArea = ListUtils.getColumnIndex(_stmt, "destinationTransitArea")
            val _cursorIndexOfSeatNumbers = ListUtils.getColumnIndex(_stmt, "seatNumbers")
            val _cursorIndexOfPrintedOrigin = ListUtils.getColumnIndex(_stmt, "printedOrigin")
            val _cursorIndexOfPrintedDestination = ListUtils.getColumnIndex(_stmt, "printedDestination")
            // The column name differs from the property it fills; this mapping reads
            // journey_recon_context into journeyContext.
            val _cursorIndexOfJourneyContext = ListUtils.getColumnIndex(_stmt, "journey_recon_context")
            val _cursorIndexOfOriginId = ListUtils.getColumnIndex(_stmt, "origin_id")
            val _cursorIndexOfOriginTicketRecordId = ListUtils.getColumnIndex(_stmt, "origin_ticketRecordId")
            val _cursorIndexOfOriginLocationId = ListUtils.getColumnIndex(_stmt, "origin_locationId")
            val _cursorIndexOfOriginName = ListUtils.getColumnIndex(_stmt, "origin_name")
            val _cursorIndexOfOriginLatitude = ListUtils.getColumnIndex(_stmt, "origin_latitude")
            val _cursorIndexOfOriginLongitude = ListUtils.getColumnIndex(_stmt, "origin_longitude")
            val _cursorIndexOfOriginZoneNumber = ListUtils.getColumnIndex(_stmt, "origin_zoneNumber")
            val _cursorIndexOfOriginZoneCode = ListUtils.getColumnIndex(_stmt, "origin_zoneCode")
            val _cursorIndexOfOriginZoneName = ListUtils.getColumnIndex(_stmt, "origin_zoneName")
            val _cursorIndexOfDestinationId = ListUtils.getColumnIndex(_stmt, "destination_id")
            val _cursorIndexOfDestinationTicketRecordId = ListUtils.getColumnIndex(_stmt, "destination_ticketRecordId")
            val _cursorIndexOfDestinationLocationId = ListUtils.getColumnIndex(_stmt, "destination_locationId")
            val _cursorIndexOfDestinationName = ListUtils.getColumnIndex(_stmt, "destination_name")
            val _cursorIndexOfDestinationLatitude = ListUtils.getColumnIndex(_stmt, "destination_latitude")
            val _cursorIndexOfDestinationLongitude = ListUtils.getColumnIndex(_stmt, "destination_longitude")
            val _cursorIndexOfDestinationZoneNumber = ListUtils.getColumnIndex(_stmt, "destination_zoneNumber")
            val _cursorIndexOfDestinationZoneCode = ListUtils.getColumnIndex(_stmt, "destination_zoneCode")
            val _cursorIndexOfDestinationZoneName = ListUtils.getColumnIndex(_stmt, "destination_zoneName")
            // There is one map per relation. Each maps a ticket id to the list its loader fills,
            // so one query per relation serves all ids instead of one query per row.
            val _map = KeyedListMap<String, MutableList<PassengerRecord>>()
            val _map_1 = KeyedListMap<String, MutableList<AddOnWithPassengers>>()
            val _map_2 = KeyedListMap<String, MutableList<ProductDescriptionRecord>>()
            val _map_3 = KeyedListMap<String, MutableList<TicketZoneRecord>>()
            val _map_4 = KeyedListMap<String, MutableList<TicketLocationRecord>>()
            val _map_5 = KeyedListMap<String, MutableList<ActivationRecord>>()
            val _map_6 = KeyedListMap<String, MutableList<TicketTransportRecord>>()
            // First pass collects the ticket ids so that the relations can be loaded in bulk.
            while (_stmt.step()) {
                // Every map is keyed by the same ticket id column. The containsKey guard keeps one
                // list per id, so a duplicate id in the result set does not replace a list with an
                // empty one.
                val _tmpKey = _stmt.getText(_cursorIndexOfId)
                if (!_map.containsKey(_tmpKey)) {
                    _map.put(_tmpKey, ArrayList())
                }
                val _tmpKey_1 = _stmt.getText(_cursorIndexOfId)
                if (!_map_1.containsKey(_tmpKey_1)) {
                    _map_1.put(_tmpKey_1, ArrayList())
                }
                val _tmpKey_2 = _stmt.getText(_cursorIndexOfId)
                if (!_map_2.containsKey(_tmpKey_2)) {
                    _map_2.put(_tmpKey_2, ArrayList())
                }
                val _tmpKey_3 = _stmt.getText(_cursorIndexOfId)
                if (!_map_3.containsKey(_tmpKey_3)) {
                    _map_3.put(_tmpKey_3, ArrayList())
                }
                val _tmpKey_4 = _stmt.getText(_cursorIndexOfId)
                if (!_map_4.containsKey(_tmpKey_4)) {
                    _map_4.put(_tmpKey_4, ArrayList())
                }
                val _tmpKey_5 = _stmt.getText(_cursorIndexOfId)
                if (!_map_5.containsKey(_tmpKey_5)) {
                    _map_5.put(_tmpKey_5, ArrayList())
                }
                val _tmpKey_6 = _stmt.getText(_cursorIndexOfId)
                if (!_map_6.containsKey(_tmpKey_6)) {
                    _map_6.put(_tmpKey_6, ArrayList())
                }
            }
            // Rewinds the statement so the next step() returns the first row again. The loop above
            // consumed every row, so without the rewind the mapping below would find no row and
            // the method would always return null.
            _stmt.reset()
            // Fills the pre-created lists in place, keyed by ticket id. These loaders must run
            // before the row mapping below, because that mapping hands out the same list
            // instances.
            impl.__fetchRelationshipPassengerRecordAsdkDsbNdaPersistencyEntityPassengerRecord(_connection, _map)
            impl.__fetchRelationshipAddOnRecordAsdkDsbNdaPersistencyPojoAddOnWithPassengers(_connection, _map_1)
            impl.__fetchRelationshipProductDescriptionRecordAsdkDsbNdaPersistencyEntityProductDescriptionRecord(_connection, _map_2)
            impl.__fetchRelationshipTicketZoneRecordAsdkDsbNdaPersistencyEntityTicketZoneRecord(_connection, _map_3)
            impl.__fetchRelationshipTicketLocationRecordAsdkDsbNdaPersistencyEntityTicketLocationRecord(_connection, _map_4)
            impl.__fetchRelationshipActivationRecordAsdkDsbNdaPersistencyEntityActivationRecord(_connection, _map_5)
            impl.__fetchRelationshipTicketTransportRecordAsdkDsbNdaPersistencyEntityTicketTransportRecord(_connection, _map_6)
            // Only the first row is turned into a result. Any later rows only added their ids as
            // keys in the first pass, so their relation lists are loaded but never returned.
            return if (_stmt.step()) {
                val _tmpOrigin: TicketLocationRecord?
                if (_stmt.isNull(_cursorIndexOfOriginId) && _stmt.isNull(_cursorIndexOfOriginTicketRecordId) && _stmt.isNull(_cursorIndexOfOriginLocationId) && _stmt.isNull(_cursorIndexOfOriginName) && _stmt.isNull(_cursorIndexOfOriginLatitude) && _stmt.isNull(_cursorIndexOfOriginLongitude) && _stmt.isNull(_cursorIndexOfOriginZoneNumber) && _stmt.isNull(_cursorIndexOfOriginZoneCode) && _stmt.isNull(_cursorIndexOfOriginZoneName)) {
                    _tmpOrigin = null
                } else {
                    _tmpOrigin = TicketLocationRecord()
                    // Id is read without a null check. This runs when some other origin_ column is
                    // non-null even though origin_id is null.
                    _tmpOrigin.setId(_stmt.getText(_cursorIndexOfOriginId))
                    if (_stmt.isNull(_cursorIndexOfOriginTicketRecordId)) {
                        _tmpOrigin.setTicketRecordId(null)
                    } else {
                        _tmpOrigin.setTicketRecordId(_stmt.getText(_cursorIndexOfOriginTicketRecordId))
                    }
                    if (_stmt.isNull(_cursorIndexOfOriginLocationId)) {
                        _tmpOrigin.setLocationId(null)
                    } else {
                        _tmpOrigin.setLocationId(_stmt.getText(_cursorIndexOfOriginLocationId))
                    }
                    if (_stmt.isNull(_cursorIndexOfOriginName)) {
                        _tmpOrigin.setName(null)
                    } else {
                        _tmpOrigin.setName(_stmt.getText(_cursorIndexOfOriginName))
                    }
                    if (_stmt.isNull(_cursorIndexOfOriginLatitude)) {
                        _tmpOrigin.setLatitude(null)
                    } else {
                        _tmpOrigin.setLatitude(_stmt.getText(_cursorIndexOfOriginLatitude))
                    }
                    if (_stmt.isNull(_cursorIndexOfOriginLongitude)) {
                        _tmpOrigin.setLongitude(null)
                    } else {
                        _tmpOrigin.setLongitude(_stmt.getText(_cursorIndexOfOriginLongitude))
                    }
                    if (_stmt.isNull(_cursorIndexOfOriginZoneNumber)) {
                        _tmpOrigin.setZoneNumber(null)
                    } else {
                        _tmpOrigin.setZoneNumber(_stmt.getText(_cursorIndexOfOriginZoneNumber))
                    }
                    if (_stmt.isNull(_cursorIndexOfOriginZoneCode)) {
                        _tmpOrigin.setZoneCode(null)
                    } else {
                        _tmpOrigin.setZoneCode(_stmt.getText(_cursorIndexOfOriginZoneCode))
                    }
                    if (_stmt.isNull(_cursorIndexOfOriginZoneName)) {
                        _tmpOrigin.setZoneName(null)
                    } else {
                        _tmpOrigin.setZoneName(_stmt.getText(_cursorIndexOfOriginZoneName))
                    }
                }
                val _tmpDestination: TicketLocationRecord?
                if (_stmt.isNull(_cursorIndexOfDestinationId) && _stmt.isNull(_cursorIndexOfDestinationTicketRecordId) && _stmt.isNull(_cursorIndexOfDestinationLocationId) && _stmt.isNull(_cursorIndexOfDestinationName) && _stmt.isNull(_cursorIndexOfDestinationLatitude) && _stmt.isNull(_cursorIndexOfDestinationLongitude) && _stmt.isNull(_cursorIndexOfDestinationZoneNumber) && _stmt.isNull(_cursorIndexOfDestinationZoneCode) && _stmt.isNull(_cursorIndexOfDestinationZoneName)) {
                    _tmpDestination = null
                } else {
                    _tmpDestination = TicketLocationRecord()
                    // Like origin, the id is read without a null check.
                    _tmpDestination.setId(_stmt.getText(_cursorIndexOfDestinationId))
                    if (_stmt.isNull(_cursorIndexOfDestinationTicketRecordId)) {
                        _tmpDestination.setTicketRecordId(null)
                    } else {
                        _tmpDestination.setTicketRecordId(_stmt.getText(_cursorIndexOfDestinationTicketRecordId))
                    }
                    if (_stmt.isNull(_cursorIndexOfDestinationLocationId)) {
                        _tmpDestination.setLocationId(null)
                    } else {
                        _tmpDestination.setLocationId(_stmt.getText(_cursorIndexOfDestinationLocationId))
                    }
                    if (_stmt.isNull(_cursorIndexOfDestinationName)) {
                        _tmpDestination.setName(null)
                    } else {
                        _tmpDestination.setName(_stmt.getText(_cursorIndexOfDestinationName))
                    }
                    if (_stmt.isNull(_cursorIndexOfDestinationLatitude)) {
                        _tmpDestination.setLatitude(null)
                    } else {
                        _tmpDestination.setLatitude(_stmt.getText(_cursorIndexOfDestinationLatitude))
                    }
                    if (_stmt.isNull(_cursorIndexOfDestinationLongitude)) {
                        _tmpDestination.setLongitude(null)
                    } else {
                        _tmpDestination.setLongitude(_stmt.getText(_cursorIndexOfDestinationLongitude))
                    }
                    if (_stmt.isNull(_cursorIndexOfDestinationZoneNumber)) {
                        _tmpDestination.setZoneNumber(null)
                    } else {
                        _tmpDestination.setZoneNumber(_stmt.getText(_cursorIndexOfDestinationZoneNumber))
                    }
                    if (_stmt.isNull(_cursorIndexOfDestinationZoneCode)) {
                        _tmpDestination.setZoneCode(null)
                    } else {
                        _tmpDestination.setZoneCode(_stmt.getText(_cursorIndexOfDestinationZoneCode))
                    }
                    if (_stmt.isNull(_cursorIndexOfDestinationZoneName)) {
                        _tmpDestination.setZoneName(null)
                    } else {
                        _tmpDestination.setZoneName(_stmt.getText(_cursorIndexOfDestinationZoneName))
                    }
                }
                // The ticket id is read without a null check. The same column served as the map
                // key in the first pass.
                val _tmpTicketRecord: TicketRecord = TicketRecord()
                _tmpTicketRecord.setId(_stmt.getText(_cursorIndexOfId))
                if (_stmt.isNull(_cursorIndexOfDeliveryId)) {
                    _tmpTicketRecord.setDeliveryId(null)
                } else {
                    _tmpTicketRecord.setDeliveryId(_stmt.getText(_cursorIndexOfDeliveryId))
                }
                if (_stmt.isNull(_cursorIndexOfCheckInId)) {
                    _tmpTicketRecord.setCheckInId(null)
                } else {
                    _tmpTicketRecord.setCheckInId(_stmt.getText(_cursorIndexOfCheckInId))
                }
                if (_stmt.isNull(_cursorIndexOfOrderId)) {
                    _tmpTicketRecord.setOrderId(null)
                } else {
                    _tmpTicketRecord.setOrderId(_stmt.getText(_cursorIndexOfOrderId))
                }
                if (_stmt.isNull(_cursorIndexOfBookingCode)) {
                    _tmpTicketRecord.setBookingCode(null)
                } else {
                    _tmpTicketRecord.setBookingCode(_stmt.getText(_cursorIndexOfBookingCode))
                }
                if (_stmt.isNull(_cursorIndexOfInstallationId)) {
                    _tmpTicketRecord.setInstallationId(null)
                } else {
                    _tmpTicketRecord.setInstallationId(_stmt.getText(_cursorIndexOfInstallationId))
                }
                if (_stmt.isNull(_cursorIndexOfTicketNumber)) {
                    _tmpTicketRecord.setTicketNumber(null)
                } else {
                    _tmpTicketRecord.setTicketNumber(_stmt.getText(_cursorIndexOfTicketNumber))
                }
                if (_stmt.isNull(_cursorIndexOfMediaType)) {
                    _tmpTicketRecord.setMediaType(null)
                } else {
                    _tmpTicketRecord.setMediaType(_stmt.getText(_cursorIndexOfMediaType))
                }
                if (_stmt.isNull(_cursorIndexOfBarcode)) {
                    _tmpTicketRecord.setBarcode(null)
                } else {
                    // Barcode is read as a blob, not text. Changing the column type would need
                    // this read changed too.
                    _tmpTicketRecord.setBarcode(_stmt.getBlob(_cursorIndexOfBarcode))
                }
                if (_stmt.isNull(_cursorIndexOfStatus)) {
                    _tmpTicketRecord.setStatus(null)
                } else {
                    _tmpTicketRecord.setStatus(_stmt.getText(_cursorIndexOfStatus))
                }
                // Dates are stored as text and parsed by the converter. A null column is passed
                // through as null, so the converter decides the result for null input.
                val _tmp: String? = if (_stmt.isNull(_cursorIndexOfDateOfSale)) null else _stmt.getText(_cursorIndexOfDateOfSale)
                _tmpTicketRecord.setDateOfSale(impl.__dateConverter.fromDateString(_tmp))
                val _tmp_1: String? = if (_stmt.isNull(_cursorIndexOfVisitedDate)) null else _stmt.getText(_cursorIndexOfVisitedDate)
                _tmpTicketRecord.setVisitedDate(impl.__dateConverter.fromDateString(_tmp_1))
                val _tmp_2: String? = if (_stmt.isNull(_cursorIndexOfReceivedDate)) null else _stmt.getText(_cursorIndexOfReceivedDate)
                _tmpTicketRecord.setReceivedDate(impl.__dateConverter.fromDateString(_tmp_2))
                val _tmp_3: String? = if (_stmt.isNull(_cursorIndexOfLastestRefundDate)) null else _stmt.getText(_cursorIndexOfLastestRefundDate)
                _tmpTicketRecord.setLastestRefundDate(impl.__dateConverter.fromDateString(_tmp_3))
                val _tmp_4: String? = if (_stmt.isNull(_cursorIndexOfLatestTransferDate)) null else _stmt.getText(_cursorIndexOfLatestTransferDate)
                _tmpTicketRecord.setLatestTransferDate(impl.__dateConverter.fromDateString(_tmp_4))
                if (_stmt.isNull(_cursorIndexOfCommuterCardTransferCount)) {
                    _tmpTicketRecord.setCommuterCardTransferCount(null)
                } else {
                    // The long is narrowed with toInt, which keeps only the low 32 bits. For
                    // example, 4294967297 becomes 1, and 2147483648 becomes -2147483648. The same
                    // narrowing applies to every Int field below.
                    _tmpTicketRecord.setCommuterCardTransferCount(_stmt.getLong(_cursorIndexOfCommuterCardTransferCount).toInt())
                }
                if (_stmt.isNull(_cursorIndexOfRefundAmount)) {
                    _tmpTicketRecord.setRefundAmount(null)
                } else {
                    _tmpTicketRecord.setRefundAmount(_stmt.getLong(_cursorIndexOfRefundAmount).toInt())
                }
                if (_stmt.isNull(_cursorIndexOfRefundCurrency)) {
                    _tmpTicketRecord.setRefundCurrency(null)
                } else {
                    _tmpTicketRecord.setRefundCurrency(_stmt.getText(_cursorIndexOfRefundCurrency))
                }
                val _tmp_5: String? = if (_stmt.isNull(_cursorIndexOfRefundDate)) null else _stmt.getText(_cursorIndexOfRefundDate)
                _tmpTicketRecord.setRefundDate(impl.__dateConverter.fromDateString(_tmp_5))
                if (_stmt.isNull(_cursorIndexOfRefundBonus)) {
                    _tmpTicketRecord.setRefundBonus(null)
                } else {
                    _tmpTicketRecord.setRefundBonus(_stmt.getLong(_cursorIndexOfRefundBonus).toInt())
                }
                if (_stmt.isNull(_cursorIndexOfControlDigits)) {
                    _tmpTicketRecord.setControlDigits(null)
                } else {
                    _tmpTicketRecord.setControlDigits(_stmt.getLong(_cursorIndexOfControlDigits).toInt())
                }
                if (_stmt.isNull(_cursorIndexOfCustomerId)) {
                    _tmpTicketRecord.setCustomerId(null)
                } else {
                    _tmpTicketRecord.setCustomerId(_stmt.getText(_cursorIndexOfCustomerId))
                }
                val _tmp_6: Int? = if (_stmt.isNull(_cursorIndexOfMultiPartsTicket)) null else _stmt.getLong(_cursorIndexOfMultiPartsTicket).toInt()
                // The integer becomes a boolean: 0 gives false, any other value gives true, and a
                // null column stays null rather than defaulting to false.
                _tmpTicketRecord.setMultiPartsTicket(_tmp_6?.let { it != 0 })
                if (_stmt.isNull(_cursorIndexOfMaxActivations)) {
                    _tmpTicketRecord.setMaxActivations(null)
                } else {
                    _tmpTicketRecord.setMaxActivations(_stmt.getLong(_cursorIndexOfMaxActivations).toInt())
                }
                if (_stmt.isNull(_cursorIndexOfBusinessDebtorNumber)) {
                    _tmpTicketRecord.setBusinessDebtorNumber(null)
                } else {
                    _tmpTicketRecord.setBusinessDebtorNumber(_stmt.getText(_cursorIndexOfBusinessDebtorNumber))
                }
                if (_stmt.isNull(_cursorIndexOfBusinessDebtorName)) {
                    _tmpTicketRecord.setBusinessDebtorName(null)
                } else {
                    _tmpTicketRecord.setBusinessDebtorName(_stmt.getText(_cursorIndexOfBusinessDebtorName))
                }
                if (_stmt.isNull(_cursorIndexOfBusinessNote)) {
                    _tmpTicketRecord.setBusinessNote(null)
                } else {
                    _tmpTicketRecord.setBusinessNote(_stmt.getText(_cursorIndexOfBusinessNote))
                }
                if (_stmt.isNull(_cursorIndexOfReferenceCardNumber)) {
                    _tmpTicketRecord.setReferenceCardNumber(null)
                } else {
                    _tmpTicketRecord.setReferenceCardNumber(_stmt.getText(_cursorIndexOfReferenceCardNumber))
                }
                if (_stmt.isNull(_cursorIndexOfCustomerName)) {
                    _tmpTicketRecord.setCustomerName(null)
                } else {
                    _tmpTicketRecord.setCustomerName(_stmt.getText(_cursorIndexOfCustomerName))
                }
                val _tmp_7: String? = if (_stmt.isNull(_cursorIndexOfCustomerBirthDay)) null else _stmt.getText(_cursorIndexOfCustomerBirthDay)
                _tmpTicketRecord.setCustomerBirthDay(impl.__dateConverter.fromDateString(_tmp_7))
                if (_stmt.isNull(_cursorIndexOfCustomerPhoto)) {
                    _tmpTicketRecord.setCustomerPhoto(null)
                } else {
                    // The customer photo is likewise read as raw bytes.
                    _tmpTicketRecord.setCustomerPhoto(_stmt.getBlob(_cursorIndexOfCustomerPhoto))
                }
                if (_stmt.isNull(_cursorIndexOfPrice)) {
                    _tmpTicketRecord.setPrice(null)
                } else {
                    _tmpTicketRecord.setPrice(_stmt.getLong(_cursorIndexOfPrice).toInt())
                }
                if (_stmt.isNull(_cursorIndexOfBonus)) {
                    _tmpTicketRecord.setBonus(null)
                } else {
                    _tmpTicketRecord.setBonus(_stmt.getLong(_cursorIndexOfBonus).toInt())
                }
                if (_stmt.isNull(_cursorIndexOfCurrency)) {
                    _tmpTicketRecord.setCurrency(null)
                } else {
                    _tmpTicketRecord.setCurrency(_stmt.getText(_cursorIndexOfCurrency))
                }
                if (_stmt.isNull(_cursorIndexOfSearchProductCode)) {
                    _tmpTicketRecord.setSearchProductCode(null)
                } else {
                    _tmpTicketRecord.setSearchProductCode(_stmt.getText(_cursorIndexOfSearchProductCode))
                }
                if (_stmt.isNull(_cursorIndexOfServicing)) {
                    _tmpTicketRecord.setServicing(null)
                } else {
                    _tmpTicketRecord.setServicing(_stmt.getText(_cursorIndexOfServicing))
                }
                if (_stmt.isNull(_cursorIndexOfStamps)) {
                    _tmpTicketRecord.setStamps(null)
                } else {
                    _tmpTicketRecord.setStamps(_stmt.getLong(_cursorIndexOfStamps).toInt())
                }
                if (_stmt.isNull(_cursorIndexOfLogo)) {
                    _tmpTicketRecord.setLogo(null)
                } else {
                    _tmpTicketRecord.setLogo(_stmt.getText(_cursorIndexOfLogo))
                }
                val _tmp_8: String? = if (_stmt.isNull(_cursorIndexOfValidFrom)) null else _stmt.getText(_cursorIndexOfValidFrom)
                _tmpTicketRecord.setValidFrom(impl.__dateConverter.fromDateString(_tmp_8))
                val _tmp_9: String? = if (_stmt.isNull(_cursorIndexOfValidTo)) null else _stmt.getText(_cursorIndexOfValidTo)
                _tmpTicketRecord.setValidTo(impl.__dateConverter.fromDateString(_tmp_9))
                val _tmp_10: String? = if (_stmt.isNull(_cursorIndexOfPrintedValidTo)) null else _stmt.getText(_cursorIndexOfPrintedValidTo)
                _tmpTicketRecord.setPrintedValidTo(impl.__dateConverter.fromDateString(_tmp_10))
                val _tmp_11: String? = if (_stmt.isNull(_cursorIndexOfPrintedValidFrom)) null else _stmt.getText(_cursorIndexOfPrintedValidFrom)
                _tmpTicketRecord.setPrintedValidFrom(impl.__dateConverter.fromDateString(_tmp_11))
                val _tmp_12: String? = if (_stmt.isNull(_cursorIndexOfRemarks)) null else _stmt.getText(_cursorIndexOfRemarks)
                // Remarks are stored as one text value and split into a list by the converter. A
                // null column is handed to it unchanged.
                _tmpTicketRecord.setRemarks(impl.__textArrayConverter.fromStringToList(_tmp_12))
                if (_stmt.isNull(_cursorIndexOfZoneCount)) {
                    _tmpTicketRecord.setZoneCount(null)
                } else {
                    _tmpTicketRecord.setZoneCount(_stmt.getLong(_cursorIndexOfZoneCount).toInt())
                }
                if (_stmt.isNull(_cursorIndexOfTrain)) {
                    _tmpTicketRecord.setTrain(null)
                } else {
                    _tmpTicketRecord.setTrain(_stmt.getText(_cursorIndexOfTrain))
                }
                if (_stmt.isNull(_cursorIndexOfWagonNumber)) {
                    _tmpTicketRecord.setWagonNumber(null)
                } else {
                    _tmpTicketRecord.setWagonNumber(_stmt.getLong(_cursorIndexOfWagonNumber).toInt())
                }
                if (_stmt.isNull(_cursorIndexOfOriginTransitArea)) {
                    _tmpTicketRecord.setOriginTransitArea(null)
                } else {
                    _tmpTicketRecord.setOriginTransitArea(_stmt.getText(_cursorIndexOfOriginTransitArea))
                }
                if (_stmt.isNull(_cursorIndexOfDestinationTransitArea)) {
                    _tmpTicketRecord.setDestinationTransitArea(null)
                } else {
                    _tmpTicketRecord.setDestinationTransitArea(_stmt.getText(_cursorIndexOfDestinationTransitArea))
                }
                val _tmp_13: String? = if (_stmt.isNull(_cursorIndexOfSeatNumbers)) null else _stmt.getText(_cursorIndexOfSeatNumbers)
                // Seat numbers are also stored as one text value and converted by a different
                // converter from remarks. Null is passed through as is.
                _tmpTicketRecord.setSeatNumbers(impl.__arrayConverter.fromString(_tmp_13))
                if (_stmt.isNull(_cursorIndexOfPrintedOrigin)) {
                    _tmpTicketRecord.setPrintedOrigin(null)
                } else {
                    _tmpTicketRecord.setPrintedOrigin(_stmt.getText(_cursorIndexOfPrintedOrigin))
                }
                if (_stmt.isNull(_cursorIndexOfPrintedDestination)) {
                    _tmpTicketRecord.setPrintedDestination(null)
                } else {
                    _tmpTicketRecord.setPrintedDestination(_stmt.getText(_cursorIndexOfPrintedDestination))
                }
                if (_stmt.isNull(_cursorIndexOfJourneyContext)) {
                    _tmpTicketRecord.setJourneyContext(null)
                } else {
                    _tmpTicketRecord.setJourneyContext(_stmt.getText(_cursorIndexOfJourneyContext))
                }
                // Origin and destination are assigned only after both have been fully built from
                // the current row.
                _tmpTicketRecord.setOrigin(_tmpOrigin)
                _tmpTicketRecord.setDestination(_tmpDestination)
                // The key is always present because the first pass inserted every row's id. If an
                // id read here differed from the first pass, checkNotNull would throw
                // IllegalStateException rather than return null.
                val _tmpTicketPassengerRecordCollection = checkNotNull(MapUtils.getValue(_stmt.getText(_cursorIndexOfId), _map)) as List<PassengerRecord>
                val _tmpAddOnsWithPassengersRecordCollection = checkNotNull(MapUtils.getValue(_stmt.getText(_cursorIndexOfId), _map_1)) as List<AddOnWithPassengers>
                val _tmpProductDescriptionRecordCollection = checkNotNull(MapUtils.getValue(_stmt.getText(_cursorIndexOfId), _map_2)) as List<ProductDescriptionRecord>
                val _tmpTicketZoneRecordCollection = checkNotNull(MapUtils.getValue(_stmt.getText(_cursorIndexOfId), _map_3)) as List<TicketZoneRecord>
                val _tmpViaCollection = checkNotNull(MapUtils.getValue(_stmt.getText(_cursorIndexOfId), _map_4)) as List<TicketLocationRecord>
                val _tmpActivationRecordCollection = checkNotNull(MapUtils.getValue(_stmt.getText(_cursorIndexOfId), _map_5)) as List<ActivationRecord>
                val _tmpTransportRecordCollection = checkNotNull(MapUtils.getValue(_stmt.getText(_cursorIndexOfId), _map_6)) as List<TicketTransportRecord>
                // The result gathers the ticket row, its two embedded locations, and the seven
                // relation lists. A ticket with no related rows gets empty lists, not null.
                val _result = TicketWithRelations()
                _result.setTicketRecord(_tmpTicketRecord)
                _result.setTicketPassengerRecord(_tmpTicketPassengerRecordCollection)
                _result.setAddOnsWithPassengersRecord(_tmpAddOnsWithPassengersRecordCollection)
                _result.setProductDescriptionRecord(_tmpProductDescriptionRecordCollection)
                _result.setTicketZoneRecords(_tmpTicketZoneRecordCollection)
                _result.setVia(_tmpViaCollection)
                _result.setActivationRecord(_tmpActivationRecordCollection)
                _result.setTransportRecord(_tmpTransportRecordCollection)
                _result
            } else {
                null
            }
        } finally {
            // Closing in finally frees the statement on the null return, on the normal return, and
            // when any loader throws.
            _stmt.close()
        }
    }
  }
}
