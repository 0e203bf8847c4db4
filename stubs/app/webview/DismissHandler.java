// Stand-in for Material's BaseTransientBottomBar (Snackbar's base) as its swipe-dismiss listener sees it: onDismiss
// is dispatchDismiss (compile-only).
package app.webview;

public class DismissHandler {
    public void onDismiss(int event) {
    }
}
