/*
 * Maps one input object to a result, with the branch chosen by the immutable kind. Kinds 0 to 5
 * turn a SearchSegment cursor into a TextRange that reaches back or forward to a boundary. Kinds 6
 * and 8 rebuild values from saved lists, and 10 expands a NodeData with its bounds. The other
 * kinds read Location names, call DAO helper lambdas, map ticket relations to check-in tickets, or
 * handle listener attach, dispose and detach. Unmatched kinds fall through to the detach branch.
 */
package unnamed;

import dk.valviza.nda.persistency.dao.TicketRecordDao_Impl;
import dk.valviza.nda.persistency.dao.TicketTransportRecordDao_Impl;
import dk.valviza.nda.persistency.pojo.TicketWithRelations;
import dk.valviza.nda.repo.model.order.Location;

import java.util.List;

public final class TicketMappingFunction implements ClickCallback {
    /**
     * Chooses the branch in transform; a value above 28 or below 0 runs the detach branch.
     */
    public final int kind;

    public TicketMappingFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object transform(Object obj) {
        switch (this.kind) {
            case 0:
                SearchSegment searchSegment = (SearchSegment) obj;
                String text = searchSegment.source.text;
                long range = searchSegment.range;
                // The cursor is the low 32 bits of range; a range whose low half is 9 gives cursor
                // 9.
                int cursor = (int) (range & 4294967295L);
                int previousBoundary;
                // At cursor 0 there is nothing before it, so the result is -1 and the method
                // returns null.
                if (cursor > 0) {
                    BoundaryNavigator navigator = MaterialText.navigator();
                    if (navigator == null) {
                        // With no navigator, the boundary is the start of the code point just
                        // before the cursor.
                        previousBoundary = Character.offsetByCodePoints(text, cursor, -1);
                    } else {
                        previousBoundary = navigator.precedingBoundary(text, cursor - 1);
                        // A negative boundary from the navigator also falls back to stepping back
                        // one code point.
                        if (previousBoundary < 0) {
                            previousBoundary = Character.offsetByCodePoints(text, cursor, -1);
                        }
                    }
                } else {
                    previousBoundary = -1;
                }
                if (previousBoundary != -1) {
                    // The range reaches backward: cursor 9 with boundary 7 gives TextRange(2, 0).
                    return new TextRange(((int) (searchSegment.range & 4294967295L)) - previousBoundary, 0);
                }
                return null;
            case 1:
                SearchSegment searchSegment2 = (SearchSegment) obj;
                String text2 = searchSegment2.source.text;
                long range2 = searchSegment2.range;
                // The range reaches forward: cursor 4 with next boundary 6 gives TextRange(0, 2);
                // -1 gives null.
                int nextBoundary = MaterialText.indexOfBoundary((int) (range2 & 4294967295L), text2);
                if (nextBoundary != -1) {
                    return new TextRange(0, nextBoundary - (int) (searchSegment2.range & 4294967295L));
                }
                return null;
            case 2:
                SearchSegment searchSegment3 = (SearchSegment) obj;
                // Kinds 2 to 5 follow the same rule with firstIndex, lastIndex, startBound and
                // endBound, returning null when the index is absent.
                Number firstIndex = searchSegment3.firstIndex();
                if (firstIndex != null) {
                    int index = firstIndex.intValue();
                    long range3 = searchSegment3.range;
                    return new TextRange((int) (range3 & 4294967295L) - index, 0);
                }
                return null;
            case 3:
                SearchSegment searchSegment4 = (SearchSegment) obj;
                Number lastIndex = searchSegment4.lastIndex();
                if (lastIndex != null) {
                    int index2 = lastIndex.intValue();
                    long range4 = searchSegment4.range;
                    return new TextRange(0, index2 - (int) (range4 & 4294967295L));
                }
                return null;
            case 4:
                SearchSegment searchSegment5 = (SearchSegment) obj;
                Number startBound = searchSegment5.startBound();
                if (startBound != null) {
                    int index3 = startBound.intValue();
                    long range5 = searchSegment5.range;
                    return new TextRange((int) (range5 & 4294967295L) - index3, 0);
                }
                return null;
            case 5:
                SearchSegment searchSegment6 = (SearchSegment) obj;
                Number endBound = searchSegment6.endBound();
                if (endBound != null) {
                    int index4 = endBound.intValue();
                    long range6 = searchSegment6.range;
                    return new TextRange(0, index4 - (int) (range6 & 4294967295L));
                }
                return null;
            case 6:
                // The saved list holds the size at index 0 as a Float and the vertical flag at
                // index 1 as a Boolean; a null entry throws at getClass.
                List values = (List) obj;
                Object vertical = values.get(1);
                vertical.getClass();
                Orientation orientation = ((Boolean) vertical).booleanValue() ? Orientation.Vertical : Orientation.Horizontal;
                Object size = values.get(0);
                size.getClass();
                return new Spacing(orientation, ((Float) size).floatValue());
            case 7:
                // True only when no playback error is given.
                return Boolean.valueOf(((PlaybackError) obj) == null);
            case 8:
                obj.getClass();
                List list = (List) obj;
                Object keyValue = list.get(0);
                MapperHolder keyMappers = StateRegistry.keyMappers;
                Boolean noValue = Boolean.FALSE;
                StateKey stateKey;
                // Boolean.FALSE and null both mark a missing entry; any other value is passed
                // through the registry's restorer.
                if (Equality.areEqual(keyValue, noValue) || keyValue == null) {
                    stateKey = null;
                } else {
                    stateKey = (StateKey) ((ClickCallback) keyMappers.restorer).transform(keyValue);
                }
                // A missing key or value reaches getClass as null and throws NullPointerException,
                // so both entries must be present.
                stateKey.getClass();
                Object rangeValue = list.get(1);
                MapperHolder valueMappers = StateRegistry.valueMappers;
                SessionResult sessionResult;
                if (Equality.areEqual(rangeValue, noValue) || rangeValue == null) {
                    sessionResult = null;
                } else {
                    sessionResult = (SessionResult) ((ClickCallback) valueMappers.restorer).transform(rangeValue);
                }
                sessionResult.getClass();
                return new StateValue(stateKey, sessionResult.value, null);
            case 9:
                // Accepts the ticket holder and does nothing with it.
                TicketHolder ticketHolder = (TicketHolder) obj;
                return Unit.INSTANCE;
            case 10:
                NodeData nodeData = (NodeData) obj;
                Object item = nodeData.item;
                if (item instanceof BoundsProvider) {
                    Bounds bounds = ((BoundsProvider) item).bounds();
                    // The item is expanded only if it provides bounds with at least one side set.
                    if (bounds != null && (bounds.left != null || bounds.top != null || bounds.right != null || bounds.bottom != null)) {
                        Object item2 = nodeData.item;
                        item2.getClass();
                        BoundsProvider boundsProvider = (BoundsProvider) item2;
                        Bounds bounds2 = boundsProvider.bounds();
                        // Only the left side is used; if it is absent, a default Rect is built in
                        // its place.
                        Rect rect = bounds2 != null ? bounds2.left : null;
                        if (rect == null) {
                            rect = new Rect(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65535);
                        }
                        // Returns the original node followed by a copy with the same start and
                        // end, carrying the rect.
                        return ListUtils.asList(new NodeData[]{nodeData, new NodeData(nodeData.start, nodeData.end, rect)});
                    }
                }
                // Items without usable bounds come back as a one-element list holding the original
                // node.
                return ListUtils.asList(new NodeData[]{nodeData});
            case 11:
                ((EventListener) obj).onEvent(EventKind.ATTACH, Unit.INSTANCE);
                return Unit.INSTANCE;
            case 12:
                // Accepts any input.
                return Boolean.TRUE;
            case 13:
                // A missing name becomes an empty string, so callers always receive a String;
                // kinds 15 to 18 repeat this.
                String name = ((Location) obj).getName();
                return name == null ? "" : name;
            case 14:
                ((String) obj).getClass();
                return (String) obj;
            case 15:
                String name2 = ((Location) obj).getName();
                return name2 == null ? "" : name2;
            case 16:
                String name3 = ((Location) obj).getName();
                return name3 == null ? "" : name3;
            case 17:
                String name4 = ((Location) obj).getName();
                return name4 == null ? "" : name4;
            case 18:
                String name5 = ((Location) obj).getName();
                return name5 == null ? "" : name5;
            case 19:
                // Kinds 19 to 22 pass the database connection straight to the DAO helper lambdas.
                return TicketRecordDao_Impl.deleteClaimedTicketRows$lambda$1((DbConnection) obj);
            case 20:
                return TicketRecordDao_Impl.deleteYouthCardTickets$lambda$1((DbConnection) obj);
            case 21:
                return TicketRecordDao_Impl.hasUnclaimedTickets$lambda$2((DbConnection) obj);
            case 22:
                return TicketTransportRecordDao_Impl.__db_delegate$lambda$1((DbConnection) obj);
            case 23:
                TicketWithRelations ticketWithRelations = (TicketWithRelations) obj;
                // A null relation maps to null instead of calling the mapper; kinds 24 and 25 do
                // the same.
                if (ticketWithRelations != null) {
                    return TicketMapper.toCheckInTicket(ticketWithRelations);
                }
                return null;
            case 24:
                TicketWithRelations ticketWithRelations2 = (TicketWithRelations) obj;
                if (ticketWithRelations2 != null) {
                    return TicketMapper.toCheckInTicket(ticketWithRelations2);
                }
                return null;
            case 25:
                TicketWithRelations ticketWithRelations3 = (TicketWithRelations) obj;
                if (ticketWithRelations3 != null) {
                    return TicketMapper.toCheckInTicket(ticketWithRelations3);
                }
                return null;
            case 26:
                EventListener eventListener = (EventListener) obj;
                return Unit.INSTANCE;
            case 27:
                // Kinds 27 and 28 both dispose the listener.
                ScopeHelper.dispose((EventListener) obj);
                return Unit.INSTANCE;
            case 28:
                ScopeHelper.dispose((EventListener) obj);
                return Unit.INSTANCE;
            default:
                ((EventListener) obj).onEvent(EventKind.DETACH, Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
