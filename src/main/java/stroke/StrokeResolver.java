package stroke;

import app.scoring.Scorer;

/** The stroke style's scorer that RouteResultFactory hands the route matcher (RenderConfig's TypedWorker slot). */
public interface StrokeResolver extends Scorer {
}
