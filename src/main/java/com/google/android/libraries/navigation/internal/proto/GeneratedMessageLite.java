package com.google.android.libraries.navigation.internal.proto;

import java.util.Map;

/**
 * Base of the generated messages written against the readable names; the same runtime as
 * {@link b0_2}, whose operations arrive through {@link #bo(int, GeneratedMessageLite)}.
 */
public abstract class GeneratedMessageLite extends b0_2 implements MessageLite {
    /** The default instance of each message class (the same map as {@link b0_2#aC}). */
    public static final Map defaultInstanceMap = b0_2.aC;

    /** Runs one of the message operations (see {@link b0_2}). */
    public abstract Object bo(int method, GeneratedMessageLite arg);

    @Override
    public final Object bo(int method, b0_2 arg) {
        return bo(method, (GeneratedMessageLite) arg);
    }

    /** Marks the message built; see {@link b0_2#p$1}. */
    public final void makeImmutable() {
        p$1();
    }

    /** Marks the message built; see {@link b0_2#p$1}. */
    public final void markImmutable() {
        p$1();
    }

    /** Whether the message may still be changed; see {@link b0_2#o}. */
    /** A hash code cached by callers that keep their own; see {@link b0_2#az} for the message's own. */
    public int memoizedHashCode;

    /** Computes the message's hash code from its fields; see {@link b0_2#s}. */
    public final int computeHashCode() {
        return s();
    }

    public final boolean isMutable() {
        return o();
    }

    /** Builder of a message with readable names; see {@link v_2}. */
    public abstract static class Builder extends v_2 {
        /** The type's default instance. */
        public final GeneratedMessageLite defaultInstance;
        /** The message being built (the same object as {@link v_2#b}). */
        public GeneratedMessageLite instance;

        public Builder(GeneratedMessageLite defaultInstance) {
            super(defaultInstance);
            this.defaultInstance = defaultInstance;
            this.instance = (GeneratedMessageLite) b;
        }

        /** Makes the message changeable again; see {@link v_2#r}. */
        public final void copyOnWriteInternal() {
            b = instance;
            r();
        }

        @Override
        protected void instanceChanged() {
            super.instanceChanged();
            instance = (GeneratedMessageLite) b;
        }

        /** The built message; see {@link v_2#u}. */
        public final GeneratedMessageLite build() {
            b = instance;
            return (GeneratedMessageLite) u();
        }
    }

    /** Parser of a message with readable names; see {@link w_2}. */
    public static class DefaultInstanceBasedParser extends w_2 implements Parser {
        public DefaultInstanceBasedParser(b0_2 defaultInstance) {
            super(defaultInstance);
        }
    }
}
