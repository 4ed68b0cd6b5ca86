package app.map3;

/**
 * A map component's entry as the component factories pass it on (MapComponentFactory.createListener's
 * fourth argument, handed unread to the listener it builds; maps.render2.MapComponentFactory returns
 * its renderer as one). The tree calls no member on it through this type.
 */
public interface Entry {
}
