/*
 * Adapts four composable calls to a two-argument callback that takes a composer and a changed
 * mask. Which call runs depends on the constructor used. Kind 0 draws a full-size box hosting a
 * trip list, kind 1 binds a text property, kind 2 shows a trip-selection dialog and kind 3 shows a
 * text card. The generic fields first to fourth hold each constructor's arguments and are cast
 * back in invoke, so what each one holds depends on kind.
 */
package unnamed;

import dk.valviza.nda.repo.model.journey.Product;

import java.util.List;

public final class ScreenLambda implements Callback2 {
    public final int kind;
    /**
     * first to fourth hold a different type for each kind; the casts in invoke say which.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final boolean flag;
    public final boolean enabled;
    public final Object fourth;

    /**
     * Builds kind 3 (text card); n is not stored.
     */
    public ScreenLambda(final UiModifier first, final String second, final boolean flag, final boolean enabled, final String third, final Callback0 fourth, final int n) {
        this.kind = 3;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.enabled = enabled;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Builds kind 0 (trip list). Here second and third are both lists, and fourth holds the
     * delivery options.
     */
    public ScreenLambda(final TripSummary first, final boolean flag, final List second, final DeliveryOptions fourth, final boolean enabled, final List third) {
        this.kind = 0;
        this.first = first;
        this.flag = flag;
        this.second = second;
        this.fourth = fourth;
        this.enabled = enabled;
        this.third = third;
    }

    /**
     * Builds kind 1 (property binding), with third as the no-argument callback and fourth as the
     * one-argument callback.
     */
    public ScreenLambda(final boolean flag, final String first, final MutableValue second, final boolean enabled, final Callback0 third, final Callback1 fourth, final int n) {
        this.kind = 1;
        this.flag = flag;
        this.first = first;
        this.second = second;
        this.enabled = enabled;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Builds kind 2 (trip-selection dialog), with first as the product and second as the list.
     */
    public ScreenLambda(final boolean flag, final List second, final boolean enabled, final Product first, final Callback0 third, final Callback0 fourth, final int n) {
        this.kind = 2;
        this.flag = flag;
        this.second = second;
        this.enabled = enabled;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final int kind = this.kind;
        final UnitValue value = UnitValue.INSTANCE;
        final Object fourth = this.fourth;
        final Object third = this.third;
        final Object second = this.second;
        final Object first = this.first;
        switch (kind) {
            // Only kind 3 reaches this branch, since the constructors set no other value.
            default: {
                final UiModifier modifier = (UiModifier)first;
                final String s = (String)second;
                final String s2 = (String)third;
                final Callback0 callback = (Callback0)fourth;
                final UiComposer composer = (UiComposer)o;
                ((Integer)o2).intValue();
                LayoutModifiers.showTextCard(modifier, s, this.flag, this.enabled, s2, callback, composer, TicketComposables2.interleaveBits(7));
                return value;
            }
            case 2: {
                final List list = (List)second;
                final Product product = (Product)first;
                final Callback0 callback2 = (Callback0)third;
                final Callback0 callback3 = (Callback0)fourth;
                final UiComposer composer2 = (UiComposer)o;
                ((Integer)o2).intValue();
                JourneySearchComposables.TripSelectionDialog(this.flag, list, this.enabled, product, callback2, callback3, composer2, TicketComposables2.interleaveBits(196609));
                return value;
            }
            case 1: {
                final String s3 = (String)first;
                final MutableValue mutableValue = (MutableValue)second;
                final Callback0 callback4 = (Callback0)third;
                final Callback1 callback5 = (Callback1)fourth;
                final UiComposer composer3 = (UiComposer)o;
                ((Integer)o2).intValue();
                PropertyAccessor.bindProperty(this.flag, s3, mutableValue, this.enabled, callback4, callback5, composer3, TicketComposables2.interleaveBits(24961));
                return value;
            }
            case 0: {
                final TripSummary tripSummary = (TripSummary)first;
                final List list2 = (List)second;
                final DeliveryOptions deliveryOptions = (DeliveryOptions)fourth;
                final List list3 = (List)third;
                final UiComposer composer4 = (UiComposer)o;
                final int intValue = (Integer)o2;
                // The comparison is false only when the low two bits of the mask equal exactly 2.
                if (composer4.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    final long colorResource = CoroutineUtils.colorResource(2131100750, composer4);
                    final ShapeSpec shape = UiElements.rectangleShape;
                    final ModifierCompanion companion = ModifierCompanion.instance;
                    // The background colour fills a rectangle, and the box then takes the maximum
                    // available size.
                    final UiModifier background = ComposeNodes.background(companion, colorResource, shape).then(SizeModifiers.fillMaxSize);
                    final LayoutPolicy policy = BoxLayouts.measurePolicy(Alignments.topStart, false);
                    // The composer's long key hash is folded into an int and stored on the node as
                    // an Integer.
                    final int keyHash = Long.hashCode(composer4.compoundKeyHash);
                    final LocalMap localMap = composer4.currentCompositionLocalMap();
                    final UiModifier materialized = ModifierMaterializer.materialize(composer4, background);
                    UiNodeFactory.companion.getClass();
                    final NodeConstructor constructor = NodeSetters.constructor;
                    // Emits the box node that hosts the list
                    composer4.startReusableNode();
                    if (composer4.inserting) {
                        composer4.createNode(constructor);
                    }
                    else {
                        composer4.useNode();
                    }
                    ComposeNodes.set(NodeSetters.setMeasurePolicy, composer4, policy);
                    ComposeNodes.set(NodeSetters.setLocals, composer4, localMap);
                    final Integer keyHashValue = keyHash;
                    ComposeNodes.set(NodeSetters.setKeyHash, composer4, keyHashValue);
                    ComposeNodes.applyCheck(composer4, NodeSetters.keyHashCheck);
                    ComposeNodes.set(NodeSetters.setModifier, composer4, materialized);
                    final HorizontalAlignment alignment = Alignments.centerHorizontally;
                    // The list gets the same horizontal padding on both sides and no vertical
                    // padding.
                    final UiModifier padded = LayoutModifiers.padding(companion, Coroutines.dimen(2131166255, composer4), 0.0f, Coroutines.dimen(2131166255, composer4), 0.0f, 10);
                    final boolean flag = this.flag;
                    final boolean enabled = this.enabled;
                    // Uses non-short-circuit | so that every changed call runs and records its
                    // value, keeping the slot order stable. Any change among the six inputs
                    // rebuilds the TripListContent.
                    final boolean changed = composer4.changedInstance(tripSummary) | composer4.changedFlag(flag) | composer4.changedInstance(list2) | composer4.changedInstance(deliveryOptions)
                            | composer4.changedFlag(enabled) | composer4.changedInstance(list3);
                    Object rememberedValue = composer4.rememberedValue();
                    if (changed || rememberedValue == SlotValues.EMPTY) {
                        final TripListContent content = new TripListContent(tripSummary, flag, list2, deliveryOptions, enabled, list3);
                        composer4.updateRememberedValue(content);
                        rememberedValue = content;
                    }
                    FloatRounding.showListScaffold(padded, null, null, null, alignment, null, false, null, (Callback1)rememberedValue, composer4, 196608, 478);
                    // end(true) closes the node opened by startReusableNode.
                    composer4.end(true);
                }
                else {
                    composer4.skipToGroupEnd();
                }
                return value;
            }
        }
    }
}
