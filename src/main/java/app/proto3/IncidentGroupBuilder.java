package app.proto3;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.v_2;

/** The builder of IncidentGroup (ElementMapper kind 12 rebuilds a group through it). */
public final class IncidentGroupBuilder extends v_2 implements h1_2 {
    public IncidentGroupBuilder(b0_2 generatedMessage) {
        super(generatedMessage);
    }
}
