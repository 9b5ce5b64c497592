/*
 * Draws one journey content node through the ck3 composer from fifteen captured values. invoke
 * first lets composer.O decide from the changed flags whether to do any work. It then picks a line
 * limit from the scope type, chains rs3, sr8 and so8 onto a FillSize base, and emits the node with
 * vr8 content inside. The xc0 f and e sections are added only for a discounted tablet view whose
 * viewState.k is true.
 */
package unnamed;

public final class JourneyContentLambda implements SuspendFunction2 {
    public final dq8 scope;
    public final et8 layout;
    public final vt8 dimens;
    public final boolean isTablet;
    public final boolean isCompact;
    public final j49 colorScheme;
    public final or8 viewState;
    public final gn0 onSelect;
    public final boolean hasDiscount;
    public final ln7 typography;
    public final g96 shapes;
    public final g09 density;
    public final dk6 strings;
    public final boolean showHeader;
    public final em4 actions;

    public JourneyContentLambda(dq8 scope, et8 layout, vt8 dimens, boolean isTablet, boolean isCompact, j49 colorScheme, or8 viewState, gn0 onSelect, boolean hasDiscount, ln7 typography, g96 shapes, g09 density, dk6 strings, boolean showHeader, em4 actions) {
        this.scope = scope;
        this.layout = layout;
        this.dimens = dimens;
        this.isTablet = isTablet;
        this.isCompact = isCompact;
        this.colorScheme = colorScheme;
        this.viewState = viewState;
        this.onSelect = onSelect;
        this.hasDiscount = hasDiscount;
        this.typography = typography;
        this.shapes = shapes;
        this.density = density;
        this.strings = strings;
        this.showHeader = showHeader;
        this.actions = actions;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ck3 composer = (ck3) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        // O gets bit 0 of the flags and whether bits 0–1 differ from 2, e.g. changed 2 gives O(0,
        // false) and changed 3 gives O(1, true); a false result means only composer.R runs.
        if (!composer.O(intValue & 1, (intValue & 3) != 2)) {
            composer.R();
        } else {
            int lineLimit;
            // A cq8 scope lifts the limit to Integer.MAX_VALUE; any other scope, null included,
            // gets 1.
            if (this.scope instanceof cq8) {
                lineLimit = Integer.MAX_VALUE;
            } else {
                lineLimit = 1;
            }
            Modifier2 baseModifier = uw1.O(FillSize.s, new ComposeLambdaWrapper2(3, this.layout));
            u86.J0(1, lineLimit);
            // With limit 1, rs3(dimens, 1, 1) is added before sr8; with Integer.MAX_VALUE, rs3 is
            // left out and only sr8 follows the base.
            Modifier2 sizedModifier = StringResources.p((lineLimit != Integer.MAX_VALUE ? baseModifier.D(new rs3(this.dimens, 1, lineLimit)) : baseModifier).D(new sr8(this.dimens)));
            Modifier2 fieldModifier = sizedModifier.D(new so8(this.isTablet, this.isCompact, this.layout, this.colorScheme, this.viewState, this.onSelect, this.hasDiscount, this.typography, this.shapes, this.density, this.strings));
            bh5 measurePolicy = PainterFactory.d(g04.u, true);
            // Node setup runs in a fixed order: hash from composer.T, locals, remembered modifier,
            // then c0, k or l0 by composer.S, and the five O0/L0 calls. ProductDetailsLambda
            // repeats this sequence for each of its nodes.
            int hashCode = Long.hashCode(composer.T);
            mi6 localMap = composer.l();
            Modifier2 nodeModifier = ComposeRememberer.O(composer, fieldModifier);
            ColorsHolder.c.getClass();
            Color2 color2 = ThemeDefaults2.b;
            composer.c0();
            if (composer.S) {
                composer.k(color2);
            } else {
                composer.l0();
            }
            ComposeNodeUpdater.O0(ThemeDefaults2.f, composer, measurePolicy);
            ComposeNodeUpdater.O0(ThemeDefaults2.e, composer, localMap);
            ComposeNodeUpdater.O0(ThemeDefaults2.g, composer, Integer.valueOf(hashCode));
            ComposeNodeUpdater.L0(composer, ThemeDefaults2.h);
            ComposeNodeUpdater.O0(ThemeDefaults2.d, composer, nodeModifier);
            PainterFactory.a(new vr8(this.layout, this.colorScheme, this.dimens, this.showHeader, this.actions), composer, 0);
            // Short-circuiting means viewState.k is read only when both flags already hold, and
            // its value is cast to Boolean.
            if (this.hasDiscount && this.isTablet && ((Boolean) this.viewState.k.getValue()).booleanValue()) {
                // Both branches pair every Y with one p(false), nested in the if-branch, so group
                // calls stay balanced whichever branch runs.
                composer.Y(-810654004);
                xc0.f(this.viewState, composer, 0);
                composer.Y(-810526873);
                xc0.e(this.viewState, composer, 0);
                composer.p(false);
                composer.p(false);
            } else {
                composer.Y(-810390690);
                composer.p(false);
            }
            composer.p(true);
        }
        return pl9.a;
    }
}
