package ne0;

/** A converter of objects to instants. */
public interface c_2 extends b_2 {
    /** The calendar system to read the object in, in the given zone. */
    ml.a_2 b(Object object, ke0.i zone);

    /** The object's instant in milliseconds from the epoch. */
    long a(Object object, ml.a_2 chronology);
}
