/*
 * Abstract base whose newBuilder presets a SimpleInfoBuilder with empty strings, index 0 and flags
 * 1, so its build succeeds without further setting.
 */
package guidance;

public abstract class Info {
    public static SimpleInfoBuilder newBuilder() {
        SimpleInfoBuilder builder = new SimpleInfoBuilder();
        builder.title = "";
        builder.subtitle = "";
        builder.description = "";
        builder.index = 0;
        builder.flags = (byte) 1;
        return builder;
    }
}
