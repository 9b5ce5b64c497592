/*
 * Defines the SQLite schema behind AppDatabase through Room and hands out the DAO objects that
 * work on it. Room asks createOpenDelegate for a RoomOpenDelegate carrying version 30 and an
 * identity hash. That delegate creates all 21 tables on a new file, turns foreign keys on at every
 * open, and after migration compares each live table with the layout spelled out in
 * onValidateSchema. The CREATE statements and those expected layouts must agree column for column,
 * so a change to one needs the same change in the other. Each DAO field is lazy and is built on
 * first request with this database as its argument.
 */
package dk.valviza.nda.persistency

import dk.valviza.nda.persistency.dao.ActivationRecordDao
import dk.valviza.nda.persistency.dao.ActivationRecordDao_Impl
import dk.valviza.nda.persistency.dao.ActivityChangeRecordDao
import dk.valviza.nda.persistency.dao.ActivityChangeRecordDao_Impl
import dk.valviza.nda.persistency.dao.AddOnRecordDao
import dk.valviza.nda.persistency.dao.AddOnRecordDao_Impl
import dk.valviza.nda.persistency.dao.AssociatedTicketRecordDao
import dk.valviza.nda.persistency.dao.AssociatedTicketRecordDao_Impl
import dk.valviza.nda.persistency.dao.CoordinateRecordDao
import dk.valviza.nda.persistency.dao.CoordinateRecordDao_Impl
import dk.valviza.nda.persistency.dao.JourneyMessageRecordDao
import dk.valviza.nda.persistency.dao.JourneyMessageRecordDao_Impl
import dk.valviza.nda.persistency.dao.JourneyRecordDao
import dk.valviza.nda.persistency.dao.JourneyRecordDao_Impl
import dk.valviza.nda.persistency.dao.JourneySearchRecordDao
import dk.valviza.nda.persistency.dao.JourneySearchRecordDao_Impl
import dk.valviza.nda.persistency.dao.LocationChangeRecordDao
import dk.valviza.nda.persistency.dao.LocationChangeRecordDao_Impl
import dk.valviza.nda.persistency.dao.LocationRecordDao
import dk.valviza.nda.persistency.dao.LocationRecordDao_Impl
import dk.valviza.nda.persistency.dao.NotificationRecordDao
import dk.valviza.nda.persistency.dao.NotificationRecordDao_Impl
import dk.valviza.nda.persistency.dao.PassengerRecordDao
import dk.valviza.nda.persistency.dao.PassengerRecordDao_Impl
import dk.valviza.nda.persistency.dao.PassengerRequestRecordDao
import dk.valviza.nda.persistency.dao.PassengerRequestRecordDao_Impl
import dk.valviza.nda.persistency.dao.PersistedLocationRecordDao
import dk.valviza.nda.persistency.dao.PersistedLocationRecordDao_Impl
import dk.valviza.nda.persistency.dao.ProductDescriptionRecordDao
import dk.valviza.nda.persistency.dao.ProductDescriptionRecordDao_Impl
import dk.valviza.nda.persistency.dao.TicketLocationRecordDao
import dk.valviza.nda.persistency.dao.TicketLocationRecordDao_Impl
import dk.valviza.nda.persistency.dao.TicketRecordDao
import dk.valviza.nda.persistency.dao.TicketRecordDao_Impl
import dk.valviza.nda.persistency.dao.TicketTransportRecordDao
import dk.valviza.nda.persistency.dao.TicketTransportRecordDao_Impl
import dk.valviza.nda.persistency.dao.TicketZoneRecordDao
import dk.valviza.nda.persistency.dao.TicketZoneRecordDao_Impl
import dk.valviza.nda.persistency.dao.TransitRecordDao
import dk.valviza.nda.persistency.dao.TransitRecordDao_Impl
import dk.valviza.nda.persistency.dao.TransportRecordDao
import dk.valviza.nda.persistency.dao.TransportRecordDao_Impl
import dk.valviza.nda.persistency.dao.TripRecordDao
import dk.valviza.nda.persistency.dao.TripRecordDao_Impl

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.RoomOpenDelegate.ValidationResult
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

import kotlin.reflect.KClass

/**
 * Supplies the concrete parts that AppDatabase leaves abstract: the open delegate, the
 * invalidation tracker, the table list for clearing, the converter and auto-migration
 * registrations, and one getter per DAO type, 22 in all. Every table name appears in four places:
 * its CREATE statement, its block in onValidateSchema, createInvalidationTracker and
 * clearAllTables. Adding, renaming or removing a table means editing all four, plus the DROP list
 * in dropAllTables.
 */
public class AppDatabase_Impl : AppDatabase() {
  /**
   * Each DAO field uses Kotlin's lazy, whose default mode is synchronized. The first caller of the
   * matching getter builds the instance, and every later or concurrent caller receives that same
   * object for as long as this database object lives. The constructor gets this, so the DAO works
   * against this database instance only. This field is read by journeySearchSavedDao, a getter
   * whose name differs from the type it returns.
   */
  private val _journeySearchRecordDao: Lazy<JourneySearchRecordDao> = lazy {
    JourneySearchRecordDao_Impl(this)
  }

  /**
   * Read by passengerRequestRecordDao. Rows in the table of the same name point at
   * JourneySearchRecord with ON DELETE CASCADE. Because of that, they can disappear when a search
   * row is deleted through a different DAO, as long as foreign keys are on for that connection.
   */
  private val _passengerRequestRecordDao: Lazy<PassengerRequestRecordDao> = lazy {
    PassengerRequestRecordDao_Impl(this)
  }

  /**
   * Read by transportRecordDao. It is built apart from _ticketTransportRecordDao even though the
   * TransportRecord and TicketTransportRecord tables share the same badge, color and direction
   * columns. The two tables have different keys and different parents.
   */
  private val _transportRecordDao: Lazy<TransportRecordDao> = lazy {
    TransportRecordDao_Impl(this)
  }

  private val _ticketTransportRecordDao: Lazy<TicketTransportRecordDao> = lazy {
    TicketTransportRecordDao_Impl(this)
  }

  /**
   * Read by ticketRecordDao. TicketRecord is the parent of seven cascading tables, so a delete
   * issued through this DAO can remove rows that the other ticket-side DAOs return, with no call
   * to them.
   */
  private val _ticketRecordDao: Lazy<TicketRecordDao> = lazy {
    TicketRecordDao_Impl(this)
  }

  private val _activationRecordDao: Lazy<ActivationRecordDao> = lazy {
    ActivationRecordDao_Impl(this)
  }

  private val _addOnRecordDao: Lazy<AddOnRecordDao> = lazy {
    AddOnRecordDao_Impl(this)
  }

  private val _passengerRecordDao: Lazy<PassengerRecordDao> = lazy {
    PassengerRecordDao_Impl(this)
  }

  private val _productDescriptionRecordDao: Lazy<ProductDescriptionRecordDao> = lazy {
    ProductDescriptionRecordDao_Impl(this)
  }

  private val _ticketZoneRecordDao: Lazy<TicketZoneRecordDao> = lazy {
    TicketZoneRecordDao_Impl(this)
  }

  /**
   * Read by journeyRecordDao. JourneyRecord is the top of a cascade chain that reaches TripRecord,
   * AssociatedTicketRecord, JourneyMessageRecord, CoordinateRecord and TransitRecord.
   */
  private val _journeyRecordDao: Lazy<JourneyRecordDao> = lazy {
    JourneyRecordDao_Impl(this)
  }

  private val _tripRecordDao: Lazy<TripRecordDao> = lazy {
    TripRecordDao_Impl(this)
  }

  private val _coordinateRecordDao: Lazy<CoordinateRecordDao> = lazy {
    CoordinateRecordDao_Impl(this)
  }

  private val _ticketLocationRecordDao: Lazy<TicketLocationRecordDao> = lazy {
    TicketLocationRecordDao_Impl(this)
  }

  /**
   * Read by locationRecordDao. Of the 22 DAO fields, this is the only one whose type name has no
   * matching entity among the tables that onValidateSchema checks. It is still registered in the
   * converter map like the others.
   */
  private val _locationRecordDao: Lazy<LocationRecordDao> = lazy {
    LocationRecordDao_Impl(this)
  }

  /**
   * Read by persistedLocationRecordDao. Its table is stored under the SQL name persisted_locations
   * rather than the class name PersistedLocationRecord.
   */
  private val _persistedLocationRecordDao: Lazy<PersistedLocationRecordDao> = lazy {
    PersistedLocationRecordDao_Impl(this)
  }

  private val _transitRecordDao: Lazy<TransitRecordDao> = lazy {
    TransitRecordDao_Impl(this)
  }

  private val _associatedTicketRecordDao: Lazy<AssociatedTicketRecordDao> = lazy {
    AssociatedTicketRecordDao_Impl(this)
  }

  private val _journeyMessageRecordDao: Lazy<JourneyMessageRecordDao> = lazy {
    JourneyMessageRecordDao_Impl(this)
  }

  /**
   * Read by activityChangeRecordDao. This field and the two after it serve the three tables that
   * have integer autoincrement keys and no foreign keys. Their rows never disappear through a
   * cascade from the ticket or journey tables.
   */
  private val _activityChangeRecordDao: Lazy<ActivityChangeRecordDao> = lazy {
    ActivityChangeRecordDao_Impl(this)
  }

  private val _notificationRecordDao: Lazy<NotificationRecordDao> = lazy {
    NotificationRecordDao_Impl(this)
  }

  private val _locationChangeRecordDao: Lazy<LocationChangeRecordDao> = lazy {
    LocationChangeRecordDao_Impl(this)
  }

  /**
   * Room calls this when it builds the database to get the object that owns table creation, the
   * open and migration hooks, and schema validation. The returned delegate is an anonymous
   * subclass. Its overrides keep no state of their own and act only on the connection they are
   * handed.
   */
  public override fun createOpenDelegate(): RoomOpenDelegate {
    // The 30 is the schema version. A file at a lower version must be brought up through the
    // migrations from createAutoMigrations before onValidateSchema runs. The first string is the
    // identity hash that createAllTables writes into room_master_table. On later opens Room
    // compares the stored hash with it and with the second string, and accepts either one.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(30, "a9b2dc437b754493ade6341a3b8a4748",
        "35db92f87f759d15c7a188225233b650") {
      // Runs only for a file that has no schema yet, with statements executed in the order listed.
      // A child table may be created before its parent, as TicketTransportRecord is before
      // TicketRecord. SQLite resolves a REFERENCES clause when rows are written, not when the
      // table is created. IF NOT EXISTS keeps a repeated run from failing on tables that are
      // already there.
      public override fun createAllTables(connection: SQLiteConnection) {
        // Top of the search side. PassengerRequestRecord and TransportRecord point at this text id
        // with ON DELETE CASCADE, so deleting one search row also deletes its passenger requests
        // and transports whenever foreign keys are on. Coordinates are stored as TEXT and
        // timestamp is a nullable INTEGER. isDeparting and isFavorite are NOT NULL with no
        // default, so every insert must give them.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `JourneySearchRecord` (`id` TEXT NOT NULL, `origin` TEXT, `originId` TEXT, `originLatitude` TEXT, `originLongitude` TEXT, `destination` TEXT, `destinationId` TEXT, `destinationLatitude` TEXT, `destinationLongitude` TEXT, `timestamp` INTEGER, `isDeparting` INTEGER NOT NULL, `servicing` TEXT, `isFavorite` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        // journeySearchRecordId is nullable. SQLite skips the foreign-key check for a row whose
        // key column is NULL, so a request can be stored with no parent search, and such a row is
        // never removed by a cascade. ON UPDATE NO ACTION means that changing a parent id while
        // children still point at it fails at the end of the statement, instead of rewriting the
        // children.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `PassengerRequestRecord` (`id` TEXT NOT NULL, `passengerType` TEXT, `count` INTEGER NOT NULL, `journeySearchRecordId` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`journeySearchRecordId`) REFERENCES `JourneySearchRecord`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // SQLite does not index a foreign-key column by itself. Without this index, each delete
        // from JourneySearchRecord would scan the whole child table to find the rows to cascade.
        // The same index_<table>_<column> pattern follows every foreign key below, and each name
        // must match the one expected in onValidateSchema.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_PassengerRequestRecord_journeySearchRecordId` ON `PassengerRequestRecord` (`journeySearchRecordId`)")
        // The columns from transportId to direction appear again in TicketTransportRecord, and
        // with a transport_ prefix inside TripRecord. Those are separate columns, so editing or
        // deleting a row here never changes the copies.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `TransportRecord` (`id` TEXT NOT NULL, `journeySearchRecordId` TEXT, `transportId` TEXT, `icon` TEXT, `shortBadgeText` TEXT, `longBadgeText` TEXT, `badgeTextColor` TEXT, `colorCode` TEXT, `badgeType` TEXT, `direction` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`journeySearchRecordId`) REFERENCES `JourneySearchRecord`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_TransportRecord_journeySearchRecordId` ON `TransportRecord` (`journeySearchRecordId`)")
        // The only key declared INTEGER PRIMARY KEY AUTOINCREMENT without NOT NULL, which is why
        // onValidateSchema expects notNull false for this id. Inserting a NULL id makes SQLite
        // assign the next rowid. AUTOINCREMENT keeps SQLite from handing out an id used before,
        // even after that row is deleted. Its parent table, TicketRecord, is created two
        // statements later.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `TicketTransportRecord` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `ticketRecordId` TEXT, `transportId` TEXT, `icon` TEXT, `shortBadgeText` TEXT, `longBadgeText` TEXT, `badgeTextColor` TEXT, `colorCode` TEXT, `badgeType` TEXT, `direction` TEXT, FOREIGN KEY(`ticketRecordId`) REFERENCES `TicketRecord`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // Made right after its own table and before TicketRecord exists. An index depends only on
        // the table it indexes, so this order is accepted.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_TicketTransportRecord_ticketRecordId` ON `TicketTransportRecord` (`ticketRecordId`)")
        // Top of the ticket side, keyed by a text id, with no foreign keys of its own. Seven
        // tables reference it with ON DELETE CASCADE: TicketTransportRecord, ActivationRecord,
        // AddOnRecord, PassengerRecord, ProductDescriptionRecord, TicketZoneRecord and
        // TicketLocationRecord. barcode and customerPhoto are the only BLOB columns in the schema.
        // The origin_ and destination_ groups repeat the TicketLocationRecord column list under a
        // prefix, so the two endpoints live inside this row instead of as linked rows.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `TicketRecord` (`id` TEXT NOT NULL, `deliveryId` TEXT, `checkInId` TEXT, `orderId` TEXT, `bookingCode` TEXT, `installationId` TEXT, `ticketNumber` TEXT, `mediaType` TEXT, `barcode` BLOB, `status` TEXT, `dateOfSale` TEXT, `visitedDate` TEXT, `receivedDate` TEXT, `lastestRefundDate` TEXT, `latestTransferDate` TEXT, `commuterCardTransferCount` INTEGER, `refundAmount` INTEGER, `refundCurrency` TEXT, `refundDate` TEXT, `refundBonus` INTEGER, `controlDigits` INTEGER, `customerId` TEXT, `multiPartsTicket` INTEGER, `maxActivations` INTEGER, `businessDebtorNumber` TEXT, `businessDebtorName` TEXT, `businessNote` TEXT, `referenceCardNumber` TEXT, `customerName` TEXT, `customerBirthDay` TEXT, `customerPhoto` BLOB, `price` INTEGER, `bonus` INTEGER, `currency` TEXT, `searchProductCode` TEXT, `servicing` TEXT, `stamps` INTEGER, `logo` TEXT, `validFrom` TEXT, `validTo` TEXT, `printedValidTo` TEXT, `printedValidFrom` TEXT, `remarks` TEXT, `zoneCount` INTEGER, `train` TEXT, `wagonNumber` INTEGER, `originTransitArea` TEXT, `destinationTransitArea` TEXT, `seatNumbers` TEXT, `printedOrigin` TEXT, `printedDestination` TEXT, `journey_recon_context` TEXT, `origin_id` TEXT, `origin_ticketRecordId` TEXT, `origin_locationId` TEXT, `origin_name` TEXT, `origin_latitude` TEXT, `origin_longitude` TEXT, `origin_zoneNumber` TEXT, `origin_zoneCode` TEXT, `origin_zoneName` TEXT, `destination_id` TEXT, `destination_ticketRecordId` TEXT, `destination_locationId` TEXT, `destination_name` TEXT, `destination_latitude` TEXT, `destination_longitude` TEXT, `destination_zoneNumber` TEXT, `destination_zoneCode` TEXT, `destination_zoneName` TEXT, PRIMARY KEY(`id`))")
        // A ticket can have any number of activation rows, since ticketRecordId carries no unique
        // constraint. Each row has its own validFrom and validTo text, and all of them are removed
        // with their TicketRecord.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `ActivationRecord` (`id` TEXT NOT NULL, `ticketRecordId` TEXT, `validFrom` TEXT, `validTo` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`ticketRecordId`) REFERENCES `TicketRecord`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_ActivationRecord_ticketRecordId` ON `ActivationRecord` (`ticketRecordId`)")
        // Besides cascading from TicketRecord, an add-on row is itself the parent of
        // PassengerRecord rows. That gives a two-step cascade: deleting a ticket deletes its
        // add-ons, and each deleted add-on then deletes the passenger rows pointing at it.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `AddOnRecord` (`id` TEXT NOT NULL, `ticketRecordId` TEXT, `price` INTEGER, `bonus` INTEGER, `currency` TEXT, `code` TEXT, `name` TEXT, `servicing` TEXT, `origin` TEXT, `destination` TEXT, `logo` TEXT, `train` TEXT, `wagonNumber` INTEGER, `validFrom` TEXT, `validTo` TEXT, `seatNumber` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`ticketRecordId`) REFERENCES `TicketRecord`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_AddOnRecord_ticketRecordId` ON `AddOnRecord` (`ticketRecordId`)")
        // The only table with two foreign keys. Either key may be NULL and each is checked on its
        // own, so a passenger can belong to a ticket, an add-on, both or neither. When both are
        // set, deleting either parent deletes the row. For example, a row with ticketRecordId 'T1'
        // and addOnRecordId 'A9' goes when ticket 'T1' is deleted, and also when add-on 'A9' alone
        // is deleted.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `PassengerRecord` (`id` TEXT NOT NULL, `ticketRecordId` TEXT, `addOnRecordId` TEXT, `passengerType` TEXT, `count` INTEGER, `price` INTEGER, `currency` TEXT, `reductionTypes` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`ticketRecordId`) REFERENCES `TicketRecord`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`addOnRecordId`) REFERENCES `AddOnRecord`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_PassengerRecord_ticketRecordId` ON `PassengerRecord` (`ticketRecordId`)")
        // Second index, for the second foreign key. Without it, a cascade from AddOnRecord would
        // scan PassengerRecord in full even though the ticket index exists.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_PassengerRecord_addOnRecordId` ON `PassengerRecord` (`addOnRecordId`)")
        // Text columns tied to one ticket through ticketRecordId. Every column except id accepts
        // NULL, so a row may carry only a few of these texts.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `ProductDescriptionRecord` (`id` TEXT NOT NULL, `ticketRecordId` TEXT, `code` TEXT, `name` TEXT, `legal` TEXT, `condition` TEXT, `marketing` TEXT, `headerColorCode` TEXT, `icon` TEXT, `validityPolicy` TEXT, `headerText` TEXT, `tabName` TEXT, `tabDescription` TEXT, `ticketPolicy` TEXT, `menuOptions` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`ticketRecordId`) REFERENCES `TicketRecord`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_ProductDescriptionRecord_ticketRecordId` ON `ProductDescriptionRecord` (`ticketRecordId`)")
        // oeZone and country are NOT NULL with no default, so an insert that leaves either one out
        // fails with a constraint error. code, number and name may be NULL.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `TicketZoneRecord` (`id` TEXT NOT NULL, `ticketRecordId` TEXT, `code` TEXT, `number` TEXT, `name` TEXT, `oeZone` TEXT NOT NULL, `country` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`ticketRecordId`) REFERENCES `TicketRecord`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_TicketZoneRecord_ticketRecordId` ON `TicketZoneRecord` (`ticketRecordId`)")
        // Top of the journey side, with no foreign keys of its own. TripRecord,
        // AssociatedTicketRecord and JourneyMessageRecord cascade from it, and TripRecord is in
        // turn the parent of CoordinateRecord and TransitRecord. Deleting one journey can
        // therefore remove rows in five other tables.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `JourneyRecord` (`id` TEXT NOT NULL, `duration` INTEGER, `context` TEXT, `subscriptionId` TEXT, PRIMARY KEY(`id`))")
        // Holds its endpoints and its transport inline. The origin_ and destination_ groups follow
        // the TransitRecord column list, and the transport_ group follows TransportRecord. None of
        // those prefixed columns has a foreign key, so values such as origin_tripRecordId or
        // transport_journeySearchRecordId are plain text that no constraint checks or cascades.
        // Only journeyRecordId is enforced.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `TripRecord` (`id` TEXT NOT NULL, `journeyRecordId` TEXT, `duration` INTEGER, `distance` INTEGER, `origin_transitRecordId` TEXT, `origin_tripRecordId` TEXT, `origin_platform` TEXT, `origin_platformChange` TEXT, `origin_id` TEXT, `origin_ticketRecordId` TEXT, `origin_locationId` TEXT, `origin_name` TEXT, `origin_latitude` TEXT, `origin_longitude` TEXT, `origin_zoneNumber` TEXT, `origin_zoneCode` TEXT, `origin_zoneName` TEXT, `origin_arrival` TEXT, `origin_departure` TEXT, `origin_arrivalDelay` TEXT, `origin_departureDelay` TEXT, `destination_transitRecordId` TEXT, `destination_tripRecordId` TEXT, `destination_platform` TEXT, `destination_platformChange` TEXT, `destination_id` TEXT, `destination_ticketRecordId` TEXT, `destination_locationId` TEXT, `destination_name` TEXT, `destination_latitude` TEXT, `destination_longitude` TEXT, `destination_zoneNumber` TEXT, `destination_zoneCode` TEXT, `destination_zoneName` TEXT, `destination_arrival` TEXT, `destination_departure` TEXT, `destination_arrivalDelay` TEXT, `destination_departureDelay` TEXT, `transport_id` TEXT, `transport_journeySearchRecordId` TEXT, `transport_transportId` TEXT, `transport_icon` TEXT, `transport_shortBadgeText` TEXT, `transport_longBadgeText` TEXT, `transport_badgeTextColor` TEXT, `transport_colorCode` TEXT, `transport_badgeType` TEXT, `transport_direction` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`journeyRecordId`) REFERENCES `JourneyRecord`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_TripRecord_journeyRecordId` ON `TripRecord` (`journeyRecordId`)")
        // Any number of coordinate rows per trip. Here latitude and longitude are TEXT, unlike the
        // REAL columns in persisted_locations and LocationChangeRecord. Rows cascade from
        // TripRecord, and therefore also from JourneyRecord.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `CoordinateRecord` (`id` TEXT NOT NULL, `tripRecordId` TEXT, `latitude` TEXT, `longitude` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`tripRecordId`) REFERENCES `TripRecord`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_CoordinateRecord_tripRecordId` ON `CoordinateRecord` (`tripRecordId`)")
        // Same column list as the origin_ and destination_ groups inside TicketRecord. These rows
        // are separate from those copies and are removed with their ticket, and a ticket may have
        // any number of them.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `TicketLocationRecord` (`id` TEXT NOT NULL, `ticketRecordId` TEXT, `locationId` TEXT, `name` TEXT, `latitude` TEXT, `longitude` TEXT, `zoneNumber` TEXT, `zoneCode` TEXT, `zoneName` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`ticketRecordId`) REFERENCES `TicketRecord`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_TicketLocationRecord_ticketRecordId` ON `TicketLocationRecord` (`ticketRecordId`)")
        // The only table whose SQL name differs from its entity class, which onValidateSchema
        // reports as PersistedLocationRecord; its columns use snake_case. name, type,
        // creation_date, favorite, favorite_index and search are NOT NULL with no default, so
        // every insert must supply them. latitude and longitude are nullable REAL.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `persisted_locations` (`id` TEXT NOT NULL, `stop_id` TEXT, `name` TEXT NOT NULL, `type` TEXT NOT NULL, `latitude` REAL, `longitude` REAL, `creation_date` TEXT NOT NULL, `favorite` INTEGER NOT NULL, `favorite_index` INTEGER NOT NULL, `search` TEXT NOT NULL, `transports` TEXT, PRIMARY KEY(`id`))")
        // The only multi-column index, on (id, name). id is already the primary key and has its
        // own index, so this one adds a copy of name next to each id. A query that needs only
        // those two columns can then be answered from the index alone.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_persisted_locations_id_name` ON `persisted_locations` (`id`, `name`)")
        // The key is transitRecordId. The column named id is an ordinary nullable text column and
        // may repeat across rows. Rows cascade from TripRecord through tripRecordId.
        // ticketRecordId here has no foreign key and is never checked against TicketRecord.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `TransitRecord` (`transitRecordId` TEXT NOT NULL, `tripRecordId` TEXT, `platform` TEXT, `platformChange` TEXT, `id` TEXT, `ticketRecordId` TEXT, `locationId` TEXT, `name` TEXT, `latitude` TEXT, `longitude` TEXT, `zoneNumber` TEXT, `zoneCode` TEXT, `zoneName` TEXT, `arrival` TEXT, `departure` TEXT, `arrivalDelay` TEXT, `departureDelay` TEXT, PRIMARY KEY(`transitRecordId`), FOREIGN KEY(`tripRecordId`) REFERENCES `TripRecord`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_TransitRecord_tripRecordId` ON `TransitRecord` (`tripRecordId`)")
        // hasInvalidTripIds is NOT NULL with no default. associatedTicketDeliveryId is free text
        // with no foreign key, so no constraint ties it to TicketRecord.deliveryId or to any other
        // column.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `AssociatedTicketRecord` (`id` TEXT NOT NULL, `journeyRecordId` TEXT, `associatedTicketDeliveryId` TEXT, `hasInvalidTripIds` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`journeyRecordId`) REFERENCES `JourneyRecord`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_AssociatedTicketRecord_journeyRecordId` ON `AssociatedTicketRecord` (`journeyRecordId`)")
        // The link_ columns hold at most one link per message row, inline.
        // link_journeyMessageRecordId is not constrained to equal this row's id.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `JourneyMessageRecord` (`id` TEXT NOT NULL, `journeyRecordId` TEXT, `code` TEXT, `title` TEXT, `message` TEXT, `link_linkRecordId` TEXT, `link_journeyMessageRecordId` TEXT, `link_text` TEXT, `link_url` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`journeyRecordId`) REFERENCES `JourneyRecord`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_JourneyMessageRecord_journeyRecordId` ON `JourneyMessageRecord` (`journeyRecordId`)")
        // First of three tables keyed by INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL and having no
        // foreign keys. Rows relate to orders and check-ins only through text values, so deleting
        // a TicketRecord leaves them in place. checkinId falls back to the text '0' when an insert
        // omits it. The column is spelled checkinId here but checkInId in TicketRecord.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `ActivityChangeRecord` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `checkinId` TEXT NOT NULL DEFAULT '0', `orderId` TEXT NOT NULL, `state` TEXT NOT NULL, `timestamp` TEXT NOT NULL, `activitySource` TEXT, `positionId` INTEGER)")
        // orderId and checkinId each get their own single-column index instead of one shared
        // composite index. A filter on either column alone can therefore use an index.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_ActivityChangeRecord_orderId` ON `ActivityChangeRecord` (`orderId`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_ActivityChangeRecord_checkinId` ON `ActivityChangeRecord` (`checkinId`)")
        // Same key, default and index layout as ActivityChangeRecord. For example, an insert that
        // gives only orderId, timestamp, type and text stores checkinId as '0' and receives the
        // next unused id. Leaving out any of those four fails, since none has a default.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `NotificationRecord` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `checkinId` TEXT NOT NULL DEFAULT '0', `orderId` TEXT NOT NULL, `timestamp` TEXT NOT NULL, `type` TEXT NOT NULL, `text` TEXT NOT NULL)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_NotificationRecord_orderId` ON `NotificationRecord` (`orderId`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_NotificationRecord_checkinId` ON `NotificationRecord` (`checkinId`)")
        // latitude, longitude, speed and batteryLevel are REAL NOT NULL with no default.
        // gpsTimestamp, the accuracy, direction and elevation values, positionSource and the
        // beacon columns may be NULL. isMock is a nullable INTEGER, so a row can leave it unset.
        // positionId in ActivityChangeRecord is not declared as a foreign key to this table's id.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `LocationChangeRecord` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `checkinId` TEXT NOT NULL DEFAULT '0', `orderId` TEXT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `speed` REAL NOT NULL, `batteryLevel` REAL NOT NULL, `timestamp` TEXT NOT NULL, `gpsTimestamp` TEXT, `isMock` INTEGER, `accuracy` REAL, `direction` REAL, `directionAccuracy` REAL, `speedAccuracy` REAL, `elevation` REAL, `elevationAccuracy` REAL, `positionSource` TEXT, `beaconKey` TEXT, `beaconOperator` TEXT, `beaconStopId` INTEGER)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_LocationChangeRecord_orderId` ON `LocationChangeRecord` (`orderId`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_LocationChangeRecord_checkinId` ON `LocationChangeRecord` (`checkinId`)")
        // Room's own bookkeeping table. It is left out of the invalidation tracker, dropAllTables
        // and clearAllTables, so dropping or clearing the app tables keeps the stored identity
        // hash.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // The hash stored in this row is the same first string passed to the RoomOpenDelegate
        // constructor above. Writing it with INSERT OR REPLACE under the fixed id 42 keeps exactly
        // one row in the table, even if this runs again on an existing file.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a9b2dc437b754493ade6341a3b8a4748')")
      }

      // Drops the 21 app tables in the same order they were created; IF EXISTS lets this run on a
      // file that lacks some of them. When foreign keys are on, SQLite empties a table with an
      // implicit DELETE before dropping it, so cascades into child tables run first. Indices are
      // dropped with their tables, and room_master_table is kept.
      public override fun dropAllTables(connection: SQLiteConnection) {
        // Dropped first. With foreign keys on, its implicit DELETE cascades into
        // PassengerRequestRecord and TransportRecord before those tables are dropped on the next
        // two lines.
        connection.execSQL("DROP TABLE IF EXISTS `JourneySearchRecord`")
        connection.execSQL("DROP TABLE IF EXISTS `PassengerRequestRecord`")
        connection.execSQL("DROP TABLE IF EXISTS `TransportRecord`")
        connection.execSQL("DROP TABLE IF EXISTS `TicketTransportRecord`")
        connection.execSQL("DROP TABLE IF EXISTS `TicketRecord`")
        connection.execSQL("DROP TABLE IF EXISTS `ActivationRecord`")
        connection.execSQL("DROP TABLE IF EXISTS `AddOnRecord`")
        connection.execSQL("DROP TABLE IF EXISTS `PassengerRecord`")
        connection.execSQL("DROP TABLE IF EXISTS `ProductDescriptionRecord`")
        connection.execSQL("DROP TABLE IF EXISTS `TicketZoneRecord`")
        connection.execSQL("DROP TABLE IF EXISTS `JourneyRecord`")
        connection.execSQL("DROP TABLE IF EXISTS `TripRecord`")
        connection.execSQL("DROP TABLE IF EXISTS `CoordinateRecord`")
        connection.execSQL("DROP TABLE IF EXISTS `TicketLocationRecord`")
        connection.execSQL("DROP TABLE IF EXISTS `persisted_locations`")
        connection.execSQL("DROP TABLE IF EXISTS `TransitRecord`")
        connection.execSQL("DROP TABLE IF EXISTS `AssociatedTicketRecord`")
        connection.execSQL("DROP TABLE IF EXISTS `JourneyMessageRecord`")
        connection.execSQL("DROP TABLE IF EXISTS `ActivityChangeRecord`")
        connection.execSQL("DROP TABLE IF EXISTS `NotificationRecord`")
        // Last in the list, as in createAllTables. Because room_master_table survives, a later
        // createAllTables overwrites its single row rather than adding a new one.
        connection.execSQL("DROP TABLE IF EXISTS `LocationChangeRecord`")
      }

      // Empty: the CREATE statements and the hash row are the whole setup for a new file. Code
      // placed here would run only when a new file is created, never on a later open of an
      // existing one.
      public override fun onCreate(connection: SQLiteConnection) {
      }

      // Runs on every open, whether the file was just created, was migrated or was already
      // current.
      public override fun onOpen(connection: SQLiteConnection) {
        connection.execSQL("PRAGMA foreign_keys = ON")
        // Sets up the tracker from createInvalidationTracker on this connection, so that later
        // writes to the 21 listed tables can be reported to observers.
        internalInitInvalidationTracker(connection)
      }

      // Preparation runs on the connection before any migration step, so the steps see a
      // connection already set up by dropFtsSyncTriggers.
      public override fun onPreMigrate(connection: SQLiteConnection) {
        // This schema declares no full-text tables, as the empty shadow-table map in
        // createInvalidationTracker shows. The call can therefore find something to remove only in
        // a file that holds such triggers.
        dropFtsSyncTriggers(connection)
      }

      // Empty: no work follows the migration steps.
      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // Compares the expected layout of every table with the one read from the database;
      // the first mismatch is reported with both layouts.
      public override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
        // Every table follows one pattern: a LinkedHashMap of expected columns, a set of expected
        // foreign keys, a set of expected indices, a TableInfo built from them, then read() of the
        // live table and a comparison. Map and set equality ignore insertion order, so only the
        // contents have to agree with the file, not the order of the put and add calls.
        val _columnsJourneySearchRecord: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        // TableInfo.Column takes the name, the declared type, whether the column is NOT NULL, its
        // position in the primary key, a default value and where the layout came from. A position
        // of 1 marks the only key column and 0 the rest. Here id is TEXT, NOT NULL and key
        // position 1, matching `id` TEXT NOT NULL with PRIMARY KEY(`id`) in createAllTables.
        _columnsJourneySearchRecord.put("id", TableInfo.Column("id", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsJourneySearchRecord.put("origin", TableInfo.Column("origin", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsJourneySearchRecord.put("originId", TableInfo.Column("originId", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsJourneySearchRecord.put("originLatitude", TableInfo.Column("originLatitude", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsJourneySearchRecord.put("originLongitude", TableInfo.Column("originLongitude",
            "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsJourneySearchRecord.put("destination", TableInfo.Column("destination", "TEXT", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsJourneySearchRecord.put("destinationId", TableInfo.Column("destinationId", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsJourneySearchRecord.put("destinationLatitude", TableInfo.Column("destinationLatitude",
            "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsJourneySearchRecord.put("destinationLongitude", TableInfo.Column("destinationLongitude",
            "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsJourneySearchRecord.put("timestamp", TableInfo.Column("timestamp", "INTEGER", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        // true in the third argument mirrors INTEGER NOT NULL in the CREATE statement. Changing
        // either side alone makes JourneySearchRecord fail validation on the next migrated open.
        _columnsJourneySearchRecord.put("isDeparting", TableInfo.Column("isDeparting", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsJourneySearchRecord.put("servicing", TableInfo.Column("servicing", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsJourneySearchRecord.put("isFavorite", TableInfo.Column("isFavorite", "INTEGER", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        // Both sets are empty because JourneySearchRecord declares no foreign keys and no indices
        // of its own. A live table that had gained either one would not equal this layout.
        val _foreignKeysJourneySearchRecord: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesJourneySearchRecord: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoJourneySearchRecord: TableInfo = TableInfo("JourneySearchRecord",
            _columnsJourneySearchRecord, _foreignKeysJourneySearchRecord, _indicesJourneySearchRecord)
        // read() takes the live columns, foreign keys and indices of the named table from the open
        // connection. If the table does not exist, the result has no columns, so it differs from
        // the expected layout and the check fails here.
        val _existingJourneySearchRecord: TableInfo = read(connection, "JourneySearchRecord")
        if (!_infoJourneySearchRecord.equals(_existingJourneySearchRecord)) {
          // trimMargin removes each line's leading blanks and its '|'. The message therefore
          // reads: the table name with the entity class in parentheses and a period, a newline, '
          // Expected:', a newline, the expected layout, a blank line, ' Found:', a newline and the
          // live layout. A false result makes Room reject the migrated database instead of opening
          // it.
          return ValidationResult(false, """
              |JourneySearchRecord(dk.valviza.nda.persistency.entity.JourneySearchRecord).
              | Expected:
              |""".trimMargin() + _infoJourneySearchRecord + """
              |
              | Found:
              |""".trimMargin() + _existingJourneySearchRecord)
        }
        val _columnsPassengerRequestRecord: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsPassengerRequestRecord.put("id", TableInfo.Column("id", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPassengerRequestRecord.put("passengerType", TableInfo.Column("passengerType", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // Here count is NOT NULL, unlike the count column in PassengerRecord, which may be NULL.
        // The two tables are validated separately, and each must match its own CREATE statement.
        _columnsPassengerRequestRecord.put("count", TableInfo.Column("count", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPassengerRequestRecord.put("journeySearchRecordId", TableInfo.Column("journeySearchRecordId",
            "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysPassengerRequestRecord: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        // TableInfo.ForeignKey takes the parent table, the ON DELETE action, the ON UPDATE action,
        // the child columns and the parent columns, in that order. So "CASCADE" and "NO ACTION"
        // here stand for ON DELETE CASCADE and ON UPDATE NO ACTION in the CREATE statement, and
        // swapping them would fail validation.
        _foreignKeysPassengerRequestRecord.add(TableInfo.ForeignKey("JourneySearchRecord", "CASCADE",
            "NO ACTION", listOf("journeySearchRecordId"), listOf("id")))
        val _indicesPassengerRequestRecord: MutableSet<TableInfo.Index> = mutableSetOf()
        // TableInfo.Index takes the index name, whether it is unique, its columns and their sort
        // orders. false and "ASC" match a plain CREATE INDEX without UNIQUE or DESC. Renaming the
        // index in createAllTables without changing this name fails validation even though the
        // indexed column stays the same.
        _indicesPassengerRequestRecord.add(TableInfo.Index("index_PassengerRequestRecord_journeySearchRecordId",
            false, listOf("journeySearchRecordId"), listOf("ASC")))
        val _infoPassengerRequestRecord: TableInfo = TableInfo("PassengerRequestRecord",
            _columnsPassengerRequestRecord, _foreignKeysPassengerRequestRecord,
            _indicesPassengerRequestRecord)
        val _existingPassengerRequestRecord: TableInfo = read(connection, "PassengerRequestRecord")
        if (!_infoPassengerRequestRecord.equals(_existingPassengerRequestRecord)) {
          return ValidationResult(false, """
              |PassengerRequestRecord(dk.valviza.nda.persistency.entity.PassengerRequestRecord).
              | Expected:
              |""".trimMargin() + _infoPassengerRequestRecord + """
              |
              | Found:
              |""".trimMargin() + _existingPassengerRequestRecord)
        }
        // Same shape as PassengerRequestRecord: one cascading foreign key to JourneySearchRecord
        // and one index on journeySearchRecordId. Every column except id is expected as nullable
        // TEXT.
        val _columnsTransportRecord: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsTransportRecord.put("id", TableInfo.Column("id", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTransportRecord.put("journeySearchRecordId", TableInfo.Column("journeySearchRecordId",
            "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTransportRecord.put("transportId", TableInfo.Column("transportId", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTransportRecord.put("icon", TableInfo.Column("icon", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTransportRecord.put("shortBadgeText", TableInfo.Column("shortBadgeText", "TEXT", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTransportRecord.put("longBadgeText", TableInfo.Column("longBadgeText", "TEXT", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTransportRecord.put("badgeTextColor", TableInfo.Column("badgeTextColor", "TEXT", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTransportRecord.put("colorCode", TableInfo.Column("colorCode", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTransportRecord.put("badgeType", TableInfo.Column("badgeType", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTransportRecord.put("direction", TableInfo.Column("direction", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysTransportRecord: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysTransportRecord.add(TableInfo.ForeignKey("JourneySearchRecord", "CASCADE",
            "NO ACTION", listOf("journeySearchRecordId"), listOf("id")))
        val _indicesTransportRecord: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesTransportRecord.add(TableInfo.Index("index_TransportRecord_journeySearchRecordId",
            false, listOf("journeySearchRecordId"), listOf("ASC")))
        val _infoTransportRecord: TableInfo = TableInfo("TransportRecord", _columnsTransportRecord,
            _foreignKeysTransportRecord, _indicesTransportRecord)
        val _existingTransportRecord: TableInfo = read(connection, "TransportRecord")
        if (!_infoTransportRecord.equals(_existingTransportRecord)) {
          return ValidationResult(false, """
              |TransportRecord(dk.valviza.nda.persistency.entity.TransportRecord).
              | Expected:
              |""".trimMargin() + _infoTransportRecord + """
              |
              | Found:
              |""".trimMargin() + _existingTransportRecord)
        }
        // id is INTEGER with notNull false and key position 1. It is the only key column in the
        // schema expected as nullable, matching the CREATE statement, which omits NOT NULL for
        // this key.
        val _columnsTicketTransportRecord: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsTicketTransportRecord.put("id", TableInfo.Column("id", "INTEGER", false, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTicketTransportRecord.put("ticketRecordId", TableInfo.Column("ticketRecordId", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTicketTransportRecord.put("transportId", TableInfo.Column("transportId", "TEXT", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTicketTransportRecord.put("icon", TableInfo.Column("icon", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTicketTransportRecord.put("shortBadgeText", TableInfo.Column("shortBadgeText", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTicketTransportRecord.put("longBadgeText", TableInfo.Column("longBadgeText", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTicketTransportRecord.put("badgeTextColor", TableInfo.Column("badgeTextColor", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTicketTransportRecord.put("colorCode", TableInfo.Column("colorCode", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTicketTransportRecord.put("badgeType", TableInfo.Column("badgeType", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTicketTransportRecord.put("direction", TableInfo.Column("direction", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysTicketTransportRecord: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysTicketTransportRecord.add(TableInfo.ForeignKey("TicketRecord", "CASCADE",
            "NO ACTION", listOf("ticketRecordId"), listOf("id")))
        val _indicesTicketTransportRecord: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesTicketTransportRecord.add(TableInfo.Index("index_TicketTransportRecord_ticketRecordId",
            false, listOf("ticketRecordId"), listOf("ASC")))
        val _infoTicketTransportRecord: TableInfo = TableInfo("TicketTransportRecord",
            _columnsTicketTransportRecord, _foreignKeysTicketTransportRecord,
            _indicesTicketTransportRecord)
        val _existingTicketTransportRecord: TableInfo = read(connection, "TicketTransportRecord")
        if (!_infoTicketTransportRecord.equals(_existingTicketTransportRecord)) {
          return ValidationResult(false, """
              |TicketTransportRecord(dk.valviza.nda.persistency.entity.TicketTransportRecord).
              | Expected:
              |""".trimMargin() + _infoTicketTransportRecord + """
              |
              | Found:
              |""".trimMargin() + _existingTicketTransportRecord)
        }
        // The longest column list, 70 entries, with no foreign keys or indices expected. Every
        // column except id is expected nullable. A new field needs the same name, type and
        // nullability both in the CREATE statement and in this map, or every migrated open fails
        // here.
        val _columnsTicketRecord: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsTicketRecord.put("id", TableInfo.Column("id", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTicketRecord.put("deliveryId", TableInfo.Column("deliveryId", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTicketRecord.put("checkInId", TableInfo.Column("checkInId", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTicketRecord.put("orderId", TableInfo.Column("orderId", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTicketRecord.put("bookingCode", TableInfo.Column("bookingCode", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTicketRecord.put("installationId", TableInfo.Column("installationId", "TEXT", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTicketRecord.put("ticketNumber", TableInfo.Column("ticketNumber", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTicketRecord.put("mediaType", TableInfo.Column("mediaType", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // One of the two BLOB columns, with customerPhoto further down. Both are expected
        // nullable, so a ticket row may have no barcode bytes.
        _columnsTicketRecord.put("barcode", TableInfo.Column("barcode", "BLOB", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTicketRecord.put("status", TableInfo.Column("status", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTicketRecord.put("dateOfSale", TableInfo.Column("dateOfSale", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTicketRecord.put("visitedDate", TableInfo.Column("visitedDate", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTicketRecord.put("receivedDate", TableInfo.Column("receivedDate", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTicketRecord.put("lastestRefundDate", TableInfo.Column("lastestRefundDate", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTicketRecord.put("latestTransferDate", TableInfo.Column("latestTransferDate", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTicketRecord.put("commuterCardTransferCount", TableInfo.Column("commuterCardTransferCount",
            "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTicketRecord.put("refundAmount", TableInfo.Column("refundAmount", "INTEGER", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTicketRecord.put("refundCurrency", TableInfo.Column("refundCurrency", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTicketRecord.put("refundDate", TableInfo.Column("refundDate", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTicketRecord.put("refundBonus", TableInfo.Column("refundBonus", "INTEGER", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTicketRecord.put("controlDigits", TableInfo.Column("controlDigits", "INTEGER", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTicketRecord.put("customerId", TableInfo.Column("customerId", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTicketRecord.put("multiPartsTicket", TableInfo.Column("multiPartsTicket", "INTEGER",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTicketRecord.put("maxActivations", TableInfo.Column("maxActivations", "INTEGER", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTicketRecord.put("businessDebtorNumber", TableInfo.Column("businessDebtorNumber",
            "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTicketRecord.put("businessDebtorName", TableInfo.Column("businessDebtorName", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTicketRecord.put("businessNote", TableInfo.Column("businessNote", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTicketRecord.put("referenceCardNumber", TableInfo.Column("referenceCardNumber", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTicketRecord.put("customerName", TableInfo.Column("customerName", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTicketRecord.put("customerBirthDay", TableInfo.Column("customerBirthDay", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTicketRecord.put("customerPhoto", TableInfo.Column("customerPhoto", "BLOB", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTicketRecord.put("price", TableInfo.Column("price", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTicketRecord.put("bonus", TableInfo.Column("bonus", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTicketRecord.put("currency", TableInfo.Column("currency", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTicketRecord.put("searchProductCode", TableInfo.Column("searchProductCode", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTicketRecord.put("servicing", TableInfo.Column("servicing", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTicketRecord.put("stamps", TableInfo.Column("stamps", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTicketRecord.put("logo", TableInfo.Column("logo", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTicketRecord.put("validFrom", TableInfo.Column("validFrom", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTicketRecord.put("validTo", TableInfo.Column("validTo", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTicketRecord.put("printedValidTo", TableInfo.Column("printedValidTo", "TEXT", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTicketRecord.put("printedValidFrom", TableInfo.Column("printedValidFrom", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTicketRecord.put("remarks", TableInfo.Column("remarks", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTicketRecord.put("zoneCount", TableInfo.Column("zoneCount", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTicketRecord.put("train", TableInfo.Column("train", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTicketRecord.put("wagonNumber", TableInfo.Column("wagonNumber", "INTEGER", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTicketRecord.put("originTransitArea", TableInfo.Column("originTransitArea", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTicketRecord.put("destinationTransitArea", TableInfo.Column("destinationTransitArea",
            "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTicketRecord.put("seatNumbers", TableInfo.Column("seatNumbers", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTicketRecord.put("printedOrigin", TableInfo.Column("printedOrigin", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTicketRecord.put("printedDestination", TableInfo.Column("printedDestination", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTicketRecord.put("journey_recon_context", TableInfo.Column("journey_recon_context",
            "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // The origin_ and destination_ columns follow, nine each. They are validated as plain
        // nullable TEXT columns of TicketRecord, with no link to TicketLocationRecord.
        _columnsTicketRecord.put("origin_id", TableInfo.Column("origin_id", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTicketRecord.put("origin_ticketRecordId", TableInfo.Column("origin_ticketRecordId",
            "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTicketRecord.put("origin_locationId", TableInfo.Column("origin_locationId", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTicketRecord.put("origin_name", TableInfo.Column("origin_name", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTicketRecord.put("origin_latitude", TableInfo.Column("origin_latitude", "TEXT", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTicketRecord.put("origin_longitude", TableInfo.Column("origin_longitude", "TEXT", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTicketRecord.put("origin_zoneNumber", TableInfo.Column("origin_zoneNumber", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTicketRecord.put("origin_zoneCode", TableInfo.Column("origin_zoneCode", "TEXT", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTicketRecord.put("origin_zoneName", TableInfo.Column("origin_zoneName", "TEXT", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTicketRecord.put("destination_id", TableInfo.Column("destination_id", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTicketRecord.put("destination_ticketRecordId", TableInfo.Column("destination_ticketRecordId",
            "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTicketRecord.put("destination_locationId", TableInfo.Column("destination_locationId",
            "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTicketRecord.put("destination_name", TableInfo.Column("destination_name", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTicketRecord.put("destination_latitude", TableInfo.Column("destination_latitude",
            "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTicketRecord.put("destination_longitude", TableInfo.Column("destination_longitude",
            "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTicketRecord.put("destination_zoneNumber", TableInfo.Column("destination_zoneNumber",
            "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTicketRecord.put("destination_zoneCode", TableInfo.Column("destination_zoneCode",
            "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTicketRecord.put("destination_zoneName", TableInfo.Column("destination_zoneName",
            "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysTicketRecord: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesTicketRecord: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoTicketRecord: TableInfo = TableInfo("TicketRecord", _columnsTicketRecord,
            _foreignKeysTicketRecord, _indicesTicketRecord)
        val _existingTicketRecord: TableInfo = read(connection, "TicketRecord")
        if (!_infoTicketRecord.equals(_existingTicketRecord)) {
          return ValidationResult(false, """
              |TicketRecord(dk.valviza.nda.persistency.entity.TicketRecord).
              | Expected:
              |""".trimMargin() + _infoTicketRecord + """
              |
              | Found:
              |""".trimMargin() + _existingTicketRecord)
        }
        // Four columns, one cascading foreign key to TicketRecord, and the index that serves it.
        // The child column is named ticketRecordId in the column map, the foreign key and the
        // index alike.
        val _columnsActivationRecord: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsActivationRecord.put("id", TableInfo.Column("id", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsActivationRecord.put("ticketRecordId", TableInfo.Column("ticketRecordId", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsActivationRecord.put("validFrom", TableInfo.Column("validFrom", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsActivationRecord.put("validTo", TableInfo.Column("validTo", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysActivationRecord: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysActivationRecord.add(TableInfo.ForeignKey("TicketRecord", "CASCADE", "NO ACTION",
            listOf("ticketRecordId"), listOf("id")))
        val _indicesActivationRecord: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesActivationRecord.add(TableInfo.Index("index_ActivationRecord_ticketRecordId", false,
            listOf("ticketRecordId"), listOf("ASC")))
        val _infoActivationRecord: TableInfo = TableInfo("ActivationRecord",
            _columnsActivationRecord, _foreignKeysActivationRecord, _indicesActivationRecord)
        val _existingActivationRecord: TableInfo = read(connection, "ActivationRecord")
        if (!_infoActivationRecord.equals(_existingActivationRecord)) {
          return ValidationResult(false, """
              |ActivationRecord(dk.valviza.nda.persistency.entity.ActivationRecord).
              | Expected:
              |""".trimMargin() + _infoActivationRecord + """
              |
              | Found:
              |""".trimMargin() + _existingActivationRecord)
        }
        // Expected to carry its own price, bonus, currency, validity and seat fields, all
        // nullable, separate from the ticket's. Only its foreign key to TicketRecord is checked in
        // this block; the link from PassengerRecord to it is checked in the next block.
        val _columnsAddOnRecord: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsAddOnRecord.put("id", TableInfo.Column("id", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAddOnRecord.put("ticketRecordId", TableInfo.Column("ticketRecordId", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAddOnRecord.put("price", TableInfo.Column("price", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAddOnRecord.put("bonus", TableInfo.Column("bonus", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAddOnRecord.put("currency", TableInfo.Column("currency", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAddOnRecord.put("code", TableInfo.Column("code", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAddOnRecord.put("name", TableInfo.Column("name", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAddOnRecord.put("servicing", TableInfo.Column("servicing", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAddOnRecord.put("origin", TableInfo.Column("origin", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAddOnRecord.put("destination", TableInfo.Column("destination", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAddOnRecord.put("logo", TableInfo.Column("logo", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAddOnRecord.put("train", TableInfo.Column("train", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAddOnRecord.put("wagonNumber", TableInfo.Column("wagonNumber", "INTEGER", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAddOnRecord.put("validFrom", TableInfo.Column("validFrom", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAddOnRecord.put("validTo", TableInfo.Column("validTo", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAddOnRecord.put("seatNumber", TableInfo.Column("seatNumber", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysAddOnRecord: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysAddOnRecord.add(TableInfo.ForeignKey("TicketRecord", "CASCADE", "NO ACTION",
            listOf("ticketRecordId"), listOf("id")))
        val _indicesAddOnRecord: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesAddOnRecord.add(TableInfo.Index("index_AddOnRecord_ticketRecordId", false,
            listOf("ticketRecordId"), listOf("ASC")))
        val _infoAddOnRecord: TableInfo = TableInfo("AddOnRecord", _columnsAddOnRecord,
            _foreignKeysAddOnRecord, _indicesAddOnRecord)
        val _existingAddOnRecord: TableInfo = read(connection, "AddOnRecord")
        if (!_infoAddOnRecord.equals(_existingAddOnRecord)) {
          return ValidationResult(false, """
              |AddOnRecord(dk.valviza.nda.persistency.entity.AddOnRecord).
              | Expected:
              |""".trimMargin() + _infoAddOnRecord + """
              |
              | Found:
              |""".trimMargin() + _existingAddOnRecord)
        }
        val _columnsPassengerRecord: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsPassengerRecord.put("id", TableInfo.Column("id", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPassengerRecord.put("ticketRecordId", TableInfo.Column("ticketRecordId", "TEXT", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPassengerRecord.put("addOnRecordId", TableInfo.Column("addOnRecordId", "TEXT", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPassengerRecord.put("passengerType", TableInfo.Column("passengerType", "TEXT", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPassengerRecord.put("count", TableInfo.Column("count", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPassengerRecord.put("price", TableInfo.Column("price", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPassengerRecord.put("currency", TableInfo.Column("currency", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPassengerRecord.put("reductionTypes", TableInfo.Column("reductionTypes", "TEXT", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysPassengerRecord: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        // The set must hold both foreign keys, one per parent. A live table that has only one of
        // them, or a third, does not match.
        _foreignKeysPassengerRecord.add(TableInfo.ForeignKey("TicketRecord", "CASCADE", "NO ACTION",
            listOf("ticketRecordId"), listOf("id")))
        _foreignKeysPassengerRecord.add(TableInfo.ForeignKey("AddOnRecord", "CASCADE", "NO ACTION",
            listOf("addOnRecordId"), listOf("id")))
        val _indicesPassengerRecord: MutableSet<TableInfo.Index> = mutableSetOf()
        // Two indices are expected, one for each foreign-key column, with names matching the two
        // CREATE INDEX statements for PassengerRecord.
        _indicesPassengerRecord.add(TableInfo.Index("index_PassengerRecord_ticketRecordId", false,
            listOf("ticketRecordId"), listOf("ASC")))
        _indicesPassengerRecord.add(TableInfo.Index("index_PassengerRecord_addOnRecordId", false,
            listOf("addOnRecordId"), listOf("ASC")))
        val _infoPassengerRecord: TableInfo = TableInfo("PassengerRecord", _columnsPassengerRecord,
            _foreignKeysPassengerRecord, _indicesPassengerRecord)
        val _existingPassengerRecord: TableInfo = read(connection, "PassengerRecord")
        if (!_infoPassengerRecord.equals(_existingPassengerRecord)) {
          return ValidationResult(false, """
              |PassengerRecord(dk.valviza.nda.persistency.entity.PassengerRecord).
              | Expected:
              |""".trimMargin() + _infoPassengerRecord + """
              |
              | Found:
              |""".trimMargin() + _existingPassengerRecord)
        }
        // Fifteen columns, all nullable TEXT apart from the id key. There is one cascading foreign
        // key to TicketRecord and its index.
        val _columnsProductDescriptionRecord: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsProductDescriptionRecord.put("id", TableInfo.Column("id", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsProductDescriptionRecord.put("ticketRecordId", TableInfo.Column("ticketRecordId",
            "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsProductDescriptionRecord.put("code", TableInfo.Column("code", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsProductDescriptionRecord.put("name", TableInfo.Column("name", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsProductDescriptionRecord.put("legal", TableInfo.Column("legal", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsProductDescriptionRecord.put("condition", TableInfo.Column("condition", "TEXT", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsProductDescriptionRecord.put("marketing", TableInfo.Column("marketing", "TEXT", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsProductDescriptionRecord.put("headerColorCode", TableInfo.Column("headerColorCode",
            "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsProductDescriptionRecord.put("icon", TableInfo.Column("icon", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsProductDescriptionRecord.put("validityPolicy", TableInfo.Column("validityPolicy",
            "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsProductDescriptionRecord.put("headerText", TableInfo.Column("headerText", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsProductDescriptionRecord.put("tabName", TableInfo.Column("tabName", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsProductDescriptionRecord.put("tabDescription", TableInfo.Column("tabDescription",
            "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsProductDescriptionRecord.put("ticketPolicy", TableInfo.Column("ticketPolicy", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsProductDescriptionRecord.put("menuOptions", TableInfo.Column("menuOptions", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysProductDescriptionRecord: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysProductDescriptionRecord.add(TableInfo.ForeignKey("TicketRecord", "CASCADE",
            "NO ACTION", listOf("ticketRecordId"), listOf("id")))
        val _indicesProductDescriptionRecord: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesProductDescriptionRecord.add(TableInfo.Index("index_ProductDescriptionRecord_ticketRecordId",
            false, listOf("ticketRecordId"), listOf("ASC")))
        val _infoProductDescriptionRecord: TableInfo = TableInfo("ProductDescriptionRecord",
            _columnsProductDescriptionRecord, _foreignKeysProductDescriptionRecord,
            _indicesProductDescriptionRecord)
        val _existingProductDescriptionRecord: TableInfo = read(connection, "ProductDescriptionRecord")
        if (!_infoProductDescriptionRecord.equals(_existingProductDescriptionRecord)) {
          return ValidationResult(false, """
              |ProductDescriptionRecord(dk.valviza.nda.persistency.entity.ProductDescriptionRecord).
              | Expected:
              |""".trimMargin() + _infoProductDescriptionRecord + """
              |
              | Found:
              |""".trimMargin() + _existingProductDescriptionRecord)
        }
        val _columnsTicketZoneRecord: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsTicketZoneRecord.put("id", TableInfo.Column("id", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTicketZoneRecord.put("ticketRecordId", TableInfo.Column("ticketRecordId", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTicketZoneRecord.put("code", TableInfo.Column("code", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTicketZoneRecord.put("number", TableInfo.Column("number", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTicketZoneRecord.put("name", TableInfo.Column("name", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // oeZone and country are the only columns of this table besides id expected as NOT NULL,
        // matching their NOT NULL in the CREATE statement.
        _columnsTicketZoneRecord.put("oeZone", TableInfo.Column("oeZone", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTicketZoneRecord.put("country", TableInfo.Column("country", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysTicketZoneRecord: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysTicketZoneRecord.add(TableInfo.ForeignKey("TicketRecord", "CASCADE", "NO ACTION",
            listOf("ticketRecordId"), listOf("id")))
        val _indicesTicketZoneRecord: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesTicketZoneRecord.add(TableInfo.Index("index_TicketZoneRecord_ticketRecordId", false,
            listOf("ticketRecordId"), listOf("ASC")))
        val _infoTicketZoneRecord: TableInfo = TableInfo("TicketZoneRecord", _columnsTicketZoneRecord,
            _foreignKeysTicketZoneRecord, _indicesTicketZoneRecord)
        val _existingTicketZoneRecord: TableInfo = read(connection, "TicketZoneRecord")
        if (!_infoTicketZoneRecord.equals(_existingTicketZoneRecord)) {
          return ValidationResult(false, """
              |TicketZoneRecord(dk.valviza.nda.persistency.entity.TicketZoneRecord).
              | Expected:
              |""".trimMargin() + _infoTicketZoneRecord + """
              |
              | Found:
              |""".trimMargin() + _existingTicketZoneRecord)
        }
        // No foreign keys or indices are expected. JourneyRecord is only a parent, so its own sets
        // stay empty, while the blocks for its children name it as the parent table.
        val _columnsJourneyRecord: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsJourneyRecord.put("id", TableInfo.Column("id", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsJourneyRecord.put("duration", TableInfo.Column("duration", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsJourneyRecord.put("context", TableInfo.Column("context", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsJourneyRecord.put("subscriptionId", TableInfo.Column("subscriptionId", "TEXT", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysJourneyRecord: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesJourneyRecord: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoJourneyRecord: TableInfo = TableInfo("JourneyRecord", _columnsJourneyRecord,
            _foreignKeysJourneyRecord, _indicesJourneyRecord)
        val _existingJourneyRecord: TableInfo = read(connection, "JourneyRecord")
        if (!_infoJourneyRecord.equals(_existingJourneyRecord)) {
          return ValidationResult(false, """
              |JourneyRecord(dk.valviza.nda.persistency.entity.JourneyRecord).
              | Expected:
              |""".trimMargin() + _infoJourneyRecord + """
              |
              | Found:
              |""".trimMargin() + _existingJourneyRecord)
        }
        // 48 columns. Every column except id is nullable; duration and distance are INTEGER and
        // the rest are TEXT. The inline origin_, destination_ and transport_ groups are validated
        // like any other column. The only foreign key expected is the one on journeyRecordId.
        val _columnsTripRecord: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsTripRecord.put("id", TableInfo.Column("id", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTripRecord.put("journeyRecordId", TableInfo.Column("journeyRecordId", "TEXT", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTripRecord.put("duration", TableInfo.Column("duration", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTripRecord.put("distance", TableInfo.Column("distance", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTripRecord.put("origin_transitRecordId", TableInfo.Column("origin_transitRecordId",
            "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTripRecord.put("origin_tripRecordId", TableInfo.Column("origin_tripRecordId", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTripRecord.put("origin_platform", TableInfo.Column("origin_platform", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTripRecord.put("origin_platformChange", TableInfo.Column("origin_platformChange",
            "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTripRecord.put("origin_id", TableInfo.Column("origin_id", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTripRecord.put("origin_ticketRecordId", TableInfo.Column("origin_ticketRecordId",
            "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTripRecord.put("origin_locationId", TableInfo.Column("origin_locationId", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTripRecord.put("origin_name", TableInfo.Column("origin_name", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTripRecord.put("origin_latitude", TableInfo.Column("origin_latitude", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTripRecord.put("origin_longitude", TableInfo.Column("origin_longitude", "TEXT", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTripRecord.put("origin_zoneNumber", TableInfo.Column("origin_zoneNumber", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTripRecord.put("origin_zoneCode", TableInfo.Column("origin_zoneCode", "TEXT", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTripRecord.put("origin_zoneName", TableInfo.Column("origin_zoneName", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTripRecord.put("origin_arrival", TableInfo.Column("origin_arrival", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTripRecord.put("origin_departure", TableInfo.Column("origin_departure", "TEXT", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTripRecord.put("origin_arrivalDelay", TableInfo.Column("origin_arrivalDelay", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTripRecord.put("origin_departureDelay", TableInfo.Column("origin_departureDelay",
            "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTripRecord.put("destination_transitRecordId",
            TableInfo.Column("destination_transitRecordId", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTripRecord.put("destination_tripRecordId", TableInfo.Column("destination_tripRecordId",
            "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTripRecord.put("destination_platform", TableInfo.Column("destination_platform",
            "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTripRecord.put("destination_platformChange",
            TableInfo.Column("destination_platformChange", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTripRecord.put("destination_id", TableInfo.Column("destination_id", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTripRecord.put("destination_ticketRecordId", TableInfo.Column("destination_ticketRecordId",
            "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTripRecord.put("destination_locationId", TableInfo.Column("destination_locationId",
            "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTripRecord.put("destination_name", TableInfo.Column("destination_name", "TEXT", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTripRecord.put("destination_latitude", TableInfo.Column("destination_latitude", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTripRecord.put("destination_longitude", TableInfo.Column("destination_longitude",
            "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTripRecord.put("destination_zoneNumber", TableInfo.Column("destination_zoneNumber",
            "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTripRecord.put("destination_zoneCode", TableInfo.Column("destination_zoneCode", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTripRecord.put("destination_zoneName", TableInfo.Column("destination_zoneName", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTripRecord.put("destination_arrival", TableInfo.Column("destination_arrival", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTripRecord.put("destination_departure", TableInfo.Column("destination_departure",
            "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTripRecord.put("destination_arrivalDelay",
            TableInfo.Column("destination_arrivalDelay", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTripRecord.put("destination_departureDelay",
            TableInfo.Column("destination_departureDelay", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTripRecord.put("transport_id", TableInfo.Column("transport_id", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTripRecord.put("transport_journeySearchRecordId",
            TableInfo.Column("transport_journeySearchRecordId", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTripRecord.put("transport_transportId", TableInfo.Column("transport_transportId",
            "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTripRecord.put("transport_icon", TableInfo.Column("transport_icon", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTripRecord.put("transport_shortBadgeText", TableInfo.Column("transport_shortBadgeText",
            "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTripRecord.put("transport_longBadgeText", TableInfo.Column("transport_longBadgeText",
            "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTripRecord.put("transport_badgeTextColor", TableInfo.Column("transport_badgeTextColor",
            "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTripRecord.put("transport_colorCode", TableInfo.Column("transport_colorCode", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTripRecord.put("transport_badgeType", TableInfo.Column("transport_badgeType", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTripRecord.put("transport_direction", TableInfo.Column("transport_direction", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysTripRecord: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysTripRecord.add(TableInfo.ForeignKey("JourneyRecord", "CASCADE", "NO ACTION",
            listOf("journeyRecordId"), listOf("id")))
        val _indicesTripRecord: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesTripRecord.add(TableInfo.Index("index_TripRecord_journeyRecordId", false,
            listOf("journeyRecordId"), listOf("ASC")))
        val _infoTripRecord: TableInfo = TableInfo("TripRecord", _columnsTripRecord,
            _foreignKeysTripRecord, _indicesTripRecord)
        val _existingTripRecord: TableInfo = read(connection, "TripRecord")
        if (!_infoTripRecord.equals(_existingTripRecord)) {
          return ValidationResult(false, """
              |TripRecord(dk.valviza.nda.persistency.entity.TripRecord).
              | Expected:
              |""".trimMargin() + _infoTripRecord + """
              |
              | Found:
              |""".trimMargin() + _existingTripRecord)
        }
        // Four columns, one cascading foreign key to TripRecord, and its index. latitude and
        // longitude are expected as TEXT here.
        val _columnsCoordinateRecord: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsCoordinateRecord.put("id", TableInfo.Column("id", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCoordinateRecord.put("tripRecordId", TableInfo.Column("tripRecordId", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCoordinateRecord.put("latitude", TableInfo.Column("latitude", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCoordinateRecord.put("longitude", TableInfo.Column("longitude", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysCoordinateRecord: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysCoordinateRecord.add(TableInfo.ForeignKey("TripRecord", "CASCADE", "NO ACTION",
            listOf("tripRecordId"), listOf("id")))
        val _indicesCoordinateRecord: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesCoordinateRecord.add(TableInfo.Index("index_CoordinateRecord_tripRecordId", false,
            listOf("tripRecordId"), listOf("ASC")))
        val _infoCoordinateRecord: TableInfo = TableInfo("CoordinateRecord", _columnsCoordinateRecord,
            _foreignKeysCoordinateRecord, _indicesCoordinateRecord)
        val _existingCoordinateRecord: TableInfo = read(connection, "CoordinateRecord")
        if (!_infoCoordinateRecord.equals(_existingCoordinateRecord)) {
          return ValidationResult(false, """
              |CoordinateRecord(dk.valviza.nda.persistency.entity.CoordinateRecord).
              | Expected:
              |""".trimMargin() + _infoCoordinateRecord + """
              |
              | Found:
              |""".trimMargin() + _existingCoordinateRecord)
        }
        // Nine columns, all nullable except id, with one cascading foreign key to TicketRecord and
        // its index.
        val _columnsTicketLocationRecord: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsTicketLocationRecord.put("id", TableInfo.Column("id", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTicketLocationRecord.put("ticketRecordId", TableInfo.Column("ticketRecordId", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTicketLocationRecord.put("locationId", TableInfo.Column("locationId", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTicketLocationRecord.put("name", TableInfo.Column("name", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTicketLocationRecord.put("latitude", TableInfo.Column("latitude", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTicketLocationRecord.put("longitude", TableInfo.Column("longitude", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTicketLocationRecord.put("zoneNumber", TableInfo.Column("zoneNumber", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTicketLocationRecord.put("zoneCode", TableInfo.Column("zoneCode", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTicketLocationRecord.put("zoneName", TableInfo.Column("zoneName", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysTicketLocationRecord: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysTicketLocationRecord.add(TableInfo.ForeignKey("TicketRecord", "CASCADE",
            "NO ACTION", listOf("ticketRecordId"), listOf("id")))
        val _indicesTicketLocationRecord: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesTicketLocationRecord.add(TableInfo.Index("index_TicketLocationRecord_ticketRecordId",
            false, listOf("ticketRecordId"), listOf("ASC")))
        val _infoTicketLocationRecord: TableInfo = TableInfo("TicketLocationRecord",
            _columnsTicketLocationRecord, _foreignKeysTicketLocationRecord,
            _indicesTicketLocationRecord)
        val _existingTicketLocationRecord: TableInfo = read(connection, "TicketLocationRecord")
        if (!_infoTicketLocationRecord.equals(_existingTicketLocationRecord)) {
          return ValidationResult(false, """
              |TicketLocationRecord(dk.valviza.nda.persistency.entity.TicketLocationRecord).
              | Expected:
              |""".trimMargin() + _infoTicketLocationRecord + """
              |
              | Found:
              |""".trimMargin() + _existingTicketLocationRecord)
        }
        // Both the TableInfo name and the read() call use persisted_locations, since validation
        // looks tables up by their SQL name. The message text below still names the class. Six
        // columns besides id are expected NOT NULL, and latitude and longitude are REAL.
        val _columnsPersistedLocationRecord: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsPersistedLocationRecord.put("id", TableInfo.Column("id", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPersistedLocationRecord.put("stop_id", TableInfo.Column("stop_id", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPersistedLocationRecord.put("name", TableInfo.Column("name", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPersistedLocationRecord.put("type", TableInfo.Column("type", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPersistedLocationRecord.put("latitude", TableInfo.Column("latitude", "REAL", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPersistedLocationRecord.put("longitude", TableInfo.Column("longitude", "REAL", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPersistedLocationRecord.put("creation_date", TableInfo.Column("creation_date", "TEXT",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPersistedLocationRecord.put("favorite", TableInfo.Column("favorite", "INTEGER", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPersistedLocationRecord.put("favorite_index", TableInfo.Column("favorite_index",
            "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPersistedLocationRecord.put("search", TableInfo.Column("search", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPersistedLocationRecord.put("transports", TableInfo.Column("transports", "TEXT", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysPersistedLocationRecord: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesPersistedLocationRecord: MutableSet<TableInfo.Index> = mutableSetOf()
        // Columns and orders are parallel lists, so ("id", "name") pairs with ("ASC", "ASC").
        // Adding a column to this index means adding an order at the same position.
        _indicesPersistedLocationRecord.add(TableInfo.Index("index_persisted_locations_id_name", false,
            listOf("id", "name"), listOf("ASC", "ASC")))
        val _infoPersistedLocationRecord: TableInfo = TableInfo("persisted_locations",
            _columnsPersistedLocationRecord, _foreignKeysPersistedLocationRecord,
            _indicesPersistedLocationRecord)
        val _existingPersistedLocationRecord: TableInfo = read(connection, "persisted_locations")
        if (!_infoPersistedLocationRecord.equals(_existingPersistedLocationRecord)) {
          return ValidationResult(false, """
              |persisted_locations(dk.valviza.nda.persistency.entity.PersistedLocationRecord).
              | Expected:
              |""".trimMargin() + _infoPersistedLocationRecord + """
              |
              | Found:
              |""".trimMargin() + _existingPersistedLocationRecord)
        }
        val _columnsTransitRecord: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        // transitRecordId is the key, at position 1. The column named id below is expected
        // nullable with position 0. Moving the key to id in createAllTables alone would fail this
        // check.
        _columnsTransitRecord.put("transitRecordId", TableInfo.Column("transitRecordId", "TEXT", true,
            1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTransitRecord.put("tripRecordId", TableInfo.Column("tripRecordId", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTransitRecord.put("platform", TableInfo.Column("platform", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTransitRecord.put("platformChange", TableInfo.Column("platformChange", "TEXT", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTransitRecord.put("id", TableInfo.Column("id", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTransitRecord.put("ticketRecordId", TableInfo.Column("ticketRecordId", "TEXT", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTransitRecord.put("locationId", TableInfo.Column("locationId", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTransitRecord.put("name", TableInfo.Column("name", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTransitRecord.put("latitude", TableInfo.Column("latitude", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTransitRecord.put("longitude", TableInfo.Column("longitude", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTransitRecord.put("zoneNumber", TableInfo.Column("zoneNumber", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTransitRecord.put("zoneCode", TableInfo.Column("zoneCode", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTransitRecord.put("zoneName", TableInfo.Column("zoneName", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTransitRecord.put("arrival", TableInfo.Column("arrival", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTransitRecord.put("departure", TableInfo.Column("departure", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTransitRecord.put("arrivalDelay", TableInfo.Column("arrivalDelay", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTransitRecord.put("departureDelay", TableInfo.Column("departureDelay", "TEXT", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysTransitRecord: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysTransitRecord.add(TableInfo.ForeignKey("TripRecord", "CASCADE", "NO ACTION",
            listOf("tripRecordId"), listOf("id")))
        val _indicesTransitRecord: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesTransitRecord.add(TableInfo.Index("index_TransitRecord_tripRecordId", false,
            listOf("tripRecordId"), listOf("ASC")))
        val _infoTransitRecord: TableInfo = TableInfo("TransitRecord", _columnsTransitRecord,
            _foreignKeysTransitRecord, _indicesTransitRecord)
        val _existingTransitRecord: TableInfo = read(connection, "TransitRecord")
        if (!_infoTransitRecord.equals(_existingTransitRecord)) {
          return ValidationResult(false, """
              |TransitRecord(dk.valviza.nda.persistency.entity.TransitRecord).
              | Expected:
              |""".trimMargin() + _infoTransitRecord + """
              |
              | Found:
              |""".trimMargin() + _existingTransitRecord)
        }
        // Four columns, with hasInvalidTripIds the only NOT NULL column besides id. There is one
        // cascading foreign key to JourneyRecord and its index.
        val _columnsAssociatedTicketRecord: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsAssociatedTicketRecord.put("id", TableInfo.Column("id", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAssociatedTicketRecord.put("journeyRecordId", TableInfo.Column("journeyRecordId",
            "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAssociatedTicketRecord.put("associatedTicketDeliveryId",
            TableInfo.Column("associatedTicketDeliveryId", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAssociatedTicketRecord.put("hasInvalidTripIds",
            TableInfo.Column("hasInvalidTripIds", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysAssociatedTicketRecord: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysAssociatedTicketRecord.add(TableInfo.ForeignKey("JourneyRecord", "CASCADE",
            "NO ACTION", listOf("journeyRecordId"), listOf("id")))
        val _indicesAssociatedTicketRecord: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesAssociatedTicketRecord.add(TableInfo.Index("index_AssociatedTicketRecord_journeyRecordId",
            false, listOf("journeyRecordId"), listOf("ASC")))
        val _infoAssociatedTicketRecord: TableInfo = TableInfo("AssociatedTicketRecord",
            _columnsAssociatedTicketRecord, _foreignKeysAssociatedTicketRecord,
            _indicesAssociatedTicketRecord)
        val _existingAssociatedTicketRecord: TableInfo = read(connection, "AssociatedTicketRecord")
        if (!_infoAssociatedTicketRecord.equals(_existingAssociatedTicketRecord)) {
          return ValidationResult(false, """
              |AssociatedTicketRecord(dk.valviza.nda.persistency.entity.AssociatedTicketRecord).
              | Expected:
              |""".trimMargin() + _infoAssociatedTicketRecord + """
              |
              | Found:
              |""".trimMargin() + _existingAssociatedTicketRecord)
        }
        // Nine columns, including the four link_ columns, all nullable apart from id. The only
        // foreign key expected is on journeyRecordId.
        val _columnsJourneyMessageRecord: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsJourneyMessageRecord.put("id", TableInfo.Column("id", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsJourneyMessageRecord.put("journeyRecordId", TableInfo.Column("journeyRecordId", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsJourneyMessageRecord.put("code", TableInfo.Column("code", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsJourneyMessageRecord.put("title", TableInfo.Column("title", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsJourneyMessageRecord.put("message", TableInfo.Column("message", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsJourneyMessageRecord.put("link_linkRecordId", TableInfo.Column("link_linkRecordId",
            "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsJourneyMessageRecord.put("link_journeyMessageRecordId",
            TableInfo.Column("link_journeyMessageRecordId", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsJourneyMessageRecord.put("link_text", TableInfo.Column("link_text", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsJourneyMessageRecord.put("link_url", TableInfo.Column("link_url", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysJourneyMessageRecord: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysJourneyMessageRecord.add(TableInfo.ForeignKey("JourneyRecord", "CASCADE",
            "NO ACTION", listOf("journeyRecordId"), listOf("id")))
        val _indicesJourneyMessageRecord: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesJourneyMessageRecord.add(TableInfo.Index("index_JourneyMessageRecord_journeyRecordId",
            false, listOf("journeyRecordId"), listOf("ASC")))
        val _infoJourneyMessageRecord: TableInfo = TableInfo("JourneyMessageRecord",
            _columnsJourneyMessageRecord, _foreignKeysJourneyMessageRecord,
            _indicesJourneyMessageRecord)
        val _existingJourneyMessageRecord: TableInfo = read(connection, "JourneyMessageRecord")
        if (!_infoJourneyMessageRecord.equals(_existingJourneyMessageRecord)) {
          return ValidationResult(false, """
              |JourneyMessageRecord(dk.valviza.nda.persistency.entity.JourneyMessageRecord).
              | Expected:
              |""".trimMargin() + _infoJourneyMessageRecord + """
              |
              | Found:
              |""".trimMargin() + _existingJourneyMessageRecord)
        }
        val _columnsActivityChangeRecord: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        // Here the INTEGER key is expected NOT NULL, unlike TicketTransportRecord, matching
        // AUTOINCREMENT NOT NULL in this table's CREATE statement.
        _columnsActivityChangeRecord.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        // The fifth argument holds the SQL default with its quotes, '0', as written in DEFAULT '0'
        // in createAllTables. checkinId is NOT NULL but has a default, so an insert may still omit
        // it.
        _columnsActivityChangeRecord.put("checkinId", TableInfo.Column("checkinId", "TEXT", true, 0,
            "'0'", TableInfo.CREATED_FROM_ENTITY))
        _columnsActivityChangeRecord.put("orderId", TableInfo.Column("orderId", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsActivityChangeRecord.put("state", TableInfo.Column("state", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsActivityChangeRecord.put("timestamp", TableInfo.Column("timestamp", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsActivityChangeRecord.put("activitySource", TableInfo.Column("activitySource", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsActivityChangeRecord.put("positionId", TableInfo.Column("positionId", "INTEGER", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        // No foreign keys are expected, only the two single-column indices on orderId and
        // checkinId.
        val _foreignKeysActivityChangeRecord: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesActivityChangeRecord: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesActivityChangeRecord.add(TableInfo.Index("index_ActivityChangeRecord_orderId", false,
            listOf("orderId"), listOf("ASC")))
        _indicesActivityChangeRecord.add(TableInfo.Index("index_ActivityChangeRecord_checkinId", false,
            listOf("checkinId"), listOf("ASC")))
        val _infoActivityChangeRecord: TableInfo = TableInfo("ActivityChangeRecord",
            _columnsActivityChangeRecord, _foreignKeysActivityChangeRecord,
            _indicesActivityChangeRecord)
        val _existingActivityChangeRecord: TableInfo = read(connection, "ActivityChangeRecord")
        if (!_infoActivityChangeRecord.equals(_existingActivityChangeRecord)) {
          return ValidationResult(false, """
              |ActivityChangeRecord(dk.valviza.nda.persistency.entity.ActivityChangeRecord).
              | Expected:
              |""".trimMargin() + _infoActivityChangeRecord + """
              |
              | Found:
              |""".trimMargin() + _existingActivityChangeRecord)
        }
        // Same key, default and two-index layout as ActivityChangeRecord. All six columns are
        // expected NOT NULL.
        val _columnsNotificationRecord: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsNotificationRecord.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsNotificationRecord.put("checkinId", TableInfo.Column("checkinId", "TEXT", true, 0,
            "'0'", TableInfo.CREATED_FROM_ENTITY))
        _columnsNotificationRecord.put("orderId", TableInfo.Column("orderId", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsNotificationRecord.put("timestamp", TableInfo.Column("timestamp", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsNotificationRecord.put("type", TableInfo.Column("type", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsNotificationRecord.put("text", TableInfo.Column("text", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysNotificationRecord: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesNotificationRecord: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesNotificationRecord.add(TableInfo.Index("index_NotificationRecord_orderId", false,
            listOf("orderId"), listOf("ASC")))
        _indicesNotificationRecord.add(TableInfo.Index("index_NotificationRecord_checkinId", false,
            listOf("checkinId"), listOf("ASC")))
        val _infoNotificationRecord: TableInfo = TableInfo("NotificationRecord",
            _columnsNotificationRecord, _foreignKeysNotificationRecord, _indicesNotificationRecord)
        val _existingNotificationRecord: TableInfo = read(connection, "NotificationRecord")
        if (!_infoNotificationRecord.equals(_existingNotificationRecord)) {
          return ValidationResult(false, """
              |NotificationRecord(dk.valviza.nda.persistency.entity.NotificationRecord).
              | Expected:
              |""".trimMargin() + _infoNotificationRecord + """
              |
              | Found:
              |""".trimMargin() + _existingNotificationRecord)
        }
        // 20 columns. Eight are expected NOT NULL: id, checkinId, orderId, latitude, longitude,
        // speed, batteryLevel and timestamp. The other twelve may be NULL.
        val _columnsLocationChangeRecord: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsLocationChangeRecord.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsLocationChangeRecord.put("checkinId", TableInfo.Column("checkinId", "TEXT", true, 0,
            "'0'", TableInfo.CREATED_FROM_ENTITY))
        _columnsLocationChangeRecord.put("orderId", TableInfo.Column("orderId", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsLocationChangeRecord.put("latitude", TableInfo.Column("latitude", "REAL", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLocationChangeRecord.put("longitude", TableInfo.Column("longitude", "REAL", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLocationChangeRecord.put("speed", TableInfo.Column("speed", "REAL", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsLocationChangeRecord.put("batteryLevel", TableInfo.Column("batteryLevel", "REAL", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLocationChangeRecord.put("timestamp", TableInfo.Column("timestamp", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLocationChangeRecord.put("gpsTimestamp", TableInfo.Column("gpsTimestamp", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLocationChangeRecord.put("isMock", TableInfo.Column("isMock", "INTEGER", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLocationChangeRecord.put("accuracy", TableInfo.Column("accuracy", "REAL", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLocationChangeRecord.put("direction", TableInfo.Column("direction", "REAL", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLocationChangeRecord.put("directionAccuracy", TableInfo.Column("directionAccuracy",
            "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLocationChangeRecord.put("speedAccuracy", TableInfo.Column("speedAccuracy", "REAL",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLocationChangeRecord.put("elevation", TableInfo.Column("elevation", "REAL", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLocationChangeRecord.put("elevationAccuracy", TableInfo.Column("elevationAccuracy",
            "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLocationChangeRecord.put("positionSource", TableInfo.Column("positionSource", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLocationChangeRecord.put("beaconKey", TableInfo.Column("beaconKey", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLocationChangeRecord.put("beaconOperator", TableInfo.Column("beaconOperator", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLocationChangeRecord.put("beaconStopId", TableInfo.Column("beaconStopId", "INTEGER",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysLocationChangeRecord: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesLocationChangeRecord: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesLocationChangeRecord.add(TableInfo.Index("index_LocationChangeRecord_orderId", false,
            listOf("orderId"), listOf("ASC")))
        _indicesLocationChangeRecord.add(TableInfo.Index("index_LocationChangeRecord_checkinId", false,
            listOf("checkinId"), listOf("ASC")))
        val _infoLocationChangeRecord: TableInfo = TableInfo("LocationChangeRecord",
            _columnsLocationChangeRecord, _foreignKeysLocationChangeRecord,
            _indicesLocationChangeRecord)
        val _existingLocationChangeRecord: TableInfo = read(connection, "LocationChangeRecord")
        if (!_infoLocationChangeRecord.equals(_existingLocationChangeRecord)) {
          return ValidationResult(false, """
              |LocationChangeRecord(dk.valviza.nda.persistency.entity.LocationChangeRecord).
              | Expected:
              |""".trimMargin() + _infoLocationChangeRecord + """
              |
              | Found:
              |""".trimMargin() + _existingLocationChangeRecord)
        }
        // Reached only when all 21 tables matched. The null message goes with a successful result.
        return ValidationResult(true, null)
      }
    }
    // Returned without being cached in a field here, so every call to createOpenDelegate makes a
    // new delegate object.
    return _openDelegate
  }

  /**
   * The two empty maps mean there are no full-text shadow tables and no views to translate. The
   * tracker watches exactly the 21 tables named here. A table created above but left out of this
   * list would be unknown to it.
   */
  public override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "JourneySearchRecord",
        "PassengerRequestRecord", "TransportRecord", "TicketTransportRecord", "TicketRecord",
        "ActivationRecord", "AddOnRecord", "PassengerRecord", "ProductDescriptionRecord",
        "TicketZoneRecord", "JourneyRecord", "TripRecord", "CoordinateRecord",
        "TicketLocationRecord", "persisted_locations", "TransitRecord", "AssociatedTicketRecord",
        "JourneyMessageRecord", "ActivityChangeRecord", "NotificationRecord", "LocationChangeRecord")
  }

  /**
   * Deletes every row of the 21 tables but keeps the tables, their indices and room_master_table.
   * The true argument tells Room that foreign keys exist, so it relaxes their checks while
   * clearing. That lets a parent such as TicketRecord be emptied before its children without a
   * constraint error.
   */
  public override fun clearAllTables() {
    super.performClear(true, "JourneySearchRecord", "PassengerRequestRecord", "TransportRecord",
        "TicketTransportRecord", "TicketRecord", "ActivationRecord", "AddOnRecord", "PassengerRecord",
        "ProductDescriptionRecord", "TicketZoneRecord", "JourneyRecord", "TripRecord",
        "CoordinateRecord", "TicketLocationRecord", "persisted_locations", "TransitRecord",
        "AssociatedTicketRecord", "JourneyMessageRecord", "ActivityChangeRecord",
        "NotificationRecord", "LocationChangeRecord")
  }

  /**
   * Maps each of the 22 DAO interfaces to the converter classes its implementation reports
   * needing. Room compares this map with the converters supplied when the database is built. The
   * entries are in a different order from the fields above, which has no effect on a map.
   */
  public override
      fun getRequiredTypeConverterClasses(): Map<KClass<out Any>, List<KClass<out Any>>> {
    val _typeConvertersMap: MutableMap<KClass<out Any>, List<KClass<out Any>>> = mutableMapOf()
    _typeConvertersMap.put(JourneySearchRecordDao::class, JourneySearchRecordDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(PassengerRequestRecordDao::class,
        PassengerRequestRecordDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(PassengerRecordDao::class, PassengerRecordDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ActivationRecordDao::class, ActivationRecordDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(TransportRecordDao::class, TransportRecordDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(TicketLocationRecordDao::class,
        TicketLocationRecordDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(TicketTransportRecordDao::class,
        TicketTransportRecordDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(TicketRecordDao::class, TicketRecordDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(AddOnRecordDao::class, AddOnRecordDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ProductDescriptionRecordDao::class,
        ProductDescriptionRecordDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(TicketZoneRecordDao::class, TicketZoneRecordDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(JourneyRecordDao::class, JourneyRecordDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(TripRecordDao::class, TripRecordDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(CoordinateRecordDao::class, CoordinateRecordDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(LocationRecordDao::class, LocationRecordDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(PersistedLocationRecordDao::class,
        PersistedLocationRecordDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(TransitRecordDao::class, TransitRecordDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(AssociatedTicketRecordDao::class,
        AssociatedTicketRecordDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(JourneyMessageRecordDao::class,
        JourneyMessageRecordDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ActivityChangeRecordDao::class,
        ActivityChangeRecordDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(NotificationRecordDao::class,
        NotificationRecordDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(LocationChangeRecordDao::class,
        LocationChangeRecordDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * Returns an empty set: none of the auto migrations below needs a spec class, so nothing has to
   * be supplied for them when the database is built.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  /**
   * The autoMigrationSpecs argument is never read, in line with the empty set from
   * getRequiredAutoMigrationSpecClasses. Room chooses among these migrations by their start and
   * end versions when it opens an older file.
   */
  public override
      fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    // Each entry moves the schema forward by one version. The last one ends at 30, the version
    // passed to the RoomOpenDelegate.
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    // The earliest start version in this list is 17.
    _autoMigrations.add(AppDatabase_AutoMigration_17_18_Impl())
    _autoMigrations.add(AppDatabase_AutoMigration_18_19_Impl())
    _autoMigrations.add(AppDatabase_AutoMigration_19_20_Impl())
    _autoMigrations.add(AppDatabase_AutoMigration_21_22_Impl())
    _autoMigrations.add(AppDatabase_AutoMigration_22_23_Impl())
    _autoMigrations.add(AppDatabase_AutoMigration_23_24_Impl())
    _autoMigrations.add(AppDatabase_AutoMigration_24_25_Impl())
    _autoMigrations.add(AppDatabase_AutoMigration_25_26_Impl())
    _autoMigrations.add(AppDatabase_AutoMigration_26_27_Impl())
    _autoMigrations.add(AppDatabase_AutoMigration_27_28_Impl())
    _autoMigrations.add(AppDatabase_AutoMigration_28_29_Impl())
    _autoMigrations.add(AppDatabase_AutoMigration_29_30_Impl())
    return _autoMigrations
  }

  /**
   * Each getter returns the value of its lazy field. Calling one twice returns the same instance,
   * and the DAO is not built until its getter is first called.
   */
  public override fun activationRecordDao(): ActivationRecordDao = _activationRecordDao.value

  public override fun activityChangeRecordDao(): ActivityChangeRecordDao = _activityChangeRecordDao.value

  public override fun addOnRecordDao(): AddOnRecordDao = _addOnRecordDao.value

  public override fun associatedTicketRecordDao(): AssociatedTicketRecordDao =
      _associatedTicketRecordDao.value

  public override fun coordinateRecordDao(): CoordinateRecordDao = _coordinateRecordDao.value

  public override fun journeyMessageRecordDao(): JourneyMessageRecordDao = _journeyMessageRecordDao.value

  public override fun journeyRecordDao(): JourneyRecordDao = _journeyRecordDao.value

  /**
   * The getter name differs from the type it returns; it is the one that gives out the
   * JourneySearchRecordDao instance held in _journeySearchRecordDao.
   */
  public override fun journeySearchSavedDao(): JourneySearchRecordDao = _journeySearchRecordDao.value

  public override fun locationChangeRecordDao(): LocationChangeRecordDao = _locationChangeRecordDao.value

  /**
   * Returns the LocationRecordDao instance. No table named LocationRecord is among the tables this
   * class creates.
   */
  public override fun locationRecordDao(): LocationRecordDao = _locationRecordDao.value

  public override fun notificationRecordDao(): NotificationRecordDao = _notificationRecordDao.value

  public override fun passengerRecordDao(): PassengerRecordDao = _passengerRecordDao.value

  public override fun passengerRequestRecordDao(): PassengerRequestRecordDao =
      _passengerRequestRecordDao.value

  public override fun persistedLocationRecordDao(): PersistedLocationRecordDao =
      _persistedLocationRecordDao.value

  public override fun productDescriptionRecordDao(): ProductDescriptionRecordDao =
      _productDescriptionRecordDao.value

  public override fun ticketLocationRecordDao(): TicketLocationRecordDao =
      _ticketLocationRecordDao.value

  /**
   * Returns the TicketRecordDao instance. Deletes made through it reach the seven ticket child
   * tables only while foreign keys are on, as set in onOpen.
   */
  public override fun ticketRecordDao(): TicketRecordDao = _ticketRecordDao.value

  public override fun ticketTransportRecordDao(): TicketTransportRecordDao = _ticketTransportRecordDao.value

  public override fun ticketZoneRecordDao(): TicketZoneRecordDao = _ticketZoneRecordDao.value

  public override fun transitRecordDao(): TransitRecordDao = _transitRecordDao.value

  public override fun transportRecordDao(): TransportRecordDao = _transportRecordDao.value

  /**
   * Returns the TripRecordDao instance. Deleting a trip through it removes its CoordinateRecord
   * and TransitRecord rows by cascade.
   */
  public override fun tripRecordDao(): TripRecordDao = _tripRecordDao.value
}
