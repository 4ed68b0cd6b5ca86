package displaymodule;

import java.util.Optional;

/**
 * The optional binding of the display handler: {@link #provider} gives the bound handler, if any;
 * {@link #a()} gives it, or a no-op handler when none is bound (as NavigationComponentProvider reads it).
 */
public final class DisplayModule implements ci.c_2 {
    /** Gives the bound display handler, or an empty Optional. */
    public interface Binding {
        Optional a();
    }

    public final Binding provider;

    public DisplayModule(Binding provider) {
        this.provider = provider;
    }

    @Override
    public Object a() {
        return provider.a().orElse(new display.NoOpDisplayHandler());
    }
}
