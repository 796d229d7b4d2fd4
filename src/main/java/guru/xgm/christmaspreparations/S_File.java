/*
 * Stores one byte array in a file under the app's files directory: the constructor fixes the path
 * once, Write replaces the whole file and Read gives the bytes back, with any I/O failure rethrown
 * unchecked.
 */
package guru.xgm.christmaspreparations;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;

/**
 * A named file in the app's private storage. Write replaces its bytes; Read returns the last bytes
 * written, also after the app is started again, or an empty array while nothing is written.
 */
public class S_File {
    private File file;
    public S_File(Context context, String name) {
        file = new File(context.getFilesDir(), name);
    }
    public void Write(byte[] b) {
        try {
            Files.write(file.toPath(), b);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
    public byte[] Read() {
        try {
            // A file never written reads as zero bytes instead of failing.
            return file.exists() ? Files.readAllBytes(file.toPath()) : new byte[0];
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
