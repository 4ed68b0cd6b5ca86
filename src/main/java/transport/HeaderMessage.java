package transport;

import com.google.android.libraries.navigation.internal.proto.m1_2;

import gmm.CurveSegment;
import rpc.ModeState;
import rpc.PermutationAssignmentTask;
import rpc.RequestOptions;
import rpc.RequestSource;
import rpc.RetryPolicy;

/**
 * Describes one kind of request: where it goes, which RPC it is, how its response is parsed, and
 * its transport options, retry policy and mode.
 */
public final class HeaderMessage {
    public RequestSource source;
    /** The RPC of a maps API request; null for the other sources. */
    public CurveSegment requestType;
    public m1_2 responseParser;
    public RequestOptions options;
    public RetryPolicy retryPolicy;
    public PermutationAssignmentTask permutationAssignmentTask;
    public ModeState modeState;
    /** The request metadata (account header) the next request of this kind is sent with. */
    public hp.ResponseStatus header;

    public void setRetryPolicy(RetryPolicy retryPolicy) {
        retryPolicy.getClass();
        this.retryPolicy = retryPolicy;
    }

    public void setPermutationAssignmentTask(PermutationAssignmentTask task) {
        task.getClass();
        this.permutationAssignmentTask = task;
    }
}
