package app.plugin2;

import app.pipeline.LocationPipelineHolder;
import app.pipeline.PipelineOptions;
import app.factory.InstanceFactory;
import app.provider.InstanceProvider;
import app.uploads.UploadClient;
import app.uploads.UploadMode;
import app.uploads.UploadTransport;

/**
 * Builds the upload client from the transport and provider it is given (the InstanceFactory kind of PlatformBridge, moved here: kind-switched class split).
 */
public final class UploadClientFactory implements InstanceFactory {
    public final int tag;
    public Object primary;
    public Object secondary;

    public UploadClientFactory(int tag, Object primary, Object secondary) {
        this.tag = tag;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public Object get() {
        PipelineOptions options = new PipelineOptions();
        LocationPipelineHolder pipelineHolder = new LocationPipelineHolder();
        Object value = ((InstanceProvider) this.primary).get();
        InstanceProvider provider = (InstanceProvider) this.secondary;
        UploadTransport transport = (UploadTransport) value;
        UploadMode mode = UploadMode.DEFAULT;
        return new UploadClient(options, pipelineHolder, mode, transport, provider);
    }
}
