package i0;

/** Whether the use cases' combined session config is valid. */
public class j2_2 {
    public boolean a;

    public j2_2(boolean valid) {
        this.a = valid;
    }

    public boolean c() {
        return a;
    }
}
