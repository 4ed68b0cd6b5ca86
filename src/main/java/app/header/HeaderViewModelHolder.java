/*
 * Carries one HeaderViewModelImpl reference; that view model's constructor registers such a holder
 * with its controller's listeners.
 */
package app.header;

public final class HeaderViewModelHolder {
    public final HeaderViewModelImpl owner;

    public HeaderViewModelHolder(HeaderViewModelImpl headerViewModelImpl) {
        this.owner = headerViewModelImpl;
    }
}
