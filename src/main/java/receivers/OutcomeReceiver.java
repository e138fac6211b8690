/*
 * A callback that takes each outcome together with the index it belongs to.
 */
package receivers;

import outcomes.Outcome;

/** Gets outcomes, each with its index. */
public interface OutcomeReceiver {
    void accept(Outcome outcome, int index);
}
