/*
 * Message class that creates one shared default instance in its static initializer and registers
 * it with the message base. dynamicMethod answers that base's numbered requests: initialization
 * status, schema information, fresh instances, builders, the default instance and a parser built
 * on first use.
 */
package unnamed;

public final class ConfigMessage extends ProtoMessageBase {

    private static final ConfigMessage defaultInstance;

    private int bitField;
    private int batchSize;
    private int maxDepth;
    private int pageSize;
    private int retryLimit;
    private int timeoutSeconds;

    private static volatile ProtoSchema parser;

    static {
        ConfigMessage localInstance = new ConfigMessage();
        defaultInstance = localInstance;

        ProtoMessageBase.registerDefaultInstance(ConfigMessage.class, localInstance);
    }

    /**
     * Every new instance, the registered default included, starts with these field values, while
     * bitField stays 0.
     */
    public ConfigMessage() {
        this.batchSize = 11;
        this.maxDepth = 13;
        this.pageSize = 11;
        this.retryLimit = 14;
        this.timeoutSeconds = 60;
    }

    @Override
    public final Object dynamicMethod(int which) {

        switch (which) {

            case 1:
                // Reports the message as already initialized, as a boxed byte of 1.
                return Byte.valueOf((byte) 1);

            case 3: {
                String tag = "";
                Object[] objects = new Object[] { "", "", "", "", "", "" };
                ConfigMessage instance = defaultInstance;

                return new ProtoRawInfo(instance, tag, objects);
            }

            case 4:
                return new ConfigMessage();

            case 5:
                // Builders are seeded from the shared default instance, not from the instance this
                // method is called on.
                return new MessageBuilder(defaultInstance);

            case 6:
                return defaultInstance;

            // The parser is created once, under a lock on the class, with a second null check
            // inside the lock; because the field is volatile, other threads see the published
            // parser fully built.
            case 7: {
                ProtoSchema result = parser;

                if (result == null) {
                    synchronized (ConfigMessage.class) {
                        result = parser;

                        if (result == null) {
                            result = new DefaultInstanceParser(defaultInstance);
                            parser = result;
                        }
                    }
                }

                return result;
            }

            default:
                throw null;
        }
    }
}
