// Stand-in (compile-only) for a Material end-icon click delegate, reached only from an ActionClickListener kind the app
// never creates.
package app.ui;

public interface IconClickHandler {
    void onIconClick();
}
