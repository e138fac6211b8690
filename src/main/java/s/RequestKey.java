package s;

/** A request key. */
public class RequestKey {
}
