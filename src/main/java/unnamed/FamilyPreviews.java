/*
 * Composes a family member list with a refresh state, and statically constructs sample users and
 * groups. drawFamilyMembers logs an analytics screen by entry count and opens a box whose modifier
 * carries the state from ImageComposables.X0. Inside the box it draws a TextCard wired to a cached
 * selection callback, then overlays an indicator from VisualEffectV2.b. It keeps a dirty mask, may
 * skip its body, and registers a ListLayoutHolder so the composer can rerun it.
 */
package unnamed;

import dk.valviza.nda.repo.model.family.UserGroup;
import dk.valviza.nda.repo.model.family.UserSummary;

import java.util.List;

public abstract class FamilyPreviews {

    static {
        // Members 2 and 3 appear in both sample groups. Each group is built from an id, a name, a
        // single-string list and a member list.
        UserSummary member1 = new UserSummary("1", "Member 1", 20);
        UserSummary member2 = new UserSummary("2", "Member 2", 13);
        UserSummary member3 = new UserSummary("3", "Member 3", 45);

        new UserGroup(
                "fam1",
                "The Johnsons",
                ArrayHelper.d0(new String[]{"mem1"}),
                ArrayHelper.d0(new UserSummary[]{member1, member2, member3})
        );
        new UserGroup(
                "fam2",
                "The Addams",
                ArrayHelper.d0(new String[]{"mem2"}),
                ArrayHelper.d0(new UserSummary[]{member2, member3})
        );
    }

    public static final void drawFamilyMembers(List list, boolean refreshing,
                                               Callback1 onSelected, Thunk onRefresh,
                                               UiComposer composer, int changed) {
        composer.a0(2007412365);
        // Each argument takes two bits: list 4/2, refreshing 32/16, onSelected 256/128 and
        // onRefresh 2048/1024. The last three are computed only when the caller's flags leave
        // their slot empty.
        int dirty = (composer.h(list) ? 4 : 2) | changed;
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(refreshing) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onSelected) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onRefresh) ? 2048 : 1024;
        }
        // 0x493 keeps bit 0 and the four unchanged bits. 1170 is 1024 | 128 | 16 | 2, so the body
        // may be skipped only when every argument is unchanged.
        if (composer.O(dirty & 1, (dirty & 0x493) != 1170)) {
            // dirty >> 3 & 0xe moves refreshing's bits into the first-argument slot, and dirty >>
            // 6 & 0x70 moves onRefresh's bits into the second. A changed refreshing (32) becomes
            // 4.
            int refreshingFlags = dirty >> 3 & 0xe;
            IconTint refreshState = ImageComposables.X0(refreshing, onRefresh, composer, dirty >> 6 & 0x70 | refreshingFlags);

            // Exactly one entry logs FAMILY_SINGLE; any other count, including zero, logs
            // FAMILY_MULTIPLE.
            if (list.size() == 1) {
                composer.Y(-302543588);
                ScreenTracking.o(AnalyticsScreen.FAMILY_SINGLE, composer, 6);
                composer.p(false);

            } else {
                composer.Y(-302481030);
                ScreenTracking.o(AnalyticsScreen.FAMILY_MULTIPLE, composer, 6);
                composer.p(false);

            }

            FillModifier fill = ColorSchemeValues.c;
            Modifier2 container = ParcelAndSerialHelpers.U(fill, refreshState);
            MeasurePolicy2 boxPolicy = PainterFactory.d(Alignments.u, false);
            int hashCode = Long.hashCode(composer.T);
            LocalsMap locals = composer.l();
            Modifier2 materialized = ComposeRememberer.O(composer, container);
            ComposeNodeCompanion.c.getClass();

            Color2 nodeFactory = ComposeNodeSetters.b;
            // Starts the box node: it is created from nodeFactory while the composer is inserting
            // and reused otherwise. The setters then apply the measure policy, locals, hash and
            // modifier.
            composer.c0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.l0();
            }
            ComposeNodeUpdater.O0(ComposeNodeSetters.f, composer, boxPolicy);
            ComposeNodeUpdater.O0(ComposeNodeSetters.e, composer, locals);
            Integer integer = hashCode;
            ComposeNodeUpdater.O0(ComposeNodeSetters.g, composer, integer);
            ComposeNodeUpdater.L0(composer, ComposeNodeSetters.h);
            ComposeNodeUpdater.O0(ComposeNodeSetters.d, composer, materialized);

            // Pads the fill with spacing_16 on three sides and 0 on one.
            Modifier2 padded = PaddingModifiers.m0(fill, DimenResources.m(R.dimen.spacing_16, composer), 0.0F, DimenResources.m(R.dimen.spacing_16, composer), DimenResources.m(R.dimen.spacing_16, composer), 2);

            // The callback is rebuilt when onSelected is reported changed (0x380 masking to 256)
            // or the list differs. Otherwise the cached holder is reused unless the slot holds the
            // empty sentinel ComposerCache.a.
            boolean selectionChanged = (dirty & 0x380) == 256 | composer.h(list);
            Object cached = composer.L();
            if (selectionChanged || cached == ComposerCache.a) {
                cached = new DrawFamilyHolder(0, onSelected, list);
                composer.i0(cached);
            }

            TextCard.h(padded, null, null, null, null, null, false, null, (Callback1) cached, composer, 0, 510);

            Unsupported indicatorAlignment = Alignments.v;
            // The indicator receives refreshing's shifted flags plus 0x40.
            VisualEffectV2.b(refreshing, refreshState, ColorsHolder.a.a(PrioClass.s, indicatorAlignment), 0L, 0L, composer, refreshingFlags | 0x40);
            // Closes the box node opened above.
            composer.p(true);

        } else {
            composer.R();
        }
        RestartScope scope = composer.r();
        if (scope != null) {
            // Captures all four arguments and the original flags so the composer can restart this
            // call.
            scope.d = new ListLayoutHolder(list, refreshing, onSelected, onRefresh, changed, 4);
        }
    }
}
