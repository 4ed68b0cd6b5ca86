package app.clipdata;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

/**
 * Rich content that a keyboard commits (an image or file by content URI, its description and an
 * optional link), held as the platform's InputContentInfo, which exists from API 25; older
 * releases keep the three values themselves (app.identity.scope.ObjectHolder chooses).
 */
public final class ClipDataHandler {
    public final InputContentInfo info;

    public ClipDataHandler(Uri contentUri, ClipDescription description, Uri linkUri) {
        this.info = new InputContentInfo(contentUri, description, linkUri);
    }
}
