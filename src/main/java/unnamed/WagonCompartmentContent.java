/*
 * Composes one wagon zone of a seat map: a zone header with a title and icon legend, then every
 * compartment's rows and separators. For each compartment it gives the allowed seats positions in
 * a snake order across seat rows. For every such seat it builds the group of
 * reservedSeatNumbers.size() seats that start at it and follow in that order, wrapping to the
 * start. A group map is stored in adjacentSeatsState only while that state is null. Seat rows of
 * exactly four seats become SeatItem lists with a remembered click handler built from the groups,
 * onSeatClick and compartmentKey. Any Throwable from the body is rethrown unchanged through
 * sneakyThrow.
 */
package unnamed;

import dk.valviza.nda.repo.model.journey.Compartment;
import dk.valviza.nda.repo.model.journey.CompartmentZoneType;
import dk.valviza.nda.repo.model.journey.Row;
import dk.valviza.nda.repo.model.journey.RowSeparator;
import dk.valviza.nda.repo.model.journey.RowType;
import dk.valviza.nda.repo.model.journey.Seat;
import dk.valviza.nda.repo.model.journey.SeatRow;
import dk.valviza.nda.repo.model.journey.WagonZone;
import dk.valviza.nda.repo.model.journey.ZoneIcon;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class WagonCompartmentContent implements ComposableLambda {
    public final WagonZone wagonZone;
    /**
     * Seat numbers that may be chosen; only these get positions in the snake order, and seat items
     * are flagged as allowed by membership here.
     */
    public final ArrayList allowedSeatNumbers;
    /**
     * Its size sets how many seats each adjacent group holds, and seat items whose number is in it
     * are flagged as reserved.
     */
    public final List reservedSeatNumbers;
    /**
     * Holds a map from seat number to its adjacent group; this code writes it only while it is
     * null.
     */
    public final MutableState2 adjacentSeatsState;
    public final Modifier2 modifier;
    public final TwoArgFunction onSeatClick;
    /**
     * Passed with the groups and onSeatClick into every SeatClickHandler, and part of that
     * handler's remember key.
     */
    public final int compartmentKey;
    /**
     * Its TangoLineStyle value supplies the style for both row separators and compartment
     * separators.
     */
    public final MutableState2 separatorStyleState;

    public WagonCompartmentContent(WagonZone wagonZone, ArrayList allowedSeatNumbers, List reservedSeatNumbers, MutableState2 adjacentSeatsState, Modifier2 modifier, TwoArgFunction onSeatClick, int compartmentKey, MutableState2 separatorStyleState) {
        this.wagonZone = wagonZone;
        this.allowedSeatNumbers = allowedSeatNumbers;
        this.reservedSeatNumbers = reservedSeatNumbers;
        this.adjacentSeatsState = adjacentSeatsState;
        this.modifier = modifier;
        this.onSeatClick = onSeatClick;
        this.compartmentKey = compartmentKey;
        this.separatorStyleState = separatorStyleState;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        try {
            ColumnContentScope columnScope = (ColumnContentScope) o;
            Composer composer = (Composer) o1;
            int intValue = (Integer) o2;
            columnScope.getClass();
            // Passes bit 1 of the flags and whether the flags masked with 0x11 differ from 16;
            // when shouldExecute says no, skipToGroupEnd keeps the previous output.
            if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                WagonZone wagonZone = this.wagonZone;
                CompartmentZoneType compartmentZone = wagonZone.getCompartmentZone();
                compartmentZone.getClass();
                Number titleRes;
                // Stairs and unknown zones get no title resource; every other zone type maps to a
                // string resource id, and paired types share one id.
                switch (compartmentZone) {
                    case STANDARD_ZONE:
                        titleRes = 2131952762;
                        break;
                    case EXIT:
                    case STANDARD_FLEX_EXIT:
                        titleRes = 2131952750;
                        break;
                    case STANDARD_QUIET_ZONE:
                        titleRes = 2131952761;
                        break;
                    case STANDARD_FLEX_ZONE:
                        titleRes = 2131952758;
                        break;
                    case STANDARD_FAMILY_ZONE:
                    case STANDARD_CHILD_ZONE:
                        titleRes = 2131952760;
                        break;
                    case DSB1_ZONE:
                        titleRes = 2131952749;
                        break;
                    case DSB1_QUIET_ZONE:
                        titleRes = 2131952748;
                        break;
                    case STAIRS_UP:
                    case STAIRS_DOWN:
                    case UNKNOWN:
                        titleRes = null;
                        break;
                    default:
                        BranchErrors.noWhenBranchMatched();
                        return null;
                }
                String str;
                // The two branches use different group keys so the composer can tell which one ran
                // last time; each startReplaceGroup is matched by an end(false).
                if (titleRes == null) {
                    composer.startReplaceGroup(420169955);
                    composer.end(false);
                    str = null;
                } else {
                    composer.startReplaceGroup(420169956);
                    str = StringResources.getString(titleRes.intValue(), composer);
                    composer.end(false);
                }
                // A zone without a title shows a single dash.
                if (str == null) {
                    str = "-";
                }
                Iterable icons = wagonZone.getIcons();
                icons.getClass();
                // Icon drawable -> description string
                LinkedHashMap iconDescriptions = new LinkedHashMap<>();
                // Both switches index the same WhenMappings table by the icon's ordinal: the first
                // picks a drawable id, the second a description id, whose shared default is kept
                // by cases 1 to 3.
                for (ZoneIcon zoneIcon : (Iterable<ZoneIcon>) icons) {
                    int[] switchMap = WhenMappings.$SwitchMap$dk$dsb$nda$repo$model$journey$ZoneIcon;
                    Integer num;
                    switch (switchMap[zoneIcon.ordinal()]) {
                        case 1:
                        case 2:
                            num = 2131230941;
                            break;
                        case 3:
                            num = 2131230911;
                            break;
                        case 4:
                            num = 2131231047;
                            break;
                        case 5:
                            num = 2131231004;
                            break;
                        case 6:
                        case 7:
                            num = 2131231048;
                            break;
                        case 8:
                            num = 2131230981;
                            break;
                        case 9:
                            num = null;
                            break;
                        default:
                            BranchErrors.noWhenBranchMatched();
                            return null;
                    }
                    Integer num2 = 2131952754;
                    switch (switchMap[zoneIcon.ordinal()]) {
                        case 1:
                        case 2:
                        case 3:
                            break;
                        case 4:
                            num2 = 2131952757;
                            break;
                        case 5:
                            num2 = 2131952756;
                            break;
                        case 6:
                        case 7:
                            num2 = 2131952753;
                            break;
                        case 8:
                            num2 = 2131952755;
                            break;
                        case 9:
                            num2 = null;
                            break;
                        default:
                            BranchErrors.noWhenBranchMatched();
                            return null;
                    }
                    // Icons in case 9 have neither id and are left out. Because the drawable id is
                    // the key, icons in cases 1 and 2, or 6 and 7, share one entry: a later put
                    // replaces the description, while the entry keeps the place of the first icon.
                    if (num != null && num2 != null) {
                        iconDescriptions.put(num, num2);
                    }
                }
                SeatMapComposables.zoneHeader(str, iconDescriptions, composer, 0);
                float f = DimensionResources.getDimension(2131166272, composer);
                // Spacer between the header and the first compartment, padded by the dimension
                // read on the previous line.
                Spacers.spacer(composer, PaddingModifiers.paddingDefault(ModifierCompanion.INSTANCE, 0.0F, f, 0.0F, 0.0F, 13));
                // Each compartment computes its own positions and groups from scratch.
                for (Compartment compartment : wagonZone.getCompartments()) {
                    List reservedSeatNumbers = this.reservedSeatNumbers;
                    // The group size equals the number of reserved seats and is the same for every
                    // compartment.
                    int groupSize = reservedSeatNumbers.size();
                    compartment.getClass();
                    Map adjacentSeatGroups = new LinkedHashMap<>();
                    LinkedHashMap availableSeatsByPosition = new LinkedHashMap<>();
                    Iterator<Row> rowIterator = compartment.getRows().iterator();
                    // reversed flips after each seat row, even one whose seats are all skipped,
                    // but not for rows without a SeatRow, so separators do not change direction.
                    // position counts only allowed seats that have a number, so keys run 0..n-1
                    // without gaps.
                    int reversed = 0;
                    int position = 0;
                    ArrayList allowedSeatNumbers;
                    // Seat rows are walked in alternating direction so positions follow a snake order
                    while (true) {
                        boolean hasNext = rowIterator.hasNext();
                        allowedSeatNumbers = this.allowedSeatNumbers;
                        if (!hasNext) {
                            break;
                        }
                        SeatRow seatRow = rowIterator.next().getSeatRow();
                        if (seatRow != null) {
                            // Reversed rows are read from the last seat to the first.
                            if (reversed != 0) {
                                List<Seat> seats = seatRow.getSeats();
                                int index = seats.size() - 1;
                                if (index >= 0) {
                                    do {
                                        int current = index;
                                        index = current - 1;
                                        Number number = seats.get(current).getNumber();
                                        if (number != null) {
                                            int seatNumber = number.intValue();
                                            if (allowedSeatNumbers.contains(seatNumber)) {
                                                availableSeatsByPosition.put(position, seatNumber);
                                                position++;
                                            }
                                        }
                                    } while (index >= 0);
                                }
                            } else {
                                Iterator<Seat> seatIterator = seatRow.getSeats().iterator();
                                while (seatIterator.hasNext()) {
                                    Number number = seatIterator.next().getNumber();
                                    if (number != null) {
                                        int seatNumber = number.intValue();
                                        if (allowedSeatNumbers.contains(seatNumber)) {
                                            availableSeatsByPosition.put(position, seatNumber);
                                            position++;
                                        }
                                    }
                                }
                            }
                            // Example: two rows of seats 1-4 and 5-8, all allowed, give positions
                            // 0..7 holding 1,2,3,4,8,7,6,5.
                            reversed ^= 1;
                        }
                    }
                    // For each available seat, the group of following seats (wrapping to the start)
                    if (availableSeatsByPosition.size() < groupSize) {
                        // With fewer allowed seats than the group size no group can be formed, so
                        // the compartment gets a null map and its seats get no click handler.
                        adjacentSeatGroups = null;
                    } else {
                        for (Map.Entry entry : (Set<Map.Entry>) availableSeatsByPosition.entrySet()) {
                            int nextPosition = ((Number) entry.getKey()).intValue();
                            int seatNumber = ((Number) entry.getValue()).intValue();
                            ArrayList group = new ArrayList<>();
                            // Each group starts with the seat itself and takes the following
                            // positions; a missing key jumps to position 0 and then continues from
                            // 1. Example: seats 10,11,12,13 at positions 0..3 with group size 2
                            // give 13 the group [13,10] and 11 the group [11,12]. A group size of
                            // 0 skips the loop and stores an empty group.
                            if (1 <= groupSize) {
                                int count = 1;
                                while (true) {
                                    Integer num5 = (Integer) availableSeatsByPosition.get(nextPosition);
                                    if (num5 == null) {
                                        Integer num6 = (Integer) availableSeatsByPosition.get(0);
                                        if (num6 == null) {
                                            // Raised only when position 0 holds no seat either;
                                            // sneakyThrow passes it on unchanged.
                                            throw new Exception("No adjacent seats available");
                                        }
                                        group.add(num6);
                                        nextPosition = 1;
                                    } else {
                                        group.add(num5);
                                        nextPosition++;
                                    }
                                    if (count == groupSize) {
                                        break;
                                    }
                                    count++;
                                }
                            }
                            // Because the map holds at least as many seats as the group size,
                            // wrapping never adds a seat that is already in the group.
                            adjacentSeatGroups.put(seatNumber, group);
                        }
                    }
                    MutableState2 mutableState2 = this.adjacentSeatsState;
                    // Only a null state is overwritten, so once some compartment has stored a map,
                    // later compartments and recompositions leave it as it is, while their own map
                    // is still used for this compartment's click handlers.
                    if (((Map) mutableState2.getValue()) == null) {
                        mutableState2.setValue(adjacentSeatGroups);
                    }
                    // Wraps all rows of this compartment in one replace group, closed before the
                    // compartment separator is drawn.
                    composer.startReplaceGroup(567762608);
                    for (Row row : compartment.getRows()) {
                        RowType rowType = row.getRowType();
                        switch (rowType) {
                            case ROW_SEPARATOR:
                                // A separator row without RowSeparator data gets an empty group
                                // with its own key and draws nothing.
                                composer.startReplaceGroup(-855696685);
                                RowSeparator rowSeparator = row.getRowSeparator();
                                if (rowSeparator == null) {
                                    composer.startReplaceGroup(-855696686);
                                    composer.end(false);
                                } else {
                                    composer.startReplaceGroup(-855696685);
                                    SeatMapComposables.rowSeparator(((TangoLineStyle) this.separatorStyleState.getValue()).style, rowSeparator, composer, 0);
                                    composer.end(false);
                                }
                                composer.end(false);
                                break;
                            case SEAT_ROW:
                                composer.startReplaceGroup(-857063971);
                                SeatRow seatRow2 = row.getSeatRow();
                                if (seatRow2 == null) {
                                    composer.startReplaceGroup(-857063972);
                                    composer.end(false);
                                } else {
                                    composer.startReplaceGroup(-857063971);
                                    // Only rows of exactly four seats are drawn; rows of any other
                                    // size emit an empty group.
                                    if (seatRow2.getSeats().size() != 4) {
                                        composer.startReplaceGroup(-1088122888);
                                        composer.end(false);
                                    } else {
                                        composer.startReplaceGroup(380515761);
                                        List<Seat> seats2 = seatRow2.getSeats();
                                        seats2.getClass();
                                        List seatItems;
                                        if (seats2.size() != 4) {
                                            seatItems = null;
                                        } else {
                                            ArrayList arrayList3 = new ArrayList<>(IterableSizes.collectionSizeOrDefault(seats2, 10));
                                            for (Seat seat : seats2) {
                                                String str2;
                                                Integer number2 = seat.getNumber();
                                                if (number2 != null) {
                                                    str2 = String.valueOf(number2.intValue());
                                                } else {
                                                    str2 = null;
                                                }
                                                // Seats without a number get a null label; power is
                                                // shown only when getPowerAvailable is exactly
                                                // Boolean.TRUE, so null counts as no power. The
                                                // allowed and reserved flags come from the seat
                                                // number's membership in the two lists.
                                                SeatItem seatItem = new SeatItem(str2, ObjectUtils.areEqual(seat.getPowerAvailable(), Boolean.TRUE), CollectionUtils.containsSeat(allowedSeatNumbers, seat.getNumber()), CollectionUtils.containsSeat(reservedSeatNumbers, seat.getNumber()));
                                                arrayList3.add(seatItem);
                                            }
                                            seatItems = CollectionUtils.toList(arrayList3);
                                        }
                                        if (seatItems == null) {
                                            composer.startReplaceGroup(-1088913296);
                                            composer.end(false);
                                        } else {
                                            composer.startReplaceGroup(-1088913295);
                                            SingleArgFunction clickHandler;
                                            // Without a group map the row is drawn with no click
                                            // handler.
                                            if (adjacentSeatGroups == null) {
                                                composer.startReplaceGroup(-774539927);
                                                composer.end(false);
                                                clickHandler = null;
                                            } else {
                                                composer.startReplaceGroup(-774519559);
                                                // The handler is rebuilt when the group map
                                                // instance, onSeatClick or compartmentKey changes,
                                                // or when nothing is remembered yet.
                                                boolean groupsChanged = composer.changedInstance(adjacentSeatGroups);
                                                TwoArgFunction onSeatClick = this.onSeatClick;
                                                boolean clickChanged = groupsChanged | composer.changed(onSeatClick);
                                                int key = this.compartmentKey;
                                                boolean anyChanged = clickChanged | composer.changed(key);
                                                Object remembered = composer.rememberedValue();
                                                if (anyChanged || remembered == ComposerCache.EMPTY) {
                                                    remembered = new SeatClickHandler(adjacentSeatGroups, onSeatClick, key, 8);
                                                    composer.updateRememberedValue(remembered);
                                                }
                                                clickHandler = (SingleArgFunction) remembered;
                                                composer.end(false);
                                            }
                                            SeatMapComposables.seatRow(this.modifier, seatItems, clickHandler, composer, 0);
                                            composer.end(false);
                                        }
                                        composer.end(false);
                                    }
                                    composer.end(false);
                                }
                                composer.end(false);
                                break;
                            default:
                                // A row type outside the two handled cases is reported through
                                // ComposeGroupErrors, and its result is thrown.
                                throw ComposeGroupErrors.noWhenBranchMatched(2050559071, composer, false);
                        }
                    }
                    composer.end(false);
                    // Drawn after every compartment, the last one included, using that
                    // compartment's own separator data.
                    SeatMapComposables.compartmentSeparator(((TangoLineStyle) this.separatorStyleState.getValue()).style, compartment.getCompartmentSeparator(), composer, 0);
                }
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked Throwable leave a method that declares only T;
        // erasure means no cast check happens at runtime.
        throw (T) thrown;
    }
}
