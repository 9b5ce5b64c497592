package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.UserManager;
import android.provider.Settings;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewParent;
import android.widget.EdgeEffect;

import dk.valviza.nda.core.NdaApplication;
import dk.valviza.nda.repo.model.order.Passenger;
import dk.valviza.nda.repo.model.order.ProductDescription;
import dk.valviza.nda.repo.model.order.Ticket;

import java.lang.annotation.Annotation;
import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.GenericDeclaration;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import org.xmlpull.v1.XmlPullParserException;

/**
 * The class is abstract only because of the compare-and-set hooks at the end; every other member
 * is static and is called without an instance.
 */
public abstract class ComposeModifierFactory
{
    /**
     * Three composable lambdas are built once when the class loads. Each wraps a switch-lambda
     * object, an integer group key and the flag false, and is then shared by every caller.
     */
    public static final ComposableLambda2 primaryLock;
    public static final ComposableLambda2 secondaryLock;
    public static final ComposableLambda2 tertiaryLock;

    /**
     * Three security provider names kept in a fixed order. Nothing in the shown methods reads
     * them.
     */
    public static final String[] openSslProviders;
    /**
     * A shared zero-length array. resolveTypeVariable uses it as the lower bounds of a rebuilt "?
     * extends" wildcard, so it must never be written to.
     */
    public static final Type[] emptyTypes;
    /**
     * Cached lazily by userUnlockedState under the class lock. It is set back to null after a call
     * on it throws a NullPointerException, and again once the user is found unlocked, so the next
     * lookup fetches a fresh service.
     */
    public static UserManager userManager;
    /**
     * Volatile so the lock-free fast path in userUnlockedState sees the write made inside the
     * synchronized block. The shown code only ever sets it to true and never clears it.
     */
    public static volatile boolean userUnlocked;

    static {
        primaryLock = new ComposableLambda2(new LambdaSwitch(29), 281564382, false);
        secondaryLock = new ComposableLambda2(new ComposableSwitchLambda(0), -1824570202, false);
        tertiaryLock = new ComposableLambda2(new ComposableSwitchLambda(1), -1276029980, false);
        openSslProviders = new String[] { "GmsCore_OpenSSL", "AndroidOpenSSL", "Conscrypt" };
        emptyTypes = new Type[0];
    }

    /**
     * Stores one key/value pair in the bundle, the set, or both, depending on the key's category.
     * Both containers must be non-null because they are written without checks. Use
     * buildParameters when either may be missing.
     */
    public static void addParameter(final String s, final String s2, final Bundle bundle, final ParameterSet set) {
        // The category from getParameterCategory is mapped through CommonHelpers.ordinalOf.
        // Ordinal 0 goes only to the bundle, 1 only to the IAPParameters group of the set, and 2
        // to both. Any other ordinal stores nothing.
        final int classifyParameter = CommonHelpers.ordinalOf(getParameterCategory(s));
        if (classifyParameter == 0) {
            bundle.putCharSequence(s, s2);
            return;
        }
        final ParameterGroup iapParameters = ParameterGroup.IAPParameters;
        if (classifyParameter == 1) {
            set.add(iapParameters, s, s2);
            return;
        }
        // Any ordinal other than 0, 1 or 2 falls out here without writing anything.
        if (classifyParameter != 2) {
            return;
        }
        // For ordinal 2 the value goes to the set first and then to the bundle, so both read paths
        // in getParameter can find it.
        set.add(iapParameters, s, s2);
        bundle.putCharSequence(s, s2);
    }

    /**
     * Does the same routing as addParameter but creates each container only when it is about to be
     * written. It returns both containers in a ParamPair. A container the key does not need stays
     * as passed, possibly null. For example, ordinal 0 with a null bundle and a null set returns a
     * new bundle holding the pair and a null set.
     */
    public static ParamPair buildParameters(final String s, final String s2, Bundle bundle, ParameterSet set) {
        final int classifyParameter = CommonHelpers.ordinalOf(getParameterCategory(s));
        if (classifyParameter == 0) {
            // The bundle is created on demand only in this branch and in the "both" branch below,
            // so callers can pass null until something needs storing.
            if (bundle == null) {
                bundle = new Bundle();
            }
            bundle.putCharSequence(s, s2);
        }
        else {
            final ParameterGroup iapParameters = ParameterGroup.IAPParameters;
            if (classifyParameter == 1) {
                if (set == null) {
                    set = new ParameterSet();
                }
                set.add(iapParameters, s, s2);
            }
            else if (classifyParameter == 2) {
                if (set == null) {
                    set = new ParameterSet();
                }
                if (bundle == null) {
                    bundle = new Bundle();
                }
                set.add(iapParameters, s, s2);
                bundle.putCharSequence(s, s2);
            }
        }
        // The ParamPair always pairs the bundle first and the set second. Both may still be null
        // when the ordinal matched no branch.
        return new ParamPair(bundle, set);
    }

    /**
     * Remembers an AnimationScaleHolder and a playing flag that starts at true across
     * recompositions. It then launches an effect that drives the holder at a speed derived from
     * the system animation scale. The returned holder is the same instance on every recomposition
     * of the same call site.
     */
    public static final AnimationScaleHolder rememberAnimationScale(final AnimationComposition composition, final UiComposer composer) {
        // The groups are strictly nested: this outer group encloses two inner ones, and each
        // startReplaceableGroup is matched by one endGroup(false) below. Adding an early return
        // between them would leave the composer unbalanced.
        composer.startReplaceableGroup(683659508);
        final Boolean isPlaying = true;
        if (Float.isInfinite(1.0f) || Float.isNaN(1.0f)) {
            throw new IllegalArgumentException(new StringBuilder("Speed must be a finite number. It is ").append(1.0f).append(".").toString());
        }
        // The next two groups wrap only the holder's remembered slot. The two endGroup calls after
        // it close them in reverse order.
        composer.startReplaceableGroup(2024497114);
        composer.startReplaceableGroup(-610207850);
        // rememberedValue returns the sentinel ComposerConstants.empty on first composition. The
        // holder is then created and stored, and later recompositions read the stored instance
        // back.
        Object rememberedValue = composer.rememberedValue();
        final EmptyValue empty = ComposerConstants.empty;
        if (rememberedValue == empty) {
            rememberedValue = new AnimationScaleHolder();
            composer.updateRememberedValue(rememberedValue);
        }
        final AnimationScaleHolder animationScaleHolder = (AnimationScaleHolder)rememberedValue;
        composer.endGroup(false);
        composer.endGroup(false);
        composer.startReplaceableGroup(-180606964);
        // This second slot holds the playing state. Its initial value is true and is used only
        // when the slot is first filled; after that the stored state object is reused.
        Object stateValue = composer.rememberedValue();
        if (stateValue == empty) {
            stateValue = StateFactory.mutableStateOf(isPlaying);
            composer.updateRememberedValue(stateValue);
        }
        final MutableState2 playingState = (MutableState2)stateValue;
        composer.endGroup(false);
        composer.startReplaceableGroup(-180606834);
        // There are five effect keys: composition, the playing flag, null, speed and
        // Integer.MAX_VALUE. The effect restarts only when one of them differs from the previous
        // composition, so a change to the system scale restarts it through the speed key.
        final Object[] keys = new Object[5];
        keys[0] = composition;
        keys[1] = isPlaying;
        keys[2] = null;
        // The context comes from the composition local rather than a parameter, so the setting is
        // read from whatever context the tree provides.
        final Context context = (Context)composer.consume(CompositionLocals.LocalContext);
        final Matrix identity = MatrixHolder.identity;
        // The speed is the reciprocal of the global animator duration scale, which defaults to 1.0
        // when the setting is absent. For example, a scale of 0.5 gives a speed of 2.0 and a scale
        // of 2.0 gives 0.5.
        final float speed = 1.0f / Settings.Global.getFloat(context.getContentResolver(), "animator_duration_scale", 1.0f);
        composer.endGroup(false);
        keys[3] = speed;
        keys[4] = Integer.MAX_VALUE;
        // AnimationScaleContent receives the holder, the composition, the speed and the playing
        // state, so the effect can update the holder that this method returns.
        TextCard.launchedEffectKeys(keys, new AnimationScaleContent(animationScaleHolder, composition, speed, playingState, null), composer);
        // Closes the outer group opened first in this method. It must be the last composer call
        // before returning.
        composer.endGroup(false);
        return animationScaleHolder;
    }

    /**
     * Maps logical start/end padding to the physical left side. In left-to-right layouts left is
     * the start value; in any other direction it is the end value.
     */
    public static final float calculateLeftPadding(final FloatSource floatSource, final LayoutDirectionType layoutDirection) {
        if (layoutDirection == LayoutDirectionType.Ltr) {
            return floatSource.getStartFor(layoutDirection);
        }
        return floatSource.getEndFor(layoutDirection);
    }

    /**
     * Mirror of calculateLeftPadding: the right side is the end value in left-to-right layouts and
     * the start value otherwise.
     */
    public static final float calculateRightPadding(final FloatSource floatSource, final LayoutDirectionType layoutDirection) {
        if (layoutDirection == LayoutDirectionType.Ltr) {
            return floatSource.getEndFor(layoutDirection);
        }
        return floatSource.getStartFor(layoutDirection);
    }

    /**
     * Rewrites a reflective type into this code's own implementations. Array classes become
     * ArrayTypeImpl with a recursively canonicalized component, so int[][] becomes
     * ArrayTypeImpl(ArrayTypeImpl(int)). Parameterized, generic-array and wildcard types are
     * copied into their Impl counterparts. Plain classes, type variables and any other type are
     * returned unchanged.
     */
    public static Type canonicalizeType(final Type type) {
        if (type instanceof Class) {
            final Class clazz = (Class)type;
            Type type2;
            // Only array classes are rebuilt. A non-array Class is already canonical and is
            // returned as the same object.
            if (clazz.isArray()) {
                type2 = new ArrayTypeImpl(canonicalizeType(clazz.getComponentType()));
            }
            else {
                type2 = clazz;
            }
            return type2;
        }
        // The owner, raw type and arguments are passed through as given. This method does not
        // canonicalize each argument itself.
        if (type instanceof ParameterizedType) {
            final ParameterizedType parameterizedType = (ParameterizedType)type;
            return new ParameterizedTypeImpl(parameterizedType.getOwnerType(), (Class)parameterizedType.getRawType(), parameterizedType.getActualTypeArguments());
        }
        if (type instanceof GenericArrayType) {
            return new ArrayTypeImpl(((GenericArrayType)type).getGenericComponentType());
        }
        // Both bound arrays are handed to WildcardTypeImpl unchanged, keeping a lower-bounded
        // wildcard distinct from an upper-bounded one.
        if (type instanceof WildcardType) {
            final WildcardType wildcardType = (WildcardType)type;
            return new WildcardTypeImpl(wildcardType.getUpperBounds(), wildcardType.getLowerBounds());
        }
        return type;
    }

    /**
     * Reconciles the type expected for an attribute with the type actually found. When an expected
     * type is given it must be the same object as the found type, or an XmlPullParserException is
     * thrown whose message names both strings s and s2 and includes the raw typedValue.data. When
     * nothing was expected, the found type is returned, so a null expected type never fails.
     */
    public static SavedStateType resolveTypedValue(final TypedValue typedValue, final SavedStateType savedStateType, final SavedStateType savedStateType2, final String s, final String s2) throws XmlPullParserException {
        // The comparison is by reference. Two distinct SavedStateType objects describing the same
        // thing would still raise the exception.
        if (savedStateType != null && savedStateType != savedStateType2) {
            throw new XmlPullParserException(CommonHelpers.concatMessage("Type is ", s, " but found ", s2, ": ").append(typedValue.data).toString());
        }
        SavedStateType savedStateType3 = savedStateType;
        // A null expected type adopts the found one, so the first call in a sequence fixes the
        // type that later calls are checked against.
        if (savedStateType == null) {
            savedStateType3 = savedStateType2;
        }
        return savedStateType3;
    }

    /**
     * Rejects primitive classes such as int.class through Logger4.failArgument. Wrapper classes,
     * parameterized types and every non-Class type pass without any check.
     */
    public static void checkNotPrimitive(final Type type) {
        if (type instanceof Class && ((Class)type).isPrimitive()) {
            Logger4.failArgument("Primitive type is not allowed");
        }
    }

    /**
     * Merges a list of member scopes into one scope named s. EmptyScope.instance entries are
     * dropped, and a CompositeMemberScope contributes its inner scopes directly. The result is the
     * empty scope for no survivors, the single survivor itself for one, and a new composite
     * otherwise. For example, [empty, A, Composite(B, C)] gives Composite(s, [A, B, C]).
     */
    public static MemberScope combineTerms(final String s, final List list) {
        final MemberList list2 = new MemberList();
        final Iterator iterator = list.iterator();
        EmptyScope empty;
        while (true) {
            final boolean hasNext = iterator.hasNext();
            // The empty instance is read before the exit test so that it is available for the
            // return after the loop breaks.
            empty = EmptyScope.instance;
            if (!hasNext) {
                break;
            }
            final MemberScope elem = (MemberScope)iterator.next();
            // Entries are compared to the empty scope by reference, so only that exact shared
            // instance is skipped.
            if (elem != empty) {
                // Flattening goes one level deep: scopes nested inside an inner composite's own
                // scopes are copied as they are.
                if (elem instanceof CompositeMemberScope) {
                    CollectionUtils.addAll(list2, ((CompositeMemberScope)elem).scopes);
                    continue;
                }
                list2.add(elem);
            }
        }
        // The size field of the MemberList decides the shape of the result. Returning the lone
        // element avoids wrapping a single scope in a composite.
        final int size = list2.size;
        if (size != 0) {
            if (size != 1) {
                return new CompositeMemberScope(s, (MemberScope[])list2.toArray(new MemberScope[0]));
            }
            return (MemberScope)list2.get(0);
        }
        return empty;
    }

    /**
     * Maps an integer selector to a shape. Only 1 selects RectangleShape; 0 and every other value
     * produce a new QuarterArcShape, and each call returns a fresh instance.
     */
    public static ComposeUtils2 createStrategy(final int n) {
        ComposeUtils2 rectangleShape;
        if (n != 0) {
            if (n != 1) {
                rectangleShape = new QuarterArcShape();
            }
            else {
                rectangleShape = new RectangleShape();
            }
        }
        else {
            rectangleShape = new QuarterArcShape();
        }
        return rectangleShape;
    }

    /**
     * Wraps the ticket's destination transit area in parentheses, so "A" becomes "(A)". A null or
     * empty area gives "", letting callers append the result unconditionally.
     */
    public static final String formatDestinationArea(final Ticket ticket) {
        final String destinationTransitArea = ticket.getDestinationTransitArea();
        if (destinationTransitArea != null && destinationTransitArea.length() != 0) {
            return StringConcat.concat("(", ticket.getDestinationTransitArea(), ")");
        }
        return "";
    }

    /**
     * Structural equality over reflective types. Identical references match at once. Otherwise
     * each kind is compared by its parts: raw class, owner and arguments for parameterized types,
     * component for generic arrays, both bound arrays for wildcards, and declaration plus name for
     * type variables. Any kind not listed, or a pair of different kinds, is unequal.
     */
    public static boolean typesEqual(final Type type, final Type type2) {
        boolean b = true;
        if (type == type2) {
            return true;
        }
        // A Class operand is compared with Class.equals, so it only matches an equal Class object,
        // not an Impl type describing the same array.
        if (type instanceof Class) {
            b = type.equals(type2);
        }
        else if (type instanceof ParameterizedType) {
            if (!(type2 instanceof ParameterizedType)) {
                return false;
            }
            final ParameterizedType parameterizedType = (ParameterizedType)type;
            final ParameterizedType parameterizedType2 = (ParameterizedType)type2;
            // The owner is compared null-safely because top-level types have no owner. The
            // arguments are compared with Arrays.equals, which uses each element's own equals
            // rather than recursing through this method.
            if (!Objects.equals(parameterizedType.getOwnerType(), parameterizedType2.getOwnerType()) || !parameterizedType.getRawType().equals(parameterizedType2.getRawType()) || !Arrays.equals(parameterizedType.getActualTypeArguments(), parameterizedType2.getActualTypeArguments())) {
                b = false;
            }
        }
        else if (type instanceof GenericArrayType) {
            if (!(type2 instanceof GenericArrayType)) {
                return false;
            }
            // Generic arrays are equal when their component types are equal by this same method,
            // so nested arrays recurse one level per dimension.
            b = typesEqual(((GenericArrayType)type).getGenericComponentType(), ((GenericArrayType)type2).getGenericComponentType());
        }
        else if (type instanceof WildcardType) {
            if (!(type2 instanceof WildcardType)) {
                return false;
            }
            final WildcardType wildcardType = (WildcardType)type;
            final WildcardType wildcardType2 = (WildcardType)type2;
            // Upper and lower bounds must both match element by element and in order.
            if (!Arrays.equals(wildcardType.getUpperBounds(), wildcardType2.getUpperBounds()) || !Arrays.equals(wildcardType.getLowerBounds(), wildcardType2.getLowerBounds())) {
                b = false;
            }
        }
        else {
            if (!(type instanceof TypeVariable)) {
                return false;
            }
            if (!(type2 instanceof TypeVariable)) {
                return false;
            }
            final TypeVariable typeVariable = (TypeVariable)type;
            final TypeVariable typeVariable2 = (TypeVariable)type2;
            // Two type variables match only when declared by the same generic declaration and
            // having the same name. For example, the parameter T of one class never equals the
            // parameter T of another class.
            b = (Objects.equals(typeVariable.getGenericDeclaration(), typeVariable2.getGenericDeclaration()) && typeVariable.getName().equals(typeVariable2.getName()));
        }
        return b;
    }

    /**
     * Converts an annotation's runtime class to a ClassKey through the shared
     * ClassReflection.factory.
     */
    public static final ClassKey annotationTypeOf(final Annotation annotation) {
        final Class annotationType = annotation.annotationType();
        return ClassReflection.factory.getKotlinClass(annotationType);
    }

    /**
     * Reads how far the edge effect is currently stretched. Before API 31 the platform exposes no
     * such value, so 0 is returned.
     */
    public static float getDistance(final EdgeEffect edgeEffect) {
        float b = 0.0f;
        if (Build.VERSION.SDK_INT >= 31) {
            b = EdgeEffectApi31.getDistance(edgeEffect);
        }
        return b;
    }

    /**
     * Finds the generic form of clazz2 as seen from clazz by walking clazz's interfaces and
     * superclasses. For example, with clazz ArrayList and clazz2 List, it returns the generic
     * interface List<E> declared on ArrayList. Its type arguments still refer to the variables of
     * the class where it was found, and resolveTypeVariable later substitutes them. When nothing
     * matches, the raw clazz2 is returned.
     */
    public static Type getSupertype(final Type type, Class<?> clazz, final Class<?> clazz2) {
        // When the target is clazz itself, the caller's type is already the answer. This is also
        // how recursion ends once the walk reaches the target.
        if (clazz2 == clazz) {
            return type;
        }
        // Interfaces are searched only when the target is an interface, since a class target can
        // only be reached through the superclass chain below.
        if (clazz2.isInterface()) {
            final Class<?>[] interfaces = clazz.getInterfaces();
            for (int length = interfaces.length, i = 0; i < length; ++i) {
                final Class<?> candidate = interfaces[i];
                if (candidate == clazz2) {
                    // getInterfaces and getGenericInterfaces list the same interfaces in the same
                    // order, so index i picks the generic form of the interface found.
                    return clazz.getGenericInterfaces()[i];
                }
                // When the target is inherited through this interface rather than declared, the
                // search recurses from that interface's generic form.
                if (clazz2.isAssignableFrom(candidate)) {
                    return getSupertype(clazz.getGenericInterfaces()[i], interfaces[i], clazz2);
                }
            }
        }
        // For an interface clazz the superclass walk is skipped, because an interface has no
        // superclass to follow.
        if (!clazz.isInterface()) {
            Class<?> superclass;
            for (; clazz != Object.class; clazz = superclass) {
                superclass = clazz.getSuperclass();
                if (superclass == clazz2) {
                    return clazz.getGenericSuperclass();
                }
                if (clazz2.isAssignableFrom(superclass)) {
                    return getSupertype(clazz.getGenericSuperclass(), superclass, clazz2);
                }
            }
        }
        // This fallback is reached when no path to clazz2 was found; the caller then receives a
        // raw class with no type arguments.
        return clazz2;
    }

    /**
     * Assumes every ClassKey passed in is a ClassKeyImpl. Any other implementation fails the cast
     * with a ClassCastException.
     */
    public static final Class getJavaClass(final ClassKey kClass) {
        return ((ClassKeyImpl)kClass).getJavaClass();
    }

    /**
     * Returns the boxed class for a primitive key and the class itself otherwise. For example, int
     * gives Integer.class, void gives Void.class, and String stays String.class.
     */
    public static final Class getWrapperJavaClass(final ClassKey kClass) {
        Class c = ((ClassKeyImpl)kClass).getJavaClass();
        if (!c.isPrimitive()) {
            return c;
        }
        // Primitive class names are the Java keywords, so a switch on getName covers all nine
        // primitive types, void included.
        switch (c.getName()) {
            case "double":
                c = Double.class;
                break;
            case "int":
                c = Integer.class;
                break;
            case "byte":
                c = Byte.class;
                break;
            case "char":
                c = Character.class;
                break;
            case "long":
                c = Long.class;
                break;
            case "void":
                c = Void.class;
                break;
            case "boolean":
                c = Boolean.class;
                break;
            case "float":
                c = Float.class;
                break;
            case "short":
                c = Short.class;
                break;
            default:
                break;
        }
        return c;
    }

    /**
     * The inverse of getWrapperJavaClass. A primitive key is returned as is, a wrapper such as
     * Integer maps to int.class, and any other class yields null, so callers must handle null for
     * types like String.
     */
    public static final Class getPrimitiveJavaClass(final ClassKey kClass) {
        final Class clazz = ((ClassKeyImpl)kClass).getJavaClass();
        if (clazz.isPrimitive()) {
            return clazz;
        }
        switch (clazz.getName()) {
            case "java.lang.Integer":
                return int.class;
            case "java.lang.Float":
                return float.class;
            case "java.lang.Short":
                return short.class;
            case "java.lang.Character":
                return char.class;
            case "java.lang.Boolean":
                return boolean.class;
            case "java.lang.Byte":
                return byte.class;
            case "java.lang.Long":
                return long.class;
            case "java.lang.Void":
                return void.class;
            case "java.lang.Double":
                return double.class;
            // Non-wrapper reference types reach here and make the method return null.
            default:
                break;
        }
        return null;
    }

    /**
     * Looks a key up in the IAPParameters group of the set first and then in the bundle. A
     * non-null value from the set wins even when the bundle also holds the key. Either container
     * may be null, and a key found in neither gives null.
     */
    public static Object getParameter(final String s, final Bundle bundle, final ParameterSet set) {
        CharSequence charSequence = null;
        Object value;
        if (set != null) {
            final LinkedHashMap groups = set.groups;
            final ParameterGroup iapParameters = ParameterGroup.IAPParameters;
            if (groups.containsKey(iapParameters)) {
                final Map map = (Map)groups.get(iapParameters);
                if (map != null) {
                    value = map.get(s);
                }
                else {
                    value = null;
                }
            }
            else {
                value = null;
            }
        }
        else {
            value = null;
        }
        // The bundle is read even when the set already produced a value; its result is used only
        // as the fallback.
        if (bundle != null) {
            charSequence = bundle.getCharSequence(s);
        }
        // A null set value, whether the key is absent or was stored as null, falls back to the
        // bundle's CharSequence.
        if (value == null) {
            return charSequence;
        }
        return value;
    }

    /**
     * Classifies a key against the two key sets registered for IAPParameters in
     * ParameterSet.keySets. Membership in the pair's first set gives 2, membership only in its
     * second set gives 3, and anything else, including a missing pair, gives 1. A key in both sets
     * returns 2 because the first set is tested first.
     */
    public static int getParameterCategory(final String s) {
        final Map keySets = ParameterSet.keySets;
        final ParameterGroup iapParameters = ParameterGroup.IAPParameters;
        final ParamPair paramPair = (ParamPair)keySets.get(iapParameters);
        Set set = null;
        Set set2;
        if (paramPair != null) {
            set2 = (Set)paramPair.first;
        }
        else {
            set2 = null;
        }
        // The same map entry is fetched again for the second set; both lookups read the same pair.
        final ParamPair paramPair2 = (ParamPair)keySets.get(iapParameters);
        if (paramPair2 != null) {
            set = (Set)paramPair2.second;
        }
        // A null set is treated as empty, so a missing pair simply falls through to the default
        // category.
        if (set2 != null && set2.contains(s)) {
            return 2;
        }
        if (set != null && set.contains(s)) {
            return 3;
        }
        return 1;
    }

    /**
     * Builds and throws an IllegalArgumentException for a null argument, choosing the parameter
     * name and the method name from the index n. For example, n = 5 gives "subtype" and
     * "assertSubtype", n = 3 gives "a" and "assertEqualTypeConstructors", and n = 0 gives "a" and
     * "assertEqualTypes". It never returns normally.
     */
    public static void throwNullArgument(final int n) {
        final Object[] array = new Object[3];
        switch (n) {
            case 1:
            case 4:
                array[0] = "b";
                break;
            case 2:
            case 7:
                array[0] = "typeCheckingProcedure";
                break;
            case 5:
            case 10:
                array[0] = "subtype";
                break;
            case 6:
            case 11:
                array[0] = "supertype";
                break;
            case 8:
                array[0] = "type";
                break;
            case 9:
                array[0] = "typeProjection";
                break;
            default:
                array[0] = "a";
                break;
        }
        array[1] = "kotlin/reflect/jvm/internal/impl/types/checker/TypeCheckerProcedureCallbacksImpl";
        // The method name comes from a second switch on the same n, so one index selects a pair
        // from two independent tables. Indices not listed fall to the default method name.
        switch (n) {
            case 3:
            case 4:
                array[2] = "assertEqualTypeConstructors";
                break;
            case 5:
            case 6:
            case 7:
                array[2] = "assertSubtype";
                break;
            case 8:
            case 9:
                array[2] = "capture";
                break;
            case 10:
            case 11:
                array[2] = "noCorrespondingSupertype";
                break;
            default:
                array[2] = "assertEqualTypes";
                break;
        }
        // The array supplies the three %s slots in order: parameter name, fixed class path, method
        // name.
        final String format = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", array);
        throw new IllegalArgumentException(format);
    }

    /**
     * Reduces a type to the class that erases it. A Class is returned as is, a parameterized type
     * gives its raw class, a type variable gives Object, and a wildcard gives the raw class of its
     * first upper bound. Any other input, null included, is reported through
     * TypeErrors.unexpectedType.
     */
    public static Class getRawClass(final Type type) {
        if (type instanceof Class) {
            return (Class)type;
        }
        if (type instanceof ParameterizedType) {
            return (Class)((ParameterizedType)type).getRawType();
        }
        if (type instanceof GenericArrayType) {
            // A generic array becomes the array class of its raw component. This is obtained by
            // creating a zero-length array and taking its class, so List<String>[] yields
            // List[].class.
            return Array.newInstance(getRawClass(((GenericArrayType)type).getGenericComponentType()), 0).getClass();
        }
        // Type variables are not resolved here; callers needing the bound should resolve them
        // first.
        if (type instanceof TypeVariable) {
            return Object.class;
        }
        // Only the first upper bound is used. It always exists, because a wildcard with no
        // explicit bound reports Object.
        if (type instanceof WildcardType) {
            return getRawClass(((WildcardType)type).getUpperBounds()[0]);
        }
        // The message names the input and its runtime class, or "null". The method returns null
        // only if this call returns.
        TypeErrors.unexpectedType("Expected a Class, ParameterizedType, or GenericArrayType, but <", type, "> is of type ", (type == null) ? "null" : type.getClass().getName());
        return null;
    }

    /**
     * Draws a clickable box that shows text s. Its background, text and border colors depend on
     * the two flags b and b2, and it carries the test tag "BLOCK_" plus s2. The caller's modifier
     * is chained after the built one. A restart block keeps all arguments so the composer can
     * rerun this function on its own.
     */
    public static final void BlockCard(final ComposeModifier2 modifier, final String s, final boolean b, final boolean b2, final String s2, final Action0 onClick, final UiComposer composer, final int n) {
        composer.startRestartGroup(1650831882);
        // Each parameter gets a three-bit slot in n2: the value 16 or 32 for s, 128 or 256 for b,
        // 1024 or 2048 for b2, 8192 or 16384 for s2, and 65536 or 131072 for onClick. The higher
        // value of each pair means the argument changed since the last composition. The first
        // slot, for modifier, is never compared here and comes only from n.
        final int n2 = n | (composer.changed(s) ? 32 : 16) | (composer.changedBoolean(b) ? 256 : 128) | (composer.changedBoolean(b2) ? 2048 : 1024) | (composer.changed(s2) ? 16384 : 8192) | (composer.changedInstance(onClick) ? 131072 : 65536);
        // 0x12493 picks bit 0 plus the lower "unchanged" bit of each of the six slots. 74898 is
        // exactly the sum of those six unchanged bits, so the body may be skipped only when every
        // slot reports unchanged and bit 0 is clear.
        if (composer.shouldExecute(n2 & 1, (0x12493 & n2) != 74898)) {
            long backgroundColor;
            // The three branches give the color states: b2 and b both set, b2 alone, and neither.
            // The same split is repeated for the text color below, so any new state has to be
            // added in both places.
            if (b2 && b) {
                backgroundColor = CommonHelpers.groupedColorResource(composer, -1737694940, 2131100754, composer, false);
            }
            else if (b2) {
                backgroundColor = CommonHelpers.groupedColorResource(composer, -1737622586, 2131100856, composer, false);
            }
            else {
                backgroundColor = CommonHelpers.groupedColorResource(composer, -1737566817, 2131100751, composer, false);
            }
            int textGroupKey;
            int textColorRes;
            if (b2 && b) {
                textGroupKey = -1737459805;
                textColorRes = 2131100770;
            }
            else if (b2) {
                textGroupKey = -1737386490;
                textColorRes = 2131100767;
            }
            else {
                textGroupKey = -1737330876;
                textColorRes = 2131100776;
            }
            final long textColor = CommonHelpers.groupedColorResource(composer, textGroupKey, textColorRes, composer, false);
            // The border uses a separate split: only b2 set without b gets the first border color,
            // and every other combination gets the second.
            final long borderColor = b2 && !b ? CommonHelpers.groupedColorResource(composer, -1737225662, 2131100696, composer, false)
                    : CommonHelpers.groupedColorResource(composer, -1737166266, 2131100856, composer, false);
            final BiasAlignment2 center = Alignments.center;
            // b2 is passed as the clickable flag together with onClick, and the test tag is built
            // before the caller's modifier is chained on with then.
            final ComposeModifier2 blockModifier = TextCard.testTag(ClickModifiers.clickable(ClickModifiers.border(CommonHelpers.roundedBackground(2131166245, composer, FillSize.base, backgroundColor), DimenResources.dimension(2131166250, composer), borderColor,
                    RoundedShapes.of(DimenResources.dimension(2131166245, composer))), b2, null, null, onClick, 14), "BLOCK_".concat(s2)).then(modifier);
            final BoxAlignment measurePolicy = BoxAlignmentFactory.boxMeasurePolicy(center, false);
            // The compound key hash, composition locals and materialized modifier are captured
            // before startNode so they describe this call site.
            final int hashCode = Long.hashCode(composer.compoundKeyHash);
            final LocalMap localMap = composer.currentCompositionLocalMap();
            final ComposeModifier2 rememberModifier = ComposeRememberer.rememberModifier(composer, blockModifier);
            final NodeFactory constructor = NodeSetters.constructor;
            // Every layout node follows the same protocol: startNode, then createNode when the
            // composer is inserting new content or useNode when reusing an existing node, then the
            // setters, and finally endGroup(true) to close the node.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            }
            else {
                composer.useNode();
            }
            // The setters run in a fixed order: measure policy, locals, compound key, the
            // insert-time update, and then the modifier.
            ComposableFunctions.set(NodeSetters.setMeasurePolicy, composer, measurePolicy);
            ComposableFunctions.set(NodeSetters.setLocalMap, composer, localMap);
            final Integer keyHash = hashCode;
            ComposableFunctions.set(NodeSetters.setCompositeKeyHash, composer, keyHash);
            ComposableFunctions.update(composer, NodeSetters.applyOnInsert);
            ComposableFunctions.set(NodeSetters.setModifier, composer, rememberModifier);
            // Only s's change bits, the mask 0x70, are forwarded. s is also the second argument of
            // bodyText, so its slot lines up without shifting.
            TextCard.bodyText(null, s, textColor, 0, 0, 3, null, composer, n2 & 0x70, 89);
            // endGroup(true) closes the node opened by startNode above. A plain group would use
            // false.
            composer.endGroup(true);
        }
        else {
            composer.skipToGroupEnd();
        }
        // A scope comes back when something inside read observable state. Its block is given a
        // BlockCardContent holding the original arguments and n so the function can be recomposed
        // alone.
        final ComposerScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new BlockCardContent(modifier, s, b, b2, s2, onClick, n);
        }
    }

    /**
     * Returns supertype clazz2 with type arguments substituted as seen from type. For example,
     * type ArrayList<String>, clazz ArrayList and clazz2 List give List<String>: getSupertype
     * yields List<E>, and resolveTypeVariable maps E to String. A fresh visited map is used for
     * each call.
     */
    public static Type getExactSupertype(Type supertype, final Class<?> clazz, final Class<?> clazz2) {
        // A wildcard input is replaced by its first upper bound, so ? extends ArrayList<String> is
        // handled like ArrayList<String>.
        if (supertype instanceof WildcardType) {
            supertype = ((WildcardType)supertype).getUpperBounds()[0];
        }
        // clazz must be clazz2 or a subtype of it; otherwise the supertype walk could not succeed,
        // and the method throws instead.
        if (!clazz2.isAssignableFrom(clazz)) {
            throw new IllegalArgumentException(clazz + " is not the same as or a subtype of " + clazz2);
        }
        // The supertype found is resolved in terms of the original type and clazz, so its
        // variables are bound to the caller's actual arguments.
        return resolveTypeVariable(supertype, clazz, getSupertype(supertype, clazz, clazz2), new HashMap<>());
    }

    /**
     * Runs a multi-step report flow inside a bordered card. A remembered step state decides which
     * screen is shown, a remembered PlaybackError is created from description, and a remembered
     * entered-description state starts at null. All three are created on first composition and
     * reused afterwards, and each callback created below receives the states it is allowed to move
     * forward.
     */
    public static final void ReportErrorFlow(final String orderNumber, final String description, final UiComposer composer, final int changed) {
        composer.startRestartGroup(-601089645);
        // There are two tracked slots: orderNumber as 4 or 2 and description as 32 or 16. Hence
        // the mask 0x13 and the value 18 below, where 18 = 2 + 16 means both unchanged.
        final int dirty = changed | (composer.changed(orderNumber) ? 4 : 2) | (composer.changed(description) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // rememberedValue slots are consumed in call order within a group. These three reads
            // must stay unconditional and in this order, or every slot after them shifts.
            Object stepValue = composer.rememberedValue();
            final EmptyValue empty = ComposerConstants.empty;
            if (stepValue == empty) {
                stepValue = StateFactory.mutableStateOf(ReportStep.CORRECT);
                composer.updateRememberedValue(stepValue);
            }
            final MutableState2 step = (MutableState2)stepValue;
            Object reportValue = composer.rememberedValue();
            if (reportValue == empty) {
                reportValue = StateFactory.mutableStateOf(new PlaybackError(description));
                composer.updateRememberedValue(reportValue);
            }
            final MutableState2 report = (MutableState2)reportValue;
            Object descriptionValue = composer.rememberedValue();
            if (descriptionValue == empty) {
                descriptionValue = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(descriptionValue);
            }
            final MutableState2 enteredDescription = (MutableState2)descriptionValue;
            // The card is built by drawing a rounded background, filling the width, adding a
            // border and then padding. The second argument of padding is the top value, so only
            // the top inset uses a different dimension from the other three sides.
            final long backgroundColor = UiHelpers.colorResource(2131100750, composer);
            final FillSize base = FillSize.base;
            final ComposeModifier2 cardModifier = ClickModifiers.border(CommonHelpers.roundedBackground(2131166266, composer, base, backgroundColor).then(SizeModifiers.fillMaxWidth), DimenResources.dimension(2131166250, composer),
                    UiHelpers.colorResource(2131100690, composer), RoundedShapes.of(DimenResources.dimension(2131166266, composer)));
            final float topPadding = DimenResources.dimension(2131166261, composer);
            final ComposeModifier2 paddedModifier = padding(cardModifier, DimenResources.dimension(2131166255, composer), topPadding, DimenResources.dimension(2131166255, composer), DimenResources.dimension(2131166255, composer));
            final BoxAlignment boxPolicy = BoxAlignmentFactory.boxMeasurePolicy(Alignments.topStart, false);
            final int hashCode = Long.hashCode(composer.compoundKeyHash);
            final LocalMap localMap = composer.currentCompositionLocalMap();
            final ComposeModifier2 boxModifier = ComposeRememberer.rememberModifier(composer, paddedModifier);
            final NodeFactory constructor = NodeSetters.constructor;
            // The outer box node is opened here; the column node below nests inside it, and two
            // endGroup(true) calls close them in reverse order.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            }
            else {
                composer.useNode();
            }
            final NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            ComposableFunctions.set(setMeasurePolicy, composer, boxPolicy);
            final NodeSetter setLocalMap = NodeSetters.setLocalMap;
            ComposableFunctions.set(setLocalMap, composer, localMap);
            final Integer keyHash = hashCode;
            final NodeSetter setCompositeKeyHash = NodeSetters.setCompositeKeyHash;
            ComposableFunctions.set(setCompositeKeyHash, composer, keyHash);
            final NodeUpdater applyOnInsert = NodeSetters.applyOnInsert;
            ComposableFunctions.update(composer, applyOnInsert);
            final NodeSetter setModifier = NodeSetters.setModifier;
            ComposableFunctions.set(setModifier, composer, boxModifier);
            final HorizontalAlignment centerHorizontally = Alignments.centerHorizontally;
            // The column centers each step's content horizontally and stacks it from the top.
            final ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangements.top, centerHorizontally, composer, 48);
            final int columnHash = Long.hashCode(composer.compoundKeyHash);
            final LocalMap columnLocalMap = composer.currentCompositionLocalMap();
            final ComposeModifier2 columnModifier = ComposeRememberer.rememberModifier(composer, base);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            }
            else {
                composer.useNode();
            }
            ComposableFunctions.set(setMeasurePolicy, composer, columnPolicy);
            ComposableFunctions.set(setLocalMap, composer, columnLocalMap);
            StringConcat.setCompositeKeyAndUpdate(columnHash, composer, setCompositeKeyHash, composer, applyOnInsert);
            ComposableFunctions.set(setModifier, composer, columnModifier);
            // The ordinal of the current step chooses the screen: 0 shows AnswerButtons, 1
            // FollowUpButtons, 2 CategorySelection, 3 DescriptionInput and 4 ReportSent.
            final int ordinal = ((ReportStep)step.getValue()).ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            if (ordinal != 4) {
                                // Any other ordinal is reported through GroupErrors.invalidBranch
                                // and thrown, so adding a ReportStep constant needs a branch here.
                                throw GroupErrors.invalidBranch(-671462686, composer, false);
                            }
                            // Each branch opens a replace group with its own key, so switching
                            // steps discards the slots of the previous screen instead of reusing
                            // them.
                            composer.startReplaceGroup(-671391400);
                            ReportSent(orderNumber, (String)enteredDescription.getValue(), composer, dirty & 0xe);
                            composer.endGroup(false);
                        }
                        else {
                            composer.startReplaceGroup(-671415271);
                            // The submit callback gets the entered description, step and report
                            // states and is created once. DescriptionInput receives only
                            // orderNumber's change bits (mask 0xe) plus fixed slot bits.
                            Object submitValue = composer.rememberedValue();
                            if (submitValue == empty) {
                                submitValue = new DescriptionSubmitAction(enteredDescription, step, report, 0);
                                composer.updateRememberedValue(submitValue);
                            }
                            // orderNumber is the first argument of DescriptionInput as well, so
                            // its slot bits pass through unshifted.
                            DescriptionInput(orderNumber, (Action1)submitValue, composer, dirty & 0xe | 0x1b0);
                            composer.endGroup(false);
                        }
                    }
                    else {
                        composer.startReplaceGroup(-671435066);
                        Object categoryValue = composer.rememberedValue();
                        if (categoryValue == empty) {
                            categoryValue = new SwitchAction(20, step, report);
                            composer.updateRememberedValue(categoryValue);
                        }
                        // A constant 6 is passed as the changed flags, meaning no argument
                        // comparisons are made for CategorySelection.
                        CategorySelection((Action1)categoryValue, composer, 6);
                        composer.endGroup(false);
                    }
                }
                else {
                    composer.startReplaceGroup(-671443834);
                    Object followUpValue = composer.rememberedValue();
                    if (followUpValue == empty) {
                        followUpValue = new ReportStepAction(step, report, 2);
                        composer.updateRememberedValue(followUpValue);
                    }
                    FollowUpButtons((Action0)followUpValue, composer, 6);
                    composer.endGroup(false);
                }
            }
            else {
                // Two remembered ReportStepAction objects share the step and report states and
                // differ only by their last argument, 0 for the yes answer and 1 for the no
                // answer.
                composer.startReplaceGroup(-671462360);
                Object yesValue = composer.rememberedValue();
                if (yesValue == empty) {
                    yesValue = new ReportStepAction(step, report, 0);
                    composer.updateRememberedValue(yesValue);
                }
                final Action0 onYes = (Action0)yesValue;
                Object noValue = composer.rememberedValue();
                if (noValue == empty) {
                    noValue = new ReportStepAction(step, report, 1);
                    composer.updateRememberedValue(noValue);
                }
                AnswerButtons(onYes, (Action0)noValue, composer, 54);
                composer.endGroup(false);
            }
            // The first call closes the column node and the second closes the surrounding box
            // node.
            composer.endGroup(true);
            composer.endGroup(true);
        }
        else {
            composer.skipToGroupEnd();
        }
        // ReportRestart carries index 0 and both arguments; ReportSent and ReportFooter reuse the
        // same class with indices 1 and 2.
        final ComposerScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ReportRestart(changed, 0, orderNumber, description);
        }
    }

    /**
     * True only for a zone count of exactly 1; a null count or any other number gives false.
     */
    public static final boolean isSingleZone(final Ticket ticket) {
        final Integer zoneCount = ticket.getZoneCount();
        return zoneCount != null && zoneCount.intValue() == 1;
    }

    /**
     * Draws a clickable card for a checkbox row. Bit 2 of defaults marks subtitle as omitted,
     * which defaults it to null, and bit 0x10 marks highlighted as omitted, which defaults it to
     * false. The border width and color switch with checked, and the test tag is "CHECKBOX_" plus
     * tag.
     */
    public static final void CheckboxRow(final String title, final String subtitle, final boolean checked, final boolean enabled, boolean highlighted, final String tag, final Action0 onClick, final UiComposer composer,
            final int changed, final int defaults) {
        composer.startRestartGroup(1915755008);
        final int dirty = (composer.changed(title) ? 4 : 2) | changed;
        // When a parameter is defaulted, both bits of its slot are set (0x30 here, 0x6000 for
        // highlighted) and no comparison is made, since the real value is only chosen inside the
        // body.
        final int subtitleDefault = defaults & 2;
        int dirtyWithSubtitle;
        String currentSubtitle;
        if (subtitleDefault != 0) {
            dirtyWithSubtitle = dirty | 0x30;
            currentSubtitle = subtitle;
        }
        else {
            currentSubtitle = subtitle;
            dirtyWithSubtitle = dirty | (composer.changed(subtitle) ? 32 : 16);
        }
        int dirty2 = dirtyWithSubtitle | (composer.changedBoolean(checked) ? 256 : 128);
        // Bits already set by the caller in changed are trusted. The composer compares enabled
        // itself only when the caller left that slot at zero.
        if ((changed & 0xc00) == 0) {
            dirty2 |= composer.changedBoolean(enabled) ? 2048 : 1024;
        }
        final int highlightedDefault = defaults & 0x10;
        if (highlightedDefault != 0) {
            dirty2 |= 0x6000;
        }
        else if ((changed & 0x6000) == 0) {
            dirty2 |= composer.changedBoolean(highlighted) ? 16384 : 8192;
        }
        // The tag is compared only when its caller slot (0x30000) is empty, while onClick is
        // always compared and lands in slot bits 524288 or 1048576.
        final int dirty3 = ((0x30000 & changed) == 0 ? dirty2 | (composer.changed(tag) ? 131072 : 65536) : dirty2) | (composer.changedInstance(onClick) ? 1048576 : 524288);
        // 0x92493 picks bit 0 and the unchanged bit of seven slots. 599186 is the sum of those
        // seven unchanged bits, so skipping needs all seven unchanged.
        if (composer.shouldExecute(dirty3 & 1, (0x92493 & dirty3) != 599186)) {
            if (subtitleDefault != 0) {
                currentSubtitle = null;
            }
            if (highlightedDefault != 0) {
                highlighted = false;
            }
            // The test tag depends only on tag, so tests can find each row by its identifier
            // whatever the title.
            final ComposeModifier2 cardModifier = TextCard.testTag(SizeModifiers.fillMaxWidth, "CHECKBOX_".concat(tag));
            final CardColors2 colors = UiHelpers.cardColors(UiHelpers.colorResource(2131100750, composer), UiHelpers.colorResource(2131100749, composer), composer, 10);
            final RoundedShape shape = RoundedShapes.of(DimenResources.dimension(2131166240, composer));
            // checked chooses both the stroke width resource and the stroke color resource, giving
            // a visibly thicker or different outline when selected.
            final BorderStroke2 border = Borders.stroke(DimenResources.dimension(checked ? 2131165269 : 2131165270, composer), UiHelpers.colorResource(checked ? 2131100698 : 2131100690, composer));
            // The flags for card are rebuilt from dirty3. Shifting right 18 and masking with 0xe
            // moves onClick's slot (bits 19–21) to slot 1, because onClick is card's first
            // argument. Shifting right 3 and masking with 0x380 moves enabled (bits 10–12) to slot
            // 3, where card takes enabled.
            LayoutComponents.card(onClick, cardModifier, enabled, shape, colors, UiHelpers.paddingValues(DimenResources.dimension(2131165343, composer), 0.0f, 0.0f, 62), border,
                    ComposableLambdas.rememberLambda(-343235157, new CheckboxRowContent(currentSubtitle, highlighted, checked, enabled, title), composer), composer, dirty3 >> 18 & 0xe | 0x6000000 | dirty3 >> 3 & 0x380,
                    128);
        }
        else {
            composer.skipToGroupEnd();
        }
        final ComposerScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block stores the subtitle and highlighted values after defaulting,
            // together with the original changed and defaults, so a rerun reapplies the same
            // defaults.
            endRestartGroup.block = new CheckboxRowRestart(title, currentSubtitle, checked, enabled, highlighted, tag, onClick, changed, defaults);
        }
    }

    /**
     * True when the ticket's product description has the validity policy "ZONE_BASED". A missing
     * description passes null to the comparison instead.
     */
    public static final boolean isZoneBased(final Ticket ticket) {
        final ProductDescription productDescription = ticket.getProductDescription();
        return Equality.areEqual(productDescription != null ? productDescription.getValidityPolicy() : null, "ZONE_BASED");
    }

    /**
     * Shows an icon, a spacer and a label in one vertically centered row. iconRes holds slot 1 (4
     * or 2) and label slot 2 (32 or 16), although label is the last Java parameter.
     */
    public static final void IconLabel(final int iconRes, final int changed, final UiComposer composer, final String label) {
        composer.startRestartGroup(-523855734);
        // The slot order follows the composable's logical parameters, not this Java signature,
        // which is why changed sits between iconRes and label.
        final int dirty = (composer.changedInt(iconRes) ? 4 : 2) | changed | (composer.changed(label) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            final VerticalAlignment centerVertically = Alignments.centerVertically;
            final RowPolicy rowPolicy = RowPolicies.rowPolicy(Arrangements.start, centerVertically, composer, 48);
            final int hashCode = Long.hashCode(composer.compoundKeyHash);
            final LocalMap localMap = composer.currentCompositionLocalMap();
            final FillSize base = FillSize.base;
            final ComposeModifier2 rowModifier = ComposeRememberer.rememberModifier(composer, base);
            final NodeFactory constructor = NodeSetters.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            }
            else {
                composer.useNode();
            }
            ComposableFunctions.set(NodeSetters.setMeasurePolicy, composer, rowPolicy);
            ComposableFunctions.set(NodeSetters.setLocalMap, composer, localMap);
            final Integer keyHash = hashCode;
            ComposableFunctions.set(NodeSetters.setCompositeKeyHash, composer, keyHash);
            ComposableFunctions.update(composer, NodeSetters.applyOnInsert);
            ComposableFunctions.set(NodeSetters.setModifier, composer, rowModifier);
            // painterResource receives only the icon's slot bits (mask 0xe), and the image is
            // sized to a square from one dimension resource.
            ImageContent(Painters.painterResource(iconRes, dirty & 0xe, composer), null, SizeModifiers.size(base, DimenResources.dimension(2131166255, composer)), null, null, 0.0f, null, composer, 56, 120);
            ComposableLambdas.dimenSpacer(2131166272, 0, composer);
            // Only label's bits (0x70) are forwarded; label is bodyText's second argument, so no
            // shifting is needed.
            TextCard.bodyText(null, label, 0L, 0, 0, 0, null, composer, dirty & 0x70, 125);
            composer.endGroup(true);
        }
        else {
            composer.skipToGroupEnd();
        }
        final ComposerScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new IconLabelRestart(iconRes, changed, 0, label);
        }
    }

    /**
     * Starts SubmitReportTask for the report on a scope created from the IO dispatcher and returns
     * at once. The caller gets no handle to the work or its result.
     */
    public static final void submitReport(final PlaybackError report) {
        final CoroutineDispatcher2 dispatcher = Dispatchers2.main;
        ComposeUtils.launch(Scopes.scopeOf(IoDispatchers.io), null, null, new SubmitReportTask(report, null, 3), 3);
    }

    /**
     * Cross-fades between the states of a transition. A remembered list holds the states currently
     * on screen, and a remembered map holds one content lambda per listed state. Each listed state
     * is drawn inside a box in its own movable group keyed by keyFunction. States are added when
     * the target changes and pruned once the transition settles.
     */
    public static final void CrossfadeContent(final TransitionState2 transitionState, final ComposeModifier2 modifier, final FiniteAnimationSpec2 animationSpec, final Action1 contentKey, final ComposableLambda2 content,
            final UiComposer composer, final int changed) {
        final Transition2 transition = transitionState.transition;
        composer.startRestartGroup(-1877370462);
        int dirty;
        // transitionState is compared only when the caller left its slot empty, and modifier and
        // animationSpec follow the same rule. The contentKey slot is forced to 0xc00 without
        // comparison.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(transitionState) ? 4 : 2) | changed;
        }
        else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        // 0xc00 marks contentKey as never compared; on this path the key function always comes
        // from the remembered identityKey.
        int dirty2 = ((changed & 0x180) == 0 ? dirty | (composer.changedInstance(animationSpec) ? 256 : 128) : dirty) | 0xc00;
        if ((changed & 0x6000) == 0) {
            dirty2 |= composer.changedInstance(content) ? 16384 : 8192;
        }
        Action1 keyFunction;
        // The mask 0x2493 covers bit 0 and four slots. 9362 is their combined unchanged bits, so
        // skipping needs all four tracked arguments unchanged.
        if (composer.shouldExecute(dirty2 & 1, (dirty2 & 0x2493) != 9362)) {
            Object keyValue = composer.rememberedValue();
            final EmptyValue empty = ComposerConstants.empty;
            if (keyValue == empty) {
                keyValue = NodeUpdater.identityKey;
                composer.updateRememberedValue(keyValue);
            }
            keyFunction = (Action1)keyValue;
            // The state list starts with the transition's current state, so the first frame
            // already has content to draw.
            Object statesValue = composer.rememberedValue();
            if (statesValue == empty) {
                final StateList created = new StateList();
                statesValue = created;
                created.add(transition.getCurrentState());
                composer.updateRememberedValue(statesValue);
            }
            final StateList states = (StateList)statesValue;
            // The content map starts empty and is filled in the target check below during the same
            // composition.
            Object contentMapValue = composer.rememberedValue();
            if (contentMapValue == empty) {
                final long[] emptyLongs = EmptyArrays.emptyLongs;
                contentMapValue = new ScatterMap2();
                composer.updateRememberedValue(contentMapValue);
            }
            final ScatterMap2 contentMap = (ScatterMap2)contentMapValue;
            final StateHolder targetState = transitionState.targetState;
            // A settled transition, where the current state equals the target, is the moment to
            // drop states that are fading out.
            if (Equality.areEqual(transition.getCurrentState(), targetState.getValue())) {
                composer.startReplaceGroup(321145192);
                // When the list already holds just the target, nothing needs pruning and an empty
                // group keeps the slot structure stable.
                if (states.size() == 1 && Equality.areEqual(states.get(0), targetState.getValue())) {
                    composer.startReplaceGroup(321469824);
                    composer.endGroup(false);
                }
                else {
                    composer.startReplaceGroup(321279546);
                    // The value 4 in the transition slot means transitionState changed, and the
                    // pruning predicate is then rebuilt for the new state object.
                    final int stateChanged = (dirty2 & 0xe) == 4 ? 1 : 0;
                    Object predicateValue = composer.rememberedValue();
                    if (stateChanged != 0 || predicateValue == empty) {
                        predicateValue = new SwitchPredicate(26, transitionState);
                        composer.updateRememberedValue(predicateValue);
                    }
                    // Entries matched by the SwitchPredicate built from transitionState are
                    // removed. The content map is cleared so that it is rebuilt below for the
                    // states that remain.
                    CollectionUtils.removeAll(states, (Action1)predicateValue);
                    contentMap.clear();
                    composer.endGroup(false);
                }
                composer.endGroup(false);
            }
            else {
                composer.startReplaceGroup(321475776);
                composer.endGroup(false);
            }
            // A missing map entry for the target means the target is new or the map was just
            // cleared, so the list and map are brought up to date.
            if (!contentMap.containsKey(targetState.getValue())) {
                composer.startReplaceGroup(321536443);
                final ListIterator iterator = states.listIterator();
                int index = 0;
                while (true) {
                    final StateListIterator stateIterator = (StateListIterator)iterator;
                    if (!stateIterator.hasNext()) {
                        index = -1;
                        break;
                    }
                    // The list is searched for an entry whose key equals the target's key. For
                    // example, states [A] with target B finds nothing, leaving index at -1.
                    if (Equality.areEqual(keyFunction.invoke(stateIterator.next()), keyFunction.invoke(targetState.getValue()))) {
                        break;
                    }
                    index++;
                }
                // A new key is appended, giving [A, B] in the example, so both fade together. A
                // matching key is replaced in place, keeping its position.
                if (index == -1) {
                    states.add(targetState.getValue());
                }
                else {
                    states.set(index, targetState.getValue());
                }
                // The map is rebuilt for every listed state, with each entry a remembered
                // CrossfadeItem lambda capturing that state, the spec and content.
                contentMap.clear();
                final int size = states.size();
                for (int i = 0; i < size; i++) {
                    final Object state = states.get(i);
                    contentMap.set(state, ComposableLambdas.rememberLambda(-934471669, new CrossfadeItem(transitionState, animationSpec, state, content), composer));
                }
                composer.endGroup(false);
            }
            else {
                composer.startReplaceGroup(322279296);
                composer.endGroup(false);
            }
            final BoxAlignment boxPolicy = BoxAlignmentFactory.boxMeasurePolicy(Alignments.topStart, false);
            final int hashCode = Long.hashCode(composer.compoundKeyHash);
            final LocalMap localMap = composer.currentCompositionLocalMap();
            final ComposeModifier2 boxModifier = ComposeRememberer.rememberModifier(composer, modifier);
            final NodeFactory constructor = NodeSetters.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            }
            else {
                composer.useNode();
            }
            ComposableFunctions.set(NodeSetters.setMeasurePolicy, composer, boxPolicy);
            ComposableFunctions.set(NodeSetters.setLocalMap, composer, localMap);
            ComposableFunctions.setCompositeKey(composer, hashCode, NodeSetters.setCompositeKeyHash);
            ComposableFunctions.update(composer, NodeSetters.applyOnInsert);
            ComposableFunctions.set(NodeSetters.setModifier, composer, boxModifier);
            // The rendering loop runs inside its own replace group so that its movable children
            // are scoped together.
            composer.startReplaceGroup(-1312707512);
            final int size = states.size();
            for (int i = 0; i < size; i++) {
                final Object state = states.get(i);
                // The movable group is keyed by keyFunction(state), so each state's content keeps
                // its slots even if its index in the list changes.
                composer.startMovableGroup(1171574969, keyFunction.invoke(state));
                final Action2 itemContent = (Action2)contentMap.get(state);
                // A state without map content opens a different, empty group, so the present and
                // absent cases never share slot layouts.
                if (itemContent == null) {
                    composer.startReplaceGroup(1959122128);
                }
                else {
                    composer.startReplaceGroup(1171576145);
                    itemContent.invoke(composer, 0);
                }
                composer.endGroup(false);
                composer.endGroup(false);
            }
            composer.endGroup(false);
            composer.endGroup(true);
        }
        else {
            // When skipped, the restart block gets the caller's contentKey because no remembered
            // key function was read.
            composer.skipToGroupEnd();
            keyFunction = contentKey;
        }
        final ComposerScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new CrossfadeContentRestart(transitionState, modifier, animationSpec, keyFunction, content, changed);
        }
    }

    /**
     * Feeds a pull to the edge effect and returns the distance consumed. From API 31 the platform
     * reports how much it consumed; on older versions onPull is called and the full delta is
     * reported as consumed.
     */
    public static float pullDistance(final EdgeEffect edgeEffect, final float deltaDistance, final float displacement) {
        if (Build.VERSION.SDK_INT >= 31) {
            return EdgeEffectApi31.onPullDistance(edgeEffect, deltaDistance, displacement);
        }
        edgeEffect.onPull(deltaDistance, displacement);
        return deltaDistance;
    }

    /**
     * Entry point for a cross-fade keyed by targetState. It creates an updating transition
     * labelled with label and hands it to CrossfadeContent. Bit 2 of defaults makes the modifier
     * FillSize.base and bit 8 makes the label "Crossfade".
     */
    public static final void Crossfade(final Object targetState, final ComposeModifier2 modifier, final FiniteAnimationSpec2 animationSpec, final String label, final ComposableLambda2 content, final UiComposer composer,
            final int changed, final int defaults) {
        composer.startRestartGroup(-513216493);
        int dirty;
        // Bit 8 of changed selects how targetState is compared: by equality when clear and by
        // instance when set.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(targetState) : composer.changedInstance(targetState)) ? 4 : 2) | changed;
        }
        else {
            dirty = changed;
        }
        // A defaulted modifier or label gets both slot bits, 0x30 or 0xc00, so neither is compared
        // against a value the caller never gave.
        final int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        }
        else if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(animationSpec) ? 256 : 128;
        }
        final int labelDefault = defaults & 8;
        if (labelDefault != 0) {
            dirty |= 0xc00;
        }
        else if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(label) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(content) ? 16384 : 8192;
        }
        String currentLabel;
        ComposeModifier2 currentModifier;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            // The default values are applied only inside the executing body; the restart block
            // below receives whichever values were actually used.
            currentModifier = modifierDefault != 0 ? FillSize.base : modifier;
            if (labelDefault != 0) {
                currentLabel = "Crossfade";
            }
            else {
                currentLabel = label;
            }
            // updateTransition receives targetState's bits (mask 0xe) and label's bits moved from
            // slot 4 to slot 2 (shift right 6, mask 0x70). CrossfadeContent gets dirty & 0xe3f0,
            // which keeps the modifier, spec and content slots and drops the slots for targetState
            // and label.
            CrossfadeContent(Transitions.updateTransition(targetState, currentLabel, composer, dirty & 0xe | dirty >> 6 & 0x70, 0), currentModifier, animationSpec, null, content, composer, dirty & 0xe3f0);
        }
        else {
            composer.skipToGroupEnd();
            currentModifier = modifier;
            currentLabel = label;
        }
        final ComposerScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new CrossfadeRestart(targetState, currentModifier, animationSpec, currentLabel, content, changed, defaults, 1);
        }
    }

    /**
     * Wraps the ticket's origin transit area in parentheses, matching formatDestinationArea. A
     * null or empty area gives "".
     */
    public static final String formatOriginArea(final Ticket ticket) {
        final CharSequence originTransitArea = ticket.getOriginTransitArea();
        if (originTransitArea != null && originTransitArea.length() != 0) {
            return StringConcat.concat("(", ticket.getOriginTransitArea(), ")");
        }
        return "";
    }

    /**
     * Shows the category screen of the report flow: headings, a list of four checkable categories
     * and a submit button. The remembered category map starts with STOP, TRANSPORT_TYPE,
     * BUS_NUMBER and OTHER, all unchecked. The submit action is given onSubmit and that map.
     */
    public static final void CategorySelection(final Action1 onSubmit, final UiComposer composer, final int changed) {
        composer.startRestartGroup(-775320755);
        // No arguments are compared here; only the caller's bits decide skipping, and (changed &
        // 3) equal to 2 allows it.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            Object categoriesValue = composer.rememberedValue();
            final EmptyValue empty = ComposerConstants.empty;
            // The map is a state map, so toggling an entry in CategoryList triggers recomposition
            // of readers. It is created only on first composition.
            if (categoriesValue == empty) {
                final ParamPair[] pairs = new ParamPair[4];
                final Boolean unchecked = Boolean.FALSE;
                pairs[0] = new ParamPair(ReportCategory.STOP, unchecked);
                pairs[1] = new ParamPair(ReportCategory.TRANSPORT_TYPE, unchecked);
                pairs[2] = new ParamPair(ReportCategory.BUS_NUMBER, unchecked);
                pairs[3] = new ParamPair(ReportCategory.OTHER, unchecked);
                final StateMap created = new StateMap();
                final LinkedHashMap map = new LinkedHashMap<>(UiHelpers.mapCapacity(4));
                UiHelpers.putAll(map, pairs);
                created.putAll(map);
                composer.updateRememberedValue(created);
                categoriesValue = created;
            }
            final StateMap categories = (StateMap)categoriesValue;
            TextCard.titleText(null, StringResources.string(2131953764, composer), 0L, 0, 0, 0, null, composer, 0, 125);
            final float spacing = DimenResources.dimension(2131166255, composer);
            final FillSize base = FillSize.base;
            ComposeUtils.spacer(composer, SizeModifiers.size(base, spacing));
            TextCard.bodyText(null, StringResources.string(2131953752, composer), 0L, 0, 0, 0, null, composer, 0, 125);
            ComposeUtils.spacer(composer, SizeModifiers.size(base, DimenResources.dimension(2131166267, composer)));
            TextCard.titleText(null, StringResources.string(2131953753, composer), 0L, 0, 0, 0, null, composer, 0, 125);
            ComposeUtils.spacer(composer, SizeModifiers.size(base, DimenResources.dimension(2131166261, composer)));
            // CategoryList is passed the constant 6 as flags and draws rows from the same map
            // instance this screen submits.
            CategoryList(categories, composer, 6);
            ComposeUtils.spacer(composer, SizeModifiers.size(base, DimenResources.dimension(2131166272, composer)));
            final String submitLabel = StringResources.string(2131953646, composer);
            // The submit action captures the category map; reading the map at click time sees the
            // latest checked values.
            Object submitValue = composer.rememberedValue();
            if (submitValue == empty) {
                submitValue = new PairAction(20, onSubmit, categories);
                composer.updateRememberedValue(submitValue);
            }
            Buttons.primaryButton(null, submitLabel, false, null, 0L, 0, 0L, (Action0)submitValue, composer, 0, 125);
        }
        else {
            composer.skipToGroupEnd();
        }
        final ComposerScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ActionRestart(onSubmit, changed, 0);
        }
    }

    /**
     * Appends a PaddingValuesElement that reads its insets from values, so changes in the source
     * apply without building a new modifier.
     */
    public static final ComposeModifier2 paddingValues(final ComposeModifier2 modifier, final FloatSource values) {
        return modifier.then(new PaddingValuesElement(values));
    }

    /**
     * Draws one bordered, clickable row with a checkbox and the category's label. The whole row
     * and the checkbox both report changes through onCheckedChange. category is tracked by its
     * ordinal as slot 1, checked as slot 2 and onCheckedChange as slot 3.
     */
    public static final void CategoryRow(final ReportCategory category, final boolean checked, final Action2 onCheckedChange, final UiComposer composer, final int changed) {
        composer.startRestartGroup(1128598813);
        // Comparing the enum through changedInt(ordinal) means two categories with the same
        // ordinal would count as unchanged.
        final int dirty = changed | (composer.changedInt(category.ordinal()) ? 4 : 2) | (composer.changedBoolean(checked) ? 32 : 16) | (composer.changedInstance(onCheckedChange) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            final long backgroundColor = UiHelpers.colorResource(2131100750, composer);
            final FillSize base = FillSize.base;
            final ComposeModifier2 cardModifier = ClickModifiers.border(CommonHelpers.roundedBackground(2131166266, composer, base, backgroundColor).then(SizeModifiers.fillMaxWidth), DimenResources.dimension(2131166250, composer),
                    UiHelpers.colorResource(2131100690, composer), RoundedShapes.of(DimenResources.dimension(2131166266, composer)));
            final int callbackFlags = dirty & 0x380;
            final int checkedFlags = dirty & 0x70;
            final int categoryFlags = dirty & 0xe;
            // A changed marker in any of the three slots (256, 32 or 4) rebuilds the row's click
            // callback so it captures the current values.
            final int clickChanged = (callbackFlags == 256 ? 1 : 0) | (checkedFlags == 32 ? 1 : 0) | (categoryFlags == 4 ? 1 : 0);
            Object clickValue = composer.rememberedValue();
            final EmptyValue empty = ComposerConstants.empty;
            if (clickChanged != 0 || clickValue == empty) {
                clickValue = new CategoryClick(onCheckedChange, checked, category);
                composer.updateRememberedValue(clickValue);
            }
            final ComposeModifier2 clickableModifier = ClickModifiers.clickable(cardModifier, false, null, null, (Action0)clickValue, 15);
            final BoxAlignment boxPolicy = BoxAlignmentFactory.boxMeasurePolicy(Alignments.topStart, false);
            final int hashCode = Long.hashCode(composer.compoundKeyHash);
            final LocalMap localMap = composer.currentCompositionLocalMap();
            final ComposeModifier2 boxModifier = ComposeRememberer.rememberModifier(composer, clickableModifier);
            final NodeFactory constructor = NodeSetters.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            }
            else {
                composer.useNode();
            }
            final NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            ComposableFunctions.set(setMeasurePolicy, composer, boxPolicy);
            final NodeSetter setLocalMap = NodeSetters.setLocalMap;
            ComposableFunctions.set(setLocalMap, composer, localMap);
            final Integer keyHash = hashCode;
            final NodeSetter setCompositeKeyHash = NodeSetters.setCompositeKeyHash;
            ComposableFunctions.set(setCompositeKeyHash, composer, keyHash);
            final NodeUpdater applyOnInsert = NodeSetters.applyOnInsert;
            ComposableFunctions.update(composer, applyOnInsert);
            final NodeSetter setModifier = NodeSetters.setModifier;
            ComposableFunctions.set(setModifier, composer, boxModifier);
            final VerticalAlignment centerVertically = Alignments.centerVertically;
            final RowPolicy rowPolicy = RowPolicies.rowPolicy(Arrangements.start, centerVertically, composer, 48);
            final int rowHash = Long.hashCode(composer.compoundKeyHash);
            final LocalMap rowLocalMap = composer.currentCompositionLocalMap();
            final ComposeModifier2 rowModifier = ComposeRememberer.rememberModifier(composer, base);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            }
            else {
                composer.useNode();
            }
            ComposableFunctions.set(setMeasurePolicy, composer, rowPolicy);
            ComposableFunctions.set(setLocalMap, composer, rowLocalMap);
            StringConcat.setCompositeKeyAndUpdate(rowHash, composer, setCompositeKeyHash, composer, applyOnInsert);
            ComposableFunctions.set(setModifier, composer, rowModifier);
            // The checkbox callback is rebuilt under the same three conditions, in a separate
            // remembered slot after the click callback.
            final int checkChanged = (checkedFlags == 32 ? 1 : 0) | (callbackFlags == 256 ? 1 : 0) | (categoryFlags == 4 ? 1 : 0);
            Object checkValue = composer.rememberedValue();
            if (checkChanged != 0 || checkValue == empty) {
                checkValue = new CategoryCheck(onCheckedChange, checked, category, 0);
                composer.updateRememberedValue(checkValue);
            }
            final Action1 onChecked = (Action1)checkValue;
            final long checkedColor = UiHelpers.colorResource(2131099735, composer);
            final long uncheckedColor = UiHelpers.colorResource(2131100750, composer);
            // The checkbox receives checked's bits moved from slot 2 to slot 1 (shift right 3,
            // mask 0xe), since checked is its first argument.
            Checkboxes.checkbox(checked, onChecked, null, false, Defaults.checkboxColors(checkedColor, UiHelpers.colorResource(2131099735, composer), uncheckedColor, 0L, 0L, composer, 56), composer, dirty >> 3 & 0xe, 44);
            // The label text comes from the category's labelRes, so each ReportCategory constant
            // carries its own string resource.
            TextCard.labelText(null, StringResources.string(category.labelRes, composer), 0L, 0, 0, 0, null, composer, 0, 125);
            composer.endGroup(true);
            composer.endGroup(true);
        }
        else {
            composer.skipToGroupEnd();
        }
        final ComposerScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new CategoryRowRestart(category, checked, onCheckedChange, changed, 3);
        }
    }

    /**
     * Pads all four sides by the same amount.
     */
    public static final ComposeModifier2 paddingAll(final ComposeModifier2 modifier, final float all) {
        return modifier.then(new PaddingElement(all, all, all, all, true));
    }

    /**
     * Draws a CategoryRow and a spacer for each entry of the category map. Rows share one toggle
     * callback per iteration, built on the map itself, so a toggle writes straight back into the
     * map.
     */
    public static final void CategoryList(final StateMap categories, final UiComposer composer, final int changed) {
        composer.startRestartGroup(-14267981);
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // Iterating over a TreeMap copy sorts the rows by key. For an enum key this is
            // declaration order (STOP, TRANSPORT_TYPE, BUS_NUMBER, OTHER), whatever order the map
            // holds.
            for (Map.Entry entry : new TreeMap<>(categories).entrySet()) {
                final Object key = entry.getKey();
                final ReportCategory category = (ReportCategory)key;
                final Object value = entry.getValue();
                final boolean isChecked = (Boolean)value;
                // Each iteration reads the next remembered slot, so the number of rows fixes how
                // many toggle slots exist.
                Object toggleValue = composer.rememberedValue();
                if (toggleValue == ComposerConstants.empty) {
                    toggleValue = new CategoryToggle(categories);
                    composer.updateRememberedValue(toggleValue);
                }
                CategoryRow(category, isChecked, (Action2)toggleValue, composer, 0);
                final float spacing = DimenResources.dimension(2131166255, composer);
                ComposeUtils.spacer(composer, SizeModifiers.size(FillSize.base, spacing));
            }
        }
        else {
            composer.skipToGroupEnd();
        }
        final ComposerScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new CategoryToggle(categories, changed);
        }
    }

    /**
     * Applies horizontal to start and end and vertical to top and bottom. For example, (8, 4)
     * gives padding of 8, 4, 8, 4.
     */
    public static final ComposeModifier2 paddingSymmetric(final ComposeModifier2 modifier, final float horizontal, final float vertical) {
        return modifier.then(new PaddingElement(horizontal, vertical, horizontal, vertical, true));
    }

    /**
     * Shows the free-text step of the report: headings, a text field whose value lives in a
     * remembered state, and a submit button. When orderNumber is non-null, a ReportFooter is added
     * with the text typed so far. orderNumber is the only argument compared, in slot 1.
     */
    public static final void DescriptionInput(final String orderNumber, final Action1 onSubmit, final UiComposer composer, final int changed) {
        composer.startRestartGroup(322425096);
        final int dirty = (composer.changed(orderNumber) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // The text state starts empty and is kept across recompositions, so typed text
            // survives redraws of this screen.
            Object textValue = composer.rememberedValue();
            final EmptyValue empty = ComposerConstants.empty;
            if (textValue == empty) {
                textValue = StateFactory.mutableStateOf("");
                composer.updateRememberedValue(textValue);
            }
            final MutableState2 text = (MutableState2)textValue;
            TextCard.titleText(null, StringResources.string(2131953764, composer), 0L, 0, 0, 0, null, composer, 0, 125);
            final float spacing = DimenResources.dimension(2131166255, composer);
            final FillSize base = FillSize.base;
            ComposeUtils.spacer(composer, SizeModifiers.size(base, spacing));
            TextCard.bodyText(null, StringResources.string(2131953757, composer), 0L, 0, 0, 0, null, composer, 0, 125);
            ComposeUtils.spacer(composer, SizeModifiers.size(base, DimenResources.dimension(2131166267, composer)));
            TextCard.titleText(null, StringResources.string(2131953759, composer), 0L, 0, 0, 0, null, composer, 0, 125);
            ComposeUtils.spacer(composer, SizeModifiers.size(base, DimenResources.dimension(2131166261, composer)));
            final String value = (String)text.getValue();
            final String placeholder = StringResources.string(2131953686, composer);
            // The field fills the width and its height is bounded between 0 and 240.
            final ComposeModifier2 fieldModifier = SizeModifiers.heightIn(SizeModifiers.fillMaxWidth, 0.0f, 240.0f, 1);
            Object changeValue = composer.rememberedValue();
            MutableState2 textState;
            // StateSetter writes each edit into the same text state; it is created once because
            // the state object never changes.
            if (changeValue == empty) {
                changeValue = new StateSetter(textState = text, 6);
                composer.updateRememberedValue(changeValue);
            }
            else {
                textState = text;
            }
            // The field is given the current value, a placeholder, the bounded modifier, the limit
            // 500 and the change handler.
            StringResources.textField(value, placeholder, fieldModifier, 500, (Action1)changeValue, composer, 200064);
            ComposeUtils.spacer(composer, SizeModifiers.size(base, DimenResources.dimension(2131166261, composer)));
            final String submitLabel = StringResources.string(2131953647, composer);
            Object submitValue = composer.rememberedValue();
            if (submitValue == empty) {
                submitValue = new SubmitAction(onSubmit, textState, 2);
                composer.updateRememberedValue(submitValue);
            }
            final Action0 submit = (Action0)submitValue;
            final ReadableState enteredText = textState;
            Buttons.primaryButton(null, submitLabel, false, null, 0L, 0, 0L, submit, composer, 0, 125);
            // A null order number opens an empty group with a different key, keeping the slot
            // layout distinct from the footer case.
            if (orderNumber == null) {
                composer.startReplaceGroup(1820473373);
                composer.endGroup(false);
            }
            else {
                composer.startReplaceGroup(1820473374);
                ComposeUtils.spacer(composer, paddingDefaults(base, 0.0f, DimenResources.dimension(2131166261, composer), 0.0f, 0.0f, 13));
                ReportFooter(orderNumber, (String)enteredText.getValue(), composer, 0);
                composer.endGroup(false);
            }
        }
        else {
            composer.skipToGroupEnd();
        }
        final ComposerScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new TextActionRestart(orderNumber, onSubmit, changed, 14);
        }
    }

    /**
     * Bit 1 of defaults zeroes horizontal and bit 2 zeroes vertical. For example, defaults 3 gives
     * zero padding on all sides.
     */
    public static ComposeModifier2 paddingSymmetricDefaults(final ComposeModifier2 modifier, final float horizontal, final float vertical, final int defaults) {
        return paddingSymmetric(modifier, (defaults & 1) != 0 ? 0.0f : horizontal, (defaults & 2) != 0 ? 0.0f : vertical);
    }

    /**
     * Shows the confirmation step of the report. An icon scales in with a spring animation once a
     * launched effect changes the remembered imageShown flag. A ReportFooter follows when
     * orderNumber is non-null.
     */
    public static final void ReportSent(final String orderNumber, final String description, final UiComposer composer, final int changed) {
        composer.startRestartGroup(1741297885);
        final int dirty = changed | (composer.changed(orderNumber) ? 4 : 2) | (composer.changed(description) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // The flag starts false, so on first composition the animation's target is 0 and the
            // icon starts at zero scale.
            Object shownValue = composer.rememberedValue();
            final EmptyValue empty = ComposerConstants.empty;
            if (shownValue == empty) {
                shownValue = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(shownValue);
            }
            final MutableState2 imageShown = (MutableState2)shownValue;
            // The target switches between 1 and 0 with the flag. The animated value is read later
            // inside the graphics layer, so scale changes can be applied without rebuilding this
            // screen.
            final ReadableState imageScale = Animations.animateFloat(((Boolean)imageShown.getValue()).booleanValue() ? 1.0f : 0.0f, AnimationSpecs.spring(0.5f, 200.0f, null, 4),
                    "imageSize", composer, 3120, 20);
            TextCard.titleText(null, StringResources.string(2131953764, composer), 0L, 0, 0, 0, null, composer, 0, 125);
            final float spacing = DimenResources.dimension(2131166255, composer);
            final FillSize base = FillSize.base;
            ComposeUtils.spacer(composer, SizeModifiers.size(base, spacing));
            TextCard.bodyText(null, StringResources.string(2131953757, composer), 0L, 0, 0, 0, null, composer, 0, 125);
            ComposeUtils.spacer(composer, SizeModifiers.size(base, DimenResources.dimension(2131166261, composer)));
            final ComposeModifier2 imageBoxModifier = SizeModifiers.height(base, DimenResources.dimension(2131166270, composer)).then(SizeModifiers.fillMaxWidth);
            final BoxAlignment boxPolicy = BoxAlignmentFactory.boxMeasurePolicy(Alignments.topStart, false);
            final int hashCode = Long.hashCode(composer.compoundKeyHash);
            final LocalMap localMap = composer.currentCompositionLocalMap();
            final ComposeModifier2 boxModifier = ComposeRememberer.rememberModifier(composer, imageBoxModifier);
            final NodeFactory constructor = NodeSetters.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            }
            else {
                composer.useNode();
            }
            ComposableFunctions.set(NodeSetters.setMeasurePolicy, composer, boxPolicy);
            ComposableFunctions.set(NodeSetters.setLocalMap, composer, localMap);
            final Integer keyHash = hashCode;
            ComposableFunctions.set(NodeSetters.setCompositeKeyHash, composer, keyHash);
            ComposableFunctions.update(composer, NodeSetters.applyOnInsert);
            ComposableFunctions.set(NodeSetters.setModifier, composer, boxModifier);
            final Painter2 painter = Painters.painterResource(2131230929, 0, composer);
            final long tint = UiHelpers.colorResource(2131099719, composer);
            final ColorFilter2 colorFilter = new ColorFilter2(5, tint);
            final BiasAlignment2 center = Alignments.center;
            final ComposeModifier2 imageModifier = SizeModifiers.size(BoxScopes.instance.align(base, center), DimenResources.dimension(2131166270, composer));
            // The scale action is rebuilt whenever the animated state object itself changes, so it
            // always reads the live animation.
            final boolean scaleChanged = composer.changed(imageScale);
            Object scaleValue = composer.rememberedValue();
            if (scaleChanged || scaleValue == empty) {
                scaleValue = new ScaleAction(imageScale, 1);
                composer.updateRememberedValue(scaleValue);
            }
            ImageContent(painter, null, GraphicsLayers.graphicsLayer(imageModifier, (Action1)scaleValue), null, null, 0.0f, colorFilter, composer, 56, 56);
            composer.endGroup(true);
            ComposeUtils.spacer(composer, SizeModifiers.size(base, DimenResources.dimension(2131166255, composer)));
            TextCard.titleText(null, StringResources.string(2131953758, composer), 0L, 0, 0, 0, null, composer, 0, 125);
            ComposeUtils.spacer(composer, SizeModifiers.size(base, DimenResources.dimension(2131166255, composer)));
            // Without an order number there is no footer and only an empty group of its own key.
            if (orderNumber == null) {
                composer.startReplaceGroup(392023197);
                composer.endGroup(false);
            }
            else {
                composer.startReplaceGroup(392023198);
                ComposeUtils.spacer(composer, paddingDefaults(base, 0.0f, DimenResources.dimension(2131166261, composer), 0.0f, 0.0f, 13));
                ReportFooter(orderNumber, description, composer, dirty & 0x70);
                composer.endGroup(false);
            }
            // The effect is keyed on Units.unit, which never changes, so it is launched once when
            // this screen enters the composition and not on later recompositions.
            Object effectValue = composer.rememberedValue();
            if (effectValue == empty) {
                effectValue = new ShowImageEffect(imageShown, null, 0);
                composer.updateRememberedValue(effectValue);
            }
            TextCard.launchedEffect((Action2)effectValue, composer, Units.unit);
        }
        else {
            composer.skipToGroupEnd();
        }
        final ComposerScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ReportRestart(changed, 1, orderNumber, description);
        }
    }

    /**
     * Appends a PaddingElement with separate start, top, end and bottom values.
     */
    public static final ComposeModifier2 padding(final ComposeModifier2 modifier, final float start, final float top, final float end, final float bottom) {
        return modifier.then(new PaddingElement(start, top, end, bottom, true));
    }

    /**
     * Shows a contact label and a clickable row with link text and an icon. Clicking runs a
     * PairAction built from the context and a URI that carries the order number and description as
     * query parameters.
     */
    public static final void ReportFooter(final String orderNumber, final String description, final UiComposer composer, final int changed) {
        composer.startRestartGroup(-1578619306);
        final int dirty = changed | (composer.changed(orderNumber) ? 4 : 2) | (composer.changed(description) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            final Context context = (Context)composer.consume(CompositionLocals.LocalContext);
            final ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangements.top, Alignments.start, composer, 0);
            final int hashCode = Long.hashCode(composer.compoundKeyHash);
            final LocalMap localMap = composer.currentCompositionLocalMap();
            final FillSize base = FillSize.base;
            final ComposeModifier2 columnModifier = ComposeRememberer.rememberModifier(composer, base);
            final NodeFactory constructor = NodeSetters.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            }
            else {
                composer.useNode();
            }
            final NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            ComposableFunctions.set(setMeasurePolicy, composer, columnPolicy);
            final NodeSetter setLocalMap = NodeSetters.setLocalMap;
            ComposableFunctions.set(setLocalMap, composer, localMap);
            final Integer keyHash = hashCode;
            final NodeSetter setCompositeKeyHash = NodeSetters.setCompositeKeyHash;
            ComposableFunctions.set(setCompositeKeyHash, composer, keyHash);
            final NodeUpdater applyOnInsert = NodeSetters.applyOnInsert;
            ComposableFunctions.update(composer, applyOnInsert);
            final NodeSetter setModifier = NodeSetters.setModifier;
            ComposableFunctions.set(setModifier, composer, columnModifier);
            final String contactLabel = StringResources.string(2131953761, composer);
            TextCard.labelText(SizeModifiers.fillMaxWidth, contactLabel, 0L, 0, 0, 3, null, composer, 6, 92);
            ComposeUtils.spacer(composer, paddingDefaults(base, 0.0f, DimenResources.dimension(2131166261, composer), 0.0f, 0.0f, 13));
            // The base address comes from a string resource. appendQueryParameter encodes both
            // values, so spaces or symbols in the description do not break the URI.
            final Uri uri = Uri.parse(StringResources.string(2131953762, composer)).buildUpon().appendQueryParameter("ordernumber", orderNumber)
                    .appendQueryParameter("description", description).build();
            final VerticalAlignment centerVertically = Alignments.centerVertically;
            // A new click action is created when the context or URI instance changes. The URI is
            // built afresh in every composition.
            final boolean linkChanged = composer.changedInstance(context) | composer.changedInstance(uri);
            Object openValue = composer.rememberedValue();
            if (linkChanged || openValue == ComposerConstants.empty) {
                openValue = new PairAction(21, context, uri);
                composer.updateRememberedValue(openValue);
            }
            // The click target wraps the link row, and the row is centered horizontally within the
            // column.
            final ComposeModifier2 clickableModifier = Clickables.clickable(base, false, null, 0L, (Action0)openValue, 15);
            final HorizontalAlignment centerHorizontally = Alignments.centerHorizontally;
            final ComposeModifier2 linkModifier = clickableModifier.then(new HorizontalAlignModifier(centerHorizontally));
            final RowPolicy rowPolicy = RowPolicies.rowPolicy(Arrangements.start, centerVertically, composer, 48);
            final int rowHash = Long.hashCode(composer.compoundKeyHash);
            final LocalMap rowLocalMap = composer.currentCompositionLocalMap();
            final ComposeModifier2 rowModifier = ComposeRememberer.rememberModifier(composer, linkModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            }
            else {
                composer.useNode();
            }
            ComposableFunctions.set(setMeasurePolicy, composer, rowPolicy);
            ComposableFunctions.set(setLocalMap, composer, rowLocalMap);
            StringConcat.setCompositeKeyAndUpdate(rowHash, composer, setCompositeKeyHash, composer, applyOnInsert);
            ComposableFunctions.set(setModifier, composer, rowModifier);
            TextCard.labelText(null, StringResources.string(2131953760, composer), UiHelpers.colorResource(2131099735, composer), 0, 0, 0, null, composer, 0, 121);
            ComposeUtils.spacer(composer, paddingDefaults(base, DimenResources.dimension(2131166266, composer), 0.0f, 0.0f, 0.0f, 14));
            final Painter2 icon = Painters.painterResource(2131230951, 0, composer);
            final long tint = UiHelpers.colorResource(2131099735, composer);
            Icons2.icon(icon, null, SizeModifiers.size(base, DimenResources.dimension(2131166255, composer)), tint, composer, 56, 0);
            composer.endGroup(true);
            composer.endGroup(true);
        }
        else {
            composer.skipToGroupEnd();
        }
        final ComposerScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ReportRestart(changed, 2, orderNumber, description);
        }
    }

    /**
     * Zeroes each side whose bit is set in defaults: 1 start, 2 top, 4 end and 8 bottom. For
     * example, defaults 13 (1 + 4 + 8) keeps only top, which is how this file builds top-only
     * spacers, and defaults 14 keeps only start.
     */
    public static ComposeModifier2 paddingDefaults(final ComposeModifier2 modifier, final float start, final float top, final float end, final float bottom, final int defaults) {
        return padding(modifier, (defaults & 1) != 0 ? 0.0f : start, (defaults & 2) != 0 ? 0.0f : top, (defaults & 4) != 0 ? 0.0f : end,
                (defaults & 8) != 0 ? 0.0f : bottom);
    }

    /**
     * Shows a question with two equally weighted buttons whose actions wrap onYes and onNo.
     * Neither argument is compared here; skipping depends only on the caller's bits, and
     * ReportErrorFlow passes 54, for which (54 & 0x13) is 18.
     */
    public static final void AnswerButtons(final Action0 onYes, final Action0 onNo, final UiComposer composer, final int changed) {
        composer.startRestartGroup(229400958);
        // 18 here means the caller marked both slots unchanged and bit 0 is clear.
        if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            TextCard.titleText(null, StringResources.string(2131953763, composer), 0L, 0, 0, 0, null, composer, 0, 125);
            final float spacing = DimenResources.dimension(2131166255, composer);
            final FillSize base = FillSize.base;
            ComposeUtils.spacer(composer, SizeModifiers.size(base, spacing));
            final RowPolicy rowPolicy = RowPolicies.rowPolicy(Arrangements.start, Alignments.top, composer, 0);
            final int hashCode = Long.hashCode(composer.compoundKeyHash);
            final LocalMap localMap = composer.currentCompositionLocalMap();
            final ComposeModifier2 rowModifier = ComposeRememberer.rememberModifier(composer, base);
            final NodeFactory constructor = NodeSetters.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            }
            else {
                composer.useNode();
            }
            ComposableFunctions.set(NodeSetters.setMeasurePolicy, composer, rowPolicy);
            ComposableFunctions.set(NodeSetters.setLocalMap, composer, localMap);
            final Integer keyHash = hashCode;
            ComposableFunctions.set(NodeSetters.setCompositeKeyHash, composer, keyHash);
            ComposableFunctions.update(composer, NodeSetters.applyOnInsert);
            ComposableFunctions.set(NodeSetters.setModifier, composer, rowModifier);
            final String yesLabel = StringResources.string(2131952274, composer);
            // Both buttons carry a weight of 1.0 with fill set, so they split the row's remaining
            // width evenly.
            final WeightModifier yesWeight = new WeightModifier(1.0f, true);
            Object yesValue = composer.rememberedValue();
            final EmptyValue empty = ComposerConstants.empty;
            if (yesValue == empty) {
                yesValue = new ClickAction(23, onYes);
                composer.updateRememberedValue(yesValue);
            }
            Buttons.primaryButton(yesWeight, yesLabel, false, null, 0L, 0, 0L, (Action0)yesValue, composer, 0, 124);
            ComposeUtils.spacer(composer, SizeModifiers.size(base, DimenResources.dimension(2131166272, composer)));
            final String noLabel = StringResources.string(2131952238, composer);
            final WeightModifier noWeight = new WeightModifier(1.0f, true);
            Object noValue = composer.rememberedValue();
            if (noValue == empty) {
                noValue = new ClickAction(24, onNo);
                composer.updateRememberedValue(noValue);
            }
            Buttons.primaryButton(noWeight, noLabel, false, null, 0L, 0, 0L, (Action0)noValue, composer, 0, 124);
            composer.endGroup(true);
        }
        else {
            composer.skipToGroupEnd();
        }
        final ComposerScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new TwoActionRestart(onYes, onNo, changed, 1);
        }
    }

    /**
     * Sums the passenger counts on the ticket, treating a null count as 0 and a missing list as 0
     * passengers. For example, counts [2, null, 1] give 3.
     */
    public static final int passengerCount(final Ticket ticket) {
        final List<Passenger> passengers = ticket.getPassengers();
        if (passengers != null) {
            int total = 0;
            for (final Passenger passenger : passengers) {
                final Integer count = passenger.getCount();
                total += count != null ? count.intValue() : 0;
            }
            return total;
        }
        return 0;
    }

    /**
     * Shows a follow-up prompt with two equally weighted buttons. The first is bound to a
     * remembered NoOpAction and the second wraps onNo.
     */
    public static final void FollowUpButtons(final Action0 onNo, final UiComposer composer, final int changed) {
        composer.startRestartGroup(747666516);
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            TextCard.titleText(null, StringResources.string(2131953764, composer), 0L, 0, 0, 0, null, composer, 0, 125);
            final float spacing = DimenResources.dimension(2131166255, composer);
            final FillSize base = FillSize.base;
            ComposeUtils.spacer(composer, SizeModifiers.size(base, spacing));
            final RowPolicy rowPolicy = RowPolicies.rowPolicy(Arrangements.start, Alignments.top, composer, 0);
            final int hashCode = Long.hashCode(composer.compoundKeyHash);
            final LocalMap localMap = composer.currentCompositionLocalMap();
            final ComposeModifier2 rowModifier = ComposeRememberer.rememberModifier(composer, base);
            final NodeFactory constructor = NodeSetters.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            }
            else {
                composer.useNode();
            }
            ComposableFunctions.set(NodeSetters.setMeasurePolicy, composer, rowPolicy);
            ComposableFunctions.set(NodeSetters.setLocalMap, composer, localMap);
            final Integer keyHash = hashCode;
            ComposableFunctions.set(NodeSetters.setCompositeKeyHash, composer, keyHash);
            ComposableFunctions.update(composer, NodeSetters.applyOnInsert);
            ComposableFunctions.set(NodeSetters.setModifier, composer, rowModifier);
            final String yesLabel = StringResources.string(2131952274, composer);
            final WeightModifier yesWeight = new WeightModifier(1.0f, true);
            Object yesValue = composer.rememberedValue();
            final EmptyValue empty = ComposerConstants.empty;
            if (yesValue == empty) {
                yesValue = new NoOpAction();
                composer.updateRememberedValue(yesValue);
            }
            Buttons.primaryButton(yesWeight, yesLabel, false, null, 0L, 0, 0L, (Action0)yesValue, composer, 12583296, 120);
            ComposeUtils.spacer(composer, SizeModifiers.size(base, DimenResources.dimension(2131166272, composer)));
            final String noLabel = StringResources.string(2131952238, composer);
            final WeightModifier noWeight = new WeightModifier(1.0f, true);
            Object noValue = composer.rememberedValue();
            if (noValue == empty) {
                noValue = new ClickAction(22, onNo);
                composer.updateRememberedValue(noValue);
            }
            Buttons.primaryButton(noWeight, noLabel, false, null, 0L, 0, 0L, (Action0)noValue, composer, 0, 124);
            composer.endGroup(true);
        }
        else {
            composer.skipToGroupEnd();
        }
        final ComposerScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new IndexedActionRestart(changed, 8, onNo);
        }
    }

    /**
     * Draws a painter into a layout node with no children, with optional semantics for
     * contentDescription. The defaults bits choose: 4 for modifier (FillSize.base), 8 for
     * alignment (center), 0x10 for scale (fit), 0x20 for alpha (1.0) and 0x40 for color filter
     * (null).
     */
    public static final void ImageContent(final Painter2 painter, final String contentDescription, final ComposeModifier2 modifier, final Alignment2 alignment, final ContentScale2 contentScale, float alpha,
            final ColorFilter2 colorFilter, final UiComposer composer, final int changed, final int defaults) {
        composer.startRestartGroup(1142754848);
        int dirty;
        // Bit 8 of changed decides whether the painter is compared by equality or by instance, as
        // in Crossfade.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(painter) : composer.changedInstance(painter)) ? 4 : 2) | changed;
        }
        else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(contentDescription) ? 32 : 16;
        }
        // Each defaulted parameter marks its whole slot as static and skips the comparison; the
        // real default is assigned only inside the executing body.
        final int modifierDefault = defaults & 4;
        ComposeModifier2 currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            currentModifier = modifier;
        }
        else if ((changed & 0x180) == 0) {
            currentModifier = modifier;
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        else {
            currentModifier = modifier;
        }
        final int alignmentDefault = defaults & 8;
        if (alignmentDefault != 0) {
            dirty |= 0xc00;
        }
        else if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(alignment) ? 2048 : 1024;
        }
        final int scaleDefault = defaults & 0x10;
        ContentScale2 currentScale;
        if (scaleDefault != 0) {
            dirty |= 0x6000;
            currentScale = contentScale;
        }
        else if ((changed & 0x6000) == 0) {
            currentScale = contentScale;
            dirty |= composer.changed(contentScale) ? 16384 : 8192;
        }
        else {
            currentScale = contentScale;
        }
        final int alphaDefault = defaults & 0x20;
        if (alphaDefault != 0) {
            dirty |= 0x30000;
        }
        else if ((0x30000 & changed) == 0) {
            dirty |= composer.changedFloat(alpha) ? 131072 : 65536;
        }
        final int filterDefault = defaults & 0x40;
        ColorFilter2 currentFilter;
        if (filterDefault != 0) {
            dirty |= 0x180000;
            currentFilter = colorFilter;
        }
        else if ((0x180000 & changed) == 0) {
            currentFilter = colorFilter;
            dirty |= composer.changed(colorFilter) ? 1048576 : 524288;
        }
        else {
            currentFilter = colorFilter;
        }
        Alignment2 currentAlignment;
        // 0x92493 with 599186 requires all seven slots to report unchanged before the body may be
        // skipped.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x92493) != 599186)) {
            ComposeModifier2 semanticsModifier = FillSize.base;
            if (modifierDefault != 0) {
                currentModifier = semanticsModifier;
            }
            if (alignmentDefault != 0) {
                currentAlignment = Alignments.center;
            }
            else {
                currentAlignment = alignment;
            }
            if (scaleDefault != 0) {
                currentScale = ContentScales.fit;
            }
            if (alphaDefault != 0) {
                alpha = 1.0f;
            }
            if (filterDefault != 0) {
                currentFilter = null;
            }
            final EmptyValue empty = ComposerConstants.empty;
            // Semantics are added only when a description exists, and the semantics lambda is
            // rebuilt when the description slot reports changed (32).
            if (contentDescription != null) {
                composer.startReplaceGroup(1899222916);
                final int descriptionChanged = (dirty & 0x70) == 32 ? 1 : 0;
                Object semanticsValue = composer.rememberedValue();
                if (descriptionChanged != 0 || semanticsValue == empty) {
                    semanticsValue = new DescriptionSemantics(contentDescription, 24);
                    composer.updateRememberedValue(semanticsValue);
                }
                semanticsModifier = Semantics.semantics(semanticsModifier, false, (Action1)semanticsValue);
                composer.endGroup(false);
            }
            else {
                composer.startReplaceGroup(1899381698);
                composer.endGroup(false);
            }
            // The modifier is clipped before painting. The caller's modifier is applied before the
            // semantics modifier.
            final ComposeModifier2 paintModifier = AnimationSpecs.paint(StringResources.clipped(currentModifier.then(semanticsModifier)), painter, currentAlignment, currentScale, alpha, currentFilter, 2);
            // The measure policy is the shared MeasurePolicies.empty, remembered once; the node
            // has no children to measure.
            Object policyValue = composer.rememberedValue();
            if (policyValue == empty) {
                policyValue = MeasurePolicies.empty;
                composer.updateRememberedValue(policyValue);
            }
            final BoxAlignment measurePolicy = (BoxAlignment)policyValue;
            final int hashCode = Long.hashCode(composer.compoundKeyHash);
            final ComposeModifier2 materialized = ComposeRememberer.rememberModifier(composer, paintModifier);
            final LocalMap localMap = composer.currentCompositionLocalMap();
            final NodeFactory constructor = NodeSetters.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            }
            else {
                composer.useNode();
            }
            ComposableFunctions.set(NodeSetters.setMeasurePolicy, composer, measurePolicy);
            ComposableFunctions.set(NodeSetters.setLocalMap, composer, localMap);
            ComposableFunctions.update(composer, NodeSetters.applyOnInsert);
            ComposableFunctions.set(NodeSetters.setModifier, composer, materialized);
            final Integer keyHash = hashCode;
            ComposableFunctions.set(NodeSetters.setCompositeKeyHash, composer, keyHash);
            composer.endGroup(true);
        }
        else {
            composer.skipToGroupEnd();
            currentAlignment = alignment;
        }
        final ComposerScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ImageRestart(painter, contentDescription, currentModifier, currentAlignment, currentScale, alpha, currentFilter, changed, defaults);
        }
    }

    /**
     * Builds a lazily measured scrolling list whose orientation comes from vertical. Item content
     * flows through derived states into an item provider, a semantics state and a measure policy,
     * each rebuilt only when its inputs change. Bits 0x200, 0x400, 0x800 and 0x1000 of defaults
     * make the alignment and arrangement parameters null. The result is handed to
     * LayoutComponents.lazyLayout.
     */
    public static final void ScrollableRow(final ComposeModifier2 modifier, final ScrollState2 scrollState, final FloatSource contentPadding, final boolean vertical, final FlingBehavior2 flingBehavior,
            final boolean userScrollEnabled, final OverscrollEffect2 overscrollEffect, final HorizontalAlign horizontalAlignment, final VerticalArrangement verticalArrangement,
            final VerticalAlignment verticalAlignment, final HorizontalArrangement horizontalArrangement, final Action1 content, final UiComposer composer, final int changed, final int changed1,
            final int defaults) {
        composer.startRestartGroup(924924659);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        }
        else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(scrollState) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(contentPadding) ? 256 : 128;
        }
        final int unchangedFlag = 1024;
        // The fourth slot is tracked against the constant false rather than a parameter.
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedBoolean(false) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedBoolean(vertical) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(flingBehavior) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changedBoolean(userScrollEnabled) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changed(overscrollEffect) ? 8388608 : 4194304;
        }
        // Slot 0x6000000 is always marked with 0x2000000 without comparison; the mask on
        // dirtyDefaults later clears these bits.
        if ((changed & 0x6000000) == 0) {
            dirty |= 0x2000000;
        }
        // Alignment and arrangement defaults set both bits of their slot. Compare this with
        // changed1, the second flags word, which holds the later parameters.
        final int alignmentDefault = defaults & 0x200;
        HorizontalAlign alignment;
        if (alignmentDefault != 0) {
            dirty |= 0x30000000;
            alignment = horizontalAlignment;
        }
        else {
            alignment = horizontalAlignment;
            if ((changed & 0x30000000) == 0) {
                dirty |= composer.changed(horizontalAlignment) ? 536870912 : 268435456;
            }
        }
        final int arrangementDefault = defaults & 0x400;
        int dirty1;
        VerticalArrangement arrangement;
        if (arrangementDefault != 0) {
            dirty1 = changed1 | 6;
            arrangement = verticalArrangement;
        }
        else {
            arrangement = verticalArrangement;
            if ((changed1 & 6) == 0) {
                dirty1 = changed1 | (composer.changed(verticalArrangement) ? 4 : 2);
            }
            else {
                dirty1 = changed1;
            }
        }
        final int verticalAlignmentDefault = defaults & 0x800;
        if (verticalAlignmentDefault != 0) {
            dirty1 |= 0x30;
        }
        else if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.changed(verticalAlignment) ? 32 : 16;
        }
        final int horizontalArrangementDefault = defaults & 0x1000;
        if (horizontalArrangementDefault != 0) {
            dirty1 |= 0x180;
        }
        else if ((changed1 & 0x180) == 0) {
            dirty1 |= composer.changed(horizontalArrangement) ? 256 : 128;
        }
        if ((changed1 & 0xc00) == 0) {
            dirty1 |= composer.changedInstance(content) ? 2048 : unchangedFlag;
        }
        HorizontalArrangement rowArrangement;
        VerticalAlignment rowAlignment;
        // Skipping needs every slot in dirty to be unchanged (0x12492493 against 306783378) and
        // the first four slots of dirty1 to be unchanged (0x493 against 1170).
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x493) != 1170)) {
            composer.startDefaults();
            final Alignments noScheduler = null;
            int dirtyDefaults;
            // When the caller says the defaults were already computed and the composer finds them
            // still valid, the given values are kept and no defaults are applied.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                dirtyDefaults = dirty & 0xf1ffffff;
                rowAlignment = verticalAlignment;
                rowArrangement = horizontalArrangement;
            }
            else {
                // The mask 0xf1ffffff clears bits 25–27, the forced slot, before the flags are
                // shifted into other calls.
                dirtyDefaults = dirty & 0xf1ffffff;
                if (alignmentDefault != 0) {
                    alignment = null;
                }
                if (arrangementDefault != 0) {
                    arrangement = null;
                }
                if (verticalAlignmentDefault != 0) {
                    rowAlignment = null;
                }
                else {
                    rowAlignment = verticalAlignment;
                }
                if (horizontalArrangementDefault != 0) {
                    rowArrangement = null;
                }
                else {
                    rowArrangement = horizontalArrangement;
                }
            }
            composer.endDefaults();
            // Shifting right 3 brings scrollState's slot to slot 1. stateFlags then guides whether
            // scrollState must be compared again below.
            final int shifted3 = dirtyDefaults >> 3;
            final int stateFlags = shifted3 & 0xe;
            final int providerFlags = dirty1 >> 6 & 0x70 | stateFlags;
            final MutableState2 latestContent = StateFactory.rememberUpdatedState(content, composer);
            // The state is compared again only when its slot holds neither marker or has bit 8
            // set. Otherwise a 4 means changed. For example, a slot value of 2 gives (2 ^ 6) = 4,
            // which is not above 4, and (2 & 6) = 2, so the provider is reused; a slot value of 4
            // rebuilds it.
            final int providerChanged = (providerFlags & 0xe ^ 6) > 4 && composer.changed(scrollState) || (providerFlags & 6) == 4 ? 1 : 0;
            Object providerValue = composer.rememberedValue();
            final EmptyValue empty = ComposerConstants.empty;
            if (providerChanged != 0 || providerValue == empty) {
                final ScrollHolder2 holder = new ScrollHolder2();
                holder.start = new IntValue(Integer.MAX_VALUE);
                holder.end = new IntValue(Integer.MAX_VALUE);
                final Class<ReadableState> stateClass = ReadableState.class;
                final StatePolicies policy = StatePolicies.structural;
                // The content lambda is read through rememberUpdatedState, so the derived
                // intervals always use the latest content without rebuilding the provider. Both
                // derived states use the structural policy.
                final DerivedState intervals = StateFactory.derivedStateOf(new ItemProviderLambda(latestContent, 17), policy);
                final DerivedState provider = StateFactory.derivedStateOf(new ItemProviderFactory(intervals, scrollState, holder, 23), policy);
                providerValue = new PropertyReference2(0, 2, stateClass, provider, "value", "getValue()Ljava/lang/Object;");
                composer.updateRememberedValue(providerValue);
            }
            final PropertyRef itemProvider = (PropertyRef)providerValue;
            final int shifted9 = dirtyDefaults >> 9;
            final int semanticsFlags = stateFlags | shifted9 & 0x70;
            // The semantics state depends on scrollState and vertical, both decided by the same
            // re-compare rule. It is rebuilt when either reports changed.
            final int semanticsStateChanged = (semanticsFlags & 0xe ^ 6) > 4 && composer.changed(scrollState) || (semanticsFlags & 6) == 4 ? 1 : 0;
            final int semanticsChanged = ((semanticsFlags & 0x70 ^ 0x30) > 32 && composer.changedBoolean(vertical) || (semanticsFlags & 0x30) == 32 ? 1 : 0) | semanticsStateChanged;
            Object semanticsValue = composer.rememberedValue();
            if (semanticsChanged != 0 || semanticsValue == empty) {
                semanticsValue = new LazySemanticsState(scrollState, vertical);
                composer.updateRememberedValue(semanticsValue);
            }
            final SemanticsState semanticsState = (SemanticsState)semanticsValue;
            Object scopeValue = composer.rememberedValue();
            if (scopeValue == empty) {
                scopeValue = TextCard.createCoroutineScope(composer);
                composer.updateRememberedValue(scopeValue);
            }
            final CoroutineScope2 coroutineScope = (CoroutineScope2)scopeValue;
            final GraphicsContext2 graphicsContext = (GraphicsContext2)composer.consume(Locals.graphicsContext);
            // In inspection mode no scheduler is used and null is passed on; otherwise the default
            // scheduler instance is used.
            final Alignments scheduler = !((Boolean)composer.consume(Locals.inspectionMode)).booleanValue() ? DefaultScheduler.instance : noScheduler;
            final int shifted18 = dirty1 << 18;
            // The slots of every measure-policy input are gathered into one word so that each can
            // be tested at a known position in the change check that follows.
            final int policyFlags = dirtyDefaults & 0xfff0 | shifted9 & 0x380000 | shifted18 & 0x1c00000 | shifted18 & 0xe000000 | dirty1 << 27 & 0x70000000;
            final boolean policyChanged = ((policyFlags & 0x70 ^ 0x30) > 32 && composer.changed(scrollState) || (policyFlags & 0x30) == 32)
                    | ((policyFlags & 0x380 ^ 0x180) > 256 && composer.changed(contentPadding) || (policyFlags & 0x180) == 256)
                    | ((policyFlags & 0x1c00 ^ 0xc00) > 2048 && composer.changedBoolean(false) || (policyFlags & 0xc00) == 2048)
                    | ((0xe000 & policyFlags ^ 0x6000) > 16384 && composer.changedBoolean(vertical) || (policyFlags & 0x6000) == 16384) | composer.changedInt(0)
                    | ((policyFlags & 0x380000 ^ 0x180000) > 1048576 && composer.changed(alignment) || (policyFlags & 0x180000) == 1048576)
                    | ((policyFlags & 0x1c00000 ^ 0xc00000) > 8388608 && composer.changed(rowAlignment) || (policyFlags & 0xc00000) == 8388608)
                    | ((policyFlags & 0xe000000 ^ 0x6000000) > 67108864 && composer.changed(rowArrangement) || (policyFlags & 0x6000000) == 67108864)
                    | ((policyFlags & 0x70000000 ^ 0x30000000) > 536870912 && composer.changed(arrangement) || (policyFlags & 0x30000000) == 536870912)
                    | composer.changed(graphicsContext) | composer.changed(scheduler);
            Object policyValue = composer.rememberedValue();
            PropertyRef layoutProvider;
            // The remembered factory serves as the measure policy and is rebuilt when any input
            // reports changed or on first composition.
            if (!policyChanged && policyValue != empty) {
                layoutProvider = itemProvider;
            }
            else {
                final MeasurePolicyFactory factory = new MeasurePolicyFactory(scrollState, vertical, contentPadding, layoutProvider = itemProvider, arrangement, rowArrangement, coroutineScope, graphicsContext,
                        scheduler, alignment, rowAlignment);
                composer.updateRememberedValue(factory);
                policyValue = factory;
            }
            final LazyMeasurePolicy measurePolicy = (LazyMeasurePolicy)policyValue;
            final Orientation2 orientation = vertical ? Orientation2.Vertical : Orientation2.Horizontal;
            ComposeModifier2 beyondBoundsModifier;
            // Beyond-bounds handling is added only when user scrolling is enabled. Otherwise the
            // base modifier stands in and an empty group keeps the slot layout.
            if (userScrollEnabled) {
                composer.startReplaceGroup(-2077147368);
                final boolean stateChanged = (shifted3 & 0xe ^ 6) > 4 && composer.changed(scrollState) || (shifted3 & 6) == 4;
                final boolean beyondChanged = composer.changedInt(0) | stateChanged;
                Object beyondValue = composer.rememberedValue();
                if (beyondChanged || beyondValue == empty) {
                    beyondValue = new BeyondBoundsState(scrollState);
                    composer.updateRememberedValue(beyondValue);
                }
                beyondBoundsModifier = LazyModifiers.beyondBounds((BeyondBoundsState)beyondValue, scrollState.beyondBoundsInfo, orientation);
                composer.endGroup(false);
            }
            else {
                composer.startReplaceGroup(-2076718545);
                composer.endGroup(false);
                beyondBoundsModifier = FillSize.base;
            }
            // The modifier chain is applied in order: the caller's modifier, remeasurement,
            // await-layout, lazy semantics, beyond-bounds, the item animator, then the scrollable
            // area. The result is given to lazyLayout with the item provider, prefetch state and
            // measure policy.
            LayoutComponents.lazyLayout(layoutProvider,
                    Scrollables.scrollableArea(DimenResources.lazyLayoutSemantics(modifier.then(scrollState.remeasurementModifier).then(scrollState.awaitLayoutModifier), layoutProvider, semanticsState, orientation, userScrollEnabled)
                            .then(beyondBoundsModifier).then((ComposeModifier2)scrollState.itemAnimator.modifier), scrollState, orientation, overscrollEffect, userScrollEnabled, flingBehavior,
                            scrollState.interactionSource, null),
                    scrollState.prefetchState, measurePolicy, composer, 0);
        }
        else {
            composer.skipToGroupEnd();
            rowAlignment = verticalAlignment;
            rowArrangement = horizontalArrangement;
        }
        final ComposerScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block gets the alignment and arrangement values after defaulting, with
            // both flag words and defaults.
            endRestartGroup.block = new ScrollableRowRestart(modifier, scrollState, contentPadding, vertical, flingBehavior, userScrollEnabled, overscrollEffect, alignment, arrangement, rowAlignment,
                    rowArrangement, content, changed, changed1, defaults);
        }
    }

    /**
     * Reads every row of the statement into IndexRow objects using the "id", "seq", "from" and
     * "to" columns. The two integer columns are read as longs and narrowed to int. The column
     * indexes are looked up once, before stepping.
     */
    public static final List readRows(final SqlStatement statement) {
        final int i = ArrayHelper.columnIndex(statement, "id");
        final int i2 = ArrayHelper.columnIndex(statement, "seq");
        final int j = ArrayHelper.columnIndex(statement, "from");
        final int k = ArrayHelper.columnIndex(statement, "to");
        final ListBuilder2 composeListStart = ArrayHelper.createList();
        while (statement.step()) {
            composeListStart.add(new IndexRow((int)statement.getLong(i), (int)statement.getLong(i2), statement.getText(j), statement.getText(k)));
        }
        return CollectionUtils.toList(ArrayHelper.build(composeListStart));
    }

    /**
     * Insets of zero on all four sides.
     */
    public static PaddingInsets createZeroInsets() {
        return new PaddingInsets(0.0f, 0.0f, 0.0f, 0.0f);
    }

    public static final TableInfo readIndexInfo(final DbConnection dbConnection, final String s, final boolean b) {
        // The index name is placed inside backquotes in the SQL text rather than bound as a
        // parameter.
        final SqlStatement query = dbConnection.prepare("PRAGMA index_xinfo(`" + s + "`)");
        missingColumns: {
            TableInfo tableInfo;
            try {
                final int i = ArrayHelper.columnIndex(query, "seqno");
                final int j = ArrayHelper.columnIndex(query, "cid");
                final int k = ArrayHelper.columnIndex(query, "name");
                final int l = ArrayHelper.columnIndex(query, "desc");
                // A missing column (index -1) leaves the labelled block, so the code after it
                // closes the statement and returns null.
                if (i == -1 || j == -1 || k == -1 || l == -1) {
                    break missingColumns;
                }
                final LinkedHashMap columns = new LinkedHashMap<>();
                final LinkedHashMap orders = new LinkedHashMap<>();
                while (query.step()) {
                    // Rows with a negative cid are skipped, so only rows with a non-negative
                    // column id are collected.
                    if ((int)query.getLong(j) < 0) {
                        continue;
                    }
                    final int seqno = (int)query.getLong(i);
                    final String name = query.getText(k);
                    // Any positive desc value means descending; 0 means ascending.
                    final String order = query.getLong(l) > 0L ? "DESC" : "ASC";
                    columns.put(seqno, name);
                    orders.put(seqno, order);
                }
                // The entries keyed by seqno are sorted with EntryComparator(13), and the name
                // list keeps that order. The orders list uses EntryComparator(14) on the parallel
                // map.
                final Iterable sortedColumns = CollectionUtils.sortedBy((Iterable)columns.entrySet(), new EntryComparator(13));
                final ArrayList list = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(sortedColumns, 10));
                for (final Map.Entry entry : (Iterable<Map.Entry>)sortedColumns) {
                    list.add((String)entry.getValue());
                }
                final List columnNames = CollectionUtils.toImmutableList(list);
                final Iterable sortedOrders = CollectionUtils.sortedBy((Iterable)orders.entrySet(), new EntryComparator(14));
                final ArrayList list2 = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(sortedOrders, 10));
                for (final Map.Entry entry : (Iterable<Map.Entry>)sortedOrders) {
                    list2.add((String)entry.getValue());
                }
                final List columnOrders = CollectionUtils.toImmutableList(list2);
                tableInfo = new TableInfo(s, b, columnNames, columnOrders);
            }
            catch (Throwable t) {
                // The throwable is rethrown after the finally block closes the statement with it,
                // so a failure during reading still releases the statement.
                try {
                    throw t;
                }
                finally {
                    TextCard.closeSafely(query, t);
                }
            }
            // On success the statement is closed with no pending error before the info is
            // returned.
            TextCard.closeSafely(query, null);
            return tableInfo;
        }
        // Reached only when a required column was missing; the statement is closed and null
        // returned.
        TextCard.closeSafely(query, null);
        return null;
    }

    /**
     * Insets built from four explicit values in start, top, end, bottom order.
     */
    public static final PaddingInsets createInsets(final float n, final float n2, final float n3, final float n4) {
        return new PaddingInsets(n, n2, n3, n4);
    }

    /**
     * Replaces type variables in toResolve with the actual arguments supplied by type, looking
     * through clazz's supertypes, and rebuilds arrays, parameterized types and wildcards only
     * where a part changed. The visited map caches each variable's result. The void.class marker
     * stops endless recursion on self-referencing variables. A variable declared by a method, or
     * seen through a raw supertype, is returned unresolved.
     */
    public static Type resolveTypeVariable(final Type type, final Class clazz, Type toResolve, final HashMap visited) {
        TypeVariable firstVariable = null;
        TypeVariable variable;
        // Each pass either finishes a non-variable type and breaks, or resolves one variable to
        // its argument and loops; arguments that are variables themselves are followed further.
        resolve: do {
            final boolean isVariable = toResolve instanceof TypeVariable;
            int i = 0;
            if (!isVariable) {
                // Only array classes need work among Class values; the component is resolved and
                // the array is rebuilt only when it changed.
                if (toResolve instanceof Class) {
                    final Class original = (Class)toResolve;
                    if (original.isArray()) {
                        final Class componentType = original.getComponentType();
                        final Type newComponentType = resolveTypeVariable(type, clazz, componentType, visited);
                        if (Objects.equals(componentType, newComponentType)) {
                            toResolve = original;
                            break;
                        }
                        toResolve = new ArrayTypeImpl(newComponentType);
                        break;
                    }
                }
                // Generic arrays are rebuilt around a resolved component, so T[] with T bound to
                // String becomes an ArrayTypeImpl of String.
                if (toResolve instanceof GenericArrayType) {
                    final GenericArrayType original = (GenericArrayType)toResolve;
                    toResolve = original;
                    final Type genericComponentType = original.getGenericComponentType();
                    final Type newComponentType = resolveTypeVariable(type, clazz, genericComponentType, visited);
                    if (!Objects.equals(genericComponentType, newComponentType)) {
                        toResolve = new ArrayTypeImpl(newComponentType);
                    }
                }
                else if (toResolve instanceof ParameterizedType) {
                    // The owner and each argument are resolved in turn. The argument array is
                    // copied only on the first change, so an unchanged type keeps its original
                    // array and object.
                    final ParameterizedType original = (ParameterizedType)toResolve;
                    toResolve = original;
                    final Type ownerType = original.getOwnerType();
                    final Type newOwnerType = resolveTypeVariable(type, clazz, ownerType, visited);
                    final boolean ownerUnchanged = Objects.equals(newOwnerType, ownerType);
                    // For example, List<E> with E bound to String gets a copied argument array
                    // holding String, and a new ParameterizedTypeImpl is built.
                    Type[] actualTypeArguments = original.getActualTypeArguments();
                    final int length = actualTypeArguments.length;
                    int cloned = 0;
                    for (; i < length; i++) {
                        final Type resolvedArgument = resolveTypeVariable(type, clazz, actualTypeArguments[i], visited);
                        if (!Objects.equals(resolvedArgument, actualTypeArguments[i])) {
                            if (cloned == 0) {
                                actualTypeArguments = (Type[])actualTypeArguments.clone();
                                cloned = 1;
                            }
                            actualTypeArguments[i] = resolvedArgument;
                        }
                    }
                    // A new type is built only when the owner or at least one argument differs;
                    // otherwise the original object is returned.
                    if (!ownerUnchanged || cloned != 0) {
                        final Class rawType = (Class)original.getRawType();
                        toResolve = new ParameterizedTypeImpl(newOwnerType, rawType, actualTypeArguments);
                    }
                }
                else if (toResolve instanceof WildcardType) {
                    // Wildcards are resolved through their single lower bound if present,
                    // otherwise through their single upper bound.
                    final WildcardType original = (WildcardType)toResolve;
                    toResolve = original;
                    final Type[] lowerBounds = original.getLowerBounds();
                    final Type[] upperBounds = original.getUpperBounds();
                    // A lower-bounded wildcard is rebuilt as ? super X with upper bound Object. A
                    // resolved bound that is itself a wildcard contributes its own lower bounds.
                    if (lowerBounds.length == 1) {
                        final Type lowerBound = resolveTypeVariable(type, clazz, lowerBounds[0], visited);
                        if (lowerBound != lowerBounds[0]) {
                            final Type[] bounds = lowerBound instanceof WildcardType ? ((WildcardType)lowerBound).getLowerBounds()
                                    : new Type[] { lowerBound };
                            // The bound is compared by reference here, unlike the Objects.equals
                            // checks used for other kinds.
                            toResolve = new WildcardTypeImpl(new Type[] { Object.class }, bounds);
                        }
                    }
                    else if (upperBounds.length == 1) {
                        // An upper-bounded wildcard is rebuilt as ? extends X with the shared
                        // empty lower bounds.
                        final Type upperBound = resolveTypeVariable(type, clazz, upperBounds[0], visited);
                        if (upperBound != upperBounds[0]) {
                            final Type[] bounds = upperBound instanceof WildcardType ? ((WildcardType)upperBound).getUpperBounds()
                                    : new Type[] { upperBound };
                            toResolve = new WildcardTypeImpl(bounds, emptyTypes);
                        }
                    }
                }
                break;
            }
            // Reached only for a type variable; the cases above all break out of the loop.
            variable = (TypeVariable)toResolve;
            // A stored result is returned directly. The in-progress marker means this variable is
            // already being resolved higher up, so it is returned unresolved.
            final Type previous = (Type)visited.get(variable);
            final Class<Void> inProgress = void.class;
            if (previous != null) {
                if (previous == inProgress) {
                    return toResolve;
                }
                return previous;
            }
            // Marks the variable as being resolved to break cycles.
            visited.put(variable, inProgress);
            // Only the first variable on the chain receives the final result in the cache;
            // intermediate variables keep the in-progress marker.
            if (firstVariable == null) {
                firstVariable = variable;
            }
            final GenericDeclaration genericDeclaration = variable.getGenericDeclaration();
            Class declaringClass;
            if (genericDeclaration instanceof Class) {
                declaringClass = (Class)genericDeclaration;
            }
            else {
                declaringClass = null;
            }
            // Only class-declared variables can be matched against a supertype's arguments; method
            // and constructor variables fall through unchanged.
            if (declaringClass != null) {
                final Type supertype = getSupertype(type, clazz, declaringClass);
                if (supertype instanceof ParameterizedType) {
                    final TypeVariable[] typeParameters = declaringClass.getTypeParameters();
                    final int length = typeParameters.length;
                    for (; i < length; i++) {
                        // The variable's position among the declaring class's type parameters
                        // picks the argument at the same position. For ArrayList<String>, E at
                        // index 0 maps to String.
                        if (variable.equals(typeParameters[i])) {
                            toResolve = ((ParameterizedType)supertype).getActualTypeArguments()[i];
                            continue resolve;
                        }
                    }
                    // A class-declared variable missing from its own class's parameters is
                    // reported as an illegal state.
                    StateErrors.illegalState();
                    return null;
                }
            }
            // When no argument is available, the loop ends with the variable itself as the result.
            toResolve = variable;
        } while (toResolve != variable);
        // The result is cached under the first variable, so later lookups of it skip the whole
        // chain.
        if (firstVariable != null) {
            visited.put(firstVariable, toResolve);
        }
        return toResolve;
    }

    /**
     * Zeroes each side whose bit is set in n5: 1 start, 2 top, 4 end and 8 bottom. For example, n5
     * = 5 gives zero start and end with top and bottom kept.
     */
    public static PaddingInsets createInsetsDefaults(final float n, final float n2, final float n3, final float n4, final int n5) {
        final float start = (n5 & 1) != 0 ? 0.0f : n;
        final float top = (n5 & 2) != 0 ? 0.0f : n2;
        final float end = (n5 & 4) != 0 ? 0.0f : n3;
        final float bottom = (n5 & 8) != 0 ? 0.0f : n4;
        return new PaddingInsets(start, top, end, bottom);
    }

    /**
     * When the state's shadow is enabled, sums the elevation of every View ancestor of view and
     * stores the sum. onElevationChanged fires only when the stored value changes. For example,
     * parents with elevations 2 and 4 give 6. The walk stops at the first parent that is not a
     * View.
     */
    public static void updateElevation(final View view, final NavGraphState navGraphState) {
        final ShadowConfig shadow = navGraphState.state.shadow;
        if (shadow != null && shadow.enabled) {
            ViewParent parent = view.getParent();
            float n = 0.0f;
            for (; parent instanceof View; parent = parent.getParent()) {
                n += ((View)parent).getElevation();
            }
            final ElevationHolder state = navGraphState.state;
            if (state.elevation != n) {
                state.elevation = n;
                navGraphState.onElevationChanged();
            }
        }
    }

    /**
     * Adds a map node for a list of points, with line color, fill color and width, through a
     * MapApplier2. It sets every node property from a fixed list. An empty point list adds no node
     * and ends early. Several slots are forced static in dirty, and after execution clickable and
     * pattern take fixed values for the restart block.
     */
    public static final void ListSection(final ArrayList points, final long color, final List pattern, final long fillColor, final float width, boolean clickable, final Action1 onClick, final UiComposer composer,
            final int changed) {
        final Boolean disabled = false;
        composer.startRestartGroup(-52967640);
        final ComposeApplier applier = composer.applier;
        // Only points (4 or 2), color (256 or 128) and fillColor (131072 or 65536) are compared;
        // the masks 0x30, 0x6c00 and 0x30d80000 mark the other slots as static.
        final int dirty = changed | (composer.changedInstance(points) ? 4 : 2) | 0x30 | (composer.changedLong(color) ? 256 : 128) | 0x6c00 | (composer.changedLong(fillColor) ? 131072 : 65536)
                | 0x30d80000;
        Action1 clickHandler;
        List currentPattern;
        if (composer.shouldExecute(dirty & 1, (0x12492493 & dirty) != 306783378)) {
            Object clickValue = composer.rememberedValue();
            final EmptyValue empty = ComposerConstants.empty;
            if (clickValue == empty) {
                clickValue = new SwitchCallback(4);
                composer.updateRememberedValue(clickValue);
            }
            clickHandler = (Action1)clickValue;
            // With no points, the restart group is closed here and the method returns. It must
            // close the group before returning, or the composer stays unbalanced.
            if (points.isEmpty()) {
                final ComposerScope endRestartGroup = composer.endRestartGroup();
                if (endRestartGroup != null) {
                    endRestartGroup.block = new MyBookingsContent(points, color, fillColor, width, clickHandler, changed);
                    return;
                }
                return;
            }
            final MapApplier2 mapApplier = (MapApplier2)applier;
            // The node factory is rebuilt when the applier or the points instance changes, when
            // color reports changed (256), or when fillColor reports changed (131072).
            final boolean applierChanged = composer.changedInstance(mapApplier) | composer.changedInstance(points) | (dirty & 0x380) == 256;
            final EmptyList2 noPattern = EmptyList2.instance;
            final boolean nodeChanged = (dirty & 0x70000) == 131072 | (applierChanged | composer.changedInstance(noPattern)) | composer.changedInstance(null) | composer.changedInstance(null);
            Object factoryValue = composer.rememberedValue();
            if (nodeChanged || factoryValue == empty) {
                factoryValue = new MapNodeFactory(mapApplier, clickHandler, points, color, fillColor, width);
                composer.updateRememberedValue(factoryValue);
            }
            final Action0 factory = (Action0)factoryValue;
            // Any applier other than MapApplier2 is reported through ComposeErrors.invalidApplier
            // and then fails with a thrown null.
            if (!(applier instanceof MapApplier2)) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            // A reusable node lets the composer recycle an existing node of this kind instead of
            // always creating one.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            }
            else {
                composer.useNode();
            }
            // Each property setter runs in this fixed sequence. Colors are wrapped in ColorValue,
            // and width and the constant values are boxed.
            ComposableFunctions.setProperty(new NodeSetterLambda(6), composer, clickHandler);
            ComposableFunctions.setProperty(new NodeSetterLambda(7), composer, points);
            ComposableFunctions.setProperty(new PropertySetterLambda(27), composer, disabled);
            final ColorValue lineColor = new ColorValue(color);
            ComposableFunctions.setProperty(ColorSetters.lineColor, composer, lineColor);
            ComposableFunctions.setProperty(new PropertySetterLambda(28), composer, disabled);
            ComposableFunctions.setProperty(new PropertySetterLambda(29), composer, noPattern);
            final ColorValue fill = new ColorValue(fillColor);
            ComposableFunctions.setProperty(ColorSetters.fillColor, composer, fill);
            final Integer zero = 0;
            ComposableFunctions.setProperty(new NodeSetterLambda(0), composer, zero);
            ComposableFunctions.setProperty(new NodeSetterLambda(1), composer, null);
            final Float boxedWidth = width;
            ComposableFunctions.setProperty(new NodeSetterLambda(2), composer, boxedWidth);
            ComposableFunctions.setProperty(new NodeSetterLambda(3), composer, null);
            final Boolean visible = true;
            ComposableFunctions.setProperty(new NodeSetterLambda(4), composer, visible);
            final Float zIndex = 0.0f;
            ComposableFunctions.setProperty(new NodeSetterLambda(5), composer, zIndex);
            // Closes the reusable node; the restart group is closed after it.
            composer.endGroup(true);
            clickable = true;
            currentPattern = noPattern;
        }
        else {
            composer.skipToGroupEnd();
            currentPattern = pattern;
            clickHandler = onClick;
        }
        // This restart block is reached only on the executing and skipped paths; the empty-points
        // path returned with its own block.
        final ComposerScope endRestartGroup2 = composer.endRestartGroup();
        if (endRestartGroup2 != null) {
            endRestartGroup2.block = new ListSectionContent(points, color, currentPattern, fillColor, width, clickable, clickHandler, changed);
        }
    }

    /**
     * Returns getName for classes and toString for any other type. For example, the String[] class
     * gives "[Ljava.lang.String;".
     */
    public static String getTypeName(final Type type) {
        if (type instanceof Class) {
            return ((Class)type).getName();
        }
        return type.toString();
    }

    /**
     * Builds a rectangle from two packed longs. Each long holds two float bit patterns: the high
     * 32 bits are x and the low 32 bits are y. The first long is the offset and the second is the
     * size added to it. For example, an offset (10, 20) with size (30, 40) gives left 10, top 20,
     * right 40, bottom 60.
     */
    public static final FloatRect toRect(final long n, final long n2) {
        final int leftBits = (int)(n >> 32);
        final float left = Float.intBitsToFloat(leftBits);
        final int topBits = (int)(n & 0xFFFFFFFFL);
        final float top = Float.intBitsToFloat(topBits);
        final float offsetX = Float.intBitsToFloat(leftBits);
        final float right = Float.intBitsToFloat((int)(n2 >> 32)) + offsetX;
        final float offsetY = Float.intBitsToFloat(topBits);
        final float bottom = Float.intBitsToFloat((int)(n2 & 0xFFFFFFFFL)) + offsetY;
        return new FloatRect(left, top, right, bottom);
    }

    /**
     * Stores continueInfo in one of the five answer fields by index 1–5. Any other index changes
     * nothing.
     */
    public static final void setFieldByIndex(final int n, final String continueInfo, final PlaybackError playbackError) {
        switch (n) {
            case 5: {
                playbackError.fifthAnswer = continueInfo;
                break;
            }
            case 4: {
                playbackError.fourthAnswer = continueInfo;
                break;
            }
            case 3: {
                playbackError.thirdAnswer = continueInfo;
                break;
            }
            case 2: {
                playbackError.secondAnswer = continueInfo;
                break;
            }
            case 1: {
                playbackError.firstAnswer = continueInfo;
                break;
            }
        }
    }

    /**
     * Draws a clickable surface whose body shows title, optional subtitle, badge, and the selected
     * and enabled states. Defaults bit 2 sets subtitle to null, 0x10 sets enabled to true, and
     * 0x20 sets selected to false. The clickable modifier uses enabled, so a disabled message
     * ignores clicks.
     */
    public static final void ErrorMessage(final String title, final String subtitle, final Integer badge, boolean enabled, boolean selected, final Action0 onClick, final UiComposer composer, final int changed,
            final int defaults) {
        composer.startRestartGroup(-1584705056);
        final int dirty = (composer.changed(title) ? 4 : 2) | changed;
        final int subtitleDefault = defaults & 2;
        int dirtyWithSubtitle;
        String currentSubtitle;
        if (subtitleDefault != 0) {
            dirtyWithSubtitle = dirty | 0x30;
            currentSubtitle = subtitle;
        }
        else {
            currentSubtitle = subtitle;
            dirtyWithSubtitle = dirty | (composer.changed(subtitle) ? 32 : 16);
        }
        // Slot 0x180 is forced static without comparison, and badge is tracked in the next slot
        // (2048 or 1024).
        int dirty2 = dirtyWithSubtitle | 0x180 | (composer.changed(badge) ? 2048 : 1024);
        final int enabledDefault = defaults & 0x10;
        if (enabledDefault != 0) {
            dirty2 |= 0x6000;
        }
        else if ((changed & 0x6000) == 0) {
            dirty2 |= composer.changedBoolean(enabled) ? 16384 : 8192;
        }
        final int selectedDefault = defaults & 0x20;
        int dirty3;
        if (selectedDefault != 0) {
            dirty3 = dirty2 | 0x30000;
        }
        else {
            dirty3 = dirty2 | (composer.changedBoolean(selected) ? 131072 : 65536);
        }
        if ((0x180000 & changed) == 0) {
            dirty3 |= composer.changedInstance(onClick) ? 1048576 : 524288;
        }
        if (composer.shouldExecute(dirty3 & 1, (0x92493 & dirty3) != 599186)) {
            if (subtitleDefault != 0) {
                currentSubtitle = null;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (selectedDefault != 0) {
                selected = false;
            }
            // Body content is a remembered lambda that captures selected, enabled, badge, subtitle
            // and title, so their current values are drawn.
            Surfaces.surface(ClickModifiers.clickable(FillSize.base, enabled, null, null, onClick, 14), null, false, false,
                    ComposableLambdas.rememberLambda(810420129, new ErrorMessageBody(selected, enabled, badge, currentSubtitle, title), composer), composer, 24576, 14);
        }
        else {
            composer.skipToGroupEnd();
        }
        final ComposerScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ErrorMessageContent(title, currentSubtitle, badge, enabled, selected, onClick, changed, defaults);
        }
    }

    /**
     * Formats the ticket's zone count into text. Counts above 1 use one string resource, a count
     * of 1 uses another, and each gets the count as a string argument. A null, zero or negative
     * count gives "".
     */
    public static final String getDescription(final Ticket ticket) {
        final Number zoneCount = ticket.getZoneCount();
        if (zoneCount != null) {
            final int intValue = zoneCount.intValue();
            if (intValue > 0) {
                final NdaApplication instance = NdaApplication.instance;
                final Context context = AppSession.getContext();
                if (intValue > 1) {
                    final String s = context.getString(2131954208);
                    return String.format(s, Arrays.copyOf(new Object[] { String.valueOf(intValue) }, 1));
                }
                final String s = context.getString(2131954065);
                return String.format(s, Arrays.copyOf(new Object[] { String.valueOf(intValue) }, 1));
            }
        }
        return "";
    }

    /**
     * Shows a spacer and then a tab row over the passenger list, with a saved selected index and
     * an indicator. The item lambda is given the list, the index state and onSelect. list is
     * compared by instance in slot 1 and onSelect in slot 2.
     */
    public static final void PassengerList(final List list, final Action1 onSelect, final UiComposer composer, final int changed) {
        composer.startRestartGroup(-698423938);
        final int dirty = (composer.changedInstance(list) ? 4 : 2) | changed | (composer.changedInstance(onSelect) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            final Object[] inputs = new Object[0];
            Object initializer = composer.rememberedValue();
            if (initializer == ComposerConstants.empty) {
                initializer = new SelectedIndexInitializer(16);
                composer.updateRememberedValue(initializer);
            }
            // The index is kept through rememberSaveable with no inputs, so it is never reset by
            // input changes. Its initial value comes from SelectedIndexInitializer.
            final IntValue selectedIndex = (IntValue)Defaults.rememberSaveable(inputs, (Action0)initializer, composer, 48);
            final float topPadding = DimenResources.dimension(2131166255, composer);
            final FillSize base = FillSize.base;
            ComposeUtils.spacer(composer, paddingDefaults(base, 0.0f, topPadding, 0.0f, 0.0f, 13));
            final BoxAlignment boxPolicy = BoxAlignmentFactory.boxMeasurePolicy(Alignments.topStart, false);
            final int hashCode = Long.hashCode(composer.compoundKeyHash);
            final LocalMap localMap = composer.currentCompositionLocalMap();
            final ComposeModifier2 boxModifier = ComposeRememberer.rememberModifier(composer, base);
            final NodeFactory constructor = NodeSetters.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            }
            else {
                composer.useNode();
            }
            ComposableFunctions.set(NodeSetters.setMeasurePolicy, composer, boxPolicy);
            ComposableFunctions.set(NodeSetters.setLocalMap, composer, localMap);
            final Integer keyHash = hashCode;
            ComposableFunctions.set(NodeSetters.setCompositeKeyHash, composer, keyHash);
            ComposableFunctions.update(composer, NodeSetters.applyOnInsert);
            ComposableFunctions.set(NodeSetters.setModifier, composer, boxModifier);
            Surfaces.indicator(BoxScopes.instance.align(base, Alignments.bottomCenter), 0, composer, 0, 2);
            final FillModifier fillMaxWidth = SizeModifiers.fillMaxWidth;
            // The tab row reads the saved index and is given a remembered indicator lambda and a
            // remembered item lambda, both holding the same index state.
            Pagers.tabRow(selectedIndex.getIntValue(), fillMaxWidth, UiHelpers.colorResource(2131100856, composer), 0L, 0.0f, ComposableLambdas.rememberLambda(-101930024, new IndicatorContent(23, selectedIndex), composer),
                    ListLambdas.header, ComposableLambdas.rememberLambda(-2042545704, new PassengerListItems(list, selectedIndex, onSelect), composer), composer, 14377008);
            composer.endGroup(true);
        }
        else {
            composer.skipToGroupEnd();
        }
        final ComposerScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new PassengerListContent(list, onSelect, changed, 4);
        }
    }

    /**
     * Runs callable on executor once the device user is unlocked and returns a future for it. If
     * already unlocked the task starts at once. Otherwise a receiver for the unlock broadcast is
     * registered, and a shared AtomicBoolean ensures only one path starts the task.
     */
    public static FlagBase createListenable(final Context context, final Callable callable, final Executor executor) {
        final CallableRunner runner = new CallableRunner(4, callable);
        // The fast path skips the broadcast machinery entirely and returns the running future
        // directly.
        if (userUnlockedState(context)) {
            final CallableFuture callableFuture = new CallableFuture();
            callableFuture.task = new CallableTask(callableFuture, runner);
            executor.execute(callableFuture);
            return callableFuture;
        }
        final ListenableFutureImpl future = new ListenableFutureImpl();
        final AtomicBoolean atomicBoolean = new AtomicBoolean();
        final BroadcastHandler broadcastHandler = new BroadcastHandler(atomicBoolean, context, future, runner, executor);
        // The receiver shares the flag, context, future, runner and executor, so it can start the
        // task itself when the broadcast arrives.
        context.registerReceiver(broadcastHandler, new IntentFilter("android.intent.action.USER_UNLOCKED"));
        // The user may have unlocked between the first check and registering the receiver.
        if (userUnlockedState(context) && atomicBoolean.compareAndSet(false, true)) {
            // Winning the flag means the receiver will not start the task, so it is removed. A
            // receiver already gone only logs a warning.
            try {
                context.unregisterReceiver(broadcastHandler);
            }
            catch (IllegalArgumentException ex) {
                Log.w("DirectBootUtils", "Failed to unregister receiver", ex);
            }
            // The task runs in a new future, and the returned future is set to follow it.
            final CallableFuture callableFuture2 = new CallableFuture();
            callableFuture2.task = new CallableTask(callableFuture2, runner);
            executor.execute(callableFuture2);
            future.setFuture(callableFuture2);
            return future;
        }
        // When still locked, a completion handler runs on a direct executor once the future
        // finishes and receives the future, the flag, the context and the receiver.
        future.addListener(new CompletionHandler(6, future, atomicBoolean, context, broadcastHandler, false), DirectExecutor2.INSTANCE);
        return future;
    }

    /**
     * Pads only the top edge. The last PaddingElement flag is false here, while the other padding
     * builders pass true.
     */
    public static ComposeModifier2 withTopPadding(final ComposeModifier2 modifier, final float n) {
        return modifier.then(new PaddingElement(0.0f, n, 0.0f, 0.0f, false));
    }

    /**
     * Reports whether the current user is unlocked and caches a positive answer for the rest of
     * the process. A missing UserManager service counts as unlocked, as does a user that is not
     * running. Checks run under the class lock, and an intermittent NullPointerException is
     * retried once.
     */
    public static boolean userUnlockedState(final Context context) {
        // Fast path without locking; it relies on userUnlocked being volatile.
        if (userUnlocked) {
            return true;
        }
        // Rechecked under the lock because another thread may have set the flag while this one
        // waited.
        synchronized (ComposeModifierFactory.class) {
            if (!userUnlocked) {
                int attempt = 1;
                boolean unlocked;
                while (true) {
                    unlocked = false;
                    // At most two attempts are made. After two NullPointerExceptions the loop ends
                    // with unlocked false and the flag unchanged.
                    if (attempt <= 2) {
                        if (ComposeModifierFactory.userManager == null) {
                            ComposeModifierFactory.userManager = context.getSystemService(UserManager.class);
                        }
                        final UserManager manager = ComposeModifierFactory.userManager;
                        // Without a UserManager service there is nothing to query, and the user is
                        // treated as unlocked.
                        if (manager == null) {
                            unlocked = true;
                            break;
                        }
                        try {
                            // Either condition counts as unlocked: the platform reports unlocked,
                            // or the calling user is not running.
                            if (manager.isUserUnlocked() || !manager.isUserRunning(android.os.Process.myUserHandle())) {
                                unlocked = true;
                            }
                        }
                        catch (NullPointerException ex) {
                            // The cached manager is dropped so the next attempt fetches the
                            // service again.
                            Log.w("DirectBootUtils", "Failed to check if user is unlocked.", ex);
                            ComposeModifierFactory.userManager = null;
                            attempt++;
                            continue;
                        }
                    }
                    // The cached manager is released once unlocked is known, since the flag now
                    // answers every later call.
                    if (unlocked) {
                        ComposeModifierFactory.userManager = null;
                    }
                    break;
                }
                if (unlocked) {
                    userUnlocked = true;
                }
                return unlocked;
            }
        }
        // Reached when another thread set the flag while this one waited for the lock.
        return true;
    }

    /**
     * Returns the platform View hosted by the layout node that owns modifierNode. With no holder
     * or no view, Logger4.failState is called, and null is returned only if that returns.
     */
    public static final View getInteropView(final ModifierNode modifierNode) {
        final InteropViewHolder holder = Painters.requireLayoutNode(modifierNode.node).interopViewHolder;
        View interopView;
        if (holder != null) {
            interopView = holder.getInteropView();
        }
        else {
            interopView = null;
        }
        if (interopView != null) {
            return interopView;
        }
        Logger4.failState("Could not fetch interop view");
        return null;
    }

    /**
     * Abstract hooks over a FlagBase future's listener, value and waiter fields. Each boolean hook
     * takes the expected and new value for one field, and subclasses supply how the update is
     * performed.
     */
    public abstract boolean casListeners(final FlagBase future, final TailState expect, final TailState update);

    public abstract boolean casValue(final FlagBase future, final Object expect, final Object update);

    public abstract boolean casWaiters(final FlagBase future, final WaiterNode expect, final WaiterNode update);

    /**
     * Called after an update made through the hooks; the subclass decides what it does.
     */
    public abstract void afterUpdate();

    /**
     * The two take methods each return the listener or waiter head for a future, as implemented by
     * the subclass.
     */
    public abstract TailState takeListeners(final FlagBase future);

    public abstract WaiterNode takeWaiters(final FlagBase future);

    /**
     * These two setters store a waiter node's next link and its thread.
     */
    public abstract void putNext(final WaiterNode waiter, final WaiterNode next);

    public abstract void putThread(final WaiterNode waiter, final Thread thread);
}
