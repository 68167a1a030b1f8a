/*
 * Draws a 3x4 grid of level tiles, with unlocked tiles up to the stored level and locked tiles
 * after it, plus a frame over the selected tile. It turns key or touch input into starting a
 * level. The unlocked count is reread from LevelManagor on every paint and key press. Starting
 * goes through LevelManagor.setLevel and then comeToGameScreen.
 */
package com.selneVia;

import com.game.CommanFunctions1;
import com.game.JoyRideMidlet;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class LevelSelection {
	JoyRideMidlet md;
	int WW, HH;
	Image levelSelection;
	Image unlockLevel;
	Image lockedLevel;
	/**
	 * Static so that LevelManagor can read it. It holds the unlocked count here, and the chosen
	 * level once one is started.
	 */
	public static int level = 1;
	int x1, y1;
	LevelManagor levelMngr;
	int selectedIndex;

	public LevelSelection(JoyRideMidlet md, int WW, int HH) {
		this.md = md;
		this.WW = WW;
		this.HH = HH;
		try {
			levelSelection = Image.createImage("/res/level/levelSelection.png");
			unlockLevel = Image.createImage("/res/level/unlockLevel.png");
			lockedLevel = Image.createImage("/res/level/lockedLevel.png");
			// Images are scaled only in portrait; otherwise they keep their file size.
			if (WW < HH) {
				levelSelection = CommanFunctions1.scale(levelSelection, WW * 15
						/ 100, HH * 23 / 100);
				unlockLevel = CommanFunctions1.scale(unlockLevel, WW * 15 / 100,
						HH * 23 / 100);
				lockedLevel = CommanFunctions1.scale(lockedLevel, WW * 15 / 100,
						HH * 23 / 100);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Column c sits at x1*(c+1)+w*c and row r at y1*(r+1)+h*r. At 240x320, x1=21 and w=36, so
		// column 2 is at x=135; y1=25 and h=73, so row 1 is at y=123.
		x1 = WW * 9 / 100;
		y1 = HH * 8 / 100;
		levelMngr = new LevelManagor(md, level);
		// Stores the static level (1 on first run) if it is above the saved value, so a fresh
		// install has level 1 unlocked before the value is read back.
		levelMngr.setUnlockedLevel();
		level = levelMngr.getUnlockedLevel();
	}

	public void doPaint(Graphics g) {
		
		
		level = levelMngr.getUnlockedLevel();
		for (int i = 0; i < 12; i++) {
			// Tile i is unlocked when i < level, so level 3 unlocks indexes 0-2.
			if (i < level) {
				if (i < 4) {
					g.drawImage(unlockLevel, x1 * (i + 1) + lockedLevel.getWidth()
							* i, y1, 0);
				} else if (i >= 4 && i < 8) {
					g.drawImage(unlockLevel, x1 * (i - 3) + lockedLevel.getWidth()
							* (i - 4), y1 * 2 + lockedLevel.getHeight(), 0);
				} else if (i >= 8) {
					g.drawImage(unlockLevel,
							x1 * (i - 7) + lockedLevel.getWidth() * (i - 8),
							y1 * 3 + lockedLevel.getHeight() * 2, 0);
				}

				if (i == selectedIndex) {
					if (i < 4) {
						g.drawImage(levelSelection, x1 * (i + 1) + lockedLevel.getWidth()
								* i, y1, 0);
					} else if (i >= 4 && i < 8) {
						g.drawImage(levelSelection, x1 * (i - 3) + lockedLevel.getWidth()
								* (i - 4), y1 * 2 + lockedLevel.getHeight(), 0);
					} else if (i >= 8) {
						g.drawImage(levelSelection, x1 * (i - 7)
								+ lockedLevel.getWidth() * (i - 8), y1 * 3
								+ lockedLevel.getHeight() * 2, 0);
					}
				}
			} else {
				if (i < 4) {
					g.drawImage(lockedLevel, x1 * (i + 1) + lockedLevel.getWidth()
							* i, y1, 0);
				} else if (i >= 4 && i < 8) {
					g.drawImage(lockedLevel, x1 * (i - 3) + lockedLevel.getWidth()
							* (i - 4), y1 * 2 + lockedLevel.getHeight(), 0);
				} else if (i >= 8) {
					g.drawImage(lockedLevel, x1 * (i - 7) + lockedLevel.getWidth()
							* (i - 8), y1 * 3 + lockedLevel.getHeight() * 2, 0);
				}
			}
		}

	}

	void keyPressed(int keyCode) {
		level = levelMngr.getUnlockedLevel();
		if (keyCode == Constants.LEFT_KEY) {
			if (selectedIndex> 0) {
				selectedIndex--;
			}
		} else if (keyCode == Constants.RIGHT_KEY) {
			// Keeps the selection within the unlocked tiles, 0 to level-1.
			if (selectedIndex < level-1) {
				selectedIndex++;
			}
		} else if (keyCode == Constants.OK_KEY) {
			// Starts a level only when the selected index is unlocked; level becomes index+1
			// before the switch to the game screen.
			for (int i = 0; i < 12; i++) {
				if (i < level) {
					if (selectedIndex == i ) {
						level = selectedIndex + 1;
						levelMngr.setLevel(level);
						md.gameCanvas.comeToGameScreen();
					}
				}
			}
		}
	}

	void pointerPressed(int x, int y) {

		for (int i = 0; i < 12; i++) {

			if (i < 4) {
				// Uses the paint layout with strict bounds, so a tap exactly on a tile edge
				// misses. Any hit selects that tile, even a locked one, and OK then starts it only
				// if it is unlocked.
				if (y > y1 && y < y1 + lockedLevel.getHeight()
						&& x > x1 * (i + 1) + lockedLevel.getWidth() * i
						&& x < x1 * (i + 1) + lockedLevel.getWidth() * i
								+ lockedLevel.getWidth()) {
					selectedIndex = i;
					keyPressed(Constants.OK_KEY);
				}
			} else if (i >= 4 && i < 8) {
				if (y > y1 * 2 + lockedLevel.getHeight()
						&& y < y1 * 2 + lockedLevel.getHeight() * 2
						&& x > x1 * (i - 3) + lockedLevel.getWidth() * (i - 4)
						&& x < x1 * (i - 3) + lockedLevel.getWidth() * (i - 4)
								+ lockedLevel.getWidth()) {
					selectedIndex = i;
					keyPressed(Constants.OK_KEY);
				}
			} else if (i >= 8) {
				if (y > y1 * 3 + lockedLevel.getHeight() * 2
						&& y < y1 * 3 + lockedLevel.getHeight() * 2
								+ lockedLevel.getHeight()
						&& x > x1 * (i - 7) + lockedLevel.getWidth() * (i - 8)
						&& x < x1 * (i - 7) + lockedLevel.getWidth() * (i - 8)
								+ lockedLevel.getWidth()) {
					selectedIndex = i;
					keyPressed(Constants.OK_KEY);
				}
			}

		}

	}
}
