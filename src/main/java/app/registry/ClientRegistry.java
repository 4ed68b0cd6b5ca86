package app.registry;

/**
 * The transport a ClearcutLogger is made with (its creator, ServiceProvider kind 22, passes an
 * app.logging2.LogTransport there). No first-commit line calls a member of it.
 */
public interface ClientRegistry {
}
