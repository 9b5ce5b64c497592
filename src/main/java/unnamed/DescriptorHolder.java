/*
 * Shared descriptor built from STRING and MESSAGE field types and ProtoMessage2's default
 * instance.
 */
package unnamed;

public abstract class DescriptorHolder {
    public static final MessageDescriptor descriptor = new MessageDescriptor(
            FieldType.STRING,
            FieldType.MESSAGE,
            ProtoMessage2.getDefaultInstance()
    );
}
