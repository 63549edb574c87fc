/*
 * Drives the campaign screens by key presses and checks the current screen, enabled items, the
 * mission title and the unlock progress in GameMenuCanvas. Tests in a class share one running
 * MIDlet, so each starts from the progress earlier ones left.
 */
package unnamed;

import static org.junit.Assert.*;

import org.junit.Test;

public class CampaignTest
    extends Phone
{
  /**
   * The mission title is the first two wrapped lines of item 0, joined again with a newline.
   */
  static String title() throws Exception
  {
    return current().getItem(0).lines.elementAt(0) + "\n" + current().getItem(0).lines.elementAt(1);
  }

  // opens mission select at mission 1 with no progress, through the warning where there is progress
  static void newCampaign() throws Exception
  {
    // Four ups from exit open the campaign menu; down and fire choose new campaign.
    openFromMainMenu(4);
    press(DOWN, FIRE);
    if (current() == screen("warningScreen"))
      press(FIRE);
  }

  @Test
  public void newCampaignOverProgressWarnsAndWipesIt() throws Exception
  {
    newCampaign();
    // Three fires choose mission 1, pass its briefing and complete it in the game, unlocking
    // mission 2 and enabling continue.
    press(FIRE, FIRE, FIRE, BACK);
    assertSame(screen("campaignMenu"), current());
    assertTrue(current().getItem(0).enabled);
    press(UP, FIRE);
    assertEquals("mission 2:\nclean sweep", title());

    press(BACK, DOWN, FIRE);
    assertSame(screen("warningScreen"), current());
    press(BACK);
    assertSame(screen("mainMenu"), current());
    assertEquals(1, GameMenuCanvas.furthestUnlockedMission);

    openFromMainMenu(4);
    // Confirming the warning wipes progress to 0 and opens mission select on mission 1, with
    // continue disabled again.
    press(DOWN, FIRE, FIRE);
    assertSame(screen("missionSelectScreen"), current());
    assertEquals("mission 1:\nfirst flight", title());
    assertEquals(0, GameMenuCanvas.furthestUnlockedMission);
    press(BACK);
    assertFalse(current().getItem(0).enabled);
  }

  @Test
  public void missionSelectStepsThroughTheUnlockedMissionsOnly() throws Exception
  {
    newCampaign();
    assertEquals("mission 1:\nfirst flight", title());
    assertFalse(current().getItem(2).enabled);
    assertFalse(current().getItem(3).enabled);
    // Each run of three fires completes one mission, so two runs reach mission 3.
    press(FIRE, FIRE, FIRE, FIRE, FIRE, FIRE);
    assertEquals("mission 3:\nscramble!", title());

    // Stepping on past mission 3, the furthest unlocked, comes back round to mission 1.
    press(DOWN, FIRE, FIRE);
    assertEquals("mission 1:\nfirst flight", title());
    assertFalse(current().getItem(3).enabled);
    assertTrue(current().getItem(current().selectedIndex).enabled);
    press(DOWN, FIRE);
    assertEquals("mission 2:\nclean sweep", title());
    press(FIRE);
    assertEquals("mission 3:\nscramble!", title());
    assertFalse(current().getItem(2).enabled);
    press(BACK);
    assertSame(screen("campaignMenu"), current());
  }

  @Test
  public void briefingStartsTheMissionAndTheGameHandsBackItsResult() throws Exception
  {
    newCampaign();
    press(FIRE);
    assertSame(screen("briefingScreen"), current());
    assertEquals("mission 1:", current().getItem(0).lines.elementAt(0));
    press(DOWN);
    assertEquals(1, current().getItem(0).value);
    press(BACK);
    assertSame(screen("missionSelectScreen"), current());

    press(FIRE, FIRE);
    // Starting the mission switches the host to the game, stops the music and sets inGame; fire
    // completes it and returns to mission 2.
    assertTrue(field(host, "currentScreen") instanceof GameScreen);
    assertNull(SoundSettings.player);
    assertTrue(host.inGame);
    press(FIRE);
    assertSame(menu, field(host, "currentScreen"));
    assertFalse(host.inGame);
    assertEquals("mission 2:\nclean sweep", title());
    assertEquals(1, GameMenuCanvas.furthestUnlockedMission);

    // Back in the game fails the mission, so progress and the shown mission stay the same.
    press(FIRE, FIRE, BACK);
    assertEquals("mission 2:\nclean sweep", title());
    assertEquals(1, GameMenuCanvas.furthestUnlockedMission);

    // Six ups from exit reach continue, now enabled, which goes straight into the game at mission
    // index 1.
    openFromMainMenu(6);
    assertTrue(screen("mainMenu").getItem(0).enabled);
    assertTrue(field(host, "currentScreen") instanceof GameScreen);
    assertEquals(1, GameMenuCanvas.selectedMission);
    press(FIRE);
    assertEquals("mission 3:\nscramble!", title());
  }
}
