/*
 * An immutable value describing a proto data store: its Uri, schema, handler and migrations.
 * equals compares those four fields. hashCode mixes them and also folds in
 * ComponentFactory5.DEFAULT and two fixed constants. toString prints the four fields, the same
 * fixed variant, and two flags that are written as constant text. It sizes its StringBuilder from
 * the lengths of all these parts before appending them.
 */
package app.core;

import android.net.Uri;

public final class ProtoDataStoreConfig {
    public final Uri uri;
    public final ProtoSchema schema;
    public final StoreHandler handler;
    public final MigrationsList migrations;

    public ProtoDataStoreConfig(Uri uri, ProtoSchema schema, StoreHandler handler, MigrationsList migrations) {
        this.uri = uri;
        this.schema = schema;
        this.handler = handler;
        this.migrations = migrations;
    }

    @Override
    public final boolean equals(Object object0) {
        return object0 != this ? object0 instanceof ProtoDataStoreConfig && this.uri.equals(((ProtoDataStoreConfig)object0).uri) && this.schema.equals(((ProtoDataStoreConfig)object0).schema) && this.handler.equals(((ProtoDataStoreConfig)object0).handler) && this.migrations.equals(((ProtoDataStoreConfig)object0).migrations) : true;
    }

    @Override
    public final int hashCode() {
        // Each step XORs in a field hash and multiplies by 1000003, so swapping two field values
        // changes the result.
        int partial = (((this.uri.hashCode() ^ 1000003) * 1000003 ^ this.schema.hashCode()) * 1000003 ^ this.handler.hashCode()) * 1000003;
        return (((this.migrations.hashCode() ^ partial) * 1000003 ^ ComponentFactory5.DEFAULT.hashCode()) * 1000003 ^ 0x4CF) * 1000003 ^ 0x4D5;
    }

    @Override
    public final String toString() {
        String uriText = this.uri.toString();
        int uriLength = uriText.length();
        String schemaText = this.schema.toString();
        int schemaLength = schemaText.length();
        ComponentFactory5 variant = ComponentFactory5.DEFAULT;
        String handlerText = String.valueOf(this.handler);
        String migrationsText = String.valueOf(this.migrations);
        String variantText = variant.toString();
        // The capacity is only an estimate from the part lengths plus fixed label sizes; a low
        // estimate just makes the builder grow and does not change the text.
        int capacity = uriLength + 34 + schemaLength + 10 + handlerText.length() + 13 + migrationsText.length() + 16 + variantText.length() + 32 + String.valueOf(true).length();
        StringBuilder stringBuilder0 = new StringBuilder(capacity + 22);
        ImageSrcAppender.appendPairs(stringBuilder0, "ProtoDataStoreConfig{uri=", uriText, ", schema=", schemaText);
        ImageSrcAppender.appendPairs(stringBuilder0, ", handler=", handlerText, ", migrations=", migrationsText);
        // useGeneratedExtensionRegistry=true and enableTracing=false are fixed text here, not
        // fields of this object.
        return StringFormatter.appendAll(stringBuilder0, ", variantConfig=", variantText, ", useGeneratedExtensionRegistry=true, enableTracing=false}");
    }
}
