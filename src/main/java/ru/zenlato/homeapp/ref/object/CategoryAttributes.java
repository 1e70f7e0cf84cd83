/*
 * Holds one category record (id, major and minor names, country and icon file name) and carries it
 * between components as a Parcelable. writeToParcel and readFromParcel use the same order: id,
 * major, minor, icon. Country is neither written nor read, so it comes back null after a parcel
 * round trip.
 */
package ru.zenlato.homeapp.ref.object;

import android.os.Parcel;
import android.os.Parcelable;

public class CategoryAttributes implements Parcelable {

	private int ID;
	private String majorCategory;
	private String minorCategory;
	private String country;
	private String iconName;

	public static final Parcelable.Creator<CategoryAttributes> CREATOR = new Parcelable.Creator<CategoryAttributes>() {
		public CategoryAttributes createFromParcel(Parcel in) {
			return new CategoryAttributes(in);
		}

		public CategoryAttributes[] newArray(int size) {
			return new CategoryAttributes[size];
		}
	};

	/**
	 * Major and minor names and country stay null with this constructor.
	 */
	public CategoryAttributes(int id, String iconName) {
		this.ID = id;
		this.iconName = iconName;
	}

	public CategoryAttributes(int id, String majorCategory,
			String minorCategory, String iconName) {
		this.ID = id;
		this.majorCategory = majorCategory;
		this.minorCategory = minorCategory;
		this.iconName = iconName;
	}

	public CategoryAttributes(Parcel in) {
		readFromParcel(in);
	}

	public int getID() {
		return ID;
	}

	public void setID(int id) {
		this.ID = id;
	}

	public String getMajorCategory() {
		return majorCategory;
	}

	public void setMajorCategory(String major) {
		this.majorCategory = major;
	}

	public String getMinorCategory() {
		return minorCategory;
	}

	public void setMinorCategory(String minor) {
		this.minorCategory = minor;
	}

	public String getIconName() {
		return iconName;
	}

	/**
	 * Sets iconName, the value that getIconName returns.
	 */
	public void setImageName(String name) {
		this.iconName = name;
	}

	@Override
	public int describeContents() {
		// Returns 0 because the parcel holds only an int and strings, with no file descriptors.
		return 0;
	}

	public String getCountry() {
		return country;
	}

	public void setCountry(String country) {
		this.country = country;
	}

	/**
	 * The write order must match readFromParcel field for field; a new field must be added to both
	 * at the same position.
	 */
	@Override
	public void writeToParcel(Parcel out, int flags) {
		out.writeInt(ID);
		out.writeString(majorCategory);
		out.writeString(minorCategory);
		out.writeString(iconName);
	}

	public void readFromParcel(Parcel in) {
		ID = in.readInt();
		majorCategory = in.readString();
		minorCategory = in.readString();
		iconName = in.readString();
	}

}
