/*
 * Collects text layout settings and turns them into an Android StaticLayout in build. Defaults are
 * normal alignment, unlimited lines, included padding, hyphenation frequency 1 and neutral line
 * spacing. build also writes back to end and alignment, so results can differ between two builds.
 */
package unnamed;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.TextUtils;

import com.google.android.material.textfield.TextInputLayout;

public final class StaticLayoutBuilder {
    public Layout.Alignment alignment;
    public Marker breakStrategyHolder;
    public int end;
    public TextUtils.TruncateAt ellipsize;
    public boolean includePad;
    public int maxLines;
    public float lineSpacingExtra = 0.0f;
    public float lineSpacingMultiplier = 1.0f;
    public CharSequence text;
    public final int width;
    public final TextPaint paint;
    public boolean rtl;
    public int hyphenationFrequency = 1;

    public StaticLayoutBuilder(CharSequence charSequence, TextPaint textPaint, int i) {
        this.text = charSequence;
        this.paint = textPaint;
        this.width = i;
        // end is taken from the initial text, so a null text here throws. build later clamps it to
        // the text actually laid out.
        this.end = charSequence.length();
        this.alignment = Layout.Alignment.ALIGN_NORMAL;
        this.maxLines = Integer.MAX_VALUE;
        this.includePad = true;
        this.ellipsize = null;
    }

    public final StaticLayout build() {
        if (this.text == null) {
            this.text = "";
        }
        int max = Math.max(0, this.width);
        CharSequence charSequence2 = this.text;
        int i = this.maxLines;
        TextPaint textPaint = this.paint;
        if (i == 1) {
            charSequence2 = TextUtils.ellipsize(charSequence2, textPaint, max, this.ellipsize);
        }
        int min = Math.min(charSequence2.length(), this.end);
        // end is stored clamped: 20 characters ellipsized to 12 leave end at 12 for this build and
        // every later one.
        this.end = min;
        if (this.rtl && this.maxLines == 1) {
            // A right-to-left single line is aligned to the opposite side, and that alignment
            // stays set afterwards.
            this.alignment = Layout.Alignment.ALIGN_OPPOSITE;
        }
        StaticLayout.Builder obtain = StaticLayout.Builder.obtain(charSequence2, 0, min, textPaint, max);
        obtain.setAlignment(this.alignment);
        obtain.setIncludePad(this.includePad);
        obtain.setTextDirection(this.rtl ? TextDirectionHeuristics.RTL : TextDirectionHeuristics.LTR);
        TextUtils.TruncateAt truncateAt = this.ellipsize;
        if (truncateAt != null) {
            obtain.setEllipsize(truncateAt);
        }
        obtain.setMaxLines(this.maxLines);
        float f = this.lineSpacingExtra;
        float f2 = this.lineSpacingMultiplier;
        // Line spacing is passed only when it differs from the defaults of 0 and 1.
        if (f != 0.0f || f2 != 1.0f) {
            obtain.setLineSpacing(f, f2);
        }
        if (this.maxLines > 1) {
            // Hyphenation is applied only to multi-line layouts.
            obtain.setHyphenationFrequency(this.hyphenationFrequency);
        }
        Marker marker = this.breakStrategyHolder;
        if (marker != null) {
            // The break strategy is copied from a TextInputLayout's edit text. The holder must be
            // a WrappedCallback that targets one.
            obtain.setBreakStrategy(((TextInputLayout) ((WrappedCallback) marker).target).editText.getBreakStrategy());
        }
        return obtain.build();
    }
}
