package app.render;

public abstract class SchemaHelpers {

    /**
     * Sets message's unknown fields to its own merged with other's.
     */
    public static void mergeUnknownFields(UnknownFieldAccess schema, Object message, Object other) {
        // other's unknown fields are only read; only message is changed.
        schema.setUnknownFields(message, schema.merge(schema.getUnknownFields(message), schema.getUnknownFields(other)));
    }
}
