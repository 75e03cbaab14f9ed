/*
 * Response item describing one image: an id, a position number, a caption and the image value, all
 * as strings except the position.
 */
package com.zalvilor.prof.mp03.common.news;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.zalvilor.prof.mp03.common.MP03CommonResponseDto;

import org.apache.commons.lang3.builder.ToStringBuilder;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_EMPTY)
public class ImageResponseDto extends MP03CommonResponseDto {

	private String uniqueId;
	/**
	 * Primitive int, so an image whose order was never set reports 0 rather than null.
	 */
	private int order;
	private String caption;
	/**
	 * Kept as an opaque string; nothing here parses or checks its content.
	 */
	private String image;

	public String getCaption() {
		return caption;
	}

	public String getImage() {
		return image;
	}

	public int getOrder() {
		return order;
	}

	public String getUniqueId() {
		return uniqueId;
	}

	public void setCaption(String caption) {
		this.caption = caption;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public void setOrder(int order) {
		this.order = order;
	}

	public void setUniqueId(String uniqueId) {
		this.uniqueId = uniqueId;
	}

	@Override
	public String toString() {
		// Lists all four fields plus inherited ones.
		return ToStringBuilder.reflectionToString(this);
	}
}
