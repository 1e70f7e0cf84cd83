/*
 * Carries one row of the poi table from POIDBAdapter to LGMarketPOI and the store map. It can
 * cross a Parcel: writeToParcel writes the five fields, and CREATOR rebuilds them through the
 * Parcel constructor, which reads them back in the same order.
 */
package ru.zenlato.homeapp.ar.object;

import android.os.Parcel;
import android.os.Parcelable;

import ru.zenlato.homeapp.ref.ArResource;

/**
 * Parcelable record of a store's place: id, name, category and coordinates in degrees.
 */
public class PoiItems implements Parcelable {

	private int ID;
	private String name;
	private int category;
	private double latitude;
	private double longitude;

	/**
	 * Parcelable requires this static CREATOR to rebuild objects and arrays from a Parcel.
	 */
	public static final Parcelable.Creator<PoiItems> CREATOR = new Parcelable.Creator<PoiItems>() {
		public PoiItems createFromParcel(Parcel in) {
			return new PoiItems(in);
		}

		public PoiItems[] newArray(int size) {
			return new PoiItems[size];
		}
	};

	public PoiItems(int id, String name, int category, double latitude, double longitude) {
		this.ID = id;
		this.name = name;
		this.category = category;
		this.latitude = latitude;
		this.longitude = longitude;
	}

	/**
	 * Reads the fields in the order writeToParcel writes them: int, String, int, double, double.
	 */
	public PoiItems(Parcel in) {
		ID = in.readInt();
		name = in.readString();
		category = in.readInt();
		latitude = in.readDouble();
		longitude = in.readDouble();
	}

	public int getID() {
		return ID;
	}

	public String getName() {
		return name;
	}

	public int getCategory() {
		return category;
	}

	/**
	 * The drawable id of the store's category icon.
	 */
	public int getIcon() {
		// category must be a valid index into the five entries, 0 to 4; any other value throws
		// ArrayIndexOutOfBoundsException.
		return ArResource.hICON_IDS[category];
	}

	public double getLatitude() {
		return latitude;
	}

	public double getLongitude() {
		return longitude;
	}

	/**
	 * 0 means none of the fields is a file descriptor.
	 */
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		// The order must match the Parcel constructor.
		out.writeInt(ID);
		out.writeString(name);
		out.writeInt(category);
		out.writeDouble(latitude);
		out.writeDouble(longitude);
	}
}
