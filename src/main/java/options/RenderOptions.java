package options;

/**
 * An options observer a label host keeps (labels.RenderHost.setOptions); its implementers held it under
 * other names (MapRendererController's maps.render2.LabelObserver, LabelController's
 * options.RenderOption), one class by the override rules. The hosts only keep it.
 */
public class RenderOptions {
}
