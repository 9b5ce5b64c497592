/*
 * Renders a delivery, its ticket and its addons through a composer. Each piece is a column or row
 * node filled with text, icons, dividers and spacers sized from dimension resources.
 * showDeliveryCard wraps content in a clickable card. showTicket is the main path: the ticket's
 * policy case picks an icon, a title shown beside showDeliveryStatus, and one body (validity
 * policy, route, journey times or servicing text), then it appends showAddons and a notice through
 * showTitle. Every function opens a restart group, builds a change mask, emits or skips its
 * content, then closes the group and stores a block of its arguments in the returned scope.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import dk.valviza.nda.repo.model.offer.ProductCode;
import dk.valviza.nda.repo.model.order.Addon;
import dk.valviza.nda.repo.model.order.Delivery;
import dk.valviza.nda.repo.model.order.Passenger;
import dk.valviza.nda.repo.model.order.ProductDescription;
import dk.valviza.nda.repo.model.order.Ticket;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Holds only static functions, and none of them touches instance state. Most take the composer and
 * an incoming changed mask as their last two arguments. showIconText and showRouteDetails also
 * take a defaults mask, and showIconText places its two string arguments after the composer.
 */
public abstract class DeliveryScreens {

    /**
     * Draws a divider, a spacer, a fixed headline string resource and then the given text as a
     * caption, all in a horizontally centred column with top padding. Only the caption depends on
     * the argument; everything else comes from resources.
     */
    public static final void showTitle(String text, Composer composerImpl, int changed) {
        composerImpl.startRestartGroup(2062003132);
        // The text slot takes bits 1 to 3: it becomes 4 when the composer reports the text as
        // changed and 2 when not, ORed with the caller's mask. Bit 0 of the caller's mask is
        // passed to shouldExecute separately.
        int flags = (composerImpl.changed(text) ? 4 : 2) | changed;
        // (flags & 3) != 2 is false only when the text slot reads unchanged and bit 0 is clear.
        // For example, flags 2 gives false, while flags 4 or 3 gives true. shouldExecute receives
        // both this test and bit 0 and decides whether the body runs.
        if (composerImpl.shouldExecute(flags & 1, (flags & 3) != 2)) {
            HorizontalAlignment alignment = ButtonColorsKey.centerHorizontal;
            float topPadding = ResultUtils.dimension(2131166255, composerImpl);
            ComposeSizeSpec modifier = ComposeSizeSpec.base;
            Modifier paddedModifier = Modifiers.padding(modifier, 0.0F, topPadding, 0.0F, 0.0F, 13);
            ColumnPolicy columnPolicy = ColumnPolicies.create(ColorPalette.top, alignment, composerImpl, 48);
            // The compound key hash is reduced to an int with Long.hashCode before the node
            // starts, and is written into the node later through setKeyHash.
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            SlotTable localMap = composerImpl.localMap();
            Modifier materialized = ColorPickerState.materialize(composerImpl, paddedModifier);
            ComposeNodeApplier constructor = ComposeNodeSetters.constructor;
            // A new node is built from the constructor only while the composer is inserting;
            // otherwise the existing node is reused. In both cases the setters below write the
            // current policy, local map, key hash and modifier into it.
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            // The setters run in the order measure policy, local map, key hash, apply check, then
            // modifier. The same sequence is used for every column node in this class.
            ComposableFunctions.set(ComposeNodeSetters.setMeasurePolicy, composerImpl, columnPolicy);
            ComposableFunctions.set(ComposeNodeSetters.setLocalMap, composerImpl, localMap);
            Integer keyHashValue = keyHash;
            ComposableFunctions.set(ComposeNodeSetters.setKeyHash, composerImpl, keyHashValue);
            ComposableFunctions.apply(composerImpl, ComposeNodeSetters.applyCheck);
            ComposableFunctions.set(ComposeNodeSetters.setModifier, composerImpl, materialized);
            // The divider is the column's first child, so it is drawn above the headline and both
            // spacers.
            ComposeRowContent.divider(null, 0, composerImpl, 0, 3);
            ComposeContentSetter.spacer(composerImpl, Modifiers.padding(modifier, 0.0F, ResultUtils.dimension(2131166255, composerImpl), 0.0F, 0.0F, 13));
            // The headline text and its colour both come from resources, so they do not change
            // with the text argument.
            MaterialText.headline(null, StringResources.string(2131953974, composerImpl), ColorResources.color(2131099735, composerImpl), 0, 0, 0, null, composerImpl, 0, 121);
            ComposeContentSetter.spacer(composerImpl, Modifiers.padding(modifier, 0.0F, ResultUtils.dimension(2131166258, composerImpl), 0.0F, 0.0F, 13));
            // flags << 3 & 0x70 moves the text slot from bits 1 to 3 into bits 4 to 6, the slot of
            // caption's second parameter. For example, flags 4 becomes 32 and flags 2 becomes 16.
            MaterialText.caption(null, text, 0L, 0, 0, 0, null, composerImpl, flags << 3 & 0x70, 125);
            // endGroup(true) pairs with the startNode above and closes the column. Throughout this
            // class, endGroup(false) pairs with startReplaceableGroup, and each start is closed in
            // reverse order.
            composerImpl.endGroup(true);
        } else {
            // When shouldExecute declines, the composer skips to the end of this group and none of
            // the body runs.
            composerImpl.skipToGroupEnd();
        }
        // The block is built from the original changed mask, not from flags. Its last constructor
        // argument differs per function (18 here, 19 in showServicing, 17 in showZoneValidity),
        // while the block class is shared. No block is stored when the scope is null.
        ScopeUpdate scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new SectionTitleBlock(text, changed, 18);
        }
    }

    /**
     * Renders one addon as a row with an icon, a "count x name" title and a status marker. When
     * showDetails is true it then adds seat, time and place rows. A REFUNDED status always shows
     * the refund marker; any other status lets the addon's validity window choose the marker.
     */
    public static final void showAddon(Context context, Addon addon, boolean showDetails, Delivery.Status status, Composer composerImpl, int changed) {
        composerImpl.startRestartGroup(1926941548);
        // The four slots use three bits each: context at bits 1 to 3 (4/2), addon at 4 to 6
        // (32/16), showDetails at 7 to 9 (256/128) and status at 10 to 12 (2048/1024). Status is
        // compared by its ordinal, so it must not be null.
        int flags = changed | (composerImpl.changedInstance(context) ? 4 : 2) | (composerImpl.changedInstance(addon) ? 32 : 16)
                | (composerImpl.changed(showDetails) ? 256 : 128) | (composerImpl.changed(status.ordinal()) ? 2048 : 1024);
        // 0x493 is 1024+128+16+2+1 and 1170 is the same value without bit 0. The test is therefore
        // false only when all four slots read unchanged and bit 0 is clear.
        if (composerImpl.shouldExecute(flags & 1, (flags & 0x493) != 1170)) {
            // The outer column is start-aligned. It holds the header row and, when details are on,
            // the spacer and info rows below it.
            ColumnPolicy columnPolicy = ColumnPolicies.create(ColorPalette.top, ButtonColorsKey.start, composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            SlotTable localMap = composerImpl.localMap();
            ComposeSizeSpec modifier = ComposeSizeSpec.base;
            Modifier materialized = ColorPickerState.materialize(composerImpl, modifier);
            ComposeNodeApplier constructor = ComposeNodeSetters.constructor;
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodeSetters.setMeasurePolicy;
            ComposableFunctions.set(setMeasurePolicy, composerImpl, columnPolicy);
            NodeSetter setLocalMap = ComposeNodeSetters.setLocalMap;
            ComposableFunctions.set(setLocalMap, composerImpl, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = ComposeNodeSetters.setKeyHash;
            ComposableFunctions.set(setKeyHash, composerImpl, keyHashValue);
            NodeUpdate applyCheck = ComposeNodeSetters.applyCheck;
            ComposableFunctions.apply(composerImpl, applyCheck);
            NodeSetter setModifier = ComposeNodeSetters.setModifier;
            ComposableFunctions.set(setModifier, composerImpl, materialized);
            VerticalAlignment verticalAlignment = ButtonColorsKey.centerVertical;
            // The header row centres its children vertically: icon, spacer, title and then the
            // status marker.
            RowPolicy rowPolicy = BoxFactory.create(ColorPalette.start, verticalAlignment, composerImpl, 48);
            int rowKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            SlotTable rowLocalMap = composerImpl.localMap();
            Modifier rowMaterialized = ColorPickerState.materialize(composerImpl, modifier);
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposableFunctions.set(setMeasurePolicy, composerImpl, rowPolicy);
            ComposableFunctions.set(setLocalMap, composerImpl, rowLocalMap);
            // For a row node, StringFormatter.setKeyHash receives the hash, the key-hash setter
            // and the apply check together. This replaces the separate set and apply calls used
            // for the column.
            StringFormatter.setKeyHash(rowKeyHash, composerImpl, setKeyHash, composerImpl, applyCheck);
            ComposableFunctions.set(setModifier, composerImpl, rowMaterialized);
            int iconRes;
            // Three codes map to fixed icons, and any other code chooses between two icons by
            // AddonChecks.hasNoSeat. The code must be non-null, because a string switch reads it.
            // showTicket's case 6 reuses the PRAM_SEAT, BIKE_SEAT and seat icon ids.
            switch (addon.getCode()) {
                case "PRAM_SEAT" -> iconRes = 2131231004;
                case "BIKE_SEAT" -> iconRes = 2131230911;
                case "FERRY_TICKET" -> iconRes = 2131230952;
                default -> iconRes = AddonChecks.hasNoSeat(addon) ? 2131230944 : 2131231018;
            }
            Modifiers.image(ComposeDrawerHelper.painter(iconRes, 0, composerImpl), null, ColorSchemeValues.size(modifier, ResultUtils.dimension(2131166261, composerImpl)), null, null, 0.0F, null, composerImpl, 56, 120);
            ComposeContentSetter.spacer(composerImpl, Modifiers.padding(modifier, ResultUtils.dimension(2131166272, composerImpl), 0.0F, 0.0F, 0.0F, 14));
            // Passenger counts are summed and a null count adds 0. For example, counts 2, null and
            // 1 give 3, and an empty passenger list gives 0.
            Iterator<Passenger> it = addon.getPassengers().iterator();
            int count = 0;
            while (it.hasNext()) {
                Integer passengerCount = it.next().getCount();
                count += passengerCount != null ? passengerCount.intValue() : 0;
            }
            // The count and the name fill "%s x %s". For example, 3 passengers on an addon named N
            // give "3 x N".
            String title = String.format("%s x %s", Arrays.copyOf(new Object[]{Integer.valueOf(count), addon.getName()}, 2));
            MaterialText.body(new WeightModifier(1.0F, true), title, 0L, 0, 0, 0, null, composerImpl, 0, 124);
            // A refunded delivery shows the refund marker whatever the dates are. validityState is
            // only read in the other branch.
            if (status == Delivery.Status.REFUNDED) {
                // The refunded branch and the date-based branch use different replaceable group
                // keys, so their contents sit in separate groups.
                composerImpl.startReplaceableGroup(424932827);
                showIconText(2131231011, 0, 4, composerImpl, StringResources.string(2131954194, composerImpl), null);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceableGroup(425249275);
                // validityState turns the from and to dates into an enum. Ordinals 0, 1 and 2 each
                // get their own marker, and any other ordinal throws through
                // ErrorThrower.unexpected.
                int ordinal = DateFormatter2.validityState(addon.getValidFrom(), addon.getValidTo()).ordinal();
                if (ordinal == 0) {
                    composerImpl.startReplaceableGroup(425360007);
                    // Passing defaults 4 makes showIconText treat its description as defaulted, so
                    // the null passed here is what it uses.
                    showIconText(2131230927, 0, 4, composerImpl, StringResources.string(2131954198, composerImpl), null);
                    composerImpl.endGroup(false);
                } else if (ordinal != 1) {
                    if (ordinal != 2) {
                        throw ErrorThrower.unexpected(567907047, composerImpl, false);
                    }
                    composerImpl.startReplaceableGroup(426391346);
                    showIconText(2131230950, 0, 4, composerImpl, StringResources.string(2131954191, composerImpl), null);
                    composerImpl.endGroup(false);
                } else {
                    composerImpl.startReplaceableGroup(425726365);
                    // Ordinal 1 shows validFrom formatted with false as the text, and validFrom
                    // formatted with true as the icon's content description. Defaults 0 means the
                    // description is used rather than replaced by null.
                    showIconText(2131231034, 0, 0, composerImpl, DateFormatter2.format(context, addon.getValidFrom(), false),
                            DateFormatter2.format(context, addon.getValidFrom(), true));
                    composerImpl.endGroup(false);
                }
                // This closes the outer date-based group 425249275 after the inner marker group
                // has closed.
                composerImpl.endGroup(false);
            }
            // This closes the header row node. The column stays open so the detail rows are added
            // below the row.
            composerImpl.endGroup(true);
            // showAddons passes its one-hour window check here, so details show only while the
            // addon is within or near its validity.
            if (showDetails) {
                composerImpl.startReplaceableGroup(1318892944);
                ComposeContentSetter.spacer(composerImpl, Modifiers.padding(modifier, 0.0F, ResultUtils.dimension(2131166255, composerImpl), 0.0F, 0.0F, 13));
                // This flag becomes showInfoRows' showHeader. The seat header therefore appears
                // only for addons that are not FERRY_TICKET and for which hasNoSeat is false, and
                // even then only when seatText is non-null.
                boolean showSeatInfo = !Equality.areEqual(addon.getCode(), "FERRY_TICKET") && !AddonChecks.hasNoSeat(addon);
                int wagonNumber = addon.getWagonNumber();
                String seatText = null;
                // Seat text is built only for a wagon number above 0. For 0 or a negative number
                // seatText stays null and no header is drawn.
                if (wagonNumber > 0) {
                    String wagonText = context.getString(2131954143) + " " + wagonNumber;
                    List<String> seats = new ArrayList<>();
                    for (String seat : addon.getSeatNumber()) {
                        // Only seat strings made entirely of digits are kept. For example, "12",
                        // "14A" and "16" keep "12" and "16".
                        if (TextUtils.isDigitsOnly(seat)) {
                            seats.add(seat);
                        }
                    }
                    String joinedSeats = CollectionText.join(seats, ", ", null, null, null, 62);
                    // If no seat survives the filter, the join is empty and seatText stays null,
                    // so only the wagon text is used.
                    if (joinedSeats.length() > 0) {
                        seatText = joinedSeats;
                    }
                    String seatLabel = context.getString(2131954145);
                    // With a wagon label W, a seat label S, wagon 5 and seats 12 and 16, the
                    // result is "W 5 S 12, 16". With wagon 5 and no digit-only seats, the result
                    // is "W 5".
                    seatText = seatText != null ? wagonText + " " + seatLabel + " " + seatText : wagonText;
                }
                String departure = DateFormatter.time(addon.getValidFrom());
                // DateFormatter.time can return null here, and a null time is shown as "--:--".
                // The arrival time below gets the same fallback. Origin and destination are passed
                // through unchanged.
                if (departure == null) {
                    departure = "--:--";
                }
                String origin = addon.getOrigin();
                String arrival = DateFormatter.time(addon.getValidTo());
                // Changed 0 leaves every slot unset, so showInfoRows checks each argument itself.
                showInfoRows(showSeatInfo, seatText, departure, origin, arrival != null ? arrival : "--:--", addon.getDestination(), composerImpl, 0);
                composerImpl.endGroup(false);
            } else {
                // An empty group keeps the group structure alike in both branches when details are
                // off.
                composerImpl.startReplaceableGroup(1319431104);
                composerImpl.endGroup(false);
            }
            // This closes the outer column node opened at the start of the body.
            composerImpl.endGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The block keeps context, addon, showDetails, status and the original changed mask.
            scope.block = new DeliveryBlock(context, addon, showDetails, status, changed, 9);
        }
    }

    /**
     * Shows a heading, made of a label between two coloured bars, followed by each addon of the
     * delivery through showAddon. A divider with spacing sits between neighbouring addons. Each
     * addon's details are enabled only inside its own time window.
     */
    public static final void showAddons(Context context, Delivery delivery, Composer composerImpl, int changed) {
        composerImpl.startRestartGroup(137027427);
        int flags = changed | (composerImpl.changedInstance(context) ? 4 : 2) | (composerImpl.changedInstance(delivery) ? 32 : 16);
        // 0x13 is 16+2+1 and 18 is 16+2. The body is skipped only when both the context and
        // delivery slots read unchanged and bit 0 is clear.
        if (composerImpl.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
            float topPadding = ResultUtils.dimension(2131166255, composerImpl);
            float startPadding = ResultUtils.dimension(2131166255, composerImpl);
            float endPadding = ResultUtils.dimension(2131166255, composerImpl);
            ComposeSizeSpec modifier = ComposeSizeSpec.base;
            // The start, top and end padding all use the same dimension resource, and the bottom
            // padding is 0.
            Modifier paddedModifier = Modifiers.padding(modifier, startPadding, topPadding, endPadding, 0.0F, 8);
            ColumnPolicy columnPolicy = ColumnPolicies.create(ColorPalette.top, ButtonColorsKey.start, composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            SlotTable localMap = composerImpl.localMap();
            Modifier materialized = ColorPickerState.materialize(composerImpl, paddedModifier);
            ComposeNodeApplier constructor = ComposeNodeSetters.constructor;
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodeSetters.setMeasurePolicy;
            ComposableFunctions.set(setMeasurePolicy, composerImpl, columnPolicy);
            NodeSetter setLocalMap = ComposeNodeSetters.setLocalMap;
            ComposableFunctions.set(setLocalMap, composerImpl, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = ComposeNodeSetters.setKeyHash;
            ComposableFunctions.set(setKeyHash, composerImpl, keyHashValue);
            NodeUpdate applyCheck = ComposeNodeSetters.applyCheck;
            ComposableFunctions.apply(composerImpl, applyCheck);
            NodeSetter setModifier = ComposeNodeSetters.setModifier;
            ComposableFunctions.set(setModifier, composerImpl, materialized);
            VerticalAlignment verticalAlignment = ButtonColorsKey.centerVertical;
            RowPolicy rowPolicy = BoxFactory.create(ColorPalette.start, verticalAlignment, composerImpl, 48);
            int rowKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            SlotTable rowLocalMap = composerImpl.localMap();
            Modifier rowMaterialized = ColorPickerState.materialize(composerImpl, modifier);
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposableFunctions.set(setMeasurePolicy, composerImpl, rowPolicy);
            ComposableFunctions.set(setLocalMap, composerImpl, rowLocalMap);
            StringFormatter.setKeyHash(rowKeyHash, composerImpl, setKeyHash, composerImpl, applyCheck);
            ComposableFunctions.set(setModifier, composerImpl, rowMaterialized);
            // The two boxes on either side of the label are built identically. Each has a height
            // from a dimension resource, weight 1, a background colour and a BorderShape.
            BoxLayout.box(ComposableFunctions.background(ColorSchemeValues.height(modifier, ResultUtils.dimension(2131166258, composerImpl)).then(new WeightModifier(1.0F, true)), ColorResources.color(2131099735, composerImpl),
                    new BorderShape(ResultUtils.dimension(2131166266, composerImpl))), composerImpl, 0);
            String label = StringResources.string(2131954152, composerImpl);
            long labelColor = ColorResources.color(2131099735, composerImpl);
            MaterialText.body(Modifiers.paddingSymmetric(modifier, ResultUtils.dimension(2131166266, composerImpl), 0.0F, 2), label, labelColor, 0, 0, 0, null, composerImpl, 0, 120);
            BoxLayout.box(ComposableFunctions.background(ColorSchemeValues.height(modifier, ResultUtils.dimension(2131166258, composerImpl)).then(new WeightModifier(1.0F, true)), ColorResources.color(2131099735, composerImpl),
                    new BorderShape(ResultUtils.dimension(2131166266, composerImpl))), composerImpl, 0);
            // This closes the heading row. The column stays open for the addon list below it.
            composerImpl.endGroup(true);
            ComposeComposableHelpers.verticalSpace(2131166255, 0, composerImpl);
            Collection<Addon> addons = delivery.getAddons();
            // Null addons produce only an empty group. An empty collection takes the other branch,
            // whose group ends up holding no addons.
            if (addons == null) {
                composerImpl.startReplaceableGroup(-1959384481);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceableGroup(-1959384480);
                int index = 0;
                for (Addon addon : addons) {
                    int nextIndex = index + 1;
                    // The index can only become negative after wrapping past Integer.MAX_VALUE. In
                    // that case throwIndexOverflow is called, and if it returns, throw null raises
                    // a NullPointerException.
                    if (index < 0) {
                        ListUtils.throwIndexOverflow();
                        throw null;
                    }
                    // The first addon gets no leading divider, so dividers appear only between
                    // items.
                    boolean first = index == 0;
                    OffsetDateTime validFrom = addon.getValidFrom();
                    OffsetDateTime validTo = addon.getValidTo();
                    OffsetDateTime now = OffsetDateTime.now();
                    // The window opens one hour before validFrom and stays open through validTo,
                    // inclusive. For example, with validFrom 10:00 and validTo 11:30, a current
                    // time of 08:50 gives false, 09:00 gives true, 11:30 gives true and 11:31
                    // gives false. Null dates throw.
                    boolean started = now.compareTo(validFrom.minusHours(1L)) >= 0;
                    boolean notEnded = now.compareTo(validTo) <= 0;
                    boolean validWithinAnHour = started && notEnded;
                    // The window result is logged at level 2 under the tag "BUSINESS" once per
                    // addon, every time this body runs.
                    Log3.log(2, "BUSINESS", "ValidWithinAnHour: " + validWithinAnHour);
                    // A non-first addon is preceded by a space, a divider and another space, each
                    // inside its own replaceable group.
                    if (!first) {
                        composerImpl.startReplaceableGroup(-1026927503);
                        ComposeComposableHelpers.verticalSpace(2131166255, 0, composerImpl);
                        ComposeRowContent.divider(null, 0, composerImpl, 0, 3);
                        ComposeComposableHelpers.verticalSpace(2131166255, 0, composerImpl);
                        composerImpl.endGroup(false);
                    } else {
                        composerImpl.startReplaceableGroup(-1026792963);
                        composerImpl.endGroup(false);
                    }
                    // flags & 0xe forwards only the context slot. The addon, showDetails and
                    // status slots are left at 0, so showAddon checks them itself.
                    showAddon(context, addon, validWithinAnHour, delivery.getStatus(), composerImpl, flags & 0xe);
                    index = nextIndex;
                }
                composerImpl.endGroup(false);
            }
            // This closes the outer column node.
            composerImpl.endGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // DeliveryActionsBlock is reused with tag 1 here, while showTicket uses 2 and
            // showDeliveryStatus uses 3.
            scope.block = new DeliveryActionsBlock(context, delivery, changed, 1);
        }
    }

    /**
     * Shows the text followed by a spacer and a small icon, which has an optional content
     * description. When bit 4 of defaults is set, the description counts as defaulted and is
     * replaced by null, whatever the caller passed.
     */
    public static final void showIconText(int iconRes, int changed, int defaults, Composer composerImpl, String text, String contentDescription) {
        composerImpl.startRestartGroup(-88686986);
        // The text slot takes bits 1 to 3 (4/2) and the icon slot takes bits 4 to 6 (32/16).
        int flags = (composerImpl.changed(text) ? 4 : 2) | changed | (composerImpl.changed(iconRes) ? 32 : 16);
        int descriptionDefault = defaults & 4;
        String description;
        int dirty;
        // A defaulted description sets both bits 128 and 256 (0x180) without calling changed.
        // Otherwise its slot reads 256 when changed and 128 when not.
        if (descriptionDefault != 0) {
            dirty = flags | 0x180;
            description = contentDescription;
        } else {
            description = contentDescription;
            dirty = flags | (composerImpl.changed(contentDescription) ? 256 : 128);
        }
        // 0x93 is 128+16+2+1 and 146 is 128+16+2. Take an unchanged text and icon with a defaulted
        // description: dirty = 2|16|384 = 402, and 402 & 0x93 = 146, so the test is false. A
        // defaulted description never counts as changed.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            description = descriptionDefault != 0 ? null : description;
            // dirty << 3 & 0x70 moves the text slot into body's second parameter slot. For
            // example, 4 becomes 32.
            MaterialText.body(null, text, 0L, 0, 0, 0, null, composerImpl, dirty << 3 & 0x70, 125);
            float spacing = ResultUtils.dimension(2131166266, composerImpl);
            ComposeSizeSpec modifier = ComposeSizeSpec.base;
            ComposeContentSetter.spacer(composerImpl, Modifiers.padding(modifier, spacing, 0.0F, 0.0F, 0.0F, 14));
            // shifted moves the icon slot into bits 1 to 3 for painter and the description slot
            // into bits 4 to 6 for image, ORed with 8. For example, a changed icon with an
            // unchanged description gives dirty bits 32|128 and shifted 4|16, so painter gets 4
            // and image gets 24.
            int shifted = dirty >> 3;
            Modifiers.image(ComposeDrawerHelper.painter(iconRes, shifted & 0xe, composerImpl), description, ColorSchemeValues.size(modifier, ResultUtils.dimension(2131166255, composerImpl)), null, null, 0.0F, null, composerImpl,
                    8 | shifted & 0x70, 120);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The block receives description after the body has run, so it may already be null if
            // it was defaulted. The original changed and defaults masks are passed along too.
            scope.block = new IconTextBlock(text, description, iconRes, changed, defaults);
        }
    }

    /**
     * Shows the ticket's origin and destination through showRouteDetails with fixed start and end
     * labels and the detail strings from Modifiers. A null printed origin or destination becomes
     * an empty string.
     */
    public static final void showTicketRoute(Ticket ticket, Composer composerImpl, int changed) {
        composerImpl.startRestartGroup(-1629832972);
        int flags = (composerImpl.changedInstance(ticket) ? 4 : 2) | changed;
        if (composerImpl.shouldExecute(flags & 1, (flags & 3) != 2)) {
            String startLabel = StringResources.string(2131952302, composerImpl);
            String printedOrigin = ticket.getPrintedOrigin();
            String origin = printedOrigin == null ? "" : printedOrigin;
            String originDetail = Modifiers.originDetail(ticket);
            String endLabel = StringResources.string(2131952379, composerImpl);
            String printedDestination = ticket.getPrintedDestination();
            // Changed 0 makes showRouteDetails check every slot, and defaults 1 makes its
            // highlighted flag fall back to false.
            showRouteDetails(false, startLabel, origin, originDetail, endLabel, printedDestination == null ? "" : printedDestination, Modifiers.destinationDetail(ticket), composerImpl, 0, 1);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new TicketRouteBlock(ticket, changed, 1);
        }
    }

    /**
     * Renders one ticket with a header row (icon, title and delivery status), a body chosen by the
     * ticket policy case, the addons when there are any, and a notice when DeliveryUtils reports
     * one. A null ticket emits only an empty group.
     */
    public static final void showTicket(Context context, Delivery delivery, Composer composerImpl, int changed) {
        composerImpl.startRestartGroup(-1798489851);
        int flags = (composerImpl.changedInstance(context) ? 4 : 2) | changed | (composerImpl.changedInstance(delivery) ? 32 : 16);
        if (composerImpl.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
            Ticket ticket = delivery.getTicket();
            // A null ticket and a present ticket use neighbouring group keys, so the two outcomes
            // occupy different groups.
            if (ticket == null) {
                composerImpl.startReplaceableGroup(906019104);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceableGroup(906019105);
                ColumnPolicy columnPolicy = ColumnPolicies.create(ColorPalette.top, ButtonColorsKey.start, composerImpl, 0);
                int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
                SlotTable localMap = composerImpl.localMap();
                ComposeSizeSpec modifier = ComposeSizeSpec.base;
                Modifier materialized = ColorPickerState.materialize(composerImpl, modifier);
                ComposeNodeApplier constructor = ComposeNodeSetters.constructor;
                composerImpl.startNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                NodeSetter setMeasurePolicy = ComposeNodeSetters.setMeasurePolicy;
                ComposableFunctions.set(setMeasurePolicy, composerImpl, columnPolicy);
                NodeSetter setLocalMap = ComposeNodeSetters.setLocalMap;
                ComposableFunctions.set(setLocalMap, composerImpl, localMap);
                Integer keyHashValue = keyHash;
                NodeSetter setKeyHash = ComposeNodeSetters.setKeyHash;
                ComposableFunctions.set(setKeyHash, composerImpl, keyHashValue);
                NodeUpdate applyCheck = ComposeNodeSetters.applyCheck;
                ComposableFunctions.apply(composerImpl, applyCheck);
                NodeSetter setModifier = ComposeNodeSetters.setModifier;
                ComposableFunctions.set(setModifier, composerImpl, materialized);
                VerticalAlignment verticalAlignment = ButtonColorsKey.centerVertical;
                float topPadding = ResultUtils.dimension(2131166253, composerImpl);
                // The row has start, top and end padding and no bottom padding. Its top padding
                // uses a different dimension from the sides.
                Modifier rowPadding = Modifiers.padding(modifier, ResultUtils.dimension(2131166255, composerImpl), topPadding, ResultUtils.dimension(2131166255, composerImpl), 0.0F, 8);
                RowPolicy rowPolicy = BoxFactory.create(ColorPalette.start, verticalAlignment, composerImpl, 48);
                int rowKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
                SlotTable rowLocalMap = composerImpl.localMap();
                Modifier rowMaterialized = ColorPickerState.materialize(composerImpl, rowPadding);
                composerImpl.startNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                ComposableFunctions.set(setMeasurePolicy, composerImpl, rowPolicy);
                ComposableFunctions.set(setLocalMap, composerImpl, rowLocalMap);
                StringFormatter.setKeyHash(rowKeyHash, composerImpl, setKeyHash, composerImpl, applyCheck);
                ComposableFunctions.set(setModifier, composerImpl, rowMaterialized);
                ProductDescription productDescription = ticket.getProductDescription();
                // A missing product description or policy becomes case -1, which falls to the
                // default icon, the default title and the empty body.
                ProductDescription.TicketPolicy ticketPolicy = productDescription != null ? productDescription.getTicketPolicy() : null;
                int iconRes;
                // The switch map turns the policy enum's ordinal into case numbers 1 to 7. The
                // same lookup runs three times in this method, for the icon, the title and the
                // body, and gives the same case each time.
                switch (ticketPolicy == null ? -1
                        : TicketPolicyCases.$SwitchMap$dk$dsb$nda$repo$model$order$ProductDescription$TicketPolicy[ticketPolicy.ordinal()]) {
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 7:
                        // Cases 2, 3, 4, 5 and 7 share one icon. Case 1 and case -1 get the
                        // default icon.
                        iconRes = 2131230924;
                        break;
                    case 6:
                        // In case 6 the icon follows the search product code. The first two codes
                        // give showAddon's PRAM_SEAT icon, the next four give its BIKE_SEAT icon,
                        // and any other code gives the icon showAddon uses when hasNoSeat is
                        // false.
                        String searchProductCode = ticket.getSearchProductCode();
                        iconRes = (Equality.areEqual(searchProductCode, "standard_barnevogn_plads") || Equality.areEqual(searchProductCode, ProductCode.PC_STOR_PRAM.getValue())) ? 2131231004
                                : (Equality.areEqual(searchProductCode, "standard_cykel_plads") || Equality.areEqual(searchProductCode, ProductCode.PC_STOR_BICYCLE.getValue())
                                || Equality.areEqual(searchProductCode, ProductCode.PC_STOR_BICYCLE_ORESUND.getValue())
                                || Equality.areEqual(searchProductCode, ProductCode.PC_STOR_BICYCLE_GOCOLLECTIVE.getValue())) ? 2131230911 : 2131231018;
                        break;
                    default:
                        iconRes = 2131231031;
                        break;
                }
                Modifiers.image(ComposeDrawerHelper.painter(iconRes, 0, composerImpl), null, ColorSchemeValues.size(modifier, ResultUtils.dimension(2131166261, composerImpl)), null, null, 0.0F, null, composerImpl, 56, 120);
                ComposeContentSetter.spacer(composerImpl, Modifiers.padding(modifier, ResultUtils.dimension(2131166272, composerImpl), 0.0F, 0.0F, 0.0F, 14));
                ProductDescription productDescription2 = ticket.getProductDescription();
                ProductDescription.TicketPolicy ticketPolicy2 = productDescription2 != null ? productDescription2.getTicketPolicy() : null;
                int titleCase = ticketPolicy2 == null ? -1
                        : TicketPolicyCases.$SwitchMap$dk$dsb$nda$repo$model$order$ProductDescription$TicketPolicy[ticketPolicy2.ordinal()];
                String title;
                // Cases 1 and 6 format the title as "count x name", taking the count from
                // PassengerTypeLabels.count. The count is null when the passenger list is null.
                if (titleCase == 1 || titleCase == 6) {
                    List<Passenger> passengers = ticket.getPassengers();
                    Integer passengerCount = passengers != null ? Integer.valueOf(PassengerTypeLabels.count(passengers)) : null;
                    ProductDescription nameDescription = ticket.getProductDescription();
                    title = String.format("%s x %s", Arrays.copyOf(new Object[]{passengerCount,
                            nameDescription != null ? nameDescription.getName() : null}, 2));
                } else if (titleCase == 5) {
                    // Cases 5 and 7 use fixed string resources instead of the product name.
                    title = context.getString(2131954202);
                } else if (titleCase == 7) {
                    title = context.getString(2131954019);
                } else {
                    ProductDescription nameDescription = ticket.getProductDescription();
                    title = nameDescription != null ? nameDescription.getName() : null;
                }
                // The "-" fallback applies only when the last branch finds no product name.
                String titleText = title == null ? "-" : title;
                // The title has weight 1 and end padding, and showDeliveryStatus follows it in the
                // same row.
                MaterialText.label(Modifiers.padding(new WeightModifier(1.0F, true), 0.0F, 0.0F, ResultUtils.dimension(2131166266, composerImpl), 0.0F, 11), titleText, 0L, 0, 0, 0, null, composerImpl, 0, 124);
                // contextFlags keeps only the context slot (bits 1 to 3). deliveryFlags keeps the
                // context and delivery slots (bits 1 to 6). Both fit the callees because they take
                // context and then delivery, or context and then ticket, in the same positions.
                int contextFlags = flags & 0xe;
                int deliveryFlags = flags & 0x7e;
                showDeliveryStatus(context, delivery, composerImpl, deliveryFlags);
                // This closes the header row. The spacer and the body below belong to the outer
                // column.
                composerImpl.endGroup(true);
                ComposeContentSetter.spacer(composerImpl, Modifiers.padding(modifier, 0.0F, ResultUtils.dimension(2131166261, composerImpl), 0.0F, 0.0F, 13));
                ProductDescription productDescription3 = ticket.getProductDescription();
                ProductDescription.TicketPolicy ticketPolicy3 = productDescription3 != null ? productDescription3.getTicketPolicy() : null;
                switch (ticketPolicy3 == null ? -1
                        : TicketPolicyCases.$SwitchMap$dk$dsb$nda$repo$model$order$ProductDescription$TicketPolicy[ticketPolicy3.ordinal()]) {
                    // Case 1 shows the validity policy, cases 2 to 5 the route, case 6 the journey
                    // times and case 7 the servicing text. Any other case, including -1, emits an
                    // empty group.
                    case 1:
                        composerImpl.startReplaceableGroup(-673234777);
                        showValidityPolicy(ticket, composerImpl, 0);
                        composerImpl.endGroup(false);
                        break;
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                        composerImpl.startReplaceableGroup(-672924095);
                        showTicketRoute(ticket, composerImpl, 0);
                        composerImpl.endGroup(false);
                        break;
                    case 6:
                        composerImpl.startReplaceableGroup(-672799754);
                        showJourneyTimes(context, ticket, composerImpl, contextFlags);
                        composerImpl.endGroup(false);
                        break;
                    case 7: {
                        composerImpl.startReplaceableGroup(-672655759);
                        String servicing = ticket.getServicing();
                        // A null servicing text is shown as an empty string.
                        showServicing(servicing == null ? "" : servicing, composerImpl, 0);
                        composerImpl.endGroup(false);
                        break;
                    }
                    default:
                        composerImpl.startReplaceableGroup(-672550142);
                        composerImpl.endGroup(false);
                        break;
                }
                Collection<Addon> addons = delivery.getAddons();
                // showAddons is called only when the addons collection is non-empty. It still
                // handles a null collection on its own.
                if (addons != null && !addons.isEmpty()) {
                    composerImpl.startReplaceableGroup(-672480640);
                    showAddons(context, delivery, composerImpl, deliveryFlags);
                    composerImpl.endGroup(false);
                } else {
                    composerImpl.startReplaceableGroup(-672415292);
                    composerImpl.endGroup(false);
                }
                if (DeliveryUtils.hasNotice(delivery)) {
                    composerImpl.startReplaceableGroup(-672369443);
                    // The notice goes through showTitle, so it appears below a divider and a fixed
                    // headline.
                    showTitle(DeliveryUtils.noticeText(context, delivery), composerImpl, 0);
                    composerImpl.endGroup(false);
                } else {
                    composerImpl.startReplaceableGroup(-672270460);
                    composerImpl.endGroup(false);
                }
                // endGroup(true) closes the outer column and endGroup(false) then closes group
                // 906019105, the reverse of the order in which they were opened.
                composerImpl.endGroup(true);
                composerImpl.endGroup(false);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The block stores context, delivery and the original changed mask, with tag 2.
            scope.block = new DeliveryActionsBlock(context, delivery, changed, 2);
        }
    }

    /**
     * Shows the text as a single paragraph with equal start and end padding taken from a dimension
     * resource.
     */
    public static final void showServicing(String text, Composer composerImpl, int changed) {
        composerImpl.startRestartGroup(1848960207);
        int flags = (composerImpl.changed(text) ? 4 : 2) | changed;
        if (composerImpl.shouldExecute(flags & 1, (flags & 3) != 2)) {
            float padding = ResultUtils.dimension(2131166255, composerImpl);
            MaterialText.paragraph(Modifiers.paddingSymmetric(ComposeSizeSpec.base, padding, 0.0F, 2), text, 0L, 0, 0, 0, null, composerImpl, flags << 3 & 0x70, 124);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new SectionTitleBlock(text, changed, 19);
        }
    }

    /**
     * Shows a start row (label, text and optional detail) and, only when endText is non-null, an
     * end row laid out the same way. The labels in both rows share one minimum width. highlighted
     * switches the text colour and adds a decorated style.
     */
    public static final void showRouteDetails(boolean highlighted, String startLabel, String startText, String startDetail, String endLabel, String endText, String endDetail, Composer composerImpl,
            int changed, int defaults) {
        composerImpl.startRestartGroup(-2145766275);
        // Bit 1 of defaults presets the highlighted slot to 6 without calling changed, and the
        // body then forces highlighted to false whatever the caller passed.
        int highlightedDefault = defaults & 1;
        int flags;
        if (highlightedDefault != 0) {
            flags = changed | 6;
        } else {
            flags = (composerImpl.changed(highlighted) ? 4 : 2) | changed;
        }
        // startLabel takes bits 4 to 6 (32/16) and startText takes bits 7 to 9 (256/128).
        int labelFlags = flags | (composerImpl.changed(startLabel) ? 32 : 16) | (composerImpl.changed(startText) ? 256 : 128);
        // A caller can preset a slot to skip its changed check: 0xc00 covers startDetail, 0x6000
        // covers endLabel and 0x180000 covers endDetail, while endText is always checked. For
        // example, showValidityPolicy passes 24576 (0x6000) and 1575936 (0x180C00).
        if ((changed & 0xc00) == 0) {
            labelFlags |= composerImpl.changed(startDetail) ? 2048 : 1024;
        }
        int endFlags = ((changed & 0x6000) == 0 ? labelFlags | (composerImpl.changed(endLabel) ? 16384 : 8192) : labelFlags) | (composerImpl.changed(endText) ? 131072 : 65536);
        int dirty = (0x180000 & changed) == 0 ? endFlags | (composerImpl.changed(endDetail) ? 1048576 : 524288) : endFlags;
        // 0x92493 holds bit 0 plus the "unchanged" bit of each of the seven slots, and 599186 is
        // the same value without bit 0. The body is skipped only when every slot reads unchanged
        // and bit 0 is clear.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x92493) != 599186)) {
            if (highlightedDefault != 0) {
                highlighted = false;
            }
            float startPadding = ResultUtils.dimension(2131166255, composerImpl);
            float endPadding = ResultUtils.dimension(2131166255, composerImpl);
            ComposeSizeSpec modifier = ComposeSizeSpec.base;
            Modifier paddedModifier = Modifiers.padding(modifier, startPadding, 0.0F, endPadding, 0.0F, 10);
            ColumnPolicy columnPolicy = ColumnPolicies.create(ColorPalette.top, ButtonColorsKey.start, composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            SlotTable localMap = composerImpl.localMap();
            Modifier materialized = ColorPickerState.materialize(composerImpl, paddedModifier);
            ComposeNodeApplier constructor = ComposeNodeSetters.constructor;
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodeSetters.setMeasurePolicy;
            ComposableFunctions.set(setMeasurePolicy, composerImpl, columnPolicy);
            NodeSetter setLocalMap = ComposeNodeSetters.setLocalMap;
            ComposableFunctions.set(setLocalMap, composerImpl, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = ComposeNodeSetters.setKeyHash;
            ComposableFunctions.set(setKeyHash, composerImpl, keyHashValue);
            NodeUpdate applyCheck = ComposeNodeSetters.applyCheck;
            ComposableFunctions.apply(composerImpl, applyCheck);
            NodeSetter setModifier = ComposeNodeSetters.setModifier;
            ComposableFunctions.set(setModifier, composerImpl, materialized);
            // Both label columns share one remembered width so the rows line up
            Density2 density = (Density2) composerImpl.consume(DefaultsHolder.localDensity);
            // The remembered values are read in a fixed order: the width state first, then the
            // size callback.
            Object remembered = composerImpl.rememberedValue();
            EmptyMarker empty = ComposerEmptyHolder.empty;
            // On the first run, when the composer holds the empty marker, a float state starting
            // at 24.0 is created. Later runs reuse the remembered state.
            MutableLiveData2 labelWidth = (MutableLiveData2) (remembered == empty ? StringFormatter.floatState(24.0F, composerImpl) : remembered);
            boolean densityChanged = composerImpl.changed(density);
            Object onSized = composerImpl.rememberedValue();
            // The size callback is rebuilt, and stored again, when the density changes or no
            // callback has been remembered yet. It holds the current density and the width state.
            if (densityChanged || onSized == empty) {
                onSized = new ClickCallbackHolder(density, labelWidth, 25);
                composerImpl.updateRememberedValue(onSized);
            }
            // The label modifier attaches the size callback and then sets a minimum width from the
            // state's current value. The same modifier object serves both the start label and the
            // end label.
            Modifier labelModifier = ColorSchemeValues.widthAtLeast(BundleUtils.onSized(modifier, (ClickCallback) onSized), ((FloatValue) labelWidth.getValue()).value, 0.0F, 2);
            int textColorRes;
            // highlighted chooses both the colour resource and the decorated style, and both rows
            // use the same pair.
            if (highlighted) {
                textColorRes = 2131099752;
            } else {
                textColorRes = 2131100767;
            }
            TextStyle style = highlighted ? new TextStyle(0L, 0L, null, null, 0L, ColorSpec.decoration, 0, 0, 0L, 16773119)
                    : new TextStyle(0L, 0L, null, null, 0L, null, 0, 0, 0L, 16777215);
            // Both rows align their children to the top and start arrangement. The end row below
            // reuses these two values.
            VerticalAlignment verticalAlignment = ButtonColorsKey.top;
            HorizontalArrangement arrangement = ColorPalette.start;
            RowPolicy rowPolicy = BoxFactory.create(arrangement, verticalAlignment, composerImpl, 0);
            int rowKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            SlotTable rowLocalMap = composerImpl.localMap();
            Modifier rowMaterialized = ColorPickerState.materialize(composerImpl, modifier);
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposableFunctions.set(setMeasurePolicy, composerImpl, rowPolicy);
            ComposableFunctions.set(setLocalMap, composerImpl, rowLocalMap);
            StringFormatter.setKeyHash(rowKeyHash, composerImpl, setKeyHash, composerImpl, applyCheck);
            ComposableFunctions.set(setModifier, composerImpl, rowMaterialized);
            // The start label's slot already sits in bits 4 to 6, so dirty & 0x70 passes it
            // unchanged.
            MaterialText.caption(labelModifier, startLabel, ColorResources.color(2131100776, composerImpl), 0, 0, 0, null, composerImpl, dirty & 0x70, 120);
            ComposeContentSetter.spacer(composerImpl, Modifiers.padding(modifier, ResultUtils.dimension(2131166272, composerImpl), 0.0F, 0.0F, 0.0F, 14));
            long textColor = ColorResources.color(textColorRes, composerImpl);
            // dirty >> 3 & 0x70 moves the startText slot from bits 7 to 9 into 4 to 6. For
            // example, 256 becomes 32.
            MaterialText.caption(new WeightModifier(1.0F, true), startText, textColor, 0, 0, 0, style, composerImpl, dirty >> 3 & 0x70, 56);
            // A null startDetail produces an empty group. Otherwise the detail becomes the third
            // item in the start row.
            if (startDetail == null) {
                composerImpl.startReplaceableGroup(-1350060342);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceableGroup(-1350060341);
                MaterialText.caption(null, startDetail, ColorResources.color(2131100776, composerImpl), 0, 0, 0, null, composerImpl, 0, 121);
                composerImpl.endGroup(false);
            }
            composerImpl.endGroup(true);
            // A null endText drops the whole end row and its spacer. This is the case in the
            // journey-bound view when the printed destination is null. A null endLabel is shown as
            // "".
            if (endText != null) {
                composerImpl.startReplaceableGroup(2015500535);
                ComposeContentSetter.spacer(composerImpl, Modifiers.padding(modifier, 0.0F, ResultUtils.dimension(2131166272, composerImpl), 0.0F, 0.0F, 13));
                RowPolicy endRowPolicy = BoxFactory.create(arrangement, verticalAlignment, composerImpl, 0);
                int endRowKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
                SlotTable endRowLocalMap = composerImpl.localMap();
                Modifier endRowMaterialized = ColorPickerState.materialize(composerImpl, modifier);
                composerImpl.startNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                ComposableFunctions.set(setMeasurePolicy, composerImpl, endRowPolicy);
                ComposableFunctions.set(setLocalMap, composerImpl, endRowLocalMap);
                StringFormatter.setKeyHash(endRowKeyHash, composerImpl, setKeyHash, composerImpl, applyCheck);
                ComposableFunctions.set(setModifier, composerImpl, endRowMaterialized);
                MaterialText.caption(labelModifier, endLabel == null ? "" : endLabel, ColorResources.color(2131100776, composerImpl), 0, 0, 0, null, composerImpl, 0, 120);
                ComposeContentSetter.spacer(composerImpl, Modifiers.padding(modifier, ResultUtils.dimension(2131166272, composerImpl), 0.0F, 0.0F, 0.0F, 14));
                long endTextColor = ColorResources.color(textColorRes, composerImpl);
                // dirty >> 12 & 0x70 moves the endText slot from bits 16 to 18 into 4 to 6. For
                // example, 65536 becomes 16 and 131072 becomes 32.
                MaterialText.caption(new WeightModifier(1.0F, true), endText, endTextColor, 0, 0, 0, style, composerImpl, dirty >> 12 & 0x70, 56);
                if (endDetail == null) {
                    composerImpl.startReplaceableGroup(1317440731);
                    composerImpl.endGroup(false);
                } else {
                    composerImpl.startReplaceableGroup(1317440732);
                    MaterialText.caption(null, endDetail, ColorResources.color(2131100776, composerImpl), 0, 0, 0, null, composerImpl, 0, 121);
                    composerImpl.endGroup(false);
                }
                composerImpl.endGroup(true);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceableGroup(2016353903);
                composerImpl.endGroup(false);
            }
            // This closes the outer column node.
            composerImpl.endGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The block receives highlighted after any default has been applied, together with the
            // original changed and defaults masks.
            scope.block = new RouteDetailsBlock(highlighted, startLabel, startText, startDetail, endLabel, endText, endDetail, changed, defaults);
        }
    }

    /**
     * Shows the given text as a headline with a fixed caption string resource beneath it, inside a
     * padded column.
     */
    public static final void showZoneValidity(String text, Composer composerImpl, int changed) {
        composerImpl.startRestartGroup(-580628870);
        int flags = (composerImpl.changed(text) ? 4 : 2) | changed;
        if (composerImpl.shouldExecute(flags & 1, (flags & 3) != 2)) {
            float startPadding = ResultUtils.dimension(2131166255, composerImpl);
            float endPadding = ResultUtils.dimension(2131166255, composerImpl);
            ComposeSizeSpec modifier = ComposeSizeSpec.base;
            Modifier paddedModifier = Modifiers.padding(modifier, startPadding, 0.0F, endPadding, 0.0F, 10);
            ColumnPolicy columnPolicy = ColumnPolicies.create(ColorPalette.top, ButtonColorsKey.start, composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            SlotTable localMap = composerImpl.localMap();
            Modifier materialized = ColorPickerState.materialize(composerImpl, paddedModifier);
            ComposeNodeApplier constructor = ComposeNodeSetters.constructor;
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposableFunctions.set(ComposeNodeSetters.setMeasurePolicy, composerImpl, columnPolicy);
            ComposableFunctions.set(ComposeNodeSetters.setLocalMap, composerImpl, localMap);
            Integer keyHashValue = keyHash;
            ComposableFunctions.set(ComposeNodeSetters.setKeyHash, composerImpl, keyHashValue);
            ComposableFunctions.apply(composerImpl, ComposeNodeSetters.applyCheck);
            ComposableFunctions.set(ComposeNodeSetters.setModifier, composerImpl, materialized);
            MaterialText.headline(null, text, 0L, 0, 0, 0, null, composerImpl, flags << 3 & 0x70, 125);
            ComposeContentSetter.spacer(composerImpl, Modifiers.padding(modifier, 0.0F, ResultUtils.dimension(2131166272, composerImpl), 0.0F, 0.0F, 13));
            MaterialText.caption(null, StringResources.string(2131954160, composerImpl), 0L, 0, 0, 0, null, composerImpl, 0, 125);
            composerImpl.endGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new SectionTitleBlock(text, changed, 17);
        }
    }

    /**
     * Shows a seat header followed by departure and arrival rows, each with a time and a place,
     * for one ticket. A null wagon number, or one that is 0 or below, leaves the header out.
     */
    public static final void showJourneyTimes(Context context, Ticket ticket, Composer composerImpl, int changed) {
        composerImpl.startRestartGroup(-2022115565);
        int flags = (composerImpl.changedInstance(context) ? 4 : 2) | changed | (composerImpl.changedInstance(ticket) ? 32 : 16);
        if (composerImpl.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
            float startPadding = ResultUtils.dimension(2131166255, composerImpl);
            float endPadding = ResultUtils.dimension(2131166255, composerImpl);
            Modifier paddedModifier = Modifiers.padding(ComposeSizeSpec.base, startPadding, 0.0F, endPadding, 0.0F, 10);
            ColumnPolicy columnPolicy = ColumnPolicies.create(ColorPalette.top, ButtonColorsKey.start, composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            SlotTable localMap = composerImpl.localMap();
            Modifier materialized = ColorPickerState.materialize(composerImpl, paddedModifier);
            ComposeNodeApplier constructor = ComposeNodeSetters.constructor;
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposableFunctions.set(ComposeNodeSetters.setMeasurePolicy, composerImpl, columnPolicy);
            ComposableFunctions.set(ComposeNodeSetters.setLocalMap, composerImpl, localMap);
            Integer keyHashValue = keyHash;
            ComposableFunctions.set(ComposeNodeSetters.setKeyHash, composerImpl, keyHashValue);
            ComposableFunctions.apply(composerImpl, ComposeNodeSetters.applyCheck);
            ComposableFunctions.set(ComposeNodeSetters.setModifier, composerImpl, materialized);
            Integer wagonNumber = ticket.getWagonNumber();
            String seatText = null;
            // The wagon number is nullable here, unlike the int from addons, so both a null check
            // and a positive check gate the seat text. The seat filtering and joining work as in
            // showAddon.
            if (wagonNumber != null && wagonNumber.intValue() > 0) {
                int wagon = wagonNumber.intValue();
                String wagonText = context.getString(2131954143) + " " + wagon;
                List<String> seats = new ArrayList<>();
                for (String seat : ticket.getSeatNumber()) {
                    if (TextUtils.isDigitsOnly(seat)) {
                        seats.add(seat);
                    }
                }
                String joinedSeats = CollectionText.join(seats, ", ", null, null, null, 62);
                if (joinedSeats.length() > 0) {
                    seatText = joinedSeats;
                }
                String seatLabel = context.getString(2131954145);
                seatText = seatText != null ? wagonText + " " + seatLabel + " " + seatText : wagonText;
            }
            String departure = DateFormatter.time(ticket.getValidFrom());
            // Null times become "--:--" and null printed names become "-". This differs from the
            // route views, which use "".
            String departureText = departure == null ? "--:--" : departure;
            String printedOrigin = ticket.getPrintedOrigin();
            String origin = printedOrigin == null ? "-" : printedOrigin;
            String arrival = DateFormatter.time(ticket.getValidTo());
            String arrivalText = arrival == null ? "--:--" : arrival;
            String printedDestination = ticket.getPrintedDestination();
            // showHeader is true, and changed 6 presets its slot, so showInfoRows skips its
            // changed check. The header is still hidden when seatText is null.
            showInfoRows(true, seatText, departureText, origin, arrivalText, printedDestination == null ? "-" : printedDestination, composerImpl, 6);
            composerImpl.endGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new AddonItemBlock(context, ticket, changed, 21);
        }
    }

    /**
     * Shows either a single-zone summary or a route view chosen by the product's validity policy
     * string.
     */
    public static final void showValidityPolicy(Ticket ticket, Composer composerImpl, int changed) {
        composerImpl.startRestartGroup(740570808);
        int flags = (composerImpl.changedInstance(ticket) ? 4 : 2) | changed;
        if (composerImpl.shouldExecute(flags & 1, (flags & 3) != 2)) {
            Integer zoneCount = ticket.getZoneCount();
            // A zone count of exactly 1 goes to showZoneValidity. A null count or any other value
            // falls to the policy string.
            if (zoneCount == null || zoneCount.intValue() != 1) {
                composerImpl.startReplaceableGroup(-901872794);
                ProductDescription productDescription = ticket.getProductDescription();
                String validityPolicy = productDescription != null ? productDescription.getValidityPolicy() : null;
                if (validityPolicy != null) {
                    // Three policy strings are recognised. Any other string, and a null one,
                    // produce an empty group with the same key, -900300598.
                    switch (validityPolicy) {
                        case "ZONE_BASED" -> {
                            composerImpl.startReplaceableGroup(-900764110);
                            String startLabel = StringResources.string(2131952302, composerImpl);
                            String printedOrigin = ticket.getPrintedOrigin();
                            // ZONE_BASED shows the origin with a null end label and the zone text
                            // as the end text. Changed 24576 presets the endLabel slot, so
                            // showRouteDetails never calls changed on that null.
                            showRouteDetails(false, startLabel, printedOrigin == null ? "" : printedOrigin, Modifiers.originDetail(ticket), null,
                                    Modifiers.zoneText(ticket), Modifiers.destinationDetail(ticket), composerImpl, 24576, 1);
                            composerImpl.endGroup(false);
                        }
                        case "PERIOD_BASED" -> {
                            composerImpl.startReplaceableGroup(-901816002);
                            String startLabel = StringResources.string(2131952302, composerImpl);
                            String printedOrigin = ticket.getPrintedOrigin();
                            String origin = printedOrigin == null ? "" : printedOrigin;
                            String originDetail = Modifiers.originDetail(ticket);
                            String endLabel = StringResources.string(2131952379, composerImpl);
                            String printedDestination = ticket.getPrintedDestination();
                            // PERIOD_BASED shows the same labelled origin and destination view as
                            // showTicketRoute.
                            showRouteDetails(false, startLabel, origin, originDetail, endLabel, printedDestination == null ? "" : printedDestination, Modifiers.destinationDetail(ticket),
                                    composerImpl, 0, 1);
                            composerImpl.endGroup(false);
                        }
                        case "JOURNEY_BOUND_BASED" -> {
                            composerImpl.startReplaceableGroup(-901248981);
                            String departure = DateFormatter.time(ticket.getValidFrom());
                            String departureText = departure == null ? "" : departure;
                            String printedOrigin = ticket.getPrintedOrigin();
                            // JOURNEY_BOUND_BASED uses the formatted times as labels. A null
                            // departure becomes "", and a null arrival is shown as "" by
                            // showRouteDetails. A null destination drops the end row. 1575936
                            // (0x180C00) presets both null detail slots.
                            showRouteDetails(false, departureText, printedOrigin == null ? "" : printedOrigin, null, DateFormatter.time(ticket.getValidTo()),
                                    ticket.getPrintedDestination(), null, composerImpl, 1575936, 1);
                            composerImpl.endGroup(false);
                        }
                        default -> {
                            composerImpl.startReplaceableGroup(-900300598);
                            composerImpl.endGroup(false);
                        }
                    }
                } else {
                    composerImpl.startReplaceableGroup(-900300598);
                    composerImpl.endGroup(false);
                }
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceableGroup(-901990315);
                showZoneValidity(Modifiers.zoneText(ticket), composerImpl, 0);
                composerImpl.endGroup(false);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new TicketRouteBlock(ticket, changed, 0);
        }
    }

    /**
     * Wraps the delivery in a clickable card with resource-based colours, a corner shape, a stroke
     * border and zero padding. Its content is a composable lambda that captures surfaceColor,
     * delivery and context.
     */
    public static final void showDeliveryCard(Context context, Delivery delivery, SurfaceColor surfaceColor, Callable2 onClick, Composer composerImpl, int changed) {
        composerImpl.startRestartGroup(-914170251);
        int flags = (composerImpl.changedInstance(context) ? 4 : 2) | changed | (composerImpl.changedInstance(delivery) ? 32 : 16) | (composerImpl.changed(surfaceColor) ? 256 : 128);
        // The onClick slot (bits 10 to 12) is checked only when the caller has not preset it.
        if ((changed & 0xc00) == 0) {
            flags |= composerImpl.changedInstance(onClick) ? 2048 : 1024;
        }
        // 0x493 and 1170 test all four slots together, as in showAddon.
        if (composerImpl.shouldExecute(flags & 1, (flags & 0x493) != 1170)) {
            CardColors cardColors = ColorResources.cardColors(ColorResources.color(2131100750, composerImpl), ColorResources.color(2131100749, composerImpl), composerImpl, 10);
            float shapeSize = ResultUtils.dimension(2131166272, composerImpl);
            float primaryCorner = ResultUtils.dimension(2131166266, composerImpl);
            DpCornerSize primaryCornerSize = new DpCornerSize(primaryCorner);
            float secondaryCorner = ResultUtils.dimension(2131166258, composerImpl);
            DpCornerSize secondaryCornerSize = new DpCornerSize(secondaryCorner);
            CornerBasedShape shape = new CornerBasedShape(shapeSize, primaryCornerSize, secondaryCornerSize, 64.0F);
            CardBorder border = CardBorders.stroke(ResultUtils.dimension(2131166250, composerImpl), ColorResources.color(2131100690, composerImpl));
            PaddingValues cardValues = ColorResources.paddingValues(0.0F, 0.0F, 0.0F, 62);
            String deliveryId = delivery.getDeliveryId();
            // The card is tagged with the delivery id, or with "-" when the id is null.
            String tag = deliveryId == null ? "-" : deliveryId;
            CardComposables.card(onClick, MaterialText.tagged(ComposeSizeSpec.base, tag), false, shape, cardColors, cardValues, border,
                    ComposeComposableHelpers.composableLambda(-1758294304, new ContentLambda7(surfaceColor, delivery, context, 11), composerImpl), composerImpl, flags >> 9 & 0xe | 0x6000000, 132);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new DeliveryCardBlock(context, delivery, surfaceColor, onClick, changed, 15);
        }
    }

    /**
     * Shows a clickable status text followed by a spacer and an icon, taking both from the pair
     * that DeliveryUtils.statusInfo returns for the delivery.
     */
    public static final void showDeliveryStatus(Context context, Delivery delivery, Composer composerImpl, int changed) {
        composerImpl.startRestartGroup(885812546);
        int flags = (composerImpl.changedInstance(context) ? 4 : 2) | changed | (composerImpl.changedInstance(delivery) ? 32 : 16);
        if (composerImpl.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
            // The pair is rebuilt on every run of the body. Its first value is read as the text
            // and its second as an icon resource id.
            ValuePair statusInfo = DeliveryUtils.statusInfo(context, delivery);
            VerticalAlignment verticalAlignment = ButtonColorsKey.centerVertical;
            RowPolicy rowPolicy = BoxFactory.create(ColorPalette.start, verticalAlignment, composerImpl, 48);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            SlotTable localMap = composerImpl.localMap();
            ComposeSizeSpec modifier = ComposeSizeSpec.base;
            Modifier materialized = ColorPickerState.materialize(composerImpl, modifier);
            ComposeNodeApplier constructor = ComposeNodeSetters.constructor;
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposableFunctions.set(ComposeNodeSetters.setMeasurePolicy, composerImpl, rowPolicy);
            ComposableFunctions.set(ComposeNodeSetters.setLocalMap, composerImpl, localMap);
            Integer keyHashValue = keyHash;
            ComposableFunctions.set(ComposeNodeSetters.setKeyHash, composerImpl, keyHashValue);
            ComposableFunctions.apply(composerImpl, ComposeNodeSetters.applyCheck);
            ComposableFunctions.set(ComposeNodeSetters.setModifier, composerImpl, materialized);
            String statusText = (String) statusInfo.first;
            // The click action is remembered and rebuilt only when the pair reports as changed or
            // nothing has been stored yet. The action holds the pair itself.
            boolean infoChanged = composerImpl.changed(statusInfo);
            Object onStatusClick = composerImpl.rememberedValue();
            if (infoChanged || onStatusClick == ComposerEmptyHolder.empty) {
                onStatusClick = new PairAction(4, statusInfo);
                composerImpl.updateRememberedValue(onStatusClick);
            }
            MaterialText.label(Clickables.clickable(modifier, false, (ClickCallback) onStatusClick), statusText, 0L, 0, 0, 0, null, composerImpl, 0, 124);
            ComposeContentSetter.spacer(composerImpl, Modifiers.padding(modifier, ResultUtils.dimension(2131166266, composerImpl), 0.0F, 0.0F, 0.0F, 14));
            Modifiers.image(ComposeDrawerHelper.painter(((Number) statusInfo.second).intValue(), 0, composerImpl), null, ColorSchemeValues.size(modifier, ResultUtils.dimension(2131166255, composerImpl)), null, null, 0.0F,
                    null, composerImpl, 56, 120);
            composerImpl.endGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new DeliveryActionsBlock(context, delivery, changed, 3);
        }
    }

    /**
     * Shows an optional header, then a start row and an end row, each holding a coloured time and
     * a place. The two rows are separated by vertical space.
     */
    public static final void showInfoRows(boolean showHeader, String header, String startTime, String startPlace, String endTime, String endPlace, Composer composerImpl, int changed) {
        composerImpl.startRestartGroup(481570267);
        // The showHeader slot is checked only when the caller leaves bits 1 and 2 clear. The other
        // five slots take bits 4 to 18 in steps of three.
        int flags = ((changed & 6) == 0 ? changed | (composerImpl.changed(showHeader) ? 4 : 2) : changed) | (composerImpl.changed(header) ? 32 : 16) | (composerImpl.changed(startTime) ? 256 : 128)
                | (composerImpl.changed(startPlace) ? 2048 : 1024) | (composerImpl.changed(endTime) ? 16384 : 8192) | (composerImpl.changed(endPlace) ? 131072 : 65536);
        // 0x12493 holds bit 0 plus each slot's "unchanged" bit, and 74898 is the same value
        // without bit 0.
        if (composerImpl.shouldExecute(flags & 1, (0x12493 & flags) != 74898)) {
            // The header needs both showHeader and a non-null header. Otherwise only an empty
            // group is emitted.
            if (showHeader && header != null) {
                composerImpl.startReplaceableGroup(1269281301);
                MaterialText.headline(null, header, 0L, 0, 0, 0, null, composerImpl, flags & 0x70, 125);
                ComposeComposableHelpers.verticalSpace(2131166272, 0, composerImpl);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceableGroup(1269360103);
                composerImpl.endGroup(false);
            }
            VerticalAlignment verticalAlignment = ButtonColorsKey.centerVertical;
            HorizontalArrangement arrangement = ColorPalette.start;
            RowPolicy rowPolicy = BoxFactory.create(arrangement, verticalAlignment, composerImpl, 48);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            SlotTable localMap = composerImpl.localMap();
            ComposeSizeSpec modifier = ComposeSizeSpec.base;
            Modifier materialized = ColorPickerState.materialize(composerImpl, modifier);
            ComposeNodeApplier constructor = ComposeNodeSetters.constructor;
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodeSetters.setMeasurePolicy;
            ComposableFunctions.set(setMeasurePolicy, composerImpl, rowPolicy);
            NodeSetter setLocalMap = ComposeNodeSetters.setLocalMap;
            ComposableFunctions.set(setLocalMap, composerImpl, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = ComposeNodeSetters.setKeyHash;
            ComposableFunctions.set(setKeyHash, composerImpl, keyHashValue);
            NodeUpdate applyCheck = ComposeNodeSetters.applyCheck;
            ComposableFunctions.apply(composerImpl, applyCheck);
            NodeSetter setModifier = ComposeNodeSetters.setModifier;
            ComposableFunctions.set(setModifier, composerImpl, materialized);
            // Each right shift moves a slot into bits 4 to 6: startTime by 3, startPlace by 6,
            // endTime by 9 and endPlace by 12. For example, endPlace 131072 becomes 32.
            MaterialText.caption(null, startTime, ColorResources.color(2131100776, composerImpl), 0, 0, 0, null, composerImpl, flags >> 3 & 0x70, 121);
            ComposeComposableHelpers.horizontalSpace(2131166266, 0, composerImpl);
            MaterialText.caption(null, startPlace, 0L, 0, 0, 0, null, composerImpl, flags >> 6 & 0x70, 125);
            composerImpl.endGroup(true);
            ComposeComposableHelpers.verticalSpace(2131166272, 0, composerImpl);
            RowPolicy endRowPolicy = BoxFactory.create(arrangement, verticalAlignment, composerImpl, 48);
            int endRowKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            SlotTable endRowLocalMap = composerImpl.localMap();
            Modifier endRowMaterialized = ColorPickerState.materialize(composerImpl, modifier);
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposableFunctions.set(setMeasurePolicy, composerImpl, endRowPolicy);
            ComposableFunctions.set(setLocalMap, composerImpl, endRowLocalMap);
            StringFormatter.setKeyHash(endRowKeyHash, composerImpl, setKeyHash, composerImpl, applyCheck);
            ComposableFunctions.set(setModifier, composerImpl, endRowMaterialized);
            MaterialText.caption(null, endTime, ColorResources.color(2131100776, composerImpl), 0, 0, 0, null, composerImpl, flags >> 9 & 0x70, 121);
            ComposeComposableHelpers.horizontalSpace(2131166266, 0, composerImpl);
            MaterialText.caption(null, endPlace, 0L, 0, 0, 0, null, composerImpl, flags >> 12 & 0x70, 125);
            // This closes the end row. The header and both rows are emitted into whatever
            // container the caller has open.
            composerImpl.endGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new InfoRowsBlock(showHeader, header, startTime, startPlace, endTime, endPlace, changed, 7);
        }
    }
}
