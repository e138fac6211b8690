package installations;

/** The app installation identity. */
public interface InstallationsApi {
}
