/*
 * Acts as the application entry point: the constructor reads JAD properties into ConfigValue,
 * shows the start-up full-screen ad through GetFullScreenAdd, then builds both canvases once and
 * keeps them for reuse. The canvases call back into this object to switch the visible screen
 * (callMainCanvas, callGameCanvas, startMainApp), to open links through iOpenUrl, and to leave
 * through midStop, which shows the closing ad, or ExisMainApp, which ends the MIDlet.
 */
package com.game;

import com.selneVia.MainGameCanvas;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

import smapps.FullScreenAdsObserver;
import smapps.GetFullScreenAdd;

public class JoyRideMidlet extends MIDlet implements FullScreenAdsObserver {

    public JoyRideMidlet md;
    private Display display;
    public MainGameCanvas gameCanvas;
    MainCanvas canvas;
    private String ourHomePageURL = "";
    private GetFullScreenAdd getFullScreenAdd;
    public static String isRFWP = "Yes";

    /**
     * readConfig must run before launchAdd, which passes the ConfigValue fields that readConfig
     * fills.
     */
    public JoyRideMidlet() {
        md = this;
        readConfig();
        display = Display.getDisplay(md);
        launchAdd();
        initCanvas();

    }

    /**
     * Returns true when the microedition.platform property contains both "Asha" and "50" anywhere
     * in it; a missing property gives false. MainCanvas uses the result to choose between a BACK
     * command and a drawn back button.
     */
    public static boolean isNokiaAsha501() {
        boolean _501 = false;
        String model = System.getProperty("microedition.platform");
        if (model != null) {
            if (model.indexOf("50") != -1 && model.indexOf("Asha") != -1) {
                _501 = true;
            }
        }

        return _501;


    }

    private void launchAdd() {
        getFullScreenAdd = new GetFullScreenAdd(this, ConfigValue.SmIdint, ConfigValue.OnOffPath, this);
        getFullScreenAdd.showAtStart();
    }

    /**
     * MainCanvas is built first, but its paint and key handling read gameCanvas fields such as f1,
     * back and getScore, so gameCanvas must exist before MainCanvas is shown.
     */
    public void initCanvas() {
        canvas = new MainCanvas(md);
        gameCanvas = new MainGameCanvas(md);
    }

    public void callMainCanvas() {
        display.setCurrent(canvas);
    }

    public void callGameCanvas() {
        display.setCurrent(gameCanvas);
    }

    /**
     * Sets no screen; a screen becomes visible only through startMainApp, callMainCanvas or
     * callGameCanvas.
     */
    public void startApp() {
    }

    public void pauseApp() {
    }

    public void destroyApp(boolean unconditional) {
        notifyDestroyed();

    }

    /**
     * Builds a fresh ad helper on each call, with the same ConfigValue arguments as at start, and
     * asks it for the closing ad.
     */
    public void midStop() {
        getFullScreenAdd = new GetFullScreenAdd(this, ConfigValue.SmIdint, ConfigValue.OnOffPath, this);
        getFullScreenAdd.showAtEnd();
    }

    public void iOpenUrl(String url) {
        // An empty or non-http url is replaced by ourHomePageURL; a failing platformRequest is
        // only printed.
        if (url.length() == 0 || !url.startsWith("http")) {
            url = ourHomePageURL;
        }
        try {
            platformRequest(url);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void readConfig() {
        try {
            ConfigValue.AppVer = "Version" + getAppProperty("MIDlet-Version");
            ConfigValue.VendorName = getAppProperty("MIDlet-Vendor");
            ConfigValue.AppName = getAppProperty("MIDlet-Name");


            ConfigValue.SmId = getAppProperty("SMID");
            ConfigValue.OnOffPath = getAppProperty("STATS");
            ConfigValue.isOFi = getAppProperty("IOF");
            ConfigValue.Zid = getAppProperty("ZID");
            ConfigValue.innerID = getAppProperty("IA-X-appID");
            ConfigValue.WwwPath = getAppProperty("WWWD");
            // Runs after the string reads; if SMID is missing or not a number, parseInt throws,
            // the catch only prints it, and SmIdint is not set by this call.
            ConfigValue.SmIdint = Integer.parseInt(ConfigValue.SmId);


        } catch (Exception ae) {
            System.out.println(ae);
        }
    }

    public void startMainApp() {
        display.setCurrent(new LoadingCanvas(md, true));
    }

    public void ExisMainApp() {
        destroyApp(true);
    }
}
