package app.proto13;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.v_2;

/**
 * The incident's prompt settings (protos.ProblemDetails.noticeSettings): whether an audio prompt may
 * be played for it (IncidentPromptController.isAudioPromptEligible). Its message info is not in the tree (field
 * number not given), so a server's bytes never set audioPromptEnabled: it stays false until the number is known.
 */
public final class NoticeSettings extends b0_2 implements h1_2 {
    public static final NoticeSettings DEFAULT_INSTANCE;
    public boolean audioPromptEnabled;

    static {
        NoticeSettings defaultInstance = new NoticeSettings();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.p$1();
        b0_2.aC.put(NoticeSettings.class, defaultInstance);
    }

    /** The default instance, under the other name its users give it. */
    public static final NoticeSettings defaultInstance = DEFAULT_INSTANCE;

    @Override
    public final Object bo(int method, b0_2 arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new q1_2(DEFAULT_INSTANCE, "", null);
            case 3:
                return new NoticeSettings();
            case 4:
                return new Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return parserFor(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }

    /** Builder of {@link NoticeSettings}. */
    public static final class Builder extends v_2 implements h1_2 {
        public Builder(b0_2 defaultInstance) {
            super(defaultInstance);
        }
    }
}
