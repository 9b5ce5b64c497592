/*
 * Compose content lambda whose body depends on which constructor built it. Kind 0 draws a labelled
 * row, kind 1 a themed toggle switch with a remembered change handler, and kind 2 a toggle switch
 * with colors supplied by the caller. All three constructors store their arguments in the same
 * generic first, second and third fields, so each branch casts them back to the types its
 * constructor took. Kinds 0 and 1 skip their whole body through skipToGroupEnd when shouldRun says
 * so; kind 2 always renders.
 */
package unnamed;

public final class ComposeContentLambda2 implements BinaryFunction {
  public final int kind;
  /**
   * In kind 0, a set flag shows a progress spinner instead of the arrow. Kinds 1 and 2 pass it as
   * the first argument to ToggleSwitch.render.
   */
  public final boolean active;
  public final Object first;
  public final Object second;
  /**
   * Kind 0 uses this flag to pick normal or disabled colors and the icon tint; kinds 1 and 2 pass
   * it to ToggleSwitch.render.
   */
  public final boolean enabled;
  public final Object third;

  /**
   * Kind 1 constructor: first and second are the two callbacks, and third is the switch modifier.
   */
  public ComposeContentLambda2(boolean active, Thunk first, Thunk second, Modifier2 third, boolean enabled) {
    this.kind = 1;
    this.active = active;
    this.first = first;
    this.second = second;
    this.third = third;
    this.enabled = enabled;
  }

  /**
   * Kind 2 constructor: first is the change handler, second the modifier, and third the colors.
   */
  public ComposeContentLambda2(boolean active, UnaryFunction first, Modifier2 second, boolean enabled, SwitchColorSet third, int flags) {
    this.kind = 2;
    this.active = active;
    this.first = first;
    this.second = second;
    this.enabled = enabled;
    this.third = third;
  }

  /**
   * Kind 0 constructor: first is an optional icon resource, second the semantics description, and
   * third the value to show.
   */
  public ComposeContentLambda2(boolean active, boolean enabled, Integer first, String second, String third) {
    this.kind = 0;
    this.active = active;
    this.enabled = enabled;
    this.first = first;
    this.second = second;
    this.third = third;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    EmptySlot empty = ComposerDefaults.EMPTY;
    Unit unit = Unit.INSTANCE;

    switch (this.kind) {
      case 0: {
        Number iconRes = (Integer) this.first;
        String description = (String) this.second;
        String value = (String) this.third;
        UiComposer composer = (UiComposer) composerArg;
        int changed = (Integer) changedArg;
        // The second argument is false only when the low two bits of changed are exactly 2. When
        // shouldRun answers false, the body is skipped and the group's earlier output is kept.
        if (composer.shouldRun(changed & 1, (changed & 3) != 2)) {
          VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
          float padding = DimenResources.dimension(2131166253, composer);
          EmptyModifier modifier = EmptyModifier.INSTANCE;
          // The outer row is padded by the dimension read above and then made to fill the maximum
          // width.
          Modifier2 rowModifier = ComposeUi.padding(modifier, padding).then(SizeModifiers.FILL_MAX_WIDTH);
          HorizontalArrangement start = Arrangements.START;
          RowMeasurePolicy outerPolicy = RowPolicies.rowPolicy(start, centerVertically, composer, 48);
          int outerKeyHash = Long.hashCode(composer.compoundKey);
          LocalMap outerLocals = composer.currentLocals();
          Modifier2 outerModifier = ModifierMaterializer.materialize(composer, rowModifier);
          NodeConstructor constructor = UiNodeSetters.CONSTRUCTOR;
          // Each layout node is created on first composition, when inserting is true, and reused
          // on recomposition. Its measure policy, locals, key hash, initializer and modifier are
          // then written in that order.
          composer.startNode();
          if (composer.inserting) {
            composer.createNode(constructor);
          } else {
            composer.reuseNode();
          }
          NodeSetter setMeasurePolicy = UiNodeSetters.SET_MEASURE_POLICY;
          NodeUpdater.set(setMeasurePolicy, composer, outerPolicy);
          NodeSetter setLocals = UiNodeSetters.SET_LOCALS;
          NodeUpdater.set(setLocals, composer, outerLocals);
          Integer outerHash = outerKeyHash;
          NodeSetter setKeyHash = UiNodeSetters.SET_KEY_HASH;
          NodeUpdater.set(setKeyHash, composer, outerHash);
          NodeInitializer init = UiNodeSetters.SET_INIT;
          NodeUpdater.init(composer, init);
          NodeSetter setModifier = UiNodeSetters.SET_MODIFIER;
          // The inner row gets weight 1 with fill set to true inside the outer row, so it takes
          // the width left after the trailing spinner or arrow.
          WeightedModifier weighted = LayoutHelpers.weightedModifier(composer, outerModifier, setModifier, 1.0F, true);
          RowMeasurePolicy innerPolicy = RowPolicies.rowPolicy(start, centerVertically, composer, 48);
          int innerKeyHash = Long.hashCode(composer.compoundKey);
          LocalMap innerLocals = composer.currentLocals();
          Modifier2 innerModifier = ModifierMaterializer.materialize(composer, weighted);
          composer.startNode();
          if (composer.inserting) {
            composer.createNode(constructor);
          } else {
            composer.reuseNode();
          }
          NodeUpdater.set(setMeasurePolicy, composer, innerPolicy);
          NodeUpdater.set(setLocals, composer, innerLocals);
          LayoutHelpers.setKeyHash(innerKeyHash, composer, setKeyHash, composer, init);
          NodeUpdater.set(setModifier, composer, innerModifier);
          boolean enabled = this.enabled;
          // A null icon still opens and closes an empty group under its own key. Both branches
          // therefore keep a group in the same slot, and the composer can tell them apart on
          // recomposition.
          if (iconRes == null) {
            composer.startGroup(1478884303);
            composer.endGroup(false);
          } else {
            composer.startGroup(1478884304);
            ImagePainter painter = PainterResources.painter(iconRes.intValue(), 0, composer);
            TintFilter tint;
            // Enabled icons are drawn without tint; disabled ones get a TintFilter built from the
            // disabled color resource.
            if (enabled) {
              composer.startGroup(574221038);
              composer.endGroup(false);
              tint = null;
            } else {
              composer.startGroup(-258570645);
              long color = ColorResources.color(2131099736, composer);
              tint = new TintFilter(5, color);
              composer.endGroup(false);
            }
            ComposeUi.icon(painter, null, SizeModifiers.width(SizeModifiers.height(modifier, DimenResources.dimension(2131166261, composer)), DimenResources.dimension(2131166261, composer)), null, null,
                0.0F, tint, composer, 56, 56);
            composer.endGroup(false);
          }
          // The spacer separates the icon slot from the text column, using the same dimension as
          // the outer padding.
          Spacers.spacer(composer, SizeModifiers.width(modifier, DimenResources.dimension(2131166253, composer)));
          ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangements.TOP, Alignments.START, composer, 0);
          int columnKeyHash = Long.hashCode(composer.compoundKey);
          LocalMap columnLocals = composer.currentLocals();
          Modifier2 columnModifier = ModifierMaterializer.materialize(composer, modifier);
          composer.startNode();
          if (composer.inserting) {
            composer.createNode(constructor);
          } else {
            composer.reuseNode();
          }
          NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
          NodeUpdater.set(setLocals, composer, columnLocals);
          LayoutHelpers.setKeyHash(columnKeyHash, composer, setKeyHash, composer, init);
          NodeUpdater.set(setModifier, composer, columnModifier);
          // The semantics block is rebuilt only when the description changes, or on first
          // composition when the remembered slot still holds the empty marker.
          boolean descriptionChanged = composer.changed(description);
          Object semanticsBlock = composer.rememberedValue();
          if (descriptionChanged || semanticsBlock == empty) {
            semanticsBlock = new SemanticsLambda(description, 8);
            composer.updateRememberedValue(semanticsBlock);
          }
          Modifier2 textModifier = SemanticsModifiers.semantics(modifier, false, (UnaryFunction) semanticsBlock);
          // A null value is shown as a single dash.
          String text = value == null ? "-" : value;
          TextViews.text(textModifier, text, ColorResources.color(enabled ? 2131100767 : 2131099736, composer), 0, 0, 0, null, composer, 0, 120);
          composer.startGroup(2013604544);
          composer.endGroup(false);
          // These two calls close the text column and then the inner row; the outer row stays open
          // for the trailing element.
          composer.endGroup(true);
          composer.endGroup(true);
          // While active, a circular progress indicator replaces the arrow, and each branch has
          // its own group key.
          if (this.active) {
            composer.startGroup(-174063148);
            ProgressIndicators.circular(0, 0, composer, SizeModifiers.size(modifier, DimenResources.dimension(2131166261, composer)));
            composer.endGroup(false);
          } else {
            composer.startGroup(-173915743);
            ImagePainter arrow = PainterResources.painter(2131230930, 0, composer);
            long arrowColor = ColorResources.color(enabled ? 2131099735 : 2131099736, composer);
            TintFilter arrowTint = new TintFilter(5, arrowColor);
            ComposeUi.icon(arrow, null, SizeModifiers.width(SizeModifiers.height(modifier, DimenResources.dimension(2131166255, composer)), DimenResources.dimension(2131166255, composer)), null, null,
                0.0F, arrowTint, composer, 56, 56);
            composer.endGroup(false);
          }
          // Closes the outer row that was opened first.
          composer.endGroup(true);
        } else {
          composer.skipToGroupEnd();
        }
        return unit;
      }

      case 1: {
        Thunk firstCallback = (Thunk) this.first;
        Thunk secondCallback = (Thunk) this.second;
        Modifier2 modifier = (Modifier2) this.third;
        UiComposer composer = (UiComposer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldRun(changed & 1, (changed & 3) != 2)) {
          // The single | makes both changed calls run every time, so each callback's remembered
          // slot is checked and updated on every composition.
          boolean callbacksChanged = composer.changed(firstCallback) | composer.changed(secondCallback);
          Object onCheckedChange = composer.rememberedValue();
          // A new handler wrapping both callbacks is built only when one of them changed or
          // nothing is remembered yet.
          if (callbacksChanged || onCheckedChange == empty) {
            onCheckedChange = new ToggleChangeLambda(firstCallback, secondCallback, 0);
            composer.updateRememberedValue(onCheckedChange);
          }
          UnaryFunction onCheckedChangeFunction = (UnaryFunction) onCheckedChange;
          long checkedThumb = ColorResources.color(2131099730, composer);
          long checkedTrack = ColorResources.color(2131099725, composer);
          long uncheckedThumb = ColorResources.color(2131100749, composer);
          long uncheckedTrack = ColorResources.color(2131099737, composer);
          long transparent = PackedColor.TRANSPARENT;
          long checkedIcon = ComposeCallbacks.resolve(AppSession.selectedIconColor, composer);
          long uncheckedBorder = ComposeCallbacks.resolve(AppSession.unselectedOutlineColor, composer);
          long uncheckedIcon = ComposeCallbacks.resolve(AppSession.unselectedIconColor, composer);
          long disabledCheckedThumbBase = ComposeCallbacks.resolve(AppSession.disabledSelectedHandleColor, composer);
          // Each disabled color is its resolved base color given an opacity by withAlpha and then
          // passed through compositeOver with the palette's surface color.
          long disabledCheckedThumbAlpha = PackedColor.withAlpha(AppSession.disabledSelectedHandleOpacity, disabledCheckedThumbBase);
          LocalKey paletteKey = ComposeCallbacks.LOCAL_PALETTE;
          // The palette is read from the composition locals each time it is needed.
          long disabledCheckedThumb = ColorUtils.compositeOver(disabledCheckedThumbAlpha, ((ColorPalette) composer.consume(paletteKey)).surface);
          long disabledCheckedTrackBase = ComposeCallbacks.resolve(AppSession.disabledSelectedTrackColor, composer);
          // One track opacity is shared by the disabled checked track, the disabled unchecked
          // track and the disabled unchecked border.
          float disabledTrackOpacity = AppSession.disabledTrackOpacity;
          long disabledCheckedTrack = ColorUtils.compositeOver(PackedColor.withAlpha(disabledTrackOpacity, disabledCheckedTrackBase), ((ColorPalette) composer.consume(paletteKey)).surface);
          long disabledCheckedIconBase = ComposeCallbacks.resolve(AppSession.disabledSelectedIconColor, composer);
          long disabledCheckedIcon = ColorUtils.compositeOver(PackedColor.withAlpha(AppSession.disabledSelectedIconOpacity, disabledCheckedIconBase), ((ColorPalette) composer.consume(paletteKey)).surface);
          long disabledUncheckedThumbBase = ComposeCallbacks.resolve(AppSession.disabledUnselectedHandleColor, composer);
          long disabledUncheckedThumb = ColorUtils.compositeOver(PackedColor.withAlpha(AppSession.disabledUnselectedHandleOpacity, disabledUncheckedThumbBase), ((ColorPalette) composer.consume(paletteKey)).surface);
          long disabledUncheckedTrack = ColorUtils.compositeOver(PackedColor.withAlpha(disabledTrackOpacity, ComposeCallbacks.resolve(AppSession.disabledUnselectedTrackColor, composer)), ((ColorPalette) composer.consume(paletteKey)).surface);
          long disabledUncheckedBorder = ColorUtils.compositeOver(PackedColor.withAlpha(disabledTrackOpacity, ComposeCallbacks.resolve(AppSession.disabledUnselectedOutlineColor, composer)), ((ColorPalette) composer.consume(paletteKey)).surface);
          long disabledUncheckedIconBase = ComposeCallbacks.resolve(AppSession.disabledUnselectedIconColor, composer);
          long disabledUncheckedIcon = ColorUtils.compositeOver(PackedColor.withAlpha(AppSession.disabledUnselectedIconOpacity, disabledUncheckedIconBase), ((ColorPalette) composer.consume(paletteKey)).surface);
          // Arguments run checked thumb, track, border and icon, then the same four for unchecked,
          // then the disabled checked and disabled unchecked sets. Both checked borders use the
          // transparent color.
          SwitchColorSet colors = new SwitchColorSet(checkedThumb, checkedTrack, transparent, checkedIcon, uncheckedThumb, uncheckedTrack, uncheckedBorder, uncheckedIcon,
              disabledCheckedThumb, disabledCheckedTrack, transparent, disabledCheckedIcon, disabledUncheckedThumb, disabledUncheckedTrack, disabledUncheckedBorder, disabledUncheckedIcon);
          // Passes 0 as the flags, whereas kind 2 computes its flags.
          ToggleSwitch.render(this.active, onCheckedChangeFunction, modifier, this.enabled, colors, composer, 0);
        } else {
          composer.skipToGroupEnd();
        }
        return unit;
      }

      default: {
        UnaryFunction onCheckedChange = (UnaryFunction) this.first;
        Modifier2 modifier = (Modifier2) this.second;
        SwitchColorSet colors = (SwitchColorSet) this.third;
        UiComposer composer = (UiComposer) composerArg;
        // This branch has no skip check and always renders, with flags from changedFlags(1).
        int flags = TicketComposables2.changedFlags(1);
        ToggleSwitch.render(this.active, onCheckedChange, modifier, this.enabled, colors, composer, flags);
        return unit;
      }
    }
  }
}
