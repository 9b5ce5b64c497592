/*
 * Compose UI for seat reservation, onboarding permissions, a wearable widget prompt and a bike
 * parking map, plus standalone helpers for sorted-list search, map bounds, slot walks, signing
 * digests, path strings, theme lookups and card padding. Most composables open a restart group,
 * pack each argument's change state into a dirty int, then either compose or skip, and finally
 * store a restart lambda holding the same arguments so the function can recompose alone.
 * Remembered values sit in composer slots, so their reads must happen in the same order in every
 * composition. showOnboarding leads to the permission panels, showProductList to showSeatItem, and
 * showSeatDetail to showLinkRow or showImageCard.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;

import androidx.cardview.widget.CardView;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import dk.valviza.nda.repo.model.journey.CompartmentSeats;
import dk.valviza.nda.repo.model.journey.SeatDescription;
import dk.valviza.nda.repo.model.journey.SeatSelection;
import dk.valviza.nda.repo.model.journey.SeatSelectionResponse;
import dk.valviza.nda.repo.model.offer.Offer;
import dk.valviza.nda.repo.model.offer.OfferStatusCategory;
import dk.valviza.nda.repo.model.offer.OfferStatusCode;
import dk.valviza.nda.repo.model.offer.OfferTripSummary;
import dk.valviza.nda.repo.model.offer.Price;
import dk.valviza.nda.repo.model.offer.Product;
import dk.valviza.nda.repo.model.offer.ReservationOfferPart;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public abstract class TicketComposables2 {
   public static AppState appState;
   public static Thread workerThread;
   /**
    * The static initializer builds these once and every caller shares them; each wrapper pairs a
    * fresh lambda instance with a fixed integer group key.
    */
   public static final ComposableLambda2 pickerComposable;
   public static final ComposableLambda2 sheetComposable;
   public static final ComposableLambda2 rowComposable;
   public static final PlaceholderStyle placeholderStyle;

   static {
      PickerLambda pickerLambda = new PickerLambda(27);
      pickerComposable = new ComposableLambda2(pickerLambda, -1314108376, false);
      SheetLambda sheetLambda = new SheetLambda(9);
      sheetComposable = new ComposableLambda2(sheetLambda, 231334861, false);
      RowLambda rowLambda = new RowLambda(8);
      rowComposable = new ComposableLambda2(rowLambda, 357055847, false);
      placeholderStyle = new PlaceholderStyle(8);
   }

   /**
    * Emits a filling outer node laid out by a shared measure policy, then an inner padded box, and
    * composes content inside that box.
    */
   public static final void wrapWithScaffold(ComposableLambda2 content, Composer $composer, int $changed) {
      $composer.startRestartGroup(343813818);
      // Each argument owns a three-bit slot starting at bit 1. Here content's slot holds 4 when
      // the composer sees a different instance than last time and 2 when it is the same. The
      // caller's $changed bits are ORed in, and bit 0 of $changed forces execution.
      int dirty = ($composer.changedInstance(content) ? 4 : 2) | $changed;
      // dirty & 3 equals 2 only when content reads unchanged and bit 0 is clear; that is the one
      // case in which the whole body is skipped and the existing nodes are kept.
      if ($composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
         // The measure policy is stored in this slot on the first composition only, and later
         // compositions read back the same shared instance. This read must stay ahead of the node
         // emission so that slot positions do not shift between compositions.
         Object remembered = $composer.rememberedValue();
         if (remembered == ComposerCache.EMPTY) {
            remembered = SimpleMeasurePolicy.SHARED;
            $composer.updateRememberedValue(remembered);
         }

         PainterHolder measurePolicy = (PainterHolder) remembered;
         int keyHash = SearchRecordRow.currentCompositeKeyHash($composer);
         SlotTable localMap = $composer.currentCompositionLocalMap();
         FillSize fill = FillSize.INSTANCE;
         Modifier2 modifier = ComposeRememberer.materialize($composer, fill);
         Color2 constructor = ThemeDefaults2.CONSTRUCTOR;
         // While the composer is inserting a new tree, a fresh node is built with the shared
         // constructor; on recomposition the node already at this position is reused. For that
         // reason the sequence of emitted nodes must be the same in every composition.
         $composer.startReusableNode();
         if ($composer.inserting) {
            $composer.createNode(constructor);
         } else {
            $composer.useNode();
         }

         ComposeNodeKey setMeasurePolicy = ThemeDefaults2.SET_MEASURE_POLICY;
         ComposeNodeUpdater.set(setMeasurePolicy, $composer, measurePolicy);
         ComposeNodeKey setLocals = ThemeDefaults2.SET_RESOLVED_LOCALS;
         ComposeNodeUpdater.set(setLocals, $composer, localMap);
         ComposeNodeKey setKeyHash = ThemeDefaults2.SET_COMPOSITE_KEY_HASH;
         // The key hash is written only when inserting, or when it differs from the value
         // remembered at this slot. Unchanged recompositions therefore skip this node update.
         if ($composer.inserting || !ObjectUtils.areEqual($composer.rememberedValue(), keyHash)) {
            Unsupported.setCompositeKeyHash(keyHash, $composer, keyHash, setKeyHash);
         }

         ComposeNodeKey setModifier = ThemeDefaults2.SET_MODIFIER;
         ComposeNodeUpdater.set(setModifier, $composer, modifier);
         // The inner box is padded with the values 16 and 6 on top of the filling modifier, and it
         // is laid out by a top-start box policy.
         Modifier2 paddedModifier = ModifierKt.padding(fill, 16.0F, 6.0F);
         PainterHolder boxPolicy = PainterFactory.boxPolicy(Arrangement.TOP_START, false);
         int innerKeyHash = SearchRecordRow.currentCompositeKeyHash($composer);
         SlotTable innerLocalMap = $composer.currentCompositionLocalMap();
         Modifier2 innerModifier = ComposeRememberer.materialize($composer, paddedModifier);
         $composer.startReusableNode();
         if ($composer.inserting) {
            $composer.createNode(constructor);
         } else {
            $composer.useNode();
         }

         ComposeNodeUpdater.set(setMeasurePolicy, $composer, boxPolicy);
         ComposeNodeUpdater.set(setLocals, $composer, innerLocalMap);
         if ($composer.inserting || !ObjectUtils.areEqual($composer.rememberedValue(), innerKeyHash)) {
            Unsupported.setCompositeKeyHash(innerKeyHash, $composer, innerKeyHash, setKeyHash);
         }

         ComposeNodeUpdater.set(setModifier, $composer, innerModifier);
         // Only content's own slot (dirty & 0xe, bits 1-3) is forwarded. The lambda learns whether
         // it changed, but it does not receive the force bit.
         content.invoke($composer, dirty & 0xe);
         // These two ends close the inner box node and then the outer node, matching the two
         // startReusableNode calls; dropping either one would unbalance the composer's group
         // stack.
         $composer.end(true);
         $composer.end(true);
      } else {
         $composer.skipToGroupEnd();
      }

      // When the runtime hands back a scope, its block is set to re-invoke this function with the
      // same content and the $changed it received, so the runtime can later recompose this group
      // on its own. Every restart group in this file closes with this same step.
      ScopeUpdateScope scope = $composer.endRestartGroup();
      if (scope != null) {
         scope.block = new ContentRestartLambda(content, $changed, 6);
      }
   }

   /**
    * Shows a titled section tagged "TRANSFER" whose body is a remembered composable lambda holding
    * items and onTransfer. The section title comes from a string resource read through the
    * composer.
    */
   public static final void showTransferButton(List items, Function0 onTransfer, Composer $composer, int $changed) {
      $composer.startRestartGroup(-710791225);
      int dirty = ($composer.changedInstance(items) ? 4 : 2) | $changed;
      // onTransfer's slot (bits 4-6: 32 for changed, 16 for same) is computed only when the caller
      // left both of its low bits clear. A caller that already knows the state passes it in
      // $changed, and those bits are then trusted as they are.
      if (($changed & 0x30) == 0) {
         dirty |= $composer.changedInstance(onTransfer) ? 32 : 16;
      }

      // Mask 0x13 keeps bit 0 plus the low flag of both slots. The value 18 means both arguments
      // read 'same' and nothing forces, which is the only case that skips.
      if ($composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
         SectionCards.titledSection(StringResources.stringResource(2131952554, $composer), "TRANSFER", false, null,
               ComposableLambdaHelper.rememberComposableLambda(-1406403534, new SwitchLambda2(items, onTransfer, false, 25), $composer),
               $composer, 24624, 12);
      } else {
         $composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = $composer.endRestartGroup();
      if (scope != null) {
         scope.block = new PairRestartLambda(items, onTransfer, $changed, 6);
      }
   }

   /**
    * Collects cc into a SeatState and shows a dismissable section only while that state reports
    * supported. It also starts two coroutine tasks, one reacting to the state and one to the
    * dismissed flag. The dismissed flag starts false, lives in a slot for this call site, and is
    * handed to the section's dismiss callback.
    */
   public static final void showWearWidget(CardColumn2 cc, Function0 onPhone, Function0 onWear, AnalyticsScreen source, Composer $composer, int $changed) {
      $composer.startRestartGroup(-1821212215);
      // The second slot is set to 0x30 on every call, so it never reads as plain 'same'. source is
      // never compared and only reaches the content lambda, the tasks and the restart lambda.
      int dirty = $changed | ($composer.changedInstance(cc) ? 4 : 2) | 0x30 | ($composer.changedInstance(onPhone) ? 256 : 128)
            | ($composer.changedInstance(onWear) ? 2048 : 1024);
      if ($composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
         MutableState2 getState = ArrayHelper.collectAsState(cc, null, $composer, dirty & 0xe, 7);
         Object remembered = $composer.rememberedValue();
         EmptyMarker empty = ComposerCache.EMPTY;
         if (remembered == empty) {
            // Created once per call site with the value false, and read back as the same state
            // object afterwards. A dismissal therefore survives recompositions, but it is lost
            // when this call site leaves the composition.
            remembered = ComposeUiUtils.mutableStateOf(false);
            $composer.updateRememberedValue(remembered);
         }

         MutableState2 dismissed = (MutableState2) remembered;
         // The section exists only while the collected state reports supported. The else branch
         // still opens and closes an empty replace group under a different key, so switching
         // between the two outcomes replaces the group instead of misreading its slots.
         if (((SeatState) getState.getValue()).supported) {
            $composer.startReplaceGroup(-1705686185);
            String title = StringResources.stringResource(2131954259, $composer);
            AnalyticsEvents2 event = AnalyticsEvents2.WEAR_PHONE_WIDGET;
            // Upper-casing uses Locale.ROOT so the tag does not depend on the device language;
            // under a Turkish locale, for example, a lowercase i would otherwise become a dotted
            // capital İ.
            String tag = event.name().toUpperCase(Locale.ROOT);
            // The dismiss callback is remembered once and wraps the dismissed state, so the
            // section receives the same callback instance in every recomposition.
            Object onDismiss = $composer.rememberedValue();
            if (onDismiss == empty) {
               onDismiss = new ValueUpdater(dismissed, 11);
               $composer.updateRememberedValue(onDismiss);
            }

            SectionCards.titledSection(title, tag, false, (Function1) onDismiss,
                  ComposableLambdaHelper.rememberComposableLambda(-1109403943, new DebugScreenRenderer(source, event, getState, onPhone, onWear, dismissed), $composer),
                  $composer, 28032, 0);
            $composer.end(false);
         } else {
            $composer.startReplaceGroup(-1704730951);
            $composer.end(false);
         }

         SeatState stateValue = (SeatState) getState.getValue();
         // Both effect tasks are rebuilt on first composition and whenever the collected state
         // object itself changes. The first effect is passed the current SeatState value, and the
         // second is passed the dismissed flag.
         boolean stateChanged = $composer.changed(getState);
         Object stateEffect = $composer.rememberedValue();
         if (stateChanged || stateEffect == empty) {
            // The final integer tells this task apart from the one built below with 1. Both tasks
            // share the source, the dismissed state and the collected state.
            CoroutineDataSource task = new CoroutineDataSource(source, dismissed, getState, null, 0);
            $composer.updateRememberedValue(task);
            stateEffect = task;
         }

         TextCard.launchedEffect((Function2) stateEffect, $composer, stateValue);
         Boolean isDismissed = isDismissed(dismissed);
         boolean dismissChanged = $composer.changed(getState);
         Object dismissEffect = $composer.rememberedValue();
         if (dismissChanged || dismissEffect == empty) {
            CoroutineDataSource task = new CoroutineDataSource(source, dismissed, getState, null, 1);
            $composer.updateRememberedValue(task);
            dismissEffect = task;
         }

         TextCard.launchedEffect((Function2) dismissEffect, $composer, isDismissed);
      } else {
         $composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = $composer.endRestartGroup();
      if (scope != null) {
         scope.block = new QuadRestartLambda(cc, onPhone, onWear, source, $changed, 12);
      }
   }

   /**
    * The state must hold a non-null Boolean. A null value throws NullPointerException when it is
    * unboxed, and any other type throws ClassCastException.
    */
   public static final boolean isDismissed(MutableState2 dismissed) {
      return (Boolean) dismissed.getValue();
   }

   /**
    * Picks one of four texts from the SeatState. With no device name it shows a plain message.
    * Otherwise it shows a message formatted with the device name: with a button running onClose
    * when the app is not installed, with a button running onRetry when the widget is not added, or
    * with no button when both are in place. appInstalled is checked first, so an uninstalled app
    * takes priority even when widgetAdded is true.
    */
   public static final void showSeatMessage(SeatState state, Function0 onRetry, Function0 onClose, Composer $composer, int $changed) {
      $composer.startRestartGroup(-1429450345);
      int dirty = $changed | ($composer.changedInstance(state) ? 4 : 2) | ($composer.changedInstance(onRetry) ? 32 : 16)
            | ($composer.changedInstance(onClose) ? 256 : 128);
      if ($composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
         String deviceName = state.deviceName;
         // shown stays null only when deviceName is null, and that null is what selects the
         // fallback text below.
         Unit shown = null;
         if (deviceName == null) {
            $composer.startReplaceGroup(-154263521);
            $composer.end(false);
         } else {
            $composer.startReplaceGroup(-154263520);
            boolean installed = state.appInstalled;
            FillSize fill = FillSize.INSTANCE;
            if (!installed) {
               $composer.startReplaceGroup(1324502961);
               TextCard.bodyText(null, StringResources.stringResourceFormat(2131954256, new Object[]{deviceName}, $composer), 0L, 0, 0, 0, null, $composer, 0, 125);
               CoroutineLauncher2.spacer($composer, ModifierKt.paddingEachDefault(fill, 0.0F, Coroutines.dimensionResource(2131166272, $composer), 0.0F, 0.0F, 13));
               // onClose's flags already sit in bits 7-9, which is the button's callback slot, so
               // dirty & 0x380 hands them over unchanged.
               ParcelWriter.textButton(null, StringResources.stringResource(2131954255, $composer), onClose, $composer, dirty & 0x380);
               $composer.end(false);
            } else if (!state.widgetAdded) {
               $composer.startReplaceGroup(1325053707);
               TextCard.bodyText(null, StringResources.stringResourceFormat(2131954254, new Object[]{deviceName}, $composer), 0L, 0, 0, 0, null, $composer, 0, 125);
               CoroutineLauncher2.spacer($composer, ModifierKt.paddingEachDefault(fill, 0.0F, Coroutines.dimensionResource(2131166272, $composer), 0.0F, 0.0F, 13));
               // onRetry's flags sit in bits 4-6, and a left shift by 3 moves them into the
               // button's bits 7-9. For example, a changed onRetry (32) becomes 256.
               ParcelWriter.textButton(null, StringResources.stringResource(2131954253, $composer), onRetry, $composer, dirty << 3 & 0x380);
               $composer.end(false);
            } else {
               $composer.startReplaceGroup(1325455374);
               TextCard.bodyText(null, StringResources.stringResourceFormat(2131954258, new Object[]{deviceName}, $composer), 0L, 0, 0, 0, null, $composer, 0, 125);
               $composer.end(false);
            }

            // Closes the outer replace group opened for a non-null device name, after whichever of
            // the three inner groups ran.
            $composer.end(false);
            shown = Unit.INSTANCE;
         }

         if (shown == null) {
            $composer.startReplaceGroup(-153132981);
            TextCard.bodyText(null, StringResources.stringResource(2131954257, $composer), 0L, 0, 0, 0, null, $composer, 0, 125);
            $composer.end(false);
         } else {
            $composer.startReplaceGroup(687760090);
            $composer.end(false);
         }
      } else {
         $composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = $composer.endRestartGroup();
      if (scope != null) {
         scope.block = new MessageRestartLambda(state, onRetry, onClose, $changed);
      }
   }

   public static final void removeStaleEntries(int oldestSequence, int newestSequence, List entries) {
      // In a list sorted ascending by sequence, removes the entries starting at the position of
      // oldestSequence, or at its insertion point when it is absent, for as long as their sequence
      // is below newestSequence. Example: with sequences [1, 3, 5, 7], oldest 2 and newest 6, the
      // search returns -2 and the start is 1. The entries 3 and 5 are removed, leaving [1, 7].
      int index = indexOfSorted(oldestSequence, entries);
      // A negative result encodes -(insertionPoint + 1); adding one and negating gives back the
      // insertion point, so for example -3 becomes 2.
      if (index < 0) {
         index++;
         index = -index;
      }

      // Each removal shifts the later entries down, so the index stays put and the next entry is
      // read from the same position. The loop stops at the first entry at or beyond
      // newestSequence, or at the end of the list.
      while (index < entries.size() && ((SequencedEntry) entries.get(index)).sequence < newestSequence) {
         entries.remove(index);
      }
   }

   public static final LatLngBounds boundsOf(Collection items) {
      // Grows one bounds builder over every item's position and returns the box that covers them
      // all. The collection is cast without a check, so an element that is not a MapItem throws
      // ClassCastException.
      BoundsBuilder builder = new BoundsBuilder();
      for (MapItem item : (Collection<MapItem>) items) {
         builder.include(item.getPosition());
      }

      return builder.build();
   }

   public static final void collectLeaves(SlotReader reader, ArrayList destination, int group) {
      // Gathers node objects depth-first from a slot reader and appends them to destination in
      // tree order. A node group contributes itself and its subtree is not entered; any other
      // group is searched child by child.
      boolean isNode = reader.isNode(group);
      int[] groups = reader.groups;
      if (isNode) {
         destination.add(reader.node(group));
         return;
      }

      // Each group occupies five ints; the fourth holds the group's size
      int end = groups[group * 5 + 3] + group;
      // A group's size counts the group itself plus all of its descendants, so adding a child's
      // size jumps past that child's subtree to the next sibling. Example: group 0 of size 4, with
      // children at 1 (size 2) and 3 (size 1), visits 1 then 3 and stops at 4. Recursion depth
      // equals nesting depth.
      for (int child = group + 1; child < end; child += groups[child * 5 + 3]) {
         collectLeaves(reader, destination, child);
      }
   }

   public static final MutableState2 rememberFromStore(NavigationController controller, Composer $composer) {
      // Wraps the controller's current back-stack flow in a BackStackSource and collects it as
      // Compose state, with null passed in the initial-value position.
      BackStackFlow backStack = controller.controllerImpl.currentBackStack;
      return ComposeUiUtils.collectFlowAsState(new BackStackSource(backStack), null, null, $composer, 48, 2);
   }

   public static final boolean sameId(long id, long other) {
      return id == other;
   }

   // Binary search by sequence; returns -(insertionPoint + 1) when absent
   public static final int indexOfSorted(int target, List list) {
      // Searches the inclusive range [lo, hi]. For an empty list hi is -1, so the loop never runs
      // and the result is -1, meaning insertion point 0.
      int hi = list.size() - 1;
      int lo = 0;
      while (lo <= hi) {
         // + binds tighter than >>>, so this computes (lo + hi) >>> 1. The unsigned shift still
         // gives the right midpoint even when lo + hi overflows int.
         int mid = lo + hi >>> 1;
         int comparison = ObjectUtils.compare(((SequencedEntry) list.get(mid)).sequence, target);
         if (comparison < 0) {
            lo = mid + 1;
            continue;
         }

         // Negative comparisons already continued above, so a comparison <= 0 at this point means
         // the entry's sequence equals target.
         if (comparison <= 0) {
            return mid;
         }

         hi = mid - 1;
      }

      // When the loop exits, lo is the insertion point. For example, target 4 in sequences [1, 3,
      // 5] ends with lo = 2 and returns -3.
      lo++;
      return -lo;
   }

   public static final FilterResult findOfferForCode(String code, List offers) {
      // Returns the first FilterResult in offers whose items contain a MapItem with this code.
      // Offers are scanned in order, and each offer's items are scanned until the first equal
      // code. The result is null when code is null, when offers is empty, or when nothing matches.
      Object found = null;
      if (code != null) {
         Iterator iterator = offers.iterator();
         while (iterator.hasNext()) {
            Object candidate = iterator.next();
            Iterator itemIterator = ((FilterResult) candidate).items.iterator();
            Object match;
            // The do-while leaves match null once an offer's items run out. Otherwise it leaves
            // match holding the first item whose code equals the target, and that marks the
            // current offer as found.
            do {
               if (!itemIterator.hasNext()) {
                  match = null;
                  break;
               }

               match = itemIterator.next();
            } while (!ObjectUtils.areEqual(((MapItem) match).code, code));

            if (match != null) {
               found = candidate;
               break;
            }
         }

         return (FilterResult) found;
      }

      return null;
   }

   public static byte[] getSigningSha1(Context context, String packageName) throws PackageManager.NameNotFoundException {
      // Returns the SHA1 digest of the package's signing certificate, but only when exactly one
      // signature is present; zero or several signatures give null. The 64 is the value of
      // PackageManager.GET_SIGNATURES, which fills packageInfo.signatures. A package that cannot
      // be found surfaces as the declared NameNotFoundException.
      PackageInfo packageInfo = PackageWrappers.of(context).getPackageInfo(64, packageName);
      Signature[] signatures = packageInfo.signatures;
      if (signatures != null && signatures.length == 1) {
         MessageDigest md = null;

         // Up to two attempts are made to obtain a SHA1 MessageDigest. NoSuchAlgorithmException is
         // caught, and if neither attempt yields a digest the method returns null.
         for (int i = 0; i < 2; ++i) {
            try {
               md = MessageDigest.getInstance("SHA1");
               if (md != null) {
                  break;
               }
            } catch (NoSuchAlgorithmException ignored) {
            }
         }

         if (md == null) {
            return null;
         }

         // Digests the certificate's encoded bytes, which gives 20 bytes for SHA1. The length
         // check above guarantees that signatures[0] is the only entry.
         return md.digest(packageInfo.signatures[0].toByteArray());
      }

      return null;
   }

   public static String buildJsonPath(int stackPointer, int[] operandStack, String[] classNames, int[] indexStack) {
      // Builds a path that starts with "$" by walking the first stackPointer states. States 1 and
      // 2 add the matching index in brackets, states 3 to 5 add a dot followed by the name when it
      // is not null, and every other state adds nothing. Example: states [3, 1], names ["items",
      // null], indices [0, 2] and stackPointer 2 give "$.items[2]". All three arrays must hold at
      // least stackPointer entries.
      StringBuilder stringBuilder = new StringBuilder("$");

      for (int i = 0; i < stackPointer; ++i) {
         int state = operandStack[i];
         switch (state) {
            case 1:
            case 2:
               stringBuilder.append('[').append(indexStack[i]).append(']');
               break;
            case 3:
            case 4:
            case 5:
               stringBuilder.append('.');
               // A null name still leaves its dot, so an unnamed level shows up as a bare ".".
               if (classNames[i] != null) {
                  stringBuilder.append(classNames[i]);
               }
         }
      }

      return stringBuilder.toString();
   }

   public static final JvmSignature resolveExtension(ProtoMessage proto, NameResolver context, TypeTable message, boolean urlUsed, boolean raw, boolean includeNonSerif) {
      // Looks up the property-signature extension on proto and returns null when it is absent.
      // With urlUsed true it converts the result of JvmSignatures.fieldSignature, returning null
      // if that finds nothing, and the raw branch is not tried. Otherwise, when raw is true and
      // bit 1 (value 2) of the extension's flags is set, it joins the resolver strings at the
      // field's name and desc indices; for example "count" and "I" give "countI".
      ExtensionDescriptor info = JvmExtensions.PROPERTY_SIGNATURE;
      PropertySignature usageDesc = (PropertySignature) ExtensionReader.getExtensionOrNull(proto, info);
      if (usageDesc != null) {
         if (urlUsed) {
            MemberSignature signature = JvmSignatures.fieldSignature(proto, context, message, includeNonSerif);
            if (signature != null) {
               return SubscriptionUtils.toSignature(signature);
            }
         } else if (raw && (usageDesc.flags & 2) == 2) {
            FieldSignature field = usageDesc.field;
            String typeName = context.getString(field.nameIndex);
            String typeUrl = context.getString(field.descIndex);
            return new JvmSignature(typeName.concat(typeUrl));
         }
      }

      return null;
   }

   public static JvmSignature resolveExtensionDefault(ProtoMessage proto, NameResolver context, TypeTable message, int defaults) {
      // A clear bit in defaults switches an option on: bit 3 (value 8) clear sets urlUsed, and bit
      // 4 (0x10) clear sets raw. includeNonSerif is always true. Example: defaults 8 gives urlUsed
      // false and raw true, so only the raw branch can apply.
      return resolveExtension(proto, context, message, (defaults & 8) == 0, (defaults & 0x10) == 0, true);
   }

   public static final Set matchOffers(Collection items, List offers) {
      // Maps each item's code to the first offer that contains that code, and drops items whose
      // lookup fails, including those with null codes. Duplicate offers are removed before the
      // result is turned into a set, so several items from one offer yield that offer once.
      Iterable iterable = (Iterable) items;
      ArrayList matches = new ArrayList<>();
      for (MapItem item : (Iterable<MapItem>) iterable) {
         FilterResult match = findOfferForCode(item.code, offers);
         if (match != null) {
            matches.add(match);
         }
      }

      return CollectionUtils.toSet(CollectionUtils.toList(CollectionUtils.distinct(matches)));
   }

   public static final void logSeatStatus(AnalyticsScreen screen, AnalyticsEvents2 trackEvent, ScreenParams context, boolean hasOffers, SeatState state) {
      // Sends the screen, event and context together with five strings: hasOffers and the four
      // SeatState fields. String.valueOf turns a null deviceName into the text "null", so all five
      // strings are non-null.
      AnalyticsTracker.trackEvent(screen, trackEvent, context, null, String.valueOf(hasOffers), String.valueOf(state.supported),
            String.valueOf(state.appInstalled), String.valueOf(state.widgetAdded), String.valueOf(state.deviceName));
   }

   public static final void zoomToOffer(BikeParkingDoorLock cameraState, FilterResult match) {
      // Animates the camera through cameraState to the centre of the box around the match's items,
      // at the fixed zoom MapDefaults.ZOOM. Latitude is the plain average of the two corners.
      LatLngBounds bounds = boundsOf(match.items);
      LatLng northeast = bounds.northeast;
      LatLng southwest = bounds.southwest;
      double latitudeSum = southwest.latitude + northeast.latitude;
      double northeastLongitude = northeast.longitude;
      double southwestLongitude = southwest.longitude;
      // Bounds crossing the antimeridian get the eastern longitude shifted by a full turn
      double centerLongitude = ((!(southwestLongitude <= northeastLongitude) ? northeastLongitude + 360.0 : northeastLongitude) + southwestLongitude) / 2.0;
      // Example: southwest 170 and northeast -170 give (190 + 170) / 2 = 180, a point across the
      // antimeridian. The result can pass 180; for instance 175 and -165 give 185, which LatLng
      // wraps to -175.
      cameraState.animate(AppHelpers.newLatLngZoom(new LatLng(latitudeSum / 2.0, centerLongitude), MapDefaults.ZOOM));
   }

   public static final Modifier2 withOnClick(Modifier2 modifier, Function1 onClick) {
      // Places a LayoutCallbackElement holding onClick after every modifier already in the chain.
      return modifier.then(new LayoutCallbackElement(onClick));
   }

   public static final void putStringList(Bundle bundle, String key, List values) {
      // putStringArrayList accepts only an ArrayList, so any other List is first copied into a new
      // one; an ArrayList argument is passed as it is.
      bundle.putStringArrayList(key, values instanceof ArrayList ? (ArrayList) values : new ArrayList<>(values));
   }

   // Reads two characters as one value, seven bits per character
   public static final int readCharPair(int index, String str) {
      // Example: characters with values 2 and 5 give 2 * 128 + 5 = 261. index + 1 must lie inside
      // the string, otherwise charAt throws StringIndexOutOfBoundsException.
      return (str.charAt(index) << 7) + str.charAt(index + 1);
   }

   public static final NavigationController rememberNavigationController(Navigator2[] navigators, Composer $composer) {
      // Obtains a controller through rememberSaveableWithSaver, using a saver built from a save
      // lambda and a restore lambda that needs the current Context. It then adds every navigator
      // to the controller's provider.
      Context context = (Context) $composer.consume(AndroidLocals.LOCAL_CONTEXT);
      // The navigators are copied into a new Object array, which serves as the inputs argument of
      // the saveable call.
      Object[] inputs = Arrays.copyOf(navigators, navigators.length);
      SaveLambda saveLambda = new SaveLambda(19);
      RestoreLambda restoreLambda = new RestoreLambda(context, 1);
      SaverPair saver = new SaverPair(22, saveLambda, restoreLambda);
      boolean contextChanged = $composer.changedInstance(context);
      Object factory = $composer.rememberedValue();
      // The factory that builds a fresh controller is rebuilt whenever the Context instance
      // changes, so any controller it creates captures the current Context.
      if (contextChanged || factory == ComposerCache.EMPTY) {
         factory = new ControllerFactory(context, 17);
         $composer.updateRememberedValue(factory);
      }

      NavigationController controller = (NavigationController) SubscriptionUtils.rememberSaveableWithSaver(inputs, saver, (Function0) factory, $composer, 0, 4);
      // This loop runs in every composition, not only when the controller is created, so the
      // provider receives the navigators again each time the function runs.
      for (Navigator2 navigator : navigators) {
         controller.controllerImpl.navigatorProvider.addNavigator(navigator);
      }

      return controller;
   }

   public static final void releaseSlot(SlotWriter writer, int index, Object expectedIdentity) {
      // Replaces the data slot for index with the EMPTY marker, then checks by reference that the
      // removed value is exactly expectedIdentity. Because the slot is cleared before the check,
      // it ends empty even when composeRuntimeError is called with both values in the message.
      int slotIndex = writer.dataIndex(index);
      Object[] slots = writer.slots;
      Object slotInstance = slots[slotIndex];
      slots[slotIndex] = ComposerCache.EMPTY;
      if (expectedIdentity == slotInstance) {
         return;
      }

      RuntimeErrors.composeRuntimeError("Slot table is out of sync (expected " + expectedIdentity + ", got " + slotInstance + ")");
   }

   public static TypedValue resolveThemeValue(Context context, int attr) {
      // Resolves a theme attribute into a new TypedValue, following references to their final
      // value because of the true argument. Returns null when the theme has no value for attr.
      TypedValue typedValue = new TypedValue();
      if (context.getTheme().resolveAttribute(attr, typedValue, true)) {
         return typedValue;
      }

      return null;
   }

   public static boolean resolveThemeBoolean(Context context, int attr, boolean defValue) {
      // Only a value of boolean type is read, and any nonzero data counts as true. An unresolved
      // attribute, or a value of any other type, falls back to defValue.
      TypedValue typedValue = resolveThemeValue(context, attr);
      // 18 is TypedValue.TYPE_INT_BOOLEAN
      if (typedValue != null && typedValue.type == 18) {
         return typedValue.data != 0;
      }

      return defValue;
   }

   /**
    * Shows a header and one showSeatItem row per distinct product among seatParts, keeping the
    * first part seen for each product code in list order. Each row's price is the sum over all
    * parts sharing that code. Its cap is the part's numeric availability limited to 4, and its
    * count is currentSelection while the row is active. Spacers separate the rows, with none after
    * the last one.
    */
   public static final void showProductList(boolean defaultSelection, Offer offer, ArrayList seatParts, ReservationOfferPart selectedPart,
         int currentSelection, Function2 onSelect, Composer $composer, int $changed) {
      $composer.startRestartGroup(-1395332368);
      int dirty = $changed | ($composer.changedBoolean(defaultSelection) ? 4 : 2) | ($composer.changedInstance(offer) ? 32 : 16)
            | ($composer.changedInstance(seatParts) ? 256 : 128) | ($composer.changedInstance(selectedPart) ? 2048 : 1024)
            | ($composer.changedInt(currentSelection) ? 131072 : 65536) | ($composer.changedInstance(onSelect) ? 1048576 : 524288);
      if ($composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
         // Opens a column node that fills its parent. The measure policy, composition locals, key
         // hash, deactivation callback and modifier are applied in this order to the new or reused
         // node, a sequence repeated for most layout nodes in this file.
         ColumnPolicy columnPolicy = ColumnMeasurePolicy.columnMeasurePolicy(Alignment2.TOP, Arrangement.START, $composer, 0);
         int keyHash = Long.hashCode($composer.compoundKeyHash);
         SlotTable localMap = $composer.currentCompositionLocalMap();
         Modifier2 modifier = ComposeRememberer.materialize($composer, FillSize.INSTANCE);
         Color2 constructor = ThemeDefaults2.CONSTRUCTOR;
         $composer.startReusableNode();
         if ($composer.inserting) {
            $composer.createNode(constructor);
         } else {
            $composer.useNode();
         }

         ComposeNodeUpdater.set(ThemeDefaults2.SET_MEASURE_POLICY, $composer, columnPolicy);
         ComposeNodeUpdater.set(ThemeDefaults2.SET_RESOLVED_LOCALS, $composer, localMap);
         ComposeNodeUpdater.set(ThemeDefaults2.SET_COMPOSITE_KEY_HASH, $composer, keyHash);
         ComposeNodeUpdater.init($composer, ThemeDefaults2.ON_DEACTIVATED);
         ComposeNodeUpdater.set(ThemeDefaults2.SET_MODIFIER, $composer, modifier);
         TextCard.mediumText(null, StringResources.stringResource(2131952405, $composer), ColorResources.colorResource(2131100776, $composer), 0, 0, 0, null, $composer, 0, 121);
         ComposableLambdaHelper.dimenSpacer(2131166281, 0, $composer);
         // Parts without a product all share the null code, so only the first of them gets a row.
         // HashSet.add returns false for a code already seen.
         HashSet distinctProducts = new HashSet<>();
         ArrayList distinctParts = new ArrayList<>();
         Iterator iterator = seatParts.iterator();
         while (true) {
            boolean hasNext = iterator.hasNext();
            String productCode = null;
            if (!hasNext) {
               break;
            }

            Object part = iterator.next();
            Product product = OfferLookup.productFor(offer, (ReservationOfferPart) part);
            if (product != null) {
               productCode = product.getProductCode();
            }

            if (distinctProducts.add(productCode)) {
               distinctParts.add(part);
            }
         }

         $composer.startReplaceGroup(-1652188954);
         int index = 0;
         for (Object item : distinctParts) {
            int nextIndex = index + 1;
            // The counter only goes negative after passing Integer.MAX_VALUE, and in that case an
            // index-overflow error is raised before the row is drawn.
            if (index < 0) {
               ArrayHelper.throwIndexOverflow();
               throw null;
            }

            ReservationOfferPart part = (ReservationOfferPart) item;
            Product product = OfferLookup.productFor(offer, part);
            // A part counts as sold out only by its status code; other statuses leave the row
            // enabled, provided it is active.
            boolean isSoldOut = part.getStatus().getCode() == OfferStatusCode.SOLD_OUT;
            boolean sameAsSelected = ObjectUtils.areEqual(selectedPart != null ? selectedPart.getId() : null, part.getId());
            boolean available;
            // A row is active only when defaultSelection is true and either nothing is selected
            // yet or this part is the selected one. Example: with defaultSelection true and
            // selectedPart null every row is active; once a part is selected, only its own row is.
            if (defaultSelection && (selectedPart == null || sameAsSelected)) {
               available = true;
            } else {
               available = false;
            }

            // Collects every part whose product code equals this row's code, null codes comparing
            // equal, and not only the distinct parts. This way the prices of repeated products add
            // up.
            ArrayList sameProductParts = new ArrayList<>();
            Iterator partIterator = seatParts.iterator();
            while (partIterator.hasNext()) {
               Object candidate = partIterator.next();
               Product candidateProduct = OfferLookup.productFor(offer, (ReservationOfferPart) candidate);
               String candidateCode = candidateProduct != null ? candidateProduct.getProductCode() : null;
               String productCode;
               if (product != null) {
                  productCode = product.getProductCode();
               } else {
                  productCode = null;
               }

               if (ObjectUtils.areEqual(candidateCode, productCode)) {
                  sameProductParts.add(candidate);
               }
            }

            // A part without a price adds 0; for example, parts priced 150, none and 200 under one
            // product give 350.
            int priceSum = 0;
            for (ReservationOfferPart samePart : (ArrayList<ReservationOfferPart>) sameProductParts) {
               Price price = samePart.getPrice();
               priceSum += price != null ? price.getAmount() : 0;
            }

            boolean selected = ObjectUtils.areEqual(selectedPart != null ? selectedPart.getId() : null, part.getId());
            String name;
            // Fallbacks keep the row renderable: "-" stands for an absent name and "SEAT" for an
            // absent product code.
            if (product == null || (name = product.getName()) == null) {
               name = "-";
            }

            String productCode;
            if (product == null || (productCode = product.getProductCode()) == null) {
               productCode = "SEAT";
            }

            String pramCode;
            int icon;
            // Only the exact product code "PRAM_SEAT" selects the first drawable; any other code,
            // or an absent product, selects the second.
            if (product != null && (pramCode = product.getProductCode()) != null && pramCode.equals("PRAM_SEAT")) {
               icon = 2131231004;
            } else {
               icon = 2131230911;
            }

            Integer numericAvailability = part.getNumericAvailability();
            int remaining;
            // Unknown availability defaults to 4, and every value is capped at 4. For example, 7
            // becomes 4, 2 stays 2, and 0 stays 0, which later blocks increasing.
            if (numericAvailability != null) {
               remaining = numericAvailability;
            } else {
               remaining = 4;
            }

            if (remaining > 4) {
               remaining = 4;
            }

            // Inactive rows pass 0 as their current count, so only an active row shows
            // currentSelection.
            int total = available ? currentSelection : 0;
            // The click lambda is rebuilt when onSelect's slot (bits 19-21) reads exactly
            // 'changed' (1048576), or when this part differs from the instance remembered at this
            // position. The remembered lambda binds onSelect to this part.
            boolean callbackChanged = (dirty & 0x380000) == 1048576 | $composer.changedInstance(part);
            Object onClick = $composer.rememberedValue();
            if (callbackChanged || onClick == ComposerCache.EMPTY) {
               onClick = new SelectPartLambda(14, onSelect, part);
               $composer.updateRememberedValue(onClick);
            }

            // Arguments map by position: remaining becomes showSeatItem's totalSeats, which acts
            // as the upper limit there, and total becomes availableCount, the current value.
            showSeatItem(selected, available, name, priceSum, productCode, icon, remaining, total, isSoldOut, (Function1) onClick, $composer, 0);
            // Every row except the last opens a spacer group. The last row still opens an empty
            // group with its own key, so each iteration has the same group depth.
            if (index != distinctParts.size() - 1) {
               $composer.startReplaceGroup(977656063);
               ComposableLambdaHelper.dimenSpacer(2131166283, 0, $composer);
            } else {
               $composer.startReplaceGroup(242602440);
            }

            $composer.end(false);
            index = nextIndex;
         }

         // Closes the group around the row loop, then the column node opened at the top.
         $composer.end(false);
         $composer.end(true);
      } else {
         $composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = $composer.endRestartGroup();
      if (scope != null) {
         scope.block = new ProductListRestartLambda(defaultSelection, offer, seatParts, selectedPart, currentSelection, onSelect, $changed);
      }
   }

   public static void updateCardPadding(PhenotypeApi cardDelegate, float elevation) {
      // Brings the background drawable in line with the card's elevation and padding flags, then
      // recomputes the card's shadow padding. The drawable is updated, re-bounded and invalidated
      // only when one of the three values differs.
      RoundRectDrawable background = (RoundRectDrawable) cardDelegate.background;
      CardView cardView = (CardView) cardDelegate.cardView;
      boolean useCompatPadding = cardView.getUseCompatPadding();
      boolean preventCornerOverlap = cardView.getPreventCornerOverlap();
      if (elevation != background.padding || background.insetForPadding != useCompatPadding || background.insetForRadius != preventCornerOverlap) {
         background.padding = elevation;
         background.insetForPadding = useCompatPadding;
         background.insetForRadius = preventCornerOverlap;
         background.updateBounds(null);
         background.invalidateSelf();
      }

      // Without compat padding the card reserves no room for the shadow, so all four sides are set
      // to zero.
      if (!cardView.getUseCompatPadding()) {
         cardDelegate.setShadowPadding(0, 0, 0, 0);
         return;
      }

      RoundRectDrawable current = (RoundRectDrawable) cardDelegate.background;
      float padding = current.padding;
      float radius = current.radius;
      float horizontal;
      // When corner overlap is prevented, each side also reserves (1 - COS_45) * radius for the
      // rounded corner, and the vertical sides use 1.5 times the padding. Example, taking COS_45
      // as 0.7071, with padding 4 and radius 8: horizontal is 4 + 2.34 = 6.34, rounded up to 7;
      // vertical is 6 + 2.34 = 8.34, rounded up to 9. Without prevention the values are 4 and 6.
      if (cardView.getPreventCornerOverlap()) {
         horizontal = (float) ((1.0 - RoundRectHelper.COS_45) * radius + padding);
      } else {
         int flags = RoundRectHelper.FLAGS;
         horizontal = padding;
      }

      // The ceiling rounds partial pixels up, so the shadow never gets less room than computed.
      // Left and right share one value, and top and bottom share the other.
      int horizontalShadowOffset = (int) Math.ceil(horizontal);
      int verticalShadowOffset = (int) Math.ceil(cardView.getPreventCornerOverlap()
            ? (float) ((1.0 - RoundRectHelper.COS_45) * radius + padding * 1.5F) : padding * 1.5F);
      cardDelegate.setShadowPadding(horizontalShadowOffset, verticalShadowOffset, horizontalShadowOffset, verticalShadowOffset);
   }

   /**
    * Draws one selectable seat row, enabled only when it is available and not sold out. Its
    * content learns whether the count may go down (available, count above 0, not sold out) or up
    * (available, count below totalSeats, not sold out). Example: with totalSeats 4, an
    * availableCount of 4 allows only decreasing and an availableCount of 0 allows only increasing.
    */
   public static final void showSeatItem(boolean selected, boolean available, String seatName, int priceCents, String productCode, int iconRes,
         int totalSeats, int availableCount, boolean isSoldOut, Function1 onSelect, Composer $composer, int $changed) {
      $composer.startRestartGroup(26870291);
      int dirty = $changed | ($composer.changedBoolean(selected) ? 4 : 2) | ($composer.changedBoolean(available) ? 32 : 16)
            | ($composer.changed(seatName) ? 256 : 128) | ($composer.changedInt(priceCents) ? 2048 : 1024)
            | ($composer.changed(productCode) ? 16384 : 8192) | ($composer.changedInt(iconRes) ? 131072 : 65536)
            | ($composer.changedInt(totalSeats) ? 1048576 : 524288) | ($composer.changedInt(availableCount) ? 8388608 : 4194304)
            | ($composer.changedBoolean(isSoldOut) ? 67108864 : 33554432) | ($composer.changedInstance(onSelect) ? 536870912 : 268435456);
      boolean canIncreaseValue = true;
      if ($composer.shouldExecute(dirty & 1, (0x12492493 & dirty) != 306783378)) {
         Context context = (Context) $composer.consume(AndroidLocals.LOCAL_CONTEXT);
         boolean isEnabled;
         if (available && !isSoldOut) {
            isEnabled = true;
         } else {
            isEnabled = false;
         }

         boolean canDecrease = available && availableCount > 0 && !isSoldOut;
         // canIncreaseValue is true on every path, so the result is true unless the row is
         // unavailable, already at totalSeats, or sold out.
         boolean canIncrease = !available || availableCount >= totalSeats || isSoldOut ? false : canIncreaseValue;
         // selected's flags move from bits 1-3 to bits 10-12 through the shift by 9, into the
         // card's selected slot; for example, 4 becomes 2048. 0x6000000 fills the slot of the
         // content lambda.
         SectionCards.selectableCard(null,
               ColorResources.contentPadding(Coroutines.dimensionResource(2131165344, $composer), 0.0F, Coroutines.dimensionResource(2131165343, $composer), 30),
               isEnabled, selected, 0, 0, 0, null,
               ComposableLambdaHelper.rememberComposableLambda(534368883,
                     new SeatItemContent(iconRes, isEnabled, canDecrease, onSelect, productCode, availableCount, canIncrease, seatName, isSoldOut, priceCents, context),
                     $composer),
               $composer, dirty << 9 & 0x1c00 | 0x6000000, 241);
      } else {
         $composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = $composer.endRestartGroup();
      if (scope != null) {
         scope.block = new SeatItemRestartLambda(selected, available, seatName, priceCents, productCode, iconRes, totalSeats, availableCount, isSoldOut, onSelect, $changed);
      }
   }

   public static final String describeSeatCount(PassengerCount passengers, Composer $composer) {
      // Builds "<count> <label>" for the passenger type. Each of the five type ordinals has one
      // string resource used when count is exactly 1 and another used for every other count,
      // including 0. Example: count 3 with ordinal 2 gives "3 " followed by that type's second
      // resource text. Each branch wraps its lookup in its own keyed replace group, so a change of
      // type or count replaces the group instead of reusing its slots.
      int count = passengers.count;
      switch (passengers.type.ordinal()) {
         case 0:
            if (count == 1) {
               $composer.startReplaceGroup(-197948186);
               String text = count + " " + StringResources.stringResource(2131954154, $composer);
               $composer.end(false);
               return text;
            } else {
               $composer.startReplaceGroup(-197838043);
               String text = count + " " + StringResources.stringResource(2131954164, $composer);
               $composer.end(false);
               return text;
            }
         case 1:
            if (count == 1) {
               $composer.startReplaceGroup(-197656414);
               String text = count + " " + StringResources.stringResource(2131954069, $composer);
               $composer.end(false);
               return text;
            } else {
               $composer.startReplaceGroup(-197542303);
               String text = count + " " + StringResources.stringResource(2131954070, $composer);
               $composer.end(false);
               return text;
            }
         case 2:
            if (count == 1) {
               $composer.startReplaceGroup(-197359837);
               String text = count + " " + StringResources.stringResource(2131954202, $composer);
               $composer.end(false);
               return text;
            } else {
               $composer.startReplaceGroup(-197246718);
               String text = count + " " + StringResources.stringResource(2131954207, $composer);
               $composer.end(false);
               return text;
            }
         case 3:
            if (count == 1) {
               $composer.startReplaceGroup(-197060408);
               String text = count + " " + StringResources.stringResource(2131952590, $composer);
               $composer.end(false);
               return text;
            } else {
               $composer.startReplaceGroup(-196921218);
               String text = count + " " + StringResources.stringResource(2131953988, $composer);
               $composer.end(false);
               return text;
            }
         case 4:
            if (count == 1) {
               $composer.startReplaceGroup(-196732087);
               String text = count + " " + StringResources.stringResource(2131952592, $composer);
               $composer.end(false);
               return text;
            } else {
               $composer.startReplaceGroup(-196593889);
               String text = count + " " + StringResources.stringResource(2131954012, $composer);
               $composer.end(false);
               return text;
            }
         // An ordinal above 4 reaches the unmatched-branch handler; the null return is reached
         // only if that handler returns.
         default:
            Unreachable.noWhenBranchMatched();
            return null;
      }
   }

   /**
    * Shows the link label as clickable text that opens url, but only when both url and label are
    * non-empty; otherwise it renders nothing and leaves an empty group in place.
    */
   public static final void showLinkRow(LinkDetail item, Composer $composer, int $changed) {
      $composer.startRestartGroup(902621087);
      int dirty;
      if (($changed & 6) == 0) {
         // Bit 3 of $changed chooses how item is compared. When it is clear, changed compares by
         // equals; when it is set, changedInstance compares by reference. showSeatDetail sets this
         // bit.
         dirty = ((($changed & 8) == 0 ? $composer.changed(item) : $composer.changedInstance(item)) ? 4 : 2) | $changed;
      } else {
         dirty = $changed;
      }

      if ($composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
         String url = item.linkUrl;
         String label = item.linkLabel;
         Context context = (Context) $composer.consume(AndroidLocals.LOCAL_CONTEXT);
         if (url.length() > 0 && label.length() > 0) {
            $composer.startReplaceGroup(-805219879);
            // The open-link lambda depends only on context and url, so only those two key the
            // remembered instance; the label is read directly in each composition.
            boolean inputsChanged = $composer.changedInstance(context) | $composer.changed(url);
            Object onClick = $composer.rememberedValue();
            if (inputsChanged || onClick == ComposerCache.EMPTY) {
               onClick = new OpenLinkLambda(context, url, 8);
               $composer.updateRememberedValue(onClick);
            }

            ParcelWriter.linkText(null, label, false, null, 0L, 0, 0L, (Function0) onClick, $composer, 0, 125);
            $composer.end(false);
         } else {
            $composer.startReplaceGroup(-804933501);
            $composer.end(false);
         }
      } else {
         $composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = $composer.endRestartGroup();
      if (scope != null) {
         scope.block = new LinkRowRestartLambda($changed, 4, item);
      }
   }

   public static String pointerIdToString(long value) {
      // Example: 42 gives "PointerId(value=42)".
      return "PointerId(value=" + value + ")";
   }

   /**
    * Shows the bike parking map inside a bottom-sheet scaffold for a station view model, tracks
    * the screen, and reacts to the door lock state. The station is a defaulted argument: unless
    * the runtime is skipping defaults it already computed, it is fetched from the current
    * ViewModelStoreOwner and subject is ignored. The resolved station, not subject, goes to the
    * restart lambda.
    */
   public static final void showBikeParkingScreen(BikeParkingStation subject, Dismissable dismissable, Composer $composer, int $changed) {
      $composer.startRestartGroup(-1456678462);
      // The station's slot is fixed at 2, meaning 'same', so only dismissable is compared; bit 0
      // of $changed can still force execution.
      int dirty = $changed | 2 | ($composer.changedInstance(dismissable) ? 32 : 16);
      BikeParkingStation resolvedSubject;
      if ($composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
         $composer.startDefaults();
         int defaultsDirty;
         BikeParkingStation station;
         // Bit 0 set together with valid defaults means the previously computed defaults still
         // hold, so the passed subject is reused and the lookup is skipped.
         if (($changed & 1) != 0 && !$composer.defaultsInvalid()) {
            $composer.skipToGroupEnd();
            defaultsDirty = dirty & ~0xe;
            station = subject;
         } else {
            ViewModelOwner owner = ViewModelLocals.current($composer);
            if (owner == null) {
               // Without a ViewModelStoreOwner in the composition there is no station to show, so
               // the call reports an illegal state and the function returns.
               ComposeSupport.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
               return;
            }

            // An owner that provides creation extras supplies its default extras; any other owner
            // gets empty extras.
            ViewModelCreationExtras extras = owner instanceof HasCreationExtras
                  ? ((HasCreationExtras) owner).getDefaultViewModelCreationExtras() : EmptyCreationExtras.INSTANCE;
            station = (BikeParkingStation) ViewModelProviders.get(ReflectionFactory.FACTORY.getOrCreateKotlinClass(BikeParkingStation.class), owner, null, extras, $composer);
            defaultsDirty = dirty & ~0xe;
         }

         $composer.endDefaults();
         CoroutineLauncher2.trackScreen(AnalyticsScreen.BIKE_SHED_MAP, $composer, 6);
         Context context = (Context) $composer.consume(AndroidLocals.LOCAL_CONTEXT);
         Density density = (Density) $composer.consume(DensityLocals.LOCAL_DENSITY);
         SheetState2 sheetState = ArrayHelper.rememberSheetState(6, 6, $composer);
         if ((2 & 1) != 0) {
            sheetState = ArrayHelper.rememberSheetState(0, 7, $composer);
         }

         Object remembered = $composer.rememberedValue();
         EmptyMarker empty = ComposerCache.EMPTY;
         // The snackbar host state is created once per call site. The scaffold state below is
         // rebuilt whenever either the sheet state or this host state changes.
         if (remembered == empty) {
            remembered = new SnackbarHostState2();
            $composer.updateRememberedValue(remembered);
         }

         SnackbarHostState2 snackbarHostState = (SnackbarHostState2) remembered;
         boolean scaffoldInputsChanged = $composer.changed(sheetState) | $composer.changed(snackbarHostState);
         Object scaffoldValue = $composer.rememberedValue();
         if (scaffoldInputsChanged || scaffoldValue == empty) {
            scaffoldValue = new ScaffoldState2(sheetState, snackbarHostState);
            $composer.updateRememberedValue(scaffoldValue);
         }

         ScaffoldState2 scaffoldState = (ScaffoldState2) scaffoldValue;
         MutableState2 doorLockState = ArrayHelper.collectAsState(station.doorLockState, null, $composer, 0, 7);
         CameraInitLambda cameraInit = new CameraInitLambda(16);
         Object[] inputs = new Object[0];
         CameraStateFactory cameraFactory = new CameraStateFactory(1, cameraInit);
         // The camera state is kept with rememberSaveable, using the camera saver, no extra inputs
         // and a factory built around the init lambda.
         BikeParkingDoorLock cameraState = (BikeParkingDoorLock) SubscriptionUtils.rememberSaveable(inputs, BikeParkingDoorLock.SAVER, cameraFactory, $composer, 0);
         Object lastDoorValue = $composer.rememberedValue();
         // The last used door id is read from the app-settings preferences only on first
         // composition, with mode 0 (MODE_PRIVATE), and then cached in the slot. A value written
         // to that preference later is not seen until this call site leaves and re-enters the
         // composition, and null means no door was stored.
         if (lastDoorValue == empty) {
            SharedPreferences sharedPreferences = context.getSharedPreferences("PREF_FILE_APP_SETTINGS", 0);
            lastDoorValue = sharedPreferences.getString("PREF_KEY_APP_SETTING_BIKE_PARKING_LAST_USED_DOOR_ID", null);
            $composer.updateRememberedValue(lastDoorValue);
         }

         String lastDoorLabel = (String) lastDoorValue;
         // The door list is copied into a List in every composition and, together with the last
         // door id, passed as the keys of the restore effect, whose task is rebuilt when the
         // camera state or the station changes.
         List doors = CollectionUtils.toList((Iterable) station.doors.getValue());
         boolean restoreChanged = $composer.changedInstance(cameraState) | $composer.changedInstance(station);
         Object restoreTask = $composer.rememberedValue();
         if (restoreChanged || restoreTask == empty) {
            SuspendTaskCoroutine task = new SuspendTaskCoroutine(lastDoorLabel, cameraState, station, null, 1);
            $composer.updateRememberedValue(task);
            restoreTask = task;
         }

         TextCard.launchedEffectKeys(lastDoorLabel, doors, (Function2) restoreTask, $composer);
         Object timerValue = $composer.rememberedValue();
         MutableState2 bikeParkingPaymentTimerRemaining = (MutableState2) (timerValue == empty ? StringConcat.newDpState(0.0F, $composer) : timerValue);
         boolean contextChanged = $composer.changedInstance(context);
         int dismissableFlags = defaultsDirty & 0x70;
         // dismissableFlags == 32 means dismissable's slot reads 'changed'. Either that or a new
         // Context rebuilds the open and close callbacks, since both capture these two values.
         boolean openChanged = contextChanged | dismissableFlags == 32;
         Object openValue = $composer.rememberedValue();
         if (openChanged || openValue == empty) {
            openValue = new MultiActionLambda(11, context, dismissable);
            $composer.updateRememberedValue(openValue);
         }

         Function1 onOpenDoor = (Function1) openValue;
         boolean closeChanged = dismissableFlags == 32 | $composer.changedInstance(context);
         Object closeValue = $composer.rememberedValue();
         if (closeChanged || closeValue == empty) {
            closeValue = new DispatchCallback(11, context, dismissable);
            $composer.updateRememberedValue(closeValue);
         }

         Function0 onClose = (Function0) closeValue;
         // Back handling is enabled in every door lock state except the idle one, and a back press
         // is routed to the station through the remembered lambda.
         boolean backEnabled = !((DoorLockState) doorLockState.getValue() instanceof IdleDoorLockState);
         boolean stationChanged = $composer.changedInstance(station);
         Object backValue = $composer.rememberedValue();
         if (stationChanged || backValue == empty) {
            backValue = new BackPressLambda(station, 1);
            $composer.updateRememberedValue(backValue);
         }

         ComposeNodeUpdater.backHandler(backEnabled, (Function0) backValue, $composer, 0, 0);
         // Both top corners use the same dimension resource; the sheet colour and peek height also
         // come from resources.
         RoundedShape sheetShape = RoundedShapes.topCorners(Coroutines.dimensionResource(2131166255, $composer), Coroutines.dimensionResource(2131166255, $composer));
         long sheetColor = ColorResources.colorResource(2131100749, $composer);
         float peekHeight = Coroutines.dimensionResource(2131166249, $composer);
         // The map is the scaffold body and the door sheet is its sheet content. Both lambdas are
         // remembered under fixed keys and share the station, camera state, timer state and door
         // lock state. The assignment inside the arguments stores the resolved station for the
         // restart lambda.
         ArrayHelper.bottomSheetScaffold(
               ComposableLambdaHelper.rememberComposableLambda(261694355,
                     new BikeMapContent(density, station, cameraState, onOpenDoor, onClose, bikeParkingPaymentTimerRemaining, doorLockState), $composer),
               null, scaffoldState, 0.0F, 0.0F, sheetShape, sheetColor, 0L, peekHeight, null, false, null, 0L, 0L,
               ComposableLambdaHelper.rememberComposableLambda(-439742467,
                     new BikeSheetContent(5, doorLockState, bikeParkingPaymentTimerRemaining, resolvedSubject = station, cameraState), $composer),
               $composer, 6);
      } else {
         $composer.skipToGroupEnd();
         resolvedSubject = subject;
      }

      ScopeUpdateScope scope = $composer.endRestartGroup();
      if (scope != null) {
         scope.block = new BikeScreenRestartLambda(resolvedSubject, dismissable, $changed, 8);
      }
   }

   // Folds the upper bit of each 3-bit group into the middle bit
   public static final int interleaveBits(int value) {
      // In each three-bit group the middle bit becomes (middle OR upper) and the upper bit becomes
      // (middle AND upper), while the low bit and bits 30-31 pass through unchanged. A group with
      // exactly one of its two top bits set therefore always ends as 010. Example: 0x34, with
      // groups 110 and 100, gives groups 110 and 010, which is 0x32.
      int middleBits = 0x12492492 & value;
      int upperBits = 0x24924924 & value;
      return value & 0xc9249249 | (upperBits >> 1 | middleBits) | middleBits << 1 & upperBits;
   }

   /**
    * Shows the item's image at a square size from a dimension resource, centred horizontally in
    * the enclosing column scope, then a spacer and the caption in small centred text. The image is
    * loaded from the item's URL, and two drawable painters are passed alongside it.
    */
   public static final void showImageCard(DrawScope localDrawScope, ReportItem item, Composer $composer, int $changed) {
      $composer.startRestartGroup(1725661455);
      int dirty;
      if (($changed & 6) == 0) {
         dirty = ($composer.changed(localDrawScope) ? 4 : 2) | $changed;
      } else {
         dirty = $changed;
      }

      // As in showLinkRow, a flag chooses between equals and reference comparison of item; here it
      // is bit 6 (0x40) of $changed, which showSeatDetail sets.
      if (($changed & 0x30) == 0) {
         dirty |= (($changed & 0x40) == 0 ? $composer.changed(item) : $composer.changedInstance(item)) ? 32 : 16;
      }

      if ($composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
         float imageSize = Coroutines.dimensionResource(2131166252, $composer);
         FillSize fill = FillSize.INSTANCE;
         Modifier2 sizedModifier = ColumnLayout.size(fill, imageSize);
         HorizontalAlign centerAlignment = Arrangement.CENTER_HORIZONTALLY;
         Modifier2 imageModifier = localDrawScope.align(sizedModifier, centerAlignment);
         AsyncImages.asyncImage(item.imageUrl, imageModifier, null, new DrawableResourcePainter(2131231197), new DrawableResourcePainter(2131231196), $composer, 48, 632);
         ComposableLambdaHelper.dimenSpacer(2131166253, 0, $composer);
         TextCard.smallText(localDrawScope.align(fill, centerAlignment), item.caption, 0L, 0, 0, 0, null, $composer, 0, 124);
      } else {
         $composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = $composer.endRestartGroup();
      if (scope != null) {
         scope.block = new ScopedItemRestartLambda(localDrawScope, item, $changed, 14);
      }
   }

   /**
    * Wraps content in a box whose modifier depends on state. A disabled state gets the plain
    * modifier with no gestures. An enabled state gets a pointer-input task plus a draggable bound
    * to state.dragState, with start and stop tasks and a callback, all tied to state.
    */
   public static final void showLoadingOr(DismissState state, ComposableLambda2 content, Composer $composer, int $changed) {
      $composer.startRestartGroup(1533506138);
      int dirty;
      if (($changed & 6) == 0) {
         dirty = ($composer.changedInstance(state) ? 4 : 2) | $changed;
      } else {
         dirty = $changed;
      }

      if (($changed & 0x30) == 0) {
         dirty |= $composer.changedInstance(content) ? 32 : 16;
      }

      if ($composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
         $composer.startReplaceGroup(-885604480);
         // Content's flags already sit in bits 4-6, so dirty & 0x70 passes them to the box's
         // second slot unchanged.
         ArrayHelper.box(!state.isEnabled() ? FillSize.INSTANCE
               : Closeables.draggable(PointerInputs.pointerInput(new DismissPointerTask(state, null, 0)), state.dragState,
                     new DismissStartTask(state, null, 5), new DismissStopTask(state, null, 0), new DismissCallback(state, 2)),
               content, $composer, dirty & 0x70);
         $composer.end(false);
      } else {
         $composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = $composer.endRestartGroup();
      if (scope != null) {
         scope.block = new LoadingContentRestartLambda(state, content, $changed, 0);
      }
   }

   /**
    * Wraps content in a box that gets a pointer-input task only when shouldExit is true; that task
    * is remembered and rebuilt when the state instance changes. Otherwise the box gets the plain
    * modifier, and an empty group keeps the structure aligned.
    */
   public static final void showOptionalContent(DismissableState state, boolean shouldExit, ComposableLambda2 content, Composer $composer, int $changed) {
      $composer.startRestartGroup(-1442752422);
      int dirty;
      if (($changed & 6) == 0) {
         dirty = ($composer.changedInstance(state) ? 4 : 2) | $changed;
      } else {
         dirty = $changed;
      }

      if (($changed & 0x30) == 0) {
         dirty |= $composer.changedBoolean(shouldExit) ? 32 : 16;
      }

      if (($changed & 0x180) == 0) {
         dirty |= $composer.changedInstance(content) ? 256 : 128;
      }

      if ($composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
         $composer.startReplaceGroup(-1299459355);
         Modifier2 modifier;
         if (shouldExit) {
            $composer.startReplaceGroup(-1299415211);
            boolean stateChanged = $composer.changedInstance(state);
            Object task = $composer.rememberedValue();
            if (stateChanged || task == ComposerCache.EMPTY) {
               task = new OptionalPointerTask(state, null, 0);
               $composer.updateRememberedValue(task);
            }

            modifier = PointerInputs.pointerInput((Function2) task);
            $composer.end(false);
         } else {
            $composer.startReplaceGroup(-1298836224);
            $composer.end(false);
            modifier = FillSize.INSTANCE;
         }

         // Content's flags move from bits 7-9 to the box's second slot at bits 4-6; for example,
         // 256 becomes 32.
         ArrayHelper.box(modifier, content, $composer, dirty >> 3 & 0x70);
         $composer.end(false);
      } else {
         $composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = $composer.endRestartGroup();
      if (scope != null) {
         scope.block = new OptionalContentRestartLambda(state, shouldExit, content, $changed, 0);
      }
   }

   /**
    * Shows an outlined full-width card whose content displays the two integers.
    * showAvailabilityPanel passes the values 1, 2 and 3, each with a string resource id as the
    * second argument. In this signature $changed comes before the composer.
    */
   public static final void showHeaderText(int selectedCount, int totalAvailable, int $changed, Composer $composer) {
      $composer.startRestartGroup(-1911696685);
      // selectedCount's flag is computed only when the caller left its slot clear, whereas
      // totalAvailable is compared on every call.
      int dirty = (($changed & 6) == 0 ? ($composer.changedInt(selectedCount) ? 4 : 2) | $changed : $changed)
            | ($composer.changedInt(totalAvailable) ? 32 : 16);
      if ($composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
         SectionCards.outlinedCard(ColumnLayout.FILL_MAX_WIDTH, null,
               ColorResources.cardColors(ColorResources.colorResource(2131100750, $composer), 0L, $composer, 14), null, null,
               ComposableLambdaHelper.rememberComposableLambda(-1224252639, new StepRowContent(selectedCount, totalAvailable), $composer),
               $composer, 196614, 26);
      } else {
         $composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = $composer.endRestartGroup();
      if (scope != null) {
         scope.block = new StepRowRestartLambda(selectedCount, totalAvailable, $changed);
      }
   }

   /**
    * Lays out the styled title and a legend row in a column spaced by a dimension resource. The
    * title uses the body-small regular style merged over an all-default text style.
    */
   public static final void showTitledSection(AnnotatedText title, Function0 onLegendInfo, Composer $composer, int $changed) {
      $composer.startRestartGroup(697966052);
      int dirty = $changed | ($composer.changed(title) ? 4 : 2) | ($composer.changedInstance(onLegendInfo) ? 32 : 16);
      if ($composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
         float spacing = Coroutines.dimensionResource(2131166255, $composer);
         ColumnPolicy columnPolicy = ColumnMeasurePolicy.columnMeasurePolicy(new SpacedArrangement(spacing, true, new ComposeSupport(5)), Arrangement.START, $composer, 0);
         int keyHash = Long.hashCode($composer.compoundKeyHash);
         SlotTable localMap = $composer.currentCompositionLocalMap();
         Modifier2 modifier = ComposeRememberer.materialize($composer, FillSize.INSTANCE);
         Color2 constructor = ThemeDefaults2.CONSTRUCTOR;
         $composer.startReusableNode();
         if ($composer.inserting) {
            $composer.createNode(constructor);
         } else {
            $composer.useNode();
         }

         ComposeNodeUpdater.set(ThemeDefaults2.SET_MEASURE_POLICY, $composer, columnPolicy);
         ComposeNodeUpdater.set(ThemeDefaults2.SET_RESOLVED_LOCALS, $composer, localMap);
         ComposeNodeUpdater.set(ThemeDefaults2.SET_COMPOSITE_KEY_HASH, $composer, keyHash);
         ComposeNodeUpdater.init($composer, ThemeDefaults2.ON_DEACTIVATED);
         ComposeNodeUpdater.set(ThemeDefaults2.SET_MODIFIER, $composer, modifier);
         WsCompose.styledText(title, null, ColorResources.colorResource(2131100767, $composer), 0L, 0L, null, 0L, 0, false, 0, 0, null, null,
               TypographyPresets.merge(new TextStyle2(0L, 0L, null, null, 0L, null, 0, 0, 0L, 16777215), TypographyToken.BODY_SMALL_REGULAR), $composer,
               dirty & 0xe, 0, 262138);
         // onLegendInfo's flags move from bits 4-6 to bits 1-3, and 0x30 fills the flags of the
         // content slot, which receives a fixed value.
         showLegendRow(onLegendInfo, ObjectUtils.DEFAULT_CONTENT, $composer, dirty >> 3 & 0xe | 0x30);
         $composer.end(true);
      } else {
         $composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = $composer.endRestartGroup();
      if (scope != null) {
         scope.block = new SwitchLambda2(title, onLegendInfo, $changed, 26);
      }
   }

   /**
    * Lays out one detail: spacer, title, a line formatting the timestamp for the current context,
    * an optional description, and then a link row for a LinkDetail or an image card for a
    * ReportItem, with spacers between the parts. Any other DetailItem subtype throws an
    * invalid-branch error during composition.
    */
   public static final void showSeatDetail(DrawScope localDrawScope, DetailItem detail, Composer $composer, int $changed) {
      $composer.startRestartGroup(2058693593);
      int dirty;
      if (($changed & 6) == 0) {
         dirty = ($composer.changed(localDrawScope) ? 4 : 2) | $changed;
      } else {
         dirty = $changed;
      }

      // detail's slot is compared only when the caller left it clear, using reference comparison
      // when bit 6 (0x40) is set.
      int fullDirty = ($changed & 0x30) == 0
            ? dirty | ((($changed & 0x40) == 0 ? $composer.changed(detail) : $composer.changedInstance(detail)) ? 32 : 16) : dirty;
      if ($composer.shouldExecute(fullDirty & 1, (fullDirty & 0x13) != 18)) {
         ComposableLambdaHelper.dimenSpacer(2131166261, 0, $composer);
         String title = detail.title;
         String description = detail.description;
         TextCard.titleText(null, title, 0L, 0, 0, 0, null, $composer, 0, 125);
         ComposableLambdaHelper.dimenSpacer(2131166255, 0, $composer);
         TextCard.smallText(null,
               StringResources.stringResourceFormat(2131954223,
                     new Object[]{DateFormatter.format(detail.timestamp, (Context) $composer.consume(AndroidLocals.LOCAL_CONTEXT))}, $composer),
               0L, 0, 0, 0, null, $composer, 0, 125);
         ComposableLambdaHelper.dimenSpacer(2131166261, 0, $composer);
         // An empty description is left out entirely and keeps an empty group of its own.
         if (description.length() > 0) {
            $composer.startReplaceGroup(-1591638348);
            TextCard.mediumText(null, description, 0L, 0, 0, 0, null, $composer, 0, 125);
            $composer.end(false);
         } else {
            $composer.startReplaceGroup(-1591587415);
            $composer.end(false);
         }

         ComposableLambdaHelper.dimenSpacer(2131166261, 0, $composer);
         if (detail instanceof LinkDetail) {
            $composer.startReplaceGroup(-1575358539);
            // detail's flags move from bits 4-6 to bits 1-3, and bit 3 is set so that showLinkRow
            // compares the item by reference.
            showLinkRow((LinkDetail) detail, $composer, fullDirty >> 3 & 0xe | 8);
            $composer.end(false);
         } else {
            if (!(detail instanceof ReportItem)) {
               throw StringUtils2.invalidBranch(-1575360144, $composer, false);
            }

            $composer.startReplaceGroup(-1575356461);
            // Keeps the scope's flags in bits 1-3 and detail's in bits 4-6, and adds 0x40 so that
            // showImageCard compares the item by reference.
            showImageCard(localDrawScope, (ReportItem) detail, $composer, fullDirty & 0xe | 0x40 | fullDirty & 0x70);
            $composer.end(false);
         }

         ComposableLambdaHelper.dimenSpacer(2131166261, 0, $composer);
      } else {
         $composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = $composer.endRestartGroup();
      if (scope != null) {
         scope.block = new ScopedItemRestartLambda(localDrawScope, detail, $changed, 13);
      }
   }

   /**
    * Shows an expandable section keyed by sectionKey, whose content lambda holds the section. A
    * ReportItem also gets a header and details above it and a horizontal divider below it, each
    * inside its own replace group.
    */
   public static final void showSeatSection(DetailItem section, Composer $composer, int $changed) {
      $composer.startRestartGroup(-937539199);
      int dirty = ($composer.changed(section) ? 4 : 2) | $changed;
      if ($composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
         boolean isReport = section instanceof ReportItem;
         if (isReport) {
            $composer.startReplaceGroup(-57853497);
            // Adds bit 3 to section's flags so both report helpers compare it by reference.
            int flags = dirty & 0xe | 8;
            DeliveryHeader.header(section, null, $composer, flags);
            ReportHeaderExtras.details(section, null, $composer, flags);
            $composer.end(false);
         } else {
            $composer.startReplaceGroup(-57767007);
            $composer.end(false);
         }

         ExpandableSections.section(section.sectionKey, ComposableLambdaHelper.rememberComposableLambda(449082171, new SectionContentLambda(9, section), $composer),
               null, $composer, 48, 4);
         if (isReport) {
            $composer.startReplaceGroup(-57600444);
            Dividers.horizontal(null, 0L, $composer, 0, 3);
            $composer.end(false);
         } else {
            $composer.startReplaceGroup(-57572575);
            $composer.end(false);
         }
      } else {
         $composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = $composer.endRestartGroup();
      if (scope != null) {
         scope.block = new SectionRestartLambda($changed, 17, section);
      }
   }

   /**
    * Builds a column containing a full-width clickable panel with a background colour; clicking
    * the panel calls onLegendInfo. Inside the panel a padded, vertically centred row holds onBack,
    * which is composed as content through invokeComposable.
    */
   public static final void showLegendRow(Function0 onLegendInfo, Function2 onBack, Composer $composer, int $changed) {
      $composer.startRestartGroup(-52804970);
      int dirty;
      if (($changed & 6) == 0) {
         dirty = ($composer.changedInstance(onLegendInfo) ? 4 : 2) | $changed;
      } else {
         dirty = $changed;
      }

      // onBack's slot is compared only when the caller left it clear.
      int fullDirty = ($changed & 0x30) == 0 ? dirty | ($composer.changedInstance(onBack) ? 32 : 16) : dirty;
      if ($composer.shouldExecute(fullDirty & 1, (fullDirty & 0x13) != 18)) {
         ColumnPolicy columnPolicy = ColumnMeasurePolicy.columnMeasurePolicy(Alignment2.TOP, Arrangement.START, $composer, 0);
         int keyHash = Long.hashCode($composer.compoundKeyHash);
         SlotTable localMap = $composer.currentCompositionLocalMap();
         Modifier2 modifier = ComposeRememberer.materialize($composer, FillSize.INSTANCE);
         Color2 constructor = ThemeDefaults2.CONSTRUCTOR;
         $composer.startReusableNode();
         if ($composer.inserting) {
            $composer.createNode(constructor);
         } else {
            $composer.useNode();
         }

         ComposeNodeKey setMeasurePolicy = ThemeDefaults2.SET_MEASURE_POLICY;
         ComposeNodeUpdater.set(setMeasurePolicy, $composer, columnPolicy);
         ComposeNodeKey setLocals = ThemeDefaults2.SET_RESOLVED_LOCALS;
         ComposeNodeUpdater.set(setLocals, $composer, localMap);
         ComposeNodeKey setKeyHash = ThemeDefaults2.SET_COMPOSITE_KEY_HASH;
         ComposeNodeUpdater.set(setKeyHash, $composer, keyHash);
         NodeCallback onDeactivated = ThemeDefaults2.ON_DEACTIVATED;
         ComposeNodeUpdater.init($composer, onDeactivated);
         ComposeNodeKey setModifier = ThemeDefaults2.SET_MODIFIER;
         ComposeNodeUpdater.set(setModifier, $composer, modifier);
         long backgroundColor = ColorResources.colorResource(2131100690, $composer);
         FillModifier fillWidth = ColumnLayout.FILL_MAX_WIDTH;
         Modifier2 legendPanel = Clickables.clickable(ComposeRememberer.background(fillWidth, new BackgroundElement(1, backgroundColor)), false, null,
               new ClickRole(0), onLegendInfo, 11);
         PainterHolder boxPolicy = PainterFactory.boxPolicy(Arrangement.TOP_START, false);
         int boxKeyHash = Long.hashCode($composer.compoundKeyHash);
         SlotTable boxLocalMap = $composer.currentCompositionLocalMap();
         Modifier2 boxModifier = ComposeRememberer.materialize($composer, legendPanel);
         $composer.startReusableNode();
         if ($composer.inserting) {
            $composer.createNode(constructor);
         } else {
            $composer.useNode();
         }

         ComposeNodeUpdater.set(setMeasurePolicy, $composer, boxPolicy);
         ComposeNodeUpdater.set(setLocals, $composer, boxLocalMap);
         // The box and the row update their key hash through a helper that takes the key setter
         // and the deactivation callback, in place of the separate set and init calls used for the
         // column.
         StringConcat.updateCompositeKeyHash(boxKeyHash, $composer, setKeyHash, $composer, onDeactivated);
         ComposeNodeUpdater.set(setModifier, $composer, boxModifier);
         Modifier2 rowModifier = ModifierKt.paddingAll(fillWidth, Coroutines.dimensionResource(2131166253, $composer));
         RowPolicy rowPolicy = RowMeasurePolicy.rowMeasurePolicy(Alignment2.START, Arrangement.CENTER_VERTICALLY, $composer, 6);
         int rowKeyHash = Long.hashCode($composer.compoundKeyHash);
         SlotTable rowLocalMap = $composer.currentCompositionLocalMap();
         Modifier2 rowMaterialized = ComposeRememberer.materialize($composer, rowModifier);
         $composer.startReusableNode();
         if ($composer.inserting) {
            $composer.createNode(constructor);
         } else {
            $composer.useNode();
         }

         ComposeNodeUpdater.set(setMeasurePolicy, $composer, rowPolicy);
         ComposeNodeUpdater.set(setLocals, $composer, rowLocalMap);
         StringConcat.updateCompositeKeyHash(rowKeyHash, $composer, setKeyHash, $composer, onDeactivated);
         ComposeNodeUpdater.set(setModifier, $composer, rowMaterialized);
         // onBack's flags move from bits 4-6 to bits 1-3 for the call.
         FunctionInvoker.invokeComposable(fullDirty >> 3 & 0xe, onBack, $composer, true, true);
         $composer.end(true);
      } else {
         $composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = $composer.endRestartGroup();
      if (scope != null) {
         scope.block = new PairRestartLambda(onLegendInfo, onBack, $changed);
      }
   }

   /**
    * Keeps a ScopeEntry for the view model and its dependencies and refreshes its version. It
    * attaches the entry under the entry provided by the enclosing composition and disposes it when
    * it leaves. It then provides the entry to content as the new LOCAL_ENTRY, so nested calls see
    * it as their parent.
    */
   public static final void bindViewModelState(Object viewModel, int version, EntryRegistry dependencies, ComposableLambda2 content, Composer $composer, int $changed) {
      $composer.startRestartGroup(872548579);
      int dirty;
      if (($changed & 6) == 0) {
         dirty = ($composer.changedInstance(viewModel) ? 4 : 2) | $changed;
      } else {
         dirty = $changed;
      }

      if (($changed & 0x30) == 0) {
         dirty |= $composer.changedInt(version) ? 32 : 16;
      }

      if (($changed & 0x180) == 0) {
         dirty |= $composer.changedInstance(dependencies) ? 256 : 128;
      }

      if (($changed & 0xc00) == 0) {
         dirty |= $composer.changedInstance(content) ? 2048 : 1024;
      }

      if ($composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
         boolean keyChanged = $composer.changed(viewModel) | $composer.changed(dependencies);
         Object remembered = $composer.rememberedValue();
         EmptyMarker empty = ComposerCache.EMPTY;
         // A new entry is created only when viewModel or dependencies changes; otherwise the same
         // entry carries over and only its version is refreshed.
         if (keyChanged || remembered == empty) {
            remembered = new ScopeEntry(viewModel, dependencies);
            $composer.updateRememberedValue(remembered);
         }

         ScopeEntry entry = (ScopeEntry) remembered;
         entry.version = version;
         ObservableState parentState = entry.parentState;
         ProvidableLocal localEntry = EntryLocals.LOCAL_ENTRY;
         ScopeEntry parent = (ScopeEntry) $composer.consume(localEntry);
         // The parent check runs between makeCurrent and restore, and the finally block brings
         // back the previous snapshot and read observer even if the update throws.
         Snapshot2 snapshot = Snapshots.currentSnapshot();
         Function1 readObserver;
         if (snapshot != null) {
            readObserver = snapshot.readObserver();
         } else {
            readObserver = null;
         }

         Snapshot2 previous = Snapshots.makeCurrent(snapshot);
         try {
            // Re-parent the entry and move its hold to the new parent
            if (parent != (ScopeEntry) parentState.getValue()) {
               parentState.setValue(parent);
               // Holds move only for an entry that is itself held (refCount above 0). The old
               // parent is released and the new one retained, so an entry nobody holds keeps no
               // hold on any parent.
               if (entry.refCount > 0) {
                  ScopeEntry oldParent = entry.parent;
                  if (oldParent != null) {
                     oldParent.release();
                  }

                  if (parent != null) {
                     parent.retain();
                  } else {
                     parent = null;
                  }

                  entry.parent = parent;
               }
            }
         } finally {
            Snapshots.restore(snapshot, previous, readObserver);
         }

         boolean entryChanged = $composer.changed(entry);
         Object disposer = $composer.rememberedValue();
         if (entryChanged || disposer == empty) {
            disposer = new DisposeEntryLambda(10, entry);
            $composer.updateRememberedValue(disposer);
         }

         // The dispose lambda is rebuilt when the entry changes and is registered as a disposable
         // effect on that entry.
         TextCard.disposableEffect(entry, (Function1) disposer, $composer);
         // content's flags move from bits 10-12 to bits 4-6, with bit 3 set; for example, 2048
         // becomes 32.
         LocalProviders.provide(localEntry.provides(entry), content, $composer, dirty >> 6 & 0x70 | 8);
      } else {
         $composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = $composer.endRestartGroup();
      if (scope != null) {
         scope.block = new FourArgRestartLambda(viewModel, version, dependencies, content, $changed);
      }
   }

   /**
    * Lays out three header cards separated by spacers of 8, then a weighted spacer that pushes the
    * rest to the bottom, a row with a text button running onTransfer, a spacer of 32, and a padded
    * primary button running onRecheck.
    */
   public static final void showAvailabilityPanel(Function0 onTransfer, Function0 onRecheck, Composer $composer, int $changed) {
      $composer.startRestartGroup(-703504218);
      int dirty;
      if (($changed & 6) == 0) {
         dirty = ($composer.changedInstance(onTransfer) ? 4 : 2) | $changed;
      } else {
         dirty = $changed;
      }

      if (($changed & 0x30) == 0) {
         dirty |= $composer.changedInstance(onRecheck) ? 32 : 16;
      }

      if ($composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
         ColumnPolicy columnPolicy = ColumnMeasurePolicy.columnMeasurePolicy(Alignment2.TOP, Arrangement.START, $composer, 0);
         int keyHash = Long.hashCode($composer.compoundKeyHash);
         SlotTable localMap = $composer.currentCompositionLocalMap();
         FillSize fill = FillSize.INSTANCE;
         Modifier2 modifier = ComposeRememberer.materialize($composer, fill);
         Color2 constructor = ThemeDefaults2.CONSTRUCTOR;
         $composer.startReusableNode();
         if ($composer.inserting) {
            $composer.createNode(constructor);
         } else {
            $composer.useNode();
         }

         ComposeNodeKey setMeasurePolicy = ThemeDefaults2.SET_MEASURE_POLICY;
         ComposeNodeUpdater.set(setMeasurePolicy, $composer, columnPolicy);
         ComposeNodeKey setLocals = ThemeDefaults2.SET_RESOLVED_LOCALS;
         ComposeNodeUpdater.set(setLocals, $composer, localMap);
         ComposeNodeKey setKeyHash = ThemeDefaults2.SET_COMPOSITE_KEY_HASH;
         ComposeNodeUpdater.set(setKeyHash, $composer, keyHash);
         NodeCallback onDeactivated = ThemeDefaults2.ON_DEACTIVATED;
         ComposeNodeUpdater.init($composer, onDeactivated);
         ComposeNodeKey setModifier = ThemeDefaults2.SET_MODIFIER;
         ComposeNodeUpdater.set(setModifier, $composer, modifier);
         showHeaderText(1, 2131953831, 0, $composer);
         CoroutineLauncher2.spacer($composer, ColumnLayout.height(fill, 8.0F));
         showHeaderText(2, 2131953823, 0, $composer);
         CoroutineLauncher2.spacer($composer, ColumnLayout.height(fill, 8.0F));
         showHeaderText(3, 2131953838, 0, $composer);
         CoroutineLauncher2.spacer($composer, new WeightModifier(1.0F, true));
         FillModifier fillWidth = ColumnLayout.FILL_MAX_WIDTH;
         RowPolicy rowPolicy = RowMeasurePolicy.rowMeasurePolicy(Alignment2.START, Arrangement.CENTER_VERTICALLY, $composer, 6);
         int rowKeyHash = Long.hashCode($composer.compoundKeyHash);
         SlotTable rowLocalMap = $composer.currentCompositionLocalMap();
         Modifier2 rowModifier = ComposeRememberer.materialize($composer, fillWidth);
         $composer.startReusableNode();
         if ($composer.inserting) {
            $composer.createNode(constructor);
         } else {
            $composer.useNode();
         }

         ComposeNodeUpdater.set(setMeasurePolicy, $composer, rowPolicy);
         ComposeNodeUpdater.set(setLocals, $composer, rowLocalMap);
         StringConcat.updateCompositeKeyHash(rowKeyHash, $composer, setKeyHash, $composer, onDeactivated);
         ComposeNodeUpdater.set(setModifier, $composer, rowModifier);
         // onTransfer's flags move from bits 1-3 to bits 7-9, the button's callback slot; for
         // example, 4 becomes 256.
         ParcelWriter.textButton(null, StringResources.stringResource(2131953851, $composer), onTransfer, $composer, dirty << 6 & 0x380);
         $composer.end(true);
         CoroutineLauncher2.spacer($composer, ColumnLayout.height(fill, 32.0F));
         // onRecheck's flags move from bits 4-6 to bits 16-18, the primary button's callback slot;
         // for example, 32 becomes 131072.
         ParcelWriter.primaryButton(ModifierKt.paddingDefault(fill, Coroutines.dimensionResource(2131166255, $composer), 0.0F, 2),
               StringResources.stringResource(2131953665, $composer), false, null, 0L, onRecheck, $composer, dirty << 12 & 0x70000, 28);
         $composer.end(true);
      } else {
         $composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = $composer.endRestartGroup();
      if (scope != null) {
         scope.block = new PanelRestartLambda(onTransfer, onRecheck, $changed, 0);
      }
   }

   /**
    * Shows three permission options with the current step highlighted, an optional background
    * toggle, a transfer button and, for a permission step, the matching request button. It also
    * launches effects that report status changes to the view model. The three permission holders
    * are defaulted arguments, built here unless the runtime is skipping defaults it already
    * computed.
    */
   public static final void showPermissionsPanel(Function0 onTransfer, OnboardingViewModel permissions, PermissionRequestHolder step, Function0 onOpenSettings,
         PermissionRequestHolder2 locationPermissions, PermissionStateHolder activityPermission, PermissionStateHolder notificationPermission,
         Composer $composer, int $changed) {
      $composer.startRestartGroup(-1243790016);
      int dirty;
      if (($changed & 6) == 0) {
         dirty = ($composer.changedInstance(onTransfer) ? 4 : 2) | $changed;
      } else {
         dirty = $changed;
      }

      if (($changed & 0x30) == 0) {
         dirty |= $composer.changedInstance(permissions) ? 32 : 16;
      }

      if (($changed & 0x180) == 0) {
         dirty |= $composer.changed(step) ? 256 : 128;
      }

      if (($changed & 0xc00) == 0) {
         dirty |= $composer.changedInstance(onOpenSettings) ? 2048 : 1024;
      }

      // The three defaulted holders are never compared. Their slots get the 'same' flag when the
      // caller left them clear, and defaultsDirty later clears their bits with the mask 0x3fe000
      // (bits 13-21).
      if (($changed & 0x6000) == 0) {
         dirty |= 0x2000;
      }

      if ((0x30000 & $changed) == 0) {
         dirty |= 0x10000;
      }

      if ((0x180000 & $changed) == 0) {
         dirty |= 0x80000;
      }

      PermissionRequestHolder2 locationPermission;
      PermissionStateHolder activityState;
      PermissionStateHolder notificationState;
      if ($composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
         $composer.startDefaults();
         int defaultsDirty;
         if (($changed & 1) != 0 && !$composer.defaultsInvalid()) {
            $composer.skipToGroupEnd();
            activityState = activityPermission;
            notificationState = notificationPermission;
            defaultsDirty = dirty & ~0x3fe000;
            locationPermission = locationPermissions;
         } else {
            // Location covers fine and coarse location together. Activity recognition needs API 29
            // and notifications need API 33; below those levels the two states track
            // android.permission.INTERNET, a normal permission granted at install.
            locationPermission = AppHelpers.rememberMultiplePermissions(ArrayHelper.listOf(new String[]{"android.permission.ACCESS_FINE_LOCATION",
                  "android.permission.ACCESS_COARSE_LOCATION"}), $composer, 6);
            int sdkInt = Build.VERSION.SDK_INT;
            activityState = NsComposables.rememberPermissionState(sdkInt >= 29 ? "android.permission.ACTIVITY_RECOGNITION" : "android.permission.INTERNET", $composer);
            notificationState = NsComposables.rememberPermissionState(sdkInt >= 33 ? "android.permission.POST_NOTIFICATIONS" : "android.permission.INTERNET", $composer);
            defaultsDirty = dirty & ~0x3fe000;
         }

         $composer.endDefaults();
         // Each status feeds a launched effect whose task is rebuilt when the view model or that
         // holder changes, and the current status value is passed along with the task.
         Boolean allGranted = locationPermission.allGranted();
         boolean locationChanged = $composer.changedInstance(permissions) | $composer.changed(locationPermission);
         Object locationTask = $composer.rememberedValue();
         EmptyMarker empty = ComposerCache.EMPTY;
         if (locationChanged || locationTask == empty) {
            locationTask = new SwitchableSuspendTask(permissions, locationPermission, null, 6);
            $composer.updateRememberedValue(locationTask);
         }

         TextCard.launchedEffect((Function2) locationTask, $composer, allGranted);
         ViewChannel activityStatus = activityState.getStatus();
         boolean activityChanged = $composer.changedInstance(permissions) | $composer.changed(activityState);
         Object activityTask = $composer.rememberedValue();
         if (activityChanged || activityTask == empty) {
            activityTask = new ChannelStatusUpdater(permissions, activityState, null, 0);
            $composer.updateRememberedValue(activityTask);
         }

         TextCard.launchedEffect((Function2) activityTask, $composer, activityStatus);
         ViewChannel notificationStatus = notificationState.getStatus();
         boolean notificationChanged = $composer.changedInstance(permissions) | $composer.changed(notificationState);
         Object notificationTask = $composer.rememberedValue();
         if (notificationChanged || notificationTask == empty) {
            notificationTask = new ChannelStatusUpdater(permissions, notificationState, null, 1);
            $composer.updateRememberedValue(notificationTask);
         }

         TextCard.launchedEffect((Function2) notificationTask, $composer, notificationStatus);
         StaticLocal lifecycleLocal = LifecycleLocals.LOCAL_LIFECYCLE_OWNER;
         LifecycleOwner lifecycleOwner = (LifecycleOwner) $composer.consume(lifecycleLocal);
         // The lifecycle handler is keyed only on the view model and the notification state, and
         // is registered with the current lifecycle owner.
         boolean resumeChanged = $composer.changedInstance(permissions) | $composer.changed(notificationState);
         Object onLifecycleEvent = $composer.rememberedValue();
         if (resumeChanged || onLifecycleEvent == empty) {
            onLifecycleEvent = new MultiActionLambda(19, permissions, notificationState);
            $composer.updateRememberedValue(onLifecycleEvent);
         }

         CoroutineLauncher2.lifecycleEventEffect(lifecycleOwner, (Function1) onLifecycleEvent, $composer, 6, 0);
         // The three status flows belong to the view model and are collected with the current
         // lifecycle owner. The options and the request button read these collected values, not
         // the permission holders.
         ValueHolder locationStatusState = ArrayHelper.collectAsStateWithLifecycle(permissions.locationStatus, (LifecycleOwner) $composer.consume(lifecycleLocal), $composer, 0, 6);
         ValueHolder activityStatusState = ArrayHelper.collectAsStateWithLifecycle(permissions.activityStatus, (LifecycleOwner) $composer.consume(lifecycleLocal), $composer, 0, 6);
         ValueHolder notificationStatusState = ArrayHelper.collectAsStateWithLifecycle(permissions.notificationStatus, (LifecycleOwner) $composer.consume(lifecycleLocal), $composer, 0, 6);
         ColumnPolicy columnPolicy = ColumnMeasurePolicy.columnMeasurePolicy(Alignment2.TOP, Arrangement.START, $composer, 0);
         int keyHash = Long.hashCode($composer.compoundKeyHash);
         SlotTable localMap = $composer.currentCompositionLocalMap();
         FillSize fill = FillSize.INSTANCE;
         Modifier2 modifier = ComposeRememberer.materialize($composer, fill);
         Color2 constructor = ThemeDefaults2.CONSTRUCTOR;
         $composer.startReusableNode();
         if ($composer.inserting) {
            $composer.createNode(constructor);
         } else {
            $composer.useNode();
         }

         ComposeNodeKey setMeasurePolicy = ThemeDefaults2.SET_MEASURE_POLICY;
         ComposeNodeUpdater.set(setMeasurePolicy, $composer, columnPolicy);
         ComposeNodeKey setLocals = ThemeDefaults2.SET_RESOLVED_LOCALS;
         ComposeNodeUpdater.set(setLocals, $composer, localMap);
         ComposeNodeKey setKeyHash = ThemeDefaults2.SET_COMPOSITE_KEY_HASH;
         ComposeNodeUpdater.set(setKeyHash, $composer, keyHash);
         NodeCallback onDeactivated = ThemeDefaults2.ON_DEACTIVATED;
         ComposeNodeUpdater.init($composer, onDeactivated);
         ComposeNodeKey setModifier = ThemeDefaults2.SET_MODIFIER;
         ComposeNodeUpdater.set(setModifier, $composer, modifier);
         PermissionScope locationValue = (PermissionScope) locationStatusState.getValue();
         LocationStep locationStep = LocationStep.INSTANCE;
         // An option is highlighted when the step equals its step singleton, so at most one of the
         // three can match.
         boolean isLocationStep = ObjectUtils.areEqual(step, locationStep);
         showPermissionOption(LocationPermission.INSTANCE, locationValue, isLocationStep, $composer, 6);
         CoroutineLauncher2.spacer($composer, ColumnLayout.height(fill, 8.0F));
         PermissionScope activityValue = (PermissionScope) activityStatusState.getValue();
         ActivityStep activityStep = ActivityStep.INSTANCE;
         boolean isActivityStep = ObjectUtils.areEqual(step, activityStep);
         showPermissionOption(ActivityRecognitionPermission.INSTANCE, activityValue, isActivityStep, $composer, 6);
         CoroutineLauncher2.spacer($composer, ColumnLayout.height(fill, 8.0F));
         PermissionScope notificationValue = (PermissionScope) notificationStatusState.getValue();
         NotificationStep notificationStep = NotificationStep.INSTANCE;
         boolean isNotificationStep = ObjectUtils.areEqual(step, notificationStep);
         showPermissionOption(NotificationPermission.INSTANCE, notificationValue, isNotificationStep, $composer, 6);
         // Only the background step shows the toggle row; its click and checked callbacks are
         // remembered against the view model.
         if (ObjectUtils.areEqual(step, BackgroundStep.INSTANCE)) {
            $composer.startReplaceGroup(-217859690);
            boolean toggleChanged = $composer.changedInstance(permissions);
            Object onToggle = $composer.rememberedValue();
            if (toggleChanged || onToggle == empty) {
               onToggle = new PermissionsActionLambda(permissions, 2);
               $composer.updateRememberedValue(onToggle);
            }

            Function0 onToggleClick = (Function0) onToggle;
            boolean checkedChanged = $composer.changedInstance(permissions);
            Object onChecked = $composer.rememberedValue();
            if (checkedChanged || onChecked == empty) {
               onChecked = new PermissionsResultLambda(permissions, 1);
               $composer.updateRememberedValue(onChecked);
            }

            ColorResources.toggleRow(null, false, true, onToggleClick, (Function1) onChecked, $composer, 384, 3);
            $composer.end(false);
         } else {
            $composer.startReplaceGroup(-217611752);
            $composer.end(false);
         }

         CoroutineLauncher2.spacer($composer, new WeightModifier(1.0F, true));
         FillModifier fillWidth = ColumnLayout.FILL_MAX_WIDTH;
         RowPolicy rowPolicy = RowMeasurePolicy.rowMeasurePolicy(Alignment2.START, Arrangement.CENTER_VERTICALLY, $composer, 6);
         int rowKeyHash = Long.hashCode($composer.compoundKeyHash);
         SlotTable rowLocalMap = $composer.currentCompositionLocalMap();
         Modifier2 rowModifier = ComposeRememberer.materialize($composer, fillWidth);
         $composer.startReusableNode();
         if ($composer.inserting) {
            $composer.createNode(constructor);
         } else {
            $composer.useNode();
         }

         ComposeNodeUpdater.set(setMeasurePolicy, $composer, rowPolicy);
         ComposeNodeUpdater.set(setLocals, $composer, rowLocalMap);
         StringConcat.updateCompositeKeyHash(rowKeyHash, $composer, setKeyHash, $composer, onDeactivated);
         ComposeNodeUpdater.set(setModifier, $composer, rowModifier);
         ParcelWriter.textButton(null, StringResources.stringResource(2131953851, $composer), onTransfer, $composer, defaultsDirty << 6 & 0x380);
         $composer.end(true);
         CoroutineLauncher2.spacer($composer, ColumnLayout.height(fill, 32.0F));
         // A PermissionStep decides which collected status feeds the request button. A step
         // matching none of the three singletons reaches the unmatched-branch handler and the
         // function returns.
         if (step instanceof PermissionStep) {
            $composer.startReplaceGroup(-217152859);
            PermissionStep currentStep = (PermissionStep) step;
            PermissionScope currentState;
            if (currentStep.equals(locationStep)) {
               currentState = (PermissionScope) locationStatusState.getValue();
            } else if (currentStep.equals(activityStep)) {
               currentState = (PermissionScope) activityStatusState.getValue();
            } else {
               if (!currentStep.equals(notificationStep)) {
                  Unreachable.noWhenBranchMatched();
                  return;
               }

               currentState = (PermissionScope) notificationStatusState.getValue();
            }

            // Flags are remapped to showPermissionItem's parameter order: step moves from bits 7-9
            // to 4-6, the view model from 4-6 to 7-9, and onOpenSettings stays in 10-12. The state
            // slot is left clear, so showPermissionItem compares it itself.
            showPermissionItem(currentState, currentStep, permissions, onOpenSettings, $composer,
                  defaultsDirty >> 3 & 0x70 | defaultsDirty << 3 & 0x380 | defaultsDirty & 0x1c00);
            $composer.end(false);
         } else {
            $composer.startReplaceGroup(-216581064);
            $composer.end(false);
         }

         $composer.end(true);
      } else {
         $composer.skipToGroupEnd();
         locationPermission = locationPermissions;
         activityState = activityPermission;
         notificationState = notificationPermission;
      }

      ScopeUpdateScope scope = $composer.endRestartGroup();
      if (scope != null) {
         scope.block = new PermissionsPanelRestartLambda(onTransfer, permissions, step, onOpenSettings, locationPermission, activityState, notificationState, $changed);
      }
   }

   /**
    * Shows an outlined full-width card whose border colour goes through animateColor: a colour
    * resource when isCurrent is true, and an unspecified colour otherwise. The content shows the
    * permission and its state. permission's flags are not computed here, so callers supply them in
    * $changed, as showPermissionsPanel does with 6.
    */
   public static final void showPermissionOption(PermissionRequestHolder3 permission, PermissionScope state, boolean isCurrent, Composer $composer, int $changed) {
      $composer.startRestartGroup(833428129);
      int dirty = ($composer.changedInstance(state) ? 32 : 16) | $changed;
      if (($changed & 0x180) == 0) {
         dirty |= $composer.changedBoolean(isCurrent) ? 256 : 128;
      }

      if ($composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
         long borderColor;
         if (isCurrent) {
            borderColor = Unsupported.colorResourceGroup($composer, -548322602, 2131099735, $composer, false);
         } else {
            $composer.startReplaceGroup(-548243304);
            $composer.end(false);
            borderColor = PackedColor.UNSPECIFIED;
         }

         ValueHolder animatedColor = ColorAnimations.animateColor(borderColor, null, $composer, 0, 14);
         SectionCards.outlinedCard(ColumnLayout.FILL_MAX_WIDTH, null,
               ColorResources.cardColors(ColorResources.colorResource(2131100750, $composer), 0L, $composer, 14), null,
               Borders.stroke(Coroutines.dimensionResource(2131166258, $composer), ((PackedColor) animatedColor.getValue()).value),
               ComposableLambdaHelper.rememberComposableLambda(528857967, new PermissionOptionContent(permission, state, isCurrent, 1), $composer),
               $composer, 196614, 10);
      } else {
         $composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = $composer.endRestartGroup();
      if (scope != null) {
         scope.block = new OptionRestartLambda(permission, state, isCurrent, $changed, 0);
      }
   }

   /**
    * Shows onboarding prerequisites for a view model obtained from the current
    * ViewModelStoreOwner, unless defaults are being skipped. Completed runs completeOnboarding and
    * then onPrivacy, failed shows an error dialog, loading shows an overlay, idle adds nothing,
    * and any other state throws an invalid-branch error. Below a description, the intro step shows
    * the availability panel and every other step shows the permissions panel, which receives
    * onTerms as its onOpenSettings.
    */
   public static final void showOnboarding(Function0 onTransfer, OnboardingViewModel vm, Function0 onTerms, Function0 onPrivacy, Composer $composer, int $changed) {
      $composer.startRestartGroup(319428669);
      // The view model's slot is fixed at 16, meaning 'same', so it is never compared; the three
      // callbacks are.
      int dirty = $changed | ($composer.changedInstance(onTransfer) ? 4 : 2) | 0x10 | ($composer.changedInstance(onTerms) ? 256 : 128)
            | ($composer.changedInstance(onPrivacy) ? 2048 : 1024);
      OnboardingViewModel resolvedVm;
      if ($composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
         $composer.startDefaults();
         int defaultsDirty;
         if (($changed & 1) != 0 && !$composer.defaultsInvalid()) {
            $composer.skipToGroupEnd();
            defaultsDirty = dirty & ~0x70;
            resolvedVm = vm;
         } else {
            ViewModelOwner owner = ViewModelLocals.current($composer);
            if (owner == null) {
               ComposeSupport.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
               return;
            }

            ViewModelCreationExtras extras = owner instanceof HasCreationExtras
                  ? ((HasCreationExtras) owner).getDefaultViewModelCreationExtras() : EmptyCreationExtras.INSTANCE;
            resolvedVm = (OnboardingViewModel) ViewModelProviders.get(ReflectionFactory.FACTORY.getOrCreateKotlinClass(OnboardingViewModel.class), owner, null, extras, $composer);
            defaultsDirty = dirty & ~0x70;
         }

         $composer.endDefaults();
         CoroutineLauncher2.trackScreen(AnalyticsScreen.SWIPE_ONBOARDING_PREREQUISITES, $composer, 6);
         ValueHolder stepState = ArrayHelper.collectAsStateWithLifecycle(resolvedVm.currentStep,
               (LifecycleOwner) $composer.consume(LifecycleLocals.LOCAL_LIFECYCLE_OWNER), $composer, 0, 6);
         OnboardingState onboardingState = (OnboardingState) ArrayHelper.collectAsState(resolvedVm.onboardingState, null, $composer, 0, 7).getValue();
         boolean completed = ObjectUtils.areEqual(onboardingState, OnboardingCompleted.INSTANCE);
         EmptyMarker empty = ComposerCache.EMPTY;
         // Both calls run directly in the composition body, once in each composition that observes
         // the completed state, after the empty group has closed.
         if (completed) {
            $composer.startReplaceGroup(-1547379504);
            $composer.end(false);
            resolvedVm.completeOnboarding();
            onPrivacy.invoke();
         } else if (ObjectUtils.areEqual(onboardingState, OnboardingFailed.INSTANCE)) {
            $composer.startReplaceGroup(-1547248994);
            String title = StringResources.stringResource(2131952371, $composer);
            String message = StringResources.stringResource(2131952370, $composer);
            boolean vmChanged = $composer.changedInstance(resolvedVm);
            Object onDismiss = $composer.rememberedValue();
            if (vmChanged || onDismiss == empty) {
               onDismiss = new PermissionsActionLambda(resolvedVm, 0);
               $composer.updateRememberedValue(onDismiss);
            }

            AlertDialogs.errorDialog(true, title, message, (Function0) onDismiss, null, $composer, 6, 16);
            $composer.end(false);
         } else if (ObjectUtils.areEqual(onboardingState, OnboardingLoading.INSTANCE)) {
            $composer.startReplaceGroup(-1546861649);
            AppHelpers.loadingOverlay(true, ColorResources.colorResource(2131100749, $composer), $composer, 6, 0);
            $composer.end(false);
         } else {
            if (!ObjectUtils.areEqual(onboardingState, OnboardingIdle.INSTANCE)) {
               throw StringUtils2.invalidBranch(2028293107, $composer, false);
            }

            $composer.startReplaceGroup(-1546708323);
            $composer.end(false);
         }

         Modifier2 paddedModifier = ModifierKt.paddingAll(ColumnLayout.FILL_MAX_SIZE, 16.0F);
         ColumnPolicy columnPolicy = ColumnMeasurePolicy.columnMeasurePolicy(Alignment2.TOP, Arrangement.START, $composer, 0);
         int keyHash = Long.hashCode($composer.compoundKeyHash);
         SlotTable localMap = $composer.currentCompositionLocalMap();
         Modifier2 modifier = ComposeRememberer.materialize($composer, paddedModifier);
         Color2 constructor = ThemeDefaults2.CONSTRUCTOR;
         $composer.startReusableNode();
         if ($composer.inserting) {
            $composer.createNode(constructor);
         } else {
            $composer.useNode();
         }

         ComposeNodeUpdater.set(ThemeDefaults2.SET_MEASURE_POLICY, $composer, columnPolicy);
         ComposeNodeUpdater.set(ThemeDefaults2.SET_RESOLVED_LOCALS, $composer, localMap);
         ComposeNodeUpdater.set(ThemeDefaults2.SET_COMPOSITE_KEY_HASH, $composer, keyHash);
         ComposeNodeUpdater.init($composer, ThemeDefaults2.ON_DEACTIVATED);
         ComposeNodeUpdater.set(ThemeDefaults2.SET_MODIFIER, $composer, modifier);
         TextCard.bodyText(null, StringResources.stringResource(2131953828, $composer), 0L, 0, 0, 0, null, $composer, 0, 125);
         float spacing = Coroutines.dimensionResource(2131166261, $composer);
         CoroutineLauncher2.spacer($composer, ColumnLayout.height(FillSize.INSTANCE, spacing));
         if (ObjectUtils.areEqual((PermissionRequestHolder) stepState.getValue(), IntroStep.INSTANCE)) {
            $composer.startReplaceGroup(1046432772);
            boolean vmChanged = $composer.changedInstance(resolvedVm);
            Object onRecheck = $composer.rememberedValue();
            if (vmChanged || onRecheck == empty) {
               onRecheck = new PermissionsActionLambda(resolvedVm, 1);
               $composer.updateRememberedValue(onRecheck);
            }

            showAvailabilityPanel(onTransfer, (Function0) onRecheck, $composer, defaultsDirty & 0xe);
            $composer.end(false);
         } else {
            $composer.startReplaceGroup(1046684461);
            // The three permission holders are passed as null, so showPermissionsPanel builds its
            // own defaults. onTerms' flags move from bits 7-9 to bits 10-12, the slot of
            // onOpenSettings.
            showPermissionsPanel(onTransfer, resolvedVm, (PermissionRequestHolder) stepState.getValue(), onTerms, null, null, null, $composer,
                  defaultsDirty & 0x7e | defaultsDirty << 3 & 0x1c00);
            $composer.end(false);
         }

         $composer.end(true);
      } else {
         $composer.skipToGroupEnd();
         resolvedVm = vm;
      }

      ScopeUpdateScope scope = $composer.endRestartGroup();
      if (scope != null) {
         scope.block = new QuadRestartLambda(onTransfer, (Object) resolvedVm, (Object) onTerms, (Object) onPrivacy, $changed, 4);
      }
   }

   /**
    * Lays out two boxes inside a node measured by a remembered policy: one tagged "text" holding
    * nf with vertical padding 6, and one tagged "action" holding ph. The outer node is padded with
    * the values 16 and 8 on the filling modifier.
    */
   public static final void showActionRow2(ComposableLambda2 nf, Function2 ph, Composer $composer, int $changed) {
      $composer.startRestartGroup(1302703572);
      int dirty = ($composer.changedInstance(nf) ? 4 : 2) | $changed | ($composer.changedInstance(ph) ? 32 : 16);
      if ($composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
         FillSize fill = FillSize.INSTANCE;
         Modifier2 paddedModifier = ModifierKt.paddingEachDefault(fill, 16.0F, 0.0F, 8.0F, 0.0F, 10);
         Object remembered = $composer.rememberedValue();
         // The measure policy is created once per call site and reused afterwards.
         if (remembered == ComposerCache.EMPTY) {
            remembered = new SimpleMeasurePolicy(13);
            $composer.updateRememberedValue(remembered);
         }

         PainterHolder measurePolicy = (PainterHolder) remembered;
         int keyHash = SearchRecordRow.currentCompositeKeyHash($composer);
         SlotTable localMap = $composer.currentCompositionLocalMap();
         Modifier2 modifier = ComposeRememberer.materialize($composer, paddedModifier);
         Color2 constructor = ThemeDefaults2.CONSTRUCTOR;
         $composer.startReusableNode();
         if ($composer.inserting) {
            $composer.createNode(constructor);
         } else {
            $composer.useNode();
         }

         ComposeNodeKey setMeasurePolicy = ThemeDefaults2.SET_MEASURE_POLICY;
         ComposeNodeUpdater.set(setMeasurePolicy, $composer, measurePolicy);
         ComposeNodeKey setLocals = ThemeDefaults2.SET_RESOLVED_LOCALS;
         ComposeNodeUpdater.set(setLocals, $composer, localMap);
         ComposeNodeKey setKeyHash = ThemeDefaults2.SET_COMPOSITE_KEY_HASH;
         if ($composer.inserting || !ObjectUtils.areEqual($composer.rememberedValue(), keyHash)) {
            Unsupported.setCompositeKeyHash(keyHash, $composer, keyHash, setKeyHash);
         }

         ComposeNodeKey setModifier = ThemeDefaults2.SET_MODIFIER;
         ComposeNodeUpdater.set(setModifier, $composer, modifier);
         Modifier2 textModifier = ModifierKt.paddingDefault(LayoutIds.layoutId(fill, "text"), 0.0F, 6.0F, 1);
         BoxAlign topStart = Arrangement.TOP_START;
         PainterHolder textPolicy = PainterFactory.boxPolicy(topStart, false);
         int textKeyHash = SearchRecordRow.currentCompositeKeyHash($composer);
         SlotTable textLocalMap = $composer.currentCompositionLocalMap();
         Modifier2 textMaterialized = ComposeRememberer.materialize($composer, textModifier);
         $composer.startReusableNode();
         if ($composer.inserting) {
            $composer.createNode(constructor);
         } else {
            $composer.useNode();
         }

         ComposeNodeUpdater.set(setMeasurePolicy, $composer, textPolicy);
         ComposeNodeUpdater.set(setLocals, $composer, textLocalMap);
         if ($composer.inserting || !ObjectUtils.areEqual($composer.rememberedValue(), textKeyHash)) {
            Unsupported.setCompositeKeyHash(textKeyHash, $composer, textKeyHash, setKeyHash);
         }

         ComposeNodeUpdater.set(setModifier, $composer, textMaterialized);
         // nf receives its own flags from bits 1-3; ph later receives its flags moved from bits
         // 4-6 down to bits 1-3.
         LambdaInvoker.invokeComposable(dirty & 0xe, nf, $composer, true);
         Modifier2 actionModifier = LayoutIds.layoutId(fill, "action");
         PainterHolder actionPolicy = PainterFactory.boxPolicy(topStart, false);
         int actionKeyHash = SearchRecordRow.currentCompositeKeyHash($composer);
         SlotTable actionLocalMap = $composer.currentCompositionLocalMap();
         Modifier2 actionMaterialized = ComposeRememberer.materialize($composer, actionModifier);
         $composer.startReusableNode();
         if ($composer.inserting) {
            $composer.createNode(constructor);
         } else {
            $composer.useNode();
         }

         ComposeNodeUpdater.set(setMeasurePolicy, $composer, actionPolicy);
         ComposeNodeUpdater.set(setLocals, $composer, actionLocalMap);
         if ($composer.inserting || !ObjectUtils.areEqual($composer.rememberedValue(), actionKeyHash)) {
            Unsupported.setCompositeKeyHash(actionKeyHash, $composer, actionKeyHash, setKeyHash);
         }

         ComposeNodeUpdater.set(setModifier, $composer, actionMaterialized);
         FunctionInvoker.invokeComposable(dirty >> 3 & 0xe, ph, $composer, true, true);
      } else {
         $composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = $composer.endRestartGroup();
      if (scope != null) {
         scope.block = new PairContentLambda(nf, ph, $changed);
      }
   }

   /**
    * Shows the request button for one permission step, taking its label from the state and wiring
    * a click task that can launch grant or deny flows or open settings. A granted state uses the
    * item's granted label, a never-requested one uses its request label, and a requested but
    * ungranted one uses a fixed string resource. Example: granted false with requestedBefore true
    * picks the fixed resource.
    */
   public static final void showPermissionItem(PermissionScope state, PermissionStep type, OnboardingViewModel permissions, Function0 onOpenSettings,
         Composer $composer, int $changed) {
      $composer.startRestartGroup(-555893901);
      int dirty;
      if (($changed & 6) == 0) {
         dirty = ($composer.changedInstance(state) ? 4 : 2) | $changed;
      } else {
         dirty = $changed;
      }

      if (($changed & 0x30) == 0) {
         dirty |= $composer.changed(type) ? 32 : 16;
      }

      if (($changed & 0x180) == 0) {
         dirty |= $composer.changedInstance(permissions) ? 256 : 128;
      }

      if (($changed & 0xc00) == 0) {
         dirty |= $composer.changedInstance(onOpenSettings) ? 2048 : 1024;
      }

      if ($composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
         PermissionRequestHolder3 item;
         // Maps the step singleton to its permission item; a step matching none of the three
         // reaches the unmatched-branch handler and the function returns.
         if (type.equals(LocationStep.INSTANCE)) {
            item = LocationPermission.INSTANCE;
         } else if (type.equals(ActivityStep.INSTANCE)) {
            item = ActivityRecognitionPermission.INSTANCE;
         } else {
            if (!type.equals(NotificationStep.INSTANCE)) {
               Unreachable.noWhenBranchMatched();
               return;
            }

            item = NotificationPermission.INSTANCE;
         }

         boolean requestedBefore = state.requestedBefore;
         int labelRes = item.grantedLabelRes;
         boolean granted = state.granted;
         if (!granted && !requestedBefore) {
            labelRes = item.requestLabelRes;
         } else if (!granted && requestedBefore) {
            labelRes = 2131953666;
         }

         // Three launchers are registered: one with contract 0 whose result goes to a view-model
         // callback built with 0, and two with contract 1 whose callbacks are built with 2 and 3.
         // Each callback is remembered against the view model.
         PermissionContract grantContract = new PermissionContract(0);
         boolean grantChanged = $composer.changedInstance(permissions);
         Object grantCallback = $composer.rememberedValue();
         EmptyMarker empty = ComposerCache.EMPTY;
         if (grantChanged || grantCallback == empty) {
            grantCallback = new PermissionsResultLambda(permissions, 0);
            $composer.updateRememberedValue(grantCallback);
         }

         ActivityLauncher onGranted = ComposeRememberer.rememberLauncher(grantContract, (Function1) grantCallback, $composer, 0);
         PermissionContract denyContract = new PermissionContract(1);
         boolean denyChanged = $composer.changedInstance(permissions);
         Object denyCallback = $composer.rememberedValue();
         if (denyChanged || denyCallback == empty) {
            denyCallback = new PermissionsResultLambda(permissions, 2);
            $composer.updateRememberedValue(denyCallback);
         }

         ActivityLauncher onDenied = ComposeRememberer.rememberLauncher(denyContract, (Function1) denyCallback, $composer, 0);
         PermissionContract blockedContract = new PermissionContract(1);
         boolean blockedChanged = $composer.changedInstance(permissions);
         Object blockedCallback = $composer.rememberedValue();
         if (blockedChanged || blockedCallback == empty) {
            blockedCallback = new PermissionsResultLambda(permissions, 3);
            $composer.updateRememberedValue(blockedCallback);
         }

         ActivityLauncher onDeniedBlocked = ComposeRememberer.rememberLauncher(blockedContract, (Function1) blockedCallback, $composer, 0);
         Context context = (Context) $composer.consume(AndroidLocals.LOCAL_CONTEXT);
         // The click task is rebuilt when type's slot reads 'changed' (32) or onOpenSettings's
         // slot reads 'changed' (2048). It is also rebuilt when the state, any launcher, the
         // context or the view model instance differs.
         boolean inputsChanged = (dirty & 0x70) == 32 | $composer.changedInstance(state) | $composer.changedInstance(onGranted)
               | $composer.changedInstance(onDenied) | $composer.changedInstance(onDeniedBlocked) | $composer.changedInstance(context)
               | (dirty & 0x1c00) == 2048 | $composer.changedInstance(permissions);
         Object onClick = $composer.rememberedValue();
         if (inputsChanged || onClick == empty) {
            PermissionPermissionTask task = new PermissionPermissionTask(state, type, onGranted, onDenied, onDeniedBlocked, context, onOpenSettings, permissions);
            $composer.updateRememberedValue(task);
            onClick = task;
         }

         Function0 onButtonClick = (Function0) onClick;
         float horizontalPadding = Coroutines.dimensionResource(2131166255, $composer);
         ParcelWriter.primaryButton(ModifierKt.paddingDefault(FillSize.INSTANCE, horizontalPadding, 0.0F, 2), StringResources.stringResource(labelRes, $composer),
               false, null, 0L, onButtonClick, $composer, 0, 28);
      } else {
         $composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = $composer.endRestartGroup();
      if (scope != null) {
         scope.block = new PermissionItemRestartLambda(state, type, permissions, onOpenSettings, $changed, 3);
      }
   }

   /**
    * Fills in a default content colour from the theme's surface role and delegates to
    * showScrollableSheetContent with a newly remembered scroll state starting at 0. When defaults
    * are skipped, the passed contentColor is kept.
    */
   public static final void showScrollableSheet(int titleRes, Modifier2 modifier, long containerColor, long contentColor, float elevation,
         ComposableLambda2 topContent, ComposableLambda2 content, ComposableLambda2 bottomContent, Composer $composer, int $changed) {
      $composer.startRestartGroup(847049916);
      // Only titleRes and containerColor are compared here. The defaulted contentColor's slot is
      // fixed at 'same' (0x400), and the remaining arguments pass through uncompared.
      int dirty = $changed | ($composer.changedInt(titleRes) ? 4 : 2) | ($composer.changedLong(containerColor) ? 256 : 128) | 0x400;
      if ($composer.shouldExecute(dirty & 1, (0x492493 & dirty) != 4793490)) {
         $composer.startDefaults();
         int defaultsDirty;
         if (($changed & 1) != 0 && !$composer.defaultsInvalid()) {
            $composer.skipToGroupEnd();
            defaultsDirty = dirty & ~0x1c00;
         } else {
            contentColor = ThemeColors.colorFor(ColorRoles.SURFACE, $composer);
            defaultsDirty = dirty & ~0x1c00;
         }

         $composer.endDefaults();
         // Flags are rebuilt for the delegate: titleRes keeps bits 1-3, 0x1b0 fills the next two
         // slots, containerColor moves from bits 7-9 to 10-12, and 0xdb0000 fills three later
         // slots.
         showScrollableSheetContent(titleRes, topContent, modifier, containerColor, contentColor, elevation, content, bottomContent,
               ParcelWriter.rememberScrollState(0, 1, $composer), $composer,
               defaultsDirty << 3 & 0x1c00 | (defaultsDirty & 0xe | 0x1b0) | 0xdb0000);
      } else {
         $composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = $composer.endRestartGroup();
      if (scope != null) {
         scope.block = new SheetRestartLambda(titleRes, modifier, containerColor, contentColor, elevation, topContent, content, bottomContent, $changed);
      }
   }

   /**
    * Wraps the sheet body in a surface coloured by containerColor and contentColor; the body
    * lambda holds the scroll state, elevation, title resource and the three content lambdas. The
    * defaults block has nothing to compute and only keeps the group structure the same as in
    * callers that do compute defaults.
    */
   public static final void showScrollableSheetContent(int titleRes, ComposableLambda2 topContent, Modifier2 modifier, long containerColor, long contentColor,
         float elevation, ComposableLambda2 content, ComposableLambda2 bottomContent, ScrollState2 scrollState, Composer $composer, int $changed) {
      $composer.startRestartGroup(901781420);
      int dirty;
      if (($changed & 6) == 0) {
         dirty = ($composer.changedInt(titleRes) ? 4 : 2) | $changed;
      } else {
         dirty = $changed;
      }

      if (($changed & 0x30) == 0) {
         dirty |= $composer.changedInstance(topContent) ? 32 : 16;
      }

      if (($changed & 0x180) == 0) {
         dirty |= $composer.changed(modifier) ? 256 : 128;
      }

      if (($changed & 0xc00) == 0) {
         dirty |= $composer.changedLong(containerColor) ? 2048 : 1024;
      }

      if (($changed & 0x6000) == 0) {
         dirty |= $composer.changedLong(contentColor) ? 16384 : 8192;
      }

      if ((0x30000 & $changed) == 0) {
         dirty |= $composer.changedFloat(elevation) ? 131072 : 65536;
      }

      if ((0x180000 & $changed) == 0) {
         dirty |= $composer.changedInstance(content) ? 1048576 : 524288;
      }

      if (($changed & 0xc00000) == 0) {
         dirty |= $composer.changedInstance(bottomContent) ? 8388608 : 4194304;
      }

      if ((0x6000000 & $changed) == 0) {
         dirty |= $composer.changed(scrollState) ? 67108864 : 33554432;
      }

      if ($composer.shouldExecute(dirty & 1, (0x2492493 & dirty) != 38347922)) {
         $composer.startDefaults();
         if (($changed & 1) != 0 && !$composer.defaultsInvalid()) {
            $composer.skipToGroupEnd();
         }

         $composer.endDefaults();
         ComposableLambda2 sheetBody = ComposableLambdaHelper.rememberComposableLambda(2077251399,
               new SheetBodyContent(scrollState, elevation, bottomContent, content, topContent, titleRes), $composer);
         int shifted = dirty >> 3;
         // modifier's flags move from bits 7-9 to 1-3, containerColor's from 10-12 to 7-9, and
         // contentColor's from 13-15 to 10-12; 0xc00000 fills the body slot.
         Surfaces.surface(modifier, null, containerColor, contentColor, 0.0F, 0.0F, null, sheetBody, $composer,
               shifted & 0x1c00 | (dirty >> 6 & 0xe | 0xc00000 | shifted & 0x380), 114);
      } else {
         $composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = $composer.endRestartGroup();
      if (scope != null) {
         scope.block = new SheetContentRestartLambda(titleRes, topContent, modifier, containerColor, contentColor, elevation, content, bottomContent, scrollState, $changed);
      }
   }

   /**
    * Finds the first unbooked part that can still be sold, works out whether another seat may be
    * added, and shows a scroll container with the seat selection content. A part qualifies when
    * its status category is SELLABLE, its code is not SOLD_OUT, and its numeric availability is
    * above 0, with unknown availability counting as 0.
    */
   public static final void showTripOffer(Offer offer, OfferTripSummary summary, ReservationOfferPart overviewSelected, List seatParts,
         boolean isLoadingAlternatives, int availableSeats, boolean isUpdating, Function1 onUpdateSeat, Function1 onAlternativeSelected,
         Function0 onSelectSeat, Composer $composer, int $changed) {
      $composer.startRestartGroup(-303225081);
      int dirty = $changed | ($composer.changedInstance(offer) ? 4 : 2) | ($composer.changedInstance(summary) ? 32 : 16)
            | ($composer.changedInstance(overviewSelected) ? 256 : 128) | ($composer.changedInstance(seatParts) ? 2048 : 1024)
            | ($composer.changedBoolean(isLoadingAlternatives) ? 16384 : 8192) | ($composer.changedInt(availableSeats) ? 1048576 : 524288)
            | ($composer.changedBoolean(isUpdating) ? 8388608 : 4194304) | ($composer.changedInstance(onUpdateSeat) ? 67108864 : 33554432)
            | ($composer.changedInstance(onAlternativeSelected) ? 536870912 : 268435456);
      // An eleventh argument does not fit in dirty's ten slots, so onSelectSeat's flags live in a
      // second int, and either int can make the body run.
      int extraDirty = !$composer.changedInstance(onSelectSeat) ? 2 : 4;
      if ($composer.shouldExecute(dirty & 1, (0x12492493 & dirty) != 306783378 || (extraDirty & 3) != 2)) {
         List unbookedParts = OfferLookup.reservationParts(offer, seatParts);
         ReservationOfferPart availablePart;
         if (unbookedParts != null) {
            Iterator iterator = unbookedParts.iterator();
            Object found;
            while (true) {
               if (!iterator.hasNext()) {
                  found = null;
                  break;
               }

               found = iterator.next();
               ReservationOfferPart candidate = (ReservationOfferPart) found;
               if (candidate.getStatus().getCategory() == OfferStatusCategory.SELLABLE
                     && candidate.getStatus().getCode() != OfferStatusCode.SOLD_OUT) {
                  Integer numericAvailability = candidate.getNumericAvailability();
                  if ((numericAvailability != null ? numericAvailability.intValue() : 0) > 0) {
                     break;
                  }
               }
            }

            availablePart = (ReservationOfferPart) found;
         } else {
            availablePart = null;
         }

         int hasSelectedSeat = availablePart != null ? 1 : 0;
         int maxSeats = 29;
         Integer numericAvailability;
         int limit;
         // The limit is the selected overview part's numeric availability, or 29 when there is
         // none, and it is capped at 29. Example: with limit 3, adding is allowed while
         // availableSeats is 0, 1 or 2; a limit of 40 is cut to 29.
         if (overviewSelected != null && (numericAvailability = overviewSelected.getNumericAvailability()) != null) {
            limit = numericAvailability;
         } else {
            limit = 29;
         }

         // canAddSeat also needs a qualifying part; with none it is false whatever the count.
         boolean canAddSeat = availableSeats < (limit <= 29 ? limit : maxSeats) && hasSelectedSeat != 0;
         SectionCards.scrollContainer(null, null, false,
               ComposableLambdaHelper.rememberComposableLambda(-384510249,
                     new SeatSelectionContent(isLoadingAlternatives, unbookedParts, availableSeats > 0, onUpdateSeat, availableSeats, canAddSeat, offer,
                           isUpdating, summary, overviewSelected, onSelectSeat, onAlternativeSelected),
                     $composer),
               $composer, 196608, 31);
      } else {
         $composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = $composer.endRestartGroup();
      if (scope != null) {
         scope.block = new TripOfferRestartLambda(offer, summary, overviewSelected, seatParts, isLoadingAlternatives, availableSeats, isUpdating,
               onUpdateSeat, onAlternativeSelected, onSelectSeat, $changed);
      }
   }

   /**
    * Shows a selectable product card with a test tag that is enabled only when the product is both
    * available and in stock; clicking it runs onClick. The content receives the name, price,
    * items, stock flag and onInfoClick.
    */
   public static final void showProductCard(boolean selected, boolean available, boolean inStock, String name, int price, String testTag, List items,
         Function0 onInfoClick, Function0 onClick, Composer $composer, int $changed) {
      $composer.startRestartGroup(-987968690);
      int dirty = $changed | ($composer.changedBoolean(selected) ? 4 : 2) | ($composer.changedBoolean(available) ? 32 : 16)
            | ($composer.changedBoolean(inStock) ? 256 : 128) | ($composer.changed(name) ? 2048 : 1024) | 0x6000
            | ($composer.changedInt(price) ? 131072 : 65536) | ($composer.changed(testTag) ? 1048576 : 524288)
            | ($composer.changedInstance(items) ? 8388608 : 4194304) | ($composer.changedInstance(onInfoClick) ? 67108864 : 33554432)
            | ($composer.changedInstance(onClick) ? 536870912 : 268435456);
      boolean disabledValue = false;
      if ($composer.shouldExecute(dirty & 1, (0x12492493 & dirty) != 306783378)) {
         Context context = (Context) $composer.consume(AndroidLocals.LOCAL_CONTEXT);
         boolean isEnabled = available && inStock ? true : disabledValue;
         PaddingValues2 padding = ColorResources.contentPadding(Coroutines.dimensionResource(2131165344, $composer), 0.0F,
               Coroutines.dimensionResource(2131165343, $composer), 30);
         // selected's flags move from bits 1-3 to bits 10-12, and onClick's move from bits 28-30
         // to bits 22-24, the card's click slot; for example, 536870912 becomes 8388608. 0x6000000
         // fills the content slot.
         SectionCards.selectableCard(TextCard.testTag(FillSize.INSTANCE, testTag), padding, isEnabled, selected, 0, 0, 0, onClick,
               ComposableLambdaHelper.rememberComposableLambda(1748384686,
                     new ProductCardContent(selected, onInfoClick, items, isEnabled, name, inStock, price, context), $composer),
               $composer, dirty << 9 & 0x1c00 | 0x6000000 | 0x1c00000 & dirty >> 6, 112);
      } else {
         $composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = $composer.endRestartGroup();
      if (scope != null) {
         scope.block = new ProductCardRestartLambda(selected, available, inStock, name, price, testTag, items, onInfoClick, onClick, $changed);
      }
   }

   /**
    * Shows the seat picker: an error dialog while the context reports an error, a screen title
    * effect, and, once the search state holds a response, a pager of seat selections with a page
    * indicator and a confirm button beneath a loading overlay. Without a response, only the dialog
    * and the effects are emitted.
    */
   public static final void showSeatPicker(JourneyContext context, JourneySearchFilter searchState, Function0 onBack, Composer $composer, int $changed) {
      $composer.startRestartGroup(-864018887);
      int dirty = $changed | ($composer.changedInstance(context) ? 4 : 2) | ($composer.changedInstance(searchState) ? 32 : 16)
            | ($composer.changedInstance(onBack) ? 256 : 128);
      if ($composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
         boolean hasError = context.errorMessage() != null;
         String errorTitle = StringResources.stringResource(2131952631, $composer);
         String errorMessage = context.errorMessage();
         // A null message becomes an empty string, so the dialog always receives non-null text.
         if (errorMessage == null) {
            errorMessage = "";
         }

         boolean contextChanged = $composer.changedInstance(context);
         Object onDismiss = $composer.rememberedValue();
         EmptyMarker empty = ComposerCache.EMPTY;
         if (contextChanged || onDismiss == empty) {
            onDismiss = new DismissErrorLambda(context, 6);
            $composer.updateRememberedValue(onDismiss);
         }

         AlertDialogs.errorDialog(hasError, errorTitle, errorMessage, (Function0) onDismiss, null, $composer, 0, 16);
         CoroutineLauncher2.trackScreen(AnalyticsScreen.SEAT_PICKER_OVERVIEW, $composer, 6);
         String screenTitle = StringResources.stringResource(2131952747, $composer);
         boolean titleChanged = $composer.changedInstance(context) | $composer.changed(screenTitle);
         Object titleTask = $composer.rememberedValue();
         // The title task is rebuilt when the context or the resolved title string changes, and it
         // is passed the constant Unit when launched.
         if (titleChanged || titleTask == empty) {
            titleTask = new ScreenTitleTask(context, screenTitle, null, 2);
            $composer.updateRememberedValue(titleTask);
         }

         TextCard.launchedEffect((Function2) titleTask, $composer, Unit.INSTANCE);
         SeatSelectionResponse selectionResponse = (SeatSelectionResponse) searchState.data;
         if (selectionResponse == null) {
            $composer.startReplaceGroup(-246917067);
            $composer.end(false);
         } else {
            $composer.startReplaceGroup(-246917066);
            boolean responseChanged = $composer.changedInstance(selectionResponse);
            Object pageCount = $composer.rememberedValue();
            // The page-count lambda is rebuilt when the response instance changes, so the pager
            // follows the newest response.
            if (responseChanged || pageCount == empty) {
               pageCount = new SeatCountLambda(16, selectionResponse);
               $composer.updateRememberedValue(pageCount);
            }

            PagerState2 pagerState = PagerStates.rememberPagerState((Function0) pageCount, $composer);
            Object seatsValue = $composer.rememberedValue();
            // The initial selected seats are built once per call site, as one list of seat numbers
            // per seat selection, with an absent number stored as -1. Example: one selection whose
            // seats are 12 and an unnumbered seat gives [[12, -1]]. A later response does not
            // reset this state, because the slot is filled only while it is empty.
            if (seatsValue == empty) {
               Iterable seatSelections = selectionResponse.getSeatSelections();
               ArrayList selectedSeats = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(seatSelections, 10));
               for (SeatSelection selection : (Iterable<SeatSelection>) seatSelections) {
                  Iterable seats = selection.getSelectedSeats().getSeats();
                  ArrayList seatNumbers = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(seats, 10));
                  for (SeatDescription description : (Iterable<SeatDescription>) seats) {
                     Integer number = description.getNumber();
                     seatNumbers.add(Integer.valueOf(number != null ? number.intValue() : -1));
                  }

                  selectedSeats.add(CollectionUtils.toList(seatNumbers));
               }

               seatsValue = ComposeUiUtils.mutableStateOf(CollectionUtils.toList(selectedSeats));
               $composer.updateRememberedValue(seatsValue);
            }

            MutableState2 updatedSeats = (MutableState2) seatsValue;
            PainterHolder boxPolicy = PainterFactory.boxPolicy(Arrangement.TOP_START, false);
            int keyHash = Long.hashCode($composer.compoundKeyHash);
            SlotTable localMap = $composer.currentCompositionLocalMap();
            FillSize fill = FillSize.INSTANCE;
            Modifier2 modifier = ComposeRememberer.materialize($composer, fill);
            Color2 constructor = ThemeDefaults2.CONSTRUCTOR;
            $composer.startReusableNode();
            if ($composer.inserting) {
               $composer.createNode(constructor);
            } else {
               $composer.useNode();
            }

            ComposeNodeKey setMeasurePolicy = ThemeDefaults2.SET_MEASURE_POLICY;
            ComposeNodeUpdater.set(setMeasurePolicy, $composer, boxPolicy);
            ComposeNodeKey setLocals = ThemeDefaults2.SET_RESOLVED_LOCALS;
            ComposeNodeUpdater.set(setLocals, $composer, localMap);
            ComposeNodeKey setKeyHash = ThemeDefaults2.SET_COMPOSITE_KEY_HASH;
            ComposeNodeUpdater.set(setKeyHash, $composer, keyHash);
            NodeCallback onDeactivated = ThemeDefaults2.ON_DEACTIVATED;
            ComposeNodeUpdater.init($composer, onDeactivated);
            ComposeNodeKey setModifier = ThemeDefaults2.SET_MODIFIER;
            ComposeNodeUpdater.set(setModifier, $composer, modifier);
            FillModifier fillSize = ColumnLayout.FILL_MAX_SIZE;
            HorizontalAlign start = Arrangement.START;
            VerticalArrangement2 top = Alignment2.TOP;
            ColumnPolicy columnPolicy = ColumnMeasurePolicy.columnMeasurePolicy(top, start, $composer, 0);
            int columnKeyHash = Long.hashCode($composer.compoundKeyHash);
            SlotTable columnLocalMap = $composer.currentCompositionLocalMap();
            Modifier2 columnModifier = ComposeRememberer.materialize($composer, fillSize);
            $composer.startReusableNode();
            if ($composer.inserting) {
               $composer.createNode(constructor);
            } else {
               $composer.useNode();
            }

            ComposeNodeUpdater.set(setMeasurePolicy, $composer, columnPolicy);
            ComposeNodeUpdater.set(setLocals, $composer, columnLocalMap);
            StringConcat.updateCompositeKeyHash(columnKeyHash, $composer, setKeyHash, $composer, onDeactivated);
            ComposeNodeUpdater.set(setModifier, $composer, columnModifier);
            float pageSpacing = Coroutines.dimensionResource(2131166253, $composer);
            VerticalAlign centerVertically = Arrangement.CENTER_VERTICALLY;
            float startPadding = Coroutines.dimensionResource(2131166261, $composer);
            float endPadding = Coroutines.dimensionResource(2131166261, $composer);
            PaddingSpec contentPadding = ModifierKt.paddingValues(startPadding, Coroutines.dimensionResource(2131166255, $composer), endPadding, 0.0F, 8);
            // The pager takes the remaining height through weight 1. Each page lambda receives the
            // response and the shared selected-seat state, so edits on any page land in the same
            // list of lists.
            Pagers.horizontalPager(pagerState, new WeightModifier(1.0F, true), contentPadding, 1, pageSpacing, centerVertically, null, false, null, null, null,
                  ComposableLambdaHelper.rememberComposableLambda(709197433, new SeatPageContent(11, selectionResponse, updatedSeats), $composer),
                  $composer, 1600512);
            Modifier2 footerModifier = ModifierKt.paddingEachDefault(fill, Coroutines.dimensionResource(2131166264, $composer), 0.0F,
                  Coroutines.dimensionResource(2131166264, $composer), Coroutines.dimensionResource(2131166255, $composer), 2).then(ColumnLayout.FILL_MAX_WIDTH);
            ColumnPolicy footerPolicy = ColumnMeasurePolicy.columnMeasurePolicy(top, start, $composer, 0);
            int footerKeyHash = Long.hashCode($composer.compoundKeyHash);
            SlotTable footerLocalMap = $composer.currentCompositionLocalMap();
            Modifier2 footerMaterialized = ComposeRememberer.materialize($composer, footerModifier);
            $composer.startReusableNode();
            if ($composer.inserting) {
               $composer.createNode(constructor);
            } else {
               $composer.useNode();
            }

            ComposeNodeUpdater.set(setMeasurePolicy, $composer, footerPolicy);
            ComposeNodeUpdater.set(setLocals, $composer, footerLocalMap);
            StringConcat.updateCompositeKeyHash(footerKeyHash, $composer, setKeyHash, $composer, onDeactivated);
            ComposeNodeUpdater.set(setModifier, $composer, footerMaterialized);
            CoroutineLauncher2.spacer($composer, ModifierKt.paddingEachDefault(fill, 0.0F, Coroutines.dimensionResource(2131166255, $composer), 0.0F, 0.0F, 13));
            float indicatorSize = Coroutines.dimensionResource(2131166272, $composer);
            float indicatorSpacing = Coroutines.dimensionResource(2131166253, $composer);
            HorizontalAlign centerHorizontally = Arrangement.CENTER_HORIZONTALLY;
            LayoutModifiers.indicator(new IndicatorAlignment(centerHorizontally), pagerState, indicatorSize, indicatorSpacing, $composer, 0);
            CoroutineLauncher2.spacer($composer, ModifierKt.paddingEachDefault(fill, 0.0F, Coroutines.dimensionResource(2131166255, $composer), 0.0F, 0.0F, 13));
            String confirmText = StringResources.stringResource(2131952230, $composer);
            Integer confirmIcon = 2131230904;
            // The confirm lambda is rebuilt when context or searchState differs or when onBack's
            // slot reads 'changed' (256). It captures the selected-seat state object, so it reads
            // the latest seats whenever it runs.
            boolean confirmChanged = $composer.changedInstance(context) | $composer.changedInstance(searchState) | (dirty & 0x380) == 256;
            Object onConfirm = $composer.rememberedValue();
            if (confirmChanged || onConfirm == empty) {
               ConfirmSeatsLambda confirm = new ConfirmSeatsLambda(27, updatedSeats, context, searchState, onBack);
               $composer.updateRememberedValue(confirm);
               onConfirm = confirm;
            }

            ParcelWriter.primaryButton(null, confirmText, false, confirmIcon, 0L, (Function0) onConfirm, $composer, 0, 21);
            // These ends close the footer column and then the main column. The overlay is placed
            // after them inside the box so it covers both, and the last two ends close the box and
            // the replace group.
            $composer.end(true);
            $composer.end(true);
            AppHelpers.loadingOverlay(context.isLoading(), ColorResources.colorResource(2131100749, $composer), $composer, 0, 0);
            $composer.end(true);
            $composer.end(false);
         }
      } else {
         $composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = $composer.endRestartGroup();
      if (scope != null) {
         scope.block = new SeatPickerRestartLambda(context, searchState, onBack, $changed, 1);
      }
   }

   /**
    * Shows one seat selection page: the route title, a centred seat grid, and a line with the
    * wagon number and the updated seats. The grid's minimum height follows the last measured size,
    * starting at 32. That size is updated through an onSizeChanged callback, which is rebuilt when
    * the density changes.
    */
   public static final void showSeatSelection(int selectionIndex, SeatSelection selection, List updatedSeats, Function2 onSeatClick, Composer $composer, int $changed) {
      $composer.startRestartGroup(1588015218);
      int dirty;
      if (($changed & 6) == 0) {
         dirty = ($composer.changedInt(selectionIndex) ? 4 : 2) | $changed;
      } else {
         dirty = $changed;
      }

      if (($changed & 0x30) == 0) {
         dirty |= $composer.changedInstance(selection) ? 32 : 16;
      }

      if (($changed & 0x180) == 0) {
         dirty |= $composer.changedInstance(updatedSeats) ? 256 : 128;
      }

      if (($changed & 0xc00) == 0) {
         dirty |= $composer.changedInstance(onSeatClick) ? 2048 : 1024;
      }

      if ($composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
         Density density = (Density) $composer.consume(DensityLocals.LOCAL_DENSITY);
         Object heightValue = $composer.rememberedValue();
         EmptyMarker empty = ComposerCache.EMPTY;
         MutableState2 sheetLoadingHeight = (MutableState2) (heightValue == empty ? StringConcat.newDpState(32.0F, $composer) : heightValue);
         boolean densityChanged = $composer.changed(density);
         Object onMeasured = $composer.rememberedValue();
         if (densityChanged || onMeasured == empty) {
            onMeasured = new SizeMeasuredLambda(density, sheetLoadingHeight, 21);
            $composer.updateRememberedValue(onMeasured);
         }

         Function1 onSizeChanged = (Function1) onMeasured;
         FillSize fill = FillSize.INSTANCE;
         Modifier2 measuredModifier = LayoutModifiers.onSizeChanged(fill, onSizeChanged);
         float minHeight = ((Dp2) sheetLoadingHeight.getValue()).value;
         Modifier2 seatsModifier = ColumnLayout.sizeWithMask(measuredModifier, ((Dp2) sheetLoadingHeight.getValue()).value, minHeight, 0.0F, 12);
         ArrayList alternativeSeats = new ArrayList<>();
         // Alternative seats are flattened across all compartments in order. Seats without a
         // number are skipped here, unlike the -1 entries used for selected seats.
         Iterator<CompartmentSeats> compartments = selection.getAlternativeSeats().iterator();
         while (compartments.hasNext()) {
            Iterator<SeatDescription> seats = compartments.next().getSeats().iterator();
            while (seats.hasNext()) {
               Number number = seats.next().getNumber();
               if (number != null) {
                  alternativeSeats.add(Integer.valueOf(number.intValue()));
               }
            }
         }

         Modifier2 fillWidth = ColumnLayout.FILL_MAX_WIDTH;
         ColumnPolicy columnPolicy = ColumnMeasurePolicy.columnMeasurePolicy(Alignment2.TOP, Arrangement.START, $composer, 0);
         int keyHash = Long.hashCode($composer.compoundKeyHash);
         SlotTable localMap = $composer.currentCompositionLocalMap();
         Modifier2 modifier = ComposeRememberer.materialize($composer, fillWidth);
         Color2 constructor = ThemeDefaults2.CONSTRUCTOR;
         $composer.startReusableNode();
         if ($composer.inserting) {
            $composer.createNode(constructor);
         } else {
            $composer.useNode();
         }

         ComposeNodeUpdater.set(ThemeDefaults2.SET_MEASURE_POLICY, $composer, columnPolicy);
         ComposeNodeUpdater.set(ThemeDefaults2.SET_RESOLVED_LOCALS, $composer, localMap);
         ComposeNodeUpdater.set(ThemeDefaults2.SET_COMPOSITE_KEY_HASH, $composer, keyHash);
         ComposeNodeUpdater.init($composer, ThemeDefaults2.ON_DEACTIVATED);
         ComposeNodeUpdater.set(ThemeDefaults2.SET_MODIFIER, $composer, modifier);
         String fromName = selection.getFromLocation().getName();
         // An absent station name shows as "-"; for example, a start named A and an unnamed end
         // give "A - -".
         String from = fromName == null ? "-" : fromName;
         String toName = selection.getToLocation().getName();
         TextCard.subtitleText(null, StringConcat.concat3(from, " - ", toName != null ? toName : "-"), 0L, 0, 0, 0, null, $composer, 0, 125);
         CoroutineLauncher2.spacer($composer, ModifierKt.paddingEachDefault(fill, 0.0F, Coroutines.dimensionResource(2131166255, $composer), 0.0F, 0.0F, 13));
         BoxAlign center = Arrangement.CENTER;
         AppHelpers.centeredBox(fillWidth.then(new WeightModifier(1.0F, true)), center, false, false,
               ComposableLambdaHelper.rememberComposableLambda(1667110727,
                     new SeatGridContent(selection, updatedSeats, alternativeSeats, seatsModifier, onSeatClick, selectionIndex, sheetLoadingHeight), $composer),
               $composer, 24624, 12);
         CoroutineLauncher2.spacer($composer, ModifierKt.paddingEachDefault(fill, 0.0F, Coroutines.dimensionResource(2131166255, $composer), 0.0F, 0.0F, 13));
         String wagonFormat = StringResources.stringResource(2131952738, $composer);
         String wagonNumber = selection.getWagonNumber();
         Object formatter = $composer.rememberedValue();
         if (formatter == empty) {
            formatter = new SeatNumberFormatter(8);
            $composer.updateRememberedValue(formatter);
         }

         // The updated seats pass through the remembered formatter and are joined with ", " to
         // fill the second argument of the wagon format. String.format applies the default locale.
         TextCard.bodyText(null,
               String.format(wagonFormat,
                     Arrays.copyOf(new Object[]{wagonNumber, CollectionUtils.joinToString(updatedSeats, ", ", null, null, (Function1) formatter, 30)}, 2)),
               0L, 0, 0, 0, null, $composer, 0, 125);
         $composer.end(true);
      } else {
         $composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = $composer.endRestartGroup();
      if (scope != null) {
         scope.block = new FourArgRestartLambda(selectionIndex, selection, updatedSeats, onSeatClick, $changed);
      }
   }

   /**
    * Shows a card whose content lambda pairs the click handler with content. Bit 1 of $default
    * (value 2) marks onClick as omitted, which makes it null. When defaults are computed, the
    * modifier, shape, background colour and elevation become FillSize, the theme's medium shape,
    * the colour scheme's surface and 6, whatever values were passed. onClick is the only argument
    * that consults $default.
    */
   public static final void showElevatedCard(Modifier2 modifier, Function2 onClick, ShapeBase shape, long color, long backgroundColor, float elevation,
         ComposableLambda2 content, Composer $composer, int $changed, int $default) {
      $composer.startRestartGroup(-662779944);
      int dirty = $changed | 6;
      int clickDefault = $default & 2;
      if (clickDefault != 0) {
         // With onClick omitted, the first two slots are pre-filled with 0x36, so onClick is never
         // compared.
         dirty = $changed | 0x36;
      } else if (($changed & 0x30) == 0) {
         dirty |= $composer.changedInstance(onClick) ? 32 : 16;
      }

      // Among the remaining arguments only color is compared; 0x580 and 0x190000 pre-fill the
      // other slots.
      int fullDirty = dirty | 0x580 | ($composer.changedLong(color) ? 16384 : 8192) | 0x190000;
      Modifier2 resolvedModifier;
      Function2 resolvedClick;
      ShapeBase resolvedShape;
      if ($composer.shouldExecute(fullDirty & 1, (0x492493 & fullDirty) != 4793490)) {
         $composer.startDefaults();
         int defaultsDirty;
         if (($changed & 1) != 0 && !$composer.defaultsInvalid()) {
            $composer.skipToGroupEnd();
            resolvedClick = onClick;
            resolvedShape = shape;
            defaultsDirty = fullDirty & ~0x71c00;
            resolvedModifier = modifier;
         } else {
            resolvedClick = clickDefault != 0 ? null : onClick;
            RoundedShape mediumShape = ((Shapes2) $composer.consume(ShapeLocals.LOCAL_SHAPES)).medium;
            backgroundColor = ((ColorScheme2) $composer.consume(ColorSchemeLocals.LOCAL_COLOR_SCHEME)).surface();
            FillSize fill = FillSize.INSTANCE;
            resolvedShape = mediumShape;
            elevation = 6.0F;
            defaultsDirty = fullDirty & ~0x71c00;
            resolvedModifier = fill;
         }

         $composer.endDefaults();
         Surfaces2.card(resolvedModifier, resolvedShape, color, backgroundColor, null, elevation,
               ComposableLambdaHelper.rememberComposableLambda(-1429068516, new PairContentLambda(resolvedClick, content, 0), $composer), $composer,
               defaultsDirty >> 6 & 0x380 | 0x1b0006, 16);
      } else {
         $composer.skipToGroupEnd();
         resolvedModifier = modifier;
         resolvedClick = onClick;
         resolvedShape = shape;
      }

      ScopeUpdateScope scope = $composer.endRestartGroup();
      if (scope != null) {
         // The restart lambda receives the resolved values together with $default, so a restart
         // rebuilds the same card.
         scope.block = new ElevatedCardRestartLambda(resolvedModifier, resolvedClick, resolvedShape, color, backgroundColor, elevation, content, $changed, $default);
      }
   }
}
