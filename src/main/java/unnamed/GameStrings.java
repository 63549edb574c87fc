/*
 * Holds the menu and mission texts as public static StringBuffers shared across the program.
 * GameMenuCanvas reads them for item labels and text screens. It also reassigns the
 * currentMissionTitle, currentMissionBriefing and dynamicText slots, so holders of an old
 * reference keep the old text.
 */
package unnamed;

public final class GameStrings
{
  /**
   * Main menu labels; buildMenus adds the items in the order continue, quick game, campaign,
   * settings, help, about, exit.
   */
  public static StringBuffer   menuContinue=new StringBuffer("continue");
  public static StringBuffer   menuCampaign=new StringBuffer("campaign");
  public static StringBuffer   menuSettings=new StringBuffer("settings");
  public static StringBuffer   menuHelp=new StringBuffer("help");
  public static StringBuffer   menuAbout=new StringBuffer("about");
  public static StringBuffer   menuExit=new StringBuffer("exit");
  public static StringBuffer   menuQuickGame=new StringBuffer("quick game");
  /**
   * Labels for the two campaign submenu items.
   */
  public static StringBuffer   menuContinueCampaign=new StringBuffer("continue");
  public static StringBuffer   menuNewCampaign=new StringBuffer("new campaign");
  /**
   * Titles for mission indexes 0 to 8, chosen by showMissionSelect; the embedded newline separates
   * the mission number from its name.
   */
  public static StringBuffer   missionTitle1=new StringBuffer("mission 1:\nfirst flight");
  public static StringBuffer   missionTitle2=new StringBuffer("mission 2:\nclean sweep");
  public static StringBuffer   missionTitle3=new StringBuffer("mission 3:\nscramble!");
  public static StringBuffer   missionTitle4=new StringBuffer("mission 4:\nground n pound");
  public static StringBuffer   missionTitle5=new StringBuffer("mission 5:\nsilent hunter");
  public static StringBuffer   missionTitle6=new StringBuffer("mission 6:\noperation hammer");
  public static StringBuffer   missionTitle7=new StringBuffer("mission 7:\n1 shot 1 hit");
  public static StringBuffer   missionTitle8=new StringBuffer("mission 8:\nground sniper");
  public static StringBuffer   missionTitle9=new StringBuffer("mission 9:\nback home");
  /**
   * Briefings for mission indexes 0 to 8, chosen by showMissionBriefing; each briefing repeats its
   * title before a blank line and the body text.
   */
  public static StringBuffer   missionBriefing1=new StringBuffer("mission 1:\nfirst flight\n\nin this mission you will learn to navigate your fighter. your goal is to fly through all waypoint markers which are represented by blue dots on your radar. use left/right or 4/6 to change your heading. up/down or 2/8 changes your altitude.");
  public static StringBuffer   missionBriefing2=new StringBuffer("mission 2:\nclean sweep\n\nit is time for some shooting drill, this is practice so targets will not shoot at you. green dots on your radar are air targets. yellow dots represents ground targets. to hit any ground target you have to fire your weapon at lov altitude, watch out for terrain. to launch your weapon press fire or 5.");
  public static StringBuffer   missionBriefing3=new StringBuffer("mission 3:\nscramble!\n\nour base is being attacked by enemy fighters. you need to prove you skills and destroy all enemy fighters. remember this is real battle and enemy will shot at you so be cautious. good luck pilot!");
  public static StringBuffer   missionBriefing4=new StringBuffer("mission 4:\nground n pound\n\nintelligence report shows that enemy has placed a number of surface-to-air missile launch sites. your job is to engage those ground targets from low altitude. be precise as you armament is limited to 10 air-to-ground missiles.");
  public static StringBuffer   missionBriefing5=new StringBuffer("mission 5:\nsilent hunter\n\nour squad was moved to the k-21 planet system. we need to do some reconnaissance. your task is to go through all waypoints(blue dots on radar), try not to get involved into any air dogfight, your ammo is low and you need to destroy any ground objects(yellow dots on radar) you encounter near waypoints.");
  public static StringBuffer   missionBriefing6=new StringBuffer("mission 6:\noperation hammer\n\nWe need to clear the area from enemy air and ground units to estabilish supply routes. destroy all enemy air and ground units in the area. good luck!");
  public static StringBuffer   missionBriefing7=new StringBuffer("mission 7:\n1 shot 1 hit\n\nthree enemy fighters managed to break north defense and are coming towards our base. unfortunately our ammo supply convoy was destroyed and your armament in this mission is limited. no rocket can miss the target, be very precise. good luck!");
  public static StringBuffer   missionBriefing8=new StringBuffer("mission 8:\nground sniper\n\nwe still haven`t got our ammo supplies and intelligence spotted enemy ground units in our area. your job is to destroy those ground targets and this time again you cannot miss any rocket. take only sure shots.");
  public static StringBuffer   missionBriefing9=new StringBuffer("mission 9:\nback home\n\nwe have received s.o.s signal from our home base. you need to get there asap and destroy any hostile forces you encounter. this looks like last hope attack for the enemy, make sure it`s last and destroy every single enemy unit. good luck!");
  /**
   * Slot that showMissionSelect points at one of the titles. buildMenus calls it with
   * selectedMission 0, so this initial text is replaced on the first build.
   */
  public static StringBuffer   currentMissionTitle=new StringBuffer("clean sweep");
  /**
   * Slot that showMissionBriefing points at one of the briefings, replaced in the same way.
   */
  public static StringBuffer   currentMissionBriefing=new StringBuffer("clean sweep");
  /**
   * Labels of the select, next and previous items on the mission select screen.
   */
  public static StringBuffer   labelNext=new StringBuffer("next");
  public static StringBuffer   labelPrevious=new StringBuffer("previous");
  public static StringBuffer   labelSelect=new StringBuffer("select");
  public static StringBuffer   loadingText=new StringBuffer("loading mission...");
  /**
   * Shown by enter when showCongratulations is set; it closes with a return to the main menu.
   */
  public static StringBuffer   congratulationsText=new StringBuffer("congratulations pilot!!!\n\nyou have successfully completed the campaign and became legendary commanche fighter pilot. quick game option is now unlocked.");
  /**
   * Shown when quick game is chosen before furthestUnlockedMission reaches 8.
   */
  public static StringBuffer   quickGameLockedText=new StringBuffer("complete the campaign to unlock this option");
  public static StringBuffer   missionCompletedText=new StringBuffer("mission completed");
  public static StringBuffer   missionFailedText=new StringBuffer("mission failed");
  /**
   * Music item label, also used as the mission load screen's text.
   */
  public static StringBuffer   musicLabel=new StringBuffer("music");
  /**
   * Label of the settings item tied to soundEnabled; it is the same word as musicLabel.
   */
  public static StringBuffer   musicToggleLabel=new StringBuffer("music");
  /**
   * Each state word is appended after the label and a space, for example "vibrations on" or
   * "details low".
   */
  public static StringBuffer   onText=new StringBuffer("on");
  public static StringBuffer   offText=new StringBuffer("off");
  public static StringBuffer   highText=new StringBuffer("high");
  public static StringBuffer   lowText=new StringBuffer("low");
  public static StringBuffer   vibrationLabel=new StringBuffer("vibrations");
  public static StringBuffer   detailsLabel=new StringBuffer("details");
  /**
   * Appended after the header and version lines when About is chosen.
   */
  public static StringBuffer   aboutText=new StringBuffer("\nmarek nowicki\n\u00a9 2010\n\nvoxel engine 1.0\n\nsupport:\nsupport@studio.example");
  /**
   * Rebuilt on every About visit and then set as the about screen's text.
   */
  public static StringBuffer   dynamicText=new StringBuffer("");
  /**
   * Help screen text; it is scrolled with the same keys as the other text screens.
   */
  public static StringBuffer   helpText=new StringBuffer("commanche 3d gives you total freedom of flight. take advantage of terrain, use mountains,hills and canyons to hide or to perform surprise attack. terrain can be destroyed by your rockets.\n\ncontrols:\n\n2,8 - change pitch\n\n4,6 - steer left/right\n\n5 - fire\n\n1,3 - speed up/down\n\nright softkey - pause\n\nradar dots markings:\n\ngreen - air object\nyellow - ground object\nblue - waypoint\nred - rocket");
  /**
   * Shown before a new campaign when progress exists; confirming on it resets selectedMission and
   * furthestUnlockedMission to 0.
   */
  public static StringBuffer   warningText=new StringBuffer("warning!\nstarting new campaign will replace previous game and all current progress will be lost. do you want to continue?");
  /**
   * All members are static, so an instance holds no state.
   */
  public GameStrings()
  {
  }
}
