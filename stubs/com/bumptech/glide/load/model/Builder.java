// Stand-in for com.bumptech.glide.load.model.LazyHeaders.Builder (compile-only).
package com.bumptech.glide.load.model;

import java.util.HashMap;
import java.util.Map;

/**
 * Has no addHeader or build, unlike Glide's LazyHeaders.Builder.
 */
public class Builder {
    public final Map headers = new HashMap();
}
