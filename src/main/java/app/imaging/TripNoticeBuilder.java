/*
 * A v_2 subclass with only a constructor; ReportSummary.bo returns one around the default
 * ReportSummary for code 5.
 */
package app.imaging;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.v_2;

public final class TripNoticeBuilder extends v_2 implements h1_2
{
    public TripNoticeBuilder(b0_2 generatedmessage)
    {
        super(generatedmessage);
    }
}
