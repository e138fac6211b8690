package host;

/** The component that hosts back callbacks. */
public class HostComponent {
}
