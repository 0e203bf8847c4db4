// Stand-in for Glide's LazyHeaders.Builder (b = the headers) (compile-only).
package com.bumptech.glide;

import java.util.HashMap;
import java.util.Map;

public class f_2 {
    public final Map b = new HashMap();
}
