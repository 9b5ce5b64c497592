/*
 * Renders the parts of a journey ticket summary in Compose: a price total over one or two
 * JourneySearchFilter legs, a breakdown of each leg, a trip timeline and a validity section.
 * TotalPriceSection calls ProductItem per leg, ProductItem calls WagonSeats per chosen
 * compartment, and JourneyTimeline calls TripRow per shown trip, which draws StopMarker,
 * SeatInfoIcons and ConnectorLine. Every composable opens a restart group, folds argument changes
 * into a dirty mask, emits nodes or skips, then closes the group and registers a restart block
 * with the same arguments. Timeline widths and line heights live in remembered Dp states that
 * start at zero and are fed by on-positioned callbacks.
 */
package unnamed;

import android.content.Context;

import dk.valviza.nda.core.extension.StringExtensionsKt;
import dk.valviza.nda.repo.model.journey.AddSeatsResponse;
import dk.valviza.nda.repo.model.journey.AddonProduct;
import dk.valviza.nda.repo.model.journey.Journey;
import dk.valviza.nda.repo.model.journey.Location;
import dk.valviza.nda.repo.model.journey.PassengerResponse;
import dk.valviza.nda.repo.model.journey.Product;
import dk.valviza.nda.repo.model.journey.ProductCategory;
import dk.valviza.nda.repo.model.journey.ProductDescription;
import dk.valviza.nda.repo.model.journey.Schedule;
import dk.valviza.nda.repo.model.journey.SeatDescription;
import dk.valviza.nda.repo.model.journey.SelectCompartmentSeats;
import dk.valviza.nda.repo.model.journey.Transit;
import dk.valviza.nda.repo.model.journey.Transport;
import dk.valviza.nda.repo.model.journey.Trip;
import dk.valviza.nda.repo.model.journey.UpdateSeatSelectionResponse;

import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/**
 * Composable pieces of the journey ticket summary: prices, products, trips and seat info.
 */
public abstract class JourneyTicketComposablesKt {
    /**
     * Shows the seat number, formatted into a string resource, centred inside a box that fills the
     * available width. The caller's changed mask may already say whether number changed; otherwise
     * the composer compares it to the value stored from the previous composition.
     */
    public static final void SeatNumberText(int number, int changed, Composer composer) {
        // Opens the restart group that endRestartGroup closes at the end; every slot and node
        // emitted in between belongs to this call's scope.
        composer.startRestartGroup(620807574);
        // number occupies the 0x6 slot: 4 when the composer saw a different value, 2 when it saw
        // the same one. OR-ing in changed keeps the caller's force bit (bit 0). Example: changed 0
        // and an equal number give dirty 2.
        int dirty = (composer.changedInt(number) ? 4 : 2) | changed;
        // The second argument is false only when the number slot reads exactly 2, i.e. reported
        // unchanged; with bit 0 also clear the body may be skipped.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            FillModifier fillWidth = SizeModifiers.FILL_MAX_WIDTH;
            LayoutPolicy boxPolicy = BoxLayout.measurePolicy(Alignments.TOP_START, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValuesMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier2 modifier = ComposeRememberer.modifier(composer, fillWidth);
            NodeFactory factory = ThemeDefaults2.primaryShape;
            // Emits one layout node. On first composition (inserting) a node is built from the
            // factory, on later ones the node already in this slot is reused; then the measure
            // policy, local map, key hash and modifier are pushed through the setters before any
            // child is emitted.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // The setter held in ThemeDefaults2.fontBold receives the measure policy, fontMedium
            // the local map, fontLight the compound key hash and fontRegular the modifier, with
            // iconSet applied as a node reference; this same pairing recurs for every node in this
            // file.
            ComposeNodeUpdater.setValue(ThemeDefaults2.fontBold, composer, boxPolicy);
            ComposeNodeUpdater.setValue(ThemeDefaults2.fontMedium, composer, localMap);
            Integer keyHashValue = keyHash;
            ComposeNodeUpdater.setValue(ThemeDefaults2.fontLight, composer, keyHashValue);
            ComposeNodeUpdater.setNodeRef(composer, ThemeDefaults2.iconSet);
            ComposeNodeUpdater.setValue(ThemeDefaults2.fontRegular, composer, modifier);
            // number is the single format argument, so a new number gives new text on the next run
            // of this body.
            String text = StringResources.formattedString(2131953264, new Object[]{number}, composer);
            BoxAlignment center = Alignments.CENTER;
            // Centring comes from the box scope's align; the fill-width modifier only sizes the
            // surrounding box.
            TextCard.drawText(BoxScopeImpl.INSTANCE.align(EmptyModifier.INSTANCE, center), text, 0L, 0, 0, 0, null,
                    composer, 0, 124);
            // end(true) closes the node opened by startReusableNode; without it later siblings
            // would be nested inside this box.
            composer.end(true);
        } else {
            // Nothing changed and nothing was forced, so the slots and nodes from the previous
            // composition are kept as they are.
            composer.skipToGroupEnd();
        }
        ComposerScope scope = composer.endRestartGroup();
        // When a scope is returned, it gets a block built from CallSmsActivity with the same
        // number and changed mask, so this composable can be re-run on its own.
        if (scope != null) {
            scope.updateBlock = new CallSmsActivity(number, changed, 0);
        }
    }

    /**
     * Shows one leg, or two when second is not null, each through ProductItem, and below them the
     * summed price of both legs aligned to the end of a full-width box. With a single leg the
     * first leg gets no header; with two both legs get headers from string resources. ticketCount
     * is forwarded unchanged to both ProductItem calls.
     */
    public static final void TotalPriceSection(JourneySearchFilter first, JourneySearchFilter second, int ticketCount,
            Composer composer, int changed) {
        composer.startRestartGroup(1825331534);
        // Each argument has its own slot: first at 0x6, second at 0x30, ticketCount at 0x380.
        int dirtyFirst = changed | (composer.changedInstance(first) ? 4 : 2);
        // second is compared only when the caller left bits 0x30 clear; otherwise the caller's
        // bits for it are used as they are. ticketCount is always compared.
        int dirty = ((changed & 0x30) == 0 ? dirtyFirst | (composer.changedInstance(second) ? 32 : 16) : dirtyFirst)
                | (composer.changedInt(ticketCount) ? 256 : 128);
        // 146 is 0x2 | 0x10 | 0x80, the value of the three slots when every argument is reported
        // unchanged; only then, with no force bit, may the body be skipped.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            ColumnMeasure columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.TOP, Alignments.START,
                    composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValuesMap localMap = composer.getCurrentCompositionLocalMap();
            EmptyModifier empty = EmptyModifier.INSTANCE;
            Modifier2 modifier = ComposeRememberer.modifier(composer, empty);
            NodeFactory factory = ThemeDefaults2.primaryShape;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // The setters are kept in locals here because the total box below reuses them for its
            // own node.
            ComposeNodeKey setPolicy = ThemeDefaults2.fontBold;
            ComposeNodeUpdater.setValue(setPolicy, composer, columnPolicy);
            ComposeNodeKey setLocals = ThemeDefaults2.fontMedium;
            ComposeNodeUpdater.setValue(setLocals, composer, localMap);
            Integer keyHashValue = keyHash;
            ComposeNodeKey setKeyHash = ThemeDefaults2.fontLight;
            ComposeNodeUpdater.setValue(setKeyHash, composer, keyHashValue);
            NodeSetter keyHashSync = ThemeDefaults2.iconSet;
            ComposeNodeUpdater.setNodeRef(composer, keyHashSync);
            ComposeNodeKey setModifier = ThemeDefaults2.fontRegular;
            ComposeNodeUpdater.setValue(setModifier, composer, modifier);
            // Leg price precedence: the add-seats response total, then the product price, then 0.
            // Example: no seat response and a product priced 12000 give 12000.
            AddSeatsResponse seatsResponse = (AddSeatsResponse) first.addSeatsResponse;
            int totalPrice;
            if (seatsResponse != null) {
                totalPrice = seatsResponse.getTotalPrice();
            } else {
                Product product = first.getProduct();
                if (product != null) {
                    totalPrice = product.getPrice();
                } else {
                    totalPrice = 0;
                }
            }
            String firstHeader;
            // With one leg the header is null, yet an empty replace group is still opened and
            // closed so this branch keeps its own slot structure; groupedString in the other
            // branch uses a different group key.
            if (second == null) {
                composer.startReplaceGroup(-1184429607);
                composer.end(false);
                firstHeader = null;
            } else {
                firstHeader = ComposeShortcuts.groupedString(composer, -1423680352, 2131952825, composer, false);
            }
            // countBits keeps ticketCount's slot at 0x380, which is also ProductItem's third slot.
            int countBits = dirty & 0x380;
            // dirty << 3 & 0x70 moves first's slot from 0x6 to 0x30, ProductItem's filter slot;
            // the header slot stays 0, so ProductItem compares the header itself.
            ProductItem(firstHeader, first, ticketCount, composer, dirty << 3 & 0x70 | countBits);
            // Both branches open a replace group with distinct keys, so adding or removing the
            // second leg does not shift the first leg's slots.
            if (second == null) {
                composer.startReplaceGroup(-1184219582);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1184219581);
                // A spacer separates the first leg's rows from the second leg's header.
                Spacers.spacer(composer, Modifiers4.withEdgePaddingDefaults(empty, 0.0F,
                        CardTokens.dimensionResource(2131166255, composer), 0.0F, 0.0F, 13));
                // The second leg is priced by the same precedence and added to the running total.
                // Example: first 12000 plus a second leg whose seat response totals 3000 gives
                // 15000.
                AddSeatsResponse secondSeatsResponse = (AddSeatsResponse) second.addSeatsResponse;
                int secondPrice;
                if (secondSeatsResponse != null) {
                    secondPrice = secondSeatsResponse.getTotalPrice();
                } else {
                    Product product = second.getProduct();
                    secondPrice = product != null ? product.getPrice() : 0;
                }
                totalPrice += secondPrice;
                // Only countBits are forwarded, so ProductItem compares both the header and second
                // itself.
                ProductItem(StringResources.string(2131952822, composer), second, ticketCount, composer, countBits);
                composer.end(false);
            }
            // A spacer separates the last leg from the total line.
            Spacers.spacer(composer, Modifiers4.withEdgePaddingDefaults(empty, 0.0F,
                    CardTokens.dimensionResource(2131166266, composer), 0.0F, 0.0F, 13));
            FillModifier fillWidth = SizeModifiers.FILL_MAX_WIDTH;
            LayoutPolicy boxPolicy = BoxLayout.measurePolicy(Alignments.TOP_START, false);
            int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValuesMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier2 boxModifier = ComposeRememberer.modifier(composer, fillWidth);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeNodeUpdater.setValue(setPolicy, composer, boxPolicy);
            ComposeNodeUpdater.setValue(setLocals, composer, boxLocals);
            ComposeShortcuts.setKeyHash(boxKeyHash, composer, setKeyHash, composer, keyHashSync);
            ComposeNodeUpdater.setValue(setModifier, composer, boxModifier);
            // The total is formatted only after both legs are summed; PriceFormatter gets false as
            // its second argument in every call in this file.
            String totalText = StringResources.formattedString(2131951789,
                    new Object[]{PriceFormatter.format(totalPrice, false)}, composer);
            // The total sits at the vertical centre and horizontal end of the full-width box.
            BoxAlignment centerEnd = Alignments.CENTER_END;
            TextCard.drawTextWithColor(BoxScopeImpl.INSTANCE.align(empty, centerEnd), totalText, 0L, 0, 0, 0, null,
                    composer, 0, 124);
            // The first end(true) closes the total box, the second the outer column opened at the
            // start.
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ComposerScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block carries ticketCount, changed and both legs, so a re-run recomputes
            // the total from the same inputs.
            scope.updateBlock = new ComposeCallWrapper(ticketCount, changed, 2, first, second);
        }
    }

    /**
     * Shows one leg: an optional header, a row with the first trip's departure date and time, then
     * a seat-reservation breakdown or a ticket breakdown chosen by the category code. Row prices
     * are the product or add-on price divided by ticketCount and multiplied by a passenger count,
     * so ticketCount must be non-zero whenever a seat product, child product or add-on is shown,
     * since integer division by zero throws.
     */
    public static final void ProductItem(String header, JourneySearchFilter filter, int ticketCount,
            Composer composer, int changed) {
        composer.startRestartGroup(-224074340);
        // header is compared with changed (equality), filter with changedInstance, ticketCount
        // with changedInt, at slots 0x6, 0x30 and 0x380.
        int dirtyHeader = changed | (composer.changed(header) ? 4 : 2);
        int dirty = ((changed & 0x30) == 0 ? dirtyHeader | (composer.changedInstance(filter) ? 32 : 16) : dirtyHeader)
                | (composer.changedInt(ticketCount) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // The context supplies the Danish locale for the date pattern and the time formatting.
            Context context = (Context) composer.consume(AndroidLocals.CONTEXT);
            ColumnMeasure columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.TOP, Alignments.START,
                    composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValuesMap localMap = composer.getCurrentCompositionLocalMap();
            EmptyModifier empty = EmptyModifier.INSTANCE;
            Modifier2 modifier = ComposeRememberer.modifier(composer, empty);
            NodeFactory factory = ThemeDefaults2.primaryShape;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeNodeUpdater.setValue(ThemeDefaults2.fontBold, composer, columnPolicy);
            ComposeNodeUpdater.setValue(ThemeDefaults2.fontMedium, composer, localMap);
            Integer keyHashValue = keyHash;
            ComposeNodeUpdater.setValue(ThemeDefaults2.fontLight, composer, keyHashValue);
            ComposeNodeUpdater.setNodeRef(composer, ThemeDefaults2.iconSet);
            ComposeNodeUpdater.setValue(ThemeDefaults2.fontRegular, composer, modifier);
            // A null header emits only an empty replace group; a present header is drawn above a
            // spacer inside a group with its own key.
            if (header == null) {
                composer.startReplaceGroup(387110053);
                composer.end(false);
            } else {
                composer.startReplaceGroup(387110054);
                TextCard.drawTextWithColor(null, header, 0L, 0, 0, 0, null, composer, 0, 125);
                Spacers.spacer(composer, Modifiers4.withEdgePaddingDefaults(empty, 0.0F,
                        CardTokens.dimensionResource(2131166266, composer), 0.0F, 0.0F, 13));
                composer.end(false);
            }
            Journey journey = filter.getJourney();
            // The passenger counts are cast from the filter's fields to IntState and read only in
            // rows that multiply a unit price by a count.
            IntState childCount = (IntState) filter.childCount;
            IntState adultCount = (IntState) filter.adultCount;
            // productName keeps "-" unless the seat branch finds a non-null description name.
            String productName = "-";
            List<Trip> trips;
            Trip firstTrip;
            Transit origin;
            Schedule schedule;
            OffsetDateTime departure;
            String dateText;
            // Walks journey, trips, first trip, origin, schedule and departure; a null at any
            // link, or an empty trip list, leaves "-". A found departure is formatted in the
            // Copenhagen zone with the pattern weekday, day and month in the Danish locale, then
            // its first letter is capitalised.
            if (journey != null && (trips = journey.getTrips()) != null
                    && (firstTrip = (Trip) CollectionUtils.firstOrNull(trips)) != null
                    && (origin = firstTrip.getOrigin()) != null && (schedule = origin.getSchedule()) != null
                    && (departure = schedule.getDeparture()) != null) {
                String formattedDate = BuilderUtils.formatZoned("Europe/Copenhagen",
                        DateTimeFormatter.ofPattern("EEE d. MMMM", DateFormatter.getDanishLocale(context)), departure);
                dateText = StringExtensionsKt.capitalizeFirst(formattedDate);
            } else {
                dateText = "-";
            }
            // The same chain is walked again for the time text, which falls back to "-" on its
            // own.
            Journey timeJourney = filter.getJourney();
            List<Trip> timeTrips;
            Trip timeTrip;
            Transit timeOrigin;
            Schedule timeSchedule;
            OffsetDateTime timeDeparture;
            String timeText;
            if (timeJourney != null && (timeTrips = timeJourney.getTrips()) != null
                    && (timeTrip = (Trip) CollectionUtils.firstOrNull(timeTrips)) != null
                    && (timeOrigin = timeTrip.getOrigin()) != null
                    && (timeSchedule = timeOrigin.getSchedule()) != null
                    && (timeDeparture = timeSchedule.getDeparture()) != null) {
                timeText = DateFormatter.formatTime(timeDeparture, context);
            } else {
                timeText = "-";
            }
            // Date and time share one info row with a fixed icon; the fourth argument, used for
            // prices elsewhere, stays null.
            InfoRowKt.ShowInfoRowPlaceholder(2131230916, dateText, timeText, null, composer, 0, 8);
            ProductCategory category = filter.getCategory();
            String descriptionCode = null;
            List<PassengerResponse> passengers = null;
            String code;
            // Only the category codes SEAT and COMMUTER_SEAT take the seat branch; a null category
            // or code, or any other code, takes the ticket branch.
            if (category != null && (code = category.getCode()) != null
                    && ArrayHelper.listOf(new String[]{"SEAT", "COMMUTER_SEAT"}).contains(code)) {
                // Seat reservations: one row per adult/child seat product plus the chosen seats.
                composer.startReplaceGroup(387874297);
                Spacers.spacer(composer, Modifiers4.withEdgePaddingDefaults(empty, 0.0F,
                        CardTokens.dimensionResource(2131166266, composer), 0.0F, 0.0F, 13));
                // descriptionCode stays null when the product or its description is missing, which
                // makes seatIconRes return its default icon.
                Product product = filter.getProduct();
                if (product != null) {
                    ProductDescription productDescription = product.getProductDescription();
                    if (productDescription != null) {
                        descriptionCode = productDescription.getCode();
                    }
                }
                int iconRes = seatIconRes(descriptionCode);
                int adults = adultCount.getIntValue();
                Product namedProduct = filter.getProduct();
                if (namedProduct != null) {
                    ProductDescription productDescription = namedProduct.getProductDescription();
                    if (productDescription != null) {
                        String name = productDescription.getName();
                        if (name != null) {
                            productName = name;
                        }
                    }
                }
                // The title joins the adult count, a space and the product name, e.g. 2 adults and
                // name "N" join to the parts 2, " ", "N".
                String title = ComposeShortcuts.joinParts(adults, " ", productName);
                Product pricedProduct = filter.getProduct();
                // Unit price uses integer division. Example: price 300, ticketCount 3 gives 100,
                // and 2 adults show 200; price 100 with ticketCount 3 gives 33, so 2 adults show
                // 66. A missing product counts as price 0.
                int unitPrice = (pricedProduct != null ? pricedProduct.getPrice() : 0) / ticketCount;
                InfoRowKt.ShowInfoRowPlaceholder(iconRes, title, null,
                        PriceFormatter.format(adultCount.getIntValue() * unitPrice, false), composer, 0, 4);
                // A child row appears only when the filter has a child product; otherwise an empty
                // group keeps the slot layout.
                Product childProduct = filter.getChildProduct();
                if (childProduct == null) {
                    composer.startReplaceGroup(388386416);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(388386417);
                    Spacers.spacer(composer, Modifiers4.withEdgePaddingDefaults(empty, 0.0F,
                            CardTokens.dimensionResource(2131166266, composer), 0.0F, 0.0F, 13));
                    // The child product's description is read without a null check, so a child
                    // product must carry a description here.
                    int childIconRes = seatIconRes(childProduct.getProductDescription().getCode());
                    String childTitle = ComposeShortcuts.joinParts(childCount.getIntValue(), " ",
                            childProduct.getProductDescription().getName());
                    // Same division as the adult row, multiplied by childCount. Example: child
                    // price 120, ticketCount 2 and 1 child give 60.
                    int childUnitPrice = childProduct.getPrice() / ticketCount;
                    InfoRowKt.ShowInfoRowPlaceholder(childIconRes, childTitle, null,
                            PriceFormatter.format(childCount.getIntValue() * childUnitPrice, false), composer, 0, 4);
                    composer.end(false);
                }
                // Each compartment in the seat selection response gets a spacer and a WagonSeats
                // line; a null response emits only an empty group.
                UpdateSeatSelectionResponse selection = (UpdateSeatSelectionResponse) filter.seatSelectionResponse;
                if (selection == null) {
                    composer.startReplaceGroup(388909944);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(388909945);
                    // The loop sits in its own group, closed by the first end(false); the second
                    // end(false) closes the branch group around it.
                    composer.startReplaceGroup(-1095831081);
                    for (SelectCompartmentSeats seats : selection.getSeatSelections()) {
                        Spacers.spacer(composer, Modifiers4.withEdgePaddingDefaults(empty, 0.0F,
                                CardTokens.dimensionResource(2131166266, composer), 0.0F, 0.0F, 13));
                        WagonSeats(seats, composer, 0);
                    }
                    composer.end(false);
                    composer.end(false);
                }
                // Closes the seat branch group.
                composer.end(false);
            } else {
                // Ticket branch: one row with a fixed icon and the ticket count joined with the
                // formatted product name; with no product, joinParts gets null as the name part.
                composer.startReplaceGroup(389297104);
                Spacers.spacer(composer, Modifiers4.withEdgePaddingDefaults(empty, 0.0F,
                        CardTokens.dimensionResource(2131166266, composer), 0.0F, 0.0F, 13));
                Product product = filter.getProduct();
                InfoRowKt.ShowInfoRowPlaceholder(2131231031, ComposeShortcuts.joinParts(ticketCount, " ",
                        product != null ? ProductLabels.formatProductName(product) : null), null, null, composer, 0, 12);
                // Passenger rows come from the product's passenger list; a missing product or list
                // leaves passengers null.
                Product passengerProduct = filter.getProduct();
                if (passengerProduct != null) {
                    passengers = passengerProduct.getPassengers();
                }
                if (passengers == null) {
                    composer.startReplaceGroup(389575359);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(389575360);
                    // Each passenger gets a full-width box holding an indented row with the bullet
                    // text and, aligned to the box's centre end, the passenger's price.
                    for (PassengerResponse response : passengers) {
                        Spacers.spacer(composer, Modifiers4.withEdgePaddingDefaults(empty, 0.0F,
                                CardTokens.dimensionResource(2131166266, composer), 0.0F, 0.0F, 13));
                        // These node values are rebuilt per passenger, because each passenger
                        // emits its own box and row nodes.
                        FillModifier fillWidth = SizeModifiers.FILL_MAX_WIDTH;
                        LayoutPolicy boxPolicy = BoxLayout.measurePolicy(Alignments.TOP_START, false);
                        int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalValuesMap boxLocals = composer.getCurrentCompositionLocalMap();
                        Modifier2 boxModifier = ComposeRememberer.modifier(composer, fillWidth);
                        NodeFactory rowFactory = ThemeDefaults2.primaryShape;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(rowFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodeKey setPolicy = ThemeDefaults2.fontBold;
                        ComposeNodeUpdater.setValue(setPolicy, composer, boxPolicy);
                        ComposeNodeKey setLocals = ThemeDefaults2.fontMedium;
                        ComposeNodeUpdater.setValue(setLocals, composer, boxLocals);
                        Integer boxKeyHashValue = boxKeyHash;
                        ComposeNodeKey setKeyHash = ThemeDefaults2.fontLight;
                        ComposeNodeUpdater.setValue(setKeyHash, composer, boxKeyHashValue);
                        NodeSetter keyHashSync = ThemeDefaults2.iconSet;
                        ComposeNodeUpdater.setNodeRef(composer, keyHashSync);
                        ComposeNodeKey setModifier = ThemeDefaults2.fontRegular;
                        ComposeNodeUpdater.setValue(setModifier, composer, boxModifier);
                        VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
                        RowMeasure rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.START, centerVertically,
                                composer, 48);
                        int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalValuesMap rowLocals = composer.getCurrentCompositionLocalMap();
                        Modifier2 rowModifier = ComposeRememberer.modifier(composer, empty);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(rowFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodeUpdater.setValue(setPolicy, composer, rowPolicy);
                        ComposeNodeUpdater.setValue(setLocals, composer, rowLocals);
                        // setKeyHash pushes the key hash through the fontLight setter and applies
                        // the iconSet reference in one call, the same pair the first node sets
                        // separately.
                        ComposeShortcuts.setKeyHash(rowKeyHash, composer, setKeyHash, composer, keyHashSync);
                        ComposeNodeUpdater.setValue(setModifier, composer, rowModifier);
                        float smallPadding = CardTokens.dimensionResource(2131166255, composer);
                        // The indent is the sum of two dimension resources, placing the bullet
                        // further in than the section's other rows.
                        Spacers.spacer(composer, Modifiers4.withEdgePaddingDefaults(empty,
                                CardTokens.dimensionResource(2131166266, composer) + smallPadding, 0.0F, 0.0F, 0.0F,
                                14));
                        // Text reads "• ", the count, a space and the label
                        // PassengerLabelFormatter chooses for the type and count; e.g. count 2
                        // gives "• 2 " followed by that label.
                        TextCard.drawText(null,
                                StringConcat.concatFormat("\u2022 ", response.getCount(), " ",
                                        PassengerLabelFormatter.format(response.getType(), response.getCount())),
                                0L, 0, 0, 0, null, composer, 0, 125);
                        // Closes the indented row so the price is emitted as a direct child of the
                        // box, where box alignment applies.
                        composer.end(true);
                        String priceText = PriceFormatter.format(response.getPrice(), false);
                        BoxAlignment centerEnd = Alignments.CENTER_END;
                        TextCard.drawText(BoxScopeImpl.INSTANCE.align(empty, centerEnd), priceText, 0L, 0, 0, 0, null,
                                composer, 0, 124);
                        // Closes the passenger's box before the next iteration starts a new one.
                        composer.end(true);
                    }
                    composer.end(false);
                }
                // The first add-on, when present, adds one row priced with the adult count.
                AddonProduct addon = filter.getAddon();
                if (addon == null) {
                    composer.startReplaceGroup(390261916);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(390261917);
                    Spacers.spacer(composer, Modifiers4.withEdgePaddingDefaults(empty, 0.0F,
                            CardTokens.dimensionResource(2131166266, composer), 0.0F, 0.0F, 13));
                    int addonIconRes = seatIconRes(addon.getCode());
                    // The add-on row is titled with the adult count and the add-on name.
                    String addonTitle = ComposeShortcuts.joinParts(adultCount.getIntValue(), " ", addon.getName());
                    // Example: add-on price 90, ticketCount 3 and 2 adults give 30 × 2 = 60.
                    int addonUnitPrice = addon.getPrice() / ticketCount;
                    InfoRowKt.ShowInfoRowPlaceholder(addonIconRes, addonTitle, null,
                            PriceFormatter.format(adultCount.getIntValue() * addonUnitPrice, false), composer, 0, 4);
                    composer.end(false);
                }
                // In the ticket branch the chosen seats are listed between the first and the
                // second add-on rows.
                UpdateSeatSelectionResponse selection = (UpdateSeatSelectionResponse) filter.seatSelectionResponse;
                if (selection == null) {
                    composer.startReplaceGroup(390743160);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(390743161);
                    composer.startReplaceGroup(-1095771945);
                    for (SelectCompartmentSeats seats : selection.getSeatSelections()) {
                        Spacers.spacer(composer, Modifiers4.withEdgePaddingDefaults(empty, 0.0F,
                                CardTokens.dimensionResource(2131166266, composer), 0.0F, 0.0F, 13));
                        WagonSeats(seats, composer, 0);
                    }
                    composer.end(false);
                    composer.end(false);
                }
                // The second add-on is titled and priced with the child count instead of the adult
                // count.
                AddonProduct secondAddon = filter.getSecondAddon();
                if (secondAddon == null) {
                    composer.startReplaceGroup(391100590);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(391100591);
                    Spacers.spacer(composer, Modifiers4.withEdgePaddingDefaults(empty, 0.0F,
                            CardTokens.dimensionResource(2131166266, composer), 0.0F, 0.0F, 13));
                    int secondIconRes = seatIconRes(secondAddon.getCode());
                    String secondTitle = ComposeShortcuts.joinParts(childCount.getIntValue(), " ",
                            secondAddon.getName());
                    // Example: second add-on price 60, ticketCount 2 and 1 child give 30.
                    int secondUnitPrice = secondAddon.getPrice() / ticketCount;
                    InfoRowKt.ShowInfoRowPlaceholder(secondIconRes, secondTitle, null,
                            PriceFormatter.format(childCount.getIntValue() * secondUnitPrice, false), composer, 0, 4);
                    composer.end(false);
                }
                // Closes the ticket branch group; the following end(true) closes the leg's column.
                composer.end(false);
            }
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ComposerScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block carries ticketCount, changed, header and filter.
            scope.updateBlock = new ComposeCallWrapper(ticketCount, changed, 1, header, filter);
        }
    }

    /**
     * Shows a card whose content is built from the context and a remembered checked flag, followed
     * by a spacer and a toggle row whose checked value is that flag and whose callback wraps
     * onToggle.
     */
    public static final void ToggleSection(Callback onToggle, Composer composer, int changed) {
        composer.startRestartGroup(-610567311);
        int dirty;
        // onToggle's slot (0x6) is taken from the caller when set; otherwise the instance is
        // compared.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onToggle) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int changedFlag = 1;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Context context = (Context) composer.consume(AndroidLocals.CONTEXT);
            // The first composition finds the empty sentinel and stores a new mutable state
            // holding false; later compositions read the same state back, so its value survives
            // recomposition.
            Object remembered = composer.rememberedValue();
            EmptyMarker emptyMarker = RememberSentinel.EMPTY;
            if (remembered == emptyMarker) {
                remembered = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(remembered);
            }
            ReadableState checkedState = (WritableState) remembered;
            // ContextStateContent captures both context and checkedState, so the card content
            // works with the same state the toggle row reads below.
            CardContainer.card(null, null, false, false,
                    ComposableLambdas.composableLambda(-1337587470, new ContextStateContent(context, checkedState, 1),
                            composer),
                    composer, 24576, 15);
            float spacing = CardTokens.dimensionResource(2131166272, composer);
            Spacers.spacer(composer, Modifiers4.withEdgePaddingDefaults(EmptyModifier.INSTANCE, 0.0F, spacing, 0.0F,
                    0.0F, 13));
            // Reading the state in this body subscribes it, so a change of the flag recomposes the
            // toggle row with the new value.
            boolean checked = (Boolean) checkedState.getValue();
            String label = StringResources.string(2131953952, composer);
            Integer iconRes = 2131230904;
            // callbackChanged is 1 only when onToggle's slot reads 4 (changed); then a new
            // InvokeCallback wrapping the current onToggle replaces the remembered one, otherwise
            // the stored instance is reused.
            int callbackChanged = (dirty & 0xe) != 4 ? 0 : changedFlag;
            Object toggleAction = composer.rememberedValue();
            if (callbackChanged != 0 || toggleAction == emptyMarker) {
                toggleAction = new InvokeCallback(2, onToggle);
                composer.updateRememberedValue(toggleAction);
            }
            ToggleRows.toggleRow(null, label, checked, iconRes, 0L, (Callback) toggleAction, composer, 0, 17);
        } else {
            composer.skipToGroupEnd();
        }
        ComposerScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block carries onToggle and changed.
            scope.updateBlock = new CallbackRestart(onToggle, changed, 3, (byte) 0);
        }
    }

    /**
     * Lays out a journey's trips as a timeline. Expanded, each trip whose type is neither WALK nor
     * CHANGE gets a TripRow; collapsed, only the first such trip's origin gets one. A final row
     * shows the last such trip's arrival time, a stop marker and its destination name, and three
     * widths measured from that row size the columns of every TripRow.
     */
    public static final void JourneyTimeline(JourneySearchFilter filter, boolean expanded, Composer composer,
            int changed) {
        composer.startRestartGroup(-240217359);
        int dirtyFilter;
        if ((changed & 6) == 0) {
            dirtyFilter = (composer.changedInstance(filter) ? 4 : 2) | changed;
        } else {
            dirtyFilter = changed;
        }
        // expanded sits in slot 0x30 and is compared only when the caller left that slot clear.
        int dirty = (changed & 0x30) == 0 ? dirtyFilter | (composer.changedBoolean(expanded) ? 32 : 16) : dirtyFilter;
        // 18 is 0x2 | 0x10, both arguments reported unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Journey journey = filter.getJourney();
            // With no journey nothing is drawn; the restart group is closed and its block
            // registered here, because the closing code at the end of the method is not reached on
            // this path.
            if (journey == null) {
                ComposerScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateBlock = new JourneyRestart(filter, expanded, changed, 0);
                    return;
                }
                return;
            }
            Context context = (Context) composer.consume(AndroidLocals.CONTEXT);
            ScreenDensity density = (ScreenDensity) composer.consume(UiLocals.DENSITY);
            // Walking and change legs are not shown as own rows.
            List skippedTypes = ArrayHelper.listOf(new Trip.Type[]{Trip.Type.WALK, Trip.Type.CHANGE});
            ColumnMeasure columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.TOP, Alignments.START,
                    composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValuesMap localMap = composer.getCurrentCompositionLocalMap();
            EmptyModifier empty = EmptyModifier.INSTANCE;
            Modifier2 modifier = ComposeRememberer.modifier(composer, empty);
            NodeFactory factory = ThemeDefaults2.primaryShape;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeNodeUpdater.setValue(ThemeDefaults2.fontBold, composer, columnPolicy);
            ComposeNodeUpdater.setValue(ThemeDefaults2.fontMedium, composer, localMap);
            Integer keyHashValue = keyHash;
            ComposeNodeUpdater.setValue(ThemeDefaults2.fontLight, composer, keyHashValue);
            ComposeNodeUpdater.setNodeRef(composer, ThemeDefaults2.iconSet);
            ComposeNodeUpdater.setValue(ThemeDefaults2.fontRegular, composer, modifier);
            // Three remembered Dp states are read in fixed slot order: time column width, marker
            // width, marker offset, each starting at 0. Reordering these reads would hand each
            // state to the wrong role on later compositions.
            Object rememberedTimeWidth = composer.rememberedValue();
            EmptyMarker emptyMarker = RememberSentinel.EMPTY;
            WritableState timeWidth = (WritableState) (rememberedTimeWidth == emptyMarker
                    ? ComposeShortcuts.rememberDpState(0.0F, composer) : rememberedTimeWidth);
            Object rememberedMarkerWidth = composer.rememberedValue();
            WritableState markerWidth = (WritableState) (rememberedMarkerWidth == emptyMarker
                    ? ComposeShortcuts.rememberDpState(0.0F, composer) : rememberedMarkerWidth);
            Object rememberedMarkerOffset = composer.rememberedValue();
            WritableState markerOffset = (WritableState) (rememberedMarkerOffset == emptyMarker
                    ? ComposeShortcuts.rememberDpState(0.0F, composer) : rememberedMarkerOffset);
            // Their current values are copied into TripColumnWidths for this pass; reading them
            // subscribes the timeline, so new values in these states recompose it and every
            // TripRow with the new widths.
            TripColumnWidths widths = new TripColumnWidths(((DpValue) timeWidth.getValue()).value,
                    ((DpValue) markerWidth.getValue()).value, ((DpValue) markerOffset.getValue()).value);
            // Finds the first trip whose type is not skipped. Example: types WALK, X, CHANGE, Y,
            // WALK give X here and Y as the last trip below. If every trip is skipped,
            // Errors.noSuchElement is called with the message.
            Iterator<Trip> iterator = journey.getTrips().iterator();
            Trip firstTrip;
            do {
                if (!iterator.hasNext()) {
                    Errors.noSuchElement("Collection contains no element matching the predicate.");
                    return;
                }
                firstTrip = iterator.next();
            } while (skippedTypes.contains(firstTrip.getType()));
            // Scans backwards from the end of the list for the last trip that is not skipped.
            List<Trip> trips = journey.getTrips();
            ListIterator<Trip> reverseIterator = trips.listIterator(trips.size());
            Trip lastTrip;
            do {
                if (!reverseIterator.hasPrevious()) {
                    Errors.noSuchElement("List contains no element matching the predicate.");
                    return;
                }
                lastTrip = reverseIterator.previous();
            } while (skippedTypes.contains(lastTrip.getType()));
            if (expanded) {
                composer.startReplaceGroup(2136524151);
                // The filtered list keeps the journey's order.
                ArrayList<Trip> visibleTrips = new ArrayList<>();
                for (Trip candidate : journey.getTrips()) {
                    if (!skippedTypes.contains(candidate.getType())) {
                        visibleTrips.add(candidate);
                    }
                }
                for (Trip trip : visibleTrips) {
                    // dirty << 12 & 0xe000 moves filter's slot from 0x6 to 0x6000, TripRow's fifth
                    // slot.
                    TripRow(widths, trip, trip.getOrigin(), trip.getTransport(), filter, composer,
                            0xe000 & dirty << 12);
                }
                composer.end(false);
            } else {
                composer.startReplaceGroup(2136890726);
                // 27696 is 0x6000 | 0xC00 | 0x30, setting TripRow's filter, transport and trip
                // slots so those null arguments are not compared; the widths and transit slots
                // stay 0 and are compared.
                TripRow(widths, null, firstTrip.getOrigin(), null, null, composer, 27696);
                composer.end(false);
            }
            VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
            HorizontalArrangement rowStart = Arrangements.START;
            RowMeasure rowPolicy = RowPolicies.rowMeasurePolicy(rowStart, centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValuesMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier2 rowModifier = ComposeRememberer.modifier(composer, empty);
            NodeFactory rowFactory = ThemeDefaults2.primaryShape;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(rowFactory);
            } else {
                composer.useNode();
            }
            ComposeNodeKey setPolicy = ThemeDefaults2.fontBold;
            ComposeNodeUpdater.setValue(setPolicy, composer, rowPolicy);
            ComposeNodeKey setLocals = ThemeDefaults2.fontMedium;
            ComposeNodeUpdater.setValue(setLocals, composer, rowLocals);
            Integer rowKeyHashValue = rowKeyHash;
            ComposeNodeKey setKeyHash = ThemeDefaults2.fontLight;
            ComposeNodeUpdater.setValue(setKeyHash, composer, rowKeyHashValue);
            NodeSetter keyHashSync = ThemeDefaults2.iconSet;
            ComposeNodeUpdater.setNodeRef(composer, keyHashSync);
            ComposeNodeKey setModifier = ThemeDefaults2.fontRegular;
            ComposeNodeUpdater.setValue(setModifier, composer, rowModifier);
            // The last trip's destination is read without a null check; its arrival time, or "-"
            // when the schedule or arrival is missing, ends the timeline.
            Schedule schedule = lastTrip.getDestination().getSchedule();
            OffsetDateTime arrival;
            String arrivalText;
            if (schedule != null && (arrival = schedule.getArrival()) != null) {
                arrivalText = DateFormatter.formatTime(arrival, context);
            } else {
                arrivalText = "-";
            }
            // The positioned callback for the arrival text carries density and timeWidth, the
            // state behind widths.timeWidth; it is rebuilt only on first composition or when
            // density changes.
            boolean densityChanged = composer.changed(density);
            Object timeMeasure = composer.rememberedValue();
            if (densityChanged || timeMeasure == emptyMarker) {
                timeMeasure = new DensityWidthSetter(density, timeWidth, 6);
                composer.updateRememberedValue(timeMeasure);
            }
            TextCard.drawText(LayoutModifiers.onPositioned(empty, (ValueCallback) timeMeasure), arrivalText, 0L, 0, 0,
                    0, null, composer, 0, 124);
            // The marker row's callback carries markerWidth and markerOffset, the states behind
            // the other two TripColumnWidths values, and is keyed on density the same way.
            boolean densityChangedAgain = composer.changed(density);
            Object markerMeasure = composer.rememberedValue();
            if (densityChangedAgain || markerMeasure == emptyMarker) {
                markerMeasure = new DensitySizesSetter(density, markerWidth, markerOffset, 0);
                composer.updateRememberedValue(markerMeasure);
            }
            Modifier2 markerModifier = LayoutModifiers.onPositioned(empty, (ValueCallback) markerMeasure);
            RowMeasure markerRowPolicy = RowPolicies.rowMeasurePolicy(rowStart, Alignments.TOP, composer, 0);
            int markerKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValuesMap markerLocals = composer.getCurrentCompositionLocalMap();
            Modifier2 markerRowModifier = ComposeRememberer.modifier(composer, markerModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(rowFactory);
            } else {
                composer.useNode();
            }
            ComposeNodeUpdater.setValue(setPolicy, composer, markerRowPolicy);
            ComposeNodeUpdater.setValue(setLocals, composer, markerLocals);
            ComposeShortcuts.setKeyHash(markerKeyHash, composer, setKeyHash, composer, keyHashSync);
            ComposeNodeUpdater.setValue(setModifier, composer, markerRowModifier);
            // Equal spacers on both sides of the marker are part of the measured marker row, so
            // the marker width passed to TripRow includes them.
            Spacers.spacer(composer, Modifiers4.withEdgePaddingDefaults(empty,
                    CardTokens.dimensionResource(2131166253, composer), 0.0F, 0.0F, 0.0F, 14));
            // defaults bit 1 tells StopMarker no modifier was passed, so it uses the empty
            // modifier.
            StopMarker(0, 1, composer, null);
            Spacers.spacer(composer, Modifiers4.withEdgePaddingDefaults(empty,
                    CardTokens.dimensionResource(2131166253, composer), 0.0F, 0.0F, 0.0F, 14));
            composer.end(true);
            // A missing location or name shows "-".
            Location location = lastTrip.getDestination().getLocation();
            String name;
            if (location == null || (name = location.getName()) == null) {
                name = "-";
            }
            TextCard.drawText(null, name, 0L, 1, 2, 0, null, composer, 27648, 101);
            // The first end(true) closes the final row, the second the outer column.
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ComposerScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block carries filter, expanded and changed.
            scope.updateBlock = new JourneyRestart(filter, expanded, changed, 1);
        }
    }

    /**
     * Shows one bullet line for a compartment: the format resource receives the wagon number and
     * the seats joined with ", " through a remembered label callback. getSelectedSeats() is read
     * without a null check, so it must be present.
     */
    public static final void WagonSeats(SelectCompartmentSeats seats, Composer composer, int changed) {
        composer.startRestartGroup(-976308727);
        int dirty = (composer.changedInstance(seats) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            String format = StringResources.string(2131952738, composer);
            String wagonNumber = seats.getWagonNumber();
            List<SeatDescription> seatList = seats.getSelectedSeats().getSeats();
            // The label callback is created on first composition and read back from the slot
            // afterwards, so joinToString gets the same instance on every pass.
            Object seatLabel = composer.rememberedValue();
            if (seatLabel == RememberSentinel.EMPTY) {
                seatLabel = new IndexedLambda(29);
                composer.updateRememberedValue(seatLabel);
            }
            // Arrays.copyOf with length 2 keeps both arguments; String.format uses the default
            // locale. Example: wagon "12" and seats labelled "31" and "32" pass "12" and "31, 32".
            String text = String.format(format, Arrays.copyOf(new Object[]{wagonNumber,
                    CollectionUtils.joinToString(seatList, ", ", null, null, (ValueCallback) seatLabel, 30)}, 2));
            RowMeasure rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.START, Alignments.TOP, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValuesMap localMap = composer.getCurrentCompositionLocalMap();
            EmptyModifier empty = EmptyModifier.INSTANCE;
            Modifier2 modifier = ComposeRememberer.modifier(composer, empty);
            NodeFactory factory = ThemeDefaults2.primaryShape;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeNodeUpdater.setValue(ThemeDefaults2.fontBold, composer, rowPolicy);
            ComposeNodeUpdater.setValue(ThemeDefaults2.fontMedium, composer, localMap);
            Integer keyHashValue = keyHash;
            ComposeNodeUpdater.setValue(ThemeDefaults2.fontLight, composer, keyHashValue);
            ComposeNodeUpdater.setNodeRef(composer, ThemeDefaults2.iconSet);
            ComposeNodeUpdater.setValue(ThemeDefaults2.fontRegular, composer, modifier);
            // A leading spacer indents the bullet line to the same depth as the section's rows.
            Spacers.spacer(composer, Modifiers4.withEdgePaddingDefaults(empty,
                    CardTokens.dimensionResource(2131166266, composer), 0.0F, 0.0F, 0.0F, 14));
            String bulletText = "\u2022 ".concat(text);
            // The text is padded with the same dimension on two of its edges.
            TextCard.drawText(Modifiers4.withEdgePaddingDefaults(empty, CardTokens.dimensionResource(2131166255, composer),
                    0.0F, CardTokens.dimensionResource(2131166255, composer), 0.0F, 10), bulletText, 0L, 0, 0, 0, null,
                    composer, 0, 124);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ComposerScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new IntObjectRestart(changed, 15, seats);
        }
    }

    /**
     * Shows title above value with a spacer between them; title is drawn with drawTextWithColor,
     * value with drawText.
     */
    public static final void TitleAndValue(String title, String value, Composer composer, int changed) {
        composer.startRestartGroup(494580518);
        // title sits in slot 0x6 and value in 0x30, both compared by equality.
        int dirty = (composer.changed(title) ? 4 : 2) | changed | (composer.changed(value) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            ColumnMeasure columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.TOP, Alignments.START,
                    composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValuesMap localMap = composer.getCurrentCompositionLocalMap();
            EmptyModifier empty = EmptyModifier.INSTANCE;
            Modifier2 modifier = ComposeRememberer.modifier(composer, empty);
            NodeFactory factory = ThemeDefaults2.primaryShape;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeNodeUpdater.setValue(ThemeDefaults2.fontBold, composer, columnPolicy);
            ComposeNodeUpdater.setValue(ThemeDefaults2.fontMedium, composer, localMap);
            Integer keyHashValue = keyHash;
            ComposeNodeUpdater.setValue(ThemeDefaults2.fontLight, composer, keyHashValue);
            ComposeNodeUpdater.setNodeRef(composer, ThemeDefaults2.iconSet);
            ComposeNodeUpdater.setValue(ThemeDefaults2.fontRegular, composer, modifier);
            // dirty << 3 & 0x70 moves title's slot from 0x6 to 0x30, the text slot of
            // drawTextWithColor, so it can skip when title is unchanged.
            TextCard.drawTextWithColor(null, title, 0L, 0, 0, 0, null, composer, dirty << 3 & 0x70, 125);
            Spacers.spacer(composer, Modifiers4.withEdgePaddingDefaults(empty, 0.0F,
                    CardTokens.dimensionResource(2131166272, composer), 0.0F, 0.0F, 13));
            // value's slot is already at 0x30, so dirty & 0x70 passes it without shifting.
            TextCard.drawText(null, value, 0L, 0, 0, 0, null, composer, dirty & 0x70, 125);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ComposerScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new StringPairRestart(changed, 3, title, value);
        }
    }

    /**
     * Shows a heading, a row with a validity label and the product's validity duration, and a row
     * with an end label and an end text. product is read without a null check, so it must be
     * non-null; journey is used only when openEnded is not TRUE.
     */
    public static final void ValiditySection(Journey journey, Product product, Boolean openEnded, Composer composer,
            int changed) {
        composer.startRestartGroup(-627474035);
        int dirty = (composer.changedInstance(journey) ? 4 : 2) | changed
                | (composer.changedInstance(product) ? 32 : 16);
        // openEnded's slot (0x180) is compared only when the caller left it clear; journey and
        // product are always compared.
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(openEnded) ? 256 : 128;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Context context = (Context) composer.consume(AndroidLocals.CONTEXT);
            ScreenDensity density = (ScreenDensity) composer.consume(UiLocals.DENSITY);
            ColumnMeasure columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.TOP, Alignments.START,
                    composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValuesMap localMap = composer.getCurrentCompositionLocalMap();
            EmptyModifier empty = EmptyModifier.INSTANCE;
            Modifier2 modifier = ComposeRememberer.modifier(composer, empty);
            NodeFactory factory = ThemeDefaults2.primaryShape;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeNodeKey setPolicy = ThemeDefaults2.fontBold;
            ComposeNodeUpdater.setValue(setPolicy, composer, columnPolicy);
            ComposeNodeKey setLocals = ThemeDefaults2.fontMedium;
            ComposeNodeUpdater.setValue(setLocals, composer, localMap);
            Integer keyHashValue = keyHash;
            ComposeNodeKey setKeyHash = ThemeDefaults2.fontLight;
            ComposeNodeUpdater.setValue(setKeyHash, composer, keyHashValue);
            NodeSetter keyHashSync = ThemeDefaults2.iconSet;
            ComposeNodeUpdater.setNodeRef(composer, keyHashSync);
            ComposeNodeKey setModifier = ThemeDefaults2.fontRegular;
            ComposeNodeUpdater.setValue(setModifier, composer, modifier);
            TextCard.drawTextWithColor(null, StringResources.string(2131953265, composer), 0L, 0, 0, 0, null, composer,
                    0, 125);
            Spacers.spacer(composer, Modifiers4.withEdgePaddingDefaults(empty, 0.0F,
                    CardTokens.dimensionResource(2131166255, composer), 0.0F, 0.0F, 13));
            FillModifier fillWidth = SizeModifiers.FILL_MAX_WIDTH;
            BoxAlignment topStart = Alignments.TOP_START;
            LayoutPolicy boxPolicy = BoxLayout.measurePolicy(topStart, false);
            int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValuesMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier2 boxModifier = ComposeRememberer.modifier(composer, fillWidth);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeNodeUpdater.setValue(setPolicy, composer, boxPolicy);
            ComposeNodeUpdater.setValue(setLocals, composer, boxLocals);
            ComposeShortcuts.setKeyHash(boxKeyHash, composer, setKeyHash, composer, keyHashSync);
            ComposeNodeUpdater.setValue(setModifier, composer, boxModifier);
            Object rememberedWidth = composer.rememberedValue();
            EmptyMarker emptyMarker = RememberSentinel.EMPTY;
            // valueWidth starts at 0 and holds the measured width of the duration text once
            // measurement has run.
            WritableState valueWidth = (WritableState) (rememberedWidth == emptyMarker
                    ? ComposeShortcuts.rememberDpState(0.0F, composer) : rememberedWidth);
            String validityLabel = StringResources.string(2131951799, composer);
            // The label leaves room at its end for the measured width of the duration text.
            TextCard.drawText(Modifiers4.withEdgePaddingDefaults(empty, 0.0F, 0.0F,
                    ((DpValue) valueWidth.getValue()).value, 0.0F, 11), validityLabel, 0L, 0, 0, 0, null, composer, 0,
                    124);
            // validityTime is passed to DurationFormatter as minutes; null shows "--:--".
            Integer validityTime = product.getValidityTime();
            String durationText;
            if (validityTime != null) {
                int minutes = validityTime;
                durationText = DurationFormatter.format(context, minutes, false);
            } else {
                durationText = "--:--";
            }
            BoxAlignment bottomEnd = Alignments.BOTTOM_END;
            BoxScopeImpl boxScope = BoxScopeImpl.INSTANCE;
            Modifier2 alignedModifier = boxScope.align(empty, bottomEnd);
            // The duration's positioned callback carries density and valueWidth and is rebuilt
            // only on first composition or a density change; since the label's end padding reads
            // valueWidth, it follows the duration text's measured width.
            boolean densityChanged = composer.changed(density);
            Object widthMeasure = composer.rememberedValue();
            if (densityChanged || widthMeasure == emptyMarker) {
                widthMeasure = new DensityWidthSetter(density, valueWidth, 7);
                composer.updateRememberedValue(widthMeasure);
            }
            // The duration sits at the bottom end of the box, over the space the label keeps free.
            TextCard.drawTextWithColor(LayoutModifiers.onPositioned(alignedModifier, (ValueCallback) widthMeasure),
                    durationText, 0L, 0, 0, 0, null, composer, 0, 124);
            // Closes the first box before the spacer, so the end row is a sibling of it inside the
            // column.
            composer.end(true);
            Spacers.spacer(composer, Modifiers4.withEdgePaddingDefaults(empty, 0.0F,
                    CardTokens.dimensionResource(2131166272, composer), 0.0F, 0.0F, 13));
            LayoutPolicy endBoxPolicy = BoxLayout.measurePolicy(topStart, false);
            int endBoxKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValuesMap endBoxLocals = composer.getCurrentCompositionLocalMap();
            Modifier2 endBoxModifier = ComposeRememberer.modifier(composer, fillWidth);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeNodeUpdater.setValue(setPolicy, composer, endBoxPolicy);
            ComposeNodeUpdater.setValue(setLocals, composer, endBoxLocals);
            ComposeShortcuts.setKeyHash(endBoxKeyHash, composer, setKeyHash, composer, keyHashSync);
            ComposeNodeUpdater.setValue(setModifier, composer, endBoxModifier);
            TextCard.drawText(null, StringResources.string(2131953263, composer), 0L, 0, 0, 0, null, composer, 0, 125);
            String endText;
            // Only Boolean.TRUE counts as open-ended; null or FALSE show the journey's end time
            // from JourneyTimes.endTime, or "-" when that is null.
            if (Equality.areEqual(openEnded, Boolean.TRUE)) {
                endText = ComposeShortcuts.groupedString(composer, -1304575169, 2131951800, composer, false);
            } else {
                // This branch opens and closes an empty group so it keeps its own slot structure
                // apart from groupedString in the TRUE branch.
                composer.startReplaceGroup(-1787040687);
                composer.end(false);
                OffsetDateTime time = JourneyTimes.endTime(journey);
                endText = time != null ? DateFormatter.formatTime(time, context) : "-";
            }
            TextCard.drawTextWithColor(boxScope.align(empty, Alignments.CENTER_END), endText, 0L, 0, 0, 0, null,
                    composer, 0, 124);
            // The first end(true) closes the end box, the second the outer column.
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ComposerScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block carries journey, product, openEnded and changed.
            scope.updateBlock = new JourneyProductRestart(journey, product, openEnded, changed, 12);
        }
    }

    /**
     * Draws the round stop marker: a box sized by one dimension, with a padded background colour,
     * a border of another dimension and colour, and rounded corners, followed by the caller's
     * modifier. defaults bit 1 means no modifier was passed and the empty modifier is used.
     */
    public static final void StopMarker(int changed, int defaults, Composer composer, Modifier2 modifier) {
        composer.startRestartGroup(-444975126);
        int modifierDefault = defaults & 1;
        int dirty;
        // A defaulted modifier is treated as unchanged: 6 sets the slot bits so that, with
        // changed's force bit clear, dirty & 3 is 2 and the body may be skipped.
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            EmptyModifier empty = EmptyModifier.INSTANCE;
            if (modifierDefault != 0) {
                // The substitution happens only when the body runs, so the restart block receives
                // the empty modifier in that case.
                modifier = empty;
            }
            // then(modifier) appends the caller's modifier after the sizing, which is how TripRow
            // centres the marker in its box.
            BoxLayout.box(SizeModifiers.size(BorderModifiers.border(
                    BackgroundModifiers.paddedBackground(2131166272, composer, empty,
                            ColorResources.colorResource(2131100750, composer)),
                    CardTokens.dimensionResource(2131166258, composer),
                    ColorResources.colorResource(2131099733, composer),
                    CornerShapes.rounded(CardTokens.dimensionResource(2131166272, composer))),
                    CardTokens.dimensionResource(2131166272, composer)).then(modifier), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ComposerScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ModifierRestart(modifier, changed, defaults, 3);
        }
    }

    /**
     * Draws one timeline entry: a row with departure time, stop marker and location name; a
     * details row with the transport icon, product and add-on seat icons or an invalid-trip
     * notice; an optional availability note; and behind it all a connector line whose height
     * follows the measured content. transit is read without a null check and must be non-null;
     * trip, transport and filter may be null.
     */
    public static final void TripRow(TripColumnWidths widths, Trip trip, Transit transit, Transport transport,
            JourneySearchFilter filter, Composer composer, int changed) {
        // markerWidth is read before the group opens and used for both the marker box and the line
        // box.
        float markerWidth = widths.markerWidth;
        composer.startRestartGroup(-2013244539);
        int dirty;
        // Five slots at 0x6, 0x30, 0x180, 0xC00 and 0x6000; each is compared only when the caller
        // left it clear, which is how JourneyTimeline's collapsed call skips the checks for its
        // null arguments.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(widths) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(trip) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(transit) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(transport) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(filter) ? 16384 : 8192;
        }
        // 9362 is 0x2492 = 0x2 | 0x10 | 0x80 | 0x400 | 0x2000, all five slots reported unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            Product product;
            if (filter != null) {
                product = filter.getProduct();
            } else {
                product = null;
            }
            ProductDescription productDescription;
            int localTicket;
            // localTicket is 1 when the product's description is a local or a regional ticket; it
            // suppresses the bus-and-local-train note below.
            if (product != null && (productDescription = product.getProductDescription()) != null
                    && (ProductChecks.isLocalTicket(productDescription)
                    || ProductChecks.isRegionalTicket(productDescription))) {
                localTicket = 1;
            } else {
                localTicket = 0;
            }
            String id;
            if (trip != null) {
                id = trip.getId();
            } else {
                id = null;
            }
            // A trip is invalid when a product exists and does not list it as valid.
            List<String> invalidTripIds;
            boolean tripValid;
            // The condition reduces to: a product exists and its invalid-trip list is null or
            // contains this trip's id. Examples: no product gives valid; list ["A"] with id "B"
            // gives valid; id "A" gives invalid; a product with a null list gives invalid.
            if ((product == null || (invalidTripIds = product.getInvalidTripIds()) == null
                    || CollectionUtils.contains(invalidTripIds, id)) && product != null) {
                tripValid = false;
            } else {
                tripValid = true;
            }
            Context context = (Context) composer.consume(AndroidLocals.CONTEXT);
            ScreenDensity density = (ScreenDensity) composer.consume(UiLocals.DENSITY);
            Object remembered = composer.rememberedValue();
            EmptyMarker emptyMarker = RememberSentinel.EMPTY;
            // lineHeight is created once at zero and reused, so a measured height survives
            // recomposition.
            if (remembered == emptyMarker) {
                remembered = StateFactory.mutableStateOf(DpValue.zero());
                composer.updateRememberedValue(remembered);
            }
            WritableState lineHeight = (WritableState) remembered;
            BoxAlignment topStart = Alignments.TOP_START;
            LayoutPolicy boxPolicy = BoxLayout.measurePolicy(topStart, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValuesMap localMap = composer.getCurrentCompositionLocalMap();
            EmptyModifier empty = EmptyModifier.INSTANCE;
            Modifier2 modifier = ComposeRememberer.modifier(composer, empty);
            NodeFactory factory = ThemeDefaults2.primaryShape;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeNodeKey setPolicy = ThemeDefaults2.fontBold;
            ComposeNodeUpdater.setValue(setPolicy, composer, boxPolicy);
            ComposeNodeKey setLocals = ThemeDefaults2.fontMedium;
            ComposeNodeUpdater.setValue(setLocals, composer, localMap);
            Integer keyHashValue = keyHash;
            ComposeNodeKey setKeyHash = ThemeDefaults2.fontLight;
            ComposeNodeUpdater.setValue(setKeyHash, composer, keyHashValue);
            NodeSetter keyHashSync = ThemeDefaults2.iconSet;
            ComposeNodeUpdater.setNodeRef(composer, keyHashSync);
            ComposeNodeKey setModifier = ThemeDefaults2.fontRegular;
            ComposeNodeUpdater.setValue(setModifier, composer, modifier);
            // The content column's positioned callback carries density and lineHeight, rebuilt
            // only on first composition or a density change.
            boolean densityChanged = composer.changed(density);
            Object heightMeasure = composer.rememberedValue();
            if (densityChanged || heightMeasure == emptyMarker) {
                heightMeasure = new DensityWidthSetter(density, lineHeight, 5);
                composer.updateRememberedValue(heightMeasure);
            }
            // zIndex 1 draws the content above the connector line row, which gets zIndex 0.
            Modifier2 contentModifier = LayerModifiers.zIndex(
                    LayoutModifiers.onPositioned(empty, (ValueCallback) heightMeasure), 1.0F);
            VerticalArrangement top = Arrangements.TOP;
            HorizontalAlignment start = Alignments.START;
            ReadableState lineHeightState = lineHeight;
            ColumnMeasure columnPolicy = ColumnPolicies.columnMeasurePolicy(top, start, composer, 0);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValuesMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier2 columnModifier = ComposeRememberer.modifier(composer, contentModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeNodeUpdater.setValue(setPolicy, composer, columnPolicy);
            ComposeNodeUpdater.setValue(setLocals, composer, columnLocals);
            ComposeShortcuts.setKeyHash(columnKeyHash, composer, setKeyHash, composer, keyHashSync);
            ComposeNodeUpdater.setValue(setModifier, composer, columnModifier);
            VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
            HorizontalArrangement rowStart = Arrangements.START;
            RowMeasure timeRowPolicy = RowPolicies.rowMeasurePolicy(rowStart, centerVertically, composer, 48);
            int timeRowKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValuesMap timeRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier2 timeRowModifier = ComposeRememberer.modifier(composer, empty);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeNodeUpdater.setValue(setPolicy, composer, timeRowPolicy);
            ComposeNodeUpdater.setValue(setLocals, composer, timeRowLocals);
            ComposeShortcuts.setKeyHash(timeRowKeyHash, composer, setKeyHash, composer, keyHashSync);
            ComposeNodeUpdater.setValue(setModifier, composer, timeRowModifier);
            // A missing schedule or departure shows "--:--", unlike the "-" used for missing
            // names.
            Schedule schedule = transit.getSchedule();
            OffsetDateTime departure;
            String departureText;
            if (schedule != null && (departure = schedule.getDeparture()) != null) {
                departureText = DateFormatter.formatTime(departure, context);
            } else {
                departureText = "--:--";
            }
            TextCard.drawText(null, departureText, 0L, 0, 0, 0, null, composer, 0, 125);
            // The marker box takes the marker width measured from JourneyTimeline's final row, so
            // each trip's marker column is as wide as that row's marker.
            Modifier2 markerBoxWidth = SizeModifiers.width(empty, markerWidth);
            LayoutPolicy markerBoxPolicy = BoxLayout.measurePolicy(topStart, false);
            int markerBoxKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValuesMap markerBoxLocals = composer.getCurrentCompositionLocalMap();
            Modifier2 markerBoxModifier = ComposeRememberer.modifier(composer, markerBoxWidth);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeNodeUpdater.setValue(setPolicy, composer, markerBoxPolicy);
            ComposeNodeUpdater.setValue(setLocals, composer, markerBoxLocals);
            ComposeShortcuts.setKeyHash(markerBoxKeyHash, composer, setKeyHash, composer, keyHashSync);
            ComposeNodeUpdater.setValue(setModifier, composer, markerBoxModifier);
            BoxAlignment center = Alignments.CENTER;
            BoxScopeImpl boxScope = BoxScopeImpl.INSTANCE;
            // The marker is centred in its box, and the box sits between the departure time and
            // the location name.
            StopMarker(0, 0, composer, boxScope.align(empty, center));
            composer.end(true);
            Location location = transit.getLocation();
            String name;
            if (location == null || (name = location.getName()) == null) {
                name = "-";
            }
            // A missing location or name shows "-".
            TextCard.drawText(null, name, 0L, 1, 2, 0, null, composer, 27648, 101);
            composer.end(true);
            Spacers.spacer(composer, Modifiers4.withEdgePaddingDefaults(empty, 0.0F,
                    CardTokens.dimensionResource(2131166272, composer), 0.0F, 0.0F, 13));
            VerticalAlignment topAlignment = Alignments.TOP;
            RowMeasure detailsRowPolicy = RowPolicies.rowMeasurePolicy(rowStart, topAlignment, composer, 0);
            int detailsKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValuesMap detailsLocals = composer.getCurrentCompositionLocalMap();
            Modifier2 detailsModifier = ComposeRememberer.modifier(composer, empty);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeNodeUpdater.setValue(setPolicy, composer, detailsRowPolicy);
            ComposeNodeUpdater.setValue(setLocals, composer, detailsLocals);
            ComposeShortcuts.setKeyHash(detailsKeyHash, composer, setKeyHash, composer, keyHashSync);
            ComposeNodeUpdater.setValue(setModifier, composer, detailsModifier);
            // The icon box takes the width measured from the arrival text, so the transport icon
            // column is as wide as the time column above it.
            Modifier2 iconBoxWidth = SizeModifiers.width(empty, widths.timeWidth);
            LayoutPolicy iconBoxPolicy = BoxLayout.measurePolicy(topStart, false);
            int iconBoxKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValuesMap iconBoxLocals = composer.getCurrentCompositionLocalMap();
            Modifier2 iconBoxModifier = ComposeRememberer.modifier(composer, iconBoxWidth);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeNodeUpdater.setValue(setPolicy, composer, iconBoxPolicy);
            ComposeNodeUpdater.setValue(setLocals, composer, iconBoxLocals);
            ComposeShortcuts.setKeyHash(iconBoxKeyHash, composer, setKeyHash, composer, keyHashSync);
            ComposeNodeUpdater.setValue(setModifier, composer, iconBoxModifier);
            // A null from TransportIcons.iconRes leaves the icon box empty through an empty group.
            Number transportIconRes = TransportIcons.iconRes(transport != null ? transport.getIcon() : null);
            if (transportIconRes == null) {
                composer.startReplaceGroup(407035730);
                composer.end(false);
            } else {
                composer.startReplaceGroup(407035731);
                // The image's description comes from transportDescription with the same icon code.
                Modifiers4.image(Painters.painterResource(transportIconRes.intValue(), 0, composer),
                        ComposeNodeUpdater.transportDescription(context,
                                transport != null ? transport.getIcon() : null),
                        boxScope.align(SizeModifiers.size(empty, CardTokens.dimensionResource(2131166261, composer)),
                                center),
                        null, null, 0.0F, null, composer, 8, 120);
                composer.end(false);
            }
            composer.end(true);
            // A spacer of markerWidth keeps the icons below the location name rather than below
            // the marker.
            Spacers.spacer(composer, Modifiers4.withEdgePaddingDefaults(empty, widths.markerWidth, 0.0F, 0.0F, 0.0F,
                    14));
            RowMeasure productRowPolicy = RowPolicies.rowMeasurePolicy(rowStart, centerVertically, composer, 48);
            int productRowKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValuesMap productRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier2 productRowModifier = ComposeRememberer.modifier(composer, empty);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeNodeUpdater.setValue(setPolicy, composer, productRowPolicy);
            ComposeNodeUpdater.setValue(setLocals, composer, productRowLocals);
            ComposeShortcuts.setKeyHash(productRowKeyHash, composer, setKeyHash, composer, keyHashSync);
            ComposeNodeUpdater.setValue(setModifier, composer, productRowModifier);
            // The product's icon shows valid when the trip id is not in its invalid-trip list; its
            // description is read without a null check here.
            if (product == null) {
                composer.startReplaceGroup(-659200595);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-659200594);
                SeatInfoIcons(0, composer, product.getProductDescription().getIcon(),
                        !CollectionUtils.contains(product.getInvalidTripIds(), id));
                composer.end(false);
            }
            // break addons leaves this block once the invalid notice is drawn, skipping the child
            // and add-on icons.
            addons: {
                if (!tripValid) {
                    ProductDescription iconDescription;
                    String icon;
                    if (product != null && (iconDescription = product.getProductDescription()) != null) {
                        icon = iconDescription.getIcon();
                    } else {
                        icon = null;
                    }
                    // For an invalid trip showsSeatInfo(icon, false) is true only for a null or
                    // unrecognised code, since recognised seat and ferry codes return the passed
                    // false. Example: icon "BIKE_SEAT" falls through to the add-on icons; a null
                    // icon shows the notice.
                    if (showsSeatInfo(icon, tripValid)) {
                        composer.startReplaceGroup(-658908884);
                        String invalidLabel = StringResources.string(2131951881, composer);
                        String invalidText = StringResources.string(2131951883, composer);
                        // The semantics block carrying the invalid label is rebuilt only when that
                        // label string changes.
                        boolean labelChanged = composer.changed(invalidLabel);
                        Object semanticsBlock = composer.rememberedValue();
                        if (labelChanged || semanticsBlock == emptyMarker) {
                            semanticsBlock = new SemanticsLabelSetter(invalidLabel, 10);
                            composer.updateRememberedValue(semanticsBlock);
                        }
                        TextCard.drawSmallText(SemanticsModifiers.semantics(empty, false, (ValueCallback) semanticsBlock),
                                invalidText, 0L, 0, 0, 0, null, composer, 0, 124);
                        composer.end(false);
                        break addons;
                    }
                }
                composer.startReplaceGroup(-658530684);
                Product childProduct;
                if (filter != null) {
                    childProduct = filter.getChildProduct();
                } else {
                    childProduct = null;
                }
                // Both branches open a group that the single end(false) after the if/else closes.
                if (childProduct == null) {
                    composer.startReplaceGroup(-658475443);
                } else {
                    composer.startReplaceGroup(-658475442);
                    // The child product's description is read without a null check.
                    SeatInfoIcons(0, composer, childProduct.getProductDescription().getIcon(),
                            !CollectionUtils.contains(childProduct.getInvalidTripIds(), id));
                }
                composer.end(false);
                AddonProduct addon;
                if (filter != null) {
                    addon = filter.getAddon();
                } else {
                    addon = null;
                }
                if (addon == null) {
                    composer.startReplaceGroup(-658338144);
                } else {
                    composer.startReplaceGroup(-658338143);
                    // Add-ons are checked against their own invalid-trip lists, with their code
                    // used as the icon code.
                    SeatInfoIcons(0, composer, addon.getCode(),
                            !CollectionUtils.contains(addon.getInvalidTripIds(), id));
                }
                composer.end(false);
                AddonProduct secondAddon;
                if (filter != null) {
                    secondAddon = filter.getSecondAddon();
                } else {
                    secondAddon = null;
                }
                if (secondAddon == null) {
                    composer.startReplaceGroup(-658217120);
                } else {
                    composer.startReplaceGroup(-658217119);
                    SeatInfoIcons(0, composer, secondAddon.getCode(),
                            !CollectionUtils.contains(secondAddon.getInvalidTripIds(), id));
                }
                composer.end(false);
                composer.end(false);
            }
            // The note needs a product that is not a local or regional ticket and a trip whose
            // availability message is ONLY_VALID_IN_BUS_AND_LOCAL_TRAINS; a null trip never
            // matches.
            if (product != null && localTicket == 0 && (trip != null ? trip.getTripAvailabilityMessage() : null)
                    == Trip.TripAvailabilityMessage.ONLY_VALID_IN_BUS_AND_LOCAL_TRAINS) {
                composer.startReplaceGroup(-657811422);
                TextCard.drawSmallText(null, StringResources.string(2131951878, composer), 0L, 0, 0, 0, null, composer,
                        0, 125);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-657688414);
                composer.end(false);
            }
            // These end calls close the product row, then the details row; the following spacer
            // and end(true) close the content column.
            composer.end(true);
            composer.end(true);
            Spacers.spacer(composer, Modifiers4.withEdgePaddingDefaults(empty, 0.0F,
                    CardTokens.dimensionResource(2131166272, composer), 0.0F, 0.0F, 13));
            composer.end(true);
            // The connector line sits behind the content and spans its measured height.
            Modifier2 lineLayerModifier = LayerModifiers.zIndex(empty, 0.0F);
            RowMeasure lineRowPolicy = RowPolicies.rowMeasurePolicy(rowStart, topAlignment, composer, 0);
            int lineRowKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValuesMap lineRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier2 lineRowModifier = ComposeRememberer.modifier(composer, lineLayerModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeNodeUpdater.setValue(setPolicy, composer, lineRowPolicy);
            ComposeNodeUpdater.setValue(setLocals, composer, lineRowLocals);
            ComposeShortcuts.setKeyHash(lineRowKeyHash, composer, setKeyHash, composer, keyHashSync);
            ComposeNodeUpdater.setValue(setModifier, composer, lineRowModifier);
            // The leading spacer of timeWidth places the line under the marker column.
            Spacers.spacer(composer, Modifiers4.withEdgePaddingDefaults(empty, widths.timeWidth, 0.0F, 0.0F, 0.0F, 14));
            // The line box is as wide as the marker column and padded by markerOffset.
            Modifier2 lineBoxSize = PaddingModifiers.padding(SizeModifiers.width(empty, markerWidth), 0.0F,
                    widths.markerOffset, 1);
            LayoutPolicy lineBoxPolicy = BoxLayout.measurePolicy(topStart, false);
            int lineBoxKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValuesMap lineBoxLocals = composer.getCurrentCompositionLocalMap();
            Modifier2 lineBoxModifier = ComposeRememberer.modifier(composer, lineBoxSize);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeNodeUpdater.setValue(setPolicy, composer, lineBoxPolicy);
            ComposeNodeUpdater.setValue(setLocals, composer, lineBoxLocals);
            ComposeShortcuts.setKeyHash(lineBoxKeyHash, composer, setKeyHash, composer, keyHashSync);
            ComposeNodeUpdater.setValue(setModifier, composer, lineBoxModifier);
            // Valid trips get a solid line in one colour, invalid ones a dashed line in another.
            int lineColorRes = tripValid ? 2131099733 : 2131099736;
            // The line's height is read from lineHeight, so it is 0 until a measured height is
            // stored.
            ConnectorLine(boxScope.align(SizeModifiers.height(empty, ((DpValue) lineHeightState.getValue()).value),
                    center), tripValid, lineColorRes, composer, 0);
            // Closes the line box, the line row and the outer box in that order.
            ComposerEnds.endNodes(composer, true, true, true);
        } else {
            composer.skipToGroupEnd();
        }
        ComposerScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block carries all five arguments and changed.
            scope.updateBlock = new TripRowRestart(widths, trip, transit, transport, filter, changed, 1);
        }
    }

    /**
     * Draws a vertical line of fixed width with a background in the given colour: the solid shape
     * when solid is true, otherwise a DashedShape sized by a dash dimension. The caller's modifier
     * follows the width, which is how TripRow supplies height and alignment.
     */
    public static final void ConnectorLine(Modifier2 modifier, boolean solid, int colorRes, Composer composer,
            int changed) {
        composer.startRestartGroup(-1892036102);
        // modifier at 0x6, solid at 0x30, colorRes at 0x380; 146 below is all three reported
        // unchanged.
        int dirty = (composer.changed(modifier) ? 4 : 2) | changed | (composer.changedBoolean(solid) ? 32 : 16)
                | (composer.changedInt(colorRes) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            float lineWidth = CardTokens.dimensionResource(2131166266, composer);
            Modifier2 widthModifier = SizeModifiers.width(EmptyModifier.INSTANCE, lineWidth);
            long color = ColorResources.colorResource(colorRes, composer);
            ShapeStyle shape;
            if (solid) {
                composer.startReplaceGroup(-1475519064);
                composer.end(false);
                shape = TextCard.SOLID_SHAPE;
            } else {
                // The dashed shape is built inside its own group so both branches keep separate
                // slot structures.
                composer.startReplaceGroup(-1475518377);
                shape = new DashedShape(CardTokens.dimensionResource(2131166272, composer));
                composer.end(false);
            }
            BoxLayout.box(ComposeNodeUpdater.background(widthModifier, color, shape).then(modifier), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ComposerScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new LineRestart(modifier, solid, colorRes, changed);
        }
    }

    /**
     * Draws a row of icons when showsSeatInfo holds for code and valid: the seat icon from
     * seatIconRes with a description chosen by code, then a status icon, text and tint chosen by
     * valid, then a trailing spacer. Otherwise only an empty group is emitted. changed comes first
     * among the arguments here.
     */
    public static final void SeatInfoIcons(int changed, Composer composer, String code, boolean valid) {
        composer.startRestartGroup(-1280178275);
        // code at 0x6 and valid at 0x30; 18 means both reported unchanged.
        int dirty = (composer.changed(code) ? 4 : 2) | changed | (composer.changedBoolean(valid) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            if (showsSeatInfo(code, valid)) {
                composer.startReplaceGroup(1518735876);
                Object remembered = composer.rememberedValue();
                // The semantics block is created once and reused, and the row's semantics are
                // merged with true.
                if (remembered == RememberSentinel.EMPTY) {
                    remembered = new IndexedLambda(28);
                    composer.updateRememberedValue(remembered);
                }
                ValueCallback semanticsBlock = (ValueCallback) remembered;
                EmptyModifier empty = EmptyModifier.INSTANCE;
                Modifier2 mergedModifier = SemanticsModifiers.semantics(empty, true, semanticsBlock);
                RowMeasure rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.START, Alignments.TOP, composer, 0);
                int keyHash = Long.hashCode(composer.compoundKeyHash);
                LocalValuesMap localMap = composer.getCurrentCompositionLocalMap();
                Modifier2 rowModifier = ComposeRememberer.modifier(composer, mergedModifier);
                NodeFactory factory = ThemeDefaults2.primaryShape;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                ComposeNodeUpdater.setValue(ThemeDefaults2.fontBold, composer, rowPolicy);
                ComposeNodeUpdater.setValue(ThemeDefaults2.fontMedium, composer, localMap);
                Integer keyHashValue = keyHash;
                ComposeNodeUpdater.setValue(ThemeDefaults2.fontLight, composer, keyHashValue);
                ComposeNodeUpdater.setNodeRef(composer, ThemeDefaults2.iconSet);
                ComposeNodeUpdater.setValue(ThemeDefaults2.fontRegular, composer, rowModifier);
                PainterRef seatIcon = Painters.painterResource(seatIconRes(code), 0, composer);
                // The description defaults to one resource; PRAM_SEAT and BIKE_SEAT get their own,
                // and the eleven seat codes share one. FERRY_TICKET keeps the default description
                // although seatIconRes gives it its own icon.
                int descriptionRes = 2131954154;
                if (code != null) {
                    switch (code) {
                        case "PRAM_SEAT":
                            descriptionRes = 2131954071;
                            break;
                        case "BIKE_SEAT":
                            descriptionRes = 2131953984;
                            break;
                        case "DSB_1_SILENT_ZONE_COMMUTER_SEAT":
                        case "DSB_1_SEAT":
                        case "SILENT_ZONE_SEAT":
                        case "FAMILY_ZONE_SEAT":
                        case "SEAT":
                        case "STANDARD_COMMUTER_SEAT":
                        case "DSB_1_COMMUTER_SEAT":
                        case "SILENT_ZONE_COMMUTER_SEAT":
                        case "DSB_1_SILENT_ZONE_SEAT":
                        case "STANDARD_SEAT":
                        case "FAMILY_ZONE_COMMUTER_SEAT":
                            descriptionRes = 2131954146;
                            break;
                        default:
                            break;
                    }
                }
                Modifiers4.image(seatIcon, StringResources.string(descriptionRes, composer),
                        SizeModifiers.size(empty, CardTokens.dimensionResource(2131166261, composer)), null, null,
                        0.0F, null, composer, 8, 120);
                // Icon, text and tint each switch on valid, so the two states differ in all three.
                PainterRef statusIcon = Painters.painterResource(valid ? 2131230929 : 2131231051, 0, composer);
                String statusText = StringResources.string(valid ? 2131951884 : 2131951881, composer);
                long tint = ColorResources.colorResource(valid ? 2131099719 : 2131099718, composer);
                TintFilter tintFilter = new TintFilter(5, tint);
                Modifiers4.image(statusIcon, statusText,
                        SizeModifiers.size(empty, CardTokens.dimensionResource(2131166253, composer)), null, null,
                        0.0F, tintFilter, composer, 8, 56);
                // The trailing spacer separates this group from the next SeatInfoIcons in the same
                // row.
                Spacers.spacer(composer, Modifiers4.withEdgePaddingDefaults(empty,
                        CardTokens.dimensionResource(2131166266, composer), 0.0F, 0.0F, 0.0F, 14));
                composer.end(true);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1519751653);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ComposerScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new SeatInfoRestart(changed, 0, valid, code);
        }
    }

    /**
     * Maps a product or add-on code to an icon resource: PRAM_SEAT, BIKE_SEAT and FERRY_TICKET
     * each return their own, the eleven seat codes break out of the switch to one shared icon, and
     * null or any other code returns the default also used for ProductItem's ticket row. Example:
     * "STANDARD_SEAT" returns the shared icon, an unrecognised code the default.
     */
    public static final int seatIconRes(String code) {
        if (code != null) {
            switch (code) {
                case "PRAM_SEAT":
                    return 2131231004;
                case "DSB_1_SILENT_ZONE_COMMUTER_SEAT":
                    break;
                case "DSB_1_SEAT":
                    break;
                case "SILENT_ZONE_SEAT":
                    break;
                case "BIKE_SEAT":
                    return 2131230911;
                case "FAMILY_ZONE_SEAT":
                    break;
                case "SEAT":
                    break;
                case "STANDARD_COMMUTER_SEAT":
                    break;
                case "DSB_1_COMMUTER_SEAT":
                    break;
                case "SILENT_ZONE_COMMUTER_SEAT":
                    break;
                case "DSB_1_SILENT_ZONE_SEAT":
                    break;
                case "STANDARD_SEAT":
                    break;
                case "FERRY_TICKET":
                    return 2131230952;
                case "FAMILY_ZONE_COMMUTER_SEAT":
                    break;
                default:
                    return 2131231031;
            }
            // Reached only by the seat codes that break out of the switch.
            return 2131231018;
        }
        // A null code takes the same default as an unrecognised one.
        return 2131231031;
    }

    /**
     * Returns true for unknown or missing codes; for known seat and ferry codes the given flag decides.
     */
    public static final boolean showsSeatInfo(String code, boolean valid) {
        if (code != null) {
            switch (code) {
                case "PRAM_SEAT":
                    break;
                case "DSB_1_SILENT_ZONE_COMMUTER_SEAT":
                    break;
                case "DSB_1_SEAT":
                    break;
                case "SILENT_ZONE_SEAT":
                    break;
                case "BIKE_SEAT":
                    break;
                case "FAMILY_ZONE_SEAT":
                    break;
                case "SEAT":
                    break;
                case "STANDARD_COMMUTER_SEAT":
                    break;
                case "DSB_1_COMMUTER_SEAT":
                    break;
                case "SILENT_ZONE_COMMUTER_SEAT":
                    break;
                case "DSB_1_SILENT_ZONE_SEAT":
                    break;
                case "STANDARD_SEAT":
                    break;
                case "FERRY_TICKET":
                    break;
                case "FAMILY_ZONE_COMMUTER_SEAT":
                    break;
                default:
                    // Any unrecognised code returns true whatever valid is.
                    return true;
            }
            // Recognised codes break to here. Example: showsSeatInfo("SEAT", false) is false,
            // showsSeatInfo("SEAT", true) is true.
            return valid;
        }
        return true;
    }
}
