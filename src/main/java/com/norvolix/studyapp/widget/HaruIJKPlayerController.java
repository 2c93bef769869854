package com.norvolix.studyapp.widget;

import android.content.Context;
import android.util.AttributeSet;

import tv.danmaku.ijk.media.widget.media.PlayerMediaController;

/**
 * Controller bar of the news video screens: play or pause the attached player and show the bar
 * for a while.
 */
public class HaruIJKPlayerController extends PlayerMediaController {

    public HaruIJKPlayerController(Context context) {
        super(context);
    }

    public HaruIJKPlayerController(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Starts the player and shows the bar for timeout ms.
     */
    public void play(int timeout) {
        if (player != null) {
            player.start();
        }
        show(timeout);
    }

    /**
     * Pauses the player, shows the play icon and shows the bar for timeout ms.
     */
    public void pause(int timeout) {
        if (player != null) {
            player.pause();
        }
        setPlayIcon(false);
        show(timeout);
    }

    /**
     * Shows the pause icon: the controller is in the playing state.
     */
    public void pauesIcon() {
        setPlayIcon(true);
    }
}
