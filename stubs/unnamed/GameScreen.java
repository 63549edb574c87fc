// Stand-in for the flight game (voxel engine, missions), which is not in this code: it shows the mission it was
// started for and ends it as completed (fire) or failed (right soft key), handing the result back to the menu.
package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

public final class GameScreen
    extends BaseScreen
{
  public GameScreen(String screenTag, ScreenHost screenHost)
  {
    super(screenTag, screenHost);
  }

  public boolean enter(Object params)
  {
    return true;
  }

  public void update(int delta)
  {
  }

  public void paint(Graphics g)
  {
    g.setColor(0x000000);
    g.fillRect(0, 0, 240, 320);
    g.setColor(0xffffff);
    g.drawString("game", 120, 40, Graphics.HCENTER | Graphics.TOP);
    String mission = (GameMenuCanvas.selectedMission < 0) ? "quick game" : GameStrings.currentMissionTitle.toString();
    g.drawString(mission.replace('\n', ' '), 120, 100, Graphics.HCENTER | Graphics.TOP);
    g.drawString("fire - " + GameStrings.missionCompletedText, 120, 180, Graphics.HCENTER | Graphics.TOP);
    g.drawString("right softkey - " + GameStrings.missionFailedText, 120, 210, Graphics.HCENTER | Graphics.TOP);
  }

  public void handleKeyInput(int keyCode)
  {
    if ((keyCode != -5) && (keyCode != Canvas.KEY_NUM5) && (keyCode != -7)) {
      return;
    }
    GameMenuCanvas.needsReset = false;
    GameMenuCanvas.showCongratulations = false;
    if (GameMenuCanvas.selectedMission >= 0) {
      if ((keyCode != -7) && (GameMenuCanvas.selectedMission == 8)) {
        GameMenuCanvas.showCongratulations = true;
      } else {
        if (keyCode != -7) {
          GameMenuCanvas.selectedMission++;
          GameMenuCanvas.furthestUnlockedMission = Math.max(GameMenuCanvas.furthestUnlockedMission, GameMenuCanvas.selectedMission);
        }
        GameMenuCanvas.needsReset = true;
      }
    }
    this.screenHost.inGame = false;
    this.screenHost.show("Menu");
  }

  public void forwardKeyPress(int keyCode)
  {
  }

  public void forwardKeyRelease(int keyCode)
  {
  }

  public void forwardKeyStates()
  {
  }

  public void collectGarbage()
  {
  }
}
