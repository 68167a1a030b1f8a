/*
 * Lays out ten Coin objects in letter or wave shapes that share one slot array. Each pattern
 * method is called once per frame. An empty slot gets a coin at that pattern's next position, and
 * a filled slot is painted, so a coin first shows on the call after it is made. Slots are kept, so
 * whichever pattern fills a slot first fixes that coin, and later calls to any pattern only paint
 * it.
 */
package com.selneVia;

import com.game.JoyRideMidlet;

import java.util.Random;

import javax.microedition.lcdui.Graphics;

public class CoinDesign {
	
	public Coin coinobj[];
	private JoyRideMidlet md;
	private int WW, HH;
	public Random random;
	int ran, counter;
	boolean simpleCoin;
	int coinX, coinY;
	public CoinDesign(JoyRideMidlet md, int WW, int HH) {
		this.md = md;
		this.HH = HH;
		this.WW = WW;
		coinobj = new Coin[10];
		random = new Random();
	}

	/**
	 * Index 2 takes the last branch, and y grows downward. Starting from (0,100), the coins run
	 * flat through (20,100) and (40,100), then sit at (60,80), go down to (120,140) and climb back
	 * to (180,80).
	 */
	public void simpleCoin(Graphics g, int x, int y) {
		for (int i = 0; i < 10; i++) {
			if (coinobj[i] == null) {
				if (i < 2) {
					coinobj[i] = new Coin(md, WW, HH, x, y);
					x += 20;
				} else if (i > 2 && i<6) {
					coinobj[i] = new Coin(md, WW, HH, x, y);
					y += 20;
					x += 20;
				}else {
					coinobj[i] = new Coin(md, WW, HH, x, y);
					y -= 20;
					x += 20;
				}
					
				
			} else {
				coinobj[i].doPaint(g);
			}
		}
	}
	
	public void characterA(Graphics g, int x, int y) {
		int x1 = x;
		int y1 = y;
		for (int i = 0; i < 10; i++) {
			if (coinobj[i] == null) {
				// Four coins rise 20 px for every 10 px right, and five fall the same way. The
				// tenth is set back 50 px at height HH/2-20.
				if (i < 4) {
					coinobj[i] = new Coin(md, WW, HH, x1, y1);
					x1 += 10;
					y1 -= 20;
				} else if (i >= 4 && i <= 8) {
					coinobj[i] = new Coin(md, WW, HH, x1, y1);
					x1 += 10;
					y1 += 20;
				} else if (i>8) {
					y1 = HH / 2 - 20;
					x1 -= 50;
					coinobj[i] = new Coin(md, WW, HH, x1, y1);
				}
			} else {
				coinobj[i].doPaint(g);
			}
		}
	}

	public void characterF(Graphics g, int x, int y) {
		int x1=x;
		int y1=y;
		
		for (int i = 0; i < 10; i++) {
			if (coinobj[i] == null) {
				if (i < 4) {
					coinobj[i] = new Coin(md, WW, HH, x1, y1);
					y1 -= 20;
				} else if (i >= 4 && i <= 8) {
					coinobj[i] = new Coin(md, WW, HH, x1, y1);
					x1 += 15;
				} else if (i>8) {
					y1=80;
					x1 -= 20;
					coinobj[i] = new Coin(md, WW, HH, x1, y1);
				}
			} else {
				coinobj[i].doPaint(g);
			}
		}
	}

	public void characterH(Graphics g, int x, int y) {
		int x1=x;
		int y1=y;
		
		for (int i = 0; i < 10; i++) {
			if (coinobj[i] == null) {
				if (i < 4) {
					coinobj[i] = new Coin(md, WW, HH, x1, y1);
					y1 -= 20;
				} else if (i >= 4 && i <8) {
					// This column's x is fixed at WW+50 rather than taken from x. It steps down 20
					// px per coin from the top of the first column.
					x1 = WW + 50;
					y1 += 20;
					coinobj[i] = new Coin(md, WW, HH, x1, y1);
				} else if (i>7) {
					y1 -= 20;
					x1 -= 25;
					coinobj[i] = new Coin(md, WW, HH, x1, y1);
				}
			} else {
				coinobj[i].doPaint(g);
			}
		}
	}

	public void characterT(Graphics g, int x, int y) {
		int x1 = x;
		int y1 = y;
		for (int i = 0; i < 10; i++) {
			if (coinobj[i] == null) {
				if (i <5) {
					coinobj[i] = new Coin(md, WW, HH, x1, y1);
					y1 -= 20;
				} else if (i == 5) {
					x1 -= 50;
				} else  {
					x1 += 20;
					coinobj[i] = new Coin(md, WW, HH, x1, y1);
				}
			} else {
				coinobj[i].doPaint(g);
			}
		}
	}

	public void characterI(Graphics g, int x, int y) {
		int x1 = x;
		int y1 = y;
		for (int i = 0; i < 10; i++) {
			if (coinobj[i] == null) {
				if (i <=5) {
					coinobj[i] = new Coin(md, WW, HH, x1, y1);
					y1 -= 20;
				}  else {
					coinobj[i] = null;
				}
			} else {
				coinobj[i].doPaint(g);
			}
		}
	}

	public void characterL(Graphics g, int x, int y) {
		int x1 = x;
		int y1 = y;
		for (int i = 0; i < 10; i++) {
			if (coinobj[i] == null) {
				if (i <8) {
					if (i<4) {
						coinobj[i] = new Coin(md, WW, HH, x1, y1);
						y1 += 20;
					} else {
						coinobj[i] = new Coin(md, WW, HH, x1, y1);
						x1 += 20;
					}
				}   else {
					coinobj[i] = null;
				}
			} else {
				coinobj[i].doPaint(g);
			}
		}
	}

	void updateCoin() {

	}

}
