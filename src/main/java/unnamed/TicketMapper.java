/*
 * Converts a stored ticket and its related records into two model shapes: a check-in PriceInfo
 * through toCheckInTicket and an order Delivery through toDelivery. Both read the same ticket
 * record and the same child lists (transports, passengers, via locations, zones, product
 * descriptions) and copy fields into new model objects. Both default some null fields and drop
 * passenger rows whose count is null or zero. toLocation and toOrderLocation turn one location
 * record into a location for each model and always return an object. No state is kept between
 * calls; every method is static and works only from its argument.
 */
package unnamed;

import dk.valviza.nda.persistency.entity.ActivationRecord;
import dk.valviza.nda.persistency.entity.AddOnRecord;
import dk.valviza.nda.persistency.entity.PassengerRecord;
import dk.valviza.nda.persistency.entity.ProductDescriptionRecord;
import dk.valviza.nda.persistency.entity.TicketLocationRecord;
import dk.valviza.nda.persistency.entity.TicketTransportRecord;
import dk.valviza.nda.persistency.entity.TicketZoneRecord;
import dk.valviza.nda.persistency.pojo.AddOnWithPassengers;
import dk.valviza.nda.persistency.pojo.TicketWithRelations;
import dk.valviza.nda.repo.model.checkin.Location;
import dk.valviza.nda.repo.model.checkin.Passenger;
import dk.valviza.nda.repo.model.checkin.ProductDescription;
import dk.valviza.nda.repo.model.checkin.Ticket;
import dk.valviza.nda.repo.model.checkin.Transport;
import dk.valviza.nda.repo.model.checkin.Zone;
import dk.valviza.nda.repo.model.order.Activation;
import dk.valviza.nda.repo.model.order.Addon;
import dk.valviza.nda.repo.model.order.BusinessData;
import dk.valviza.nda.repo.model.order.Delivery;
import dk.valviza.nda.repo.model.order.Price;
import dk.valviza.nda.repo.model.order.RefundInfo;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;

/**
 * Declared abstract and holding only static methods, so callers use it by class name and no
 * instance is involved.
 */
abstract public class TicketMapper {
    /**
     * Maps the stored status string to TicketStatus, copies ids, barcode and dates straight from
     * the ticket record, builds the sorted transport list, and builds a Ticket only when the
     * status carries details. If checkInId is null it returns null after Checks.fail.
     */
    public final static PriceInfo toCheckInTicket(TicketWithRelations relations) {
        String statusString = relations.getTicketRecord().getStatus();
        // A null status is turned into "UNKNOWN", which matches no case below and so ends in the
        // default branch as TicketStatus.UNKNOWN.
        if (statusString == null) {
            statusString = "UNKNOWN";
        }
        TicketStatus status;
        // The hash picks a branch and equals then confirms the exact string, so a different string
        // with a colliding hash still ends as UNKNOWN. Matching is case-sensitive: "READY" gives
        // READY, but "ready" or an unlisted value such as "CANCELLED" gives UNKNOWN.
        switch (statusString.hashCode()) {
            case -1152469018:
                if (statusString.equals("FINALIZED")) {
                    status = TicketStatus.FINALIZED;
                } else {
                    status = TicketStatus.UNKNOWN;
                }
                break;
            case -907986252:
                if (statusString.equals("INITIALIZED")) {
                    status = TicketStatus.INITIALIZED;
                } else {
                    status = TicketStatus.UNKNOWN;
                }
                break;
            case -591252731:
                if (statusString.equals("EXPIRED")) {
                    status = TicketStatus.EXPIRED;
                } else {
                    status = TicketStatus.UNKNOWN;
                }
                break;
            case 35394935:
                if (statusString.equals("PENDING")) {
                    status = TicketStatus.PENDING;
                } else {
                    status = TicketStatus.UNKNOWN;
                }
                break;
            case 77848963:
                if (statusString.equals("READY")) {
                    status = TicketStatus.READY;
                } else {
                    status = TicketStatus.UNKNOWN;
                }
                break;
            case 144025044:
                if (statusString.equals("PROCESSING_CHECK_OUT_ERROR")) {
                    status = TicketStatus.PROCESSING_CHECK_OUT_ERROR;
                } else {
                    status = TicketStatus.UNKNOWN;
                }
                break;
            case 1041642795:
                if (statusString.equals("PROCESSING_CHECK_OUT")) {
                    status = TicketStatus.PROCESSING_CHECK_OUT;
                } else {
                    status = TicketStatus.UNKNOWN;
                }
                break;
            case 1340068125:
                if (statusString.equals("PROCESSING_FORCED_CHECK_OUT")) {
                    status = TicketStatus.PROCESSING_FORCED_CHECK_OUT;
                } else {
                    status = TicketStatus.UNKNOWN;
                }
                break;
            case 1834295853:
                if (statusString.equals("WAITING")) {
                    status = TicketStatus.WAITING;
                } else {
                    status = TicketStatus.UNKNOWN;
                }
                break;
            default:
                status = TicketStatus.UNKNOWN;
                break;
        }
        // READY and WAITING check-ins carry no ticket details
        boolean hasTicketDetails = status != TicketStatus.READY && status != TicketStatus.WAITING;
        // Only orderId gets an empty-string default; installationId, ticketNumber, barcode and the
        // dates below are passed on as stored, nulls included.
        String orderId = relations.getTicketRecord().getOrderId();
        if (orderId == null) {
            orderId = "";
        }
        String checkInId = relations.getTicketRecord().getCheckInId();
        if (checkInId == null) {
            // checkInId is the one field whose absence stops the mapping; if Checks.fail returns,
            // the caller gets null instead of a PriceInfo.
            Checks.fail("checkInId can't be null");
            return null;
        }
        String installationId = relations.getTicketRecord().getInstallationId();
        String ticketNumber = relations.getTicketRecord().getTicketNumber();
        byte[] barcode = relations.getTicketRecord().getBarcode();
        OffsetDateTime dateOfSale = relations.getTicketRecord().getDateOfSale();
        OffsetDateTime receivedDate = relations.getTicketRecord().getReceivedDate();
        List<TicketTransportRecord> transportRecords = relations.getTransportRecord();
        List<Transport> transports = new ArrayList<>();
        // Transports are built for every status, READY and WAITING included, and are first sorted
        // by CollectionUtils.sorted with Ordering(22). The output order therefore follows that
        // ordering, not the stored order. The list must be non-null.
        for (TicketTransportRecord record : (List<TicketTransportRecord>) CollectionUtils.sorted(transportRecords, new Ordering(22))) {
            // Only the eight fields set below come from the record; the rest keep whatever the
            // constructor gives them.
            Transport transport = new Transport(null, null, null, null, null, null, null, null, null, null, null, null, 4095, null);
            transport.setId(record.getTransportId());
            transport.setBadgeType(record.getBadgeType());
            transport.setIcon(record.getIcon());
            transport.setColorCode(record.getColorCode());
            transport.setShortBadgeText(record.getShortBadgeText());
            transport.setLongBadgeText(record.getLongBadgeText());
            transport.setBadgeTextColor(record.getBadgeTextColor());
            transport.setDirection(record.getDirection());
            transports.add(transport);
        }
        Ticket ticket;
        if (hasTicketDetails) {
            // The passenger list is iterated without a null check, so it must be non-null whenever
            // the ticket has details.
            List<PassengerRecord> passengerRecords = relations.getTicketPassengerRecord();
            List<Passenger> passengers = new ArrayList<>();
            for (PassengerRecord record : passengerRecords) {
                // Rows with a null or zero count are skipped. Example: counts 2, 0 and null give a
                // single passenger, the one with count 2.
                if (record.getCount() != null && record.getCount().intValue() != 0) {
                    Passenger passenger = new Passenger(null, null, null, null, null, 31, null);
                    dk.valviza.nda.repo.model.order.Passenger.PassengerType passengerType = record.getPassengerType();
                    Passenger.PassengerType type;
                    // The stored type is the order-model enum; each constant is matched to the
                    // check-in constant of the same name, and a null type stays null.
                    if (passengerType != null) {
                        switch (passengerType) {
                            case ADULT:
                                type = Passenger.PassengerType.ADULT;
                                break;
                            case ACCOMPANYING_CHILD:
                                type = Passenger.PassengerType.ACCOMPANYING_CHILD;
                                break;
                            case CHILD:
                                type = Passenger.PassengerType.CHILD;
                                break;
                            case YOUNG:
                                type = Passenger.PassengerType.YOUNG;
                                break;
                            case ADULT_OVER_65:
                                type = Passenger.PassengerType.ADULT_OVER_65;
                                break;
                            case NOT_RELEVANT:
                                type = Passenger.PassengerType.NOT_RELEVANT;
                                break;
                            // Reached only by an order-model constant not listed above; if
                            // Unreachable.unreachable returns, the whole mapping returns null.
                            default:
                                Unreachable.unreachable();
                                return null;
                        }
                    } else {
                        type = null;
                    }
                    passenger.setPassengerType(type);
                    passenger.setCount(record.getCount());
                    passenger.setCurrency(record.getCurrency());
                    passenger.setPrice(record.getPrice());
                    passengers.add(passenger);
                }
            }
            Integer price = relations.getTicketRecord().getPrice();
            Integer bonus = relations.getTicketRecord().getBonus();
            String currency = relations.getTicketRecord().getCurrency();
            String searchProductCode = relations.getTicketRecord().getSearchProductCode();
            String servicing = relations.getTicketRecord().getServicing();
            // toLocation never returns null, so a missing origin or destination record yields a
            // Location whose fields are all null.
            Location origin = toLocation(relations.getTicketRecord().getOrigin());
            Location destination = toLocation(relations.getTicketRecord().getDestination());
            String logoName = relations.getTicketRecord().getLogo();
            Ticket.Logo logo;
            // A null logo name gives UNKNOWN; a non-null name is looked up with
            // Ticket.Logo.valueOf and must match one of its constants.
            if (logoName == null || (logo = Ticket.Logo.valueOf(logoName)) == null) {
                logo = Ticket.Logo.UNKNOWN;
            }
            OffsetDateTime validFrom = relations.getTicketRecord().getValidFrom();
            OffsetDateTime validTo = relations.getTicketRecord().getValidTo();
            OffsetDateTime printedValidFrom = relations.getTicketRecord().getPrintedValidFrom();
            OffsetDateTime printedValidTo = relations.getTicketRecord().getPrintedValidTo();
            List<TicketLocationRecord> viaRecords = relations.getVia();
            List<Location> via = new ArrayList<>();
            // A null via list yields an empty list; otherwise each entry is mapped in stored order
            // through toLocation.
            if (viaRecords != null) {
                for (TicketLocationRecord record : viaRecords) {
                    via.add(toLocation(record));
                }
            }
            List<TicketZoneRecord> zoneRecords = relations.getTicketZoneRecords();
            List<Zone> zones = new ArrayList<>();
            // Unlike via, the zone list is not null-checked, and each stored country string goes
            // through Zone.Country.valueOf, so it must name one of that enum's constants.
            for (TicketZoneRecord record : zoneRecords) {
                Zone zone = new Zone(null, null, null, null, 15, null);
                zone.setCode(record.getCode());
                zone.setNumber(record.getNumber());
                zone.setName(record.getName());
                zone.setCountry(Zone.Country.valueOf(record.getCountry()));
                zones.add(zone);
            }
            Integer zoneCount = relations.getTicketRecord().getZoneCount();
            String originTransitArea = relations.getTicketRecord().getOriginTransitArea();
            String destinationTransitArea = relations.getTicketRecord().getDestinationTransitArea();
            List<ProductDescriptionRecord> descriptionRecords = relations.getProductDescriptionRecord();
            ProductDescription productDescription;
            // Only the first description record is used. An empty list gives a null description,
            // and with two records the second is ignored. The list itself must be non-null.
            if (descriptionRecords.isEmpty()) {
                productDescription = null;
            } else {
                ProductDescriptionRecord record = descriptionRecords.get(0);
                productDescription = new ProductDescription(null, null, null, null, null, null, null, null, null, null, null, null, 4095, null);
                productDescription.setCode(record.getCode());
                productDescription.setName(record.getName());
                productDescription.setLegal(record.getLegal());
                productDescription.setMarketing(record.getMarketing());
                productDescription.setHeaderColorCode(record.getHeaderColorCode());
                productDescription.setIcon(record.getIcon());
                productDescription.setValidityPolicy(record.getValidityPolicy());
                productDescription.setHeaderText(record.getHeaderText());
                productDescription.setTabName(record.getTabName());
                productDescription.setTabDescription(record.getTabDescription());
                String ticketPolicy = record.getTicketPolicy();
                // The stored policy string must name a TicketPolicy constant.
                productDescription.setTicketPolicy(ProductDescription.TicketPolicy.valueOf(ticketPolicy));
            }
            String printedOrigin = relations.getTicketRecord().getPrintedOrigin();
            String printedDestination = relations.getTicketRecord().getPrintedDestination();
            // Price, bonus, currency and the other record values go into the constructor as
            // stored, nulls included; passengers, via and zones are the lists built above.
            ticket = new Ticket(null, null, null, price, bonus, currency, searchProductCode, servicing, passengers,
                    origin, destination, logo, validFrom, validTo, printedValidTo, printedValidFrom, via, zones,
                    zoneCount, originTransitArea, destinationTransitArea, productDescription, printedOrigin,
                    printedDestination, 7, null);
        } else {
            // With a null ticket, the result still carries status, ids, barcode, dates and the
            // transport list.
            ticket = null;
        }
        return new PriceInfo(status, orderId, checkInId, installationId, ticketNumber, barcode, dateOfSale, receivedDate, ticket, transports);
    }

    /**
     * Builds a check-in Location with a nested Zone from one location record. Each field is
     * guarded on its own, so a null record gives a Location and Zone whose fields are all null
     * instead of a null result.
     */
    public final static Location toLocation(TicketLocationRecord locationRecord) {
        Location location = new Location(null, null, null, null, null, null, 63, null);
        location.setId(locationRecord != null ? locationRecord.getLocationId() : null);
        location.setName(locationRecord != null ? locationRecord.getName() : null);
        location.setLatitude(locationRecord != null ? locationRecord.getLatitude() : null);
        location.setLongitude(locationRecord != null ? locationRecord.getLongitude() : null);
        // The zone is created and attached even when the record is null, so callers can read
        // location.getZone() without a null check.
        Zone zone = new Zone(null, null, null, null, 15, null);
        zone.setName(locationRecord != null ? locationRecord.getZoneName() : null);
        zone.setCode(locationRecord != null ? locationRecord.getZoneCode() : null);
        zone.setNumber(locationRecord != null ? locationRecord.getZoneNumber() : null);
        location.setZone(zone);
        return location;
    }

    /**
     * Builds an order Delivery from the same ticket record. Unlike toCheckInTicket, it always
     * builds a ticket, whatever the status, and also collects refund data, business data, add-ons
     * with their passengers, and activations. Missing ids default to empty strings.
     */
    public final static Delivery toDelivery(TicketWithRelations relations) {
        OffsetDateTime refundDate = relations.getTicketRecord().getRefundDate();
        RefundInfo refundInfo;
        // Refund info is produced only when both the refund date and the refund amount are
        // present; if either is null, refundInfo stays null.
        if (refundDate != null) {
            Number refundAmount = relations.getTicketRecord().getRefundAmount();
            if (refundAmount != null) {
                // The amount is declared as a Number and reduced with intValue, so a fractional
                // value such as 12.7 becomes 12.
                int refundAmountInt = refundAmount.intValue();
                String refundCurrency = relations.getTicketRecord().getRefundCurrency();
                // A missing refund currency becomes an empty string; the refund bonus is passed on
                // as stored, possibly null.
                if (refundCurrency == null) {
                    refundCurrency = "";
                }
                Integer refundBonus = relations.getTicketRecord().getRefundBonus();
                refundInfo = new RefundInfo(new Price(refundAmountInt, refundCurrency), refundDate, refundBonus);
            } else {
                refundInfo = null;
            }
        } else {
            refundInfo = null;
        }
        String businessDebtorName = relations.getTicketRecord().getBusinessDebtorName();
        BusinessData businessData;
        // Business data exists only when a debtor name is present; a missing debtor number then
        // becomes an empty string and the note is passed as stored.
        if (businessDebtorName != null) {
            String businessDebtorNumber = relations.getTicketRecord().getBusinessDebtorNumber();
            businessData = new BusinessData(businessDebtorNumber == null ? "" : businessDebtorNumber, businessDebtorName, relations.getTicketRecord().getBusinessNote());
        } else {
            businessData = null;
        }
        // deliveryId and orderId are defaulted to empty strings, while installationId,
        // ticketNumber, barcode and mediaType below keep nulls.
        String deliveryId = relations.getTicketRecord().getDeliveryId();
        if (deliveryId == null) {
            deliveryId = "";
        }
        String orderId = relations.getTicketRecord().getOrderId();
        if (orderId == null) {
            orderId = "";
        }
        String installationId = relations.getTicketRecord().getInstallationId();
        String ticketNumber = relations.getTicketRecord().getTicketNumber();
        byte[] barcode = relations.getTicketRecord().getBarcode();
        String mediaType = relations.getTicketRecord().getMediaType();
        String status = relations.getTicketRecord().getStatus();
        // A null status is replaced by the value of Delivery.Status.REFUNDED before lookup; a
        // non-null status must match a constant known to Delivery.Status.valueOf.
        Delivery.Status deliveryStatus = Delivery.Status.valueOf(status == null ? Delivery.Status.REFUNDED.getValue() : status);
        List<AddOnWithPassengers> addOnRecords = relations.getAddOnsWithPassengersRecord();
        List<Addon> addons = new ArrayList<>();
        // Each add-on record becomes one Addon; the list must be non-null.
        for (AddOnWithPassengers addOnWithPassengers : addOnRecords) {
            AddOnRecord addOnRecord = addOnWithPassengers.getAddOnRecord();
            Integer price = addOnRecord.getPrice();
            // A null price or wagon number becomes 0, and a null currency, code, name, servicing,
            // origin, destination or train becomes an empty string.
            int priceValue = price != null ? price.intValue() : 0;
            String currency = addOnRecord.getCurrency();
            if (currency == null) {
                currency = "";
            }
            Integer bonus = addOnRecord.getBonus();
            String code = addOnRecord.getCode();
            String codeValue = code == null ? "" : code;
            String name = addOnRecord.getName();
            String nameValue = name == null ? "" : name;
            String servicing = addOnRecord.getServicing();
            String servicingValue = servicing == null ? "" : servicing;
            List<dk.valviza.nda.repo.model.order.Passenger> passengers = new ArrayList<>();
            String origin = addOnRecord.getOrigin();
            String originValue = origin == null ? "" : origin;
            String destination = addOnRecord.getDestination();
            String destinationValue = destination == null ? "" : destination;
            String logo = addOnRecord.getLogo();
            // A null logo gives UNKNOWN, as for the ticket; an unrecognised name still throws.
            Addon.Logo addonLogo = logo == null ? Addon.Logo.UNKNOWN : Addon.Logo.valueOf(logo);
            String train = addOnRecord.getTrain();
            String trainValue = train == null ? "" : train;
            Integer wagonNumber = addOnRecord.getWagonNumber();
            int wagonNumberValue = wagonNumber != null ? wagonNumber.intValue() : 0;
            OffsetDateTime validFrom = addOnRecord.getValidFrom();
            // Missing validity bounds become OffsetDateTime.MIN for both ends. Example: an add-on
            // with no dates gets validFrom and validTo both equal to OffsetDateTime.MIN.
            if (validFrom == null) {
                validFrom = OffsetDateTime.MIN;
            }
            OffsetDateTime validTo = addOnRecord.getValidTo();
            if (validTo == null) {
                validTo = OffsetDateTime.MIN;
            }
            List<String> seatNumber = addOnRecord.getSeatNumber();
            // A null seat list becomes a new empty list; a stored list is passed on as it is.
            if (seatNumber == null) {
                seatNumber = new ArrayList<>();
            }
            // The Addon starts with the empty passengers list made above; the real passengers
            // replace it through setPassengers once the loop below has filtered them.
            Addon addon = new Addon(priceValue, currency, codeValue, nameValue, servicingValue, passengers, originValue, destinationValue, addonLogo, trainValue, wagonNumberValue, validFrom, validTo, seatNumber, bonus);
            List<dk.valviza.nda.repo.model.order.Passenger> addonPassengers = new ArrayList<>();
            // Uses the same rule as the ticket passengers, keeping only rows with a non-null,
            // non-zero count. The stored passenger type is already the order-model enum, so it is
            // copied without conversion.
            for (PassengerRecord record : addOnWithPassengers.getAddOnPassengers()) {
                if (record.getCount() != null && record.getCount().intValue() != 0) {
                    dk.valviza.nda.repo.model.order.Passenger passenger = new dk.valviza.nda.repo.model.order.Passenger(null, null, null, null, null, 31, null);
                    passenger.setPrice(record.getPrice());
                    passenger.setCount(record.getCount());
                    passenger.setCurrency(record.getCurrency());
                    passenger.setPassengerType(record.getPassengerType());
                    addonPassengers.add(passenger);
                }
            }
            addon.setPassengers(addonPassengers);
            addons.add(addon);
        }
        OffsetDateTime dateOfSale = relations.getTicketRecord().getDateOfSale();
        OffsetDateTime visitedDate = relations.getTicketRecord().getVisitedDate();
        OffsetDateTime receivedDate = relations.getTicketRecord().getReceivedDate();
        OffsetDateTime lastestRefundDate = relations.getTicketRecord().getLastestRefundDate();
        OffsetDateTime latestTransferDate = relations.getTicketRecord().getLatestTransferDate();
        Integer commuterCardTransferCount = relations.getTicketRecord().getCommuterCardTransferCount();
        Integer controlDigits = relations.getTicketRecord().getControlDigits();
        String customerId = relations.getTicketRecord().getCustomerId();
        Boolean multiPartsTicket = relations.getTicketRecord().getMultiPartsTicket();
        Integer maxActivations = relations.getTicketRecord().getMaxActivations();
        Iterable<ActivationRecord> activationRecords = relations.getActivationRecord();
        List<Activation> activations = new ArrayList<>();
        // An activation is kept only when both validFrom and validTo are non-null. Example: three
        // records where one lacks validTo give two activations.
        for (ActivationRecord record : activationRecords) {
            OffsetDateTime validFrom = record.getValidFrom();
            if (validFrom != null) {
                OffsetDateTime validTo = record.getValidTo();
                if (validTo != null) {
                    activations.add(new Activation(validFrom, validTo));
                }
            }
        }
        List<TicketTransportRecord> transportRecords = relations.getTransportRecord();
        List<dk.valviza.nda.repo.model.order.Transport> transports = new ArrayList<>();
        // Sorted with Ordering(23) before copying. The fields copied are the same eight as in the
        // check-in mapping, but the targets are order-model Transport objects.
        for (TicketTransportRecord record : (List<TicketTransportRecord>) CollectionUtils.sorted(transportRecords, new Ordering(23))) {
            dk.valviza.nda.repo.model.order.Transport transport = new dk.valviza.nda.repo.model.order.Transport(null, null, null, null, null, null, null, null, null, null, null, null, 4095, null);
            transport.setId(record.getTransportId());
            transport.setBadgeType(record.getBadgeType());
            transport.setIcon(record.getIcon());
            transport.setColorCode(record.getColorCode());
            transport.setShortBadgeText(record.getShortBadgeText());
            transport.setLongBadgeText(record.getLongBadgeText());
            transport.setBadgeTextColor(record.getBadgeTextColor());
            transport.setDirection(record.getDirection());
            transports.add(transport);
        }
        List<PassengerRecord> passengerRecords = relations.getTicketPassengerRecord();
        List<dk.valviza.nda.repo.model.order.Passenger> ticketPassengers = new ArrayList<>();
        // Unlike the check-in path, ticket passengers are built for every status, and zero- or
        // null-count rows are dropped as before.
        for (PassengerRecord record : passengerRecords) {
            if (record.getCount() != null && record.getCount().intValue() != 0) {
                dk.valviza.nda.repo.model.order.Passenger passenger = new dk.valviza.nda.repo.model.order.Passenger(null, null, null, null, null, 31, null);
                passenger.setPassengerType(record.getPassengerType());
                passenger.setCount(record.getCount());
                passenger.setCurrency(record.getCurrency());
                passenger.setPrice(record.getPrice());
                ticketPassengers.add(passenger);
            }
        }
        String referenceCardNumber = relations.getTicketRecord().getReferenceCardNumber();
        String customerName = relations.getTicketRecord().getCustomerName();
        OffsetDateTime customerBirthDay = relations.getTicketRecord().getCustomerBirthDay();
        byte[] customerPhoto = relations.getTicketRecord().getCustomerPhoto();
        Integer price = relations.getTicketRecord().getPrice();
        Integer bonus = relations.getTicketRecord().getBonus();
        String currency = relations.getTicketRecord().getCurrency();
        String searchProductCode = relations.getTicketRecord().getSearchProductCode();
        String servicing = relations.getTicketRecord().getServicing();
        Integer stamps = relations.getTicketRecord().getStamps();
        // toOrderLocation never returns null, so a missing origin or destination still gives a
        // Location with null fields.
        dk.valviza.nda.repo.model.order.Location origin = toOrderLocation(relations.getTicketRecord().getOrigin());
        dk.valviza.nda.repo.model.order.Location destination = toOrderLocation(relations.getTicketRecord().getDestination());
        String logoName = relations.getTicketRecord().getLogo();
        dk.valviza.nda.repo.model.order.Ticket.Logo logo;
        // A null logo name gives UNKNOWN; any other name is resolved by the order
        // Ticket.Logo.valueOf and must match a constant.
        if (logoName == null || (logo = dk.valviza.nda.repo.model.order.Ticket.Logo.valueOf(logoName)) == null) {
            logo = dk.valviza.nda.repo.model.order.Ticket.Logo.UNKNOWN;
        }
        OffsetDateTime validFrom = relations.getTicketRecord().getValidFrom();
        OffsetDateTime validTo = relations.getTicketRecord().getValidTo();
        OffsetDateTime printedValidFrom = relations.getTicketRecord().getPrintedValidFrom();
        OffsetDateTime printedValidTo = relations.getTicketRecord().getPrintedValidTo();
        List<TicketLocationRecord> viaRecords = relations.getVia();
        List<dk.valviza.nda.repo.model.order.Location> via = new ArrayList<>();
        // A null via list yields an empty list; each entry is mapped in order through
        // toOrderLocation.
        if (viaRecords != null) {
            for (TicketLocationRecord record : viaRecords) {
                via.add(toOrderLocation(record));
            }
        }
        List<TicketZoneRecord> zoneRecords = relations.getTicketZoneRecords();
        List<dk.valviza.nda.repo.model.order.Zone> zones = new ArrayList<>();
        // The zone list must be non-null, and each country string must name a constant of the
        // order Zone.Country enum.
        for (TicketZoneRecord record : zoneRecords) {
            dk.valviza.nda.repo.model.order.Zone zone = new dk.valviza.nda.repo.model.order.Zone(null, null, null, null, 15, null);
            zone.setCode(record.getCode());
            zone.setNumber(record.getNumber());
            zone.setName(record.getName());
            zone.setCountry(dk.valviza.nda.repo.model.order.Zone.Country.valueOf(record.getCountry()));
            zones.add(zone);
        }
        List<String> remarks = relations.getTicketRecord().getRemarks();
        Integer zoneCount = relations.getTicketRecord().getZoneCount();
        String train = relations.getTicketRecord().getTrain();
        Integer wagonNumber = relations.getTicketRecord().getWagonNumber();
        String originTransitArea = relations.getTicketRecord().getOriginTransitArea();
        String destinationTransitArea = relations.getTicketRecord().getDestinationTransitArea();
        List<ProductDescriptionRecord> descriptionRecords = relations.getProductDescriptionRecord();
        dk.valviza.nda.repo.model.order.ProductDescription productDescription;
        // As in the check-in mapping, only the first description record is used and an empty list
        // gives null. This model also carries menu options.
        if (descriptionRecords.isEmpty()) {
            productDescription = null;
        } else {
            ProductDescriptionRecord record = descriptionRecords.get(0);
            productDescription = new dk.valviza.nda.repo.model.order.ProductDescription(null, null, null, null, null, null, null, null, null, null, null, null, null, 8191, null);
            productDescription.setCode(record.getCode());
            productDescription.setName(record.getName());
            productDescription.setLegal(record.getLegal());
            productDescription.setMarketing(record.getMarketing());
            productDescription.setHeaderColorCode(record.getHeaderColorCode());
            productDescription.setIcon(record.getIcon());
            productDescription.setValidityPolicy(record.getValidityPolicy());
            productDescription.setHeaderText(record.getHeaderText());
            productDescription.setTabName(record.getTabName());
            productDescription.setTabDescription(record.getTabDescription());
            String ticketPolicy = record.getTicketPolicy();
            productDescription.setTicketPolicy(dk.valviza.nda.repo.model.order.ProductDescription.TicketPolicy.valueOf(ticketPolicy));
            List<String> menuOptionNames = record.getMenuOptions();
            List<dk.valviza.nda.repo.model.order.ProductDescription.MenuOptions> menuOptions = new ArrayList<>();
            // A null list of menu option names gives an empty list. Names are kept in stored
            // order, and those that fail valueOf are left out.
            if (menuOptionNames != null) {
                for (String menuOptionName : menuOptionNames) {
                    try {
                        menuOptions.add(dk.valviza.nda.repo.model.order.ProductDescription.MenuOptions.valueOf(menuOptionName));
                    } catch (IllegalArgumentException e) {
                        // unknown menu options are logged and skipped
                        Logging.log("BUSINESS", "Wrong mapping of MenuOptions in TicketWithRelationsExtension");
                    }
                }
            }
            // Menu options are set even when the list is empty, so a present description never has
            // them unset by this method.
            productDescription.setMenuOptions(menuOptions);
        }
        List<String> seatNumbers = relations.getTicketRecord().getSeatNumbers();
        // A null seat list becomes a new empty list; otherwise the record's own list is passed
        // into the ticket.
        List<String> seats = seatNumbers == null ? new ArrayList<>() : seatNumbers;
        String printedOrigin = relations.getTicketRecord().getPrintedOrigin();
        String printedDestination = relations.getTicketRecord().getPrintedDestination();
        String journeyContext = relations.getTicketRecord().getJourneyContext();
        // The order ticket is built for every status; each value read above is passed as stored,
        // nulls included, except the lists defaulted above.
        dk.valviza.nda.repo.model.order.Ticket ticket = new dk.valviza.nda.repo.model.order.Ticket(seats, referenceCardNumber,
                customerName, customerBirthDay, customerPhoto, price, bonus, currency, searchProductCode, servicing,
                stamps, ticketPassengers, origin, destination, logo, validFrom, validTo, printedValidTo, printedValidFrom, via,
                zones, remarks, zoneCount, train, wagonNumber, originTransitArea, destinationTransitArea, productDescription,
                printedOrigin, printedDestination, journeyContext);
        // Combines everything gathered above into the Delivery; two positions are passed as null
        // here and are not filled from the record.
        return new Delivery(deliveryStatus, deliveryId, orderId, null, installationId, ticketNumber, mediaType, barcode, ticket, addons,
                dateOfSale, visitedDate, receivedDate, null, lastestRefundDate, latestTransferDate,
                commuterCardTransferCount, refundInfo, controlDigits, customerId, multiPartsTicket, activations, maxActivations,
                transports, businessData, 8200, null);
    }

    /**
     * Mirrors toLocation for the order model. Each field is guarded on its own, so a null record
     * yields a Location with a nested Zone whose fields are all null, and the result is never
     * null.
     */
    public final static dk.valviza.nda.repo.model.order.Location toOrderLocation(TicketLocationRecord locationRecord) {
        dk.valviza.nda.repo.model.order.Location location = new dk.valviza.nda.repo.model.order.Location(null, null, null, null, null, null, 63, null);
        location.setId(locationRecord != null ? locationRecord.getLocationId() : null);
        location.setName(locationRecord != null ? locationRecord.getName() : null);
        location.setLatitude(locationRecord != null ? locationRecord.getLatitude() : null);
        location.setLongitude(locationRecord != null ? locationRecord.getLongitude() : null);
        dk.valviza.nda.repo.model.order.Zone zone = new dk.valviza.nda.repo.model.order.Zone(null, null, null, null, 15, null);
        zone.setName(locationRecord != null ? locationRecord.getZoneName() : null);
        zone.setCode(locationRecord != null ? locationRecord.getZoneCode() : null);
        zone.setNumber(locationRecord != null ? locationRecord.getZoneNumber() : null);
        location.setZone(zone);
        return location;
    }
}
