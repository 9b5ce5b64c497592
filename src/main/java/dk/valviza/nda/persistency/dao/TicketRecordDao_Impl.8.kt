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
import kotlinx.coroutines.flow.Flow

import unnamed.ArrayHelper
import unnamed.ArrayMap
import unnamed.CoroutineUtils
import unnamed.MapLookup

class TicketRecordDao_Impl : TicketRecordDao {
    /**
     * The converters are made once per instance and reused for every row and every emission of the
     * flow.
     */
    private val __dateConverter: DateConverter = DateConverter()

    private val __textArrayConverter: TextArrayConverter = TextArrayConverter()

    private val __arrayConverter: ArrayConverter = ArrayConverter()

    @OptIn(ExperimentalStdlibApi::class)
    override fun getAllTicketsAsFlow(): Flow<List<TicketWithRelations>> {
        val _sql: String = """SELECT * FROM TicketRecord"""
        // The flow watches all seven tables, so a write to any related table, not only
        // TicketRecord, triggers a fresh query and a full rebuild of the list.
        return CoroutineUtils.createFlow(__db, false, arrayOf<String>("ProductDescriptionRecord",
                "TicketTransportRecord", "TicketLocationRecord", "AddOnRecord", "ActivationRecord",
                "TicketRecord", "PassengerRecord")) { _connection ->
            _connection.prepare(_sql).use { _stmt ->
                val _columnIndexOfId: Int = ArrayHelper.columnIndex(_stmt, "id")
                val _columnIndexOfDeliveryId: Int = ArrayHelper.columnIndex(_stmt, "deliveryId")
                val _columnIndexOfCheckInId: Int = ArrayHelper.columnIndex(_stmt, "checkInId")
                val _columnIndexOfOrderId: Int = ArrayHelper.columnIndex(_stmt, "orderId")
                val _columnIndexOfBookingCode: Int = ArrayHelper.columnIndex(_stmt, "bookingCode")
                val _columnIndexOfInstallationId: Int = ArrayHelper.columnIndex(_stmt, "installationId")
                val _columnIndexOfTicketNumber: Int = ArrayHelper.columnIndex(_stmt, "ticketNumber")
                val _columnIndexOfMediaType: Int = ArrayHelper.columnIndex(_stmt, "mediaType")
                val _columnIndexOfBarcode: Int = ArrayHelper.columnIndex(_stmt, "barcode")
                val _columnIndexOfStatus: Int = ArrayHelper.columnIndex(_stmt, "status")
                val _columnIndexOfDateOfSale: Int = ArrayHelper.columnIndex(_stmt, "dateOfSale")
                val _columnIndexOfVisitedDate: Int = ArrayHelper.columnIndex(_stmt, "visitedDate")
                val _columnIndexOfReceivedDate: Int = ArrayHelper.columnIndex(_stmt, "receivedDate")
                val _columnIndexOfLastestRefundDate: Int = ArrayHelper.columnIndex(_stmt, "lastestRefundDate")
                val _columnIndexOfLatestTransferDate: Int = ArrayHelper.columnIndex(_stmt, "latestTransferDate")
                val _columnIndexOfCommuterCardTransferCount: Int = ArrayHelper.columnIndex(_stmt, "commuterCardTransferCount")
                val _columnIndexOfRefundAmount: Int = ArrayHelper.columnIndex(_stmt, "refundAmount")
                val _columnIndexOfRefundCurrency: Int = ArrayHelper.columnIndex(_stmt, "refundCurrency")
                val _columnIndexOfRefundDate: Int = ArrayHelper.columnIndex(_stmt, "refundDate")
                val _columnIndexOfRefundBonus: Int = ArrayHelper.columnIndex(_stmt, "refundBonus")
                val _columnIndexOfControlDigits: Int = ArrayHelper.columnIndex(_stmt, "controlDigits")
                val _columnIndexOfCustomerId: Int = ArrayHelper.columnIndex(_stmt, "customerId")
                val _columnIndexOfMultiPartsTicket: Int = ArrayHelper.columnIndex(_stmt, "multiPartsTicket")
                val _columnIndexOfMaxActivations: Int = ArrayHelper.columnIndex(_stmt, "maxActivations")
                val _columnIndexOfBusinessDebtorNumber: Int = ArrayHelper.columnIndex(_stmt, "businessDebtorNumber")
                val _columnIndexOfBusinessDebtorName: Int = ArrayHelper.columnIndex(_stmt, "businessDebtorName")
                val _columnIndexOfBusinessNote: Int = ArrayHelper.columnIndex(_stmt, "businessNote")
                val _columnIndexOfReferenceCardNumber: Int = ArrayHelper.columnIndex(_stmt, "referenceCardNumber")
                val _columnIndexOfCustomerName: Int = ArrayHelper.columnIndex(_stmt, "customerName")
                val _columnIndexOfCustomerBirthDay: Int = ArrayHelper.columnIndex(_stmt, "customerBirthDay")
                val _columnIndexOfCustomerPhoto: Int = ArrayHelper.columnIndex(_stmt, "customerPhoto")
                val _columnIndexOfPrice: Int = ArrayHelper.columnIndex(_stmt, "price")
                val _columnIndexOfBonus: Int = ArrayHelper.columnIndex(_stmt, "bonus")
                val _columnIndexOfCurrency: Int = ArrayHelper.columnIndex(_stmt, "currency")
                val _columnIndexOfSearchProductCode: Int = ArrayHelper.columnIndex(_stmt, "searchProductCode")
                val _columnIndexOfServicing: Int = ArrayHelper.columnIndex(_stmt, "servicing")
                val _columnIndexOfStamps: Int = ArrayHelper.columnIndex(_stmt, "stamps")
                val _columnIndexOfLogo: Int = ArrayHelper.columnIndex(_stmt, "logo")
                val _columnIndexOfValidFrom: Int = ArrayHelper.columnIndex(_stmt, "validFrom")
                val _columnIndexOfValidTo: Int = ArrayHelper.columnIndex(_stmt, "validTo")
                val _columnIndexOfPrintedValidTo: Int = ArrayHelper.columnIndex(_stmt, "printedValidTo")
                val _columnIndexOfPrintedValidFrom: Int = ArrayHelper.columnIndex(_stmt, "printedValidFrom")
                val _columnIndexOfRemarks: Int = ArrayHelper.columnIndex(_stmt, "remarks")
                val _columnIndexOfZoneCount: Int = ArrayHelper.columnIndex(_stmt, "zoneCount")
                val _columnIndexOfTrain: Int = ArrayHelper.columnIndex(_stmt, "train")
                val _columnIndexOfWagonNumber: Int = ArrayHelper.columnIndex(_stmt, "wagonNumber")
                val _columnIndexOfOriginTransitArea: Int = ArrayHelper.columnIndex(_stmt, "originTransitArea")
                val _columnIndexOfDestinationTransitArea: Int = ArrayHelper.columnIndex(_stmt, "destinationTransitArea")
                val _columnIndexOfSeatNumbers: Int = ArrayHelper.columnIndex(_stmt, "seatNumbers")
                val _columnIndexOfPrintedOrigin: Int = ArrayHelper.columnIndex(_stmt, "printedOrigin")
                val _columnIndexOfPrintedDestination: Int = ArrayHelper.columnIndex(_stmt, "printedDestination")
                val _columnIndexOfJourneyContext: Int = ArrayHelper.columnIndex(_stmt, "journey_recon_context")
                // Origin columns carry an origin_ prefix so the embedded origin can sit in the
                // same row as the ticket's own columns.
                val _columnIndexOfOriginId: Int = ArrayHelper.columnIndex(_stmt, "origin_id")
                val _columnIndexOfTicketRecordId: Int = ArrayHelper.columnIndex(_stmt, "origin_ticketRecordId")
                val _columnIndexOfLocationId: Int = ArrayHelper.columnIndex(_stmt, "origin_locationId")
                val _columnIndexOfName: Int = ArrayHelper.columnIndex(_stmt, "origin_name")
                val _columnIndexOfLatitude: Int = ArrayHelper.columnIndex(_stmt, "origin_latitude")
                val _columnIndexOfLongitude: Int = ArrayHelper.columnIndex(_stmt, "origin_longitude")
                val _columnIndexOfZoneNumber: Int = ArrayHelper.columnIndex(_stmt, "origin_zoneNumber")
                val _columnIndexOfZoneCode: Int = ArrayHelper.columnIndex(_stmt, "origin_zoneCode")
                val _columnIndexOfZoneName: Int = ArrayHelper.columnIndex(_stmt, "origin_zoneName")
                // Destination columns use the destination_ prefix; the _1 suffix tells them apart
                // from the origin indices.
                val _columnIndexOfId_1: Int = ArrayHelper.columnIndex(_stmt, "destination_id")
                val _columnIndexOfTicketRecordId_1: Int = ArrayHelper.columnIndex(_stmt, "destination_ticketRecordId")
                val _columnIndexOfLocationId_1: Int = ArrayHelper.columnIndex(_stmt, "destination_locationId")
                val _columnIndexOfName_1: Int = ArrayHelper.columnIndex(_stmt, "destination_name")
                val _columnIndexOfLatitude_1: Int = ArrayHelper.columnIndex(_stmt, "destination_latitude")
                val _columnIndexOfLongitude_1: Int = ArrayHelper.columnIndex(_stmt, "destination_longitude")
                val _columnIndexOfZoneNumber_1: Int = ArrayHelper.columnIndex(_stmt, "destination_zoneNumber")
                val _columnIndexOfZoneCode_1: Int = ArrayHelper.columnIndex(_stmt, "destination_zoneCode")
                val _columnIndexOfZoneName_1: Int = ArrayHelper.columnIndex(_stmt, "destination_zoneName")
                // Each map is keyed by ticket id and collects the child rows for that ticket; one
                // map per relation of TicketWithRelations.
                val _collectionTicketPassengerRecord: ArrayMap<String, MutableList<PassengerRecord>> = ArrayMap()
                val _collectionAddOnsWithPassengersRecord: ArrayMap<String, MutableList<AddOnWithPassengers>> = ArrayMap()
                val _collectionProductDescriptionRecord: ArrayMap<String, MutableList<ProductDescriptionRecord>> = ArrayMap()
                val _collectionTicketZoneRecords: ArrayMap<String, MutableList<TicketZoneRecord>> = ArrayMap()
                val _collectionVia: ArrayMap<String, MutableList<TicketLocationRecord>> = ArrayMap()
                val _collectionActivationRecord: ArrayMap<String, MutableList<ActivationRecord>> = ArrayMap()
                val _collectionTransportRecord: ArrayMap<String, MutableList<TicketTransportRecord>> = ArrayMap()
                // First pass: register every ticket id so the relations can be fetched in bulk
                while (_stmt.step()) {
                    // The ticket id is read again for each of the seven maps, so every ticket id
                    // gets an empty list in every relation map even when it has no related rows.
                    val _tmpKey: String
                    _tmpKey = _stmt.getText(_columnIndexOfId)
                    // The containsKey check keeps a duplicate id from replacing a list that is
                    // already registered; each id maps to exactly one list.
                    if (!_collectionTicketPassengerRecord.containsKey(_tmpKey)) {
                        _collectionTicketPassengerRecord.put(_tmpKey, mutableListOf())
                    }
                    val _tmpKey_1: String
                    _tmpKey_1 = _stmt.getText(_columnIndexOfId)
                    if (!_collectionAddOnsWithPassengersRecord.containsKey(_tmpKey_1)) {
                        _collectionAddOnsWithPassengersRecord.put(_tmpKey_1, mutableListOf())
                    }
                    val _tmpKey_2: String
                    _tmpKey_2 = _stmt.getText(_columnIndexOfId)
                    if (!_collectionProductDescriptionRecord.containsKey(_tmpKey_2)) {
                        _collectionProductDescriptionRecord.put(_tmpKey_2, mutableListOf())
                    }
                    val _tmpKey_3: String
                    _tmpKey_3 = _stmt.getText(_columnIndexOfId)
                    if (!_collectionTicketZoneRecords.containsKey(_tmpKey_3)) {
                        _collectionTicketZoneRecords.put(_tmpKey_3, mutableListOf())
                    }
                    val _tmpKey_4: String
                    _tmpKey_4 = _stmt.getText(_columnIndexOfId)
                    if (!_collectionVia.containsKey(_tmpKey_4)) {
                        _collectionVia.put(_tmpKey_4, mutableListOf())
                    }
                    val _tmpKey_5: String
                    _tmpKey_5 = _stmt.getText(_columnIndexOfId)
                    if (!_collectionActivationRecord.containsKey(_tmpKey_5)) {
                        _collectionActivationRecord.put(_tmpKey_5, mutableListOf())
                    }
                    val _tmpKey_6: String
                    _tmpKey_6 = _stmt.getText(_columnIndexOfId)
                    if (!_collectionTransportRecord.containsKey(_tmpKey_6)) {
                        _collectionTransportRecord.put(_tmpKey_6, mutableListOf())
                    }
                }
                // Rewinds the cursor so the same rows can be read a second time; without it the
                // mapping loop would find no rows and the result would always be empty.
                _stmt.reset()
                // The relation fetches must run after the first pass and before the mapping pass:
                // the first pass is what fills the maps with keys, and the mapping pass reads the
                // lists these calls fill in.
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
                val _result: MutableList<TicketWithRelations> = mutableListOf()
                while (_stmt.step()) {
                    val _item: TicketWithRelations
                    val _tmpOrigin: TicketLocationRecord?
                    if ((_stmt.isNull(_columnIndexOfOriginId) && _stmt.isNull(_columnIndexOfTicketRecordId) && _stmt.isNull(_columnIndexOfLocationId)
                                && _stmt.isNull(_columnIndexOfName)) && (_stmt.isNull(_columnIndexOfLatitude)
                                && _stmt.isNull(_columnIndexOfLongitude) && _stmt.isNull(_columnIndexOfZoneNumber)
                                && _stmt.isNull(_columnIndexOfZoneCode)) && _stmt.isNull(_columnIndexOfZoneName)) {
                        _tmpOrigin = null
                    } else {
                        _tmpOrigin = TicketLocationRecord()
                        // The id is read without a null check; this branch is reached when some
                        // other origin column is set, so the id column may be null here too.
                        _tmpOrigin.setId(_stmt.getText(_columnIndexOfOriginId))
                        if (_stmt.isNull(_columnIndexOfTicketRecordId)) {
                            _tmpOrigin.setTicketRecordId(null)
                        } else {
                            _tmpOrigin.setTicketRecordId(_stmt.getText(_columnIndexOfTicketRecordId))
                        }
                        if (_stmt.isNull(_columnIndexOfLocationId)) {
                            _tmpOrigin.setLocationId(null)
                        } else {
                            _tmpOrigin.setLocationId(_stmt.getText(_columnIndexOfLocationId))
                        }
                        if (_stmt.isNull(_columnIndexOfName)) {
                            _tmpOrigin.setName(null)
                        } else {
                            _tmpOrigin.setName(_stmt.getText(_columnIndexOfName))
                        }
                        if (_stmt.isNull(_columnIndexOfLatitude)) {
                            _tmpOrigin.setLatitude(null)
                        } else {
                            _tmpOrigin.setLatitude(_stmt.getText(_columnIndexOfLatitude))
                        }
                        if (_stmt.isNull(_columnIndexOfLongitude)) {
                            _tmpOrigin.setLongitude(null)
                        } else {
                            _tmpOrigin.setLongitude(_stmt.getText(_columnIndexOfLongitude))
                        }
                        if (_stmt.isNull(_columnIndexOfZoneNumber)) {
                            _tmpOrigin.setZoneNumber(null)
                        } else {
                            _tmpOrigin.setZoneNumber(_stmt.getText(_columnIndexOfZoneNumber))
                        }
                        if (_stmt.isNull(_columnIndexOfZoneCode)) {
                            _tmpOrigin.setZoneCode(null)
                        } else {
                            _tmpOrigin.setZoneCode(_stmt.getText(_columnIndexOfZoneCode))
                        }
                        if (_stmt.isNull(_columnIndexOfZoneName)) {
                            _tmpOrigin.setZoneName(null)
                        } else {
                            _tmpOrigin.setZoneName(_stmt.getText(_columnIndexOfZoneName))
                        }
                    }
                    val _tmpDestination: TicketLocationRecord?
                    if ((_stmt.isNull(_columnIndexOfId_1) && _stmt.isNull(_columnIndexOfTicketRecordId_1)
                                && _stmt.isNull(_columnIndexOfLocationId_1) && _stmt.isNull(_columnIndexOfName_1))
                        && (_stmt.isNull(_columnIndexOfLatitude_1) && _stmt.isNull(_columnIndexOfLongitude_1)
                                && _stmt.isNull(_columnIndexOfZoneNumber_1) && _stmt.isNull(_columnIndexOfZoneCode_1))
                        && _stmt.isNull(_columnIndexOfZoneName_1)) {
                        _tmpDestination = null
                    } else {
                        _tmpDestination = TicketLocationRecord()
                        // The destination id is read without a null check, as the origin id is.
                        _tmpDestination.setId(_stmt.getText(_columnIndexOfId_1))
                        if (_stmt.isNull(_columnIndexOfTicketRecordId_1)) {
                            _tmpDestination.setTicketRecordId(null)
                        } else {
                            _tmpDestination.setTicketRecordId(_stmt.getText(_columnIndexOfTicketRecordId_1))
                        }
                        if (_stmt.isNull(_columnIndexOfLocationId_1)) {
                            _tmpDestination.setLocationId(null)
                        } else {
                            _tmpDestination.setLocationId(_stmt.getText(_columnIndexOfLocationId_1))
                        }
                        if (_stmt.isNull(_columnIndexOfName_1)) {
                            _tmpDestination.setName(null)
                        } else {
                            _tmpDestination.setName(_stmt.getText(_columnIndexOfName_1))
                        }
                        if (_stmt.isNull(_columnIndexOfLatitude_1)) {
                            _tmpDestination.setLatitude(null)
                        } else {
                            _tmpDestination.setLatitude(_stmt.getText(_columnIndexOfLatitude_1))
                        }
                        if (_stmt.isNull(_columnIndexOfLongitude_1)) {
                            _tmpDestination.setLongitude(null)
                        } else {
                            _tmpDestination.setLongitude(_stmt.getText(_columnIndexOfLongitude_1))
                        }
                        if (_stmt.isNull(_columnIndexOfZoneNumber_1)) {
                            _tmpDestination.setZoneNumber(null)
                        } else {
                            _tmpDestination.setZoneNumber(_stmt.getText(_columnIndexOfZoneNumber_1))
                        }
                        if (_stmt.isNull(_columnIndexOfZoneCode_1)) {
                            _tmpDestination.setZoneCode(null)
                        } else {
                            _tmpDestination.setZoneCode(_stmt.getText(_columnIndexOfZoneCode_1))
                        }
                        if (_stmt.isNull(_columnIndexOfZoneName_1)) {
                            _tmpDestination.setZoneName(null)
                        } else {
                            _tmpDestination.setZoneName(_stmt.getText(_columnIndexOfZoneName_1))
                        }
                    }
                    val _tmpTicketRecord: TicketRecord
                    _tmpTicketRecord = TicketRecord()
                    // The ticket id is read without a null check and is the key for every relation
                    // map below.
                    _tmpTicketRecord.setId(_stmt.getText(_columnIndexOfId))
                    if (_stmt.isNull(_columnIndexOfDeliveryId)) {
                        _tmpTicketRecord.setDeliveryId(null)
                    } else {
                        _tmpTicketRecord.setDeliveryId(_stmt.getText(_columnIndexOfDeliveryId))
                    }
                    if (_stmt.isNull(_columnIndexOfCheckInId)) {
                        _tmpTicketRecord.setCheckInId(null)
                    } else {
                        _tmpTicketRecord.setCheckInId(_stmt.getText(_columnIndexOfCheckInId))
                    }
                    if (_stmt.isNull(_columnIndexOfOrderId)) {
                        _tmpTicketRecord.setOrderId(null)
                    } else {
                        _tmpTicketRecord.setOrderId(_stmt.getText(_columnIndexOfOrderId))
                    }
                    if (_stmt.isNull(_columnIndexOfBookingCode)) {
                        _tmpTicketRecord.setBookingCode(null)
                    } else {
                        _tmpTicketRecord.setBookingCode(_stmt.getText(_columnIndexOfBookingCode))
                    }
                    if (_stmt.isNull(_columnIndexOfInstallationId)) {
                        _tmpTicketRecord.setInstallationId(null)
                    } else {
                        _tmpTicketRecord.setInstallationId(_stmt.getText(_columnIndexOfInstallationId))
                    }
                    if (_stmt.isNull(_columnIndexOfTicketNumber)) {
                        _tmpTicketRecord.setTicketNumber(null)
                    } else {
                        _tmpTicketRecord.setTicketNumber(_stmt.getText(_columnIndexOfTicketNumber))
                    }
                    if (_stmt.isNull(_columnIndexOfMediaType)) {
                        _tmpTicketRecord.setMediaType(null)
                    } else {
                        _tmpTicketRecord.setMediaType(_stmt.getText(_columnIndexOfMediaType))
                    }
                    if (_stmt.isNull(_columnIndexOfBarcode)) {
                        _tmpTicketRecord.setBarcode(null)
                    } else {
                        // The barcode is read as raw bytes, not text.
                        _tmpTicketRecord.setBarcode(_stmt.getBlob(_columnIndexOfBarcode))
                    }
                    if (_stmt.isNull(_columnIndexOfStatus)) {
                        _tmpTicketRecord.setStatus(null)
                    } else {
                        _tmpTicketRecord.setStatus(_stmt.getText(_columnIndexOfStatus))
                    }
                    val _tmp_2: String?
                    if (_stmt.isNull(_columnIndexOfDateOfSale)) {
                        _tmp_2 = null
                    } else {
                        _tmp_2 = _stmt.getText(_columnIndexOfDateOfSale)
                    }
                    _tmpTicketRecord.setDateOfSale(__dateConverter.fromDateString(_tmp_2))
                    val _tmp_3: String?
                    if (_stmt.isNull(_columnIndexOfVisitedDate)) {
                        _tmp_3 = null
                    } else {
                        _tmp_3 = _stmt.getText(_columnIndexOfVisitedDate)
                    }
                    _tmpTicketRecord.setVisitedDate(__dateConverter.fromDateString(_tmp_3))
                    val _tmp_4: String?
                    if (_stmt.isNull(_columnIndexOfReceivedDate)) {
                        _tmp_4 = null
                    } else {
                        _tmp_4 = _stmt.getText(_columnIndexOfReceivedDate)
                    }
                    _tmpTicketRecord.setReceivedDate(__dateConverter.fromDateString(_tmp_4))
                    val _tmp_5: String?
                    if (_stmt.isNull(_columnIndexOfLastestRefundDate)) {
                        _tmp_5 = null
                    } else {
                        _tmp_5 = _stmt.getText(_columnIndexOfLastestRefundDate)
                    }
                    _tmpTicketRecord.setLastestRefundDate(__dateConverter.fromDateString(_tmp_5))
                    val _tmp_6: String?
                    if (_stmt.isNull(_columnIndexOfLatestTransferDate)) {
                        _tmp_6 = null
                    } else {
                        _tmp_6 = _stmt.getText(_columnIndexOfLatestTransferDate)
                    }
                    _tmpTicketRecord.setLatestTransferDate(__dateConverter.fromDateString(_tmp_6))
                    if (_stmt.isNull(_columnIndexOfCommuterCardTransferCount)) {
                        _tmpTicketRecord.setCommuterCardTransferCount(null)
                    } else {
                        // The column is read as a Long and narrowed with toInt(); a stored value
                        // outside the Int range keeps only the low 32 bits, so 4294967297 becomes
                        // 1.
                        _tmpTicketRecord.setCommuterCardTransferCount(_stmt.getLong(_columnIndexOfCommuterCardTransferCount).toInt())
                    }
                    if (_stmt.isNull(_columnIndexOfRefundAmount)) {
                        _tmpTicketRecord.setRefundAmount(null)
                    } else {
                        _tmpTicketRecord.setRefundAmount(_stmt.getLong(_columnIndexOfRefundAmount).toInt())
                    }
                    if (_stmt.isNull(_columnIndexOfRefundCurrency)) {
                        _tmpTicketRecord.setRefundCurrency(null)
                    } else {
                        _tmpTicketRecord.setRefundCurrency(_stmt.getText(_columnIndexOfRefundCurrency))
                    }
                    val _tmp_7: String?
                    if (_stmt.isNull(_columnIndexOfRefundDate)) {
                        _tmp_7 = null
                    } else {
                        _tmp_7 = _stmt.getText(_columnIndexOfRefundDate)
                    }
                    _tmpTicketRecord.setRefundDate(__dateConverter.fromDateString(_tmp_7))
                    if (_stmt.isNull(_columnIndexOfRefundBonus)) {
                        _tmpTicketRecord.setRefundBonus(null)
                    } else {
                        _tmpTicketRecord.setRefundBonus(_stmt.getLong(_columnIndexOfRefundBonus).toInt())
                    }
                    if (_stmt.isNull(_columnIndexOfControlDigits)) {
                        _tmpTicketRecord.setControlDigits(null)
                    } else {
                        _tmpTicketRecord.setControlDigits(_stmt.getLong(_columnIndexOfControlDigits).toInt())
                    }
                    if (_stmt.isNull(_columnIndexOfCustomerId)) {
                        _tmpTicketRecord.setCustomerId(null)
                    } else {
                        _tmpTicketRecord.setCustomerId(_stmt.getText(_columnIndexOfCustomerId))
                    }
                    // The flag is stored as an integer: 0 maps to false, any other value such as 1
                    // or -1 to true, and a null column stays null.
                    val _tmp_8: Int?
                    if (_stmt.isNull(_columnIndexOfMultiPartsTicket)) {
                        _tmp_8 = null
                    } else {
                        _tmp_8 = _stmt.getLong(_columnIndexOfMultiPartsTicket).toInt()
                    }
                    // The let only runs on a non-null value, so a null column gives a null flag
                    // rather than false.
                    _tmpTicketRecord.setMultiPartsTicket(_tmp_8?.let { it != 0 })
                    if (_stmt.isNull(_columnIndexOfMaxActivations)) {
                        _tmpTicketRecord.setMaxActivations(null)
                    } else {
                        _tmpTicketRecord.setMaxActivations(_stmt.getLong(_columnIndexOfMaxActivations).toInt())
                    }
                    if (_stmt.isNull(_columnIndexOfBusinessDebtorNumber)) {
                        _tmpTicketRecord.setBusinessDebtorNumber(null)
                    } else {
                        _tmpTicketRecord.setBusinessDebtorNumber(_stmt.getText(_columnIndexOfBusinessDebtorNumber))
                    }
                    if (_stmt.isNull(_columnIndexOfBusinessDebtorName)) {
                        _tmpTicketRecord.setBusinessDebtorName(null)
                    } else {
                        _tmpTicketRecord.setBusinessDebtorName(_stmt.getText(_columnIndexOfBusinessDebtorName))
                    }
                    if (_stmt.isNull(_columnIndexOfBusinessNote)) {
                        _tmpTicketRecord.setBusinessNote(null)
                    } else {
                        _tmpTicketRecord.setBusinessNote(_stmt.getText(_columnIndexOfBusinessNote))
                    }
                    if (_stmt.isNull(_columnIndexOfReferenceCardNumber)) {
                        _tmpTicketRecord.setReferenceCardNumber(null)
                    } else {
                        _tmpTicketRecord.setReferenceCardNumber(_stmt.getText(_columnIndexOfReferenceCardNumber))
                    }
                    if (_stmt.isNull(_columnIndexOfCustomerName)) {
                        _tmpTicketRecord.setCustomerName(null)
                    } else {
                        _tmpTicketRecord.setCustomerName(_stmt.getText(_columnIndexOfCustomerName))
                    }
                    val _tmp_9: String?
                    if (_stmt.isNull(_columnIndexOfCustomerBirthDay)) {
                        _tmp_9 = null
                    } else {
                        _tmp_9 = _stmt.getText(_columnIndexOfCustomerBirthDay)
                    }
                    _tmpTicketRecord.setCustomerBirthDay(__dateConverter.fromDateString(_tmp_9))
                    if (_stmt.isNull(_columnIndexOfCustomerPhoto)) {
                        _tmpTicketRecord.setCustomerPhoto(null)
                    } else {
                        _tmpTicketRecord.setCustomerPhoto(_stmt.getBlob(_columnIndexOfCustomerPhoto))
                    }
                    if (_stmt.isNull(_columnIndexOfPrice)) {
                        _tmpTicketRecord.setPrice(null)
                    } else {
                        _tmpTicketRecord.setPrice(_stmt.getLong(_columnIndexOfPrice).toInt())
                    }
                    if (_stmt.isNull(_columnIndexOfBonus)) {
                        _tmpTicketRecord.setBonus(null)
                    } else {
                        _tmpTicketRecord.setBonus(_stmt.getLong(_columnIndexOfBonus).toInt())
                    }
                    if (_stmt.isNull(_columnIndexOfCurrency)) {
                        _tmpTicketRecord.setCurrency(null)
                    } else {
                        _tmpTicketRecord.setCurrency(_stmt.getText(_columnIndexOfCurrency))
                    }
                    if (_stmt.isNull(_columnIndexOfSearchProductCode)) {
                        _tmpTicketRecord.setSearchProductCode(null)
                    } else {
                        _tmpTicketRecord.setSearchProductCode(_stmt.getText(_columnIndexOfSearchProductCode))
                    }
                    if (_stmt.isNull(_columnIndexOfServicing)) {
                        _tmpTicketRecord.setServicing(null)
                    } else {
                        _tmpTicketRecord.setServicing(_stmt.getText(_columnIndexOfServicing))
                    }
                    if (_stmt.isNull(_columnIndexOfStamps)) {
                        _tmpTicketRecord.setStamps(null)
                    } else {
                        _tmpTicketRecord.setStamps(_stmt.getLong(_columnIndexOfStamps).toInt())
                    }
                    if (_stmt.isNull(_columnIndexOfLogo)) {
                        _tmpTicketRecord.setLogo(null)
                    } else {
                        _tmpTicketRecord.setLogo(_stmt.getText(_columnIndexOfLogo))
                    }
                    val _tmp_10: String?
                    if (_stmt.isNull(_columnIndexOfValidFrom)) {
                        _tmp_10 = null
                    } else {
                        _tmp_10 = _stmt.getText(_columnIndexOfValidFrom)
                    }
                    _tmpTicketRecord.setValidFrom(__dateConverter.fromDateString(_tmp_10))
                    val _tmp_11: String?
                    if (_stmt.isNull(_columnIndexOfValidTo)) {
                        _tmp_11 = null
                    } else {
                        _tmp_11 = _stmt.getText(_columnIndexOfValidTo)
                    }
                    _tmpTicketRecord.setValidTo(__dateConverter.fromDateString(_tmp_11))
                    val _tmp_12: String?
                    if (_stmt.isNull(_columnIndexOfPrintedValidTo)) {
                        _tmp_12 = null
                    } else {
                        _tmp_12 = _stmt.getText(_columnIndexOfPrintedValidTo)
                    }
                    _tmpTicketRecord.setPrintedValidTo(__dateConverter.fromDateString(_tmp_12))
                    val _tmp_13: String?
                    if (_stmt.isNull(_columnIndexOfPrintedValidFrom)) {
                        _tmp_13 = null
                    } else {
                        _tmp_13 = _stmt.getText(_columnIndexOfPrintedValidFrom)
                    }
                    _tmpTicketRecord.setPrintedValidFrom(__dateConverter.fromDateString(_tmp_13))
                    val _tmp_14: String?
                    if (_stmt.isNull(_columnIndexOfRemarks)) {
                        _tmp_14 = null
                    } else {
                        _tmp_14 = _stmt.getText(_columnIndexOfRemarks)
                    }
                    // Remarks are stored as one text column and split into a list by
                    // TextArrayConverter.
                    _tmpTicketRecord.setRemarks(__textArrayConverter.fromStringToList(_tmp_14))
                    if (_stmt.isNull(_columnIndexOfZoneCount)) {
                        _tmpTicketRecord.setZoneCount(null)
                    } else {
                        _tmpTicketRecord.setZoneCount(_stmt.getLong(_columnIndexOfZoneCount).toInt())
                    }
                    if (_stmt.isNull(_columnIndexOfTrain)) {
                        _tmpTicketRecord.setTrain(null)
                    } else {
                        _tmpTicketRecord.setTrain(_stmt.getText(_columnIndexOfTrain))
                    }
                    if (_stmt.isNull(_columnIndexOfWagonNumber)) {
                        _tmpTicketRecord.setWagonNumber(null)
                    } else {
                        _tmpTicketRecord.setWagonNumber(_stmt.getLong(_columnIndexOfWagonNumber).toInt())
                    }
                    if (_stmt.isNull(_columnIndexOfOriginTransitArea)) {
                        _tmpTicketRecord.setOriginTransitArea(null)
                    } else {
                        _tmpTicketRecord.setOriginTransitArea(_stmt.getText(_columnIndexOfOriginTransitArea))
                    }
                    if (_stmt.isNull(_columnIndexOfDestinationTransitArea)) {
                        _tmpTicketRecord.setDestinationTransitArea(null)
                    } else {
                        _tmpTicketRecord.setDestinationTransitArea(_stmt.getText(_columnIndexOfDestinationTransitArea))
                    }
                    val _tmp_15: String?
                    if (_stmt.isNull(_columnIndexOfSeatNumbers)) {
                        _tmp_15 = null
                    } else {
                        _tmp_15 = _stmt.getText(_columnIndexOfSeatNumbers)
                    }
                    // Seat numbers are stored as one text column and rebuilt by ArrayConverter.
                    _tmpTicketRecord.setSeatNumbers(__arrayConverter.fromString(_tmp_15))
                    if (_stmt.isNull(_columnIndexOfPrintedOrigin)) {
                        _tmpTicketRecord.setPrintedOrigin(null)
                    } else {
                        _tmpTicketRecord.setPrintedOrigin(_stmt.getText(_columnIndexOfPrintedOrigin))
                    }
                    if (_stmt.isNull(_columnIndexOfPrintedDestination)) {
                        _tmpTicketRecord.setPrintedDestination(null)
                    } else {
                        _tmpTicketRecord.setPrintedDestination(_stmt.getText(_columnIndexOfPrintedDestination))
                    }
                    // The column is named journey_recon_context in the table, which differs from
                    // the property name.
                    if (_stmt.isNull(_columnIndexOfJourneyContext)) {
                        _tmpTicketRecord.setJourneyContext(null)
                    } else {
                        _tmpTicketRecord.setJourneyContext(_stmt.getText(_columnIndexOfJourneyContext))
                    }
                    // Origin and destination are set after all scalar fields; both may be null,
                    // following the all-null checks above.
                    _tmpTicketRecord.setOrigin(_tmpOrigin)
                    _tmpTicketRecord.setDestination(_tmpDestination)
                    val _tmpTicketPassengerRecordCollection: MutableList<PassengerRecord>
                    val _tmpKey_7: String
                    _tmpKey_7 = _stmt.getText(_columnIndexOfId)
                    // The cast relies on the first pass: every id read here was registered in the
                    // first pass, so the lookup finds a list, empty when the ticket has no related
                    // rows.
                    _tmpTicketPassengerRecordCollection = MapLookup.findList(_tmpKey_7, _collectionTicketPassengerRecord) as MutableList<PassengerRecord>
                    val _tmpAddOnsWithPassengersRecordCollection: MutableList<AddOnWithPassengers>
                    val _tmpKey_8: String
                    _tmpKey_8 = _stmt.getText(_columnIndexOfId)
                    _tmpAddOnsWithPassengersRecordCollection = MapLookup.findList(_tmpKey_8, _collectionAddOnsWithPassengersRecord) as MutableList<AddOnWithPassengers>
                    val _tmpProductDescriptionRecordCollection: MutableList<ProductDescriptionRecord>
                    val _tmpKey_9: String
                    _tmpKey_9 = _stmt.getText(_columnIndexOfId)
                    _tmpProductDescriptionRecordCollection = MapLookup.findList(_tmpKey_9, _collectionProductDescriptionRecord) as MutableList<ProductDescriptionRecord>
                    val _tmpTicketZoneRecordsCollection: MutableList<TicketZoneRecord>
                    val _tmpKey_10: String
                    _tmpKey_10 = _stmt.getText(_columnIndexOfId)
                    _tmpTicketZoneRecordsCollection = MapLookup.findList(_tmpKey_10, _collectionTicketZoneRecords) as MutableList<TicketZoneRecord>
                    val _tmpViaCollection: MutableList<TicketLocationRecord>
                    val _tmpKey_11: String
                    _tmpKey_11 = _stmt.getText(_columnIndexOfId)
                    _tmpViaCollection = MapLookup.findList(_tmpKey_11, _collectionVia) as MutableList<TicketLocationRecord>
                    val _tmpActivationRecordCollection: MutableList<ActivationRecord>
                    val _tmpKey_12: String
                    _tmpKey_12 = _stmt.getText(_columnIndexOfId)
                    _tmpActivationRecordCollection = MapLookup.findList(_tmpKey_12, _collectionActivationRecord) as MutableList<ActivationRecord>
                    val _tmpTransportRecordCollection: MutableList<TicketTransportRecord>
                    val _tmpKey_13: String
                    _tmpKey_13 = _stmt.getText(_columnIndexOfId)
                    _tmpTransportRecordCollection = MapLookup.findList(_tmpKey_13, _collectionTransportRecord) as MutableList<TicketTransportRecord>
                    // Each ticket row gives exactly one TicketWithRelations; the relation lists
                    // are attached as they are, with no copy.
                    _item = TicketWithRelations()
                    _item.setTicketRecord(_tmpTicketRecord)
                    _item.setTicketPassengerRecord(_tmpTicketPassengerRecordCollection)
                    _item.setAddOnsWithPassengersRecord(_tmpAddOnsWithPassengersRecordCollection)
                    _item.setProductDescriptionRecord(_tmpProductDescriptionRecordCollection)
                    _item.setTicketZoneRecords(_tmpTicketZoneRecordsCollection)
                    _item.setVia(_tmpViaCollection)
                    _item.setActivationRecord(_tmpActivationRecordCollection)
                    _item.setTransportRecord(_tmpTransportRecordCollection)
                    _result.add(_item)
                }
                // Returns the rows in the order the query gives them; an empty table gives an
                // empty list.
                _result
            }
        }
    }

    public companion object {
    }
}
