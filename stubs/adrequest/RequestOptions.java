// Stand-in for the GMS ads internal request-options parcel (compile-only).
package adrequest;

public class RequestOptions {
}
