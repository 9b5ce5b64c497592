/*
 * Composes the settings header and supplies a default navController, plus a SettingsNavigator
 * wrapping it, when the caller leaves them defaulted. It keeps a remembered nullable title
 * resource id and starts three effects: an x95 block keyed on the navController, and the view-text
 * and drawer blocks keyed on a fixed unit value. The title id is resolved to a string, or an empty
 * string when null, and shown by u86.m with a click handler built from the navController and
 * scope. u86.m also gets a content block carrying the navController, the navigator and fetchData.
 */
package dk.valviza.nda.core.settings;

import unnamed.bc8;
import unnamed.bx5;
import unnamed.ck3;
import unnamed.db7;
import unnamed.ei1;
import unnamed.h8b;
import unnamed.jja;
import unnamed.k06;
import unnamed.ls5;
import unnamed.ns3;
import unnamed.pf0;
import unnamed.ph3;
import unnamed.pl9;
import unnamed.pu5;
import unnamed.qf0;
import unnamed.t22;
import unnamed.u37;
import unnamed.u86;
import unnamed.vv;
import unnamed.w74;
import unnamed.wm3;
import unnamed.x95;
import unnamed.zg3;

public abstract class SettingsHeaderSections {
    public static final void SettingsHeader(
        pu5 navController,
        SettingsNavigator navigator,
        ls5 drawerState,
        String viewText,
        pf0 scope,
        zg3 fetchData,
        ck3 $composer,
        int $changed
    ) {
        $composer.a0(1084811183);
        // 0x12 marks slots 0 and 1 (navController, navigator) as unchanged because they are
        // defaulted. The mask 0x12493 against 74898 (2 + 16 + 128 + 1024 + 8192 + 65536) then
        // covers bit 0 and all six slots.
        int $dirty = $changed | 0x12 | ($composer.f(drawerState) ? 256 : 128) | ($composer.f(viewText) ? 2048 : 1024)
                | ($composer.h(scope) ? 16384 : 8192) | ($composer.h(fetchData) ? 131072 : 65536);
        SettingsNavigator navigator2;
        pu5 navController2;
        if ($composer.O($dirty & 1, (0x12493 & $dirty) != 74898)) {
            $composer.T();
            int dirtyAfterDefaults;
            if (($changed & 1) != 0 && !$composer.y()) {
                $composer.R();
                navController2 = navController;
                // Clearing 0x7e drops slots 0 and 1, so later key checks never rely on the
                // defaulted parameters' bits.
                dirtyAfterDefaults = $dirty & ~0x7e;
                navigator2 = navigator;
            } else {
                // navController2 comes from jja.W with no bx5 arguments, and navigator2 wraps that
                // same controller.
                navController2 = jja.W(new bx5[0], $composer);
                navigator2 = new SettingsNavigator(navController2);
                dirtyAfterDefaults = $dirty & ~0x7e;
            }
            $composer.q();
            Object titleState = $composer.L();
            String titleText = null;
            ns3 empty = ei1.a;
            if (titleState == empty) {
                // The holder starts at null, so the title shows as an empty string until a
                // resource id is stored in it.
                titleState = h8b.c0(null);
                $composer.i0(titleState);
            }
            bc8 titleText$delegate = (ls5) titleState;
            boolean navControllerChanged = $composer.h(navController2);
            Object titleEffect = $composer.L();
            // The x95 block receives the title holder and is rebuilt whenever navController2
            // differs.
            if (navControllerChanged || titleEffect == empty) {
                titleEffect = new x95(navController2, titleText$delegate, null, 24);
                $composer.i0(titleEffect);
            }
            wm3.o((ph3) titleEffect, $composer, navController2);
            // This block is rebuilt when viewText was reported changed (2048 in slot 3) or when
            // either navigation object differs; it is started with unitKey.
            boolean viewTextInvalid = (dirtyAfterDefaults & 0x1c00) == 2048 | $composer.h(navController2) | $composer.h(navigator2);
            Object viewTextEffect = $composer.L();
            if (viewTextInvalid || viewTextEffect == empty) {
                viewTextEffect = new ViewTextNavigationEffect(viewText, navController2, navigator2, null);
                $composer.i0(viewTextEffect);
            }
            ph3 viewTextBlock = (ph3) viewTextEffect;
            pl9 unitKey = pl9.a;
            wm3.o(viewTextBlock, $composer, unitKey);
            // Only the caller's 'changed' value for drawerState (256 in slot 2) rebuilds the qf0
            // block.
            int drawerChanged = (dirtyAfterDefaults & 0x380) == 256 ? 1 : 0;
            Object drawerEffect = $composer.L();
            if (drawerChanged != 0 || drawerEffect == empty) {
                drawerEffect = new qf0(drawerState, null, 1);
                $composer.i0(drawerEffect);
            }
            wm3.o((ph3) drawerEffect, $composer, unitKey);
            Number titleRes = (Integer) titleText$delegate.getValue();
            if (titleRes == null) {
                $composer.Y(-2017916013);
            } else {
                $composer.Y(-2017916012);
                titleText = w74.G(titleRes.intValue(), $composer);
            }
            $composer.p(false);
            String shownTitle = titleText == null ? "" : titleText;
            // 16384 in slot 4 means scope was reported changed; a differing navController2 also
            // rebuilds the click handler.
            boolean clickInvalid = $composer.h(navController2) | (dirtyAfterDefaults & 0xe000) == 16384;
            Object onTitleClick = $composer.L();
            if (clickInvalid || onTitleClick == empty) {
                onTitleClick = new db7(9, navController2, scope);
                $composer.i0(onTitleClick);
            }
            u86.m(shownTitle, false, 0, null, 0, null, (zg3) onTitleClick, null,
                    vv.p0(-1406867623, new k06(navController2, navigator2, fetchData, 9), $composer), $composer,
                    100663296, 190);
        } else {
            $composer.R();
            navController2 = navController;
            navigator2 = navigator;
        }
        u37 scopeUpdate = $composer.r();
        if (scopeUpdate != null) {
            scopeUpdate.d = new t22(navController2, navigator2, drawerState, viewText, scope, fetchData, $changed, 11);
        }
    }
}
