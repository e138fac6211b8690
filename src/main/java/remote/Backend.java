package remote;

/** The remote backend that transactions read through. */
public class Backend {
}
