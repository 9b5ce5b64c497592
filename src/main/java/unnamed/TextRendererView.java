/*
 * Owns one TextRenderer per instance and forwards each render call to its draw method with the
 * same arguments.
 */
package unnamed;

public final class TextRendererView extends AppUiUtils2 {
    public final TextRenderer textRenderer = new TextRenderer();

    public TextRendererView() {
        super(0);
    }

    public final void render(Attachable attachable, LookupTree lookup, TextMeasure measure, TextCallback callback) {
        this.textRenderer.draw(attachable, lookup, measure, callback);
    }
}
