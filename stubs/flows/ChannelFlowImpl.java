// Stand-in: a renamed copy of kotlinx's channel flow; hands on to kotlinx-coroutines' channelFlow.
package flows;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

@SuppressWarnings({"rawtypes", "unchecked"})
public class ChannelFlowImpl implements Flow<Object> {
    private final Flow<Object> flow;

    public ChannelFlowImpl(Function2 block, CoroutineContext context, int capacity, BufferOverflow overflow) {
        flow = FlowKt.buffer(FlowKt.flowOn(FlowKt.channelFlow(block), context), capacity, overflow);
    }

    @Override
    public Object collect(FlowCollector<? super Object> collector, Continuation<? super Unit> completion) {
        return flow.collect(collector, completion);
    }
}
