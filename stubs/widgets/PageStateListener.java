// Stand-in for the page-change listener's onPageScrollStateChanged (R8-split interface).
package widgets;

public interface PageStateListener {
    void onStateChanged(int state);
}
