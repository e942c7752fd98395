/*
 * Wraps a FileOutputStream so that writes and flushes pass straight through while close does
 * nothing, leaving whoever owns the FileOutputStream responsible for closing it.
 */
package datastore;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import runtime.Intrinsics;

public final class SafeFileOutputStream extends OutputStream {
    public final FileOutputStream stream;

    public SafeFileOutputStream(FileOutputStream fileOutputStream) {
        this.stream = fileOutputStream;
    }

    @Override // java.io.OutputStream
    public final void write(int i) throws IOException {
        this.stream.write(i);
    }

    @Override // java.io.OutputStream
    public final void write(byte[] bArr) throws IOException {
        Intrinsics.checkNotNullParameter("b", bArr);
        this.stream.write(bArr);
    }

    @Override // java.io.OutputStream
    public final void write(byte[] bArr, int i, int i2) {
        // This overload declares no IOException, so any failure, checked or not, is rethrown
        // unchanged through sneakyThrow instead of being wrapped.
        try {
            Intrinsics.checkNotNullParameter("bytes", bArr);
            this.stream.write(bArr, i, i2);
        } catch (Throwable th) {
            // Writing throw in front of a call that never returns normally satisfies the
            // language's reachability rules for this method.
            throw sneakyThrow(th);
        }
    }

    @Override // java.io.OutputStream, java.io.Flushable
    public final void flush() throws IOException {
        this.stream.flush();
    }

    // Leaves the underlying stream open.
    @Override // java.io.OutputStream, java.io.Closeable, java.lang.AutoCloseable
    public final void close() {
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        // The cast to T is unchecked and erased at runtime, so th leaves as its own type; the
        // declared RuntimeException return value is never produced.
        throw (T) th;
    }
}
