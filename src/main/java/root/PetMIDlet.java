/*
 * Boots the game once: loads saved settings, registers the menu and game screens on one
 * ScreenHost, shows the menu full screen and starts its loop; destroyApp stops that loop before
 * ending the MIDlet.
 */
package root;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

import unnamed.GameMenuCanvas;
import unnamed.GameScreen;
import unnamed.ScreenHost;
import unnamed.SettingsStore;

public class PetMIDlet
    extends MIDlet
{
  public static String  version = "0.1.1";
  public static int     menuMusicId = 0;
  public static int     gameMusicId = 1;
  private ScreenHost    host;

  protected void startApp()
  {
    // A later startApp after a pause finds the host built and returns, keeping the running loop.
    if (this.host != null) {
      return;
    }
    SettingsStore.load();
    this.host = new ScreenHost();
    new GameMenuCanvas("Menu", this.host, this);
    new GameScreen("Game", this.host);
    this.host.setFullScreenMode(true);
    this.host.show("Menu");
    Display.getDisplay(this).setCurrent(this.host);
    this.host.start();
  }

  protected void pauseApp()
  {
  }

  public void destroyApp(boolean unconditional)
  {
    this.host.stop();
    notifyDestroyed();
  }
}
