package labels;

import app.values2.LongId;
import com.google.android.libraries.navigation.internal.pk.h0_2;

/** Hears where the labeler placed a callout (MapRendererController hands the position to the callout's session). */
public interface HeaderMessage {
    void onTileResult(LongId callId, h0_2 position);
}
