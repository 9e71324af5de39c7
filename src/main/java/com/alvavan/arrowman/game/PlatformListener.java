/*
 * Implemented by both the game and AndroidLauncher, so each can send the other numeric codes with
 * an optional payload.
 */
package com.alvavan.arrowman.game;

public interface PlatformListener {
    void handleMessage(int what, Object obj);
}
