package com.u8.sdk.platform;

/**
 * Called when the player has chosen to leave the game.
 */
public interface U8ExitListener {

    void onGameExit();
}
