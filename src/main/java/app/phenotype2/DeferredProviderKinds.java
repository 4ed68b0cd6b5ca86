/*
 * Builds, on demand, an asynchronous storage-info call to the Phenotype API client and returns a
 * future of its converted result. provide reads the scheduler and API from the CurveSegment in
 * source and sends one call carrying the STORAGE_INFO feature. PhenotypeException failures go
 * through a FallbackFuture with ConverterFunction.LOCATION_FLAG, and the outcome is then
 * transformed with an AvoidSpec on the scheduler. Every kind takes the same path, because the
 * switch has only a default branch.
 */
package app.phenotype2;

import app.api.ApiCallBuilder;
import app.apiclient.ApiClient;
import app.traffic.convert.CommonUtils;
import app.features.ApiFeature;
import app.featureset.KnownFeatures;
import app.future.BaseFuture;
import app.future.ClockSource;
import app.future.FallbackFuture;
import app.future.FutureAdapter;
import app.future.FutureBase;
import app.phenotype.PhenotypeApi;
import app.phenotype.PhenotypeApiImpl;
import app.phenotype.PhenotypeException;
import app.remote.ApiRemoteCall;
import app.tiles.ConverterFunction;

import com.google.android.libraries.navigation.internal.concurrent.bx_2;

/**
 * DeferredProvider's kinds other than 0 (the Phenotype storage-info call over the API client, whose
 * classes are not in the tree). Out of the build; creators keep naming the hub; the lines go back into it
 * when their classes exist.
 */
final class DeferredProviderKinds {
    public final int kind;
    public final Object source;

    DeferredProviderKinds(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    /**
     * Each call sends a new request, and nothing is kept between calls.
     */
    public final Object provide() {
        switch (this.kind) {
            default: {
                // source must be a CurveSegment, or the cast throws ClassCastException.
                CurveSegment segment = (CurveSegment) this.source;
                ClockSource scheduler2 = (ClockSource) segment.schedulerProvider.provide();
                // getClass() throws NullPointerException when a provider yields null, before any
                // request is built.
                scheduler2.getClass();
                PhenotypeApi provider = (PhenotypeApi) segment.apiProvider.provide();
                provider.getClass();
                // Only a PhenotypeApiImpl passes this cast; its client field carries the call.
                PhenotypeApiImpl client = (PhenotypeApiImpl) provider;
                ApiCallBuilder builder = new ApiCallBuilder();
                builder.call = new ApiRemoteCall(client.client);
                builder.features = new ApiFeature[]{KnownFeatures.STORAGE_INFO};
                builder.prepare();
                ApiClient api = (ApiClient) client.client;
                bx_2 raw = FutureAdapter.wrap(PhenotypeApiImpl.toFuture(api.execute(0, builder.build())));
                FallbackFuture mapped = new FallbackFuture(
                    raw, PhenotypeException.class, ConverterFunction.LOCATION_FLAG
                );
                raw.K0(mapped, CommonUtils.getCurrentState(scheduler2, mapped));
                // The caller gets this transformed future, not raw or mapped.
                BaseFuture result = FutureBase.transform(
                    mapped, new AvoidSpec(1, segment), scheduler2
                );
                result.K0(new SafeCallbackTask(result, 1), scheduler2);
                return result;
            }
        }
    }
}
