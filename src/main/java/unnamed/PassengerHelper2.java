/*
 * Sorts AnonymousPassengerSpecification entries into persons, animals, bicycles and prams, and
 * turns them into counts, icons and display text. Persons and animals are recognised by traveler
 * type and bicycles and prams by belong type, through the four fixed lists declared first. Labels
 * come from Android string resources via the Context, with literal text for some enum values. Any
 * enum value outside the handled cases calls schedulerJobFail and yields null.
 */
package unnamed;

import android.content.Context;

import dk.valviza.nda.repo.model.offer.AnonymousPassengerSpecification;
import dk.valviza.nda.repo.model.offer.BelongType;
import dk.valviza.nda.repo.model.offer.PassengerReductionType;
import dk.valviza.nda.repo.model.offer.TravelerType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public abstract class PassengerHelper2 {

    /**
     * TT_PERSON is not in this list or the animal list, so such an entry counts in neither
     * category.
     */
    public static final List<TravelerType> personTravelerTypes = ArrayHelper.listOf(new TravelerType[]{TravelerType.TT_ADULT, TravelerType.TT_CHILD_0_11, TravelerType.TT_CHILD_12_15, TravelerType.TT_SENIOR, TravelerType.TT_YOUNG});

    public static final List<TravelerType> animalTravelerTypes = ArrayHelper.listOf(new TravelerType[]{TravelerType.TT_ANIMAL, TravelerType.TT_SERVICE_ANIMAL});

    public static final List<BelongType> bicycleBelongTypes = ArrayHelper.singletonListOf(BelongType.BT_BICYCLE);

    public static final List<BelongType> pramBelongTypes = ArrayHelper.singletonListOf(BelongType.BT_PRAM);

    /**
     * Counts entries whose traveler type is an animal type, and an empty list returns 0 at once. A
     * count that turns negative after an increment is treated as int overflow and reported through
     * throwCountOverflow.
     */
    public static final int countAnimals(List<AnonymousPassengerSpecification> list) {
        boolean zIsEmpty = list.isEmpty();
        if (zIsEmpty) {
            return 0;
        }
        int i11 = 0;
        for (AnonymousPassengerSpecification anonymousPassengerSpecification : list) {
            if (CollectionUtils.contains(animalTravelerTypes, anonymousPassengerSpecification.getTravelerType())) {
                i11++;
                if (i11 < 0) {
                    ArrayHelper.throwCountOverflow();
                    throw null;
                }
            }
        }
        return i11;
    }

    /**
     * Uses the same counting scheme as countAnimals, matching belong type BT_BICYCLE.
     */
    public static final int countBicycles(List<AnonymousPassengerSpecification> list) {
        boolean zIsEmpty = list.isEmpty();
        if (zIsEmpty) {
            return 0;
        }
        int i11 = 0;
        for (AnonymousPassengerSpecification anonymousPassengerSpecification : list) {
            if (CollectionUtils.contains(bicycleBelongTypes, anonymousPassengerSpecification.getBelongType())) {
                i11++;
                if (i11 < 0) {
                    ArrayHelper.throwCountOverflow();
                    throw null;
                }
            }
        }
        return i11;
    }

    /**
     * Uses the same counting scheme, matching the person traveler types.
     */
    public static final int countPersons(List<AnonymousPassengerSpecification> list) {
        boolean zIsEmpty = list.isEmpty();
        if (zIsEmpty) {
            return 0;
        }
        int i11 = 0;
        for (AnonymousPassengerSpecification anonymousPassengerSpecification : list) {
            if (CollectionUtils.contains(personTravelerTypes, anonymousPassengerSpecification.getTravelerType())) {
                i11++;
                if (i11 < 0) {
                    ArrayHelper.throwCountOverflow();
                    throw null;
                }
            }
        }
        return i11;
    }

    /**
     * Uses the same counting scheme, matching belong type BT_PRAM.
     */
    public static final int countPrams(List<AnonymousPassengerSpecification> list) {
        boolean zIsEmpty = list.isEmpty();
        if (zIsEmpty) {
            return 0;
        }
        int i11 = 0;
        for (AnonymousPassengerSpecification anonymousPassengerSpecification : list) {
            if (CollectionUtils.contains(pramBelongTypes, anonymousPassengerSpecification.getBelongType())) {
                i11++;
                if (i11 < 0) {
                    ArrayHelper.throwCountOverflow();
                    throw null;
                }
            }
        }
        return i11;
    }

    /**
     * Returns the first entry that has a traveler type or a belong type set, skipping entries
     * where both are null. It returns null if there is no such entry, and for an empty list.
     */
    public static final AnonymousPassengerSpecification findFirstSpecification(List<AnonymousPassengerSpecification> list) {
        Iterator<AnonymousPassengerSpecification> it = list.iterator();
        Object next;
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            AnonymousPassengerSpecification anonymousPassengerSpecification = (AnonymousPassengerSpecification) next;
            if (anonymousPassengerSpecification.getTravelerType() != null || anonymousPassengerSpecification.getBelongType() != null) {
                break;
            }
        }
        return (AnonymousPassengerSpecification) next;
    }

    /**
     * Checks the traveler type before the belong type, so an entry with a person type and a
     * bicycle belong type gets ic_traveller. The order is person, then animal (ic_pax_animal),
     * then bicycle, then pram, and anything else falls back to ic_traveller.
     */
    public static final int getPassengerIconRes(AnonymousPassengerSpecification anonymousPassengerSpecification) {
        return !CollectionUtils.contains(personTravelerTypes, anonymousPassengerSpecification.getTravelerType()) ? CollectionUtils.contains(animalTravelerTypes, anonymousPassengerSpecification.getTravelerType()) ? R.drawable.ic_pax_animal : CollectionUtils.contains(bicycleBelongTypes, anonymousPassengerSpecification.getBelongType()) ? R.drawable.ic_bicycle : CollectionUtils.contains(pramBelongTypes, anonymousPassengerSpecification.getBelongType()) ? R.drawable.ic_pram : R.drawable.ic_traveller : R.drawable.ic_traveller;
    }

    /**
     * True when the entries fall into at least two of the four categories. Each count scans the
     * whole list, so this makes four passes. For example, two adults and one bicycle give 1 + 1 =
     * 2, which is true, while three adults alone give 1.
     */
    public static final boolean hasMultipleCategories(List<AnonymousPassengerSpecification> list) {
        int iCountPersons = countPersons(list);
        // Persons count as a single category however many there are.
        if (iCountPersons > 0) {
            iCountPersons = 1;
        }
        if (countAnimals(list) > 0) {
            iCountPersons++;
        }
        if (countBicycles(list) > 0) {
            iCountPersons++;
        }
        return (countPrams(list) > 0 ? iCountPersons + 1 : iCountPersons) > 1;
    }

    /**
     * Numbers the entries in list order as passenger_1, passenger_2 and so on, and sets that value
     * as each entry's external ref on the passed objects themselves. The returned list is a new
     * ArrayList that holds those same objects.
     */
    public static final ArrayList assignExternalRefs(List list) {
        ArrayList arrayList = new ArrayList(CollectionSizes.sizeOrDefault(list, 10));
        int i10 = 0;
        for (Object obj : list) {
            // i11 is the 1-based number for the current element, while the overflow check guards
            // the 0-based index.
            int i11 = i10 + 1;
            if (i10 < 0) {
                ArrayHelper.throwIndexOverflow();
                throw null;
            }
            ((AnonymousPassengerSpecification) obj).setExternalRef("passenger_" + i11);
            arrayList.add((AnonymousPassengerSpecification) obj);
            i10 = i11;
        }
        return new ArrayList(arrayList);
    }

    /**
     * Builds the count, a space and a label. An empty list, or entries whose traveler or belong
     * type differs from the first entry's, get the RS_PASSENGERS string. Otherwise the label comes
     * from formatPassengerLabel: singular for one entry, plural for more. For example, two
     * TT_ADULT entries give "2 " followed by the TT_ADULT_PL text.
     */
    public static final String formatPassengerSummary(Context context, List<AnonymousPassengerSpecification> list) {
        String strFormatPassengerLabel;
        int size = list.size();
        AnonymousPassengerSpecification anonymousPassengerSpecification = (AnonymousPassengerSpecification) CollectionUtils.firstOrNull(list);
        if (anonymousPassengerSpecification == null || list.isEmpty()) {
            strFormatPassengerLabel = context.getString(R.string.RS_PASSENGERS);
        } else {
            for (AnonymousPassengerSpecification anonymousPassengerSpecification2 : list) {
                // Enum types are compared by identity, and null matches null.
                if (anonymousPassengerSpecification2.getTravelerType() != anonymousPassengerSpecification.getTravelerType() || anonymousPassengerSpecification2.getBelongType() != anonymousPassengerSpecification.getBelongType()) {
                    return size + " " + context.getString(R.string.RS_PASSENGERS);
                }
            }
            AnonymousPassengerSpecification anonymousPassengerSpecification3 = (AnonymousPassengerSpecification) CollectionUtils.firstOrNull(list);
            strFormatPassengerLabel = anonymousPassengerSpecification3 != null ? formatPassengerLabel(anonymousPassengerSpecification3, context, size) : null;
        }
        return size + " " + strFormatPassengerLabel;
    }

    /**
     * Picks the entry's label in the singular when i10 is 1 and in the plural otherwise, with the
     * traveler type taking priority over the belong type. If neither type is set, or the lookup
     * yields null, the result is "-". For example, i10 of 2 with BT_BICYCLE and no traveler type
     * gives the BT_BICYCLE_PL text.
     */
    public static final String formatPassengerLabel(AnonymousPassengerSpecification anonymousPassengerSpecification, Context context, int i10) {
        String travelerLabelSingular;
        String travelerLabelPlural;
        if (i10 == 1) {
            TravelerType travelerType = anonymousPassengerSpecification.getTravelerType();
            if (travelerType != null) {
                travelerLabelSingular = getTravelerLabelSingular(travelerType, context);
            } else {
                BelongType belongType = anonymousPassengerSpecification.getBelongType();
                travelerLabelSingular = belongType != null ? getBelongLabelSingular(belongType, context) : null;
            }
            if (travelerLabelSingular != null) {
                return travelerLabelSingular;
            }
        } else {
            TravelerType travelerType2 = anonymousPassengerSpecification.getTravelerType();
            if (travelerType2 != null) {
                travelerLabelPlural = getTravelerLabelPlural(travelerType2, context);
            } else {
                BelongType belongType2 = anonymousPassengerSpecification.getBelongType();
                if (belongType2 != null) {
                    // Resolves plural belong labels inline; tricycle and wheelchair return literal
                    // names instead of resource text.
                    switch (belongType2) {
                        case BT_PRAM:
                            travelerLabelPlural = context.getString(R.string.BT_PRAM_PL);
                            break;
                        case BT_BICYCLE:
                            travelerLabelPlural = context.getString(R.string.BT_BICYCLE_PL);
                            break;
                        case BT_TRICYCLE:
                            travelerLabelPlural = "BT_TRICYCLE_PL";
                            break;
                        case BT_WHEELCHAIR:
                            travelerLabelPlural = "BT_WHEELCHAIR_PL";
                            break;
                        // Unlike the singular path, an unhandled belong type here returns null
                        // from this method rather than "-".
                        default:
                            PublicMethodsKt.schedulerJobFail();
                            return null;
                    }
                } else {
                    travelerLabelPlural = null;
                }
            }
            if (travelerLabelPlural != null) {
                return travelerLabelPlural;
            }
        }
        return "-";
    }

    /**
     * Gives the singular label for a belong type: resource text for pram and bicycle, and literal
     * names for tricycle and wheelchair. The argument must not be null, because switching on a
     * null enum throws NullPointerException; formatPassengerLabel checks for null before it calls.
     */
    public static final String getBelongLabelSingular(BelongType belongType, Context context) {
        switch (belongType) {
            case BT_PRAM:
                return context.getString(R.string.BT_PRAM);
            case BT_BICYCLE:
                return context.getString(R.string.BT_BICYCLE);
            case BT_TRICYCLE:
                return "BT_TRICYCLE";
            case BT_WHEELCHAIR:
                return "BT_WHEELCHAIR";
            default:
                PublicMethodsKt.schedulerJobFail();
                return null;
        }
    }

    /**
     * Gives the display name of a reduction type. Disability, early retirement and student use
     * resources, and the others use fixed English text. A null argument throws
     * NullPointerException from the switch.
     */
    public static final String getReductionName(PassengerReductionType passengerReductionType, Context context) {
        String string;
        switch (passengerReductionType) {
            case PRT_WITH_DISABILITY:
                string = context.getString(R.string.REDUCTION_NAME_WITH_DISABILITY);
                break;
            case PRT_EARLY_RETIRED:
                string = context.getString(R.string.REDUCTION_NAME_EARLY_RETIREMENT);
                break;
            case PRT_FIP:
                string = "FIP";
                break;
            case PRT_STUDENT:
                string = context.getString(R.string.REDUCTION_NAME_STUDENT);
                break;
            case PRT_YOUTH_CARD:
                string = "YOUTH CARD";
                break;
            case PRT_COMMUTER_CARD:
                string = "COMMUTER CARD";
                break;
            case PRT_FREE_AC_STATUS:
                string = "FREE AC STATUS";
                break;
            case PRT_FREE_AC_SERVICE:
                string = "FREE AC SERVICE";
                break;
            default:
                PublicMethodsKt.schedulerJobFail();
                return null;
        }
        return string;
    }

    /**
     * Gives the plural label for a traveler type, mostly from resources; TT_PERSON returns a
     * literal name instead.
     */
    public static final String getTravelerLabelPlural(TravelerType travelerType, Context context) {
        switch (travelerType) {
            case TT_ADULT:
                String string = context.getString(R.string.TT_ADULT_PL);
                return string;
            case TT_CHILD_0_11:
                String string2 = context.getString(R.string.TT_CHILD_PL);
                return string2;
            case TT_CHILD_12_15:
                String string3 = context.getString(R.string.TT_MINOR_PL);
                return string3;
            case TT_SENIOR:
                String string4 = context.getString(R.string.TT_SENIOR_PL);
                // The senior resource is a format string, and "67" is its only argument;
                // Arrays.copyOf only copies the one-element argument array.
                return String.format(string4, Arrays.copyOf(new Object[]{"67"}, 1));
            case TT_YOUNG:
                String string5 = context.getString(R.string.TT_YOUNG_PL);
                return string5;
            case TT_PERSON:
                return "TT_PERSON_PL";
            case TT_ANIMAL:
                String string6 = context.getString(R.string.TT_ANIMAL_PL);
                return string6;
            case TT_SERVICE_ANIMAL:
                String string7 = context.getString(R.string.TT_SERVICE_ANIMAL_PL);
                return string7;
            default:
                PublicMethodsKt.schedulerJobFail();
                return null;
        }
    }

    /**
     * Singular counterpart of getTravelerLabelPlural, with the same cases and the same "67"
     * argument for seniors.
     */
    public static final String getTravelerLabelSingular(TravelerType travelerType, Context context) {
        switch (travelerType) {
            case TT_ADULT:
                String string = context.getString(R.string.TT_ADULT);
                return string;
            case TT_CHILD_0_11:
                String string2 = context.getString(R.string.TT_CHILD);
                return string2;
            case TT_CHILD_12_15:
                String string3 = context.getString(R.string.TT_MINOR);
                return string3;
            case TT_SENIOR:
                String string4 = context.getString(R.string.TT_SENIOR);
                return String.format(string4, Arrays.copyOf(new Object[]{"67"}, 1));
            case TT_YOUNG:
                String string5 = context.getString(R.string.TT_YOUNG);
                return string5;
            case TT_PERSON:
                return "TT_PERSON";
            case TT_ANIMAL:
                String string6 = context.getString(R.string.TT_ANIMAL);
                return string6;
            case TT_SERVICE_ANIMAL:
                String string7 = context.getString(R.string.TT_SERVICE_ANIMAL);
                return string7;
            default:
                PublicMethodsKt.schedulerJobFail();
                return null;
        }
    }
}
