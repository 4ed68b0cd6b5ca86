package app.proto3;

public final class MessageWrapper extends com.google.android.libraries.navigation.internal.akp.v_2 implements com.google.android.libraries.navigation.internal.akp.h1_2 {
    public MessageWrapper(com.google.android.libraries.navigation.internal.akp.b0_2 generatedMessage) {
        super(generatedMessage);
    }

    public MessageWrapper(com.google.android.libraries.navigation.internal.proto.b0_2 generatedMessage) {
        super(generatedMessage);
    }
}
