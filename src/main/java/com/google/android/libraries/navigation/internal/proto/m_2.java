package com.google.android.libraries.navigation.internal.proto;

/**
 * The response message of the usage request that app.navrequest.RequestBuilder sends; its callers
 * take only its parser (from the default instance {@link #a}) and read no fields of it.
 */
public final class m_2 extends b0_2 implements h1_2 {
    public static final m_2 a;
    private static volatile m1_2 parser;

    static {
        m_2 defaultInstance = new m_2();
        a = defaultInstance;
        defaultInstance.p$1();
        b0_2.aC.put(m_2.class, defaultInstance);
    }

    @Override
    public final Object bo(int method, b0_2 arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new q1_2(a, "", null);
            case 3:
                return new m_2();
            case 4:
                return new Builder(a);
            case 5:
                return a;
            case 6:
                m1_2 result = parser;
                if (result == null) {
                    synchronized (m_2.class) {
                        result = parser;
                        if (result == null) {
                            result = new w_2(a);
                            parser = result;
                        }
                    }
                }
                return result;
            default:
                return null;
        }
    }

    /** Builder of {@link m_2}. */
    public static final class Builder extends v_2 implements h1_2 {
        public Builder(b0_2 defaultInstance) {
            super(defaultInstance);
        }
    }
}
