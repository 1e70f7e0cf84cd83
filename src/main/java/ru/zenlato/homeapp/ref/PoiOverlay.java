/*
 * Map overlay of point markers backed by a list. addOverlay appends an item and calls populate,
 * after which the base class reads the items back through size and createItem. Tapping a marker
 * opens a popup that shows that item's snippet as the distance.
 */
package ru.zenlato.homeapp.ref;

import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import com.google.android.maps.ItemizedOverlay;
import com.google.android.maps.MapView;
import com.google.android.maps.OverlayItem;

import java.util.ArrayList;

import lge.homeapp.av.R;

import ru.zenlato.homeapp.ar.PoiPopup;

class PoiOverlay extends ItemizedOverlay<OverlayItem> {

    private ArrayList<OverlayItem> overlayItems = new ArrayList<OverlayItem>();
    private ArMapActivity arActivity;
    private MapView mapView;    
    private int mIndex;

    
    public PoiOverlay(ArMapActivity activity, MapView mapview, Drawable arPoiCategory,int index) {
    	// boundCenterBottom anchors the marker image so its bottom centre sits on the point.
    	super(boundCenterBottom(arPoiCategory));
        // The item list is already initialized at this point, so this populates an empty overlay.
        populate();
        arActivity = activity;
        mapView = mapview;
        mIndex = index;
    }
    
    @Override
    protected OverlayItem createItem(int i) {
    	return overlayItems.get(i);
    }

    @Override
    public int size() {
    	return overlayItems.size();
    }
    
    @Override
    protected boolean onTap(int i) {

    	boolean result = false;	
    	
    	try {
    		OverlayItem item = overlayItems.get(i);
            PoiPopup popupMenu = new PoiPopup(arActivity, mapView, R.layout.popup,
            		ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.FILL_PARENT, mIndex);            
            popupMenu.setDistance(item.getSnippet());            
            popupMenu.show();
            
    		result = true;
    	} catch(Exception e) {
    		e.printStackTrace();
    	}
    	
    	return result;
    }

    public void addOverlay(OverlayItem overlay) {
    	overlayItems.add(overlay);
        // populate must follow each change so the base class picks up the new item.
        populate();
    }
}
