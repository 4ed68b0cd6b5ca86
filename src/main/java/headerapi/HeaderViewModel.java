package headerapi;

/**
 * The turn header's view model (app.header.HeaderViewModelImpl): its step rows and the navigation
 * state they follow. The tree names no member of it.
 */
public interface HeaderViewModel {
}
