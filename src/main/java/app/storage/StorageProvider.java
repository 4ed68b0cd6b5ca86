package app.storage;

import config.ConfigProvider;

/**
 * Provides one of the route presenters' stored dependencies on get(): app.routing.request.PresenterFactory
 * takes two (its display source and its storage holder) through this type in its narrower
 * constructor and keeps them as ConfigProviders.
 */
public interface StorageProvider extends ConfigProvider {
}
