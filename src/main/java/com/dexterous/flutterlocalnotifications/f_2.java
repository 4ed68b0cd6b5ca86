package com.dexterous.flutterlocalnotifications;

/**
 * Something drawn that can be shown or hidden (the navigation bridge's camera state, map line
 * options, route resources).
 */
public interface f_2 {
    void setVisible(boolean visible);
}
