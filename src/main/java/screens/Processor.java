/*
 * Carries everything one screen of a flow is processed with; all eight values are fixed at
 * construction. The two maps are stored as passed, not copied, so later changes by their owner
 * show up here.
 */
package screens;

import flows.FlowState;
import java.util.Map;
import models.Policy;
import specs.Handler;

/** Processes one screen of a flow. */
public final class Processor {
    public final Arguments arguments;
    public final FlowState flow;
    public final Object id;
    public final Map<?, ?> first;
    public final Map<?, ?> second;
    public final Policy policy;
    public final Handler handler;
    public final boolean supported;

    public Processor(Arguments arguments, FlowState flow, Object id, Map<?, ?> first, Map<?, ?> second, Policy policy, Handler handler, boolean supported) {
        this.arguments = arguments;
        this.flow = flow;
        this.id = id;
        this.first = first;
        this.second = second;
        this.policy = policy;
        this.handler = handler;
        this.supported = supported;
    }
}
