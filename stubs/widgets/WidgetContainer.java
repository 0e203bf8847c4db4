// Stand-in for ConstraintLayout's ConstraintWidgetContainer (compile-only).
package widgets;

import java.util.ArrayList;

public class WidgetContainer extends Widget {
    public final ArrayList children = new ArrayList();
    public final DependencyGraph dependencyGraph = new DependencyGraph();
    public int minWidth;
    public int minHeight;
    public int optimizationLevel;

    /** layout(): lays the children out. */
    public void updateHierarchy() {
    }

    /** The solver's dependency graph: dirty until rebuilt. */
    public static class DependencyGraph {
        public boolean dirty = true;
    }
}
