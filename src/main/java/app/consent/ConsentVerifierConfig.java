package app.consent;

import app.core3.Defaults;
import app.flags.FlagFactory;
import app.future.FlagSet;
import app.imageloader.ServiceCache;
import app.tiles.ConverterFunction;

public abstract class ConsentVerifierConfig
{
  public static volatile String cachedValue;
  public static final FlagFactory clientConfig;

  static
  {
    ConverterFunction context = ConverterFunction.CONTEXT_TO_CACHE_NAME;
    Defaults defaults = Defaults.INSTANCE;
    FlagSet flagSet = new FlagSet(context, defaults);
    ServiceCache c = new ServiceCache();
    c.instance = flagSet;

    clientConfig = new FlagFactory(3, "com.google.android.libraries.consentverifier", c);

    cachedValue = null;
  }

}
