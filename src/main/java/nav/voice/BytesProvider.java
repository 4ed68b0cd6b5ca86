/*
 * Supplies a byte array on request.
 */
package nav.voice;

public interface BytesProvider
{
    byte[] getBytes();
}
