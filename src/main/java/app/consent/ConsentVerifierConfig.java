/*
 * Builds one FlagFactory during class initialization from a FlagSet wrapped in a ServiceCache,
 * then leaves the volatile cachedName null.
 */
package app.consent;

import collect.Defaults;
import flags.FlagFactory;
import app.future.FlagSet;
import app.imageloader.ServiceCache;
import app.tiles.ConverterFunction;

public abstract class ConsentVerifierConfig
{
  public static volatile String cachedName;
  public static final FlagFactory clientConfig;

  static
  {
    ConverterFunction context = ConverterFunction.CONTEXT_TO_CACHE_NAME;
    // The consent verifier's log sources: the empty unmodifiable set.
    Defaults defaults = Defaults.EMPTY;
    FlagSet flagSet = new FlagSet(context, defaults);
    ServiceCache c = new ServiceCache();
    // The set goes into the cache before the factory is built, so the factory receives a cache
    // that already holds it.
    c.instance = flagSet;

    clientConfig = new FlagFactory(3, "com.google.android.libraries.consentverifier", c);

    cachedName = null;
  }

}
