/*
 * Tests ItemList through its parser and an e_2 writer. A full parse keeps both the items and the
 * unknown fields that follow them, and writing gives back the same bytes. Merging appends items.
 * Truncated input throws j_2, and the exception carries the part that was read.
 */
package library;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Arrays;

import i6.d_2;
import i6.e_2;
import i6.f_2;
import i6.j_2;
import org.junit.Test;
import proto.items.ItemList;

/** Item list message. */
public class ItemListTest {
    /** Item {1: 5}, item {2: "x"}, then the unknown field 3: 7. */
    private static final byte[] LIST = {0x0A, 0x02, 0x08, 0x05, 0x0A, 0x03, 0x12, 0x01, 'x', 0x18, 0x07};

    private static ItemList parse(byte[] bytes) throws j_2 {
        return (ItemList) ItemList.PARSER.a(new d_2(bytes), new f_2());
    }

    private static byte[] write(ItemList list) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        e_2 output = e_2.j(bytes, 4096);
        list.e(output);
        output.i();
        return bytes.toByteArray();
    }

    @Test
    public void parseKeepsItemsAndUnknownFieldsAndWritesSameBytes() throws IOException {
        ItemList list = parse(LIST);
        assertEquals(2, list.items.size());
        assertEquals(2, list.unknownFields.size());
        // a() equals the whole input length, so nothing read is left out of the size.
        assertEquals(LIST.length, list.a());
        assertArrayEquals(LIST, write(list));
    }

    @Test
    public void builderMergeAppendsItems() throws IOException {
        ItemList.Builder builder = new ItemList.Builder();
        // The builder first takes the parsed list and then the first four bytes of LIST as more
        // input.
        builder.mergeFromMessage(parse(LIST));
        builder.c(new d_2(Arrays.copyOf(LIST, 4)), new f_2());
        ItemList merged = (ItemList) builder.build();
        assertEquals(3, merged.items.size());
        // The expected bytes are LIST with its first four bytes inserted before its last two, so
        // the merged item comes after the existing items and before the unknown field.
        assertArrayEquals(new byte[]{0x0A, 0x02, 0x08, 0x05, 0x0A, 0x03, 0x12, 0x01, 'x', 0x0A, 0x02, 0x08, 0x05, 0x18, 0x07},
                write(merged));
    }

    @Test
    public void truncatedInputCarriesThePartRead() {
        // Seven bytes cut the input partway through, so parsing cannot finish.
        j_2 error = assertThrows(j_2.class, () -> parse(Arrays.copyOf(LIST, 7)));
        // The exception's e field holds the partly built ItemList; with seven bytes only one item
        // was read into it.
        assertEquals(1, ((ItemList) error.e).items.size());
    }
}
