/*
 * Builds list pieces for a ticket screen: a loading row, an empty-state view with one button, a
 * label row with a count, and ticket cards. The three card builders each derive the card's texts
 * from a different model: BookingSummaryItem, ProductSummaryEntry or Delivery. The texts are
 * origin, destination, date line, optional refund text, product line, price and optional debtor
 * name. All three then call ticketCardContent, which does the whole card layout and wires the
 * click callbacks. Every method packs per-parameter comparison results into an int, runs its body
 * only when composer.O agrees, and ends by storing a restart object with its original arguments on
 * the scope from composer.r().
 */
package unnamed;

import android.content.Context;

import dk.valviza.nda.persistency.extension.BookingSummaryExtensionsKt;
import dk.valviza.nda.repo.model.checkin.ProductSummaryEntry;
import dk.valviza.nda.repo.model.checkin.StopLocation;
import dk.valviza.nda.repo.model.offer.AdmissionSummary;
import dk.valviza.nda.repo.model.offer.AncillarySummary;
import dk.valviza.nda.repo.model.offer.AppliedPassengerType;
import dk.valviza.nda.repo.model.offer.Booking;
import dk.valviza.nda.repo.model.offer.BookingDelivery;
import dk.valviza.nda.repo.model.offer.BookingSummary;
import dk.valviza.nda.repo.model.offer.BookingSummaryItem;
import dk.valviza.nda.repo.model.offer.BookingTicket;
import dk.valviza.nda.repo.model.offer.LocationDetail;
import dk.valviza.nda.repo.model.offer.Product;
import dk.valviza.nda.repo.model.offer.ReservationSummary;
import dk.valviza.nda.repo.model.offer.TripLegSummary;
import dk.valviza.nda.repo.model.offer.TripStopDetail;
import dk.valviza.nda.repo.model.order.BusinessData;
import dk.valviza.nda.repo.model.order.Delivery;
import dk.valviza.nda.repo.model.order.Passenger;
import dk.valviza.nda.repo.model.order.ProductDescription;
import dk.valviza.nda.repo.model.order.RefundInfo;
import dk.valviza.nda.repo.model.order.Ticket;

import java.time.OffsetDateTime;
import java.util.List;

public abstract class TicketCards {

    /**
     * The only input is the changed flags, so the body's run condition rests on changed alone:
     * composer.O gets its low bit and whether it is nonzero. Otherwise composer.R() runs instead
     * of the body.
     */
    public static final void loadingRow(int changed, ck3 composer) {
        composer.a0(878010501);
        if (composer.O(changed & 1, changed != 0)) {
            float padding = uf3.m(2131166261, composer);
            jn5 modifier = jn5.s;
            // Only the top argument is given; the final 13 is passed to zya.m0 with it, and the
            // same call shape recurs for every top-only spacer and divider in this class.
            mn5 paddedModifier = zya.m0(modifier, 0.0F, padding, 0.0F, 0.0F, 13);
            ib1 columnPolicy = gb1.a(xy.c, g04.G, composer, 0);
            int keyHash = Long.hashCode(composer.T);
            mi6 localMap = composer.l();
            mn5 materialized = du1.O(composer, paddedModifier);
            zh1.c.getClass();
            aj1 constructor = yh1.b;
            // Every node in this class is started the same way: composer.c0(), then
            // composer.k(constructor) when composer.S is set, otherwise composer.l0(). The five
            // k04 calls that follow then set the node's policy, local map, key hash and modifier
            // in that order.
            composer.c0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.l0();
            }
            k04.O0(yh1.f, composer, columnPolicy);
            k04.O0(yh1.e, composer, localMap);
            Integer boxedKeyHash = keyHash;
            k04.O0(yh1.g, composer, boxedKeyHash);
            k04.L0(composer, yh1.h);
            k04.O0(yh1.d, composer, materialized);
            // The title and the divider below it both take the same top padding value, so they
            // share one gap size.
            TextCard.titleText(null, w74.G(2131953437, composer), 0L, 0, 0, 0, null, composer, 0, 125);
            AppHelpers.DividerLine(zya.m0(modifier, 0.0F, uf3.m(2131166261, composer), 0.0F, 0.0F, 13), 0, composer, 0, 2);
            // Closes the column opened above; it must pair with the composer.c0() earlier in this
            // branch.
            composer.p(true);
        } else {
            composer.R();
        }
        u37 scope = composer.r();
        if (scope != null) {
            // The restart object receives the caller's original changed value, not anything
            // derived from it.
            scope.d = new LoadingRowContent(changed, 15);
        }
    }

    public static final void emptyStateView(zg3 onClick, ck3 composer, int changed) {
        // The getClass() call makes a null onClick fail here, before any composer work starts.
        onClick.getClass();
        composer.a0(2137844432);
        // onClick takes the first two-bit slot: 4 when composer.h reports a change, 2 when not.
        int dirty = changed | (composer.h(onClick) ? 4 : 2);
        // (dirty & 3) != 2 is false only when onClick's slot holds 2 (no change) and bit 0 is
        // clear. For example changed = 0 with an unchanged onClick gives dirty = 2, so that
        // argument is false.
        if (composer.O(dirty & 1, (dirty & 3) != 2)) {
            j23 fillMaxSize = a58.b;
            bh5 boxPolicy = dm0.d(g04.u, false);
            int keyHash = Long.hashCode(composer.T);
            mi6 localMap = composer.l();
            mn5 materialized = du1.O(composer, fillMaxSize);
            zh1.c.getClass();
            aj1 constructor = yh1.b;
            composer.c0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.l0();
            }
            r setMeasurePolicy = yh1.f;
            k04.O0(setMeasurePolicy, composer, boxPolicy);
            r setLocalMap = yh1.e;
            k04.O0(setLocalMap, composer, localMap);
            Integer boxedKeyHash = keyHash;
            r setKeyHash = yh1.g;
            k04.O0(setKeyHash, composer, boxedKeyHash);
            l51 applyKeyHash = yh1.h;
            k04.L0(composer, applyKeyHash);
            r setModifier = yh1.d;
            k04.O0(setModifier, composer, materialized);
            pe0 centerHorizontally = g04.H;
            re0 center = g04.y;
            im0 boxScope = im0.a;
            jn5 modifier = jn5.s;
            // The inner column is centred inside the full-size box and then padded on all sides
            // with one value, so the content sits in the middle of the screen.
            mn5 contentModifier = zya.i0(boxScope.a(modifier, center), uf3.m(2131166264, composer));
            ib1 columnPolicy = gb1.a(xy.c, centerHorizontally, composer, 48);
            int columnKeyHash = Long.hashCode(composer.T);
            mi6 columnLocalMap = composer.l();
            mn5 columnMaterialized = du1.O(composer, contentModifier);
            composer.c0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.l0();
            }
            k04.O0(setMeasurePolicy, composer, columnPolicy);
            k04.O0(setLocalMap, composer, columnLocalMap);
            // StringConcat.updateKeyHash takes the place of the separate key-hash steps written
            // out for the outer box; every later nested node uses the same call.
            StringConcat.updateKeyHash(columnKeyHash, composer, setKeyHash, composer, applyKeyHash);
            k04.O0(setModifier, composer, columnMaterialized);
            // An image from m32.E is drawn first, followed by spaced title text and then the
            // button.
            zya.p(m32.E(2131231068, 0, composer), null, null, null, null, 0.0F, null, composer, 56, 124);
            Spacer.space(composer, zya.m0(modifier, 0.0F, uf3.m(2131166255, composer), 0.0F, 0.0F, 13));
            TextCard.titleText(null, w74.G(2131953436, composer), 0L, 0, 0, 3, null, composer, 0, 93);
            Spacer.space(composer, zya.m0(modifier, 0.0F, uf3.m(2131166255, composer), 0.0F, 0.0F, 13));
            // onClick's slot bits 0x6 are shifted by 21 to 0xc00000, which is the slot of the
            // button's eighth argument, onClick. This lets the button reuse the comparison already
            // made here.
            ParcelWriter.button(null, w74.G(2131952263, composer), false, null, 0L, 0, 0L, onClick, composer, dirty << 21 & 0x1c00000, 125);
            // Two closes are needed: the first ends the centred column and the second ends the
            // full-size box. Dropping either one would leave the node tree unbalanced.
            composer.p(true);
            composer.p(true);
        } else {
            composer.R();
        }
        u37 scope = composer.r();
        if (scope != null) {
            // Only the caller's changed value and onClick are captured for the restart.
            scope.d = new EmptyStateViewContent(changed, 29, onClick);
        }
    }

    /**
     * The parameter order differs from the slot order. label takes the first slot (4/2) and count
     * takes the second (32/16), even though count is declared first.
     */
    public static final void numberedLabel(int count, int changed, ck3 composer, String label) {
        composer.a0(-1646412884);
        int dirty = (composer.f(label) ? 4 : 2) | changed | (composer.d(count) ? 32 : 16);
        // 0x13 covers bit 0 plus the low bit of each of the two slots. 18 (0x12) means neither
        // label nor count changed and bit 0 is clear.
        if (composer.O(dirty & 1, (dirty & 0x13) != 18)) {
            long borderColor = pe5.B(2131100749, composer);
            nu3 shape = TextCard.shape;
            jn5 modifier = jn5.s;
            // The column's background uses a colour and TextCard.shape, so the spacer, the label
            // row and the divider all sit on that background.
            mn5 background = k04.C(modifier, borderColor, shape);
            ib1 columnPolicy = gb1.a(xy.c, g04.G, composer, 0);
            int keyHash = Long.hashCode(composer.T);
            mi6 localMap = composer.l();
            mn5 materialized = du1.O(composer, background);
            zh1.c.getClass();
            aj1 constructor = yh1.b;
            composer.c0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.l0();
            }
            r setMeasurePolicy = yh1.f;
            k04.O0(setMeasurePolicy, composer, columnPolicy);
            r setLocalMap = yh1.e;
            k04.O0(setLocalMap, composer, localMap);
            Integer boxedKeyHash = keyHash;
            r setKeyHash = yh1.g;
            k04.O0(setKeyHash, composer, boxedKeyHash);
            l51 applyKeyHash = yh1.h;
            k04.L0(composer, applyKeyHash);
            r setModifier = yh1.d;
            k04.O0(setModifier, composer, materialized);
            Spacer.space(composer, zya.m0(modifier, 0.0F, uf3.m(2131166261, composer), 0.0F, 0.0F, 13));
            qe0 centerVertically = g04.E;
            j23 fillMaxWidth = a58.a;
            // The row fills the width. The label gets weight 1 so it takes the leftover space,
            // which pushes the count to the row's end.
            hi7 rowPolicy = gi7.a(xy.a, centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(composer.T);
            mi6 rowLocalMap = composer.l();
            mn5 rowMaterialized = du1.O(composer, fillMaxWidth);
            composer.c0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.l0();
            }
            k04.O0(setMeasurePolicy, composer, rowPolicy);
            k04.O0(setLocalMap, composer, rowLocalMap);
            StringConcat.updateKeyHash(rowKeyHash, composer, setKeyHash, composer, applyKeyHash);
            k04.O0(setModifier, composer, rowMaterialized);
            long textColor = pe5.B(2131100776, composer);
            // The label's slot bits 0x6 are shifted by 3 to 0x30, which is styledText's second
            // slot, where label is passed.
            TextCard.styledText(new rq4(1.0F, true), label, textColor, 0, 0, 0, null, composer, dirty << 3 & 0x70, 120);
            // The count is shown as plain decimal text via String.valueOf; no range check is made,
            // so zero or negative values show as they are.
            TextCard.captionText(null, String.valueOf(count), pe5.B(2131100776, composer), 0, 0, 0, null, composer, 0, 121);
            // Closes the row; the second close, after the divider, ends the background column.
            composer.p(true);
            AppHelpers.DividerLine(zya.m0(modifier, 0.0F, uf3.m(2131166261, composer), 0.0F, 0.0F, 13), 0, composer, 0, 2);
            composer.p(true);
        } else {
            composer.R();
        }
        u37 scope = composer.r();
        if (scope != null) {
            scope.d = new ContentLambda2(label, count, changed);
        }
    }

    /**
     * Derives every card text from the booking and its optional summary, with fallbacks at each
     * step, then hands them to ticketCardContent. bookingSummaryCard only computes; it lays out no
     * nodes of its own.
     */
    public static final void bookingSummaryCard(Context context, BookingSummaryItem bookingSummaryItem, zg3 onClick, ck3 composer, int changed) {
        context.getClass();
        bookingSummaryItem.getClass();
        onClick.getClass();
        composer.a0(-358622054);
        // Three slots in declaration order: context (4/2), bookingSummaryItem (32/16) and onClick
        // (256/128).
        int dirty = changed | (composer.h(context) ? 4 : 2) | (composer.h(bookingSummaryItem) ? 32 : 16) | (composer.h(onClick) ? 256 : 128);
        // 0x93 tests bit 0 and the low bit of each of the three slots; 146 (0x92) means none of
        // the three changed and bit 0 is clear.
        if (composer.O(dirty & 1, (dirty & 0x93) != 146)) {
            BookingSummary bookingSummary = bookingSummaryItem.getBookingSummary();
            Booking booking = bookingSummaryItem.getBooking();
            List<BookingDelivery> deliveries = booking.getDeliveries();
            String refundDateText = null;
            BookingDelivery bookingDelivery;
            BookingTicket bookingTicket;
            List<AppliedPassengerType> passengers;
            Integer passengerCount;
            // passengerCount is left null when the deliveries list, its selected element, the
            // ticket or the passenger list is missing. A null count drops the number prefix from
            // the product line.
            if (deliveries != null && (bookingDelivery = (BookingDelivery) ha1.E0(deliveries)) != null
                    && (bookingTicket = bookingDelivery.getTicket()) != null && (passengers = bookingTicket.getPassengers()) != null) {
                passengerCount = passengers.size();
            } else {
                passengerCount = null;
            }
            String productName;
            // With no summary, the product name is taken from the same string id that the fallback
            // below uses.
            if (bookingSummary == null) {
                composer.Y(-2125389235);
                productName = w74.G(2131954154, composer);
                composer.p(false);
            } else {
                composer.Y(-2125389234);
                List<AdmissionSummary> admissions = bookingSummary.getAdmissions();
                // First product found among admissions, reservations and ancillaries
                productLookup: {
                    if (admissions != null) {
                        AdmissionSummary admissionSummary = (AdmissionSummary) ha1.E0(admissions);
                        if (admissionSummary != null) {
                            Product product = BookingSummaryExtensionsKt.mapAdmissionSummaryToProduct(bookingSummary,
                                    admissionSummary);
                            if (product != null) {
                                productName = product.getName();
                            } else {
                                productName = null;
                            }
                            if (productName != null) {
                                break productLookup;
                            }
                        }
                    }
                    List<ReservationSummary> reservations = bookingSummary.getReservation();
                    ReservationSummary reservationSummary;
                    Product reservationProduct;
                    if (reservations != null && (reservationSummary = (ReservationSummary) ha1.E0(reservations)) != null
                            && (reservationProduct = BookingSummaryExtensionsKt.mapReservationSummaryToProduct(bookingSummary,
                            reservationSummary)) != null) {
                        productName = reservationProduct.getName();
                    } else {
                        productName = null;
                    }
                    if (productName == null) {
                        List<AncillarySummary> ancillaries = bookingSummary.getAncillary();
                        AncillarySummary ancillarySummary;
                        Product ancillaryProduct;
                        if (ancillaries != null && (ancillarySummary = (AncillarySummary) ha1.E0(ancillaries)) != null
                                && (ancillaryProduct = BookingSummaryExtensionsKt.mapAncillarySummaryToProduct(bookingSummary,
                                ancillarySummary)) != null) {
                            productName = ancillaryProduct.getName();
                        } else {
                            productName = null;
                        }
                    }
                }
                // Reached when none of the three sources gave a name. The composer.Y/p(false) pair
                // in the else branch keeps the two paths paired the same way.
                if (productName == null) {
                    productName = StringConcat.groupString(composer, 918923929, 2131954154, composer, false);
                } else {
                    composer.Y(918914288);
                    composer.p(false);
                }
                composer.p(false);
            }
            // destinationName starts as "?" and keeps it only if no source below assigns a value.
            String destinationName = "?";
            LocationDetail origin;
            String originName;
            // The origin is taken from the summary's origin name. Failing that, it is the location
            // name of the first stop of firstLeg, and otherwise "?". A location whose getName()
            // returns null leaves originName null.
            if (bookingSummary == null || (origin = bookingSummary.getOrigin()) == null
                    || (originName = origin.getName()) == null) {
                List<TripLegSummary> tripLegSummaries;
                TripLegSummary firstLeg;
                TripStopDetail firstStop;
                LocationDetail location;
                if (bookingSummary != null && (tripLegSummaries = bookingSummary.getTripLegSummaries()) != null
                        && (firstLeg = (TripLegSummary) ha1.E0(tripLegSummaries)) != null
                        && (firstStop = firstLeg.getFirstStop()) != null && (location = firstStop.getLocation()) != null) {
                    originName = location.getName();
                } else {
                    originName = "?";
                }
            }
            LocationDetail destination;
            String name;
            // The destination is taken from the summary's destination name. Failing that, it is
            // the last stop of lastLeg, which is the trip-leg element from ha1.N0, not the one
            // ha1.E0 gives as firstLeg.
            if (bookingSummary != null && (destination = bookingSummary.getDestination()) != null
                    && (name = destination.getName()) != null) {
                destinationName = name;
            } else if (bookingSummary != null) {
                List<TripLegSummary> tripLegSummaries = bookingSummary.getTripLegSummaries();
                if (tripLegSummaries != null) {
                    TripLegSummary lastLeg = (TripLegSummary) ha1.N0(tripLegSummaries);
                    if (lastLeg != null) {
                        TripStopDetail lastStop = lastLeg.getLastStop();
                        if (lastStop != null) {
                            LocationDetail location = lastStop.getLocation();
                            if (location != null) {
                                destinationName = location.getName();
                            }
                        }
                    }
                }
            }
            List<BookingDelivery> validityDeliveries = booking.getDeliveries();
            BookingDelivery firstDelivery;
            BookingTicket ticket;
            OffsetDateTime validTo;
            String dateText;
            // The date line prefers the ticket's validTo on the selected delivery and falls back
            // to the booking's creation time. Both are formatted as a date only.
            if (validityDeliveries != null && (firstDelivery = (BookingDelivery) ha1.E0(validityDeliveries)) != null
                    && (ticket = firstDelivery.getTicket()) != null && (validTo = ticket.getValidTo()) != null) {
                dateText = DateFormatter.formatDate(validTo, context);
            } else {
                dateText = DateFormatter.formatDate(booking.getCreatedOn(), context);
            }
            // A refund date, when present, is formatted with time as well as date. Its presence is
            // what later turns on the refund badge in ticketCardContent.
            if (bookingSummary != null) {
                OffsetDateTime refundDate = BookingSummaryExtensionsKt.getRefundDate(bookingSummary);
                if (refundDate != null) {
                    refundDateText = DateFormatter.formatDateTime(refundDate, context);
                }
            }
            // Product line example: two passengers and a product named "Return" give "2 Return";
            // with no count it is just "Return". The price is 0 when there is no summary.
            ticketCardContent(originName, destinationName, dateText, refundDateText, (passengerCount != null ? passengerCount + " " : "") + productName,
                    PriceFormatter.format(bookingSummary != null ? bookingSummary.getTotalPrice() : 0, false), null, onClick, null, composer,
                    dirty << 15 & 0x1c00000 | 0x6180000);
        } else {
            composer.R();
        }
        u37 scope = composer.r();
        if (scope != null) {
            // The restart object captures the three original arguments and changed, not dirty.
            scope.d = new ComposeContentLambda3((Object) context, (Object) bookingSummaryItem, (Object) onClick, changed, 16);
        }
    }

    /**
     * Builds a card from a check-in product summary. The refund text and the details button are
     * fixed to null, so this card never shows a refund badge or a details button.
     */
    public static final void productSummaryCard(Context context, ProductSummaryEntry productSummaryEntry, zg3 onClick, ck3 composer, int changed) {
        context.getClass();
        productSummaryEntry.getClass();
        onClick.getClass();
        composer.a0(520273340);
        int dirty = changed | (composer.h(context) ? 4 : 2) | (composer.h(productSummaryEntry) ? 32 : 16) | (composer.h(onClick) ? 256 : 128);
        if (composer.O(dirty & 1, (dirty & 0x93) != 146)) {
            // stationName becomes the origin's name, or "?" when either the origin or its name is
            // null.
            StopLocation origin = ColorCache.getOrigin(productSummaryEntry.getProductSummary());
            String stationName2 = "?";
            String stationName;
            if (origin == null || (stationName = origin.getName()) == null) {
                stationName = "?";
            }
            // stationName2 keeps its "?" unless a destination with a non-null name is found.
            StopLocation destination = ColorCache.getDestination(productSummaryEntry.getProductSummary());
            if (destination != null) {
                String destinationName = destination.getName();
                if (destinationName != null) {
                    stationName2 = destinationName;
                }
            }
            String subtitle = DateFormatter.formatDate(productSummaryEntry.getTimestamp(), context);
            // The title joins the passenger count from ColorCache.getPassengerCount and a fixed
            // string, separated by a space.
            String title = StringConcat.concatCount(ColorCache.getPassengerCount(productSummaryEntry.getProductSummary()), " ", w74.G(2131953431, composer));
            // The price, payment choice and business lookups are not null-checked, so those fields
            // must be present on the product summary.
            String price = PriceFormatter.format(productSummaryEntry.getProductSummary().getProductPrice().getTotalPrice(), false);
            dk.valviza.nda.repo.model.checkin.BusinessData businessData = productSummaryEntry.getProductSummary().getPaymentChoice()
                    .getBusiness();
            // The debtor name comes from the business part of the payment choice, or null when
            // that part is absent.
            ticketCardContent(stationName, stationName2, subtitle, null, title, price, businessData != null ? businessData.getDebtorName() : null, onClick, null, composer,
                    dirty << 15 & 0x1c00000 | 0x6000c00);
        } else {
            composer.R();
        }
        u37 scope = composer.r();
        if (scope != null) {
            scope.d = new ComposeContentLambda3((Object) context, (Object) productSummaryEntry, (Object) onClick, changed, 17);
        }
    }

    /**
     * Builds a card from an order delivery. onDetailsClick is the only callback not null-checked;
     * when it is null, the card has no details button.
     */
    public static final void deliveryTicketCard(Context context, Delivery delivery, zg3 onClick, zg3 onDetailsClick, ck3 composer, int changed) {
        context.getClass();
        delivery.getClass();
        onClick.getClass();
        composer.a0(1659939729);
        int dirty = changed | (composer.h(context) ? 4 : 2) | (composer.h(delivery) ? 32 : 16) | (composer.h(onClick) ? 256 : 128)
                | (composer.h(onDetailsClick) ? 2048 : 1024);
        // The default of 1 is used in the product line whenever the ticket has no passenger list.
        int passengerCount = 1;
        if (composer.O(dirty & 1, (dirty & 0x493) != 1170)) {
            Ticket ticket = delivery.getTicket();
            String noDebtor = null;
            String printedDestination;
            // For zone-based tickets the destination slot shows zone text instead of a place. A
            // single zone passes the argument 1; otherwise the ticket's zone count is passed, or 0
            // when it is null.
            if (ticket != null && zya.isZoneBased(ticket)) {
                composer.Y(-988804198);
                Ticket zoneTicket = delivery.getTicket();
                if (zoneTicket != null && zya.isSingleZone(zoneTicket)) {
                    composer.Y(-988756954);
                    printedDestination = w74.H(2131954065, new Object[]{1}, composer);
                    composer.p(false);
                } else {
                    composer.Y(-988675610);
                    Ticket countTicket = delivery.getTicket();
                    Integer zoneCount;
                    int zones;
                    if (countTicket != null && (zoneCount = countTicket.getZoneCount()) != null) {
                        zones = zoneCount;
                    } else {
                        zones = 0;
                    }
                    printedDestination = w74.H(2131954208, new Object[]{zones}, composer);
                    composer.p(false);
                }
                composer.p(false);
            } else {
                composer.Y(-988559143);
                composer.p(false);
                // For other tickets, the printed destination is converted with String.valueOf, and
                // "?" is used when the ticket or the field is null.
                Ticket ticket4 = delivery.getTicket();
                printedDestination = ticket4 != null && ticket4.getPrintedDestination() != null ? String.valueOf(ticket4.getPrintedDestination()) : "?";
            }
            // validity starts as the refund date with time. The branches below fill it in only
            // where it is still null, except on the commuter path, which always adds a start date.
            RefundInfo refundInfo = delivery.getRefundInfo();
            OffsetDateTime refundDate;
            String validity;
            if (refundInfo != null && (refundDate = refundInfo.getRefundDate()) != null) {
                validity = DateFormatter.formatDateTime(refundDate, context);
            } else {
                validity = null;
            }
            Ticket ticket6 = delivery.getTicket();
            ProductDescription productDescription;
            ProductDescription.TicketPolicy ticketPolicy;
            if (ticket6 != null && (productDescription = ticket6.getProductDescription()) != null) {
                ticketPolicy = productDescription.getTicketPolicy();
            } else {
                ticketPolicy = null;
            }
            // The labelled block lets the period-based case skip the commuter and default handling
            // below.
            validityText: {
                if (ticketPolicy == ProductDescription.TicketPolicy.TICKET) {
                    Ticket policyTicket = delivery.getTicket();
                    ProductDescription productDescription2;
                    String validityPolicy;
                    if (policyTicket != null && (productDescription2 = policyTicket.getProductDescription()) != null) {
                        validityPolicy = productDescription2.getValidityPolicy();
                    } else {
                        validityPolicy = null;
                    }
                    // The check applies only when the policy is TICKET and the validity policy
                    // equals "PERIOD_BASED". Any other combination goes on to the commuter check.
                    if (x74.m(validityPolicy, "PERIOD_BASED")) {
                        // Period tickets show the end of validity, moved back twelve hours
                        if (validity == null) {
                            // Worked example: an effective end at 06:00 moves back to 18:00 the
                            // previous day, so that earlier date is shown. An end at 20:00 stays
                            // on the same date.
                            OffsetDateTime shownTime = DeliveryUtils.getEffectiveValidTo(delivery).minusHours(12L);
                            validity = DateFormatter.formatDate(shownTime, context);
                        }
                        break validityText;
                    }
                }
                // Commuter cards show a range "from - to". The end part is the refund date-time
                // when one exists, otherwise the effective end date.
                if (DeliveryUtils.isCommuterCard(delivery)) {
                    String formatDate = DateFormatter.formatDate(DeliveryUtils.getEffectiveValidFrom(delivery), context);
                    if (validity == null) {
                        validity = DateFormatter.formatDate(DeliveryUtils.getEffectiveValidTo(delivery), context);
                    }
                    validity = StringConcat.concat(formatDate, " - ", validity);
                } else if (validity == null) {
                    validity = DateFormatter.formatDate(DeliveryUtils.getEffectiveValidTo(delivery), context);
                }
            }
            Ticket ticket7 = delivery.getTicket();
            String printedOrigin;
            // Origin falls back to "?" when there is no ticket or no printed origin.
            if (ticket7 == null || (printedOrigin = ticket7.getPrintedOrigin()) == null) {
                printedOrigin = "?";
            }
            // This repeats the refund lookup made for validity; here the result is only passed on
            // so the badge can be decided.
            RefundInfo refundInfo2 = delivery.getRefundInfo();
            OffsetDateTime refundDate2;
            String refundText;
            if (refundInfo2 != null && (refundDate2 = refundInfo2.getRefundDate()) != null) {
                refundText = DateFormatter.formatDateTime(refundDate2, context);
            } else {
                refundText = null;
            }
            // When there is no ticket the product line stays "-" with no count.
            Ticket ticket8 = delivery.getTicket();
            String productText = "-";
            if (ticket8 != null) {
                List<Passenger> passengers = ticket8.getPassengers();
                if (passengers != null) {
                    passengerCount = passengers.size();
                }
                ProductDescription productDescription4 = ticket8.getProductDescription();
                if (productDescription4 != null) {
                    String name = productDescription4.getName();
                    if (name != null) {
                        productText = name;
                    }
                }
                // Example: a ticket with a null passenger list and the name "Zone" gives
                // concatCount(1, " ", "Zone"). A ticket with no name uses "-" in its place.
                productText = StringConcat.concatCount(passengerCount, " ", productText);
            }
            String price = PriceFormatter.format(DeliveryUtils.getTotalPrice(delivery), false);
            BusinessData businessData = delivery.getBusinessData();
            ticketCardContent(printedOrigin, printedDestination, validity, refundText, productText, price,
                    businessData != null ? businessData.getDebtorName() : noDebtor, onClick, onDetailsClick, composer,
                    dirty << 15 & 0xfc00000);
        } else {
            composer.R();
        }
        u37 scope = composer.r();
        if (scope != null) {
            // The restart object gets both callbacks and the original changed value.
            scope.d = new ComposeLambda2(context, delivery, onClick, onDetailsClick, changed, 27);
        }
    }

    /**
     * Lays out a card that is clickable as a whole. A top row holds a text column and a
     * price/chevron row. Below it come an optional details button and a divider. It draws all that
     * the three card builders need.
     */
    public static final void ticketCardContent(String origin, String destination, String dateText, String refundText, String productText,
            String priceText, String debtorName, zg3 onClick, zg3 onDetailsClick, ck3 composer, int changed) {
        composer.a0(-1698412119);
        int dirty;
        // Each of the nine parameters owns a three-bit slot, starting at bit 1. A slot is compared
        // with composer.f/h only when the caller left both of its flag bits clear; otherwise the
        // caller's bits are kept.
        if ((changed & 6) == 0) {
            dirty = (composer.f(origin) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(destination) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(dateText) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.f(refundText) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.f(productText) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.f(priceText) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.f(debtorName) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.h(onClick) ? 8388608 : 4194304;
        }
        // The onDetailsClick slot at 0x6000000 is handled the same way, folded into one
        // expression.
        int allDirty = (0x6000000 & changed) == 0 ? dirty | (composer.h(onDetailsClick) ? 67108864 : 33554432) : dirty;
        // 0x2492493 picks bit 0 and the low bit of all nine slots. 0x2492492 matches only when
        // every slot's low bit is set and bit 0 is clear, for example when every comparison
        // reported no change.
        if (composer.O(allDirty & 1, (allDirty & 0x2492493) != 38347922)) {
            jn5 modifier = jn5.s;
            // onClick is attached to the outer column, so a tap anywhere on the card triggers it,
            // apart from the details button.
            mn5 clickable = vm3.j0(modifier, false, null, 0L, onClick, 15);
            pe0 start = g04.G;
            ty top = xy.c;
            ib1 columnPolicy = gb1.a(top, start, composer, 0);
            int keyHash = Long.hashCode(composer.T);
            mi6 localMap = composer.l();
            mn5 materialized = du1.O(composer, clickable);
            zh1.c.getClass();
            aj1 constructor = yh1.b;
            composer.c0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.l0();
            }
            r setMeasurePolicy = yh1.f;
            k04.O0(setMeasurePolicy, composer, columnPolicy);
            r setLocalMap = yh1.e;
            k04.O0(setLocalMap, composer, localMap);
            Integer boxedKeyHash = keyHash;
            r setKeyHash = yh1.g;
            k04.O0(setKeyHash, composer, boxedKeyHash);
            l51 applyKeyHash = yh1.h;
            k04.L0(composer, applyKeyHash);
            r setModifier = yh1.d;
            k04.O0(setModifier, composer, materialized);
            Spacer.space(composer, zya.m0(modifier, 0.0F, uf3.m(2131166256, composer), 0.0F, 0.0F, 13));
            qe0 centerVertically = g04.E;
            sy startArrangement = xy.a;
            hi7 rowPolicy = gi7.a(startArrangement, centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(composer.T);
            mi6 rowLocalMap = composer.l();
            mn5 rowMaterialized = du1.O(composer, modifier);
            composer.c0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.l0();
            }
            k04.O0(setMeasurePolicy, composer, rowPolicy);
            k04.O0(setLocalMap, composer, rowLocalMap);
            StringConcat.updateKeyHash(rowKeyHash, composer, setKeyHash, composer, applyKeyHash);
            // The text column gets weight 1 in the row. It takes all the width left over after the
            // price row, so the price and chevron stay at the end.
            rq4 weight = StringConcat.weight(composer, rowMaterialized, setModifier, 1.0F, true);
            ib1 textColumnPolicy = gb1.a(top, start, composer, 0);
            int textColumnKeyHash = Long.hashCode(composer.T);
            mi6 textColumnLocalMap = composer.l();
            mn5 textColumnMaterialized = du1.O(composer, weight);
            composer.c0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.l0();
            }
            k04.O0(setMeasurePolicy, composer, textColumnPolicy);
            k04.O0(setLocalMap, composer, textColumnLocalMap);
            StringConcat.updateKeyHash(textColumnKeyHash, composer, setKeyHash, composer, applyKeyHash);
            k04.O0(setModifier, composer, textColumnMaterialized);
            // The debtor line and its spacer appear only for a non-empty name. Both null and ""
            // skip them.
            if (debtorName != null && debtorName.length() != 0) {
                composer.Y(433286477);
                // The debtorName slot (0x180000) shifted right by 15 lands in captionText's second
                // slot (0x30), where the name is passed.
                TextCard.captionText(null, debtorName, pe5.B(2131100776, composer), 0, 0, 0, null, composer, allDirty >> 15 & 0x70, 121);
                Spacer.space(composer, zya.m0(modifier, 0.0F, uf3.m(2131166272, composer), 0.0F, 0.0F, 13));
                composer.p(false);
            } else {
                composer.Y(433559401);
                composer.p(false);
            }
            // Origin and destination always print joined by " - ". A null here goes to
            // StringConcat.concat as it is.
            TextCard.styledText(null, StringConcat.concat(origin, " - ", destination), 0L, 0, 0, 0, null, composer, 0, 125);
            Spacer.space(composer, zya.m0(modifier, 0.0F, uf3.m(2131166272, composer), 0.0F, 0.0F, 13));
            // The dateText slot 0x180 shifted right by 3 becomes 0x30, captionText's second slot.
            // productText (>>9) and priceText (>>12) below use the same move.
            TextCard.captionText(null, dateText, pe5.B(2131100776, composer), 0, 0, 0, null, composer, allDirty >> 3 & 0x70, 121);
            Spacer.space(composer, zya.m0(modifier, 0.0F, uf3.m(2131166272, composer), 0.0F, 0.0F, 13));
            hi7 productRowPolicy = gi7.a(startArrangement, centerVertically, composer, 48);
            int productRowKeyHash = Long.hashCode(composer.T);
            mi6 productRowLocalMap = composer.l();
            mn5 productRowMaterialized = du1.O(composer, modifier);
            composer.c0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.l0();
            }
            k04.O0(setMeasurePolicy, composer, productRowPolicy);
            k04.O0(setLocalMap, composer, productRowLocalMap);
            StringConcat.updateKeyHash(productRowKeyHash, composer, setKeyHash, composer, applyKeyHash);
            k04.O0(setModifier, composer, productRowMaterialized);
            long color = pe5.B(2131100776, composer);
            // The product caption has weight 1 in its row, so the badge, when present, is pushed
            // to the row's end.
            TextCard.captionText(new rq4(1.0F, true), productText, color, 0, 0, 0, null, composer, allDirty >> 9 & 0x70, 120);
            // Only the nullness of refundText is used. The badge shows a fixed string and never
            // the refund text itself.
            if (refundText != null) {
                composer.Y(-1599479131);
                Spacer.space(composer, zya.m0(modifier, uf3.m(2131166272, composer), 0.0F, 0.0F, 0.0F, 14));
                // The badge gets a rounded background, then horizontal and vertical padding,
                // inside a box that holds its caption.
                mn5 badgeBackground = Unsupported.roundedBackground(2131166266, composer, modifier, pe5.B(2131100757, composer));
                float horizontalPadding = uf3.m(2131166266, composer);
                float horizontalPadding2 = uf3.m(2131166266, composer);
                mn5 badgeModifier = zya.l0(badgeBackground, horizontalPadding, uf3.m(2131166251, composer), horizontalPadding2, uf3.m(2131166251, composer));
                bh5 boxPolicy = dm0.d(g04.u, false);
                int badgeKeyHash = Long.hashCode(composer.T);
                mi6 badgeLocalMap = composer.l();
                mn5 badgeMaterialized = du1.O(composer, badgeModifier);
                composer.c0();
                if (composer.S) {
                    composer.k(constructor);
                } else {
                    composer.l0();
                }
                k04.O0(setMeasurePolicy, composer, boxPolicy);
                k04.O0(setLocalMap, composer, badgeLocalMap);
                StringConcat.updateKeyHash(badgeKeyHash, composer, setKeyHash, composer, applyKeyHash);
                k04.O0(setModifier, composer, badgeMaterialized);
                TextCard.captionText(null, w74.G(2131953309, composer), pe5.B(2131100776, composer), 0, 0, 0, null, composer, 0, 121);
                composer.p(true);
                composer.p(false);
            } else {
                composer.Y(-1598364371);
                composer.p(false);
            }
            // These closes end the product row and then the text column, so the price row opens as
            // a sibling inside the top row.
            composer.p(true);
            composer.p(true);
            // The price row uses a different arrangement from the other rows and passes 54 where
            // they pass 48.
            hi7 priceRowPolicy = gi7.a(xy.b, centerVertically, composer, 54);
            int priceRowKeyHash = Long.hashCode(composer.T);
            mi6 priceRowLocalMap = composer.l();
            mn5 priceRowMaterialized = du1.O(composer, modifier);
            composer.c0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.l0();
            }
            k04.O0(setMeasurePolicy, composer, priceRowPolicy);
            k04.O0(setLocalMap, composer, priceRowLocalMap);
            StringConcat.updateKeyHash(priceRowKeyHash, composer, setKeyHash, composer, applyKeyHash);
            k04.O0(setModifier, composer, priceRowMaterialized);
            TextCard.styledText(null, priceText, 0L, 0, 0, 0, null, composer, allDirty >> 12 & 0x70, 125);
            Spacer.space(composer, zya.m0(modifier, uf3.m(2131166266, composer), 0.0F, 0.0F, 0.0F, 14));
            fc6 chevron = m32.E(2131230932, 0, composer);
            long chevronColor = pe5.B(2131099735, composer);
            // The chevron icon is sized with a single value and tinted with its own colour.
            rx3.b(chevron, null, a58.j(modifier, uf3.m(2131166261, composer)), chevronColor, composer, 56, 0);
            // These close the price row and then the top row; the optional button and the divider
            // are children of the outer column.
            composer.p(true);
            composer.p(true);
            // The details button appears only when onDetailsClick is non-null, and it invokes
            // onDetailsClick, not onClick.
            if (onDetailsClick == null) {
                composer.Y(-1603208827);
                composer.p(false);
            } else {
                composer.Y(-1603208826);
                Spacer.space(composer, zya.m0(modifier, 0.0F, uf3.m(2131166255, composer), 0.0F, 0.0F, 13));
                ParcelWriter.button(null, w74.G(2131953429, composer), false, null, 0L, 0, 0L, onDetailsClick, composer, 0, 125);
                composer.p(false);
            }
            AppHelpers.DividerLine(zya.m0(modifier, 0.0F, uf3.m(2131166256, composer), 0.0F, 0.0F, 13), 0, composer, 0, 2);
            // Closes the outer clickable column opened at the start of the body.
            composer.p(true);
        } else {
            composer.R();
        }
        u37 scope = composer.r();
        if (scope != null) {
            // The restart object captures all nine arguments and the caller's changed value, so a
            // rerun sees the same inputs.
            scope.d = new TicketCardContentLambda(origin, destination, dateText, refundText, productText, priceText, debtorName, onClick, onDetailsClick, changed, 2);
        }
    }
}
