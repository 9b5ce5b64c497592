/*
 * Gathers unrelated static helpers: precondition checks that format their messages only on
 * failure, a compact binary codec for small key/value work data, composable UI functions including
 * a tooltip bubble whose outline path is built here, text-selection handle snapping, and
 * reflective callers for Kotlin properties. Every composable follows one pattern: it opens a
 * restart group, folds per-parameter change bits into a dirty mask, emits layout nodes through the
 * composer, and registers a restart block so the same call can be replayed. The codec pairs
 * toByteArray/writeValue and fromByteArray/readValue must agree on type tags and on writing each
 * value before its key. The font-family parser, event logging, colour caching and type-equality
 * checks do not depend on the rest.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.Base64;
import android.util.Xml;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.google.common.util.concurrent.ListenableFuture;

import dk.valviza.nda.repo.model.journey.Product;
import dk.valviza.nda.repo.model.journey.ProductCategory;
import dk.valviza.nda.repo.model.offer.BookingDelivery;
import dk.valviza.nda.repo.model.offer.BookingSummary;
import dk.valviza.nda.repo.model.payment.BusinessInfo;
import dk.valviza.nda.repo.model.search.Trip;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public abstract class ComposableLambdaHelper {
    public static final ComposableLambda2 EMPTY_NODE_SLOT;
    public static final CoroutineSingletons COROUTINE_SUSPENDED;
    public static final int[] POWERS_OF_TEN;
    public static final int[] SEQUENCE_OF_ODD_STEPS;
    public static final int[] THREE_AND_SIX;
    public static final int[] SKIP_PATTERN;
    public static final StackTraceElement[] EMPTY_STACK_TRACE;
    public static final long[] EMPTY_LONG_ARRAY;

    static {
        ComposableLambdaImpl emptyBlock = new ComposableLambdaImpl(11);
        EMPTY_NODE_SLOT = new ComposableLambda2(emptyBlock, -1339026816, false);
        COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Index i holds 10 to the power i, ending at 10^9, the largest power of ten that fits in
        // an int.
        POWERS_OF_TEN = new int[]{1, 10, 100, 1000, 10000, 100000, 1000000, 10000000, 100000000, 1000000000};
        // Holds the numbers 1 through 14 that are not multiples of three, in rising order;
        // SKIP_PATTERN repeats its first six entries.
        SEQUENCE_OF_ODD_STEPS = new int[]{1, 2, 4, 5, 7, 8, 10, 11, 13, 14};
        THREE_AND_SIX = new int[]{3, 6};
        SKIP_PATTERN = new int[]{1, 2, 4, 5, 7, 8};
        // Zero-length arrays built once so callers can share them instead of allocating a new
        // empty array each time.
        EMPTY_STACK_TRACE = new StackTraceElement[0];
        EMPTY_LONG_ARRAY = new long[0];
    }

    public abstract Constructor findConstructor(Class cls);

    public abstract Method findMethod(Class cls, Field field);

    public abstract String[] getFieldNames(Class cls);

    public abstract boolean hasNoArgConstructor(Class cls);

    /**
     * Looks for the nearest ancestor modifier node that carries kind bit 0x80000 and is a
     * ContinuationHandler, first up the node's own chain and then through each parent layout
     * node's chain from its tail, and asks it to bring this node into view. The bounds reach the
     * handler lazily through boundsProvider wrapped in a RectProviderLambda. It returns the
     * suspension marker when the handler suspends, otherwise UnitValue.INSTANCE, which is also the
     * result when the node is detached or no handler exists.
     */
    public static final Object visitLocalAncestors(LifecycleListener node, Callback0 boundsProvider,
            SuspendContinuation continuation) {
        if (((ModifierNode) node).node.isAttached) {
            ModifierNode self = (ModifierNode) node;
            if (!self.node.isAttached) {
                StateChecks.fail("visitAncestors called on an unattached node");
            }
            // The search starts at the parent of self.node, so self.node itself is never a
            // candidate.
            ModifierNode current = self.node.parent;
            LayoutNode layoutNode = ResponseChecks.requireLayoutNode(node);
            while (true) {
                ModifierNode found = null;
                search: {
                    if (layoutNode != null) {
                        // 0x80000 is the kind bit of the nodes searched for
                        if ((((ModifierNode) layoutNode.nodes.head).aggregateChildKindSet & 0x80000) != 0) {
                            // Reached only when the chain head's aggregate set has the bit;
                            // otherwise the whole layout node is skipped without walking its
                            // chain.
                            for (; current != null; current = current.parent) {
                                if ((current.kindSet & 0x80000) != 0) {
                                    found = current;
                                    NodeVector stack = null;
                                    // Expands delegating nodes depth-first: a lone matching
                                    // delegate replaces found directly, while two or more are
                                    // pushed onto a stack created on first need and popped one at
                                    // a time.
                                    while (found != null) {
                                        if (found instanceof ContinuationHandler) {
                                            break search;
                                        }
                                        if ((found.kindSet & 0x80000) != 0 && found instanceof DelegatingNode) {
                                            ModifierNode delegate = ((DelegatingNode) found).delegate;
                                            int count = 0;
                                            for (; delegate != null; delegate = delegate.child) {
                                                if ((delegate.kindSet & 0x80000) != 0) {
                                                    // Example: delegates A and B both match; A first
                                                    // becomes found, then on B both A and B are pushed
                                                    // and found becomes null, so the loop pops them in
                                                    // turn.
                                                    if (++count == 1) {
                                                        found = delegate;
                                                    } else {
                                                        if (stack == null) {
                                                            stack = new NodeVector(0, new ModifierNode[16]);
                                                        }
                                                        if (found != null) {
                                                            stack.add(found);
                                                            found = null;
                                                        }
                                                        stack.add(delegate);
                                                    }
                                                }
                                            }
                                            // Exactly one matching delegate: loop again to test
                                            // that delegate itself, without using the stack.
                                            if (count == 1) {
                                                continue;
                                            }
                                        }
                                        // No delegate matched, several were stacked, or found was
                                        // not a matching delegating node: take the next pending
                                        // node from the stack.
                                        found = ResponseChecks.popFromStack(stack);
                                    }
                                }
                            }
                        }
                        // Done with this layout node; continue from the tail of the parent's
                        // chain. With no parent, current becomes null and the next pass finds
                        // layoutNode null and leaves with found null.
                        layoutNode = layoutNode.getParent();
                        if (layoutNode != null) {
                            NodeChain nodes = layoutNode.nodes;
                            if (nodes != null) {
                                current = (TailNode) nodes.tail;
                                continue;
                            }
                        }
                        current = null;
                        continue;
                    }
                }
                ContinuationHandler parent = (ContinuationHandler) found;
                if (parent == null) {
                    break;
                }
                // Coordinates are looked up only once a handler exists, and the same instance goes
                // both to the handler and into the lazy bounds provider.
                NodeCoordinator coordinates = ResponseChecks.requireCoordinates(node);
                Object result = parent.bringChildIntoView(coordinates,
                        new RectProviderLambda(3, boundsProvider, coordinates), continuation);
                // The suspension marker is passed up so the caller can suspend; any other result
                // ends the search, since only the nearest handler is asked.
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                break;
            }
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Centres an arrow base of width arrowWidth at arrowXAlignInBox times the box width (the first
     * argument), then clamps its start so the base stays at least tooltipArrowSize from each side.
     * Example: width 200, align 0.5, arrowWidth 20, margin 10 gives 100 - 10 = 90 inside [10,
     * 170], so the pair is (90, 110); align 0 gives -10, clamped to 10, so (10, 30). The pair
     * holds the start and end x of the arrow base.
     */
    public static final ArrowPosition computeClampedRange(float effectiveArrowPosition, float arrowXAlignInBox,
            float arrowWidth, float tooltipArrowSize) {
        float start = ComposeUtils.coerceIn(arrowXAlignInBox * effectiveArrowPosition - arrowWidth / 2.0F,
                tooltipArrowSize, effectiveArrowPosition - tooltipArrowSize - arrowWidth);
        Float first = start;
        Float second = start + arrowWidth;
        return new ArrowPosition(first, second);
    }

    /**
     * Builds an anchor at offset that keeps the given anchor's selectable id and takes its text
     * direction from the layout at that offset.
     */
    public static final SelectionAnchor createOffsetRange(SelectionAnchor anchor, SelectableInfo info, int offset) {
        TextDirection direction = ((TextLayoutData) info.textLayoutResult).directionAt(offset);
        long selectableId = anchor.selectableId;
        return new SelectionAnchor(direction, offset, selectableId);
    }

    /**
     * Raises through Failures.raise when the condition is false; true returns at once.
     */
    public static void checkState(boolean z) {
        if (z) {
            return;
        }
        Failures.raise();
    }

    /**
     * The message is formatted with lenientFormat only on failure, so passing checks pay no
     * formatting cost.
     */
    public static void checkArgumentWithMessage(boolean z, String str, Object obj) {
        if (z) {
            return;
        }
        ErrorThrower.raise(Closeables.lenientFormat(str, obj));
    }

    /**
     * Accepts 0 <= index < size. A negative index is reported first; otherwise a negative size
     * throws IllegalArgumentException instead of an index error. Example: index 3 with size 3
     * throws IndexOutOfBoundsException reading index (3) must be less than size (3).
     */
    public static void checkElementIndex(int index, int size) {
        if (index >= 0 && index < size) {
            return;
        }
        String message;
        if (index >= 0) {
            if (size < 0) {
                String sizeMessage = new StringBuilder(26).append("negative size: ").append(size).toString();
                throw new IllegalArgumentException(sizeMessage);
            }
            message = Closeables.lenientFormat("%s (%s) must be less than size (%s)", "index", index, size);
        } else {
            message = Closeables.lenientFormat("%s (%s) must not be negative", "index", index);
        }
        throw new IndexOutOfBoundsException(message);
    }

    /**
     * Fails through ErrorLogger.nullPointer with the lazily formatted message when the future is
     * null.
     */
    public static void checkFutureNotNull(ListenableFuture listenableFuture, String str, Object obj) {
        if (listenableFuture != null) {
            return;
        }
        ErrorLogger.nullPointer(Closeables.lenientFormat(str, obj));
    }

    /**
     * Fails through ErrorLogger.nullPointer with str as the message when obj is null.
     */
    public static void checkNotNullWithMessage(Object obj, String str) {
        if (obj != null) {
            return;
        }
        ErrorLogger.nullPointer(str);
    }

    /**
     * Unlike checkElementIndex, index may equal size, since a position sits between elements:
     * index 3 with size 3 passes, 4 fails.
     */
    public static void checkPositionIndex(int index, int size) {
        if (index >= 0 && index <= size) {
            return;
        }
        ErrorLogger.indexOutOfBounds(checkPositionMessage(index, "index", size));
    }

    /**
     * Needs 0 <= start <= end <= size. The message blames start first, then end, and only when
     * both lie in [0, size] says end is below start. Example: start 5, end 3, size 10 gives end
     * index (3) must not be less than start index (5).
     */
    public static void checkPositionIndexes(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            throw new IndexOutOfBoundsException(start >= 0 && start <= size
                    ? end >= 0 && end <= size
                    ? Closeables.lenientFormat("end index (%s) must not be less than start index (%s)",
                    Integer.valueOf(end), Integer.valueOf(start))
                    : checkPositionMessage(end, "end index", size)
                    : checkPositionMessage(start, "start index", size));
        }
    }

    /**
     * Same check as checkArgumentWithMessage but with a fixed message and the condition as the
     * second argument.
     */
    public static void checkArgumentMessage(String str, boolean z) {
        if (z) {
            return;
        }
        ErrorThrower.failArgument(str);
    }

    /**
     * Collects entries and filter predicates from the descendants of node through a
     * FilterCollector, then builds the visible list: separators bypass the filters, other entries
     * must pass every filter, leading and back-to-back separators are dropped and a trailing
     * separator is removed. Example: [sep, A, sep, sep, B, sep] with no filters yields [A, sep,
     * B].
     */
    public static final FilterChain createFilterChain(LifecycleListener node) {
        FilterCollector collector = new FilterCollector();
        BoundMethodReference addFilter = new BoundMethodReference(1, collector, FilterCollector.class, "addFilter",
                "addFilter$foundation(Lkotlin/jvm/functions/Function1;)V", 0, 29);
        Lambda2 collect = new Lambda2(27, collector);
        Lambda2 visitor = new Lambda2(collect, addFilter);
        // The traversal fills collector.entries and collector.filters; both are read below, so it
        // has to run first.
        StringResources.traverseDescendants(node, FilterTraverseKey.INSTANCE, visitor);
        ObjectList result = new ObjectList();
        ObjectList entries = collector.entries;
        Object[] content = entries.content;
        int size = entries.size;
        int i = 0;
        boolean leading = true;
        FilterEntry last = null;
        SeparatorEntry separator;
        while (true) {
            // Assigned on every pass so the trailing-separator check after the loop can compare
            // against it.
            separator = SeparatorEntry.INSTANCE;
            if (i >= size) {
                break;
            }
            FilterEntry entry = (FilterEntry) content[i];
            accepted: {
                // leading separators and repeated separators are dropped
                if (!leading || entry != separator) {
                    rejected: {
                        // False only for a separator right after an accepted separator; such a
                        // duplicate is not added but still clears leading.
                        if (entry != separator || last != separator) {
                            if (entry != separator) {
                                ObjectList filters = collector.filters;
                                Object[] filterContent = filters.content;
                                int filterCount = filters.size;
                                for (int j = 0; j < filterCount; j++) {
                                    // The first filter returning false rejects the entry without
                                    // updating last, so a separator before and after a rejected
                                    // entry still counts as a repeat.
                                    if (!(Boolean) ((Callback1) filterContent[j]).invoke(entry)) {
                                        break rejected;
                                    }
                                }
                            }
                            result.add(entry);
                            leading = false;
                            last = entry;
                            break accepted;
                        }
                    }
                    leading = false;
                }
            }
            i++;
        }
        // Removes one trailing separator; repeated separators never reach the list, so one removal
        // is enough.
        if ((FilterEntry) (!result.isEmpty() ? result.content[result.size - 1] : null) == separator) {
            result.removeAt(result.size - 1);
        }
        // Creates the list view on demand and stores it on result, so later reads of
        // result.listView get the same view.
        ListView view = result.listView;
        if (view == null) {
            view = new ListView(0, result);
            result.listView = view;
        }
        return new FilterChain(view);
    }

    /**
     * Chooses a getter or setter wrapper for a backing field. A property of a companion object
     * goes to the static checks only when its outer declaration is of kind 2 or 5 and it was not
     * moved from an interface companion; properties of other containers always go there. Static
     * fields split by the JvmField annotation and by whether the accessor is bound; everything
     * else is instance access, bound to the property's receiver when the accessor is bound.
     */
    public static final FieldAccessCaller createFieldAccessor(PropertyAccessor accessor, boolean isGetter, Field field) {
        ReflectDescriptor descriptor = accessor.getProperty().getDescriptor();
        ReflectDescriptor container = descriptor.containingDeclaration();
        instanceAccess: {
            if (DescriptorChecks.isCompanionObject(container)) {
                ReflectDescriptor outer = container.containingDeclaration();
                // Breaking here jumps to instance access, skipping the static branch even when the
                // field itself is static.
                if (!DescriptorChecks.isKind(outer, 2) && !DescriptorChecks.isKind(outer, 5)
                        || descriptor instanceof DeserializedProperty
                        && JvmProtoChecks.isMovedFromInterfaceCompanion(((DeserializedProperty) descriptor).proto)) {
                    break instanceAccess;
                }
            }
            if (Modifier.isStatic(field.getModifiers())) {
                if (accessor.getProperty().getDescriptor().getAnnotations().hasAnnotation(JvmAnnotations.jvmField)) {
                    if (isGetter) {
                        if (accessor.isBound()) {
                            return new BoundJvmStaticFieldGetter(field, false);
                        }
                        return new FieldGetter(field, true, 1);
                    }
                    if (accessor.isBound()) {
                        // Setters receive whether the property type is non-nullable, as computed
                        // by isNotUnitType.
                        boolean notNull = isNotUnitType(accessor);
                        return new BoundJvmStaticFieldSetter(field, notNull, false);
                    }
                    boolean notNull = isNotUnitType(accessor);
                    return new FieldSetter(field, notNull, true, 1);
                }
                if (isGetter) {
                    return new FieldGetter(field, false, 2);
                }
                boolean notNull = isNotUnitType(accessor);
                return new FieldSetter(field, notNull, false, 2);
            }
        }
        if (isGetter) {
            if (accessor.isBound()) {
                Object receiver = accessor.getProperty().getBoundReceiver();
                return new BoundInstanceFieldGetter(field, receiver);
            }
            return new FieldGetter(field, true, 0);
        }
        if (accessor.isBound()) {
            boolean notNull = isNotUnitType(accessor);
            Object receiver = accessor.getProperty().getBoundReceiver();
            return new BoundInstanceFieldSetter(field, notNull, receiver);
        }
        boolean notNull = isNotUnitType(accessor);
        return new FieldSetter(field, notNull, true, 0);
    }

    /**
     * True when the property's declared type is not nullable; the setters built in
     * createFieldAccessor receive it as their notNull flag.
     */
    public static final boolean isNotUnitType(PropertyAccessor accessor) {
        return !TypeChecks.isNullableType(accessor.getProperty().getDescriptor().getType());
    }

    /**
     * Maps the ordinal returned by EnumOrdinals.ordinalOf to a mode: ordinal 0 gives 3, 1 gives 1,
     * 2 gives 2, and any other ordinal goes to WhenErrors.noBranch with 0 returned after it. An
     * input of zero throws NullPointerException through throw null before any lookup.
     */
    public static final int toPrecisionMode(int i) {
        if (i == 0) {
            throw null;
        }
        int ordinal = EnumOrdinals.ordinalOf(i);
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    return 2;
                }
                WhenErrors.noBranch();
                return 0;
            }
            return 1;
        }
        return 3;
    }

    /**
     * Registers a component of type LibraryVersion whose factory hands back the one LibraryVersion
     * built from name and version.
     */
    public static ComponentRegistration createLibraryVersion(String name, String version) {
        LibraryVersion libraryVersion = new LibraryVersion(name, version);
        ComponentBuilder builder = ComponentRegistration.builder(LibraryVersion.class);
        builder.type = 1;
        builder.factory = new ConstantFactory(0, libraryVersion);
        return builder.build();
    }

    /**
     * Builds the outline of a rounded box with a triangular arrow. Size packs width as float bits
     * in the high 32 bits and height in the low 32. Edge ordinal 0 puts the box from arrowHeight
     * to height with the arrow pointing up to y 0; ordinal 1 puts the box from 0 to height minus
     * arrowHeight with the arrow pointing down to height. Either way the outline runs clockwise
     * from just right of the top-left corner; other ordinals go to WhenErrors.noBranch and return
     * null.
     */
    public static final PathBuilder createCornerPath(long size, VerticalEdge edge, float fraction, float cornerRadius,
            float arrowWidth, float arrowHeight) {
        int ordinal = edge.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                int heightBits = (int) (0xffffffffL & size);
                float bodyBottom = Float.intBitsToFloat(heightBits) - arrowHeight;
                int widthBits = (int) (size >> 32);
                // The tip follows fraction unclamped while computeClampedRange keeps the base
                // clear of the corners, so near an edge the arrow leans: fraction 0 puts the tip
                // at x 0 over a base from cornerRadius to cornerRadius plus arrowWidth.
                float tipX = Float.intBitsToFloat(widthBits) * fraction;
                ArrowPosition range = computeClampedRange(Float.intBitsToFloat(widthBits), fraction, arrowWidth,
                        cornerRadius);
                float arrowStart = ((Number) range.first).floatValue();
                float arrowEnd = ((Number) range.second).floatValue();
                PathBuilder path = PathFactory.newPath();
                float width = Float.intBitsToFloat(widthBits);
                // Starts just after the top-left corner so addRoundedCornerStart can finish the
                // outline with that corner's arc.
                path.moveTo(cornerRadius, 0.0F);
                path.lineTo(width - cornerRadius, 0.0F);
                addRoundedCornerTop(path, Float.intBitsToFloat(widthBits), cornerRadius, 0.0F, bodyBottom);
                float height = Float.intBitsToFloat(heightBits);
                // Walks the bottom edge right to left: base end, the tip at full height, then the
                // base start.
                path.lineTo(arrowEnd, bodyBottom);
                path.lineTo(tipX, height);
                path.lineTo(arrowStart, bodyBottom);
                path.lineTo(cornerRadius, bodyBottom);
                addRoundedCornerStart(path, cornerRadius, bodyBottom, 0.0F);
                path.close();
                return path;
            }
            WhenErrors.noBranch();
            return null;
        }
        int widthBits = (int) (size >> 32);
        float tipX = Float.intBitsToFloat(widthBits) * fraction;
        ArrowPosition range = computeClampedRange(Float.intBitsToFloat(widthBits), fraction, arrowWidth, cornerRadius);
        float arrowStart = ((Number) range.first).floatValue();
        float arrowEnd = ((Number) range.second).floatValue();
        PathBuilder path = PathFactory.newPath();
        float width = Float.intBitsToFloat(widthBits);
        path.moveTo(cornerRadius, arrowHeight);
        // Walks the top edge left to right: base start, the tip at y 0, then the base end.
        path.lineTo(arrowStart, arrowHeight);
        path.lineTo(tipX, 0.0F);
        path.lineTo(arrowEnd, arrowHeight);
        path.lineTo(width - cornerRadius, arrowHeight);
        float right = Float.intBitsToFloat(widthBits);
        int heightBits = (int) (size & 0xffffffffL);
        addRoundedCornerTop(path, right, cornerRadius, arrowHeight, Float.intBitsToFloat(heightBits));
        path.lineTo(cornerRadius, Float.intBitsToFloat(heightBits));
        addRoundedCornerStart(path, cornerRadius, Float.intBitsToFloat(heightBits), arrowHeight);
        path.close();
        return path;
    }

    /**
     * Adds the left side: a quarter arc for the bottom-left corner, a straight line up, and a
     * quarter arc for the top-left corner, each arc inside a square of side twice the radius at x
     * 0. Android's Path.arcTo with forceMoveTo false joins each arc to the current point with a
     * line, which is how the path arriving at (radius, bottom) connects to the first arc.
     */
    public static final void addRoundedCornerStart(PathBuilder path, float radius, float bottom, float top) {
        float diameter = 2.0F * radius;
        float arcTop = bottom - diameter;
        Path arcPath = path.path;
        // One RectF is allocated on first need and stored on the builder; arcTo reads it at once,
        // so it can be overwritten for the next arc.
        if (path.rect == null) {
            path.rect = new RectF();
        }
        RectF rectF = path.rect;
        rectF.set(0.0F, arcTop, diameter, bottom);
        RectF rectF2 = path.rect;
        // Angles are degrees clockwise from the positive x axis in y-down screen space, so 90
        // sweeping 90 runs from the bottom of the square to its left side.
        arcPath.arcTo(rectF2, 90.0F, 90.0F, false);
        path.lineTo(0.0F, radius + top);
        float arcBottom = top + diameter;
        if (path.rect == null) {
            path.rect = new RectF();
        }
        RectF rectF3 = path.rect;
        rectF3.set(0.0F, top, diameter, arcBottom);
        RectF rectF4 = path.rect;
        // 180 sweeping 90 runs from left to top, ending at (radius, top), the point where
        // createCornerPath started the outline.
        arcPath.arcTo(rectF4, 180.0F, 90.0F, false);
    }

    /**
     * Fills an outline in color, choosing the call by outline kind: a plain rectangle through
     * drawRect, a rounded one through its path when it has one and otherwise through
     * drawRoundRect, and a generic outline through its path. Unknown kinds go to
     * WhenErrors.noBranch.
     */
    public static void drawPainterContent(DrawScope2 scope, SectionTitle outline, long color) {
        if (outline instanceof RectangleOutline) {
            EffectDefaults rect = ((RectangleOutline) outline).rect;
            float left = rect.left;
            float top = rect.top;
            long leftBits = Float.floatToRawIntBits(left);
            // Packs left into the high 32 bits and top into the low 32; the low half is masked
            // because a negative float's bits would sign-extend into the high half.
            scope.drawRect(color, Float.floatToRawIntBits(top) & 0xffffffffL | leftBits << 32, rectSize(rect), 1.0F,
                    null, 3);
            return;
        }
        boolean rounded = outline instanceof RoundedOutline;
        DrawStyle fill = DrawStyle.fill;
        if (rounded) {
            RoundedOutline roundedOutline = (RoundedOutline) outline;
            PathBuilder path = roundedOutline.path;
            if (path != null) {
                scope.drawPath(path, color, 1.0F, fill);
                return;
            }
            RoundRectShape roundRect = roundedOutline.roundRect;
            float top = roundRect.top;
            float left = roundRect.left;
            // Only the top-left corner's x radius is read and reused for both axes, so every
            // corner is drawn with that one radius.
            float radius = Float.intBitsToFloat((int) (roundRect.topLeftRadius >> 32));
            long topLeft = (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL;
            float width = roundRect.right - left;
            float height = roundRect.bottom - top;
            scope.drawRoundRect(color, topLeft,
                    (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL,
                    (long) Float.floatToRawIntBits(radius) << 32 | 0xffffffffL & Float.floatToRawIntBits(radius), fill);
            return;
        }
        if (outline instanceof GenericOutline) {
            scope.drawPath(((GenericOutline) outline).path, color, 1.0F, fill);
            return;
        }
        WhenErrors.noBranch();
    }

    /**
     * Adds the right side, mirroring addRoundedCornerStart. By use, the second argument is the
     * right x, the third the corner radius, the fourth the top y and the fifth the bottom y. It
     * draws the top-right arc from -90 to 0 degrees, a line down to bottom minus the radius, and
     * the bottom-right arc from 0 to 90 degrees, sharing the builder's RectF as
     * addRoundedCornerStart does.
     */
    public static final void addRoundedCornerTop(PathBuilder path, float cornerRadius, float width, float panelStartX,
            float boxTop) {
        float diameter = 2.0F * width;
        float arcLeft = cornerRadius - diameter;
        float arcBottom = panelStartX + diameter;
        Path arcPath = path.path;
        if (path.rect == null) {
            path.rect = new RectF();
        }
        RectF rectF = path.rect;
        rectF.set(arcLeft, panelStartX, cornerRadius, arcBottom);
        RectF rectF2 = path.rect;
        arcPath.arcTo(rectF2, -90.0F, 90.0F, false);
        path.lineTo(cornerRadius, boxTop - width);
        float arcTop = boxTop - diameter;
        if (path.rect == null) {
            path.rect = new RectF();
        }
        RectF rectF3 = path.rect;
        rectF3.set(arcLeft, arcTop, cornerRadius, boxTop);
        RectF rectF4 = path.rect;
        arcPath.arcTo(rectF4, 0.0F, 90.0F, false);
    }

    /**
     * Returns the selection unchanged unless it is null or covers no characters: same selectable
     * with equal offsets, or across selectables with one anchor at offset 0 and the other at the
     * current text's length. For such a selection, when a previous selection exists and the text
     * is non-empty, the moving handle is pushed one text boundary so the selection is no longer
     * empty. rawStartOffset of the current info is the position used for either handle.
     */
    public static final Selection adjustToBoundaries(Selection selection, SelectionLayout layout) {
        SelectableInfo info = (SelectableInfo) layout.currentInfo;
        if (selection != null) {
            SelectionAnchor start = selection.start;
            long selectableId = start.selectableId;
            SelectionAnchor end = selection.end;
            if (selectableId == end.selectableId) {
                if (start.offset != end.offset) {
                    return selection;
                }
            } else {
                boolean crossed = selection.handlesCrossed;
                if ((crossed ? start : end).offset != 0) {
                    return selection;
                }
                SelectionAnchor other = crossed ? end : start;
                if (((TextLayoutData) info.textLayoutResult).layoutInput.annotatedText.text.length() != other.offset) {
                    return selection;
                }
            }
        }
        Selection previous = (Selection) layout.previousSelection;
        String text = ((TextLayoutData) info.textLayoutResult).layoutInput.annotatedText.text;
        if (previous != null && text.length() != 0) {
            boolean isStartHandle = layout.isStartHandle;
            String fullText = ((TextLayoutData) info.textLayoutResult).layoutInput.annotatedText.text;
            int rawOffset = info.rawStartOffset;
            int length = fullText.length();
            boolean crossed = false;
            // At the text start the handle can only grow forward: a start handle moved forward
            // past the end makes the handles crossed, so the flag is true for the start handle and
            // false for the end handle.
            if (rawOffset == 0) {
                int boundary = MaterialText.followingBoundary(0, fullText);
                if (isStartHandle) {
                    return Selection.copy(selection, createOffsetRange(selection.start, info, boundary), null, true, 2);
                }
                return Selection.copy(selection, null, createOffsetRange(selection.end, info, boundary), false, 1);
            }
            // At the text end the mirror case: the handle moves back, so the start handle ends
            // uncrossed and the end handle crossed.
            if (rawOffset == length) {
                int boundary = MaterialText.precedingBoundary(length, fullText);
                if (isStartHandle) {
                    return Selection.copy(selection, createOffsetRange(selection.start, info, boundary), null, false, 2);
                }
                return Selection.copy(selection, null, createOffsetRange(selection.end, info, boundary), true, 1);
            }
            // In the middle the previous crossing is kept, and start handle XOR crossed picks the
            // direction: an uncrossed start handle moves back to the preceding boundary, an
            // uncrossed end handle forward to the following one.
            if (previous.handlesCrossed) {
                crossed = true;
            }
            int boundary;
            if (isStartHandle ^ crossed) {
                boundary = MaterialText.precedingBoundary(rawOffset, fullText);
            } else {
                boundary = MaterialText.followingBoundary(rawOffset, fullText);
            }
            if (isStartHandle) {
                return Selection.copy(selection, createOffsetRange(selection.start, info, boundary), null, crossed, 2);
            }
            selection = Selection.copy(selection, null, createOffsetRange(selection.end, info, boundary), crossed, 1);
        }
        return selection;
    }

    /**
     * Puts a leading '0' into sb for numbers below 10 and the number itself into builder, so when
     * both are the same builder 7 becomes 07 and 12 stays 12. Any throwable, checked or not, is
     * rethrown unchanged through rethrow.
     */
    public static final void appendTwoDigits(StringBuilder sb, StringBuilder builder, int append) {
        try {
            if (append < 10) {
                ((Appendable) sb).append('0');
            }
            builder.append(append);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Decodes what toByteArray writes, or a Java-serialized stream holding a count followed by key
     * and object pairs. Input over 10240 bytes fails through ErrorThrower.failArgument and empty
     * input returns WorkData.EMPTY. An IOException or ClassNotFoundException is logged, and the
     * entries read before it are kept in the returned WorkData.
     */
    public static WorkData fromByteArray(byte[] bytes) {
        if (bytes.length <= 10240) {
            if (bytes.length == 0) {
                return WorkData.EMPTY;
            }
            LinkedHashMap map = new LinkedHashMap<>();
            try {
                ByteArrayInputStream input = new ByteArrayInputStream(bytes);
                // Only the first two bytes are peeked; for a one-byte input the second header byte
                // stays 0.
                byte[] header = new byte[2];
                input.read(header);
                // 0xACED opens a Java serialization stream
                boolean javaSerialized = header[0] == -84 && header[1] == -19;
                // ByteArrayInputStream.reset returns to its mark, position 0 here, so either
                // reader sees the header bytes again.
                input.reset();
                if (javaSerialized) {
                    // In this format each pair is the key read with readUTF followed by the object
                    // read with readObject.
                    ObjectInputStream stream = new ObjectInputStream(input);
                    try {
                        int count = stream.readInt();
                        for (int i = 0; i < count; i++) {
                            map.put(stream.readUTF(), stream.readObject());
                        }
                    } catch (Throwable e) {
                        // The stream is closed with the failure passed along before the failure is
                        // rethrown; on success close runs after the loop.
                        Closeables.closeFinally(stream, e);
                        throw e;
                    }
                    stream.close();
                } else {
                    DataInputStream stream = new DataInputStream(input);
                    try {
                        // The first short must equal the value toByteArray writes first and the
                        // second must be version 1; a mismatch goes to Failures.raiseWithMessage
                        // with the value found.
                        short magic = stream.readShort();
                        if (magic == -21521) {
                            short version = stream.readShort();
                            if (version != 1) {
                                Failures.raiseWithMessage(Messages.withValue(version, "Unsupported version number: "));
                            }
                        } else {
                            Failures.raiseWithMessage(Messages.withValue(magic, "Magic number doesn't match: "));
                        }
                        int count = stream.readInt();
                        for (int i = 0; i < count; i++) {
                            // Each entry is a type byte, then its value, then the key, the order
                            // writeValue produces; reading the key first would misread the stream.
                            Serializable value = readValue(stream, stream.readByte());
                            map.put(stream.readUTF(), value);
                        }
                    } catch (Throwable e) {
                        Closeables.closeFinally(stream, e);
                        throw e;
                    }
                    stream.close();
                }
            } catch (IOException | ClassNotFoundException e) {
                String tag = WorkDataTags.TAG;
                WorkLogger.get().error(tag, "Error in Data#fromByteArray: ", e);
            }
            return new WorkData(map);
        }
        ErrorThrower.failArgument("Data cannot occupy more than 10240 bytes when serialized");
        return null;
    }

    /**
     * Reads one value whose layout is set by the type tag: 0 is null with no payload, 1 to 7 are a
     * boolean, byte, int, long, float, double and modified-UTF-8 string, and 8 to 14 are arrays of
     * those seven types, each an int length followed by that many elements. Any other tag fails
     * through ErrorThrower.failArgument.
     */
    public static final Serializable readValue(DataInputStream stream, byte type) throws IOException {
        if (type == 0) {
            return null;
        }
        if (type == 1) {
            return stream.readBoolean();
        }
        if (type == 2) {
            return stream.readByte();
        }
        if (type == 3) {
            return stream.readInt();
        }
        if (type == 4) {
            return stream.readLong();
        }
        if (type == 5) {
            return stream.readFloat();
        }
        if (type == 6) {
            return stream.readDouble();
        }
        if (type == 7) {
            return stream.readUTF();
        }
        // i is shared by every array branch below; only one branch runs per call.
        int i = 0;
        if (type == 8) {
            int count = stream.readInt();
            // count comes straight from the stream; a negative count makes the array allocation
            // throw NegativeArraySizeException.
            Boolean[] values = new Boolean[count];
            for (; i < count; i++) {
                values[i] = stream.readBoolean();
            }
            return values;
        }
        if (type == 9) {
            int count = stream.readInt();
            Byte[] values = new Byte[count];
            for (; i < count; i++) {
                values[i] = stream.readByte();
            }
            return values;
        }
        if (type == 10) {
            int count = stream.readInt();
            Integer[] values = new Integer[count];
            for (; i < count; i++) {
                values[i] = stream.readInt();
            }
            return values;
        }
        if (type == 11) {
            int count = stream.readInt();
            Long[] values = new Long[count];
            for (; i < count; i++) {
                values[i] = stream.readLong();
            }
            return values;
        }
        if (type == 12) {
            int count = stream.readInt();
            Float[] values = new Float[count];
            for (; i < count; i++) {
                values[i] = stream.readFloat();
            }
            return values;
        }
        if (type == 13) {
            int count = stream.readInt();
            Double[] values = new Double[count];
            for (; i < count; i++) {
                values[i] = stream.readDouble();
            }
            return values;
        }
        if (type == 14) {
            int count = stream.readInt();
            String[] values = new String[count];
            for (; i < count; i++) {
                String value = stream.readUTF();
                // this marker stands for a null element
                if (Equality.areEqual(value, "androidx.work.Data-95ed6082-b8e9-46e8-a73f-ff56f00f5d9d")) {
                    value = null;
                }
                values[i] = value;
            }
            return values;
        }
        ErrorThrower.failArgument(Messages.withValue(type, "Unsupported type "));
        return null;
    }

    /**
     * Registers LibraryVersion as createLibraryVersion does, but the factory is a VersionFactory
     * built from extractor and name, and the component declares Context as a required dependency.
     */
    public static ComponentRegistration createCoroutineRegistration(String name, VersionExtractor extractor) {
        ComponentBuilder builder = ComponentRegistration.builder(LibraryVersion.class);
        builder.type = 1;
        builder.add(ComponentDependency.required(Context.class));
        builder.factory = new VersionFactory(11, extractor, name);
        return builder.build();
    }

    /**
     * Chooses ResolvableApiException when the status's u field is set, otherwise a plain
     * ApiException.
     */
    public static ApiException toApiException(Status status) {
        if (status.u != null) {
            return new ResolvableApiException(status);
        }
        return new ApiException(status);
    }

    /**
     * Shows one clickable, full-width row of fixed height for status: its icon, its label and a
     * trailing icon, with a divider along the bottom. Tapping calls onClick through a
     * TicketClickLambda that also carries status. When neither argument changed the body is
     * skipped, and the restart block replays the same call later.
     */
    public static final void TicketStatusRow(TicketStatus status, Callback1 onClick, UiComposer composer, int changed) {
        composer.startRestartGroup(1442920848);
        // Each parameter owns a bit slot: status in bits 1 to 3 (4 changed, 2 same) and onClick in
        // bits 4 to 6 (32 changed, 16 same). The second test is false only when dirty & 0x13
        // equals 18, that is 2 plus 16 with bit 0 clear, both arguments reported the same.
        int dirty = changed | (composer.changedInt(status.ordinal()) ? 4 : 2) | (composer.changedInstance(onClick) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            String label = StringResources.stringResource(status.labelRes, composer);
            float height = ResultUtils.dimensionResource(2131166269, composer);
            ComposeSizeSpec emptyModifier = ComposeSizeSpec.empty;
            Modifier2 rowModifier = ColorSchemeValues.height(emptyModifier, height).then(ColorSchemeValues.fillMaxWidth);
            // invalid is set when status's slot reads 4 or onClick's reads 32, so the remembered
            // click handler is rebuilt only then or on first composition.
            int invalid = ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : 0);
            Object clickHandler = composer.rememberedValue();
            EmptyValue empty = EmptyMarker.EMPTY;
            // rememberedValue gives EmptyMarker.EMPTY the first time this slot is read, which
            // forces the handler to be created.
            if (invalid != 0 || clickHandler == empty) {
                clickHandler = new TicketClickLambda(1, onClick, status);
                composer.updateRememberedValue(clickHandler);
            }
            Modifier2 clickableModifier = MaterialText.testTag(
                    ButtonColorsKey.clickable(rowModifier, false, null, null, (Callback0) clickHandler, 15), status.testTag);
            PainterHolder boxPolicy = PainterFactory.boxMeasurePolicy(Alignments.topStart, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            SlotTable locals = composer.currentLocals();
            Modifier2 boxModifier = DensityLocals.materializeModifier(composer, clickableModifier);
            ComposeNodeApplier constructor = ComposeNodeSetters.constructor;
            // Emits the outer box node: a new node while inserting, otherwise the existing one,
            // then sets its measure policy, locals, key hash and modifier, the same sequence every
            // node emission here uses.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposableKey setMeasurePolicy = ComposeNodeSetters.setMeasurePolicy;
            ComposeNodeUpdater.updateNode(setMeasurePolicy, composer, boxPolicy);
            ComposableKey setLocalMap = ComposeNodeSetters.setLocalMap;
            ComposeNodeUpdater.updateNode(setLocalMap, composer, locals);
            Integer keyHashValue = keyHash;
            ComposableKey setKeyHash = ComposeNodeSetters.setKeyHash;
            ComposeNodeUpdater.updateNode(setKeyHash, composer, keyHashValue);
            KeyHashApplier applyKeyHash = ComposeNodeSetters.applyKeyHash;
            ComposeNodeUpdater.applyDeferred(composer, applyKeyHash);
            ComposableKey setModifier = ComposeNodeSetters.setModifier;
            ComposeNodeUpdater.updateNode(setModifier, composer, boxModifier);
            AlignmentBias centerStart = Alignments.centerStart;
            ImModifier boxScope = ImModifier.instance;
            Modifier2 rowContent = boxScope.align(emptyModifier, centerStart);
            VerticalBias centerVertically = Alignments.centerVertically;
            BoxContent rowPolicy = BoxFactory.rowMeasurePolicy(ColorPalette.start, centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            SlotTable rowLocals = composer.currentLocals();
            Modifier2 rowMaterialized = DensityLocals.materializeModifier(composer, rowContent);
            // Second node: a row inside the box, centred vertically, holding icon, spacer, label,
            // spacer and trailing icon.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeNodeUpdater.updateNode(setMeasurePolicy, composer, rowPolicy);
            ComposeNodeUpdater.updateNode(setLocalMap, composer, rowLocals);
            StringFormatter.updateKeyHash(rowKeyHash, composer, setKeyHash, composer, applyKeyHash);
            ComposeNodeUpdater.updateNode(setModifier, composer, rowMaterialized);
            ComposeModifierFactory.image(ResponseChecks.painterResource(status.iconRes, 0, composer), null,
                    ColorSchemeValues.size(emptyModifier, ResultUtils.dimensionResource(2131166265, composer),
                            ResultUtils.dimensionResource(2131166261, composer)),
                    null, null, 0.0F, null, composer, 56, 120);
            ComposeContentSetter.spacer(composer,
                    ColorSchemeValues.width(emptyModifier, ResultUtils.dimensionResource(2131166255, composer)));
            RoundRectPath weight = new RoundRectPath(1.0F, true);
            boolean labelChanged = composer.changed(label);
            Object labelSemantics = composer.rememberedValue();
            // The semantics lambda carrying the label text is rebuilt only when the label string
            // changes.
            if (labelChanged || labelSemantics == empty) {
                labelSemantics = new TextSemanticsLambda(label, 1);
                composer.updateRememberedValue(labelSemantics);
            }
            MaterialText.titleText(ModifierBoxHelper.semantics(weight, false, (Callback1) labelSemantics), label,
                    ComposeUtils.colorResource(2131100767, composer), 1, 2, 0, null, composer, 27648, 96);
            ComposeContentSetter.spacer(composer,
                    ColorSchemeValues.width(emptyModifier, ResultUtils.dimensionResource(2131166255, composer)));
            Modifier2 iconModifier = ComposeModifierFactory.paddingAll(
                    ColorSchemeValues.squareSize(emptyModifier, ResultUtils.dimensionResource(2131166264, composer)),
                    ResultUtils.dimensionResource(2131166272, composer));
            long tint = ComposeUtils.colorResource(2131099737, composer);
            IconRenderer.icon(ResponseChecks.painterResource(2131230932, 0, composer), null, iconModifier, tint, composer,
                    56, 0);
            // Closes the row; the divider that follows goes into the outer box, aligned to its
            // bottom start, and the second endGroup closes the box.
            composer.endGroup(true);
            DividerComposables.verticalDivider(boxScope.align(emptyModifier, Alignments.bottomStart),
                    ResultUtils.dimensionResource(2131166250, composer), ComposeUtils.colorResource(2131100690, composer),
                    composer, 0, 0);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing can restart this call; otherwise the block
        // replays it with the same status, onClick and changed bits.
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new TicketRowRestart(status, onClick, changed, 3);
        }
    }

    /**
     * Wraps SelectableListItems in a full-width box and a column. The dirty slots for list and
     * onSelect, without bit 0, are passed straight down because the child takes the same two
     * parameters in the same slots.
     */
    public static final void SelectableList(ArrayList list, Callback1 onSelect, UiComposer composer, int changed) {
        composer.startRestartGroup(-44365558);
        int dirty = (composer.changedInstance(list) ? 4 : 2) | changed | (composer.changedInstance(onSelect) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            ColorSchemeKey fillMaxWidth = ColorSchemeValues.fillMaxWidth;
            PainterHolder boxPolicy = PainterFactory.boxMeasurePolicy(Alignments.topStart, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            SlotTable locals = composer.currentLocals();
            Modifier2 boxModifier = DensityLocals.materializeModifier(composer, fillMaxWidth);
            ComposeNodeApplier constructor = ComposeNodeSetters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposableKey setMeasurePolicy = ComposeNodeSetters.setMeasurePolicy;
            ComposeNodeUpdater.updateNode(setMeasurePolicy, composer, boxPolicy);
            ComposableKey setLocalMap = ComposeNodeSetters.setLocalMap;
            ComposeNodeUpdater.updateNode(setLocalMap, composer, locals);
            Integer keyHashValue = keyHash;
            ComposableKey setKeyHash = ComposeNodeSetters.setKeyHash;
            ComposeNodeUpdater.updateNode(setKeyHash, composer, keyHashValue);
            KeyHashApplier applyKeyHash = ComposeNodeSetters.applyKeyHash;
            ComposeNodeUpdater.applyDeferred(composer, applyKeyHash);
            ComposableKey setModifier = ComposeNodeSetters.setModifier;
            ComposeNodeUpdater.updateNode(setModifier, composer, boxModifier);
            ColumnMeasure columnPolicy = ColumnMeasurePolicy.columnMeasurePolicy(ColorPalette.top, Alignments.start,
                    composer, 0);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            SlotTable columnLocals = composer.currentLocals();
            Modifier2 columnModifier = DensityLocals.materializeModifier(composer, ComposeSizeSpec.empty);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeNodeUpdater.updateNode(setMeasurePolicy, composer, columnPolicy);
            ComposeNodeUpdater.updateNode(setLocalMap, composer, columnLocals);
            StringFormatter.updateKeyHash(columnKeyHash, composer, setKeyHash, composer, applyKeyHash);
            ComposeNodeUpdater.updateNode(setModifier, composer, columnModifier);
            SelectableListItems(list, onSelect, composer, dirty & 0x7e);
            composer.endGroup(true);
            // Two endGroup calls close the column and then the box, matching the two nodes started
            // above.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new SelectableListRestart(list, onSelect, changed, 0);
        }
    }

    /**
     * Renders list lazily through lazyColumn, whose item content is a SelectableListContent built
     * from list and onSelect. The content object is rebuilt when onSelect's slot reads changed or
     * the list instance changed, so item callbacks always see the current pair.
     */
    public static final void SelectableListItems(ArrayList list, Callback1 onSelect, UiComposer composer, int changed) {
        composer.startRestartGroup(831219337);
        int dirty = (composer.changedInstance(list) ? 4 : 2) | changed | (composer.changedInstance(onSelect) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            boolean invalid = (dirty & 0x70) == 32 | composer.changedInstance(list);
            Object content = composer.rememberedValue();
            if (invalid || content == EmptyMarker.EMPTY) {
                content = new SelectableListContent(list, onSelect, 0);
                composer.updateRememberedValue(content);
            }
            ComposableFunctions.lazyColumn(null, null, null, null, null, null, false, null, (Callback1) content, composer,
                    0, 511);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new SelectableListRestart(list, onSelect, changed, 1);
        }
    }

    /**
     * Returns one measurable per child of the node, in child order: each child's lookahead
     * measurable when hasDrawableParent is true for this node, its plain measurable otherwise. The
     * list is sized to the child count up front.
     */
    public static final ArrayList childMeasurables(MeasurableNode measurable) {
        LayoutNode layoutNode = ((LayoutCoordinator) measurable).getLayoutNode();
        boolean lookahead = hasDrawableParent(layoutNode);
        List children = layoutNode.getChildren();
        ListView view = (ListView) children;
        NodeVector vector = (NodeVector) view.vector;
        ArrayList result = new ArrayList<>(vector.size);
        int size = vector.size;
        for (int i = 0; i < size; i++) {
            LayoutNode child = (LayoutNode) view.get(i);
            result.add(lookahead ? child.lookaheadMeasurable() : child.measurable());
        }
        return result;
    }

    /**
     * Shows a primary button labelled from a string resource whose click goes through a remembered
     * DismissLambda around onDismiss; the wrapper is rebuilt only when onDismiss changes. With one
     * parameter the skip test compares dirty & 3 against 2, its same-value code.
     */
    public static final void ErrorDialogContent(Callback0 onDismiss, UiComposer composer, int changed) {
        composer.startRestartGroup(-217639217);
        int dirty = (composer.changedInstance(onDismiss) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            String text = StringResources.stringResource(2131952790, composer);
            int invalid = (dirty & 0xe) == 4 ? 1 : 0;
            Object dismiss = composer.rememberedValue();
            if (invalid != 0 || dismiss == EmptyMarker.EMPTY) {
                dismiss = new DismissLambda(14, onDismiss);
                composer.updateRememberedValue(dismiss);
            }
            ComposableButtonHelper.primaryButton(text, true, 0, null, 0, null, (Callback0) dismiss, null,
                    ComposeLambdaHelper.defaultContent, composer, 100663344, 188);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ErrorDialogRestart(changed, 6, onDismiss);
        }
    }

    /**
     * Builds the StateColors once per ThemeColors and stores it in colors.cachedStateColors; later
     * calls return the stored instance without resolving tokens again. The last two entries are
     * the surface and on-surface colours at 0.38 alpha.
     */
    public static StateColors getStateColors(ThemeColors colors) {
        StateColors cached = colors.cachedStateColors;
        if (cached == null) {
            ColorToken surfaceToken = ColorTokenKeys.surfaceToken;
            ColorToken onSurfaceToken = ColorTokenKeys.onSurfaceToken;
            StateColors created = new StateColors(ColorResolver.resolve(colors, ColorTokenKeys.primaryToken),
                    ColorResolver.resolve(colors, ColorTokenKeys.onPrimaryToken),
                    ColorResolver.resolve(colors, ColorTokenKeys.secondaryToken),
                    ColorResolver.resolve(colors, surfaceToken), ColorResolver.resolve(colors, onSurfaceToken),
                    ColorMath.copyWithAlpha(0.38F, ColorResolver.resolve(colors, surfaceToken)),
                    ColorMath.copyWithAlpha(0.38F, ColorResolver.resolve(colors, onSurfaceToken)));
            colors.cachedStateColors = created;
            return created;
        }
        return cached;
    }

    /**
     * Lays out the product selection screen: a full-size box with horizontal padding holding a
     * lazy list built by ProductListContent and, aligned to the bottom centre, a continue button
     * wired to onContinue. BoardTarget.TICKET_EXTENSION_SELECTION is passed to
     * ComposeContentSetter.trackScreen whenever the body runs.
     */
    public static final void ProductContent(ProductCategory category, OffsetDateTime startTime, List list,
            Product product, Callback0 onProductClick, Callback0 onInfoClick, Callback1 onProductSelected,
            Callback0 onContinue, UiComposer composer, int changed) {
        composer.startRestartGroup(549371100);
        // Eight parameters fill eight three-bit slots from bit 1 upward; each slot takes its
        // higher code when the instance changed and its lower code when it is the same, e.g.
        // category 4 or 2, startTime 32 or 16.
        int dirty = changed | (composer.changedInstance(category) ? 4 : 2)
                | (composer.changedInstance(startTime) ? 32 : 16) | (composer.changedInstance(list) ? 256 : 128)
                | (composer.changedInstance(product) ? 2048 : 1024)
                | (composer.changedInstance(onProductClick) ? 16384 : 8192)
                | (composer.changedInstance(onInfoClick) ? 131072 : 65536)
                | (composer.changedInstance(onProductSelected) ? 1048576 : 524288)
                | (composer.changedInstance(onContinue) ? 8388608 : 4194304);
        // 4793490 is 0x492492, every slot's same-code with bit 0 clear; only then may the body be
        // skipped.
        if (composer.shouldExecute(dirty & 1, (0x492493 & dirty) != 4793490)) {
            ComposeContentSetter.trackScreen(BoardTarget.TICKET_EXTENSION_SELECTION, composer, 6);
            Modifier2 outerModifier = ComposeModifierFactory.paddingEdges(ColorSchemeValues.fillMaxSize,
                    ResultUtils.dimensionResource(2131166255, composer), 0.0F,
                    ResultUtils.dimensionResource(2131166255, composer), 0.0F, 10);
            AlignmentBias topStart = Alignments.topStart;
            PainterHolder boxPolicy = PainterFactory.boxMeasurePolicy(topStart, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            SlotTable locals = composer.currentLocals();
            Modifier2 boxModifier = DensityLocals.materializeModifier(composer, outerModifier);
            ComposeNodeApplier constructor = ComposeNodeSetters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposableKey setMeasurePolicy = ComposeNodeSetters.setMeasurePolicy;
            ComposeNodeUpdater.updateNode(setMeasurePolicy, composer, boxPolicy);
            ComposableKey setLocalMap = ComposeNodeSetters.setLocalMap;
            ComposeNodeUpdater.updateNode(setLocalMap, composer, locals);
            Integer keyHashValue = keyHash;
            ComposableKey setKeyHash = ComposeNodeSetters.setKeyHash;
            ComposeNodeUpdater.updateNode(setKeyHash, composer, keyHashValue);
            KeyHashApplier applyKeyHash = ComposeNodeSetters.applyKeyHash;
            ComposeNodeUpdater.applyDeferred(composer, applyKeyHash);
            ComposableKey setModifier = ComposeNodeSetters.setModifier;
            ComposeNodeUpdater.updateNode(setModifier, composer, boxModifier);
            // The list content is rebuilt when category, product, startTime or list changed, or
            // when onInfoClick, onProductClick or onProductSelected read changed in their slots;
            // onContinue is left out because only the button uses it.
            boolean invalid = composer.changedInstance(category) | composer.changedInstance(product)
                    | composer.changedInstance(startTime) | (dirty & 0x70000) == 131072 | (0xe000 & dirty) == 16384
                    | composer.changedInstance(list) | (0x380000 & dirty) == 1048576;
            Object content = composer.rememberedValue();
            if (invalid || content == EmptyMarker.EMPTY) {
                ProductListContent listContent = new ProductListContent(category, product, startTime, onInfoClick,
                        onProductClick, list, onProductSelected, 0);
                composer.updateRememberedValue(listContent);
                content = listContent;
            }
            ComposableFunctions.lazyColumn(null, null, null, null, null, null, false, null, (Callback1) content, composer,
                    0, 511);
            AlignmentBias bottomCenter = Alignments.bottomCenter;
            Modifier2 buttonArea = ComposeModifierFactory.paddingEdges(
                    ImModifier.instance.align(ComposeSizeSpec.empty, bottomCenter),
                    ResultUtils.dimensionResource(2131166264, composer), 0.0F,
                    ResultUtils.dimensionResource(2131166264, composer),
                    ResultUtils.dimensionResource(2131166255, composer), 2);
            PainterHolder buttonPolicy = PainterFactory.boxMeasurePolicy(topStart, false);
            int buttonKeyHash = Long.hashCode(composer.compoundKeyHash);
            SlotTable buttonLocals = composer.currentLocals();
            Modifier2 buttonModifier = DensityLocals.materializeModifier(composer, buttonArea);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeNodeUpdater.updateNode(setMeasurePolicy, composer, buttonPolicy);
            ComposeNodeUpdater.updateNode(setLocalMap, composer, buttonLocals);
            StringFormatter.updateKeyHash(buttonKeyHash, composer, setKeyHash, composer, applyKeyHash);
            ComposeNodeUpdater.updateNode(setModifier, composer, buttonModifier);
            // dirty >> 6 & 0x70000 moves onContinue's slot from bits 22 to 24 down to bits 16 to
            // 18, the slot of the button's sixth argument, where onContinue is passed.
            IconButtons.iconTextButton(null, StringResources.stringResource(2131953950, composer), false, 2131230904, 0L,
                    onContinue, composer, dirty >> 6 & 0x70000, 21);
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ProductContentRestart(category, startTime, list, product, onProductClick,
                    onInfoClick, onProductSelected, onContinue, changed);
        }
    }

    /**
     * Calls android.text.EmojiConsistency.getEmojiConsistencySet by reflection, so it runs whether
     * or not the platform has that class. A null result, any element that is not an int array, or
     * any exception, including a missing class or method, yields the empty set.
     */
    public static Set getEmojiConsistencySet() {
        try {
            Object result = Class.forName("android.text.EmojiConsistency").getMethod("getEmojiConsistencySet", null)
                    .invoke(null, null);
            if (result == null) {
                return Collections.EMPTY_SET;
            }
            Set set = (Set) result;
            Iterator iterator = set.iterator();
            // The set is returned only after every element proved to be an int array; the first
            // other element ends the loop.
            do {
                if (!iterator.hasNext()) {
                    return set;
                }
            } while (iterator.next() instanceof int[]);
            set = Collections.EMPTY_SET;
            return set;
        } catch (Throwable e) {
            return Collections.EMPTY_SET;
        }
    }

    /**
     * Draws a divider between two vertical spacers of the same dimension. With no parameters of
     * its own, it passes changed != 0 as the second argument of shouldExecute.
     */
    public static final void SpacerContent(int changed, UiComposer composer) {
        composer.startRestartGroup(-1558310577);
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            VerticalSpacer(2131166281, 0, composer);
            ComposableButtonHelper.divider(null, 2131100703, composer, 0, 1);
            VerticalSpacer(2131166281, 0, composer);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new SimpleRestart(changed, 20);
        }
    }

    /**
     * Draws a bubble whose outline is a TooltipShape with the arrow on the side given by edge at
     * fraction of the width, with shadow, container background, optional border, and content
     * padded clear of the arrow. When onClose is non-null the bubble is clickable and a close icon
     * follows the content. Resource dimensions are converted to pixels with the current density
     * before they reach the shape and the border drawer.
     */
    public static final void ProgressBarContent(VerticalEdge edge, Modifier2 modifier, WidthHolder colors, float fraction,
            Callback0 onClose, ComposableLambda2 content, UiComposer composer, int changed) {
        composer.startRestartGroup(-1581341422);
        int dirty;
        // A slot the caller already filled is trusted, and only empty slots ask the composer.
        // Example: if changed holds 4 in bits 1 to 3, edge counts as changed without a comparison.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInt(edge.ordinal()) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(colors) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedFloat(fraction) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onClose) ? 16384 : 8192;
        }
        int allDirty = (0x30000 & changed) == 0 ? dirty | (composer.changedInstance(content) ? 131072 : 65536) : dirty;
        // 74898 is 0x12492, all six slots reporting the same with bit 0 clear.
        if (composer.shouldExecute(allDirty & 1, (0x12493 & allDirty) != 74898)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            long borderColor = ComposeUtils.colorResource(2131100690, composer);
            float borderWidth = ResultUtils.dimensionResource(2131165270, composer);
            float cornerRadius = ResultUtils.dimensionResource(2131166241, composer);
            float arrowWidth = ResultUtils.dimensionResource(2131166284, composer);
            float arrowHeight = ResultUtils.dimensionResource(2131166283, composer);
            float elevation = ResultUtils.dimensionResource(2131166287, composer);
            // contentPadding reads the same dimension resource as arrowHeight.
            float contentPadding = ResultUtils.dimensionResource(2131166283, composer);
            Density2 density = (Density2) composer.consume(UiLocals.density);
            float cornerRadiusPx = density.toPx(cornerRadius);
            float arrowWidthPx = density.toPx(arrowWidth);
            float arrowHeightPx = density.toPx(arrowHeight);
            float borderWidthPx = density.toPx(borderWidth);
            int edgeDirty = allDirty & 0xe;
            // The padding is keyed on edge and arrowHeight: edge 0 pads the top by arrowHeight and
            // edge 1 the bottom, so content never sits in the arrow's area.
            boolean paddingInvalid = edgeDirty == 4 | composer.changedFloat(arrowHeight);
            Object paddingValue = composer.rememberedValue();
            EmptyValue empty = EmptyMarker.EMPTY;
            if (paddingInvalid || paddingValue == empty) {
                int ordinal = edge.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        WhenErrors.noBranch();
                        return;
                    }
                    paddingValue = ComposeModifierFactory.paddingValues(0.0F, 0.0F, 0.0F, arrowHeight, 7);
                } else {
                    paddingValue = ComposeModifierFactory.paddingValues(0.0F, arrowHeight, 0.0F, 0.0F, 13);
                }
                composer.updateRememberedValue(paddingValue);
            }
            Insets arrowPadding = (Insets) paddingValue;
            int fractionDirty = allDirty & 0x1c00;
            // The shape is keyed on edge, fraction and the three pixel sizes; fractionDirty ==
            // 2048 means fraction's slot reads changed.
            boolean shapeInvalid = edgeDirty == 4 | fractionDirty == 2048 | composer.changedFloat(cornerRadiusPx)
                    | composer.changedFloat(arrowWidthPx) | composer.changedFloat(arrowHeightPx);
            Object shapeValue = composer.rememberedValue();
            if (shapeInvalid || shapeValue == empty) {
                shapeValue = new TooltipShape(edge, fraction, cornerRadiusPx, arrowWidthPx, arrowHeightPx);
                composer.updateRememberedValue(shapeValue);
            }
            TooltipShape shape = (TooltipShape) shapeValue;
            // The width bound from widthIn applies to modifier before the shadow and background,
            // which both use the same shape so the arrow is shaded and filled too.
            Modifier2 bubble = ComposeNodeUpdater.background(Equality.shadow(
                    ColorSchemeValues.widthIn(modifier, 40.0F, 0.0F, 320.0F, 10), elevation, shape, false, 28),
                    colors.containerColor, shape);
            ComposeSizeSpec emptyModifier = ComposeSizeSpec.empty;
            Modifier2 borderModifier;
            // Each branch runs in its own replace group with a distinct key, so switching between
            // bordered and borderless keeps their remembered slots apart.
            if (borderWidthPx > 0.0F) {
                composer.startReplaceGroup(1755811741);
                boolean borderInvalid = edgeDirty == 4 | fractionDirty == 2048 | composer.changedFloat(cornerRadiusPx)
                        | composer.changedFloat(arrowWidthPx) | composer.changedFloat(arrowHeightPx)
                        | composer.changedLong(borderColor) | composer.changedFloat(borderWidthPx);
                Object drawer = composer.rememberedValue();
                if (borderInvalid || drawer == empty) {
                    TooltipBorderDrawer borderDrawer = new TooltipBorderDrawer(edge, fraction, cornerRadiusPx,
                            arrowWidthPx, arrowHeightPx, borderColor, borderWidthPx);
                    composer.updateRememberedValue(borderDrawer);
                    drawer = borderDrawer;
                }
                borderModifier = DrawModifiers.drawBehind(emptyModifier, (Callback1) drawer);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1756390976);
                composer.endGroup(false);
                borderModifier = emptyModifier;
            }
            // The arrow padding comes after the drawn layers and the content padding after that,
            // so both insets fall inside the painted shape.
            Modifier2 padded = ComposeModifierFactory.paddingAll(
                    ComposeModifierFactory.paddingWith(bubble.then(borderModifier), arrowPadding), contentPadding);
            Modifier2 clickModifier;
            // A null onClose leaves the bubble unclickable; the click modifier is appended after
            // the padding so the whole bubble responds.
            if (onClose == null || (clickModifier = ButtonColorsKey.clickable(emptyModifier, false, null,
                    new SemanticsRole(0), onClose, 11)) == null) {
                clickModifier = emptyModifier;
            }
            Modifier2 outerModifier = padded.then(clickModifier);
            AlignmentBias topStart = Alignments.topStart;
            PainterHolder boxPolicy = PainterFactory.boxMeasurePolicy(topStart, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            SlotTable locals = composer.currentLocals();
            Modifier2 boxModifier = DensityLocals.materializeModifier(composer, outerModifier);
            ComposeNodeApplier constructor = ComposeNodeSetters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposableKey setMeasurePolicy = ComposeNodeSetters.setMeasurePolicy;
            ComposeNodeUpdater.updateNode(setMeasurePolicy, composer, boxPolicy);
            ComposableKey setLocalMap = ComposeNodeSetters.setLocalMap;
            ComposeNodeUpdater.updateNode(setLocalMap, composer, locals);
            Integer keyHashValue = keyHash;
            ComposableKey setKeyHash = ComposeNodeSetters.setKeyHash;
            ComposeNodeUpdater.updateNode(setKeyHash, composer, keyHashValue);
            KeyHashApplier applyKeyHash = ComposeNodeSetters.applyKeyHash;
            ComposeNodeUpdater.applyDeferred(composer, applyKeyHash);
            ComposableKey setModifier = ComposeNodeSetters.setModifier;
            ComposeNodeUpdater.updateNode(setModifier, composer, boxModifier);
            VerticalBias top = Alignments.top;
            BoxContent rowPolicy = BoxFactory.rowMeasurePolicy(ColorPalette.start, top, composer, 48);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            SlotTable rowLocals = composer.currentLocals();
            Modifier2 rowModifier = DensityLocals.materializeModifier(composer, emptyModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeNodeUpdater.updateNode(setMeasurePolicy, composer, rowPolicy);
            ComposeNodeUpdater.updateNode(setLocalMap, composer, rowLocals);
            StringFormatter.updateKeyHash(rowKeyHash, composer, setKeyHash, composer, applyKeyHash);
            RoundRectPath weighted = StringFormatter.setModifierWithWeight(composer, rowModifier, setModifier, 1.0F,
                    false);
            PainterHolder contentPolicy = PainterFactory.boxMeasurePolicy(topStart, false);
            int contentKeyHash = Long.hashCode(composer.compoundKeyHash);
            SlotTable contentLocals = composer.currentLocals();
            Modifier2 contentModifier = DensityLocals.materializeModifier(composer, weighted);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeNodeUpdater.updateNode(setMeasurePolicy, composer, contentPolicy);
            ComposeNodeUpdater.updateNode(setLocalMap, composer, contentLocals);
            StringFormatter.updateKeyHash(contentKeyHash, composer, setKeyHash, composer, applyKeyHash);
            ComposeNodeUpdater.updateNode(setModifier, composer, contentModifier);
            // allDirty >> 15 & 0xe moves content's slot from bits 16 to 18 down to bits 1 to 3,
            // the first slot of the content call.
            BoundaryGenerator.invokeContent(allDirty >> 15 & 0xe, content, composer, true);
            // The with- and without-close-button branches use group keys differing by one so their
            // slots stay apart.
            if (onClose == null) {
                composer.startReplaceGroup(1261938954);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1261938955);
                ComposeContentSetter.spacer(composer,
                        ColorSchemeValues.width(emptyModifier, ResultUtils.dimensionResource(2131166285, composer)));
                PainterResource closeIcon = ResponseChecks.painterResource(2131231051, 0, composer);
                long iconTint = colors.iconColor;
                IconRenderer.icon(closeIcon, null, ButtonColorsKey.clickable(
                        ColorSchemeValues.squareSize(emptyModifier, ResultUtils.dimensionResource(2131166281, composer)),
                        false, null, new SemanticsRole(0), onClose, 11), iconTint, composer, 56, 0);
                composer.endGroup(false);
            }
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ProgressBarRestart(edge, modifier, colors, fraction, onClose, content, changed);
        }
    }

    /**
     * Maps the node's layout state ordinal: 1 and 3 give true, 0 and 2 give false, and 4 defers to
     * the parent, recursing upward until a deciding state is found; ordinal 4 with no parent fails
     * through ErrorThrower.raise. Other ordinals go to WhenErrors.noBranch.
     */
    public static final boolean hasDrawableParent(LayoutNode node) {
        int ordinal = node.layoutDelegate.layoutState.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    return false;
                }
                if (ordinal != 3) {
                    if (ordinal == 4) {
                        LayoutNode parent = node.getParent();
                        if (parent != null) {
                            return hasDrawableParent(parent);
                        }
                        ErrorThrower.raise("no parent for idle node");
                        return false;
                    }
                    WhenErrors.noBranch();
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Wraps ProgressBarContent with a text block built from title and message, remembered under a
     * fixed key through rememberComposableLambda. On a fresh defaults pass it replaces modifier
     * with the empty modifier, colors with a WidthHolder of resource colours, and fraction with
     * 0.5; when the defaults group is skipped the passed values stay.
     */
    public static final void LabeledContent(String title, String message, VerticalEdge edge, Modifier2 modifier,
            WidthHolder colors, float fraction, Callback0 onClose, UiComposer composer, int changed) {
        composer.startRestartGroup(822822771);
        // Title and message take slots 1 to 3 and 4 to 6; 0x32c00 presets other slots instead of
        // comparing them, and onClose is compared only when the caller left its slot empty.
        int dirty = changed | (composer.changed(title) ? 4 : 2) | (composer.changed(message) ? 32 : 16) | 0x32c00;
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changedInstance(onClose) ? 1048576 : 524288;
        }
        Modifier2 actualModifier;
        WidthHolder actualColors;
        if (composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            composer.startDefaults();
            int defaultsDirty;
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // The colors slot, bits 13 to 15, is cleared in either branch before the flags are
                // passed on.
                defaultsDirty = dirty & ~0xe000;
                actualModifier = modifier;
                actualColors = colors;
            } else {
                long containerColor = ComposeUtils.colorResource(2131100757, composer);
                long contentColor = ComposeUtils.colorResource(2131100767, composer);
                long iconColor = ComposeUtils.colorResource(2131100716, composer);
                actualColors = new WidthHolder(containerColor, contentColor, iconColor);
                defaultsDirty = dirty & ~0xe000;
                fraction = 0.5F;
                actualModifier = ComposeSizeSpec.empty;
            }
            composer.endDefaults();
            // 0x30c36 presets slots for ProgressBarContent, and defaultsDirty >> 6 & 0xe000 moves
            // onClose from bits 19 to 21 to bits 13 to 15, its slot there.
            ProgressBarContent(edge, actualModifier, actualColors, fraction, onClose,
                    rememberComposableLambda(-1913713323, new LabeledTextLambda(title, message), composer), composer,
                    0x30c36 | defaultsDirty >> 6 & 0xe000);
        } else {
            composer.skipToGroupEnd();
            actualModifier = modifier;
            actualColors = colors;
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new LabeledContentRestart(title, message, edge, actualModifier, actualColors, fraction,
                    onClose, changed);
        }
    }

    /**
     * Emits a horizontal spacer whose width is the dimension resource dimenRes; the dirty slot
     * compares the resource id, not the resolved size.
     */
    public static final void IconContent(int dimenRes, int changed, UiComposer composer) {
        composer.startRestartGroup(-1177333681);
        int dirty = (composer.changedInt(dimenRes) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            ComposeContentSetter.spacer(composer,
                    ColorSchemeValues.width(ComposeSizeSpec.empty, ResultUtils.dimensionResource(dimenRes, composer)));
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new DimenSpacerRestart(dimenRes, changed, 2);
        }
    }

    /**
     * Reads a font-family XML resource into one of two descriptions: when both the authority and
     * provider package attributes are set, a ProviderFontFamily of font requests, otherwise a
     * FontFamilyFiles listing each font child. Elements other than fallback or font are skipped
     * whole with skipSubtree. Returns null when no font children are found; any throwable is
     * rethrown unchanged through rethrow.
     */
    public static FontFamilyEntry parseFontFamily(XmlResourceParser parser, Resources resources)
            throws IOException, XmlPullParserException {
        try {
            int next;
            // Event 2 is START_TAG and 1 is END_DOCUMENT in XmlPullParser; everything before the
            // first of them is passed over.
            do {
                next = parser.next();
            } while (next != 2 && next != 1);
            if (next != 2) {
                throw new XmlPullParserException("No start tag found");
            }
            parser.require(2, null, "font-family");
            if (parser.getName().equals("font-family")) {
                TypedArray familyAttributes = resources.obtainAttributes(Xml.asAttributeSet(parser), ThemeAttrs.fontFamily);
                String authority = familyAttributes.getString(0);
                String providerPackage = familyAttributes.getString(5);
                String query = familyAttributes.getString(6);
                String secondQuery = familyAttributes.getString(2);
                int certificatesRes = familyAttributes.getResourceId(1, 0);
                int fetchStrategy = familyAttributes.getInteger(3, 1);
                int fetchTimeout = familyAttributes.getInteger(4, 500);
                String systemFontFamily = familyAttributes.getString(7);
                // The attributes are copied into locals first so the TypedArray can be recycled
                // before child parsing obtains more.
                familyAttributes.recycle();
                if (authority != null && providerPackage != null) {
                    List certificates = parseKeysetPaths(resources, certificatesRes);
                    ArrayList requests = new ArrayList<>();
                    // Event 3 is END_TAG: children are read until the font-family element closes.
                    while (parser.next() != 3) {
                        if (parser.getEventType() != 2) {
                            continue;
                        }
                        if (parser.getName().equals("fallback")) {
                            TypedArray fallbackAttributes = resources.obtainAttributes(Xml.asAttributeSet(parser),
                                    ThemeAttrs.fallback);
                            FontRequest request;
                            try {
                                String fallbackQuery = fallbackAttributes.getString(0);
                                String fallbackFirstExtra = fallbackAttributes.getString(1);
                                String fallbackSecondExtra = fallbackAttributes.getString(2);
                                // A fallback without the query attribute is an error; its other
                                // two attributes may be missing.
                                if (fallbackQuery == null) {
                                    throw new XmlPullParserException("query attribute must be set in fallback element");
                                }
                                // Any nested content of the fallback element is skipped up to its
                                // end tag.
                                while (parser.next() != 3) {
                                    skipSubtree(parser);
                                }
                                request = new FontRequest(authority, providerPackage, fallbackQuery, certificates,
                                        fallbackFirstExtra, fallbackSecondExtra);
                            } catch (Throwable e) {
                                // Releases the attributes through close where TypedArray is
                                // AutoCloseable and recycle otherwise; a failure there is attached
                                // as suppressed so the original error still surfaces.
                                if (fallbackAttributes != null) {
                                    try {
                                        if (fallbackAttributes instanceof AutoCloseable) {
                                            ((AutoCloseable) fallbackAttributes).close();
                                        } else {
                                            fallbackAttributes.recycle();
                                        }
                                    } catch (Throwable suppressed) {
                                        e.addSuppressed(suppressed);
                                    }
                                }
                                throw e;
                            }
                            if (fallbackAttributes instanceof AutoCloseable) {
                                ((AutoCloseable) fallbackAttributes).close();
                            } else {
                                fallbackAttributes.recycle();
                            }
                            requests.add(request);
                            continue;
                        }
                        skipSubtree(parser);
                    }
                    ProviderFontFamily family;
                    // Fallback children take precedence; with none, the family's own query is
                    // required, and a second query, if present, is added as another request
                    // without extras.
                    if (!requests.isEmpty()) {
                        family = new ProviderFontFamily(requests, fetchStrategy, fetchTimeout, systemFontFamily);
                    } else {
                        if (query == null) {
                            ErrorThrower.raise("The provider font XML requires query attribute or fallback children.");
                            return null;
                        }
                        requests.add(new FontRequest(authority, providerPackage, query, certificates, null, null));
                        if (secondQuery != null) {
                            requests.add(new FontRequest(authority, providerPackage, secondQuery, certificates, null, null));
                        }
                        family = new ProviderFontFamily(requests, fetchStrategy, fetchTimeout, systemFontFamily);
                    }
                    return family;
                }
                ArrayList fonts = new ArrayList<>();
                while (parser.next() != 3) {
                    if (parser.getEventType() != 2) {
                        continue;
                    }
                    if (parser.getName().equals("font")) {
                        TypedArray fontAttributes = resources.obtainAttributes(Xml.asAttributeSet(parser),
                                ThemeAttrs.fontFamilyFont);
                        // Each font attribute has two indices, the first used when present and the
                        // second otherwise. Weight defaults to 400, italic is true only for the
                        // value 1, and the TTC index defaults to 0.
                        int weightIndex = 8;
                        if (!fontAttributes.hasValue(8)) {
                            weightIndex = 1;
                        }
                        int weight = fontAttributes.getInt(weightIndex, 400);
                        boolean italic = 1 == fontAttributes.getInt(fontAttributes.hasValue(6) ? 6 : 2, 0);
                        int ttcIndexIndex = 9;
                        if (!fontAttributes.hasValue(9)) {
                            ttcIndexIndex = 3;
                        }
                        String variationSettings = fontAttributes.getString(fontAttributes.hasValue(7) ? 7 : 4);
                        int ttcIndex = fontAttributes.getInt(ttcIndexIndex, 0);
                        int fontIndex;
                        if (fontAttributes.hasValue(5)) {
                            fontIndex = 5;
                        } else {
                            fontIndex = 0;
                        }
                        int fontResourceId = fontAttributes.getResourceId(fontIndex, 0);
                        // Both the resource id and the string of the same attribute are kept; the
                        // id is 0 when the attribute holds no resource.
                        String fileName = fontAttributes.getString(fontIndex);
                        fontAttributes.recycle();
                        while (parser.next() != 3) {
                            skipSubtree(parser);
                        }
                        fonts.add(new FontFileEntry(weight, ttcIndex, fontResourceId, fileName, variationSettings, italic));
                        continue;
                    }
                    skipSubtree(parser);
                }
                if (fonts.isEmpty()) {
                    return null;
                }
                return new FontFamilyFiles((FontFileEntry[]) fonts.toArray(new FontFileEntry[0]));
            }
            skipSubtree(parser);
            return null;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Emits a spacer whose modifier is RoundRectPath(1.0F, true); it takes no inputs, and its
     * restart block replays it with the same changed bits.
     */
    public static final void WeightSpacer(int changed, UiComposer composer) {
        composer.startRestartGroup(-1544863958);
        if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            ComposeContentSetter.spacer(composer, new RoundRectPath(1.0F, true));
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new SimpleRestart(changed, 2);
        }
    }

    /**
     * Returns null when predicate accepts the character at position, otherwise a ParseError naming
     * what was expected, the actual character and the position. position must lie inside text, or
     * charAt throws StringIndexOutOfBoundsException.
     */
    public static final ParseError expectChar(String text, String expected, int position, Callback1 predicate) {
        char found = text.charAt(position);
        if ((Boolean) predicate.invoke(found)) {
            return null;
        }
        return createParseError(text, "Expected " + expected + ", but got '" + found + "' at position " + position);
    }

    /**
     * Stacks a heading, a spacer and coloured body text in a full-width column centred
     * horizontally; when note is non-null, a further spacer and a TextContent box reading a
     * resource prefix, a space and note follow.
     */
    public static final void TitledTextContent(String title, String body, String note, UiComposer composer, int changed) {
        composer.startRestartGroup(-461916067);
        int dirty = changed | (composer.changed(title) ? 4 : 2) | (composer.changed(body) ? 32 : 16)
                | (composer.changed(note) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            HorizontalBias centerHorizontally = Alignments.centerHorizontally;
            ColorSchemeKey fillMaxWidth = ColorSchemeValues.fillMaxWidth;
            ColumnMeasure columnPolicy = ColumnMeasurePolicy.columnMeasurePolicy(ColorPalette.top, centerHorizontally,
                    composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            SlotTable locals = composer.currentLocals();
            Modifier2 columnModifier = DensityLocals.materializeModifier(composer, fillMaxWidth);
            ComposeNodeApplier constructor = ComposeNodeSetters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeNodeUpdater.updateNode(ComposeNodeSetters.setMeasurePolicy, composer, columnPolicy);
            ComposeNodeUpdater.updateNode(ComposeNodeSetters.setLocalMap, composer, locals);
            Integer keyHashValue = keyHash;
            ComposeNodeUpdater.updateNode(ComposeNodeSetters.setKeyHash, composer, keyHashValue);
            ComposeNodeUpdater.applyDeferred(composer, ComposeNodeSetters.applyKeyHash);
            ComposeNodeUpdater.updateNode(ComposeNodeSetters.setModifier, composer, columnModifier);
            // dirty << 3 & 0x70 moves title's slot from bits 1 to 3 to bits 4 to 6, the slot of
            // the text argument; body's slot is already at bits 4 to 6, so dirty & 0x70 passes it
            // unchanged.
            MaterialText.headingText(null, title, 0L, 0, 0, 0, null, composer, dirty << 3 & 0x70, 125);
            VerticalSpacer(2131166287, 0, composer);
            MaterialText.bodyText(null, body, ComposeUtils.colorResource(2131100776, composer), 0, 0, 0, null, composer,
                    dirty & 0x70, 121);
            // The null and non-null branches use group keys differing by one, so the composer can
            // tell them apart when note appears or disappears.
            if (note == null) {
                composer.startReplaceGroup(-1143388317);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1143388316);
                VerticalSpacer(2131166281, 0, composer);
                TextContent(StringResources.stringResource(2131953309, composer) + " " + note, composer, 0);
                composer.endGroup(false);
            }
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new TitledTextRestart(changed, 5, title, body, note);
        }
    }

    /**
     * Appends where parsing failed and the input, cut to 64 characters plus '...' when longer,
     * while the error keeps the full text as a separate value.
     */
    public static final ParseError createParseError(String text, String message) {
        return new ParseError(message + " when parsing an Instant from \"" + truncateWithEllipsis(64, text) + "\"", text);
    }

    /**
     * Shows a clickable list entry: a column with a top spacer, a full-width row holding the
     * title, an optional subtitle and a chevron icon, then a bottom spacer and a divider. Bit 2 of
     * defaults means subtitle was omitted and is treated as null. The restart block replays the
     * subtitle actually used, so a defaulted subtitle stays null on restart.
     */
    public static final void DetailContent(String title, String subtitle, Callback0 onClick, UiComposer composer,
            int changed, int defaults) {
        composer.startRestartGroup(-528341461);
        int dirty = changed | (composer.changed(title) ? 4 : 2);
        int subtitleDefault = defaults & 2;
        int dirtyWithSubtitle;
        String actualSubtitle;
        // An omitted subtitle fills its slot with 0x30 instead of asking the composer; bit 0x10 is
        // set, so the slot passes the skip test as the same.
        if (subtitleDefault != 0) {
            dirtyWithSubtitle = dirty | 0x30;
            actualSubtitle = subtitle;
        } else {
            actualSubtitle = subtitle;
            dirtyWithSubtitle = dirty | (composer.changed(subtitle) ? 32 : 16);
        }
        int allDirty = dirtyWithSubtitle | (composer.changedInstance(onClick) ? 256 : 128);
        if (composer.shouldExecute(allDirty & 1, (allDirty & 0x93) != 146)) {
            if (subtitleDefault != 0) {
                actualSubtitle = null;
            }
            ComposeSizeSpec emptyModifier = ComposeSizeSpec.empty;
            Modifier2 clickableModifier = ButtonColorsKey.clickable(emptyModifier, false, null, null, onClick, 15);
            HorizontalBias start = Alignments.start;
            VerticalArrangement top = ColorPalette.top;
            ColumnMeasure columnPolicy = ColumnMeasurePolicy.columnMeasurePolicy(top, start, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            SlotTable locals = composer.currentLocals();
            Modifier2 columnModifier = DensityLocals.materializeModifier(composer, clickableModifier);
            ComposeNodeApplier constructor = ComposeNodeSetters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposableKey setMeasurePolicy = ComposeNodeSetters.setMeasurePolicy;
            ComposeNodeUpdater.updateNode(setMeasurePolicy, composer, columnPolicy);
            ComposableKey setLocalMap = ComposeNodeSetters.setLocalMap;
            ComposeNodeUpdater.updateNode(setLocalMap, composer, locals);
            Integer keyHashValue = keyHash;
            ComposableKey setKeyHash = ComposeNodeSetters.setKeyHash;
            ComposeNodeUpdater.updateNode(setKeyHash, composer, keyHashValue);
            KeyHashApplier applyKeyHash = ComposeNodeSetters.applyKeyHash;
            ComposeNodeUpdater.applyDeferred(composer, applyKeyHash);
            ComposableKey setModifier = ComposeNodeSetters.setModifier;
            ComposeNodeUpdater.updateNode(setModifier, composer, columnModifier);
            VerticalSpacer(2131166283, 0, composer);
            VerticalBias centerVertically = Alignments.centerVertically;
            ColorSchemeKey fillMaxWidth = ColorSchemeValues.fillMaxWidth;
            BoxContent rowPolicy = BoxFactory.rowMeasurePolicy(ColorPalette.start, centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            SlotTable rowLocals = composer.currentLocals();
            Modifier2 rowModifier = DensityLocals.materializeModifier(composer, fillMaxWidth);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeNodeUpdater.updateNode(setMeasurePolicy, composer, rowPolicy);
            ComposeNodeUpdater.updateNode(setLocalMap, composer, rowLocals);
            StringFormatter.updateKeyHash(rowKeyHash, composer, setKeyHash, composer, applyKeyHash);
            ComposeNodeUpdater.updateNode(setModifier, composer, rowModifier);
            // Remembered with no keys, since the lambda is built from a constant only.
            Object semantics = composer.rememberedValue();
            if (semantics == EmptyMarker.EMPTY) {
                semantics = new MergeSemanticsLambda(11);
                composer.updateRememberedValue(semantics);
            }
            Modifier2 textModifier = ModifierBoxHelper.semantics(emptyModifier, true, (Callback1) semantics)
                    .then(new RoundRectPath(1.0F, true));
            ColumnMeasure textPolicy = ColumnMeasurePolicy.columnMeasurePolicy(top, start, composer, 0);
            int textKeyHash = Long.hashCode(composer.compoundKeyHash);
            SlotTable textLocals = composer.currentLocals();
            Modifier2 textMaterialized = DensityLocals.materializeModifier(composer, textModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeNodeUpdater.updateNode(setMeasurePolicy, composer, textPolicy);
            ComposeNodeUpdater.updateNode(setLocalMap, composer, textLocals);
            StringFormatter.updateKeyHash(textKeyHash, composer, setKeyHash, composer, applyKeyHash);
            ComposeNodeUpdater.updateNode(setModifier, composer, textMaterialized);
            MaterialText.titleText(null, title, 0L, 0, 0, 0, null, composer, allDirty << 3 & 0x70, 125);
            if (actualSubtitle == null) {
                composer.startReplaceGroup(330262011);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(330262012);
                VerticalSpacer(2131166287, 0, composer);
                MaterialText.bodyText(null, actualSubtitle, ComposeUtils.colorResource(2131100776, composer), 0, 0, 0,
                        null, composer, 0, 121);
                composer.endGroup(false);
            }
            // Closes the text column; the chevron goes into the row, the next endGroup closes the
            // row, and the spacer and divider land in the outer column, closed last.
            composer.endGroup(true);
            PainterResource chevron = ResponseChecks.painterResource(2131230951, 0, composer);
            long tint = ComposeUtils.colorResource(2131100715, composer);
            IconRenderer.icon(chevron, null,
                    ColorSchemeValues.squareSize(emptyModifier, ResultUtils.dimensionResource(2131165360, composer)), tint,
                    composer, 56, 0);
            composer.endGroup(true);
            VerticalSpacer(2131166283, 0, composer);
            ComposableButtonHelper.divider(null, 2131100703, composer, 0, 1);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new DetailContentRestart(title, actualSubtitle, onClick, changed, defaults, 1);
        }
    }

    /**
     * Reads two ASCII digits starting at i as a number, subtracting 48, the code of '0', from
     * each. Example: "2024" at i 2 gives 2 * 10 + 4 = 24. Callers must pass digits at i and i + 1;
     * nothing here checks them.
     */
    public static final int parseTwoDigits(int i, String str) {
        int tens = (str.charAt(i) - 48) * 10;
        return str.charAt(i + 1) - 48 + tens;
    }

    /**
     * Renders items as a column of rows, each with the weighted label and the value, with a
     * vertical spacer between consecutive rows and none after the last.
     */
    public static final void LabelValueList(List items, UiComposer composer, int changed) {
        composer.startRestartGroup(518207426);
        int dirty = (composer.changedInstance(items) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            ColumnMeasure columnPolicy = ColumnMeasurePolicy.columnMeasurePolicy(ColorPalette.top, Alignments.start,
                    composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            SlotTable locals = composer.currentLocals();
            ComposeSizeSpec emptyModifier = ComposeSizeSpec.empty;
            Modifier2 columnModifier = DensityLocals.materializeModifier(composer, emptyModifier);
            ComposeNodeApplier constructor = ComposeNodeSetters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeNodeUpdater.updateNode(ComposeNodeSetters.setMeasurePolicy, composer, columnPolicy);
            ComposeNodeUpdater.updateNode(ComposeNodeSetters.setLocalMap, composer, locals);
            Integer keyHashValue = keyHash;
            ComposeNodeUpdater.updateNode(ComposeNodeSetters.setKeyHash, composer, keyHashValue);
            ComposeNodeUpdater.applyDeferred(composer, ComposeNodeSetters.applyKeyHash);
            ComposeNodeUpdater.updateNode(ComposeNodeSetters.setModifier, composer, columnModifier);
            composer.startReplaceGroup(1894261838);
            Iterator iterator = items.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object item = iterator.next();
                int nextIndex = index + 1;
                // index turns negative only after more than Integer.MAX_VALUE items; that overflow
                // is reported through CollectionUtils.throwIndexOverflow.
                if (index < 0) {
                    CollectionUtils.throwIndexOverflow();
                    throw null;
                }
                LabelValue entry = (LabelValue) item;
                BoxContent rowPolicy = BoxFactory.rowMeasurePolicy(ColorPalette.start, Alignments.top, composer, 0);
                int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                SlotTable rowLocals = composer.currentLocals();
                Modifier2 rowModifier = DensityLocals.materializeModifier(composer, emptyModifier);
                ComposeNodeApplier rowConstructor = ComposeNodeSetters.constructor;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(rowConstructor);
                } else {
                    composer.useNode();
                }
                ComposeNodeUpdater.updateNode(ComposeNodeSetters.setMeasurePolicy, composer, rowPolicy);
                ComposeNodeUpdater.updateNode(ComposeNodeSetters.setLocalMap, composer, rowLocals);
                Integer rowKeyHashValue = rowKeyHash;
                ComposeNodeUpdater.updateNode(ComposeNodeSetters.setKeyHash, composer, rowKeyHashValue);
                ComposeNodeUpdater.applyDeferred(composer, ComposeNodeSetters.applyKeyHash);
                ComposeNodeUpdater.updateNode(ComposeNodeSetters.setModifier, composer, rowModifier);
                String label = entry.label;
                MaterialText.bodyText(new RoundRectPath(1.0F, true), label, ComposeUtils.colorResource(2131100776, composer),
                        0, 0, 0, null, composer, 0, 120);
                MaterialText.bodyText(null, entry.value, ComposeUtils.colorResource(2131100776, composer), 0, 0, 0, null,
                        composer, 0, 121);
                composer.endGroup(true);
                // Both cases open a replace group with distinct keys, so the composer can tell
                // them apart when a row stops or starts being the last one.
                if (index != items.size() - 1) {
                    composer.startReplaceGroup(1382744059);
                    VerticalSpacer(2131166281, 0, composer);
                } else {
                    composer.startReplaceGroup(1382784421);
                }
                composer.endGroup(false);
                index = nextIndex;
            }
            composer.endGroup(false);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new LabelValueListRestart(changed, 7, items);
        }
    }

    /**
     * Adds the events of state under key to the persisted store and saves it. logEvent and
     * logEvents are both static synchronized, so they share the class lock and their read, add and
     * save cycles never interleave. Once CrashShield lists this class, calls return without doing
     * anything, and any throwable goes to CrashShield.handleThrowable instead of propagating.
     */
    public static final synchronized void logEvent(AppIdKey key, EventsState state) {
        if (CrashShield.crashingObjects.contains(ComposableLambdaHelper.class)) {
            return;
        }
        try {
            PersistedEvents persisted = SectionTitle.readPersisted();
            persisted.addEvents(key, state.events());
            SectionTitle.savePersisted(persisted);
            return;
        } catch (Throwable e) {
            CrashShield.handleThrowable(ComposableLambdaHelper.class, e);
            return;
        }
    }

    /**
     * Shows text as body text inside a column with a rounded, coloured background and padding on
     * all sides; dirty << 3 & 0x70 moves text's slot to the text argument's slot.
     */
    public static final void TextContent(String text, UiComposer composer, int changed) {
        composer.startRestartGroup(-38044940);
        int dirty = (composer.changed(text) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            long background = ComposeUtils.colorResource(2131100757, composer);
            Modifier2 container = ComposeModifierFactory.paddingAll(
                    EnumOrdinals.roundedBackground(2131166245, composer, ComposeSizeSpec.empty, background),
                    ResultUtils.dimensionResource(2131166285, composer));
            ColumnMeasure columnPolicy = ColumnMeasurePolicy.columnMeasurePolicy(ColorPalette.top, Alignments.start,
                    composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            SlotTable locals = composer.currentLocals();
            Modifier2 columnModifier = DensityLocals.materializeModifier(composer, container);
            ComposeNodeApplier constructor = ComposeNodeSetters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeNodeUpdater.updateNode(ComposeNodeSetters.setMeasurePolicy, composer, columnPolicy);
            ComposeNodeUpdater.updateNode(ComposeNodeSetters.setLocalMap, composer, locals);
            Integer keyHashValue = keyHash;
            ComposeNodeUpdater.updateNode(ComposeNodeSetters.setKeyHash, composer, keyHashValue);
            ComposeNodeUpdater.applyDeferred(composer, ComposeNodeSetters.applyKeyHash);
            ComposeNodeUpdater.updateNode(ComposeNodeSetters.setModifier, composer, columnModifier);
            MaterialText.bodyText(null, text, 0L, 0, 0, 0, null, composer, dirty << 3 & 0x70, 125);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new TextContentRestart(text, changed, 23);
        }
    }

    /**
     * Persists every key's events in one read, add and save cycle. A key with no state throws
     * IllegalStateException, which goes to CrashShield and leaves the store unsaved for that call.
     */
    public static final synchronized void logEvents(EventCollection collection) {
        if (CrashShield.crashingObjects.contains(ComposableLambdaHelper.class)) {
            return;
        }
        try {
            PersistedEvents persisted = SectionTitle.readPersisted();
            for (AppIdKey key : (Set<AppIdKey>) collection.keys()) {
                EventsState state;
                synchronized (collection) {
                    // The state is read under the collection's own lock, taken for each key.
                    state = (EventsState) collection.states.get(key);
                }
                if (state == null) {
                    throw new IllegalStateException("Required value was null.");
                }
                persisted.addEvents(key, state.events());
            }
            SectionTitle.savePersisted(persisted);
            return;
        } catch (Throwable e) {
            CrashShield.handleThrowable(ComposableLambdaHelper.class, e);
            return;
        }
    }

    /**
     * Draws a card with a vertical gradient, top corners rounded by one dimension, a border stroke
     * and an elevation; its body is a BookingCardContent built from the booking parts, the title
     * and the current Context, remembered under a fixed key.
     */
    public static final void BookingDetailsContent(String title, BookingDelivery delivery, BookingSummary summary,
            Trip trip, BusinessInfo info, UiComposer composer, int changed) {
        composer.startRestartGroup(22036066);
        int dirty = changed | (composer.changed(title) ? 4 : 2) | (composer.changedInstance(delivery) ? 32 : 16)
                | (composer.changedInstance(summary) ? 256 : 128) | (composer.changedInstance(trip) ? 2048 : 1024)
                | (composer.changedInstance(info) ? 16384 : 8192);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            Context context = (Context) composer.consume(CompositionLocals.context);
            GradientBrush brush = ComposeUtils.verticalGradient(ComposeUtils.colorResource(2131100750, composer),
                    ComposeUtils.colorResource(2131100751, composer), composer, 10);
            float startRadius = ResultUtils.dimensionResource(2131166240, composer);
            CornerDimension startCorner = new CornerDimension(startRadius);
            float endRadius = ResultUtils.dimensionResource(2131166240, composer);
            CornerDimension endCorner = new CornerDimension(endRadius);
            TopRoundedShape shape = new TopRoundedShape(startCorner, endCorner);
            StrokeStyle border = BorderStrokes.stroke(ResultUtils.dimensionResource(2131165272, composer),
                    ComposeUtils.colorResource(2131100690, composer));
            CardComposables.card(null, shape, brush,
                    ComposeUtils.cardElevation(ResultUtils.dimensionResource(2131165344, composer), 0.0F, 0.0F, 62), border,
                    rememberComposableLambda(-2060916432,
                            new BookingCardContent(delivery, context, summary, trip, title, info, 1), composer),
                    composer, 196608, 1);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new BookingDetailsRestart(title, delivery, summary, trip, info, changed, 23);
        }
    }

    /**
     * Turns a resource array into lists of Base64-decoded byte arrays. If the first entry's type
     * is 1, each entry names a string array and yields one list, entries with id 0 skipped;
     * otherwise the array itself is read as one string array giving a single list. resId 0 or an
     * empty array gives the empty list, and the finally block recycles the TypedArray on every
     * path, the early return included.
     */
    public static List parseKeysetPaths(Resources resources, int resId) {
        if (resId == 0) {
            return Collections.EMPTY_LIST;
        }
        TypedArray array = resources.obtainTypedArray(resId);
        ArrayList result;
        try {
            if (array.length() == 0) {
                return Collections.EMPTY_LIST;
            }
            result = new ArrayList<>();
            // type 1 means the entries reference further string arrays
            if (array.getType(0) == 1) {
                for (int i = 0; i < array.length(); i++) {
                    int resourceId = array.getResourceId(i, 0);
                    if (resourceId != 0) {
                        String[] stringArray = resources.getStringArray(resourceId);
                        ArrayList decoded = new ArrayList<>();
                        for (String s : stringArray) {
                            // Flag 0 is Base64.DEFAULT.
                            decoded.add(Base64.decode(s, 0));
                        }
                        result.add(decoded);
                    }
                }
            } else {
                String[] stringArray = resources.getStringArray(resId);
                ArrayList decoded = new ArrayList<>();
                for (String s : stringArray) {
                    decoded.add(Base64.decode(s, 0));
                }
                result.add(decoded);
            }
        } finally {
            array.recycle();
        }
        return result;
    }

    /**
     * Lists three DetailContent entries, each with a title and a click handler built from a link
     * string resource and the current Context; the first passes defaults 2 so it has no subtitle,
     * the other two show one.
     */
    public static final void LinkList(int changed, UiComposer composer) {
        composer.startRestartGroup(669724843);
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            Context context = (Context) composer.consume(CompositionLocals.context);
            ColumnMeasure columnPolicy = ColumnMeasurePolicy.columnMeasurePolicy(ColorPalette.top, Alignments.start,
                    composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            SlotTable locals = composer.currentLocals();
            Modifier2 columnModifier = DensityLocals.materializeModifier(composer, ComposeSizeSpec.empty);
            ComposeNodeApplier constructor = ComposeNodeSetters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeNodeUpdater.updateNode(ComposeNodeSetters.setMeasurePolicy, composer, columnPolicy);
            ComposeNodeUpdater.updateNode(ComposeNodeSetters.setLocalMap, composer, locals);
            Integer keyHashValue = keyHash;
            ComposeNodeUpdater.updateNode(ComposeNodeSetters.setKeyHash, composer, keyHashValue);
            ComposeNodeUpdater.applyDeferred(composer, ComposeNodeSetters.applyKeyHash);
            ComposeNodeUpdater.updateNode(ComposeNodeSetters.setModifier, composer, columnModifier);
            String firstLink = StringResources.stringResource(2131952288, composer);
            String firstTitle = StringResources.stringResource(2131954083, composer);
            // Each handler is remembered separately and rebuilt only when its link string or the
            // Context instance changes.
            boolean firstInvalid = composer.changed(firstLink) | composer.changedInstance(context);
            Object firstClick = composer.rememberedValue();
            EmptyValue empty = EmptyMarker.EMPTY;
            if (firstInvalid || firstClick == empty) {
                firstClick = new LinkClickLambda(firstLink, context, 20);
                composer.updateRememberedValue(firstClick);
            }
            DetailContent(firstTitle, null, (Callback0) firstClick, composer, 0, 2);
            String secondLink = StringResources.stringResource(2131952467, composer);
            String secondTitle = StringResources.stringResource(2131953660, composer);
            String secondSubtitle = StringResources.stringResource(2131953659, composer);
            boolean secondInvalid = composer.changedInstance(context) | composer.changed(secondLink);
            Object secondClick = composer.rememberedValue();
            if (secondInvalid || secondClick == empty) {
                secondClick = new LinkClickLambda(context, secondLink, 21);
                composer.updateRememberedValue(secondClick);
            }
            DetailContent(secondTitle, secondSubtitle, (Callback0) secondClick, composer, 0, 0);
            String thirdLink = StringResources.stringResource(2131953661, composer);
            String thirdTitle = StringResources.stringResource(2131953649, composer);
            String thirdSubtitle = StringResources.stringResource(2131953648, composer);
            boolean thirdInvalid = composer.changedInstance(context) | composer.changed(thirdLink);
            Object thirdClick = composer.rememberedValue();
            if (thirdInvalid || thirdClick == empty) {
                thirdClick = new LinkClickLambda(context, thirdLink, 22);
                composer.updateRememberedValue(thirdClick);
            }
            DetailContent(thirdTitle, thirdSubtitle, (Callback0) thirdClick, composer, 0, 0);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new SimpleRestart(changed, 21);
        }
    }

    /**
     * Keeps one ComposableLambda2 per call site: it is created on first composition with key and
     * tracking on, and afterwards only its block is swapped when the new block is not equal to the
     * stored one. key is used only at creation, so a different key on a later call has no effect.
     */
    public static final ComposableLambda2 rememberComposableLambda(int key, ComposableContent block, UiComposer composer) {
        Object remembered = composer.rememberedValue();
        EmptyValue empty = EmptyMarker.EMPTY;
        if (remembered == empty) {
            remembered = new ComposableLambda2(block, key, true);
            composer.updateRememberedValue(remembered);
        }
        ComposableLambda2 lambda = (ComposableLambda2) remembered;
        if (!Equality.areEqual(lambda.block, block)) {
            Object previousBlock = lambda.block;
            // When the stored block was null, nothing is invalidated.
            boolean hadNoBlock = previousBlock == null;
            lambda.block = block;
            // a replaced block invalidates every scope that read the old one
            if (!hadNoBlock && lambda.tracked) {
                ScopeUpdate scope = lambda.scope;
                if (scope != null) {
                    CompositionOwner owner = scope.owner;
                    if (owner != null) {
                        owner.invalidate(scope, null);
                    }
                    lambda.scope = null;
                }
                ArrayList scopes = lambda.scopes;
                if (scopes != null) {
                    int size = scopes.size();
                    for (int i = 0; i < size; i++) {
                        ScopeUpdate tracked = (ScopeUpdate) scopes.get(i);
                        CompositionOwner owner = tracked.owner;
                        if (owner != null) {
                            owner.invalidate(tracked, null);
                        }
                    }
                    // The list is emptied after invalidating, so each recorded scope is
                    // invalidated once for this swap.
                    scopes.clear();
                }
            }
        }
        return lambda;
    }

    /**
     * Emits a vertical spacer of dimension dimenRes through StringFormatter.verticalSpacer; like
     * IconContent, its dirty slot compares the resource id.
     */
    public static final void VerticalSpacer(int dimenRes, int changed, UiComposer composer) {
        composer.startRestartGroup(2099041085);
        int dirty = (composer.changedInt(dimenRes) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            StringFormatter.verticalSpacer(dimenRes, composer, ComposeSizeSpec.empty, composer);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new DimenSpacerRestart(dimenRes, changed, 1);
        }
    }

    /**
     * Creates one RepeatingTransition per call site and calls run on it during every composition,
     * returning the same instance each time.
     */
    public static final RepeatingTransition rememberTransition(int changed, UiComposer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == EmptyMarker.EMPTY) {
            remembered = new RepeatingTransition();
            composer.updateRememberedValue(remembered);
        }
        RepeatingTransition transition = (RepeatingTransition) remembered;
        transition.run(0, composer);
        return transition;
    }

    /**
     * Emits a spacer whose modifier comes from scope.weight with fill true; the constant weight
     * 1.0F still gets its own slot in bits 4 to 6, checked with changedFloat.
     */
    public static final void ImageContent(WeightScope scope, UiComposer composer, int changed) {
        composer.startRestartGroup(1892487808);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(scope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedFloat(1.0F) ? 32 : 16;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            ComposeContentSetter.spacer(composer, scope.weight(ComposeSizeSpec.empty, true));
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new ImageContentRestart(changed, 11, scope);
        }
    }

    /**
     * Packs width into the high 32 bits and height into the low 32 as raw float bits. Example: a
     * rect from (10, 20) to (110, 70) packs width 100 and height 50.
     */
    public static final long rectSize(EffectDefaults rect) {
        float width = rect.right - rect.left;
        float height = rect.bottom - rect.top;
        // The low half is masked with 0xffffffffL so a negative height's sign bits do not spill
        // into the width half.
        long widthBits = Float.floatToRawIntBits(width);
        return Float.floatToRawIntBits(height) & 0xffffffffL | widthBits << 32;
    }

    /**
     * Builds a selection whose anchors come from the finder's boundary around the raw start and
     * end offsets; crossed is true only for CrossStatus.CROSSED, so a collapsed status counts as
     * not crossed.
     */
    public static final Selection computeSelectionHandles(SelectionLayout layout, BoundaryFinder finder) {
        CrossStatus status = layout.crossStatus();
        SelectableInfo info = (SelectableInfo) layout.currentInfo;
        boolean crossed;
        if (status == CrossStatus.CROSSED) {
            crossed = true;
        } else {
            crossed = false;
        }
        return new Selection(computeHandleOffset(info, crossed, true, finder),
                computeHandleOffset(info, crossed, false, finder), crossed);
    }

    /**
     * Must be called while the parser is on a start tag; it consumes events until the matching end
     * tag, tracking depth. Example: on the a tag of <a><b/></a>, depth goes 2 at <b>, 1 at </b>
     * and 0 at </a>, and the call returns with the parser on </a>.
     */
    public static void skipSubtree(XmlPullParser xmlPullParser) throws IOException, XmlPullParserException {
        int depth = 1;
        while (depth > 0) {
            int next = xmlPullParser.next();
            if (next != 2) {
                if (next != 3) {
                    continue;
                }
                depth--;
                continue;
            }
            depth++;
        }
    }

    /**
     * Resolves a reflective caller for a property accessor from its mapped JVM signature. A local
     * property gets ThrowingCaller; a Kotlin signature prefers the getter or setter method named
     * in the property proto, falling back to an inline-class unbox method or the backing field;
     * Java field and Java method signatures use the field or method directly; mapped signatures
     * look the method up by name and descriptor. Results of the Kotlin, Java field and Java method
     * branches are wrapped by wrapValueClassCaller.
     */
    public static final ReflectCaller createCaller(PropertyAccessor accessor, boolean isGetter) {
        if (DeclarationContainer.localPropertySignature.matches(accessor.getProperty().signature)) {
            return ThrowingCaller.instance;
        }
        ButtonColorsKey signature = RuntimeTypeMapper.mapPropertySignature(accessor.getProperty().getDescriptor());
        ReflectCaller caller;
        if (signature instanceof KotlinPropertySignature) {
            KotlinPropertySignature kotlinSignature = (KotlinPropertySignature) signature;
            NameResolver nameResolver = kotlinSignature.nameResolver;
            PropertySignatureProto proto = kotlinSignature.proto;
            int flags = proto.bitField;
            MethodSignatureProto accessorSignature;
            if (isGetter) {
                // Bit 4 of the proto flags marks a getter signature and bit 8 a setter signature;
                // without it no method is looked up and the unbox or field handling below takes
                // over.
                if ((flags & 4) == 4) {
                    accessorSignature = proto.getter;
                } else {
                    accessorSignature = null;
                }
            } else if ((flags & 8) == 8) {
                accessorSignature = proto.setter;
            } else {
                accessorSignature = null;
            }
            Method method;
            if (accessorSignature != null) {
                method = accessor.getProperty().container.findMethodBySignature(
                        nameResolver.getString(accessorSignature.name), nameResolver.getString(accessorSignature.desc));
            } else {
                method = null;
            }
            if (method == null) {
                // Only an internal underlying property of an inline class is read through the
                // class's unbox method; if the class cannot be found a ReflectionError is thrown.
                if (InlineClasses.isUnderlyingProperty(accessor.getProperty().getDescriptor())
                        && Equality.areEqual(accessor.getProperty().getDescriptor().visibility(), Visibilities.internal)) {
                    Class inlineClass = ComposeContentSetter.toInlineClass(
                            accessor.getProperty().getDescriptor().containingDeclaration());
                    if (inlineClass == null) {
                        throw new ReflectionError("Underlying property of inline class " + accessor.getProperty()
                                + " should have a field");
                    }
                    Method unboxMethod = ComposeContentSetter.findUnboxMethod(inlineClass,
                            accessor.getProperty().getDescriptor());
                    caller = accessor.isBound()
                            ? new BoundUnboxCaller(unboxMethod, accessor.getProperty().getBoundReceiver())
                            : new UnboxCaller(unboxMethod, CollectionUtils.declaringInstance(unboxMethod.getDeclaringClass()));
                } else {
                    Field field = (Field) accessor.getProperty().javaField.getValue();
                    // With neither a method nor a field there is nothing to call, reported through
                    // WhenErrors.reflectionError.
                    if (field == null) {
                        WhenErrors.reflectionError(accessor.getProperty(), "No accessors or field is found for property ");
                        return null;
                    }
                    caller = createFieldAccessor(accessor, isGetter, field);
                }
            } else {
                // Instance methods take the receiver when bound; static methods split by the
                // JvmField annotation, and a bound static method without it still carries the
                // receiver.
                caller = !Modifier.isStatic(method.getModifiers())
                        ? accessor.isBound()
                        ? new BoundInstanceMethodCaller(method, accessor.getProperty().getBoundReceiver())
                        : new MethodCaller(method, false, 6, 0)
                        : accessor.getProperty().getDescriptor().getAnnotations().hasAnnotation(JvmAnnotations.jvmField)
                        ? accessor.isBound() ? new BoundJvmStaticMethodCaller(method, false, 4)
                        : new MethodCaller(method, true, 4, 1)
                        : accessor.isBound() ? new BoundStaticMethodCaller(method, accessor.getProperty().getBoundReceiver())
                        : new MethodCaller(method, false, 6, 2);
            }
        } else if (signature instanceof JavaFieldSignature) {
            caller = createFieldAccessor(accessor, isGetter, ((JavaFieldSignature) signature).field);
        } else {
            if (!(signature instanceof JavaMethodSignature)) {
                // Mapped signatures return from inside this branch, so their callers are not
                // passed through wrapValueClassCaller; a missing setter is reported before any
                // lookup.
                if (signature instanceof MappedPropertySignature) {
                    JvmFunctionSignature functionSignature;
                    if (isGetter) {
                        functionSignature = ((MappedPropertySignature) signature).getter;
                    } else {
                        functionSignature = ((MappedPropertySignature) signature).setter;
                        if (functionSignature == null) {
                            WhenErrors.reflectionError(accessor.getProperty(), "No setter found for property ");
                            return null;
                        }
                    }
                    DeclarationContainer container = accessor.getProperty().container;
                    MethodSignature methodSignature = functionSignature.signature;
                    Method method = container.findMethodBySignature(methodSignature.name, methodSignature.desc);
                    if (method != null) {
                        Modifier.isStatic(method.getModifiers());
                        if (accessor.isBound()) {
                            return new BoundInstanceMethodCaller(method, accessor.getProperty().getBoundReceiver());
                        }
                        return new MethodCaller(method, false, 6, 0);
                    }
                    WhenErrors.reflectionError(accessor.getProperty(), "No accessor found for property ");
                    return null;
                }
                WhenErrors.noBranch();
                return null;
            }
            Method method;
            if (isGetter) {
                method = ((JavaMethodSignature) signature).getter;
            } else {
                JavaMethodSignature javaSignature = (JavaMethodSignature) signature;
                method = javaSignature.setter;
                if (method == null) {
                    // A Java method property without a setter reports its getter in the error, as
                    // there is no setter to name.
                    WhenErrors.reflectionError(javaSignature.getter, "No source found for setter of Java method property: ");
                    return null;
                }
            }
            caller = accessor.isBound()
                    ? new BoundInstanceMethodCaller(method, accessor.getProperty().getBoundReceiver())
                    : new MethodCaller(method);
        }
        return ComposeContentSetter.wrapValueClassCaller(accessor.getAccessorDescriptor(), caller, false);
    }

    /**
     * Two simple types are equal when they have the same argument count, the same nullable
     * marking, both or neither are definitely-not-null, and equal type constructors. Arguments are
     * then compared pairwise unless identicalArguments already says they match: star projections
     * must line up, and non-star arguments need the same variance and equal types through
     * areEqualTypes.
     */
    public static boolean areEqualSimpleTypes(TypeSystemContext context, SimpleTypeMarker first, SimpleTypeMarker second) {
        if (context.argumentsCount(first) == context.argumentsCount(second)
                && context.isMarkedNullable(first) == context.isMarkedNullable(second)
                && (context.asDefinitelyNotNull(first) == null) == (context.asDefinitelyNotNull(second) == null)
                && context.areEqualTypeConstructors(context.typeConstructor(first), context.typeConstructor(second))) {
            if (!context.identicalArguments(first, second)) {
                int count = context.argumentsCount(first);
                for (int i = 0; i < count; i++) {
                    TypeArgument firstArgument = context.getArgument(first, i);
                    TypeArgument secondArgument = context.getArgument(second, i);
                    if (context.isStarProjection(firstArgument) != context.isStarProjection(secondArgument)
                            || !context.isStarProjection(firstArgument)
                            && (context.getVariance(firstArgument) != context.getVariance(secondArgument)
                            || !areEqualTypes(context, context.getType(firstArgument), context.getType(secondArgument)))) {
                        return false;
                    }
                }
                return true;
            }
            return true;
        }
        return false;
    }

    /**
     * Chooses between a character-precise anchor at the moving handle's raw offset and a boundary
     * anchor computed lazily by AnchorLambda. It keeps anchor when the handle is still at its
     * previous offset, uses the boundary anchor when anchor's selectable id is not 1 or the handle
     * moved to another line, and otherwise returns the character anchor in the cases tested below,
     * falling back to the boundary anchor only when anchor sits exactly on a word edge.
     */
    public static final SelectionAnchor adjustAnchor(SelectionLayout layout, SelectableInfo info, SelectionAnchor anchor) {
        int end = info.rawEndOffset;
        int start = info.rawStartOffset;
        boolean isStartHandle = layout.isStartHandle;
        int offset;
        if (isStartHandle) {
            offset = start;
        } else {
            offset = end;
        }
        TextLayoutData layoutResult = (TextLayoutData) info.textLayoutResult;
        int previous = info.rawPreviousOffset;
        LineIndexLambda lineLambda = new LineIndexLambda(offset, 1, info);
        LazyMode none = LazyMode.NONE;
        // LazyMode.NONE values are computed at most once and only when read, so the line lookup
        // and boundary anchor cost nothing on paths that never use them.
        LazyValue currentLine = CollectionUtils.lazy(none, lineLambda);
        int otherOffset = isStartHandle ? end : start;
        LazyValue boundaryAnchor = CollectionUtils.lazy(none, new AnchorLambda(info, offset, otherOffset, layout, currentLine));
        if (1L != anchor.selectableId) {
            return (SelectionAnchor) boundaryAnchor.getValue();
        }
        if (offset == previous) {
            return anchor;
        }
        int previousLine = layoutResult.multiParagraph.lineForOffset(previous);
        if (((Number) currentLine.getValue()).intValue() != previousLine) {
            return (SelectionAnchor) boundaryAnchor.getValue();
        }
        int anchorOffset = anchor.offset;
        // wordBoundary packs two offsets into the high and low 32 bits; anchor at either one means
        // it sits on a word edge.
        long wordBoundary = layoutResult.wordBoundary(anchorOffset);
        if (previous != -1) {
            if (offset == previous) {
                return info.anchorForOffset(offset);
            }
            CrossStatus crossed = CrossStatus.CROSSED;
            // Equal offsets give COLLAPSED, which counts as not crossed in the test below.
            CrossStatus status = start < end ? CrossStatus.NOT_CROSSED : start > end ? crossed : CrossStatus.COLLAPSED;
            // a handle moving back towards its previous position keeps character precision
            if (isStartHandle ^ (status == crossed) ? offset >= previous : offset <= previous) {
                // Example: an uncrossed start handle now at 12 after 10 gives true XOR false, so
                // 12 >= 10 is tested and the character anchor at 12 is returned.
                return info.anchorForOffset(offset);
            }
        }
        if (anchorOffset != (int) (wordBoundary >> 32) && anchorOffset != (int) (wordBoundary & 0xffffffffL)) {
            return info.anchorForOffset(offset);
        }
        return (SelectionAnchor) boundaryAnchor.getValue();
    }

    /**
     * Identical references are equal at once. Two simple types go to areEqualSimpleTypes;
     * otherwise both must be flexible with equal lower and upper bounds, so a simple type never
     * equals a flexible one.
     */
    public static boolean areEqualTypes(TypeSystemContext context, KotlinTypeMarker first, KotlinTypeMarker second) {
        if (first != second) {
            SimpleType firstSimple = context.asSimpleType(first);
            SimpleType secondSimple = context.asSimpleType(second);
            if (firstSimple != null && secondSimple != null) {
                return areEqualSimpleTypes(context, firstSimple, secondSimple);
            }
            FlexibleType firstFlexible = context.asFlexibleType(first);
            FlexibleType secondFlexible = context.asFlexibleType(second);
            if (firstFlexible == null || secondFlexible == null
                    || !areEqualSimpleTypes(context, context.lowerBound(firstFlexible), context.lowerBound(secondFlexible))
                    || !areEqualSimpleTypes(context, context.upperBound(firstFlexible), context.upperBound(secondFlexible))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Finds the boundary range around the handle's raw offset and picks one of its two packed
     * halves: the high half when exactly one of crossed and isStart holds, else the low half.
     * Example: an uncrossed start handle takes the high half and an uncrossed end handle the low
     * half; crossing swaps them.
     */
    public static final SelectionAnchor computeHandleOffset(SelectableInfo info, boolean crossed, boolean isStart,
            BoundaryFinder finder) {
        long boundary = finder.boundaryAt(isStart ? info.rawStartOffset : info.rawEndOffset, info);
        long offset;
        if (crossed ^ isStart) {
            offset = boundary >> 32;
        } else {
            offset = 0xffffffffL & boundary;
        }
        return info.anchorForOffset((int) offset);
    }

    /**
     * Writes the header short, version 1, the entry count and each entry through writeValue into
     * memory. Output over 10240 bytes throws IllegalStateException, which escapes since only
     * IOException is caught; an IOException is logged and yields an empty array, which
     * fromByteArray reads back as WorkData.EMPTY.
     */
    public static byte[] toByteArray(WorkData data) {
        HashMap values = data.values;
        try {
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            DataOutputStream stream = new DataOutputStream(output);
            byte[] bytes;
            try {
                stream.writeShort(-21521);
                stream.writeShort(1);
                stream.writeInt(values.size());
                for (Map.Entry entry : (Set<Map.Entry>) values.entrySet()) {
                    writeValue(stream, (String) entry.getKey(), entry.getValue());
                }
                stream.flush();
                // DataOutputStream.size counts the bytes written so far, so the limit covers
                // header, count and every entry.
                if (stream.size() > 10240) {
                    throw new IllegalStateException("Data cannot occupy more than 10240 bytes when serialized");
                }
                bytes = output.toByteArray();
            } catch (Throwable e) {
                Closeables.closeFinally(stream, e);
                throw e;
            }
            stream.close();
            return bytes;
        } catch (IOException e) {
            String tag = WorkDataTags.TAG;
            WorkLogger.get().error(tag, "Error in Data#toByteArray: ", e);
            return new byte[0];
        }
    }

    /**
     * Animates a float through AnimatedContent with the float converter; bit 8 of defaults
     * substitutes the label FloatAnimation. Slots for transition, initial and target pass as they
     * are through changed & 0x3fe, while spec and label move up one slot through changed << 3
     * because the converter is inserted as the fourth argument.
     */
    public static final AnimatedValueState FloatAnimationContent(RepeatingTransition transition, float initial,
            float target, MotionSpec spec, String label, UiComposer composer, int changed, int defaults) {
        String actualLabel = (defaults & 8) != 0 ? "FloatAnimation" : label;
        Float initialValue = initial;
        Float targetValue = target;
        ValueConverter converter = ResultUtils.floatConverter;
        int shifted = changed << 3;
        return AnimatedContent(transition, initialValue, targetValue, converter, spec, actualLabel, composer,
                changed & 0x3fe | 0xe000 & shifted | shifted & 0x70000, 0);
    }

    /**
     * Writes a type tag, the value, then key, the layout readValue and fromByteArray expect.
     * Arrays are matched by their exact class, so an Object[] holding strings is rejected through
     * VersionExtractor.throwUnsupported like any unsupported type.
     */
    public static final void writeValue(DataOutputStream stream, String key, Object value) throws IOException {
        if (value == null) {
            stream.writeByte(0);
        } else if (value instanceof Boolean) {
            stream.writeByte(1);
            stream.writeBoolean((Boolean) value);
        } else if (value instanceof Byte) {
            stream.writeByte(2);
            stream.writeByte(((Number) value).byteValue());
        } else if (value instanceof Integer) {
            stream.writeByte(3);
            stream.writeInt(((Number) value).intValue());
        } else if (value instanceof Long) {
            stream.writeByte(4);
            stream.writeLong(((Number) value).longValue());
        } else if (value instanceof Float) {
            stream.writeByte(5);
            stream.writeFloat(((Number) value).floatValue());
        } else if (value instanceof Double) {
            stream.writeByte(6);
            stream.writeDouble(((Number) value).doubleValue());
        } else if (value instanceof String) {
            stream.writeByte(7);
            stream.writeUTF((String) value);
        } else {
            if (!(value instanceof Object[])) {
                // Unsupported scalars are reported by qualified class name, unsupported arrays
                // below by simple name.
                Class valueClass = value.getClass();
                VersionExtractor.throwUnsupported(ReflectionAccess.factory.classFor(valueClass).qualifiedName(),
                        "Unsupported value type ");
                return;
            }
            Object[] array = (Object[]) value;
            Class arrayClass = array.getClass();
            ClassResolver resolver = ReflectionAccess.factory;
            ClassHandle handle = resolver.classFor(arrayClass);
            int type;
            if (handle.equals(resolver.classFor(Boolean[].class))) {
                type = 8;
            } else if (handle.equals(resolver.classFor(Byte[].class))) {
                type = 9;
            } else if (handle.equals(resolver.classFor(Integer[].class))) {
                type = 10;
            } else if (handle.equals(resolver.classFor(Long[].class))) {
                type = 11;
            } else if (handle.equals(resolver.classFor(Float[].class))) {
                type = 12;
            } else if (handle.equals(resolver.classFor(Double[].class))) {
                type = 13;
            } else {
                if (!handle.equals(resolver.classFor(String[].class))) {
                    VersionExtractor.throwUnsupported(resolver.classFor(array.getClass()).simpleName(),
                            "Unsupported value type ");
                    return;
                }
                type = 14;
            }
            stream.writeByte(type);
            stream.writeInt(array.length);
            // Elements that are null or of another type are written as the array type's default,
            // false, 0 or 0.0, and read back as that value; null strings become the marker below
            // instead.
            for (Object element : array) {
                Boolean booleanValue = null;
                Byte byteValue = null;
                Integer intValue = null;
                Long longValue = null;
                Float floatValue = null;
                Double doubleValue = null;
                String stringValue = null;
                if (type == 8) {
                    if (element instanceof Boolean) {
                        booleanValue = (Boolean) element;
                    }
                    stream.writeBoolean(booleanValue != null ? booleanValue.booleanValue() : false);
                } else if (type == 9) {
                    if (element instanceof Byte) {
                        byteValue = (Byte) element;
                    }
                    stream.writeByte(byteValue != null ? (int) byteValue.byteValue() : 0);
                } else if (type == 10) {
                    if (element instanceof Integer) {
                        intValue = (Integer) element;
                    }
                    stream.writeInt(intValue != null ? intValue.intValue() : 0);
                } else if (type == 11) {
                    if (element instanceof Long) {
                        longValue = (Long) element;
                    }
                    stream.writeLong(longValue != null ? longValue.longValue() : 0L);
                } else if (type == 12) {
                    if (element instanceof Float) {
                        floatValue = (Float) element;
                    }
                    stream.writeFloat(floatValue != null ? floatValue.floatValue() : 0.0F);
                } else if (type == 13) {
                    if (element instanceof Double) {
                        doubleValue = (Double) element;
                    }
                    stream.writeDouble(doubleValue != null ? doubleValue.doubleValue() : 0.0);
                } else if (type == 14) {
                    if (element instanceof String) {
                        stringValue = (String) element;
                    }
                    // null elements are written as this marker
                    if (stringValue == null) {
                        stringValue = "androidx.work.Data-95ed6082-b8e9-46e8-a73f-ff56f00f5d9d";
                    }
                    stream.writeUTF(stringValue);
                }
            }
        }
        // The key goes last, after the value, which is why fromByteArray reads the value before
        // calling readUTF for the key.
        stream.writeUTF(key);
    }

    /**
     * Keeps one AnimatedValueState per call site, created with the first initial and target. A
     * remembered AnimationTargetEffect, rebuilt when initial, target or spec changed, runs as a
     * side effect to push them into the state; a disposable effect keyed on the state gets a new
     * AnimationDisposer whenever the transition instance changes.
     */
    public static final AnimatedValueState AnimatedContent(RepeatingTransition transition, Object initial, Object target,
            ValueConverter converter, MotionSpec spec, String label, UiComposer composer, int changed, int defaults) {
        Object remembered = composer.rememberedValue();
        EmptyValue empty = EmptyMarker.EMPTY;
        if (remembered == empty) {
            AnimatedValueState created = new AnimatedValueState(transition, initial, target, converter, spec);
            composer.updateRememberedValue(created);
            remembered = created;
        }
        AnimatedValueState state = (AnimatedValueState) remembered;
        // The caller's bits decide each slot when they can. For initial: slot code 0x20 means
        // changed without asking, 0x10 means the same, and 0 gives 0 ^ 0x30 = 48 > 32, so
        // changedInstance is asked. target and spec use the same test in their own slots.
        int invalid = ((changed & 0x70 ^ 0x30) > 32 && composer.changedInstance(initial) || (changed & 0x30) == 32 ? 1 : 0)
                | ((changed & 0x380 ^ 0x180) > 256 && composer.changedInstance(target) || (changed & 0x180) == 256 ? 1 : 0)
                | (((0xe000 & changed ^ 0x6000) <= 16384 || !composer.changedInstance(spec))
                && (changed & 0x6000) != 16384 ? 0 : 1);
        Object updater = composer.rememberedValue();
        if (invalid != 0 || updater == empty) {
            AnimationTargetEffect effect = new AnimationTargetEffect(initial, state, target, spec, 8);
            composer.updateRememberedValue(effect);
            updater = effect;
        }
        MaterialText.sideEffect((Callback0) updater, composer);
        boolean transitionChanged = composer.changedInstance(transition);
        Object disposer = composer.rememberedValue();
        if (transitionChanged || disposer == empty) {
            disposer = new AnimationDisposer(16, transition, state);
            composer.updateRememberedValue(disposer);
        }
        MaterialText.disposableEffect(state, (Callback1) disposer, composer);
        return state;
    }

    /**
     * Returns str as is up to i characters; longer strings keep their first i characters and gain
     * '...', so 70 characters with i 64 become 67.
     */
    public static final String truncateWithEllipsis(int i, String str) {
        if (str.length() <= i) {
            return str.toString();
        }
        return str.subSequence(0, i).toString() + "...";
    }

    /**
     * Builds the message for a bad position: a negative index is named first; otherwise the index
     * exceeds size, and a negative size throws IllegalArgumentException instead.
     */
    public static String checkPositionMessage(int index, String desc, int size) {
        if (index < 0) {
            return Closeables.lenientFormat("%s (%s) must not be negative", desc, index);
        }
        if (size < 0) {
            throw new IllegalArgumentException(new StringBuilder(26).append("negative size: ").append(size).toString());
        }
        return Closeables.lenientFormat("%s (%s) must not be greater than size (%s)", desc, index, size);
    }

    /**
     * The shift is (i2 % 10) * 3 + 1, since % and * bind tighter than +: i2 3 and i2 13 both shift
     * by 10, and 9 gives the largest shift, 28.
     */
    public static final int shiftByPattern(int i, int i2) {
        // three bits per position, repeating every ten positions
        return i << i2 % 10 * 3 + 1;
    }

    /**
     * Throws any throwable, checked or not, without declaring it: the cast to T is erased, so
     * nothing checks it at run time. The RuntimeException return type only lets callers write
     * throw rethrow(th) so their code paths end there.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
