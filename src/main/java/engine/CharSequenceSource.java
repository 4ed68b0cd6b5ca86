package engine;

/**
 * The factory of the Cronet engine builder that a cronet.CronetConfig carries
 * (cronetEngineBuilderFactory): the config only holds it and compares, hashes and prints it with
 * its other fields.
 */
public interface CharSequenceSource {
}
