package ru.zenlato.homeapp.ref;

import lge.homeapp.av.R;

/**
 * Store icons of the AR and map screens, indexed by the category column of poi_market.db3.
 */
public final class ArResource {
	public static final int[] hICON_IDS = {
		R.drawable.ar_cursor_lg_h,
		R.drawable.ar_cursor_eldorado_h,
		R.drawable.ar_cursor_mediamarkt_h,
		R.drawable.ar_cursor_mvideo_h,
		R.drawable.ar_cursor_tehnosila_h};
}
