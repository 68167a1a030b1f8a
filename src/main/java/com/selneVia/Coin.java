/*
 * Draws one animated coin that scrolls left and wraps back to x=400 once it passes -WW/2. Each
 * doPaint paints the current frame and then advances both the frame and the position, so the paint
 * rate sets the animation speed.
 */
package com.selneVia;

import com.game.CommanFunctions1;
import com.game.JoyRideMidlet;

import java.util.Random;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class Coin {

	public JoyRideMidlet md;
	public int WW;
	public int HH;
	public int coinX;
	public int coinY;
	Image coin;
	public Sprite coinSprite;
	public Random random;
	int coinIndex;
	public int ran;
	public boolean simpleCoin;

	
	
	public Coin(JoyRideMidlet md, int WW, int HH, int coinX, int coinY) {
		this.md = md;
		this.HH = HH;
		this.WW = WW;
		this.coinX = coinX;
		this.coinY = coinY;
		try {
			coin = Image.createImage("/res/game/coin.png");
			// Ten frames of 6% width each: WW=240 gives 14*10=140 px, and the Sprite below cuts it
			// into 14 px frames.
			coin = CommanFunctions1.scale(coin, WW * 6 / 100 * 10, HH*9/100);
		} catch (Exception e) {
			e.printStackTrace();
		}
		coinSprite = new Sprite(coin, coin.getWidth() / 10, coin.getHeight());
		random = new Random();
	}

	public void doPaint(Graphics g) {
		coinSprite.setRefPixelPosition(coinX, coinY);
		coinSprite.setFrame(coinIndex);
		coinSprite.paint(g);
		coinUpdate();
	}

	public void coinUpdate() {

		if (coinIndex < 9) {
			coinIndex++;
		} else {
			coinIndex = 0;
		}

		if (coinX <= -WW / 2) {
			// On wrap it rerolls the shared canvas value to 0..6. In simple-coin mode it also
			// picks a new row: 50 or 90 at 3 in 10 each, and 130 or 170 at 2 in 10 each.
			md.gameCanvas.ran = random.nextInt(7);
			if (md.gameCanvas.simpleCoin) {
				ran = random.nextInt(10);
				if(ran < 3){
					coinY = 50;
				}else if (ran >= 3 && ran < 6){
					coinY = 90;
				}else if (ran >= 6 && ran < 8){
					coinY = 130;
				}else{
					coinY = 170;
				}
			}
			coinSprite.setVisible(true);
			coinX = 400;
		} else {
			coinX -= md.gameCanvas.speed;
		}
	}

}
