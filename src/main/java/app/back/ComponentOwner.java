/*
 * Each owner creates one back component along with itself, and component() always hands out that
 * same instance.
 */
package app.back;

/** An activity that owns the back components: its component keeps the registry of back handles. */
public class ComponentOwner extends BaseActivity {
    final BackComponent component = new BackComponent();

    public BackComponent component() {
        return component;
    }
}
