package z0;

/** A scheduled interval. */
public class ScheduledInterval {
}
