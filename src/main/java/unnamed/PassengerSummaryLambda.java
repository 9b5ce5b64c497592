/*
 * Composable lambda with two variants fixed by the constructor used. Variant 0 draws a padded
 * column with a title and a clickable row summarising passenger counts. Variant 1 forwards the
 * context, requests and callback to PassengerSettingsKt.passengerSummary. invoke receives the
 * composer as its first argument and, in variant 0, the change flags as its second. The row shows
 * a label, a weighted spacer and an icon label combining the total count with a type name, and
 * clicking the row runs the callback.
 */
package unnamed;

import android.content.Context;

import dk.valviza.nda.core.settings.PassengerSettingsKt;
import dk.valviza.nda.repo.model.journey.PassengerRequest;

import java.util.ArrayList;
import java.util.Iterator;

public final class PassengerSummaryLambda implements BinaryFunction {
    public final int variant;
    public final Callback callback;
    public final Context context;
    public final ArrayList passengerRequests;

    /**
     * Builds variant 0, which draws the summary inline.
     */
    public PassengerSummaryLambda(Callback callback, ArrayList passengerRequests, Context context) {
        this.variant = 0;
        this.callback = callback;
        this.passengerRequests = passengerRequests;
        this.context = context;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int variant = this.variant;
        UnitValue result = UnitValue.INSTANCE;
        ArrayList passengerRequests = this.passengerRequests;
        Context context = this.context;
        switch (variant) {
            case 0:
                {
                    UiComposer composer = (UiComposer) first;
                    int flags = (Integer) second;
                    // Drawing runs only when the composer says it should, given bit 0 of flags and
                    // whether the low two bits differ from 2; otherwise the composer skips to the
                    // group end.
                    if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                        // Outer column with the title
                        float padding = ResultUtils.dimensionResource(2131166281, composer);
                        EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
                        UiModifier columnModifier = Paddings.padding(emptyModifier, padding);
                        ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.COLUMN_DEFAULT, Alignments.COLUMN_DEFAULT, composer, 0);
                        int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalValueMap columnLocals = composer.currentLocals();
                        UiModifier materializedColumn = ModifierMaterializer.materialize(composer, columnModifier);
                        NodeFactory constructor = UiNodeSetters.CONSTRUCTOR;
                        // The node is created when the composer is inserting and reused otherwise,
                        // then gets its measure policy, locals, key hash, deferred update and
                        // modifier; the row below repeats the same steps.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = UiNodeSetters.SET_MEASURE_POLICY;
                        NodeUpdates.set(setMeasurePolicy, composer, columnPolicy);
                        NodeSetter setLocals = UiNodeSetters.SET_LOCALS;
                        NodeUpdates.set(setLocals, composer, columnLocals);
                        Integer boxedKeyHash = columnKeyHash;
                        NodeSetter setKeyHash = UiNodeSetters.SET_COMPOSITE_KEY_HASH;
                        NodeUpdates.set(setKeyHash, composer, boxedKeyHash);
                        NodeUpdater deferredUpdate = UiNodeSetters.DEFERRED_UPDATE;
                        NodeUpdates.runUpdate(composer, deferredUpdate);
                        NodeSetter setModifier = UiNodeSetters.SET_MODIFIER;
                        NodeUpdates.set(setModifier, composer, materializedColumn);
                        Texts.titleText(null, StringResources.get(2131953381, composer), 0L, 0, 0, 0, null, composer, 0, 125);
                        CommonHelpers.verticalSpace(2131166281, 0, composer);
                        // Clickable row with the passenger summary
                        UiModifier rowModifier = Clickables.clickable(emptyModifier, false, null, null, callback, 15);
                        RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(Arrangements.ROW_DEFAULT, Alignments.ROW_DEFAULT, composer, 0);
                        int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalValueMap rowLocals = composer.currentLocals();
                        UiModifier materializedRow = ModifierMaterializer.materialize(composer, rowModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdates.set(setMeasurePolicy, composer, rowPolicy);
                        NodeUpdates.set(setLocals, composer, rowLocals);
                        ComposeHelpers.setCompositeKeyHash(rowKeyHash, composer, setKeyHash, composer, deferredUpdate);
                        NodeUpdates.set(setModifier, composer, materializedRow);
                        Texts.labelText(null, StringResources.get(2131953413, composer), 0L, 0, 0, 0, null, composer, 0, 125);
                        ComposeContentSetter.spacer(composer, new LayoutWeight(1.0F, true));
                        // The total sums every request's count, zeros included, e.g. counts 2, 0
                        // and 1 give 3.
                        int total = 0;
                        for (PassengerRequest request : (ArrayList<PassengerRequest>) passengerRequests) {
                            total += request.getCount();
                        }
                        // Only requests with a positive count decide whether the label names a
                        // single type or uses the shared mixed label.
                        ArrayList withCount = new ArrayList<>();
                        for (Object item : passengerRequests) {
                            if (((PassengerRequest) item).getCount() > 0) {
                                withCount.add(item);
                            }
                        }
                        String label;
                        // This branch runs for zero or one positive request; if no request has a
                        // positive count, the search reports no such element and invoke returns
                        // null instead of the unit result.
                        if (withCount.size() <= 1) {
                            // A single passenger type is named by its own label
                            Iterator iterator = passengerRequests.iterator();
                            PassengerRequest request;
                            do {
                                if (!iterator.hasNext()) {
                                    Errors.noSuchElement("Collection contains no element matching the predicate.");
                                    return null;
                                }
                                request = (PassengerRequest) iterator.next();
                            } while (request.getCount() <= 0);
                            // The label for the first positive-count type is built from its type,
                            // the context and the total.
                            label = PassengerTypeLabels.label(request.getType(), context, total);
                        } else {
                            // Two or more types with positive counts share one fixed string
                            // resource.
                            label = context.getString(2131953352);
                        }
                        // The summary joins the total, a space and the label.
                        String summary = ComposeHelpers.concat(total, " ", label);
                        long tint = ColorResources.get(2131100776, composer);
                        IconTexts.iconLabel(null, summary, ResourceIds.of(2131230932), tint, ResourceIds.of(2131100715), 0, 0, 0, null, composer, 0, 481);
                        // These two ends close the row and then the column, matching the two
                        // startReusableNode calls above.
                        composer.end(true);
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return result;
                }
            default:
                {
                    UiComposer composer = (UiComposer) first;
                    // Change flags come from ChangedFlags.update(385) rather than from the second
                    // argument, which this variant does not read.
                    int changed = ChangedFlags.update(385);
                    PassengerSettingsKt.passengerSummary(context, passengerRequests, callback, composer, changed);
                    return result;
                }
        }
    }

    /**
     * Builds variant 1, which delegates the drawing; variantTag is not stored.
     */
    public PassengerSummaryLambda(Context context, ArrayList passengerRequests, Callback callback, int variantTag) {
        this.variant = 1;
        this.context = context;
        this.passengerRequests = passengerRequests;
        this.callback = callback;
    }
}
