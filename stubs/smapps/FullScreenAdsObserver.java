// Stand-in for the outside ad library smapps, which cannot be had here: it serves no ads.
package smapps;

/**
 * Told when the ad shown at the start or at the end is done with.
 */
public interface FullScreenAdsObserver {

    void startMainApp();

    void ExisMainApp();
}
