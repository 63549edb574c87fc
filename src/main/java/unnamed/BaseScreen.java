/*
 * Base for the screens a ScreenHost switches between: constructing one registers it under its tag
 * in the host's table, and the host then drives it through enter, update, paint, the key callbacks
 * and collectGarbage.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public abstract class BaseScreen
{
  protected ScreenHost  screenHost;

  public BaseScreen(String screenTag, ScreenHost screenHost)
  {
    this.screenHost = screenHost;
    screenHost.screens.put(screenTag, this);
  }

  public abstract boolean enter(Object params);

  public abstract void update(int delta);

  public abstract void paint(Graphics g);

  public abstract void handleKeyInput(int keyCode);

  public abstract void forwardKeyPress(int keyCode);

  public abstract void forwardKeyRelease(int keyCode);

  public abstract void forwardKeyStates();

  public abstract void collectGarbage();
}
