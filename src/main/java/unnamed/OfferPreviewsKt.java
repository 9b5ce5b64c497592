/*
 * Composable UI for offers. OfferContent switches on an OfferState and shows a spacer, a list of
 * offers or a text line, and OfferCard draws a single card. Each function opens a restart group
 * and builds a dirty bitmask of which parameters changed. When nothing changed it skips the body,
 * and either way it registers a lambda that recomposes it with the same arguments. Callbacks built
 * in the body are stored with rememberedValue, so they persist across recompositions until an
 * input they capture changes.
 */
package unnamed;

import android.content.res.Configuration;

import java.time.OffsetDateTime;
import java.util.List;
import java.util.Objects;

public abstract class OfferPreviewsKt {
    public static final int initialIndex;

    static {
        initialIndex = 0;
        new BonusOffer("id", "title", "description", "thumbUrl", "imageUrl", "offerToken", 0, 100);
        new LocalizedText("id", "title", "description", "thumbUrl", "imageUrl", "offerToken", 0, 1, "F\u00e5 25 % rabat");
        new ReportItem("id", "title", "description", "thumbUrl", "imageUrl", Objects.requireNonNull(OffsetDateTime.now()), "barcodeUrl", "barcodeText");
        new LinkItem("id", "title", "description", "thumbUrl", "imageUrl", Objects.requireNonNull(OffsetDateTime.now()), "linkUrl", "linkTitle");
    }

    public static final void OfferCard(final String subtitle, final String description, final String title, final boolean read, final Callback0 onClick, final UiComposer composer, final int $changed) {
        composer.startRestartGroup(1777060317);
        // Each parameter gets a three-bit slot, taking the higher value if composer reports a
        // change and the lower one if not. For example, subtitle adds 4 or 2, description 32 or
        // 16, and onClick 16384 or 8192.
        final int $dirty = $changed
                | (composer.changed(subtitle) ? 4 : 2)
                | (composer.changed(description) ? 32 : 16)
                | (composer.changed(title) ? 256 : 128)
                | (composer.changedFlag(read) ? 2048 : 1024)
                | (composer.changedInstance(onClick) ? 16384 : 8192);
        // 0x2493 masks bit 0 and the "unchanged" bit of each of the five slots. The comparison is
        // false only when bit 0 is clear and all five unchanged bits (2+16+128+1024+8192 = 9362)
        // are set.
        if (composer.shouldExecute($dirty & 1, ($dirty & 0x2493) != 9362)) {
            // The card is 40% of the screen width in dp; for example, a 360 dp screen gives a 144
            // dp card.
            final float width = ((Configuration) composer.consume(AndroidLocals.localConfiguration)).screenWidthDp * 0.4f;
            final UiModifier modifier = SizeModifiers.width(ModifierCompanion.instance, width);
            final RoundedShape shape = ComposeHelpersKt.roundedShape(Coroutines.dimen(2131166266, composer));
            final PaddingSpec padding = CoroutineUtils.paddingValues(Coroutines.dimen(2131166258, composer), Coroutines.dimen(2131166251, composer), 0.0f, 60);
            // $dirty >> 12 & 0xE moves onClick's slot into the first slot of the card's mask, so
            // 8192 becomes 2 and 16384 becomes 4.
            CardComposables.SearchResultCard(onClick, modifier, false, shape,
                    CoroutineUtils.colorOf(CoroutineUtils.colorResource(2131100750, composer), 0L, composer, 14), padding, null,
                    LambdaFactory.composableLambda(-1508730616, new OfferCardContent(title, read, subtitle, description, 1), composer),
                    composer, $dirty >> 12 & 0xE | 0x6000000, 196);
        }
        else {
            composer.skipToGroupEnd();
        }
        final RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda captures the original $changed rather than $dirty, so a later
            // recomposition redoes the comparisons itself.
            endRestartGroup.updateBlock = new OfferCardRestart($changed, onClick, subtitle, description, title, read);
        }
    }

    public static final void OfferList(final List bonusOffers, final Callback1 onOfferClick, final UiComposer composer, final int $changed, final int $default) {
        composer.startRestartGroup(1559589721);
        int $dirty;
        // When the caller's $changed already fills bonusOffers' slot (bits 1 to 2), that slot is
        // trusted; otherwise changedInstance decides between 4 and 2.
        if (($changed & 0x6) == 0) {
            $dirty = $changed | (composer.changedInstance(bonusOffers) ? 4 : 2);
        }
        else {
            $dirty = $changed;
        }
        // Bit 1 of $default means the caller left onOfferClick at its default. The slot is then
        // forced to 0x30, and the argument is replaced below by a remembered
        // ListContentLambda(18).
        final int clickDefault = $default & 0x2;
        Callback1 onClick;
        if (clickDefault != 0) {
            $dirty |= 0x30;
            onClick = onOfferClick;
        }
        else if (($changed & 0x30) == 0) {
            onClick = onOfferClick;
            $dirty |= (composer.changedInstance(onOfferClick) ? 32 : 16);
        }
        else {
            onClick = onOfferClick;
        }
        // 0x13 masks bit 0 and the two unchanged bits (2 + 16 = 18), so the comparison is false
        // only when both parameters are unchanged and bit 0 is clear.
        if (composer.shouldExecute($dirty & 1, ($dirty & 0x13) != 18)) {
            final EmptySlot empty = SlotValues.EMPTY;
            if (clickDefault != 0) {
                // Default click handler, remembered across recompositions
                Object remembered = composer.rememberedValue();
                if (remembered == empty) {
                    remembered = new ListContentLambda(18);
                    composer.updateRememberedValue(remembered);
                }
                onClick = (Callback1) remembered;
            }
            // The list content is rebuilt when the offers instance changed or when onClick's slot
            // reads 32. Otherwise the remembered OfferListContent is reused.
            final boolean changed = composer.changedInstance(bonusOffers) | (($dirty & 0x70) == 32);
            Object rememberedValue = composer.rememberedValue();
            if (changed || rememberedValue == empty) {
                rememberedValue = new OfferListContent(3, onClick, bonusOffers);
                composer.updateRememberedValue(rememberedValue);
            }
            FloatRounding.showScaffold(null, null, null, null, null, null, false, null, (Callback1) rememberedValue, composer, 0, 511);
        }
        else {
            composer.skipToGroupEnd();
        }
        final RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda receives onClick, which becomes the remembered default lambda
            // when the default branch ran in the body.
            endRestartGroup.updateBlock = new ListRestartLambda($changed, $default, 4, bonusOffers, onClick);
        }
    }

    public static final void VerticalSpacer(final int n, final UiComposer composer) {
        composer.startRestartGroup(-1884525129);
        // n is only the caller's changed mask. The comparison is false only when n is 0, since the
        // spacer has no parameters of its own.
        if (composer.shouldExecute(n & 1, n != 0)) {
            final float dimen = Coroutines.dimen(2131166255, composer);
            final UiModifier modifier = ArrangementApplier.applyAlignment(LayoutModifiers.padding(ModifierCompanion.instance, dimen, 0.0f, 0.0f, 0.0f, 14), composer, 0);
            Object rememberedValue = composer.rememberedValue();
            // The item lambda captures nothing, so it is created on first composition and then
            // always reused.
            if (rememberedValue == SlotValues.EMPTY) {
                rememberedValue = new ListContentLambda(17);
                composer.updateRememberedValue(rememberedValue);
            }
            FloatRounding.showScaffold(modifier, null, null, null, null, null, false, null, (Callback1) rememberedValue, composer, 817889280, 382);
        }
        else {
            composer.skipToGroupEnd();
        }
        final RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new RestartLambda(n, 29);
        }
    }

    public static final void OfferContent(final OfferState offerState, final Callback1 invoke, final UiComposer composer, final int $changed) {
        composer.startRestartGroup(-2043398358);
        int $dirty;
        if (($changed & 0x6) == 0) {
            $dirty = (composer.changed(offerState) ? 4 : 2) | $changed;
        }
        else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= (composer.changedInstance(invoke) ? 32 : 16);
        }
        if (composer.shouldExecute($dirty & 1, ($dirty & 0x13) != 18)) {
            // Each branch opens its own replace group with a distinct key, so switching between
            // state types replaces the subtree instead of reusing its slots.
            if (offerState instanceof SpacerContent) {
                composer.startReplaceGroup(-905763234);
                VerticalSpacer(0, composer);
                composer.end(false);
            }
            else if (offerState instanceof ListContent) {
                composer.startReplaceGroup(-905761531);
                // Only the click slot ($dirty & 0x70) is forwarded, and $default is 0, so
                // OfferList uses the given invoke instead of its default.
                OfferList(((ListContent) offerState).items, invoke, composer, $dirty & 0x70, 0);
                composer.end(false);
            }
            else {
                // Any OfferState other than the three handled types throws.
                if (!(offerState instanceof TextContent)) {
                    throw CommonHelpers.noWhenBranchMatched(-905764379, composer, false);
                }
                composer.startReplaceGroup(-905759514);
                final float dimen = Coroutines.dimen(2131166255, composer);
                UiElements.text(LayoutModifiers.padding(ModifierCompanion.instance, dimen, 0.0f, 0.0f, 0.0f, 14), StringResources.stringResource(2131952371, composer), 0L, 0, 0, 0, null, composer, 0, 124);
                composer.end(false);
            }
        }
        else {
            composer.skipToGroupEnd();
        }
        final RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new ContentRestartLambda(offerState, invoke, $changed, 4);
        }
    }
}
