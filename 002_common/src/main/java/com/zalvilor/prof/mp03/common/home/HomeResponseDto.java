/*
 * Response for the home view, carrying one featured big news item and a list of small news items
 * on top of the common response fields. Jackson ignores unknown JSON properties when reading it.
 * When writing, it omits null or empty values, so an unset bigNews or an empty smallNewsList is
 * left out.
 */
package com.zalvilor.prof.mp03.common.home;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.zalvilor.prof.mp03.common.MP03CommonResponseDto;
import com.zalvilor.prof.mp03.common.news.NewsBigResponseDto;
import com.zalvilor.prof.mp03.common.news.NewsSmallResponseDto;

import java.util.List;

import org.apache.commons.lang3.builder.ToStringBuilder;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_EMPTY)
public class HomeResponseDto extends MP03CommonResponseDto {

	/**
	 * Stored and returned as the same reference, so the caller and this object share one list.
	 */
	private List<NewsSmallResponseDto> smallNewsList;
	private NewsBigResponseDto bigNews;
	/**
	 * @return the bigNews
	 */
	public NewsBigResponseDto getBigNews() {
		return bigNews;
	}
	/**
	 * @return the smallNewsList
	 */
	public List<NewsSmallResponseDto> getSmallNewsList() {
		return smallNewsList;
	}
	/**
	 * @param bigNews the bigNews to set
	 */
	public void setBigNews(NewsBigResponseDto bigNews) {
		this.bigNews = bigNews;
	}
	/**
	 * @param smallNewsList the smallNewsList to set
	 */
	public void setSmallNewsList(List<NewsSmallResponseDto> smallNewsList) {
		this.smallNewsList = smallNewsList;
	}
	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this);
	}
}
