/*
 * Turns passenger types into display labels from the application's string resources, using the
 * plural form when the count is above 1. Request types get a label per type, while order passenger
 * types are grouped into two label pairs.
 */
package unnamed;

import android.content.res.Resources;

import dk.valviza.nda.core.NdaApplication;
import dk.valviza.nda.repo.model.journey.PassengerRequest;
import dk.valviza.nda.repo.model.order.Passenger;

import java.util.Arrays;

public abstract class PassengerTypeText {

    public static String getPassengerTypeLabel(PassengerRequest.Type type, int plural) {
        int plural2;
        // Only counts of 2 or more select the plural form; 1, 0 and negative counts all use the
        // singular.
        if (plural > 1) {
            plural2 = 1;
        } else {
            plural2 = 0;
        }

        NdaApplication application = NdaApplication.INSTANCE;
        Resources originalResources = PriceFormatter.getApplication().getResources();

        // A null type makes the switch throw NullPointerException.
        switch (type) {
            case ADULT:
                if (plural2 != 0) {
                    return originalResources.getString(2131952407);
                }
                return originalResources.getString(2131952406);
            // The senior label is a format string filled with the remote config value
            // FEATURE_BECOMES_SENIOR_AGE, so the age shown follows remote configuration.
            case ADULT_OVER_65:
                if (plural2 != 0) {
                    String s = originalResources.getString(2131952421);
                    return String.format(s,
                            Arrays.copyOf(new Object[]{PriceFormatter.getApplication().getRemoteConfig().getValue("FEATURE_BECOMES_SENIOR_AGE")}, 1));
                }
                String s2 = originalResources.getString(2131952420);
                return String.format(s2,
                        Arrays.copyOf(new Object[]{PriceFormatter.getApplication().getRemoteConfig().getValue("FEATURE_BECOMES_SENIOR_AGE")}, 1));
            case CHILD_0_11:
                if (plural2 != 0) {
                    return originalResources.getString(2131952412);
                }
                return originalResources.getString(2131952410);
            case CHILD_12_15:
                if (plural2 != 0) {
                    return originalResources.getString(2131952416);
                }
                return originalResources.getString(2131952414);
            case YOUNG:
                if (plural2 != 0) {
                    return originalResources.getString(2131952428);
                }
                return originalResources.getString(2131952426);
            // Any other constant reaches Unreachable.fail; the null return follows only if that
            // call returns.
            default:
                Unreachable.fail();
                return null;
        }
    }

    public static String getPassengerLabel(Passenger.PassengerType type, int plural) {
        int plural2;
        if (plural > 1) {
            plural2 = 1;
        } else {
            plural2 = 0;
        }

        NdaApplication application = NdaApplication.INSTANCE;
        Resources restitutionResources = PriceFormatter.getApplication().getResources();

        switch (type) {
            // Adult, senior and young passengers share one label pair; child and accompanying
            // child share another.
            case ADULT:
            case ADULT_OVER_65:
            case YOUNG:
                return restitutionResources.getString(plural2 != 0 ? 2131952387 : 2131952384);
            case CHILD:
            case ACCOMPANYING_CHILD:
                return restitutionResources.getString(plural2 != 0 ? 2131952391 : 2131952390);
            // Types outside these five give an empty string instead of failing.
            default:
                return "";
        }
    }
}
