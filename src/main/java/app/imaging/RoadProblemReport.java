/*
 * A message with four int fields and two booleans; bo's code 3 array attaches
 * EnumValueVerifier.VERIFIER_5, VERIFIER_6 and VERIFIER_4, and code 5 returns a HeaderMessage
 * around the default instance. As in the other messages, the static block builds and registers the
 * default instance, and parser is created lazily on the first code 7 call.
 */
package app.imaging;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class RoadProblemReport extends b0_2 implements h1_2
{
	public static final RoadProblemReport defaultInstance;
	private static volatile m1_2 parser;
	public int level;
	public int count;
	public int height;
	public int width;
	public boolean active;
	public boolean flagged;
	
	public RoadProblemReport()
	{
		Object[] emptyArray = p1_2.d;
	}

    // Dispatches the generated-message operation selected by the code
    @Override
    public final Object bo(int i, b0_2 generatedmessage)
    {
        switch (i)
        {
        default:
            // Any code not listed, such as 2, throws a NullPointerException.
            throw null;

        case 1:
            return (byte) 1;

        case 3:
            // VERIFIER_5 and VERIFIER_6 both accept 0 to 3, and VERIFIER_4 accepts 0 to 2, so a 3
            // passes the first two and fails the third.
            return new q1_2(defaultInstance, "", new Object[] {
                "", "", "", EnumValueVerifier.VERIFIER_5, "", EnumValueVerifier.VERIFIER_6, "", EnumValueVerifier.VERIFIER_4, ""
            });

        case 4:
            return new RoadProblemReport();

        case 5:
            return new HeaderMessage(defaultInstance);

        case 6:
            return defaultInstance;

        case 7:
            m1_2 liteparser = parser;
            if (liteparser == null)
            {
                synchronized (RoadProblemReport.class)
                {
                    liteparser = parser;
                    if (liteparser == null)
                    {
                        liteparser = parser = new w_2(defaultInstance);
                    }
                }
            }
            return liteparser;
        }
    }

    static
    {
        defaultInstance = new RoadProblemReport();
        defaultInstance.p$1();
        b0_2.aC.put(RoadProblemReport.class, defaultInstance);
    }
}
