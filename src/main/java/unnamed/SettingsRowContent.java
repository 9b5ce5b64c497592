/*
 * Renders a settings row from a caption, subtitle and title, with the layout chosen by variant.
 * Variant 0 builds the row inline. A padded column holds a full-width outer row, then the caption.
 * The outer row holds a weighted inner row, which carries a status icon and the title, followed by
 * the subtitle. Variants 1 to 4 and any other value hand the same three strings to a separate row
 * composable.
 */
package unnamed;

import dk.valviza.nda.core.settings.SettingsComposables;

public final class SettingsRowContent implements Lambda2 {
    // Selects which row layout is rendered
    public final int variant;
    public final String caption;
    public final String subtitle;
    public final String title;

    /**
     * This constructor always selects variant 0, the inline layout.
     */
    public SettingsRowContent(String caption, String subtitle, String title) {
        variant = 0;
        this.caption = caption;
        this.subtitle = subtitle;
        this.title = title;
    }

    /**
     * flags is accepted but not stored; only variant decides the layout.
     */
    public SettingsRowContent(int flags, int variant, String caption, String subtitle, String title) {
        this.variant = variant;
        this.caption = caption;
        this.subtitle = subtitle;
        this.title = title;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        UnitValue unit = UnitValue.INSTANCE;
        // Variant 0 reads o1 as the changed bitmask; the other branches ignore it and pass
        // ChangedFlags.update(1) instead.
        switch (variant) {
            case 0:
                {
                    UiComposer composer = (UiComposer) o;
                    int changed = (Integer) o1;
                    // When the composer reports that nothing needs rendering, the whole group is
                    // skipped rather than rebuilt.
                    if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                        // Padding on every side of the column comes from a dimension resource.
                        float padding = DimenResources.dimension(2131166255, composer);
                        BaseModifier base = BaseModifier.INSTANCE;
                        UiModifier paddedModifier = Paddings.all(base, padding);

                        // Outer column
                        ColumnPolicy columnPolicy = ColumnPolicies.of(Arrangements.top, Alignments.start, composer, 0);
                        int columnKeyHash = Long.hashCode(composer.compoundKey);
                        LocalsMap columnLocals = composer.currentLocals();
                        UiModifier columnModifier = ModifierMaterializer.materialize(composer, paddedModifier);
                        NodeFactory factory = UiNodeOps.constructor;
                        // Each layout node follows the same sequence: start the node, create it on
                        // first insertion or reuse the existing one on recomposition, then set
                        // measure policy, locals, key hash and modifier.
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = UiNodeOps.setMeasurePolicy;
                        ComposeNodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
                        NodeSetter setLocals = UiNodeOps.setLocals;
                        ComposeNodeUpdater.set(setLocals, composer, columnLocals);
                        Integer keyHash = columnKeyHash;
                        NodeSetter setKeyHash = UiNodeOps.setKeyHash;
                        ComposeNodeUpdater.set(setKeyHash, composer, keyHash);
                        KeyHashAction keyHashUpdate = UiNodeOps.keyHashUpdate;
                        ComposeNodeUpdater.apply(composer, keyHashUpdate);
                        NodeSetter setModifier = UiNodeOps.setModifier;
                        ComposeNodeUpdater.set(setModifier, composer, columnModifier);

                        // Outer row
                        VerticalAlignment centerVertically = Alignments.centerVertically;
                        SizeModifier fillWidth = SizeModifiers.fillWidth;
                        HorizontalArrangement start = Arrangements.start;
                        // The outer row centres its children vertically and takes the fill-width
                        // modifier.
                        RowPolicy outerRowPolicy = RowPolicies.of(start, centerVertically, composer, 48);
                        int outerRowKeyHash = Long.hashCode(composer.compoundKey);
                        LocalsMap outerRowLocals = composer.currentLocals();
                        UiModifier outerRowModifier = ModifierMaterializer.materialize(composer, fillWidth);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodeUpdater.set(setMeasurePolicy, composer, outerRowPolicy);
                        ComposeNodeUpdater.set(setLocals, composer, outerRowLocals);
                        NodeHelpers.updateKeyHash(outerRowKeyHash, composer, setKeyHash, composer, keyHashUpdate);
                        // Sets the outer row's modifier and returns a weight-1.0 modifier, which
                        // the inner row below uses as its own.
                        WeightedModifier weighted = NodeHelpers.setModifierWithWeight(composer, outerRowModifier, setModifier, 1.0F, true);

                        // Inner row
                        RowPolicy innerRowPolicy = RowPolicies.of(start, centerVertically, composer, 48);
                        int innerRowKeyHash = Long.hashCode(composer.compoundKey);
                        LocalsMap innerRowLocals = composer.currentLocals();
                        UiModifier innerRowModifier = ModifierMaterializer.materialize(composer, weighted);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodeUpdater.set(setMeasurePolicy, composer, innerRowPolicy);
                        ComposeNodeUpdater.set(setLocals, composer, innerRowLocals);
                        NodeHelpers.updateKeyHash(innerRowKeyHash, composer, setKeyHash, composer, keyHashUpdate);
                        ComposeNodeUpdater.set(setModifier, composer, innerRowModifier);
                        // Inner row contents: the status icon, a padded spacer, then the title.
                        StatusIcon.render(true, true, composer, 54);
                        CoroutineLauncher2.spacer(composer, Paddings.withMask(base, DimenResources.dimension(2131166272, composer), 0.0F, 0.0F, 0.0F, 14));
                        SettingsTexts.title(null, this.title, 0L, 0, 0, 0, null, composer, 0, 125);
                        // Closes the inner row, so the spacer and subtitle that follow belong to
                        // the outer row.
                        composer.endNode(true);
                        CoroutineLauncher2.spacer(composer, Paddings.withMask(base, DimenResources.dimension(2131166272, composer), 0.0F, 0.0F, 0.0F, 14));
                        SettingsTexts.subtitle(null, this.subtitle, 0L, 0, 0, 0, null, composer, 0, 125);
                        // Closes the outer row, so the spacer and caption that follow are children
                        // of the column.
                        composer.endNode(true);
                        // Unlike the two spacers above, this one passes the dimension in the
                        // second padding slot and uses a different mask.
                        CoroutineLauncher2.spacer(composer, Paddings.withMask(base, 0.0F, DimenResources.dimension(2131166272, composer), 0.0F, 0.0F, 13));
                        // The caption is the only text given an explicit colour, read from a
                        // colour resource.
                        long captionColor = ColorResources.color(2131100776, composer);
                        SettingsTexts.caption(null, this.caption, captionColor, 0, 0, 0, null, composer, 0, 121);
                        // Closes the column, balancing the three startNode calls.
                        composer.endNode(true);
                    } else {
                        // Skipping leaves the previously rendered row in place.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    UiComposer composer = (UiComposer) o;
                    // The delegating branches differ only in which row composable they call.
                    InfoRow.render(caption, subtitle, title, composer, ChangedFlags.update(1));
                    return unit;
                }
            case 2:
                {
                    UiComposer composer = (UiComposer) o;
                    LinkRow.render(caption, subtitle, title, composer, ChangedFlags.update(1));
                    return unit;
                }
            case 3:
                {
                    UiComposer composer = (UiComposer) o;
                    DetailRow.render(caption, subtitle, title, composer, ChangedFlags.update(1));
                    return unit;
                }
            case 4:
                {
                    UiComposer composer = (UiComposer) o;
                    SettingsComposables.render(caption, subtitle, title, composer, ChangedFlags.update(1));
                    return unit;
                }
            // Covers every variant above 4 and any negative value.
            default:
                {
                    UiComposer composer = (UiComposer) o;
                    TextRow.render(caption, subtitle, title, composer, ChangedFlags.update(1));
                    return unit;
                }
        }
    }
}
