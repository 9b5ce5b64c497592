/*
 * Accumulates the elements of a serial descriptor under one serial name. It keeps four parallel
 * lists: names, child descriptors, per-element annotation lists and optional flags. These lists
 * stay index-aligned because addElement appends to each one exactly once per element. A hash set
 * of the names rejects a duplicate before anything is appended.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class SerialDescriptorBuilder {
    public final String name;
    public List annotations = EmptyList.INSTANCE;
    public final ArrayList names = new ArrayList();
    public final HashSet namesSet = new HashSet();
    public final ArrayList descriptors = new ArrayList();
    public final ArrayList annotationLists = new ArrayList();
    public final ArrayList isOptionalFlags = new ArrayList();

    public SerialDescriptorBuilder(String serialName) {
        this.name = serialName;
    }

    public static void addElement(SerialDescriptorBuilder builder, String elementName, SerialDescriptor descriptor) {
        EmptyList emptyList = EmptyList.INSTANCE;
        // These getClass calls throw NullPointerException for a null builder, name or descriptor
        // before any state changes.
        builder.getClass();
        elementName.getClass();
        descriptor.getClass();
        // HashSet.add returns false for a name already present. Adding "id" twice therefore throws
        // here on the second call and leaves all lists unchanged.
        if (!builder.namesSet.add(elementName)) {
            throw new IllegalArgumentException(ModifierHelper.concat("Element with name '", elementName, "' is already registered in ").append(builder.name).toString().toString());
        }
        builder.names.add(elementName);
        builder.descriptors.add(descriptor);
        // Elements added this way always get an empty annotation list and are marked not optional.
        builder.annotationLists.add(emptyList);
        builder.isOptionalFlags.add(Boolean.FALSE);
    }
}
