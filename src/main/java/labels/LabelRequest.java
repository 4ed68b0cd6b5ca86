/*
 * Immutable value object bundling the camera, scale, label model, styles, dispatcher, enabled flag
 * and options for one labeling request. Field-by-field equals and hashCode let two requests built
 * from equal parts count as the same.
 */
package labels;

import app.camera.MapCamera;
import com.google.android.libraries.geo.mapcore.internal.model.au_2;
import app.dispatch4.UpdateDispatcher;
import java.util.Objects;
import options.LabelOptions;
import styles.StyleSet;

public final class LabelRequest {
    public final MapCamera camera;
    public final float scale;
    public final au_2 model;
    public final StyleSet styles;
    public final UpdateDispatcher dispatcher;
    public final boolean enabled;
    public final LabelOptions options;

    public LabelRequest(MapCamera mapCamera, float f, au_2 labelModel, StyleSet styleSet, UpdateDispatcher updateDispatcher, boolean z, LabelOptions labelOptions) {
        this.camera = mapCamera;
        this.scale = f;
        // Model, styles and options are checked here, but equals and hashCode also dereference
        // camera and dispatcher, so those must be non-null too.
        Objects.requireNonNull(labelModel);
        this.model = labelModel;
        Objects.requireNonNull(styleSet);
        this.styles = styleSet;
        this.dispatcher = updateDispatcher;
        this.enabled = z;
        Objects.requireNonNull(labelOptions);
        this.options = labelOptions;
    }

    /**
     * The scale is read from the camera's current position rather than passed in.
     */
    public static LabelRequest create(MapCamera mapCamera, au_2 labelModel, StyleSet styleSet, UpdateDispatcher updateDispatcher, boolean z, LabelOptions labelOptions) {
        return new LabelRequest(mapCamera, mapCamera.position().scale, labelModel, styleSet, updateDispatcher, z, labelOptions);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            if (obj instanceof LabelRequest) {
                LabelRequest labelRequest = (LabelRequest) obj;
                // Scales compare by bit pattern, so NaN equals NaN, while 0.0f and -0.0f differ.
                if (this.camera.equals(labelRequest.camera) && Float.floatToIntBits(this.scale) == Float.floatToIntBits(labelRequest.scale) && this.model.equals(labelRequest.model) && this.styles.equals(labelRequest.styles) && this.dispatcher.equals(labelRequest.dispatcher) && this.enabled == labelRequest.enabled && this.options.equals(labelRequest.options)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each field is mixed by XOR and a multiply by 1000003. The flag adds 1231 when true and
        // 1237 when false, the same values Boolean.hashCode uses.
        return ((((((this.camera.hashCode() ^ 1000003) * 1000003 ^ Float.floatToIntBits(this.scale)) * 1000003 ^ this.model.hashCode()) * 1000003 ^ this.styles.hashCode()) * 1000003 ^ this.dispatcher.hashCode()) * 1000003 ^ (true != this.enabled ? 1237 : 1231)) * 1000003 ^ this.options.hashCode();
    }

    @Override
    public final String toString() {
        String mapCamera = this.camera.toString();
        String valueOf = String.valueOf(this.model);
        String valueOf2 = String.valueOf(this.styles);
        String uri = this.dispatcher.toString();
        String valueOf3 = String.valueOf(this.options);
        float f = this.scale;
        boolean z = this.enabled;
        // Sized for the output "{camera, scale, model, styles, dispatcher, enabled, options}":
        // each field's text plus the braces and separators.
        StringBuilder sb = new StringBuilder(mapCamera.length() + 3 + String.valueOf(f).length() + 2 + valueOf.length() + 2 + valueOf2.length() + 2 + uri.length() + 2 + String.valueOf(z).length() + 2 + valueOf3.length() + 1);
        sb.append("{");
        sb.append(mapCamera);
        sb.append(", ");
        sb.append(f);
        sb.append(", ");
        sb.append(valueOf);
        sb.append(", ");
        sb.append(valueOf2);
        sb.append(", ");
        sb.append(uri);
        sb.append(", ");
        sb.append(z);
        sb.append(", ");
        sb.append(valueOf3);
        sb.append("}");
        return sb.toString();
    }
}
