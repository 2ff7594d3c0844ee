// Stand-in for protobuf's CodedOutputStream (the library can't be had here).
package unnamed;

import java.io.IOException;

public final class CodedOutputStream {
    private final byte[] buffer;
    int position;

    CodedOutputStream(byte[] buffer) {
        this.buffer = buffer;
    }

    /** Writes into the array; a stream over no array only counts the bytes. */
    public static CodedOutputStream newInstance(byte[] buffer) {
        return new CodedOutputStream(buffer);
    }

    public void writeTag(int field, int wireType) throws IOException {
        writeUInt32NoTag(field << 3 | wireType);
    }

    public void writeUInt32NoTag(int value) throws IOException {
        while ((value & ~0x7F) != 0) {
            write(value & 0x7F | 0x80);
            value >>>= 7;
        }
        write(value);
    }

    public void writeDouble(int field, double value) throws IOException {
        writeTag(field, 1);
        long bits = Double.doubleToRawLongBits(value);
        for (int i = 0; i < 8; i++) {
            write((int) (bits >>> 8 * i));
        }
    }

    private void write(int b) throws IOException {
        // Unlike protobuf's newInstance, which fails on a null array, this stub takes a null
        // buffer and only counts the bytes.
        if (buffer != null) {
            if (position == buffer.length) {
                // Protobuf throws its IOException subclass OutOfSpaceException here; this stub
                // throws a plain IOException.
                throw new IOException("CodedOutputStream was writing to a flat byte array and ran out of space.");
            }
            buffer[position] = (byte) b;
        }
        position++;
    }

    public void checkNoSpaceLeft() {
        if (position != buffer.length) {
            throw new IllegalStateException("Did not write as much data as expected.");
        }
    }
}
