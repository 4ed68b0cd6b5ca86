package app.network;

/**
 * The role app.network.DeadlineScheduler is handed on by (implemented by DeadlineScheduler; the tree
 * names no member of it: its users cast to DeadlineScheduler and read its fields).
 */
public interface HeaderMessage {
}
