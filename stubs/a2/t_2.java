// Stand-in for com.google.android.gms.ads.FullScreenContentCallback: a() dismissed, c(AdError) failed to show, e() showed.
package a2;

public abstract class t_2 {
    public void a() {
    }

    public void c(a_2 error) {
    }

    public void e() {
    }
}
