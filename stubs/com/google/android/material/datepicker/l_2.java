// Stand-in (compile-only) for a Material date-picker click lambda, reached only from an ActionClickListener kind the app
// never creates.
package com.google.android.material.datepicker;

public final class l_2 {

    public void k() {
    }
}
