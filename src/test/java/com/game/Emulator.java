package com.game;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;

import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * Starts the game in MicroEmulator with no display, as the README's start command does in a window.
 */
public class Emulator {

    public static JoyRideMidlet start(String... options) {
        String[] args = new String[options.length + 8];
        String[] common = {"--resizableDevice", "240", "320", "--appclassloader", "system", "--propertiesjad", System.getProperty("jad")};
        System.arraycopy(common, 0, args, 0, common.length);
        System.arraycopy(options, 0, args, common.length, options.length);
        args[args.length - 1] = "com.game.JoyRideMidlet";
        Headless.main(args);
        return (JoyRideMidlet) MIDletBridge.getCurrentMIDlet();
    }

    /**
     * Waits until the emulator has handled the events and repaints asked for so far.
     */
    public static void settle(JoyRideMidlet md) throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        Display.getDisplay(md).callSerially(done::countDown);
        done.await(5, TimeUnit.SECONDS);
    }

    /**
     * A key as the phone's keypad sends it to the shown screen.
     */
    public static void press(JoyRideMidlet md, int keyCode) throws InterruptedException {
        MIDletBridge.getMIDletAccess(md).getDisplayAccess().keyPressed(keyCode);
        settle(md);
    }

    public static void touch(JoyRideMidlet md, int x, int y) throws InterruptedException {
        MIDletBridge.getMIDletAccess(md).getDisplayAccess().pointerPressed(x, y);
        settle(md);
    }

    public static Displayable current(JoyRideMidlet md) {
        return Display.getDisplay(md).getCurrent();
    }

    public static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
        }
        if (!condition.getAsBoolean()) {
            throw new AssertionError("timed out waiting for " + what);
        }
    }

    /**
     * The menu, shown as the splash shows it after a key.
     */
    public static MainCanvas menu(JoyRideMidlet md) throws InterruptedException {
        md.callMainCanvas();
        waitFor("the menu", () -> current(md) == md.canvas);
        return md.canvas;
    }
}
