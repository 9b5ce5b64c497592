/*
 * Packs a label and a description into a two-argument composable callback, where the variant picks
 * one of ten ways to show them. Variants 0 to 8 hand both strings and the Composer to a separate
 * composable and ignore the second argument. Any other variant lays the strings out itself in a
 * column node with an icon between them, honouring the change mask passed as the second argument.
 */
package unnamed;

public final class LabeledScreenLambda implements SuspendFunction2 {
    /**
     * The variant is fixed at construction; the two-string constructor sets 9, which reaches the
     * default layout.
     */
    public final int variant;
    public final String label;
    public final String description;

    public LabeledScreenLambda(String label, String description) {
        // Nine matches no numbered case, so every instance built through this constructor uses the
        // default column layout.
        this.variant = 9;
        this.label = label;
        this.description = description;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {

        switch (variant) {
            case 0: {
                Composer composer = (Composer) obj;
                Unit unit = Unit.INSTANCE;
                // Numbered variants never read obj2. Each passes interleaveBits(1) as the last
                // argument, except variants 4 and 5, which pass interleaveBits(7).
                DetailRows.showCard(this.label, this.description, composer, TicketComposables2.interleaveBits(1));
                return unit;
            }
            case 1: {
                Composer composer = (Composer) obj;
                Unit unit = Unit.INSTANCE;
                DetailRows.showRow(this.label, this.description, composer, TicketComposables2.interleaveBits(1));
                return unit;
            }
            case 2: {
                Composer composer = (Composer) obj;
                Unit unit = Unit.INSTANCE;
                DetailRows.showSection(this.label, this.description, composer, TicketComposables2.interleaveBits(1));
                return unit;
            }
            case 3: {
                Composer composer = (Composer) obj;
                Unit unit = Unit.INSTANCE;
                JourneyTicketComposablesKt.InfoSection(this.label, this.description, composer, TicketComposables2.interleaveBits(1));
                return unit;
            }
            case 4: {
                Composer composer = (Composer) obj;
                Unit unit = Unit.INSTANCE;
                DeliveryHeader.showContent(this.label, this.description, composer, TicketComposables2.interleaveBits(7));
                return unit;
            }
            case 5: {
                Composer composer = (Composer) obj;
                Unit unit = Unit.INSTANCE;
                ComposeUtils.showTitledMessage(this.label, this.description, composer, TicketComposables2.interleaveBits(7));
                return unit;
            }
            case 6: {
                Composer composer = (Composer) obj;
                Unit unit = Unit.INSTANCE;
                TicketComposables3.HeaderText(this.label, this.description, composer, TicketComposables2.interleaveBits(1));
                return unit;
            }
            case 7: {
                Composer composer = (Composer) obj;
                Unit unit = Unit.INSTANCE;
                TicketDetails.LabelValueRow(this.label, this.description, composer, TicketComposables2.interleaveBits(1));
                return unit;
            }
            case 8: {
                Composer composer = (Composer) obj;
                Unit unit = Unit.INSTANCE;
                TicketComponents.drawTicketHeader(this.label, this.description, composer, TicketComposables2.interleaveBits(1));
                return unit;
            }
            default: {
                Composer composer = (Composer) obj;
                // Unboxing throws NullPointerException if the second argument is null; only this
                // branch reads it.
                int changed = (Integer) obj2;
                Unit unit = Unit.INSTANCE;
                // For changed 2 the call receives 0 and false, and for changed 3 it receives 1 and
                // true; a false result skips the group.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ColumnMeasure measure = ColumnMeasurePolicy.rememberMeasure(ColumnArrangements.DEFAULT, ColumnAlignments.DEFAULT, composer, 0);
                    // The composer's compound key is hashed here and stored on the node below as a
                    // boxed Integer.
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocals locals = composer.currentLocals();
                    Modifier2 modifier = ComposeRememberer.rememberModifier(composer, FillSize.INSTANCE);
                    ColorsHolder.INSTANCE.getClass();
                    Color2 color = ThemeDefaults2.primaryShape;
                    // Opens the column node whose properties and children follow, and
                    // endNode(true) closes it on this same path.
                    composer.startNode();
                    // While inserting, a new node is created from the given factory value; during
                    // recomposition the existing node is reused instead.
                    if (composer.inserting) {
                        composer.createNode(color);
                    } else {
                        composer.useNode();
                    }
                    // The measure policy, locals, key hash and modifier are written into the node
                    // just opened, after the create-or-use step and before any child is emitted.
                    ComposeNodeUpdater.set(ThemeDefaults2.fontBold, composer, measure);
                    ComposeNodeUpdater.set(ThemeDefaults2.fontMedium, composer, locals);
                    Integer integer = keyHash;
                    ComposeNodeUpdater.set(ThemeDefaults2.fontLight, composer, integer);
                    ComposeNodeUpdater.init(composer, ThemeDefaults2.iconSet);
                    ComposeNodeUpdater.set(ThemeDefaults2.fontRegular, composer, modifier);
                    // Children are emitted in order: the label text, then an icon, then the
                    // description, all inside the column.
                    TextCard.showLabel(null, this.label, 0L, 0, 0, 0, null, composer, 0, 125);
                    ComposableLambdaHelper.showIcon(2131166266, 0, composer);
                    TextCard.showDescription(null, this.description, 0L, 0, 0, 0, null, composer, 0, 125);
                    composer.endNode(true);
                } else {
                    // A skipped recomposition leaves the previous column untouched.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * Only i2 is stored and chooses the variant; i is accepted but not kept.
     */
    public LabeledScreenLambda(int i, int i2, String label, String description) {
        this.variant = i2;
        this.label = label;
        this.description = description;
    }
}
