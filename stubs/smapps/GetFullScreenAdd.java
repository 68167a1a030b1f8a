// Stand-in for the outside ad library smapps, which cannot be had here: it serves no ads.
package smapps;

import javax.microedition.midlet.MIDlet;

/**
 * The full-screen ads at the start and at the end of the application. No ad is served, so each
 * call goes straight on to the observer.
 */
public class GetFullScreenAdd {

    private FullScreenAdsObserver observer;

    public GetFullScreenAdd(MIDlet midlet, int smId, String statsPath, FullScreenAdsObserver observer) {
        this.observer = observer;
    }

    public void showAtStart() {
        observer.startMainApp();
    }

    public void showAtEnd() {
        observer.ExisMainApp();
    }
}
