/*
 * Static helpers for several areas: bit packing of two 32-bit values in a long, trip and passenger
 * lookups on a ProductSummary, HTTP cache eligibility, encoding navigation arguments and finding
 * their types, override and nested-class collection over class descriptors, logging, byte
 * escaping, layout group assignment and query-string building. Each composable function that calls
 * startGroup follows the same steps: build change flags, run the body or call skipToGroupEnd, and
 * store a restart lambda with the same arguments on the scope from endRestartGroup. Most of them
 * emit layout nodes with startNode, then createNode or useNode, then setNode calls. Inside these
 * functions remembered values are matched by position, so rememberedValue calls must keep their
 * order. The only non-final static fields are cachedContext and cachedInstantApp, which
 * checkInstantApp handles under synchronization.
 */
package unnamed;

import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.net.Uri;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.maps.model.LatLng;

import dk.valviza.nda.core.NdaApplication;
import dk.valviza.nda.core.auth.AuthStateManager;
import dk.valviza.nda.core.auth.UserProfile;
import dk.valviza.nda.repo.model.checkin.PassengerCount;
import dk.valviza.nda.repo.model.checkin.PaymentContext;
import dk.valviza.nda.repo.model.checkin.Position;
import dk.valviza.nda.repo.model.checkin.ProductSummary;
import dk.valviza.nda.repo.model.checkin.StopLocation;
import dk.valviza.nda.repo.model.checkin.TransportOption;
import dk.valviza.nda.repo.model.checkin.Trip;
import dk.valviza.nda.repo.model.checkin.TripLeg;
import dk.valviza.nda.repo.model.checkin.TripStop;
import dk.valviza.nda.repo.model.order.OrderDraft;

import j$.net.URLEncoder;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.time.OffsetDateTime;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

public abstract class AppUiUtils {
    /**
     * Application context whose instant-app answer is held in cachedInstantApp; in this class both
     * fields are read and written only inside the synchronized checkInstantApp, and a different
     * application context there forces a fresh query.
     */
    public static Context cachedContext;
    public static Boolean cachedInstantApp;
    /**
     * Two ScopeState1 instances with first arguments 0 and 1 and a null second argument, built
     * once when the class loads and kept as static finals for the life of the process.
     */
    public static final ScopeState1 stateZero = new ScopeState1(0, null);
    public static final ScopeState1 stateOne = new ScopeState1(1, null);
    /**
     * Each of these four ComposableLambda2 wrappers is built once in the static block around a
     * singleton content lambda, with a fixed integer key and false as the third argument, so every
     * use shares the same instance.
     */
    public static final ComposableLambda2 composableCacheA;
    public static final ComposableLambda2 composableCacheB;
    public static final ComposableLambda2 composableCacheC;
    public static final ComposableLambda2 composableCacheD;
    /**
     * Like the wrappers above, these two holders are created once in the static block, with
     * arguments 0 and 5.
     */
    public static final CacheHolderImpl emptyKeyHolder;
    public static final Pagination defaultStateHolder;

    static {
        SingletonContentLambda contentA = new SingletonContentLambda(19);
        composableCacheA = new ComposableLambda2(contentA, 75978419, false);
        SingletonContentLambda contentB = new SingletonContentLambda(20);
        composableCacheB = new ComposableLambda2(contentB, 286133739, false);
        SingletonContentLambda contentC = new SingletonContentLambda(21);
        composableCacheC = new ComposableLambda2(contentC, 54718189, false);
        SingletonScreenLambda contentD = new SingletonScreenLambda(26);
        composableCacheD = new ComposableLambda2(contentD, -2015578009, false);
        emptyKeyHolder = new CacheHolderImpl(0);
        defaultStateHolder = new Pagination(5);
    }

    /**
     * Combines the descriptor's a() value with every element name, using the multiply-by-31 scheme
     * that String.hashCode also uses, so two serializers whose descriptors agree on a() and on
     * element names in the same order get the same hash. Example: with a() hashing to h and names
     * "x" then "y", the result is (h * 31 + 120) * 31 + 121, since "x" and "y" hash to their char
     * codes. Overflow simply wraps around in int arithmetic.
     */
    public static final int descriptorHash(KSerializer serializer) {
        int hash = serializer.getDescriptor().a().hashCode();
        int count = serializer.getDescriptor().getElementsCount();

        for (int index = 0; index < count; ++index) {
            hash = hash * 31 + serializer.getDescriptor().getElementName(index).hashCode();
        }

        return hash;
    }

    /**
     * Turns an instance of a serializable class into a route string. The class's serializer writes
     * the instance into a NavArgsEncoder built with the NavType map, and the collected values go
     * through toImmutableMap. Then every descriptor element is visited in declaration order and
     * handed to appendArg, which writes into argDefHolder; the result is built from three of that
     * holder's string fields.
     */
    public static final String buildRouteFromArgs(Object instance, LinkedHashMap map) {
        Class instanceClass = instance.getClass();
        KSerializer serializer = ResultUtils.serializer(SerializerHolder.factory.kotlinClass(instanceClass));
        NavArgsEncoder encoder = new NavArgsEncoder(serializer, map);
        serializer.serialize(encoder, instance);
        Map collectedArgs = CoroutineUtils.toImmutableMap(encoder.collected);
        VariantHolder argDefHolder = new VariantHolder(serializer);
        ComposeBookingLambda appendArg = new ComposeBookingLambda(20, collectedArgs, argDefHolder);
        int count = serializer.getDescriptor().getElementsCount();

        for (int index = 0; index < count; ++index) {
            String argName = serializer.getDescriptor().getElementName(index);
            // The NavType is looked up by element name. One missing entry logs which argument
            // lacked a NavType and aborts the whole build with null, so no partial route is ever
            // returned.
            SavedStateType navType = (SavedStateType) map.get(argName);
            if (navType == null) {
                Logger5.warn(StringJoins.enclose(']', "Cannot locate NavType for argument [", argName));
                return null;
            }

            appendArg.invoke(index, argName, navType);
        }

        // The parts are joined in the order tertiary, secondary, quaternary; this order, not field
        // declaration order, defines the layout of the returned string.
        return (String) argDefHolder.tertiary + (String) argDefHolder.secondary + (String) argDefHolder.quaternary;
    }

    /**
     * Looks up a value parameter by name on the class's sole constructor. A class with zero or
     * several constructors yields null without any search; with one constructor the first
     * parameter whose name equals the given name is returned, or null if none does. Null arguments
     * raise IllegalArgumentException through throwNotNullViolation with indexes 19 and 20.
     */
    public static ValueParameter findPropertyByName(NameUtils name, ClassDescriptorHolder classDescriptor) {
        if (name == null) {
            // throwNotNullViolation throws on every path, so the throw null after each call is
            // never reached.
            throwNotNullViolation(19);
            throw null;
        }
        if (classDescriptor == null) {
            throwNotNullViolation(20);
            throw null;
        }
        Collection constructors = classDescriptor.getConstructors();
        if (constructors.size() != 1) {
            return null;
        }
        for (ValueParameter param : (List<ValueParameter>) ((ClassDescriptorBase) constructors.iterator().next()).getValueParameters()) {
            if (param.getName().equals(name)) {
                return param;
            }
        }
        return null;
    }

    // Halves both 32-bit values packed into the long.
    public static final long halvePackedInts(long value) {
        // The low half is shifted to the top and arithmetically back down by 33, which
        // sign-extends it and drops its lowest bit; the mask then keeps 32 bits. The high half is
        // shifted right by 33 and left by 32, which clears the lower word. Example: high 10 and
        // low 7 become high 5 and low 3; negative values round down, so -3 becomes -2.
        return value << 32 >> 33 & 0xffffffffL | value >> 33 << 32;
    }

    public static final String[] toStringArray(StringCollection collection) {
        // Works only when collection is a StringSetHolder; any other StringCollection fails here
        // with ClassCastException. The items are copied into a new String array in the
        // collection's iteration order.
        return (String[]) ((Collection) ((StringSetHolder) collection).items).toArray(new String[0]);
    }

    /**
     * Follows the last trip, that trip's last leg and that leg's last stop. A null list or a null
     * result from lastOrNull at any step ends the walk with null instead of throwing, so callers
     * must handle a null location.
     */
    public static final StopLocation getLastStopLocation(ProductSummary summary) {
        Trip lastTrip = (Trip) CollectionUtils.lastOrNull(summary.getTrips());
        if (lastTrip != null) {
            List<TripLeg> legs = lastTrip.getTripLegs();
            if (legs != null) {
                TripLeg lastLeg = (TripLeg) CollectionUtils.lastOrNull(legs);
                if (lastLeg != null) {
                    List<TripStop> stops = lastLeg.getStops();
                    if (stops != null) {
                        TripStop lastStop = (TripStop) CollectionUtils.lastOrNull(stops);
                        if (lastStop != null) {
                            return lastStop.getLocation();
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Mirror of getLastStopLocation that takes the first trip, first leg and first stop, returning
     * that stop's location or null as soon as any link in the chain is missing.
     */
    public static final StopLocation getFirstStopLocation(ProductSummary summary) {
        Trip firstTrip = (Trip) CollectionUtils.firstOrNull(summary.getTrips());
        if (firstTrip != null) {
            List<TripLeg> legs = firstTrip.getTripLegs();
            if (legs != null) {
                TripLeg firstLeg = (TripLeg) CollectionUtils.firstOrNull(legs);
                if (firstLeg != null) {
                    List<TripStop> stops = firstLeg.getStops();
                    if (stops != null) {
                        TripStop firstStop = (TripStop) CollectionUtils.firstOrNull(stops);
                        if (firstStop != null) {
                            return firstStop.getLocation();
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Adds up the count of every entry in the others list and then adds one, so the result is
     * never below 1. Example: others with counts 2 and 1 gives 4, and a null others list gives 1.
     */
    public static final int getTotalPassengerCount(ProductSummary summary) {
        List<PassengerCount> others = summary.getPassengers().getOthers();
        int count = 0;

        if (others != null) {
            for (PassengerCount other : others) {
                count += other.getCount();
            }
        }
        count += 1;
        return count;
    }

    /**
     * Start time of the first leg of the first trip, or null when there is no trip, no leg list or
     * no first leg. The returned value may itself be null when that leg has no start time.
     */
    public static final OffsetDateTime getFirstLegStartTime(ProductSummary summary) {
        Trip firstTrip = (Trip) CollectionUtils.firstOrNull(summary.getTrips());
        if (firstTrip != null) {
            List<TripLeg> legs = firstTrip.getTripLegs();
            if (legs != null) {
                TripLeg firstLeg = (TripLeg) CollectionUtils.firstOrNull(legs);
                if (firstLeg != null) {
                    return firstLeg.getStartDateTime();
                }
            }
        }
        return null;
    }

    /**
     * Unlike the start-time lookup, this does not take the last leg blindly: it walks the last
     * trip's legs backwards and returns the end time of the nearest leg that has one. Example:
     * legs ending at t1, t2 and null return t2; when no leg has an end time, the result is null.
     */
    public static final OffsetDateTime getLastLegEndTime(ProductSummary summary) {
        Trip trip = (Trip) CollectionUtils.lastOrNull(summary.getTrips());
        if (trip != null) {
            List<TripLeg> legs = trip.getTripLegs();
            if (legs != null) {
                // The iterator starts past the last element, so each previous() call visits legs
                // from last to first.
                ListIterator<TripLeg> iterator = legs.listIterator(legs.size());
                Object previous;
                do {
                    if (!iterator.hasPrevious()) {
                        previous = null;
                        break;
                    }

                    previous = iterator.previous();
                } while (((TripLeg) previous).getEndDateTime() == null);

                TripLeg lastLeg = (TripLeg) previous;
                if (lastLeg != null) {
                    return lastLeg.getEndDateTime();
                }
                return null;
            }
        }
        return null;
    }

    public static final void invalidateNodeDraw(SessionHolder sessionHolder) {
        ResponseChecks.getNodeCoordinator(sessionHolder).invalidateDraw();
    }

    /**
     * Compares the enum constant by identity; a null context or any other value gives false.
     */
    public static final boolean isBusinessPayment(PaymentContext context) {
        return context == PaymentContext.BUSINESS;
    }

    /**
     * Decides in two stages whether a response may be stored. First the status code: 200, 203,
     * 204, 300, 301, 308, 404, 405, 410, 414 and 501 pass at once; 302 and 307 pass only with some
     * freshness signal; every other code returns false. Second, neither the response's cache
     * control nor the request's may carry noStore.
     */
    public static boolean isCacheable(HttpResponse response, HttpRequest request) {
        int statusCode = response.statusCode;
        cacheableStatus:
        {
            if (statusCode != 200 && statusCode != 410 && statusCode != 414 && statusCode != 501 && statusCode != 203
                    && statusCode != 204) {
                if (statusCode != 307) {
                    if (statusCode == 308 || statusCode == 404 || statusCode == 405) {
                        break cacheableStatus;
                    }
                    // Reached only by codes not listed above and not 307. A 302 leaves the switch
                    // and falls into the freshness check it shares with 307; 300 and 301 jump past
                    // that check.
                    switch (statusCode) {
                        case 300:
                        case 301:
                            break cacheableStatus;
                        case 302:
                            break;
                        default:
                            return false;
                    }
                }
                // 302 and 307 responses need explicit freshness information
                if (HttpResponse.header(response, "Expires") == null
                        && response.cacheControl().maxAge == -1
                        && !response.cacheControl().isPublic
                        && !response.cacheControl().noCache) {
                    // A redirect is refused only when all four signals are absent: no Expires
                    // header, a max-age of -1, no public directive and the noCache flag clear. Any
                    // one of them is enough to continue.
                    return false;
                }
            }
        }
        if (!response.cacheControl().noStore) {
            // The request's cache control is parsed lazily from request.source on first use and
            // stored back in request.cache, so later calls on the same request reuse the stored
            // object.
            CacheControl cacheControl = (CacheControl) request.cache;
            if (cacheControl == null) {
                int idx = CacheControl.defaultTtl;
                cacheControl = TextCard.createCacheControl((CacheSource) request.source);
                request.cache = cacheControl;
            }
            if (!cacheControl.noStore) {
                return true;
            }
        }
        return false;
    }

    /**
     * Answers whether the app runs as an instant app, asking the package manager at most once per
     * application context. The answer is recomputed when nothing is cached yet or when the
     * application context differs from the cached one; synchronization keeps the two static fields
     * consistent across threads.
     */
    public static synchronized boolean checkInstantApp(Context context) {
        Context appContext = context.getApplicationContext();

        if (cachedContext == null || cachedInstantApp == null || cachedContext != appContext) {
            // Clearing first means that if isInstantApp throws, cachedInstantApp stays null and
            // cachedContext is unchanged, so the next call asks again.
            cachedInstantApp = null;
            cachedInstantApp = appContext.getPackageManager().isInstantApp();
            cachedContext = appContext;
        }
        return cachedInstantApp;
    }

    public static final boolean isInlineSerializable(SerialDescriptor descriptor) {
        // True only for descriptors whose kind equals KindConstants.classKind, whose o() flag is
        // set and which have exactly one element; a class-kind descriptor with two elements, for
        // example, returns false.
        return ObjectUtils.areEqual(descriptor.m(), KindConstants.classKind) && descriptor.o()
                && descriptor.getElementsCount() == 1;
    }

    /**
     * Alternates characters, starting with first, which must be as long as second or exactly one
     * character longer. Example: "ace" and "bd" give "abcde", and "ab" and "cd" give "acbd". Any
     * other length difference, including second being longer, logs a warning and returns null.
     */
    public static String interleaveStrings(String first, String second) {
        int lengthDifference = first.length() - second.length();

        if (lengthDifference < 0 || lengthDifference > 1) {
            Logger4.warn("Invalid input received");
            return null;
        }

        StringBuilder resultBuilder = new StringBuilder(first.length() + second.length());
        for (int i = 0; i < first.length(); i++) {
            resultBuilder.append(first.charAt(i));
            // Guards the final step when first is one character longer: second has no character at
            // that index.
            if (second.length() > i) {
                resultBuilder.append(second.charAt(i));
            }
        }

        return resultBuilder.toString();
    }

    public static final void showConsentView(ActionHost $this$showConsentFragmentView, Function0
            onNavigateToPrivacyPolicy, Function0
                                                     onNavigateBack) {
        // Adds a composable destination under the route "RequestConsentView" whose content
        // captures the privacy-policy and back callbacks; unlike the static wrappers, this
        // ComposableLambda2 is created with true as its third argument.
        ContentLambda8 content = new ContentLambda8(10, onNavigateToPrivacyPolicy, onNavigateBack);
        NavigationUtils.addComposable($this$showConsentFragmentView, "RequestConsentView", null,
                new ComposableLambda2(content, 2126153863, true), 6);
    }

    /**
     * Runs overridingUtil.resolveOverrides for one member name and gathers what its
     * OverrideCollector receives into a LinkedHashSet, so results keep the order in which they are
     * added and duplicates are dropped. The reversed flag is only forwarded to the collector. Its
     * null checks use indexes 12, 13, 15, 16 and 17, which select the resolveOverrides wording in
     * throwNotNullViolation.
     */
    public static LinkedHashSet collectSetWithOrder(NameUtils name, Collection membersFromSupertypes, Collection membersFromCurrent, ClassDescriptorHolder classDescriptor, DiagnosticReporter errorReporter, OverrideResolver overridingUtil, boolean reversed) {
        if (name == null) {
            throwNotNullViolation(12);
            throw null;
        } else if (membersFromSupertypes == null) {
            throwNotNullViolation(13);
            throw null;
        } else if (classDescriptor == null) {
            throwNotNullViolation(15);
            throw null;
        } else if (errorReporter == null) {
            throwNotNullViolation(16);
            throw null;
        } else if (overridingUtil == null) {
            throwNotNullViolation(17);
            throw null;
        } else {
            LinkedHashSet result = new LinkedHashSet<>();
            overridingUtil.resolveOverrides(name, membersFromSupertypes, membersFromCurrent, classDescriptor, new OverrideCollector(errorReporter, result, reversed));
            return result;
        }
    }

    /**
     * Non-reversed entry point: after its own null checks, whose indexes 0, 3, 4 and 5 give
     * messages naming resolveOverridesForNonStaticMembers, it delegates with reversed set to
     * false.
     */
    public static LinkedHashSet collectSet(DiagnosticReporter errorReporter, ClassDescriptorHolder classDescriptor, NameUtils name, OverrideResolver overridingUtil, AbstractCollection membersFromSupertypes, Collection membersFromCurrent) {
        if (name == null) {
            throwNotNullViolation(0);
            throw null;
        } else if (classDescriptor == null) {
            throwNotNullViolation(3);
            throw null;
        } else if (errorReporter == null) {
            throwNotNullViolation(4);
            throw null;
        } else if (overridingUtil == null) {
            throwNotNullViolation(5);
            throw null;
        } else {
            return collectSetWithOrder(name, membersFromSupertypes, membersFromCurrent, classDescriptor, errorReporter, overridingUtil, false);
        }
    }

    /**
     * Same delegation with reversed set to true; its null checks use indexes 6, 7, 9, 10 and 11,
     * which give messages naming resolveOverridesForStaticMembers. The collections are forwarded
     * in the same positions as in collectSet.
     */
    public static LinkedHashSet collectSetReversed(DiagnosticReporter errorReporter, ClassDescriptorHolder classDescriptor, NameUtils name, OverrideResolver overridingUtil, AbstractCollection membersFromCurrent, Collection membersFromSupertypes) {
        if (name == null) {
            throwNotNullViolation(6);
            throw null;
        } else if (membersFromSupertypes == null) {
            throwNotNullViolation(7);
            throw null;
        } else if (classDescriptor == null) {
            throwNotNullViolation(9);
            throw null;
        } else if (errorReporter == null) {
            throwNotNullViolation(10);
            throw null;
        } else if (overridingUtil == null) {
            throwNotNullViolation(11);
            throw null;
        } else {
            return collectSetWithOrder(name, membersFromSupertypes, membersFromCurrent, classDescriptor, errorReporter, overridingUtil, true);
        }
    }

    /**
     * Wraps the two-argument lambda in a LambdaModifier so it can be chained wherever a Modifier2
     * is expected.
     */
    public static final Modifier2 toModifierFromLambda(Function2 composable) {
        return new LambdaModifier(composable);
    }

    // Converts both 32-bit integers packed into the long into packed float bits.
    public static final long toPackedFloats(long value) {
        // Each half is cast to int, widened to float by value and stored as that float's raw bits,
        // with the former high half staying high. Example: ints 1 and 2 become the bits of 1.0f
        // (0x3F800000) and 2.0f (0x40000000). Ints beyond 2^24 in magnitude may not convert
        // exactly, because a float keeps 24 significant bits.
        long upper = Float.floatToRawIntBits((int) (value >> 32));
        // Masking the low word keeps a negative float's sign-extended bits from spilling into the
        // upper half.
        return Float.floatToRawIntBits((int) (value & 0xffffffffL)) & 0xffffffffL | upper << 32;
    }

    /**
     * Builds the error text by handing its pieces to startMessage and finishMessage in reading
     * order: the route, the argument name, its type and the received type map.
     */
    public static final String routeTypeError(String argName, String argType, String route, String typeMap) {
        return BuilderUtils.finishMessage(GroupHelpers.startMessage("Route ", route, " could not find any NavType for argument ", argName, " of type "), argType, " - typeMap received was ", typeMap);
    }

    /**
     * True when either side alone forbids caching: a request-headers status of 1 or 2, or of 4
     * unless cacheControlStatus is 2; likewise for the response side with serviceStatus. Example:
     * (0, 2, 4, 0) gives true because the request status is 4 and cacheControlStatus is 0, while
     * (2, 0, 4, 0) gives false.
     */
    public static boolean isCachingDisallowed(int cacheControlStatus, int serviceStatus, int requestHeadersStatus, int responseHeadersStatus) {
        return (requestHeadersStatus == 1 || requestHeadersStatus == 2 || requestHeadersStatus == 4 && cacheControlStatus != 2) || (responseHeadersStatus == 1 || responseHeadersStatus == 2 || responseHeadersStatus == 4 && serviceStatus != 2);
    }

    /**
     * Reads the SerialTypeRegistry from the SpecLocals.registry composition local and delegates to
     * resolveSerialType, so it can only be called during composition.
     */
    public static final ZoomEffectSpec resolveTypeFromComposer(SpecVariant variant, Composer composer) {
        return resolveSerialType((SerialTypeRegistry) composer.consume(SpecLocals.registry), variant);
    }

    public static final Modifier2 toComposeModifier(ComposeModifierSource modifierElement) {
        return new ComposeModifierWrapper(modifierElement);
    }

    /**
     * Always throws. Index 18 reports a method that returned null and yields
     * IllegalStateException; every other index reports a null argument and yields
     * IllegalArgumentException. The index picks the method name: 0 to 5 name
     * resolveOverridesForNonStaticMembers, 6 to 11 resolveOverridesForStaticMembers, 12 to 17
     * resolveOverrides, and 19 and 20 getAnnotationParameterByName.
     */
    public static void throwNotNullViolation(int i) {
        String format = (i == 18) ? "@NotNull method %s.%s must not return null" : "Argument for @NotNull parameter '%s' of %s.%s must not be null";
        Object[] args = new Object[(i == 18) ? 2 : 3];
        // Within each block of six, the offset picks the parameter name: offsets 1 to 5 give
        // membersFromSupertypes, membersFromCurrent, classDescriptor, errorReporter and
        // overridingUtil, and offset 0 falls to the default "name". Index 19 also falls to "name",
        // and 20 gives annotationClass.
        switch (i) {
            case 1, 7, 13 -> args[0] = "membersFromSupertypes";
            case 2, 8, 14 -> args[0] = "membersFromCurrent";
            case 3, 9, 15 -> args[0] = "classDescriptor";
            case 4, 10, 16 -> args[0] = "errorReporter";
            case 5, 11, 17 -> args[0] = "overridingUtil";
            case 18 -> args[0] = "kotlin/reflect/jvm/internal/impl/load/java/components/DescriptorResolverUtils";
            case 20 -> args[0] = "annotationClass";
            default -> args[0] = "name";
        }
        if (i != 18) {
            args[1] = "kotlin/reflect/jvm/internal/impl/load/java/components/DescriptorResolverUtils";
        } else {
            args[1] = "resolveOverrides";
        }
        switch (i) {
            case 6, 7, 8, 9, 10, 11 -> args[2] = "resolveOverridesForStaticMembers";
            case 12, 13, 14, 15, 16, 17 -> args[2] = "resolveOverrides";
            // Index 18 leaves args[2] unset: its format has two placeholders and its array only
            // two slots, so writing args[2] would throw ArrayIndexOutOfBoundsException.
            case 18 -> {
            }
            case 19, 20 -> args[2] = "getAnnotationParameterByName";
            default -> args[2] = "resolveOverridesForNonStaticMembers";
        }
        // Example: index 13 formats to "Argument for @NotNull parameter 'membersFromSupertypes' of
        // kotlin/reflect/jvm/internal/impl/load/java/components/DescriptorResolverUtils.resolveOverrides
        // must not be null".
        String formatted = String.format(format, args);
        throw i == 18 ? new IllegalStateException(formatted) : new IllegalArgumentException(formatted);
    }

    /**
     * Passes checked and onCheckedChange straight to composeFrame, adding only change tracking and
     * restart support. Bits 1 to 3 of i describe checked and bits 4 to 6 describe onCheckedChange.
     * When the caller leaves a field at zero, the composer is asked, and 4 or 32 (changed) or 2 or
     * 16 (same) is filled in.
     */
    public static final void ToggleWithLabel(boolean checked, Function0
            onCheckedChange, Composer composer, int i) {
        composer.startGroup(-1339183247);

        int i2;
        if ((i & 6) == 0) {
            i2 = (composer.changedBoolean(checked) ? 4 : 2) | i;
        } else {
            i2 = i;
        }

        int i3 = i2;
        if ((i & 48) == 0) {
            i3 |= composer.changed(onCheckedChange) ? 32 : 16;
        }

        // Mask 19 keeps bit 0 and the low bit of each parameter field; the value 18 (16 | 2) means
        // both parameters reported unchanged and bit 0 is clear, the only case in which false goes
        // to shouldSkip. When shouldSkip returns true the body runs; otherwise skipToGroupEnd
        // keeps the previous output.
        if (composer.shouldSkip(i3 & 1, (i3 & 19) != 18)) {
            // i3 & 126 forwards both parameter fields (bits 1 to 6) to composeFrame and drops bit
            // 0.
            ComposeNodeUpdater.composeFrame(checked, onCheckedChange, composer, i3 & 126, 0);
        } else {
            composer.skipToGroupEnd();
        }

        // When a scope is returned, the stored lambda calls this function again with the same
        // arguments and the original flags i, so the group can be recomposed on its own.
        ComposerScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new BooleanLambda(checked, onCheckedChange, i, 0);
        }
    }

    /**
     * Card row whose padding, background shape and content depend on whether onActivateClick is
     * present. With an action it uses the action padding and shape, adds symmetric padding of 4
     * and 0 inside the background, and shows the action content in selectedColor with the content
     * text style. Without one, only the padded background row is emitted, with no children.
     */
    public static final void TripCard(Modifier2 modifier, long backgroundColor, long selectedColor, ComposeFunction3
            onActivateClick, Composer composer, int i) {
        composer.startGroup(1428256508);

        // i | 6 and | 128 set fixed bits in the fields of modifier and selectedColor, so only
        // backgroundColor is actually compared. Against mask 1171 (bits 0, 1, 4, 7 and 10), the
        // skip value 1170 can appear only when backgroundColor is unchanged (16), the caller set
        // bit 1024 and bit 0 is clear.
        int combinedParams = i | 6;
        combinedParams |= (composer.changedLong(backgroundColor) ? 32 : 16);
        combinedParams |= 128;

        int i3 = combinedParams;

        if (composer.shouldSkip(i3 & 1, (i3 & 1171) != 1170)) {
            composer.startDefaults();

            Modifier2 defaultModifier = FillSize.INSTANCE;

            // Unless bit 0 of i is set while the composer is not skipping, the passed modifier and
            // selectedColor are replaced by FillSize.INSTANCE and the content color for
            // backgroundColor. The restart lambda later receives these replaced values.
            if ((i & 1) != 0 && !composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                selectedColor = ComposeContentLambda3.contentColorFor(backgroundColor, composer);
                modifier = defaultModifier;
            }

            composer.endDefaults();

            float horizontalPadding;
            float verticalPadding;

            // The horizontal and vertical padding always take the same value; only the presence of
            // an action changes it.
            if (onActivateClick != null) {
                horizontalPadding = StringResources.paddingWithAction;
                verticalPadding = StringResources.paddingWithAction;
            } else {
                horizontalPadding = StringResources.paddingDefault;
                verticalPadding = StringResources.paddingDefault;
            }

            ComposeState rememberedValueHolder;

            // Each branch wraps its shape lookup in a replace group with its own key, so switching
            // between having and not having an action discards the other branch's remembered shape
            // instead of reusing it by position.
            if (onActivateClick != null) {
                composer.startReplaceGroup(-1051012910);
                rememberedValueHolder = ShapeResolver.resolve(StringResources.shapeWithAction, composer);
                composer.endReplaceGroup(false);
            } else {
                composer.startReplaceGroup(-1050955529);
                rememberedValueHolder = ShapeResolver.resolve(StringResources.shapeDefault, composer);
                composer.endReplaceGroup(false);
            }

            Modifier2 paddedModifier = ColumnLayout.padding(modifier, horizontalPadding, verticalPadding);
            // Padding is applied before the background, so the padding lies outside the colored
            // shape; the extra symmetric padding is chained after the background and so lies
            // inside it.
            Modifier2 finalModifier = ComposeNodeUpdater.withBackground(paddedModifier, backgroundColor, rememberedValueHolder).then(
                    onActivateClick != null ? ComposeModifierFactory.paddingSymmetric(defaultModifier, 4.0F, 0.0F, 2) : defaultModifier);

            RowMeasure measurePolicy = RowMeasurePolicy.rememberMeasure(ColorPalette.rowArrangement, Arrangement.centerVertically, composer, 54);
            int compositionHash = Composables.currentKeyHash(composer);
            SlotTable currentLocals = composer.currentCompositionLocalMap();

            // Node emission: startNode, then createNode on first insertion or useNode to reuse the
            // existing node, then setNode for measure policy, composition locals and modifier. The
            // key hash is written only on insertion or when the remembered value differs, which
            // avoids a write on every pass.
            Modifier2 mergedModifier = ComposeRememberer.remember(composer, finalModifier);
            ComposeNodeCompanion.instance.getClass();

            Color2 initFactory = ThemeDefaults2.nodeFactory;
            composer.startNode();

            if (composer.inserting) {
                composer.createNode(initFactory);
            } else {
                composer.useNode();
            }

            ComposeNodeUpdater.setNode(ThemeDefaults2.measurePolicySetter, composer, measurePolicy);
            ComposeNodeUpdater.setNode(ThemeDefaults2.localMapSetter, composer, currentLocals);
            ComposableKey compositionHashKey = ThemeDefaults2.keyHashSetter;

            if (composer.inserting || !ObjectUtils.areEqual(composer.rememberedValue(), compositionHash)) {
                GroupHelpers.updateKeyHash(compositionHash, composer, compositionHash, compositionHashKey);
            }

            ComposeNodeUpdater.setNode(ThemeDefaults2.modifierSetter, composer, mergedModifier);

            // Only with an action does the row get children; the empty replace group in the other
            // branch keeps a group at this position in both cases.
            if (onActivateClick != null) {
                composer.startReplaceGroup(1345815094);
                PropertyAccessor.ProvideContent(selectedColor, TextStyleResolver.resolve(StringResources.contentTextStyle, composer),
                        ComposableLambdas.rememberComposableLambda(541712501, new HeaderContent(1, onActivateClick), composer),
                        composer, 384);
                composer.endReplaceGroup(false);
            } else {
                composer.startReplaceGroup(1346141834);
                composer.endReplaceGroup(false);
            }

            // Closes the row node opened by startNode above.
            composer.endReplaceGroup(true);
        } else {
            composer.skipToGroupEnd();
        }

        Modifier2 appliedModifier = modifier;
        ComposerScope composerScope = composer.endRestartGroup();
        if (composerScope != null) {
            composerScope.updateBlock = new TripCardLambda(appliedModifier, backgroundColor, selectedColor, onActivateClick, i);
        }
    }

    /**
     * Lays out an anchor and a badge as two children of one root node, tagged with the layout ids
     * "anchor" and "badge". The anchor's box centers its content and the badge's box aligns it
     * top-start, while the root's measure policy, DefaultAlignments.emptyBoxPolicy, places the two
     * children. Each slot lambda is invoked with BoxScopeInstance and flags 54.
     */
    public static final void BadgeAnchorRow(ComposableLambda2
                                                    badge, Modifier2 modifier, ComposableLambda2 anchor, Composer
                                                    composer, int changed) {
        Integer boxScopeFlags = 54;
        composer.startGroup(-1693825945);
        // changed | 48 fills the modifier field. Badge and anchor are not compared here, so
        // whether the body is skipped rests on the bits the caller passed for them (2 and 128 in
        // mask 147) and on bit 0.
        int flags = changed | 48;
        Modifier2 appliedModifier;
        if (composer.shouldSkip(flags & 1, (flags & 147) != 146)) {
            // The root policy is stored in the slot on first composition; later passes read the
            // same constant back from that slot.
            Object remembered = composer.rememberedValue();
            if (remembered == ComposerCache.EMPTY) {
                remembered = DefaultAlignments.emptyBoxPolicy;
                composer.updateRememberedValue(remembered);
            }

            PainterHolder rootPolicy = (PainterHolder) remembered;
            int rootHash = Composables.currentKeyHash(composer);
            SlotTable rootLocals = composer.currentCompositionLocalMap();
            FillSize emptyModifier = FillSize.INSTANCE;
            Modifier2 rootModifier = ComposeRememberer.remember(composer, emptyModifier);
            ComposeNodeCompanion.instance.getClass();
            Color2 nodeFactory = ThemeDefaults2.nodeFactory;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }

            ComposableKey measureKey = ThemeDefaults2.measurePolicySetter;
            ComposeNodeUpdater.setNode(measureKey, composer, rootPolicy);
            ComposableKey localsKey = ThemeDefaults2.localMapSetter;
            ComposeNodeUpdater.setNode(localsKey, composer, rootLocals);
            ComposableKey hashKey = ThemeDefaults2.keyHashSetter;
            if (composer.inserting || !ObjectUtils.areEqual(composer.rememberedValue(), rootHash)) {
                GroupHelpers.updateKeyHash(rootHash, composer, rootHash, hashKey);
            }

            ComposableKey modifierKey = ThemeDefaults2.modifierSetter;
            ComposeNodeUpdater.setNode(modifierKey, composer, rootModifier);
            // Layout ids let the root measure policy tell the anchor child from the badge child.
            Modifier2 anchorModifier = LayoutIdModifiers.layoutId(emptyModifier, "anchor");
            PainterHolder anchorPolicy = PainterFactory.rememberBoxMeasure(Arrangement.centerAlignment, false);
            int anchorHash = Composables.currentKeyHash(composer);
            SlotTable anchorLocals = composer.currentCompositionLocalMap();
            Modifier2 anchorMaterialized = ComposeRememberer.remember(composer, anchorModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }

            ComposeNodeUpdater.setNode(measureKey, composer, anchorPolicy);
            ComposeNodeUpdater.setNode(localsKey, composer, anchorLocals);
            if (composer.inserting || !ObjectUtils.areEqual(composer.rememberedValue(), anchorHash)) {
                GroupHelpers.updateKeyHash(anchorHash, composer, anchorHash, hashKey);
            }

            ComposeNodeUpdater.setNode(modifierKey, composer, anchorMaterialized);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            anchor.invoke(boxScope, composer, boxScopeFlags);
            // Each endReplaceGroup(true) closes the node opened most recently: this one ends the
            // anchor child, the one after the badge ends the badge child, and the last one ends
            // the root.
            composer.endReplaceGroup(true);
            Modifier2 badgeModifier = LayoutIdModifiers.layoutId(emptyModifier, "badge");
            PainterHolder badgePolicy = PainterFactory.rememberBoxMeasure(Arrangement.topStartAlignment, false);
            int badgeHash = Composables.currentKeyHash(composer);
            SlotTable badgeLocals = composer.currentCompositionLocalMap();
            Modifier2 badgeMaterialized = ComposeRememberer.remember(composer, badgeModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }

            ComposeNodeUpdater.setNode(measureKey, composer, badgePolicy);
            ComposeNodeUpdater.setNode(localsKey, composer, badgeLocals);
            if (composer.inserting || !ObjectUtils.areEqual(composer.rememberedValue(), badgeHash)) {
                GroupHelpers.updateKeyHash(badgeHash, composer, badgeHash, hashKey);
            }

            ComposeNodeUpdater.setNode(modifierKey, composer, badgeMaterialized);
            badge.invoke(boxScope, composer, boxScopeFlags);
            composer.endReplaceGroup(true);
            composer.endReplaceGroup(true);
            // After a full pass the restart lambda receives FillSize.INSTANCE, the modifier the
            // root actually used; after a skip it receives the incoming modifier.
            appliedModifier = emptyModifier;
        } else {
            composer.skipToGroupEnd();
            appliedModifier = modifier;
        }

        ComposerScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ScreenContentLambda(badge, appliedModifier, anchor, changed, 2);
        }
    }

    /**
     * Shows a full-size map, with UI settings, spacing and a saved map object kept across
     * compositions, and passes a content lambda that receives the transport option, context, a
     * coroutine scope, that object and the marker position.
     */
    public static final void MapWithTransport(LatLng markerPosition, TransportOption transportOption, Composer
            composer, int changed) {
        composer.startGroup(2034615972);
        // markerPosition is always compared, whatever bits the caller passed; transportOption is
        // compared only when its field (48) is zero.
        int localChanged = (composer.changed(markerPosition) ? 4 : 2) | changed;

        if ((changed & 48) == 0) {
            localChanged |= composer.changed(transportOption) ? 32 : 16;
        }

        if (composer.shouldSkip(localChanged & 1, (localChanged & 19) != 18)) {
            Context context = (Context) composer.consume(CompositionLocals.localContext);

            // Three remembered values are read and written in fixed order: the settings state, the
            // spacing state and the coroutine scope. Slots are matched by position, so inserting
            // or reordering a rememberedValue call here would hand one slot's object to another's
            // cast.
            Object value = composer.rememberedValue();
            EmptyMarker2 emptyMarkerSingleton = ComposerCache.EMPTY;
            if (value == emptyMarkerSingleton) {
                // Built only when the slot is empty, so these ten flags are not rebuilt on later
                // passes; the remembered MutableState keeps the first instance.
                SwitchColors colors = new SwitchColors(true, true, false, true, false, true, false, false, false, true);
                value = SnapshotStates.mutableStateOf(colors);
                composer.updateRememberedValue(value);
            }
            ValueHolder uiConfigHolder = (MutableState2) value;

            value = composer.rememberedValue();
            if (value == emptyMarkerSingleton) {
                // The spacing spec comes from the display metrics of the composition's context,
                // with offsets 16 and 8, and stays as first built on later passes because its slot
                // is already filled.
                DisplayMetricsHelper density = DisplayMetricsHelper.load(context);
                float offsetX = 16.0F;
                float offsetY = 8.0F;
                OutlineSpec outlineSpec = new OutlineSpec(true, density, offsetX, offsetY, 16);
                value = SnapshotStates.mutableStateOf(outlineSpec);
                composer.updateRememberedValue(value);
            }
            ValueHolder spacingHolder = (MutableState2) value;

            value = composer.rememberedValue();
            if (value == emptyMarkerSingleton) {
                value = TextCard.rememberScope(composer);
                composer.updateRememberedValue(value);
            }
            UiCoroutineScope coroutineScope = (UiCoroutineScope) value;

            // rememberSaveable is called with no keys, so the saved object is created once from
            // markerPosition and is not recreated when markerPosition changes; later positions
            // reach the map only through the content lambda.
            DispatchAction actionListener = new DispatchAction(17, markerPosition);
            Object[] keys = new Object[0];
            ListenerWrapper listener = new ListenerWrapper(7, actionListener);

            BikeParkingDoorLock registerMapListener = (BikeParkingDoorLock) SubscriptionUtils.rememberSaveable(
                    keys, BikeParkingDoorLock.SAVER, listener, composer, 0);

            // The settings and spacing values are unwrapped from their states here, during
            // composition, so a change to either state recomposes this function.
            ProfileStore.GoogleMapView(
                    ColumnLayout.fillMaxSize,
                    registerMapListener,
                    null,
                    (OutlineSpec) spacingHolder.getValue(),
                    (SwitchColors) uiConfigHolder.getValue(),
                    null,
                    null,
                    null,
                    null,
                    ComposableLambdas.rememberComposableLambda(1683336989,
                            new ZoomEffectSpecLambda(
                                    transportOption, context, coroutineScope,
                                    registerMapListener, markerPosition, 13), composer), composer, 518, 261978);
        } else {
            composer.skipToGroupEnd();
        }

        ComposerScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda receives the original changed flags, not localChanged.
            scope.updateBlock = new MapLambda(markerPosition, transportOption,
                    changed, 23);
        }
    }

    /**
     * Builds a StringSetHolder from the tokens SpeedFormatter.tokenize produces for value;
     * toStringArray reads those items back out as an array.
     */
    public static final StringSetHolder createStringSetHolder(String value) {
        return new StringSetHolder(SpeedFormatter.tokenize(value));
    }

    /**
     * High goes in the upper 32 bits and low in the lower, the layout halvePackedInts and
     * toPackedFloats use. Masking keeps a negative low from sign-extending over the high half.
     * Example: packTwoInts(1, 2) is 0x0000000100000002 and packTwoInts(0, -1) is
     * 0x00000000FFFFFFFF.
     */
    public static final long packTwoInts(int high, int low) {
        return (long) low & 4294967295L | (long) high << 32;
    }

    /**
     * start and end each pack two floats as raw bits, x in the upper 32 bits and y in the lower,
     * the layout toPackedFloats produces. Colors and stops are checked first by checkColorStops;
     * each color's packed value becomes an ARGB int, stops come from stopsArray, and tileMode is
     * mapped with toTileMode before the platform LinearGradient is built.
     */
    public static final LinearGradient createLinearGradient(long start, long end, List colors, List stopsList, int tileMode) {
        UiHelpers.checkColorStops(colors, stopsList);
        float startX = Float.intBitsToFloat((int) (start >> 32));
        float startY = Float.intBitsToFloat((int) (start & 0xFFFFFFFFL));
        float endX = Float.intBitsToFloat((int) (end >> 32));
        float endY = Float.intBitsToFloat((int) (end & 0xFFFFFFFFL));

        int[] colorInts = new int[colors.size()];
        for (int i = 0; i < colorInts.length; i++) {
            PackedColor color = (PackedColor) colors.get(i);
            colorInts[i] = UiHelpers.toArgb(color.value);
        }

        float[] stopsArray = UiHelpers.stopsArray(stopsList, colors);
        Shader.TileMode mode = NavigationUtils.toTileMode(tileMode);

        return new LinearGradient(startX, startY, endX, endY, colorInts, stopsArray, mode);
    }

    /**
     * Chooses what to show from two flows on the checkout state, in priority order. A non-null
     * payment URL is opened directly; otherwise a non-null session id is formatted into the fixed
     * checkout URL template and opened with true as the second argument; if both are null, an
     * effect running a suspend function on the state is started instead. Each branch uses its own
     * replace-group keys.
     */
    public static final void PaymentWebView(CheckoutState state, Function1
            onResult, Composer composer, int changed) {
        composer.startGroup(916691981);

        // Unlike ToggleWithLabel, both parameters are always compared here, whatever bits the
        // caller passed.
        int changedValue = (composer.changed(state) ? 4 : 2) | changed | (composer.changed(onResult) ? 32 : 16);

        if (composer.shouldSkip(changedValue & 1, (changedValue & 19) != 18)) {
            // Both flows are collected before branching, so a change in either one recomposes this
            // function even while the other decides the branch.
            ValueHolder recurringToken = SnapshotStates.collectAsState(state.reepaySessionId, composer);
            String orderIdValue = (String) SnapshotStates.collectAsState(state.paymentUrl, composer).getValue();
            Unit unit = Unit.INSTANCE;
            EmptyMarker2 empty = ComposerCache.EMPTY;

            Unit optionWebView;
            if (orderIdValue == null) {
                composer.startReplaceGroup(1769063628);
                composer.endReplaceGroup(false);
                optionWebView = null;
            } else {
                composer.startReplaceGroup(1769063629);

                // The non-short-circuit | makes composer.changed(state) run on every pass; each
                // changed() call reads and updates its own slot, so skipping one would shift the
                // slots after it.
                boolean onNavigateChanged = (changedValue & 112) == 32 | composer.changed(state);
                Object remembered = composer.rememberedValue();
                if (onNavigateChanged || remembered == empty) {
                    // CheckoutLambda captures onResult as well as state, so it is rebuilt when
                    // onResult's field reports changed (112 masks bits 4 to 6, and 32 means
                    // changed) or when state changes.
                    remembered = new CheckoutLambda(state, onResult, 1);
                    composer.updateRememberedValue(remembered);
                }
                Function1 onNavigate = (Function1) remembered;

                Object rememberedBack = composer.rememberedValue();
                if (rememberedBack == empty) {
                    // EmptyCallback is constructed with no arguments, so it is created once and
                    // never rebuilt.
                    rememberedBack = new EmptyCallback();
                    composer.updateRememberedValue(rememberedBack);
                }
                Function0 onNavigateBack = (Function0) rememberedBack;

                boolean stateChanged = composer.changed(state);
                Object rememberedLoading = composer.rememberedValue();
                if (stateChanged || rememberedLoading == empty) {
                    rememberedLoading = new CheckoutLambda2(state, 6);
                    composer.updateRememberedValue(rememberedLoading);
                }

                CoroutineUtils.PaymentLink(
                        orderIdValue,
                        false,
                        onNavigate,
                        onNavigateBack,
                        (Function0) rememberedLoading,
                        composer,
                        3120
                );

                composer.endReplaceGroup(false);
                optionWebView = unit;
            }

            if (optionWebView == null) {
                composer.startReplaceGroup(1769589668);
                String sessionId = (String) recurringToken.getValue();
                Unit reePayWebView;
                if (sessionId == null) {
                    composer.startReplaceGroup(1613153208);
                    composer.endReplaceGroup(false);
                    reePayWebView = null;
                } else {
                    composer.startReplaceGroup(1613153209);

                    // Arrays.copyOf produces the one-element argument array; for a session id abc,
                    // %1$s in the template is replaced by abc.
                    String checkoutUrl = String.format(
                            "https://checkout.reepay.com/#/%1$s?hideFooterCancel=true",
                            Arrays.copyOf(new Object[]{sessionId}, 1));

                    Object remembered = composer.rememberedValue();
                    if (remembered == empty) {
                        // Unlike the payment-URL branch, this navigation callback captures neither
                        // state nor onResult, so it is created only once.
                        remembered = new ReepayLambda(26);
                        composer.updateRememberedValue(remembered);
                    }
                    Function1 onNavigate = (Function1) remembered;

                    Object rememberedBack = composer.rememberedValue();
                    if (rememberedBack == empty) {
                        rememberedBack = new EmptyCallback();
                        composer.updateRememberedValue(rememberedBack);
                    }
                    Function0 onNavigateBack = (Function0) rememberedBack;

                    boolean stateChanged = composer.changed(state);
                    Object rememberedLoading = composer.rememberedValue();
                    if (stateChanged || rememberedLoading == empty) {
                        rememberedLoading = new CheckoutLambda2(state, 7);
                        composer.updateRememberedValue(rememberedLoading);
                    }

                    CoroutineUtils.PaymentLink(
                            checkoutUrl,
                            true,
                            onNavigate,
                            onNavigateBack,
                            (Function0) rememberedLoading,
                            composer,
                            3504
                    );

                    composer.endReplaceGroup(false);
                    reePayWebView = unit;
                }

                if (reePayWebView == null) {
                    composer.startReplaceGroup(1613626796);
                    boolean stateChanged = composer.changed(state);
                    Object rememberedEffect = composer.rememberedValue();
                    if (stateChanged || rememberedEffect == empty) {
                        // The effect lambda is rebuilt when state changes, and TextCard.effect is
                        // given Unit.INSTANCE as its key.
                        rememberedEffect = new SuspendFunction(state, null, 15);
                        composer.updateRememberedValue(rememberedEffect);
                    }

                    TextCard.effect((Function2) rememberedEffect, composer, unit);
                    composer.endReplaceGroup(false);
                } else {
                    composer.startReplaceGroup(883320381);
                    composer.endReplaceGroup(false);
                }
                composer.endReplaceGroup(false);
            } else {
                composer.startReplaceGroup(472708670);
                composer.endReplaceGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }

        ComposerScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ContentLambda10(state, onResult, changed, 21);
        }
    }

    /**
     * Top-level payment screen. It logs the BUY_TICKET_PAYMENT screen event, prepares remembered
     * flags, a result launcher and effects, then draws a scaffold whose body is
     * PaymentSectionComposable holding all of that state. After it come an error dialog driven by
     * state.errorInfo and a confirmation dialog driven by isExpanded.
     */
    public static final void PaymentScreen(
            CheckoutState state,
            Function1 onPaymentResult,
            Function0 onNavigateBack,
            Function1 onNavigate,
            Composer composer,
            int changeFlags) {
        composer.startGroup(2038204188);

        // All four parameters are always compared. With mask 1171 the skip value 1170 (2 + 16 +
        // 128 + 1024) appears only when all four report unchanged and bit 0 is clear.
        int combinedFlags = changeFlags | (composer.changed(state) ? 4 : 2)
                | (composer.changed(onPaymentResult) ? 32 : 16)
                | (composer.changed(onNavigateBack) ? 256 : 128)
                | (composer.changed(onNavigate) ? 2048 : 1024);

        if (composer.shouldSkip(combinedFlags & 1, (combinedFlags & 1171) != 1170)) {
            CoroutineLauncher2.logScreen(AnalyticsScreen.BUY_TICKET_PAYMENT, composer, 6);

            Context context = (Context) composer.consume(CompositionLocals.localContext);
            EmptyMarker2 empty = ComposerCache.EMPTY;
            Object coroutineScope = composer.rememberedValue();
            if (coroutineScope == empty) {
                coroutineScope = TextCard.rememberScope(composer);
                composer.updateRememberedValue(coroutineScope);
            }
            UiCoroutineScope coroutineScopeInstance = (UiCoroutineScope) coroutineScope;

            // PaymentPreferences is constructed on every pass rather than remembered; the later
            // changed(paymentPreferences) call compares it with the previous pass's instance.
            PaymentPreferences paymentPreferences = new PaymentPreferences(context);

            coroutineScope = composer.rememberedValue();
            if (coroutineScope == empty) {
                // The loading flag starts true. It is handed to PendingLambda, which is rebuilt
                // when the context changes and registered through lifecycleEffect.
                coroutineScope = SnapshotStates.mutableStateOf(Boolean.TRUE);
                composer.updateRememberedValue(coroutineScope);
            }
            MutableState2 showLoadingState = (MutableState2) coroutineScope;

            boolean contextChanged = composer.changed(context);
            coroutineScope = composer.rememberedValue();
            if (contextChanged || coroutineScope == empty) {
                coroutineScope = new PendingLambda(context, showLoadingState, 0);
                composer.updateRememberedValue(coroutineScope);
            }
            CoroutineLauncher2.lifecycleEffect(null, (Function1) coroutineScope, composer, 6, 2);

            coroutineScope = composer.rememberedValue();
            if (coroutineScope == empty) {
                coroutineScope = SnapshotStates.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(coroutineScope);
            }
            MutableState2 showRecurringConsent = (MutableState2) coroutineScope;

            ResultContract resultContract = new ResultContract(2);
            // The launcher callback captures state, onPaymentResult, context and
            // showRecurringConsent. It is rebuilt when state, context or onPaymentResult (bits 4
            // to 6 equal to 32) changes; the non-short-circuit | makes both changed() calls run on
            // every pass.
            boolean shouldRecreateLauncher = composer.changed(state) | (combinedFlags & 112) == 32 | composer.changed(context);

            coroutineScope = composer.rememberedValue();
            if (shouldRecreateLauncher || coroutineScope == empty) {
                coroutineScope = new NavigationLambda(state, onPaymentResult, context, showRecurringConsent, 14);
                composer.updateRememberedValue(coroutineScope);
            }
            LauncherResultCallback resultLauncher = ComposeRememberer.rememberLauncher(resultContract, (Function1) coroutineScope, composer, 0);

            ValueHolder showPaymentMethodsState = SnapshotStates.collectAsState(state.isLoading, composer);
            LoadingState errorState = state.errorLoadingState;
            LoadingState successState = state.successLoadingState;
            LoadingState viewingState = state.viewingLoadingState;

            // Both feature flags are read from AppSession once, when their slot is first filled; a
            // flag that changes afterwards is not picked up while this slot is kept.
            coroutineScope = composer.rememberedValue();
            if (coroutineScope == empty) {
                NdaApplication application = NdaApplication.instance;
                coroutineScope = SnapshotStates.mutableStateOf(AppSession.getInstance()
                        .featureFlags().isEnabled("FEATURE_MOBILEPAY_VIPPS_ENABLED_V3"));
                composer.updateRememberedValue(coroutineScope);
            }
            MutableState2 vippsEnabledState = (MutableState2) coroutineScope;

            coroutineScope = composer.rememberedValue();
            if (coroutineScope == empty) {
                NdaApplication application = NdaApplication.instance;
                coroutineScope = SnapshotStates.mutableStateOf(AppSession.getInstance()
                        .featureFlags().isEnabled("FEATURE_MOBILEPAY_RECURRING_ENABLED"));
                composer.updateRememberedValue(coroutineScope);
            }
            MutableState2 mobilePayRecurringEnabled = (MutableState2) coroutineScope;

            // Only an exact TRUE counts; a null or FALSE paymentHandled value gives false.
            boolean isMobilePayEnabled = ObjectUtils.areEqual((Boolean) SnapshotStates.collectAsState(state.paymentHandled, composer).getValue(), Boolean.TRUE);

            coroutineScope = composer.rememberedValue();
            if (coroutineScope == empty) {
                coroutineScope = SnapshotStates.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(coroutineScope);
            }
            MutableState2 isExpanded = (MutableState2) coroutineScope;

            OrderDraft orderDraft;
            // True only when payment has not been handled, an order draft exists and
            // availableMethods for it, with false as second argument, is empty; a null draft gives
            // false.
            boolean noEligibleOrder = !isMobilePayEnabled && (orderDraft = state.orderDraft) != null
                    && PaymentMethods.availableMethods(orderDraft, false).isEmpty();

            // True when paymentPreferences or state differs from the last pass; that rebuilds
            // ScopeLambda, which captures both.
            boolean isPaymentContextBusiness = composer.changed(paymentPreferences) | composer.changed(state);

            coroutineScope = composer.rememberedValue();
            if (isPaymentContextBusiness || coroutineScope == empty) {
                coroutineScope = new ScopeLambda(paymentPreferences, state, null, 8);
                composer.updateRememberedValue(coroutineScope);
            }
            TextCard.effect((Function2) coroutineScope, composer, Unit.INSTANCE);

            Context updatedContext = context;

            // The seventh scaffold argument is onNavigateBack, so combinedFlags << 12 moves its
            // field from bits 7 to 9 up to bits 19 to 21, and the mask 3670016 keeps only those
            // bits; the constant 113246208 supplies fixed bits for the parameters after it.
            AppHelpers.ScreenScaffold(StringResources.stringResource(2131951833, composer), (Boolean) showPaymentMethodsState.getValue(), 0, null, 0, null,
                    onNavigateBack, ComposableLambdas.rememberComposableLambda(1062538067, new ComposeContentLambda(isExpanded, 3, (byte) 0), composer),
                    ComposableLambdas.rememberComposableLambda(669539122,
                            new PaymentSectionComposable(
                                    state, coroutineScopeInstance,
                                    paymentPreferences,
                                    isMobilePayEnabled,
                                    updatedContext,
                                    onPaymentResult,
                                    noEligibleOrder,
                                    showLoadingState,
                                    vippsEnabledState,
                                    mobilePayRecurringEnabled,
                                    resultLauncher,
                                    showRecurringConsent,
                                    errorState,
                                    successState,
                                    onNavigate,
                                    viewingState
                            ), composer),
                    composer, combinedFlags << 12 & 3670016 | 113246208, 60);

            ValueHolder errorState2 = SnapshotStates.collectAsState(state.errorInfo, composer);
            // The error dialog shows whenever errorInfo is non-null. Title and message fall back
            // to string resources when the info or its field is null; each fallback runs inside
            // its own group, and the other path opens an empty group, so the group structure
            // matches on every pass.
            boolean isShowing = (ErrorInfo) errorState2.getValue() != null;

            ErrorInfo titleInfo = (ErrorInfo) errorState2.getValue();
            String errorTitle;
            if (titleInfo != null) {
                errorTitle = titleInfo.title;
            } else {
                errorTitle = null;
            }

            if (errorTitle == null) {
                errorTitle = ComposeLambdaHelper.groupedString(composer, 209723978, 2131952301, composer, false);
            } else {
                composer.startReplaceGroup(209723327);
                composer.endReplaceGroup(false);
            }

            ErrorInfo messageInfo = (ErrorInfo) errorState2.getValue();
            String errorMessage;
            if (messageInfo != null) {
                errorMessage = messageInfo.message;
            } else {
                errorMessage = null;
            }

            if (errorMessage == null) {
                errorMessage = ComposeLambdaHelper.groupedString(composer, 209726748, 2131952371, composer, false);
            } else {
                composer.startReplaceGroup(209726035);
                composer.endReplaceGroup(false);
            }

            boolean dismissDialog = composer.changed(state);

            coroutineScope = composer.rememberedValue();
            if (dismissDialog || coroutineScope == empty) {
                coroutineScope = new CheckoutLambda2(state, 8);
                composer.updateRememberedValue(coroutineScope);
            }
            ComposeDialogs.ErrorDialog(isShowing, errorTitle, errorMessage, (Function0) coroutineScope, null, composer, 0, 16);

            // The confirmation dialog shows while isExpanded is true. Its confirm action captures
            // only the context and is rebuilt when that changes; the dismiss action captures only
            // isExpanded and is built once.
            boolean showConfirmation = (Boolean) isExpanded.getValue();
            String remainingString = StringResources.stringResource(2131952197, composer);
            String remainingString2 = StringResources.stringResource(2131952196, composer);
            String remainingString3 = StringResources.stringResource(2131952274, composer);

            dismissDialog = composer.changed(updatedContext);

            coroutineScope = composer.rememberedValue();
            if (dismissDialog || coroutineScope == empty) {
                coroutineScope = new NavigationLambda2(updatedContext, 19);
                composer.updateRememberedValue(coroutineScope);
            }
            Function0 remainingFunction = (Function0) coroutineScope;

            String remainingFunction2 = StringResources.stringResource(2131952238, composer);

            coroutineScope = composer.rememberedValue();
            if (coroutineScope == empty) {
                coroutineScope = new ListenerLambda(isExpanded, 3);
                composer.updateRememberedValue(coroutineScope);
            }

            ComposeDialogs.ConfirmDialog(
                    showConfirmation, remainingString, remainingString2,
                    remainingString3, remainingFunction, remainingFunction2,
                    (Function0) coroutineScope, composer, 1572864, 0);

        } else {
            composer.skipToGroupEnd();
        }

        ComposerScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ComposeLambda2(state, onPaymentResult, onNavigateBack, onNavigate, changeFlags);
        }
    }

    /**
     * Resolves a FamilyInviteViewModel unless the flags say to keep the one passed in, observes
     * its state with lifecycle awareness, and draws a padded column: a box with a header and a
     * clickable close icon, a spacer, then an inner column whose content depends on the invitation
     * state. Pending and ready states show FamilyInvitationContent; a failed state shows
     * RetryPrompt wired to the view model's retry.
     */
    public static final void FamilyInvitationScreen(
            FamilyInviteViewModel viewModel,
            Function0 onShare,
            Function0 onClose,
            Composer composer,
            int changed) {
        composer.startGroup(-271870809);
        // changed | 2 marks the viewModel field as unchanged, because the view model comes from
        // the lookup below rather than from a comparison; onShare and onClose are always compared.
        int flags = changed | 2 | (composer.changed(onShare) ? 32 : 16) | (composer.changed(onClose) ? 256 : 128);
        FamilyInviteViewModel appliedViewModel;

        if (composer.shouldSkip(flags & 1, (flags & 147) != 146)) {
            composer.startDefaults();
            int contentFlags;
            FamilyInviteViewModel resolvedViewModel;
            // The passed view model is kept only when bit 0 of changed is set and the composer is
            // not skipping; otherwise a lookup replaces it. In both cases ~14 clears bits 1 to 3,
            // the viewModel field, from the flags passed on.
            if ((changed & 1) != 0 && !composer.getSkipping()) {
                composer.skipToGroupEnd();
                contentFlags = flags & ~14;
                resolvedViewModel = viewModel;
            } else {
                ViewModelStoreOwner owner = ViewModelOwners.current(composer);
                // Without an owner, the function logs an error and composition fails here.
                if (owner == null) {
                    Logger4.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }

                CreationExtras extras = owner instanceof HasCreationExtras
                        ? ((HasCreationExtras) owner).getDefaultViewModelCreationExtras()
                        : ViewModelCreationExtras.EMPTY;

                // The owner's default creation extras are used when it provides them, otherwise an
                // empty set.
                resolvedViewModel = (FamilyInviteViewModel) ViewModelLookup.get(SerializerHolder.factory.kotlinClass(FamilyInviteViewModel.class), owner, null, extras, composer);
                contentFlags = flags & ~14;
            }

            composer.endDefaults();
            ValueHolder invitationState = ComposeUiUtils.collectAsStateWithLifecycle(resolvedViewModel.state, null, composer, 0, 7);
            CoroutineLauncher2.logScreen(AnalyticsScreen.FAMILY_REQUEST_INVITATION, composer, 6);
            FillModifier fillMaxSize = ColumnLayout.fillMaxSize;
            Modifier2 backgroundModifier = ComposeNodeUpdater.withBackground(fillMaxSize, CoroutineUtils.colorResource(2131100749, composer), TextCard.cardShape);
            float topPadding = ResultUtils.dimensionResource(2131166255, composer);
            Modifier2 paddedModifier = ComposeModifierFactory.padding(backgroundModifier, ResultUtils.dimensionResource(2131166255, composer), topPadding, ResultUtils.dimensionResource(2131166255, composer), ResultUtils.dimensionResource(2131166270, composer));
            HorizontalAlignment centerHorizontally = Arrangement.centerHorizontally;
            ColumnArrangement columnArrangement = ColorPalette.columnArrangement;
            ColumnMeasure outerMeasure = ColumnMeasurePolicy.rememberColumnMeasure(columnArrangement, centerHorizontally, composer, 48);
            int outerHash = Long.hashCode(composer.compoundKeyHash);
            SlotTable outerLocals = composer.currentCompositionLocalMap();
            Modifier2 outerModifier = ComposeRememberer.remember(composer, paddedModifier);
            ComposeNodeCompanion.instance.getClass();
            Color2 nodeFactory = ThemeDefaults2.nodeFactory;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }

            ComposableKey measureKey = ThemeDefaults2.measurePolicySetter;
            ComposeNodeUpdater.setNode(measureKey, composer, outerMeasure);
            ComposableKey localsKey = ThemeDefaults2.localMapSetter;
            ComposeNodeUpdater.setNode(localsKey, composer, outerLocals);
            Integer outerHashValue = outerHash;
            ComposableKey hashKey = ThemeDefaults2.keyHashSetter;
            // Here the key hash is written with setNode on every pass and setRoot applies the node
            // initializer, unlike TripCard, which writes the hash only on insertion or change.
            ComposeNodeUpdater.setNode(hashKey, composer, outerHashValue);
            NodeInitializer initializer = ThemeDefaults2.nodeInitializer;
            ComposeNodeUpdater.setRoot(composer, initializer);
            ComposableKey modifierKey = ThemeDefaults2.modifierSetter;
            ComposeNodeUpdater.setNode(modifierKey, composer, outerModifier);

            PainterHolder boxPolicy = PainterFactory.rememberBoxMeasure(Arrangement.topStartAlignment, false);
            int boxHash = Long.hashCode(composer.compoundKeyHash);
            SlotTable boxLocals = composer.currentCompositionLocalMap();
            Modifier2 boxModifier = ComposeRememberer.remember(composer, fillMaxSize);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }

            ComposeNodeUpdater.setNode(measureKey, composer, boxPolicy);
            ComposeNodeUpdater.setNode(localsKey, composer, boxLocals);
            // setKeyHashAndInit performs the same hash write and initializer step in one call for
            // the nested box.
            ComposeLambdaHelper.setKeyHashAndInit(boxHash, composer, hashKey, composer, initializer);
            ComposeNodeUpdater.setNode(modifierKey, composer, boxModifier);
            BoxAlignment topCenterAlignment = Arrangement.topCenterAlignment;
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            FillSize emptyModifier = FillSize.INSTANCE;
            TextCard.HeaderText(boxScope.align(emptyModifier, topCenterAlignment), StringResources.stringResource(2131952184, composer), 0L, 0, 0, 0, null, composer, 0, 124);
            Painter closeIcon = ResponseChecks.loadVectorPainter(2131231051, 0, composer);
            String closeDescription = StringResources.stringResource(2131952208, composer);
            long tintColor = CoroutineUtils.colorResource(2131099735, composer);
            TintFilter tint = new TintFilter(5, tintColor);
            Modifier2 iconModifier = boxScope.align(ColumnLayout.size(emptyModifier, ResultUtils.dimensionResource(2131166261, composer)), Arrangement.topEndAlignment);
            // (contentFlags & 896) == 256 reads the onClose field, bits 7 to 9, and is true when
            // it reported changed; the close callback is rebuilt then or on first composition.
            boolean closeChanged = (contentFlags & 896) == 256;
            Object rememberedClose = composer.rememberedValue();
            EmptyMarker2 empty = ComposerCache.EMPTY;
            if (closeChanged || rememberedClose == empty) {
                rememberedClose = new ComposeLambda2Wrapper(14, onClose);
                composer.updateRememberedValue(rememberedClose);
            }

            ComposeModifierFactory.IconImage(closeIcon, closeDescription, Tasks.clickable(iconModifier, false, null, null, (Function0) rememberedClose, 15), null, null, 0.0F, tint, composer, 8, 56);
            // Closes the box that holds the header and close icon; the two column nodes are closed
            // by the calls at the end of this branch.
            composer.endReplaceGroup(true);
            CoroutineLauncher2.Spacer(composer, ColumnLayout.height(emptyModifier, ResultUtils.dimensionResource(2131166261, composer)));
            Modifier2 contentModifier = ComposeModifierFactory.paddingWithDefaults(fillMaxSize, ResultUtils.dimensionResource(2131166255, composer), 0.0F, ResultUtils.dimensionResource(2131166255, composer), 0.0F, 10);
            ColumnMeasure innerMeasure = ColumnMeasurePolicy.rememberColumnMeasure(columnArrangement, centerHorizontally, composer, 48);
            int innerHash = Long.hashCode(composer.compoundKeyHash);
            SlotTable innerLocals = composer.currentCompositionLocalMap();
            Modifier2 innerModifier = ComposeRememberer.remember(composer, contentModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }

            ComposeNodeUpdater.setNode(measureKey, composer, innerMeasure);
            ComposeNodeUpdater.setNode(localsKey, composer, innerLocals);
            ComposeLambdaHelper.setKeyHashAndInit(innerHash, composer, hashKey, composer, initializer);
            ComposeNodeUpdater.setNode(modifierKey, composer, innerModifier);
            InvitationState currentState = (InvitationState) invitationState.getValue();
            // Pending and ready share one branch and failed is handled next; any other state
            // throws through GroupErrors.invalidGroup.
            if (!(currentState instanceof PendingState) && !(currentState instanceof ReadyState)) {
                if (!(currentState instanceof FailedState)) {
                    throw GroupErrors.invalidGroup(-582041321, composer, false);
                }

                composer.startReplaceGroup(-582032097);
                boolean viewModelChanged = composer.changed(resolvedViewModel);
                Object rememberedRetry = composer.rememberedValue();
                if (!viewModelChanged && rememberedRetry != empty) {
                    appliedViewModel = resolvedViewModel;
                } else {
                    // The retry callback is bound to the view model's retry() method and is
                    // rebuilt only when the resolved view model changes; appliedViewModel is set
                    // on both paths so the restart lambda gets the instance in use.
                    DispatchTask2 retryTask = new DispatchTask2(0, appliedViewModel = resolvedViewModel, FamilyInviteViewModel.class, "retry", "retry()V", 0, 7);
                    composer.updateRememberedValue(retryTask);
                    rememberedRetry = retryTask;
                }

                RetryPrompt((Function0) (RetryCallback) rememberedRetry, composer, 0);
                composer.endReplaceGroup(false);
            } else {
                appliedViewModel = resolvedViewModel;
                composer.startReplaceGroup(-582036975);
                // contentFlags & 112 passes only the onShare field, which sits at the same bits in
                // FamilyInvitationContent's flags.
                FamilyInvitationContent(currentState, onShare, composer, contentFlags & 112);
                composer.endReplaceGroup(false);
            }

            // These two calls close the inner column and then the outer column.
            composer.endReplaceGroup(true);
            composer.endReplaceGroup(true);
        } else {
            composer.skipToGroupEnd();
            appliedViewModel = viewModel;
        }

        ComposerScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new FamilyLambda(appliedViewModel, onShare, onClose, changed, 6);
        }
    }

    /**
     * Scrollable column with an icon, explanatory texts, a separator, a share button and a link.
     * The invitation text is formatted with the signed-in user's given name, which becomes "" when
     * there is no profile or no given name; the icon comes from the state's value only when the
     * state is ready.
     */
    public static final void FamilyInvitationContent(
            InvitationState state,
            Function0 onShare,
            Composer composer,
            int changed
    ) {
        composer.startGroup(-1947757059);
        int stateFlags;
        if ((changed & 6) == 0) {
            stateFlags = changed | (composer.changedObject(state) ? 4 : 2);
        } else {
            stateFlags = changed;
        }
        int flags = (changed & 48) == 0 ? stateFlags | (composer.changed(onShare) ? 32 : 16) : stateFlags;
        if (composer.shouldSkip(flags & 1, (flags & 19) != 18)) {
            Context context = (Context) composer.consume(CompositionLocals.localContext);
            UserProfile profile = ProfileStore.currentProfile(AuthStateManager.INSTANCE);
            String givenName;
            if (profile == null || (givenName = profile.getGivenName()) == null) {
                givenName = "";
            }

            // Both format arguments are the same given name.
            String invitationText = StringResources.stringResourceFormatted(2131952183, new Object[]{givenName, givenName}, composer);

            Modifier2 wrappedModifier = UiHelpers.verticalScroll(ColumnLayout.fillMaxSize, UiHelpers.rememberScrollState(0, 1, composer), true);
            HorizontalAlignment centerHorizontally = Arrangement.centerHorizontally;
            ColumnMeasure verticalArrangement = ColumnMeasurePolicy.rememberColumnMeasure(ColorPalette.columnArrangement, centerHorizontally, composer, 48);
            int rowMeasurePolicyHash = Long.hashCode(composer.compoundKeyHash);
            SlotTable rowTable = composer.currentCompositionLocalMap();
            Modifier2 rowModifier = ComposeRememberer.remember(composer, wrappedModifier);
            ComposeNodeCompanion.instance.getClass();
            Color2 nodeFactory = ThemeDefaults2.nodeFactory;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }

            ComposeNodeUpdater.setNode(ThemeDefaults2.measurePolicySetter, composer, verticalArrangement);
            ComposeNodeUpdater.setNode(ThemeDefaults2.localMapSetter, composer, rowTable);
            Integer rowHashValue = rowMeasurePolicyHash;
            ComposeNodeUpdater.setNode(ThemeDefaults2.keyHashSetter, composer, rowHashValue);
            ComposeNodeUpdater.setRoot(composer, ThemeDefaults2.nodeInitializer);
            ComposeNodeUpdater.setNode(ThemeDefaults2.modifierSetter, composer, rowModifier);
            float verticalSpaceHeight = ResultUtils.dimensionResource(2131166260, composer);
            FillSize emptyModifier = FillSize.INSTANCE;
            Modifier2 padding = ColumnLayout.size(emptyModifier, verticalSpaceHeight);
            ComposeModifierFactory iconTargetLooks;
            // Failed and pending states are recognised by equality with their INSTANCE objects and
            // get DefaultIcon.DEFAULT; ready uses its value; any other state calls
            // Unreachable.fail and returns at once.
            if (!ObjectUtils.areEqual(state, FailedState.INSTANCE) && !ObjectUtils.areEqual(state, PendingState.INSTANCE)) {
                if (!(state instanceof ReadyState)) {
                    Unreachable.fail();
                    return;
                }
                iconTargetLooks = new IconPainter(((ReadyState) state).value);
            } else {
                iconTargetLooks = DefaultIcon.DEFAULT;
            }
            SpeedFormatter.render(padding, iconTargetLooks, composer, 0);

            ComposeLambdaHelper.verticalSpacer(2131166261, composer, emptyModifier, composer);
            TextCard.BodyText(
                    null, StringResources.stringResource(2131952180, composer),
                    0L, 0, 0, 3,
                    null, composer, 0, 93
            );

            ComposeLambdaHelper.verticalSpacer(2131166261, composer, emptyModifier, composer);

            TextCard.BodyText(
                    null, StringResources.stringResource(2131952181, composer),
                    0L, 0, 0, 3,
                    null, composer, 0, 93
            );

            ComposeLambdaHelper.verticalSpacer(2131166267, composer, emptyModifier, composer);
            AppHelpers.SeparatorLine(null, 0, composer, 0, 3);
            ComposeLambdaHelper.verticalSpacer(2131166267, composer, emptyModifier, composer);

            TextCard.BodyText(
                    null, StringResources.stringResource(2131952182, composer),
                    0L, 0, 0, 3,
                    null, composer, 0, 93
            );

            ComposeLambdaHelper.verticalSpacer(2131166261, composer, emptyModifier, composer);
            String shareLabel = StringResources.stringResource(2131952057, composer);

            // The share button is enabled only for a ready state. Its action captures state,
            // context and invitation text, so it is rebuilt when state reports changed ((flags &
            // 14) == 4) or the context or text changes.
            boolean isReady = state instanceof ReadyState;
            boolean shareChanged = (flags & 14) == 4 | composer.changed(context) | composer.changedObject(invitationText);
            Object rememberedShare = composer.rememberedValue();

            if (shareChanged || rememberedShare == ComposerCache.EMPTY) {
                rememberedShare = new ActionRunner2(state, context, invitationText, 2);
                composer.updateRememberedValue(rememberedShare);
            }

            UiHelpers.PrimaryButton(
                    null, shareLabel, isReady, null, 0L,
                    0, 0L, (Function0) rememberedShare, composer, 0, 121
            );

            ComposeLambdaHelper.verticalSpacer(2131166267, composer, emptyModifier, composer);
            TextCard.SmallText(
                    null, StringResources.stringResource(2131952179, composer),
                    0L, 0, 0, 3,
                    null, composer, 0, 93
            );

            // flags << 3 & 896 moves onShare's field from bits 4 to 6 to bits 7 to 9, matching its
            // place as third argument of TextLink.
            UiHelpers.TextLink(
                    null, StringResources.stringResource(2131952103, composer),
                    onShare, composer, flags << 3 & 896
            );

            composer.endReplaceGroup(true);
        } else {
            composer.skipToGroupEnd();
        }

        ComposerScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ParcelLambda(state, onShare, changed, 2);
        }
    }

    /**
     * Shows a fixed error message, a spacer and a primary button that calls retryAction.
     * retryAction is always compared; with mask 3 the skip value 2 appears only when it is
     * unchanged and bit 0 is clear.
     */
    public static final void RetryPrompt(Function0 retryAction, Composer composer, int changed) {
        composer.startGroup(-1798061737);

        int flags = changed | (composer.changed(retryAction) ? 4 : 2);

        if (composer.shouldSkip(flags & 1, (flags & 3) != 2)) {
            String errorMessage = StringResources.stringResource(2131952371, composer);
            TextCard.BodyText(
                    null, errorMessage, 0L, 0, 0,
                    0, null, composer, 0, 125
            );

            ComposeLambdaHelper.verticalSpacer(2131166261, composer, FillSize.INSTANCE, composer);

            String retryButtonLabel = StringResources.stringResource(2131952263, composer);

            // flags << 21 & 29360128 moves retryAction's field from bits 1 to 3 to bits 22 to 24,
            // the field of the eighth argument, which is retryAction here.
            UiHelpers.PrimaryButton(
                    null, retryButtonLabel,
                    false, null, 0L, 0,
                    0L, retryAction, composer, flags << 21 & 29360128,
                    125
            );

        } else {
            composer.skipToGroupEnd();
        }

        ComposerScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new NavigationLambda3(
                    changed, 25, retryAction
            );
        }
    }

    /**
     * Resolves a PositionViewModel, pushes a new position into it when it differs from the one it
     * holds, and renders the view model's state through PositionStateContent. The view-model field
     * is fixed with | 1024, so it is not compared.
     */
    public static final void PositionScreen(
            CheckInState checkInState,
            Position position,
            ComposableFunction content,
            PositionViewModel viewModel,
            Composer composer,
            int changed
    ) {
        composer.startGroup(13867002);
        int flags = (composer.changed(checkInState) ? 4 : 2) | changed | (composer.changed(position) ? 32 : 16)
                | (composer.changed(content) ? 256 : 128) | 1024;

        if (composer.shouldSkip(flags & 1, (flags & 1171) != 1170)) {
            composer.startDefaults();
            // As in FamilyInvitationScreen, the passed view model is kept only when bit 0 is set
            // and the composer is not skipping; otherwise it is looked up, and a missing owner
            // logs and throws IllegalStateException.
            if ((changed & 1) != 0 && !composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                ViewModelStoreOwner owner = ViewModelOwners.current(composer);
                if (owner == null) {
                    Logger4.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }

                CreationExtras extras = owner instanceof HasCreationExtras
                        ? ((HasCreationExtras) owner).getDefaultViewModelCreationExtras()
                        : ViewModelCreationExtras.EMPTY;

                viewModel = (PositionViewModel) ViewModelLookup.get(SerializerHolder.factory.kotlinClass(PositionViewModel.class), owner, null, extras, composer);
            }

            // ~7168 clears bits 10 to 12, the viewModel field, before the flags are passed on.
            int contentFlags = flags & ~7168;
            composer.endDefaults();
            // Assigning position before launching means later passes with an equal position do not
            // launch again; each differing position starts a new PositionUpdateTask in the view
            // model's scope with the current checkInState.
            if (!position.equals(viewModel.position)) {
                viewModel.position = position;
                CoroutineLauncher2.launch(ViewModelScopes.scopeOf(viewModel), null, null, new PositionUpdateTask(position, checkInState, viewModel, null), 3);
            }

            // Until the view model's state emits, PositionLoading with PREPARING is shown.
            // contentFlags >> 6 & 14 moves content's field from bits 7 to 9 down to bits 1 to 3,
            // since content is the first parameter of PositionStateContent.
            PositionStateContent(content, (PositionState) ResultUtils.collectAsState(viewModel.state, new PositionLoading(PositionStatus.PREPARING), composer, 0).getValue(), composer, contentFlags >> 6 & 14);
        } else {
            composer.skipToGroupEnd();
        }

        PositionViewModel appliedViewModel = viewModel;
        ComposerScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ComposeLambda2(checkInState, position, content, appliedViewModel, changed, 29);
        }
    }

    /**
     * Column with a heading text and a spacer, then an inner column that shows a loading
     * indicator, an error message, an empty-state message from resources or the position content,
     * depending on the state's subclass. Any other subclass opens and closes an empty group and
     * throws RuntimeException carrying the state's string form.
     */
    public static final void PositionStateContent(
            ComposableFunction content, PositionState state, Composer composer, int changed) {
        composer.startGroup(-260165053);
        int flags;
        if ((changed & 6) == 0) {
            flags = changed | (composer.changed(content) ? 4 : 2);
        } else {
            flags = changed;
        }
        if ((changed & 48) == 0) {
            flags |= composer.changedObject(state) ? 32 : 16;
        }
        if (composer.shouldSkip(flags & 1, (flags & 19) != 18)) {
            HorizontalAlignment startAlignment = Arrangement.startAlignment;
            ColumnArrangement columnArrangement = ColorPalette.columnArrangement;
            ColumnMeasure outerMeasure = ColumnMeasurePolicy.rememberColumnMeasure(columnArrangement, startAlignment, composer, 0);
            int outerHash = Long.hashCode(composer.compoundKeyHash);
            SlotTable outerLocals = composer.currentCompositionLocalMap();
            FillSize emptyModifier = FillSize.INSTANCE;
            Modifier2 outerModifier = ComposeRememberer.remember(composer, emptyModifier);
            ComposeNodeCompanion.instance.getClass();
            Color2 nodeFactory = ThemeDefaults2.nodeFactory;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }

            ComposableKey measureKey = ThemeDefaults2.measurePolicySetter;
            ComposeNodeUpdater.setNode(measureKey, composer, outerMeasure);
            ComposableKey localsKey = ThemeDefaults2.localMapSetter;
            ComposeNodeUpdater.setNode(localsKey, composer, outerLocals);
            Integer outerHashValue = outerHash;
            ComposableKey hashKey = ThemeDefaults2.keyHashSetter;
            ComposeNodeUpdater.setNode(hashKey, composer, outerHashValue);
            NodeInitializer initializer = ThemeDefaults2.nodeInitializer;
            ComposeNodeUpdater.setRoot(composer, initializer);
            ComposableKey modifierKey = ThemeDefaults2.modifierSetter;
            ComposeNodeUpdater.setNode(modifierKey, composer, outerModifier);
            TextCard.BodyText(null, StringResources.stringResource(2131953715, composer), 0L, 0, 0, 0, null, composer, 0, 125);
            ComposableLambdas.spacerWithHeight(2131166255, 0, composer);
            ColumnMeasure innerMeasure = ColumnMeasurePolicy.rememberColumnMeasure(columnArrangement, startAlignment, composer, 0);
            int innerHash = Long.hashCode(composer.compoundKeyHash);
            SlotTable innerLocals = composer.currentCompositionLocalMap();
            Modifier2 innerModifier = ComposeRememberer.remember(composer, emptyModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }

            ComposeNodeUpdater.setNode(measureKey, composer, innerMeasure);
            ComposeNodeUpdater.setNode(localsKey, composer, innerLocals);
            ComposeLambdaHelper.setKeyHashAndInit(innerHash, composer, hashKey, composer, initializer);
            ComposeNodeUpdater.setNode(modifierKey, composer, innerModifier);
            if (state instanceof PositionLoading) {
                composer.startReplaceGroup(-1500773866);
                IconFactory.LoadingIndicator(0, composer);
                composer.endReplaceGroup(false);
            } else if (state instanceof PositionError) {
                composer.startReplaceGroup(-1500665521);
                IconFactory.MessageText(((PositionError) state).message, composer, 0);
                composer.endReplaceGroup(false);
            } else if (state instanceof PositionEmpty) {
                composer.startReplaceGroup(-1500549209);
                IconFactory.MessageText(StringResources.stringResource(2131952675, composer), composer, 0);
                composer.endReplaceGroup(false);
            } else {
                if (!(state instanceof PositionData)) {
                    composer.startReplaceGroup(-1500028905);
                    composer.endReplaceGroup(false);
                    throw new RuntimeException(String.valueOf(state));
                }

                composer.startReplaceGroup(-1500362899);
                PositionData data = (PositionData) state;
                // flags << 9 & 7168 shifts content's field from bits 1 to 3 to bits 10 to 12,
                // matching content's place as fourth argument.
                IconFactory.PositionContent(data.first, data.second, data.third, content, composer, flags << 9 & 7168);
                composer.endReplaceGroup(false);
            }

            composer.endReplaceGroup(true);
            composer.endReplaceGroup(true);
        } else {
            composer.skipToGroupEnd();
        }

        ComposerScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ParcelLambda(
                    content, state, changed, 9
            );
        }
    }

    /**
     * Adds the platform set-progress action to the accessibility node only when the semantics node
     * passes ObjectUtils.isEnabled and its config has an entry for progressKey; that entry's label
     * becomes the action label, and otherwise info is left unchanged.
     */
    public static final void applyAccessibilityProgress(AccessibilityNodeWrapper info, SemanticsNodeHolder
            node) {
        if (ObjectUtils.isEnabled(node)) {
            SemanticsConfig config = node.config;
            SemanticsKey progressKey = SemanticsKeys.progressKey;
            Object value = config.entries.get(progressKey);
            AccessibilityActionEntry progressAction = (AccessibilityActionEntry) (value == null ? null : value);

            if (progressAction != null) {
                info.addAction(
                        new AccessibilityActionWrapper(android.R.id.accessibilityActionSetProgress,
                                progressAction.label));
            }
        }
    }

    /**
     * Adds key=value only when value and its toString() are non-null; a value whose toString() is
     * empty is still added.
     */
    public static void appendQueryIfPresent(Uri.Builder builder, String key, Object value) {
        if (value != null && value.toString() != null) {
            builder.appendQueryParameter(key, value.toString());
        }
    }

    /**
     * Finds the NavType for a serial descriptor, first among the typeMap keys and then by
     * descriptor kind. A key matches when its nullability equals descriptor.c() and its
     * serializer's descriptor equals this descriptor, and the first match in iteration order wins.
     * Keys with different nullability are skipped without a serializer lookup, but a
     * matching-nullability key with no serializer aborts the whole search with null after
     * reporting it.
     */
    public static final SavedStateType findArgumentType(
            SerialDescriptor descriptor,
            Map typeMap
    ) {
        Iterator iterator = ((Iterable) typeMap.keySet()).iterator();
        Object element;
        boolean matches;
        do {
            if (!iterator.hasNext()) {
                element = null;
                break;
            }

            element = iterator.next();
            KotlinTypeRef kType = (KotlinTypeRef) element;
            // A nullable and a non-nullable form of the same type never match each other.
            if (descriptor.c() != kType.isMarkedNullable()) {
                matches = false;
            } else {
                KSerializer serializer = ResultUtils.serializerOrNull(SerializerHelper.defaultModule, kType);
                if (serializer == null) {
                    Log2.reportMissing("Cannot find KSerializer for [", descriptor.a(),
                            "]. If applicable, custom KSerializers for custom and third-party KType is currently not supported when declared directly on a class field via @Serializable(with = ...). Please use @Serializable or @Serializable(with = ...) on the class or object declaration.");
                    return null;
                }
                matches = descriptor.equals(serializer.getDescriptor());
            }
        } while (!matches);

        KotlinTypeRef matchedType = (KotlinTypeRef) element;
        SavedStateType navType;
        if (matchedType != null) {
            navType = (SavedStateType) typeMap.get(matchedType);
        } else {
            navType = null;
        }

        LoadingState2 unsupported = LoadingState2.INSTANCE;
        if (navType == null) {
            // Fallback by the ordinal of the descriptor's kind. Ordinals 17 and 18 inspect the
            // element descriptor at index 0 and cover only certain element kinds; 19 and 20
            // inspect the runtime class. Every unmatched case yields the unsupported sentinel,
            // which becomes a null result.
            switch (Tasks.kindOf(descriptor).ordinal()) {
                case 0:
                    navType = SavedStateType.KIND_0;
                    break;
                case 1:
                    navType = CoroutineLauncher2.KIND_1;
                    break;
                case 2:
                    navType = SavedStateType.KIND_2;
                    break;
                case 3:
                    navType = CoroutineLauncher2.KIND_3;
                    break;
                case 4:
                    navType = CoroutineLauncher2.KIND_4;
                    break;
                case 5:
                    navType = CoroutineLauncher2.KIND_5;
                    break;
                case 6:
                    navType = SavedStateType.KIND_6;
                    break;
                case 7:
                    navType = CoroutineLauncher2.KIND_7;
                    break;
                case 8:
                    navType = SavedStateType.KIND_8;
                    break;
                case 9:
                    navType = CoroutineLauncher2.KIND_9;
                    break;
                case 10:
                    navType = CoroutineLauncher2.KIND_10;
                    break;
                case 11:
                    navType = SavedStateType.KIND_11;
                    break;
                case 12:
                    navType = SavedStateType.KIND_12;
                    break;
                case 13:
                    navType = SavedStateType.KIND_13;
                    break;
                case 14:
                    navType = CoroutineLauncher2.KIND_14;
                    break;
                case 15:
                    navType = SavedStateType.KIND_15;
                    break;
                case 16:
                    navType = SavedStateType.KIND_16;
                    break;
                case 17: {
                    // Ordinal 17 chooses between two LIST_OF types, for element-kind ordinals 10
                    // and 11; any other element kind is unsupported.
                    int elementKind = Tasks.kindOf(descriptor.getElementDescriptor(0)).ordinal();
                    if (elementKind != 10) {
                        if (elementKind != 11) {
                            navType = unsupported;
                            break;
                        }
                        navType = CoroutineLauncher2.LIST_OF_KIND_11;
                        break;
                    }
                    navType = SavedStateType.LIST_OF_KIND_10;
                    break;
                }
                case 18: {
                    // Ordinal 18 covers eight element kinds: 0, 2, 4, 6, 8, 10 and 11 map to fixed
                    // ARRAY_OF types, and for 19 the element's class is wrapped in a new
                    // ParameterizedType.
                    int elementKind = Tasks.kindOf(descriptor.getElementDescriptor(0)).ordinal();
                    if (elementKind == 0) {
                        navType = SavedStateType.ARRAY_OF_KIND_0;
                    } else if (elementKind == 2) {
                        navType = SavedStateType.ARRAY_OF_KIND_2;
                    } else if (elementKind == 4) {
                        navType = CoroutineLauncher2.ARRAY_OF_KIND_4;
                    } else if (elementKind == 6) {
                        navType = SavedStateType.ARRAY_OF_KIND_6;
                    } else if (elementKind == 8) {
                        navType = SavedStateType.ARRAY_OF_KIND_8;
                    } else if (elementKind == 19) {
                        navType = new ParameterizedType(PaymentMethods.classOf(descriptor.getElementDescriptor(0)));
                    } else if (elementKind == 10) {
                        navType = SavedStateType.ARRAY_OF_KIND_10;
                    } else if (elementKind == 11) {
                        navType = CoroutineLauncher2.ARRAY_OF_KIND_11;
                    } else {
                        navType = unsupported;
                    }
                    break;
                }
                // Checks run in the order Parcelable, Enum, Serializable, so a class implementing
                // several gets the first match; every enum is also Serializable but gets EnumType
                // because Enum is tested first.
                case 19: {
                    Class<Parcelable> parcelableClass = Parcelable.class;
                    Class argClass = PaymentMethods.classOf(descriptor);
                    if (parcelableClass.isAssignableFrom(argClass)) {
                        navType = new ParcelableType(argClass);
                    } else if (Enum.class.isAssignableFrom(argClass)) {
                        navType = new EnumType(argClass);
                    } else if (Serializable.class.isAssignableFrom(argClass)) {
                        navType = new SerializableType(argClass);
                    } else {
                        navType = null;
                    }
                    if (navType == null) {
                        navType = unsupported;
                    }
                    break;
                }
                case 20: {
                    Class<Enum> enumClass = Enum.class;
                    Class argClass = PaymentMethods.classOf(descriptor);
                    // Ordinal 20 accepts only enum classes, which are wrapped in EnumArrayType.
                    if (enumClass.isAssignableFrom(argClass)) {
                        navType = new EnumArrayType(argClass);
                        break;
                    }
                    navType = unsupported;
                    break;
                }
                default:
                    navType = unsupported;
                    break;
            }
        }

        // Comparing with the sentinel turns every unsupported kind into a null result.
        if (navType.equals(unsupported)) {
            return null;
        }
        return navType;
    }

    /**
     * Adds to result each nested class found in scope, and in their member scopes when recursive,
     * that has at least one direct supertype which is a subtype of classDescriptor's default type.
     * The LinkedHashSet keeps first-seen order and ignores repeats.
     */
    public static final void collectNestedClasses(ClassDescriptorHolder classDescriptor, LinkedHashSet result, MemberScope scope, boolean recursive) {
        for (Classifier classifier : (Collection<Classifier>) ComposeHelpers.getContributedDescriptors(scope, Predicate.ACCEPT_ALL, 2)) {
            if (classifier instanceof ClassDescriptorHolder) {
                ClassDescriptorHolder nested = (ClassDescriptorHolder) classifier;
                // A nested entry is replaced by what scope.findClassifier returns for its name: a
                // class as is, a type alias by its expansion, anything else drops the entry.
                // getClass() on the name throws NullPointerException when it is null.
                if (nested.isNested()) {
                    NameUtils nestedName = nested.getName();
                    nestedName.getClass();
                    ClassifierEntry found = scope.findClassifier(nestedName, 13);
                    if (found instanceof ClassDescriptorHolder) {
                        nested = (ClassDescriptorHolder) found;
                    } else if (found instanceof TypeAlias) {
                        nested = ((TypeAlias) found).expand();
                    } else {
                        nested = null;
                    }
                }

                if (nested == null) {
                    continue;
                }

                int supported = TypeChecker.SUPPORTED;
                // Only direct supertypes are tested with TypeChecker.isSubtypeOf; the break stops
                // at the first hit, and the set makes repeated adds harmless.
                for (KotlinType supertype : (Collection<KotlinType>) nested.getTypeConstructor().getSupertypes()) {
                    if (TypeChecker.isSubtypeOf(supertype, classDescriptor.getDefaultType())) {
                        result.add(nested);
                        break;
                    }
                }

                // Recursion descends into each nested class's unsubstituted member scope whether
                // or not that class was added, so a matching class nested under an unrelated one
                // is still found.
                if (recursive) {
                    MemberScope nestedScope = nested.getUnsubstitutedMemberScope();
                    nestedScope.getClass();
                    collectNestedClasses(classDescriptor, result, nestedScope, recursive);
                }
            }
        }
    }

    /**
     * Logs at debug level (Log.DEBUG is 3) under the tag prefixed with "TRuntime."; message is a
     * String.format pattern with one argument and is formatted only when that level is enabled for
     * the tag.
     */
    public static void logDebug(String tag, String message, Object arg) {
        if (Log.isLoggable("TRuntime.".concat(tag), 3)) {
            Log.d("TRuntime.".concat(tag), String.format(message, arg));
        }
    }

    /**
     * Same tag scheme at error level (Log.ERROR is 6), with the exception's stack trace attached
     * to the entry.
     */
    public static void logError(String tag, String message, Exception e) {
        String extendedTag = "TRuntime.".concat(tag);
        if (Log.isLoggable(extendedTag, 6)) {
            Log.e(extendedTag, message, e);
        }
    }

    /**
     * Renders bytes as a C-style escaped string: the named control characters, both quote
     * characters and backslash get two-character escapes, printable ASCII from 32 to 126 is
     * copied, and every other byte becomes a backslash and three octal digits.
     */
    public static String escapeBytes(ByteSequence bytes) {
        StringBuilder builder = new StringBuilder(bytes.size());

        for (int index = 0; index < bytes.size(); ++index) {
            byte value = bytes.byteAt(index);
            // Bytes are signed, so values 128 to 255 arrive negative; their char cast is far above
            // 127, matches no case and reaches the default branch, where value < 32 sends them to
            // octal.
            switch ((char) value) {
                case 7:
                    builder.append("\\a");
                    break;
                case 8:
                    builder.append("\\b");
                    break;
                case 9:
                    builder.append("\\t");
                    break;
                case 10:
                    builder.append("\\n");
                    break;
                case 11:
                    builder.append("\\v");
                    break;
                case 12:
                    builder.append("\\f");
                    break;
                case 13:
                    builder.append("\\r");
                    break;
                case 34:
                    builder.append("\\\"");
                    break;
                case 39:
                    builder.append("\\'");
                    break;
                case 92:
                    builder.append("\\\\");
                    break;
                default:
                    if (value < 32 || value > 126) {
                        // Non-printable bytes are written as three-digit octal escapes
                        builder.append('\\');
                        // Each digit adds 48, the code of '0', and value >>> 6 & 3 takes the top
                        // two bits of the byte. Example: byte 0xFF (-1) gives \377, byte 0 gives
                        // \000 and byte 127 gives \177.
                        builder.append((char) ((value >>> 6 & 3) + 48));
                        builder.append((char) ((value >>> 3 & 7) + 48));
                        builder.append((char) ((value & 7) + 48));
                        break;
                    }

                    builder.append((char) value);
            }
        }

        return builder.toString();
    }

    /**
     * Puts a widget, and through its anchors everything connected to it, into one group for the
     * given orientation (0 reads horizontalGroup, any other value verticalGroup), merging groups
     * when the widget already belongs to another one. Returns the group finally used and updates
     * groupsList in place.
     */
    public static ElementState assignWidgetGroup(WidgetNode widget, int orientation, ArrayList groupsList, ElementState group) {
        int groupId;
        if (orientation == 0) {
            groupId = widget.horizontalGroup;
        } else {
            groupId = widget.verticalGroup;
        }

        // When the widget has a group id that differs from the passed group, that group is looked
        // up in groupsList; if a group was passed, its contents move into the found one via moveTo
        // and the passed one is removed from the list. An id equal to the passed group's id
        // returns at once. An id not found in the list keeps the passed group.
        if (groupId != -1 && (group == null || groupId != group.id)) {
            for (int index = 0; index < groupsList.size(); index++) {
                ElementState candidate = (ElementState) groupsList.get(index);
                if (candidate.id == groupId) {
                    if (group != null) {
                        group.moveTo(orientation, candidate);
                        groupsList.remove(group);
                    }
                    group = candidate;
                    break;
                }
            }
        } else if (groupId != -1) {
            return group;
        }

        // With no group yet, a container widget reuses the group of its first child that has one
        // in this orientation; failing that, a new group takes the next id from the shared
        // ElementState.nextId counter. Either way the group is then added to groupsList.
        if (group == null) {
            if (widget instanceof WidgetGroupNode) {
                WidgetGroupNode container = (WidgetGroupNode) widget;
                int childIndex = 0;
                int childGroupId;
                while (true) {
                    if (childIndex >= container.childCount) {
                        childGroupId = -1;
                        break;
                    }
                    WidgetNode child = container.children[childIndex];
                    if (orientation == 0) {
                        childGroupId = child.horizontalGroup;
                        if (childGroupId != -1) {
                            break;
                        }
                    }
                    if (orientation == 1) {
                        childGroupId = child.verticalGroup;
                        if (childGroupId != -1) {
                            break;
                        }
                    }
                    childIndex++;
                }

                if (childGroupId != -1) {
                    for (int index = 0; index < groupsList.size(); index++) {
                        ElementState candidate = (ElementState) groupsList.get(index);
                        if (candidate.id == childGroupId) {
                            group = candidate;
                            break;
                        }
                    }
                }
            }

            if (group == null) {
                group = new ElementState();
                group.widgets = new ArrayList<>();
                group.result = null;
                group.resolvedValue = -1;
                group.id = ElementState.nextId++;
                group.orientation = orientation;
            }

            groupsList.add(group);
        }

        ArrayList groups = group.widgets;
        // A widget already in the group ends the walk here, which stops the mutual recursion
        // through anchors from looping.
        if (groups.contains(widget)) {
            return group;
        }

        groups.add(widget);
        // A GroupWidgetNode's own anchor joins the group in the other orientation: orientation 0
        // passes 1, and any other value passes 0.
        if (widget instanceof GroupWidgetNode) {
            GroupWidgetNode guide = (GroupWidgetNode) widget;
            guide.anchor.addToGroup(guide.orientation == 0 ? 1 : 0, group, groupsList);
        }

        // Horizontal grouping visits the left and right anchors, vertical grouping the top,
        // baseline and bottom anchors; the center anchor joins in both cases.
        int id = group.id;
        if (orientation == 0) {
            widget.horizontalGroup = id;
            widget.leftAnchor.addToGroup(orientation, group, groupsList);
            widget.rightAnchor.addToGroup(orientation, group, groupsList);
        } else {
            widget.verticalGroup = id;
            widget.topAnchor.addToGroup(orientation, group, groupsList);
            widget.baselineAnchor.addToGroup(orientation, group, groupsList);
            widget.bottomAnchor.addToGroup(orientation, group, groupsList);
        }

        widget.centerAnchor.addToGroup(orientation, group, groupsList);
        return group;
    }

    /**
     * Joins entries as key=value pairs separated by '&'. Only values are URL-encoded as UTF-8 in
     * form encoding, so a space becomes +, while keys are appended as they are. Pair order follows
     * the HashMap's iteration order. Example: {q: "a b"} gives "q=a+b", and an empty map gives an
     * empty string.
     */
    public static String buildQueryString(HashMap map) {
        ArrayList pairs = new ArrayList<>();
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            StringBuilder pair = new StringBuilder().append((String) entry.getKey()).append("=");
            String value = (String) entry.getValue();
            String encoded;
            try {
                encoded = URLEncoder.encode(value, "utf-8");
            } catch (UnsupportedEncodingException e) {
                Logger4.error("Unable to encode using UTF-8");
                return null;
            }

            pairs.add(pair.append(encoded).toString());
        }

        return TextUtils.join("&", pairs);
    }

    /**
     * Scans the kinds in declaration order; the first kind with a matching code wins, and Unknown
     * is returned for a code no kind has.
     */
    public static TransportKind findByCode(int code) {
        for (TransportKind realTimeService : TransportKind.values()) {
            if (realTimeService.code == code) {
                return realTimeService;
            }
        }
        return TransportKind.Unknown;
    }

    /**
     * Maps the variant's ordinal, 0 to 5, onto the matching static spec of SerialTypeRegistry; any
     * other ordinal calls Unreachable.fail and returns null.
     */
    public static final ZoomEffectSpec resolveSerialType(SerialTypeRegistry registry, SpecVariant variant) {
        ZoomEffectSpec spec;
        switch (variant.ordinal()) {
            case 0:
                spec = SerialTypeRegistry.specForOrdinal0;
                break;
            case 1:
                spec = SerialTypeRegistry.specForOrdinal1;
                break;
            case 2:
                spec = SerialTypeRegistry.specForOrdinal2;
                break;
            case 3:
                spec = SerialTypeRegistry.specForOrdinal3;
                break;
            case 4:
                spec = SerialTypeRegistry.specForOrdinal4;
                break;
            case 5:
                spec = SerialTypeRegistry.specForOrdinal5;
                break;
            default:
                Unreachable.fail();
                return null;
        }

        return spec;
    }
}
