/*
 * Draws Compose progress indicators: a circular one animated by a shared transition, a circular
 * one and a linear one that both read a content function, and the arc and segment drawing helpers.
 * Each composable takes the same steps. It folds parameter-change codes into changed, skips the
 * body when no relevant slot changed, and fills defaults for color, strokeWidth and trackAlign. It
 * then remembers derived objects and a draw lambda keyed on their inputs, passes the lambda to
 * ComposeUtils2.WithContent and registers a restart lambda with the current arguments.
 */
package unnamed;

public abstract class ProgressIndicators {

    /**
     * Easing applied at the 3000 ms sweep keyframe in CircularIndicator.
     */
    public static final EasingCurve DEFAULT_EASING = EasingCurves.STANDARD;

    /**
     * Combines three animations from one transition: a rotation from 0 to 1080, a base rotation
     * from 0 to 360, and a sweep value between 0.1 and 0.87.
     */
    public static final void CircularIndicator(ModifierBoxHelperModifier modifier, long color, float size, long trackColor, int trackAlign, float strokeWidth, Composer composer, int changed) {
        composer.startGroup(333154241);
        // Each parameter has a 3-bit slot in changed. The composer supplies the changed or
        // unchanged code for size (256 or 128) and trackColor (2048 or 1024), and constants fill
        // the other slots.
        int changed2 = changed | 0x10 | (composer.changedFloat(size) ? 256 : 128) | (composer.changedLong(trackColor) ? 2048 : 1024) | 0x36000;
        // The body runs unless bit 0 forces it or every slot under mask 0x12493 equals the
        // unchanged pattern 74898.
        if (composer.shouldExecute(changed2 & 1, (0x12493 & changed2) != 74898)) {
            composer.startDefaults();
            int changed3;
            // When bit 0 is set and defaults are still valid, the caller's arguments are kept.
            // Otherwise color, strokeWidth and trackAlign are replaced. size and trackColor are
            // never defaulted.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                changed3 = changed2 & ~0x70;
            } else {
                color = ColorReader.readColor(ColorTokens.primaryColor, composer);
                strokeWidth = 4.0F;
                trackAlign = 1;
                changed3 = changed2 & ~0x70;
            }
            composer.endDefaults();
            // size goes through the current Density, and the result is paired with trackAlign in
            // the FloatSize used as the stroke.
            float strokePx = ((Density) composer.consume(DensityLocals.current)).toDp(size);
            FloatSize stroke = new FloatSize(strokePx, 0.0F, trackAlign, 0, null, 26);
            TransitionHolder transition = ComposableLambdaHelper.rememberTransition(1, composer);
            // 0 to 1080 degrees is three full turns, driven by repeatableSpec with 6000 and the
            // spring spec.
            LazyStateHolder2 rotation = ComposableLambdaHelper.FloatAnimationContent(transition, 0.0F, 1080.0F, ArrayUtils.withDefaults(ArrayUtils.repeatableSpec(6000, 2, MotionTokens.springSpec), null, 0L, 6), null, composer, 4536, 8);
            ConfigLambda baseConfig = new ConfigLambda(12);
            KeyframesBuilder baseKeyframes = new KeyframesBuilder();
            baseConfig.configure(baseKeyframes);
            // The keyframes for this 0 to 360 rotation are filled in by ConfigLambda(12).
            LazyStateHolder2 baseRotation = ComposableLambdaHelper.FloatAnimationContent(transition, 0.0F, 360.0F, ArrayUtils.withDefaults(new KeyframesSpecWrapper(baseKeyframes), null, 0L, 6), null, composer, 4536, 8);
            KeyframesBuilder sweepKeyframes = new KeyframesBuilder();
            // Over each 6000 ms cycle the sweep rises to 0.87 at 3000 ms under DEFAULT_EASING,
            // then falls back to 0.1 at 6000 ms.
            sweepKeyframes.duration = 6000;
            sweepKeyframes.at(3000, 0.87F).easing = DEFAULT_EASING;
            sweepKeyframes.at(6000, 0.1F);
            LazyStateHolder2 sweep = ComposableLambdaHelper.FloatAnimationContent(transition, 0.1F, 0.87F, ArrayUtils.withDefaults(new KeyframesSpecWrapper(sweepKeyframes), null, 0L, 6), null, composer, 4536, 8);
            ModifierBoxHelperModifier canvasModifier = ColumnLayout.padding(ModifierBoxHelper.clipBackground(modifier, true, new ConfigLambda(14)), 40.0F);
            // The draw lambda is rebuilt when any value it captures changed: the three animation
            // states, size (slot 0x380 equal to 256), trackColor, stroke or color.
            boolean invalid = composer.changed(sweep) | (changed3 & 0x380) == 256 | composer.changed(rotation) | composer.changed(baseRotation)
                    | ((changed3 & 0x1c00 ^ 0xc00) > 2048 && composer.changedLong(trackColor) || (changed3 & 0xc00) == 2048) | composer.changedInstance(stroke) | composer.changedLong(color);
            // On first composition rememberedValue returns ComposerCache.EMPTY, so the lambda is
            // created and stored then.
            Object drawBlock = composer.rememberedValue();
            if (invalid || drawBlock == ComposerCache.EMPTY) {
                CircularDrawLambda draw = new CircularDrawLambda(sweep, trackAlign, strokeWidth, size, rotation, baseRotation, trackColor, stroke, color);
                composer.updateRememberedValue(draw);
                drawBlock = draw;
            }
            ComposeUtils2.WithContent(canvasModifier, (Function1) drawBlock, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        // A scope exists only when this group can recompose. Its block re-invokes the indicator
        // with color, trackAlign and strokeWidth as they stand after the defaults above were
        // applied.
        ComposerScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new CircularIndicatorRestart(modifier, color, size, trackColor, trackAlign, strokeWidth, changed);
        }
    }

    /**
     * Draws a circular indicator from content with no animations. A remembered wrapper around
     * content feeds both the semantics lambda and the draw lambda.
     */
    public static final void IndeterminateIndicator(Function0 content, ModifierBoxHelperModifier modifier, long color, float size, long trackColor, int trackAlign, float strokeWidth, Composer composer, int changed) {
        composer.startGroup(-1798883595);
        // content has the lowest slot (4 if changed, 2 if not), size uses 2048 or 1024, and
        // trackColor uses 16384 or 8192.
        int changed2 = changed | (composer.changedInstance(content) ? 4 : 2) | 0x80 | (composer.changedFloat(size) ? 2048 : 1024) | (composer.changedLong(trackColor) ? 16384 : 8192) | 0x1b0000;
        if (composer.shouldExecute(changed2 & 1, (0x92493 & changed2) != 599186)) {
            composer.startDefaults();
            int changed3;
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                changed3 = changed2 & ~0x380;
            } else {
                color = ColorReader.readColor(ColorTokens.primaryColor, composer);
                changed3 = changed2 & ~0x380;
                strokeWidth = 4.0F;
                trackAlign = 1;
            }
            composer.endDefaults();
            // contentChanged is 1 only when the content slot reads exactly 4. The wrapper is
            // rebuilt then or on first composition, so an unchanged content keeps the same
            // progressSource instance.
            int contentChanged = (changed3 & 0xe) == 4 ? 1 : 0;
            Object getter = composer.rememberedValue();
            EmptyMarker emptyValue = ComposerCache.EMPTY;
            if (contentChanged != 0 || getter == emptyValue) {
                getter = new CallableReference(13, content);
                composer.updateRememberedValue(getter);
            }
            Function0 progressSource = (Function0) getter;
            Density density = (Density) composer.consume(DensityLocals.current);
            FloatSize stroke = new FloatSize(density.toDp(size), 0.0F, trackAlign, 0, null, 26);
            // The semantics lambda is keyed on progressSource and is recreated only when the
            // wrapper instance changes.
            boolean sourceChanged = composer.changed(progressSource);
            Object semantics = composer.rememberedValue();
            if (sourceChanged || semantics == emptyValue) {
                semantics = new LambdaWrapper(9, progressSource);
                composer.updateRememberedValue(semantics);
            }
            ModifierBoxHelperModifier canvasModifier = ColumnLayout.padding(ModifierBoxHelper.clipBackground(modifier, true, (Function1) semantics), 40.0F);
            // Invalidation covers size (slot 0x1c00 equal to 2048), progressSource, trackColor,
            // stroke and color.
            boolean invalid = (changed3 & 0x1c00) == 2048 | composer.changed(progressSource)
                    | ((0xe000 & changed3 ^ 0x6000) > 16384 && composer.changedLong(trackColor) || (changed3 & 0x6000) == 16384) | composer.changedInstance(stroke) | composer.changedLong(color);
            Object drawBlock = composer.rememberedValue();
            if (invalid || drawBlock == emptyValue) {
                drawBlock = new IndeterminateDrawLambda(progressSource, trackAlign, strokeWidth, size, trackColor, stroke, color);
                composer.updateRememberedValue(drawBlock);
            }
            ComposeUtils2.WithContent(canvasModifier, (Function1) drawBlock, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ComposerScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new IndeterminateIndicatorRestart(content, modifier, color, size, trackColor, trackAlign, strokeWidth, changed);
        }
    }

    /**
     * Linear indicator sized 240 by 4 and drawn by LinearDrawLambda, which takes content, two
     * colors and a progress function.
     */
    public static final void LinearIndicator(Function0 content, ModifierBoxHelperModifier modifier, long trackColor, long color, int trackAlign, float strokeWidth, Function1 progress, Composer composer, int changed) {
        composer.startGroup(-339970038);
        // Only the content slot is read from the composer; 0xb6480 sets constant codes for the
        // remaining slots.
        int changed2 = changed | (composer.changedInstance(content) ? 4 : 2) | 0xb6480;
        if (composer.shouldExecute(changed2 & 1, (0x92493 & changed2) != 599186)) {
            composer.startDefaults();
            EmptyMarker emptyValue = ComposerCache.EMPTY;
            int changed3;
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                changed3 = changed2 & ~0x381f80;
            } else {
                // Defaults: trackColor takes the primary token and color the secondary container
                // token. progress becomes a ValueLambda over trackColor, which is remembered and
                // rebuilt only when trackColor changes.
                trackColor = ColorReader.readColor(ColorTokens.primaryColor, composer);
                color = ColorReader.readColor(ColorTokens.secondaryContainerColor, composer);
                boolean colorChanged = composer.changedLong(trackColor);
                Object defaultProgress = composer.rememberedValue();
                if (colorChanged || defaultProgress == emptyValue) {
                    defaultProgress = new ValueLambda(5, trackColor);
                    composer.updateRememberedValue(defaultProgress);
                }
                progress = (Function1) defaultProgress;
                changed3 = changed2 & ~0x381f80;
                strokeWidth = 4.0F;
                trackAlign = 1;
            }
            composer.endDefaults();
            int contentChanged = (changed3 & 0xe) == 4 ? 1 : 0;
            Object getter = composer.rememberedValue();
            if (contentChanged != 0 || getter == emptyValue) {
                getter = new CallableReference(12, content);
                composer.updateRememberedValue(getter);
            }
            Function0 progressSource = (Function0) getter;
            // ModifierDefaults.DEFAULT is appended to the caller's modifier before the semantics
            // and the size are added.
            ModifierBoxHelperModifier modifier2 = modifier.then(ModifierDefaults.DEFAULT);
            boolean sourceChanged = composer.changed(progressSource);
            Object semantics = composer.rememberedValue();
            if (sourceChanged || semantics == emptyValue) {
                semantics = new LambdaWrapper(8, progressSource);
                composer.updateRememberedValue(semantics);
            }
            ModifierBoxHelperModifier canvasModifier = ColumnLayout.sizeDp(ModifierBoxHelper.clipBackground(modifier2, true, (Function1) semantics), 240.0F, 4.0F);
            // This check uses no slot codes; the lambda is recreated when progressSource, either
            // color or progress changed.
            boolean invalid = composer.changed(progressSource) | composer.changedLong(color) | composer.changedLong(trackColor) | composer.changed(progress);
            Object drawBlock = composer.rememberedValue();
            if (invalid || drawBlock == emptyValue) {
                LinearDrawLambda draw = new LinearDrawLambda(trackAlign, strokeWidth, progressSource, color, trackColor, progress);
                composer.updateRememberedValue(draw);
                drawBlock = draw;
            }
            ComposeUtils2.WithContent(canvasModifier, (Function1) drawBlock, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ComposerScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new LinearIndicatorRestart(content, modifier, trackColor, color, trackAlign, strokeWidth, progress, changed);
        }
    }

    /**
     * Draws an arc inset by half the stroke so the stroke stays inside the area. Example: width 48
     * and stroke 4 give halfStroke 2 and diameter 44, so the arc's box starts at (2, 2) and is 44
     * by 44. Only the width of the draw size is read, so the box is square.
     */
    public static final void drawTrack(DrawScope2 drawScope, float startAngle, float sweepAngle, long color, FloatSize strokeCap) {
        float halfStroke = strokeCap.width / 2.0f;
        // getSize keeps the width in its high 32 bits; shifting right by 32 and reinterpreting the
        // bits recovers it as a float.
        float diameter = Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) - (2.0f * halfStroke);
        float radius = halfStroke;
        // Offsets and sizes are packed as two floats in one long: x in the high bits, y in the low bits.
        DrawScope2.drawArcDefaults(drawScope, color, startAngle, sweepAngle, (4294967295L & Float.floatToRawIntBits(radius)) | (((long) Float.floatToRawIntBits(halfStroke)) << 32), (4294967295L & Float.floatToRawIntBits(diameter)) | (((long) Float.floatToRawIntBits(diameter)) << 32), 0.0f, strokeCap, 832);
    }

    /**
     * Draws a horizontal segment from fraction startX to fraction endX of the width, at half the
     * height.
     */
    public static final void drawIndicatorSegment(DrawScope2 drawScope2, float startX, float endX, long color, float strokeWidth, int strokeCap) {
        float width = Float.intBitsToFloat((int) (drawScope2.getSize() >> 32));
        float height = Float.intBitsToFloat((int) (drawScope2.getSize() & 0xffffffffL));
        float centerY = height / 2.0f;
        int ltr = drawScope2.getLayoutDirection() == LayoutDirection.Ltr ? 1 : 0;
        // In right-to-left layouts the fractions are mirrored: width 200, startX 0.2 and endX 0.5
        // give leftX 100 and rightX 160, where left-to-right gives 40 and 100.
        float leftX = (ltr != 0 ? startX : 1.0f - endX) * width;
        float rightX = (ltr != 0 ? endX : 1.0f - startX) * width;
        // With strokeCap 0, or an area taller than wide, the segment is drawn without clamping,
        // and even a zero-length segment is drawn.
        if (strokeCap == 0 || height > width) {
            DrawScope2.drawOvalDefaults(drawScope2, color, (((long) Float.floatToRawIntBits(leftX)) << 32) | (4294967295L & Float.floatToRawIntBits(centerY)), (((long) Float.floatToRawIntBits(rightX)) << 32) | (4294967295L & Float.floatToRawIntBits(centerY)), strokeWidth, 0, null, 496);
            return;
        }
        // Keep rounded caps inside the bounds.
        float halfStroke = strokeWidth / 2.0f;
        // Both ends are clamped to the range halfStroke to width - halfStroke. With width 200 and
        // stroke 4 that range is 2 to 198, so a leftX of 0 becomes 2.
        float maxX = width - halfStroke;
        if (leftX < halfStroke) {
            leftX = halfStroke;
        }
        if (leftX > maxX) {
            leftX = maxX;
        }
        if (rightX < halfStroke) {
            rightX = halfStroke;
        }
        if (rightX > maxX) {
            rightX = maxX;
        }
        // Zero length is checked on the fractions, not on the clamped pixels, so two ends clamped
        // to the same point are still drawn when the fractions differ.
        if (Math.abs(endX - startX) > 0.0f) {
            DrawScope2.drawOvalDefaults(drawScope2, color, (((long) Float.floatToRawIntBits(leftX)) << 32) | (4294967295L & Float.floatToRawIntBits(centerY)), (((long) Float.floatToRawIntBits(rightX)) << 32) | (4294967295L & Float.floatToRawIntBits(centerY)), strokeWidth, strokeCap, null, 480);
        }
    }
}
