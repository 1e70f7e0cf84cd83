/*
 * Holds the details of one store, fixed when it is built, for PoiPopup to show. POIDBAdapter fills
 * the full constructor from one poi row, and the empty constructor gives the not-found value.
 */
package ru.zenlato.homeapp.ar.object;

/**
 * Details of one store as PoiPopup shows them. A store that is not found has the name "".
 */
public class PoiAttributes {

	/**
	 * Each text field starts as "", so the empty constructor never hands out a null; the full
	 * constructor stores what it is given.
	 */
	private String name = "";
	private String tel = "";
	private String web = "";
	private String metro = "";
	private String time = "";
	private String address = "";
	private String description = "";
	private String subDescription = "";
	/**
	 * Left at 0 in the not-found value.
	 */
	private int category;

	public PoiAttributes() {
	}

	public PoiAttributes(String name, int category, String tel, String web, String metro,
			String time, String address, String description, String subDescription) {
		this.name = name;
		this.category = category;
		this.tel = tel;
		this.web = web;
		this.metro = metro;
		this.time = time;
		this.address = address;
		this.description = description;
		this.subDescription = subDescription;
	}

	public String getName() {
		return name;
	}

	public String getTel() {
		return tel;
	}

	public String getWeb() {
		return web;
	}

	public String getMetro() {
		return metro;
	}

	public String getTime() {
		return time;
	}

	public String getAddress() {
		return address;
	}

	public String getDescription() {
		return description;
	}

	public String getSubDescription() {
		return subDescription;
	}

	public int getCategory() {
		return category;
	}
}
