/*
 * Message type with one shared default instance, which is created and registered in the
 * generated-message default map when the class loads. Its dynamicMethod answers numbered requests
 * for that instance, new instances, builders, a parser and layout info.
 */
package com.google.android.libraries.navigation.internal.proto;

public final class DefaultValueMessage extends GeneratedMessage implements MessageOrBuilder {
    public static final DefaultValueMessage DEFAULT_INSTANCE;
    private static volatile LiteParser PARSER = null;
    public long locationDisplayAlpha_;
    public int locationCanPauseValidation_;

    static {
        DefaultValueMessage defaultValueMessage = new DefaultValueMessage();
        DEFAULT_INSTANCE = defaultValueMessage;
        defaultValueMessage.initialize();
        GeneratedMessage.defaultInstanceMap.put(DefaultValueMessage.class, defaultValueMessage);
    }

    @Override // com.google.android.libraries.navigation.internal.proto.GeneratedMessage
    public final Object dynamicMethod(int i, GeneratedMessage generatedMessage) {
        // Codes are one-based: 1 returns byte 1, 3 layout info, 4 a new message, 5 a builder on
        // the default instance, 6 the default instance itself and 7 the parser. Code 2 and unknown
        // codes throw NullPointerException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                Object[] objArr = {"", ""};
                DefaultValueMessage defaultValueMessage = DEFAULT_INSTANCE;
                return new MessageInfo(defaultValueMessage, "", objArr);
            case 3:
                return new DefaultValueMessage();
            case 4:
                return new DefaultInstance(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                LiteParser liteParser = PARSER;
                // Double-checked locking on the volatile PARSER field creates at most one parser
                // even when threads race here.
                if (liteParser == null) {
                    synchronized (DefaultValueMessage.class) {
                        liteParser = PARSER;
                        if (liteParser == null) {
                            liteParser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = liteParser;
                        }
                    }
                }
                return liteParser;
        }
    }
}
