package app.emoji.apple;

// Apple emoji resource ids.
public final class AppleEmojiResources {
    /**
     * Each name is emoji_apple_ followed by the lower-case hex code points of one emoji sequence,
     * joined by underscores. Fields are sorted by that name as a string, so 1f574 comes before
     * 1f574_1f3fb, and both come before 1f575. Wherever a literal is given, values rise by exactly
     * one per declared field in this order, including fields written without a value. A field
     * added or removed ahead of a given literal therefore breaks that spacing for every literal
     * after it. Being static final int with a constant initializer, each literal is copied into
     * calling classes at compile time, so a changed number reaches only callers that are
     * recompiled.
     */
    public static final int emoji_apple_1f4e3;
    public static final int emoji_apple_1f4e4;
    public static final int emoji_apple_1f4e5;
    public static final int emoji_apple_1f4e6;
    public static final int emoji_apple_1f4e7;
    public static final int emoji_apple_1f4e8;
    public static final int emoji_apple_1f4e9;
    public static final int emoji_apple_1f4ea;
    public static final int emoji_apple_1f4eb;
    public static final int emoji_apple_1f4ec;
    public static final int emoji_apple_1f4ed;
    public static final int emoji_apple_1f4ee;
    public static final int emoji_apple_1f4ef;
    public static final int emoji_apple_1f4f0;
    public static final int emoji_apple_1f4f1;
    public static final int emoji_apple_1f4f2;
    public static final int emoji_apple_1f4f3;
    public static final int emoji_apple_1f4f4;
    public static final int emoji_apple_1f4f6;
    public static final int emoji_apple_1f4f7;
    public static final int emoji_apple_1f4f8;
    public static final int emoji_apple_1f4f9;
    public static final int emoji_apple_1f4fa;
    public static final int emoji_apple_1f4fb;
    public static final int emoji_apple_1f4fc;
    public static final int emoji_apple_1f4fd;
    public static final int emoji_apple_1f4ff;
    public static final int emoji_apple_1f500;
    public static final int emoji_apple_1f501;
    public static final int emoji_apple_1f502;
    public static final int emoji_apple_1f503;
    public static final int emoji_apple_1f504;
    public static final int emoji_apple_1f505;
    public static final int emoji_apple_1f506;
    public static final int emoji_apple_1f507;
    public static final int emoji_apple_1f508;
    public static final int emoji_apple_1f509;
    public static final int emoji_apple_1f50a;
    public static final int emoji_apple_1f50b;
    public static final int emoji_apple_1f50c;
    public static final int emoji_apple_1f50d;
    public static final int emoji_apple_1f50e;
    public static final int emoji_apple_1f50f;
    public static final int emoji_apple_1f510;
    public static final int emoji_apple_1f511;
    public static final int emoji_apple_1f512;
    public static final int emoji_apple_1f513;
    public static final int emoji_apple_1f514;
    public static final int emoji_apple_1f515;
    public static final int emoji_apple_1f516;
    public static final int emoji_apple_1f517;
    public static final int emoji_apple_1f519;
    public static final int emoji_apple_1f51a;
    public static final int emoji_apple_1f51b;
    public static final int emoji_apple_1f51c;
    public static final int emoji_apple_1f51d;
    public static final int emoji_apple_1f51e;
    public static final int emoji_apple_1f51f;
    public static final int emoji_apple_1f520;
    public static final int emoji_apple_1f521;
    public static final int emoji_apple_1f522;
    public static final int emoji_apple_1f523;
    public static final int emoji_apple_1f524;
    public static final int emoji_apple_1f525;
    public static final int emoji_apple_1f526;
    public static final int emoji_apple_1f527;
    public static final int emoji_apple_1f528;
    public static final int emoji_apple_1f529;
    public static final int emoji_apple_1f52a;
    public static final int emoji_apple_1f52b;
    public static final int emoji_apple_1f52c;
    public static final int emoji_apple_1f52d;
    public static final int emoji_apple_1f52e;
    public static final int emoji_apple_1f52f;
    public static final int emoji_apple_1f530;
    public static final int emoji_apple_1f531;
    public static final int emoji_apple_1f532;
    public static final int emoji_apple_1f533;
    public static final int emoji_apple_1f534;
    public static final int emoji_apple_1f535;
    public static final int emoji_apple_1f536;
    public static final int emoji_apple_1f537;
    public static final int emoji_apple_1f538;
    public static final int emoji_apple_1f539;
    public static final int emoji_apple_1f53a;
    public static final int emoji_apple_1f53b;
    public static final int emoji_apple_1f53c;
    public static final int emoji_apple_1f53d;
    public static final int emoji_apple_1f549;
    public static final int emoji_apple_1f54a;
    public static final int emoji_apple_1f54b;
    public static final int emoji_apple_1f54c;
    public static final int emoji_apple_1f54d;
    public static final int emoji_apple_1f54e;
    public static final int emoji_apple_1f550;
    public static final int emoji_apple_1f551;
    public static final int emoji_apple_1f552;
    public static final int emoji_apple_1f553;
    public static final int emoji_apple_1f554;
    public static final int emoji_apple_1f555;
    public static final int emoji_apple_1f556;
    public static final int emoji_apple_1f557;
    public static final int emoji_apple_1f558;
    public static final int emoji_apple_1f559;
    public static final int emoji_apple_1f55a;
    public static final int emoji_apple_1f55b;
    public static final int emoji_apple_1f55c;
    public static final int emoji_apple_1f55d;
    public static final int emoji_apple_1f55e;
    public static final int emoji_apple_1f55f;
    public static final int emoji_apple_1f560;
    public static final int emoji_apple_1f561;
    public static final int emoji_apple_1f562;
    public static final int emoji_apple_1f563;
    public static final int emoji_apple_1f564;
    public static final int emoji_apple_1f565;
    public static final int emoji_apple_1f566;
    public static final int emoji_apple_1f567;
    public static final int emoji_apple_1f56f;
    public static final int emoji_apple_1f570;
    public static final int emoji_apple_1f573;
    public static final int emoji_apple_1f574;
    /**
     * The _1f3fb to _1f3ff suffixes are the five Unicode skin tone modifiers appended to the base
     * code point. A base's five tone variants always sit on consecutive ids, here 2131232117 to
     * 2131232121.
     */
    public static final int emoji_apple_1f574_1f3fb = 2131232117;
    public static final int emoji_apple_1f574_1f3fc = 2131232118;
    public static final int emoji_apple_1f574_1f3fd = 2131232119;
    public static final int emoji_apple_1f574_1f3fe = 2131232120;
    public static final int emoji_apple_1f574_1f3ff = 2131232121;
    /**
     * 1f574_1f3ff is 2131232121 and 1f575_1f3fb is 2131232123, so the single field 1f575 between
     * them takes the one id in the gap.
     */
    public static final int emoji_apple_1f575;
    public static final int emoji_apple_1f575_1f3fb = 2131232123;
    public static final int emoji_apple_1f575_1f3fc = 2131232124;
    public static final int emoji_apple_1f575_1f3fd = 2131232125;
    public static final int emoji_apple_1f575_1f3fe = 2131232126;
    public static final int emoji_apple_1f575_1f3ff = 2131232127;
    /**
     * Names containing _200d_ use the Unicode zero-width joiner, and _fe0f is the emoji
     * presentation selector. Because '2' and 'f' sort after '1', these joined forms always come
     * after the tone variants of the same base.
     */
    public static final int emoji_apple_1f575_fe0f_200d_2640_fe0f;
    public static final int emoji_apple_1f575_fe0f_200d_2642_fe0f;
    public static final int emoji_apple_1f576;
    public static final int emoji_apple_1f577;
    public static final int emoji_apple_1f578;
    public static final int emoji_apple_1f579;
    public static final int emoji_apple_1f57a;
    /**
     * After 2131232127 come seven fields: the two joined 1f575 forms, 1f576 to 1f579, and 1f57a.
     * So 1f57a_1f3fb is 2131232127 + 8 = 2131232135.
     */
    public static final int emoji_apple_1f57a_1f3fb = 2131232135;
    public static final int emoji_apple_1f57a_1f3fc = 2131232136;
    public static final int emoji_apple_1f57a_1f3fd = 2131232137;
    public static final int emoji_apple_1f57a_1f3fe = 2131232138;
    public static final int emoji_apple_1f57a_1f3ff = 2131232139;
    public static final int emoji_apple_1f587;
    public static final int emoji_apple_1f58a;
    public static final int emoji_apple_1f58b;
    public static final int emoji_apple_1f58c;
    public static final int emoji_apple_1f58d;
    public static final int emoji_apple_1f590;
    /**
     * 1f587 and 1f58a to 1f58d take the five ids after 2131232139, and 1f590 takes the sixth. The
     * tone run then starts at 2131232146.
     */
    public static final int emoji_apple_1f590_1f3fb = 2131232146;
    public static final int emoji_apple_1f590_1f3fc = 2131232147;
    public static final int emoji_apple_1f590_1f3fd = 2131232148;
    public static final int emoji_apple_1f590_1f3fe = 2131232149;
    public static final int emoji_apple_1f590_1f3ff = 2131232150;
    public static final int emoji_apple_1f595;
    public static final int emoji_apple_1f595_1f3fb = 2131232152;
    public static final int emoji_apple_1f595_1f3fc = 2131232153;
    public static final int emoji_apple_1f595_1f3fd = 2131232154;
    public static final int emoji_apple_1f595_1f3fe = 2131232155;
    public static final int emoji_apple_1f595_1f3ff = 2131232156;
    public static final int emoji_apple_1f596;
    public static final int emoji_apple_1f596_1f3fb = 2131232158;
    public static final int emoji_apple_1f596_1f3fc = 2131232159;
    public static final int emoji_apple_1f596_1f3fd = 2131232160;
    public static final int emoji_apple_1f596_1f3fe = 2131232161;
    public static final int emoji_apple_1f596_1f3ff = 2131232162;
    public static final int emoji_apple_1f5a4;
    public static final int emoji_apple_1f5a5;
    public static final int emoji_apple_1f5a8;
    public static final int emoji_apple_1f5b1;
    public static final int emoji_apple_1f5b2;
    public static final int emoji_apple_1f5bc;
    public static final int emoji_apple_1f5c2;
    public static final int emoji_apple_1f5c3;
    public static final int emoji_apple_1f5c4;
    public static final int emoji_apple_1f5d1;
    public static final int emoji_apple_1f5d2;
    public static final int emoji_apple_1f5d3;
    public static final int emoji_apple_1f5dc;
    public static final int emoji_apple_1f5dd;
    public static final int emoji_apple_1f5de;
    public static final int emoji_apple_1f5e1;
    public static final int emoji_apple_1f5e3;
    public static final int emoji_apple_1f5ef;
    public static final int emoji_apple_1f5f3;
    public static final int emoji_apple_1f5fa;
    public static final int emoji_apple_1f5fb;
    public static final int emoji_apple_1f5fc;
    public static final int emoji_apple_1f5fd;
    public static final int emoji_apple_1f5fe;
    public static final int emoji_apple_1f5ff;
    public static final int emoji_apple_1f600;
    public static final int emoji_apple_1f601;
    public static final int emoji_apple_1f602;
    public static final int emoji_apple_1f603;
    public static final int emoji_apple_1f604;
    public static final int emoji_apple_1f605;
    public static final int emoji_apple_1f606;
    public static final int emoji_apple_1f607;
    public static final int emoji_apple_1f608;
    public static final int emoji_apple_1f609;
    public static final int emoji_apple_1f60a;
    public static final int emoji_apple_1f60b;
    public static final int emoji_apple_1f60c;
    public static final int emoji_apple_1f60d;
    public static final int emoji_apple_1f60e;
    public static final int emoji_apple_1f60f;
    public static final int emoji_apple_1f610;
    public static final int emoji_apple_1f611;
    public static final int emoji_apple_1f612;
    public static final int emoji_apple_1f613;
    public static final int emoji_apple_1f614;
    public static final int emoji_apple_1f615;
    public static final int emoji_apple_1f616;
    public static final int emoji_apple_1f617;
    public static final int emoji_apple_1f618;
    public static final int emoji_apple_1f619;
    public static final int emoji_apple_1f61a;
    public static final int emoji_apple_1f61b;
    public static final int emoji_apple_1f61c;
    public static final int emoji_apple_1f61d;
    public static final int emoji_apple_1f61e;
    public static final int emoji_apple_1f61f;
    public static final int emoji_apple_1f620;
    public static final int emoji_apple_1f621;
    public static final int emoji_apple_1f622;
    public static final int emoji_apple_1f623;
    public static final int emoji_apple_1f624;
    public static final int emoji_apple_1f625;
    public static final int emoji_apple_1f626;
    public static final int emoji_apple_1f627;
    public static final int emoji_apple_1f628;
    public static final int emoji_apple_1f629;
    public static final int emoji_apple_1f62a;
    public static final int emoji_apple_1f62b;
    public static final int emoji_apple_1f62c;
    public static final int emoji_apple_1f62d;
    public static final int emoji_apple_1f62e;
    public static final int emoji_apple_1f62f;
    public static final int emoji_apple_1f630;
    public static final int emoji_apple_1f631;
    public static final int emoji_apple_1f632;
    public static final int emoji_apple_1f633;
    public static final int emoji_apple_1f634;
    public static final int emoji_apple_1f635;
    public static final int emoji_apple_1f636;
    public static final int emoji_apple_1f637;
    public static final int emoji_apple_1f638;
    public static final int emoji_apple_1f639;
    public static final int emoji_apple_1f63a;
    public static final int emoji_apple_1f63b;
    public static final int emoji_apple_1f63c;
    public static final int emoji_apple_1f63d;
    public static final int emoji_apple_1f63e;
    public static final int emoji_apple_1f63f;
    public static final int emoji_apple_1f640;
    public static final int emoji_apple_1f641;
    public static final int emoji_apple_1f642;
    public static final int emoji_apple_1f643;
    public static final int emoji_apple_1f644;
    public static final int emoji_apple_1f645;
    /**
     * A base with joined forms, like 1f645, is laid out as the base, five tone variants, then the
     * 2640 and 2642 joined forms. The next base's first tone variant therefore lands eight ids
     * later: 2131232258 here, 2131232266 for 1f646.
     */
    public static final int emoji_apple_1f645_1f3fb = 2131232258;
    public static final int emoji_apple_1f645_1f3fc = 2131232259;
    public static final int emoji_apple_1f645_1f3fd = 2131232260;
    public static final int emoji_apple_1f645_1f3fe = 2131232261;
    public static final int emoji_apple_1f645_1f3ff = 2131232262;
    public static final int emoji_apple_1f645_200d_2640_fe0f;
    public static final int emoji_apple_1f645_200d_2642_fe0f;
    public static final int emoji_apple_1f646;
    public static final int emoji_apple_1f646_1f3fb = 2131232266;
    public static final int emoji_apple_1f646_1f3fc = 2131232267;
    public static final int emoji_apple_1f646_1f3fd = 2131232268;
    public static final int emoji_apple_1f646_1f3fe = 2131232269;
    public static final int emoji_apple_1f646_1f3ff = 2131232270;
    public static final int emoji_apple_1f646_200d_2640_fe0f;
    public static final int emoji_apple_1f646_200d_2642_fe0f;
    public static final int emoji_apple_1f647;
    public static final int emoji_apple_1f647_1f3fb = 2131232274;
    public static final int emoji_apple_1f647_1f3fc = 2131232275;
    public static final int emoji_apple_1f647_1f3fd = 2131232276;
    public static final int emoji_apple_1f647_1f3fe = 2131232277;
    public static final int emoji_apple_1f647_1f3ff = 2131232278;
    public static final int emoji_apple_1f647_200d_2640_fe0f;
    public static final int emoji_apple_1f647_200d_2642_fe0f;
    public static final int emoji_apple_1f648;
    public static final int emoji_apple_1f649;
    public static final int emoji_apple_1f64a;
    public static final int emoji_apple_1f64b;
    /**
     * Between 1f647_1f3ff at 2131232278 and this run are the two joined 1f647 forms and 1f648,
     * 1f649, 1f64a and 1f64b. That is six fields, giving 2131232285.
     */
    public static final int emoji_apple_1f64b_1f3fb = 2131232285;
    public static final int emoji_apple_1f64b_1f3fc = 2131232286;
    public static final int emoji_apple_1f64b_1f3fd = 2131232287;
    public static final int emoji_apple_1f64b_1f3fe = 2131232288;
    public static final int emoji_apple_1f64b_1f3ff = 2131232289;
    public static final int emoji_apple_1f64b_200d_2640_fe0f;
    public static final int emoji_apple_1f64b_200d_2642_fe0f;
    public static final int emoji_apple_1f64c;
    /**
     * 1f64c has no joined forms, so the next tone run, 1f64d_1f3fb, is only six ids later at
     * 2131232299 rather than eight.
     */
    public static final int emoji_apple_1f64c_1f3fb = 2131232293;
    public static final int emoji_apple_1f64c_1f3fc = 2131232294;
    public static final int emoji_apple_1f64c_1f3fd = 2131232295;
    public static final int emoji_apple_1f64c_1f3fe = 2131232296;
    public static final int emoji_apple_1f64c_1f3ff = 2131232297;
    public static final int emoji_apple_1f64d;
    public static final int emoji_apple_1f64d_1f3fb = 2131232299;
    public static final int emoji_apple_1f64d_1f3fc = 2131232300;
    public static final int emoji_apple_1f64d_1f3fd = 2131232301;
    public static final int emoji_apple_1f64d_1f3fe = 2131232302;
    public static final int emoji_apple_1f64d_1f3ff = 2131232303;
    public static final int emoji_apple_1f64d_200d_2640_fe0f;
    public static final int emoji_apple_1f64d_200d_2642_fe0f;
    public static final int emoji_apple_1f64e;
    public static final int emoji_apple_1f64e_1f3fb = 2131232307;
    public static final int emoji_apple_1f64e_1f3fc = 2131232308;
    public static final int emoji_apple_1f64e_1f3fd = 2131232309;
    public static final int emoji_apple_1f64e_1f3fe = 2131232310;
    public static final int emoji_apple_1f64e_1f3ff = 2131232311;
    public static final int emoji_apple_1f64e_200d_2640_fe0f;
    public static final int emoji_apple_1f64e_200d_2642_fe0f;
    public static final int emoji_apple_1f64f;
    public static final int emoji_apple_1f64f_1f3fb = 2131232315;
    public static final int emoji_apple_1f64f_1f3fc = 2131232316;
    public static final int emoji_apple_1f64f_1f3fd = 2131232317;
    public static final int emoji_apple_1f64f_1f3fe = 2131232318;
    public static final int emoji_apple_1f64f_1f3ff = 2131232319;
    public static final int emoji_apple_1f680;
    public static final int emoji_apple_1f681;
    public static final int emoji_apple_1f682;
    public static final int emoji_apple_1f683;
    public static final int emoji_apple_1f684;
    public static final int emoji_apple_1f685;
    public static final int emoji_apple_1f686;
    public static final int emoji_apple_1f687;
    public static final int emoji_apple_1f688;
    public static final int emoji_apple_1f689;
    public static final int emoji_apple_1f68a;
    public static final int emoji_apple_1f68b;
    public static final int emoji_apple_1f68c;
    public static final int emoji_apple_1f68d;
    public static final int emoji_apple_1f68e;
    public static final int emoji_apple_1f68f;
    public static final int emoji_apple_1f690;
    public static final int emoji_apple_1f691;
    public static final int emoji_apple_1f692;
    public static final int emoji_apple_1f693;
    public static final int emoji_apple_1f694;
    public static final int emoji_apple_1f695;
    public static final int emoji_apple_1f696;
    public static final int emoji_apple_1f697;
    public static final int emoji_apple_1f698;
    public static final int emoji_apple_1f69a;
    public static final int emoji_apple_1f69b;
    public static final int emoji_apple_1f69c;
    public static final int emoji_apple_1f69d;
    public static final int emoji_apple_1f69e;
    public static final int emoji_apple_1f69f;
    public static final int emoji_apple_1f6a0;
    public static final int emoji_apple_1f6a1;
    public static final int emoji_apple_1f6a2;
    public static final int emoji_apple_1f6a3;
    /**
     * From 1f64f_1f3ff at 2131232319 to this run lie 35 fields, 1f680 to 1f6a3 with no 1f699. That
     * gives 2131232319 + 36 = 2131232355, so the one-per-field rule holds across the long untoned
     * stretch.
     */
    public static final int emoji_apple_1f6a3_1f3fb = 2131232355;
    public static final int emoji_apple_1f6a3_1f3fc = 2131232356;
    public static final int emoji_apple_1f6a3_1f3fd = 2131232357;
    public static final int emoji_apple_1f6a3_1f3fe = 2131232358;
    public static final int emoji_apple_1f6a3_1f3ff = 2131232359;
    public static final int emoji_apple_1f6a3_200d_2640_fe0f;
    public static final int emoji_apple_1f6a3_200d_2642_fe0f;
    public static final int emoji_apple_1f6a4;
    public static final int emoji_apple_1f6a5;
    public static final int emoji_apple_1f6a6;
    public static final int emoji_apple_1f6a7;
    public static final int emoji_apple_1f6a8;
    public static final int emoji_apple_1f6a9;
    public static final int emoji_apple_1f6aa;
    public static final int emoji_apple_1f6ab;
    public static final int emoji_apple_1f6ac;
    public static final int emoji_apple_1f6ad;
    public static final int emoji_apple_1f6ae;
    public static final int emoji_apple_1f6af;
    public static final int emoji_apple_1f6b0;
    public static final int emoji_apple_1f6b1;
    public static final int emoji_apple_1f6b2;
    public static final int emoji_apple_1f6b3;
    public static final int emoji_apple_1f6b4;
    /**
     * 1f6a3's joined forms, 1f6a4 to 1f6b3 and the base 1f6b4 account for the 19 ids between
     * 2131232359 and 2131232379.
     */
    public static final int emoji_apple_1f6b4_1f3fb = 2131232379;
    public static final int emoji_apple_1f6b4_1f3fc = 2131232380;
    public static final int emoji_apple_1f6b4_1f3fd = 2131232381;
    public static final int emoji_apple_1f6b4_1f3fe = 2131232382;
    public static final int emoji_apple_1f6b4_1f3ff = 2131232383;
    public static final int emoji_apple_1f6b4_200d_2640_fe0f;
    public static final int emoji_apple_1f6b4_200d_2642_fe0f;
    public static final int emoji_apple_1f6b5;
    public static final int emoji_apple_1f6b5_1f3fb = 2131232387;
    public static final int emoji_apple_1f6b5_1f3fc = 2131232388;
    public static final int emoji_apple_1f6b5_1f3fd = 2131232389;
    public static final int emoji_apple_1f6b5_1f3fe = 2131232390;
    public static final int emoji_apple_1f6b5_1f3ff = 2131232391;
    public static final int emoji_apple_1f6b5_200d_2640_fe0f;
    public static final int emoji_apple_1f6b5_200d_2642_fe0f;
    public static final int emoji_apple_1f6b6;
    public static final int emoji_apple_1f6b6_1f3fb = 2131232395;
    public static final int emoji_apple_1f6b6_1f3fc = 2131232396;
    public static final int emoji_apple_1f6b6_1f3fd = 2131232397;
    public static final int emoji_apple_1f6b6_1f3fe = 2131232398;
    public static final int emoji_apple_1f6b6_1f3ff = 2131232399;
    public static final int emoji_apple_1f6b6_200d_2640_fe0f;
    public static final int emoji_apple_1f6b6_200d_2642_fe0f;
    public static final int emoji_apple_1f6b7;
    public static final int emoji_apple_1f6b8;
    public static final int emoji_apple_1f6b9;
    public static final int emoji_apple_1f6ba;
    public static final int emoji_apple_1f6bb;
    public static final int emoji_apple_1f6bc;
    public static final int emoji_apple_1f6bd;
    public static final int emoji_apple_1f6be;
    public static final int emoji_apple_1f6bf;
    public static final int emoji_apple_1f6c0;
    /**
     * 1f6c0 follows the same layout. By the one-per-field spacing, the base sits on 2131232411,
     * one below its first tone variant at 2131232412.
     */
    public static final int emoji_apple_1f6c0_1f3fb = 2131232412;
    public static final int emoji_apple_1f6c0_1f3fc = 2131232413;
}
