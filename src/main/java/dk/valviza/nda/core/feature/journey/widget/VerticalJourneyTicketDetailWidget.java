/*
 * Adds a reservation block (level, wagon, seat) under each trip header of the vertical journey
 * detail widget. bindTripHeader first lets the parent bind the header. It then gathers wagon and
 * seat numbers from the stored delivery's ticket and from its addons, using only those whose
 * validity times match the trip's scheduled times. It shows the block only when at least one value
 * is usable. setup is what stores the delivery that bindTripHeader reads.
 */
package dk.valviza.nda.core.feature.journey.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import dk.valviza.nda.core.R;
import dk.valviza.nda.repo.model.order.Addon;
import dk.valviza.nda.repo.model.order.Delivery;
import dk.valviza.nda.repo.model.order.ProductDescription;
import dk.valviza.nda.repo.model.order.Ticket;

import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.util.ArrayList;

import dk.valviza.nda.core.extension.order.DeliveryExtensionKt;
import dk.valviza.nda.core.feature.common.items.StopItem;
import dk.valviza.nda.core.feature.common.items.TripItem;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Shows the trip for a specific journey
 */
public final class VerticalJourneyTicketDetailWidget extends VerticalJourneyDetailWidget {
    /**
     * Read by bindTripHeader. While it is null, nothing is found, so the reservation views keep
     * whatever state the layout gives them.
     */
    public Delivery delivery;

    public VerticalJourneyTicketDetailWidget(Context context) {
        super(context);
    }

    public VerticalJourneyTicketDetailWidget(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public VerticalJourneyTicketDetailWidget(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    @Override
    public final void bindTripHeader(final View itemView, final TripItem journeyTrip) {
        View _this = itemView;
        TripItem _that = journeyTrip;
        StopItem stop = _that.getOrigin();
        // The origin's scheduled time serves as the trip's departure, and it is matched against
        // ticket and addon start times.
        LocalDateTime departureTime = stop.getScheduledTime();
        super.bindTripHeader(_this, _that);
        // These views are used without null checks once the block is shown, so the header layout
        // must contain all six.
        View findViewById = _this.findViewById(R.id.levelReservationTitleWagon);
        TextView wagonView = (TextView) findViewById;
        findViewById = _this.findViewById(R.id.levelReservationTitleSeat);
        TextView seatView = (TextView) findViewById;
        findViewById = _this.findViewById(R.id.levelReservationTitleLevel);
        TextView levelTitleView = (TextView) findViewById;
        findViewById = _this.findViewById(R.id.levelReservationWagonNum);
        TextView wagonNumView = (TextView) findViewById;
        findViewById = _this.findViewById(R.id.levelReservationSeatNum);
        TextView seatNumView = (TextView) findViewById;
        findViewById = _this.findViewById(R.id.levelReservationLevelNum);
        TextView levelView = (TextView) findViewById;
        String type = _that.getTransport().getId();
        // Trips whose transport id is "GAA" or "SKIFT" get no reservation block at all.
        if (!Intrinsics.areEqual(type, "GAA")) {
            type = _that.getTransport().getId();
            if (!Intrinsics.areEqual(type, "SKIFT")) {
                // Seats from the ticket and from every matching addon pile up here, so one trip
                // can list seats from several sources.
                ArrayList seatNumbers = new ArrayList<>();
                // The trips of this version name no seat class, so the level shows as "-".
                String seat = null;
                Delivery delivery = this.delivery;
                String wagon = null;
                // Stays true unless a usable wagon number is found below.
                boolean isBlank = true;

                if (delivery != null) {
                    Ticket ticket = delivery.getTicket();
                    ProductDescription productDescription = ticket == null ? null : ticket.getProductDescription();
                    ProductDescription.TicketPolicy ticketPolicy = productDescription == null ? null : productDescription.getTicketPolicy();
                    // The ticket's own seats count only under the SEAT policy, and only when its
                    // validity runs exactly from this trip's origin time to its destination time,
                    // both compared as local times.
                    if (ticketPolicy == ProductDescription.TicketPolicy.SEAT) {
                        Ticket dl = delivery.getTicket();
                        if (dl != null) {
                            OffsetDateTime validFrom = dl.getValidFrom();
                            if (Intrinsics.areEqual(validFrom == null ? null : validFrom.toLocalDateTime(), departureTime)) {
                                OffsetDateTime validTo = dl.getValidTo();
                                if (Intrinsics.areEqual(validTo == null ? null : validTo.toLocalDateTime(), _that.getDestination().getScheduledTime())) {
                                    wagon = String.valueOf(dl.getWagonNumber());
                                    CollectionsKt.addAll(seatNumbers, dl.getSeatNumber());
                                }
                            }
                        }
                    }
                    Iterable<Addon> addons = delivery.getAddons();
                    if (addons != null) {
                        for (Addon addon : addons) {
                            // Addons flagged by isAncillaryBusiness are skipped. The others match
                            // on start time alone, and a later match overwrites the wagon from the
                            // ticket or from an earlier addon. getValidFrom is dereferenced
                            // directly, so each addon must have one.
                            if (!DeliveryExtensionKt.isAncillaryBusiness(addon)) {
                                if (Intrinsics.areEqual(addon.getValidFrom().toLocalDateTime(), departureTime)) {
                                    wagon = String.valueOf(addon.getWagonNumber());
                                    CollectionsKt.addAll(seatNumbers, addon.getSeatNumber());
                                }
                            }
                        }
                    }
                }
                // The limit of -1 means no truncation, so "..." never appears. For example, seats
                // 12 and 13 join to "12, 13".
                String seatText = CollectionsKt.joinToString(seatNumbers, ", ", "", "", -1, "...", null);
                boolean seatMissing = seat == null || StringsKt.isBlank(seat);
                // A wagon counts only if it is all digits and not "0". For example, "7" passes,
                // while "0" or "A3" leave isBlank true.
                if (wagon != null && TextUtils.isDigitsOnly(wagon) && !wagon.equals("0")) {
                    isBlank = false;
                }
                // Looks for any digit, so "12, 13" counts as having a seat number, while text with
                // no digits does not.
                int length = seatText.length();
                boolean hasSeatNumber = false;
                int index = 0;
                while (true) {
                    if (index >= length) {
                        break;
                    }
                    if (Character.isDigit(seatText.charAt(index))) {
                        hasSeatNumber = true;
                        break;
                    }
                    index++;
                }
                // The block appears when any of the three values exists, and each missing value
                // shows as "-".
                if (hasSeatNumber || !seatMissing || !isBlank) {
                    levelView.setText(seatMissing ? "-" : seat);
                    levelView.setVisibility(View.VISIBLE);
                    levelTitleView.setVisibility(View.VISIBLE);
                    // Each title's content description joins its label and value with ": ", so a
                    // screen reader reads them as one item.
                    levelTitleView.setContentDescription(
                            levelTitleView.getText() + ": " + levelView.getText());
                    wagonNumView.setText(isBlank ? "-" : wagon);
                    wagonNumView.setVisibility(View.VISIBLE);
                    wagonView.setVisibility(View.VISIBLE);
                    wagonView.setContentDescription(
                            wagonView.getText() + ": " + wagonNumView.getText());
                    seatNumView.setText(!hasSeatNumber ? "-" : seatText);
                    seatNumView.setVisibility(View.VISIBLE);
                    seatView.setVisibility(View.VISIBLE);
                    seatView.setContentDescription(
                            seatView.getText() + ": " + seatNumView.getText());
                }
            }
        }
    }

    /**
     * Setup ticket details for a product/delivery
     *
     * @param journeyTripList The trips to display
     * @param delivery        The actual delivery to be displayed
     */
    public final void setup(java.util.List<TripItem> journeyTripList, Delivery delivery) {
        // The delivery is stored before the parent's setup runs, so any header bound during that
        // call already sees it.
        this.delivery = delivery;
        super.setup(journeyTripList);
    }
}
