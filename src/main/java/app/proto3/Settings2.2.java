package app.proto3;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class Settings2 extends b0_2
        implements h1_2 {
    public static final Settings2 DEFAULT_INSTANCE = new Settings2();
    private static volatile m1_2 parser;
    public boolean featureA;
    public boolean featureB;
    public boolean featureC;
    public boolean featureD;
    public boolean featureE;
    public boolean featureF;
    public boolean featureG;
    public boolean featureH;
    public boolean featureI;
    public boolean featureJ;
    public boolean featureK;
    public BooleanFlagMessage booleanFlag;
    public boolean featureM;
    public boolean featureN;
    public boolean featureO;
    public boolean featureP;
    public boolean featureQ;
    public boolean featureR;
    public boolean featureS;
    public boolean featureU;
    public boolean featureV;
    public ExtraOptions extra;
    private int privateY;
    private int privateZ;
    public boolean flagA;
    private int privateAa;
    private int privateAb;
    private int privateAc;
    private int privateAd;
    private int privateAe;
    private int privateAf;
    private int privateAg;
    private int privateAh;
    private int privateAi;
    private boolean privateFlag;
    public boolean flagB;
    public Vehicle vehicle;
    public boolean flagD;
    public boolean flagE;
    public boolean flagF;
    public boolean flagG;
    public int countH;
    public boolean flagI;
    public boolean flagK;
    public boolean flagL;
    public int countO;
    public int countP;
    public boolean flagQ;
    public boolean flagR;
    public boolean flagS;
    public boolean flagT;
    public boolean flagU;
    public boolean flagV;
    public boolean flagW;
    public int countX;
    public int countY;
    public boolean flagZ;
    public int modeJ;
    public int indexM;
    public int capacityN;
    public int tValue;

    static {
        Settings2 settings2 = DEFAULT_INSTANCE;
        settings2.p$1();
        b0_2.aC.put(Settings2.class, settings2);
    }

    public Settings2() {
        Object unused = p1_2.d;
        this.modeJ = 1;
        this.indexM = -1;
        this.capacityN = 10;
        this.tValue = 98;
    }

    @Override
    public final Object bo(int method, b0_2 arg) {
        Object message;
        switch (method - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                Object[] objects = new Object[64];
                objects[0] = "";
                objects[1] = "";
                objects[2] = "";
                objects[3] = "";
                objects[4] = "";
                objects[5] = "";
                objects[6] = "";
                objects[7] = "";
                objects[8] = "";
                objects[9] = "";
                objects[10] = "";
                objects[11] = "";
                objects[12] = "";
                objects[13] = "";
                objects[14] = "";
                objects[15] = "";
                objects[16] = "";
                objects[17] = ValueRange.ONE;
                objects[18] = "";
                objects[19] = "";
                objects[20] = "";
                objects[21] = "";
                objects[22] = "";
                objects[23] = "";
                objects[24] = "";
                objects[25] = "";
                objects[26] = "";
                objects[27] = ValueRange.SIX;
                objects[28] = "";
                objects[29] = "";
                objects[30] = "";
                objects[31] = "";
                objects[32] = ValueRange.ONE;
                objects[33] = "";
                objects[34] = "";
                objects[35] = "";
                objects[36] = ValueRange.ONE;
                objects[37] = "";
                objects[38] = "";
                objects[39] = "";
                objects[40] = "";
                objects[41] = "";
                objects[42] = "";
                objects[43] = "";
                objects[44] = "";
                objects[45] = "";
                objects[46] = "";
                objects[47] = "";
                objects[48] = "";
                objects[49] = "";
                objects[50] = "";
                objects[51] = "";
                objects[52] = "";
                objects[53] = "";
                objects[54] = "";
                objects[55] = "";
                objects[56] = "";
                objects[57] = "";
                objects[58] = "";
                objects[59] = "";
                objects[60] = "";
                objects[61] = "";
                objects[62] = "";
                objects[63] = "";
                message = new q1_2(DEFAULT_INSTANCE, "", objects);
                break;
            case 3:
                message = new Settings2();
                break;
            case 4:
                message = new WrappedMessage(DEFAULT_INSTANCE);
                break;
            case 5:
                message = DEFAULT_INSTANCE;
                break;
            case 6:
                // Lazily creates the shared parser with double-checked locking.
                m1_2 result = parser;
                if (result == null) {
                    Class type = Settings2.class;
                    synchronized (type) {
                        result = parser;
                        if (result == null) {
                            result = new w_2(DEFAULT_INSTANCE);
                            parser = result;
                        }
                    }
                }
                message = result;
                break;
            default:
                throw new NullPointerException();
        }
        return message;
    }
}
