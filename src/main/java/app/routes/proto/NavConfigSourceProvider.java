package app.routes.proto;

/**
 * Provides the directions fetchers' response converter (AppComponentProvider's navigation-config source): a new
 * ResponseConverter, which holds nothing.
 */
public final class NavConfigSourceProvider implements ci.c_2 {
    @Override
    public ResponseConverter a() {
        return new ResponseConverter();
    }
}
