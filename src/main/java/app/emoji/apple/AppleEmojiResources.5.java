package app.emoji.apple;

// Drawable resource IDs for Apple emoji glyphs, emoji category icons and UI backgrounds.
public final class AppleEmojiResources {

  /**
   * The suffix after emoji_apple_ is the emoji's code point sequence in lowercase hex, one code
   * point per underscore-separated part. For example, 1f6c1 is U+1F6C1. Code points are written
   * without leading zeros.
   */
  public static final int emoji_apple_1f6c1;

  public static final int emoji_apple_1f6c2;

  public static final int emoji_apple_1f6c3;

  public static final int emoji_apple_1f6c4;

  public static final int emoji_apple_1f6c5;

  public static final int emoji_apple_1f6cb;

  public static final int emoji_apple_1f6cc;

  public static final int emoji_apple_1f6cd;

  public static final int emoji_apple_1f6ce;

  public static final int emoji_apple_1f6cf;

  public static final int emoji_apple_1f6d0;

  public static final int emoji_apple_1f6d1;

  public static final int emoji_apple_1f6e0;

  public static final int emoji_apple_1f6e1;

  public static final int emoji_apple_1f6e2;

  public static final int emoji_apple_1f6e4;

  public static final int emoji_apple_1f6e5;

  public static final int emoji_apple_1f6e9;

  public static final int emoji_apple_1f6eb;

  public static final int emoji_apple_1f6ec;

  public static final int emoji_apple_1f6f0;

  public static final int emoji_apple_1f6f3;

  public static final int emoji_apple_1f6f4;

  public static final int emoji_apple_1f6f5;

  public static final int emoji_apple_1f910;

  public static final int emoji_apple_1f911;

  public static final int emoji_apple_1f912;

  public static final int emoji_apple_1f913;

  public static final int emoji_apple_1f914;

  public static final int emoji_apple_1f915;

  public static final int emoji_apple_1f916;

  public static final int emoji_apple_1f917;

  public static final int emoji_apple_1f918;

  public static final int emoji_apple_1f91a;

  public static final int emoji_apple_1f91b;

  public static final int emoji_apple_1f91c;

  public static final int emoji_apple_1f91d;

  public static final int emoji_apple_1f91e;

  public static final int emoji_apple_1f920;

  public static final int emoji_apple_1f921;

  public static final int emoji_apple_1f922;

  public static final int emoji_apple_1f923;

  public static final int emoji_apple_1f924;

  public static final int emoji_apple_1f925;

  public static final int emoji_apple_1f926;

  /**
   * A zero width joiner sequence: U+1F926, U+200D (zero width joiner), U+2640, U+FE0F (variation
   * selector-16). The whole sequence has its own drawable, separate from the plain 1f926 glyph.
   */
  public static final int emoji_apple_1f926_200d_2640_fe0f;

  public static final int emoji_apple_1f926_200d_2642_fe0f;

  public static final int emoji_apple_1f927;

  public static final int emoji_apple_1f930;

  public static final int emoji_apple_1f933;

  public static final int emoji_apple_1f934;

  public static final int emoji_apple_1f935;

  public static final int emoji_apple_1f936;

  public static final int emoji_apple_1f937;

  public static final int emoji_apple_1f937_200d_2640_fe0f;

  public static final int emoji_apple_1f937_200d_2642_fe0f;

  public static final int emoji_apple_1f938;

  public static final int emoji_apple_1f938_200d_2640_fe0f;

  public static final int emoji_apple_1f938_200d_2642_fe0f;

  public static final int emoji_apple_1f939;

  public static final int emoji_apple_1f939_200d_2640_fe0f;

  public static final int emoji_apple_1f939_200d_2642_fe0f;

  public static final int emoji_apple_1f93c;

  public static final int emoji_apple_1f93c_200d_2640_fe0f;

  public static final int emoji_apple_1f93c_200d_2642_fe0f;

  public static final int emoji_apple_1f93d;

  public static final int emoji_apple_1f93d_200d_2640_fe0f;

  public static final int emoji_apple_1f93d_200d_2642_fe0f;

  public static final int emoji_apple_1f93e;

  public static final int emoji_apple_1f93e_200d_2640_fe0f;

  public static final int emoji_apple_1f93e_200d_2642_fe0f;

  public static final int emoji_apple_1f940;

  public static final int emoji_apple_1f941;

  public static final int emoji_apple_1f942;

  public static final int emoji_apple_1f943;

  public static final int emoji_apple_1f944;

  public static final int emoji_apple_1f947;

  public static final int emoji_apple_1f948;

  public static final int emoji_apple_1f949;

  public static final int emoji_apple_1f94a;

  public static final int emoji_apple_1f94b;

  public static final int emoji_apple_1f950;

  public static final int emoji_apple_1f951;

  public static final int emoji_apple_1f952;

  public static final int emoji_apple_1f953;

  public static final int emoji_apple_1f954;

  public static final int emoji_apple_1f955;

  public static final int emoji_apple_1f956;

  public static final int emoji_apple_1f957;

  public static final int emoji_apple_1f95b;

  public static final int emoji_apple_1f95c;

  public static final int emoji_apple_1f95d;

  public static final int emoji_apple_1f95e;

  public static final int emoji_apple_1f980;

  public static final int emoji_apple_1f981;

  public static final int emoji_apple_1f982;

  public static final int emoji_apple_1f983;

  public static final int emoji_apple_1f984;

  public static final int emoji_apple_1f985;

  public static final int emoji_apple_1f986;

  public static final int emoji_apple_1f987;

  public static final int emoji_apple_1f988;

  public static final int emoji_apple_1f989;

  public static final int emoji_apple_1f98a;

  public static final int emoji_apple_1f98b;

  public static final int emoji_apple_1f98d;

  public static final int emoji_apple_1f98e;

  public static final int emoji_apple_1f98f;

  public static final int emoji_apple_1f990;

  public static final int emoji_apple_1f991;

  public static final int emoji_apple_1f9c0;

  /**
   * The glyph fields in this first block are in plain string order of their names. '_' sorts after
   * digits and before lowercase letters. That is why 23_fe0f_20e3 sits between 2328 and 23e9, and
   * 303d comes before 30_fe0f_20e3. Keeping that order when adding a field makes duplicates easy
   * to spot.
   */
  public static final int emoji_apple_203c;

  public static final int emoji_apple_2049;

  public static final int emoji_apple_2122;

  public static final int emoji_apple_2139;

  public static final int emoji_apple_2194;

  public static final int emoji_apple_2195;

  public static final int emoji_apple_2196;

  public static final int emoji_apple_2197;

  public static final int emoji_apple_2198;

  public static final int emoji_apple_2199;

  public static final int emoji_apple_21a9;

  public static final int emoji_apple_21aa;

  public static final int emoji_apple_231a;

  public static final int emoji_apple_231b;

  public static final int emoji_apple_2328;

  /**
   * A keycap sequence: U+0023 '#', U+FE0F, then U+20E3 combining enclosing keycap. The base is
   * written as 23, not 0023, because leading zeros are dropped. The 30 to 39 keycaps below follow
   * the same shape for the digits '0' to '9'.
   */
  public static final int emoji_apple_23_fe0f_20e3;

  public static final int emoji_apple_23e9;

  public static final int emoji_apple_23ea;

  public static final int emoji_apple_23eb;

  public static final int emoji_apple_23ec;

  public static final int emoji_apple_23f0;

  public static final int emoji_apple_23f1;

  public static final int emoji_apple_23f2;

  public static final int emoji_apple_23f3;

  public static final int emoji_apple_23f9;

  public static final int emoji_apple_24c2;

  public static final int emoji_apple_25aa;

  public static final int emoji_apple_25ab;

  public static final int emoji_apple_25b6;

  public static final int emoji_apple_25c0;

  public static final int emoji_apple_25fb;

  public static final int emoji_apple_25fc;

  public static final int emoji_apple_25fd;

  public static final int emoji_apple_25fe;

  public static final int emoji_apple_2600;

  public static final int emoji_apple_2601;

  public static final int emoji_apple_2602;

  public static final int emoji_apple_2603;

  public static final int emoji_apple_2604;

  public static final int emoji_apple_260e;

  public static final int emoji_apple_2611;

  public static final int emoji_apple_2614;

  public static final int emoji_apple_2615;

  public static final int emoji_apple_2618;

  public static final int emoji_apple_261d;

  public static final int emoji_apple_2620;

  public static final int emoji_apple_2622;

  public static final int emoji_apple_2623;

  public static final int emoji_apple_2626;

  public static final int emoji_apple_262a;

  public static final int emoji_apple_262e;

  public static final int emoji_apple_262f;

  public static final int emoji_apple_2638;

  public static final int emoji_apple_2639;

  public static final int emoji_apple_263a;

  public static final int emoji_apple_2648;

  public static final int emoji_apple_2649;

  public static final int emoji_apple_264a;

  public static final int emoji_apple_264b;

  public static final int emoji_apple_264c;

  public static final int emoji_apple_264d;

  public static final int emoji_apple_264e;

  public static final int emoji_apple_264f;

  public static final int emoji_apple_2650;

  public static final int emoji_apple_2651;

  public static final int emoji_apple_2652;

  public static final int emoji_apple_2653;

  public static final int emoji_apple_2660;

  public static final int emoji_apple_2663;

  public static final int emoji_apple_2665;

  public static final int emoji_apple_2666;

  public static final int emoji_apple_2668;

  public static final int emoji_apple_267b;

  public static final int emoji_apple_267f;

  public static final int emoji_apple_2692;

  public static final int emoji_apple_2693;

  public static final int emoji_apple_2694;

  public static final int emoji_apple_2696;

  public static final int emoji_apple_2697;

  public static final int emoji_apple_2699;

  public static final int emoji_apple_269b;

  public static final int emoji_apple_26a0;

  public static final int emoji_apple_26a1;

  public static final int emoji_apple_26aa;

  public static final int emoji_apple_26ab;

  public static final int emoji_apple_26b0;

  public static final int emoji_apple_26b1;

  public static final int emoji_apple_26bd;

  public static final int emoji_apple_26be;

  public static final int emoji_apple_26c4;

  public static final int emoji_apple_26c5;

  public static final int emoji_apple_26c8;

  public static final int emoji_apple_26ce;

  public static final int emoji_apple_26cf;

  public static final int emoji_apple_26d1;

  public static final int emoji_apple_26d3;

  public static final int emoji_apple_26d4;

  public static final int emoji_apple_26e9;

  public static final int emoji_apple_26ea;

  public static final int emoji_apple_26f0;

  public static final int emoji_apple_26f1;

  public static final int emoji_apple_26f2;

  public static final int emoji_apple_26f3;

  public static final int emoji_apple_26f4;

  public static final int emoji_apple_26f5;

  public static final int emoji_apple_26f7;

  public static final int emoji_apple_26f8;

  public static final int emoji_apple_26f9;

  public static final int emoji_apple_26fa;

  public static final int emoji_apple_26fd;

  public static final int emoji_apple_2702;

  public static final int emoji_apple_2705;

  public static final int emoji_apple_2708;

  public static final int emoji_apple_2709;

  public static final int emoji_apple_270a;

  public static final int emoji_apple_270b;

  public static final int emoji_apple_270c;

  public static final int emoji_apple_270d;

  public static final int emoji_apple_270f;

  public static final int emoji_apple_2712;

  public static final int emoji_apple_2714;

  public static final int emoji_apple_2716;

  public static final int emoji_apple_271d;

  public static final int emoji_apple_2721;

  public static final int emoji_apple_2728;

  public static final int emoji_apple_2733;

  public static final int emoji_apple_2734;

  public static final int emoji_apple_2744;

  public static final int emoji_apple_2747;

  public static final int emoji_apple_274c;

  public static final int emoji_apple_274e;

  public static final int emoji_apple_2753;

  public static final int emoji_apple_2754;

  public static final int emoji_apple_2755;

  public static final int emoji_apple_2757;

  public static final int emoji_apple_2763;

  public static final int emoji_apple_2764;

  public static final int emoji_apple_2795;

  public static final int emoji_apple_2796;

  public static final int emoji_apple_2797;

  public static final int emoji_apple_27a1;

  public static final int emoji_apple_27b0;

  public static final int emoji_apple_27bf;

  public static final int emoji_apple_2934;

  public static final int emoji_apple_2935;

  public static final int emoji_apple_2b05;

  public static final int emoji_apple_2b06;

  public static final int emoji_apple_2b07;

  public static final int emoji_apple_2b1b;

  public static final int emoji_apple_2b1c;

  public static final int emoji_apple_2b50;

  public static final int emoji_apple_2b55;

  public static final int emoji_apple_303d;

  /**
   * The digit keycaps are split by 3297 and 3299 only because of the string order of the names.
   * Their numeric order is '0' to '9'.
   */
  public static final int emoji_apple_30_fe0f_20e3;

  public static final int emoji_apple_31_fe0f_20e3;

  public static final int emoji_apple_3297;

  public static final int emoji_apple_3299;

  public static final int emoji_apple_32_fe0f_20e3;

  public static final int emoji_apple_33_fe0f_20e3;

  public static final int emoji_apple_34_fe0f_20e3;

  public static final int emoji_apple_35_fe0f_20e3;

  public static final int emoji_apple_36_fe0f_20e3;

  public static final int emoji_apple_37_fe0f_20e3;

  public static final int emoji_apple_38_fe0f_20e3;

  public static final int emoji_apple_39_fe0f_20e3;

  public static final int emoji_apple_a9;

  public static final int emoji_apple_ae;

  /**
   * Resource IDs use Android's 0xPPTTEEEE layout. For example, 2131233189 is 0x7F0809A5: package
   * 0x7F, type 0x08, entry 0x09A5. Each value must equal the one in the build's generated resource
   * table. These are compile-time constants, so Java copies the number into every class that reads
   * them. A changed value only reaches those classes once they are recompiled.
   */
  public static final int tooltip_frame_dark = 2131233189;

  public static final int tooltip_frame_light = 2131233190;

  /**
   * ic_search, ic_smiley and ic_up_arrow take consecutive IDs 2131233025 to 2131233027. ic_gif
   * sits well apart from them at 2131232856.
   */
  public static final int ic_gif = 2131232856;

  public static final int ic_search = 2131233025;

  public static final int ic_smiley = 2131233026;

  public static final int ic_up_arrow = 2131233027;

  /**
   * The category icons' IDs run from 2131232807 (emoji_flags) to 2131232815 (emoji_x) in
   * alphabetical order of their names, not in the order declared here. Any code that treats these
   * as a range has to use the numeric order.
   */
  public static final int emoji_recent = 2131232812;

  public static final int emoji_people = 2131232811;

  public static final int emoji_nature = 2131232809;

  public static final int emoji_food = 2131232808;

  public static final int emoji_travel = 2131232814;

  public static final int emoji_objects = 2131232810;

  public static final int emoji_symbols = 2131232813;

  public static final int emoji_flags = 2131232807;

  public static final int emoji_x = 2131232815;

  /**
   * The notification drawables take the consecutive IDs 2131233102 to 2131233113, in alphabetical
   * order of their names.
   */
  public static final int notification_action_background = 2131233102;

  public static final int notification_bg = 2131233103;

  public static final int notification_bg_low = 2131233104;

  public static final int notification_bg_low_normal = 2131233105;

  public static final int notification_bg_low_pressed = 2131233106;

  public static final int notification_bg_normal = 2131233107;

  public static final int notification_bg_normal_pressed = 2131233108;

  public static final int notification_icon_background = 2131233109;

  public static final int notification_template_icon_bg = 2131233110;

  public static final int notification_template_icon_low_bg =
      2131233111;

  public static final int notification_tile_bg = 2131233112;

  public static final int notify_panel_notification_icon_bg =
      2131233113;

  /**
   * Skin-tone variants add one of U+1F3FB to U+1F3FF, the five Unicode skin-tone modifiers, after
   * the base code point. Within a group the five IDs are consecutive, e.g. 1f918_1f3fb is
   * 2131232450 and 1f918_1f3ff is 2131232454. Between groups the IDs are not contiguous: 1f918
   * ends at 2131232454 and 1f91a starts at 2131232456. So a variant's ID cannot be worked out from
   * another group's by adding an offset. Read each one from its field.
   */
  public static final int emoji_apple_1f6c0_1f3fd = 2131232414;

  public static final int emoji_apple_1f6c0_1f3fe = 2131232415;

  public static final int emoji_apple_1f6c0_1f3ff = 2131232416;

  /**
   * The raised-hand style groups (1f918, 1f91a, 1f91b, 1f91c) each hold the full five tones. The
   * 1f6c0 group above declares only the 1f3fd to 1f3ff tones.
   */
  public static final int emoji_apple_1f918_1f3fb = 2131232450;

  public static final int emoji_apple_1f918_1f3fc = 2131232451;

  public static final int emoji_apple_1f918_1f3fd = 2131232452;

  public static final int emoji_apple_1f918_1f3fe = 2131232453;

  public static final int emoji_apple_1f918_1f3ff = 2131232454;

  public static final int emoji_apple_1f91a_1f3fb = 2131232456;

  public static final int emoji_apple_1f91a_1f3fc = 2131232457;

  public static final int emoji_apple_1f91a_1f3fd = 2131232458;

  public static final int emoji_apple_1f91a_1f3fe = 2131232459;

  public static final int emoji_apple_1f91a_1f3ff = 2131232460;

  public static final int emoji_apple_1f91b_1f3fb = 2131232462;

  public static final int emoji_apple_1f91b_1f3fc = 2131232463;

  public static final int emoji_apple_1f91b_1f3fd = 2131232464;

  public static final int emoji_apple_1f91b_1f3fe = 2131232465;

  public static final int emoji_apple_1f91b_1f3ff = 2131232466;

  public static final int emoji_apple_1f91c_1f3fb = 2131232468;

  public static final int emoji_apple_1f91c_1f3fc = 2131232469;

  public static final int emoji_apple_1f91c_1f3fd = 2131232470;

  public static final int emoji_apple_1f91c_1f3fe = 2131232471;

  public static final int emoji_apple_1f91c_1f3ff = 2131232472;

  public static final int emoji_apple_1f91e_1f3fb = 2131232475;

  public static final int emoji_apple_1f91e_1f3fc = 2131232476;

  public static final int emoji_apple_1f91e_1f3fd = 2131232477;

  public static final int emoji_apple_1f91e_1f3fe = 2131232478;

  public static final int emoji_apple_1f91e_1f3ff = 2131232479;

  /**
   * Only the tone variants of 1f926 are given numeric IDs here. The 1f926 zero width joiner forms
   * further up are a separate set of fields.
   */
  public static final int emoji_apple_1f926_1f3fb = 2131232487;

  public static final int emoji_apple_1f926_1f3fc = 2131232488;

  public static final int emoji_apple_1f926_1f3fd = 2131232489;

  public static final int emoji_apple_1f926_1f3fe = 2131232490;

  public static final int emoji_apple_1f926_1f3ff = 2131232491;

  public static final int emoji_apple_1f930_1f3fb = 2131232496;

  public static final int emoji_apple_1f930_1f3fc = 2131232497;

  public static final int emoji_apple_1f930_1f3fd = 2131232498;

  public static final int emoji_apple_1f930_1f3fe = 2131232499;

  public static final int emoji_apple_1f930_1f3ff = 2131232500;

  public static final int emoji_apple_1f933_1f3fb = 2131232502;

  public static final int emoji_apple_1f933_1f3fc = 2131232503;

  public static final int emoji_apple_1f933_1f3fd = 2131232504;

  public static final int emoji_apple_1f933_1f3fe = 2131232505;

  public static final int emoji_apple_1f933_1f3ff = 2131232506;

  public static final int emoji_apple_1f934_1f3fb = 2131232508;

  public static final int emoji_apple_1f934_1f3fc = 2131232509;

  public static final int emoji_apple_1f934_1f3fd = 2131232510;

  public static final int emoji_apple_1f934_1f3fe = 2131232511;

  public static final int emoji_apple_1f934_1f3ff = 2131232512;

  public static final int emoji_apple_1f935_1f3fb = 2131232514;

  public static final int emoji_apple_1f935_1f3fc = 2131232515;

  public static final int emoji_apple_1f935_1f3fd = 2131232516;

  public static final int emoji_apple_1f935_1f3fe = 2131232517;

  public static final int emoji_apple_1f935_1f3ff = 2131232518;

  public static final int emoji_apple_1f936_1f3fb = 2131232520;

  public static final int emoji_apple_1f936_1f3fc = 2131232521;

  public static final int emoji_apple_1f936_1f3fd = 2131232522;

  public static final int emoji_apple_1f936_1f3fe = 2131232523;

  public static final int emoji_apple_1f936_1f3ff = 2131232524;

  public static final int emoji_apple_1f937_1f3fb = 2131232526;

  public static final int emoji_apple_1f937_1f3fc = 2131232527;

  public static final int emoji_apple_1f937_1f3fd = 2131232528;

  public static final int emoji_apple_1f937_1f3fe = 2131232529;

  public static final int emoji_apple_1f937_1f3ff = 2131232530;

  public static final int emoji_apple_1f938_1f3fb = 2131232534;

  public static final int emoji_apple_1f938_1f3fc = 2131232535;

  public static final int emoji_apple_1f938_1f3fd = 2131232536;

  public static final int emoji_apple_1f938_1f3fe = 2131232537;

  public static final int emoji_apple_1f938_1f3ff = 2131232538;

  public static final int emoji_apple_1f939_1f3fb = 2131232542;

  public static final int emoji_apple_1f939_1f3fc = 2131232543;

  public static final int emoji_apple_1f939_1f3fd = 2131232544;

  public static final int emoji_apple_1f939_1f3fe = 2131232545;

  public static final int emoji_apple_1f939_1f3ff = 2131232546;

  public static final int emoji_apple_1f93d_1f3fb = 2131232553;

  public static final int emoji_apple_1f93d_1f3fc = 2131232554;

  public static final int emoji_apple_1f93d_1f3fd = 2131232555;

  public static final int emoji_apple_1f93d_1f3fe = 2131232556;

  public static final int emoji_apple_1f93d_1f3ff = 2131232557;

  public static final int emoji_apple_1f93e_1f3fb = 2131232561;

  public static final int emoji_apple_1f93e_1f3fc = 2131232562;

  public static final int emoji_apple_1f93e_1f3fd = 2131232563;

  public static final int emoji_apple_1f93e_1f3fe = 2131232564;

  public static final int emoji_apple_1f93e_1f3ff = 2131232565;

  public static final int emoji_apple_261d_1f3fb = 2131232653;

  public static final int emoji_apple_261d_1f3fc = 2131232654;

  public static final int emoji_apple_261d_1f3fd = 2131232655;

  public static final int emoji_apple_261d_1f3fe = 2131232656;

  public static final int emoji_apple_261d_1f3ff = 2131232657;

  public static final int emoji_apple_270a_1f3fb = 2131232735;

  public static final int emoji_apple_270a_1f3fc = 2131232736;

  public static final int emoji_apple_270a_1f3fd = 2131232737;

  public static final int emoji_apple_270a_1f3fe = 2131232738;

  public static final int emoji_apple_270a_1f3ff = 2131232739;

  public static final int emoji_apple_270b_1f3fb = 2131232741;

  public static final int emoji_apple_270b_1f3fc = 2131232742;

  public static final int emoji_apple_270b_1f3fd = 2131232743;

  public static final int emoji_apple_270b_1f3fe = 2131232744;

  public static final int emoji_apple_270b_1f3ff = 2131232745;

  public static final int emoji_apple_270c_1f3fb = 2131232747;

  public static final int emoji_apple_270c_1f3fc = 2131232748;

  public static final int emoji_apple_270c_1f3fd = 2131232749;

  public static final int emoji_apple_270c_1f3fe = 2131232750;

  public static final int emoji_apple_270c_1f3ff = 2131232751;

  public static final int emoji_apple_270d_1f3fb = 2131232753;

  public static final int emoji_apple_270d_1f3fc = 2131232754;

  public static final int emoji_apple_270d_1f3fd = 2131232755;

  public static final int emoji_apple_270d_1f3fe = 2131232756;

  public static final int emoji_apple_270d_1f3ff = 2131232757;

  /**
   * These IDs (2131232721 to 2131232725) are lower than those of the 270a to 270d groups declared
   * above them. Declaration order in this class does not follow ID order, so neither can be used
   * to infer the other.
   */
  public static final int emoji_apple_26f9_1f3fb = 2131232721;

  public static final int emoji_apple_26f9_1f3fc = 2131232722;

  public static final int emoji_apple_26f9_1f3fd = 2131232723;

  public static final int emoji_apple_26f9_1f3fe = 2131232724;

  public static final int emoji_apple_26f9_1f3ff = 2131232725;

  /**
   * This name keeps every U+FE0F variation selector in the sequence, including the one right after
   * the base 26f9. The 1f926 ZWJ names have no selector after their base. So 26f9_200d_2640_fe0f
   * would be a different, undeclared field; spell the sequence exactly.
   */
  public static final int emoji_apple_26f9_fe0f_200d_2640_fe0f;

  public static final int emoji_apple_26f9_fe0f_200d_2642_fe0f;

}
