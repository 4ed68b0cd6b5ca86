/*
 * Holds one shared AppHelper, a separate object from AppHelper's own static instances.
 */
package app.support;

public abstract class Defaults {

    public static final AppHelper instance = new AppHelper();

}
