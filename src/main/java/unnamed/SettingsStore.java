/*
 * Copies the four on/off settings between GameSettings slots 2 to 5 and the SoundSettings flags, a
 * slot counting as on only when it holds 1; save also writes the record store.
 */
package unnamed;

public final class SettingsStore
{
  public static void load()
  {
    GameSettings settings = GameSettings.getInstance();
    SoundSettings.musicEnabled = settings.getInt(2) == 1;
    SoundSettings.soundEnabled = settings.getInt(3) == 1;
    SoundSettings.vibrationEnabled = settings.getInt(4) == 1;
    SoundSettings.detailsEnabled = settings.getInt(5) == 1;
  }

  public static void save()
  {
    GameSettings settings = GameSettings.getInstance();
    settings.setInt(2, SoundSettings.musicEnabled ? 1 : 0);
    settings.setInt(3, SoundSettings.soundEnabled ? 1 : 0);
    settings.setInt(4, SoundSettings.vibrationEnabled ? 1 : 0);
    settings.setInt(5, SoundSettings.detailsEnabled ? 1 : 0);
    GameSettings.flush();
  }
}
