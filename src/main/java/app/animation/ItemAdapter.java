package app.animation;

/** Type only: a surface a renderable may handle (AbstractRenderable.canHandle/onStateChanged); no file calls a member of it. */
public interface ItemAdapter {
}
