/*
 * Copies 20000 varied bytes through StreamUtils.copy and requires the output to match the input
 * exactly.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import org.junit.Test;

public class StreamUtilsTest {

    @Test
    public void copiesPastOneBuffer() throws Exception {
        byte[] data = new byte[20000];
        for (int i = 0; i < data.length; i++) {
            // Index 9 gives 279, kept as 23, so values vary and any reordered chunk fails the
            // comparison.
            data[i] = (byte) (i * 31);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        StreamUtils.copy(new ByteArrayInputStream(data), out);
        assertArrayEquals(data, out.toByteArray());
    }
}
