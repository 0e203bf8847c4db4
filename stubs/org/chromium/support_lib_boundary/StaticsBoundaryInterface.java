// Stand-in for the WebView support library's statics boundary interface (compile-only).
package org.chromium.support_lib_boundary;

public interface StaticsBoundaryInterface {
}
