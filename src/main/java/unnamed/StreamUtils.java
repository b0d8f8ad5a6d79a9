/*
 * Copies every byte from an input stream to an output stream in 8192-byte chunks until read
 * returns a negative count.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public abstract class StreamUtils {
	public static void copy(InputStream inputStream, OutputStream outputStream) throws IOException {
		byte[] buffer = new byte[8192];
		for (int read = inputStream.read(buffer); read >= 0; read = inputStream.read(buffer)) {
			outputStream.write(buffer, 0, read);
		}
	}
}
