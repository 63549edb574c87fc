/*
 * Checks that the exit item stops the music, leaves one record in the settings store, ends the
 * MIDlet and stops the host's loop.
 */
package unnamed;

import static org.junit.Assert.*;

import javax.microedition.rms.RecordStore;

import org.junit.Test;
import org.microemu.MIDletBridge;

public class ExitTest
    extends Phone
{
  @Test
  public void exitStopsTheMusicWritesTheSettingsAndEndsTheMidlet() throws Exception
  {
    assertNotNull(SoundSettings.player);
    openFromMainMenu(0);
    assertNull(SoundSettings.player);
    assertEquals(1, RecordStore.openRecordStore("settings", false).getNumRecords());
    assertNotSame(midlet, MIDletBridge.getCurrentMIDlet());
    assertEquals(Boolean.FALSE, field(host, "running"));
  }
}
