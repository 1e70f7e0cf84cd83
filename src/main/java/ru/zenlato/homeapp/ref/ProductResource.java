package ru.zenlato.homeapp.ref;

import lge.homeapp.av.R;

/**
 * Names and icons of the product categories.
 */
public final class ProductResource {
	/**
	 * Indexed by filter_index: 0 audio, 1 video. The texts are the major_category values of the
	 * product database.
	 */
	public static final int[] MAJOR_CATEGORY_NAME = {
		R.string.product_audio,
		R.string.product_video};

	/**
	 * Indexed by product_category._id, which starts at 1.
	 */
	public static final int[] CATEGORY_CLASS_ICON = {
		R.drawable.no_image,
		R.drawable.ic_hc_bluray,
		R.drawable.ic_hc_soundbar,
		R.drawable.ic_hc_micro,
		R.drawable.ic_au_blu,
		R.drawable.ic_au_dvd};
}
