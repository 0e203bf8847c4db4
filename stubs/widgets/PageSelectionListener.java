// Stand-in for the page-change listener's onPageSelected (R8-split interface).
package widgets;

public interface PageSelectionListener {
    void onSelected(int position);
}
