/*
 * Builds display labels for passenger types and totals passenger counts over a list of Passenger
 * objects. The two label methods map each PassengerType to a pair of string resources, one used
 * for a single passenger and one for several, and for ADULT_OVER_65 they format the chosen string
 * with a feature flag value. localizedLabel reads strings from a supplied Context, while labelFor
 * reads them through BuilderUtils without one, and the two split counts at different thresholds.
 */
package unnamed;

import android.content.Context;

import dk.valviza.nda.core.NdaApplication;
import dk.valviza.nda.repo.model.order.Passenger;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * Helpers that turn a passenger type into a singular or plural label, and that sum passenger counts.
 * The label for passengers over 65 is formatted with the FEATURE_BECOMES_SENIOR_AGE value.
 */
public abstract class PassengerLabels {

    /**
     * Sums getCount over all passengers and counts a null count as 0, so counts 2, null and 3
     * total 5, and an empty list gives 0. Every element must be a Passenger, or the cast fails.
     */
    public static final int totalPassengerCount(List selectedPassengers) {
        Iterator iterator = selectedPassengers.iterator();
        int i = 0;
        while (iterator.hasNext()) {
            Integer num = ((Passenger) iterator.next()).getCount();
            i += num != null ? num.intValue() : 0;
        }
        return i;
    }

    public static final String localizedLabel(Passenger.PassengerType passengerType, Context context, int i) {
        // These getClass calls reject a null type or context with NullPointerException before any
        // string lookup.
        passengerType.getClass();
        context.getClass();
        // Plural strings are used when i is greater than 1; any other i, including 0 or a negative
        // number, gets the singular string. Each type uses the same pair of resource ids as
        // labelFor.
        if (i > 1) {
            switch (passengerType) {
                case ACCOMPANYING_CHILD:
                    String string = context.getString(2131952383);
                    string.getClass();
                    return string;
                case ADULT:
                    String string2 = context.getString(2131952387);
                    string2.getClass();
                    return string2;
                case ADULT_OVER_65:
                    String string3 = context.getString(2131952397);
                    string3.getClass();
                    NdaApplication ndaApplication = NdaApplication.instance;
                    // The resource string serves as a format pattern, with the
                    // FEATURE_BECOMES_SENIOR_AGE flag value as its only argument; copyOf with
                    // length 1 just yields that one-element array.
                    return String.format(string3, Arrays.copyOf(new Object[]{PriceFormatter.instance().featureFlags().get("FEATURE_BECOMES_SENIOR_AGE")}, 1));
                case CHILD:
                    String string4 = context.getString(2131952391);
                    string4.getClass();
                    return string4;
                case YOUNG:
                    String string5 = context.getString(2131952399);
                    string5.getClass();
                    return string5;
                case NOT_RELEVANT:
                    String string6 = context.getString(2131954212);
                    string6.getClass();
                    return string6;
                default:
                    // Reached only for a PassengerType constant not listed above; the null return
                    // follows the Unreachable.fail call.
                    Unreachable.fail();
                    return null;
            }
        }
        switch (passengerType) {
            case ACCOMPANYING_CHILD:
                String string7 = context.getString(2131952382);
                string7.getClass();
                return string7;
            case ADULT:
                String string8 = context.getString(2131952384);
                string8.getClass();
                return string8;
            case ADULT_OVER_65:
                String string9 = context.getString(2131952396);
                string9.getClass();
                NdaApplication ndaApplication2 = NdaApplication.instance;
                return String.format(string9, Arrays.copyOf(new Object[]{PriceFormatter.instance().featureFlags().get("FEATURE_BECOMES_SENIOR_AGE")}, 1));
            case CHILD:
                String string10 = context.getString(2131952390);
                string10.getClass();
                return string10;
            case YOUNG:
                String string11 = context.getString(2131952398);
                string11.getClass();
                return string11;
            case NOT_RELEVANT:
                String string12 = context.getString(2131954211);
                string12.getClass();
                return string12;
            default:
                Unreachable.fail();
                return null;
        }
    }

    /**
     * Uses a different threshold from localizedLabel: only i equal to 1 gets the singular string.
     * A count of 0 therefore gets the plural string here but the singular one there.
     */
    public static final String labelFor(Passenger.PassengerType passengerType, int i) {
        passengerType.getClass();
        if (i == 1) {
            switch (passengerType) {
                case ACCOMPANYING_CHILD:
                    NdaApplication ndaApplication = NdaApplication.instance;
                    return BuilderUtils.getString(2131952382);
                case ADULT:
                    NdaApplication ndaApplication2 = NdaApplication.instance;
                    return BuilderUtils.getString(2131952384);
                case ADULT_OVER_65:
                    NdaApplication ndaApplication3 = NdaApplication.instance;
                    return String.format(BuilderUtils.getString(2131952396), Arrays.copyOf(new Object[]{PriceFormatter.instance().featureFlags().get("FEATURE_BECOMES_SENIOR_AGE")}, 1));
                case CHILD:
                    NdaApplication ndaApplication4 = NdaApplication.instance;
                    return BuilderUtils.getString(2131952390);
                case YOUNG:
                    NdaApplication ndaApplication5 = NdaApplication.instance;
                    return BuilderUtils.getString(2131952398);
                case NOT_RELEVANT:
                    NdaApplication ndaApplication6 = NdaApplication.instance;
                    return BuilderUtils.getString(2131954211);
                default:
                    Unreachable.fail();
                    return null;
            }
        }
        switch (passengerType) {
            case ACCOMPANYING_CHILD:
                NdaApplication ndaApplication7 = NdaApplication.instance;
                return BuilderUtils.getString(2131952383);
            case ADULT:
                NdaApplication ndaApplication8 = NdaApplication.instance;
                return BuilderUtils.getString(2131952387);
            case ADULT_OVER_65:
                NdaApplication ndaApplication9 = NdaApplication.instance;
                // Same formatting as the other ADULT_OVER_65 branches, applied to the plural
                // resource.
                return String.format(BuilderUtils.getString(2131952397), Arrays.copyOf(new Object[]{PriceFormatter.instance().featureFlags().get("FEATURE_BECOMES_SENIOR_AGE")}, 1));
            case CHILD:
                NdaApplication ndaApplication10 = NdaApplication.instance;
                return BuilderUtils.getString(2131952391);
            case YOUNG:
                NdaApplication ndaApplication11 = NdaApplication.instance;
                return BuilderUtils.getString(2131952399);
            case NOT_RELEVANT:
                NdaApplication ndaApplication12 = NdaApplication.instance;
                return BuilderUtils.getString(2131954212);
            default:
                Unreachable.fail();
                return null;
        }
    }
}
