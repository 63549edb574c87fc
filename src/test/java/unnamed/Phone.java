package unnamed;

import java.lang.reflect.Field;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

import org.junit.BeforeClass;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

// Runs root.PetMIDlet in MicroEmulator's headless 240x320 device (one per test class: surefire forks for each)
// and presses keys on its real canvas.
public abstract class Phone
{
  /**
   * Key codes as the menus read them: -1 up, -2 down, -5 fire, and -7, the right soft key, used as
   * back.
   */
  static final int UP = -1, DOWN = -2, FIRE = -5, BACK = -7;
  static MIDlet         midlet;
  static ScreenHost     host;
  static GameMenuCanvas menu;

  @BeforeClass
  public static void start() throws Exception
  {
    Headless.main(new String[] {"--usesystemclassloader", "--device", "org/microemu/device/large/device.xml", "root.PetMIDlet"});
    midlet = MIDletBridge.getCurrentMIDlet();
    // Waits up to 5 s for startApp to make the canvas current.
    for (int i = 0; (i < 100) && (Display.getDisplay(midlet).getCurrent() == null); i++)
      Thread.sleep(50);
    host = (ScreenHost)Display.getDisplay(midlet).getCurrent();
    menu = (GameMenuCanvas)host.screens.get("Menu");
    // Lets the loop run a few frames before the first key.
    Thread.sleep(100);
  }

  // each key is pressed and released, and waits till the canvas has had it and the loop has run
  static void press(int... keys) throws Exception
  {
    for (int key : keys) {
      MIDletBridge.getMIDletAccess(midlet).getDisplayAccess().keyPressed(key);
      MIDletBridge.getMIDletAccess(midlet).getDisplayAccess().keyReleased(key);
      final Object done = new Object();
      synchronized (done) {
        // callSerially runs after the pending key events, so done is notified once they are
        // handled. The 2 s wait caps a stuck event queue.
        Display.getDisplay(midlet).callSerially(new Runnable() {
          public void run() { synchronized (done) { done.notify(); } }
        });
        done.wait(2000);
      }
      // 100 ms more gives the 40 ms loop time to update the screen.
      Thread.sleep(100);
    }
  }

  // back until the main menu, and once more to put its highlight on exit; then up n times and fire
  static void openFromMainMenu(int upsFromExit) throws Exception
  {
    while (current() != screen("mainMenu"))
      press(BACK);
    // Back on the main menu puts the highlight on exit, the last item, so all counts start from
    // exit.
    press(BACK);
    for (int i = 0; i < upsFromExit; i++)
      press(UP);
    press(FIRE);
  }

  // from the campaign menu: continue where there is progress (else a new campaign), then complete missions up to the last
  static void playToLastMission() throws Exception
  {
    openFromMainMenu(4);
    press(UP, FIRE);
    // Each three fires complete one mission.
    while (GameMenuCanvas.furthestUnlockedMission < 8)
      press(FIRE, FIRE, FIRE);
  }

  static Object field(Object owner, String name) throws Exception
  {
    Field field = owner.getClass().getDeclaredField(name);
    // Reads private fields of the menu and the host.
    field.setAccessible(true);
    return field.get(owner);
  }

  static MenuScreen screen(String name) throws Exception
  {
    return (MenuScreen)field(menu, name);
  }

  static MenuScreen current() throws Exception
  {
    return screen("currentScreen");
  }

  static String label(int item) throws Exception
  {
    return current().getItem(item).label.toString();
  }
}
