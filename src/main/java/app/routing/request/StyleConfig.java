/*
 * Stores twelve providers, four each for color, alpha and scale in start, end, mid and disabled
 * slots, exactly as the constructor receives them. It computes nothing itself.
 */
package app.routing.request;


import app.util7.Provider;


/**
 * Twelve slots, each a provider handed over by the component wiring
 * (RouteRequestProvider.createStyleConfig). Its caller-less shape kind (the no-argument and int
 * constructors with toStyleParams) moved, same lines, to ShapeStyleConfig.
 */
public final class StyleConfig {

  /**
   * The fields are declared as Object although the constructor takes Provider, so readers must
   * cast back. They are public and not final, so any holder can replace a slot.
   */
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
    // getClass throws NullPointerException for a null provider before it is stored.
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

}
