/*
 * Plain holder for one product: id, category number and logo, then name, overview and gallery
 * text, then a spec description. Getters and setters pass values through unchanged with no checks.
 */
package ru.zenlato.homeapp.ref.object;

public class ProductAttributes {
	
	// main
	private long id;
	private int category;
	private String logo;
	
	// detail
	private String name;
	private String overview;
	private String gallery;
	
	// spec
	private String specDescription;

	/**
	 * The last argument becomes specDescription, which getSpecDescription returns.
	 */
	public ProductAttributes(long id, int category, String logo, String name, String overview,
			String gallery, String description) {
		this.id = id;
		this.category = category;
		this.logo = logo;
		this.name = name;
		this.overview = overview;
		this.gallery = gallery;
		this.specDescription = description;
	}
	
	public long getID() {
		return id;
	}

	public void setID(long id) {
		this.id = id;
	}
	
	public int getCategory() {
		return category;
	}
	
	public void setLogo(String logo) {
		this.logo = logo;
	}
	
	public String getLogo() {
		return logo;
	}
	
	/**
	 * This overload assigns category, and overload choice follows the argument type. setID(5) with
	 * an int calls this one and changes category; setID(5L) calls the long version and changes id.
	 */
	public void setID(int category) {
		this.category = category;
	}
	
	/**
	 * Returns the name field passed to the constructor.
	 */
	public String getModelName() {
		return name;
	}
	
	public void setModelName(String name) {
		this.name = name;
	}
	
	public String getOverview() {
		return overview;
	}
	
	public void setOverview(String overview) {
		this.overview = overview;
	}
	
	public String getGalleryContents() {
		return gallery;
	}
	
	public void setGalleryContents(String gallery) {
		this.gallery = gallery;
	}

	public String getSpecDescription() {
		return specDescription;
	}

	public void setSpecDescription(String description) {
		this.specDescription = description;
	}
}
