package app.ads;

/**
 * Listener passed to the mobile ads initialization.
 */
public final class AdsInitListener {
}
