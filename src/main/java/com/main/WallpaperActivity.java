/*
 * Supplies a fixed set of sea wallpapers to the OverlayGallery base class by filling its items
 * field with one OverlayItem per picture. Each item is built from two image paths and the category
 * label "Wallpaper/Sea". Nothing here loads images; it only records paths.
 */
package com.main;

import app.editor.OverlayGallery;

import model.OverlayItem;

import java.util.ArrayList;

/**
 * Overrides only loadWallpapers; all other gallery behaviour comes from OverlayGallery.
 */
public class WallpaperActivity extends OverlayGallery {
	/**
	 * The override is final, so any subclass of this activity keeps this exact list.
	 */
	@Override
	public final void loadWallpapers() {
		// A new list is built on every call and assigned whole at the end. A repeat call therefore
		// replaces the previous set instead of adding duplicates.
		ArrayList<OverlayItem> wallpapers = new ArrayList<OverlayItem>();
		// The first argument points under /Thumb and the second at the top level. Both start with
		// a slash and carry the %20 escape as written; no encoding or decoding is done here.
		wallpapers.add(new OverlayItem("/Thumb/s%201_zpsz0z5k40t.jpg", "/s%201_zpsyfeuxbdy.jpg", "Wallpaper/Sea"));
		// All 60 entries share the one category label; only the two paths vary.
		wallpapers.add(new OverlayItem("/Thumb/s%202_zpsogxcwmjp.jpg", "/s%202_zpswwaoxkne.jpg", "Wallpaper/Sea"));
		wallpapers.add(new OverlayItem("/Thumb/s%203_zpsg4ajwzzd.jpg", "/s%203_zpsqyury5mf.jpg", "Wallpaper/Sea"));
		wallpapers.add(new OverlayItem("/Thumb/s%204_zps5x4ere6n.jpg", "/s%204_zpsl6xagmbx.jpg", "Wallpaper/Sea"));
		wallpapers.add(new OverlayItem("/Thumb/s%205_zpss9wlobam.jpg", "/s%205_zpsjfsznncc.jpg", "Wallpaper/Sea"));
		wallpapers.add(new OverlayItem("/Thumb/s%206_zpszg9gz0d7.jpg", "/s%206_zpssmlzjega.jpg", "Wallpaper/Sea"));
		wallpapers.add(new OverlayItem("/Thumb/s%207_zpsamzbopr1.jpg", "/s%207_zpsvz5tnph7.jpg", "Wallpaper/Sea"));
		wallpapers.add(new OverlayItem("/Thumb/s%208_zpsuv9nkofm.jpg", "/s%208_zpspnqejzx0.jpg", "Wallpaper/Sea"));
		wallpapers.add(new OverlayItem("/Thumb/s%209_zpsxtepwgy9.jpg", "/s%209_zpsemzu9lrz.jpg", "Wallpaper/Sea"));
		wallpapers.add(new OverlayItem("/Thumb/s%2010_zpso3tdrz7r.jpg", "/s%2010_zpsfjsdvxmv.jpg", "Wallpaper/Sea"));
		// The number in each file name rises with the line, but it is not used as an index. Items
		// are reached only by their position in the list.
		wallpapers.add(new OverlayItem("/Thumb/s%2011_zpsyb86znmd.jpg", "/s%2011_zpskhzpngvu.jpg", "Wallpaper/Sea"));
		wallpapers.add(new OverlayItem("/Thumb/s%2012_zpsmldkocxb.jpg", "/s%2012_zps50eity9r.jpg", "Wallpaper/Sea"));
		wallpapers.add(new OverlayItem("/Thumb/s%2013_zpsxuzrfet2.jpg", "/s%2013_zps69n3hsku.jpg", "Wallpaper/Sea"));
		wallpapers.add(new OverlayItem("/Thumb/s%2014_zpsmxv2rzqe.jpg", "/s%2014_zpsrkyibk6y.jpg", "Wallpaper/Sea"));
		wallpapers.add(new OverlayItem("/Thumb/s%2015_zps230z8cgm.jpg", "/s%2015_zpss0v5zauk.jpg", "Wallpaper/Sea"));
		wallpapers.add(new OverlayItem("/Thumb/s%2016_zps5ycroxum.jpg", "/s%2016_zpsj9qd00va.jpg", "Wallpaper/Sea"));
		wallpapers.add(new OverlayItem("/Thumb/s%2017_zps8pegtr5q.jpg", "/s%2017_zps97mynnce.jpg", "Wallpaper/Sea"));
		wallpapers.add(new OverlayItem("/Thumb/s%2018_zps5jhu1vn3.jpg", "/s%2018_zpsbb6pbltr.jpg", "Wallpaper/Sea"));
		wallpapers.add(new OverlayItem("/Thumb/s%2019_zpsgzg1stuy.jpg", "/s%2019_zpsoup4x7gu.jpg", "Wallpaper/Sea"));
		// Entries keep the order they are added in, because ArrayList.add appends. An entry's
		// index in items is its place in this sequence; for example, this one is index 19.
		wallpapers.add(new OverlayItem("/Thumb/s%2020_zpswgifcqhk.jpg", "/s%2020_zpsdh9xzrbs.jpg", "Wallpaper/Sea"));
		wallpapers.add(new OverlayItem("/Thumb/s%2021_zpseh1ztgqz.jpg", "/s%2021_zpsowyiwsoj.jpg", "Wallpaper/Sea"));
		wallpapers.add(new OverlayItem("/Thumb/s%2022_zpscx41qorj.jpg", "/s%2022_zpsfqkrs5sz.jpg", "Wallpaper/Sea"));
		wallpapers.add(new OverlayItem("/Thumb/s%2023_zpsu2lson7j.jpg", "/s%2023_zpslnvgntwg.jpg", "Wallpaper/Sea"));
		wallpapers.add(new OverlayItem("/Thumb/s%2024_zpslkl7pe3l.jpg", "/s%2024_zpsdz4yvqdy.jpg", "Wallpaper/Sea"));
		wallpapers.add(new OverlayItem("/Thumb/s%2025_zpsgnvk3xjt.jpg", "/s%2025_zpsodjeygpg.jpg", "Wallpaper/Sea"));
		wallpapers.add(new OverlayItem("/Thumb/s%2026_zpspb3qmdff.jpg", "/s%2026_zpsmjsjjtil.jpg", "Wallpaper/Sea"));
		wallpapers.add(new OverlayItem("/Thumb/s%2027_zpsj7fp1cu1.jpg", "/s%2027_zpsdb1rxnyw.jpg", "Wallpaper/Sea"));
		wallpapers.add(new OverlayItem("/Thumb/s%2028_zpsjlwxnlm0.jpg", "/s%2028_zpsupbxhtg6.jpg", "Wallpaper/Sea"));
		wallpapers.add(new OverlayItem("/Thumb/s%2029_zps1pdqz8id.jpg", "/s%2029_zps6urbvtce.jpg", "Wallpaper/Sea"));
		wallpapers.add(new OverlayItem("/Thumb/s%2030_zpsomhmr2rs.jpg", "/s%2030_zps5ekbdl1e.jpg", "Wallpaper/Sea"));
		wallpapers.add(new OverlayItem("/Thumb/s%2031_zpsxjuaqlcx.jpg", "/s%2031_zpsr4p7cxm4.jpg", "Wallpaper/Sea"));
		wallpapers.add(new OverlayItem("/Thumb/s%2032_zpszvsyjypq.jpg", "/s%2032_zps3t0ktdhk.jpg", "Wallpaper/Sea"));
		wallpapers.add(new OverlayItem("/Thumb/s%2033_zpstkdxjj0c.jpg", "/s%2033_zpsddnewiu8.jpg", "Wallpaper/Sea"));
		wallpapers.add(new OverlayItem("/Thumb/s%2034_zpskebrfhe3.jpg", "/s%2034_zpsndh6n4ob.jpg", "Wallpaper/Sea"));
		wallpapers.add(new OverlayItem("/Thumb/s%2035_zpsxrel5vl0.jpg", "/s%2035_zpsxzw7qs8m.jpg", "Wallpaper/Sea"));
		wallpapers.add(new OverlayItem("/Thumb/s%2036_zpsnzq9zctc.jpg", "/s%2036_zps35dd1ubz.jpg", "Wallpaper/Sea"));
		wallpapers.add(new OverlayItem("/Thumb/s%2037_zps8wpspdmk.jpg", "/s%2037_zpsurs5yozr.jpg", "Wallpaper/Sea"));
		wallpapers.add(new OverlayItem("/Thumb/s%2038_zpsngllfaq0.jpg", "/s%2038_zpsmiaqyg1a.jpg", "Wallpaper/Sea"));
		wallpapers.add(new OverlayItem("/Thumb/s%2039_zpsejweq4ag.jpg", "/s%2039_zps3oapked9.jpg", "Wallpaper/Sea"));
		// Entries are independent. Removing or inserting a line changes only the indices of the
		// entries after it, and the count drops or grows by one.
		wallpapers.add(new OverlayItem("/Thumb/s%2040_zpszhyq5mwg.jpg", "/s%2040_zpsrve2pkjc.jpg", "Wallpaper/Sea"));
		wallpapers.add(new OverlayItem("/Thumb/s%2041_zpsyjjfdibh.jpg", "/s%2041_zpsqrhyc0ln.jpg", "Wallpaper/Sea"));
		wallpapers.add(new OverlayItem("/Thumb/s%2042_zpsqgmdqknv.jpg", "/s%2042_zps974u6uh4.jpg", "Wallpaper/Sea"));
		wallpapers.add(new OverlayItem("/Thumb/s%2043_zpsnwvrziym.jpg", "/s%2043_zpsoitsgvdd.jpg", "Wallpaper/Sea"));
		wallpapers.add(new OverlayItem("/Thumb/s%2044_zpshh2pwuch.jpg", "/s%2044_zps4i35kkpj.jpg", "Wallpaper/Sea"));
		wallpapers.add(new OverlayItem("/Thumb/s%2045_zpsfylhml5p.jpg", "/s%2045_zpshqxbeisu.jpg", "Wallpaper/Sea"));
		wallpapers.add(new OverlayItem("/Thumb/s%2046_zpsfncgvfux.jpg", "/s%2046_zpsctn8mxuv.jpg", "Wallpaper/Sea"));
		wallpapers.add(new OverlayItem("/Thumb/s%2047_zpspfs4l79e.jpg", "/s%2047_zpsvspzzulo.jpg", "Wallpaper/Sea"));
		wallpapers.add(new OverlayItem("/Thumb/s%2048_zpslmjzbhqt.jpg", "/s%2048_zps9rw37leg.jpg", "Wallpaper/Sea"));
		wallpapers.add(new OverlayItem("/Thumb/s%2049_zpswur5xjk2.jpg", "/s%2049_zpszjresquc.jpg", "Wallpaper/Sea"));
		// Adding a picture takes one more line with both paths and the same category label. No
		// count or index is kept anywhere else in this method.
		wallpapers.add(new OverlayItem("/Thumb/s%2051_zpse1irvumw.jpg", "/s%2051_zpsynttqjrf.jpg", "Wallpaper/Sea"));
		wallpapers.add(new OverlayItem("/Thumb/s%2052_zpsloaypnmr.jpg", "/s%2052_zpsljmdlnnj.jpg", "Wallpaper/Sea"));
		wallpapers.add(new OverlayItem("/Thumb/s%2053_zpsiqrfaj5l.jpg", "/s%2053_zps90v8vlpd.jpg", "Wallpaper/Sea"));
		wallpapers.add(new OverlayItem("/Thumb/s%2054_zpsqyhyno2i.jpg", "/s%2054_zpsuakqfmx0.jpg", "Wallpaper/Sea"));
		wallpapers.add(new OverlayItem("/Thumb/s%2056_zpsqudmolaz.jpg", "/s%2056_zpsyxgvfbq4.jpg", "Wallpaper/Sea"));
		wallpapers.add(new OverlayItem("/Thumb/s%2057_zps1x2hunz1.jpg", "/s%2057_zpsdqamfjyh.jpg", "Wallpaper/Sea"));
		wallpapers.add(new OverlayItem("/Thumb/s%2058_zps4rojncgj.jpg", "/s%2058_zpszmzjmstg.jpg", "Wallpaper/Sea"));
		wallpapers.add(new OverlayItem("/Thumb/s%2059_zpsy9bvlreb.jpg", "/s%2059_zpsikoqnhw4.jpg", "Wallpaper/Sea"));
		wallpapers.add(new OverlayItem("/Thumb/s%2060_zpsr4z4cvoc.jpg", "/s%2060_zpszyrfb7yw.jpg", "Wallpaper/Sea"));
		wallpapers.add(new OverlayItem("/Thumb/s%2061_zpsd41kj1qv.jpg", "/s%2061_zpst8pd6k7r.jpg", "Wallpaper/Sea"));
		// This is the last entry, index 59, giving 60 items in all.
		wallpapers.add(new OverlayItem("/Thumb/s%2064_zpsjtkrm8ld.jpg", "/s%2064_zps22pf3uf4.jpg", "Wallpaper/Sea"));
		// Because the list is assigned only once it is complete, the field never holds a partly
		// built list from this method. The list object itself is handed over, not copied.
		items = wallpapers;
	}
}
