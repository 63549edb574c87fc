/*
 * Checks that completing the last mission, index 8, shows the congratulations screen without
 * unlocking further, and that fire then returns to the main menu.
 */
package unnamed;

import static org.junit.Assert.*;

import org.junit.Test;

public class CampaignEndTest
    extends Phone
{
  @Test
  public void completingMissionNineShowsCongratulationsThenTheMainMenu() throws Exception
  {
    playToLastMission();
    assertEquals(8, GameMenuCanvas.selectedMission);
    press(FIRE, FIRE, FIRE);
    assertSame(screen("congratulationsScreen"), current());
    assertEquals(8, GameMenuCanvas.furthestUnlockedMission);
    press(FIRE);
    assertSame(screen("mainMenu"), current());
  }
}
