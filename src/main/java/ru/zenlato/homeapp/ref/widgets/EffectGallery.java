package ru.zenlato.homeapp.ref.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Transformation;
import android.widget.Gallery;

import ru.zenlato.homeapp.ref.ProductCategory;

/**
 * The product gallery: each child is scaled about its centre by the adapter's getScale, the
 * offset counted from the selected item.
 */
public class EffectGallery extends Gallery {

	public EffectGallery(Context context, AttributeSet attrs) {
		super(context, attrs);
		setStaticTransformationsEnabled(true);
	}

	@Override
	protected boolean getChildStaticTransformation(View child, Transformation t) {
		int offset = getPositionForView(child) - getSelectedItemPosition();
		float scale = ((ProductCategory.GallayAdapter) getAdapter()).getScale(child.isSelected(),
				offset);
		t.clear();
		t.setTransformationType(Transformation.TYPE_MATRIX);
		t.getMatrix().setScale(scale, scale, child.getWidth() / 2.0f, child.getHeight() / 2.0f);
		return true;
	}
}
