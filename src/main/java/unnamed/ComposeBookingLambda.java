/*
 * Implements one three-argument callback that stands in for many different bodies, choosing the
 * body by classId and reading two values captured at construction. Most bodies compose sections of
 * booking, payment, check-in and help screens. They check the composer's skip flags, emit text,
 * spacers, buttons and layout nodes, and keep click handlers in remembered slots that are rebuilt
 * only when their inputs change. Three bodies are not UI: one writes a route argument into a URL
 * builder's path or query, one sets a resolved typeface span on a Spannable, and one picks a
 * pager's snap target from a fling. invoke is the only entry point; the private methods are
 * reached through its switch for classId 18 to 28. captured1 and captured2 are cast to whatever
 * the chosen body expects, so the constructor arguments must match the classId.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Spannable;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import dk.valviza.nda.core.auth.AuthStateManager;
import dk.valviza.nda.core.auth.UserAddress;
import dk.valviza.nda.core.auth.UserProfile;
import dk.valviza.nda.core.feature.boards.BoardActivity;
import dk.valviza.nda.repo.model.checkin.Position;
import dk.valviza.nda.repo.model.journey.AddSeatsResponse;
import dk.valviza.nda.repo.model.journey.Journey;
import dk.valviza.nda.repo.model.journey.JourneySearchRequest;
import dk.valviza.nda.repo.model.journey.Product;
import dk.valviza.nda.repo.model.journey.ProductCategory;
import dk.valviza.nda.repo.model.offer.AnonymousPassengerSpecification;
import dk.valviza.nda.repo.model.offer.BookingSummary;
import dk.valviza.nda.repo.model.offer.FulfillmentResponse;
import dk.valviza.nda.repo.model.offer.PassengerReductionType;
import dk.valviza.nda.repo.model.order.PaymentMethod;
import dk.valviza.nda.repo.model.search.Departure;
import dk.valviza.nda.repo.model.search.Trip;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlinx.serialization.KSerializer;

/**
 * Instances do not change after construction: classId and both captured values are final and set
 * once by a constructor, and invoke only reads them.
 */
public final class ComposeBookingLambda implements ComposeFunction3 {
    // Selects which lambda body invoke runs.
    public final int classId;
    /**
     * First captured value. Each branch of invoke casts it to its own type: a UserProfile for
     * classId 18, a Map of argument lists for 20, a CheckoutState for 12, a PageSource for 14. If
     * the classId and the value do not match, the first invoke fails with ClassCastException.
     */
    public final Object captured1;
    /**
     * Second captured value, cast the same way per branch. For classId 20 it is the
     * UrlArgumentBuilder whose path field that body rewrites, so that object is changed by invoke.
     */
    public final Object captured2;

    /**
     * Stores the values in the order given. No type check happens here; the casts in invoke are
     * the first point where a mismatched pair fails.
     */
    public ComposeBookingLambda(int classId, Object first, Object second) {
        this.classId = classId;
        captured1 = first;
        captured2 = second;
    }

    /**
     * Composes a centred, padded column with the profile's name and phone number. The birthday,
     * formatted with the captured formatter, and the postal address follow only when available.
     * Each optional part is wrapped in a group whose key differs by branch, so both branches leave
     * a balanced group.
     */
    private final Object passengerDetailsSection(Object first, Object second, Object third) {
        UserProfile profile = (UserProfile) this.captured1;
        DateTimeFormatter formatter = (DateTimeFormatter) this.captured2;
        ColumnContentScope scope = (ColumnContentScope) first;
        GroupComposer composer = (GroupComposer) second;
        int flags = (Integer) third;
        // scope.getClass() makes a null scope argument throw NullPointerException; the scope is
        // not used otherwise.
        scope.getClass();
        // shouldExecute receives bit 0 of flags and whether flags & 0x11 differs from 16. When it
        // returns false, the else branch calls skipToGroupEnd and nothing else is emitted.
        if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
            Modifier2 modifier = ModifierUtils.padding(FillSize.FILL, Dimensions.dimen(2131166255, composer));
            ColumnMeasure measurePolicy = ColumnPolicies.create(Alignment2.CENTER, AlignmentDefaults.DEFAULT, composer, 0);
            // Node setup, repeated by every layout body in this class: read the composite key
            // hash, the slot table and the materialized modifier. Then create a node from the
            // factory while the composer is inserting, or reuse the current one otherwise.
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            SlotTableState localMap = composer.getSlotTable();
            Modifier2 materialized = ComposeRememberer.rememberWith(composer, modifier);
            ColorsHolder.INSTANCE.getClass();
            Color2 nodeFactory = ThemeDefaults2.primaryShape;
            // startReusableNode opens the node group that endGroup(true) at the end of this branch
            // closes; every child emitted in between belongs to this column.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // The node is configured after creation or reuse by five updater calls: measure
            // policy, slot-table locals, key hash, one init step, then the modifier. The same
            // sequence appears in each layout body here, so a change to it usually belongs in all
            // of them.
            ComposeNodeUpdater.set(ThemeDefaults2.fontBold, composer, measurePolicy);
            ComposeNodeUpdater.set(ThemeDefaults2.fontMedium, composer, localMap);
            Integer hashKey = keyHash;
            ComposeNodeUpdater.set(ThemeDefaults2.fontLight, composer, hashKey);
            ComposeNodeUpdater.init(composer, ThemeDefaults2.iconSet);
            ComposeNodeUpdater.set(ThemeDefaults2.fontRegular, composer, materialized);
            // Each fact is a label/value pair: the label passes a resource colour, the value
            // passes 0L. The same pairing repeats for phone, birthday and address.
            TextCard.text(null, StringResources.getString(2131953340, composer), ColorUtils.colorResource(2131100776, composer), 0, 0, 0, null, composer, 0, 121);
            TextCard.text(null, profile.getFullName(), 0L, 0, 0, 0, null, composer, 0, 125);
            ComposableLambdaHelper.spacer(2131166255, 0, composer);
            TextCard.text(null, StringResources.getString(2131953374, composer), ColorUtils.colorResource(2131100776, composer), 0, 0, 0, null, composer, 0, 121);
            TextCard.text(null, profile.getChunkedPhoneNumber(), 0L, 0, 0, 0, null, composer, 0, 125);
            // A null birthday still opens and closes an empty group under its own key. The group
            // count is then the same whether or not the birthday is shown.
            LocalDate birthday = profile.getBirthday();
            if (birthday == null) {
                composer.startGroup(2020950637);
                composer.endGroup(false);
            } else {
                composer.startGroup(2020950638);
                ComposableLambdaHelper.spacer(2131166255, 0, composer);
                TextCard.text(null, StringResources.getString(2131953242, composer), ColorUtils.colorResource(2131100776, composer), 0, 0, 0, null, composer, 0, 121);
                // The birthday is formatted with the captured DateTimeFormatter; getClass()
                // rejects a null result before it reaches the text call.
                String birthdayText = birthday.format(formatter);
                birthdayText.getClass();
                TextCard.text(null, birthdayText, 0L, 0, 0, 0, null, composer, 0, 125);
                composer.endGroup(false);
            }
            UserAddress address = profile.getAddress();
            String street;
            int hasFullAddress;
            // An address counts as complete only when the street is non-null and non-empty and the
            // number, postal code and city are all non-empty; floor and room number may be empty.
            if (address != null && (street = address.getStreet()) != null && street.length() > 0
                    && address.getNumber().length() > 0 && address.getPostalCode().length() > 0
                    && address.getCity().length() > 0) {
                hasFullAddress = 1;
            } else {
                hasFullAddress = 0;
            }
            String addressText;
            if (address != null && hasFullAddress != 0) {
                // Builds "street number", then adds "," and " floor." and/or " room" when either
                // is set, then a new line with "postalCode city". Example: street A, number 5,
                // floor 2, room B, postal code 1000, city C gives "A 5, 2. B" then "1000 C". With
                // no floor or room it gives "A 5" then "1000 C".
                String line = String.format("%s %s",
                        Arrays.copyOf(new Object[]{address.getStreet(), address.getNumber()}, 2));
                // The comma is written once, before whichever of floor and room follow. With only
                // a room set, the first line becomes "A 5, B".
                if (address.getFloor().length() > 0 || address.getRoomNumber().length() > 0) {
                    line = line.concat(",");
                    if (address.getFloor().length() > 0) {
                        line = line.concat(String.format(" %s.", Arrays.copyOf(new Object[]{address.getFloor()}, 1)));
                    }
                    if (address.getRoomNumber().length() > 0) {
                        line = line.concat(String.format(" %s", Arrays.copyOf(new Object[]{address.getRoomNumber()}, 1)));
                    }
                }
                addressText = line.concat(String.format("\n%s %s",
                        Arrays.copyOf(new Object[]{address.getPostalCode(), address.getCity()}, 2)));
            } else {
                addressText = null;
            }
            // A missing or incomplete address leaves addressText null. That takes the empty-group
            // branch, so neither the address heading nor its value appears.
            if (addressText == null) {
                composer.startGroup(2021344213);
                composer.endGroup(false);
            } else {
                composer.startGroup(2021344214);
                ComposableLambdaHelper.spacer(2131166255, 0, composer);
                TextCard.text(null, StringResources.getString(2131953208, composer), ColorUtils.colorResource(2131100776, composer), 0, 0, 0, null, composer, 0, 121);
                TextCard.text(null, addressText, 0L, 0, 0, 0, null, composer, 0, 125);
                composer.endGroup(false);
            }
            // Closes the column node opened by startReusableNode; endGroup(true) is used only for
            // such node groups in this class.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Composes a help block: headline, paragraph, subtitle, paragraph, an outlined button drawn
     * with the captured icon painter, a divider, a subheading, text and a link button. Only the
     * link's click action is kept in a remembered slot; the other elements are emitted again each
     * time the block runs.
     */
    private final Object helpSection(Object first, Object second, Object third) {
        IconPainter iconPainter = (IconPainter) this.captured1;
        Context context = (Context) this.captured2;
        ColumnContentScope scope = (ColumnContentScope) first;
        GroupComposer composer = (GroupComposer) second;
        int flags = (Integer) third;
        scope.getClass();
        if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
            FillSize fill = FillSize.FILL;
            // Headlines, subtitles and subheadings get a fill-width modifier; paragraphs and plain
            // text pass a null modifier.
            TextCard.headlineText(SpeedFormatter.fillWidth(fill), StringResources.getString(2131953604, composer), 0L, 0, 0, 0, null, composer, 0, 124);
            ComposableLambdaHelper.spacer(2131166253, 0, composer);
            TextCard.paragraphText(null, StringResources.getString(2131953598, composer), 0L, 0, 0, 0, null, composer, 0, 125);
            ComposableLambdaHelper.spacer(2131166261, 0, composer);
            TextCard.subtitleText(SpeedFormatter.fillWidth(fill), StringResources.getString(2131953597, composer), 0L, 0, 0, 0, null, composer, 0, 124);
            ComposableLambdaHelper.spacer(2131166272, 0, composer);
            TextCard.paragraphText(null, StringResources.getString(2131953596, composer), 0L, 0, 0, 0, null, composer, 0, 125);
            ComposableLambdaHelper.spacer(2131166253, 0, composer);
            ComposeScreensHolder.showOutlinedButton(null, StringResources.getString(2131953594, composer), iconPainter, composer, 0, 1);
            ComposableLambdaHelper.spacer(2131166253, 0, composer);
            AppHelpers.divider(null, 0, composer, 0, 3);
            ComposableLambdaHelper.spacer(2131166261, 0, composer);
            TextCard.subheadingText(SpeedFormatter.fillWidth(fill), StringResources.getString(2131953600, composer), 0L, 0, 0, 0, null, composer, 0, 124);
            ComposableLambdaHelper.spacer(2131166272, 0, composer);
            TextCard.text(null, StringResources.getString(2131953599, composer), 0L, 0, 0, 0, null, composer, 0, 125);
            ComposableLambdaHelper.spacer(2131166272, 0, composer);
            String linkLabel = StringResources.getString(2131953595, composer);
            // The SettingsNavigator is rebuilt when composer.changed reports a different context
            // or the slot is still empty on the first run. Otherwise the stored instance is
            // reused, so the link keeps the same action object across runs.
            boolean changed = composer.changed(context);
            Object remembered = composer.rememberedValue();
            if (changed || remembered == ComposerCache.EMPTY) {
                remembered = new SettingsNavigator(context, 28);
                composer.updateRememberedValue(remembered);
            }
            ComposeScreensHolder.showLinkButton(null, linkLabel, (Action0) remembered, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    // Puts one argument either into the path or into the query.
    private final Object encodeArgument(Object first, Object second, Object third) {
        // Maps each argument name to its list of string values. A name missing from the map makes
        // values.getClass() throw NullPointerException before any encoding happens.
        Map arguments = (Map) this.captured1;
        UrlArgumentBuilder builder = (UrlArgumentBuilder) this.captured2;
        // index is the element's position in the serializer's descriptor; it is used only to ask
        // whether that element is optional.
        int index = (Integer) first;
        String name = (String) second;
        EncodingSource source = (EncodingSource) third;
        name.getClass();
        source.getClass();
        Object values = arguments.get(name);
        values.getClass();
        List list = (List) values;
        // A value goes to the path only when the source is not a ListEncodingSource and the
        // descriptor marks the element as not optional. List sources and optional elements go to
        // the query.
        int ordinal = (!(source instanceof ListEncodingSource)
                && !((KSerializer) builder.serializer).getDescriptor().isElementOptional(index)
                ? ParameterType.PATH : ParameterType.QUERY).ordinal();
        // Ordinal 0 takes the path branch and 1 the query branch. Any other ordinal calls
        // WhenErrors.noBranch and returns null instead of UnitValue.
        if (ordinal != 0) {
            if (ordinal != 1) {
                WhenErrors.noBranch();
                return null;
            }
            // In the query case each list entry is appended under the same name, so values a and b
            // for name tag add two tag entries; an empty list adds none.
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                builder.appendQuery(name, (String) iterator.next());
            }
        } else {
            // The path case needs exactly one value. Zero or several values throw
            // IllegalArgumentException, and the message names the argument and gives the count
            // found.
            if (list.size() != 1) {
                String message = StringBuilders.builderOf("Expected one value for argument ", name, ", found ").append(list.size())
                        .append("values instead.").toString();
                throw new IllegalArgumentException(message.toString());
            }
            String value = (String) CollectionUtils.first(list);
            // Appends "/" and the value, as given, to the builder's current path. Example: path
            // "/trips" and value "42" become "/trips/42". Repeated path arguments are appended in
            // the order this callback is invoked.
            builder.path = (String) builder.path + "/" + value;
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Returns a modifier built from an animated offset. Four remembered items are set up in order:
     * a derived target state, an AnimatableValue seeded from that target, an AnimateLambda handed
     * to launchedEffect, and an OffsetLambda over the animatable's state. applyOffset turns the
     * OffsetLambda into the returned modifier.
     */
    private final Object rememberSelectedTab(Object first, Object second, Object third) {
        Action0 calculation = (Action0) this.captured1;
        Action1 applyOffset = (Action1) this.captured2;
        Modifier2 modifier = (Modifier2) first;
        GroupComposer composer = (GroupComposer) second;
        ((Integer) third).getClass();
        composer.startGroup(759876635);
        Object remembered = composer.rememberedValue();
        EmptyMarker2 empty = ComposerCache.EMPTY;
        if (remembered == empty) {
            // The derived state is created only when the slot is empty. From then on the stored
            // state is reused, together with the calculation it was built from.
            remembered = StateHelpers.derivedState(calculation);
            composer.updateRememberedValue(remembered);
        }
        StateValue target = (StateValue) remembered;
        Object rememberedAnimatable = composer.rememberedValue();
        if (rememberedAnimatable == empty) {
            // The animatable starts at the target's packed offset read at this first composition,
            // with AnimationDefaults.SPEC and a visibility threshold from
            // AnimationDefaults.THRESHOLD.
            long packed = ((PackedOffset) target.getValue()).packed;
            PackedOffset initial = new PackedOffset(packed);
            AnimationSpec2 spec = AnimationDefaults.SPEC;
            long threshold = AnimationDefaults.THRESHOLD;
            PackedOffset visibilityThreshold = new PackedOffset(threshold);
            rememberedAnimatable = new AnimatableValue(initial, spec, visibilityThreshold, 8);
            composer.updateRememberedValue(rememberedAnimatable);
        }
        AnimatableValue animatable = (AnimatableValue) rememberedAnimatable;
        // The effect lambda is rebuilt only when the animatable instance changes. launchedEffect
        // is always passed UnitValue as its key.
        boolean changed = composer.changed(animatable);
        Object rememberedEffect = composer.rememberedValue();
        if (changed || rememberedEffect == empty) {
            rememberedEffect = new AnimateLambda(target, animatable, null, 14);
            composer.updateRememberedValue(rememberedEffect);
        }
        TextCard.launchedEffect((SuspendAction) rememberedEffect, composer, UnitValue.INSTANCE);
        AnimationState2 state = animatable.state;
        // changedInstance compares the animatable's state object. A new OffsetLambda is made only
        // when that object differs or the slot is empty.
        boolean stateChanged = composer.changedInstance(state);
        Object rememberedOffset = composer.rememberedValue();
        if (stateChanged || rememberedOffset == empty) {
            rememberedOffset = new OffsetLambda(state, 3);
            composer.updateRememberedValue(rememberedOffset);
        }
        // applyOffset receives the remembered OffsetLambda as an Action0, and its result is cast
        // to Modifier2 and returned as this body's result.
        Modifier2 result = (Modifier2) applyOffset.invoke((Action0) rememberedOffset);
        // endGroup(false) matches the plain startGroup above, since no node was opened inside this
        // group.
        composer.endGroup(false);
        return result;
    }

    /**
     * Resolves a typeface from the span's family, weight, style and synthesis through the host's
     * font resolver, then sets it over start to end of the captured Spannable.
     */
    private final Object applyTypefaceSpan(Object first, Object second, Object third) {
        Spannable spannable = (Spannable) this.captured1;
        SpanContext context = (SpanContext) this.captured2;
        FontSpanInfo span = (FontSpanInfo) first;
        int start = (Integer) second;
        int end = (Integer) third;
        FontFamily2 family = span.family;
        FontWeight2 weight = span.weight;
        // Missing parts get defaults before resolving: weight NORMAL, style 0, synthesis 65535.
        // The family is passed as is, possibly null.
        FontWeight2 resolvedWeight = weight == null ? FontWeight2.NORMAL : weight;
        FontStyle2 style = span.style;
        int styleValue = style != null ? style.value : 0;
        FontSynthesis2 synthesis = span.synthesis;
        int synthesisValue = synthesis != null ? synthesis.value : 65535;
        TypefaceResolverHost host = (TypefaceResolverHost) context.resolverHost;
        TypefaceResult result = ((FontResolver2) host.fontResolver).resolve(family, resolvedWeight, styleValue, synthesisValue);
        Typeface typeface;
        // A result that is not an ImmutableTypefaceResult is pushed onto the host's lastResults
        // chain as a new ResultChain link, and the typeface is read from that link. Each such call
        // adds one link. Immutable results are read directly and leave the chain untouched.
        if (!(result instanceof ImmutableTypefaceResult)) {
            ResultChain previous = host.lastResults;
            Object value = (host.lastResults = new ResultChain(result, previous)).value;
            // In both branches a null resolved value throws NullPointerException, so no span is
            // ever set without a typeface.
            value.getClass();
            typeface = (Typeface) value;
        } else {
            Object value = ((ImmutableTypefaceResult) result).value;
            value.getClass();
            typeface = (Typeface) value;
        }
        // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted exactly at start or end
        // does not take on this typeface.
        spannable.setSpan(new TypefaceSpan2(1, typeface), start, end, 33);
        return UnitValue.INSTANCE;
    }

    /**
     * Returns a full-size pointerInput modifier keyed on the captured key. The remembered items,
     * in order: a scope handle, a press state starting at null, an effect tied to the key, and the
     * input handler. The gesture callback is wrapped by updatedState on each run.
     */
    private final Object buildPointerRegion(Object first, Object second, Object third) {
        GestureCallback callback = (GestureCallback) this.captured1;
        PointerKey key = (PointerKey) this.captured2;
        Modifier2 modifier = (Modifier2) first;
        GroupComposer composer = (GroupComposer) second;
        ((Integer) third).getClass();
        composer.startGroup(-102778667);
        Object remembered = composer.rememberedValue();
        EmptyMarker2 empty = ComposerCache.EMPTY;
        if (remembered == empty) {
            remembered = TextCard.rememberScope(composer);
            composer.updateRememberedValue(remembered);
        }
        ScopeHandle scope = (ScopeHandle) remembered;
        Object rememberedState = composer.rememberedValue();
        if (rememberedState == empty) {
            rememberedState = StateHelpers.mutableState(null);
            composer.updateRememberedValue(rememberedState);
        }
        MutableState2 pressState = (MutableState2) rememberedState;
        // The callback wrapper from updatedState is passed to the handler, and its instance is one
        // of the handler's rebuild keys below.
        MutableState2 latestCallback = StateHelpers.updatedState(callback, composer);
        boolean keyChanged = composer.changedInstance(key);
        Object rememberedEffect = composer.rememberedValue();
        // The press-state effect is rebuilt only when the key instance changes; observeEffect gets
        // the key together with it.
        if (keyChanged || rememberedEffect == empty) {
            rememberedEffect = new PointerStateLambda(18, pressState, key);
            composer.updateRememberedValue(rememberedEffect);
        }
        TextCard.observeEffect(key, (Action1) rememberedEffect, composer);
        // The bitwise | runs all three change checks on every run. With || a true first result
        // would skip the later checks, and those calls would not happen.
        boolean changed = composer.changed(scope) | composer.changedInstance(key) | composer.changedInstance(latestCallback);
        Object rememberedHandler = composer.rememberedValue();
        if (changed || rememberedHandler == empty) {
            rememberedHandler = new PointerInputLambda(scope, pressState, key, latestCallback);
            composer.updateRememberedValue(rememberedHandler);
        }
        PointerInputEventHandler handler = (PointerInputEventHandler) rememberedHandler;
        // The handler is attached on FillSize.FILL with the same key; the handler is rebuilt when
        // the scope, the key or the callback wrapper changes.
        Modifier2 result = PointerInputs.pointerInput(FillSize.FILL, key, handler);
        composer.endGroup(false);
        return result;
    }

    /**
     * Composes a box tagged SCROLL_BUTTON that holds a 48-unit icon button; a click runs a
     * remembered ScrollLambda over the captured scope and scroll target. Unlike most bodies, it
     * has no skip check and runs on every call.
     */
    private final Object buildScrollButton(Object first, Object second, Object third) {
        ScopeHandle scope = (ScopeHandle) this.captured1;
        ScrollTarget target = (ScrollTarget) this.captured2;
        VisibilityScope visibility = (VisibilityScope) first;
        GroupComposer composer = (GroupComposer) second;
        ((Integer) third).getClass();
        visibility.getClass();
        // Start and end padding read the same dimension; top padding is 0 and bottom uses a
        // separate dimension.
        float start = Dimensions.dimen(2131166286, composer);
        float end = Dimensions.dimen(2131166286, composer);
        float bottom = Dimensions.dimen(2131166281, composer);
        FillSize base = FillSize.FILL;
        Modifier2 modifier = TextCard.testTag(ModifierUtils.paddingWithDefaults(base, start, 0.0F, end, bottom, 2), "SCROLL_BUTTON");
        BoxPolicy measurePolicy = BoxPolicies.create(AlignmentDefaults.BOX_ALIGNMENT, false);
        int keyHash = Long.hashCode(composer.compositeKeyHash);
        SlotTableState localMap = composer.getSlotTable();
        Modifier2 materialized = ComposeRememberer.rememberWith(composer, modifier);
        ColorsHolder.INSTANCE.getClass();
        Color2 nodeFactory = ThemeDefaults2.primaryShape;
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        ComposeNodeUpdater.set(ThemeDefaults2.fontBold, composer, measurePolicy);
        ComposeNodeUpdater.set(ThemeDefaults2.fontMedium, composer, localMap);
        Integer hashKey = keyHash;
        ComposeNodeUpdater.set(ThemeDefaults2.fontLight, composer, hashKey);
        ComposeNodeUpdater.init(composer, ThemeDefaults2.iconSet);
        ComposeNodeUpdater.set(ThemeDefaults2.fontRegular, composer, materialized);
        Modifier2 buttonModifier = Sizes.size(base, 48.0F);
        long containerColor = ColorUtils.colorResource(2131100754, composer);
        LocalKey contentColorKey = ContentColors.LOCAL;
        // The content colour comes from the ContentColors local. The disabled content colour is
        // that colour with AlphaDefaults.DISABLED alpha applied.
        long contentColor = ((ColorValue) composer.consume(contentColorKey)).value;
        long disabledContainer = ColorValue.DEFAULT_CONTAINER;
        float disabledAlpha = AlphaDefaults.DISABLED;
        long disabledContent = ColorValue.withAlpha(disabledAlpha, contentColor);
        ColorScheme2 scheme = (ColorScheme2) composer.consume(ColorSchemes.LOCAL);
        long currentContent = ((ColorValue) composer.consume(contentColorKey)).value;
        // Default button colours are created once per colour scheme and stored on it; later calls
        // reuse the stored object. It is built from the content colour and the default background
        // as read at that first call.
        ButtonColors2 defaults = scheme.cachedButtonColors;
        if (defaults == null) {
            long background;
            defaults = new ButtonColors2(background = ColorValue.DEFAULT_BACKGROUND, currentContent, background, ColorValue.withAlpha(disabledAlpha, currentContent));
            scheme.cachedButtonColors = defaults;
        }
        // The button's colours are a copy of the stored defaults with container, content, disabled
        // container and disabled content replaced by the values computed above.
        ButtonColors2 colors = defaults.copy(containerColor, contentColor, disabledContainer, disabledContent);
        // The bitwise | makes both change checks run. The ScrollLambda is rebuilt when either the
        // scope or the target changes.
        boolean changed = composer.changed(scope) | composer.changedInstance(target);
        Object remembered = composer.rememberedValue();
        if (changed || remembered == ComposerCache.EMPTY) {
            remembered = new ScrollLambda(scope, target, 2);
            composer.updateRememberedValue(remembered);
        }
        Clickables.iconButton((Action0) remembered, buttonModifier, false, null, colors, composer, 1572912);
        // Closes the box node opened by startReusableNode.
        composer.endGroup(true);
        return UnitValue.INSTANCE;
    }

    /**
     * Composes a column tagged JOURNEY_DETAILS with a section header and, when a trip is captured,
     * its legs. A null booking summary still shows the legs; it passes null leg summaries instead.
     */
    private final Object journeyDetailsSection(Object first, Object second, Object third) {
        Trip trip = (Trip) this.captured1;
        BookingSummary summary = (BookingSummary) this.captured2;
        CoroutineScope2 scope = (CoroutineScope2) first;
        GroupComposer composer = (GroupComposer) second;
        int flags = (Integer) third;
        scope.getClass();
        if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
            Modifier2 modifier = TextCard.testTag(FillSize.FILL, "JOURNEY_DETAILS");
            ColumnMeasure measurePolicy = ColumnPolicies.create(Alignment2.CENTER, AlignmentDefaults.DEFAULT, composer, 0);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            SlotTableState localMap = composer.getSlotTable();
            Modifier2 materialized = ComposeRememberer.rememberWith(composer, modifier);
            ColorsHolder.INSTANCE.getClass();
            Color2 nodeFactory = ThemeDefaults2.primaryShape;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodeUpdater.set(ThemeDefaults2.fontBold, composer, measurePolicy);
            ComposeNodeUpdater.set(ThemeDefaults2.fontMedium, composer, localMap);
            Integer hashKey = keyHash;
            ComposeNodeUpdater.set(ThemeDefaults2.fontLight, composer, hashKey);
            ComposeNodeUpdater.init(composer, ThemeDefaults2.iconSet);
            ComposeNodeUpdater.set(ThemeDefaults2.fontRegular, composer, materialized);
            StateHelpers.sectionHeader(StringResources.getString(2131953929, composer), composer, 0);
            // A null trip produces an empty keyed group, so only the header remains.
            if (trip == null) {
                composer.startGroup(-1871104176);
                composer.endGroup(false);
            } else {
                composer.startGroup(-1871104175);
                TripComposables.tripLegs(trip, summary != null ? summary.getTripLegSummaries() : null, false, false, composer, 384, 8);
                composer.endGroup(false);
            }
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Shows a toggle section driven by two boolean states, followed by a spacer. Both getValue
     * results are cast to Boolean and unboxed, so a null in either state throws
     * NullPointerException.
     */
    private final Object bindToggleState(Object first, Object second, Object third) {
        MutableState2 expanded = (MutableState2) this.captured2;
        StateValue enabled = (MutableState2) this.captured1;
        CoroutineScope2 scope = (CoroutineScope2) first;
        GroupComposer composer = (GroupComposer) second;
        int flags = (Integer) third;
        scope.getClass();
        if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
            boolean expandedValue = (Boolean) expanded.getValue();
            boolean enabledValue = (Boolean) enabled.getValue();
            Object remembered = composer.rememberedValue();
            // ToggleLambda is created only while the slot is empty and wraps the expanded state
            // captured at that moment; it is not rebuilt afterwards.
            if (remembered == ComposerCache.EMPTY) {
                remembered = new ToggleLambda(expanded, 24);
                composer.updateRememberedValue(remembered);
            }
            SectionComposables.toggleSection(expandedValue, enabledValue, (Action1) remembered, composer, 384);
            ComposableLambdaHelper.spacer(2131166281, 0, composer);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Shows the fulfillment section and a spacer. The section's callback is a PairLambda over the
     * response and the done action.
     */
    private final Object fulfillmentSection(Object first, Object second, Object third) {
        FulfillmentResponse response = (FulfillmentResponse) this.captured1;
        Action0 onDone = (Action0) this.captured2;
        CoroutineScope2 scope = (CoroutineScope2) first;
        GroupComposer composer = (GroupComposer) second;
        int flags = (Integer) third;
        scope.getClass();
        if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
            // The bitwise | runs both checks: composer.changed for the response and
            // changedInstance for the callback. The PairLambda is rebuilt when either reports a
            // change.
            boolean changed = composer.changed(response) | composer.changedInstance(onDone);
            Object remembered = composer.rememberedValue();
            if (changed || remembered == ComposerCache.EMPTY) {
                remembered = new PairLambda(9, response, onDone);
                composer.updateRememberedValue(remembered);
            }
            SectionComposables.fulfillmentSection((Action1) remembered, composer, 6);
            ComposableLambdaHelper.spacer(2131166281, 0, composer);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Shows one reduction row for the captured type, marked selected when the specification's
     * reduction list contains that exact constant.
     */
    private final Object passengerReductionSection(Object first, Object second, Object third) {
        PassengerReductionType type = (PassengerReductionType) this.captured1;
        AnonymousPassengerSpecification specification = (AnonymousPassengerSpecification) this.captured2;
        CoroutineScope2 scope = (CoroutineScope2) first;
        GroupComposer composer = (GroupComposer) second;
        int flags = (Integer) third;
        scope.getClass();
        // selected starts true and is only cleared inside the execute branch; the skip branch
        // never reads it.
        boolean selected = true;
        if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
            // The list is scanned with ==, which matches enum constants by identity. Example: list
            // [A, B] with type B gives selected true. A null list or no match leaves match null
            // and selected false.
            Iterable reductionTypes = specification.getPassengerReductionTypes();
            Object match = null;
            if (reductionTypes != null) {
                for (Object candidate : reductionTypes) {
                    if ((PassengerReductionType) candidate == type) {
                        match = candidate;
                        break;
                    }
                }
                match = (PassengerReductionType) match;
            }
            if (match == null) {
                selected = false;
            }
            // The type takes part in the change check by its ordinal, compared as an int; the
            // specification takes part through composer.changed.
            boolean changed = composer.changed(specification) | composer.changedInt(type.ordinal());
            Object remembered = composer.rememberedValue();
            if (changed || remembered == ComposerCache.EMPTY) {
                remembered = new PairLambda(13, specification, type);
                composer.updateRememberedValue(remembered);
            }
            SearchRecordRow.reductionRow(type, selected, (Action1) remembered, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Dispatches on classId: 0 to 17 run inline bodies, 18 to 28 call the private methods, and any
     * other value, negatives included, runs the default body. Each body casts the three arguments
     * and the captured values to its own types and returns UnitValue, except cases 14, 21 and 23,
     * which return a float or a modifier.
     */
    @Override
    public final Object invoke(Object first, Object second, Object third) {
        int classId = this.classId;
        // Locals shared by several cases. flingDirection starts at 0 and flag at true on every
        // call; only case 14 changes flingDirection, and only case 12 changes flag.
        FillSize fill = FillSize.FILL;
        ArrangementSpec arrangement = Alignment2.CENTER;
        PaymentOption recurringOption = null;
        // Bit value that case 7 and the default body OR into flags when the scope instance is
        // unchanged.
        int unchanged = 2;
        EmptyMarker2 empty = ComposerCache.EMPTY;
        UnitValue unit = UnitValue.INSTANCE;
        int flingDirection = 0;
        Object capturedSecond = this.captured2;
        Object capturedFirst = this.captured1;
        boolean flag = true;
        switch (classId) {
            case 0:
                {
                    // Tab picker: a title, one tab per item with a spacer after each, then a label
                    // with the selected item's subtitle and trailing content.
                    Iterable tabs = (List) capturedFirst;
                    StateValue selected = (MutableState2) capturedSecond;
                    ColumnContentScope scope = (ColumnContentScope) first;
                    GroupComposer composer = (GroupComposer) second;
                    int flags = (Integer) third;
                    scope.getClass();
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        TextCard.text(null, StringResources.getString(2131953712, composer), 0L, 0, 0, 0, null, composer, 0, 125);
                        ComposableLambdaHelper.spacer(2131166255, 0, composer);
                        // The tab loop runs inside a group opened with a fixed key and closed
                        // after the last tab, so a varying number of tabs stays inside one group.
                        composer.startGroup(-549611837);
                        for (TabItem tab : (Iterable<TabItem>) tabs) {
                            int id = tab.id;
                            // A tab is marked selected when its id equals the selected item's id.
                            // selected.getValue() is read once per tab and must hold a TabItem, or
                            // the cast and the id access fail.
                            ComposeRouteBuilder.tab(id, tab.label, tab.icon, id == ((TabItem) selected.getValue()).id, tab.onClick, composer, 0);
                            ComposableLambdaHelper.spacer(2131166272, 0, composer);
                        }
                        composer.endGroup(false);
                        ComposableLambdaHelper.spacer(2131166264, 0, composer);
                        ComposeScreensHolder.showLabel(null, ((TabItem) selected.getValue()).subtitle, false, null, 0L, ((TabItem) selected.getValue()).trailing, composer, 0, 29);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    // Help text in the same shape as helpSection, plus a settings block shown only
                    // on API level 31 and up.
                    IconPainter iconPainter = (IconPainter) capturedFirst;
                    Context context = (Context) capturedSecond;
                    ColumnContentScope scope = (ColumnContentScope) first;
                    GroupComposer composer = (GroupComposer) second;
                    int flags = (Integer) third;
                    scope.getClass();
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        TextCard.headlineText(SpeedFormatter.fillWidth(fill), StringResources.getString(2131953509, composer), 0L, 0, 0, 0, null, composer, 0, 124);
                        ComposableLambdaHelper.spacer(2131166253, 0, composer);
                        TextCard.paragraphText(null, StringResources.getString(2131953505, composer), 0L, 0, 0, 0, null, composer, 0, 125);
                        ComposableLambdaHelper.spacer(2131166261, 0, composer);
                        TextCard.subtitleText(SpeedFormatter.fillWidth(fill), StringResources.getString(2131953504, composer), 0L, 0, 0, 0, null, composer, 0, 124);
                        ComposableLambdaHelper.spacer(2131166272, 0, composer);
                        TextCard.paragraphText(null, StringResources.getString(2131953502, composer), 0L, 0, 0, 0, null, composer, 0, 125);
                        ComposableLambdaHelper.spacer(2131166261, 0, composer);
                        TextCard.paragraphText(null, StringResources.getString(2131953503, composer), 0L, 0, 0, 0, null, composer, 0, 125);
                        ComposableLambdaHelper.spacer(2131166253, 0, composer);
                        ComposeScreensHolder.showOutlinedButton(null, StringResources.getString(2131953554, composer), iconPainter, composer, 0, 1);
                        ComposableLambdaHelper.spacer(2131166253, 0, composer);
                        // SDK_INT is checked on every run. Below 31 an empty group under a
                        // different key is emitted, so the group structure is balanced in both
                        // cases.
                        if (Build.VERSION.SDK_INT >= 31) {
                            composer.startGroup(244060740);
                            AppHelpers.divider(null, 0, composer, 0, 3);
                            ComposableLambdaHelper.spacer(2131166261, 0, composer);
                            TextCard.subtitleText(SpeedFormatter.fillWidth(fill), StringResources.getString(2131953507, composer), 0L, 0, 0, 0, null, composer, 0, 124);
                            ComposableLambdaHelper.spacer(2131166272, 0, composer);
                            TextCard.paragraphText(null, StringResources.getString(2131953506, composer), 0L, 0, 0, 0, null, composer, 0, 125);
                            ComposableLambdaHelper.spacer(2131166253, 0, composer);
                            String settingsLabel = StringResources.getString(2131952479, composer);
                            // Inside the API 31 block, the settings button's SettingsNavigator is
                            // rebuilt when the context changes or the slot is empty.
                            boolean changed = composer.changed(context);
                            Object remembered = composer.rememberedValue();
                            if (changed || remembered == empty) {
                                remembered = new SettingsNavigator(context, 1);
                                composer.updateRememberedValue(remembered);
                            }
                            ComposeScreensHolder.showOutlinedButton(null, settingsLabel, (Action0) remembered, composer, 0, 1);
                            composer.endGroup(false);
                        } else {
                            composer.startGroup(244761309);
                            composer.endGroup(false);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    // Delegates the whole column to SearchRecordRow.boardList with the captured
                    // context and board list.
                    Context context = (Context) capturedSecond;
                    List boards = (List) capturedFirst;
                    ColumnContentScope scope = (ColumnContentScope) first;
                    GroupComposer composer = (GroupComposer) second;
                    int flags = (Integer) third;
                    int initialPosition = BoardActivity.INITIAL_POSITION;
                    scope.getClass();
                    if (composer.shouldExecute(1 & flags, (flags & 0x11) != 16)) {
                        SearchRecordRow.boardList(context, boards, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    // Check-in payment content is drawn only when the view model has both a
                    // current position and a session. If either is null, the execute branch emits
                    // nothing.
                    CheckInPaymentViewModel viewModel = (CheckInPaymentViewModel) capturedFirst;
                    Action1 onResult = (Action1) capturedSecond;
                    ColumnContentScope scope = (ColumnContentScope) first;
                    GroupComposer composer = (GroupComposer) second;
                    int flags = (Integer) third;
                    scope.getClass();
                    // flingDirection is still 0 in this case, so the second argument reduces to
                    // (flags & 0x11) != 16 as in the other cases.
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16 ? true : flingDirection != 0)) {
                        Position position = viewModel.getCurrentPosition();
                        PriceInfo session = viewModel.getSession();
                        if (position != null && session != null) {
                            // Both checks run because of |. The ContentLambda is rebuilt when the
                            // view model or the result callback changes.
                            boolean changed = composer.changed(viewModel) | composer.changedInstance(onResult);
                            Object remembered = composer.rememberedValue();
                            if (changed || remembered == empty) {
                                remembered = new ContentLambda8(2, viewModel, onResult);
                                composer.updateRememberedValue(remembered);
                            }
                            CheckInViewModel.checkInContent(session, position, (ComposableFunction) remembered, null, composer, 8);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    // Product row that shows "-" for any missing part.
                    ProductCategory category = (ProductCategory) capturedFirst;
                    Product product = (Product) capturedSecond;
                    CoroutineScope2 scope = (CoroutineScope2) first;
                    GroupComposer composer = (GroupComposer) second;
                    int flags = (Integer) third;
                    scope.getClass();
                    if (composer.shouldExecute(1 & flags, (flags & 0x11) != 16)) {
                        String descriptionText = "-";
                        String name;
                        if (category == null || (name = category.getName()) == null) {
                            name = "-";
                        }
                        // Price is "-" without a product, otherwise PriceFormatter.format(price,
                        // false). Example: null category and null product give "-", "-", "-". A
                        // category with a name but no description gives that name, the price or
                        // "-", and "-".
                        String price = product != null ? PriceFormatter.format(product.getPrice(), false) : "-";
                        if (category != null) {
                            String description = category.getDescription();
                            if (description != null) {
                                descriptionText = description;
                            }
                        }
                        ProductComposables.productRow(name, price, descriptionText, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    // Context menu: a MenuBuilder is kept in a remembered slot and refilled on
                    // each run, then rendered with the captured colours.
                    Action1 buildMenu = (Action1) capturedFirst;
                    ContextMenuColors colors = (ContextMenuColors) capturedSecond;
                    ColumnContentScope scope = (ColumnContentScope) first;
                    GroupComposer composer = (GroupComposer) second;
                    int flags = (Integer) third;
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        Object remembered = composer.rememberedValue();
                        if (remembered == empty) {
                            remembered = new MenuBuilder();
                            composer.updateRememberedValue(remembered);
                        }
                        MenuBuilder menu = (MenuBuilder) remembered;
                        // Clearing is needed because the builder outlives a single run. Without
                        // it, buildMenu would add its items to those left from the previous run.
                        menu.items.clear();
                        buildMenu.invoke(menu);
                        menu.render(colors, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 6:
                {
                    // Delegates to SearchRecordRow.messageList with the captured context and the
                    // departure's messages.
                    Context context = (Context) capturedFirst;
                    Departure departure = (Departure) capturedSecond;
                    ColumnContentScope scope = (ColumnContentScope) first;
                    GroupComposer composer = (GroupComposer) second;
                    int flags = (Integer) third;
                    scope.getClass();
                    if (composer.shouldExecute(1 & flags, (flags & 0x11) != 16)) {
                        SearchRecordRow.messageList(context, departure.getMessages(), composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 7:
                {
                    // Intro screen: large title, spacer, text, a weighted spacer, a continue label
                    // that runs ClickLambda over onContinue, then a text button that sends through
                    // the captured dispatcher.
                    Action0 onContinue = (Action0) capturedFirst;
                    ActionDispatcher3 dispatcher = (ActionDispatcher3) capturedSecond;
                    ColumnContentScope scope = (ColumnContentScope) first;
                    GroupComposer composer = (GroupComposer) second;
                    int flags = (Integer) third;
                    scope.getClass();
                    // When flags has neither bit 2 nor bit 4 set, the scope's change state is
                    // filled in here: 4 when changedInstance(scope) is true, otherwise 2.
                    if ((flags & 6) == 0) {
                        flags |= composer.changedInstance(scope) ? 4 : unchanged;
                    }
                    // Because the scope bits now take part, the skip test compares flags & 0x13
                    // with 18; flag is true here, so the second argument is true unless they are
                    // equal.
                    if (composer.shouldExecute(flags & 1, (flags & 0x13) == 18 ? false : flag)) {
                        TextCard.largeTitleText(null, StringResources.getString(2131953415, composer), 0L, 0, 0, 0, null, composer, 0, 125);
                        ComposableLambdaHelper.spacer(2131166281, 0, composer);
                        TextCard.text(null, StringResources.getString(2131953414, composer), 0L, 0, 0, 0, null, composer, 0, 125);
                        // weightSpacer receives the scope bits (flags & 0xe) with 0x30 added.
                        ComposableLambdaHelper.weightSpacer(scope, composer, flags & 0xe | 0x30);
                        String continueLabel = StringResources.getString(2131953201, composer);
                        boolean changed = composer.changedInstance(onContinue);
                        Object remembered = composer.rememberedValue();
                        // The ClickLambda is rebuilt only when onContinue changes. The
                        // DispatchLambda below is rebuilt only when the dispatcher changes.
                        if (changed || remembered == empty) {
                            remembered = new ClickLambda(11, onContinue);
                            composer.updateRememberedValue(remembered);
                        }
                        ComposeScreensHolder.showLabel(null, continueLabel, false, null, 0L, (Action0) remembered, composer, 0, 29);
                        ComposableLambdaHelper.spacer(2131166281, 0, composer);
                        String secondaryLabel = StringResources.getString(2131953177, composer);
                        boolean dispatcherChanged = composer.changedInstance(dispatcher);
                        Object rememberedDispatch = composer.rememberedValue();
                        if (dispatcherChanged || rememberedDispatch == empty) {
                            rememberedDispatch = new DispatchLambda(26, dispatcher);
                            composer.updateRememberedValue(rememberedDispatch);
                        }
                        ComposeScreensHolder.showTextButton(null, secondaryLabel, false, null, 0L, 0, 0L, (Action0) rememberedDispatch, composer, 0, 125);
                        ComposableLambdaHelper.spacer(2131166281, 0, composer);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 8:
                {
                    // Journey summary column with side padding: a price row, a divider framed by
                    // two padded calls, then the journey summary.
                    JourneyState2 state = (JourneyState2) capturedFirst;
                    JourneyContext journeyContext = (JourneyContext) capturedSecond;
                    CoroutineScope2 scope = (CoroutineScope2) first;
                    GroupComposer composer = (GroupComposer) second;
                    int flags = (Integer) third;
                    scope.getClass();
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        float start = Dimensions.dimen(2131166264, composer);
                        float end = Dimensions.dimen(2131166264, composer);
                        FillSize base = FillSize.FILL;
                        Modifier2 modifier = ModifierUtils.paddingWithDefaults(base, start, 0.0F, end, 0.0F, 10);
                        ColumnMeasure measurePolicy = ColumnPolicies.create(arrangement, AlignmentDefaults.DEFAULT, composer, 0);
                        int keyHash = Long.hashCode(composer.compositeKeyHash);
                        SlotTableState localMap = composer.getSlotTable();
                        Modifier2 materialized = ComposeRememberer.rememberWith(composer, modifier);
                        ColorsHolder.INSTANCE.getClass();
                        Color2 nodeFactory = ThemeDefaults2.primaryShape;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodeUpdater.set(ThemeDefaults2.fontBold, composer, measurePolicy);
                        ComposeNodeUpdater.set(ThemeDefaults2.fontMedium, composer, localMap);
                        Integer hashKey = keyHash;
                        ComposeNodeUpdater.set(ThemeDefaults2.fontLight, composer, hashKey);
                        ComposeNodeUpdater.init(composer, ThemeDefaults2.iconSet);
                        ComposeNodeUpdater.set(ThemeDefaults2.fontRegular, composer, materialized);
                        Journey journey = state.getJourney();
                        Product product = state.getProduct();
                        // Total price comes from the seats response when present, otherwise null.
                        // The passenger count comes from the first search request in the journey
                        // context.
                        AddSeatsResponse seats = (AddSeatsResponse) state.seatsResponse;
                        ProductDetails.showJourneyPriceRow(null, journey, product, seats != null ? Integer.valueOf(seats.getTotalPrice()) : null,
                                PassengerUtils.totalPassengers((JourneySearchRequest) CollectionUtils.first(journeyContext.searchRequests)), composer, 0, 1);
                        // The divider is surrounded by two CoroutineLauncher2.launch calls, each
                        // given a fill modifier with top padding from the same dimension.
                        CoroutineLauncher2.launch(composer, ModifierUtils.paddingWithDefaults(base, 0.0F, Dimensions.dimen(2131166272, composer), 0.0F, 0.0F, 13));
                        AppHelpers.divider(null, 0, composer, 0, 3);
                        CoroutineLauncher2.launch(composer, ModifierUtils.paddingWithDefaults(base, 0.0F, Dimensions.dimen(2131166272, composer), 0.0F, 0.0F, 13));
                        ProductDetails.journeySummary(state, false, composer, 0, 2);
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 9:
                {
                    // Help text with two subtitled paragraphs, an outlined button with the
                    // captured icon, a divider, a subheading, text and a link button.
                    IconPainter iconPainter = (IconPainter) capturedFirst;
                    Context context = (Context) capturedSecond;
                    ColumnContentScope scope = (ColumnContentScope) first;
                    GroupComposer composer = (GroupComposer) second;
                    int flags = (Integer) third;
                    scope.getClass();
                    if (composer.shouldExecute(1 & flags, (flags & 0x11) != 16)) {
                        TextCard.headlineText(SpeedFormatter.fillWidth(fill), StringResources.getString(2131953564, composer), 0L, 0, 0, 0, null, composer, 0, 124);
                        ComposableLambdaHelper.spacer(2131166253, 0, composer);
                        TextCard.paragraphText(null, StringResources.getString(2131953558, composer), 0L, 0, 0, 0, null, composer, 0, 125);
                        ComposableLambdaHelper.spacer(2131166261, 0, composer);
                        TextCard.subtitleText(SpeedFormatter.fillWidth(fill), StringResources.getString(2131953566, composer), 0L, 0, 0, 0, null, composer, 0, 124);
                        ComposableLambdaHelper.spacer(2131166272, 0, composer);
                        TextCard.paragraphText(null, StringResources.getString(2131953565, composer), 0L, 0, 0, 0, null, composer, 0, 125);
                        ComposableLambdaHelper.spacer(2131166253, 0, composer);
                        TextCard.subtitleText(SpeedFormatter.fillWidth(fill), StringResources.getString(2131953557, composer), 0L, 0, 0, 0, null, composer, 0, 124);
                        ComposableLambdaHelper.spacer(2131166272, 0, composer);
                        TextCard.paragraphText(null, StringResources.getString(2131953556, composer), 0L, 0, 0, 0, null, composer, 0, 125);
                        ComposableLambdaHelper.spacer(2131166253, 0, composer);
                        ComposeScreensHolder.showOutlinedButton(null, StringResources.getString(2131953594, composer), iconPainter, composer, 0, 1);
                        ComposableLambdaHelper.spacer(2131166253, 0, composer);
                        AppHelpers.divider(null, 0, composer, 0, 3);
                        ComposableLambdaHelper.spacer(2131166261, 0, composer);
                        TextCard.subheadingText(SpeedFormatter.fillWidth(fill), StringResources.getString(2131953560, composer), 0L, 0, 0, 0, null, composer, 0, 124);
                        ComposableLambdaHelper.spacer(2131166272, 0, composer);
                        TextCard.text(null, StringResources.getString(2131953559, composer), 0L, 0, 0, 0, null, composer, 0, 125);
                        ComposableLambdaHelper.spacer(2131166272, 0, composer);
                        String linkLabel = StringResources.getString(2131953555, composer);
                        // The link's SettingsNavigator is rebuilt when the context changes or the
                        // slot is empty; otherwise the stored one is reused.
                        boolean changed = composer.changed(context);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == empty) {
                            remembered = new SettingsNavigator(context, 12);
                            composer.updateRememberedValue(remembered);
                        }
                        ComposeScreensHolder.showLinkButton(null, linkLabel, (Action0) remembered, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 10:
                {
                    // Info panel at the bottom edge with a title and a message. Its button lambda
                    // wraps onDismiss and the visible state.
                    Action0 onDismiss = (Action0) capturedFirst;
                    MutableState2 visible = (MutableState2) capturedSecond;
                    VisibilityScope visibility = (VisibilityScope) first;
                    GroupComposer composer = (GroupComposer) second;
                    ((Integer) third).getClass();
                    visibility.getClass();
                    String title = StringResources.getString(2131951732, composer);
                    String message = StringResources.getString(2131951731, composer);
                    // Only a change of onDismiss, or an empty slot, rebuilds the ButtonLambda; the
                    // visible state it wraps is not part of the check.
                    boolean changed = composer.changedInstance(onDismiss);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == empty) {
                        remembered = new ButtonLambda(onDismiss, visible, 3);
                        composer.updateRememberedValue(remembered);
                    }
                    Action0 onClick = (Action0) remembered;
                    ComposableLambdaHelper.infoPanel(title, message, VerticalEdge.Bottom, null, null, 0.0F, onClick, composer, 384);
                    return unit;
                }
            case 11:
                {
                    // Column with a divider above the purchase summary. This body has no skip
                    // check and runs on every call.
                    PurchaseState purchase = (PurchaseState) capturedFirst;
                    TripInfo tripInfo = (TripInfo) capturedSecond;
                    VisibilityScope visibility = (VisibilityScope) first;
                    GroupComposer composer = (GroupComposer) second;
                    ((Integer) third).getClass();
                    visibility.getClass();
                    ColumnMeasure measurePolicy = ColumnPolicies.create(arrangement, AlignmentDefaults.DEFAULT, composer, 0);
                    int keyHash = Long.hashCode(composer.compositeKeyHash);
                    SlotTableState localMap = composer.getSlotTable();
                    Modifier2 materialized = ComposeRememberer.rememberWith(composer, fill);
                    ColorsHolder.INSTANCE.getClass();
                    Color2 nodeFactory = ThemeDefaults2.primaryShape;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodeUpdater.set(ThemeDefaults2.fontBold, composer, measurePolicy);
                    ComposeNodeUpdater.set(ThemeDefaults2.fontMedium, composer, localMap);
                    Integer hashKey = keyHash;
                    ComposeNodeUpdater.set(ThemeDefaults2.fontLight, composer, hashKey);
                    ComposeNodeUpdater.init(composer, ThemeDefaults2.iconSet);
                    ComposeNodeUpdater.set(ThemeDefaults2.fontRegular, composer, materialized);
                    AppHelpers.divider(null, 0, composer, 0, 3);
                    // The trip info is collected as state during composition; its value, cast to
                    // Number, supplies the int passed to the summary.
                    PurchaseComposables.purchaseSummary(purchase, ((Number) StateHelpers.collectState(tripInfo, composer).getValue()).intValue(), composer, 0);
                    composer.endGroup(true);
                    return unit;
                }
            case 12:
                {
                    // Payment option list built from the checkout's stored methods, with a
                    // recurring MobilePay option possibly placed first.
                    CheckoutState checkout = (CheckoutState) capturedFirst;
                    Action1 onSelect = (Action1) capturedSecond;
                    ColumnContentScope scope = (ColumnContentScope) first;
                    GroupComposer composer = (GroupComposer) second;
                    int flags = (Integer) third;
                    scope.getClass();
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        ArrayList methods = checkout.getPaymentMethods();
                        ArrayList options = new ArrayList<>(CollectionSizes.sizeOrDefault(methods, 10));
                        // Each stored method becomes one option by code: "MOBILE_PAY" gives
                        // MOBILE_PAY_SINGLE, and every other code gives CARD_SINGLE_AND_RECURRING.
                        for (PaymentMethod method : (ArrayList<PaymentMethod>) methods) {
                            String code = method.getCode();
                            PaymentOption option;
                            if (Equality.areEqual(code, "MOBILE_PAY")) {
                                option = PaymentOption.MOBILE_PAY_SINGLE;
                            } else {
                                Equality.areEqual(code, "CREDIT_CARD");
                                option = PaymentOption.CARD_SINGLE_AND_RECURRING;
                            }
                            options.add(option);
                        }
                        ArrayList recurringMethods = checkout.getRecurringMethods();
                        // The labelled blocks set flag. It stays true when some recurring method
                        // has code "MOBILE_PAY_RECURRING" (break found). It becomes false when the
                        // list is empty or the iterator runs out (break notFound).
                        found: {
                            notFound: {
                                if (!recurringMethods.isEmpty()) {
                                    Iterator iterator = recurringMethods.iterator();
                                    do {
                                        if (!iterator.hasNext()) {
                                            break notFound;
                                        }
                                    } while (!Equality.areEqual(((PaymentMethod) iterator.next()).getCode(), "MOBILE_PAY_RECURRING"));
                                    break found;
                                }
                            }
                            flag = false;
                        }
                        // Offer recurring MobilePay only when none is stored yet and the user is logged in.
                        if (!flag) {
                            AuthStateManager.INSTANCE.getClass();
                            if (AuthStateManager.loginState.isLoggedIn()) {
                                recurringOption = PaymentOption.MOBILE_PAY_RECURRING;
                            }
                        }
                        // The recurring option, still null unless set above, is placed in front of
                        // the mapped options. Example: methods MOBILE_PAY and CREDIT_CARD, no
                        // recurring methods and a logged-in user give MOBILE_PAY_RECURRING,
                        // MOBILE_PAY_SINGLE, CARD_SINGLE_AND_RECURRING.
                        ArrayList allOptions = CollectionUtils.plus(ArrayHelper.listOf(recurringOption), options);
                        // Both checks run because of |. ListLambda is rebuilt when the checkout or
                        // the select callback changes.
                        boolean changed = composer.changed(checkout) | composer.changedInstance(onSelect);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == empty) {
                            remembered = new ListLambda(checkout, onSelect, 2);
                            composer.updateRememberedValue(remembered);
                        }
                        ComposableLambdaHelper.paymentOptionList(allOptions, (Action1) remembered, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 13:
                {
                    // Session picker: a SelectionLambda over the select callback and the session
                    // list is passed to FloatRounding.configure, with every other argument left at
                    // its default.
                    List sessions = (List) capturedFirst;
                    Action1 onSelect = (Action1) capturedSecond;
                    ColumnContentScope scope = (ColumnContentScope) first;
                    GroupComposer composer = (GroupComposer) second;
                    int flags = (Integer) third;
                    scope.getClass();
                    // flingDirection is still 0 here, so the second argument reduces to (flags &
                    // 0x11) != 16.
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16 ? true : flingDirection != 0)) {
                        boolean changed = composer.changed(sessions) | composer.changedInstance(onSelect);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == empty) {
                            remembered = new SelectionLambda(2, onSelect, sessions);
                            composer.updateRememberedValue(remembered);
                        }
                        FloatRounding.configure(null, null, null, null, null, null, false, null, (Action1) remembered, composer, 0, 511);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 14:
                {
                    // Snap target for a pager. From the fling velocity and two candidate bounds it
                    // returns upperBound or lowerBound, autoboxed as the Object result.
                    PageSource pages = (PageSource) capturedFirst;
                    LayoutDir layoutDirection = (LayoutDir) capturedSecond;
                    float velocity = (Float) first;
                    float lowerBound = (Float) second;
                    float upperBound = (Float) third;
                    // forward comes from canFling and is inverted for a horizontal pager whose
                    // layout direction is not Ltr. Vertical pagers and Ltr layouts keep the value
                    // from canFling.
                    boolean forward = ComposeHelpers.canFling(pages, velocity);
                    if (pages.getLayoutInfo().orientation != Axis.Vertical && layoutDirection != LayoutDir.Ltr) {
                        if (!forward) {
                            forward = true;
                        } else {
                            forward = false;
                        }
                    }
                    int pageSize = pages.getLayoutInfo().pageSize;
                    float offset;
                    // A zero page size would divide by zero, so the offset counts as 0 then.
                    if (pageSize == 0) {
                        offset = 0.0F;
                    } else {
                        offset = ComposeHelpers.pageOffset(pages) / pageSize;
                    }
                    // The fraction is the offset minus its truncation toward zero: 2.7 gives 0.7
                    // and -1.3 gives -0.3, which is why absolute values are compared below.
                    float fraction = offset - (int) offset;
                    Density2 density = pages.density;
                    // 1 = fling forwards, 2 = fling backwards, 0 = no fling
                    if (!(Math.abs(velocity) < density.toPx(400.0F))) {
                        if (velocity > 0.0F) {
                            flingDirection = 1;
                        } else {
                            flingDirection = 2;
                        }
                    }
                    if (flingDirection == 0) {
                        // Without a fling, a fraction beyond one half picks upperBound when
                        // forward and keeps lowerBound otherwise. Example: offset 2.7 going
                        // forward gives upperBound.
                        if (Math.abs(fraction) > 0.5F) {
                            if (forward) {
                                lowerBound = upperBound;
                            }
                        } else {
                            // Within half a page, the absolute offset is compared with min(56
                            // converted by density, half the page span) divided by the page span.
                            // At or above that ratio, upperBound is picked when not forward. Below
                            // it, the bound with the smaller absolute value wins, and ties go to
                            // upperBound: lower -30 and upper 10 give upperBound.
                            float absOffset = Math.abs(offset);
                            Density2 pageDensity = pages.density;
                            ConstantScale scale = PagingDefaults.DEFAULT;
                            if (absOffset >= Math.abs(Math.min(pageDensity.toPx(56.0F), pages.pageSpan() / 2.0F) / pages.pageSpan()) ? !forward
                                    : !(Math.abs(lowerBound) < Math.abs(upperBound))) {
                                lowerBound = upperBound;
                            }
                        }
                    } else if (flingDirection != 1) {
                        if (flingDirection != 2) {
                            lowerBound = 0.0F;
                        }
                    } else {
                        lowerBound = upperBound;
                    }
                    return lowerBound;
                }
            case 15:
                {
                    // One row for a stored payment method, with an icon chosen from the method,
                    // its name as both title and description, and a click handled by
                    // PaymentOptionLambda.
                    PaymentMethod method = (PaymentMethod) capturedFirst;
                    PaymentActions actions = (PaymentActions) capturedSecond;
                    CoroutineScope2 scope = (CoroutineScope2) first;
                    GroupComposer composer = (GroupComposer) second;
                    int flags = (Integer) third;
                    scope.getClass();
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        int icon = Equality.paymentIconRes(method);
                        String name = method.getName();
                        String description = method.getName();
                        // The row is disabled only for code "INVOICE"; every other code gives an
                        // enabled row.
                        boolean enabled = !Equality.areEqual(method.getCode(), "INVOICE");
                        // Both checks run because of |. The click lambda is rebuilt when the
                        // actions or the method change.
                        boolean changed = composer.changed(actions) | composer.changed(method);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == empty) {
                            remembered = new PaymentOptionLambda(actions, method, 0);
                            composer.updateRememberedValue(remembered);
                        }
                        PaymentOptionRow.paymentMethodRow(icon, 0.0F, 0.0F, name, description, enabled, (Action0) remembered, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 16:
                {
                    // Add-payment list: a card row always, and a MobilePay row only when
                    // mobilePayAvailable holds true.
                    Context context = (Context) capturedFirst;
                    StateValue mobilePayAvailable = (MutableState2) capturedSecond;
                    CoroutineScope2 scope = (CoroutineScope2) first;
                    GroupComposer composer = (GroupComposer) second;
                    int flags = (Integer) third;
                    scope.getClass();
                    if (composer.shouldExecute(1 & flags, (flags & 0x11) != 16)) {
                        String cardLabel = StringResources.getString(2131952328, composer);
                        boolean changed = composer.changed(context);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == empty) {
                            remembered = new SettingsNavigator(context, 26);
                            composer.updateRememberedValue(remembered);
                        }
                        PaymentOptionRow.addPaymentRow(2131230986, 0.0F, 0.0F, cardLabel, "CREDIT_CARD", (Action0) remembered, composer, 24576);
                        // The state value is unboxed, so a null value throws. When false, an empty
                        // group under a different key keeps the structure balanced; the MobilePay
                        // navigator uses its own remembered slot inside the group.
                        if ((Boolean) mobilePayAvailable.getValue()) {
                            composer.startGroup(-1102026669);
                            String mobilePayLabel = StringResources.getString(2131952250, composer);
                            boolean contextChanged = composer.changed(context);
                            Object rememberedMobilePay = composer.rememberedValue();
                            if (contextChanged || rememberedMobilePay == empty) {
                                rememberedMobilePay = new SettingsNavigator(context, 27);
                                composer.updateRememberedValue(rememberedMobilePay);
                            }
                            PaymentOptionRow.addPaymentRow(2131230991, 0.0F, 0.0F, mobilePayLabel, "MOBILE_PAY", (Action0) rememberedMobilePay, composer, 24576);
                            composer.endGroup(false);
                        } else {
                            composer.startGroup(-1101656684);
                            composer.endGroup(false);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 17:
                {
                    // Card details column: logo, masked card number, expiry, a divider and a
                    // clickable remove label that calls onRemove.
                    PaymentMethod method = (PaymentMethod) capturedFirst;
                    Action0 onRemove = (Action0) capturedSecond;
                    ColumnContentScope scope = (ColumnContentScope) first;
                    GroupComposer composer = (GroupComposer) second;
                    int flags = (Integer) third;
                    scope.getClass();
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        ColumnMeasure measurePolicy = ColumnPolicies.create(arrangement, AlignmentDefaults.DEFAULT, composer, 0);
                        int keyHash = Long.hashCode(composer.compositeKeyHash);
                        SlotTableState localMap = composer.getSlotTable();
                        FillSize base = FillSize.FILL;
                        Modifier2 materialized = ComposeRememberer.rememberWith(composer, base);
                        ColorsHolder.INSTANCE.getClass();
                        Color2 nodeFactory = ThemeDefaults2.primaryShape;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodeUpdater.set(ThemeDefaults2.fontBold, composer, measurePolicy);
                        ComposeNodeUpdater.set(ThemeDefaults2.fontMedium, composer, localMap);
                        Integer hashKey = keyHash;
                        ComposeNodeUpdater.set(ThemeDefaults2.fontLight, composer, hashKey);
                        ComposeNodeUpdater.init(composer, ThemeDefaults2.iconSet);
                        ComposeNodeUpdater.set(ThemeDefaults2.fontRegular, composer, materialized);
                        ComposableLambdaHelper.spacer(2131166285, 0, composer);
                        // The logo is sized to the same dimension for width and height.
                        Modifier2 logoModifier = Sizes.height(Sizes.width(base, Dimensions.dimen(2131165362, composer)), Dimensions.dimen(2131165362, composer));
                        ModifierUtils.image(PainterResources.painterResource(Equality.paymentLogoRes(method), 0, composer), null, logoModifier, null, null, 0.0F, null, composer, 56, 120);
                        ComposableLambdaHelper.spacer(2131166281, 0, composer);
                        // The masked number block, with its label and spacers, is shown only when
                        // the mask is non-null.
                        String cardNoMask = method.getCardNoMask();
                        if (cardNoMask == null) {
                            composer.startGroup(-1166930694);
                            composer.endGroup(false);
                        } else {
                            composer.startGroup(-1166930693);
                            TextCard.text(null, StringResources.getString(2131953289, composer), ColorUtils.colorResource(2131100776, composer), 0, 0, 0, null, composer, 0, 121);
                            ComposableLambdaHelper.spacer(2131166287, 0, composer);
                            TextCard.text(null, cardNoMask, 0L, 0, 0, 0, null, composer, 0, 125);
                            ComposableLambdaHelper.spacer(2131166281, 0, composer);
                            composer.endGroup(false);
                        }
                        // Expiry is shown only when the month is non-null; the year is passed to
                        // the join as is, without its own null check.
                        String cardExpiryMonth = method.getCardExpiryMonth();
                        if (cardExpiryMonth == null) {
                            composer.startGroup(-1166491114);
                            composer.endGroup(false);
                        } else {
                            composer.startGroup(-1166491113);
                            TextCard.text(null, StringResources.getString(2131953292, composer), ColorUtils.colorResource(2131100776, composer), 0, 0, 0, null, composer, 0, 121);
                            ComposableLambdaHelper.spacer(2131166287, 0, composer);
                            TextCard.text(null, StringFormatter.join(cardExpiryMonth, "/", method.getCardExpiryYear()), 0L, 0, 0, 0, null, composer,
                                    0, 125);
                            ComposableLambdaHelper.spacer(2131166281, 0, composer);
                            composer.endGroup(false);
                        }
                        AppHelpers.divider(null, 0, composer, 0, 3);
                        ComposableLambdaHelper.spacer(2131166281, 0, composer);
                        String removeLabel = StringResources.getString(2131953291, composer);
                        long removeColor = ColorUtils.colorResource(2131100766, composer);
                        // The remove label itself is the click target, built by
                        // Clickables.clickable on the base modifier with onRemove, and drawn in
                        // its own resource colour.
                        TextCard.subtitleText(Clickables.clickable(base, false, null, null, onRemove, 15), removeLabel, removeColor, 0, 0, 0, null, composer, 0, 120);
                        ComposableLambdaHelper.spacer(2131166281, 0, composer);
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Classes 18 to 28 pass the raw arguments to the private bodies, and each of those
            // does its own casts.
            case 18:
                return passengerDetailsSection(first, second, third);
            case 19:
                return helpSection(first, second, third);
            case 20:
                return encodeArgument(first, second, third);
            case 21:
                return rememberSelectedTab(first, second, third);
            case 22:
                return applyTypefaceSpan(first, second, third);
            case 23:
                return buildPointerRegion(first, second, third);
            case 24:
                return buildScrollButton(first, second, third);
            case 25:
                return journeyDetailsSection(first, second, third);
            case 26:
                return bindToggleState(first, second, third);
            case 27:
                return fulfillmentSection(first, second, third);
            case 28:
                return passengerReductionSection(first, second, third);
            default:
                {
                    // Runs for any classId outside 0 to 28: an icon button tinted with a resource
                    // colour. Its content and icon are composable lambdas over ContentLambda
                    // (padding, headers, model) and IconLambda (padding).
                    HeadersBuilder headers = (HeadersBuilder) capturedFirst;
                    ModelHolder model = (ModelHolder) capturedSecond;
                    PaddingScope padding = (PaddingScope) first;
                    GroupComposer composer = (GroupComposer) second;
                    int flags = (Integer) third;
                    padding.getClass();
                    // Same scope-bit fill-in as case 7, here based on whether the padding scope
                    // instance changed.
                    if ((flags & 6) == 0) {
                        flags |= composer.changedInstance(padding) ? 4 : unchanged;
                    }
                    // flingDirection is 0 here, so the second argument is simply whether flags &
                    // 0x13 differs from 18.
                    if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18 ? true : flingDirection != 0)) {
                        long color = ColorUtils.colorResource(2131100757, composer);
                        ComposeScreens2.showIconButton(null, ComposableLambdaHelper.composableLambda(-319563614, new ContentLambda(padding, headers, model), composer), null, color, 0L, 0.0F,
                                ComposableLambdaHelper.composableLambda(150632744, new IconLambda(padding, 1), composer), composer, 12582960, 109);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    // Same as the primary constructor, but takes the captured values in reverse order.
    public ComposeBookingLambda(Object second, Object first, boolean reversed, int classId) {
        // Both constructors set the same three fields and nothing else, so for the same classId
        // and captured pair, invoke behaves the same whichever constructor built the object.
        this.classId = classId;
        captured2 = second;
        captured1 = first;
    }
}
