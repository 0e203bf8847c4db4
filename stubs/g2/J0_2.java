// Stand-in for the Mobile Ads empty loader core wrapped by the fallback loader I0_2.
package g2;

public final class J0_2 {
}
