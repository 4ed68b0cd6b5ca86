package bytes;

/** The base of the byte lists: their contents as an array, read through byteAt. */
public abstract class AbstractByteList implements ByteList {
    public byte[] toByteArray() {
        byte[] data = new byte[size()];
        for (int i = 0; i < data.length; i++) {
            data[i] = byteAt(i);
        }
        return data;
    }
}
