package com.selneVia;

import com.game.CommanFunctions1;
import com.game.Configuration;
import com.game.JoyRideMidlet;
import com.game.SoundController;

import java.util.Timer;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

/**
 * The level screen and the run. In a run the coins, the pickup and the obstacles scroll left past
 * the player, who moves up and down, until the level's length is reached or an obstacle is hit.
 */
public class MainGameCanvas extends Canvas {

	JoyRideMidlet md;
	int WW, HH;
	/**
	 * levelScreen shows the level tiles; 1 is a run, as LevelManagor.setLevel sets it.
	 */
	public int screen;
	public int levelScreen = 0;
	public Font f1;
	public Image back;
	Image bg;
	Sprite playerSprite;
	LevelSelection levelSelection;
	CoinDesign coinDesign;
	hurdle hurdles;
	public MaintainSpeed maintainSpeed;
	PlayerBike playerBike;
	SoundController sound;
	GameAnimation gameAnimation;
	public int speed, distance, ran;
	public boolean simpleCoin, speedControl, bikeControl, playerCompleteRun;
	int playerX, playerY, coins, length;
	/**
	 * runOver: the run has ended, won or lost. drawn: the sprites have been placed by a paint of
	 * this run, so update may test them.
	 */
	boolean runOver, drawn;
	static final int BASE_SPEED = 5;
	static final String SCORE = "score";

	public MainGameCanvas(JoyRideMidlet md) {
		setFullScreenMode(true);
		this.md = md;
		WW = getWidth();
		HH = getHeight();
		f1 = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_MEDIUM);
		try {
			bg = CommanFunctions1.scale(Image.createImage("/res/game/bg/bg00.png"), WW, HH);
			// The size of MainCanvas's icons, where MainCanvas draws and hit-tests the back image.
			back = CommanFunctions1.scale(Image.createImage("/res/menu/back.png"), WW * 17 / 100, HH * 21 / 100);
			playerSprite = new Sprite(CommanFunctions1.scale(Image.createImage("/res/game/player.png"), WW * 10 / 100, HH * 12 / 100));
		} catch (Exception e) {
			e.printStackTrace();
		}
		levelSelection = new LevelSelection(md, WW, HH);
		coinDesign = new CoinDesign(md, WW, HH);
		hurdles = new hurdle(md, WW, HH);
		maintainSpeed = new MaintainSpeed(md, WW, HH);
		playerBike = new PlayerBike(md, WW, HH);
		sound = new SoundController(md);
		playerX = WW / 8;
		gameAnimation = new GameAnimation(this);
		// No run yet: comeToGameScreen starts the updates.
		gameAnimation.startTimer = false;
		new Timer().schedule(gameAnimation, 0, 40);
	}

	/**
	 * Starts a run of LevelSelection.level afresh.
	 */
	public void comeToGameScreen() {
		playerY = HH / 2;
		playerSprite.setPosition(playerX, playerY);
		hurdles.setPosition();
		speed = BASE_SPEED;
		// Higher levels run longer.
		length = 1500 + 500 * LevelSelection.level;
		coins = 0;
		playerCompleteRun = false;
		speedControl = false;
		bikeControl = false;
		runOver = false;
		drawn = false;
		gameAnimation.startTimer = true;
		// The coin sound first: loadEventSound loads nothing once the tune is in progress.
		sound.loadEventSound("/res/sound/coin.mid", 1, "audio/midi");
		sound.loadBackgroundSound("/res/sound/tune.mid", -1, "audio/midi");
	}

	public void update() {
		if (!drawn) {
			return;
		}
		distance += speed;
		Coin[] coin = coinDesign.coinobj;
		for (int i = 0; i < coin.length; i++) {
			// collidesWith skips hidden sprites, so a taken coin counts once until it comes round.
			if (coin[i] != null && playerSprite.collidesWith(coin[i].coinSprite, false)) {
				coin[i].coinSprite.setVisible(false);
				coins++;
				sound.playSound(1, sound.coinCollectionSound);
			}
		}
		if (!speedControl && playerSprite.collidesWith(maintainSpeed.speedSprite, false)) {
			speedControl = true;
		}
		if (!bikeControl && maintainSpeed.bikeSprite.isVisible()
				&& playerSprite.collidesWith(playerBike.bikeSprite, false)) {
			bikeControl = true;
		}
		speed = speedControl || bikeControl ? BASE_SPEED * 2 : BASE_SPEED;
		if (hitsObstacle()) {
			endRun();
		} else if (distance >= length) {
			playerCompleteRun = true;
			if (LevelSelection.level < 12) {
				LevelSelection.level++;
			}
			levelSelection.levelMngr.setUnlockedLevel();
			endRun();
		}
	}

	/**
	 * The obstacles that hurdle.doPaint draws on this level.
	 */
	boolean hitsObstacle() {
		int level = LevelSelection.level;
		return (level >= 2 && playerSprite.collidesWith(hurdles.boxSprite, true))
				|| (level >= 4 && playerSprite.collidesWith(hurdles.drumSprite, true))
				|| (level > 5 && hits(hurdles.hurdleSprite))
				|| (level > 7 && hits(hurdles.hurdleSprite1))
				|| (level > 8 && hits(hurdles.hurdleSprite2));
	}

	// hurdle draws the two sprites of a row in turn.
	boolean hits(Sprite[] row) {
		return playerSprite.collidesWith(row[0], true) || playerSprite.collidesWith(row[1], true);
	}

	void endRun() {
		gameAnimation.startTimer = false;
		runOver = true;
		sound.stopSound(sound.backgroundSound);
		Configuration.Set(SCORE, Integer.toString(getScore() + coins));
	}

	/**
	 * The coins collected over all runs.
	 */
	public int getScore() {
		String score = Configuration.Get(SCORE);
		return score == null || score.length() == 0 ? 0 : Integer.parseInt(score);
	}

	protected void paint(Graphics g) {
		g.drawImage(bg, 0, 0, 0);
		if (screen == levelScreen) {
			levelSelection.doPaint(g);
			g.drawImage(back, WW - back.getWidth(), HH - back.getHeight(), 0);
			return;
		}
		boolean paused = !runOver && !gameAnimation.startTimer;
		// The parts move as they paint, so a paused frame leaves them out.
		if (!paused) {
			simpleCoin = ran == 0;
			if (ran == 0) {
				coinDesign.simpleCoin(g, WW, HH / 2);
			} else if (ran == 1) {
				coinDesign.characterA(g, WW, HH / 2);
			} else if (ran == 2) {
				coinDesign.characterF(g, WW, HH / 2);
			} else if (ran == 3) {
				coinDesign.characterH(g, WW, HH / 2);
			} else if (ran == 4) {
				coinDesign.characterT(g, WW, HH / 2);
			} else if (ran == 5) {
				coinDesign.characterI(g, WW, HH / 2);
			} else {
				coinDesign.characterL(g, WW, HH / 2);
			}
			hurdles.doPaint(g);
			maintainSpeed.doPaint(g);
			if (maintainSpeed.bikeSprite.isVisible()) {
				playerBike.doPaint(g);
			}
			drawn = true;
		}
		playerSprite.paint(g);
		g.setFont(f1);
		g.setColor(0xffffff);
		g.drawString(distance + "/" + length, 2, 2, Graphics.TOP | Graphics.LEFT);
		g.drawString("Coins: " + coins, WW - 2, 2, Graphics.TOP | Graphics.RIGHT);
		if (paused || runOver) {
			String title = paused ? "Paused" : playerCompleteRun ? "Level Complete" : "Game Over";
			g.drawString(title, WW / 2, HH / 2 - f1.getHeight(), Graphics.TOP | Graphics.HCENTER);
			if (runOver) {
				g.drawString("Press Any Key", WW / 2, HH / 2 + f1.getHeight(), Graphics.TOP | Graphics.HCENTER);
			}
		}
	}

	// The player moves within the screen, and only while the run goes on.
	void movePlayer(int dy) {
		if (gameAnimation.startTimer) {
			playerY = Math.max(0, Math.min(HH - playerSprite.getHeight(), playerY + dy));
			playerSprite.setPosition(playerX, playerY);
		}
	}

	protected void keyPressed(int keyCode) {
		if (screen == levelScreen) {
			if (keyCode == Constants.RIGHT_SOFT_KEY) {
				md.callMainCanvas();
			} else {
				levelSelection.keyPressed(keyCode);
			}
		} else if (runOver) {
			screen = levelScreen;
		} else if (keyCode == Constants.RIGHT_SOFT_KEY) {
			gameAnimation.startTimer = !gameAnimation.startTimer;
		} else if (keyCode == Constants.UP_KEY) {
			movePlayer(-HH / 16);
		} else if (keyCode == Constants.DOWN_KEY) {
			movePlayer(HH / 16);
		}
		repaint();
	}

	protected void pointerPressed(int x, int y) {
		if (screen == levelScreen) {
			if (x > WW - back.getWidth() && y > HH - back.getHeight()) {
				md.callMainCanvas();
			} else {
				levelSelection.pointerPressed(x, y);
			}
		} else if (runOver) {
			screen = levelScreen;
		} else if (y < playerY) {
			movePlayer(-HH / 16);
		} else if (y > playerY + playerSprite.getHeight()) {
			movePlayer(HH / 16);
		}
		repaint();
	}
}
