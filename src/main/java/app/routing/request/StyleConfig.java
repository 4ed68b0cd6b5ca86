package app.routing.request;

import app.shape.AbsoluteCornerSize;
import app.shape.CornerSize;
import app.shape.CornerTreatment;
import app.shape.NavigationHelpers;
import app.shape.StyleParams;

import app.util7.Provider;

import shapes.CornerShape;

/**
 * Twelve style slots copied one-to-one into StyleParams. The fields are typed Object, but
 * toStyleParams casts each one, so every slot must hold the type that its target field expects.
 */
public final class StyleConfig {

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

  public StyleConfig(
      Provider colorStart,
      Provider colorEnd,
      Provider colorMid,
      Provider colorDisabled,
      Provider alphaStart,
      Provider alphaEnd,
      Provider alphaMid,
      Provider alphaDisabled,
      Provider scaleStart,
      Provider scaleEnd,
      Provider scaleMid,
      Provider scaleDisabled) {
    // getClass() rejects a null argument with NullPointerException before the value is stored.
    colorStart.getClass();
    this.colorStart = colorStart;

    colorEnd.getClass();
    this.colorEnd = colorEnd;

    colorMid.getClass();
    this.colorMid = colorMid;

    colorDisabled.getClass();
    this.colorDisabled = colorDisabled;

    alphaStart.getClass();
    this.alphaStart = alphaStart;

    alphaEnd.getClass();
    this.alphaEnd = alphaEnd;

    alphaMid.getClass();
    this.alphaMid = alphaMid;

    alphaDisabled.getClass();
    this.alphaDisabled = alphaDisabled;

    scaleStart.getClass();
    this.scaleStart = scaleStart;

    this.scaleEnd = scaleEnd;

    this.scaleMid = scaleMid;

    scaleDisabled.getClass();
    this.scaleDisabled = scaleDisabled;
  }

  /**
   * Every slot gets a fresh, non-null instance, so no two configs share a default object. The
   * alpha slots start at an absolute size of 0.
   */
  public StyleConfig() {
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
   * A slot holding the wrong type throws ClassCastException here rather than when it was set. A
   * null slot is copied as null.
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
   * Leaves every slot null, so toStyleParams copies nulls.
   */
  public StyleConfig(int i) {
  }
}
