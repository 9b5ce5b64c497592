/*
 * Gathers static helpers built on a few shared mechanisms: SafeParcel readers, where readChunkSize
 * turns a field header into a payload size and each reader checks or skips that payload;
 * reflective lookup of kotlinx.serialization serializers, plus conversion of Kotlin type models to
 * java.lang.reflect types; and Compose functions that pack per-parameter change state into the
 * changed bitmask and register a restart lambda on exit. readObjectHeader returns the end offset
 * that enforceSizeEnd checks once a caller has read an object's fields. The static initializer
 * builds the singleton composable lambdas and the location feature array once, at class load.
 * buildShadowBitmap keeps its bitmap, canvas and draw scope in static fields of StringResources
 * between calls.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import dk.valviza.nda.core.settings.SettingsDestinations;
import dk.valviza.nda.repo.model.search.LocationRequest;

import java.io.File;
import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlinx.serialization.KSerializer;

public abstract class ParcelAndSerialHelpers implements ViewOffsetProvider {
    /**
     * Each singletonLambdaN wraps an IndexedContentLambda or IndexedLayoutLambda whose constructor
     * argument equals the N in the field name. Each is built once in the static block, so all
     * callers share one instance rather than allocating a lambda per use.
     */
    public static final ComposableLambda2 singletonLambda10;
    public static final ComposableLambda2 singletonLambda11;
    public static final ComposableLambda2 singletonLambda12;
    public static final ComposableLambda2 singletonLambda13;
    public static final ComposableLambda2 singletonLambda14;
    public static final ComposableLambda2 singletonLambda15;
    public static final ComposableLambda2 singletonLambda20;
    public static final ComposableLambda2 singletonLambda21;
    public static final ComposableLambda2 singletonLambda22;
    public static final ComposableLambda2 singletonLambda23;
    public static final ComposableLambda2 singletonLambda24;
    public static final ComposableLambda2 singletonLambda25;
    public static final ComposableLambda2 singletonLambda26;
    public static final ComposableLambda2 singletonLambda27;
    public static final IndexedHandler defaultHandler;
    public static final SurfaceRole scrimRole;
    /**
     * Fifteen ApiFeature entries, filled in the static block. The array order is the index order
     * set there, and get_current_location is the only entry built with 2 rather than 1 as its
     * second argument.
     */
    public static final ApiFeature[] locationFeatures;

    static {
        // Every wrapper is created with its own fixed integer key and false as the third argument.
        // The keys are passed to ComposableLambda2 as they stand.
        IndexedContentLambda content10 = new IndexedContentLambda(10);
        singletonLambda10 = new ComposableLambda2(content10, -1380700821, false);
        IndexedContentLambda content11 = new IndexedContentLambda(11);
        singletonLambda11 = new ComposableLambda2(content11, 66350406, false);
        IndexedContentLambda content12 = new IndexedContentLambda(12);
        singletonLambda12 = new ComposableLambda2(content12, -1068366210, false);
        IndexedContentLambda content13 = new IndexedContentLambda(13);
        singletonLambda13 = new ComposableLambda2(content13, 24419072, false);
        IndexedContentLambda content14 = new IndexedContentLambda(14);
        singletonLambda14 = new ComposableLambda2(content14, 1117204354, false);
        IndexedContentLambda content15 = new IndexedContentLambda(15);
        singletonLambda15 = new ComposableLambda2(content15, -2084977660, false);
        IndexedLayoutLambda layout20 = new IndexedLayoutLambda(20);
        singletonLambda20 = new ComposableLambda2(layout20, -2053600625, false);
        IndexedLayoutLambda layout21 = new IndexedLayoutLambda(21);
        singletonLambda21 = new ComposableLambda2(layout21, 106738685, false);
        IndexedLayoutLambda layout22 = new IndexedLayoutLambda(22);
        singletonLambda22 = new ComposableLambda2(layout22, 99522402, false);
        IndexedLayoutLambda layout23 = new IndexedLayoutLambda(23);
        singletonLambda23 = new ComposableLambda2(layout23, -693290409, false);
        IndexedLayoutLambda layout24 = new IndexedLayoutLambda(24);
        singletonLambda24 = new ComposableLambda2(layout24, -1522939402, false);
        IndexedLayoutLambda layout25 = new IndexedLayoutLambda(25);
        singletonLambda25 = new ComposableLambda2(layout25, 1942378901, false);
        IndexedLayoutLambda layout26 = new IndexedLayoutLambda(26);
        singletonLambda26 = new ComposableLambda2(layout26, 1112729908, false);
        IndexedLayoutLambda layout27 = new IndexedLayoutLambda(27);
        singletonLambda27 = new ComposableLambda2(layout27, 283080915, false);
        defaultHandler = new IndexedHandler(1);
        scrimRole = SurfaceRole.Scrim;
        // Entry 0 is stored at creation and the other fourteen are created first and then assigned
        // to indices 1 to 14, so no slot is left null once the block finishes.
        ApiFeature[] features = new ApiFeature[15];
        features[0] = new ApiFeature("name_ulr_private", 1L);
        ApiFeature sleepSegmentRequest = new ApiFeature("name_sleep_segment_request", 1L);
        ApiFeature lastActivity = new ApiFeature("get_last_activity_feature_id", 1L);
        ApiFeature supportContext = new ApiFeature("support_context_feature_id", 1L);
        ApiFeature currentLocation = new ApiFeature("get_current_location", 2L);
        ApiFeature lastLocationWithRequest = new ApiFeature("get_last_location_with_request", 1L);
        ApiFeature mockMode = new ApiFeature("set_mock_mode_with_callback", 1L);
        ApiFeature mockLocation = new ApiFeature("set_mock_location_with_callback", 1L);
        ApiFeature injectLocation = new ApiFeature("inject_location_with_callback", 1L);
        ApiFeature locationUpdates = new ApiFeature("location_updates_with_callback", 1L);
        ApiFeature safeParcelableIntents = new ApiFeature("use_safe_parcelable_in_intents", 1L);
        ApiFeature debugUpdates = new ApiFeature("flp_debug_updates", 1L);
        ApiFeature accuracyEnabled = new ApiFeature("google_location_accuracy_enabled", 1L);
        ApiFeature geofences = new ApiFeature("geofences_with_callback", 1L);
        ApiFeature locationEnabled = new ApiFeature("location_enabled", 1L);
        features[1] = sleepSegmentRequest;
        features[2] = lastActivity;
        features[3] = supportContext;
        features[4] = currentLocation;
        features[5] = lastLocationWithRequest;
        features[6] = mockMode;
        features[7] = mockLocation;
        features[8] = injectLocation;
        features[9] = locationUpdates;
        features[10] = safeParcelableIntents;
        features[11] = debugUpdates;
        features[12] = accuracyEnabled;
        features[13] = geofences;
        features[14] = locationEnabled;
        locationFeatures = features;
    }

    /**
     * Works depth-first. For a directory it returns false when listFiles yields null, which
     * happens on an I/O error or when the path is no longer a listable directory; otherwise it
     * returns true only if the recursion returned true for every child. Anything that is not a
     * directory is passed to delete(), whose result is ignored, and true is returned.
     */
    public static boolean deleteRecursively(File file) {
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            if (files == null) {
                return false;
            }
            boolean allDeleted = true;
            for (File child : files) {
                // The recursive call sits on the left of &&, so it runs for every child even after
                // an earlier child has failed; one failure only clears allDeleted and does not
                // stop the walk.
                if (deleteRecursively(child) && allDeleted) {
                    allDeleted = true;
                } else {
                    allDeleted = false;
                }
            }
            return allDeleted;
        }
        file.delete();
        return true;
    }

    /**
     * Returns true only when second is a CandidateFunction, first is a BaseIterable, and for at
     * least one position among their original value parameters exactly one side resolves to a
     * ForwardingState through resolveRemoveTypeMapping. Any other pairing of argument types
     * returns false. The getClass() calls act as null checks and throw NullPointerException on a
     * null argument.
     */
    public static boolean hasMismatchedRemoveCall(CallableMember first, CallableMember second) {
        first.getClass();
        second.getClass();
        if (second instanceof CandidateFunction && first instanceof BaseIterable) {
            CandidateFunction candidate = (CandidateFunction) second;
            candidate.getValueParameters().size();
            BaseIterable member = (BaseIterable) first;
            member.getValueParameters().size();
            List candidateParameters = candidate.getOriginalFunction().getValueParameters();
            candidateParameters.getClass();
            List memberParameters = member.getOriginalMember().getValueParameters();
            memberParameters.getClass();
            // CollectionUtils.pairUp is given the candidate's list first, so each pair holds the
            // candidate's parameter in first and the member's parameter in second.
            for (arrowPosition pair : (ArrayList<arrowPosition>) CollectionUtils.pairUp(candidateParameters, memberParameters)) {
                MethodParameter candidateParameter = (MethodParameter) pair.first;
                MethodParameter memberParameter = (MethodParameter) pair.second;
                // The candidate side is resolved after casting second to BaseIterable, so a
                // CandidateFunction reaching this loop must also be a BaseIterable, or the cast
                // throws ClassCastException.
                BaseIterable candidateMember = (BaseIterable) second;
                candidateParameter.getClass();
                boolean candidateIsPrimitive = resolveRemoveTypeMapping(candidateMember, candidateParameter) instanceof ForwardingState;
                memberParameter.getClass();
                // The check compares only whether each side maps to a primitive ForwardingState.
                // Two different descriptors that are both primitive, or both non-primitive, do not
                // count as a mismatch.
                if (candidateIsPrimitive != resolveRemoveTypeMapping(member, memberParameter) instanceof ForwardingState) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * A caller passes the end offset that readObjectHeader returned, after reading all fields.
     * Stopping either before or past that offset means the fields were not consumed as their sizes
     * declared, and a ParseException is thrown. The capacity is the digit count of end plus 26,
     * the length of the fixed text "Overread allowed size end=".
     */
    public static void enforceSizeEnd(Parcel parcel, int end) {
        if (parcel.dataPosition() != end) {
            int capacity = String.valueOf(end).length() + 26;
            String message = HttpUtils.buildMessage(end, "Overread allowed size end=", new StringBuilder(capacity));
            throw new SafeParcelReader.ParseException(message, parcel);
        }
    }

    /**
     * Treats a single element as a context that holds only itself. The lookup returns the element
     * when its key equals key and null otherwise. key.getClass() throws NullPointerException for a
     * null key.
     */
    public static CoroutineContextElement getIfKey(CoroutineContextElement element, CoroutineContextKey key) {
        key.getClass();
        if (ObjectUtils.areEqual(element.getKey(), key)) {
            return element;
        }
        return null;
    }

    /**
     * Maps one type argument to a Java Type. A null variance gives the shared unbounded wildcard.
     * Ordinal 0 returns the converted type itself, ordinal 1 a WildcardTypeModel with the type as
     * its second constructor argument, ordinal 2 one with it as the first, and any other ordinal
     * reaches Unreachable.fail. The argument type is always converted with useObjectClass true.
     */
    public static final Type argumentToType(TypeArgument argument) {
        TypeVariance variance = argument.variance;
        if (variance == null) {
            return WildcardTypeModel.unbounded;
        }
        ExpandableContent type = argument.type;
        type.getClass();
        int ordinal = variance.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    return new WildcardTypeModel(toJavaType(type, true), null);
                }
                Unreachable.fail();
                return null;
            }
            return new WildcardTypeModel(null, toJavaType(type, true));
        }
        return toJavaType(type, true);
    }

    /**
     * The double is narrowed to float before packing, so precision beyond float is lost. The unit
     * type 4294967296L is 1L << 32, so it sets bit 32, just above the 32 bits that hold the float.
     */
    public static final long packDouble(double value) {
        return packFloatBits((float) value, 4294967296L);
    }

    /**
     * The int is widened to float, so magnitudes above 2^24 can round to a nearby representable
     * value. For example, packInt(1) packs 1.0f as 0x13F800000.
     */
    public static final long packInt(int value) {
        return packFloatBits(value, 4294967296L);
    }

    /**
     * Calls, by reflection, a method named serializer on the companion's class that takes one
     * KSerializer parameter per supplied serializer, passing the serializers in order. It returns
     * null when no such declared method exists or when the result is not a KSerializer. Every
     * other throwable leaves through sneakyThrow unchecked.
     */
    public static final KSerializer getCompanionSerializer(Object companion, KSerializer... serializers) {
        try {
            try {
                int length = serializers.length;
                int index = 0;
                Class[] parameterTypes;
                // The Class array must have the same length as serializers, because
                // getDeclaredMethod matches parameter lists exactly. With no serializers, only a
                // no-argument serializer() qualifies.
                if (length == 0) {
                    parameterTypes = new Class[0];
                } else {
                    int count = serializers.length;
                    parameterTypes = new Class[count];
                    for (; index < count; index++) {
                        parameterTypes[index] = KSerializer.class;
                    }
                }
                // getDeclaredMethod searches only methods declared on the companion's own class,
                // not inherited ones. The Arrays.copyOf calls hand fresh arrays to reflection, so
                // the caller's varargs array is never passed on directly.
                Object result = companion.getClass().getDeclaredMethod("serializer", Arrays.copyOf(parameterTypes, parameterTypes.length))
                        .invoke(companion, Arrays.copyOf(serializers, serializers.length));
                if (result instanceof KSerializer) {
                    return (KSerializer) result;
                }
            } catch (NoSuchMethodException e) {
                // The companion has no serializer method.
            } catch (InvocationTargetException e) {
                // Rewraps the invoked method's own exception so that the new
                // InvocationTargetException carries the cause's message, or the original wrapper's
                // message when the cause has none. A wrapper without a cause is rethrown as it is.
                Throwable cause = e.getCause();
                if (cause != null) {
                    String message;
                    throw new InvocationTargetException(cause,
                            (message = cause.getMessage()) == null ? e.getMessage() : message);
                }
                throw e;
            }
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // UTF-8 continuation bytes lie in 0x80..0xBF.
    public static boolean isNotContinuationByte(byte value) {
        // Signed bytes 0x80..0xBF are -128..-65, so any value above -65 is not a continuation
        // byte. For example, 0xC3 is -61 and returns true, while 0xA9 is -87 and returns false.
        return value > -65;
    }

    /**
     * '[' directly follows 'Z', so only 'A'..'Z' count. Non-ASCII capitals return false, and an
     * index outside the string throws StringIndexOutOfBoundsException.
     */
    public static final boolean isAsciiUpperAt(int index, String text) {
        char charAt = text.charAt(index);
        return 'A' <= charAt && charAt < '[';
    }

    /**
     * When flag bit 0x8 is set, one byte is first taken off length, and the padding is then
     * subtracted from what remains. For example, length 10 with the flag and padding 3 gives 9 - 3
     * = 6, and padding equal to the remainder gives 0. Padding larger than the remainder goes to
     * ErrorHelpers.failState with a PROTOCOL_ERROR message, and the return of 0 after it is
     * reached only if that call returns.
     */
    public static int removePadding(int length, int flags, int padding) {
        if ((flags & 8) != 0) {
            length--;
        }
        if (padding <= length) {
            return length - padding;
        }
        ErrorHelpers.failState(MessageFormats.twoIntMessage(padding, length, "PROTOCOL_ERROR padding ", " > remaining length "));
        return 0;
    }

    /**
     * Maps a parameter's type to a JVM descriptor through TextCard.mapType. Two situations request
     * the nullable form of the parameter's type instead of the plain one, and every other path
     * maps parameter.getType() as it is. hasMismatchedRemoveCall compares the outcome on both
     * sides of a pairing.
     */
    public static PrimitiveDescriptor resolveRemoveTypeMapping(BaseIterable member, MethodParameter parameter) {
        member.getClass();
        boolean isRemove = ObjectUtils.areEqual(((NamedDeclaration) member).getName().asText(), "remove");
        SignatureMode mode = SignatureMode.defaultMode;
        Schedule2 parameterClass = null;
        // First case: a one-parameter member named remove, whose resolved original is not
        // contained in a JavaDeclaredClass and which ItemSchema does not exclude. Only such a
        // member is examined for the remove(int) special case below.
        if (isRemove && member.getValueParameters().size() == 1
                && !(DeclarationLookup.resolveOriginal(member).getContainingDeclaration() instanceof JavaDeclaredClass)
                && !ItemSchema.isExcluded(member)) {
            List originalParameters = member.getOriginalMember().getValueParameters();
            originalParameters.getClass();
            TypeModel originalType = ((MethodParameter) CollectionUtils.requireSingle(originalParameters)).getType();
            originalType.getClass();
            TypeMapper mapper = TypeMapper.defaultMapper;
            // Every mapping in this method uses TypeMapper.defaultMapper and
            // SignatureMode.defaultMode, so results differ only in which type is passed and
            // whether it is made nullable.
            PrimitiveDescriptor mapped = (PrimitiveDescriptor) TextCard.mapType(originalType, mapper, mode);
            ForwardingState primitive;
            if (mapped instanceof ForwardingState) {
                primitive = (ForwardingState) mapped;
            } else {
                primitive = null;
            }
            // The special case continues only when the original parameter maps to the primitive
            // INT and OverrideFinder finds an overridden member. A boxed or non-primitive
            // parameter falls through to the general rules below.
            if ((primitive != null ? primitive.primitiveType : null) == JvmPrimitive.INT) {
                BaseIterable overridden = OverrideFinder.findOverridden(member);
                if (overridden != null) {
                    List overriddenParameters = overridden.getOriginalMember().getValueParameters();
                    overriddenParameters.getClass();
                    TypeModel overriddenType = ((MethodParameter) CollectionUtils.requireSingle(overriddenParameters)).getType();
                    overriddenType.getClass();
                    PrimitiveDescriptor overriddenMapped = (PrimitiveDescriptor) TextCard.mapType(overriddenType, mapper, mode);
                    Declaration container = overridden.getContainingDeclaration();
                    container.getClass();
                    QualifiedName containerName = FqNames.of(container);
                    containerName.getClass();
                    // If the overridden member lives in the class named by SpecialName.collection
                    // and its parameter maps to the object descriptor java/lang/Object, the
                    // parameter is mapped as nullable. Such an int remove therefore compares as
                    // non-primitive against an Object remove.
                    if (containerName.equals(SpecialName.collection.toQualified()) && overriddenMapped instanceof ObjectTypeSignature
                            && ((ObjectTypeSignature) overriddenMapped).internalName.equals("java/lang/Object")) {
                        TypeModel type = parameter.getType();
                        type.getClass();
                        return (PrimitiveDescriptor) TextCard.mapType(TypeUtils.withNullability(type, true), TypeMapper.defaultMapper, mode);
                    }
                }
            }
        }
        TypeModel type;
        // Second case: members whose parameter count is not exactly one, members whose container
        // is not a Schedule2, and members whose single parameter's classifier is not a Schedule2
        // all take the plain mapping.
        if (member.getValueParameters().size() != 1) {
            type = parameter.getType();
            type.getClass();
            return (PrimitiveDescriptor) TextCard.mapType(type, TypeMapper.defaultMapper, mode);
        }
        Declaration container = member.getContainingDeclaration();
        Schedule2 containerClass;
        if (container instanceof Schedule2) {
            containerClass = (Schedule2) container;
        } else {
            containerClass = null;
        }
        if (containerClass == null) {
            type = parameter.getType();
            type.getClass();
            return (PrimitiveDescriptor) TextCard.mapType(type, TypeMapper.defaultMapper, mode);
        }
        List parameters = member.getValueParameters();
        parameters.getClass();
        ClassifierModel classifier = ((MethodParameter) CollectionUtils.requireSingle(parameters)).getType().getConstructor().getDescriptor();
        if (classifier instanceof Schedule2) {
            parameterClass = (Schedule2) classifier;
        }
        // The plain mapping also applies when ItemSchema.findBuiltinCounterpart finds nothing for
        // the container, or when the container and the parameter's class have different fully
        // qualified names.
        if (parameterClass == null || ItemSchema.findBuiltinCounterpart(containerClass) == null
                || !DeclarationLookup.fqNameOf(containerClass).equals(DeclarationLookup.fqNameOf(parameterClass))) {
            type = parameter.getType();
            type.getClass();
            return (PrimitiveDescriptor) TextCard.mapType(type, TypeMapper.defaultMapper, mode);
        }
        // What remains is a one-parameter member whose parameter type is its own container class,
        // which has a built-in counterpart. Its parameter is mapped as nullable.
        TypeModel parameterType = parameter.getType();
        parameterType.getClass();
        return (PrimitiveDescriptor) TextCard.mapType(TypeUtils.withNullability(parameterType, true), TypeMapper.defaultMapper, mode);
    }

    /**
     * Removing the key from a single-element context: when the element's key equals key,
     * EmptyObservable.instance is returned; otherwise the element itself is returned unchanged.
     */
    public static ContextCollection findOrEmpty(CoroutineContextElement element, CoroutineContextKey key) {
        key.getClass();
        return ObjectUtils.areEqual(element.getKey(), key) ? EmptyObservable.instance : element;
    }

    /**
     * Wraps the connection and dispatcher in a NestedScrollElement and passes it to the modifier's
     * D. pullToRefreshModifier calls this with a null dispatcher.
     */
    public static final Modifier2 applyModifier(Modifier2 modifier, ScrollConnection connection, Scheduler dispatcher) {
        return modifier.D(new NestedScrollElement(connection, dispatcher));
    }

    /**
     * The ObserverNodeOwnerScope is created on the first call and stored on the node, so later
     * calls reuse the same scope object. Creating it casts node to ObserverNode, so a node without
     * a scope must be an ObserverNode. block then runs under the owner's snapshot observer with
     * the shared onObserved callbacks.
     */
    public static final void observeReads(ModifierNodeBase node, UnitCallback block) {
        ObserverNodeOwnerScope scope = node.ownerScope;
        if (scope == null) {
            scope = new ObserverNodeOwnerScope((ObserverNode) node);
            node.ownerScope = scope;
        }
        SnapshotObserverHolder snapshotObserver = ((AndroidOwner) ResponseChecks.requireOwner(node)).getSnapshotObserver();
        ObserverCallbacks callbacks = ObserverCallbacks.onObserved;
        snapshotObserver.observer.observeReads(scope, callbacks, block);
    }

    public static final long packFloatBits(float value, long unitType) {
        // & binds tighter than |, so the raw float bits are masked to their low 32 bits before
        // unitType is ORed in above them. The mask stops a negative float's sign extension from
        // overwriting the upper half. For example, 1.0f is 0x3F800000 and with unit 1L << 32 gives
        // 0x13F800000.
        long packed = unitType | Float.floatToRawIntBits(value) & 0xffffffffL;
        TextUnitType[] types = TextUnitTypes.types;
        return packed;
    }

    /**
     * A "#" is prepended when missing, so "FF0000" and "#FF0000" parse the same. Any throwable
     * from Color.parseColor, such as an unknown format, is logged together with the input, and the
     * method returns null instead of propagating it. value.getClass() throws NullPointerException
     * for a null input.
     */
    public static final Integer parseHexColor(String value) {
        value.getClass();
        try {
            return StringExtensions.startsWith(value, "#", false) ? Color.parseColor(value) : Color.parseColor("#".concat(value));
        } catch (Throwable e) {
            AppLog.instance.error("Error when parsing color with HEX<" + value + ">", e);
            return null;
        }
    }

    /**
     * Adding an element to the empty context returns the element alone. Otherwise the existing
     * context is folded starting from element using ContextFoldLambda(20), and the combining rule
     * comes from that lambda.
     */
    public static ContextCollection plusContext(CoroutineContextElement element, ContextCollection context) {
        context.getClass();
        if (context == EmptyObservable.instance) {
            return element;
        }
        return (ContextCollection) context.foldElements(new ContextFoldLambda(20), element);
    }

    /**
     * Navigates to the navigation graph's start route, using options built from
     * PopUpToLambda(state, 1), unless that route is null or already equals the current
     * destination's route. A missing current entry or destination counts as a different route, so
     * it still triggers navigation.
     */
    public static final void updateTitleIfChanged(PurchaseState state) {
        state.getClass();
        NavigationController controller = state.controller;
        String startRoute = (String) controller.getGraph().start.route;
        if (startRoute != null) {
            RouteState current = controller.getCurrentEntry();
            RouteDestination destination;
            String currentRoute;
            if (current != null && (destination = current.destination) != null) {
                currentRoute = (String) destination.details.route;
            } else {
                currentRoute = null;
            }
            if (!startRoute.equals(currentRoute)) {
                controller.navigate(startRoute, NavOptions.build(new PopUpToLambda(state, 1)));
            }
        }
    }

    /**
     * state and destinations are null-checked through getClass(). The route goes into the
     * RouteOptionsLambda that builds the navigation options, which are passed to
     * PurchaseState.navigateTo along with the destinations.
     */
    public static void navigateToSettingsRoute(PurchaseState state, SettingsDestinations destinations, SettingsDestinations.SettingsRoute route) {
        state.getClass();
        destinations.getClass();
        PurchaseState.navigateTo(state, destinations, NavOptions.build(new RouteOptionsLambda(route, false, 3)), 4);
    }

    /**
     * The indicator's onPull and onRelease are bound as function references taking and returning a
     * float. They become the two halves of a PullNestedScroll connection, installed through
     * applyModifier with no dispatcher.
     */
    public static Modifier2 pullToRefreshModifier(Modifier2 modifier, Indicator indicator) {
        ActionLambda onPull = new ActionLambda(1, indicator, Indicator.class, "onPull", "onPull$material(F)F", 0, 22);
        ReleaseFunctionRef onRelease = new ReleaseFunctionRef(2, indicator, Indicator.class, "onRelease", "onRelease$material(F)F", 4, 1);
        return applyModifier(modifier, new PullNestedScroll(onPull, onRelease), null);
    }

    /**
     * A boolean is written as a 4-byte int: any nonzero value reads as true. enforceFixedSize
     * consumes the size and throws when it is not 4.
     */
    public static boolean readBoolean(Parcel parcel, int header) {
        enforceFixedSize(parcel, header, 4);
        return parcel.readInt() != 0;
    }

    /**
     * A byte also occupies a 4-byte int slot. The cast keeps only the low 8 bits, so a stored 300
     * would read as 44.
     */
    public static byte readByte(Parcel parcel, int header) {
        enforceFixedSize(parcel, header, 4);
        return (byte) parcel.readInt();
    }

    /**
     * Doubles and longs are the 8-byte fields; every other fixed-width reader here expects 4
     * bytes.
     */
    public static double readDouble(Parcel parcel, int header) {
        enforceFixedSize(parcel, header, 8);
        return parcel.readDouble();
    }

    public static float readFloat(Parcel parcel, int header) {
        enforceFixedSize(parcel, header, 4);
        return parcel.readFloat();
    }

    /**
     * This is the nullable form. A chunk size of 0 means the field was written as null. Because
     * the size has already been decoded here, the check goes through enforceFixedSizeValue, so the
     * header is not read twice.
     */
    public static Float readFloatObject(Parcel parcel, int header) {
        int size = readChunkSize(parcel, header);
        if (size == 0) {
            return null;
        }
        enforceFixedSizeValue(parcel, size, 4);
        return parcel.readFloat();
    }

    /**
     * Shared pattern of the variable-size readers: record where the payload starts, read the
     * value, then set the position to start + size. The next field is then found even if the value
     * consumed a different byte count than the chunk declared. A size of 0 returns null, and the
     * position stays just after the header.
     */
    public static IBinder readBinder(Parcel parcel, int header) {
        int size = readChunkSize(parcel, header);
        int dataPosition = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        IBinder binder = parcel.readStrongBinder();
        parcel.setDataPosition(dataPosition + size);
        return binder;
    }

    public static int readInt(Parcel parcel, int header) {
        enforceFixedSize(parcel, header, 4);
        return parcel.readInt();
    }

    /**
     * Shows content in a Popup positioned by a remembered TimedOffsetProvider built from adjuster
     * and state. Each parameter has a 3-bit slot in changed and dirty: state at 0xe, adjuster at
     * 0x70, content at 0x380. A slot left 0 by the caller is filled by asking the composer, with
     * 4, 32 or 256 meaning changed and 2, 16 or 128 meaning unchanged.
     */
    public static final void RenderStyledContent(TimestampSource state, TimeAdjuster adjuster, ComposableLambda2 content, UiComposer composer, int changed) {
        composer.startRestartGroup(-1090171650);
        int dirty;
        if ((changed & 6) == 0) {
            // Bit 8 of changed selects changedInstance instead of changed for comparing state.
            dirty = (((changed & 8) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(adjuster) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(content) ? 256 : 128;
        }
        // (dirty & 0x93) equals 146, which is 2 + 16 + 128, only when bit 0 is clear and every
        // slot reports unchanged. In that case the body is skipped and the previous output is
        // kept.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // The provider is rebuilt when adjuster's slot reads 32, when state's slot reads 4, or
            // when bit 8 is set and composer.changed(state) reports a change. Otherwise the
            // remembered instance from the last composition is reused.
            int invalid = ((dirty & 0x70) == 32 ? 1 : 0)
                    | ((dirty & 0xe) != 4 && ((dirty & 8) == 0 || !composer.changed(state)) ? 0 : 1);
            Object remembered = composer.rememberedValue();
            if (invalid != 0 || remembered == ComposerEmptyHolder.EMPTY) {
                remembered = new TimedOffsetProvider(adjuster, state);
                composer.updateRememberedValue(remembered);
            }
            // dirty << 3 & 0x1c00 moves content's slot, bits 7 to 9, into bits 10 to 12, the slot
            // of Popup's fourth argument. 0x180 fills the slot of the third argument, the
            // PopupOptions built on the spot.
            PopupLayout.Popup((TimedOffsetProvider) remembered, null, new PopupOptions(false, SecurePolicy.Inherit, false, 0), content,
                    composer, dirty << 3 & 0x1c00 | 0x180, 2);
        } else {
            composer.skipToGroupEnd();
        }
        // When recomposition can restart this group, StyledContentRestart captures the same
        // arguments and the caller's original changed mask, so the restart calls back into this
        // function with them.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new StyledContentRestart(state, adjuster, content, changed, 0);
        }
    }

    public static long readLong(Parcel parcel, int header) {
        enforceFixedSize(parcel, header, 8);
        return parcel.readLong();
    }

    /**
     * Composes a handle that points one of two ways and hands it to RenderStyledContent, anchored
     * at PaymentMethods.endAnchor when pointing left and at startAnchor otherwise. Slots follow
     * the same 3-bit scheme: state 0xe, isStartHandle 0x70, direction 0x380, handlesCrossed
     * 0x1c00, size 0xe000, modifier 0x380000. defaults bit 0x10 marks size as defaulted.
     */
    public static final void AnimatedSurface(TimestampSource state, boolean isStartHandle, ResolvedDirection direction, boolean handlesCrossed,
            long size, float lineHeight, Modifier2 modifier, UiComposer composer, int changed, int defaults) {
        composer.startRestartGroup(-466280168);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedBoolean(isStartHandle) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // direction is compared by ordinal, so enum values with the same ordinal count as
            // unchanged.
            dirty |= composer.changedInt(direction.ordinal()) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedBoolean(handlesCrossed) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            // A defaulted size is marked unchanged, 8192, without comparing, because its value is
            // replaced inside the defaults section.
            dirty |= (defaults & 0x10) == 0 && composer.changedLong(size) ? 16384 : 8192;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changed(modifier) ? 1048576 : 524288;
        }
        // 0x82493 selects bit 0 and the unchanged bit of the state, isStartHandle, direction,
        // handlesCrossed, size and modifier slots. The body is skipped only when bit 0 is clear
        // and all of those bits are set, which is the value 533650.
        if (composer.shouldExecute(dirty & 1, (0x82493 & dirty) != 533650)) {
            composer.startDefaults();
            // On a restart with bit 0 set and defaults still valid, the defaults section is
            // skipped and size keeps the value it was called with. Otherwise a defaulted size is
            // replaced with the unspecified value, and in both cases its dirty slot is cleared.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 0x10) != 0) {
                    dirty &= ~0xe000;
                }
            } else if ((defaults & 0x10) != 0) {
                dirty &= ~0xe000;
                // Unspecified size.
                size = 9205357640488583168L;
            }
            composer.endDefaults();
            ResolvedDirection rtl = ResolvedDirection.Rtl;
            ResolvedDirection ltr = ResolvedDirection.Ltr;
            boolean pointsLeft;
            // Start handle: pointsLeft is true for Ltr when the handles are not crossed, and for
            // Rtl when they are. End handle: true except in those two combinations. For example,
            // an end handle with Ltr and crossed handles points left, while an uncrossed one does
            // not.
            if (isStartHandle) {
                DebugMarker marker = ComposeDebug.marker;
                if (direction == ltr && !handlesCrossed || direction == rtl && handlesCrossed) {
                    pointsLeft = true;
                } else {
                    pointsLeft = false;
                }
            } else {
                DebugMarker marker = ComposeDebug.marker;
                if ((direction != ltr || handlesCrossed) && (direction != rtl || !handlesCrossed)) {
                    pointsLeft = true;
                } else {
                    pointsLeft = false;
                }
            }
            OffsetProvider offsetProvider = pointsLeft ? PaymentMethods.endAnchor : PaymentMethods.startAnchor;
            int stateBits = dirty & 0xe;
            // The non-short-circuit | means changedBoolean(pointsLeft) runs on every pass. The
            // semantics lambda is rebuilt when state, isStartHandle or pointsLeft has changed.
            boolean invalid = (stateBits == 4 || (dirty & 8) != 0 && composer.changedInstance(state)) | (dirty & 0x70) == 32
                    | composer.changedBoolean(pointsLeft);
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == ComposerEmptyHolder.EMPTY) {
                remembered = new HandleSemanticsLambda(state, isStartHandle, pointsLeft);
                composer.updateRememberedValue(remembered);
            }
            Modifier2 semanticsModifier = ModifierBoxHelper.semantics(modifier, false, (ValueCallback) remembered);
            DimensionSpec dimensions = (DimensionSpec) composer.consume(DensityLocals.localDimensions);
            // The content lambda is remembered under its own key and captures the current
            // dimensions, size, pointsLeft and the semantics modifier. stateBits passes state's
            // slot through, and 0x180 fills the content slot.
            RenderStyledContent(state, offsetProvider,
                    ComposableLambdaHelper.rememberLambda(1365123137, new HandleContentLambda(dimensions, size, pointsLeft, semanticsModifier, state), composer),
                    composer, stateBits | 0x180);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new AnimatedSurfaceRestart(state, isStartHandle, direction, handlesCrossed, size, lineHeight, modifier, changed, defaults);
        }
    }

    /**
     * The low 16 bits of a header are the field id and the high 16 bits the size. When the high
     * half is 0xFFFF, the real size follows as its own int and this call consumes it. For example,
     * header 0x00080003 gives 8 with nothing read, and 0xFFFF0003 reads the next int as the size.
     * The char cast keeps the 16-bit size unsigned.
     */
    public static int readChunkSize(Parcel parcel, int header) {
        if ((header & ~0xffff) != -65536) {
            return (char) (header >> 16);
        }
        return parcel.readInt();
    }

    /**
     * Draws a 25 by 25 box carrying a ClickableElement for onClick and enabled. Only modifier's
     * slot honours a value already set in changed; onClick and enabled are compared by the
     * composer on every call.
     */
    public static final void ClickableSquare(int changed, UnitCallback onClick, UiComposer composer, Modifier2 modifier, boolean enabled) {
        composer.startRestartGroup(2111672474);
        int dirty = ((changed & 6) == 0 ? (composer.changed(modifier) ? 4 : 2) | changed : changed)
                | (composer.changedInstance(onClick) ? 32 : 16) | (composer.changedBoolean(enabled) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            DebugMarker marker = ComposeDebug.marker;
            ComposeContentSetter.ModifierBox(composer,
                    ComposeRememberer.thenElement(ColumnLayout.size(modifier, 25.0F, 25.0F), new ClickableElement(onClick, enabled)));
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ClickableSquareRestart(modifier, onClick, enabled, changed);
        }
    }

    /**
     * Skips the payload without interpreting it. With an extended size, readChunkSize has already
     * consumed the size int, so the jump starts after it.
     */
    public static void skipChunk(Parcel parcel, int header) {
        int size = readChunkSize(parcel, header);
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    /**
     * Outer box filling the screen. It holds a padded column, with the request summary, a spacer,
     * header and body text, and then a lazy list of options, and a bottom-aligned box with the
     * action button. The current request, previous request, last update time and options are
     * collected from the model's flows as composition state, so changes to them recompose the
     * screen.
     */
    public static final void LocationSettingsScreen(LocationSettingsModel model, UnitCallback onContinue, UiComposer composer, int changed) {
        model.getClass();
        onContinue.getClass();
        composer.startRestartGroup(-1447793);
        int dirty = changed | (composer.changedInstance(model) ? 4 : 2);
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onContinue) ? 32 : 16;
        }
        // 0x13 covers bit 0 and the unchanged bits of the model and onContinue slots. 18, which is
        // 2 + 16, means neither changed and the body can be skipped.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Context context = (Context) composer.consume(AndroidLocals.localContext);
            LocationRequest currentRequest = (LocationRequest) ArrayHelper.collectState(model.currentRequest, null, composer, 0, 7).getValue();
            LocationRequest previousRequest = (LocationRequest) ArrayHelper.collectState(model.previousRequest, null, composer, 0, 7).getValue();
            OffsetDateTime lastUpdated = (OffsetDateTime) ArrayHelper.collectState(model.lastUpdated, null, composer, 0, 7).getValue();
            Counter listState = LazyStates.rememberListState(0, 0, 3, composer);
            List options = (List) ArrayHelper.collectState(model.options, null, composer, 0, 7).getValue();
            ColumnArrangement fillModifier = ColumnLayout.fillMaxSize;
            IconTint defaultAlignment = Alignments.defaultAlignment;
            PainterHolder boxPolicy = PainterFactory.boxPolicy(defaultAlignment, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            Modifier2 boxModifier = ComposeRememberer.materializeModifier(composer, fillModifier);
            ComposeNodeCompanion.companion.getClass();
            Color2 constructor = ComposeNodeSetters.constructor;
            // Each layout node follows the same order: startReusableNode, then createNode when
            // inserting or useNode when reusing, then measure policy, local map, key hash, attach
            // hook and modifier. The endGroup(true) after the list closes the column, and the two
            // at the end close the button box and then the outer box, so nesting depends on
            // keeping these calls paired.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodeSetters.setMeasurePolicy;
            ComposeNodeComposer.updateNode(setMeasurePolicy, composer, boxPolicy);
            NodeSetter setLocalMap = ComposeNodeSetters.setLocalMap;
            ComposeNodeComposer.updateNode(setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = ComposeNodeSetters.setCompositeKeyHash;
            ComposeNodeComposer.updateNode(setKeyHash, composer, keyHashValue);
            NodeHook attachHook = ComposeNodeSetters.attachHook;
            ComposeNodeComposer.applyNodeHook(composer, attachHook);
            NodeSetter setModifier = ComposeNodeSetters.setModifier;
            ComposeNodeComposer.updateNode(setModifier, composer, boxModifier);
            // The same dimension resource supplies the top, start and end padding of the column.
            // The bottom padding argument is 0.
            float paddingTop = Coroutines.dimensionResource(2131166255, composer);
            float paddingStart = Coroutines.dimensionResource(2131166255, composer);
            float paddingEnd = Coroutines.dimensionResource(2131166255, composer);
            FillSize base = FillSize.base;
            Modifier2 paddedModifier = ModifierKt.withPadding(base, paddingStart, paddingTop, paddingEnd, 0.0F, 8);
            ColumnMeasure columnPolicy = ColumnMeasurePolicy.columnPolicy(Alignment2.top, Alignments.horizontalStart, composer, 0);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap columnLocalMap = composer.currentLocalMap();
            Modifier2 columnModifier = ComposeRememberer.materializeModifier(composer, paddedModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeNodeComposer.updateNode(setMeasurePolicy, composer, columnPolicy);
            ComposeNodeComposer.updateNode(setLocalMap, composer, columnLocalMap);
            NodeHelpers.updateKeyHash(columnKeyHash, composer, setKeyHash, composer, attachHook);
            ComposeNodeComposer.updateNode(setModifier, composer, columnModifier);
            ViewUtils.LocationRequestSummary(currentRequest, previousRequest, DateFormatter.formatUpdated(lastUpdated, context), composer, 0);
            ComposableLambdaHelper.VerticalSpace(2131166286, 0, composer);
            TextCard.HeaderText(null, StringResources.stringResource(2131953074, composer), 0L, 0, 0, 0, null, composer, 0, 125);
            ComposableLambdaHelper.VerticalSpace(2131166281, 0, composer);
            TextCard.BodyText(null, StringResources.stringResource(2131953073, composer), 0L, 0, 0, 0, null, composer, 0, 125);
            ComposableLambdaHelper.VerticalSpace(2131166281, 0, composer);
            // The list modifier attaches listState's nested-scroll connection with
            // StickyMode.STICKY, and the same listState is passed to LazyList.
            Modifier2 listModifier = SpeedFormatter.applyScroll(base, listState.getConnection(), StickyMode.STICKY);
            // The item content lambda is rebuilt only when the options list, context or model
            // instance changes. Otherwise the remembered one is reused so the list is not given a
            // new lambda on every recomposition.
            boolean invalid = composer.changedInstance(options) | composer.changedInstance(context) | composer.changedInstance(model);
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == ComposerEmptyHolder.EMPTY) {
                remembered = new OptionsListContent(options, context, model, 9);
                composer.updateRememberedValue(remembered);
            }
            FloatRounding.LazyList(listModifier, listState, null, null, null, null, false, null, (ValueCallback) remembered, composer, 0, 508);
            composer.endGroup(true);
            IconTint bottomAlignment = Alignments.bottomAlignment;
            Modifier2 buttonModifier = ModifierKt.withPadding(BoxScopeHolder.instance.align(base, bottomAlignment),
                    Coroutines.dimensionResource(2131166264, composer), 0.0F, Coroutines.dimensionResource(2131166264, composer),
                    Coroutines.dimensionResource(2131166255, composer), 2);
            PainterHolder buttonBoxPolicy = PainterFactory.boxPolicy(defaultAlignment, false);
            int buttonKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap buttonLocalMap = composer.currentLocalMap();
            Modifier2 buttonBoxModifier = ComposeRememberer.materializeModifier(composer, buttonModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeNodeComposer.updateNode(setMeasurePolicy, composer, buttonBoxPolicy);
            ComposeNodeComposer.updateNode(setLocalMap, composer, buttonLocalMap);
            NodeHelpers.updateKeyHash(buttonKeyHash, composer, setKeyHash, composer, attachHook);
            ComposeNodeComposer.updateNode(setModifier, composer, buttonBoxModifier);
            String buttonText = StringResources.stringResource(2131953072, composer);
            options.getClass();
            boolean anySelected;
            // The labeled blocks compute whether any option has selected set. An empty list or a
            // full scan without a match leaves anySelected false, and the first selected option
            // sets it true and ends the scan.
            check: {
                scan: {
                    if (!options.isEmpty()) {
                        Iterator iterator = options.iterator();
                        do {
                            if (!iterator.hasNext()) {
                                break scan;
                            }
                        } while (!((LocationOption) iterator.next()).selected);
                        anySelected = true;
                        break check;
                    }
                }
                anySelected = false;
            }
            // dirty << 12 & 0x70000 moves onContinue's slot, bits 4 to 6, to bits 16 to 18, the
            // slot of ActionButton's sixth argument, where onContinue is passed.
            ParcelWriter.ActionButton(null, buttonText, anySelected, 2131230904, 0L, onContinue, composer, dirty << 12 & 0x70000, 17);
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new LocationSettingsRestart(model, onContinue, changed, 0);
        }
    }

    /**
     * Creates a job that is already completed and stores it in a MutableRef shared by the start
     * action and the scoped block. Both therefore read and write the same reference around
     * collection of the wrapped flow.
     */
    public static final FlowWrapper wrapFlow(FlowWrapper flow) {
        MutableRef jobRef = new MutableRef();
        JobHandle job = DateFormatter.createJob();
        job.completeWith(UnitValue.instance);
        jobRef.value = job;
        CollectLambda onStart = new CollectLambda(jobRef, null, 1);
        FlowWithStart started = new FlowWithStart(flow, onStart);
        ScopedFlowLambda block = new ScopedFlowLambda(started, jobRef, null, 12);
        return new FlowWrapper(6, block);
    }

    /**
     * Records the BUY_TICKET_PAYMENT screen with CSF as the means of payment, then shows a TopBar
     * with an empty title, a fixed color and a dimension resource. Its close action is a
     * remembered ClickLambda around onClose, rebuilt only when onClose's slot reads changed.
     */
    public static final void PaymentTicketSection(UnitCallback onClose, ComposableLambda2 content, UiComposer composer, int changed) {
        onClose.getClass();
        composer.startRestartGroup(-1367676985);
        int dirty = changed | (composer.changedInstance(onClose) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            MeansOfPayment meansOfPayment = MeansOfPayment.CSF;
            ComposeContentSetter.trackScreen(AnalyticsScreen.BUY_TICKET_PAYMENT, meansOfPayment, composer, 54);
            RouteState current = (RouteState) TicketComposables2.rememberFromStore(
                    TicketComposables2.rememberMapController(new NavigatorEntry[0], composer), composer).getValue();
            if (current != null) {
                RouteDestination destination = current.destination;
                if (destination != null) {
                    Serializable route = destination.details.route;
                }
            }
            Integer titleColor = 2131100749;
            int invalid = (dirty & 0xe) != 4 ? 0 : 1;
            Object remembered = composer.rememberedValue();
            if (invalid != 0 || remembered == ComposerEmptyHolder.EMPTY) {
                remembered = new ClickLambda(26, onClose);
                composer.updateRememberedValue(remembered);
            }
            AppHelpers.TopBar("", false, 0, titleColor, 2131165343, null, (UnitCallback) remembered, null, content, composer, 100663302, 166);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new SwitchLambda2(onClose, content, false, changed, 29);
        }
    }

    /**
     * Copies the map into a String-keyed LinkedHashMap, where a non-String key throws
     * ClassCastException. The entries are turned into pairs in insertion order: none gives the
     * shared empty list, one gives a singleton list, and more give an ArrayList. The pair array is
     * then passed to createBundle.
     */
    public static final Bundle mapToBundle(LinkedHashMap map) {
        LinkedHashMap stringKeyed = new LinkedHashMap<>(CoroutineUtils.mapCapacity(map.size()));
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            stringKeyed.put((String) entry.getKey(), entry.getValue());
        }
        int size = stringKeyed.size();
        Collection pairs = EmptyCollections.list;
        if (size != 0) {
            Iterator iterator = stringKeyed.entrySet().iterator();
            if (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                if (!iterator.hasNext()) {
                    pairs = ArrayHelper.singletonListOf(new arrowPosition(entry.getKey(), entry.getValue()));
                } else {
                    ArrayList list = new ArrayList<>(stringKeyed.size());
                    list.add(new arrowPosition(entry.getKey(), entry.getValue()));
                    do {
                        Map.Entry next = (Map.Entry) iterator.next();
                        list.add(new arrowPosition(next.getKey(), next.getValue()));
                    } while (iterator.hasNext());
                    pairs = list;
                }
            }
        }
        arrowPosition[] pairArray = (arrowPosition[]) pairs.toArray(new arrowPosition[0]);
        return ComposeRememberer.createBundle(Arrays.copyOf(pairArray, pairArray.length));
    }

    /**
     * Tests whether position lies inside the node's rectangle in root coordinates, edges included.
     * The origin comes from localToRoot as float bits, x high and y low, while the node size holds
     * integer width and height in the same halves. For example, origin (10, 20) and size 100 by 50
     * accept x from 10 to 110 and y from 20 to 70. A node or outer layout chain that is not
     * attached returns false.
     */
    public static final boolean isPointInBounds(PointerNode pointerNode, long position) {
        if (pointerNode.node.isAttached) {
            MeasuredLayoutNode outer = (MeasuredLayoutNode) ResponseChecks.requireLayoutNode(pointerNode).nodeChain.outer;
            if (outer.modifierState.isAttached) {
                long origin = outer.localToRoot(0L);
                float left = Float.intBitsToFloat((int) (origin >> 32));
                float top = Float.intBitsToFloat((int) (origin & 0xffffffffL));
                long bounds = pointerNode.size;
                float bottom = (int) (bounds & 0xffffffffL) + top;
                float x = Float.intBitsToFloat((int) (position >> 32));
                if (left <= x && x <= (int) (bounds >> 32) + left) {
                    float y = Float.intBitsToFloat((int) (position & 0xffffffffL));
                    if (top <= y && y <= bottom) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Replaces each EventParam key with its key string and keeps the iteration order. If two
     * params share a key string, the later value overwrites the earlier one at the first one's
     * position.
     */
    public static final LinkedHashMap mapKeysToStrings(Map map) {
        LinkedHashMap result = new LinkedHashMap<>(CoroutineUtils.mapCapacity(map.size()));
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            result.put(((EventParam) entry.getKey()).key, entry.getValue());
        }
        return result;
    }

    /**
     * Non-array classes use getName, and any other Type, such as a parameterized one, uses its own
     * toString.
     */
    public static final String typeToName(Type type) {
        if (type instanceof Class) {
            Class javaClass = (Class) type;
            if (javaClass.isArray()) {
                // The sequence walks the component types. For String[][] it yields three classes,
                // the last being String, and depth reaches 3; one is subtracted for the element
                // class, so the name gets "[]" once per dimension.
                TypeSequence components = FlowConverter.generate(ArrayComponentStep.instance, type);
                StringBuilder builder = new StringBuilder().append(((Class) FlowConverter.last(components)).getName());
                int depth = 0;
                for (Iterator iterator = components.iterator(); iterator.hasNext();) {
                    iterator.next();
                    // depth counts the generated component types. Going negative can only mean int
                    // overflow, which is reported through ArrayHelper.indexOverflow.
                    if (++depth < 0) {
                        ArrayHelper.indexOverflow();
                        throw null;
                    }
                }
                return builder.append(StringExtensions.repeat(depth - 1, "[]")).toString();
            }
            return javaClass.getName();
        }
        return type.toString();
    }

    /**
     * Only 'A'..'Z' are lowered, and every other char, including non-ASCII capitals, is copied as
     * it is. The result therefore has the same length as the input, and "ÄBC" becomes "Äbc".
     */
    public static final String lowercaseAscii(String text) {
        text.getClass();
        StringBuilder builder = new StringBuilder(text.length());
        int length = text.length();
        for (int i = 0; i < length; i++) {
            char charAt = text.charAt(i);
            if ('A' <= charAt && charAt < '[') {
                charAt = Character.toLowerCase(charAt);
            }
            builder.append(charAt);
        }
        return builder.toString();
    }

    /**
     * Wraps handler in a NodeElement2 and passes it to the modifier's D, the same way
     * applyModifier passes its element.
     */
    public static final Modifier2 withHoverHandler(Modifier2 modifier, HoverHandler handler) {
        return modifier.D(new NodeElement2(handler));
    }

    /**
     * Reads the header that starts a whole object and returns its end offset. Callers read fields
     * until that position and then pass it to enforceSizeEnd. For example, with the payload
     * starting at 100 and a size of 40 the result is 140, accepted only if dataSize is at least
     * 140. The size is decoded before the id check, so an extended size int is consumed even when
     * the header is then rejected.
     */
    public static int readObjectHeader(Parcel parcel) {
        int header = parcel.readInt();
        int size = readChunkSize(parcel, header);
        int start = parcel.dataPosition();
        // Object headers carry the field id 0x4f45.
        if ((char) header != '\u4f45') {
            String message = "Expected object header. Got 0x".concat(String.valueOf(Integer.toHexString(header)));
            throw new SafeParcelReader.ParseException(message, parcel);
        }
        int end = size + start;
        // end < start catches a sum that wrapped past the int range, and end > dataSize catches a
        // size reaching past the parcel's data.
        if (end < start || end > parcel.dataSize()) {
            // 32 is the length of the two fixed texts, "Size read is invalid start=" and " end=",
            // and the two digit counts are added to it.
            int capacity = String.valueOf(start).length() + 32 + String.valueOf(end).length();
            String message = new StringBuilder(capacity).append("Size read is invalid start=").append(start).append(" end=")
                    .append(end).toString();
            throw new SafeParcelReader.ParseException(message, parcel);
        }
        return end;
    }

    /**
     * Lists the item indices to keep: first each pinned item whose resolved index lies outside the
     * visible range but inside the item count, then every index from the smallest interval start
     * to the largest interval end, clamped to the last item. Gaps between intervals are included.
     * For example, intervals [3,5] and [8,10] with 9 items and a pinned item at 1 give
     * [1,3,4,5,6,7,8].
     */
    public static final List computeIndicesInRange(LazyItemProvider itemProvider, PinnedItemList pinnedItems, Holder4 intervals) {
        MutableVectorModel vector = (MutableVectorModel) intervals.intervals;
        int size = vector.size;
        int index = 0;
        // With no intervals and no pinned items, the shared empty list is returned without
        // allocating.
        if (size == 0 && pinnedItems.items.isEmpty()) {
            return EmptyCollections.list;
        }
        ArrayList indices = new ArrayList<>();
        CalendarDateState range;
        if (((MutableVectorModel) intervals.intervals).size != 0) {
            Object emptyRange = CalendarConfig.empty;
            int count = vector.size;
            if (count == 0) {
                Failures.noSuchElement("MutableVector is empty.");
                return null;
            }
            Object[] content = vector.content;
            int minIndex = ((VisibleInterval) content[0]).start;
            for (int i = 0; i < count; i++) {
                int start = ((VisibleInterval) content[i]).start;
                if (start < minIndex) {
                    minIndex = start;
                }
            }
            // A negative smallest start is rejected through InlineChecks.throwIllegalArgument.
            if (minIndex < 0) {
                InlineChecks.throwIllegalArgument("negative minIndex");
            }
            int endCount = vector.size;
            if (endCount == 0) {
                Failures.noSuchElement("MutableVector is empty.");
                return null;
            }
            Object[] endContent = vector.content;
            int maxIndex = ((VisibleInterval) endContent[0]).end;
            for (int i = 0; i < endCount; i++) {
                int end = ((VisibleInterval) endContent[i]).end;
                if (end > maxIndex) {
                    maxIndex = end;
                }
            }
            // Clamping to itemCount - 1 keeps the range from going past the last item. With zero
            // items, last becomes -1, first is greater than last, and no range indices are added.
            int last = Math.min(maxIndex, itemProvider.getItemCount() - 1);
            range = new CalendarConfig(minIndex, last, 1);
        } else {
            range = CalendarConfig.empty;
        }
        int pinnedCount = pinnedItems.items.size();
        for (; index < pinnedCount; index++) {
            PinnedItem item = (PinnedItem) pinnedItems.get(index);
            // The pinned item's current index is looked up from its key and its stored index.
            // Results outside 0 to itemCount - 1 are dropped, and indices inside the range are not
            // added here, so they are not duplicated by the range loop below.
            int itemIndex = CoroutineUtils.findIndexByKey(itemProvider, item.key, item.index);
            int rangeStart = range.first;
            if ((itemIndex > range.last || rangeStart > itemIndex) && itemIndex >= 0 && itemIndex < itemProvider.getItemCount()) {
                indices.add(Integer.valueOf(itemIndex));
            }
        }
        int first = range.first;
        int last = range.last;
        // Checking first == last before incrementing ends the loop on the last index without
        // computing last + 1, so a last of Integer.MAX_VALUE cannot overflow the counter.
        if (first <= last) {
            while (true) {
                indices.add(Integer.valueOf(first));
                if (first == last) {
                    return indices;
                }
                first++;
            }
        }
        return indices;
    }

    /**
     * Used by the fixed-width readers. It decodes the field's size and throws ParseException
     * unless the size equals expected, for example with the message "Expected size 4 got 8 (0x8)".
     * In the capacity, 19 is the length of "Expected size " plus " got ", and 4 and 1 cover " (0x"
     * and ")".
     */
    public static void enforceFixedSize(Parcel parcel, int header, int expected) {
        int size = readChunkSize(parcel, header);
        if (size == expected) {
            return;
        }
        String hex = Integer.toHexString(size);
        int expectedLength = String.valueOf(expected).length();
        int sizeLength = String.valueOf(size).length();
        int capacity = String.valueOf(hex).length() + (expectedLength + 19 + sizeLength + 4) + 1;
        String message = BuilderUtils.appendParts(new StringBuilder(capacity).append("Expected size ").append(expected).append(" got ").append(size),
                " (0x", hex, ")");
        throw new SafeParcelReader.ParseException(message, parcel);
    }

    /**
     * String values are cut to at most their first 100 characters through StringUtils.take. Other
     * values and all keys pass through as they are, in the same order.
     */
    public static final LinkedHashMap truncateStringValues(LinkedHashMap map) {
        LinkedHashMap result = new LinkedHashMap<>(CoroutineUtils.mapCapacity(map.size()));
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            Object key = entry.getKey();
            Object value = entry.getValue();
            if (value instanceof String) {
                value = StringUtils.take(100, (String) value);
            }
            result.put(key, value);
        }
        return result;
    }

    /**
     * The same check as enforceFixedSize, but for a size the caller already decoded, so the parcel
     * position is not touched.
     */
    public static void enforceFixedSizeValue(Parcel parcel, int size, int expected) {
        if (size == expected) {
            return;
        }
        String hex = Integer.toHexString(size);
        int expectedLength = String.valueOf(expected).length();
        int sizeLength = String.valueOf(size).length();
        int capacity = String.valueOf(hex).length() + (expectedLength + 19 + sizeLength + 4) + 1;
        String message = BuilderUtils.appendParts(new StringBuilder(capacity).append("Expected size ").append(expected).append(" got ").append(size),
                " (0x", hex, ")");
        throw new SafeParcelReader.ParseException(message, parcel);
    }

    /**
     * Uppercases the first char only when it is 'a'..'z', since '{' follows 'z'. An empty string,
     * or one starting with anything else, is returned as the same instance, and "élan" stays
     * unchanged.
     */
    public static final String capitalize(String text) {
        text.getClass();
        if (text.length() == 0) {
            return text;
        }
        char first = text.charAt(0);
        return 'a' <= first && first < '{' ? Character.toUpperCase(first) + text.substring(1) : text;
    }

    /**
     * Converts a Kotlin type model to a java.lang.reflect.Type. A type parameter becomes a
     * TypeVariableModel. A class reference becomes its Class, taken from javaObjectClassOf when
     * useObjectClass is true and from javaClassOf otherwise, or a ParameterizedTypeModel when it
     * has type arguments. Any other classifier goes to Failures.illegalArgument.
     */
    public static final Type toJavaType(ExpandableContent kType, boolean useObjectClass) {
        TypeClassifier classifier = kType.getClassifier();
        if (classifier instanceof TypeParameterClassifier) {
            return new TypeVariableModel((TypeParameterClassifier) classifier);
        }
        if (classifier instanceof ClassReference) {
            ClassReference reference = (ClassReference) classifier;
            Type type;
            Class javaClass;
            if (useObjectClass) {
                javaClass = ModifierKt.javaObjectClassOf(reference);
                type = javaClass;
            } else {
                javaClass = ModifierKt.javaClassOf(reference);
                type = javaClass;
            }
            List arguments = kType.getArguments();
            if (!arguments.isEmpty()) {
                // An array class with arguments is never parameterized. If its component type is
                // primitive, it is returned as the class itself.
                if (!javaClass.isArray()) {
                    return toParameterizedType(javaClass, arguments);
                }
                if (!javaClass.getComponentType().isPrimitive()) {
                    // A non-primitive array must have exactly one type argument, and otherwise the
                    // call fails through ErrorHelpers.failArgument.
                    TypeArgument argument = (TypeArgument) CollectionUtils.singleOrNullOf(arguments);
                    if (argument == null) {
                        ErrorHelpers.failArgument(kType, "kotlin.Array must have exactly one type argument: ");
                        return null;
                    }
                    TypeVariance variance = argument.variance;
                    ExpandableContent elementType = argument.type;
                    // A star or in-projected element keeps the plain array class.
                    if (variance != null) {
                        switch (variance) {
                            case IN:
                                break;
                            case INVARIANT:
                            case OUT:
                                elementType.getClass();
                                // The element is converted with useObjectClass false. When that
                                // yields a plain Class the array class already describes it, so
                                // only a generic element, such as a type variable or a
                                // parameterized type, needs a GenericArrayTypeModel.
                                Type elementJavaType = toJavaType(elementType, false);
                                if (!(elementJavaType instanceof Class)) {
                                    type = new GenericArrayTypeModel(elementJavaType);
                                }
                                break;
                            default:
                                Unreachable.fail();
                                return null;
                        }
                    }
                }
            }
            return type;
        }
        Failures.illegalArgument(kType, "Unsupported type classifier: ");
        return null;
    }

    /**
     * Looks up a serializer by reflection, trying in order: an EnumClassSerializer for an enum
     * carrying neither SerializableAnnotation nor PolymorphicAnnotation; the serializer method of
     * a static Companion field; a unique static INSTANCE of the class's own type with a unique
     * public serializer(); a static field whose type carries CompanionMarker; a unique nested
     * $serializer class with a public INSTANCE; and finally a PolymorphicClassSerializer. null is
     * returned when none applies.
     */
    public static final KSerializer getSerializerForClass(ClassReference classRef, KSerializer... serializers) {
        try {
            classRef.getClass();
            Class javaClass = ModifierKt.javaClassOf(classRef);
            KSerializer[] typeArguments = Arrays.copyOf(serializers, serializers.length);
            // Enums annotated with either annotation skip this branch and go through the same
            // companion and generated lookups as other classes.
            if (javaClass.isEnum() && javaClass.getAnnotation(SerializableAnnotation.class) == null
                    && javaClass.getAnnotation(PolymorphicAnnotation.class) == null) {
                Object[] enumConstants = javaClass.getEnumConstants();
                String canonicalName = javaClass.getCanonicalName();
                canonicalName.getClass();
                enumConstants.getClass();
                Enum[] values = (Enum[]) enumConstants;
                return new EnumClassSerializer(canonicalName, values);
            }
            KSerializer[] companionArguments = Arrays.copyOf(typeArguments, typeArguments.length);
            PolymorphicClassSerializer polymorphic = null;
            Object companion = null;
            try {
                Field companionField = javaClass.getDeclaredField("Companion");
                // setAccessible lets a private Companion field be read. A missing field or a
                // failing get is caught, leaving companion null, and the lookup moves on.
                companionField.setAccessible(true);
                companion = companionField.get(null);
            } catch (Throwable e) {
                // The class has no accessible companion object.
            }
            KSerializer serializer;
            if (companion == null) {
                serializer = null;
            } else {
                serializer = getCompanionSerializer(companion, Arrays.copyOf(companionArguments, companionArguments.length));
            }
            if (serializer == null) {
                String canonicalName = javaClass.getCanonicalName();
                objectLookup: {
                    // The INSTANCE lookup is skipped for classes without a canonical name and for
                    // those under the java. or kotlin. packages.
                    if (canonicalName != null && !StringExtensions.startsWith(canonicalName, "java.", false)
                            && !StringExtensions.startsWith(canonicalName, "kotlin.", false)) {
                        Field[] declaredFields = javaClass.getDeclaredFields();
                        declaredFields.getClass();
                        int fieldCount = declaredFields.length;
                        Field instanceField = null;
                        int fieldIndex = 0;
                        int fieldMatches = 0;
                        while (true) {
                            if (fieldIndex < fieldCount) {
                                Field candidateField = declaredFields[fieldIndex];
                                // A field qualifies only if it is named INSTANCE, has the class
                                // itself as its type and is static. A second qualifying field
                                // clears the match, so the lookup gives up instead of choosing
                                // between them.
                                if (!ObjectUtils.areEqual(candidateField.getName(), "INSTANCE")
                                        || !ObjectUtils.areEqual(candidateField.getType(), javaClass)
                                        || !Modifier.isStatic(candidateField.getModifiers())) {
                                    fieldIndex++;
                                    continue;
                                }
                                if (fieldMatches == 0) {
                                    fieldMatches = 1;
                                    instanceField = candidateField;
                                    fieldIndex++;
                                    continue;
                                }
                                instanceField = null;
                            } else if (fieldMatches == 0) {
                                instanceField = null;
                            }
                            if (instanceField == null) {
                                break;
                            }
                            Object instance = instanceField.get(null);
                            Method[] methods = javaClass.getMethods();
                            methods.getClass();
                            int methodCount = methods.length;
                            Method serializerMethod = null;
                            int methodIndex = 0;
                            int methodMatches = 0;
                            while (true) {
                                if (methodIndex < methodCount) {
                                    Method candidateMethod = methods[methodIndex];
                                    // getMethods lists public methods, including inherited ones. A
                                    // method qualifies only when it is named serializer, takes no
                                    // parameters and is declared to return exactly KSerializer,
                                    // and two such methods count as ambiguous and give null.
                                    if (!ObjectUtils.areEqual(candidateMethod.getName(), "serializer")) {
                                        methodIndex++;
                                        continue;
                                    }
                                    Class[] parameterTypes = candidateMethod.getParameterTypes();
                                    parameterTypes.getClass();
                                    if (parameterTypes.length != 0 || !ObjectUtils.areEqual(candidateMethod.getReturnType(), KSerializer.class)) {
                                        methodIndex++;
                                        continue;
                                    }
                                    if (methodMatches == 0) {
                                        methodMatches = 1;
                                        serializerMethod = candidateMethod;
                                        methodIndex++;
                                        continue;
                                    }
                                } else if (methodMatches != 0) {
                                    break;
                                }
                                serializerMethod = null;
                                break;
                            }
                            if (serializerMethod == null) {
                                break;
                            }
                            // A null argument array is treated by Method.invoke as an empty one,
                            // which fits the no-parameter method chosen above.
                            Object result = serializerMethod.invoke(instance, null);
                            if (result instanceof KSerializer) {
                                serializer = (KSerializer) result;
                                break objectLookup;
                            }
                            break;
                        }
                    }
                    serializer = null;
                }
                if (serializer == null) {
                    KSerializer[] namedArguments = Arrays.copyOf(typeArguments, typeArguments.length);
                    Field[] declaredFields = javaClass.getDeclaredFields();
                    declaredFields.getClass();
                    int fieldCount = declaredFields.length;
                    int fieldIndex = 0;
                    Field namedCompanionField;
                    while (true) {
                        if (fieldIndex >= fieldCount) {
                            namedCompanionField = null;
                            break;
                        }
                        namedCompanionField = declaredFields[fieldIndex];
                        // Only the first static field whose type carries CompanionMarker is used.
                        // If reading it throws, the companion is treated as absent.
                        if (Modifier.isStatic(namedCompanionField.getModifiers())
                                && namedCompanionField.getType().getAnnotation(CompanionMarker.class) != null) {
                            break;
                        }
                        fieldIndex++;
                    }
                    Object namedCompanion;
                    if (namedCompanionField != null) {
                        try {
                            namedCompanionField.setAccessible(true);
                            namedCompanion = namedCompanionField.get(null);
                        } catch (Throwable e) {
                            namedCompanion = null;
                        }
                    } else {
                        namedCompanion = null;
                    }
                    if (namedCompanion == null
                            || (serializer = getCompanionSerializer(namedCompanion, Arrays.copyOf(namedArguments, namedArguments.length))) == null) {
                        try {
                            Class[] declaredClasses = javaClass.getDeclaredClasses();
                            declaredClasses.getClass();
                            int classCount = declaredClasses.length;
                            Class generatedClass = null;
                            int classIndex = 0;
                            int classMatches = 0;
                            while (true) {
                                if (classIndex < classCount) {
                                    Class candidateClass = declaredClasses[classIndex];
                                    // The generated class must be the only nested class whose
                                    // simple name is $serializer. getField finds only a public
                                    // INSTANCE and throws NoSuchFieldException when there is none,
                                    // which the catch turns into null.
                                    if (!candidateClass.getSimpleName().equals("$serializer")) {
                                        classIndex++;
                                        continue;
                                    }
                                    if (classMatches == 0) {
                                        classMatches = 1;
                                        generatedClass = candidateClass;
                                        classIndex++;
                                        continue;
                                    }
                                } else if (classMatches != 0) {
                                    break;
                                }
                                generatedClass = null;
                                break;
                            }
                            Field generatedInstanceField;
                            Object generated;
                            if (generatedClass != null && (generatedInstanceField = generatedClass.getField("INSTANCE")) != null) {
                                generated = generatedInstanceField.get(null);
                            } else {
                                generated = null;
                            }
                            if (generated instanceof KSerializer) {
                                serializer = (KSerializer) generated;
                            } else {
                                serializer = null;
                            }
                        } catch (NoSuchFieldException e) {
                            serializer = null;
                        }
                    }
                    if (serializer != null) {
                        return serializer;
                    }
                    // A class with PolymorphicAnnotation goes straight to the polymorphic
                    // serializer. Otherwise a SerializableAnnotation must name
                    // PolymorphicClassSerializer as its with class, and without that null is
                    // returned.
                    if (javaClass.getAnnotation(PolymorphicAnnotation.class) == null) {
                        SerializableAnnotation annotation = (SerializableAnnotation) javaClass.getAnnotation(SerializableAnnotation.class);
                        if (annotation == null) {
                            return polymorphic;
                        }
                        Class withClass = annotation.with();
                        ClassRefFactory factory = ClassReflection.factory;
                        if (!factory.classOf(withClass).equals(factory.classOf(PolymorphicClassSerializer.class))) {
                            return polymorphic;
                        }
                    }
                    ClassReference reference = ClassReflection.factory.classOf(javaClass);
                    polymorphic = new PolymorphicClassSerializer(reference);
                    return polymorphic;
                }
            }
            return serializer;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The Bundle is read by the parcel's own readBundle, and the position is then reset to the end
     * of the chunk.
     */
    public static Bundle readBundle(Parcel parcel, int header) {
        int size = readChunkSize(parcel, header);
        int dataPosition = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        Bundle bundle = parcel.readBundle();
        parcel.setDataPosition(dataPosition + size);
        return bundle;
    }

    /**
     * createByteArray reads its own length prefix inside the chunk; the chunk size only governs
     * where the next field starts.
     */
    public static byte[] readByteArray(Parcel parcel, int header) {
        int size = readChunkSize(parcel, header);
        int dataPosition = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        byte[] bytes = parcel.createByteArray();
        parcel.setDataPosition(dataPosition + size);
        return bytes;
    }

    /**
     * The payload is a count int followed by that many length-prefixed byte arrays. The count read
     * from the parcel sizes the outer array directly.
     */
    public static byte[][] readByteArrays(Parcel parcel, int header) {
        int size = readChunkSize(parcel, header);
        int dataPosition = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        int count = parcel.readInt();
        byte[][] arrays = new byte[count][];
        for (int i = 0; i < count; i++) {
            arrays[i] = parcel.createByteArray();
        }
        parcel.setDataPosition(dataPosition + size);
        return arrays;
    }

    /**
     * Reuses one bitmap, canvas and draw scope held in StringResources, reallocating the bitmap
     * and canvas only when the cached bitmap is narrower or shorter than ceil(radius) * 2. For
     * example, radius 7.2 needs a side of 16, so a cached 20 by 20 bitmap is reused. Because a
     * reused bitmap can be larger than needed, the draw size is taken from the bitmap itself.
     */
    public static final BitmapImage buildShadowBitmap(CacheDrawContext context, float radius) {
        // The int cast applies before the multiplication, so the side is twice the rounded-up
        // radius.
        int size = (int) (float) Math.ceil(radius) * 2;
        BitmapImage bitmap = StringResources.shadowBitmap;
        DrawCanvas canvas = StringResources.shadowCanvas;
        OffscreenDrawScope scope = StringResources.shadowScope;
        reuse: {
            if (bitmap != null && canvas != null) {
                Bitmap cached = bitmap.bitmap;
                if (size <= cached.getWidth() && size <= cached.getHeight()) {
                    break reuse;
                }
            }
            bitmap = AddonProductListSection.createBitmap(size, size, 1);
            StringResources.shadowBitmap = bitmap;
            canvas = TravelUiUtils.createCanvas(bitmap);
            StringResources.shadowCanvas = canvas;
        }
        if (scope == null) {
            scope = new OffscreenDrawScope();
            StringResources.shadowScope = scope;
        }
        DrawParams params = scope.drawParams;
        DrawLayoutDirection layoutDirection = context.drawScope.getLayoutDirection();
        Bitmap androidBitmap = bitmap.bitmap;
        float width = androidBitmap.getWidth();
        float height = androidBitmap.getHeight();
        long packedSize = (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
        // The scope's current density, direction, canvas and size are saved, so they can be put
        // back after drawing into the shared bitmap.
        DensityProvider previousDensity = params.density;
        DrawLayoutDirection previousDirection = params.layoutDirection;
        CanvasTarget previousCanvas = params.canvas;
        long previousSize = params.size;
        params.density = context;
        params.layoutDirection = layoutDirection;
        params.canvas = canvas;
        params.size = packedSize;
        // The first fill clears the whole bitmap to transparent, so pixels left from an earlier,
        // larger shadow do not remain. Then a rectangle whose size packs (radius, radius) and a
        // circle of that radius centred at (radius, radius) are drawn in the same color.
        canvas.save();
        DrawScope2.fillRect(scope, PackedColor.transparent, 0L, scope.getSize(), 0.0F, null, 58);
        DrawScope2.fillRect(scope, ParcelWriter.colorOf(4278190080L), 0L,
                (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xffffffffL, 0.0F, null, 120);
        DrawScope2.fillCircle(scope, ParcelWriter.colorOf(4278190080L), radius,
                (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xffffffffL, 0, 120);
        canvas.restore();
        // Restoring the saved params returns the scope to its prior target, so the shared scope
        // does not stay bound to this canvas after the call.
        params.density = previousDensity;
        params.layoutDirection = previousDirection;
        params.canvas = previousCanvas;
        params.size = previousSize;
        return bitmap;
    }

    public static int[] readIntArray(Parcel parcel, int header) {
        int size = readChunkSize(parcel, header);
        int dataPosition = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        int[] values = parcel.createIntArray();
        parcel.setDataPosition(dataPosition + size);
        return values;
    }

    /**
     * The creator reads the object's own fields, and the jump to start + size afterwards keeps the
     * next field aligned whatever byte count the creator consumed.
     */
    public static Parcelable readParcelable(Parcel parcel, int header, Parcelable.Creator creator) {
        int size = readChunkSize(parcel, header);
        int dataPosition = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        Parcelable parcelable = (Parcelable) creator.createFromParcel(parcel);
        parcel.setDataPosition(dataPosition + size);
        return parcelable;
    }

    /**
     * Kotlin lists an inner class's own type arguments first and its outer class's after them. For
     * a non-static nested class, the first getTypeParameters().length arguments therefore belong
     * to javaClass and the rest are converted recursively as the owner. For example,
     * Outer<A>.Inner<B> with arguments [B, A] gives Inner<B> owned by Outer<A>.
     */
    public static final ParameterizedTypeModel toParameterizedType(Class javaClass, List arguments) {
        Class declaringClass = javaClass.getDeclaringClass();
        // A top-level class gets a null owner, and a static nested class gets its declaring class
        // as a plain owner, with all arguments its own.
        if (declaringClass == null) {
            ArrayList types = new ArrayList<>(CollectionSizes.sizeOrDefault(arguments, 10));
            Iterator iterator = arguments.iterator();
            while (iterator.hasNext()) {
                types.add(argumentToType((TypeArgument) iterator.next()));
            }
            return new ParameterizedTypeModel(javaClass, null, types);
        }
        if (Modifier.isStatic(javaClass.getModifiers())) {
            ArrayList types = new ArrayList<>(CollectionSizes.sizeOrDefault(arguments, 10));
            Iterator iterator = arguments.iterator();
            while (iterator.hasNext()) {
                types.add(argumentToType((TypeArgument) iterator.next()));
            }
            return new ParameterizedTypeModel(javaClass, declaringClass, types);
        }
        int length = javaClass.getTypeParameters().length;
        ParameterizedTypeModel owner = toParameterizedType(declaringClass, arguments.subList(length, arguments.size()));
        Iterable ownArguments = arguments.subList(0, length);
        ArrayList types = new ArrayList<>(CollectionSizes.sizeOrDefault(ownArguments, 10));
        for (TypeArgument argument : (Iterable<TypeArgument>) ownArguments) {
            types.add(argumentToType(argument));
        }
        return new ParameterizedTypeModel(javaClass, owner, types);
    }

    /**
     * readString reads its own length prefix. The chunk size again decides where the next field
     * starts.
     */
    public static String readString(Parcel parcel, int header) {
        int size = readChunkSize(parcel, header);
        int dataPosition = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        String value = parcel.readString();
        parcel.setDataPosition(dataPosition + size);
        return value;
    }

    public static ArrayList readStringArrayList(Parcel parcel, int header) {
        int size = readChunkSize(parcel, header);
        int dataPosition = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        ArrayList<String> list = parcel.createStringArrayList();
        parcel.setDataPosition(dataPosition + size);
        return list;
    }

    /**
     * createTypedArray and createTypedArrayList build each element with the given creator. The
     * chunk size then repositions the parcel past the whole collection.
     */
    public static Object[] readTypedArray(Parcel parcel, int header, Parcelable.Creator creator) {
        int size = readChunkSize(parcel, header);
        int dataPosition = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        Object[] values = parcel.createTypedArray(creator);
        parcel.setDataPosition(dataPosition + size);
        return values;
    }

    public static ArrayList readTypedArrayList(Parcel parcel, int header, Parcelable.Creator creator) {
        int size = readChunkSize(parcel, header);
        int dataPosition = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        ArrayList list = parcel.createTypedArrayList(creator);
        parcel.setDataPosition(dataPosition + size);
        return list;
    }

    @Override
    public float computeOffset(ViewGroup sceneRoot, View view) {
        // The offset is taken only from the view's current translationY, so it is independent of
        // the scene root.
        return view.getTranslationY();
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at runtime, so the cast does nothing and the original throwable propagates
        // unchanged, even if it is checked. Declaring a RuntimeException return lets callers write
        // throw sneakyThrow(e), so the compiler sees the path ending.
        throw (T) thrown;
    }
}
