package listeners;

import java.util.Set;

/**
 * A set binding: {@link #provider} gives the set's elements; {@link #a()} wraps them as the
 * component takes them (NavigationComponentProvider).
 */
public final class SetProvider implements ci.c_2 {
    /** Gives the set's elements. */
    public interface Elements {
        Set a();
    }

    public final Elements provider;

    public SetProvider(Elements provider) {
        this.provider = provider;
    }

    @Override
    public Object a() {
        return new SetWrapper(provider.a());
    }
}
