/*
 * Comparator whose ordering rule is chosen by an integer kind fixed at construction. compare
 * switches on that kind and casts both arguments to the type the case expects, so arguments of
 * another type throw ClassCastException. The static fields hold shared instances for kinds 0 to 5;
 * other kinds are made through the constructor. rank supplies the type-based score used by kind 2,
 * and many cases hand the final comparison of extracted keys to PaymentMethods.compare.
 */
package unnamed;

import android.view.View;

import com.usercentrics.sdk.services.deviceStorage.models.ConsentsBufferEntry;

import dk.valviza.nda.repo.model.checkin.Passenger;
import dk.valviza.nda.repo.model.checkin.PassengerType;
import dk.valviza.nda.repo.model.family.UserGroup;
import dk.valviza.nda.repo.model.family.UserSummary;
import dk.valviza.nda.repo.model.journey.Product;
import dk.valviza.nda.repo.model.offer.ReservedPlace;
import dk.valviza.nda.repo.model.order.Delivery;
import dk.valviza.nda.repo.model.search.MeansOfTransportationGroup;

import java.lang.reflect.Method;
import java.util.Comparator;
import java.util.WeakHashMap;

public final class OrderComparator implements Comparator {
    /**
     * Shared instances for kinds 0 to 5, created once in the static block; they hold no state
     * beyond kind, so the same instance can serve any number of sorts.
     */
    public static final OrderComparator boundsOrder;
    public static final OrderComparator boundsYOrder;
    public static final OrderComparator contextOrder;
    public static final OrderComparator focusPathOrder;
    public static final OrderComparator rankAndNameOrder;
    public static final OrderComparator reverseBoundsOrder;
    /**
     * Selects the case in compare. Kinds 0 to 28 have their own rules, and any other value uses
     * the Candidate comparison in the default.
     */
    public final int kind;

    static {
        focusPathOrder = new OrderComparator(0);
        boundsOrder = new OrderComparator(1);
        rankAndNameOrder = new OrderComparator(2);
        contextOrder = new OrderComparator(3);
        reverseBoundsOrder = new OrderComparator(4);
        boundsYOrder = new OrderComparator(5);
    }

    public OrderComparator(int kind) {
        this.kind = kind;
    }

    /**
     * Scores a node by its type, checking in a fixed order so the first match wins. A root scores
     * 8 and TrackingState 7. A ScopedNode scores 6 without a parent and 5 with one, and a
     * BaseIterable scores 4 or 3 the same way. Schedule2 scores 2, Leaf 1, and anything else 0.
     */
    public static int rank(SceneNode n) {
        if (NodeChecks.isRoot(n)) {
            return 8;
        }
        if (n instanceof TrackingState) {
            return 7;
        }
        if (n instanceof ScopedNode) {
            if (((ScopedNode) n).getParent() == null) {
                return 6;
            }
            return 5;
        }
        if (n instanceof BaseIterable) {
            if (((BaseIterable) n).getParent() == null) {
                return 4;
            }
            return 3;
        }
        if (n instanceof Schedule2) {
            return 2;
        }
        if (n instanceof Leaf) {
            return 1;
        }
        return 0;
    }

    @Override // java.util.Comparator
    public final int compare(Object a, Object b) {
        switch (this.kind) {
            case 0: {
                DefaultNodeState a2 = (DefaultNodeState) a;
                DefaultNodeState b2 = (DefaultNodeState) b;
                // Orders by attachment first: an attached node sorts before a detached one, and
                // two detached nodes compare equal.
                if (NodeStates.isAttached(a2) && NodeStates.isAttached(b2)) {
                    LayoutNode parentA = ResponseChecks.layoutNodeOf(a2);
                    LayoutNode parentB = ResponseChecks.layoutNodeOf(b2);
                    // Two nodes on the same layout node skip the ancestor walk and compare equal.
                    if (!Intrinsics.areEqual(parentA, parentB)) {
                        // Collect both ancestor chains, root first
                        Object[] parentChainA = new LayoutNode[16];
                        int sizeA = 0;
                        // Each parent is written at index 0 after shifting the chain right by one,
                        // so the array ends root first; when full, the array grows to at least
                        // double its length.
                        for (; parentA != null; parentA = parentA.getParent()) {
                            int newSize = sizeA + 1;
                            if (parentChainA.length < newSize) {
                                int length = parentChainA.length;
                                Object[] grown = new Object[Math.max(newSize, length * 2)];
                                System.arraycopy(parentChainA, 0, grown, 0, length);
                                parentChainA = grown;
                            }
                            if (sizeA != 0) {
                                System.arraycopy(parentChainA, 0, parentChainA, 1, sizeA);
                            }
                            parentChainA[0] = parentA;
                            sizeA++;
                        }
                        Object[] parentChainB = new LayoutNode[16];
                        int sizeB = 0;
                        for (; parentB != null; parentB = parentB.getParent()) {
                            int newSize = sizeB + 1;
                            if (parentChainB.length < newSize) {
                                int length = parentChainB.length;
                                Object[] grown = new Object[Math.max(newSize, length * 2)];
                                System.arraycopy(parentChainB, 0, grown, 0, length);
                                parentChainB = grown;
                            }
                            if (sizeB != 0) {
                                System.arraycopy(parentChainB, 0, parentChainB, 1, sizeB);
                            }
                            parentChainB[0] = parentB;
                            sizeB++;
                        }
                        // sharedCount is the last index present in both chains; for chains of 3
                        // and 5 nodes it is 2, so indexes 0 to 2 are compared.
                        int sharedCount = Math.min(sizeA - 1, sizeB - 1);
                        if (sharedCount >= 0) {
                            int ix = 0;
                            while (true) {
                                if (!Intrinsics.areEqual(parentChainA[ix], parentChainB[ix])) {
                                    // At the first index where the chains differ, the result comes
                                    // from comparing the getDepth values of those two ancestors.
                                    return Intrinsics.compare(((LayoutNode) parentChainA[ix]).getDepth(), ((LayoutNode) parentChainB[ix]).getDepth());
                                }
                                if (ix == sharedCount) {
                                    break;
                                }
                                ix++;
                            }
                        }
                        // Reached when every shared index holds the same node; the pair then
                        // compares equal through the return below.
                        Logger4.warn("Could not find a common ancestor between the two FocusModifiers.");
                    }
                } else {
                    if (NodeStates.isAttached(a2)) {
                        return -1;
                    }
                    if (NodeStates.isAttached(b2)) {
                        return 1;
                    }
                }
                return 0;
            }
            case 1:
                MeasuredItem itemA = (MeasuredItem) a;
                MeasuredItem itemB = (MeasuredItem) b;
                PlaybackError boundsA = itemA.getBounds();
                PlaybackError boundsB = itemB.getBounds();
                // Kind 1 orders bounds by x, then y, then height, then width, each ascending via
                // Float.compare, so NaN sorts after every number and -0.0 before 0.0.
                int compare = Float.compare(boundsA.x, boundsB.x);
                if (compare != 0) {
                    return compare;
                }
                int compare2 = Float.compare(boundsA.y, boundsB.y);
                if (compare2 != 0) {
                    return compare2;
                }
                int compare3 = Float.compare(boundsA.height, boundsB.height);
                if (compare3 != 0) {
                    return compare3;
                }
                int compare4 = Float.compare(boundsA.width, boundsB.width);
                if (compare4 != 0) {
                    return compare4;
                }
                return 0;
            case 2:
                SceneNode a3 = (SceneNode) a;
                SceneNode b3 = (SceneNode) b;
                // Subtracting a's rank from b's puts the higher rank first: a root (8) against a
                // Leaf (1) gives -7, so the root sorts earlier.
                Integer rankDiff = Integer.valueOf(rank(b3) - rank(a3));
                if (rankDiff.intValue() == 0) {
                    // Two nodes of equal rank that both carry flag 4 count as equal without
                    // looking at names; otherwise their name values decide.
                    if (NodeChecks.hasFlag(a3, 4) && NodeChecks.hasFlag(b3, 4)) {
                        rankDiff = 0;
                    } else {
                        NameUtils nameA = a3.getName();
                        NameUtils nameB = b3.getName();
                        int nameCompare = nameA.value.compareTo(nameB.value);
                        if (nameCompare != 0) {
                            rankDiff = Integer.valueOf(nameCompare);
                        } else {
                            // A zero name comparison becomes null, which the check below also
                            // turns into 0.
                            rankDiff = null;
                        }
                    }
                }
                if (rankDiff != null) {
                    return rankDiff.intValue();
                }
                return 0;
            case 3:
                LayoutNode e1 = (LayoutNode) a;
                LayoutNode e2 = (LayoutNode) b;
                // Kind 3 puts the higher zIndex first by swapping the arguments, and breaks ties
                // by hashCode ascending, so only nodes with equal hashCode as well compare equal.
                int compzIndex = Intrinsics.compare(e2.zIndex, e1.zIndex);
                if (compzIndex != 0) {
                    return compzIndex;
                }
                return Intrinsics.compare(e1.hashCode(), e2.hashCode());
            case 4:
                MeasuredItem itemA2 = (MeasuredItem) a;
                MeasuredItem itemB2 = (MeasuredItem) b;
                PlaybackError boundsA2 = itemA2.getBounds();
                PlaybackError boundsB2 = itemB2.getBounds();
                // Kind 4 orders by width descending, then y ascending, height ascending and x
                // descending; each descending key swaps the arguments.
                int compare5 = Float.compare(boundsB2.width, boundsA2.width);
                if (compare5 != 0) {
                    return compare5;
                }
                int compare6 = Float.compare(boundsA2.y, boundsB2.y);
                if (compare6 != 0) {
                    return compare6;
                }
                int compare7 = Float.compare(boundsA2.height, boundsB2.height);
                if (compare7 != 0) {
                    return compare7;
                }
                int compare8 = Float.compare(boundsB2.x, boundsA2.x);
                if (compare8 != 0) {
                    return compare8;
                }
                return 0;
            case 5:
                ArrowPosition first = (ArrowPosition) a;
                ArrowPosition second = (ArrowPosition) b;
                // Kind 5 compares pairs by the y of their first element, then by its height; the
                // second element plays no part.
                int comparePos = Float.compare(((PlaybackError) first.first).y, ((PlaybackError) second.first).y);
                if (comparePos != 0) {
                    return comparePos;
                }
                int compareHeight = Float.compare(((PlaybackError) first.first).height, ((PlaybackError) second.first).height);
                if (compareHeight != 0) {
                    return compareHeight;
                }
                return 0;
            case 6:
                // Kinds 6, 7 and 8 compare sortKey fields; kinds 6 and 7 apply the same rule to
                // SortableEntry.
                return PaymentMethods.compare(((SortableEntry) a).sortKey, ((SortableEntry) b).sortKey);
            case 7:
                return PaymentMethods.compare(((SortableEntry) a).sortKey, ((SortableEntry) b).sortKey);
            case 8:
                MapItem e12 = (MapItem) a;
                MapItem e22 = (MapItem) b;
                return PaymentMethods.compare(e12.sortKey, e22.sortKey);
            case 9:
                // Kinds 9 and 10 share this rule: groups are compared by the code that
                // ComposeUtils.transportGroupCode derives from each.
                return PaymentMethods.compare(ComposeUtils.transportGroupCode((MeansOfTransportationGroup) a), ComposeUtils.transportGroupCode((MeansOfTransportationGroup) b));
            case 10:
                return PaymentMethods.compare(ComposeUtils.transportGroupCode((MeansOfTransportationGroup) a), ComposeUtils.transportGroupCode((MeansOfTransportationGroup) b));
            case 11:
                return PaymentMethods.compare(((PredefinedUiLanguage) a).displayName, ((PredefinedUiLanguage) b).displayName);
            case 12: {
                Passenger.PassengerType passengerType = ((Passenger) a).getPassengerType();
                int orderA;
                // Each passenger type maps to a fixed position, from ADULT 0 up to NOT_RELEVANT 5,
                // and a null type gets 0 like ADULT. For example, ACCOMPANYING_CHILD against CHILD
                // hands 1 and 2 to PaymentMethods.compare.
                if (passengerType != null) {
                    switch (passengerType) {
                        case ADULT:
                            orderA = 0;
                            break;
                        case ACCOMPANYING_CHILD:
                            orderA = 1;
                            break;
                        case CHILD:
                            orderA = 2;
                            break;
                        case ADULT_OVER_65:
                            orderA = 3;
                            break;
                        case YOUNG:
                            orderA = 4;
                            break;
                        case NOT_RELEVANT:
                            orderA = 5;
                            break;
                        default:
                            // Reached only for an enum constant the switch gives no position;
                            // Unreachable.fail is called, followed by a return of 0.
                            Unreachable.fail();
                            return 0;
                    }
                } else {
                    orderA = 0;
                }
                Integer passengerTypeOrder = orderA;
                Passenger.PassengerType passengerType2 = ((Passenger) b).getPassengerType();
                int orderB = 0;
                if (passengerType2 != null) {
                    switch (passengerType2) {
                        case ADULT:
                            orderB = 0;
                            break;
                        case ACCOMPANYING_CHILD:
                            orderB = 1;
                            break;
                        case CHILD:
                            orderB = 2;
                            break;
                        case ADULT_OVER_65:
                            orderB = 3;
                            break;
                        case YOUNG:
                            orderB = 4;
                            break;
                        case NOT_RELEVANT:
                            orderB = 5;
                            break;
                        default:
                            Unreachable.fail();
                            return 0;
                    }
                }
                return PaymentMethods.compare(passengerTypeOrder, orderB);
            }
            case 13:
                PassengerType e13 = (PassengerType) a;
                PassengerType e23 = (PassengerType) b;
                // Kind 13 compares the positions that PriceFormatter.sortOrder gives each
                // PassengerType.
                return PaymentMethods.compare(PriceFormatter.sortOrder(e13), PriceFormatter.sortOrder(e23));
            case 14:
                String a4 = (String) a;
                String b4 = (String) b;
                a4.getClass();
                b4.getClass();
                // Scans indexes 4 up to the shorter length; "abcdX" against "zzzzA" returns 1 from
                // 'X' against 'A' alone.
                int length = Math.min(a4.length(), b4.length());
                // Characters before index 4 are not compared
                for (int i = 4; i < length; i++) {
                    char c1 = a4.charAt(i);
                    char c2 = b4.charAt(i);
                    if (Intrinsics.compare((int) c1, (int) c2) != 0) {
                        if (Intrinsics.compare((int) c1, (int) c2) < 0) {
                            return -1;
                        }
                        return 1;
                    }
                }
                // When the scanned part matches, length decides, shorter first. "aaaaef" against
                // "bbbbef1" returns -1, and so does "ab" against "xyz", where the loop never runs.
                int length1 = a4.length();
                int length2 = b4.length();
                if (length1 == length2) {
                    return 0;
                }
                if (length1 < length2) {
                    return -1;
                }
                return 1;
            case 15:
                Schedule2 a5 = (Schedule2) a;
                Schedule2 b5 = (Schedule2) b;
                // Kind 15 compares each Schedule2 by the sort key of its ScheduleConverter.convert
                // result, converting both on every comparison.
                return PaymentMethods.compare(ScheduleConverter.convert(a5).getSortKey(), ScheduleConverter.convert(b5).getSortKey());
            case 16:
                return PaymentMethods.compare(((Product) a).getPrice(), ((Product) b).getPrice());
            case 17:
                ConsentsBufferEntry e1Consent = (ConsentsBufferEntry) a;
                ConsentsBufferEntry e2Consent = (ConsentsBufferEntry) b;
                return PaymentMethods.compare(e1Consent.a, e2Consent.a);
            case 18: {
                View view = (View) a;
                View view1 = (View) b;
                WeakHashMap viewMap = ViewCompatState.viewMap;
                // getZ is elevation plus translationZ, so a view raised by either sorts earlier.
                float z = view.getZ();
                float z1 = view1.getZ();
                // Higher elevation sorts first
                if (z > z1) {
                    return -1;
                }
                if (z < z1) {
                    return 1;
                }
                return 0;
            }
            case 19:
                Delivery e15 = (Delivery) a;
                Delivery e25 = (Delivery) b;
                // Kind 19 orders deliveries by the valid-from value that
                // DeliveryUtils.getEffectiveValidFrom returns for each.
                return PaymentMethods.compare(DeliveryUtils.getEffectiveValidFrom(e15), DeliveryUtils.getEffectiveValidFrom(e25));
            case 20:
                LayoutNode _this = (LayoutNode) a;
                LayoutNode other = (LayoutNode) b;
                // Kind 20 is kind 3 with the zIndex order reversed: lower zIndex first, then
                // hashCode ascending.
                int zcomp = Intrinsics.compare(_this.zIndex, other.zIndex);
                if (zcomp != 0) {
                    return zcomp;
                }
                return Intrinsics.compare(_this.hashCode(), other.hashCode());
            case 21:
                UserGroup e16 = (UserGroup) a;
                UserGroup e26 = (UserGroup) b;
                return PaymentMethods.compare(e16.getName(), e26.getName());
            case 22:
                UserSummary e17 = (UserSummary) a;
                UserSummary e27 = (UserSummary) b;
                // The arguments are passed as b then a, which reverses the age order compared with
                // passing a first.
                return PaymentMethods.compare(e27.getAge(), e17.getAge());
            case 23:
                ReservedPlace e18 = (ReservedPlace) a;
                ReservedPlace e28 = (ReservedPlace) b;
                // Kinds 23 and 24 pass each value through StringExtensions.orEmpty first, so a
                // missing coach number or a null string takes part in the comparison instead of
                // being passed on as null.
                return PaymentMethods.compare(StringExtensions.orEmpty(e18.getCoachNumber()), StringExtensions.orEmpty(e28.getCoachNumber()));
            case 24:
                String e19 = (String) a;
                String e29 = (String) b;
                return PaymentMethods.compare(StringExtensions.orEmpty(e19), StringExtensions.orEmpty(e29));
            case 25:
                // Same rule as kind 11: languages are ordered by displayName.
                return PaymentMethods.compare(((PredefinedUiLanguage) a).displayName, ((PredefinedUiLanguage) b).displayName);
            case 26:
                ViewEntry _this2 = (ViewEntry) a;
                ViewEntry other2 = (ViewEntry) b;
                // Kind 26 checks in order: an entry with a recyclerView before one without, then a
                // hidden entry before a visible one, then larger primary first and smaller
                // secondary first. For example, primary 5 against 2 gives 2 - 5 = -3, which puts
                // the 5 first.
                if ((_this2.recyclerView == null) != (other2.recyclerView == null)) {
                    if (_this2.recyclerView != null) {
                        return -1;
                    }
                    return 1;
                } else if (_this2.hidden == other2.hidden) {
                    int p = other2.primary - _this2.primary;
                    if (p != 0) {
                        return p;
                    }
                    int p2 = _this2.secondary - other2.secondary;
                    if (p2 != 0) {
                        return p2;
                    }
                    return 0;
                } else if (_this2.hidden) {
                    return -1;
                } else {
                    return 1;
                }
            case 27:
                // Kinds 27 and 28 order reflected methods and members by name.
                return PaymentMethods.compare(((Method) a).getName(), ((Method) b).getName());
            case 28:
                return PaymentMethods.compare(((Member) a).getName(), ((Member) b).getName());
            default:
                // Default kind: a null from CandidateComparison.compare counts as equal.
                Integer typePriority = CandidateComparison.compare((Candidate) a, (Candidate) b);
                if (typePriority != null) {
                    return typePriority.intValue();
                }
                return 0;
        }
    }
}
