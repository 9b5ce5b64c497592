package unnamed;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.wearable.Asset;

import dk.valviza.nda.android.wear.common.DsbWearException;
import dk.valviza.nda.repo.model.order.Delivery;
import dk.valviza.nda.repo.model.order.ProductDescription;
import dk.valviza.nda.repo.model.order.Ticket;

import java.io.IOException;
import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.TreeSet;
import java.util.UUID;

/**
 * Builds one wear data request from a list of deliveries; every delivery writes into the same key
 * map, so with several deliveries the later one overwrites the earlier values and only the last
 * ticket's fields survive.
 */
public abstract class DeliveryWearMapper {

    /**
     * Maps the deliveries into a wear data request on the "/tickets" path. The ticket fields
     * are stored as DataMap entries and the barcode is passed as an Asset.
     */
    public static WearDataRequest toWearDataRequest(List<Delivery> deliveries) {
        final String path = "/tickets";
        // The path is a constant, so this guard never fires; it is kept as the null return that
        // the request construction expects for an empty path.
        if (TextUtils.isEmpty(path)) {
            Logger4.logWarning("An empty path was supplied.");
            return null;
        }
        Uri copyUri = new Uri.Builder().scheme("wear").path(path).build();
        ComposeUtils.checkNotNull(copyUri, "uri must not be null");
        // The request starts with an empty asset bundle and no payload; both are filled in after
        // the loop.
        WearDataRequest req = new WearDataRequest(copyUri, new Bundle(), null, 1800000L);

        final HashMap<String, Object> result = new HashMap<>();
        for (final Delivery kotlinDelivery : deliveries) {
            // Returns null for the whole request as soon as one delivery has no ticket, so no
            // partial data is sent.
            if (kotlinDelivery.getTicket() == null) {
                Logger4.logError("Ticket must not be null");
                return null;
            }
            Ticket kmmTicket = kotlinDelivery.getTicket();
            boolean isCommuter = DeliveryUtils.hasActivationLimit(kotlinDelivery);

            if (kmmTicket == null) {
                throw sneakyThrow(new DsbWearException("Unable to map Delivery to WearTicket"));
            }

            String id = kotlinDelivery.getDeliveryId();
            // Falls back to the check-in id when there is no delivery id; the getClass call throws
            // a NullPointerException when both are null.
            if (id == null) {
                id = kotlinDelivery.getCheckInId();
                id.getClass();
            }

            String ticketNo = kotlinDelivery.getTicketNumber();
            if (ticketNo == null) {
                ticketNo = "";
            }

            final ProductDescription kmmProductDescription = kmmTicket.getProductDescription();
            ProductDescription.TicketPolicy ticketPolicy =
                    kmmProductDescription != null ? kmmProductDescription.getTicketPolicy() : null;
            // An ordinal of -1 stands for a missing policy and maps to the pay-as-you-go default
            // below.
            int policyCase = ticketPolicy == null ? -1
                    : TicketPolicySwitchMap.$SwitchMap$dk$dsb$nda$repo$model$order$ProductDescription$TicketPolicy[ticketPolicy.ordinal()];
            TicketType type = TicketType.PAY_AS_YOU_GO;
            switch (policyCase) {
                case -1:
                case 5:
                case 6:
                case 7:
                case 8:
                case 9:
                case 10:
                    break;
                case 1:
                    // Only a ticket that is both zone based and an extension becomes EXTENSION; a
                    // zone-based ticket that is not an extension stays TICKET.
                    type = TicketHelpers.isZoneBased(kmmTicket) && TicketHelpers.isExtensionTicket(kmmTicket)
                            ? TicketType.EXTENSION : TicketType.TICKET;
                    break;
                case 2:
                    type = TicketType.COMMUTER_CARD;
                    break;
                case 3:
                    type = TicketType.SEAT;
                    break;
                case 4:
                    type = TicketType.YOUTH_CARD;
                    break;
                // Any policy slot not listed here returns null instead of mapping the delivery.
                default:
                    Unreachable.fail();
                    return null;
            }

            final ProductDescription namedDescription = kmmTicket.getProductDescription();
            String productName;
            if (namedDescription == null || (productName = namedDescription.getName()) == null) {
                productName = "MISSING";
            }

            OffsetDateTime validityStart;
            // For a commuter ticket with an active activation, the validity window comes from the
            // latest activation rather than the ticket itself.
            if ((isCommuter) && (DeliveryUtils.hasActiveActivation(kotlinDelivery))) {
                validityStart = Objects.requireNonNull(DeliveryUtils.findLatestActivation(kotlinDelivery)).getValidFrom();
            } else {
                validityStart = kmmTicket.getValidFrom();
                validityStart.getClass();
            }

            OffsetDateTime validityEnd;
            if ((isCommuter) && (DeliveryUtils.hasActiveActivation(kotlinDelivery))) {
                validityEnd = Objects.requireNonNull(DeliveryUtils.findLatestActivation(kotlinDelivery)).getValidTo();
            } else {
                validityEnd = kmmTicket.getValidTo();
                validityEnd.getClass();
            }

            // The origin is required, and getClass throws when it is null; the destination may be
            // null.
            String origin = kmmTicket.getPrintedOrigin();
            origin.getClass();

            String destination = null;
            if (TicketHelpers.isZoneBased(kmmTicket)) {
                // For a zone-based ticket the destination field holds the zone count as text, for
                // example "3".
                destination = String.valueOf(kmmTicket.getZoneCount());
            } else {
                destination = kmmTicket.getPrintedDestination();
            }

            TicketState state = null;
            // Only INITIALIZED and FINALIZED deliveries are shown as valid; every other known
            // status is shown as invalid.
            switch (kotlinDelivery.getStatus()) {
                case INITIALIZED:
                case FINALIZED:
                    state = TicketState.VALID;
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
                    state = TicketState.INVALID;
                    break;
                default:
                    Unreachable.fail();
                    return null;
            }

            boolean isZoneBased = TicketHelpers.isZoneBased(kmmTicket);
            final ProductDescription orangeFriDescription = kmmTicket.getProductDescription();
            boolean isOrangeFri = orangeFriDescription != null
                    && TextMatching.matches(orangeFriDescription.getCode(), "ORANGE_FRI", true);
            final ProductDescription orangeDescription = kmmTicket.getProductDescription();
            boolean isOrange = orangeDescription != null
                    && TextMatching.matches(orangeDescription.getCode(), "ORANGE", true);
            String remarks = "";
            if (kmmTicket.getRemarks() != null) {
                // Joins the remarks with ". " between them, applying the helper's limit value of
                // 62.
                remarks = CollectionUtils.joinToString(kmmTicket.getRemarks(), ". ", null, null, null, 62);
            }
            final ServicingType servicing;
            if (ObjectUtils.isEqual(kmmTicket.getServicing(), "STANDARD")) {
                servicing = ServicingType.STANDARD;
            } else if (ObjectUtils.isEqual(kmmTicket.getServicing(), "DSB_1")) {
                servicing = ServicingType.DSB_1ST;
            } else {
                // Any servicing value other than the two listed, including null, maps to
                // DSB_RE_1ST.
                servicing = ServicingType.DSB_RE_1ST;
            }

            byte[] aztec = kotlinDelivery.getBarcode();
            if (aztec == null) {
                aztec = new byte[]{};
            }

            WearTicket model = new WearTicket(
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

            Logger.log(3, "STATE", "Mapped delivery to " + model);
            Logger.log(3, "STATE", "Mapped delivery to " + model + " into DataMap for Wear transfer");

            result.put("ID", id);
            result.put("TICKET_NO", ticketNo);
            result.put("TICKET_TYPE", type.name());
            result.put("PRODUCT_NAME", productName);

            // Times are sent as ISO offset strings, for example 2024-01-01T10:00+01:00.
            result.put("TICKET_VALIDITY_START", validityStart.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME));
            result.put("TICKET_VALIDITY_END", validityEnd.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME));

            result.put("TICKET_ORIGIN", origin);
            // The destination key is left out rather than written as null.
            if (destination != null)
                result.put("TICKET_DESTINATION", destination);

            result.put("TICKET_STATE", state.name());
            result.put("TICKET_IS_ZONE_BASED", isZoneBased);
            result.put("TICKET_IS_ORANGEFREE", isOrangeFri);
            result.put("TICKET_IS_ORANGE", isOrange);
            result.put("TICKET_REMARKS", remarks);
            result.put("TICKET_SERVICING", servicing.name());

            result.put("TICKET_IS_COMMUTE20", isCommuter);

            result.put("AZTEC_DATA", new Asset(aztec, null, null, null));

            // A random UUID makes every DataMap differ from the previous one.
            result.put("UUID", UUID.randomUUID().toString());
        }

        // A sync deadline of 0 replaces the 1800000 ms value passed to the constructor.
        req.syncDeadlineMillis = 0L;

        final ArrayList<Asset> assets = new ArrayList<>();
        final ProtoBuilder listBuilder = DataMapMessage.newBuilder();

        // Entries are written sorted by key.
        final TreeSet<String> sortedSet = new TreeSet<>(result.keySet());

        final ArrayList<DataMapEntryMessage> entries = new ArrayList<>();
        for (final String key : sortedSet) {
            final Object value = result.get(key);
            final ProtoBuilder entryBuilder = DataMapEntryMessage.newBuilder();
            entryBuilder.ensureMutable();
            DataMapEntryMessage.setKey((DataMapEntryMessage) entryBuilder.instance, key);
            // Asset values are moved into the assets list during conversion; the list index
            // becomes the asset's key below.
            final FieldValue fieldValue = ObjectValueConverter.toValue(value, assets);
            entryBuilder.ensureMutable();
            DataMapEntryMessage.setValue((DataMapEntryMessage) entryBuilder.instance, fieldValue);
            entries.add((DataMapEntryMessage) entryBuilder.build());
        }

        // Build the message and serialize it to bytes.
        listBuilder.ensureMutable();
        DataMapMessage.setEntries((DataMapMessage) listBuilder.instance, entries);
        ProtoMessage message = (DataMapMessage) listBuilder.build();
        byte[] targetArray;
        try {
            int size = message.serializedSize();
            targetArray = new byte[size];
            ArrayOutput resultHolder = new ArrayOutput(size, targetArray);
            MessageSchema schema = SchemaRegistry.INSTANCE.schemaFor(DataMapMessage.class);
            OutputWriter writer = resultHolder.writerAdapter;
            schema.writeTo(message, writer == null ? new OutputWriter(resultHolder) : writer);
            // Fails when the writer stopped short of the precomputed size, so a truncated payload
            // is never sent.
            if (size - resultHolder.position != 0) {
                throw new IllegalStateException("Did not write as much data as expected.");
            }
        }
        catch (IOException e) {
            Logger5.logError(StringConcat.concat("Serializing ", DataMapMessage.class.getName(), " to a byte array threw an IOException (should never happen)."), e);
            return null;
        }

        req.data = targetArray;

        int assetCount = assets.size();
        for (int i = 0; i < assetCount; ++i) {
            // Asset keys are the list indexes as strings, "0", "1" and so on, which match the
            // order in which the converter collected them.
            String key = Integer.toString(i);
            Asset asset = assets.get(i);
            if (key == null) {
                Logger4.logError("asset key cannot be null: ".concat(String.valueOf(asset)));
                return null;
            }

            if (asset == null) {
                Logger4.logError("asset cannot be null: key=".concat(key));
                return null;
            }

            if (Log.isLoggable("DataMap", 3)) {
                asset.toString();
            }

            req.assets.putParcelable(key, asset);
        }

        return req;
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
