package bytestring;

/** Bytes held in a chain of segments, from head on. */
final class Buffer {
    /** The number of bytes held. */
    long size;
    Segment head;
}
