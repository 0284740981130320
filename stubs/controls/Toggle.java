// Stand-in for the androidx widget's page-change target that R8 merged into
// app.textmode.DispatchingListener kind 2 (the listener resets it with apply(false) on any page
// event). Nothing in the app builds kind 2; only the call is declared.
package controls;

public interface Toggle {
    void apply(boolean enabled);
}
