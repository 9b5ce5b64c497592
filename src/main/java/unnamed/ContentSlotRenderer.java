/*
 * Composable slot that renders a content lambda through BoundaryFactory.DEFAULT. It passes along
 * the stored tag, navState, colorScheme, header, footer and shape, plus a ScreenContentLambda body
 * built from colorScheme, shape and typography. Rendering is skipped when the composer reports
 * nothing to do.
 */
package unnamed;

public final class ContentSlotRenderer implements ComposableFunction3 {
    public final String tag;
    public final TextTransform navState;
    public final ContentRequest colorScheme;
    public final SuspendFunction2 header;
    public final SuspendFunction2 footer;
    public final OutlineShape shape;
    public final ComposeState typography;

    public ContentSlotRenderer(String tag, TextTransform uiState, ContentRequest colorScheme, SuspendFunction2 header, SuspendFunction2 footer, OutlineShape shape, ComposeState typography) {
        this.tag = tag;
        this.navState = uiState;
        this.colorScheme = colorScheme;
        this.header = header;
        this.footer = footer;
        this.shape = shape;
        this.typography = typography;
    }

        @Override
        public final Object invoke(Object contentArg, Object composerArg, Object changedArg) {
            SuspendFunction2 content = (SuspendFunction2)contentArg;
            UiComposer composer = (UiComposer)composerArg;
            int changed = ((Number)changedArg).intValue();
            // When bits 1 and 2 of changed are both clear, the content's change state is unknown,
            // so the composer is asked: 4 marks it changed, 2 unchanged. For example, changed = 0
            // with unchanged content becomes 2.
            if ((changed & 6) == 0) {
                changed |= composer.changed(content) ? 4 : 2;
            }
            // Only when bits 0x13 equal 18 (bit 4 and the unchanged bit set, bit 0 clear) may the
            // composer skip. For example, 18 & 0x13 = 18 gives false, while 2 & 0x13 = 2 gives
            // true.
            if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                BoundaryFactory renderer = BoundaryFactory.DEFAULT;
                ComposeState typography = this.typography;
                ContentRequest colorScheme = this.colorScheme;
                OutlineShape shape = this.shape;
                ComposableLambda2 body = ComposableLambdas.composableLambda(-656940872, new ScreenContentLambda(colorScheme, shape, typography, 3), composer);

                // changed << 3 & 0x70 moves the content's three bits up into bits 4 to 6. For
                // example, 4 becomes 32.
                renderer.render(this.tag, content, true, false, this.navState, colorScheme, false, null, this.header, null, this.footer, shape, null, body, composer, changed << 3 & 0x70, 14155776, 32768);
            } else {
                composer.skipToGroupEnd();
            }

            return UnitValue.INSTANCE;
        }
    }
