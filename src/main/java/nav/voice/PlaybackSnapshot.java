/*
 * A mutable pair of an active flag and a timestamp in milliseconds.
 */
package nav.voice;

public final class PlaybackSnapshot
{
	public boolean active;
	public long timestampMillis;
}
