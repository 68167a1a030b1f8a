package com.selneVia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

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
        // What a won run of level 1 with four coins leaves.
        LevelSelection.level = 2;
        game.levelSelection.levelMngr.setUnlockedLevel();
        game.coins = 4;
        game.endRun();

        md.ExisMainApp();
        // A new start loads the classes afresh, with the first level as LevelSelection's default.
        LevelSelection.level = 1;
        JoyRideMidlet again = Emulator.start("--rms", "file");
        assertNotSame(md, again);
        assertEquals(2, LevelSelection.level);
        assertEquals(4, again.gameCanvas.getScore());

        // With the stores in memory nothing is kept, so the values above came from the files.
        again.ExisMainApp();
        LevelSelection.level = 1;
        JoyRideMidlet fresh = Emulator.start();
        assertEquals(1, LevelSelection.level);
        assertEquals(0, fresh.gameCanvas.getScore());
    }
}
