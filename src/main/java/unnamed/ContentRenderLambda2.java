/*
 * Renders one composable content block inside a constraint layout each time it is invoked with a
 * composer and a change-flag int. A pass that is not skipped resets the shared ConstraintScope and
 * creates three refs. It then emits, in order, either a progress indicator or a top-start box
 * holding a register or dismiss button, then a toast box for a registration or unregistration
 * success, then either a message box or a flag write chosen by the error result. Every startGroup
 * is matched by an end(false), and every startReusableNode by an end(true), so the group structure
 * stays balanced from pass to pass.
 */
package unnamed;

public final class ContentRenderLambda2 extends ScalarFunctionBase implements Function2 {
    /**
     * Receives Unit at the start of every pass that is not skipped.
     */
    public final MutableLiveData2 stateFlag;
    public final ConstraintScope contentViewModel;
    public final ScreenState bannerState;
    public final ClipboardItemText2 titleModifier;
    /**
     * Passed with refEnd into each ConstraintBlock, and a change in it rebuilds the remembered
     * block.
     */
    public final float cornerRadius;
    /**
     * Set to TRUE when the error result is a CompletedResult; nothing here sets it back.
     */
    public final MutableLiveData2 shownFlag;
    public final ScreenState sectionState;
    /**
     * Drives the register button's action and is also handed to the message effect for a
     * MessageResult.
     */
    public final HeadersBuilder onClickHandler;
    /**
     * Wrapped into the dismiss button's action the first time that button is composed.
     */
    public final MutableLiveData2 onDismiss;

    public ContentRenderLambda2(MutableLiveData2 mutableState, ConstraintScope registerViewModel, Callable2 callable, ScreenState screenState, ClipboardItemText2 clipboardItemText2, float radius, MutableLiveData2 mutableState2, ScreenState screenState2, HeadersBuilder function0, MutableLiveData2 mutableState3) {
        // Arity 2 matches invoke's two arguments: the composer and the change-flag int.
        super(2);
        this.stateFlag = mutableState;
        this.contentViewModel = registerViewModel;
        this.bannerState = screenState;
        this.titleModifier = clipboardItemText2;
        this.cornerRadius = radius;
        this.shownFlag = mutableState2;
        this.sectionState = screenState2;
        this.onClickHandler = function0;
        this.onDismiss = mutableState3;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        int intValue = ((Number) p1).intValue();
        BoxAlignment alignment = ButtonColorsKey.topStart;
        Unit unit = Unit.INSTANCE;
        // Only the low two bits of the flags are tested. For example, flags 6 give 6 & 3 = 2, so
        // when the composer also allows skipping, the whole body is skipped and the previous
        // output is kept. Flags 5 give 1, so the body always runs.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return unit;
        }
        // Written before any layout is emitted, so observers of stateFlag see every pass that is
        // not skipped.
        this.stateFlag.setValue(unit);
        ConstraintScope contentViewModel = this.contentViewModel;
        // Empties the scope's queued tasks and sets helperId to 0 before the refs below are
        // created, so each pass builds its constraints from an empty scope.
        contentViewModel.state.tasks.clear();
        contentViewModel.helperId = 0;
        composer.startGroup(-1957618312);

        // The HeadersBuilder is created once with kind 14 around this scope and cached in
        // refsHolder, so later passes reuse it.
        HeadersBuilder creator = contentViewModel.refsHolder;
        if (creator == null) {
            creator = new HeadersBuilder(14, contentViewModel);
            contentViewModel.refsHolder = creator;
        }
        // The cast requires creator.target to be a ConstraintScope; each ref below comes from that
        // scope.
        ConstraintScope scope = (ConstraintScope) creator.target;
        // refStart places the progress indicator, refEnd places the button box and anchors every
        // ConstraintBlock, and refTop places the toast box and the message box.
        ConstraintState refStart = scope.createRef();
        ConstraintState refEnd = scope.createRef();
        ConstraintState refTop = scope.createRef();

        ScreenState screen = this.bannerState;
        boolean processing = screen.processing;
        ScreenResult errorResult = screen.error;
        ScreenResult successResult = screen.success;
        ComposeSizeSpec size = ComposeSizeSpec.DEFAULT;
        HeadersBuilder onRegisterClick = this.onClickHandler;
        EmptyMarker empty = ComposerEmptyHolder.EMPTY;

        // While processing, only the progress indicator is shown in place of the button box; the
        // success and error handling below runs in both cases.
        if (!processing) {
            composer.startGroup(-1957203688);
            // The remembered-value pattern: the slot holds the empty marker only on first
            // composition, so OP_11 is stored then and read back on later passes.
            Object objL = composer.rememberedValue();
            if (objL == empty) {
                objL = ScalarOperator.OP_11;
                composer.updateRememberedValue(objL);
            }
            ClickCallback constrainCallback = (ClickCallback) objL;
            ClipboardItemText2 titleModifier = this.titleModifier;
            ClipboardItemText2 constrainedModifier = ConstraintScope.constrainAs(titleModifier, refEnd, constrainCallback);
            // Top-start alignment with false as the second argument gives the measure policy for
            // the box that wraps the button.
            BoxMeasurePolicy measurePolicy = BoxAlignmentFactory.policyFor(alignment, false);
            // The key hash, the local map and the materialized modifier are read before the node
            // starts. The node itself is created through the factory when the composer is
            // inserting and reused otherwise, and the setters then write the policy, the locals,
            // the key hash and the modifier onto it.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            ClipboardItemText localMap = composer.getLocalMap();
            ClipboardItemText2 materializedModifier = ColorPickerState.materialize(composer, constrainedModifier);
            ComposeNodeCompanion.instance.getClass();
            ComposeNodeApplier applier = ComposeNodeSetters.factory;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(applier);
            } else {
                composer.useNode();
            }
            ComposableFunctions.setNodeValue(ComposeNodeSetters.setMeasurePolicy, composer, measurePolicy);
            ComposableFunctions.setNodeValue(ComposeNodeSetters.setLocalMap, composer, localMap);
            ComposableFunctions.setNodeValue(ComposeNodeSetters.setKeyHash, composer, Integer.valueOf(keyHash));
            ComposableFunctions.applyHashSetter(composer, ComposeNodeSetters.applyKeyHash);
            ComposableFunctions.setNodeValue(ComposeNodeSetters.setModifier, composer, materializedModifier);
            ScreenState section = this.sectionState;
            // A registered screen shows a colored dismiss button; otherwise a plain register
            // button. Both take their text from section.action and their semantics label from a
            // string resource.
            if (screen.registered) {
                composer.startGroup(-1310268228);
                String label = StringResources.get(2131954218, composer);
                ClipboardItemText2 buttonModifier = ColorPickerState.withSemantics(titleModifier, new SemanticsBlock(label, 7));
                String action = section.action;
                long color = ColorResources.get(2131100749, composer);
                Object dismissAction = composer.rememberedValue();
                // Built only when the slot is empty, with no change check, so the action keeps the
                // onDismiss captured at first composition.
                if (dismissAction == empty) {
                    dismissAction = new ActionLambda(8, this.onDismiss);
                    composer.updateRememberedValue(dismissAction);
                }
                ColorUtils.coloredButton(buttonModifier, action, false, null, color, 0, 0L, (Callable2) dismissAction, composer, 12582912, 108);
                composer.end(false);
            } else {
                composer.startGroup(-1309836088);
                String label = StringResources.get(2131954217, composer);
                ClipboardItemText2 buttonModifier = ColorPickerState.withSemantics(titleModifier, new SemanticsBlock(label, 7));
                String action = section.action;
                // The register action is rebuilt whenever the onRegisterClick instance changes,
                // and is otherwise reused from the slot.
                boolean changed = composer.changedInstance(onRegisterClick);
                Object registerAction = composer.rememberedValue();
                if (changed || registerAction == empty) {
                    registerAction = new ActionLambda(9, onRegisterClick);
                    composer.updateRememberedValue(registerAction);
                }
                ColorUtils.plainButton(buttonModifier, action, false, null, 0L, (Callable2) registerAction, composer, 0, 28);
                composer.end(false);
            }
            // end(true) closes the box node started with startReusableNode, and end(false) closes
            // the group opened for the not-processing branch.
            composer.end(true);
            composer.end(false);
        } else {
            composer.startGroup(-1957600178);
            Object objL = composer.rememberedValue();
            if (objL == empty) {
                objL = ScalarOperator.OP_9;
                composer.updateRememberedValue(objL);
            }
            // The indicator is constrained to refStart by the remembered OP_9 callback and sized
            // to 56 on top of the default size spec.
            ComposeRowContent.progressIndicator(0, 0, composer, ColorSchemeValues.size(ConstraintScope.constrainAs(size, refStart, (ClickCallback) objL), 56.0f));
            composer.end(false);
        }

        // Only a RegistrationSuccessState or an UnregistrationSuccess success result produces the
        // toast; any other value, null included, takes the empty branch.
        boolean isRegistration = successResult instanceof RegistrationSuccessState;
        float radius = this.cornerRadius;
        if (!isRegistration && !(successResult instanceof UnregistrationSuccess)) {
            // An empty group is still opened and closed, so each outcome leaves its own keyed
            // group in the composition.
            composer.startGroup(-1955755027);
            composer.end(false);
        } else {
            composer.startGroup(-1956006468);
            // The non-short-circuit | makes both change checks run on every pass. The block is
            // rebuilt when either refEnd or the radius differs from the previous pass.
            boolean changed = composer.changed(refEnd) | composer.changedFloat(radius);
            Object constrainBlock = composer.rememberedValue();
            if (changed || constrainBlock == empty) {
                // The third argument, 0 here and 1 in the message branch, gives the two boxes
                // different ConstraintBlock instances for the same ref and radius.
                constrainBlock = new ConstraintBlock(refEnd, radius, 0);
                composer.updateRememberedValue(constrainBlock);
            }
            ClipboardItemText2 constrainedModifier = ConstraintScope.constrainAs(size, refTop, (ClickCallback) constrainBlock);
            BoxMeasurePolicy measurePolicy = BoxAlignmentFactory.policyFor(alignment, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            ClipboardItemText localMap = composer.getLocalMap();
            ClipboardItemText2 materializedModifier = ColorPickerState.materialize(composer, constrainedModifier);
            ComposeNodeCompanion.instance.getClass();
            ComposeNodeApplier applier = ComposeNodeSetters.factory;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(applier);
            } else {
                composer.useNode();
            }
            ComposableFunctions.setNodeValue(ComposeNodeSetters.setMeasurePolicy, composer, measurePolicy);
            ComposableFunctions.setNodeValue(ComposeNodeSetters.setLocalMap, composer, localMap);
            ComposableFunctions.setNodeValue(ComposeNodeSetters.setKeyHash, composer, Integer.valueOf(keyHash));
            ComposableFunctions.applyHashSetter(composer, ComposeNodeSetters.applyKeyHash);
            ComposableFunctions.setNodeValue(ComposeNodeSetters.setModifier, composer, materializedModifier);
            // The toast shows successResult's message inside a box constrained to refTop.
            ComposeScreens.ShowToastEffect(successResult.getMessage(), composer, 0);
            composer.end(true);
            composer.end(false);
        }

        // The error result picks one of three outcomes: CompletedResult sets shownFlag,
        // MessageResult shows a message box, and NoneOption emits nothing.
        if (errorResult instanceof CompletedResult) {
            composer.startGroup(906747531);
            composer.end(false);
            // The flag is written after the empty group has closed, so it emits no layout of its
            // own.
            this.shownFlag.setValue(Boolean.TRUE);
        } else if (errorResult instanceof MessageResult) {
            composer.startGroup(-1955504392);
            boolean changed = composer.changed(refEnd) | composer.changedFloat(radius);
            Object constrainBlock = composer.rememberedValue();
            if (changed || constrainBlock == empty) {
                constrainBlock = new ConstraintBlock(refEnd, radius, 1);
                composer.updateRememberedValue(constrainBlock);
            }
            ClipboardItemText2 constrainedModifier = ConstraintScope.constrainAs(size, refTop, (ClickCallback) constrainBlock);
            BoxMeasurePolicy measurePolicy = BoxAlignmentFactory.policyFor(alignment, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            ClipboardItemText localMap = composer.getLocalMap();
            ClipboardItemText2 materializedModifier = ColorPickerState.materialize(composer, constrainedModifier);
            ComposeNodeCompanion.instance.getClass();
            ComposeNodeApplier applier = ComposeNodeSetters.factory;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(applier);
            } else {
                composer.useNode();
            }
            ComposableFunctions.setNodeValue(ComposeNodeSetters.setMeasurePolicy, composer, measurePolicy);
            ComposableFunctions.setNodeValue(ComposeNodeSetters.setLocalMap, composer, localMap);
            ComposableFunctions.setNodeValue(ComposeNodeSetters.setKeyHash, composer, Integer.valueOf(keyHash));
            ComposableFunctions.applyHashSetter(composer, ComposeNodeSetters.applyKeyHash);
            ComposableFunctions.setNodeValue(ComposeNodeSetters.setModifier, composer, materializedModifier);
            // The message effect receives the same onRegisterClick handler that the register
            // button uses.
            ComposeScreens.ShowMessageEffect((MessageResult) errorResult, onRegisterClick, composer, 0);
            composer.end(true);
            composer.end(false);
        } else {
            if (!(errorResult instanceof NoneOption)) {
                // Any error result type other than the three handled ones stops the pass with the
                // thrown exception.
                throw ErrorThrower.unexpectedState(906744812, composer, false);
            }
            composer.startGroup(-1955216371);
            composer.end(false);
        }
        // Closes the group opened at the start of the pass, after the refs were created.
        composer.end(false);
        return unit;
    }
}
