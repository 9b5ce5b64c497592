package dk.valviza.nda.persistency.dao

import androidx.collection.ArrayMap
import androidx.lifecycle.LiveData
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.room.util.recursiveFetchArrayMap
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import dk.valviza.nda.persistency.converter.ArrayConverter
import dk.valviza.nda.persistency.converter.DateConverter
import dk.valviza.nda.persistency.converter.OrderPassengerTypeConverter
import dk.valviza.nda.persistency.converter.TextArrayConverter
import dk.valviza.nda.persistency.entity.ActivationRecord
import dk.valviza.nda.persistency.entity.AddOnRecord
import dk.valviza.nda.persistency.entity.PassengerRecord
import dk.valviza.nda.persistency.entity.ProductDescriptionRecord
import dk.valviza.nda.persistency.entity.TicketLocationRecord
import dk.valviza.nda.persistency.entity.TicketRecord
import dk.valviza.nda.persistency.entity.TicketTransportRecord
import dk.valviza.nda.persistency.entity.TicketZoneRecord
import dk.valviza.nda.persistency.pojo.AddOnWithPassengers
import dk.valviza.nda.persistency.pojo.TicketWithRelations
import java.time.OffsetDateTime
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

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
	private val __db: RoomDatabase,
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
		override fun bind(statement: SQLiteStatement, entity: TicketRecord) {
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
	private val __updateAdapterOfTicketRecord: EntityDeleteOrUpdateAdapter<TicketRecord> = object : EntityDeleteOrUpdateAdapter<TicketRecord>() {
		// UPDATE OR REPLACE means that if the new values clash with a uniqueness constraint held
		// by another row, that other row is deleted and this update goes ahead. The SET list
		// repeats the insert's column order exactly, so placeholder indexes 1 to 70 line up in
		// both adapters.
		override fun createQuery(): String = "UPDATE OR REPLACE `TicketRecord` SET `id` = ?,`deliveryId` = ?,`checkInId` = ?,`orderId` = ?,`bookingCode` = ?,`installationId` = ?,`ticketNumber` = ?,`mediaType` = ?,`barcode` = ?,`status` = ?,`dateOfSale` = ?,`visitedDate` = ?,`receivedDate` = ?,`lastestRefundDate` = ?,`latestTransferDate` = ?,`commuterCardTransferCount` = ?,`refundAmount` = ?,`refundCurrency` = ?,`refundDate` = ?,`refundBonus` = ?,`controlDigits` = ?,`customerId` = ?,`multiPartsTicket` = ?,`maxActivations` = ?,`businessDebtorNumber` = ?,`businessDebtorName` = ?,`businessNote` = ?,`referenceCardNumber` = ?,`customerName` = ?,`customerBirthDay` = ?,`customerPhoto` = ?,`price` = ?,`bonus` = ?,`currency` = ?,`searchProductCode` = ?,`servicing` = ?,`stamps` = ?,`logo` = ?,`validFrom` = ?,`validTo` = ?,`printedValidTo` = ?,`printedValidFrom` = ?,`remarks` = ?,`zoneCount` = ?,`train` = ?,`wagonNumber` = ?,`originTransitArea` = ?,`destinationTransitArea` = ?,`seatNumbers` = ?,`printedOrigin` = ?,`printedDestination` = ?,`journey_recon_context` = ?,`origin_id` = ?,`origin_ticketRecordId` = ?,`origin_locationId` = ?,`origin_name` = ?,`origin_latitude` = ?,`origin_longitude` = ?,`origin_zoneNumber` = ?,`origin_zoneCode` = ?,`origin_zoneName` = ?,`destination_id` = ?,`destination_ticketRecordId` = ?,`destination_locationId` = ?,`destination_name` = ?,`destination_latitude` = ?,`destination_longitude` = ?,`destination_zoneNumber` = ?,`destination_zoneCode` = ?,`destination_zoneName` = ? WHERE `id` = ?"

		// The binding order must stay in step with the SET list in createQuery. Reordering columns
		// in one place and not the other would write values into the wrong fields.
		override fun bind(statement: SQLiteStatement, entity: TicketRecord) {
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
   * Answers whether any ticket row has no customerId. An empty table gives false.
   */
  public override fun anyUnclaimedTicketsSync(): Boolean = performBlocking(__db, true, true) { connection ->
    runAnyUnclaimedTicketsSync(connection)
  }

  public override fun deleteAllSavedYouthCardTickets() {
    performBlocking(__db, false, true) { connection ->
      runDeleteAllSavedYouthCardTickets(connection)
    }
  }

  public override fun deleteCheckinDeliveriesByInstallationId(installationId: String) {
    performBlocking(__db, false, true) { connection ->
      runDeleteCheckinDeliveriesByInstallationId(installationId, connection)
    }
  }

  public override fun deleteCheckinDeliveriesWithDifferentInstallationId(installationId: String) {
    performBlocking(__db, false, true) { connection ->
      runDeleteCheckinDeliveriesWithDifferentInstallationId(installationId, connection)
    }
  }

  public override fun deleteClaimedTickets() {
    performBlocking(__db, false, true) { connection ->
      runDeleteClaimedTickets(connection)
    }
  }

  public override fun deleteExpiredAndRefundedAndTransferredTickets(thresholdDate: OffsetDateTime) {
    performBlocking(__db, false, true) { connection ->
      runDeleteExpiredAndRefundedAndTransferredTickets(this, thresholdDate, connection)
    }
  }

  /**
   * The live data re-runs its query when any listed table changes. TicketWithRelations is built
   * from all of them, so each related table is listed, not just TicketRecord.
   */
  public override fun getActiveCheckInDeliveryAsync(installationId: String): LiveData<TicketWithRelations?> = __db.invalidationTracker.createLiveData(arrayOf("PassengerRecord", "AddOnRecord", "ProductDescriptionRecord", "TicketZoneRecord", "TicketLocationRecord", "ActivationRecord", "TicketTransportRecord", "TicketRecord"), true) { connection ->
    runGetActiveCheckInDeliveryAsync(installationId, this, connection)
  }

  /**
   * Matches check-ins whose installationId differs from the one given, so it finds a check-in
   * started on another installation.
   */
  public override fun getActiveCheckInDeliveryOtherDeviceAsync(installationId: String): LiveData<TicketWithRelations?> = __db.invalidationTracker.createLiveData(arrayOf("PassengerRecord", "AddOnRecord", "ProductDescriptionRecord", "TicketZoneRecord", "TicketLocationRecord", "ActivationRecord", "TicketTransportRecord", "TicketRecord"), true) { connection ->
    runGetActiveCheckInDeliveryOtherDeviceAsync(installationId, this, connection)
  }

  public override fun getActiveCheckInId(installationId: String): String? = performBlocking(__db, true, false) { connection ->
    runGetActiveCheckInId(installationId, connection)
  }

  public override fun getActiveCheckinDelivery(installationId: String): TicketWithRelations? = performBlocking(__db, true, true) { connection ->
    runGetActiveCheckinDelivery(installationId, this, connection)
  }

  public override fun getAllBookingTicketsBlocking(): List<TicketWithRelations> = performBlocking(__db, true, true) { connection ->
    runGetAllBookingTicketsBlocking(this, connection)
  }

  public override suspend fun getAllTickets(): List<TicketWithRelations> = performSuspending(__db, true, true) { connection ->
    runGetAllTickets(this, connection)
  }

  public override fun getAllTicketsAsync(): LiveData<List<TicketWithRelations>> = __db.invalidationTracker.createLiveData(arrayOf("PassengerRecord", "AddOnRecord", "ProductDescriptionRecord", "TicketZoneRecord", "TicketLocationRecord", "ActivationRecord", "TicketTransportRecord", "TicketRecord"), true) { connection ->
    runGetAllTicketsAsync(this, connection)
  }

  public override fun getCommuterCardsForRenewal(installationId: String): List<TicketWithRelations> = performBlocking(__db, true, true) { connection ->
    runGetCommuterCardsForRenewal(installationId, this, connection)
  }

  public override fun getSwipeCheckedInDelivery(installationId: String): TicketWithRelations? = performBlocking(__db, true, true) { connection ->
    runGetSwipeCheckedInDelivery(installationId, this, connection)
  }

  public override fun getSwipeCheckedInDeliveryAsync(): LiveData<TicketWithRelations?> = __db.invalidationTracker.createLiveData(arrayOf("PassengerRecord", "AddOnRecord", "ProductDescriptionRecord", "TicketZoneRecord", "TicketLocationRecord", "ActivationRecord", "TicketTransportRecord", "TicketRecord"), true) { connection ->
    runGetSwipeCheckedInDeliveryAsync(this, connection)
  }

  public override fun getTicketByCheckInId(checkInId: String): TicketWithRelations? = performBlocking(__db, true, true) { connection ->
    runGetTicketByCheckInId(checkInId, this, connection)
  }

  public override fun getTicketByIdAsync(deliveryId: String): LiveData<TicketWithRelations?> = __db.invalidationTracker.createLiveData(arrayOf("PassengerRecord", "AddOnRecord", "ProductDescriptionRecord", "TicketZoneRecord", "TicketLocationRecord", "ActivationRecord", "TicketTransportRecord", "TicketRecord"), true) { connection ->
    runGetTicketByIdAsync(deliveryId, this, connection)
  }

  public override fun getWearTicketsAsFlow(installationId: String): Flow<List<TicketWithRelations>> = createFlow(__db, true, arrayOf("PassengerRecord", "AddOnRecord", "ProductDescriptionRecord", "TicketZoneRecord", "TicketLocationRecord", "ActivationRecord", "TicketTransportRecord", "TicketRecord")) { connection ->
    runGetWearTicketsAsFlow(installationId, this, connection)
  }

  public override fun hasJourneyContext(deliveryId: String?): Boolean = performBlocking(__db, true, false) { connection ->
    runHasJourneyContext(deliveryId, connection)
  }

  public override fun hasValidOrPendingProducts(installationId: String, now: OffsetDateTime): Boolean = performBlocking(__db, true, true) { connection ->
    runHasValidOrPendingProducts(installationId, this, now, connection)
  }

  public override fun hasValidOrPendingProducts(now: OffsetDateTime): Boolean = performBlocking(__db, true, false) { connection ->
    val statement: SQLiteStatement = connection.prepare("SELECT EXISTS(SELECT t.id FROM TicketRecord t WHERE t.status = 'FINALIZED' AND t.validTo > ? LIMIT 1)")
    try {
      statement.bindText(1, now.toString())
      statement.step() && statement.getLong(0) != 0L
    } finally {
      statement.close()
    }
  }

  public override fun deleteAllActiveSwipeDeliveries() {
    performBlocking(__db, false, true) { connection ->
      deleteClaimedTicketsLambda("DELETE FROM TicketRecord WHERE checkInId IS NOT NULL AND (status == 'INITIALIZED' OR status == 'PENDING')", connection)
    }
  }

  public override fun deleteTicketByCheckInId(checkInId: String) {
    performBlocking(__db, false, true) { connection ->
      deleteCheckinDeliveriesByInstallationIdLambda("DELETE FROM TicketRecord WHERE checkInId = ?", checkInId, connection)
    }
  }

  public override fun deleteTicket(deliveryId: String) {
    performBlocking(__db, false, true) { connection ->
      deleteCheckinDeliveriesByInstallationIdLambda("DELETE FROM TicketRecord WHERE deliveryId = ?", deliveryId, connection)
    }
  }

  public override fun getProductsCount(): Int = performBlocking(__db, true, false) { connection ->
    countQuery("SELECT COUNT(*) FROM TicketRecord", connection)
  }

  public override fun ticketCountSync(): Int = performBlocking(__db, true, false) { connection ->
    countQuery("SELECT COUNT(*) FROM TicketRecord", connection)
  }

  public override fun getUnclaimedTickets(): LiveData<List<TicketWithRelations>> = __db.invalidationTracker.createLiveData(arrayOf("PassengerRecord", "AddOnRecord", "ProductDescriptionRecord", "TicketZoneRecord", "TicketLocationRecord", "ActivationRecord", "TicketTransportRecord", "TicketRecord"), true) { connection ->
    readAllTicketsAsync("SELECT * FROM TicketRecord WHERE customerId IS NULL", connection)
  }

  public override fun getRefundedTickets(installationId: String): LiveData<List<TicketWithRelations>> = __db.invalidationTracker.createLiveData(arrayOf("PassengerRecord", "AddOnRecord", "ProductDescriptionRecord", "TicketZoneRecord", "TicketLocationRecord", "ActivationRecord", "TicketTransportRecord", "TicketRecord"), true) { connection ->
    readCommuterCardsForRenewal("SELECT * FROM TicketRecord WHERE installationId = ? AND status = 'REFUNDED'", installationId, connection)
  }

  public override fun getRefundedCommuterAndYouthCards(installationId: String): LiveData<List<TicketWithRelations>> = __db.invalidationTracker.createLiveData(arrayOf("PassengerRecord", "AddOnRecord", "ProductDescriptionRecord", "TicketZoneRecord", "TicketLocationRecord", "ActivationRecord", "TicketTransportRecord", "TicketRecord"), true) { connection ->
    readCommuterCardsForRenewal("SELECT t.* FROM TicketRecord t INNER JOIN ProductDescriptionRecord p ON p.ticketRecordId = t.id WHERE t.installationId = ? AND t.status = 'REFUNDED' AND (p.ticketPolicy = 'COMMUTER_CARD' OR p.ticketPolicy = 'YOUTH_CARD')", installationId, connection)
  }

  /**
   * validTo is compared as a time, not as stored text, so tickets with other offsets are judged
   * alike.
   */
  public override fun getSavedStandardTicketsWithValidToWithinHours(installationId: String, cutOffTime: OffsetDateTime): LiveData<List<TicketWithRelations>> = __db.invalidationTracker.createLiveData(arrayOf("PassengerRecord", "AddOnRecord", "ProductDescriptionRecord", "TicketZoneRecord", "TicketLocationRecord", "ActivationRecord", "TicketTransportRecord", "TicketRecord"), true) { connection ->
    readCommuterCardsForRenewal("SELECT t.* FROM TicketRecord t LEFT JOIN ProductDescriptionRecord p ON p.ticketRecordId = t.id WHERE t.installationId = ? AND t.checkInId IS NULL AND t.status != 'TRANSFERRED' AND t.status != 'REFUNDED' AND (p.ticketPolicy IS NULL OR p.ticketPolicy NOT IN ('COMMUTER_CARD', 'YOUTH_CARD'))", installationId, connection)
        .filter { it.ticketRecord.validTo?.isAfter(cutOffTime) == true }
  }

  /**
   * Returns the id of the inserted row. For an entity with id 0, that is the id SQLite assigned.
   */
  public override fun insert(ticket: TicketRecord): Long = performBlocking(__db, false, true) { connection ->
    runInsert(this, ticket, connection)
  }

  public override fun isCheckInIdKnown(checkInId: String?): Boolean = performBlocking(__db, true, false) { connection ->
    runIsCheckInIdKnown(checkInId, connection)
  }

  public override fun isDeliveryIdKnown(deliveryId: String?): Boolean = performBlocking(__db, true, false) { connection ->
    runIsDeliveryIdKnown(deliveryId, connection)
  }

  public override fun isSwipeCheckedIn(installationId: String): Boolean = performBlocking(__db, true, false) { connection ->
    runIsSwipeCheckedIn(installationId, connection)
  }

  /**
   * Returns the count from the update adapter's handle(). No row with the entity's id gives 0.
   */
  public override fun update(ticket: TicketRecord): Int = performBlocking(__db, false, true) { connection ->
    updateQuery(this, ticket, connection)
  }

  /**
   * The public parameter order is deliveryId, then journeyContext. The run function takes them the
   * other way round, matching the SQL's placeholder order.
   */
  public override fun updateTicketJourneyContext(deliveryId: String, journeyContext: String?) {
    performBlocking(__db, false, true) { connection ->
      runUpdateTicketJourneyContext(journeyContext, deliveryId, connection)
    }
  }

  public override fun updateTicketReceivedDate(date: OffsetDateTime?, deliveryId: String) {
    performBlocking(__db, false, true) { connection ->
      runUpdateTicketReceivedDate(deliveryId, this, date, connection)
    }
  }

  /**
   * Returns the number of changed rows, so a caller can tell whether any row had this deliveryId.
   * If none matched, the count is 0. A null refundDate, refundAmount, refundCurrency or
   * refundBonus writes NULL into that column.
   */
  public override fun updateTicketRefund(
    deliveryId: String,
    status: String,
    refundDate: OffsetDateTime?,
    refundAmount: Int?,
    refundCurrency: String?,
    refundBonus: Int?,
  ): Int = performBlocking(__db, false, true) { connection ->
    runUpdateTicketRefund(status, this, refundDate, refundAmount, refundCurrency, refundBonus, deliveryId, connection)
  }

  public override fun updateTicketVisitedDate(date: OffsetDateTime?, deliveryId: String) {
    performBlocking(__db, false, true) { connection ->
      runUpdateTicketVisitedDate(deliveryId, this, date, connection)
    }
  }

  /**
   * Fills each list in the map with the activation rows whose ticketRecordId equals that list's
   * key. Keys with no rows keep their list unchanged, and rows whose key is null or not in the map
   * are skipped.
   */
  private fun __fetchRelationshipActivationRecordAsdkDsbNdaPersistencyEntityActivationRecord(
    _connection: SQLiteConnection,
    _map: ArrayMap<String, out MutableList<ActivationRecord>>,
  ) {
    val _keySet: Set<String> = _map.keys
    val _keyStore: Map<String, *> = _map
    // An empty map returns before any SQL is built, so no IN () with zero placeholders is ever
    // prepared.
    if (_keyStore.isEmpty()) {
      return
    }
    // Large maps are fetched in batches of 999 keys
    if (_map.size > 999) {
      // Each batch holds the same list objects as the full map, so rows the recursive call adds
      // land in the caller's lists. For example, 2500 keys run as 999, 999 and 502.
      val _batch: ArrayMap<String, MutableList<ActivationRecord>> = ArrayMap(999)
      val _total: Int = _map.size
      var _index: Int = 0
      var _batchSize: Int = 0
      while (_index < _total) {
        _batch.put(_map.keyAt(_index), _map.valueAt(_index))
        _index++
        _batchSize++
        if (_batchSize == 999) {
          __fetchRelationshipActivationRecordAsdkDsbNdaPersistencyEntityActivationRecord(_connection, _batch)
          // Clearing only drops the batch's entries, not the lists, which stay reachable from the
          // full map.
          _batch.clear()
          _batchSize = 0
        }
      }
      // A remainder batch runs only when the key count is not a multiple of 999; at exactly 1998
      // keys no third call is made.
      if (_batchSize > 0) {
        __fetchRelationshipActivationRecordAsdkDsbNdaPersistencyEntityActivationRecord(_connection, _batch)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `id`,`ticketRecordId`,`validFrom`,`validTo` FROM `ActivationRecord` WHERE `ticketRecordId` IN (")
    // One placeholder is written per key, and the loop below binds them in the same key order
    // starting at 1, so the counts match.
    appendPlaceholders(_stringBuilder, _keyStore.size)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in _map.keys) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      // _stmtKeyIdx is index of key column in query, so user is supposed to select this column
      val _stmtKeyIdx: Int = getColumnIndex(_stmt, "ticketRecordId")
      // A missing key column means no row could be routed to a list, so the lists are left as they
      // were and the statement is still closed by the finally block.
      if (_stmtKeyIdx == -1) {
        return
      }
      while (_stmt.step()) {
        val _tmpKey: String?
        val _tmp: String?
        if (_stmt.isNull(_stmtKeyIdx)) {
          _tmp = null
        } else {
          _tmp = _stmt.getText(_stmtKeyIdx)
        }
        _tmpKey = _tmp
        if (_tmpKey == null) {
          continue
        }
        // A row can only be added to a list whose key was asked for; lookup failure is skipped
        // rather than creating a new entry.
        val _tmpRelation: MutableList<ActivationRecord>? = _map.get(_tmpKey)
        if (_tmpRelation == null) {
          continue
        }
        val _item_1: ActivationRecord = ActivationRecord()
        // The id is read without a null check, so this column is treated as never null.
        _item_1.id = _stmt.getText(0)
        if (_stmt.isNull(1)) {
          _item_1.ticketRecordId = null
        } else {
          _item_1.ticketRecordId = _stmt.getText(1)
        }
        val _tmpValidFrom: String?
        if (_stmt.isNull(2)) {
          _tmpValidFrom = null
        } else {
          _tmpValidFrom = _stmt.getText(2)
        }
        // Null text is passed on to the converter as is, so what a null date becomes is up to the
        // converter.
        _item_1.validFrom = __dateConverter.fromDateString(_tmpValidFrom)
        val _tmpValidTo: String?
        if (_stmt.isNull(3)) {
          _tmpValidTo = null
        } else {
          _tmpValidTo = _stmt.getText(3)
        }
        _item_1.validTo = __dateConverter.fromDateString(_tmpValidTo)
        _tmpRelation.add(_item_1)
      }
    } finally {
      // The statement is closed on every exit, including the early return and any exception while
      // reading rows.
      _stmt.close()
    }
  }

  /**
   * Fills each list with add-ons for that ticket id, each paired with its passengers. The
   * passenger lists are shared per add-on id, so two rows with the same add-on id get the same
   * list object.
   */
  private fun __fetchRelationshipAddOnRecordAsdkDsbNdaPersistencyPojoAddOnWithPassengers(
    _connection: SQLiteConnection,
    _map: ArrayMap<String, out MutableList<AddOnWithPassengers>>,
  ) {
    val _keySet: Set<String> = _map.keys
    val _keyStore: Map<String, *> = _map
    if (_keyStore.isEmpty()) {
      return
    }
    // Large maps are fetched in batches of 999 keys
    if (_map.size > 999) {
      val _batch: ArrayMap<String, MutableList<AddOnWithPassengers>> = ArrayMap(999)
      val _total: Int = _map.size
      var _index: Int = 0
      var _batchSize: Int = 0
      while (_index < _total) {
        _batch.put(_map.keyAt(_index), _map.valueAt(_index))
        _index++
        _batchSize++
        if (_batchSize == 999) {
          __fetchRelationshipAddOnRecordAsdkDsbNdaPersistencyPojoAddOnWithPassengers(_connection, _batch)
          _batch.clear()
          _batchSize = 0
        }
      }
      if (_batchSize > 0) {
        __fetchRelationshipAddOnRecordAsdkDsbNdaPersistencyPojoAddOnWithPassengers(_connection, _batch)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `id`,`ticketRecordId`,`price`,`bonus`,`currency`,`code`,`name`,`servicing`,`origin`,`destination`,`logo`,`train`,`wagonNumber`,`validFrom`,`validTo`,`seatNumber` FROM `AddOnRecord` WHERE `ticketRecordId` IN (")
    appendPlaceholders(_stringBuilder, _keyStore.size)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in _map.keys) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      // _stmtKeyIdx is index of key column in query, so user is supposed to select this column
      val _stmtKeyIdx: Int = getColumnIndex(_stmt, "ticketRecordId")
      if (_stmtKeyIdx == -1) {
        return
      }
      // Collect the add-on ids first so their passengers can be loaded in one go
      val _mapPassengers: ArrayMap<String, MutableList<PassengerRecord>> = ArrayMap(0)
      while (_stmt.step()) {
        val _tmpKey: String
        // Column 0 is the add-on id; one empty list per distinct id is registered here and later
        // filled by the addOnRecordId query.
        _tmpKey = _stmt.getText(0)
        if (!_mapPassengers.containsKey(_tmpKey)) {
          val _item_1: MutableList<PassengerRecord> = mutableListOf()
          _mapPassengers.put(_tmpKey, _item_1)
        }
      }
      // Rewinding keeps the bound ticket ids, so the second pass sees the same result set without
      // binding again.
      _stmt.reset()
      // Passengers are loaded before any add-on row is built, so each AddOnWithPassengers gets its
      // finished list; the cursor is rewound first so the second pass re-reads the same rows.
      __fetchRelationshipPassengerRecordAsdkDsbNdaPersistencyEntityPassengerRecord_1(_connection, _mapPassengers)
      while (_stmt.step()) {
        val _tmpKey_1: String?
        val _tmp: String?
        if (_stmt.isNull(_stmtKeyIdx)) {
          _tmp = null
        } else {
          _tmp = _stmt.getText(_stmtKeyIdx)
        }
        _tmpKey_1 = _tmp
        if (_tmpKey_1 == null) {
          continue
        }
        val _tmpRelation: MutableList<AddOnWithPassengers>? = _map.get(_tmpKey_1)
        if (_tmpRelation == null) {
          continue
        }
        val _tmpRelation_1: AddOnRecord = AddOnRecord()
        _tmpRelation_1.id = _stmt.getText(0)
        if (_stmt.isNull(1)) {
          _tmpRelation_1.ticketRecordId = null
        } else {
          _tmpRelation_1.ticketRecordId = _stmt.getText(1)
        }
        if (_stmt.isNull(2)) {
          _tmpRelation_1.price = null
        } else {
          // The stored 64-bit value is narrowed to Int, so values beyond the Int range wrap
          // instead of failing.
          _tmpRelation_1.price = _stmt.getLong(2).toInt()
        }
        if (_stmt.isNull(3)) {
          _tmpRelation_1.bonus = null
        } else {
          _tmpRelation_1.bonus = _stmt.getLong(3).toInt()
        }
        if (_stmt.isNull(4)) {
          _tmpRelation_1.currency = null
        } else {
          _tmpRelation_1.currency = _stmt.getText(4)
        }
        if (_stmt.isNull(5)) {
          _tmpRelation_1.code = null
        } else {
          _tmpRelation_1.code = _stmt.getText(5)
        }
        if (_stmt.isNull(6)) {
          _tmpRelation_1.name = null
        } else {
          _tmpRelation_1.name = _stmt.getText(6)
        }
        if (_stmt.isNull(7)) {
          _tmpRelation_1.servicing = null
        } else {
          _tmpRelation_1.servicing = _stmt.getText(7)
        }
        if (_stmt.isNull(8)) {
          _tmpRelation_1.origin = null
        } else {
          _tmpRelation_1.origin = _stmt.getText(8)
        }
        if (_stmt.isNull(9)) {
          _tmpRelation_1.destination = null
        } else {
          _tmpRelation_1.destination = _stmt.getText(9)
        }
        if (_stmt.isNull(10)) {
          _tmpRelation_1.logo = null
        } else {
          _tmpRelation_1.logo = _stmt.getText(10)
        }
        if (_stmt.isNull(11)) {
          _tmpRelation_1.train = null
        } else {
          _tmpRelation_1.train = _stmt.getText(11)
        }
        if (_stmt.isNull(12)) {
          _tmpRelation_1.wagonNumber = null
        } else {
          _tmpRelation_1.wagonNumber = _stmt.getLong(12).toInt()
        }
        val _tmpValidFrom: String?
        if (_stmt.isNull(13)) {
          _tmpValidFrom = null
        } else {
          _tmpValidFrom = _stmt.getText(13)
        }
        _tmpRelation_1.validFrom = __dateConverter.fromDateString(_tmpValidFrom)
        val _tmpValidTo: String?
        if (_stmt.isNull(14)) {
          _tmpValidTo = null
        } else {
          _tmpValidTo = _stmt.getText(14)
        }
        _tmpRelation_1.validTo = __dateConverter.fromDateString(_tmpValidTo)
        val _tmpSeatNumber: String?
        if (_stmt.isNull(15)) {
          _tmpSeatNumber = null
        } else {
          _tmpSeatNumber = _stmt.getText(15)
        }
        // Seat numbers are stored as one text value and split back into a list by the converter;
        // null is passed through unchanged.
        _tmpRelation_1.seatNumber = __arrayConverter.fromString(_tmpSeatNumber)
        val _tmpPassengersCollection: MutableList<PassengerRecord> =
            _mapPassengers.getValue(_stmt.getText(0))
        val _item_3: AddOnWithPassengers = AddOnWithPassengers()
        _item_3.addOnRecord = _tmpRelation_1
        _item_3.addOnPassengers = _tmpPassengersCollection
        _tmpRelation.add(_item_3)
      }
    } finally {
      // This closes the statement after both passes, and also on a failure in the passenger fetch
      // in between.
      _stmt.close()
    }
  }

  /**
   * Passengers here are matched on ticketRecordId, so keys are ticket ids; a passenger that also
   * carries an add-on id is still listed under its ticket.
   */
  private fun __fetchRelationshipPassengerRecordAsdkDsbNdaPersistencyEntityPassengerRecord(
    _connection: SQLiteConnection,
    _map: ArrayMap<String, out MutableList<PassengerRecord>>,
  ) {
    val _keySet: Set<String> = _map.keys
    val _keyStore: Map<String, *> = _map
    if (_keyStore.isEmpty()) {
      return
    }
    // Large maps are fetched in batches of 999 keys
    if (_map.size > 999) {
      val _batch: ArrayMap<String, MutableList<PassengerRecord>> = ArrayMap(999)
      val _total: Int = _map.size
      var _index: Int = 0
      var _batchSize: Int = 0
      while (_index < _total) {
        _batch.put(_map.keyAt(_index), _map.valueAt(_index))
        _index++
        _batchSize++
        if (_batchSize == 999) {
          __fetchRelationshipPassengerRecordAsdkDsbNdaPersistencyEntityPassengerRecord(_connection, _batch)
          _batch.clear()
          _batchSize = 0
        }
      }
      if (_batchSize > 0) {
        __fetchRelationshipPassengerRecordAsdkDsbNdaPersistencyEntityPassengerRecord(_connection, _batch)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `id`,`ticketRecordId`,`addOnRecordId`,`passengerType`,`count`,`price`,`currency`,`reductionTypes` FROM `PassengerRecord` WHERE `ticketRecordId` IN (")
    appendPlaceholders(_stringBuilder, _keyStore.size)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in _map.keys) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      // _stmtKeyIdx is index of key column in query, so user is supposed to select this column
      val _stmtKeyIdx: Int = getColumnIndex(_stmt, "ticketRecordId")
      if (_stmtKeyIdx == -1) {
        return
      }
      while (_stmt.step()) {
        val _tmpKey: String?
        val _tmp: String?
        if (_stmt.isNull(_stmtKeyIdx)) {
          _tmp = null
        } else {
          _tmp = _stmt.getText(_stmtKeyIdx)
        }
        _tmpKey = _tmp
        if (_tmpKey == null) {
          continue
        }
        val _tmpRelation: MutableList<PassengerRecord>? = _map.get(_tmpKey)
        if (_tmpRelation == null) {
          continue
        }
        val _item_1: PassengerRecord = PassengerRecord()
        _item_1.id = _stmt.getText(0)
        if (_stmt.isNull(1)) {
          _item_1.ticketRecordId = null
        } else {
          _item_1.ticketRecordId = _stmt.getText(1)
        }
        if (_stmt.isNull(2)) {
          _item_1.addOnRecordId = null
        } else {
          _item_1.addOnRecordId = _stmt.getText(2)
        }
        val _tmpPassengerType: String?
        if (_stmt.isNull(3)) {
          _tmpPassengerType = null
        } else {
          _tmpPassengerType = _stmt.getText(3)
        }
        // The enum converter is called only with non-null text; a null column gives a null
        // passenger type directly.
        if (_tmpPassengerType == null) {
          _item_1.passengerType = null
        } else {
          _item_1.passengerType = __orderPassengerTypeConverter.requestTypeToEnum(_tmpPassengerType)
        }
        if (_stmt.isNull(4)) {
          _item_1.count = null
        } else {
          _item_1.count = _stmt.getLong(4).toInt()
        }
        if (_stmt.isNull(5)) {
          _item_1.price = null
        } else {
          _item_1.price = _stmt.getLong(5).toInt()
        }
        if (_stmt.isNull(6)) {
          _item_1.currency = null
        } else {
          _item_1.currency = _stmt.getText(6)
        }
        val _tmpReductionTypes: String?
        if (_stmt.isNull(7)) {
          _tmpReductionTypes = null
        } else {
          _tmpReductionTypes = _stmt.getText(7)
        }
        // Reduction types are stored as one text column and rebuilt into a list by the converter.
        _item_1.reductionTypes = __arrayConverter.fromString(_tmpReductionTypes)
        _tmpRelation.add(_item_1)
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Unlike the method above, this matches passengers on addOnRecordId, so the keys are add-on ids
   * and a passenger with no add-on id is never attached here.
   */
  private fun __fetchRelationshipPassengerRecordAsdkDsbNdaPersistencyEntityPassengerRecord_1(
    _connection: SQLiteConnection,
    _map: ArrayMap<String, out MutableList<PassengerRecord>>,
  ) {
    val _keySet: Set<String> = _map.keys
    val _keyStore: Map<String, *> = _map
    if (_keyStore.isEmpty()) {
      return
    }
    // Large maps are fetched in batches of 999 keys
    if (_map.size > 999) {
      val _batch: ArrayMap<String, MutableList<PassengerRecord>> = ArrayMap(999)
      val _total: Int = _map.size
      var _index: Int = 0
      var _batchSize: Int = 0
      while (_index < _total) {
        _batch.put(_map.keyAt(_index), _map.valueAt(_index))
        _index++
        _batchSize++
        if (_batchSize == 999) {
          __fetchRelationshipPassengerRecordAsdkDsbNdaPersistencyEntityPassengerRecord_1(_connection, _batch)
          _batch.clear()
          _batchSize = 0
        }
      }
      if (_batchSize > 0) {
        __fetchRelationshipPassengerRecordAsdkDsbNdaPersistencyEntityPassengerRecord_1(_connection, _batch)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `id`,`ticketRecordId`,`addOnRecordId`,`passengerType`,`count`,`price`,`currency`,`reductionTypes` FROM `PassengerRecord` WHERE `addOnRecordId` IN (")
    appendPlaceholders(_stringBuilder, _keyStore.size)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in _map.keys) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      // _stmtKeyIdx is index of key column in query, so user is supposed to select this column
      val _stmtKeyIdx: Int = getColumnIndex(_stmt, "addOnRecordId")
      if (_stmtKeyIdx == -1) {
        return
      }
      while (_stmt.step()) {
        val _tmpKey: String?
        val _tmp: String?
        if (_stmt.isNull(_stmtKeyIdx)) {
          _tmp = null
        } else {
          _tmp = _stmt.getText(_stmtKeyIdx)
        }
        _tmpKey = _tmp
        if (_tmpKey == null) {
          continue
        }
        val _tmpRelation: MutableList<PassengerRecord>? = _map.get(_tmpKey)
        if (_tmpRelation == null) {
          continue
        }
        val _item_1: PassengerRecord = PassengerRecord()
        _item_1.id = _stmt.getText(0)
        if (_stmt.isNull(1)) {
          _item_1.ticketRecordId = null
        } else {
          _item_1.ticketRecordId = _stmt.getText(1)
        }
        if (_stmt.isNull(2)) {
          _item_1.addOnRecordId = null
        } else {
          _item_1.addOnRecordId = _stmt.getText(2)
        }
        val _tmpPassengerType: String?
        if (_stmt.isNull(3)) {
          _tmpPassengerType = null
        } else {
          _tmpPassengerType = _stmt.getText(3)
        }
        if (_tmpPassengerType == null) {
          _item_1.passengerType = null
        } else {
          _item_1.passengerType = __orderPassengerTypeConverter.requestTypeToEnum(_tmpPassengerType)
        }
        if (_stmt.isNull(4)) {
          _item_1.count = null
        } else {
          _item_1.count = _stmt.getLong(4).toInt()
        }
        if (_stmt.isNull(5)) {
          _item_1.price = null
        } else {
          _item_1.price = _stmt.getLong(5).toInt()
        }
        if (_stmt.isNull(6)) {
          _item_1.currency = null
        } else {
          _item_1.currency = _stmt.getText(6)
        }
        val _tmpReductionTypes: String?
        if (_stmt.isNull(7)) {
          _tmpReductionTypes = null
        } else {
          _tmpReductionTypes = _stmt.getText(7)
        }
        _item_1.reductionTypes = __arrayConverter.fromString(_tmpReductionTypes)
        _tmpRelation.add(_item_1)
      }
    } finally {
      _stmt.close()
    }
  }

  private fun __fetchRelationshipProductDescriptionRecordAsdkDsbNdaPersistencyEntityProductDescriptionRecord(_connection: SQLiteConnection,
      _map: ArrayMap<String, out MutableList<ProductDescriptionRecord>>) {
    // An empty map would build "IN ()", which is not valid SQL, so there is nothing to query and
    // the method returns at once.
    if (_map.isEmpty()) return
    // Query the keys in batches of at most 999
    if (_map.size > 999) {
      val _tmpInnerMap: ArrayMap<String, MutableList<ProductDescriptionRecord>> = ArrayMap(999)
      var _tmpIndex: Int = 0
      var _mapIndex: Int = 0
      val _limit: Int = _map.size
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex))
        _mapIndex++
        _tmpIndex++
        if (_tmpIndex == 999) {
          __fetchRelationshipProductDescriptionRecordAsdkDsbNdaPersistencyEntityProductDescriptionRecord(_connection, _tmpInnerMap)
          _tmpIndex = 0
          // The inner map is cleared only after the recursive call has filled the lists. The lists
          // are shared with the outer map, so clearing drops the references but keeps the results.
          _tmpInnerMap.clear()
        }
      }
      // This handles the leftover keys when the size is not a multiple of 999. With exactly 1998
      // keys, the count is 0 here, so no extra call is made.
      if (_tmpIndex > 0) {
        __fetchRelationshipProductDescriptionRecordAsdkDsbNdaPersistencyEntityProductDescriptionRecord(_connection, _tmpInnerMap)
      }
      return
    }
    val _sb: StringBuilder = StringBuilder()
    _sb.append("SELECT `id`,`ticketRecordId`,`code`,`name`,`legal`,`condition`,`marketing`,`headerColorCode`,`icon`,`validityPolicy`,`headerText`,`tabName`,`tabDescription`,`ticketPolicy`,`menuOptions` FROM `ProductDescriptionRecord` WHERE `ticketRecordId` IN (")
    val _inputSize: Int = _map.size
    // One placeholder is written per key, and keys are bound starting at index 1. The placeholder
    // count and the number of bind calls must match the map size exactly.
    appendPlaceholders(_sb, _inputSize)
    _sb.append(")")
    val _stmt: SQLiteStatement = _connection.prepare(_sb.toString())
    var _argIndex: Int = 1
    for (_key in _map.keys) {
      _stmt.bindText(_argIndex, _key)
      _argIndex++
    }
    try {
      // A result without a ticketRecordId column cannot be matched to a parent, so every list is
      // left as it was, and the finally block still closes the statement.
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "ticketRecordId")
      if (_itemKeyIndex == -1) {
        return
      }
      while (_stmt.step()) {
        // Rows with a null ticketRecordId, or with a key that is not in the map, are skipped. Each
        // matched row is appended to the list of its parent, and a parent with no rows keeps its
        // list unchanged.
        val _tmpKey: String? = if (_stmt.isNull(_itemKeyIndex)) null else _stmt.getText(_itemKeyIndex)
        if (_tmpKey != null) {
          val _tmpRelation: MutableList<ProductDescriptionRecord>? = _map.get(_tmpKey)
          if (_tmpRelation != null) {
            val _item: ProductDescriptionRecord = ProductDescriptionRecord()
            val _tmpId: String
            // Column 0 (id) is read without a null check, so this code treats it as never null.
            _tmpId = _stmt.getText(0)
            _item.id = _tmpId
            if (_stmt.isNull(1)) {
              _item.ticketRecordId = null
            } else {
              _item.ticketRecordId = _stmt.getText(1)
            }
            if (_stmt.isNull(2)) {
              _item.code = null
            } else {
              _item.code = _stmt.getText(2)
            }
            if (_stmt.isNull(3)) {
              _item.name = null
            } else {
              _item.name = _stmt.getText(3)
            }
            if (_stmt.isNull(4)) {
              _item.legal = null
            } else {
              _item.legal = _stmt.getText(4)
            }
            if (_stmt.isNull(5)) {
              _item.condition = null
            } else {
              _item.condition = _stmt.getText(5)
            }
            if (_stmt.isNull(6)) {
              _item.marketing = null
            } else {
              _item.marketing = _stmt.getText(6)
            }
            if (_stmt.isNull(7)) {
              _item.headerColorCode = null
            } else {
              _item.headerColorCode = _stmt.getText(7)
            }
            if (_stmt.isNull(8)) {
              _item.icon = null
            } else {
              _item.icon = _stmt.getText(8)
            }
            if (_stmt.isNull(9)) {
              _item.validityPolicy = null
            } else {
              _item.validityPolicy = _stmt.getText(9)
            }
            if (_stmt.isNull(10)) {
              _item.headerText = null
            } else {
              _item.headerText = _stmt.getText(10)
            }
            if (_stmt.isNull(11)) {
              _item.tabName = null
            } else {
              _item.tabName = _stmt.getText(11)
            }
            if (_stmt.isNull(12)) {
              _item.tabDescription = null
            } else {
              _item.tabDescription = _stmt.getText(12)
            }
            if (_stmt.isNull(13)) {
              _item.ticketPolicy = null
            } else {
              _item.ticketPolicy = _stmt.getText(13)
            }
            // menuOptions is stored as one text column and turned back into a collection by the
            // array converter. A null column is passed through to the converter as null.
            _item.menuOptions =
                __arrayConverter.fromString(if (_stmt.isNull(14)) null else _stmt.getText(14))
            _tmpRelation.add(_item)
          }
        }
      }
    } finally {
      _stmt.close()
    }
  }

  private fun __fetchRelationshipTicketTransportRecordAsdkDsbNdaPersistencyEntityTicketTransportRecord(_connection: SQLiteConnection,
      _map: ArrayMap<String, out MutableList<TicketTransportRecord>>) {
    if (_map.isEmpty()) return
    // Query the keys in batches of at most 999
    if (_map.size > 999) {
      val _tmpInnerMap: ArrayMap<String, MutableList<TicketTransportRecord>> = ArrayMap(999)
      var _tmpIndex: Int = 0
      var _mapIndex: Int = 0
      val _limit: Int = _map.size
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex))
        _mapIndex++
        _tmpIndex++
        if (_tmpIndex == 999) {
          __fetchRelationshipTicketTransportRecordAsdkDsbNdaPersistencyEntityTicketTransportRecord(_connection, _tmpInnerMap)
          _tmpIndex = 0
          _tmpInnerMap.clear()
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipTicketTransportRecordAsdkDsbNdaPersistencyEntityTicketTransportRecord(_connection, _tmpInnerMap)
      }
      return
    }
    val _sb: StringBuilder = StringBuilder()
    _sb.append("SELECT `id`,`ticketRecordId`,`transportId`,`icon`,`shortBadgeText`,`longBadgeText`,`badgeTextColor`,`colorCode`,`badgeType`,`direction` FROM `TicketTransportRecord` WHERE `ticketRecordId` IN (")
    val _inputSize: Int = _map.size
    appendPlaceholders(_sb, _inputSize)
    _sb.append(")")
    val _stmt: SQLiteStatement = _connection.prepare(_sb.toString())
    var _argIndex: Int = 1
    for (_key in _map.keys) {
      _stmt.bindText(_argIndex, _key)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "ticketRecordId")
      if (_itemKeyIndex == -1) {
        return
      }
      while (_stmt.step()) {
        val _tmpKey: String? = if (_stmt.isNull(_itemKeyIndex)) null else _stmt.getText(_itemKeyIndex)
        if (_tmpKey != null) {
          val _tmpRelation: MutableList<TicketTransportRecord>? = _map.get(_tmpKey)
          if (_tmpRelation != null) {
            val _item: TicketTransportRecord
            // Unlike the other relations, the id here is nullable and numeric. It is read as a
            // long and narrowed to Int, which truncates values outside the Int range.
            val _tmpId: Int?
            if (_stmt.isNull(0)) {
              _tmpId = null
            } else {
              _tmpId = _stmt.getLong(0).toInt()
            }
            val _tmpTicketRecordId: String?
            if (_stmt.isNull(1)) {
              _tmpTicketRecordId = null
            } else {
              _tmpTicketRecordId = _stmt.getText(1)
            }
            val _tmpTransportId: String?
            if (_stmt.isNull(2)) {
              _tmpTransportId = null
            } else {
              _tmpTransportId = _stmt.getText(2)
            }
            val _tmpIcon: String?
            if (_stmt.isNull(3)) {
              _tmpIcon = null
            } else {
              _tmpIcon = _stmt.getText(3)
            }
            val _tmpShortBadgeText: String?
            if (_stmt.isNull(4)) {
              _tmpShortBadgeText = null
            } else {
              _tmpShortBadgeText = _stmt.getText(4)
            }
            val _tmpLongBadgeText: String?
            if (_stmt.isNull(5)) {
              _tmpLongBadgeText = null
            } else {
              _tmpLongBadgeText = _stmt.getText(5)
            }
            val _tmpBadgeTextColor: String?
            if (_stmt.isNull(6)) {
              _tmpBadgeTextColor = null
            } else {
              _tmpBadgeTextColor = _stmt.getText(6)
            }
            val _tmpColorCode: String?
            if (_stmt.isNull(7)) {
              _tmpColorCode = null
            } else {
              _tmpColorCode = _stmt.getText(7)
            }
            val _tmpBadgeType: String?
            if (_stmt.isNull(8)) {
              _tmpBadgeType = null
            } else {
              _tmpBadgeType = _stmt.getText(8)
            }
            val _tmpDirection: String?
            if (_stmt.isNull(9)) {
              _tmpDirection = null
            } else {
              _tmpDirection = _stmt.getText(9)
            }
            // This record is built through its constructor, so the argument order must match the
            // SELECT column order from id through direction.
            _item =
                TicketTransportRecord(_tmpId,_tmpTicketRecordId,_tmpTransportId,_tmpIcon,_tmpShortBadgeText,_tmpLongBadgeText,_tmpBadgeTextColor,_tmpColorCode,_tmpBadgeType,_tmpDirection)
            _tmpRelation.add(_item)
          }
        }
      }
    } finally {
      _stmt.close()
    }
  }

  private fun __fetchRelationshipTicketLocationRecordAsdkDsbNdaPersistencyEntityTicketLocationRecord(_connection: SQLiteConnection,
      _map: ArrayMap<String, out MutableList<TicketLocationRecord>>) {
    if (_map.isEmpty()) return
    // Query the keys in batches of at most 999
    if (_map.size > 999) {
      val _tmpInnerMap: ArrayMap<String, MutableList<TicketLocationRecord>> = ArrayMap(999)
      var _tmpIndex: Int = 0
      var _mapIndex: Int = 0
      val _limit: Int = _map.size
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex))
        _mapIndex++
        _tmpIndex++
        if (_tmpIndex == 999) {
          __fetchRelationshipTicketLocationRecordAsdkDsbNdaPersistencyEntityTicketLocationRecord(_connection, _tmpInnerMap)
          _tmpIndex = 0
          _tmpInnerMap.clear()
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipTicketLocationRecordAsdkDsbNdaPersistencyEntityTicketLocationRecord(_connection, _tmpInnerMap)
      }
      return
    }
    val _sb: StringBuilder = StringBuilder()
    _sb.append("SELECT `id`,`ticketRecordId`,`locationId`,`name`,`latitude`,`longitude`,`zoneNumber`,`zoneCode`,`zoneName` FROM `TicketLocationRecord` WHERE `ticketRecordId` IN (")
    val _inputSize: Int = _map.size
    appendPlaceholders(_sb, _inputSize)
    _sb.append(")")
    val _stmt: SQLiteStatement = _connection.prepare(_sb.toString())
    var _argIndex: Int = 1
    for (_key in _map.keys) {
      _stmt.bindText(_argIndex, _key)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "ticketRecordId")
      if (_itemKeyIndex == -1) {
        return
      }
      while (_stmt.step()) {
        val _tmpKey: String? = if (_stmt.isNull(_itemKeyIndex)) null else _stmt.getText(_itemKeyIndex)
        if (_tmpKey != null) {
          val _tmpRelation: MutableList<TicketLocationRecord>? = _map.get(_tmpKey)
          if (_tmpRelation != null) {
            val _item: TicketLocationRecord = TicketLocationRecord()
            val _tmpId: String
            // Column 0 (id) is read as non-null text.
            _tmpId = _stmt.getText(0)
            _item.id = _tmpId
            if (_stmt.isNull(1)) {
              _item.ticketRecordId = null
            } else {
              _item.ticketRecordId = _stmt.getText(1)
            }
            if (_stmt.isNull(2)) {
              _item.locationId = null
            } else {
              _item.locationId = _stmt.getText(2)
            }
            if (_stmt.isNull(3)) {
              _item.name = null
            } else {
              _item.name = _stmt.getText(3)
            }
            if (_stmt.isNull(4)) {
              _item.latitude = null
            } else {
              // Latitude and longitude are kept as text, exactly as stored, and are not parsed
              // into numbers.
              _item.latitude = _stmt.getText(4)
            }
            if (_stmt.isNull(5)) {
              _item.longitude = null
            } else {
              _item.longitude = _stmt.getText(5)
            }
            if (_stmt.isNull(6)) {
              _item.zoneNumber = null
            } else {
              _item.zoneNumber = _stmt.getText(6)
            }
            if (_stmt.isNull(7)) {
              _item.zoneCode = null
            } else {
              _item.zoneCode = _stmt.getText(7)
            }
            if (_stmt.isNull(8)) {
              _item.zoneName = null
            } else {
              _item.zoneName = _stmt.getText(8)
            }
            _tmpRelation.add(_item)
          }
        }
      }
    } finally {
      _stmt.close()
    }
  }

  private fun __fetchRelationshipTicketZoneRecordAsdkDsbNdaPersistencyEntityTicketZoneRecord(_connection: SQLiteConnection,
      _map: ArrayMap<String, out MutableList<TicketZoneRecord>>) {
    if (_map.isEmpty()) return
    // Query the keys in batches of at most 999
    if (_map.size > 999) {
      val _tmpInnerMap: ArrayMap<String, MutableList<TicketZoneRecord>> = ArrayMap(999)
      var _tmpIndex: Int = 0
      var _mapIndex: Int = 0
      val _limit: Int = _map.size
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex))
        _mapIndex++
        _tmpIndex++
        if (_tmpIndex == 999) {
          __fetchRelationshipTicketZoneRecordAsdkDsbNdaPersistencyEntityTicketZoneRecord(_connection, _tmpInnerMap)
          _tmpIndex = 0
          _tmpInnerMap.clear()
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipTicketZoneRecordAsdkDsbNdaPersistencyEntityTicketZoneRecord(_connection, _tmpInnerMap)
      }
      return
    }
    val _sb: StringBuilder = StringBuilder()
    _sb.append("SELECT `id`,`ticketRecordId`,`code`,`number`,`name`,`oeZone`,`country` FROM `TicketZoneRecord` WHERE `ticketRecordId` IN (")
    val _inputSize: Int = _map.size
    appendPlaceholders(_sb, _inputSize)
    _sb.append(")")
    val _stmt: SQLiteStatement = _connection.prepare(_sb.toString())
    var _argIndex: Int = 1
    for (_key in _map.keys) {
      _stmt.bindText(_argIndex, _key)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "ticketRecordId")
      if (_itemKeyIndex == -1) {
        return
      }
      while (_stmt.step()) {
        val _tmpKey: String? = if (_stmt.isNull(_itemKeyIndex)) null else _stmt.getText(_itemKeyIndex)
        if (_tmpKey != null) {
          val _tmpRelation: MutableList<TicketZoneRecord>? = _map.get(_tmpKey)
          if (_tmpRelation != null) {
            val _item: TicketZoneRecord = TicketZoneRecord()
            val _tmpId: String
            // Column 0 (id) is read as non-null text.
            _tmpId = _stmt.getText(0)
            _item.id = _tmpId
            if (_stmt.isNull(1)) {
              _item.ticketRecordId = null
            } else {
              _item.ticketRecordId = _stmt.getText(1)
            }
            if (_stmt.isNull(2)) {
              _item.code = null
            } else {
              _item.code = _stmt.getText(2)
            }
            if (_stmt.isNull(3)) {
              _item.number = null
            } else {
              _item.number = _stmt.getText(3)
            }
            if (_stmt.isNull(4)) {
              _item.name = null
            } else {
              _item.name = _stmt.getText(4)
            }
            // Unlike the other columns, oeZone and country are read without a null check, so this
            // code treats them as always present in the row.
            _item.oeZone = _stmt.getText(5)
            _item.country = _stmt.getText(6)
            _tmpRelation.add(_item)
          }
        }
      }
    } finally {
      _stmt.close()
    }
  }


    /**
     * Reads the first ticket that the query returns, or null when there is none, together with
     * every related list.
     */
    private fun getActiveCheckInDeliveryAsyncQuery(_sql: String, argument: String, _connection: SQLiteConnection): TicketWithRelations? {
        return run {
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // The argument is always bound to parameter index 1.
                _stmt.bindText(1, argument)
                // Indexes are looked up by name once, before stepping, and getColumnIndexOrThrow
                // fails fast if the query stops returning a column the entity needs.
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfDeliveryId: Int = getColumnIndexOrThrow(_stmt, "deliveryId")
                val _columnIndexOfCheckInId: Int = getColumnIndexOrThrow(_stmt, "checkInId")
                val _columnIndexOfOrderId: Int = getColumnIndexOrThrow(_stmt, "orderId")
                val _columnIndexOfBookingCode: Int = getColumnIndexOrThrow(_stmt, "bookingCode")
                val _columnIndexOfInstallationId: Int = getColumnIndexOrThrow(_stmt, "installationId")
                val _columnIndexOfTicketNumber: Int = getColumnIndexOrThrow(_stmt, "ticketNumber")
                val _columnIndexOfMediaType: Int = getColumnIndexOrThrow(_stmt, "mediaType")
                val _columnIndexOfBarcode: Int = getColumnIndexOrThrow(_stmt, "barcode")
                val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
                val _columnIndexOfDateOfSale: Int = getColumnIndexOrThrow(_stmt, "dateOfSale")
                val _columnIndexOfVisitedDate: Int = getColumnIndexOrThrow(_stmt, "visitedDate")
                val _columnIndexOfReceivedDate: Int = getColumnIndexOrThrow(_stmt, "receivedDate")
                val _columnIndexOfLastestRefundDate: Int = getColumnIndexOrThrow(_stmt, "lastestRefundDate")
                val _columnIndexOfLatestTransferDate: Int = getColumnIndexOrThrow(_stmt, "latestTransferDate")
                val _columnIndexOfCommuterCardTransferCount: Int = getColumnIndexOrThrow(_stmt, "commuterCardTransferCount")
                val _columnIndexOfRefundAmount: Int = getColumnIndexOrThrow(_stmt, "refundAmount")
                val _columnIndexOfRefundCurrency: Int = getColumnIndexOrThrow(_stmt, "refundCurrency")
                val _columnIndexOfRefundDate: Int = getColumnIndexOrThrow(_stmt, "refundDate")
                val _columnIndexOfRefundBonus: Int = getColumnIndexOrThrow(_stmt, "refundBonus")
                val _columnIndexOfControlDigits: Int = getColumnIndexOrThrow(_stmt, "controlDigits")
                val _columnIndexOfCustomerId: Int = getColumnIndexOrThrow(_stmt, "customerId")
                val _columnIndexOfMultiPartsTicket: Int = getColumnIndexOrThrow(_stmt, "multiPartsTicket")
                val _columnIndexOfMaxActivations: Int = getColumnIndexOrThrow(_stmt, "maxActivations")
                val _columnIndexOfBusinessDebtorNumber: Int = getColumnIndexOrThrow(_stmt, "businessDebtorNumber")
                val _columnIndexOfBusinessDebtorName: Int = getColumnIndexOrThrow(_stmt, "businessDebtorName")
                val _columnIndexOfBusinessNote: Int = getColumnIndexOrThrow(_stmt, "businessNote")
                val _columnIndexOfReferenceCardNumber: Int = getColumnIndexOrThrow(_stmt, "referenceCardNumber")
                val _columnIndexOfCustomerName: Int = getColumnIndexOrThrow(_stmt, "customerName")
                val _columnIndexOfCustomerBirthDay: Int = getColumnIndexOrThrow(_stmt, "customerBirthDay")
                val _columnIndexOfCustomerPhoto: Int = getColumnIndexOrThrow(_stmt, "customerPhoto")
                val _columnIndexOfPrice: Int = getColumnIndexOrThrow(_stmt, "price")
                val _columnIndexOfBonus: Int = getColumnIndexOrThrow(_stmt, "bonus")
                val _columnIndexOfCurrency: Int = getColumnIndexOrThrow(_stmt, "currency")
                val _columnIndexOfSearchProductCode: Int = getColumnIndexOrThrow(_stmt, "searchProductCode")
                val _columnIndexOfServicing: Int = getColumnIndexOrThrow(_stmt, "servicing")
                val _columnIndexOfStamps: Int = getColumnIndexOrThrow(_stmt, "stamps")
                val _columnIndexOfLogo: Int = getColumnIndexOrThrow(_stmt, "logo")
                val _columnIndexOfValidFrom: Int = getColumnIndexOrThrow(_stmt, "validFrom")
                val _columnIndexOfValidTo: Int = getColumnIndexOrThrow(_stmt, "validTo")
                val _columnIndexOfPrintedValidTo: Int = getColumnIndexOrThrow(_stmt, "printedValidTo")
                val _columnIndexOfPrintedValidFrom: Int = getColumnIndexOrThrow(_stmt, "printedValidFrom")
                val _columnIndexOfRemarks: Int = getColumnIndexOrThrow(_stmt, "remarks")
                val _columnIndexOfZoneCount: Int = getColumnIndexOrThrow(_stmt, "zoneCount")
                val _columnIndexOfTrain: Int = getColumnIndexOrThrow(_stmt, "train")
                val _columnIndexOfWagonNumber: Int = getColumnIndexOrThrow(_stmt, "wagonNumber")
                val _columnIndexOfOriginTransitArea: Int = getColumnIndexOrThrow(_stmt, "originTransitArea")
                val _columnIndexOfDestinationTransitArea: Int = getColumnIndexOrThrow(_stmt, "destinationTransitArea")
                val _columnIndexOfSeatNumbers: Int = getColumnIndexOrThrow(_stmt, "seatNumbers")
                val _columnIndexOfPrintedOrigin: Int = getColumnIndexOrThrow(_stmt, "printedOrigin")
                val _columnIndexOfPrintedDestination: Int = getColumnIndexOrThrow(_stmt, "printedDestination")
                val _columnIndexOfJourneyContext: Int = getColumnIndexOrThrow(_stmt, "journey_recon_context")
                // The aliased join columns are looked up like entity columns, so renaming an alias
                // in the SQL without updating these names throws here.
                val _columnIndexOfOriginId: Int = getColumnIndexOrThrow(_stmt, "origin_id")
                val _columnIndexOfOriginTicketRecordId: Int = getColumnIndexOrThrow(_stmt, "origin_ticketRecordId")
                val _columnIndexOfOriginLocationId: Int = getColumnIndexOrThrow(_stmt, "origin_locationId")
                val _columnIndexOfOriginName: Int = getColumnIndexOrThrow(_stmt, "origin_name")
                val _columnIndexOfOriginLatitude: Int = getColumnIndexOrThrow(_stmt, "origin_latitude")
                val _columnIndexOfOriginLongitude: Int = getColumnIndexOrThrow(_stmt, "origin_longitude")
                val _columnIndexOfOriginZoneNumber: Int = getColumnIndexOrThrow(_stmt, "origin_zoneNumber")
                val _columnIndexOfOriginZoneCode: Int = getColumnIndexOrThrow(_stmt, "origin_zoneCode")
                val _columnIndexOfOriginZoneName: Int = getColumnIndexOrThrow(_stmt, "origin_zoneName")
                val _columnIndexOfDestinationId: Int = getColumnIndexOrThrow(_stmt, "destination_id")
                val _columnIndexOfDestinationTicketRecordId: Int = getColumnIndexOrThrow(_stmt, "destination_ticketRecordId")
                val _columnIndexOfDestinationLocationId: Int = getColumnIndexOrThrow(_stmt, "destination_locationId")
                val _columnIndexOfDestinationName: Int = getColumnIndexOrThrow(_stmt, "destination_name")
                val _columnIndexOfDestinationLatitude: Int = getColumnIndexOrThrow(_stmt, "destination_latitude")
                val _columnIndexOfDestinationLongitude: Int = getColumnIndexOrThrow(_stmt, "destination_longitude")
                val _columnIndexOfDestinationZoneNumber: Int = getColumnIndexOrThrow(_stmt, "destination_zoneNumber")
                val _columnIndexOfDestinationZoneCode: Int = getColumnIndexOrThrow(_stmt, "destination_zoneCode")
                val _columnIndexOfDestinationZoneName: Int = getColumnIndexOrThrow(_stmt, "destination_zoneName")
                // Each map is keyed by ticket id and collects one relation; ArrayMap keeps memory
                // low for the usually small number of keys.
                val _collectionTicketPassengerRecord: ArrayMap<String, MutableList<PassengerRecord>> = ArrayMap<String, MutableList<PassengerRecord>>()
                val _collectionAddOnsWithPassengersRecord: ArrayMap<String, MutableList<AddOnWithPassengers>> = ArrayMap<String, MutableList<AddOnWithPassengers>>()
                val _collectionProductDescriptionRecord: ArrayMap<String, MutableList<ProductDescriptionRecord>> = ArrayMap<String, MutableList<ProductDescriptionRecord>>()
                val _collectionTicketZoneRecords: ArrayMap<String, MutableList<TicketZoneRecord>> = ArrayMap<String, MutableList<TicketZoneRecord>>()
                val _collectionVia: ArrayMap<String, MutableList<TicketLocationRecord>> = ArrayMap<String, MutableList<TicketLocationRecord>>()
                val _collectionActivationRecord: ArrayMap<String, MutableList<ActivationRecord>> = ArrayMap<String, MutableList<ActivationRecord>>()
                val _collectionTransportRecord: ArrayMap<String, MutableList<TicketTransportRecord>> = ArrayMap<String, MutableList<TicketTransportRecord>>()
                // First pass: register every ticket id so the related rows can be fetched in bulk
                while (_stmt.step()) {
                    val _tmpKey: String
                    _tmpKey = _stmt.getText(_columnIndexOfId)
                    // The containsKey check keeps one list per ticket even when the joins yield
                    // the same ticket id on several rows, for example when more than one location
                    // row matches a printed name.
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
                // Rewind so the row can be read again after the relations are loaded
                _stmt.reset()
                // Each fetch fills the pre-registered lists in place, so the lists must exist for
                // every id before these calls run.
                __fetchRelationshipPassengerRecordAsdkDsbNdaPersistencyEntityPassengerRecord(_connection, _collectionTicketPassengerRecord)
                __fetchRelationshipAddOnRecordAsdkDsbNdaPersistencyPojoAddOnWithPassengers(_connection, _collectionAddOnsWithPassengersRecord)
                __fetchRelationshipProductDescriptionRecordAsdkDsbNdaPersistencyEntityProductDescriptionRecord(_connection, _collectionProductDescriptionRecord)
                __fetchRelationshipTicketZoneRecordAsdkDsbNdaPersistencyEntityTicketZoneRecord(_connection, _collectionTicketZoneRecords)
                __fetchRelationshipTicketLocationRecordAsdkDsbNdaPersistencyEntityTicketLocationRecord(_connection, _collectionVia)
                __fetchRelationshipActivationRecordAsdkDsbNdaPersistencyEntityActivationRecord(_connection, _collectionActivationRecord)
                __fetchRelationshipTicketTransportRecordAsdkDsbNdaPersistencyEntityTicketTransportRecord(_connection, _collectionTransportRecord)
                // Only the first row after the rewind becomes the result; with ORDER BY t.rowid
                // that is the earliest inserted active ticket, and any later rows are ignored.
                val _result: TicketWithRelations?
                if (_stmt.step()) {
                    val _tmpid: String
                    // The id is read without a null check because it is the primary key and is
                    // also the key used for the relation maps.
                    _tmpid = _stmt.getText(_columnIndexOfId)
                    val _tmpdeliveryId: String?
                    if (_stmt.isNull(_columnIndexOfDeliveryId)) {
                        _tmpdeliveryId = null
                    } else {
                        _tmpdeliveryId = _stmt.getText(_columnIndexOfDeliveryId)
                    }
                    val _tmpcheckInId: String?
                    if (_stmt.isNull(_columnIndexOfCheckInId)) {
                        _tmpcheckInId = null
                    } else {
                        _tmpcheckInId = _stmt.getText(_columnIndexOfCheckInId)
                    }
                    val _tmporderId: String?
                    if (_stmt.isNull(_columnIndexOfOrderId)) {
                        _tmporderId = null
                    } else {
                        _tmporderId = _stmt.getText(_columnIndexOfOrderId)
                    }
                    val _tmpbookingCode: String?
                    if (_stmt.isNull(_columnIndexOfBookingCode)) {
                        _tmpbookingCode = null
                    } else {
                        _tmpbookingCode = _stmt.getText(_columnIndexOfBookingCode)
                    }
                    val _tmpinstallationId: String?
                    if (_stmt.isNull(_columnIndexOfInstallationId)) {
                        _tmpinstallationId = null
                    } else {
                        _tmpinstallationId = _stmt.getText(_columnIndexOfInstallationId)
                    }
                    val _tmpticketNumber: String?
                    if (_stmt.isNull(_columnIndexOfTicketNumber)) {
                        _tmpticketNumber = null
                    } else {
                        _tmpticketNumber = _stmt.getText(_columnIndexOfTicketNumber)
                    }
                    val _tmpmediaType: String?
                    if (_stmt.isNull(_columnIndexOfMediaType)) {
                        _tmpmediaType = null
                    } else {
                        _tmpmediaType = _stmt.getText(_columnIndexOfMediaType)
                    }
                    val _tmpbarcode: ByteArray?
                    if (_stmt.isNull(_columnIndexOfBarcode)) {
                        _tmpbarcode = null
                    } else {
                        _tmpbarcode = _stmt.getBlob(_columnIndexOfBarcode)
                    }
                    val _tmpstatus: String?
                    if (_stmt.isNull(_columnIndexOfStatus)) {
                        _tmpstatus = null
                    } else {
                        _tmpstatus = _stmt.getText(_columnIndexOfStatus)
                    }
                    val _tmp: String?
                    if (_stmt.isNull(_columnIndexOfDateOfSale)) {
                        _tmp = null
                    } else {
                        _tmp = _stmt.getText(_columnIndexOfDateOfSale)
                    }
                    val _tmpdateOfSale: OffsetDateTime?
                    _tmpdateOfSale = __dateConverter.fromDateString(_tmp)
                    val _tmp_1: String?
                    if (_stmt.isNull(_columnIndexOfVisitedDate)) {
                        _tmp_1 = null
                    } else {
                        _tmp_1 = _stmt.getText(_columnIndexOfVisitedDate)
                    }
                    val _tmpvisitedDate: OffsetDateTime?
                    _tmpvisitedDate = __dateConverter.fromDateString(_tmp_1)
                    val _tmp_2: String?
                    if (_stmt.isNull(_columnIndexOfReceivedDate)) {
                        _tmp_2 = null
                    } else {
                        _tmp_2 = _stmt.getText(_columnIndexOfReceivedDate)
                    }
                    val _tmpreceivedDate: OffsetDateTime?
                    _tmpreceivedDate = __dateConverter.fromDateString(_tmp_2)
                    val _tmp_3: String?
                    if (_stmt.isNull(_columnIndexOfLastestRefundDate)) {
                        _tmp_3 = null
                    } else {
                        _tmp_3 = _stmt.getText(_columnIndexOfLastestRefundDate)
                    }
                    val _tmplastestRefundDate: OffsetDateTime?
                    _tmplastestRefundDate = __dateConverter.fromDateString(_tmp_3)
                    val _tmp_4: String?
                    if (_stmt.isNull(_columnIndexOfLatestTransferDate)) {
                        _tmp_4 = null
                    } else {
                        _tmp_4 = _stmt.getText(_columnIndexOfLatestTransferDate)
                    }
                    val _tmplatestTransferDate: OffsetDateTime?
                    _tmplatestTransferDate = __dateConverter.fromDateString(_tmp_4)
                    val _tmpcommuterCardTransferCount: Int?
                    if (_stmt.isNull(_columnIndexOfCommuterCardTransferCount)) {
                        _tmpcommuterCardTransferCount = null
                    } else {
                        // SQLite integers are 64-bit; toInt keeps only the low 32 bits, so a
                        // stored value above Int.MAX_VALUE would wrap.
                        _tmpcommuterCardTransferCount = _stmt.getLong(_columnIndexOfCommuterCardTransferCount).toInt()
                    }
                    val _tmprefundAmount: Int?
                    if (_stmt.isNull(_columnIndexOfRefundAmount)) {
                        _tmprefundAmount = null
                    } else {
                        _tmprefundAmount = _stmt.getLong(_columnIndexOfRefundAmount).toInt()
                    }
                    val _tmprefundCurrency: String?
                    if (_stmt.isNull(_columnIndexOfRefundCurrency)) {
                        _tmprefundCurrency = null
                    } else {
                        _tmprefundCurrency = _stmt.getText(_columnIndexOfRefundCurrency)
                    }
                    val _tmp_5: String?
                    if (_stmt.isNull(_columnIndexOfRefundDate)) {
                        _tmp_5 = null
                    } else {
                        _tmp_5 = _stmt.getText(_columnIndexOfRefundDate)
                    }
                    val _tmprefundDate: OffsetDateTime?
                    _tmprefundDate = __dateConverter.fromDateString(_tmp_5)
                    val _tmprefundBonus: Int?
                    if (_stmt.isNull(_columnIndexOfRefundBonus)) {
                        _tmprefundBonus = null
                    } else {
                        _tmprefundBonus = _stmt.getLong(_columnIndexOfRefundBonus).toInt()
                    }
                    val _tmpcontrolDigits: Int?
                    if (_stmt.isNull(_columnIndexOfControlDigits)) {
                        _tmpcontrolDigits = null
                    } else {
                        _tmpcontrolDigits = _stmt.getLong(_columnIndexOfControlDigits).toInt()
                    }
                    val _tmpcustomerId: String?
                    if (_stmt.isNull(_columnIndexOfCustomerId)) {
                        _tmpcustomerId = null
                    } else {
                        _tmpcustomerId = _stmt.getText(_columnIndexOfCustomerId)
                    }
                    val _tmp_6: Int?
                    if (_stmt.isNull(_columnIndexOfMultiPartsTicket)) {
                        _tmp_6 = null
                    } else {
                        _tmp_6 = _stmt.getLong(_columnIndexOfMultiPartsTicket).toInt()
                    }
                    val _tmpmultiPartsTicket: Boolean?
                    val _tmp_7: Int?
                    _tmp_7 = _tmp_6
                    // SQLite has no boolean type: NULL stays null, 0 becomes false and any other
                    // value, for example 2, becomes true.
                    _tmpmultiPartsTicket = if (_tmp_7 == null) null else _tmp_7 != 0
                    val _tmpmaxActivations: Int?
                    if (_stmt.isNull(_columnIndexOfMaxActivations)) {
                        _tmpmaxActivations = null
                    } else {
                        _tmpmaxActivations = _stmt.getLong(_columnIndexOfMaxActivations).toInt()
                    }
                    val _tmpbusinessDebtorNumber: String?
                    if (_stmt.isNull(_columnIndexOfBusinessDebtorNumber)) {
                        _tmpbusinessDebtorNumber = null
                    } else {
                        _tmpbusinessDebtorNumber = _stmt.getText(_columnIndexOfBusinessDebtorNumber)
                    }
                    val _tmpbusinessDebtorName: String?
                    if (_stmt.isNull(_columnIndexOfBusinessDebtorName)) {
                        _tmpbusinessDebtorName = null
                    } else {
                        _tmpbusinessDebtorName = _stmt.getText(_columnIndexOfBusinessDebtorName)
                    }
                    val _tmpbusinessNote: String?
                    if (_stmt.isNull(_columnIndexOfBusinessNote)) {
                        _tmpbusinessNote = null
                    } else {
                        _tmpbusinessNote = _stmt.getText(_columnIndexOfBusinessNote)
                    }
                    val _tmpreferenceCardNumber: String?
                    if (_stmt.isNull(_columnIndexOfReferenceCardNumber)) {
                        _tmpreferenceCardNumber = null
                    } else {
                        _tmpreferenceCardNumber = _stmt.getText(_columnIndexOfReferenceCardNumber)
                    }
                    val _tmpcustomerName: String?
                    if (_stmt.isNull(_columnIndexOfCustomerName)) {
                        _tmpcustomerName = null
                    } else {
                        _tmpcustomerName = _stmt.getText(_columnIndexOfCustomerName)
                    }
                    val _tmp_8: String?
                    if (_stmt.isNull(_columnIndexOfCustomerBirthDay)) {
                        _tmp_8 = null
                    } else {
                        _tmp_8 = _stmt.getText(_columnIndexOfCustomerBirthDay)
                    }
                    val _tmpcustomerBirthDay: OffsetDateTime?
                    _tmpcustomerBirthDay = __dateConverter.fromDateString(_tmp_8)
                    val _tmpcustomerPhoto: ByteArray?
                    if (_stmt.isNull(_columnIndexOfCustomerPhoto)) {
                        _tmpcustomerPhoto = null
                    } else {
                        _tmpcustomerPhoto = _stmt.getBlob(_columnIndexOfCustomerPhoto)
                    }
                    val _tmpprice: Int?
                    if (_stmt.isNull(_columnIndexOfPrice)) {
                        _tmpprice = null
                    } else {
                        _tmpprice = _stmt.getLong(_columnIndexOfPrice).toInt()
                    }
                    val _tmpbonus: Int?
                    if (_stmt.isNull(_columnIndexOfBonus)) {
                        _tmpbonus = null
                    } else {
                        _tmpbonus = _stmt.getLong(_columnIndexOfBonus).toInt()
                    }
                    val _tmpcurrency: String?
                    if (_stmt.isNull(_columnIndexOfCurrency)) {
                        _tmpcurrency = null
                    } else {
                        _tmpcurrency = _stmt.getText(_columnIndexOfCurrency)
                    }
                    val _tmpsearchProductCode: String?
                    if (_stmt.isNull(_columnIndexOfSearchProductCode)) {
                        _tmpsearchProductCode = null
                    } else {
                        _tmpsearchProductCode = _stmt.getText(_columnIndexOfSearchProductCode)
                    }
                    val _tmpservicing: String?
                    if (_stmt.isNull(_columnIndexOfServicing)) {
                        _tmpservicing = null
                    } else {
                        _tmpservicing = _stmt.getText(_columnIndexOfServicing)
                    }
                    val _tmpstamps: Int?
                    if (_stmt.isNull(_columnIndexOfStamps)) {
                        _tmpstamps = null
                    } else {
                        _tmpstamps = _stmt.getLong(_columnIndexOfStamps).toInt()
                    }
                    val _tmplogo: String?
                    if (_stmt.isNull(_columnIndexOfLogo)) {
                        _tmplogo = null
                    } else {
                        _tmplogo = _stmt.getText(_columnIndexOfLogo)
                    }
                    val _tmp_9: String?
                    if (_stmt.isNull(_columnIndexOfValidFrom)) {
                        _tmp_9 = null
                    } else {
                        _tmp_9 = _stmt.getText(_columnIndexOfValidFrom)
                    }
                    val _tmpvalidFrom: OffsetDateTime?
                    _tmpvalidFrom = __dateConverter.fromDateString(_tmp_9)
                    val _tmp_10: String?
                    if (_stmt.isNull(_columnIndexOfValidTo)) {
                        _tmp_10 = null
                    } else {
                        _tmp_10 = _stmt.getText(_columnIndexOfValidTo)
                    }
                    val _tmpvalidTo: OffsetDateTime?
                    _tmpvalidTo = __dateConverter.fromDateString(_tmp_10)
                    val _tmp_11: String?
                    if (_stmt.isNull(_columnIndexOfPrintedValidTo)) {
                        _tmp_11 = null
                    } else {
                        _tmp_11 = _stmt.getText(_columnIndexOfPrintedValidTo)
                    }
                    val _tmpprintedValidTo: OffsetDateTime?
                    _tmpprintedValidTo = __dateConverter.fromDateString(_tmp_11)
                    val _tmp_12: String?
                    if (_stmt.isNull(_columnIndexOfPrintedValidFrom)) {
                        _tmp_12 = null
                    } else {
                        _tmp_12 = _stmt.getText(_columnIndexOfPrintedValidFrom)
                    }
                    val _tmpprintedValidFrom: OffsetDateTime?
                    _tmpprintedValidFrom = __dateConverter.fromDateString(_tmp_12)
                    val _tmp_13: String?
                    if (_stmt.isNull(_columnIndexOfRemarks)) {
                        _tmp_13 = null
                    } else {
                        _tmp_13 = _stmt.getText(_columnIndexOfRemarks)
                    }
                    val _tmpremarks: List<String>
                    // Unlike the other fields this is a non-null list, so the converter must turn
                    // a NULL column into a list rather than null.
                    _tmpremarks = __textArrayConverter.fromStringToList(_tmp_13)
                    val _tmpzoneCount: Int?
                    if (_stmt.isNull(_columnIndexOfZoneCount)) {
                        _tmpzoneCount = null
                    } else {
                        _tmpzoneCount = _stmt.getLong(_columnIndexOfZoneCount).toInt()
                    }
                    val _tmptrain: String?
                    if (_stmt.isNull(_columnIndexOfTrain)) {
                        _tmptrain = null
                    } else {
                        _tmptrain = _stmt.getText(_columnIndexOfTrain)
                    }
                    val _tmpwagonNumber: Int?
                    if (_stmt.isNull(_columnIndexOfWagonNumber)) {
                        _tmpwagonNumber = null
                    } else {
                        _tmpwagonNumber = _stmt.getLong(_columnIndexOfWagonNumber).toInt()
                    }
                    val _tmporiginTransitArea: String?
                    if (_stmt.isNull(_columnIndexOfOriginTransitArea)) {
                        _tmporiginTransitArea = null
                    } else {
                        _tmporiginTransitArea = _stmt.getText(_columnIndexOfOriginTransitArea)
                    }
                    val _tmpdestinationTransitArea: String?
                    if (_stmt.isNull(_columnIndexOfDestinationTransitArea)) {
                        _tmpdestinationTransitArea = null
                    } else {
                        _tmpdestinationTransitArea = _stmt.getText(_columnIndexOfDestinationTransitArea)
                    }
                    val _tmp_14: String?
                    if (_stmt.isNull(_columnIndexOfSeatNumbers)) {
                        _tmp_14 = null
                    } else {
                        _tmp_14 = _stmt.getText(_columnIndexOfSeatNumbers)
                    }
                    val _tmpseatNumbers: List<String>
                    // Seat numbers use a different converter from remarks, so the two columns are
                    // stored in different text formats and must not be swapped.
                    _tmpseatNumbers = __arrayConverter.fromString(_tmp_14)
                    val _tmpprintedOrigin: String?
                    if (_stmt.isNull(_columnIndexOfPrintedOrigin)) {
                        _tmpprintedOrigin = null
                    } else {
                        _tmpprintedOrigin = _stmt.getText(_columnIndexOfPrintedOrigin)
                    }
                    val _tmpprintedDestination: String?
                    if (_stmt.isNull(_columnIndexOfPrintedDestination)) {
                        _tmpprintedDestination = null
                    } else {
                        _tmpprintedDestination = _stmt.getText(_columnIndexOfPrintedDestination)
                    }
                    val _tmpjourneyContext: String?
                    if (_stmt.isNull(_columnIndexOfJourneyContext)) {
                        _tmpjourneyContext = null
                    } else {
                        _tmpjourneyContext = _stmt.getText(_columnIndexOfJourneyContext)
                    }
                    val _item: TicketRecord
                    _item = TicketRecord()
                    _item.id = _tmpid
                    _item.deliveryId = _tmpdeliveryId
                    _item.checkInId = _tmpcheckInId
                    _item.orderId = _tmporderId
                    _item.bookingCode = _tmpbookingCode
                    _item.installationId = _tmpinstallationId
                    _item.ticketNumber = _tmpticketNumber
                    _item.mediaType = _tmpmediaType
                    _item.barcode = _tmpbarcode
                    _item.status = _tmpstatus
                    _item.dateOfSale = _tmpdateOfSale
                    _item.visitedDate = _tmpvisitedDate
                    _item.receivedDate = _tmpreceivedDate
                    _item.lastestRefundDate = _tmplastestRefundDate
                    _item.latestTransferDate = _tmplatestTransferDate
                    _item.commuterCardTransferCount = _tmpcommuterCardTransferCount
                    _item.refundAmount = _tmprefundAmount
                    _item.refundCurrency = _tmprefundCurrency
                    _item.refundDate = _tmprefundDate
                    _item.refundBonus = _tmprefundBonus
                    _item.controlDigits = _tmpcontrolDigits
                    _item.customerId = _tmpcustomerId
                    _item.multiPartsTicket = _tmpmultiPartsTicket
                    _item.maxActivations = _tmpmaxActivations
                    _item.businessDebtorNumber = _tmpbusinessDebtorNumber
                    _item.businessDebtorName = _tmpbusinessDebtorName
                    _item.businessNote = _tmpbusinessNote
                    _item.referenceCardNumber = _tmpreferenceCardNumber
                    _item.customerName = _tmpcustomerName
                    _item.customerBirthDay = _tmpcustomerBirthDay
                    _item.customerPhoto = _tmpcustomerPhoto
                    _item.price = _tmpprice
                    _item.bonus = _tmpbonus
                    _item.currency = _tmpcurrency
                    _item.searchProductCode = _tmpsearchProductCode
                    _item.servicing = _tmpservicing
                    _item.stamps = _tmpstamps
                    _item.logo = _tmplogo
                    _item.validFrom = _tmpvalidFrom
                    _item.validTo = _tmpvalidTo
                    _item.printedValidTo = _tmpprintedValidTo
                    _item.printedValidFrom = _tmpprintedValidFrom
                    _item.remarks = _tmpremarks
                    _item.zoneCount = _tmpzoneCount
                    _item.train = _tmptrain
                    _item.wagonNumber = _tmpwagonNumber
                    _item.originTransitArea = _tmporiginTransitArea
                    _item.destinationTransitArea = _tmpdestinationTransitArea
                    _item.seatNumbers = _tmpseatNumbers
                    _item.printedOrigin = _tmpprintedOrigin
                    _item.printedDestination = _tmpprintedDestination
                    _item.journeyContext = _tmpjourneyContext
                    val _tmpOrigin: TicketLocationRecord?
                    // No origin location when every joined origin column is NULL
                    if (_stmt.isNull(_columnIndexOfOriginId) && _stmt.isNull(_columnIndexOfOriginTicketRecordId) && _stmt.isNull(_columnIndexOfOriginLocationId) && _stmt.isNull(_columnIndexOfOriginName) && _stmt.isNull(_columnIndexOfOriginLatitude) && _stmt.isNull(_columnIndexOfOriginLongitude) && _stmt.isNull(_columnIndexOfOriginZoneNumber) && _stmt.isNull(_columnIndexOfOriginZoneCode) && _stmt.isNull(_columnIndexOfOriginZoneName)) {
                        _tmpOrigin = null
                    } else {
                        _tmpOrigin = TicketLocationRecord()
                        val _tmpOrigin_1: String
                        // Reached only when some origin column is non-null, which with a real
                        // match means the location's primary key is present.
                        _tmpOrigin_1 = _stmt.getText(_columnIndexOfOriginId)
                        _tmpOrigin.id = _tmpOrigin_1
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
                    // A null origin means no location row matched the printed origin or the match
                    // had locationId '-2'.
                    _item.origin = _tmpOrigin
                    val _tmpDestination: TicketLocationRecord?
                    // No destination location when every joined destination column is NULL
                    if (_stmt.isNull(_columnIndexOfDestinationId) && _stmt.isNull(_columnIndexOfDestinationTicketRecordId) && _stmt.isNull(_columnIndexOfDestinationLocationId) && _stmt.isNull(_columnIndexOfDestinationName) && _stmt.isNull(_columnIndexOfDestinationLatitude) && _stmt.isNull(_columnIndexOfDestinationLongitude) && _stmt.isNull(_columnIndexOfDestinationZoneNumber) && _stmt.isNull(_columnIndexOfDestinationZoneCode) && _stmt.isNull(_columnIndexOfDestinationZoneName)) {
                        _tmpDestination = null
                    } else {
                        _tmpDestination = TicketLocationRecord()
                        val _tmpDestination_1: String
                        _tmpDestination_1 = _stmt.getText(_columnIndexOfDestinationId)
                        _tmpDestination.id = _tmpDestination_1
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
                    // A null destination means no location row matched the printed destination or
                    // the match had locationId '-2'.
                    _item.destination = _tmpDestination
                    val _tmpTicketPassengerRecord: List<PassengerRecord>
                    val _tmpkey: String
                    _tmpkey = _stmt.getText(_columnIndexOfId)
                    // getValue throws on a missing key, but every id seen in the first pass was
                    // registered, and the rewound statement returns the same rows inside the
                    // transaction.
                    _tmpTicketPassengerRecord = _collectionTicketPassengerRecord.getValue(_tmpkey)
                    val _tmpAddOnsWithPassengersRecord: List<AddOnWithPassengers>
                    val _tmpkey_1: String
                    _tmpkey_1 = _stmt.getText(_columnIndexOfId)
                    _tmpAddOnsWithPassengersRecord = _collectionAddOnsWithPassengersRecord.getValue(_tmpkey_1)
                    val _tmpProductDescriptionRecord: List<ProductDescriptionRecord>
                    val _tmpkey_2: String
                    _tmpkey_2 = _stmt.getText(_columnIndexOfId)
                    _tmpProductDescriptionRecord = _collectionProductDescriptionRecord.getValue(_tmpkey_2)
                    val _tmpTicketZoneRecords: List<TicketZoneRecord>
                    val _tmpkey_3: String
                    _tmpkey_3 = _stmt.getText(_columnIndexOfId)
                    _tmpTicketZoneRecords = _collectionTicketZoneRecords.getValue(_tmpkey_3)
                    val _tmpVia: List<TicketLocationRecord>
                    val _tmpkey_4: String
                    _tmpkey_4 = _stmt.getText(_columnIndexOfId)
                    _tmpVia = _collectionVia.getValue(_tmpkey_4)
                    val _tmpActivationRecord: List<ActivationRecord>
                    val _tmpkey_5: String
                    _tmpkey_5 = _stmt.getText(_columnIndexOfId)
                    _tmpActivationRecord = _collectionActivationRecord.getValue(_tmpkey_5)
                    val _tmpTransportRecord: List<TicketTransportRecord>
                    val _tmpkey_6: String
                    _tmpkey_6 = _stmt.getText(_columnIndexOfId)
                    _tmpTransportRecord = _collectionTransportRecord.getValue(_tmpkey_6)
                    // The wrapper is built only after all relations are read, so a caller never
                    // sees a partly filled result.
                    _result = TicketWithRelations()
                    _result.ticketRecord = _item
                    _result.ticketPassengerRecord = _tmpTicketPassengerRecord
                    _result.addOnsWithPassengersRecord = _tmpAddOnsWithPassengersRecord
                    _result.productDescriptionRecord = _tmpProductDescriptionRecord
                    _result.ticketZoneRecords = _tmpTicketZoneRecords
                    _result.via = _tmpVia
                    _result.activationRecord = _tmpActivationRecord
                    _result.transportRecord = _tmpTransportRecord
                } else {
                    // No active check-in with a ticket gives null rather than an empty wrapper.
                    _result = null
                }
                return@run _result
            } finally {
                // Closing in finally releases the prepared statement even when a column lookup or
                // a relation fetch throws.
                _stmt.close()
            }
        }
    }

    // Runs the ticket query and attaches every related record set to each ticket row
    private fun readAllTickets(sql: String, connection: SQLiteConnection): List<TicketWithRelations> {
        // The statement is closed in the finally block, so it is released even when column lookup,
        // a relation fetch or row mapping throws.
        val statement: SQLiteStatement = connection.prepare(sql)
        try {
            val idxId                     = getColumnIndexOrThrow(statement, "id")
            val idxDeliveryId             = getColumnIndexOrThrow(statement, "deliveryId")
            val idxCheckInId              = getColumnIndexOrThrow(statement, "checkInId")
            val idxOrderId                = getColumnIndexOrThrow(statement, "orderId")
            val idxBookingCode            = getColumnIndexOrThrow(statement, "bookingCode")
            val idxInstallationId         = getColumnIndexOrThrow(statement, "installationId")
            val idxTicketNumber           = getColumnIndexOrThrow(statement, "ticketNumber")
            val idxMediaType              = getColumnIndexOrThrow(statement, "mediaType")
            val idxBarcode                = getColumnIndexOrThrow(statement, "barcode")
            val idxStatus                 = getColumnIndexOrThrow(statement, "status")
            val idxDateOfSale             = getColumnIndexOrThrow(statement, "dateOfSale")
            val idxVisitedDate            = getColumnIndexOrThrow(statement, "visitedDate")
            val idxReceivedDate           = getColumnIndexOrThrow(statement, "receivedDate")
            // The column name is spelled "lastestRefundDate", unlike the variable. It must match
            // the query result and the lastestRefundDate field exactly, or the lookup finds no
            // column.
            val idxLatestRefundDate       = getColumnIndexOrThrow(statement, "lastestRefundDate")
            val idxLatestTransferDate     = getColumnIndexOrThrow(statement, "latestTransferDate")
            val idxCommuterTransferCount  = getColumnIndexOrThrow(statement, "commuterCardTransferCount")
            val idxRefundAmount           = getColumnIndexOrThrow(statement, "refundAmount")
            val idxRefundCurrency         = getColumnIndexOrThrow(statement, "refundCurrency")
            val idxRefundDate             = getColumnIndexOrThrow(statement, "refundDate")
            val idxRefundBonus            = getColumnIndexOrThrow(statement, "refundBonus")
            val idxControlDigits          = getColumnIndexOrThrow(statement, "controlDigits")
            val idxCustomerId             = getColumnIndexOrThrow(statement, "customerId")
            val idxMultipleParts          = getColumnIndexOrThrow(statement, "multiPartsTicket")
            val idxMaxActivations         = getColumnIndexOrThrow(statement, "maxActivations")
            val idxDebtorNumber           = getColumnIndexOrThrow(statement, "businessDebtorNumber")
            val idxDebtorName             = getColumnIndexOrThrow(statement, "businessDebtorName")
            val idxNote                   = getColumnIndexOrThrow(statement, "businessNote")
            val idxReferenceCard          = getColumnIndexOrThrow(statement, "referenceCardNumber")
            val idxCustomerName           = getColumnIndexOrThrow(statement, "customerName")
            val idxCustomerBirthDay       = getColumnIndexOrThrow(statement, "customerBirthDay")
            val idxCustomerPhoto          = getColumnIndexOrThrow(statement, "customerPhoto")
            val idxPrice                  = getColumnIndexOrThrow(statement, "price")
            val idxBonus                  = getColumnIndexOrThrow(statement, "bonus")
            val idxCurrency               = getColumnIndexOrThrow(statement, "currency")
            val idxSearchProductCode      = getColumnIndexOrThrow(statement, "searchProductCode")
            val idxServicing              = getColumnIndexOrThrow(statement, "servicing")
            val idxStamps                 = getColumnIndexOrThrow(statement, "stamps")
            val idxLogo                   = getColumnIndexOrThrow(statement, "logo")
            val idxValidFrom              = getColumnIndexOrThrow(statement, "validFrom")
            val idxValidTo                = getColumnIndexOrThrow(statement, "validTo")
            val idxPrintedValidTo         = getColumnIndexOrThrow(statement, "printedValidTo")
            val idxPrintedValidFrom       = getColumnIndexOrThrow(statement, "printedValidFrom")
            val idxRemarks                = getColumnIndexOrThrow(statement, "remarks")
            val idxZoneCount              = getColumnIndexOrThrow(statement, "zoneCount")
            val idxTrain                  = getColumnIndexOrThrow(statement, "train")
            val idxWagonNumber            = getColumnIndexOrThrow(statement, "wagonNumber")
            val idxOriginTransitArea      = getColumnIndexOrThrow(statement, "originTransitArea")
            val idxDestTransitArea        = getColumnIndexOrThrow(statement, "destinationTransitArea")
            val idxSeatNumbers            = getColumnIndexOrThrow(statement, "seatNumbers")
            val idxPrintedOrigin          = getColumnIndexOrThrow(statement, "printedOrigin")
            val idxPrintedDest            = getColumnIndexOrThrow(statement, "printedDestination")
            // This column is named in snake_case, unlike its neighbours, and feeds the
            // journeyContext field. Renaming either side breaks the lookup.
            val idxJourneyContext         = getColumnIndexOrThrow(statement, "journey_recon_context")

            // embedded origin/destination
            val idxOriginId               = getColumnIndexOrThrow(statement, "origin_id")
            // Origin columns use the "origin_" prefix so they do not collide with the ticket's own
            // columns of the same name, such as id.
            val idxOriginTicketRecordId   = getColumnIndexOrThrow(statement, "origin_ticketRecordId")
            val idxOriginLocationId       = getColumnIndexOrThrow(statement, "origin_locationId")
            val idxOriginName             = getColumnIndexOrThrow(statement, "origin_name")
            val idxOriginLatitude         = getColumnIndexOrThrow(statement, "origin_latitude")
            val idxOriginLongitude        = getColumnIndexOrThrow(statement, "origin_longitude")
            val idxOriginZoneNumber       = getColumnIndexOrThrow(statement, "origin_zoneNumber")
            val idxOriginZoneCode         = getColumnIndexOrThrow(statement, "origin_zoneCode")
            val idxOriginZoneName         = getColumnIndexOrThrow(statement, "origin_zoneName")

            // Destination columns repeat the origin set under the "destination_" prefix and are
            // read the same way.
            val idxDestinationId          = getColumnIndexOrThrow(statement, "destination_id")
            val idxDestinationTicketRecordId = getColumnIndexOrThrow(statement, "destination_ticketRecordId")
            val idxDestinationLocationId  = getColumnIndexOrThrow(statement, "destination_locationId")
            val idxDestinationName        = getColumnIndexOrThrow(statement, "destination_name")
            val idxDestinationLatitude    = getColumnIndexOrThrow(statement, "destination_latitude")
            val idxDestinationLongitude   = getColumnIndexOrThrow(statement, "destination_longitude")
            val idxDestinationZoneNumber  = getColumnIndexOrThrow(statement, "destination_zoneNumber")
            val idxDestinationZoneCode    = getColumnIndexOrThrow(statement, "destination_zoneCode")
            val idxDestinationZoneName    = getColumnIndexOrThrow(statement, "destination_zoneName")

            // relation maps
            val passengerMap     = ArrayMap<String, MutableList<PassengerRecord>>()
            // Every map is keyed by the ticket id. Each holds one list per ticket, which the
            // matching relation fetch fills.
            val addOnsMap        = ArrayMap<String, MutableList<AddOnWithPassengers>>()
            val productDescMap   = ArrayMap<String, MutableList<ProductDescriptionRecord>>()
            val zoneMap          = ArrayMap<String, MutableList<TicketZoneRecord>>()
            val viaMap           = ArrayMap<String, MutableList<TicketLocationRecord>>()
            val activationMap    = ArrayMap<String, MutableList<ActivationRecord>>()
            val transportMap     = ArrayMap<String, MutableList<TicketTransportRecord>>()

            // The first pass only collects ticket ids. Building records here would be wasted,
            // because relations must be loaded before any TicketWithRelations is assembled.
            while (statement.step()) {
                val tmpKey = statement.getText(idxId)
                // Each id gets an empty list up front. A ticket with no related rows then still
                // receives an empty list rather than a missing entry. A repeated id keeps its
                // first list, so duplicate rows share one relation list.
                if (!passengerMap.containsKey(tmpKey)) { passengerMap[tmpKey] = mutableListOf() }
                val tmpKey_1 = statement.getText(idxId)
                if (!addOnsMap.containsKey(tmpKey_1)) { addOnsMap[tmpKey_1] = mutableListOf() }
                val tmpKey_2 = statement.getText(idxId)
                if (!productDescMap.containsKey(tmpKey_2)) { productDescMap[tmpKey_2] = mutableListOf() }
                val tmpKey_3 = statement.getText(idxId)
                if (!zoneMap.containsKey(tmpKey_3)) { zoneMap[tmpKey_3] = mutableListOf() }
                val tmpKey_4 = statement.getText(idxId)
                if (!viaMap.containsKey(tmpKey_4)) { viaMap[tmpKey_4] = mutableListOf() }
                val tmpKey_5 = statement.getText(idxId)
                if (!activationMap.containsKey(tmpKey_5)) { activationMap[tmpKey_5] = mutableListOf() }
                val tmpKey_6 = statement.getText(idxId)
                if (!transportMap.containsKey(tmpKey_6)) { transportMap[tmpKey_6] = mutableListOf() }
            }
            // Rewinds the cursor so the second pass reads the same rows again from the start.
            // Without it, the second loop would see no rows and return an empty list.
            statement.reset()
            // Each fetch is given a map that already lists every id from the first pass. Running
            // the fetches before the second loop lets every record be attached directly while rows
            // are mapped.
            __fetchRelationshipPassengerRecordAsdkDsbNdaPersistencyEntityPassengerRecord(connection, passengerMap)
            __fetchRelationshipAddOnRecordAsdkDsbNdaPersistencyPojoAddOnWithPassengers(connection, addOnsMap)
            __fetchRelationshipProductDescriptionRecordAsdkDsbNdaPersistencyEntityProductDescriptionRecord(connection, productDescMap)
            __fetchRelationshipTicketZoneRecordAsdkDsbNdaPersistencyEntityTicketZoneRecord(connection, zoneMap)
            __fetchRelationshipTicketLocationRecordAsdkDsbNdaPersistencyEntityTicketLocationRecord(connection, viaMap)
            __fetchRelationshipActivationRecordAsdkDsbNdaPersistencyEntityActivationRecord(connection, activationMap)
            __fetchRelationshipTicketTransportRecordAsdkDsbNdaPersistencyEntityTicketTransportRecord(connection, transportMap)
            // An empty query result gives an empty list. No relation lists have ids in that case.
            val result: MutableList<TicketWithRelations> = mutableListOf()
            while (statement.step()) {
                // An origin exists only if at least one origin column is non-null. A join that
                // matched no location yields all nulls, and then origin stays null rather than an
                // empty record.
                val _tmpOrigin: TicketLocationRecord?
                if (
                    statement.isNull(idxOriginId) &&
                    statement.isNull(idxOriginTicketRecordId) &&
                    statement.isNull(idxOriginLocationId) &&
                    statement.isNull(idxOriginName) &&
                    statement.isNull(idxOriginLatitude) &&
                    statement.isNull(idxOriginLongitude) &&
                    statement.isNull(idxOriginZoneNumber) &&
                    statement.isNull(idxOriginZoneCode) &&
                    statement.isNull(idxOriginZoneName)
                ) {
                    _tmpOrigin = null
                } else {
                    _tmpOrigin = TicketLocationRecord().apply {
                        // The id is read without a null check. It relies on the record existing
                        // because some origin column is set. If only a column other than id is
                        // non-null, this reads a null column.
                        this.id = statement.getText(idxOriginId)
                        if (statement.isNull(idxOriginTicketRecordId)) { this.ticketRecordId = null } else { this.ticketRecordId = statement.getText(idxOriginTicketRecordId) }
                        if (statement.isNull(idxOriginLocationId)) { this.locationId = null } else { this.locationId = statement.getText(idxOriginLocationId) }
                        if (statement.isNull(idxOriginName)) { this.name = null } else { this.name = statement.getText(idxOriginName) }
                        if (statement.isNull(idxOriginLatitude)) { this.latitude = null } else { this.latitude = statement.getText(idxOriginLatitude) }
                        if (statement.isNull(idxOriginLongitude)) { this.longitude = null } else { this.longitude = statement.getText(idxOriginLongitude) }
                        if (statement.isNull(idxOriginZoneNumber)) { this.zoneNumber = null } else { this.zoneNumber = statement.getText(idxOriginZoneNumber) }
                        if (statement.isNull(idxOriginZoneCode)) { this.zoneCode = null } else { this.zoneCode = statement.getText(idxOriginZoneCode) }
                        if (statement.isNull(idxOriginZoneName)) { this.zoneName = null } else { this.zoneName = statement.getText(idxOriginZoneName) }
                    }
                }
                // The same rule applies to destination: it is null only when every destination
                // column is null.
                val _tmpDestination: TicketLocationRecord?
                if (
                    statement.isNull(idxDestinationId) &&
                    statement.isNull(idxDestinationTicketRecordId) &&
                    statement.isNull(idxDestinationLocationId) &&
                    statement.isNull(idxDestinationName) &&
                    statement.isNull(idxDestinationLatitude) &&
                    statement.isNull(idxDestinationLongitude) &&
                    statement.isNull(idxDestinationZoneNumber) &&
                    statement.isNull(idxDestinationZoneCode) &&
                    statement.isNull(idxDestinationZoneName)
                ) {
                    _tmpDestination = null
                } else {
                    _tmpDestination = TicketLocationRecord().apply {
                        this.id = statement.getText(idxDestinationId)
                        if (statement.isNull(idxDestinationTicketRecordId)) { this.ticketRecordId = null } else { this.ticketRecordId = statement.getText(idxDestinationTicketRecordId) }
                        if (statement.isNull(idxDestinationLocationId)) { this.locationId = null } else { this.locationId = statement.getText(idxDestinationLocationId) }
                        if (statement.isNull(idxDestinationName)) { this.name = null } else { this.name = statement.getText(idxDestinationName) }
                        if (statement.isNull(idxDestinationLatitude)) { this.latitude = null } else { this.latitude = statement.getText(idxDestinationLatitude) }
                        if (statement.isNull(idxDestinationLongitude)) { this.longitude = null } else { this.longitude = statement.getText(idxDestinationLongitude) }
                        if (statement.isNull(idxDestinationZoneNumber)) { this.zoneNumber = null } else { this.zoneNumber = statement.getText(idxDestinationZoneNumber) }
                        if (statement.isNull(idxDestinationZoneCode)) { this.zoneCode = null } else { this.zoneCode = statement.getText(idxDestinationZoneCode) }
                        if (statement.isNull(idxDestinationZoneName)) { this.zoneName = null } else { this.zoneName = statement.getText(idxDestinationZoneName) }
                    }
                }
                // Each nullable column is checked with isNull before reading. A null stays null
                // instead of becoming a default value such as 0 or an empty string.
                val _item_1: TicketRecord = TicketRecord().apply {
                    this.id = statement.getText(idxId)
                    if (statement.isNull(idxDeliveryId)) { this.deliveryId = null } else { this.deliveryId = statement.getText(idxDeliveryId) }
                    if (statement.isNull(idxCheckInId)) { this.checkInId = null } else { this.checkInId = statement.getText(idxCheckInId) }
                    if (statement.isNull(idxOrderId)) { this.orderId = null } else { this.orderId = statement.getText(idxOrderId) }
                    if (statement.isNull(idxBookingCode)) { this.bookingCode = null } else { this.bookingCode = statement.getText(idxBookingCode) }
                    if (statement.isNull(idxInstallationId)) { this.installationId = null } else { this.installationId = statement.getText(idxInstallationId) }
                    if (statement.isNull(idxTicketNumber)) { this.ticketNumber = null } else { this.ticketNumber = statement.getText(idxTicketNumber) }
                    if (statement.isNull(idxMediaType)) { this.mediaType = null } else { this.mediaType = statement.getText(idxMediaType) }
                    // Barcode is read as raw bytes, not text.
                    if (statement.isNull(idxBarcode)) { this.barcode = null } else { this.barcode = statement.getBlob(idxBarcode) }
                    if (statement.isNull(idxStatus)) { this.status = null } else { this.status = statement.getText(idxStatus) }
                    val _tmp_2: String?
                    if (statement.isNull(idxDateOfSale)) {
                        _tmp_2 = null
                    } else {
                        _tmp_2 = statement.getText(idxDateOfSale)
                    }
                    // A null date column passes null to the converter, so the converter's own null
                    // handling decides the field value.
                    this.dateOfSale = __dateConverter.fromDateString(_tmp_2)
                    val _tmp_3: String?
                    if (statement.isNull(idxVisitedDate)) {
                        _tmp_3 = null
                    } else {
                        _tmp_3 = statement.getText(idxVisitedDate)
                    }
                    this.visitedDate = __dateConverter.fromDateString(_tmp_3)
                    val _tmp_4: String?
                    if (statement.isNull(idxReceivedDate)) {
                        _tmp_4 = null
                    } else {
                        _tmp_4 = statement.getText(idxReceivedDate)
                    }
                    this.receivedDate = __dateConverter.fromDateString(_tmp_4)
                    val _tmp_5: String?
                    if (statement.isNull(idxLatestRefundDate)) {
                        _tmp_5 = null
                    } else {
                        _tmp_5 = statement.getText(idxLatestRefundDate)
                    }
                    this.lastestRefundDate = __dateConverter.fromDateString(_tmp_5)
                    val _tmp_6: String?
                    if (statement.isNull(idxLatestTransferDate)) {
                        _tmp_6 = null
                    } else {
                        _tmp_6 = statement.getText(idxLatestTransferDate)
                    }
                    this.latestTransferDate = __dateConverter.fromDateString(_tmp_6)
                    // Integer columns are read as Long and narrowed with toInt(). Values outside
                    // the Int range wrap silently. For example, 4294967297 becomes 1.
                    if (statement.isNull(idxCommuterTransferCount)) { this.commuterCardTransferCount = null } else { this.commuterCardTransferCount = statement.getLong(idxCommuterTransferCount).toInt()
                    }
                    if (statement.isNull(idxRefundAmount)) { this.refundAmount = null } else { this.refundAmount = statement.getLong(idxRefundAmount).toInt()
                    }
                    if (statement.isNull(idxRefundCurrency)) { this.refundCurrency = null } else { this.refundCurrency = statement.getText(idxRefundCurrency) }
                    val _tmp_7: String?
                    if (statement.isNull(idxRefundDate)) {
                        _tmp_7 = null
                    } else {
                        _tmp_7 = statement.getText(idxRefundDate)
                    }
                    this.refundDate = __dateConverter.fromDateString(_tmp_7)
                    if (statement.isNull(idxRefundBonus)) { this.refundBonus = null } else { this.refundBonus = statement.getLong(idxRefundBonus).toInt()
                    }
                    if (statement.isNull(idxControlDigits)) { this.controlDigits = null } else { this.controlDigits = statement.getLong(idxControlDigits).toInt()
                    }
                    if (statement.isNull(idxCustomerId)) { this.customerId = null } else { this.customerId = statement.getText(idxCustomerId) }
                    val _tmp_8: Int?
                    if (statement.isNull(idxMultipleParts)) {
                        _tmp_8 = null
                    } else {
                        _tmp_8 = statement.getLong(idxMultipleParts).toInt()
                    }
                    // The flag is stored as an integer. 0 maps to false, any other value to true,
                    // and null stays null. For example, 2 gives true.
                    this.multiPartsTicket = _tmp_8?.let { it != 0 }
                    if (statement.isNull(idxMaxActivations)) { this.maxActivations = null } else { this.maxActivations = statement.getLong(idxMaxActivations).toInt()
                    }
                    if (statement.isNull(idxDebtorNumber)) { this.businessDebtorNumber = null } else { this.businessDebtorNumber = statement.getText(idxDebtorNumber) }
                    if (statement.isNull(idxDebtorName))  { this.businessDebtorName = null  } else { this.businessDebtorName = statement.getText(idxDebtorName) }
                    if (statement.isNull(idxNote)) { this.businessNote = null } else { this.businessNote = statement.getText(idxNote) }
                    if (statement.isNull(idxReferenceCard)) { this.referenceCardNumber = null } else { this.referenceCardNumber = statement.getText(idxReferenceCard) }
                    if (statement.isNull(idxCustomerName)) { this.customerName = null } else { this.customerName = statement.getText(idxCustomerName) }
                    val _tmp_9: String?
                    if (statement.isNull(idxCustomerBirthDay)) {
                        _tmp_9 = null
                    } else {
                        _tmp_9 = statement.getText(idxCustomerBirthDay)
                    }
                    this.customerBirthDay = __dateConverter.fromDateString(_tmp_9)
                    // The photo is read as raw bytes, like the barcode.
                    if (statement.isNull(idxCustomerPhoto)) { this.customerPhoto = null } else { this.customerPhoto = statement.getBlob(idxCustomerPhoto) }
                    if (statement.isNull(idxPrice)) { this.price = null } else { this.price = statement.getLong(idxPrice).toInt() }
                    if (statement.isNull(idxBonus)) { this.bonus = null } else { this.bonus = statement.getLong(idxBonus).toInt()
                    }
                    if (statement.isNull(idxCurrency)) { this.currency = null } else { this.currency = statement.getText(idxCurrency) }
                    if (statement.isNull(idxSearchProductCode)) { this.searchProductCode = null } else { this.searchProductCode = statement.getText(idxSearchProductCode) }
                    if (statement.isNull(idxServicing)) { this.servicing = null } else { this.servicing = statement.getText(idxServicing) }
                    if (statement.isNull(idxStamps)) { this.stamps = null } else { this.stamps = statement.getLong(idxStamps).toInt()
                    }
                    if (statement.isNull(idxLogo)) { this.logo = null } else { this.logo = statement.getText(idxLogo) }
                    val _tmp_10: String?
                    if (statement.isNull(idxValidFrom)) {
                        _tmp_10 = null
                    } else {
                        _tmp_10 = statement.getText(idxValidFrom)
                    }
                    this.validFrom = __dateConverter.fromDateString(_tmp_10)
                    val _tmp_11: String?
                    if (statement.isNull(idxValidTo)) {
                        _tmp_11 = null
                    } else {
                        _tmp_11 = statement.getText(idxValidTo)
                    }
                    this.validTo = __dateConverter.fromDateString(_tmp_11)
                    val _tmp_12: String?
                    if (statement.isNull(idxPrintedValidTo)) {
                        _tmp_12 = null
                    } else {
                        _tmp_12 = statement.getText(idxPrintedValidTo)
                    }
                    this.printedValidTo = __dateConverter.fromDateString(_tmp_12)
                    val _tmp_13: String?
                    if (statement.isNull(idxPrintedValidFrom)) {
                        _tmp_13 = null
                    } else {
                        _tmp_13 = statement.getText(idxPrintedValidFrom)
                    }
                    this.printedValidFrom = __dateConverter.fromDateString(_tmp_13)
                    val _tmp_14: String?
                    if (statement.isNull(idxRemarks)) {
                        _tmp_14 = null
                    } else {
                        _tmp_14 = statement.getText(idxRemarks)
                    }
                    // Remarks are kept as one string and split into a list by the text-array
                    // converter. A null column still goes through the converter.
                    this.remarks = __textArrayConverter.fromStringToList(_tmp_14)
                    if (statement.isNull(idxZoneCount)) { this.zoneCount = null } else { this.zoneCount = statement.getLong(idxZoneCount).toInt() }
                    if (statement.isNull(idxTrain)) { this.train = null } else { this.train = statement.getText(idxTrain) }
                    if (statement.isNull(idxWagonNumber)) { this.wagonNumber = null } else { this.wagonNumber = statement.getLong(idxWagonNumber).toInt() }
                    if (statement.isNull(idxOriginTransitArea)) { this.originTransitArea = null } else { this.originTransitArea = statement.getText(idxOriginTransitArea) }
                    if (statement.isNull(idxDestTransitArea)) { this.destinationTransitArea = null } else { this.destinationTransitArea = statement.getText(idxDestTransitArea) }
                    val _tmp_15: String?
                    if (statement.isNull(idxSeatNumbers)) {
                        _tmp_15 = null
                    } else {
                        _tmp_15 = statement.getText(idxSeatNumbers)
                    }
                    // Seat numbers are stored as a single string and are expanded by the array
                    // converter.
                    this.seatNumbers = __arrayConverter.fromString(_tmp_15)
                    if (statement.isNull(idxPrintedOrigin)) { this.printedOrigin = null } else { this.printedOrigin = statement.getText(idxPrintedOrigin) }
                    if (statement.isNull(idxPrintedDest)) { this.printedDestination = null } else { this.printedDestination = statement.getText(idxPrintedDest) }
                    if (statement.isNull(idxJourneyContext)) { this.journeyContext = null } else { this.journeyContext = statement.getText(idxJourneyContext) }
                    // Origin and destination were built from this same row before the ticket
                    // record, so they belong to this ticket.
                    this.origin = _tmpOrigin
                    this.destination = _tmpDestination
                }
                // The lookup uses the same id read in the first pass, so the list is found when
                // the id is non-null. Rows with the same id receive the same list instance.
                val passengers = passengerMap.getValue(statement.getText(idxId))
                val addOns = addOnsMap.getValue(statement.getText(idxId))
                val productDescriptions = productDescMap.getValue(statement.getText(idxId))
                val zones = zoneMap.getValue(statement.getText(idxId))
                val via = viaMap.getValue(statement.getText(idxId))
                val activations = activationMap.getValue(statement.getText(idxId))
                val transports = transportMap.getValue(statement.getText(idxId))
                // One wrapper is added per cursor row. Duplicate ticket rows therefore produce
                // duplicate results that share relation lists.
                val _item: TicketWithRelations = TicketWithRelations()
                _item.ticketRecord = _item_1
                _item.ticketPassengerRecord = passengers
                _item.addOnsWithPassengersRecord = addOns
                _item.productDescriptionRecord = productDescriptions
                _item.ticketZoneRecords = zones
                _item.via = via
                _item.activationRecord = activations
                _item.transportRecord = transports
                result.add(_item)
            }
            return result
        } finally {
            statement.close()
        }
    }


    @OptIn(ExperimentalStdlibApi::class)
    override fun getAllTicketsAsFlow(): Flow<List<TicketWithRelations>> {
        val _sql: String = """SELECT * FROM TicketRecord"""
        // The flow watches all seven tables, so a write to any related table, not only
        // TicketRecord, triggers a fresh query and a full rebuild of the list.
        return createFlow(__db, true, arrayOf<String>("ProductDescriptionRecord",
                "TicketTransportRecord", "TicketLocationRecord", "AddOnRecord", "ActivationRecord",
                "TicketRecord", "PassengerRecord")) { _connection ->
            _connection.prepare(_sql).use { _stmt ->
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfDeliveryId: Int = getColumnIndexOrThrow(_stmt, "deliveryId")
                val _columnIndexOfCheckInId: Int = getColumnIndexOrThrow(_stmt, "checkInId")
                val _columnIndexOfOrderId: Int = getColumnIndexOrThrow(_stmt, "orderId")
                val _columnIndexOfBookingCode: Int = getColumnIndexOrThrow(_stmt, "bookingCode")
                val _columnIndexOfInstallationId: Int = getColumnIndexOrThrow(_stmt, "installationId")
                val _columnIndexOfTicketNumber: Int = getColumnIndexOrThrow(_stmt, "ticketNumber")
                val _columnIndexOfMediaType: Int = getColumnIndexOrThrow(_stmt, "mediaType")
                val _columnIndexOfBarcode: Int = getColumnIndexOrThrow(_stmt, "barcode")
                val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
                val _columnIndexOfDateOfSale: Int = getColumnIndexOrThrow(_stmt, "dateOfSale")
                val _columnIndexOfVisitedDate: Int = getColumnIndexOrThrow(_stmt, "visitedDate")
                val _columnIndexOfReceivedDate: Int = getColumnIndexOrThrow(_stmt, "receivedDate")
                val _columnIndexOfLastestRefundDate: Int = getColumnIndexOrThrow(_stmt, "lastestRefundDate")
                val _columnIndexOfLatestTransferDate: Int = getColumnIndexOrThrow(_stmt, "latestTransferDate")
                val _columnIndexOfCommuterCardTransferCount: Int = getColumnIndexOrThrow(_stmt, "commuterCardTransferCount")
                val _columnIndexOfRefundAmount: Int = getColumnIndexOrThrow(_stmt, "refundAmount")
                val _columnIndexOfRefundCurrency: Int = getColumnIndexOrThrow(_stmt, "refundCurrency")
                val _columnIndexOfRefundDate: Int = getColumnIndexOrThrow(_stmt, "refundDate")
                val _columnIndexOfRefundBonus: Int = getColumnIndexOrThrow(_stmt, "refundBonus")
                val _columnIndexOfControlDigits: Int = getColumnIndexOrThrow(_stmt, "controlDigits")
                val _columnIndexOfCustomerId: Int = getColumnIndexOrThrow(_stmt, "customerId")
                val _columnIndexOfMultiPartsTicket: Int = getColumnIndexOrThrow(_stmt, "multiPartsTicket")
                val _columnIndexOfMaxActivations: Int = getColumnIndexOrThrow(_stmt, "maxActivations")
                val _columnIndexOfBusinessDebtorNumber: Int = getColumnIndexOrThrow(_stmt, "businessDebtorNumber")
                val _columnIndexOfBusinessDebtorName: Int = getColumnIndexOrThrow(_stmt, "businessDebtorName")
                val _columnIndexOfBusinessNote: Int = getColumnIndexOrThrow(_stmt, "businessNote")
                val _columnIndexOfReferenceCardNumber: Int = getColumnIndexOrThrow(_stmt, "referenceCardNumber")
                val _columnIndexOfCustomerName: Int = getColumnIndexOrThrow(_stmt, "customerName")
                val _columnIndexOfCustomerBirthDay: Int = getColumnIndexOrThrow(_stmt, "customerBirthDay")
                val _columnIndexOfCustomerPhoto: Int = getColumnIndexOrThrow(_stmt, "customerPhoto")
                val _columnIndexOfPrice: Int = getColumnIndexOrThrow(_stmt, "price")
                val _columnIndexOfBonus: Int = getColumnIndexOrThrow(_stmt, "bonus")
                val _columnIndexOfCurrency: Int = getColumnIndexOrThrow(_stmt, "currency")
                val _columnIndexOfSearchProductCode: Int = getColumnIndexOrThrow(_stmt, "searchProductCode")
                val _columnIndexOfServicing: Int = getColumnIndexOrThrow(_stmt, "servicing")
                val _columnIndexOfStamps: Int = getColumnIndexOrThrow(_stmt, "stamps")
                val _columnIndexOfLogo: Int = getColumnIndexOrThrow(_stmt, "logo")
                val _columnIndexOfValidFrom: Int = getColumnIndexOrThrow(_stmt, "validFrom")
                val _columnIndexOfValidTo: Int = getColumnIndexOrThrow(_stmt, "validTo")
                val _columnIndexOfPrintedValidTo: Int = getColumnIndexOrThrow(_stmt, "printedValidTo")
                val _columnIndexOfPrintedValidFrom: Int = getColumnIndexOrThrow(_stmt, "printedValidFrom")
                val _columnIndexOfRemarks: Int = getColumnIndexOrThrow(_stmt, "remarks")
                val _columnIndexOfZoneCount: Int = getColumnIndexOrThrow(_stmt, "zoneCount")
                val _columnIndexOfTrain: Int = getColumnIndexOrThrow(_stmt, "train")
                val _columnIndexOfWagonNumber: Int = getColumnIndexOrThrow(_stmt, "wagonNumber")
                val _columnIndexOfOriginTransitArea: Int = getColumnIndexOrThrow(_stmt, "originTransitArea")
                val _columnIndexOfDestinationTransitArea: Int = getColumnIndexOrThrow(_stmt, "destinationTransitArea")
                val _columnIndexOfSeatNumbers: Int = getColumnIndexOrThrow(_stmt, "seatNumbers")
                val _columnIndexOfPrintedOrigin: Int = getColumnIndexOrThrow(_stmt, "printedOrigin")
                val _columnIndexOfPrintedDestination: Int = getColumnIndexOrThrow(_stmt, "printedDestination")
                val _columnIndexOfJourneyContext: Int = getColumnIndexOrThrow(_stmt, "journey_recon_context")
                // Origin columns carry an origin_ prefix so the embedded origin can sit in the
                // same row as the ticket's own columns.
                val _columnIndexOfOriginId: Int = getColumnIndexOrThrow(_stmt, "origin_id")
                val _columnIndexOfTicketRecordId: Int = getColumnIndexOrThrow(_stmt, "origin_ticketRecordId")
                val _columnIndexOfLocationId: Int = getColumnIndexOrThrow(_stmt, "origin_locationId")
                val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "origin_name")
                val _columnIndexOfLatitude: Int = getColumnIndexOrThrow(_stmt, "origin_latitude")
                val _columnIndexOfLongitude: Int = getColumnIndexOrThrow(_stmt, "origin_longitude")
                val _columnIndexOfZoneNumber: Int = getColumnIndexOrThrow(_stmt, "origin_zoneNumber")
                val _columnIndexOfZoneCode: Int = getColumnIndexOrThrow(_stmt, "origin_zoneCode")
                val _columnIndexOfZoneName: Int = getColumnIndexOrThrow(_stmt, "origin_zoneName")
                // Destination columns use the destination_ prefix; the _1 suffix tells them apart
                // from the origin indices.
                val _columnIndexOfId_1: Int = getColumnIndexOrThrow(_stmt, "destination_id")
                val _columnIndexOfTicketRecordId_1: Int = getColumnIndexOrThrow(_stmt, "destination_ticketRecordId")
                val _columnIndexOfLocationId_1: Int = getColumnIndexOrThrow(_stmt, "destination_locationId")
                val _columnIndexOfName_1: Int = getColumnIndexOrThrow(_stmt, "destination_name")
                val _columnIndexOfLatitude_1: Int = getColumnIndexOrThrow(_stmt, "destination_latitude")
                val _columnIndexOfLongitude_1: Int = getColumnIndexOrThrow(_stmt, "destination_longitude")
                val _columnIndexOfZoneNumber_1: Int = getColumnIndexOrThrow(_stmt, "destination_zoneNumber")
                val _columnIndexOfZoneCode_1: Int = getColumnIndexOrThrow(_stmt, "destination_zoneCode")
                val _columnIndexOfZoneName_1: Int = getColumnIndexOrThrow(_stmt, "destination_zoneName")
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
                        _tmpOrigin.id = _stmt.getText(_columnIndexOfOriginId)
                        if (_stmt.isNull(_columnIndexOfTicketRecordId)) {
                            _tmpOrigin.ticketRecordId = null
                        } else {
                            _tmpOrigin.ticketRecordId = _stmt.getText(_columnIndexOfTicketRecordId)
                        }
                        if (_stmt.isNull(_columnIndexOfLocationId)) {
                            _tmpOrigin.locationId = null
                        } else {
                            _tmpOrigin.locationId = _stmt.getText(_columnIndexOfLocationId)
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
                        _tmpDestination.id = _stmt.getText(_columnIndexOfId_1)
                        if (_stmt.isNull(_columnIndexOfTicketRecordId_1)) {
                            _tmpDestination.ticketRecordId = null
                        } else {
                            _tmpDestination.ticketRecordId = _stmt.getText(_columnIndexOfTicketRecordId_1)
                        }
                        if (_stmt.isNull(_columnIndexOfLocationId_1)) {
                            _tmpDestination.locationId = null
                        } else {
                            _tmpDestination.locationId = _stmt.getText(_columnIndexOfLocationId_1)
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
                    // The ticket id is read without a null check and is the key for every relation
                    // map below.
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
                        // The barcode is read as raw bytes, not text.
                        _tmpTicketRecord.barcode = _stmt.getBlob(_columnIndexOfBarcode)
                    }
                    if (_stmt.isNull(_columnIndexOfStatus)) {
                        _tmpTicketRecord.status = null
                    } else {
                        _tmpTicketRecord.status = _stmt.getText(_columnIndexOfStatus)
                    }
                    val _tmp_2: String?
                    if (_stmt.isNull(_columnIndexOfDateOfSale)) {
                        _tmp_2 = null
                    } else {
                        _tmp_2 = _stmt.getText(_columnIndexOfDateOfSale)
                    }
                    _tmpTicketRecord.dateOfSale = __dateConverter.fromDateString(_tmp_2)
                    val _tmp_3: String?
                    if (_stmt.isNull(_columnIndexOfVisitedDate)) {
                        _tmp_3 = null
                    } else {
                        _tmp_3 = _stmt.getText(_columnIndexOfVisitedDate)
                    }
                    _tmpTicketRecord.visitedDate = __dateConverter.fromDateString(_tmp_3)
                    val _tmp_4: String?
                    if (_stmt.isNull(_columnIndexOfReceivedDate)) {
                        _tmp_4 = null
                    } else {
                        _tmp_4 = _stmt.getText(_columnIndexOfReceivedDate)
                    }
                    _tmpTicketRecord.receivedDate = __dateConverter.fromDateString(_tmp_4)
                    val _tmp_5: String?
                    if (_stmt.isNull(_columnIndexOfLastestRefundDate)) {
                        _tmp_5 = null
                    } else {
                        _tmp_5 = _stmt.getText(_columnIndexOfLastestRefundDate)
                    }
                    _tmpTicketRecord.lastestRefundDate = __dateConverter.fromDateString(_tmp_5)
                    val _tmp_6: String?
                    if (_stmt.isNull(_columnIndexOfLatestTransferDate)) {
                        _tmp_6 = null
                    } else {
                        _tmp_6 = _stmt.getText(_columnIndexOfLatestTransferDate)
                    }
                    _tmpTicketRecord.latestTransferDate = __dateConverter.fromDateString(_tmp_6)
                    if (_stmt.isNull(_columnIndexOfCommuterCardTransferCount)) {
                        _tmpTicketRecord.commuterCardTransferCount = null
                    } else {
                        // The column is read as a Long and narrowed with toInt(); a stored value
                        // outside the Int range keeps only the low 32 bits, so 4294967297 becomes
                        // 1.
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
                    val _tmp_7: String?
                    if (_stmt.isNull(_columnIndexOfRefundDate)) {
                        _tmp_7 = null
                    } else {
                        _tmp_7 = _stmt.getText(_columnIndexOfRefundDate)
                    }
                    _tmpTicketRecord.refundDate = __dateConverter.fromDateString(_tmp_7)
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
                    _tmpTicketRecord.multiPartsTicket = _tmp_8?.let { it != 0 }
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
                    val _tmp_9: String?
                    if (_stmt.isNull(_columnIndexOfCustomerBirthDay)) {
                        _tmp_9 = null
                    } else {
                        _tmp_9 = _stmt.getText(_columnIndexOfCustomerBirthDay)
                    }
                    _tmpTicketRecord.customerBirthDay = __dateConverter.fromDateString(_tmp_9)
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
                    val _tmp_10: String?
                    if (_stmt.isNull(_columnIndexOfValidFrom)) {
                        _tmp_10 = null
                    } else {
                        _tmp_10 = _stmt.getText(_columnIndexOfValidFrom)
                    }
                    _tmpTicketRecord.validFrom = __dateConverter.fromDateString(_tmp_10)
                    val _tmp_11: String?
                    if (_stmt.isNull(_columnIndexOfValidTo)) {
                        _tmp_11 = null
                    } else {
                        _tmp_11 = _stmt.getText(_columnIndexOfValidTo)
                    }
                    _tmpTicketRecord.validTo = __dateConverter.fromDateString(_tmp_11)
                    val _tmp_12: String?
                    if (_stmt.isNull(_columnIndexOfPrintedValidTo)) {
                        _tmp_12 = null
                    } else {
                        _tmp_12 = _stmt.getText(_columnIndexOfPrintedValidTo)
                    }
                    _tmpTicketRecord.printedValidTo = __dateConverter.fromDateString(_tmp_12)
                    val _tmp_13: String?
                    if (_stmt.isNull(_columnIndexOfPrintedValidFrom)) {
                        _tmp_13 = null
                    } else {
                        _tmp_13 = _stmt.getText(_columnIndexOfPrintedValidFrom)
                    }
                    _tmpTicketRecord.printedValidFrom = __dateConverter.fromDateString(_tmp_13)
                    val _tmp_14: String?
                    if (_stmt.isNull(_columnIndexOfRemarks)) {
                        _tmp_14 = null
                    } else {
                        _tmp_14 = _stmt.getText(_columnIndexOfRemarks)
                    }
                    // Remarks are stored as one text column and split into a list by
                    // TextArrayConverter.
                    _tmpTicketRecord.remarks = __textArrayConverter.fromStringToList(_tmp_14)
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
                    val _tmp_15: String?
                    if (_stmt.isNull(_columnIndexOfSeatNumbers)) {
                        _tmp_15 = null
                    } else {
                        _tmp_15 = _stmt.getText(_columnIndexOfSeatNumbers)
                    }
                    // Seat numbers are stored as one text column and rebuilt by ArrayConverter.
                    _tmpTicketRecord.seatNumbers = __arrayConverter.fromString(_tmp_15)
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
                    // The column is named journey_recon_context in the table, which differs from
                    // the property name.
                    if (_stmt.isNull(_columnIndexOfJourneyContext)) {
                        _tmpTicketRecord.journeyContext = null
                    } else {
                        _tmpTicketRecord.journeyContext = _stmt.getText(_columnIndexOfJourneyContext)
                    }
                    // Origin and destination are set after all scalar fields; both may be null,
                    // following the all-null checks above.
                    _tmpTicketRecord.origin = _tmpOrigin
                    _tmpTicketRecord.destination = _tmpDestination
                    val _tmpTicketPassengerRecordCollection: MutableList<PassengerRecord>
                    val _tmpKey_7: String
                    _tmpKey_7 = _stmt.getText(_columnIndexOfId)
                    // The cast relies on the first pass: every id read here was registered in the
                    // first pass, so the lookup finds a list, empty when the ticket has no related
                    // rows.
                    _tmpTicketPassengerRecordCollection = _collectionTicketPassengerRecord.getValue(_tmpKey_7) as MutableList<PassengerRecord>
                    val _tmpAddOnsWithPassengersRecordCollection: MutableList<AddOnWithPassengers>
                    val _tmpKey_8: String
                    _tmpKey_8 = _stmt.getText(_columnIndexOfId)
                    _tmpAddOnsWithPassengersRecordCollection = _collectionAddOnsWithPassengersRecord.getValue(_tmpKey_8) as MutableList<AddOnWithPassengers>
                    val _tmpProductDescriptionRecordCollection: MutableList<ProductDescriptionRecord>
                    val _tmpKey_9: String
                    _tmpKey_9 = _stmt.getText(_columnIndexOfId)
                    _tmpProductDescriptionRecordCollection = _collectionProductDescriptionRecord.getValue(_tmpKey_9) as MutableList<ProductDescriptionRecord>
                    val _tmpTicketZoneRecordsCollection: MutableList<TicketZoneRecord>
                    val _tmpKey_10: String
                    _tmpKey_10 = _stmt.getText(_columnIndexOfId)
                    _tmpTicketZoneRecordsCollection = _collectionTicketZoneRecords.getValue(_tmpKey_10) as MutableList<TicketZoneRecord>
                    val _tmpViaCollection: MutableList<TicketLocationRecord>
                    val _tmpKey_11: String
                    _tmpKey_11 = _stmt.getText(_columnIndexOfId)
                    _tmpViaCollection = _collectionVia.getValue(_tmpKey_11) as MutableList<TicketLocationRecord>
                    val _tmpActivationRecordCollection: MutableList<ActivationRecord>
                    val _tmpKey_12: String
                    _tmpKey_12 = _stmt.getText(_columnIndexOfId)
                    _tmpActivationRecordCollection = _collectionActivationRecord.getValue(_tmpKey_12) as MutableList<ActivationRecord>
                    val _tmpTransportRecordCollection: MutableList<TicketTransportRecord>
                    val _tmpKey_13: String
                    _tmpKey_13 = _stmt.getText(_columnIndexOfId)
                    _tmpTransportRecordCollection = _collectionTransportRecord.getValue(_tmpKey_13) as MutableList<TicketTransportRecord>
                    // Each ticket row gives exactly one TicketWithRelations; the relation lists
                    // are attached as they are, with no copy.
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
                // Returns the rows in the order the query gives them; an empty table gives an
                // empty list.
                _result
            }
        }
    }


  // Turns the ticket rows of the query into TicketWithRelations objects. Related rows are
  // first collected per ticket id, fetched through the relationship helpers, then attached.
  private fun readAllTicketsAsync(_sql: String, _connection: SQLiteConnection): ArrayList<TicketWithRelations> {
    val stmt = _connection.prepare(_sql)
    try {
      // Column positions are looked up once by name, before any row is read. The loops then use
      // these indexes for every row.
      val _cursorIndexOfId = getColumnIndexOrThrow(stmt, "id")
      val _cursorIndexOfDeliveryId = getColumnIndexOrThrow(stmt, "deliveryId")
      val _cursorIndexOfCheckInId = getColumnIndexOrThrow(stmt, "checkInId")
      val _cursorIndexOfOrderId = getColumnIndexOrThrow(stmt, "orderId")
      val _cursorIndexOfBookingCode = getColumnIndexOrThrow(stmt, "bookingCode")
      val _cursorIndexOfInstallationId = getColumnIndexOrThrow(stmt, "installationId")
      val _cursorIndexOfTicketNumber = getColumnIndexOrThrow(stmt, "ticketNumber")
      val _cursorIndexOfMediaType = getColumnIndexOrThrow(stmt, "mediaType")
      val _cursorIndexOfBarcode = getColumnIndexOrThrow(stmt, "barcode")
      val _cursorIndexOfStatus = getColumnIndexOrThrow(stmt, "status")
      val _cursorIndexOfDateOfSale = getColumnIndexOrThrow(stmt, "dateOfSale")
      val _cursorIndexOfVisitedDate = getColumnIndexOrThrow(stmt, "visitedDate")
      val _cursorIndexOfReceivedDate = getColumnIndexOrThrow(stmt, "receivedDate")
      val _cursorIndexOfLastestRefundDate = getColumnIndexOrThrow(stmt, "lastestRefundDate")
      val _cursorIndexOfLatestTransferDate = getColumnIndexOrThrow(stmt, "latestTransferDate")
      val _cursorIndexOfCommuterCardTransferCount =
          getColumnIndexOrThrow(stmt, "commuterCardTransferCount")
      val _cursorIndexOfRefundAmount = getColumnIndexOrThrow(stmt, "refundAmount")
      val _cursorIndexOfRefundCurrency = getColumnIndexOrThrow(stmt, "refundCurrency")
      val _cursorIndexOfRefundDate = getColumnIndexOrThrow(stmt, "refundDate")
      val _cursorIndexOfRefundBonus = getColumnIndexOrThrow(stmt, "refundBonus")
      val _cursorIndexOfControlDigits = getColumnIndexOrThrow(stmt, "controlDigits")
      val _cursorIndexOfCustomerId = getColumnIndexOrThrow(stmt, "customerId")
      val _cursorIndexOfMultiPartsTicket = getColumnIndexOrThrow(stmt, "multiPartsTicket")
      val _cursorIndexOfMaxActivations = getColumnIndexOrThrow(stmt, "maxActivations")
      val _cursorIndexOfBusinessDebtorNumber =
          getColumnIndexOrThrow(stmt, "businessDebtorNumber")
      val _cursorIndexOfBusinessDebtorName = getColumnIndexOrThrow(stmt, "businessDebtorName")
      val _cursorIndexOfBusinessNote = getColumnIndexOrThrow(stmt, "businessNote")
      val _cursorIndexOfReferenceCardNumber =
          getColumnIndexOrThrow(stmt, "referenceCardNumber")
      val _cursorIndexOfCustomerName = getColumnIndexOrThrow(stmt, "customerName")
      val _cursorIndexOfCustomerBirthDay = getColumnIndexOrThrow(stmt, "customerBirthDay")
      val _cursorIndexOfCustomerPhoto = getColumnIndexOrThrow(stmt, "customerPhoto")
      val _cursorIndexOfPrice = getColumnIndexOrThrow(stmt, "price")
      val _cursorIndexOfBonus = getColumnIndexOrThrow(stmt, "bonus")
      val _cursorIndexOfCurrency = getColumnIndexOrThrow(stmt, "currency")
      val _cursorIndexOfSearchProductCode = getColumnIndexOrThrow(stmt, "searchProductCode")
      val _cursorIndexOfServicing = getColumnIndexOrThrow(stmt, "servicing")
      val _cursorIndexOfStamps = getColumnIndexOrThrow(stmt, "stamps")
      val _cursorIndexOfLogo = getColumnIndexOrThrow(stmt, "logo")
      val _cursorIndexOfValidFrom = getColumnIndexOrThrow(stmt, "validFrom")
      val _cursorIndexOfValidTo = getColumnIndexOrThrow(stmt, "validTo")
      val _cursorIndexOfPrintedValidTo = getColumnIndexOrThrow(stmt, "printedValidTo")
      val _cursorIndexOfPrintedValidFrom = getColumnIndexOrThrow(stmt, "printedValidFrom")
      val _cursorIndexOfRemarks = getColumnIndexOrThrow(stmt, "remarks")
      val _cursorIndexOfZoneCount = getColumnIndexOrThrow(stmt, "zoneCount")
      val _cursorIndexOfTrain = getColumnIndexOrThrow(stmt, "train")
      val _cursorIndexOfWagonNumber = getColumnIndexOrThrow(stmt, "wagonNumber")
      val _cursorIndexOfOriginTransitArea = getColumnIndexOrThrow(stmt, "originTransitArea")
      val _cursorIndexOfDestinationTransitArea =
          getColumnIndexOrThrow(stmt, "destinationTransitArea")
      val _cursorIndexOfSeatNumbers = getColumnIndexOrThrow(stmt, "seatNumbers")
      val _cursorIndexOfPrintedOrigin = getColumnIndexOrThrow(stmt, "printedOrigin")
      val _cursorIndexOfPrintedDestination = getColumnIndexOrThrow(stmt, "printedDestination")
      // This column is named journey_recon_context, unlike the field name, so renaming either side
      // must keep this string in step.
      val _cursorIndexOfJourneyContext = getColumnIndexOrThrow(stmt, "journey_recon_context")
      // The origin_ and destination_ column sets fill two embedded TicketLocationRecord objects
      // from the same row. Their suffixes must match the names read below.
      val _cursorIndexOfId_1 = getColumnIndexOrThrow(stmt, "origin_id")
      val _cursorIndexOfTicketRecordId = getColumnIndexOrThrow(stmt, "origin_ticketRecordId")
      val _cursorIndexOfLocationId = getColumnIndexOrThrow(stmt, "origin_locationId")
      val _cursorIndexOfName = getColumnIndexOrThrow(stmt, "origin_name")
      val _cursorIndexOfLatitude = getColumnIndexOrThrow(stmt, "origin_latitude")
      val _cursorIndexOfLongitude = getColumnIndexOrThrow(stmt, "origin_longitude")
      val _cursorIndexOfZoneNumber = getColumnIndexOrThrow(stmt, "origin_zoneNumber")
      val _cursorIndexOfZoneCode = getColumnIndexOrThrow(stmt, "origin_zoneCode")
      val _cursorIndexOfZoneName = getColumnIndexOrThrow(stmt, "origin_zoneName")
      val _cursorIndexOfId_2 = getColumnIndexOrThrow(stmt, "destination_id")
      val _cursorIndexOfTicketRecordId_1 =
          getColumnIndexOrThrow(stmt, "destination_ticketRecordId")
      val _cursorIndexOfLocationId_1 = getColumnIndexOrThrow(stmt, "destination_locationId")
      val _cursorIndexOfName_1 = getColumnIndexOrThrow(stmt, "destination_name")
      val _cursorIndexOfLatitude_1 = getColumnIndexOrThrow(stmt, "destination_latitude")
      val _cursorIndexOfLongitude_1 = getColumnIndexOrThrow(stmt, "destination_longitude")
      val _cursorIndexOfZoneNumber_1 = getColumnIndexOrThrow(stmt, "destination_zoneNumber")
      val _cursorIndexOfZoneCode_1 = getColumnIndexOrThrow(stmt, "destination_zoneCode")
      val _cursorIndexOfZoneName_1 = getColumnIndexOrThrow(stmt, "destination_zoneName")
      // There is one map per relation, all keyed by ticket id. Via uses TicketLocationRecord, the
      // same type as origin and destination, but it is filled by its own fetch.
      val _collectionTicketPassengerRecord: ArrayMap<String, ArrayList<PassengerRecord>> =
          ArrayMap<String, ArrayList<PassengerRecord>>()
      val _collectionAddOnsWithPassengersRecord: ArrayMap<String, ArrayList<AddOnWithPassengers>> =
          ArrayMap<String, ArrayList<AddOnWithPassengers>>()
      val _collectionProductDescriptionRecord: ArrayMap<String, ArrayList<ProductDescriptionRecord>> =
          ArrayMap<String, ArrayList<ProductDescriptionRecord>>()
      val _collectionTicketZoneRecords: ArrayMap<String, ArrayList<TicketZoneRecord>> =
          ArrayMap<String, ArrayList<TicketZoneRecord>>()
      val _collectionVia: ArrayMap<String, ArrayList<TicketLocationRecord>> = ArrayMap<String, ArrayList<TicketLocationRecord>>()
      val _collectionActivationRecord: ArrayMap<String, ArrayList<ActivationRecord>> =
          ArrayMap<String, ArrayList<ActivationRecord>>()
      val _collectionTransportRecord: ArrayMap<String, ArrayList<TicketTransportRecord>> =
          ArrayMap<String, ArrayList<TicketTransportRecord>>()
      // The first pass only collects ticket ids. Each id gets an empty list in all seven maps, so
      // the later lookup finds a list even for a ticket with no related rows. A ticket with none
      // keeps an empty list, not null.
      while (stmt.step()) {
        val _tmpKey: String
        _tmpKey = stmt.getText(_cursorIndexOfId)
        // The containsKey check keeps duplicate ids from replacing a list. Two rows with the same
        // id share one list, and both tickets get the same related records.
        if (!_collectionTicketPassengerRecord.containsKey(_tmpKey)) {
          _collectionTicketPassengerRecord.put(_tmpKey, ArrayList())
        }
        val _tmpKey_1: String
        _tmpKey_1 = stmt.getText(_cursorIndexOfId)
        if (!_collectionAddOnsWithPassengersRecord.containsKey(_tmpKey_1)) {
          _collectionAddOnsWithPassengersRecord.put(_tmpKey_1, ArrayList())
        }
        val _tmpKey_2: String
        _tmpKey_2 = stmt.getText(_cursorIndexOfId)
        if (!_collectionProductDescriptionRecord.containsKey(_tmpKey_2)) {
          _collectionProductDescriptionRecord.put(_tmpKey_2, ArrayList())
        }
        val _tmpKey_3: String
        _tmpKey_3 = stmt.getText(_cursorIndexOfId)
        if (!_collectionTicketZoneRecords.containsKey(_tmpKey_3)) {
          _collectionTicketZoneRecords.put(_tmpKey_3, ArrayList())
        }
        val _tmpKey_4: String
        _tmpKey_4 = stmt.getText(_cursorIndexOfId)
        if (!_collectionVia.containsKey(_tmpKey_4)) {
          _collectionVia.put(_tmpKey_4, ArrayList())
        }
        val _tmpKey_5: String
        _tmpKey_5 = stmt.getText(_cursorIndexOfId)
        if (!_collectionActivationRecord.containsKey(_tmpKey_5)) {
          _collectionActivationRecord.put(_tmpKey_5, ArrayList())
        }
        val _tmpKey_6: String
        _tmpKey_6 = stmt.getText(_cursorIndexOfId)
        if (!_collectionTransportRecord.containsKey(_tmpKey_6)) {
          _collectionTransportRecord.put(_tmpKey_6, ArrayList())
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
          _tmpOrigin.id = stmt.getText(_cursorIndexOfId_1)
          if (stmt.isNull(_cursorIndexOfTicketRecordId)) {
            _tmpOrigin.ticketRecordId = null
          } else {
            _tmpOrigin.ticketRecordId = stmt.getText(_cursorIndexOfTicketRecordId)
          }
          if (stmt.isNull(_cursorIndexOfLocationId)) {
            _tmpOrigin.locationId = null
          } else {
            _tmpOrigin.locationId = stmt.getText(_cursorIndexOfLocationId)
          }
          if (stmt.isNull(_cursorIndexOfName)) {
            _tmpOrigin.name = null
          } else {
            _tmpOrigin.name = stmt.getText(_cursorIndexOfName)
          }
          if (stmt.isNull(_cursorIndexOfLatitude)) {
            _tmpOrigin.latitude = null
          } else {
            _tmpOrigin.latitude = stmt.getText(_cursorIndexOfLatitude)
          }
          if (stmt.isNull(_cursorIndexOfLongitude)) {
            _tmpOrigin.longitude = null
          } else {
            _tmpOrigin.longitude = stmt.getText(_cursorIndexOfLongitude)
          }
          if (stmt.isNull(_cursorIndexOfZoneNumber)) {
            _tmpOrigin.zoneNumber = null
          } else {
            _tmpOrigin.zoneNumber = stmt.getText(_cursorIndexOfZoneNumber)
          }
          if (stmt.isNull(_cursorIndexOfZoneCode)) {
            _tmpOrigin.zoneCode = null
          } else {
            _tmpOrigin.zoneCode = stmt.getText(_cursorIndexOfZoneCode)
          }
          if (stmt.isNull(_cursorIndexOfZoneName)) {
            _tmpOrigin.zoneName = null
          } else {
            _tmpOrigin.zoneName = stmt.getText(_cursorIndexOfZoneName)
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
          _tmpDestination.id = stmt.getText(_cursorIndexOfId_2)
          if (stmt.isNull(_cursorIndexOfTicketRecordId_1)) {
            _tmpDestination.ticketRecordId = null
          } else {
            _tmpDestination.ticketRecordId = stmt.getText(_cursorIndexOfTicketRecordId_1)
          }
          if (stmt.isNull(_cursorIndexOfLocationId_1)) {
            _tmpDestination.locationId = null
          } else {
            _tmpDestination.locationId = stmt.getText(_cursorIndexOfLocationId_1)
          }
          if (stmt.isNull(_cursorIndexOfName_1)) {
            _tmpDestination.name = null
          } else {
            _tmpDestination.name = stmt.getText(_cursorIndexOfName_1)
          }
          if (stmt.isNull(_cursorIndexOfLatitude_1)) {
            _tmpDestination.latitude = null
          } else {
            _tmpDestination.latitude = stmt.getText(_cursorIndexOfLatitude_1)
          }
          if (stmt.isNull(_cursorIndexOfLongitude_1)) {
            _tmpDestination.longitude = null
          } else {
            _tmpDestination.longitude = stmt.getText(_cursorIndexOfLongitude_1)
          }
          if (stmt.isNull(_cursorIndexOfZoneNumber_1)) {
            _tmpDestination.zoneNumber = null
          } else {
            _tmpDestination.zoneNumber = stmt.getText(_cursorIndexOfZoneNumber_1)
          }
          if (stmt.isNull(_cursorIndexOfZoneCode_1)) {
            _tmpDestination.zoneCode = null
          } else {
            _tmpDestination.zoneCode = stmt.getText(_cursorIndexOfZoneCode_1)
          }
          if (stmt.isNull(_cursorIndexOfZoneName_1)) {
            _tmpDestination.zoneName = null
          } else {
            _tmpDestination.zoneName = stmt.getText(_cursorIndexOfZoneName_1)
          }
        }
        val _item: TicketRecord
        _item = TicketRecord()
        // The ticket id is read without a null check. It is also the key for every relation map,
        // so it must match the keys gathered in the first pass.
        _item.id = stmt.getText(_cursorIndexOfId)
        if (stmt.isNull(_cursorIndexOfDeliveryId)) {
          _item.deliveryId = null
        } else {
          _item.deliveryId = stmt.getText(_cursorIndexOfDeliveryId)
        }
        if (stmt.isNull(_cursorIndexOfCheckInId)) {
          _item.checkInId = null
        } else {
          _item.checkInId = stmt.getText(_cursorIndexOfCheckInId)
        }
        if (stmt.isNull(_cursorIndexOfOrderId)) {
          _item.orderId = null
        } else {
          _item.orderId = stmt.getText(_cursorIndexOfOrderId)
        }
        if (stmt.isNull(_cursorIndexOfBookingCode)) {
          _item.bookingCode = null
        } else {
          _item.bookingCode = stmt.getText(_cursorIndexOfBookingCode)
        }
        if (stmt.isNull(_cursorIndexOfInstallationId)) {
          _item.installationId = null
        } else {
          _item.installationId = stmt.getText(_cursorIndexOfInstallationId)
        }
        if (stmt.isNull(_cursorIndexOfTicketNumber)) {
          _item.ticketNumber = null
        } else {
          _item.ticketNumber = stmt.getText(_cursorIndexOfTicketNumber)
        }
        if (stmt.isNull(_cursorIndexOfMediaType)) {
          _item.mediaType = null
        } else {
          _item.mediaType = stmt.getText(_cursorIndexOfMediaType)
        }
        if (stmt.isNull(_cursorIndexOfBarcode)) {
          _item.barcode = null
        } else {
          // The barcode is read as a blob, not text. The stored column must hold bytes.
          _item.barcode = stmt.getBlob(_cursorIndexOfBarcode)
        }
        if (stmt.isNull(_cursorIndexOfStatus)) {
          _item.status = null
        } else {
          _item.status = stmt.getText(_cursorIndexOfStatus)
        }
        // Date columns are passed on as raw text, or null, and DateConverter turns them into the
        // field type. A null column reaches the converter as null.
        val _tmp: String?
        if (stmt.isNull(_cursorIndexOfDateOfSale)) {
          _tmp = null
        } else {
          _tmp = stmt.getText(_cursorIndexOfDateOfSale)
        }
        _item.dateOfSale = __dateConverter.fromDateString(_tmp)
        val _tmp_1: String?
        if (stmt.isNull(_cursorIndexOfVisitedDate)) {
          _tmp_1 = null
        } else {
          _tmp_1 = stmt.getText(_cursorIndexOfVisitedDate)
        }
        _item.visitedDate = __dateConverter.fromDateString(_tmp_1)
        val _tmp_2: String?
        if (stmt.isNull(_cursorIndexOfReceivedDate)) {
          _tmp_2 = null
        } else {
          _tmp_2 = stmt.getText(_cursorIndexOfReceivedDate)
        }
        _item.receivedDate = __dateConverter.fromDateString(_tmp_2)
        val _tmp_3: String?
        if (stmt.isNull(_cursorIndexOfLastestRefundDate)) {
          _tmp_3 = null
        } else {
          _tmp_3 = stmt.getText(_cursorIndexOfLastestRefundDate)
        }
        _item.lastestRefundDate = __dateConverter.fromDateString(_tmp_3)
        val _tmp_4: String?
        if (stmt.isNull(_cursorIndexOfLatestTransferDate)) {
          _tmp_4 = null
        } else {
          _tmp_4 = stmt.getText(_cursorIndexOfLatestTransferDate)
        }
        _item.latestTransferDate = __dateConverter.fromDateString(_tmp_4)
        if (stmt.isNull(_cursorIndexOfCommuterCardTransferCount)) {
          _item.commuterCardTransferCount = null
        } else {
          // getLong gives a 64-bit value, and toInt keeps only its low 32 bits. So 4294967297
          // becomes 1. The same narrowing applies to every Int column below.
          _item.commuterCardTransferCount = stmt.getLong(_cursorIndexOfCommuterCardTransferCount).toInt()
        }
        if (stmt.isNull(_cursorIndexOfRefundAmount)) {
          _item.refundAmount = null
        } else {
          _item.refundAmount = stmt.getLong(_cursorIndexOfRefundAmount).toInt()
        }
        if (stmt.isNull(_cursorIndexOfRefundCurrency)) {
          _item.refundCurrency = null
        } else {
          _item.refundCurrency = stmt.getText(_cursorIndexOfRefundCurrency)
        }
        val _tmp_5: String?
        if (stmt.isNull(_cursorIndexOfRefundDate)) {
          _tmp_5 = null
        } else {
          _tmp_5 = stmt.getText(_cursorIndexOfRefundDate)
        }
        _item.refundDate = __dateConverter.fromDateString(_tmp_5)
        if (stmt.isNull(_cursorIndexOfRefundBonus)) {
          _item.refundBonus = null
        } else {
          _item.refundBonus = stmt.getLong(_cursorIndexOfRefundBonus).toInt()
        }
        if (stmt.isNull(_cursorIndexOfControlDigits)) {
          _item.controlDigits = null
        } else {
          _item.controlDigits = stmt.getLong(_cursorIndexOfControlDigits).toInt()
        }
        if (stmt.isNull(_cursorIndexOfCustomerId)) {
          _item.customerId = null
        } else {
          _item.customerId = stmt.getText(_cursorIndexOfCustomerId)
        }
        val _tmp_6: Int?
        if (stmt.isNull(_cursorIndexOfMultiPartsTicket)) {
          _tmp_6 = null
        } else {
          _tmp_6 = stmt.getLong(_cursorIndexOfMultiPartsTicket).toInt()
        }
        // This stored integer becomes a Boolean. 0 gives false, any other value gives true (2
        // gives true), and SQL null stays null.
        _item.multiPartsTicket = _tmp_6?.let { it != 0 }
        if (stmt.isNull(_cursorIndexOfMaxActivations)) {
          _item.maxActivations = null
        } else {
          _item.maxActivations = stmt.getLong(_cursorIndexOfMaxActivations).toInt()
        }
        if (stmt.isNull(_cursorIndexOfBusinessDebtorNumber)) {
          _item.businessDebtorNumber = null
        } else {
          _item.businessDebtorNumber = stmt.getText(_cursorIndexOfBusinessDebtorNumber)
        }
        if (stmt.isNull(_cursorIndexOfBusinessDebtorName)) {
          _item.businessDebtorName = null
        } else {
          _item.businessDebtorName = stmt.getText(_cursorIndexOfBusinessDebtorName)
        }
        if (stmt.isNull(_cursorIndexOfBusinessNote)) {
          _item.businessNote = null
        } else {
          _item.businessNote = stmt.getText(_cursorIndexOfBusinessNote)
        }
        if (stmt.isNull(_cursorIndexOfReferenceCardNumber)) {
          _item.referenceCardNumber = null
        } else {
          _item.referenceCardNumber = stmt.getText(_cursorIndexOfReferenceCardNumber)
        }
        if (stmt.isNull(_cursorIndexOfCustomerName)) {
          _item.customerName = null
        } else {
          _item.customerName = stmt.getText(_cursorIndexOfCustomerName)
        }
        val _tmp_7: String?
        if (stmt.isNull(_cursorIndexOfCustomerBirthDay)) {
          _tmp_7 = null
        } else {
          _tmp_7 = stmt.getText(_cursorIndexOfCustomerBirthDay)
        }
        _item.customerBirthDay = __dateConverter.fromDateString(_tmp_7)
        if (stmt.isNull(_cursorIndexOfCustomerPhoto)) {
          _item.customerPhoto = null
        } else {
          // The customer photo is read as a blob, like the barcode.
          _item.customerPhoto = stmt.getBlob(_cursorIndexOfCustomerPhoto)
        }
        if (stmt.isNull(_cursorIndexOfPrice)) {
          _item.price = null
        } else {
          _item.price = stmt.getLong(_cursorIndexOfPrice).toInt()
        }
        if (stmt.isNull(_cursorIndexOfBonus)) {
          _item.bonus = null
        } else {
          _item.bonus = stmt.getLong(_cursorIndexOfBonus).toInt()
        }
        if (stmt.isNull(_cursorIndexOfCurrency)) {
          _item.currency = null
        } else {
          _item.currency = stmt.getText(_cursorIndexOfCurrency)
        }
        if (stmt.isNull(_cursorIndexOfSearchProductCode)) {
          _item.searchProductCode = null
        } else {
          _item.searchProductCode = stmt.getText(_cursorIndexOfSearchProductCode)
        }
        if (stmt.isNull(_cursorIndexOfServicing)) {
          _item.servicing = null
        } else {
          _item.servicing = stmt.getText(_cursorIndexOfServicing)
        }
        if (stmt.isNull(_cursorIndexOfStamps)) {
          _item.stamps = null
        } else {
          _item.stamps = stmt.getLong(_cursorIndexOfStamps).toInt()
        }
        if (stmt.isNull(_cursorIndexOfLogo)) {
          _item.logo = null
        } else {
          _item.logo = stmt.getText(_cursorIndexOfLogo)
        }
        val _tmp_8: String?
        if (stmt.isNull(_cursorIndexOfValidFrom)) {
          _tmp_8 = null
        } else {
          _tmp_8 = stmt.getText(_cursorIndexOfValidFrom)
        }
        _item.validFrom = __dateConverter.fromDateString(_tmp_8)
        val _tmp_9: String?
        if (stmt.isNull(_cursorIndexOfValidTo)) {
          _tmp_9 = null
        } else {
          _tmp_9 = stmt.getText(_cursorIndexOfValidTo)
        }
        _item.validTo = __dateConverter.fromDateString(_tmp_9)
        val _tmp_10: String?
        if (stmt.isNull(_cursorIndexOfPrintedValidTo)) {
          _tmp_10 = null
        } else {
          _tmp_10 = stmt.getText(_cursorIndexOfPrintedValidTo)
        }
        _item.printedValidTo = __dateConverter.fromDateString(_tmp_10)
        val _tmp_11: String?
        if (stmt.isNull(_cursorIndexOfPrintedValidFrom)) {
          _tmp_11 = null
        } else {
          _tmp_11 = stmt.getText(_cursorIndexOfPrintedValidFrom)
        }
        _item.printedValidFrom = __dateConverter.fromDateString(_tmp_11)
        val _tmp_12: String?
        if (stmt.isNull(_cursorIndexOfRemarks)) {
          _tmp_12 = null
        } else {
          _tmp_12 = stmt.getText(_cursorIndexOfRemarks)
        }
        // Remarks are stored as one text value and split into a list by TextArrayConverter. A null
        // column is passed to it as null.
        _item.remarks = __textArrayConverter.fromStringToList(_tmp_12)
        if (stmt.isNull(_cursorIndexOfZoneCount)) {
          _item.zoneCount = null
        } else {
          _item.zoneCount = stmt.getLong(_cursorIndexOfZoneCount).toInt()
        }
        if (stmt.isNull(_cursorIndexOfTrain)) {
          _item.train = null
        } else {
          _item.train = stmt.getText(_cursorIndexOfTrain)
        }
        if (stmt.isNull(_cursorIndexOfWagonNumber)) {
          _item.wagonNumber = null
        } else {
          _item.wagonNumber = stmt.getLong(_cursorIndexOfWagonNumber).toInt()
        }
        if (stmt.isNull(_cursorIndexOfOriginTransitArea)) {
          _item.originTransitArea = null
        } else {
          _item.originTransitArea = stmt.getText(_cursorIndexOfOriginTransitArea)
        }
        if (stmt.isNull(_cursorIndexOfDestinationTransitArea)) {
          _item.destinationTransitArea = null
        } else {
          _item.destinationTransitArea = stmt.getText(_cursorIndexOfDestinationTransitArea)
        }
        val _tmp_13: String?
        if (stmt.isNull(_cursorIndexOfSeatNumbers)) {
          _tmp_13 = null
        } else {
          _tmp_13 = stmt.getText(_cursorIndexOfSeatNumbers)
        }
        // Seat numbers are read as text and converted by ArrayConverter, not TextArrayConverter.
        // The two converters are not interchangeable.
        _item.seatNumbers = __arrayConverter.fromString(_tmp_13)
        if (stmt.isNull(_cursorIndexOfPrintedOrigin)) {
          _item.printedOrigin = null
        } else {
          _item.printedOrigin = stmt.getText(_cursorIndexOfPrintedOrigin)
        }
        if (stmt.isNull(_cursorIndexOfPrintedDestination)) {
          _item.printedDestination = null
        } else {
          _item.printedDestination = stmt.getText(_cursorIndexOfPrintedDestination)
        }
        if (stmt.isNull(_cursorIndexOfJourneyContext)) {
          _item.journeyContext = null
        } else {
          _item.journeyContext = stmt.getText(_cursorIndexOfJourneyContext)
        }
        _item.origin = _tmpOrigin
        _item.destination = _tmpDestination
        val _tmpTicketPassengerRecordCollection: List<PassengerRecord>
        val _key: String
        _key = stmt.getText(_cursorIndexOfId)
        // Each map holds ArrayList<Any>, so this cast is unchecked. It relies on the matching
        // fetch call having added only that element type. A wrong type surfaces later, when the
        // list is read.
        _tmpTicketPassengerRecordCollection = _collectionTicketPassengerRecord.getValue(_key) as List<PassengerRecord>
        val _tmpAddOnsWithPassengersRecordCollection: List<AddOnWithPassengers>
        val _key_1: String
        _key_1 = stmt.getText(_cursorIndexOfId)
        _tmpAddOnsWithPassengersRecordCollection = _collectionAddOnsWithPassengersRecord.getValue(_key_1) as List<AddOnWithPassengers>
        val _tmpProductDescriptionRecordCollection: List<ProductDescriptionRecord>
        val _key_2: String
        _key_2 = stmt.getText(_cursorIndexOfId)
        _tmpProductDescriptionRecordCollection = _collectionProductDescriptionRecord.getValue(_key_2) as List<ProductDescriptionRecord>
        val _tmpTicketZoneRecordsCollection: List<TicketZoneRecord>
        val _key_3: String
        _key_3 = stmt.getText(_cursorIndexOfId)
        _tmpTicketZoneRecordsCollection = _collectionTicketZoneRecords.getValue(_key_3) as List<TicketZoneRecord>
        val _tmpViaCollection: List<TicketLocationRecord>
        val _key_4: String
        _key_4 = stmt.getText(_cursorIndexOfId)
        _tmpViaCollection = _collectionVia.getValue(_key_4) as List<TicketLocationRecord>
        val _tmpActivationRecordCollection: List<ActivationRecord>
        val _key_5: String
        _key_5 = stmt.getText(_cursorIndexOfId)
        _tmpActivationRecordCollection = _collectionActivationRecord.getValue(_key_5) as List<ActivationRecord>
        val _tmpTransportRecordCollection: List<TicketTransportRecord>
        val _key_6: String
        _key_6 = stmt.getText(_cursorIndexOfId)
        _tmpTransportRecordCollection = _collectionTransportRecord.getValue(_key_6) as List<TicketTransportRecord>
        val _item_1: TicketWithRelations
        _item_1 = TicketWithRelations()
        // The ticket row and its seven related lists are joined here. Each setter receives the
        // shared list from its map, not a copy made in this method.
        _item_1.ticketRecord = _item
        _item_1.ticketPassengerRecord = _tmpTicketPassengerRecordCollection
        _item_1.addOnsWithPassengersRecord = _tmpAddOnsWithPassengersRecordCollection
        _item_1.productDescriptionRecord = _tmpProductDescriptionRecordCollection
        _item_1.ticketZoneRecords = _tmpTicketZoneRecordsCollection
        _item_1.via = _tmpViaCollection
        _item_1.activationRecord = _tmpActivationRecordCollection
        _item_1.transportRecord = _tmpTransportRecordCollection
        _result.add(_item_1)
      }
      return _result
    } finally {
      // The statement is closed in finally, so it is released both on return and when a read or a
      // relationship fetch throws.
      stmt.close()
    }
  }

  // Reads all ticket rows together with their related records.
  public override fun getAllTicketsBlocking(): List<TicketWithRelations> {
    val _sql: String = "SELECT * FROM TicketRecord"
    // The whole read, both passes over the tickets and the seven relation fetches, runs inside one
    // blocking call on the same connection.
    return performBlocking(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Column indexes are looked up once by name before the loops, so a change in the SELECT
        // column order does not affect reading.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfDeliveryId: Int = getColumnIndexOrThrow(_stmt, "deliveryId")
        val _columnIndexOfCheckInId: Int = getColumnIndexOrThrow(_stmt, "checkInId")
        val _columnIndexOfOrderId: Int = getColumnIndexOrThrow(_stmt, "orderId")
        val _columnIndexOfBookingCode: Int = getColumnIndexOrThrow(_stmt, "bookingCode")
        val _columnIndexOfInstallationId: Int = getColumnIndexOrThrow(_stmt, "installationId")
        val _columnIndexOfTicketNumber: Int = getColumnIndexOrThrow(_stmt, "ticketNumber")
        val _columnIndexOfMediaType: Int = getColumnIndexOrThrow(_stmt, "mediaType")
        val _columnIndexOfBarcode: Int = getColumnIndexOrThrow(_stmt, "barcode")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfDateOfSale: Int = getColumnIndexOrThrow(_stmt, "dateOfSale")
        val _columnIndexOfVisitedDate: Int = getColumnIndexOrThrow(_stmt, "visitedDate")
        val _columnIndexOfReceivedDate: Int = getColumnIndexOrThrow(_stmt, "receivedDate")
        val _columnIndexOfLastestRefundDate: Int = getColumnIndexOrThrow(_stmt, "lastestRefundDate")
        val _columnIndexOfLatestTransferDate: Int = getColumnIndexOrThrow(_stmt, "latestTransferDate")
        val _columnIndexOfCommuterCardTransferCount: Int =
            getColumnIndexOrThrow(_stmt, "commuterCardTransferCount")
        val _columnIndexOfRefundAmount: Int = getColumnIndexOrThrow(_stmt, "refundAmount")
        val _columnIndexOfRefundCurrency: Int = getColumnIndexOrThrow(_stmt, "refundCurrency")
        val _columnIndexOfRefundDate: Int = getColumnIndexOrThrow(_stmt, "refundDate")
        val _columnIndexOfRefundBonus: Int = getColumnIndexOrThrow(_stmt, "refundBonus")
        val _columnIndexOfControlDigits: Int = getColumnIndexOrThrow(_stmt, "controlDigits")
        val _columnIndexOfCustomerId: Int = getColumnIndexOrThrow(_stmt, "customerId")
        val _columnIndexOfMultiPartsTicket: Int = getColumnIndexOrThrow(_stmt, "multiPartsTicket")
        val _columnIndexOfMaxActivations: Int = getColumnIndexOrThrow(_stmt, "maxActivations")
        val _columnIndexOfBusinessDebtorNumber: Int =
            getColumnIndexOrThrow(_stmt, "businessDebtorNumber")
        val _columnIndexOfBusinessDebtorName: Int = getColumnIndexOrThrow(_stmt, "businessDebtorName")
        val _columnIndexOfBusinessNote: Int = getColumnIndexOrThrow(_stmt, "businessNote")
        val _columnIndexOfReferenceCardNumber: Int =
            getColumnIndexOrThrow(_stmt, "referenceCardNumber")
        val _columnIndexOfCustomerName: Int = getColumnIndexOrThrow(_stmt, "customerName")
        val _columnIndexOfCustomerBirthDay: Int = getColumnIndexOrThrow(_stmt, "customerBirthDay")
        val _columnIndexOfCustomerPhoto: Int = getColumnIndexOrThrow(_stmt, "customerPhoto")
        val _columnIndexOfPrice: Int = getColumnIndexOrThrow(_stmt, "price")
        val _columnIndexOfBonus: Int = getColumnIndexOrThrow(_stmt, "bonus")
        val _columnIndexOfCurrency: Int = getColumnIndexOrThrow(_stmt, "currency")
        val _columnIndexOfSearchProductCode: Int = getColumnIndexOrThrow(_stmt, "searchProductCode")
        val _columnIndexOfServicing: Int = getColumnIndexOrThrow(_stmt, "servicing")
        val _columnIndexOfStamps: Int = getColumnIndexOrThrow(_stmt, "stamps")
        val _columnIndexOfLogo: Int = getColumnIndexOrThrow(_stmt, "logo")
        val _columnIndexOfValidFrom: Int = getColumnIndexOrThrow(_stmt, "validFrom")
        val _columnIndexOfValidTo: Int = getColumnIndexOrThrow(_stmt, "validTo")
        val _columnIndexOfPrintedValidTo: Int = getColumnIndexOrThrow(_stmt, "printedValidTo")
        val _columnIndexOfPrintedValidFrom: Int = getColumnIndexOrThrow(_stmt, "printedValidFrom")
        val _columnIndexOfRemarks: Int = getColumnIndexOrThrow(_stmt, "remarks")
        val _columnIndexOfZoneCount: Int = getColumnIndexOrThrow(_stmt, "zoneCount")
        val _columnIndexOfTrain: Int = getColumnIndexOrThrow(_stmt, "train")
        val _columnIndexOfWagonNumber: Int = getColumnIndexOrThrow(_stmt, "wagonNumber")
        val _columnIndexOfOriginTransitArea: Int = getColumnIndexOrThrow(_stmt, "originTransitArea")
        val _columnIndexOfDestinationTransitArea: Int = getColumnIndexOrThrow(_stmt,
            "destinationTransitArea")
        val _columnIndexOfSeatNumbers: Int = getColumnIndexOrThrow(_stmt, "seatNumbers")
        val _columnIndexOfPrintedOrigin: Int = getColumnIndexOrThrow(_stmt, "printedOrigin")
        val _columnIndexOfPrintedDestination: Int = getColumnIndexOrThrow(_stmt, "printedDestination")
        // This column name differs from the property it fills, journeyContext, so renaming the
        // column or the property needs this lookup changed with it.
        val _columnIndexOfJourneyContext: Int = getColumnIndexOrThrow(_stmt, "journey_recon_context")
        // The origin_ and destination_ prefixes separate the two embedded location records that
        // share one set of field names in the same row.
        val _columnIndexOfIdJourneyRecon: Int = getColumnIndexOrThrow(_stmt, "origin_id")
        val _columnIndexOfTicketRecordIdJourneyRecon: Int = getColumnIndexOrThrow(_stmt,
            "origin_ticketRecordId")
        val _columnIndexOfLocationIdJourneyRecon: Int = getColumnIndexOrThrow(_stmt, "origin_locationId")
        val _columnIndexOfNameJourneyRecon: Int = getColumnIndexOrThrow(_stmt, "origin_name")
        val _columnIndexOfLatitudeJourneyRecon: Int = getColumnIndexOrThrow(_stmt, "origin_latitude")
        val _columnIndexOfLongitudeJourneyRecon: Int = getColumnIndexOrThrow(_stmt, "origin_longitude")
        val _columnIndexOfZoneNumberJourneyRecon: Int = getColumnIndexOrThrow(_stmt, "origin_zoneNumber")
        val _columnIndexOfZoneCodeJourneyRecon: Int = getColumnIndexOrThrow(_stmt, "origin_zoneCode")
        val _columnIndexOfZoneNameJourneyRecon: Int = getColumnIndexOrThrow(_stmt, "origin_zoneName")
        val _columnIndexOfIdJourneyRecon_1: Int = getColumnIndexOrThrow(_stmt, "destination_id")
        val _columnIndexOfTicketRecordIdJourneyRecon_1: Int =
            getColumnIndexOrThrow(_stmt, "destination_ticketRecordId")
        val _columnIndexOfLocationIdJourneyRecon_1: Int =
            getColumnIndexOrThrow(_stmt, "destination_locationId")
        val _columnIndexOfNameJourneyRecon_1: Int = getColumnIndexOrThrow(_stmt, "destination_name")
        val _columnIndexOfLatitudeJourneyRecon_1: Int =
            getColumnIndexOrThrow(_stmt, "destination_latitude")
        val _columnIndexOfLongitudeJourneyRecon_1: Int =
            getColumnIndexOrThrow(_stmt, "destination_longitude")
        val _columnIndexOfZoneNumberJourneyRecon_1: Int =
            getColumnIndexOrThrow(_stmt, "destination_zoneNumber")
        val _columnIndexOfZoneCodeJourneyRecon_1: Int =
            getColumnIndexOrThrow(_stmt, "destination_zoneCode")
        val _columnIndexOfZoneNameJourneyRecon_1: Int =
            getColumnIndexOrThrow(_stmt, "destination_zoneName")
        // Each map is keyed by ticket id and collects one relation type, so seven maps give seven
        // separate lookups per ticket.
        val _collectionPassengerRecord: ArrayMap<String, MutableList<PassengerRecord>> = ArrayMap()
        val _collectionAddOnRecord: ArrayMap<String, MutableList<AddOnWithPassengers>> = ArrayMap()
        val _collectionProductDescriptionRecord: ArrayMap<String,
            MutableList<ProductDescriptionRecord>> = ArrayMap()
        val _collectionTicketZoneRecord: ArrayMap<String, MutableList<TicketZoneRecord>> =
            ArrayMap()
        val _collectionTicketLocationRecord: ArrayMap<String, MutableList<TicketLocationRecord>> =
            ArrayMap()
        val _collectionActivationRecord: ArrayMap<String, MutableList<ActivationRecord>> = ArrayMap()
        val _collectionTicketTransportRecord: ArrayMap<String, MutableList<TicketTransportRecord>> =
            ArrayMap()
        // First pass: collect the ticket ids so the related records can be fetched in bulk
        while (_stmt.step()) {
          // Each relation map reads the id column again; all seven maps end up with the same key
          // set, one entry per ticket row.
          val _tmpKey: String = _stmt.getText(_columnIndexOfId)
          // One bucket is made per distinct ticket id before any related rows are read, so a
          // ticket with no related records still gets an empty list rather than a missing entry.
          if (!_collectionPassengerRecord.containsKey(_tmpKey)) {
            _collectionPassengerRecord.put(_tmpKey, ArrayList())
          }
          val _tmpKey_1: String = _stmt.getText(_columnIndexOfId)
          if (!_collectionAddOnRecord.containsKey(_tmpKey_1)) {
            _collectionAddOnRecord.put(_tmpKey_1, ArrayList())
          }
          val _tmpKey_2: String = _stmt.getText(_columnIndexOfId)
          if (!_collectionProductDescriptionRecord.containsKey(_tmpKey_2)) {
            _collectionProductDescriptionRecord.put(_tmpKey_2, ArrayList())
          }
          val _tmpKey_3: String = _stmt.getText(_columnIndexOfId)
          if (!_collectionTicketZoneRecord.containsKey(_tmpKey_3)) {
            _collectionTicketZoneRecord.put(_tmpKey_3, ArrayList())
          }
          val _tmpKey_4: String = _stmt.getText(_columnIndexOfId)
          if (!_collectionTicketLocationRecord.containsKey(_tmpKey_4)) {
            _collectionTicketLocationRecord.put(_tmpKey_4, ArrayList())
          }
          val _tmpKey_5: String = _stmt.getText(_columnIndexOfId)
          if (!_collectionActivationRecord.containsKey(_tmpKey_5)) {
            _collectionActivationRecord.put(_tmpKey_5, ArrayList())
          }
          val _tmpKey_6: String = _stmt.getText(_columnIndexOfId)
          if (!_collectionTicketTransportRecord.containsKey(_tmpKey_6)) {
            _collectionTicketTransportRecord.put(_tmpKey_6, ArrayList())
          }
        }
        // The first pass has consumed every row, so the statement must be rewound here or the
        // second loop would see no rows and return an empty list.
        _stmt.reset()
        // These bulk fetches fill the buckets created above in place, so they must run after the
        // first pass and before the second, which only looks the buckets up.
        __fetchRelationshipPassengerRecordAsdkDsbNdaPersistencyEntityPassengerRecord(_connection,
            _collectionPassengerRecord)
        __fetchRelationshipAddOnRecordAsdkDsbNdaPersistencyPojoAddOnWithPassengers(_connection,
            _collectionAddOnRecord)
        __fetchRelationshipProductDescriptionRecordAsdkDsbNdaPersistencyEntityProductDescriptionRecord(_connection,
            _collectionProductDescriptionRecord)
        __fetchRelationshipTicketZoneRecordAsdkDsbNdaPersistencyEntityTicketZoneRecord(_connection,
            _collectionTicketZoneRecord)
        __fetchRelationshipTicketLocationRecordAsdkDsbNdaPersistencyEntityTicketLocationRecord(_connection,
            _collectionTicketLocationRecord)
        __fetchRelationshipActivationRecordAsdkDsbNdaPersistencyEntityActivationRecord(_connection,
            _collectionActivationRecord)
        __fetchRelationshipTicketTransportRecordAsdkDsbNdaPersistencyEntityTicketTransportRecord(_connection,
            _collectionTicketTransportRecord)
        // The result holds one item per ticket row, in the order the statement returns them; an
        // empty table yields an empty list, not null.
        val _result: ArrayList<TicketWithRelations> = ArrayList()
        while (_stmt.step()) {
          val _item: TicketWithRelations
          val _tmpTicketRecord: TicketRecord
          _tmpTicketRecord = TicketRecord()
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
            // Barcode and customer photo are raw blobs, copied into the record without any
            // conversion.
            _tmpTicketRecord.barcode = _stmt.getBlob(_columnIndexOfBarcode)
          }
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmpTicketRecord.status = null
          } else {
            _tmpTicketRecord.status = _stmt.getText(_columnIndexOfStatus)
          }
          // A null date column passes null to the converter, so whether the field ends up null
          // depends on fromDateString's handling of null input.
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfDateOfSale)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfDateOfSale)
          }
          _tmpTicketRecord.dateOfSale = __dateConverter.fromDateString(_tmp)
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfVisitedDate)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfVisitedDate)
          }
          _tmpTicketRecord.visitedDate = __dateConverter.fromDateString(_tmp_1)
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfReceivedDate)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfReceivedDate)
          }
          _tmpTicketRecord.receivedDate = __dateConverter.fromDateString(_tmp_2)
          val _tmp_3: String?
          if (_stmt.isNull(_columnIndexOfLastestRefundDate)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfLastestRefundDate)
          }
          _tmpTicketRecord.lastestRefundDate = __dateConverter.fromDateString(_tmp_3)
          val _tmp_4: String?
          if (_stmt.isNull(_columnIndexOfLatestTransferDate)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfLatestTransferDate)
          }
          _tmpTicketRecord.latestTransferDate = __dateConverter.fromDateString(_tmp_4)
          if (_stmt.isNull(_columnIndexOfCommuterCardTransferCount)) {
            _tmpTicketRecord.commuterCardTransferCount = null
          } else {
            // Integer columns are read as Long and narrowed with toInt, so a stored value outside
            // the Int range wraps; for example 2147483648 becomes -2147483648.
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
          val _tmp_5: String?
          if (_stmt.isNull(_columnIndexOfRefundDate)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfRefundDate)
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
            _tmpTicketRecord.customerId = _stmt.getText(_columnIndexOfCustomerId)
          }
          // Stored as an integer, where 0 reads as false and any other value, such as 1 or -1,
          // reads as true; a null column stays null rather than becoming false.
          val _tmp_6: Number?
          if (_stmt.isNull(_columnIndexOfMultiPartsTicket)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getLong(_columnIndexOfMultiPartsTicket).toInt()
          }
          _tmpTicketRecord.multiPartsTicket = _tmp_6?.let { it.toInt() != 0 }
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
          val _tmp_7: String?
          if (_stmt.isNull(_columnIndexOfCustomerBirthDay)) {
            _tmp_7 = null
          } else {
            _tmp_7 = _stmt.getText(_columnIndexOfCustomerBirthDay)
          }
          _tmpTicketRecord.customerBirthDay = __dateConverter.fromDateString(_tmp_7)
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
          val _tmp_8: String?
          if (_stmt.isNull(_columnIndexOfValidFrom)) {
            _tmp_8 = null
          } else {
            _tmp_8 = _stmt.getText(_columnIndexOfValidFrom)
          }
          _tmpTicketRecord.validFrom = __dateConverter.fromDateString(_tmp_8)
          val _tmp_9: String?
          if (_stmt.isNull(_columnIndexOfValidTo)) {
            _tmp_9 = null
          } else {
            _tmp_9 = _stmt.getText(_columnIndexOfValidTo)
          }
          _tmpTicketRecord.validTo = __dateConverter.fromDateString(_tmp_9)
          val _tmp_10: String?
          if (_stmt.isNull(_columnIndexOfPrintedValidTo)) {
            _tmp_10 = null
          } else {
            _tmp_10 = _stmt.getText(_columnIndexOfPrintedValidTo)
          }
          _tmpTicketRecord.printedValidTo = __dateConverter.fromDateString(_tmp_10)
          val _tmp_11: String?
          if (_stmt.isNull(_columnIndexOfPrintedValidFrom)) {
            _tmp_11 = null
          } else {
            _tmp_11 = _stmt.getText(_columnIndexOfPrintedValidFrom)
          }
          _tmpTicketRecord.printedValidFrom = __dateConverter.fromDateString(_tmp_11)
          val _tmp_12: String?
          if (_stmt.isNull(_columnIndexOfRemarks)) {
            _tmp_12 = null
          } else {
            _tmp_12 = _stmt.getText(_columnIndexOfRemarks)
          }
          // Remarks are stored as a single text column and split into a list by the text array
          // converter; null goes to the converter as is.
          _tmpTicketRecord.remarks = __textArrayConverter.fromStringToList(_tmp_12)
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
            _tmpTicketRecord.destinationTransitArea =
                _stmt.getText(_columnIndexOfDestinationTransitArea)
          }
          val _tmp_13: String?
          if (_stmt.isNull(_columnIndexOfSeatNumbers)) {
            _tmp_13 = null
          } else {
            _tmp_13 = _stmt.getText(_columnIndexOfSeatNumbers)
          }
          // Seat numbers use a separate array converter from remarks, so the two columns are
          // encoded differently and their converters are not interchangeable.
          _tmpTicketRecord.seatNumbers = __arrayConverter.fromString(_tmp_13)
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
          // An embedded location is left null when all of its columns are null
          val _tmpOrigin: TicketLocationRecord?
          if (_stmt.isNull(_columnIndexOfIdJourneyRecon) &&
              _stmt.isNull(_columnIndexOfTicketRecordIdJourneyRecon) &&
              _stmt.isNull(_columnIndexOfLocationIdJourneyRecon) &&
              _stmt.isNull(_columnIndexOfNameJourneyRecon) &&
              _stmt.isNull(_columnIndexOfLatitudeJourneyRecon) &&
              _stmt.isNull(_columnIndexOfLongitudeJourneyRecon) &&
              _stmt.isNull(_columnIndexOfZoneNumberJourneyRecon) &&
              _stmt.isNull(_columnIndexOfZoneCodeJourneyRecon) &&
              _stmt.isNull(_columnIndexOfZoneNameJourneyRecon)) {
            _tmpOrigin = null
          } else {
            _tmpOrigin = TicketLocationRecord()
            // The id is read without a null check, unlike the other fields; this branch runs
            // whenever any origin column is set, including when only the id is null.
            _tmpOrigin.id = _stmt.getText(_columnIndexOfIdJourneyRecon)
            if (_stmt.isNull(_columnIndexOfTicketRecordIdJourneyRecon)) {
              _tmpOrigin.ticketRecordId = null
            } else {
              _tmpOrigin.ticketRecordId = _stmt.getText(_columnIndexOfTicketRecordIdJourneyRecon)
            }
            if (_stmt.isNull(_columnIndexOfLocationIdJourneyRecon)) {
              _tmpOrigin.locationId = null
            } else {
              _tmpOrigin.locationId = _stmt.getText(_columnIndexOfLocationIdJourneyRecon)
            }
            if (_stmt.isNull(_columnIndexOfNameJourneyRecon)) {
              _tmpOrigin.name = null
            } else {
              _tmpOrigin.name = _stmt.getText(_columnIndexOfNameJourneyRecon)
            }
            if (_stmt.isNull(_columnIndexOfLatitudeJourneyRecon)) {
              _tmpOrigin.latitude = null
            } else {
              _tmpOrigin.latitude = _stmt.getText(_columnIndexOfLatitudeJourneyRecon)
            }
            if (_stmt.isNull(_columnIndexOfLongitudeJourneyRecon)) {
              _tmpOrigin.longitude = null
            } else {
              _tmpOrigin.longitude = _stmt.getText(_columnIndexOfLongitudeJourneyRecon)
            }
            if (_stmt.isNull(_columnIndexOfZoneNumberJourneyRecon)) {
              _tmpOrigin.zoneNumber = null
            } else {
              _tmpOrigin.zoneNumber = _stmt.getText(_columnIndexOfZoneNumberJourneyRecon)
            }
            if (_stmt.isNull(_columnIndexOfZoneCodeJourneyRecon)) {
              _tmpOrigin.zoneCode = null
            } else {
              _tmpOrigin.zoneCode = _stmt.getText(_columnIndexOfZoneCodeJourneyRecon)
            }
            if (_stmt.isNull(_columnIndexOfZoneNameJourneyRecon)) {
              _tmpOrigin.zoneName = null
            } else {
              _tmpOrigin.zoneName = _stmt.getText(_columnIndexOfZoneNameJourneyRecon)
            }
          }
          // Destination follows the same all-null rule as origin, using the nine destination
          // columns.
          val _tmpDestination: TicketLocationRecord?
          if (_stmt.isNull(_columnIndexOfIdJourneyRecon_1) &&
              _stmt.isNull(_columnIndexOfTicketRecordIdJourneyRecon_1) &&
              _stmt.isNull(_columnIndexOfLocationIdJourneyRecon_1) &&
              _stmt.isNull(_columnIndexOfNameJourneyRecon_1) &&
              _stmt.isNull(_columnIndexOfLatitudeJourneyRecon_1) &&
              _stmt.isNull(_columnIndexOfLongitudeJourneyRecon_1) &&
              _stmt.isNull(_columnIndexOfZoneNumberJourneyRecon_1) &&
              _stmt.isNull(_columnIndexOfZoneCodeJourneyRecon_1) &&
              _stmt.isNull(_columnIndexOfZoneNameJourneyRecon_1)) {
            _tmpDestination = null
          } else {
            _tmpDestination = TicketLocationRecord()
            // As with origin, the destination id is read without a null check.
            _tmpDestination.id = _stmt.getText(_columnIndexOfIdJourneyRecon_1)
            if (_stmt.isNull(_columnIndexOfTicketRecordIdJourneyRecon_1)) {
              _tmpDestination.ticketRecordId = null
            } else {
              _tmpDestination.ticketRecordId = _stmt.getText(_columnIndexOfTicketRecordIdJourneyRecon_1)
            }
            if (_stmt.isNull(_columnIndexOfLocationIdJourneyRecon_1)) {
              _tmpDestination.locationId = null
            } else {
              _tmpDestination.locationId = _stmt.getText(_columnIndexOfLocationIdJourneyRecon_1)
            }
            if (_stmt.isNull(_columnIndexOfNameJourneyRecon_1)) {
              _tmpDestination.name = null
            } else {
              _tmpDestination.name = _stmt.getText(_columnIndexOfNameJourneyRecon_1)
            }
            if (_stmt.isNull(_columnIndexOfLatitudeJourneyRecon_1)) {
              _tmpDestination.latitude = null
            } else {
              _tmpDestination.latitude = _stmt.getText(_columnIndexOfLatitudeJourneyRecon_1)
            }
            if (_stmt.isNull(_columnIndexOfLongitudeJourneyRecon_1)) {
              _tmpDestination.longitude = null
            } else {
              _tmpDestination.longitude = _stmt.getText(_columnIndexOfLongitudeJourneyRecon_1)
            }
            if (_stmt.isNull(_columnIndexOfZoneNumberJourneyRecon_1)) {
              _tmpDestination.zoneNumber = null
            } else {
              _tmpDestination.zoneNumber = _stmt.getText(_columnIndexOfZoneNumberJourneyRecon_1)
            }
            if (_stmt.isNull(_columnIndexOfZoneCodeJourneyRecon_1)) {
              _tmpDestination.zoneCode = null
            } else {
              _tmpDestination.zoneCode = _stmt.getText(_columnIndexOfZoneCodeJourneyRecon_1)
            }
            if (_stmt.isNull(_columnIndexOfZoneNameJourneyRecon_1)) {
              _tmpDestination.zoneName = null
            } else {
              _tmpDestination.zoneName = _stmt.getText(_columnIndexOfZoneNameJourneyRecon_1)
            }
          }
          // Origin and destination come from columns of the ticket row itself, not from the
          // bulk-fetched location lists; the via list is filled separately from the location
          // buckets.
          _tmpTicketRecord.origin = _tmpOrigin
          _tmpTicketRecord.destination = _tmpDestination
          // The lookup keys come from the same id column used to create the buckets, so every
          // ticket row finds its own list, empty when nothing was fetched for it.
          val _tmpTicketPassengerRecordCollection: MutableList<PassengerRecord> =
              _collectionPassengerRecord.getValue(_stmt.getText(_columnIndexOfId))
          val _tmpAddOnsWithPassengersRecordCollection: MutableList<AddOnWithPassengers> =
              _collectionAddOnRecord.getValue(_stmt.getText(_columnIndexOfId))
          val _tmpProductDescriptionRecordCollection: MutableList<ProductDescriptionRecord> =
              _collectionProductDescriptionRecord.getValue(_stmt.getText(_columnIndexOfId))
          val _tmpTicketZoneRecordsCollection: MutableList<TicketZoneRecord> =
              _collectionTicketZoneRecord.getValue(_stmt.getText(_columnIndexOfId))
          val _tmpViaCollection: MutableList<TicketLocationRecord> =
              _collectionTicketLocationRecord.getValue(_stmt.getText(_columnIndexOfId))
          val _tmpActivationRecordCollection: MutableList<ActivationRecord> =
              _collectionActivationRecord.getValue(_stmt.getText(_columnIndexOfId))
          val _tmpTransportRecordCollection: MutableList<TicketTransportRecord> =
              _collectionTicketTransportRecord.getValue(_stmt.getText(_columnIndexOfId))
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
        return@performBlocking _result
      } finally {
        _stmt.close()
      }
    }
  }

  // passengers, add-ons, product descriptions, zones, via locations, activations and transports.
  private fun readCommuterCardsForRenewal(
    _sql: String,
    customerId: String,
    _connection: SQLiteConnection,
  ): List<TicketWithRelations> {
    // The statement is prepared here and closed in the finally block, on both the return path and
    // the exception path.
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      // The query must have exactly one placeholder, bound to customerId at position 1.
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, customerId)
      // Column positions are looked up by name once, before any row is read. The query must
      // therefore return columns with these exact names, including the prefixed ones below.
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfDeliveryId: Int = getColumnIndexOrThrow(_stmt, "deliveryId")
      val _columnIndexOfCheckInId: Int = getColumnIndexOrThrow(_stmt, "checkInId")
      val _columnIndexOfOrderId: Int = getColumnIndexOrThrow(_stmt, "orderId")
      val _columnIndexOfBookingCode: Int = getColumnIndexOrThrow(_stmt, "bookingCode")
      val _columnIndexOfInstallationId: Int = getColumnIndexOrThrow(_stmt, "installationId")
      val _columnIndexOfTicketNumber: Int = getColumnIndexOrThrow(_stmt, "ticketNumber")
      val _columnIndexOfMediaType: Int = getColumnIndexOrThrow(_stmt, "mediaType")
      val _columnIndexOfBarcode: Int = getColumnIndexOrThrow(_stmt, "barcode")
      val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
      val _columnIndexOfDateOfSale: Int = getColumnIndexOrThrow(_stmt, "dateOfSale")
      val _columnIndexOfVisitedDate: Int = getColumnIndexOrThrow(_stmt, "visitedDate")
      val _columnIndexOfReceivedDate: Int = getColumnIndexOrThrow(_stmt, "receivedDate")
      val _columnIndexOfLastestRefundDate: Int = getColumnIndexOrThrow(_stmt, "lastestRefundDate")
      val _columnIndexOfLatestTransferDate: Int = getColumnIndexOrThrow(_stmt, "latestTransferDate")
      val _columnIndexOfCommuterCardTransferCount: Int = getColumnIndexOrThrow(_stmt, "commuterCardTransferCount")
      val _columnIndexOfRefundAmount: Int = getColumnIndexOrThrow(_stmt, "refundAmount")
      val _columnIndexOfRefundCurrency: Int = getColumnIndexOrThrow(_stmt, "refundCurrency")
      val _columnIndexOfRefundDate: Int = getColumnIndexOrThrow(_stmt, "refundDate")
      val _columnIndexOfRefundBonus: Int = getColumnIndexOrThrow(_stmt, "refundBonus")
      val _columnIndexOfControlDigits: Int = getColumnIndexOrThrow(_stmt, "controlDigits")
      val _columnIndexOfCustomerId: Int = getColumnIndexOrThrow(_stmt, "customerId")
      val _columnIndexOfMultiPartsTicket: Int = getColumnIndexOrThrow(_stmt, "multiPartsTicket")
      val _columnIndexOfMaxActivations: Int = getColumnIndexOrThrow(_stmt, "maxActivations")
      val _columnIndexOfBusinessDebtorNumber: Int = getColumnIndexOrThrow(_stmt, "businessDebtorNumber")
      val _columnIndexOfBusinessDebtorName: Int = getColumnIndexOrThrow(_stmt, "businessDebtorName")
      val _columnIndexOfBusinessNote: Int = getColumnIndexOrThrow(_stmt, "businessNote")
      val _columnIndexOfReferenceCardNumber: Int = getColumnIndexOrThrow(_stmt, "referenceCardNumber")
      val _columnIndexOfCustomerName: Int = getColumnIndexOrThrow(_stmt, "customerName")
      val _columnIndexOfCustomerBirthDay: Int = getColumnIndexOrThrow(_stmt, "customerBirthDay")
      val _columnIndexOfCustomerPhoto: Int = getColumnIndexOrThrow(_stmt, "customerPhoto")
      val _columnIndexOfPrice: Int = getColumnIndexOrThrow(_stmt, "price")
      val _columnIndexOfBonus: Int = getColumnIndexOrThrow(_stmt, "bonus")
      val _columnIndexOfCurrency: Int = getColumnIndexOrThrow(_stmt, "currency")
      val _columnIndexOfSearchProductCode: Int = getColumnIndexOrThrow(_stmt, "searchProductCode")
      val _columnIndexOfServicing: Int = getColumnIndexOrThrow(_stmt, "servicing")
      val _columnIndexOfStamps: Int = getColumnIndexOrThrow(_stmt, "stamps")
      val _columnIndexOfLogo: Int = getColumnIndexOrThrow(_stmt, "logo")
      val _columnIndexOfValidFrom: Int = getColumnIndexOrThrow(_stmt, "validFrom")
      val _columnIndexOfValidTo: Int = getColumnIndexOrThrow(_stmt, "validTo")
      val _columnIndexOfPrintedValidTo: Int = getColumnIndexOrThrow(_stmt, "printedValidTo")
      val _columnIndexOfPrintedValidFrom: Int = getColumnIndexOrThrow(_stmt, "printedValidFrom")
      val _columnIndexOfRemarks: Int = getColumnIndexOrThrow(_stmt, "remarks")
      val _columnIndexOfZoneCount: Int = getColumnIndexOrThrow(_stmt, "zoneCount")
      val _columnIndexOfTrain: Int = getColumnIndexOrThrow(_stmt, "train")
      val _columnIndexOfWagonNumber: Int = getColumnIndexOrThrow(_stmt, "wagonNumber")
      val _columnIndexOfOriginTransitArea: Int = getColumnIndexOrThrow(_stmt, "originTransitArea")
      val _columnIndexOfDestinationTransitArea: Int = getColumnIndexOrThrow(_stmt, "destinationTransitArea")
      val _columnIndexOfSeatNumbers: Int = getColumnIndexOrThrow(_stmt, "seatNumbers")
      val _columnIndexOfPrintedOrigin: Int = getColumnIndexOrThrow(_stmt, "printedOrigin")
      val _columnIndexOfPrintedDestination: Int = getColumnIndexOrThrow(_stmt, "printedDestination")
      // The journeyContext field is read from the column named journey_recon_context, not from a
      // column named after the field.
      val _columnIndexOfJourneyContext: Int = getColumnIndexOrThrow(_stmt, "journey_recon_context")
      // The origin_ and destination_ prefixed columns hold the two embedded TicketLocationRecord
      // values of the ticket.
      val _columnIndexOfOriginId: Int = getColumnIndexOrThrow(_stmt, "origin_id")
      val _columnIndexOfOriginTicketRecordId: Int = getColumnIndexOrThrow(_stmt, "origin_ticketRecordId")
      val _columnIndexOfOriginLocationId: Int = getColumnIndexOrThrow(_stmt, "origin_locationId")
      val _columnIndexOfOriginName: Int = getColumnIndexOrThrow(_stmt, "origin_name")
      val _columnIndexOfOriginLatitude: Int = getColumnIndexOrThrow(_stmt, "origin_latitude")
      val _columnIndexOfOriginLongitude: Int = getColumnIndexOrThrow(_stmt, "origin_longitude")
      val _columnIndexOfOriginZoneNumber: Int = getColumnIndexOrThrow(_stmt, "origin_zoneNumber")
      val _columnIndexOfOriginZoneCode: Int = getColumnIndexOrThrow(_stmt, "origin_zoneCode")
      val _columnIndexOfOriginZoneName: Int = getColumnIndexOrThrow(_stmt, "origin_zoneName")
      val _columnIndexOfDestinationId: Int = getColumnIndexOrThrow(_stmt, "destination_id")
      val _columnIndexOfDestinationTicketRecordId: Int = getColumnIndexOrThrow(_stmt, "destination_ticketRecordId")
      val _columnIndexOfDestinationLocationId: Int = getColumnIndexOrThrow(_stmt, "destination_locationId")
      val _columnIndexOfDestinationName: Int = getColumnIndexOrThrow(_stmt, "destination_name")
      val _columnIndexOfDestinationLatitude: Int = getColumnIndexOrThrow(_stmt, "destination_latitude")
      val _columnIndexOfDestinationLongitude: Int = getColumnIndexOrThrow(_stmt, "destination_longitude")
      val _columnIndexOfDestinationZoneNumber: Int = getColumnIndexOrThrow(_stmt, "destination_zoneNumber")
      val _columnIndexOfDestinationZoneCode: Int = getColumnIndexOrThrow(_stmt, "destination_zoneCode")
      val _columnIndexOfDestinationZoneName: Int = getColumnIndexOrThrow(_stmt, "destination_zoneName")
      // One map per relation of TicketWithRelations, keyed by ticket id. The values are held as
      // Any? and cast back to the element type when each ticket is assembled.
      val _collectionPassengerRecord: ArrayMap<String, ArrayList<PassengerRecord>> = ArrayMap<String,
          ArrayList<PassengerRecord>>()
      val _collectionAddOnsWithPassengers: ArrayMap<String, ArrayList<AddOnWithPassengers>> = ArrayMap<String,
          ArrayList<AddOnWithPassengers>>()
      val _collectionProductDescriptionRecord: ArrayMap<String, ArrayList<ProductDescriptionRecord>> =
          ArrayMap<String, ArrayList<ProductDescriptionRecord>>()
      val _collectionTicketZoneRecords: ArrayMap<String, ArrayList<TicketZoneRecord>> = ArrayMap<String,
          ArrayList<TicketZoneRecord>>()
      val _collectionVia: ArrayMap<String, ArrayList<TicketLocationRecord>> = ArrayMap<String, ArrayList<TicketLocationRecord>>()
      val _collectionActivationRecord: ArrayMap<String, ArrayList<ActivationRecord>> = ArrayMap<String,
          ArrayList<ActivationRecord>>()
      val _collectionTransportRecord: ArrayMap<String, ArrayList<TicketTransportRecord>> = ArrayMap<String,
          ArrayList<TicketTransportRecord>>()
      // First pass: each row adds its ticket id as a key, with an empty list, to all seven
      // relation maps. A ticket with no related rows therefore still gets an empty list, never a
      // missing entry.
      while (_stmt.step()) {
        val _tmpKey: String = _stmt.getText(_columnIndexOfId)
        // The containsKey check keeps one list per id when the same id comes back on several rows.
        // Replacing the list would drop children already gathered for that id.
        if (!_collectionPassengerRecord.containsKey(_tmpKey)) {
          _collectionPassengerRecord.put(_tmpKey, ArrayList())
        }
        val _tmpKey_1: String = _stmt.getText(_columnIndexOfId)
        if (!_collectionAddOnsWithPassengers.containsKey(_tmpKey_1)) {
          _collectionAddOnsWithPassengers.put(_tmpKey_1, ArrayList())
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
        val _tmpKey_6: String = _stmt.getText(_columnIndexOfId)
        if (!_collectionTransportRecord.containsKey(_tmpKey_6)) {
          _collectionTransportRecord.put(_tmpKey_6, ArrayList())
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
      while (_stmt.step()) {
        val _item: TicketWithRelations
        val _tmpTicketRecord: TicketRecord
        _tmpTicketRecord = TicketRecord()
        // The id is read without a null check, so the query is expected never to return a null id.
        // The same id is used as the key into every relation map.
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
          // Barcode and customerPhoto are read as raw bytes. No converter is applied to them.
          _tmpTicketRecord.barcode = _stmt.getBlob(_columnIndexOfBarcode)
        }
        if (_stmt.isNull(_columnIndexOfStatus)) {
          _tmpTicketRecord.status = null
        } else {
          _tmpTicketRecord.status = _stmt.getText(_columnIndexOfStatus)
        }
        // A null date column is still handed to the converter, as null. What comes out of it for
        // null is up to DateConverter.
        val _tmp: String?
        if (_stmt.isNull(_columnIndexOfDateOfSale)) {
          _tmp = null
        } else {
          _tmp = _stmt.getText(_columnIndexOfDateOfSale)
        }
        _tmpTicketRecord.dateOfSale = __dateConverter.fromDateString(_tmp)
        val _tmp_1: String?
        if (_stmt.isNull(_columnIndexOfVisitedDate)) {
          _tmp_1 = null
        } else {
          _tmp_1 = _stmt.getText(_columnIndexOfVisitedDate)
        }
        _tmpTicketRecord.visitedDate = __dateConverter.fromDateString(_tmp_1)
        val _tmp_2: String?
        if (_stmt.isNull(_columnIndexOfReceivedDate)) {
          _tmp_2 = null
        } else {
          _tmp_2 = _stmt.getText(_columnIndexOfReceivedDate)
        }
        _tmpTicketRecord.receivedDate = __dateConverter.fromDateString(_tmp_2)
        val _tmp_3: String?
        if (_stmt.isNull(_columnIndexOfLastestRefundDate)) {
          _tmp_3 = null
        } else {
          _tmp_3 = _stmt.getText(_columnIndexOfLastestRefundDate)
        }
        _tmpTicketRecord.lastestRefundDate = __dateConverter.fromDateString(_tmp_3)
        val _tmp_4: String?
        if (_stmt.isNull(_columnIndexOfLatestTransferDate)) {
          _tmp_4 = null
        } else {
          _tmp_4 = _stmt.getText(_columnIndexOfLatestTransferDate)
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
          _tmpTicketRecord.refundCurrency = _stmt.getText(_columnIndexOfRefundCurrency)
        }
        val _tmp_5: String?
        if (_stmt.isNull(_columnIndexOfRefundDate)) {
          _tmp_5 = null
        } else {
          _tmp_5 = _stmt.getText(_columnIndexOfRefundDate)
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
          _tmpTicketRecord.customerId = _stmt.getText(_columnIndexOfCustomerId)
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
              _stmt.getText(_columnIndexOfBusinessDebtorNumber)
        }
        if (_stmt.isNull(_columnIndexOfBusinessDebtorName)) {
          _tmpTicketRecord.businessDebtorName = null
        } else {
          _tmpTicketRecord.businessDebtorName =
              _stmt.getText(_columnIndexOfBusinessDebtorName)
        }
        if (_stmt.isNull(_columnIndexOfBusinessNote)) {
          _tmpTicketRecord.businessNote = null
        } else {
          _tmpTicketRecord.businessNote = _stmt.getText(_columnIndexOfBusinessNote)
        }
        if (_stmt.isNull(_columnIndexOfReferenceCardNumber)) {
          _tmpTicketRecord.referenceCardNumber = null
        } else {
          _tmpTicketRecord.referenceCardNumber =
              _stmt.getText(_columnIndexOfReferenceCardNumber)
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
        _tmpTicketRecord.validFrom = __dateConverter.fromDateString(_tmp_9)
        val _tmp_10: String?
        if (_stmt.isNull(_columnIndexOfValidTo)) {
          _tmp_10 = null
        } else {
          _tmp_10 = _stmt.getText(_columnIndexOfValidTo)
        }
        _tmpTicketRecord.validTo = __dateConverter.fromDateString(_tmp_10)
        val _tmp_11: String?
        if (_stmt.isNull(_columnIndexOfPrintedValidTo)) {
          _tmp_11 = null
        } else {
          _tmp_11 = _stmt.getText(_columnIndexOfPrintedValidTo)
        }
        _tmpTicketRecord.printedValidTo = __dateConverter.fromDateString(_tmp_11)
        val _tmp_12: String?
        if (_stmt.isNull(_columnIndexOfPrintedValidFrom)) {
          _tmp_12 = null
        } else {
          _tmp_12 = _stmt.getText(_columnIndexOfPrintedValidFrom)
        }
        _tmpTicketRecord.printedValidFrom = __dateConverter.fromDateString(_tmp_12)
        val _tmp_13: String?
        if (_stmt.isNull(_columnIndexOfRemarks)) {
          _tmp_13 = null
        } else {
          _tmp_13 = _stmt.getText(_columnIndexOfRemarks)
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
          _tmpTicketRecord.destinationTransitArea =
              _stmt.getText(_columnIndexOfDestinationTransitArea)
        }
        val _tmp_14: String?
        if (_stmt.isNull(_columnIndexOfSeatNumbers)) {
          _tmp_14 = null
        } else {
          _tmp_14 = _stmt.getText(_columnIndexOfSeatNumbers)
        }
        // Seat numbers are stored as one string and decoded by ArrayConverter, which is a
        // different converter from the one used for remarks.
        _tmpTicketRecord.seatNumbers = __arrayConverter.fromString(_tmp_14)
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
        // Origin becomes null only when all nine of its columns are null. If even one column, such
        // as the name, has a value, a record is built.
        val _tmpOrigin: TicketLocationRecord?
        if (_stmt.isNull(_columnIndexOfOriginId) && _stmt.isNull(_columnIndexOfOriginTicketRecordId) && _stmt.isNull(_columnIndexOfOriginLocationId) && _stmt.isNull(_columnIndexOfOriginName) && _stmt.isNull(_columnIndexOfOriginLatitude) && _stmt.isNull(_columnIndexOfOriginLongitude) && _stmt.isNull(_columnIndexOfOriginZoneNumber) && _stmt.isNull(_columnIndexOfOriginZoneCode) && _stmt.isNull(_columnIndexOfOriginZoneName)) {
          _tmpOrigin = null
        } else {
          _tmpOrigin = TicketLocationRecord()
          // The id is read without a null check. A row with an origin name but a null origin_id
          // still reaches this read.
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
        // Same rule as origin: destination is null only when every destination_ column is null.
        val _tmpDestination: TicketLocationRecord?
        if (_stmt.isNull(_columnIndexOfDestinationId) && _stmt.isNull(_columnIndexOfDestinationTicketRecordId) && _stmt.isNull(_columnIndexOfDestinationLocationId) && _stmt.isNull(_columnIndexOfDestinationName) && _stmt.isNull(_columnIndexOfDestinationLatitude) && _stmt.isNull(_columnIndexOfDestinationLongitude) && _stmt.isNull(_columnIndexOfDestinationZoneNumber) && _stmt.isNull(_columnIndexOfDestinationZoneCode) && _stmt.isNull(_columnIndexOfDestinationZoneName)) {
          _tmpDestination = null
        } else {
          _tmpDestination = TicketLocationRecord()
          _tmpDestination.id = _stmt.getText(_columnIndexOfDestinationId)
          if (_stmt.isNull(_columnIndexOfDestinationTicketRecordId)) {
            _tmpDestination.ticketRecordId = null
          } else {
            _tmpDestination.ticketRecordId =
                _stmt.getText(_columnIndexOfDestinationTicketRecordId)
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
        _tmpTicketRecord.origin = _tmpOrigin
        _tmpTicketRecord.destination = _tmpDestination
        val _tmpTicketPassengerRecordCollection: List<PassengerRecord>
        val _tmpKey_7: String = _stmt.getText(_columnIndexOfId)
        // The unchecked cast depends on the matching load above having put only PassengerRecord
        // values into this map. The same holds for the six casts that follow.
        val _tmpValue: List<PassengerRecord> =
            _collectionPassengerRecord.getValue(_tmpKey_7) as List<PassengerRecord>
        _tmpTicketPassengerRecordCollection = _tmpValue
        val _tmpAddOnsWithPassengersRecordCollection: List<AddOnWithPassengers>
        val _tmpKey_8: String = _stmt.getText(_columnIndexOfId)
        val _tmpValue_1: List<AddOnWithPassengers> =
            _collectionAddOnsWithPassengers.getValue(_tmpKey_8) as List<AddOnWithPassengers>
        _tmpAddOnsWithPassengersRecordCollection = _tmpValue_1
        val _tmpProductDescriptionRecordCollection: List<ProductDescriptionRecord>
        val _tmpKey_9: String = _stmt.getText(_columnIndexOfId)
        val _tmpValue_2: List<ProductDescriptionRecord> =
            _collectionProductDescriptionRecord.getValue(_tmpKey_9) as List<ProductDescriptionRecord>
        _tmpProductDescriptionRecordCollection = _tmpValue_2
        val _tmpTicketZoneRecordsCollection: List<TicketZoneRecord>
        val _tmpKey_10: String = _stmt.getText(_columnIndexOfId)
        val _tmpValue_3: List<TicketZoneRecord> =
            _collectionTicketZoneRecords.getValue(_tmpKey_10) as List<TicketZoneRecord>
        _tmpTicketZoneRecordsCollection = _tmpValue_3
        val _tmpViaCollection: List<TicketLocationRecord>
        val _tmpKey_11: String = _stmt.getText(_columnIndexOfId)
        val _tmpValue_4: List<TicketLocationRecord> =
            _collectionVia.getValue(_tmpKey_11) as List<TicketLocationRecord>
        _tmpViaCollection = _tmpValue_4
        val _tmpActivationRecordCollection: List<ActivationRecord>
        val _tmpKey_12: String = _stmt.getText(_columnIndexOfId)
        val _tmpValue_5: List<ActivationRecord> =
            _collectionActivationRecord.getValue(_tmpKey_12) as List<ActivationRecord>
        _tmpActivationRecordCollection = _tmpValue_5
        val _tmpTransportRecordCollection: List<TicketTransportRecord>
        val _tmpKey_13: String = _stmt.getText(_columnIndexOfId)
        val _tmpValue_6: List<TicketTransportRecord> =
            _collectionTransportRecord.getValue(_tmpKey_13) as List<TicketTransportRecord>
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
    _connection: SQLiteConnection,
  ): TicketWithRelations? {
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      // SQL bind parameters are 1-based, so the single placeholder in the query is index 1.
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, checkInId)
      // Column positions are looked up once by name before any row is read. The row-reading code
      // depends on these names matching the query's result columns.
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfDeliveryId: Int = getColumnIndexOrThrow(_stmt, "deliveryId")
      val _columnIndexOfCheckInId: Int = getColumnIndexOrThrow(_stmt, "checkInId")
      val _columnIndexOfOrderId: Int = getColumnIndexOrThrow(_stmt, "orderId")
      val _columnIndexOfBookingCode: Int = getColumnIndexOrThrow(_stmt, "bookingCode")
      val _columnIndexOfInstallationId: Int = getColumnIndexOrThrow(_stmt, "installationId")
      val _columnIndexOfTicketNumber: Int = getColumnIndexOrThrow(_stmt, "ticketNumber")
      val _columnIndexOfMediaType: Int = getColumnIndexOrThrow(_stmt, "mediaType")
      val _columnIndexOfBarcode: Int = getColumnIndexOrThrow(_stmt, "barcode")
      val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
      val _columnIndexOfDateOfSale: Int = getColumnIndexOrThrow(_stmt, "dateOfSale")
      val _columnIndexOfVisitedDate: Int = getColumnIndexOrThrow(_stmt, "visitedDate")
      val _columnIndexOfReceivedDate: Int = getColumnIndexOrThrow(_stmt, "receivedDate")
      val _columnIndexOfLastestRefundDate: Int = getColumnIndexOrThrow(_stmt, "lastestRefundDate")
      val _columnIndexOfLatestTransferDate: Int = getColumnIndexOrThrow(_stmt, "latestTransferDate")
      val _columnIndexOfCommuterCardTransferCount: Int = getColumnIndexOrThrow(_stmt,
          "commuterCardTransferCount")
      val _columnIndexOfRefundAmount: Int = getColumnIndexOrThrow(_stmt, "refundAmount")
      val _columnIndexOfRefundCurrency: Int = getColumnIndexOrThrow(_stmt, "refundCurrency")
      val _columnIndexOfRefundDate: Int = getColumnIndexOrThrow(_stmt, "refundDate")
      val _columnIndexOfRefundBonus: Int = getColumnIndexOrThrow(_stmt, "refundBonus")
      val _columnIndexOfControlDigits: Int = getColumnIndexOrThrow(_stmt, "controlDigits")
      val _columnIndexOfCustomerId: Int = getColumnIndexOrThrow(_stmt, "customerId")
      val _columnIndexOfMultiPartsTicket: Int = getColumnIndexOrThrow(_stmt, "multiPartsTicket")
      val _columnIndexOfMaxActivations: Int = getColumnIndexOrThrow(_stmt, "maxActivations")
      val _columnIndexOfBusinessDebtorNumber: Int = getColumnIndexOrThrow(_stmt,
          "businessDebtorNumber")
      val _columnIndexOfBusinessDebtorName: Int = getColumnIndexOrThrow(_stmt, "businessDebtorName")
      val _columnIndexOfBusinessNote: Int = getColumnIndexOrThrow(_stmt, "businessNote")
      val _columnIndexOfReferenceCardNumber: Int = getColumnIndexOrThrow(_stmt, "referenceCardNumber")
      val _columnIndexOfCustomerName: Int = getColumnIndexOrThrow(_stmt, "customerName")
      val _columnIndexOfCustomerBirthDay: Int = getColumnIndexOrThrow(_stmt, "customerBirthDay")
      val _columnIndexOfCustomerPhoto: Int = getColumnIndexOrThrow(_stmt, "customerPhoto")
      val _columnIndexOfPrice: Int = getColumnIndexOrThrow(_stmt, "price")
      val _columnIndexOfBonus: Int = getColumnIndexOrThrow(_stmt, "bonus")
      val _columnIndexOfCurrency: Int = getColumnIndexOrThrow(_stmt, "currency")
      val _columnIndexOfSearchProductCode: Int = getColumnIndexOrThrow(_stmt, "searchProductCode")
      val _columnIndexOfServicing: Int = getColumnIndexOrThrow(_stmt, "servicing")
      val _columnIndexOfStamps: Int = getColumnIndexOrThrow(_stmt, "stamps")
      val _columnIndexOfLogo: Int = getColumnIndexOrThrow(_stmt, "logo")
      val _columnIndexOfValidFrom: Int = getColumnIndexOrThrow(_stmt, "validFrom")
      val _columnIndexOfValidTo: Int = getColumnIndexOrThrow(_stmt, "validTo")
      val _columnIndexOfPrintedValidTo: Int = getColumnIndexOrThrow(_stmt, "printedValidTo")
      val _columnIndexOfPrintedValidFrom: Int = getColumnIndexOrThrow(_stmt, "printedValidFrom")
      val _columnIndexOfRemarks: Int = getColumnIndexOrThrow(_stmt, "remarks")
      val _columnIndexOfZoneCount: Int = getColumnIndexOrThrow(_stmt, "zoneCount")
      val _columnIndexOfTrain: Int = getColumnIndexOrThrow(_stmt, "train")
      val _columnIndexOfWagonNumber: Int = getColumnIndexOrThrow(_stmt, "wagonNumber")
      val _columnIndexOfOriginTransitArea: Int = getColumnIndexOrThrow(_stmt, "originTransitArea")
      val _columnIndexOfDestinationTransitArea: Int = getColumnIndexOrThrow(_stmt, "destinationTransitArea")
      val _columnIndexOfSeatNumbers: Int = getColumnIndexOrThrow(_stmt, "seatNumbers")
      val _columnIndexOfPrintedOrigin: Int = getColumnIndexOrThrow(_stmt, "printedOrigin")
      val _columnIndexOfPrintedDestination: Int = getColumnIndexOrThrow(_stmt, "printedDestination")
      // The column name differs from the property it fills (journeyContext). Renaming either side
      // requires updating this lookup.
      val _columnIndexOfJourneyContext: Int = getColumnIndexOrThrow(_stmt, "journey_recon_context")
      // Origin and destination come from the same location type. Their columns are told apart by
      // the origin_ and destination_ prefixes, and the Kotlin names are told apart by the _1, _2
      // and _3 suffixes.
      val _columnIndexOfLocationId: Int = getColumnIndexOrThrow(_stmt, "origin_id")
      val _columnIndexOfTicketRecordId: Int = getColumnIndexOrThrow(_stmt, "origin_ticketRecordId")
      val _columnIndexOfLocationId_1: Int = getColumnIndexOrThrow(_stmt, "origin_locationId")
      val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "origin_name")
      val _columnIndexOfLatitude: Int = getColumnIndexOrThrow(_stmt, "origin_latitude")
      val _columnIndexOfLongitude: Int = getColumnIndexOrThrow(_stmt, "origin_longitude")
      val _columnIndexOfZoneNumber: Int = getColumnIndexOrThrow(_stmt, "origin_zoneNumber")
      val _columnIndexOfZoneCode: Int = getColumnIndexOrThrow(_stmt, "origin_zoneCode")
      val _columnIndexOfZoneName: Int = getColumnIndexOrThrow(_stmt, "origin_zoneName")
      val _columnIndexOfLocationId_2: Int = getColumnIndexOrThrow(_stmt, "destination_id")
      val _columnIndexOfTicketRecordId_1: Int = getColumnIndexOrThrow(_stmt, "destination_ticketRecordId")
      val _columnIndexOfLocationId_3: Int = getColumnIndexOrThrow(_stmt, "destination_locationId")
      val _columnIndexOfName_1: Int = getColumnIndexOrThrow(_stmt, "destination_name")
      val _columnIndexOfLatitude_1: Int = getColumnIndexOrThrow(_stmt, "destination_latitude")
      val _columnIndexOfLongitude_1: Int = getColumnIndexOrThrow(_stmt, "destination_longitude")
      val _columnIndexOfZoneNumber_1: Int = getColumnIndexOrThrow(_stmt, "destination_zoneNumber")
      val _columnIndexOfZoneCode_1: Int = getColumnIndexOrThrow(_stmt, "destination_zoneCode")
      val _columnIndexOfZoneName_1: Int = getColumnIndexOrThrow(_stmt, "destination_zoneName")
      // Each map goes from ticket id to the list that its relation fetch fills. Values are typed
      // ArrayList<Any> here and cast to the concrete record list when the result is built.
      val _collectionTicketPassengerRecord: ArrayMap<String, ArrayList<PassengerRecord>> = ArrayMap<String, ArrayList<PassengerRecord>>()
      val _collectionAddonsWithPassengersRecord: ArrayMap<String, ArrayList<AddOnWithPassengers>> = ArrayMap<String, ArrayList<AddOnWithPassengers>>()
      val _collectionProductDescriptionRecord: ArrayMap<String, ArrayList<ProductDescriptionRecord>> = ArrayMap<String, ArrayList<ProductDescriptionRecord>>()
      val _collectionTicketZoneRecords: ArrayMap<String, ArrayList<TicketZoneRecord>> = ArrayMap<String, ArrayList<TicketZoneRecord>>()
      val _collectionVia: ArrayMap<String, ArrayList<TicketLocationRecord>> = ArrayMap<String, ArrayList<TicketLocationRecord>>()
      val _collectionActivationRecord: ArrayMap<String, ArrayList<ActivationRecord>> = ArrayMap<String, ArrayList<ActivationRecord>>()
      val _collectionTransportRecord: ArrayMap<String, ArrayList<TicketTransportRecord>> = ArrayMap<String, ArrayList<TicketTransportRecord>>()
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
            _collectionTicketPassengerRecord.getValue(_tmpKey_6) as List<PassengerRecord>
        val _tmpAddonsWithPassengersRecordCollection: List<AddOnWithPassengers>
        val _tmpKey_7: String = _stmt.getText(_columnIndexOfId)
        // This list holds AddOnWithPassengers entries, which already bundle each add-on with its
        // passengers, so no further loading happens here.
        _tmpAddonsWithPassengersRecordCollection =
            _collectionAddonsWithPassengersRecord.getValue(_tmpKey_7) as List<AddOnWithPassengers>
        val _tmpProductDescriptionRecordCollection: List<ProductDescriptionRecord>
        val _tmpKey_8: String = _stmt.getText(_columnIndexOfId)
        _tmpProductDescriptionRecordCollection =
            _collectionProductDescriptionRecord.getValue(_tmpKey_8) as List<ProductDescriptionRecord>
        val _tmpTicketZoneRecordsCollection: List<TicketZoneRecord>
        val _tmpKey_9: String = _stmt.getText(_columnIndexOfId)
        _tmpTicketZoneRecordsCollection =
            _collectionTicketZoneRecords.getValue(_tmpKey_9) as List<TicketZoneRecord>
        val _tmpViaCollection: List<TicketLocationRecord>
        val _tmpKey_10: String = _stmt.getText(_columnIndexOfId)
        // Via locations are taken from their own fetch and can be empty even when origin and
        // destination are present.
        _tmpViaCollection =
            _collectionVia.getValue(_tmpKey_10) as List<TicketLocationRecord>
        val _tmpActivationRecordCollection: List<ActivationRecord>
        val _tmpKey_11: String = _stmt.getText(_columnIndexOfId)
        _tmpActivationRecordCollection =
            _collectionActivationRecord.getValue(_tmpKey_11) as List<ActivationRecord>
        val _tmpTransportRecordCollection: List<TicketTransportRecord>
        val _tmpKey_12: String = _stmt.getText(_columnIndexOfId)
        _tmpTransportRecordCollection =
            _collectionTransportRecord.getValue(_tmpKey_12) as List<TicketTransportRecord>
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

  // Reads one ticket with its relations by delivery id. The related rows are first loaded
  // into maps keyed by the ticket id, then the ticket row is read again and assembled.
  override fun getTicketByDeliveryId(id: String): TicketWithRelations? {
    val _sql: String = "SELECT * FROM TicketRecord WHERE deliveryId = ?"
    return performBlocking(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Placeholder positions are 1-based, so the single ? is bound at index 1.
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        // Column positions are looked up once by name and reused on both passes. This keeps the
        // reads independent of how SELECT * orders the columns.
        val _columnIndexOfId: Int = getColumnIndex(_stmt, "id")
        val _columnIndexOfDeliveryId: Int = getColumnIndex(_stmt, "deliveryId")
        val _columnIndexOfCheckInId: Int = getColumnIndex(_stmt, "checkInId")
        val _columnIndexOfOrderId: Int = getColumnIndex(_stmt, "orderId")
        val _columnIndexOfBookingCode: Int = getColumnIndex(_stmt, "bookingCode")
        val _columnIndexOfInstallationId: Int = getColumnIndex(_stmt, "installationId")
        val _columnIndexOfTicketNumber: Int = getColumnIndex(_stmt, "ticketNumber")
        val _columnIndexOfMediaType: Int = getColumnIndex(_stmt, "mediaType")
        val _columnIndexOfBarcode: Int = getColumnIndex(_stmt, "barcode")
        val _columnIndexOfStatus: Int = getColumnIndex(_stmt, "status")
        val _columnIndexOfDateOfSale: Int = getColumnIndex(_stmt, "dateOfSale")
        val _columnIndexOfVisitedDate: Int = getColumnIndex(_stmt, "visitedDate")
        val _columnIndexOfReceivedDate: Int = getColumnIndex(_stmt, "receivedDate")
        val _columnIndexOfLastestRefundDate: Int = getColumnIndex(_stmt, "lastestRefundDate")
        val _columnIndexOfLatestTransferDate: Int = getColumnIndex(_stmt, "latestTransferDate")
        val _columnIndexOfCommuterCardTransferCount: Int = getColumnIndex(_stmt,
            "commuterCardTransferCount")
        val _columnIndexOfRefundAmount: Int = getColumnIndex(_stmt, "refundAmount")
        val _columnIndexOfRefundCurrency: Int = getColumnIndex(_stmt, "refundCurrency")
        val _columnIndexOfRefundDate: Int = getColumnIndex(_stmt, "refundDate")
        val _columnIndexOfRefundBonus: Int = getColumnIndex(_stmt, "refundBonus")
        val _columnIndexOfControlDigits: Int = getColumnIndex(_stmt, "controlDigits")
        val _columnIndexOfCustomerId: Int = getColumnIndex(_stmt, "customerId")
        val _columnIndexOfMultiPartsTicket: Int = getColumnIndex(_stmt, "multiPartsTicket")
        val _columnIndexOfMaxActivations: Int = getColumnIndex(_stmt, "maxActivations")
        val _columnIndexOfBusinessDebtorNumber: Int = getColumnIndex(_stmt, "businessDebtorNumber")
        val _columnIndexOfBusinessDebtorName: Int = getColumnIndex(_stmt, "businessDebtorName")
        val _columnIndexOfBusinessNote: Int = getColumnIndex(_stmt, "businessNote")
        val _columnIndexOfReferenceCardNumber: Int = getColumnIndex(_stmt, "referenceCardNumber")
        val _columnIndexOfCustomerName: Int = getColumnIndex(_stmt, "customerName")
        val _columnIndexOfCustomerBirthDay: Int = getColumnIndex(_stmt, "customerBirthDay")
        val _columnIndexOfCustomerPhoto: Int = getColumnIndex(_stmt, "customerPhoto")
        val _columnIndexOfPrice: Int = getColumnIndex(_stmt, "price")
        val _columnIndexOfBonus: Int = getColumnIndex(_stmt, "bonus")
        val _columnIndexOfCurrency: Int = getColumnIndex(_stmt, "currency")
        val _columnIndexOfSearchProductCode: Int = getColumnIndex(_stmt, "searchProductCode")
        val _columnIndexOfServicing: Int = getColumnIndex(_stmt, "servicing")
        val _columnIndexOfStamps: Int = getColumnIndex(_stmt, "stamps")
        val _columnIndexOfLogo: Int = getColumnIndex(_stmt, "logo")
        val _columnIndexOfValidFrom: Int = getColumnIndex(_stmt, "validFrom")
        val _columnIndexOfValidTo: Int = getColumnIndex(_stmt, "validTo")
        val _columnIndexOfPrintedValidTo: Int = getColumnIndex(_stmt, "printedValidTo")
        val _columnIndexOfPrintedValidFrom: Int = getColumnIndex(_stmt, "printedValidFrom")
        val _columnIndexOfRemarks: Int = getColumnIndex(_stmt, "remarks")
        val _columnIndexOfZoneCount: Int = getColumnIndex(_stmt, "zoneCount")
        val _columnIndexOfTrain: Int = getColumnIndex(_stmt, "train")
        val _columnIndexOfWagonNumber: Int = getColumnIndex(_stmt, "wagonNumber")
        val _columnIndexOfOriginTransitArea: Int = getColumnIndex(_stmt, "originTransitArea")
        val _columnIndexOfDestinationTransitArea: Int = getColumnIndex(_stmt,
            "destinationTransitArea")
        val _columnIndexOfSeatNumbers: Int = getColumnIndex(_stmt, "seatNumbers")
        val _columnIndexOfPrintedOrigin: Int = getColumnIndex(_stmt, "printedOrigin")
        val _columnIndexOfPrintedDestination: Int = getColumnIndex(_stmt, "printedDestination")
        // The column is named journey_recon_context, not journeyContext. The value is stored on
        // the journeyContext property further down.
        val _columnIndexOfJourneyContext: Int = getColumnIndex(_stmt, "journey_recon_context")
        // The origin_ and destination_ prefixed columns hold two TicketLocationRecord values
        // embedded in the ticket row itself. They are separate from the via list, which is fetched
        // as a relation.
        val _columnIndexOfOriginId: Int = getColumnIndex(_stmt, "origin_id")
        val _columnIndexOfOriginTicketRecordId: Int = getColumnIndex(_stmt, "origin_ticketRecordId")
        val _columnIndexOfOriginLocationId: Int = getColumnIndex(_stmt, "origin_locationId")
        val _columnIndexOfOriginName: Int = getColumnIndex(_stmt, "origin_name")
        val _columnIndexOfOriginLatitude: Int = getColumnIndex(_stmt, "origin_latitude")
        val _columnIndexOfOriginLongitude: Int = getColumnIndex(_stmt, "origin_longitude")
        val _columnIndexOfOriginZoneNumber: Int = getColumnIndex(_stmt, "origin_zoneNumber")
        val _columnIndexOfOriginZoneCode: Int = getColumnIndex(_stmt, "origin_zoneCode")
        val _columnIndexOfOriginZoneName: Int = getColumnIndex(_stmt, "origin_zoneName")
        val _columnIndexOfDestinationId: Int = getColumnIndex(_stmt, "destination_id")
        val _columnIndexOfDestinationTicketRecordId: Int = getColumnIndex(_stmt,
            "destination_ticketRecordId")
        val _columnIndexOfDestinationLocationId: Int = getColumnIndex(_stmt,
            "destination_locationId")
        val _columnIndexOfDestinationName: Int = getColumnIndex(_stmt, "destination_name")
        val _columnIndexOfDestinationLatitude: Int = getColumnIndex(_stmt, "destination_latitude")
        val _columnIndexOfDestinationLongitude: Int = getColumnIndex(_stmt, "destination_longitude")
        val _columnIndexOfDestinationZoneNumber: Int = getColumnIndex(_stmt,
            "destination_zoneNumber")
        val _columnIndexOfDestinationZoneCode: Int = getColumnIndex(_stmt, "destination_zoneCode")
        val _columnIndexOfDestinationZoneName: Int = getColumnIndex(_stmt, "destination_zoneName")
        val _collectionTicketPassengerRecord: ArrayMap<String, ArrayList<PassengerRecord>> =
            ArrayMap<String, ArrayList<PassengerRecord>>()
        val _collectionAddOnsWithPassengersRecord: ArrayMap<String,
            ArrayList<AddOnWithPassengers>> = ArrayMap<String,
            ArrayList<AddOnWithPassengers>>()
        val _collectionProductDescriptionRecord: ArrayMap<String,
            ArrayList<ProductDescriptionRecord>> = ArrayMap<String,
            ArrayList<ProductDescriptionRecord>>()
        val _collectionTicketZoneRecords: ArrayMap<String, ArrayList<TicketZoneRecord>> =
            ArrayMap<String, ArrayList<TicketZoneRecord>>()
        val _collectionVia: ArrayMap<String, ArrayList<TicketLocationRecord>> =
            ArrayMap<String, ArrayList<TicketLocationRecord>>()
        val _collectionActivationRecord: ArrayMap<String, ArrayList<ActivationRecord>> =
            ArrayMap<String, ArrayList<ActivationRecord>>()
        val _collectionTransportRecord: ArrayMap<String, ArrayList<TicketTransportRecord>> =
            ArrayMap<String, ArrayList<TicketTransportRecord>>()
        // First pass: every matching row's id is added as a key, with an empty list, to each of
        // the seven relation maps. This gives each fetch below the full set of parent ids to load
        // for. It also means a ticket with no related rows of some kind already has an entry. If
        // deliveryId matches several rows, related rows are loaded for all of them, even though
        // only the first ticket is returned.
        while (_stmt.step()) {
          val _tmpKey: String
          _tmpKey = _stmt.getText(_columnIndexOfId)
          // The containsKey check keeps the first list for an id. A repeated id therefore does not
          // replace a list that is already there.
          if (!_collectionTicketPassengerRecord.containsKey(_tmpKey)) {
            _collectionTicketPassengerRecord.put(_tmpKey, arrayListOf())
          }
          val _tmpKey_1: String
          _tmpKey_1 = _stmt.getText(_columnIndexOfId)
          if (!_collectionAddOnsWithPassengersRecord.containsKey(_tmpKey_1)) {
            _collectionAddOnsWithPassengersRecord.put(_tmpKey_1, arrayListOf())
          }
          val _tmpKey_2: String
          _tmpKey_2 = _stmt.getText(_columnIndexOfId)
          if (!_collectionProductDescriptionRecord.containsKey(_tmpKey_2)) {
            _collectionProductDescriptionRecord.put(_tmpKey_2, arrayListOf())
          }
          val _tmpKey_3: String
          _tmpKey_3 = _stmt.getText(_columnIndexOfId)
          if (!_collectionTicketZoneRecords.containsKey(_tmpKey_3)) {
            _collectionTicketZoneRecords.put(_tmpKey_3, arrayListOf())
          }
          val _tmpKey_4: String
          _tmpKey_4 = _stmt.getText(_columnIndexOfId)
          if (!_collectionVia.containsKey(_tmpKey_4)) {
            _collectionVia.put(_tmpKey_4, arrayListOf())
          }
          val _tmpKey_5: String
          _tmpKey_5 = _stmt.getText(_columnIndexOfId)
          if (!_collectionActivationRecord.containsKey(_tmpKey_5)) {
            _collectionActivationRecord.put(_tmpKey_5, arrayListOf())
          }
          val _tmpKey_6: String
          _tmpKey_6 = _stmt.getText(_columnIndexOfId)
          if (!_collectionTransportRecord.containsKey(_tmpKey_6)) {
            _collectionTransportRecord.put(_tmpKey_6, arrayListOf())
          }
        }
        // Rewinds the cursor so the same query can be stepped again from its first row. The value
        // bound to the placeholder is kept across the reset, so there is no need to rebind it.
        // Without this rewind, the step below would start after the last row and always yield
        // null.
        _stmt.reset()
        // The related rows must be fetched before the second pass, because the lists attached to
        // the result come from these maps. The fetches share this connection and run while the
        // statement is still open.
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
        val _result: TicketWithRelations?
        if (_stmt.step()) {
          val _tmpOrigin: TicketLocationRecord?
          if (_stmt.isNull(_columnIndexOfOriginId) && _stmt.isNull(_columnIndexOfOriginTicketRecordId) &&
              _stmt.isNull(_columnIndexOfOriginLocationId) && _stmt.isNull(_columnIndexOfOriginName)
              && _stmt.isNull(_columnIndexOfOriginLatitude) &&
              _stmt.isNull(_columnIndexOfOriginLongitude) && _stmt.isNull(_columnIndexOfOriginZoneNumber)
              && _stmt.isNull(_columnIndexOfOriginZoneCode) &&
              _stmt.isNull(_columnIndexOfOriginZoneName)) {
            _tmpOrigin = null
          } else {
            val _tmpId_1: String
            // origin_id is read without a null check. The all-NULL test above only rules out the
            // case where every origin column is NULL, not this one alone.
            _tmpId_1 = _stmt.getText(_columnIndexOfOriginId)
            val _tmpTicketRecordId: String?
            if (_stmt.isNull(_columnIndexOfOriginTicketRecordId)) {
              _tmpTicketRecordId = null
            } else {
              _tmpTicketRecordId = _stmt.getText(_columnIndexOfOriginTicketRecordId)
            }
            val _tmpLocationId: String?
            if (_stmt.isNull(_columnIndexOfOriginLocationId)) {
              _tmpLocationId = null
            } else {
              _tmpLocationId = _stmt.getText(_columnIndexOfOriginLocationId)
            }
            val _tmpName: String?
            if (_stmt.isNull(_columnIndexOfOriginName)) {
              _tmpName = null
            } else {
              _tmpName = _stmt.getText(_columnIndexOfOriginName)
            }
            val _tmpLatitude: String?
            if (_stmt.isNull(_columnIndexOfOriginLatitude)) {
              _tmpLatitude = null
            } else {
              _tmpLatitude = _stmt.getText(_columnIndexOfOriginLatitude)
            }
            val _tmpLongitude: String?
            if (_stmt.isNull(_columnIndexOfOriginLongitude)) {
              _tmpLongitude = null
            } else {
              _tmpLongitude = _stmt.getText(_columnIndexOfOriginLongitude)
            }
            val _tmpZoneNumber: String?
            if (_stmt.isNull(_columnIndexOfOriginZoneNumber)) {
              _tmpZoneNumber = null
            } else {
              _tmpZoneNumber = _stmt.getText(_columnIndexOfOriginZoneNumber)
            }
            val _tmpZoneCode: String?
            if (_stmt.isNull(_columnIndexOfOriginZoneCode)) {
              _tmpZoneCode = null
            } else {
              _tmpZoneCode = _stmt.getText(_columnIndexOfOriginZoneCode)
            }
            val _tmpZoneName: String?
            if (_stmt.isNull(_columnIndexOfOriginZoneName)) {
              _tmpZoneName = null
            } else {
              _tmpZoneName = _stmt.getText(_columnIndexOfOriginZoneName)
            }
            _tmpOrigin = TicketLocationRecord()
            _tmpOrigin.id = _tmpId_1
            _tmpOrigin.ticketRecordId = _tmpTicketRecordId
            _tmpOrigin.locationId = _tmpLocationId
            _tmpOrigin.name = _tmpName
            _tmpOrigin.latitude = _tmpLatitude
            _tmpOrigin.longitude = _tmpLongitude
            _tmpOrigin.zoneNumber = _tmpZoneNumber
            _tmpOrigin.zoneCode = _tmpZoneCode
            _tmpOrigin.zoneName = _tmpZoneName
          }
          val _tmpDestination: TicketLocationRecord?
          if (_stmt.isNull(_columnIndexOfDestinationId) && _stmt.isNull(_columnIndexOfDestinationTicketRecordId)
              && _stmt.isNull(_columnIndexOfDestinationLocationId) &&
              _stmt.isNull(_columnIndexOfDestinationName) && _stmt.isNull(_columnIndexOfDestinationLatitude)
              && _stmt.isNull(_columnIndexOfDestinationLongitude) &&
              _stmt.isNull(_columnIndexOfDestinationZoneNumber) &&
              _stmt.isNull(_columnIndexOfDestinationZoneCode) &&
              _stmt.isNull(_columnIndexOfDestinationZoneName)) {
            _tmpDestination = null
          } else {
            val _tmpId_2: String
            // destination_id is read without its own null check, just like origin_id.
            _tmpId_2 = _stmt.getText(_columnIndexOfDestinationId)
            val _tmpTicketRecordId_1: String?
            if (_stmt.isNull(_columnIndexOfDestinationTicketRecordId)) {
              _tmpTicketRecordId_1 = null
            } else {
              _tmpTicketRecordId_1 = _stmt.getText(_columnIndexOfDestinationTicketRecordId)
            }
            val _tmpLocationId_1: String?
            if (_stmt.isNull(_columnIndexOfDestinationLocationId)) {
              _tmpLocationId_1 = null
            } else {
              _tmpLocationId_1 = _stmt.getText(_columnIndexOfDestinationLocationId)
            }
            val _tmpName_1: String?
            if (_stmt.isNull(_columnIndexOfDestinationName)) {
              _tmpName_1 = null
            } else {
              _tmpName_1 = _stmt.getText(_columnIndexOfDestinationName)
            }
            val _tmpLatitude_1: String?
            if (_stmt.isNull(_columnIndexOfDestinationLatitude)) {
              _tmpLatitude_1 = null
            } else {
              _tmpLatitude_1 = _stmt.getText(_columnIndexOfDestinationLatitude)
            }
            val _tmpLongitude_1: String?
            if (_stmt.isNull(_columnIndexOfDestinationLongitude)) {
              _tmpLongitude_1 = null
            } else {
              _tmpLongitude_1 = _stmt.getText(_columnIndexOfDestinationLongitude)
            }
            val _tmpZoneNumber_1: String?
            if (_stmt.isNull(_columnIndexOfDestinationZoneNumber)) {
              _tmpZoneNumber_1 = null
            } else {
              _tmpZoneNumber_1 = _stmt.getText(_columnIndexOfDestinationZoneNumber)
            }
            val _tmpZoneCode_1: String?
            if (_stmt.isNull(_columnIndexOfDestinationZoneCode)) {
              _tmpZoneCode_1 = null
            } else {
              _tmpZoneCode_1 = _stmt.getText(_columnIndexOfDestinationZoneCode)
            }
            val _tmpZoneName_1: String?
            if (_stmt.isNull(_columnIndexOfDestinationZoneName)) {
              _tmpZoneName_1 = null
            } else {
              _tmpZoneName_1 = _stmt.getText(_columnIndexOfDestinationZoneName)
            }
            _tmpDestination = TicketLocationRecord()
            _tmpDestination.id = _tmpId_2
            _tmpDestination.ticketRecordId = _tmpTicketRecordId_1
            _tmpDestination.locationId = _tmpLocationId_1
            _tmpDestination.name = _tmpName_1
            _tmpDestination.latitude = _tmpLatitude_1
            _tmpDestination.longitude = _tmpLongitude_1
            _tmpDestination.zoneNumber = _tmpZoneNumber_1
            _tmpDestination.zoneCode = _tmpZoneCode_1
            _tmpDestination.zoneName = _tmpZoneName_1
          }
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpDeliveryId: String?
          if (_stmt.isNull(_columnIndexOfDeliveryId)) {
            _tmpDeliveryId = null
          } else {
            _tmpDeliveryId = _stmt.getText(_columnIndexOfDeliveryId)
          }
          val _tmpCheckInId: String?
          if (_stmt.isNull(_columnIndexOfCheckInId)) {
            _tmpCheckInId = null
          } else {
            _tmpCheckInId = _stmt.getText(_columnIndexOfCheckInId)
          }
          val _tmpOrderId: String?
          if (_stmt.isNull(_columnIndexOfOrderId)) {
            _tmpOrderId = null
          } else {
            _tmpOrderId = _stmt.getText(_columnIndexOfOrderId)
          }
          val _tmpBookingCode: String?
          if (_stmt.isNull(_columnIndexOfBookingCode)) {
            _tmpBookingCode = null
          } else {
            _tmpBookingCode = _stmt.getText(_columnIndexOfBookingCode)
          }
          val _tmpInstallationId: String?
          if (_stmt.isNull(_columnIndexOfInstallationId)) {
            _tmpInstallationId = null
          } else {
            _tmpInstallationId = _stmt.getText(_columnIndexOfInstallationId)
          }
          val _tmpTicketNumber: String?
          if (_stmt.isNull(_columnIndexOfTicketNumber)) {
            _tmpTicketNumber = null
          } else {
            _tmpTicketNumber = _stmt.getText(_columnIndexOfTicketNumber)
          }
          val _tmpMediaType: String?
          if (_stmt.isNull(_columnIndexOfMediaType)) {
            _tmpMediaType = null
          } else {
            _tmpMediaType = _stmt.getText(_columnIndexOfMediaType)
          }
          val _tmpBarcode: ByteArray?
          if (_stmt.isNull(_columnIndexOfBarcode)) {
            _tmpBarcode = null
          } else {
            // Blob columns are read as raw bytes with no conversion. NULL gives a null array
            // rather than an empty one.
            _tmpBarcode = _stmt.getBlob(_columnIndexOfBarcode)
          }
          val _tmpStatus: String?
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmpStatus = null
          } else {
            _tmpStatus = _stmt.getText(_columnIndexOfStatus)
          }
          val _tmp_dateOfSale: String?
          if (_stmt.isNull(_columnIndexOfDateOfSale)) {
            _tmp_dateOfSale = null
          } else {
            _tmp_dateOfSale = _stmt.getText(_columnIndexOfDateOfSale)
          }
          // A NULL column is passed on to the converter as null rather than skipped. What comes
          // back for null is decided by the converter. The same pattern is used for every date
          // column below.
          val _tmpDateOfSale: OffsetDateTime? = __dateConverter.fromDateString(_tmp_dateOfSale)
          val _tmp_visitedDate: String?
          if (_stmt.isNull(_columnIndexOfVisitedDate)) {
            _tmp_visitedDate = null
          } else {
            _tmp_visitedDate = _stmt.getText(_columnIndexOfVisitedDate)
          }
          val _tmpVisitedDate: OffsetDateTime? = __dateConverter.fromDateString(_tmp_visitedDate)
          val _tmp_receivedDate: String?
          if (_stmt.isNull(_columnIndexOfReceivedDate)) {
            _tmp_receivedDate = null
          } else {
            _tmp_receivedDate = _stmt.getText(_columnIndexOfReceivedDate)
          }
          val _tmpReceivedDate: OffsetDateTime? = __dateConverter.fromDateString(_tmp_receivedDate)
          val _tmp_lastestRefundDate: String?
          if (_stmt.isNull(_columnIndexOfLastestRefundDate)) {
            _tmp_lastestRefundDate = null
          } else {
            _tmp_lastestRefundDate = _stmt.getText(_columnIndexOfLastestRefundDate)
          }
          val _tmpLastestRefundDate: OffsetDateTime? = __dateConverter.fromDateString(_tmp_lastestRefundDate)
          val _tmp_latestTransferDate: String?
          if (_stmt.isNull(_columnIndexOfLatestTransferDate)) {
            _tmp_latestTransferDate = null
          } else {
            _tmp_latestTransferDate = _stmt.getText(_columnIndexOfLatestTransferDate)
          }
          val _tmpLatestTransferDate: OffsetDateTime? = __dateConverter.fromDateString(_tmp_latestTransferDate)
          val _tmpCommuterCardTransferCount: Int?
          if (_stmt.isNull(_columnIndexOfCommuterCardTransferCount)) {
            _tmpCommuterCardTransferCount = null
          } else {
            // The stored integer is read as a Long and narrowed with toInt. That keeps only the
            // low 32 bits, so for example 2147483648 becomes -2147483648. All Int columns in this
            // method are read this way.
            _tmpCommuterCardTransferCount = _stmt.getLong(_columnIndexOfCommuterCardTransferCount).toInt()
          }
          val _tmpRefundAmount: Int?
          if (_stmt.isNull(_columnIndexOfRefundAmount)) {
            _tmpRefundAmount = null
          } else {
            _tmpRefundAmount = _stmt.getLong(_columnIndexOfRefundAmount).toInt()
          }
          val _tmpRefundCurrency: String?
          if (_stmt.isNull(_columnIndexOfRefundCurrency)) {
            _tmpRefundCurrency = null
          } else {
            _tmpRefundCurrency = _stmt.getText(_columnIndexOfRefundCurrency)
          }
          val _tmp_refundDate: String?
          if (_stmt.isNull(_columnIndexOfRefundDate)) {
            _tmp_refundDate = null
          } else {
            _tmp_refundDate = _stmt.getText(_columnIndexOfRefundDate)
          }
          val _tmpRefundDate: OffsetDateTime? = __dateConverter.fromDateString(_tmp_refundDate)
          val _tmpRefundBonus: Int?
          if (_stmt.isNull(_columnIndexOfRefundBonus)) {
            _tmpRefundBonus = null
          } else {
            _tmpRefundBonus = _stmt.getLong(_columnIndexOfRefundBonus).toInt()
          }
          val _tmpControlDigits: Int?
          if (_stmt.isNull(_columnIndexOfControlDigits)) {
            _tmpControlDigits = null
          } else {
            _tmpControlDigits = _stmt.getLong(_columnIndexOfControlDigits).toInt()
          }
          val _tmpCustomerId: String?
          if (_stmt.isNull(_columnIndexOfCustomerId)) {
            _tmpCustomerId = null
          } else {
            _tmpCustomerId = _stmt.getText(_columnIndexOfCustomerId)
          }
          val _tmp: Int?
          if (_stmt.isNull(_columnIndexOfMultiPartsTicket)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfMultiPartsTicket).toInt()
          }
          // A stored integer becomes a Boolean: 0 gives false, and any other value gives true, so
          // 1 and 2 are both true. NULL stays null rather than defaulting to false.
          val _tmpMultiPartsTicket: Boolean? = _tmp?.let { it != 0 }
          val _tmpMaxActivations: Int?
          if (_stmt.isNull(_columnIndexOfMaxActivations)) {
            _tmpMaxActivations = null
          } else {
            _tmpMaxActivations = _stmt.getLong(_columnIndexOfMaxActivations).toInt()
          }
          val _tmpBusinessDebtorNumber: String?
          if (_stmt.isNull(_columnIndexOfBusinessDebtorNumber)) {
            _tmpBusinessDebtorNumber = null
          } else {
            _tmpBusinessDebtorNumber = _stmt.getText(_columnIndexOfBusinessDebtorNumber)
          }
          val _tmpBusinessDebtorName: String?
          if (_stmt.isNull(_columnIndexOfBusinessDebtorName)) {
            _tmpBusinessDebtorName = null
          } else {
            _tmpBusinessDebtorName = _stmt.getText(_columnIndexOfBusinessDebtorName)
          }
          val _tmpBusinessNote: String?
          if (_stmt.isNull(_columnIndexOfBusinessNote)) {
            _tmpBusinessNote = null
          } else {
            _tmpBusinessNote = _stmt.getText(_columnIndexOfBusinessNote)
          }
          val _tmpReferenceCardNumber: String?
          if (_stmt.isNull(_columnIndexOfReferenceCardNumber)) {
            _tmpReferenceCardNumber = null
          } else {
            _tmpReferenceCardNumber = _stmt.getText(_columnIndexOfReferenceCardNumber)
          }
          val _tmpCustomerName: String?
          if (_stmt.isNull(_columnIndexOfCustomerName)) {
            _tmpCustomerName = null
          } else {
            _tmpCustomerName = _stmt.getText(_columnIndexOfCustomerName)
          }
          val _tmp_customerBirthDay: String?
          if (_stmt.isNull(_columnIndexOfCustomerBirthDay)) {
            _tmp_customerBirthDay = null
          } else {
            _tmp_customerBirthDay = _stmt.getText(_columnIndexOfCustomerBirthDay)
          }
          val _tmpCustomerBirthDay: OffsetDateTime? = __dateConverter.fromDateString(_tmp_customerBirthDay)
          val _tmpCustomerPhoto: ByteArray?
          if (_stmt.isNull(_columnIndexOfCustomerPhoto)) {
            _tmpCustomerPhoto = null
          } else {
            // The photo is read as raw bytes. NULL gives null.
            _tmpCustomerPhoto = _stmt.getBlob(_columnIndexOfCustomerPhoto)
          }
          val _tmpPrice: Int?
          if (_stmt.isNull(_columnIndexOfPrice)) {
            _tmpPrice = null
          } else {
            _tmpPrice = _stmt.getLong(_columnIndexOfPrice).toInt()
          }
          val _tmpBonus: Int?
          if (_stmt.isNull(_columnIndexOfBonus)) {
            _tmpBonus = null
          } else {
            _tmpBonus = _stmt.getLong(_columnIndexOfBonus).toInt()
          }
          val _tmpCurrency: String?
          if (_stmt.isNull(_columnIndexOfCurrency)) {
            _tmpCurrency = null
          } else {
            _tmpCurrency = _stmt.getText(_columnIndexOfCurrency)
          }
          val _tmpSearchProductCode: String?
          if (_stmt.isNull(_columnIndexOfSearchProductCode)) {
            _tmpSearchProductCode = null
          } else {
            _tmpSearchProductCode = _stmt.getText(_columnIndexOfSearchProductCode)
          }
          val _tmpServicing: String?
          if (_stmt.isNull(_columnIndexOfServicing)) {
            _tmpServicing = null
          } else {
            _tmpServicing = _stmt.getText(_columnIndexOfServicing)
          }
          val _tmpStamps: Int?
          if (_stmt.isNull(_columnIndexOfStamps)) {
            _tmpStamps = null
          } else {
            _tmpStamps = _stmt.getLong(_columnIndexOfStamps).toInt()
          }
          val _tmpLogo: String?
          if (_stmt.isNull(_columnIndexOfLogo)) {
            _tmpLogo = null
          } else {
            _tmpLogo = _stmt.getText(_columnIndexOfLogo)
          }
          val _tmp_validFrom: String?
          if (_stmt.isNull(_columnIndexOfValidFrom)) {
            _tmp_validFrom = null
          } else {
            _tmp_validFrom = _stmt.getText(_columnIndexOfValidFrom)
          }
          val _tmpValidFrom: OffsetDateTime? = __dateConverter.fromDateString(_tmp_validFrom)
          val _tmp_validTo: String?
          if (_stmt.isNull(_columnIndexOfValidTo)) {
            _tmp_validTo = null
          } else {
            _tmp_validTo = _stmt.getText(_columnIndexOfValidTo)
          }
          val _tmpValidTo: OffsetDateTime? = __dateConverter.fromDateString(_tmp_validTo)
          val _tmp_printedValidTo: String?
          if (_stmt.isNull(_columnIndexOfPrintedValidTo)) {
            _tmp_printedValidTo = null
          } else {
            _tmp_printedValidTo = _stmt.getText(_columnIndexOfPrintedValidTo)
          }
          val _tmpPrintedValidTo: OffsetDateTime? = __dateConverter.fromDateString(_tmp_printedValidTo)
          val _tmp_printedValidFrom: String?
          if (_stmt.isNull(_columnIndexOfPrintedValidFrom)) {
            _tmp_printedValidFrom = null
          } else {
            _tmp_printedValidFrom = _stmt.getText(_columnIndexOfPrintedValidFrom)
          }
          val _tmpPrintedValidFrom: OffsetDateTime? = __dateConverter.fromDateString(_tmp_printedValidFrom)
          val _tmp_remarks: String?
          if (_stmt.isNull(_columnIndexOfRemarks)) {
            _tmp_remarks = null
          } else {
            _tmp_remarks = _stmt.getText(_columnIndexOfRemarks)
          }
          // remarks are decoded with the text-array converter. seatNumbers use a different
          // converter, so the two columns are not decoded the same way.
          val _tmpRemarks: List<String>? = __textArrayConverter.fromStringToList(_tmp_remarks)
          val _tmpZoneCount: Int?
          if (_stmt.isNull(_columnIndexOfZoneCount)) {
            _tmpZoneCount = null
          } else {
            _tmpZoneCount = _stmt.getLong(_columnIndexOfZoneCount).toInt()
          }
          val _tmpTrain: String?
          if (_stmt.isNull(_columnIndexOfTrain)) {
            _tmpTrain = null
          } else {
            _tmpTrain = _stmt.getText(_columnIndexOfTrain)
          }
          val _tmpWagonNumber: Int?
          if (_stmt.isNull(_columnIndexOfWagonNumber)) {
            _tmpWagonNumber = null
          } else {
            _tmpWagonNumber = _stmt.getLong(_columnIndexOfWagonNumber).toInt()
          }
          val _tmpOriginTransitArea: String?
          if (_stmt.isNull(_columnIndexOfOriginTransitArea)) {
            _tmpOriginTransitArea = null
          } else {
            _tmpOriginTransitArea = _stmt.getText(_columnIndexOfOriginTransitArea)
          }
          val _tmpDestinationTransitArea: String?
          if (_stmt.isNull(_columnIndexOfDestinationTransitArea)) {
            _tmpDestinationTransitArea = null
          } else {
            _tmpDestinationTransitArea = _stmt.getText(_columnIndexOfDestinationTransitArea)
          }
          val _tmp_seatNumbers: String?
          if (_stmt.isNull(_columnIndexOfSeatNumbers)) {
            _tmp_seatNumbers = null
          } else {
            _tmp_seatNumbers = _stmt.getText(_columnIndexOfSeatNumbers)
          }
          // seatNumbers go through the array converter. A NULL column is handed to it as null.
          val _tmpSeatNumbers: List<String>? = __arrayConverter.fromString(_tmp_seatNumbers)
          val _tmpPrintedOrigin: String?
          if (_stmt.isNull(_columnIndexOfPrintedOrigin)) {
            _tmpPrintedOrigin = null
          } else {
            _tmpPrintedOrigin = _stmt.getText(_columnIndexOfPrintedOrigin)
          }
          val _tmpPrintedDestination: String?
          if (_stmt.isNull(_columnIndexOfPrintedDestination)) {
            _tmpPrintedDestination = null
          } else {
            _tmpPrintedDestination = _stmt.getText(_columnIndexOfPrintedDestination)
          }
          val _tmpJourneyContext: String?
          if (_stmt.isNull(_columnIndexOfJourneyContext)) {
            _tmpJourneyContext = null
          } else {
            _tmpJourneyContext = _stmt.getText(_columnIndexOfJourneyContext)
          }
          // The entity is built empty and then filled property by property from the values read
          // above. The origin and destination records built earlier are attached at the end.
          val _item: TicketRecord
          _item = TicketRecord()
          _item.id = _tmpId
          _item.deliveryId = _tmpDeliveryId
          _item.checkInId = _tmpCheckInId
          _item.orderId = _tmpOrderId
          _item.bookingCode = _tmpBookingCode
          _item.installationId = _tmpInstallationId
          _item.ticketNumber = _tmpTicketNumber
          _item.mediaType = _tmpMediaType
          _item.barcode = _tmpBarcode
          _item.status = _tmpStatus
          _item.dateOfSale = _tmpDateOfSale
          _item.visitedDate = _tmpVisitedDate
          _item.receivedDate = _tmpReceivedDate
          _item.lastestRefundDate = _tmpLastestRefundDate
          _item.latestTransferDate = _tmpLatestTransferDate
          _item.commuterCardTransferCount = _tmpCommuterCardTransferCount
          _item.refundAmount = _tmpRefundAmount
          _item.refundCurrency = _tmpRefundCurrency
          _item.refundDate = _tmpRefundDate
          _item.refundBonus = _tmpRefundBonus
          _item.controlDigits = _tmpControlDigits
          _item.customerId = _tmpCustomerId
          _item.multiPartsTicket = _tmpMultiPartsTicket
          _item.maxActivations = _tmpMaxActivations
          _item.businessDebtorNumber = _tmpBusinessDebtorNumber
          _item.businessDebtorName = _tmpBusinessDebtorName
          _item.businessNote = _tmpBusinessNote
          _item.referenceCardNumber = _tmpReferenceCardNumber
          _item.customerName = _tmpCustomerName
          _item.customerBirthDay = _tmpCustomerBirthDay
          _item.customerPhoto = _tmpCustomerPhoto
          _item.price = _tmpPrice
          _item.bonus = _tmpBonus
          _item.currency = _tmpCurrency
          _item.searchProductCode = _tmpSearchProductCode
          _item.servicing = _tmpServicing
          _item.stamps = _tmpStamps
          _item.logo = _tmpLogo
          _item.validFrom = _tmpValidFrom
          _item.validTo = _tmpValidTo
          _item.printedValidTo = _tmpPrintedValidTo
          _item.printedValidFrom = _tmpPrintedValidFrom
          _item.remarks = _tmpRemarks
          _item.zoneCount = _tmpZoneCount
          _item.train = _tmpTrain
          _item.wagonNumber = _tmpWagonNumber
          _item.originTransitArea = _tmpOriginTransitArea
          _item.destinationTransitArea = _tmpDestinationTransitArea
          _item.seatNumbers = _tmpSeatNumbers
          _item.printedOrigin = _tmpPrintedOrigin
          _item.printedDestination = _tmpPrintedDestination
          _item.journeyContext = _tmpJourneyContext
          _item.origin = _tmpOrigin
          _item.destination = _tmpDestination
          val _tmpTicketPassengerRecordCollection: ArrayList<PassengerRecord>
          val _tmpKey_7: String
          // The id is read again from the current row to look up the lists filled by the fetches.
          // Since every id was given an entry in the first pass, this ticket's id has an entry in
          // each map.
          _tmpKey_7 = _stmt.getText(_columnIndexOfId)
          _tmpTicketPassengerRecordCollection = _collectionTicketPassengerRecord.getValue(_tmpKey_7)
          val _tmpAddOnsWithPassengersRecordCollection: ArrayList<AddOnWithPassengers>
          val _tmpKey_8: String
          _tmpKey_8 = _stmt.getText(_columnIndexOfId)
          _tmpAddOnsWithPassengersRecordCollection = _collectionAddOnsWithPassengersRecord.getValue(_tmpKey_8)
          val _tmpProductDescriptionRecordCollection: ArrayList<ProductDescriptionRecord>
          val _tmpKey_9: String
          _tmpKey_9 = _stmt.getText(_columnIndexOfId)
          _tmpProductDescriptionRecordCollection = _collectionProductDescriptionRecord.getValue(_tmpKey_9)
          val _tmpTicketZoneRecordsCollection: ArrayList<TicketZoneRecord>
          val _tmpKey_10: String
          _tmpKey_10 = _stmt.getText(_columnIndexOfId)
          _tmpTicketZoneRecordsCollection = _collectionTicketZoneRecords.getValue(_tmpKey_10)
          val _tmpViaCollection: ArrayList<TicketLocationRecord>
          val _tmpKey_11: String
          _tmpKey_11 = _stmt.getText(_columnIndexOfId)
          _tmpViaCollection = _collectionVia.getValue(_tmpKey_11)
          val _tmpActivationRecordCollection: ArrayList<ActivationRecord>
          val _tmpKey_12: String
          _tmpKey_12 = _stmt.getText(_columnIndexOfId)
          _tmpActivationRecordCollection = _collectionActivationRecord.getValue(_tmpKey_12)
          val _tmpTransportRecordCollection: ArrayList<TicketTransportRecord>
          val _tmpKey_13: String
          _tmpKey_13 = _stmt.getText(_columnIndexOfId)
          _tmpTransportRecordCollection = _collectionTransportRecord.getValue(_tmpKey_13)
          // The result holds the ticket plus one list per relation, all taken from the maps above.
          _result = TicketWithRelations()
          _result.ticketRecord = _item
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
        // The statement is closed in finally, so it is released even when reading or one of the
        // relation fetches throws.
        _stmt.close()
      }
    }
  }

  /**
   * Returns the single ticket with this id and all its related rows, or null when no row matches.
   * An unknown id is not an error; it simply yields null.
   */
  private fun getTicketByIdAsyncQuery(_sql: String, ticketId: String, _connection: SQLiteConnection): TicketWithRelations? {
    // The main row and each child collection are read by separate statements on this same
    // connection.
    return run {
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      // The try block owns the prepared statement, so every exit path reaches the close in
      // finally. That includes the early return of the result and any exception from a column
      // lookup or a child fetch.
      try {
        // SQLite parameter positions start at 1, so the single placeholder in the query is
        // position 1.
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, ticketId)
        // Each column lookup throws if the name is absent from the result set. A renamed or
        // dropped column fails here, before any row is read, rather than silently returning nulls.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfDeliveryId: Int = getColumnIndexOrThrow(_stmt, "deliveryId")
        val _columnIndexOfCheckInId: Int = getColumnIndexOrThrow(_stmt, "checkInId")
        val _columnIndexOfOrderId: Int = getColumnIndexOrThrow(_stmt, "orderId")
        val _columnIndexOfBookingCode: Int = getColumnIndexOrThrow(_stmt, "bookingCode")
        val _columnIndexOfInstallationId: Int = getColumnIndexOrThrow(_stmt, "installationId")
        val _columnIndexOfTicketNumber: Int = getColumnIndexOrThrow(_stmt, "ticketNumber")
        val _columnIndexOfMediaType: Int = getColumnIndexOrThrow(_stmt, "mediaType")
        val _columnIndexOfBarcode: Int = getColumnIndexOrThrow(_stmt, "barcode")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfDateOfSale: Int = getColumnIndexOrThrow(_stmt, "dateOfSale")
        val _columnIndexOfVisitedDate: Int = getColumnIndexOrThrow(_stmt, "visitedDate")
        val _columnIndexOfReceivedDate: Int = getColumnIndexOrThrow(_stmt, "receivedDate")
        val _columnIndexOfLastestRefundDate: Int = getColumnIndexOrThrow(_stmt, "lastestRefundDate")
        val _columnIndexOfLatestTransferDate: Int = getColumnIndexOrThrow(_stmt, "latestTransferDate")
        val _columnIndexOfCommuterCardTransferCount: Int = getColumnIndexOrThrow(_stmt, "commuterCardTransferCount")
        val _columnIndexOfRefundAmount: Int = getColumnIndexOrThrow(_stmt, "refundAmount")
        val _columnIndexOfRefundCurrency: Int = getColumnIndexOrThrow(_stmt, "refundCurrency")
        val _columnIndexOfRefundDate: Int = getColumnIndexOrThrow(_stmt, "refundDate")
        val _columnIndexOfRefundBonus: Int = getColumnIndexOrThrow(_stmt, "refundBonus")
        val _columnIndexOfControlDigits: Int = getColumnIndexOrThrow(_stmt, "controlDigits")
        val _columnIndexOfCustomerId: Int = getColumnIndexOrThrow(_stmt, "customerId")
        val _columnIndexOfMultiPartsTicket: Int = getColumnIndexOrThrow(_stmt, "multiPartsTicket")
        val _columnIndexOfMaxActivations: Int = getColumnIndexOrThrow(_stmt, "maxActivations")
        val _columnIndexOfBusinessDebtorNumber: Int = getColumnIndexOrThrow(_stmt, "businessDebtorNumber")
        val _columnIndexOfBusinessDebtorName: Int = getColumnIndexOrThrow(_stmt, "businessDebtorName")
        val _columnIndexOfBusinessNote: Int = getColumnIndexOrThrow(_stmt, "businessNote")
        val _columnIndexOfReferenceCardNumber: Int = getColumnIndexOrThrow(_stmt, "referenceCardNumber")
        val _columnIndexOfCustomerName: Int = getColumnIndexOrThrow(_stmt, "customerName")
        val _columnIndexOfCustomerBirthDay: Int = getColumnIndexOrThrow(_stmt, "customerBirthDay")
        val _columnIndexOfCustomerPhoto: Int = getColumnIndexOrThrow(_stmt, "customerPhoto")
        val _columnIndexOfPrice: Int = getColumnIndexOrThrow(_stmt, "price")
        val _columnIndexOfBonus: Int = getColumnIndexOrThrow(_stmt, "bonus")
        val _columnIndexOfCurrency: Int = getColumnIndexOrThrow(_stmt, "currency")
        val _columnIndexOfSearchProductCode: Int = getColumnIndexOrThrow(_stmt, "searchProductCode")
        val _columnIndexOfServicing: Int = getColumnIndexOrThrow(_stmt, "servicing")
        val _columnIndexOfStamps: Int = getColumnIndexOrThrow(_stmt, "stamps")
        val _columnIndexOfLogo: Int = getColumnIndexOrThrow(_stmt, "logo")
        val _columnIndexOfValidFrom: Int = getColumnIndexOrThrow(_stmt, "validFrom")
        val _columnIndexOfValidTo: Int = getColumnIndexOrThrow(_stmt, "validTo")
        val _columnIndexOfPrintedValidTo: Int = getColumnIndexOrThrow(_stmt, "printedValidTo")
        val _columnIndexOfPrintedValidFrom: Int = getColumnIndexOrThrow(_stmt, "printedValidFrom")
        val _columnIndexOfRemarks: Int = getColumnIndexOrThrow(_stmt, "remarks")
        val _columnIndexOfZoneCount: Int = getColumnIndexOrThrow(_stmt, "zoneCount")
        val _columnIndexOfTrain: Int = getColumnIndexOrThrow(_stmt, "train")
        val _columnIndexOfWagonNumber: Int = getColumnIndexOrThrow(_stmt, "wagonNumber")
        val _columnIndexOfOriginTransitArea: Int = getColumnIndexOrThrow(_stmt, "originTransitArea")
        val _columnIndexOfDestinationTransitArea: Int = getColumnIndexOrThrow(_stmt, "destinationTransitArea")
        val _columnIndexOfSeatNumbers: Int = getColumnIndexOrThrow(_stmt, "seatNumbers")
        val _columnIndexOfPrintedOrigin: Int = getColumnIndexOrThrow(_stmt, "printedOrigin")
        val _columnIndexOfPrintedDestination: Int = getColumnIndexOrThrow(_stmt, "printedDestination")
        // The journey context field is stored under a column name that differs from the field
        // name, so this lookup must follow the column name.
        val _columnIndexOfJourneyContext: Int = getColumnIndexOrThrow(_stmt, "journey_recon_context")
        // The origin location is stored inline with an "origin_" prefix on each column. That is
        // why these indices carry numbered suffixes that keep them apart from the ticket's own
        // columns.
        val _columnIndexOfId_1: Int = getColumnIndexOrThrow(_stmt, "origin_id")
        val _columnIndexOfTicketRecordId: Int = getColumnIndexOrThrow(_stmt, "origin_ticketRecordId")
        val _columnIndexOfLocationId: Int = getColumnIndexOrThrow(_stmt, "origin_locationId")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "origin_name")
        val _columnIndexOfLatitude: Int = getColumnIndexOrThrow(_stmt, "origin_latitude")
        val _columnIndexOfLongitude: Int = getColumnIndexOrThrow(_stmt, "origin_longitude")
        val _columnIndexOfZoneNumber: Int = getColumnIndexOrThrow(_stmt, "origin_zoneNumber")
        val _columnIndexOfZoneCode: Int = getColumnIndexOrThrow(_stmt, "origin_zoneCode")
        val _columnIndexOfZoneName: Int = getColumnIndexOrThrow(_stmt, "origin_zoneName")
        // The destination location uses the same inline layout with a "destination_" prefix.
        val _columnIndexOfId_2: Int = getColumnIndexOrThrow(_stmt, "destination_id")
        val _columnIndexOfTicketRecordId_1: Int = getColumnIndexOrThrow(_stmt, "destination_ticketRecordId")
        val _columnIndexOfLocationId_1: Int = getColumnIndexOrThrow(_stmt, "destination_locationId")
        val _columnIndexOfName_1: Int = getColumnIndexOrThrow(_stmt, "destination_name")
        val _columnIndexOfLatitude_1: Int = getColumnIndexOrThrow(_stmt, "destination_latitude")
        val _columnIndexOfLongitude_1: Int = getColumnIndexOrThrow(_stmt, "destination_longitude")
        val _columnIndexOfZoneNumber_1: Int = getColumnIndexOrThrow(_stmt, "destination_zoneNumber")
        val _columnIndexOfZoneCode_1: Int = getColumnIndexOrThrow(_stmt, "destination_zoneCode")
        val _columnIndexOfZoneName_1: Int = getColumnIndexOrThrow(_stmt, "destination_zoneName")
        // Each map is keyed by ticket id and gathers one child collection. Every map is filled for
        // the same keys in the first pass, so the second pass can look every key up.
        val _collectionPassengers: ArrayMap<String, ArrayList<PassengerRecord>> = ArrayMap()
        val _collectionAddons: ArrayMap<String, ArrayList<AddOnWithPassengers>> = ArrayMap()
        val _collectionProductDescriptions:
            ArrayMap<String, ArrayList<ProductDescriptionRecord>> = ArrayMap()
        val _collectionZones: ArrayMap<String, ArrayList<TicketZoneRecord>> = ArrayMap()
        val _collectionVia: ArrayMap<String, ArrayList<TicketLocationRecord>> = ArrayMap()
        val _collectionActivationRecord:
            ArrayMap<String, ArrayList<ActivationRecord>> = ArrayMap()
        val _collectionTransportRecord:
            ArrayMap<String, ArrayList<TicketTransportRecord>> = ArrayMap()
        // This is the first pass over the result: it only collects ticket ids. With "limit 1" it
        // sees at most one row. An entry with an empty list is made for every id, so a ticket that
        // has no children still ends up with an empty list rather than a missing key.
        while (_stmt.step()) {
          val _tmpKey: String
          _tmpKey = _stmt.getText(_columnIndexOfId)
          // The containsKey check keeps an existing list in place if the same id were seen twice,
          // so nothing gathered for that id is lost.
          if (!_collectionPassengers.containsKey(_tmpKey)) {
            _collectionPassengers.put(_tmpKey, ArrayList())
          }
          val _tmpKey_1: String
          _tmpKey_1 = _stmt.getText(_columnIndexOfId)
          if (!_collectionAddons.containsKey(_tmpKey_1)) {
            _collectionAddons.put(_tmpKey_1, ArrayList())
          }
          val _tmpKey_2: String
          _tmpKey_2 = _stmt.getText(_columnIndexOfId)
          if (!_collectionProductDescriptions.containsKey(_tmpKey_2)) {
            _collectionProductDescriptions.put(_tmpKey_2, ArrayList())
          }
          val _tmpKey_3: String
          _tmpKey_3 = _stmt.getText(_columnIndexOfId)
          if (!_collectionZones.containsKey(_tmpKey_3)) {
            _collectionZones.put(_tmpKey_3, ArrayList())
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
        // Rewinds the statement so the same row can be read again after the child collections are
        // fetched; the bound id stays in place. Dropping this reset would make the next step
        // report no row, and the method would return null even for an existing ticket.
        _stmt.reset()
        // The child fetches must run after the key pass and before the second pass. They fill the
        // prepared lists in place, and the lookups below read those lists.
        __fetchRelationshipPassengerRecordAsdkDsbNdaPersistencyEntityPassengerRecord(_connection, _collectionPassengers)
        __fetchRelationshipAddOnRecordAsdkDsbNdaPersistencyPojoAddOnWithPassengers(_connection, _collectionAddons)
        __fetchRelationshipProductDescriptionRecordAsdkDsbNdaPersistencyEntityProductDescriptionRecord(_connection, _collectionProductDescriptions)
        __fetchRelationshipTicketZoneRecordAsdkDsbNdaPersistencyEntityTicketZoneRecord(_connection, _collectionZones)
        __fetchRelationshipTicketLocationRecordAsdkDsbNdaPersistencyEntityTicketLocationRecord(_connection, _collectionVia)
        __fetchRelationshipActivationRecordAsdkDsbNdaPersistencyEntityActivationRecord(_connection, _collectionActivationRecord)
        __fetchRelationshipTicketTransportRecordAsdkDsbNdaPersistencyEntityTicketTransportRecord(_connection, _collectionTransportRecord)
        val _result: TicketWithRelations?
        if (_stmt.step()) {
          val _tmpOrigin: TicketLocationRecord?
          val _tmpId: String
          // The inline origin becomes null only when every one of its prefixed columns is NULL. A
          // single non-null column is enough to create the location object.
          if (_stmt.isNull(_columnIndexOfId_1)
              && _stmt.isNull(_columnIndexOfTicketRecordId)
              && _stmt.isNull(_columnIndexOfLocationId)
              && _stmt.isNull(_columnIndexOfName)
              && _stmt.isNull(_columnIndexOfLatitude)
              && _stmt.isNull(_columnIndexOfLongitude)
              && _stmt.isNull(_columnIndexOfZoneNumber)
              && _stmt.isNull(_columnIndexOfZoneCode)
              && _stmt.isNull(_columnIndexOfZoneName)) {
            _tmpOrigin = null
          } else {
            _tmpOrigin = TicketLocationRecord()
            // Once any origin column is set, the origin id is read as non-null text.
            _tmpId = _stmt.getText(_columnIndexOfId_1)
            _tmpOrigin.id = _tmpId
            val _tmpTicketRecordId: String?
            if (_stmt.isNull(_columnIndexOfTicketRecordId)) {
              _tmpTicketRecordId = null
            } else {
              _tmpTicketRecordId = _stmt.getText(_columnIndexOfTicketRecordId)
            }
            _tmpOrigin.ticketRecordId = _tmpTicketRecordId
            val _tmpLocationId: String?
            if (_stmt.isNull(_columnIndexOfLocationId)) {
              _tmpLocationId = null
            } else {
              _tmpLocationId = _stmt.getText(_columnIndexOfLocationId)
            }
            _tmpOrigin.locationId = _tmpLocationId
            val _tmpName: String?
            if (_stmt.isNull(_columnIndexOfName)) {
              _tmpName = null
            } else {
              _tmpName = _stmt.getText(_columnIndexOfName)
            }
            _tmpOrigin.name = _tmpName
            val _tmpLatitude: String?
            if (_stmt.isNull(_columnIndexOfLatitude)) {
              _tmpLatitude = null
            } else {
              _tmpLatitude = _stmt.getText(_columnIndexOfLatitude)
            }
            _tmpOrigin.latitude = _tmpLatitude
            val _tmpLongitude: String?
            if (_stmt.isNull(_columnIndexOfLongitude)) {
              _tmpLongitude = null
            } else {
              _tmpLongitude = _stmt.getText(_columnIndexOfLongitude)
            }
            _tmpOrigin.longitude = _tmpLongitude
            val _tmpZoneNumber: String?
            if (_stmt.isNull(_columnIndexOfZoneNumber)) {
              _tmpZoneNumber = null
            } else {
              _tmpZoneNumber = _stmt.getText(_columnIndexOfZoneNumber)
            }
            _tmpOrigin.zoneNumber = _tmpZoneNumber
            val _tmpZoneCode: String?
            if (_stmt.isNull(_columnIndexOfZoneCode)) {
              _tmpZoneCode = null
            } else {
              _tmpZoneCode = _stmt.getText(_columnIndexOfZoneCode)
            }
            _tmpOrigin.zoneCode = _tmpZoneCode
            val _tmpZoneName: String?
            if (_stmt.isNull(_columnIndexOfZoneName)) {
              _tmpZoneName = null
            } else {
              _tmpZoneName = _stmt.getText(_columnIndexOfZoneName)
            }
            _tmpOrigin.zoneName = _tmpZoneName
          }
          val _tmpDestination: TicketLocationRecord?
          val _tmpId_1: String
          // The same all-NULL rule decides whether the destination is null.
          if (_stmt.isNull(_columnIndexOfId_2)
              && _stmt.isNull(_columnIndexOfTicketRecordId_1)
              && _stmt.isNull(_columnIndexOfLocationId_1)
              && _stmt.isNull(_columnIndexOfName_1)
              && _stmt.isNull(_columnIndexOfLatitude_1)
              && _stmt.isNull(_columnIndexOfLongitude_1)
              && _stmt.isNull(_columnIndexOfZoneNumber_1)
              && _stmt.isNull(_columnIndexOfZoneCode_1)
              && _stmt.isNull(_columnIndexOfZoneName_1)) {
            _tmpDestination = null
          } else {
            _tmpDestination = TicketLocationRecord()
            // As with the origin, the destination id is read as non-null text as soon as any
            // destination column is set.
            _tmpId_1 = _stmt.getText(_columnIndexOfId_2)
            _tmpDestination.id = _tmpId_1
            val _tmpTicketRecordId_1: String?
            if (_stmt.isNull(_columnIndexOfTicketRecordId_1)) {
              _tmpTicketRecordId_1 = null
            } else {
              _tmpTicketRecordId_1 = _stmt.getText(_columnIndexOfTicketRecordId_1)
            }
            _tmpDestination.ticketRecordId = _tmpTicketRecordId_1
            val _tmpLocationId_1: String?
            if (_stmt.isNull(_columnIndexOfLocationId_1)) {
              _tmpLocationId_1 = null
            } else {
              _tmpLocationId_1 = _stmt.getText(_columnIndexOfLocationId_1)
            }
            _tmpDestination.locationId = _tmpLocationId_1
            val _tmpName_1: String?
            if (_stmt.isNull(_columnIndexOfName_1)) {
              _tmpName_1 = null
            } else {
              _tmpName_1 = _stmt.getText(_columnIndexOfName_1)
            }
            _tmpDestination.name = _tmpName_1
            val _tmpLatitude_1: String?
            if (_stmt.isNull(_columnIndexOfLatitude_1)) {
              _tmpLatitude_1 = null
            } else {
              _tmpLatitude_1 = _stmt.getText(_columnIndexOfLatitude_1)
            }
            _tmpDestination.latitude = _tmpLatitude_1
            val _tmpLongitude_1: String?
            if (_stmt.isNull(_columnIndexOfLongitude_1)) {
              _tmpLongitude_1 = null
            } else {
              _tmpLongitude_1 = _stmt.getText(_columnIndexOfLongitude_1)
            }
            _tmpDestination.longitude = _tmpLongitude_1
            val _tmpZoneNumber_1: String?
            if (_stmt.isNull(_columnIndexOfZoneNumber_1)) {
              _tmpZoneNumber_1 = null
            } else {
              _tmpZoneNumber_1 = _stmt.getText(_columnIndexOfZoneNumber_1)
            }
            _tmpDestination.zoneNumber = _tmpZoneNumber_1
            val _tmpZoneCode_1: String?
            if (_stmt.isNull(_columnIndexOfZoneCode_1)) {
              _tmpZoneCode_1 = null
            } else {
              _tmpZoneCode_1 = _stmt.getText(_columnIndexOfZoneCode_1)
            }
            _tmpDestination.zoneCode = _tmpZoneCode_1
            val _tmpZoneName_1: String?
            if (_stmt.isNull(_columnIndexOfZoneName_1)) {
              _tmpZoneName_1 = null
            } else {
              _tmpZoneName_1 = _stmt.getText(_columnIndexOfZoneName_1)
            }
            _tmpDestination.zoneName = _tmpZoneName_1
          }
          val _tmpValue: TicketRecord = TicketRecord()
          val _tmpId_2: String
          // The ticket id is read as non-null text. It is the same value that served as the key in
          // the first pass.
          _tmpId_2 = _stmt.getText(_columnIndexOfId)
          _tmpValue.id = _tmpId_2
          val _tmpDeliveryId: String?
          if (_stmt.isNull(_columnIndexOfDeliveryId)) {
            _tmpDeliveryId = null
          } else {
            _tmpDeliveryId = _stmt.getText(_columnIndexOfDeliveryId)
          }
          _tmpValue.deliveryId = _tmpDeliveryId
          val _tmpCheckInId: String?
          if (_stmt.isNull(_columnIndexOfCheckInId)) {
            _tmpCheckInId = null
          } else {
            _tmpCheckInId = _stmt.getText(_columnIndexOfCheckInId)
          }
          _tmpValue.checkInId = _tmpCheckInId
          val _tmpOrderId: String?
          if (_stmt.isNull(_columnIndexOfOrderId)) {
            _tmpOrderId = null
          } else {
            _tmpOrderId = _stmt.getText(_columnIndexOfOrderId)
          }
          _tmpValue.orderId = _tmpOrderId
          val _tmpBookingCode: String?
          if (_stmt.isNull(_columnIndexOfBookingCode)) {
            _tmpBookingCode = null
          } else {
            _tmpBookingCode = _stmt.getText(_columnIndexOfBookingCode)
          }
          _tmpValue.bookingCode = _tmpBookingCode
          val _tmpInstallationId: String?
          if (_stmt.isNull(_columnIndexOfInstallationId)) {
            _tmpInstallationId = null
          } else {
            _tmpInstallationId = _stmt.getText(_columnIndexOfInstallationId)
          }
          _tmpValue.installationId = _tmpInstallationId
          val _tmpTicketNumber: String?
          if (_stmt.isNull(_columnIndexOfTicketNumber)) {
            _tmpTicketNumber = null
          } else {
            _tmpTicketNumber = _stmt.getText(_columnIndexOfTicketNumber)
          }
          _tmpValue.ticketNumber = _tmpTicketNumber
          val _tmpMediaType: String?
          if (_stmt.isNull(_columnIndexOfMediaType)) {
            _tmpMediaType = null
          } else {
            _tmpMediaType = _stmt.getText(_columnIndexOfMediaType)
          }
          _tmpValue.mediaType = _tmpMediaType
          // The barcode is read as raw bytes and is kept as it is stored.
          val _tmpBarcode: ByteArray?
          if (_stmt.isNull(_columnIndexOfBarcode)) {
            _tmpBarcode = null
          } else {
            _tmpBarcode = _stmt.getBlob(_columnIndexOfBarcode)
          }
          _tmpValue.barcode = _tmpBarcode
          val _tmpStatus: String?
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmpStatus = null
          } else {
            _tmpStatus = _stmt.getText(_columnIndexOfStatus)
          }
          _tmpValue.status = _tmpStatus
          // Each date column is first read as nullable text and then handed to the date converter.
          // A NULL column therefore gives a null Date without ever parsing.
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfDateOfSale)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfDateOfSale)
          }
          val _tmp_1: OffsetDateTime? = __dateConverter.fromDateString(_tmp)
          _tmpValue.dateOfSale = _tmp_1
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfVisitedDate)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfVisitedDate)
          }
          val _tmp_3: OffsetDateTime? = __dateConverter.fromDateString(_tmp_2)
          _tmpValue.visitedDate = _tmp_3
          val _tmp_4: String?
          if (_stmt.isNull(_columnIndexOfReceivedDate)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfReceivedDate)
          }
          val _tmp_5: OffsetDateTime? = __dateConverter.fromDateString(_tmp_4)
          _tmpValue.receivedDate = _tmp_5
          val _tmp_6: String?
          if (_stmt.isNull(_columnIndexOfLastestRefundDate)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getText(_columnIndexOfLastestRefundDate)
          }
          val _tmp_7: OffsetDateTime? = __dateConverter.fromDateString(_tmp_6)
          _tmpValue.lastestRefundDate = _tmp_7
          val _tmp_8: String?
          if (_stmt.isNull(_columnIndexOfLatestTransferDate)) {
            _tmp_8 = null
          } else {
            _tmp_8 = _stmt.getText(_columnIndexOfLatestTransferDate)
          }
          val _tmp_9: OffsetDateTime? = __dateConverter.fromDateString(_tmp_8)
          _tmpValue.latestTransferDate = _tmp_9
          val _tmpCommuterCardTransferCount: Int?
          if (_stmt.isNull(_columnIndexOfCommuterCardTransferCount)) {
            _tmpCommuterCardTransferCount = null
          } else {
            // The stored 64-bit integer is narrowed to Int by toInt, which keeps only the low 32
            // bits. For example, 4294967297 becomes 1. The same narrowing applies to every Int
            // field below.
            _tmpCommuterCardTransferCount = _stmt.getLong(_columnIndexOfCommuterCardTransferCount).toInt()
          }
          _tmpValue.commuterCardTransferCount = _tmpCommuterCardTransferCount
          val _tmpRefundAmount: Int?
          if (_stmt.isNull(_columnIndexOfRefundAmount)) {
            _tmpRefundAmount = null
          } else {
            _tmpRefundAmount = _stmt.getLong(_columnIndexOfRefundAmount).toInt()
          }
          _tmpValue.refundAmount = _tmpRefundAmount
          val _tmpRefundCurrency: String?
          if (_stmt.isNull(_columnIndexOfRefundCurrency)) {
            _tmpRefundCurrency = null
          } else {
            _tmpRefundCurrency = _stmt.getText(_columnIndexOfRefundCurrency)
          }
          _tmpValue.refundCurrency = _tmpRefundCurrency
          val _tmp_10: String?
          if (_stmt.isNull(_columnIndexOfRefundDate)) {
            _tmp_10 = null
          } else {
            _tmp_10 = _stmt.getText(_columnIndexOfRefundDate)
          }
          val _tmp_11: OffsetDateTime? = __dateConverter.fromDateString(_tmp_10)
          _tmpValue.refundDate = _tmp_11
          val _tmpRefundBonus: Int?
          if (_stmt.isNull(_columnIndexOfRefundBonus)) {
            _tmpRefundBonus = null
          } else {
            _tmpRefundBonus = _stmt.getLong(_columnIndexOfRefundBonus).toInt()
          }
          _tmpValue.refundBonus = _tmpRefundBonus
          val _tmpControlDigits: Int?
          if (_stmt.isNull(_columnIndexOfControlDigits)) {
            _tmpControlDigits = null
          } else {
            _tmpControlDigits = _stmt.getLong(_columnIndexOfControlDigits).toInt()
          }
          _tmpValue.controlDigits = _tmpControlDigits
          val _tmpCustomerId: String?
          if (_stmt.isNull(_columnIndexOfCustomerId)) {
            _tmpCustomerId = null
          } else {
            _tmpCustomerId = _stmt.getText(_columnIndexOfCustomerId)
          }
          _tmpValue.customerId = _tmpCustomerId
          val _tmpMultiPartsTicket: Boolean?
          val _tmp_12: Int?
          if (_stmt.isNull(_columnIndexOfMultiPartsTicket)) {
            _tmp_12 = null
          } else {
            _tmp_12 = _stmt.getLong(_columnIndexOfMultiPartsTicket).toInt()
          }
          // A stored integer becomes a Boolean: 0 gives false and any other value, such as 1 or 2,
          // gives true. NULL stays null rather than becoming false.
          _tmpMultiPartsTicket = _tmp_12?.let { it != 0 }
          _tmpValue.multiPartsTicket = _tmpMultiPartsTicket
          val _tmpMaxActivations: Int?
          if (_stmt.isNull(_columnIndexOfMaxActivations)) {
            _tmpMaxActivations = null
          } else {
            _tmpMaxActivations = _stmt.getLong(_columnIndexOfMaxActivations).toInt()
          }
          _tmpValue.maxActivations = _tmpMaxActivations
          val _tmpBusinessDebtorNumber: String?
          if (_stmt.isNull(_columnIndexOfBusinessDebtorNumber)) {
            _tmpBusinessDebtorNumber = null
          } else {
            _tmpBusinessDebtorNumber = _stmt.getText(_columnIndexOfBusinessDebtorNumber)
          }
          _tmpValue.businessDebtorNumber = _tmpBusinessDebtorNumber
          val _tmpBusinessDebtorName: String?
          if (_stmt.isNull(_columnIndexOfBusinessDebtorName)) {
            _tmpBusinessDebtorName = null
          } else {
            _tmpBusinessDebtorName = _stmt.getText(_columnIndexOfBusinessDebtorName)
          }
          _tmpValue.businessDebtorName = _tmpBusinessDebtorName
          val _tmpBusinessNote: String?
          if (_stmt.isNull(_columnIndexOfBusinessNote)) {
            _tmpBusinessNote = null
          } else {
            _tmpBusinessNote = _stmt.getText(_columnIndexOfBusinessNote)
          }
          _tmpValue.businessNote = _tmpBusinessNote
          val _tmpReferenceCardNumber: String?
          if (_stmt.isNull(_columnIndexOfReferenceCardNumber)) {
            _tmpReferenceCardNumber = null
          } else {
            _tmpReferenceCardNumber = _stmt.getText(_columnIndexOfReferenceCardNumber)
          }
          _tmpValue.referenceCardNumber = _tmpReferenceCardNumber
          val _tmpCustomerName: String?
          if (_stmt.isNull(_columnIndexOfCustomerName)) {
            _tmpCustomerName = null
          } else {
            _tmpCustomerName = _stmt.getText(_columnIndexOfCustomerName)
          }
          _tmpValue.customerName = _tmpCustomerName
          val _tmp_13: String?
          if (_stmt.isNull(_columnIndexOfCustomerBirthDay)) {
            _tmp_13 = null
          } else {
            _tmp_13 = _stmt.getText(_columnIndexOfCustomerBirthDay)
          }
          val _tmp_14: OffsetDateTime? = __dateConverter.fromDateString(_tmp_13)
          _tmpValue.customerBirthDay = _tmp_14
          // The customer photo is read as raw bytes, just like the barcode.
          val _tmpCustomerPhoto: ByteArray?
          if (_stmt.isNull(_columnIndexOfCustomerPhoto)) {
            _tmpCustomerPhoto = null
          } else {
            _tmpCustomerPhoto = _stmt.getBlob(_columnIndexOfCustomerPhoto)
          }
          _tmpValue.customerPhoto = _tmpCustomerPhoto
          val _tmpPrice: Int?
          if (_stmt.isNull(_columnIndexOfPrice)) {
            _tmpPrice = null
          } else {
            _tmpPrice = _stmt.getLong(_columnIndexOfPrice).toInt()
          }
          _tmpValue.price = _tmpPrice
          val _tmpBonus: Int?
          if (_stmt.isNull(_columnIndexOfBonus)) {
            _tmpBonus = null
          } else {
            _tmpBonus = _stmt.getLong(_columnIndexOfBonus).toInt()
          }
          _tmpValue.bonus = _tmpBonus
          val _tmpCurrency: String?
          if (_stmt.isNull(_columnIndexOfCurrency)) {
            _tmpCurrency = null
          } else {
            _tmpCurrency = _stmt.getText(_columnIndexOfCurrency)
          }
          _tmpValue.currency = _tmpCurrency
          val _tmpSearchProductCode: String?
          if (_stmt.isNull(_columnIndexOfSearchProductCode)) {
            _tmpSearchProductCode = null
          } else {
            _tmpSearchProductCode = _stmt.getText(_columnIndexOfSearchProductCode)
          }
          _tmpValue.searchProductCode = _tmpSearchProductCode
          val _tmpServicing: String?
          if (_stmt.isNull(_columnIndexOfServicing)) {
            _tmpServicing = null
          } else {
            _tmpServicing = _stmt.getText(_columnIndexOfServicing)
          }
          _tmpValue.servicing = _tmpServicing
          val _tmpStamps: Int?
          if (_stmt.isNull(_columnIndexOfStamps)) {
            _tmpStamps = null
          } else {
            _tmpStamps = _stmt.getLong(_columnIndexOfStamps).toInt()
          }
          _tmpValue.stamps = _tmpStamps
          val _tmpLogo: String?
          if (_stmt.isNull(_columnIndexOfLogo)) {
            _tmpLogo = null
          } else {
            _tmpLogo = _stmt.getText(_columnIndexOfLogo)
          }
          _tmpValue.logo = _tmpLogo
          val _tmp_15: String?
          if (_stmt.isNull(_columnIndexOfValidFrom)) {
            _tmp_15 = null
          } else {
            _tmp_15 = _stmt.getText(_columnIndexOfValidFrom)
          }
          val _tmp_16: OffsetDateTime? = __dateConverter.fromDateString(_tmp_15)
          _tmpValue.validFrom = _tmp_16
          val _tmp_17: String?
          if (_stmt.isNull(_columnIndexOfValidTo)) {
            _tmp_17 = null
          } else {
            _tmp_17 = _stmt.getText(_columnIndexOfValidTo)
          }
          val _tmp_18: OffsetDateTime? = __dateConverter.fromDateString(_tmp_17)
          _tmpValue.validTo = _tmp_18
          val _tmp_19: String?
          if (_stmt.isNull(_columnIndexOfPrintedValidTo)) {
            _tmp_19 = null
          } else {
            _tmp_19 = _stmt.getText(_columnIndexOfPrintedValidTo)
          }
          val _tmp_20: OffsetDateTime? = __dateConverter.fromDateString(_tmp_19)
          _tmpValue.printedValidTo = _tmp_20
          val _tmp_21: String?
          if (_stmt.isNull(_columnIndexOfPrintedValidFrom)) {
            _tmp_21 = null
          } else {
            _tmp_21 = _stmt.getText(_columnIndexOfPrintedValidFrom)
          }
          val _tmp_22: OffsetDateTime? = __dateConverter.fromDateString(_tmp_21)
          _tmpValue.printedValidFrom = _tmp_22
          val _tmp_23: String?
          if (_stmt.isNull(_columnIndexOfRemarks)) {
            _tmp_23 = null
          } else {
            _tmp_23 = _stmt.getText(_columnIndexOfRemarks)
          }
          // The remarks text is handed to its converter even when it is null, so the converter
          // alone decides what a missing value turns into.
          val _tmp_24: List<String>? = __textArrayConverter.fromStringToList(_tmp_23)
          _tmpValue.remarks = _tmp_24
          val _tmpZoneCount: Int?
          if (_stmt.isNull(_columnIndexOfZoneCount)) {
            _tmpZoneCount = null
          } else {
            _tmpZoneCount = _stmt.getLong(_columnIndexOfZoneCount).toInt()
          }
          _tmpValue.zoneCount = _tmpZoneCount
          val _tmpTrain: String?
          if (_stmt.isNull(_columnIndexOfTrain)) {
            _tmpTrain = null
          } else {
            _tmpTrain = _stmt.getText(_columnIndexOfTrain)
          }
          _tmpValue.train = _tmpTrain
          val _tmpWagonNumber: Int?
          if (_stmt.isNull(_columnIndexOfWagonNumber)) {
            _tmpWagonNumber = null
          } else {
            _tmpWagonNumber = _stmt.getLong(_columnIndexOfWagonNumber).toInt()
          }
          _tmpValue.wagonNumber = _tmpWagonNumber
          val _tmpOriginTransitArea: String?
          if (_stmt.isNull(_columnIndexOfOriginTransitArea)) {
            _tmpOriginTransitArea = null
          } else {
            _tmpOriginTransitArea = _stmt.getText(_columnIndexOfOriginTransitArea)
          }
          _tmpValue.originTransitArea = _tmpOriginTransitArea
          val _tmpDestinationTransitArea: String?
          if (_stmt.isNull(_columnIndexOfDestinationTransitArea)) {
            _tmpDestinationTransitArea = null
          } else {
            _tmpDestinationTransitArea = _stmt.getText(_columnIndexOfDestinationTransitArea)
          }
          _tmpValue.destinationTransitArea = _tmpDestinationTransitArea
          val _tmp_25: String?
          if (_stmt.isNull(_columnIndexOfSeatNumbers)) {
            _tmp_25 = null
          } else {
            _tmp_25 = _stmt.getText(_columnIndexOfSeatNumbers)
          }
          // Seat numbers use a different converter from remarks.
          val _tmp_26: List<String>? = __arrayConverter.fromString(_tmp_25)
          _tmpValue.seatNumbers = _tmp_26
          val _tmpPrintedOrigin: String?
          if (_stmt.isNull(_columnIndexOfPrintedOrigin)) {
            _tmpPrintedOrigin = null
          } else {
            _tmpPrintedOrigin = _stmt.getText(_columnIndexOfPrintedOrigin)
          }
          _tmpValue.printedOrigin = _tmpPrintedOrigin
          val _tmpPrintedDestination: String?
          if (_stmt.isNull(_columnIndexOfPrintedDestination)) {
            _tmpPrintedDestination = null
          } else {
            _tmpPrintedDestination = _stmt.getText(_columnIndexOfPrintedDestination)
          }
          _tmpValue.printedDestination = _tmpPrintedDestination
          val _tmpJourneyContext: String?
          if (_stmt.isNull(_columnIndexOfJourneyContext)) {
            _tmpJourneyContext = null
          } else {
            _tmpJourneyContext = _stmt.getText(_columnIndexOfJourneyContext)
          }
          _tmpValue.journeyContext = _tmpJourneyContext
          // The inline locations built earlier are attached only after all the scalar fields are
          // set.
          _tmpValue.origin = _tmpOrigin
          _tmpValue.destination = _tmpDestination
          val _tmpTicketPassengerRecord: List<PassengerRecord>
          val _tmpKey_7: String
          _tmpKey_7 = _stmt.getText(_columnIndexOfId)
          // getValue throws if the key is missing. The first pass put an entry for this same id
          // into every map, so each lookup here finds a list, possibly an empty one.
          _tmpTicketPassengerRecord = _collectionPassengers.getValue(_tmpKey_7)
          val _tmpAddonsWithPassengersRecord: List<AddOnWithPassengers>
          val _tmpKey_8: String
          _tmpKey_8 = _stmt.getText(_columnIndexOfId)
          _tmpAddonsWithPassengersRecord = _collectionAddons.getValue(_tmpKey_8)
          val _tmpProductDescriptionRecord: List<ProductDescriptionRecord>
          val _tmpKey_9: String
          _tmpKey_9 = _stmt.getText(_columnIndexOfId)
          _tmpProductDescriptionRecord = _collectionProductDescriptions.getValue(_tmpKey_9)
          val _tmpTicketZoneRecords: List<TicketZoneRecord>
          val _tmpKey_10: String
          _tmpKey_10 = _stmt.getText(_columnIndexOfId)
          _tmpTicketZoneRecords = _collectionZones.getValue(_tmpKey_10)
          val _tmpVia: List<TicketLocationRecord>
          val _tmpKey_11: String
          _tmpKey_11 = _stmt.getText(_columnIndexOfId)
          _tmpVia = _collectionVia.getValue(_tmpKey_11)
          val _tmpActivationRecord: List<ActivationRecord>
          val _tmpKey_12: String
          _tmpKey_12 = _stmt.getText(_columnIndexOfId)
          _tmpActivationRecord = _collectionActivationRecord.getValue(_tmpKey_12)
          val _tmpTransportRecord: List<TicketTransportRecord>
          val _tmpKey_13: String
          _tmpKey_13 = _stmt.getText(_columnIndexOfId)
          _tmpTransportRecord = _collectionTransportRecord.getValue(_tmpKey_13)
          // The result wraps the ticket and its seven child lists. Each list is the same list
          // object that the corresponding fetch filled in.
          _result = TicketWithRelations()
          _result.ticketRecord = _tmpValue
          _result.ticketPassengerRecord = _tmpTicketPassengerRecord
          _result.addOnsWithPassengersRecord = _tmpAddonsWithPassengersRecord
          _result.productDescriptionRecord = _tmpProductDescriptionRecord
          _result.ticketZoneRecords = _tmpTicketZoneRecords
          _result.via = _tmpVia
          _result.activationRecord = _tmpActivationRecord
          _result.transportRecord = _tmpTransportRecord
        } else {
          // No row for the bound id means there is no ticket, and the method returns null.
          _result = null
        }
        return@run _result
      } finally {
        // Closing here releases the statement whether the lookup succeeded, found nothing or
        // threw.
        _stmt.close()
      }
    }
  }

  // Runs the wear ticket query with its single text argument, loads the related records of every
  // ticket and assembles the results.
  private fun getWearTicketsAsFlowQuery(
    _sql: String,
    argument: String,
    _connection: SQLiteConnection,
  ): List<TicketWithRelations> {
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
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
      val _collectionTicketPassengerRecord: ArrayMap<String, MutableList<PassengerRecord>> =
          ArrayMap()
      val _collectionAddOnsWithPassengersRecord: ArrayMap<String, MutableList<AddOnWithPassengers>> =
          ArrayMap()
      val _collectionProductDescriptionRecord: ArrayMap<String, MutableList<ProductDescriptionRecord>> =
          ArrayMap()
      val _collectionTicketZoneRecords: ArrayMap<String, MutableList<TicketZoneRecord>> = ArrayMap()
      val _collectionVia: ArrayMap<String, MutableList<TicketLocationRecord>> = ArrayMap()
      val _collectionActivationRecord: ArrayMap<String, MutableList<ActivationRecord>> = ArrayMap()
      val _collectionTransportRecord: ArrayMap<String, MutableList<TicketTransportRecord>> = ArrayMap()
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
          _collectionTicketPassengerRecord.put(_key, ArrayList())
        }
        val _key_1: String
        _key_1 = _stmt.getText(_stmtIdIdx)
        if (!_collectionAddOnsWithPassengersRecord.containsKey(_key_1)) {
          _collectionAddOnsWithPassengersRecord.put(_key_1, ArrayList())
        }
        val _key_2: String
        _key_2 = _stmt.getText(_stmtIdIdx)
        if (!_collectionProductDescriptionRecord.containsKey(_key_2)) {
          _collectionProductDescriptionRecord.put(_key_2, ArrayList())
        }
        val _key_3: String
        _key_3 = _stmt.getText(_stmtIdIdx)
        if (!_collectionTicketZoneRecords.containsKey(_key_3)) {
          _collectionTicketZoneRecords.put(_key_3, ArrayList())
        }
        val _key_4: String
        _key_4 = _stmt.getText(_stmtIdIdx)
        if (!_collectionVia.containsKey(_key_4)) {
          _collectionVia.put(_key_4, ArrayList())
        }
        val _key_5: String
        _key_5 = _stmt.getText(_stmtIdIdx)
        if (!_collectionActivationRecord.containsKey(_key_5)) {
          _collectionActivationRecord.put(_key_5, ArrayList())
        }
        val _key_6: String
        _key_6 = _stmt.getText(_stmtIdIdx)
        if (!_collectionTransportRecord.containsKey(_key_6)) {
          _collectionTransportRecord.put(_key_6, ArrayList())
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
        val _tmpTicketPassengerRecordCollection: List<PassengerRecord>
        val _tmpKey: String
        _tmpKey = _stmt.getText(_stmtIdIdx)
        // The unchecked cast relies on the matching fetch helper having stored only
        // PassengerRecord items in these lists. A wrong element type would not fail here but
        // later, where an element is read. Every key looked up here was inserted in the first
        // pass, so each ticket gets a list, possibly empty.
        _tmpTicketPassengerRecordCollection = _collectionTicketPassengerRecord.getValue(_tmpKey)
        val _tmpAddOnsWithPassengersRecordCollection: List<AddOnWithPassengers>
        val _tmpKey_1: String
        _tmpKey_1 = _stmt.getText(_stmtIdIdx)
        _tmpAddOnsWithPassengersRecordCollection = _collectionAddOnsWithPassengersRecord.getValue(_tmpKey_1)
        val _tmpProductDescriptionRecordCollection: List<ProductDescriptionRecord>
        val _tmpKey_2: String
        _tmpKey_2 = _stmt.getText(_stmtIdIdx)
        _tmpProductDescriptionRecordCollection = _collectionProductDescriptionRecord.getValue(_tmpKey_2)
        val _tmpTicketZoneRecordsCollection: List<TicketZoneRecord>
        val _tmpKey_3: String
        _tmpKey_3 = _stmt.getText(_stmtIdIdx)
        _tmpTicketZoneRecordsCollection = _collectionTicketZoneRecords.getValue(_tmpKey_3)
        val _tmpViaCollection: List<TicketLocationRecord>
        val _tmpKey_4: String
        _tmpKey_4 = _stmt.getText(_stmtIdIdx)
        _tmpViaCollection = _collectionVia.getValue(_tmpKey_4)
        val _tmpActivationRecordCollection: List<ActivationRecord>
        val _tmpKey_5: String
        _tmpKey_5 = _stmt.getText(_stmtIdIdx)
        _tmpActivationRecordCollection = _collectionActivationRecord.getValue(_tmpKey_5)
        val _tmpTransportRecordCollection: List<TicketTransportRecord>
        val _tmpKey_6: String
        _tmpKey_6 = _stmt.getText(_stmtIdIdx)
        _tmpTransportRecordCollection = _collectionTransportRecord.getValue(_tmpKey_6)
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

	/**
	 * The list of required converters is empty. The converters above are created here directly and
	 * are not supplied from outside.
	 */
	public companion object {
		public fun getRequiredConverters(): kotlin.collections.List<KClass<*>> = emptyList()

    // The run* functions supply each query's fixed SQL to its statement helper.
    @JvmStatic
    public fun runGetActiveCheckInDeliveryOtherDeviceAsync(installationId: String, impl: TicketRecordDao_Impl, connection: SQLiteConnection): TicketWithRelations? = activeCheckinDelivery("SELECT * FROM TicketRecord WHERE checkInId IS NOT NULL AND installationId != ? AND (status == 'INITIALIZED' OR status == 'PENDING') LIMIT 1", installationId, impl, connection)

    /**
     * An active check-in of this installation is one whose status is INITIALIZED or PENDING.
     */
    @JvmStatic
    public fun runGetActiveCheckInDeliveryAsync(installationId: String, impl: TicketRecordDao_Impl, connection: SQLiteConnection): TicketWithRelations? = impl.getActiveCheckInDeliveryAsyncQuery("SELECT * FROM TicketRecord WHERE checkInId IS NOT NULL AND installationId = ? AND (status == 'INITIALIZED' OR status == 'PENDING') LIMIT 1", installationId, connection)

    @JvmStatic
    public fun runGetActiveCheckinDelivery(installationId: String, impl: TicketRecordDao_Impl, connection: SQLiteConnection): TicketWithRelations? = activeCheckinDelivery("SELECT * FROM TicketRecord WHERE checkInId IS NOT NULL AND installationId = ? AND (status == 'INITIALIZED' OR status == 'PENDING') LIMIT 1", installationId, impl, connection)

    /**
     * The same list as getAllTicketsBlocking and getAllTicketsAsFlow.
     */
    @JvmStatic
    public fun runGetAllTicketsAsync(impl: TicketRecordDao_Impl, connection: SQLiteConnection): List<TicketWithRelations> = impl.readAllTicketsAsync("SELECT * FROM TicketRecord", connection)

    /**
     * A swipe check-in of any installation that is still INITIALIZED or PENDING.
     */
    @JvmStatic
    public fun runGetSwipeCheckedInDeliveryAsync(impl: TicketRecordDao_Impl, connection: SQLiteConnection): TicketWithRelations? = readSwipeCheckedInDelivery("SELECT * FROM TicketRecord WHERE checkInId IS NOT NULL AND (status == 'INITIALIZED' OR status == 'PENDING') LIMIT 1", impl, connection)

    @JvmStatic
    public fun runDeleteCheckinDeliveriesByInstallationId(installationId: String, connection: SQLiteConnection): Unit = deleteCheckinDeliveriesByInstallationIdLambda("DELETE FROM TicketRecord WHERE checkInId IS NOT NULL AND installationId = ?", installationId, connection)

    @JvmStatic
    public fun runIsCheckInIdKnown(checkInId: String?, connection: SQLiteConnection): Boolean = isCheckInIdKnownQuery("SELECT EXISTS(SELECT id FROM TicketRecord WHERE checkInId = ?)", checkInId, connection)

    @JvmStatic
    public fun runIsDeliveryIdKnown(deliveryId: String?, connection: SQLiteConnection): Boolean = isDeliveryIdKnownQuery("SELECT EXISTS(SELECT id FROM TicketRecord WHERE deliveryId = ?)", deliveryId, connection)

    @JvmStatic
    public fun runIsSwipeCheckedIn(installationId: String, connection: SQLiteConnection): Boolean = isSwipeCheckedInQuery("SELECT EXISTS(SELECT id FROM TicketRecord WHERE checkInId IS NOT NULL AND installationId = ? AND (status == 'INITIALIZED' OR status == 'PENDING'))", installationId, connection)

    /**
     * EXISTS yields one row holding 0 or 1, so non-zero means true. If no row is returned, the
     * result is false.
     */
    private fun hasJourneyContextQuery(sql: String, deliveryId: String?, connection: SQLiteConnection): Boolean {
      val statement: SQLiteStatement = connection.prepare(sql)
      try {
        if (deliveryId == null) {
          statement.bindNull(1)
        } else {
          statement.bindText(1, deliveryId)
        }
        return if (statement.step()) statement.getLong(0).toInt() != 0 else false
      } finally {
        statement.close()
      }
    }

    /**
     * The time is bound as converter text, so validTo > ? compares stored text with that text. If
     * the converter returns null, NULL is bound, and the comparison then matches no row.
     */
    private fun hasValidOrPendingProductsQuery(sql: String, installationId: String, impl: TicketRecordDao_Impl, time: OffsetDateTime, connection: SQLiteConnection): Boolean {
      val statement: SQLiteStatement = connection.prepare(sql)
      try {
        statement.bindText(1, installationId)
        val _tmp: String? = impl.__dateConverter.offsetDatetimeToString(time)
        if (_tmp == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmp)
        }
        // A value of 1 from EXISTS means at least one matching row was found.
        return if (statement.step()) statement.getLong(0).toInt() != 0 else false
      } finally {
        statement.close()
      }
    }

    @JvmStatic
    public fun runInsert(impl: TicketRecordDao_Impl, record: TicketRecord, connection: SQLiteConnection): Long = insertQuery(impl, record, connection)

    /**
     * insertAndReturnId runs the INSERT OR ABORT statement. A conflicting row aborts the statement
     * instead of replacing the existing row.
     */
    private fun insertQuery(impl: TicketRecordDao_Impl, record: TicketRecord, connection: SQLiteConnection): Long = impl.__insertAdapterOfTicketRecord.insertAndReturnId(connection, record)

    /**
     * This helper follows the same EXISTS pattern as hasJourneyContextQuery. The statement is
     * closed in finally, even when step() throws.
     */
    private fun isCheckInIdKnownQuery(sql: String, checkInId: String?, connection: SQLiteConnection): Boolean {
      val statement: SQLiteStatement = connection.prepare(sql)
      try {
        if (checkInId == null) {
          statement.bindNull(1)
        } else {
          statement.bindText(1, checkInId)
        }
        return if (statement.step()) statement.getLong(0).toInt() != 0 else false
      } finally {
        statement.close()
      }
    }

    private fun isDeliveryIdKnownQuery(sql: String, deliveryId: String?, connection: SQLiteConnection): Boolean {
      val statement: SQLiteStatement = connection.prepare(sql)
      try {
        if (deliveryId == null) {
          statement.bindNull(1)
        } else {
          statement.bindText(1, deliveryId)
        }
        return if (statement.step()) statement.getLong(0).toInt() != 0 else false
      } finally {
        statement.close()
      }
    }

    private fun isSwipeCheckedInQuery(sql: String, installationId: String, connection: SQLiteConnection): Boolean {
      val statement: SQLiteStatement = connection.prepare(sql)
      try {
        statement.bindText(1, installationId)
        return if (statement.step()) statement.getLong(0).toInt() != 0 else false
      } finally {
        statement.close()
      }
    }

    /**
     * Returns this installation's tickets that have no check-in and are not transferred. It also
     * returns check-ins that are still INITIALIZED. Check-ins in other states are excluded.
     */
    @JvmStatic
    public fun runGetWearTicketsAsFlow(installationId: String, impl: TicketRecordDao_Impl, connection: SQLiteConnection): List<TicketWithRelations> = impl.getWearTicketsAsFlowQuery("SELECT * FROM TicketRecord t WHERE installationId = ? AND ((t.status != 'TRANSFERRED' AND t.checkInId is NULL) OR (t.status == 'INITIALIZED' AND t.checkInId is NOT NULL))", installationId, connection)

    /**
     * Three separate rules apply: refunded rows are judged by refundDate, while finalized and
     * transferred rows are judged by validTo. All three compare against the same threshold, and
     * each comparison is done on the stored date text.
     */
    @JvmStatic
    public fun runDeleteExpiredAndRefundedAndTransferredTickets(impl: TicketRecordDao_Impl, time: OffsetDateTime, connection: SQLiteConnection): Unit = deleteExpiredAndRefundedAndTransferredTicketsLambda("DELETE FROM TicketRecord WHERE ((status == 'REFUNDED' AND refundDate < ?) OR (status == 'FINALIZED' AND validTo < ?) OR (status == 'TRANSFERRED' AND validTo < ?))", impl, time, connection)

    /**
     * Removes every row with a customerId set. Rows with a NULL customerId are kept.
     */
    @JvmStatic
    public fun runDeleteClaimedTickets(connection: SQLiteConnection): Unit = deleteClaimedTicketsLambda("DELETE FROM TicketRecord WHERE customerId NOT null", connection)

    @JvmStatic
    public fun runUpdateTicketReceivedDate(deliveryId: String, impl: TicketRecordDao_Impl, time: OffsetDateTime?, connection: SQLiteConnection): Unit = updateTicketReceivedDateQuery("UPDATE TicketRecord SET receivedDate = ? WHERE deliveryId = ?", impl, time, deliveryId, connection)

    /**
     * Only rows with a non-null checkInId for this installation are considered. If there is no
     * such row, the result is null.
     */
    @JvmStatic
    public fun runGetActiveCheckInId(installationId: String, connection: SQLiteConnection): String? = activeCheckInId("SELECT checkInId FROM TicketRecord WHERE checkInId IS NOT NULL AND installationId = ? LIMIT 1", installationId, connection)

    /**
     * Counts only FINALIZED tickets whose validTo is after the given time. Despite the method's
     * name, no other status is matched.
     */
    @JvmStatic
    public fun runHasValidOrPendingProducts(installationId: String, impl: TicketRecordDao_Impl, time: OffsetDateTime, connection: SQLiteConnection): Boolean = hasValidOrPendingProductsQuery("SELECT EXISTS(SELECT t.id FROM TicketRecord t WHERE t.installationId = ? AND t.status = 'FINALIZED' AND t.validTo > ? LIMIT 1)", installationId, impl, time, connection)

    @JvmStatic
    public fun runFetchRelationshipTicketZoneRecords(impl: TicketRecordDao_Impl, connection: SQLiteConnection, map: ArrayMap<String, MutableList<TicketZoneRecord>>): Unit = impl.__fetchRelationshipTicketZoneRecordAsdkDsbNdaPersistencyEntityTicketZoneRecord(connection, map)

    /**
     * Returns non-transferred tickets that have a bookingCode.
     */
    @JvmStatic
    public fun runGetAllBookingTicketsBlocking(impl: TicketRecordDao_Impl, connection: SQLiteConnection): List<TicketWithRelations> = getAllBookingTicketsBlockingQuery("SELECT * FROM TicketRecord t WHERE t.status != 'TRANSFERRED' AND t.bookingCode NOT null", impl, connection)

    /**
     * A swipe check-in counts as active only while its status is INITIALIZED or PENDING.
     */
    @JvmStatic
    public fun runGetSwipeCheckedInDelivery(installationId: String, impl: TicketRecordDao_Impl, connection: SQLiteConnection): TicketWithRelations? = `getSwipeCheckedInDelivery$lambda$0`("SELECT * FROM TicketRecord WHERE checkInId IS NOT NULL AND installationId = ? AND (status == 'INITIALIZED' OR status == 'PENDING') LIMIT 1", installationId, impl, connection)

    @JvmStatic
    public fun runGetTicketByCheckInId(checkInId: String, impl: TicketRecordDao_Impl, connection: SQLiteConnection): TicketWithRelations? = impl.getTicketByCheckInIdLambda("SELECT * FROM TicketRecord WHERE checkInId = ? LIMIT 1", checkInId, impl, connection)

    @JvmStatic
    public fun runGetTicketByIdAsync(deliveryId: String, impl: TicketRecordDao_Impl, connection: SQLiteConnection): TicketWithRelations? = impl.getTicketByIdAsyncQuery("SELECT * FROM TicketRecord WHERE deliveryId = ? LIMIT 1", deliveryId, connection)

    private fun updateQuery(impl: TicketRecordDao_Impl, record: TicketRecord, connection: SQLiteConnection): Int = impl.__updateAdapterOfTicketRecord.handle(connection, record)

    /**
     * journeyContext is bound first because it fills the SET placeholder, and deliveryId fills the
     * WHERE placeholder. No changed-row count is returned, so a missing deliveryId goes unnoticed
     * by the caller.
     */
    private fun updateTicketJourneyContextQuery(sql: String, journeyContext: String?, deliveryId: String, connection: SQLiteConnection): Unit {
      val statement: SQLiteStatement = connection.prepare(sql)
      try {
        if (journeyContext == null) {
          statement.bindNull(1)
        } else {
          statement.bindText(1, journeyContext)
        }
        statement.bindText(2, deliveryId)
        statement.step()
      } finally {
        statement.close()
      }
    }

    /**
     * Only the receivedDate of rows with this deliveryId is changed, and other columns are
     * untouched.
     */
    private fun updateTicketReceivedDateQuery(sql: String, impl: TicketRecordDao_Impl, time: OffsetDateTime?, deliveryId: String, connection: SQLiteConnection): Unit {
      val statement: SQLiteStatement = connection.prepare(sql)
      try {
        val _tmp: String? = impl.__dateConverter.offsetDatetimeToString(time)
        if (_tmp == null) {
          statement.bindNull(1)
        } else {
          statement.bindText(1, _tmp)
        }
        statement.bindText(2, deliveryId)
        statement.step()
      } finally {
        statement.close()
      }
    }

    private fun updateTicketRefundQuery(
      sql: String,
      status: String,
      impl: TicketRecordDao_Impl,
      time: OffsetDateTime?,
      refundAmount: Int?,
      refundCurrency: String?,
      refundBonus: Int?,
      deliveryId: String,
      connection: SQLiteConnection,
    ): Int {
      // Placeholders run status, refundDate, refundAmount, refundCurrency, refundBonus, then
      // deliveryId last for the WHERE clause. This matches the order of the fixed SQL.
      val statement: SQLiteStatement = connection.prepare(sql)
      try {
        statement.bindText(1, status)
        val _tmp: String? = impl.__dateConverter.offsetDatetimeToString(time)
        if (_tmp == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmp)
        }
        if (refundAmount == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, refundAmount.toLong())
        }
        if (refundCurrency == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, refundCurrency)
        }
        if (refundBonus == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, refundBonus.toLong())
        }
        statement.bindText(6, deliveryId)
        statement.step()
        // The count is read after step() and before close(), so it reflects this UPDATE.
        return getTotalChangedRows(connection)
      } finally {
        statement.close()
      }
    }

    /**
     * Only the visitedDate of rows with this deliveryId is changed.
     */
    private fun updateTicketVisitedDateQuery(sql: String, impl: TicketRecordDao_Impl, time: OffsetDateTime?, deliveryId: String, connection: SQLiteConnection): Unit {
      val statement: SQLiteStatement = connection.prepare(sql)
      try {
        val _tmp: String? = impl.__dateConverter.offsetDatetimeToString(time)
        if (_tmp == null) {
          statement.bindNull(1)
        } else {
          statement.bindText(1, _tmp)
        }
        statement.bindText(2, deliveryId)
        statement.step()
      } finally {
        statement.close()
      }
    }

    @JvmStatic
    public fun runUpdateTicketVisitedDate(deliveryId: String, impl: TicketRecordDao_Impl, time: OffsetDateTime?, connection: SQLiteConnection): Unit = updateTicketVisitedDateQuery("UPDATE TicketRecord SET visitedDate = ? WHERE deliveryId = ?", impl, time, deliveryId, connection)

    /**
     * Reports true only when a row with this deliveryId exists and its journey context is not
     * NULL.
     */
    @JvmStatic
    public fun runHasJourneyContext(deliveryId: String?, connection: SQLiteConnection): Boolean = hasJourneyContextQuery("SELECT EXISTS(SELECT deliveryId FROM TicketRecord WHERE deliveryId = ? AND journey_recon_context IS NOT NULL)", deliveryId, connection)

    @JvmStatic
    public fun runUpdateTicketRefund(
      status: String,
      impl: TicketRecordDao_Impl,
      time: OffsetDateTime?,
      refundAmount: Int?,
      refundCurrency: String?,
      refundBonus: Int?,
      deliveryId: String,
      connection: SQLiteConnection,
    ): Int = updateTicketRefundQuery("UPDATE TicketRecord SET status = ?,  refundDate = ?, refundAmount = ?, refundCurrency = ?, refundBonus = ? WHERE deliveryId = ?", status, impl, time, refundAmount, refundCurrency, refundBonus, deliveryId, connection)

    @JvmStatic
    public fun runAnyUnclaimedTicketsSync(connection: SQLiteConnection): Boolean = anyUnclaimedTicketsSyncLambda("SELECT EXISTS(SELECT * FROM TicketRecord WHERE customerId IS NULL)", connection)

    /**
     * Deletes tickets whose linked ProductDescriptionRecord has ticketPolicy YOUTH_CARD. The match
     * is made through ticketRecordId.
     */
    @JvmStatic
    public fun runDeleteAllSavedYouthCardTickets(connection: SQLiteConnection): Unit = deleteAllSavedYouthCardTicketsLambda("DELETE FROM TicketRecord WHERE id in (SELECT ticketRecordId FROM ProductDescriptionRecord where ticketPolicy = 'YOUTH_CARD')", connection)

    /**
     * These companion wrappers only forward to the private instance fetchers, so that static entry
     * points can reach them through an impl reference.
     */
    private fun __fetchRelationshipProductDescriptionRecordAsdkDsbNdaPersistencyEntityProductDescriptionRecordLambda(
        impl: TicketRecordDao_Impl, _connection: SQLiteConnection,
        _map: ArrayMap<String, MutableList<ProductDescriptionRecord>>) {
      impl.__fetchRelationshipProductDescriptionRecordAsdkDsbNdaPersistencyEntityProductDescriptionRecord(_connection, _map)
    }

    private fun __fetchRelationshipTicketLocationRecordAsdkDsbNdaPersistencyEntityTicketLocationRecordLambda(
        impl: TicketRecordDao_Impl, _connection: SQLiteConnection,
        _map: ArrayMap<String, MutableList<TicketLocationRecord>>) {
      impl.__fetchRelationshipTicketLocationRecordAsdkDsbNdaPersistencyEntityTicketLocationRecord(_connection, _map)
    }

    private fun __fetchRelationshipTicketTransportRecordAsdkDsbNdaPersistencyEntityTicketTransportRecordLambda(
        impl: TicketRecordDao_Impl, _connection: SQLiteConnection,
        _map: ArrayMap<String, MutableList<TicketTransportRecord>>) {
      impl.__fetchRelationshipTicketTransportRecordAsdkDsbNdaPersistencyEntityTicketTransportRecord(_connection, _map)
    }

    private fun __fetchRelationshipTicketZoneRecordAsdkDsbNdaPersistencyEntityTicketZoneRecordLambda(
        impl: TicketRecordDao_Impl, _connection: SQLiteConnection,
        _map: ArrayMap<String, MutableList<TicketZoneRecord>>) {
      impl.__fetchRelationshipTicketZoneRecordAsdkDsbNdaPersistencyEntityTicketZoneRecord(_connection, _map)
    }

    // Entry points that pass each query's SQL to its body
    @JvmStatic
    public fun runUpdateTicketJourneyContext(journeyReconContext: String?, deliveryId: String,
        _connection: SQLiteConnection): Unit =
        updateTicketJourneyContextQuery("UPDATE TicketRecord SET journey_recon_context = ? WHERE deliveryId = ?",
            journeyReconContext, deliveryId, _connection)

    private fun countQuery(_sql: String, _connection: SQLiteConnection): Int {
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        return if (_stmt.step()) _stmt.getLong(0).toInt() else 0
      } finally {
        _stmt.close()
      }
    }

    private fun anyUnclaimedTicketsSyncLambda(_sql: String, _connection: SQLiteConnection): Boolean {
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Boolean
        if (_stmt.step()) {
          // Only the first column of the first row is read: any nonzero value means true, and an
          // empty result means false.
          _result = _stmt.getLong(0).toInt() != 0
        } else {
          _result = false
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    @JvmStatic
    public fun runDeleteCheckinDeliveriesWithDifferentInstallationId(installationId: String,
        _connection: SQLiteConnection): Unit =
        deleteCheckinDeliveriesWithDifferentInstallationIdLambda("DELETE FROM TicketRecord WHERE checkInId IS NOT NULL AND  installationId != ?",
            installationId, _connection)

    @JvmStatic
    public fun runFetchPassengerRecords(impl: TicketRecordDao_Impl, _connection: SQLiteConnection,
        _map: ArrayMap<String, MutableList<PassengerRecord>>): Unit =
        impl.__fetchRelationshipPassengerRecordAsdkDsbNdaPersistencyEntityPassengerRecord(_connection, _map)

    /**
     * Tickets that are transferred, or that carry a checkInId, are left out. Note that status !=
     * 'TRANSFERRED' is also false when status is NULL, so rows with a null status are excluded
     * too.
     */
    @JvmStatic
    public fun runGetAllTickets(impl: TicketRecordDao_Impl, _connection: SQLiteConnection): List<TicketWithRelations> =
        impl.readAllTickets("SELECT * FROM TicketRecord t WHERE t.status != 'TRANSFERRED' AND t.checkInId is NULL",
            _connection)

    private fun deleteAllSavedYouthCardTicketsLambda(_sql: String, _connection: SQLiteConnection) {
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // A single step runs the whole DELETE, and no count of affected rows is returned.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }

    private fun deleteCheckinDeliveriesByInstallationIdLambda(_sql: String, installationId: String,
        _connection: SQLiteConnection) {
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, installationId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }

    private fun deleteCheckinDeliveriesWithDifferentInstallationIdLambda(_sql: String, installationId: String,
        _connection: SQLiteConnection) {
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, installationId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }

    private fun deleteClaimedTicketsLambda(_sql: String, _connection: SQLiteConnection) {
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }

    private fun deleteExpiredAndRefundedAndTransferredTicketsLambda(_sql: String, impl: TicketRecordDao_Impl,
        time: OffsetDateTime, _connection: SQLiteConnection) {
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // The same time value is converted and bound separately for each of the three
        // placeholders. If the converter returns null, the parameter is bound as SQL NULL, and
        // comparisons against NULL match no rows.
        val _tmp: String? = impl.__dateConverter.offsetDatetimeToString(time)
        if (_tmp == null) {
          _stmt.bindNull(1)
        } else {
          _stmt.bindText(1, _tmp)
        }
        val _tmp_1: String? = impl.__dateConverter.offsetDatetimeToString(time)
        if (_tmp_1 == null) {
          _stmt.bindNull(2)
        } else {
          _stmt.bindText(2, _tmp_1)
        }
        val _tmp_2: String? = impl.__dateConverter.offsetDatetimeToString(time)
        if (_tmp_2 == null) {
          _stmt.bindNull(3)
        } else {
          _stmt.bindText(3, _tmp_2)
        }
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }

    @JvmStatic
    public fun runFetchPassengerRecords_1(impl: TicketRecordDao_Impl, _connection: SQLiteConnection,
        _map: ArrayMap<String, MutableList<PassengerRecord>>): Unit =
        impl.__fetchRelationshipPassengerRecordAsdkDsbNdaPersistencyEntityPassengerRecord_1(_connection, _map)

    @JvmStatic
    public fun runGetCommuterCardsForRenewal(installationId: String, impl: TicketRecordDao_Impl,
        _connection: SQLiteConnection): List<TicketWithRelations> =
        impl.readCommuterCardsForRenewal("SELECT t.* FROM TicketRecord t LEFT JOIN ProductDescriptionRecord p ON p.ticketRecordId = t.id WHERE (p.ticketPolicy = 'COMMUTER_CARD' AND t.installationId = ? ) AND (t.status != 'TRANSFERRED' AND t.status != 'REFUNDED') GROUP BY t.referenceCardNumber ORDER BY t.validFrom",
            installationId, _connection)

    @JvmStatic
    public fun runFetchActivationRecords(impl: TicketRecordDao_Impl, _connection: SQLiteConnection,
        _map: ArrayMap<String, MutableList<ActivationRecord>>): Unit =
        impl.__fetchRelationshipActivationRecordAsdkDsbNdaPersistencyEntityActivationRecord(_connection, _map)

    // Returns the text in the first column of the first row for the given ticket id. It returns
    // null both when there is no row and when that column is null, so callers cannot tell those
    // two cases apart.
    private fun activeCheckInId(sql: String, ticketId: String, _connection: SQLiteConnection): String? {
        val _stmt: SQLiteStatement = _connection.prepare(sql)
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
    private fun activeCheckinDelivery(sql: String, ticketId: String, impl: TicketRecordDao_Impl, _connection: SQLiteConnection): TicketWithRelations? {
        val _stmt: SQLiteStatement = _connection.prepare(sql)
        try {
            _stmt.bindText(1, ticketId)
            // Column positions are looked up by name once, before any row is read. The SQL must
            // therefore expose these exact names, including the origin_ and destination_ prefixes
            // for the two embedded locations.
            val _cursorIndexOfId = getColumnIndexOrThrow(_stmt, "id")
            val _cursorIndexOfDeliveryId = getColumnIndexOrThrow(_stmt, "deliveryId")
            val _cursorIndexOfCheckInId = getColumnIndexOrThrow(_stmt, "checkInId")
            val _cursorIndexOfOrderId = getColumnIndexOrThrow(_stmt, "orderId")
            val _cursorIndexOfBookingCode = getColumnIndexOrThrow(_stmt, "bookingCode")
            val _cursorIndexOfInstallationId = getColumnIndexOrThrow(_stmt, "installationId")
            val _cursorIndexOfTicketNumber = getColumnIndexOrThrow(_stmt, "ticketNumber")
            val _cursorIndexOfMediaType = getColumnIndexOrThrow(_stmt, "mediaType")
            val _cursorIndexOfBarcode = getColumnIndexOrThrow(_stmt, "barcode")
            val _cursorIndexOfStatus = getColumnIndexOrThrow(_stmt, "status")
            val _cursorIndexOfDateOfSale = getColumnIndexOrThrow(_stmt, "dateOfSale")
            val _cursorIndexOfVisitedDate = getColumnIndexOrThrow(_stmt, "visitedDate")
            val _cursorIndexOfReceivedDate = getColumnIndexOrThrow(_stmt, "receivedDate")
            val _cursorIndexOfLastestRefundDate = getColumnIndexOrThrow(_stmt, "lastestRefundDate")
            val _cursorIndexOfLatestTransferDate = getColumnIndexOrThrow(_stmt, "latestTransferDate")
            val _cursorIndexOfCommuterCardTransferCount = getColumnIndexOrThrow(_stmt, "commuterCardTransferCount")
            val _cursorIndexOfRefundAmount = getColumnIndexOrThrow(_stmt, "refundAmount")
            val _cursorIndexOfRefundCurrency = getColumnIndexOrThrow(_stmt, "refundCurrency")
            val _cursorIndexOfRefundDate = getColumnIndexOrThrow(_stmt, "refundDate")
            val _cursorIndexOfRefundBonus = getColumnIndexOrThrow(_stmt, "refundBonus")
            val _cursorIndexOfControlDigits = getColumnIndexOrThrow(_stmt, "controlDigits")
            val _cursorIndexOfCustomerId = getColumnIndexOrThrow(_stmt, "customerId")
            val _cursorIndexOfMultiPartsTicket = getColumnIndexOrThrow(_stmt, "multiPartsTicket")
            val _cursorIndexOfMaxActivations = getColumnIndexOrThrow(_stmt, "maxActivations")
            val _cursorIndexOfBusinessDebtorNumber = getColumnIndexOrThrow(_stmt, "businessDebtorNumber")
            val _cursorIndexOfBusinessDebtorName = getColumnIndexOrThrow(_stmt, "businessDebtorName")
            val _cursorIndexOfBusinessNote = getColumnIndexOrThrow(_stmt, "businessNote")
            val _cursorIndexOfReferenceCardNumber = getColumnIndexOrThrow(_stmt, "referenceCardNumber")
            val _cursorIndexOfCustomerName = getColumnIndexOrThrow(_stmt, "customerName")
            val _cursorIndexOfCustomerBirthDay = getColumnIndexOrThrow(_stmt, "customerBirthDay")
            val _cursorIndexOfCustomerPhoto = getColumnIndexOrThrow(_stmt, "customerPhoto")
            val _cursorIndexOfPrice = getColumnIndexOrThrow(_stmt, "price")
            val _cursorIndexOfBonus = getColumnIndexOrThrow(_stmt, "bonus")
            val _cursorIndexOfCurrency = getColumnIndexOrThrow(_stmt, "currency")
            val _cursorIndexOfSearchProductCode = getColumnIndexOrThrow(_stmt, "searchProductCode")
            val _cursorIndexOfServicing = getColumnIndexOrThrow(_stmt, "servicing")
            val _cursorIndexOfStamps = getColumnIndexOrThrow(_stmt, "stamps")
            val _cursorIndexOfLogo = getColumnIndexOrThrow(_stmt, "logo")
            val _cursorIndexOfValidFrom = getColumnIndexOrThrow(_stmt, "validFrom")
            val _cursorIndexOfValidTo = getColumnIndexOrThrow(_stmt, "validTo")
            val _cursorIndexOfPrintedValidTo = getColumnIndexOrThrow(_stmt, "printedValidTo")
            val _cursorIndexOfPrintedValidFrom = getColumnIndexOrThrow(_stmt, "printedValidFrom")
            val _cursorIndexOfRemarks = getColumnIndexOrThrow(_stmt, "remarks")
            val _cursorIndexOfZoneCount = getColumnIndexOrThrow(_stmt, "zoneCount")
            val _cursorIndexOfTrain = getColumnIndexOrThrow(_stmt, "train")
            val _cursorIndexOfWagonNumber = getColumnIndexOrThrow(_stmt, "wagonNumber")
            val _cursorIndexOfOriginTransitArea = getColumnIndexOrThrow(_stmt, "originTransitArea")
            val _cursorIndexOfDestinationTransitArea = getColumnIndexOrThrow(_stmt, "destinationTransitArea")
            val _cursorIndexOfSeatNumbers = getColumnIndexOrThrow(_stmt, "seatNumbers")
            val _cursorIndexOfPrintedOrigin = getColumnIndexOrThrow(_stmt, "printedOrigin")
            val _cursorIndexOfPrintedDestination = getColumnIndexOrThrow(_stmt, "printedDestination")
            // The column name differs from the property it fills; this mapping reads
            // journey_recon_context into journeyContext.
            val _cursorIndexOfJourneyContext = getColumnIndexOrThrow(_stmt, "journey_recon_context")
            val _cursorIndexOfOriginId = getColumnIndexOrThrow(_stmt, "origin_id")
            val _cursorIndexOfOriginTicketRecordId = getColumnIndexOrThrow(_stmt, "origin_ticketRecordId")
            val _cursorIndexOfOriginLocationId = getColumnIndexOrThrow(_stmt, "origin_locationId")
            val _cursorIndexOfOriginName = getColumnIndexOrThrow(_stmt, "origin_name")
            val _cursorIndexOfOriginLatitude = getColumnIndexOrThrow(_stmt, "origin_latitude")
            val _cursorIndexOfOriginLongitude = getColumnIndexOrThrow(_stmt, "origin_longitude")
            val _cursorIndexOfOriginZoneNumber = getColumnIndexOrThrow(_stmt, "origin_zoneNumber")
            val _cursorIndexOfOriginZoneCode = getColumnIndexOrThrow(_stmt, "origin_zoneCode")
            val _cursorIndexOfOriginZoneName = getColumnIndexOrThrow(_stmt, "origin_zoneName")
            val _cursorIndexOfDestinationId = getColumnIndexOrThrow(_stmt, "destination_id")
            val _cursorIndexOfDestinationTicketRecordId = getColumnIndexOrThrow(_stmt, "destination_ticketRecordId")
            val _cursorIndexOfDestinationLocationId = getColumnIndexOrThrow(_stmt, "destination_locationId")
            val _cursorIndexOfDestinationName = getColumnIndexOrThrow(_stmt, "destination_name")
            val _cursorIndexOfDestinationLatitude = getColumnIndexOrThrow(_stmt, "destination_latitude")
            val _cursorIndexOfDestinationLongitude = getColumnIndexOrThrow(_stmt, "destination_longitude")
            val _cursorIndexOfDestinationZoneNumber = getColumnIndexOrThrow(_stmt, "destination_zoneNumber")
            val _cursorIndexOfDestinationZoneCode = getColumnIndexOrThrow(_stmt, "destination_zoneCode")
            val _cursorIndexOfDestinationZoneName = getColumnIndexOrThrow(_stmt, "destination_zoneName")
            // There is one map per relation. Each maps a ticket id to the list its loader fills,
            // so one query per relation serves all ids instead of one query per row.
            val _map = ArrayMap<String, MutableList<PassengerRecord>>()
            val _map_1 = ArrayMap<String, MutableList<AddOnWithPassengers>>()
            val _map_2 = ArrayMap<String, MutableList<ProductDescriptionRecord>>()
            val _map_3 = ArrayMap<String, MutableList<TicketZoneRecord>>()
            val _map_4 = ArrayMap<String, MutableList<TicketLocationRecord>>()
            val _map_5 = ArrayMap<String, MutableList<ActivationRecord>>()
            val _map_6 = ArrayMap<String, MutableList<TicketTransportRecord>>()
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
                if (_stmt.isNull(_cursorIndexOfDestinationId) && _stmt.isNull(_cursorIndexOfDestinationTicketRecordId) && _stmt.isNull(_cursorIndexOfDestinationLocationId) && _stmt.isNull(_cursorIndexOfDestinationName) && _stmt.isNull(_cursorIndexOfDestinationLatitude) && _stmt.isNull(_cursorIndexOfDestinationLongitude) && _stmt.isNull(_cursorIndexOfDestinationZoneNumber) && _stmt.isNull(_cursorIndexOfDestinationZoneCode) && _stmt.isNull(_cursorIndexOfDestinationZoneName)) {
                    _tmpDestination = null
                } else {
                    _tmpDestination = TicketLocationRecord()
                    // Like origin, the id is read without a null check.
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
                // The ticket id is read without a null check. The same column served as the map
                // key in the first pass.
                val _tmpTicketRecord: TicketRecord = TicketRecord()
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
                    // Barcode is read as a blob, not text. Changing the column type would need
                    // this read changed too.
                    _tmpTicketRecord.barcode = _stmt.getBlob(_cursorIndexOfBarcode)
                }
                if (_stmt.isNull(_cursorIndexOfStatus)) {
                    _tmpTicketRecord.status = null
                } else {
                    _tmpTicketRecord.status = _stmt.getText(_cursorIndexOfStatus)
                }
                // Dates are stored as text and parsed by the converter. A null column is passed
                // through as null, so the converter decides the result for null input.
                val _tmp: String? = if (_stmt.isNull(_cursorIndexOfDateOfSale)) null else _stmt.getText(_cursorIndexOfDateOfSale)
                _tmpTicketRecord.dateOfSale = impl.__dateConverter.fromDateString(_tmp)
                val _tmp_1: String? = if (_stmt.isNull(_cursorIndexOfVisitedDate)) null else _stmt.getText(_cursorIndexOfVisitedDate)
                _tmpTicketRecord.visitedDate = impl.__dateConverter.fromDateString(_tmp_1)
                val _tmp_2: String? = if (_stmt.isNull(_cursorIndexOfReceivedDate)) null else _stmt.getText(_cursorIndexOfReceivedDate)
                _tmpTicketRecord.receivedDate = impl.__dateConverter.fromDateString(_tmp_2)
                val _tmp_3: String? = if (_stmt.isNull(_cursorIndexOfLastestRefundDate)) null else _stmt.getText(_cursorIndexOfLastestRefundDate)
                _tmpTicketRecord.lastestRefundDate = impl.__dateConverter.fromDateString(_tmp_3)
                val _tmp_4: String? = if (_stmt.isNull(_cursorIndexOfLatestTransferDate)) null else _stmt.getText(_cursorIndexOfLatestTransferDate)
                _tmpTicketRecord.latestTransferDate = impl.__dateConverter.fromDateString(_tmp_4)
                if (_stmt.isNull(_cursorIndexOfCommuterCardTransferCount)) {
                    _tmpTicketRecord.commuterCardTransferCount = null
                } else {
                    // The long is narrowed with toInt, which keeps only the low 32 bits. For
                    // example, 4294967297 becomes 1, and 2147483648 becomes -2147483648. The same
                    // narrowing applies to every Int field below.
                    _tmpTicketRecord.commuterCardTransferCount = _stmt.getLong(_cursorIndexOfCommuterCardTransferCount).toInt()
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
                val _tmp_5: String? = if (_stmt.isNull(_cursorIndexOfRefundDate)) null else _stmt.getText(_cursorIndexOfRefundDate)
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
                val _tmp_6: Int? = if (_stmt.isNull(_cursorIndexOfMultiPartsTicket)) null else _stmt.getLong(_cursorIndexOfMultiPartsTicket).toInt()
                // The integer becomes a boolean: 0 gives false, any other value gives true, and a
                // null column stays null rather than defaulting to false.
                _tmpTicketRecord.multiPartsTicket = _tmp_6?.let { it != 0 }
                if (_stmt.isNull(_cursorIndexOfMaxActivations)) {
                    _tmpTicketRecord.maxActivations = null
                } else {
                    _tmpTicketRecord.maxActivations = _stmt.getLong(_cursorIndexOfMaxActivations).toInt()
                }
                if (_stmt.isNull(_cursorIndexOfBusinessDebtorNumber)) {
                    _tmpTicketRecord.businessDebtorNumber = null
                } else {
                    _tmpTicketRecord.businessDebtorNumber = _stmt.getText(_cursorIndexOfBusinessDebtorNumber)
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
                val _tmp_7: String? = if (_stmt.isNull(_cursorIndexOfCustomerBirthDay)) null else _stmt.getText(_cursorIndexOfCustomerBirthDay)
                _tmpTicketRecord.customerBirthDay = impl.__dateConverter.fromDateString(_tmp_7)
                if (_stmt.isNull(_cursorIndexOfCustomerPhoto)) {
                    _tmpTicketRecord.customerPhoto = null
                } else {
                    // The customer photo is likewise read as raw bytes.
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
                val _tmp_8: String? = if (_stmt.isNull(_cursorIndexOfValidFrom)) null else _stmt.getText(_cursorIndexOfValidFrom)
                _tmpTicketRecord.validFrom = impl.__dateConverter.fromDateString(_tmp_8)
                val _tmp_9: String? = if (_stmt.isNull(_cursorIndexOfValidTo)) null else _stmt.getText(_cursorIndexOfValidTo)
                _tmpTicketRecord.validTo = impl.__dateConverter.fromDateString(_tmp_9)
                val _tmp_10: String? = if (_stmt.isNull(_cursorIndexOfPrintedValidTo)) null else _stmt.getText(_cursorIndexOfPrintedValidTo)
                _tmpTicketRecord.printedValidTo = impl.__dateConverter.fromDateString(_tmp_10)
                val _tmp_11: String? = if (_stmt.isNull(_cursorIndexOfPrintedValidFrom)) null else _stmt.getText(_cursorIndexOfPrintedValidFrom)
                _tmpTicketRecord.printedValidFrom = impl.__dateConverter.fromDateString(_tmp_11)
                val _tmp_12: String? = if (_stmt.isNull(_cursorIndexOfRemarks)) null else _stmt.getText(_cursorIndexOfRemarks)
                // Remarks are stored as one text value and split into a list by the converter. A
                // null column is handed to it unchanged.
                _tmpTicketRecord.remarks = impl.__textArrayConverter.fromStringToList(_tmp_12)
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
                    _tmpTicketRecord.destinationTransitArea = _stmt.getText(_cursorIndexOfDestinationTransitArea)
                }
                val _tmp_13: String? = if (_stmt.isNull(_cursorIndexOfSeatNumbers)) null else _stmt.getText(_cursorIndexOfSeatNumbers)
                // Seat numbers are also stored as one text value and converted by a different
                // converter from remarks. Null is passed through as is.
                _tmpTicketRecord.seatNumbers = impl.__arrayConverter.fromString(_tmp_13)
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
                // Origin and destination are assigned only after both have been fully built from
                // the current row.
                _tmpTicketRecord.origin = _tmpOrigin
                _tmpTicketRecord.destination = _tmpDestination
                // The key is always present because the first pass inserted every row's id. If an
                // id read here differed from the first pass, checkNotNull would throw
                // IllegalStateException rather than return null.
                val _tmpTicketPassengerRecordCollection = checkNotNull(_map.getValue(_stmt.getText(_cursorIndexOfId))) as List<PassengerRecord>
                val _tmpAddOnsWithPassengersRecordCollection = checkNotNull(_map_1.getValue(_stmt.getText(_cursorIndexOfId))) as List<AddOnWithPassengers>
                val _tmpProductDescriptionRecordCollection = checkNotNull(_map_2.getValue(_stmt.getText(_cursorIndexOfId))) as List<ProductDescriptionRecord>
                val _tmpTicketZoneRecordCollection = checkNotNull(_map_3.getValue(_stmt.getText(_cursorIndexOfId))) as List<TicketZoneRecord>
                val _tmpViaCollection = checkNotNull(_map_4.getValue(_stmt.getText(_cursorIndexOfId))) as List<TicketLocationRecord>
                val _tmpActivationRecordCollection = checkNotNull(_map_5.getValue(_stmt.getText(_cursorIndexOfId))) as List<ActivationRecord>
                val _tmpTransportRecordCollection = checkNotNull(_map_6.getValue(_stmt.getText(_cursorIndexOfId))) as List<TicketTransportRecord>
                // The result gathers the ticket row, its two embedded locations, and the seven
                // relation lists. A ticket with no related rows gets empty lists, not null.
                val _result = TicketWithRelations()
                _result.ticketRecord = _tmpTicketRecord
                _result.ticketPassengerRecord = _tmpTicketPassengerRecordCollection
                _result.addOnsWithPassengersRecord = _tmpAddOnsWithPassengersRecordCollection
                _result.productDescriptionRecord = _tmpProductDescriptionRecordCollection
                _result.ticketZoneRecords = _tmpTicketZoneRecordCollection
                _result.via = _tmpViaCollection
                _result.activationRecord = _tmpActivationRecordCollection
                _result.transportRecord = _tmpTransportRecordCollection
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

    // Reads every ticket row of the query, loads the related records for all ticket ids in
    // one pass per relation, then assembles one TicketWithRelations per row.
    private fun getAllBookingTicketsBlockingQuery(
      _sql: String,
      impl: TicketRecordDao_Impl,
      _connection: SQLiteConnection,
    ): List<TicketWithRelations> {
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Column indexes are resolved once by name so later reads do not depend on the column
        // order of the query.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfDeliveryId: Int = getColumnIndexOrThrow(_stmt, "deliveryId")
        val _columnIndexOfCheckInId: Int = getColumnIndexOrThrow(_stmt, "checkInId")
        val _columnIndexOfOrderId: Int = getColumnIndexOrThrow(_stmt, "orderId")
        val _columnIndexOfBookingCode: Int = getColumnIndexOrThrow(_stmt, "bookingCode")
        val _columnIndexOfInstallationId: Int = getColumnIndexOrThrow(_stmt, "installationId")
        val _columnIndexOfTicketNumber: Int = getColumnIndexOrThrow(_stmt, "ticketNumber")
        val _columnIndexOfMediaType: Int = getColumnIndexOrThrow(_stmt, "mediaType")
        val _columnIndexOfBarcode: Int = getColumnIndexOrThrow(_stmt, "barcode")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfDateOfSale: Int = getColumnIndexOrThrow(_stmt, "dateOfSale")
        val _columnIndexOfVisitedDate: Int = getColumnIndexOrThrow(_stmt, "visitedDate")
        val _columnIndexOfReceivedDate: Int = getColumnIndexOrThrow(_stmt, "receivedDate")
        val _columnIndexOfLastestRefundDate: Int = getColumnIndexOrThrow(_stmt, "lastestRefundDate")
        val _columnIndexOfLatestTransferDate: Int = getColumnIndexOrThrow(_stmt, "latestTransferDate")
        val _columnIndexOfCommuterCardTransferCount: Int = getColumnIndexOrThrow(_stmt, "commuterCardTransferCount")
        val _columnIndexOfRefundAmount: Int = getColumnIndexOrThrow(_stmt, "refundAmount")
        val _columnIndexOfRefundCurrency: Int = getColumnIndexOrThrow(_stmt, "refundCurrency")
        val _columnIndexOfRefundDate: Int = getColumnIndexOrThrow(_stmt, "refundDate")
        val _columnIndexOfRefundBonus: Int = getColumnIndexOrThrow(_stmt, "refundBonus")
        val _columnIndexOfControlDigits: Int = getColumnIndexOrThrow(_stmt, "controlDigits")
        val _columnIndexOfCustomerId: Int = getColumnIndexOrThrow(_stmt, "customerId")
        val _columnIndexOfMultiPartsTicket: Int = getColumnIndexOrThrow(_stmt, "multiPartsTicket")
        val _columnIndexOfMaxActivations: Int = getColumnIndexOrThrow(_stmt, "maxActivations")
        val _columnIndexOfBusinessDebtorNumber: Int = getColumnIndexOrThrow(_stmt, "businessDebtorNumber")
        val _columnIndexOfBusinessDebtorName: Int = getColumnIndexOrThrow(_stmt, "businessDebtorName")
        val _columnIndexOfBusinessNote: Int = getColumnIndexOrThrow(_stmt, "businessNote")
        val _columnIndexOfReferenceCardNumber: Int = getColumnIndexOrThrow(_stmt, "referenceCardNumber")
        val _columnIndexOfCustomerName: Int = getColumnIndexOrThrow(_stmt, "customerName")
        val _columnIndexOfCustomerBirthDay: Int = getColumnIndexOrThrow(_stmt, "customerBirthDay")
        val _columnIndexOfCustomerPhoto: Int = getColumnIndexOrThrow(_stmt, "customerPhoto")
        val _columnIndexOfPrice: Int = getColumnIndexOrThrow(_stmt, "price")
        val _columnIndexOfBonus: Int = getColumnIndexOrThrow(_stmt, "bonus")
        val _columnIndexOfCurrency: Int = getColumnIndexOrThrow(_stmt, "currency")
        val _columnIndexOfSearchProductCode: Int = getColumnIndexOrThrow(_stmt, "searchProductCode")
        val _columnIndexOfServicing: Int = getColumnIndexOrThrow(_stmt, "servicing")
        val _columnIndexOfStamps: Int = getColumnIndexOrThrow(_stmt, "stamps")
        val _columnIndexOfLogo: Int = getColumnIndexOrThrow(_stmt, "logo")
        val _columnIndexOfValidFrom: Int = getColumnIndexOrThrow(_stmt, "validFrom")
        val _columnIndexOfValidTo: Int = getColumnIndexOrThrow(_stmt, "validTo")
        val _columnIndexOfPrintedValidTo: Int = getColumnIndexOrThrow(_stmt, "printedValidTo")
        val _columnIndexOfPrintedValidFrom: Int = getColumnIndexOrThrow(_stmt, "printedValidFrom")
        val _columnIndexOfRemarks: Int = getColumnIndexOrThrow(_stmt, "remarks")
        val _columnIndexOfZoneCount: Int = getColumnIndexOrThrow(_stmt, "zoneCount")
        val _columnIndexOfTrain: Int = getColumnIndexOrThrow(_stmt, "train")
        val _columnIndexOfWagonNumber: Int = getColumnIndexOrThrow(_stmt, "wagonNumber")
        val _columnIndexOfOriginTransitArea: Int = getColumnIndexOrThrow(_stmt, "originTransitArea")
        val _columnIndexOfDestinationTransitArea: Int = getColumnIndexOrThrow(_stmt, "destinationTransitArea")
        val _columnIndexOfSeatNumbers: Int = getColumnIndexOrThrow(_stmt, "seatNumbers")
        val _columnIndexOfPrintedOrigin: Int = getColumnIndexOrThrow(_stmt, "printedOrigin")
        val _columnIndexOfPrintedDestination: Int = getColumnIndexOrThrow(_stmt, "printedDestination")
        // This column name differs from the journeyContext property it fills.
        val _columnIndexOfJourneyContext: Int = getColumnIndexOrThrow(_stmt, "journey_recon_context")
        val _columnIndexOfOriginId: Int = getColumnIndexOrThrow(_stmt, "origin_id")
        val _columnIndexOfOriginTicketRecordId: Int = getColumnIndexOrThrow(_stmt, "origin_ticketRecordId")
        val _columnIndexOfOriginLocationId: Int = getColumnIndexOrThrow(_stmt, "origin_locationId")
        val _columnIndexOfOriginName: Int = getColumnIndexOrThrow(_stmt, "origin_name")
        val _columnIndexOfOriginLatitude: Int = getColumnIndexOrThrow(_stmt, "origin_latitude")
        val _columnIndexOfOriginLongitude: Int = getColumnIndexOrThrow(_stmt, "origin_longitude")
        val _columnIndexOfOriginZoneNumber: Int = getColumnIndexOrThrow(_stmt, "origin_zoneNumber")
        val _columnIndexOfOriginZoneCode: Int = getColumnIndexOrThrow(_stmt, "origin_zoneCode")
        val _columnIndexOfOriginZoneName: Int = getColumnIndexOrThrow(_stmt, "origin_zoneName")
        val _columnIndexOfDestinationId: Int = getColumnIndexOrThrow(_stmt, "destination_id")
        val _columnIndexOfDestinationTicketRecordId: Int = getColumnIndexOrThrow(_stmt, "destination_ticketRecordId")
        val _columnIndexOfDestinationLocationId: Int = getColumnIndexOrThrow(_stmt, "destination_locationId")
        val _columnIndexOfDestinationName: Int = getColumnIndexOrThrow(_stmt, "destination_name")
        val _columnIndexOfDestinationLatitude: Int = getColumnIndexOrThrow(_stmt, "destination_latitude")
        val _columnIndexOfDestinationLongitude: Int = getColumnIndexOrThrow(_stmt, "destination_longitude")
        val _columnIndexOfDestinationZoneNumber: Int = getColumnIndexOrThrow(_stmt, "destination_zoneNumber")
        val _columnIndexOfDestinationZoneCode: Int = getColumnIndexOrThrow(_stmt, "destination_zoneCode")
        val _columnIndexOfDestinationZoneName: Int = getColumnIndexOrThrow(_stmt, "destination_zoneName")
        // One map per relation, keyed by ticket id, with a list that the matching fetch call
        // fills.
        val _collectionTicketPassengerRecord: ArrayMap<String, ArrayList<PassengerRecord>> = ArrayMap()
        val _collectionAddOnsWithPassengersRecord: ArrayMap<String, ArrayList<AddOnWithPassengers>> = ArrayMap()
        val _collectionProductDescriptionRecord: ArrayMap<String, ArrayList<ProductDescriptionRecord>> = ArrayMap()
        val _collectionTicketZoneRecords: ArrayMap<String, ArrayList<TicketZoneRecord>> = ArrayMap()
        val _collectionVia: ArrayMap<String, ArrayList<TicketLocationRecord>> = ArrayMap()
        val _collectionActivationRecord: ArrayMap<String, ArrayList<ActivationRecord>> = ArrayMap()
        val _collectionTransportRecord: ArrayMap<String, ArrayList<TicketTransportRecord>> = ArrayMap()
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
          val _tmpTicketPassengerRecordCollection: List<PassengerRecord> = _collectionTicketPassengerRecord.getValue(_stmt.getText(_columnIndexOfId)) as List<PassengerRecord>
          val _tmpAddOnsWithPassengersRecordCollection: List<AddOnWithPassengers> = _collectionAddOnsWithPassengersRecord.getValue(_stmt.getText(_columnIndexOfId)) as List<AddOnWithPassengers>
          val _tmpProductDescriptionRecordCollection: List<ProductDescriptionRecord> = _collectionProductDescriptionRecord.getValue(_stmt.getText(_columnIndexOfId)) as List<ProductDescriptionRecord>
          val _tmpTicketZoneRecordsCollection: List<TicketZoneRecord> = _collectionTicketZoneRecords.getValue(_stmt.getText(_columnIndexOfId)) as List<TicketZoneRecord>
          val _tmpViaCollection: List<TicketLocationRecord> = _collectionVia.getValue(_stmt.getText(_columnIndexOfId)) as List<TicketLocationRecord>
          val _tmpActivationRecordCollection: List<ActivationRecord> = _collectionActivationRecord.getValue(_stmt.getText(_columnIndexOfId)) as List<ActivationRecord>
          val _tmpTransportRecordCollection: List<TicketTransportRecord> = _collectionTransportRecord.getValue(_stmt.getText(_columnIndexOfId)) as List<TicketTransportRecord>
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

    // Reads the first ticket row of the query, with its origin, destination and related records;
    // returns null when the query yields no row.
    @JvmStatic
    private fun `getSwipeCheckedInDelivery$lambda$0`(
      _sql: String,
      deliveryId: String,
      impl: TicketRecordDao_Impl,
      _connection: SQLiteConnection,
    ): TicketWithRelations? {
      // The statement belongs to this function alone and is closed in the finally block below; it
      // must not be kept beyond this call.
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      return try {
        // The delivery id is bound as the query's first and only parameter.
        _stmt.bindText(1, deliveryId)
        // Column positions are looked up by name once, before any row is read, so the query's
        // column order does not matter, but every named column must be present in it.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfDeliveryId: Int = getColumnIndexOrThrow(_stmt, "deliveryId")
        val _columnIndexOfCheckInId: Int = getColumnIndexOrThrow(_stmt, "checkInId")
        val _columnIndexOfOrderId: Int = getColumnIndexOrThrow(_stmt, "orderId")
        val _columnIndexOfBookingCode: Int = getColumnIndexOrThrow(_stmt, "bookingCode")
        val _columnIndexOfInstallationId: Int = getColumnIndexOrThrow(_stmt, "installationId")
        val _columnIndexOfTicketNumber: Int = getColumnIndexOrThrow(_stmt, "ticketNumber")
        val _columnIndexOfMediaType: Int = getColumnIndexOrThrow(_stmt, "mediaType")
        val _columnIndexOfBarcode: Int = getColumnIndexOrThrow(_stmt, "barcode")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfDateOfSale: Int = getColumnIndexOrThrow(_stmt, "dateOfSale")
        val _columnIndexOfVisitedDate: Int = getColumnIndexOrThrow(_stmt, "visitedDate")
        val _columnIndexOfReceivedDate: Int = getColumnIndexOrThrow(_stmt, "receivedDate")
        val _columnIndexOfLastestRefundDate: Int = getColumnIndexOrThrow(_stmt, "lastestRefundDate")
        val _columnIndexOfLatestTransferDate: Int = getColumnIndexOrThrow(_stmt, "latestTransferDate")
        val _columnIndexOfCommuterCardTransferCount: Int = getColumnIndexOrThrow(_stmt, "commuterCardTransferCount")
        val _columnIndexOfRefundAmount: Int = getColumnIndexOrThrow(_stmt, "refundAmount")
        val _columnIndexOfRefundCurrency: Int = getColumnIndexOrThrow(_stmt, "refundCurrency")
        val _columnIndexOfRefundDate: Int = getColumnIndexOrThrow(_stmt, "refundDate")
        val _columnIndexOfRefundBonus: Int = getColumnIndexOrThrow(_stmt, "refundBonus")
        val _columnIndexOfControlDigits: Int = getColumnIndexOrThrow(_stmt, "controlDigits")
        val _columnIndexOfCustomerId: Int = getColumnIndexOrThrow(_stmt, "customerId")
        val _columnIndexOfMultiPartsTicket: Int = getColumnIndexOrThrow(_stmt, "multiPartsTicket")
        val _columnIndexOfMaxActivations: Int = getColumnIndexOrThrow(_stmt, "maxActivations")
        val _columnIndexOfBusinessDebtorNumber: Int = getColumnIndexOrThrow(_stmt, "businessDebtorNumber")
        val _columnIndexOfBusinessDebtorName: Int = getColumnIndexOrThrow(_stmt, "businessDebtorName")
        val _columnIndexOfBusinessNote: Int = getColumnIndexOrThrow(_stmt, "businessNote")
        val _columnIndexOfReferenceCardNumber: Int = getColumnIndexOrThrow(_stmt, "referenceCardNumber")
        val _columnIndexOfCustomerName: Int = getColumnIndexOrThrow(_stmt, "customerName")
        val _columnIndexOfCustomerBirthDay: Int = getColumnIndexOrThrow(_stmt, "customerBirthDay")
        val _columnIndexOfCustomerPhoto: Int = getColumnIndexOrThrow(_stmt, "customerPhoto")
        val _columnIndexOfPrice: Int = getColumnIndexOrThrow(_stmt, "price")
        val _columnIndexOfBonus: Int = getColumnIndexOrThrow(_stmt, "bonus")
        val _columnIndexOfCurrency: Int = getColumnIndexOrThrow(_stmt, "currency")
        val _columnIndexOfSearchProductCode: Int = getColumnIndexOrThrow(_stmt, "searchProductCode")
        val _columnIndexOfServicing: Int = getColumnIndexOrThrow(_stmt, "servicing")
        val _columnIndexOfStamps: Int = getColumnIndexOrThrow(_stmt, "stamps")
        val _columnIndexOfLogo: Int = getColumnIndexOrThrow(_stmt, "logo")
        val _columnIndexOfValidFrom: Int = getColumnIndexOrThrow(_stmt, "validFrom")
        val _columnIndexOfValidTo: Int = getColumnIndexOrThrow(_stmt, "validTo")
        val _columnIndexOfPrintedValidTo: Int = getColumnIndexOrThrow(_stmt, "printedValidTo")
        val _columnIndexOfPrintedValidFrom: Int = getColumnIndexOrThrow(_stmt, "printedValidFrom")
        val _columnIndexOfRemarks: Int = getColumnIndexOrThrow(_stmt, "remarks")
        val _columnIndexOfZoneCount: Int = getColumnIndexOrThrow(_stmt, "zoneCount")
        val _columnIndexOfTrain: Int = getColumnIndexOrThrow(_stmt, "train")
        val _columnIndexOfWagonNumber: Int = getColumnIndexOrThrow(_stmt, "wagonNumber")
        val _columnIndexOfOriginTransitArea: Int = getColumnIndexOrThrow(_stmt, "originTransitArea")
        val _columnIndexOfDestinationTransitArea: Int = getColumnIndexOrThrow(_stmt, "destinationTransitArea")
        val _columnIndexOfSeatNumbers: Int = getColumnIndexOrThrow(_stmt, "seatNumbers")
        val _columnIndexOfPrintedOrigin: Int = getColumnIndexOrThrow(_stmt, "printedOrigin")
        val _columnIndexOfPrintedDestination: Int = getColumnIndexOrThrow(_stmt, "printedDestination")
        // The column name differs from the property it fills, journeyContext. Renaming either side
        // breaks this lookup.
        val _columnIndexOfJourneyContext: Int = getColumnIndexOrThrow(_stmt, "journey_recon_context")
        // The origin and destination fields come from prefixed columns of the same row ("origin_…"
        // and "destination_…"), so each position is kept separately from the ticket's own columns.
        val _columnIndexOfId_1: Int = getColumnIndexOrThrow(_stmt, "origin_id")
        val _columnIndexOfTicketRecordId: Int = getColumnIndexOrThrow(_stmt, "origin_ticketRecordId")
        val _columnIndexOfLocationId: Int = getColumnIndexOrThrow(_stmt, "origin_locationId")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "origin_name")
        val _columnIndexOfLatitude: Int = getColumnIndexOrThrow(_stmt, "origin_latitude")
        val _columnIndexOfLongitude: Int = getColumnIndexOrThrow(_stmt, "origin_longitude")
        val _columnIndexOfZoneNumber: Int = getColumnIndexOrThrow(_stmt, "origin_zoneNumber")
        val _columnIndexOfZoneCode: Int = getColumnIndexOrThrow(_stmt, "origin_zoneCode")
        val _columnIndexOfZoneName: Int = getColumnIndexOrThrow(_stmt, "origin_zoneName")
        val _columnIndexOfId_2: Int = getColumnIndexOrThrow(_stmt, "destination_id")
        val _columnIndexOfTicketRecordId_1: Int = getColumnIndexOrThrow(_stmt, "destination_ticketRecordId")
        val _columnIndexOfLocationId_1: Int = getColumnIndexOrThrow(_stmt, "destination_locationId")
        val _columnIndexOfName_1: Int = getColumnIndexOrThrow(_stmt, "destination_name")
        val _columnIndexOfLatitude_1: Int = getColumnIndexOrThrow(_stmt, "destination_latitude")
        val _columnIndexOfLongitude_1: Int = getColumnIndexOrThrow(_stmt, "destination_longitude")
        val _columnIndexOfZoneNumber_1: Int = getColumnIndexOrThrow(_stmt, "destination_zoneNumber")
        val _columnIndexOfZoneCode_1: Int = getColumnIndexOrThrow(_stmt, "destination_zoneCode")
        val _columnIndexOfZoneName_1: Int = getColumnIndexOrThrow(_stmt, "destination_zoneName")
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
        while (_stmt.step()) {
          val _tmpKey: String
          _tmpKey = _stmt.getText(_columnIndexOfId)
          // Each ticket id gets its own empty list before the batch fetch. A ticket with no
          // related rows then ends with an empty list rather than a missing entry, and a repeated
          // id keeps its first list instead of replacing it.
          if (!_collectionTicketPassengerRecord.containsKey(_tmpKey)) {
            _collectionTicketPassengerRecord.put(_tmpKey, ArrayList<PassengerRecord>())
          }
          val _tmpKey_1: String
          _tmpKey_1 = _stmt.getText(_columnIndexOfId)
          if (!_collectionAddOnsWithPassengersRecord.containsKey(_tmpKey_1)) {
            _collectionAddOnsWithPassengersRecord.put(_tmpKey_1, ArrayList<AddOnWithPassengers>())
          }
          val _tmpKey_2: String
          _tmpKey_2 = _stmt.getText(_columnIndexOfId)
          if (!_collectionProductDescriptionRecord.containsKey(_tmpKey_2)) {
            _collectionProductDescriptionRecord.put(_tmpKey_2, ArrayList<ProductDescriptionRecord>())
          }
          val _tmpKey_3: String
          _tmpKey_3 = _stmt.getText(_columnIndexOfId)
          if (!_collectionTicketZoneRecords.containsKey(_tmpKey_3)) {
            _collectionTicketZoneRecords.put(_tmpKey_3, ArrayList<TicketZoneRecord>())
          }
          val _tmpKey_4: String
          _tmpKey_4 = _stmt.getText(_columnIndexOfId)
          if (!_collectionVia.containsKey(_tmpKey_4)) {
            _collectionVia.put(_tmpKey_4, ArrayList<TicketLocationRecord>())
          }
          val _tmpKey_5: String
          _tmpKey_5 = _stmt.getText(_columnIndexOfId)
          if (!_collectionActivationRecord.containsKey(_tmpKey_5)) {
            _collectionActivationRecord.put(_tmpKey_5, ArrayList<ActivationRecord>())
          }
          val _tmpKey_6: String
          _tmpKey_6 = _stmt.getText(_columnIndexOfId)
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
        if (_stmt.step()) {
          val _tmpOrigin: TicketLocationRecord?
          if (_stmt.isNull(_columnIndexOfId_1) && _stmt.isNull(_columnIndexOfTicketRecordId) && _stmt.isNull(_columnIndexOfLocationId) && _stmt.isNull(_columnIndexOfName) && _stmt.isNull(_columnIndexOfLatitude) && _stmt.isNull(_columnIndexOfLongitude) && _stmt.isNull(_columnIndexOfZoneNumber) && _stmt.isNull(_columnIndexOfZoneCode) && _stmt.isNull(_columnIndexOfZoneName)) {
            _tmpOrigin = null
          } else {
            _tmpOrigin = TicketLocationRecord()
            // The id is the only origin field read without a null check. A row whose origin id is
            // null but has some other origin column set reaches this read with a null column.
            _tmpOrigin.id = _stmt.getText(_columnIndexOfId_1)
            if (_stmt.isNull(_columnIndexOfTicketRecordId)) {
              _tmpOrigin.ticketRecordId = null
            } else {
              _tmpOrigin.ticketRecordId = _stmt.getText(_columnIndexOfTicketRecordId)
            }
            if (_stmt.isNull(_columnIndexOfLocationId)) {
              _tmpOrigin.locationId = null
            } else {
              _tmpOrigin.locationId = _stmt.getText(_columnIndexOfLocationId)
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
          val _tmpDestination: TicketLocationRecord?
          if (_stmt.isNull(_columnIndexOfId_2) && _stmt.isNull(_columnIndexOfTicketRecordId_1) && _stmt.isNull(_columnIndexOfLocationId_1) && _stmt.isNull(_columnIndexOfName_1) && _stmt.isNull(_columnIndexOfLatitude_1) && _stmt.isNull(_columnIndexOfLongitude_1) && _stmt.isNull(_columnIndexOfZoneNumber_1) && _stmt.isNull(_columnIndexOfZoneCode_1) && _stmt.isNull(_columnIndexOfZoneName_1)) {
            _tmpDestination = null
          } else {
            _tmpDestination = TicketLocationRecord()
            // As with the origin, the destination id is read without a null check.
            _tmpDestination.id = _stmt.getText(_columnIndexOfId_2)
            if (_stmt.isNull(_columnIndexOfTicketRecordId_1)) {
              _tmpDestination.ticketRecordId = null
            } else {
              _tmpDestination.ticketRecordId = _stmt.getText(_columnIndexOfTicketRecordId_1)
            }
            if (_stmt.isNull(_columnIndexOfLocationId_1)) {
              _tmpDestination.locationId = null
            } else {
              _tmpDestination.locationId = _stmt.getText(_columnIndexOfLocationId_1)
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
          val _tmpTicketRecord: TicketRecord = TicketRecord()
          // The ticket id is read without a null check; it is also the key used for every relation
          // lookup below.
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
            // Barcode and customer photo are read as raw bytes, not text.
            _tmpTicketRecord.barcode = _stmt.getBlob(_columnIndexOfBarcode)
          }
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmpTicketRecord.status = null
          } else {
            _tmpTicketRecord.status = _stmt.getText(_columnIndexOfStatus)
          }
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfDateOfSale)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfDateOfSale)
          }
          _tmpTicketRecord.dateOfSale = impl.__dateConverter.fromDateString(_tmp)
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfVisitedDate)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfVisitedDate)
          }
          _tmpTicketRecord.visitedDate = impl.__dateConverter.fromDateString(_tmp_1)
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfReceivedDate)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfReceivedDate)
          }
          _tmpTicketRecord.receivedDate = impl.__dateConverter.fromDateString(_tmp_2)
          val _tmp_3: String?
          if (_stmt.isNull(_columnIndexOfLastestRefundDate)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfLastestRefundDate)
          }
          _tmpTicketRecord.lastestRefundDate = impl.__dateConverter.fromDateString(_tmp_3)
          val _tmp_4: String?
          if (_stmt.isNull(_columnIndexOfLatestTransferDate)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfLatestTransferDate)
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
            _tmpTicketRecord.refundCurrency = _stmt.getText(_columnIndexOfRefundCurrency)
          }
          val _tmp_5: String?
          if (_stmt.isNull(_columnIndexOfRefundDate)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfRefundDate)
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
            _tmpTicketRecord.customerId = _stmt.getText(_columnIndexOfCustomerId)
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
          val _tmp_7: String?
          if (_stmt.isNull(_columnIndexOfCustomerBirthDay)) {
            _tmp_7 = null
          } else {
            _tmp_7 = _stmt.getText(_columnIndexOfCustomerBirthDay)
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
          val _tmp_8: String?
          if (_stmt.isNull(_columnIndexOfValidFrom)) {
            _tmp_8 = null
          } else {
            _tmp_8 = _stmt.getText(_columnIndexOfValidFrom)
          }
          _tmpTicketRecord.validFrom = impl.__dateConverter.fromDateString(_tmp_8)
          val _tmp_9: String?
          if (_stmt.isNull(_columnIndexOfValidTo)) {
            _tmp_9 = null
          } else {
            _tmp_9 = _stmt.getText(_columnIndexOfValidTo)
          }
          _tmpTicketRecord.validTo = impl.__dateConverter.fromDateString(_tmp_9)
          val _tmp_10: String?
          if (_stmt.isNull(_columnIndexOfPrintedValidTo)) {
            _tmp_10 = null
          } else {
            _tmp_10 = _stmt.getText(_columnIndexOfPrintedValidTo)
          }
          _tmpTicketRecord.printedValidTo = impl.__dateConverter.fromDateString(_tmp_10)
          val _tmp_11: String?
          if (_stmt.isNull(_columnIndexOfPrintedValidFrom)) {
            _tmp_11 = null
          } else {
            _tmp_11 = _stmt.getText(_columnIndexOfPrintedValidFrom)
          }
          _tmpTicketRecord.printedValidFrom = impl.__dateConverter.fromDateString(_tmp_11)
          val _tmp_12: String?
          if (_stmt.isNull(_columnIndexOfRemarks)) {
            _tmp_12 = null
          } else {
            _tmp_12 = _stmt.getText(_columnIndexOfRemarks)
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
          val _tmp_13: String?
          if (_stmt.isNull(_columnIndexOfSeatNumbers)) {
            _tmp_13 = null
          } else {
            _tmp_13 = _stmt.getText(_columnIndexOfSeatNumbers)
          }
          _tmpTicketRecord.seatNumbers = impl.__arrayConverter.fromString(_tmp_13)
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
          // Origin and destination were built before the ticket itself and are attached only now,
          // once the ticket's own columns are read.
          _tmpTicketRecord.origin = _tmpOrigin
          _tmpTicketRecord.destination = _tmpDestination
          val _tmpTicketPassengerRecordCollection: List<PassengerRecord>
          val _tmpKey_7: String
          // The ticket id is read again to look up each relation's list. The map was filled in the
          // first pass with the same id, so the lookup key matches.
          _tmpKey_7 = _stmt.getText(_columnIndexOfId)
          // The cast assumes the looked-up value is a list of this relation's type, which holds
          // because each map was built with lists of only that type.
          _tmpTicketPassengerRecordCollection = _collectionTicketPassengerRecord.getValue(_tmpKey_7) as List<PassengerRecord>
          val _tmpAddOnsWithPassengersRecordCollection: List<AddOnWithPassengers>
          val _tmpKey_8: String
          _tmpKey_8 = _stmt.getText(_columnIndexOfId)
          _tmpAddOnsWithPassengersRecordCollection = _collectionAddOnsWithPassengersRecord.getValue(_tmpKey_8) as List<AddOnWithPassengers>
          val _tmpProductDescriptionRecordCollection: List<ProductDescriptionRecord>
          val _tmpKey_9: String
          _tmpKey_9 = _stmt.getText(_columnIndexOfId)
          _tmpProductDescriptionRecordCollection = _collectionProductDescriptionRecord.getValue(_tmpKey_9) as List<ProductDescriptionRecord>
          val _tmpTicketZoneRecordsCollection: List<TicketZoneRecord>
          val _tmpKey_10: String
          _tmpKey_10 = _stmt.getText(_columnIndexOfId)
          _tmpTicketZoneRecordsCollection = _collectionTicketZoneRecords.getValue(_tmpKey_10) as List<TicketZoneRecord>
          val _tmpViaCollection: List<TicketLocationRecord>
          val _tmpKey_11: String
          _tmpKey_11 = _stmt.getText(_columnIndexOfId)
          _tmpViaCollection = _collectionVia.getValue(_tmpKey_11) as List<TicketLocationRecord>
          val _tmpActivationRecordCollection: List<ActivationRecord>
          val _tmpKey_12: String
          _tmpKey_12 = _stmt.getText(_columnIndexOfId)
          _tmpActivationRecordCollection = _collectionActivationRecord.getValue(_tmpKey_12) as List<ActivationRecord>
          val _tmpTransportRecordCollection: List<TicketTransportRecord>
          val _tmpKey_13: String
          _tmpKey_13 = _stmt.getText(_columnIndexOfId)
          _tmpTransportRecordCollection = _collectionTransportRecord.getValue(_tmpKey_13) as List<TicketTransportRecord>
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

    // Runs the swipe-checked-in delivery query and maps the first row, with its origin,
    // destination and related records, or returns null when there is no row.
    @Suppress("UNCHECKED_CAST")
    private fun readSwipeCheckedInDelivery(
      _sql: String,
      impl: TicketRecordDao_Impl,
      _connection: SQLiteConnection,
    ): TicketWithRelations? {
      // The statement belongs to this method and is closed in the finally block on every path,
      // including exceptions thrown while mapping.
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Column positions are looked up once by name, before any row is read, and then reused in
        // both passes.
        val _cursorIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _cursorIndexOfDeliveryId: Int = getColumnIndexOrThrow(_stmt, "deliveryId")
        val _cursorIndexOfCheckInId: Int = getColumnIndexOrThrow(_stmt, "checkInId")
        val _cursorIndexOfOrderId: Int = getColumnIndexOrThrow(_stmt, "orderId")
        val _cursorIndexOfBookingCode: Int = getColumnIndexOrThrow(_stmt, "bookingCode")
        val _cursorIndexOfInstallationId: Int = getColumnIndexOrThrow(_stmt, "installationId")
        val _cursorIndexOfTicketNumber: Int = getColumnIndexOrThrow(_stmt, "ticketNumber")
        val _cursorIndexOfMediaType: Int = getColumnIndexOrThrow(_stmt, "mediaType")
        val _cursorIndexOfBarcode: Int = getColumnIndexOrThrow(_stmt, "barcode")
        val _cursorIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _cursorIndexOfDateOfSale: Int = getColumnIndexOrThrow(_stmt, "dateOfSale")
        val _cursorIndexOfVisitedDate: Int = getColumnIndexOrThrow(_stmt, "visitedDate")
        val _cursorIndexOfReceivedDate: Int = getColumnIndexOrThrow(_stmt, "receivedDate")
        val _cursorIndexOfLastestRefundDate: Int = getColumnIndexOrThrow(_stmt, "lastestRefundDate")
        val _cursorIndexOfLatestTransferDate: Int = getColumnIndexOrThrow(_stmt, "latestTransferDate")
        val _cursorIndexOfCommuterCardTransferCount: Int =
            getColumnIndexOrThrow(_stmt, "commuterCardTransferCount")
        val _cursorIndexOfRefundAmount: Int = getColumnIndexOrThrow(_stmt, "refundAmount")
        val _cursorIndexOfRefundCurrency: Int = getColumnIndexOrThrow(_stmt, "refundCurrency")
        val _cursorIndexOfRefundDate: Int = getColumnIndexOrThrow(_stmt, "refundDate")
        val _cursorIndexOfRefundBonus: Int = getColumnIndexOrThrow(_stmt, "refundBonus")
        val _cursorIndexOfControlDigits: Int = getColumnIndexOrThrow(_stmt, "controlDigits")
        val _cursorIndexOfCustomerId: Int = getColumnIndexOrThrow(_stmt, "customerId")
        val _cursorIndexOfMultiPartsTicket: Int = getColumnIndexOrThrow(_stmt, "multiPartsTicket")
        val _cursorIndexOfMaxActivations: Int = getColumnIndexOrThrow(_stmt, "maxActivations")
        val _cursorIndexOfBusinessDebtorNumber: Int = getColumnIndexOrThrow(_stmt, "businessDebtorNumber")
        val _cursorIndexOfBusinessDebtorName: Int = getColumnIndexOrThrow(_stmt, "businessDebtorName")
        val _cursorIndexOfBusinessNote: Int = getColumnIndexOrThrow(_stmt, "businessNote")
        val _cursorIndexOfReferenceCardNumber: Int = getColumnIndexOrThrow(_stmt, "referenceCardNumber")
        val _cursorIndexOfCustomerName: Int = getColumnIndexOrThrow(_stmt, "customerName")
        val _cursorIndexOfCustomerBirthDay: Int = getColumnIndexOrThrow(_stmt, "customerBirthDay")
        val _cursorIndexOfCustomerPhoto: Int = getColumnIndexOrThrow(_stmt, "customerPhoto")
        val _cursorIndexOfPrice: Int = getColumnIndexOrThrow(_stmt, "price")
        val _cursorIndexOfBonus: Int = getColumnIndexOrThrow(_stmt, "bonus")
        val _cursorIndexOfCurrency: Int = getColumnIndexOrThrow(_stmt, "currency")
        val _cursorIndexOfSearchProductCode: Int = getColumnIndexOrThrow(_stmt, "searchProductCode")
        val _cursorIndexOfServicing: Int = getColumnIndexOrThrow(_stmt, "servicing")
        val _cursorIndexOfStamps: Int = getColumnIndexOrThrow(_stmt, "stamps")
        val _cursorIndexOfLogo: Int = getColumnIndexOrThrow(_stmt, "logo")
        val _cursorIndexOfValidFrom: Int = getColumnIndexOrThrow(_stmt, "validFrom")
        val _cursorIndexOfValidTo: Int = getColumnIndexOrThrow(_stmt, "validTo")
        val _cursorIndexOfPrintedValidTo: Int = getColumnIndexOrThrow(_stmt, "printedValidTo")
        val _cursorIndexOfPrintedValidFrom: Int = getColumnIndexOrThrow(_stmt, "printedValidFrom")
        val _cursorIndexOfRemarks: Int = getColumnIndexOrThrow(_stmt, "remarks")
        val _cursorIndexOfZoneCount: Int = getColumnIndexOrThrow(_stmt, "zoneCount")
        val _cursorIndexOfTrain: Int = getColumnIndexOrThrow(_stmt, "train")
        val _cursorIndexOfWagonNumber: Int = getColumnIndexOrThrow(_stmt, "wagonNumber")
        val _cursorIndexOfOriginTransitArea: Int = getColumnIndexOrThrow(_stmt, "originTransitArea")
        val _cursorIndexOfDestinationTransitArea: Int =
            getColumnIndexOrThrow(_stmt, "destinationTransitArea")
        val _cursorIndexOfSeatNumbers: Int = getColumnIndexOrThrow(_stmt, "seatNumbers")
        val _cursorIndexOfPrintedOrigin: Int = getColumnIndexOrThrow(_stmt, "printedOrigin")
        val _cursorIndexOfPrintedDestination: Int = getColumnIndexOrThrow(_stmt, "printedDestination")
        // The column name differs from the field it fills (journeyContext). Renaming either side
        // means updating this lookup.
        val _cursorIndexOfJourneyContext: Int = getColumnIndexOrThrow(_stmt, "journey_recon_context")
        // The origin_ and destination_ prefixed columns carry the two embedded
        // TicketLocationRecord values in the same row as the ticket.
        val _cursorIndexOfOriginId: Int = getColumnIndexOrThrow(_stmt, "origin_id")
        val _cursorIndexOfOriginTicketRecordId: Int = getColumnIndexOrThrow(_stmt, "origin_ticketRecordId")
        val _cursorIndexOfOriginLocationId: Int = getColumnIndexOrThrow(_stmt, "origin_locationId")
        val _cursorIndexOfOriginName: Int = getColumnIndexOrThrow(_stmt, "origin_name")
        val _cursorIndexOfOriginLatitude: Int = getColumnIndexOrThrow(_stmt, "origin_latitude")
        val _cursorIndexOfOriginLongitude: Int = getColumnIndexOrThrow(_stmt, "origin_longitude")
        val _cursorIndexOfOriginZoneNumber: Int = getColumnIndexOrThrow(_stmt, "origin_zoneNumber")
        val _cursorIndexOfOriginZoneCode: Int = getColumnIndexOrThrow(_stmt, "origin_zoneCode")
        val _cursorIndexOfOriginZoneName: Int = getColumnIndexOrThrow(_stmt, "origin_zoneName")
        val _cursorIndexOfDestinationId: Int = getColumnIndexOrThrow(_stmt, "destination_id")
        val _cursorIndexOfDestinationTicketRecordId: Int =
            getColumnIndexOrThrow(_stmt, "destination_ticketRecordId")
        val _cursorIndexOfDestinationLocationId: Int =
            getColumnIndexOrThrow(_stmt, "destination_locationId")
        val _cursorIndexOfDestinationName: Int = getColumnIndexOrThrow(_stmt, "destination_name")
        val _cursorIndexOfDestinationLatitude: Int = getColumnIndexOrThrow(_stmt, "destination_latitude")
        val _cursorIndexOfDestinationLongitude: Int = getColumnIndexOrThrow(_stmt, "destination_longitude")
        val _cursorIndexOfDestinationZoneNumber: Int =
            getColumnIndexOrThrow(_stmt, "destination_zoneNumber")
        val _cursorIndexOfDestinationZoneCode: Int = getColumnIndexOrThrow(_stmt, "destination_zoneCode")
        val _cursorIndexOfDestinationZoneName: Int = getColumnIndexOrThrow(_stmt, "destination_zoneName")
        // There is one map per relation, each keyed by ticket id. The names follow the
        // TicketWithRelations fields they end up in, not the entity types.
        val _collectionTicketPassengerRecord: ArrayMap<String, MutableList<PassengerRecord>> = ArrayMap()
        val _collectionAddOnsWithPassengersRecord: ArrayMap<String, MutableList<AddOnWithPassengers>> = ArrayMap()
        val _collectionProductDescriptionRecord: ArrayMap<String, MutableList<ProductDescriptionRecord>> = ArrayMap()
        val _collectionTicketZoneRecords: ArrayMap<String, MutableList<TicketZoneRecord>> = ArrayMap()
        val _collectionVia: ArrayMap<String, MutableList<TicketLocationRecord>> = ArrayMap()
        val _collectionActivationRecord: ArrayMap<String, MutableList<ActivationRecord>> = ArrayMap()
        val _collectionTransportRecord: ArrayMap<String, MutableList<TicketTransportRecord>> = ArrayMap()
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
              _collectionTicketPassengerRecord.getValue(_tmpKey_7) as MutableList<PassengerRecord>
          val _tmpKey_8: String = _stmt.getText(_cursorIndexOfId)
          val _tmpAddOnsWithPassengersRecordCollection: MutableList<AddOnWithPassengers> =
              _collectionAddOnsWithPassengersRecord.getValue(_tmpKey_8) as MutableList<AddOnWithPassengers>
          val _tmpKey_9: String = _stmt.getText(_cursorIndexOfId)
          val _tmpProductDescriptionRecordCollection: MutableList<ProductDescriptionRecord> =
              _collectionProductDescriptionRecord.getValue(_tmpKey_9) as MutableList<ProductDescriptionRecord>
          val _tmpKey_10: String = _stmt.getText(_cursorIndexOfId)
          val _tmpTicketZoneRecordsCollection: MutableList<TicketZoneRecord> =
              _collectionTicketZoneRecords.getValue(_tmpKey_10) as MutableList<TicketZoneRecord>
          val _tmpKey_11: String = _stmt.getText(_cursorIndexOfId)
          val _tmpViaCollection: MutableList<TicketLocationRecord> =
              _collectionVia.getValue(_tmpKey_11) as MutableList<TicketLocationRecord>
          val _tmpKey_12: String = _stmt.getText(_cursorIndexOfId)
          val _tmpActivationRecordCollection: MutableList<ActivationRecord> =
              _collectionActivationRecord.getValue(_tmpKey_12) as MutableList<ActivationRecord>
          val _tmpKey_13: String = _stmt.getText(_cursorIndexOfId)
          val _tmpTransportRecordCollection: MutableList<TicketTransportRecord> =
              _collectionTransportRecord.getValue(_tmpKey_13) as MutableList<TicketTransportRecord>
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
