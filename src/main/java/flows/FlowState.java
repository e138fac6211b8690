package flows;

/** The state of a screen flow. */
public class FlowState {
}
