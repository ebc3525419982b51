/*
 * The stages a render goes through, each with a lower-case label.
 */
package app.render;

public enum RenderStage {
    CUSTOM_RENDER_SYN("custom_render_syn"),
    CUSTOM_RENDER_ACK("custom_render_ack"),
    RENDERER("renderer"),
    PRELOADED_LOADER("preloaded_loader"),
    SERVER_TRANSACTION("server_transaction");

    /**
     * The snake-case text form, such as "renderer", kept apart from name().
     */
    private final String label;

    RenderStage(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }
}
