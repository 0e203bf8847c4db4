// Stand-in for the page-change listener's onPageScrolled (R8-split interface).
package widgets;

public interface PageScrollListener {
    void onScrolled(int position, float offset);
}
