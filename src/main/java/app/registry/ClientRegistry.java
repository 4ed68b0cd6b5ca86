package app.registry;

/**
 * The transport a ClearcutLogger is made with (its creator, ServiceProvider kind 22, names it
 * LogTransport). No first-commit line calls a member of it.
 */
public interface ClientRegistry {
}
