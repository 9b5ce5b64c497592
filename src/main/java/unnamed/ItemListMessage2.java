/*
 * Lite protobuf-style message holding one repeated list of ListItemMessage entries. A default
 * instance is registered at class load, and builders, new instances and schema info all come from
 * its dispatch method.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemListMessage2 extends LiteMessage {
    private static final ItemListMessage2 DEFAULT_INSTANCE;
    /**
     * Cached initialization result, returned by code 1. Its starting value of 2 differs from both
     * values that dispatch can store.
     */
    private byte memoizedIsInitialized = 2;
    private ProtoList items = ProtoArrayList.EMPTY;

    static {
        ItemListMessage2 messageOne = new ItemListMessage2();
        DEFAULT_INSTANCE = messageOne;
        LiteMessage.registerDefault(ItemListMessage2.class, messageOne);
    }

    public static ItemListBuilder newBuilder() {
        return (ItemListBuilder) ((LiteBuilder) DEFAULT_INSTANCE.dispatch(5, null));
    }

    /**
     * When the list is not mutable, it is replaced by a copy whose capacity is twice its size; a
     * frozen list of 3 becomes a mutable one with capacity 6. Then every element of arrayList is
     * appended.
     */
    public static void addAllItems(ItemListMessage2 messageTwo, ArrayList arrayList) {
        ProtoList var = messageTwo.items;
        if (!((AbstractProtoList) var).mutable) {
            int size = var.size();
            messageTwo.items = var.withCapacity(size + size);
        }
        MessageSupport.addAll(arrayList, messageTwo.items);
    }

    // Codes: 1 returns the initialized flag, 3 the schema info, 4 a new instance,
    // 5 a new builder, 6 the default instance; any other code stores the flag.
    @Override
    public final Object dispatch(int n, LiteMessage arguments) {
        // Codes are shifted down by one, so the nested checks on 0, 2, 3, 4 and 5 match codes 1,
        // 3, 4, 5 and 6.
        int code = n - 1;
        if (code != 0) {
            if (code != 2) {
                if (code != 3) {
                    if (code != 4) {
                        if (code != 5) {
                            this.memoizedIsInitialized = arguments == null ? (byte) 0 : (byte) 1;
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new ItemListBuilder(DEFAULT_INSTANCE);
                }
                return new ItemListMessage2();
            }
            Object[] fields = {"", ListItemMessage.class};
            ItemListMessage2 messageTwo = DEFAULT_INSTANCE;
            return new MessageSchemaInfo(messageTwo, "", fields);
        }
        return Byte.valueOf(this.memoizedIsInitialized);
    }
}
