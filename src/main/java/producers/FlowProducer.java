/*
 * A Function2 producer block for a channel flow. When invoked with a ProducerScope, kind 19 casts
 * the owner's first field to InstanceProvider, sends the value its get returns, and returns what
 * send returns.
 */
package producers;

import app.camera.CameraSessionHelper;
import inject.InstanceProvider;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.channels.ProducerScope;

/**
 * The producing blocks of a helper's flows, by kind. Kind 19 sends the instance of the helper's
 * provider.
 */
public class FlowProducer implements Function2<Object, Continuation<? super Unit>, Object> {
    private final CameraSessionHelper owner;
    private final int kind;

    public FlowProducer(CameraSessionHelper owner, Continuation<?> completion, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object scope, Continuation<? super Unit> continuation) {
        if (kind == 19) {
            // send may suspend until the channel takes the value; its result, which may be the
            // suspension marker, goes back to the caller.
            return ((ProducerScope<Object>) scope).send(((InstanceProvider) owner.first).get(), continuation);
        }
        // Every kind other than 19 fails at once, before anything is sent.
        throw new IllegalArgumentException("Unknown kind " + kind);
    }
}
