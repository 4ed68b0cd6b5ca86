package app.registry;

/**
 * The transport a ClearcutLogger is made with (its creator, ServiceProvider kind 22, names it
 * LogTransport). Nothing in the tree calls a member of it.
 */
public interface ClientRegistry {
}
