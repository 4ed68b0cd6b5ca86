package app.sqlite;

/**
 * Kind-tagged holder shared by unrelated callers. The kind is fixed at construction; callers read
 * back what they stored: {@code target} (the held object, e.g. a TaskRunner for the HUD state, the
 * engine camera for kind 3), {@code owner} (the object that built the holder, when given) and
 * {@code handle} (the open SQLite handle of a database wrapper).
 */
public final class ActionHandler {
    public final int kind;
    public Object owner;
    public Object target;
    public Object handle;

    public ActionHandler(int kind) {
        this.kind = kind;
    }

    public ActionHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /** Kind 3 (CameraSetup): owner is the setup, target the engine it drives. */
    public ActionHandler(int kind, Object owner, Object target) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
    }
}
