/*
 * Runs the main menu and three secondary views on one canvas, with the int screen selecting which
 * one paint and input handle; screen starts at menuScreen, which is 0. Menu items 1 and 2 first
 * switch to the full-screen ad view and store their target in skipAction; when the ad is skipped
 * or cannot be drawn, advertisementsCallBack moves on to the score or help view. Advertisements
 * receives every key and pointer event after this canvas handles it, and paint requests another
 * repaint at its end, so the canvas redraws continuously.
 */
package com.game;

import com.selneVia.Constants;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import smapps.Advertisements;
import smapps.AdvertisementsListner;

public class MainCanvas extends Canvas implements CommandListener, AdvertisementsListner {

    JoyRideMidlet md;
    int WW;
    int HH;
    int screen;
    int menuScreen;
    int scoreScreen = 1;
    int aboutScreen = 2;
    int fullAddScreen = 4;
    public Image[] menu;
    public Image menuBg;
    public Image select;
    public Image help;
    int menuCordY[];
    int menuCordX[];
    int menuCount = 5;
    /**
     * -1 means no item is chosen yet: no highlight is drawn and OK does nothing until LEFT or
     * RIGHT moves it; RIGHT from -1 goes to item 0.
     */
    int selectedIndex = -1;
    boolean isTouch;
    private Command backCommand;
    private int selectedAd;
    private Advertisements advertisements;
    int totalCoin;
    /**
     * 1 sends the ad callback to the score view and 2 to the help view; any other value leaves
     * screen unchanged.
     */
    int skipAction;

    public MainCanvas(JoyRideMidlet md) {
        setFullScreenMode(true);
        this.md = md;
        WW = this.getWidth();
        HH = this.getHeight();
        advertisements = Advertisements.getInstanse(md, WW, HH, this, this, JoyRideMidlet.isRFWP);
        menu = new Image[menuCount];
        isTouch = this.hasPointerEvents();
        loadImg();
        if (JoyRideMidlet.isNokiaAsha501()) {
            backCommand = new Command("BACK", Command.BACK, 1);
            this.addCommand(backCommand);
            this.setCommandListener(this);
        }

        // Items 0 to 3 sit at the quarter points and item 4 at the centre; on a 240x320 screen
        // item 4 is centred at (120,160) and item 1 at (180,80).
        menuCordY = new int[]{HH / 4, HH / 4, HH / 4 + HH / 2, HH / 2 + HH / 4, HH / 2};
        menuCordX = new int[]{WW / 4, WW / 4 + WW / 2, WW / 4, WW / 4 + WW / 2, WW / 2};
    }

    public void loadImg() {
        try {
            menuBg = Image.createImage("/res/game/bg/bg00.png");
            menuBg = CommanFunctions1.scale(menuBg, WW, HH);
            help = Image.createImage("/res/menu/help.png");
            help = CommanFunctions1.scale(help, WW, HH);
            for (int i = 0; i < menuCount; i++) {
                menu[i] = Image.createImage("/res/menu/" + i + ".png");
                // Only portrait screens scale the buttons, to 17% by 21% of the screen; on 240x320
                // that is 40x67, and the select frame at 18% by 22% is 43x70, so it shows along
                // the right and bottom edges of the button drawn over it.
                if (WW < HH) {
                    menu[i] = CommanFunctions1.scale(menu[i], (WW * 17) / 100, (HH * 21) / 100);
                }
            }
            select = Image.createImage("/res/menu/select.png");
            if (WW < HH) {
                select = CommanFunctions1.scale(select, (WW * 18) / 100, (HH * 22) / 100);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void paint(Graphics g) {
        advertisements.setAdvertisementsListner(this);
        g.setColor(0);
        g.fillRect(0, 0, WW, HH);
        g.drawImage(menuBg, 0, 0, 0);
        if (screen == menuScreen) {
            for (int i = 0; i < menuCount; i++) {
                if (selectedIndex == i && !isTouch) {
                    g.drawImage(select, menuCordX[i] - menu[i].getWidth() / 2, menuCordY[i] - menu[i].getHeight() / 2, 0);
                }
                g.drawImage(menu[i], menuCordX[i] - menu[i].getWidth() / 2, menuCordY[i] - menu[i].getHeight() / 2, 0);
            }
            advertisements.drawAdds(g, 0, 0);
            // Every non-ad view turns full-screen ads off; only fullAddScreen turns them on.
            advertisements.setShowFullScreenAdd(false);

        } else if (screen == scoreScreen) {
            advertisements.drawAdds(g, 0, 0);
            advertisements.setShowFullScreenAdd(false);
            g.setFont(md.gameCanvas.f1);
            g.setColor(255, 255, 255);
            g.drawString("Total Collected", WW / 2, HH / 2, Graphics.BASELINE | Graphics.HCENTER);
            g.drawString(" Coin:  " + totalCoin, WW / 2, HH / 2 + HH / 10, Graphics.BASELINE | Graphics.HCENTER);
        } else if (screen == aboutScreen) {
            g.drawImage(help, 0, 0, 0);
            advertisements.drawAdds(g, 0, 0);
            advertisements.setShowFullScreenAdd(false);
        }

        if (screen == fullAddScreen) {
            advertisements.setAddSelectedColor(0xff009df4);
            advertisements.setShowFullScreenAdd(true);
            // When the ad cannot be drawn, the skip callback runs at once, so the view moves to
            // score or help on this same paint.
            if (!advertisements.drawFullScreenAdd(g)) {
                advertisementsCallBack(Advertisements.skipAddCode);
            }
        }

        if (screen == scoreScreen || screen == aboutScreen) {
            if (!JoyRideMidlet.isNokiaAsha501()) {
                // The back button is drawn in the bottom-right corner, sized by menu[3];
                // pointerPressed tests the same rectangle.
                g.drawImage(md.gameCanvas.back, WW - menu[3].getWidth(), HH - menu[3].getHeight(), 0);
            }
        }
        repaint();
    }

    protected void pointerPressed(int x, int y) {
        if (screen == menuScreen) {
            for (int i = 0; i < menuCount; i++) {
                // Bounds are strict, so a touch exactly on an item's edge misses it; a hit selects
                // the item and acts as if OK were pressed.
                if (x > menuCordX[i] - menu[i].getWidth() / 2 && x < menuCordX[i] + menu[i].getWidth() / 2 && y > menuCordY[i] - menu[i].getHeight() / 2 && y < menuCordY[i] + menu[i].getHeight() / 2) {
                    selectedIndex = i;
                    keyPressed(Constants.OK_KEY);
                }
            }
        } else if (screen == scoreScreen || screen == aboutScreen) {
            if (x > WW - menu[3].getWidth() && x < WW && y > HH - menu[3].getHeight() && y < HH) {
                if (!JoyRideMidlet.isNokiaAsha501()) {
                    keyPressed(Constants.RIGHT_SOFT_KEY);
                }
            }
        }
        advertisements.pointerPressed(x, y);
        repaint();
    }

    protected void keyPressed(int keyCode) {
        if (screen == menuScreen) {
            if (keyCode == Constants.LEFT_KEY) {
                if (selectedIndex > 0) {
                    selectedIndex--;
                }
            } else if (keyCode == Constants.RIGHT_KEY) {
                if (selectedIndex < menuCount - 1) {
                    selectedIndex++;
                }
            } else if (keyCode == Constants.OK_KEY) {
                // OK actions: 0 opens a link; 1 stores the current score from the game canvas and
                // shows the ad before the score view; 2 shows the ad before help; 3 calls midStop
                // for the closing ad; 4 sets the game canvas to its level screen and shows it.
                if (selectedIndex == 0) {
                    md.iOpenUrl("http://games.example/moreApp/more.html");
                } else if (selectedIndex == 1) {
                    totalCoin = md.gameCanvas.getScore();
                    skipAction = 1;
                    screen = fullAddScreen;

                } else if (selectedIndex == 2) {
                    skipAction = 2;
                    screen = fullAddScreen;
                } else if (selectedIndex == 3) {

                    md.midStop();
                } else if (selectedIndex == 4) {

                    md.gameCanvas.screen = md.gameCanvas.levelScreen;
                    md.callGameCanvas();
                }
            }
        } else if (screen == scoreScreen || screen == aboutScreen) {
            if (keyCode == Constants.RIGHT_SOFT_KEY) {
                screen = menuScreen;
            }
        }

        // Up and down move the ad selection selectedAd within 0..2 on every screen. Up at 0 and down
        // at 2 do nothing.
        if (keyCode == Constants.UP_KEY) {
            // Positions map to selectAdds flag pairs: 0 to (true,false), 1 to (false,false), 2 to
            // (false,true).
            if (selectedAd == 1) {
                selectedAd = 0;
                advertisements.selectAdds(true, false);
            } else if (selectedAd == 2) {
                advertisements.selectAdds(false, false);
                selectedAd = 1;


            }
        } else if (keyCode == Constants.DOWN_KEY) {

            if (selectedAd == 0) {
                selectedAd = 1;
                advertisements.selectAdds(false, false);
            } else if (selectedAd == 1) {
                advertisements.selectAdds(false, true);
                selectedAd = 2;


            }
        }
        // Passes every key on, including those this canvas already handled.
        advertisements.keyPressed(keyCode);
        repaint();
    }

    public void commandAction(Command c, Displayable d) {
        if (c == backCommand) {
            // From the score or help view this returns to the menu. On fullAddScreen,
            // RIGHT_SOFT_KEY changes no screen here and only reaches the ads. On the menu, it
            // calls midStop.
            if (screen != this.menuScreen) {
                keyPressed(Constants.RIGHT_SOFT_KEY);
            } else {
                md.midStop();
            }
        }
    }

    public void advertisementsCallBack(int i) {
        // The argument is ignored; the target comes only from skipAction.
        if (skipAction == 1) {
            screen = scoreScreen;
        } else if (skipAction == 2) {
            screen = aboutScreen;
        }

    }

    public void doRepaint() {
        throw new UnsupportedOperationException("Not supported yet.");
    }
}
