package factories;

/** A factory registered under the class it makes, as in RuntimeUtils.mapOf. */
public interface Factory {
}
