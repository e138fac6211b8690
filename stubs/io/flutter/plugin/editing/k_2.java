// Stand-in for Flutter's text-input target: a is the mode (1 none, 2 framework client, 3 virtual
// display platform view, 4 platform view), b the client or view id.
package io.flutter.plugin.editing;

public class k_2 {
    public final int a;
    public final int b;

    public k_2(int a, int b) {
        this.a = a;
        this.b = b;
    }
}
