/*
 * Chains a token task into the call: a successful token's result goes to the stored function,
 * whose task is returned; an unsuccessful one yields a failed task with the token's exception.
 */
package authflow;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.function.Function;

/**
 * Hands a fetched reCAPTCHA token on to the call that needs it; a failed fetch fails the call.
 */
public class TokenContinuation implements Continuation<Object, Task<Object>> {
    private final Function<Object, Task<Object>> call;

    public TokenContinuation(Function<Object, Task<Object>> call) {
        this.call = call;
    }

    @Override
    public Task<Object> then(Task<Object> token) {
        return token.isSuccessful() ? call.apply(token.getResult()) : Tasks.forException(token.getException());
    }
}
