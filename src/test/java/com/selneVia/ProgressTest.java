package com.selneVia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

import com.game.Emulator;
import com.game.JoyRideMidlet;

/**
 * The unlocked level and the coin total outlast a restart, with record stores kept in files as
 * the emulator's window keeps them.
 */
public class ProgressTest {

    @Test
    public void progressIsThereAfterARestart() throws Exception {
        File home = Files.createTempDirectory("joyride-home").toFile();
        System.setProperty("user.home", home.getPath());
        JoyRideMidlet md = Emulator.start("--rms", "file");
        MainGameCanvas game = md.gameCanvas;
        game.gameAnimation.cancel();
        Emulator.menu(md);
        for (int i = 0; i < 5; i++) {
            Emulator.press(md, -4);
        }
        Emulator.press(md, -5);
        Emulator.press(md, -5);
        for (int i = 0; i < 1000 && !game.runOver; i++) {
            game.gameAnimation.run();
            Emulator.settle(md);
        }
        assertTrue(game.playerCompleteRun);
        int coins = game.getScore();
        assertTrue(coins > 0);

        md.ExisMainApp();
        // A new start loads the classes afresh, with the first level as LevelSelection's default.
        LevelSelection.level = 1;
        JoyRideMidlet again = Emulator.start("--rms", "file");
        assertNotSame(md, again);
        assertEquals(2, LevelSelection.level);
        assertEquals(coins, again.gameCanvas.getScore());

        // With the stores in memory nothing is kept, so the values above came from the files.
        again.ExisMainApp();
        LevelSelection.level = 1;
        JoyRideMidlet fresh = Emulator.start();
        assertEquals(1, LevelSelection.level);
        assertEquals(0, fresh.gameCanvas.getScore());
    }
}
