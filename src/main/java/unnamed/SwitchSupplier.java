/*
 * Supplier whose result is chosen by the kind fixed at construction. Kind 0 yields the ItemAdapter
 * that WakelockPlusApiSetup keeps in its LazyValue and casts to Codec.
 */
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
                return new ItemAdapter(0);
            case 1:
                return new registry.Entry(1);
            case 2:
                // Returns a boxed Integer rather than an adapter.
                return 33554432;
            case 3:
                SerializationProxy serializationProxy = RandomSource.DEFAULT;
                // nextInt(2147418112) gives 0 to 2147418111, so adding 65536 keeps the result
                // between 65536 and Integer.MAX_VALUE without overflow.
                return Integer.valueOf(RandomSource.IMPLEMENTATION.random().nextInt(2147418112) + 65536);
            // Kinds 4 to 11, and every value outside 0 to 11, negative ones included, produce the
            // same ItemAdapter(1).
            case 4:
                return new ItemAdapter(1);
            case 5:
                return new ItemAdapter(1);
            case 6:
                return new ItemAdapter(1);
            case 7:
                return new ItemAdapter(1);
            case 8:
                return new ItemAdapter(1);
            case 9:
                return new ItemAdapter(1);
            case 10:
                return new ItemAdapter(1);
            case 11:
                return new ItemAdapter(1);
            default:
                return new ItemAdapter(1);
        }
    }

}
