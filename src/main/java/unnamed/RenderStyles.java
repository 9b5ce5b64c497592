/*
 * Exposes screenNavigator and itemContext to content through two NullableValueFactory keys made
 * once in the static block; RenderSection either provides both values or calls composer.R(), then
 * stores a restart lambda on the current scope.
 */
package unnamed;

public abstract class RenderStyles {

    public static final NullableValueFactory sectionStyle;
    public static final NullableValueFactory itemStyle;

    static {
        ConstantSupplier sectionSupplier = new ConstantSupplier(6);
        sectionStyle = new NullableValueFactory(sectionSupplier);

        ConstantSupplier itemSupplier = new ConstantSupplier(7);
        itemStyle = new NullableValueFactory(itemSupplier);
    }

    public static final void RenderSection(
            ScreenNavigator screenNavigator,
            ItemContext itemContext,
            ComposableLambda2 content,
            Composer composer,
            int changed) {
        composer.a0(-812861600);

        // Bit 1 or 2 reflects composer.h(screenNavigator) and bit 4 or 5 reflects
        // composer.h(itemContext), each ORed into changed.
        int bits = (composer.h(screenNavigator) ? 4 : 2)
                | changed
                | (composer.h(itemContext) ? 32 : 16);

        // The second argument is false only when bits 1, 4 and 7 are set and bit 0 is clear:
        // changed 128 with both h() false gives 2|128|16 = 0x92, so false; changed 0 gives 0x12,
        // so true.
        boolean shouldGroup = composer.O(bits & 1, (bits & 0x93) != 0x92);
        if (shouldGroup) {
            ProvidedEntry[] pairs = new ProvidedEntry[]{
                    sectionStyle.wrap(screenNavigator),
                    itemStyle.wrap(itemContext)
            };

            int changedFlags = 56;
            SequenceBuilder.provide(pairs, content, composer, changedFlags);
        } else {
            composer.R();
        }

        ComposerScope scope = composer.r();
        if (scope != null) {
            // Captures the same three arguments and the original changed value with selector 19,
            // so the scope can run this call again.
            scope.updateBlock = new ComposeContentLambda3((Object) screenNavigator, (Object) itemContext, (Object) content, changed, 19);
        }
    }
}
