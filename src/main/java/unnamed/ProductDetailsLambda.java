/*
 * Lays out product details through the composer when kind is 0; otherwise it re-enters
 * TicketComposables2.showProductHeader with the same product, validUntil and two callbacks. The
 * kind-0 layout is a column padded by space_medium that holds three rows. The first row has a
 * weighted text plus a calendar icon and the validity time. The second is a clickable row with a
 * label, the formatted validUntil and a tinted cancel icon, followed by a clickable details text.
 * Five nodes are opened with c0 and closed with p(true). Both click handlers are kept in composer
 * slots between runs.
 */
package unnamed;

import android.content.Context;

import dk.valviza.nda.core.NdaApplication;
import dk.valviza.nda.repo.model.journey.Product;

import java.time.OffsetDateTime;
import java.util.Arrays;
import java.util.Locale;

public final class ProductDetailsLambda implements SuspendFunction2 {
    /**
     * 0 comes from the four-argument constructor and 1 from the five-argument one; invoke switches
     * on it.
     */
    public final int kind;
    public final Product product;
    public final zg3 onCancel;
    public final zg3 onDetails;
    public final OffsetDateTime validUntil;

    public ProductDetailsLambda(Product product, zg3 onCancel, zg3 onDetails, OffsetDateTime validUntil) {
        this.kind = 0;
        this.product = product;
        this.onCancel = onCancel;
        this.onDetails = onDetails;
        this.validUntil = validUntil;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        // Shown when the product or its validity time is null.
        String validityText = "00:00";
        pl9 unit = pl9.a;
        final Product product = this.product;
        final zg3 onCancel = this.onCancel;
        final zg3 onDetails = this.onDetails;
        OffsetDateTime validUntil = this.validUntil;
        ck3 composer = (ck3) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        switch (kind) {
            case 0:
                // When O returns false, the whole card is skipped via composer.R and unit is still
                // returned.
                if (composer.O(intValue & 1, (intValue & 3) != 2)) {
                    float mediumSpace = Coroutines.m(R.dimen.space_medium, composer);
                    FillSize fillSize = FillSize.s;
                    // The outer column modifier is FillSize padded by the space_medium dimension
                    // resource.
                    Modifier2 paddedModifier = ModifierKt.i0(fillSize, mediumSpace);
                    ColumnMeasure columnPolicy = gb1.a(Alignment2.c, g04.G, composer, 0);
                    int hashCode = Long.hashCode(composer.T);
                    mi6 localMap = composer.l();
                    Modifier2 columnModifier = ComposeRememberer.O(composer, paddedModifier);
                    ColorsHolder.c.getClass();
                    Color2 color2 = ThemeDefaults2.b;
                    composer.c0();
                    if (composer.S) {
                        composer.k(color2);
                    } else {
                        composer.l0();
                    }
                    ComposeNodeUpdater.O0(ThemeDefaults2.f, composer, columnPolicy);
                    ComposeNodeUpdater.O0(ThemeDefaults2.e, composer, localMap);
                    NodeSetter2 nodeSetter2 = ThemeDefaults2.g;
                    ComposeNodeUpdater.O0(nodeSetter2, composer, Integer.valueOf(hashCode));
                    ComposeNodeUpdater.L0(composer, ThemeDefaults2.h);
                    ComposeNodeUpdater.O0(ThemeDefaults2.d, composer, columnModifier);
                    SurfaceColor surfaceColor = Alignment2.a;
                    TextStyleHolder styleHolder = g04.E;
                    // All four rows use this same gi7.a policy built from surfaceColor and
                    // styleHolder.
                    RowMeasure rowPolicy = gi7.a(surfaceColor, styleHolder, composer, 48);
                    int hashCode2 = Long.hashCode(composer.T);
                    mi6 localMap2 = composer.l();
                    Modifier2 rowModifier = ComposeRememberer.O(composer, ColumnLayout.a);
                    composer.c0();
                    if (composer.S) {
                        composer.k(color2);
                    } else {
                        composer.l0();
                    }
                    ComposeNodeUpdater.O0(ThemeDefaults2.f, composer, rowPolicy);
                    ComposeNodeUpdater.O0(ThemeDefaults2.e, composer, localMap2);
                    // lw0.o takes the hash, the composer twice, nodeSetter2 and h, standing where
                    // the first node made separate O0(g, hash) and L0(h) calls.
                    lw0.o(hashCode2, composer, nodeSetter2, composer, ThemeDefaults2.h);
                    ComposeNodeUpdater.O0(ThemeDefaults2.d, composer, rowModifier);
                    // The text gets a WeightModifier(1, true); the icon-and-validity row that
                    // follows is the other child of this row.
                    TextCard.u(new WeightModifier(1.0f, true), StringResources.G(2131951799, composer), 0L, 0, 0, 0, null, composer, 0, 124);
                    RowMeasure rowPolicy2 = gi7.a(surfaceColor, styleHolder, composer, 48);
                    int hashCode3 = Long.hashCode(composer.T);
                    mi6 localMap3 = composer.l();
                    Modifier2 rowModifier2 = ComposeRememberer.O(composer, fillSize);
                    composer.c0();
                    if (composer.S) {
                        composer.k(color2);
                    } else {
                        composer.l0();
                    }
                    ComposeNodeUpdater.O0(ThemeDefaults2.f, composer, rowPolicy2);
                    ComposeNodeUpdater.O0(ThemeDefaults2.e, composer, localMap3);
                    lw0.o(hashCode3, composer, nodeSetter2, composer, ThemeDefaults2.h);
                    ComposeNodeUpdater.O0(ThemeDefaults2.d, composer, rowModifier2);
                    ModifierKt.p(ResponseChecks.E(R.drawable.baseline_calendar_today_16, 0, composer), null, ColumnLayout.j(fillSize, Coroutines.m(R.dimen.space_medium, composer)), null, null, 0.0f, null, composer, 56, 120);
                    CoroutineLauncher2.q(composer, ModifierKt.m0(fillSize, Coroutines.m(R.dimen.space_tiny, composer), 0.0f, 0.0f, 0.0f, 14));
                    Integer validityTime;
                    // validityTime is split into whole hours and leftover minutes, e.g. 135 gives
                    // 2 and 15, shown as "2:15", and 5 gives "0:05". Minutes are zero-padded but
                    // hours are not, so 600 gives "10:00".
                    if (product != null && (validityTime = product.getValidityTime()) != null) {
                        int hours = validityTime.intValue() / 60;
                        int minutes = validityTime.intValue() % 60;
                        NdaApplication application = NdaApplication.instance;
                        PriceFormatter.D();
                        // The app locale from getAppLocale is used, not the JVM default.
                        Locale locale = NdaApplication.getAppLocale();
                        validityText = String.format(locale, "%d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf(hours), Integer.valueOf(minutes)}, 2));
                    }
                    TextCard.u(null, validityText, 0L, 0, 0, 0, null, composer, 0, 125);
                    // These two p(true) calls close the inner icon row and then the first row.
                    composer.p(true);
                    composer.p(true);
                    // space_small goes into this CoroutineLauncher2.q call between the first row
                    // and the cancel row.
                    CoroutineLauncher2.q(composer, ModifierKt.m0(fillSize, 0.0f, Coroutines.m(R.dimen.space_small, composer), 0.0f, 0.0f, 13));
                    RowMeasure rowPolicy3 = gi7.a(surfaceColor, styleHolder, composer, 48);
                    int hashCode4 = Long.hashCode(composer.T);
                    mi6 localMap4 = composer.l();
                    Modifier2 rowModifier3 = ComposeRememberer.O(composer, ColumnLayout.a);
                    composer.c0();
                    if (composer.S) {
                        composer.k(color2);
                    } else {
                        composer.l0();
                    }
                    ComposeNodeUpdater.O0(ThemeDefaults2.f, composer, rowPolicy3);
                    ComposeNodeUpdater.O0(ThemeDefaults2.e, composer, localMap4);
                    lw0.o(hashCode4, composer, nodeSetter2, composer, ThemeDefaults2.h);
                    ComposeNodeUpdater.O0(ThemeDefaults2.d, composer, rowModifier3);
                    // The cancel handler is rebuilt only when composer.f reports onCancel changed
                    // or the slot read by L holds ei1.a. Otherwise the stored InvokeLambda is
                    // reused; i0 writes a newly built one back into the slot.
                    boolean cancelChanged = composer.f(onCancel);
                    Object cancelAction = composer.L();
                    if (cancelChanged || cancelAction == ei1.a) {
                        cancelAction = new InvokeLambda(1, onCancel);
                        composer.i0(cancelAction);
                    }
                    // The click handler is applied to fillSize before the weight, so the whole
                    // weighted row responds to the click.
                    Modifier2 clickableModifier = Tasks.t(fillSize, false, null, null, (zg3) cancelAction, 15).D(new WeightModifier(1.0f, true));
                    RowMeasure rowPolicy4 = gi7.a(surfaceColor, styleHolder, composer, 48);
                    int hashCode5 = Long.hashCode(composer.T);
                    mi6 localMap5 = composer.l();
                    Modifier2 rowModifier4 = ComposeRememberer.O(composer, clickableModifier);
                    composer.c0();
                    if (composer.S) {
                        composer.k(color2);
                    } else {
                        composer.l0();
                    }
                    ComposeNodeUpdater.O0(ThemeDefaults2.f, composer, rowPolicy4);
                    ComposeNodeUpdater.O0(ThemeDefaults2.e, composer, localMap5);
                    lw0.o(hashCode5, composer, nodeSetter2, composer, ThemeDefaults2.h);
                    ComposeNodeUpdater.O0(ThemeDefaults2.d, composer, rowModifier4);
                    TextCard.g(null, oo8.s(StringResources.G(2131954161, composer), " "), 0L, 0, 0, 0, null, composer, 0, 125);
                    // DateFormatter.y needs a Context to format validUntil, so one is read from
                    // CompositionLocals.b.
                    Context context = (Context) composer.j(CompositionLocals.b);
                    TextCard.v(null, DateFormatter.y(validUntil, context), 0L, 0, 0, 0, null, composer, 0, 125);
                    long iconColor = CoroutineUtils.B(R.color.friction, composer);
                    // The cancel icon gets a string resource, a modifier built from space_slim and
                    // space_medium, and a wg0 wrapper of the friction color.
                    ModifierKt.p(ResponseChecks.E(R.drawable.baseline_cancel_24, 0, composer), StringResources.G(2131952222, composer), ColumnLayout.j(ModifierKt.m0(fillSize, Coroutines.m(R.dimen.space_slim, composer), 0.0f, 0.0f, 0.0f, 14), Coroutines.m(R.dimen.space_medium, composer)), null, null, 0.0f, new wg0(5, iconColor), composer, 8, 56);
                    // Closes the clickable cancel row.
                    composer.p(true);
                    CoroutineLauncher2.q(composer, ModifierKt.m0(fillSize, Coroutines.m(R.dimen.space_tiny, composer), 0.0f, 0.0f, 0.0f, 14));
                    String detailsLabel = StringResources.G(2131952619, composer);
                    long detailsColor = CoroutineUtils.B(R.color.friction, composer);
                    // Same slot pattern as the cancel handler, building a CallbackLambda(29,
                    // onDetails) when needed.
                    boolean detailsChanged = composer.f(onDetails);
                    Object detailsAction = composer.L();
                    if (detailsChanged || detailsAction == ei1.a) {
                        detailsAction = new CallbackLambda(29, onDetails);
                        composer.i0(detailsAction);
                    }
                    TextCard.n(Tasks.t(fillSize, false, null, null, (zg3) detailsAction, 15), detailsLabel, detailsColor, 0, 0, 0, null, composer, 0, 120);
                    // Closes the third row and the outer column, balancing the five c0 calls.
                    composer.p(true);
                    composer.p(true);
                } else {
                    composer.R();
                }
                return unit;
            default:
                ((Integer) changedArg).getClass();
                // Kind 1 does not forward the incoming flags; it passes FormatBuffer.d0(1) to
                // showProductHeader with the captured fields.
                int updatedFlags = FormatBuffer.d0(1);
                TicketComposables2.showProductHeader(this.product, this.validUntil, this.onCancel, this.onDetails, composer, updatedFlags);
                return unit;
        }
    }

    /**
     * Argument order differs from the kind-0 constructor: validUntil comes second and the
     * callbacks after it.
     */
    public ProductDetailsLambda(Product product, OffsetDateTime validUntil, zg3 onCancel, zg3 onDetails, int marker) {
        this.kind = 1;
        this.product = product;
        this.validUntil = validUntil;
        this.onCancel = onCancel;
        this.onDetails = onDetails;
    }
}
