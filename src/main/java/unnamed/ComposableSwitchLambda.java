/*
 * Packs 29 numbered composable bodies plus a fallback into one ComposeFunction3. Each call casts
 * the first argument to a scope, the second to the Composer and the third to the boxed changed
 * bitmask. It then asks shouldExecute whether the body must run, and calls skipToGroupEnd when it
 * need not. Most bodies emit one padding modifier on FillSize.instance, sized by a dimension
 * lookup or a fixed value. Others emit spacers, text, a loading row, a themed colour value or a
 * hand-built column node. Every branch returns Unit.INSTANCE.
 */
package unnamed;

import java.util.WeakHashMap;

// Composable content lambdas; the index chosen at construction selects which body runs.
public final class ComposableSwitchLambda implements ComposeFunction3 {
    /**
     * Fixed once per instance. Values 0 to 28 select the matching case, and any other value,
     * negative ones included, runs the default body.
     */
    public final int index;

    public ComposableSwitchLambda(int arg0) {
        this.index = arg0;
    }

    /**
     * p1 is a scope whose type depends on the case, p2 is the Composer and p3 is a Number holding
     * the changed flags. Passing the wrong type for the chosen index throws ClassCastException.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        int i = this.index;
        int changed;
        // No code is shared between cases beyond the repeated skip pattern. Editing one padding
        // body therefore leaves its identical copies in other cases untouched.
        switch (i) {
            case 0: {
                CoroutineScope2 emit = (CoroutineScope2) p1;
                Composer it = (Composer) p2;
                int changed2 = ((Number) p3).intValue();
                // Dereferences the scope, so a null first argument throws NullPointerException
                // before anything is composed. Every case repeats this pattern.
                emit.getClass();
                // The second argument is false only when bit 16 is set and bit 1 is clear. For
                // example, changed 16 gives false, while 0 or 17 give true. When shouldExecute
                // returns false, the body is skipped through skipToGroupEnd.
                if (!it.shouldExecute(changed2 & 1, (changed2 & 17) != 16)) {
                    it.skipToGroupEnd();
                } else {
                    // The dimension is read through the Composer on each run. It is then used as
                    // the second of the four padding values applied to FillSize.instance.
                    float dimensionResource = Coroutines.dimensionResource(2131166255, it);
                    CoroutineLauncher2.emit(it, ModifierKt.padding(FillSize.instance, 0f, dimensionResource, 0f, 0f, 13));
                }
                return Unit.INSTANCE;
            }
            // Same as case 0 but with dimension id 2131166271. Cases 3, 8, 20 and 23 repeat this
            // body exactly.
            case 1: {
                CoroutineScope2 emit2 = (CoroutineScope2) p1;
                Composer it2 = (Composer) p2;
                int changed3 = ((Number) p3).intValue();
                emit2.getClass();
                if (!it2.shouldExecute(changed3 & 1, (changed3 & 17) != 16)) {
                    it2.skipToGroupEnd();
                } else {
                    float dimensionResource2 = Coroutines.dimensionResource(2131166271, it2);
                    CoroutineLauncher2.emit(it2, ModifierKt.padding(FillSize.instance, 0f, dimensionResource2, 0f, 0f, 13));
                }
                return Unit.INSTANCE;
            }
            // Unlike the other padding cases, the dimension goes into the fourth padding slot, and
            // the call's final argument is 7 rather than 13.
            case 2: {
                CoroutineScope2 emit3 = (CoroutineScope2) p1;
                Composer it3 = (Composer) p2;
                int changed4 = ((Number) p3).intValue();
                emit3.getClass();
                if (!it3.shouldExecute(changed4 & 1, (changed4 & 17) != 16)) {
                    it3.skipToGroupEnd();
                } else {
                    float dimensionResource3 = Coroutines.dimensionResource(2131166270, it3);
                    CoroutineLauncher2.emit(it3, ModifierKt.padding(FillSize.instance, 0f, 0f, 0f, dimensionResource3, 7));
                }
                return Unit.INSTANCE;
            }
            // Identical to case 1.
            case 3: {
                CoroutineScope2 emit4 = (CoroutineScope2) p1;
                Composer it4 = (Composer) p2;
                int changed5 = ((Number) p3).intValue();
                emit4.getClass();
                if (!it4.shouldExecute(changed5 & 1, (changed5 & 17) != 16)) {
                    it4.skipToGroupEnd();
                } else {
                    float dimensionResource4 = Coroutines.dimensionResource(2131166271, it4);
                    CoroutineLauncher2.emit(it4, ModifierKt.padding(FillSize.instance, 0f, dimensionResource4, 0f, 0f, 13));
                }
                return Unit.INSTANCE;
            }
            // Builds a layout node by hand. It computes a measure policy and reads the compound
            // key hash, the local map and the materialized modifier. It then opens a reusable
            // node, writes those values into it, and emits an image, a text and a spacer as
            // children before closing the node.
            case 4: {
                CoroutineScope2 emit5 = (CoroutineScope2) p1;
                Composer it5 = (Composer) p2;
                int changed6 = ((Number) p3).intValue();
                emit5.getClass();
                if (!it5.shouldExecute(changed6 & 1, (changed6 & 17) != 16)) {
                    it5.skipToGroupEnd();
                } else {
                    TextStyle textStyle = Arrangement.defaultTextStyle;
                    // The measure policy is built from center alignment and
                    // Arrangement.defaultTextStyle.
                    ColumnMeasure columnMeasure = ColumnMeasurePolicy.rememberMeasure(Alignment2.center, textStyle, it5, 48);
                    // Long.hashCode folds the 64-bit compound key into an int by XOR-ing its upper
                    // and lower halves, so it can be stored on the node.
                    int compositeKeyHash = Long.hashCode(it5.compoundKeyHash);
                    CompositionLocalMap compositionLocalMap = it5.currentCompositionLocalMap();
                    FillSize modifier = FillSize.instance;
                    // The modifier is materialized against the composer after the local map has
                    // been read.
                    MaterializedModifier modifierLocalMap = ModifierMaterializer.materialize(it5, modifier);
                    ColorsHolder.instance.getClass();
                    FsUtilsKt function0 = ThemeDefaults2.instance;
                    // The node is started before any property is written, and endNode below closes
                    // this same node. The property writes and the child emissions all sit between
                    // those two calls.
                    it5.startReusableNode();
                    // createNode uses the ThemeDefaults2.instance factory only while the composer
                    // is inserting; otherwise useNode is called.
                    if (it5.inserting) {
                        it5.createNode(function0);
                    } else {
                        it5.useNode();
                    }
                    // Writes the measure policy, local map, key hash and modifier through the
                    // ThemeDefaults2 members named in each call. init runs between the hash and
                    // the modifier.
                    ComposeNodeUpdater.set(ThemeDefaults2.fontBold, it5, columnMeasure);
                    ComposeNodeUpdater.set(ThemeDefaults2.fontMedium, it5, compositionLocalMap);
                    Integer keyHash = compositeKeyHash;
                    ComposeNodeUpdater.set(ThemeDefaults2.fontLight, it5, keyHash);
                    ComposeNodeUpdater.init(it5, ThemeDefaults2.iconSet);
                    ComposeNodeUpdater.set(ThemeDefaults2.fontRegular, it5, modifierLocalMap);
                    // Children in order are an image with height 200 on FillSize.instance, a text
                    // from a string lookup, and a vertical spacer. Emitting them before endNode
                    // places them inside this node.
                    ModifierKt.Image(ResponseChecks.painterResource(2131231056, 0, it5), null, SizeKt.height(modifier, 200f), null, null, 0f, null, it5, 440, 120);
                    TextCard.Text(null, StringResources.stringResource(2131953267, it5), 0L, 0, 0, 3, null, it5, 0, 93);
                    ComposableLambdaHelper.verticalSpace(2131166281, 0, it5);
                    // Closes the node opened by startReusableNode; every path through this branch
                    // reaches it.
                    it5.endNode(true);
                }
                return Unit.INSTANCE;
            }
            // Emits a spacer, a caption text and another spacer, each spacer with its own id. No
            // node is opened, so all three go straight into the caller's scope.
            case 5: {
                CoroutineScope2 emit6 = (CoroutineScope2) p1;
                Composer it6 = (Composer) p2;
                int changed7 = ((Number) p3).intValue();
                emit6.getClass();
                if (!it6.shouldExecute(changed7 & 1, (changed7 & 17) != 16)) {
                    it6.skipToGroupEnd();
                } else {
                    ComposableLambdaHelper.verticalSpace(2131166286, 0, it6);
                    TextCard.Caption(null, StringResources.stringResource(2131953266, it6), 0L, 0, 0, 0, null, it6, 0, 125);
                    ComposableLambdaHelper.verticalSpace(2131166285, 0, it6);
                }
                return Unit.INSTANCE;
            }
            // Cases 6, 7, 11, 18 and 19 are all identical to case 0.
            case 6: {
                CoroutineScope2 emit7 = (CoroutineScope2) p1;
                Composer it7 = (Composer) p2;
                int changed8 = ((Number) p3).intValue();
                emit7.getClass();
                if (!it7.shouldExecute(changed8 & 1, (changed8 & 17) != 16)) {
                    it7.skipToGroupEnd();
                } else {
                    float dimensionResource5 = Coroutines.dimensionResource(2131166255, it7);
                    CoroutineLauncher2.emit(it7, ModifierKt.padding(FillSize.instance, 0f, dimensionResource5, 0f, 0f, 13));
                }
                return Unit.INSTANCE;
            }
            // Identical to case 0.
            case 7: {
                CoroutineScope2 emit8 = (CoroutineScope2) p1;
                Composer it8 = (Composer) p2;
                int changed9 = ((Number) p3).intValue();
                emit8.getClass();
                if (!it8.shouldExecute(changed9 & 1, (changed9 & 17) != 16)) {
                    it8.skipToGroupEnd();
                } else {
                    float dimensionResource6 = Coroutines.dimensionResource(2131166255, it8);
                    CoroutineLauncher2.emit(it8, ModifierKt.padding(FillSize.instance, 0f, dimensionResource6, 0f, 0f, 13));
                }
                return Unit.INSTANCE;
            }
            // Identical to case 1.
            case 8: {
                CoroutineScope2 emit9 = (CoroutineScope2) p1;
                Composer it9 = (Composer) p2;
                int changed10 = ((Number) p3).intValue();
                emit9.getClass();
                if (!it9.shouldExecute(changed10 & 1, (changed10 & 17) != 16)) {
                    it9.skipToGroupEnd();
                } else {
                    float dimensionResource7 = Coroutines.dimensionResource(2131166271, it9);
                    CoroutineLauncher2.emit(it9, ModifierKt.padding(FillSize.instance, 0f, dimensionResource7, 0f, 0f, 13));
                }
                return Unit.INSTANCE;
            }
            // Case 0's padding with its own dimension id, 2131166264.
            case 9: {
                CoroutineScope2 emit10 = (CoroutineScope2) p1;
                Composer it10 = (Composer) p2;
                int changed11 = ((Number) p3).intValue();
                emit10.getClass();
                if (!it10.shouldExecute(changed11 & 1, (changed11 & 17) != 16)) {
                    it10.skipToGroupEnd();
                } else {
                    float dimensionResource8 = Coroutines.dimensionResource(2131166264, it10);
                    CoroutineLauncher2.emit(it10, ModifierKt.padding(FillSize.instance, 0f, dimensionResource8, 0f, 0f, 13));
                }
                return Unit.INSTANCE;
            }
            // Only a vertical spacer, using the same id, 2131166281, as the spacer that ends case
            // 4.
            case 10: {
                CoroutineScope2 emit11 = (CoroutineScope2) p1;
                Composer it11 = (Composer) p2;
                int changed12 = ((Number) p3).intValue();
                emit11.getClass();
                if (!it11.shouldExecute(changed12 & 1, (changed12 & 17) != 16)) {
                    it11.skipToGroupEnd();
                } else {
                    ComposableLambdaHelper.verticalSpace(2131166281, 0, it11);
                }
                return Unit.INSTANCE;
            }
            // Identical to case 0.
            case 11: {
                CoroutineScope2 emit12 = (CoroutineScope2) p1;
                Composer it12 = (Composer) p2;
                int changed13 = ((Number) p3).intValue();
                emit12.getClass();
                if (!it12.shouldExecute(changed13 & 1, (changed13 & 17) != 16)) {
                    it12.skipToGroupEnd();
                } else {
                    float dimensionResource9 = Coroutines.dimensionResource(2131166255, it12);
                    CoroutineLauncher2.emit(it12, ModifierKt.padding(FillSize.instance, 0f, dimensionResource9, 0f, 0f, 13));
                }
                return Unit.INSTANCE;
            }
            case 12: {
                CoroutineScope2 emit13 = (CoroutineScope2) p1;
                Composer it13 = (Composer) p2;
                int changed14 = ((Number) p3).intValue();
                emit13.getClass();
                if (!it13.shouldExecute(changed14 & 1, (changed14 & 17) != 16)) {
                    it13.skipToGroupEnd();
                } else {
                    float dimensionResource10 = Coroutines.dimensionResource(2131166271, it13);
                    // The top padding is twice the dimension because the same lookup is made twice
                    // and summed. A looked-up value of 8 gives 16.
                    CoroutineLauncher2.emit(it13, ModifierKt.padding(FillSize.instance, 0f, dimensionResource10 + Coroutines.dimensionResource(2131166271, it13), 0f, 0f, 13));
                }
                return Unit.INSTANCE;
            }
            // Here the scope is a ComposeRowScope, and its own change bits are folded into changed
            // before the skip check.
            case 13: {
                ComposeRowScope TextButton = (ComposeRowScope) p1;
                Composer composer = (Composer) p2;
                changed = ((Number) p3).intValue();
                TextButton.getClass();
                // When neither bit 2 nor bit 4 is set yet, the composer is asked whether the scope
                // changed, and 4 (changed) or 2 (unchanged) is added. With changed 16 and an
                // unchanged scope this gives 18.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(TextButton) ? 4 : 2;
                }
                // The skip argument is false only when bits 2 and 16 are set and bit 1 is clear.
                // So 18 from the example above is the value that can skip, while 19 or 20 run.
                if (!composer.shouldExecute(changed & 1, (changed & 19) != 18)) {
                    composer.skipToGroupEnd();
                } else {
                    // Passes on only bits 2, 4 and 8 of changed (mask 14).
                    AppHelpers.ShowTitleText(TextButton, composer, changed & 14);
                }
                return Unit.INSTANCE;
            }
            // Shows a text from a string lookup. The run and skip branches are written in the
            // reverse order of the other cases but test the same condition.
            case 14: {
                ColumnScope FormDropdownField = (ColumnScope) p1;
                Composer composer2 = (Composer) p2;
                int changed15 = ((Number) p3).intValue();
                FormDropdownField.getClass();
                if (composer2.shouldExecute(changed15 & 1, (changed15 & 17) != 16)) {
                    TextCard.Text(null, StringResources.stringResource(2131953451, composer2), 0L, 0, 0, 0, null, composer2, 0, 125);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Same as case 14 with a different string id.
            case 15: {
                ColumnScope FormDropdownField2 = (ColumnScope) p1;
                Composer composer3 = (Composer) p2;
                int changed16 = ((Number) p3).intValue();
                FormDropdownField2.getClass();
                if (composer3.shouldExecute(changed16 & 1, (changed16 & 17) != 16)) {
                    TextCard.Text(null, StringResources.stringResource(2131953452, composer3), 0L, 0, 0, 0, null, composer3, 0, 125);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Case 0's padding with dimension id 2131166272.
            case 16: {
                CoroutineScope2 emit14 = (CoroutineScope2) p1;
                Composer it14 = (Composer) p2;
                int changed17 = ((Number) p3).intValue();
                emit14.getClass();
                if (!it14.shouldExecute(changed17 & 1, (changed17 & 17) != 16)) {
                    it14.skipToGroupEnd();
                } else {
                    float dimensionResource11 = Coroutines.dimensionResource(2131166272, it14);
                    CoroutineLauncher2.emit(it14, ModifierKt.padding(FillSize.instance, 0f, dimensionResource11, 0f, 0f, 13));
                }
                return Unit.INSTANCE;
            }
            // Case 0's padding with dimension id 2131166261.
            case 17: {
                CoroutineScope2 emit15 = (CoroutineScope2) p1;
                Composer it15 = (Composer) p2;
                int changed18 = ((Number) p3).intValue();
                emit15.getClass();
                if (!it15.shouldExecute(changed18 & 1, (changed18 & 17) != 16)) {
                    it15.skipToGroupEnd();
                } else {
                    float dimensionResource12 = Coroutines.dimensionResource(2131166261, it15);
                    CoroutineLauncher2.emit(it15, ModifierKt.padding(FillSize.instance, 0f, dimensionResource12, 0f, 0f, 13));
                }
                return Unit.INSTANCE;
            }
            // Identical to case 0.
            case 18: {
                CoroutineScope2 emit16 = (CoroutineScope2) p1;
                Composer it16 = (Composer) p2;
                int changed19 = ((Number) p3).intValue();
                emit16.getClass();
                if (!it16.shouldExecute(changed19 & 1, (changed19 & 17) != 16)) {
                    it16.skipToGroupEnd();
                } else {
                    float dimensionResource13 = Coroutines.dimensionResource(2131166255, it16);
                    CoroutineLauncher2.emit(it16, ModifierKt.padding(FillSize.instance, 0f, dimensionResource13, 0f, 0f, 13));
                }
                return Unit.INSTANCE;
            }
            // Identical to case 0.
            case 19: {
                CoroutineScope2 emit17 = (CoroutineScope2) p1;
                Composer it17 = (Composer) p2;
                int changed20 = ((Number) p3).intValue();
                emit17.getClass();
                if (!it17.shouldExecute(changed20 & 1, (changed20 & 17) != 16)) {
                    it17.skipToGroupEnd();
                } else {
                    float dimensionResource14 = Coroutines.dimensionResource(2131166255, it17);
                    CoroutineLauncher2.emit(it17, ModifierKt.padding(FillSize.instance, 0f, dimensionResource14, 0f, 0f, 13));
                }
                return Unit.INSTANCE;
            }
            // Identical to case 1.
            case 20: {
                CoroutineScope2 emit18 = (CoroutineScope2) p1;
                Composer it18 = (Composer) p2;
                int changed21 = ((Number) p3).intValue();
                emit18.getClass();
                if (!it18.shouldExecute(changed21 & 1, (changed21 & 17) != 16)) {
                    it18.skipToGroupEnd();
                } else {
                    float dimensionResource15 = Coroutines.dimensionResource(2131166271, it18);
                    CoroutineLauncher2.emit(it18, ModifierKt.padding(FillSize.instance, 0f, dimensionResource15, 0f, 0f, 13));
                }
                return Unit.INSTANCE;
            }
            // Pads with a fixed 64 rather than a value from dimensionResource.
            case 21: {
                CoroutineScope2 emit19 = (CoroutineScope2) p1;
                Composer it19 = (Composer) p2;
                int changed22 = ((Number) p3).intValue();
                emit19.getClass();
                if (!it19.shouldExecute(changed22 & 1, (changed22 & 17) != 16)) {
                    it19.skipToGroupEnd();
                } else {
                    CoroutineLauncher2.emit(it19, ModifierKt.padding(FillSize.instance, 0f, 64f, 0f, 0f, 13));
                }
                return Unit.INSTANCE;
            }
            // Delegates the whole body to TicketCards.loadingRow, with 0 as its first argument.
            case 22: {
                CoroutineScope2 emit20 = (CoroutineScope2) p1;
                Composer it20 = (Composer) p2;
                int changed23 = ((Number) p3).intValue();
                emit20.getClass();
                if (!it20.shouldExecute(changed23 & 1, (changed23 & 17) != 16)) {
                    it20.skipToGroupEnd();
                } else {
                    TicketCards.loadingRow(0, it20);
                }
                return Unit.INSTANCE;
            }
            // Identical to case 1.
            case 23: {
                CoroutineScope2 emit21 = (CoroutineScope2) p1;
                Composer it21 = (Composer) p2;
                int changed24 = ((Number) p3).intValue();
                emit21.getClass();
                if (!it21.shouldExecute(changed24 & 1, (changed24 & 17) != 16)) {
                    it21.skipToGroupEnd();
                } else {
                    float dimensionResource16 = Coroutines.dimensionResource(2131166271, it21);
                    CoroutineLauncher2.emit(it21, ModifierKt.padding(FillSize.instance, 0f, dimensionResource16, 0f, 0f, 13));
                }
                return Unit.INSTANCE;
            }
            // Identical to case 13, including the folding of the change bits.
            case 24: {
                ComposeRowScope TextButton2 = (ComposeRowScope) p1;
                Composer composer4 = (Composer) p2;
                changed = ((Number) p3).intValue();
                TextButton2.getClass();
                if ((changed & 6) == 0) {
                    changed |= composer4.changed(TextButton2) ? 4 : 2;
                }
                if (!composer4.shouldExecute(changed & 1, (changed & 19) != 18)) {
                    composer4.skipToGroupEnd();
                } else {
                    AppHelpers.ShowTitleText(TextButton2, composer4, changed & 14);
                }
                return Unit.INSTANCE;
            }
            // Cases 25, 26 and 27 each emit only a spacer with the same id, 2131166239.
            case 25: {
                CoroutineScope2 emit22 = (CoroutineScope2) p1;
                Composer it22 = (Composer) p2;
                int changed25 = ((Number) p3).intValue();
                emit22.getClass();
                if (!it22.shouldExecute(changed25 & 1, (changed25 & 17) != 16)) {
                    it22.skipToGroupEnd();
                } else {
                    ComposableLambdaHelper.verticalSpace(2131166239, 0, it22);
                }
                return Unit.INSTANCE;
            }
            // Identical to case 25.
            case 26: {
                CoroutineScope2 emit23 = (CoroutineScope2) p1;
                Composer it23 = (Composer) p2;
                int changed26 = ((Number) p3).intValue();
                emit23.getClass();
                if (!it23.shouldExecute(changed26 & 1, (changed26 & 17) != 16)) {
                    it23.skipToGroupEnd();
                } else {
                    ComposableLambdaHelper.verticalSpace(2131166239, 0, it23);
                }
                return Unit.INSTANCE;
            }
            // Identical to case 25.
            case 27: {
                CoroutineScope2 emit24 = (CoroutineScope2) p1;
                Composer it24 = (Composer) p2;
                int changed27 = ((Number) p3).intValue();
                emit24.getClass();
                if (!it24.shouldExecute(changed27 & 1, (changed27 & 17) != 16)) {
                    it24.skipToGroupEnd();
                } else {
                    ComposableLambdaHelper.verticalSpace(2131166239, 0, it24);
                }
                return Unit.INSTANCE;
            }
            // Emits a value that ColorCache.fromScheme builds from the color scheme of the current
            // theme, read through the composer.
            case 28: {
                CoroutineScope2 emit25 = (CoroutineScope2) p1;
                Composer it25 = (Composer) p2;
                int changed28 = ((Number) p3).intValue();
                emit25.getClass();
                if (!it25.shouldExecute(changed28 & 1, (changed28 & 17) != 16)) {
                    it25.skipToGroupEnd();
                } else {
                    WeakHashMap windows = WindowCache.windows;
                    CoroutineLauncher2.emit(it25, ColorCache.fromScheme(ThemeAccessor.current(it25).colorScheme));
                }
                return Unit.INSTANCE;
            }
            // Catches every index outside 0 to 28 and shows the transport selector.
            default: {
                ColumnScope FormDropdownField3 = (ColumnScope) p1;
                Composer composer5 = (Composer) p2;
                changed = ((Number) p3).intValue();
                FormDropdownField3.getClass();
                if (composer5.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    // The label is a literal string, not a string lookup like the other text
                    // bodies use.
                    TransportSelector.show("Show transport selector", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer5, 6, 0, 131070);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
