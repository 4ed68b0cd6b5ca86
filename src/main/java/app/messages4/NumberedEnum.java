/*
 * Maps integer codes to NumberedEnum values and back, with a sentinel for codes that have no known
 * value. forNumber first tries a switch over listed codes, each returning a shared NUMBER_
 * constant, and hands every other code to EnumLookup.lookUp. In the other direction, a() and
 * getNumber give an instance's code and refuse only the UNKNOWN sentinel, while toString prints
 * the raw field with no such check. Instances carry nothing but one final int, so they never
 * change after construction and can be shared freely across threads and callers.
 */
package app.messages4;

import com.google.android.libraries.navigation.internal.proto.f0_2;
import java.io.Serializable;

/**
 * The NUMBER_ constants used by forNumber are not declared in this body, so they reach it as
 * fields of the implemented interfaces, which Java makes public static final. No equals or
 * hashCode is declared here, and an interface cannot supply either as a default, so both use
 * object identity: new NumberedEnum(5).equals(new NumberedEnum(5)) is false. Comparing against a
 * shared constant with == therefore works only when both sides came from the same reference, such
 * as two forNumber(5) calls that both land on NUMBER_5. Being final, the class cannot be
 * subclassed to change any of this.
 */
public final class NumberedEnum implements Serializable, f0_2, Defaults, EnumLookup {
  /**
   * A placeholder that representes an unknown enum value of this type. Calling a() on
   * this enum value will throw an IllegalArgumentException.
   */
  public static final NumberedEnum UNKNOWN = new NumberedEnum(-1);
  /**
   * Public and final, so it is assigned exactly once by the constructor and can be read directly
   * by any caller. Reading it this way skips the sentinel check in a(): UNKNOWN.number yields -1
   * instead of throwing.
   */
  public final int number;

  /**
   * Accepts any int, negatives and zero included, and checks nothing, so callers can make values
   * beyond those reachable through forNumber. Each call yields a distinct object; because equality
   * is by identity, a freshly built NumberedEnum(7) never equals the instance that forNumber(7)
   * returns.
   */
  public NumberedEnum(final int number) {
    // The only write to number; since the field is final and set here, later readers on any thread
    // see this value once the constructor has finished.
    this.number = number;
  }

  /** Gets the number for the enum value. */
  @Override
  public final int a() {
    // The test is on identity, not on the stored value. Only the UNKNOWN reference is refused: new
    // NumberedEnum(-1).a() passes this check and returns -1, while UNKNOWN.a() reaches the throw
    // below.
    if (this == UNKNOWN) {
      // Unchecked, so callers are not forced to catch it; it passes straight out of getNumber as
      // well, since that method adds no handling.
      throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }
    // Reached for every instance other than the sentinel, including ones built directly with the
    // public constructor, so any int can come back here.
    return number;
  }

  /** The number, under the name its callers give it. */
  public final int getNumber() {
    // Adds nothing beyond a(), so both names share one rule: getNumber on UNKNOWN throws the same
    // IllegalArgumentException, and on any other instance it returns number unchanged. Changing
    // a() changes this method too.
    return a();
  }

  /** Gets the NumberedEnum for the number, if there is one. */
  public static NumberedEnum forNumber(final int number) {
    // Check the constants first
    NumberedEnum result = null;
    // Each case assigns the shared constant whose name suffix matches the label and then breaks,
    // so at most one assignment runs. Labels are unique and written in ascending order, which
    // makes a skipped code easy to spot when reading down the list. Any code without a label,
    // negative ones included, leaves result null and goes on to EnumLookup.lookUp at the end. For
    // example, forNumber(0) stops after the first assignment with NUMBER_0, while forNumber(-1)
    // matches nothing here.
    switch (number) {
      // Lowest label in the switch; no negative label exists, so every negative code, the
      // sentinel's -1 among them, is left to the lookup at the end of the method.
      case 0:
        // Returns the shared NUMBER_0 reference, so every forNumber(0) call gives the same object
        // and == between two such results holds.
        result = NUMBER_0;
        // Each break keeps one case from running into the next. Without this one, forNumber(0)
        // would go on to overwrite result with NUMBER_1 and return the wrong constant; the same
        // holds for every later break, each of which guards its own case.
        break;
      case 1:
        result = NUMBER_1;
        break;
      case 2:
        result = NUMBER_2;
        break;
      case 3:
        result = NUMBER_3;
        break;
      case 4:
        result = NUMBER_4;
        break;
      case 5:
        result = NUMBER_5;
        break;
      case 6:
        result = NUMBER_6;
        break;
      case 7:
        result = NUMBER_7;
        break;
      case 8:
        result = NUMBER_8;
        break;
      case 9:
        result = NUMBER_9;
        break;
      case 10:
        result = NUMBER_10;
        break;
      case 11:
        result = NUMBER_11;
        break;
      case 12:
        result = NUMBER_12;
        break;
      case 13:
        result = NUMBER_13;
        break;
      case 14:
        result = NUMBER_14;
        break;
      case 15:
        result = NUMBER_15;
        break;
      case 16:
        result = NUMBER_16;
        break;
      case 17:
        result = NUMBER_17;
        break;
      case 18:
        result = NUMBER_18;
        break;
      case 19:
        result = NUMBER_19;
        break;
      case 20:
        result = NUMBER_20;
        break;
      case 21:
        result = NUMBER_21;
        break;
      case 22:
        result = NUMBER_22;
        break;
      case 23:
        result = NUMBER_23;
        break;
      case 24:
        result = NUMBER_24;
        break;
      case 25:
        result = NUMBER_25;
        break;
      case 26:
        result = NUMBER_26;
        break;
      case 27:
        result = NUMBER_27;
        break;
      case 28:
        result = NUMBER_28;
        break;
      case 29:
        result = NUMBER_29;
        break;
      case 30:
        result = NUMBER_30;
        break;
      case 31:
        result = NUMBER_31;
        break;
      case 32:
        result = NUMBER_32;
        break;
      case 33:
        result = NUMBER_33;
        break;
      case 34:
        result = NUMBER_34;
        break;
      case 35:
        result = NUMBER_35;
        break;
      case 36:
        result = NUMBER_36;
        break;
      case 37:
        result = NUMBER_37;
        break;
      case 38:
        result = NUMBER_38;
        break;
      case 39:
        result = NUMBER_39;
        break;
      case 40:
        result = NUMBER_40;
        break;
      case 41:
        result = NUMBER_41;
        break;
      case 42:
        result = NUMBER_42;
        break;
      case 43:
        result = NUMBER_43;
        break;
      case 44:
        result = NUMBER_44;
        break;
      case 45:
        result = NUMBER_45;
        break;
      case 46:
        result = NUMBER_46;
        break;
      case 47:
        result = NUMBER_47;
        break;
      case 48:
        result = NUMBER_48;
        break;
      case 49:
        result = NUMBER_49;
        break;
      case 50:
        result = NUMBER_50;
        break;
      case 51:
        result = NUMBER_51;
        break;
      case 52:
        result = NUMBER_52;
        break;
      case 53:
        result = NUMBER_53;
        break;
      case 54:
        result = NUMBER_54;
        break;
      case 55:
        result = NUMBER_55;
        break;
      case 56:
        result = NUMBER_56;
        break;
      case 57:
        result = NUMBER_57;
        break;
      case 58:
        result = NUMBER_58;
        break;
      case 59:
        result = NUMBER_59;
        break;
      case 60:
        result = NUMBER_60;
        break;
      case 61:
        result = NUMBER_61;
        break;
      case 62:
        result = NUMBER_62;
        break;
      // Code 63 has no label between 62 and 64. forNumber(63) skips every case, takes the default,
      // and returns whatever EnumLookup.lookUp(63) yields, not a NUMBER_ constant chosen here.
      case 64:
        result = NUMBER_64;
        break;
      case 65:
        result = NUMBER_65;
        break;
      case 66:
        result = NUMBER_66;
        break;
      case 67:
        result = NUMBER_67;
        break;
      case 68:
        result = NUMBER_68;
        break;
      case 69:
        result = NUMBER_69;
        break;
      case 70:
        result = NUMBER_70;
        break;
      case 71:
        result = NUMBER_71;
        break;
      case 72:
        result = NUMBER_72;
        break;
      case 73:
        result = NUMBER_73;
        break;
      case 74:
        result = NUMBER_74;
        break;
      case 75:
        result = NUMBER_75;
        break;
      case 76:
        result = NUMBER_76;
        break;
      case 77:
        result = NUMBER_77;
        break;
      case 78:
        result = NUMBER_78;
        break;
      case 79:
        result = NUMBER_79;
        break;
      case 80:
        result = NUMBER_80;
        break;
      case 81:
        result = NUMBER_81;
        break;
      case 82:
        result = NUMBER_82;
        break;
      case 83:
        result = NUMBER_83;
        break;
      case 84:
        result = NUMBER_84;
        break;
      case 85:
        result = NUMBER_85;
        break;
      case 86:
        result = NUMBER_86;
        break;
      case 87:
        result = NUMBER_87;
        break;
      case 88:
        result = NUMBER_88;
        break;
      case 89:
        result = NUMBER_89;
        break;
      case 90:
        result = NUMBER_90;
        break;
      case 91:
        result = NUMBER_91;
        break;
      case 92:
        result = NUMBER_92;
        break;
      case 93:
        result = NUMBER_93;
        break;
      case 94:
        result = NUMBER_94;
        break;
      case 95:
        result = NUMBER_95;
        break;
      case 96:
        result = NUMBER_96;
        break;
      case 97:
        result = NUMBER_97;
        break;
      case 98:
        result = NUMBER_98;
        break;
      case 99:
        result = NUMBER_99;
        break;
      case 100:
        result = NUMBER_100;
        break;
      case 101:
        result = NUMBER_101;
        break;
      case 102:
        result = NUMBER_102;
        break;
      case 103:
        result = NUMBER_103;
        break;
      case 104:
        result = NUMBER_104;
        break;
      case 105:
        result = NUMBER_105;
        break;
      case 106:
        result = NUMBER_106;
        break;
      case 107:
        result = NUMBER_107;
        break;
      case 108:
        result = NUMBER_108;
        break;
      case 109:
        result = NUMBER_109;
        break;
      case 110:
        result = NUMBER_110;
        break;
      case 111:
        result = NUMBER_111;
        break;
      case 112:
        result = NUMBER_112;
        break;
      case 113:
        result = NUMBER_113;
        break;
      case 114:
        result = NUMBER_114;
        break;
      case 115:
        result = NUMBER_115;
        break;
      case 116:
        result = NUMBER_116;
        break;
      case 117:
        result = NUMBER_117;
        break;
      case 118:
        result = NUMBER_118;
        break;
      case 119:
        result = NUMBER_119;
        break;
      case 120:
        result = NUMBER_120;
        break;
      case 121:
        result = NUMBER_121;
        break;
      case 122:
        result = NUMBER_122;
        break;
      case 123:
        result = NUMBER_123;
        break;
      case 124:
        result = NUMBER_124;
        break;
      case 125:
        result = NUMBER_125;
        break;
      case 126:
        result = NUMBER_126;
        break;
      case 127:
        result = NUMBER_127;
        break;
      case 128:
        result = NUMBER_128;
        break;
      case 129:
        result = NUMBER_129;
        break;
      case 130:
        result = NUMBER_130;
        break;
      case 131:
        result = NUMBER_131;
        break;
      case 132:
        result = NUMBER_132;
        break;
      case 133:
        result = NUMBER_133;
        break;
      case 134:
        result = NUMBER_134;
        break;
      case 135:
        result = NUMBER_135;
        break;
      case 136:
        result = NUMBER_136;
        break;
      case 137:
        result = NUMBER_137;
        break;
      case 138:
        result = NUMBER_138;
        break;
      case 139:
        result = NUMBER_139;
        break;
      case 140:
        result = NUMBER_140;
        break;
      case 141:
        result = NUMBER_141;
        break;
      case 142:
        result = NUMBER_142;
        break;
      case 143:
        result = NUMBER_143;
        break;
      case 144:
        result = NUMBER_144;
        break;
      case 145:
        result = NUMBER_145;
        break;
      case 146:
        result = NUMBER_146;
        break;
      case 147:
        result = NUMBER_147;
        break;
      case 148:
        result = NUMBER_148;
        break;
      case 149:
        result = NUMBER_149;
        break;
      case 150:
        result = NUMBER_150;
        break;
      case 151:
        result = NUMBER_151;
        break;
      case 152:
        result = NUMBER_152;
        break;
      case 153:
        result = NUMBER_153;
        break;
      case 154:
        result = NUMBER_154;
        break;
      case 155:
        result = NUMBER_155;
        break;
      case 156:
        result = NUMBER_156;
        break;
      case 157:
        result = NUMBER_157;
        break;
      case 158:
        result = NUMBER_158;
        break;
      case 159:
        result = NUMBER_159;
        break;
      case 160:
        result = NUMBER_160;
        break;
      case 161:
        result = NUMBER_161;
        break;
      case 162:
        result = NUMBER_162;
        break;
      case 163:
        result = NUMBER_163;
        break;
      // 164 is missing between 163 and 165, so forNumber(164) leaves result null and falls to the
      // lookup, while forNumber(165) stops here with NUMBER_165.
      case 165:
        result = NUMBER_165;
        break;
      case 166:
        result = NUMBER_166;
        break;
      case 167:
        result = NUMBER_167;
        break;
      case 168:
        result = NUMBER_168;
        break;
      case 169:
        result = NUMBER_169;
        break;
      case 170:
        result = NUMBER_170;
        break;
      case 171:
        result = NUMBER_171;
        break;
      case 172:
        result = NUMBER_172;
        break;
      case 173:
        result = NUMBER_173;
        break;
      case 174:
        result = NUMBER_174;
        break;
      case 175:
        result = NUMBER_175;
        break;
      case 176:
        result = NUMBER_176;
        break;
      case 177:
        result = NUMBER_177;
        break;
      case 178:
        result = NUMBER_178;
        break;
      case 179:
        result = NUMBER_179;
        break;
      case 180:
        result = NUMBER_180;
        break;
      case 181:
        result = NUMBER_181;
        break;
      case 182:
        result = NUMBER_182;
        break;
      case 183:
        result = NUMBER_183;
        break;
      case 184:
        result = NUMBER_184;
        break;
      case 185:
        result = NUMBER_185;
        break;
      case 186:
        result = NUMBER_186;
        break;
      case 187:
        result = NUMBER_187;
        break;
      case 188:
        result = NUMBER_188;
        break;
      case 189:
        result = NUMBER_189;
        break;
      case 190:
        result = NUMBER_190;
        break;
      case 191:
        result = NUMBER_191;
        break;
      case 192:
        result = NUMBER_192;
        break;
      case 193:
        result = NUMBER_193;
        break;
      case 194:
        result = NUMBER_194;
        break;
      case 195:
        result = NUMBER_195;
        break;
      case 196:
        result = NUMBER_196;
        break;
      case 197:
        result = NUMBER_197;
        break;
      case 198:
        result = NUMBER_198;
        break;
      case 199:
        result = NUMBER_199;
        break;
      case 200:
        result = NUMBER_200;
        break;
      case 201:
        result = NUMBER_201;
        break;
      case 202:
        result = NUMBER_202;
        break;
      case 203:
        result = NUMBER_203;
        break;
      case 204:
        result = NUMBER_204;
        break;
      case 205:
        result = NUMBER_205;
        break;
      case 206:
        result = NUMBER_206;
        break;
      case 207:
        result = NUMBER_207;
        break;
      case 208:
        result = NUMBER_208;
        break;
      case 209:
        result = NUMBER_209;
        break;
      case 210:
        result = NUMBER_210;
        break;
      case 211:
        result = NUMBER_211;
        break;
      case 212:
        result = NUMBER_212;
        break;
      case 213:
        result = NUMBER_213;
        break;
      case 214:
        result = NUMBER_214;
        break;
      case 215:
        result = NUMBER_215;
        break;
      case 216:
        result = NUMBER_216;
        break;
      case 217:
        result = NUMBER_217;
        break;
      case 218:
        result = NUMBER_218;
        break;
      case 219:
        result = NUMBER_219;
        break;
      case 220:
        result = NUMBER_220;
        break;
      case 221:
        result = NUMBER_221;
        break;
      case 222:
        result = NUMBER_222;
        break;
      case 223:
        result = NUMBER_223;
        break;
      case 224:
        result = NUMBER_224;
        break;
      // Codes 225 through 228 have no label. Tracing forNumber(226): no case matches, default only
      // breaks, result is still null, and the method returns EnumLookup.lookUp(226).
      case 229:
        result = NUMBER_229;
        break;
      case 230:
        result = NUMBER_230;
        break;
      case 231:
        result = NUMBER_231;
        break;
      case 232:
        result = NUMBER_232;
        break;
      // The next run starts at 237; codes 233 through 236, between case 232 and this one, go to
      // EnumLookup.lookUp instead of a constant here.
      case 237:
        result = NUMBER_237;
        break;
      case 238:
        result = NUMBER_238;
        break;
      case 239:
        result = NUMBER_239;
        break;
      case 240:
        result = NUMBER_240;
        break;
      case 241:
        result = NUMBER_241;
        break;
      case 242:
        result = NUMBER_242;
        break;
      case 243:
        result = NUMBER_243;
        break;
      case 244:
        result = NUMBER_244;
        break;
      case 245:
        result = NUMBER_245;
        break;
      case 246:
        result = NUMBER_246;
        break;
      case 247:
        result = NUMBER_247;
        break;
      case 248:
        result = NUMBER_248;
        break;
      case 249:
        result = NUMBER_249;
        break;
      case 250:
        result = NUMBER_250;
        break;
      case 251:
        result = NUMBER_251;
        break;
      case 252:
        result = NUMBER_252;
        break;
      case 253:
        result = NUMBER_253;
        break;
      case 254:
        result = NUMBER_254;
        break;
      case 255:
        result = NUMBER_255;
        break;
      case 256:
        result = NUMBER_256;
        break;
      case 257:
        result = NUMBER_257;
        break;
      case 258:
        result = NUMBER_258;
        break;
      case 259:
        result = NUMBER_259;
        break;
      case 260:
        result = NUMBER_260;
        break;
      case 261:
        result = NUMBER_261;
        break;
      case 262:
        result = NUMBER_262;
        break;
      case 263:
        result = NUMBER_263;
        break;
      case 264:
        result = NUMBER_264;
        break;
      case 265:
        result = NUMBER_265;
        break;
      case 266:
        result = NUMBER_266;
        break;
      case 267:
        result = NUMBER_267;
        break;
      case 268:
        result = NUMBER_268;
        break;
      case 269:
        result = NUMBER_269;
        break;
      case 270:
        result = NUMBER_270;
        break;
      case 271:
        result = NUMBER_271;
        break;
      case 272:
        result = NUMBER_272;
        break;
      // Twelve codes, 273 through 284, lie between case 272 and this one with no label, so
      // forNumber(280) defers entirely to EnumLookup.lookUp(280).
      case 285:
        result = NUMBER_285;
        break;
      case 286:
        result = NUMBER_286;
        break;
      case 287:
        result = NUMBER_287;
        break;
      case 288:
        result = NUMBER_288;
        break;
      case 289:
        result = NUMBER_289;
        break;
      case 290:
        result = NUMBER_290;
        break;
      case 291:
        result = NUMBER_291;
        break;
      case 292:
        result = NUMBER_292;
        break;
      case 293:
        result = NUMBER_293;
        break;
      case 294:
        result = NUMBER_294;
        break;
      case 295:
        result = NUMBER_295;
        break;
      case 296:
        result = NUMBER_296;
        break;
      case 297:
        result = NUMBER_297;
        break;
      case 298:
        result = NUMBER_298;
        break;
      case 299:
        result = NUMBER_299;
        break;
      case 300:
        result = NUMBER_300;
        break;
      case 301:
        result = NUMBER_301;
        break;
      // 302 alone is skipped between 301 and 303; a call with 302 gets the lookup's answer, while
      // its neighbours each get a constant from this switch.
      case 303:
        result = NUMBER_303;
        break;
      case 304:
        result = NUMBER_304;
        break;
      case 305:
        result = NUMBER_305;
        break;
      case 306:
        result = NUMBER_306;
        break;
      case 307:
        result = NUMBER_307;
        break;
      case 308:
        result = NUMBER_308;
        break;
      case 309:
        result = NUMBER_309;
        break;
      case 310:
        result = NUMBER_310;
        break;
      case 311:
        result = NUMBER_311;
        break;
      case 312:
        result = NUMBER_312;
        break;
      case 313:
        result = NUMBER_313;
        break;
      case 314:
        result = NUMBER_314;
        break;
      case 315:
        result = NUMBER_315;
        break;
      case 316:
        result = NUMBER_316;
        break;
      // 317 through 320 have no label after case 316. Adding a value for one of them here takes
      // both a case and a break; without the break it would run on into the next case.
      case 321:
        result = NUMBER_321;
        break;
      case 322:
        result = NUMBER_322;
        break;
      case 323:
        result = NUMBER_323;
        break;
      case 324:
        result = NUMBER_324;
        break;
      case 325:
        result = NUMBER_325;
        break;
      case 326:
        result = NUMBER_326;
        break;
      // After case 326 the labels jump to 329, so 327 and 328 reach the default and are settled by
      // EnumLookup.lookUp.
      case 329:
        result = NUMBER_329;
        break;
      case 330:
        result = NUMBER_330;
        break;
      case 331:
        result = NUMBER_331;
        break;
      // Codes 332 through 337 have no label, and this case stands alone: the next label after 338
      // is 458, so forNumber(338) returns NUMBER_338 while forNumber(337) and forNumber(339) both
      // go to the lookup.
      case 338:
        result = NUMBER_338;
        break;
      // Starts a long unbroken run that reaches 552. Everything from 339 through 457 lies in the
      // space above with no label; forNumber(400), for example, ends in EnumLookup.lookUp(400).
      case 458:
        result = NUMBER_458;
        break;
      case 459:
        result = NUMBER_459;
        break;
      case 460:
        result = NUMBER_460;
        break;
      case 461:
        result = NUMBER_461;
        break;
      case 462:
        result = NUMBER_462;
        break;
      case 463:
        result = NUMBER_463;
        break;
      case 464:
        result = NUMBER_464;
        break;
      case 465:
        result = NUMBER_465;
        break;
      case 466:
        result = NUMBER_466;
        break;
      case 467:
        result = NUMBER_467;
        break;
      case 468:
        result = NUMBER_468;
        break;
      case 469:
        result = NUMBER_469;
        break;
      case 470:
        result = NUMBER_470;
        break;
      case 471:
        result = NUMBER_471;
        break;
      case 472:
        result = NUMBER_472;
        break;
      case 473:
        result = NUMBER_473;
        break;
      case 474:
        result = NUMBER_474;
        break;
      case 475:
        result = NUMBER_475;
        break;
      case 476:
        result = NUMBER_476;
        break;
      case 477:
        result = NUMBER_477;
        break;
      case 478:
        result = NUMBER_478;
        break;
      case 479:
        result = NUMBER_479;
        break;
      case 480:
        result = NUMBER_480;
        break;
      case 481:
        result = NUMBER_481;
        break;
      case 482:
        result = NUMBER_482;
        break;
      case 483:
        result = NUMBER_483;
        break;
      case 484:
        result = NUMBER_484;
        break;
      case 485:
        result = NUMBER_485;
        break;
      case 486:
        result = NUMBER_486;
        break;
      case 487:
        result = NUMBER_487;
        break;
      case 488:
        result = NUMBER_488;
        break;
      case 489:
        result = NUMBER_489;
        break;
      case 490:
        result = NUMBER_490;
        break;
      case 491:
        result = NUMBER_491;
        break;
      case 492:
        result = NUMBER_492;
        break;
      case 493:
        result = NUMBER_493;
        break;
      case 494:
        result = NUMBER_494;
        break;
      case 495:
        result = NUMBER_495;
        break;
      case 496:
        result = NUMBER_496;
        break;
      case 497:
        result = NUMBER_497;
        break;
      case 498:
        result = NUMBER_498;
        break;
      case 499:
        result = NUMBER_499;
        break;
      case 500:
        result = NUMBER_500;
        break;
      case 501:
        result = NUMBER_501;
        break;
      case 502:
        result = NUMBER_502;
        break;
      case 503:
        result = NUMBER_503;
        break;
      case 504:
        result = NUMBER_504;
        break;
      case 505:
        result = NUMBER_505;
        break;
      case 506:
        result = NUMBER_506;
        break;
      case 507:
        result = NUMBER_507;
        break;
      case 508:
        result = NUMBER_508;
        break;
      case 509:
        result = NUMBER_509;
        break;
      case 510:
        result = NUMBER_510;
        break;
      case 511:
        result = NUMBER_511;
        break;
      case 512:
        result = NUMBER_512;
        break;
      case 513:
        result = NUMBER_513;
        break;
      case 514:
        result = NUMBER_514;
        break;
      case 515:
        result = NUMBER_515;
        break;
      case 516:
        result = NUMBER_516;
        break;
      case 517:
        result = NUMBER_517;
        break;
      case 518:
        result = NUMBER_518;
        break;
      case 519:
        result = NUMBER_519;
        break;
      case 520:
        result = NUMBER_520;
        break;
      case 521:
        result = NUMBER_521;
        break;
      case 522:
        result = NUMBER_522;
        break;
      case 523:
        result = NUMBER_523;
        break;
      case 524:
        result = NUMBER_524;
        break;
      case 525:
        result = NUMBER_525;
        break;
      case 526:
        result = NUMBER_526;
        break;
      case 527:
        result = NUMBER_527;
        break;
      case 528:
        result = NUMBER_528;
        break;
      case 529:
        result = NUMBER_529;
        break;
      case 530:
        result = NUMBER_530;
        break;
      case 531:
        result = NUMBER_531;
        break;
      case 532:
        result = NUMBER_532;
        break;
      case 533:
        result = NUMBER_533;
        break;
      case 534:
        result = NUMBER_534;
        break;
      case 535:
        result = NUMBER_535;
        break;
      case 536:
        result = NUMBER_536;
        break;
      case 537:
        result = NUMBER_537;
        break;
      case 538:
        result = NUMBER_538;
        break;
      case 539:
        result = NUMBER_539;
        break;
      case 540:
        result = NUMBER_540;
        break;
      case 541:
        result = NUMBER_541;
        break;
      case 542:
        result = NUMBER_542;
        break;
      case 543:
        result = NUMBER_543;
        break;
      case 544:
        result = NUMBER_544;
        break;
      case 545:
        result = NUMBER_545;
        break;
      case 546:
        result = NUMBER_546;
        break;
      case 547:
        result = NUMBER_547;
        break;
      case 548:
        result = NUMBER_548;
        break;
      case 549:
        result = NUMBER_549;
        break;
      case 550:
        result = NUMBER_550;
        break;
      case 551:
        result = NUMBER_551;
        break;
      case 552:
        result = NUMBER_552;
        break;
      // 553 through 563 fall between case 552 and this label, so those eleven codes are resolved
      // by EnumLookup.lookUp and not by a constant here.
      case 564:
        result = NUMBER_564;
        break;
      case 565:
        result = NUMBER_565;
        break;
      case 566:
        result = NUMBER_566;
        break;
      case 567:
        result = NUMBER_567;
        break;
      case 568:
        result = NUMBER_568;
        break;
      case 569:
        result = NUMBER_569;
        break;
      case 570:
        result = NUMBER_570;
        break;
      case 571:
        result = NUMBER_571;
        break;
      case 572:
        result = NUMBER_572;
        break;
      case 573:
        result = NUMBER_573;
        break;
      case 574:
        result = NUMBER_574;
        break;
      case 575:
        result = NUMBER_575;
        break;
      case 576:
        result = NUMBER_576;
        break;
      case 577:
        result = NUMBER_577;
        break;
      case 578:
        result = NUMBER_578;
        break;
      case 579:
        result = NUMBER_579;
        break;
      case 580:
        result = NUMBER_580;
        break;
      case 581:
        result = NUMBER_581;
        break;
      case 582:
        result = NUMBER_582;
        break;
      case 583:
        result = NUMBER_583;
        break;
      case 584:
        result = NUMBER_584;
        break;
      // The run that ended at 584 resumes here at 591; forNumber(588) matches no case and returns
      // EnumLookup.lookUp(588).
      case 591:
        result = NUMBER_591;
        break;
      case 592:
        result = NUMBER_592;
        break;
      case 593:
        result = NUMBER_593;
        break;
      case 594:
        result = NUMBER_594;
        break;
      case 595:
        result = NUMBER_595;
        break;
      case 596:
        result = NUMBER_596;
        break;
      case 597:
        result = NUMBER_597;
        break;
      case 598:
        result = NUMBER_598;
        break;
      case 599:
        result = NUMBER_599;
        break;
      case 600:
        result = NUMBER_600;
        break;
      case 601:
        result = NUMBER_601;
        break;
      case 602:
        result = NUMBER_602;
        break;
      case 603:
        result = NUMBER_603;
        break;
      case 604:
        result = NUMBER_604;
        break;
      case 605:
        result = NUMBER_605;
        break;
      case 606:
        result = NUMBER_606;
        break;
      case 607:
        result = NUMBER_607;
        break;
      case 608:
        result = NUMBER_608;
        break;
      case 609:
        result = NUMBER_609;
        break;
      case 610:
        result = NUMBER_610;
        break;
      case 611:
        result = NUMBER_611;
        break;
      case 612:
        result = NUMBER_612;
        break;
      case 613:
        result = NUMBER_613;
        break;
      case 614:
        result = NUMBER_614;
        break;
      case 615:
        result = NUMBER_615;
        break;
      case 616:
        result = NUMBER_616;
        break;
      case 617:
        result = NUMBER_617;
        break;
      case 618:
        result = NUMBER_618;
        break;
      case 619:
        result = NUMBER_619;
        break;
      case 620:
        result = NUMBER_620;
        break;
      case 621:
        result = NUMBER_621;
        break;
      case 622:
        result = NUMBER_622;
        break;
      case 623:
        result = NUMBER_623;
        break;
      case 624:
        result = NUMBER_624;
        break;
      case 625:
        result = NUMBER_625;
        break;
      case 626:
        result = NUMBER_626;
        break;
      case 627:
        result = NUMBER_627;
        break;
      case 628:
        result = NUMBER_628;
        break;
      case 629:
        result = NUMBER_629;
        break;
      case 630:
        result = NUMBER_630;
        break;
      case 631:
        result = NUMBER_631;
        break;
      case 632:
        result = NUMBER_632;
        break;
      case 633:
        result = NUMBER_633;
        break;
      case 634:
        result = NUMBER_634;
        break;
      case 635:
        result = NUMBER_635;
        break;
      // 636 is the one code missing between 635 and 637; a call with it leaves result null and
      // reaches the lookup.
      case 637:
        result = NUMBER_637;
        break;
      case 638:
        result = NUMBER_638;
        break;
      case 639:
        result = NUMBER_639;
        break;
      case 640:
        result = NUMBER_640;
        break;
      case 641:
        result = NUMBER_641;
        break;
      case 642:
        result = NUMBER_642;
        break;
      case 643:
        result = NUMBER_643;
        break;
      case 644:
        result = NUMBER_644;
        break;
      case 645:
        result = NUMBER_645;
        break;
      case 646:
        result = NUMBER_646;
        break;
      case 647:
        result = NUMBER_647;
        break;
      case 648:
        result = NUMBER_648;
        break;
      case 649:
        result = NUMBER_649;
        break;
      case 650:
        result = NUMBER_650;
        break;
      case 651:
        result = NUMBER_651;
        break;
      case 652:
        result = NUMBER_652;
        break;
      case 653:
        result = NUMBER_653;
        break;
      case 654:
        result = NUMBER_654;
        break;
      case 655:
        result = NUMBER_655;
        break;
      case 656:
        result = NUMBER_656;
        break;
      case 657:
        result = NUMBER_657;
        break;
      case 658:
        result = NUMBER_658;
        break;
      case 659:
        result = NUMBER_659;
        break;
      case 660:
        result = NUMBER_660;
        break;
      case 661:
        result = NUMBER_661;
        break;
      case 662:
        result = NUMBER_662;
        break;
      case 663:
        result = NUMBER_663;
        break;
      // 664, 665 and 666 have no label between 663 and 667, so each of them, traced through, ends
      // at EnumLookup.lookUp with its own value.
      case 667:
        result = NUMBER_667;
        break;
      case 668:
        result = NUMBER_668;
        break;
      case 669:
        result = NUMBER_669;
        break;
      case 670:
        result = NUMBER_670;
        break;
      case 671:
        result = NUMBER_671;
        break;
      case 672:
        result = NUMBER_672;
        break;
      case 673:
        result = NUMBER_673;
        break;
      case 674:
        result = NUMBER_674;
        break;
      case 675:
        result = NUMBER_675;
        break;
      case 676:
        result = NUMBER_676;
        break;
      case 677:
        result = NUMBER_677;
        break;
      case 678:
        result = NUMBER_678;
        break;
      case 679:
        result = NUMBER_679;
        break;
      case 680:
        result = NUMBER_680;
        break;
      case 681:
        result = NUMBER_681;
        break;
      case 682:
        result = NUMBER_682;
        break;
      case 683:
        result = NUMBER_683;
        break;
      case 684:
        result = NUMBER_684;
        break;
      case 685:
        result = NUMBER_685;
        break;
      case 686:
        result = NUMBER_686;
        break;
      case 687:
        result = NUMBER_687;
        break;
      case 688:
        result = NUMBER_688;
        break;
      case 689:
        result = NUMBER_689;
        break;
      case 690:
        result = NUMBER_690;
        break;
      case 691:
        result = NUMBER_691;
        break;
      case 692:
        result = NUMBER_692;
        break;
      case 693:
        result = NUMBER_693;
        break;
      case 694:
        result = NUMBER_694;
        break;
      case 695:
        result = NUMBER_695;
        break;
      case 696:
        result = NUMBER_696;
        break;
      case 697:
        result = NUMBER_697;
        break;
      case 698:
        result = NUMBER_698;
        break;
      case 699:
        result = NUMBER_699;
        break;
      case 700:
        result = NUMBER_700;
        break;
      case 701:
        result = NUMBER_701;
        break;
      case 702:
        result = NUMBER_702;
        break;
      case 703:
        result = NUMBER_703;
        break;
      case 704:
        result = NUMBER_704;
        break;
      case 705:
        result = NUMBER_705;
        break;
      case 706:
        result = NUMBER_706;
        break;
      case 707:
        result = NUMBER_707;
        break;
      case 708:
        result = NUMBER_708;
        break;
      // Nine codes, 709 through 717, are skipped after case 708. forNumber(712) runs past all
      // cases to the default and returns the lookup's result.
      case 718:
        result = NUMBER_718;
        break;
      case 719:
        result = NUMBER_719;
        break;
      case 720:
        result = NUMBER_720;
        break;
      case 721:
        result = NUMBER_721;
        break;
      case 722:
        result = NUMBER_722;
        break;
      case 723:
        result = NUMBER_723;
        break;
      case 724:
        result = NUMBER_724;
        break;
      case 725:
        result = NUMBER_725;
        break;
      case 726:
        result = NUMBER_726;
        break;
      case 727:
        result = NUMBER_727;
        break;
      case 728:
        result = NUMBER_728;
        break;
      case 729:
        result = NUMBER_729;
        break;
      case 730:
        result = NUMBER_730;
        break;
      case 731:
        result = NUMBER_731;
        break;
      case 732:
        result = NUMBER_732;
        break;
      case 733:
        result = NUMBER_733;
        break;
      case 734:
        result = NUMBER_734;
        break;
      case 735:
        result = NUMBER_735;
        break;
      case 736:
        result = NUMBER_736;
        break;
      case 737:
        result = NUMBER_737;
        break;
      case 738:
        result = NUMBER_738;
        break;
      case 739:
        result = NUMBER_739;
        break;
      case 740:
        result = NUMBER_740;
        break;
      case 741:
        result = NUMBER_741;
        break;
      case 742:
        result = NUMBER_742;
        break;
      case 743:
        result = NUMBER_743;
        break;
      case 744:
        result = NUMBER_744;
        break;
      case 745:
        result = NUMBER_745;
        break;
      case 746:
        result = NUMBER_746;
        break;
      case 747:
        result = NUMBER_747;
        break;
      case 748:
        result = NUMBER_748;
        break;
      case 749:
        result = NUMBER_749;
        break;
      case 750:
        result = NUMBER_750;
        break;
      case 751:
        result = NUMBER_751;
        break;
      case 752:
        result = NUMBER_752;
        break;
      // 753 through 755 lie between 752 and this case without labels, and so are decided by
      // EnumLookup.lookUp.
      case 756:
        result = NUMBER_756;
        break;
      case 757:
        result = NUMBER_757;
        break;
      case 758:
        result = NUMBER_758;
        break;
      case 759:
        result = NUMBER_759;
        break;
      case 760:
        result = NUMBER_760;
        break;
      case 761:
        result = NUMBER_761;
        break;
      // A lone label: codes 762 through 769 before it and 771 through 772 after it have none, so
      // forNumber(770) returns NUMBER_770 while forNumber(771) goes to the lookup.
      case 770:
        result = NUMBER_770;
        break;
      // Starts a short run ending at 781; the next label after that run is 831, so codes 782
      // through 830 all reach the default.
      case 773:
        result = NUMBER_773;
        break;
      case 774:
        result = NUMBER_774;
        break;
      case 775:
        result = NUMBER_775;
        break;
      case 776:
        result = NUMBER_776;
        break;
      case 777:
        result = NUMBER_777;
        break;
      case 778:
        result = NUMBER_778;
        break;
      case 779:
        result = NUMBER_779;
        break;
      case 780:
        result = NUMBER_780;
        break;
      case 781:
        result = NUMBER_781;
        break;
      // Six consecutive labels, 831 through 836. Tracing forNumber(800) for contrast: no case in
      // this region matches, result stays null, and EnumLookup.lookUp(800) gives the answer.
      case 831:
        result = NUMBER_831;
        break;
      case 832:
        result = NUMBER_832;
        break;
      case 833:
        result = NUMBER_833;
        break;
      case 834:
        result = NUMBER_834;
        break;
      case 835:
        result = NUMBER_835;
        break;
      case 836:
        result = NUMBER_836;
        break;
      // Resumes after codes 837 through 860, which have no label; this run then continues unbroken
      // to 887.
      case 861:
        result = NUMBER_861;
        break;
      case 862:
        result = NUMBER_862;
        break;
      case 863:
        result = NUMBER_863;
        break;
      case 864:
        result = NUMBER_864;
        break;
      case 865:
        result = NUMBER_865;
        break;
      case 866:
        result = NUMBER_866;
        break;
      case 867:
        result = NUMBER_867;
        break;
      case 868:
        result = NUMBER_868;
        break;
      case 869:
        result = NUMBER_869;
        break;
      case 870:
        result = NUMBER_870;
        break;
      case 871:
        result = NUMBER_871;
        break;
      case 872:
        result = NUMBER_872;
        break;
      case 873:
        result = NUMBER_873;
        break;
      case 874:
        result = NUMBER_874;
        break;
      case 875:
        result = NUMBER_875;
        break;
      case 876:
        result = NUMBER_876;
        break;
      case 877:
        result = NUMBER_877;
        break;
      case 878:
        result = NUMBER_878;
        break;
      case 879:
        result = NUMBER_879;
        break;
      case 880:
        result = NUMBER_880;
        break;
      case 881:
        result = NUMBER_881;
        break;
      case 882:
        result = NUMBER_882;
        break;
      case 883:
        result = NUMBER_883;
        break;
      case 884:
        result = NUMBER_884;
        break;
      case 885:
        result = NUMBER_885;
        break;
      case 886:
        result = NUMBER_886;
        break;
      case 887:
        result = NUMBER_887;
        break;
      // 888 through 892 are skipped; only 893 and 894 follow before the next long gap, which runs
      // from 895 to 983.
      case 893:
        result = NUMBER_893;
        break;
      case 894:
        result = NUMBER_894;
        break;
      // Stands alone between two gaps, 895 through 983 below and 985 through 1013 above, so of
      // every code from 895 to 1013 only 984 is answered by this switch.
      case 984:
        result = NUMBER_984;
        break;
      // Another single label; 1015 through 1042 follow with none, so forNumber(1020) is settled by
      // the lookup while forNumber(1014) gets NUMBER_1014.
      case 1014:
        result = NUMBER_1014;
        break;
      // A run of three, 1043 to 1045, followed by 1046 through 1057 with no labels.
      case 1043:
        result = NUMBER_1043;
        break;
      case 1044:
        result = NUMBER_1044;
        break;
      case 1045:
        result = NUMBER_1045;
        break;
      // 1058 and 1059 are labelled; the next label after them is 1113, leaving 1060 through 1112
      // for EnumLookup.lookUp.
      case 1058:
        result = NUMBER_1058;
        break;
      case 1059:
        result = NUMBER_1059;
        break;
      // A single labelled code with gaps on both sides: 1060 through 1112 below, 1114 through 1138
      // above.
      case 1113:
        result = NUMBER_1113;
        break;
      // Starts a run of five, 1139 to 1143; codes 1144 through 1148 after it have no label.
      case 1139:
        result = NUMBER_1139;
        break;
      case 1140:
        result = NUMBER_1140;
        break;
      case 1141:
        result = NUMBER_1141;
        break;
      case 1142:
        result = NUMBER_1142;
        break;
      case 1143:
        result = NUMBER_1143;
        break;
      // Runs unbroken from 1149 to 1162, then 1163, 1164 and 1165 are skipped before case 1166.
      case 1149:
        result = NUMBER_1149;
        break;
      case 1150:
        result = NUMBER_1150;
        break;
      case 1151:
        result = NUMBER_1151;
        break;
      case 1152:
        result = NUMBER_1152;
        break;
      case 1153:
        result = NUMBER_1153;
        break;
      case 1154:
        result = NUMBER_1154;
        break;
      case 1155:
        result = NUMBER_1155;
        break;
      case 1156:
        result = NUMBER_1156;
        break;
      case 1157:
        result = NUMBER_1157;
        break;
      case 1158:
        result = NUMBER_1158;
        break;
      case 1159:
        result = NUMBER_1159;
        break;
      case 1160:
        result = NUMBER_1160;
        break;
      case 1161:
        result = NUMBER_1161;
        break;
      case 1162:
        result = NUMBER_1162;
        break;
      // Begins a long consecutive block that ends at 1228; forNumber(1200) returns NUMBER_1200
      // from within it.
      case 1166:
        result = NUMBER_1166;
        break;
      case 1167:
        result = NUMBER_1167;
        break;
      case 1168:
        result = NUMBER_1168;
        break;
      case 1169:
        result = NUMBER_1169;
        break;
      case 1170:
        result = NUMBER_1170;
        break;
      case 1171:
        result = NUMBER_1171;
        break;
      case 1172:
        result = NUMBER_1172;
        break;
      case 1173:
        result = NUMBER_1173;
        break;
      case 1174:
        result = NUMBER_1174;
        break;
      case 1175:
        result = NUMBER_1175;
        break;
      case 1176:
        result = NUMBER_1176;
        break;
      case 1177:
        result = NUMBER_1177;
        break;
      case 1178:
        result = NUMBER_1178;
        break;
      case 1179:
        result = NUMBER_1179;
        break;
      case 1180:
        result = NUMBER_1180;
        break;
      case 1181:
        result = NUMBER_1181;
        break;
      case 1182:
        result = NUMBER_1182;
        break;
      case 1183:
        result = NUMBER_1183;
        break;
      case 1184:
        result = NUMBER_1184;
        break;
      case 1185:
        result = NUMBER_1185;
        break;
      case 1186:
        result = NUMBER_1186;
        break;
      case 1187:
        result = NUMBER_1187;
        break;
      case 1188:
        result = NUMBER_1188;
        break;
      case 1189:
        result = NUMBER_1189;
        break;
      case 1190:
        result = NUMBER_1190;
        break;
      case 1191:
        result = NUMBER_1191;
        break;
      case 1192:
        result = NUMBER_1192;
        break;
      case 1193:
        result = NUMBER_1193;
        break;
      case 1194:
        result = NUMBER_1194;
        break;
      case 1195:
        result = NUMBER_1195;
        break;
      case 1196:
        result = NUMBER_1196;
        break;
      case 1197:
        result = NUMBER_1197;
        break;
      case 1198:
        result = NUMBER_1198;
        break;
      case 1199:
        result = NUMBER_1199;
        break;
      case 1200:
        result = NUMBER_1200;
        break;
      case 1201:
        result = NUMBER_1201;
        break;
      case 1202:
        result = NUMBER_1202;
        break;
      case 1203:
        result = NUMBER_1203;
        break;
      case 1204:
        result = NUMBER_1204;
        break;
      case 1205:
        result = NUMBER_1205;
        break;
      case 1206:
        result = NUMBER_1206;
        break;
      case 1207:
        result = NUMBER_1207;
        break;
      case 1208:
        result = NUMBER_1208;
        break;
      case 1209:
        result = NUMBER_1209;
        break;
      case 1210:
        result = NUMBER_1210;
        break;
      case 1211:
        result = NUMBER_1211;
        break;
      case 1212:
        result = NUMBER_1212;
        break;
      case 1213:
        result = NUMBER_1213;
        break;
      case 1214:
        result = NUMBER_1214;
        break;
      case 1215:
        result = NUMBER_1215;
        break;
      case 1216:
        result = NUMBER_1216;
        break;
      case 1217:
        result = NUMBER_1217;
        break;
      case 1218:
        result = NUMBER_1218;
        break;
      case 1219:
        result = NUMBER_1219;
        break;
      case 1220:
        result = NUMBER_1220;
        break;
      case 1221:
        result = NUMBER_1221;
        break;
      case 1222:
        result = NUMBER_1222;
        break;
      case 1223:
        result = NUMBER_1223;
        break;
      case 1224:
        result = NUMBER_1224;
        break;
      case 1225:
        result = NUMBER_1225;
        break;
      case 1226:
        result = NUMBER_1226;
        break;
      case 1227:
        result = NUMBER_1227;
        break;
      case 1228:
        result = NUMBER_1228;
        break;
      // Codes 1229 through 1243 lie between the end of the previous block and this label, so they
      // reach the lookup.
      case 1244:
        result = NUMBER_1244;
        break;
      case 1245:
        result = NUMBER_1245;
        break;
      case 1246:
        result = NUMBER_1246;
        break;
      case 1247:
        result = NUMBER_1247;
        break;
      // 1248, 1249 and 1250 are skipped after case 1247; this run then continues to 1268.
      case 1251:
        result = NUMBER_1251;
        break;
      case 1252:
        result = NUMBER_1252;
        break;
      case 1253:
        result = NUMBER_1253;
        break;
      case 1254:
        result = NUMBER_1254;
        break;
      case 1255:
        result = NUMBER_1255;
        break;
      case 1256:
        result = NUMBER_1256;
        break;
      case 1257:
        result = NUMBER_1257;
        break;
      case 1258:
        result = NUMBER_1258;
        break;
      case 1259:
        result = NUMBER_1259;
        break;
      case 1260:
        result = NUMBER_1260;
        break;
      case 1261:
        result = NUMBER_1261;
        break;
      case 1262:
        result = NUMBER_1262;
        break;
      case 1263:
        result = NUMBER_1263;
        break;
      case 1264:
        result = NUMBER_1264;
        break;
      case 1265:
        result = NUMBER_1265;
        break;
      case 1266:
        result = NUMBER_1266;
        break;
      case 1267:
        result = NUMBER_1267;
        break;
      case 1268:
        result = NUMBER_1268;
        break;
      // 1269 through 1274 have no label; this short run covers 1275 to 1277 only.
      case 1275:
        result = NUMBER_1275;
        break;
      case 1276:
        result = NUMBER_1276;
        break;
      case 1277:
        result = NUMBER_1277;
        break;
      // 1278 is missing between 1277 and 1279, so forNumber(1278) reaches the default while its
      // neighbours each return a constant.
      case 1279:
        result = NUMBER_1279;
        break;
      case 1280:
        result = NUMBER_1280;
        break;
      case 1281:
        result = NUMBER_1281;
        break;
      case 1282:
        result = NUMBER_1282;
        break;
      case 1283:
        result = NUMBER_1283;
        break;
      case 1284:
        result = NUMBER_1284;
        break;
      // 1285 is missing between 1284 and this label. After 1286 the next label is 1300, so 1287
      // through 1299 also fall to the lookup.
      case 1286:
        result = NUMBER_1286;
        break;
      // A single label with 1301 through 1354 above it unlabelled; forNumber(1330), for example,
      // returns EnumLookup.lookUp(1330).
      case 1300:
        result = NUMBER_1300;
        break;
      // Starts a consecutive block that runs to 1436 without a break in the labels.
      case 1355:
        result = NUMBER_1355;
        break;
      case 1356:
        result = NUMBER_1356;
        break;
      case 1357:
        result = NUMBER_1357;
        break;
      case 1358:
        result = NUMBER_1358;
        break;
      case 1359:
        result = NUMBER_1359;
        break;
      case 1360:
        result = NUMBER_1360;
        break;
      case 1361:
        result = NUMBER_1361;
        break;
      case 1362:
        result = NUMBER_1362;
        break;
      case 1363:
        result = NUMBER_1363;
        break;
      case 1364:
        result = NUMBER_1364;
        break;
      case 1365:
        result = NUMBER_1365;
        break;
      case 1366:
        result = NUMBER_1366;
        break;
      case 1367:
        result = NUMBER_1367;
        break;
      case 1368:
        result = NUMBER_1368;
        break;
      case 1369:
        result = NUMBER_1369;
        break;
      case 1370:
        result = NUMBER_1370;
        break;
      case 1371:
        result = NUMBER_1371;
        break;
      case 1372:
        result = NUMBER_1372;
        break;
      case 1373:
        result = NUMBER_1373;
        break;
      case 1374:
        result = NUMBER_1374;
        break;
      case 1375:
        result = NUMBER_1375;
        break;
      case 1376:
        result = NUMBER_1376;
        break;
      case 1377:
        result = NUMBER_1377;
        break;
      case 1378:
        result = NUMBER_1378;
        break;
      case 1379:
        result = NUMBER_1379;
        break;
      case 1380:
        result = NUMBER_1380;
        break;
      case 1381:
        result = NUMBER_1381;
        break;
      case 1382:
        result = NUMBER_1382;
        break;
      case 1383:
        result = NUMBER_1383;
        break;
      case 1384:
        result = NUMBER_1384;
        break;
      case 1385:
        result = NUMBER_1385;
        break;
      case 1386:
        result = NUMBER_1386;
        break;
      case 1387:
        result = NUMBER_1387;
        break;
      case 1388:
        result = NUMBER_1388;
        break;
      case 1389:
        result = NUMBER_1389;
        break;
      case 1390:
        result = NUMBER_1390;
        break;
      case 1391:
        result = NUMBER_1391;
        break;
      case 1392:
        result = NUMBER_1392;
        break;
      case 1393:
        result = NUMBER_1393;
        break;
      case 1394:
        result = NUMBER_1394;
        break;
      case 1395:
        result = NUMBER_1395;
        break;
      case 1396:
        result = NUMBER_1396;
        break;
      case 1397:
        result = NUMBER_1397;
        break;
      case 1398:
        result = NUMBER_1398;
        break;
      case 1399:
        result = NUMBER_1399;
        break;
      case 1400:
        result = NUMBER_1400;
        break;
      case 1401:
        result = NUMBER_1401;
        break;
      case 1402:
        result = NUMBER_1402;
        break;
      case 1403:
        result = NUMBER_1403;
        break;
      case 1404:
        result = NUMBER_1404;
        break;
      case 1405:
        result = NUMBER_1405;
        break;
      case 1406:
        result = NUMBER_1406;
        break;
      case 1407:
        result = NUMBER_1407;
        break;
      case 1408:
        result = NUMBER_1408;
        break;
      case 1409:
        result = NUMBER_1409;
        break;
      case 1410:
        result = NUMBER_1410;
        break;
      case 1411:
        result = NUMBER_1411;
        break;
      case 1412:
        result = NUMBER_1412;
        break;
      case 1413:
        result = NUMBER_1413;
        break;
      case 1414:
        result = NUMBER_1414;
        break;
      case 1415:
        result = NUMBER_1415;
        break;
      case 1416:
        result = NUMBER_1416;
        break;
      case 1417:
        result = NUMBER_1417;
        break;
      case 1418:
        result = NUMBER_1418;
        break;
      case 1419:
        result = NUMBER_1419;
        break;
      case 1420:
        result = NUMBER_1420;
        break;
      case 1421:
        result = NUMBER_1421;
        break;
      case 1422:
        result = NUMBER_1422;
        break;
      case 1423:
        result = NUMBER_1423;
        break;
      case 1424:
        result = NUMBER_1424;
        break;
      case 1425:
        result = NUMBER_1425;
        break;
      case 1426:
        result = NUMBER_1426;
        break;
      case 1427:
        result = NUMBER_1427;
        break;
      case 1428:
        result = NUMBER_1428;
        break;
      case 1429:
        result = NUMBER_1429;
        break;
      case 1430:
        result = NUMBER_1430;
        break;
      case 1431:
        result = NUMBER_1431;
        break;
      case 1432:
        result = NUMBER_1432;
        break;
      case 1433:
        result = NUMBER_1433;
        break;
      case 1434:
        result = NUMBER_1434;
        break;
      case 1435:
        result = NUMBER_1435;
        break;
      case 1436:
        result = NUMBER_1436;
        break;
      // A lone code: 1437 through 1468 below and 1470 through 1494 above have no case, so only
      // 1469 in that span gets a constant from this switch.
      case 1469:
        result = NUMBER_1469;
        break;
      // Runs from 1495 to 1504; 1505 and 1506 then go to the default.
      case 1495:
        result = NUMBER_1495;
        break;
      case 1496:
        result = NUMBER_1496;
        break;
      case 1497:
        result = NUMBER_1497;
        break;
      case 1498:
        result = NUMBER_1498;
        break;
      case 1499:
        result = NUMBER_1499;
        break;
      case 1500:
        result = NUMBER_1500;
        break;
      case 1501:
        result = NUMBER_1501;
        break;
      case 1502:
        result = NUMBER_1502;
        break;
      case 1503:
        result = NUMBER_1503;
        break;
      case 1504:
        result = NUMBER_1504;
        break;
      // A single label between gaps, 1505 and 1506 below it and 1508 through 1523 above it.
      case 1507:
        result = NUMBER_1507;
        break;
      // Another lone label; 1525 through 1541 follow with none.
      case 1524:
        result = NUMBER_1524;
        break;
      // Only 1542 and 1543 here; 1544 through 1547 are left to EnumLookup.lookUp.
      case 1542:
        result = NUMBER_1542;
        break;
      case 1543:
        result = NUMBER_1543;
        break;
      // Four labels, 1548 to 1551, followed by 1552 through 1572, which reach the default.
      case 1548:
        result = NUMBER_1548;
        break;
      case 1549:
        result = NUMBER_1549;
        break;
      case 1550:
        result = NUMBER_1550;
        break;
      case 1551:
        result = NUMBER_1551;
        break;
      // Covers 1573 to 1577; then 1578 and 1579 have no case.
      case 1573:
        result = NUMBER_1573;
        break;
      case 1574:
        result = NUMBER_1574;
        break;
      case 1575:
        result = NUMBER_1575;
        break;
      case 1576:
        result = NUMBER_1576;
        break;
      case 1577:
        result = NUMBER_1577;
        break;
      // Single label; 1581 through 1586 after it are unlabelled, so forNumber(1583) returns the
      // lookup's result.
      case 1580:
        result = NUMBER_1580;
        break;
      // Single label again; 1588, 1589 and 1590 follow with none.
      case 1587:
        result = NUMBER_1587;
        break;
      // Covers 1591 to 1593; codes 1594 through 1596 after it go to the lookup.
      case 1591:
        result = NUMBER_1591;
        break;
      case 1592:
        result = NUMBER_1592;
        break;
      case 1593:
        result = NUMBER_1593;
        break;
      // Begins a run that reaches 1619 before its first gap.
      case 1597:
        result = NUMBER_1597;
        break;
      case 1598:
        result = NUMBER_1598;
        break;
      case 1599:
        result = NUMBER_1599;
        break;
      case 1600:
        result = NUMBER_1600;
        break;
      case 1601:
        result = NUMBER_1601;
        break;
      case 1602:
        result = NUMBER_1602;
        break;
      case 1603:
        result = NUMBER_1603;
        break;
      case 1604:
        result = NUMBER_1604;
        break;
      case 1605:
        result = NUMBER_1605;
        break;
      case 1606:
        result = NUMBER_1606;
        break;
      case 1607:
        result = NUMBER_1607;
        break;
      case 1608:
        result = NUMBER_1608;
        break;
      case 1609:
        result = NUMBER_1609;
        break;
      case 1610:
        result = NUMBER_1610;
        break;
      case 1611:
        result = NUMBER_1611;
        break;
      case 1612:
        result = NUMBER_1612;
        break;
      case 1613:
        result = NUMBER_1613;
        break;
      case 1614:
        result = NUMBER_1614;
        break;
      case 1615:
        result = NUMBER_1615;
        break;
      case 1616:
        result = NUMBER_1616;
        break;
      case 1617:
        result = NUMBER_1617;
        break;
      case 1618:
        result = NUMBER_1618;
        break;
      case 1619:
        result = NUMBER_1619;
        break;
      // 1620 is skipped between 1619 and this case, so a call with 1620 leaves result null.
      case 1621:
        result = NUMBER_1621;
        break;
      case 1622:
        result = NUMBER_1622;
        break;
      case 1623:
        result = NUMBER_1623;
        break;
      case 1624:
        result = NUMBER_1624;
        break;
      case 1625:
        result = NUMBER_1625;
        break;
      case 1626:
        result = NUMBER_1626;
        break;
      // 1627 is skipped after 1626; from this label the run goes on to 1634.
      case 1628:
        result = NUMBER_1628;
        break;
      case 1629:
        result = NUMBER_1629;
        break;
      case 1630:
        result = NUMBER_1630;
        break;
      case 1631:
        result = NUMBER_1631;
        break;
      case 1632:
        result = NUMBER_1632;
        break;
      case 1633:
        result = NUMBER_1633;
        break;
      case 1634:
        result = NUMBER_1634;
        break;
      // 1635 is missing here, and the run ends at 1637, with 1638 missing next.
      case 1636:
        result = NUMBER_1636;
        break;
      case 1637:
        result = NUMBER_1637;
        break;
      // Resumes after 1638 and covers 1639 to 1641; 1642 is the next skipped code.
      case 1639:
        result = NUMBER_1639;
        break;
      case 1640:
        result = NUMBER_1640;
        break;
      case 1641:
        result = NUMBER_1641;
        break;
      // After the gap at 1642 the labels continue to 1649, then 1650 is skipped.
      case 1643:
        result = NUMBER_1643;
        break;
      case 1644:
        result = NUMBER_1644;
        break;
      case 1645:
        result = NUMBER_1645;
        break;
      case 1646:
        result = NUMBER_1646;
        break;
      case 1647:
        result = NUMBER_1647;
        break;
      case 1648:
        result = NUMBER_1648;
        break;
      case 1649:
        result = NUMBER_1649;
        break;
      // 1651 and 1652 only; 1653 has no label before case 1654.
      case 1651:
        result = NUMBER_1651;
        break;
      case 1652:
        result = NUMBER_1652;
        break;
      // Covers 1654 to 1657; then 1658, 1659 and 1660 go to EnumLookup.lookUp.
      case 1654:
        result = NUMBER_1654;
        break;
      case 1655:
        result = NUMBER_1655;
        break;
      case 1656:
        result = NUMBER_1656;
        break;
      case 1657:
        result = NUMBER_1657;
        break;
      // A lone label, with 1662 and 1663 following unlabelled.
      case 1661:
        result = NUMBER_1661;
        break;
      // Another single label; 1665 and 1666 after it have no case.
      case 1664:
        result = NUMBER_1664;
        break;
      // Opens a run that goes on to 1685; forNumber(1686), just past its end, falls through to the
      // lookup.
      case 1667:
        result = NUMBER_1667;
        break;
      case 1668:
        result = NUMBER_1668;
        break;
      case 1669:
        result = NUMBER_1669;
        break;
      case 1670:
        result = NUMBER_1670;
        break;
      case 1671:
        result = NUMBER_1671;
        break;
      case 1672:
        result = NUMBER_1672;
        break;
      case 1673:
        result = NUMBER_1673;
        break;
      case 1674:
        result = NUMBER_1674;
        break;
      case 1675:
        result = NUMBER_1675;
        break;
      case 1676:
        result = NUMBER_1676;
        break;
      case 1677:
        result = NUMBER_1677;
        break;
      case 1678:
        result = NUMBER_1678;
        break;
      case 1679:
        result = NUMBER_1679;
        break;
      case 1680:
        result = NUMBER_1680;
        break;
      case 1681:
        result = NUMBER_1681;
        break;
      case 1682:
        result = NUMBER_1682;
        break;
      case 1683:
        result = NUMBER_1683;
        break;
      case 1684:
        result = NUMBER_1684;
        break;
      case 1685:
        result = NUMBER_1685;
        break;
      // Stands alone between 1686 and the gap from 1688 through 1693.
      case 1687:
        result = NUMBER_1687;
        break;
      // Begins a block that goes on to 1725, after which 1726 through 1731 have no case.
      case 1694:
        result = NUMBER_1694;
        break;
      case 1695:
        result = NUMBER_1695;
        break;
      case 1696:
        result = NUMBER_1696;
        break;
      case 1697:
        result = NUMBER_1697;
        break;
      case 1698:
        result = NUMBER_1698;
        break;
      case 1699:
        result = NUMBER_1699;
        break;
      case 1700:
        result = NUMBER_1700;
        break;
      case 1701:
        result = NUMBER_1701;
        break;
      case 1702:
        result = NUMBER_1702;
        break;
      case 1703:
        result = NUMBER_1703;
        break;
      case 1704:
        result = NUMBER_1704;
        break;
      case 1705:
        result = NUMBER_1705;
        break;
      case 1706:
        result = NUMBER_1706;
        break;
      case 1707:
        result = NUMBER_1707;
        break;
      case 1708:
        result = NUMBER_1708;
        break;
      case 1709:
        result = NUMBER_1709;
        break;
      case 1710:
        result = NUMBER_1710;
        break;
      case 1711:
        result = NUMBER_1711;
        break;
      case 1712:
        result = NUMBER_1712;
        break;
      case 1713:
        result = NUMBER_1713;
        break;
      case 1714:
        result = NUMBER_1714;
        break;
      case 1715:
        result = NUMBER_1715;
        break;
      case 1716:
        result = NUMBER_1716;
        break;
      case 1717:
        result = NUMBER_1717;
        break;
      case 1718:
        result = NUMBER_1718;
        break;
      case 1719:
        result = NUMBER_1719;
        break;
      case 1720:
        result = NUMBER_1720;
        break;
      case 1721:
        result = NUMBER_1721;
        break;
      case 1722:
        result = NUMBER_1722;
        break;
      case 1723:
        result = NUMBER_1723;
        break;
      case 1724:
        result = NUMBER_1724;
        break;
      case 1725:
        result = NUMBER_1725;
        break;
      // Resumes after 1726 through 1731 and covers 1732 to 1750; 1751 is the next code without a
      // label.
      case 1732:
        result = NUMBER_1732;
        break;
      case 1733:
        result = NUMBER_1733;
        break;
      case 1734:
        result = NUMBER_1734;
        break;
      case 1735:
        result = NUMBER_1735;
        break;
      case 1736:
        result = NUMBER_1736;
        break;
      case 1737:
        result = NUMBER_1737;
        break;
      case 1738:
        result = NUMBER_1738;
        break;
      case 1739:
        result = NUMBER_1739;
        break;
      case 1740:
        result = NUMBER_1740;
        break;
      case 1741:
        result = NUMBER_1741;
        break;
      case 1742:
        result = NUMBER_1742;
        break;
      case 1743:
        result = NUMBER_1743;
        break;
      case 1744:
        result = NUMBER_1744;
        break;
      case 1745:
        result = NUMBER_1745;
        break;
      case 1746:
        result = NUMBER_1746;
        break;
      case 1747:
        result = NUMBER_1747;
        break;
      case 1748:
        result = NUMBER_1748;
        break;
      case 1749:
        result = NUMBER_1749;
        break;
      case 1750:
        result = NUMBER_1750;
        break;
      // 1751 is missing just before this label, so forNumber(1751) reaches the default while 1750
      // and 1752 each return a constant.
      case 1752:
        result = NUMBER_1752;
        break;
      case 1753:
        result = NUMBER_1753;
        break;
      case 1754:
        result = NUMBER_1754;
        break;
      case 1755:
        result = NUMBER_1755;
        break;
      case 1756:
        result = NUMBER_1756;
        break;
      case 1757:
        result = NUMBER_1757;
        break;
      case 1758:
        result = NUMBER_1758;
        break;
      case 1759:
        result = NUMBER_1759;
        break;
      case 1760:
        result = NUMBER_1760;
        break;
      case 1761:
        result = NUMBER_1761;
        break;
      case 1762:
        result = NUMBER_1762;
        break;
      case 1763:
        result = NUMBER_1763;
        break;
      case 1764:
        result = NUMBER_1764;
        break;
      case 1765:
        result = NUMBER_1765;
        break;
      case 1766:
        result = NUMBER_1766;
        break;
      case 1767:
        result = NUMBER_1767;
        break;
      case 1768:
        result = NUMBER_1768;
        break;
      case 1769:
        result = NUMBER_1769;
        break;
      // Highest label in the switch. Any larger code, forNumber(1771) or Integer.MAX_VALUE alike,
      // matches nothing here and is left to EnumLookup.lookUp.
      case 1770:
        result = NUMBER_1770;
        break;
      // Collects every code without a case, including negatives, the gaps noted above and
      // everything past 1770, and does nothing itself; result stays null so the return below
      // chooses the lookup.
      default:
        // The final break has no effect on behaviour, since the switch ends next either way.
        break;
    }
    // A switch hit returns its constant at once and EnumLookup.lookUp is never called. Otherwise
    // the number is passed on unchanged and whatever the lookup returns is handed back as is, with
    // no null check or exception added here. The call names the interface because Java does not
    // inherit static interface methods, even into implementing classes. The test is on result
    // itself, so a case whose constant were still null at the time of the call would also fall
    // through to the lookup.
    return result != null ? result : EnumLookup.lookUp(number);
  }

  /**
   * Prints the code without going through a(), so no value ever throws here.
   */
  @Override
  public final String toString() {
    // Reads the field directly: UNKNOWN.toString() gives "-1", and new NumberedEnum(42) gives
    // "42", whether or not 42 is among the listed codes.
    return Integer.toString(number);
  }
}
