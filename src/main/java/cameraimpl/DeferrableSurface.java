package cameraimpl;

/** A surface that a session output is given later. */
public class DeferrableSurface {
}
