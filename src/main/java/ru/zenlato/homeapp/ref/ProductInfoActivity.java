package ru.zenlato.homeapp.ref;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.StringTokenizer;

import lge.homeapp.av.R;

import ru.zenlato.homeapp.ref.object.ProductAttributes;
import ru.zenlato.homeapp.ref.utils.ProductDBHelper;

/**
 * Shows the products_contents row of the model named by the MODEL_NAME extra: model name, logo,
 * overview, gallery images and specification.
 */
public class ProductInfoActivity extends Activity {
	private static final String IMAGE_PATH = "/data/data/lge.homeapp.av/product_page/images/";

	private ProductDBHelper dbHelper;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		dbHelper = new ProductDBHelper();
		ProductAttributes info = dbHelper.getProductInfo(getIntent().getStringExtra("MODEL_NAME"));
		// A model without a products_contents row gives null: a short message, and the screen
		// closes.
		if (info == null) {
			Toast.makeText(this, R.string.msg_empty_activity, Toast.LENGTH_SHORT).show();
			finish();
			return;
		}

		setContentView(R.layout.product_info);
		((TextView) findViewById(R.id.product_title)).setText(info.getModelName());
		((ImageView) findViewById(R.id.model_icon)).setImageDrawable(
				Drawable.createFromPath(IMAGE_PATH + info.getLogo()));
		((TextView) findViewById(R.id.product_overview_content)).setText(info.getOverview());
		((TextView) findViewById(R.id.product_info_specification)).setText(
				info.getSpecDescription());

		// gallery_contents is a comma-separated list of image names, one ImageView each.
		LinearLayout gallery = (LinearLayout) findViewById(R.id.product_info_gallery);
		StringTokenizer st = new StringTokenizer(info.getGalleryContents(), ",", false);
		while (st.hasMoreTokens()) {
			ImageView image = new ImageView(this);
			image.setImageDrawable(Drawable.createFromPath(IMAGE_PATH + st.nextToken().trim()));
			gallery.addView(image);
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		dbHelper.closeDB();
	}
}
