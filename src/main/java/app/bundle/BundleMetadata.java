package app.bundle;

public class BundleMetadata {
}
