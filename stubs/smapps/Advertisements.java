// Stand-in for the outside ad library smapps, which cannot be had here: it serves no ads.
package smapps;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.midlet.MIDlet;

/**
 * The banner and full-screen ads drawn on a canvas. No ad is served: nothing is drawn and there
 * is no ad to select.
 */
public class Advertisements {

    /**
     * The code handed to advertisementsCallBack when the full-screen ad is skipped.
     */
    public static int skipAddCode = 0;
    private static Advertisements instance;

    public static Advertisements getInstanse(MIDlet midlet, int WW, int HH, Canvas canvas, AdvertisementsListner listner, String isRFWP) {
        if (instance == null) {
            instance = new Advertisements();
        }
        return instance;
    }

    public void setAdvertisementsListner(AdvertisementsListner listner) {
    }

    public void drawAdds(Graphics g, int x, int y) {
    }

    public void setShowFullScreenAdd(boolean show) {
    }

    public void setAddSelectedColor(int color) {
    }

    /**
     * Returns false: there is no ad to draw, so the caller goes straight on.
     */
    public boolean drawFullScreenAdd(Graphics g) {
        return false;
    }

    public void pointerPressed(int x, int y) {
    }

    public void keyPressed(int keyCode) {
    }

    public void selectAdds(boolean first, boolean last) {
    }
}
