/*
 * A builder for ReportList that appends a batch of entries, first replacing the message's list
 * with a copy when its a flag is false.
 */
package app.imaging;

import com.google.android.libraries.navigation.internal.proto.a2_2;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.v_2;
import media.util.ConstantMaps;

public final class ReportListBuilder extends v_2 implements h1_2
{
    public final void addAll(Iterable iterable)
    {
        // When b.o() is false, r() runs first, and only then is b cast to ReportList, so the cast
        // and the list change act on whatever b holds after r().
        if (!b.o())
        {
            r();
        }
        ReportList reportlist = (ReportList)b;
        // Replace an immutable list with a mutable copy before adding
        if (!((a2_2)reportlist.entries).a)
        {
            Object obj = reportlist.entries;
            obj = ConstantMaps.copyWithDoubledCapacity(((s0) (obj)));
            reportlist.entries = ((s0) (obj));
        }
        l(iterable, reportlist.entries);
    }

    public ReportListBuilder(b0_2 generatedmessage)
    {
        super(generatedmessage);
    }
}
