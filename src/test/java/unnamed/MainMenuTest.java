/*
 * Checks the starting state: a 240x320 full-screen canvas on the main menu with music playing,
 * continue disabled and the highlight on item 1.
 */
package unnamed;

import static org.junit.Assert.*;

import org.junit.Test;

public class MainMenuTest
    extends Phone
{
  @Test
  public void opensFullScreenOnTheMainMenuWithContinueGreyed() throws Exception
  {
    assertSame(screen("mainMenu"), current());
    assertEquals(240, host.getWidth());
    assertEquals(320, host.getHeight());
    assertEquals("continue", label(0));
    assertFalse(current().getItem(0).enabled);
    assertEquals(1, current().selectedIndex);
    assertNotNull(SoundSettings.player);

    press(DOWN, DOWN);
    assertEquals("settings", label(current().selectedIndex));
    // Up from quick game stays put, since continue above it is disabled and moves do not wrap.
    press(UP, UP, UP);
    assertEquals("quick game", label(current().selectedIndex));
    assertEquals(1, current().getItem(1).selected);
    assertEquals(0, current().getItem(0).selected);

    press(BACK);
    assertEquals("exit", label(current().selectedIndex));
    assertEquals(0, current().getItem(1).selected);
  }
}
