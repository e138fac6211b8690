package camera;

/** A list of providers that a capture session applies. */
public class ProviderList {
}
