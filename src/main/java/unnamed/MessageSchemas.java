/*
 * Holds one shared schema, built at class load from a string field type, a message field type and
 * new message info.
 */
package unnamed;

public abstract class MessageSchemas {
    public static final Schema schema;

    static {
        FieldType fieldType = FieldType.STRING;
        FieldType fieldType2 = FieldType.MESSAGE;
        MessageInfo messageInfo = MessageInfo.create();
        schema = new Schema(fieldType, fieldType2, messageInfo);
    }
}
