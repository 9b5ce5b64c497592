package dk.valviza.nda.persistency.dao

import dk.valviza.nda.persistency.converter.DateConverter
import dk.valviza.nda.persistency.entity.TicketRecord
import dk.valviza.nda.persistency.pojo.TicketWithRelations
import java.time.OffsetDateTime
import unnamed.ClosableResource
import unnamed.ConverterType
import unnamed.DbConnection
import unnamed.DbStatement
import unnamed.InsertAdapter
import unnamed.KeyedListMap
import unnamed.ObservableLiveData
import unnamed.QueryFlow
import unnamed.UpdateAdapter
import unnamed.createFlow
import unnamed.getTotalChangedRows
import unnamed.performBlocking
import unnamed.performSuspending

public class TicketRecordDao_Impl public constructor(
  __db: ClosableResource,
) : TicketRecordDao {
  private val __db: ClosableResource
  
  private val __dateConverter: DateConverter = DateConverter()

  private val __insertAdapterOfTicketRecord: InsertAdapter<TicketRecord>

  private val __updateAdapterOfTicketRecord: UpdateAdapter<TicketRecord>
  init {
    this.__db = __db
    this.__insertAdapterOfTicketRecord = object : InsertAdapter<TicketRecord>() {
      // The column list and the ? placeholders are matched by position. Index n in bind() fills
      // the n-th column named here, so adding or reordering a column means changing both places in
      // step. nullif(?, 0) turns an id of 0 into NULL, which makes SQLite assign the next rowid.
      // For example, inserting a record with id = 0 into a table whose highest id is 41 stores it
      // as 42, while id = 7 is stored as 7.
      override fun createQuery(): String = "INSERT OR ABORT INTO `TicketRecord` (`id`,`ticketType`,`orderId`,`customerId`,`deliveryId`,`checkInId`,`status`,`journey_recon_context`,`installationId`,`agreementNumber`,`vendorId`,`passengerType`,`quantity`,`priceAmount`,`unitPriceAmount`,`fareTable`,`fareClass`,`payStatusAmount`,`payStatusCurrency`,`payStatusDescription`,`validFrom`,`validTo`,`printHex`,`qrPrintHex`,`lastUpdateInMilliseconds`,`refundDate`,`refundAmount`,`refundCurrency`,`refundBonus`,`cancelled`,`cancellationDate`,`verificationPrintFields`,`bookingCode`,`addonId`,`ticketProduct`,`visitedDate`,`receivedDate`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Binds all 37 columns from the entity. Nullable fields become SQL NULL, and non-null fields
      // are bound directly.
      override fun bind(statement: DbStatement, entity: TicketRecord): Unit {
        statement.bindLong(1, entity.id)
        // Enums are stored by name. Renaming a constant changes what is written, and the fixed SQL
        // filters such as status == 'INITIALIZED' would then no longer match rows written under
        // the old name.
        statement.bindText(2, entity.type.name)
        if (entity.orderId == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, entity.orderId)
        }
        if (entity.customerId == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, entity.customerId)
        }
        statement.bindText(5, entity.deliveryId)
        if (entity.checkInId == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, entity.checkInId)
        }
        statement.bindText(7, entity.status.name)
        if (entity.journeyContext == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, entity.journeyContext)
        }
        statement.bindText(9, entity.installationId)
        statement.bindText(10, entity.agreementNumber)
        statement.bindText(11, entity.vendorId)
        if (entity.passengerType == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, entity.passengerType)
        }
        statement.bindLong(13, entity.quantity.toLong())
        statement.bindLong(14, entity.priceAmount.toLong())
        statement.bindLong(15, entity.unitPriceAmount.toLong())
        statement.bindText(16, entity.fareTable)
        if (entity.fareClass == null) {
          statement.bindNull(17)
        } else {
          statement.bindText(17, entity.fareClass)
        }
        statement.bindLong(18, entity.payStatusAmount.toLong())
        statement.bindText(19, entity.payStatusCurrency)
        if (entity.payStatusDescription == null) {
          statement.bindNull(20)
        } else {
          statement.bindText(20, entity.payStatusDescription)
        }
        // Dates are stored as the text the converter produces. When the converter returns null,
        // the column is written as NULL.
        val _tmp: String? = __dateConverter.offsetDatetimeToString(entity.validFrom)
        if (_tmp == null) {
          statement.bindNull(21)
        } else {
          statement.bindText(21, _tmp)
        }
        val _tmp_1: String? = __dateConverter.offsetDatetimeToString(entity.validTo)
        if (_tmp_1 == null) {
          statement.bindNull(22)
        } else {
          statement.bindText(22, _tmp_1)
        }
        if (entity.printHex == null) {
          statement.bindNull(23)
        } else {
          statement.bindText(23, entity.printHex)
        }
        if (entity.qrPrintHex == null) {
          statement.bindNull(24)
        } else {
          statement.bindText(24, entity.qrPrintHex)
        }
        statement.bindLong(25, entity.lastUpdateInMilliseconds)
        val _tmp_2: String? = __dateConverter.offsetDatetimeToString(entity.refundDate)
        if (_tmp_2 == null) {
          statement.bindNull(26)
        } else {
          statement.bindText(26, _tmp_2)
        }
        if (entity.refundAmount == null) {
          statement.bindNull(27)
        } else {
          statement.bindLong(27, entity.refundAmount.toLong())
        }
        if (entity.refundCurrency == null) {
          statement.bindNull(28)
        } else {
          statement.bindText(28, entity.refundCurrency)
        }
        if (entity.refundBonus == null) {
          statement.bindNull(29)
        } else {
          statement.bindLong(29, entity.refundBonus.toLong())
        }
        // The boolean is stored as an integer: true is 1 and false is 0.
        statement.bindLong(30, if (entity.cancelled) 1L else 0L)
        val _tmp_3: String? = __dateConverter.offsetDatetimeToString(entity.cancellationDate)
        if (_tmp_3 == null) {
          statement.bindNull(31)
        } else {
          statement.bindText(31, _tmp_3)
        }
        statement.bindText(32, entity.verificationPrintFields)
        if (entity.bookingCode == null) {
          statement.bindNull(33)
        } else {
          statement.bindText(33, entity.bookingCode)
        }
        if (entity.addonId == null) {
          statement.bindNull(34)
        } else {
          statement.bindText(34, entity.addonId)
        }
        if (entity.ticketProduct == null) {
          statement.bindNull(35)
        } else {
          statement.bindText(35, entity.ticketProduct)
        }
        val _tmp_4: String? = __dateConverter.offsetDatetimeToString(entity.visitedDate)
        if (_tmp_4 == null) {
          statement.bindNull(36)
        } else {
          statement.bindText(36, _tmp_4)
        }
        val _tmp_5: String? = __dateConverter.offsetDatetimeToString(entity.receivedDate)
        if (_tmp_5 == null) {
          statement.bindNull(37)
        } else {
          statement.bindText(37, _tmp_5)
        }
      }
    }
    this.__updateAdapterOfTicketRecord = object : UpdateAdapter<TicketRecord>() {
      // Every column is rewritten from the entity, not just the changed ones. The row is found by
      // the id in the WHERE clause at index 38.
      override fun createQuery(): String = "UPDATE OR ABORT `TicketRecord` SET `id` = ?,`ticketType` = ?,`orderId` = ?,`customerId` = ?,`deliveryId` = ?,`checkInId` = ?,`status` = ?,`journey_recon_context` = ?,`installationId` = ?,`agreementNumber` = ?,`vendorId` = ?,`passengerType` = ?,`quantity` = ?,`priceAmount` = ?,`unitPriceAmount` = ?,`fareTable` = ?,`fareClass` = ?,`payStatusAmount` = ?,`payStatusCurrency` = ?,`payStatusDescription` = ?,`validFrom` = ?,`validTo` = ?,`printHex` = ?,`qrPrintHex` = ?,`lastUpdateInMilliseconds` = ?,`refundDate` = ?,`refundAmount` = ?,`refundCurrency` = ?,`refundBonus` = ?,`cancelled` = ?,`cancellationDate` = ?,`verificationPrintFields` = ?,`bookingCode` = ?,`addonId` = ?,`ticketProduct` = ?,`visitedDate` = ?,`receivedDate` = ? WHERE `id` = ?"

      override fun bind(statement: DbStatement, entity: TicketRecord): Unit {
        // The id is bound twice: here for the SET clause and at index 38 for the WHERE clause.
        // Both come from entity.id, so the matched row keeps its own id.
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.type.name)
        if (entity.orderId == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, entity.orderId)
        }
        if (entity.customerId == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, entity.customerId)
        }
        statement.bindText(5, entity.deliveryId)
        if (entity.checkInId == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, entity.checkInId)
        }
        statement.bindText(7, entity.status.name)
        if (entity.journeyContext == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, entity.journeyContext)
        }
        statement.bindText(9, entity.installationId)
        statement.bindText(10, entity.agreementNumber)
        statement.bindText(11, entity.vendorId)
        if (entity.passengerType == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, entity.passengerType)
        }
        statement.bindLong(13, entity.quantity.toLong())
        statement.bindLong(14, entity.priceAmount.toLong())
        statement.bindLong(15, entity.unitPriceAmount.toLong())
        statement.bindText(16, entity.fareTable)
        if (entity.fareClass == null) {
          statement.bindNull(17)
        } else {
          statement.bindText(17, entity.fareClass)
        }
        statement.bindLong(18, entity.payStatusAmount.toLong())
        statement.bindText(19, entity.payStatusCurrency)
        if (entity.payStatusDescription == null) {
          statement.bindNull(20)
        } else {
          statement.bindText(20, entity.payStatusDescription)
        }
        val _tmp: String? = __dateConverter.offsetDatetimeToString(entity.validFrom)
        if (_tmp == null) {
          statement.bindNull(21)
        } else {
          statement.bindText(21, _tmp)
        }
        val _tmp_1: String? = __dateConverter.offsetDatetimeToString(entity.validTo)
        if (_tmp_1 == null) {
          statement.bindNull(22)
        } else {
          statement.bindText(22, _tmp_1)
        }
        if (entity.printHex == null) {
          statement.bindNull(23)
        } else {
          statement.bindText(23, entity.printHex)
        }
        if (entity.qrPrintHex == null) {
          statement.bindNull(24)
        } else {
          statement.bindText(24, entity.qrPrintHex)
        }
        statement.bindLong(25, entity.lastUpdateInMilliseconds)
        val _tmp_2: String? = __dateConverter.offsetDatetimeToString(entity.refundDate)
        if (_tmp_2 == null) {
          statement.bindNull(26)
        } else {
          statement.bindText(26, _tmp_2)
        }
        if (entity.refundAmount == null) {
          statement.bindNull(27)
        } else {
          statement.bindLong(27, entity.refundAmount.toLong())
        }
        if (entity.refundCurrency == null) {
          statement.bindNull(28)
        } else {
          statement.bindText(28, entity.refundCurrency)
        }
        if (entity.refundBonus == null) {
          statement.bindNull(29)
        } else {
          statement.bindLong(29, entity.refundBonus.toLong())
        }
        statement.bindLong(30, if (entity.cancelled) 1L else 0L)
        val _tmp_3: String? = __dateConverter.offsetDatetimeToString(entity.cancellationDate)
        if (_tmp_3 == null) {
          statement.bindNull(31)
        } else {
          statement.bindText(31, _tmp_3)
        }
        statement.bindText(32, entity.verificationPrintFields)
        if (entity.bookingCode == null) {
          statement.bindNull(33)
        } else {
          statement.bindText(33, entity.bookingCode)
        }
        if (entity.addonId == null) {
          statement.bindNull(34)
        } else {
          statement.bindText(34, entity.addonId)
        }
        if (entity.ticketProduct == null) {
          statement.bindNull(35)
        } else {
          statement.bindText(35, entity.ticketProduct)
        }
        val _tmp_4: String? = __dateConverter.offsetDatetimeToString(entity.visitedDate)
        if (_tmp_4 == null) {
          statement.bindNull(36)
        } else {
          statement.bindText(36, _tmp_4)
        }
        val _tmp_5: String? = __dateConverter.offsetDatetimeToString(entity.receivedDate)
        if (_tmp_5 == null) {
          statement.bindNull(37)
        } else {
          statement.bindText(37, _tmp_5)
        }
        // This is the WHERE id = ? parameter. It must stay the last index, after all 37 SET
        // values.
        statement.bindLong(38, entity.id)
      }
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
  public override fun getActiveCheckInDeliveryAsync(installationId: String): ObservableLiveData<TicketWithRelations?> = __db.invalidationTracker.createLiveData(arrayOf("PassengerRecord", "AddOnRecord", "ProductDescriptionRecord", "TicketZoneRecord", "TicketLocationRecord", "ActivationRecord", "TicketTransportRecord", "TicketRecord"), true) { connection ->
    runGetActiveCheckInDeliveryAsync(installationId, this, connection)
  }

  /**
   * Matches check-ins whose installationId differs from the one given, so it finds a check-in
   * started on another installation.
   */
  public override fun getActiveCheckInDeliveryOtherDeviceAsync(installationId: String): ObservableLiveData<TicketWithRelations?> = __db.invalidationTracker.createLiveData(arrayOf("PassengerRecord", "AddOnRecord", "ProductDescriptionRecord", "TicketZoneRecord", "TicketLocationRecord", "ActivationRecord", "TicketTransportRecord", "TicketRecord"), true) { connection ->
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

  public override fun getAllTicketsAsFlow(): QueryFlow<List<TicketWithRelations>> = createFlow(__db, true, arrayOf("PassengerRecord", "AddOnRecord", "ProductDescriptionRecord", "TicketZoneRecord", "TicketLocationRecord", "ActivationRecord", "TicketTransportRecord", "TicketRecord")) { connection ->
    runGetAllTicketsAsFlow(this, connection)
  }

  public override fun getAllTicketsAsync(): ObservableLiveData<List<TicketWithRelations>> = __db.invalidationTracker.createLiveData(arrayOf("PassengerRecord", "AddOnRecord", "ProductDescriptionRecord", "TicketZoneRecord", "TicketLocationRecord", "ActivationRecord", "TicketTransportRecord", "TicketRecord"), true) { connection ->
    runGetAllTicketsAsync(this, connection)
  }

  public override fun getAllTicketsBlocking(): List<TicketWithRelations> = performBlocking(__db, true, true) { connection ->
    runGetAllTicketsBlocking(this, connection)
  }

  public override fun getCommuterCardsForRenewal(installationId: String): List<TicketWithRelations> = performBlocking(__db, true, true) { connection ->
    runGetCommuterCardsForRenewal(installationId, this, connection)
  }

  public override fun getSwipeCheckedInDelivery(installationId: String): TicketWithRelations? = performBlocking(__db, true, true) { connection ->
    runGetSwipeCheckedInDelivery(installationId, this, connection)
  }

  public override fun getSwipeCheckedInDeliveryAsync(): ObservableLiveData<TicketWithRelations?> = __db.invalidationTracker.createLiveData(arrayOf("PassengerRecord", "AddOnRecord", "ProductDescriptionRecord", "TicketZoneRecord", "TicketLocationRecord", "ActivationRecord", "TicketTransportRecord", "TicketRecord"), true) { connection ->
    runGetSwipeCheckedInDeliveryAsync(this, connection)
  }

  public override fun getTicketByCheckInId(checkInId: String): TicketWithRelations? = performBlocking(__db, true, true) { connection ->
    runGetTicketByCheckInId(checkInId, this, connection)
  }

  public override fun getTicketByDeliveryId(deliveryId: String): TicketWithRelations? = performBlocking(__db, true, true) { connection ->
    runGetTicketByDeliveryId(deliveryId, this, connection)
  }

  public override fun getTicketByIdAsync(deliveryId: String): ObservableLiveData<TicketWithRelations?> = __db.invalidationTracker.createLiveData(arrayOf("PassengerRecord", "AddOnRecord", "ProductDescriptionRecord", "TicketZoneRecord", "TicketLocationRecord", "ActivationRecord", "TicketTransportRecord", "TicketRecord"), true) { connection ->
    runGetTicketByIdAsync(deliveryId, this, connection)
  }

  public override fun getWearTicketsAsFlow(installationId: String): QueryFlow<List<TicketWithRelations>> = createFlow(__db, true, arrayOf("PassengerRecord", "AddOnRecord", "ProductDescriptionRecord", "TicketZoneRecord", "TicketLocationRecord", "ActivationRecord", "TicketTransportRecord", "TicketRecord")) { connection ->
    runGetWearTicketsAsFlow(installationId, this, connection)
  }

  public override fun hasJourneyContext(deliveryId: String): Boolean = performBlocking(__db, true, false) { connection ->
    runHasJourneyContext(deliveryId, connection)
  }

  public override fun hasValidOrPendingProducts(installationId: String, now: OffsetDateTime): Boolean = performBlocking(__db, true, true) { connection ->
    runHasValidOrPendingProducts(installationId, this, now, connection)
  }

  /**
   * Returns the id of the inserted row. For an entity with id 0, that is the id SQLite assigned.
   */
  public override fun insert(ticket: TicketRecord): Long = performBlocking(__db, false, true) { connection ->
    runInsert(this, ticket, connection)
  }

  public override fun isCheckInIdKnown(checkInId: String): Boolean = performBlocking(__db, true, false) { connection ->
    runIsCheckInIdKnown(checkInId, connection)
  }

  public override fun isDeliveryIdKnown(deliveryId: String): Boolean = performBlocking(__db, true, false) { connection ->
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
  public override fun updateTicketJourneyContext(deliveryId: String, journeyContext: String) {
    performBlocking(__db, false, true) { connection ->
      runUpdateTicketJourneyContext(journeyContext, deliveryId, connection)
    }
  }

  public override fun updateTicketReceivedDate(date: OffsetDateTime, deliveryId: String) {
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

  public override fun updateTicketVisitedDate(date: OffsetDateTime, deliveryId: String) {
    performBlocking(__db, false, true) { connection ->
      runUpdateTicketVisitedDate(deliveryId, this, date, connection)
    }
  }

  public companion object {
    /**
     * No extra type converters need to be supplied for this DAO.
     */
    public val requiredConverters: List<ConverterType>
      get() = emptyList()

    // The run* functions supply each query's fixed SQL to its statement helper.
    @JvmStatic
    public fun runGetActiveCheckInDeliveryOtherDeviceAsync(installationId: String, impl: TicketRecordDao_Impl, connection: DbConnection): TicketWithRelations? = getActiveCheckInDeliveryOtherDeviceAsyncQuery("SELECT * FROM TicketRecord WHERE checkInId IS NOT NULL AND installationId != ? AND (status == 'INITIALIZED' OR status == 'PENDING') LIMIT 1", installationId, impl, connection)

    /**
     * EXISTS yields one row holding 0 or 1, so non-zero means true. If no row is returned, the
     * result is false.
     */
    private fun hasJourneyContextQuery(sql: String, deliveryId: String, connection: DbConnection): Boolean {
      val statement: DbStatement = connection.prepare(sql)
      try {
        statement.bindText(1, deliveryId)
        return if (statement.step()) statement.getLong(0).toInt() != 0 else false
      } finally {
        statement.close()
      }
    }

    /**
     * The time is bound as converter text, so validTo > ? compares stored text with that text. If
     * the converter returns null, NULL is bound, and the comparison then matches no row.
     */
    private fun hasValidOrPendingProductsQuery(sql: String, installationId: String, impl: TicketRecordDao_Impl, time: OffsetDateTime, connection: DbConnection): Boolean {
      val statement: DbStatement = connection.prepare(sql)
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
    public fun runInsert(impl: TicketRecordDao_Impl, record: TicketRecord, connection: DbConnection): Long = insertQuery(impl, record, connection)

    /**
     * insertAndReturnId runs the INSERT OR ABORT statement. A conflicting row aborts the statement
     * instead of replacing the existing row.
     */
    private fun insertQuery(impl: TicketRecordDao_Impl, record: TicketRecord, connection: DbConnection): Long = impl.__insertAdapterOfTicketRecord.insertAndReturnId(connection, record)

    /**
     * This helper follows the same EXISTS pattern as hasJourneyContextQuery. The statement is
     * closed in finally, even when step() throws.
     */
    private fun isCheckInIdKnownQuery(sql: String, checkInId: String, connection: DbConnection): Boolean {
      val statement: DbStatement = connection.prepare(sql)
      try {
        statement.bindText(1, checkInId)
        return if (statement.step()) statement.getLong(0).toInt() != 0 else false
      } finally {
        statement.close()
      }
    }

    private fun isDeliveryIdKnownQuery(sql: String, deliveryId: String, connection: DbConnection): Boolean {
      val statement: DbStatement = connection.prepare(sql)
      try {
        statement.bindText(1, deliveryId)
        return if (statement.step()) statement.getLong(0).toInt() != 0 else false
      } finally {
        statement.close()
      }
    }

    private fun isSwipeCheckedInQuery(sql: String, installationId: String, connection: DbConnection): Boolean {
      val statement: DbStatement = connection.prepare(sql)
      try {
        statement.bindText(1, installationId)
        return if (statement.step()) statement.getLong(0).toInt() != 0 else false
      } finally {
        statement.close()
      }
    }

    /**
     * Leaves out transferred tickets and any row with a checkInId. Only tickets not tied to a
     * check-in are returned.
     */
    @JvmStatic
    public fun runGetAllTicketsBlocking(impl: TicketRecordDao_Impl, connection: DbConnection): List<TicketWithRelations> = getAllTicketsBlockingQuery("SELECT * FROM TicketRecord t WHERE t.status != 'TRANSFERRED' AND t.checkInId is NULL", impl, connection)

    /**
     * Returns this installation's tickets that have no check-in and are not transferred. It also
     * returns check-ins that are still INITIALIZED. Check-ins in other states are excluded.
     */
    @JvmStatic
    public fun runGetWearTicketsAsFlow(installationId: String, impl: TicketRecordDao_Impl, connection: DbConnection): List<TicketWithRelations> = getWearTicketsAsFlowQuery("SELECT * FROM TicketRecord t WHERE installationId = ? AND ((t.status != 'TRANSFERRED' AND t.checkInId is NULL) OR (t.status == 'INITIALIZED' AND t.checkInId is NOT NULL))", installationId, impl, connection)

    /**
     * Three separate rules apply: refunded rows are judged by refundDate, while finalized and
     * transferred rows are judged by validTo. All three compare against the same threshold, and
     * each comparison is done on the stored date text.
     */
    @JvmStatic
    public fun runDeleteExpiredAndRefundedAndTransferredTickets(impl: TicketRecordDao_Impl, time: OffsetDateTime, connection: DbConnection): Unit = deleteExpiredTicketsQuery("DELETE FROM TicketRecord WHERE ((status == 'REFUNDED' AND refundDate < ?) OR (status == 'FINALIZED' AND validTo < ?) OR (status == 'TRANSFERRED' AND validTo < ?))", impl, time, connection)

    /**
     * Removes every row with a customerId set. Rows with a NULL customerId are kept.
     */
    @JvmStatic
    public fun runDeleteClaimedTickets(connection: DbConnection): Unit = deleteClaimedTicketsQuery("DELETE FROM TicketRecord WHERE customerId NOT null", connection)

    @JvmStatic
    public fun runUpdateTicketReceivedDate(deliveryId: String, impl: TicketRecordDao_Impl, time: OffsetDateTime, connection: DbConnection): Unit = updateTicketReceivedDateQuery("UPDATE TicketRecord SET receivedDate = ? WHERE deliveryId = ?", impl, time, deliveryId, connection)

    /**
     * Only rows with a non-null checkInId for this installation are considered. If there is no
     * such row, the result is null.
     */
    @JvmStatic
    public fun runGetActiveCheckInId(installationId: String, connection: DbConnection): String? = getActiveCheckInIdQuery("SELECT checkInId FROM TicketRecord WHERE checkInId IS NOT NULL AND installationId = ? LIMIT 1", installationId, connection)

    /**
     * Counts only FINALIZED tickets whose validTo is after the given time. Despite the method's
     * name, no other status is matched.
     */
    @JvmStatic
    public fun runHasValidOrPendingProducts(installationId: String, impl: TicketRecordDao_Impl, time: OffsetDateTime, connection: DbConnection): Boolean = hasValidOrPendingProductsQuery("SELECT EXISTS(SELECT t.id FROM TicketRecord t WHERE t.installationId = ? AND t.status = 'FINALIZED' AND t.validTo > ? LIMIT 1)", installationId, impl, time, connection)

    @JvmStatic
    public fun runFetchRelationshipTicketZoneRecords(impl: TicketRecordDao_Impl, connection: DbConnection, map: KeyedListMap): Unit = fetchRelationshipTicketZoneRecordsQuery(impl, connection, map)

    /**
     * Returns non-transferred tickets that have a bookingCode.
     */
    @JvmStatic
    public fun runGetAllBookingTicketsBlocking(impl: TicketRecordDao_Impl, connection: DbConnection): List<TicketWithRelations> = getAllBookingTicketsBlockingQuery("SELECT * FROM TicketRecord t WHERE t.status != 'TRANSFERRED' AND t.bookingCode NOT null", impl, connection)

    /**
     * A swipe check-in counts as active only while its status is INITIALIZED or PENDING.
     */
    @JvmStatic
    public fun runGetSwipeCheckedInDelivery(installationId: String, impl: TicketRecordDao_Impl, connection: DbConnection): TicketWithRelations? = getSwipeCheckedInDeliveryQuery("SELECT * FROM TicketRecord WHERE checkInId IS NOT NULL AND installationId = ? AND (status == 'INITIALIZED' OR status == 'PENDING') LIMIT 1", installationId, impl, connection)

    @JvmStatic
    public fun runGetTicketByCheckInId(checkInId: String, impl: TicketRecordDao_Impl, connection: DbConnection): TicketWithRelations? = getTicketByCheckInIdQuery("SELECT * FROM TicketRecord WHERE checkInId = ? LIMIT 1", checkInId, impl, connection)

    @JvmStatic
    public fun runGetTicketByIdAsync(deliveryId: String, impl: TicketRecordDao_Impl, connection: DbConnection): TicketWithRelations? = getTicketByIdAsyncQuery("SELECT * FROM TicketRecord WHERE deliveryId = ? LIMIT 1", deliveryId, impl, connection)

    private fun updateQuery(impl: TicketRecordDao_Impl, record: TicketRecord, connection: DbConnection): Int = impl.__updateAdapterOfTicketRecord.handle(connection, record)

    /**
     * journeyContext is bound first because it fills the SET placeholder, and deliveryId fills the
     * WHERE placeholder. No changed-row count is returned, so a missing deliveryId goes unnoticed
     * by the caller.
     */
    private fun updateTicketJourneyContextQuery(sql: String, journeyContext: String, deliveryId: String, connection: DbConnection): Unit {
      val statement: DbStatement = connection.prepare(sql)
      try {
        statement.bindText(1, journeyContext)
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
    private fun updateTicketReceivedDateQuery(sql: String, impl: TicketRecordDao_Impl, time: OffsetDateTime, deliveryId: String, connection: DbConnection): Unit {
      val statement: DbStatement = connection.prepare(sql)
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
      connection: DbConnection,
    ): Int {
      // Placeholders run status, refundDate, refundAmount, refundCurrency, refundBonus, then
      // deliveryId last for the WHERE clause. This matches the order of the fixed SQL.
      val statement: DbStatement = connection.prepare(sql)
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
    private fun updateTicketVisitedDateQuery(sql: String, impl: TicketRecordDao_Impl, time: OffsetDateTime, deliveryId: String, connection: DbConnection): Unit {
      val statement: DbStatement = connection.prepare(sql)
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
    public fun runUpdateTicketVisitedDate(deliveryId: String, impl: TicketRecordDao_Impl, time: OffsetDateTime, connection: DbConnection): Unit = updateTicketVisitedDateQuery("UPDATE TicketRecord SET visitedDate = ? WHERE deliveryId = ?", impl, time, deliveryId, connection)

    /**
     * Reports true only when a row with this deliveryId exists and its journey context is not
     * NULL.
     */
    @JvmStatic
    public fun runHasJourneyContext(deliveryId: String, connection: DbConnection): Boolean = hasJourneyContextQuery("SELECT EXISTS(SELECT deliveryId FROM TicketRecord WHERE deliveryId = ? AND journey_recon_context IS NOT NULL)", deliveryId, connection)

    @JvmStatic
    public fun runUpdateTicketRefund(
      status: String,
      impl: TicketRecordDao_Impl,
      time: OffsetDateTime?,
      refundAmount: Int?,
      refundCurrency: String?,
      refundBonus: Int?,
      deliveryId: String,
      connection: DbConnection,
    ): Int = updateTicketRefundQuery("UPDATE TicketRecord SET status = ?,  refundDate = ?, refundAmount = ?, refundCurrency = ?, refundBonus = ? WHERE deliveryId = ?", status, impl, time, refundAmount, refundCurrency, refundBonus, deliveryId, connection)

    @JvmStatic
    public fun runAnyUnclaimedTicketsSync(connection: DbConnection): Boolean = anyUnclaimedTicketsSyncQuery("SELECT EXISTS(SELECT * FROM TicketRecord WHERE customerId IS NULL)", connection)

    /**
     * Deletes tickets whose linked ProductDescriptionRecord has ticketPolicy YOUTH_CARD. The match
     * is made through ticketRecordId.
     */
    @JvmStatic
    public fun runDeleteAllSavedYouthCardTickets(connection: DbConnection): Unit = deleteAllSavedYouthCardTicketsQuery("DELETE FROM TicketRecord WHERE id in (SELECT ticketRecordId FROM ProductDescriptionRecord where ticketPolicy = 'YOUTH_CARD')", connection)
  }
}
