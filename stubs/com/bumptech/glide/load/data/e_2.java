// Stand-in for Glide's DataFetcher (compile-only).
package com.bumptech.glide.load.data;

public interface e_2 {
}
