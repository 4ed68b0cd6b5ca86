/*
 * Defines a large message type of public settings, covering numbers, flags, nested messages, three
 * SoundCueList values and an incident prompt configuration. It also implements
 * paramgroups.UgcMidtripParameters. Only padding and margin get non-zero starting values; the
 * other public fields start as null, 0 or false. bo answers runtime requests by operation code,
 * handing the shared default instance to a q1_2 with an array of empty strings, to a
 * LegacyRequest, or to a once-created w_2.
 */
package app.proto3;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class NavigationOptions2 extends b0_2 implements h1_2, paramgroups.UgcMidtripParameters {
    public static final NavigationOptions2 defaultInstance;
    private static volatile m1_2 parser;
    public Limits route;
    public ProfileRecord secondaryColor;
    public Bounds audio;
    public int speedUnit;
    public ProfileRecord primaryColor;
    public int padding;
    public int distanceUnit;
    public Viewport2 camera;
    private int bitField0;
    public ImageSize overlay;
    public int zoom;
    public boolean muted;
    public boolean night;
    public boolean compact;
    private int bitField1;
    public boolean showIncidents;
    public boolean enabled;
    public Route3 theme;
    public boolean showTraffic;
    public ProfileRecord tertiaryColor;
    public int margin;
    public boolean debug;
    public PromptSettings promptSettings;
    public SoundCueList audioCues;
    public SoundCueList visualCues;
    public SoundCueList alertCues;
    /** The incident prompts' settings (null: the default; NavigationEventHandler kind 0 reads it). */
    public promptconfig.IncidentPromptConfig incidentPromptConfig;

    public NavigationOptions2() {
        super();

        // padding starts at 168 (0xa8) and margin at 24. The static block's default instance is
        // built by this constructor too, so it carries these values.
        this.padding = 0xa8;
        this.margin = 24;
    }

    // Message runtime entry point; the operation code selects what is returned.
    @Override
    public final Object bo(int operation, b0_2 message) {
        m1_2 created;
        int one = 1;
        // Operation 5 maps to case 4 and returns a LegacyRequest wrapping the default instance,
        // not a new NavigationOptions2; a new NavigationOptions2 comes from operation 4.
        switch(operation - one) {
            case 0: {
                return Byte.valueOf(((byte)one));
            }
            case 2: {
                return new q1_2(NavigationOptions2.defaultInstance, "", new Object[]{"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""});
            }
            case 3: {
                return new NavigationOptions2();
            }
            case 4: {
                return new LegacyRequest(NavigationOptions2.defaultInstance);
            }
            case 5: {
                return NavigationOptions2.defaultInstance;
            }
            case 6: {
                // Once parser is set, one volatile read is enough; only the first callers take the
                // lock and recheck.
                m1_2 current = NavigationOptions2.parser;
                if(current == null) {
                    synchronized(NavigationOptions2.class) {
                        created = NavigationOptions2.parser;
                        if(created == null) {
                            created = new w_2(NavigationOptions2.defaultInstance);
                            NavigationOptions2.parser = created;
                        }
                    }

                    return created;
                }

                return current;
            }
        }

        throw null;
    }

    static {
        // The instance is stored in defaultInstance before put reads that field.
        NavigationOptions2 instance = new NavigationOptions2();
        defaultInstance = instance;
        instance.p$1();
        b0_2.aC.put(NavigationOptions2.class, NavigationOptions2.defaultInstance);
    }
}
