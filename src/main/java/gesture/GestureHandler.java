package gesture;

/**
 * The label icon helper that LabelFactory.createLabel hands each point label (PrimaryLabelRenderer.gestureHandler)
 * and app.mapping.support.LabelHelper holds for its label factory. No member of it is read by a file that compiles:
 * its icon work (createIcon, getLabelConfig, iconScale, computeAnchor) is read only by LabelHelperKinds'
 * createLabelGroup, under the name GestureUtils, and is not given by the tree.
 */
public final class GestureHandler {
}
