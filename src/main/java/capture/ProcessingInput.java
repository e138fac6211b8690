/*
 * Holds the two edges feeding the processing node, its input format and its output formats, all
 * fixed at construction.
 */
package capture;

import java.util.List;
import processing.Edge;

/** The input of the processing node: its request and error edges and formats. */
public final class ProcessingInput {
    public final Edge requestEdge;
    public final Edge errorEdge;
    public final int inputFormat;
    /**
     * Stored by reference, so later changes to the passed list are visible here.
     */
    public final List<Integer> outputFormats;

    public ProcessingInput(Edge requestEdge, Edge errorEdge, int inputFormat, List<Integer> outputFormats) {
        this.requestEdge = requestEdge;
        this.errorEdge = errorEdge;
        this.inputFormat = inputFormat;
        this.outputFormats = outputFormats;
    }
}
