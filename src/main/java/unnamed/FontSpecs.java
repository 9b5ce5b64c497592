/*
 * Declares four static ComposableLambda2 instances, built once at class load. Each wraps one
 * FontContent entry with its own fixed integer key and the flag false.
 */
package unnamed;

public abstract class FontSpecs {

    public static final ComposableLambda2 regularFont = new ComposableLambda2(FontContent.regular, -39202156, false);

    public static final ComposableLambda2 mediumFont = new ComposableLambda2(FontContent.medium, 1582488484, false);

    public static final ComposableLambda2 boldFont = new ComposableLambda2(FontContent.bold, 414328099, false);

    public static final ComposableLambda2 lightFont = new ComposableLambda2(FontContent.light, -1514016380, false);

}
