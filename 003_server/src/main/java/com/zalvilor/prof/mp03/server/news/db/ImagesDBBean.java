/*
 * JPA entity for one news image in MP03_NEWS_IMAGES, holding a Blob, a caption and an order
 * number. NewsDBBean links images to their news item through a join table.
 */
package com.zalvilor.prof.mp03.server.news.db;

import com.zalvilor.prof.mp03.server.common.db.CommonDbBean;

import java.io.Serializable;
import java.sql.Blob;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

import org.apache.commons.lang3.builder.ToStringBuilder;

@Entity
@Table(name = "MP03_NEWS_IMAGES")
public class ImagesDBBean extends CommonDbBean implements Serializable {
    private static final long serialVersionUID = 1501L;

    /**
     * The database identity column assigns the id, so it stays null until the entity is persisted.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "MP03_NEWS_IMAGES_ID")
    private Long id;

    private Blob images;

    /**
     * This is a primitive int, so an unset value persists as 0. The owning Set keeps no order, so
     * this field is what carries the image order.
     */
    private int orderNumber;

    private String caption;

    public static long getSerialversionuid() {
        return serialVersionUID;
    }

    public String getCaption() {
        return caption;
    }

    public Long getId() {
        return id;
    }

    public Blob getImages() {
        return images;
    }

    public int getOrderNumber() {
        return orderNumber;
    }

    /**
     * uniqueId is not declared here; this getter and the setter read and write the field inherited
     * from CommonDbBean.
     */
    @Override
    public String getUniqueId() {
        return uniqueId;
    }

    public void setCaption(final String caption) {
        this.caption = caption;
    }

    public void setId(final Long id) {
        this.id = id;
    }

    public void setImages(final Blob images) {
        this.images = images;
    }

    public void setOrderNumber(final int orderNumber) {
        this.orderNumber = orderNumber;
    }

    @Override
    public void setUniqueId(final String uniqueId) {
        this.uniqueId = uniqueId;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }
}
