/*
 * Holds one USP entry: id, category, display name, a link path relative to the usp asset folder,
 * and thumbnail and icon file names under usp/thumnail/, as USPCategory uses them. The parcel
 * carries all six fields in the order id, category, name, link, thumbnail, icon.
 */
package ru.zenlato.homeapp.ref.object;

import android.os.Parcel;
import android.os.Parcelable;

public class USPItems implements Parcelable {

	private int ID;
	private String category;
	private String name;
	private String linkURL;
	private String thumnail;
	private String icon;
	
	public static final Parcelable.Creator<USPItems> CREATOR = new Parcelable.Creator<USPItems>() {
		public USPItems createFromParcel(Parcel in) {
			return new USPItems(in);
		}
		
		public USPItems[] newArray(int size) {
			return new USPItems[size];
		}
	};
	
	/**
	 * Only id and name are set. If the adapter is given such an entry, the string concatenation
	 * asks assets for usp/thumnail/null.
	 */
	public USPItems(int id, String name) {
		this.ID = id;
		this.name = name;
	}
	
	public USPItems(int id, String category, String name, String link_url,
					String thumnail, String icon) {
		this.ID = id;
		this.category = category;
		this.name = name;
		this.linkURL = link_url;
		this.thumnail = thumnail;
		this.icon = icon;
	}
	
	/**
	 * No id or icon here, so ID is 0 and icon is null.
	 */
	public USPItems(String category, String name, String linkURL,
				   String thumnail) {
		this.category = category;
		this.name = name;
		this.linkURL = linkURL;
		this.thumnail = thumnail;
	}
	
	public USPItems(Parcel in) {
		readFromParcel(in);
	}
	
	public int getID() {
		return ID;
	}
	
	public void setID(int id) {
		this.ID = id;
	}
	
	public String getName() {
		return name;
	}
	
	public void setName(String name) {
		this.name = name;
	}
	
	public String getLinkUrl() {
		return linkURL;
	}
	
	public void setLinkUrl(String url) {
		this.linkURL = url;
	}
	
	public String getThumnail() {
		return thumnail;
	}
	
	public void setThumnail(String thumnail) {
		this.thumnail = thumnail;
	}

	public String getIcon() {
		return icon;
	}

	public void setIcon(String icon) {
		this.icon = icon;
	}
	
	public int describeContents() {
		return 0;
	}

	/**
	 * The field order must stay identical to readFromParcel, since the parcel stores values
	 * without names.
	 */
	@Override
	public void writeToParcel(Parcel out, int arg1) {
		out.writeInt(this.ID);
		out.writeString(this.category);
		out.writeString(this.name);
		out.writeString(this.linkURL);
		out.writeString(this.thumnail);
		out.writeString(this.icon);
	}
	
	public void readFromParcel(Parcel in) {
		this.ID = in.readInt();
		this.category = in.readString();
		this.name = in.readString();
		this.linkURL = in.readString();
		this.thumnail = in.readString();
		this.icon = in.readString();
	}

}
