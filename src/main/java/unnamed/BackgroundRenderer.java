package unnamed;

import javax.microedition.lcdui.Graphics;

public final class BackgroundRenderer
{
  private static BackgroundRenderer instance;

  public static BackgroundRenderer getInstance()
  {
    if (instance == null) {
      instance = new BackgroundRenderer();
    }
    return instance;
  }

  public void draw(Graphics g, int style)
  {
    // style 5 main menu, 4 other menus, 2 text screens, 1 loading; the art is a plain colour
    g.setColor((style == 5) ? 0x284858 : (style == 4) ? 0x203848 : (style == 2) ? 0x102838 : 0x000000);
    // Always fills a fixed 240x320, the full-screen size. Any style not listed, including 1, is
    // black.
    g.fillRect(0, 0, 240, 320);
  }
}
