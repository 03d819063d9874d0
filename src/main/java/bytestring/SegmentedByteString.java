/*
 * Presents the first byteCount bytes of a Buffer's segment chain as a ByteString without copying
 * them, by keeping references to each segment's data array. The constructor builds a directory
 * whose first half holds running end offsets and whose second half holds each segment's start
 * position. segmentIndex binary-searches the first half to map a logical position to a segment,
 * and getByte, rangeEquals and rangeEqualsSequence add the second half to reach the physical
 * index. hashCode and toByteArray walk the segments in order, while text conversion, substring and
 * toString first copy everything into a plain ByteString through asByteString.
 */
package bytestring;

import java.util.Arrays;

final class SegmentedByteString extends ByteString {
    // First half: cumulative end offset of each segment; second half: start position in each segment's data.
    final transient int[] directory;
    /**
     * Data arrays of the covered segments, held by reference in chain order; entry i pairs with
     * directory[i] and directory[segments.length + i].
     */
    final transient byte[][] segments;

    /**
     * Walks the chain twice: once to count the segments that cover byteCount, so both arrays can
     * be sized, and once to fill them.
     */
    SegmentedByteString(Buffer buffer, int byteCount) {
        super(null);
        Util.checkOffsetAndCount(buffer.size, 0L, byteCount);
        int offset = 0;
        Segment segment = buffer.head;
        int counted = 0;
        int segmentCount = 0;
        while (counted < byteCount) {
            int limit = segment.limit;
            int pos = segment.pos;
            if (limit != pos) {
                counted += limit - pos;
                segmentCount++;
                segment = segment.next;
            } else {
                // An empty segment inside the covered range is rejected instead of being counted.
                throw new AssertionError("s.limit == s.pos");
            }
        }
        this.segments = new byte[segmentCount][];
        this.directory = new int[segmentCount * 2];
        int index = 0;
        Segment current = buffer.head;
        while (offset < byteCount) {
            this.segments[index] = current.data;
            int limit = current.limit;
            int pos = current.pos;
            offset += limit - pos;
            // The last segment may hold more bytes than needed, so its end offset is capped;
            // segments of 4 and 6 bytes with byteCount 8 give end offsets 4 and 8.
            if (offset > byteCount) {
                offset = byteCount;
            }
            this.directory[index] = offset;
            this.directory[this.segments.length + index] = pos;
            // The segment is flagged because this object now keeps a reference to its data array.
            current.shared = true;
            index++;
            current = current.next;
        }
    }

    private ByteString asByteString() {
        return new ByteString(toByteArray());
    }

    private int segmentIndex(int pos) {
        // Searches for pos + 1 among the end offsets, giving the first segment whose end is past
        // pos; with ends [3, 7, 10], pos 2 finds 3 at index 0, and pos 3 misses 4 and takes
        // insertion point 1.
        int binarySearch = Arrays.binarySearch(this.directory, 0, this.segments.length, pos + 1);
        return binarySearch >= 0 ? binarySearch : ~binarySearch;
    }

    @Override 
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ByteString) {
            ByteString byteString = (ByteString) obj;
            // Sizes are compared first, so the range comparison covers every byte of both strings.
            if (byteString.size() == size() && rangeEqualsSequence(0, byteString, 0, size())) {
                return true;
            }
        }
        return false;
    }

    @Override 
    public int hashCode() {
        int cached = this.hash;
        // Zero means not yet computed, so a string whose hash really is 0 is recomputed on each
        // call.
        if (cached != 0) {
            return cached;
        }
        int length = this.segments.length;
        int segment = 0;
        int offset = 0;
        int computed = 1;
        while (segment < length) {
            byte[] data = this.segments[segment];
            int pos = this.directory[length + segment];
            int nextOffset = this.directory[segment];
            // The segment's byte count is nextOffset minus offset, added to its start position to
            // get the end index in data.
            int limit = (nextOffset - offset) + pos;
            for (; pos < limit; pos++) {
                // Same formula as Arrays.hashCode over the flattened bytes, so the result matches
                // hashing toByteArray().
                computed = (computed * 31) + data[pos];
            }
            segment++;
            offset = nextOffset;
        }
        this.hash = computed;
        return computed;
    }

    @Override
    public byte getByte(int pos) {
        Util.checkOffsetAndCount(this.directory[this.segments.length - 1], pos, 1L);
        int segmentIndex = segmentIndex(pos);
        // The offset within the segment is pos minus the previous segment's end, plus its start;
        // with ends [3, 7] and starts [5, 0], pos 4 reads segments[1][1].
        return this.segments[segmentIndex][(pos - (segmentIndex == 0 ? 0 : this.directory[segmentIndex - 1])) + this.directory[segmentIndex + segments.length]];
    }

    @Override
    public String toEncodedString() {
        return asByteString().toEncodedString();
    }

    @Override
    public boolean rangeEquals(int offset, byte[] other, int otherOffset, int byteCount) {
        if (offset >= 0 && offset <= size() - byteCount && otherOffset >= 0 && otherOffset <= other.length - byteCount) {
            int segmentIndex = segmentIndex(offset);
            while (byteCount > 0) {
                int segmentOffset = segmentIndex == 0 ? 0 : this.directory[segmentIndex - 1];
                // The number of bytes left in the current segment after offset, capped at
                // byteCount.
                int min = Math.min(byteCount, this.directory[segmentIndex] - offset);
                // The physical index is the offset past the segment's logical start plus its start
                // position; each pass consumes at most one segment, then moves to the next.
                if (Util.arrayRangeEquals(this.segments[segmentIndex], (offset - segmentOffset) + this.directory[this.segments.length + segmentIndex], other, otherOffset, min)) {
                    offset += min;
                    otherOffset += min;
                    byteCount -= min;
                    segmentIndex++;
                } else {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override 
    public int size() {
        // The last running end offset is the total length.
        return this.directory[this.segments.length - 1];
    }

    @Override
    public ByteString substring(int beginIndex, int endIndex) {
        return asByteString().substring(beginIndex, endIndex);
    }

    @Override 
    public String toUtf8String() {
        return asByteString().toUtf8String();
    }

    @Override 
    public String toString() {
        return asByteString().toString();
    }

    public byte[] toByteArray() {
        int segment = 0;
        byte[] result = new byte[size()];
        int length = this.segments.length;
        int offset = 0;
        while (segment < length) {
            int pos = this.directory[length + segment];
            int nextOffset = this.directory[segment];
            // Each segment's slice lands at its logical offset in the result.
            System.arraycopy(this.segments[segment], pos, result, offset, nextOffset - offset);
            segment++;
            offset = nextOffset;
        }
        return result;
    }

    public boolean rangeEqualsSequence(int offset, ByteString other, int otherOffset, int byteCount) {
        if (offset >= 0 && offset <= size() - byteCount) {
            int segmentIndex = segmentIndex(offset);
            while (byteCount > 0) {
                int segmentOffset = segmentIndex == 0 ? 0 : this.directory[segmentIndex - 1];
                int min = Math.min(byteCount, this.directory[segmentIndex] - offset);
                // Turns the comparison around, asking the other string to compare its range
                // against this segment's slice, so any ByteString subclass can be compared.
                if (other.rangeEquals(otherOffset, this.segments[segmentIndex], (offset - segmentOffset) + this.directory[this.segments.length + segmentIndex], min)) {
                    offset += min;
                    otherOffset += min;
                    byteCount -= min;
                    segmentIndex++;
                } else {
                    return false;
                }
            }
            return true;
        }
        return false;
    }
}
