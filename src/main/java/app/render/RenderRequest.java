package app.render;

/**
 * What to render into: a target's surface, in its format.
 */
public final class RenderRequest {
    public final Target target;

    public RenderRequest(Target target) {
        this.target = target;
    }

    public static final class Target {
        public final Object surface;
        /**
         * An int format code, passed on unchanged with the surface.
         */
        public final int format;

        public Target(Object surface, int format) {
            this.surface = surface;
            this.format = format;
        }
    }
}
