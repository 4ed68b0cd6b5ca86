package app.phenotype2;

import app.api.ApiCallBuilder;
import app.apiclient.ApiClient;
import app.async.NullCallable;
import app.traffic.convert.CommonUtils;
import app.core3.Endpoint;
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

import java.util.concurrent.TimeUnit;

public final class DeferredProvider implements Endpoint {
    public final int kind;
    public final Object source;

    public DeferredProvider(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object provide() {
        switch (this.kind) {
            case 0: {
                ClockSource scheduler = (ClockSource) ((Endpoint) this.source).provide();
                scheduler.getClass();
                return scheduler.schedule(NullCallable.FOUR, 10000L, TimeUnit.MILLISECONDS);
            }
            default: {
                CurveSegment segment = (CurveSegment) this.source;
                ClockSource scheduler2 = (ClockSource) segment.schedulerProvider.provide();
                scheduler2.getClass();
                PhenotypeApi provider = (PhenotypeApi) segment.apiProvider.provide();
                provider.getClass();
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
                BaseFuture result = FutureBase.transform(
                    mapped, new AvoidSpec(1, segment), scheduler2
                );
                result.K0(new SafeCallbackTask(result, 1), scheduler2);
                return result;
            }
        }
    }
}
