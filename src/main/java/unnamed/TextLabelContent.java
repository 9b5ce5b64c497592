/*
 * Three-argument composable callback that shows an InfoCard with the captured label and content.
 * Its two kind branches have identical bodies.
 */
package unnamed;

public final class TextLabelContent implements Lambda3 {
    public final int kind;
    public final String label;
    public final Lambda0 content;

    public TextLabelContent(String label, Lambda0 content, int kind) {
        this.kind = kind;
        this.label = label;
        this.content = content;
    }

    @Override
    public final Object render(Object scope, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj2;
                // obj3 must be an Integer itself, because the cast is to Integer rather than
                // Number.
                int i = ((Integer) obj3).intValue();
                // The mask is 17 rather than 3. Example: i = 16 gives 16 & 17 = 16, so O's second
                // argument is false, while i = 17 gives true. R is called only when O returns
                // false.
                if (!composer.O(i & 1, (i & 17) != 16)) {
                    composer.R();
                } else {
                    String label = this.label;
                    Lambda0 content = this.content;
                    // Passes flags 48 and false to InfoCard. The scope argument is never read.
                    ComposeUtils.InfoCard(48, content, composer, label, false);
                }
                return Unit.a;
            }
            default: {
                Composer composer2 = (Composer) obj2;
                int i2 = ((Integer) obj3).intValue();
                if (!composer2.O(i2 & 1, (i2 & 17) != 16)) {
                    composer2.R();
                } else {
                    String label2 = this.label;
                    Lambda0 content2 = this.content;
                    ComposeUtils.InfoCard(48, content2, composer2, label2, false);
                }
                return Unit.a;
            }
        }
    }
}
