/*
 * Holds one ItemAdapter in a final field set once by the constructor.
 */
package app.phenotype2;

public final class ConfigHolder {
    public final ItemAdapter config;

    public ConfigHolder(ItemAdapter config) {
        this.config = config;
    }
}
