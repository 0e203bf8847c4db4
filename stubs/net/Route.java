// Stand-in for OkHttp's Route (compile-only).
package net;

public class Route {
}
