/*
 * Drives the menu flow in one emulator shared by every test. The a_ to f_ prefixes make
 * NAME_ASCENDING run the tests in order: splash, arrows, the more-apps touch, score, help and
 * exit, which ends the MIDlet and so must run last. Each test after the first reaches the menu
 * through Emulator.menu, so it does not depend on the screen the previous test left.
 */
package com.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;

import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.microemu.MIDletBridge;
import org.microemu.MicroEmulator;

/**
 * The start, the splash and the menu's items, in the order a player reaches them; exit comes last.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class MenuTest {

    static JoyRideMidlet md;

    @BeforeClass
    public static void start() {
        md = Emulator.start();
    }

    static int field(Object o, String name) throws Exception {
        // getDeclaredField looks only in o's own class, so the field must be declared there, not
        // inherited.
        Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.getInt(o);
    }

    @Test
    public void a_splashTakesAKeyOnlyAfterThePrompt() throws Exception {
        assertEquals(1, ConfigValue.SmIdint);
        assertEquals("JoyRide", ConfigValue.AppName);
        LoadingCanvas splash = (LoadingCanvas) Emulator.current(md);
        // A key before the prompt is ignored: 300 ms later the splash is still the shown screen.
        splash.keyPressed(-5);
        Thread.sleep(300);
        assertSame(splash, Emulator.current(md));
        // The splash's timer paints it once a second; the prompt comes with the sixth paint.
        Emulator.waitFor("the prompt", () -> {
            try {
                return field(splash, "count") > 5;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        splash.keyPressed(-5);
        Emulator.waitFor("the menu", () -> Emulator.current(md) == md.canvas);
    }

    @Test
    public void b_arrowsMoveTheHighlightAndTheAdSelection() throws Exception {
        MainCanvas menu = Emulator.menu(md);
        // From -1, five -4 presses reach 4 and the sixth leaves it there, so 4 is the top index.
        menu.keyPressed(-3);
        assertEquals(-1, menu.selectedIndex);
        for (int i = 0; i < 6; i++) {
            menu.keyPressed(-4);
        }
        assertEquals(4, menu.selectedIndex);
        menu.keyPressed(-3);
        assertEquals(3, menu.selectedIndex);
        // -1 and -2 move selectedAd instead: three -2 presses from 0 stop at 2, and -1 brings it
        // back to 1, while the screen stays the menu.
        menu.keyPressed(-1);
        assertEquals(0, field(menu, "selectedAd"));
        menu.keyPressed(-2);
        menu.keyPressed(-2);
        menu.keyPressed(-2);
        assertEquals(2, field(menu, "selectedAd"));
        menu.keyPressed(-1);
        assertEquals(1, field(menu, "selectedAd"));
        assertEquals(menu.menuScreen, menu.screen);
    }

    @Test
    public void c_moreAppsHandsTheAddressToTheHost() throws Exception {
        MainCanvas menu = Emulator.menu(md);
        final MicroEmulator host = MIDletBridge.getMicroEmulator();
        final String[] url = new String[1];
        // A proxy stands in for the host: it records the address passed to platformRequest and
        // returns false, and it hands every other call on to the real host.
        MIDletBridge.setMicroEmulator((MicroEmulator) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[]{MicroEmulator.class}, (proxy, method, args) -> {
                    if (method.getName().equals("platformRequest")) {
                        url[0] = (String) args[0];
                        return false;
                    }
                    return method.invoke(host, args);
                }));
        try {
            // A touch on icon 0, at the top left quarter point.
            menu.pointerPressed(60, 80);
        } finally {
            // Restored in finally, so later tests get the real host even if the touch throws.
            MIDletBridge.setMicroEmulator(host);
        }
        assertEquals(0, menu.selectedIndex);
        assertEquals("http://games.example/moreApp/more.html", url[0]);
    }

    @Test
    public void d_scoreShowsTheStoredTotalAndGoesBack() throws Exception {
        MainCanvas menu = Emulator.menu(md);
        // Stored before the score item is chosen, so the score screen must report exactly 7.
        Configuration.Set("score", "7");
        menu.selectedIndex = 1;
        menu.keyPressed(-5);
        menu.paint(Image.createImage(240, 320).getGraphics());
        assertEquals(menu.scoreScreen, menu.screen);
        assertEquals(7, menu.totalCoin);
        menu.keyPressed(-7);
        assertEquals(menu.menuScreen, menu.screen);
    }

    @Test
    public void e_helpShowsAndTheBackImageGoesBack() throws Exception {
        MainCanvas menu = Emulator.menu(md);
        // 60,240 is the lower left quarter point of the 240 by 320 screen; 230,310 falls on the
        // back image at the bottom right.
        menu.pointerPressed(60, 240);
        menu.paint(Image.createImage(240, 320).getGraphics());
        assertEquals(menu.aboutScreen, menu.screen);
        menu.pointerPressed(230, 310);
        assertEquals(menu.menuScreen, menu.screen);
    }

    @Test
    public void f_exitDestroysTheMidlet() throws Exception {
        MainCanvas menu = Emulator.menu(md);
        // 180,240 is the lower right quarter point; the MIDlet's end is polled for.
        menu.pointerPressed(180, 240);
        Emulator.waitFor("the MIDlet to end", () -> MIDletBridge.getCurrentMIDlet() != md);
        assertNotSame(md, MIDletBridge.getCurrentMIDlet());
    }
}
