/*
 * Builds the seat and addon selection UI through a composer. Each function opens a restart group
 * and folds its per-parameter change checks into a dirty bitmask. It runs its body only when
 * shouldExecute allows, and otherwise skips to the group end. On exit it gives the restart scope a
 * retrier object holding the same arguments and the caller's original changed value.
 * seatSelectionSection composes optionalNotice, a lazy column of seat content, and the
 * journeySearchNotice button. addonSection and commuterAddonSection choose between one plain list
 * and a selector followed by a related list. Their callbacks are ProductLambdaCapture objects kept
 * in remembered slots and rebuilt when the filter instance changes.
 */
package unnamed;

import dk.valviza.nda.core.extension.StringExtensionsKt;
import dk.valviza.nda.repo.model.journey.AddonProduct;
import dk.valviza.nda.repo.model.journey.Journey;
import dk.valviza.nda.repo.model.journey.Product;
import dk.valviza.nda.repo.model.journey.ProductCategory;

import java.util.List;

public abstract class SeatAddonsKt {
   /**
    * Codes that send a product down the plain addon list path instead of the
    * selector-plus-related-list path.
    */
   public static final List SEAT_ADDON_CODES = ArrayHelper.listOf(new String[]{"BIKE_SEAT", "PRAM_SEAT"});

   public static final void addonSection(JourneySearchFilter filter, int limit, Action onDone, Action onInfo, UiComposer composer, int changed) {
      composer.startRestartGroup(-752466197);
      // Change flags for the parameters, two bits each
      int dirty = changed | (composer.changedInstance(filter) ? 4 : 2) | (composer.changedInt(limit) ? 32 : 16)
            | (composer.changedInstance(onDone) ? 256 : 128);
      // Slot k uses bits 3k+1 to 3k+3: filter gives 4 or 2, limit 32 or 16, onDone 256 or 128, and
      // slot 3 comes only from changed. The second argument is false only when the masked bits
      // equal 1170 (2+16+128+1024). That means bit 0 is clear and each of the four slots carries
      // its low bit.
      if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
         Product product = filter.getSelectedProduct();
         IntValue selectedCount = (IntValue) filter.selectedCount;
         // Without a selected product the function opens and closes an empty replace group and
         // draws nothing.
         if (product == null) {
            composer.startReplaceGroup(-1285893502);
            composer.endGroup(false);
         } else {
            composer.startReplaceGroup(-1285893501);
            // Builds a column node: it is created on first insertion and reused after that, and
            // its policy, local map, key hash and materialized modifier are written onto it in
            // this order.
            ColumnPolicy policy = ColumnPolicies.create(Arrangements.top, Alignments.start, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap locals = composer.currentLocalMap();
            UiModifier modifier = ComposeRememberer.materialize(composer, BaseModifier.instance);
            NodeFactory factory = ThemeDefaults2.factory;
            composer.startReusableNode();
            if (composer.inserting) {
               composer.createNode(factory);
            } else {
               composer.useNode();
            }

            ComposeNodeUpdater.set(ThemeDefaults2.setPolicy, composer, policy);
            ComposeNodeUpdater.set(ThemeDefaults2.setLocals, composer, locals);
            ComposeNodeUpdater.set(ThemeDefaults2.setKeyHash, composer, Integer.valueOf(keyHash));
            ComposeNodeUpdater.run(composer, ThemeDefaults2.keyHashUpdate);
            ComposeNodeUpdater.set(ThemeDefaults2.setModifier, composer, modifier);
            // Only the first addon's code is inspected; a product whose first addon is BIKE_SEAT
            // or PRAM_SEAT gets the plain list, and any other product gets the selector.
            AddonProduct firstAddon = (AddonProduct) CollectionUtils.firstOrNull(product.getAddonProducts());
            String firstAddonCode;
            if (firstAddon != null) {
               firstAddonCode = firstAddon.getCode();
            } else {
               firstAddonCode = null;
            }

            boolean seatAddon = CollectionUtils.contains(SEAT_ADDON_CODES, firstAddonCode);
            EmptyValue empty = ComposerDefaults.empty;
            if (seatAddon) {
               composer.startReplaceGroup(2037977277);
               List<AddonProduct> addonProducts = product.getAddonProducts();
               AddonProduct selectedAddon = filter.getSelectedAddon();
               int count = selectedCount.getIntValue();
               boolean filterChanged = composer.changedInstance(filter);
               Object remembered = composer.rememberedValue();
               // The lambda is kept across runs and rebuilt only when the filter instance changes
               // or the slot is still empty, so it always captures the current filter.
               if (filterChanged || remembered == empty) {
                  // Variant 4 becomes the add callback; the variant 5 capture built next is passed
                  // as the list's last callback.
                  remembered = new ProductLambdaCapture(filter, 4);
                  composer.updateRememberedValue(remembered);
               }

               ValueFunction onAdd = (ValueFunction) remembered;
               filterChanged = composer.changedInstance(filter);
               remembered = composer.rememberedValue();
               if (filterChanged || remembered == empty) {
                  remembered = new ProductLambdaCapture(filter, 5);
                  composer.updateRememberedValue(remembered);
               }

               // dirty << 6 & 0x1c00 moves limit's flags from slot 1 (0x70) to slot 3 (0x1c00),
               // where addonList takes limit. 0x6000 sets two flag bits in slot 4, which holds the
               // constant null.
               AddonProductListSection.addonList(addonProducts, selectedAddon, count, limit, null, onAdd, (ValueFunction) remembered, composer, dirty << 6 & 0x1c00 | 0x6000);
               composer.endGroup(false);
            } else {
               composer.startReplaceGroup(2038638476);
               AddonProduct selectedAddon = filter.getSelectedAddon();
               AddonProduct selectedRelatedAddon = filter.getSelectedRelatedAddon();
               int count = selectedCount.getIntValue();
               Journey journey = filter.getJourney();
               // A missing journey counts as not eligible, so isEligible is only called with a
               // non-null journey.
               boolean eligible = journey != null && JourneyUtils.isEligible(journey);
               boolean filterChanged = composer.changedInstance(filter);
               Object remembered = composer.rememberedValue();
               if (filterChanged || remembered == empty) {
                  // Variants 6 and 7 become the add and remove callbacks for the selector;
                  // variants 8 and 9 do the same for the related list below.
                  remembered = new ProductLambdaCapture(filter, 6);
                  composer.updateRememberedValue(remembered);
               }

               ValueFunction onAdd = (ValueFunction) remembered;
               filterChanged = composer.changedInstance(filter);
               remembered = composer.rememberedValue();
               if (filterChanged || remembered == empty) {
                  remembered = new ProductLambdaCapture(filter, 7);
                  composer.updateRememberedValue(remembered);
               }

               ValueFunction onRemove = (ValueFunction) remembered;
               int shiftedDirty = dirty << 6;
               // 0x30000 sets two flag bits in slot 5 (onInfo). dirty << 18 & 0xe000000 moves
               // onDone's flags from slot 2 (0x380) to slot 8 (0xe000000), where addonSelector
               // takes onDone.
               AddonProductListSection.addonSelector(product, selectedAddon, selectedRelatedAddon, count, eligible, onInfo, onAdd, onRemove, onDone, composer, 0x30000 | dirty << 18 & 0xe000000);
               // The related list is driven by relatedSelectedCount and the selected related addon
               // rather than the main selection.
               List<AddonProduct> relatedProducts = product.getAddonRelatedProducts();
               AddonProduct relatedAddon = filter.getSelectedRelatedAddon();
               int relatedCount = ((IntValue) filter.relatedSelectedCount).getIntValue();
               AddonProduct currentAddon = filter.getSelectedAddon();
               List relatedIds;
               // Related ids come from the currently selected addon and are null when none is
               // selected.
               if (currentAddon != null) {
                  relatedIds = currentAddon.getRelatedProductIds();
               } else {
                  relatedIds = null;
               }

               filterChanged = composer.changedInstance(filter);
               remembered = composer.rememberedValue();
               if (filterChanged || remembered == empty) {
                  remembered = new ProductLambdaCapture(filter, 8);
                  composer.updateRememberedValue(remembered);
               }

               ValueFunction onRelatedAdd = (ValueFunction) remembered;
               filterChanged = composer.changedInstance(filter);
               remembered = composer.rememberedValue();
               if (filterChanged || remembered == empty) {
                  remembered = new ProductLambdaCapture(filter, 9);
                  composer.updateRememberedValue(remembered);
               }

               // shiftedDirty & 0x1c00 again places limit's flags in slot 3 of addonList, with no
               // extra bits for the related-ids slot.
               AddonProductListSection.addonList(relatedProducts, relatedAddon, relatedCount, limit, relatedIds, onRelatedAdd, (ValueFunction) remembered, composer, shiftedDirty & 0x1c00);
               composer.endGroup(false);
            }

            // endGroup(true) closes the reusable column node opened above, and the following
            // endGroup(false) closes the product replace group.
            composer.endGroup(true);
            composer.endGroup(false);
         }
      } else {
         composer.skipToGroupEnd();
      }

      ComposerScope scope = composer.endRestartGroup();
      if (scope != null) {
         // The retrier stores the original changed value, not dirty, so a restart recomputes the
         // change flags from scratch.
         scope.block = new AddonSectionRetrier(filter, limit, onDone, onInfo, changed);
      }
   }

   public static final void journeySearchNotice(JourneyContext context, JourneySearchFilter filter, boolean requireSelection, ActionContext actionContext, Action onContinue, Action onActivate, UiComposer composer, int changed) {
      composer.startRestartGroup(1875794711);
      int dirty;
      // Each slot is compared only when the caller left its two bits at zero; otherwise the
      // caller's flags are used as they are.
      if ((changed & 6) == 0) {
         dirty = (composer.changedInstance(context) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= composer.changedInstance(filter) ? 32 : 16;
      }

      if ((changed & 0x180) == 0) {
         dirty |= composer.changedBoolean(requireSelection) ? 256 : 128;
      }

      if ((changed & 0xc00) == 0) {
         dirty |= composer.changedInt(actionContext.ordinal()) ? 2048 : 1024;
      }

      if ((changed & 0x6000) == 0) {
         dirty |= composer.changedInstance(onContinue) ? 16384 : 8192;
      }

      if ((0x30000 & changed) == 0) {
         dirty |= composer.changedInstance(onActivate) ? 131072 : 65536;
      }

      // 0x12493 masks bit 0 and the low bit of slots 0 to 5. The second argument is false only
      // when the result is 74898 (0x12492), meaning all six parameters carry their low bit.
      if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
         String label;
         // The outbound search context gets one string resource and every other context gets a
         // different one.
         if (actionContext == ActionContext.JOURNEY_SEARCH_OUT) {
            label = StringResources.stringResource(2131952622, composer);
         } else {
            label = StringResources.stringResource(2131952230, composer);
         }

         // The box holds the action the button will run; it starts as onContinue so that the
         // activation case below can replace it with onActivate.
         ErrorHolder action = new ErrorHolder();
         action.value = onContinue;
         Product product = filter.getSelectedProduct();
         if (product == null) {
            composer.startReplaceGroup(-18743648);
            composer.endGroup(false);
         } else {
            composer.startReplaceGroup(-18743647);
            // Only a single-journey search whose product says immediate activation is exactly
            // Boolean.TRUE switches the label and the action; a null flag keeps the defaults.
            if (actionContext == ActionContext.JOURNEY_SEARCH_SINGLE && ObjectUtils.areEqual(product.getImmediatelyActivationPossible(), Boolean.TRUE)) {
               composer.startReplaceGroup(1721690731);
               label = StringResources.stringResource(2131952231, composer);
               action.value = onActivate;
               composer.endGroup(false);
            } else {
               composer.startReplaceGroup(1721834881);
               composer.endGroup(false);
            }

            composer.endGroup(false);
         }

         boolean enabled;
         // When a selection is required, the button is enabled only if the main and related counts
         // add up to more than zero: 0 plus 0 disables it, and 1 plus 0 enables it.
         if (requireSelection) {
            int selected = ((IntValue) filter.selectedCount).getIntValue();
            if (((IntValue) filter.relatedSelectedCount).getIntValue() + selected <= 0) {
               enabled = false;
            } else {
               enabled = true;
            }
         } else {
            enabled = true;
         }

         // The click handler is built fresh on every run and captures context, filter and the
         // action box, so it picks up whichever action was chosen above.
         ParcelWriter.primaryButton(null, label, enabled, 2131230904, 0L, new ActionRunner2(context, filter, action, 5), composer, 0, 17);
      } else {
         composer.skipToGroupEnd();
      }

      ComposerScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new SeatSectionRetrier(context, filter, requireSelection, actionContext, onContinue, onActivate, changed, 6);
      }
   }

   /**
    * Compares notice (4 or 2), onDismissNotice (32 or 16) and checked (256 or 128). onToggle is
    * not compared, so slot 3 relies on the caller's changed bits; seatSelectionSection passes 3072
    * (0xc00).
    */
   public static final void optionalNotice(int changed, Action onDismissNotice, Action onToggle, UiComposer composer, String notice, boolean checked) {
      composer.startRestartGroup(-1352798766);
      int dirty = (composer.changed(notice) ? 4 : 2) | changed | (composer.changedInstance(onDismissNotice) ? 32 : 16)
            | (composer.changedBoolean(checked) ? 256 : 128);
      if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
         // The first row is shown as checked exactly when a notice exists, with an empty string as
         // its text when notice is null. dirty << 6 & 0x1c00 moves onDismissNotice's flags from
         // slot 1 to slot 3, the row's click-handler slot.
         ButtonColor2.optionRow(notice != null, StringResources.stringResource(2131952631, composer), notice == null ? "" : notice, onDismissNotice, null, composer, dirty << 6 & 0x1c00, 16);
         // dirty >> 6 & 0xe moves checked's flags from slot 2 (0x380) down to slot 0, and 0xc00
         // sets slot 3 for onToggle.
         ButtonColor2.optionRow(checked, StringResources.stringResource(2131951863, composer), StringResources.stringResource(2131951862, composer), onToggle, null, composer, dirty >> 6 & 0xe | 0xc00, 16);
      } else {
         composer.skipToGroupEnd();
      }

      ComposerScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new OptionalNoticeRetrier(notice, onDismissNotice, checked, onToggle, changed);
      }
   }

   public static final void seatSelectionSection(JourneyContext context, JourneySearchFilter filter, ActionContext actionContext, Action onSelectSeats, Action onContinue, Action onActivate, UiComposer composer, int changed) {
      // Calling getClass on context, filter and onSelectSeats throws NullPointerException for a
      // null argument before the restart group is opened.
      context.getClass();
      filter.getClass();
      onSelectSeats.getClass();
      composer.startRestartGroup(-1371955671);
      // context, filter, onSelectSeats and onContinue are always compared, while actionContext and
      // onActivate are compared only when the caller left their slots at zero.
      int baseFlags = (composer.changedInstance(context) ? 4 : 2) | changed | (composer.changedInstance(filter) ? 32 : 16);
      int middleFlags = ((changed & 0x180) == 0 ? baseFlags | (composer.changedInt(actionContext.ordinal()) ? 256 : 128) : baseFlags)
            | (composer.changedInstance(onSelectSeats) ? 2048 : 1024)
            | (composer.changedInstance(onContinue) ? 16384 : 8192);
      int dirty = (0x30000 & changed) == 0 ? middleFlags | (composer.changedInstance(onActivate) ? 131072 : 65536) : middleFlags;
      if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
         Object remembered = composer.rememberedValue();
         EmptyValue empty = ComposerDefaults.empty;
         // The option state is created once as false and never rebuilt, since its slot has no key;
         // later runs read the same state.
         if (remembered == empty) {
            remembered = StateFactory.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(remembered);
         }

         MutableState2 optionState = (MutableState2) remembered;
         String notice = context.getNotice();
         boolean contextChanged = composer.changedInstance(context);
         Object dismissAction = composer.rememberedValue();
         // The dismiss callback is rebuilt when the context instance changes, so it always calls
         // into the current context.
         if (contextChanged || dismissAction == empty) {
            dismissAction = new ContextCallback(context, 7);
            composer.updateRememberedValue(dismissAction);
         }

         Action onDismissNotice = (Action) dismissAction;
         boolean checked = (Boolean) optionState.getValue();
         Object toggleAction = composer.rememberedValue();
         // The toggle callback has no key and captures the option state that was itself created
         // only once, so keeping it stays consistent.
         if (toggleAction == empty) {
            toggleAction = new StateCallback(optionState, 5);
            composer.updateRememberedValue(toggleAction);
         }

         optionalNotice(3072, onDismissNotice, (Action) toggleAction, composer, notice, checked);
         CoroutineLauncher2.trackScreen(ScreenName.SEAT_SELECTION_OVERVIEW, composer, 6);
         ProductCategory category = filter.getProductCategory();
         String code;
         boolean seatCategory;
         // seatCategory is true only for the codes SEAT and COMMUTER_SEAT; a null category or a
         // null code gives false.
         if (category != null && (code = category.getCode()) != null
               && ArrayHelper.listOf(new String[]{"SEAT", "COMMUTER_SEAT"}).contains(code)) {
            seatCategory = true;
         } else {
            seatCategory = false;
         }

         String message = StringResources.stringResource(2131951870, composer);
         // The non-short-circuit | makes all four changed calls run every time instead of stopping
         // at the first true one.
         boolean jobChanged = composer.changedInstance(context) | composer.changed(message) | composer.changedBoolean(seatCategory) | composer.changedInstance(filter);
         Object job = composer.rememberedValue();
         if (jobChanged || job == empty) {
            job = new JourneySelectionJob(context, message, seatCategory, filter, null);
            composer.updateRememberedValue(job);
         }

         // The effect is keyed on the constant UnitValue.INSTANCE, so the key never changes
         // between runs; any rebuilt job object comes from the remembered slot above.
         TextCard.launchedEffect((SuspendBlock) job, composer, UnitValue.INSTANCE);
         // Opens a full-size box that stacks the seat list, the bottom button and the loading
         // label.
         FillModifier fillModifier = SizeModifiers.fillMaxSize;
         AlignmentValue topStart = Alignments.topStart;
         BoxPolicy boxPolicy = PainterFactory.boxPolicy(topStart, false);
         int keyHash = Long.hashCode(composer.compoundKeyHash);
         LocalValueMap locals = composer.currentLocalMap();
         UiModifier modifier = ComposeRememberer.materialize(composer, fillModifier);
         NodeFactory factory = ThemeDefaults2.factory;
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         NodeSetter setPolicy = ThemeDefaults2.setPolicy;
         ComposeNodeUpdater.set(setPolicy, composer, boxPolicy);
         NodeSetter setLocals = ThemeDefaults2.setLocals;
         ComposeNodeUpdater.set(setLocals, composer, locals);
         NodeSetter setKeyHash = ThemeDefaults2.setKeyHash;
         ComposeNodeUpdater.set(setKeyHash, composer, Integer.valueOf(keyHash));
         NodeUpdate keyHashUpdate = ThemeDefaults2.keyHashUpdate;
         ComposeNodeUpdater.run(composer, keyHashUpdate);
         NodeSetter setModifier = ThemeDefaults2.setModifier;
         ComposeNodeUpdater.set(setModifier, composer, modifier);
         // 256 is the changed bit of slot 2 (actionContext), and 2048 below is the changed bit of
         // slot 3 (onSelectSeats). So content is rebuilt when either one changed, or when
         // seatCategory, filter or context changed.
         boolean actionContextChanged = (dirty & 0x380) == 256;
         boolean contentChanged = composer.changedBoolean(seatCategory) | actionContextChanged | composer.changedInstance(filter)
               | composer.changedInstance(context) | (dirty & 0x1c00) == 2048;
         Object content = composer.rememberedValue();
         if (contentChanged || content == empty) {
            SeatSelectionContent seatContent = new SeatSelectionContent(actionContext, seatCategory, filter, context, onSelectSeats, optionState);
            composer.updateRememberedValue(seatContent);
            content = seatContent;
         }

         LazyLists.column(null, null, null, null, null, null, false, null, (ValueFunction) content, composer, 0, 511);
         AlignmentValue bottomCenter = Alignments.bottomCenter;
         // Aligns the button box to the bottom center and pads it on the start, end and bottom;
         // the top padding is 0.
         UiModifier buttonModifier = Paddings.padding(BoxScopeImpl.instance.align(BaseModifier.instance, bottomCenter),
               Dimensions.dimensionResource(2131166264, composer), 0.0F, Dimensions.dimensionResource(2131166264, composer),
               Dimensions.dimensionResource(2131166255, composer), 2);
         BoxPolicy buttonPolicy = PainterFactory.boxPolicy(topStart, false);
         int buttonKeyHash = Long.hashCode(composer.compoundKeyHash);
         LocalValueMap buttonLocals = composer.currentLocalMap();
         UiModifier materializedButton = ComposeRememberer.materialize(composer, buttonModifier);
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         ComposeNodeUpdater.set(setPolicy, composer, buttonPolicy);
         ComposeNodeUpdater.set(setLocals, composer, buttonLocals);
         // Writes the key hash and runs the key hash update in one helper call, in place of the
         // separate set and run pair used for the outer box.
         NodeHelpers.updateKeyHash(buttonKeyHash, composer, setKeyHash, composer, keyHashUpdate);
         ComposeNodeUpdater.set(setModifier, composer, materializedButton);
         // Flags are remapped to journeySearchNotice's slots. dirty & 0x7e keeps context and
         // filter in slots 0 and 1, and slot 2 (seatCategory) is left at zero so it is compared.
         // dirty << 3 & 0x1c00 moves actionContext from slot 2 to slot 3. onContinue and
         // onActivate stay in slots 4 and 5, and onSelectSeats's flags are dropped.
         journeySearchNotice(context, filter, seatCategory, actionContext, onContinue, onActivate, composer,
               dirty & 0x7e | dirty << 3 & 0x1c00 | dirty & 0xe000 | dirty & 0x70000);
         // Closes the button box; the loading label is then added to the outer box after the list
         // and the button, and the second endGroup(true) closes the outer box.
         composer.endGroup(true);
         AppHelpers.LoadingLabel(context.isLoading(), CoroutineUtils.colorResource(2131100749, composer), composer, 0, 0);
         composer.endGroup(true);
      } else {
         composer.skipToGroupEnd();
      }

      ComposerScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new SeatSectionRetrierTwo(context, filter, actionContext, onSelectSeats, onContinue, onActivate, changed, 4);
      }
   }

   public static final void commuterAddonSection(JourneySearchFilter filter, int limit, boolean limitToOne, Action onDone, Action onInfo, UiComposer composer, int changed) {
      composer.startRestartGroup(-1375283867);
      // filter, limit, limitToOne and onDone occupy slots 0 to 3. The mask 0x2493 adds bit 13 for
      // slot 4 (onInfo), which can come only from the caller's changed bits. The body is skipped
      // when the result is 9362 (0x2492).
      int dirty = changed | (composer.changedInstance(filter) ? 4 : 2) | (composer.changedInt(limit) ? 32 : 16)
            | (composer.changedBoolean(limitToOne) ? 256 : 128) | (composer.changedInstance(onDone) ? 2048 : 1024);
      if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
         ColumnPolicy policy = ColumnPolicies.create(Arrangements.top, Alignments.start, composer, 0);
         int keyHash = Long.hashCode(composer.compoundKeyHash);
         LocalValueMap locals = composer.currentLocalMap();
         UiModifier modifier = ComposeRememberer.materialize(composer, BaseModifier.instance);
         NodeFactory factory = ThemeDefaults2.factory;
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         ComposeNodeUpdater.set(ThemeDefaults2.setPolicy, composer, policy);
         ComposeNodeUpdater.set(ThemeDefaults2.setLocals, composer, locals);
         ComposeNodeUpdater.set(ThemeDefaults2.setKeyHash, composer, Integer.valueOf(keyHash));
         ComposeNodeUpdater.run(composer, ThemeDefaults2.keyHashUpdate);
         ComposeNodeUpdater.set(ThemeDefaults2.setModifier, composer, modifier);
         ProductCategory category = filter.getProductCategory();
         IntValue selectedCount = (IntValue) filter.selectedCount;
         List<Product> products;
         Product firstProduct;
         String firstProductCode;
         // The code of the category's first product decides the path; a missing category, an empty
         // or missing product list, or a blank code all give a null code.
         if (category != null && (products = category.getProducts()) != null
               && (firstProduct = (Product) CollectionUtils.firstOrNull(products)) != null) {
            firstProductCode = StringExtensionsKt.nullIfBlank(firstProduct.getProductDescription().getCode());
         } else {
            firstProductCode = null;
         }

         boolean seatAddon = CollectionUtils.contains(SEAT_ADDON_CODES, firstProductCode);
         EmptyValue empty = ComposerDefaults.empty;
         if (seatAddon) {
            composer.startReplaceGroup(-217969392);
            ProductCategory currentCategory = filter.getProductCategory();
            // Throws NullPointerException if the category has become null by this point.
            currentCategory.getClass();
            List<Product> categoryProducts = currentCategory.getProducts();
            Product selectedProduct = filter.getSelectedProduct();
            int count = selectedCount.getIntValue();
            boolean filterChanged = composer.changedInstance(filter);
            Object remembered = composer.rememberedValue();
            if (filterChanged || remembered == empty) {
               remembered = new ProductLambdaCapture(filter, 10);
               composer.updateRememberedValue(remembered);
            }

            ValueFunction onAdd = (ValueFunction) remembered;
            filterChanged = composer.changedInstance(filter);
            remembered = composer.rememberedValue();
            if (filterChanged || remembered == empty) {
               remembered = new ProductLambdaCapture(filter, 11);
               composer.updateRememberedValue(remembered);
            }

            // As in addonSection, limit's flags are moved into slot 3 and 0x6000 marks slot 4, the
            // null related-ids argument.
            AddonProductListSection.productList(categoryProducts, selectedProduct, count, limit, null, onAdd, (ValueFunction) remembered, composer, dirty << 6 & 0x1c00 | 0x6000);
            composer.endGroup(false);
         } else {
            composer.startReplaceGroup(-217360180);
            ProductCategory currentCategory = filter.getProductCategory();
            List categoryProducts = currentCategory != null ? currentCategory.getProducts() : null;
            Product selectedProduct = filter.getSelectedProduct();
            Product selectedRelatedProduct = filter.getSelectedRelatedProduct();
            int count = selectedCount.getIntValue();
            Journey journey = filter.getJourney();
            // Products can be added only for an eligible journey; otherwise the cap is 0. With
            // limit 3, an eligible journey allows 3 and an ineligible or missing one allows 0.
            int maxCount = journey != null && JourneyUtils.isEligible(journey) ? limit : 0;
            // limitToOne fixes the count at 1; otherwise null is passed and no fixed count is
            // given.
            Integer fixedCount = limitToOne ? Integer.valueOf(1) : null;
            boolean filterChanged = composer.changedInstance(filter);
            Object remembered = composer.rememberedValue();
            if (filterChanged || remembered == empty) {
               remembered = new ProductLambdaCapture(filter, 12);
               composer.updateRememberedValue(remembered);
            }

            ValueFunction onAdd = (ValueFunction) remembered;
            filterChanged = composer.changedInstance(filter);
            remembered = composer.rememberedValue();
            if (filterChanged || remembered == empty) {
               remembered = new ProductLambdaCapture(filter, 13);
               composer.updateRememberedValue(remembered);
            }

            // dirty << 18 & 0x70000000 moves onDone from slot 3 (0x1c00) to slot 9, where
            // productSelector takes onDone. 0x30000 sets two flag bits in slot 5 (onInfo).
            AddonProductListSection.productSelector(categoryProducts, selectedProduct, selectedRelatedProduct, count, maxCount, onInfo, fixedCount, onAdd, (ValueFunction) remembered, onDone, composer,
                  0x30000 | dirty << 18 & 0x70000000);
            ProductCategory relatedCategory = filter.getProductCategory();
            // Related products come from the same category's related list, and are null when the
            // category is null.
            List relatedProducts = relatedCategory != null ? relatedCategory.getRelatedProducts() : null;
            Product relatedProduct = filter.getSelectedRelatedProduct();
            int relatedCount = ((IntValue) filter.relatedSelectedCount).getIntValue();
            Product currentProduct = filter.getSelectedProduct();
            List relatedIds = currentProduct != null ? currentProduct.getRelatedProductIds() : null;
            filterChanged = composer.changedInstance(filter);
            remembered = composer.rememberedValue();
            if (filterChanged || remembered == empty) {
               remembered = new ProductLambdaCapture(filter, 14);
               composer.updateRememberedValue(remembered);
            }

            ValueFunction onRelatedAdd = (ValueFunction) remembered;
            filterChanged = composer.changedInstance(filter);
            remembered = composer.rememberedValue();
            if (filterChanged || remembered == empty) {
               // Variant 3 is the last callback for the related list, paired with variant 14 as
               // its add callback.
               remembered = new ProductLambdaCapture(filter, 3);
               composer.updateRememberedValue(remembered);
            }

            AddonProductListSection.productList(relatedProducts, relatedProduct, relatedCount, limit, relatedIds, onRelatedAdd, (ValueFunction) remembered, composer, dirty << 6 & 0x1c00);
            composer.endGroup(false);
         }

         // Closes the column node; unlike addonSection, this function has no outer replace group,
         // so only this one group is closed here.
         composer.endGroup(true);
      } else {
         composer.skipToGroupEnd();
      }

      ComposerScope scope = composer.endRestartGroup();
      if (scope != null) {
         // The retrier keeps all six original arguments and the caller's changed value so the
         // section can be recomposed on its own.
         scope.block = new ItemRestartLambda(filter, limit, limitToOne, onDone, onInfo, changed);
      }
   }
}
