package vc0;

/** Renders declarations as text, as its options say. */
public final class h_2 {
    public final l_2 options;

    public h_2(l_2 options) {
        this.options = options;
    }

    /** The declaration's name, qualified by its package and holders unless shortNames is set. */
    public String render(qb0.h_2 descriptor) {
        if (options.shortNames || !options.withDefinedIn) {
            return descriptor.getName().a;
        }
        return ad0.e_2.h(descriptor).a;
    }
}
