/*
 * Composable lambda that draws a row with a back and a forward icon button, each with its own
 * click action and enabled flag. It measures a row layout, emits or reuses a layout node, then
 * writes the measure policy, slot table, composite key hash and modifier in a fixed order before
 * adding the children. Each arrow icon is built once from path commands and cached in a static
 * field of CardComposables, so later invocations reuse the same ImageVector. Content descriptions
 * come from string resources and are passed to CalendarDefaults.h with the matching action and
 * enabled flag.
 */
package unnamed;

import java.util.ArrayList;

public final class ArrowButtonsContent implements SuspendFunction2 {
    public final Callable2 previousAction;
    public final boolean previousEnabled;
    public final Callable2 nextAction;
    public final boolean nextEnabled;

    public ArrowButtonsContent(Callable2 previousAction,
                               boolean previousEnabled,
                               Callable2 nextAction,
                               boolean nextEnabled) {
        this.previousAction = previousAction;
        this.previousEnabled = previousEnabled;
        this.nextAction = nextAction;
        this.nextEnabled = nextEnabled;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        int flags = ((Number) arg2).intValue();

        // The low bit and a check that the two low bits are not 2 tell the composer whether to
        // run; the else branch calls composer.R.
        if (composer.O(flags & 1, (flags & 3) != 2)) {
            RowMeasure rowMeasure = RowMeasurePolicy.a(
                    Alignment2.a,
                    Arrangement.D,
                    composer,
                    0);

            int contentHash = SearchRecordRow.G(composer);
            SlotTable slotTable = composer.l();
            Modifier2 modifierAll = ComposeRememberer.O(composer, FillSize.s);

            ColorsHolder.c.getClass();
            Color2 contentColor = ThemeDefaults2.primaryShape;

            composer.c0();
            boolean isInserting = composer.S;
            // On first composition the node is created through k; on later ones l0 reuses the node
            // already in the slot table.
            if (isInserting) {
                composer.k(contentColor);
            } else {
                composer.l0();
            }

            ComposeNodeUpdater.O0(ThemeDefaults2.fontBold, composer, rowMeasure);
            ComposeNodeUpdater.O0(ThemeDefaults2.fontMedium, composer, slotTable);

            CompositeKeyHashSetter fontKey = ThemeDefaults2.fontLight;
            // The composite key hash is rewritten only when inserting or when the remembered value
            // differs from contentHash.
            if (composer.S || !ObjectUtils.m(composer.L(), contentHash)) {
                Unsupported.u(contentHash, composer, contentHash, fontKey);
            }

            ComposeNodeUpdater.O0(ThemeDefaults2.fontRegular, composer, modifierAll);

            // previous/back icon
            ImageVector arrowBack = CardComposables.transitionSpec;
            // The static field is null only before the first build, after which every call skips
            // the builder.
            if (arrowBack == null) {
                ImageVectorBuilder builder = new ImageVectorBuilder(
                        "AutoMirrored.Filled.KeyboardArrowLeft",
                        24.0F, 24.0F, 24.0F, 24.0F,
                        0L, 0,
                        true, 96);

                int value = IconDefaults.a;
                SolidColor solidColor = new SolidColor(PackedColor.b);

                ArrayList nodes = new ArrayList<>(32);
                // Traced as absolute points: (15.41,16.59) to (10.83,12) to (15.41,7.41) to (14,6)
                // to (8,12) to (14,18) and back to (15.41,16.59), outlining a left-pointing
                // chevron in the 24 by 24 viewport.
                nodes.add(new MoveTo(15.41f, 16.59f));
                nodes.add(new LineTo(10.83f, 12.0f));
                nodes.add(new RelativeLineTo(4.58f, -4.59f));
                nodes.add(new LineTo(14.0f, 6.0f));
                nodes.add(new RelativeLineTo(-6.0f, 6.0f));
                nodes.add(new RelativeLineTo(6.0f, 6.0f));
                nodes.add(new RelativeLineTo(1.41f, -1.41f));
                nodes.add(PathNodes.c);

                ImageVectorBuilder.a(builder, nodes, solidColor);
                arrowBack = builder.b();
                CardComposables.transitionSpec = arrowBack;
            }

            String prevDesc = AppHelpers.i0(2131952912, composer);
            // The back button gets previousAction and previousEnabled, so the icon shows even when
            // the action is disabled.
            CalendarDefaults.h(
                    previousAction,
                    arrowBack,
                    prevDesc,
                    null,
                    previousEnabled,
                    composer,
                    0, 8);

            // next/forward icon
            ImageVector arrowForward = CardComposables.secondaryTransitionSpec;
            if (arrowForward == null) {
                ImageVectorBuilder builder = new ImageVectorBuilder(
                        "AutoMirrored.Filled.KeyboardArrowRight",
                        24.0F, 24.0F, 24.0F, 24.0F,
                        0L, 0,
                        true, 96);

                int value = IconDefaults.a;
                SolidColor solidColor = new SolidColor(PackedColor.b);

                ArrayList nodes = new ArrayList<>(32);
                // Traced as absolute points: (8.59,16.59) to (13.17,12) to (8.59,7.41) to (10,6)
                // to (16,12) to (10,18) to (8.59,16.59), the left chevron mirrored about x = 12.
                nodes.add(new MoveTo(8.59f, 16.59f));
                nodes.add(new LineTo(13.17f, 12.0f));
                nodes.add(new LineTo(8.59f, 7.41f));
                nodes.add(new LineTo(10.0f, 6.0f));
                nodes.add(new RelativeLineTo(6.0f, 6.0f));
                nodes.add(new RelativeLineTo(-6.0f, 6.0f));
                nodes.add(new RelativeLineTo(-1.41f, -1.41f));
                nodes.add(PathNodes.c);

                ImageVectorBuilder.a(builder, nodes, solidColor);
                arrowForward = builder.b();
                CardComposables.secondaryTransitionSpec = arrowForward;
            }

            String nextDesc = AppHelpers.i0(2131952911, composer);
            CalendarDefaults.h(
                    nextAction,
                    arrowForward,
                    nextDesc,
                    null,
                    nextEnabled,
                    composer,
                    0, 8);

            // Passing true closes the node opened by c0, so it must stay paired with that call.
            composer.p(true);
        } else {
            composer.R();
        }

        return Unit.a;
    }
}
