/*
 * Plays sounds through two MMAPI players, one for background music and one for event effects, each
 * rebuilt from a resource stream on every load. Loading and playback happen only while isSound
 * equals 1. The static isSoundProgress flag is set when either player is prepared and cleared when
 * this listener sees END_OF_MEDIA, and loadEventSound prepares a new effect only while the flag is
 * clear. loadEventSound only prepares its player; playSound starts it.
 */
package com.game;

import java.io.InputStream;

import javax.microedition.media.Manager;
import javax.microedition.media.Player;
import javax.microedition.media.PlayerListener;
import javax.microedition.media.control.VolumeControl;

public class SoundController implements PlayerListener {

    JoyRideMidlet md;
    public Player backgroundSound, coinCollectionSound;
    VolumeControl vc;
    InputStream startingTune;
    byte[] startingBytes;
    int crossedbullet = 0;
    /**
     * 1 enables sound; any other value makes loads and playSound skip loading and playing.
     */
    public int isSound;
    public static boolean isSoundProgress = false;

    public SoundController( JoyRideMidlet md) {
        this.md = md;
        isSound =1;
    }

   
  
    public void playSound(int x, Player snd) {

        // Volume is set to 100 even when sound is off.
        vc = (VolumeControl) snd.getControl("VolumeControl");
        vc.setLevel(100);
        if (isSound == 1) {
            try {
                // Stopping first matters because MMAPI rejects setLoopCount on a started player,
                // and rewinding makes playback begin at the start. x follows MMAPI loop rules: -1
                // loops forever, and 0 throws, which is caught and printed.
                snd.stop();
                snd.setMediaTime(0);
                snd.setLoopCount(x);
                snd.start();
            } catch (Exception e) {
                System.out.println("play ex ==> " + e);
            }
        }
    }

    public void loadBackgroundSound(String SoundName, int loop, String soundType) {
        stopSound(backgroundSound);
        if (isSound == 1) {

            try {
                // The old player is deallocated and closed before it is replaced, so its media
                // resources are released.
                if (backgroundSound != null) {
                    backgroundSound.deallocate();
                    backgroundSound.close();
                }
                backgroundSound = null;
                backgroundSound = Manager.createPlayer(this.getClass().getResourceAsStream(SoundName), soundType);

                if (backgroundSound != null) {
                    // This loop count of 1 is replaced by playSound's loop argument below.
                    backgroundSound.setLoopCount(1);
                    backgroundSound.realize();
                    backgroundSound.addPlayerListener(this);
                    backgroundSound.prefetch();
                    isSoundProgress = true;
                    playSound(loop, backgroundSound);
                }


            } catch (Exception e) {
                e.printStackTrace();
                System.out.println("MediaException in my sound ==>" + e);
            }
        }
    }

    public void loadEventSound(String SoundName, int loop, String soundType) {
        stopSound(coinCollectionSound);
        if (isSound == 1) {

            // While any sound is marked in progress, the request is dropped and the old effect
            // player, already stopped above, stays as it is.
            if (!isSoundProgress) {
                try {
                    if (coinCollectionSound != null) {
                        coinCollectionSound.deallocate();
                        coinCollectionSound.close();
                    }
                    coinCollectionSound = null;
                    coinCollectionSound = Manager.createPlayer(this.getClass().getResourceAsStream(SoundName), soundType);

                    if (coinCollectionSound != null) {
                        coinCollectionSound.setLoopCount(1);
                        coinCollectionSound.realize();
                        coinCollectionSound.addPlayerListener(this);
                        coinCollectionSound.prefetch();
                        isSoundProgress = true;
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    System.out.println("MediaException in my sound ==>" + e);
                }
            }
        }
    }

    public void stopSound(Player snd) {
        try {
            if (snd != null && snd.getState() == Player.STARTED) {
                snd.stop();
            }
        } catch (Exception ex) {
            System.out.println("stop ex==> " + ex);
        }
    }

    public void playerUpdate(Player player, String event, Object eventData) {

        // Any player this listener is attached to clears the shared flag, whichever one ended.
        if (event.equals(PlayerListener.END_OF_MEDIA)) {
            isSoundProgress = false;
        }

    }
}
