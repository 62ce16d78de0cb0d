/*
 * Prepared-statement abstraction over SQLite. Callers bind parameters by index, call step to move
 * to each result row and read columns by index. reset and clearBindings prepare the statement for
 * reuse, and close comes from AutoCloseable.
 */
package app.core;

public interface SqliteStatement extends AutoCloseable {
    void bindLong(int index, long x);

    void bindDouble(int index, double x);

    void bindBlob(int index, byte[] data);

    void bindText(int index, String data);

    void bindNull(int index);

    long getLong(int index);

    double getDouble(int index);

    String getText(int index);

    byte[] getBlob(int index);

    boolean isNull(int index);

    boolean step();

    void reset();

    void clearBindings();

    // Reads column 0 as a boolean.
    default boolean getBoolean() { 
        // Any nonzero value, including a negative one, yields true.
        return getLong(0) != 0; 
    }
    
    int getColumnCount();
    
    String getColumnName(int index);
}
