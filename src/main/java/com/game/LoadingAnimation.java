package com.game;

import java.util.TimerTask;

/**
 * Paints the splash once a run, so it moves on through its phases.
 */
public class LoadingAnimation extends TimerTask {

    private LoadingCanvas canvas;

    public LoadingAnimation(LoadingCanvas canvas) {
        this.canvas = canvas;
    }

    public void run() {
        canvas.myPaint();
    }
}
