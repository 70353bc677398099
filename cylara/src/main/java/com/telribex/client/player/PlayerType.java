package com.telribex.client.player;

/**
 * Player kinds for TelriBexClient.setPlayerType: PLAYER_RTSA selects adapter feature 1, any other
 * feature 0.
 */
public enum PlayerType {
    PLAYER_DEFAULT,
    PLAYER_RTSA
}
