package app.environment2;

import inject.LazyProviders;
import config.ConfigProvider;
import config.MigrationProvider;

import app.checks.Heading;
import app.support.AppHelper;
import app.navrequest.RequestBuilder;

/**
 * kind selects what create builds from source. Some kinds cast source to a narrower type and throw
 * ClassCastException when it does not match.
 * The kinds and roles whose types are missing from the build are in ProviderFactoryKinds
 * (out of the build).
 */
public final class ProviderFactory implements MigrationProvider {
    public final int kind;
    public final ConfigProvider source;

    public ProviderFactory(final ConfigProvider source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object create() {
        switch (kind) {
            case 0: {
                Object value = source.get();
                Heading.requireNonNull(value);
                return value;
            }
            case 6: {
                // The result is discarded. source.create() is still called, so any side effects of
                // creating it happen.
                source.get();
                return new MeasleIconProvider();
            }
            case 12: {
                // Cases 12 to 20 differ only in the int passed to RequestBuilder. Case 13 also
                // unwraps the provider held by source.
                return new RequestBuilder(LazyProviders.lazy(source), 15);
            }
            case 14: {
                return new RequestBuilder(LazyProviders.lazy(source), 7);
            }
            case 15: {
                return new RequestBuilder(LazyProviders.lazy(source), 8);
            }
            case 16: {
                return new RequestBuilder(LazyProviders.lazy(source), 9);
            }
            case 17: {
                return new RequestBuilder(LazyProviders.lazy(source), 10);
            }
            case 18: {
                return new RequestBuilder(LazyProviders.lazy(source), 11);
            }
            case 19: {
                return new RequestBuilder(LazyProviders.lazy(source), 12);
            }
            case 20: {
                return new RequestBuilder(LazyProviders.lazy(source), 14);
            }
            case 23: {
                source.get();
                return new AppHelper();
            }
            // The other kinds (and the original default) are in ProviderFactoryKinds.
            default:
                throw new AssertionError(kind);
        }
    }
}
