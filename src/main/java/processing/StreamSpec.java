/*
 * An immutable stream description holding only a resolution. toBuilder copies it into a mutable
 * Builder, so a changed copy comes from editing the builder and calling build, and the original
 * stays untouched.
 */
package processing;

import android.util.Size;

/** The stream an edge carries. */
public final class StreamSpec {
    public final Size resolution;

    public StreamSpec(Size resolution) {
        this.resolution = resolution;
    }

    public Builder toBuilder() {
        Builder builder = new Builder();
        builder.resolution = resolution;
        return builder;
    }

    public static final class Builder {
        public Size resolution;

        public StreamSpec build() {
            return new StreamSpec(resolution);
        }
    }
}
