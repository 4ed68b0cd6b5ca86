package services;

import config.ConfigProvider;

/**
 * The client configuration provider that config.suppliers.ChannelFactory is made with (it keeps it
 * as a ConfigProvider); the tree gives no other member.
 */
public interface DefaultConfigProvider extends ConfigProvider {
}
