/*
 * Measures how many bytes a writer produces by adding each write's length to count instead of
 * storing the data, so nothing is buffered.
 */
package app.encoding;

import androidx.annotation.NonNull;

import java.io.OutputStream;

/** OutputStream which only counts how many bytes were written to it */
public final class CountingOutputStream extends OutputStream {
    public long count = 0;
    public long getCount() {
        return count;
    }
    public CountingOutputStream() {
    }
    @Override
    public void write(int oneByte) {
        count++;
    }
    @Override
    public void write(byte[] buffer) {
        count += buffer.length;
    }
    @Override
    public void write(@NonNull byte[] buffer, int offset, int length) {
        // The negative-sum test catches int overflow: for example, offset 1 plus length
        // Integer.MAX_VALUE wraps to a negative number.
        if (offset < 0 || offset > buffer.length || length < 0
                || (offset + length) > buffer.length || (offset + length) < 0) {
            throw new IndexOutOfBoundsException();
        }
        count += length;
    }
}
