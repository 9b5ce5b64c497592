/*
 * Provides static helpers for a Compose-based journey UI and its data layer. It holds design-token
 * constants, composables written directly against a UiComposer, and mappers from repository trip
 * models and a consent SDK response. It also has protobuf metadata accessors and small SQL,
 * text-layout, animation and Android context utilities. Most composables follow one protocol: open
 * a restart group, build dirty bits from the caller's changed flags and composer comparisons, then
 * either emit nodes or skip to the group end. Afterwards they attach a restarter to the returned
 * scope. Node-emitting bodies share a sequence: startReusableNode, then createNode or useNode
 * according to composer.inserting, then the NodeUpdaters setters, then endGroup(true).
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.database.SQLException;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.View;
import android.view.ViewPropertyAnimator;

import com.usercentrics.sdk.ui.PredefinedUIResponse;

import dk.valviza.nda.core.extension.StringExtensionsKt;
import dk.valviza.nda.repo.model.journey.Journey;
import dk.valviza.nda.repo.model.journey.Transit;
import dk.valviza.nda.repo.model.journey.Transport;
import dk.valviza.nda.repo.model.journey.Trip;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlinx.serialization.KSerializer;

/**
 * Stateless apart from mode, which only animateTranslation reads; every other member is static and
 * takes what it needs as arguments or from the passed composer.
 */
public final class TravelUiUtils {
    public static CachedEntry cachedEntry;
    /**
     * The three content lambdas are built once in the static initializer, each wrapping a
     * different lambda body under its own fixed key.
     */
    public static final ComposableLambda2 contentLambda1;
    public static final ComposableLambda2 contentLambda3;
    public static final ComposableLambda2 contentLambda2;
    public static final ColorToken onSurfaceVariantColor;
    /**
     * Many of the token fields below are aliases of earlier ones, so several names resolve to the
     * same ColorToken, ShapeToken or TypographyToken value.
     */
    public static final ColorToken primaryColor;
    public static final ColorToken surfaceContainerHighestColor;
    public static final ShapeToken cornerExtraSmallTopShape;
    public static final ColorToken onSurfaceColor;
    /**
     * The six onSurfaceOpacity fields all hold 0.38, each paired with an onSurfaceColor alias that
     * resolves to ColorToken.OnSurface.
     */
    public static final float onSurfaceOpacity;
    public static final ColorToken onSurfaceColor2;
    public static final float onSurfaceOpacity2;
    public static final ColorToken onSurfaceColor3;
    public static final float onSurfaceOpacity3;
    public static final ColorToken onSurfaceColor4;
    public static final float onSurfaceOpacity4;
    public static final ColorToken onSurfaceColor5;
    public static final float onSurfaceOpacity5;
    public static final ColorToken onSurfaceColor6;
    public static final float onSurfaceOpacity6;
    public static final ColorToken errorColor;
    public static final ColorToken errorColor2;
    public static final ColorToken onSurfaceColor7;
    public static final ColorToken errorColor3;
    public static final ColorToken onSurfaceVariantColor2;
    public static final ColorToken errorColor4;
    public static final ColorToken errorColor5;
    public static final ColorToken primaryColor2;
    public static final ColorToken onSurfaceColor8;
    public static final ColorToken primaryColor3;
    public static final ColorToken onSurfaceVariantColor3;
    public static final ColorToken onSurfaceVariantColor4;
    public static final ColorToken onSurfaceVariantColor5;
    public static final ColorToken onSurfaceColor9;
    public static final ColorToken onSurfaceVariantColor6;
    public static final ColorToken onSurfaceVariantColor7;
    public static final ColorToken onSurfaceVariantColor8;
    public static final ColorToken onSurfaceVariantColor9;
    public static final ColorToken onSurfaceVariantColor10;
    public static final ColorToken onSurfaceVariantColor11;
    public static final ColorToken onSurfaceVariantColor12;
    public static final ColorToken surfaceContainerHighestColor2;
    public static final float largeWidth;
    public static final TypographyToken bodyLargeTypography;
    public static final ColorToken onPrimaryColor;
    public static final float smallSize;
    public static final ColorToken primaryColor4;
    public static final float mediumHeight;
    public static final float thinSize;
    public static final ColorToken onSurfaceColor10;
    public static final ColorToken surfaceContainerHighColor;
    public static final ShapeToken cornerSmallShape;
    public static final float compactHeight;
    public static final float wideWidth;
    public static final ColorToken outlineColor;
    public static final float outlineWidth;
    public static final ColorToken tertiaryContainerColor;
    public static final ColorToken onTertiaryContainerColor;
    public static final ColorToken onSurfaceVariantColor13;
    public static final float containerHeight;
    public static final float itemHeight;
    public static final float containerWidth;
    public static final ShapeToken cornerSmallShape2;
    public static final float displaySize;
    public static final TypographyToken displayLargeTypography;
    public static final ColorToken primaryContainerColor;
    public static final ColorToken onPrimaryContainerColor;
    public static final ColorToken surfaceContainerHighestColor3;
    public static final ColorToken onSurfaceColor11;

    /**
     * Chooses the axis and sign used by animateTranslation; 0 and 1 are special-cased, and any
     * other value takes the default branch.
     */
    public final int mode;

    static {
        LambdaBodyA simulateType = new LambdaBodyA();
        // The integer passed with each lambda is its composable key, and the false flag is passed
        // identically to all three wrappers.
        contentLambda1 = new ComposableLambda2(simulateType, -1571120048, false);

        LambdaBodyB hereComesTheDifficulty = new LambdaBodyB(0);
        contentLambda2 = new ComposableLambda2(hereComesTheDifficulty, -1455401925, false);

        LambdaBodyC hereComesTheDifficulty2 = new LambdaBodyC(10);
        contentLambda3 = new ComposableLambda2(hereComesTheDifficulty2, 1685628617, false);

        onSurfaceVariantColor = ColorToken.OnSurfaceVariant;
        primaryColor = ColorToken.Primary;
        surfaceContainerHighestColor = ColorToken.SurfaceContainerHighest;
        cornerExtraSmallTopShape = ShapeToken.CornerExtraSmallTop;
        onSurfaceColor = ColorToken.OnSurface;
        onSurfaceOpacity = 0.38F;
        // Each alias reads the field assigned just before it, so the assignment order here is
        // required: Java rejects reading a static final field by simple name before it is
        // definitely assigned.
        onSurfaceColor2 = onSurfaceColor;
        onSurfaceOpacity2 = 0.38F;
        onSurfaceColor3 = onSurfaceColor2;
        onSurfaceOpacity3 = 0.38F;
        onSurfaceColor4 = onSurfaceColor3;
        onSurfaceOpacity4 = 0.38F;
        onSurfaceColor5 = onSurfaceColor4;
        onSurfaceOpacity5 = 0.38F;
        onSurfaceColor6 = onSurfaceColor5;
        onSurfaceOpacity6 = 0.38F;
        errorColor = ColorToken.Error;
        errorColor2 = errorColor;
        // onSurfaceColor7 continues the chain from onSurfaceColor6, so it, and every later
        // onSurfaceColor alias, is still ColorToken.OnSurface.
        onSurfaceColor7 = onSurfaceColor6;
        errorColor3 = errorColor2;
        onSurfaceVariantColor2 = onSurfaceVariantColor;
        errorColor4 = errorColor3;
        errorColor5 = errorColor4;
        primaryColor2 = primaryColor;
        onSurfaceColor8 = onSurfaceColor7;
        primaryColor3 = primaryColor2;
        // The onSurfaceVariantColor chain runs from here to onSurfaceVariantColor13, and every
        // link resolves to ColorToken.OnSurfaceVariant.
        onSurfaceVariantColor3 = onSurfaceVariantColor2;
        onSurfaceVariantColor4 = onSurfaceVariantColor3;
        onSurfaceVariantColor5 = onSurfaceVariantColor4;
        onSurfaceColor9 = onSurfaceColor8;
        onSurfaceVariantColor6 = onSurfaceVariantColor5;
        onSurfaceVariantColor7 = onSurfaceVariantColor6;
        onSurfaceVariantColor8 = onSurfaceVariantColor7;
        onSurfaceVariantColor9 = onSurfaceVariantColor8;
        onSurfaceVariantColor10 = onSurfaceVariantColor9;
        onSurfaceVariantColor11 = onSurfaceVariantColor10;
        onSurfaceVariantColor12 = onSurfaceVariantColor11;
        surfaceContainerHighestColor2 = surfaceContainerHighestColor;
        // The plain floats in this block are size values stored without units or conversion;
        // callers decide how to interpret them.
        largeWidth = 256.0F;
        bodyLargeTypography = TypographyToken.BodyLarge;
        onPrimaryColor = ColorToken.OnPrimary;
        smallSize = 8.0F;
        primaryColor4 = primaryColor3;
        mediumHeight = 48.0F;
        thinSize = 2.0F;
        onSurfaceColor10 = onSurfaceColor9;
        surfaceContainerHighColor = ColorToken.SurfaceContainerHigh;
        cornerSmallShape = ShapeToken.CornerSmall;
        compactHeight = 38.0F;
        wideWidth = 216.0F;
        outlineColor = ColorToken.Outline;
        outlineWidth = 1.0F;
        tertiaryContainerColor = ColorToken.TertiaryContainer;
        onTertiaryContainerColor = ColorToken.OnTertiaryContainer;
        onSurfaceVariantColor13 = onSurfaceVariantColor12;
        containerHeight = 80.0F;
        itemHeight = 52.0F;
        containerWidth = 80.0F;
        // cornerSmallShape2 aliases cornerSmallShape, so both hold ShapeToken.CornerSmall.
        cornerSmallShape2 = cornerSmallShape;
        displaySize = 96.0F;
        displayLargeTypography = TypographyToken.DisplayLarge;
        primaryContainerColor = ColorToken.PrimaryContainer;
        onPrimaryContainerColor = ColorToken.OnPrimaryContainer;
        surfaceContainerHighestColor3 = surfaceContainerHighestColor2;
        onSurfaceColor11 = onSurfaceColor10;
    }

    /**
     * The mode integer is stored unchecked; values other than 0 and 1 are valid and behave like
     * the default case of animateTranslation.
     */
    public TravelUiUtils(int i) {
        this.mode = i;
    }

    /**
     * Null-safe equality. Two nulls, or the same reference, return true through the identity test.
     * A null first argument with a non-null second returns false without calling equals, and a
     * non-null first argument defers to its own equals.
     */
    public static boolean areEqual(Object obj, Object obj2) {
        if (obj == obj2) {
            return true;
        }
        return obj != null && obj.equals(obj2);
    }

    /**
     * Starts a ViewPropertyAnimator on the view and sets only one translation target. Mode 0 moves
     * vertically by i, mode 1 moves horizontally by -i, and any other mode moves horizontally by
     * +i. For example, mode 1 with i = 100 animates translationX to -100.
     */
    public final ViewPropertyAnimator animateTranslation(View view, int i) {
        switch (this.mode) {
            case 0:
                return view.animate().translationY(i);
            case 1:
                return view.animate().translationX(-i);
            default:
                return view.animate().translationX(i);
        }
    }

    /**
     * Parallel arrays of the same length, 15 entries each, matched by index. Index 10
     * "ga_session_number" and index 13 "session_number" both map to "_sno", and indexes 11 and 14
     * both map to "_sid". Inserting or removing an entry in one array without the other shifts
     * every later pairing.
     */
    public static final String[] firebaseReservedKeys = {"firebase_last_notification", "first_open_time", "first_visit_time", "last_deep_link_referrer", "user_id", "last_advertising_id_reset", "first_open_after_install", "lifetime_user_engagement", "session_user_engagement", "non_personalized_ads", "ga_session_number", "ga_session_id", "last_gclid", "session_number", "session_id"};
    public static final String[] firebaseParamAliases = {"_ln", "_fot", "_fvt", "_ldl", "_id", "_lair", "_fi", "_lte", "_se", "_npa", "_sno", "_sid", "_lgclid", "_sno", "_sid"};

    /**
     * Converts a repository Trip into a TripLeg, or returns null when the trip has no transport.
     * Origin and intermediate transits are mapped with true as the second argument of toTripLeg's
     * stop mapper, and the destination with false. A missing duration becomes 0, while a missing
     * distance stays null.
     */
    public static TripLeg toTripLeg(Trip trip) {
        Transport transport = trip.getTransport();
        Integer noDistance = null;
        if (transport == null) {
            return null;
        }
        Transit origin = trip.getOrigin();
        int originKind = TripStop.stopKind;
        TripStop originStop = MappingUtils.toTripStop(origin, true);
        Transit destination = trip.getDestination();
        int noDuration = 0;
        TripStop destinationStop = MappingUtils.toTripStop(destination, false);
        Iterable transits = trip.getTransits();
        // The list is presized from CollectionUtils.sizeOrDefault with 10 as the fallback;
        // capacity affects only allocation, never the contents.
        ArrayList stops = new ArrayList<>(CollectionUtils.sizeOrDefault(transits, 10));
        for (Transit transit : (Iterable<Transit>) transits) {
            int transitKind = TripStop.stopKind;
            stops.add(MappingUtils.toTripStop(transit, true));
        }
        Long duration = trip.getDuration();
        // Long values are narrowed with an (int) cast, which keeps the low 32 bits, so a duration
        // or distance beyond the int range wraps instead of failing.
        int durationValue = duration != null ? (int) duration.longValue() : noDuration;
        Long distance = trip.getDistance();
        Integer distanceValue = distance != null ? Integer.valueOf((int) distance.longValue()) : noDistance;
        return new TripLeg(transport, originStop, destinationStop, stops, durationValue, distanceValue);
    }

    /**
     * Computes the packed (x, y) position of a selection handle at a text offset. x is the
     * horizontal position at the offset, clamped to the layout width, and y is the bottom of the
     * offset's line, clamped to the layout height. Offsets on a line at or past lineCount return
     * the sentinel instead.
     */
    public static final long getCursorOffset(TextLayoutInfo textLayoutInfo, int offset, boolean isStartHandle, boolean handlesCrossed) {
        TextLayout textLayout = textLayoutInfo.layout;
        long layoutSize = textLayoutInfo.size;
        int line = textLayout.lineForOffset(offset);
        int lineCount = textLayout.lineCount;
        if (line >= lineCount) {
            // unspecified offset
            return 9205357640488583168L;
        }
        // The direction lookup uses offset itself for a start handle that has not crossed, or an
        // end handle that has; otherwise it uses the previous character, floored at 0. The boolean
        // handed to horizontalPosition says whether that direction matches the bidi direction at
        // offset. The width comes from the high 32 bits of the packed size.
        float x = CoroutineUtils.clamp(textLayoutInfo.horizontalPosition(offset, textLayoutInfo.directionAt((isStartHandle && !handlesCrossed) || (!isStartHandle && handlesCrossed) ? offset : Math.max(offset - 1, 0)) == textLayoutInfo.bidiDirectionAt(offset)), 0.0f, (int) (layoutSize >> 32));
        // The height is the low 32 bits of the packed size, so the handle never sits below the
        // laid-out text.
        float y = CoroutineUtils.clamp(textLayout.lineBottom(line), 0.0f, (int) (layoutSize & 4294967295L));
        // packs x into the high and y into the low 32 bits
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    /**
     * Returns the lower bound of a flexible type, or the type itself when it is already simple.
     * Any other unwrapped kind goes to ErrorUtils.unreachable, and the trailing null is returned
     * only if that call returns.
     */
    public static final SimpleTypeRef lowerBoundOf(TypeRef type) {
        ResolvedType unwrapped = type.unwrap();
        if (unwrapped instanceof FlexibleTypeRef) {
            return ((FlexibleTypeRef) unwrapped).lowerBound;
        }
        if (unwrapped instanceof SimpleTypeRef) {
            return (SimpleTypeRef) unwrapped;
        }
        ErrorUtils.unreachable();
        return null;
    }

    /**
     * Builds a painter from the builder and style, always passing false as the third constructor
     * argument.
     */
    public static final DividerPainter newDividerPainter(DividerBuilder builder, DividerStyle dividerStyle) {
        return new DividerPainter(builder, dividerStyle, false);
    }

    /**
     * Resolves a function's return type from protobuf metadata. Flag bit 8 means the type is
     * stored inline in returnType; otherwise flag bit 16 means it must be looked up through
     * protoTypes by returnTypeId. The inline check runs first, so it wins when both bits are set,
     * and with neither set the error helper is called.
     */
    public static final ProtoFunctions functionReturnType(JdkTaskArgumentErrorEntity jdkTaskArgumentErrorEntity, ProtoTypes protoTypes) {
        if ((jdkTaskArgumentErrorEntity.flags & 8) == 8) {
            ProtoFunctions protoFunctions = jdkTaskArgumentErrorEntity.returnType;
            return protoFunctions;
        }
        if ((jdkTaskArgumentErrorEntity.flags & 16) == 16) {
            return protoTypes.type(jdkTaskArgumentErrorEntity.returnTypeId);
        }
        FILE.errorInFragment("No returnType in ProtoBuf.Function");
        return null;
    }

    /**
     * Same resolution as functionReturnType, applied to property metadata: bit 8 selects the
     * inline returnType and bit 16 the id lookup through protoTypes.
     */
    public static final ProtoFunctions propertyReturnType(TaskArgumentErrorEntity taskArgumentErrorEntity, ProtoTypes protoTypes) {
        if ((taskArgumentErrorEntity.flags & 8) == 8) {
            ProtoFunctions protoProperties = taskArgumentErrorEntity.returnType;
            return protoProperties;
        }
        if ((taskArgumentErrorEntity.flags & 16) == 16) {
            return protoTypes.type(taskArgumentErrorEntity.returnTypeId);
        }
        FILE.errorInFragment("No returnType in ProtoBuf.Property");
        return null;
    }

    /**
     * Builds a surface's modifier chain in a fixed order: shadow on the incoming modifier, then
     * the optional border, then the background colour in the shape, then a clip to the same shape.
     * Changing the order changes what the shadow, border and background are clipped against.
     */
    public static final UiModifier surfaceModifier(UiModifier modifier, ShapeSpec shape, long color, BorderSpec border, float elevation) {
        UiModifier shadowed = ModifierShadows.shadow(modifier, elevation, shape, false, 24);
        UiModifier borderModifier;
        // A null border contributes EmptyModifier, so the chain keeps the same structure whether
        // or not a border is given.
        if (border != null) {
            float width = border.width;
            BrushSpec brush = border.brush;
            borderModifier = new BorderModifier(width, brush, shape);
        } else {
            borderModifier = EmptyModifier.INSTANCE;
        }
        return ResourceHelpers.clipTo(LayoutHelpers.background(shadowed.then(borderModifier), color, shape), shape);
    }

    /**
     * Applies the elevation overlay only when the colour equals the current palette's surface
     * colour and an overlay is supplied; any other colour is returned unchanged.
     */
    public static final long surfaceColorAtElevation(long color, ElevationOverlay overlay, float elevation, UiComposer composer) {
        if (ColorValue.equal(color, ((ColorPalette) composer.consume(PaletteLocals.LOCAL_PALETTE)).surface()) && overlay != null) {
            // Both branches open a replace group with a distinct key and close it, so the group
            // structure stays consistent when the chosen branch changes between recompositions.
            composer.startReplaceGroup(-1124614454);
            long adjusted = ElevationOverlay.apply(color, elevation, composer, 0);
            composer.endGroup(false);
            return adjusted;
        }
        composer.startReplaceGroup(-1124546347);
        composer.endGroup(false);
        return color;
    }

    /**
     * Always throws android.database.SQLException, which is unchecked. For code 5 and message
     * "busy" the text is "Error code: 5, message: busy". A null message makes String.concat throw
     * NullPointerException before the SQLException is built.
     */
    public static final void throwSqlError(int code, String message) {
        String prefix = "Error code: " + code;
        String text = prefix + ", message: ".concat(message);
        throw new SQLException(text);
    }

    /**
     * Decodes a navigation entry's arguments into an object of the given type. It builds a map
     * from argument name to NavArgument type, then lets the type's KSerializer read the bundle
     * through a BundleDecoder that uses that map.
     */
    public static final Object decodeArguments(NavEntry entry, TypeToken type) {
        Bundle bundle = entry.argumentsProvider.toBundle();
        // Entries with no arguments are decoded from an empty bundle, built from zero key/value
        // pairs, instead of failing on null.
        if (bundle == null) {
            bundle = ComposeSupport.bundleOf(Arrays.copyOf(new KeyValuePair[0], 0));
        }
        Map arguments = entry.destination.argumentMap();
        // LinkedHashMap keeps the destination's argument order, and its capacity comes from
        // CoroutineUtils.mapCapacity for the argument count.
        LinkedHashMap argumentTypes = new LinkedHashMap<>(CoroutineUtils.mapCapacity(arguments.size()));
        for (Map.Entry argument : (Set<Map.Entry>) arguments.entrySet()) {
            argumentTypes.put(argument.getKey(), ((NavArgument) argument.getValue()).type);
        }
        KSerializer serializer = SharedUtils.serializerFor(type);
        BundleDecoder decoder = new BundleDecoder(bundle, argumentTypes);
        return ((KSerializer) serializer).deserialize(decoder);
    }

    /**
     * Unpacks two floats from one long, with x in the high 32 bits and y in the low 32, and
     * renders them as a CornerRadius string. Equal halves give the one-value circular form, such
     * as x = y = 4.0 giving "CornerRadius.circular(" plus formatFloat(4.0) plus ")"; otherwise
     * both values are printed in the elliptical form.
     */
    public static String formatCornerRadius(long packed) {
        int xBits = (int) (packed >> 32);
        float x = Float.intBitsToFloat(xBits);
        int yBits = (int) (packed & 0xffffffffL);
        // The comparison is float equality, so a NaN half never matches and always produces the
        // elliptical form.
        if (x == Float.intBitsToFloat(yBits)) {
            return "CornerRadius.circular(" + SharedUtils.formatFloat(Float.intBitsToFloat(xBits)) + ")";
        }
        return "CornerRadius.elliptical(" + SharedUtils.formatFloat(Float.intBitsToFloat(xBits)) + ", "
                + SharedUtils.formatFloat(Float.intBitsToFloat(yBits)) + ")";
    }

    /**
     * Maps a consent UI response to a ConsentResult, copying the consents list (field b) and
     * controller id (field c) as they are. The action comes from the interaction's enum ordinal,
     * so the mapping depends on InteractionType's declaration order.
     */
    public static final ConsentResult toConsentResult(PredefinedUIResponse response) {
        InteractionType interaction = response.a;
        // Ordinal 0 maps to ACCEPT_ALL, 1 to DENY_ALL, 2 to GRANULAR and 3 to NO_INTERACTION. Any
        // other ordinal goes to ErrorUtils.unreachable, and null is returned only if that call
        // returns.
        int ordinal = interaction.ordinal();
        ConsentAction action;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        ErrorUtils.unreachable();
                        return null;
                    }
                    action = ConsentAction.NO_INTERACTION;
                } else {
                    action = ConsentAction.GRANULAR;
                }
            } else {
                action = ConsentAction.DENY_ALL;
            }
        } else {
            action = ConsentAction.ACCEPT_ALL;
        }
        List consents = response.b;
        String controllerId = response.c;
        return new ConsentResult(action, consents, controllerId);
    }

    /**
     * Resolves a value parameter's type. Here the inline type is flag bit 4 and the id lookup bit
     * 8, one position lower than the function and property variants, and the inline check again
     * runs first.
     */
    public static final ProtoFunctions valueParameterType(LpadChannelClose lpadChannelClose, ProtoTypes protoTypes) {
        if ((lpadChannelClose.flags & 4) == 4) {
            ProtoFunctions protoFunctions = lpadChannelClose.type;
            return protoFunctions;
        }
        if ((lpadChannelClose.flags & 8) == 8) {
            return protoTypes.type(lpadChannelClose.typeId);
        }
        FILE.errorInFragment("No type in ProtoBuf.ValueParameter");
        return null;
    }

    /**
     * Mirror of lowerBoundOf: returns a flexible type's upper bound, a simple type as is, and
     * otherwise calls ErrorUtils.unreachable.
     */
    public static final SimpleTypeRef upperBoundOf(TypeRef type) {
        ResolvedType unwrapped = type.unwrap();
        if (unwrapped instanceof FlexibleTypeRef) {
            return ((FlexibleTypeRef) unwrapped).upperBound;
        }
        if (unwrapped instanceof SimpleTypeRef) {
            return (SimpleTypeRef) unwrapped;
        }
        ErrorUtils.unreachable();
        return null;
    }

    /**
     * Column with an animated countdown block, a spacer and a view-state block. It collects both
     * flows as state, animates the integer seconds value, and forwards onCancel and onAction to
     * its children with their dirty bits moved into the slots the children expect.
     */
    public static final void CountdownSection(ObservableFlow countdownFlow, ObservableFlow viewStateFlow, Callback1 onAction,
            Callback0 onCancel, UiComposer composer, int changed) {
        composer.startRestartGroup(1485261530);
        int dirty;
        // Each parameter owns a 3-bit slot in the flags: slot 0 is bits 1 to 3 (0xe), slot 1 is
        // 0x70, and so on. Within a slot, 4 (or 32, 256, 2048) means changed and 2 (or 16, 128,
        // 1024) means unchanged. A slot is compared only when the caller left it zero.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(countdownFlow) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(viewStateFlow) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onAction) ? 256 : 128;
        }
        int dirtyFlags = (changed & 0xc00) == 0 ? dirty | (composer.changedInstance(onCancel) ? 2048 : 1024) : dirty;
        // 0x493 keeps bit 0 plus the "unchanged" bit of the four slots, and 1170 is exactly all
        // four unchanged. For example, four unchanged parameters give dirty = 2 | 16 | 128 | 1024
        // = 1170, so the second argument is false and the body may be skipped.
        if (composer.shouldExecute(dirtyFlags & 1, (dirtyFlags & 0x493) != 1170)) {
            // dirtyFlags & 0xe passes countdownFlow's slot-0 bits straight through as
            // collectAsState's own first-parameter bits.
            ComposeState countdownState = FlowStates.collectAsState(countdownFlow, null, composer, dirtyFlags & 0xe, 7);
            // Shifting by 3 moves viewStateFlow from slot 1 into slot 0 and onAction from slot 2
            // into slot 1, which are the positions read for viewStateFlow and for the call to
            // StateViews.show.
            int shifted = dirtyFlags >> 3;
            ComposeState viewState = FlowStates.collectAsState(viewStateFlow, null, composer, shifted & 0xe, 7);
            int seconds = ((Number) countdownState.getValue()).intValue();
            TweenSpec tween = AnimationSpecs.tween(5000, 2, EasingCurves.STANDARD);
            SpringSpec defaultSpring = ValueAnimations.DEFAULT_SPRING;
            // The displayed seconds value animates towards the collected value with the 5000-unit
            // tween and STANDARD easing, so visible changes are smoothed instead of jumping.
            ComposeState animatedSeconds = ValueAnimations.animateValue(seconds, SharedUtils.INT_CONVERTER, tween, null, "IntAnimation", composer, 0, 8);
            FillModifier fillWidth = SizeModifiers.FILL_MAX_WIDTH;
            // The semantics block is created once and kept in the composition; the EMPTY sentinel
            // marks the first pass, when nothing has been remembered yet.
            Object semanticsBlock = composer.rememberedValue();
            if (semanticsBlock == ComposerSentinels.EMPTY) {
                semanticsBlock = new SemanticsBlocks(26);
                composer.updateRememberedValue(semanticsBlock);
            }
            UiModifier modifier = SemanticsModifiers.semantics(fillWidth, true, (Callback1) semanticsBlock);
            ColumnPolicy policy = ColumnLayouts.measurePolicy(Arrangements.TOP, Alignments.START, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            UiModifier materialized = ComposeSupport.materialize(composer, modifier);
            NodeConstructor constructor = NodeUpdaters.CONSTRUCTOR;
            // On first composition (inserting) a new layout node is created with CONSTRUCTOR; on
            // later passes the existing node is reused. Either way the following setters update
            // its policy, locals, key hash and modifier.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            LayoutHelpers.update(NodeUpdaters.SET_MEASURE_POLICY, composer, policy);
            LayoutHelpers.update(NodeUpdaters.SET_LOCAL_MAP, composer, localMap);
            Integer hash = keyHash;
            LayoutHelpers.update(NodeUpdaters.SET_COMPOSITE_HASH, composer, hash);
            LayoutHelpers.updateCompositeKey(composer, NodeUpdaters.SET_COMPOSITE_KEY);
            LayoutHelpers.update(NodeUpdaters.SET_MODIFIER, composer, materialized);
            // dirtyFlags >> 6 & 0x70 moves onCancel's bits from slot 3 into slot 1 of
            // CountdownContent; for example, 2048 (changed) becomes 32.
            CountdownContent(((Number) animatedSeconds.getValue()).intValue(), dirtyFlags >> 6 & 0x70, onCancel, composer);
            ComposeBits.spacer(2131166281, 0, composer);
            StateViews.show((ViewState) viewState.getValue(), onAction, composer, shifted & 0x70);
            // endGroup(true) closes the column node opened by startReusableNode; the children
            // above must be emitted before it.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns a scope only when something in the group can trigger a restart.
        // The restarter stored on it captures the original arguments and the caller's changed
        // flags so the group can be run again with them.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ComposableRestarter(countdownFlow, viewStateFlow, onAction, onCancel, changed, 2);
        }
    }

    /**
     * Horizontally padded column showing a formatted countdown text, a text button wired to
     * onCancel and a caption. The seconds value is compared with changedInt rather than by
     * instance because it is a primitive.
     */
    public static final void CountdownContent(int seconds, int changed, Callback0 onCancel, UiComposer composer) {
        composer.startRestartGroup(-434384931);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInt(seconds) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onCancel) ? 32 : 16;
        }
        // With two slots, 0x13 keeps bit 0 and both "unchanged" bits, and 18 (2 | 16) means
        // neither argument changed.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            float horizontalPadding = SharedUtils.loadDimension(2131166281, composer);
            EmptyModifier empty = EmptyModifier.INSTANCE;
            UiModifier modifier = LayoutWidgets.paddingHorizontal(empty, horizontalPadding, 0.0F, 2);
            ColumnPolicy policy = ColumnLayouts.measurePolicy(Arrangements.TOP, Alignments.START, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            UiModifier materialized = ComposeSupport.materialize(composer, modifier);
            NodeConstructor constructor = NodeUpdaters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            LayoutHelpers.update(NodeUpdaters.SET_MEASURE_POLICY, composer, policy);
            LayoutHelpers.update(NodeUpdaters.SET_LOCAL_MAP, composer, localMap);
            Integer hash = keyHash;
            LayoutHelpers.update(NodeUpdaters.SET_COMPOSITE_HASH, composer, hash);
            LayoutHelpers.updateCompositeKey(composer, NodeUpdaters.SET_COMPOSITE_KEY);
            LayoutHelpers.update(NodeUpdaters.SET_MODIFIER, composer, materialized);
            // The seconds value goes through NumberFormats.format before being inserted as the
            // string resource's single format argument.
            UiWidgets.bodyText(ModifierExtras.fillWidth(empty),
                    ResourceHelpers.loadFormattedString(2131953253, new Object[]{NumberFormats.format(seconds)}, composer), 0L, 0, 0, 0,
                    null, composer, 0, 124);
            ComposeBits.spacer(2131166287, 0, composer);
            // dirty << 3 & 0x380 moves onCancel from slot 1 into slot 2, the position of the click
            // callback among textButton's arguments.
            ButtonViews.textButton(null, ResourceHelpers.loadString(2131953245, composer), onCancel, composer, dirty << 3 & 0x380, 1);
            ComposeBits.spacer(2131166287, 0, composer);
            UiWidgets.captionText(null, ResourceHelpers.loadString(2131953250, composer), 0L, 0, 0, 0, null, composer, 0, 125);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new CountdownRestarter(seconds, changed, onCancel);
        }
    }

    /**
     * Wraps an Android Canvas around the bitmap produced by BitmapUtils.toBitmap, so drawing
     * through the holder's canvas writes into that bitmap.
     */
    public static final CanvasHolder createCanvasHolder(ImageBitmapRef bitmap) {
        Canvas emptyCanvas = CanvasDefaults.EMPTY_CANVAS;
        CanvasHolder holder = new CanvasHolder();
        holder.canvas = new Canvas(BitmapUtils.toBitmap(bitmap));
        return holder;
    }

    /**
     * Full-width, horizontally centred column with a spacer, an image, a spacer and a headline. It
     * takes no parameters, so a non-zero changed value from the caller is the only thing that
     * forces it to run instead of skipping.
     */
    public static final void EmptyStateMessage(int changed, UiComposer composer) {
        composer.startRestartGroup(240279629);
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            HorizontalAlignment alignment = Alignments.CENTER_HORIZONTALLY;
            FillModifier fillWidth = SizeModifiers.FILL_MAX_WIDTH;
            ColumnPolicy policy = ColumnLayouts.measurePolicy(Arrangements.TOP, alignment, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            UiModifier materialized = ComposeSupport.materialize(composer, fillWidth);
            NodeConstructor constructor = NodeUpdaters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            LayoutHelpers.update(NodeUpdaters.SET_MEASURE_POLICY, composer, policy);
            LayoutHelpers.update(NodeUpdaters.SET_LOCAL_MAP, composer, localMap);
            Integer hash = keyHash;
            LayoutHelpers.update(NodeUpdaters.SET_COMPOSITE_HASH, composer, hash);
            LayoutHelpers.updateCompositeKey(composer, NodeUpdaters.SET_COMPOSITE_KEY);
            LayoutHelpers.update(NodeUpdaters.SET_MODIFIER, composer, materialized);
            ComposeBits.spacer(2131166271, 0, composer);
            LayoutWidgets.image(MappingUtils.loadPainter(2131231062, 0, composer), null, null, null, null, 0.0F, null, composer, 56, 124);
            ComposeBits.spacer(2131166255, 0, composer);
            UiWidgets.headlineText(null, ResourceHelpers.loadString(2131952548, composer), 0L, 0, 0, 0, null, composer, 0, 125);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new IntRestarter(changed, 17);
        }
    }

    /**
     * Emits a map node built by update only while the property currently holds a non-null value;
     * otherwise it emits an empty group. Both arguments are always compared here, whatever the
     * caller's flags say.
     */
    public static final void UpdateListener(PropertyReference property, Callback0 update, UiComposer composer, int changed) {
        composer.startRestartGroup(-1042600347);
        int dirty = (composer.changedInstance(property) ? 4 : 2) | changed | (composer.changedInstance(update) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            if (property.get() != null) {
                // The two branches use different replace-group keys, so a listener switching
                // between null and non-null swaps the node in or out instead of reusing mismatched
                // slots.
                composer.startReplaceGroup(-1211533631);
                // Node creation here requires the composition's applier to be a MapApplier; any
                // other applier is reported through ComposeErrors.invalidApplier.
                if (!(composer.applier instanceof MapApplier)) {
                    ComposeErrors.invalidApplier();
                    throw null;
                }
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(update);
                } else {
                    composer.useNode();
                }
                composer.endGroup(true);
            } else {
                composer.startReplaceGroup(1097220765);
            }
            composer.endGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new PairRestarter(property, update, changed, 16);
        }
    }

    /**
     * Remembers the updater that installs listener through setter on the current MapApplier and
     * rebuilds it when either the applier or the listener instance changes. It then passes the
     * updater to UpdateListener with changed 0, so UpdateListener makes its own comparisons.
     */
    public static final void RememberListener(PropertyReference property, Callback2 setter, Object listener, UiComposer composer) {
        MapApplier applier = (MapApplier) composer.applier;
        boolean invalid = composer.changedInstance(applier) | composer.changedInstance(listener);
        Object updater = composer.rememberedValue();
        if (invalid || updater == ComposerSentinels.EMPTY) {
            updater = new ListenerUpdater(applier, setter, listener, 27);
            composer.updateRememberedValue(updater);
        }
        UpdateListener(property, (Callback0) updater, composer, 0);
    }

    /**
     * Installs each of the seven map listener properties held by the applier's clickListeners
     * object. Each gets a property reference, a remembered setter singleton, a listener adapter
     * and a call to RememberListener.
     */
    public static final void MapClickListenersUpdater(int changed, UiComposer composer) {
        composer.startRestartGroup(1792062778);
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            MapClickListeners listeners = ((MapApplier) composer.applier).clickListeners;
            // Each listener sits in its own replace group with a distinct key, so its remembered
            // setter and adapter always occupy the same slots whether or not the others change.
            composer.startReplaceGroup(-109547171);
            PropertyReference indoorProperty = new PropertyReference(0, 2, MapClickListeners.class, listeners, "indoorStateChangeListener",
                    "getIndoorStateChangeListener()Lcom/google/maps/android/compose/IndoorStateChangeListener;");
            Object indoorSetter = composer.rememberedValue();
            EmptyMarker empty = ComposerSentinels.EMPTY;
            if (indoorSetter == empty) {
                indoorSetter = IndoorListenerSetter.INSTANCE;
                composer.updateRememberedValue(indoorSetter);
            }
            // The indoor-state adapter is constructed directly in the call rather than remembered,
            // unlike the six listeners that follow.
            RememberListener(indoorProperty, (Callback2) (FunctionRef) indoorSetter, new IndoorListenerAdapter(indoorProperty), composer);
            composer.endGroup(false);
            composer.startReplaceGroup(-109530250);
            PropertyReference clickProperty = new PropertyReference(0, 3, MapClickListeners.class, listeners, "onMapClick",
                    "getOnMapClick()Lkotlin/jvm/functions/Function1;");
            Object clickSetterValue = composer.rememberedValue();
            if (clickSetterValue == empty) {
                clickSetterValue = MapClickSetter.INSTANCE;
                composer.updateRememberedValue(clickSetterValue);
            }
            Callback2 clickSetter = (Callback2) (FunctionRef) clickSetterValue;
            boolean clickChanged = composer.changedInstance(clickProperty);
            Object clickAdapter = composer.rememberedValue();
            // The adapter is rebuilt when the property reference instance changes or on the first
            // pass, and is otherwise reused so RememberListener sees the same listener instance.
            if (clickChanged || clickAdapter == empty) {
                clickAdapter = new MapClickAdapter(clickProperty);
                composer.updateRememberedValue(clickAdapter);
            }
            RememberListener(clickProperty, clickSetter, (MapClickAdapter) clickAdapter, composer);
            composer.endGroup(false);
            composer.startReplaceGroup(-109522338);
            PropertyReference longClickProperty = new PropertyReference(0, 4, MapClickListeners.class, listeners, "onMapLongClick",
                    "getOnMapLongClick()Lkotlin/jvm/functions/Function1;");
            Object longClickSetterValue = composer.rememberedValue();
            if (longClickSetterValue == empty) {
                longClickSetterValue = MapLongClickSetter.INSTANCE;
                composer.updateRememberedValue(longClickSetterValue);
            }
            Callback2 longClickSetter = (Callback2) (FunctionRef) longClickSetterValue;
            boolean longClickChanged = composer.changedInstance(longClickProperty);
            Object longClickAdapter = composer.rememberedValue();
            if (longClickChanged || longClickAdapter == empty) {
                longClickAdapter = new MapLongClickAdapter(longClickProperty);
                composer.updateRememberedValue(longClickAdapter);
            }
            RememberListener(longClickProperty, longClickSetter, (MapLongClickAdapter) longClickAdapter, composer);
            composer.endGroup(false);
            composer.startReplaceGroup(-109514282);
            PropertyReference loadedProperty = new PropertyReference(0, 5, MapClickListeners.class, listeners, "onMapLoaded",
                    "getOnMapLoaded()Lkotlin/jvm/functions/Function0;");
            Object loadedSetterValue = composer.rememberedValue();
            if (loadedSetterValue == empty) {
                loadedSetterValue = MapLoadedSetter.INSTANCE;
                composer.updateRememberedValue(loadedSetterValue);
            }
            Callback2 loadedSetter = (Callback2) (FunctionRef) loadedSetterValue;
            boolean loadedChanged = composer.changedInstance(loadedProperty);
            Object loadedAdapter = composer.rememberedValue();
            if (loadedChanged || loadedAdapter == empty) {
                loadedAdapter = new MapLoadedAdapter(loadedProperty);
                composer.updateRememberedValue(loadedAdapter);
            }
            RememberListener(loadedProperty, loadedSetter, (MapLoadedAdapter) loadedAdapter, composer);
            composer.endGroup(false);
            composer.startReplaceGroup(-109506057);
            PropertyReference locationButtonProperty = new PropertyReference(0, 6, MapClickListeners.class, listeners,
                    "onMyLocationButtonClick", "getOnMyLocationButtonClick()Lkotlin/jvm/functions/Function0;");
            Object locationButtonSetterValue = composer.rememberedValue();
            if (locationButtonSetterValue == empty) {
                locationButtonSetterValue = MyLocationButtonSetter.INSTANCE;
                composer.updateRememberedValue(locationButtonSetterValue);
            }
            Callback2 locationButtonSetter = (Callback2) (FunctionRef) locationButtonSetterValue;
            boolean locationButtonChanged = composer.changedInstance(locationButtonProperty);
            Object locationButtonAdapter = composer.rememberedValue();
            if (locationButtonChanged || locationButtonAdapter == empty) {
                locationButtonAdapter = new MyLocationButtonAdapter(locationButtonProperty);
                composer.updateRememberedValue(locationButtonAdapter);
            }
            RememberListener(locationButtonProperty, locationButtonSetter, (MyLocationButtonAdapter) locationButtonAdapter, composer);
            composer.endGroup(false);
            composer.startReplaceGroup(-109497020);
            PropertyReference locationClickProperty = new PropertyReference(0, 0, MapClickListeners.class, listeners, "onMyLocationClick",
                    "getOnMyLocationClick()Lkotlin/jvm/functions/Function1;");
            Object locationClickSetterValue = composer.rememberedValue();
            if (locationClickSetterValue == empty) {
                locationClickSetterValue = MyLocationClickSetter.INSTANCE;
                composer.updateRememberedValue(locationClickSetterValue);
            }
            Callback2 locationClickSetter = (Callback2) (FunctionRef) locationClickSetterValue;
            boolean locationClickChanged = composer.changedInstance(locationClickProperty);
            Object locationClickAdapter = composer.rememberedValue();
            if (locationClickChanged || locationClickAdapter == empty) {
                locationClickAdapter = new MyLocationClickAdapter(locationClickProperty);
                composer.updateRememberedValue(locationClickAdapter);
            }
            RememberListener(locationClickProperty, locationClickSetter, (MyLocationClickAdapter) locationClickAdapter, composer);
            composer.endGroup(false);
            composer.startReplaceGroup(-109488810);
            PropertyReference poiClickProperty = new PropertyReference(0, 1, MapClickListeners.class, listeners, "onPOIClick",
                    "getOnPOIClick()Lkotlin/jvm/functions/Function1;");
            Object poiClickSetterValue = composer.rememberedValue();
            if (poiClickSetterValue == empty) {
                poiClickSetterValue = PoiClickSetter.INSTANCE;
                composer.updateRememberedValue(poiClickSetterValue);
            }
            Callback2 poiClickSetter = (Callback2) (FunctionRef) poiClickSetterValue;
            boolean poiClickChanged = composer.changedInstance(poiClickProperty);
            Object poiClickAdapter = composer.rememberedValue();
            if (poiClickChanged || poiClickAdapter == empty) {
                poiClickAdapter = new PoiClickAdapter(poiClickProperty);
                composer.updateRememberedValue(poiClickAdapter);
            }
            RememberListener(poiClickProperty, poiClickSetter, (PoiClickAdapter) poiClickAdapter, composer);
            composer.endGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new MapRestarter(changed, 26);
        }
    }

    /**
     * Registers an observer on the current lifecycle for the permission holder. The observer is
     * rebuilt only when the permission changes or on first use, and the disposable effect only
     * when the lifecycle or observer instance changes.
     */
    public static final void PermissionResumeEffect(PermissionStateHolder permission, LifecycleEventType event, UiComposer composer,
            int changed) {
        composer.startRestartGroup(-1770945943);
        // | 0x30 marks slot 1 (the event) as unchanged from the start, so only the permission
        // holder decides whether the body can be skipped.
        int dirty = (composer.changed(permission) ? 4 : 2) | changed | 0x30;
        if ((dirty & 0x13) == 18 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The event argument is set to ON_RESUME here whatever the caller passed, and that
            // value also goes into the observer and the restarter.
            event = LifecycleEventType.ON_RESUME;
            composer.startReplaceGroup(-2101357749);
            // (dirty & 0xe) == 4 means slot 0 reports the permission holder as changed.
            int permissionChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object observerValue = composer.rememberedValue();
            EmptyMarker empty = ComposerSentinels.EMPTY;
            if (permissionChanged != 0 || observerValue == empty) {
                observerValue = new EventObserver(4, event, permission);
                composer.updateRememberedValue(observerValue);
            }
            EventListener observer = (EventListener) observerValue;
            composer.endGroup(false);
            // The lifecycle comes from the nearest provided lifecycle owner, so moving this call
            // under a different owner changes which lifecycle is observed.
            LifecycleRef lifecycle = ((LifecycleOwnerRef) composer.consume(LifecycleLocals.LOCAL_OWNER)).getLifecycle();
            composer.startReplaceGroup(-2101338711);
            boolean invalid = composer.changedInstance(lifecycle) | composer.changedInstance(observer);
            Object effectValue = composer.rememberedValue();
            if (invalid || effectValue == empty) {
                effectValue = new ObserverDisposer(lifecycle, observer, 0);
                composer.updateRememberedValue(effectValue);
            }
            Callback1 effect = (Callback1) effectValue;
            composer.endGroup(false);
            UiWidgets.lifecycleEffect(lifecycle, observer, effect, composer);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new PairRestarter(permission, event, changed, 26);
        }
    }

    /**
     * List version of PermissionResumeEffect. It computes the same skip check inline without
     * keeping the dirty bits, and decides whether to rebuild the observer with a separate
     * composer.changed comparison of the list.
     */
    public static final void PermissionsResumeEffect(List permissions, LifecycleEventType event, UiComposer composer, int changed) {
        composer.startRestartGroup(1533427666);
        if ((((composer.changedInstance(permissions) ? 4 : 2) | changed | 0x30) & 0x13) == 18 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            event = LifecycleEventType.ON_RESUME;
            composer.startReplaceGroup(-67706430);
            boolean permissionsChanged = composer.changed(permissions);
            Object observerValue = composer.rememberedValue();
            EmptyMarker empty = ComposerSentinels.EMPTY;
            if (permissionsChanged || observerValue == empty) {
                observerValue = new EventObserver(5, event, permissions);
                composer.updateRememberedValue(observerValue);
            }
            EventListener observer = (EventListener) observerValue;
            composer.endGroup(false);
            LifecycleRef lifecycle = ((LifecycleOwnerRef) composer.consume(LifecycleLocals.LOCAL_OWNER)).getLifecycle();
            composer.startReplaceGroup(-67685064);
            boolean invalid = composer.changedInstance(lifecycle) | composer.changedInstance(observer);
            Object effectValue = composer.rememberedValue();
            if (invalid || effectValue == empty) {
                effectValue = new ObserverDisposer(lifecycle, observer, 1);
                composer.updateRememberedValue(effectValue);
            }
            Callback1 effect = (Callback1) effectValue;
            composer.endGroup(false);
            UiWidgets.lifecycleEffect(lifecycle, observer, effect, composer);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new PairRestarter(permissions, event, changed, 27);
        }
    }

    /**
     * Hosts content inside a scope created by scopeFactory from a remembered ContentHolder. It
     * also remembers a mutable, structurally compared state that starts as null and is passed into
     * the ScopedContent lambda alongside the holder.
     */
    public static final void ScopedContentHost(UiModifier modifier, ScopeFactory scopeFactory, ComposableLambda2 content, UiComposer composer,
            int changed) {
        ComposableLambda2 defaultContent = DefaultContents.CONTENT;
        composer.startRestartGroup(-714464401);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(scopeFactory) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // DefaultContents.CONTENT is not a parameter but still occupies slot 2 of the dirty
            // bits, so rememberContentHolder can be told whether it changed.
            dirty |= composer.changedInstance(defaultContent) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(content) ? 2048 : 1024;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            Object stateValue = composer.rememberedValue();
            if (stateValue == ComposerSentinels.EMPTY) {
                EqualityPolicy policy = EqualityPolicy.STRUCTURAL;
                MutableStateHolder state = new MutableStateHolder(null, policy);
                composer.updateRememberedValue(state);
                stateValue = state;
            }
            MutableValue value = (MutableValue) stateValue;
            // dirty >> 6 & 0xe moves slot 2 down to slot 0, the content slot that
            // rememberContentHolder reads.
            ContentHolder holder = rememberContentHolder(defaultContent, composer, dirty >> 6 & 0xe);
            LocalProviders.provide(scopeFactory.create(holder),
                    ComposeBits.composableLambda(274270255, new ScopedContent(modifier, value, content, holder, 2), composer), composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ScopedRestarter(modifier, scopeFactory, content, changed, 2);
        }
    }

    /**
     * Payment consent screen. A full-size box holds a padded column with title, headline, checkbox
     * row and an optional caption, then a bottom-aligned box with the primary button. The checkbox
     * value collected from the view model both shows the caption and is passed to the button.
     */
    public static final void PaymentConsentScreen(PaymentViewModel viewModel, Callback0 onContinue, UiComposer composer, int changed) {
        composer.startRestartGroup(436882456);
        int dirty = changed | (composer.changedInstance(viewModel) ? 4 : 2) | (composer.changedInstance(onContinue) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            boolean checked = (Boolean) FlowStates.collectAsState(viewModel.checkboxState, null, composer, 0, 7).getValue();
            // Records the screen with ScreenTracking on every pass through the body, not only on
            // first composition.
            ScreenTracking.track(ScreenName.RTGB_PAYMENT, composer, 6);
            FillModifier fillSize = SizeModifiers.FILL_MAX_SIZE;
            BoxAlignment topStart = Alignments.TOP_START;
            LayoutPolicy boxPolicy = BoxLayouts.measurePolicy(topStart, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            UiModifier materialized = ComposeSupport.materialize(composer, fillSize);
            NodeConstructor constructor = NodeUpdaters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = NodeUpdaters.SET_MEASURE_POLICY;
            LayoutHelpers.update(setPolicy, composer, boxPolicy);
            NodeSetter setLocalMap = NodeUpdaters.SET_LOCAL_MAP;
            LayoutHelpers.update(setLocalMap, composer, localMap);
            Integer hash = keyHash;
            NodeSetter setHash = NodeUpdaters.SET_COMPOSITE_HASH;
            LayoutHelpers.update(setHash, composer, hash);
            KeyUpdater setKey = NodeUpdaters.SET_COMPOSITE_KEY;
            LayoutHelpers.updateCompositeKey(composer, setKey);
            NodeSetter setModifier = NodeUpdaters.SET_MODIFIER;
            LayoutHelpers.update(setModifier, composer, materialized);
            float topPadding = SharedUtils.loadDimension(2131166286, composer);
            float startPadding = SharedUtils.loadDimension(2131166281, composer);
            float endPadding = SharedUtils.loadDimension(2131166281, composer);
            EmptyModifier empty = EmptyModifier.INSTANCE;
            UiModifier columnModifier = LayoutWidgets.padding(empty, startPadding, topPadding, endPadding, 0.0F, 8);
            ColumnPolicy columnPolicy = ColumnLayouts.measurePolicy(Arrangements.TOP, Alignments.START, composer, 0);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap columnLocalMap = composer.currentLocalMap();
            UiModifier columnMaterialized = ComposeSupport.materialize(composer, columnModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            LayoutHelpers.update(setPolicy, composer, columnPolicy);
            LayoutHelpers.update(setLocalMap, composer, columnLocalMap);
            // CompositionHelpers.updateHash applies the composite hash and key setters in one
            // call, the same work done by the separate hash and key updates elsewhere in this
            // class.
            CompositionHelpers.updateHash(columnKeyHash, composer, setHash, composer, setKey);
            LayoutHelpers.update(setModifier, composer, columnMaterialized);
            UiWidgets.titleText(null, ResourceHelpers.loadString(2131953492, composer), 0L, 0, 0, 0, null, composer, 0, 125);
            ComposeBits.spacer(2131166281, 0, composer);
            UiWidgets.headlineText(null, ResourceHelpers.loadString(2131953487, composer), 0L, 0, 0, 0, null, composer, 0, 125);
            ComposeBits.spacer(2131166281, 0, composer);
            String checkboxTitle = ResourceHelpers.loadString(2131953490, composer);
            String checkboxText = ResourceHelpers.loadString(2131953489, composer);
            boolean viewModelChanged = composer.changedInstance(viewModel);
            // The toggle callback is remembered per view model, so a new view model instance gets
            // a new toggle bound to it.
            Object toggle = composer.rememberedValue();
            if (viewModelChanged || toggle == ComposerSentinels.EMPTY) {
                toggle = new PaymentCheckboxToggle(viewModel, 0);
                composer.updateRememberedValue(toggle);
            }
            LayoutWidgets.checkboxRow(checkboxTitle, checkboxText, checked, true, true, "CHECKBOX_NEMKONTO", (Callback0) toggle, composer, 224256, 0);
            // Checked and unchecked each open a replace group with its own key, so the optional
            // caption can appear and disappear without disturbing the slots after it.
            if (checked) {
                composer.startReplaceGroup(-1688408869);
                ComposeBits.spacer(2131166285, 0, composer);
                UiWidgets.captionText(null, ResourceHelpers.loadString(2131953491, composer), CoroutineUtils.loadColor(2131100776, composer), 0, 0,
                        0, null, composer, 0, 121);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1688113842);
                composer.endGroup(false);
            }
            // The three endGroup(true) calls close nodes in reverse order of opening: this one
            // closes the column, and the two below close the button box and then the outer box.
            composer.endGroup(true);
            BoxAlignment bottomCenter = Alignments.BOTTOM_CENTER;
            UiModifier buttonModifier = LayoutWidgets.padding(BoxScopes.INSTANCE.align(empty, bottomCenter),
                    SharedUtils.loadDimension(2131166286, composer), 0.0F, SharedUtils.loadDimension(2131166286, composer),
                    SharedUtils.loadDimension(2131166281, composer), 2);
            LayoutPolicy buttonPolicy = BoxLayouts.measurePolicy(topStart, false);
            int buttonKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap buttonLocalMap = composer.currentLocalMap();
            UiModifier buttonMaterialized = ComposeSupport.materialize(composer, buttonModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            LayoutHelpers.update(setPolicy, composer, buttonPolicy);
            LayoutHelpers.update(setLocalMap, composer, buttonLocalMap);
            CompositionHelpers.updateHash(buttonKeyHash, composer, setHash, composer, setKey);
            LayoutHelpers.update(setModifier, composer, buttonMaterialized);
            // dirty << 12 & 0x70000 moves onContinue from slot 1 to slot 5, the position of the
            // click callback among primaryButton's arguments.
            ButtonViews.primaryButton(null, ResourceHelpers.loadString(2131953486, composer), checked, 2131230904, 0L, onContinue, composer,
                    dirty << 12 & 0x70000, 17);
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new PaymentRestarter(viewModel, onContinue, changed, 1);
        }
    }

    /**
     * Emits one layout node using the modifier and a measure policy remembered once from
     * LayoutPolicies.EMPTY, then renders content into it. Only the modifier takes part in the skip
     * check.
     */
    public static final void SimpleLayout(UiModifier modifier, ComposableLambda2 content, UiComposer composer, int changed) {
        composer.startRestartGroup(-1854833411);
        int dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Object policyValue = composer.rememberedValue();
            if (policyValue == ComposerSentinels.EMPTY) {
                policyValue = LayoutPolicies.EMPTY;
                composer.updateRememberedValue(policyValue);
            }
            LayoutPolicy policy = (LayoutPolicy) policyValue;
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            UiModifier materialized = ComposeSupport.materialize(composer, modifier);
            NodeConstructor constructor = NodeUpdaters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            LayoutHelpers.update(NodeUpdaters.SET_MEASURE_POLICY, composer, policy);
            LayoutHelpers.update(NodeUpdaters.SET_LOCAL_MAP, composer, localMap);
            Integer hash = keyHash;
            LayoutHelpers.update(NodeUpdaters.SET_COMPOSITE_HASH, composer, hash);
            LayoutHelpers.updateCompositeKey(composer, NodeUpdaters.SET_COMPOSITE_KEY);
            LayoutHelpers.update(NodeUpdaters.SET_MODIFIER, composer, materialized);
            ContentRenderer.render(6, content, composer, true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ModifierRestarter(modifier, content, changed, 1);
        }
    }

    /**
     * Coloured badge for a transport line. Badge type selects size, padding and corner dimension
     * resources, the colour code fills the background, and the short text is centred on top in a
     * parsed or default colour.
     */
    public static final void TransportBadge(Transport transport, UiComposer composer, int changed) {
        composer.startRestartGroup(-607802497);
        int dirty = (composer.changedInstance(transport) ? 4 : 2) | changed;
        // With one parameter, the check only needs mask 3: 2 means the transport is unchanged and
        // the body may be skipped.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            String badgeType = transport.getBadgeType();
            int cornerRes = 2131166249;
            int sizeRes = 2131166255;
            int paddingRes;
            // The null check must stay before the switch, because a Java switch on a null String
            // throws NullPointerException. A null type and unknown types share the default
            // padding, while "icon" and "rectangle" keep the padding set just above.
            if (badgeType != null) {
                paddingRes = 2131166266;
                switch (badgeType) {
                    case "circle":
                        // Only "circle" changes the size resource; every other type keeps the
                        // default size and differs only in padding and corner.
                        sizeRes = 2131166261;
                        paddingRes = 2131166249;
                        cornerRes = 2131166253;
                        break;
                    case "squircle":
                        paddingRes = 2131166249;
                        cornerRes = 2131166266;
                        break;
                    case "icon":
                        break;
                    case "rectangle":
                        break;
                    default:
                        paddingRes = 2131166249;
                        break;
                }
            } else {
                paddingRes = 2131166249;
            }
            String colorCode = transport.getColorCode();
            // Without a colour code the background uses ColorValue.UNSPECIFIED instead of failing.
            long backgroundColor = colorCode != null ? StringExtensionsKt.toColor(colorCode) : ColorValue.UNSPECIFIED;
            EmptyModifier empty = EmptyModifier.INSTANCE;
            UiModifier modifier = SizeModifiers.size(LayoutWidgets.padding(StyleHelpers.badgeBackground(cornerRes, composer, empty, backgroundColor),
                    SharedUtils.loadDimension(paddingRes, composer), 0.0F, SharedUtils.loadDimension(paddingRes, composer), 0.0F, 10),
                    SharedUtils.loadDimension(sizeRes, composer), SharedUtils.loadDimension(sizeRes, composer), 0.0F, 12);
            LayoutPolicy policy = BoxLayouts.measurePolicy(Alignments.TOP_START, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            UiModifier materialized = ComposeSupport.materialize(composer, modifier);
            NodeConstructor constructor = NodeUpdaters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            LayoutHelpers.update(NodeUpdaters.SET_MEASURE_POLICY, composer, policy);
            LayoutHelpers.update(NodeUpdaters.SET_LOCAL_MAP, composer, localMap);
            Integer hash = keyHash;
            LayoutHelpers.update(NodeUpdaters.SET_COMPOSITE_HASH, composer, hash);
            LayoutHelpers.updateCompositeKey(composer, NodeUpdaters.SET_COMPOSITE_KEY);
            LayoutHelpers.update(NodeUpdaters.SET_MODIFIER, composer, materialized);
            String shortBadgeText = transport.getShortBadgeText();
            if (shortBadgeText == null) {
                // A missing short text is shown as "-", so the badge always shows a label.
                shortBadgeText = "-";
            }
            String badgeTextColor = transport.getBadgeTextColor();
            ColorValue parsedTextColor;
            if (badgeTextColor != null) {
                long parsed = StringExtensionsKt.toColor(badgeTextColor);
                parsedTextColor = new ColorValue(parsed);
            } else {
                parsedTextColor = null;
            }
            long textColor;
            if (parsedTextColor == null) {
                // With no parsed text colour, the default colour resource is loaded inside its own
                // group; the other branch opens and closes an empty group with a different key so
                // both paths keep the same group layout.
                textColor = StyleHelpers.loadColorGroup(composer, 751340071, 2131100767, composer, false);
            } else {
                composer.startReplaceGroup(751338769);
                composer.endGroup(false);
                textColor = parsedTextColor.value;
            }
            BoxAlignment center = Alignments.CENTER;
            UiWidgets.labelText(BoxScopes.INSTANCE.align(empty, center), shortBadgeText, textColor, 0, 0, 0, null, composer, 0, 120);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new TransportRestarter(transport, changed, 1);
        }
    }

    /**
     * Surface whose shape, content colour, border and elevation can be defaulted through the
     * defaults mask. Bit 2 is shape, 8 content colour, 0x10 border and 0x20 elevation. It provides
     * content colour and accumulated elevation to its children, then draws through the
     * SurfaceContent lambda.
     */
    public static final void ElevatedSurface(UiModifier modifier, ShapeSpec shape, long color, long contentColor, BorderSpec border,
            float elevation, ComposableLambda2 content, UiComposer composer, int changed, int defaults) {
        composer.startRestartGroup(174096871);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int shapeDefault = defaults & 2;
        ShapeSpec actualShape;
        if (shapeDefault != 0) {
            // A defaulted parameter gets 0x30 in its slot, which includes the "unchanged" bit the
            // skip mask tests, so a default never forces the body to run.
            dirty |= 0x30;
            actualShape = shape;
        } else if ((changed & 0x30) == 0) {
            actualShape = shape;
            dirty |= composer.changed(shape) ? 32 : 16;
        } else {
            actualShape = shape;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedLong(color) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            int contentColorBits;
            // When contentColor is defaulted it is never compared and is always counted as
            // unchanged (1024).
            if ((defaults & 8) == 0 && composer.changedLong(contentColor)) {
                contentColorBits = 2048;
            } else {
                contentColorBits = 1024;
            }
            dirty |= contentColorBits;
        }
        int borderDefault = defaults & 0x10;
        BorderSpec actualBorder;
        if (borderDefault != 0) {
            dirty |= 0x6000;
            actualBorder = border;
        } else if ((changed & 0x6000) == 0) {
            actualBorder = border;
            dirty |= composer.changed(border) ? 16384 : 8192;
        } else {
            actualBorder = border;
        }
        int elevationDefault = defaults & 0x20;
        if (elevationDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= composer.changedFloat(elevation) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(content) ? 1048576 : 524288;
        }
        // 0x92493 keeps bit 0 plus the unchanged bit of all seven slots, and 599186 is the sum 2 +
        // 16 + 128 + 1024 + 8192 + 65536 + 524288, meaning every parameter is unchanged.
        if (composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            composer.startDefaults();
            // When the caller sets bit 0 and the composer still holds valid defaults, the defaults
            // group is skipped; otherwise each defaulted parameter is replaced here.
            if ((changed & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                if (shapeDefault != 0) {
                    actualShape = UiWidgets.DEFAULT_SHAPE;
                }
                if ((defaults & 8) != 0) {
                    contentColor = PaletteLocals.contentColorFor(color, composer);
                }
                if (borderDefault != 0) {
                    actualBorder = null;
                }
                if (elevationDefault != 0) {
                    elevation = 0.0F;
                }
            }
            composer.endDefaults();
            ProvidedEntry[] provided = new ProvidedEntry[2];
            ProvidableLocal elevationLocal = ElevationLocals.LOCAL_ELEVATION;
            // Elevation accumulates: the provided value is the enclosing LOCAL_ELEVATION plus this
            // surface's own, so a surface with 3 inside a parent at 1 provides 4 to its children.
            float absoluteElevation = ((DpValue) composer.consume(elevationLocal)).value + elevation;
            provided[0] = LocalValues.provide(contentColor, ContentColorLocal.LOCAL_CONTENT_COLOR);
            provided[1] = elevationLocal.provides(new DpValue(absoluteElevation));
            LocalProviders.provideAll(provided, ComposeBits.composableLambda(-2004281689,
                    new SurfaceContent(modifier, actualShape, color, absoluteElevation, actualBorder, elevation, content), composer), composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restarter receives the resolved shape, border and elevation values together with
            // the original defaults mask.
            scope.updateBlock = new SurfaceRestarter(modifier, actualShape, color, contentColor, actualBorder, elevation, content, changed,
                    defaults);
        }
    }

    /**
     * Clickable variant of ElevatedSurface with no defaults mask. All ten parameters are compared
     * individually, and the same accumulated elevation and content colour are provided around the
     * ClickableSurfaceContent lambda.
     */
    public static final void ClickableSurface(Callback0 onClick, UiModifier modifier, boolean enabled, ShapeSpec shape, long color,
            long contentColor, BorderSpec border, float elevation, InteractionSourceRef interactionSource, ComposableLambda2 content,
            UiComposer composer, int changed) {
        composer.startRestartGroup(2141308794);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedBoolean(enabled) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(shape) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedLong(color) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedLong(contentColor) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changed(border) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.changedFloat(elevation) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= composer.changed(interactionSource) ? 67108864 : 33554432;
        }
        if ((0x30000000 & changed) == 0) {
            dirty |= composer.changedInstance(content) ? 536870912 : 268435456;
        }
        // 306783378 is the unchanged bit of all ten slots, 2 + 16 + 128 + ... + 268435456, so
        // execution is skipped only when nothing changed.
        if (composer.shouldExecute(dirty & 1, (0x12492493 & dirty) != 306783378)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            ProvidedEntry[] provided = new ProvidedEntry[2];
            ProvidableLocal elevationLocal = ElevationLocals.LOCAL_ELEVATION;
            // The absolute elevation passed to the content is the ambient elevation plus this
            // surface's elevation, as in ElevatedSurface.
            float absoluteElevation = ((DpValue) composer.consume(elevationLocal)).value + elevation;
            provided[0] = LocalValues.provide(contentColor, ContentColorLocal.LOCAL_CONTENT_COLOR);
            provided[1] = elevationLocal.provides(new DpValue(absoluteElevation));
            LocalProviders.provideAll(provided, ComposeBits.composableLambda(-1766606150,
                    new ClickableSurfaceContent(absoluteElevation, elevation, color, border, content, onClick, modifier, interactionSource, shape,
                            enabled), composer), composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ClickableSurfaceRestarter(onClick, modifier, enabled, shape, color, contentColor, border, elevation,
                    interactionSource, content, changed);
        }
    }

    /**
     * Clickable journey card with fixed colours, rounded shape, border and zero elevation, tagged
     * for tests with the journey id and showing JourneyCardContent.
     */
    public static final void JourneyCard(Journey journey, Callback0 onClick, UiComposer composer, int changed) {
        composer.startRestartGroup(-2116775915);
        int dirty = (composer.changedInstance(journey) ? 4 : 2) | changed | (composer.changedInstance(onClick) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            CardColorSet colors = CoroutineUtils.cardColors(CoroutineUtils.loadColor(2131100750, composer), 0L, composer, 14);
            RoundedShape shape = RoundedShapes.rounded(SharedUtils.loadDimension(2131166272, composer));
            BorderSpec border = BorderHelpers.border(SharedUtils.loadDimension(2131166250, composer), CoroutineUtils.loadColor(2131100690, composer));
            CardElevationSet elevation = CoroutineUtils.cardElevation(0.0F, 0.0F, 0.0F, 62);
            String id = journey.getId();
            // A journey without an id is tagged "0", so several id-less cards share the same test
            // tag.
            String tag = id == null ? "0" : id;
            // dirty >> 3 & 0xe moves onClick from slot 1 to slot 0, its position as the first
            // argument of clickableCard.
            CardViews.clickableCard(onClick, UiWidgets.testTag(EmptyModifier.INSTANCE, tag), false, shape, colors, elevation, border,
                    ComposeBits.composableLambda(1802648586, new JourneyCardContent(15, journey), composer), composer,
                    0x6000000 | dirty >> 3 & 0xe, 132);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new PairRestarter(journey, onClick, changed, 18);
        }
    }

    /**
     * Card shown when a journey cannot be displayed. Its border colour animates between two colour
     * resources on an infinite transition that repeats in reverse, so it moves back and forth
     * between them.
     */
    public static final void JourneyErrorCard(int changed, UiComposer composer) {
        composer.startRestartGroup(329493427);
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            TransitionRef transition = ComposeBits.infiniteTransition(0, composer);
            long fromColor = CoroutineUtils.loadColor(2131100691, composer);
            long toColor = CoroutineUtils.loadColor(2131099718, composer);
            EasingCurve easing = EasingPresets.DEFAULT;
            TransitionState borderColor = TransitionAnimations.animateColor(transition, fromColor, toColor,
                    AnimationSpecs.infiniteRepeatable(new TweenSpec(1000, 3000, easing), RepeatModeType.Reverse, 0L, 4), "journeyErrorIndicator",
                    composer);
            CardColorSet colors = CoroutineUtils.cardColors(CoroutineUtils.loadColor(2131100750, composer), 0L, composer, 14);
            RoundedShape shape = RoundedShapes.rounded(SharedUtils.loadDimension(2131166272, composer));
            // Reading the animated state here ties the card's border to every animation frame.
            BorderSpec border = BorderHelpers.border(SharedUtils.loadDimension(2131166250, composer),
                    ((ColorValue) borderColor.state.getValue()).value);
            CardViews.card(null, shape, colors, CoroutineUtils.cardElevation(0.0F, 0.0F, 0.0F, 62), border, BorderHelpers.CARD_CONTENT, composer,
                    196608, 1);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new IntRestarter(changed, 18);
        }
    }

    /**
     * Horizontal lazy row of trips with a spacing resource between items. The context and first
     * trip are read once per pass and handed to every item through TripListContent.
     */
    public static final void TripList(UiModifier modifier, List trips, UiComposer composer, int changed) {
        composer.startRestartGroup(858113635);
        int dirty = (composer.changed(modifier) ? 4 : 2) | changed | (composer.changedInstance(trips) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Context context = (Context) composer.consume(AndroidLocals.LOCAL_CONTEXT);
            Trip firstTrip = (Trip) ListUtils.firstElement(trips);
            float spacing = SharedUtils.loadDimension(2131166266, composer);
            // dirty & 0xe forwards the modifier's slot-0 bits unchanged, since the modifier is
            // also lazyRow's first argument.
            ListViews.lazyRow(modifier, null, new SpacedArrangement(spacing, true, new FILE(5)), null, 0, 0,
                    ComposeBits.composableLambda(841360328, new TripListContent(trips, context, firstTrip, 1), composer), composer,
                    dirty & 0xe | 0x180000, 58);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new PairRestarter(modifier, trips, changed, 19);
        }
    }

    /**
     * Remembers a ContentHolder for content and a disposable side effect bound to that holder, and
     * returns the holder.
     */
    public static final ContentHolder rememberContentHolder(ComposableLambda2 content, UiComposer composer, int changed) {
        // Precedence is ((changed & 0xe) ^ 6) > 4. Slot value 0 gives 6, so the composer compares;
        // 2 (unchanged) gives 4, so the holder is reused without comparing; 4 (changed) fails the
        // first test but matches (changed & 6) == 4, so the holder is rebuilt; 6 gives 0, so it is
        // reused.
        int contentChanged = (changed & 0xe ^ 6) > 4 && composer.changed(content) || (changed & 6) == 4 ? 1 : 0;
        Object holderValue = composer.rememberedValue();
        EmptyMarker empty = ComposerSentinels.EMPTY;
        if (contentChanged != 0 || holderValue == empty) {
            holderValue = new ContentHolder(content);
            composer.updateRememberedValue(holderValue);
        }
        ContentHolder holder = (ContentHolder) holderValue;
        // The side effect is rebuilt only when the holder itself is replaced, so a reused holder
        // keeps its existing effect.
        boolean holderChanged = composer.changed(holder);
        Object effectValue = composer.rememberedValue();
        if (holderChanged || effectValue == empty) {
            effectValue = new DisposableContent(6, holder);
            composer.updateRememberedValue(effectValue);
        }
        UiWidgets.sideEffect(holder, (Callback1) effectValue, composer);
        return holder;
    }

    /**
     * Converts dp to pixels as densityDpi / 160 * dp, truncated toward zero by the int cast. For
     * example, 480 dpi and 16 dp give 3 * 16 = 48, and 420 dpi and 10 dp give 26.25, which becomes
     * 26.
     */
    public static int dpToPx(float dp, Context context) {
        return (int) (context.getResources().getDisplayMetrics().densityDpi / 160.0F * dp);
    }

    /**
     * Paints each paragraph of the layout in order, translating the canvas down by that
     * paragraph's height after each one so the next starts below it. The canvas is left translated
     * by the total height; nothing here undoes that.
     */
    public static final void paintParagraphs(TextLayout layout, DrawCanvas canvas, BrushRef brush, float alpha, ShadowSpec shadow,
            TextDecorationRef decoration, DrawStyleRef drawStyle) {
        ArrayList paragraphs = layout.paragraphs;
        int size = paragraphs.size();
        for (int index = 0; index < size; index++) {
            ParagraphInfo info = (ParagraphInfo) paragraphs.get(index);
            info.paragraph.paint(canvas, brush, alpha, shadow, decoration, drawStyle);
            canvas.translate(0.0F, info.paragraph.getHeight());
        }
    }

    public static final boolean valuesEqual(long first, long second) {
        return first == second;
    }

    /**
     * Prepares and steps one statement, closing it through UiWidgets.closeFinally on both paths.
     * On failure the exception is passed to closeFinally and rethrown, and on success closeFinally
     * receives null.
     */
    public static final void executeSql(String sql, SqlConnection connection) {
        SqlStatement statement = connection.prepare(sql);
        try {
            statement.step();
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                UiWidgets.closeFinally(statement, e);
            }
        }
        UiWidgets.closeFinally(statement, null);
    }

    /**
     * Returns a new list of the non-blank elements in their original order; empty input gives an
     * empty list. Each element is cast to CharSequence, so any other element type fails with
     * ClassCastException.
     */
    public static final ArrayList filterNotBlank(Iterable values) {
        ArrayList result = new ArrayList<>();
        for (CharSequence value : (Iterable<CharSequence>) values) {
            if (!StringChecks.isBlank(value)) {
                result.add(value);
            }
        }
        return result;
    }

    /**
     * Walks the ContextWrapper chain through getBaseContext and returns the first Activity found.
     * Activity is itself a ContextWrapper, so it is tested inside the loop. A context that is not
     * a wrapper, or a chain ending without an Activity, reaches the error helper.
     */
    public static final Activity findActivity(Context context) {
        for (; context instanceof ContextWrapper; context = ((ContextWrapper) context).getBaseContext()) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
        }
        FILE.errorInFragment("Permissions should be called in the context of an Activity");
        return null;
    }
}
