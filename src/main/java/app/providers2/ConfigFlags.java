package app.providers2;

/**
 * The client-parameter flags of this module, handed out by {@link ConfigProvider}.
 */
public interface ConfigFlags {}
