// Stand-in for the Mobile Ads client singleton: f is the instance, b its ClientApi.
package g2;

public final class q_2 {
    public static final q_2 f = new q_2();

    public final o_2 b = new o_2();
}
