package usage;

/** The visual-element (UE3) logger's services (RouteRequestFactory's provider; the program hands in its implementation). */
public interface ServiceProvider {
}
