package i0;

/** Camera info: i() is the camera id. */
public class d0_2 {
    private final String id;

    public d0_2(String id) {
        this.id = id;
    }

    public String i() {
        return id;
    }
}
