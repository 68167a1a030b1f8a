/*
 * Shows a full-screen splash whose content depends on a counter: each paint call increments count,
 * the first two paints show a banner on black, and later ones show the splash image on white. A
 * timer runs a LoadingAnimation task at once and every second after that. When flag is set and
 * count passes limit, a prompt bar appears, and any key or touch cancels the timer and hands
 * control to the midlet's main canvas.
 */
package com.game;

import java.util.Timer;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class LoadingCanvas extends Canvas {

    private int HH;
    private int WW;
    private Timer t;
    private Image splash;
    private Image smBanner;
    private Image applicationName;
    private int nameX;
    private int nameY;
    private int nameAnchor;
    private JoyRideMidlet mmd;
    private Font font = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL);
    private int count = 0;
    public boolean flag = false;
    private int limit = 5;

    public LoadingCanvas(JoyRideMidlet md, boolean flg) {
        System.out.println("code is coming here");
        setFullScreenMode(true);
        flag = flg;
        mmd = md;
        HH = this.getHeight();
        WW = this.getWidth();
        nameX = WW / 2;
        nameY = HH / 2;
        nameAnchor = Graphics.HCENTER | Graphics.TOP;
        try {
            // Portrait screens get the portrait splash; either image is then scaled to the full
            // screen size. A failed load is only printed, leaving the field null.
            if (WW < HH) {
                splash = Image.createImage("/res/splash/splashPortrait.png");
            } else {
                splash = Image.createImage("/res/splash/splash.png");
            }
            smBanner = Image.createImage("/res/splash/main.png");
            System.out.println("scale image");
            splash = CommanFunctions1.scale(splash, WW, HH);
        } catch (Exception e) {
            System.out.println(e);
        }
        startTimer();
    }

    public void setNameXYCord(int x, int y) {
        nameX = x;
        nameY = y;
    }

    public void setNameAnchor(int anchr) {
        nameAnchor = anchr;
    }

    /**
     * Creates the timer only once; endTimer clears t, so a later call would start a new one.
     */
    private void startTimer() {
        if (t == null) {
            t = new Timer();
            t.schedule(new LoadingAnimation(this), 0, 1000);
        }
    }

    private void endTimer() {
        System.out.println("call logo");
        if (t != null) {
            t.cancel();
            t = null;
        }
    }

    public void setNameXYCord() {
    }

    /**
     * count grows with every paint, not with timer ticks, so any repaint moves the sequence
     * forward.
     */
    public void paint(Graphics g) {
        g.setFont(font);
        count++;
        g.setColor(0xffffff);
        g.fillRect(0, 0, WW, HH);
        if (count > 2) {
            g.drawImage(splash, WW / 2, 0, Graphics.HCENTER | Graphics.TOP);
        }
        // With limit 5, the banner shows on paints 1 and 2, the splash from paint 3 on, and the
        // prompt from paint 6 on when flag is true.
        if (count <= 2 && smBanner != null) {
            g.setColor(0);
            g.fillRect(0, 0, WW, HH);
            g.drawImage(smBanner, WW / 2, HH / 2, Graphics.HCENTER | Graphics.VCENTER);
        }


        if (flag && count > limit) {
            // Screens wider than 128 pixels get the longer touch prompt; with a 14-pixel font the
            // bar covers the bottom 34 pixels and the text top sits 24 pixels above the bottom.
            if (WW > 128) {

                g.setColor(0);
                g.fillRect(0, HH - (font.getHeight() + 20), WW, font.getHeight() + 20);
                g.setColor(0xffffff);
                g.drawString("Press Any Key/Touch Screen", WW / 2, HH - (font.getHeight() + 10), Graphics.HCENTER | Graphics.TOP);
            } else {

                g.setColor(0);
                g.fillRect(0, HH - (font.getHeight() + 5), WW, font.getHeight() + 5);
                g.setColor(0xffffff);
                g.drawString("Press Any Key", WW / 2, HH - (font.getHeight() + 8), Graphics.HCENTER | Graphics.TOP);
            }

        }

    }

    protected void pointerPressed(int x, int y) {
        // Input before the prompt appears, or with flag false, is ignored; key handling uses the
        // same rule.
        if (count > limit && flag) {
            endTimer();

            mmd.callMainCanvas();


        }

    }

    protected void keyPressed(int keyCode) {

        if (count > limit && flag) {
            endTimer();

            mmd.callMainCanvas();


        }

    }

    public void myPaint() {
        repaint();
    }
}
