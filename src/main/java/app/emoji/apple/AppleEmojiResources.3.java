package app.emoji.apple;

// Drawable resource identifiers for the Apple emoji set.
public final class AppleEmojiResources {
    /**
     * Each name is "emoji_apple_" followed by lowercase hex Unicode code points joined by
     * underscores, with no leading zeros. These are compile-time constants, so Java copies the
     * numbers into any class that reads them. After a value changes, every caller has to be
     * recompiled, or it keeps the old number.
     */
    public static final int emoji_apple_1f44c_1f3fb = 2131231637;
    public static final int emoji_apple_1f44c_1f3fc = 2131231638;
    public static final int emoji_apple_1f44c_1f3fd = 2131231639;
    public static final int emoji_apple_1f44c_1f3fe = 2131231640;
    public static final int emoji_apple_1f44c_1f3ff = 2131231641;
    public static final int emoji_apple_1f44d;
    /**
     * There is a gap of one here: emoji_apple_1f44c_1f3ff is 2131231641 and this field is
     * 2131231643. That missing step is taken by the base 1f44d field declared between them. Moving
     * or inserting a field would therefore break the step-by-one pattern of the values shown after
     * it.
     */
    public static final int emoji_apple_1f44d_1f3fb = 2131231643;
    public static final int emoji_apple_1f44d_1f3fc = 2131231644;
    public static final int emoji_apple_1f44d_1f3fd = 2131231645;
    public static final int emoji_apple_1f44d_1f3fe = 2131231646;
    public static final int emoji_apple_1f44d_1f3ff = 2131231647;
    public static final int emoji_apple_1f44e;
    public static final int emoji_apple_1f44e_1f3fb = 2131231649;
    public static final int emoji_apple_1f44e_1f3fc = 2131231650;
    public static final int emoji_apple_1f44e_1f3fd = 2131231651;
    public static final int emoji_apple_1f44e_1f3fe = 2131231652;
    public static final int emoji_apple_1f44e_1f3ff = 2131231653;
    public static final int emoji_apple_1f44f;
    public static final int emoji_apple_1f44f_1f3fb = 2131231655;
    public static final int emoji_apple_1f44f_1f3fc = 2131231656;
    public static final int emoji_apple_1f44f_1f3fd = 2131231657;
    public static final int emoji_apple_1f44f_1f3fe = 2131231658;
    public static final int emoji_apple_1f44f_1f3ff = 2131231659;
    public static final int emoji_apple_1f450;
    public static final int emoji_apple_1f450_1f3fb = 2131231661;
    public static final int emoji_apple_1f450_1f3fc = 2131231662;
    public static final int emoji_apple_1f450_1f3fd = 2131231663;
    public static final int emoji_apple_1f450_1f3fe = 2131231664;
    public static final int emoji_apple_1f450_1f3ff = 2131231665;
    public static final int emoji_apple_1f451;
    public static final int emoji_apple_1f452;
    public static final int emoji_apple_1f453;
    public static final int emoji_apple_1f454;
    public static final int emoji_apple_1f455;
    public static final int emoji_apple_1f456;
    public static final int emoji_apple_1f457;
    public static final int emoji_apple_1f458;
    public static final int emoji_apple_1f459;
    public static final int emoji_apple_1f45a;
    public static final int emoji_apple_1f45b;
    public static final int emoji_apple_1f45c;
    public static final int emoji_apple_1f45d;
    public static final int emoji_apple_1f45e;
    public static final int emoji_apple_1f45f;
    public static final int emoji_apple_1f460;
    public static final int emoji_apple_1f461;
    public static final int emoji_apple_1f462;
    public static final int emoji_apple_1f463;
    public static final int emoji_apple_1f464;
    public static final int emoji_apple_1f465;
    public static final int emoji_apple_1f466;
    /**
     * Worked example of the step: emoji_apple_1f450_1f3ff is 2131231665. The 22 fields from 1f451
     * through 1f466 follow it, giving 2131231665 + 22 + 1 = 2131231688 here.
     */
    public static final int emoji_apple_1f466_1f3fb = 2131231688;
    public static final int emoji_apple_1f466_1f3fc = 2131231689;
    public static final int emoji_apple_1f466_1f3fd = 2131231690;
    public static final int emoji_apple_1f466_1f3fe = 2131231691;
    public static final int emoji_apple_1f466_1f3ff = 2131231692;
    public static final int emoji_apple_1f467;
    public static final int emoji_apple_1f467_1f3fb = 2131231694;
    public static final int emoji_apple_1f467_1f3fc = 2131231695;
    public static final int emoji_apple_1f467_1f3fd = 2131231696;
    public static final int emoji_apple_1f467_1f3fe = 2131231697;
    public static final int emoji_apple_1f467_1f3ff = 2131231698;
    public static final int emoji_apple_1f468;
    public static final int emoji_apple_1f468_1f3fb = 2131231700;
    public static final int emoji_apple_1f468_1f3fc = 2131231701;
    public static final int emoji_apple_1f468_1f3fd = 2131231702;
    public static final int emoji_apple_1f468_1f3fe = 2131231703;
    public static final int emoji_apple_1f468_1f3ff = 2131231704;
    /**
     * 200d is the zero-width joiner. These names are joiner sequences built on 1f468, sorted by
     * the hex of the following code point. They come after the five toned fields, not mixed in
     * with them.
     */
    public static final int emoji_apple_1f468_200d_1f33e;
    public static final int emoji_apple_1f468_200d_1f373;
    public static final int emoji_apple_1f468_200d_1f393;
    public static final int emoji_apple_1f468_200d_1f3a4;
    public static final int emoji_apple_1f468_200d_1f3a8;
    public static final int emoji_apple_1f468_200d_1f3ed;
    public static final int emoji_apple_1f468_200d_1f466;
    public static final int emoji_apple_1f468_200d_1f466_200d_1f466;
    public static final int emoji_apple_1f468_200d_1f467;
    public static final int emoji_apple_1f468_200d_1f467_200d_1f466;
    public static final int emoji_apple_1f468_200d_1f467_200d_1f467;
    public static final int emoji_apple_1f468_200d_1f468_200d_1f466;
    public static final int emoji_apple_1f468_200d_1f468_200d_1f466_200d_1f466;
    public static final int emoji_apple_1f468_200d_1f468_200d_1f467;
    public static final int emoji_apple_1f468_200d_1f468_200d_1f467_200d_1f466;
    public static final int emoji_apple_1f468_200d_1f468_200d_1f467_200d_1f467;
    public static final int emoji_apple_1f468_200d_1f469_200d_1f466;
    public static final int emoji_apple_1f468_200d_1f469_200d_1f466_200d_1f466;
    public static final int emoji_apple_1f468_200d_1f469_200d_1f467;
    public static final int emoji_apple_1f468_200d_1f469_200d_1f467_200d_1f466;
    public static final int emoji_apple_1f468_200d_1f469_200d_1f467_200d_1f467;
    public static final int emoji_apple_1f468_200d_1f4bb;
    public static final int emoji_apple_1f468_200d_1f4bc;
    public static final int emoji_apple_1f468_200d_1f527;
    public static final int emoji_apple_1f468_200d_1f52c;
    public static final int emoji_apple_1f468_200d_1f680;
    public static final int emoji_apple_1f468_200d_1f692;
    /**
     * fe0f is the emoji variation selector. It follows code points below 1f000 in these names, so
     * a lookup built from the bare code points must add it to match.
     */
    public static final int emoji_apple_1f468_200d_2695_fe0f;
    public static final int emoji_apple_1f468_200d_2696_fe0f;
    public static final int emoji_apple_1f468_200d_2708_fe0f;
    /**
     * These sequences join four or six code points. A name built from only the first two code
     * points would not find them.
     */
    public static final int emoji_apple_1f468_200d_2764_fe0f_200d_1f468;
    public static final int emoji_apple_1f468_200d_2764_fe0f_200d_1f48b_200d_1f468;
    public static final int emoji_apple_1f469;
    /**
     * Worked example across a long run: emoji_apple_1f468_1f3ff is 2131231704. The 32 joiner
     * fields and the 1f469 base field follow it, so this field is 2131231704 + 33 + 1 =
     * 2131231738.
     */
    public static final int emoji_apple_1f469_1f3fb = 2131231738;
    public static final int emoji_apple_1f469_1f3fc = 2131231739;
    public static final int emoji_apple_1f469_1f3fd = 2131231740;
    public static final int emoji_apple_1f469_1f3fe = 2131231741;
    public static final int emoji_apple_1f469_1f3ff = 2131231742;
    /**
     * The 1f469 joiner list mirrors the 1f468 list, except it has no 1f469_200d_1f469 pairing with
     * 1f468. That makes it five fields shorter, so the two blocks cannot be indexed in parallel.
     */
    public static final int emoji_apple_1f469_200d_1f33e;
    public static final int emoji_apple_1f469_200d_1f373;
    public static final int emoji_apple_1f469_200d_1f393;
    public static final int emoji_apple_1f469_200d_1f3a4;
    public static final int emoji_apple_1f469_200d_1f3a8;
    public static final int emoji_apple_1f469_200d_1f3ed;
    public static final int emoji_apple_1f469_200d_1f466;
    public static final int emoji_apple_1f469_200d_1f466_200d_1f466;
    public static final int emoji_apple_1f469_200d_1f467;
    public static final int emoji_apple_1f469_200d_1f467_200d_1f466;
    public static final int emoji_apple_1f469_200d_1f467_200d_1f467;
    public static final int emoji_apple_1f469_200d_1f469_200d_1f466;
    public static final int emoji_apple_1f469_200d_1f469_200d_1f466_200d_1f466;
    public static final int emoji_apple_1f469_200d_1f469_200d_1f467;
    public static final int emoji_apple_1f469_200d_1f469_200d_1f467_200d_1f466;
    public static final int emoji_apple_1f469_200d_1f469_200d_1f467_200d_1f467;
    public static final int emoji_apple_1f469_200d_1f4bb;
    public static final int emoji_apple_1f469_200d_1f4bc;
    public static final int emoji_apple_1f469_200d_1f527;
    public static final int emoji_apple_1f469_200d_1f52c;
    public static final int emoji_apple_1f469_200d_1f680;
    public static final int emoji_apple_1f469_200d_1f692;
    public static final int emoji_apple_1f469_200d_2695_fe0f;
    public static final int emoji_apple_1f469_200d_2696_fe0f;
    public static final int emoji_apple_1f469_200d_2708_fe0f;
    public static final int emoji_apple_1f469_200d_2764_fe0f_200d_1f469;
    public static final int emoji_apple_1f469_200d_2764_fe0f_200d_1f48b_200d_1f469;
    public static final int emoji_apple_1f46a;
    public static final int emoji_apple_1f46b;
    public static final int emoji_apple_1f46c;
    public static final int emoji_apple_1f46d;
    public static final int emoji_apple_1f46e;
    /**
     * Worked example: emoji_apple_1f469_1f3ff is 2131231742. The 27 joiner fields and the five
     * bases 1f46a to 1f46e come between, so 2131231742 + 32 + 1 = 2131231775.
     */
    public static final int emoji_apple_1f46e_1f3fb = 2131231775;
    public static final int emoji_apple_1f46e_1f3fc = 2131231776;
    public static final int emoji_apple_1f46e_1f3fd = 2131231777;
    public static final int emoji_apple_1f46e_1f3fe = 2131231778;
    public static final int emoji_apple_1f46e_1f3ff = 2131231779;
    /**
     * 2640 and 2642 are the Unicode female and male signs, each followed by fe0f. Where both
     * exist, they come right after the toned set, in that order.
     */
    public static final int emoji_apple_1f46e_200d_2640_fe0f;
    public static final int emoji_apple_1f46e_200d_2642_fe0f;
    /**
     * The 1f46f block has joiner forms but no toned forms. A lookup should not assume that a
     * joiner sequence means _1f3fb to _1f3ff exist too.
     */
    public static final int emoji_apple_1f46f;
    public static final int emoji_apple_1f46f_200d_2640_fe0f;
    public static final int emoji_apple_1f46f_200d_2642_fe0f;
    public static final int emoji_apple_1f470;
    public static final int emoji_apple_1f470_1f3fb = 2131231786;
    public static final int emoji_apple_1f470_1f3fc = 2131231787;
    public static final int emoji_apple_1f470_1f3fd = 2131231788;
    public static final int emoji_apple_1f470_1f3fe = 2131231789;
    public static final int emoji_apple_1f470_1f3ff = 2131231790;
    public static final int emoji_apple_1f471;
    public static final int emoji_apple_1f471_1f3fb = 2131231792;
    public static final int emoji_apple_1f471_1f3fc = 2131231793;
    public static final int emoji_apple_1f471_1f3fd = 2131231794;
    public static final int emoji_apple_1f471_1f3fe = 2131231795;
    public static final int emoji_apple_1f471_1f3ff = 2131231796;
    public static final int emoji_apple_1f471_200d_2640_fe0f;
    public static final int emoji_apple_1f471_200d_2642_fe0f;
    public static final int emoji_apple_1f472;
    public static final int emoji_apple_1f472_1f3fb = 2131231800;
    public static final int emoji_apple_1f472_1f3fc = 2131231801;
    public static final int emoji_apple_1f472_1f3fd = 2131231802;
    public static final int emoji_apple_1f472_1f3fe = 2131231803;
    public static final int emoji_apple_1f472_1f3ff = 2131231804;
    public static final int emoji_apple_1f473;
    public static final int emoji_apple_1f473_1f3fb = 2131231806;
    public static final int emoji_apple_1f473_1f3fc = 2131231807;
    public static final int emoji_apple_1f473_1f3fd = 2131231808;
    public static final int emoji_apple_1f473_1f3fe = 2131231809;
    public static final int emoji_apple_1f473_1f3ff = 2131231810;
    public static final int emoji_apple_1f473_200d_2640_fe0f;
    public static final int emoji_apple_1f473_200d_2642_fe0f;
    public static final int emoji_apple_1f474;
    public static final int emoji_apple_1f474_1f3fb = 2131231814;
    public static final int emoji_apple_1f474_1f3fc = 2131231815;
    public static final int emoji_apple_1f474_1f3fd = 2131231816;
    public static final int emoji_apple_1f474_1f3fe = 2131231817;
    public static final int emoji_apple_1f474_1f3ff = 2131231818;
    public static final int emoji_apple_1f475;
    public static final int emoji_apple_1f475_1f3fb = 2131231820;
    public static final int emoji_apple_1f475_1f3fc = 2131231821;
    public static final int emoji_apple_1f475_1f3fd = 2131231822;
    public static final int emoji_apple_1f475_1f3fe = 2131231823;
    public static final int emoji_apple_1f475_1f3ff = 2131231824;
    public static final int emoji_apple_1f476;
    public static final int emoji_apple_1f476_1f3fb = 2131231826;
    public static final int emoji_apple_1f476_1f3fc = 2131231827;
    public static final int emoji_apple_1f476_1f3fd = 2131231828;
    public static final int emoji_apple_1f476_1f3fe = 2131231829;
    public static final int emoji_apple_1f476_1f3ff = 2131231830;
    public static final int emoji_apple_1f477;
    public static final int emoji_apple_1f477_1f3fb = 2131231832;
    public static final int emoji_apple_1f477_1f3fc = 2131231833;
    public static final int emoji_apple_1f477_1f3fd = 2131231834;
    public static final int emoji_apple_1f477_1f3fe = 2131231835;
    public static final int emoji_apple_1f477_1f3ff = 2131231836;
    public static final int emoji_apple_1f477_200d_2640_fe0f;
    public static final int emoji_apple_1f477_200d_2642_fe0f;
    public static final int emoji_apple_1f478;
    public static final int emoji_apple_1f478_1f3fb = 2131231840;
    public static final int emoji_apple_1f478_1f3fc = 2131231841;
    public static final int emoji_apple_1f478_1f3fd = 2131231842;
    public static final int emoji_apple_1f478_1f3fe = 2131231843;
    public static final int emoji_apple_1f478_1f3ff = 2131231844;
    /**
     * 1f479, 1f47a and 1f47b have no toned forms, while 1f47c does. Whether a tone exists has to
     * be checked one code point at a time.
     */
    public static final int emoji_apple_1f479;
    public static final int emoji_apple_1f47a;
    public static final int emoji_apple_1f47b;
    public static final int emoji_apple_1f47c;
    public static final int emoji_apple_1f47c_1f3fb = 2131231849;
    public static final int emoji_apple_1f47c_1f3fc = 2131231850;
    public static final int emoji_apple_1f47c_1f3fd = 2131231851;
    public static final int emoji_apple_1f47c_1f3fe = 2131231852;
    public static final int emoji_apple_1f47c_1f3ff = 2131231853;
    public static final int emoji_apple_1f47d;
    public static final int emoji_apple_1f47e;
    public static final int emoji_apple_1f47f;
    public static final int emoji_apple_1f480;
    public static final int emoji_apple_1f481;
    public static final int emoji_apple_1f481_1f3fb = 2131231859;
    public static final int emoji_apple_1f481_1f3fc = 2131231860;
    public static final int emoji_apple_1f481_1f3fd = 2131231861;
    public static final int emoji_apple_1f481_1f3fe = 2131231862;
    public static final int emoji_apple_1f481_1f3ff = 2131231863;
    public static final int emoji_apple_1f481_200d_2640_fe0f;
    public static final int emoji_apple_1f481_200d_2642_fe0f;
    public static final int emoji_apple_1f482;
    public static final int emoji_apple_1f482_1f3fb = 2131231867;
    public static final int emoji_apple_1f482_1f3fc = 2131231868;
    public static final int emoji_apple_1f482_1f3fd = 2131231869;
    public static final int emoji_apple_1f482_1f3fe = 2131231870;
    public static final int emoji_apple_1f482_1f3ff = 2131231871;
    public static final int emoji_apple_1f482_200d_2640_fe0f;
    public static final int emoji_apple_1f482_200d_2642_fe0f;
    public static final int emoji_apple_1f483;
    public static final int emoji_apple_1f483_1f3fb = 2131231875;
    public static final int emoji_apple_1f483_1f3fc = 2131231876;
    public static final int emoji_apple_1f483_1f3fd = 2131231877;
    public static final int emoji_apple_1f483_1f3fe = 2131231878;
    public static final int emoji_apple_1f483_1f3ff = 2131231879;
    /**
     * 1f484 has no toned forms, though the fields on either side of it do. This is another place
     * where tone support is not shared by neighboring code points.
     */
    public static final int emoji_apple_1f484;
    public static final int emoji_apple_1f485;
    public static final int emoji_apple_1f485_1f3fb = 2131231882;
    public static final int emoji_apple_1f485_1f3fc = 2131231883;
    public static final int emoji_apple_1f485_1f3fd = 2131231884;
    public static final int emoji_apple_1f485_1f3fe = 2131231885;
    public static final int emoji_apple_1f485_1f3ff = 2131231886;
    public static final int emoji_apple_1f486;
    public static final int emoji_apple_1f486_1f3fb = 2131231888;
    public static final int emoji_apple_1f486_1f3fc = 2131231889;
    public static final int emoji_apple_1f486_1f3fd = 2131231890;
    public static final int emoji_apple_1f486_1f3fe = 2131231891;
    public static final int emoji_apple_1f486_1f3ff = 2131231892;
    public static final int emoji_apple_1f486_200d_2640_fe0f;
    public static final int emoji_apple_1f486_200d_2642_fe0f;
    public static final int emoji_apple_1f487;
    public static final int emoji_apple_1f487_1f3fb = 2131231896;
    public static final int emoji_apple_1f487_1f3fc = 2131231897;
    public static final int emoji_apple_1f487_1f3fd = 2131231898;
    public static final int emoji_apple_1f487_1f3fe = 2131231899;
    public static final int emoji_apple_1f487_1f3ff = 2131231900;
    public static final int emoji_apple_1f487_200d_2640_fe0f;
    public static final int emoji_apple_1f487_200d_2642_fe0f;
    /**
     * This run from 1f488 to 1f4a9 is all single code points with no toned forms. The one
     * exception in the stretch is 1f4aa below.
     */
    public static final int emoji_apple_1f488;
    public static final int emoji_apple_1f489;
    public static final int emoji_apple_1f48a;
    public static final int emoji_apple_1f48b;
    public static final int emoji_apple_1f48c;
    public static final int emoji_apple_1f48d;
    public static final int emoji_apple_1f48e;
    public static final int emoji_apple_1f48f;
    public static final int emoji_apple_1f490;
    public static final int emoji_apple_1f491;
    public static final int emoji_apple_1f492;
    public static final int emoji_apple_1f493;
    public static final int emoji_apple_1f494;
    public static final int emoji_apple_1f495;
    public static final int emoji_apple_1f496;
    public static final int emoji_apple_1f497;
    public static final int emoji_apple_1f498;
    public static final int emoji_apple_1f499;
    public static final int emoji_apple_1f49a;
    public static final int emoji_apple_1f49b;
    public static final int emoji_apple_1f49c;
    public static final int emoji_apple_1f49d;
    public static final int emoji_apple_1f49e;
    public static final int emoji_apple_1f49f;
    public static final int emoji_apple_1f4a0;
    public static final int emoji_apple_1f4a1;
    public static final int emoji_apple_1f4a2;
    public static final int emoji_apple_1f4a3;
    public static final int emoji_apple_1f4a4;
    public static final int emoji_apple_1f4a5;
    public static final int emoji_apple_1f4a6;
    public static final int emoji_apple_1f4a7;
    public static final int emoji_apple_1f4a8;
    public static final int emoji_apple_1f4a9;
    public static final int emoji_apple_1f4aa;
    public static final int emoji_apple_1f4aa_1f3fb = 2131231938;
    public static final int emoji_apple_1f4aa_1f3fc = 2131231939;
    public static final int emoji_apple_1f4aa_1f3fd = 2131231940;
    public static final int emoji_apple_1f4aa_1f3fe = 2131231941;
    public static final int emoji_apple_1f4aa_1f3ff = 2131231942;
    public static final int emoji_apple_1f4ab;
    public static final int emoji_apple_1f4ac;
    public static final int emoji_apple_1f4ad;
    public static final int emoji_apple_1f4ae;
    public static final int emoji_apple_1f4af;
    /**
     * Some code points in the run have no field: 1f4b1 and 1f4b2 are skipped between 1f4b0 and
     * 1f4b3. A name built from any code point in a range may not exist in this class.
     */
    public static final int emoji_apple_1f4b0;
    public static final int emoji_apple_1f4b3;
    public static final int emoji_apple_1f4b4;
    public static final int emoji_apple_1f4b5;
    public static final int emoji_apple_1f4b6;
    public static final int emoji_apple_1f4b7;
    public static final int emoji_apple_1f4b8;
    /**
     * 1f4b9 is absent, so 1f4b8 is followed directly by 1f4ba.
     */
    public static final int emoji_apple_1f4ba;
    public static final int emoji_apple_1f4bb;
    public static final int emoji_apple_1f4bc;
    public static final int emoji_apple_1f4bd;
    public static final int emoji_apple_1f4be;
    public static final int emoji_apple_1f4bf;
    public static final int emoji_apple_1f4c0;
    public static final int emoji_apple_1f4c1;
    public static final int emoji_apple_1f4c2;
    public static final int emoji_apple_1f4c3;
    public static final int emoji_apple_1f4c4;
    public static final int emoji_apple_1f4c5;
    public static final int emoji_apple_1f4c6;
    public static final int emoji_apple_1f4c7;
    public static final int emoji_apple_1f4c8;
    public static final int emoji_apple_1f4c9;
    public static final int emoji_apple_1f4ca;
    public static final int emoji_apple_1f4cb;
    public static final int emoji_apple_1f4cc;
    public static final int emoji_apple_1f4cd;
    public static final int emoji_apple_1f4ce;
    public static final int emoji_apple_1f4cf;
    public static final int emoji_apple_1f4d0;
    public static final int emoji_apple_1f4d1;
    /**
     * 1f4d2 is absent, so 1f4d1 is followed directly by 1f4d3.
     */
    public static final int emoji_apple_1f4d3;
    public static final int emoji_apple_1f4d4;
    public static final int emoji_apple_1f4d5;
    public static final int emoji_apple_1f4d6;
    public static final int emoji_apple_1f4d7;
    public static final int emoji_apple_1f4d8;
    public static final int emoji_apple_1f4d9;
    public static final int emoji_apple_1f4da;
    public static final int emoji_apple_1f4db;
    public static final int emoji_apple_1f4dc;
    public static final int emoji_apple_1f4dd;
    public static final int emoji_apple_1f4de;
    public static final int emoji_apple_1f4df;
    public static final int emoji_apple_1f4e0;
    public static final int emoji_apple_1f4e1;
    public static final int emoji_apple_1f4e2;
}
