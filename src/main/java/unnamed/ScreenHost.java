/*
 * Shows one registered screen at a time on a GameCanvas and runs the game loop on its own thread:
 * each pass polls key states, paints synchronously, updates the screen with the elapsed
 * milliseconds, then sleeps 40 ms. Key events, paints, screen switches and loop steps all lock the
 * host, so a switch cannot land midway through any of them.
 */
package unnamed;

import java.util.Hashtable;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.GameCanvas;

public final class ScreenHost
    extends GameCanvas
    implements Runnable
{
  Hashtable             screens = new Hashtable();
  private BaseScreen    currentScreen;
  private boolean       running;
  public boolean        inGame;

  public ScreenHost()
  {
    // Passing false leaves key events flowing to keyPressed and keyReleased.
    super(false);
  }

  public synchronized void show(String screenTag)
  {
    if (this.currentScreen != null) {
      this.currentScreen.collectGarbage();
    }
    this.currentScreen = (BaseScreen)this.screens.get(screenTag);
    this.currentScreen.enter(null);
  }

  public void start()
  {
    this.running = true;
    new Thread(this).start();
  }

  public void stop()
  {
    this.running = false;
  }

  public void run()
  {
    long last = System.currentTimeMillis();
    while (this.running) {
      synchronized (this) {
        this.currentScreen.forwardKeyStates();
      }
      // paints through paint(Graphics), not the off-screen buffer: it is made before full screen mode and is too short
      repaint();
      serviceRepaints();
      // The delta covers the previous sleep and paint as well.
      long now = System.currentTimeMillis();
      synchronized (this) {
        this.currentScreen.update((int)(now - last));
      }
      last = now;
      try {
        Thread.sleep(40);
      } catch (InterruptedException e) {
      }
    }
  }

  public synchronized void paint(Graphics g)
  {
    this.currentScreen.paint(g);
  }

  protected synchronized void keyPressed(int keyCode)
  {
    this.currentScreen.forwardKeyPress(keyCode);
    this.currentScreen.handleKeyInput(keyCode);
  }

  protected synchronized void keyReleased(int keyCode)
  {
    this.currentScreen.forwardKeyRelease(keyCode);
  }
}
