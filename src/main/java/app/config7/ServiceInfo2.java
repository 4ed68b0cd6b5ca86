/*
 * Defines a record type with no instance fields, whose default instance is stored in aC at class
 * load. Its bo switch returns 1 for method 1 and a q1_2 built with a null array for method 3.
 * Other methods give a new instance, a SessionMessageBuilder, the default instance, or a lazily
 * created shared parser.
 */
package app.config7;

public final class ServiceInfo2 extends com.google.android.libraries.navigation.internal.akp.b0_2
        implements com.google.android.libraries.navigation.internal.akp.h1_2 {
    public static final ServiceInfo2 defaultInstance;
    private static volatile com.google.android.libraries.navigation.internal.akp.m1_2 parser;

    static {
        ServiceInfo2 instance = new ServiceInfo2();
        defaultInstance = instance;
        instance.p$1();

        com.google.android.libraries.navigation.internal.akp.b0_2.aC.put(ServiceInfo2.class, instance);
    }

    @Override
    public final Object bo(int method, com.google.android.libraries.navigation.internal.akp.b0_2 instance) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // Passes null where the other types here pass an array of entries.
                return new com.google.android.libraries.navigation.internal.akp.q1_2(defaultInstance, "", null);
            case 3:
                return new ServiceInfo2();
            case 4:
                return new SessionMessageBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                com.google.android.libraries.navigation.internal.akp.m1_2 p = parser;
                if (p == null) {
                    synchronized (ServiceInfo2.class) {
                        // Rereads under the class lock so that concurrent first calls share one
                        // parser.
                        p = parser;
                        if (p == null) {
                            p = new com.google.android.libraries.navigation.internal.akp.w_2(defaultInstance);
                            parser = p;
                        }
                    }
                }
                return p;
            default:
                // Method 2 and any unmatched value throw a NullPointerException through throw
                // null.
                throw null;
        }
    }
}
