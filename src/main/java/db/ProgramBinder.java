/*
 * Sets positional parameters of a compiled SQL program by value type, and is closed like any
 * Closeable.
 */
package db;

import java.io.Closeable;

public interface ProgramBinder extends Closeable {

    void bindBlob(int index, byte[] value);

    void bindDouble(int index, double value);

    void bindLong(int index, long value);

    void bindNull(int index);

    void bindString(int index, String value);
}
