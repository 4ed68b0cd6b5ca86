/*
 * Builder for SubmitFeedbackRequest that hands the default instance it is given straight to v_2;
 * SubmitFeedbackRequest.bo makes one for method 5.
 */
package requestproto;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.v_2;

/** Builder of {@link SubmitFeedbackRequest}. */
public final class SubmitFeedbackRequestBuilder extends v_2 implements h1_2 {
    public SubmitFeedbackRequestBuilder(b0_2 defaultInstance) {
        super(defaultInstance);
    }
}
