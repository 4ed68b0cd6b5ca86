package app.maps2;

/**
 * How a line's joints are drawn, as the Dart side names it. The sink takes the code: the
 * constants' names are not given by the tree, the codes are (0 -> 1, 1 -> 0, 2 -> 2).
 */
public enum Settings2 {
    CODE_1,
    CODE_0,
    CODE_2
}
