package bounds;

import config.ConfigProvider;

/**
 * The value animation/ComponentProvider (mode 1) holds in a provider slot (so it is a ConfigProvider) and reads
 * targetSdk and maxSdk from on each get(). Nothing in the tree makes one or asks it for a value.
 */
public abstract class ChildMessage implements ConfigProvider {
    public int targetSdk;
    public int maxSdk;
}
