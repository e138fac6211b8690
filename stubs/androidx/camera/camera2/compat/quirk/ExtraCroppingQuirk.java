// Stand-in for CameraX's device quirk marking devices that crop extra: a quirk type, looked up
// in the quirk registry.
package androidx.camera.camera2.compat.quirk;

public class ExtraCroppingQuirk {
}
