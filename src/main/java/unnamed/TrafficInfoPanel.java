/*
 * Composes a traffic-info panel from the constructor fields and string resources. An outer column
 * holds a spacer, a row with route details and an optional status image, another spacer, a
 * divider, and a padded column. The padded column shows either the selected weekdays with a time
 * range and an icon, or just the time range. Every layout node follows one pattern: remember a
 * measure policy, capture the key hash and slot table, start or reuse a node, apply setters, emit
 * children, then endGroup(true). Each startNode is matched by one such endGroup, nested in the
 * same order.
 */
package unnamed;

import android.content.Context;

import dk.valviza.nda.repo.model.subscription.ServiceDays;
import dk.valviza.nda.repo.model.subscription.ServiceSubscription;
import dk.valviza.nda.repo.model.subscription.TrafficInfoSubscription;

public final class TrafficInfoPanel implements ComposeFunction3 {
    /**
     * May be null; the weekday lookup below treats a null subscription, or a null at any step of
     * its chain, as no weekdays.
     */
    public final TrafficInfoSubscription subscription;
    /**
     * primaryText is shown when non-null, otherwise primaryFallback, otherwise a dash;
     * secondaryText and its fallback follow the same rule.
     */
    public final String primaryText, primaryFallback;
    public final String secondaryText, secondaryFallback;
    /**
     * Used only to format the selected weekdays.
     */
    public final Context context;
    /**
     * Three states: null hides the status image and its spacer, while true and false each pick a
     * different painter.
     */
    public final Boolean isActive;
    /**
     * fromTime and toTime are joined as from - to; Java string concatenation renders a null end as
     * the text null.
     */
    public final String toTime;
    public final String fromTime;

    public TrafficInfoPanel(Boolean isActive, String primaryText, String primaryFallback, String secondaryText, String secondaryFallback, TrafficInfoSubscription subscription, String fromTime, String toTime,Context context) {
        this.isActive = isActive;
        this.primaryText = primaryText;
        this.primaryFallback = primaryFallback;
        this.secondaryText = secondaryText;
        this.secondaryFallback = secondaryFallback;
        this.subscription = subscription;
        this.fromTime = fromTime;
        this.toTime = toTime;
        this.context = context;
    }

    @Override
    public final Object invoke(Object drawScope, Object composerArg, Object changedArg) {
        DrawScope scope = (DrawScope) drawScope;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Throws NullPointerException on a null scope before any composition work starts.
        scope.getClass();
        // Same skip test as the other composables: changed 16 gives 16 & 0x11 = 16, so the second
        // argument is false, and when shouldExecute returns false the whole panel goes to
        // skipToGroupEnd.
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {

            {
                TextStyle bodyTextStyle = Arrangement.bodyStyle;
                Alignment alignment = Alignment2.defaultAlignment;
                // The outer column's measure policy, hash, slot table and remembered modifier are
                // gathered before startNode because the setters apply them to the node that call
                // opens.
                ColumnMeasure verticalColumnMeasure = ColumnMeasurePolicy.rememberColumnMeasure(alignment, bodyTextStyle, composer, 0);
                int hashCode = Long.hashCode(composer.compositionKey);
                SlotTable currentSlotTable = composer.currentSlotTable();
                FillSize  fillSize = FillSize.INSTANCE;
                Modifier2  modifierRemembered = ComposeRememberer.rememberModifier(composer, fillSize);
                ColorsHolder.current.getClass();
                // The same node factory and setter2 through setter6 are reused for every node in
                // this panel.
                Color2 setter = ThemeDefaults2.nodeFactory;
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(setter);
                } else {
                    composer.useNode();
                }
                NodeSetter setter2 = ThemeDefaults2.measureSetter;
                ComposeNodeUpdater.set(setter2, composer, verticalColumnMeasure);
                NodeSetter setter3 = ThemeDefaults2.slotTableSetter;
                ComposeNodeUpdater.set(setter3, composer, currentSlotTable);
                NodeSetter setter4 = ThemeDefaults2.hashSetter;
                ComposeNodeUpdater.set(setter4, composer, hashCode);
                NodeCallback setter5 = ThemeDefaults2.hashCallback;
                ComposeNodeUpdater.applyCallback(composer, setter5);
                NodeSetter setter6 = ThemeDefaults2.modifierSetter;
                ComposeNodeUpdater.set(setter6, composer, modifierRemembered);
                // The vertical spacer is the outer column's first child, above the row.
                ComposableLambdaHelper.verticalSpacer(2131166255, 0, composer);
                {
                    ColumnArrangement verticalModifier = ColumnLayout.fillWidth;
                    TextStyleHolder rowStartArrangement = Arrangement.rowStyle;
                    SurfaceColor surfaceColor = Alignment2.defaultSurfaceColor;
                    RowMeasure horizontalRowMeasure = RowMeasurePolicy.rememberRowMeasure(surfaceColor, rowStartArrangement, composer, 48);
                    int hashCode2 = Long.hashCode(composer.compositionKey);
                    SlotTable currentSlotTable2 = composer.currentSlotTable();
                    Modifier2 modifierRemembered2 = ComposeRememberer.rememberModifier(composer, verticalModifier);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(setter);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodeUpdater.set(setter2, composer, horizontalRowMeasure);
                    ComposeNodeUpdater.set(setter3, composer, currentSlotTable2);
                    // setHash takes the place of the separate hash set and callback calls used for
                    // the outer column.
                    StringConcat.setHash(hashCode2, composer, setter4, composer, setter5);
                    // The row's remembered modifier is handed to this helper together with the
                    // modifier setter instead of a direct set call. The WeightModifier it returns,
                    // built with 1.0f and true, becomes the inner box's modifier.
                    WeightModifier inlineWeightModifier = StringConcat.setWeightedModifier(composer, modifierRemembered2, setter6, 1.0f, true);
                    BoxAlignment containerMeasure = PainterFactory.rememberBoxMeasure(Arrangement.iconDefault, false);
                    int hashCode3 = Long.hashCode(composer.compositionKey);
                    SlotTable currentSlotTable3 = composer.currentSlotTable();
                    Modifier2 modifierRemembered3 = ComposeRememberer.rememberModifier(composer, inlineWeightModifier);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(setter);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodeUpdater.set(setter2, composer, containerMeasure);
                    ComposeNodeUpdater.set(setter3, composer, currentSlotTable3);
                    StringConcat.setHash(hashCode3, composer, setter4, composer, setter5);
                    ComposeNodeUpdater.set(setter6, composer, modifierRemembered3);
                    String primaryLabel = StringResources.getString(2131952302, composer);
                    // Example: a null primaryText with primaryFallback "A12" shows "A12", and both
                    // null show "-".
                    String text = primaryText != null ? primaryText : primaryFallback != null ? primaryFallback : "-";
                    String secondaryLabel = StringResources.getString(2131952379, composer);
                    String text1 = secondaryText != null ? secondaryText : (secondaryFallback != null ? secondaryFallback : "-");
                    // The route details are the weighted box's only child, and endGroup(true)
                    // closes that box right after.
                    DeliveryScreens.showRouteDetails(false, primaryLabel, text, null, secondaryLabel, text1, null, composer, 1575936, 1);
                    composer.endGroup(true);
                    Boolean bool = isActive;
                    // A null isActive still opens and closes its own keyed group, so each of the
                    // three states has a distinct group. Only the non-null path adds the image and
                    // a trailing horizontal spacer.
                    if (bool != null) {
                        composer.startReplaceableGroup(-1465385491);
                        Modifier2  fillSizeModifier = ColumnLayout.size(fillSize, ResultUtils.getDimension(2131165360, composer));

                        Painter painterResource;
                        // Unboxing cannot fail here because null was handled above; true and false
                        // each load a different painter inside their own keyed group.
                        if (bool) {
                            composer.startReplaceableGroup(784019283);
                            painterResource = ResponseChecks.painter(2131230910, 0, composer);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceableGroup(784022383);
                            painterResource = ResponseChecks.painter(2131230909, 0, composer);
                            composer.endGroup(false);
                        }
                        // The image is sized from a dimension resource and follows the weighted
                        // box inside the row.
                        ModifierKt.image(painterResource, null, fillSizeModifier, null, null, 0.0f, null, composer, 56, 120);

                        ComposableLambdaHelper.horizontalSpacer(2131166255, 0, composer);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceableGroup(-1464915562);
                        composer.endGroup(false);
                    }
                    // Closes the row, so the spacer and divider that follow are children of the
                    // outer column.
                    composer.endGroup(true);
                    ComposableLambdaHelper.verticalSpacer(2131166255, 0, composer);


                    {
                        DividerLine.draw(null, 0, composer, 0, 3);
                        // The padded column below takes the full-width modifier plus padding from
                        // a dimension resource.
                        Modifier2  modifierRemembered4 = ModifierKt.withPadding(verticalModifier, ResultUtils.getDimension(2131166281, composer));

                        {
                            ColumnMeasure verticalColumnMeasure2 = ColumnMeasurePolicy.rememberColumnMeasure(alignment, bodyTextStyle, composer, 0);
                            int hashCode5 = Long.hashCode(composer.compositionKey);
                            SlotTable currentSlotTable5 = composer.currentSlotTable();
                            Modifier2  modifierRemembered6 = ComposeRememberer.rememberModifier(composer, modifierRemembered4);
                            composer.startNode();
                            if (composer.inserting) {
                                composer.createNode(setter);
                            } else {
                                composer.useNode();
                            }
                            ComposeNodeUpdater.set(setter2, composer, verticalColumnMeasure2);
                            ComposeNodeUpdater.set(setter3, composer, currentSlotTable5);
                            StringConcat.setHash(hashCode5, composer, setter4, composer, setter5);
                            ComposeNodeUpdater.set(setter6, composer, modifierRemembered6);


                            // With a schedule, this section is a row holding a weighted column
                            // (weekdays above the time range) and an icon. Without one, only the
                            // time range text appears. Each path sits in its own keyed replaceable
                            // group.
                            if (SubscriptionUtils.hasSchedule(subscription)) {
                                composer.startReplaceableGroup(708530938);
                                RowMeasure horizontalRowMeasure2 = RowMeasurePolicy.rememberRowMeasure(surfaceColor, rowStartArrangement, composer, 48);
                                int hashCode6 = Long.hashCode(composer.compositionKey);
                                SlotTable currentSlotTable6 = composer.currentSlotTable();
                                Modifier2 modifierRemembered7 = ComposeRememberer.rememberModifier(composer, verticalModifier);
                                composer.startNode();
                                if (composer.inserting) {
                                    composer.createNode(setter);
                                } else {
                                    composer.useNode();
                                }
                                ComposeNodeUpdater.set(setter2, composer, horizontalRowMeasure2);
                                ComposeNodeUpdater.set(setter3, composer, currentSlotTable6);
                                StringConcat.setHash(hashCode6, composer, setter4, composer, setter5);
                                WeightModifier inlineWeightModifier2 = StringConcat.setWeightedModifier(composer, modifierRemembered7, setter6, 1.0f, true);
                                ColumnMeasure verticalColumnMeasure4 = ColumnMeasurePolicy.rememberColumnMeasure(alignment, bodyTextStyle, composer, 0);
                                int hashCode8 = Long.hashCode(composer.compositionKey);
                                SlotTable currentSlotTable8 = composer.currentSlotTable();
                                Modifier2  modifierRemembered9 = ComposeRememberer.rememberModifier(composer, inlineWeightModifier2);
                                composer.startNode();
                                if (composer.inserting) {
                                    composer.createNode(setter);
                                } else {
                                    composer.useNode();
                                }
                                ComposeNodeUpdater.set(setter2, composer, verticalColumnMeasure4);
                                ComposeNodeUpdater.set(setter3, composer, currentSlotTable8);
                                StringConcat.setHash(hashCode8, composer, setter4, composer, setter5);
                                ComposeNodeUpdater.set(setter6, composer, modifierRemembered9);
                                String weekDays;
                                ServiceSubscription serviceSubscription;
                                ServiceDays serviceDays;
                                // The chain is checked in order, and the first null sets weekDays
                                // to empty. Each assignment inside the condition runs only when
                                // the earlier steps are non-null.
                                if (subscription == null || (serviceSubscription = subscription.getServiceSubscription()) == null
                                        || (serviceDays = serviceSubscription.getServiceDays()) == null
                                        || (weekDays = serviceDays.getSelectedWeekdays()) == null) {
                                    weekDays = "";
                                }

                                    // An empty weekday string shows a dash; otherwise the string
                                    // is formatted with the context.
                                    TextCard.text(null, weekDays.length() > 0 ? ActionBarHelper.formatWeekdays(context,weekDays) : "-", 0L, 0, 0, 0, null, composer, 0, 125);

                                ComposableLambdaHelper.verticalSpacer(2131166285, 0, composer);
                                TextCard.text(null, fromTime + " - " + toTime, 0L, 0, 0, 0, null, composer, 0, 125);

                                // Closes the weighted column, so the icon that follows sits beside
                                // it in the row.
                                composer.endGroup(true);
                                Modifier2  fillSizeModifier2 = ColumnLayout.size(fillSize, ResultUtils.getDimension(2131165360, composer));
                                Painter painterResource2 = ResponseChecks.painter(2131231012, 0, composer);
                                ModifierKt.image(painterResource2, null, fillSizeModifier2, null, null, 0.0f, null, composer, 56, 120);
                                // Closes the row node; the next call then ends the keyed schedule
                                // group, which is not a node and so takes false.
                                composer.endGroup(true);
                                composer.endGroup(false);
                            } else {
                                composer.startReplaceableGroup(709594827);
                                TextCard.text(null, fromTime + " - " + toTime, 0L, 0, 0, 0, null, composer, 0, 125);
                                composer.endGroup(false);
                            }
                            // Closes the padded column, and the following call closes the outer
                            // column.
                            composer.endGroup(true);
                        }
                        composer.endGroup(true);
                    }
                }
            }
        } else {
            composer.skipToGroupEnd();
        }
        // Returns Unit.INSTANCE on both paths; the panel's output is what it emits into the
        // composer.
        return Unit.INSTANCE;
    }
}
