// Stand-in for ConstraintLayout's BasicMeasure.Measurer.
package measure;

import sizing.MeasureSpec;
import widgets.Widget;

public interface Measurer {
    void measure(Widget widget, MeasureSpec spec);
}
