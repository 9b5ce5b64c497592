/*
 * Holds the captured arguments for one of ten composable calls and replays that call on
 * invocation, chosen by kind 0 to 8 or a default branch. Each constructor stores its arguments in
 * primary, secondary, tertiary, changed and enabled, in a slot layout fixed for its kind. invoke
 * casts the slots back to the types its branch expects and calls the matching view function,
 * passing the composer argument and a value built by jja.d0. Every branch returns pl9.a.
 */
package unnamed;

import android.content.Context;

import dk.valviza.nda.repo.model.journey.ProductCategory;

import java.util.List;

public final class ItemRestartLambda implements ph3 {
    /**
     * For most kinds this is a flags value OR-ed with 1 before going to jja.d0. Kinds 2, 6 and 8
     * instead pass it as an ordinary int argument.
     */
    public final int changed;
    public final boolean enabled;
    public final int kind;
    /**
     * Slot meaning differs per kind; invoke must cast each slot to exactly the type its kind's
     * constructor stored there.
     */
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;

    /**
     * Kind 6 keeps the Integer count in secondary and the action in tertiary.
     */
    public ItemRestartLambda(ProductCategory productCategory, int changed, boolean enabled, Integer count, zg3 action, int flags) {
        this.kind = 6;
        this.primary = productCategory;
        this.changed = changed;
        this.enabled = enabled;
        this.secondary = count;
        this.tertiary = action;
    }

    /**
     * Kind 8 stores the first action in tertiary and the second in secondary; invoke passes
     * tertiary before secondary, which restores the argument order.
     */
    public ItemRestartLambda(JourneySearchFilter journeySearchFilter, int changed, boolean enabled, zg3 firstAction, zg3 secondAction, int flags) {
        this.kind = 8;
        this.primary = journeySearchFilter;
        this.changed = changed;
        this.enabled = enabled;
        this.tertiary = firstAction;
        this.secondary = secondAction;
    }

    /**
     * Kind 3 keeps the action in tertiary, the modifier in primary and the composable lambda in
     * secondary.
     */
    public ItemRestartLambda(zg3 action, boolean enabled, Modifier2 modifier2, ComposableLambda2 composableLambda2, int changed) {
        this.kind = 3;
        this.tertiary = action;
        this.enabled = enabled;
        this.primary = modifier2;
        this.secondary = composableLambda2;
        this.changed = changed;
    }

    // The last argument selects which composable invoke() calls.
    public ItemRestartLambda(Object primary, boolean enabled, zg3 action, ComposeFunction composeFunction, int changed, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.enabled = enabled;
        this.tertiary = action;
        this.secondary = composeFunction;
        this.changed = changed;
    }

    /**
     * Kind 5 keeps the modifier in tertiary and the callback in secondary; invoke passes primary,
     * tertiary, then secondary, in scopeItem's order.
     */
    public ItemRestartLambda(Scope2 value, ComposeModifier modifier, boolean enabled, bh3 onAuthenticated, int changed) {
        this.kind = 5;
        this.primary = value;
        this.tertiary = modifier;
        this.enabled = enabled;
        this.secondary = onAuthenticated;
        this.changed = changed;
    }

    // The last argument selects which composable invoke() calls.
    public ItemRestartLambda(Object primary, boolean enabled, Object secondary, zg3 action, int changed, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.enabled = enabled;
        this.secondary = secondary;
        this.tertiary = action;
        this.changed = changed;
    }

    /**
     * Kind 2 keeps the list in secondary; changed here is a plain argument to itemList, not a
     * flags value.
     */
    public ItemRestartLambda(Modifier2 modifier2, List list, int changed, boolean enabled, zg3 action, int flags) {
        this.kind = 2;
        this.primary = modifier2;
        this.secondary = list;
        this.changed = changed;
        this.enabled = enabled;
        this.tertiary = action;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Kinds 0, 1, 4, 7 and any value above 8 are set only through the two constructors that
        // take kind as an argument. The caller must pair the kind with matching slot types, or a
        // ClassCastException is thrown here.
        switch (this.kind) {
            case 0:
                ContextViews.contextItem((Context) this.primary, this.enabled, (zg3) this.tertiary, (zg3) this.secondary, (ck3) composerArg, jja.d0(this.changed | 1));
                return pl9.a;
            case 1:
                CommonViews.textItem((Modifier2) this.primary, this.enabled, (String) this.secondary, (zg3) this.tertiary, (ck3) composerArg, jja.d0(this.changed | 1));
                return pl9.a;
            case 2:
                // Because changed is passed as an ordinary argument here, the jja.d0 value is
                // built from the literal 1 instead.
                ListViews.itemList((Modifier2) this.primary, (List) this.secondary, this.changed, this.enabled, (zg3) this.tertiary, (ck3) composerArg, jja.d0(1));
                return pl9.a;
            case 3:
                ClickableViews.clickableContent((zg3) this.tertiary, this.enabled, (Modifier2) this.primary, (ComposableLambda2) this.secondary, (ck3) composerArg, jja.d0(this.changed | 1));
                return pl9.a;
            case 4:
                SelectionViews.selectionList((List) this.primary, this.enabled, (bh3) this.secondary, (zg3) this.tertiary, (ck3) composerArg, jja.d0(this.changed | 1));
                return pl9.a;
            case 5:
                CommonViews.scopeItem((Scope2) this.primary, (ComposeModifier) this.tertiary, this.enabled, (bh3) this.secondary, (ck3) composerArg, jja.d0(this.changed | 1));
                return pl9.a;
            case 6:
                ProductCategoryViews.productCategoryItem((ProductCategory) this.primary, this.changed, this.enabled, (Integer) this.secondary, (zg3) this.tertiary, (ck3) composerArg, jja.d0(1));
                return pl9.a;
            case 7:
                CompartmentViews.compartmentItem((CompartmentState) this.primary, this.enabled, (bh3) this.secondary, (zg3) this.tertiary, (ck3) composerArg, jja.d0(this.changed | 1));
                return pl9.a;
            case 8:
                // Also passes changed as an ordinary argument, so the jja.d0 value comes from a
                // fixed constant rather than changed | 1.
                JourneySearchFilterViews.filterItem((JourneySearchFilter) this.primary, this.changed, this.enabled, (zg3) this.tertiary, (zg3) this.secondary, (ck3) composerArg, jja.d0(24577));
                return pl9.a;
            default:
                // Reached for every kind outside 0 to 8. contentItem takes the jja.d0 value first
                // and enabled last, unlike the other calls.
                ContentViews.contentItem(jja.d0(this.changed | 1), (ContentModel) this.primary, (zg3) this.tertiary, (bh3) this.secondary, (ck3) composerArg, this.enabled);
                return pl9.a;
        }
    }
}
