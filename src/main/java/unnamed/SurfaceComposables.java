/*
 * Draws a painter inside the composer's restart-group protocol. `RenderFrame` turns a
 * `PainterSource` into a painter, replaces the color with the `DEFAULT_SPEC` value from the
 * composer, and forwards to `drawPainterSurface`. That method works out which parameters changed.
 * It remembers a tint filter and a content-description callback across calls, picks a size
 * modifier from the painter's intrinsic size, and draws. Both methods store a restart block with
 * their original arguments when `endRestartGroup` returns a scope, so the composer can re-run
 * them.
 */
package unnamed;

public abstract class SurfaceComposables {
    /**
     * Used as the size modifier when the painter has no usable intrinsic size.
     */
    public static final Modifier2 defaultModifier;

    static {
        Modifier2 combine = SizeModifiers.combine(FillSize.FILL, ComposeContentSetter.cornerRadiusLarge);
        defaultModifier = combine;
    }

    public static final void RenderFrame(PainterSource content, String str, Modifier2 modifier2, long j, ComposerHandle composer, int i, int i2) {
        composer.startRestartGroup(-126890956);
        // Each parameter has its own bit slot. The content slot gets 4 if the composer reports a
        // change and 2 if not, and the text slot gets 32 or 16.
        int i3 = i | (composer.changed(content) ? 4 : 2) | (composer.changed(str) ? 32 : 16);
        int i5 = i2 & 4;
        // Bit 4 of `i2` marks the modifier as defaulted, which gives it 0x180 without a
        // comparison. The color slot is always set to 0x400.
        int i6 = (i5 != 0 ? i3 | 0x180 : i3 | (composer.changed(modifier2) ? 256 : 128)) | 0x400;
        Modifier2 modifier22;
        // The second argument is true when bit 0 is set or any slot differs from the all-unchanged
        // pattern 0x492.
        if (composer.shouldExecute(i6 & 1, (i6 & 0x493) != 1170)) {
            composer.startDefaults();
            int i7;
            // When bit 0 of `i` is set and the composer is not skipping, defaults are not applied
            // and the passed color is kept.
            if ((i & 1) != 0 && !composer.getSkipping()) {
                composer.skipToGroupEnd();
                i7 = i6 & ~0x1c00;
                modifier22 = modifier2;
            } else {
                modifier22 = i5 != 0 ? FillSize.FILL : modifier2;
                // The color comes from `DEFAULT_SPEC`, so the `j` argument is discarded on this
                // path.
                j = ((PackedColor) composer.consume(DefaultsHolder2.DEFAULT_SPEC)).value;
                i7 = i6 & ~0x1c00;
            }
            composer.endDefaults();
            // Only the text and modifier slots are forwarded, and the painter slot is set to 8.
            // Because `(8 & 6)` is 0, the callee compares the painter itself. With `i2` at 0, it
            // also compares the color.
            drawPainterSurface(PainterSourceHelper.toPainter(content, composer), str, modifier22, j, composer,
                    i7 & 0x70 | 8 | i7 & 0x380, 0);
        } else {
            composer.skipToGroupEnd();
            modifier22 = modifier2;
        }
        ComposerScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new StepInvoker2(content, str, modifier22, j, i, i2);
        }
    }

    public static final void drawPainterSurface(DrawPainter painter, String str, Modifier2 modifier2, long j, ComposerHandle composer, int i, int i2) {
        composer.startRestartGroup(-2142239481);
        int i3;
        // A slot is computed only when the caller left it zero, so caller-supplied change
        // information takes priority.
        if ((i & 6) == 0) {
            i3 = (composer.changedInstance(painter) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        if ((i & 0x30) == 0) {
            i3 |= composer.changed(str) ? 32 : 16;
        }
        int i4 = i2 & 4;
        Modifier2 modifier22;
        if (i4 != 0) {
            i3 |= 0x180;
            modifier22 = modifier2;
        } else if ((i & 0x180) == 0) {
            modifier22 = modifier2;
            i3 |= composer.changed(modifier22) ? 256 : 128;
        } else {
            modifier22 = modifier2;
        }
        if ((i & 0xc00) == 0) {
            // When bit 8 of `i2` marks the color as defaulted, the slot is 1024 and `changedLong`
            // is not called.
            i3 |= (i2 & 8) == 0 && composer.changedLong(j) ? 2048 : 1024;
        }
        if (composer.shouldExecute(i3 & 1, (i3 & 0x493) != 1170)) {
            composer.startDefaults();
            Modifier2 modifier23 = FillSize.FILL;
            if ((i & 1) != 0 && !composer.getSkipping()) {
                composer.skipToGroupEnd();
                if ((i2 & 8) != 0) {
                    i3 &= ~0x1c00;
                }
            } else {
                if (i4 != 0) {
                    modifier22 = modifier23;
                }
                if ((i2 & 8) != 0) {
                    j = ((PackedColor) composer.consume(DefaultsHolder2.DEFAULT_SPEC)).value;
                    i3 &= ~0x1c00;
                }
            }
            composer.endDefaults();
            // The filter is rebuilt when the color slot is 2048, or when the slot is undecided and
            // `changedLong` reports a new color.
            boolean tintChanged = ((i3 & 0x1c00) ^ 0xc00) > 2048 && composer.changedLong(j) || (i3 & 0xc00) == 2048;
            Object rememberedFilter = composer.rememberedValue();
            EmptyMarker2 emptyMarker = ComposerConstants.EMPTY;
            if (tintChanged || rememberedFilter == emptyMarker) {
                // An unspecified color gives a null filter, meaning no tint. The null is still
                // remembered.
                if (PackedColor.areEqual(j, PackedColor.UNSPECIFIED)) {
                    rememberedFilter = null;
                } else {
                    rememberedFilter = new TintFilter(5, j);
                }
                composer.updateRememberedValue(rememberedFilter);
            }
            TintFilter colorFilter = (TintFilter) rememberedFilter;
            Modifier2 descriptionModifier;
            // A non-null description rebuilds its remembered callback only when the text slot is
            // 32 or nothing has been remembered yet.
            if (str != null) {
                composer.startReplaceableGroup(-536990979);
                boolean changed = (i3 & 0x70) == 32;
                Object rememberedValue = composer.rememberedValue();
                if (changed || rememberedValue == emptyMarker) {
                    rememberedValue = new ContentDescriptionCallback(str, 23);
                    composer.updateRememberedValue(rememberedValue);
                }
                descriptionModifier = ModifierBoxHelper.clickable(modifier23, false, (UnaryFunction) rememberedValue);
                composer.endReplaceableGroup(false);
            } else {
                // The empty group keeps the group structure the same on both sides of the branch
                // when the description toggles between null and non-null.
                composer.startReplaceableGroup(-536832197);
                composer.endReplaceableGroup(false);
                descriptionModifier = modifier23;
            }
            // 9205357640488583168L is the packed unspecified size.
            if (!SizeUtils.isUnspecified(painter.intrinsicSize(), 9205357640488583168L)) {
                // Both halves of the packed size must be infinite to fall back. With only one
                // infinite half, the size modifier stays `FILL`.
                long size = painter.intrinsicSize();
                if (Float.isInfinite(Float.intBitsToFloat((int) (size >> 32)))
                        && Float.isInfinite(Float.intBitsToFloat((int) (size & 0xffffffffL)))) {
                    modifier23 = defaultModifier;
                }
            } else {
                modifier23 = defaultModifier;
            }
            // The modifiers chain in this order: the caller's modifier, the size choice, the
            // painter with FIT scaling and the tint, then the description modifier.
            PainterFactory.draw(ArrayUtils.painterModifier(modifier22.then(modifier23), painter, null, ContentScales.FIT, 0.0f, colorFilter, 22).then(descriptionModifier), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ComposerScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block receives the original `i` and `i2`, so a re-run recomputes
            // defaults the same way.
            endRestartGroup.block = new PainterSurfaceStep(painter, str, modifier22, j, i, i2);
        }
    }
}
