/*
 * Implementations resolve styles for a label input, where a null result means nothing is pending,
 * and accept a replacement style config.
 */
package app.render;

import com.google.android.libraries.navigation.internal.concurrent.bx_2;

import labels.LabelInput;
import app.signature.SignatureChecker;
import styling.StyleConfig;

public interface StyleSource {
    public static final SignatureChecker defaultInstance = new SignatureChecker();

    bx_2 resolve(LabelInput it);

    void setConfig(StyleConfig config);
}
