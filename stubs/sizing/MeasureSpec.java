// Stand-in for ConstraintLayout's BasicMeasure.Measure: what a child is asked and what it answers.
package sizing;

public class MeasureSpec {
    public int horizontalBehavior;
    public int verticalBehavior;
    public int horizontalDimension;
    public int verticalDimension;
    public int measuredWidth;
    public int measuredHeight;
    public int measuredBaseline;
    public boolean measuredHasBaseline;
    public int measureMode;
    public boolean needsSolverPass;
}
