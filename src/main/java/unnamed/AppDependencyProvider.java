/*
 * Supplies one dependency per instance, chosen by a selector fixed at construction. The choices
 * include shared instances, a JSON converter, the repository base URL, preference stores,
 * serializers for the settings navigation routes, shape tokens and the current UTC time. Cases
 * that call a constructor build a new object on every get call. The other cases return whatever
 * the referenced static field or factory method provides.
 */
package unnamed;

import android.content.Context;

import dk.valviza.nda.core.NdaApplication;
import dk.valviza.nda.core.settings.SettingsDestinations;

import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.util.Objects;

public final class AppDependencyProvider implements Thunk {
    /**
     * Index into the switch in get; values 0 through 28 have their own cases and any other value
     * goes to the default branch.
     */
    public final int selector;

    public AppDependencyProvider(int selector) {
        this.selector = selector;
    }

    @Override
    public Object get() {
        NdaApplication application;
        // The selector picks exactly one case; for example, a provider built with 4 returns the
        // base URL string.
        switch (selector) {
            case 0:
                return SharedInstances.primary;
            case 1:
                return SharedInstances.secondary;
            case 2: {
                LocalKey key = MapLocals.local;
                // Reads the map local key and returns null, so a selector of 2 yields no object.
                return null;
            }
            case 3: {
                JsonCodec codec = JsonDefaults.codec;
                return new JsonConverter(codec);
            }
            case 4:
                // A system property with this name overrides the default; when it is not set, the
                // local host URL is returned.
                return System.getProperties().getProperty("dk.valviza.nda.repo.baseUrl", "http://localhost");
            case 5:
                application = NdaApplication.instance;
                // Cases 5, 21 and 25 build the same kind of preference store from the application
                // object. Case 27 differs only in passing the application context, checked for
                // null.
                return new PreferencesStore(PriceFormatter.getApplication());
            case 6:
                // Cases 6 through 20 return serializers for the settings destinations. Case 6 is
                // for the sealed route hierarchy, case 10 gives the child serializers of one
                // route, and the rest are for single object routes.
                return SettingsDestinations.sealedSerializer();
            case 7:
                return SettingsDestinations.BetaAccessRoute.buildObjectSerializer();
            case 8:
                return SettingsDestinations.BluetoothRoute.buildObjectSerializer();
            case 9:
                return SettingsDestinations.CheckInRoute.buildObjectSerializer();
            case 10:
                return SettingsDestinations.DsbPlusConfirmationRoute.buildChildSerializers();
            case 11:
                return SettingsDestinations.DsbPlusRoute.buildObjectSerializer();
            case 12:
                return SettingsDestinations.LocationRoute.buildObjectSerializer();
            case 13:
                return SettingsDestinations.LogOutWarningRoute.buildObjectSerializer();
            case 14:
                return SettingsDestinations.NotificationsRoute.buildObjectSerializer();
            case 15:
                return SettingsDestinations.PaymentMethodsRoute.buildObjectSerializer();
            case 16:
                return SettingsDestinations.PersonalSettingsRoute.buildObjectSerializer();
            case 17:
                return SettingsDestinations.PhysicalActivityRoute.buildObjectSerializer();
            case 18:
                return SettingsDestinations.SearchPreferencesRoute.buildObjectSerializer();
            case 19:
                return SettingsDestinations.TermsRoute.buildObjectSerializer();
            case 20:
                return SettingsDestinations.UserPanelRoute.buildObjectSerializer();
            case 21:
                application = NdaApplication.instance;
                return new PreferencesStore(PriceFormatter.getApplication());
            case 22:
                return new ShapeSet(ShapeTokens.extraSmall, ShapeTokens.small, ShapeTokens.medium, ShapeTokens.large, ShapeTokens.extraLarge);
            case 23:
                return new DefaultEntry();
            case 24:
                return SingletonHolder.INSTANCE;
            case 25:
                application = NdaApplication.instance;
                return new PreferencesStore(PriceFormatter.getApplication());
            case 26:
                application = NdaApplication.instance;
                // Converts the current instant to an offset date-time at UTC, so the result has a
                // zero offset whatever the device time zone.
                return OffsetDateTime.ofInstant(Unsupported.now(), ZoneOffset.UTC);
            case 27:
                application = NdaApplication.instance;
                // requireNonNull throws a NullPointerException when the application returns no
                // context, rather than building a store with null.
                return new PreferencesStore((Context) Objects.requireNonNull(PriceFormatter.getApplication().getApplicationContext()));
            case 28:
                // Each call returns a new float value that starts at zero.
                return new FloatValue(0.0F);
            default: {
                // Reached by any negative selector or any selector above 28; reads the route local
                // key and yields null.
                LocalKey key = RouteLocals.local;
                return null;
            }
        }
    }
}
