/*
 * Runs SegmentedByteString over a hand-linked two-segment buffer and sets each printed result
 * beside a ByteString of the same bytes.
 */
package bytestring;

import java.nio.charset.StandardCharsets;

/**
 * Builds a buffer of two segments, takes a SegmentedByteString of all but its last byte, and prints
 * what that holds beside a plain ByteString of the same bytes.
 */
public final class Example {
    public static void main(String[] args) {
        // Starting at pos 2 skips the two leading dots, so this segment gives 9 bytes.
        Segment first = segment("..Merhaba, ", 2);
        Segment second = segment("dünya!", 0);
        first.next = second;
        Buffer buffer = new Buffer();
        buffer.head = first;
        // Readable bytes are limit minus pos in each segment: 9 plus 7 gives 16, since ü takes two
        // bytes in UTF-8.
        buffer.size = (first.limit - first.pos) + (second.limit - second.pos);

        // One short of 16 gives 15 bytes, which leaves out the final exclamation mark.
        ByteString segmented = new SegmentedByteString(buffer, (int) buffer.size - 1);
        ByteString plain = new ByteString("Merhaba, dünya".getBytes(StandardCharsets.UTF_8));
        System.out.println("size: " + segmented.size());
        System.out.println("bytes: " + segmented);
        System.out.println("UTF-8: " + segmented.toUtf8String());
        System.out.println("encoded: " + segmented.toEncodedString());
        // Index 9 is where the second segment begins, so these six bytes are its text without the
        // exclamation mark.
        System.out.println("substring(9, 15): " + segmented.substring(9, 15).toUtf8String());
        System.out.println("equals the plain ByteString: " + segmented.equals(plain) + ", and back: " + plain.equals(segmented));
        System.out.println("hashes alike: " + (segmented.hashCode() == plain.hashCode()) + " (" + segmented.hashCode() + ")");
    }

    private static Segment segment(String text, int pos) {
        Segment segment = new Segment();
        segment.data = text.getBytes(StandardCharsets.UTF_8);
        segment.pos = pos;
        segment.limit = segment.data.length;
        return segment;
    }
}
