/*
 * Holds the global sound flags and plays one looping MIDI track at a time, chosen by its index in
 * the track list.
 */
package unnamed;

import javax.microedition.media.Manager;
import javax.microedition.media.Player;

public final class SoundSettings
{
  public static boolean musicEnabled;
  public static boolean soundEnabled;
  public static boolean vibrationEnabled;
  public static boolean detailsEnabled;
  private static final String[] tracks = new String[]
      { "/menu.mid", "/game.mid"
  };
  static Player         player;

  public static void playMusic(int musicId)
  {
    // Any playing track is closed first, so with music off this call just silences it.
    stopMusic();
    if (musicEnabled) {
      try {
        player = Manager.createPlayer(SoundSettings.class.getResourceAsStream(tracks[musicId]), "audio/midi");
        player.setLoopCount(-1);
        player.start();
      } catch (Exception e) {System.out.println(e);}
    }
  }

  public static void stopMusic()
  {
    if (player != null) {
      player.close();
      player = null;
    }
  }
}
