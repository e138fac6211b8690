package v;

/** Camera id text. */
public final class o_2 {
    private o_2() {
    }

    public static String b(String cameraId) {
        return "CameraId-" + cameraId;
    }
}
