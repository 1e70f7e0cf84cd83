package ru.zenlato.homeapp.ar.tools;

import android.app.Activity;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import java.util.ArrayList;

import ru.zenlato.homeapp.ar.object.PoiAttributes;
import ru.zenlato.homeapp.ar.object.PoiItems;

/**
 * Reads the stores of poi_market.db3, which SplashActivity extracts from lgehomeapp.zip.
 */
public class POIDBAdapter {
	public static final String DB_PATH = "/data/data/lge.homeapp.av/databases/poi_market.db3";
	private static final String POI_TABLE = "poi";

	/**
	 * The database lies at a fixed path, so the activity is not kept.
	 */
	public POIDBAdapter(Activity activity) {
	}

	private SQLiteDatabase open() {
		try {
			return SQLiteDatabase.openDatabase(DB_PATH, null, SQLiteDatabase.OPEN_READONLY);
		} catch (SQLiteException e) {
			return null;
		}
	}

	/**
	 * Returns the store's details, or attributes named "" when no row has that id.
	 */
	public PoiAttributes getPOIAttributes(int id) {
		PoiAttributes attributes = new PoiAttributes();
		SQLiteDatabase db = open();
		if (db == null)
			return attributes;
		Cursor cursor = db.query(POI_TABLE, new String[] {"name", "category", "tel", "web",
				"metro", "time", "address", "description", "sub_description"}, "_id=?",
				new String[] {Integer.toString(id)}, null, null, null);
		if (cursor.moveToFirst()) {
			attributes = new PoiAttributes(cursor.getString(0), cursor.getInt(1), text(cursor, 2),
					text(cursor, 3), text(cursor, 4), text(cursor, 5), text(cursor, 6),
					text(cursor, 7), text(cursor, 8));
		}
		cursor.close();
		db.close();
		return attributes;
	}

	/**
	 * Returns every store with its place, in id order.
	 */
	public ArrayList<PoiItems> getPOIItems() {
		ArrayList<PoiItems> items = new ArrayList<PoiItems>();
		SQLiteDatabase db = open();
		if (db == null)
			return items;
		Cursor cursor = db.query(POI_TABLE, new String[] {"_id", "name", "category", "latitude",
				"longitude"}, null, null, null, null, "_id");
		while (cursor.moveToNext()) {
			items.add(new PoiItems(cursor.getInt(0), cursor.getString(1), cursor.getInt(2),
					cursor.getDouble(3), cursor.getDouble(4)));
		}
		cursor.close();
		db.close();
		return items;
	}

	// PoiPopup calls length() on every field, so NULL columns read as "".
	private static String text(Cursor cursor, int column) {
		return cursor.isNull(column) ? "" : cursor.getString(column);
	}
}
