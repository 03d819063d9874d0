package bytestring;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;

/**
 * An immutable string of bytes over one array. Equal to any ByteString, segmented or not, that
 * holds the same bytes, and hashed alike.
 */
public class ByteString {
    final byte[] data;
    /** The cached hash code; 0 means not yet computed. */
    transient int hash;

    public ByteString(byte[] data) {
        this.data = data;
    }

    public int size() {
        return data.length;
    }

    public byte getByte(int pos) {
        return data[pos];
    }

    /** False, not an exception, when the range falls outside either array. */
    public boolean rangeEquals(int offset, byte[] other, int otherOffset, int byteCount) {
        return offset >= 0 && offset <= data.length - byteCount
                && otherOffset >= 0 && otherOffset <= other.length - byteCount
                && Util.arrayRangeEquals(data, offset, other, otherOffset, byteCount);
    }

    public ByteString substring(int beginIndex, int endIndex) {
        Util.checkOffsetAndCount(data.length, beginIndex, (long) endIndex - beginIndex);
        return new ByteString(Arrays.copyOfRange(data, beginIndex, endIndex));
    }

    public String toUtf8String() {
        return new String(data, StandardCharsets.UTF_8);
    }

    /** The bytes in Base64. */
    public String toEncodedString() {
        return Base64.getEncoder().encodeToString(data);
    }

    /** The bytes in hex. */
    @Override
    public String toString() {
        StringBuilder hex = new StringBuilder(data.length * 2);
        for (byte b : data) {
            hex.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
        }
        return hex.toString();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        return obj instanceof ByteString && ((ByteString) obj).size() == data.length
                && ((ByteString) obj).rangeEquals(0, data, 0, data.length);
    }

    @Override
    public int hashCode() {
        int cached = hash;
        if (cached == 0) {
            cached = Arrays.hashCode(data);
            hash = cached;
        }
        return cached;
    }
}
