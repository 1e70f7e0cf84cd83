/*
 * Holds one product record: id, major and minor category, model name, country, image name, USP
 * contents and a USP flag. It travels as a Parcelable in the order id, major, minor, model, image,
 * USP contents. Country and uspFlag are not in the parcel, so after a round trip country is null
 * and uspFlag is 0.
 */
package ru.zenlato.homeapp.ref.object;

import android.os.Parcel;
import android.os.Parcelable;

public class ProductItems implements Parcelable {

	private int ID;
	private String majorCategory;
	private String minorCategory;
	private String modelName;
	private String country;
	private String imageName;
	private String uspContents;
	private int uspFlag;

	public static final Parcelable.Creator<ProductItems> CREATOR = new Parcelable.Creator<ProductItems>() {
		public ProductItems createFromParcel(Parcel in) {
			return new ProductItems(in);
		}

		public ProductItems[] newArray(int size) {
			return new ProductItems[size];
		}
	};

	/**
	 * Leaves every string null and ID and uspFlag at 0.
	 */
	public ProductItems() {

	}

	/**
	 * uspContents stays null here, while the longer constructors start it as "".
	 */
	public ProductItems(int id, String modelName) {
		this.ID = id;
		this.modelName = modelName;
	}

	public ProductItems(int id, String majorCategory, String minorCategory,
			String modelName, String imageName) {
		this.ID = id;
		this.majorCategory = majorCategory;
		this.minorCategory = minorCategory;
		this.modelName = modelName;
		this.imageName = imageName;
		this.uspContents = "";
	}

	/**
	 * Sets the same fields as the five-argument constructor and also country. uspContents starts
	 * empty.
	 */
	public ProductItems(int id, String majorCategory, String minorCategory,
			String modelName, String imageName, String country, String nothings) {
		this.ID = id;
		this.majorCategory = majorCategory;
		this.minorCategory = minorCategory;
		this.modelName = modelName;
		this.imageName = imageName;
		this.uspContents = "";
		this.country = country;
	}

	/**
	 * The only constructor that takes uspContents directly instead of defaulting it to "".
	 */
	public ProductItems(int id, String majorCategory, String minorCategory,
			String modelName, String imageName, String uspContents) {
		this.ID = id;
		this.majorCategory = majorCategory;
		this.minorCategory = minorCategory;
		this.modelName = modelName;
		this.imageName = imageName;
		this.uspContents = uspContents;
	}

	public ProductItems(Parcel in) {
		readFromParcel(in);
	}

	public int getID() {
		return ID;
	}

	public void setID(int id) {
		this.ID = id;
	}

	public String getModelName() {
		return modelName;
	}

	public void setModelName(String name) {
		this.modelName = name;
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

	public String getImageName() {
		return imageName;
	}

	public void setImageName(String name) {
		this.imageName = name;
	}

	/**
	 * Returns uspContents, the value setUspNames stores and the parcel carries last.
	 */
	public String getUspNames() {
		return uspContents;
	}

	public void setUspNames(String contents) {
		this.uspContents = contents;
	}

	public int describeContents() {
		return 0;
	}

	public String getCountry() {
		return country;
	}

	public void setCountry(String country) {
		this.country = country;
	}

	/**
	 * uspFlag lives only in memory: it defaults to 0 and is dropped by parceling.
	 */
	public int getUspFlag() {
		return uspFlag;
	}

	public void setUspFlag(int uspFlag) {
		this.uspFlag = uspFlag;
	}

	/**
	 * Must write in the same order readFromParcel reads; changing one side alone shifts every
	 * later field.
	 */
	@Override
	public void writeToParcel(Parcel out, int arg1) {
		out.writeInt(ID);
		out.writeString(majorCategory);
		out.writeString(minorCategory);
		out.writeString(modelName);
		out.writeString(imageName);
		out.writeString(uspContents);
	}

	public void readFromParcel(Parcel in) {
		ID = in.readInt();
		majorCategory = in.readString();
		minorCategory = in.readString();
		modelName = in.readString();
		imageName = in.readString();
		uspContents = in.readString();
	}

}
