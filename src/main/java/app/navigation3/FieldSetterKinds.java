/*
 * Writes one Boolean into one flag of a NavigationSettings' nested FlagSet, with kind 0, 1 or 2
 * choosing the flag. accept takes a ListenerBuilder and the value, makes an edited copy of the
 * current flag set through a FlagSetBuilder, and stores that copy back as the settings' options.
 * The three cases differ only in the flag field they write and in the bit ORed into presentBits
 * (1, 2 or 4). Each case also ORs 64 into the settings' mode.
 */
package app.navigation3;

import java.util.function.BiConsumer;

import app.navigation.proto2.FlagSet;
import app.navigation.proto2.FlagSetBuilder;
import app.navigation.proto2.ListenerBuilder;
import app.navigation.proto2.NavigationSettings;

/**
 * FieldSetter's kinds 0 to 2 (one flag of NavigationSettings' nested options, rebuilt as a FlagSet):
 * NavigationSettings declares options a NavigationOptions, and FlagSet declares no
 * firstFlag/secondFlag/thirdFlag, so their lines do not compile. Out of the build; users keep naming the
 * hub (FieldSetter.setFirstFlag ...), and the lines go back into it when they compile.
 */
public final class FieldSetterKinds implements BiConsumer {
    /**
     * Chooses which flag accept writes; it is fixed at construction.
     */
    public final int kind;

    /**
     * There is no range check here: a kind outside 0 to 2 fails only when accept runs, with an
     * AssertionError that carries the kind.
     */
    public FieldSetterKinds(int i) {
        this.kind = i;
    }

    @Override
    public final void accept(Object builder, Object value) {
        // builder must be a ListenerBuilder and value a non-null Boolean. The casts throw
        // ClassCastException otherwise, and unboxing a null Boolean throws NullPointerException.
        switch (this.kind) {
            case 0:
                Boolean bool = (Boolean) value;
                ListenerBuilder listenerBuilder = (ListenerBuilder) builder;
                NavigationSettings navigationSettings = (NavigationSettings) listenerBuilder.b;
                FlagSet flagSet = navigationSettings.options;
                // Settings whose options are null start from FlagSet.DEFAULT_INSTANCE, so the
                // builder below is never given null.
                if (flagSet == null) {
                    flagSet = FlagSet.DEFAULT_INSTANCE;
                }
                // The FlagSetBuilder comes from bo(5, null) on the current set and is passed that
                // set through y before any field changes.
                FlagSetBuilder flagSetBuilder = (FlagSetBuilder) flagSet.bo(5, null);
                flagSetBuilder.y(flagSet);
                boolean booleanValue = bool.booleanValue();
                // r() runs whenever b.o() returns false, before b's fields are assigned directly;
                // the same check guards the settings builder further down.
                if (!flagSetBuilder.b.o()) {
                    flagSetBuilder.r();
                }
                FlagSet editedFlags = (FlagSet) flagSetBuilder.b;
                // Bit 1 of presentBits is set together with firstFlag, and the value is written
                // even when it equals the old one.
                editedFlags.presentBits |= 1;
                editedFlags.firstFlag = booleanValue;
                FlagSet flagSet2 = (FlagSet) flagSetBuilder.u();
                if (!listenerBuilder.b.o()) {
                    listenerBuilder.r();
                }
                NavigationSettings navigationSettings2 = (NavigationSettings) listenerBuilder.b;
                // The rebuilt set replaces options as a whole, and 64 is ORed into mode along with
                // it.
                navigationSettings2.options = flagSet2;
                navigationSettings2.mode |= 64;
                return;
            // Same steps as kind 0, but writes secondFlag and bit 2 of presentBits.
            case 1:
                Boolean bool2 = (Boolean) value;
                ListenerBuilder listenerBuilder2 = (ListenerBuilder) builder;
                NavigationSettings navigationSettings3 = (NavigationSettings) listenerBuilder2.b;
                FlagSet flagSet3 = navigationSettings3.options;
                if (flagSet3 == null) {
                    flagSet3 = FlagSet.DEFAULT_INSTANCE;
                }
                FlagSetBuilder flagSetBuilder2 = (FlagSetBuilder) flagSet3.bo(5, null);
                flagSetBuilder2.y(flagSet3);
                boolean booleanValue2 = bool2.booleanValue();
                if (!flagSetBuilder2.b.o()) {
                    flagSetBuilder2.r();
                }
                FlagSet editedFlags2 = (FlagSet) flagSetBuilder2.b;
                editedFlags2.presentBits |= 2;
                editedFlags2.secondFlag = booleanValue2;
                FlagSet flagSet4 = (FlagSet) flagSetBuilder2.u();
                if (!listenerBuilder2.b.o()) {
                    listenerBuilder2.r();
                }
                NavigationSettings navigationSettings4 = (NavigationSettings) listenerBuilder2.b;
                navigationSettings4.options = flagSet4;
                navigationSettings4.mode |= 64;
                return;
            // Same steps as kind 0, but writes thirdFlag and bit 4 of presentBits.
            case 2:
                Boolean bool3 = (Boolean) value;
                ListenerBuilder listenerBuilder3 = (ListenerBuilder) builder;
                NavigationSettings navigationSettings5 = (NavigationSettings) listenerBuilder3.b;
                FlagSet flagSet5 = navigationSettings5.options;
                if (flagSet5 == null) {
                    flagSet5 = FlagSet.DEFAULT_INSTANCE;
                }
                FlagSetBuilder flagSetBuilder3 = (FlagSetBuilder) flagSet5.bo(5, null);
                flagSetBuilder3.y(flagSet5);
                boolean booleanValue3 = bool3.booleanValue();
                if (!flagSetBuilder3.b.o()) {
                    flagSetBuilder3.r();
                }
                FlagSet editedFlags3 = (FlagSet) flagSetBuilder3.b;
                editedFlags3.presentBits |= 4;
                editedFlags3.thirdFlag = booleanValue3;
                FlagSet flagSet6 = (FlagSet) flagSetBuilder3.u();
                if (!listenerBuilder3.b.o()) {
                    listenerBuilder3.r();
                }
                NavigationSettings navigationSettings6 = (NavigationSettings) listenerBuilder3.b;
                navigationSettings6.options = flagSet6;
                navigationSettings6.mode |= 64;
                return;
            default:
                throw new AssertionError(this.kind);
        }
    }
}
