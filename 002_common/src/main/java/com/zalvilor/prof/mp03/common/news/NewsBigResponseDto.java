package com.zalvilor.prof.mp03.common.news;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.zalvilor.prof.mp03.common.MP03CommonResponseDto;
import com.zalvilor.prof.mp03.common.NewsCategory;
import com.zalvilor.prof.mp03.common.NewsLanguage;

import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.builder.ToStringBuilder;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_EMPTY)
public class NewsBigResponseDto extends MP03CommonResponseDto {

	private String uniqueId;
	private String heading;
	private String author;
	private Date reportedTime;
	private String state;
	private String city;
	private String pincode;
	private NewsLanguage language = NewsLanguage.ENGLISH;
	private List<ParagraphResponseDto> paragraphList;
	private List<ImageResponseDto> imagesList;
	
	private NewsCategory category;

	//counters
	private Integer totalViews;
	private Integer positiveLikes;
	private Integer negativeLikes;

	/**
	 * @return the author
	 */
	public String getAuthor() {
		return author;
	}

	/**
	 * @return the category
	 */
	public NewsCategory getCategory() {
		return category;
	}

	/**
	 * @return the city
	 */
	public String getCity() {
		return city;
	}

	/**
	 * @return the heading
	 */
	public String getHeading() {
		return heading;
	}

	/**
	 * @return the imagesList
	 */
	public List<ImageResponseDto> getImagesList() {
		return imagesList;
	}

	/**
	 * @return the language
	 */
	public NewsLanguage getLanguage() {
		return language;
	}

	/**
	 * @return the negativeLikes
	 */
	public Integer getNegativeLikes() {
		return negativeLikes;
	}

	/**
	 * @return the paragraphList
	 */
	public List<ParagraphResponseDto> getParagraphList() {
		return paragraphList;
	}

	/**
	 * @return the pincode
	 */
	public String getPincode() {
		return pincode;
	}

	/**
	 * @return the positiveLikes
	 */
	public Integer getPositiveLikes() {
		return positiveLikes;
	}

	/**
	 * @return the reportedTime
	 */
	public Date getReportedTime() {
		return reportedTime;
	}

	/**
	 * @return the state
	 */
	public String getState() {
		return state;
	}

	/**
	 * @return the totalViews
	 */
	public Integer getTotalViews() {
		return totalViews;
	}

	/**
	 * @return the uniqueId
	 */
	public String getUniqueId() {
		return uniqueId;
	}

	/**
	 * @param author the author to set
	 */
	public void setAuthor(String author) {
		this.author = author;
	}

	/**
	 * @param category the category to set
	 */
	public void setCategory(NewsCategory category) {
		this.category = category;
	}

	/**
	 * @param city the city to set
	 */
	public void setCity(String city) {
		this.city = city;
	}

	/**
	 * @param heading the heading to set
	 */
	public void setHeading(String heading) {
		this.heading = heading;
	}

	/**
	 * @param imagesList the imagesList to set
	 */
	public void setImagesList(List<ImageResponseDto> imagesList) {
		this.imagesList = imagesList;
	}

	/**
	 * @param language the language to set
	 */
	public void setLanguage(NewsLanguage language) {
		this.language = language;
	}

	/**
	 * @param negativeLikes the negativeLikes to set
	 */
	public void setNegativeLikes(Integer negativeLikes) {
		this.negativeLikes = negativeLikes;
	}

	/**
	 * @param paragraphList the paragraphList to set
	 */
	public void setParagraphList(List<ParagraphResponseDto> paragraphList) {
		this.paragraphList = paragraphList;
	}

	/**
	 * @param pincode the pincode to set
	 */
	public void setPincode(String pincode) {
		this.pincode = pincode;
	}

	/**
	 * @param positiveLikes the positiveLikes to set
	 */
	public void setPositiveLikes(Integer positiveLikes) {
		this.positiveLikes = positiveLikes;
	}

	/**
	 * @param reportedTime the reportedTime to set
	 */
	public void setReportedTime(Date reportedTime) {
		this.reportedTime = reportedTime;
	}

	/**
	 * @param state the state to set
	 */
	public void setState(String state) {
		this.state = state;
	}

	/**
	 * @param totalViews the totalViews to set
	 */
	public void setTotalViews(Integer totalViews) {
		this.totalViews = totalViews;
	}

	/**
	 * @param uniqueId the uniqueId to set
	 */
	public void setUniqueId(String uniqueId) {
		this.uniqueId = uniqueId;
	}

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this);
	}
	
}
