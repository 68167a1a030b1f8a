/*
 * Timer task that drives the game loop: each tick updates MainGameCanvas only while startTimer is
 * set, but always repaints.
 */
package com.selneVia;

import java.util.TimerTask;

public class GameAnimation extends TimerTask {
	public MainGameCanvas mainGame;
	public boolean startTimer = true;

	public GameAnimation(MainGameCanvas game) {
		mainGame = game;
	}

	public void run() {
		if (startTimer) {
			mainGame.update();
		}
		mainGame.repaint();
	}
}
