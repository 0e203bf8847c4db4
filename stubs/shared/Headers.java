// Stand-in for gRPC's Metadata (compile-only).
package shared;

public class Headers {
}
