/*
 * Scrolls a bike sprite left from x=400 by the canvas speed on each paint. Once it is past x=-50
 * it returns to 400 on row 100 or 140, at 5 in 10 odds each, and clears the canvas's bikeControl
 * flag.
 */
package com.selneVia;

import com.game.JoyRideMidlet;

import java.util.Random;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class PlayerBike {
	JoyRideMidlet md;
	int WW, HH;
	Image bike;
	Sprite bikeSprite;
	int bikeX, bikeY;
	Random random;
	int ran;

	public PlayerBike(JoyRideMidlet md, int WW, int HH) {
		this.md = md;
		this.WW = WW;
		this.HH = HH;

		try {
			bike = Image.createImage("/res/game/bike.png");
		} catch (Exception e) {
			e.printStackTrace();
		}
		bikeSprite = new Sprite(bike);
		bikeX = 400;
		random = new Random();
		// Mid-height is used only until the first wrap picks row 100 or 140.
		bikeY = HH / 2;
	}

	public void doPaint(Graphics g) {
		bikeSprite.setRefPixelPosition(bikeX, bikeY);
		bikeSprite.setFrame(0);
		bikeSprite.paint(g);
		updateBike();
	}

	public void updateBike() {
		if (bikeX < -50) {
			ran = random.nextInt(10);
			if (ran < 5) {
				bikeY = 100;
			} else {
				bikeY = 140;
			}
			bikeX = 400;
			md.gameCanvas.bikeControl = false;
		} else {
			bikeX -= md.gameCanvas.speed;
		}
	}

}
