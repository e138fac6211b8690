package contexts;

/** Where the sessions code runs. */
public interface ExecutionContext {
}
