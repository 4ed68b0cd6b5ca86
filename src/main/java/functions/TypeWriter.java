package functions;

/** Told each Kotlin type the type mapper maps and the JVM type it gave. */
public interface TypeWriter {
    void write(kd0.v_2 kotlinType, Object jvmType, app.core2.FlagSet flags);
}
