/*
 * Scrolls a speed pickup left from x=400 by the canvas speed on each paint. Once it passes x=-50
 * it returns to 400 on row 100 or 140 with equal odds, and clears the canvas's speedControl flag.
 * The bike sprite is built here but never painted here; LevelManagor chooses which of the two
 * sprites is visible.
 */
package com.selneVia;

import com.game.JoyRideMidlet;

import java.util.Random;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class MaintainSpeed {
	Sprite speedSprite, bikeSprite;
	Image speed, bike;
	JoyRideMidlet md;
	int WW, HH;
	int speedX, speedY;
	public Random random;
	int ran;

	public MaintainSpeed(JoyRideMidlet md, int WW, int HH) {
		this.md = md;
		this.WW = WW;
		this.HH = HH;
		try {
			speed = Image.createImage("/res/game/speed.png");
			bike = Image.createImage("/res/game/bike.png");
		} catch (Exception e) {
			e.printStackTrace();
		}

		speedSprite = new Sprite(speed);
		bikeSprite = new Sprite(bike);
		speedX = 400;
		random = new Random();
		speedY = HH / 2;
	}

	public void doPaint(Graphics g) {
		speedSprite.setRefPixelPosition(speedX, speedY);
		speedSprite.setFrame(0);
		speedSprite.paint(g);
		updateSpeed();
	}

	public void updateSpeed() {
		if (speedX < -50) {
			ran = random.nextInt(10);
			if (ran < 5) {
				speedY = 100;
			} else {
				speedY = 140;
			}
			speedX = 400;
			md.gameCanvas.speedControl = false;
		} else {
			speedX -= md.gameCanvas.speed;
		}
	}
}
