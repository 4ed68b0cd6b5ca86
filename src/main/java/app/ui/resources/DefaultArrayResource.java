/*
 * Concrete array resource that only passes its rules array up to the base.
 */
package app.ui.resources;

public final class DefaultArrayResource extends ArrayResourceBase {
    public DefaultArrayResource(Object[] rules) {
        super(rules);
    }
}
