/*
 * Checks, in a started emulator, the image helpers pixel by pixel, one value per configuration
 * key, and that the unlocked level is never lowered. pixels flattens an image row by row, so pixel
 * (x,y) sits at index y*width+x.
 */
package com.game;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.Test;

import com.selneVia.LevelManagor;
import com.selneVia.LevelSelection;

/**
 * The image helpers and the stored values that the screens and the runs rest on.
 */
public class RulesTest {

    static JoyRideMidlet md;

    @BeforeClass
    public static void start() {
        md = Emulator.start();
    }

    static int[] pixels(Image image) {
        int[] rgb = new int[image.getWidth() * image.getHeight()];
        image.getRGB(rgb, 0, image.getWidth(), 0, 0, image.getWidth(), image.getHeight());
        return rgb;
    }

    @Test
    public void scaleGivesTheAskedSizeAndKeepsTransparency() {
        Image src = Image.createRGBImage(new int[]{0xffff0000, 0x00000000}, 2, 1, true);
        // Scaling 2x1 to 4x3 maps target x to x*2/4, so on every row columns 0 and 1 take the red
        // pixel and columns 2 and 3 the clear one; index 4+1 is row 1, column 1.
        Image scaled = CommanFunctions1.scale(src, 4, 3);
        assertEquals(4, scaled.getWidth());
        assertEquals(3, scaled.getHeight());
        int[] rgb = pixels(scaled);
        assertEquals(0xffff0000, rgb[4 + 1]);
        assertEquals(0, rgb[4 + 2] >>> 24);
    }

    @Test
    public void rotateTurnsAboutTheCentreAtTheSameSize() {
        int red = 0xffff0000;
        Image line = Image.createRGBImage(new int[]{0, 0, 0, red, red, red, 0, 0, 0}, 3, 3, true);
        // For target (1,0), dx 0 and dy -1, with cos about 0 and sin 1, give source column 0, row
        // 1, which is red; targets off the middle column read rows 0 or 2, which are clear.
        assertArrayEquals(new int[]{0, red, 0, 0, red, 0, 0, red, 0}, pixels(CommanFunctions1.rotateImage(line, 90)));
        // A wide image turned upright keeps its width: what falls outside is cut, what is uncovered is clear.
        Image wide = CommanFunctions1.rotateImage(Image.createRGBImage(new int[]{red, red, red}, 3, 1, true), 90);
        assertEquals(3, wide.getWidth());
        // Here cy is 0, so target x reads source row -dx: only x 1 reads row 0, and the others
        // fall outside and stay 0.
        assertArrayEquals(new int[]{0, red, 0}, pixels(wide));
    }

    @Test
    public void configurationKeepsOneValueAKey() {
        assertNull(Configuration.Get("never set"));
        Configuration.Set("a", "1");
        Configuration.Set("b", "3");
        // Setting a again rewrites its record and leaves b alone.
        Configuration.Set("a", "2");
        assertEquals("2", Configuration.Get("a"));
        assertEquals("3", Configuration.Get("b"));
    }

    @Test
    public void theStoredLevelIsNeverLowered() {
        LevelSelection.level = 5;
        LevelManagor levels = new LevelManagor(md, 5);
        LevelSelection.level = 3;
        levels.setUnlockedLevel();
        assertEquals(5, levels.getUnlockedLevel());
    }
}
