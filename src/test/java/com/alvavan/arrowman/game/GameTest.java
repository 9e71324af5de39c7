/*
 * Robolectric tests of play on the game screen, driven through LauncherTest's touch and frame
 * helpers. Each test starts a game from the menu, aims by pinning the bow's sprites, taps to shoot
 * and then waits about 30 frames for the arrow to land. The tests check scoring by height, arrow
 * counts, sounds, board motion, the stored best score, game over and the back dialog.
 * GameScreen.score and GameScreen.arrowsLeft are static, so the tests set them directly to reach
 * edge cases.
 */
package com.alvavan.arrowman.game;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import com.alvavan.arrowman.model.Bow;
import com.alvavan.arrowman.model.TargetBoard;
import com.alvavan.arrowman.screen.GameScreen;
import com.alvavan.arrowman.screen.MainMenuScreen;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.crawlink.crawlinkgameengine.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class GameTest extends LauncherTest {

    /**
     * The centre of the 1280x720 world. Any tap during play shoots, so one point serves for every
     * shot.
     */
    static final float[] ANYWHERE = {640, 360};

    /** Holds the bow still so that the next arrow flies at height arrowY (the board's centre is 360). */
    void aim(float arrowY) {
        Bow bow = (Bow) field(screen(), "bow");
        // With no velocity the bow stays where the next lines put it until the shot.
        bow.velocity = 0;
        // The sprite's centre lands 10 above arrowY, because y = arrowY + 10 - height/2 and centre
        // = y + height/2.
        bow.straightSprite.setPosition(50, arrowY + 10 - bow.straightSprite.height / 2);
        // The drawn sprite takes the same height, so what is shown matches the straight sprite.
        bow.sprite.setY(bow.straightSprite.y);
    }

    /** Shoots and waits for the arrow to land. */
    int shoot() {
        int before = GameScreen.score;
        tap(ANYWHERE);
        frames(30);
        // The score gained by this one shot, so a miss returns 0.
        return GameScreen.score - before;
    }

    @Test
    public void touchShootsAndHitScoresAndUsesArrow() {
        startGame();
        aim(390);
        // Taken before the shot so that the check below counts only this shot's sound.
        int shots = launcher.game.state.shootSound.plays;
        Bow bow = (Bow) field(screen(), "bow");
        touch(android.view.MotionEvent.ACTION_DOWN, ANYWHERE);
        frames(1);
        // While the touch is held, the bow shows its relaxed sprite.
        assertSame(bow.relaxSprite, bow.sprite);
        touch(android.view.MotionEvent.ACTION_UP, ANYWHERE);
        frames(30);
        // Height 390 is 30 above the centre, which hitScoresByBand shows is worth 3.
        assertEquals(3, GameScreen.score);
        assertTrue(launcher.game.state.shootSound.plays > shots);
        // Three hit-sound plays in all; MenuTest shows that one of them comes during the splash.
        assertEquals(1, launcher.game.state.hitSound.plays - 2);
        // The shot used one of the 20 arrows a game starts with.
        assertEquals(19, GameScreen.arrowsLeft);
    }

    @Test
    public void hitScoresByBand() {
        startGame();
        int[] scored = new int[5];
        // These are 100, 50, 30 and 10 above the centre and 10 below it, expected to score 1, 2,
        // 3, 5 and 7.
        float[] heights = {460, 410, 390, 370, 350};
        for (int i = 0; i < heights.length; i++) {
            aim(heights[i]);
            scored[i] = shoot();
        }
        assertArrayEquals(new int[] {1, 2, 3, 5, 7}, scored);
    }

    @Test
    public void missPastTheRightEdgeUsesArrowWithMissSound() {
        startGame();
        // 180 above the centre, so the arrow clears the board and flies off the right edge.
        aim(540);
        shoot();
        assertEquals(1, launcher.game.state.missSound.plays);
        assertEquals(19, GameScreen.arrowsLeft);
    }

    @Test
    public void centreBandGivesTwoMoreArrowsAndSparks() {
        startGame();
        // Set to 39 so the bonus is visible: 39 minus the arrow shot plus 2 gives 41.
        GameScreen.arrowsLeft = 39;
        aim(350);
        tap(ANYWHERE);
        frames(25);
        assertEquals(7, GameScreen.score);
        assertEquals(41, GameScreen.arrowsLeft);
        assertEquals(1, launcher.game.state.sparksSound.plays);
        ParticleEffect sparks = (ParticleEffect) field(screen(), "particleEffect");
        // The sparks emitter still has live particles just after the hit.
        assertTrue(sparks.emitters.first().activeCount > 0);
        aim(390);
        shoot();
        // An ordinary 3-point hit costs one arrow with no bonus: 41 - 1 = 40.
        assertEquals(40, GameScreen.arrowsLeft);
        // 200 frames, about 3.2 s, let every spark particle die out.
        frames(200);
        assertEquals(0, sparks.emitters.first().activeCount);
    }

    @Test
    public void boardMovesFromTwentyPointsAndFasterPerArrowAbove() {
        startGame();
        TargetBoard board = (TargetBoard) field(screen(), "targetBoard");
        GameScreen.score = 19;
        float y = board.boardSprite.y;
        frames(10);
        // At 19 points the board stays put over 10 frames.
        assertEquals(y, board.boardSprite.y, 0f);
        GameScreen.score = 20;
        frames(10);
        // Reaching 20 points sets the board moving, at speed 1.
        assertNotEquals(y, board.boardSprite.y, 0f);
        assertEquals(1f, board.speed, 0f);
        GameScreen.score = 21;
        frames(1);
        shoot();
        // After a hit with the score already above 20, the speed is 1.5, half a unit more.
        assertEquals(1.5f, board.speed, 0f);
    }

    @Test
    public void gameOverShowsAdKeepsBestScoreAndTouchRestartsWithNextColour() {
        startGame();
        GameScreen game = (GameScreen) screen();
        // No arrows remain, so this shot ends the game.
        GameScreen.arrowsLeft = 0;
        aim(390);
        shoot();
        assertEquals(1, launcher.rewardedAd.shows);
        assertEquals(1, launcher.game.state.gameOverSound.plays);
        frames(100);
        // The 3 points from this game are stored under highscore in the bestscore preferences.
        assertEquals(3, bestScore().getInt("highscore", -1));
        tap(ANYWHERE);
        assertNotSame(game, screen());
        assertTrue(screen() instanceof GameScreen);
        // The next game's colour index is the old one plus one, wrapping after 18 values, so 17
        // becomes 0.
        assertEquals(((Integer) field(game, "colorIndex") + 1) % 18, field(screen(), "colorIndex"));
    }

    @Test
    public void bestScoreIsKeptOnlyWhenBeaten() {
        startGame();
        // The stored 50 beats this game's 3, so it must survive the game over.
        bestScore().edit().putInt("highscore", 50).commit();
        GameScreen.arrowsLeft = 0;
        aim(390);
        shoot();
        frames(100);
        assertEquals(50, bestScore().getInt("highscore", -1));

        // The tap after game over starts a new game, and the expected 3 below shows the score
        // starts again from 0.
        tap(ANYWHERE);
        frames(30);
        // The stored 2 is below 3, so the new score replaces it.
        bestScore().edit().putInt("highscore", 2).commit();
        GameScreen.arrowsLeft = 0;
        aim(390);
        shoot();
        frames(100);
        assertEquals(3, bestScore().getInt("highscore", -1));
    }

    @Test
    public void backInGameAsksThenReturnsToMenu() {
        startGame();
        back();
        // The dialog's yes button is clicked directly on the latest dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.yes).performClick();
        frames(2);
        assertTrue(screen() instanceof MainMenuScreen);
    }

    SharedPreferences bestScore() {
        // The same file and key that the game over writes, read straight from the activity.
        return launcher.getSharedPreferences("bestscore", Context.MODE_PRIVATE);
    }
}
