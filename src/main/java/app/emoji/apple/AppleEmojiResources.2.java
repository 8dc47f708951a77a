package app.emoji.apple;

// AppleEmojiResources holds resource ids for Apple-style emoji.
public final class AppleEmojiResources {
    /**
     * Each field name is the emoji's code point sequence in lowercase hex, joined by underscores,
     * after the emoji_apple_ prefix. A name built from a different spelling of the same emoji,
     * such as uppercase hex or a dropped fe0f, names a different field or none.
     */
    public static final int emoji_apple_1f1fb_1f1ee;
    public static final int emoji_apple_1f1fb_1f1f3;
    public static final int emoji_apple_1f1fb_1f1fa;
    public static final int emoji_apple_1f1fc_1f1eb;
    public static final int emoji_apple_1f1fc_1f1f8;
    public static final int emoji_apple_1f1fd_1f1f0;
    public static final int emoji_apple_1f1fe_1f1ea;
    public static final int emoji_apple_1f1fe_1f1f9;
    public static final int emoji_apple_1f1ff_1f1e6;
    public static final int emoji_apple_1f1ff_1f1f2;
    public static final int emoji_apple_1f1ff_1f1fc;
    public static final int emoji_apple_1f201;
    public static final int emoji_apple_1f202;
    public static final int emoji_apple_1f21a;
    public static final int emoji_apple_1f22f;
    public static final int emoji_apple_1f232;
    public static final int emoji_apple_1f233;
    public static final int emoji_apple_1f234;
    public static final int emoji_apple_1f235;
    public static final int emoji_apple_1f236;
    public static final int emoji_apple_1f237;
    public static final int emoji_apple_1f238;
    public static final int emoji_apple_1f239;
    public static final int emoji_apple_1f23a;
    public static final int emoji_apple_1f250;
    public static final int emoji_apple_1f251;
    public static final int emoji_apple_1f300;
    public static final int emoji_apple_1f301;
    public static final int emoji_apple_1f302;
    /**
     * The assigned ids rise by exactly one per declared field, in declaration order. This id is
     * 2131231236, and 1f385_1f3fb, declared 128 fields later, is 2131231236 + 128 = 2131231364.
     * Inserting, removing or reordering a field shifts every later id by the same count, so the
     * declaration order and these literal values must change together.
     */
    public static final int emoji_apple_1f303 = 2131231236;
    public static final int emoji_apple_1f304;
    public static final int emoji_apple_1f305;
    public static final int emoji_apple_1f306;
    public static final int emoji_apple_1f307;
    public static final int emoji_apple_1f308;
    public static final int emoji_apple_1f309;
    public static final int emoji_apple_1f30a;
    public static final int emoji_apple_1f30b;
    public static final int emoji_apple_1f30c;
    public static final int emoji_apple_1f30d;
    public static final int emoji_apple_1f30e;
    public static final int emoji_apple_1f30f;
    public static final int emoji_apple_1f310;
    public static final int emoji_apple_1f311;
    public static final int emoji_apple_1f312;
    public static final int emoji_apple_1f313;
    public static final int emoji_apple_1f314;
    public static final int emoji_apple_1f315;
    public static final int emoji_apple_1f316;
    public static final int emoji_apple_1f317;
    public static final int emoji_apple_1f318;
    public static final int emoji_apple_1f319;
    public static final int emoji_apple_1f31a;
    public static final int emoji_apple_1f31b;
    public static final int emoji_apple_1f31c;
    public static final int emoji_apple_1f31d;
    public static final int emoji_apple_1f31e;
    public static final int emoji_apple_1f31f;
    public static final int emoji_apple_1f320;
    public static final int emoji_apple_1f321;
    public static final int emoji_apple_1f324;
    public static final int emoji_apple_1f325;
    public static final int emoji_apple_1f326;
    public static final int emoji_apple_1f327;
    public static final int emoji_apple_1f328;
    public static final int emoji_apple_1f329;
    public static final int emoji_apple_1f32a;
    public static final int emoji_apple_1f32b;
    public static final int emoji_apple_1f32c;
    public static final int emoji_apple_1f32d;
    public static final int emoji_apple_1f32e;
    public static final int emoji_apple_1f32f;
    public static final int emoji_apple_1f330;
    public static final int emoji_apple_1f331;
    public static final int emoji_apple_1f332;
    public static final int emoji_apple_1f333;
    public static final int emoji_apple_1f334;
    public static final int emoji_apple_1f335;
    public static final int emoji_apple_1f336;
    public static final int emoji_apple_1f337;
    public static final int emoji_apple_1f338;
    public static final int emoji_apple_1f339;
    public static final int emoji_apple_1f33a;
    public static final int emoji_apple_1f33b;
    public static final int emoji_apple_1f33c;
    public static final int emoji_apple_1f33d;
    public static final int emoji_apple_1f33e;
    public static final int emoji_apple_1f33f;
    public static final int emoji_apple_1f340;
    public static final int emoji_apple_1f341;
    public static final int emoji_apple_1f342;
    public static final int emoji_apple_1f343;
    public static final int emoji_apple_1f344;
    public static final int emoji_apple_1f345;
    public static final int emoji_apple_1f346;
    public static final int emoji_apple_1f347;
    public static final int emoji_apple_1f348;
    public static final int emoji_apple_1f349;
    public static final int emoji_apple_1f34a;
    public static final int emoji_apple_1f34b;
    public static final int emoji_apple_1f34c;
    public static final int emoji_apple_1f34d;
    public static final int emoji_apple_1f34e;
    public static final int emoji_apple_1f34f;
    public static final int emoji_apple_1f350;
    public static final int emoji_apple_1f351;
    public static final int emoji_apple_1f352;
    public static final int emoji_apple_1f353;
    public static final int emoji_apple_1f354;
    public static final int emoji_apple_1f355;
    public static final int emoji_apple_1f356;
    public static final int emoji_apple_1f357;
    public static final int emoji_apple_1f358;
    public static final int emoji_apple_1f359;
    public static final int emoji_apple_1f35a;
    public static final int emoji_apple_1f35b;
    public static final int emoji_apple_1f35c;
    public static final int emoji_apple_1f35d;
    public static final int emoji_apple_1f35e;
    public static final int emoji_apple_1f35f;
    public static final int emoji_apple_1f360;
    public static final int emoji_apple_1f361;
    public static final int emoji_apple_1f362;
    public static final int emoji_apple_1f363;
    public static final int emoji_apple_1f364;
    public static final int emoji_apple_1f365;
    public static final int emoji_apple_1f366;
    public static final int emoji_apple_1f367;
    public static final int emoji_apple_1f368;
    public static final int emoji_apple_1f369;
    public static final int emoji_apple_1f36a;
    public static final int emoji_apple_1f36b;
    public static final int emoji_apple_1f36c;
    public static final int emoji_apple_1f36d;
    public static final int emoji_apple_1f36e;
    public static final int emoji_apple_1f36f;
    public static final int emoji_apple_1f370;
    public static final int emoji_apple_1f371;
    public static final int emoji_apple_1f372;
    public static final int emoji_apple_1f373;
    public static final int emoji_apple_1f374;
    public static final int emoji_apple_1f375;
    public static final int emoji_apple_1f376;
    public static final int emoji_apple_1f377;
    public static final int emoji_apple_1f378;
    public static final int emoji_apple_1f379;
    public static final int emoji_apple_1f37a;
    public static final int emoji_apple_1f37b;
    public static final int emoji_apple_1f37c;
    public static final int emoji_apple_1f37d;
    public static final int emoji_apple_1f37e;
    public static final int emoji_apple_1f37f;
    public static final int emoji_apple_1f380;
    public static final int emoji_apple_1f381;
    public static final int emoji_apple_1f382;
    public static final int emoji_apple_1f384;
    public static final int emoji_apple_1f385;
    /**
     * The suffixes 1f3fb to 1f3ff are the five Unicode skin-tone modifiers, lightest to darkest.
     * The five toned fields take five consecutive ids, 2131231364 to 2131231368, so a tone's
     * offset from the 1f3fb field is 0 to 4.
     */
    public static final int emoji_apple_1f385_1f3fb = 2131231364;
    public static final int emoji_apple_1f385_1f3fc = 2131231365;
    public static final int emoji_apple_1f385_1f3fd = 2131231366;
    public static final int emoji_apple_1f385_1f3fe = 2131231367;
    public static final int emoji_apple_1f385_1f3ff = 2131231368;
    public static final int emoji_apple_1f386;
    public static final int emoji_apple_1f387;
    public static final int emoji_apple_1f388;
    public static final int emoji_apple_1f389;
    public static final int emoji_apple_1f38a;
    public static final int emoji_apple_1f38b;
    public static final int emoji_apple_1f38c;
    public static final int emoji_apple_1f38d;
    public static final int emoji_apple_1f38e;
    public static final int emoji_apple_1f38f;
    public static final int emoji_apple_1f390;
    public static final int emoji_apple_1f391;
    public static final int emoji_apple_1f392;
    public static final int emoji_apple_1f393;
    public static final int emoji_apple_1f396;
    public static final int emoji_apple_1f397;
    public static final int emoji_apple_1f399;
    public static final int emoji_apple_1f39a;
    public static final int emoji_apple_1f39b;
    public static final int emoji_apple_1f39e;
    public static final int emoji_apple_1f39f;
    public static final int emoji_apple_1f3a0;
    public static final int emoji_apple_1f3a1;
    public static final int emoji_apple_1f3a2;
    public static final int emoji_apple_1f3a3;
    public static final int emoji_apple_1f3a4;
    public static final int emoji_apple_1f3a5;
    public static final int emoji_apple_1f3a6;
    public static final int emoji_apple_1f3a7;
    public static final int emoji_apple_1f3a8;
    public static final int emoji_apple_1f3a9;
    public static final int emoji_apple_1f3aa;
    public static final int emoji_apple_1f3ab;
    public static final int emoji_apple_1f3ac;
    public static final int emoji_apple_1f3ad;
    public static final int emoji_apple_1f3ae;
    public static final int emoji_apple_1f3af;
    public static final int emoji_apple_1f3b0;
    public static final int emoji_apple_1f3b1;
    public static final int emoji_apple_1f3b2;
    public static final int emoji_apple_1f3b3;
    public static final int emoji_apple_1f3b4;
    public static final int emoji_apple_1f3b5;
    public static final int emoji_apple_1f3b6;
    public static final int emoji_apple_1f3b7;
    public static final int emoji_apple_1f3b8;
    public static final int emoji_apple_1f3b9;
    public static final int emoji_apple_1f3ba;
    public static final int emoji_apple_1f3bb;
    public static final int emoji_apple_1f3bc;
    public static final int emoji_apple_1f3bd;
    public static final int emoji_apple_1f3be;
    public static final int emoji_apple_1f3bf;
    public static final int emoji_apple_1f3c0;
    public static final int emoji_apple_1f3c1;
    public static final int emoji_apple_1f3c2;
    public static final int emoji_apple_1f3c3;
    /**
     * The 1f3c3 toned fields take 2131231426 to 2131231430. The gendered 1f3c3 sequences declared
     * after them are not toned, and each takes one further id.
     */
    public static final int emoji_apple_1f3c3_1f3fb = 2131231426;
    public static final int emoji_apple_1f3c3_1f3fc = 2131231427;
    public static final int emoji_apple_1f3c3_1f3fd = 2131231428;
    public static final int emoji_apple_1f3c3_1f3fe = 2131231429;
    public static final int emoji_apple_1f3c3_1f3ff = 2131231430;
    /**
     * These are zero-width-joiner sequences: base, 200d, then 2640 or 2642, then fe0f. Each whole
     * sequence is one field, separate from the base and from the toned variants. The 2640 form
     * sorts before 2642, so it takes the lower id.
     */
    public static final int emoji_apple_1f3c3_200d_2640_fe0f;
    public static final int emoji_apple_1f3c3_200d_2642_fe0f;
    public static final int emoji_apple_1f3c4;
    /**
     * The step from 1f3c3_1f3ff (2131231430) to this field (2131231434) is four. It covers the two
     * gendered 1f3c3 sequences and the untoned 1f3c4 base declared in between: 430 + 3 = 433, then
     * 434. Ids count fields, not code points.
     */
    public static final int emoji_apple_1f3c4_1f3fb = 2131231434;
    public static final int emoji_apple_1f3c4_1f3fc = 2131231435;
    public static final int emoji_apple_1f3c4_1f3fd = 2131231436;
    public static final int emoji_apple_1f3c4_1f3fe = 2131231437;
    public static final int emoji_apple_1f3c4_1f3ff = 2131231438;
    public static final int emoji_apple_1f3c4_200d_2640_fe0f;
    public static final int emoji_apple_1f3c4_200d_2642_fe0f;
    public static final int emoji_apple_1f3c5;
    public static final int emoji_apple_1f3c6;
    public static final int emoji_apple_1f3c7;
    public static final int emoji_apple_1f3c7_1f3fb = 2131231444;
    public static final int emoji_apple_1f3c7_1f3fc = 2131231445;
    public static final int emoji_apple_1f3c7_1f3fd = 2131231446;
    public static final int emoji_apple_1f3c7_1f3fe = 2131231447;
    public static final int emoji_apple_1f3c7_1f3ff = 2131231448;
    public static final int emoji_apple_1f3c8;
    public static final int emoji_apple_1f3c9;
    public static final int emoji_apple_1f3ca;
    /**
     * The 1f3ca toned fields take 2131231452 to 2131231456. That is three above 1f3c7_1f3ff at
     * 2131231448, covering 1f3c8, 1f3c9 and the untoned 1f3ca in between.
     */
    public static final int emoji_apple_1f3ca_1f3fb = 2131231452;
    public static final int emoji_apple_1f3ca_1f3fc = 2131231453;
    public static final int emoji_apple_1f3ca_1f3fd = 2131231454;
    public static final int emoji_apple_1f3ca_1f3fe = 2131231455;
    public static final int emoji_apple_1f3ca_1f3ff = 2131231456;
    public static final int emoji_apple_1f3ca_200d_2640_fe0f;
    public static final int emoji_apple_1f3ca_200d_2642_fe0f;
    public static final int emoji_apple_1f3cb;
    /**
     * 1f3cb_1f3fb is 2131231460, three above 1f3ca_1f3ff at 2131231456. That covers the two
     * gendered 1f3ca sequences and the untoned 1f3cb.
     */
    public static final int emoji_apple_1f3cb_1f3fb = 2131231460;
    public static final int emoji_apple_1f3cb_1f3fc = 2131231461;
    public static final int emoji_apple_1f3cb_1f3fd = 2131231462;
    public static final int emoji_apple_1f3cb_1f3fe = 2131231463;
    public static final int emoji_apple_1f3cb_1f3ff = 2131231464;
    /**
     * Here fe0f comes right after the base 1f3cb and again at the end, unlike the 1f3c3 sequences,
     * which have it only at the end. A name built from the sequence without the inner fe0f would
     * not match this field.
     */
    public static final int emoji_apple_1f3cb_fe0f_200d_2640_fe0f;
    public static final int emoji_apple_1f3cb_fe0f_200d_2642_fe0f;
    public static final int emoji_apple_1f3cc;
    public static final int emoji_apple_1f3cc_1f3fb = 2131231468;
    public static final int emoji_apple_1f3cc_1f3fc = 2131231469;
    public static final int emoji_apple_1f3cc_1f3fd = 2131231470;
    public static final int emoji_apple_1f3cc_1f3fe = 2131231471;
    public static final int emoji_apple_1f3cc_1f3ff = 2131231472;
    /**
     * As with 1f3cb, the base 1f3cc carries its own fe0f before the joiner, so the field name
     * keeps both variation selectors.
     */
    public static final int emoji_apple_1f3cc_fe0f_200d_2640_fe0f;
    public static final int emoji_apple_1f3cc_fe0f_200d_2642_fe0f;
    public static final int emoji_apple_1f3cd;
    public static final int emoji_apple_1f3ce;
    public static final int emoji_apple_1f3cf;
    public static final int emoji_apple_1f3d0;
    public static final int emoji_apple_1f3d1;
    public static final int emoji_apple_1f3d2;
    public static final int emoji_apple_1f3d3;
    public static final int emoji_apple_1f3d4;
    public static final int emoji_apple_1f3d5;
    public static final int emoji_apple_1f3d6;
    public static final int emoji_apple_1f3d7;
    public static final int emoji_apple_1f3d8;
    public static final int emoji_apple_1f3d9;
    public static final int emoji_apple_1f3da;
    public static final int emoji_apple_1f3db;
    public static final int emoji_apple_1f3dc;
    public static final int emoji_apple_1f3dd;
    public static final int emoji_apple_1f3de;
    public static final int emoji_apple_1f3df;
    public static final int emoji_apple_1f3e0;
    public static final int emoji_apple_1f3e1;
    public static final int emoji_apple_1f3e2;
    public static final int emoji_apple_1f3e3;
    public static final int emoji_apple_1f3e4;
    public static final int emoji_apple_1f3e5;
    public static final int emoji_apple_1f3e6;
    public static final int emoji_apple_1f3e7;
    public static final int emoji_apple_1f3e8;
    public static final int emoji_apple_1f3e9;
    public static final int emoji_apple_1f3ea;
    public static final int emoji_apple_1f3eb;
    public static final int emoji_apple_1f3ec;
    public static final int emoji_apple_1f3ed;
    public static final int emoji_apple_1f3ee;
    public static final int emoji_apple_1f3ef;
    public static final int emoji_apple_1f3f0;
    public static final int emoji_apple_1f3f3;
    /**
     * This field is a zero-width-joiner sequence that ends in 1f308. That code point also has its
     * own single field above, and the two names do not share an id.
     */
    public static final int emoji_apple_1f3f3_fe0f_200d_1f308;
    public static final int emoji_apple_1f3f4;
    public static final int emoji_apple_1f3f5;
    public static final int emoji_apple_1f3f7;
    public static final int emoji_apple_1f3f8;
    public static final int emoji_apple_1f3f9;
    public static final int emoji_apple_1f3fa;
    public static final int emoji_apple_1f400;
    public static final int emoji_apple_1f401;
    public static final int emoji_apple_1f402;
    public static final int emoji_apple_1f403;
    public static final int emoji_apple_1f404;
    public static final int emoji_apple_1f405;
    public static final int emoji_apple_1f406;
    public static final int emoji_apple_1f407;
    public static final int emoji_apple_1f408;
    public static final int emoji_apple_1f409;
    public static final int emoji_apple_1f40a;
    public static final int emoji_apple_1f40b;
    public static final int emoji_apple_1f40c;
    public static final int emoji_apple_1f40d;
    public static final int emoji_apple_1f40e;
    public static final int emoji_apple_1f40f;
    public static final int emoji_apple_1f410;
    public static final int emoji_apple_1f411;
    public static final int emoji_apple_1f412;
    public static final int emoji_apple_1f413;
    public static final int emoji_apple_1f414;
    public static final int emoji_apple_1f415;
    public static final int emoji_apple_1f416;
    public static final int emoji_apple_1f417;
    public static final int emoji_apple_1f418;
    public static final int emoji_apple_1f419;
    public static final int emoji_apple_1f41a;
    public static final int emoji_apple_1f41b;
    public static final int emoji_apple_1f41c;
    public static final int emoji_apple_1f41d;
    public static final int emoji_apple_1f41e;
    public static final int emoji_apple_1f41f;
    public static final int emoji_apple_1f420;
    public static final int emoji_apple_1f421;
    public static final int emoji_apple_1f422;
    public static final int emoji_apple_1f423;
    public static final int emoji_apple_1f424;
    public static final int emoji_apple_1f425;
    public static final int emoji_apple_1f426;
    public static final int emoji_apple_1f427;
    public static final int emoji_apple_1f428;
    public static final int emoji_apple_1f429;
    public static final int emoji_apple_1f42a;
    public static final int emoji_apple_1f42b;
    public static final int emoji_apple_1f42c;
    public static final int emoji_apple_1f42d;
    public static final int emoji_apple_1f42e;
    public static final int emoji_apple_1f42f;
    public static final int emoji_apple_1f430;
    public static final int emoji_apple_1f431;
    public static final int emoji_apple_1f432;
    public static final int emoji_apple_1f433;
    public static final int emoji_apple_1f434;
    public static final int emoji_apple_1f435;
    public static final int emoji_apple_1f436;
    public static final int emoji_apple_1f437;
    public static final int emoji_apple_1f438;
    public static final int emoji_apple_1f439;
    public static final int emoji_apple_1f43a;
    public static final int emoji_apple_1f43b;
    public static final int emoji_apple_1f43c;
    public static final int emoji_apple_1f43d;
    public static final int emoji_apple_1f43e;
    public static final int emoji_apple_1f43f;
    public static final int emoji_apple_1f440;
    public static final int emoji_apple_1f441;
    /**
     * This sequence has fe0f on both sides of the joiner, after 1f441 and after 1f5e8. Sorting
     * places it between the 1f441 and 1f442 bases, which is why 1f442's toned ids start at
     * 2131231587.
     */
    public static final int emoji_apple_1f441_fe0f_200d_1f5e8_fe0f;
    public static final int emoji_apple_1f442;
    /**
     * Tone ids resume after the 1f441 sequence. This is 2131231587, and the five toned 1f442
     * fields end at 2131231591.
     */
    public static final int emoji_apple_1f442_1f3fb = 2131231587;
    public static final int emoji_apple_1f442_1f3fc = 2131231588;
    public static final int emoji_apple_1f442_1f3fd = 2131231589;
    public static final int emoji_apple_1f442_1f3fe = 2131231590;
    public static final int emoji_apple_1f442_1f3ff = 2131231591;
    public static final int emoji_apple_1f443;
    public static final int emoji_apple_1f443_1f3fb = 2131231593;
    public static final int emoji_apple_1f443_1f3fc = 2131231594;
    public static final int emoji_apple_1f443_1f3fd = 2131231595;
    public static final int emoji_apple_1f443_1f3fe = 2131231596;
    public static final int emoji_apple_1f443_1f3ff = 2131231597;
    /**
     * Neither 1f444 nor 1f445 has tone-suffixed fields here, so each adds only one id. That is why
     * 1f446_1f3fb is 2131231601: 1f443_1f3ff is 2131231597, then 1f444, 1f445 and 1f446 take 598
     * to 600.
     */
    public static final int emoji_apple_1f444;
    public static final int emoji_apple_1f445;
    public static final int emoji_apple_1f446;
    public static final int emoji_apple_1f446_1f3fb = 2131231601;
    public static final int emoji_apple_1f446_1f3fc = 2131231602;
    public static final int emoji_apple_1f446_1f3fd = 2131231603;
    public static final int emoji_apple_1f446_1f3fe = 2131231604;
    public static final int emoji_apple_1f446_1f3ff = 2131231605;
    /**
     * Each hand base below is followed by its five toned fields, six ids per group. For example,
     * 1f446_1f3ff is 2131231605 and 1f447_1f3fb is 2131231607, with the untoned 1f447 between
     * them.
     */
    public static final int emoji_apple_1f447;
    public static final int emoji_apple_1f447_1f3fb = 2131231607;
    public static final int emoji_apple_1f447_1f3fc = 2131231608;
    public static final int emoji_apple_1f447_1f3fd = 2131231609;
    public static final int emoji_apple_1f447_1f3fe = 2131231610;
    public static final int emoji_apple_1f447_1f3ff = 2131231611;
    public static final int emoji_apple_1f448;
    public static final int emoji_apple_1f448_1f3fb = 2131231613;
    public static final int emoji_apple_1f448_1f3fc = 2131231614;
    public static final int emoji_apple_1f448_1f3fd = 2131231615;
    public static final int emoji_apple_1f448_1f3fe = 2131231616;
    public static final int emoji_apple_1f448_1f3ff = 2131231617;
    public static final int emoji_apple_1f449;
    public static final int emoji_apple_1f449_1f3fb = 2131231619;
    public static final int emoji_apple_1f449_1f3fc = 2131231620;
    public static final int emoji_apple_1f449_1f3fd = 2131231621;
    public static final int emoji_apple_1f449_1f3fe = 2131231622;
    public static final int emoji_apple_1f449_1f3ff = 2131231623;
    /**
     * The toned 1f44a fields run from 2131231625 to 2131231629. That fits the six-per-group
     * pattern from 1f449_1f3ff at 2131231623, plus the untoned 1f44a base.
     */
    public static final int emoji_apple_1f44a;
    public static final int emoji_apple_1f44a_1f3fb = 2131231625;
    public static final int emoji_apple_1f44a_1f3fc = 2131231626;
    public static final int emoji_apple_1f44a_1f3fd = 2131231627;
    public static final int emoji_apple_1f44a_1f3fe = 2131231628;
    public static final int emoji_apple_1f44a_1f3ff = 2131231629;
    /**
     * The 1f44b group ends at 2131231635 for 1f44b_1f3ff, so the next field declared after it,
     * 1f44c, follows directly in the same numbering.
     */
    public static final int emoji_apple_1f44b;
    public static final int emoji_apple_1f44b_1f3fb = 2131231631;
    public static final int emoji_apple_1f44b_1f3fc = 2131231632;
    public static final int emoji_apple_1f44b_1f3fd = 2131231633;
    public static final int emoji_apple_1f44b_1f3fe = 2131231634;
    public static final int emoji_apple_1f44b_1f3ff = 2131231635;
    public static final int emoji_apple_1f44c;
}
