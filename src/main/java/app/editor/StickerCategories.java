/*
 * Builds the sticker option rows by appending StickerCategory objects to a list owned by the
 * caller, in one fixed order that becomes their order in that list. addCategories is the only
 * method and keeps no state between calls. Each item row gets its OverlayItem list from one of
 * three sources: asset paths written out here, a numbered loop for the Cute group, or a ready-made
 * list from AccessoryCatalog, ClipartCatalog or SmileyCatalog. Every row that takes a listener
 * receives the same categoryListener instance. Titles come either from the activity's string
 * resources or from fixed English text.
 */
package app.editor;

import catalog.ClipartCatalog;
import catalog.SmileyCatalog;
import model.OverlayItem;
import model.StickerCategory;
import accessories.AccessoryCatalog;

import android.app.Activity;

import com.atsdev.seapictureframes.R;

import java.util.ArrayList;

/**
 * Sticker categories that are used in the sticker options
 *
 */
public final class StickerCategories {

    /**
     * Appends 34 rows per call: two built from a drawable alone, one from the listener and
     * activity, and 31 with item lists. It never clears or reads rowsList, so rows the caller
     * added earlier stay ahead of these, and calling it twice on one list leaves every row in it
     * twice. rowsList is a raw ArrayList, so it accepts these objects without a type check, and
     * code reading it back gets Object elements to cast. categoryListener is only handed to
     * constructors and is never invoked here.
     */
    public static void addCategories(Activity activity, ArrayList rowsList, StickerCategory.CategoryListener categoryListener) {
        // The first row takes only a drawable resource, with no title, items or listener. Because
        // it is added before the first getString call, a null activity throws a
        // NullPointerException at the next line after this row is already in rowsList.
        rowsList.add(new StickerCategory(R.drawable.hls_styles));
        // getString resolves the text from the activity's resources at call time, so the String
        // handed to the row is fixed when this method runs and follows the configuration active at
        // that moment.
        String hatTitle = activity.getString(R.string.Hat);
        // A new list is created on every call, so each Hat row owns a separate list. Items take
        // their positions in the order the add calls run.
        ArrayList<OverlayItem> hatItems = new ArrayList<OverlayItem>();

        // This is the full-path form, with folder and file name in one string. These twelve
        // entries come first in the list even though their file names are not the lowest numbers.
        // List order follows add order, not the number in the name.
        hatItems.add(new OverlayItem("APhotoObjects/Style2Mu/a7_zpsqefqz4cw.png"));
        hatItems.add(new OverlayItem("APhotoObjects/Style2Mu/a8_zpsqozvbnfn.png"));
        hatItems.add(new OverlayItem("APhotoObjects/Style2Mu/a9_zpsskioiecb.png"));
        hatItems.add(new OverlayItem("APhotoObjects/Style2Mu/a10_zpskvmznexe.png"));
        hatItems.add(new OverlayItem("APhotoObjects/Style2Mu/a11_zpsoywubo4v.png"));
        hatItems.add(new OverlayItem("APhotoObjects/Style2Mu/a12_zpsktdu28fk.png"));
        hatItems.add(new OverlayItem("APhotoObjects/Style2Mu/a13_zpsaqyacml5.png"));
        hatItems.add(new OverlayItem("APhotoObjects/Style2Mu/a19_zpsh8rpzxqp.png"));
        hatItems.add(new OverlayItem("APhotoObjects/Style2Mu/a29_zpsorsr4l8k.png"));
        hatItems.add(new OverlayItem("APhotoObjects/Style2Mu/a32_zpsylfjieei.png"));
        hatItems.add(new OverlayItem("APhotoObjects/Style2Mu/a33_zpsscxjwg8c.png"));
        hatItems.add(new OverlayItem("APhotoObjects/Style2Mu/a109_zpstutk6e4a.png"));

        // This is the split form: a file name starting with a slash, with its folder passed as a
        // second argument. The folder is the same Style2Mu folder as the full paths above. This
        // run adds 97 entries covering every name from a1 to a108 that the first twelve skipped,
        // so no file name appears in both forms.
        hatItems.add(new OverlayItem("/a1_zpsbg5ofxwm.png", "APhotoObjects/Style2Mu"));
        hatItems.add(new OverlayItem("/a2_zpsqsxysxhi.png", "APhotoObjects/Style2Mu"));
        hatItems.add(new OverlayItem("/a3_zpscqhxnecq.png", "APhotoObjects/Style2Mu"));
        hatItems.add(new OverlayItem("/a4_zpsyk1nbdim.png", "APhotoObjects/Style2Mu"));
        hatItems.add(new OverlayItem("/a5_zpsfjzgjygx.png", "APhotoObjects/Style2Mu"));
        hatItems.add(new OverlayItem("/a6_zpseu5ilu2v.png", "APhotoObjects/Style2Mu"));
        hatItems.add(new OverlayItem("/a14_zpswskxlgm7.png", "APhotoObjects/Style2Mu"));
        hatItems.add(new OverlayItem("/a15_zpsxke8f2hr.png", "APhotoObjects/Style2Mu"));
        hatItems.add(new OverlayItem("/a16_zpsbjv9h39i.png", "APhotoObjects/Style2Mu"));
        hatItems.add(new OverlayItem("/a17_zpsyj8nopt7.png", "APhotoObjects/Style2Mu"));
        hatItems.add(new OverlayItem("/a18_zpsbujzc1fj.png", "APhotoObjects/Style2Mu"));
        hatItems.add(new OverlayItem("/a20_zpsevv1yzke.png", "APhotoObjects/Style2Mu"));
        hatItems.add(new OverlayItem("/a21_zpsnxihuppn.png", "APhotoObjects/Style2Mu"));
        hatItems.add(new OverlayItem("/a22_zps7ezzxk0d.png", "APhotoObjects/Style2Mu"));
        hatItems.add(new OverlayItem("/a23_zpsvinkkhrf.png", "APhotoObjects/Style2Mu"));
        hatItems.add(new OverlayItem("/a24_zpsidxy4a5y.png", "APhotoObjects/Style2Mu"));
        hatItems.add(new OverlayItem("/a25_zpsv5r7acx4.png", "APhotoObjects/Style2Mu"));
        hatItems.add(new OverlayItem("/a26_zpsxcnipyoa.png", "APhotoObjects/Style2Mu"));
        hatItems.add(new OverlayItem("/a27_zpscpwazyrn.png", "APhotoObjects/Style2Mu"));
        hatItems.add(new OverlayItem("/a28_zpsln7jijav.png", "APhotoObjects/Style2Mu"));
        hatItems.add(new OverlayItem("/a30_zpswgboxfe5.png", "APhotoObjects/Style2Mu"));
        hatItems.add(new OverlayItem("/a31_zpsiqlsyfar.png", "APhotoObjects/Style2Mu"));
        hatItems.add(new OverlayItem("/a34_zpsjj1tt7ni.png", "APhotoObjects/Style2Mu"));
        hatItems.add(new OverlayItem("/a35_zpspqeuefo4.png", "APhotoObjects/Style2Mu"));
        hatItems.add(new OverlayItem("/a36_zpstbqkbfsa.png", "APhotoObjects/Style2Mu"));
        hatItems.add(new OverlayItem("/a37_zps0bnzhn3q.png", "APhotoObjects/Style2Mu"));
        hatItems.add(new OverlayItem("/a38_zpsstl6xr1f.png", "APhotoObjects/Style2Mu"));
        hatItems.add(new OverlayItem("/a39_zpsksrh3swp.png", "APhotoObjects/Style2Mu"));
        hatItems.add(new OverlayItem("/a40_zps58aatoid.png", "APhotoObjects/Style2Mu"));
        hatItems.add(new OverlayItem("/a41_zpsdttdxjxz.png", "APhotoObjects/Style2Mu"));
        hatItems.add(new OverlayItem("/a42_zpsozwvow6a.png", "APhotoObjects/Style2Mu"));
        hatItems.add(new OverlayItem("/a43_zps3trsjlwb.png", "APhotoObjects/Style2Mu"));
        hatItems.add(new OverlayItem("/a44_zps4ayquuag.png", "APhotoObjects/Style2Mu"));
        hatItems.add(new OverlayItem("/a45_zpsfxe28fg7.png", "APhotoObjects/Style2Mu"));
        hatItems.add(new OverlayItem("/a46_zpsbc7k94u8.png", "APhotoObjects/Style2Mu"));
        hatItems.add(new OverlayItem("/a47_zps62slvhef.png", "APhotoObjects/Style2Mu"));
        hatItems.add(new OverlayItem("/a48_zps83wotvwy.png", "APhotoObjects/Style2Mu"));
        hatItems.add(new OverlayItem("/a49_zpsublksta9.png", "APhotoObjects/Style2Mu"));
        hatItems.add(new OverlayItem("/a50_zps1ajqqmt8.png", "APhotoObjects/Style2Mu"));
        hatItems.add(new OverlayItem("/a51_zpsptyx0x7b.png", "APhotoObjects/Style2Mu"));
        hatItems.add(new OverlayItem("/a52_zpsfl3sswhk.png", "APhotoObjects/Style2Mu"));
        hatItems.add(new OverlayItem("/a53_zps52mel3il.png", "APhotoObjects/Style2Mu"));
        hatItems.add(new OverlayItem("/a54_zpsq5a8yalz.png", "APhotoObjects/Style2Mu"));
        hatItems.add(new OverlayItem("/a55_zpst9gkcc3s.png", "APhotoObjects/Style2Mu"));
        hatItems.add(new OverlayItem("/a56_zpsrr7udjdf.png", "APhotoObjects/Style2Mu"));
        hatItems.add(new OverlayItem("/a57_zps2xgb8mqs.png", "APhotoObjects/Style2Mu"));
        hatItems.add(new OverlayItem("/a58_zpsoh4t2mte.png", "APhotoObjects/Style2Mu"));
        hatItems.add(new OverlayItem("/a59_zps04usa7lk.png", "APhotoObjects/Style2Mu"));
        hatItems.add(new OverlayItem("/a60_zpsw7s4chi8.png", "APhotoObjects/Style2Mu"));
        hatItems.add(new OverlayItem("/a61_zpswyervq0d.png", "APhotoObjects/Style2Mu"));
        hatItems.add(new OverlayItem("/a62_zpsuojqybvk.png", "APhotoObjects/Style2Mu"));
        hatItems.add(new OverlayItem("/a63_zpszgi6yur9.png", "APhotoObjects/Style2Mu"));
        hatItems.add(new OverlayItem("/a64_zpsx5qve79d.png", "APhotoObjects/Style2Mu"));
        hatItems.add(new OverlayItem("/a65_zpsitdywdo1.png", "APhotoObjects/Style2Mu"));
        hatItems.add(new OverlayItem("/a66_zpsvt1lus3k.png", "APhotoObjects/Style2Mu"));
        hatItems.add(new OverlayItem("/a67_zpsfd922fze.png", "APhotoObjects/Style2Mu"));
        hatItems.add(new OverlayItem("/a68_zpsoktjvmx4.png", "APhotoObjects/Style2Mu"));
        hatItems.add(new OverlayItem("/a69_zpsvonknwkk.png", "APhotoObjects/Style2Mu"));
        hatItems.add(new OverlayItem("/a70_zpsfqnf82rw.png", "APhotoObjects/Style2Mu"));
        hatItems.add(new OverlayItem("/a71_zpsvumujtru.png", "APhotoObjects/Style2Mu"));
        hatItems.add(new OverlayItem("/a72_zps43eecwaf.png", "APhotoObjects/Style2Mu"));
        hatItems.add(new OverlayItem("/a73_zps9jbl297y.png", "APhotoObjects/Style2Mu"));
        hatItems.add(new OverlayItem("/a74_zpszvmarpsc.png", "APhotoObjects/Style2Mu"));
        hatItems.add(new OverlayItem("/a75_zps9qy06hua.png", "APhotoObjects/Style2Mu"));
        hatItems.add(new OverlayItem("/a76_zps59tr040o.png", "APhotoObjects/Style2Mu"));
        hatItems.add(new OverlayItem("/a77_zpsvsjjun8j.png", "APhotoObjects/Style2Mu"));
        hatItems.add(new OverlayItem("/a78_zpsjogz6gua.png", "APhotoObjects/Style2Mu"));
        hatItems.add(new OverlayItem("/a79_zpsxerkkb9n.png", "APhotoObjects/Style2Mu"));
        hatItems.add(new OverlayItem("/a80_zpsfix62imw.png", "APhotoObjects/Style2Mu"));
        hatItems.add(new OverlayItem("/a81_zpsregx1cyo.png", "APhotoObjects/Style2Mu"));
        hatItems.add(new OverlayItem("/a82_zpswlpepc7d.png", "APhotoObjects/Style2Mu"));
        hatItems.add(new OverlayItem("/a83_zpsioafmgbc.png", "APhotoObjects/Style2Mu"));
        hatItems.add(new OverlayItem("/a84_zps4ogwzoah.png", "APhotoObjects/Style2Mu"));
        hatItems.add(new OverlayItem("/a85_zpsog02t3cb.png", "APhotoObjects/Style2Mu"));
        hatItems.add(new OverlayItem("/a86_zpsnh6cmzwb.png", "APhotoObjects/Style2Mu"));
        hatItems.add(new OverlayItem("/a87_zpsryvnf6dn.png", "APhotoObjects/Style2Mu"));
        hatItems.add(new OverlayItem("/a88_zps5atna7o9.png", "APhotoObjects/Style2Mu"));
        hatItems.add(new OverlayItem("/a89_zpsiqwoqo7c.png", "APhotoObjects/Style2Mu"));
        hatItems.add(new OverlayItem("/a90_zps2ilkzzpa.png", "APhotoObjects/Style2Mu"));
        hatItems.add(new OverlayItem("/a91_zps2a9lo2bj.png", "APhotoObjects/Style2Mu"));
        hatItems.add(new OverlayItem("/a92_zpsgyzs36hl.png", "APhotoObjects/Style2Mu"));
        hatItems.add(new OverlayItem("/a93_zps4ik344d6.png", "APhotoObjects/Style2Mu"));
        hatItems.add(new OverlayItem("/a94_zpsowuyfkbx.png", "APhotoObjects/Style2Mu"));
        hatItems.add(new OverlayItem("/a95_zpssxxvxqwg.png", "APhotoObjects/Style2Mu"));
        hatItems.add(new OverlayItem("/a96_zpsl6c41ikm.png", "APhotoObjects/Style2Mu"));
        hatItems.add(new OverlayItem("/a97_zpswhxyv45c.png", "APhotoObjects/Style2Mu"));
        hatItems.add(new OverlayItem("/a98_zps9ekdubhr.png", "APhotoObjects/Style2Mu"));
        hatItems.add(new OverlayItem("/a99_zpstlws6nrz.png", "APhotoObjects/Style2Mu"));
        hatItems.add(new OverlayItem("/a100_zpsi4mcqbau.png", "APhotoObjects/Style2Mu"));
        hatItems.add(new OverlayItem("/a101_zps6nqhncaj.png", "APhotoObjects/Style2Mu"));
        hatItems.add(new OverlayItem("/a102_zpspydhp4db.png", "APhotoObjects/Style2Mu"));
        hatItems.add(new OverlayItem("/a103_zpsqwulj9fg.png", "APhotoObjects/Style2Mu"));
        hatItems.add(new OverlayItem("/a104_zpsps96ysry.png", "APhotoObjects/Style2Mu"));
        hatItems.add(new OverlayItem("/a105_zpsr5qipp6x.png", "APhotoObjects/Style2Mu"));
        hatItems.add(new OverlayItem("/a106_zpsxeqtbz0c.png", "APhotoObjects/Style2Mu"));
        hatItems.add(new OverlayItem("/a107_zpsjqbyiwpp.png", "APhotoObjects/Style2Mu"));
        hatItems.add(new OverlayItem("/a108_zpszk72v2ko.png", "APhotoObjects/Style2Mu"));

        // The Hat row ends with 12 full-path and 97 split-form items, 109 in all. The
        // five-argument constructor takes the title, icon drawable, items, an int and the
        // listener. Every item row in this method passes 12 in that int slot, so changing it here
        // alone would make this row the only one that differs.
        rowsList.add(new StickerCategory(hatTitle, R.drawable.hl_hat, hatItems, 12, categoryListener));
        // Hair follows the same three steps as Hat: resolve the title, fill a fresh list, then add
        // the row only after the list is complete.
        String hairTitle = activity.getString(R.string.Hair);
        ArrayList<OverlayItem> hairItems = new ArrayList<OverlayItem>();
        // Six full-path entries from Style2Toc, added in the order a3, a4, a5, a43, a46, a40.
        // Because position follows add order, a40 sits after a46 in this list.
        hairItems.add(new OverlayItem("APhotoObjects/Style2Toc/a3_zps2mjgq4hw.png"));
        hairItems.add(new OverlayItem("APhotoObjects/Style2Toc/a4_zpsstigkhpa.png"));
        hairItems.add(new OverlayItem("APhotoObjects/Style2Toc/a5_zpswbs3uj3j.png"));
        hairItems.add(new OverlayItem("APhotoObjects/Style2Toc/a43_zpsfhlgspoc.png"));
        hairItems.add(new OverlayItem("APhotoObjects/Style2Toc/a46_zpsa6ckxuwx.png"));
        hairItems.add(new OverlayItem("APhotoObjects/Style2Toc/a40_zpsojfkn7yd.png"));

        // 42 split-form entries from the same folder cover the rest of a1 to a48: a1, a2, a6 to
        // a39, a41, a42, a44, a45, a47 and a48. With the six above, the list holds 48 items and no
        // name repeats.
        hairItems.add(new OverlayItem("/a1_zpsi5js0bqv.png", "APhotoObjects/Style2Toc"));
        hairItems.add(new OverlayItem("/a2_zpszy9kzgu8.png", "APhotoObjects/Style2Toc"));
        hairItems.add(new OverlayItem("/a6_zpszlainh2q.png", "APhotoObjects/Style2Toc"));
        hairItems.add(new OverlayItem("/a7_zpszjgfem2m.png", "APhotoObjects/Style2Toc"));
        hairItems.add(new OverlayItem("/a8_zpsp8gzmh4x.png", "APhotoObjects/Style2Toc"));
        hairItems.add(new OverlayItem("/a9_zpsthyqfh0m.png", "APhotoObjects/Style2Toc"));
        hairItems.add(new OverlayItem("/a10_zps5rjt6ksr.png", "APhotoObjects/Style2Toc"));
        hairItems.add(new OverlayItem("/a11_zpszmcpharj.png", "APhotoObjects/Style2Toc"));
        hairItems.add(new OverlayItem("/a12_zpswg5clim7.png", "APhotoObjects/Style2Toc"));
        hairItems.add(new OverlayItem("/a13_zpshzdrtvlr.png", "APhotoObjects/Style2Toc"));
        hairItems.add(new OverlayItem("/a14_zpsqf2miclw.png", "APhotoObjects/Style2Toc"));
        hairItems.add(new OverlayItem("/a15_zpsfmfug4lk.png", "APhotoObjects/Style2Toc"));
        hairItems.add(new OverlayItem("/a16_zpsdu021qrz.png", "APhotoObjects/Style2Toc"));
        hairItems.add(new OverlayItem("/a17_zpsiuifowv1.png", "APhotoObjects/Style2Toc"));
        hairItems.add(new OverlayItem("/a18_zpsx42yvxbf.png", "APhotoObjects/Style2Toc"));
        hairItems.add(new OverlayItem("/a19_zpsuz4cqexp.png", "APhotoObjects/Style2Toc"));
        hairItems.add(new OverlayItem("/a20_zpscxqtdntb.png", "APhotoObjects/Style2Toc"));
        hairItems.add(new OverlayItem("/a21_zpsiegiqwvz.png", "APhotoObjects/Style2Toc"));
        hairItems.add(new OverlayItem("/a22_zpshwl9zvgb.png", "APhotoObjects/Style2Toc"));
        hairItems.add(new OverlayItem("/a23_zpsgquzbmhz.png", "APhotoObjects/Style2Toc"));
        hairItems.add(new OverlayItem("/a24_zps3kq9oqkf.png", "APhotoObjects/Style2Toc"));
        hairItems.add(new OverlayItem("/a25_zpszves1z9x.png", "APhotoObjects/Style2Toc"));
        hairItems.add(new OverlayItem("/a26_zpsgyujw7bi.png", "APhotoObjects/Style2Toc"));
        hairItems.add(new OverlayItem("/a27_zpsuqroi6ib.png", "APhotoObjects/Style2Toc"));
        hairItems.add(new OverlayItem("/a28_zpsyitnf9te.png", "APhotoObjects/Style2Toc"));
        hairItems.add(new OverlayItem("/a29_zpsyxxkyrya.png", "APhotoObjects/Style2Toc"));
        hairItems.add(new OverlayItem("/a30_zpsni2k0mzb.png", "APhotoObjects/Style2Toc"));
        hairItems.add(new OverlayItem("/a31_zpsns8vo8af.png", "APhotoObjects/Style2Toc"));
        hairItems.add(new OverlayItem("/a32_zpsda5tulat.png", "APhotoObjects/Style2Toc"));
        hairItems.add(new OverlayItem("/a33_zpsjxxc9wib.png", "APhotoObjects/Style2Toc"));
        hairItems.add(new OverlayItem("/a34_zpslfsowkps.png", "APhotoObjects/Style2Toc"));
        hairItems.add(new OverlayItem("/a35_zpslldi0qvf.png", "APhotoObjects/Style2Toc"));
        hairItems.add(new OverlayItem("/a36_zpseerxd2s6.png", "APhotoObjects/Style2Toc"));
        hairItems.add(new OverlayItem("/a37_zpsk0tofogo.png", "APhotoObjects/Style2Toc"));
        hairItems.add(new OverlayItem("/a38_zpsstzxl0qk.png", "APhotoObjects/Style2Toc"));
        hairItems.add(new OverlayItem("/a39_zpspbi5p3dv.png", "APhotoObjects/Style2Toc"));
        hairItems.add(new OverlayItem("/a41_zpsav7debgt.png", "APhotoObjects/Style2Toc"));
        hairItems.add(new OverlayItem("/a42_zpsr3qivgls.png", "APhotoObjects/Style2Toc"));
        hairItems.add(new OverlayItem("/a44_zps65a2k41o.png", "APhotoObjects/Style2Toc"));
        hairItems.add(new OverlayItem("/a45_zpska766izt.png", "APhotoObjects/Style2Toc"));
        hairItems.add(new OverlayItem("/a47_zpsm893rchx.png", "APhotoObjects/Style2Toc"));
        hairItems.add(new OverlayItem("/a48_zpskwd23iox.png", "APhotoObjects/Style2Toc"));
        // The Hair row passes the same int 12 and listener as Hat; only the title, icon and list
        // differ.
        rowsList.add(new StickerCategory(hairTitle, R.drawable.hl_toc, hairItems, 12, categoryListener));

        // The Glasses title comes from resources, like Hat and Hair. The row uses the
        // five-argument constructor, so it gets no separate id string.
        String glassesTitle = activity.getString(R.string.Glasses);
        ArrayList<OverlayItem> glassesItems = new ArrayList<OverlayItem>();

        // Every Glasses entry uses the split form with folder Style2Glass. The names run from a1
        // to a88 without gaps, so this list ends with 88 items and has no full-path group ahead of
        // the split entries.
        glassesItems.add(new OverlayItem("/a1_zpsyoovsbdc.png", "APhotoObjects/Style2Glass"));
        glassesItems.add(new OverlayItem("/a2_zpsbmppdrgv.png", "APhotoObjects/Style2Glass"));
        glassesItems.add(new OverlayItem("/a3_zpszfgsjtnq.png", "APhotoObjects/Style2Glass"));
        glassesItems.add(new OverlayItem("/a4_zps90t3xu2o.png", "APhotoObjects/Style2Glass"));
        glassesItems.add(new OverlayItem("/a5_zps053jmmxu.png", "APhotoObjects/Style2Glass"));
        glassesItems.add(new OverlayItem("/a6_zpspoq0b1uz.png", "APhotoObjects/Style2Glass"));
        glassesItems.add(new OverlayItem("/a7_zpsxeyokmz6.png", "APhotoObjects/Style2Glass"));
        glassesItems.add(new OverlayItem("/a8_zpszgf1xy5k.png", "APhotoObjects/Style2Glass"));
        glassesItems.add(new OverlayItem("/a9_zps1dhrimfx.png", "APhotoObjects/Style2Glass"));
        glassesItems.add(new OverlayItem("/a10_zpsqhntdhs4.png", "APhotoObjects/Style2Glass"));
        glassesItems.add(new OverlayItem("/a11_zpsgh5ak6df.png", "APhotoObjects/Style2Glass"));
        glassesItems.add(new OverlayItem("/a12_zpsq4pwleim.png", "APhotoObjects/Style2Glass"));
        glassesItems.add(new OverlayItem("/a13_zpsm6jfda7q.png", "APhotoObjects/Style2Glass"));
        glassesItems.add(new OverlayItem("/a14_zpslukejxfe.png", "APhotoObjects/Style2Glass"));
        glassesItems.add(new OverlayItem("/a15_zpsdvqjkbxr.png", "APhotoObjects/Style2Glass"));
        glassesItems.add(new OverlayItem("/a16_zpspspuqehk.png", "APhotoObjects/Style2Glass"));
        glassesItems.add(new OverlayItem("/a17_zpsfwhw7dxx.png", "APhotoObjects/Style2Glass"));
        glassesItems.add(new OverlayItem("/a18_zpsbluc6u7b.png", "APhotoObjects/Style2Glass"));
        glassesItems.add(new OverlayItem("/a19_zpsvnagli5l.png", "APhotoObjects/Style2Glass"));
        glassesItems.add(new OverlayItem("/a20_zps5ku4oqgb.png", "APhotoObjects/Style2Glass"));
        glassesItems.add(new OverlayItem("/a21_zpslmekvw5t.png", "APhotoObjects/Style2Glass"));
        glassesItems.add(new OverlayItem("/a22_zpsweushtol.png", "APhotoObjects/Style2Glass"));
        glassesItems.add(new OverlayItem("/a23_zpsmarz8jiv.png", "APhotoObjects/Style2Glass"));
        glassesItems.add(new OverlayItem("/a24_zps3tnz1cjm.png", "APhotoObjects/Style2Glass"));
        glassesItems.add(new OverlayItem("/a25_zpseuxxehwb.png", "APhotoObjects/Style2Glass"));
        glassesItems.add(new OverlayItem("/a26_zps4usbyk3x.png", "APhotoObjects/Style2Glass"));
        glassesItems.add(new OverlayItem("/a27_zpsrobgtet9.png", "APhotoObjects/Style2Glass"));
        glassesItems.add(new OverlayItem("/a28_zpsb9v7teow.png", "APhotoObjects/Style2Glass"));
        glassesItems.add(new OverlayItem("/a29_zpsoxv2a0hd.png", "APhotoObjects/Style2Glass"));
        glassesItems.add(new OverlayItem("/a30_zpspy6jrmr1.png", "APhotoObjects/Style2Glass"));
        glassesItems.add(new OverlayItem("/a31_zpsasxi04rv.png", "APhotoObjects/Style2Glass"));
        glassesItems.add(new OverlayItem("/a32_zpszd96icmr.png", "APhotoObjects/Style2Glass"));
        glassesItems.add(new OverlayItem("/a33_zps8ecterxp.png", "APhotoObjects/Style2Glass"));
        glassesItems.add(new OverlayItem("/a34_zps9xiazgmy.png", "APhotoObjects/Style2Glass"));
        glassesItems.add(new OverlayItem("/a35_zpsklapscc0.png", "APhotoObjects/Style2Glass"));
        glassesItems.add(new OverlayItem("/a36_zpsaqjahjyf.png", "APhotoObjects/Style2Glass"));
        glassesItems.add(new OverlayItem("/a37_zpshuwpoxwk.png", "APhotoObjects/Style2Glass"));
        glassesItems.add(new OverlayItem("/a38_zpsdfmy0fyy.png", "APhotoObjects/Style2Glass"));
        glassesItems.add(new OverlayItem("/a39_zpscfldljg2.png", "APhotoObjects/Style2Glass"));
        glassesItems.add(new OverlayItem("/a40_zpsewzlokpr.png", "APhotoObjects/Style2Glass"));
        glassesItems.add(new OverlayItem("/a41_zpsqld2einm.png", "APhotoObjects/Style2Glass"));
        glassesItems.add(new OverlayItem("/a42_zpszxkx4o7y.png", "APhotoObjects/Style2Glass"));
        glassesItems.add(new OverlayItem("/a43_zpsypr8npq3.png", "APhotoObjects/Style2Glass"));
        glassesItems.add(new OverlayItem("/a44_zpsfl2oy2hr.png", "APhotoObjects/Style2Glass"));
        glassesItems.add(new OverlayItem("/a45_zpsdtkbocrr.png", "APhotoObjects/Style2Glass"));
        glassesItems.add(new OverlayItem("/a46_zpsg8kve6qw.png", "APhotoObjects/Style2Glass"));
        glassesItems.add(new OverlayItem("/a47_zpsvxomnkii.png", "APhotoObjects/Style2Glass"));
        glassesItems.add(new OverlayItem("/a48_zpsnnojk1xk.png", "APhotoObjects/Style2Glass"));
        glassesItems.add(new OverlayItem("/a49_zps5t4hrcc9.png", "APhotoObjects/Style2Glass"));
        glassesItems.add(new OverlayItem("/a50_zps468q0b5c.png", "APhotoObjects/Style2Glass"));
        glassesItems.add(new OverlayItem("/a51_zps8cfjjahq.png", "APhotoObjects/Style2Glass"));
        glassesItems.add(new OverlayItem("/a52_zpsmfmccmj4.png", "APhotoObjects/Style2Glass"));
        glassesItems.add(new OverlayItem("/a53_zpsiemjh2ep.png", "APhotoObjects/Style2Glass"));
        glassesItems.add(new OverlayItem("/a54_zpsbqrtkh57.png", "APhotoObjects/Style2Glass"));
        glassesItems.add(new OverlayItem("/a55_zps5avmkeg6.png", "APhotoObjects/Style2Glass"));
        glassesItems.add(new OverlayItem("/a56_zpsln8ytzwk.png", "APhotoObjects/Style2Glass"));
        glassesItems.add(new OverlayItem("/a57_zpswvjuz6lk.png", "APhotoObjects/Style2Glass"));
        glassesItems.add(new OverlayItem("/a58_zpshf8xrfuj.png", "APhotoObjects/Style2Glass"));
        glassesItems.add(new OverlayItem("/a59_zpsdgwjirpv.png", "APhotoObjects/Style2Glass"));
        glassesItems.add(new OverlayItem("/a60_zpsuhgqbt66.png", "APhotoObjects/Style2Glass"));
        glassesItems.add(new OverlayItem("/a61_zpsnbrde7xm.png", "APhotoObjects/Style2Glass"));
        glassesItems.add(new OverlayItem("/a62_zpsykozfqaw.png", "APhotoObjects/Style2Glass"));
        glassesItems.add(new OverlayItem("/a63_zpsojkdrpui.png", "APhotoObjects/Style2Glass"));
        glassesItems.add(new OverlayItem("/a64_zpsl7kdouhp.png", "APhotoObjects/Style2Glass"));
        glassesItems.add(new OverlayItem("/a65_zpsb72jbhdf.png", "APhotoObjects/Style2Glass"));
        glassesItems.add(new OverlayItem("/a66_zpsveofskms.png", "APhotoObjects/Style2Glass"));
        glassesItems.add(new OverlayItem("/a67_zpssoi6croj.png", "APhotoObjects/Style2Glass"));
        glassesItems.add(new OverlayItem("/a68_zpsl2ozixfn.png", "APhotoObjects/Style2Glass"));
        glassesItems.add(new OverlayItem("/a69_zpsrns8yldd.png", "APhotoObjects/Style2Glass"));
        glassesItems.add(new OverlayItem("/a70_zps0y8rzcd7.png", "APhotoObjects/Style2Glass"));
        glassesItems.add(new OverlayItem("/a71_zpsyweecups.png", "APhotoObjects/Style2Glass"));
        glassesItems.add(new OverlayItem("/a72_zpswyt395gy.png", "APhotoObjects/Style2Glass"));
        glassesItems.add(new OverlayItem("/a73_zps5sy5fphj.png", "APhotoObjects/Style2Glass"));
        glassesItems.add(new OverlayItem("/a74_zpsaoci0imu.png", "APhotoObjects/Style2Glass"));
        glassesItems.add(new OverlayItem("/a75_zpsotuz5qok.png", "APhotoObjects/Style2Glass"));
        glassesItems.add(new OverlayItem("/a76_zps4ym3i3v4.png", "APhotoObjects/Style2Glass"));
        glassesItems.add(new OverlayItem("/a77_zpsutjbrs8w.png", "APhotoObjects/Style2Glass"));
        glassesItems.add(new OverlayItem("/a78_zps2iezakuu.png", "APhotoObjects/Style2Glass"));
        glassesItems.add(new OverlayItem("/a79_zpsnccr1nxm.png", "APhotoObjects/Style2Glass"));
        glassesItems.add(new OverlayItem("/a80_zpsbfkz1ygc.png", "APhotoObjects/Style2Glass"));
        glassesItems.add(new OverlayItem("/a81_zpsk9pzt7fl.png", "APhotoObjects/Style2Glass"));
        glassesItems.add(new OverlayItem("/a82_zpsmtzeht6e.png", "APhotoObjects/Style2Glass"));
        glassesItems.add(new OverlayItem("/a83_zpsdrqwze68.png", "APhotoObjects/Style2Glass"));
        glassesItems.add(new OverlayItem("/a84_zpsdiacolrf.png", "APhotoObjects/Style2Glass"));
        glassesItems.add(new OverlayItem("/a85_zpstuguxs9m.png", "APhotoObjects/Style2Glass"));
        glassesItems.add(new OverlayItem("/a86_zpsht5g52vt.png", "APhotoObjects/Style2Glass"));
        glassesItems.add(new OverlayItem("/a87_zpssjefnpwo.png", "APhotoObjects/Style2Glass"));
        glassesItems.add(new OverlayItem("/a88_zps5khlwbtg.png", "APhotoObjects/Style2Glass"));

        // After this add, rowsList holds, in order, the first drawable-only row, then Hat, Hair
        // and Glasses.
        rowsList.add(new StickerCategory(glassesTitle, R.drawable.hl_glass, glassesItems, 12, categoryListener));
        // The Beard list, Ear and Tattoo are built by AccessoryCatalog rather than listed
        // inline.
        String beardTitle = activity.getString(R.string.Beard);
        // The Beard list is taken from AccessoryCatalog and handed to the row as is. Nothing here
        // copies or changes it, so whether each call gets a new list depends on that catalog.
        ArrayList<OverlayItem> beardItems = AccessoryCatalog.beardItems();
        // Beard is the only row here whose list comes from a catalog yet which uses the
        // five-argument constructor without an id.
        rowsList.add(new StickerCategory(beardTitle, R.drawable.hl_rau, beardItems, 12, categoryListener));

        // Hand goes back to listing its assets directly, after Beard's catalog list.
        String handTitle = activity.getString(R.string.Hand);
        ArrayList<OverlayItem> handItems = new ArrayList<OverlayItem>();
        // Thirteen full-path entries, numbered 1 to 13 in order, under the top folder PhotoObject.
        // Every other path in this method is under APhotoObjects. The strings are passed exactly
        // as written, so the folder name must match the asset location character for character.
        handItems.add(new OverlayItem("PhotoObject/Hand/1_zps1xnxf3aa.png"));
        handItems.add(new OverlayItem("PhotoObject/Hand/2_zpsa8yxx2az.png"));
        handItems.add(new OverlayItem("PhotoObject/Hand/3_zpsecgrqmw9.png"));
        handItems.add(new OverlayItem("PhotoObject/Hand/4_zpsxfqszec2.png"));
        handItems.add(new OverlayItem("PhotoObject/Hand/5_zpsldohwcwz.png"));
        handItems.add(new OverlayItem("PhotoObject/Hand/6_zpspczwr40x.png"));
        handItems.add(new OverlayItem("PhotoObject/Hand/7_zpspzjdpq2e.png"));
        handItems.add(new OverlayItem("PhotoObject/Hand/8_zpspuqa6ddg.png"));
        handItems.add(new OverlayItem("PhotoObject/Hand/9_zpsfsgxoph5.png"));
        handItems.add(new OverlayItem("PhotoObject/Hand/10_zps8i3wg7ib.png"));
        handItems.add(new OverlayItem("PhotoObject/Hand/11_zpsnzoosdtu.png"));
        handItems.add(new OverlayItem("PhotoObject/Hand/12_zpswe8ejfo0.png"));
        handItems.add(new OverlayItem("PhotoObject/Hand/13_zpsbc9kmdps.png"));
        // The Hand row holds 13 items and uses the same int and listener as the rows before it.
        rowsList.add(new StickerCategory(handTitle, R.drawable.hl_hand, handItems, 12, categoryListener));

        String earTitle = activity.getString(R.string.Ear);
        // The Ear list also comes straight from AccessoryCatalog and is not copied or altered
        // before it reaches the row.
        ArrayList<OverlayItem> earItems = AccessoryCatalog.earItems();
        rowsList.add(new StickerCategory(earTitle, R.drawable.hl_ear, earItems, 12, categoryListener));

        // The Tattoo title is resolved from resources; the fixed id for the same row is written
        // separately in the constructor call below.
        String tattooTitle = activity.getString(R.string.Tattoo);
        ArrayList<OverlayItem> tattooItems = AccessoryCatalog.tattooItems();
        // This is the first use of the eight-argument constructor: a fixed id, the resource title,
        // icon, items, the int 12, the activity and a boolean. The id stays "Tattoo" whatever the
        // title resolves to, so the two strings can differ once the resources are translated.
        rowsList.add(new StickerCategory("Tattoo", tattooTitle, R.drawable.hl_tattoo, tattooItems, 12, activity, false,
                categoryListener));
        // The second drawable-only row is built the same way as the first. Every row added after
        // it, starting with the listener-and-activity row, comes after it in rowsList.
        rowsList.add(new StickerCategory(R.drawable.hls_sticker));
        // This row is built from only the listener and the activity. No title or item list is
        // supplied, so what it holds is decided by StickerCategory from those two arguments.
        rowsList.add(new StickerCategory(categoryListener, activity));
        String arrowTitle = activity.getString(R.string.Arrow);
        ArrayList<OverlayItem> arrowItems = ClipartCatalog.arrowItems();
        // Arrow is the only row in this method that passes true as the boolean argument; all 19
        // other eight-argument rows pass false.
        rowsList.add(new StickerCategory("Arrow", arrowTitle, R.drawable.hl_arrow, arrowItems, 12, activity, true, categoryListener));

        // Reassigning arrowItems only rebinds the local name, so the Arrow row keeps the list it
        // was given. The same variable then carries the Chat, Feel and Tag lists in turn.
        arrowItems = ClipartCatalog.chatItems();
        // Chat, Feel and Tag use the five-argument constructor with fixed English text in the
        // title slot. Unlike Hat or Hand, their titles do not come from string resources and stay
        // the same in every locale.
        rowsList.add(new StickerCategory("Chat", R.drawable.hl_chat, arrowItems, 12, categoryListener));

        arrowItems = ClipartCatalog.getFeelItems();
        // The Feel row receives the list just returned by the catalog. The Chat row added before
        // it is unaffected, because only the local variable was rebound.
        rowsList.add(new StickerCategory("Feel", R.drawable.hl_feel, arrowItems, 12, categoryListener));

        arrowItems = ClipartCatalog.tagItems();
        // Tag is the last of the three rows fed through the reused arrowItems variable. After this
        // add, the variable is not used again.
        rowsList.add(new StickerCategory("Tag", R.drawable.hl_tag, arrowItems, 12, categoryListener));

        // The Cute title comes from resources, while its items are generated below rather than
        // listed or fetched from a catalog.
        String cuteTitle = activity.getString(R.string.Cute);
        ArrayList<OverlayItem> cuteItems = new ArrayList<OverlayItem>();

        // The 146 Cute items are generated from a numbered file-name pattern. i runs from 1 to 146
        // inclusive, so the first name is /stickercute2c_(1).png and the last is
        // /stickercute2c_(146).png. Changing the bound changes how many names are produced;
        // nothing here checks that a file with each generated name exists.
        for (int i = 1; i <= 146; i++) {
            // Numbers are written with plain string concatenation and no padding, so i = 7 gives
            // /stickercute2c_(7).png rather than a padded form. The parentheses are literal parts
            // of the name.
            String imageName = "/stickercute2c_(" + i + ").png";

            // This three-argument form passes the usual split name and folder plus an int that is
            // 0 for every Cute item. No other group in this method passes a third argument to
            // OverlayItem.
            cuteItems.add(new OverlayItem(imageName, "APhotoObjects/StickerCute2", 0));
        }

        // The Cute row holds 146 items and is added directly after Tag.
        rowsList.add(new StickerCategory(cuteTitle, R.drawable.hl_cute, cuteItems, 12, categoryListener));
        // Trace pairs a resource title with a ClipartCatalog list but uses the five-argument
        // constructor, so it gets no separate id.
        String traceTitle = activity.getString(R.string.Trace);
        ArrayList<OverlayItem> traceItems = ClipartCatalog.traceItems();
        // This is the last five-argument row. Every item row added after it supplies an id, the
        // activity and the boolean as well.
        rowsList.add(new StickerCategory(traceTitle, R.drawable.hl_trace, traceItems, 12, categoryListener));
        // The Flower title is resolved before its list is fetched; both are then passed to the
        // eight-argument constructor with id "Flower".
        String flowerTitle = activity.getString(R.string.Flower);
        ArrayList<OverlayItem> flowerItems = ClipartCatalog.flowerItems();
        // flowerItems is rebound to the Valentine list right after this row is built, as with
        // arrowItems; the Flower row keeps its own list.
        rowsList.add(new StickerCategory("Flower", flowerTitle, R.drawable.hl_fllower, flowerItems, 12, activity, false, categoryListener));
        flowerItems = ClipartCatalog.valentineItems();
        // Valentine passes the literal "Valentine" as both id and title, so its label is not
        // looked up in resources. Its boolean is false, like every row except Arrow.
        rowsList.add(new StickerCategory("Valentine", "Valentine", R.drawable.hl_valentin, flowerItems, 12, activity, false, categoryListener));
        // Love follows the usual pattern: a resource title, a ClipartCatalog list and a fixed
        // English id passed to the eight-argument constructor.
        String loveTitle = activity.getString(R.string.Love);
        ArrayList<OverlayItem> loveItems = ClipartCatalog.loveItems();
        rowsList.add(new StickerCategory("Love", loveTitle, R.drawable.hl_love2, loveItems, 12, activity, false, categoryListener));
        // The Troll Face title comes from resources, while its list is the first one here taken
        // from SmileyCatalog.
        String trollFaceTitle = activity.getString(R.string.TrollFace);
        ArrayList<OverlayItem> trollFaceItems = SmileyCatalog.trollFaceItems();
        // The id "Troll Face" contains a space, as do "Smileys Chat", "Android Emoji", "Stuffed
        // Toy" and "White Border". Ids in this method are written as English phrases, not as
        // code-style keys.
        rowsList.add(new StickerCategory("Troll Face", trollFaceTitle, R.drawable.hl_mene, trollFaceItems, 12, activity, false, categoryListener));
        // The Smileys title is fetched here, and the same resource is fetched again below to build
        // the Smileys Chat title.
        String smileysTitle = activity.getString(R.string.Smileys);
        ArrayList<OverlayItem> smileyItems = SmileyCatalog.smileyItems();
        rowsList.add(new StickerCategory("Smileys", smileysTitle, R.drawable.hl_smileyvang, smileyItems, 12, activity, false, categoryListener));
        // The title is the Smileys resource text with " Chat" appended, so only the first part
        // follows the resources. For example, a resource value of Smileys yields Smileys Chat. The
        // id passed below is the fixed "Smileys Chat" either way.
        String smileysChatTitle = activity.getString(R.string.Smileys) + " Chat";
        ArrayList<OverlayItem> smileysChatItems = new ArrayList<OverlayItem>();

        // Twenty split-form entries from the Enimo2 folder, numbered a1 to a20 in order with no
        // gaps.
        smileysChatItems.add(new OverlayItem("/a1_zps5ghdjsdv.png", "APhotoObjects/Enimo2"));
        smileysChatItems.add(new OverlayItem("/a2_zpsluoukiqn.png", "APhotoObjects/Enimo2"));
        smileysChatItems.add(new OverlayItem("/a3_zpsuxvnyf1j.png", "APhotoObjects/Enimo2"));
        smileysChatItems.add(new OverlayItem("/a4_zpsh0ovqhby.png", "APhotoObjects/Enimo2"));
        smileysChatItems.add(new OverlayItem("/a5_zpspnlgw6sb.png", "APhotoObjects/Enimo2"));
        smileysChatItems.add(new OverlayItem("/a6_zpshuwbqnvp.png", "APhotoObjects/Enimo2"));
        smileysChatItems.add(new OverlayItem("/a7_zpscjne08kc.png", "APhotoObjects/Enimo2"));
        smileysChatItems.add(new OverlayItem("/a8_zpsf51nhsay.png", "APhotoObjects/Enimo2"));
        smileysChatItems.add(new OverlayItem("/a9_zpsdvtttv3r.png", "APhotoObjects/Enimo2"));
        smileysChatItems.add(new OverlayItem("/a10_zpss93fnxf8.png", "APhotoObjects/Enimo2"));
        smileysChatItems.add(new OverlayItem("/a11_zps9duyqt50.png", "APhotoObjects/Enimo2"));
        smileysChatItems.add(new OverlayItem("/a12_zpspsy24w36.png", "APhotoObjects/Enimo2"));
        smileysChatItems.add(new OverlayItem("/a13_zpsskefuwhj.png", "APhotoObjects/Enimo2"));
        smileysChatItems.add(new OverlayItem("/a14_zpsulzepgxo.png", "APhotoObjects/Enimo2"));
        smileysChatItems.add(new OverlayItem("/a15_zpsppam3q0f.png", "APhotoObjects/Enimo2"));
        smileysChatItems.add(new OverlayItem("/a16_zpse4gok1cs.png", "APhotoObjects/Enimo2"));
        smileysChatItems.add(new OverlayItem("/a17_zpsmym5we9s.png", "APhotoObjects/Enimo2"));
        smileysChatItems.add(new OverlayItem("/a18_zps3jhr2kxz.png", "APhotoObjects/Enimo2"));
        smileysChatItems.add(new OverlayItem("/a19_zpsoqo2odtj.png", "APhotoObjects/Enimo2"));
        smileysChatItems.add(new OverlayItem("/a20_zpsypcpsixd.png", "APhotoObjects/Enimo2"));
        // The Smileys Chat row holds the 20 items above, with the concatenated title and the fixed
        // id.
        rowsList.add(new StickerCategory("Smileys Chat", smileysChatTitle, R.drawable.hl_smilaysms, smileysChatItems, 12, activity, false, categoryListener));

        // Android Emoji, Emoji 1 and Emoji 2 pass the same literal as both id and title and take
        // their lists from ClipartCatalog. No resource lookup happens for these three rows.
        ArrayList<OverlayItem> androidEmojiItems = ClipartCatalog.androidEmojiItems();
        rowsList.add(new StickerCategory("Android Emoji", "Android Emoji", R.drawable.hl_androidemoji, androidEmojiItems, 12, activity, false,
                categoryListener));
        ArrayList<OverlayItem> emoji1Items = ClipartCatalog.emoji1Items();
        // Emoji 1 is built exactly like Android Emoji, differing only in its literal text, icon
        // and catalog list.
        rowsList.add(new StickerCategory("Emoji 1", "Emoji 1", R.drawable.hl_emoji1, emoji1Items, 12, activity, false, categoryListener));
        ArrayList<OverlayItem> emoji2Items = ClipartCatalog.emoji2Items();
        // Emoji 2 follows Emoji 1 directly, so the three emoji rows sit next to each other in
        // rowsList.
        rowsList.add(new StickerCategory("Emoji 2", "Emoji 2", R.drawable.hl_emoji2, emoji2Items, 12, activity, false, categoryListener));
        // The row id is "Stuffed Toy", the label R.string.stuffedtoy.
        String stuffedToyTitle = activity.getString(R.string.stuffedtoy);
        // The Stuffed Toy list is taken from ClipartCatalog and passed on unchanged.
        ArrayList<OverlayItem> stuffedToyItems = ClipartCatalog.stuffedToyItems();
        rowsList.add(new StickerCategory("Stuffed Toy", stuffedToyTitle, R.drawable.hl_gaubong, stuffedToyItems, 12, activity, false, categoryListener));
        // Animal takes its list from SmileyCatalog rather than ClipartCatalog. The catalogs are
        // mixed row by row, so the source of a list cannot be inferred from its position in
        // rowsList.
        String animalTitle = activity.getString(R.string.Animal);
        ArrayList<OverlayItem> animalItems = SmileyCatalog.animalItems();
        rowsList.add(new StickerCategory("Animal", animalTitle, R.drawable.hl_animal, animalItems, 12, activity, false, categoryListener));

        // Panda returns to a resource title and a ClipartCatalog list.
        String pandaTitle = activity.getString(R.string.Panda);
        ArrayList<OverlayItem> pandaItems = ClipartCatalog.pandaItems();
        rowsList.add(new StickerCategory("Panda", pandaTitle, R.drawable.hl_panda, pandaItems, 12, activity, false, categoryListener));
        // White Border has no resource title; its id and label are the same literal.
        ArrayList<OverlayItem> whiteBorderItems = ClipartCatalog.whiteBorderItems();
        rowsList.add(new StickerCategory("White Border", "White Border", R.drawable.hl_wborder, whiteBorderItems, 12, activity, false, categoryListener));
        // Halloween and XMas take their lists from SmileyCatalog and use literal text for both id
        // and title, so their labels stay in English whatever the device language.
        ArrayList<OverlayItem> halloweenItems = SmileyCatalog.halloweenItems();
        rowsList.add(new StickerCategory("Halloween", "Halloween", R.drawable.hl_halloween, halloweenItems, 12, activity, false, categoryListener));
        ArrayList<OverlayItem> xmasItems = SmileyCatalog.xmasItems();
        rowsList.add(new StickerCategory("XMas", "XMas", R.drawable.hl_noen, xmasItems, 12, activity, false, categoryListener));
        // Snowman pairs a resource title with a ClipartCatalog list, between the SmileyCatalog
        // rows around it.
        String snowmanTitle = activity.getString(R.string.Snowman);
        ArrayList<OverlayItem> snowmanItems = ClipartCatalog.snowmanItems();
        rowsList.add(new StickerCategory("Snowman", snowmanTitle, R.drawable.hl_snowman, snowmanItems, 12, activity, false, categoryListener));
        // Monster is the last row whose list comes from SmileyCatalog.
        String monsterTitle = activity.getString(R.string.Monster);
        ArrayList<OverlayItem> monsterItems = SmileyCatalog.monsterItems();
        rowsList.add(new StickerCategory("Monster", monsterTitle, R.drawable.hl_monter, monsterItems, 12, activity, false, categoryListener));

        // Tree is resolved and built last; its list comes from ClipartCatalog.
        String treeTitle = activity.getString(R.string.Tree);
        ArrayList<OverlayItem> treeItems = ClipartCatalog.treeItems();
        // Tree is the final row appended. The method returns nothing, and rowsList now holds all
        // 34 rows built above in add order, after any entries the caller had already put there.
        rowsList.add(new StickerCategory("Tree", treeTitle, R.drawable.hl_tree, treeItems, 12, activity, false, categoryListener));

    }

}
