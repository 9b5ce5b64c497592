/*
 * Builds the parts of a ticket and order detail screen by emitting UI through a UiComposer. The
 * parts are order items with stations, validity, passengers and total price, plus delivery links,
 * refund details, bonus points, help and contact sections. Every function follows the same
 * protocol: open a restart group, fold per-parameter change flags into a dirty mask, then either
 * emit content or skip to the group end, and finally close the group and attach a restart block
 * carrying the original arguments. ticketItem and addonItem turn domain models into strings and
 * defaults, then hand them to showOrderItem, which lays out a column of labelValueRow rows and
 * passenger lines. Branches that emit nothing still open and close a replace group with their own
 * key, so group structure stays matched whichever branch runs, and click handlers and semantics
 * actions are kept with rememberedValue.
 */
package unnamed;

import android.content.Context;

import dk.valviza.nda.repo.model.offer.PassengerReductionType;
import dk.valviza.nda.repo.model.order.Addon;
import dk.valviza.nda.repo.model.order.Delivery;
import dk.valviza.nda.repo.model.order.Passenger;
import dk.valviza.nda.repo.model.order.ProductDescription;
import dk.valviza.nda.repo.model.order.RefundInfo;
import dk.valviza.nda.repo.model.order.Ticket;

import java.time.OffsetDateTime;
import java.util.Iterator;
import java.util.List;

/**
 * Abstract and holding only static functions, so it serves as a namespace for the UI pieces below
 * rather than as an object with state.
 */
public abstract class TicketDetailsComposablesKt {

    /**
     * Renders an Addon as an order item: both validity bounds are formatted with DateTexts, and
     * showOrderItem gets no passenger counts and false for both the zone and commuter layouts.
     */
    public static final void addonItem(Context context, Addon addon, UiComposer composer, int changed) {
        composer.startRestartGroup(1488739331);
        // Each parameter gets a three-bit slot starting at bit 1, valued 4 when the composer sees
        // a new value and 2 when it does not. context therefore adds 4 or 2 and addon adds 32 or
        // 16, and the caller's changed bits are merged in.
        int dirty = (composer.changedInstance(context) ? 4 : 2) | changed | (composer.changedInstance(addon) ? 32 : 16);
        // Mask 0x13 keeps bit 0 plus the unchanged bit of both slots, and 18 means both are
        // unchanged with bit 0 clear. Example: context changed and addon the same gives dirty 20,
        // and 20 & 0x13 = 16, which is not 18, so the body runs. If both are the same, dirty is 18
        // and the body may be skipped.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // The flags forward only the context slot (dirty & 0xe) plus 0x30c00000. That value
            // pre-fills showOrderItem's passengerCounts and zoneTicket slots, so its (changed &
            // 0xc00000) and (changed & 0x30000000) tests are nonzero and the constant null and
            // false are not compared. The trailing 6 does the same for the commuter slot of the
            // second flag word.
            showOrderItem(context, addon.getName(), addon.getOrigin(), addon.getDestination(),
                    DateTexts.formatDateTime(addon.getValidFrom(), context),
                    DateTexts.formatDateTime(addon.getValidTo(), context), addon.getPassengers(), null, addon.getPrice(),
                    false, false, composer, dirty & 0xe | 0x30c00000, 6);
        } else {
            // Nothing relevant changed, so the content emitted last time is kept and this group is
            // passed over.
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        // A null scope needs no block. Otherwise the block captures the original arguments and the
        // caller's changed value, not dirty, so a rerun recomputes its own change flags.
        if (scope != null) {
            scope.block = new ContextItemRestart(context, addon, changed, 1);
        }
    }

    /**
     * Shows the formatted bonus-point line only when show is true and points is above zero. Zero
     * or negative points, or show false, leave an empty group.
     */
    public static final void bonusPointsText(int points, int changed, UiComposer composer, boolean show) {
        composer.startRestartGroup(516626442);
        int dirty = (composer.changedInt(points) ? 4 : 2) | changed | (composer.changedBoolean(show) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // Both branches open a replace group with a distinct key, even the empty one.
            // Switching between showing and hiding then replaces that group instead of shifting
            // whatever follows it.
            if (show && points > 0) {
                composer.startReplaceGroup(1950603723);
                TextStyles.bodyText(null, StringResources.formattedString(2131954089,
                        new Object[]{NumberFormats.formatNumber(points)}, composer), 0L, 0, 0, 0, null, composer, 0, 125);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1950739224);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new IntFlagRestart(points, show, changed);
        }
    }

    /**
     * Emits one body text built from a formatted resource whose single argument is another
     * resource string. It takes no data parameters of its own.
     */
    public static final void serviceNote(int changed, UiComposer composer) {
        composer.startRestartGroup(-27209825);
        // With no parameters to compare, the second argument is simply whether the caller passed
        // any flag bits at all.
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            TextStyles.bodyText(null, StringResources.formattedString(2131954086,
                    new Object[]{StringResources.string(2131952297, composer)}, composer), 0L, 0, 0, 0, null, composer, 0,
                    125);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ChangedRestart(changed, 11);
        }
    }

    /**
     * Emits a heading, then a body text between two spacers, then a link button whose click action
     * captures the context and a resource string.
     */
    public static final void contactSection(Context context, UiComposer composer, int changed) {
        composer.startRestartGroup(-832604959);
        int dirty = (composer.changedInstance(context) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            String contactValue = StringResources.string(2131952452, composer);
            // Column policy with top arrangement and start alignment. The node steps below run in
            // a fixed order: start the node, create or reuse it, then set measure policy, local
            // map, compound key hash and modifier, all before any child is emitted.
            ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangements.top, Aligns.start, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            BaseModifier modifier = BaseModifier.INSTANCE;
            UiModifier nodeModifier = ModifierMaterializer.materialize(composer, modifier);
            NodeConstructor constructor = NodeSetters.constructor;
            composer.startNode();
            // inserting is true when this spot is composed for the first time and a new node must
            // be constructed. Otherwise the existing node is reused and only its properties are
            // set again.
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(NodeSetters.setMeasurePolicy, composer, columnPolicy);
            NodeUpdates.set(NodeSetters.setLocalMap, composer, localMap);
            Integer boxedKeyHash = keyHash;
            NodeUpdates.set(NodeSetters.setCompositeHash, composer, boxedKeyHash);
            NodeUpdates.applyKeyHash(composer, NodeSetters.applyKeyHash);
            NodeUpdates.set(NodeSetters.setModifier, composer, nodeModifier);
            String title = StringResources.string(2131954087, composer);
            // The semantics action is built once and stored. rememberedValue returns the empty
            // marker only while nothing has been stored yet, so later passes get the same object
            // back.
            Object headingAction = composer.rememberedValue();
            EmptyMarker empty = EmptyValues.empty;
            if (headingAction == empty) {
                headingAction = new SemanticsAction(18);
                composer.updateRememberedValue(headingAction);
            }
            TextStyles.headingText(SemanticsModifiers.semantics(modifier, false, (Action1) headingAction), title, 0L, 0,
                    0, 0, null, composer, 0, 124);
            Spacers.spacer(composer,
                    ViewUtils.padding(modifier, 0.0F, Dimensions.dimension(2131166272, composer), 0.0F, 0.0F, 13));
            TextStyles.bodyText(null, StringResources.string(2131954085, composer), 0L, 0, 0, 0, null, composer, 0, 125);
            Spacers.spacer(composer,
                    ViewUtils.padding(modifier, 0.0F, Dimensions.dimension(2131166272, composer), 0.0F, 0.0F, 13));
            String buttonText = StringResources.string(2131954083, composer);
            // The click action is rebuilt when either captured input changed. The
            // non-short-circuit | makes both changed checks run every time, even when the first
            // already reports a change.
            boolean invalid = composer.changedInstance(context) | composer.changed(contactValue);
            Object onClick = composer.rememberedValue();
            if (invalid || onClick == empty) {
                onClick = new ContextStringAction(context, contactValue, 11);
                composer.updateRememberedValue(onClick);
            }
            // linkButton receives 0 as its changed value, so it compares text and onClick itself.
            linkButton(buttonText, (Action0) onClick, composer, 0);
            // end(true) closes the node group opened by startNode above, after all children were
            // emitted.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new IntContextRestart(changed, 1, context);
        }
    }

    /**
     * Draws a clickable link row with a single icon and a fixed color resource. The clickable
     * modifier wraps onClick.
     */
    public static final void linkButton(String text, Action0 onClick, UiComposer composer, int changed) {
        composer.startRestartGroup(-1648255291);
        // text takes slot bits 1-3 (4 or 2) and onClick takes bits 4-6 (32 or 16). The skip test
        // works as in addonItem.
        int dirty = (composer.changed(text) ? 4 : 2) | changed | (composer.changedInstance(onClick) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            long color = Colors.color(2131099735, composer);
            List icons = ListUtils.listOf(2131230904);
            // dirty << 3 & 0x70 moves the text slot from bits 1-3 to bits 4-6, which is the slot
            // of linkRow's second argument, where text sits. Example: changed text gives 4, and
            // shifted it becomes 32. Only the text flag is passed on, so linkRow compares its
            // other inputs itself.
            LinkRows.linkRow(LinkRows.clickable(BaseModifier.INSTANCE, false, null, 0L, onClick, 15), text, icons, color,
                    null, 0, 0, 0, null, composer, dirty << 3 & 0x70, 496);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new StringActionRestart(text, onClick, changed, 7);
        }
    }

    /**
     * Emits a column with a fixed title resource, a spacer and the given stations string as body
     * text.
     */
    public static final void journeyStations(String stations, UiComposer composer, int changed) {
        composer.startRestartGroup(1852805368);
        int dirty = (composer.changed(stations) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangements.top, Aligns.start, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            BaseModifier modifier = BaseModifier.INSTANCE;
            UiModifier nodeModifier = ModifierMaterializer.materialize(composer, modifier);
            NodeConstructor constructor = NodeSetters.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(NodeSetters.setMeasurePolicy, composer, columnPolicy);
            NodeUpdates.set(NodeSetters.setLocalMap, composer, localMap);
            Integer boxedKeyHash = keyHash;
            NodeUpdates.set(NodeSetters.setCompositeHash, composer, boxedKeyHash);
            NodeUpdates.applyKeyHash(composer, NodeSetters.applyKeyHash);
            NodeUpdates.set(NodeSetters.setModifier, composer, nodeModifier);
            TextStyles.titleText(null, StringResources.string(2131954088, composer), 0L, 0, 0, 0, null, composer, 0, 125);
            Spacers.spacer(composer,
                    ViewUtils.padding(modifier, 0.0F, Dimensions.dimension(2131166272, composer), 0.0F, 0.0F, 13));
            // dirty << 3 & 0x70 forwards the stations flag into bodyText's second-argument slot,
            // since stations is that argument.
            TextStyles.bodyText(null, stations, 0L, 0, 0, 0, null, composer, dirty << 3 & 0x70, 125);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new StringRestart(stations, changed, 11);
        }
    }

    /**
     * Emits a full-width, vertically centered row with the total label on the left and the
     * formatted price after it.
     */
    public static final void totalPriceRow(Context context, int price, UiComposer composer, int changed) {
        composer.startRestartGroup(-547724933);
        int dirty = (composer.changedInstance(context) ? 4 : 2) | changed | (composer.changedInt(price) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            VerticalAlign centerVertically = Aligns.centerVertically;
            FillModifier fillWidth = FillModifiers.fillWidth;
            RowPolicy rowPolicy = RowPolicies.rowPolicy(Arrangements.start, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            UiModifier nodeModifier = ModifierMaterializer.materialize(composer, fillWidth);
            NodeConstructor constructor = NodeSetters.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(NodeSetters.setMeasurePolicy, composer, rowPolicy);
            NodeUpdates.set(NodeSetters.setLocalMap, composer, localMap);
            Integer boxedKeyHash = keyHash;
            NodeUpdates.set(NodeSetters.setCompositeHash, composer, boxedKeyHash);
            NodeUpdates.applyKeyHash(composer, NodeSetters.applyKeyHash);
            NodeUpdates.set(NodeSetters.setModifier, composer, nodeModifier);
            String label = StringResources.string(2131954093, composer);
            // Weight 1 with fill true lets the label take all free width, which pushes the price
            // text to the row's end.
            WeightModifier weight = new WeightModifier(1.0F, true);
            Object headingAction = composer.rememberedValue();
            if (headingAction == EmptyValues.empty) {
                headingAction = new SemanticsAction(17);
                composer.updateRememberedValue(headingAction);
            }
            TextStyles.emphasisText(SemanticsModifiers.semantics(weight, false, (Action1) headingAction), label, 0L, 0, 0,
                    0, null, composer, 0, 124);
            TextStyles.emphasisText(null, NumberFormats.formatPrice(price, 6, context), 0L, 0, 0, 0, null, composer, 0,
                    125);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ContextIntRestart(context, price, changed, 1);
        }
    }

    /**
     * Emits a heading, a spacer and one body line holding the formatted validity time, or a dash
     * when time is null.
     */
    public static final void validitySection(Context context, OffsetDateTime time, UiComposer composer, int changed) {
        composer.startRestartGroup(-1589648962);
        int dirty = (composer.changedInstance(context) ? 4 : 2) | changed | (composer.changedInstance(time) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangements.top, Aligns.start, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            BaseModifier modifier = BaseModifier.INSTANCE;
            UiModifier nodeModifier = ModifierMaterializer.materialize(composer, modifier);
            NodeConstructor constructor = NodeSetters.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(NodeSetters.setMeasurePolicy, composer, columnPolicy);
            NodeUpdates.set(NodeSetters.setLocalMap, composer, localMap);
            Integer boxedKeyHash = keyHash;
            NodeUpdates.set(NodeSetters.setCompositeHash, composer, boxedKeyHash);
            NodeUpdates.applyKeyHash(composer, NodeSetters.applyKeyHash);
            NodeUpdates.set(NodeSetters.setModifier, composer, nodeModifier);
            String title = StringResources.string(2131954091, composer);
            Object headingAction = composer.rememberedValue();
            if (headingAction == EmptyValues.empty) {
                headingAction = new SemanticsAction(23);
                composer.updateRememberedValue(headingAction);
            }
            TextStyles.headingText(SemanticsModifiers.semantics(modifier, false, (Action1) headingAction), title, 0L, 0,
                    0, 0, null, composer, 0, 124);
            Spacers.spacer(composer,
                    ViewUtils.padding(modifier, 0.0F, Dimensions.dimension(2131166261, composer), 0.0F, 0.0F, 13));
            // validity stays null only on the null-time branch, which shows "-". Each branch still
            // opens its own replace group key.
            String validity;
            if (time == null) {
                composer.startReplaceGroup(94637705);
                composer.end(false);
                validity = null;
            } else {
                composer.startReplaceGroup(94637706);
                validity = StringResources.formattedString(2131954092,
                        new Object[]{DateTexts.formatTimestamp(time, context)}, composer);
                composer.end(false);
            }
            TextStyles.bodyText(null, validity == null ? "-" : validity, 0L, 0, 0, 0, null, composer, 0, 125);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ContextItemRestart(context, time, changed, 2);
        }
    }

    /**
     * Emits one link row per entry of options in a column. Ordinal 1 gives a delivery link whose
     * action captures delivery and context. Ordinal 0 gives an order-id link, unless the ticket
     * policy is YOUTH_CARD or the order id is null, in which cases that entry shows nothing. An
     * empty list yields an empty column.
     */
    public static final void deliveryOptions(Context context, Delivery delivery, List options, boolean inAppLookup,
            UiComposer composer, int changed) {
        // The same icon resource is used by both kinds of row.
        Integer icon = 2131230932;
        composer.startRestartGroup(-1245020600);
        // There are four slots: context 4/2, delivery 32/16, options 256/128 and inAppLookup
        // 2048/1024. Mask 0x493 keeps bit 0 and each unchanged bit, and 1170 means all four are
        // unchanged.
        int dirty = changed | (composer.changedInstance(context) ? 4 : 2) | (composer.changedInstance(delivery) ? 32 : 16)
                | (composer.changedInstance(options) ? 256 : 128) | (composer.changedBoolean(inAppLookup) ? 2048 : 1024);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangements.top, Aligns.start, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            BaseModifier modifier = BaseModifier.INSTANCE;
            UiModifier nodeModifier = ModifierMaterializer.materialize(composer, modifier);
            NodeConstructor constructor = NodeSetters.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(NodeSetters.setMeasurePolicy, composer, columnPolicy);
            NodeUpdates.set(NodeSetters.setLocalMap, composer, localMap);
            Integer boxedKeyHash = keyHash;
            NodeUpdates.set(NodeSetters.setCompositeHash, composer, boxedKeyHash);
            NodeUpdates.applyKeyHash(composer, NodeSetters.applyKeyHash);
            NodeUpdates.set(NodeSetters.setModifier, composer, nodeModifier);
            // An outer replace group wraps the whole loop, so the per-entry groups sit inside one
            // container that is closed before the column node.
            composer.startReplaceGroup(553836098);
            Iterator iterator = options.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object item = iterator.next();
                int nextIndex = index + 1;
                ProductDescription.TicketPolicy policy = null;
                // index can only go negative after int overflow past Integer.MAX_VALUE entries.
                // throwIndexOverflow is called then, and the throw null ends that path in case the
                // call returns.
                if (index < 0) {
                    ListUtils.throwIndexOverflow();
                    throw null;
                }
                // Entries are dispatched on their enum ordinal. Any ordinal other than 0 or 1
                // reaches noBranch, whose result is thrown.
                int ordinal = ((DeliveryOption) item).ordinal();
                EmptyMarker empty = EmptyValues.empty;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw WhenErrors.noBranch(176195904, composer, false);
                    }
                    composer.startReplaceGroup(1168115710);
                    String text = StringResources.string(2131953430, composer);
                    long color = Colors.color(2131099735, composer);
                    List icons = ListUtils.listOf(icon);
                    // The stored delivery action is reused unless delivery or context changed
                    // since it was built.
                    boolean invalid = composer.changedInstance(delivery) | composer.changedInstance(context);
                    Object onClick = composer.rememberedValue();
                    if (invalid || onClick == empty) {
                        onClick = new DeliveryLinkAction(delivery, context);
                        composer.updateRememberedValue(onClick);
                    }
                    LinkRows.linkRow(LinkRows.clickable(modifier, false, null, 0L, (Action0) onClick, 15), text, icons,
                            color, null, 0, 0, 0, null, composer, 0, 496);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(1167135118);
                    // The policy is read through two nullable links. A missing ticket or product
                    // description leaves it null, which is not YOUTH_CARD, so the order-id row can
                    // still appear.
                    Ticket ticket = delivery.getTicket();
                    if (ticket != null) {
                        ProductDescription productDescription = ticket.getProductDescription();
                        if (productDescription != null) {
                            policy = productDescription.getTicketPolicy();
                        }
                    }
                    if (policy == ProductDescription.TicketPolicy.YOUTH_CARD) {
                        composer.startReplaceGroup(1168004265);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(176199695);
                        String orderId = delivery.getOrderId();
                        if (orderId == null) {
                            composer.startReplaceGroup(1167223250);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(1167223251);
                            String text = StringResources.string(2131953657, composer);
                            long color = Colors.color(2131099735, composer);
                            List icons = ListUtils.listOf(icon);
                            // (dirty & 0x1c00) == 2048 holds when inAppLookup changed, because its
                            // slot occupies bits 10-12. It is folded in because the action
                            // captures inAppLookup as well as context and orderId.
                            boolean invalid = composer.changedInstance(context) | composer.changed(orderId)
                                    | (dirty & 0x1c00) == 2048;
                            Object onClick = composer.rememberedValue();
                            if (invalid || onClick == empty) {
                                onClick = new OrderIdAction(context, orderId, inAppLookup);
                                composer.updateRememberedValue(onClick);
                            }
                            LinkRows.linkRow(LinkRows.clickable(modifier, false, null, 0L, (Action0) onClick, 15), text,
                                    icons, color, null, 0, 0, 0, null, composer, 0, 496);
                            composer.end(false);
                        }
                        composer.end(false);
                    }
                    composer.end(false);
                }
                // A spacer follows every entry except the last. With three options, indexes 0 and
                // 1 get one and index 2 gets none.
                if (index != options.size() - 1) {
                    composer.startReplaceGroup(1168973542);
                    ComposeUtils.dimensionSpacer(2131166255, 0, composer);
                } else {
                    composer.startReplaceGroup(1169007177);
                }
                composer.end(false);
                index = nextIndex;
            }
            composer.end(false);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block carries all four arguments and the caller's changed value.
            scope.block = new DeliveryRestart(context, delivery, options, inAppLookup, changed);
        }
    }

    /**
     * Wraps content in a card with a rounded shape, a fixed background color and elevation 6. The
     * content lambda receives context, delivery, inAppLookup, state and options.
     */
    public static final void deliveryCard(Delivery delivery, DeliveryState state, boolean inAppLookup, List options,
            UiComposer composer, int changed) {
        composer.startRestartGroup(-81680759);
        // delivery 4/2, state 32/16, inAppLookup 256/128 and options 2048/1024. The skip test is
        // the same four-slot test as in deliveryOptions.
        int dirty = changed | (composer.changedInstance(delivery) ? 4 : 2) | (composer.changedInstance(state) ? 32 : 16)
                | (composer.changedBoolean(inAppLookup) ? 256 : 128) | (composer.changedInstance(options) ? 2048 : 1024);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // The context is read from the composition locals instead of being a parameter, so
            // callers pass only the data.
            Context context = (Context) composer.consume(AndroidLocals.context);
            CardColorSet colors = Colors.cardColors(Colors.color(2131100749, composer), 0L, composer, 14);
            Cards.card(null, Shapes.rounded(Dimensions.dimension(2131166266, composer)), colors,
                    Colors.cardElevation(6.0F, 0.0F, 0.0F, 62), null,
                    ComposeUtils.composableLambda(-475147141,
                            new DeliveryCardContent(context, delivery, inAppLookup, state, options), composer),
                    composer, 196608, 17);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new DeliveryRestart(delivery, state, inAppLookup, options, changed, 7);
        }
    }

    /**
     * Shows a rounded, colored box holding the refund title, the refund date, the refund amount
     * without sign and, when wanted, a bonus-point line. Nothing is drawn unless show is true and
     * info is non-null.
     */
    public static final void refundSection(Context context, RefundInfo info, boolean show, boolean showBonus,
            UiComposer composer, int changed) {
        composer.startRestartGroup(-674394153);
        int dirty = changed | (composer.changedInstance(context) ? 4 : 2) | (composer.changedInstance(info) ? 32 : 16)
                | (composer.changedBoolean(show) ? 256 : 128) | (composer.changedBoolean(showBonus) ? 2048 : 1024);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // Hiding and the null-info case both leave an empty replace group with its own key.
            // Toggling show or info therefore swaps groups cleanly.
            if (show) {
                composer.startReplaceGroup(447287249);
                if (info == null) {
                    composer.startReplaceGroup(981002832);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(981002833);
                    long background = Colors.color(2131100757, composer);
                    BaseModifier modifier = BaseModifier.INSTANCE;
                    // The box modifier draws the rounded background. The inner column then adds
                    // padding on every side and fills the width.
                    UiModifier boxModifier = Backgrounds.rounded(2131166266, composer, modifier, background);
                    BoxPolicy boxPolicy = BoxPolicies.boxPolicy(Aligns.topStart, false);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap localMap = composer.currentLocalMap();
                    UiModifier nodeModifier = ModifierMaterializer.materialize(composer, boxModifier);
                    NodeConstructor constructor = NodeSetters.constructor;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    // The setters are held in locals because the nested column below reuses them
                    // for its own node.
                    NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
                    NodeUpdates.set(setMeasurePolicy, composer, boxPolicy);
                    NodeSetter setLocalMap = NodeSetters.setLocalMap;
                    NodeUpdates.set(setLocalMap, composer, localMap);
                    Integer boxedKeyHash = keyHash;
                    NodeSetter setCompositeHash = NodeSetters.setCompositeHash;
                    NodeUpdates.set(setCompositeHash, composer, boxedKeyHash);
                    KeyHashSetter applyKeyHash = NodeSetters.applyKeyHash;
                    NodeUpdates.applyKeyHash(composer, applyKeyHash);
                    NodeSetter setModifier = NodeSetters.setModifier;
                    NodeUpdates.set(setModifier, composer, nodeModifier);
                    UiModifier columnModifier = ViewUtils.paddingAll(modifier, Dimensions.dimension(2131166255, composer))
                            .then(FillModifiers.fillWidth);
                    ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangements.top, Aligns.start, composer, 0);
                    int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap columnLocalMap = composer.currentLocalMap();
                    UiModifier columnNodeModifier = ModifierMaterializer.materialize(composer, columnModifier);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdates.set(setMeasurePolicy, composer, columnPolicy);
                    NodeUpdates.set(setLocalMap, composer, columnLocalMap);
                    ComposeInline.setKeyHash(columnKeyHash, composer, setCompositeHash, composer, applyKeyHash);
                    NodeUpdates.set(setModifier, composer, columnNodeModifier);
                    TextStyles.titleText(null, StringResources.string(2131953307, composer), 0L, 0, 0, 0, null, composer,
                            0, 125);
                    Spacers.spacer(composer,
                            ViewUtils.padding(modifier, 0.0F, Dimensions.dimension(2131166272, composer), 0.0F, 0.0F, 13));
                    TextStyles.bodyText(null, StringResources.formattedString(2131953306,
                            new Object[]{DateTexts.formatDate(info.getRefundDate(), context)}, composer), 0L, 0, 0, 0,
                            null, composer, 0, 125);
                    Spacers.spacer(composer,
                            ViewUtils.padding(modifier, 0.0F, Dimensions.dimension(2131166272, composer), 0.0F, 0.0F, 13));
                    // Math.abs drops the sign before formatting. Example: a stored amount of
                    // -12500 and one of 12500 both reach formatAmount as 12500.
                    TextStyles.emphasisText(null,
                            NumberFormats.formatAmount(Math.abs(info.getRefundPrice().getAmount()), false), 0L, 0, 0, 0,
                            null, composer, 0, 125);
                    if (showBonus) {
                        composer.startReplaceGroup(536610116);
                        // Bonus points come as a nullable Number. Null adds no line, and intValue
                        // drops any fractional part before formatting.
                        Number bonusPoints = info.getBonusPoints();
                        if (bonusPoints == null) {
                            composer.startReplaceGroup(-544955587);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-544955586);
                            Object[] args = new Object[1];
                            int points = bonusPoints.intValue();
                            // The spacer is emitted before the bonus text, so the gap sits between
                            // the amount and the bonus line.
                            Spacers.spacer(composer, ViewUtils.padding(modifier, 0.0F,
                                    Dimensions.dimension(2131166272, composer), 0.0F, 0.0F, 13));
                            args[0] = NumberFormats.formatNumber(points);
                            TextStyles.bodyText(null, StringResources.formattedString(2131954084, args, composer), 0L, 0,
                                    0, 0, null, composer, 0, 125);
                            composer.end(false);
                        }
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-544665643);
                        composer.end(false);
                    }
                    GroupEnds.endNodes(composer, true, true, false);
                }
                composer.end(false);
            } else {
                composer.startReplaceGroup(982479115);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new RefundRestart(context, info, show, showBonus, changed);
        }
    }

    /**
     * Lays out one order item in a column: a heading with the name, optional origin and
     * destination rows, validFrom and validTo rows, a passengers row, and a total row with the
     * formatted price. Passenger lines come from passengerCounts when it is non-null, and
     * otherwise from passengers, which must then be non-null. changed covers the first ten
     * parameters and changed1 covers commuter.
     */
    public static final void showOrderItem(Context context, String name, String origin, String destination,
            String validFrom, String validTo, List passengers, List passengerCounts, int price, boolean zoneTicket,
            boolean commuter, UiComposer composer, int changed, int changed1) {
        VerticalAlign top = Aligns.top;
        composer.startRestartGroup(-1354416751);
        boolean contextChanged = composer.changedInstance(context);
        int changedFlag = 4;
        // Three-bit slots from bit 1 hold context, name, origin, destination, validFrom, validTo
        // and passengers, each adding its changed or unchanged value. For example, destination
        // adds 2048 or 1024.
        int partial = changed | (contextChanged ? 4 : 2) | (composer.changed(name) ? 32 : 16)
                | (composer.changed(origin) ? 256 : 128) | (composer.changed(destination) ? 2048 : 1024)
                | (composer.changed(validFrom) ? 16384 : 8192) | (composer.changed(validTo) ? 131072 : 65536)
                | (composer.changedInstance(passengers) ? 1048576 : 524288);
        // passengerCounts (bits 22-24) is compared only when the caller left that slot empty,
        // while price (bits 25-27) is always compared. Example: ticketItem forwards its own
        // passengerCounts flag here, so this comparison is skipped.
        int dirty = ((changed & 0xc00000) == 0
                ? partial | (composer.changedInstance(passengerCounts) ? 8388608 : 4194304)
                : partial) | (composer.changedInt(price) ? 67108864 : 33554432);
        // zoneTicket occupies bits 28-30 and is likewise compared only when the caller did not
        // fill that slot.
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.changedBoolean(zoneTicket) ? 536870912 : 268435456;
        }
        // commuter is the first slot of the second flag word, 4 when changed and 2 when not,
        // unless changed1 already has bits 1-2 set. Example: addonItem passes 6, which is kept as
        // is.
        int dirty1 = (changed1 & 6) == 0 ? changed1 | (!composer.changedBoolean(commuter) ? 2 : changedFlag) : changed1;
        // 0x12492493 is bit 0 plus the unchanged bit of all ten slots, and 306783378 (0x12492492)
        // means all ten are unchanged. The body runs if that test differs or commuter is not
        // marked unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 3) != 2)) {
            HorizontalAlign start = Aligns.start;
            VerticalArrangementSpec topArrangement = Arrangements.top;
            ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(topArrangement, start, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            BaseModifier modifier = BaseModifier.INSTANCE;
            UiModifier nodeModifier = ModifierMaterializer.materialize(composer, modifier);
            NodeConstructor constructor = NodeSetters.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            NodeUpdates.set(setMeasurePolicy, composer, columnPolicy);
            NodeSetter setLocalMap = NodeSetters.setLocalMap;
            NodeUpdates.set(setLocalMap, composer, localMap);
            Integer boxedKeyHash = keyHash;
            NodeSetter setCompositeHash = NodeSetters.setCompositeHash;
            NodeUpdates.set(setCompositeHash, composer, boxedKeyHash);
            KeyHashSetter applyKeyHash = NodeSetters.applyKeyHash;
            NodeUpdates.applyKeyHash(composer, applyKeyHash);
            NodeSetter setModifier = NodeSetters.setModifier;
            NodeUpdates.set(setModifier, composer, nodeModifier);
            Object headingAction = composer.rememberedValue();
            if (headingAction == EmptyValues.empty) {
                headingAction = new SemanticsAction(21);
                composer.updateRememberedValue(headingAction);
            }
            // dirty & 0x70 passes the name slot through in place, since name is also
            // emphasisText's second argument.
            TextStyles.emphasisText(SemanticsModifiers.semantics(modifier, false, (Action1) headingAction), name, 0L, 0,
                    0, 0, null, composer, dirty & 0x70, 124);
            Spacers.spacer(composer,
                    ViewUtils.padding(modifier, 0.0F, Dimensions.dimension(2131166255, composer), 0.0F, 0.0F, 13));
            // Origin and destination are optional. A null value removes both the row and its
            // spacer.
            if (origin == null) {
                composer.startReplaceGroup(-865006851);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-865006850);
                labelValueRow(StringResources.string(2131952319, composer), origin, composer, 0);
                Spacers.spacer(composer,
                        ViewUtils.padding(modifier, 0.0F, Dimensions.dimension(2131166272, composer), 0.0F, 0.0F, 13));
                composer.end(false);
            }
            if (destination == null) {
                composer.startReplaceGroup(-864783682);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-864783681);
                String destinationLabel;
                // Zone tickets show the destination with an empty label inside an empty group.
                // Other tickets load the label resource through groupString.
                if (zoneTicket) {
                    composer.startReplaceGroup(101238140);
                    composer.end(false);
                    destinationLabel = "";
                } else {
                    destinationLabel = ComposeInline.groupString(composer, 1665834038, 2131952292, composer, false);
                }
                labelValueRow(destinationLabel, destination, composer, 0);
                Spacers.spacer(composer,
                        ViewUtils.padding(modifier, 0.0F, Dimensions.dimension(2131166272, composer), 0.0F, 0.0F, 13));
                composer.end(false);
            }
            // dirty >> 9 & 0x70 moves the validFrom slot (bits 13-15) to bits 4-6, labelValueRow's
            // value slot. validTo below shifts by 12 from bits 16-18 to the same place.
            labelValueRow(StringResources.string(2131954103, composer), validFrom, composer, dirty >> 9 & 0x70);
            Spacers.spacer(composer,
                    ViewUtils.padding(modifier, 0.0F, Dimensions.dimension(2131166272, composer), 0.0F, 0.0F, 13));
            labelValueRow(StringResources.string(2131954104, composer), validTo, composer, dirty >> 12 & 0x70);
            Spacers.spacer(composer,
                    ViewUtils.padding(modifier, 0.0F, Dimensions.dimension(2131166272, composer), 0.0F, 0.0F, 13));
            // In the passenger row the label takes weight 1, and an end-aligned column to its
            // right holds one line per passenger group.
            FillModifier fillWidth = FillModifiers.fillWidth;
            HorizontalArrangementSpec startArrangement = Arrangements.start;
            RowPolicy rowPolicy = RowPolicies.rowPolicy(startArrangement, top, composer, 0);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap rowLocalMap = composer.currentLocalMap();
            UiModifier rowNodeModifier = ModifierMaterializer.materialize(composer, fillWidth);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(setMeasurePolicy, composer, rowPolicy);
            NodeUpdates.set(setLocalMap, composer, rowLocalMap);
            ComposeInline.setKeyHash(rowKeyHash, composer, setCompositeHash, composer, applyKeyHash);
            NodeUpdates.set(setModifier, composer, rowNodeModifier);
            String passengersLabel = StringResources.string(2131954082, composer);
            TextStyles.labelText(new WeightModifier(1.0F, true), passengersLabel, 0L, 0, 0, 0, null, composer, 0, 124);
            ColumnPolicy endColumnPolicy = ColumnPolicies.columnPolicy(topArrangement, Aligns.end, composer, 48);
            int endKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap endLocalMap = composer.currentLocalMap();
            UiModifier endNodeModifier = ModifierMaterializer.materialize(composer, modifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(setMeasurePolicy, composer, endColumnPolicy);
            NodeUpdates.set(setLocalMap, composer, endLocalMap);
            ComposeInline.setKeyHash(endKeyHash, composer, setCompositeHash, composer, applyKeyHash);
            NodeUpdates.set(setModifier, composer, endNodeModifier);
            // Set when the passenger counts were shown, so the plain passenger list is skipped.
            UnitMarker shown;
            if (passengerCounts == null) {
                composer.startReplaceGroup(668816052);
                composer.end(false);
                shown = null;
            } else {
                composer.startReplaceGroup(668816053);
                composer.startReplaceGroup(1822691220);
                Iterator iterator = passengerCounts.iterator();
                int index = 0;
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    int nextIndex = index + 1;
                    if (index < 0) {
                        ListUtils.throwIndexOverflow();
                        throw null;
                    }
                    PassengerCount passengerCount = (PassengerCount) item;
                    composer.startReplaceGroup(1822694725);
                    Passenger.PassengerType type = passengerCount.type;
                    int amount = passengerCount.count;
                    String typeLabel = PassengerLabels.label(type, context, amount);
                    PassengerReductionType reduction = passengerCount.reduction;
                    // Each line is the amount, a space and the type label, plus the reduction
                    // label in parentheses when a reduction exists. Example: amount 2 with a
                    // reduction gives "2 " + type label + " (" + reduction label + ")".
                    TextStyles.labelText(null, amount + " " + typeLabel
                            + (reduction != null ? ComposeInline.join(" (", ReductionLabels.label(reduction, context), ")")
                                    : ""),
                            0L, 0, 0, 0, null, composer, 0, 125);
                    composer.end(false);
                    // A spacer goes between count lines but not after the last one, which is found
                    // through ListUtils.lastIndex.
                    if (index != ListUtils.lastIndex(passengerCounts)) {
                        composer.startReplaceGroup(1989362593);
                        Spacers.spacer(composer, ViewUtils.padding(modifier, 0.0F,
                                Dimensions.dimension(2131166266, composer), 0.0F, 0.0F, 13));
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(1989489445);
                        composer.end(false);
                    }
                    index = nextIndex;
                }
                composer.end(false);
                composer.end(false);
                shown = UnitMarker.INSTANCE;
            }
            if (shown == null) {
                composer.startReplaceGroup(669534385);
                composer.startReplaceGroup(1822714330);
                Iterator iterator = passengers.iterator();
                int index = 0;
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    int nextIndex = index + 1;
                    if (index < 0) {
                        ListUtils.throwIndexOverflow();
                        throw null;
                    }
                    Passenger passenger = (Passenger) item;
                    String typeLabel;
                    // Commuter tickets default a missing type to NOT_RELEVANT and a missing count
                    // to 0, then always get a label. Other tickets get no label when the type is
                    // null.
                    if (commuter) {
                        Passenger.PassengerType passengerType = passenger.getPassengerType();
                        if (passengerType == null) {
                            passengerType = Passenger.PassengerType.NOT_RELEVANT;
                        }
                        Integer count = passenger.getCount();
                        typeLabel = CommuterLabels.label(passengerType, count != null ? count.intValue() : 0);
                    } else {
                        Passenger.PassengerType passengerType = passenger.getPassengerType();
                        if (passengerType != null) {
                            Integer count = passenger.getCount();
                            typeLabel = PassengerLabels.label(passengerType, context, count != null ? count.intValue() : 0);
                        } else {
                            typeLabel = null;
                        }
                    }
                    // A null label emits no text, but the spacer logic below still runs for that
                    // index.
                    if (typeLabel == null) {
                        composer.startReplaceGroup(-3394141);
                    } else {
                        composer.startReplaceGroup(-3394140);
                        // A missing count is shown as 1 here, while the label above was chosen
                        // with 0. So a passenger with a type and a null count gets joinCount(1, "
                        // ", label) where the label was built for 0.
                        Integer count = passenger.getCount();
                        TextStyles.labelText(null,
                                ComposeInline.joinCount(count != null ? count.intValue() : 1, " ", typeLabel), 0L, 0, 0,
                                0, null, composer, 0, 125);
                    }
                    composer.end(false);
                    if (index != passengers.size() - 1) {
                        composer.startReplaceGroup(-3275720);
                        Spacers.spacer(composer, ViewUtils.padding(modifier, 0.0F,
                                Dimensions.dimension(2131166266, composer), 0.0F, 0.0F, 13));
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-3148868);
                        composer.end(false);
                    }
                    index = nextIndex;
                }
                composer.end(false);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1822690292);
                composer.end(false);
            }
            // The two end(true) calls close the end-aligned column first and then the passenger
            // row, in reverse order of opening.
            composer.end(true);
            composer.end(true);
            Spacers.spacer(composer,
                    ViewUtils.padding(modifier, 0.0F, Dimensions.dimension(2131166255, composer), 0.0F, 0.0F, 13));
            FillModifier totalFill = FillModifiers.fillWidth;
            RowPolicy totalRowPolicy = RowPolicies.rowPolicy(startArrangement, top, composer, 0);
            int totalKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap totalLocalMap = composer.currentLocalMap();
            UiModifier totalNodeModifier = ModifierMaterializer.materialize(composer, totalFill);
            NodeConstructor totalConstructor = NodeSetters.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(totalConstructor);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(NodeSetters.setMeasurePolicy, composer, totalRowPolicy);
            NodeUpdates.set(NodeSetters.setLocalMap, composer, totalLocalMap);
            Integer boxedTotalKeyHash = totalKeyHash;
            NodeUpdates.set(NodeSetters.setCompositeHash, composer, boxedTotalKeyHash);
            NodeUpdates.applyKeyHash(composer, NodeSetters.applyKeyHash);
            NodeUpdates.set(NodeSetters.setModifier, composer, totalNodeModifier);
            String totalLabel = StringResources.string(2131954090, composer);
            TextStyles.titleText(new WeightModifier(1.0F, true), totalLabel, 0L, 0, 0, 0, null, composer, 0, 124);
            // The total row uses the same weight-1 label layout as totalPriceRow, but in title
            // style.
            TextStyles.titleText(null, NumberFormats.formatPrice(price, 6, context), 0L, 0, 0, 0, null, composer, 0, 125);
            composer.end(true);
            // Closes the total row and then the outer column opened at the top of the body.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new OrderItemRestart(context, name, origin, destination, validFrom, validTo, passengers,
                    passengerCounts, price, zoneTicket, commuter, changed, changed1);
        }
    }

    /**
     * Maps a nullable Ticket to showOrderItem's arguments. A missing name or validity becomes "-",
     * missing passengers an empty list and a missing price 0. A null ticket leaves only an empty
     * group.
     */
    public static final void ticketItem(Context context, Ticket ticket, List passengerCounts, UiComposer composer,
            int changed) {
        composer.startRestartGroup(1465124681);
        int dirty = changed | (composer.changedInstance(context) ? 4 : 2) | (composer.changedInstance(ticket) ? 32 : 16)
                | (composer.changedInstance(passengerCounts) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            if (ticket == null) {
                composer.startReplaceGroup(2071859016);
                composer.end(false);
            } else {
                composer.startReplaceGroup(2071859017);
                // A zone commuter ticket has no origin. Other zone tickets show the printed
                // origin, a space and the origin zone, and non-zone tickets show the printed
                // origin alone.
                String origin = ViewUtils.isZoneTicket(ticket)
                        ? ViewUtils.isZoneCommuter(ticket) ? null
                                : ComposeInline.concat(ticket.getPrintedOrigin(), " ", ViewUtils.originZone(ticket))
                        : ticket.getPrintedOrigin();
                // Zone tickets use the zones text as the destination, and other tickets use the
                // printed destination.
                String destination = ViewUtils.isZoneTicket(ticket) ? ViewUtils.zonesText(ticket)
                        : ticket.getPrintedDestination();
                ProductDescription productDescription = ticket.getProductDescription();
                String placeholder = "-";
                String name;
                if (productDescription == null || (name = productDescription.getName()) == null) {
                    name = "-";
                }
                OffsetDateTime validFrom = ticket.getValidFrom();
                String validFromText = validFrom != null ? DateTexts.formatDateTime(validFrom, context) : "-";
                OffsetDateTime validTo = ticket.getValidTo();
                String validToText = validTo != null ? DateTexts.formatDateTime(validTo, context) : placeholder;
                List<Passenger> passengers = ticket.getPassengers();
                List passengerList = passengers == null ? EmptyList.INSTANCE : passengers;
                Integer price = ticket.getPrice();
                int priceValue = price != null ? price.intValue() : 0;
                boolean zoneTicket = ViewUtils.isZoneTicket(ticket);
                ProductDescription productDescription1 = ticket.getProductDescription();
                // commuter is true for a COMMUTER_CARD policy or a zone commuter ticket. The flags
                // keep context's slot and shift passengerCounts' slot left by 15, from bits 7-9 to
                // bits 22-24. Example: changed 256 becomes 8388608, which is the changed value in
                // that slot.
                showOrderItem(context, name, origin, destination, validFromText, validToText, passengerList,
                        passengerCounts, priceValue, zoneTicket,
                        (productDescription1 != null ? productDescription1.getTicketPolicy() : null)
                        == ProductDescription.TicketPolicy.COMMUTER_CARD || ViewUtils.isZoneCommuter(ticket), composer,
                        dirty << 15 & 0x1c00000 | dirty & 0xe, 0);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ContextTicketRestart(context, ticket, passengerCounts, changed, 5);
        }
    }

    /**
     * Places the label and the value in a full-width flow row through a content lambda.
     */
    public static final void labelValueRow(String label, String value, UiComposer composer, int changed) {
        composer.startRestartGroup(760518200);
        int dirty;
        // label is compared only when the caller left bits 1-2 empty, and value only when bits 4-5
        // are empty. showOrderItem passes 0 for its station rows and forwards preset value slots
        // for the validity rows.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(label) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(value) ? 32 : 16;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            FlowRows.flowRow(FillModifiers.fillWidth, null, null, null, 0, 0,
                    ComposeUtils.composableLambda(-1783880867, new LabelValueContent(label, value, 1), composer),
                    composer, 1572870, 62);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new StringPairRestart((byte) 0, changed, 2, label, value);
        }
    }

    /**
     * Shows help content only when the ticket's policy or coverage qualifies. An uncovered
     * COMMUTER_CARD still gets the section, with the alternate message and link, while any other
     * uncovered ticket shows nothing.
     */
    public static final void ticketHelpSection(Context context, Delivery delivery, UiComposer composer, int changed) {
        composer.startRestartGroup(-1814020201);
        int dirty = changed | (composer.changedInstance(context) ? 4 : 2) | (composer.changedInstance(delivery) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // delivery is used with no null check, so it must be non-null. The ticket and product
            // description may be null, which yields a null policy.
            Ticket ticket = delivery.getTicket();
            ProductDescription.TicketPolicy policy = null;
            ProductDescription productDescription;
            ProductDescription.TicketPolicy ticketPolicy;
            if (ticket != null && (productDescription = ticket.getProductDescription()) != null) {
                ticketPolicy = productDescription.getTicketPolicy();
            } else {
                ticketPolicy = null;
            }
            // 1 when the ticket kind gets the primary help text, else 0
            int covered;
            if (ticketPolicy != ProductDescription.TicketPolicy.TICKET) {
                Ticket ticket1 = delivery.getTicket();
                ProductDescription productDescription1;
                ProductDescription.TicketPolicy ticketPolicy1;
                if (ticket1 != null && (productDescription1 = ticket1.getProductDescription()) != null) {
                    ticketPolicy1 = productDescription1.getTicketPolicy();
                } else {
                    ticketPolicy1 = null;
                }
                if (ticketPolicy1 != ProductDescription.TicketPolicy.SEAT) {
                    Ticket ticket2 = delivery.getTicket();
                    ProductDescription productDescription2;
                    ProductDescription.TicketPolicy ticketPolicy2;
                    if (ticket2 != null && (productDescription2 = ticket2.getProductDescription()) != null) {
                        ticketPolicy2 = productDescription2.getTicketPolicy();
                    } else {
                        ticketPolicy2 = null;
                    }
                    // covered is 1 for TICKET or SEAT, for COMMUTER_CARD with commuter coverage,
                    // or whenever hasCoverage holds. Example: COMMUTER_CARD without commuter
                    // coverage and without hasCoverage gives 0, and a null policy is decided by
                    // hasCoverage alone.
                    if ((ticketPolicy2 != ProductDescription.TicketPolicy.COMMUTER_CARD
                            || !DeliveryRules.hasCommuterCoverage(delivery)) && !DeliveryRules.hasCoverage(delivery)) {
                        covered = 0;
                    } else {
                        covered = 1;
                    }
                } else {
                    covered = 1;
                }
            } else {
                covered = 1;
            }
            Ticket ticket1 = delivery.getTicket();
            if (ticket1 != null) {
                ProductDescription productDescription1 = ticket1.getProductDescription();
                if (productDescription1 != null) {
                    policy = productDescription1.getTicketPolicy();
                }
            }
            // commuterOnly is 1 only for a COMMUTER_CARD that failed both coverage checks, the one
            // uncovered case that still shows help.
            int commuterOnly = policy == ProductDescription.TicketPolicy.COMMUTER_CARD && covered == 0 ? 1 : 0;
            if (covered == 0 && commuterOnly == 0) {
                composer.startReplaceGroup(2100215115);
                composer.end(false);
            } else {
                composer.startReplaceGroup(2098455524);
                // covered picks the primary message and link resources, and the commuterOnly case
                // uses the alternates. The second link and heading are the same in both cases.
                int messageRes = covered != 0 ? 2131954096 : 2131954097;
                String linkValue = StringResources.string(covered != 0 ? 2131952467 : 2131952468, composer);
                String secondLinkValue = StringResources.string(2131952460, composer);
                ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangements.top, Aligns.start, composer, 0);
                int keyHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap localMap = composer.currentLocalMap();
                BaseModifier modifier = BaseModifier.INSTANCE;
                UiModifier nodeModifier = ModifierMaterializer.materialize(composer, modifier);
                NodeConstructor constructor = NodeSetters.constructor;
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeUpdates.set(NodeSetters.setMeasurePolicy, composer, columnPolicy);
                NodeUpdates.set(NodeSetters.setLocalMap, composer, localMap);
                Integer boxedKeyHash = keyHash;
                NodeUpdates.set(NodeSetters.setCompositeHash, composer, boxedKeyHash);
                NodeUpdates.applyKeyHash(composer, NodeSetters.applyKeyHash);
                NodeUpdates.set(NodeSetters.setModifier, composer, nodeModifier);
                String title = StringResources.string(2131954094, composer);
                Object headingAction = composer.rememberedValue();
                EmptyMarker empty = EmptyValues.empty;
                if (headingAction == empty) {
                    headingAction = new SemanticsAction(19);
                    composer.updateRememberedValue(headingAction);
                }
                TextStyles.headingText(SemanticsModifiers.semantics(modifier, false, (Action1) headingAction), title, 0L,
                        0, 0, 0, null, composer, 0, 124);
                Spacers.spacer(composer,
                        ViewUtils.padding(modifier, 0.0F, Dimensions.dimension(2131166272, composer), 0.0F, 0.0F, 13));
                TextStyles.bodyText(null, StringResources.string(messageRes, composer), 0L, 0, 0, 0, null, composer, 0,
                        125);
                Spacers.spacer(composer,
                        ViewUtils.padding(modifier, 0.0F, Dimensions.dimension(2131166272, composer), 0.0F, 0.0F, 13));
                String buttonText = StringResources.string(2131954083, composer);
                // The first link action is rebuilt when the context or the chosen link string
                // changed, so moving between covered and commuterOnly replaces the stored action.
                boolean invalid = composer.changedInstance(context) | composer.changed(linkValue);
                Object onClick = composer.rememberedValue();
                if (invalid || onClick == empty) {
                    onClick = new ContextStringAction(context, linkValue, 12);
                    composer.updateRememberedValue(onClick);
                }
                linkButton(buttonText, (Action0) onClick, composer, 0);
                Spacers.spacer(composer,
                        ViewUtils.padding(modifier, 0.0F, Dimensions.dimension(2131166264, composer), 0.0F, 0.0F, 13));
                String secondTitle = StringResources.string(2131954099, composer);
                Object secondHeadingAction = composer.rememberedValue();
                if (secondHeadingAction == empty) {
                    secondHeadingAction = new SemanticsAction(22);
                    composer.updateRememberedValue(secondHeadingAction);
                }
                TextStyles.headingText(SemanticsModifiers.semantics(modifier, false, (Action1) secondHeadingAction),
                        secondTitle, 0L, 0, 0, 0, null, composer, 0, 124);
                TextStyles.bodyText(null, StringResources.string(2131954098, composer), 0L, 0, 0, 0, null, composer, 0,
                        125);
                Spacers.spacer(composer,
                        ViewUtils.padding(modifier, 0.0F, Dimensions.dimension(2131166272, composer), 0.0F, 0.0F, 13));
                String secondButtonText = StringResources.string(2131954100, composer);
                // The second action has its own remembered slot and is rebuilt only when the
                // context or its fixed resource string changed.
                boolean secondInvalid = composer.changedInstance(context) | composer.changed(secondLinkValue);
                Object secondOnClick = composer.rememberedValue();
                if (secondInvalid || secondOnClick == empty) {
                    secondOnClick = new ContextStringAction(context, secondLinkValue, 13);
                    composer.updateRememberedValue(secondOnClick);
                }
                linkButton(secondButtonText, (Action0) secondOnClick, composer, 0);
                // end(true) closes the column node, and end(false) then closes the replace group
                // opened for the shown branch.
                composer.end(true);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block carries context, delivery and the caller's changed value, so a
            // rerun recomputes the policy and coverage checks from scratch.
            scope.block = new ContextDeliveryRestart(context, delivery, changed, 0);
        }
    }
}
