package ka;

/** The binary messenger that channels register their handlers on. */
public class f_2 extends io.flutter.plugin.common.BinaryMessenger {
}
