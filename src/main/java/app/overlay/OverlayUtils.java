/*
 * Provides static helpers for an overlay list, time conversion, integer status codes and executor
 * selection. getOverlays builds a new list each time it is called, and most entries pair a .jpg
 * path with a .png path. It reads Prefs.appMode while building, and when the mode is 1 it leaves
 * out two groups of entries. isActiveStatus and isInvalidTransition use the same status codes: the
 * first picks out the in-progress codes, and the second blocks moves out of 4, 5 and 6 and some
 * moves back from 2 and 3. The methods share no state and need no call order.
 */
package app.overlay;

import concurrent.DirectExecutor;
import concurrent.ExecutorListener;
import concurrent.SequentialExecutor;

import model.OverlayItem;
import settings.Prefs;

import java.util.ArrayList;
import java.util.Date;
import java.util.Objects;
import java.util.concurrent.Executor;

/**
 * Holds no fields, so the shared INSTANCE and any newly built object behave the same, and every
 * method can be called statically without either.
 */
public class OverlayUtils {
    /**
     * A ready-made instance for callers that want an object; it carries no state, so sharing it
     * across threads holds nothing that could change.
     */
    public static final OverlayUtils INSTANCE = new OverlayUtils();

    public OverlayUtils() {}

    /**
     * The int is not stored, because the class has no fields; this builds the same empty object as
     * the no-argument constructor.
     */
    public OverlayUtils(int i) {}

    //region // All Overlay
    public static ArrayList<OverlayItem> getOverlays() {
        // Builds a new list on every call and reads Prefs.appMode at call time, so a mode change only
        // shows up on the next call. The list holds 161 entries when mode is not 1 and 141 when it
        // is.
        ArrayList<OverlayItem> overlays = new ArrayList<>();
        // The only entry built with the one-string constructor; it sits at index 0 in both modes,
        // because nothing before it is conditional.
        overlays.add(new OverlayItem("pic/clearuse.png"));


        // These thirteen entries take the int 0 first and use paths under "OverlayN/" with no
        // leading slash, unlike the later entries; they fill indices 1 to 13 in both modes.
        overlays.add(new OverlayItem(0, "OverlayN/Thumb/904_zpsnr1pyyan.jpg", "OverlayN/904_zpsdykwtn6n.png"));
        overlays.add(new OverlayItem(0, "OverlayN/Thumb/bg1b_zps6wguii9x.jpg", "OverlayN/bg1b_zpspvc0qoau.png"));
        overlays.add(new OverlayItem(0, "OverlayN/Thumb/bg3_zpsswt6bb85.jpg", "OverlayN/bg3_zpsdfdv8qw1.png"));
        overlays.add(new OverlayItem(0, "OverlayN/Thumb/bg4_zpsw0j2d4ph.jpg", "OverlayN/bg4_zpsspjgnrqq.png"));
        overlays.add(new OverlayItem(0, "OverlayN/Thumb/bg7a_zpsqak9x9jc.jpg", "OverlayN/bg7a_zpsoij0sj1b.png"));
        overlays.add(new OverlayItem(0, "OverlayN/Thumb/bg12_zpspexttdcc.jpg", "OverlayN/bg12_zps2dppoobi.png"));
        overlays.add(new OverlayItem(0, "OverlayN/Thumb/bg15_zps8mrryb9g.jpg", "OverlayN/bg15_zpsgwc6lkmb.png"));
        overlays.add(new OverlayItem(0, "OverlayN/Thumb/bg20_zpshcksphme.jpg", "OverlayN/bg20_zpsv9hr0gdk.png"));
        overlays.add(new OverlayItem(0, "OverlayN/Thumb/bg21_zpsfildzzky.jpg", "OverlayN/bg21_zpsnwgr2brn.png"));
        overlays.add(new OverlayItem(0, "OverlayN/Thumb/bg6_zpsacmytbwi.jpg", "OverlayN/bg6_zps3ueoswea.png"));
        overlays.add(new OverlayItem(0, "OverlayN/Thumb/bg26_zpsjkewcvf5.jpg", "OverlayN/bg26_zpsn1wdo8cc.png"));
        overlays.add(new OverlayItem(0, "OverlayN/Thumb/bg22_zpsahuiaoke.jpg", "OverlayN/bg22_zpswbvls0ag.png"));
        overlays.add(new OverlayItem(0, "OverlayN/Thumb/bg7b_zps07dudre2.jpg", "OverlayN/bg7b_zpsecoxhurj.png"));

        // This block is left out when Prefs.appMode is 1, which shifts the index of every later
        // entry. For example, "/overlay1a.jpg" is at index 33 when this block is present and at
        // index 14 when it is not. Code that stores or compares positions in this list must use
        // the same mode that built it.
        if (Prefs.appMode != 1) {
            // The third argument is the folder: null puts the paths at the content host's root.
            overlays.add(new OverlayItem("/thumb_sketchmark20.jpg", "/sketchmark20.png", (Object) null));
            // Each entry in this block adds one to the index of every entry after it, so this
            // block accounts for 19 of the 20 places the two modes differ by.
            overlays.add(new OverlayItem("/thumb_sketchmark21.jpg", "/sketchmark21b.png", (Object) null));
            overlays.add(new OverlayItem("/thumb_sketchmark22.jpg", "/sketchmark22.png", (Object) null));
            overlays.add(new OverlayItem("/thumb_sketchmark23.jpg", "/sketchmark23.png", (Object) null));
            overlays.add(new OverlayItem("/thumb_sketchmark24a.jpg", "/sketchmark24.png", (Object) null));
            overlays.add(new OverlayItem("/thumb_sketchmark25a.jpg", "/sketchmark25.png", (Object) null));
            overlays.add(new OverlayItem("/thumb_sketchmark26.jpg", "/sketchmark26.png", (Object) null));
            overlays.add(new OverlayItem("/thumb_sketchmark27.jpg", "/sketchmark27.png", (Object) null));
            overlays.add(new OverlayItem("/thumb_sketchmark28.jpg", "/sketchmark28.png", (Object) null));
            overlays.add(new OverlayItem("/thumb_sketchmark29.jpg", "/sketchmark29.png", (Object) null));
            overlays.add(new OverlayItem("/thumb_sketchmark30a.jpg", "/sketchmark30.png", (Object) null));
            overlays.add(new OverlayItem("/thumb_sketchmark31a.jpg", "/sketchmark31.png", (Object) null));
            overlays.add(new OverlayItem("/thumb_sketchmark32.jpg", "/sketchmark32.png", (Object) null));
            overlays.add(new OverlayItem("/thumb_sketchmark33.jpg", "/sketchmark33.png", (Object) null));
            overlays.add(new OverlayItem("/thumb_sketchmark34.jpg", "/sketchmark34.png", (Object) null));
            overlays.add(new OverlayItem("/thumb_sketchmark35.jpg", "/sketchmark35.png", (Object) null));
            overlays.add(new OverlayItem("/thumb_sketchmark37a.jpg", "/sketchmark37.png", (Object) null));
            overlays.add(new OverlayItem("/thumb_sketchmark43.jpg", "/sketchmark43.png", (Object) null));
            overlays.add(new OverlayItem("/thumb_sketchmark45b.jpg", "/sketchmark45.png", (Object) null));
        }

        // From here to the next conditional, entries appear in both modes, but their indices
        // differ by 19 between the modes, for example 33 against 14 for this first one.
        overlays.add(new OverlayItem("/overlay1a.jpg", "/overlay1b.png", (Object) null));
        overlays.add(new OverlayItem("/overlay3a.jpg", "/overlay3b.png", (Object) null));
        overlays.add(new OverlayItem("/overlay4a.jpg", "/overlay4b.png", (Object) null));
        overlays.add(new OverlayItem("/overlay2a.jpg", "/overlay2b(1).png", (Object) null));
        overlays.add(new OverlayItem("/overlay5a(1).jpg", "/overlay5b(1).png", (Object) null));
        overlays.add(new OverlayItem("/overlay6a.jpg", "/overlay6b.png", (Object) null));
        overlays.add(new OverlayItem("/overlay7a.jpg", "/overlay7b.png", (Object) null));
        overlays.add(new OverlayItem("/thumb_bga3.jpg", "/bga3.png", (Object) null));
        overlays.add(new OverlayItem("/thumb_bga1.jpg", "/bga1.png", (Object) null));
        overlays.add(new OverlayItem("/thumb_bga2.jpg", "/bga2.png", (Object) null));
        overlays.add(new OverlayItem("/thumb_bga5.jpg", "/bga5.png", (Object) null));
        overlays.add(new OverlayItem("/thumb_bga6.jpg", "/bga6.png", (Object) null));
        overlays.add(new OverlayItem("/thumb_bga7.jpg", "/bga7.png", (Object) null));
        overlays.add(new OverlayItem("/thumb_bga8.jpg", "/bga8.png", (Object) null));
        overlays.add(new OverlayItem("/Thumb/bg7c_zps22fjhwne.jpg", "/bg7c_zpsyuvwpmid.png", (Object) null));


        // A second mode check that adds one more entry, so indices after it differ by 20 between
        // the modes; a single check around both blocks could not keep this entry after the shared
        // group above.
        if (Prefs.appMode != 1) {
            overlays.add(new OverlayItem("/thumb_sketchmark46a.jpg", "/sketchmark46.png", (Object) null));
        }

        // Worked index: with mode not 1 this entry is at 14 + 19 + 15 + 1 = 49, and with mode 1 it
        // is at 14 + 15 = 29.
        overlays.add(new OverlayItem("/Thumb/bg0_zpsioy7cumu.jpg", "/bg0_zpsek3haiw8.png", (Object) null));
        overlays.add(new OverlayItem("/Thumb/bg1a_zpscsiw10eb.jpg", "/bg1a_zpsf1j1063p.png", (Object) null));
        overlays.add(new OverlayItem("/Thumb/bg1_zpsqnvx9woi.jpg", "/bg1_zpsjcth1rhr.png", (Object) null));
        overlays.add(new OverlayItem("/Thumb/bg2_zpsdrs2yagu.jpg", "/bg2_zpskyhyux6a.png", (Object) null));
        overlays.add(new OverlayItem("/Thumb/bg5_zps5qukajpf.jpg", "/bg5_zpssjcujekp.png", (Object) null));
        overlays.add(new OverlayItem("/Thumb/bg7d_zps04irnsil.jpg", "/bg7d_zpspxmmghx8.png", (Object) null));
        overlays.add(new OverlayItem("/Thumb/bg7e_zps7lv2q5xp.jpg", "/bg7e_zps5oxbqcfe.png", (Object) null));
        overlays.add(new OverlayItem("/Thumb/bg7f1_zpscy5sdubn.jpg", "/bg7f1_zpsvu9uptqs.png", (Object) null));
        overlays.add(new OverlayItem("/Thumb/bg7f2_zps5dsobe11.jpg", "/bg7f2_zpsgfp6sebb.png", (Object) null));
        overlays.add(new OverlayItem("/Thumb/bg7f3_zpspzeelnjq.jpg", "/bg7f3_zpswvvu1wf2.png", (Object) null));
        overlays.add(new OverlayItem("/Thumb/bg7f4_zps0wmley8f.jpg", "/bg7f4_zpsycmy9quz.png", (Object) null));
        overlays.add(new OverlayItem("/Thumb/bg7f5_zpsiz5iuwih.jpg", "/bg7f5_zpsm5aarv1b.png", (Object) null));
        overlays.add(new OverlayItem("/Thumb/bg7f6_zpsbohqmmi6.jpg", "/bg7f6_zpsad5cxztx.png", (Object) null));
        overlays.add(new OverlayItem("/Thumb/bg7f7_zpsyfsxsvmu.jpg", "/bg7f7_zpsymw4kekl.png", (Object) null));
        overlays.add(new OverlayItem("/Thumb/bg7f8_zpslktexo4g.jpg", "/bg7f8_zpsyh4lmfcf.png", (Object) null));
        overlays.add(new OverlayItem("/Thumb/bg7f_zpssjtuk7ay.jpg", "/bg7f_zpsgsofv4fa.png", (Object) null));
        overlays.add(new OverlayItem("/Thumb/bg7_zpsokmd6ttr.jpg", "/bg7_zpsndpwb9g0.png", (Object) null));
        overlays.add(new OverlayItem("/Thumb/bg8_zpsjziy0rnw.jpg", "/bg8_zpsj5cxucaf.png", (Object) null));
        overlays.add(new OverlayItem("/Thumb/bg9_zpspf64ohpf.jpg", "/bg9_zpszhq1vriy.png", (Object) null));
        overlays.add(new OverlayItem("/Thumb/bg10_zpsk98pw0ac.jpg", "/bg10_zpse3ffjdmx.png", (Object) null));
        overlays.add(new OverlayItem("/Thumb/bg11_zpsronntsyb.jpg", "/bg11_zpsyxhhhg5s.png", (Object) null));
        overlays.add(new OverlayItem("/Thumb/bg13_zpsdqupmeje.jpg", "/bg13_zpsvpsv1e5r.png", (Object) null));
        overlays.add(new OverlayItem("/Thumb/bg14_zpsj5qwxcmz.jpg", "/bg14_zpsfn3ulsek.png", (Object) null));
        overlays.add(new OverlayItem("/Thumb/bg16_zpsephjdcfo.jpg", "/bg16_zps9wnzocc7.png", (Object) null));
        overlays.add(new OverlayItem("/Thumb/bg17_zpsmns6yhzq.jpg", "/bg17_zpsng7ssuwb.png", (Object) null));
        overlays.add(new OverlayItem("/Thumb/bg18_zps5zrnmzxf.jpg", "/bg18_zpsbnqplok0.png", (Object) null));
        overlays.add(new OverlayItem("/Thumb/bg19_zpsbhil6wiz.jpg", "/bg19_zps8vqddfgj.png", (Object) null));
        overlays.add(new OverlayItem("/Thumb/bg23_zpslzzwoo19.jpg", "/bg23_zps2ew1jnhs.png", (Object) null));
        overlays.add(new OverlayItem("/Thumb/bg24_zpstvdwdzij.jpg", "/bg24_zpss3oev7kg.png", (Object) null));
        overlays.add(new OverlayItem("/Thumb/bg25_zpsmnytlv6k.jpg", "/bg25_zpslywpbtn4.png", (Object) null));
        overlays.add(new OverlayItem("/Thumb/bg27_zpscvhqunzb.jpg", "/bg27_zpsrusjn19t.png", (Object) null));
        overlays.add(new OverlayItem("/Thumb/bg28_zpsxedzwe3d.jpg", "/bg28_zpskbft7vvt.png", (Object) null));
        overlays.add(new OverlayItem("/Thumb/bg29_zpslijsqrpi.jpg", "/bg29_zpsh2bfkrsz.png", (Object) null));
        overlays.add(new OverlayItem("/Thumb/bg30_zpswxp0ijeu.jpg", "/bg30_zpsovoac0qe.png", (Object) null));
        overlays.add(new OverlayItem("/Thumb/bg31_zpsmxaafwf3.jpg", "/bg31_zpswvgfuuci.png", (Object) null));
        overlays.add(new OverlayItem("/Thumb/bg32_zps3bzgqpph.jpg", "/bg32_zpsxyvor8bb.png", (Object) null));
        // From here the numbers in the names jump past 100 and are not consecutive; list order,
        // not the number in a name, sets an entry's index.
        overlays.add(new OverlayItem("/Thumb/bg103_zpskuaclk64.jpg", "/bg103_zpsxdawu7ue.png", (Object) null));
        overlays.add(new OverlayItem("/Thumb/bg104_zpslbm1oiqc.jpg", "/bg104_zpssfi8yvrq.png", (Object) null));
        overlays.add(new OverlayItem("/Thumb/bg105_zpskijd50ct.jpg", "/bg105_zpsfll3yumd.png", (Object) null));
        overlays.add(new OverlayItem("/Thumb/bg108_zpsbpq4w8zm.jpg", "/bg108_zpsoy6ayeiy.png", (Object) null));
        overlays.add(new OverlayItem("/Thumb/bg132_zpsc2yj2tlh.jpg", "/bg132_zpsg2eiqjs0.png", (Object) null));
        overlays.add(new OverlayItem("/Thumb/bg134_zpselt7u9tc.jpg", "/bg134_zps7w3gxfzn.png", (Object) null));
        overlays.add(new OverlayItem("/Thumb/bg136_zpswp6vbd2y.jpg", "/bg136_zpsvtxhgxri.png", (Object) null));
        overlays.add(new OverlayItem("/Thumb/bg137_zpsnffsiccq.jpg", "/bg137_zpsclzeepow.png", (Object) null));
        overlays.add(new OverlayItem("/Thumb/bg139_zpsnu9qq5oi.jpg", "/bg139_zps0pcljoit.png", (Object) null));
        overlays.add(new OverlayItem("/Thumb/bg141_zpsexwdxoao.jpg", "/bg141_zpsuv4whgyv.png", (Object) null));
        overlays.add(new OverlayItem("/Thumb/bg144_zpshbusddd3.jpg", "/bg144_zps8u71btua.png", (Object) null));
        overlays.add(new OverlayItem("/Thumb/bg145_zpsxqnbronm.jpg", "/bg145_zpsfzfxjfxr.png", (Object) null));
        overlays.add(new OverlayItem("/Thumb/bg146_zpsdxbqfxr7.jpg", "/bg146_zpsayowgb8h.png", (Object) null));
        overlays.add(new OverlayItem("/Thumb/bg149_zps29vyxsub.jpg", "/bg149_zpspmjjdntl.png", (Object) null));
        overlays.add(new OverlayItem("/Thumb/bg150_zpsdeeabsq6.jpg", "/bg150_zpslkuv5fqv.png", (Object) null));
        overlays.add(new OverlayItem("/Thumb/bg151_zps1vabiix7.jpg", "/bg151_zpsxb4ih2yy.png", (Object) null));
        overlays.add(new OverlayItem("/Thumb/bg152_zpscevgq6yg.jpg", "/bg152_zps3wanexqv.png", (Object) null));
        overlays.add(new OverlayItem("/Thumb/bg153_zpsxgemhmcy.jpg", "/bg153_zpst4foipcf.png", (Object) null));
        overlays.add(new OverlayItem("/Thumb/bg158_zpsrbntrmbw.jpg", "/bg158_zpstqbxlwcp.png", (Object) null));
        overlays.add(new OverlayItem("/Thumb/bg160_zps1ug0qdzf.jpg", "/bg160_zpsureoz3og.png", (Object) null));
        overlays.add(new OverlayItem("/Thumb/bg161_zpsenlkfbwt.jpg", "/bg161_zps4o0h0jby.png", (Object) null));
        overlays.add(new OverlayItem("/Thumb/bg162_zpsoovna5ww.jpg", "/bg162_zpsjqookdnu.png", (Object) null));
        overlays.add(new OverlayItem("/Thumb/bg163_zpsiz53jwmf.jpg", "/bg163_zpsnr27ksop.png", (Object) null));
        overlays.add(new OverlayItem("/Thumb/bg165_zpsauuigwcm.jpg", "/bg165_zpsozzknb1q.png", (Object) null));
        overlays.add(new OverlayItem("/Thumb/bg168_zpsdguth9is.jpg", "/bg168_zpsi9bmi0lj.png", (Object) null));
        overlays.add(new OverlayItem("/Thumb/bg169_zpswjdjibuz.jpg", "/bg169_zpslhvko7av.png", (Object) null));
        overlays.add(new OverlayItem("/Thumb/bg171_zpsvhmhregg.jpg", "/bg171_zpswutwiiu6.png", (Object) null));
        overlays.add(new OverlayItem("/Thumb/bg172_zps1o1hirkr.jpg", "/bg172_zpsxifdu69f.png", (Object) null));
        overlays.add(new OverlayItem("/Thumb/bg173_zps7sstuzok.jpg", "/bg173_zpsbtlri47c.png", (Object) null));
        overlays.add(new OverlayItem("/Thumb/bg174_zpsecvivpul.jpg", "/bg174_zpsypo4c0au.png", (Object) null));
        overlays.add(new OverlayItem("/Thumb/bg176_zpsdvfuafoq.jpg", "/bg176_zpsn85z80ud.png", (Object) null));
        overlays.add(new OverlayItem("/Thumb/bg177_zpsjnyh6bma.jpg", "/bg177_zpsaiz8qy9u.png", (Object) null));
        overlays.add(new OverlayItem("/Thumb/bg178_zpswkprqrjb.jpg", "/bg178_zps7uv845qt.png", (Object) null));
        overlays.add(new OverlayItem("/Thumb/bg188_zpseoufpwo8.jpg", "/bg188_zpslf4nctbn.png", (Object) null));
        overlays.add(new OverlayItem("/Thumb/bg189_zpszw24apd0.jpg", "/bg189_zpssm5awf5h.png", (Object) null));
        overlays.add(new OverlayItem("/Thumb/bg190_zps9ymk4pku.jpg", "/bg190_zps7qrdvewf.png", (Object) null));
        overlays.add(new OverlayItem("/Thumb/bg193_zps43aeujpg.jpg", "/bg193_zpsiq5pqryu.png", (Object) null));
        overlays.add(new OverlayItem("/Thumb/bg194_zpsgxwhn4zr.jpg", "/bg194_zpsdpgprdas.png", (Object) null));
        overlays.add(new OverlayItem("/Thumb/bg196_zpspme5x5ur.jpg", "/bg196_zpswmouzc81.png", (Object) null));
        overlays.add(new OverlayItem("/Thumb/bg198_zpsh94vhs3w.jpg", "/bg198_zpsthygzojf.png", (Object) null));
        overlays.add(new OverlayItem("/Thumb/bg200_zpso9bjj0q8.jpg", "/bg200_zpsqdjkyd0u.png", (Object) null));
        overlays.add(new OverlayItem("/Thumb/bg201_zpsbt030ogm.jpg", "/bg201_zpssw5gotcw.png", (Object) null));
        overlays.add(new OverlayItem("/Thumb/bg204_zpsgb8i5asd.jpg", "/bg204_zpsqk8wzntl.png", (Object) null));
        overlays.add(new OverlayItem("/Thumb/bg205_zpsdy2bos5c.jpg", "/bg205_zpsbkd1pfri.png", (Object) null));
        overlays.add(new OverlayItem("/Thumb/bg207_zpsaodhpjlx.jpg", "/bg207_zpszguj6wrp.png", (Object) null));
        overlays.add(new OverlayItem("/Thumb/bg208_zpsxj4aqflq.jpg", "/bg208_zpsdosxyigf.png", (Object) null));
        overlays.add(new OverlayItem("/Thumb/bg209_zpsswf4b0zw.jpg", "/bg209_zpsu7fbu4cc.png", (Object) null));
        overlays.add(new OverlayItem("/Thumb/bg210_zps1znuyyot.jpg", "/bg210_zpstcqfclez.png", (Object) null));
        overlays.add(new OverlayItem("/Thumb/bg211_zps5imsvbko.jpg", "/bg211_zpsntwevqdy.png", (Object) null));
        overlays.add(new OverlayItem("/Thumb/bg212_zps9wcly5tw.jpg", "/bg212_zpsxclgylos.png", (Object) null));
        overlays.add(new OverlayItem("/Thumb/bg213_zpsgui9ykdl.jpg", "/bg213_zpsynvweenu.png", (Object) null));
        overlays.add(new OverlayItem("/Thumb/bg214_zpspopiximq.jpg", "/bg214_zpsc3juyfrq.png", (Object) null));
        overlays.add(new OverlayItem("/Thumb/bg215_zpslypkefql.jpg", "/bg215_zpsi8sxvwgy.png", (Object) null));
        overlays.add(new OverlayItem("/Thumb/bg217_zpsu7gqllyo.jpg", "/bg217_zps1y1oqxlq.png", (Object) null));
        // These paths hold "%20", the URL encoding of a space, already in the string; used as they
        // are they keep that form, while encoding them again would turn each "%" into "%25".
        overlays.add(new OverlayItem("/Thumb/z%201_zpspwf9fsmt.jpg", "/z%201_zpskg3ey4vk.png", (Object) null));
        overlays.add(new OverlayItem("/Thumb/z%202_zpsz9uuycq9.jpg", "/z%202_zpsjttibq1r.png", (Object) null));
        overlays.add(new OverlayItem("/Thumb/z%203_zpsljgybu4s.jpg", "/z%203_zpsidkzpksb.png", (Object) null));
        overlays.add(new OverlayItem("/Thumb/z%204_zpscnktkb59.jpg", "/z%204_zpspvxggk2z.png", (Object) null));
        overlays.add(new OverlayItem("/Thumb/z%205_zpswq3uhmwe.jpg", "/z%205_zpsyd0hlo5y.png", (Object) null));
        overlays.add(new OverlayItem("/Thumb/z%207_zpszefifqey.jpg", "/z%207_zpsj1hq8yvg.png", (Object) null));
        overlays.add(new OverlayItem("/Thumb/z%208_zpsiannvpyj.jpg", "/z%208_zps4hv4m9bo.png", (Object) null));
        overlays.add(new OverlayItem("/Thumb/z%2010_zps5zz3jq66.jpg", "/z%2010_zpsqlaugrcf.png", (Object) null));
        overlays.add(new OverlayItem("/Thumb/z%2011_zpsnfdbjvpc.jpg", "/z%2011_zpswguluahm.png", (Object) null));
        overlays.add(new OverlayItem("/Thumb/z%2012_zpsfu5auntd.jpg", "/z%2012_zpsgsqmethb.png", (Object) null));
        overlays.add(new OverlayItem("/Thumb/z%2013_zpszdszo3un.jpg", "/z%2013_zps9up7f9tg.png", (Object) null));
        overlays.add(new OverlayItem("/Thumb/z%2016_zpscsix9olc.jpg", "/z%2016_zpsmekqexcp.png", (Object) null));
        overlays.add(new OverlayItem("/Thumb/z%2019_zpsptgrrzsh.jpg", "/z%2019_zpswj7sbott.png", (Object) null));
        overlays.add(new OverlayItem("/Thumb/z%2020_zpskblaailo.jpg", "/z%2020_zps8sv1u3bs.png", (Object) null));
        overlays.add(new OverlayItem("/Thumb/z%2021_zpsaljhgudu.jpg", "/z%2021_zpsiosiv4jg.png", (Object) null));
        overlays.add(new OverlayItem("/Thumb/z%2022_zpsh1bxnhcx.jpg", "/z%2022_zpsfmfhwxss.png", (Object) null));
        overlays.add(new OverlayItem("/Thumb/z%2023_zpsbtoitnmb.jpg", "/z%2023_zpsgg5cwyui.png", (Object) null));
        overlays.add(new OverlayItem("/Thumb/z%2026_zpstinjfyjn.jpg", "/z%2026_zpsc18vhopm.png", (Object) null));
        overlays.add(new OverlayItem("/Thumb/z%2027_zps5jxodgl2.jpg", "/z%2027_zpsqdjgsvmr.png", (Object) null));
        overlays.add(new OverlayItem("/Thumb/z%2028_zpsbtwrrhsb.jpg", "/z%2028_zpsq0utug5w.png", (Object) null));
        overlays.add(new OverlayItem("/Thumb/z%2030_zpsvh4qolh6.jpg", "/z%2030_zpso8jw17y0.png", (Object) null));
        // The last entry, at index 160 when the mode is not 1 and 140 when it is, which is size()
        // minus one in each case.
        overlays.add(new OverlayItem("/Thumb/z%2033_zpsjetj6x3m.jpg", "/z%2033_zpsi0qhu9o1.png", (Object) null));

        // The caller gets a list and items that no other call holds, so changing it leaves later
        // calls untouched; each call also builds every item again.
        return overlays;
    }
    //endregion


    // Converts seconds counted from 1904-01-01 (Mac epoch) into a Date.
    public static Date macTimeToDate(long seconds) {
        // Subtracts the offset in seconds before multiplying by 1000 to get milliseconds for Date;
        // for example seconds = 2082844800 gives new Date(0), and seconds = 2082844801 gives new
        // Date(1000). Inputs below the offset give negative milliseconds, which is a Date before
        // the Java epoch. The product wraps if (seconds - offset) is beyond Long.MAX_VALUE / 1000
        // in either direction.
        return new Date((seconds - 2082844800L) * 1000L);
    }

    /**
     * Active means begun and not yet ended: the end statuses are 4, 5 and 6, which
     * isInvalidTransition lets no status leave (but 6 for 5).
     * Only 2, 3 and 7 count as active, and every other value, including unknown ones, returns
     * false. isInvalidTransition still allows any move away from 7.
     */
    public static boolean isActiveStatus(int status) {
        // Worked cases: 3 returns true; 4 returns false; 1 and 8, which isInvalidTransition treats
        // as targets that 2 and 3 cannot move back to, also return false.
        return (status == 2 || status == 7 || status == 3);
    }

    /**
     * Lets the caller pass a direct executor without paying for a wrapper, and wraps any other
     * executor together with the listener.
     */
    public static Executor sequentialExecutor(Executor executor, ExecutorListener listener) {
        // A null executor fails here with NullPointerException, before the identity check, so null
        // never reaches the returned value.
        Objects.requireNonNull(executor);
        // Compares by identity with the single DirectExecutor.INSTANCE; when it matches, the
        // listener is not passed anywhere. Any other executor gets a new wrapper on each call, so
        // two calls with the same executor return two distinct objects.
        return (executor == DirectExecutor.INSTANCE) ? executor : new SequentialExecutor(executor, listener);
    }

    /**
     * Returns true when the move from oldStatus to newStatus is blocked and false when it is
     * allowed. A move to the same status is never blocked, since every branch below excludes its
     * own old value. Any old status other than 2, 3, 4, 5 and 6 allows every target, for example 7
     * to 1 or 1 to 8. Worked cases: 6 to 5 returns false, 6 to 4 returns true, and 2 to 3 returns
     * false.
     */
    public static boolean isInvalidTransition(int oldStatus, int newStatus) {
        // Status 5 can only stay at 5; for example 5 to 6 returns true, and so does 5 to any
        // unknown code.
        if (oldStatus == 5) {
            if (newStatus != 5) return true;
        }
        // At most one of these blocks can match a given old status.
        if (oldStatus == 6) {
            // Status 6 can stay or move to 5, so 6 to 5 to 5 is the only way out of 6 that this
            // method allows.
            if (newStatus != 6 && newStatus != 5) return true;
        }
        // Status 4 can only stay at 4, like 5.
        if (oldStatus == 4) {
            if (newStatus != 4) return true;
        }
        // From 3 the allowed targets are 3, 4, 5, 6 and any status not named in this check. Adding
        // a target here also needs a matching change in isActiveStatus if it should count as active.
        if (oldStatus == 3) {
            // Worked cases: 3 to 7 returns true, and 3 to 4 returns false.
            if (newStatus == 2 || newStatus == 7 || newStatus == 1 || newStatus == 8) return true;
        }
        // Status 2 cannot move to 1 or 8, but it can move to 3, 7, 4, 5, 6 or any other code, so
        // the only moves it blocks are moves back.
        if (oldStatus == 2) {
            if (newStatus == 1 || newStatus == 8) return true;
        }
        // Reached when no branch above blocked the move, which covers old statuses outside 2 to 6
        // and allowed targets of the checked ones.
        return false;
    }
}
