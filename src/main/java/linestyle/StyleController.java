/*
 * Lifecycle contract for applying a SizedStyle, clearing it and reading back a long value.
 */
package linestyle;

public interface StyleController {
    void start();

    void setStyle(SizedStyle sizedStyle);

    void stop();

    void clear();

    LongValue getValue();
}
