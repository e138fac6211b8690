package backends;

/** The transport backends. */
public interface BackendRegistry {
}
