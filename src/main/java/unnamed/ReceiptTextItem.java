/*
 * Immutable receipt line made of a title and a text, with value equality over both fields.
 */
package unnamed;

public final class ReceiptTextItem {

    public final String text;
    public final String title;

    public ReceiptTextItem(String title, String text) {
        // Title is null-checked; text may be null.
        title.getClass();
        this.title = title;
        this.text = text;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity short-circuits to true; otherwise only another ReceiptTextItem with equal title
        // and text matches.
        if (this != obj) {
            if (obj instanceof ReceiptTextItem) {
                ReceiptTextItem other = (ReceiptTextItem) obj;
                if (ObjectUtils.equal(this.title, other.title) && ObjectUtils.equal(this.text, other.text)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null text counts as 0. With title "a" (hash 97) and null text, the result is 0 + 97 *
        // 31 = 3007.
        return (this.text == null ? 0 : this.text.hashCode()) + (this.title.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return BuilderUtils.concat("ReceiptTextItem(title=", this.title, ", text=", this.text, ")");
    }
}
