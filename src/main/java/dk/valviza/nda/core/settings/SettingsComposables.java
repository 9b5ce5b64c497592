/*
 * Builds the settings screen and its sections as composable functions. SettingsScreen gets the py7
 * view model, from the local store owner when none is supplied, reads the auth state and two
 * remembered feature flags, and builds the navigation callback that it passes with them to a ky7
 * content block. The section functions each build a list of qx7 entries and pass it to
 * SettingsItems, which draws an optional title and one row per entry, resolving each label and
 * wiring each click to onNavigateToInfoUrlSettings. AccountSection picks UserProfileItem or
 * LogoutSection from the auth state, and AboutSection shows version, OS and installation-ID texts.
 * Each function folds its parameter comparisons into a $dirty bit mask, calls R() instead of its
 * body when $composer.O says no, and ends by storing its own arguments in the scope returned by
 * $composer.r().
 */
package dk.valviza.nda.core.settings;

import android.content.Context;

import dk.valviza.nda.core.NdaApplication;
import dk.valviza.nda.core.auth.AuthState;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

import unnamed.a58;
import unnamed.aj1;
import unnamed.ar5;
import unnamed.ax7;
import unnamed.b77;
import unnamed.ba7;
import unnamed.bh3;
import unnamed.bx7;
import unnamed.cc1;
import unnamed.ce9;
import unnamed.cj1;
import unnamed.ck3;
import unnamed.cx7;
import unnamed.db7;
import unnamed.de0;
import unnamed.du1;
import unnamed.dx7;
import unnamed.ed6;
import unnamed.ei1;
import unnamed.eu3;
import unnamed.ex7;
import unnamed.f87;
import unnamed.fx7;
import unnamed.g04;
import unnamed.gb1;
import unnamed.gt3;
import unnamed.gx7;
import unnamed.h8b;
import unnamed.hv1;
import unnamed.hx7;
import unnamed.ib1;
import unnamed.ii;
import unnamed.ip0;
import unnamed.iv1;
import unnamed.ix7;
import unnamed.j23;
import unnamed.jn5;
import unnamed.jw;
import unnamed.jx7;
import unnamed.jy7;
import unnamed.k04;
import unnamed.k06;
import unnamed.kx7;
import unnamed.ky7;
import unnamed.lh0;
import unnamed.lw0;
import unnamed.lx7;
import unnamed.m32;
import unnamed.mi6;
import unnamed.mn5;
import unnamed.mx7;
import unnamed.ns3;
import unnamed.nx7;
import unnamed.oo8;
import unnamed.os9;
import unnamed.ox7;
import unnamed.p27;
import unnamed.pe0;
import unnamed.px7;
import unnamed.py7;
import unnamed.qx7;
import unnamed.sx9;
import unnamed.t01;
import unnamed.t25;
import unnamed.tm7;
import unnamed.u25;
import unnamed.u37;
import unnamed.ue0;
import unnamed.uf3;
import unnamed.um3;
import unnamed.vd8;
import unnamed.vm3;
import unnamed.vv;
import unnamed.w74;
import unnamed.wd8;
import unnamed.wg7;
import unnamed.wm3;
import unnamed.x74;
import unnamed.xc1;
import unnamed.xv;
import unnamed.xy;
import unnamed.y45;
import unnamed.yh1;
import unnamed.yx9;
import unnamed.z4;
import unnamed.zg3;
import unnamed.zh1;
import unnamed.zr3;
import unnamed.zv;
import unnamed.zya;
import unnamed.zz;

public abstract class SettingsComposables {
   public static final void SettingsMenu(boolean showRegistrationSection, bh3 onNavigateToInfoUrlSettings, boolean isParentOfDetainedChild, boolean isTestUser, ck3 $composer, int $changed) {
      $composer.a0(-414028101);
      // Each parameter has a three-bit slot: showRegistrationSection at bits 1-3 (4 = changed, 2 =
      // same) and onNavigateToInfoUrlSettings at bits 4-6 (32 or 16). The two later booleans get
      // their slot bits only from $changed.
      int $dirty = $changed | ($composer.g(showRegistrationSection) ? 4 : 2) | ($composer.h(onNavigateToInfoUrlSettings) ? 32 : 16);
      // 0x493 selects bit 0 plus the 'same' bit of all four slots, so the second argument is false
      // only when the masked value is 1170 (2 + 16 + 128 + 1024), meaning every slot reads
      // unchanged.
      if ($composer.O($dirty & 1, ($dirty & 0x493) != 1170)) {
         String title = w74.G(2131953210, $composer);
         // The entry order here is the order on screen. The registration-only, test-user-only and
         // detained-child entries are null when their condition fails, and the last one needs both
         // showRegistrationSection and isParentOfDetainedChild.
         ArrayList menuItems = zz.a0(new qx7[]{fx7.e, !showRegistrationSection ? null : hx7.e, kx7.e, bx7.e, !showRegistrationSection ? null : ix7.e, !isTestUser ? null : ox7.e, mx7.e, lx7.e, cx7.e, showRegistrationSection && isParentOfDetainedChild ? ax7.e : null});
         // Shifting left by 3 moves the callback's slot from bits 4-6 to bits 7-9, its place as
         // SettingsItems' third parameter: 32 << 3 = 256, the 'changed' value SettingsItems tests
         // for. $default 0 means the title is used.
         SettingsItems(title, menuItems, onNavigateToInfoUrlSettings, $composer, $dirty << 3 & 0x380, 0);
      } else {
         $composer.R();
      }
      // The stored block holds the same arguments and the original $changed, so this call can be
      // made again with them. The null check skips this when r() returns no scope.
      u37 scopeUpdate = $composer.r();
      if (scopeUpdate != null) {
         scopeUpdate.d = new jy7(showRegistrationSection, onNavigateToInfoUrlSettings, isParentOfDetainedChild, isTestUser, $changed);
      }
   }

   public static final void AboutSection(String onOpenLicenses, String appId, String appOs, ck3 $composer, int $changed) {
      $composer.a0(-1498908378);
      // OR-ing 0x92 sets the 'same' bit of all three text slots (2, 16, 128). The masked test
      // (0x93 against 146) is therefore true only when bit 0 of $changed is set, so the texts
      // behave as defaulted parameters.
      int $dirty = $changed | 0x92;
      String osText;
      String installationIdText;
      if ($composer.O($dirty & 1, ($dirty & 0x93) != 146)) {
         $composer.T();
         String appInfoText;
         // The passed texts are kept only when bit 0 of $changed is set and $composer.y() is
         // false. In every other case all three are rebuilt from um3.D().
         if (($changed & 1) != 0 && !$composer.y()) {
            $composer.R();
            appInfoText = onOpenLicenses;
            osText = appId;
            installationIdText = appOs;
         } else {
            String versionLabel = w74.G(2131953421, $composer);
            String versionName = um3.D().getVersionName();
            Locale locale = Locale.ROOT;
            String versionSuffix = "".toUpperCase(locale);
            // The version line is the label, a space, the version name with versionSuffix
            // appended, then a fixed timestamp constant in parentheses, formatted as
            // day.month.year hour:minute in the Locale held by the u25 read from cj1.p.
            appInfoText = versionLabel + " " + versionName + versionSuffix + " (" + new SimpleDateFormat("d.M.yyyy H:mm", ((u25) $composer.j(cj1.p)).a)
                  .format(Long.valueOf(1783417771430L)) + ")";
            um3.D();
            osText = "OS: Android ".concat(um3.D().getOsVersion());
            installationIdText = "ID: ".concat(um3.D().getInstallationId());
         }
         $composer.q();
         Context context = (Context) $composer.j(ii.b);
         // The ed6 counter is created with 0 on first composition only, then kept across
         // recompositions and later handed to the version text's click block.
         Object rememberedCount = $composer.L();
         ns3 empty = ei1.a;
         if (rememberedCount == empty) {
            rememberedCount = new ed6(0);
            $composer.i0(rememberedCount);
         }
         ed6 iconClickCount = (ed6) rememberedCount;
         // Debug access is only offered for the debug, dev and test build types
         boolean showDebugAccess = ce9.b0(new String[]{"debug", "dev", "tst"}).contains("release");
         String linkText = w74.G(2131952288, $composer);
         j23 fillModifier = a58.a;
         pe0 horizontalAlignment = g04.H;
         ib1 measurePolicy = gb1.a(xy.c, horizontalAlignment, $composer, 48);
         int compositeKeyHash = Long.hashCode($composer.T);
         mi6 localMap = $composer.l();
         mn5 modifier = du1.O($composer, fillModifier);
         zh1.c.getClass();
         aj1 constructor = yh1.b;
         $composer.c0();
         if ($composer.S) {
            $composer.k(constructor);
         } else {
            $composer.l0();
         }
         k04.O0(yh1.f, $composer, measurePolicy);
         k04.O0(yh1.e, $composer, localMap);
         Integer keyHash = compositeKeyHash;
         k04.O0(yh1.g, $composer, keyHash);
         k04.L0($composer, yh1.h);
         k04.O0(yh1.d, $composer, modifier);
         eu3 iconModifier = new eu3(horizontalAlignment);
         zya.p(m32.E(2131231060, 0, $composer), null, iconModifier, null, null, 0.0F, null, $composer, 56, 120);
         vv.q(2131166255, 0, $composer);
         // The same dimension resource sizes the spacer above and the link's horizontal padding;
         // zya.k0 is given 0 for the vertical padding.
         float horizontalPadding = uf3.m(2131166255, $composer);
         jn5 modifierRoot = jn5.s;
         mn5 paddedModifier = zya.k0(modifierRoot, horizontalPadding, 0.0F, 2);
         String linkLabel = w74.G(2131953168, $composer);
         // The de0 link handler is rebuilt only when linkText or context differs from the last
         // composition; otherwise the remembered one is reused.
         boolean linkInvalid = $composer.f(linkText) | $composer.h(context);
         Object onLinkClick = $composer.L();
         if (linkInvalid || onLinkClick == empty) {
            onLinkClick = new de0(context, linkText, 16);
            $composer.i0(onLinkClick);
         }
         os9.f(paddedModifier, linkLabel, false, null, 0L, 0, 0L, (zg3) onLinkClick, $composer, 0, 124);
         vv.q(2131166264, 0, $composer);
         Object rememberedInteraction = $composer.L();
         // The interaction source is created on first composition only and is never rebuilt
         // afterwards.
         ar5 interactionSource = (ar5) (rememberedInteraction == empty ? lw0.f($composer) : rememberedInteraction);
         boolean contextChanged = $composer.h(context);
         Object onVersionClick = $composer.L();
         // Only context is a key here, because iconClickCount is the same remembered object on
         // every composition.
         if (contextChanged || onVersionClick == empty) {
            onVersionClick = new db7(11, context, iconClickCount);
            $composer.i0(onVersionClick);
         }
         wm3.m(cc1.r(modifierRoot, interactionSource, null, false, null, (zg3) onVersionClick, 28), appInfoText, 0L, 0, 0, 0, null, $composer, 0, 124);
         vv.q(2131166272, 0, $composer);
         // Writing the computed text back into the parameter means the restart block below
         // receives it, whichever branch ran.
         onOpenLicenses = appInfoText;
         wm3.m(null, osText, 0L, 0, 0, 0, null, $composer, 0, 125);
         vv.q(2131166272, 0, $composer);
         wm3.m(null, installationIdText, 0L, 0, 0, 0, null, $composer, 0, 125);
         vv.q(2131166272, 0, $composer);
         // When showDebugAccess is false, an empty group under a different key takes the place of
         // the Debug Access row, so each branch keeps its own group.
         if (showDebugAccess) {
            $composer.Y(1898957554);
            boolean debugContextChanged = $composer.h(context);
            Object onDebugClick = $composer.L();
            if (debugContextChanged || onDebugClick == empty) {
               onDebugClick = new f87(context, 1);
               $composer.i0(onDebugClick);
            }
            wm3.m(cc1.t(modifierRoot, false, null, null, (zg3) onDebugClick, 15), "Debug Access", 0L, 0, 0, 0, null, $composer, 48, 124);
            $composer.p(false);
         } else {
            $composer.Y(1899111314);
            $composer.p(false);
         }
         // Closes the column node opened before the icon, after all rows including the optional
         // debug row.
         $composer.p(true);
      } else {
         $composer.R();
         osText = appId;
         installationIdText = appOs;
      }
      String appInfo = onOpenLicenses;
      u37 scopeUpdate = $composer.r();
      if (scopeUpdate != null) {
         scopeUpdate.d = new xc1($changed, 4, appInfo, osText, installationIdText);
      }
   }

   public static final void OptionalSettingsItems(boolean showRegistrationSection, bh3 onNavigateToInfoUrlSettings, ck3 $composer, int $changed) {
      $composer.a0(-1049693396);
      // Uses the same slot layout as SettingsMenu, but the mask 0x13 against 18 (2 + 16) checks
      // only the two parameters this function has.
      int $dirty = ($composer.g(showRegistrationSection) ? 4 : 2) | $changed | ($composer.h(onNavigateToInfoUrlSettings) ? 32 : 16);
      if ($composer.O($dirty & 1, ($dirty & 0x13) != 18)) {
         // At most two entries: nx7.e always, and gx7.e only with showRegistrationSection.
         // $default 1 tells SettingsItems the title is defaulted, so the null passed draws no
         // heading.
         ArrayList optionalItems = zz.a0(new qx7[]{nx7.e, !showRegistrationSection ? null : gx7.e});
         SettingsItems(null, optionalItems, onNavigateToInfoUrlSettings, $composer, $dirty << 3 & 0x380, 1);
      } else {
         $composer.R();
      }
      u37 scopeUpdate = $composer.r();
      if (scopeUpdate != null) {
         scopeUpdate.d = new t01(showRegistrationSection, onNavigateToInfoUrlSettings, $changed, 3);
      }
   }

   public static final void AccountSection(AuthState authState, bh3 onNavigateToInfoUrlSettings, zg3 onLogoutClick, ck3 $composer, int $changed) {
      $composer.a0(-757762786);
      int $dirty = ($composer.f(authState) ? 4 : 2) | $changed | ($composer.h(onNavigateToInfoUrlSettings) ? 32 : 16) | ($composer.h(onLogoutClick) ? 256 : 128);
      if ($composer.O($dirty & 1, ($dirty & 0x93) != 146)) {
         um3.D();
         // Both flags are read from NdaApplication each time the body runs; they are not
         // remembered.
         boolean familyTraveling = NdaApplication.isFamilyInSettingsEnabled();
         um3.D();
         boolean familyGroupingEnabled = NdaApplication.isUserPanelInSettingsEnabled();
         // When a flag is on, its y45 key is passed to xv.o before the account rows. When it is
         // off, an empty group under a different key is opened and closed instead.
         if (familyTraveling) {
            $composer.Y(-162724634);
            xv.o(y45.FAMILY_IN_SETTINGS, $composer, 6);
            $composer.p(false);
         } else {
            $composer.Y(-162665052);
            $composer.p(false);
         }
         if (familyGroupingEnabled) {
            $composer.Y(-162630270);
            xv.o(y45.USER_PANEL_IN_SETTINGS, $composer, 6);
            $composer.p(false);
         } else {
            $composer.Y(-162566844);
            $composer.p(false);
         }
         if (authState instanceof AuthState.LoggedIn) {
            $composer.Y(1934420659);
            // Shifting left by 6 moves the callback from slot 1 (bits 4-6) to slot 3 (bits 10-12),
            // its place in UserProfileItem: 32 << 6 = 2048.
            UserProfileItem(((AuthState.LoggedIn) authState).getUserProfile().getFullName(), familyTraveling, familyGroupingEnabled, onNavigateToInfoUrlSettings, $composer, $dirty << 6 & 0x1c00);
            $composer.p(false);
         } else {
            // Any AuthState other than LoggedIn and NotLoggedIn ends composition here with the
            // exception built by oo8.y.
            if (!x74.m(authState, AuthState.NotLoggedIn.INSTANCE)) {
               throw oo8.y(1934419118, $composer, false);
            }
            $composer.Y(1934429373);
            // Shifting right by 6 moves onLogoutClick's slot 2 (bits 7-9) down to slot 0 for
            // LogoutSection: 256 >> 6 = 4.
            LogoutSection(onLogoutClick, $composer, $dirty >> 6 & 0xe);
            $composer.p(false);
         }
      } else {
         $composer.R();
      }
      u37 scopeUpdate = $composer.r();
      if (scopeUpdate != null) {
         scopeUpdate.d = new k06((Object) authState, (Object) onNavigateToInfoUrlSettings, (Object) onLogoutClick, $changed, 11);
      }
   }

   public static final void UserProfileItem(String fullName, boolean familyTraveling, boolean familyGroupingEnabled, bh3 onNavigateToInfoUrlSettings, ck3 $composer, int $changed) {
      $composer.a0(-1521317123);
      int $dirty;
      // Unlike the sections above, each slot is compared only when the caller left its bits at
      // zero. A caller that already knows a parameter's state passes it in $changed, and that
      // comparison is skipped.
      if (($changed & 6) == 0) {
         $dirty = ($composer.f(fullName) ? 4 : 2) | $changed;
      } else {
         $dirty = $changed;
      }
      if (($changed & 0x30) == 0) {
         $dirty |= $composer.g(familyTraveling) ? 32 : 16;
      }
      if (($changed & 0x180) == 0) {
         $dirty |= $composer.g(familyGroupingEnabled) ? 256 : 128;
      }
      if (($changed & 0xc00) == 0) {
         $dirty |= $composer.h(onNavigateToInfoUrlSettings) ? 2048 : 1024;
      }
      if ($composer.O($dirty & 1, ($dirty & 0x493) != 1170)) {
         String title = w74.G(2131953395, $composer);
         Integer profileIcon = 2131231043;
         wd8 nameText = new wd8(fullName);
         // The first entry is built here from the profile icon resource and the full name, wrapped
         // as a wd8 plain-text label rather than a resource id.
         jx7 profileItem = new jx7(profileIcon, nameText, 12);
         // The order is the profile row, then ex7.e, then dx7.e only with familyTraveling and
         // px7.e only with familyGroupingEnabled.
         ArrayList profileItems = zz.a0(new qx7[]{profileItem, ex7.e, !familyTraveling ? null : dx7.e, familyGroupingEnabled ? px7.e : null});
         // Shifting right by 3 moves the callback from slot 3 to slot 2 for SettingsItems: 2048 >>
         // 3 = 256.
         SettingsItems(title, profileItems, onNavigateToInfoUrlSettings, $composer, $dirty >> 3 & 0x380, 0);
      } else {
         $composer.R();
      }
      u37 scopeUpdate = $composer.r();
      if (scopeUpdate != null) {
         scopeUpdate.d = new lh0(fullName, familyTraveling, familyGroupingEnabled, onNavigateToInfoUrlSettings, $changed);
      }
   }

   public static final void LogoutSection(zg3 onLogoutClick, ck3 $composer, int $changed) {
      $composer.a0(-1920430952);
      int $dirty;
      if (($changed & 6) == 0) {
         $dirty = $changed | ($composer.h(onLogoutClick) ? 4 : 2);
      } else {
         $dirty = $changed;
      }
      // With one parameter, the mask covers only bit 0 and slot 0's 'same' bit (value 2).
      if ($composer.O($dirty & 1, ($dirty & 3) != 2)) {
         j23 fillModifier = a58.a;
         ib1 measurePolicy = gb1.a(xy.c, g04.G, $composer, 0);
         int compositeKeyHash = Long.hashCode($composer.T);
         mi6 localMap = $composer.l();
         mn5 modifier = du1.O($composer, fillModifier);
         zh1.c.getClass();
         aj1 constructor = yh1.b;
         $composer.c0();
         if ($composer.S) {
            $composer.k(constructor);
         } else {
            $composer.l0();
         }
         k04.O0(yh1.f, $composer, measurePolicy);
         k04.O0(yh1.e, $composer, localMap);
         Integer keyHash = compositeKeyHash;
         k04.O0(yh1.g, $composer, keyHash);
         k04.L0($composer, yh1.h);
         k04.O0(yh1.d, $composer, modifier);
         // The heading text and the button are stacked in one column, with a spacer between them.
         wm3.f(null, w74.G(2131953325, $composer), 0L, 0, 0, 0, null, $composer, 0, 125);
         vv.q(2131166255, 0, $composer);
         // Shifting left by 15 moves onLogoutClick from slot 0 to slot 5, the button's sixth
         // argument: 4 << 15 = 131072. 0x6000 fills the slot of the fifth argument, the constant
         // 2000L.
         os9.e(null, w74.G(2131952234, $composer), false, null, 2000L, onLogoutClick, $composer, $dirty << 15 & 0x70000 | 0x6000, 13);
         $composer.p(true);
      } else {
         $composer.R();
      }
      u37 scopeUpdate = $composer.r();
      if (scopeUpdate != null) {
         scopeUpdate.d = new ue0(onLogoutClick, $changed, 9, (byte) 0);
      }
   }

   public static final void SettingsItems(String text, ArrayList settingsItems, bh3 onNavigateToInfoUrlSettings, ck3 $composer, int $changed, int $default) {
      $composer.a0(965866057);
      // Bit 0 of $default set means the caller omitted text. The slot is then marked with 6 so
      // text is never compared, and title becomes null inside the body.
      int textDefaulted = $default & 1;
      int $dirty;
      String title;
      if (textDefaulted != 0) {
         $dirty = $changed | 6;
         title = text;
      } else if (($changed & 6) == 0) {
         title = text;
         $dirty = ($composer.f(text) ? 4 : 2) | $changed;
      } else {
         title = text;
         $dirty = $changed;
      }
      if (($changed & 0x30) == 0) {
         $dirty |= $composer.h(settingsItems) ? 32 : 16;
      }
      if (($changed & 0x180) == 0) {
         $dirty |= $composer.h(onNavigateToInfoUrlSettings) ? 256 : 128;
      }
      // 0x93 against 146 covers bit 0 and the 'same' bits of all three slots (2 + 16 + 128).
      if ($composer.O($dirty & 1, ($dirty & 0x93) != 146)) {
         if (textDefaulted != 0) {
            title = null;
         }
         ib1 measurePolicy = gb1.a(xy.c, g04.G, $composer, 0);
         int compositeKeyHash = Long.hashCode($composer.T);
         mi6 localMap = $composer.l();
         jn5 modifierRoot = jn5.s;
         mn5 modifier = du1.O($composer, modifierRoot);
         zh1.c.getClass();
         aj1 constructor = yh1.b;
         $composer.c0();
         if ($composer.S) {
            $composer.k(constructor);
         } else {
            $composer.l0();
         }
         k04.O0(yh1.f, $composer, measurePolicy);
         k04.O0(yh1.e, $composer, localMap);
         Integer keyHash = compositeKeyHash;
         k04.O0(yh1.g, $composer, keyHash);
         k04.L0($composer, yh1.h);
         k04.O0(yh1.d, $composer, modifier);
         // A null title draws no heading, and only the item rows follow.
         if (title != null) {
            $composer.Y(-1710668271);
            wm3.v(vm3.g0(modifierRoot), title, 0L, 0, 0, 0, null, $composer, $dirty << 3 & 0x70, 124);
            $composer.p(false);
         } else {
            $composer.Y(-1710527965);
            $composer.p(false);
         }
         $composer.Y(499012121);
         // Rows are emitted in list order inside one group keyed 499012121. An empty list yields
         // only the optional heading.
         for (qx7 item : (ArrayList<qx7>) settingsItems) {
            Integer icon = item.a;
            um3 label = item.b;
            String labelText;
            // A label is either a vd8, whose O is a string resource id resolved through w74.G, or
            // a wd8, whose O is used as the text directly. Any other um3 type throws.
            if (label instanceof vd8) {
               $composer.Y(586235640);
               labelText = w74.G(((vd8) label).O, $composer);
               $composer.p(false);
            } else {
               if (!(label instanceof wd8)) {
                  throw oo8.y(586233678, $composer, false);
               }
               $composer.Y(586238713);
               $composer.p(false);
               labelText = ((wd8) label).O;
            }
            // item.c only decides whether the fixed trailing icon resource is shown; item.d is
            // passed on unchanged as the badge.
            Integer trailingIcon = item.c ? Integer.valueOf(2131230932) : null;
            Integer badge = item.d;
            // Slot 2 equal to 256 means the caller reported the callback changed. Either that or a
            // changed item forces a new click block for this row.
            boolean navigateChanged = ($dirty & 0x380) == 256;
            boolean clickInvalid = $composer.f(item) | navigateChanged;
            Object onItemClick = $composer.L();
            if (clickInvalid || onItemClick == ei1.a) {
               // The remembered db7 captures both the callback and this row's item.
               onItemClick = new db7(10, onNavigateToInfoUrlSettings, item);
               $composer.i0(onItemClick);
            }
            h8b.z(null, labelText, null, 0, 0, 0, 0, icon, trailingIcon, badge, null, false, null, (zg3) onItemClick, $composer, 0, 0, 7293);
         }
         $composer.p(false);
         // The first p(false) ends the loop group, and p(true) closes the column node.
         $composer.p(true);
      } else {
         $composer.R();
      }
      u37 scopeUpdate = $composer.r();
      if (scopeUpdate != null) {
         scopeUpdate.d = new ip0(title, settingsItems, onNavigateToInfoUrlSettings, $changed, $default, 5);
      }
   }

   public static final void SettingsScreen(py7 viewModelParam, SettingsNavigator navigator, zg3 onProfileNavigate, ck3 $composer, int $changed) {
      $composer.a0(-811998377);
      // OR-ing 2 marks the view model slot as unchanged, since it is a defaulted parameter.
      // navigator and onProfileNavigate are compared into slots 1 and 2.
      int $dirty = $changed | 2 | ($composer.h(navigator) ? 32 : 16) | ($composer.h(onProfileNavigate) ? 256 : 128);
      if ($composer.O($dirty & 1, ($dirty & 0x93) != 146)) {
         $composer.T();
         if (($changed & 1) != 0 && !$composer.y()) {
            $composer.R();
         } else {
            // The default view model comes from the store owner found by t25.a. It uses the
            // factory from wg7.y, and the owner's own creation extras when it is a zr3, otherwise
            // hv1.b.
            yx9 storeOwner = t25.a($composer);
            // Without a store owner no view model can be built, so composition fails here.
            if (storeOwner == null) {
               jw.s("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
               throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            gt3 factory = wg7.y(storeOwner, $composer);
            iv1 creationExtras = storeOwner instanceof zr3 ? ((zr3) storeOwner).getDefaultViewModelCreationExtras() : hv1.b;
            viewModelParam = (py7) sx9.a(b77.a.b(py7.class), storeOwner, factory, creationExtras, $composer);
         }
         // Clearing bits 1-3 drops the view model slot, because its value may now come from the
         // default lookup rather than from the caller.
         int dirtyAfterDefaults = $dirty & ~0xe;
         $composer.q();
         Context context = (Context) $composer.j(ii.b);
         p27 authStateFlow = viewModelParam.d;
         ba7 featureFlags = viewModelParam.c;
         // The auth state is read on each composition from the view model's flow field d through
         // ce9.H.
         AuthState authState = (AuthState) ce9.H(authStateFlow, null, $composer, 0, 7).getValue();
         Object rememberedBeta = $composer.L();
         ns3 empty = ei1.a;
         // Each feature flag is read from featureFlags once, on first composition, and then kept,
         // so a later flag change is not seen while this call stays composed.
         if (rememberedBeta == empty) {
            rememberedBeta = featureFlags.b("BETA_ENABLED_V2");
            $composer.i0(rememberedBeta);
         }
         boolean betaEnabled = (Boolean) rememberedBeta;
         Object rememberedConsent = $composer.L();
         if (rememberedConsent == empty) {
            rememberedConsent = featureFlags.b("FEATURE_USER_CONSENT_ENABLED");
            $composer.i0(rememberedConsent);
         }
         boolean userConsentEnabled = (Boolean) rememberedConsent;
         boolean contextChanged = $composer.h(context);
         // The z4 navigation block is rebuilt when the caller reported navigator changed (32 in
         // slot 1) or it differs, or when context or the view model differs.
         boolean navigateInvalid = ((dirtyAfterDefaults & 0x70) == 32 || $composer.h(navigator)) | contextChanged | $composer.h(viewModelParam);
         Object rememberedNavigate = $composer.L();
         if (navigateInvalid || rememberedNavigate == empty) {
            rememberedNavigate = new z4(context, navigator, viewModelParam, 29);
            $composer.i0(rememberedNavigate);
         }
         bh3 onNavigateToInfoUrlSettings = (bh3) rememberedNavigate;
         zv.t(tm7.PROFILE_SETTINGS, $composer, 6);
         // authState, the navigation block, onProfileNavigate and both flags are captured in a ky7
         // content block passed to h8b.y.
         h8b.y(false, vv.p0(-268446115, new ky7(authState, onNavigateToInfoUrlSettings, onProfileNavigate, betaEnabled, userConsentEnabled), $composer), $composer, 48, 1);
      } else {
         $composer.R();
      }
      // The restart block receives the resolved view model, so a restart passes that same instance
      // back in.
      py7 viewModel = viewModelParam;
      u37 scopeUpdate = $composer.r();
      if (scopeUpdate != null) {
         scopeUpdate.d = new k06((Object) viewModel, (Object) navigator, (Object) onProfileNavigate, $changed, 10);
      }
   }
}
