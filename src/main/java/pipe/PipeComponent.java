package pipe;

/**
 * The camera pipe's component, held by the helper that owns the pipe's flow.
 */
public class PipeComponent {
}
