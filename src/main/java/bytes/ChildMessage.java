package bytes;

import java.util.Collection;

/** A collection of byte values (ByteList is one). */
public interface ChildMessage extends Collection {
}
