package bytestring;

/** One piece of a buffer: the bytes of data from pos up to limit. */
final class Segment {
    byte[] data;
    /** The first byte to read. */
    int pos;
    /** The first byte past the end. */
    int limit;
    Segment next;
    /** True once another object refers to data too. */
    boolean shared;
}
