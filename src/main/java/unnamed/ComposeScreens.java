/*
 * Builds a user panel in Compose: PanelScreen resolves a DashboardViewModel from the current
 * ViewModelStoreOwner and passes its uiState value and settingsStore to PanelContent, which draws
 * EmptyState, LoadingIndicator, a ConfirmationDialog or ProfileContent by the state's runtime
 * type. Each function calls a0 first and, when r returns non-null, stores in its d field a lambda
 * holding the same arguments and $changed. Remembered objects follow one rule: the value from L is
 * rebuilt and passed to i0 when it equals ei1.a or when an input it captures is flagged changed;
 * otherwise it is cast and reused.
 */
package unnamed;

import android.content.Context;

public abstract class ComposeScreens {
    /**
     * Shows an AlertDialogs dialog whose title and confirm label come from string resources, with
     * message as the body, an empty cancel text, and onConfirm and onDismiss each wrapped in a
     * DispatchingTask.
     */
    public static final void ConfirmationDialog(String message, zg3 onConfirm, zg3 onDismiss, ck3 $composer, int $changed) {
        $composer.a0(347857400);
        // Each argument adds one of two bits over $changed: message gives 4 if f reports it, else
        // 2; onConfirm gives 32 or 16; onDismiss gives 256 or 128.
        int $dirty = $changed | ($composer.f(message) ? 4 : 2) | ($composer.h(onConfirm) ? 32 : 16) | ($composer.h(onDismiss) ? 256 : 128);
        // 0x93 keeps bits 1, 2, 16 and 128, so the second argument of O is false only when all
        // three inputs took their low bit and bit 1 is clear: 2|16|128 = 146. When O returns
        // false, R is called instead of building the dialog.
        if ($composer.O($dirty & 1, ($dirty & 0x93) != 146)) {
            String title = StringResources.getString(2131952301, $composer);
            String confirmText = StringResources.getString(2131952241, $composer);
            // 0x70 covers bits 16, 32 and 64; the test holds only when onConfirm set bit 32 and
            // neither neighbour is set, and then a new DispatchingTask replaces the cached one.
            boolean confirmChanged = ($dirty & 0x70) == 32;
            Object it$iv$iv = $composer.L();
            Object empty = ei1.a;
            if (confirmChanged || it$iv$iv == empty) {
                it$iv$iv = new DispatchingTask(2, onConfirm);
                $composer.i0(it$iv$iv);
            }
            zg3 onConfirm2 = (zg3) it$iv$iv;
            // Same check for onDismiss, on bits 128, 256 and 512 under 0x380.
            boolean dismissChanged = ($dirty & 0x380) == 256;
            Object it$iv$iv2 = $composer.L();
            if (dismissChanged || it$iv$iv2 == empty) {
                it$iv$iv2 = new DispatchingTask(3, onDismiss);
                $composer.i0(it$iv$iv2);
            }
            String cancelText = "";
            // Shifting $dirty left by 6 moves the message bits 2 and 4 to 128 and 256, which the
            // 0x380 mask keeps; a flagged message (4) becomes 256, and then 0x30000 is ORed in.
            AlertDialogs.show(false, title, message, confirmText, onConfirm2, cancelText, (zg3) it$iv$iv2, $composer, $dirty << 6 & 0x380 | 0x30000, 1);
        } else {
            $composer.R();
        }
        u37 endRestartGroup = $composer.r();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ComposeContentLambda3(message, onConfirm, onDismiss, $changed, 29);
        }
    }

    /**
     * Hosts a remembered NavigationState through MessageHosts.StopSelectionSection, with content
     * built from headersBuilder and messageEffect, then launches a SuspendTaskLambda that receives
     * that state, the effect and a resource string.
     */
    public static final void ShowMessageEffect(MessageEffect messageEffect, HeadersBuilder headersBuilder, ck3 $composer, int $changed) {
        $composer.a0(1763692994);
        // messageEffect adds 4 or 2 and headersBuilder adds 32 or 16; 0x13 keeps bits 1, 2 and 16,
        // so O's second argument is false only for 2|16 = 18, when neither input was flagged and
        // bit 1 is clear.
        int $dirty = ($composer.f(messageEffect) ? 4 : 2) | $changed | ($composer.f(headersBuilder) ? 32 : 16);
        if ($composer.O($dirty & 1, ($dirty & 0x13) != 18)) {
            Object rememberedValue = $composer.L();
            Object empty = ei1.a;
            // The NavigationState and the scope are built only when L returns ei1.a, never because
            // an input changed, so the host and the launched task share one state object.
            if (rememberedValue == empty) {
                rememberedValue = new NavigationState();
                $composer.i0(rememberedValue);
            }
            NavigationState snackState = (NavigationState) rememberedValue;
            Object rememberedValue2 = $composer.L();
            if (rememberedValue2 == empty) {
                rememberedValue2 = TextCard.rememberScope($composer);
                $composer.i0(rememberedValue2);
            }
            us1 togglesScope = (us1) rememberedValue2;
            MessageHosts.StopSelectionSection(snackState, null, ComposableLambdaHelper.rememberLambda(181694543, new ComposeBookingLambda(29, headersBuilder, messageEffect), $composer), $composer, 390, 2);
            String message = StringResources.getString(2131952263, $composer);
            // The task is rebuilt when the resolved string changes or when messageEffect set bit 4
            // within 0xe, so a new message or a new effect gets a fresh SuspendTaskLambda.
            boolean changed = $composer.f(message) | ($dirty & 0xe) == 4;
            Object rememberedValue3 = $composer.L();
            if (changed || rememberedValue3 == empty) {
                rememberedValue3 = new SuspendTaskLambda(snackState, messageEffect, message, null, 4);
                $composer.i0(rememberedValue3);
            }
            // launch is called with the remembered scope and task on every pass that takes this
            // branch, not only when the task was rebuilt.
            CoroutineLauncher2.launch(togglesScope, null, null, (SuspendFunction2) rememberedValue3, 3);
        } else {
            $composer.R();
        }
        u37 endRestartGroup = $composer.r();
        if (endRestartGroup != null) {
            endRestartGroup.d = new MessageEffectLambda(messageEffect, headersBuilder, $changed, 7);
        }
    }

    /**
     * Follows the same flow as ShowMessageEffect, but uses the fixed
     * TicketComposables2.rowComposable as host content and a SuspendLambdaImpl carrying the given
     * message.
     */
    public static final void ShowToastEffect(String message, ck3 $composer, int $changed) {
        $composer.a0(1838503316);
        // With one argument the mask is 3: O's second argument is false only when message reported
        // 2 and bit 1 is clear.
        int $dirty = ($composer.f(message) ? 4 : 2) | $changed;
        if ($composer.O($dirty & 1, ($dirty & 3) != 2)) {
            Object rememberedValue = $composer.L();
            Object empty = ei1.a;
            if (rememberedValue == empty) {
                rememberedValue = new NavigationState();
                $composer.i0(rememberedValue);
            }
            NavigationState snackState = (NavigationState) rememberedValue;
            Object rememberedValue2 = $composer.L();
            if (rememberedValue2 == empty) {
                rememberedValue2 = TextCard.rememberScope($composer);
                $composer.i0(rememberedValue2);
            }
            us1 togglesScope = (us1) rememberedValue2;
            MessageHosts.StopSelectionSection(snackState, null, TicketComposables2.rowComposable, $composer, 390, 2);
            // True when message set bit 4 within 0xe; a changed message rebuilds the
            // SuspendLambdaImpl.
            boolean z = ($dirty & 0xe) == 4;
            Object rememberedValue3 = $composer.L();
            if (z || rememberedValue3 == empty) {
                rememberedValue3 = new SuspendLambdaImpl(snackState, message, null, 25);
                $composer.i0(rememberedValue3);
            }
            CoroutineLauncher2.launch(togglesScope, null, null, (SuspendFunction2) rememberedValue3, 3);
        } else {
            $composer.R();
        }
        u37 endRestartGroup = $composer.r();
        if (endRestartGroup != null) {
            endRestartGroup.d = new TextContentLambda(message, $changed, 24);
        }
    }

    /**
     * Draws a scrollable column (status icon, title, two description texts around a link button)
     * and then an action box on the caller's modifier. Two remembered booleans,
     * hasCallRequested$delegate and error$delegate, decide whether an alert and a
     * ConfirmationDialog follow.
     */
    public static final void ProfileContent(mn5 modifier, Message2 image, HeadersBuilder headersBuilder, ck3 $composer, int $changed) {
        $composer.a0(1558714747);
        int $dirty;
        // An argument is queried through f or h only when its two-bit slot in $changed is zero;
        // for example modifier is checked only if $changed & 6 is 0, so a caller passing 0 forces
        // all three checks.
        if (($changed & 6) == 0) {
            $dirty = ($composer.f(modifier) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.f(image) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            // For headersBuilder, bit 0x200 of $changed picks h over f; either way a true result
            // adds 256 and a false one adds 128.
            $dirty |= (($changed & 0x200) == 0 ? $composer.f(headersBuilder) : $composer.h(headersBuilder)) ? 256 : 128;
        }
        // 0x93 = 1+2+16+128 and 146 = 2+16+128, so drawing is skipped only when modifier, image
        // and headersBuilder all report their low bit and bit 1 is clear.
        if ($composer.O($dirty & 1, ($dirty & 0x93) != 146)) {
            Context context = (Context) $composer.j(AndroidLocals.context);
            Object toggle = $composer.L();
            Object empty = ei1.a;
            if (toggle == empty) {
                // Both booleans start as FALSE and are created once. hasCallRequested$delegate
                // gates the first alert below and error$delegate gates the ConfirmationDialog at
                // the end.
                toggle = ParcelWriter.stateOf(Boolean.FALSE);
                $composer.i0(toggle);
            }
            ls5 hasCallRequested$delegate = (ls5) toggle;
            Object value$iv3 = $composer.L();
            if (value$iv3 == empty) {
                value$iv3 = ParcelWriter.stateOf(Boolean.FALSE);
                $composer.i0(value$iv3);
            }
            ls5 error$delegate = (ls5) value$iv3;
            NavigationRepository nav = ScreenWidgets.rememberScroll(0, 1, $composer);
            mn5 padded = ComposeHelpersKt.paddingEdges(ColumnLayout.DEFAULT, Coroutines.dimension(2131166281, $composer), 0.0F, Coroutines.dimension(2131166281, $composer), Coroutines.dimension(2131166276, $composer), 2);
            boolean z;
            // Overscroll is enabled only when nav reports it is scrollable and
            // OverscrollLocals.disabled reads false; otherwise z stays false.
            if (nav.isScrollable()) {
                $composer.Y(1764159832);
                z = !(Boolean) $composer.j(OverscrollLocals.disabled);
                $composer.p(false);
            } else {
                $composer.Y(-1145618819);
                $composer.p(false);
                z = false;
            }
            // STICKY overscroll wraps the padded column first, and the scrollable modifier bound
            // to nav then wraps that result.
            mn5 scrollModifier = VerticalScroll.overscroll(padded, z, OverscrollMode.STICKY);
            mn5 scrollModifier2 = ScreenWidgets.scrollable(scrollModifier, nav, true);
            ColumnPolicy this_$iv = ColumnMeasurePolicy.measurePolicy(xy.c, g04.G, $composer, 0);
            int id$iv = Long.hashCode($composer.T);
            mi6 slotTable$iv = $composer.l();
            mn5 $this$container$iv = DensityLocals.materialize($composer, scrollModifier2);
            ComposeNodeCompanion.instance.getClass();
            NodeFactory nodeFactory = ComposeNodeSetters.createNode;
            // The node is emitted by c0, then by k(nodeFactory) when S is set or by l0 when it is
            // not. Measure policy, locals, key hash and modifier are then applied in that order;
            // the action box below repeats this sequence, with NodeHashHelper setting the key
            // hash.
            $composer.c0();
            if ($composer.S) {
                $composer.k(nodeFactory);
            } else {
                $composer.l0();
            }
            r setMeasurePolicy = ComposeNodeSetters.setMeasurePolicy;
            ComposeNodeUpdater.set(setMeasurePolicy, $composer, this_$iv);
            r setLocals = ComposeNodeSetters.setCompositionLocals;
            ComposeNodeUpdater.set(setLocals, $composer, slotTable$iv);
            Integer keyHash = id$iv;
            r setCompositeKeyHash = ComposeNodeSetters.setCompositeKeyHash;
            ComposeNodeUpdater.set(setCompositeKeyHash, $composer, keyHash);
            KeyHashUpdater applyKeyHash = ComposeNodeSetters.applyKeyHash;
            ComposeNodeUpdater.apply($composer, applyKeyHash);
            r setModifier = ComposeNodeSetters.setModifier;
            ComposeNodeUpdater.set(setModifier, $composer, $this$container$iv);
            // The icon resource switches on image.registered, one drawable id for each value.
            int res$iv = image.registered ? 2131231077 : 2131231076;
            pe0 iconAlignment = g04.H;
            ColorPickerState colorPickerState = new ColorPickerState(iconAlignment);
            ComposeHelpersKt.StatusIcon(IconPainters.painter(res$iv, 0, $composer), null, colorPickerState, null, null, 0.0F, null, $composer, 56, 120);
            ComposableLambdaHelper.sp(2131166284, 0, $composer);
            TextCard.titleText(null, image.title, CoroutineUtils.color(2131100775, $composer), 0, 0, 0, null, $composer, 0, 121);
            ComposableLambdaHelper.sp(2131166281, 0, $composer);
            TextCard.bodyText(null, image.descriptionStart, CoroutineUtils.color(2131100767, $composer), 0, 0, 0, null, $composer, 0, 121);
            ComposableLambdaHelper.sp(2131166280, 0, $composer);
            String linkText$iv = StringResources.getString(2131953625, $composer);
            // LinkLabel captures context and image, so it is rebuilt when h flags the context or f
            // flags image.
            boolean linkChanged = $composer.h(context) | $composer.f(image);
            Object rememberedValue4 = $composer.L();
            if (linkChanged || rememberedValue4 == empty) {
                rememberedValue4 = new LinkLabel(context, image);
                $composer.i0(rememberedValue4);
            }
            ScreenWidgets.linkButton(null, linkText$iv, (zg3) rememberedValue4, $composer, 0);
            ComposableLambdaHelper.sp(2131166280, 0, $composer);
            TextCard.bodyText(null, image.descriptionEnd, CoroutineUtils.color(2131100767, $composer), 0, 0, 0, null, $composer, 0, 121);
            ComposableLambdaHelper.sp(2131166279, 0, $composer);
            $composer.p(true);
            // The action box is padded from the caller's modifier, not from the column's modifier,
            // using two dimension resources.
            mn5 actionsModifier = ComposeHelpersKt.paddingSymmetric(modifier, Coroutines.dimension(2131166286, $composer), Coroutines.dimension(2131166281, $composer));
            BoxAlignment boxAlignment$iv = PainterFactory.boxPolicy(g04.u, false);
            int id$iv2 = Long.hashCode($composer.T);
            mi6 slotTable$iv2 = $composer.l();
            mn5 $this$container$iv2 = DensityLocals.materialize($composer, actionsModifier);
            $composer.c0();
            if ($composer.S) {
                $composer.k(nodeFactory);
            } else {
                $composer.l0();
            }
            ComposeNodeUpdater.set(setMeasurePolicy, $composer, boxAlignment$iv);
            ComposeNodeUpdater.set(setLocals, $composer, slotTable$iv2);
            NodeHashHelper.setKeyHash(id$iv2, $composer, setCompositeKeyHash, $composer, applyKeyHash);
            ComposeNodeUpdater.set(setModifier, $composer, $this$container$iv2);
            float spacing = Coroutines.dimension(2131166281, $composer);
            $composer.Y(-1003410150);
            $composer.Y(212064437);
            $composer.p(false);
            DensityInfo density = (DensityInfo) $composer.j(UiLocals.density);
            Object value$iv4 = $composer.L();
            if (value$iv4 == empty) {
                value$iv4 = new DensityHolder(density);
                $composer.i0(value$iv4);
            }
            // DensityHolder is built once from the density local read just above; a later density
            // change does not replace it, because only ei1.a triggers its creation.
            DensityHolder hintHolder = (DensityHolder) value$iv4;
            Object it$iv4 = $composer.L();
            if (it$iv4 == empty) {
                it$iv4 = new ToggleHolder();
                $composer.i0(it$iv4);
            }
            ToggleHolder toggleHolder = (ToggleHolder) it$iv4;
            Object value$iv$iv2 = $composer.L();
            if (value$iv$iv2 == empty) {
                value$iv$iv2 = ParcelWriter.stateOf(Boolean.FALSE);
                $composer.i0(value$iv$iv2);
            }
            ls5 expanded$delegate = (ls5) value$iv$iv2;
            Object value$iv$iv = $composer.L();
            if (value$iv$iv == empty) {
                value$iv$iv = new ToggleLambda(toggleHolder);
                $composer.i0(value$iv$iv);
            }
            ToggleLambda togglesScope$delegate = (ToggleLambda) value$iv$iv;
            Object value$iv$iv3 = $composer.L();
            if (value$iv$iv3 == empty) {
                LoadingState defaultState = LoadingState.DEFAULT;
                // errorText$delegate starts as a StateHolder of UnitValue.INSTANCE with
                // LoadingState.DEFAULT, and it is passed to both the BoxAlignment factory and the
                // content lambda.
                StateHolder stateHolder = new StateHolder(UnitValue.INSTANCE, defaultState);
                $composer.i0(stateHolder);
                value$iv$iv3 = stateHolder;
            }
            ls5 errorText$delegate = (ls5) value$iv$iv3;
            // The BoxAlignment is rebuilt when hintHolder is flagged or d reports a change. The
            // other objects it captures are created once and never replaced.
            boolean policyChanged = $composer.h(hintHolder) | $composer.d(257);
            Object value$iv$iv4 = $composer.L();
            if (policyChanged || value$iv$iv4 == empty) {
                value$iv$iv4 = new BoxAlignmentFactoryLambda(errorText$delegate, hintHolder, togglesScope$delegate, expanded$delegate, 1);
                $composer.i0(value$iv$iv4);
            }
            BoxAlignment editState = (BoxAlignment) value$iv$iv4;
            Object it$iv$iv4 = $composer.L();
            if (it$iv$iv4 == empty) {
                it$iv$iv4 = new Function0Lambda(expanded$delegate, togglesScope$delegate, 1);
                $composer.i0(it$iv$iv4);
            }
            zg3 flowNotifier = (zg3) it$iv$iv4;
            boolean hintChanged = $composer.h(hintHolder);
            Object it$iv = $composer.L();
            if (hintChanged || it$iv == empty) {
                it$iv = new Function1Lambda(hintHolder, 1);
                $composer.i0(it$iv);
            }
            bh3 onRetry = (bh3) it$iv;
            // hasCallRequested$delegate and error$delegate are handed to the content lambda here
            // and are read again just below.
            TextCard.layout(ModifierBoxHelper.withSemantics(FillSize.FULL, false, onRetry),
                    ComposableLambdaHelper.rememberLambda(1200550679, new ContentRenderLambda2(errorText$delegate, toggleHolder, flowNotifier, image, modifier, spacing, error$delegate, image, headersBuilder, hasCallRequested$delegate), $composer), editState, $composer, 48);
            $composer.p(false);
            $composer.p(true);
            // The alert shows only while hasCallRequested$delegate holds true. Its onConfirm is a
            // StateSetterLambda over that state and headersBuilder, and its last callback is a
            // BooleanStateSetter over the same state.
            if ((Boolean) hasCallRequested$delegate.getValue()) {
                $composer.Y(-1141067487);
                String title2 = StringResources.getString(2131953629, $composer);
                String message = StringResources.getString(2131953628, $composer);
                String cancelText = StringResources.getString(2131953614, $composer);
                // headersBuilder counts as changed when its slot is 256, or when bit 0x200, the
                // bit that earlier chose h over f, is set and h flags it.
                boolean changed = ($dirty & 0x380) == 256 || ($dirty & 0x200) != 0 && $composer.h(headersBuilder);
                Object rememberedValue13 = $composer.L();
                if (changed || rememberedValue13 == empty) {
                    rememberedValue13 = new StateSetterLambda(hasCallRequested$delegate, headersBuilder);
                    $composer.i0(rememberedValue13);
                }
                zg3 onConfirm = (zg3) rememberedValue13;
                String confirmText = StringResources.getString(2131952206, $composer);
                Object it$iv2 = $composer.L();
                if (it$iv2 == empty) {
                    it$iv2 = new BooleanStateSetter(hasCallRequested$delegate, 17);
                    $composer.i0(it$iv2);
                }
                AlertDialogs.show(false, title2, message, cancelText, onConfirm, confirmText, (zg3) it$iv2, $composer, 1572864, 1);
                $composer.p(false);
            } else {
                $composer.Y(-1140478394);
                $composer.p(false);
            }
            if ((Boolean) error$delegate.getValue()) {
                $composer.Y(-1140429755);
                // The dialog text comes from image.error.describe(). Both callbacks pair
                // headersBuilder with error$delegate and differ only in the int passed to
                // StateSetterLambda: 4 for the first and 0 for the second.
                String str2 = image.error.describe();
                // For example, 256 means f flagged headersBuilder; with 128, only bit 0x200
                // together with a true h can force a rebuild.
                int callbackBits = $dirty & 0x380;
                boolean changed4 = callbackBits == 256 || ($dirty & 0x200) != 0 && $composer.h(headersBuilder);
                Object value6 = $composer.L();
                if (changed4 || value6 == empty) {
                    value6 = new StateSetterLambda(headersBuilder, error$delegate, 4);
                    $composer.i0(value6);
                }
                zg3 function0 = (zg3) value6;
                boolean changed8 = callbackBits == 256 || ($dirty & 0x200) != 0 && $composer.h(headersBuilder);
                Object value1 = $composer.L();
                if (changed8 || value1 == empty) {
                    value1 = new StateSetterLambda(headersBuilder, error$delegate, 0);
                    $composer.i0(value1);
                }
                ConfirmationDialog(str2, function0, (zg3) value1, $composer, 0);
                $composer.p(false);
            } else {
                $composer.Y(-1140059770);
                $composer.p(false);
            }
        } else {
            $composer.R();
        }
        u37 endRestartGroup = $composer.r();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ProfileContentLambda(modifier, image, headersBuilder, $changed, 8);
        }
    }

    /**
     * Draws nothing: nothing is called when O returns true, and R is called when it returns false.
     * Like LoadingIndicator, it takes $changed before the composer.
     */
    public static final void EmptyState(int $changed, ck3 $composer) {
        $composer.a0(417961909);
        // $changed != 0 is the second argument, so the call with 0 from PanelContent passes false
        // there, with bit 0 clear.
        if (!$composer.O($changed & 1, $changed != 0)) {
            $composer.R();
        }
        u37 endRestartGroup = $composer.r();
        if (endRestartGroup != null) {
            endRestartGroup.d = new IndexedLambda($changed, 26);
        }
    }

    public static final void LoadingIndicator(int $changed, ck3 $composer) {
        $composer.a0(1432912740);
        // Calls ProgressIndicators.show when O returns true; PanelContent always passes 0 for
        // $changed.
        if ($composer.O($changed & 1, $changed != 0)) {
            ProgressIndicators.show(0, 1, $composer, null);
        } else {
            $composer.R();
        }
        u37 endRestartGroup = $composer.r();
        if (endRestartGroup != null) {
            endRestartGroup.d = new IndexedLambda($changed, 27);
        }
    }

    /**
     * The viewModel argument is replaced by one resolved from the current store owner, except when
     * bit 0 of $changed is set and y returns false.
     */
    public static final void PanelScreen(DashboardViewModel viewModel, ck3 $composer, int $changed) {
        $composer.a0(-520632257);
        // ORing in 2 marks the viewModel slot as not flagged, so ($dirty & 3) != 2 depends only on
        // bit 0 of $changed: 0 gives 2 and false, 1 gives 3 and true.
        int $dirty = $changed | 2;
        if ($composer.O($dirty & 1, ($dirty & 3) != 2)) {
            $composer.T();
            // With bit 0 set and y false, R is called and the passed viewModel is kept; otherwise
            // a DashboardViewModel is resolved.
            if (($changed & 1) != 0 && !$composer.y()) {
                $composer.R();
            } else {
                StoreOwner current$iv = ViewModelStoreLocal.current($composer);
                if (current$iv == null) {
                    Logger4.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    // Without a store owner no view model can be built, so composition fails here.
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                ModelFactory key$iv = PropertyAccessor.createStore(current$iv, $composer);
                // Owners that implement HasCreationExtras supply their own default creation
                // extras; all other owners fall back to CreationExtrasDefaults.EMPTY.
                iv1 defaultViewModelCreationExtras = current$iv instanceof HasCreationExtras ? ((HasCreationExtras) current$iv).getDefaultViewModelCreationExtras() : CreationExtrasDefaults.EMPTY;
                // resolve receives the class from SerializerHolder.factory, the owner, the factory
                // from createStore and the extras.
                viewModel = (DashboardViewModel) ViewModelResolver.resolve(SerializerHolder.factory.viewModelClass(DashboardViewModel.class), current$iv, key$iv, defaultViewModelCreationExtras, $composer);
            }
            $composer.q();
            // trackScreen runs with TrackedScreen.USER_PANEL on every pass that takes this branch,
            // before the content is drawn.
            ComposeHelpers2.trackScreen(TrackedScreen.USER_PANEL, $composer, 6);
            // uiState is wrapped by rememberValueState, and its current value is cast to
            // ViewState.
            PanelContent((ViewState) ParcelWriter.rememberValueState(viewModel.uiState, $composer).getValue(), viewModel.settingsStore, $composer, 0);
        } else {
            $composer.R();
        }
        u37 endRestartGroup = $composer.r();
        if (endRestartGroup != null) {
            // viewModel here holds whatever the branch above left, so the captured value may be
            // the resolved model rather than the argument.
            endRestartGroup.d = new DashboardContentLambda($changed, 11, viewModel);
        }
    }

    /**
     * Emits one box node that uses the policy from PainterFactory.boxPolicy with
     * ColumnLayout.DEFAULT as its modifier, then draws one child chosen by the type of state.
     */
    public static final void PanelContent(ViewState state, HeadersBuilder headersBuilder, ck3 $composer, int $changed) {
        $composer.a0(-1369481704);
        // state is queried through f only when its slot in $changed is zero, while headersBuilder
        // is always queried; 0x13 and 18 then skip drawing only when both report their low bit and
        // bit 1 is clear.
        int $dirty = (($changed & 6) == 0 ? ($composer.f(state) ? 4 : 2) | $changed : $changed) | ($composer.f(headersBuilder) ? 32 : 16);
        if ($composer.O($dirty & 1, ($dirty & 0x13) != 18)) {
            ColumnArrangement fill = ColumnLayout.DEFAULT;
            BoxAlignment boxAlignment$iv = PainterFactory.boxPolicy(g04.y, false);
            int id$iv = Long.hashCode($composer.T);
            mi6 slotTable$iv = $composer.l();
            mn5 $this$container$iv = DensityLocals.materialize($composer, fill);
            ComposeNodeCompanion.instance.getClass();
            NodeFactory nodeFactory = ComposeNodeSetters.createNode;
            $composer.c0();
            if ($composer.S) {
                $composer.k(nodeFactory);
            } else {
                $composer.l0();
            }
            ComposeNodeUpdater.set(ComposeNodeSetters.setMeasurePolicy, $composer, boxAlignment$iv);
            ComposeNodeUpdater.set(ComposeNodeSetters.setCompositionLocals, $composer, slotTable$iv);
            Integer keyHash = id$iv;
            ComposeNodeUpdater.set(ComposeNodeSetters.setCompositeKeyHash, $composer, keyHash);
            ComposeNodeUpdater.apply($composer, ComposeNodeSetters.applyKeyHash);
            ComposeNodeUpdater.set(ComposeNodeSetters.setModifier, $composer, $this$container$iv);
            // EmptyViewState renders EmptyState, and LoadingViewState renders LoadingIndicator.
            if (state instanceof EmptyViewState) {
                $composer.Y(-266613714);
                EmptyState(0, $composer);
                $composer.p(false);
            } else if (state instanceof LoadingViewState) {
                $composer.Y(-266611856);
                LoadingIndicator(0, $composer);
                $composer.p(false);
            } else if (state instanceof DialogViewState) {
                $composer.Y(325039691);
                Object value$iv$iv = $composer.L();
                Object empty = ei1.a;
                // The dialog's boolean starts as TRUE and is created once. Both StateSetterLambda
                // callbacks capture it together with headersBuilder.
                if (value$iv$iv == empty) {
                    value$iv$iv = ParcelWriter.stateOf(Boolean.TRUE);
                    $composer.i0(value$iv$iv);
                }
                ls5 dialogData$delegate = (ls5) value$iv$iv;
                String text = ((DialogViewState) state).data.text;
                // Both callbacks are rebuilt when headersBuilder set bit 32 within 0x70; a change
                // in state alone keeps the cached ones.
                int callbackBits = $dirty & 0x70;
                boolean changedInstance$iv = callbackBits == 32;
                Object it$iv2 = $composer.L();
                if (changedInstance$iv || it$iv2 == empty) {
                    it$iv2 = new StateSetterLambda(headersBuilder, dialogData$delegate, 1);
                    $composer.i0(it$iv2);
                }
                zg3 function0 = (zg3) it$iv2;
                boolean changedInstance$iv2 = callbackBits == 32;
                Object it$iv3 = $composer.L();
                if (changedInstance$iv2 || it$iv3 == empty) {
                    it$iv3 = new StateSetterLambda(headersBuilder, dialogData$delegate, 2);
                    $composer.i0(it$iv3);
                }
                ConfirmationDialog(text, function0, (zg3) it$iv3, $composer, 0);
                $composer.p(false);
            } else {
                // Message2 is the last accepted type; anything else, including null, reaches the
                // throw.
                if (!(state instanceof Message2)) {
                    throw ErrorThrower.unexpected(-266614523, $composer, false);
                }
                $composer.Y(325573108);
                re0 alignment = g04.B;
                // $dirty << 3 & 0x3f0 maps this function's bits onto ProfileContent's image and
                // headersBuilder slots: a flagged state (4) becomes 32 and a flagged
                // headersBuilder (32) becomes 256. The modifier slot stays 0, so ProfileContent
                // checks the aligned modifier itself.
                ProfileContent(BoxScopeHolder.INSTANCE.align(FillSize.FULL, alignment), (Message2) state, headersBuilder, $composer, $dirty << 3 & 0x3f0);
                $composer.p(false);
            }
            $composer.p(true);
        } else {
            $composer.R();
        }
        u37 endRestartGroup = $composer.r();
        if (endRestartGroup != null) {
            endRestartGroup.d = new PanelContentLambda(state, headersBuilder, $changed, 13);
        }
    }
}
