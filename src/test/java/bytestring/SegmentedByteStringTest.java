/*
 * Tests that a SegmentedByteString over a buffer's first byteCount bytes reads, slices, compares
 * and hashes like a plain ByteString of those bytes. They check lookups across segment boundaries,
 * a last segment cut short, the exceptions or false results for ranges outside the bytes, and the
 * error for an empty segment inside the range.
 */
package bytestring;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class SegmentedByteStringTest {
    /** A buffer whose segments hold the texts, each read from its pos-th byte. */
    private static Buffer buffer(Object... textsAndPositions) {
        Buffer buffer = new Buffer();
        Segment last = null;
        // Arguments alternate text and Integer pos; an odd count or a wrong type fails here with
        // an exception.
        for (int i = 0; i < textsAndPositions.length; i += 2) {
            Segment segment = new Segment();
            segment.data = ((String) textsAndPositions[i]).getBytes(StandardCharsets.UTF_8);
            segment.pos = (Integer) textsAndPositions[i + 1];
            segment.limit = segment.data.length;
            // Only the bytes from pos to limit count toward the buffer size.
            buffer.size += segment.limit - segment.pos;
            if (last == null) {
                buffer.head = segment;
            } else {
                last.next = segment;
            }
            last = segment;
        }
        return buffer;
    }

    private static ByteString plain(String text) {
        return new ByteString(text.getBytes(StandardCharsets.UTF_8));
    }

    @Test
    public void aViewOverSegmentsReadsAsThePlainBytes() {
        // The segments give 9 and 7 bytes, 16 in all, because ü takes two bytes in UTF-8.
        Buffer buffer = buffer("..Merhaba, ", 2, "dünya!", 0);
        // 15 of the 16 bytes leaves out the exclamation mark, which makes the plain text below.
        SegmentedByteString segmented = new SegmentedByteString(buffer, 15);
        ByteString plain = plain("Merhaba, dünya");

        assertEquals(15, segmented.size());
        // Hex and Base64 of the same 15 bytes, checked against fixed expected strings.
        assertEquals("4d6572686162612c2064c3bc6e7961", segmented.toString());
        assertEquals("Merhaba, dünya", segmented.toUtf8String());
        assertEquals("TWVyaGFiYSwgZMO8bnlh", segmented.toEncodedString());
        // Index 9 is the first byte of the second segment, so this range is all of it but the
        // exclamation mark.
        assertEquals(plain("dünya"), segmented.substring(9, 15));
        assertTrue(segmented.equals(plain));
        // ByteString.equals calls the other's rangeEquals, so this direction goes through the
        // segmented range check.
        assertTrue(plain.equals(segmented));
        assertEquals(plain.hashCode(), segmented.hashCode());
        // The test expects the view to mark every segment it covers as shared.
        assertTrue(buffer.head.shared && buffer.head.next.shared);
    }

    @Test
    public void bytesAreFoundOnEitherSideOfEachSegmentBoundary() {
        // Three, four and one readable bytes make 8, with boundaries after indexes 2 and 6.
        SegmentedByteString segmented = new SegmentedByteString(buffer("abc", 0, "xxdefg", 2, "h", 0), 8);
        byte[] expected = "abcdefgh".getBytes(StandardCharsets.UTF_8);
        for (int i = 0; i < expected.length; i++) {
            assertEquals(expected[i], segmented.getByte(i));
        }
        assertArrayEquals(expected, segmented.toByteArray());
        // Offset 2 for 6 bytes touches all three segments.
        assertTrue(segmented.rangeEquals(2, "cdefgh".getBytes(StandardCharsets.UTF_8), 0, 6));
        assertFalse(segmented.rangeEquals(2, "cdefgX".getBytes(StandardCharsets.UTF_8), 0, 6));
        assertNotEquals(plain("abcdefgX"), segmented);
    }

    @Test
    public void theLastSegmentIsClampedToTheByteCount() {
        // The segments hold 4 and 6 bytes; 7 takes only the first three bytes of the second.
        SegmentedByteString segmented = new SegmentedByteString(buffer("abcd", 0, "efghij", 0), 7);
        assertEquals(7, segmented.size());
        assertEquals("abcdefg", segmented.toUtf8String());
        assertEquals(plain("abcdefg"), segmented);
        assertEquals(plain("abcdefg").hashCode(), segmented.hashCode());
        // Index 7 is past the view even though the second segment still holds bytes there.
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> segmented.getByte(7));
    }

    @Test
    public void rangesOutsideTheBytesFail() {
        Buffer buffer = buffer("abc", 0, "def", 0);
        // A count of 7 exceeds the buffer's 6 bytes.
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> new SegmentedByteString(buffer, 7));
        SegmentedByteString segmented = new SegmentedByteString(buffer, 6);
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> segmented.getByte(-1));
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> segmented.substring(4, 7));
        // An end before the begin makes a negative count, which the range check rejects.
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> segmented.substring(4, 3));
        byte[] def = "def".getBytes(StandardCharsets.UTF_8);
        // These three ranges run past the view, past the other array or start below zero; each
        // gives false, not an exception.
        assertFalse(segmented.rangeEquals(4, def, 0, 3));
        assertFalse(segmented.rangeEquals(3, def, 1, 3));
        assertFalse(segmented.rangeEquals(-1, def, 0, 1));
        assertFalse(segmented.equals(plain("abcdefg")));
    }

    @Test
    public void anEmptySegmentInsideTheRangeIsAnError() {
        // The middle segment is read from pos 2 of 2 bytes, so it is empty yet lies inside the
        // 6-byte range.
        AssertionError error = assertThrows(AssertionError.class, () -> new SegmentedByteString(buffer("abc", 0, "xy", 2, "def", 0), 6));
        assertEquals("s.limit == s.pos", error.getMessage());
    }
}
