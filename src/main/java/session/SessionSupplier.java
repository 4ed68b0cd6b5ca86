package session;

/** Supplies the guidance context of the decorations' navigation session (DecorationController.stop). */
public interface SessionSupplier {
    Object get();
}
