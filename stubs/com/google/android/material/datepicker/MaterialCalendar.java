// Stand-in (compile-only) for com.google.android.material.datepicker.MaterialCalendar, whose month-selector click
// listener (toggleVisibleSelector) R8 merged into an ActionClickListener kind the app never creates.
package com.google.android.material.datepicker;

public final class MaterialCalendar {

    public void toggleVisibleSelector() {
    }
}
