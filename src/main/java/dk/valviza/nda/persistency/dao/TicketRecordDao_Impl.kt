package dk.valviza.nda.persistency.dao

import dk.valviza.nda.persistency.converter.ArrayConverter
import dk.valviza.nda.persistency.converter.DateConverter
import dk.valviza.nda.persistency.converter.OrderPassengerTypeConverter
import dk.valviza.nda.persistency.converter.TextArrayConverter
import dk.valviza.nda.persistency.entity.TicketLocationRecord
import dk.valviza.nda.persistency.entity.TicketRecord
import java.time.OffsetDateTime
import unnamed.ClosableResource
import unnamed.EntityInsertAdapter
import unnamed.EntityUpdateAdapter
import unnamed.KClass
import unnamed.StatementCursor

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "LocalVariableName",
	"MoveLambdaOutsideParentheses", "PropertyName", "RemoveRedundantQualifierName",
	"UnnecessaryOptInAnnotation", "FunctionName", "REDUNDANT_PROJECTION",
)
/**
 * This is the data-access implementation for TicketRecord. It wraps the database handle and owns
 * the adapters that write the entity. Both adapters bind all 70 entity columns in the same fixed
 * order.
 */
class TicketRecordDao_Impl(
	private val __db: ClosableResource,
) : TicketRecordDao {
	/**
	 * The date converter is created once per DAO and shared by both adapters, so dates are written
	 * as text in one consistent format.
	 */
	private val __dateConverter = DateConverter()

	private val __textArrayConverter = TextArrayConverter()

	private val __arrayConverter = ArrayConverter()

	private val __orderPassengerTypeConverter = OrderPassengerTypeConverter()

	/**
	 * The insert adapter binds each nullable field either as its value or as SQL NULL, so no
	 * placeholder is ever left unset.
	 */
	private val __insertAdapterOfTicketRecord: EntityInsertAdapter<TicketRecord> = object : EntityInsertAdapter<TicketRecord>() {
		// INSERT OR REPLACE deletes any existing row with a clashing key and writes this one in
		// its place, so saving an entity whose id is already stored overwrites every column. The
		// column list has 70 entries and the VALUES list has 70 placeholders. Every index bound
		// below must match this order one for one.
		override fun createQuery(): String = "INSERT OR REPLACE INTO `TicketRecord` (`id`,`deliveryId`,`checkInId`,`orderId`,`bookingCode`,`installationId`,`ticketNumber`,`mediaType`,`barcode`,`status`,`dateOfSale`,`visitedDate`,`receivedDate`,`lastestRefundDate`,`latestTransferDate`,`commuterCardTransferCount`,`refundAmount`,`refundCurrency`,`refundDate`,`refundBonus`,`controlDigits`,`customerId`,`multiPartsTicket`,`maxActivations`,`businessDebtorNumber`,`businessDebtorName`,`businessNote`,`referenceCardNumber`,`customerName`,`customerBirthDay`,`customerPhoto`,`price`,`bonus`,`currency`,`searchProductCode`,`servicing`,`stamps`,`logo`,`validFrom`,`validTo`,`printedValidTo`,`printedValidFrom`,`remarks`,`zoneCount`,`train`,`wagonNumber`,`originTransitArea`,`destinationTransitArea`,`seatNumbers`,`printedOrigin`,`printedDestination`,`journey_recon_context`,`origin_id`,`origin_ticketRecordId`,`origin_locationId`,`origin_name`,`origin_latitude`,`origin_longitude`,`origin_zoneNumber`,`origin_zoneCode`,`origin_zoneName`,`destination_id`,`destination_ticketRecordId`,`destination_locationId`,`destination_name`,`destination_latitude`,`destination_longitude`,`destination_zoneNumber`,`destination_zoneCode`,`destination_zoneName`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

		// The id is bound without a null check, so it must always be present. Every other field
		// may be null.
		override fun bind(statement: StatementCursor, entity: TicketRecord) {
			statement.bindText(index = 1, value = entity.id)
			val _tmpDeliveryId: String? = entity.deliveryId
			if (_tmpDeliveryId == null) {
				statement.bindNull(index = 2)
			} else {
				statement.bindText(index = 2, value = _tmpDeliveryId)
			}
			val _tmpCheckInId: String? = entity.checkInId
			if (_tmpCheckInId == null) {
				statement.bindNull(index = 3)
			} else {
				statement.bindText(index = 3, value = _tmpCheckInId)
			}
			val _tmpOrderId: String? = entity.orderId
			if (_tmpOrderId == null) {
				statement.bindNull(index = 4)
			} else {
				statement.bindText(index = 4, value = _tmpOrderId)
			}
			val _tmpBookingCode: String? = entity.bookingCode
			if (_tmpBookingCode == null) {
				statement.bindNull(index = 5)
			} else {
				statement.bindText(index = 5, value = _tmpBookingCode)
			}
			val _tmpInstallationId: String? = entity.installationId
			if (_tmpInstallationId == null) {
				statement.bindNull(index = 6)
			} else {
				statement.bindText(index = 6, value = _tmpInstallationId)
			}
			val _tmpTicketNumber: String? = entity.ticketNumber
			if (_tmpTicketNumber == null) {
				statement.bindNull(index = 7)
			} else {
				statement.bindText(index = 7, value = _tmpTicketNumber)
			}
			val _tmpMediaType: String? = entity.mediaType
			if (_tmpMediaType == null) {
				statement.bindNull(index = 8)
			} else {
				statement.bindText(index = 8, value = _tmpMediaType)
			}
			val _tmpBarcode: ByteArray? = entity.barcode
			if (_tmpBarcode == null) {
				statement.bindNull(index = 9)
			} else {
				statement.bindBlob(index = 9, value = _tmpBarcode)
			}
			val _tmpStatus: String? = entity.status
			if (_tmpStatus == null) {
				statement.bindNull(index = 10)
			} else {
				statement.bindText(index = 10, value = _tmpStatus)
			}
			val _tmpDateOfSale: OffsetDateTime? = entity.dateOfSale
			// Dates are written as text produced by the shared date converter. Whenever the
			// converter returns null, the column is bound to null.
			val _tmp: String? = __dateConverter.offsetDatetimeToString(_tmpDateOfSale)
			if (_tmp == null) {
				statement.bindNull(index = 11)
			} else {
				statement.bindText(index = 11, value = _tmp)
			}
			val _tmpVisitedDate: OffsetDateTime? = entity.visitedDate
			val _tmp_1: String? = __dateConverter.offsetDatetimeToString(_tmpVisitedDate)
			if (_tmp_1 == null) {
				statement.bindNull(index = 12)
			} else {
				statement.bindText(index = 12, value = _tmp_1)
			}
			val _tmpReceivedDate: OffsetDateTime? = entity.receivedDate
			val _tmp_2: String? = __dateConverter.offsetDatetimeToString(_tmpReceivedDate)
			if (_tmp_2 == null) {
				statement.bindNull(index = 13)
			} else {
				statement.bindText(index = 13, value = _tmp_2)
			}
			val _tmpLastestRefundDate: OffsetDateTime? = entity.lastestRefundDate
			val _tmp_3: String? = __dateConverter.offsetDatetimeToString(_tmpLastestRefundDate)
			if (_tmp_3 == null) {
				statement.bindNull(index = 14)
			} else {
				statement.bindText(index = 14, value = _tmp_3)
			}
			val _tmpLatestTransferDate: OffsetDateTime? = entity.latestTransferDate
			val _tmp_4: String? = __dateConverter.offsetDatetimeToString(_tmpLatestTransferDate)
			if (_tmp_4 == null) {
				statement.bindNull(index = 15)
			} else {
				statement.bindText(index = 15, value = _tmp_4)
			}
			val _tmpCommuterCardTransferCount: Int? = entity.commuterCardTransferCount
			if (_tmpCommuterCardTransferCount == null) {
				statement.bindNull(index = 16)
			} else {
				statement.bindInt(index = 16, value = _tmpCommuterCardTransferCount)
			}
			val _tmpRefundAmount: Int? = entity.refundAmount
			if (_tmpRefundAmount == null) {
				statement.bindNull(index = 17)
			} else {
				statement.bindInt(index = 17, value = _tmpRefundAmount)
			}
			val _tmpRefundCurrency: String? = entity.refundCurrency
			if (_tmpRefundCurrency == null) {
				statement.bindNull(index = 18)
			} else {
				statement.bindText(index = 18, value = _tmpRefundCurrency)
			}
			val _tmpRefundDate: OffsetDateTime? = entity.refundDate
			val _tmp_5: String? = __dateConverter.offsetDatetimeToString(_tmpRefundDate)
			if (_tmp_5 == null) {
				statement.bindNull(index = 19)
			} else {
				statement.bindText(index = 19, value = _tmp_5)
			}
			val _tmpRefundBonus: Int? = entity.refundBonus
			if (_tmpRefundBonus == null) {
				statement.bindNull(index = 20)
			} else {
				statement.bindInt(index = 20, value = _tmpRefundBonus)
			}
			val _tmpControlDigits: Int? = entity.controlDigits
			if (_tmpControlDigits == null) {
				statement.bindNull(index = 21)
			} else {
				statement.bindInt(index = 21, value = _tmpControlDigits)
			}
			val _tmpCustomerId: String? = entity.customerId
			if (_tmpCustomerId == null) {
				statement.bindNull(index = 22)
			} else {
				statement.bindText(index = 22, value = _tmpCustomerId)
			}
			val _tmpMultiPartsTicket: Boolean? = entity.multiPartsTicket
			// The nullable Boolean is stored as an integer: true becomes 1 and false becomes 0.
			// Null stays null, so "unknown" can still be told apart from false.
			val _tmp_6: Int? = if (_tmpMultiPartsTicket == null) null else if (_tmpMultiPartsTicket) 1 else 0
			if (_tmp_6 == null) {
				statement.bindNull(index = 23)
			} else {
				statement.bindInt(index = 23, value = _tmp_6)
			}
			val _tmpMaxActivations: Int? = entity.maxActivations
			if (_tmpMaxActivations == null) {
				statement.bindNull(index = 24)
			} else {
				statement.bindInt(index = 24, value = _tmpMaxActivations)
			}
			val _tmpBusinessDebtorNumber: String? = entity.businessDebtorNumber
			if (_tmpBusinessDebtorNumber == null) {
				statement.bindNull(index = 25)
			} else {
				statement.bindText(index = 25, value = _tmpBusinessDebtorNumber)
			}
			val _tmpBusinessDebtorName: String? = entity.businessDebtorName
			if (_tmpBusinessDebtorName == null) {
				statement.bindNull(index = 26)
			} else {
				statement.bindText(index = 26, value = _tmpBusinessDebtorName)
			}
			val _tmpBusinessNote: String? = entity.businessNote
			if (_tmpBusinessNote == null) {
				statement.bindNull(index = 27)
			} else {
				statement.bindText(index = 27, value = _tmpBusinessNote)
			}
			val _tmpReferenceCardNumber: String? = entity.referenceCardNumber
			if (_tmpReferenceCardNumber == null) {
				statement.bindNull(index = 28)
			} else {
				statement.bindText(index = 28, value = _tmpReferenceCardNumber)
			}
			val _tmpCustomerName: String? = entity.customerName
			if (_tmpCustomerName == null) {
				statement.bindNull(index = 29)
			} else {
				statement.bindText(index = 29, value = _tmpCustomerName)
			}
			val _tmpCustomerBirthDay: OffsetDateTime? = entity.customerBirthDay
			val _tmp_7: String? = __dateConverter.offsetDatetimeToString(_tmpCustomerBirthDay)
			if (_tmp_7 == null) {
				statement.bindNull(index = 30)
			} else {
				statement.bindText(index = 30, value = _tmp_7)
			}
			val _tmpCustomerPhoto: ByteArray? = entity.customerPhoto
			if (_tmpCustomerPhoto == null) {
				statement.bindNull(index = 31)
			} else {
				statement.bindBlob(index = 31, value = _tmpCustomerPhoto)
			}
			val _tmpPrice: Int? = entity.price
			if (_tmpPrice == null) {
				statement.bindNull(index = 32)
			} else {
				statement.bindInt(index = 32, value = _tmpPrice)
			}
			val _tmpBonus: Int? = entity.bonus
			if (_tmpBonus == null) {
				statement.bindNull(index = 33)
			} else {
				statement.bindInt(index = 33, value = _tmpBonus)
			}
			val _tmpCurrency: String? = entity.currency
			if (_tmpCurrency == null) {
				statement.bindNull(index = 34)
			} else {
				statement.bindText(index = 34, value = _tmpCurrency)
			}
			val _tmpSearchProductCode: String? = entity.searchProductCode
			if (_tmpSearchProductCode == null) {
				statement.bindNull(index = 35)
			} else {
				statement.bindText(index = 35, value = _tmpSearchProductCode)
			}
			val _tmpServicing: String? = entity.servicing
			if (_tmpServicing == null) {
				statement.bindNull(index = 36)
			} else {
				statement.bindText(index = 36, value = _tmpServicing)
			}
			val _tmpStamps: Int? = entity.stamps
			if (_tmpStamps == null) {
				statement.bindNull(index = 37)
			} else {
				statement.bindInt(index = 37, value = _tmpStamps)
			}
			val _tmpLogo: String? = entity.logo
			if (_tmpLogo == null) {
				statement.bindNull(index = 38)
			} else {
				statement.bindText(index = 38, value = _tmpLogo)
			}
			val _tmpValidFrom: OffsetDateTime? = entity.validFrom
			val _tmp_8: String? = __dateConverter.offsetDatetimeToString(_tmpValidFrom)
			if (_tmp_8 == null) {
				statement.bindNull(index = 39)
			} else {
				statement.bindText(index = 39, value = _tmp_8)
			}
			val _tmpValidTo: OffsetDateTime? = entity.validTo
			val _tmp_9: String? = __dateConverter.offsetDatetimeToString(_tmpValidTo)
			if (_tmp_9 == null) {
				statement.bindNull(index = 40)
			} else {
				statement.bindText(index = 40, value = _tmp_9)
			}
			val _tmpPrintedValidTo: OffsetDateTime? = entity.printedValidTo
			val _tmp_10: String? = __dateConverter.offsetDatetimeToString(_tmpPrintedValidTo)
			if (_tmp_10 == null) {
				statement.bindNull(index = 41)
			} else {
				statement.bindText(index = 41, value = _tmp_10)
			}
			val _tmpPrintedValidFrom: OffsetDateTime? = entity.printedValidFrom
			val _tmp_11: String? = __dateConverter.offsetDatetimeToString(_tmpPrintedValidFrom)
			if (_tmp_11 == null) {
				statement.bindNull(index = 42)
			} else {
				statement.bindText(index = 42, value = _tmp_11)
			}
			val _tmpRemarks: List<String>? = entity.remarks
			// The remarks list is turned into a single text value by the text-array converter. A
			// null result binds a null column.
			val _tmp_12: String? = __textArrayConverter.fromListToString(_tmpRemarks)
			if (_tmp_12 == null) {
				statement.bindNull(index = 43)
			} else {
				statement.bindText(index = 43, value = _tmp_12)
			}
			val _tmpZoneCount: Int? = entity.zoneCount
			if (_tmpZoneCount == null) {
				statement.bindNull(index = 44)
			} else {
				statement.bindInt(index = 44, value = _tmpZoneCount)
			}
			val _tmpTrain: String? = entity.train
			if (_tmpTrain == null) {
				statement.bindNull(index = 45)
			} else {
				statement.bindText(index = 45, value = _tmpTrain)
			}
			val _tmpWagonNumber: Int? = entity.wagonNumber
			if (_tmpWagonNumber == null) {
				statement.bindNull(index = 46)
			} else {
				statement.bindInt(index = 46, value = _tmpWagonNumber)
			}
			val _tmpOriginTransitArea: String? = entity.originTransitArea
			if (_tmpOriginTransitArea == null) {
				statement.bindNull(index = 47)
			} else {
				statement.bindText(index = 47, value = _tmpOriginTransitArea)
			}
			val _tmpDestinationTransitArea: String? = entity.destinationTransitArea
			if (_tmpDestinationTransitArea == null) {
				statement.bindNull(index = 48)
			} else {
				statement.bindText(index = 48, value = _tmpDestinationTransitArea)
			}
			val _tmpSeatNumbers: List<String>? = entity.seatNumbers
			// Seat numbers go through a different converter than remarks, so the two list columns
			// may use different text formats. Reading code must decode each column with the
			// converter that wrote it.
			val _tmp_13: String? = __arrayConverter.fromStringArray(_tmpSeatNumbers)
			if (_tmp_13 == null) {
				statement.bindNull(index = 49)
			} else {
				statement.bindText(index = 49, value = _tmp_13)
			}
			val _tmpPrintedOrigin: String? = entity.printedOrigin
			if (_tmpPrintedOrigin == null) {
				statement.bindNull(index = 50)
			} else {
				statement.bindText(index = 50, value = _tmpPrintedOrigin)
			}
			val _tmpPrintedDestination: String? = entity.printedDestination
			if (_tmpPrintedDestination == null) {
				statement.bindNull(index = 51)
			} else {
				statement.bindText(index = 51, value = _tmpPrintedDestination)
			}
			// The entity property is named journeyContext, but the column it fills is
			// journey_recon_context.
			val _tmpJourneyContext: String? = entity.journeyContext
			if (_tmpJourneyContext == null) {
				statement.bindNull(index = 52)
			} else {
				statement.bindText(index = 52, value = _tmpJourneyContext)
			}
			// The origin is stored flattened, in the origin_-prefixed columns of this same row,
			// not in a separate table. Its nine fields fill indexes 53 to 61 in the same order as
			// the column list.
			val _tmpOrigin: TicketLocationRecord? = entity.origin
			if (_tmpOrigin != null) {
				statement.bindText(index = 53, value = _tmpOrigin.id)
				val _tmpTicketRecordId: String? = _tmpOrigin.ticketRecordId
				if (_tmpTicketRecordId == null) {
					statement.bindNull(index = 54)
				} else {
					statement.bindText(index = 54, value = _tmpTicketRecordId)
				}
				val _tmpLocationId: String? = _tmpOrigin.locationId
				if (_tmpLocationId == null) {
					statement.bindNull(index = 55)
				} else {
					statement.bindText(index = 55, value = _tmpLocationId)
				}
				val _tmpName: String? = _tmpOrigin.name
				if (_tmpName == null) {
					statement.bindNull(index = 56)
				} else {
					statement.bindText(index = 56, value = _tmpName)
				}
				val _tmpLatitude: String? = _tmpOrigin.latitude
				if (_tmpLatitude == null) {
					statement.bindNull(index = 57)
				} else {
					statement.bindText(index = 57, value = _tmpLatitude)
				}
				val _tmpLongitude: String? = _tmpOrigin.longitude
				if (_tmpLongitude == null) {
					statement.bindNull(index = 58)
				} else {
					statement.bindText(index = 58, value = _tmpLongitude)
				}
				val _tmpZoneNumber: String? = _tmpOrigin.zoneNumber
				if (_tmpZoneNumber == null) {
					statement.bindNull(index = 59)
				} else {
					statement.bindText(index = 59, value = _tmpZoneNumber)
				}
				val _tmpZoneCode: String? = _tmpOrigin.zoneCode
				if (_tmpZoneCode == null) {
					statement.bindNull(index = 60)
				} else {
					statement.bindText(index = 60, value = _tmpZoneCode)
				}
				val _tmpZoneName: String? = _tmpOrigin.zoneName
				if (_tmpZoneName == null) {
					statement.bindNull(index = 61)
				} else {
					statement.bindText(index = 61, value = _tmpZoneName)
				}
			} else {
				statement.bindNull(index = 53)
				statement.bindNull(index = 54)
				statement.bindNull(index = 55)
				statement.bindNull(index = 56)
				statement.bindNull(index = 57)
				statement.bindNull(index = 58)
				statement.bindNull(index = 59)
				statement.bindNull(index = 60)
				statement.bindNull(index = 61)
			}
			// The destination is flattened into the destination_-prefixed columns, indexes 62 to
			// 70, following the same layout as the origin.
			val _tmpDestination: TicketLocationRecord? = entity.destination
			if (_tmpDestination != null) {
				statement.bindText(index = 62, value = _tmpDestination.id)
				val _tmpTicketRecordId_1: String? = _tmpDestination.ticketRecordId
				if (_tmpTicketRecordId_1 == null) {
					statement.bindNull(index = 63)
				} else {
					statement.bindText(index = 63, value = _tmpTicketRecordId_1)
				}
				val _tmpLocationId_1: String? = _tmpDestination.locationId
				if (_tmpLocationId_1 == null) {
					statement.bindNull(index = 64)
				} else {
					statement.bindText(index = 64, value = _tmpLocationId_1)
				}
				val _tmpName_1: String? = _tmpDestination.name
				if (_tmpName_1 == null) {
					statement.bindNull(index = 65)
				} else {
					statement.bindText(index = 65, value = _tmpName_1)
				}
				val _tmpLatitude_1: String? = _tmpDestination.latitude
				if (_tmpLatitude_1 == null) {
					statement.bindNull(index = 66)
				} else {
					statement.bindText(index = 66, value = _tmpLatitude_1)
				}
				val _tmpLongitude_1: String? = _tmpDestination.longitude
				if (_tmpLongitude_1 == null) {
					statement.bindNull(index = 67)
				} else {
					statement.bindText(index = 67, value = _tmpLongitude_1)
				}
				val _tmpZoneNumber_1: String? = _tmpDestination.zoneNumber
				if (_tmpZoneNumber_1 == null) {
					statement.bindNull(index = 68)
				} else {
					statement.bindText(index = 68, value = _tmpZoneNumber_1)
				}
				val _tmpZoneCode_1: String? = _tmpDestination.zoneCode
				if (_tmpZoneCode_1 == null) {
					statement.bindNull(index = 69)
				} else {
					statement.bindText(index = 69, value = _tmpZoneCode_1)
				}
				val _tmpZoneName_1: String? = _tmpDestination.zoneName
				if (_tmpZoneName_1 == null) {
					statement.bindNull(index = 70)
				} else {
					statement.bindText(index = 70, value = _tmpZoneName_1)
				}
			} else {
				statement.bindNull(index = 62)
				statement.bindNull(index = 63)
				statement.bindNull(index = 64)
				statement.bindNull(index = 65)
				statement.bindNull(index = 66)
				statement.bindNull(index = 67)
				statement.bindNull(index = 68)
				statement.bindNull(index = 69)
				statement.bindNull(index = 70)
			}
		}
	}

	/**
	 * The update adapter binds the same 70 SET values as the insert adapter. It then binds the id
	 * again for the WHERE clause.
	 */
	private val __updateAdapterOfTicketRecord: EntityUpdateAdapter<TicketRecord> = object : EntityUpdateAdapter<TicketRecord>() {
		// UPDATE OR REPLACE means that if the new values clash with a uniqueness constraint held
		// by another row, that other row is deleted and this update goes ahead. The SET list
		// repeats the insert's column order exactly, so placeholder indexes 1 to 70 line up in
		// both adapters.
		override fun createQuery(): String = "UPDATE OR REPLACE `TicketRecord` SET `id` = ?,`deliveryId` = ?,`checkInId` = ?,`orderId` = ?,`bookingCode` = ?,`installationId` = ?,`ticketNumber` = ?,`mediaType` = ?,`barcode` = ?,`status` = ?,`dateOfSale` = ?,`visitedDate` = ?,`receivedDate` = ?,`lastestRefundDate` = ?,`latestTransferDate` = ?,`commuterCardTransferCount` = ?,`refundAmount` = ?,`refundCurrency` = ?,`refundDate` = ?,`refundBonus` = ?,`controlDigits` = ?,`customerId` = ?,`multiPartsTicket` = ?,`maxActivations` = ?,`businessDebtorNumber` = ?,`businessDebtorName` = ?,`businessNote` = ?,`referenceCardNumber` = ?,`customerName` = ?,`customerBirthDay` = ?,`customerPhoto` = ?,`price` = ?,`bonus` = ?,`currency` = ?,`searchProductCode` = ?,`servicing` = ?,`stamps` = ?,`logo` = ?,`validFrom` = ?,`validTo` = ?,`printedValidTo` = ?,`printedValidFrom` = ?,`remarks` = ?,`zoneCount` = ?,`train` = ?,`wagonNumber` = ?,`originTransitArea` = ?,`destinationTransitArea` = ?,`seatNumbers` = ?,`printedOrigin` = ?,`printedDestination` = ?,`journey_recon_context` = ?,`origin_id` = ?,`origin_ticketRecordId` = ?,`origin_locationId` = ?,`origin_name` = ?,`origin_latitude` = ?,`origin_longitude` = ?,`origin_zoneNumber` = ?,`origin_zoneCode` = ?,`origin_zoneName` = ?,`destination_id` = ?,`destination_ticketRecordId` = ?,`destination_locationId` = ?,`destination_name` = ?,`destination_latitude` = ?,`destination_longitude` = ?,`destination_zoneNumber` = ?,`destination_zoneCode` = ?,`destination_zoneName` = ? WHERE `id` = ?"

		// The binding order must stay in step with the SET list in createQuery. Reordering columns
		// in one place and not the other would write values into the wrong fields.
		override fun bind(statement: StatementCursor, entity: TicketRecord) {
			statement.bindText(index = 1, value = entity.id)
			val _tmpDeliveryId: String? = entity.deliveryId
			if (_tmpDeliveryId == null) {
				statement.bindNull(index = 2)
			} else {
				statement.bindText(index = 2, value = _tmpDeliveryId)
			}
			val _tmpCheckInId: String? = entity.checkInId
			if (_tmpCheckInId == null) {
				statement.bindNull(index = 3)
			} else {
				statement.bindText(index = 3, value = _tmpCheckInId)
			}
			val _tmpOrderId: String? = entity.orderId
			if (_tmpOrderId == null) {
				statement.bindNull(index = 4)
			} else {
				statement.bindText(index = 4, value = _tmpOrderId)
			}
			val _tmpBookingCode: String? = entity.bookingCode
			if (_tmpBookingCode == null) {
				statement.bindNull(index = 5)
			} else {
				statement.bindText(index = 5, value = _tmpBookingCode)
			}
			val _tmpInstallationId: String? = entity.installationId
			if (_tmpInstallationId == null) {
				statement.bindNull(index = 6)
			} else {
				statement.bindText(index = 6, value = _tmpInstallationId)
			}
			val _tmpTicketNumber: String? = entity.ticketNumber
			if (_tmpTicketNumber == null) {
				statement.bindNull(index = 7)
			} else {
				statement.bindText(index = 7, value = _tmpTicketNumber)
			}
			val _tmpMediaType: String? = entity.mediaType
			if (_tmpMediaType == null) {
				statement.bindNull(index = 8)
			} else {
				statement.bindText(index = 8, value = _tmpMediaType)
			}
			val _tmpBarcode: ByteArray? = entity.barcode
			if (_tmpBarcode == null) {
				statement.bindNull(index = 9)
			} else {
				statement.bindBlob(index = 9, value = _tmpBarcode)
			}
			val _tmpStatus: String? = entity.status
			if (_tmpStatus == null) {
				statement.bindNull(index = 10)
			} else {
				statement.bindText(index = 10, value = _tmpStatus)
			}
			val _tmpDateOfSale: OffsetDateTime? = entity.dateOfSale
			val _tmp: String? = __dateConverter.offsetDatetimeToString(_tmpDateOfSale)
			if (_tmp == null) {
				statement.bindNull(index = 11)
			} else {
				statement.bindText(index = 11, value = _tmp)
			}
			val _tmpVisitedDate: OffsetDateTime? = entity.visitedDate
			val _tmp_1: String? = __dateConverter.offsetDatetimeToString(_tmpVisitedDate)
			if (_tmp_1 == null) {
				statement.bindNull(index = 12)
			} else {
				statement.bindText(index = 12, value = _tmp_1)
			}
			val _tmpReceivedDate: OffsetDateTime? = entity.receivedDate
			val _tmp_2: String? = __dateConverter.offsetDatetimeToString(_tmpReceivedDate)
			if (_tmp_2 == null) {
				statement.bindNull(index = 13)
			} else {
				statement.bindText(index = 13, value = _tmp_2)
			}
			val _tmpLastestRefundDate: OffsetDateTime? = entity.lastestRefundDate
			val _tmp_3: String? = __dateConverter.offsetDatetimeToString(_tmpLastestRefundDate)
			if (_tmp_3 == null) {
				statement.bindNull(index = 14)
			} else {
				statement.bindText(index = 14, value = _tmp_3)
			}
			val _tmpLatestTransferDate: OffsetDateTime? = entity.latestTransferDate
			val _tmp_4: String? = __dateConverter.offsetDatetimeToString(_tmpLatestTransferDate)
			if (_tmp_4 == null) {
				statement.bindNull(index = 15)
			} else {
				statement.bindText(index = 15, value = _tmp_4)
			}
			val _tmpCommuterCardTransferCount: Int? = entity.commuterCardTransferCount
			if (_tmpCommuterCardTransferCount == null) {
				statement.bindNull(index = 16)
			} else {
				statement.bindInt(index = 16, value = _tmpCommuterCardTransferCount)
			}
			val _tmpRefundAmount: Int? = entity.refundAmount
			if (_tmpRefundAmount == null) {
				statement.bindNull(index = 17)
			} else {
				statement.bindInt(index = 17, value = _tmpRefundAmount)
			}
			val _tmpRefundCurrency: String? = entity.refundCurrency
			if (_tmpRefundCurrency == null) {
				statement.bindNull(index = 18)
			} else {
				statement.bindText(index = 18, value = _tmpRefundCurrency)
			}
			val _tmpRefundDate: OffsetDateTime? = entity.refundDate
			val _tmp_5: String? = __dateConverter.offsetDatetimeToString(_tmpRefundDate)
			if (_tmp_5 == null) {
				statement.bindNull(index = 19)
			} else {
				statement.bindText(index = 19, value = _tmp_5)
			}
			val _tmpRefundBonus: Int? = entity.refundBonus
			if (_tmpRefundBonus == null) {
				statement.bindNull(index = 20)
			} else {
				statement.bindInt(index = 20, value = _tmpRefundBonus)
			}
			val _tmpControlDigits: Int? = entity.controlDigits
			if (_tmpControlDigits == null) {
				statement.bindNull(index = 21)
			} else {
				statement.bindInt(index = 21, value = _tmpControlDigits)
			}
			val _tmpCustomerId: String? = entity.customerId
			if (_tmpCustomerId == null) {
				statement.bindNull(index = 22)
			} else {
				statement.bindText(index = 22, value = _tmpCustomerId)
			}
			val _tmpMultiPartsTicket: Boolean? = entity.multiPartsTicket
			// Here the Boolean is encoded as 1 or 0, with null kept as null, the same way as in
			// the insert adapter.
			val _tmp_6: Int? = if (_tmpMultiPartsTicket == null) null else if (_tmpMultiPartsTicket) 1 else 0
			if (_tmp_6 == null) {
				statement.bindNull(index = 23)
			} else {
				statement.bindInt(index = 23, value = _tmp_6)
			}
			val _tmpMaxActivations: Int? = entity.maxActivations
			if (_tmpMaxActivations == null) {
				statement.bindNull(index = 24)
			} else {
				statement.bindInt(index = 24, value = _tmpMaxActivations)
			}
			val _tmpBusinessDebtorNumber: String? = entity.businessDebtorNumber
			if (_tmpBusinessDebtorNumber == null) {
				statement.bindNull(index = 25)
			} else {
				statement.bindText(index = 25, value = _tmpBusinessDebtorNumber)
			}
			val _tmpBusinessDebtorName: String? = entity.businessDebtorName
			if (_tmpBusinessDebtorName == null) {
				statement.bindNull(index = 26)
			} else {
				statement.bindText(index = 26, value = _tmpBusinessDebtorName)
			}
			val _tmpBusinessNote: String? = entity.businessNote
			if (_tmpBusinessNote == null) {
				statement.bindNull(index = 27)
			} else {
				statement.bindText(index = 27, value = _tmpBusinessNote)
			}
			val _tmpReferenceCardNumber: String? = entity.referenceCardNumber
			if (_tmpReferenceCardNumber == null) {
				statement.bindNull(index = 28)
			} else {
				statement.bindText(index = 28, value = _tmpReferenceCardNumber)
			}
			val _tmpCustomerName: String? = entity.customerName
			if (_tmpCustomerName == null) {
				statement.bindNull(index = 29)
			} else {
				statement.bindText(index = 29, value = _tmpCustomerName)
			}
			val _tmpCustomerBirthDay: OffsetDateTime? = entity.customerBirthDay
			val _tmp_7: String? = __dateConverter.offsetDatetimeToString(_tmpCustomerBirthDay)
			if (_tmp_7 == null) {
				statement.bindNull(index = 30)
			} else {
				statement.bindText(index = 30, value = _tmp_7)
			}
			val _tmpCustomerPhoto: ByteArray? = entity.customerPhoto
			if (_tmpCustomerPhoto == null) {
				statement.bindNull(index = 31)
			} else {
				statement.bindBlob(index = 31, value = _tmpCustomerPhoto)
			}
			val _tmpPrice: Int? = entity.price
			if (_tmpPrice == null) {
				statement.bindNull(index = 32)
			} else {
				statement.bindInt(index = 32, value = _tmpPrice)
			}
			val _tmpBonus: Int? = entity.bonus
			if (_tmpBonus == null) {
				statement.bindNull(index = 33)
			} else {
				statement.bindInt(index = 33, value = _tmpBonus)
			}
			val _tmpCurrency: String? = entity.currency
			if (_tmpCurrency == null) {
				statement.bindNull(index = 34)
			} else {
				statement.bindText(index = 34, value = _tmpCurrency)
			}
			val _tmpSearchProductCode: String? = entity.searchProductCode
			if (_tmpSearchProductCode == null) {
				statement.bindNull(index = 35)
			} else {
				statement.bindText(index = 35, value = _tmpSearchProductCode)
			}
			val _tmpServicing: String? = entity.servicing
			if (_tmpServicing == null) {
				statement.bindNull(index = 36)
			} else {
				statement.bindText(index = 36, value = _tmpServicing)
			}
			val _tmpStamps: Int? = entity.stamps
			if (_tmpStamps == null) {
				statement.bindNull(index = 37)
			} else {
				statement.bindInt(index = 37, value = _tmpStamps)
			}
			val _tmpLogo: String? = entity.logo
			if (_tmpLogo == null) {
				statement.bindNull(index = 38)
			} else {
				statement.bindText(index = 38, value = _tmpLogo)
			}
			val _tmpValidFrom: OffsetDateTime? = entity.validFrom
			val _tmp_8: String? = __dateConverter.offsetDatetimeToString(_tmpValidFrom)
			if (_tmp_8 == null) {
				statement.bindNull(index = 39)
			} else {
				statement.bindText(index = 39, value = _tmp_8)
			}
			val _tmpValidTo: OffsetDateTime? = entity.validTo
			val _tmp_9: String? = __dateConverter.offsetDatetimeToString(_tmpValidTo)
			if (_tmp_9 == null) {
				statement.bindNull(index = 40)
			} else {
				statement.bindText(index = 40, value = _tmp_9)
			}
			val _tmpPrintedValidTo: OffsetDateTime? = entity.printedValidTo
			val _tmp_10: String? = __dateConverter.offsetDatetimeToString(_tmpPrintedValidTo)
			if (_tmp_10 == null) {
				statement.bindNull(index = 41)
			} else {
				statement.bindText(index = 41, value = _tmp_10)
			}
			val _tmpPrintedValidFrom: OffsetDateTime? = entity.printedValidFrom
			val _tmp_11: String? = __dateConverter.offsetDatetimeToString(_tmpPrintedValidFrom)
			if (_tmp_11 == null) {
				statement.bindNull(index = 42)
			} else {
				statement.bindText(index = 42, value = _tmp_11)
			}
			val _tmpRemarks: List<String>? = entity.remarks
			val _tmp_12: String? = __textArrayConverter.fromListToString(_tmpRemarks)
			if (_tmp_12 == null) {
				statement.bindNull(index = 43)
			} else {
				statement.bindText(index = 43, value = _tmp_12)
			}
			val _tmpZoneCount: Int? = entity.zoneCount
			if (_tmpZoneCount == null) {
				statement.bindNull(index = 44)
			} else {
				statement.bindInt(index = 44, value = _tmpZoneCount)
			}
			val _tmpTrain: String? = entity.train
			if (_tmpTrain == null) {
				statement.bindNull(index = 45)
			} else {
				statement.bindText(index = 45, value = _tmpTrain)
			}
			val _tmpWagonNumber: Int? = entity.wagonNumber
			if (_tmpWagonNumber == null) {
				statement.bindNull(index = 46)
			} else {
				statement.bindInt(index = 46, value = _tmpWagonNumber)
			}
			val _tmpOriginTransitArea: String? = entity.originTransitArea
			if (_tmpOriginTransitArea == null) {
				statement.bindNull(index = 47)
			} else {
				statement.bindText(index = 47, value = _tmpOriginTransitArea)
			}
			val _tmpDestinationTransitArea: String? = entity.destinationTransitArea
			if (_tmpDestinationTransitArea == null) {
				statement.bindNull(index = 48)
			} else {
				statement.bindText(index = 48, value = _tmpDestinationTransitArea)
			}
			val _tmpSeatNumbers: List<String>? = entity.seatNumbers
			val _tmp_13: String? = __arrayConverter.fromStringArray(_tmpSeatNumbers)
			if (_tmp_13 == null) {
				statement.bindNull(index = 49)
			} else {
				statement.bindText(index = 49, value = _tmp_13)
			}
			val _tmpPrintedOrigin: String? = entity.printedOrigin
			if (_tmpPrintedOrigin == null) {
				statement.bindNull(index = 50)
			} else {
				statement.bindText(index = 50, value = _tmpPrintedOrigin)
			}
			val _tmpPrintedDestination: String? = entity.printedDestination
			if (_tmpPrintedDestination == null) {
				statement.bindNull(index = 51)
			} else {
				statement.bindText(index = 51, value = _tmpPrintedDestination)
			}
			val _tmpJourneyContext: String? = entity.journeyContext
			if (_tmpJourneyContext == null) {
				statement.bindNull(index = 52)
			} else {
				statement.bindText(index = 52, value = _tmpJourneyContext)
			}
			val _tmpOrigin: TicketLocationRecord? = entity.origin
			if (_tmpOrigin != null) {
				statement.bindText(index = 53, value = _tmpOrigin.id)
				val _tmpTicketRecordId: String? = _tmpOrigin.ticketRecordId
				if (_tmpTicketRecordId == null) {
					statement.bindNull(index = 54)
				} else {
					statement.bindText(index = 54, value = _tmpTicketRecordId)
				}
				val _tmpLocationId: String? = _tmpOrigin.locationId
				if (_tmpLocationId == null) {
					statement.bindNull(index = 55)
				} else {
					statement.bindText(index = 55, value = _tmpLocationId)
				}
				val _tmpName: String? = _tmpOrigin.name
				if (_tmpName == null) {
					statement.bindNull(index = 56)
				} else {
					statement.bindText(index = 56, value = _tmpName)
				}
				val _tmpLatitude: String? = _tmpOrigin.latitude
				if (_tmpLatitude == null) {
					statement.bindNull(index = 57)
				} else {
					statement.bindText(index = 57, value = _tmpLatitude)
				}
				val _tmpLongitude: String? = _tmpOrigin.longitude
				if (_tmpLongitude == null) {
					statement.bindNull(index = 58)
				} else {
					statement.bindText(index = 58, value = _tmpLongitude)
				}
				val _tmpZoneNumber: String? = _tmpOrigin.zoneNumber
				if (_tmpZoneNumber == null) {
					statement.bindNull(index = 59)
				} else {
					statement.bindText(index = 59, value = _tmpZoneNumber)
				}
				val _tmpZoneCode: String? = _tmpOrigin.zoneCode
				if (_tmpZoneCode == null) {
					statement.bindNull(index = 60)
				} else {
					statement.bindText(index = 60, value = _tmpZoneCode)
				}
				val _tmpZoneName: String? = _tmpOrigin.zoneName
				if (_tmpZoneName == null) {
					statement.bindNull(index = 61)
				} else {
					statement.bindText(index = 61, value = _tmpZoneName)
				}
			} else {
				statement.bindNull(index = 53)
				statement.bindNull(index = 54)
				statement.bindNull(index = 55)
				statement.bindNull(index = 56)
				statement.bindNull(index = 57)
				statement.bindNull(index = 58)
				statement.bindNull(index = 59)
				statement.bindNull(index = 60)
				statement.bindNull(index = 61)
			}
			val _tmpDestination: TicketLocationRecord? = entity.destination
			if (_tmpDestination != null) {
				statement.bindText(index = 62, value = _tmpDestination.id)
				val _tmpTicketRecordId_1: String? = _tmpDestination.ticketRecordId
				if (_tmpTicketRecordId_1 == null) {
					statement.bindNull(index = 63)
				} else {
					statement.bindText(index = 63, value = _tmpTicketRecordId_1)
				}
				val _tmpLocationId_1: String? = _tmpDestination.locationId
				if (_tmpLocationId_1 == null) {
					statement.bindNull(index = 64)
				} else {
					statement.bindText(index = 64, value = _tmpLocationId_1)
				}
				val _tmpName_1: String? = _tmpDestination.name
				if (_tmpName_1 == null) {
					statement.bindNull(index = 65)
				} else {
					statement.bindText(index = 65, value = _tmpName_1)
				}
				val _tmpLatitude_1: String? = _tmpDestination.latitude
				if (_tmpLatitude_1 == null) {
					statement.bindNull(index = 66)
				} else {
					statement.bindText(index = 66, value = _tmpLatitude_1)
				}
				val _tmpLongitude_1: String? = _tmpDestination.longitude
				if (_tmpLongitude_1 == null) {
					statement.bindNull(index = 67)
				} else {
					statement.bindText(index = 67, value = _tmpLongitude_1)
				}
				val _tmpZoneNumber_1: String? = _tmpDestination.zoneNumber
				if (_tmpZoneNumber_1 == null) {
					statement.bindNull(index = 68)
				} else {
					statement.bindText(index = 68, value = _tmpZoneNumber_1)
				}
				val _tmpZoneCode_1: String? = _tmpDestination.zoneCode
				if (_tmpZoneCode_1 == null) {
					statement.bindNull(index = 69)
				} else {
					statement.bindText(index = 69, value = _tmpZoneCode_1)
				}
				val _tmpZoneName_1: String? = _tmpDestination.zoneName
				if (_tmpZoneName_1 == null) {
					statement.bindNull(index = 70)
				} else {
					statement.bindText(index = 70, value = _tmpZoneName_1)
				}
			} else {
				statement.bindNull(index = 62)
				statement.bindNull(index = 63)
				statement.bindNull(index = 64)
				statement.bindNull(index = 65)
				statement.bindNull(index = 66)
				statement.bindNull(index = 67)
				statement.bindNull(index = 68)
				statement.bindNull(index = 69)
				statement.bindNull(index = 70)
			}
			// The 71st placeholder belongs to the WHERE clause and gets the same id as the SET
			// list's first placeholder. So an update matches the row by id and writes the id back
			// unchanged. If the id changes between insert and update, the update matches no row
			// and leaves the table untouched.
			statement.bindText(index = 71, value = entity.id)
		}
	}

	/**
	 * The list of required converters is empty. The converters above are created here directly and
	 * are not supplied from outside.
	 */
	public companion object {
		public fun getRequiredConverters(): kotlin.collections.List<KClass<*>> = emptyList()
	}
}
