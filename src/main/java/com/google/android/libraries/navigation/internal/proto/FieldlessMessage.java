package com.google.android.libraries.navigation.internal.proto;

/**
 * Base of the message types whose users read no fields of them: the operations of {@link b0_2#bo}
 * (initialized state, message info, new instance, builder, default instance, parser) answered once
 * here from the type's registered default instance.
 */
public abstract class FieldlessMessage extends b0_2 implements h1_2 {
    /** Registers a type's default instance and marks it built; hands it back. */
    protected static <T extends b0_2> T register(T defaultInstance) {
        aC.put(defaultInstance.getClass(), defaultInstance);
        defaultInstance.p$1();
        return defaultInstance;
    }

    @Override
    public final Object bo(int method, b0_2 arg) {
        b0_2 defaultInstance = (b0_2) aC.get(getClass());
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new q1_2(defaultInstance, "", null);
            case 3:
                try {
                    return getClass().getDeclaredConstructor().newInstance();
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            case 4:
                return new Builder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return parserFor(defaultInstance);
            default:
                return null;
        }
    }

    /** Builder of a fieldless message type. */
    public static final class Builder extends v_2 implements h1_2 {
        public Builder(b0_2 defaultInstance) {
            super(defaultInstance);
        }
    }
}
