// Stand-in for com.bumptech.glide.load.data.DataFetcher (compile-only).
package com.bumptech.glide.load.data;

public interface DataFetcher {
}
