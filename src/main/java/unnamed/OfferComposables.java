/*
 * Composable functions for an offers section driven by a ContentState derived from TripInfo.
 * Offers lays out a full-width Column and shows the header from c unless the state is a
 * LoadedContent with an empty list. It then shows OfferListComposables.c for EmptyContent, the
 * groups through b for LoadedContent, or an error text for ErrorContent, and throws for any other
 * state. b draws each ShopOfferGroup with d, which puts a title above OfferListComposables.b.
 * Every function folds argument change bits into $changed, skips through R when O allows it, and
 * registers a restart block after r().
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class OfferComposables {

    static {
        // Loading the class builds an array of three references to one sample LocalizedText and
        // passes it to ArrayHelper.b0.
        LocalizedText[] offers = new LocalizedText[3];
        LocalizedText offer = new LocalizedText("id", "title", "description", "thumbUrl", "imageUrl", "offerToken", 0, 1, "F\u00e5 25 % rabat");
        offers[0] = offer;
        offers[1] = offer;
        offers[2] = offer;
        ArrayHelper.b0(offers);
    }

    public static final void Offers(final TripInfo tripInfo, final Function1 onOpenOffer, Composer $composer, final int $changed) {
        tripInfo.getClass();
        // a0 here and r() at the end bracket the function on both the run path and the skip path.
        $composer.a0(2140801257);
        int i;
        // When mask 6 of $changed says nothing about tripInfo, 4 is added if h(tripInfo) is true
        // and 2 otherwise. For example, $changed 0 with h true gives i = 4.
        if (($changed & 6) == 0) {
            i = ($composer.h(tripInfo) ? 4 : 2) | $changed;
        } else {
            i = $changed;
        }
        // onOpenOffer gets the next two-bit slot, mask 48, the same way: 32 if h is true,
        // otherwise 16.
        if (($changed & 48) == 0) {
            i |= $composer.h(onOpenOffer) ? 32 : 16;
        }
        // (i & 19) != 18 is false only when bit 0 is clear and bits 1 and 4 are set, which means
        // both arguments reported unchanged. For example, i = 2 | 16 = 18 passes false to O.
        if ($composer.O(i & 1, (i & 19) != 18)) {
            // i & 14 passes on only tripInfo's change bits. The holder's value is read twice
            // below, once for the header and once for the body.
            ValueHolder offerContentState = ArrayHelper.H(tripInfo, null, $composer, i & 14, 7);
            FillModifier fillModifier = ColumnLayout.a;
            ColumnMeasure measurePolicy = ColumnMeasurePolicy.a(Arrangements.c, Alignments.G, $composer, 0);
            int compoundKeyHash = Long.hashCode($composer.T);
            LocalMap localMap = $composer.l();
            Modifier modifier = ComposeRememberer.O($composer, fillModifier);
            ComposeNodeCompanion.c.getClass();
            ComposeNodeApplier constructor = ComposeNodeSetters.b;
            $composer.c0();
            // The node is created with k when S is set, and l0 is called otherwise. The O0 and L0
            // calls then apply the measure policy, the local map, the compound key hash and the
            // modifier, in that order. p(true) at the end matches this node.
            if ($composer.S) {
                $composer.k(constructor);
            } else {
                $composer.l0();
            }
            ComposeNodeUpdater.O0(ComposeNodeSetters.f, $composer, measurePolicy);
            ComposeNodeUpdater.O0(ComposeNodeSetters.e, $composer, localMap);
            Integer num = compoundKeyHash;
            ComposeNodeUpdater.O0(ComposeNodeSetters.g, $composer, num);
            ComposeNodeUpdater.L0($composer, ComposeNodeSetters.h);
            ComposeNodeUpdater.O0(ComposeNodeSetters.d, $composer, modifier);
            $composer.Y(2133807220);
            ContentState state = (ContentState) offerContentState.getValue();
            // The header is left out only for a LoadedContent with an empty list. Every other
            // state, EmptyContent and ErrorContent included, shows the header followed by a
            // ComposableLambdaHelper.q call.
            if (state instanceof LoadedContent && ((LoadedContent) state).a.isEmpty()) {
                $composer.Y(2086193553);
                $composer.p(false);
            } else {
                $composer.Y(2086074389);
                c(0, $composer);
                ComposableLambdaHelper.q(2131166281, 0, $composer);
                $composer.p(false);
            }
            $composer.p(false);
            // The state is read again for the body. For an unknown subtype, ErrorThrower.y builds
            // the exception that is thrown.
            ContentState it2 = (ContentState) offerContentState.getValue();
            if (it2 instanceof EmptyContent) {
                $composer.Y(2133816935);
                OfferListComposables.c(0, $composer);
                $composer.p(false);
            } else if (it2 instanceof LoadedContent) {
                $composer.Y(2133819004);
                // i & 112 forwards only onOpenOffer's change bits, slot 16 to 64, which is where b
                // reads its second argument.
                b(((LoadedContent) it2).a, onOpenOffer, $composer, i & 112);
                $composer.p(false);
            } else {
                if (!(it2 instanceof ErrorContent)) {
                    throw ErrorThrower.y(2133815057, $composer, false);
                }
                $composer.Y(2133824750);
                float padding = ResultUtils.m(2131166281, $composer);
                MaterialText.f(PaddingHelper.m0(ModifierCompanion.s, padding, 0.0f, 0.0f, 0.0f, 14), StringResources.G(2131952371, $composer), 0L, 0, 0, 0, null, $composer, 0, 124);
                $composer.p(false);
            }
            $composer.p(true);
        } else {
            $composer.R();
        }
        ComposerScope endRestartGroup = $composer.r();
        if (endRestartGroup != null) {
            // The RecomposeBlock keeps the original arguments and the unmodified $changed, so the
            // function can be called again for this scope.
            endRestartGroup.d = new RecomposeBlock(tripInfo, onOpenOffer, $changed, 1);
        }
    }

    /**
     * An empty group list draws nothing inside the group.
     */
    public static final void b(final List groups, final Function1 onOpenOffer, Composer $composer, final int $changed) {
        $composer.a0(-441606154);
        int i;
        if (($changed & 6) == 0) {
            i = ($composer.h(groups) ? 4 : 2) | $changed;
        } else {
            i = $changed;
        }
        if (($changed & 48) == 0) {
            i |= $composer.h(onOpenOffer) ? 32 : 16;
        }
        if ($composer.O(i & 1, (i & 19) != 18)) {
            // Each group is drawn by d, with its a as the title and its b as the offers, and is
            // followed by a ComposableLambdaHelper.q call.
            for (ShopOfferGroup group : (List<ShopOfferGroup>) groups) {
                // i << 3 & 896 moves onOpenOffer's bits from slot 16 to 64 up to slot 128 to 512,
                // the third-argument slot of d. For example, 32 becomes 256, and the groups bits
                // are masked out.
                d(group.a, group.b, onOpenOffer, $composer, i << 3 & 896);
                ComposableLambdaHelper.q(2131166281, 0, $composer);
            }
        } else {
            $composer.R();
        }
        ComposerScope endRestartGroup = $composer.r();
        if (endRestartGroup != null) {
            endRestartGroup.d = new OfferListRecompose(groups, onOpenOffer, $changed, 2);
        }
    }

    public static final void c(int $changed, Composer $composer) {
        $composer.a0(625886866);
        // c has no arguments to check, so it can skip only when $changed is 0, which gives O(0,
        // false).
        if ($composer.O($changed & 1, $changed != 0)) {
            FillModifier fillModifier = ColumnLayout.a;
            Object value = $composer.L();
            // When L returns the ComposerCache.a marker, a new ClickHandler is stored with i0.
            // Later passes get the stored instance back from L instead of allocating another.
            if (value == ComposerCache.a) {
                value = new ClickHandler(13);
                $composer.i0(value);
            }
            Modifier semanticsModifier = ModifierBoxHelper.b(fillModifier, true, (Function1) value);
            ColumnMeasure measurePolicy = ColumnMeasurePolicy.a(Arrangements.c, Alignments.G, $composer, 0);
            int compoundKeyHash = Long.hashCode($composer.T);
            LocalMap localMap = $composer.l();
            Modifier modifier = ComposeRememberer.O($composer, semanticsModifier);
            ComposeNodeCompanion.c.getClass();
            ComposeNodeApplier constructor = ComposeNodeSetters.b;
            $composer.c0();
            if ($composer.S) {
                $composer.k(constructor);
            } else {
                $composer.l0();
            }
            ComposeNodeUpdater.O0(ComposeNodeSetters.f, $composer, measurePolicy);
            ComposeNodeUpdater.O0(ComposeNodeSetters.e, $composer, localMap);
            Integer num = compoundKeyHash;
            ComposeNodeUpdater.O0(ComposeNodeSetters.g, $composer, num);
            ComposeNodeUpdater.L0($composer, ComposeNodeSetters.h);
            ComposeNodeUpdater.O0(ComposeNodeSetters.d, $composer, modifier);
            float padding = ResultUtils.m(2131166281, $composer);
            ModifierCompanion companion = ModifierCompanion.s;
            MaterialText.t(ImageComposables.g0(PaddingHelper.k0(companion, padding, 0.0f, 2)), StringResources.G(2131953220, $composer), 0L, 0, 0, 0, null, $composer, 0, 124);
            MaterialText.g(PaddingHelper.k0(companion, ResultUtils.m(2131166281, $composer), 0.0f, 2), StringResources.G(2131953219, $composer), 0L, 0, 0, 0, null, $composer, 0, 124);
            $composer.p(true);
        } else {
            $composer.R();
        }
        ComposerScope endRestartGroup = $composer.r();
        if (endRestartGroup != null) {
            endRestartGroup.d = new LoadingRecompose($changed, 4);
        }
    }

    /**
     * title is tested with f, while offers and onOpenOffer are tested with h.
     */
    public static final void d(final String title, final ArrayList offers, final Function1 onOpenOffer, Composer $composer, final int $changed) {
        $composer.a0(-2116583257);
        int i;
        if (($changed & 6) == 0) {
            i = ($composer.f(title) ? 4 : 2) | $changed;
        } else {
            i = $changed;
        }
        if (($changed & 48) == 0) {
            i |= $composer.h(offers) ? 32 : 16;
        }
        // onOpenOffer takes the third slot, mask 384, and adds 256 or 128.
        int i2 = ($changed & 384) == 0 ? i | ($composer.h(onOpenOffer) ? 256 : 128) : i;
        // (i2 & 147) != 146 is false only when bit 0 is clear and bits 1, 4 and 7 are set, which
        // means all three arguments are unchanged. For example, 2 | 16 | 128 = 146.
        if ($composer.O(i2 & 1, (i2 & 147) != 146)) {
            Object value = $composer.L();
            if (value == ComposerCache.a) {
                value = new ClickHandler(14);
                $composer.i0(value);
            }
            Function1 semantics = (Function1) value;
            ModifierCompanion companion = ModifierCompanion.s;
            Modifier columnModifier = ModifierBoxHelper.b(companion, true, semantics);
            ColumnMeasure measurePolicy = ColumnMeasurePolicy.a(Arrangements.c, Alignments.G, $composer, 0);
            int compoundKeyHash = Long.hashCode($composer.T);
            LocalMap localMap = $composer.l();
            Modifier modifier = ComposeRememberer.O($composer, columnModifier);
            ComposeNodeCompanion.c.getClass();
            ComposeNodeApplier constructor = ComposeNodeSetters.b;
            $composer.c0();
            if ($composer.S) {
                $composer.k(constructor);
            } else {
                $composer.l0();
            }
            ComposeNodeUpdater.O0(ComposeNodeSetters.f, $composer, measurePolicy);
            ComposeNodeUpdater.O0(ComposeNodeSetters.e, $composer, localMap);
            Integer num = compoundKeyHash;
            ComposeNodeUpdater.O0(ComposeNodeSetters.g, $composer, num);
            ComposeNodeUpdater.L0($composer, ComposeNodeSetters.h);
            ComposeNodeUpdater.O0(ComposeNodeSetters.d, $composer, modifier);
            // i2 << 3 & 112 moves title's bits from slot 2 to 8 into slot 16 to 64, the slot of
            // MaterialText.u's second argument, where title is passed.
            MaterialText.u(ImageComposables.g0(PaddingHelper.k0(companion, ResultUtils.m(2131166281, $composer), 0.0f, 2)), title, 0L, 0, 0, 0, null, $composer, i2 << 3 & 112, 124);
            ComposableLambdaHelper.q(2131166281, 0, $composer);
            // i2 >> 3 & 126 moves offers and onOpenOffer down one slot each, into the first two
            // argument slots. For example, 32 | 256 becomes 4 | 32.
            OfferListComposables.b(offers, onOpenOffer, $composer, i2 >> 3 & 126, 0);
            $composer.p(true);
        } else {
            $composer.R();
        }
        ComposerScope endRestartGroup = $composer.r();
        if (endRestartGroup != null) {
            endRestartGroup.d = new OfferSectionRecompose(title, offers, onOpenOffer, $changed, 4);
        }
    }
}
