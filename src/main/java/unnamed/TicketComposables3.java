/*
 * Composables for the header strip of a delivery ticket card. DeliveryHeader reads the ticket's
 * description and the delivery's status and picks one of three headers: an invalid header, a plain
 * HeaderText, or HeaderWithGradient with a gradient placed by arrowPosition. Both header functions
 * lay out a padded row holding one line of text, with a semantics description built from the
 * second string. Each function ends by storing a restart lambda that captures its arguments, so
 * the composer can rerun it.
 */
package unnamed;

import dk.valviza.nda.core.extension.StringExtensionsKt;
import dk.valviza.nda.repo.model.order.Delivery;
import dk.valviza.nda.repo.model.order.ProductDescription;
import dk.valviza.nda.repo.model.order.Ticket;

import java.util.List;

public abstract class TicketComposables3 {
    public static final void HeaderText(final String str, final String str2, Composer composer, final int i) {
        composer.startRestartGroup(-1013655799);
        // Each parameter gets a change field: str uses 4 for changed or 2 for unchanged, and str2
        // uses 32 or 16. For example, str changed and str2 unchanged gives 4|16 = 20, and 20 & 19
        // = 16, not 18, so the body runs. If both are unchanged and bit 0 is clear, the result is
        // 18 and the body may be skipped.
        int i2 = (composer.changed(str) ? 4 : 2) | i | (composer.changed(str2) ? 32 : 16);
        if (composer.shouldExecute(i2 & 1, (i2 & 19) != 18)) {
            VerticalAlignment alignment = Alignment2.ALIGNMENT;
            long backgroundColor = ColorResources.colorResource(R.color.white, composer);
            ShapeSpec shape = TextCard.RectangleShape;
            Modifier background = ComposeNodeUpdater.background(ModifierCompanion.INSTANCE, backgroundColor, shape);
            float dimension = Coroutines.dimension(R.dimen.spacing_semiSmall, composer);
            float dimension2 = Coroutines.dimension(R.dimen.spacing_semiSmall, composer);
            Modifier padding = LayoutModifiers.padding(background, dimension, Coroutines.dimension(2131166266, composer), dimension2, Coroutines.dimension(2131166266, composer));
            LayoutModifierElement layoutElement = LayoutElements.DEFAULT;
            Modifier modifier = padding.then(layoutElement);
            // A value of 32 in the str2 field means str2 changed, so the description lambda that
            // captures it is rebuilt; otherwise the remembered lambda is reused.
            boolean descriptionChanged = (i2 & 112) == 32;
            Object description = composer.rememberedValue();
            if (descriptionChanged || description == ComposerCache.EMPTY) {
                description = new DescriptionLambda(str2, 13);
                composer.updateRememberedValue(description);
            }
            // Screen readers get the description made from str2, so the visible text can differ
            // from it. DeliveryHeader passes a padded string for display and the plain text for
            // the description.
            Modifier semantics = SemanticsModifiers.semantics(modifier, false, (SingleArgFunction) description);
            RowPolicy rowMeasure = RowLayouts.rowMeasurePolicy(Arrangements.START, alignment, composer, 48);
            int i3 = Long.hashCode(composer.compoundKeyHash);
            PersistentCompositionLocalMap currentCompositionLocalScope = composer.currentCompositionLocalScope();
            Modifier materializeModifier = ComposeRememberer.materializeModifier(composer, semantics);
            UiNode.COMPANION.getClass();
            NodeFactory constructor = UiNodeCompanion.CONSTRUCTOR;
            // A node is created on first insertion and reused after that. Its measure policy,
            // composition locals, key hash and modifier are then set, and end(true) closes the
            // node.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeNodeUpdater.set(UiNodeCompanion.SET_MEASURE_POLICY, composer, rowMeasure);
            ComposeNodeUpdater.set(UiNodeCompanion.SET_RESOLVED_COMPOSITION_LOCALS, composer, currentCompositionLocalScope);
            Integer keyHash = i3;
            ComposeNodeUpdater.set(UiNodeCompanion.SET_COMPOSITE_KEY_HASH, composer, keyHash);
            ComposeNodeUpdater.init(composer, UiNodeCompanion.INIT_ACTION);
            ComposeNodeUpdater.set(UiNodeCompanion.SET_MODIFIER, composer, materializeModifier);
            // Shifting i2 left by 3 and masking with 112 moves str's change bits, 2 or 4, into
            // Text's second-parameter field as 16 or 32, matching str's place as Text's second
            // argument.
            TextCard.Text(layoutElement, str, ColorResources.colorResource(R.color.text_grey_dark, composer), 1, 0, 3, null, composer, ((i2 << 3) & 112) | 3078, 80);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block captures i, str and str2, so a rerun receives the same inputs.
            endRestartGroup.block = new LabeledScreenLambda(i, 6, str, str2);
        }
    }

    public static final void DeliveryHeader(final Delivery delivery, final ArrowPosition arrowPosition, Composer composer, final int i) {
        composer.startRestartGroup(-1723241394);
        // Builds the change bits as in HeaderText, with delivery in the 4/2 field and
        // arrowPosition in the 32/16 field.
        int i2 = i | (composer.changedInstance(delivery) ? 4 : 2) | (composer.changed(arrowPosition) ? 32 : 16);
        if (composer.shouldExecute(i2 & 1, (i2 & 19) != 18)) {
            composer.startDefaults();
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            Ticket ticket = delivery.getTicket();
            ProductDescription productDescription = ticket != null ? ticket.getProductDescription() : null;
            String headerColorCode;
            // The colour falls back to black when the ticket, its description or the colour code
            // is missing; otherwise the hex code is parsed.
            long colorFromHex = (productDescription == null || (headerColorCode = productDescription.getHeaderColorCode()) == null) ? PackedColor.BLACK : StringExtensionsKt.colorFromHex(headerColorCode);
            Ticket ticket2 = delivery.getTicket();
            ProductDescription productDescription2 = ticket2 != null ? ticket2.getProductDescription() : null;
            String headerText;
            // Missing header text becomes an empty string, so the concatenation and padding below
            // always get a string.
            if (productDescription2 == null || (headerText = productDescription2.getHeaderText()) == null) {
                headerText = "";
            }
            boolean z = delivery.getStatus() == Delivery.Status.REFUNDED;
            boolean z2 = DeliveryUtils.getValidityState(delivery) == ValidityState.EXPIRED;
            boolean z3 = DeliveryUtils.getValidityState(delivery) != ValidityState.VALID;
            boolean z4 = DeliveryUtils.hasActivationLimit(delivery) && !DeliveryUtils.hasActiveActivation(delivery);
            // The checks run in order. Refunded or expired comes first and shows the
            // invalid-header string both as text and as description.
            if (z || z2) {
                composer.startReplaceableGroup(660405226);
                HeaderText(StringResources.stringResource(R.string.completed_delivery_card_invalid_header, composer), StringResources.stringResource(R.string.completed_delivery_card_invalid_header, composer), composer, 0);
                composer.end(false);
            } else if (z3 || z4) {
                composer.startReplaceableGroup(660644267);
                // Three spaces are appended before padTo(10, …) builds the display string; the
                // unpadded text serves as the description.
                HeaderText(StringExtensions.padTo(10, headerText.concat("   ")), headerText, composer, 0);
                composer.end(false);
            } else {
                composer.startReplaceableGroup(660783364);
                // The gradient runs horizontally from start*end to start*end + start. For example,
                // start 100 and end 0.5 give a gradient from x = 50 to x = 150, both at y = 0.
                float fl = ((Number) arrowPosition.start).floatValue();
                float fl2 = ((Number) arrowPosition.end).floatValue() * fl;
                // Three colour stops: the header colour, the same colour at 0.3 alpha, then the
                // header colour again.
                List listOf = ArrayHelper.listOf(new PackedColor[]{new PackedColor(colorFromHex), new PackedColor(PackedColor.withAlpha(0.3f, colorFromHex)), new PackedColor(colorFromHex)});
                String padTo = StringExtensions.padTo(10, headerText.concat("   "));
                // Each offset packs x into the high 32 bits and y (0f) into the low 32 bits of a
                // long, using the raw float bits.
                HeaderWithGradient(padTo, headerText, new GradientBrushSpec(listOf, null, (((long) Float.floatToRawIntBits(fl2)) << 32) | (Float.floatToRawIntBits(0.0f) & 4294967295L), (4294967295L & Float.floatToRawIntBits(0.0f)) | (((long) Float.floatToRawIntBits(fl2 + fl)) << 32), 1), composer, 0);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new SwitchLambda2(delivery, arrowPosition, false, i, 19);
        }
    }

    public static final void HeaderWithGradient(String str, String str2, GradientBrushSpec gradientBrushSpec, Composer composer, int i) {
        composer.startRestartGroup(-171041220);
        // Three change fields are used: 4/2, 32/16 and 256/128. The mask 147 keeps bit 0 and the
        // three "unchanged" bits. A result of 146 means all three arguments are unchanged and bit
        // 0 is clear, so the body may be skipped.
        int i2 = i | (composer.changed(str) ? 4 : 2) | (composer.changed(str2) ? 32 : 16) | (composer.changed(gradientBrushSpec) ? 256 : 128);
        if (composer.shouldExecute(i2 & 1, (i2 & 147) != 146)) {
            VerticalAlignment alignment = Alignment2.ALIGNMENT;
            // Paints the brush spec as the row background, in place of the solid white that
            // HeaderText uses.
            Modifier backgroundBrush = ComposeNodeUpdater.backgroundBrush(ModifierCompanion.INSTANCE, gradientBrushSpec, null, 6);
            float dimension = Coroutines.dimension(R.dimen.spacing_semiSmall, composer);
            float dimension2 = Coroutines.dimension(R.dimen.spacing_semiSmall, composer);
            Modifier modifier = LayoutModifiers.padding(backgroundBrush, dimension, Coroutines.dimension(2131166266, composer), dimension2, Coroutines.dimension(2131166266, composer)).then(LayoutElements.DEFAULT);
            // As in HeaderText, only a change in str2 rebuilds the remembered description lambda.
            boolean descriptionChanged = (i2 & 112) == 32;
            Object description = composer.rememberedValue();
            if (descriptionChanged || description == ComposerCache.EMPTY) {
                description = new DescriptionLambda(str2, 12);
                composer.updateRememberedValue(description);
            }
            Modifier semantics = SemanticsModifiers.semantics(modifier, false, (SingleArgFunction) description);
            RowPolicy rowMeasure = RowLayouts.rowMeasurePolicy(Arrangements.START, alignment, composer, 48);
            int i3 = Long.hashCode(composer.compoundKeyHash);
            PersistentCompositionLocalMap currentCompositionLocalScope = composer.currentCompositionLocalScope();
            Modifier materializeModifier = ComposeRememberer.materializeModifier(composer, semantics);
            UiNode.COMPANION.getClass();
            NodeFactory constructor = UiNodeCompanion.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeNodeUpdater.set(UiNodeCompanion.SET_MEASURE_POLICY, composer, rowMeasure);
            ComposeNodeUpdater.set(UiNodeCompanion.SET_RESOLVED_COMPOSITION_LOCALS, composer, currentCompositionLocalScope);
            Integer keyHash = i3;
            ComposeNodeUpdater.set(UiNodeCompanion.SET_COMPOSITE_KEY_HASH, composer, keyHash);
            ComposeNodeUpdater.init(composer, UiNodeCompanion.INIT_ACTION);
            ComposeNodeUpdater.set(UiNodeCompanion.SET_MODIFIER, composer, materializeModifier);
            // The same shift-and-mask carries str's change bits into Text's second-parameter
            // field.
            TextCard.Text(null, str, ColorResources.colorResource(R.color.text_grey_dark, composer), 1, 0, 0, null, composer, ((i2 << 3) & 112) | 3072, 113);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block captures all three arguments and i, so a rerun uses the same text,
            // description and gradient.
            endRestartGroup.block = new ComposeContentLambda3(str, str2, gradientBrushSpec, i, 13);
        }
    }
}
