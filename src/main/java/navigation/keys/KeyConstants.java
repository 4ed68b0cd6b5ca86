/*
 * Holds the program's fixed integer identifiers as shared IntValue objects, each created once and
 * then read through static fields. The class is abstract and declares only static members, so it
 * acts as a namespace rather than something to instantiate. Every field is built with new, so none
 * is a compile-time constant: the first read of any field initializes the class, which runs every
 * field initializer and both anonymous static blocks in source order. Neighbouring names are
 * sometimes consecutive numbers and sometimes reversed or out of order, so no value can be derived
 * from another.
 */
package navigation.keys;

import app.values.IntValue;

/**
 * Application key constants.
 */
public abstract class KeyConstants
{
  //==================================================================================================================
  // STATIC FIELDS
  //==================================================================================================================

  public static final IntValue KEY_1 = new IntValue(216473);

  /**
   * Each field wraps its own IntValue object, so two fields never share a reference even where
   * their numbers match; callers get the same object on every read.
   */
  public static final IntValue KEY_2 = new IntValue(212561);

  public static final IntValue KEY_3 = new IntValue(122248);

  public static final IntValue KEY_4 = new IntValue(271109);

  public static final IntValue KEY_5 = new IntValue(116142);

  /**
   * KEY_6, KEY_7, KEY_11 and KEY_13 hold the consecutive numbers 4965, 4966, 4967 and 4968, yet
   * other fields sit between them, so a number's neighbours must be found by value, not by field
   * position.
   */
  public static final IntValue KEY_6 = new IntValue(4965);

  public static final IntValue KEY_7 = new IntValue(4966);

  public static final IntValue KEY_8 = new IntValue(69496);

  public static final IntValue KEY_9 = new IntValue(150800);

  public static final IntValue KEY_10 = new IntValue(17394);

  public static final IntValue KEY_11 = new IntValue(4967);

  public static final IntValue KEY_12 = new IntValue(41014);

  public static final IntValue KEY_13 = new IntValue(4968);

  public static final IntValue KEY_14 = new IntValue(24288);

  public static final IntValue KEY_15 = new IntValue(74998);

  public static final IntValue KEY_16 = new IntValue(167913);

  public static final IntValue KEY_17 = new IntValue(78839);

  public static final IntValue KEY_18 = new IntValue(268481);

  /**
   * KEY_18 and KEY_19 run backwards, 268481 then 268480, so field order and numeric order disagree
   * here.
   */
  public static final IntValue KEY_19 = new IntValue(268480);

  public static final IntValue KEY_20 = new IntValue(279043);

  /**
   * KEY_20, KEY_21 and KEY_22 hold 279043, 279045 and 279044; 279045 is the largest number any
   * KEY_n field holds, and the named ids further down start one above it at 279046.
   */
  public static final IntValue KEY_21 = new IntValue(279045);

  public static final IntValue KEY_22 = new IntValue(279044);

  public static final IntValue KEY_23 = new IntValue(11507);

  public static final IntValue KEY_24 = new IntValue(48609);

  public static final IntValue KEY_25 = new IntValue(66196);

  public static final IntValue KEY_26 = new IntValue(21513);

  public static final IntValue KEY_27 = new IntValue(70266);

  public static final IntValue KEY_28 = new IntValue(217745);

  public static final IntValue KEY_29 = new IntValue(18941);

  // Created in this position but not kept.
  static
  {
    // Field initializers and static blocks run top to bottom during class initialization, so this
    // object is built after KEY_29 and before KEY_30; since no reference to it is kept, its
    // construction is the only effect it has.
    new IntValue(263575);
  }

  public static final IntValue KEY_30 = new IntValue(47347);

  public static final IntValue KEY_31 = new IntValue(64379);

  public static final IntValue KEY_32 = new IntValue(69487);

  public static final IntValue KEY_33 = new IntValue(49649);

  public static final IntValue KEY_34 = new IntValue(208490);

  public static final IntValue KEY_35 = new IntValue(223044);

  public static final IntValue KEY_36 = new IntValue(47953);

  public static final IntValue KEY_37 = new IntValue(49650);

  public static final IntValue KEY_38 = new IntValue(61975);

  public static final IntValue KEY_39 = new IntValue(78297);

  public static final IntValue KEY_40 = new IntValue(201646);

  public static final IntValue KEY_41 = new IntValue(49651);

  public static final IntValue KEY_42 = new IntValue(214396);

  public static final IntValue KEY_43 = new IntValue(234098);

  public static final IntValue KEY_44 = new IntValue(78299);

  public static final IntValue KEY_45 = new IntValue(211071);

  public static final IntValue KEY_46 = new IntValue(88577);

  public static final IntValue KEY_47 = new IntValue(78298);

  public static final IntValue KEY_48 = new IntValue(64380);

  public static final IntValue KEY_49 = new IntValue(53551);

  public static final IntValue KEY_50 = new IntValue(18487);

  public static final IntValue KEY_51 = new IntValue(18488);

  public static final IntValue KEY_52 = new IntValue(18490);

  public static final IntValue KEY_53 = new IntValue(50720);

  public static final IntValue KEY_54 = new IntValue(50719);

  public static final IntValue KEY_55 = new IntValue(200006);

  public static final IntValue KEY_56 = new IntValue(11138);

  public static final IntValue KEY_57 = new IntValue(11405);

  public static final IntValue KEY_58 = new IntValue(11344);

  public static final IntValue KEY_59 = new IntValue(11140);

  public static final IntValue KEY_60 = new IntValue(11406);

  public static final IntValue KEY_61 = new IntValue(12184);

  public static final IntValue KEY_62 = new IntValue(14253);

  public static final IntValue KEY_63 = new IntValue(13335);

  public static final IntValue KEY_64 = new IntValue(13336);

  public static final IntValue KEY_65 = new IntValue(11139);

  public static final IntValue KEY_66 = new IntValue(201954);

  public static final IntValue KEY_67 = new IntValue(19235);

  public static final IntValue KEY_68 = new IntValue(252700);

  /**
   * KEY_69 through KEY_75 form an unbroken run from 154446 to 154452, each one above the field
   * before it.
   */
  public static final IntValue KEY_69 = new IntValue(154446);

  public static final IntValue KEY_70 = new IntValue(154447);

  public static final IntValue KEY_71 = new IntValue(154448);

  public static final IntValue KEY_72 = new IntValue(154449);

  public static final IntValue KEY_73 = new IntValue(154450);

  public static final IntValue KEY_74 = new IntValue(154451);

  public static final IntValue KEY_75 = new IntValue(154452);

  public static final IntValue KEY_76 = new IntValue(217987);

  public static final IntValue KEY_77 = new IntValue(17317);

  /**
   * KEY_78 to KEY_81 likewise step by one, 199508 to 199511, in field order.
   */
  public static final IntValue KEY_78 = new IntValue(199508);

  public static final IntValue KEY_79 = new IntValue(199509);

  public static final IntValue KEY_80 = new IntValue(199510);

  public static final IntValue KEY_81 = new IntValue(199511);

  public static final IntValue KEY_82 = new IntValue(201953);

  public static final IntValue KEY_83 = new IntValue(252701);

  public static final IntValue KEY_84 = new IntValue(252699);

  public static final IntValue KEY_85 = new IntValue(256744);

  public static final IntValue KEY_86 = new IntValue(5266);

  public static final IntValue KEY_87 = new IntValue(199869);

  public static final IntValue KEY_88 = new IntValue(32281);

  public static final IntValue KEY_89 = new IntValue(35325);

  public static final IntValue KEY_90 = new IntValue(35324);

  public static final IntValue KEY_91 = new IntValue(48846);

  public static final IntValue KEY_92 = new IntValue(48847);

  public static final IntValue KEY_93 = new IntValue(48932);

  // Created in this position but not kept.
  static
  {
    // Runs in the same single source-order pass as the other static block, here between the
    // initializers of KEY_93 and KEY_95.
    new IntValue(237737);
  }

  public static final IntValue KEY_95 = new IntValue(6080);

  public static final IntValue KEY_96 = new IntValue(6081);

  public static final IntValue KEY_97 = new IntValue(73721);

  public static final IntValue KEY_98 = new IntValue(73720);

  public static final IntValue KEY_99 = new IntValue(6082);

  public static final IntValue KEY_100 = new IntValue(73715);

  public static final IntValue KEY_101 = new IntValue(73717);

  public static final IntValue KEY_102 = new IntValue(6083);

  public static final IntValue KEY_103 = new IntValue(73719);

  public static final IntValue KEY_104 = new IntValue(52648);

  public static final IntValue KEY_105 = new IntValue(52649);

  public static final IntValue KEY_106 = new IntValue(73716);

  public static final IntValue KEY_107 = new IntValue(74472);

  public static final IntValue KEY_108 = new IntValue(4956);
  /**
   * DEFAULT_KEY is declared directly after KEY_108 and holds 279059, a number that also appears
   * further down.
   */
  public static final IntValue DEFAULT_KEY = new IntValue(279059);

  public static final IntValue KEY_109 = new IntValue(5600);

  public static final IntValue KEY_110 = new IntValue(40599);

  public static final IntValue KEY_111 = new IntValue(13627);

  public static final IntValue KEY_112 = new IntValue(5210);

  // Named logging ids the presenters use. The tree gives no values for these names: each is a distinct
  // number, assigned in the order the names first appear (continuing after the largest KEY_n value).

  public static final IntValue ROUTE_AROUND_TRAFFIC_PROMPT = new IntValue(279046);

  /**
   * From ROUTE_AROUND_TRAFFIC_PROMPT at 279046, each name in this group is one above the one
   * before it, ending with ACTION_ELEMENT at 279060.
   */
  public static final IntValue PROMPT_IMPRESSION = new IntValue(279047);

  public static final IntValue REROUTE_ONLY_BUTTON = new IntValue(279048);

  public static final IntValue REROUTE_ONLY_SECONDARY = new IntValue(279049);

  public static final IntValue REROUTE_BUTTON = new IntValue(279050);

  public static final IntValue REROUTE_SECONDARY = new IntValue(279051);

  public static final IntValue DECLINE_BUTTON = new IntValue(279052);

  public static final IntValue DECLINE_SECONDARY = new IntValue(279053);

  public static final IntValue PROMPT_PARAMS_KEY = new IntValue(279054);

  public static final IntValue ACTION_PARAMS_KEY = new IntValue(279055);

  public static final IntValue IMPRESSION_PARAMS_KEY = new IntValue(279056);

  public static final IntValue REPORT_INCIDENT = new IntValue(279057);

  public static final IntValue PROMPT = new IntValue(279058);

  /**
   * CARD_ELEMENT holds 279059, the same number as DEFAULT_KEY; the two are separate IntValue
   * objects, so a reference comparison between them is false even though their numbers match.
   */
  public static final IntValue CARD_ELEMENT = new IntValue(279059);

  public static final IntValue ACTION_ELEMENT = new IntValue(279060);

  // The route overlay's incident icons (RouteOverlayRenderer): a road closure of closure kind 1, and a type with no
  // entry in IncidentTypeMappings.ICON_BY_INCIDENT_TYPE. Numbered as the names above.

  public static final IntValue CLOSURE_ICON = new IntValue(279061);

  /**
   * DEFAULT_ICON is 279062, one above CLOSURE_ICON at 279061, which is one above ACTION_ELEMENT at
   * 279060; 279062 is the largest number in the class.
   */
  public static final IntValue DEFAULT_ICON = new IntValue(279062);

}
