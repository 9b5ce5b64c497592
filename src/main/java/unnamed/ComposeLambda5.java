/*
 * Holds one of two composable bodies, picked by $id$, plus a captured object and int; invoke casts
 * its three arguments to a scope, a Composer and an Integer of flags. With $id$ 0 it builds a box
 * node holding an icon, the captured String as text and the captured int as text. Any other $id$
 * passes the scope, the int and masked flags to a captured Content2. Both paths return Unit.a.
 */
package unnamed;

public final class ComposeLambda5 implements ComposableFunction {
    public final int $id$;
    public final Object f$0;
    public final int f$1;

    /**
     * The first int becomes f$1 and the second becomes $id$, so new ComposeLambda5(7, 0, "x")
     * builds the box variant showing "x" and "7".
     */
    public ComposeLambda5(int i, int i2, Object obj) {
        this.$id$ = i2;
        this.f$0 = obj;
        this.f$1 = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.$id$;
        Unit unit = Unit.a;
        int i2 = 0;
        int i3 = this.f$1;
        Object obj4 = this.f$0;
        switch (i) {
            case 0:
                String str = (String) obj4;
                RowContentScope rowScope = (RowContentScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                rowScope.getClass();
                // The second argument is false only when (flags & 17) == 16: flags 16 give false,
                // and flags 0 or 17 give true. When O returns false, R runs instead.
                if (composer.O(intValue & 1, (intValue & 17) != 16)) {
                    ClipboardItemText2 paddedModifier = ComposeModifierFactory.withUniformPadding(ColorSchemeValues.a, ResultUtils.m(2131166255, composer));
                    TypographyKey typographyKey = ButtonColorsKey.E;
                    BoxContent boxContent = BoxFactory.a(ColorPalette.f, typographyKey, composer, 54);
                    int hashCode = Long.hashCode(composer.T);
                    ClipboardItemText localMap = composer.l();
                    ClipboardItemText2 modifier = ColorPickerState.O(composer, paddedModifier);
                    ComposeNodeCompanion.c.getClass();
                    ComposeNodeApplier composeNodeSetters = ComposeNodeSetters.b;
                    // Node setup runs in a fixed order: c0, then k with ComposeNodeSetters.b when
                    // S is true or l0 otherwise, then the setter calls for box content, local map,
                    // hash code and modifier.
                    composer.c0();
                    if (composer.S) {
                        composer.k(composeNodeSetters);
                    } else {
                        composer.l0();
                    }
                    ComposableFunctions.O0(ComposeNodeSetters.f, composer, boxContent);
                    ComposableFunctions.O0(ComposeNodeSetters.e, composer, localMap);
                    Integer valueOf = Integer.valueOf(hashCode);
                    ComposableFunctions.O0(ComposeNodeSetters.g, composer, valueOf);
                    ComposableFunctions.L0(composer, ComposeNodeSetters.h);
                    ComposableFunctions.O0(ComposeNodeSetters.d, composer, modifier);
                    float iconSize = ResultUtils.m(2131165359, composer);
                    ClipboardItemText2 sizeModifier = ColorSchemeValues.j(ComposeSizeSpec.s, iconSize);
                    // The icon and both texts come after the setters and before p(true), so they
                    // are emitted between the node setup and that call.
                    ComposeModifierFactory.IconLabel(ComposeDrawerHelper.loadVectorPainter(2131231036, 0, composer), null, sizeModifier, ButtonColorsKey.y, null, 0.0f, null, composer, 3128, 112);
                    MaterialText.f(ComposeModifierFactory.withEdgePaddingDefaults(new WeightModifier(1.0f, true), ResultUtils.m(2131166285, composer), 0.0f, 0.0f, 0.0f, 14), str, 0L, 0, 0, 0, null, composer, 0, 124);
                    MaterialText.f(null, String.valueOf(i3), ColorResources.B(2131100776, composer), 0, 0, 0, null, composer, 0, 121);
                    composer.p(true);
                } else {
                    composer.R();
                }
                return unit;
            default:
                Content2 content2 = (Content2) obj4;
                ColumnScope2 columnScope2 = (ColumnScope2) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                // When bits 1–2 are clear, 4 is ORed in if f(columnScope2) is true, else 2;
                // content2.o then gets only bits 1–3 through & 14.
                if ((intValue2 & 6) == 0) {
                    if (composer2.f(columnScope2)) {
                        i2 = 4;
                    } else {
                        i2 = 2;
                    }
                    intValue2 |= i2;
                }
                if (composer2.O(intValue2 & 1, (intValue2 & 19) != 18)) {
                    content2.o(columnScope2, i3, composer2, intValue2 & 14);
                } else {
                    composer2.R();
                }
                return unit;
        }
    }
}
