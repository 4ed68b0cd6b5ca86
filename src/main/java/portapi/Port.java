package portapi;

/**
 * A port the turn header's view model announces through (app.header.HeaderViewModelImpl casts its
 * navigation-events supplier's product to one, then to ports.GuidancePort). The tree names no member of it.
 */
public interface Port {
}
