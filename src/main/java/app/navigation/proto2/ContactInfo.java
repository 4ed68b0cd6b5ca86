/*
 * Holds one contact record (rank, kind, phone, email, address) as a b0_2 subclass that is driven
 * through bo. Loading the class builds DEFAULT_INSTANCE, calls p$1 on it and registers it in
 * b0_2.aC under ContactInfo.class, so that instance exists before bo can return it. bo picks its
 * result from the id passed in: a flag byte, a q1_2, a new instance, a ReroutePolicyBuilder, the
 * default instance or a shared parser.
 */
package app.navigation.proto2;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class ContactInfo extends b0_2 implements h1_2 {
    private static volatile m1_2 PARSER;
    public static final ContactInfo DEFAULT_INSTANCE = new ContactInfo();

    public int rank;
    public String phone;
    public String email;
    public String address;
    public int kind;
    
    public ContactInfo() {
        this.phone = "";
        this.email = "";
        this.address = "";
    }
    
    static {
        DEFAULT_INSTANCE.p$1();
        b0_2.aC.put(ContactInfo.class, DEFAULT_INSTANCE);
    }
    
    @Override
    public final Object bo(int methodToInvoke, b0_2 message) {
        m1_2 instance;
        
        // Ids are shifted down by one. bo(1) gives the byte 1 and bo(7) gives the parser, while
        // bo(2) or any id above 7 reaches default and throws a NullPointerException.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            
            case 2:
                return new q1_2(DEFAULT_INSTANCE, "", new Object[]{
                    "", "", "", "",
                    ""
                });
            
            case 3:
                return new ContactInfo();
            
            case 4:
                return new ReroutePolicyBuilder(DEFAULT_INSTANCE);
            
            case 5:
                return DEFAULT_INSTANCE;
            
            case 6:
                instance = PARSER;
                if (instance == null) {
                    synchronized (ContactInfo.class) {
                        instance = PARSER;
                        if (instance == null) {
                            instance = new w_2(DEFAULT_INSTANCE);
                            PARSER = instance;
                        }
                    }
                }
                return instance;
                
            default:
                throw null;
        }
    }
}
