package appcheck;

/** Supplies App Check tokens. */
public interface AppCheckProvider {
}
