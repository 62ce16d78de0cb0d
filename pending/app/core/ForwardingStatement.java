/*
 * Wraps another SqliteStatement and passes each call straight to it, with two additions: text and
 * blob bindings reject null before the delegate sees them, and close() leaves the delegate open
 * but returns it to a reset, unbound state.
 */
package app.core;

public final class ForwardingStatement implements SqliteStatement {
    /**
     * Public and never replaced, so every call on this wrapper acts on this one statement.
     */
    public final SqliteStatement delegate;

    public ForwardingStatement(SqliteStatement sqliteStatement) {
        this.delegate = sqliteStatement;
    }

    @Override
    public final void bindText(int i, String str) {
        // getClass() on a null string throws NullPointerException here, so a SQL NULL has to be
        // bound through bindNull instead.
        str.getClass();
        this.delegate.bindText(i, str);
    }

    @Override
    public final boolean step() {
        return this.delegate.step();
    }

    @Override
    public final boolean isReadOnly() {
        return this.delegate.isReadOnly();
    }

    // Closing only resets the delegate so it can be reused.
    @Override
    public final void close() {
        SqliteStatement sqliteStatement = this.delegate;
        // Reset runs first and the bound parameters are cleared after it, so the statement can be
        // stepped again from the start with no leftover values.
        sqliteStatement.reset();
        sqliteStatement.clearBindings();
    }

    @Override
    public final void bindDouble(int i, double d) {
        this.delegate.bindDouble(i, d);
    }

    @Override
    public final byte[] getBlob(int i) {
        return this.delegate.getBlob(i);
    }

    @Override
    public final int getColumnCount() {
        return this.delegate.getColumnCount();
    }

    @Override
    public final String getColumnName(int i) {
        return this.delegate.getColumnName(i);
    }

    @Override
    public final double getDouble(int i) {
        return this.delegate.getDouble(i);
    }

    @Override
    public final long getLong(int i) {
        return this.delegate.getLong(i);
    }

    @Override
    public final boolean isNull(int i) {
        return this.delegate.isNull(i);
    }

    @Override
    public final void bindLong(int i, long j) {
        this.delegate.bindLong(i, j);
    }

    @Override
    public final void bindBlob(int i, byte[] bArr) {
        // Same null rejection as bindText: a null array never reaches the delegate.
        bArr.getClass();
        this.delegate.bindBlob(i, bArr);
    }

    @Override
    public final String getText(int i) {
        return this.delegate.getText(i);
    }

    @Override
    public final void bindNull(int i) {
        this.delegate.bindNull(i);
    }

    @Override
    public final void clearBindings() {
        this.delegate.clearBindings();
    }

    @Override
    public final void reset() {
        this.delegate.reset();
    }
}
