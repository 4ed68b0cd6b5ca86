package app.flutterhost;

import io.flutter.embedding.engine.renderer.j_2;

/**
 * A surface that shows the Flutter engine's frames (ObjectHolder over a RendererBinding): attached
 * to a renderer, detached from it, and resumed. The three are grouped here because they share
 * that delegate; nothing else in the tree names this type.
 */
public interface PluginHost {
    void attach(j_2 renderer);

    void detach();

    void onResume();
}
