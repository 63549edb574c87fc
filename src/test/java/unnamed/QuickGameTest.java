/*
 * Checks that quick game shows a locked notice until the furthest unlocked mission index reaches
 * 8, then starts the game with no mission selected (-1), and fire returns to the main menu.
 */
package unnamed;

import static org.junit.Assert.*;

import org.junit.Test;

public class QuickGameTest
    extends Phone
{
  @Test
  public void quickGameIsLockedUntilTheLastMissionIsUnlocked() throws Exception
  {
    openFromMainMenu(5);
    assertSame(screen("quickGameLockedScreen"), current());
    assertSame(menu, field(host, "currentScreen"));
    press(BACK);
    assertSame(screen("mainMenu"), current());

    playToLastMission();
    openFromMainMenu(5);
    assertTrue(field(host, "currentScreen") instanceof GameScreen);
    assertEquals(-1, GameMenuCanvas.selectedMission);
    press(FIRE);
    assertSame(menu, field(host, "currentScreen"));
    assertSame(screen("mainMenu"), current());
  }
}
