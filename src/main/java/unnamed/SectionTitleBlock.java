/*
 * Composable lambda that holds one string and renders it in one of twenty-five branches chosen by
 * kind. Cases 0, 5 to 8, 10, 13 to 15 and 22 draw the text directly, through TextCard or a
 * hand-built row, and check shouldExecute first. Each other case hands the string to a separate
 * composable function together with a TicketComposables2.interleaveBits(1) value computed on every
 * call. Kinds above 23 and negative kinds fall through to the default screen header.
 */
package unnamed;

public final class SectionTitleBlock implements SuspendFunction2 {
    /**
     * Fixed at construction: values 0 to 23 pick a case, and any other value picks the default
     * branch.
     */
    public final int kind;
    public final String text;

    /**
     * The three-argument form stores its third argument as kind; the middle int is not stored.
     */
    public SectionTitleBlock(String str, int i, int kind) {
        this.kind = kind;
        this.text = str;
    }

    @Override // unnamed.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        // Always false, so each "(intValue & 3) != 2 ? true : z" test below reduces to the
        // comparison itself.
        boolean z = false;
        String str = this.text;
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // Runs the body only when shouldExecute returns true, given bit 0 and whether the
                // low two flag bits differ from 2; the same gate recurs in every direct-drawing
                // case.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // CallbackHolder(10) is created on first composition and reused after that, so
                    // the semantics modifier gets the same function instance on each
                    // recomposition.
                    Object remembered = composer.rememberedValue();
                    EmptyMarker2 emptyMarker2 = ComposerCache.EMPTY;
                    if (remembered == emptyMarker2) {
                        remembered = new CallbackHolder(10);
                        composer.updateRememberedValue(remembered);
                    }
                    Function1 function1 = (Function1) remembered;
                    FillSize modifier = FillSize.INSTANCE;
                    // Caption text is drawn with the semantics-wrapped full-size modifier as its
                    // first argument.
                    TextCard.captionText(ModifierBoxHelper.semantics(modifier, false, function1), this.text, 0, 1, 2, 0, null, composer, 27648, 100);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Delegating cases convert the incoming flags but pass a new interleaveBits(1)
                // value instead; only the target function differs among them.
                IconFactory.iconText(str, composer, TicketComposables2.interleaveBits(1));
                return unit;
            }
            case 2: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                ComposeUiUtils.headerText(str, composer, TicketComposables2.interleaveBits(1));
                return unit;
            }
            case 3: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                ComposeUiUtils.subheaderText(str, composer, TicketComposables2.interleaveBits(1));
                return unit;
            }
            case 4: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                ComposeUiUtils.captionRow(str, composer, TicketComposables2.interleaveBits(1));
                return unit;
            }
            case 5: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : z)) {
                    // Cases 5 and 7 produce the same plain body text, and cases 6 and 8 likewise
                    // share the warning-colored secondary text.
                    TextCard.bodyText(null, this.text, 0, 0, 0, 0, null, composer, 0, 125);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : z)) {
                    // The color is read from the warningDetailContentColor resource through the
                    // composer each time this branch runs.
                    long color = CoroutineUtils.color(R.color.warningDetailContentColor, composer);
                    TextCard.secondaryText(null, this.text, color, 0, 0, 0, null, composer, 0, 121);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : z)) {
                    TextCard.bodyText(null, this.text, 0, 0, 0, 0, null, composer, 0, 125);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : z)) {
                    long color = CoroutineUtils.color(R.color.warningDetailContentColor, composer);
                    TextCard.secondaryText(null, this.text, color, 0, 0, 0, null, composer, 0, 121);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                ComposeUtils.bodyRow(str, composer, TicketComposables2.interleaveBits(1));
                return unit;
            }
            case 10: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // Case 10 builds a row node by hand: padding, vertical centering, node creation or
                // reuse, then a warning icon, a spacer and strong text.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    TextStyleHolder textStyleHolder = Arrangement.centerVertically;
                    FillSize modifier = FillSize.INSTANCE;
                    float m = Coroutines.dimension(R.dimen.space_1m, composer);
                    float m2 = Coroutines.dimension(R.dimen.space_1m, composer);
                    float m3 = Coroutines.dimension(R.dimen.space_0_75m, composer);
                    float m4 = Coroutines.dimension(R.dimen.space_0_75m, composer);
                    // Pads with space_1m in two positions and space_0_75m in the other two, in the
                    // argument order paddingEach expects.
                    Modifier2 rowModifier = ModifierKt.paddingEach(modifier, m, m3, m2, m4);
                    RowMeasure rowMeasure = RowMeasurePolicy.of(Alignment2.start, textStyleHolder, composer, 48);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    SlotTable slotTable = composer.currentLocals();
                    Modifier2 materialized = ComposeRememberer.materialize(composer, rowModifier);
                    ColorsHolder.INSTANCE.getClass();
                    Color2 constructor = ThemeDefaults2.constructor;
                    composer.startReusableNode();
                    // Creates the node on first insertion and reuses it on recomposition before
                    // the setters apply policy, locals, key hash and modifier.
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodeUpdater.set(ThemeDefaults2.setMeasurePolicy, composer, rowMeasure);
                    ComposeNodeUpdater.set(ThemeDefaults2.setLocals, composer, slotTable);
                    Integer valueOf = Integer.valueOf(hashCode);
                    ComposeNodeUpdater.set(ThemeDefaults2.setCompositeKeyHash, composer, valueOf);
                    ComposeNodeUpdater.applyHandler(composer, ThemeDefaults2.attachHandler);
                    ComposeNodeUpdater.set(ThemeDefaults2.setModifier, composer, materialized);
                    Modifier2 iconModifier = ColumnLayout.size(modifier, Coroutines.dimension(R.dimen.space_0_375m, composer));
                    long color = CoroutineUtils.color(R.color.failed, composer);
                    // The icon has no description, is sized to space_0_375m and is tinted with the
                    // failed color.
                    ImageComposable.icon(ResponseChecks.painter(R.drawable.ic_warning_circle, 0, composer), null, iconModifier, color, composer, 56, 0);
                    // A spacer with space_0_5m start padding separates the icon from the text.
                    CoroutineLauncher2.spacer(composer, ModifierKt.paddingStart(modifier, Coroutines.dimension(R.dimen.space_0_5m, composer), 0.0f, 0.0f, 0.0f, 14));
                    TextCard.strongText(null, this.text, 0, 0, 0, 0, null, composer, 0, 125);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 11: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                TicketDetailsComposablesKt.detailText(str, composer, TicketComposables2.interleaveBits(1));
                return unit;
            }
            case 12: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                FloatRounding.valueText(str, composer, TicketComposables2.interleaveBits(1));
                return unit;
            }
            case 13: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : z)) {
                    // Strong text with default styling, the same call that ends case 10's row.
                    TextCard.strongText(null, this.text, 0, 0, 0, 0, null, composer, 0, 125);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 14: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : z)) {
                    long color = CoroutineUtils.color(R.color.warningDetailContentColor, composer);
                    // Body text tinted with the warning detail color, unlike case 5, which keeps
                    // the default color.
                    TextCard.bodyText(null, this.text, color, 0, 0, 0, null, composer, 0, 121);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 15: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // A null string draws nothing, but each branch still opens a group under its
                    // own key so the composer can tell the shapes apart across recompositions; for
                    // example, null text opens key 416365111 and then closes it empty.
                    if (str == null) {
                        composer.startReplaceGroup(416365111);
                    } else {
                        composer.startReplaceGroup(416365112);
                        // Non-null text is drawn as secondary text.
                        TextCard.secondaryText(null, str, 0, 1, 0, 0, null, composer, 3072, 117);
                    }
                    composer.endGroup(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 16: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                TicketDetails.noteRow(str, composer, TicketComposables2.interleaveBits(1));
                return unit;
            }
            case 17: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                DeliveryScreens.infoRow(str, composer, TicketComposables2.interleaveBits(1));
                return unit;
            }
            case 18: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                DeliveryScreens.titleRow(str, composer, TicketComposables2.interleaveBits(1));
                return unit;
            }
            case 19: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                DeliveryScreens.hintRow(str, composer, TicketComposables2.interleaveBits(1));
                return unit;
            }
            case 20: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                ComposeUiUtils.footerText(str, composer, TicketComposables2.interleaveBits(1));
                return unit;
            }
            case 21: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                ParcelWriter.labelRow(str, composer, TicketComposables2.interleaveBits(1));
                return unit;
            }
            case 22: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : z)) {
                    // Secondary text in the default color, like cases 6 and 8 but without the
                    // warning tint.
                    TextCard.secondaryText(null, this.text, 0, 0, 0, 0, null, composer, 0, 125);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 23: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                ComposableLambdaHelper.textSection(str, composer, TicketComposables2.interleaveBits(1));
                return unit;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Every kind outside 0 to 23 ends up here and renders a screen header.
                ComposeScreens.screenHeader(str, composer, TicketComposables2.interleaveBits(1));
                return unit;
            }
        }
    }

    /**
     * The two-argument form stores the int directly as kind.
     */
    public SectionTitleBlock(String str, int i) {
        this.kind = i;
        this.text = str;
    }
}
