package com.google.android.libraries.navigation.internal.proto;

/** Loads the extension registry: the generated one when the build holds it, else an empty one. */
public final class Bootstrap {
    private Bootstrap() {
    }

    /** The generated registry beside {@code base}, or a new empty registry when there is none. */
    public static Registry load(Class base) {
        try {
            Class generated = Class.forName(base.getPackage().getName() + ".GeneratedRegistry");
            return (Registry) generated.getConstructor(int.class).newInstance(0);
        } catch (ReflectiveOperationException | LinkageError e) {
            return new Registry();
        }
    }
}
