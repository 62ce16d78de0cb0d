/*
 * Holds one DataSource; the getClass call throws NullPointerException for null before it is
 * stored.
 */
package app.core;

public final class DataSourceHolder {

    public final DataSource dataSource;

    public DataSourceHolder(DataSource dataSource) {
        dataSource.getClass();
        this.dataSource = dataSource;
    }
}
