/*
 * Plays the level screen and the runs in one emulator and one MainGameCanvas shared by all tests.
 * The a_ to d_ prefixes make NAME_ASCENDING run the tests in order, and each leans on the one
 * before: level 2 is open only after b wins level 1, and c begins on the level screen that b ends
 * on. The canvas's own timer task is cancelled, so a frame happens only when tick calls run and
 * then waits for the emulator to settle.
 */
package com.selneVia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import javax.microedition.media.Player;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import com.game.Emulator;
import com.game.JoyRideMidlet;

/**
 * The level screen and the runs, played with the keys and touches the emulator hands on.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class RunTest {

    static JoyRideMidlet md;
    static MainGameCanvas game;

    @BeforeClass
    public static void start() throws Exception {
        md = Emulator.start();
        game = md.gameCanvas;
        // The test gives the frames itself, one at a time.
        game.gameAnimation.cancel();
        Emulator.menu(md);
    }

    static void press(int keyCode) throws Exception {
        Emulator.press(md, keyCode);
    }

    // One frame of GameAnimation, painted before the next.
    static void tick() throws Exception {
        game.gameAnimation.run();
        Emulator.settle(md);
    }

    static void levelScreenFromMenu() throws Exception {
        Emulator.menu(md);
        for (int i = 0; i < 5; i++) {
            press(-4);
        }
        press(-5);
        Emulator.waitFor("the level screen", () -> Emulator.current(md) == game);
        assertEquals(game.levelScreen, game.screen);
    }

    @Test
    public void a_levelScreenOpensTileOneOnlyAndGoesBack() throws Exception {
        levelScreenFromMenu();
        assertEquals(1, game.levelSelection.levelMngr.getUnlockedLevel());
        press(-4);
        assertEquals(0, game.levelSelection.selectedIndex);
        // A touch on tile 2, which is locked.
        Emulator.touch(md, 96, 60);
        assertEquals(game.levelScreen, game.screen);
        // startTimer still being false shows that no run began, since comeToGameScreen is what
        // sets it true.
        assertFalse(game.gameAnimation.startTimer);
        press(-7);
        Emulator.waitFor("the menu", () -> Emulator.current(md) != game);
        levelScreenFromMenu();
        // The back image is 240*17/100 = 40 by 320*21/100 = 67 pixels, so a touch with x over 200
        // and y over 253 goes back; 235,315 is inside that area.
        Emulator.touch(md, 235, 315);
        Emulator.waitFor("the menu", () -> Emulator.current(md) != game);
    }

    @Test
    public void b_levelOneCollectsCoinsSpeedsUpAndOpensTileTwo() throws Exception {
        levelScreenFromMenu();
        press(-3);
        press(-5);
        assertEquals(1, game.screen);
        assertTrue(game.gameAnimation.startTimer);
        assertEquals(Player.STARTED, game.sound.backgroundSound.getState());
        boolean fast = false;
        // Level 1's length is 1500 + 500 = 2000: from distance 0 at 5 a frame that takes at most
        // 400 updates, fewer once speed doubles, so 1000 ticks is only a bound.
        for (int i = 0; i < 1000 && !game.runOver; i++) {
            tick();
            fast |= game.speed > MainGameCanvas.BASE_SPEED;
        }
        assertTrue(game.playerCompleteRun);
        assertTrue(fast);
        assertTrue(game.coins > 0);
        assertEquals(Player.STARTED, game.sound.coinCollectionSound.getState());
        // This holds only if the stored total was 0 before this run, since endRun adds the run's
        // coins to it.
        assertEquals(game.coins, game.getScore());
        assertEquals(2, game.levelSelection.levelMngr.getUnlockedLevel());
        assertFalse(game.gameAnimation.startTimer);
        assertNotEquals(Player.STARTED, game.sound.backgroundSound.getState());
        press(-5);
        assertEquals(game.levelScreen, game.screen);
    }

    @Test
    public void c_pauseHoldsTheRunAndTheBoxEndsLevelTwo() throws Exception {
        assertSame(game, Emulator.current(md));
        press(-4);
        press(-5);
        assertEquals(2, LevelSelection.level);
        tick();
        // A tick comes first, so a frame is drawn before the pause.
        press(-7);
        assertFalse(game.gameAnimation.startTimer);
        int distance = game.distance;
        int boxX = game.hurdles.boxX;
        // Paused frames leave the moving parts unpainted, so distance and boxX must not change.
        for (int i = 0; i < 5; i++) {
            tick();
        }
        assertEquals(distance, game.distance);
        assertEquals(boxX, game.hurdles.boxX);
        press(-7);
        // Down to the box's row.
        for (int i = 0; i < 3; i++) {
            press(-2);
        }
        // Read now, so the check after the loss counts just this run's coins.
        int before = game.getScore();
        // Level 2 tests the box in hitsObstacle, so the run is lost before its length of 1500 +
        // 500*2 = 2500.
        for (int i = 0; i < 1000 && !game.runOver; i++) {
            tick();
        }
        assertTrue(game.runOver);
        assertFalse(game.playerCompleteRun);
        assertTrue(game.distance < game.length);
        assertEquals(2, game.levelSelection.levelMngr.getUnlockedLevel());
        assertEquals(before + game.coins, game.getScore());
        Emulator.touch(md, 120, 160);
        assertEquals(game.levelScreen, game.screen);
    }

    @Test
    public void d_theBikeSpeedsUpLevelSeven() throws Exception {
        // As six won runs leave it.
        LevelSelection.level = 7;
        game.levelSelection.levelMngr.setUnlockedLevel();
        for (int i = 0; i < 5; i++) {
            press(-4);
        }
        press(-5);
        assertEquals(7, LevelSelection.level);
        assertFalse(game.maintainSpeed.speedSprite.isVisible());
        for (int i = 0; i < 200 && !game.bikeControl && !game.runOver; i++) {
            tick();
        }
        assertTrue(game.bikeControl);
        // The bike alone doubles the speed, from BASE_SPEED 5 to 10.
        assertEquals(MainGameCanvas.BASE_SPEED * 2, game.speed);
    }
}
