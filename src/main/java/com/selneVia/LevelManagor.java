/*
 * Persists the highest unlocked level under the key "level" through Configuration, and starts a
 * chosen level on the game canvas. setUnlockedLevel only ever raises the stored value to
 * LevelSelection.level.
 */
package com.selneVia;

import com.game.Configuration;
import com.game.JoyRideMidlet;

public class LevelManagor {
	String param = "level";
	JoyRideMidlet md;
	int level;

	public LevelManagor(JoyRideMidlet md, int level) {
		this.md = md;
		setUnlockedLevel();
	}

	public void setUnlockedLevel() {
		if (LevelSelection.level > getUnlockedLevel()) {
			
			Configuration.Set(param, Integer
					.toString(LevelSelection.level));
		}
	}

	public int getUnlockedLevel() {
		int levelValue = 0;
		String l = Configuration.Get(param);
		// A missing or empty entry reads as 0, so nothing counts as unlocked until the first
		// store.
		if (l != null && l.length() > 0) {
			levelValue = Integer.parseInt(l);
		}
		return levelValue;
	}

	void setLevel(int level) {
		// Levels 1-6 show the speed pickup and later levels show the bike.
		if (LevelSelection.level <= 6) {
			md.gameCanvas.maintainSpeed.bikeSprite.setVisible(false);
			md.gameCanvas.maintainSpeed.speedSprite.setVisible(true);
		} else {
			md.gameCanvas.maintainSpeed.bikeSprite.setVisible(true);
			md.gameCanvas.maintainSpeed.speedSprite.setVisible(false);
		}
		int lev = Integer.parseInt(Configuration.Get(param));
		LevelSelection.level = level;
		if (lev < level) {
			setUnlockedLevel();
		}
		md.gameCanvas.distance = 0;
		md.gameCanvas.screen = 1;
		setUnlockedLevel();
	}

}
