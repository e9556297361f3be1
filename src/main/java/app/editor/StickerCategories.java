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
     * Appends every sticker row to rowsList in a fixed order and returns nothing, so the caller
     * sees the result only through the list it passed in. The list is never cleared, so calling
     * this twice on the same list adds every row twice. Nothing is checked for null. A null
     * rowsList fails at the first add. A null activity fails at the first getString, after one
     * header row is already in the list. The raw ArrayList type would accept any object, but this
     * method only ever adds StickerCategory instances.
     */
    public static void addCategories(Activity activity, ArrayList rowsList, StickerCategory.CategoryListener categoryListener) {
        // This one-argument row gets only a drawable, with no title, items or listener. It comes
        // before the accessory rows, and a second row of the same form comes before the sticker
        // rows further down.
        rowsList.add(new StickerCategory(R.drawable.hls_styles));
        // Labels come from string resources, so they follow the device locale. The activity is
        // used here for these lookups and later is passed into the long-form constructors.
        String HatS = activity.getString(R.string.Hat);
        ArrayList<OverlayItem> HatItems = new ArrayList<OverlayItem>();

        // Full-path items are listed first, so they come ahead of the numbered run below rather
        // than in numeric order. Across both forms, each number from a1 to a109 appears exactly
        // once, giving 109 items. Reusing a number would put two entries in the row.
        HatItems.add(new OverlayItem("APhotoObjects/Style2Mu/a7_zpsqefqz4cw.png"));
        HatItems.add(new OverlayItem("APhotoObjects/Style2Mu/a8_zpsqozvbnfn.png"));
        HatItems.add(new OverlayItem("APhotoObjects/Style2Mu/a9_zpsskioiecb.png"));
        HatItems.add(new OverlayItem("APhotoObjects/Style2Mu/a10_zpskvmznexe.png"));
        HatItems.add(new OverlayItem("APhotoObjects/Style2Mu/a11_zpsoywubo4v.png"));
        HatItems.add(new OverlayItem("APhotoObjects/Style2Mu/a12_zpsktdu28fk.png"));
        HatItems.add(new OverlayItem("APhotoObjects/Style2Mu/a13_zpsaqyacml5.png"));
        HatItems.add(new OverlayItem("APhotoObjects/Style2Mu/a19_zpsh8rpzxqp.png"));
        HatItems.add(new OverlayItem("APhotoObjects/Style2Mu/a29_zpsorsr4l8k.png"));
        HatItems.add(new OverlayItem("APhotoObjects/Style2Mu/a32_zpsylfjieei.png"));
        HatItems.add(new OverlayItem("APhotoObjects/Style2Mu/a33_zpsscxjwg8c.png"));
        HatItems.add(new OverlayItem("APhotoObjects/Style2Mu/a109_zpstutk6e4a.png"));

        // The two-argument form splits the same kind of path into a file name that starts with a
        // slash and a folder with no trailing slash. Joined folder first, they give the layout of
        // the full paths above, e.g. "APhotoObjects/Style2Mu" + "/a1_zpsbg5ofxwm.png".
        HatItems.add(new OverlayItem("/a1_zpsbg5ofxwm.png", "APhotoObjects/Style2Mu"));
        HatItems.add(new OverlayItem("/a2_zpsqsxysxhi.png", "APhotoObjects/Style2Mu"));
        HatItems.add(new OverlayItem("/a3_zpscqhxnecq.png", "APhotoObjects/Style2Mu"));
        HatItems.add(new OverlayItem("/a4_zpsyk1nbdim.png", "APhotoObjects/Style2Mu"));
        HatItems.add(new OverlayItem("/a5_zpsfjzgjygx.png", "APhotoObjects/Style2Mu"));
        HatItems.add(new OverlayItem("/a6_zpseu5ilu2v.png", "APhotoObjects/Style2Mu"));
        HatItems.add(new OverlayItem("/a14_zpswskxlgm7.png", "APhotoObjects/Style2Mu"));
        HatItems.add(new OverlayItem("/a15_zpsxke8f2hr.png", "APhotoObjects/Style2Mu"));
        HatItems.add(new OverlayItem("/a16_zpsbjv9h39i.png", "APhotoObjects/Style2Mu"));
        HatItems.add(new OverlayItem("/a17_zpsyj8nopt7.png", "APhotoObjects/Style2Mu"));
        HatItems.add(new OverlayItem("/a18_zpsbujzc1fj.png", "APhotoObjects/Style2Mu"));
        HatItems.add(new OverlayItem("/a20_zpsevv1yzke.png", "APhotoObjects/Style2Mu"));
        HatItems.add(new OverlayItem("/a21_zpsnxihuppn.png", "APhotoObjects/Style2Mu"));
        HatItems.add(new OverlayItem("/a22_zps7ezzxk0d.png", "APhotoObjects/Style2Mu"));
        HatItems.add(new OverlayItem("/a23_zpsvinkkhrf.png", "APhotoObjects/Style2Mu"));
        HatItems.add(new OverlayItem("/a24_zpsidxy4a5y.png", "APhotoObjects/Style2Mu"));
        HatItems.add(new OverlayItem("/a25_zpsv5r7acx4.png", "APhotoObjects/Style2Mu"));
        HatItems.add(new OverlayItem("/a26_zpsxcnipyoa.png", "APhotoObjects/Style2Mu"));
        HatItems.add(new OverlayItem("/a27_zpscpwazyrn.png", "APhotoObjects/Style2Mu"));
        HatItems.add(new OverlayItem("/a28_zpsln7jijav.png", "APhotoObjects/Style2Mu"));
        HatItems.add(new OverlayItem("/a30_zpswgboxfe5.png", "APhotoObjects/Style2Mu"));
        HatItems.add(new OverlayItem("/a31_zpsiqlsyfar.png", "APhotoObjects/Style2Mu"));
        HatItems.add(new OverlayItem("/a34_zpsjj1tt7ni.png", "APhotoObjects/Style2Mu"));
        HatItems.add(new OverlayItem("/a35_zpspqeuefo4.png", "APhotoObjects/Style2Mu"));
        HatItems.add(new OverlayItem("/a36_zpstbqkbfsa.png", "APhotoObjects/Style2Mu"));
        HatItems.add(new OverlayItem("/a37_zps0bnzhn3q.png", "APhotoObjects/Style2Mu"));
        HatItems.add(new OverlayItem("/a38_zpsstl6xr1f.png", "APhotoObjects/Style2Mu"));
        HatItems.add(new OverlayItem("/a39_zpsksrh3swp.png", "APhotoObjects/Style2Mu"));
        HatItems.add(new OverlayItem("/a40_zps58aatoid.png", "APhotoObjects/Style2Mu"));
        HatItems.add(new OverlayItem("/a41_zpsdttdxjxz.png", "APhotoObjects/Style2Mu"));
        HatItems.add(new OverlayItem("/a42_zpsozwvow6a.png", "APhotoObjects/Style2Mu"));
        HatItems.add(new OverlayItem("/a43_zps3trsjlwb.png", "APhotoObjects/Style2Mu"));
        HatItems.add(new OverlayItem("/a44_zps4ayquuag.png", "APhotoObjects/Style2Mu"));
        HatItems.add(new OverlayItem("/a45_zpsfxe28fg7.png", "APhotoObjects/Style2Mu"));
        HatItems.add(new OverlayItem("/a46_zpsbc7k94u8.png", "APhotoObjects/Style2Mu"));
        HatItems.add(new OverlayItem("/a47_zps62slvhef.png", "APhotoObjects/Style2Mu"));
        HatItems.add(new OverlayItem("/a48_zps83wotvwy.png", "APhotoObjects/Style2Mu"));
        HatItems.add(new OverlayItem("/a49_zpsublksta9.png", "APhotoObjects/Style2Mu"));
        HatItems.add(new OverlayItem("/a50_zps1ajqqmt8.png", "APhotoObjects/Style2Mu"));
        HatItems.add(new OverlayItem("/a51_zpsptyx0x7b.png", "APhotoObjects/Style2Mu"));
        HatItems.add(new OverlayItem("/a52_zpsfl3sswhk.png", "APhotoObjects/Style2Mu"));
        HatItems.add(new OverlayItem("/a53_zps52mel3il.png", "APhotoObjects/Style2Mu"));
        HatItems.add(new OverlayItem("/a54_zpsq5a8yalz.png", "APhotoObjects/Style2Mu"));
        HatItems.add(new OverlayItem("/a55_zpst9gkcc3s.png", "APhotoObjects/Style2Mu"));
        HatItems.add(new OverlayItem("/a56_zpsrr7udjdf.png", "APhotoObjects/Style2Mu"));
        HatItems.add(new OverlayItem("/a57_zps2xgb8mqs.png", "APhotoObjects/Style2Mu"));
        HatItems.add(new OverlayItem("/a58_zpsoh4t2mte.png", "APhotoObjects/Style2Mu"));
        HatItems.add(new OverlayItem("/a59_zps04usa7lk.png", "APhotoObjects/Style2Mu"));
        HatItems.add(new OverlayItem("/a60_zpsw7s4chi8.png", "APhotoObjects/Style2Mu"));
        HatItems.add(new OverlayItem("/a61_zpswyervq0d.png", "APhotoObjects/Style2Mu"));
        HatItems.add(new OverlayItem("/a62_zpsuojqybvk.png", "APhotoObjects/Style2Mu"));
        HatItems.add(new OverlayItem("/a63_zpszgi6yur9.png", "APhotoObjects/Style2Mu"));
        HatItems.add(new OverlayItem("/a64_zpsx5qve79d.png", "APhotoObjects/Style2Mu"));
        HatItems.add(new OverlayItem("/a65_zpsitdywdo1.png", "APhotoObjects/Style2Mu"));
        HatItems.add(new OverlayItem("/a66_zpsvt1lus3k.png", "APhotoObjects/Style2Mu"));
        HatItems.add(new OverlayItem("/a67_zpsfd922fze.png", "APhotoObjects/Style2Mu"));
        HatItems.add(new OverlayItem("/a68_zpsoktjvmx4.png", "APhotoObjects/Style2Mu"));
        HatItems.add(new OverlayItem("/a69_zpsvonknwkk.png", "APhotoObjects/Style2Mu"));
        HatItems.add(new OverlayItem("/a70_zpsfqnf82rw.png", "APhotoObjects/Style2Mu"));
        HatItems.add(new OverlayItem("/a71_zpsvumujtru.png", "APhotoObjects/Style2Mu"));
        HatItems.add(new OverlayItem("/a72_zps43eecwaf.png", "APhotoObjects/Style2Mu"));
        HatItems.add(new OverlayItem("/a73_zps9jbl297y.png", "APhotoObjects/Style2Mu"));
        HatItems.add(new OverlayItem("/a74_zpszvmarpsc.png", "APhotoObjects/Style2Mu"));
        HatItems.add(new OverlayItem("/a75_zps9qy06hua.png", "APhotoObjects/Style2Mu"));
        HatItems.add(new OverlayItem("/a76_zps59tr040o.png", "APhotoObjects/Style2Mu"));
        HatItems.add(new OverlayItem("/a77_zpsvsjjun8j.png", "APhotoObjects/Style2Mu"));
        HatItems.add(new OverlayItem("/a78_zpsjogz6gua.png", "APhotoObjects/Style2Mu"));
        HatItems.add(new OverlayItem("/a79_zpsxerkkb9n.png", "APhotoObjects/Style2Mu"));
        HatItems.add(new OverlayItem("/a80_zpsfix62imw.png", "APhotoObjects/Style2Mu"));
        HatItems.add(new OverlayItem("/a81_zpsregx1cyo.png", "APhotoObjects/Style2Mu"));
        HatItems.add(new OverlayItem("/a82_zpswlpepc7d.png", "APhotoObjects/Style2Mu"));
        HatItems.add(new OverlayItem("/a83_zpsioafmgbc.png", "APhotoObjects/Style2Mu"));
        HatItems.add(new OverlayItem("/a84_zps4ogwzoah.png", "APhotoObjects/Style2Mu"));
        HatItems.add(new OverlayItem("/a85_zpsog02t3cb.png", "APhotoObjects/Style2Mu"));
        HatItems.add(new OverlayItem("/a86_zpsnh6cmzwb.png", "APhotoObjects/Style2Mu"));
        HatItems.add(new OverlayItem("/a87_zpsryvnf6dn.png", "APhotoObjects/Style2Mu"));
        HatItems.add(new OverlayItem("/a88_zps5atna7o9.png", "APhotoObjects/Style2Mu"));
        HatItems.add(new OverlayItem("/a89_zpsiqwoqo7c.png", "APhotoObjects/Style2Mu"));
        HatItems.add(new OverlayItem("/a90_zps2ilkzzpa.png", "APhotoObjects/Style2Mu"));
        HatItems.add(new OverlayItem("/a91_zps2a9lo2bj.png", "APhotoObjects/Style2Mu"));
        HatItems.add(new OverlayItem("/a92_zpsgyzs36hl.png", "APhotoObjects/Style2Mu"));
        HatItems.add(new OverlayItem("/a93_zps4ik344d6.png", "APhotoObjects/Style2Mu"));
        HatItems.add(new OverlayItem("/a94_zpsowuyfkbx.png", "APhotoObjects/Style2Mu"));
        HatItems.add(new OverlayItem("/a95_zpssxxvxqwg.png", "APhotoObjects/Style2Mu"));
        HatItems.add(new OverlayItem("/a96_zpsl6c41ikm.png", "APhotoObjects/Style2Mu"));
        HatItems.add(new OverlayItem("/a97_zpswhxyv45c.png", "APhotoObjects/Style2Mu"));
        HatItems.add(new OverlayItem("/a98_zps9ekdubhr.png", "APhotoObjects/Style2Mu"));
        HatItems.add(new OverlayItem("/a99_zpstlws6nrz.png", "APhotoObjects/Style2Mu"));
        HatItems.add(new OverlayItem("/a100_zpsi4mcqbau.png", "APhotoObjects/Style2Mu"));
        HatItems.add(new OverlayItem("/a101_zps6nqhncaj.png", "APhotoObjects/Style2Mu"));
        HatItems.add(new OverlayItem("/a102_zpspydhp4db.png", "APhotoObjects/Style2Mu"));
        HatItems.add(new OverlayItem("/a103_zpsqwulj9fg.png", "APhotoObjects/Style2Mu"));
        HatItems.add(new OverlayItem("/a104_zpsps96ysry.png", "APhotoObjects/Style2Mu"));
        HatItems.add(new OverlayItem("/a105_zpsr5qipp6x.png", "APhotoObjects/Style2Mu"));
        HatItems.add(new OverlayItem("/a106_zpsxeqtbz0c.png", "APhotoObjects/Style2Mu"));
        HatItems.add(new OverlayItem("/a107_zpsjqbyiwpp.png", "APhotoObjects/Style2Mu"));
        HatItems.add(new OverlayItem("/a108_zpszk72v2ko.png", "APhotoObjects/Style2Mu"));

        // The value 12 is passed in this position for every category row in this method.
        rowsList.add(new StickerCategory(HatS, R.drawable.hl_hat, HatItems, 12, categoryListener));
        String HairS = activity.getString(R.string.Hair);
        ArrayList<OverlayItem> HairItems = new ArrayList<OverlayItem>();
        // This follows the same split as the hat list. Six full-path items come first, in the
        // order 3, 4, 5, 43, 46, 40. The remaining numbers from 1 to 48 follow in two-argument
        // form, for 48 items with no number repeated.
        HairItems.add(new OverlayItem("APhotoObjects/Style2Toc/a3_zps2mjgq4hw.png"));
        HairItems.add(new OverlayItem("APhotoObjects/Style2Toc/a4_zpsstigkhpa.png"));
        HairItems.add(new OverlayItem("APhotoObjects/Style2Toc/a5_zpswbs3uj3j.png"));
        HairItems.add(new OverlayItem("APhotoObjects/Style2Toc/a43_zpsfhlgspoc.png"));
        HairItems.add(new OverlayItem("APhotoObjects/Style2Toc/a46_zpsa6ckxuwx.png"));
        HairItems.add(new OverlayItem("APhotoObjects/Style2Toc/a40_zpsojfkn7yd.png"));

        HairItems.add(new OverlayItem("/a1_zpsi5js0bqv.png", "APhotoObjects/Style2Toc"));
        HairItems.add(new OverlayItem("/a2_zpszy9kzgu8.png", "APhotoObjects/Style2Toc"));
        HairItems.add(new OverlayItem("/a6_zpszlainh2q.png", "APhotoObjects/Style2Toc"));
        HairItems.add(new OverlayItem("/a7_zpszjgfem2m.png", "APhotoObjects/Style2Toc"));
        HairItems.add(new OverlayItem("/a8_zpsp8gzmh4x.png", "APhotoObjects/Style2Toc"));
        HairItems.add(new OverlayItem("/a9_zpsthyqfh0m.png", "APhotoObjects/Style2Toc"));
        HairItems.add(new OverlayItem("/a10_zps5rjt6ksr.png", "APhotoObjects/Style2Toc"));
        HairItems.add(new OverlayItem("/a11_zpszmcpharj.png", "APhotoObjects/Style2Toc"));
        HairItems.add(new OverlayItem("/a12_zpswg5clim7.png", "APhotoObjects/Style2Toc"));
        HairItems.add(new OverlayItem("/a13_zpshzdrtvlr.png", "APhotoObjects/Style2Toc"));
        HairItems.add(new OverlayItem("/a14_zpsqf2miclw.png", "APhotoObjects/Style2Toc"));
        HairItems.add(new OverlayItem("/a15_zpsfmfug4lk.png", "APhotoObjects/Style2Toc"));
        HairItems.add(new OverlayItem("/a16_zpsdu021qrz.png", "APhotoObjects/Style2Toc"));
        HairItems.add(new OverlayItem("/a17_zpsiuifowv1.png", "APhotoObjects/Style2Toc"));
        HairItems.add(new OverlayItem("/a18_zpsx42yvxbf.png", "APhotoObjects/Style2Toc"));
        HairItems.add(new OverlayItem("/a19_zpsuz4cqexp.png", "APhotoObjects/Style2Toc"));
        HairItems.add(new OverlayItem("/a20_zpscxqtdntb.png", "APhotoObjects/Style2Toc"));
        HairItems.add(new OverlayItem("/a21_zpsiegiqwvz.png", "APhotoObjects/Style2Toc"));
        HairItems.add(new OverlayItem("/a22_zpshwl9zvgb.png", "APhotoObjects/Style2Toc"));
        HairItems.add(new OverlayItem("/a23_zpsgquzbmhz.png", "APhotoObjects/Style2Toc"));
        HairItems.add(new OverlayItem("/a24_zps3kq9oqkf.png", "APhotoObjects/Style2Toc"));
        HairItems.add(new OverlayItem("/a25_zpszves1z9x.png", "APhotoObjects/Style2Toc"));
        HairItems.add(new OverlayItem("/a26_zpsgyujw7bi.png", "APhotoObjects/Style2Toc"));
        HairItems.add(new OverlayItem("/a27_zpsuqroi6ib.png", "APhotoObjects/Style2Toc"));
        HairItems.add(new OverlayItem("/a28_zpsyitnf9te.png", "APhotoObjects/Style2Toc"));
        HairItems.add(new OverlayItem("/a29_zpsyxxkyrya.png", "APhotoObjects/Style2Toc"));
        HairItems.add(new OverlayItem("/a30_zpsni2k0mzb.png", "APhotoObjects/Style2Toc"));
        HairItems.add(new OverlayItem("/a31_zpsns8vo8af.png", "APhotoObjects/Style2Toc"));
        HairItems.add(new OverlayItem("/a32_zpsda5tulat.png", "APhotoObjects/Style2Toc"));
        HairItems.add(new OverlayItem("/a33_zpsjxxc9wib.png", "APhotoObjects/Style2Toc"));
        HairItems.add(new OverlayItem("/a34_zpslfsowkps.png", "APhotoObjects/Style2Toc"));
        HairItems.add(new OverlayItem("/a35_zpslldi0qvf.png", "APhotoObjects/Style2Toc"));
        HairItems.add(new OverlayItem("/a36_zpseerxd2s6.png", "APhotoObjects/Style2Toc"));
        HairItems.add(new OverlayItem("/a37_zpsk0tofogo.png", "APhotoObjects/Style2Toc"));
        HairItems.add(new OverlayItem("/a38_zpsstzxl0qk.png", "APhotoObjects/Style2Toc"));
        HairItems.add(new OverlayItem("/a39_zpspbi5p3dv.png", "APhotoObjects/Style2Toc"));
        HairItems.add(new OverlayItem("/a41_zpsav7debgt.png", "APhotoObjects/Style2Toc"));
        HairItems.add(new OverlayItem("/a42_zpsr3qivgls.png", "APhotoObjects/Style2Toc"));
        HairItems.add(new OverlayItem("/a44_zps65a2k41o.png", "APhotoObjects/Style2Toc"));
        HairItems.add(new OverlayItem("/a45_zpska766izt.png", "APhotoObjects/Style2Toc"));
        HairItems.add(new OverlayItem("/a47_zpsm893rchx.png", "APhotoObjects/Style2Toc"));
        HairItems.add(new OverlayItem("/a48_zpskwd23iox.png", "APhotoObjects/Style2Toc"));
        rowsList.add(new StickerCategory(HairS, R.drawable.hl_toc, HairItems, 12, categoryListener));

        String GlassesS = activity.getString(R.string.Glasses);
        ArrayList<OverlayItem> GlassesItems = new ArrayList<OverlayItem>();

        // Glasses uses only the two-argument form: a1 through a88 in order, 88 items.
        GlassesItems.add(new OverlayItem("/a1_zpsyoovsbdc.png", "APhotoObjects/Style2Glass"));
        GlassesItems.add(new OverlayItem("/a2_zpsbmppdrgv.png", "APhotoObjects/Style2Glass"));
        GlassesItems.add(new OverlayItem("/a3_zpszfgsjtnq.png", "APhotoObjects/Style2Glass"));
        GlassesItems.add(new OverlayItem("/a4_zps90t3xu2o.png", "APhotoObjects/Style2Glass"));
        GlassesItems.add(new OverlayItem("/a5_zps053jmmxu.png", "APhotoObjects/Style2Glass"));
        GlassesItems.add(new OverlayItem("/a6_zpspoq0b1uz.png", "APhotoObjects/Style2Glass"));
        GlassesItems.add(new OverlayItem("/a7_zpsxeyokmz6.png", "APhotoObjects/Style2Glass"));
        GlassesItems.add(new OverlayItem("/a8_zpszgf1xy5k.png", "APhotoObjects/Style2Glass"));
        GlassesItems.add(new OverlayItem("/a9_zps1dhrimfx.png", "APhotoObjects/Style2Glass"));
        GlassesItems.add(new OverlayItem("/a10_zpsqhntdhs4.png", "APhotoObjects/Style2Glass"));
        GlassesItems.add(new OverlayItem("/a11_zpsgh5ak6df.png", "APhotoObjects/Style2Glass"));
        GlassesItems.add(new OverlayItem("/a12_zpsq4pwleim.png", "APhotoObjects/Style2Glass"));
        GlassesItems.add(new OverlayItem("/a13_zpsm6jfda7q.png", "APhotoObjects/Style2Glass"));
        GlassesItems.add(new OverlayItem("/a14_zpslukejxfe.png", "APhotoObjects/Style2Glass"));
        GlassesItems.add(new OverlayItem("/a15_zpsdvqjkbxr.png", "APhotoObjects/Style2Glass"));
        GlassesItems.add(new OverlayItem("/a16_zpspspuqehk.png", "APhotoObjects/Style2Glass"));
        GlassesItems.add(new OverlayItem("/a17_zpsfwhw7dxx.png", "APhotoObjects/Style2Glass"));
        GlassesItems.add(new OverlayItem("/a18_zpsbluc6u7b.png", "APhotoObjects/Style2Glass"));
        GlassesItems.add(new OverlayItem("/a19_zpsvnagli5l.png", "APhotoObjects/Style2Glass"));
        GlassesItems.add(new OverlayItem("/a20_zps5ku4oqgb.png", "APhotoObjects/Style2Glass"));
        GlassesItems.add(new OverlayItem("/a21_zpslmekvw5t.png", "APhotoObjects/Style2Glass"));
        GlassesItems.add(new OverlayItem("/a22_zpsweushtol.png", "APhotoObjects/Style2Glass"));
        GlassesItems.add(new OverlayItem("/a23_zpsmarz8jiv.png", "APhotoObjects/Style2Glass"));
        GlassesItems.add(new OverlayItem("/a24_zps3tnz1cjm.png", "APhotoObjects/Style2Glass"));
        GlassesItems.add(new OverlayItem("/a25_zpseuxxehwb.png", "APhotoObjects/Style2Glass"));
        GlassesItems.add(new OverlayItem("/a26_zps4usbyk3x.png", "APhotoObjects/Style2Glass"));
        GlassesItems.add(new OverlayItem("/a27_zpsrobgtet9.png", "APhotoObjects/Style2Glass"));
        GlassesItems.add(new OverlayItem("/a28_zpsb9v7teow.png", "APhotoObjects/Style2Glass"));
        GlassesItems.add(new OverlayItem("/a29_zpsoxv2a0hd.png", "APhotoObjects/Style2Glass"));
        GlassesItems.add(new OverlayItem("/a30_zpspy6jrmr1.png", "APhotoObjects/Style2Glass"));
        GlassesItems.add(new OverlayItem("/a31_zpsasxi04rv.png", "APhotoObjects/Style2Glass"));
        GlassesItems.add(new OverlayItem("/a32_zpszd96icmr.png", "APhotoObjects/Style2Glass"));
        GlassesItems.add(new OverlayItem("/a33_zps8ecterxp.png", "APhotoObjects/Style2Glass"));
        GlassesItems.add(new OverlayItem("/a34_zps9xiazgmy.png", "APhotoObjects/Style2Glass"));
        GlassesItems.add(new OverlayItem("/a35_zpsklapscc0.png", "APhotoObjects/Style2Glass"));
        GlassesItems.add(new OverlayItem("/a36_zpsaqjahjyf.png", "APhotoObjects/Style2Glass"));
        GlassesItems.add(new OverlayItem("/a37_zpshuwpoxwk.png", "APhotoObjects/Style2Glass"));
        GlassesItems.add(new OverlayItem("/a38_zpsdfmy0fyy.png", "APhotoObjects/Style2Glass"));
        GlassesItems.add(new OverlayItem("/a39_zpscfldljg2.png", "APhotoObjects/Style2Glass"));
        GlassesItems.add(new OverlayItem("/a40_zpsewzlokpr.png", "APhotoObjects/Style2Glass"));
        GlassesItems.add(new OverlayItem("/a41_zpsqld2einm.png", "APhotoObjects/Style2Glass"));
        GlassesItems.add(new OverlayItem("/a42_zpszxkx4o7y.png", "APhotoObjects/Style2Glass"));
        GlassesItems.add(new OverlayItem("/a43_zpsypr8npq3.png", "APhotoObjects/Style2Glass"));
        GlassesItems.add(new OverlayItem("/a44_zpsfl2oy2hr.png", "APhotoObjects/Style2Glass"));
        GlassesItems.add(new OverlayItem("/a45_zpsdtkbocrr.png", "APhotoObjects/Style2Glass"));
        GlassesItems.add(new OverlayItem("/a46_zpsg8kve6qw.png", "APhotoObjects/Style2Glass"));
        GlassesItems.add(new OverlayItem("/a47_zpsvxomnkii.png", "APhotoObjects/Style2Glass"));
        GlassesItems.add(new OverlayItem("/a48_zpsnnojk1xk.png", "APhotoObjects/Style2Glass"));
        GlassesItems.add(new OverlayItem("/a49_zps5t4hrcc9.png", "APhotoObjects/Style2Glass"));
        GlassesItems.add(new OverlayItem("/a50_zps468q0b5c.png", "APhotoObjects/Style2Glass"));
        GlassesItems.add(new OverlayItem("/a51_zps8cfjjahq.png", "APhotoObjects/Style2Glass"));
        GlassesItems.add(new OverlayItem("/a52_zpsmfmccmj4.png", "APhotoObjects/Style2Glass"));
        GlassesItems.add(new OverlayItem("/a53_zpsiemjh2ep.png", "APhotoObjects/Style2Glass"));
        GlassesItems.add(new OverlayItem("/a54_zpsbqrtkh57.png", "APhotoObjects/Style2Glass"));
        GlassesItems.add(new OverlayItem("/a55_zps5avmkeg6.png", "APhotoObjects/Style2Glass"));
        GlassesItems.add(new OverlayItem("/a56_zpsln8ytzwk.png", "APhotoObjects/Style2Glass"));
        GlassesItems.add(new OverlayItem("/a57_zpswvjuz6lk.png", "APhotoObjects/Style2Glass"));
        GlassesItems.add(new OverlayItem("/a58_zpshf8xrfuj.png", "APhotoObjects/Style2Glass"));
        GlassesItems.add(new OverlayItem("/a59_zpsdgwjirpv.png", "APhotoObjects/Style2Glass"));
        GlassesItems.add(new OverlayItem("/a60_zpsuhgqbt66.png", "APhotoObjects/Style2Glass"));
        GlassesItems.add(new OverlayItem("/a61_zpsnbrde7xm.png", "APhotoObjects/Style2Glass"));
        GlassesItems.add(new OverlayItem("/a62_zpsykozfqaw.png", "APhotoObjects/Style2Glass"));
        GlassesItems.add(new OverlayItem("/a63_zpsojkdrpui.png", "APhotoObjects/Style2Glass"));
        GlassesItems.add(new OverlayItem("/a64_zpsl7kdouhp.png", "APhotoObjects/Style2Glass"));
        GlassesItems.add(new OverlayItem("/a65_zpsb72jbhdf.png", "APhotoObjects/Style2Glass"));
        GlassesItems.add(new OverlayItem("/a66_zpsveofskms.png", "APhotoObjects/Style2Glass"));
        GlassesItems.add(new OverlayItem("/a67_zpssoi6croj.png", "APhotoObjects/Style2Glass"));
        GlassesItems.add(new OverlayItem("/a68_zpsl2ozixfn.png", "APhotoObjects/Style2Glass"));
        GlassesItems.add(new OverlayItem("/a69_zpsrns8yldd.png", "APhotoObjects/Style2Glass"));
        GlassesItems.add(new OverlayItem("/a70_zps0y8rzcd7.png", "APhotoObjects/Style2Glass"));
        GlassesItems.add(new OverlayItem("/a71_zpsyweecups.png", "APhotoObjects/Style2Glass"));
        GlassesItems.add(new OverlayItem("/a72_zpswyt395gy.png", "APhotoObjects/Style2Glass"));
        GlassesItems.add(new OverlayItem("/a73_zps5sy5fphj.png", "APhotoObjects/Style2Glass"));
        GlassesItems.add(new OverlayItem("/a74_zpsaoci0imu.png", "APhotoObjects/Style2Glass"));
        GlassesItems.add(new OverlayItem("/a75_zpsotuz5qok.png", "APhotoObjects/Style2Glass"));
        GlassesItems.add(new OverlayItem("/a76_zps4ym3i3v4.png", "APhotoObjects/Style2Glass"));
        GlassesItems.add(new OverlayItem("/a77_zpsutjbrs8w.png", "APhotoObjects/Style2Glass"));
        GlassesItems.add(new OverlayItem("/a78_zps2iezakuu.png", "APhotoObjects/Style2Glass"));
        GlassesItems.add(new OverlayItem("/a79_zpsnccr1nxm.png", "APhotoObjects/Style2Glass"));
        GlassesItems.add(new OverlayItem("/a80_zpsbfkz1ygc.png", "APhotoObjects/Style2Glass"));
        GlassesItems.add(new OverlayItem("/a81_zpsk9pzt7fl.png", "APhotoObjects/Style2Glass"));
        GlassesItems.add(new OverlayItem("/a82_zpsmtzeht6e.png", "APhotoObjects/Style2Glass"));
        GlassesItems.add(new OverlayItem("/a83_zpsdrqwze68.png", "APhotoObjects/Style2Glass"));
        GlassesItems.add(new OverlayItem("/a84_zpsdiacolrf.png", "APhotoObjects/Style2Glass"));
        GlassesItems.add(new OverlayItem("/a85_zpstuguxs9m.png", "APhotoObjects/Style2Glass"));
        GlassesItems.add(new OverlayItem("/a86_zpsht5g52vt.png", "APhotoObjects/Style2Glass"));
        GlassesItems.add(new OverlayItem("/a87_zpssjefnpwo.png", "APhotoObjects/Style2Glass"));
        GlassesItems.add(new OverlayItem("/a88_zps5khlwbtg.png", "APhotoObjects/Style2Glass"));

        rowsList.add(new StickerCategory(GlassesS, R.drawable.hl_glass, GlassesItems, 12, categoryListener));
        // The local name Mustache holds the R.string.Beard label. This list, Ear and Tattoo are
        // built by AccessoryCatalog rather than listed inline.
        String Mustache = activity.getString(R.string.Beard);
        ArrayList<OverlayItem> MustacheItems = AccessoryCatalog.beardItems();
        rowsList.add(new StickerCategory(Mustache, R.drawable.hl_rau, MustacheItems, 12, categoryListener));

        String HandS = activity.getString(R.string.Hand);
        ArrayList<OverlayItem> HandItems = new ArrayList<OverlayItem>();
        // Hand assets sit under "PhotoObject/Hand", not the "APhotoObjects" folder used by the
        // other inline lists. There are 13 items, all in the full-path form.
        HandItems.add(new OverlayItem("PhotoObject/Hand/1_zps1xnxf3aa.png"));
        HandItems.add(new OverlayItem("PhotoObject/Hand/2_zpsa8yxx2az.png"));
        HandItems.add(new OverlayItem("PhotoObject/Hand/3_zpsecgrqmw9.png"));
        HandItems.add(new OverlayItem("PhotoObject/Hand/4_zpsxfqszec2.png"));
        HandItems.add(new OverlayItem("PhotoObject/Hand/5_zpsldohwcwz.png"));
        HandItems.add(new OverlayItem("PhotoObject/Hand/6_zpspczwr40x.png"));
        HandItems.add(new OverlayItem("PhotoObject/Hand/7_zpspzjdpq2e.png"));
        HandItems.add(new OverlayItem("PhotoObject/Hand/8_zpspuqa6ddg.png"));
        HandItems.add(new OverlayItem("PhotoObject/Hand/9_zpsfsgxoph5.png"));
        HandItems.add(new OverlayItem("PhotoObject/Hand/10_zps8i3wg7ib.png"));
        HandItems.add(new OverlayItem("PhotoObject/Hand/11_zpsnzoosdtu.png"));
        HandItems.add(new OverlayItem("PhotoObject/Hand/12_zpswe8ejfo0.png"));
        HandItems.add(new OverlayItem("PhotoObject/Hand/13_zpsbc9kmdps.png"));
        rowsList.add(new StickerCategory(HandS, R.drawable.hl_hand, HandItems, 12, categoryListener));

        // The local name EarA holds the R.string.Ear label.
        String EarA = activity.getString(R.string.Ear);
        ArrayList<OverlayItem> EarItems = AccessoryCatalog.earItems();
        rowsList.add(new StickerCategory(EarA, R.drawable.hl_ear, EarItems, 12, categoryListener));

        String Tattoo = activity.getString(R.string.Tattoo);
        ArrayList<OverlayItem> TattooItems = AccessoryCatalog.tattooItems();
        // Tattoo is the first row built with the long constructor. It takes a fixed English id
        // ahead of the localized label, then the activity and a flag, which is false here.
        rowsList.add(new StickerCategory("Tattoo", Tattoo, R.drawable.hl_tattoo, TattooItems, 12, activity, false,
                categoryListener));
        // This is the second drawable-only row, placed after all accessory rows and before the
        // sticker rows.
        rowsList.add(new StickerCategory(R.drawable.hls_sticker));
        // This row receives only the listener and the activity; no title, drawable or item list is
        // passed to it here.
        rowsList.add(new StickerCategory(categoryListener, activity));
        String Arrow = activity.getString(R.string.Arrow);
        ArrayList<OverlayItem> ArrowItems = ClipartCatalog.arrowItems();
        // Arrow is the only row in this method that passes true for the flag; every other
        // long-form row passes false.
        rowsList.add(new StickerCategory("Arrow", Arrow, R.drawable.hl_arrow, ArrowItems, 12, activity, true, categoryListener));

        // Reassigning ArrowItems only rebinds the local name, so the Arrow row keeps the list it
        // was given. The same variable then carries the Chat, Feel and Tag lists in turn.
        ArrowItems = ClipartCatalog.chatItems();
        // Chat, Feel and Tag use the short constructor with English literals as titles. They are
        // not looked up in string resources, so they read the same in every locale.
        rowsList.add(new StickerCategory("Chat", R.drawable.hl_chat, ArrowItems, 12, categoryListener));

        ArrowItems = ClipartCatalog.getFeelItems();
        rowsList.add(new StickerCategory("Feel", R.drawable.hl_feel, ArrowItems, 12, categoryListener));

        ArrowItems = ClipartCatalog.tagItems();
        rowsList.add(new StickerCategory("Tag", R.drawable.hl_tag, ArrowItems, 12, categoryListener));

        String CuteSticker = activity.getString(R.string.Cute);
        ArrayList<OverlayItem> CuteStickerItems = new ArrayList<OverlayItem>();

        // This builds names from "/stickercute2c_(1).png" through "/stickercute2c_(146).png". The
        // bound is inclusive, giving 146 items. Numbers are not zero-padded, e.g. i = 10 gives
        // "/stickercute2c_(10).png". The count is fixed here and does not come from the folder
        // contents.
        for (int i = 1; i <= 146; i++) {
            String imageName = "/stickercute2c_(" + i + ").png";

            // Every item in this loop gets 0 as a third argument; the inline lists above use only
            // one or two arguments.
            CuteStickerItems.add(new OverlayItem(imageName, "APhotoObjects/StickerCute2", 0));
        }

        // The Cute row uses the short constructor with a localized label, unlike most of the
        // sticker rows around it.
        rowsList.add(new StickerCategory(CuteSticker, R.drawable.hl_cute, CuteStickerItems, 12, categoryListener));
        String Trace = activity.getString(R.string.Trace);
        ArrayList<OverlayItem> TraceItems = ClipartCatalog.traceItems();
        // Trace also uses the short constructor, so it has no separate id or flag.
        rowsList.add(new StickerCategory(Trace, R.drawable.hl_trace, TraceItems, 12, categoryListener));
        String Flower = activity.getString(R.string.Flower);
        ArrayList<OverlayItem> FlowerItems = ClipartCatalog.flowerItems();
        // FlowerItems is rebound to the Valentine list right after this row is built, as with
        // ArrowItems; the Flower row keeps its own list.
        rowsList.add(new StickerCategory("Flower", Flower, R.drawable.hl_fllower, FlowerItems, 12, activity, false, categoryListener));
        FlowerItems = ClipartCatalog.valentineItems();
        // Valentine passes the same literal as id and label, so its label is not localized.
        // Android Emoji, Emoji 1, Emoji 2, White Border, Halloween and XMas below do the same.
        rowsList.add(new StickerCategory("Valentine", "Valentine", R.drawable.hl_valentin, FlowerItems, 12, activity, false, categoryListener));
        String Love = activity.getString(R.string.Love);
        ArrayList<OverlayItem> LoveItems = ClipartCatalog.loveItems();
        rowsList.add(new StickerCategory("Love", Love, R.drawable.hl_love2, LoveItems, 12, activity, false, categoryListener));
        String Trollface = activity.getString(R.string.TrollFace);
        ArrayList<OverlayItem> TrollfaceItems = SmileyCatalog.trollFaceItems();
        rowsList.add(new StickerCategory("Troll Face", Trollface, R.drawable.hl_mene, TrollfaceItems, 12, activity, false, categoryListener));
        String Smileys = activity.getString(R.string.Smileys);
        ArrayList<OverlayItem> SmileysItems = SmileyCatalog.smileyItems();
        rowsList.add(new StickerCategory("Smileys", Smileys, R.drawable.hl_smileyvang, SmileysItems, 12, activity, false, categoryListener));
        // The label is the localized Smileys string with an English " Chat" appended, so in other
        // locales it mixes languages. The row's id stays the fixed "Smileys Chat".
        String Chat = activity.getString(R.string.Smileys) + " Chat";
        ArrayList<OverlayItem> ChatItems = new ArrayList<OverlayItem>();

        // There are twenty items, a1 through a20, all in two-argument form under
        // "APhotoObjects/Enimo2".
        ChatItems.add(new OverlayItem("/a1_zps5ghdjsdv.png", "APhotoObjects/Enimo2"));
        ChatItems.add(new OverlayItem("/a2_zpsluoukiqn.png", "APhotoObjects/Enimo2"));
        ChatItems.add(new OverlayItem("/a3_zpsuxvnyf1j.png", "APhotoObjects/Enimo2"));
        ChatItems.add(new OverlayItem("/a4_zpsh0ovqhby.png", "APhotoObjects/Enimo2"));
        ChatItems.add(new OverlayItem("/a5_zpspnlgw6sb.png", "APhotoObjects/Enimo2"));
        ChatItems.add(new OverlayItem("/a6_zpshuwbqnvp.png", "APhotoObjects/Enimo2"));
        ChatItems.add(new OverlayItem("/a7_zpscjne08kc.png", "APhotoObjects/Enimo2"));
        ChatItems.add(new OverlayItem("/a8_zpsf51nhsay.png", "APhotoObjects/Enimo2"));
        ChatItems.add(new OverlayItem("/a9_zpsdvtttv3r.png", "APhotoObjects/Enimo2"));
        ChatItems.add(new OverlayItem("/a10_zpss93fnxf8.png", "APhotoObjects/Enimo2"));
        ChatItems.add(new OverlayItem("/a11_zps9duyqt50.png", "APhotoObjects/Enimo2"));
        ChatItems.add(new OverlayItem("/a12_zpspsy24w36.png", "APhotoObjects/Enimo2"));
        ChatItems.add(new OverlayItem("/a13_zpsskefuwhj.png", "APhotoObjects/Enimo2"));
        ChatItems.add(new OverlayItem("/a14_zpsulzepgxo.png", "APhotoObjects/Enimo2"));
        ChatItems.add(new OverlayItem("/a15_zpsppam3q0f.png", "APhotoObjects/Enimo2"));
        ChatItems.add(new OverlayItem("/a16_zpse4gok1cs.png", "APhotoObjects/Enimo2"));
        ChatItems.add(new OverlayItem("/a17_zpsmym5we9s.png", "APhotoObjects/Enimo2"));
        ChatItems.add(new OverlayItem("/a18_zps3jhr2kxz.png", "APhotoObjects/Enimo2"));
        ChatItems.add(new OverlayItem("/a19_zpsoqo2odtj.png", "APhotoObjects/Enimo2"));
        ChatItems.add(new OverlayItem("/a20_zpsypcpsixd.png", "APhotoObjects/Enimo2"));
        // The id "Smileys Chat" differs from the "Smileys" id above, keeping the two smiley rows
        // distinct by id.
        rowsList.add(new StickerCategory("Smileys Chat", Chat, R.drawable.hl_smilaysms, ChatItems, 12, activity, false, categoryListener));

        ArrayList<OverlayItem> EmojiItems = ClipartCatalog.androidEmojiItems();
        rowsList.add(new StickerCategory("Android Emoji", "Android Emoji", R.drawable.hl_androidemoji, EmojiItems, 12, activity, false,
                categoryListener));
        ArrayList<OverlayItem> Emoji1Items = ClipartCatalog.emoji1Items();
        rowsList.add(new StickerCategory("Emoji 1", "Emoji 1", R.drawable.hl_emoji1, Emoji1Items, 12, activity, false, categoryListener));
        ArrayList<OverlayItem> Emoji2Items = ClipartCatalog.emoji2Items();
        rowsList.add(new StickerCategory("Emoji 2", "Emoji 2", R.drawable.hl_emoji2, Emoji2Items, 12, activity, false, categoryListener));
        // The local name Gaubong holds the R.string.stuffedtoy label, while the row id is "Stuffed
        // Toy".
        String Gaubong = activity.getString(R.string.stuffedtoy);
        ArrayList<OverlayItem> GaubongItems = ClipartCatalog.stuffedToyItems();
        rowsList.add(new StickerCategory("Stuffed Toy", Gaubong, R.drawable.hl_gaubong, GaubongItems, 12, activity, false, categoryListener));
        String Animal = activity.getString(R.string.Animal);
        ArrayList<OverlayItem> AnimalItems = SmileyCatalog.animalItems();
        rowsList.add(new StickerCategory("Animal", Animal, R.drawable.hl_animal, AnimalItems, 12, activity, false, categoryListener));

        String Panda = activity.getString(R.string.Panda);
        ArrayList<OverlayItem> PandaItems = ClipartCatalog.pandaItems();
        rowsList.add(new StickerCategory("Panda", Panda, R.drawable.hl_panda, PandaItems, 12, activity, false, categoryListener));
        // White Border, Halloween and XMas have no string resource here; their labels are English
        // literals.
        ArrayList<OverlayItem> WhiteItems = ClipartCatalog.whiteBorderItems();
        rowsList.add(new StickerCategory("White Border", "White Border", R.drawable.hl_wborder, WhiteItems, 12, activity, false, categoryListener));
        ArrayList<OverlayItem> HalloweenItems = SmileyCatalog.halloweenItems();
        rowsList.add(new StickerCategory("Halloween", "Halloween", R.drawable.hl_halloween, HalloweenItems, 12, activity, false, categoryListener));
        ArrayList<OverlayItem> XmasItems = SmileyCatalog.xmasItems();
        rowsList.add(new StickerCategory("XMas", "XMas", R.drawable.hl_noen, XmasItems, 12, activity, false, categoryListener));
        // Snowman goes back to a localized label with a separate English id.
        String Snowman = activity.getString(R.string.Snowman);
        ArrayList<OverlayItem> SnowmanItems = ClipartCatalog.snowmanItems();
        rowsList.add(new StickerCategory("Snowman", Snowman, R.drawable.hl_snowman, SnowmanItems, 12, activity, false, categoryListener));
        String Monster = activity.getString(R.string.Monster);
        ArrayList<OverlayItem> MonsterItems = SmileyCatalog.monsterItems();
        rowsList.add(new StickerCategory("Monster", Monster, R.drawable.hl_monter, MonsterItems, 12, activity, false, categoryListener));

        String Tree = activity.getString(R.string.Tree);
        ArrayList<OverlayItem> TreeItems = ClipartCatalog.treeItems();
        // Tree is the last row added. Rows appended to rowsList after this call come after it.
        rowsList.add(new StickerCategory("Tree", Tree, R.drawable.hl_tree, TreeItems, 12, activity, false, categoryListener));

    }

}
