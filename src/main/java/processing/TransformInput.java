/*
 * Pairs an input edge with the output specs to build from it; the list is stored as given, so
 * later changes to it show through.
 */
package processing;

import config.OutputSpec;
import java.util.List;

/**
 * A processing node's input edge and the outputs to make from it.
 */
public class TransformInput {
    public final ProcessingEdge inputEdge;
    public final List<OutputSpec> outputConfigs;

    public TransformInput(ProcessingEdge inputEdge, List<OutputSpec> outputConfigs) {
        this.inputEdge = inputEdge;
        this.outputConfigs = outputConfigs;
    }
}
