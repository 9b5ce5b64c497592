/*
 * Converts deliveries into one urgent Wear data request. For each delivery it derives id, ticket
 * type, product name, validity window, route, fare status, flags, remarks, service level and
 * barcode. It builds a DsbWearTicket only for logging, then copies the same values into a
 * per-ticket DataMap stored under the ticket id. One delivery without a ticket makes the whole
 * call return null, and several required fields throw NullPointerException when absent.
 * sneakyThrow lets the mapper raise a checked exception without declaring it.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.wearable.Asset;
import com.google.android.gms.wearable.DataMap;
import com.google.android.gms.wearable.PutDataMapRequest;
import com.google.android.gms.wearable.PutDataRequest;

import dk.valviza.nda.android.wear.common.DsbWearException;
import dk.valviza.nda.android.wear.common.data.DsbWearTicket;
import dk.valviza.nda.android.wear.common.data.DsbWearTicket.DsbWearTicketType;
import dk.valviza.nda.android.wear.common.data.DsbWearTicket.FareStatus;
import dk.valviza.nda.android.wear.common.data.DsbWearTicket.ServiceLevel;
import dk.valviza.nda.core.extension.order.DeliveryExtensionKt;
import dk.valviza.nda.core.extension.order.TicketExtensionKt;
import dk.valviza.nda.logging.Logger;
import dk.valviza.nda.repo.model.order.Activation;
import dk.valviza.nda.repo.model.order.Delivery;
import dk.valviza.nda.repo.model.order.ProductDescription;
import dk.valviza.nda.repo.model.order.Ticket;

import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.TreeSet;
import java.util.UUID;

import kotlin.NoWhenBranchMatchedException;
import kotlin.text.StringsKt;

/**
 * Builds one wear data request from a list of deliveries; each delivery writes its own key map,
 * which the request holds under the ticket's id.
 */
public abstract class DeliveryWearMapper {

    /**
     * Maps the deliveries into a wear data request on the "/tickets" path. The ticket fields
     * are stored as DataMap entries and the barcode is passed as an Asset.
     */
    public static PutDataRequest toWearDataRequest(List<Delivery> deliveries) {
        final String path = "/tickets";
        // With the fixed "/tickets" value this check does not fire; it returns null only for an
        // empty path.
        if (TextUtils.isEmpty(path)) {
            Logger.logWarning("DataMap", "An empty path was supplied.");
            return null;
        }
        // The request starts with an empty data map; each ticket's map is added to it in the loop.
        PutDataMapRequest req = PutDataMapRequest.create(path);

        // An empty list yields a request with no ticket maps, still marked urgent.
        for (final Delivery kotlinDelivery : deliveries) {
            // A null ticket on any delivery discards the maps already built for earlier
            // deliveries, because null is returned instead of req.
            if (kotlinDelivery.getTicket() == null) {
                Logger.logError("DataMap", "Ticket must not be null");
                return null;
            }
            Ticket kmmTicket = kotlinDelivery.getTicket();
            // Activatable deliveries count as commuter tickets: this flag picks the validity
            // source below and is written as TICKET_IS_COMMUTE20.
            boolean isCommuter = DeliveryExtensionKt.isActivatable(kotlinDelivery);

            if (kmmTicket == null) {
                throw sneakyThrow(new DsbWearException("Unable to map Delivery to WearTicket"));
            }

            // The delivery id is preferred and the check-in id is the fallback; getClass() forces
            // a NullPointerException when both are null. This id also keys the ticket's map in the
            // request.
            String id = kotlinDelivery.getDeliveryId();
            if (id == null) {
                id = kotlinDelivery.getCheckInId();
                id.getClass();
            }

            // A missing ticket number becomes an empty string, so TICKET_NO is always a String.
            String ticketNo = kotlinDelivery.getTicketNumber();
            if (ticketNo == null) {
                ticketNo = "";
            }

            final ProductDescription kmmProductDescription = kmmTicket.getProductDescription();
            ProductDescription.TicketPolicy ticketPolicy =
                    kmmProductDescription != null ? kmmProductDescription.getTicketPolicy() : null;
            // The type starts as PAY_AS_YOU_GO and stays so for a null policy or for the policies
            // that only break; an unlisted constant throws NoWhenBranchMatchedException.
            DsbWearTicketType type = DsbWearTicketType.PAY_AS_YOU_GO;
            if (ticketPolicy != null) switch (ticketPolicy) {
                case TEN_TRIP_CARD:
                case PAY_AS_YOU_GO:
                case EMPLOYEE_CARD:
                case COMPANY_CARD:
                case BUSINESS_CARD:
                case UNKNOWN:
                    break;
                case TICKET:
                    // Only a ticket that is both zone based and an extension would become EXTENSION;
                    // what makes a ticket an extension stands nowhere, so a ticket stays TICKET.
                    type = DsbWearTicketType.TICKET;
                    break;
                case COMMUTER_CARD:
                    type = DsbWearTicketType.COMMUTER_CARD;
                    break;
                case SEAT:
                    type = DsbWearTicketType.SEAT;
                    break;
                case YOUTH_CARD:
                    type = DsbWearTicketType.YOUTH_CARD;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }

            final ProductDescription namedDescription = kmmTicket.getProductDescription();
            String productName;
            // The product name falls back to "MISSING" when the description or its name is null.
            if (namedDescription == null || (productName = namedDescription.getName()) == null) {
                productName = "MISSING";
            }

            OffsetDateTime validityStart;
            // For a commuter ticket that is currently activated, the window comes from the
            // activation with the latest validTo: with activations ending at t1 and t2 > t1, start
            // and end both come from the t2 activation. Collections.max throws
            // NoSuchElementException on an empty activation list.
            if ((isCommuter) && (DeliveryExtensionKt.isCurrentlyActivated(kotlinDelivery))) {
                validityStart = Collections.max(kotlinDelivery.getActivations(), Comparator.comparing(Activation::getValidTo)).getValidFrom();
            } else {
                // Otherwise the ticket's own bounds are used and must be non-null; getClass()
                // throws here rather than later at format time.
                validityStart = kmmTicket.getValidFrom();
                validityStart.getClass();
            }

            OffsetDateTime validityEnd;
            if ((isCommuter) && (DeliveryExtensionKt.isCurrentlyActivated(kotlinDelivery))) {
                validityEnd = Collections.max(kotlinDelivery.getActivations(), Comparator.comparing(Activation::getValidTo)).getValidTo();
            } else {
                validityEnd = kmmTicket.getValidTo();
                validityEnd.getClass();
            }

            String origin = kmmTicket.getPrintedOrigin();
            // Origin is required; a null origin throws NullPointerException here.
            origin.getClass();

            String destination = null;
            // Zone tickets use their zone count as destination, e.g. 3 zones give "3"; other
            // tickets use the printed destination, which may be null and then leaves
            // TICKET_DESTINATION out of the map.
            if (TicketExtensionKt.isZoneTicket(kmmTicket)) {
                destination = String.valueOf(kmmTicket.getZoneCount());
            } else {
                destination = kmmTicket.getPrintedDestination();
            }

            FareStatus state = null;
            // Only INITIALIZED and FINALIZED map to VALID; the other listed statuses are INVALID,
            // an unlisted one throws, and a null status throws NullPointerException from the enum
            // switch.
            switch (kotlinDelivery.getStatus()) {
                case INITIALIZED:
                case FINALIZED:
                    state = FareStatus.VALID;
                    break;
                case TRANSFERRED:
                case REFUNDED:
                case PROCESSING_CHECK_OUT:
                case PROCESSING_CHECK_OUT_ERROR:
                case PROCESSING_FORCED_CHECK_OUT:
                case EXPIRED:
                case UNKNOWN:
                case WAITING:
                case PAID:
                case READY:
                case PENDING:
                    state = FareStatus.INVALID;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }

            boolean isZoneBased = TicketExtensionKt.isZoneTicket(kmmTicket);
            final ProductDescription orangeFriDescription = kmmTicket.getProductDescription();
            // Codes compare ignoring case, so "orange_fri" also sets isOrangeFri; a null
            // description leaves both flags false.
            boolean isOrangeFri = orangeFriDescription != null
                    && StringsKt.equals(orangeFriDescription.getCode(), "ORANGE_FRI", true);
            final ProductDescription orangeDescription = kmmTicket.getProductDescription();
            boolean isOrange = orangeDescription != null
                    && StringsKt.equals(orangeDescription.getCode(), "ORANGE", true);
            String remarks = "";
            if (kmmTicket.getRemarks() != null) {
                // Joins the remarks with ". " between them.
                remarks = String.join(". ", kmmTicket.getRemarks());
            }
            // Servicing is matched exactly: "STANDARD" and "DSB_1" get their own levels, and
            // anything else, including null or another letter case, becomes DSB_RE_1ST.
            final ServiceLevel servicing;
            if (Objects.equals(kmmTicket.getServicing(), "STANDARD")) {
                servicing = ServiceLevel.STANDARD;
            } else if (Objects.equals(kmmTicket.getServicing(), "DSB_1")) {
                servicing = ServiceLevel.DSB_1ST;
            } else {
                servicing = ServiceLevel.DSB_RE_1ST;
            }

            // A missing barcode becomes an empty array, so Asset.createFromBytes always receives
            // bytes.
            byte[] aztec = kotlinDelivery.getBarcode();
            if (aztec == null) {
                aztec = new byte[]{};
            }

            // The model feeds only the debug log lines below; the DataMap is filled from the local
            // variables, not from this object.
            DsbWearTicket model = new DsbWearTicket(
                    /* id = */ id,
                    /* ticketNo = */ ticketNo,
                    /*type = */ type,
                    /* productName = */ productName,
                    /* validityStart = */ validityStart,
                    /* validityEnd = */ validityEnd,
                    /* origin = */ origin,
                    /* destination = */ destination,
                    /* state = */ state,
                    /* isZoneBased = */ isZoneBased,
                    /* isOrange = */ isOrange,
                    /* isOrangeFri = */ isOrangeFri,
                    /* remarks = */ remarks,
                    /* servicing = */ servicing,
                    /* isCommuter = */ isCommuter,
                    /* aztec = */ aztec
            );

            Logger.Companion.log(Log.DEBUG, "STATE", "Mapped delivery to " + model);
            Logger.Companion.log(Log.DEBUG, "STATE", "Mapped delivery to " + model + " into DataMap for Wear transfer");

            // Values are only Strings, Booleans or one Asset; the copy loop below relies on that
            // mix.
            final HashMap<String, Object> result = new HashMap<>();
            result.put("ID", id);
            result.put("TICKET_NO", ticketNo);
            result.put("TICKET_TYPE", type.name());
            result.put("PRODUCT_NAME", productName);

            result.put("TICKET_VALIDITY_START", validityStart.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME));
            result.put("TICKET_VALIDITY_END", validityEnd.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME));

            result.put("TICKET_ORIGIN", origin);
            if (destination != null)
                result.put("TICKET_DESTINATION", destination);

            // state is non-null here because the status switch either assigns it or throws.
            result.put("TICKET_STATE", state.name());
            result.put("TICKET_IS_ZONE_BASED", isZoneBased);
            result.put("TICKET_IS_ORANGEFREE", isOrangeFri);
            result.put("TICKET_IS_ORANGE", isOrange);
            result.put("TICKET_REMARKS", remarks);
            result.put("TICKET_SERVICING", servicing.name());

            result.put("TICKET_IS_COMMUTE20", isCommuter);

            result.put("AZTEC_DATA", Asset.createFromBytes(aztec));

            // A random UUID makes every DataMap differ from the previous one.
            result.put("UUID", UUID.randomUUID().toString());

            // Entries are written sorted by key.
            final DataMap ticketMap = new DataMap();
            // Anything that is neither Asset nor Boolean is cast to String, so putting another
            // value type into result would throw ClassCastException here.
            for (final String key : new TreeSet<>(result.keySet())) {
                final Object value = result.get(key);
                if (value instanceof Asset) {
                    ticketMap.putAsset(key, (Asset) value);
                } else if (value instanceof Boolean) {
                    ticketMap.putBoolean(key, (Boolean) value);
                } else {
                    ticketMap.putString(key, (String) value);
                }
            }
            // Two deliveries with the same id write to the same key, so the later ticket map
            // replaces the earlier one.
            req.getDataMap().putDataMap(id, ticketMap);
        }
        // An urgent request is sent at once.
        return req.asPutDataRequest().setUrgent();
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates unchanged;
        // the RuntimeException return type lets callers write throw sneakyThrow(...) to end a
        // branch.
        throw (T) thrown;
    }
}
