/*
 * Loads and scales obstacle images, then draws them and scrolls them left each frame, with more
 * obstacles shown as LevelSelection.level rises. The constructor loads the images and calls
 * setPosition for the starting coordinates. doPaint draws the obstacles unless the player has
 * completed the run, then always calls hurdleUpdate. hurdleUpdate alternates hurdleChanger between
 * 0 and 1, rotates the third hurdle's image, and moves every x coordinate left by
 * md.gameCanvas.speed.
 */
package com.selneVia;

import com.game.CommanFunctions1;
import com.game.JoyRideMidlet;

import java.util.Random;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class hurdle {
	JoyRideMidlet md;
	int WW, HH;
	Image box, drum;
	Image[] hurdle,hurdle1;
	Sprite boxSprite, drumSprite;
	Sprite[] hurdleSprite,hurdleSprite1,hurdleSprite2;
	Random random;
	int hurdleChanger;
	int hurdleX, hurdleX1,hurdleX2;
	private int hurdleY, hurdleY1,hurdleY2;
	/**
	 * boxX places both the box and the drum, which is drawn 300 pixels to the box's right.
	 */
	int boxX, boxY, ran, ran1,angle;

	public hurdle(JoyRideMidlet md, int WW, int HH) {
		this.md = md;
		this.WW = WW;
		this.HH = HH;
		hurdle = new Image[2];
		hurdle1 = new Image[2];
		try {
			for (int i = 0; i < 2; i++) {
				hurdle[i] = Image.createImage("/res/game/hurdle/0" + i + ".png");
				hurdle1[i] = Image.createImage("/res/game/hurdle/1" + i + ".png");
				// Scaled to 25% of screen width and 41% of height; on a 240x320 screen that gives
				// 60x131.
				hurdle[i] = CommanFunctions1.scale(hurdle[i], WW * 25 / 100, HH * 41 / 100);
				hurdle1[i] = CommanFunctions1.scale(hurdle1[i], WW * 25 / 100, HH * 41 / 100);
				System.out.println("bvddvm");
			}
			box = Image.createImage("/res/game/hurdle/box.png");
			drum = Image.createImage("/res/game/hurdle/drum.png");
			box = CommanFunctions1.scale(box, WW * 8 / 100, HH * 16 / 100);
			drum = CommanFunctions1.scale(drum, WW * 8 / 100, HH * 16 / 100);
		} catch (Exception e) {
			e.printStackTrace();
		}
		boxSprite = new Sprite(box);
		drumSprite = new Sprite(drum);
		hurdleSprite = new Sprite[] { new Sprite(hurdle[0]), new Sprite(hurdle[1]) };
		hurdleSprite1 = new Sprite[] { new Sprite(hurdle[0]), new Sprite(hurdle[1]) };
		hurdleSprite2 = new Sprite[] { new Sprite(hurdle1[0]), new Sprite(hurdle1[1]) };
		random = new Random();
		setPosition();
	}

	public void setPosition() {
		 // Fixed height for the third hurdle; with a 131-pixel hurdle on HH=320 it is
		 // 160-(32+65)=63.
		 hurdleY2 = HH / 2 - (hurdle[0].getHeight() / 4 + hurdle[0].getHeight() / 2);
		boxY = HH - (box.getHeight() * 2 + 5)+WW*2/100;
		// At -400 the next update still subtracts speed, which drops boxX below -400, so the
		// update after that moves the box to 700, off the right edge.
		boxX = -400;
		hurdleX = 400;
		hurdleX1 =  hurdleX+200;
		hurdleX2 = hurdleX1+200;
	}

	public void doPaint(Graphics g) {
		if (!md.gameCanvas.playerCompleteRun) {
			if (LevelSelection.level >= 2) {
				boxSprite.setRefPixelPosition(boxX, boxY);
				boxSprite.setFrame(0);
				boxSprite.paint(g);
			}
			if (LevelSelection.level >= 4) {
				drumSprite.setRefPixelPosition(boxX + 300, boxY);
				drumSprite.setFrame(0);
				drumSprite.paint(g);
			}
			if (LevelSelection.level > 5) {
				hurdleSprite[hurdleChanger].setRefPixelPosition(hurdleX, hurdleY);
				hurdleSprite[hurdleChanger].setFrame(0);
				hurdleSprite[hurdleChanger].paint(g);
			}
			if (LevelSelection.level > 7) {
				hurdleSprite1[hurdleChanger].setRefPixelPosition(hurdleX1, hurdleY1);
				hurdleSprite1[hurdleChanger].setFrame(0);
				hurdleSprite1[hurdleChanger].paint(g);
			}
			if (LevelSelection.level > 8) {
				hurdleSprite2[hurdleChanger].setRefPixelPosition(hurdleX2, hurdleY2);
				hurdleSprite2[hurdleChanger].setFrame(0);
				hurdleSprite2[hurdleChanger].paint(g);
			}
			
		}
		hurdleUpdate();
	}

	public void hurdleUpdate() {
		// The rotation angle grows by 5 each frame, so the third hurdle appears to spin.
		hurdleSprite2[hurdleChanger].setImage(CommanFunctions1.rotateImage(hurdle1[0], angle), hurdle1[0].getWidth(),hurdle1[0].getHeight());
		if (hurdleChanger >= 1) {
			hurdleChanger = 0;
		} else {
			hurdleChanger++;
		}
		angle+=5;
		if (boxX < -400) {
			boxX = 700;
		} else {
			ran = random.nextInt(10);
			boxX -= md.gameCanvas.speed;
		}
		// After the first hurdle passes -500, all three hurdles restart at 400, 600 and 800, so
		// they stay 200 pixels apart.
		if (hurdleX < -500) {
			hurdleX = 400;
			 hurdleX1 =  hurdleX+200;
			hurdleX2 = hurdleX1+200;
			ran1 = random.nextInt(10);
			// ran was last set while the box moved; below 5 puts the first hurdle at y=10,
			// otherwise at HH/2, while ran1 separately puts the second hurdle at HH/2 or 0.
			if (ran < 5) {
				hurdleY = 10;
				
				if (ran1 < 5) {
					hurdleY1 = HH / 2;
				} else {
					hurdleY1 = 0;
				}
			} else {
				if (ran1 < 5) {
					hurdleY1 = HH / 2;
				} else {
					hurdleY1 = 0;
				}
				hurdleY =  HH / 2;
			}
		} else {
			hurdleX -= md.gameCanvas.speed;
			hurdleX1 -= md.gameCanvas.speed;
			hurdleX2 -= md.gameCanvas.speed;
		}
		
	}
}
