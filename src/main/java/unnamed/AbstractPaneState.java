/*
 * Abstract pane layout leaving stream serialization, builder creation or copying, and height
 * reporting to subclasses.
 */
package unnamed;

public abstract class AbstractPaneState implements PaneLayout {
    public AbstractPaneState() {}

    public AbstractPaneState(int i) {}

    public abstract void writeTo(CodedOutputStream source);

    public abstract MessageBuilderBase newBuilder();

    public abstract MessageBuilderBase toBuilder();

    public abstract int getHeight();
}
