package display;

/** The display handler used when none is bound: it does nothing. */
public final class NoOpDisplayHandler implements DisplayHandler {
}
