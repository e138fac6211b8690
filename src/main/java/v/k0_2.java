package v;

/** A camera graph state; c is "starting". */
public final class k0_2 {
    public static final k0_2 c = new k0_2("GraphStateStarting");

    private final String name;

    public k0_2(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
