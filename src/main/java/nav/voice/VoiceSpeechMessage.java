/*
 * A message class for spoken output, holding a duration in milliseconds, private flags, a text
 * value and a segments list. Loading the class builds the default instance, calls p$1 on it and
 * registers it in b0_2.aC under VoiceSpeechMessage.class. bo follows the same id mapping as the
 * other messages here, except that its builder is a MessageWrapper and its descriptor array has
 * four elements.
 */
package nav.voice;

import app.model4.MessageWrapper;
import app.settings2.SettingsValue;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.b1_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m0_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class VoiceSpeechMessage extends b0_2 implements h1_2
{
    private static volatile m1_2 parser;

    public static final VoiceSpeechMessage DEFAULT_INSTANCE;

    public long durationMillis;
    /**
     * Private, so unlike the other fields it is visible only inside this class.
     */
    private int flags;
    public SettingsValue text;
    /**
     * Starts as the shared b1_2.e list rather than null.
     */
    public m0_2 segments = b1_2.e;

    static
    {
        VoiceSpeechMessage voiceSpeechMessage = new VoiceSpeechMessage();
        DEFAULT_INSTANCE = voiceSpeechMessage;
        voiceSpeechMessage.p$1();
        b0_2.aC.put(VoiceSpeechMessage.class, voiceSpeechMessage);
    }

    // Dispatches the generated-message operations by method id.
    @Override
    public final Object bo(int methodId, b0_2 instance)
    {
        // After subtracting one, i = 0 returns the marker byte, i = 2 to 6 select the branches
        // below, and every other value throws.
        int i = methodId - 1;
        if (i != 0)
        {
            if (i != 2)
            {
                if (i != 3)
                {
                    if (i != 4)
                    {
                        if (i != 5)
                        {
                            // An unknown id, 2 among them, reaches throw null and raises
                            // NullPointerException.
                            if (i != 6) throw null;
                            m1_2 liteParser = parser;
                            if (liteParser == null)
                            {
                                // The lock is on the class and the field is re-read inside it, so
                                // concurrent first calls end up sharing one parser.
                                synchronized (VoiceSpeechMessage.class)
                                {
                                    liteParser = parser;
                                    if (liteParser == null)
                                    {
                                        liteParser = new w_2(DEFAULT_INSTANCE);
                                        parser = liteParser;
                                    }
                                }
                            }
                            return liteParser;
                        }
                        else
                        {
                            return DEFAULT_INSTANCE;
                        }
                    }
                    else
                    {
                        // Method id 5 returns a MessageWrapper over the default instance as this
                        // message's builder.
                        return new MessageWrapper(DEFAULT_INSTANCE);
                    }
                }
                else
                {
                    return new VoiceSpeechMessage();
                }
            }
            else
            {
                // Method id 3: a q1_2 descriptor over the default instance with a four-element
                // array.
                Object[] objects = new Object[]{"","","",""};
                return new q1_2(DEFAULT_INSTANCE, "", objects);
            }
        }
        else
        {
            return (byte) 1;
        }
    }
}
