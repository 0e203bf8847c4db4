// Stand-in for the Google Analytics measurement Gservices cache (maps c..g, version h, prefixes i, reader j).
package com.google.android.gms.internal.measurement;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public class D1_2 {
    public boolean a;
    public Object b = new AtomicBoolean();
    public Object c;
    public Object d = new HashMap<>();
    public Object e = new HashMap<>();
    public Object f = new HashMap<>();
    public Object g = new HashMap<>();
    public Object h;
    public Object i = new String[0];
    public Object j = new j2_2(0);
}
