/*
 * Renders the detail card of a ticket delivery as a tree of composable functions that all drive
 * one UiComposer. DeliveryTicketCard is the entry point. It draws the logo and a policy-specific
 * body, either ValidityPolicyDetails (which may hand off to SingleZoneTicket) or
 * AddonTicketDetails. It then adds remarks, status, barcode and marketing, and finally
 * TicketPolicyDetails or SeatTicketHeader for the information rows. RotatingTicketLayout puts a
 * header above the screen and passes a sensor-driven angle, held in remembered state, into
 * DeliveryScreen. Every function follows the same protocol: open a restart group, compute dirty
 * bits, run or skip the body, close each startReplaceGroup or startNode with an end, and store a
 * restart lambda built from its own arguments.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import dk.valviza.nda.core.extension.StringExtensionsKt;
import dk.valviza.nda.repo.model.offer.ProductCode;
import dk.valviza.nda.repo.model.order.Addon;
import dk.valviza.nda.repo.model.order.Delivery;
import dk.valviza.nda.repo.model.order.ProductDescription;
import dk.valviza.nda.repo.model.order.RefundInfo;
import dk.valviza.nda.repo.model.order.Ticket;
import dk.valviza.nda.repo.model.order.Zone;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Holds only static composable functions and keeps no state of its own; all state lives in the
 * composer passed to each call.
 */
public abstract class TicketComposables {
    /**
     * Shows a ticket that carries addons: a text block with dates, origin and destination, a
     * "quantity x name" label, and one summary row for each selected addon. Nothing is drawn when
     * the delivery has no ticket.
     */
    public static final void AddonTicketDetails(Delivery delivery, UiComposer composer, int changed) {
        // The restart group key is distinct for each function, so the composer can match this
        // call's slots across recompositions; it must be closed by endRestartGroup at the bottom
        // on every path.
        composer.startRestartGroup(-1341280859);
        // The delivery owns a bit slot: 4 when composer.changed reports it changed, 2 when not,
        // OR-ed with the caller's bits. Example: unchanged delivery with changed 0 gives dirty 2;
        // a changed one gives 4.
        int dirty = (composer.changed(delivery) ? 4 : 2) | changed;
        // With dirty 2, (dirty & 3) equals 2, so the second argument is false and the composer may
        // skip the body. With dirty 4, (4 & 3) is 0, so the body runs.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Ticket ticket = delivery.getTicket();
            // Even the empty branch opens and closes its own replace group, so both outcomes of
            // the null check leave a balanced, distinguishable group structure.
            if (ticket == null) {
                composer.startReplaceGroup(-2017190261);
                composer.end(false);
            } else {
                // The key differs from the null branch's key by one, which lets the composer tell
                // the two branches apart when the ticket appears or disappears.
                composer.startReplaceGroup(-2017190260);
                int iconRes = TicketDetails.ticketIconRes(ticket);
                Ticket quantityTicket = delivery.getTicket();
                // Falls back to 0 when the ticket is missing, although in this branch the ticket
                // was already found non-null.
                Integer quantity = quantityTicket != null ? TicketExtensions.getQuantity(quantityTicket) : 0;
                Ticket nameTicket = delivery.getTicket();
                ProductDescription productDescription;
                String name;
                if (nameTicket != null && (productDescription = nameTicket.getProductDescription()) != null) {
                    name = productDescription.getName();
                } else {
                    name = null;
                }
                // Builds the heading label from quantity and product name. Example: quantity 2 and
                // name "Adult" give "2 x Adult"; a null name is printed by String.format as
                // "null".
                String label = String.format("%s x %s", Arrays.copyOf(new Object[]{quantity, name}, 2));
                Ticket validFromTicket = delivery.getTicket();
                // formatDate receives null when there is no ticket; a null result is replaced by
                // the empty string just below.
                String validFrom = DateFormatter.formatDate(validFromTicket != null ? validFromTicket.getValidFrom() : null);
                // Stays "" only in the empty-addons path when the ticket has no printed
                // destination. The non-empty and null addon paths overwrite it.
                String destination = "";
                if (validFrom == null) {
                    validFrom = "";
                }
                Ticket originTicket = delivery.getTicket();
                String printedOrigin;
                // A missing ticket or a null printed origin both become "", so TextBlock never
                // receives a null origin.
                if (originTicket == null || (printedOrigin = originTicket.getPrintedOrigin()) == null) {
                    printedOrigin = "";
                }
                // Collects at most one addon of each kind, in this fixed order: business, ferry,
                // bike seat, pram seat. That is the order in which the summary rows appear.
                ArrayList<Addon> shownAddons = new ArrayList<>();
                List<Addon> addons = delivery.getAddons();
                String validTo;
                // Three cases decide validTo and destination. A null list gives null for both. A
                // non-empty list takes them from the first addon. An empty list takes them from
                // the ticket itself.
                if (addons != null) {
                    if (!addons.isEmpty()) {
                        // validity end and destination come from the first addon
                        Addon firstAddon = (Addon) CollectionUtils.firstOrNull(addons);
                        // A null first element gives null for both validity end and destination.
                        if (firstAddon != null) {
                            validTo = DateFormatter.formatDate(firstAddon.getValidTo());
                            destination = firstAddon.getDestination();
                        } else {
                            destination = null;
                            validTo = null;
                        }
                        // Linear scan that stops at the first addon for which isAncillaryBusiness
                        // is true. If none matches, the candidate is set to null and nothing is
                        // added.
                        Iterator<Addon> businessIterator = addons.iterator();
                        Object businessCandidate;
                        do {
                            if (!businessIterator.hasNext()) {
                                businessCandidate = null;
                                break;
                            }
                            businessCandidate = businessIterator.next();
                        } while (!ComposeHelpers.isAncillaryBusiness((Addon) businessCandidate));
                        Addon businessAddon = (Addon) businessCandidate;
                        if (businessAddon != null) {
                            shownAddons.add(businessAddon);
                        }
                        // A fresh iterator restarts the scan from the first element and picks the
                        // first addon whose code equals "FERRY_TICKET"; later matches are ignored.
                        Iterator<Addon> ferryIterator = addons.iterator();
                        Object ferryCandidate;
                        do {
                            if (!ferryIterator.hasNext()) {
                                ferryCandidate = null;
                                break;
                            }
                            ferryCandidate = ferryIterator.next();
                        } while (!Equality.areEqual(((Addon) ferryCandidate).getCode(), "FERRY_TICKET"));
                        Addon ferryAddon = (Addon) ferryCandidate;
                        if (ferryAddon != null) {
                            shownAddons.add(ferryAddon);
                        }
                        // a bike seat addon is only listed when the ticket itself is not a bicycle ticket
                        Ticket bicycleTicket = delivery.getTicket();
                        // The bike seat search is skipped when the ticket's search product code is
                        // one of the three bicycle product codes; a null ticket always allows it.
                        if (bicycleTicket == null || !CollectionUtils.contains(ArrayHelper.asList(new String[]{ProductCode.PC_STOR_BICYCLE.getValue(),
                                ProductCode.PC_STOR_BICYCLE_ORESUND.getValue(),
                                ProductCode.PC_STOR_BICYCLE_GOCOLLECTIVE.getValue()}), bicycleTicket.getSearchProductCode())) {
                            // Same first-match scan as above, here for the code "BIKE_SEAT".
                            Iterator<Addon> bikeIterator = addons.iterator();
                            Object bikeCandidate;
                            do {
                                if (!bikeIterator.hasNext()) {
                                    bikeCandidate = null;
                                    break;
                                }
                                bikeCandidate = bikeIterator.next();
                            } while (!Equality.areEqual(((Addon) bikeCandidate).getCode(), "BIKE_SEAT"));
                            Addon bikeSeatAddon = (Addon) bikeCandidate;
                            if (bikeSeatAddon != null) {
                                shownAddons.add(bikeSeatAddon);
                            }
                        }
                        // a pram seat addon is only listed when the ticket itself is not a pram ticket
                        Ticket pramTicket = delivery.getTicket();
                        // The pram seat search is skipped only when the search product code equals
                        // the single pram product code.
                        if (pramTicket == null
                                || !CollectionUtils.contains(ArrayHelper.listOf(ProductCode.PC_STOR_PRAM.getValue()), pramTicket.getSearchProductCode())) {
                            Iterator<Addon> pramIterator = addons.iterator();
                            Object pramCandidate;
                            do {
                                if (!pramIterator.hasNext()) {
                                    pramCandidate = null;
                                    break;
                                }
                                pramCandidate = pramIterator.next();
                            } while (!Equality.areEqual(((Addon) pramCandidate).getCode(), "PRAM_SEAT"));
                            Addon pramSeatAddon = (Addon) pramCandidate;
                            if (pramSeatAddon != null) {
                                shownAddons.add(pramSeatAddon);
                            }
                        }
                    } else {
                        // With an empty addon list, the validity end comes from the ticket and
                        // becomes "" when formatting yields null.
                        Ticket validToTicket = delivery.getTicket();
                        String formattedValidTo = DateFormatter.formatDate(validToTicket != null ? validToTicket.getValidTo() : null);
                        validTo = formattedValidTo == null ? "" : formattedValidTo;
                        Ticket destinationTicket = delivery.getTicket();
                        if (destinationTicket != null) {
                            String printedDestination = destinationTicket.getPrintedDestination();
                            if (printedDestination != null) {
                                destination = printedDestination;
                            }
                        }
                    }
                } else {
                    // With no addon list at all, both values are passed to TextBlock as null,
                    // unlike the empty-list case where they become "" or the ticket's own values.
                    validTo = null;
                    destination = null;
                }
                // Draws the dates and route; the two null arguments and the trailing 0 and 48 are
                // passed through to TextBlock unchanged.
                TicketDetails.TextBlock(validFrom, validTo, printedOrigin, destination, null, null, composer, 0, 48);
                // The spacer, divider and spacer sequence uses the same resource id on both sides
                // and recurs in SingleZoneTicket and ValidityPolicyDetails.
                ComposeUtils.spacer(2131166281, 0, composer);
                AppHelpers.DividerLine(null, 0, composer, 0, 3);
                ComposeUtils.spacer(2131166281, 0, composer);
                // The icon comes from ticketIconRes for the ticket, and the label is the "quantity
                // x name" text built above.
                TicketDetails.IconLabel(iconRes, 0, composer, label);
                // Wrapping the loop in one replace group keeps a varying number of addon rows
                // inside a single group, so the rows can change without shifting the groups that
                // follow.
                composer.startReplaceGroup(-480649323);
                for (Addon addon : shownAddons) {
                    // The business flag is computed again for each row, so AddonSummary can style
                    // business addons differently from the others.
                    TicketDetails.AddonSummary(addon, ComposeHelpers.isAncillaryBusiness(addon), composer, 0, 0);
                }
                composer.end(false);
                // Closes the replace group opened for the non-null ticket branch; the preceding
                // end closes the loop's group.
                composer.end(false);
            }
        } else {
            // When no input changed, the body's recorded groups are reused unchanged.
            composer.skipToGroupEnd();
        }
        // endRestartGroup may return null; only when a scope exists is a restart block stored.
        ComposerScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The lambda captures the same delivery and changed bits so the composer can rerun
            // this part later; the trailing integer differs between the functions sharing this
            // lambda class.
            scope.block = new DeliveryRestartLambda(delivery, changed, 3);
        }
    }

    /**
     * Draws the header and information rows for a seat ticket: an optional seat-kind label, the
     * zone section, delivery details, then price, ticket number and date of sale.
     */
    public static final void SeatTicketHeader(Delivery delivery, TicketUiModel ticketUiModel, UiComposer composer, int changed) {
        composer.startRestartGroup(-560781588);
        // The delivery uses bits 4/2, as in the other functions, and the ticket UI model uses bits
        // 32/16 in the next slot.
        int dirty = (composer.changed(delivery) ? 4 : 2) | changed | (composer.changed(ticketUiModel) ? 32 : 16);
        // Example: both arguments unchanged with changed 0 gives 2 | 16 = 18, and 18 & 0x13 is 18,
        // so the body may be skipped; a change in either argument flips a bit and forces
        // execution.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // The Android context is read from the composition locals because buildTicketInfo and
            // the date formatting below need it.
            Context context = (Context) composer.consume(AndroidLocals.context);
            Ticket ticket = delivery.getTicket();
            if (ticket == null) {
                composer.startReplaceGroup(1178656083);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1178656084);
                Collection<Addon> addons = delivery.getAddons();
                // The seat label is shown only when the delivery has at least one addon.
                if (addons != null && !addons.isEmpty()) {
                    composer.startReplaceGroup(-1953411029);
                    ComposeUtils.spacer(2131166284, 0, composer);
                    int iconRes = TicketDetails.ticketIconRes(ticket);
                    // Pram codes are checked first and select one string resource. Bicycle codes,
                    // including the two literal local codes, select a second one. Any other code,
                    // including null, selects a third.
                    String searchProductCode = ticket.getSearchProductCode();
                    // label depends on whether the seat is for a pram, a bicycle or a person
                    TicketDetails.IconLabel(iconRes, 0, composer,
                            !Equality.areEqual(searchProductCode, ProductCode.PC_STOR_PRAM.getValue())
                            && !Equality.areEqual(searchProductCode, "standard_barnevogn_plads")
                            ? !Equality.areEqual(searchProductCode, "standard_cykel_plads")
                            && !Equality.areEqual(searchProductCode, ProductCode.PC_STOR_BICYCLE.getValue())
                            && !Equality.areEqual(searchProductCode, ProductCode.PC_STOR_BICYCLE_ORESUND.getValue())
                            && !Equality.areEqual(searchProductCode, ProductCode.PC_STOR_BICYCLE_GOCOLLECTIVE.getValue())
                            ? GroupHelpers.groupString(composer, -1482744866, 2131954144, composer, false)
                            : GroupHelpers.groupString(composer, -463474857, 2131953984, composer, false)
                            : GroupHelpers.groupString(composer, -1483071141, 2131954071, composer, false));
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-1953213063);
                    composer.end(false);
                }
                // The zone label combines the ticket with the zones held by the UI model, which is
                // why this function also depends on ticketUiModel.
                ZoneLabel zoneLabel = TicketDetails.buildTicketInfo(context, ticket, ticketUiModel.zones);
                Integer zoneCount = ticket.getZoneCount();
                // The section is flagged as single-zone only when the zone count is non-null and
                // exactly 1.
                TicketDetails.TicketSection(zoneLabel, zoneCount != null && zoneCount.intValue() == 1, composer, 0, 0);
                Collection<Addon> sectionAddons = delivery.getAddons();
                // DeliveryDetails receives dirty & 0xe, which is only the delivery's bit slot,
                // because delivery is the only argument it shares with this function.
                if (sectionAddons != null && !sectionAddons.isEmpty()) {
                    composer.startReplaceGroup(-1952978517);
                    TicketDetails.DeliveryDetails(delivery, composer, dirty & 0xe);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-1952934311);
                    composer.end(false);
                }
                OffsetDateTime dateOfSale;
                // With a ticket, the rows get the formatted total price, the ticket number and the
                // date of sale (null when unset). Without one, a model with all three fields null
                // is passed.
                TicketDetails.TicketTextRows(delivery.getTicket() != null
                        ? new TicketInfoModel(UserSession.formatPrice(DeliveryUtils.getTotalPrice(delivery), false), delivery.getTicketNumber(),
                        (dateOfSale = delivery.getDateOfSale()) != null ? DateFormatter.formatDateTime(dateOfSale, context) : null, 1978)
                        : new TicketInfoModel(null, null, null, 2047), composer, 0);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ComposerScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda captures both arguments; the trailing integer differs from the
            // one used in DeliveryTicketCard and TicketPolicyDetails.
            scope.block = new DeliveryUiLambda(delivery, ticketUiModel, changed, 3);
        }
    }

    /**
     * Draws a ticket valid in one zone as a column: the zones text, a divider, and an icon label
     * describing the passengers.
     */
    public static final void SingleZoneTicket(Delivery delivery, UiComposer composer, int changed) {
        composer.startRestartGroup(909033213);
        int dirty = (composer.changed(delivery) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Ticket ticket = delivery.getTicket();
            if (ticket == null) {
                composer.startReplaceGroup(1239722162);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1239722163);
                // Builds a column layout node with top arrangement and start alignment; its
                // measure policy, local map, key hash and modifier are set on the node below.
                ColumnPolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0);
                // The compound key hash identifies this position in the composition and is stored
                // on the node so it can be matched again.
                int keyHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap localMap = composer.currentLocalMap();
                UiModifier modifier = ModifierMaterializer.materialize(composer, EmptyModifier.INSTANCE);
                NodeFactory factory = UiNodeSetters.constructor;
                composer.startNode();
                // On first insertion a new node is created from the factory; on later passes the
                // existing node at this position is reused.
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                // Each NodeUpdater.set applies one property to the current node; the key hash is
                // also applied through applyKeyHash before the modifier is set.
                NodeUpdater.set(UiNodeSetters.setMeasurePolicy, composer, columnPolicy);
                NodeUpdater.set(UiNodeSetters.setLocalMap, composer, localMap);
                Integer keyHashValue = keyHash;
                NodeUpdater.set(UiNodeSetters.setCompositeKeyHash, composer, keyHashValue);
                NodeUpdater.apply(composer, UiNodeSetters.applyKeyHash);
                NodeUpdater.set(UiNodeSetters.setModifier, composer, modifier);
                // Only the zones text is supplied; the other arguments are zeros and nulls, with
                // 125 as the last value.
                TicketCardKt.Text(null, TicketExtensions.getZonesText(ticket), 0L, 0, 0, 0, null, composer, 0, 125);
                ComposeUtils.spacer(2131166281, 0, composer);
                AppHelpers.DividerLine(null, 0, composer, 0, 3);
                ComposeUtils.spacer(2131166281, 0, composer);
                // The icon id is the same one ValidityPolicyDetails uses for non-business tickets.
                TicketDetails.IconLabel(2131231031, 0, composer, TicketDetails.describePassengers(ticket));
                ComposeUtils.spacer(2131166284, 0, composer);
                // end(true) closes the column node opened by startNode; the following end(false)
                // closes the non-null replace group.
                composer.end(true);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ComposerScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda reuses the delivery lambda class with a different trailing
            // integer from AddonTicketDetails.
            scope.block = new DeliveryRestartLambda(delivery, changed, 2);
        }
    }

    /**
     * Shows a ticket's validity: single-zone tickets go to SingleZoneTicket. Otherwise a text
     * block is chosen by the product's validity policy, followed by a divider, a passenger label
     * and any addon sections.
     */
    public static final void ValidityPolicyDetails(Delivery delivery, UiComposer composer, int changed) {
        composer.startRestartGroup(533168940);
        int dirty = (composer.changed(delivery) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Ticket ticket = delivery.getTicket();
            Integer zoneCount;
            // Delegates only when the ticket exists and its zone count is exactly 1; a null count
            // or any other value takes the detailed path.
            if (ticket != null && (zoneCount = ticket.getZoneCount()) != null && zoneCount.intValue() == 1) {
                composer.startReplaceGroup(846912588);
                // Only the delivery's bit slot is passed on, because SingleZoneTicket has no other
                // parameter.
                SingleZoneTicket(delivery, composer, dirty & 0xe);
                composer.end(false);
            } else {
                composer.startReplaceGroup(847137462);
                Ticket detailTicket = delivery.getTicket();
                if (detailTicket == null) {
                    composer.startReplaceGroup(847137461);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(847137462);
                    ProductDescription productDescription = detailTicket.getProductDescription();
                    String validityPolicy;
                    if (productDescription != null) {
                        validityPolicy = productDescription.getValidityPolicy();
                    } else {
                        validityPolicy = null;
                    }
                    if (validityPolicy != null) {
                        // A switch on the policy string: the hash code selects a candidate and
                        // equals confirms it, so a different string with the same hash falls
                        // through to the empty fallback group.
                        int hashCode = validityPolicy.hashCode();
                        if (hashCode != -2022069421) {
                            if (hashCode != -776760427) {
                                // Zone-based tickets show no dates; the origin is paired with the
                                // zones text, and the validity label is added.
                                if (hashCode == 829876544 && validityPolicy.equals("ZONE_BASED")) {
                                    composer.startReplaceGroup(-1136487938);
                                    TicketDetails.TextBlock(null, null, detailTicket.getPrintedOrigin(), TicketExtensions.getZonesText(detailTicket),
                                            TicketExtensions.getValidityLabel(detailTicket), null, composer, 0, 35);
                                    composer.end(false);
                                } else {
                                    // Every unrecognised or null policy uses this same fallback
                                    // key, so switching between unknown policies keeps one group
                                    // shape.
                                    composer.startReplaceGroup(-1136142505);
                                    composer.end(false);
                                }
                            } else if (validityPolicy.equals("PERIOD_BASED")) {
                                composer.startReplaceGroup(-1137692102);
                                TicketDetails.TextBlock(StringResources.getString(2131952319, composer), StringResources.getString(2131952292, composer),
                                        detailTicket.getPrintedOrigin(), detailTicket.getPrintedDestination(),
                                        TicketExtensions.getValidityLabel(detailTicket), TicketExtensions.getTicketDetail(detailTicket), composer, 0, 0);
                                composer.end(false);
                            } else {
                                composer.startReplaceGroup(-1136142505);
                                composer.end(false);
                            }
                        } else if (validityPolicy.equals("JOURNEY_BOUND_BASED")) {
                            composer.startReplaceGroup(-1137077341);
                            TicketDetails.TextBlock(DateFormatter.formatDate(detailTicket.getValidFrom()), DateFormatter.formatDate(detailTicket.getValidTo()),
                                    detailTicket.getPrintedOrigin(), detailTicket.getPrintedDestination(),
                                    TicketExtensions.getValidityLabel(detailTicket), TicketExtensions.getTicketDetail(detailTicket), composer, 0, 0);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-1136142505);
                            composer.end(false);
                        }
                    } else {
                        composer.startReplaceGroup(-1136142505);
                        composer.end(false);
                    }
                    // The divider block is drawn for every policy, including unknown ones.
                    ComposeUtils.spacer(2131166281, 0, composer);
                    AppHelpers.DividerLine(null, 0, composer, 0, 3);
                    ComposeUtils.spacer(2131166281, 0, composer);
                    ProductDescription iconDescription = detailTicket.getProductDescription();
                    // The two business ancillary product codes select a different icon id; any
                    // other code, or a missing description, uses the default icon.
                    TicketDetails.IconLabel(iconDescription != null
                            && CollectionUtils.contains(ArrayHelper.asList(new String[]{ProductCode.PC_ANC_BUSINESS.getValue(),
                            ProductCode.PC_ANC_BUSINESS_RE.getValue()}), iconDescription.getCode()) ? 2131230944
                            : 2131231031, 0, composer, TicketDetails.describePassengers(detailTicket));
                    List<Addon> addons = delivery.getAddons();
                    // Addon sections are drawn only for a non-null, non-empty list; null and empty
                    // each get their own empty group.
                    if (addons == null) {
                        composer.startReplaceGroup(-1135860499);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-1135860498);
                        if (!addons.isEmpty()) {
                            composer.startReplaceGroup(-1359018017);
                            TicketDetails.AddonSections(addons, composer, 0);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-1358954591);
                            composer.end(false);
                        }
                        composer.end(false);
                    }
                    composer.end(false);
                }
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ComposerScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new DeliveryRestartLambda(delivery, changed, 4);
        }
    }

    /**
     * Draws the information section for a standard ticket: an optional label, the zone section,
     * text rows with price, numbers, dates and zone numbers, and delivery details when there are
     * addons.
     */
    public static final void TicketPolicyDetails(Delivery delivery, TicketUiModel ticketUiModel, UiComposer composer, int changed) {
        composer.startRestartGroup(1284969733);
        int dirty = (composer.changed(delivery) ? 4 : 2) | changed | (composer.changed(ticketUiModel) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Context context = (Context) composer.consume(AndroidLocals.context);
            Ticket ticket = delivery.getTicket();
            if (ticket == null) {
                composer.startReplaceGroup(-510027780);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-510027779);
                Collection<Addon> addons = delivery.getAddons();
                // The label with the fixed string resource appears only when at least one addon
                // exists.
                if (addons != null && !addons.isEmpty()) {
                    composer.startReplaceGroup(400426518);
                    ComposeUtils.spacer(2131166284, 0, composer);
                    TicketDetails.IconLabel(2131231031, 0, composer, StringResources.getString(2131954154, composer));
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(400651392);
                    composer.end(false);
                }
                // The zone section is built in the same way as in SeatTicketHeader.
                ZoneLabel zoneLabel = TicketDetails.buildTicketInfo(context, ticket, ticketUiModel.zones);
                Integer zoneCount = ticket.getZoneCount();
                TicketDetails.TicketSection(zoneLabel, zoneCount != null && zoneCount.intValue() == 1, composer, 0, 0);
                String zoneNumbers = null;
                // Starts from a model with every field null and fills in fields only when a ticket
                // exists, so a delivery without a ticket shows empty rows.
                TicketInfoModel ticketInfoModel = new TicketInfoModel(null, null, null, 2047);
                Ticket infoTicket = delivery.getTicket();
                if (infoTicket != null) {
                    Integer price = infoTicket.getPrice();
                    // The ticket's own price is used here, unlike SeatTicketHeader, which formats
                    // the delivery total.
                    ticketInfoModel.price = price != null ? UserSession.formatPrice(price.intValue(), false) : null;
                    ticketInfoModel.ticketNumber = delivery.getTicketNumber();
                    ticketInfoModel.referenceCardNumber = infoTicket.getReferenceCardNumber();
                    OffsetDateTime dateOfSale = delivery.getDateOfSale();
                    ticketInfoModel.dateOfSale = dateOfSale != null ? DateFormatter.formatDateTime(dateOfSale, context) : null;
                    RefundInfo refundInfo = delivery.getRefundInfo();
                    OffsetDateTime refundDate;
                    String formattedRefundDate;
                    // A refund date is shown only when refund info exists and carries a date;
                    // otherwise the field stays null.
                    if (refundInfo != null && (refundDate = refundInfo.getRefundDate()) != null) {
                        formattedRefundDate = DateFormatter.formatDateTime(refundDate, context);
                    } else {
                        formattedRefundDate = null;
                    }
                    ticketInfoModel.refundDate = formattedRefundDate;
                    Iterable<Zone> zones = infoTicket.getZones();
                    if (zones != null) {
                        ArrayList<String> numbers = new ArrayList<>();
                        // Null or blank zone numbers are dropped before joining. Example: numbers
                        // "1", " " and "3" become "1 / 3".
                        for (Zone zone : zones) {
                            String number = zone.getNumber();
                            String strNullIfBlank;
                            if (number != null) {
                                strNullIfBlank = StringExtensionsKt.nullIfBlank(number);
                            } else {
                                strNullIfBlank = null;
                            }
                            if (strNullIfBlank != null) {
                                numbers.add(strNullIfBlank);
                            }
                        }
                        // Null zones leave zoneNumbers null, so the zone label row stays null.
                        zoneNumbers = CollectionUtils.joinToString(numbers, " / ", null, null, null, 62);
                    }
                    ticketInfoModel.zoneLabel = zoneNumbers;
                }
                // The rows are drawn after the model is complete, so every field set above is
                // visible in this pass.
                TicketDetails.TicketTextRows(ticketInfoModel, composer, 0);
                Collection<Addon> sectionAddons = delivery.getAddons();
                if (sectionAddons != null && !sectionAddons.isEmpty()) {
                    composer.startReplaceGroup(400964306);
                    // Passes only the delivery's bit slot, as SeatTicketHeader does.
                    TicketDetails.DeliveryDetails(delivery, composer, dirty & 0xe);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(401008512);
                    composer.end(false);
                }
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ComposerScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new DeliveryUiLambda(delivery, ticketUiModel, changed, 2);
        }
    }

    /**
     * Builds the full ticket card. It draws the logo and a body chosen by ticket policy. Below
     * come remarks, then a centred block with status, barcode, message and marketing, then
     * policy-specific information rows, all inside one padded column.
     */
    public static final void DeliveryTicketCard(Delivery delivery, TicketUiModel ticketUiModel, UiComposer composer, int changed) {
        HorizontalAlignment start = Alignments.start;
        composer.startRestartGroup(-1449696826);
        int dirty = (composer.changed(delivery) ? 4 : 2) | changed | (composer.changed(ticketUiModel) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // The outer column's padding comes from a dimension resource read through the
            // composer.
            float padding = DimensionResources.dimension(2131166281, composer);
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            UiModifier paddedModifier = TicketExtensions.padding(emptyModifier, padding);
            VerticalArrangement top = Arrangements.top;
            ColumnPolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(top, start, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            UiModifier modifier = ModifierMaterializer.materialize(composer, paddedModifier);
            NodeFactory factory = UiNodeSetters.constructor;
            // Opens the outer column node; it stays open until the final end(true) at the bottom,
            // so every later element is its child.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(UiNodeSetters.setMeasurePolicy, composer, columnPolicy);
            NodeUpdater.set(UiNodeSetters.setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            NodeUpdater.set(UiNodeSetters.setCompositeKeyHash, composer, keyHashValue);
            NodeUpdater.apply(composer, UiNodeSetters.applyKeyHash);
            NodeUpdater.set(UiNodeSetters.setModifier, composer, modifier);
            Ticket ticket = delivery.getTicket();
            // The logo is drawn even without a ticket; TicketLogo then receives null.
            TicketDetails.TicketLogo(ticket != null ? ticket.getLogo() : null, composer, 0);
            ComposeUtils.spacer(2131166281, 0, composer);
            Ticket policyTicket = delivery.getTicket();
            ProductDescription productDescription;
            ProductDescription.TicketPolicy ticketPolicy;
            if (policyTicket != null && (productDescription = policyTicket.getProductDescription()) != null) {
                ticketPolicy = productDescription.getTicketPolicy();
            } else {
                ticketPolicy = null;
            }
            // The switch map turns the enum ordinal into a case number, and a null policy becomes
            // -1 and reaches default. Only cases 1 and 2 render content.
            switch (ticketPolicy == null ? -1
                    : TicketPolicySwitchMap.$SwitchMap$dk$dsb$nda$repo$model$order$ProductDescription$TicketPolicy[ticketPolicy.ordinal()]) {
                // Case 1 renders the validity policy body and passes only the delivery's bit slot.
                case 1:
                    composer.startReplaceGroup(-2053796761);
                    ValidityPolicyDetails(delivery, composer, dirty & 0xe);
                    composer.end(false);
                    break;
                // Case 2 renders the addon body.
                case 2:
                    composer.startReplaceGroup(-2053794299);
                    AddonTicketDetails(delivery, composer, dirty & 0xe);
                    composer.end(false);
                    break;
                // The remaining cases render nothing but keep distinct group keys.
                case 3:
                case 4:
                case 5:
                    composer.startReplaceGroup(757084976);
                    composer.end(false);
                    break;
                case 6:
                    composer.startReplaceGroup(757149456);
                    composer.end(false);
                    break;
                case 7:
                    composer.startReplaceGroup(757210960);
                    composer.end(false);
                    break;
                default:
                    composer.startReplaceGroup(757234768);
                    composer.end(false);
                    break;
            }
            Ticket detailTicket = delivery.getTicket();
            // Without a ticket, the remarks, status block and information rows are all omitted;
            // only the logo, the policy body and the final spacer remain.
            if (detailTicket == null) {
                composer.startReplaceGroup(757340694);
                composer.end(false);
            } else {
                composer.startReplaceGroup(757340695);
                // Blank or null remarks are filtered out, and the list is drawn only if something
                // remains.
                Iterable<String> remarks = detailTicket.getRemarks();
                ArrayList<String> strings;
                if (remarks != null) {
                    strings = new ArrayList<>();
                    for (String remark : remarks) {
                        String strNullIfBlank = StringExtensionsKt.nullIfBlank(remark);
                        if (strNullIfBlank != null) {
                            strings.add(strNullIfBlank);
                        }
                    }
                } else {
                    strings = null;
                }
                if (strings == null) {
                    composer.startReplaceGroup(-1678435420);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-1678435419);
                    if (!strings.isEmpty()) {
                        composer.startReplaceGroup(1930039071);
                        TicketDetails.StringList(strings, composer, 0);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(1930092887);
                        composer.end(false);
                    }
                    composer.end(false);
                }
                // Opens an inner column inside the padded one, using the same arrangement and
                // alignment but no padding.
                ColumnPolicy innerPolicy = ColumnLayouts.columnMeasurePolicy(top, start, composer, 0);
                int innerKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap innerLocalMap = composer.currentLocalMap();
                UiModifier innerModifier = ModifierMaterializer.materialize(composer, emptyModifier);
                NodeFactory innerFactory = UiNodeSetters.constructor;
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(innerFactory);
                } else {
                    composer.useNode();
                }
                NodeSetter setMeasurePolicy = UiNodeSetters.setMeasurePolicy;
                NodeUpdater.set(setMeasurePolicy, composer, innerPolicy);
                NodeSetter setLocalMap = UiNodeSetters.setLocalMap;
                NodeUpdater.set(setLocalMap, composer, innerLocalMap);
                Integer innerKeyHashValue = innerKeyHash;
                NodeSetter setCompositeKeyHash = UiNodeSetters.setCompositeKeyHash;
                NodeUpdater.set(setCompositeKeyHash, composer, innerKeyHashValue);
                KeyHashSetter applyKeyHash = UiNodeSetters.applyKeyHash;
                NodeUpdater.apply(composer, applyKeyHash);
                NodeSetter setModifier = UiNodeSetters.setModifier;
                NodeUpdater.set(setModifier, composer, innerModifier);
                ComposeUtils.spacer(2131166284, 0, composer);
                SizeModifier fillWidth = SizeModifiers.fillMaxWidth;
                // A nested full-width column whose children are centred horizontally; this centred
                // column holds the status, barcode, message and marketing.
                ColumnPolicy centeredPolicy = ColumnLayouts.columnMeasurePolicy(top, Alignments.centerHorizontally, composer, 48);
                int centeredKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap centeredLocalMap = composer.currentLocalMap();
                UiModifier centeredModifier = ModifierMaterializer.materialize(composer, fillWidth);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(innerFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setMeasurePolicy, composer, centeredPolicy);
                NodeUpdater.set(setLocalMap, composer, centeredLocalMap);
                // Applies the key hash in one helper call, covering the same set and apply steps
                // written out for the outer columns.
                GroupHelpers.updateCompositeKeyHash(centeredKeyHash, composer, setCompositeKeyHash, composer, applyKeyHash);
                NodeUpdater.set(setModifier, composer, centeredModifier);
                TicketDetails.DeliveryStatus(delivery, composer, dirty & 0xe);
                ComposeUtils.spacer(2131166281, 0, composer);
                // The barcode image is drawn only when bytes exist and decodeBitmapWithoutBorder
                // returns a bitmap.
                byte[] barcode = delivery.getBarcode();
                Bitmap bitmap;
                if (barcode != null) {
                    bitmap = ComposeHelpers.decodeBitmapWithoutBorder(barcode);
                } else {
                    bitmap = null;
                }
                if (bitmap == null) {
                    composer.startReplaceGroup(1254331753);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(1254331754);
                    BarcodeImageKt.BarcodeImage(bitmap, composer, 48);
                    composer.end(false);
                }
                TicketDetails.ShowMessage(0, composer);
                // Marketing is hidden only when the delivery has an activation limit and no active
                // activation; in every other case the status section is drawn.
                if (DeliveryUtils.hasActivationLimit(delivery) && !DeliveryUtils.hasActiveActivation(delivery)) {
                    composer.startReplaceGroup(1254829242);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(1254603407);
                    Ticket marketingTicket = delivery.getTicket();
                    ProductDescription marketingDescription;
                    String marketing;
                    if (marketingTicket != null && (marketingDescription = marketingTicket.getProductDescription()) != null) {
                        marketing = marketingDescription.getMarketing();
                    } else {
                        marketing = null;
                    }
                    // A missing marketing text falls back to a string resource. The other branch
                    // opens an empty group so both branches keep the same group count.
                    if (marketing == null) {
                        marketing = GroupHelpers.groupString(composer, 1564495806, 2131954050, composer, false);
                    } else {
                        composer.startReplaceGroup(1564493264);
                        composer.end(false);
                    }
                    TicketDetails.StatusSection(marketing, composer, 0);
                    composer.end(false);
                }
                // The first end(true) closes the centred column and the second closes the inner
                // column, in reverse order of opening.
                composer.end(true);
                composer.end(true);
                ProductDescription sectionDescription = detailTicket.getProductDescription();
                ProductDescription.TicketPolicy sectionPolicy;
                if (sectionDescription != null) {
                    sectionPolicy = sectionDescription.getTicketPolicy();
                } else {
                    sectionPolicy = null;
                }
                if (sectionPolicy == null) {
                    composer.startReplaceGroup(-1677242354);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-1677242353);
                    // Chooses the information rows: TICKET and SEAT each get their own function,
                    // which receives dirty & 0x7e, the bit slots of both delivery and
                    // ticketUiModel.
                    switch (sectionPolicy) {
                        case TICKET:
                            composer.startReplaceGroup(2048880273);
                            TicketPolicyDetails(delivery, ticketUiModel, composer, dirty & 0x7e);
                            composer.end(false);
                            break;
                        case SEAT:
                            composer.startReplaceGroup(2048883759);
                            SeatTicketHeader(delivery, ticketUiModel, composer, dirty & 0x7e);
                            composer.end(false);
                            break;
                        case BUSINESS_CARD:
                        case COMPANY_CARD:
                        case COMMUTER_CARD:
                        case EMPLOYEE_CARD:
                        case YOUTH_CARD:
                        case TEN_TRIP_CARD:
                        case PAY_AS_YOU_GO:
                        // The listed card types and UNKNOWN render an empty group.
                        case UNKNOWN:
                            composer.startReplaceGroup(-908542385);
                            composer.end(false);
                            break;
                        default:
                            // Any other constant reaches default, which throws the error returned
                            // by invalidBranch.
                            throw GroupErrors.invalidBranch(2048878373, composer, false);
                    }
                    composer.end(false);
                }
                composer.end(false);
            }
            // The closing spacer is drawn whether or not a ticket exists, before end(true) closes
            // the padded outer column.
            ComposeUtils.spacer(2131166286, 0, composer);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ComposerScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda is built from delivery, ticketUiModel and changed, with its own
            // trailing integer.
            scope.block = new DeliveryUiLambda(delivery, ticketUiModel, changed, 1);
        }
    }

    /**
     * Lays out the delivery screen with a header and four caller-supplied slots. It registers a
     * sensor effect that updates a remembered angle, then passes that angle and half the screen
     * width to DeliveryScreen.
     */
    public static final void RotatingTicketLayout(Delivery delivery, TicketUiModel ticketUiModel, ComposableSlot topRowArea, ComposableSlot infoArea,
                                                  ComposableSlot qrArea, ComposableSlot footerArea, UiComposer composer, int changed) {
        composer.startRestartGroup(-1533839151);
        // Six parameters occupy consecutive three-bit slots, using 4/2, 32/16, 256/128, 2048/1024,
        // 16384/8192 and 131072/65536 for changed/unchanged.
        int dirty = changed | (composer.changed(delivery) ? 4 : 2) | (composer.changed(ticketUiModel) ? 32 : 16) | (composer.changed(topRowArea) ? 256 : 128)
                | (composer.changed(infoArea) ? 2048 : 1024) | (composer.changed(qrArea) ? 16384 : 8192) | (composer.changed(footerArea) ? 131072 : 65536);
        // With all six unchanged and changed 0, dirty is 74898, and 74898 & 0x12493 is 74898, so
        // the body may be skipped; a change in any one slot forces execution.
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            int deliveryDirty = dirty & 0xe;
            // The header is drawn first and receives only the delivery's bit slot.
            DeliveryHeaders.DeliveryHeader(delivery, null, composer, deliveryDirty);
            Configuration configuration = (Configuration) composer.consume(AndroidLocals.configuration);
            float density = ((ScreenDensity) composer.consume(UiLocals.density)).density();
            // Half the screen width in pixels. Example: 360 dp at density 3.0 gives 360 * 3 / 2 =
            // 540.
            float halfWidth = configuration.screenWidthDp * density / 2.0F;
            // The result is cast straight to SensorManager, so the context must provide the sensor
            // service.
            Object systemService = ((Context) composer.consume(AndroidLocals.context)).getSystemService("sensor");
            SensorManager manager = (SensorManager) systemService;
            // sensor type 11 is the rotation vector
            Sensor defaultSensor = manager.getDefaultSensor(11);
            // Scratch buffers for the effect: a 3x3 rotation matrix and three orientation angles.
            float[] rotationMatrix = new float[9];
            float[] orientationAngles = new float[3];
            Object remembered = composer.rememberedValue();
            SlotMarker empty = SlotMarkers.EMPTY;
            // On first composition nothing is stored, so a new float state starting at 0 is
            // remembered; later passes reuse it and keep the last angle.
            if (remembered == empty) {
                remembered = new ParcelableFloatState(0.0F);
                composer.updateRememberedValue(remembered);
            }
            ParcelableFloatState phoneAngle = (ParcelableFloatState) remembered;
            // The effect is rebuilt whenever any of the four inputs changes; its remembered slot
            // follows the angle state's slot, so the order of these rememberedValue calls must
            // stay fixed.
            boolean inputsChanged = composer.changed(rotationMatrix) | composer.changed(orientationAngles) | composer.changed(manager) | composer.changed(defaultSensor);
            Object rememberedEffect = composer.rememberedValue();
            // The effect body captures the manager, sensor, both arrays and the angle state; the
            // trailing 20 is passed through to its constructor.
            if (inputsChanged || rememberedEffect == empty) {
                EffectLambda effect = new EffectLambda(manager, defaultSensor, rotationMatrix, orientationAngles, phoneAngle, 20);
                composer.updateRememberedValue(effect);
                rememberedEffect = effect;
            }
            EffectBody effectBody = (EffectBody) rememberedEffect;
            // Registers the effect with UnitValue as its key.
            TicketCardKt.effect(UnitValue.INSTANCE, effectBody, composer);
            // Reads the current angle from the remembered state and passes it, with halfWidth, to
            // ArrowPosition.
            float angle = phoneAngle.getFloatValue();
            // The four slots are forwarded with their dirty bits in the same positions; 0x180000
            // adds fixed bits for the following lambda argument, which wraps DeliveryTicketCard's
            // inputs.
            TicketDetails.DeliveryScreen(delivery, new ArrowPosition(halfWidth, angle), topRowArea, infoArea, qrArea, footerArea,
                    ComposeUtils.composableLambda(1135053606, new DeliveryUiLambda(delivery, ticketUiModel), composer), composer,
                    deliveryDirty | 0x180000 | dirty & 0x380 | dirty & 0x1c00 | 0xe000 & dirty | dirty & 0x70000);
        } else {
            composer.skipToGroupEnd();
        }
        ComposerScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda captures all six arguments and the original changed bits.
            scope.block = new SlotsRestartLambda(delivery, ticketUiModel, topRowArea, infoArea, qrArea, footerArea, changed, 12);
        }
    }
}
