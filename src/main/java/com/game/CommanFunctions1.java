package com.game;

import javax.microedition.lcdui.Image;

/**
 * Image helpers shared by the canvases.
 */
public class CommanFunctions1 {

    /**
     * The image resized to width x height by nearest pixel, keeping transparency.
     */
    public static Image scale(Image src, int width, int height) {
        int srcW = src.getWidth();
        int srcH = src.getHeight();
        int[] in = new int[srcW * srcH];
        src.getRGB(in, 0, srcW, 0, 0, srcW, srcH);
        int[] out = new int[width * height];
        for (int y = 0; y < height; y++) {
            int row = (y * srcH / height) * srcW;
            for (int x = 0; x < width; x++) {
                out[y * width + x] = in[row + x * srcW / width];
            }
        }
        return Image.createRGBImage(out, width, height, true);
    }

    /**
     * The image turned by angle degrees about its centre, at the source's size. Pixels that no
     * source pixel lands on are transparent.
     */
    public static Image rotateImage(Image src, int angle) {
        int w = src.getWidth();
        int h = src.getHeight();
        int[] in = new int[w * h];
        src.getRGB(in, 0, w, 0, 0, w, h);
        int[] out = new int[w * h];
        double rad = Math.toRadians(angle);
        double cos = Math.cos(rad);
        double sin = Math.sin(rad);
        double cx = (w - 1) / 2.0;
        double cy = (h - 1) / 2.0;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                // Turn each target pixel back by angle to find the source pixel that lands on it.
                double dx = x - cx;
                double dy = y - cy;
                int sx = (int) Math.floor(cx + dx * cos + dy * sin + 0.5);
                int sy = (int) Math.floor(cy - dx * sin + dy * cos + 0.5);
                if (sx >= 0 && sx < w && sy >= 0 && sy < h) {
                    out[y * w + x] = in[sy * w + sx];
                }
            }
        }
        return Image.createRGBImage(out, w, h, true);
    }
}
