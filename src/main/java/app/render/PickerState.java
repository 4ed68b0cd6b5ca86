package app.render;

import app.core3.IntValue;

import map.render.PathRenderer;

import maps.render2.ThemeSource;

/**
 * The map picker's state that the render thread reads (MapPickerController writes it under its lock): the theme
 * source, the label manager's lookup, the pick dispatcher the frame's picks go to, and the layers picks are made on.
 */
public final class PickerState {
    public ThemeSource themeSource;
    public PathRenderer lookup;
    public IntValue dispatcher;
    public int[] ids;
}
