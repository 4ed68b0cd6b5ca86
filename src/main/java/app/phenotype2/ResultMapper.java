/*
 * Maps a completed value to a follow-up bx_2 future, with kind choosing the action. Kind 0 takes a
 * PhenotypeException and may refresh an ItemAdapter. Kind 1 submits an ExecutorTask for a
 * RouteStore's LabelState to the store's executor, and other kinds pass a CurveSegment's provided
 * future through FutureUtils.nonCancelling. TaskRunnable installs kind 0 as the fallback for
 * failed sync and query calls.
 */
package app.phenotype2;

import app.concurrent.FutureUtils;
import app.future.Condition2;
import app.future.DoneFuture;
import app.future.ExecutorTask;

import com.google.android.libraries.navigation.internal.concurrent.bx_2;

import java.util.concurrent.Executor;

public final class ResultMapper implements Condition2 {
    public final int kind;
    public final Object source;

    public ResultMapper(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final bx_2 apply(Object val) {
        switch (this.kind) {
            case 0:
                int code = ((PhenotypeException) val).statusCode;
                // These status codes trigger a refresh unless one is already active.
                if (code == 29501 || code == 29537 || code == 29538 || code == 29539 || code == 29540
                        || code == 29541 || code == 29542 || code == 29543 || code == 29544) {
                    ItemAdapter adapter = (ItemAdapter) this.source;
                    // No refresh starts while syncGuard reports active, and codes outside the list
                    // skip the refresh; both outcomes return DoneFuture.EMPTY.
                    if (!adapter.syncGuard.isActive()) adapter.refresh();
                }
                return DoneFuture.EMPTY;

            case 1:
                RouteStore store = (RouteStore) this.source;
                LabelState response = (LabelState) val;
                ExecutorTask task = new ExecutorTask(5, store, response, false);
                Executor executor = store.config.executor();
                return FutureUtils.submit(task, executor);

            default:
                return FutureUtils.nonCancelling((bx_2) ((CurveSegment) this.source).futureProvider.provide());
        }
    }
}
