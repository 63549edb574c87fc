/*
 * Keeps six integer settings in a static array and stores them as consecutive ints in record 1 of
 * the "settings" record store. The first getInstance loads that record when the store has one;
 * flush writes the array back, overwriting record 1 or adding it to an empty store.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.rms.RecordStore;

public final class GameSettings
{
  private static GameSettings instance;
  // 1: the menu's line height in pixels; 2..5: music, sound, vibration, details (1 on, 0 off)
  private static int[]  values = new int[]
      { 0, 16, 1, 0, 1, 1
  };

  public static GameSettings getInstance()
  {
    if (instance == null) {
      instance = new GameSettings();
      try {
        RecordStore store = RecordStore.openRecordStore("settings", true);
        // A record holding fewer than six ints throws, is printed, and keeps only the values read
        // before it.
        if (store.getNumRecords() > 0) {
          DataInputStream in = new DataInputStream(new ByteArrayInputStream(store.getRecord(1)));
          for (int i = 0; i < values.length; i++)
            values[i] = in.readInt();
        }
        store.closeRecordStore();
      } catch (Exception e) {System.out.println(e);}
    }
    return instance;
  }

  public int getInt(int index)
  {
    return values[index];
  }

  public void setInt(int index, int value)
  {
    values[index] = value;
  }

  public static void flush()
  {
    try {
      ByteArrayOutputStream bytes = new ByteArrayOutputStream();
      DataOutputStream out = new DataOutputStream(bytes);
      for (int i = 0; i < values.length; i++)
        out.writeInt(values[i]);
      byte[] record = bytes.toByteArray();
      RecordStore store = RecordStore.openRecordStore("settings", true);
      // Record ids start at 1, so an existing record is overwritten instead of a second one being
      // added.
      if (store.getNumRecords() > 0)
        store.setRecord(1, record, 0, record.length);
      else
        store.addRecord(record, 0, record.length);
      store.closeRecordStore();
    } catch (Exception e) {System.out.println(e);}
  }
}
