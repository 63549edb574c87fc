/*
 * Checks the help and about text screens: wrapped lines fit the 192-pixel box, scrolling stays
 * between the first line and the last full page, and the down arrow shows only while more text
 * lies below.
 */
package unnamed;

import static org.junit.Assert.*;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Image;

import org.junit.Test;

public class TextScreensTest
    extends Phone
{
  // the help box starts below rows 0 and 1 (9 row spacings) and is 160 high; the arrow is drawn under it
  static boolean arrowShown() throws Exception
  {
    // Paints the menu into a 240x320 image and samples the centre pixel two pixels below the box's
    // bottom edge, where white is taken as the arrow.
    Image image = Image.createImage(240, 320);
    menu.paint(image.getGraphics());
    int[] pixel = new int[1];
    image.getRGB(pixel, 0, 1, 120, menu.rowSpacing * 9 + 162, 1, 1);
    return (pixel[0] & 0xffffff) == 0xffffff;
  }

  @Test
  public void helpWrapsKeepsLineBreaksAndScrollsWithinItsEnds() throws Exception
  {
    openFromMainMenu(2);
    MenuScreen.Item text = current().getItem(0);
    assertTrue(text.lines.contains("controls:"));
    assertTrue(text.lines.contains("2,8 - change pitch"));
    for (int i = 0; i < text.lines.size(); i++)
      assertTrue(Font.getDefaultFont().stringWidth((String)text.lines.elementAt(i)) <= 192);

    // Up at the top keeps the offset at 0; down and 8 each scroll one line, and 2 scrolls one
    // back.
    press(UP);
    assertEquals(0, text.value);
    assertTrue(arrowShown());
    press(DOWN, Canvas.KEY_NUM8);
    assertEquals(2, text.value);
    press(Canvas.KEY_NUM2);
    assertEquals(1, text.value);
    // One down per line overshoots the end, so the offset must rest at the line count minus the
    // lines that fit in 160 pixels.
    for (int i = 0; i < text.lines.size(); i++)
      press(DOWN);
    int last = text.value;
    assertEquals(text.lines.size() - 160 / Font.getDefaultFont().getHeight(), last);
    press(DOWN);
    assertEquals(last, text.value);
    assertFalse(arrowShown());

    press(BACK);
    assertSame(screen("mainMenu"), current());
  }

  @Test
  public void aboutShowsTheNameAndVersion() throws Exception
  {
    openFromMainMenu(1);
    assertSame(screen("aboutScreen"), current());
    assertEquals("commanche 3d", current().getItem(0).lines.elementAt(0).toString().trim());
    assertEquals("v.0.1.1", current().getItem(0).lines.elementAt(1));
    press(BACK);
    assertSame(screen("mainMenu"), current());
  }
}
