/*
 * Holds twelve shape slots, four each of corner treatments, corner sizes and edge helpers, and
 * copies them into a StyleParams.
 */
package app.routing.request;

import app.shape.AbsoluteCornerSize;
import app.shape.CornerSize;
import app.shape.CornerTreatment;
import app.shape.NavigationHelpers;
import app.shape.StyleParams;
import shapes.CornerShape;

/**
 * The shape kind of StyleConfig: twelve corner slots (treatments, sizes, edge helpers) copied one-to-one
 * into StyleParams. Nothing in the tree creates it; it stays out of the build until its shape classes
 * exist.
 */
public final class ShapeStyleConfig {
  public Object colorStart;
  public Object colorEnd;
  public Object colorMid;
  public Object colorDisabled;
  public Object alphaStart;
  public Object alphaEnd;
  public Object alphaMid;
  public Object alphaDisabled;
  public Object scaleStart;
  public Object scaleEnd;
  public Object scaleMid;
  public Object scaleDisabled;

  /**
   * Every treatment is a new CornerTreatment, every size an AbsoluteCornerSize of 0, and every
   * helper a new NavigationHelpers, so no slot starts null.
   */
  public ShapeStyleConfig() {
    this.colorStart = new CornerTreatment();
    this.colorEnd = new CornerTreatment();
    this.colorMid = new CornerTreatment();
    this.colorDisabled = new CornerTreatment();

    float zero = 0.0f;
    this.alphaStart = new AbsoluteCornerSize(zero);
    this.alphaEnd = new AbsoluteCornerSize(zero);
    this.alphaMid = new AbsoluteCornerSize(zero);
    this.alphaDisabled = new AbsoluteCornerSize(zero);

    this.scaleStart = new NavigationHelpers();
    this.scaleEnd = new NavigationHelpers();
    this.scaleMid = new NavigationHelpers();
    this.scaleDisabled = new NavigationHelpers();
  }

  /**
   * Assigns references, not copies, so the StyleParams shares the config's objects, and a change
   * made through either one shows in both. A slot replaced with an object of another type makes
   * its cast throw ClassCastException.
   */
  public StyleParams toStyleParams() {
    StyleParams styleParams = new StyleParams(0);
    styleParams.colorStart = (CornerShape) colorStart;
    styleParams.colorEnd = (CornerShape) colorEnd;
    styleParams.colorMid = (CornerShape) colorMid;
    styleParams.colorDisabled = (CornerShape) colorDisabled;
    styleParams.alphaStart = (CornerSize) alphaStart;
    styleParams.alphaEnd = (CornerSize) alphaEnd;
    styleParams.alphaMid = (CornerSize) alphaMid;
    styleParams.alphaDisabled = (CornerSize) alphaDisabled;
    styleParams.scaleStart = (NavigationHelpers) scaleStart;
    styleParams.scaleEnd = (NavigationHelpers) scaleEnd;
    styleParams.scaleMid = (NavigationHelpers) scaleMid;
    styleParams.scaleDisabled = (NavigationHelpers) scaleDisabled;
    return styleParams;
  }

  /**
   * Leaves all twelve slots null. toStyleParams then yields a StyleParams whose slots are null,
   * since casting null succeeds.
   */
  public ShapeStyleConfig(int i) {
  }
}
