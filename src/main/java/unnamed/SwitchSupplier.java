package unnamed;

import app.random.RandomSource;
import app.random.SerializationProxy;

public final class SwitchSupplier implements functions.Invokable {
    public final int kind;

    public SwitchSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        // Each kind produces a different lazily created value.
        switch (i) {
            case 0:
                ItemAdapter itemAdapter = new ItemAdapter(0);
                return itemAdapter;
            case 1:
                registry.Entry entry = new registry.Entry(1);
                return entry;
            case 2:
                return 33554432;
            case 3:
                SerializationProxy serializationProxy = RandomSource.DEFAULT;
                return Integer.valueOf(RandomSource.IMPLEMENTATION.random().nextInt(2147418112) + 65536);
            case 4:
                ItemAdapter itemAdapter2 = new ItemAdapter(1);
                return itemAdapter2;
            case 5:
                ItemAdapter itemAdapter3 = new ItemAdapter(1);
                return itemAdapter3;
            case 6:
                ItemAdapter itemAdapter4 = new ItemAdapter(1);
                return itemAdapter4;
            case 7:
                ItemAdapter itemAdapter5 = new ItemAdapter(1);
                return itemAdapter5;
            case 8:
                ItemAdapter itemAdapter6 = new ItemAdapter(1);
                return itemAdapter6;
            case 9:
                ItemAdapter itemAdapter7 = new ItemAdapter(1);
                return itemAdapter7;
            case 10:
                ItemAdapter itemAdapter8 = new ItemAdapter(1);
                return itemAdapter8;
            case 11:
                ItemAdapter itemAdapter9 = new ItemAdapter(1);
                return itemAdapter9;
            default:
                ItemAdapter itemAdapter10 = new ItemAdapter(1);
                return itemAdapter10;
        }
    }

}
