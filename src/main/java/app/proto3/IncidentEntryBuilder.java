package app.proto3;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.v_2;

/** The builder of IncidentEntry (ElementMapper kind 12 rebuilds an entry through it). */
public final class IncidentEntryBuilder extends v_2 implements h1_2 {
    public IncidentEntryBuilder(b0_2 generatedMessage) {
        super(generatedMessage);
    }
}
