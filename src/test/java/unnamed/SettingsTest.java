/*
 * Checks that fire on each settings item flips its flag and label, stops or restarts the music,
 * and writes the change to the record store at once.
 */
package unnamed;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

import javax.microedition.rms.RecordStore;

import org.junit.Test;

public class SettingsTest
    extends Phone
{
  /**
   * Reads one slot straight from record 1, where each setting is a 4-byte int in order; e.g. slot
   * 2, music, starts at byte 8.
   */
  static int stored(int index) throws Exception
  {
    RecordStore store = RecordStore.openRecordStore("settings", false);
    DataInputStream in = new DataInputStream(new ByteArrayInputStream(store.getRecord(1)));
    store.closeRecordStore();
    in.skip(4 * index);
    return in.readInt();
  }

  @Test
  public void fireTogglesTheSettingItsLabelAndTheRecordStore() throws Exception
  {
    openFromMainMenu(3);
    assertSame(screen("settingsMenu"), current());
    assertEquals("music on", label(0));
    assertNotNull(SoundSettings.player);

    press(FIRE);
    assertFalse(SoundSettings.musicEnabled);
    assertEquals("music off", label(0));
    assertNull(SoundSettings.player);
    assertEquals(0, stored(2));

    // 5 + 48 is the code of the 5 key, which toggles the setting just as fire does.
    press(5 + 48);
    assertEquals("music on", label(0));
    assertNotNull(SoundSettings.player);
    assertEquals(1, stored(2));

    press(DOWN, FIRE);
    assertEquals("vibrations off", label(1));
    assertEquals(0, stored(4));
    press(DOWN, FIRE, FIRE, FIRE);
    assertEquals("details low", label(2));
    assertEquals(0, stored(5));
  }

  @Test
  public void musicLabelTellsTheMusicStateAfterReopeningSettings() throws Exception
  {
    assertTrue(SoundSettings.musicEnabled);
    assertFalse(SoundSettings.soundEnabled);
    openFromMainMenu(3);
    assertEquals("music on", label(0));
    // Up cannot leave the top item, so fire toggles music; the label shown on reopening must
    // follow the flag.
    press(UP, UP, FIRE);
    openFromMainMenu(3);
    assertEquals("music off", label(0));
    press(UP, UP, FIRE);
  }
}
