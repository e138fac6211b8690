package metrics;

/** Collects performance metrics. */
public class MetricsCollector {
}
