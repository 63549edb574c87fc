/*
 * Holds a column of items placed by row: centred label buttons, and text boxes whose text is
 * word-wrapped and scrolled by a top-line offset kept in value. Up and down move the highlight
 * between enabled buttons, and handleKey scrolls every text box. keyPressed and update first call
 * settle, which corrects offsets and the highlight if they changed between calls.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class MenuScreen
{
  private static int    menuCount;
  public int            menuId;
  public int            selectedIndex;
  public boolean        customKeys;
  private Item[]        items;
  private int           itemCount;
  private int[]         rowHeights;
  private int           width;
  private Font          font = Font.getDefaultFont();

  public static final class Item
  {
    public boolean      enabled = true;
    public int          selected;
    public StringBuffer label;
    public int          value;
    int                 row;
    int                 width;
    int                 height;
    Vector              lines;
  }

  public static MenuScreen create(int slots, int[] rowHeights, int[] sizes, int width, int height, byte style, byte layout)
  {
    MenuScreen screen = new MenuScreen();
    screen.menuId = menuCount++;
    screen.items = new Item[slots];
    screen.rowHeights = rowHeights;
    screen.width = width;
    return screen;
  }

  public static MenuScreen create(int[] rowHeights, int[] sizes, int width, int height, byte style, byte layout, int slots)
  {
    return create(slots, rowHeights, sizes, width, height, style, layout);
  }

  /**
   * Stores the buffer itself, so later edits to it show on the next paint; returns the new item's
   * index.
   */
  public int addItem(int style, int index, int row, int align, Image image, StringBuffer label)
  {
    add(row).label = label;
    return this.itemCount - 1;
  }

  /**
   * Splits the text at each newline, then packs space-separated words greedily into lines no wider
   * than width in the default font; value is the first line shown.
   */
  public void setText(int width, int height, int color, int row, int align, int marginX, int marginY, StringBuffer text, int value)
  {
    Item item = add(row);
    item.width = width;
    item.height = height;
    item.value = value;
    item.lines = new Vector();
    String rest = text.toString();
    while (rest != null) {
      int end = rest.indexOf('\n');
      String paragraph = (end < 0) ? rest : rest.substring(0, end);
      rest = (end < 0) ? null : rest.substring(end + 1);
      String line = "";
      // Runs until from passes the length so the last word is taken; an empty paragraph still
      // gives one empty line, which keeps blank lines.
      for (int from = 0; from <= paragraph.length(); ) {
        int space = paragraph.indexOf(' ', from);
        if (space < 0) space = paragraph.length();
        String word = paragraph.substring(from, space);
        // A word breaks the line only when the line already has text, so a word wider than the box
        // sits alone on an over-long line.
        if ((line.length() > 0) && (this.font.stringWidth(line + " " + word) > width)) {
          item.lines.addElement(line);
          line = word;
        } else line = (line.length() > 0) ? line + " " + word : word;
        from = space + 1;
      }
      item.lines.addElement(line);
    }
  }

  private Item add(int row)
  {
    Item item = new Item();
    item.row = row;
    this.items[this.itemCount++] = item;
    return item;
  }

  /**
   * Resets the count only; selectedIndex stays, and settle resumes its search from there once
   * items are added again.
   */
  public void clear()
  {
    this.itemCount = 0;
  }

  public Item getItem(int index)
  {
    return this.items[index];
  }

  private boolean selectable(int index)
  {
    return (this.items[index].lines == null) && this.items[index].enabled;
  }

  private void select(int index)
  {
    this.items[this.selectedIndex].selected = 0;
    this.selectedIndex = index;
    this.items[index].selected = 1;
  }

  private static int step(int keyCode)
  {
    if ((keyCode == -1) || (keyCode == Canvas.KEY_NUM2)) return -1;
    if ((keyCode == -2) || (keyCode == Canvas.KEY_NUM8)) return 1;
    return 0;
  }

  // keeps each text within its lines and the highlight on an enabled item
  private void settle()
  {
    for (int i = 0; i < this.itemCount; i++) {
      Item item = this.items[i];
      // Clamps the offset to 0 through lines minus visible lines; e.g. 20 lines in a box showing
      // 10 allow offsets 0 to 10, and a text shorter than the box pins it at 0.
      if (item.lines != null)
        item.value = Math.max(0, Math.min(item.value, item.lines.size() - item.height / this.font.getHeight()));
    }
    // Searches forward from the current highlight, wrapping round, so a highlight already on a
    // selectable item stays; with none selectable nothing changes.
    for (int i = 0; i < this.itemCount; i++) {
      if (selectable((this.selectedIndex + i) % this.itemCount)) {
        select((this.selectedIndex + i) % this.itemCount);
        return;
      }
    }
  }

  public void keyPressed(int keyCode)
  {
    settle();
    int step = step(keyCode);
    // Skips text boxes and disabled items one step at a time and stops at either end without
    // wrapping; a key that gives 0 ends the loop at once.
    for (int i = this.selectedIndex + step; (step != 0) && (i >= 0) && (i < this.itemCount); i += step) {
      if (selectable(i)) {
        select(i);
        return;
      }
    }
  }

  public void keyReleased(int keyCode)
  {
  }

  public void setKeyStates(int keyStates)
  {
  }

  /**
   * Unbounded here; settle clamps the offset on the next update or key press.
   */
  public void handleKey(int keyCode)
  {
    for (int i = 0; i < this.itemCount; i++)
      if (this.items[i].lines != null) this.items[i].value += step(keyCode);
  }

  public void update(int delta)
  {
    settle();
  }

  public void paint(Graphics g)
  {
    int lineHeight = this.font.getHeight();
    g.setFont(this.font);
    for (int i = 0; i < this.itemCount; i++) {
      Item item = this.items[i];
      int y = 0;
      for (int row = 0; row < item.row; row++)
        y += this.rowHeights[row];
      if (item.lines == null) {
        if (item.selected == 1)
          g.drawImage(GameMenuCanvas.buttonSelectedImage, this.width / 2, y, Graphics.HCENTER | Graphics.TOP);
        g.setColor(item.enabled ? 0xffffff : 0x808080);
        g.drawString(item.label.toString(), this.width / 2, y + (this.rowHeights[item.row] - lineHeight) / 2, Graphics.HCENTER | Graphics.TOP);
      } else {
        // Draws only the lines that fit, from the offset on, and the down arrow below the box
        // while more lines remain.
        int shown = item.height / lineHeight;
        g.setColor(0xffffff);
        for (int line = 0; (line < shown) && (item.value + line < item.lines.size()); line++)
          g.drawString((String)item.lines.elementAt(item.value + line), (this.width - item.width) / 2, y + line * lineHeight, Graphics.LEFT | Graphics.TOP);
        if (item.value + shown < item.lines.size())
          g.drawImage(GameMenuCanvas.arrowDownImage, this.width / 2, y + item.height, Graphics.HCENTER | Graphics.TOP);
      }
    }
  }
}
