/*
 * Search hit model whose @Expose fields are filled by Gson from the JSON keys named in
 * @SerializedName. isNew and publishedAt carry no @Expose and are set only through code. Gson
 * writes fields directly and does not call setters. After deserialization, publishedAt is
 * therefore null, and getPublishedAt parses the published_at string on its first call and caches
 * the result.
 */
package com.bririno.io.algolia.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SearchedProduct {
	
	
	@Expose
	private String name;
	@Expose
	private String description;
	@Expose
	private Integer price;
	@Expose
	@SerializedName("currency")
	private String currencyCode;
	@Expose
	@SerializedName("main_photo")
	private String mainPhoto;
	@Expose
	@SerializedName("verified_mobile")
	private boolean verifiedMobile;
	@Expose
	@SerializedName("objectID")
	private String id;
	@Expose
	@SerializedName("published_at")
	private String published_at;
	
	/**
	 * Not part of the JSON; defaults to false until setIsNew is called.
	 */
	private boolean isNew=false;
	
	private Date publishedAt;

	
	public Integer getPrice() {
		return price;
	}
	public void setPrice(Integer price) {
		this.price = price;
	}
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public String getMainPhoto() {
		return mainPhoto;
	}
	public void setMainPhoto(String mainPhoto) {
		this.mainPhoto = mainPhoto;
	}
	public String getCurrencyCode() {
		return currencyCode;
	}
	public void setCurrencyCode(String currencyCode) {
		this.currencyCode = currencyCode;
	}
	public boolean isVerifiedMobile() {
		return verifiedMobile;
	}
	public void setVerifiedMobile(boolean verifiedMobile) {
		this.verifiedMobile = verifiedMobile;
	}

	public boolean isNew() {
		return isNew;
	}

	public void setIsNew(boolean isNew) {
		this.isNew = isNew;
	}

	public String getPublished_at() {
		return published_at;
	}

	public void setPublished_at(String published_at) {
		this.published_at = published_at;
		// The pattern expects text such as "2015-03-01 10:20:30 +0100"; HH is the 0-23 hour field.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss Z");
		
		   // If parsing fails, the trace is printed and publishedAt keeps its previous value, even
		   // though published_at already holds the new text.
		   try {
			   Date sDate = sdf.parse(published_at);
			   publishedAt = sDate;

		   } catch (ParseException e) {
			   e.printStackTrace();
		   }
	}
	
	public Date getPublishedAt() {
		// A parse that fails leaves publishedAt null, so each later call parses again.
		if (publishedAt == null){
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss Z");
			
			   try {
				   Date sDate = sdf.parse(published_at);
				   publishedAt = sDate;

			   } catch (ParseException e) {
				   e.printStackTrace();
			   }
		}
		
		return publishedAt;
	}
	
	/**
	 * Does not update the published_at string, so the two fields can disagree afterwards.
	 */
	public void setPublishedAt(Date publishedAt) {
		this.publishedAt = publishedAt;
	}

}
