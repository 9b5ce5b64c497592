/*
 * Gathers unrelated static helpers for the app's UI layer. Some resolve Android theme attributes,
 * including motion-easing strings that are parsed into PathInterpolator instances. Others log an
 * Intent or look up string resources through the composer. A pair of type-parameter methods copies
 * type parameters to a new owner and rebinds their upper bounds, and reports null arguments
 * through throwNotNullViolation. Several traversals walk modifier-node chains down a subtree or up
 * through ancestor layout nodes, matching nodes whose bitmasks carry 0x40000, and the composable
 * functions share one shape: fold parameter changes into a dirty mask, either emit UI or skip,
 * then store a restart lambda holding the same arguments.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Path;
import android.net.Uri;
import android.os.BaseBundle;
import android.util.TypedValue;
import android.view.animation.AnimationUtils;
import android.view.animation.PathInterpolator;

import dk.valviza.nda.repo.model.order.BusinessInfo;
import dk.valviza.nda.repo.model.order.OrderDraft;

import java.lang.reflect.Method;
import java.time.format.DateTimeFormatter;
import java.time.format.DecimalStyle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * The class is abstract and every member is static, so no instance is ever created; the static
 * initializer below assigns the final fields once, when the class is first used.
 */
public abstract class StringResources {

    public static Method reflectedMethod;
    public static final float defaultIconSize = 30.0F;
    public static boolean reflectionInitialized;

    public static wj defaultColorScheme;

    public static jv0 defaultBarrier;

    public static zg defaultSurface;

    public static final rf9 labelSmallStyle;
    public static final float defaultPadding;
    public static final ShapeToken cornerFullShape;
    public static final ShapeToken defaultShape;
    public static final float smallPadding;
    public static final ComposableLambda2 primaryBrush;
    public static final ComposableLambda2 secondaryBrush;
    public static final gg2 fallbackCallback;
    public static final gg2 fallbackCallbackAlt;
    public static final CameraMove fallbackFactory;
    public static final Object placeholderL;
    public static final Object placeholderO;
    public static final Object placeholderP;
    public static final Object placeholderQ;
    public static final Object placeholderR;
    public static final Object placeholderS;

    public static final ca defaultMapper;
    public static final TypeAdapterRegistry typeAdapterRegistry;

    static {
        labelSmallStyle = rf9.LabelSmall;
        cornerFullShape = ShapeToken.CornerFull;
        defaultPadding = 16.0F;
        // This line reads cornerFullShape, which is allowed only because that final field was
        // assigned just above; Java rejects reading a blank final before its assignment, so this
        // line must stay after it.
        defaultShape = cornerFullShape;
        smallPadding = 6.0F;
        primaryBrush = new ComposableLambda2(new ag1(22), 20936884, false);
        new ComposableLambda2(new ag1(23), -971380405, false);
        secondaryBrush = new ComposableLambda2(new ComposableSwitchLambda(27), 1770522150, false);
        fallbackCallback = new gg2(4);
        fallbackCallbackAlt = new gg2(5);
        fallbackFactory = new CameraMove(17);
        // Each new Object() is a distinct instance, so these six fields are equal only to
        // themselves, under both == and the default equals, and carry no data.
        placeholderL = new Object();
        placeholderO = new Object();
        placeholderP = new Object();
        placeholderQ = new Object();
        placeholderR = new Object();
        placeholderS = new Object();
        defaultMapper = new ca(11);
        typeAdapterRegistry = new TypeAdapterRegistry(d7a.class, SymmetricCipher.class, new ErrorLogger2(7));
    }

    /**
     * Checks only the outer shape: funcName followed by "(" at the start and ")" at the end, with
     * nothing in between examined. For funcName "path", "path(M0,0)" gives true, while "path",
     * "path(x" and "paths(x)" give false because the prefix must be exactly "path(".
     */
    public static boolean isFunctionCall(String str, String funcName) {
        return str.startsWith(funcName.concat("(")) && str.endsWith(")");
    }

    /**
     * Accepts the resolved value only when its type is 16, TypedValue.TYPE_INT_DEC, and returns
     * its data; an unresolved attribute (null) or any other type, such as a hex integer with type
     * 17, returns defaultValue.
     */
    public static int resolveIntAttr(int attrId, int defaultValue, Context context) {
        TypedValue resolveThemeValue = TicketComposables2.resolveThemeValue(context, attrId);
        return (resolveThemeValue == null || resolveThemeValue.type != 16) ? defaultValue : resolveThemeValue.data;
    }

    /**
     * Writes eight messages with tag "STATE" through AnalyticsEvents.logMessage at level 2: a
     * header, then one line per intent field. Every value passes through String.valueOf, so absent
     * parts print as "null" instead of failing.
     */
    public static final void logIntent(Intent intent) {
        String action = intent.getAction();
        Uri data = intent.getData();
        String type = intent.getType();
        String packageName = intent.getPackage();
        ComponentName component = intent.getComponent();
        // Despite its name, componentName holds the joined category list; it stays null when the
        // intent has no categories, while the component's class name goes into className.
        String componentName = null;
        String className = component != null ? component.getClassName() : null;
        Set<String> categories = intent.getCategories();
        if (categories != null) {
            // Categories are joined with ", ", so an intent with categories A and B logs "-
            // categories: A, B".
            componentName = CollectionUtils.J0(categories, ", ", null, null, null, 62);
        }
        // extrasToMap returns null when the intent carries no extras bundle, and jr2.s is logged
        // in its place.
        Map extras = extrasToMap(intent);
        if (extras == null) {
            extras = jr2.s;
        }
        AnalyticsEvents.logMessage(2, "STATE", "Intent");
        AnalyticsEvents.logMessage(2, "STATE", "- action: ".concat(String.valueOf(action)));
        AnalyticsEvents.logMessage(2, "STATE", "- data: ".concat(String.valueOf(data)));
        AnalyticsEvents.logMessage(2, "STATE", "- type: ".concat(String.valueOf(type)));
        AnalyticsEvents.logMessage(2, "STATE", "- package: ".concat(String.valueOf(packageName)));
        AnalyticsEvents.logMessage(2, "STATE", "- className: ".concat(String.valueOf(className)));
        AnalyticsEvents.logMessage(2, "STATE", "- categories: ".concat(String.valueOf(componentName)));
        AnalyticsEvents.logMessage(2, "STATE", "- extras: ".concat(String.valueOf(extras)));
    }

    /**
     * Returns the passed-in timeInterpolator only when the attribute does not resolve at all; once
     * it resolves, the result comes from its value and is null on format errors. Resolution
     * follows references (resolveRefs true), and any value whose type is not 3,
     * TypedValue.TYPE_STRING, is reported through Logger4.o and yields null.
     */
    public static TimeInterpolator resolveMotionEasing(Context context, int attrId, TimeInterpolator timeInterpolator) {
        TypedValue typedValue = new TypedValue();
        if (!context.getTheme().resolveAttribute(attrId, typedValue, true)) {
            return timeInterpolator;
        }
        if (typedValue.type != 3) {
            Logger4.o("Motion easing theme attribute must be an @interpolator resource for ?attr/motionEasing*Interpolator attributes or a string for ?attr/motionEasing* attributes.");
            return null;
        }
        // If typedValue.string is null, String.valueOf gives "null", which matches neither
        // function form and goes to the resource-loading branch.
        String easingValue = String.valueOf(typedValue.string);
        if (!isFunctionCall(easingValue, "cubic-bezier") && !isFunctionCall(easingValue, "path")) {
            // A string that is neither cubic-bezier(...) nor path(...) is treated as an
            // interpolator resource and loaded by typedValue.resourceId through
            // AnimationUtils.loadInterpolator.
            return AnimationUtils.loadInterpolator(context, typedValue.resourceId);
        }
        if (isFunctionCall(easingValue, "cubic-bezier")) {
            // "cubic-bezier(" is 13 characters, so the substring drops it and the closing
            // parenthesis: "cubic-bezier(0.4, 0, 0.2, 1)" becomes "0.4, 0, 0.2, 1" and splits into
            // four strings. The spaces left in them are accepted because Float.parseFloat trims
            // surrounding whitespace.
            String[] controlPoints = easingValue.substring(13, easingValue.length() - 1).split(",");
            if (controlPoints.length == 4) {
                // The four values are x1, y1, x2 and y2 of PathInterpolator's cubic curve from
                // (0,0) to (1,1); parseControlPoint throws for any of them outside 0 to 1, the y
                // values included.
                return new PathInterpolator(parseControlPoint(controlPoints, 0), parseControlPoint(controlPoints, 1), parseControlPoint(controlPoints, 2), parseControlPoint(controlPoints, 3));
            }

            // A wrong count, such as three values from "cubic-bezier(0.4,0,1)", is passed with the
            // message to PlatformExceptionHelper.throwIllegalArgument; the return that follows
            // matters only if that call returns.
            PlatformExceptionHelper.throwIllegalArgument(controlPoints.length, "Motion easing theme attribute must have 4 control points if using bezier curve format; instead got: ");
            return null;
        }
        if (!isFunctionCall(easingValue, "path")) {
            Logger4.o("Invalid motion easing type: ".concat(easingValue));
            return null;
        }
        // "path(" is 5 characters, so "path(M 0,0 L 1,1)" yields the path data "M 0,0 L 1,1".
        // SpeedFormatter.z turns that text into nodes, and sf6.b draws the nodes into path.
        String pathData = easingValue.substring(5, easingValue.length() - 1);
        Path path = new Path();
        sf6[] nodes = SpeedFormatter.z(pathData);
        try {
            sf6.b(nodes, path);
        } catch (RuntimeException e) {
            Logger5.n("Error in parsing ".concat(pathData), e);
            return null;
        }
        return new PathInterpolator(path);
    }

    /**
     * Parses one cubic-bezier control value and enforces the inclusive range 0 to 1: "1" and "0.0"
     * pass, "1.2" throws IllegalArgumentException with the value, and non-numeric text throws
     * NumberFormatException from Float.parseFloat.
     */
    public static float parseControlPoint(String[] strArr, int i) {
        float parseFloat = Float.parseFloat(strArr[i]);
        if (parseFloat < 0.0f || parseFloat > 1.0f) {
            throw new IllegalArgumentException("Motion easing control point value must be between 0 and 1; instead got: " + parseFloat);
        }
        return parseFloat;
    }

    /**
     * Reads the Resources object held by the composition local CompositionLocals.c through the
     * composer, then resolves the id; an unknown id makes getString throw
     * Resources.NotFoundException.
     */
    public static final String getStringRes(int i, ck3 composer) {
        return ((Resources) composer.j(CompositionLocals.c)).getString(i);
    }

    /**
     * Same lookup with format arguments; Arrays.copyOf gives getString a new array of equal
     * length, so it receives a copy of the caller's array rather than the array itself.
     */
    public static final String getStringFormatted(int resId, Object[] numberFromMills, ck3 composer) {
        return ((Resources) composer.j(CompositionLocals.c)).getString(resId, Arrays.copyOf(numberFromMills, numberFromMills.length));
    }

    /**
     * The dirty mask gets 32 when the composer reports that onClick differs from the last call and
     * 16 otherwise, and the first slot is filled with 6. With changed = 0 and an unchanged
     * onClick, dirty = 0 | 6 | 16 = 22 and 22 & 0x13 = 18, so composer.O is told the body need not
     * run and R() is called. A new onClick gives 6 | 32 = 38, 38 & 0x13 = 2, and
     * ComposeNodeUpdater.b draws with onClick.
     */
    public static final void showCheckedSection(boolean checked, zg3 onClick, ck3 composer, int changed) {
        composer.a0(-871119038);
        int dirty = changed | 6 | (composer.h(onClick) ? 32 : 16);
        if (composer.O(dirty & 1, (dirty & 0x13) != 18)) {
            ComposeNodeUpdater.b(true, onClick, composer, dirty & 0x7e, 0);
            checked = true;
        } else {
            composer.R();
        }
        // composer.r() may return null; when it returns a scope, a ContentLambda4 holding checked,
        // onClick and the original changed is stored in scope.d so the scope can call this
        // function again with those arguments.
        ComposerScope scope = composer.r();
        if (scope != null) {
            scope.d = new ContentLambda4(checked, onClick, changed, 1);
        }
    }

    /**
     * Checks the three non-list arguments for null, calls substituteTypeParams without a change
     * array, and treats a null result as failure: the message goes to Logger4.m, and null is
     * returned if that call returns. list is not checked here; a null list fails only once
     * iteration starts.
     */
    public static se9 substituteOrFail(List list, qe9 typeSubstitution, p32 newOwner, ArrayList result) {
        if (typeSubstitution == null) {
            // throwNotNullViolation always throws, so the throw null after it is never reached; it
            // only ends the branch for Java's flow analysis. Codes 1, 2 and 3 put
            // originalSubstitution, newContainingDeclaration and result into the message.
            throwNotNullViolation(1);
            throw null;
        } else if (newOwner == null) {
            throwNotNullViolation(2);
            throw null;
        } else if (result == null) {
            throwNotNullViolation(3);
            throw null;
        } else {
            se9 substituteTypeParams = substituteTypeParams(list, typeSubstitution, newOwner, result, null);
            if (substituteTypeParams != null) {
                return substituteTypeParams;
            }
            Logger4.m("Substitution failed");
            return null;
        }
    }

    /**
     * Copies each type parameter in list to newOwner and returns the substitutor that maps the old
     * parameters onto the copies, layered over typeSubstitution. All copies are created and
     * appended to result first, and only then are bounds filled in. That order lets a bound naming
     * a sibling, as in <T, U : T>, map to a copy that already exists. Returns null when a bound
     * fails to substitute or a copy is already marked initialized; hasChanges[0] becomes true when
     * the array is non-null and any bound changed.
     */
    public static se9 substituteTypeParams(List list, qe9 typeSubstitution, p32 newOwner, List result, boolean[] hasChanges) {
        if (typeSubstitution == null) {
            // Codes 6, 7 and 8 carry the same parameter names as 1, 2 and 3 in
            // throwNotNullViolation, so both entry points report null arguments with identical
            // messages.
            throwNotNullViolation(6);
            throw null;
        } else if (newOwner == null) {
            throwNotNullViolation(7);
            throw null;
        } else if (result == null) {
            throwNotNullViolation(8);
            throw null;
        } else {
            // hashMap keys each original parameter's u() to an me9 built from its copy's d0() and
            // feeds the substitution below; hashMap2 keys the original parameter itself to its
            // copy so the second pass can find it.
            HashMap hashMap = new HashMap();
            HashMap hashMap2 = new HashMap();
            int i = 0;
            for (fe9 typeParameter : (List<fe9>) list) {
                k71 originalTypeParam = typeParameter;
                // The copy keeps the original's annotations, B(), H(), name and W(), takes
                // newOwner as its container, and gets index i, its position in list; for a list
                // [T, U] the copies receive 0 and 1 whatever the originals held.
                h3 newTypeParamDescriptor = ge9.T0(newOwner, typeParameter.getAnnotations(), typeParameter.B(), typeParameter.H(), typeParameter.getName(), i, typeParameter.W());
                hashMap.put(originalTypeParam.u(), new me9(1, newTypeParamDescriptor.d0()));
                hashMap2.put(originalTypeParam, newTypeParamDescriptor);
                result.add(newTypeParamDescriptor);
                i += 1;
            }
            // substitutorAfterChanges layers the old-to-new mapping over typeSubstitution;
            // fallbackSubstitutor layers the same mapping over typeSubstitution wrapped in rv0.
            lb8 substitution = new lb8(1, hashMap);
            se9 substitutorAfterChanges = se9.e(typeSubstitution, substitution);
            se9 fallbackSubstitutor = se9.e(new rv0(typeSubstitution, 1), substitution);
            for (fe9 originalTypeParam : (List<fe9>) list) {
                ge9 newTypeParamDescriptor = (ge9) hashMap2.get(originalTypeParam);
                for (ao4 bound : (List<ao4>) originalTypeParam.getUpperBounds()) {
                    k71 descriptor = bound.l0().a();
                    // A bound whose classifier is a type parameter accepted by
                    // ComposeContentSetter.hasSuitableUpperBound goes through
                    // substitutorAfterChanges; every other bound, class types included, goes
                    // through fallbackSubstitutor.
                    se9 actualSubstitutor = descriptor instanceof fe9 && ComposeContentSetter.hasSuitableUpperBound((fe9) descriptor, null, 6) ? substitutorAfterChanges : fallbackSubstitutor;
                    ao4 substitutedBound = actualSubstitutor.h(3, bound);
                    if (substitutedBound == null) {
                        return null;
                    }
                    // This is an identity check: any substitution that returns a different object
                    // marks hasChanges, even if the new type is equal to the old one.
                    if (substitutedBound != bound && hasChanges != null) {
                        hasChanges[0] = true;
                    }
                    // A copy's E is set only after all of its bounds are added, so finding it set
                    // here can happen when list holds the same parameter twice, because hashMap2
                    // then maps both entries to the last copy. The message goes to Logger4.s and
                    // the whole call returns null.
                    if (newTypeParamDescriptor.E) {
                        Logger4.s("Type parameter descriptor is already initialized: ".concat(newTypeParamDescriptor.V0()));
                        return null;
                    }
                    // Bounds for which ProfileStore.u returns true are left out of the copy's D
                    // list; all others are appended in their declared order.
                    if (!ProfileStore.u(substitutedBound)) {
                        newTypeParamDescriptor.D.add(substitutedBound);
                    }
                }
                if (newTypeParamDescriptor.E) {
                    Logger4.s("Type parameter descriptor is already initialized: ".concat(newTypeParamDescriptor.V0()));
                    return null;
                }
                // E is set once per copy, after its last bound, which marks the copy's bounds as
                // complete for the checks above.
                newTypeParamDescriptor.E = true;
            }
            return substitutorAfterChanges;
        }
    }

    public static void throwNotNullViolation(int i) {
        Object[] objArr = new Object[(i == 4 ? 2 : 3)];
        String str = (i == 4) ? "@NotNull method %s.%s must not return null" : "Argument for @NotNull parameter '%s' of %s.%s must not be null";
        switch (i) {
            case 1:
            case 6:
                objArr[0] = "originalSubstitution";
                break;
            case 2:
            case 7:
                objArr[0] = "newContainingDeclaration";
                break;
            case 3:
            case 8:
                objArr[0] = "result";
                break;
            case 4:
                objArr[0] = "kotlin/reflect/jvm/internal/impl/types/DescriptorSubstitutor";
                break;
            // Code 5 and any unlisted code, such as 0 or 9, fall through to typeParameters.
            case 5:
            default:
                objArr[0] = "typeParameters";
                break;
        }
        if (i == 4) {
            objArr[1] = "substituteTypeParameters";
        } else {
            objArr[1] = "kotlin/reflect/jvm/internal/impl/types/DescriptorSubstitutor";
        }
        if (i != 4) {
            objArr[2] = "substituteTypeParameters";
        }
        String format = String.format(str, objArr);
        if (i == 4) {
            throw new IllegalStateException(format);
        } else {
            throw new IllegalArgumentException(format);
        }
    }

    /**
     * Both wrappers call ModifierKt.C0 with zero for the two float arguments; they differ only in
     * the trailing int mask and in the third argument, which is null here and the tint object in
     * withTint.
     */
    public static final Modifier2 withZeroInsets(Modifier2 modifier2) {
        return ModifierKt.C0(modifier2, 0.0f, 0.0f, null, 520191);
    }

    public static final Modifier2 withTint(Modifier2 modifier2, WeightModifier tint) {
        return ModifierKt.C0(modifier2, 0.0f, 0.0f, tint, 518143);
    }

    /**
     * Unions up to four sources chosen by the flags a, b, c and d, always in the order h(), d(),
     * b(), c(). LinkedHashSet keeps each element at its first position and drops later duplicates,
     * so an element found in both h() and b() appears once, where h() put it. With no flag set,
     * the result is an empty set.
     */
    public static final LinkedHashSet collectIncluded(no9 flags, hu8 sources) {
        // Calling getClass() on a null reference throws NullPointerException, so these lines
        // reject null arguments before any work starts.
        flags.getClass();
        sources.getClass();
        LinkedHashSet set = new LinkedHashSet();
        if (flags.a) {
            set.addAll((Collection) sources.h());
        }
        if (flags.b) {
            set.addAll(sources.d());
        }
        if (flags.c) {
            set.addAll(sources.b());
        }
        if (flags.d) {
            set.addAll(sources.c());
        }
        return set;
    }

    /**
     * Mirrors collectIncluded over the other four sources, a(), g(), e() and f(), gated by the
     * same flags in the same order, with the same duplicate handling and the same empty result
     * when no flag is set.
     */
    public static final LinkedHashSet collectExcluded(no9 flags, hu8 sources) {
        flags.getClass();
        sources.getClass();
        LinkedHashSet set = new LinkedHashSet();
        if (flags.a) {
            set.addAll((Collection) sources.a());
        }
        if (flags.b) {
            set.addAll(sources.g());
        }
        if (flags.c) {
            set.addAll(sources.e());
        }
        if (flags.d) {
            set.addAll(sources.f());
        }
        return set;
    }

    /**
     * Depth-first walk below node that passes each q69 whose t() equals key to visitor and acts on
     * the returned p69. CancelTraversal ends the whole walk, and SkipSubtreeAndContinueTraversal
     * moves to the next stacked entry without queuing the children of the current one. Any other
     * value continues. q24.b is called when node.s is not attached (F false). Nodes whose u lacks
     * the 0x40000 bit are passed over, and stacked entries whose v lacks it are not scanned.
     */
    public static final void visitSubtreeIf(ModifierNode node, String key, bh3 visitor) {
        if (!node.s.F) {
            q24.b("visitSubtreeIf called on an unattached node");
        }
        os5 stack = new os5(0, new ModifierNode[16]);
        ModifierNode head = node.s;
        ModifierNode next = head.x;
        // If head has no x, its descendants are queued through visitNodesReversed; otherwise
        // head.x alone is pushed and is the first entry examined.
        if (next == null) {
            ResponseChecks.visitNodesReversed(stack, head);
        } else {
            stack.b(next);
        }
        traversal:
        while (true) {
            int u = stack.u;
            if (u == 0) {
                return;
            }
            u -= 1;
            ModifierNode pending = (ModifierNode) stack.l(u);
            // When pending's v lacks the 0x40000 bit, the chain scan is skipped for this entry and
            // only visitNodesReversed at the bottom runs for it.
            if ((pending.v & 0x40000) != 0) {
                // Scans pending and the nodes that follow it through x, stopping at the end of the
                // chain or at the first node whose F is false.
                for (ModifierNode candidate = pending; candidate != null && candidate.F; candidate = candidate.x) {
                    if ((candidate.u & 0x40000) != 0) {
                        ModifierNode current = candidate;
                        os5 childStack = null;
                        while (current != null) {
                            // A q69 is a match candidate; any other node whose u has the bit and
                            // which is an r92 has its H chain examined instead.
                            if (current instanceof q69 typed) {
                                p69 result;
                                if (key.equals(typed.t())) {
                                    result = (p69) visitor.j(typed);
                                } else {
                                    result = p69.ContinueTraversal;
                                }
                                if (result == p69.CancelTraversal) {
                                    return;
                                }
                                if (result == p69.SkipSubtreeAndContinueTraversal) {
                                    continue traversal;
                                }
                            } else if ((current.u & 0x40000) != 0 && current instanceof r92) {
                                // Collects the r92's H chain, keeping only nodes whose u has the
                                // 0x40000 bit. A single match becomes current directly with no
                                // allocation. From the second match on, current and every later
                                // match are pushed onto childStack, which is created on first need
                                // with 16 slots. Example: matches A, B, C give current = A, then
                                // pushes of A and B with current cleared, then a push of C.
                                ModifierNode child = ((r92) current).H;
                                int count = 0;
                                while (child != null) {
                                    if ((child.u & 0x40000) != 0) {
                                        if (++count == 1) {
                                            current = child;
                                        } else {
                                            if (childStack == null) {
                                                childStack = new os5(0, new ModifierNode[16]);
                                            }
                                            if (current != null) {
                                                childStack.b(current);
                                                current = null;
                                            }
                                            childStack.b(child);
                                        }
                                    }
                                    child = child.x;
                                }
                                // With exactly one match the inner loop restarts on that child;
                                // with zero or several it falls through, current becomes
                                // ResponseChecks.lastNodeOrNull(childStack), and the inner loop
                                // ends when that is null.
                                if (count == 1) {
                                    continue;
                                }
                            }
                            current = ResponseChecks.lastNodeOrNull(childStack);
                        }
                    }
                }
            }
            // Queues pending's children only after its chain has been scanned; the
            // SkipSubtreeAndContinueTraversal jump bypasses this line, so a skipped entry adds no
            // children.
            ResponseChecks.visitNodesReversed(stack, pending);
        }
    }

    /**
     * Same walk as visitSubtreeIf, but the key is taken from node itself, and a q69 matches only
     * when ObjectUtils.m accepts the two t() values and its runtime class is exactly node's class,
     * so a subclass with the same key is passed over.
     */
    public static final void visitSubtreeIfSameKey(q69 node, bh3 visitor) {
        if (!((ModifierNode) node).s.F) {
            q24.b("visitSubtreeIf called on an unattached node");
        }
        os5 stack = new os5(0, new ModifierNode[16]);
        ModifierNode head = ((ModifierNode) node).s;
        ModifierNode next = head.x;
        if (next == null) {
            ResponseChecks.visitNodesReversed(stack, head);
        } else {
            stack.b(next);
        }
        traversal:
        while (true) {
            int u = stack.u;
            if (u == 0) {
                return;
            }
            u -= 1;
            ModifierNode pending = (ModifierNode) stack.l(u);
            if ((pending.v & 0x40000) != 0) {
                for (ModifierNode candidate = pending; candidate != null && candidate.F; candidate = candidate.x) {
                    if ((candidate.u & 0x40000) != 0) {
                        ModifierNode current = candidate;
                        os5 childStack = null;
                        while (current != null) {
                            if (current instanceof q69 typed) {
                                p69 result;
                                if (ObjectUtils.m(((q69) node).t(), typed.t()) && ((ModifierNode) node).getClass() == current.getClass()) {
                                    result = (p69) visitor.j(typed);
                                } else {
                                    result = p69.ContinueTraversal;
                                }
                                if (result == p69.CancelTraversal) {
                                    return;
                                }
                                if (result == p69.SkipSubtreeAndContinueTraversal) {
                                    continue traversal;
                                }
                            } else if ((current.u & 0x40000) != 0 && current instanceof r92) {
                                ModifierNode child = ((r92) current).H;
                                int count = 0;
                                while (child != null) {
                                    if ((child.u & 0x40000) != 0) {
                                        if (++count == 1) {
                                            current = child;
                                        } else {
                                            if (childStack == null) {
                                                childStack = new os5(0, new ModifierNode[16]);
                                            }
                                            if (current != null) {
                                                childStack.b(current);
                                                current = null;
                                            }
                                            childStack.b(child);
                                        }
                                    }
                                    child = child.x;
                                }
                                if (count == 1) {
                                    continue;
                                }
                            }
                            current = ResponseChecks.lastNodeOrNull(childStack);
                        }
                    }
                }
            }
            ResponseChecks.visitNodesReversed(stack, pending);
        }
    }

    /**
     * Walks upward from node along w links, then through each higher layout node reached by v(),
     * starting there from the chain's x. visitor returns a Boolean: false stops the walk, and true
     * continues. Only q69 nodes whose t() ObjectUtils.m accepts against node's and whose class is
     * exactly node's class reach visitor. node itself is never passed, because the cursor starts
     * at node.s.w; q24.b is called when node.s is not attached.
     */
    public static final void visitAncestors(q69 node, bh3 visitor) {
        if (!((ModifierNode) node).s.F) {
            q24.b("visitAncestors called on an unattached node");
        }
        ModifierNode cursor = ((ModifierNode) node).s.w;
        bq4 layoutNode = ResponseChecks.getNodeCoordinator(node);
        while (layoutNode != null) {
            // The test reads v of layoutNode.X.y; when the bit is absent, this layout node's chain
            // is not scanned and the walk moves straight to the next layout node.
            boolean hasFlag = (((ModifierNode) layoutNode.X.y).v & 0x40000) != 0;
            if (hasFlag) {
                while (cursor != null) {
                    if ((cursor.u & 0x40000) != 0) {
                        ModifierNode current = cursor;
                        os5 childStack = null;
                        while (current != null) {
                            if (current instanceof q69 typed) {
                                if (ObjectUtils.m(((q69) node).t(), typed.t()) && ((ModifierNode) node).getClass() == current.getClass()) {
                                    // A false result returns at once, so later matches in this
                                    // chain and every higher layout node are not visited.
                                    if (!((Boolean) visitor.j(typed)).booleanValue()) {
                                        return;
                                    }
                                }
                            } else if ((current.u & 0x40000) != 0 && current instanceof r92) {
                                ModifierNode child = ((r92) current).H;
                                int count = 0;
                                while (child != null) {
                                    if ((child.u & 0x40000) != 0) {
                                        if (++count == 1) {
                                            current = child;
                                        } else {
                                            if (childStack == null) {
                                                childStack = new os5(0, new ModifierNode[16]);
                                            }
                                            if (current != null) {
                                                childStack.b(current);
                                                current = null;
                                            }
                                            childStack.b(child);
                                        }
                                    }
                                    child = child.x;
                                }
                                if (count == 1) {
                                    continue;
                                }
                            }
                            current = ResponseChecks.lastNodeOrNull(childStack);
                        }
                    }
                    cursor = cursor.w;
                }
            }
            // Moves to the next layout node through v() and restarts the cursor at that node's
            // X.x; a null X leaves the cursor null, and a null layout node ends the outer loop.
            layoutNode = layoutNode.v();
            if (layoutNode != null) {
                sm chain = layoutNode.X;
                if (chain != null) {
                    cursor = (vl8) chain.x;
                    continue;
                }
            }
            cursor = null;
        }
    }

    /**
     * Same upward walk as visitAncestors, but matches by key.equals(t()) with no class check, so
     * any q69 type with an equal key reaches visitor; key must be non-null because equals is
     * called on it.
     */
    public static final void visitAncestorsOfKey(LifecycleListener node, Object key, bh3 visitor) {
        if (!((ModifierNode) node).s.F) {
            q24.b("visitAncestors called on an unattached node");
        }
        ModifierNode cursor = ((ModifierNode) node).s.w;
        bq4 layoutNode = ResponseChecks.getNodeCoordinator(node);
        while (layoutNode != null) {
            boolean hasFlag = (((ModifierNode) layoutNode.X.y).v & 0x40000) != 0;
            if (hasFlag) {
                while (cursor != null) {
                    if ((cursor.u & 0x40000) != 0) {
                        ModifierNode current = cursor;
                        os5 childStack = null;
                        while (current != null) {
                            if (current instanceof q69 typed) {
                                if (key.equals(typed.t())) {
                                    if (!((Boolean) visitor.j(typed)).booleanValue()) {
                                        return;
                                    }
                                }
                            } else if ((current.u & 0x40000) != 0 && current instanceof r92) {
                                ModifierNode child = ((r92) current).H;
                                int count = 0;
                                while (child != null) {
                                    if ((child.u & 0x40000) != 0) {
                                        if (++count == 1) {
                                            current = child;
                                        } else {
                                            if (childStack == null) {
                                                childStack = new os5(0, new ModifierNode[16]);
                                            }
                                            if (current != null) {
                                                childStack.b(current);
                                                current = null;
                                            }
                                            childStack.b(child);
                                        }
                                    }
                                    child = child.x;
                                }
                                if (count == 1) {
                                    continue;
                                }
                            }
                            current = ResponseChecks.lastNodeOrNull(childStack);
                        }
                    }
                    cursor = cursor.w;
                }
            }
            layoutNode = layoutNode.v();
            if (layoutNode != null) {
                sm chain = layoutNode.X;
                if (chain != null) {
                    cursor = (vl8) chain.x;
                    continue;
                }
            }
            cursor = null;
        }
    }

    /**
     * The cache key is "P:" + pattern + language tag, so ("dd.MM", Locale.US) is stored under
     * "P:dd.MMen-US". On a miss the formatter is built for the locale and stored; later calls with
     * the same pair return the stored instance.
     */
    public static DateTimeFormatter cachedDateFormatter(String pattern, Locale locale, Map cache) {
        String key = "P:" + pattern + locale.toLanguageTag();
        Object value = cache.get(key);
        if (value == null) {
            DateTimeFormatter formatter = DateTimeFormatter.ofPattern(pattern, locale);
            // withDecimalStyle(DecimalStyle.of(locale)) makes the formatter use the locale's
            // digits, sign and decimal symbols; ofPattern alone keeps the standard ASCII ones.
            value = formatter.withDecimalStyle(DecimalStyle.of(locale));
            cache.put(key, value);
        }
        value.getClass();
        return (DateTimeFormatter) value;
    }

    /**
     * Follows nested cu7 descriptors through a recursively until an iq1 is reached and returns its
     * b; any other descriptor type yields null. Example: a cu7 around a cu7 around an iq1 returns
     * that inner iq1's b.
     */
    public static final fi4 unwrapSerialType(SerialDescriptor serialDescriptor) {
        serialDescriptor.getClass();
        if (serialDescriptor instanceof iq1) {
            return ((iq1) serialDescriptor).b;
        } else if (serialDescriptor instanceof cu7) {
            return unwrapSerialType(((cu7) serialDescriptor).a);
        } else {
            return null;
        }
    }

    /**
     * Maps every extras key to bundle.get(key), with pairs built in keySet iteration order and
     * handed to CoroutineUtils.h0. Returns null, not an empty map, when the intent has no extras
     * bundle.
     */
    public static final Map extrasToMap(Intent intent) {
        intent.getClass();
        BaseBundle bundle = intent.getExtras();
        if (bundle != null) {
            Set keys = bundle.keySet();
            keys.getClass();
            Iterable items = (Iterable) keys;
            ArrayList pairs = new ArrayList<>(ArrayUtils.m0(items, 10));
            for (String key : (Iterable<String>) items) {
                pairs.add(new ArrowPosition(key, bundle.get(key)));
            }
            return CoroutineUtils.h0(pairs);
        }
        return null;
    }

    // Returns the first child node matching the mask, stopping at the first layout node.
    public static final ModifierNode findLocalChild(LifecycleListener node, int mask) {
        // Starts at node.s.x; if that is null or its v shares no bit with mask, the search ends
        // before any scanning.
        ModifierNode current = ((ModifierNode) node).s.x;
        if (current == null || (current.v & mask) == 0) {
            return null;
        }
        while (current != null) {
            int flags = current.u;
            // Bit 2 in u ends the search with null even when the same node also has mask bits,
            // because this test runs first; with mask 0x40000, a node whose u is 0x40002 gives
            // null.
            if ((flags & 2) != 0) {
                return null;
            }
            if ((flags & mask) != 0) {
                return current;
            }
            current = current.x;
        }
        return null;
    }

    /**
     * Returns the nearest q69 above node whose t() equals key, searching in the same upward order
     * as visitAncestors, or null when nothing matches; key must be non-null since equals is called
     * on it.
     */
    public static final q69 findHandlerByKey(r92 node, Object key) {
        if (!((ModifierNode) node).s.F) {
            q24.b("visitAncestors called on an unattached node");
        }
        ModifierNode cursor = ((ModifierNode) node).s.w;
        bq4 layoutNode = ResponseChecks.getNodeCoordinator(node);
        while (layoutNode != null) {
            boolean hasFlag = (((ModifierNode) layoutNode.X.y).v & 0x40000) != 0;
            if (hasFlag) {
                while (cursor != null) {
                    if ((cursor.u & 0x40000) != 0) {
                        ModifierNode current = cursor;
                        os5 childStack = null;
                        while (current != null) {
                            if (current instanceof q69 typed) {
                                if (key.equals(typed.t())) {
                                    return typed;
                                }
                            }
                            // Unlike the visitors, this test is not an else branch, so a node that
                            // is both q69 and r92 but has a non-matching key still has its H chain
                            // searched.
                            if ((current.u & 0x40000) != 0 && current instanceof r92) {
                                ModifierNode child = ((r92) current).H;
                                int count = 0;
                                while (child != null) {
                                    if ((child.u & 0x40000) != 0) {
                                        if (++count == 1) {
                                            current = child;
                                        } else {
                                            if (childStack == null) {
                                                childStack = new os5(0, new ModifierNode[16]);
                                            }
                                            if (current != null) {
                                                childStack.b(current);
                                                current = null;
                                            }
                                            childStack.b(child);
                                        }
                                    }
                                    child = child.x;
                                }
                                if (count == 1) {
                                    continue;
                                }
                            }
                            current = ResponseChecks.lastNodeOrNull(childStack);
                        }
                    }
                    cursor = cursor.w;
                }
            }
            layoutNode = layoutNode.v();
            if (layoutNode != null) {
                sm chain = layoutNode.X;
                if (chain != null) {
                    cursor = (vl8) chain.x;
                    continue;
                }
            }
            cursor = null;
        }
        return null;
    }

    /**
     * Returns false whenever layoutNode.z is null. With z set, it returns true when the parent is
     * null, when the parent's z is null, or when Y.b holds.
     */
    public static final boolean isLookaheadRoot(bq4 layoutNode) {
        if (layoutNode.z != null) {
            bq4 parent = layoutNode.v();
            if ((parent != null ? parent.z : null) == null || layoutNode.Y.b) {
                return true;
            }
        }
        return false;
    }

    /**
     * Interpolates each part of the sy7 separately: the colour through os9.P0, the x and y halves
     * of the packed offset through nza.M, and c through nza.M.
     */
    public static final sy7 lerpShadow(sy7 start, sy7 stop, float fraction) {
        Object companion = sy7.d;
        long color = os9.P0(start.a, stop.a, fraction);
        long startOffset = start.b;
        long stopOffset = stop.b;
        // The offset holds x's float bits in its high 32 bits and y's in its low 32 bits; shifting
        // right by 32 recovers x, and masking with 0xffffffffL recovers y. For x = 1f and y = 2f
        // the long is 0x3F80000040000000.
        float x = nza.M(Float.intBitsToFloat((int) (startOffset >> 32)), Float.intBitsToFloat((int) (stopOffset >> 32)), fraction);
        // When the offset is packed again, y's bits are masked with 0xffffffffL; without that, a
        // negative y, whose int bits have the sign bit set, would sign-extend over x's half.
        float y = nza.M(Float.intBitsToFloat((int) (startOffset & 0xffffffffL)), Float.intBitsToFloat((int) (stopOffset & 0xffffffffL)),
                fraction);
        // Packs both float coordinates into one long.
        long offset = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
        float blurRadius = nza.M(start.c, stop.c, fraction);
        return new sy7(color, offset, blurRadius);
    }

    /**
     * dirty records whether value (4/2), label (32/16) and maxLength (16384/8192) changed;
     * modifier and onValueChange are not compared. composer.O is told the body may be skipped only
     * when dirty & 0x12493 equals 74898 (0x12492), meaning every tested slot reads as unchanged.
     */
    public static final void limitedTextField(String value, String label, Modifier2 modifier, int maxLength, bh3 onValueChange, ck3 composer, int changed) {
        value.getClass();
        label.getClass();
        modifier.getClass();
        onValueChange.getClass();
        composer.a0(-433576054);
        int dirty = changed | (composer.f(value) ? 4 : 2) | (composer.f(label) ? 32 : 16) | (composer.d(maxLength) ? 16384 : 8192);
        if (composer.O(dirty & 1, (0x12493 & dirty) != 74898)) {
            vt8 textStyle = TextStyles.b(TextStyleToken.BODY_MEDIUM_REGULAR);
            long textColor = CoroutineUtils.B(2131100690, composer);
            long focusedTextColor = CoroutineUtils.B(2131100690, composer);
            long accentColor = CoroutineUtils.B(2131099735, composer);
            ro8 colors = p91.r(CoroutineUtils.B(2131100767, composer), 0L, CoroutineUtils.B(2131100776, composer), 0L, 0L, accentColor,
                    new pt8(CoroutineUtils.B(2131099735, composer), CoroutineUtils.B(2131100690, composer)), textColor, 0L, focusedTextColor, composer, 2147472122);
            em4 keyboardOptions = new em4(0, 0, 126);
            // The change handler lives in a slot and is rebuilt only when maxLength's bits read
            // 16384 or the slot still holds ei1.a. Example: a new maxLength makes composer.d true,
            // dirty gets 16384, masking with 0xe000 leaves 16384, and a fresh or4 captures the new
            // limit.
            int maxLengthChanged = (0xe000 & dirty) != 16384 ? 0 : 1;
            Object onChange = composer.L();
            if (maxLengthChanged != 0 || onChange == ei1.a) {
                onChange = new or4(maxLength, 2, onValueChange);
                composer.i0(onChange);
            }
            // The field receives the slot-cached handler rather than onValueChange, a label slot
            // built from label, and a supporting slot built from value and maxLength; dirty & 0xe
            // forwards only value's change bits.
            ComposeContentSetter.m(value, (bh3) onChange, modifier, textStyle, vv.p0(-1794435773, new x90(label, 14), composer),
                    vv.p0(-606379983, new fc1(value, maxLength, 2, (byte) 0), composer), null, keyboardOptions, null, 0, 0, null, colors, composer,
                    dirty & 0xe | 0xc00d80);
        } else {
            composer.R();
        }
        ComposerScope scope = composer.r();
        if (scope != null) {
            // The restart lambda gets the original arguments and changed rather than dirty, so
            // each restart recomputes the change bits.
            scope.d = new md(value, label, modifier, maxLength, onValueChange, changed);
        }
    }

    /**
     * Parameters flagged in defaults take fixed values when the body runs: bit 0x8 gives a null
     * placeholder, 0x80 gives Integer.MAX_VALUE for maxLength, and 0x100 gives false for
     * restricted. Each defaulted slot also gets fixed dirty bits, so it is not compared. Example:
     * defaults = 0x80 with maxLength 50 ignores the 50, and fs8 and gs8 receive Integer.MAX_VALUE.
     */
    public static final void textValueField(Modifier2 modifier, ls5 valueState, String label, String placeholder, boolean enabled, int maxLines,
            int maxLength, boolean restricted, long borderColor, ck3 composer, int changed, int defaults) {
        valueState.getClass();
        label.getClass();
        composer.a0(-470202377);
        int dirty;
        // The composer is consulted for a slot only when the caller left that slot's bits in
        // changed at zero; otherwise the caller's bits are kept as they are.
        if ((changed & 6) == 0) {
            dirty = (composer.f(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(valueState) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(label) ? 256 : 128;
        }
        int placeholderDefault = defaults & 8;
        if (placeholderDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.f(placeholder) ? 2048 : 1024;
        }
        // 0x1b6000 writes fixed bits into the middle slots, including those of enabled and
        // maxLines, which are never compared; 0xdb6000 adds the same fixed bits for a defaulted
        // maxLength.
        int dirty2 = 0x1b6000 | dirty;
        int maxLengthDefault = defaults & 0x80;
        if (maxLengthDefault != 0) {
            dirty2 = 0xdb6000 | dirty;
        } else if ((0xc00000 & changed) == 0) {
            dirty2 |= composer.d(maxLength) ? 8388608 : 4194304;
        }
        int restrictedDefault = defaults & 0x100;
        if (restrictedDefault != 0) {
            dirty2 |= 0x6000000;
        } else if ((0x6000000 & changed) == 0) {
            dirty2 |= composer.g(restricted) ? 67108864 : 33554432;
        }
        int dirty3 = (changed & 0x30000000) == 0 ? dirty2 | (composer.e(borderColor) ? 536870912 : 268435456) : dirty2;
        String placeholderValue;
        int maxLengthValue;
        boolean restrictedValue;
        // The skip test passes only when dirty3 & 0x12492493 equals 306783378 (0x12492492),
        // meaning every tested slot reads as unchanged.
        if (composer.O(dirty3 & 1, (dirty3 & 0x12492493) != 306783378)) {
            String resolvedPlaceholder = placeholderDefault != 0 ? null : placeholder;
            int resolvedMaxLength = maxLengthDefault != 0 ? Integer.MAX_VALUE : maxLength;
            boolean resolvedRestricted = restrictedDefault != 0 ? false : restricted;
            ba3 focusManager = (ba3) composer.j(cj1.i);
            yr8 value = (yr8) valueState.getValue();
            vt8 textStyle = TextStyles.b(TextStyleToken.BODY_MEDIUM_REGULAR);
            long textColor = CoroutineUtils.B(2131100690, composer);
            long accentColor = CoroutineUtils.B(2131099735, composer);
            long labelColor = CoroutineUtils.B(2131100767, composer);
            ro8 colors = p91.r(CoroutineUtils.B(2131100767, composer), labelColor, 0L, borderColor, borderColor, CoroutineUtils.B(2131099735, composer),
                    new pt8(CoroutineUtils.B(2131099735, composer), CoroutineUtils.B(2131099735, composer)), accentColor, textColor, 0L, composer, 2147476172);
            em4 keyboardOptions = new em4(0, 7, 119);
            boolean focusManagerChanged = composer.h(focusManager);
            Object onDoneValue = composer.L();
            ns3 empty = ei1.a;
            int valueStateFlag;
            // The es8 handler holding focusManager is rebuilt only when focusManager changes or
            // the slot is empty, and keyboardActions takes it as its first argument.
            if (!focusManagerChanged && onDoneValue != empty) {
                valueStateFlag = 1;
            } else {
                valueStateFlag = 1;
                onDoneValue = new es8(focusManager, 1);
                composer.i0(onDoneValue);
            }
            bh3 onDone = (bh3) onDoneValue;
            cm4 keyboardActions = new cm4(onDone, null, null, 62);
            // fs8 captures maxLength, valueState and restricted, so it is rebuilt when any of them
            // reads as changed (32 under 0x70, 67108864 under 0xe000000, 8388608 under 0x1c00000)
            // or when the slot holds ei1.a.
            int invalid = ((dirty3 & 0x70) != 32 ? 0 : valueStateFlag)
                    | (((dirty3 & 0xe000000) == 67108864 ? 1 : 0) | ((dirty3 & 0x1c00000) == 8388608 ? 1 : 0));
            Object onChange = composer.L();
            if (invalid == 0 && onChange != empty) {
                maxLengthValue = resolvedMaxLength;
                restrictedValue = resolvedRestricted;
            } else {
                onChange = new fs8(maxLengthValue = resolvedMaxLength, valueState, restrictedValue = resolvedRestricted);
                composer.i0(onChange);
            }
            bh3 onValueChange = (bh3) onChange;
            ComposableLambda2 labelContent = vv.p0(-1961822191, new x90(label, 13), composer);
            ComposableLambda2 leadingContent = vv.p0(61677360, new q28(10), composer);
            // The supporting slot gs8 receives the resolved placeholder and maxLength together
            // with valueState.
            ComposableLambda2 supportingContent = vv.p0(-1347901666, new gs8(placeholderValue = resolvedPlaceholder, maxLengthValue, valueState, 0), composer);
            int shifted = dirty3 << 6;
            ComposeContentSetter.l(value, onValueChange, modifier, true, textStyle, labelContent, leadingContent, null, supportingContent, false, null,
                    keyboardOptions, keyboardActions, false, Integer.MAX_VALUE, 0, null,
                    colors, composer, shifted & 0x380 | 0xd80000 | dirty3 >> 6 & 0x1c00, shifted & 0xe000000 | 0x30180, 3829520);
            enabled = true;
            maxLines = Integer.MAX_VALUE;
        } else {
            composer.R();
            // On the skip path the caller's raw placeholder, maxLength and restricted are kept;
            // defaults is passed on too, so a later restart resolves them again.
            placeholderValue = placeholder;
            maxLengthValue = maxLength;
            restrictedValue = restricted;
        }
        ComposerScope scope = composer.r();
        if (scope != null) {
            scope.d = new hs8(modifier, valueState, label, placeholderValue, enabled, maxLines, maxLengthValue, restrictedValue, borderColor, changed, defaults);
        }
    }

    /**
     * Draws a column: label text, a spacer, then a bordered box whose colour follows isValid and
     * focus. The box holds a row with the text field and a trailing icon. Clicking the box
     * requests focus for the field. The field shows textState's value, and its edits pass through
     * cf2, which holds onValueChange, textState and maxLength.
     */
    public static final void clearableInputField(boolean enabled, ls5 textState, String label, String placeholder, int imeAction, int maxLength,
            Boolean isValid, bh3 onValueChange, ck3 composer, int changed) {
        textState.getClass();
        label.getClass();
        composer.a0(-712501885);
        // label, placeholder, isValid and onValueChange are compared through the composer; the
        // constants 6 and 0x6000 fill other slots with fixed bits, and textState, imeAction and
        // maxLength are not compared.
        int dirty = changed | 6 | (composer.f(label) ? 256 : 128) | (composer.f(placeholder) ? 2048 : 1024) | 0x6000
                | (composer.f(isValid) ? 8388608 : 4194304)
                | (composer.h(onValueChange) ? 67108864 : 33554432);
        if (composer.O(dirty & 1, (0x2492493 & dirty) != 38347922)) {
            ba3 focusManager = (ba3) composer.j(cj1.i);
            Object sourceValue = composer.L();
            ns3 empty = ei1.a;
            // The interaction source is taken from the slot table and obtained from lw0.f only
            // when the slot is empty; focusRequester is stored once in its own slot and is shared
            // by the box click handler and the field modifier.
            ar5 interactionSource = (ar5) (sourceValue == empty ? lw0.f(composer) : sourceValue);
            Object requesterValue = composer.L();
            if (requesterValue == empty) {
                requesterValue = new ha3();
                composer.i0(requesterValue);
            }
            ha3 focusRequester = (ha3) requesterValue;
            bc8 focusedState = nza.w(interactionSource, composer, 6);
            Boolean validValue = Boolean.TRUE;
            // Border colour: valid, focused, invalid, otherwise default.
            int borderColorRes = ObjectUtils.m(isValid, validValue) ? 2131100707
                    : ((Boolean) focusedState.getValue()).booleanValue() ? 2131100705
                    : ObjectUtils.m(isValid, Boolean.FALSE) ? 2131100708 : 2131100706;
            pe0 start = g04.G;
            ty top = xy.c;
            ib1 columnPolicy = gb1.a(top, start, composer, 0);
            // Each layout node below follows the same sequence: c0(), then k(constructor) when S
            // is true or l0() otherwise, then ComposeNodeUpdater writes the measure policy, the
            // locals, the hash of composer.T, the key hash and the materialized modifier, in that
            // order. Each node opened this way is matched by one p(true) near the end.
            int hashCode = Long.hashCode(composer.T);
            mi6 locals = composer.l();
            jn5 companion = jn5.s;
            Modifier2 materialized = du1.O(composer, companion);
            zh1.c.getClass();
            aj1 constructor = yh1.b;
            composer.c0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.l0();
            }
            r setMeasurePolicy = yh1.f;
            ComposeNodeUpdater.O0(setMeasurePolicy, composer, columnPolicy);
            r setLocals = yh1.e;
            ComposeNodeUpdater.O0(setLocals, composer, locals);
            Integer compositeKey = hashCode;
            r setKey = yh1.g;
            ComposeNodeUpdater.O0(setKey, composer, compositeKey);
            l51 setKeyHash = yh1.h;
            ComposeNodeUpdater.L0(composer, setKeyHash);
            r setModifier = yh1.d;
            ComposeNodeUpdater.O0(setModifier, composer, materialized);
            wm3.m(null, label, CoroutineUtils.B(2131100767, composer), 0, 0, 0, null, composer, dirty >> 3 & 0x70, 121);
            vv.q(2131166287, 0, composer);
            Modifier2 boxModifier = cc1.k(gs1.f(2131166272, composer, companion, CoroutineUtils.B(2131100709, composer)), uf3.m(2131165270, composer),
                    CoroutineUtils.B(borderColorRes, composer), sh7.a(uf3.m(2131166243, composer)));
            Object onBoxClick = composer.L();
            if (onBoxClick == empty) {
                onBoxClick = new is8(0, focusRequester);
                composer.i0(onBoxClick);
            }
            // Clicking anywhere in the bordered box runs is8 with focusRequester; its slot check
            // has no change key, so the handler is built once.
            Modifier2 clickableModifier = cc1.t(boxModifier, true, null, null, (zg3) onBoxClick, 14);
            bh5 boxPolicy = dm0.d(g04.u, false);
            int boxHashCode = Long.hashCode(composer.T);
            mi6 boxLocals = composer.l();
            Modifier2 boxMaterialized = du1.O(composer, clickableModifier);
            composer.c0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.l0();
            }
            ComposeNodeUpdater.O0(setMeasurePolicy, composer, boxPolicy);
            ComposeNodeUpdater.O0(setLocals, composer, boxLocals);
            lw0.o(boxHashCode, composer, setKey, composer, setKeyHash);
            ComposeNodeUpdater.O0(setModifier, composer, boxMaterialized);
            Modifier2 paddedModifier = zya.i0(companion, uf3.m(2131166255, composer));
            ib1 innerColumnPolicy = gb1.a(top, start, composer, 0);
            int innerHashCode = Long.hashCode(composer.T);
            mi6 innerLocals = composer.l();
            Modifier2 innerMaterialized = du1.O(composer, paddedModifier);
            composer.c0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.l0();
            }
            ComposeNodeUpdater.O0(setMeasurePolicy, composer, innerColumnPolicy);
            ComposeNodeUpdater.O0(setLocals, composer, innerLocals);
            lw0.o(innerHashCode, composer, setKey, composer, setKeyHash);
            ComposeNodeUpdater.O0(setModifier, composer, innerMaterialized);
            qe0 centerVertically = g04.E;
            hi7 rowPolicy = gi7.a(xy.a, centerVertically, composer, 48);
            int rowHashCode = Long.hashCode(composer.T);
            mi6 rowLocals = composer.l();
            Modifier2 rowMaterialized = du1.O(composer, companion);
            composer.c0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.l0();
            }
            ComposeNodeUpdater.O0(setMeasurePolicy, composer, rowPolicy);
            ComposeNodeUpdater.O0(setLocals, composer, rowLocals);
            lw0.o(rowHashCode, composer, setKey, composer, setKeyHash);
            ComposeNodeUpdater.O0(setModifier, composer, rowMaterialized);
            String value = (String) textState.getValue();
            vt8 textStyle = TextStyles.b(TextStyleToken.BODY_MEDIUM_REGULAR);
            em4 keyboardOptions = new em4(imeAction, 7, 115);
            boolean focusManagerChanged = composer.h(focusManager);
            Object onDoneValue = composer.L();
            if (focusManagerChanged || onDoneValue == empty) {
                onDoneValue = new es8(focusManager, 0);
                composer.i0(onDoneValue);
            }
            bh3 onDone = (bh3) onDoneValue;
            cm4 keyboardActions = new cm4(onDone, null, null, 62);
            // The field modifier combines rq4(1.0F, true) with focusRequester, the same requester
            // the box click handler holds.
            Modifier2 fieldModifier = CoroutineUtils.F(new rq4(1.0F, true), focusRequester);
            int callbackBits = dirty & 0xe000000;
            int callbackChanged = callbackBits == 67108864 ? 1 : 0;
            Object onChange = composer.L();
            // cf2 is rebuilt when onValueChange's bits read 67108864 or when the slot holds ei1.a.
            if (callbackChanged != 0 || onChange == empty) {
                onChange = new cf2(onValueChange, textState, maxLength);
                composer.i0(onChange);
            }
            xc0.d(value, (bh3) onChange, fieldModifier, true, textStyle, keyboardOptions, keyboardActions, true, 0, 0, null, null, interactionSource, null,
                    vv.p0(-1469372080, new uh0(interactionSource, placeholder, textState, 10), composer), composer, 100666368, 199680, 24080);
            composer.Y(1903580299);
            // isValid equal to TRUE shows a fixed icon. Otherwise, a focused field with non-empty
            // text shows a clear icon tagged "BUTTON_CLEAR" that runs gk0 with textState and
            // onValueChange, and anything else shows no icon. Each branch opens its own keyed
            // group and ends it with p(false), so every branch leaves the same group nesting.
            if (ObjectUtils.m(isValid, validValue)) {
                composer.Y(1903596946);
                vv.i(2131166281, 0, composer);
                Modifier2 iconModifier = a58.j(companion, uf3.m(2131165360, composer));
                zya.p(ResponseChecks.E(2131230927, 0, composer), null, iconModifier, null, null, 0.0F, null, composer, 56, 120);
                composer.p(false);
            } else if ((Boolean) focusedState.getValue() && ((CharSequence) textState.getValue()).length() > 0) {
                composer.Y(1904136036);
                vv.i(2131166281, 0, composer);
                Modifier2 iconModifier = a58.j(companion, uf3.m(2131165360, composer));
                int clearChanged = callbackBits == 67108864 ? 1 : 0;
                Object onClear = composer.L();
                if (clearChanged != 0 || onClear == empty) {
                    onClear = new gk0(textState, onValueChange, 4);
                    composer.i0(onClear);
                }
                Modifier2 clearModifier = wm3.Z(cc1.t(iconModifier, false, null, null, (zg3) onClear, 15), "BUTTON_CLEAR");
                fc6 clearIcon = ResponseChecks.E(2131230934, 0, composer);
                long tint = CoroutineUtils.B(2131100725, composer);
                zya.p(clearIcon, null, clearModifier, null, null, 0.0F, new wg0(5, tint), composer, 56, 56);
                composer.p(false);
            } else {
                composer.Y(1904951925);
                composer.p(false);
            }
            // These calls unwind in reverse: p(false) for the icon group, three p(true) for the
            // row, inner column and box, an empty keyed group, and a final p(true) for the outer
            // column; dropping or reordering one breaks the nesting.
            composer.p(false);
            composer.p(true);
            composer.p(true);
            composer.p(true);
            composer.Y(-1076165931);
            composer.p(false);
            composer.p(true);
            enabled = true;
        } else {
            composer.R();
        }
        ComposerScope scope = composer.r();
        if (scope != null) {
            scope.d = new pd1(enabled, textState, label, placeholder, imeAction, maxLength, isValid, onValueChange, changed);
        }
    }

    /**
     * Defaults bit 1 replaces modifier with jn5.s, and bit 4 replaces placeholder with null, when
     * the body runs. Only valueState's change (bits 32 under 0x70) or an empty slot rebuilds the
     * nm change handler.
     */
    public static final void singleLineTextField(Modifier2 modifier, ls5 valueState, String placeholder, boolean enabled, ck3 composer, int changed, int defaults) {
        valueState.getClass();
        composer.a0(254439303);
        int modifierDefault = defaults & 1;
        int dirty;
        Modifier2 modifierValue;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            modifierValue = modifier;
        } else if ((changed & 6) == 0) {
            modifierValue = modifier;
            dirty = (composer.f(modifier) ? 4 : 2) | changed;
        } else {
            modifierValue = modifier;
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(valueState) ? 32 : 16;
        }
        int placeholderDefault = defaults & 4;
        String placeholderValue;
        if (placeholderDefault != 0) {
            dirty |= 0x180;
            placeholderValue = placeholder;
        } else if ((changed & 0x180) == 0) {
            placeholderValue = placeholder;
            dirty |= composer.f(placeholder) ? 256 : 128;
        } else {
            placeholderValue = placeholder;
        }
        // 0xc00 fixes enabled's slot, so the skip test (dirty2 & 0x493) != 1170 compares only
        // modifier, valueState and placeholder; 1170 is 0x492, the all-unchanged pattern for those
        // slots.
        int dirty2 = dirty | 0xc00;
        if (composer.O(dirty2 & 1, (dirty2 & 0x493) != 1170)) {
            modifierValue = modifierDefault != 0 ? jn5.s : modifierValue;
            placeholderValue = placeholderDefault != 0 ? null : placeholderValue;
            ba3 focusManager = (ba3) composer.j(cj1.i);
            yr8 value = (yr8) valueState.getValue();
            vt8 textStyle = TextStyles.b(TextStyleToken.BODY_MEDIUM_REGULAR);
            long textColor = CoroutineUtils.B(2131100690, composer);
            long focusedTextColor = CoroutineUtils.B(2131100690, composer);
            long labelColor = CoroutineUtils.B(2131100767, composer);
            ro8 colors = p91.r(CoroutineUtils.B(2131100767, composer), labelColor, 0L, 0L, 0L, CoroutineUtils.B(2131099735, composer),
                    new pt8(CoroutineUtils.B(2131099735, composer), CoroutineUtils.B(2131099735, composer)), focusedTextColor, textColor, 0L, composer, 2147476220);
            em4 keyboardOptions = new em4(0, 7, 119);
            boolean focusManagerChanged = composer.h(focusManager);
            Object onDoneValue = composer.L();
            ns3 empty = ei1.a;
            if (focusManagerChanged || onDoneValue == empty) {
                onDoneValue = new es8(focusManager, 2);
                composer.i0(onDoneValue);
            }
            bh3 onDone = (bh3) onDoneValue;
            cm4 keyboardActions = new cm4(onDone, null, null, 62);
            int stateChanged = (dirty2 & 0x70) == 32 ? 1 : 0;
            Object onChange = composer.L();
            if (stateChanged != 0 || onChange == empty) {
                onChange = new nm(valueState, 19);
                composer.i0(onChange);
            }
            ComposeContentSetter.l(value, (bh3) onChange, modifierValue, true, textStyle, ProfileStore.c, vv.p0(-901192448, new x90(placeholderValue, 15), composer),
                    vv.p0(993141438, new nk(valueState, 7, (byte) 0), composer), null, false, null, keyboardOptions, keyboardActions, false, 1, 0, null, colors, composer,
                    dirty2 << 6 & 0x380 | 0x30d80000 | dirty2 & 0x1c00, 100859904, 3833104);
            enabled = true;
        } else {
            composer.R();
        }
        ComposerScope scope = composer.r();
        if (scope != null) {
            scope.d = new zv0(modifierValue, valueState, placeholderValue, enabled, changed, defaults, 4);
        }
    }

    /**
     * yo0 captures both actions and is rebuilt when either reads as changed (4 under 0xe, 32 under
     * 0x70) or the slot holds ei1.a; it is passed to sg5.h as the last content argument.
     */
    public static final void dualActionContent(zg3 firstAction, zg3 secondAction, ck3 composer, int changed) {
        composer.a0(193600124);
        int dirty = (composer.h(firstAction) ? 4 : 2) | changed | (composer.h(secondAction) ? 32 : 16);
        int noChange = 0;
        if (composer.O(dirty & 1, (dirty & 0x13) != 18)) {
            int invalid = ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : noChange);
            Object content = composer.L();
            if (invalid != 0 || content == ei1.a) {
                content = new yo0(firstAction, secondAction, 1);
                composer.i0(content);
            }
            sg5.h(null, null, null, null, null, null, false, null, (bh3) content, composer, 0, 511);
        } else {
            composer.R();
        }
        ComposerScope scope = composer.r();
        if (scope != null) {
            scope.d = new tf0(firstAction, secondAction, changed, 5);
        }
    }

    /**
     * Bottom sheet backed by FetchCardViewModel. Composition fails when no ViewModelStoreOwner is
     * available.
     */
    public static final void fetchCardBottomSheet(zg3 onDismiss, ck3 composer, int changed) {
        onDismiss.getClass();
        composer.a0(316030810);
        // onDismiss is not compared, so only the caller's bits in changed decide the skip test:
        // when changed & 3 equals 2, composer.O is told the body may be skipped.
        if (composer.O(changed & 1, (changed & 3) != 2)) {
            ComposeContentSetter.o(TrackedScreen.FETCH_CARD_BOTTOM_SHEET, composer, 6);
            Context context = (Context) composer.j(CompositionLocals.b);
            yx9 owner = t25.a(composer);
            if (owner == null) {
                Logger4.s("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            // Creation extras come from the owner when it is a zr3 and from hv1.b otherwise; sx9.a
            // then supplies the FetchCardViewModel for that owner.
            iv1 extras = owner instanceof zr3 ? ((zr3) owner).getDefaultViewModelCreationExtras() : hv1.b;
            FetchCardViewModel viewModel = (FetchCardViewModel) sx9.a(b77.a.b(FetchCardViewModel.class), owner, null, extras, composer);
            ls5 cardState = ce9.H(viewModel.d, null, composer, 0, 7);
            bc8 statusState = ce9.H(viewModel.e, null, composer, 0, 7);
            // The title follows the status ordinal: ordinals 2, 3, 6 and the pair 4 and 5 each
            // select their own string resource, and every other ordinal, 0 and 1 included, selects
            // a default one.
            int ordinal = ((FetchCardStatus) statusState.getValue()).ordinal();
            String title = ordinal != 2
                    ? ordinal != 3
                    ? ordinal != 4 && ordinal != 5
                    ? ordinal != 6 ? lw0.j(composer, -1237041055, 2131952662, composer, false)
                    : lw0.j(composer, -1237044181, 2131952721, composer, false) : lw0.j(composer, -1237054520, 2131952301, composer, false)
                    : lw0.j(composer, -1237047500, 2131954206, composer, false) : lw0.j(composer, -1237051508, 2131952728, composer, false);
            // onClose is an l22 holding the view model and onDismiss; it is rebuilt when the view
            // model instance changes or the slot is empty, and the same object goes to both wg7.c
            // and the content lambda g03.
            boolean viewModelChanged = composer.h(viewModel);
            Object onCloseValue = composer.L();
            if (viewModelChanged || onCloseValue == ei1.a) {
                onCloseValue = new l22(10, viewModel, onDismiss);
                composer.i0(onCloseValue);
            }
            zg3 onClose = (zg3) onCloseValue;
            wg7.c(title, onClose, vv.p0(-2091343151, new g03(viewModel, context, onClose, onDismiss, cardState, statusState, 0), composer), composer, 384);
        } else {
            composer.R();
        }
        ComposerScope scope = composer.r();
        if (scope != null) {
            scope.d = new n3(changed, 16, onDismiss);
        }
    }

    /**
     * Shows message in a column followed by a spacer and a button that runs onButtonClick. When
     * message contains an eight-digit run, the text is split around it, and the number becomes a
     * tappable span that runs de0 with a tel: URI. With no such run, the whole message is shown as
     * plain text.
     */
    public static final void messageWithPhoneLink(Context context, String message, zg3 onButtonClick, ck3 composer, int changed) {
        composer.a0(-2094636980);
        int dirty = changed | (composer.h(context) ? 4 : 2) | (composer.f(message) ? 32 : 16) | (composer.h(onButtonClick) ? 256 : 128);
        if (composer.O(dirty & 1, (dirty & 0x93) != 146)) {
            // An eight-digit number in the message is shown as a dialable phone link.
            Pattern pattern = Pattern.compile("([0-9]{8})");
            pattern.getClass();
            message.getClass();
            Matcher matcher = pattern.matcher(message);
            matcher.getClass();
            // The search starts at index 0 with no word boundaries, so in "Call 12345678 now" the
            // match is "12345678", and in a longer run like "1234567890" the first eight digits
            // match.
            tf5 match = ComposeContentSetter.u(matcher, 0, message);
            pl9 shown = null;
            String phoneNumber;
            if (match != null) {
                phoneNumber = match.a.group();
                phoneNumber.getClass();
            } else {
                phoneNumber = null;
            }
            ib1 columnPolicy = gb1.a(xy.c, g04.G, composer, 0);
            int hashCode = Long.hashCode(composer.T);
            mi6 locals = composer.l();
            Modifier2 materialized = du1.O(composer, jn5.s);
            zh1.c.getClass();
            aj1 constructor = yh1.b;
            composer.c0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.l0();
            }
            ComposeNodeUpdater.O0(yh1.f, composer, columnPolicy);
            ComposeNodeUpdater.O0(yh1.e, composer, locals);
            Integer compositeKey = hashCode;
            ComposeNodeUpdater.O0(yh1.g, composer, compositeKey);
            ComposeNodeUpdater.L0(composer, yh1.h);
            ComposeNodeUpdater.O0(yh1.d, composer, materialized);
            if (phoneNumber == null) {
                composer.Y(1194413586);
                composer.p(false);
            } else {
                composer.Y(1194413587);
                // message is split around phoneNumber; the prefix comes from
                // CollectionUtils.E0(parts) and the suffix from CollectionUtils.N0(parts), each
                // replaced by "" when null. fe8.q0(phoneNumber) builds the list that is joined
                // with spaces after the um1 transform.
                List parts = fe8.P0(message, new String[]{phoneNumber}, 0, 6);
                ArrayList chunks = fe8.q0(phoneNumber);
                Object chunkTransform = composer.L();
                ns3 empty = ei1.a;
                if (chunkTransform == empty) {
                    chunkTransform = new um1(23);
                    composer.i0(chunkTransform);
                }
                String formattedNumber = CollectionUtils.J0(chunks, " ", null, null, (bh3) chunkTransform, 30);
                // The same formattedNumber feeds both the URI and the label; if it were "12 34 56
                // 78", the URI would be "tel:12 34 56 78" and the span text "+45 12 34 56 78".
                String telUri = "tel:".concat(formattedNumber);
                boolean callChanged = composer.f(telUri) | composer.h(context);
                Object onCallValue = composer.L();
                if (callChanged || onCallValue == empty) {
                    // de0 holds telUri and context and is rebuilt when either one changes or the
                    // slot is empty.
                    onCallValue = new de0(telUri, context, 9);
                    composer.i0(onCallValue);
                }
                zg3 onCall = (zg3) onCallValue;
                wc8 typographyLocal = sf9.a;
                i98 prefixStyle = ((of9) composer.j(typographyLocal)).j.a;
                String prefix = (String) CollectionUtils.E0(parts);
                String prefixText = prefix == null ? "" : prefix;
                fq5 prefixSpan = new fq5(prefixStyle, prefixText, 8);
                i98 phoneStyle = ((of9) composer.j(typographyLocal)).j.a;
                String phoneText = "+45 ".concat(formattedNumber);
                fq5 phoneSpan = new fq5(2131100767, phoneStyle, phoneText, onCall);
                i98 suffixStyle = ((of9) composer.j(typographyLocal)).j.a;
                String suffix = (String) CollectionUtils.N0(parts);
                String suffixText = suffix != null ? suffix : "";
                sg5.l(null, ce9.b0(new fq5[]{prefixSpan, phoneSpan, new fq5(suffixStyle, suffixText, 8)}), ((of9) composer.j(typographyLocal)).j, composer, 0, 1);
                composer.p(false);
                // shown becomes non-null only on the link branch, so the plain-text fallback below
                // runs exactly when no eight-digit number was found.
                shown = pl9.a;
            }
            if (shown == null) {
                composer.Y(1195764970);
                wm3.f(null, message, 0L, 0, 0, 0, null, composer, dirty & 0x70, 125);
            } else {
                composer.Y(592718589);
            }
            composer.p(false);
            vv.q(2131166284, 0, composer);
            // dirty << 9 & 0x70000 moves onButtonClick's bits from slot 0x380 to slot 0x70000, the
            // slot in which os9.e receives that handler.
            os9.e(null, getStringRes(2131952241, composer), false, null, 0L, onButtonClick, composer, dirty << 9 & 0x70000, 29);
            composer.p(true);
        } else {
            composer.R();
        }
        ComposerScope scope = composer.r();
        if (scope != null) {
            scope.d = new a5(context, message, onButtonClick, changed, 19);
        }
    }

    /**
     * Draws a column with the message text, a spacer, a button labelled by a string resource that
     * runs onButtonClick, and a trailing spacer. dirty << 3 & 0x70 moves message's bits from 0xe
     * to 0x70, and dirty << 12 & 0x70000 moves onButtonClick's bits from 0x70 to 0x70000.
     */
    public static final void messageWithActionButton(String message, zg3 onButtonClick, ck3 composer, int changed) {
        composer.a0(824263204);
        int dirty = (composer.f(message) ? 4 : 2) | changed | (composer.h(onButtonClick) ? 32 : 16);
        if (composer.O(dirty & 1, (dirty & 0x13) != 18)) {
            ib1 columnPolicy = gb1.a(xy.c, g04.G, composer, 0);
            int hashCode = Long.hashCode(composer.T);
            mi6 locals = composer.l();
            Modifier2 materialized = du1.O(composer, jn5.s);
            zh1.c.getClass();
            aj1 constructor = yh1.b;
            composer.c0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.l0();
            }
            ComposeNodeUpdater.O0(yh1.f, composer, columnPolicy);
            ComposeNodeUpdater.O0(yh1.e, composer, locals);
            Integer compositeKey = hashCode;
            ComposeNodeUpdater.O0(yh1.g, composer, compositeKey);
            ComposeNodeUpdater.L0(composer, yh1.h);
            ComposeNodeUpdater.O0(yh1.d, composer, materialized);
            wm3.f(null, message, 0L, 0, 0, 0, null, composer, dirty << 3 & 0x70, 125);
            vv.q(2131166284, 0, composer);
            os9.e(null, getStringRes(2131952263, composer), false, null, 0L, onButtonClick, composer, dirty << 12 & 0x70000, 29);
            vv.q(2131166284, 0, composer);
            composer.p(true);
        } else {
            composer.R();
        }
        ComposerScope scope = composer.r();
        if (scope != null) {
            scope.d = new ee0(message, onButtonClick, changed, 4);
        }
    }

    /**
     * Same layout and bit shifts as messageWithActionButton; only the button's string resource,
     * the group key and the ee0 variant (3 instead of 4) differ.
     */
    public static final void messageWithConfirmButton(String message, zg3 onButtonClick, ck3 composer, int changed) {
        composer.a0(-1701787937);
        int dirty = (composer.f(message) ? 4 : 2) | changed | (composer.h(onButtonClick) ? 32 : 16);
        if (composer.O(dirty & 1, (dirty & 0x13) != 18)) {
            ib1 columnPolicy = gb1.a(xy.c, g04.G, composer, 0);
            int hashCode = Long.hashCode(composer.T);
            mi6 locals = composer.l();
            Modifier2 materialized = du1.O(composer, jn5.s);
            zh1.c.getClass();
            aj1 constructor = yh1.b;
            composer.c0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.l0();
            }
            ComposeNodeUpdater.O0(yh1.f, composer, columnPolicy);
            ComposeNodeUpdater.O0(yh1.e, composer, locals);
            Integer compositeKey = hashCode;
            ComposeNodeUpdater.O0(yh1.g, composer, compositeKey);
            ComposeNodeUpdater.L0(composer, yh1.h);
            ComposeNodeUpdater.O0(yh1.d, composer, materialized);
            wm3.f(null, message, 0L, 0, 0, 0, null, composer, dirty << 3 & 0x70, 125);
            vv.q(2131166284, 0, composer);
            os9.e(null, getStringRes(2131952241, composer), false, null, 0L, onButtonClick, composer, dirty << 12 & 0x70000, 29);
            vv.q(2131166284, 0, composer);
            composer.p(true);
        } else {
            composer.R();
        }
        ComposerScope scope = composer.r();
        if (scope != null) {
            scope.d = new ee0(message, onButtonClick, changed, 3);
        }
    }

    /**
     * Keeps three states in slots, each created once: the remark text from yr8(7, 0L, null), the
     * dialog visibility and the remark error, both starting false. The scaffold u86.m gets the
     * title, onClose, a top slot holding dialogVisible and a body kg6 that receives the remark
     * states, businessInfo, remarkRequired, state and onContinue. A dialog driven by dialogVisible
     * follows the scaffold.
     */
    public static final void paymentContextScreen(PaymentUiState state, zg3 onContinue, zg3 onClose, ck3 composer, int changed) {
        state.getClass();
        onContinue.getClass();
        onClose.getClass();
        composer.a0(819379042);
        int dirty = changed | (composer.h(state) ? 4 : 2) | (composer.h(onContinue) ? 32 : 16) | (composer.h(onClose) ? 256 : 128);
        if (composer.O(dirty & 1, (dirty & 0x93) != 146)) {
            ComposeContentSetter.o(TrackedScreen.PAYMENT_CONTEXT, composer, 6);
            Context context = (Context) composer.j(CompositionLocals.b);
            Object remarkValue = composer.L();
            ns3 empty = ei1.a;
            if (remarkValue == empty) {
                remarkValue = h8b.c0(new yr8(7, 0L, null));
                composer.i0(remarkValue);
            }
            ls5 remarkState = (ls5) remarkValue;
            Object dialogValue = composer.L();
            if (dialogValue == empty) {
                dialogValue = h8b.c0(Boolean.FALSE);
                composer.i0(dialogValue);
            }
            ls5 dialogVisible = (ls5) dialogValue;
            OrderDraft orderDraft = state.d;
            BusinessInfo businessInfo;
            if (orderDraft != null) {
                businessInfo = orderDraft.getBusinessInfo();
            } else {
                businessInfo = null;
            }
            // remarkRequired is false whenever the draft or its business info is absent.
            boolean remarkRequired = businessInfo != null && businessInfo.getOrderRemarkRequired();
            Object remarkErrorValue = composer.L();
            if (remarkErrorValue == empty) {
                remarkErrorValue = h8b.c0(Boolean.FALSE);
                composer.i0(remarkErrorValue);
            }
            ls5 remarkError = (ls5) remarkErrorValue;
            ls5 eventState = h8b.K(state.h, composer);
            // The yw effect holds onClose and eventState; it is rebuilt when eventState changes or
            // onClose's bits read 256, and is passed to wm3.o with pl9.a.
            boolean effectChanged = composer.f(eventState) | (dirty & 0x380) == 256;
            Object effect = composer.L();
            if (effectChanged || effect == empty) {
                effect = new yw(onClose, eventState, null, 29);
                composer.i0(effect);
            }
            wm3.o((ph3) effect, composer, pl9.a);
            // dirty << 12 & 0x380000 moves onClose's bits from slot 0x380 to slot 0x380000 for
            // u86.m.
            u86.m(getStringRes(2131953697, composer), false, 0, null, 0, null, onClose, vv.p0(-1206339637, new nk(dialogVisible, 5, (byte) 0), composer),
                    vv.p0(-957061236, new kg6(businessInfo, remarkError, remarkRequired, remarkState, state, onContinue), composer), composer,
                    dirty << 12 & 0x380000 | 0x6c00000, 62);
            boolean showDialog = (Boolean) dialogVisible.getValue();
            String dialogTitle = getStringRes(2131952197, composer);
            String dialogMessage = getStringRes(2131952196, composer);
            String confirmText = getStringRes(2131952274, composer);
            boolean contextChanged = composer.h(context);
            Object onConfirmValue = composer.L();
            if (contextChanged || onConfirmValue == empty) {
                onConfirmValue = new hh0(context, 25);
                composer.i0(onConfirmValue);
            }
            zg3 onConfirm = (zg3) onConfirmValue;
            String dismissText = getStringRes(2131952238, composer);
            Object onDismissValue = composer.L();
            if (onDismissValue == empty) {
                onDismissValue = new rw5(dialogVisible, 15);
                composer.i0(onDismissValue);
            }
            // onConfirm (hh0 with context) is rebuilt when context changes, while onDismiss (rw5
            // holding dialogVisible) is created once because its slot check has no change key.
            aw1.a(showDialog, dialogTitle, dialogMessage, confirmText, onConfirm, dismissText, (zg3) onDismissValue, composer, 1572864, 0);
        } else {
            composer.R();
        }
        ComposerScope scope = composer.r();
        if (scope != null) {
            scope.d = new k06(state, onContinue, onClose, changed, 1);
        }
    }

    /**
     * Adds up to four page-scroll actions, in the order up, down, left and right, each only when
     * its property is present, labelled with that property's a. Nothing is added when
     * ObjectUtils.g(semanticsNode) is false or the role's a is 8.
     */
    public static final void addPageScrollActions(w4 info, us7 semanticsNode) {
        ps7 config = semanticsNode.d;
        ds5 properties = config.s;
        dt7 roleKey = zs7.z;
        Object roleValue = config.s.g(roleKey);
        Object none = null;
        // A missing role does not block the actions; only a role whose a equals 8 does.
        kg7 role = (kg7) (roleValue == null ? null : roleValue);
        if (ObjectUtils.g(semanticsNode) && (role == null || role.a != 8)) {
            Object pageUpValue = properties.g(os7.y);
            h4 pageUp = (h4) (pageUpValue == null ? null : pageUpValue);
            if (pageUp != null) {
                info.b(new r4(android.R.id.accessibilityActionPageUp, pageUp.a));
            }
            Object pageDownValue = properties.g(os7.A);
            h4 pageDown = (h4) (pageDownValue == null ? null : pageDownValue);
            if (pageDown != null) {
                info.b(new r4(android.R.id.accessibilityActionPageDown, pageDown.a));
            }
            Object pageLeftValue = properties.g(os7.z);
            h4 pageLeft = (h4) (pageLeftValue == null ? null : pageLeftValue);
            if (pageLeft != null) {
                info.b(new r4(android.R.id.accessibilityActionPageLeft, pageLeft.a));
            }
            Object pageRightValue = properties.g(os7.B);
            h4 pageRight = (h4) (pageRightValue != null ? pageRightValue : none);
            if (pageRight != null) {
                info.b(new r4(android.R.id.accessibilityActionPageRight, pageRight.a));
            }
        }
    }

    /**
     * Climbs while the current layout node's parent has a non-null z, jumping each time to that z;
     * it stops at the first node whose parent is null or has a null z and returns X0() of that
     * node's X.w. Example: N whose parent P has P.z = R, where R has no parent, stops at R. The
     * getClass calls turn an unexpected null into NullPointerException.
     */
    public static final h65 rootLookaheadCoordinates(h65 coordinates) {
        bq4 layoutNode = coordinates.G.G;
        while (true) {
            bq4 parent = layoutNode.v();
            bq4 parentRoot = null;
            if ((parent != null ? parent.z : null) == null) {
                break;
            }
            bq4 currentParent = layoutNode.v();
            if (currentParent != null) {
                parentRoot = currentParent.z;
            }
            parentRoot.getClass();
            bq4 nextParent = layoutNode.v();
            nextParent.getClass();
            layoutNode = nextParent.z;
            layoutNode.getClass();
        }
        h65 result = ((f16) layoutNode.X.w).X0();
        result.getClass();
        return result;
    }

    /**
     * Returns the measurable's A() only when it is an fi7; any other value, null included, gives
     * null.
     */
    public static final fi7 getRowColumnParentData(wg5 measurable) {
        Object parentData = measurable.A();
        if (parentData instanceof fi7) {
            return (fi7) parentData;
        }
        return null;
    }

    /**
     * A null argument means weight 0, so getWeight(getRowColumnParentData(m)) yields 0 for a
     * measurable without fi7 data instead of throwing.
     */
    public static final float getWeight(fi7 parentData) {
        if (parentData != null) {
            return parentData.a;
        }
        return 0.0F;
    }
}
