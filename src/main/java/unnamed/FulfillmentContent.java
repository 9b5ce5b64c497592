/*
 * Draws the fulfillment content inside padding taken from the first argument, using three nested
 * boxes. The outer box applies the vertical padding. The inner box fills the width and holds the
 * action-button list, whose content is a remembered FulfillmentActions built from this object's
 * fields. The last box is aligned to the bottom centre and holds a single button that calls
 * onRetry.
 */
package unnamed;

import dk.valviza.nda.repo.model.offer.BusinessData;
import dk.valviza.nda.repo.model.offer.FulfillmentResponse;

public final class FulfillmentContent implements ComposableFunction {

    /**
     * State and callbacks captured for the remembered FulfillmentActions; onRetry goes only to the
     * bottom button.
     */
    public final boolean showHeader;
    public final MutableLiveData2 viewState;
    public final FulfillmentResponse fulfillment;
    public final BusinessData businessData;
    public final Callable2 onBack;
    public final Callable2 onConfirm;
    public final MutableLiveData2 stateFlow;
    public final MutableLiveData2 actionState;
    public final Callable2 onRetry;

    public FulfillmentContent(boolean showHeader, MutableLiveData2 viewState, FulfillmentResponse fulfillment, BusinessData businessData, Callable2 onBack, Callable2 onConfirm, MutableLiveData2 stateFlow, MutableLiveData2 actionState, Callable2 onRetry) {
        this.showHeader = showHeader;
        this.viewState = viewState;
        this.fulfillment = fulfillment;
        this.businessData = businessData;
        this.onBack = onBack;
        this.onConfirm = onConfirm;
        this.stateFlow = stateFlow;
        this.actionState = actionState;
        this.onRetry = onRetry;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        FloatSource floatSource = (FloatSource) p1;
        Composer composer = (Composer) p2;
        int $dirty = (Integer) p3;
        // When both bits under mask 6 are clear, the caller did not record whether floatSource
        // changed. The composer is asked, and 4 (changed) or 2 (same) is stored.
        if (($dirty & 6) == 0) {
            $dirty |= composer.f(floatSource) ? 4 : 2;
        }
        // The second argument is false only when the masked value equals 18, which is floatSource
        // recorded as the same (2) with bit 16 set. Any other combination emits the layout below;
        // when the check fails, composer.R() runs instead.
        if (composer.O($dirty & 1, ($dirty & 0x13) != 18)) {
            float top = floatSource.getTop();
            float bottom = floatSource.getBottom();
            ComposeSizeSpec companion = ComposeSizeSpec.INSTANCE;
            // Only the top and bottom padding come from floatSource; start and end stay 0.
            UiModifier outerModifier = PaddingModifiers.padding(companion, 0.0F, top, 0.0F, bottom, 5);
            ContentAlignment topStart = ButtonColorsKey.topStart;
            LayoutPolicy outerPolicy = BoxAlignmentFactory.measurePolicy(topStart, false);
            // Each box emits its node in the same order. The key hash and locals are captured, the
            // modifier is materialized, the node is started, and then the measure policy, locals,
            // key hash and modifier are set. The later boxes run this sequence with
            // StringFormatter.setKeyHash for the key-hash steps.
            int outerKeyHash = Long.hashCode(composer.T);
            LocalValueMap outerLocals = composer.l();
            UiModifier outerMaterialized = ComposeUtils.materialize(composer, outerModifier);
            NodeFactory constructor = ComposeNodeSetters.constructor;
            composer.c0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.l0();
            }
            NodeSetter setMeasurePolicy = ComposeNodeSetters.setMeasurePolicy;
            ComposableFunctions.set(setMeasurePolicy, composer, outerPolicy);
            NodeSetter setLocalMap = ComposeNodeSetters.setLocalMap;
            ComposableFunctions.set(setLocalMap, composer, outerLocals);
            Integer keyHash = outerKeyHash;
            NodeSetter setKeyHash = ComposeNodeSetters.setCompositeKeyHash;
            ComposableFunctions.set(setKeyHash, composer, keyHash);
            NodeUpdater applyKeyHash = ComposeNodeSetters.applyCompositeKeyHash;
            ComposableFunctions.update(composer, applyKeyHash);
            NodeSetter setModifier = ComposeNodeSetters.setModifier;
            ComposableFunctions.set(setModifier, composer, outerMaterialized);

            // The inner box fills the width and takes horizontal padding from a dimension resource
            // on both sides, with no vertical padding.
            UiModifier innerModifier = PaddingModifiers.paddingSymmetric(SizeModifiers.fillMaxWidth, ResultUtils.dimension(2131166281, composer), 0.0F, 2);
            LayoutPolicy innerPolicy = BoxAlignmentFactory.measurePolicy(topStart, false);
            int innerKeyHash = Long.hashCode(composer.T);
            LocalValueMap innerLocals = composer.l();
            UiModifier innerMaterialized = ComposeUtils.materialize(composer, innerModifier);
            composer.c0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.l0();
            }
            ComposableFunctions.set(setMeasurePolicy, composer, innerPolicy);
            ComposableFunctions.set(setLocalMap, composer, innerLocals);
            StringFormatter.setKeyHash(innerKeyHash, composer, setKeyHash, composer, applyKeyHash);
            ComposableFunctions.set(setModifier, composer, innerMaterialized);

            boolean showHeader = this.showHeader;
            // Change tracking covers showHeader, viewState, fulfillment, businessData, onBack and
            // onConfirm. A change in any of them, or an empty slot, builds a new
            // FulfillmentActions; otherwise the stored instance is reused.
            boolean changedInstance = composer.g(showHeader);
            MutableLiveData2 viewState = this.viewState;
            changedInstance = changedInstance | composer.f(viewState);
            FulfillmentResponse fulfillment = this.fulfillment;
            changedInstance = changedInstance | composer.h(fulfillment);
            BusinessData businessData = this.businessData;
            changedInstance = changedInstance | composer.h(businessData);
            Callable2 onBack = this.onBack;
            changedInstance = changedInstance | composer.f(onBack);
            Callable2 onConfirm = this.onConfirm;
            changedInstance = changedInstance | composer.f(onConfirm);
            Object obj2 = composer.L();
            if (changedInstance || obj2 == ComposerCompanion.EMPTY) {
                obj2 = new FulfillmentActions(showHeader, viewState, stateFlow, this.actionState, fulfillment, businessData, onBack, onConfirm);
                composer.i0(obj2);
            }
            // ActionButtons receives only the remembered content lambda; every other argument is
            // null or false.
            EffectsKt2.ActionButtons(null, null, null, null, null, null, false, null, (ComposableCallback) obj2, composer, 0, 511);

            ContentAlignment bottomCenter = ButtonColorsKey.bottomCenter;
            // Aligned to the bottom centre of the enclosing box. Start and end padding come from
            // one dimension resource, and the bottom padding reuses the resource that sets the
            // inner box's horizontal padding.
            UiModifier buttonModifier = PaddingModifiers.padding(BoxScopeHolder.INSTANCE.align(companion, bottomCenter), ResultUtils.dimension(2131166286, composer), 0.0F, ResultUtils.dimension(2131166286, composer), ResultUtils.dimension(2131166281, composer),
                    2);
            LayoutPolicy buttonPolicy = BoxAlignmentFactory.measurePolicy(topStart, false);
            int buttonKeyHash = Long.hashCode(composer.T);
            LocalValueMap buttonLocals = composer.l();
            UiModifier buttonMaterialized = ComposeUtils.materialize(composer, buttonModifier);
            composer.c0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.l0();
            }
            ComposableFunctions.set(setMeasurePolicy, composer, buttonPolicy);
            ComposableFunctions.set(setLocalMap, composer, buttonLocals);
            StringFormatter.setKeyHash(buttonKeyHash, composer, setKeyHash, composer, applyKeyHash);
            ComposableFunctions.set(setModifier, composer, buttonMaterialized);
            // The button label is a string resource, and a click goes straight to onRetry, which
            // is not among the remembered actions.
            ColorUtils.button(null, StringResources.getString(2131952221, composer), false, null, 0L, onRetry, composer, 0, 29);
            // Three nodes were opened with no close between them, so the button box sits inside
            // the inner box. The three true flags pair with those three opened boxes.
            ComposeGroups.endNodes(composer, true, true, true);
        } else {
            composer.R();
        }
        return MutableLiveData0.INSTANCE;
    }
}
