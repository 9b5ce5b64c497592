/*
 * Draws the coloured header strip of a ticket card with three composable functions.
 * drawDeliveryCard derives header text and colour from a delivery's ticket and picks a header by
 * refund, expiry and validity state. It uses either drawTicketHeader, a single row on a plain
 * background, or drawHeaderGradient, a box holding a row over a three-stop gradient. Each function
 * builds a dirty mask of changed arguments, may skip its body, and registers a restart object
 * holding its arguments.
 */
package unnamed;

import dk.valviza.nda.core.extension.StringExtensionsKt;
import dk.valviza.nda.repo.model.order.Delivery;
import dk.valviza.nda.repo.model.order.ProductDescription;
import dk.valviza.nda.repo.model.order.Ticket;

import java.util.List;

public abstract class TicketComponents {

    public static final void drawTicketHeader(String text, String description, UiComposer composer, int changed) {
        composer.a0(-1658954265);
        // Each argument takes two bits: 4 or 32 when the composer reports it changed, 2 or 16 when
        // not. These are ORed with the caller's flags.
        int dirty = (composer.f(text) ? 4 : 2) | changed | (composer.f(description) ? 32 : 16);
        // 0x13 keeps bit 0 and the unchanged bits. 18 is 16 | 2, so skipping needs both arguments
        // unchanged.
        if (composer.O(dirty & 1, (dirty & 0x13) != 18)) {
            AlignmentScheme verticalAlignment = Alignments.E;
            long background = ColorResources.B(R.color.whites_snow, composer);
            ShapeSpec shape = MaterialText.x;
            Modifier2 backgroundModifier = ComposeNodeUpdater.C(PrioClass.s, background, shape);
            float paddingStart = DimenResources.m(2131166272, composer);
            float paddingEnd = DimenResources.m(2131166272, composer);
            // One dimension resource pads two sides and spacing_12 pads the other two.
            Modifier2 padded = PaddingModifiers.l0(backgroundModifier, paddingStart, DimenResources.m(R.dimen.spacing_12, composer), paddingEnd, DimenResources.m(R.dimen.spacing_12, composer));
            FillModifier fill = ColorSchemeValues.a;
            Modifier2 filled = padded.D(fill);
            // 0x70 masking to 32 means description changed, which forces a new semantics lambda.
            // Otherwise the cached one is reused unless the slot holds ComposerCache.a.
            boolean descriptionChanged = (dirty & 0x70) == 32;
            Object cached = composer.L();
            if (descriptionChanged || cached == ComposerCache.a) {
                cached = new StringCaptureLambda(description, 22);
                composer.i0(cached);
            }
            Modifier2 withSemantics = ModifierFactories.b(filled, false, (Callback1) cached);
            RowMeasure measurePolicy = BoxFactory.a(Alignment2.a, verticalAlignment, composer, 48);
            int hashCode = Long.hashCode(composer.T);
            LocalsMap locals = composer.l();
            Modifier2 materialized = ComposeRememberer.O(composer, withSemantics);
            ComposeNodeCompanion.c.getClass();
            Color2 nodeFactory = ComposeNodeSetters.b;
            // Starts the row node: it is created from nodeFactory while the composer is inserting
            // and reused otherwise. The setters then apply policy, locals, hash and modifier.
            composer.c0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.l0();
            }
            ComposeNodeUpdater.O0(ComposeNodeSetters.f, composer, measurePolicy);
            ComposeNodeUpdater.O0(ComposeNodeSetters.e, composer, locals);
            Integer integer = hashCode;
            ComposeNodeUpdater.O0(ComposeNodeSetters.g, composer, integer);
            ComposeNodeUpdater.L0(composer, ComposeNodeSetters.h);
            ComposeNodeUpdater.O0(ComposeNodeSetters.d, composer, materialized);
            // dirty << 3 & 0x70 moves text's bits into the second-argument slot, matching text's
            // position; a changed text (4) becomes 32.
            MaterialText.m(fill, text, ColorResources.B(R.color.whites_pure, composer), 1, 0, 3, null, composer, dirty << 3 & 0x70 | 0xc06, 80);
            // Closes the row node opened above.
            composer.p(true);
        } else {
            composer.R();
        }

        RestartScope scope = composer.r();

        if (scope != null) {
            // Stores both strings and the original flags so the composer can rerun this call.
            scope.d = new Function2Holder(changed, 8, text, description);
        }
    }

    public static final void drawDeliveryCard(Delivery delivery, UiComposer composer, int changed) {

        composer.a0(-990263615);
        // Only the delivery has a slot. 3 masking to 2 means it is unchanged with bit 0 clear,
        // which allows skipping.
        int dirty = (composer.h(delivery) ? 4 : 2) | changed;
        if (composer.O(dirty & 1, (dirty & 3) != 2)) {
            Ticket ticket = delivery.getTicket();
            ProductDescription productDescription;
            String headerText;
            // A missing ticket, description or header text falls back to an empty string.
            if (ticket == null || (productDescription = ticket.getProductDescription()) == null
                    || (headerText = productDescription.getHeaderText()) == null) {
                headerText = "";
            }

            Ticket colorTicket = delivery.getTicket();
            ProductDescription colorDescription;
            String headerColorCode;
            long headerColor;

            // The colour is parsed from the description's colour code and defaults to
            // PackedColor.b when any link is null.
            if (colorTicket != null && (colorDescription = colorTicket.getProductDescription()) != null
                    && (headerColorCode = colorDescription.getHeaderColorCode()) != null) {
                headerColor = StringExtensionsKt.c(headerColorCode);

            } else {
                headerColor = PackedColor.b;
            }

            boolean isRefunded = delivery.getStatus() == Delivery.Status.REFUNDED;
            boolean isExpired = DeliveryUtils.h(delivery) == ValidityState.EXPIRED;
            boolean isNotValid = DeliveryUtils.h(delivery) != ValidityState.VALID;
            boolean usePlainHeader = DeliveryUtils.i(delivery) && !DeliveryUtils.k(delivery);
            // Refunded or expired deliveries take the last branch, showing the refunded label as
            // both text and description. Of the rest, a non-valid state or usePlainHeader gives
            // the plain header, and only a valid delivery without usePlainHeader gets the
            // gradient.
            if (!isRefunded && !isExpired) {
                if (!isNotValid && !usePlainHeader) {
                    composer.Y(1187962885);
                    // The header text gets three trailing spaces and passes through
                    // StringExtensions.i0 with 10 for display, while the raw text is passed as the
                    // description.
                    drawHeaderGradient(StringExtensions.i0(10, headerText.concat("   ")), headerText, headerColor, composer, 0);
                    composer.p(false);

                } else {
                    composer.Y(1187840280);
                    drawTicketHeader(StringExtensions.i0(10, headerText.concat("   ")), headerText, composer, 0);
                    composer.p(false);

                }
            } else {
                composer.Y(1187601239);
                drawTicketHeader(StringResources.G(R.string.ticket_card_header_code_refunded, composer), StringResources.G(R.string.ticket_card_header_code_refunded, composer), composer, 0);
                composer.p(false);

            }
        } else {
            composer.R();
        }
        RestartScope scope = composer.r();
        if (scope != null) {
            scope.d = new RecomposeTicketDetails(delivery, changed, 5);
        }
    }

    public static final void drawHeaderGradient(String text, String description, long color, UiComposer composer, int changed) {

        composer.a0(1184155203);
        // Three two-bit slots: text (4/2), description (32/16) and color (256/128).
        int dirty = changed | (composer.f(text) ? 4 : 2) | (composer.f(description) ? 32 : 16) | (composer.e(color) ? 256 : 128);
        // 0x93 keeps bit 0 and the three unchanged bits. 146 is 128 | 16 | 2, so skipping needs
        // all three arguments unchanged.
        if (composer.O(dirty & 1, (dirty & 0x93) != 146)) {
            // The gradient stops are the colour, the result of PackedColor.b(0.3F, color), and the
            // colour again.
            PackedColor[] colors = new PackedColor[3];
            colors[0] = new PackedColor(color);
            long faded = PackedColor.b(0.3F, color);
            colors[1] = new PackedColor(faded);
            colors[2] = new PackedColor(color);
            List gradientColors = ArrayHelper.b0(colors);
            long background = ColorResources.B(R.color.warning_yellow, composer);
            ShapeSpec shape = MaterialText.x;
            PrioClass base = PrioClass.s;
            // The outer box uses a warning_yellow background with the same shape as the plain
            // header.
            Modifier2 backgroundModifier = ComposeNodeUpdater.C(base, background, shape);
            MeasurePolicy2 boxPolicy = PainterFactory.d(Alignments.u, false);
            int hashCode = Long.hashCode(composer.T);
            LocalsMap locals = composer.l();
            Modifier2 materialized = ComposeRememberer.O(composer, backgroundModifier);
            ComposeNodeCompanion.c.getClass();
            Color2 nodeFactory = ComposeNodeSetters.b;
            composer.c0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.l0();
            }
            NodeSetter setPolicy = ComposeNodeSetters.f;
            ComposeNodeUpdater.O0(setPolicy, composer, boxPolicy);
            NodeSetter setLocals = ComposeNodeSetters.e;
            ComposeNodeUpdater.O0(setLocals, composer, locals);
            Integer integer = hashCode;
            NodeSetter setHash = ComposeNodeSetters.g;
            ComposeNodeUpdater.O0(setHash, composer, integer);
            NodeUpdater updateHash = ComposeNodeSetters.h;
            ComposeNodeUpdater.L0(composer, updateHash);
            NodeSetter setModifier = ComposeNodeSetters.d;
            ComposeNodeUpdater.O0(setModifier, composer, materialized);

            AlignmentScheme verticalAlignment = Alignments.E;
            // The inner row draws the gradient brush with spacing_12 on two sides, followed by the
            // fill modifier ColorSchemeValues.a.
            Modifier2 gradient = PaddingModifiers.m0(ComposeNodeUpdater.B(base, new FloatRounding(gradientColors, null, 500.0F), null, 6), 0.0F,
                    DimenResources.m(R.dimen.spacing_12, composer), 0.0F, DimenResources.m(R.dimen.spacing_12, composer), 5).D(ColorSchemeValues.a);
            boolean descriptionChanged = (dirty & 0x70) == 32;
            Object cached = composer.L();
            if (descriptionChanged || cached == ComposerCache.a) {
                cached = new StringCaptureLambda(description, 23);
                composer.i0(cached);
            }
            Modifier2 withSemantics = ModifierFactories.b(gradient, false, (Callback1) cached);
            RowMeasure rowPolicy = BoxFactory.a(Alignment2.a, verticalAlignment, composer, 48);
            int rowHash = Long.hashCode(composer.T);
            LocalsMap rowLocals = composer.l();
            Modifier2 rowModifier = ComposeRememberer.O(composer, withSemantics);
            composer.c0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.l0();
            }
            ComposeNodeUpdater.O0(setPolicy, composer, rowPolicy);
            ComposeNodeUpdater.O0(setLocals, composer, rowLocals);
            // For the inner row, the hash setter and updater go through StringConcat.o rather than
            // separate calls.
            StringConcat.o(rowHash, composer, setHash, composer, updateHash);
            ComposeNodeUpdater.O0(setModifier, composer, rowModifier);
            long textColor = ColorResources.B(R.color.whites_pure, composer);
            // The text is drawn in whites_pure with the same shifted flag bits as in
            // drawTicketHeader.
            MaterialText.m(Equality.p(), text, textColor, 1, 0, 0, null, composer, dirty << 3 & 0x70 | 0xc06, 112);
            // Two closes are needed: the first ends the inner row, the second the outer box.
            composer.p(true);
            composer.p(true);
        } else {
            composer.R();
        }
        RestartScope scope = composer.r();
        if (scope != null) {
            scope.d = new ComposeCallback(text, description, color, changed, 2);
        }
    }
}
