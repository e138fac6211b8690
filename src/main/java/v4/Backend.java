package v4;

/**
 * A camera backend that a helper made by a factory uses.
 */
public class Backend {
}
