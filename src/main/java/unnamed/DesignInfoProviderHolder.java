/*
 * Creates, once at class load, a property delegate for the designInfoProvider property and an
 * EventData key named DesignInfoProvider, both exposed as static fields.
 */
package unnamed;

public abstract class DesignInfoProviderHolder {
    public static final EventData designInfoKey;
    public static final PropertyHandle[] designInfoDelegates;

    static {
        PropertyRef property = new PropertyRef(1, DesignInfoProviderHolder.class, "designInfoProvider", "getDesignInfoProvider(Landroidx/compose/ui/semantics/SemanticsPropertyReceiver;)Landroidx/constraintlayout/compose/DesignInfoProvider;");
        designInfoDelegates = new PropertyHandle[]{SerializerHolder.factory.property(property)};
        designInfoKey = new EventData("DesignInfoProvider");
    }
}
