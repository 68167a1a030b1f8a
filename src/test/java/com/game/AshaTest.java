/*
 * Starts the game with the platform property set to an Asha model before initCanvas, then drives
 * the menu's BACK command: from the help screen it returns to the menu, and on the menu it ends
 * the MIDlet.
 */
package com.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;

import java.lang.reflect.Field;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Image;

import org.junit.Test;
import org.microemu.MIDletBridge;

/**
 * On an Asha 50x the menu gets a BACK command instead of the drawn back image.
 */
public class AshaTest {

    @Test
    public void backCommandLeavesSubscreensAndOnTheMenuExits() throws Exception {
        JoyRideMidlet md = Emulator.start();
        System.setProperty("microedition.platform", "Nokia Asha 501");
        md.initCanvas();
        MainCanvas menu = Emulator.menu(md);
        // The command is read by reflection, and its type must be BACK.
        Field f = MainCanvas.class.getDeclaredField("backCommand");
        f.setAccessible(true);
        Command back = (Command) f.get(menu);
        assertEquals(Command.BACK, back.getCommandType());

        menu.selectedIndex = 2;
        menu.keyPressed(-5);
        // The frame matches the 240 by 320 device, so pixel 235,315 lies in the bottom right
        // corner.
        Image frame = Image.createImage(240, 320);
        menu.paint(frame.getGraphics());
        assertEquals(menu.aboutScreen, menu.screen);
        // No back image at the bottom right: the help image shows there.
        int[] pixel = new int[1];
        frame.getRGB(pixel, 0, 1, 235, 315, 1, 1);
        int[] backPixel = new int[1];
        // The back image's top-left pixel is what that corner would show if the back image were
        // drawn there.
        md.gameCanvas.back.getRGB(backPixel, 0, 1, 0, 0, 1, 1);
        assertNotEquals(backPixel[0], pixel[0]);

        menu.commandAction(back, menu);
        assertEquals(menu.menuScreen, menu.screen);
        menu.commandAction(back, menu);
        Emulator.waitFor("the MIDlet to end", () -> MIDletBridge.getCurrentMIDlet() != md);
        assertNotSame(md, MIDletBridge.getCurrentMIDlet());
    }
}
