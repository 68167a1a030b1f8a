// Stand-in for the outside ad library smapps, which cannot be had here: it serves no ads.
package smapps;

/**
 * The canvas that shows the ads of Advertisements.
 */
public interface AdvertisementsListner {

    void advertisementsCallBack(int code);

    void doRepaint();
}
