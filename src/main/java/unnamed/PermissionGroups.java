/*
 * Builds eight fixed sets once, in the static initializer, and returns them through the
 * PermissionSource getters. Four sets come from Permission entries and four from EventParam
 * entries. Each family has a first list built from an empty per-entry set, and three further sets
 * that pass that first set together with the selected entries to SpeedFormatter.union. Any ordinal
 * not listed in a switch goes to ExhaustiveWhen.fail().
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

public final class PermissionGroups implements PermissionSource {
    /**
     * Stateless singleton; every getter returns one of the static sets below, all of which are
     * built when the class is first initialized.
     */
    public static final PermissionGroups INSTANCE = new PermissionGroups();

    /**
     * Built from per-permission sets that never receive an element, so nothing is added to this
     * one.
     */
    public static final Set firstPermissionSet;

    /**
     * Built by the fourth Permission loop, whose logic matches the second and third loops, so it
     * receives the same permissions.
     */
    public static final LinkedHashSet fourthPermissionSet;

    /**
     * Like the first permission set, built only from empty per-entry sets, so nothing is added to
     * it.
     */
    public static final Set firstEventParamSet;

    /**
     * Filled by the fourth EventParam loop, which accepts the same ordinals 0–31 as the second and
     * third loops.
     */
    public static final LinkedHashSet fourthEventParamSet;

    /**
     * Filled by the second EventParam loop, which adds every entry with ordinal 0 through 31.
     */
    public static final LinkedHashSet secondEventParamSet;

    /**
     * Filled by the third EventParam loop, which adds the same ordinal range as the second.
     */
    public static final LinkedHashSet thirdEventParamSet;

    /**
     * Permissions with ordinals 0–6, passed with the first permission set to SpeedFormatter.union.
     * Ordinal 7 is left out.
     */
    public static final LinkedHashSet secondPermissionSet;

    /**
     * Same selection as the second permission set: ordinals 0–6, with 7 excluded.
     */
    public static final LinkedHashSet thirdPermissionSet;

    static {
        // Every loop walks the entries in order with an IndexedIterator starting at index 0.
        EnumEntryList permissions = Permission.entries;

        ArrayList firstPermissions = new ArrayList();
        IndexedIterator firstIterator = new IndexedIterator(0, permissions);
        while (firstIterator.hasNext()) {
            Permission permission = (Permission) firstIterator.next();
            LinkedHashSet set = new LinkedHashSet();
            // Ordinals 0–7 reach addAll with an empty set and then continue to the next entry.
            // Only an ordinal outside that range reaches ExhaustiveWhen.fail().
            switch (permission.ordinal()) {
                case 0:
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                    CollectionUtils.addAll(firstPermissions, set);
                    continue;
                default:
                    ExhaustiveWhen.fail();
                    break;
            }
        }
        // Must be built before the other three permission sets, because each of them reads it
        // during its own construction.
        firstPermissionSet = CollectionUtils.toSet(firstPermissions);

        ArrayList secondPermissions = new ArrayList();
        IndexedIterator secondIterator = new IndexedIterator(0, permissions);
        while (secondIterator.hasNext()) {
            Permission permission = (Permission) secondIterator.next();
            Set set = new LinkedHashSet();
            switch (permission.ordinal()) {
                case 0:
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                    // Each permission is wrapped in its own one-element set before being appended,
                    // so the list keeps the order of the entries.
                    set.add(permission);
                    break;
                // Ordinal 7 passes through with an empty set, so it is left out of this selection.
                case 7:
                    break;
                default:
                    ExhaustiveWhen.fail();
                    break;
            }
            CollectionUtils.addAll(secondPermissions, set);
        }
        // Example of the result: if the enum has ordinals 0–7, this set holds the entries for 0–6
        // together with whatever firstPermissionSet contains.
        secondPermissionSet = SpeedFormatter.union(firstPermissionSet, (Iterable) CollectionUtils.toSet(secondPermissions));

        ArrayList thirdPermissions = new ArrayList();
        IndexedIterator thirdIterator = new IndexedIterator(0, permissions);
        while (thirdIterator.hasNext()) {
            Permission permission = (Permission) thirdIterator.next();
            Set set = new LinkedHashSet();
            switch (permission.ordinal()) {
                case 0:
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                    set.add(permission);
                    break;
                case 7:
                    break;
                default:
                    ExhaustiveWhen.fail();
                    break;
            }
            CollectionUtils.addAll(thirdPermissions, set);
        }
        // The switch above has the same cases as the second loop, so this call gets the same
        // inputs as the one that built secondPermissionSet.
        thirdPermissionSet = SpeedFormatter.union(firstPermissionSet, (Iterable) CollectionUtils.toSet(thirdPermissions));

        ArrayList fourthPermissions = new ArrayList();
        IndexedIterator fourthIterator = new IndexedIterator(0, permissions);
        while (fourthIterator.hasNext()) {
            Permission permission = (Permission) fourthIterator.next();
            Set set = new LinkedHashSet();
            switch (permission.ordinal()) {
                case 0:
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                    set.add(permission);
                    break;
                case 7:
                    break;
                default:
                    ExhaustiveWhen.fail();
                    break;
            }
            CollectionUtils.addAll(fourthPermissions, set);
        }
        // Again the same inputs as the second and third permission sets.
        fourthPermissionSet = SpeedFormatter.union(firstPermissionSet, (Iterable) CollectionUtils.toSet(fourthPermissions));

        // The EventParam sets are built the same way as the permission sets, but the switch cases
        // cover ordinals 0–31.
        EnumEntryList eventParams = EventParam.entries;

        ArrayList firstEventParams = new ArrayList();
        IndexedIterator fifthIterator = new IndexedIterator(0, eventParams);
        while (fifthIterator.hasNext()) {
            EventParam eventParam = (EventParam) fifthIterator.next();
            LinkedHashSet set = new LinkedHashSet();
            switch (eventParam.ordinal()) {
                case 0:
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                case 8:
                case 9:
                case 10:
                case 11:
                case 12:
                case 13:
                case 14:
                case 15:
                case 16:
                case 17:
                case 18:
                case 19:
                case 20:
                case 21:
                case 22:
                case 23:
                case 24:
                case 25:
                case 26:
                case 27:
                case 28:
                case 29:
                case 30:
                case 31:
                    // As in the first permission loop, an empty set is appended, so
                    // firstEventParams gains nothing for any listed ordinal.
                    CollectionUtils.addAll(firstEventParams, set);
                    continue;
                default:
                    ExhaustiveWhen.fail();
                    break;
            }
        }
        // Must be built before the three EventParam sets below, because each of them reads it.
        firstEventParamSet = CollectionUtils.toSet(firstEventParams);

        ArrayList secondEventParams = new ArrayList();
        IndexedIterator sixthIterator = new IndexedIterator(0, eventParams);
        while (sixthIterator.hasNext()) {
            EventParam eventParam = (EventParam) sixthIterator.next();
            Set set = new LinkedHashSet();
            switch (eventParam.ordinal()) {
                case 0:
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                case 8:
                case 9:
                case 10:
                case 11:
                case 12:
                case 13:
                case 14:
                case 15:
                case 16:
                case 17:
                case 18:
                case 19:
                case 20:
                case 21:
                case 22:
                case 23:
                case 24:
                case 25:
                case 26:
                case 27:
                case 28:
                case 29:
                case 30:
                case 31:
                    // Every listed ordinal is kept. The addAll happens inside the case, followed
                    // by continue, so the default path never reaches it.
                    set.add(eventParam);
                    CollectionUtils.addAll(secondEventParams, set);
                    continue;
                default:
                    ExhaustiveWhen.fail();
                    break;
            }
        }
        // Example of the result: for a 32-entry EventParam, every entry is included, along with
        // the contents of firstEventParamSet.
        secondEventParamSet = SpeedFormatter.union(firstEventParamSet, (Iterable) CollectionUtils.toSet(secondEventParams));

        ArrayList thirdEventParams = new ArrayList();
        IndexedIterator seventhIterator = new IndexedIterator(0, eventParams);
        while (seventhIterator.hasNext()) {
            EventParam eventParam = (EventParam) seventhIterator.next();
            Set set = new LinkedHashSet();
            switch (eventParam.ordinal()) {
                case 0:
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                case 8:
                case 9:
                case 10:
                case 11:
                case 12:
                case 13:
                case 14:
                case 15:
                case 16:
                case 17:
                case 18:
                case 19:
                case 20:
                case 21:
                case 22:
                case 23:
                case 24:
                case 25:
                case 26:
                case 27:
                case 28:
                case 29:
                case 30:
                case 31:
                    set.add(eventParam);
                    CollectionUtils.addAll(thirdEventParams, set);
                    continue;
                default:
                    ExhaustiveWhen.fail();
                    break;
            }
        }
        // Built from the same case set as the second EventParam set, so the inputs to
        // SpeedFormatter.union match.
        thirdEventParamSet = SpeedFormatter.union(firstEventParamSet, (Iterable) CollectionUtils.toSet(thirdEventParams));

        ArrayList fourthEventParams = new ArrayList();
        IndexedIterator eighthIterator = new IndexedIterator(0, eventParams);
        while (eighthIterator.hasNext()) {
            EventParam eventParam = (EventParam) eighthIterator.next();
            Set set = new LinkedHashSet();
            switch (eventParam.ordinal()) {
                case 0:
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                case 8:
                case 9:
                case 10:
                case 11:
                case 12:
                case 13:
                case 14:
                case 15:
                case 16:
                case 17:
                case 18:
                case 19:
                case 20:
                case 21:
                case 22:
                case 23:
                case 24:
                case 25:
                case 26:
                case 27:
                case 28:
                case 29:
                case 30:
                case 31:
                    set.add(eventParam);
                    CollectionUtils.addAll(fourthEventParams, set);
                    continue;
                default:
                    ExhaustiveWhen.fail();
                    break;
            }
        }
        // Last step of static initialization; once this runs, all eight fields are set before any
        // getter can be called.
        fourthEventParamSet = SpeedFormatter.union(firstEventParamSet, (Iterable) CollectionUtils.toSet(fourthEventParams));
    }

    @Override
    public final Set getFirstPermissionSet() {
        return firstPermissionSet;
    }

    @Override
    public final LinkedHashSet getFourthPermissionSet() {
        return fourthPermissionSet;
    }

    @Override
    public final Set getFirstEventParamSet() {
        return firstEventParamSet;
    }

    @Override
    public final LinkedHashSet getFourthEventParamSet() {
        return fourthEventParamSet;
    }

    @Override
    public final LinkedHashSet getSecondEventParamSet() {
        return secondEventParamSet;
    }

    @Override
    public final LinkedHashSet getThirdEventParamSet() {
        return thirdEventParamSet;
    }

    @Override
    public final LinkedHashSet getSecondPermissionSet() {
        return secondPermissionSet;
    }

    @Override
    public final LinkedHashSet getThirdPermissionSet() {
        return thirdPermissionSet;
    }
}
