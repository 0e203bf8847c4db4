// Stand-in for a Google Analytics measurement rule engine callable (compile-only).
package com.google.android.gms.internal.measurement;

import java.util.List;

import collect.EvalScope;

public interface o_2 {
    n_2 b(EvalScope scope, List arguments);
}
