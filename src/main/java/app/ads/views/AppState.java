package app.ads.views;

/**
 * The ad settings that the remote config sets: the ad network's name and the five ad unit IDs.
 * Splash_Activity empties the IDs when ads are off.
 */
public class AppState {
    public static String adNetwork = "";
    public static String bannerAdId = "";
    public static String interstitialAdId = "";
    public static String rewardedAdId = "";
    public static String openAdId = "";
    public static String nativeAdId = "";
}
