package components;

/** Hands out the components a factory depends on. */
public interface ComponentContainer {
}
