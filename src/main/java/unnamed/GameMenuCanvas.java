/*
 * Runs the front-end menu flow by keeping one MenuScreen in currentScreen and routing key presses,
 * per-frame updates and painting to it. Confirm keys call handleAction with that screen's menuId
 * and selected index. handleAction then switches currentScreen, flips SoundSettings flags and
 * persists them through SettingsStore, or passes control to the "Game" or "MoreGamesMenu" screens
 * through the ScreenHost. Campaign progress sits in static fields shared with other code, which
 * enter reads to choose the first screen. paint, update and forwardKeyStates use currentScreen
 * without a null check, so enter must run before them.
 */
package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import root.PetMIDlet;

public final class GameMenuCanvas
    extends BaseScreen
{
  /**
   * Screen that receives keys, updates and paint calls; navigation inside this canvas works by
   * reassigning it.
   */
  private MenuScreen    currentScreen;
  private MenuScreen    mainMenu;
  private MenuScreen    creditsScreen;
  private MenuScreen    settingsMenu;
  private MenuScreen    helpScreen;
  private MenuScreen    hintScreen;
  private MenuScreen    quickGameScreen;
  private MenuScreen    aboutScreen;
  private MenuScreen    helpTextScreen;
  private MenuScreen    pauseScreen;
  private MenuScreen    confirmScreen;
  private MenuScreen    exitConfirmScreen;
  private MenuScreen    loadingScreen;
  private MenuScreen    campaignMenu;
  private MenuScreen    warningScreen;
  private MenuScreen    missionLoadScreen;
  private MenuScreen    endScreen;
  private MenuScreen    finalScreen;
  private MenuScreen    loadingTextScreen;
  private MenuScreen    missionSelectScreen;
  private MenuScreen    briefingScreen;
  private MenuScreen    congratulationsScreen;
  private MenuScreen    quickGameLockedScreen;

  /**
   * Ids returned by addItem. handleAction compares them with the screen's selectedIndex, and
   * handleKeyInput stores exitItemId as a selectedIndex, so each id is used as the item's
   * position.
   */
  private int           continueItemId;
  private int           campaignItemId;
  private int           settingsItemId;
  private int           helpItemId;
  private int           aboutItemId;
  private int           exitItemId;
  private int           musicItemId;
  private int           moreGamesItemId;
  private int           soundItemId;
  private int           vibrationItemId;
  private int           detailsItemId;
  private int           quickGameItemId;
  private int           selectItemId;
  private int           nextItemId;
  private int           previousItemId;

  private PetMIDlet     midlet;
  private int           continueCampaignItemId;
  private int           newCampaignItemId;
  /**
   * Base row height: settings value 1 minus 3. For example, a stored 20 gives 17, so buildMenus
   * uses rows of 68 and 85 and then rows of 19.
   */
  public int            rowSpacing;
  /**
   * Offset added to the fourth setText argument of the help, about, congratulations, mission
   * select and briefing texts.
   */
  public int            baseY = 0;
  /**
   * Static, so `this.campaignActive` elsewhere refers to this one shared flag; enter enables
   * main-menu item 0 (continue) only while it is true.
   */
  public static boolean campaignActive=false;
  /**
   * Consumed once by enter: when true, mission select is rebuilt and shown instead of the main
   * menu, and the flag is cleared.
   */
  public static boolean needsReset=false;
  /**
   * Checked by enter only when needsReset is false; when true, it opens the congratulations screen
   * instead of the main menu.
   */
  public static boolean showCongratulations=false;
  /**
   * Highest mission index reached, from 0 to 8. A value above 0 enables continue-campaign, and
   * exactly 8 unlocks quick game.
   */
  public static int furthestUnlockedMission=0;
  /**
   * Index into the title and briefing switches, 0 to 8; quick game sets it to -1, which matches no
   * case and leaves the previous texts in place.
   */
  public static int selectedMission=0;
  public static Image buttonSelectedImage;
  public static Image arrowDownImage;
  /**
   * Deferred launch flag: handleAction sets it together with the loading screen, and the next
   * update clears it and shows "Game".
   */
  public boolean loadingPending=false;

  /**
   * Menus are not built here; enter builds them the first time, while mainMenu is still null.
   */
  public GameMenuCanvas(String screenTag, ScreenHost screenHost, PetMIDlet midlet)
  {
    super(screenTag, screenHost);
    this.midlet = midlet;

  }

  /**
   * Builds every menu used by this canvas at 240x320, the same size paint clears. All menus share
   * the row-height and size arrays, and both arrays end in -1. In addItem, the second argument is
   * the item index and the third steps by two per row.
   */
  private void buildMenus() {
    // Recomputed on each build from the current value of setting 1.
    this.rowSpacing = (GameSettings.getInstance().getInt(1) -3);

    int[] testSizes = new int[]
        { 0, 0, -1
    };
    int[] heights = new int[]
        { this.rowSpacing * 4, this.rowSpacing * 5, this.rowSpacing + 2, this.rowSpacing + 2, this.rowSpacing + 2, this.rowSpacing + 2, this.rowSpacing + 2, this.rowSpacing + 2, this.rowSpacing + 2, this.rowSpacing + 2, this.rowSpacing + 2, this.rowSpacing + 2, this.rowSpacing + 2, this.rowSpacing + 2, this.rowSpacing + 2, -1
    };

    // Seven items, in order: continue, quick game, campaign, settings, help, about and exit; their
    // returned ids are what handleAction compares against.
    mainMenu = MenuScreen.create(7, heights, testSizes, 240, 320, (byte)1, (byte)0);
    this.continueItemId = mainMenu.addItem(4, 0, 2, 1, null, GameStrings.menuContinue);
    this.quickGameItemId=mainMenu.addItem(4,1,4,1,null,GameStrings.menuQuickGame);
    this.campaignItemId = mainMenu.addItem(4, 2, 6, 1, null, GameStrings.menuCampaign);
    this.settingsItemId = mainMenu.addItem(4, 3, 8, 1, null, GameStrings.menuSettings);
    this.helpItemId = mainMenu.addItem(4, 4, 10, 1, null, GameStrings.menuHelp);
    this.aboutItemId = mainMenu.addItem(4, 5, 12, 1, null, GameStrings.menuAbout);
    this.exitItemId = mainMenu.addItem(4, 6, 14, 1, null, GameStrings.menuExit);

    // Three items (sound, vibration, details) with labels built from the current flags; the sound
    // item is labelled with musicToggleLabel.
    settingsMenu = MenuScreen.create(3,heights,testSizes,240,320,(byte)1,(byte)0);
    if(SoundSettings.soundEnabled)
        this.soundItemId = settingsMenu.addItem(4, 0, 5, 1, null, new StringBuffer().append(GameStrings.musicToggleLabel).append(" ").append(GameStrings.onText));
    else
      this.soundItemId = settingsMenu.addItem(4, 0, 5, 1, null, new StringBuffer().append(GameStrings.musicToggleLabel).append(" ").append(GameStrings.offText));

    if(SoundSettings.vibrationEnabled)
       this.vibrationItemId = settingsMenu.addItem(4, 1, 7, 1, null, new StringBuffer().append(GameStrings.vibrationLabel).append(" ").append(GameStrings.onText));
    else
      this.vibrationItemId = settingsMenu.addItem(4, 1, 7, 1, null, new StringBuffer().append(GameStrings.vibrationLabel).append(" ").append(GameStrings.offText));

    if(SoundSettings.detailsEnabled)
       this.detailsItemId = settingsMenu.addItem(4, 2, 9, 1, null, new StringBuffer().append(GameStrings.detailsLabel).append(" ").append(GameStrings.highText));
    else
      this.detailsItemId = settingsMenu.addItem(4, 2, 9, 1, null, new StringBuffer().append(GameStrings.detailsLabel).append(" ").append(GameStrings.lowText));

    // Item 0 (continue) is re-enabled or disabled from furthestUnlockedMission each time this menu
    // is opened.
    this.campaignMenu=MenuScreen.create(2,heights,testSizes,240,320,(byte)1,(byte)0);
    this.continueCampaignItemId = campaignMenu.addItem(4, 0, 6, 1, null, GameStrings.menuContinueCampaign);
    this.newCampaignItemId=campaignMenu.addItem(4,1,8,1,null,GameStrings.menuNewCampaign);

    // Both show calls below also set currentScreen as a side effect; enter replaces it right after
    // buildMenus returns.
    this.missionSelectScreen=MenuScreen.create(heights,testSizes,240,320,(byte)1,(byte)0,4);
    showMissionSelect();

    briefingScreen=MenuScreen.create(heights,testSizes,240,320,(byte)1,(byte)0,1);
    showMissionBriefing();

    missionLoadScreen=MenuScreen.create(1,heights,testSizes,240,320,(byte)1,(byte)0);
    missionLoadScreen.setText(192,256,-1,5,1,10,10,GameStrings.musicLabel,0);

    helpTextScreen=MenuScreen.create(1,heights,testSizes,240,320,(byte)1,(byte)0);
    helpTextScreen.setText(192, 160, -1, this.baseY + 2, 1, 10, 10, GameStrings.helpText, 0);

    loadingTextScreen=MenuScreen.create(1,heights,testSizes,240,320,(byte)1,(byte)0);
    loadingTextScreen.setText(192,160,-1,8,1,10,10,GameStrings.loadingText,0);

    warningScreen=MenuScreen.create(1,heights,testSizes,240,320,(byte)1,(byte)0);
    warningScreen.setText(192, 160, -1, 5, 1, 10, 10, GameStrings.warningText, 0);

    congratulationsScreen=MenuScreen.create(1,heights,testSizes,240,320,(byte)1,(byte)0);
    congratulationsScreen.setText(192, 160, -1, this.baseY + 2, 1, 10, 10, GameStrings.congratulationsText, 0);

    quickGameLockedScreen=MenuScreen.create(1,heights,testSizes,240,320,(byte)1,(byte)0);
    quickGameLockedScreen.setText(192, 160, -1, 5, 1, 10, 10, GameStrings.quickGameLockedText, 0);

    // Left empty here; handleAction fills it each time About is chosen.
    aboutScreen=MenuScreen.create(heights,testSizes,240,320,(byte)1,(byte)0,1);

    pauseScreen=MenuScreen.create(1,heights,testSizes,240,320,(byte)1,(byte)0);
  }

  /**
   * Dispatches a confirm key. The chain first matches menuId against each built screen's menuId
   * and then matches selaction against the stored item ids; only the first matching branch runs.
   */
  private void handleAction(int menuId, int selaction) {
    if (menuId == this.mainMenu.menuId) {
      if (selaction == this.continueItemId) {
        // Does nothing unless a game has been started; enter also disables this item in that case.
        if (this.campaignActive) {
          SoundSettings.stopMusic();
          this.screenHost.show("Game");
        }
      }else if(selaction==this.campaignItemId)
      {
        // Continue-campaign is offered only when some progress exists, for example
        // furthestUnlockedMission 3.
        if(this.furthestUnlockedMission>0)this.campaignMenu.getItem(0).enabled=true;
        else this.campaignMenu.getItem(0).enabled=false;
        this.currentScreen=campaignMenu;
      }else if(selaction==this.settingsItemId)
      {
        this.refreshSettingsLabels();
        this.currentScreen=settingsMenu;
      }else if(selaction==this.helpItemId)
      {
        this.currentScreen=helpTextScreen;
      }else if(selaction==this.quickGameItemId)
      {
        // Unlocked only at mission index 8, the last of the nine missions. The launch goes through
        // the loading screen, and update then shows "Game".
        if(this.furthestUnlockedMission==8)
        {
          this.screenHost.inGame=true;
          this.currentScreen=loadingTextScreen;
          this.loadingPending=true;
          this.campaignActive=true;
          this.selectedMission=-1;
        }else this.currentScreen=this.quickGameLockedScreen;
      }else if(selaction==this.aboutItemId)
      {
        // Cleared and refilled on each visit with a header line, a version line and aboutText.
        this.aboutScreen.clear();
        GameStrings.dynamicText=new StringBuffer("commanche 3d \nv."+PetMIDlet.version+"\n"+GameStrings.aboutText.toString());
        this.aboutScreen.setText(192, 160, -1, this.baseY + 2, 1, 10,10, GameStrings.dynamicText, 0);
        this.currentScreen=aboutScreen;
      }else if(selaction==this.moreGamesItemId){
        this.screenHost.show("MoreGamesMenu");
      }else if(selaction==this.exitItemId){
        // Stops music and flushes settings before destroying the MIDlet.
        SoundSettings.stopMusic();
        GameSettings.getInstance();
        GameSettings.flush();
        this.midlet.destroyApp(false);
      }
    }else if(menuId==this.campaignMenu.menuId)
    {
      if(selaction==this.newCampaignItemId)
      {
        // Existing progress is guarded by the warning screen, which wipes it when confirmed; with
        // no progress, mission select opens directly.
        if(this.furthestUnlockedMission>0)
        {
          this.currentScreen=this.warningScreen;
        }else{
          this.currentScreen=missionSelectScreen;
        }
      }else if(selaction==this.continueCampaignItemId)
      {
        if(this.furthestUnlockedMission>0)
        {
          // Starts selection at the furthest unlocked mission.
          this.selectedMission=this.furthestUnlockedMission;
          this.showMissionSelect();
          this.currentScreen=missionSelectScreen;
        }
      }
    }else if(menuId==this.missionSelectScreen.menuId)
    {
      if(selaction==this.nextItemId)
      {
        // Keeps selectedMission within 0 to furthestUnlockedMission. For example, with furthest 2
        // and selected 2, next is ignored.
        if(this.furthestUnlockedMission>this.selectedMission)
        {
          this.selectedMission++;
          this.showMissionSelect();
        }
      }
      else if(selaction==this.previousItemId)
      {
        if(this.selectedMission>0)
        {
          this.selectedMission--;
          this.showMissionSelect();
        }
      }
      else if(selaction==this.selectItemId)
      {
        this.showMissionBriefing();
      }
    }else if(menuId==this.settingsMenu.menuId)
    {
      if(selaction==this.musicItemId)
      {
        toggleMusic();
      }
      else if(selaction==this.soundItemId)
      {
        toggleSound();
      }
      else if(selaction==this.vibrationItemId)
      {
        toggleVibration();
      }else if(selaction==this.detailsItemId)
      {
        toggleDetails();
      }
    }else if(menuId==this.missionLoadScreen.menuId)
    {
      // selecting on this screen does nothing
    }else if(menuId==this.warningScreen.menuId)
    {
      // Confirming the warning wipes progress and reopens mission select at mission 0;
      // showMissionSelect makes it current.
      this.selectedMission = 0;
      this.furthestUnlockedMission=0;
      this.showMissionSelect();
    }else if(menuId==this.briefingScreen.menuId)
    {
        // Starts the chosen mission through the loading screen; update performs the switch to
        // "Game".
        this.campaignActive=true;
        SoundSettings.stopMusic();
        this.screenHost.inGame=true;
        this.currentScreen = loadingTextScreen;
        loadingPending=true;
    }else if(menuId==this.congratulationsScreen.menuId)
    {
      this.currentScreen=mainMenu;
    }
  }

  /**
   * Rebuilds mission select for selectedMission. The screen is cleared, the title is set, and
   * select, next and previous are re-added, so their ids are reassigned on every call.
   */
  private void showMissionSelect()
  {
    switch(selectedMission)
    {
      case 0:GameStrings.currentMissionTitle=GameStrings.missionTitle1;break;
      case 1:GameStrings.currentMissionTitle=GameStrings.missionTitle2;break;
      case 2:GameStrings.currentMissionTitle=GameStrings.missionTitle3;break;
      case 3:GameStrings.currentMissionTitle=GameStrings.missionTitle4;break;
      case 4:GameStrings.currentMissionTitle=GameStrings.missionTitle5;break;
      case 5:GameStrings.currentMissionTitle=GameStrings.missionTitle6;break;
      case 6:GameStrings.currentMissionTitle=GameStrings.missionTitle7;break;
      case 7:GameStrings.currentMissionTitle=GameStrings.missionTitle8;break;
      case 8:GameStrings.currentMissionTitle=GameStrings.missionTitle9;break;
    }
    missionSelectScreen.clear();
    missionSelectScreen.setText(216, 256, -1, this.baseY + 4, 1, 10, 10, GameStrings.currentMissionTitle, 0);
    this.selectItemId=this.missionSelectScreen.addItem(4,0,8,1,null,GameStrings.labelSelect);
    this.nextItemId=this.missionSelectScreen.addItem(4,1,10,1,null,GameStrings.labelNext);
    this.previousItemId=this.missionSelectScreen.addItem(4,2,12,1,null,GameStrings.labelPrevious);

    // Items 2 and 3 act as next and previous. For example, with selected 3 and furthest 3, only
    // previous is enabled.
    if(this.selectedMission<this.furthestUnlockedMission)this.missionSelectScreen.getItem(2).enabled=true;
    else this.missionSelectScreen.getItem(2).enabled=false;
    if(this.selectedMission>0)this.missionSelectScreen.getItem(3).enabled=true;
    else this.missionSelectScreen.getItem(3).enabled=false;

    // Marks the item at the screen's kept selectedIndex as selected after the items are re-added.
    if(this.missionSelectScreen.selectedIndex==1)this.missionSelectScreen.getItem(1).selected=1;
    else this.missionSelectScreen.getItem(this.missionSelectScreen.selectedIndex).selected=1;
    this.currentScreen=missionSelectScreen;
  }

  /**
   * Shows the briefing for selectedMission and makes it current; unlike showMissionSelect, it adds
   * no items.
   */
  private void showMissionBriefing()
  {
    switch(selectedMission)
    {
      case 0:GameStrings.currentMissionBriefing=GameStrings.missionBriefing1;break;
      case 1:GameStrings.currentMissionBriefing=GameStrings.missionBriefing2;break;
      case 2:GameStrings.currentMissionBriefing=GameStrings.missionBriefing3;break;
      case 3:GameStrings.currentMissionBriefing=GameStrings.missionBriefing4;break;
      case 4:GameStrings.currentMissionBriefing=GameStrings.missionBriefing5;break;
      case 5:GameStrings.currentMissionBriefing=GameStrings.missionBriefing6;break;
      case 6:GameStrings.currentMissionBriefing=GameStrings.missionBriefing7;break;
      case 7:GameStrings.currentMissionBriefing=GameStrings.missionBriefing8;break;
      case 8:GameStrings.currentMissionBriefing=GameStrings.missionBriefing9;break;
    }
    briefingScreen.clear();
    briefingScreen.setText(216, 144, -1, this.baseY + 3, 1, 10, 10, GameStrings.currentMissionBriefing, 0);
    this.currentScreen=briefingScreen;
  }

  /**
   * Null-guarded; the key is ignored before enter has set a screen.
   */
  public final void forwardKeyPress(int keyCode)
  {
    if (this.currentScreen != null) {
      this.currentScreen.keyPressed(keyCode);
    }
  }

  public final void forwardKeyRelease(int keyCode) {
    if (this.currentScreen != null) {
      this.currentScreen.keyReleased(keyCode);
    }
  }

  /**
   * Screens with customKeys receive raw codes through handleKey. Other screens use a fixed
   * mapping: -6, -5 or the 5 key confirm, -7 goes back, and -2/8 or -1/2 change item 0's value on
   * text screens.
   */
  public final void handleKeyInput(int keyCode) {
    if (this.currentScreen != null) {
      if (!this.currentScreen.customKeys) {
        if ((keyCode == -6) || (keyCode == -5) || (keyCode == Canvas.KEY_NUM5)) {
          handleAction(this.currentScreen.menuId, this.currentScreen.selectedIndex);
        }

        if (keyCode == -7) {
          // Screens opened from the main menu return to it; fields that buildMenus never assigns
          // stay null and never match a non-null currentScreen.
          if ((this.currentScreen == this.quickGameLockedScreen) || (this.currentScreen == this.congratulationsScreen) || (this.currentScreen == this.settingsMenu) || (this.currentScreen == this.quickGameScreen) || (this.currentScreen == this.helpTextScreen) || (this.currentScreen == this.aboutScreen) || (this.currentScreen == this.exitConfirmScreen) || (this.currentScreen == this.campaignMenu) || (this.currentScreen == this.warningScreen)) {
            this.currentScreen = this.mainMenu;
          } else if (this.currentScreen == this.mainMenu) {
            // Moves the highlight to exit: the old item is unmarked, then the exit item's id is
            // used as the new index and that item is marked.
            this.mainMenu.getItem(this.mainMenu.selectedIndex).selected = 0;
            this.mainMenu.selectedIndex = this.exitItemId;
            this.mainMenu.getItem(this.mainMenu.selectedIndex).selected = 1;
          } else if (this.currentScreen == this.missionLoadScreen) {
            // Starts the game directly with game music, skipping the loading screen.
            this.campaignActive = true;
            SoundSettings.stopMusic();
            SoundSettings.playMusic(PetMIDlet.gameMusicId);
            this.screenHost.inGame = true;
            this.screenHost.show("Game");
          }else if(this.currentScreen==this.missionSelectScreen)
          {
            // Recomputes continue-campaign availability, as the campaign branch of handleAction
            // does.
            if(this.furthestUnlockedMission>0)this.campaignMenu.getItem(0).enabled=true;
            else this.campaignMenu.getItem(0).enabled=false;
            this.currentScreen=this.campaignMenu;
          } else if (this.currentScreen == this.briefingScreen) {
            this.currentScreen = this.missionSelectScreen;
          }
        }

        if ((keyCode == -2) || (keyCode == Canvas.KEY_NUM8)) {
          // On text screens, -2 or the 8 key increases item 0's value by one, and -1 or the 2 key
          // below decreases it by one.
          if ((this.currentScreen == this.aboutScreen) || (this.currentScreen == this.briefingScreen) || (this.currentScreen == this.confirmScreen) || (this.currentScreen == this.pauseScreen) || (this.currentScreen == this.helpTextScreen) || (this.currentScreen == this.creditsScreen) || (this.currentScreen == this.helpScreen))
            this.currentScreen.getItem(0).value += 1;
        }
        if ((keyCode == -1) || (keyCode == Canvas.KEY_NUM2)) {
          if ((this.currentScreen == this.aboutScreen) || (this.currentScreen == this.briefingScreen) || (this.currentScreen == this.confirmScreen) || (this.currentScreen == this.pauseScreen) || (this.currentScreen == this.helpTextScreen) || (this.currentScreen == this.creditsScreen) || (this.currentScreen == this.helpScreen))
            this.currentScreen.getItem(0).value -= 1;
        }


      }
      else{
        this.currentScreen.handleKey(keyCode);
      }
    }
  }

  public final void forwardKeyStates()
  {
    // Requires currentScreen to be set, so enter must have run.
    this.currentScreen.setKeyStates(this.screenHost.getKeyStates());
  }

  /**
   * Called when this screen becomes active. It reloads both images (printing any failure), builds
   * the menus once, picks the first screen from needsReset, showCongratulations or the main menu,
   * syncs the continue item, starts menu music and refreshes setting labels. It always returns
   * true.
   */
  public final boolean enter(Object params)
  {
    try{
      this.buttonSelectedImage=Image.createImage("/button_selected.png");
      this.arrowDownImage=Image.createImage("/small_arrow_down.png");
    }catch(Exception e){System.out.println(e);}

    if (this.mainMenu == null) {
      buildMenus();
    }
    if(needsReset)
    {
      showMissionSelect();
      needsReset=false;
    }else if(showCongratulations)
    {
      this.currentScreen=congratulationsScreen;
    }else{
      currentScreen=mainMenu;
    }
    // Enables the continue item only while campaignActive is true.
    if(campaignActive)this.mainMenu.getItem(0).enabled=true;
    else this.mainMenu.getItem(0).enabled=false;
    SoundSettings.playMusic(PetMIDlet.menuMusicId);
    this.refreshSettingsLabels();
    return true;
  }

  public final void collectGarbage() {
    System.gc();
  }

  /**
   * Rewrites the setting labels from the current SoundSettings flags; it is called on enter and
   * when the settings menu is opened.
   */
  private void refreshSettingsLabels()
  {
    System.out.println("update settiang music: "+SoundSettings.musicEnabled);
    if(SoundSettings.soundEnabled)
        this.settingsMenu.getItem(this.soundItemId).label = new StringBuffer().append(GameStrings.musicToggleLabel).append(" ").append(GameStrings.onText);
    else this.settingsMenu.getItem(this.soundItemId).label = new StringBuffer().append(GameStrings.musicToggleLabel).append(" ").append(GameStrings.offText);

    if(SoundSettings.musicEnabled)
        this.settingsMenu.getItem(this.musicItemId).label = new StringBuffer().append(GameStrings.musicLabel).append(" ").append(GameStrings.onText);
    else this.settingsMenu.getItem(this.musicItemId).label = new StringBuffer().append(GameStrings.musicLabel).append(" ").append(GameStrings.offText);

    if(SoundSettings.vibrationEnabled)
        this.settingsMenu.getItem(this.vibrationItemId).label = new StringBuffer().append(GameStrings.vibrationLabel).append(" ").append(GameStrings.onText);
    else this.settingsMenu.getItem(this.vibrationItemId).label = new StringBuffer().append(GameStrings.vibrationLabel).append(" ").append(GameStrings.offText);

    if(SoundSettings.detailsEnabled)
        this.settingsMenu.getItem(this.detailsItemId).label = new StringBuffer().append(GameStrings.detailsLabel).append(" ").append(GameStrings.highText);
    else this.settingsMenu.getItem(this.detailsItemId).label = new StringBuffer().append(GameStrings.detailsLabel).append(" ").append(GameStrings.lowText);
  }

  /**
   * Clears the 240x320 area to dark grey, draws a background variant and then the screen. The
   * variant is 5 for the main menu, 1 for the loading text, 2 for the listed text screens (for
   * example help) and 4 for the rest (for example the campaign menu).
   */
  public final void paint(Graphics g)
  {
    g.setColor(0x303030);
    g.fillRect( 0, 0, 240, 320 );
    if(this.currentScreen==mainMenu)
    {
       BackgroundRenderer.getInstance().draw(g,5);
    }
    else if((this.currentScreen!=this.quickGameLockedScreen)&&(this.currentScreen!=this.aboutScreen)&&(this.currentScreen!=this.helpTextScreen)&&(this.currentScreen!=this.pauseScreen)&&(this.currentScreen!=this.loadingScreen)&&(this.currentScreen!=this.confirmScreen)&&(this.currentScreen!=this.hintScreen)&&(this.currentScreen!=this.exitConfirmScreen)&&(this.currentScreen!=this.endScreen)&&(this.currentScreen!=this.finalScreen))
    {
      if(this.currentScreen==this.loadingTextScreen)
        BackgroundRenderer.getInstance().draw(g,1);
      else
        BackgroundRenderer.getInstance().draw(g, 4);
    }else{
      BackgroundRenderer.getInstance().draw(g, 2);
    }
    this.currentScreen.paint(g);

  }

  /**
   * Advances the screen first, then consumes a pending launch so it runs once.
   */
  public final void update( int delta ) {
    this.currentScreen.update(delta);
    if(loadingPending)
    {
      loadingPending=false;
      this.screenHost.show("Game");
      System.out.println("loading");
    }
  }

  /**
   * Enabling music also turns sound off when sound is on, and enabling sound turns music off, so
   * after a toggle at most one of the two is true. The nested call always takes its disable
   * branch, so the recursion ends after one step.
   */
  private void toggleMusic() {
    if (!SoundSettings.musicEnabled) {
      SoundSettings.musicEnabled = true;
      this.settingsMenu.getItem(this.musicItemId).label = (new StringBuffer().append(GameStrings.musicLabel).append(" ").append(GameStrings.onText));
      if (SoundSettings.soundEnabled)
        toggleSound();
      SettingsStore.save();
      // Saves the flags before starting menu music.
      SoundSettings.playMusic(PetMIDlet.menuMusicId);
    } else {
      SoundSettings.musicEnabled = false;
      this.settingsMenu.getItem(this.musicItemId).label = (new StringBuffer().append(GameStrings.musicLabel).append(" ").append(GameStrings.offText));
      SoundSettings.stopMusic();

      SettingsStore.save();
    }
  }

  private void toggleSound() {
    if (!SoundSettings.soundEnabled) {
      SoundSettings.soundEnabled = true;
      this.settingsMenu.getItem(this.soundItemId).label = (new StringBuffer().append(GameStrings.musicToggleLabel).append(" ").append(GameStrings.onText));
      if (SoundSettings.musicEnabled)
        toggleMusic();
      else
        SettingsStore.save();

    } else {
      SoundSettings.soundEnabled = false;
      SettingsStore.save();
      this.settingsMenu.getItem(this.soundItemId).label = (new StringBuffer().append(GameStrings.musicToggleLabel).append(" ").append(GameStrings.offText));
    }
  }

  /**
   * Flips the flag, updates the label to on or off and saves.
   */
  private void toggleVibration() {
    if (!SoundSettings.vibrationEnabled) {
      SoundSettings.vibrationEnabled = true;
      this.settingsMenu.getItem(this.vibrationItemId).label = (new StringBuffer().append(GameStrings.vibrationLabel).append(" ").append(GameStrings.onText));
        SettingsStore.save();
    }
    else {
      SoundSettings.vibrationEnabled = false;
      this.settingsMenu.getItem(this.vibrationItemId).label = (new StringBuffer().append(GameStrings.vibrationLabel).append(" ").append(GameStrings.offText));
      SettingsStore.save();
    }
  }

  /**
   * Flips the flag, updates the label to high or low and saves.
   */
  private void toggleDetails() {
    if (!SoundSettings.detailsEnabled) {
      SoundSettings.detailsEnabled = true;
      this.settingsMenu.getItem(this.detailsItemId).label = (new StringBuffer().append(GameStrings.detailsLabel).append(" ").append(GameStrings.highText));
      SettingsStore.save();
    } else {
      SoundSettings.detailsEnabled = false;
      this.settingsMenu.getItem(this.detailsItemId).label = (new StringBuffer().append(GameStrings.detailsLabel).append(" ").append(GameStrings.lowText));
      SettingsStore.save();
    }
  }
}
