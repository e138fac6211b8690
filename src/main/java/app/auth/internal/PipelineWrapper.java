/*
 * Wraps a Pipeline so that equality, hashing and the text form all come from that pipeline alone.
 */
package app.auth.internal;

import base.Base;
import store.Pipeline;

public final class PipelineWrapper extends Base {
  public final Pipeline pipeline;

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof PipelineWrapper)) return false;
    PipelineWrapper p = (PipelineWrapper) other;
    if (!this.pipeline.equals(p.pipeline)) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    return pipeline.hashCode();
  }

  @Override
  public final String toString() {
    return "PipelineWrapper(pipeline=" + pipeline + ')';
  }

  public PipelineWrapper(Pipeline pipeline) {
    // Passes 0 to the base constructor.
    super(0);
    this.pipeline = pipeline;
  }
}
