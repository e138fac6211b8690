package c0;

/** A session feature state. */
public class SessionFeatureState {
}
