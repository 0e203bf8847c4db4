// Stand-in for the GMS ads internal config/version parcel (compile-only).
package adutil;

public class AdConfig {
}
